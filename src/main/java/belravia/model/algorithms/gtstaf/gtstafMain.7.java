package belravia.model.algorithms.gtstaf;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.util.ArrayList;
import org.openscience.cdk.Molecule;
import org.openscience.cdk.interfaces.IAtom;
import belravia.model.output.ARFFTextOutput;
import belravia.model.output.PlainTextOutput;
import belravia.model.output.TextOutput;

/**
 * Holds the settings for a gtstaf run and writes per-property report files next to the output
 * file. Setters store the caller's arrays as given, not copies, so later changes to those arrays
 * are seen here.
 */
public class gtstafMain {

  private int[] type = {0, 1, 2};
  private int[] order = {0, 1, 2, 3, 4};
  private boolean[] selfavoid = {true,true};
  private int optionEv = 1;
  private int alogp_amr_option;
  private int typeHipermatrix = 1;
  private int[] invariants = {0};
  private boolean standarized = false;
  private boolean isMagnitude = false;
  /**
   * These are the default property codes, and each one has a report file case in InitReport.
   */
  private int[] propertiesGTSTAF = {0, 3, 4, 5, 8, 9, 10, 12, 13, 14, 19, 21};
  private int[] entropyType = {1,2,3};
  private boolean ToTalCalculate = true;
  private boolean LocalCalculate = false;
  private boolean[] local = new boolean[0];
  private int[] nupletype = {1};
  private int countMolec = 0;
  private boolean terminate = false;
  private boolean[] shannonEntropyNeStd = {false,false};
  private int TotalDescriptorCalculate = 0;
  private int TotalCorrecMolec = 0;
  private int typeLocalGL = 1;
  private int[] lagk = new int[0];
  private int cutoff = 1;
  private int[] group = new int[0];
  private ArrayList exceptionList;
  private boolean isReport = false;

  /**
   * The extension match is exact and case-sensitive. "arff" gives ARFF output, "csv" gives
   * comma-separated text, and anything else, including "CSV", gives space-separated text.
   */
  private TextOutput QuestionWithFormat(FileWriter fw, String extension){
    TextOutput textout;
    if (extension.equals("arff")) textout = new ARFFTextOutput(fw);
    else if (extension.equals("csv")){
          textout = new PlainTextOutput(fw);
          textout.setItemSeparator(",");
         }else {
                 textout = new PlainTextOutput(fw);
                 textout.setItemSeparator(" ");
                }
    return textout;
  }

  // returns the characters after the last '.' of the file name
  private String ObtainExtension(String fileName){
    // Walks backward from the last character and prepends each one until a '.' is met, so
    // "out.csv" gives "csv". The loop stops before reading index 0, so the first character is
    // never part of the result. An empty name throws StringIndexOutOfBoundsException at the first
    // charAt.
    int p = 1;
    int LFile = fileName.length();
    char c = fileName.charAt(LFile-1);
    String ext = "";
    while((p < LFile) && (c != '.'))
    {
       ext = (new StringBuilder(String.valueOf(c))).append(ext).toString();
       c = fileName.charAt(LFile-(++p));
    }
    return ext;
  }

