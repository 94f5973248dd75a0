package belravia.model.algorithms.gtstaf;
import java.util.ArrayList;

/**
 * Builds the column names for a descriptor table; the order of columns follows the nesting of the
 * loops in header(): property, then total before local, entropy label, tuple type, conditional
 * variant, then the inva_headers() entry.
 */
public class gtstafMain {

 
    private int[] type = {0, 1, 2};
    private int[] order = {0, 1, 2, 3, 4};
    private boolean[] selfavoid = {true, true};
    private int optionEv = 1;
    private int typeHipermatrix = 1;
    /**
     * Codes without a case in header() (0 in this default) give an empty property prefix, so their
     * columns start directly with the entropy label.
     */
    private int[] propertiesGTSTAF = {0, 3, 4, 5, 8, 9, 10, 12, 13, 14, 19, 21};
    /**
     * The meaning depends on typeHipermatrix: for 1, the codes 1..4 mean IE, IEM, IEC and IEJ; for
     * 2 and 3, the codes 1..3 mean IEM, IEC and IEJ. Code 2 also turns on the three conditional
     * variants, but only for typeHipermatrix 2 or 3.
     */
    private int[] entropyType = {1, 2, 3};   
   
    private boolean ToTalCalculate = true;
    private boolean LocalCalculate = false;
    /**
     * Each index is one local criterion: 0 HT, 1 HL, 3 AH, 4 DH, 5 MC, 6 IS, 7 group on lag k. It
     * is read only when LocalCalculate is true.
     */
    private boolean[] local = new boolean[0];
    
    /**
     * Read only when typeHipermatrix is 2 or 3; with 1 the tuple type is always "D".
     */
    private int[] nupletype = {1};
    
 
 
    private int countMolec = 0; // contador de molecular
    private boolean terminate = false;
    
    
    /**
     * Index 0 adds a "Nege" column and index 1 adds a "StdSh" column, each once at the end of the
     * header.
     */
    private boolean[] shannonEntropyNeStd = {false,false}; 
   
    /**
     * lagk and group are read only when local[7] is true.
     */
    private int[] lagk = new int[0];
    
    private int[] group = new int[0];
    
    
   
    
   
    
    /**
     *
     * Init for terminated
     */
    public void initTerminate() {
        this.terminate = false;
    }
    
