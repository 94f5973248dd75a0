package belravia.model.algorithms.gtstaf;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.util.ArrayList;

import org.openscience.cdk.CDKConstants;
import org.openscience.cdk.DefaultChemObjectBuilder;
import org.openscience.cdk.Molecule;
import org.openscience.cdk.interfaces.IAtomContainer;
import org.openscience.cdk.io.iterator.DefaultIteratingChemObjectReader;
import org.openscience.cdk.io.iterator.IteratingMDLReader;
import org.openscience.cdk.io.iterator.IteratingSMILESReader;

import belravia.model.events.EStatefinger;
import belravia.model.events.GhoseCrippen;
import belravia.model.events.MACCS;
import belravia.model.events.Sachs;
import belravia.model.events.Substrucfinger;
import belravia.model.events.TerminalPath;
import belravia.model.events.VertexPath;
import belravia.model.events.WalkLengthK;
import belravia.model.events.conexsubgraph.ConexSubgraph;
import belravia.model.events.quantum.Quantum;
import belravia.model.output.TextOutput;

/**
 * Defines methods to calculate the GTSTAF molecular descriptors
 *
 */
public class gtstafMain {

//*************** LISTA DE VARIABLES GLOBALES DE GTSTAF ***************************************************
    private boolean hIncluded = false;
    /**
     * Subgraph types, used only by options 1 and 5.
     */
    private int[] type = {0, 1, 2};
    /**
     * Orders passed to every subgraph option and to VertexPath's incidence matrix.
     */
    private int[] order = {0, 1, 2, 3, 4};
    /**
     * Used only by option 2.
     */
    private boolean[] selfavoid = {true, true};
    private int optionEv = 1;
    private boolean rescaling;

    private int alogp_amr_option;
    private int typeHipermatrix = 1;
    private ArrayList listIndexProp;
    private int[] invariants = {0};
    private boolean standarized = false;
    private int MAX_K = 8;
    private boolean isWeigth = false;
    private boolean isMagnitude = false;
    private int totalSubgraph = 0;
    private int typeSampleSpace = 1;
    private int[] propertiesGTSTAF = {0, 3, 4, 5, 8, 9, 10, 12, 13, 14, 19, 21};
    /**
     * Meaning depends on typeHipermatrix. For 2-tuples 1 is Shannon, 2 mutual, 3 conditional and 4
     * joint; for 3- and 4-tuples 1 is mutual, 2 conditional and 3 joint.
     */
    private int[] entropyType = {1, 2, 3};
    private boolean ToTalCalculate = true;
    private boolean LocalCalculate = false;
    /**
     * Local descriptors are written only for indices set true here and only when LocalCalculate is
     * true; an empty array writes none.
     */
    private boolean[] local = new boolean[0];
    private int[] nupletype = {1};
    private int countMolec = 0;
    private boolean terminate = false;
    /**
     * Index 0 adds negentropy and index 1 adds standardized Shannon entropy, each as one extra
     * column after the other descriptors.
     */
    private boolean[] shannonEntropyNeStd = {false, false};
    private int TotalDescriptorCalculate = 0;
    private int TotalCorrecMolec = 0;
    private int typeLocalGL = 1;
    private int[] lagk = new int[0];
    private int cutoff = 1;
    private int[] group = new int[0];
    private ArrayList exceptionList;
    private boolean isReport = false;

//*************** LISTA DE VARIABLES DE TIPOS LOVIS Y PROPIEDADES QUIMICAS (ATRIBUTOS) ********************
    private boolean stop = false;
    private static int ATOMIC_NUMBER = 1;
    private static int ATOMIC_MASS = 2;
    private static int VAN_DER_WAAL_VOLUME = 3;
    private static int PAULING_ELECTRONEGATIVITY = 4;
    private static int POLARIZABILITY = 5;
    private static int COVALENT_RADIUS = 6;
    private static int CHARGE = 7;
    private static int TPSA = 8;
    private static int ALOGP = 9;
    private static int AMR = 10;
    private static int VALENCE_DEGREE = 11;
    private static int ECCENTRIC_CONNECTIVITY = 12;
    private static int ESTATE = 13;
    private static int ISTATE = 14;
    private static int BOND_VD = 17;
    private static int HUXU = 18;
    private static int LIVD = 19;
    private static int KUPCHIK = 20;
    private static int ALIKHANIDI = 21;
    private static int IVANCIUC = 22;
    private static int DISTANCE_COUNT = 23;
    private static int MANHATAN_DISTANCE = 0;
    private static int EUCLIDEAN_DISTANCE = 1;
    private static int MINKOWSKI_DISTANCE = 2;
    private static int PENROSE_DISTANCE = 4;
    private static int GEOMETRIC = 5;
    private static int ARITMETIC = 6;
    private static int QUADRATIC = 7;
    private static int POTENCIAL = 8;
    private static int HARMONIC = 9;
    private static int VARIANCE = 10;
    private static int SKWENESS = 11;
    private static int KURTOSIS = 12;
    private static int STANDARD_DESVIATION = 13;
    private static int VARIATION_COEFF = 14;
    private static int RANGE = 15;
    private static int PERCERTILE_25 = 16;
    private static int PERCENTILE_50 = 17;
    private static int PERCENTILE_75 = 18;
    private static int I50 = 19;
    private static int MAX = 20;
    private static int MIN = 21;
    private static int AUTOCORRELATION = 24;
    private static int GRAVITATIONAL = 25;
    private static int TOTAL_SUM = 26;
    private static int KIER_HALL = 27;
    private static int MEAN_INFORMATION = 28;
    private static int TOTAL_INFORMATION = 29;
    private static int STANDARD_INFORMATION = 30;
    private static int ELECTROTOTOPOGICAL_STATE = 31;
    private static int IVANCIUC_BALABAN_TYPE = 32;
    /**
     * Written wherever a value could not be computed, both in placeholder rows and in failed
     * entropy results.
     */
    private static int NA = -999;
    private int MAX_KIERHALL = 7;