  /**
   * 
   * @param pOutFile ruta del archivo de salida del preprocesado
   * @param properties matriz de las propiedades con las que se van a trabajar
   * @throws java.lang.Exception
   */
  private void InitReport(String pOutFile, int[] properties) throws Exception{
    FileWriter fw = null;
    File f = new File(pOutFile);
    String dir = f.getParent();
    String na = f.getName();


    TextOutput textout = new PlainTextOutput(fw);
          textout.setItemSeparator(" ");
    String[] stl = new String[2];

    // Only codes 0, 3, 4, 5, 8, 9, 10, 12, 13, 14, 19 and 21 create a file, and any other code is
    // skipped silently. Each file gets the single header line "name <label>".
    for(int i = 0; i < properties.length; i++ ){
        switch (properties[i]){
        case 21:
            // Each report file name is the full output file name plus a property suffix. For
            // example, "run/out.csv" with property 9 gives "run//out.csv_alogp.txt". Opening
            // without append truncates any earlier report. printReport and printLovisReport append
            // to these same names, so this must run before them or their rows have no header.
            fw = new FileWriter(dir+"//"+na+"_alikhanidi.txt");
            textout = new PlainTextOutput(fw);
            textout.setItemSeparator(" ");

            stl = new String[2];
            stl[0] = "name";
            stl[1] = "alikhanidi";
            textout.writeLine(stl);
            fw.close();
            break;
        case 9:
             fw = new FileWriter(dir+"//"+na+"_alogp.txt");
             textout = new PlainTextOutput(fw);
            textout.setItemSeparator(" ");

            stl = new String[2];
            stl[0] = "name";
            stl[1] = "alogp";
            textout.writeLine(stl);
            fw.close();
            break;
        case 10:
             fw = new FileWriter(dir+"//"+na+"_amr.txt");
             textout = new PlainTextOutput(fw);
             textout.setItemSeparator(" ");

             stl = new String[2];
             stl[0] = "name";
             stl[1] = "amr";
             textout.writeLine(stl);
             fw.close();
             break;
        case 12:
             fw = new FileWriter(dir+"//"+na+"_eccentricconn.txt");
             textout = new PlainTextOutput(fw);
             textout.setItemSeparator(" ");

             stl = new String[2];
             stl[0] = "name";
             stl[1] = "eccentricconn";
             textout.writeLine(stl);
             fw.close();
             break;
        case 13:
            fw = new FileWriter(dir+"//"+na+"_electrotopological.txt");
            textout = new PlainTextOutput(fw);
            textout.setItemSeparator(" ");

            stl = new String[2];
            stl[0] = "name";
            stl[1] = "electrotopological";
            textout.writeLine(stl);
            fw.close();
            break;
        case 19:
             fw = new FileWriter(dir+"//"+na+"_livd.txt");
             textout = new PlainTextOutput(fw);
             textout.setItemSeparator(" ");

            stl = new String[2];
            stl[0] = "name";
            stl[1] = "livd";
            textout.writeLine(stl);
            fw.close();
            break;
        case 0:
             fw = new FileWriter(dir+"//"+na+"_LOVIs.txt");
             textout = new PlainTextOutput(fw);
             textout.setItemSeparator(" ");

             stl = new String[2];
             stl[0] = "name";
             stl[1] = "Lovis";
             textout.writeLine(stl);
             fw.close();
             break;
        case 3:
            fw = new FileWriter(dir+"//"+na+"_vdw.txt");
            textout = new PlainTextOutput(fw);
            textout.setItemSeparator(" ");

            stl = new String[2];
            stl[0] = "name";
            stl[1] = "vdw";
            textout.writeLine(stl);
            fw.close();
            break;
        case 14:
            fw = new FileWriter(dir+"//"+na+"_intrisic.txt");
            textout = new PlainTextOutput(fw);
            textout.setItemSeparator(" ");

            stl = new String[2];
            stl[0] = "name";
            stl[1] = "intrisic";
            textout.writeLine(stl);
            fw.close();
            break;
        case 4:
            fw = new FileWriter(dir+"//"+na+"_paulingelect.txt");
            textout = new PlainTextOutput(fw);
            textout.setItemSeparator(" ");


            stl = new String[2];
            stl[0] = "name";
            stl[1] = "paulingelect";
            textout.writeLine(stl);
            fw.close();
            break;
        case 5:
             fw = new FileWriter(dir+"//"+na+"_poliriza.txt");
             textout = new PlainTextOutput(fw);
            textout.setItemSeparator(" ");

            stl = new String[2];
            stl[0] = "name";
            stl[1] = "poliriza";
            textout.writeLine(stl);
            fw.close();
            break;
        case 8:
            fw = new FileWriter(dir+"//"+na+"_tpsa.txt");
            textout = new PlainTextOutput(fw);
            textout.setItemSeparator(" ");

            stl = new String[2];
            stl[0] = "name";
            stl[1] = "tpsa";
            textout.writeLine(stl);
            fw.close();
            break;


        }//switch

      }//for
    }