    /**
     *
     * Init countMolec in 0
     */
    public void initCountMolec(){
        this.countMolec = 0;
    }
    
    
    /**
     *
     * @return the header
     */
    private String[] header(){
        // Raw lists are used, and every entry is turned into text with toString() at the end.
        ArrayList lheader = new ArrayList();
        String evName = "";
        
        ArrayList sorderType = new ArrayList();
        
        lheader.add("name");
        
        // An optionEv with no case leaves evName empty and adds no order or type tokens. Cases 7
        // to 11 also add none, so their bracket starts directly with the tuple part.
        switch(this.optionEv){
            case 1: // Counts of Subgraphs
                evName = "CS";
                for(int i: this.order){
                    sorderType.add(i);
                }
                for(int i:this.type){
                    // Type codes other than 0..3 are skipped here without a token; case 5 accepts
                    // 0..4.
                    if(i==0){
                        sorderType.add("CL");
                    }else if(i==1){
                        sorderType.add("PA");
                    }else if(i==2){
                        sorderType.add("PC");
                    }else if(i==3){
                        sorderType.add("CH");
                    }
                }
                break;
               
            case 2: //Walk (self-returning and non-self-returning)
                evName = "WL";
                for(int i: this.order){
                    sorderType.add(i);
                }
                if(this.selfavoid[0]){
                    sorderType.add("SR");
                }
               
                if(this.selfavoid[1]){
                    sorderType.add("NSR");
                }                
                break;
                
            case 3: //cyclic Vector Profiles
                evName = "VP";
                for(int i: this.order){
                    sorderType.add(i);
                }
                break;   
                
            case 4:
                evName = "Qu";
                for(int i: this.order){
                    sorderType.add(i);
                }
                break;
      
            case 5: //tour profiles 
                evName = "TP";
                for(int i: this.order){
                    sorderType.add(i);
                }
                for(int i:this.type){
                    if(i==0){
                        sorderType.add("CA");
                    }else if(i==1){
                        sorderType.add("OA");
                    }else if(i==2){
                        sorderType.add("NA");
                    }else if(i==3){
                        sorderType.add("SA");
                    }else if(i==4){
                        sorderType.add("HA");
                    }
                }
                break;
              
                
            case 6:
                evName = "Sa";
                for(int i: this.order){
                    sorderType.add(i);
                }
                break;
                
            case 7:
                evName = "MA";
                break;
                
            case 8: //energetic shape
                evName = "ES";
                break;    
                
             case 9: //spectral shape
                evName = "SS";
                break; 
                
              case 10: //average properties
                evName = "AP";
                break;
                
                 case 11:
                evName = "Re";
                break;
                
        }
        // With the defaults (order 0..4, type 0..2, optionEv 1) this becomes
        // "(0_1_2_3_4_CL_PA_PC)". If no tokens were collected it stays "" and no parentheses are
        // added.
        String ordType = "";
        
        if(sorderType.size() > 0){
            ordType = sorderType.get(0).toString();
            // The int literal selects remove(int index), so this drops the first element, not an
            // Integer equal to 0, which the list may also hold.
            sorderType.remove(0);           
            for (Object ob: sorderType){
                ordType += "_"+ob.toString();
            }
            ordType = "("+ordType+")";
        }
        
        for(int pproper: this.propertiesGTSTAF){
            String sprope = "";
            switch(pproper) {
                case 3:
                    sprope = "VW";
                    break;
                    
                case 4:
                    sprope = "E";
                    break;  
                    
                case 5:
                    sprope = "P";
                    break;    
                    
                case 8:
                    sprope = "T";
                    break;   
                    
                case 9:
                    sprope = "L";
                    break;  
                    
                case 10:
                    sprope = "M";
                    break;  
                    
                case 12:
                    sprope = "Y";
                    break;  
                    
                case 13:
                    sprope = "S";
                    break;
                    
                case 14:
                    sprope = "I";
                    break;  
                    
                case 19:
                    sprope = "LI";
                    break;  
                    
                case 21:
                    sprope = "Alk";
                    break;  
                    
            }
            // The parentheses are added only for known codes, so an unknown code gives no "()"
            // prefix.
            if(!sprope.equalsIgnoreCase("")){
                sprope = "("+ sprope+")";
            }
            // This is called again for each property. Its entries fill the innermost "(...)" of
            // every column name.
            ArrayList linv  = this.inva_headers();
            
            ArrayList ntype = new ArrayList();
            ArrayList entp = new ArrayList();
            
            // entp stays empty for typeHipermatrix 1, so no conditional expansion happens in that
            // mode.
            if(this.typeHipermatrix==1){
                ntype.add("D");                
            }else if(this.typeHipermatrix==2){
                for(int nupleType: this.nupletype){
                     if(nupleType ==2){
                        ntype.add("T");  // N-Tuple                 
                    }else if(nupleType==1){
                        ntype.add("3T");  // 3N-Tuple
                    }
                }  
                
                for(int entype:this.entropyType){
                    if(entype==2){
                        entp.add("(X_YZ)");
                        entp.add("(XY_Z)");
                        entp.add("(XnY_Z)");
                    }
                }              
            }else if(this.typeHipermatrix==3){
                for(int nupleType: this.nupletype){                
                    if(nupleType ==1){
                        ntype.add("QD3");  // Quarternary Descriptor type C
                    }else if(nupleType==2){
                        ntype.add("QD2");  // Quarternary Descriptor type B
                    }else if(nupleType==3){
                        ntype.add("QD1");  // Quarternary Descriptor type A
                    }else if(nupleType==4){
                        ntype.add("QD");  // Quarternary Descriptor
                    }                    
                } 
                for(int entype:this.entropyType){
                    if(entype==2){
                        entp.add("(X_YZM)");
                        entp.add("(XYZ_M)");
                        entp.add("(XnYnZ_M)");
                    }
                } 
            }
            // The labels are rebuilt for each property, so a label never carries over between
            // properties.
            ArrayList<String> entroptype = new ArrayList();
            
            if(this.ToTalCalculate){
                
                for(int entype:this.entropyType){                
                    String sntype = "";
                    if(this.typeHipermatrix==1){
                        if(entype==1){                    
                            sntype = "IE";
                            entroptype.add(sntype);
                        }else if(entype ==2){
                            sntype = "IEM"; // Mean IE
                            entroptype.add(sntype);
                        }else if(entype ==3){
                            sntype = "IEC"; // conditional entropy
                            entroptype.add(sntype);
                        }else if(entype ==4){
                            sntype = "IEJ"; // joint entropy
                            entroptype.add(sntype);
                        }
                    }else if(this.typeHipermatrix==2){
                        if(entype==1){                    
                            sntype = "IEM";
                            entroptype.add(sntype);
                        }else if(entype ==2){
                            sntype = "IEC"; // conditional entropy
                            entroptype.add(sntype);
                        }else if(entype == 3){
                            sntype = "IEJ"; // joint entropy
                            entroptype.add(sntype);
                        }                        
                    }else if(this.typeHipermatrix==3){
                        if(entype==1){                    
                            sntype = "IEM";
                            entroptype.add(sntype);
                        }else if(entype ==2){
                            sntype = "IEC"; // conditional entropy
                            entroptype.add(sntype);
                        }else if(entype ==3){
                            sntype = "IEJ"; // joint entropy
                            entroptype.add(sntype);
                        }
                    }
                }
                
                // Without conditional variants, each label gives one column per tuple type and inv
                // entry. With the defaults and property 3, the first column is
                // "(VW)IE(<inv>)[(0_1_2_3_4_CL_PA_PC)(D)]CS".
                if(entp.size() < 1){
                    for(Object sntpy: entroptype){
                        for(Object nt: ntype){
                            for(Object inv: linv){
                                // The column count is 1 ("name") plus properties × labels × tuple
                                // types × inv entries. With the defaults that is 1 + 12·3·1·|inv|.
                                lheader.add(sprope+sntpy+"("+inv.toString()+")[" + ordType +"("+nt.toString()+ ")]"+evName);
                            }
                        }                    
                    }
                }else{
                    for(String sntpy: entroptype){
                        for(Object nt: ntype){
                            // Only the exact label "IEC" is expanded into the three conditional
                            // suffixes; the other labels keep a single column per inv entry.
                            if(sntpy.equals("IEC")){
                                for(Object cond: entp){
                                    for(Object inv: linv){
                                        lheader.add(sprope+sntpy+"("+inv.toString()+")[" + ordType +"("+nt.toString()+ ")"+
                                                cond.toString()+ "]"+evName);
                                    }                               

                                }
                            }else{
                                for(Object inv: linv){
                                    lheader.add(sprope+sntpy+"("+inv.toString()+")[" + ordType +"("+nt.toString()+ ")]"+evName);
                                }  
                            }
                           
                        }                    
                    }
                }
                
                
                
                
            }
            if(this.LocalCalculate){
                int lhlocal = this.local.length;
                // The list is reset so the local labels do not follow the total labels already
                // emitted for this property.
                entroptype = new ArrayList();
                
                for(int entype:this.entropyType){                
                    String sntype = "";
                    if(this.typeHipermatrix==1){
                        if(entype==1){                    
                            sntype = "ILE";
                            entroptype.add(sntype);
                        }else if(entype ==2){
                            sntype = "ILEM"; // Mean IE
                            entroptype.add(sntype);
                        }else if(entype ==3){
                            sntype = "IEC"; // conditional entropy
                            entroptype.add(sntype);
                        }else if(entype ==4){
                            sntype = "ILEJ"; // joint entropy
                            entroptype.add(sntype);
                        }
                    }else if(this.typeHipermatrix==2){
                        if(entype==1){                    
                            sntype = "ILEM";
                            entroptype.add(sntype);
                        }else if(entype ==2){
                            sntype = "ILEC"; // conditional entropy
                            entroptype.add(sntype);
                        }else if(entype == 3){
                            sntype = "ILEJ"; // joint entropy
                            entroptype.add(sntype);
                        }                        
                    }else if(this.typeHipermatrix==3){
                        if(entype==1){                    
                            sntype = "ILEM";
                            entroptype.add(sntype);
                        }else if(entype ==2){
                            sntype = "ILEC"; // conditional entropy
                            entroptype.add(sntype);
                        }else if(entype ==3){
                            sntype = "ILEJ"; // joint entropy
                            entroptype.add(sntype);
                        }
                    }
                }
                String localName = "";
                // Each true flag adds its own full block of columns. Flags are handled in index
                // order.
                for(int i=0;i<lhlocal;i++){                    
                    if(this.local[i]){
                        switch(i){
                            case 0: // Morgan index (HT)
                                localName = "HT";                               
                                break;                        
                            case 1: //Morgan index (HL)
                                localName = "HL";                                
                                break;                       
                            case 3: // AH atom
                                localName = "AH";                                
                                break;
                            case 4: // DH atom
                                localName = "DH";                                
                                break;
                            case 5: // molecular cluster
                                localName = "MC";                                
                                break;
                            case 6: // intersection shape
                                localName = "IS";                                
                                break;
                            case 7: // Group on Lag k
                               localName = "GL_";  
                               
                               ArrayList lgl = new ArrayList();
                               // Lag values come first and group labels after them. For example,
                               // lagk {2} and group {0,5} give "GL_(2_HT_MC)". With both empty the
                               // name stays "GL_".
                               for(int li: this.lagk){
                                   lgl.add(li);
                               }
                               for(int li: this.group){
                                    // Group codes 2 and 7 and any code above 6 add no token.
                                    switch(li){
                                        case 0: // Morgan index (HT)
                                            lgl.add("HT");                               
                                            break;                        
                                        case 1: //Morgan index (HL)
                                            lgl.add("HL");                                                                               
                                            break;                       
                                        case 3: // AH atom
                                            lgl.add("AH");                               
                                            break;
                                        case 4: // DH atom
                                            lgl.add("DH");                                    
                                            break;
                                        case 5: // molecular cluster
                                            lgl.add("MC");                                                               
                                            break;
                                        case 6: // intersection shape
                                            lgl.add("IS");                           
                                            break;
                                    }  
                               }
                               
                               String groupSuffix = "";
                               if(lgl.size() > 0){
                                   groupSuffix = lgl.get(0).toString();                                
                                    // As above, this removes by index and not by the value 0.
                                    lgl.remove(0);           
                                   for (Object ob: lgl){
                                       groupSuffix += "_"+ob.toString();
                                   }
                                   groupSuffix = "("+groupSuffix+")";
                               }
                               localName += groupSuffix;
                                break;                                            
                        
                        }
                        // The local name is wrapped again here, so the group case ends up as
                        // "(GL_(2_HT_MC))" in front of the order part.
                        localName = "("+localName+")";
                        if(entp.size() < 1){
                            for(Object sntpy: entroptype){
                                for(Object nt: ntype){
                                    for(Object inv: linv){
                                        lheader.add(sprope+sntpy+"("+inv.toString()+")[" + localName + ordType +"("+nt.toString()+ ")]"+evName);
                                    }
                                }                    
                            }
                        }else{
                            for(Object sntpy: entroptype){
                                for(Object nt: ntype){
                                    // In local mode the expansion checks for "ILEC", so only that
                                    // label gets the three conditional suffixes.
                                    if(sntpy.toString().equals("ILEC")){
                                        for(Object cond: entp){
                                            for(Object inv: linv){
                                                lheader.add(sprope+sntpy+"("+inv.toString()+")[" + localName + ordType +"("+nt.toString()+ ")"+
                                                    cond.toString()+ "]"+evName);
                                            }                               

                                        }
                                    }else{
                                        for(Object inv: linv){
                                            lheader.add(sprope+sntpy+"("+inv.toString()+")[" + localName + ordType +"("+nt.toString()+ ")]"+evName);
                                        }  
                                    }

                                }                    
                            }
                        }                        
                    }                    
                }
            }
        }
        
       
        
        // These are appended once, after all property blocks, not once per property.
        if(this.shannonEntropyNeStd[0]){
            lheader.add("Nege");
        }
        
        if(this.shannonEntropyNeStd[1]){
            lheader.add("StdSh");
        }
        
        // The result has the same order as lheader, with "name" always at index 0.
        String[] headerS = new String[lheader.size()];
        int count = 0;
        for(Object ob: lheader){
            headerS[count++] =ob.toString();
        }
        return headerS;
    }
   
}