    /**
     * Checked before each molecule, so a running calculation finishes its current molecule first.
     */
    public void setStop(boolean stop) {
        this.stop = stop;
    }

    /**
     * Maps one entropy code to a 2-tuple calculation on F with the given weights. An unknown code
     * returns an empty array, which is still added to lovis.
     */
    private double[] DuplexLovis(double[][] F, double[][] Q, double[] weigth, int entropyType) throws Throwable {
        double[] lovis = new double[0];
        switch (entropyType) {
            case 1:
                lovis = ShannonEntropy.entropy2ples(F, isWeigth, weigth);
                break;
            case 2:
                lovis = MutualEntropy.entropy2ples(F, isWeigth, weigth);
                break;
            case 3:
                lovis = ConditionalEntropy.entropy2ples(F, isWeigth, weigth);
                break;
            case 4:
                lovis = JointEntropy.entropy2ples(F, isWeigth, weigth);
                break;
            case 5:
                lovis = ShannonEntropy.frecuency(F);
                break;
            default:
                break;
        }
        return lovis;
    }

    /*================================================Lovis 3ple=================================================*/
    private double[] TripleLovis(double[][][] F, double[] weigth, int nuplesType, int typeConditionalEntropy, int entropyType) throws Throwable {
        double[] lovis = new double[0];
        // An unknown code returns an empty array; typeConditionalEntropy is used only by
        // conditional entropy.
        switch (entropyType) {
            case 1:
                lovis = MutualEntropy.entropy3ples(F, isWeigth, weigth, nuplesType);
                break;
            case 2:
                lovis = ConditionalEntropy.entropy3ples(F, isWeigth, weigth, nuplesType, typeConditionalEntropy);
                break;
            case 3:
                lovis = JointEntropy.entropy3ples(F, isWeigth, weigth, nuplesType);
                break;
            default:
                break;
        }
        return lovis;
    }