  private void printReport (String nameMolec, Molecule molecule, String pOutFile, int properties, ArrayList listLovis) throws Exception
  {
    FileWriter fw = null;

    File f = new File(pOutFile);
    String dir = f.getParent();
    String na = f.getName();



       // Append mode keeps the header written by InitReport. Code 0 is absent from both switches
       // here, so this method writes nothing for it; printLovisReport handles code 0.
       switch (properties)
       {
         case 21:
             fw = new FileWriter(dir+"//"+na+"_alikhanidi.txt",true);
             break;
         case 9:
             fw = new FileWriter(dir+"//"+na+"_alogp.txt",true);
             break;
         case 10:
              fw = new FileWriter(dir+"//"+na+"_amr.txt",true);
              break;
         case 12:
              fw = new FileWriter(dir+"//"+na+"_eccentricconn.txt",true);
              break;
         case 13:
            fw = new FileWriter(dir+"//"+na+"_electrotopological.txt",true);
              break;
         case 19:
             fw = new FileWriter(dir+"//"+na+"_livd.txt",true);
             break;
         case 3:
            fw = new FileWriter(dir+"//"+na+"_vdw.txt",true);
            break;
         case 14:
             fw = new FileWriter(dir+"//"+na+"_intrisic.txt",true);
             break;
         case 4:
             fw = new FileWriter(dir+"//"+na+"_paulingelect.txt",true);
             break;
         case 5:
            fw = new FileWriter(dir+"//"+na+"_poliriza.txt",true);
             break;
         case 8:
             fw = new FileWriter(dir+"//"+na+"_tpsa.txt",true);
             break;

     }

     switch (properties)
     {
         case 9:
             case 10:
                 case 5:
                         case 19:
                             case 3:
                                 case 4:
                                            case 8:
                                              case 13:
                                                 case 14:
                                                 case 21:
                                                      case 12:

     {
        // Atom labels are the element symbol plus a 1-based position in iteration order, e.g.
        // "C1", "O2".
        String tempSymb[] = new String[molecule.getAtomCount()];
        int ccount = 0;
        String symbol;
        double[] lovis;



        for (IAtom atom : molecule.atoms()) {
        symbol = atom.getSymbol();
        tempSymb[ccount] = symbol + (ccount+1);
        ccount++;
        }

        // Only the first array in listLovis is written. It must hold at least one value and no
        // more values than the molecule has atoms, or the indexing below goes out of bounds.
        lovis =  (double[])listLovis.get(0);

        String stl[] = new String[2];

        String stempSymb ="";
        String stemp ="";
        int lstl = lovis.length;

        for(int li=0; li< lstl-1; li++)

            {
                stempSymb = stempSymb+tempSymb[li]+",";
                stemp = stemp + lovis[li]+",";
            }

        // The last item is added outside the loop so the list has no trailing comma: {1.0, 2.5}
        // becomes "[1.0,2.5]".
        stempSymb = stempSymb+tempSymb[lstl-1];
        stemp = stemp + lovis[lstl-1];
        stempSymb = "["+stempSymb+"]";
        stemp = "["+stemp+"]";


        TextOutput textout = new PlainTextOutput(fw);
        textout.setItemSeparator(" ");

        // Two lines per molecule: first the name with the atom labels, then a single-space first
        // column with the values, so the value line carries no name.
        stl[0] = nameMolec;
        stl[1] = stempSymb;
        textout.writeLine(stl);

        stl[0] = " ";
        stl[1] = stemp;
        textout.writeLine(stl);

        fw.close();




        break;
     }
    }

  }

  /**
   * 
   * @param nameMolec nombre de la molecula en tratamiento
   * @param molecule estructura de la molecula en tratamiento
   * @param pOutFile ruta del archivo de salida del preprocesado
   * @param properties propiedad
   * @param listLovis listado de lovis
   * @throws java.lang.Exception
   */
  private void printLovisReport (String nameMolec, Molecule molecule, String pOutFile, int properties, ArrayList listLovis) throws Exception
  {
    FileWriter fw = null;

    File f = new File(pOutFile);
    String dir = f.getParent();
    String na = f.getName();



       // Unlike printReport, code 0 maps to the LOVIs file here. The code must be one of the
       // listed ones so that a writer is opened.
       switch (properties)
       {
         case 21:
             fw = new FileWriter(dir+"//"+na+"_alikhanidi.txt",true);
             break;
         case 9:
             fw = new FileWriter(dir+"//"+na+"_alogp.txt",true);
             break;
         case 10:
              fw = new FileWriter(dir+"//"+na+"_amr.txt",true);
              break;
         case 12:
              fw = new FileWriter(dir+"//"+na+"_eccentricconn.txt",true);
              break;
         case 13:
            fw = new FileWriter(dir+"//"+na+"_electrotopological.txt",true);
              break;
         case 19:
             fw = new FileWriter(dir+"//"+na+"_livd.txt",true);
             break;
         case 0:
              fw = new FileWriter(dir+"//"+na+"_LOVIs.txt",true);
              break;
         case 3:
            fw = new FileWriter(dir+"//"+na+"_vdw.txt",true);
            break;
         case 14:
             fw = new FileWriter(dir+"//"+na+"_intrisic.txt",true);
             break;
         case 4:
             fw = new FileWriter(dir+"//"+na+"_paulingelect.txt",true);
             break;
         case 5:
            fw = new FileWriter(dir+"//"+na+"_poliriza.txt",true);
             break;
         case 8:
             fw = new FileWriter(dir+"//"+na+"_tpsa.txt",true);
             break;

     }

        String tempSymb[] = new String[molecule.getAtomCount()];
        int ccount = 0;
        String symbol;
        double[] lovis;



        for (IAtom atom : molecule.atoms()) {
        symbol = atom.getSymbol();
        tempSymb[ccount] = symbol + (ccount+1);
        ccount++;
        }

        // The label row is built from the atom count, not from the value arrays, so a molecule
        // with no atoms throws at tempSymb[atomcount-1].
        int atomcount = molecule.getAtomCount();
        String stl[] = new String[2];


        String stempSymb ="";
        String stemp ="";

        TextOutput textout = new PlainTextOutput(fw);
        textout.setItemSeparator(" ");

        for(int li=0; li< atomcount-1; li++)

               stempSymb = stempSymb+tempSymb[li]+",";

        stempSymb = stempSymb+tempSymb[atomcount-1];

        stempSymb = "["+stempSymb+"]";

        stl[0] = nameMolec;
        stl[1] = stempSymb;
        textout.writeLine(stl);



      // Writes one value row per array in listLovis, in list order, all under the single label
      // row. Every array must be non-empty, since its last element is read outside the loop.
      for (Object listlovi : listLovis) {

        stemp ="";

        lovis =  (double[]) listlovi;


        int lstl = lovis.length;

        for(int li=0; li< lstl-1; li++)

            {
                stemp = stemp + lovis[li]+",";
            }


        stemp = stemp + lovis[lstl-1];
        stemp = "["+stemp+"]";


        stl[0] = " ";
        stl[1] = stemp;
        textout.writeLine(stl);

      }

        fw.close();

  }

  /**
   * @return the countMolec
   */
  public int getCountMolec() {
    return countMolec;
  }

  /**
   * @return the terminate
   */
  public boolean isTerminate() {
    return terminate;
  }

  /**
   * @param optionEv the optionEv to set
   */
  public void setOptionEv(int optionEv) {
    this.optionEv = optionEv;
  }

  /**
   * @param alogp_amr_option the alogp_amr_option to set
   */
  public void setAlogp_amr_option(int alogp_amr_option) {
    this.alogp_amr_option = alogp_amr_option;
  }

  /**
   * @param isMagnitude the isMagnitude to set
   */
  public void setIsMagnitude(boolean isMagnitude) {
    this.isMagnitude = isMagnitude;
  }

  /**
   * @param typeHipermatrix the typeHipermatrix to set
   */
  public void setTypeHipermatrix(int typeHipermatrix) {
    this.typeHipermatrix = typeHipermatrix;
  }

  /**
   * @return the entropyType
   */
  public int[] getEntropyType() {
    return entropyType;
  }