    /*==========================================Quadruple Lovis Calculate====================================*/
    private double[] QuadrupleLovis(double[][][][] F, double[] weigth, int nuplesType, int typeConditionalEntropy, int entropyType) throws Throwable {
        double[] lovis = new double[0];
        // Same code mapping as TripleLovis, applied to the 4-tuple hypermatrix.
        switch (entropyType) {
            case 1:
                lovis = MutualEntropy.entropy4ples(F, isWeigth, weigth, nuplesType);
                break;
            case 2:
                lovis = ConditionalEntropy.entropy4ples(F, isWeigth, weigth, nuplesType, typeConditionalEntropy);
                break;
            case 3:
                lovis = JointEntropy.entropy4ples(F, isWeigth, weigth, nuplesType);
                break;
            default:
                break;
        }
        return lovis;
    }

    /*=================================================================
     * Methods that summarize the calculation of fragmental
     * events of theory graph, cheminformatic and quantum
     * 
     * @param container the molecule
     * @return list of subgraphs of the molecule
     * @throws java.lang.Throwable
     */
    private ArrayList graphTheoryEvent(IAtomContainer container) throws Throwable {
        ArrayList subgraph = new ArrayList();
        // Values outside 1 to 6 leave the list empty.
        switch (this.optionEv) {
            case 1:
                subgraph = ConexSubgraph.getSubgraphs(container, type, order);
                break;
            case 2:
                subgraph = WalkLengthK.getSubGraphWalkLengthK(container, selfavoid, order);
                break;
            case 3:
                subgraph = VertexPath.calculate(container, order);
                break;
            case 4:
                subgraph = Quantum.getSubgraphQuantum(container, order);
                break;
            case 5:
                subgraph = TerminalPath.getSubgraphs(container, order, type);
                break;
            case 6:
                subgraph = Sachs.calculate(container, order);
                break;
        }
        return subgraph;
    }

    /**
     * Builds Q for optionEv 7 to 11; any other value returns null.
     */
    private double[][] cheminformaticEvents(IAtomContainer container) throws Throwable {
        double[][] Q = null;
        switch (this.optionEv) {
            case 7:
                MACCS macc = new MACCS();
                Q = macc.fingerPrint(container);
                break;
            case 8:
                EStatefinger es = new EStatefinger();
                Q = es.fingerPrint(container);
                break;
            case 9:
                Substrucfinger ss = new Substrucfinger();
                Q = ss.fingerPrint(container);
                break;
            case 10: {
                GhoseCrippen gc = new GhoseCrippen();
                // Only the AlogP branch calls rescaling() before calculate; the refractivity
                // branch does not.
                gc.rescaling();
                gc.calculate(container, this.alogp_amr_option);
                Q = gc.getAlogPMatrixProp();
                break;
            }
            case 11: {
                GhoseCrippen gc = new GhoseCrippen();
                gc.calculate(container, this.alogp_amr_option);
                Q = gc.getRefracMatrixProp();
                break;
            }
        }
        return Q;
    }


//*******************************Método Principal*******************************************************
    /**
    * 
    * Métodod Principal para la ejecución de Generar los descriptores, recibe como parametro el archivo mdl que 
    * contiene el conjunto de las moleculas, a traves de un flujo construye una serie de descriptores sobre 
    * cada una las moleculas.
    * @param mdlFile
    * @param directory
    * @param outputFile
    * @param isSMILEFile (indica si los archivos que se están leyendo están en formato SMILE)
    */
    public void executeMolecularDescriptor(String[] mdlFile, String directory, String outputFile, boolean isSMILEFile) {
        int mdlFilecount = mdlFile.length;
        String molecName = "";
        int ccount = 0;
        int atomCount = 0;
        int MaxcounterHeader = 20;
        int[] typeCondEntropy = {1, 2, 3};
        // Counters and the exception list are reset per run, so values read afterwards describe
        // this run only. exceptionList is replaced rather than cleared.
        this.terminate = false;
        this.countMolec = 0;
        this.TotalCorrecMolec = 0;
        // The output extension is passed to QuestionWithFormat for every writer opened below.
        String extension = ObtainExtension(outputFile);
        exceptionList = new ArrayList();
        String[] slovisI = {NA + ""};
        try {
            FileWriter fw = new FileWriter(outputFile);
            // The header is written first, and this writer opens without append, so any previous
            // content of outputFile is replaced. Every later row reopens the file in append mode.
            String[] header = header();
            TextOutput textout = QuestionWithFormat(fw, extension);
            textout.writeHeader(header);
            fw.close();
            // Rows for rejected molecules use this array: the name in field 0 and NA in the other
            // 19. It stays at 20 fields even after MaxcounterHeader is reassigned to the real
            // descriptor count. If header writing throws before this point, slovisI keeps its
            // single entry and rejected rows hold only the name.
            slovisI = new String[MaxcounterHeader];
            for (int i = 0; i < MaxcounterHeader; i++) {
                slovisI[i] = NA + "";
            }
            if (this.isReport) {
                this.InitReport(outputFile, this.propertiesGTSTAF);
            }
        } catch (Exception e) {
        }
        for (int cycle = 0; cycle < mdlFilecount; cycle++) { // Leer cada uno de los archivo contenidos en el array.
            // directory is joined by plain concatenation, so it must already end with a path
            // separator.
            String sdfFile = directory + mdlFile[cycle];

            try {
                DefaultIteratingChemObjectReader o ;
                // One reader type is used for all files of the run.
                if (!isSMILEFile) {
                    o = new IteratingMDLReader(new FileInputStream(sdfFile), DefaultChemObjectBuilder.getInstance());
                } else {
                    o = new IteratingSMILESReader(new FileInputStream(sdfFile), DefaultChemObjectBuilder.getInstance());
                }
                while (o.hasNext()) { //Por cada molecula del archivo ejecutar.
                    try {
                        // Stop is polled only between molecules, never during one. This method
                        // never resets it, so after setStop(true) every later run returns at its
                        // first molecule until setStop(false) is called. terminate is set here
                        // because return skips the final assignment.
                        if (stop) {
                            terminate = true;
                            return;
                        }
                        Molecule cdkmolec = (Molecule) o.next(); // Obtener la molecula actual. 
                        molecName = (String) cdkmolec.getProperty(CDKConstants.TITLE);
                        if (molecName == null || molecName.equals("")) {
                            // ccount is the running count over all files and is not reset per
                            // file. Example: untitled molecule after two earlier molecules in "set
                            // 1.sdf" becomes "set_1.sdf_mol_3".
                            molecName = mdlFile[cycle].replaceAll(" ", "_").replaceAll(",", "_") + "_mol_" + (ccount + 1);
                        } else {
                            // Spaces and commas become underscores in both the file part and the
                            // title part.
                            molecName = mdlFile[cycle].replaceAll(" ", "_").replaceAll(",", "_") + "_" + molecName.replaceAll(" ", "_").replaceAll(",", "_");
                        }
                        try {
                            cdkmolec = (Molecule) this.checkAndCleanMolecule(cdkmolec);
                        } catch (Exception e) {
                            // Each rejection below appends the placeholder row and then throws.
                            // The outer catch logs the message, and the molecule counts in
                            // countMolec but not in TotalCorrecMolec. Failures elsewhere in this
                            // body are logged but write no row.
                            slovisI[0] = molecName;
                            FileWriter fw = new FileWriter(outputFile, true);
                            TextOutput textout = QuestionWithFormat(fw, extension);
                            textout.writeLine(slovisI);
                            fw.close();
                            throw new Exception(e.getMessage());
                        }
                        atomCount = cdkmolec.getAtomCount(); // Obtener la cantidad de átomos de la molecula       
                        // 255 atoms or more are rejected; 254 is the largest size accepted.
                        if (atomCount > 254) {
                            slovisI[0] = molecName;
                            FileWriter fw = new FileWriter(outputFile, true);
                            TextOutput textout = QuestionWithFormat(fw, extension);
                            textout.writeLine(slovisI);
                            fw.close();
                            throw new Exception("Only molecules with less than 255 atoms will be kekulized. skipped");
                        } else {
                            double[][] Q = new double[0][];                            
                            // Options 1 to 6 build Q from subgraphs and 7 to 11 from fingerprint
                            // or Ghose-Crippen matrices. optionEv 0 or below leaves Q as the empty
                            // array, and values above 11 make Q null.
                            if (this.optionEv > 0 && this.optionEv < 7){                             
                                ArrayList subG = this.graphTheoryEvent(cdkmolec); //subgrafos de la molecula
                                this.printSub(subG);
                                this.totalSubgraph = subG.size();
                                // Exactly 100000 subgraphs is still accepted; only larger counts
                                // are rejected.
                                if (this.totalSubgraph > 100000) {//verificar la cantidad de subgrafos
                                    slovisI[0] = molecName;
                                    FileWriter fw = new FileWriter(outputFile, true);
                                    TextOutput textout = QuestionWithFormat(fw, extension);
                                    textout.writeLine(slovisI);
                                    fw.close();
                                    throw new Exception("This molecule has more 100000 subgraphs");
                                }                                
                                // Option 3 builds its incidence matrix through VertexPath from
                                // order; all other subgraph options use getIncidenceMatrix.
                                if (this.optionEv != 3)
                                {
                                    Q = getIncidenceMatrix(cdkmolec, subG); //matriz de incidencia                                  
                                }
                                else
                                {
                                   Q = VertexPath.getMatrixIncidence(cdkmolec, this.order, subG);                                       
                                }  
                                // The empty-matrix check covers only the subgraph options;
                                // cheminformatic Q is not checked.
                                if (Q.length < 1) {
                                   slovisI[0] = molecName;
                                   FileWriter fw = new FileWriter(outputFile, true);
                                   TextOutput textout = QuestionWithFormat(fw, extension);
                                   textout.writeLine(slovisI);
                                   fw.close();
                                   throw new Exception("The incidence matrix is length 0");
                                 }                                                              
                            } else {
                                if (this.optionEv > 6) {    //posee la matriz binaria y MOE's       
                                    Q = this.cheminformaticEvents(cdkmolec);
                                }
                            }                      
                      
                            ArrayList lovis = new ArrayList();                          
                            double[] frecuncyShannon = new double[0];
                           
                            if (this.typeHipermatrix == 1) //*******obtener 2 tuplas*************************
                            {
                                double[][] F = ProbabilityMatrix.get2plesMatrix(Q);
                                double[][] PM;
                                if (!this.isMagnitude) {
                                    PM = ProbabilityMatrix.ProbabilityHyperMatrix(F);    //probabilidad del hiper-bloque que contiene el arreglo de frecuencia                                    
                                } else {
                                    PM = ProbabilityMatrix.ProbHyperMatrixMagnitude(F);
                                }
                                double[] lv = new double[0];
                               
                                // The loop nesting sets the order of entries in lovis: property,
                                // then each weight vector of that property, then entropy type.
                                for (int pproper : this.propertiesGTSTAF) {
                                    ArrayList lw = this.propertiesLovis(cdkmolec, pproper);
                                    
                                    for (Object ow : lw) {
                                        // One report list per weight vector; it collects the
                                        // results of all entropy types for that vector.
                                        ArrayList ireport = new ArrayList();
                                        double[] w = (double[]) ow;                                       
                                        for (int entype : this.entropyType) {
                                            try {
                                                lv = this.DuplexLovis(PM, Q, w, entype);
                                            } catch (Throwable e) {
                                                lv = new double[1];
                                                lv[0] = this.NA;
                                                this.exceptionList.add(molecName+":"+e.getMessage());
                                            }
                                            lovis.add(lv);
                                            if (this.isReport){
                                                ireport.add(lv);
                                            }
                                        }//End For Entropy
                                    if (this.isReport){
                                        this.printLovisReport(molecName, cdkmolec, outputFile, pproper, ireport);
                                    }  
                                    }//End For Weigth
                                }//End For Properties
                                
                                // Frequencies for negentropy and standardized Shannon are built
                                // only in the 2-tuple branch. With typeHipermatrix 2 or 3,
                                // frecuncyShannon stays the empty array it was given above.
                                if (this.shannonEntropyNeStd[0] || this.shannonEntropyNeStd[1]) {
                                    // Case 5 works on the frequency matrix F, not on PM, and takes
                                    // no weights, hence the nulls.
                                    frecuncyShannon = this.DuplexLovis(F, null, null, 5);
                                }//End if Negentropy                            
                            }//End if Duple

                            if (this.typeHipermatrix == 2) //************* obtener 3 tuplas******************
                            {
                                double[][][] HyperM = new double[0][][];                                                                                        
                                if (!this.isMagnitude) {
                                    double[][][] F = ProbabilityMatrix.get3uplesMatrix(Q, cdkmolec);
                                    this.printF(F);
                                    HyperM = ProbabilityMatrix.ProbabilityHyperMatrix(F);    //probabilidad del hiper-bloque que contiene el arreglo de frecuencia
                                } else {
                                    double[][][] F = ProbabilityMatrix.get3uplesMatrixMagnitude(Q, cdkmolec);                                    
                                    HyperM = ProbabilityMatrix.ProbHyperMatrixMagnitude(F);
                                }

                                for (int pproper : this.propertiesGTSTAF) {
                                    ArrayList lw = this.propertiesLovis(cdkmolec, pproper);
                                    for (Object ow : lw) {
                                        ArrayList ireport = new ArrayList();
                                        double[] w = (double[]) ow;                                     
                                        for (int entype : this.entropyType) {
                                            // Order inside a weight vector: entropy type, then
                                            // nupleType, then tCond for conditional entropy.
                                            for (int nupleType : this.nupletype) {
                                                double[] lv = new double[0];
                                                // These codes differ from DuplexLovis: in the 3- and
                                                // 4-tuple branches 1 is mutual, 2 conditional and 3
                                                // joint entropy. The same entropyType array
                                                // therefore picks different measures depending on
                                                // typeHipermatrix.
                                                if (entype != 2) {
                                                    try {
                                                        lv = this.TripleLovis(HyperM, w, nupleType, 0, entype);
                                                    } catch (Throwable e) {                                                       
                                                        lv = new double[1];
                                                        lv[0] = this.NA;
                                                        this.exceptionList.add(molecName+":"+e.getMessage());
                                                    }
                                                    lovis.add(lv);
                                                    if (this.isReport){
                                                        ireport.add(lv);
                                                    }  
                                                } else {
                                                    // Conditional entropy runs once per tCond 1, 2 and
                                                    // 3, giving three entries per nupleType. The other
                                                    // types pass 0 and give one entry.
                                                    for (int tCond : typeCondEntropy) {
                                                        try {
                                                            lv = this.TripleLovis(HyperM, w, nupleType, tCond, entype);
                                                        } catch (Throwable e) {
                                                            lv = new double[1];
                                                            lv[0] = this.NA;
                                                            this.exceptionList.add(molecName+":"+e.getMessage());
                                                        }
                                                        lovis.add(lv);
                                                        if (this.isReport){
                                                            ireport.add(lv);
                                                        }                                                                                                             
                                                    } //End for               
                                                } //End if                                           
                                            }//End For nudleType                                            
                                        }// End For entype
                                        if (this.isReport){
                                           this.printLovisReport(molecName, cdkmolec, outputFile, pproper, ireport);
                                        }   
                                    } //End for w
                                } // End for propertiesGTSTAF
                            } // end if triple

                            if (this.typeHipermatrix == 3) //********* obtener 4-tuplas ******************
                            {
                                double[][][][] HyperM;
                                if (!this.isMagnitude) {
                                    double[][][][] F = ProbabilityMatrix.get4plesMatrix(Q, cdkmolec);                                
                                    HyperM = ProbabilityMatrix.ProbabilityHyperMatrix(F);
                                } else {
                                    double[][][][] F = ProbabilityMatrix.get4plesMatrixMagnitude(Q, cdkmolec);
                                    HyperM = ProbabilityMatrix.ProbHyperMatrixMagnitude(F);
                                }

                                for (int pproper : this.propertiesGTSTAF) {
                                    ArrayList lw = this.propertiesLovis(cdkmolec, pproper);
                                    for (Object ow : lw) {
                                        ArrayList ireport = new ArrayList();
                                        double[] w = (double[]) ow;                                          
                                        for (int entype : this.entropyType) {
                                            for (int nupleType : this.nupletype) {
                                                double[] lv = new double[0];
                                                if (entype != 2) {
                                                    try {
                                                        lv = this.QuadrupleLovis(HyperM, w, nupleType, 0, entype);
                                                    } catch (Throwable e) {
                                                        lv = new double[1];
                                                        lv[0] = this.NA;
                                                        this.exceptionList.add(molecName+":"+e.getMessage());
                                                    }
                                                    lovis.add(lv);
                                                    if (this.isReport){
                                                        ireport.add(lv);
                                                    } 
                                                } else {
                                                    for (int tCond : typeCondEntropy) {
                                                        try {
                                                            lv = this.QuadrupleLovis(HyperM, w, nupleType, tCond, entype);
                                                        } catch (Throwable e) {
                                                            lv = new double[1];
                                                            lv[0] = this.NA;
                                                            this.exceptionList.add(molecName+":"+e.getMessage());
                                                        }
                                                        lovis.add(lv);
                                                        if (this.isReport){
                                                            ireport.add(lv);
                                                        } 
                                                    } //End for 
                                                } //End if                                                    
                                            } //End for nupletype
                                        } //End for entype
                                        if (this.isReport){
                                           this.printLovisReport(molecName, cdkmolec, outputFile, pproper, ireport);
                                        }                                         
                                    } //End for w
                                }//End for propertiesGTSTAF
                            } // end if quadruples
                            ArrayList tDescMolc = new ArrayList();
                            if (this.ToTalCalculate) {
                                String[] slovisT = print(lovis, cdkmolec);
                                int HLOv = slovisT.length;
                                for (int i = 0; i < HLOv; i++) {
                                    tDescMolc.add(slovisT[i]);
                                }
                            }
                            
                            if (this.LocalCalculate) {
                                int Lcount = this.local.length;
                                int countLocalName = 0;
                                for (int i = 0; i < Lcount; i++) {
                                    if (this.local[i]) {
                                        String[] slovisT = printLocal(lovis, cdkmolec, i);
                                        int HLOv = slovisT.length;
                                        for (int li = 0; li < HLOv; li++) {
                                            tDescMolc.add(slovisT[li]);
                                        }
                                        countLocalName++;
                                    }
                                }
                            }
                            // frecuncyShannon holds data only when typeHipermatrix is 1; otherwise
                            // these calls receive an empty array.
                            if (this.shannonEntropyNeStd[0]) {
                                double Neg = ShannonEntropy.negentropy(frecuncyShannon);
                                tDescMolc.add(Neg);
                            }
                            if (this.shannonEntropyNeStd[1]) {
                                double StdSh = ShannonEntropy.StandShannon(frecuncyShannon);
                                tDescMolc.add(StdSh);
                            } 
                           
                            // TotalDescriptorCalculate is overwritten per molecule, so after the
                            // run it holds the count of the last molecule written.
                            MaxcounterHeader = tDescMolc.size();
                            this.TotalDescriptorCalculate = MaxcounterHeader;
                            MaxcounterHeader++;
                            String[] slovis = new String[MaxcounterHeader];
                            int countLovi = 1;
                            // Field 0 is reserved for the name. Example: 12 descriptors give a
                            // 13-field row with descriptors in fields 1 to 12.
                            for (int li = 0; li < MaxcounterHeader - 1; li++) {
                                // tDescMolc mixes Strings from print/printLocal with Doubles from
                                // the Shannon measures, hence toString.
                                slovis[countLovi++] = tDescMolc.get(li).toString();
                            }
                            slovis[0] = molecName; //primer campo de la línea es el nombre de la molecula 
                            FileWriter fw = new FileWriter(outputFile, true);
                            TextOutput textout = QuestionWithFormat(fw, extension);
                            textout.writeLine(slovis);
                            fw.close();

                            // Counts only molecules whose full descriptor row was written.
                            this.TotalCorrecMolec++;
                        } //End else                         
                    } catch (Throwable e) {
          
                        this.exceptionList.add(molecName+":"+e.getMessage());
                    }
                    // Runs for every molecule read, including failed ones, so names built from
                    // ccount stay unique across files.
                    this.countMolec++;
                    ccount = this.countMolec;
                } //End while
            } //End Try
            catch (Throwable e) {              
                // A file-level failure, such as an unreadable file, is logged without a molecule
                // name and the next file is processed.
                this.exceptionList.add(e.getMessage());
            }
        } //End for
        this.terminate = true;
    }
}