  /**
   * @param entropyType the entropyType to set
   */
  public void setEntropyType(int[] entropyType) {
    this.entropyType = entropyType;
  }

  /**
   * @param nupletype the nupletype to set
   */
  public void setNupletype(int[] nupletype) {
    this.nupletype = nupletype;
  }

  /**
   * @param shannonEntropyNeStd the shannonEntropyNeStd to set
   */
  public void setShannonEntropyNeStd(boolean[] shannonEntropyNeStd) {
    this.shannonEntropyNeStd = shannonEntropyNeStd;
  }

  /**
   * @return the TotalDescriptorCalculate
   */
  public int getTotalDescriptorCalculate() {
    return TotalDescriptorCalculate;
  }

  /**
   * @return the TotalCorrecMolec
   */
  public int getTotalCorrecMolec() {
    return TotalCorrecMolec;
  }

  /**
   * @param propertiesGTSTAF the propertiesGTSTAF to set
   */
  public void setPropertiesGTSTAF(int[] propertiesGTSTAF) {
    this.propertiesGTSTAF = propertiesGTSTAF;
  }

  /**
   * @param invariants the invariants to set
   */
  public void setInvariants(int[] invariants) {
    this.invariants = invariants;
  }

  /**
   * @param standarized the standarized to set
   */
  public void setStandarized(boolean standarized) {
    this.standarized = standarized;
  }

  /**
   * @param order the order to set
   */
  public void setOrder(int[] order) {
    this.order = order;
  }

  /**
   * @param type the type to set
   */
  public void setType(int[] type) {
    this.type = type;
  }

  /**
   * @param selfavoid the selfavoid to set
   */
  public void setSelfavoid(boolean[] selfavoid) {
    this.selfavoid = selfavoid;
  }

  /**
   * @param typeLocalGL the typeLocalGL to set
   * @param lagk the lagk to set
   * @param cutoff the cutoff to set
   * @param group the group to set
   */
  public void setLagkValue(int typeLocalGL, int[] lagk, int cutoff, int[] group) {
    this.typeLocalGL = typeLocalGL;
    this.lagk = lagk;
    this.cutoff = cutoff;
    this.group = group;
  }

  /**
   * @param LocalCalculate the LocalCalculate to set
   */
  public void setLocalCalculate(boolean LocalCalculate) {
    this.LocalCalculate = LocalCalculate;
  }

  /**
   * @param ToTalCalculate the ToTalCalculate to set
   */
  public void setToTalCalculate(boolean ToTalCalculate) {
    this.ToTalCalculate = ToTalCalculate;
  }

  /**
   * @param local the local to set
   */
  public void setLocal(boolean[] local) {
    this.local = local;
  }

  /**
   * @param isReport the isReport to set
   */
  public void setIsReport(boolean isReport) {
    this.isReport = isReport;
  }

  /***
   *
   * @return el listado de excepciones del calculo
   */
  public ArrayList getExceptionList() {
    return exceptionList;
  }

    /**
     * Writes F to "matrix.txt" in the working directory, replacing any earlier file. F is read as
     * n×n×n with n = F.length. Each first-index block starts with its 1-based number, followed by
     * n lines of n space-separated values.
     */
    private void printF(double[][][] F) throws Exception{
        PrintWriter out = new PrintWriter(new FileWriter("matrix.txt"));
        int length_F = F.length;
        
        for(int i = 0; i<length_F; i++){
           out.println(i+1);
          for(int j = 0; j<length_F; j++){
            
            for(int k=0; k<length_F; k++){
                out.print(F[i][j][k]+" ");
            }
            out.println("");
          }
        }
        out.close();
    }
  
    /**
     * Writes each element's toString on its own line to "subgraphs.txt" in the working directory,
     * replacing any earlier file. An empty list leaves an empty file.
     */
    public void printSub(ArrayList l) throws Exception{
      PrintWriter out = new PrintWriter(new FileWriter("subgraphs.txt"));
      for(int i = 0; i<l.size();i++){
           out.println(l.get(i).toString());
      }
      out.close();
    }
}
