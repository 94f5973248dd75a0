/*
 * Turns molecules read from SDF or SMILES files into one descriptor row each, written to a text,
 * CSV or ARFF table. executeMolecularDescriptor drives the run. header() fixes the columns first.
 * Each molecule is then cleaned and split into fragment events, whose subgraph-by-atom matrix
 * feeds a 2-, 3- or 4-tuple probability hypermatrix. Every property vector from propertiesLovis
 * weights the entropies of DuplexLovis, TripleLovis or QuadrupleLovis. print and printLocal reduce
 * the resulting vectors to text cells. isWeigth is shared state that propertiesLovis sets before
 * the entropy calls of each property read it.
 */
package belravia.model.algorithms.gtstaf;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.util.ArrayList;

import org.openscience.cdk.CDKConstants;
import org.openscience.cdk.DefaultChemObjectBuilder;
import org.openscience.cdk.interfaces.IAtomContainer;
import org.openscience.cdk.interfaces.IAtomContainerSet;
import org.openscience.cdk.io.iterator.DefaultIteratingChemObjectReader;
import org.openscience.cdk.io.iterator.IteratingSDFReader;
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
import java.util.List;
import org.openscience.cdk.aromaticity.CDKHueckelAromaticityDetector;
import org.openscience.cdk.config.AtomTypeFactory;
import org.openscience.cdk.exception.CDKException;
import org.openscience.cdk.graph.ConnectivityChecker;
import org.openscience.cdk.graph.matrix.ConnectionMatrix;
import org.openscience.cdk.interfaces.IAtom;
import org.openscience.cdk.interfaces.IAtomType;
import org.openscience.cdk.interfaces.IBond;
import org.openscience.cdk.tools.CDKHydrogenAdder;
import org.openscience.cdk.tools.manipulator.AtomContainerManipulator;
import belravia.model.properties.CDKLovisProperties;
import java.util.Vector;
import belravia.model.invariants.Classics;
import belravia.model.invariants.MathTools;
import belravia.model.invariants.Means;
import belravia.model.invariants.Norms;
import belravia.model.invariants.Statistics;
import belravia.model.locals.AtomLocals;
import java.io.File;
import java.io.PrintWriter;
import belravia.model.output.ARFFTextOutput;
import belravia.model.output.PlainTextOutput;

/**
 * Defines methods to calculate the GTSTAF molecular descriptors
 *
 * header() builds the column names for a descriptor table, in the order of the row: the total
 * columns of every property, then for each local in index order the local columns of every
 * property; within a property, entropy label, tuple type, conditional variant, then the
 * inva_headers() entry.
 * print turns per-molecule vectors into one flat row of descriptor strings. Codes 0 to 21 in invariants
 * aggregate a vector into one number each. Codes 24 to 28, 31 and 32 first derive one or more new
 * vectors and aggregate each with every aggregation code present. Codes 29 and 30 yield one number
 * straight from the vector.
 * printLocal computes per-property local descriptors. For every property vector in the input, it writes one
 * cell per selected aggregator code and a group of blocks per selected family code, all into a
 * single flat String array. A computed row and a placeholder row for a missing property are laid
 * out the same way, so columns line up across properties.
 * The class holds the settings for a gtstaf run and writes per-property report files next to the output
 * file. Setters store the caller's arrays as given, not copies, so later changes to those arrays
 * are seen here.
 */
public class gtstafMain {

//*************** LISTA DE VARIABLES GLOBALES DE GTSTAF ***************************************************
    /**
     * Hidrogenos implicitos-explicitos
     */
    private boolean hIncluded = false;
    /**
     * Subgraph kinds handed to ConexSubgraph (option 1) and TerminalPath (option 5). header()
     * reads the same codes to build tags, and a code means different things per option. For option
     * 1, codes 0 to 3 become CL, PA, PC and CH. For option 5, codes 0 to 4 become CA, OA, NA, SA
     * and HA. Codes outside those ranges still reach the generator but add no tag to the column
     * names.
     */
    private int[] type = {0, 1, 2};
    /**
     * Orders passed to every graph-event generator and to VertexPath.getMatrixIncidence. header()
     * lists them first, as plain numbers, inside the bracketed order-type tag of every column.
     * With the defaults for option 1 the tag reads "(0_1_2_3_4_CL_PA_PC)", so any change here
     * renames every entropy column as well as changing the events.
     */
    private int[] order = {0, 1, 2, 3, 4};
    /**
     * Read only for option 2, where it is passed to WalkLengthK. header() also reads both indices:
     * index 0 true adds the SR tag and index 1 true adds NSR. For example {true, false} with
     * orders {1, 2} gives the tag "(1_2_SR)". The array therefore needs at least two entries, even
     * though only option 2 uses it.
     */
    private boolean[] selfavoid = {true, true};
    /**
     * Event source for the molecule. Options 1 to 6 go through graphTheoryEvent and a subgraph
     * incidence matrix; option 3 uses VertexPath's own matrix builder. Options 7 to 11 go through
     * cheminformaticEvents and use the fingerprint-like matrix directly. header() maps each option
     * to a suffix such as CS for 1 or MA for 7. A value of 0 or below skips both branches and
     * leaves the matrix empty.
     */
    private int optionEv = 1;
    private boolean rescaling;

    /**
     * Forwarded unchanged to GhoseCrippen.calculate for options 10 and 11. No other code here
     * reads it.
     */
    private int alogp_amr_option;
    /**
     * Tuple order of the probability hypermatrix. 1 selects 2-tuples and DuplexLovis, 2 selects
     * 3-tuples and TripleLovis, 3 selects 4-tuples and QuadrupleLovis. header() reads it as well,
     * to pick the tuple tag and the entropy labels. Any other value leaves both the entropy
     * vectors and the entropy column names empty.
     */
    private int typeHipermatrix = 1;
    private ArrayList listIndexProp;
    /**
     * Codes of the selected invariants. Their order fixes the order of the headers. Codes 0 to 21
     * (except 3) are basic codes that add one header each and are also the operands of codes 24 to
     * 28, 31 and 32. The default {0} gives the single header N1.
     * Codes selecting what print computes, read in array order. The default {0} gives one value
     * per vector, so the row length then equals vlovis.size() unless a code fails.
     * Codes 0 to 23 are aggregators applied to a vector. Codes 24 to 32 select a family whose
     * vectors are each summarized by every aggregator code in this same array. The default {0}
     * gives one N1 cell per property.
     */
    private int[] invariants = {0};
    /**
     * When true, each vector is passed through MathTools.Standarize before any code.
     * When true, each property vector goes through MathTools.Standarize before anything else. This
     * affects every code, including the families that read ddelta directly. When false, the vector
     * is used as given.
     */
    private boolean standarized = false;
    /**
     * Highest index t for codes 24 to 26, so each of those adds MAX_K numbered headers per selected
     * basic code. Code 27 does not read it.
     * Highest lag for codes 24 to 26. Lags 1..MAX_K plus lag 0 give MAX_K + 1 = 9 blocks per
     * vector for each of these codes, in both the computed and the missing-vector paths.
     * MAX_K is the highest lag for the lagged families. Each one writes MAX_K + 1 blocks: lags 1
     * to MAX_K and then lag 0. With 8 that makes 9 blocks.
     */
    private int MAX_K = 8;
    /**
     * State shared between propertiesLovis and the three dispatchers. propertiesLovis sets it for
     * each property: false only for code 0, the all-ones vector, and true for every weighted code.
     * The dispatchers pass it to the entropy classes, so it must be set for a property before that
     * property's entropies are computed, which the loops in executeMolecularDescriptor keep.
     */
    private boolean isWeigth = false;
    /**
     * When true, all three tuple branches use the Magnitude builders, get3uplesMatrixMagnitude and
     * ProbHyperMatrixMagnitude, in place of the frequency-based ones. The 3-tuple debug dump to
     * matrix.txt runs only in the non-magnitude path.
     */
    private boolean isMagnitude = false;
    /**
     * Subgraph count of the most recent graph-event molecule. A value above 100000 makes
     * executeMolecularDescriptor write an NA row and skip that molecule before any incidence
     * matrix is built.
     */
    private int totalSubgraph = 0;
    private int typeSampleSpace = 1;
    /**
     * Codes without a case in header() (0 in this default) give an empty property prefix, so their
     * columns start directly with the entropy label.
     * These are the default property codes, and each one has a report file case in InitReport.
     */
    private int[] propertiesGTSTAF = {0, 3, 4, 5, 8, 9, 10, 12, 13, 14, 19, 21};
    /**
     * Meaning depends on typeHipermatrix. For 2-tuples 1 is Shannon, 2 mutual, 3 conditional and 4
     * joint; for 3- and 4-tuples 1 is mutual, 2 conditional and 3 joint.
     * The meaning depends on typeHipermatrix: for 1, the codes 1..4 mean IE, IEM, IEC and IEJ; for
     * 2 and 3, the codes 1..3 mean IEM, IEC and IEJ. Code 2 also turns on the three conditional
     * variants, but only for typeHipermatrix 2 or 3.
     */
    private int[] entropyType = {1, 2, 3};
    /**
     * When true, header() emits the total columns and executeMolecularDescriptor adds print's
     * cells to each row. Both places test it, so setting it between writing the header and writing
     * the rows would shift columns against their names.
     */
    private boolean ToTalCalculate = true;
    /**
     * When true, each index set in local adds one block of printLocal cells after all total cells.
     * header() tests the same flag to emit the matching local names.
     */
    private boolean LocalCalculate = false;
    /**
     * Local descriptors are written only for indices set true here and only when LocalCalculate is
     * true; an empty array writes none.
     * Each index is one local criterion: 0 HT, 1 HL, 3 AH, 4 DH, 5 MC, 6 IS, 7 group on lag k. It
     * is read only when LocalCalculate is true.
     */
    private boolean[] local = new boolean[0];
    /**
     * Tuple variants for 3- and 4-tuples, looped inside each entropy type, so each entry adds one
     * vector per weight and entropy type. header() names 1 and 2 as 3T and T for 3-tuples, and 1
     * to 4 as QD3, QD2, QD1 and QD for 4-tuples. It is never read for 2-tuples, which always carry
     * the D tag.
     */
    private int[] nupletype = {1};
    /**
     * contador de molecular
     */
    private int countMolec = 0;
    /**
     * Completion flag for callers that poll isTerminate. It is cleared at the start of
     * executeMolecularDescriptor and set true when all files are done or when the stop flag ends
     * the run early.
     */
    private boolean terminate = false;
    /**
     * Index 0 adds negentropy and index 1 adds standardized Shannon entropy, each as one extra
     * column after the other descriptors.
     * Index 0 adds a "Nege" column and index 1 adds a "StdSh" column, each once at the end of the
     * header.
     */
    private boolean[] shannonEntropyNeStd = {false, false};
    /**
     * Number of descriptor cells, not counting the name, in the most recent row written for an
     * accepted molecule. It stays at its previous value while molecules are being rejected.
     */
    private int TotalDescriptorCalculate = 0;
    /**
     * Count of molecules whose computed row was written in the current run. Rejected molecules
     * still advance countMolec but not this count, so the difference between the two is the number
     * of rejected or failed molecules.
     */
    private int TotalCorrecMolec = 0;
    /**
     * typeLocalGL, lagk, cutoff and group are handed together to AtomLocals.setLagkValue for every
     * vector in printLocal. They shape the group-on-lag-k local criterion, index 7 of local.
     */
    private int typeLocalGL = 1;
    /**
     * Lag values listed first in the GL_ name suffix. For example lagk {2, 3} with group {0} gives
     * the local name "(GL_(2_3_HT))".
     */
    private int[] lagk = new int[0];
    private int cutoff = 1;
    /**
     * Group codes listed after the lags in the GL_ suffix. Codes 0, 1, 3, 4, 5 and 6 become HT,
     * HL, AH, DH, MC and IS; any other code still reaches AtomLocals but adds no text to the name.
     */
    private int[] group = new int[0];
    /**
     * Replaced with a new list at the start of each run. Per-molecule failures are stored as
     * "name:message", and failures of a whole file as the bare message.
     */
    private ArrayList exceptionList;
    /**
     * When true, InitReport truncates one report file per property before the molecule loop
     * starts. printLovisReport then appends each molecule's entropy vectors to those files.
     */
    private boolean isReport = false;

//*************** LISTA DE VARIABLES DE TIPOS LOVIS Y PROPIEDADES QUIMICAS (ATRIBUTOS) ********************
    private boolean stop = false;
    /**
     * Property codes numbered like the opt branches of propertiesLovis; for example ALOGP 9
     * matches ALogPLovis and ESTATE 13 matches ElectrotopologicaState. propertiesLovis and the
     * report switches compare literal numbers, so renumbering a constant here does not change what
     * those methods compute.
     */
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
    /**
     * These code numbers are read only by the missing-vector padding and by the
     * below-AUTOCORRELATION filters. The computed path switches on literal case labels with the
     * same values, so a code changed here and not in those labels, or the other way round, makes
     * the two paths disagree.
     * The range from MANHATAN_DISTANCE (0) up to AUTOCORRELATION (24) is how both branches tell
     * aggregator codes from family codes. Moving either value changes which codes are counted in
     * every placeholder and failure block.
     */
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
    /**
     * Codes 29 and 30 sit among the family codes but each yields a single number straight from the
     * vector. The placeholder paths therefore give them one -999 each, and inva_headers gives them
     * one name each, TI and SI.
     */
    private static int TOTAL_INFORMATION = 29;
    private static int STANDARD_INFORMATION = 30;
    private static int ELECTROTOTOPOGICAL_STATE = 31;
    private static int IVANCIUC_BALABAN_TYPE = 32;
    /**
     * Written wherever a value could not be computed, both in placeholder rows and in failed
     * entropy results.
     * Sentinel used both ways: as the single element marking a missing input vector, and as the
     * "-999" text written for any value that could not be computed.
     * NA is both the missing-value marker read from the input and the text written for any missing
     * or failed cell. Concatenated with "" it becomes "-999".
     */
    private static int NA = -999;
    /**
     * Number of placeholder blocks written for code 27 when the input vector is missing.
     * MAX_KIERHALL is the number of Kier-Hall blocks written for a missing property only.
     */
    private int MAX_KIERHALL = 7;

    /**
     * The flag takes effect only at the next molecule boundary. A molecule already being computed
     * is finished and its row written before the run returns.
     */
    public void setStop(boolean stop) {
        this.stop = stop;
    }

    /**
     * Dispatches one 2-tuple entropy: 1 Shannon, 2 mutual, 3 conditional and 4 joint over the
     * probability matrix F, weighted when isWeigth is true. Code 5 returns plain frequencies,
     * which are used for negentropy and standardized Shannon. Q is not read. Any other code
     * returns an empty array. Exceptions from the entropy classes propagate, and each caller
     * catches them and stores a single-element NA vector.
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
        // Code meanings differ from DuplexLovis: 1 is mutual, 2 conditional and 3 joint, and there
        // is no Shannon code. nuplesType selects the tuple variant for every code.
        // typeConditionalEntropy reaches only the conditional entropy; callers pass 0 for the
        // other codes and 1 to 3 from the conditional loop. Any other code returns an empty array.
        double[] lovis = new double[0];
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
        // Same code mapping as TripleLovis, applied to the four-dimensional hypermatrix. The
        // conditional variant 1 to 3 is again forwarded only for code 2, and unknown codes give an
        // empty array.
        double[] lovis = new double[0];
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
        // Each of options 1 to 6 calls one generator with the current type, order or selfavoid
        // settings; any other option returns an empty list. Except for option 3, the elements are
        // later read through toString() by getIncidenceMatrix. Their text must therefore be atom
        // indices separated by spaces, optionally followed by '-' and a weight.
        ArrayList subgraph = new ArrayList();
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
     * Options 7 to 11 build a fingerprint or Ghose-Crippen matrix that is used in place of a
     * subgraph incidence matrix. Option 10 calls rescaling() before calculate and returns the
     * AlogP matrix. Option 11 skips rescaling and returns the refractivity matrix. Any other
     * option returns null, and that null is passed on to the tuple builders.
     */
    private double[][] cheminformaticEvents(IAtomContainer container) throws Throwable {
        double[][] Q = null;
        switch (this.optionEv) {
            case 7:
                // A new fingerprinter is created for each molecule, so nothing carries over from
                // one molecule to the next.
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
        // Runs one full pass. The header is written first, then every molecule of every file gets
        // one row appended. No exception leaves the loops: header errors are swallowed, and
        // per-molecule and per-file errors go to exceptionList. isSMILEFile chooses the reader for
        // all files at once. directory is joined to each file name with no separator, so it must
        // already end with one.
        int mdlFilecount = mdlFile.length;
        String molecName = "";
        int ccount = 0;
        int atomCount = 0;
        // Row length before the header exists; once header() succeeds it becomes the header
        // length, and it is later reused as each computed row's length.
        int MaxcounterHeader = 20;
        // The three conditional-entropy variants. All three are computed whenever entropy code 2
        // is chosen for 3- or 4-tuples, which matches the three conditional tags header() adds for
        // that code.
        int[] typeCondEntropy = {1, 2, 3};
        this.terminate = false;
        this.countMolec = 0;
        this.TotalCorrecMolec = 0;
        // Read once from the output name. It picks ARFF, comma or space format for the header and
        // for every later row. An empty name throws here, before any try, so the exception leaves
        // the method.
        String extension = ObtainExtension(outputFile);
        // A fresh list per run, so getExceptionList returns only this run's messages.
        exceptionList = new ArrayList();
        // Fallback template for rejected rows, with a single cell. It is used only if header
        // writing fails, in which case rejected rows hold just the name.
        String[] slovisI = {NA + ""};
        try {
            // Opened without append, so any earlier content of the output file is replaced by the
            // new header. Every later write reopens the file in append mode.
            FileWriter fw = new FileWriter(outputFile);
            String[] header = header();
            TextOutput textout = QuestionWithFormat(fw, extension);
            textout.writeHeader(header);
            fw.close();
            // Rows for rejected molecules use this array: the name in field 0 and NA in every
            // other column of the header. If header writing throws before this point, slovisI
            // keeps its single entry and rejected rows hold only the name.
            MaxcounterHeader = header.length;
            slovisI = new String[MaxcounterHeader];
            for (int i = 0; i < MaxcounterHeader; i++) {
                slovisI[i] = NA + "";
            }
            // Report files are truncated here, before any molecule is read, because
            // printLovisReport only ever appends. Without this step, results of an earlier run
            // would stay at the top of each report file.
            if (this.isReport) {
                this.InitReport(outputFile, this.propertiesGTSTAF);
            }
        } catch (Exception e) {
        }
        // Files are processed in array order. A file that cannot be opened, or whose reader fails,
        // adds its message to exceptionList and the loop moves on to the next file.
        for (int cycle = 0; cycle < mdlFilecount; cycle++) { // Leer cada uno de los archivo contenidos en el array.
            String sdfFile = directory + mdlFile[cycle];

            try {
                DefaultIteratingChemObjectReader o ;
                // The CDK iterating readers return one molecule per next() call. A molecule that
                // fails later is handled by the inner try, so it does not end the file.
                if (!isSMILEFile) {
                    o = new IteratingSDFReader(new FileInputStream(sdfFile), DefaultChemObjectBuilder.getInstance());
                } else {
                    o = new IteratingSMILESReader(new FileInputStream(sdfFile), DefaultChemObjectBuilder.getInstance());
                }
                while (o.hasNext()) { //Por cada molecula del archivo ejecutar.
                    try {
                        // The stop flag is honoured only here, between molecules. The return
                        // leaves the rest of the current file and all later files unread.
                        // terminate is set first so that pollers see the run has ended.
                        if (stop) {
                            terminate = true;
                            return;
                        }
                        IAtomContainer cdkmolec = (IAtomContainer) o.next(); // Obtener la molecula actual. 
                        // The title property may be absent, giving null. Both null and the empty
                        // title lead to the numbered fallback name.
                        molecName = (String) cdkmolec.getProperty(CDKConstants.TITLE);
                        // An untitled molecule is named after its file plus a running number. For
                        // example, the third molecule read overall from "set a.sdf" becomes
                        // "set_a.sdf_mol_3". ccount counts across all files, so the numbering does
                        // not restart with each file. Spaces and commas are replaced because they
                        // would split the space- or comma-separated output.
                        if (molecName == null || molecName.equals("")) {
                            molecName = mdlFile[cycle].replaceAll(" ", "_").replaceAll(",", "_") + "_mol_" + (ccount + 1);
                        } else {
                            // A titled molecule keeps its file prefix, so equal titles from
                            // different files stay distinct; for example "x.sdf" with title "my
                            // mol" gives "x.sdf_my_mol".
                            molecName = mdlFile[cycle].replaceAll(" ", "_").replaceAll(",", "_") + "_" + molecName.replaceAll(" ", "_").replaceAll(",", "_");
                        }
                        try {
                            // Reassigned because cleaning may return a different container, either
                            // the larger fragment of a salt or the copy without hydrogens. Every
                            // later step must use the returned container.
                            cdkmolec = this.checkAndCleanMolecule(cdkmolec);
                        } catch (Exception e) {
                            // A rejected row reuses the shared template and overwrites only field
                            // 0, so it has the header's width with -999 in every descriptor
                            // column. The rethrow sends the message to the outer catch, which logs
                            // it and counts the molecule.
                            slovisI[0] = molecName;
                            FileWriter fw = new FileWriter(outputFile, true);
                            TextOutput textout = QuestionWithFormat(fw, extension);
                            textout.writeLine(slovisI);
                            fw.close();
                            throw new Exception(e.getMessage());
                        }
                        atomCount = cdkmolec.getAtomCount(); // Obtener la cantidad de átomos de la molecula       
                        // The limit is checked after cleaning, so hydrogens count only when
                        // hIncluded made them explicit. A molecule of 255 or more atoms gets an NA
                        // row.
                        if (atomCount > 254) {
                            slovisI[0] = molecName;
                            FileWriter fw = new FileWriter(outputFile, true);
                            TextOutput textout = QuestionWithFormat(fw, extension);
                            textout.writeLine(slovisI);
                            fw.close();
                            throw new Exception("Only molecules with less than 255 atoms will be kekulized. skipped");
                        } else {
                            // Stays an empty matrix when optionEv is 0 or below, because neither
                            // event branch runs in that case.
                            double[][] Q = new double[0][];                            
                            // Graph-event options: subgraphs are enumerated first, then turned
                            // into a subgraph-by-atom incidence matrix.
                            if (this.optionEv > 0 && this.optionEv < 7){                             
                                ArrayList subG = this.graphTheoryEvent(cdkmolec); //subgrafos de la molecula
                                // Writes the subgraph list to subgraphs.txt in the working
                                // directory. The file is replaced for every molecule, so it always
                                // holds the last molecule's subgraphs.
                                this.printSub(subG);
                                this.totalSubgraph = subG.size();
                                // The check comes before the incidence matrix is built, and that
                                // matrix has one row per subgraph and one column per atom. Above
                                // 100000 subgraphs the molecule gets an NA row instead.
                                if (this.totalSubgraph > 100000) {//verificar la cantidad de subgrafos
                                    slovisI[0] = molecName;
                                    FileWriter fw = new FileWriter(outputFile, true);
                                    TextOutput textout = QuestionWithFormat(fw, extension);
                                    textout.writeLine(slovisI);
                                    fw.close();
                                    throw new Exception("This molecule has more 100000 subgraphs");
                                }                                
                                // Subgraphs of option 3 are not parsed as index strings.
                                // VertexPath builds its own incidence matrix from the order
                                // settings and the subgraph list.
                                if (this.optionEv != 3)
                                {
                                    Q = getIncidenceMatrix(cdkmolec, subG); //matriz de incidencia                                  
                                }
                                else
                                {
                                   Q = VertexPath.getMatrixIncidence(cdkmolec, this.order, subG);                                       
                                }  
                                // A molecule without subgraphs would give a matrix with no rows
                                // and so no probabilities, so it is rejected with an NA row.
                                if (Q.length < 1) {
                                   slovisI[0] = molecName;
                                   FileWriter fw = new FileWriter(outputFile, true);
                                   TextOutput textout = QuestionWithFormat(fw, extension);
                                   textout.writeLine(slovisI);
                                   fw.close();
                                   throw new Exception("The incidence matrix is length 0");
                                 }                                                              
                            } else {
                                // Options above 6 take a fingerprint-like matrix in place of the
                                // incidence matrix. Neither the subgraph limit nor the
                                // empty-matrix check applies to them.
                                if (this.optionEv > 6) {    //posee la matriz binaria y MOE's       
                                    Q = this.cheminformaticEvents(cdkmolec);
                                }
                            }                      
                      
                            // Holds every entropy vector of the molecule, in the order the header
                            // lists columns: property, weight vector, entropy type, tuple type,
                            // conditional variant. print and printLocal walk it in that order, so
                            // this nesting and the nesting in header() must change together.
                            ArrayList lovis = new ArrayList();                          
                            // Stays empty unless the 2-tuple branch runs with negentropy or
                            // standardized Shannon selected. In the 3- and 4-tuple branches, the
                            // later negentropy and standardized Shannon calls receive this empty
                            // array.
                            double[] frecuncyShannon = new double[0];
                           
                            // 2-tuple branch: F holds pair frequencies from Q, and PM is turned
                            // into probabilities once, then reused for every property and entropy
                            // type.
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
                               
                                // Properties are taken in propertiesGTSTAF order, the same order
                                // header() uses for its property tags.
                                for (int pproper : this.propertiesGTSTAF) {
                                    // Called for each property because it also sets isWeigth,
                                    // which the DuplexLovis calls below read. Codes 22 and 23
                                    // return several vectors, and each of them yields its own
                                    // entropy set.
                                    ArrayList lw = this.propertiesLovis(cdkmolec, pproper);
                                    
                                    for (Object ow : lw) {
                                        // Collects this weight vector's entropy results for the
                                        // report file only; it does not affect the row.
                                        ArrayList ireport = new ArrayList();
                                        double[] w = (double[]) ow;                                       
                                        for (int entype : this.entropyType) {
                                            try {
                                                // Q is passed but not read by the 2-tuple entropies.
                                                // A failure becomes a single-element NA vector,
                                                // which print expands into the correct number of
                                                // -999 cells.
                                                lv = this.DuplexLovis(PM, Q, w, entype);
                                            } catch (Throwable e) {
                                                lv = new double[1];
                                                lv[0] = this.NA;
                                                this.exceptionList.add(molecName+":"+e.getMessage());
                                            }
                                            // A vector is added even when it is empty or NA, so
                                            // the position of every later vector stays aligned
                                            // with its column names.
                                            lovis.add(lv);
                                            if (this.isReport){
                                                ireport.add(lv);
                                            }
                                        }//End For Entropy
                                    if (this.isReport){
                                        // Appends one report block per weight vector to the file
                                        // of property pproper.
                                        this.printLovisReport(molecName, cdkmolec, outputFile, pproper, ireport);
                                    }  
                                    }//End For Weigth
                                }//End For Properties
                                
                                // Negentropy and standardized Shannon are computed once per
                                // molecule and do not depend on the property loop.
                                if (this.shannonEntropyNeStd[0] || this.shannonEntropyNeStd[1]) {
                                    // Code 5 returns raw frequencies from F rather than PM, and it
                                    // uses no weights, so null is passed for Q and for the
                                    // weights.
                                    frecuncyShannon = this.DuplexLovis(F, null, null, 5);
                                }//End if Negentropy                            
                            }//End if Duple

                            // 3-tuple branch. Unlike the 2-tuple builder, the 3- and 4-tuple
                            // builders also take the molecule.
                            if (this.typeHipermatrix == 2) //************* obtener 3 tuplas******************
                            {
                                double[][][] HyperM = new double[0][][];                                                                                        
                                if (!this.isMagnitude) {
                                    double[][][] F = ProbabilityMatrix.get3uplesMatrix(Q, cdkmolec);
                                    // Dumps the plain 3-tuple frequency cube to matrix.txt in the
                                    // working directory, replacing the file for each molecule. The
                                    // magnitude path does not dump.
                                    this.printF(F);
                                    HyperM = ProbabilityMatrix.ProbabilityHyperMatrix(F);    //probabilidad del hiper-bloque que contiene el arreglo de frecuencia
                                } else {
                                    double[][][] F = ProbabilityMatrix.get3uplesMatrixMagnitude(Q, cdkmolec);                                    
                                    HyperM = ProbabilityMatrix.ProbHyperMatrixMagnitude(F);
                                }

                                // Same property, weight and report nesting as the 2-tuple branch,
                                // with tuple types and conditional variants added inside it.
                                for (int pproper : this.propertiesGTSTAF) {
                                    ArrayList lw = this.propertiesLovis(cdkmolec, pproper);
                                    for (Object ow : lw) {
                                        ArrayList ireport = new ArrayList();
                                        double[] w = (double[]) ow;                                     
                                        for (int entype : this.entropyType) {
                                            for (int nupleType : this.nupletype) {
                                                double[] lv = new double[0];
                                                // In this branch code 2 is the conditional entropy.
                                                // It expands into the three variants of
                                                // typeCondEntropy; every other code passes variant 0
                                                // and adds one vector.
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
                                                    // Each variant adds its own vector, in the order 1,
                                                    // 2, 3, matching the three conditional tags in the
                                                    // header.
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

                            // 4-tuple branch, with the same flow as the 3-tuple branch but no
                            // debug dump.
                            if (this.typeHipermatrix == 3) //********* obtener 4-tuplas ******************
                            {
                                double[][][][] HyperM;
                                if (!this.isMagnitude) {
                                    // The 4-tuple frequency array is built from Q and the
                                    // molecule, then converted to probabilities once for all
                                    // properties.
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
                                                    // Three conditional vectors per weight vector and
                                                    // tuple type, exactly as in the 3-tuple branch.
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
                            // Collects the whole row after the name, in this order: print cells,
                            // then each selected local in index order, then negentropy and
                            // standardized Shannon as Double values.
                            ArrayList tDescMolc = new ArrayList();
                            if (this.ToTalCalculate) {
                                // print applies every invariant code to every vector in lovis. Its
                                // cell count must equal the number of total columns from header().
                                String[] slovisT = print(lovis, cdkmolec);
                                int HLOv = slovisT.length;
                                for (int i = 0; i < HLOv; i++) {
                                    tDescMolc.add(slovisT[i]);
                                }
                            }
                            
                            // Local cells are computed from the same lovis vectors as the totals.
                            // Each local index reruns all codes through printLocal.
                            if (this.LocalCalculate) {
                                int Lcount = this.local.length;
                                int countLocalName = 0;
                                // Local blocks follow the index order of local, the same order in
                                // which header() appends its llocal lists.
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
                            // Both values are read from frecuncyShannon, which is empty for 3- and
                            // 4-tuples.
                            if (this.shannonEntropyNeStd[0]) {
                                double Neg = ShannonEntropy.negentropy(frecuncyShannon);
                                tDescMolc.add(Neg);
                            }
                            if (this.shannonEntropyNeStd[1]) {
                                double StdSh = ShannonEntropy.StandShannon(frecuncyShannon);
                                tDescMolc.add(StdSh);
                            } 
                           
                            // The row width is the descriptor count of this molecule plus one for
                            // the name. It is recomputed for every molecule rather than taken from
                            // the header.
                            MaxcounterHeader = tDescMolc.size();
                            this.TotalDescriptorCalculate = MaxcounterHeader;
                            MaxcounterHeader++;
                            String[] slovis = new String[MaxcounterHeader];
                            int countLovi = 1;
                            // Every descriptor is shifted one place right, leaving slot 0 for the
                            // name set below. Double values become text through toString here.
                            for (int li = 0; li < MaxcounterHeader - 1; li++) {
                                slovis[countLovi++] = tDescMolc.get(li).toString();
                            }
                            slovis[0] = molecName; //primer campo de la línea es el nombre de la molecula 
                            // Each row reopens the output in append mode and closes it again, so
                            // rows already written stay in the file if a later molecule fails.
                            FileWriter fw = new FileWriter(outputFile, true);
                            TextOutput textout = QuestionWithFormat(fw, extension);
                            textout.writeLine(slovis);
                            fw.close();

                            // Reached only after the row was written, so this counts complete
                            // computed rows only.
                            this.TotalCorrecMolec++;
                        } //End else                         
                    } catch (Throwable e) {
          
                        // Any failure, including the rejections rethrown above, is logged with the
                        // molecule name. The counter below still advances, so countMolec counts
                        // every molecule read.
                        this.exceptionList.add(molecName+":"+e.getMessage());
                    }
                    // ccount follows the counter and supplies the number in the fallback name of
                    // the next untitled molecule.
                    this.countMolec++;
                    ccount = this.countMolec;
                } //End while
            } //End Try
            catch (Throwable e) {              
                // File-level failures, such as a missing file, are logged without a molecule name.
                this.exceptionList.add(e.getMessage());
            }
        } //End for
        // Reached after all files have been processed. The stop path returns earlier and sets the
        // flag itself.
        this.terminate = true;
    }

    
    
   
    
   
    
    /**
     *
     * Init for terminated
     */
    public void initTerminate() {
        // Lets a caller clear the flag before starting a new run in another thread.
        // executeMolecularDescriptor also clears it at its own start.
        this.terminate = false;
    }

    
    /**
     *
     * Init countMolec in 0
     */
    public void initCountMolec(){
        // executeMolecularDescriptor resets this counter too, so this call matters only to callers
        // that read the count between runs.
        this.countMolec = 0;
    }

    
    
    /**
     *
     * @return the header
     */
    private String[] header(){
        // Builds the columns in row order: name, the total columns of every property, each
        // selected local's columns, then Nege and StdSh. A name joins property tag, entropy label,
        // invariant name, order-type tag, tuple tag and event suffix. With the defaults and
        // property 3, the first total column is "(VW)IE(N1)[(0_1_2_3_4_CL_PA_PC)(D)]CS". The
        // counts must equal the cells print and printLocal produce.
        ArrayList lheader = new ArrayList();
        String evName = "";
        
        ArrayList sorderType = new ArrayList();
        
        lheader.add("name");
        
        // The event suffix and the order-type list depend on optionEv. Options 7 to 11 have no
        // list, and an option outside 1 to 11 leaves evName empty.
        switch(this.optionEv){
            case 1: // Counts of Subgraphs
                evName = "CS";
                // Orders are added first as numbers and type tags after them, so the defaults give
                // 0, 1, 2, 3, 4, CL, PA, PC.
                for(int i: this.order){
                    sorderType.add(i);
                }
                for(int i:this.type){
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
               
            // Walks add the SR and NSR tags from selfavoid after the orders, and the type array is
            // not read.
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
                
            // Options 3, 4 and 6 list only the orders.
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
      
            // For tour profiles the type codes carry different letters than for option 1, although
            // both read the same type array.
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
                        // This "NA" is a type tag, unrelated to the NA sentinel written for
                        // missing values.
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
                
            // Cheminformatic options add only a suffix, so their columns have no order-type tag.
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
        String ordType = "";
        
        // Joins the list with underscores inside parentheses; for example [1, 2, "SR"] becomes
        // "(1_2_SR)". An empty list leaves ordType empty.
        if(sorderType.size() > 0){
            ordType = sorderType.get(0).toString();
            sorderType.remove(0);           
            for (Object ob: sorderType){
                ordType += "_"+ob.toString();
            }
            ordType = "("+ordType+")";
        }
        
        // A row holds the total values of every property first and then, local by local, the
        // local values of every property, so the local names are gathered per local and added
        // after the property loop.
        ArrayList[] llocal = new ArrayList[this.local.length];
        for(int i=0;i<llocal.length;i++){
            llocal[i] = new ArrayList();
        }
        
        for(int pproper: this.propertiesGTSTAF){
            String sprope = "";
            // Property tag for each name. The cases cover every default code except 0, and any
            // other code, such as 1 or 22, also gets an empty tag.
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
            // Non-empty tags are wrapped in parentheses, e.g. "VW" becomes "(VW)".
            if(!sprope.equalsIgnoreCase("")){
                sprope = "("+ sprope+")";
            }
            // Rebuilt for each property, though it depends only on invariants. Every entropy name
            // is multiplied by this list.
            ArrayList linv  = this.inva_headers();
            
            ArrayList ntype = new ArrayList();
            ArrayList entp = new ArrayList();
            
            // The tuple tag. 2-tuples always use D, because DuplexLovis takes no tuple type. 3-
            // and 4-tuples add one tag per nupletype entry, in the same order the computation
            // loops it. A nupletype value without a case adds no tag here.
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
                
                // entp receives the three conditional tags only when entropy code 2 is selected.
                // It stays empty for 2-tuples, which have no conditional variants.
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
                // The 4-tuple conditional tags mirror the 3-tuple ones, with a fourth variable M.
                for(int entype:this.entropyType){
                    if(entype==2){
                        entp.add("(X_YZM)");
                        entp.add("(XYZ_M)");
                        entp.add("(XnYnZ_M)");
                    }
                } 
            }
            // Labels gathered for the total columns. The local block below reuses this variable
            // with its own labels.
            ArrayList<String> entroptype = new ArrayList();
            
            if(this.ToTalCalculate){
                
                // Labels follow each dispatcher's code mapping, so code 2 becomes IEM for 2-tuples
                // but IEC for 3- and 4-tuples. A code without a case adds no label.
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
                
                // Without conditional tags the nesting is label, then tuple tag, then invariant.
                // This mirrors lovis, where each label and tuple pair is one vector whose
                // invariant cells fill consecutive columns.
                if(entp.size() < 1){
                    for(Object sntpy: entroptype){
                        for(Object nt: ntype){
                            for(Object inv: linv){
                                lheader.add(sprope+sntpy+"("+inv.toString()+")[" + ordType +"("+nt.toString()+ ")]"+evName);
                            }
                        }                    
                    }
                }else{
                    // With conditional tags, only the IEC label expands into three column groups,
                    // each covering every invariant. This matches the three vectors computed for
                    // code 2.
                    for(String sntpy: entroptype){
                        for(Object nt: ntype){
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
            // Local names use the same nesting, with their own labels and the local tag placed
            // before the order-type tag. They go into llocal[i] rather than lheader, so they can
            // be appended local by local after all properties.
            if(this.LocalCalculate){
                int lhlocal = this.local.length;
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
                // Only indices set true in local produce names, just as printLocal is called only
                // for those indices.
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
                               for(int li: this.lagk){
                                   lgl.add(li);
                               }
                               for(int li: this.group){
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
                               
                               // Joined the same way as ordType: first element, then
                               // underscore-prefixed others, all in parentheses. Empty lagk and
                               // group leave just "GL_".
                               String groupSuffix = "";
                               if(lgl.size() > 0){
                                   groupSuffix = lgl.get(0).toString();                                
                                    lgl.remove(0);           
                                   for (Object ob: lgl){
                                       groupSuffix += "_"+ob.toString();
                                   }
                                   groupSuffix = "("+groupSuffix+")";
                               }
                               localName += groupSuffix;
                                break;                                            
                        
                        }
                        localName = "("+localName+")";
                        if(entp.size() < 1){
                            for(Object sntpy: entroptype){
                                for(Object nt: ntype){
                                    for(Object inv: linv){
                                        // A sample local column with defaults, property 3 and
                                        // local 0 is "(VW)ILE(N1)[(HT)(0_1_2_3_4_CL_PA_PC)(D)]CS".
                                        llocal[i].add(sprope+sntpy+"("+inv.toString()+")[" + localName + ordType +"("+nt.toString()+ ")]"+evName);
                                    }
                                }                    
                            }
                        }else{
                            for(Object sntpy: entroptype){
                                for(Object nt: ntype){
                                    // Only the ILEC label expands into the three conditional
                                    // groups here. Every other label gets one group per tuple tag.
                                    if(sntpy.toString().equals("ILEC")){
                                        for(Object cond: entp){
                                            for(Object inv: linv){
                                                llocal[i].add(sprope+sntpy+"("+inv.toString()+")[" + localName + ordType +"("+nt.toString()+ ")"+
                                                    cond.toString()+ "]"+evName);
                                            }                               

                                        }
                                    }else{
                                        for(Object inv: linv){
                                            llocal[i].add(sprope+sntpy+"("+inv.toString()+")[" + localName + ordType +"("+nt.toString()+ ")]"+evName);
                                        }  
                                    }

                                }                    
                            }
                        }                        
                    }                    
                }
            }
        }
        
       
        
        for(ArrayList ll: llocal){
            lheader.addAll(ll);
        }
        
        // Nege and StdSh are single per-molecule columns, added once after everything else. They
        // match the two values appended last in each row.
        if(this.shannonEntropyNeStd[0]){
            lheader.add("Nege");
        }
        
        if(this.shannonEntropyNeStd[1]){
            lheader.add("StdSh");
        }
        
        // The list mixes Strings and the Objects collected above, so each entry is converted
        // through toString.
        String[] headerS = new String[lheader.size()];
        int count = 0;
        for(Object ob: lheader){
            headerS[count++] =ob.toString();
        }
        return headerS;
    }

  // Builds the column headers for the selected invariants
  private ArrayList inva_headers() {
    // Builds invariant names in array order. A basic code adds one name. A block names every basic
    // code of the array, in array order. Codes 24 to 26 add MAX_K numbered blocks plus one
    // T-prefixed block. Code 27 adds six numbered blocks plus a TCN block. Codes 28, 31 and 32 add
    // one block each. For {0, 6, 24} and MAX_K 8: N1, A, 1AC(N1), 1AC(A), and so on up to 8AC(A),
    // then TAC(N1), TAC(A), 20 names in all.
    ArrayList linv = new ArrayList();
    int Linvariants = invariants.length;
    for (int i = 0; i < Linvariants; i++) {
      switch (invariants[i]) {
        // Codes 3, 22 and 23 have no case here, so they add no name.
        case 0:
          linv.add("N1");
          break;
        case 1:
          linv.add("N2");
          break;
        case 2:
          linv.add("N3");
          break;
        case 4:
          linv.add("PN");
          break;
        case 5:
          linv.add("G");
          break;
        case 6:
          linv.add("A");
          break;
        case 7:
          linv.add("P2");
          break;
        case 8:
          linv.add("P3");
          break;
        case 9:
          linv.add("M");
          break;
        case 10:
          linv.add("V");
          break;
        case 11:
          linv.add("S");
          break;
        case 12:
          linv.add("K");
          break;
        case 13:
          linv.add("DE");
          break;
        case 14:
          linv.add("CV");
          break;
        case 15:
          linv.add("RA");
          break;
        case 16:
          linv.add("Q1");
          break;
        case 17:
          linv.add("Q2");
          break;
        case 18:
          linv.add("Q3");
          break;
        case 19:
          linv.add("I50");
          break;
        case 20:
          linv.add("MX");
          break;
        case 21:
          linv.add("MN");
          break;
        case 24:
          // The numbered prefix t is the lag. print computes lags 1 to MAX_K in this order and lag
          // 0 last, which is the block the TAC names cover.
          for (int t = 1; t <= MAX_K; t++) {
            // The inner scan covers the whole invariants array. Family codes have no inner case
            // and are skipped, so families never nest inside each other.
            for (int li = 0; li < Linvariants; li++) {
              switch (invariants[li]) {
                case 0:
                  linv.add(t + "AC(N1)");
                  break;
                case 1:
                  linv.add(t + "AC(N2)");
                  break;
                case 2:
                  linv.add(t + "AC(N3)");
                  break;
                case 4:
                  linv.add(t + "AC(PN)");
                  break;
                case 5:
                  linv.add(t + "AC(G)");
                  break;
                case 6:
                  linv.add(t + "AC(A)");
                  break;
                case 7:
                  linv.add(t + "AC(P2)");
                  break;
                case 8:
                  linv.add(t + "AC(P3)");
                  break;
                case 9:
                  linv.add(t + "AC(M)");
                  break;
                case 10:
                  linv.add(t + "AC(V)");
                  break;
                case 11:
                  linv.add(t + "AC(S)");
                  break;
                case 12:
                  linv.add(t + "AC(K)");
                  break;
                case 13:
                  linv.add(t + "AC(DE)");
                  break;
                case 14:
                  linv.add(t + "AC(CV)");
                  break;
                case 15:
                  linv.add(t + "AC(RA)");
                  break;
                case 16:
                  linv.add(t + "AC(Q1)");
                  break;
                case 17:
                  linv.add(t + "AC(Q2)");
                  break;
                case 18:
                  linv.add(t + "AC(Q3)");
                  break;
                case 19:
                  linv.add(t + "AC(I50)");
                  break;
                case 20:
                  linv.add(t + "AC(MX)");
                  break;
                case 21:
                  linv.add(t + "AC(MN");
                  break;
              }
            }
          }
          // Lag 0 block, written after the numbered lags, in the same order print computes it.
          for (int li = 0; li < Linvariants; li++) {
            switch (invariants[li]) {
              case 0:
                linv.add("TAC(N1)");
                break;
              case 1:
                linv.add("TAC(N2)");
                break;
              case 2:
                linv.add("TAC(N3)");
                break;
              case 4:
                linv.add("TAC(PN)");
                break;
              case 5:
                linv.add("TAC(G)");
                break;
              case 6:
                linv.add("TAC(A)");
                break;
              case 7:
                linv.add("TAC(P2)");
                break;
              case 8:
                linv.add("TAC(P3)");
                break;
              case 9:
                linv.add("TAC(M)");
                break;
              case 10:
                linv.add("TAC(V)");
                break;
              case 11:
                linv.add("TAC(S)");
                break;
              case 12:
                linv.add("TAC(K)");
                break;
              case 13:
                linv.add("TAC(DE)");
                break;
              case 14:
                linv.add("TAC(CV)");
                break;
              case 15:
                linv.add("TAC(RA)");
                break;
              case 16:
                linv.add("TAC(Q1)");
                break;
              case 17:
                linv.add("TAC(Q2)");
                break;
              case 18:
                linv.add("TAC(Q3)");
                break;
              case 19:
                linv.add("TAC(I50)");
                break;
              case 20:
                linv.add("TAC(MX)");
                break;
              case 21:
                linv.add("TAC(MN");
                break;
            }
          }
          break;
        // Gravitational family, with the same layout as autocorrelation and GI names.
        case 25:
          for (int t = 1; t <= MAX_K; t++) {
            for (int li = 0; li < Linvariants; li++) {
              switch (invariants[li]) {
                case 0:
                  linv.add(t + "GI(N1)");
                  break;
                case 1:
                  linv.add(t + "GI(N2)");
                  break;
                case 2:
                  linv.add(t + "GI(N3)");
                  break;
                case 4:
                  linv.add(t + "GI(PN)");
                  break;
                case 5:
                  linv.add(t + "GI(G)");
                  break;
                case 6:
                  linv.add(t + "GI(A)");
                  break;
                case 7:
                  linv.add(t + "GI(P2)");
                  break;
                case 8:
                  linv.add(t + "GI(P3)");
                  break;
                case 9:
                  linv.add(t + "GI(M)");
                  break;
                case 10:
                  linv.add(t + "GI(V)");
                  break;
                case 11:
                  linv.add(t + "GI(S)");
                  break;
                case 12:
                  linv.add(t + "GI(K)");
                  break;
                case 13:
                  linv.add(t + "GI(DE)");
                  break;
                case 14:
                  linv.add(t + "GI(CV)");
                  break;
                case 15:
                  linv.add(t + "GI(RA)");
                  break;
                case 16:
                  linv.add(t + "GI(Q1)");
                  break;
                case 17:
                  linv.add(t + "GI(Q2)");
                  break;
                case 18:
                  linv.add(t + "GI(Q3)");
                  break;
                case 19:
                  linv.add(t + "GI(I50)");
                  break;
                case 20:
                  linv.add(t + "GI(MX)");
                  break;
                case 21:
                  linv.add(t + "GI(MN");
                  break;
              }
            }
          }
          for (int li = 0; li < Linvariants; li++) {
            switch (invariants[li]) {
              case 0:
                linv.add("TGI(N1)");
                break;
              case 1:
                linv.add("TGI(N2)");
                break;
              case 2:
                linv.add("TGI(N3)");
                break;
              case 4:
                linv.add("TGI(PN)");
                break;
              case 5:
                linv.add("TGI(G)");
                break;
              case 6:
                linv.add("TGI(A)");
                break;
              case 7:
                linv.add("TGI(P2)");
                break;
              case 8:
                linv.add("TGI(P3)");
                break;
              case 9:
                linv.add("TGI(M)");
                break;
              case 10:
                linv.add("TGI(V)");
                break;
              case 11:
                linv.add("TGI(S)");
                break;
              case 12:
                linv.add("TGI(K)");
                break;
              case 13:
                linv.add("TGI(DE)");
                break;
              case 14:
                linv.add("TGI(CV)");
                break;
              case 15:
                linv.add("TGI(RA)");
                break;
              case 16:
                linv.add("TGI(Q1)");
                break;
              case 17:
                linv.add("TGI(Q2)");
                break;
              case 18:
                linv.add("TGI(Q3)");
                break;
              case 19:
                linv.add("TGI(I50)");
                break;
              case 20:
                linv.add("TGI(MX)");
                break;
              case 21:
                linv.add("TGI(MN");
                break;
            }
          }
          break;
        // Total-sum family, with the same layout and TS names.
        case 26:
          for (int t = 1; t <= MAX_K; t++) {
            for (int li = 0; li < Linvariants; li++) {
              switch (invariants[li]) {
                case 0:
                  linv.add(t + "TS(N1)");
                  break;
                case 1:
                  linv.add(t + "TS(N2)");
                  break;
                case 2:
                  linv.add(t + "TS(N3)");
                  break;
                case 4:
                  linv.add(t + "TS(PN)");
                  break;
                case 5:
                  linv.add(t + "TS(G)");
                  break;
                case 6:
                  linv.add(t + "TS(A)");
                  break;
                case 7:
                  linv.add(t + "TS(P2)");
                  break;
                case 8:
                  linv.add(t + "TS(P3)");
                  break;
                case 9:
                  linv.add(t + "TS(M)");
                  break;
                case 10:
                  linv.add(t + "TS(V)");
                  break;
                case 11:
                  linv.add(t + "TS(S)");
                  break;
                case 12:
                  linv.add(t + "TS(K)");
                  break;
                case 13:
                  linv.add(t + "TS(DE)");
                  break;
                case 14:
                  linv.add(t + "TS(CV)");
                  break;
                case 15:
                  linv.add(t + "TS(RA)");
                  break;
                case 16:
                  linv.add(t + "TS(Q1)");
                  break;
                case 17:
                  linv.add(t + "TS(Q2)");
                  break;
                case 18:
                  linv.add(t + "TS(Q3)");
                  break;
                case 19:
                  linv.add(t + "TS(I50)");
                  break;
                case 20:
                  linv.add(t + "TS(MX)");
                  break;
                case 21:
                  linv.add(t + "TS(MN");
                  break;
              }
            }
          }
          for (int li = 0; li < Linvariants; li++) {
            switch (invariants[li]) {
              case 0:
                linv.add("TTS(N1)");
                break;
              case 1:
                linv.add("TTS(N2)");
                break;
              case 2:
                linv.add("TTS(N3)");
                break;
              case 4:
                linv.add("TTS(PN)");
                break;
              case 5:
                linv.add("TTS(G)");
                break;
              case 6:
                linv.add("TTS(A)");
                break;
              case 7:
                linv.add("TTS(P2)");
                break;
              case 8:
                linv.add("TTS(P3)");
                break;
              case 9:
                linv.add("TTS(M)");
                break;
              case 10:
                linv.add("TTS(V)");
                break;
              case 11:
                linv.add("TTS(S)");
                break;
              case 12:
                linv.add("TTS(K)");
                break;
              case 13:
                linv.add("TTS(DE)");
                break;
              case 14:
                linv.add("TTS(CV)");
                break;
              case 15:
                linv.add("TTS(RA)");
                break;
              case 16:
                linv.add("TTS(Q1)");
                break;
              case 17:
                linv.add("TTS(Q2)");
                break;
              case 18:
                linv.add("TTS(Q3)");
                break;
              case 19:
                linv.add("TTS(I50)");
                break;
              case 20:
                linv.add("TTS(MX)");
                break;
              case 21:
                linv.add("TTS(MN");
                break;
            }
          }
          break;
        case 27:
          // Kier-Hall uses a fixed six numbered blocks, not MAX_K, plus the TCN block: seven
          // blocks, the count MAX_KIERHALL gives for missing vectors.
          for (int t = 1; t <= 6; t++) {
            for (int li = 0; li < Linvariants; li++) {
              switch (invariants[li]) {
                case 0:
                  linv.add(t + "CN(N1)");
                  break;
                case 1:
                  linv.add(t + "CN(N2)");
                  break;
                case 2:
                  linv.add(t + "CN(N3)");
                  break;
                case 4:
                  linv.add(t + "CN(PN)");
                  break;
                case 5:
                  linv.add(t + "CN(G)");
                  break;
                case 6:
                  linv.add(t + "CN(A)");
                  break;
                case 7:
                  linv.add(t + "CN(P2)");
                  break;
                case 8:
                  linv.add(t + "CN(P3)");
                  break;
                case 9:
                  linv.add(t + "CN(M)");
                  break;
                case 10:
                  linv.add(t + "CN(V)");
                  break;
                case 11:
                  linv.add(t + "CN(S)");
                  break;
                case 12:
                  linv.add(t + "CN(K)");
                  break;
                case 13:
                  linv.add(t + "CN(DE)");
                  break;
                case 14:
                  linv.add(t + "CN(CV)");
                  break;
                case 15:
                  linv.add(t + "CN(RA)");
                  break;
                case 16:
                  linv.add(t + "CN(Q1)");
                  break;
                case 17:
                  linv.add(t + "CN(Q2)");
                  break;
                case 18:
                  linv.add(t + "CN(Q3)");
                  break;
                case 19:
                  linv.add(t + "CN(I50)");
                  break;
                case 20:
                  linv.add(t + "CN(MX)");
                  break;
                case 21:
                  linv.add(t + "CN(MN");
                  break;
              }
            }
          }
          for (int li = 0; li < Linvariants; li++) {
            switch (invariants[li]) {
              case 0:
                linv.add("TCN(N1)");
                break;
              case 1:
                linv.add("TCN(N2)");
                break;
              case 2:
                linv.add("TCN(N3)");
                break;
              case 4:
                linv.add("TCN(PN)");
                break;
              case 5:
                linv.add("TCN(G)");
                break;
              case 6:
                linv.add("TCN(A)");
                break;
              case 7:
                linv.add("TCN(P2)");
                break;
              case 8:
                linv.add("TCN(P3)");
                break;
              case 9:
                linv.add("TCN(M)");
                break;
              case 10:
                linv.add("TCN(V)");
                break;
              case 11:
                linv.add("TCN(S)");
                break;
              case 12:
                linv.add("TCN(K)");
                break;
              case 13:
                linv.add("TCN(DE)");
                break;
              case 14:
                linv.add("TCN(CV)");
                break;
              case 15:
                linv.add("TCN(RA)");
                break;
              case 16:
                linv.add("TCN(Q1)");
                break;
              case 17:
                linv.add("TCN(Q2)");
                break;
              case 18:
                linv.add("TCN(Q3)");
                break;
              case 19:
                linv.add("TCN(I50)");
                break;
              case 20:
                linv.add("TCN(MX)");
                break;
              case 21:
                linv.add("TCN(MN");
                break;
            }
          }
          break;
        // Mean information adds one block of names and no lag.
        case 28:
          for (int li = 0; li < Linvariants; li++) {
            switch (invariants[li]) {
              case 0:
                linv.add("MI(N1)");
                break;
              case 1:
                linv.add("MI(N2)");
                break;
              case 2:
                linv.add("MI(N3)");
                break;
              case 4:
                linv.add("MI(PN)");
                break;
              case 5:
                linv.add("MI(G)");
                break;
              case 6:
                linv.add("MI(A)");
                break;
              case 7:
                linv.add("MI(P2)");
                break;
              case 8:
                linv.add("MI(P3)");
                break;
              case 9:
                linv.add("MI(M)");
                break;
              case 10:
                linv.add("MI(V)");
                break;
              case 11:
                linv.add("MI(S)");
                break;
              case 12:
                linv.add("MI(K)");
                break;
              case 13:
                linv.add("MI(DE)");
                break;
              case 14:
                linv.add("MI(CV)");
                break;
              case 15:
                linv.add("MI(RA)");
                break;
              case 16:
                linv.add("MI(Q1)");
                break;
              case 17:
                linv.add("MI(Q2)");
                break;
              case 18:
                linv.add("MI(Q3)");
                break;
              case 19:
                linv.add("MI(I50)");
                break;
              case 20:
                linv.add("MI(MX)");
                break;
              case 21:
                linv.add("MI(MN");
                break;
            }
          }
          break;
        // Total and standardized information are single numbers per vector, so each adds one name
        // and no block.
        case 29:
          linv.add("TI");
          break;
        case 30:
          linv.add("SI");
          break;
        // Electrotopological-state family: one block.
        case 31:
          for (int li = 0; li < Linvariants; li++) {
            switch (invariants[li]) {
              case 0:
                linv.add("ES(N1)");
                break;
              case 1:
                linv.add("ES(N2)");
                break;
              case 2:
                linv.add("ES(N3)");
                break;
              case 4:
                linv.add("ES(PN)");
                break;
              case 5:
                linv.add("ES(G)");
                break;
              case 6:
                linv.add("ES(A)");
                break;
              case 7:
                linv.add("ES(P2)");
                break;
              case 8:
                linv.add("ES(P3)");
                break;
              case 9:
                linv.add("ES(M)");
                break;
              case 10:
                linv.add("ES(V)");
                break;
              case 11:
                linv.add("ES(S)");
                break;
              case 12:
                linv.add("ES(K)");
                break;
              case 13:
                linv.add("ES(DE)");
                break;
              case 14:
                linv.add("ES(CV)");
                break;
              case 15:
                linv.add("ES(RA)");
                break;
              case 16:
                linv.add("ES(Q1)");
                break;
              case 17:
                linv.add("ES(Q2)");
                break;
              case 18:
                linv.add("ES(Q3)");
                break;
              case 19:
                linv.add("ES(I50)");
                break;
              case 20:
                linv.add("ES(MX)");
                break;
              case 21:
                linv.add("ES(MN");
                break;
            }
          }
          break;
        // Ivanciuc-Balaban family: one block.
        case 32:
          for (int li = 0; li < Linvariants; li++) {
            switch (invariants[li]) {
              case 0:
                linv.add("IB(N1)");
                break;
              case 1:
                linv.add("IB(N2)");
                break;
              case 2:
                linv.add("IB(N3)");
                break;
              case 4:
                linv.add("IB(PN)");
                break;
              case 5:
                linv.add("IB(G)");
                break;
              case 6:
                linv.add("IB(A)");
                break;
              case 7:
                linv.add("IB(P2)");
                break;
              case 8:
                linv.add("IB(P3)");
                break;
              case 9:
                linv.add("IB(M)");
                break;
              case 10:
                linv.add("IB(V)");
                break;
              case 11:
                linv.add("IB(S)");
                break;
              case 12:
                linv.add("IB(K)");
                break;
              case 13:
                linv.add("IB(DE)");
                break;
              case 14:
                linv.add("IB(CV)");
                break;
              case 15:
                linv.add("IB(RA)");
                break;
              case 16:
                linv.add("IB(Q1)");
                break;
              case 17:
                linv.add("IB(Q2)");
                break;
              case 18:
                linv.add("IB(Q3)");
                break;
              case 19:
                linv.add("IB(I50)");
                break;
              case 20:
                linv.add("IB(MX)");
                break;
              case 21:
                linv.add("IB(MN");
                break;
            }
          }
          break;
      }
    }
    return linv;
  }

    /**
     * Check compound, keep the larger fragment, atom typing, aromaticity,
     * hydrogen handling and covalent radii; molecules without atoms and Markush structures are
     * rejected.
     */
    private IAtomContainer checkAndCleanMolecule(IAtomContainer molecule) throws CDKException {

        // The SMILES reader hands an unreadable line on as a molecule without atoms.
        if (molecule.getAtomCount() == 0) {
            throw new CDKException("Molecule without atoms. Skipped");
        }
        // The steps run in a fixed order: fragment choice first, so that typing, aromaticity and
        // hydrogen handling apply only to the part that is kept. Each failure is thrown as a
        // CDKException, which executeMolecularDescriptor turns into an NA row.
        if (!ConnectivityChecker.isConnected(molecule)) {

            IAtomContainerSet fragments = ConnectivityChecker.partitionIntoMolecules(molecule);
            // Three or more components are rejected. Exactly two are treated as a salt, and the
            // larger one is kept.
            if (fragments.getAtomContainerCount() > 2) {
                throw new CDKException("More than 2 components. Skipped");
            }
            /* To check salt */
            IAtomContainer frag1 = fragments.getAtomContainer(0);
            IAtomContainer frag2 = fragments.getAtomContainer(1);

            // When the counts are equal the second fragment is kept; for example 5 and 5 atoms
            // keep fragments.getAtomContainer(1).
            if (frag1.getAtomCount() > frag2.getAtomCount()) {
                molecule = frag1;
            } else {
                molecule = frag2;
            }
        }

        // Atom typing runs first because aromaticity detection relies on the configured atom
        // types.
        try {
            /* Percive Atoms type properties */
            AtomContainerManipulator.percieveAtomTypesAndConfigureAtoms(molecule);
        } catch (CDKException e) {
            throw new CDKException("Error in atom typing" + e.toString());
        }
        try {
            /* Detect Aromaticity */
            CDKHueckelAromaticityDetector.detectAromaticity(molecule);
        } catch (CDKException e) {
            throw new CDKException("Error in aromaticity detection");
        }

        /* Make hydrogens explicit or remove them */
        if (hIncluded) {
            // Implicit counts are computed first and then made explicit as H atoms.
            // setHydrogenAtoms then writes each heavy atom's count of bonded hydrogens back as its
            // implicit count.
            CDKHydrogenAdder adder = CDKHydrogenAdder.getInstance(molecule.getBuilder());
            adder.addImplicitHydrogens(molecule);

            AtomContainerManipulator.convertImplicitToExplicitHydrogens(molecule);
            /* Set Hydrogen atoms Counts*/
            setHydrogenAtoms(molecule);

        } else {
            // Without hIncluded, hydrogens are removed, so atom counts, degrees and property
            // vectors cover heavy atoms only. removeHydrogens returns a new container, hence the
            // reassignment.
            molecule = AtomContainerManipulator.removeHydrogens(molecule);
        }

        // Assign the covalent radius to every atom of the molecule.
        AtomTypeFactory factory;
        boolean isMarkush = false;
        try {
            // Covalent radii come from CDK's jmol atom-type table and are stored on each atom of
            // the kept molecule.
            factory = AtomTypeFactory.getInstance(
                    "org/openscience/cdk/config/data/jmol_atomtypes.txt",
                    molecule.getBuilder()
            );

        } catch (Exception ex) {
            throw new CDKException("I/O Error in Covalent Radius Caculation" + ex.toString());
        }

        for (IAtom atom : molecule.atoms()) {
            // An R atom marks a Markush structure. The loop stops at once and the molecule is
            // rejected after the loop.
            if (atom.getSymbol().equals("R")) {
                isMarkush = true;
                break;
            }
            String symbol = atom.getSymbol();
            // The lookup is by element symbol. A symbol missing from the table makes getAtomType
            // throw a CDKException, which rejects the molecule.
            IAtomType type = factory.getAtomType(symbol);
            double covalentR = type.getCovalentRadius();
            atom.setCovalentRadius(covalentR);
        }
        if (isMarkush) {
            throw new CDKException("Skipping Markush structure");
        }
        return molecule;
    }

    /**
     * For each non-hydrogen atom, counts the hydrogens bonded to it and stores that number as its
     * implicit hydrogen count; hydrogen atoms are left as they are. For example, the carbon of
     * explicit methane gets 4. The container is changed in place and also returned.
     */
    private IAtomContainer setHydrogenAtoms(IAtomContainer container) {

        for (int i = 0; i < container.getAtomCount(); i++) {
            int hCounter = 0;
            IAtom atom = container.getAtom(i);
            if (!atom.getSymbol().equalsIgnoreCase("H")) {
                List<IBond> bonds = container.getConnectedBondsList(atom);

                for (int j = 0; j < bonds.size(); j++) {
                    if (bonds.get(j).getConnectedAtom(atom).getSymbol().equalsIgnoreCase("H")) {
                        hCounter++;
                    }
                }
                container.getAtom(i).setImplicitHydrogenCount(hCounter);

            }
        }

        return container;
    }

    /*Lovis Properties Calculation*/
    private ArrayList propertiesLovis(IAtomContainer molecule, int opt) throws Exception {
        /* Inicialization */
        ArrayList listproperties = new ArrayList();
        // Returns per-atom vectors for property code opt, each value divided by its atom's vertex
        // degree, except for code 0. Code 0 is an all-ones vector and the only case with isWeigth
        // false. Codes 1 to 21 return one vector, while 22 and 23 return a list. Codes 15 and 16
        // have no branch.
        int atomCount = molecule.getAtomCount();
        // Degrees are computed once per call, then used to divide every vector returned.
        int[] vdegree = this.getVertexDegree(molecule);
        ArrayList listI = new ArrayList();
        double[] lovis = new double[0];
        // Set true before the branches so every weighted code leaves it true; only code 0 turns it
        // off.
        this.isWeigth = true;

        /*Properties Calculation */
        if (opt == 0) {
            // Code 0 gives every atom weight 1.0, so a 5-atom molecule gets {1, 1, 1, 1, 1}.
            lovis = new double[atomCount];
            for (int i = 0; i < atomCount; i++) {
                lovis[i] = 1.0;
            }
            this.isWeigth = false;
        } else if (opt == 1) {
            lovis = CDKLovisProperties.AtomicNumber(molecule);
        } else if (opt == 2) {
            lovis = CDKLovisProperties.AtomicMass(molecule);
        } else if (opt == 3) {
            lovis = CDKLovisProperties.VDW(molecule);
        } else if (opt == 4) {
            lovis = CDKLovisProperties.PaulingElectronegative(molecule);
        } else if (opt == 5) {
            lovis = CDKLovisProperties.Polarizability(molecule);
        } else if (opt == 6) {
            lovis = CDKLovisProperties.CovalentRadius(molecule);
        } else if (opt == 7) {
            lovis = CDKLovisProperties.ChargeLovis(molecule);
        } else if (opt == 8) {
            lovis = CDKLovisProperties.TPSALovis(molecule);
        } else if (opt == 9) {
            lovis = CDKLovisProperties.ALogPLovis(molecule);
        } else if (opt == 10) {
            lovis = CDKLovisProperties.AMRLovis(molecule);
        } else if (opt == 11) {
            lovis = CDKLovisProperties.ValenceDegreeLovis(molecule);
        } else if (opt == 12) {
            lovis = CDKLovisProperties.EccentricConnectivityLovis(molecule);
        } else if (opt == 13) {
            lovis = CDKLovisProperties.ElectrotopologicaState(molecule);
        } else if (opt == 14) {
            lovis = CDKLovisProperties.IntrisicState(molecule);
        } else if (opt == 17) {
            lovis = CDKLovisProperties.BondVD(molecule);
        } else if (opt == 18) {
            lovis = CDKLovisProperties.HuXu(molecule);
        } else if (opt == 19) {
            lovis = CDKLovisProperties.LiVD(molecule);
        } else if (opt == 20) {
            lovis = CDKLovisProperties.KupchikVD(molecule);
        } else if (opt == 21) {
            lovis = CDKLovisProperties.Alikhanidi(molecule);
        } else if (opt == 22) {
            // Codes 22 and 23 fill listI, not lovis, and the last branch below divides each of its
            // vectors.
            listI = CDKLovisProperties.Ivanciuc(molecule);
        } else if (opt == 23) {
            listI = CDKLovisProperties.DistaceCount(molecule);
        }

        // The all-ones vector is not divided, so every atom keeps weight 1.
        if (opt == 0) {
            listproperties.add(lovis);

        } else if (opt >= 1 && opt < 22) {
            // Division is done in double, so an atom of degree 0 gives Infinity or NaN rather than
            // an exception. For example, a value of 6.0 at degree 3 becomes 2.0.
            for (int j = 0; j < atomCount; j++) {
                lovis[j] = lovis[j] / (double) vdegree[j];
            }

            listproperties.add(lovis);
        } else {
            // Each vector in the list is divided in place and then added, so one property can
            // contribute several vectors.
            for (Object larr : listI) {
                lovis = (double[]) larr;
                for (int j = 0; j < atomCount; j++) {
                    lovis[j] = lovis[j] / (double) vdegree[j];
                }
                listproperties.add(lovis);

            }
        }

        return listproperties;
    }

    /*Vertex Degree Calculation*/
    private int[] getVertexDegree(IAtomContainer container) {
        // Computes each atom's degree as the sum of its connection-matrix row, with each entry
        // cast to int before it is added. Indices follow container order through getAtomNumber, so
        // the result lines up with the property vectors.
        int[] atomDegree = new int[container.getAtomCount()];
        double[][] connectionMatrix = ConnectionMatrix.getMatrix(container);
        for (IAtom atom1 : container.atoms()) {
            int index1 = container.getAtomNumber(atom1);
            for (IAtom atom2 : container.atoms()) {
                int index2 = container.getAtomNumber(atom2);
                atomDegree[index1] = atomDegree[index1] + (int) connectionMatrix[index1][index2];
            }
        }

        return atomDegree;
    }

    /**
     * Builds a subgraph-by-atom matrix from subgraph strings. For example, "0 2 5" sets entries 0,
     * 2 and 5 of its row to 1.0, and "1 3-0.5" sets entries 1 and 3 to 0.5. Entries not named stay
     * 0. A string containing more than one '-' leaves its row all zero. A non-numeric index throws
     * NumberFormatException, which rejects the molecule.
     */
    private double[][] getIncidenceMatrix(IAtomContainer container, ArrayList subgraph) throws Throwable {

        int subGcount = subgraph.size();
        int atomCount = container.getAtomCount();
        double[][] Q = new double[subGcount][atomCount];
        int count = 0;

        for (Object sub : subgraph) {
            String str = sub.toString();
            String str1[] = str.split("-");
            // No '-': every listed atom is marked with 1.0.
            if (str1.length == 1) {
                String st[] = str1[0].split(" ");

                for (String index : st) {
                    Q[count][Integer.parseInt(index)] = 1.0;
                }

            } else if (str1.length == 2) {
                // One '-': the text after it is the value placed on every listed atom.
                String st[] = str1[0].split(" ");
                for (String index : st) {
                    Q[count][Integer.parseInt(index)] = Double.parseDouble(str1[1]);
                }
            }
            count++;
        }

        return Q;

    }

    /**
     * Turns each entropy vector in vlovis into cells for the total part of a row, keeping vlovis
     * order. A vector holding only NA gets -999 placeholders in the count the computed path
     * yields. Any other vector is standardized if requested, then run through every code of
     * invariants. Cells are MathTools.Truncate(value, 6) followed by a space, except the geometric
     * mean, which is added as returned.
     */
    public String[] print(ArrayList vlovis, IAtomContainer lcdkmolec) throws Exception {
        ArrayList list = new ArrayList();
        listIndexProp = new ArrayList();
        int vlovissize = vlovis.size();
        int Linvariants = invariants.length;
        for (int j = 0; j < vlovissize; j++) {
            double[] DeltaI = (double[]) vlovis.get(j);
            // The marker is exactly one element equal to -999. A real one-atom vector whose value
            // is -999 is read the same way.
            if (DeltaI.length == 1 && DeltaI[0] == NA) {
                for (int i = 0; i < Linvariants; i++) {
                    int inva = this.invariants[i];
                    // Basic codes below 24 and the single-value codes 29 and 30 add one -999 each.
                    if ((inva >= MANHATAN_DISTANCE) && inva < AUTOCORRELATION || inva == TOTAL_INFORMATION
                            || inva == STANDARD_INFORMATION) {
                        list.add(NA + "");
                    } else if (inva == AUTOCORRELATION || inva == TOTAL_SUM || inva == GRAVITATIONAL) {
                        // Each lagged family adds MAX_K + 1 blocks. Each block counts the codes
                        // from the start of invariants up to the first code of 24 or more, so
                        // basic codes listed after a family code are not counted. For {0, 24} that
                        // is nine blocks of one cell.
                        for (int t = 0; t <= MAX_K; t++) {
                            for (int li = 0; li < Linvariants; li++) {
                                if (invariants[li] < AUTOCORRELATION) {
                                    list.add(NA + "");
                                } else {
                                    break;
                                }
                            }
                        }
                    } else if (inva == KIER_HALL) {
                        // Kier-Hall adds MAX_KIERHALL blocks, the seven the header names.
                        for (int t = 0; t < MAX_KIERHALL; t++) {
                            for (int li = 0; li < Linvariants; li++) {
                                if (invariants[li] < AUTOCORRELATION) {
                                    list.add(NA + "");
                                } else {
                                    break;
                                }
                            }
                        }
                    } else if (inva == MEAN_INFORMATION || inva == ELECTROTOTOPOGICAL_STATE
                            || inva == IVANCIUC_BALABAN_TYPE) {
                        // Single-block families add one block.
                        for (int li = 0; li < Linvariants; li++) {
                            if (invariants[li] < AUTOCORRELATION) {
                                list.add(NA + "");
                            } else {
                                break;
                            }
                        }
                    }
                }
            } else {
                double N1, N2, N3;
                String ggeom;
                double aritmeticM, mPotencial2, mPotencial3, mPotencialN, variance, skewness;
                double kurtosis, stdesv, varCoef, range, percentil25, percentil50, percentil75;
                double penrose, I50, xmax, xmin;

                double[] ddelta = new double[DeltaI.length];
                if (standarized) {
                    ddelta = MathTools.Standarize(DeltaI);
                } else {
                    ddelta = DeltaI;
                }
                // Each code has its own try, so a failing code adds a single -999 and the next
                // code still runs.
                for (int i = 0; i < Linvariants; i++) {
                    try {
                        switch (this.invariants[i]) {
                            case 0:
                                N1 = Norms.MinkoskyDistance(ddelta, 1);
                                // Truncate keeps six places and a space is appended, so every
                                // numeric cell ends in a space.
                                list.add(MathTools.Truncate(N1, 6) + " ");
                                break;
                            case 1:
                                N2 = Norms.MinkoskyDistance(ddelta, 2);
                                list.add(MathTools.Truncate(N2, 6) + " ");
                                break;
                            case 2:
                                N3 = Norms.MinkoskyDistance(ddelta, 3);
                                list.add(MathTools.Truncate(N3, 6) + " ");
                                break;
                            // Code 3 is accepted but adds no cell.
                            case 3:
                                break;
                            case 4:
                                penrose = Norms.PenroseSize(ddelta);
                                list.add(MathTools.Truncate(penrose, 6) + " ");
                                break;
                            case 5:
                                // The geometric mean arrives as a String from
                                // GeometricMeanBigNumber and is added without the trailing space.
                                ggeom = Means.GeometricMeanBigNumber(ddelta);
                                list.add(ggeom);
                                break;
                            case 6:
                                aritmeticM = Means.ArithmeticMean(ddelta);
                                list.add(MathTools.Truncate(aritmeticM, 6) + " ");
                                break;
                            case 7:
                                mPotencial2 = Means.PotentialMean(ddelta, 2);
                                list.add(MathTools.Truncate(mPotencial2, 6) + " ");
                                break;
                            case 8:
                                mPotencial3 = Means.PotentialMean(ddelta, 3);
                                list.add(MathTools.Truncate(mPotencial3, 6) + " ");
                                break;
                            case 9:
                                // Exponent -1 selects this potential-mean variant; codes 7 and 8
                                // use exponents 2 and 3.
                                mPotencialN = Means.PotentialMean(ddelta, -1);
                                list.add(MathTools.Truncate(mPotencialN, 6) + " ");
                                break;
                            case 10:
                                variance = Statistics.Variance(ddelta);
                                list.add(MathTools.Truncate(variance, 6) + " ");
                                break;
                            case 11:
                                skewness = Statistics.Skewness(ddelta);
                                list.add(MathTools.Truncate(skewness, 6) + " ");
                                break;
                            case 12:
                                kurtosis = Statistics.Kurtosis(ddelta);
                                list.add(MathTools.Truncate(kurtosis, 6) + " ");
                                break;
                            case 13:
                                stdesv = Statistics.StandardDeviation(ddelta);
                                list.add(MathTools.Truncate(stdesv, 6) + " ");
                                break;
                            case 14:
                                varCoef = Statistics.VariationCoefficient(ddelta);
                                list.add(MathTools.Truncate(varCoef, 6) + " ");
                                break;
                            case 15:
                                range = Statistics.Range(ddelta);
                                list.add(MathTools.Truncate(range, 6) + " ");
                                break;
                            case 16:
                                // Codes 16 to 18 call the same Percentil method with 25, 50 and
                                // 75.
                                percentil25 = Statistics.Percentil(ddelta, 25);
                                list.add(MathTools.Truncate(percentil25, 6) + " ");
                                break;
                            case 17:
                                percentil50 = Statistics.Percentil(ddelta, 50);
                                list.add(MathTools.Truncate(percentil50, 6) + " ");
                                break;
                            case 18:
                                percentil75 = Statistics.Percentil(ddelta, 75);
                                list.add(MathTools.Truncate(percentil75, 6) + " ");
                                break;
                            case 19:
                                I50 = Statistics.I50(ddelta);
                                list.add(MathTools.Truncate(I50, 6) + " ");
                                break;
                            case 20:
                                xmax = Statistics.XMax(ddelta);
                                list.add(MathTools.Truncate(xmax, 6) + " ");
                                break;
                            case 21:
                                xmin = Statistics.XMin(ddelta);
                                list.add(MathTools.Truncate(xmin, 6) + " ");
                                break;
                            // Codes 22 and 23 add no cell.
                            case 22:
                                break;
                            case 23:
                                break;
                            case 24: {
                                // Autocorrelation at lags 1 to MAX_K over the molecule. Each lag
                                // gives a vector that is summarized by every basic code in array
                                // order, so cells run lag by lag: all codes at lag 1, then all
                                // codes at lag 2.
                                for (int t = 1; t <= MAX_K; t++) {
                                    double[] tLovis;
                                    try {
                                        // The last argument is passed as true in every family call
                                        // in this method.
                                        tLovis = Classics.Autocorrelation(ddelta, lcdkmolec, t, true);
                                    } catch (Exception e) {
                                        // A failed lag adds one -999 per code below 24, keeping
                                        // the block's width, and continue moves on to the next
                                        // lag.
                                        int linvariants = this.invariants.length;
                                        for (int li = 0; li < linvariants; li++) {
                                            if (invariants[li] < AUTOCORRELATION) {
                                                list.add(NA + "");
                                            }
                                        }
                                        continue;
                                    }
                                    int linvariants = this.invariants.length;
                                    for (int li = 0; li < linvariants; li++) {
                                        try {
                                            // Family codes in this inner switch fall to default
                                            // and add nothing, so families never recurse.
                                            switch (this.invariants[li]) {
                                                case 0:
                                                    N1 = Norms.MinkoskyDistance(tLovis, 1);
                                                    list.add(MathTools.Truncate(N1, 6) + " ");
                                                    break;
                                                case 1:
                                                    N2 = Norms.MinkoskyDistance(tLovis, 2);
                                                    list.add(MathTools.Truncate(N2, 6) + " ");
                                                    break;
                                                case 2:
                                                    N3 = Norms.MinkoskyDistance(tLovis, 3);
                                                    list.add(MathTools.Truncate(N3, 6) + " ");
                                                    break;
                                                case 3:
                                                    break;
                                                case 4:
                                                    penrose = Norms.PenroseSize(tLovis);
                                                    list.add(MathTools.Truncate(penrose, 6) + " ");
                                                    break;
                                                case 5:
                                                    ggeom = Means.GeometricMeanBigNumber(tLovis);
                                                    list.add(ggeom);
                                                    break;
                                                case 6:
                                                    aritmeticM = Means.ArithmeticMean(tLovis);
                                                    list.add(MathTools.Truncate(aritmeticM, 6) + " ");
                                                    break;
                                                case 7:
                                                    mPotencial2 = Means.PotentialMean(tLovis, 2);
                                                    list.add(MathTools.Truncate(mPotencial2, 6) + " ");
                                                    break;
                                                case 8:
                                                    mPotencial3 = Means.PotentialMean(tLovis, 3);
                                                    list.add(MathTools.Truncate(mPotencial3, 6) + " ");
                                                    break;
                                                case 9:
                                                    mPotencialN = Means.PotentialMean(tLovis, -1);
                                                    list.add(MathTools.Truncate(mPotencialN, 6) + " ");
                                                    break;
                                                case 10:
                                                    variance = Statistics.Variance(tLovis);
                                                    list.add(MathTools.Truncate(variance, 6) + " ");
                                                    break;
                                                case 11:
                                                    skewness = Statistics.Skewness(tLovis);
                                                    list.add(MathTools.Truncate(skewness, 6) + " ");
                                                    break;
                                                case 12:
                                                    kurtosis = Statistics.Kurtosis(tLovis);
                                                    list.add(MathTools.Truncate(kurtosis, 6) + " ");
                                                    break;
                                                case 13:
                                                    stdesv = Statistics.StandardDeviation(tLovis);
                                                    list.add(MathTools.Truncate(stdesv, 6) + " ");
                                                    break;
                                                case 14:
                                                    varCoef = Statistics.VariationCoefficient(tLovis);
                                                    list.add(MathTools.Truncate(varCoef, 6) + " ");
                                                    break;
                                                case 15:
                                                    range = Statistics.Range(tLovis);
                                                    list.add(MathTools.Truncate(range, 6) + " ");
                                                    break;
                                                case 16:
                                                    percentil25 = Statistics.Percentil(tLovis, 25);
                                                    list.add(MathTools.Truncate(percentil25, 6) + " ");
                                                    break;
                                                case 17:
                                                    percentil50 = Statistics.Percentil(tLovis, 50);
                                                    list.add(MathTools.Truncate(percentil50, 6) + " ");
                                                    break;
                                                case 18:
                                                    percentil75 = Statistics.Percentil(tLovis, 75);
                                                    list.add(MathTools.Truncate(percentil75, 6) + " ");
                                                    break;
                                                case 19:
                                                    I50 = Statistics.I50(tLovis);
                                                    list.add(MathTools.Truncate(I50, 6) + " ");
                                                    break;
                                                case 20:
                                                    xmax = Statistics.XMax(tLovis);
                                                    list.add(MathTools.Truncate(xmax, 6) + " ");
                                                    break;
                                                case 21:
                                                    xmin = Statistics.XMin(tLovis);
                                                    list.add(MathTools.Truncate(xmin, 6) + " ");
                                                    break;
                                                case 22:
                                                    break;
                                                case 23:
                                                    break;
                                                default:
                                                    break;

                                            }

                                        } catch (Exception e) {
                                            // A failing code inside a block adds one -999 and the
                                            // block continues.
                                            list.add(NA + "");
                                        }
                                    }

                                }
                                // Lag 0 is computed after lags 1..MAX_K.
                                double[] tLovis;
                                try {
                                    // Lag 0 comes last, after the numbered lags, to match the TAC
                                    // header block. If it fails, that block is filled with -999.
                                    tLovis = Classics.Autocorrelation(ddelta, lcdkmolec, 0, true);
                                } catch (Exception e) {
                                    int linvariants = this.invariants.length;
                                    for (int li = 0; li < linvariants; li++) {
                                        if (invariants[li] < AUTOCORRELATION) {
                                            list.add(NA + "");
                                        }
                                    }
                                    // This break leaves the case, not the loop over invariants, so
                                    // later codes still run.
                                    break;
                                }
                                int linvariants = this.invariants.length;
                                for (int li = 0; li < linvariants; li++) {
                                    try {
                                        switch (this.invariants[li]) {
                                            case 0:
                                                N1 = Norms.MinkoskyDistance(tLovis, 1);
                                                list.add(MathTools.Truncate(N1, 6) + " ");
                                                break;
                                            case 1:
                                                N2 = Norms.MinkoskyDistance(tLovis, 2);
                                                list.add(MathTools.Truncate(N2, 6) + " ");
                                                break;
                                            case 2:
                                                N3 = Norms.MinkoskyDistance(tLovis, 3);
                                                list.add(MathTools.Truncate(N3, 6) + " ");
                                                break;
                                            case 3:
                                                break;
                                            case 4:
                                                penrose = Norms.PenroseSize(tLovis);
                                                list.add(MathTools.Truncate(penrose, 6) + " ");
                                                break;
                                            case 5:
                                                ggeom = Means.GeometricMeanBigNumber(tLovis);
                                                list.add(ggeom);
                                                break;
                                            case 6:
                                                aritmeticM = Means.ArithmeticMean(tLovis);
                                                list.add(MathTools.Truncate(aritmeticM, 6) + " ");
                                                break;
                                            case 7:
                                                mPotencial2 = Means.PotentialMean(tLovis, 2);
                                                list.add(MathTools.Truncate(mPotencial2, 6) + " ");
                                                break;
                                            case 8:
                                                mPotencial3 = Means.PotentialMean(tLovis, 3);
                                                list.add(MathTools.Truncate(mPotencial3, 6) + " ");
                                                break;
                                            case 9:
                                                mPotencialN = Means.PotentialMean(tLovis, -1);
                                                list.add(MathTools.Truncate(mPotencialN, 6) + " ");
                                                break;
                                            case 10:
                                                variance = Statistics.Variance(tLovis);
                                                list.add(MathTools.Truncate(variance, 6) + " ");
                                                break;
                                            case 11:
                                                skewness = Statistics.Skewness(tLovis);
                                                list.add(MathTools.Truncate(skewness, 6) + " ");
                                                break;
                                            case 12:
                                                kurtosis = Statistics.Kurtosis(tLovis);
                                                list.add(MathTools.Truncate(kurtosis, 6) + " ");
                                                break;
                                            case 13:
                                                stdesv = Statistics.StandardDeviation(tLovis);
                                                list.add(MathTools.Truncate(stdesv, 6) + " ");
                                                break;
                                            case 14:
                                                varCoef = Statistics.VariationCoefficient(tLovis);
                                                list.add(MathTools.Truncate(varCoef, 6) + " ");
                                                break;
                                            case 15:
                                                range = Statistics.Range(tLovis);
                                                list.add(MathTools.Truncate(range, 6) + " ");
                                                break;
                                            case 16:
                                                percentil25 = Statistics.Percentil(tLovis, 25);
                                                list.add(MathTools.Truncate(percentil25, 6) + " ");
                                                break;
                                            case 17:
                                                percentil50 = Statistics.Percentil(tLovis, 50);
                                                list.add(MathTools.Truncate(percentil50, 6) + " ");
                                                break;
                                            case 18:
                                                percentil75 = Statistics.Percentil(tLovis, 75);
                                                list.add(MathTools.Truncate(percentil75, 6) + " ");
                                                break;
                                            case 19:
                                                I50 = Statistics.I50(tLovis);
                                                list.add(MathTools.Truncate(I50, 6) + " ");
                                                break;
                                            case 20:
                                                xmax = Statistics.XMax(tLovis);
                                                list.add(MathTools.Truncate(xmax, 6) + " ");
                                                break;
                                            case 21:
                                                xmin = Statistics.XMin(tLovis);
                                                list.add(MathTools.Truncate(xmin, 6) + " ");
                                                break;
                                            case 22:
                                                break;
                                            case 23:
                                                break;
                                            default:
                                                break;
                                        }

                                    } catch (Exception e) {
                                        list.add(NA + "");
                                    }
                                }
                                break;
                            }

                            // Gravitational family, with the same layout as autocorrelation: lags
                            // 1 to MAX_K, then lag 0.
                            case 25: {
                                for (int t = 1; t <= MAX_K; t++) {
                                    double[] tLovis;
                                    try {
                                        // A failure at one lag fills only that lag's block with
                                        // -999.
                                        tLovis = Classics.Gravitational(ddelta, lcdkmolec, t, true);
                                    } catch (Exception e) {
                                        int linvariants = this.invariants.length;
                                        for (int li = 0; li < linvariants; li++) {
                                            if (invariants[li] < AUTOCORRELATION) {
                                                list.add(NA + "");
                                            }
                                        }
                                        continue;
                                    }
                                    int linvariants = this.invariants.length;
                                    for (int li = 0; li < linvariants; li++) {
                                        try {
                                            switch (this.invariants[li]) {
                                                case 0:
                                                    N1 = Norms.MinkoskyDistance(tLovis, 1);
                                                    list.add(MathTools.Truncate(N1, 6) + " ");
                                                    break;
                                                case 1:
                                                    N2 = Norms.MinkoskyDistance(tLovis, 2);
                                                    list.add(MathTools.Truncate(N2, 6) + " ");
                                                    break;
                                                case 2:
                                                    N3 = Norms.MinkoskyDistance(tLovis, 3);
                                                    list.add(MathTools.Truncate(N3, 6) + " ");
                                                    break;
                                                case 3:
                                                    break;
                                                case 4:
                                                    penrose = Norms.PenroseSize(tLovis);
                                                    list.add(MathTools.Truncate(penrose, 6) + " ");
                                                    break;
                                                case 5:
                                                    ggeom = Means.GeometricMeanBigNumber(tLovis);
                                                    list.add(ggeom);
                                                    break;
                                                case 6:
                                                    aritmeticM = Means.ArithmeticMean(tLovis);
                                                    list.add(MathTools.Truncate(aritmeticM, 6) + " ");
                                                    break;
                                                case 7:
                                                    mPotencial2 = Means.PotentialMean(tLovis, 2);
                                                    list.add(MathTools.Truncate(mPotencial2, 6) + " ");
                                                    break;
                                                case 8:
                                                    mPotencial3 = Means.PotentialMean(tLovis, 3);
                                                    list.add(MathTools.Truncate(mPotencial3, 6) + " ");
                                                    break;
                                                case 9:
                                                    mPotencialN = Means.PotentialMean(tLovis, -1);
                                                    list.add(MathTools.Truncate(mPotencialN, 6) + " ");
                                                    break;
                                                case 10:
                                                    variance = Statistics.Variance(tLovis);
                                                    list.add(MathTools.Truncate(variance, 6) + " ");
                                                    break;
                                                case 11:
                                                    skewness = Statistics.Skewness(tLovis);
                                                    list.add(MathTools.Truncate(skewness, 6) + " ");
                                                    break;
                                                case 12:
                                                    kurtosis = Statistics.Kurtosis(tLovis);
                                                    list.add(MathTools.Truncate(kurtosis, 6) + " ");
                                                    break;
                                                case 13:
                                                    stdesv = Statistics.StandardDeviation(tLovis);
                                                    list.add(MathTools.Truncate(stdesv, 6) + " ");
                                                    break;
                                                case 14:
                                                    varCoef = Statistics.VariationCoefficient(tLovis);
                                                    list.add(MathTools.Truncate(varCoef, 6) + " ");
                                                    break;
                                                case 15:
                                                    range = Statistics.Range(tLovis);
                                                    list.add(MathTools.Truncate(range, 6) + " ");
                                                    break;
                                                case 16:
                                                    percentil25 = Statistics.Percentil(tLovis, 25);
                                                    list.add(MathTools.Truncate(percentil25, 6) + " ");
                                                    break;
                                                case 17:
                                                    percentil50 = Statistics.Percentil(tLovis, 50);
                                                    list.add(MathTools.Truncate(percentil50, 6) + " ");
                                                    break;
                                                case 18:
                                                    percentil75 = Statistics.Percentil(tLovis, 75);
                                                    list.add(MathTools.Truncate(percentil75, 6) + " ");
                                                    break;
                                                case 19:
                                                    I50 = Statistics.I50(tLovis);
                                                    list.add(MathTools.Truncate(I50, 6) + " ");
                                                    break;
                                                case 20:
                                                    xmax = Statistics.XMax(tLovis);
                                                    list.add(MathTools.Truncate(xmax, 6) + " ");
                                                    break;
                                                case 21:
                                                    xmin = Statistics.XMin(tLovis);
                                                    list.add(MathTools.Truncate(xmin, 6) + " ");
                                                    break;
                                                case 22:
                                                    break;
                                                case 23:
                                                    break;
                                                default:
                                                    break;

                                            }

                                        } catch (Exception e) {
                                            list.add(NA + "");
                                        }
                                    }

                                }
                                // Lag 0 is computed after lags 1..MAX_K.
                                double[] tLovis;
                                try {
                                    tLovis = Classics.Gravitational(ddelta, lcdkmolec, 0, true);
                                } catch (Exception e) {
                                    int linvariants = this.invariants.length;
                                    for (int li = 0; li < linvariants; li++) {
                                        if (invariants[li] < AUTOCORRELATION) {
                                            list.add(NA + "");
                                        }
                                    }
                                    break;
                                }
                                int linvariants = this.invariants.length;
                                for (int li = 0; li < linvariants; li++) {
                                    try {
                                        switch (this.invariants[li]) {
                                            case 0:
                                                N1 = Norms.MinkoskyDistance(tLovis, 1);
                                                list.add(MathTools.Truncate(N1, 6) + " ");
                                                break;
                                            case 1:
                                                N2 = Norms.MinkoskyDistance(tLovis, 2);
                                                list.add(MathTools.Truncate(N2, 6) + " ");
                                                break;
                                            case 2:
                                                N3 = Norms.MinkoskyDistance(tLovis, 3);
                                                list.add(MathTools.Truncate(N3, 6) + " ");
                                                break;
                                            case 3:
                                                break;
                                            case 4:
                                                penrose = Norms.PenroseSize(tLovis);
                                                list.add(MathTools.Truncate(penrose, 6) + " ");
                                                break;
                                            case 5:
                                                ggeom = Means.GeometricMeanBigNumber(tLovis);
                                                list.add(ggeom);
                                                break;
                                            case 6:
                                                aritmeticM = Means.ArithmeticMean(tLovis);
                                                list.add(MathTools.Truncate(aritmeticM, 6) + " ");
                                                break;
                                            case 7:
                                                mPotencial2 = Means.PotentialMean(tLovis, 2);
                                                list.add(MathTools.Truncate(mPotencial2, 6) + " ");
                                                break;
                                            case 8:
                                                mPotencial3 = Means.PotentialMean(tLovis, 3);
                                                list.add(MathTools.Truncate(mPotencial3, 6) + " ");
                                                break;
                                            case 9:
                                                mPotencialN = Means.PotentialMean(tLovis, -1);
                                                list.add(MathTools.Truncate(mPotencialN, 6) + " ");
                                                break;
                                            case 10:
                                                variance = Statistics.Variance(tLovis);
                                                list.add(MathTools.Truncate(variance, 6) + " ");
                                                break;
                                            case 11:
                                                skewness = Statistics.Skewness(tLovis);
                                                list.add(MathTools.Truncate(skewness, 6) + " ");
                                                break;
                                            case 12:
                                                kurtosis = Statistics.Kurtosis(tLovis);
                                                list.add(MathTools.Truncate(kurtosis, 6) + " ");
                                                break;
                                            case 13:
                                                stdesv = Statistics.StandardDeviation(tLovis);
                                                list.add(MathTools.Truncate(stdesv, 6) + " ");
                                                break;
                                            case 14:
                                                varCoef = Statistics.VariationCoefficient(tLovis);
                                                list.add(MathTools.Truncate(varCoef, 6) + " ");
                                                break;
                                            case 15:
                                                range = Statistics.Range(tLovis);
                                                list.add(MathTools.Truncate(range, 6) + " ");
                                                break;
                                            case 16:
                                                percentil25 = Statistics.Percentil(tLovis, 25);
                                                list.add(MathTools.Truncate(percentil25, 6) + " ");
                                                break;
                                            case 17:
                                                percentil50 = Statistics.Percentil(tLovis, 50);
                                                list.add(MathTools.Truncate(percentil50, 6) + " ");
                                                break;
                                            case 18:
                                                percentil75 = Statistics.Percentil(tLovis, 75);
                                                list.add(MathTools.Truncate(percentil75, 6) + " ");
                                                break;
                                            case 19:
                                                I50 = Statistics.I50(tLovis);
                                                list.add(MathTools.Truncate(I50, 6) + " ");
                                                break;
                                            case 20:
                                                xmax = Statistics.XMax(tLovis);
                                                list.add(MathTools.Truncate(xmax, 6) + " ");
                                                break;
                                            case 21:
                                                xmin = Statistics.XMin(tLovis);
                                                list.add(MathTools.Truncate(xmin, 6) + " ");
                                                break;
                                            case 22:
                                                break;
                                            case 23:
                                                break;
                                            default:
                                                break;

                                        }

                                    } catch (Exception e) {
                                        list.add(NA + "");
                                    }
                                }
                                break;
                            }
                            // Total-sum family, laid out the same way: numbered lags first, then
                            // lag 0.
                            case 26: {
                                for (int t = 1; t <= MAX_K; t++) {
                                    double[] tLovis;
                                    try {
                                        tLovis = Classics.TotalSumLagK(ddelta, lcdkmolec, t, true);
                                    } catch (Exception e) {
                                        int linvariants = this.invariants.length;
                                        for (int li = 0; li < linvariants; li++) {
                                            if (invariants[li] < AUTOCORRELATION) {
                                                list.add(NA + "");
                                            }
                                        }
                                        continue;
                                    }
                                    int linvariants = this.invariants.length;
                                    for (int li = 0; li < linvariants; li++) {
                                        try {
                                            switch (this.invariants[li]) {
                                                case 0:
                                                    N1 = Norms.MinkoskyDistance(tLovis, 1);
                                                    list.add(MathTools.Truncate(N1, 6) + " ");
                                                    break;
                                                case 1:
                                                    N2 = Norms.MinkoskyDistance(tLovis, 2);
                                                    list.add(MathTools.Truncate(N2, 6) + " ");
                                                    break;
                                                case 2:
                                                    N3 = Norms.MinkoskyDistance(tLovis, 3);
                                                    list.add(MathTools.Truncate(N3, 6) + " ");
                                                    break;
                                                case 3:
                                                    break;
                                                case 4:
                                                    penrose = Norms.PenroseSize(tLovis);
                                                    list.add(MathTools.Truncate(penrose, 6) + " ");
                                                    break;
                                                case 5:
                                                    ggeom = Means.GeometricMeanBigNumber(tLovis);
                                                    list.add(ggeom);
                                                    break;
                                                case 6:
                                                    aritmeticM = Means.ArithmeticMean(tLovis);
                                                    list.add(MathTools.Truncate(aritmeticM, 6) + " ");
                                                    break;
                                                case 7:
                                                    mPotencial2 = Means.PotentialMean(tLovis, 2);
                                                    list.add(MathTools.Truncate(mPotencial2, 6) + " ");
                                                    break;
                                                case 8:
                                                    mPotencial3 = Means.PotentialMean(tLovis, 3);
                                                    list.add(MathTools.Truncate(mPotencial3, 6) + " ");
                                                    break;
                                                case 9:
                                                    mPotencialN = Means.PotentialMean(tLovis, -1);
                                                    list.add(MathTools.Truncate(mPotencialN, 6) + " ");
                                                    break;
                                                case 10:
                                                    variance = Statistics.Variance(tLovis);
                                                    list.add(MathTools.Truncate(variance, 6) + " ");
                                                    break;
                                                case 11:
                                                    skewness = Statistics.Skewness(tLovis);
                                                    list.add(MathTools.Truncate(skewness, 6) + " ");
                                                    break;
                                                case 12:
                                                    kurtosis = Statistics.Kurtosis(tLovis);
                                                    list.add(MathTools.Truncate(kurtosis, 6) + " ");
                                                    break;
                                                case 13:
                                                    stdesv = Statistics.StandardDeviation(tLovis);
                                                    list.add(MathTools.Truncate(stdesv, 6) + " ");
                                                    break;
                                                case 14:
                                                    varCoef = Statistics.VariationCoefficient(tLovis);
                                                    list.add(MathTools.Truncate(varCoef, 6) + " ");
                                                    break;
                                                case 15:
                                                    range = Statistics.Range(tLovis);
                                                    list.add(MathTools.Truncate(range, 6) + " ");
                                                    break;
                                                case 16:
                                                    percentil25 = Statistics.Percentil(tLovis, 25);
                                                    list.add(MathTools.Truncate(percentil25, 6) + " ");
                                                    break;
                                                case 17:
                                                    percentil50 = Statistics.Percentil(tLovis, 50);
                                                    list.add(MathTools.Truncate(percentil50, 6) + " ");
                                                    break;
                                                case 18:
                                                    percentil75 = Statistics.Percentil(tLovis, 75);
                                                    list.add(MathTools.Truncate(percentil75, 6) + " ");
                                                    break;
                                                case 19:
                                                    I50 = Statistics.I50(tLovis);
                                                    list.add(MathTools.Truncate(I50, 6) + " ");
                                                    break;
                                                case 20:
                                                    xmax = Statistics.XMax(tLovis);
                                                    list.add(MathTools.Truncate(xmax, 6) + " ");
                                                    break;
                                                case 21:
                                                    xmin = Statistics.XMin(tLovis);
                                                    list.add(MathTools.Truncate(xmin, 6) + " ");
                                                    break;
                                                case 22:
                                                    break;
                                                case 23:
                                                    break;
                                                default:
                                                    break;

                                            }

                                        } catch (Exception e) {
                                            list.add(NA + "");
                                        }
                                    }

                                }
                                // Lag 0 is computed after lags 1..MAX_K.
                                double[] tLovis;
                                try {
                                    tLovis = Classics.TotalSumLagK(ddelta, lcdkmolec, 0, true);
                                } catch (Exception e) {
                                    int linvariants = this.invariants.length;
                                    for (int li = 0; li < linvariants; li++) {
                                        if (invariants[li] < AUTOCORRELATION) {
                                            list.add(NA + "");
                                        }
                                    }
                                    break;
                                }
                                int linvariants = this.invariants.length;
                                for (int li = 0; li < linvariants; li++) {
                                    try {
                                        switch (this.invariants[li]) {
                                            case 0:
                                                N1 = Norms.MinkoskyDistance(tLovis, 1);
                                                list.add(MathTools.Truncate(N1, 6) + " ");
                                                break;
                                            case 1:
                                                N2 = Norms.MinkoskyDistance(tLovis, 2);
                                                list.add(MathTools.Truncate(N2, 6) + " ");
                                                break;
                                            case 2:
                                                N3 = Norms.MinkoskyDistance(tLovis, 3);
                                                list.add(MathTools.Truncate(N3, 6) + " ");
                                                break;
                                            case 3:
                                                break;
                                            case 4:
                                                penrose = Norms.PenroseSize(tLovis);
                                                list.add(MathTools.Truncate(penrose, 6) + " ");
                                                break;
                                            case 5:
                                                ggeom = Means.GeometricMeanBigNumber(tLovis);
                                                list.add(ggeom);
                                                break;
                                            case 6:
                                                aritmeticM = Means.ArithmeticMean(tLovis);
                                                list.add(MathTools.Truncate(aritmeticM, 6) + " ");
                                                break;
                                            case 7:
                                                mPotencial2 = Means.PotentialMean(tLovis, 2);
                                                list.add(MathTools.Truncate(mPotencial2, 6) + " ");
                                                break;
                                            case 8:
                                                mPotencial3 = Means.PotentialMean(tLovis, 3);
                                                list.add(MathTools.Truncate(mPotencial3, 6) + " ");
                                                break;
                                            case 9:
                                                mPotencialN = Means.PotentialMean(tLovis, -1);
                                                list.add(MathTools.Truncate(mPotencialN, 6) + " ");
                                                break;
                                            case 10:
                                                variance = Statistics.Variance(tLovis);
                                                list.add(MathTools.Truncate(variance, 6) + " ");
                                                break;
                                            case 11:
                                                skewness = Statistics.Skewness(tLovis);
                                                list.add(MathTools.Truncate(skewness, 6) + " ");
                                                break;
                                            case 12:
                                                kurtosis = Statistics.Kurtosis(tLovis);
                                                list.add(MathTools.Truncate(kurtosis, 6) + " ");
                                                break;
                                            case 13:
                                                stdesv = Statistics.StandardDeviation(tLovis);
                                                list.add(MathTools.Truncate(stdesv, 6) + " ");
                                                break;
                                            case 14:
                                                varCoef = Statistics.VariationCoefficient(tLovis);
                                                list.add(MathTools.Truncate(varCoef, 6) + " ");
                                                break;
                                            case 15:
                                                range = Statistics.Range(tLovis);
                                                list.add(MathTools.Truncate(range, 6) + " ");
                                                break;
                                            case 16:
                                                percentil25 = Statistics.Percentil(tLovis, 25);
                                                list.add(MathTools.Truncate(percentil25, 6) + " ");
                                                break;
                                            case 17:
                                                percentil50 = Statistics.Percentil(tLovis, 50);
                                                list.add(MathTools.Truncate(percentil50, 6) + " ");
                                                break;
                                            case 18:
                                                percentil75 = Statistics.Percentil(tLovis, 75);
                                                list.add(MathTools.Truncate(percentil75, 6) + " ");
                                                break;
                                            case 19:
                                                I50 = Statistics.I50(tLovis);
                                                list.add(MathTools.Truncate(I50, 6) + " ");
                                                break;
                                            case 20:
                                                xmax = Statistics.XMax(tLovis);
                                                list.add(MathTools.Truncate(xmax, 6) + " ");
                                                break;
                                            case 21:
                                                xmin = Statistics.XMin(tLovis);
                                                list.add(MathTools.Truncate(xmin, 6) + " ");
                                                break;
                                            case 22:
                                                break;
                                            case 23:
                                                break;
                                            default:
                                                break;

                                        }

                                    } catch (Exception e) {
                                        list.add(NA + "");
                                    }
                                }
                                break;
                            }
                            case 27: {
                                Vector[] vk;
                                try {
                                    // Kier-Hall returns an array of Vectors of numeric strings.
                                    // Each is parsed into a vector and summarized like a lag
                                    // block. The block count is vk.length, while missing vectors
                                    // get MAX_KIERHALL blocks.
                                    vk = Classics.KierHall(ddelta, lcdkmolec, true);
                                } catch (Exception e) {
                                    int linvariants = this.invariants.length;
                                    for (int li = 0; li < linvariants; li++) {
                                        if (invariants[li] < AUTOCORRELATION) {
                                            list.add(NA + "");
                                        }
                                    }
                                    break;
                                }

                                for (int t = 0; t < vk.length; t++) {
                                    double[] tLovis = new double[vk[t].size()];
                                    for (int ids = 0; ids < vk[t].size(); ids++) {
                                        // A non-numeric entry throws NumberFormatException outside
                                        // the per-code try. The outer catch then adds one -999,
                                        // and the remaining blocks of this code are not written.
                                        tLovis[ids] = (Double.parseDouble((String) vk[t].get(ids)));
                                    }

                                    int linvariants = this.invariants.length;
                                    for (int li = 0; li < linvariants; li++) {
                                        try {
                                            switch (this.invariants[li]) {
                                                case 0:
                                                    N1 = Norms.MinkoskyDistance(tLovis, 1);
                                                    list.add(MathTools.Truncate(N1, 6) + " ");
                                                    break;
                                                case 1:
                                                    N2 = Norms.MinkoskyDistance(tLovis, 2);
                                                    list.add(MathTools.Truncate(N2, 6) + " ");
                                                    break;
                                                case 2:
                                                    N3 = Norms.MinkoskyDistance(tLovis, 3);
                                                    list.add(MathTools.Truncate(N3, 6) + " ");
                                                    break;
                                                case 3:
                                                    break;
                                                case 4:
                                                    penrose = Norms.PenroseSize(tLovis);
                                                    list.add(MathTools.Truncate(penrose, 6) + " ");
                                                    break;
                                                case 5:
                                                    ggeom = Means.GeometricMeanBigNumber(tLovis);
                                                    list.add(ggeom);
                                                    break;
                                                case 6:
                                                    aritmeticM = Means.ArithmeticMean(tLovis);
                                                    list.add(MathTools.Truncate(aritmeticM, 6) + " ");
                                                    break;
                                                case 7:
                                                    mPotencial2 = Means.PotentialMean(tLovis, 2);
                                                    list.add(MathTools.Truncate(mPotencial2, 6) + " ");
                                                    break;
                                                case 8:
                                                    mPotencial3 = Means.PotentialMean(tLovis, 3);
                                                    list.add(MathTools.Truncate(mPotencial3, 6) + " ");
                                                    break;
                                                case 9:
                                                    mPotencialN = Means.PotentialMean(tLovis, -1);
                                                    list.add(MathTools.Truncate(mPotencialN, 6) + " ");
                                                    break;
                                                case 10:
                                                    variance = Statistics.Variance(tLovis);
                                                    list.add(MathTools.Truncate(variance, 6) + " ");
                                                    break;
                                                case 11:
                                                    skewness = Statistics.Skewness(tLovis);
                                                    list.add(MathTools.Truncate(skewness, 6) + " ");
                                                    break;
                                                case 12:
                                                    kurtosis = Statistics.Kurtosis(tLovis);
                                                    list.add(MathTools.Truncate(kurtosis, 6) + " ");
                                                    break;
                                                case 13:
                                                    stdesv = Statistics.StandardDeviation(tLovis);
                                                    list.add(MathTools.Truncate(stdesv, 6) + " ");
                                                    break;
                                                case 14:
                                                    varCoef = Statistics.VariationCoefficient(tLovis);
                                                    list.add(MathTools.Truncate(varCoef, 6) + " ");
                                                    break;
                                                case 15:
                                                    range = Statistics.Range(tLovis);
                                                    list.add(MathTools.Truncate(range, 6) + " ");
                                                    break;
                                                case 16:
                                                    percentil25 = Statistics.Percentil(tLovis, 25);
                                                    list.add(MathTools.Truncate(percentil25, 6) + " ");
                                                    break;
                                                case 17:
                                                    percentil50 = Statistics.Percentil(tLovis, 50);
                                                    list.add(MathTools.Truncate(percentil50, 6) + " ");
                                                    break;
                                                case 18:
                                                    percentil75 = Statistics.Percentil(tLovis, 75);
                                                    list.add(MathTools.Truncate(percentil75, 6) + " ");
                                                    break;
                                                case 19:
                                                    I50 = Statistics.I50(tLovis);
                                                    list.add(MathTools.Truncate(I50, 6) + " ");
                                                    break;
                                                case 20:
                                                    xmax = Statistics.XMax(tLovis);
                                                    list.add(MathTools.Truncate(xmax, 6) + " ");
                                                    break;
                                                case 21:
                                                    xmin = Statistics.XMin(tLovis);
                                                    list.add(MathTools.Truncate(xmin, 6) + " ");
                                                    break;
                                                case 22:
                                                    break;
                                                case 23:
                                                    break;
                                                default:
                                                    break;

                                            }

                                        } catch (Exception e) {
                                            list.add(NA + "");
                                        }
                                    }

                                }
                                break;
                            }
                            case 28: {
                                int linvariants = this.invariants.length;
                                double[] tLovis;
                                try {
                                    // Mean information gives one derived vector, summarized by
                                    // every basic code like the other families.
                                    tLovis = Classics.MeanInformation(ddelta);
                                } catch (Exception e) {
                                    for (int li = 0; li < linvariants; li++) {
                                        if (invariants[li] < AUTOCORRELATION) {
                                            list.add(NA + "");
                                        }
                                    }
                                    break;
                                }
                                for (int li = 0; li < linvariants; li++) {
                                    try {
                                        switch (this.invariants[li]) {
                                            case 0:
                                                N1 = Norms.MinkoskyDistance(tLovis, 1);
                                                list.add(MathTools.Truncate(N1, 6) + " ");
                                                break;
                                            case 1:
                                                N2 = Norms.MinkoskyDistance(tLovis, 2);
                                                list.add(MathTools.Truncate(N2, 6) + " ");
                                                break;
                                            case 2:
                                                N3 = Norms.MinkoskyDistance(tLovis, 3);
                                                list.add(MathTools.Truncate(N3, 6) + " ");
                                                break;
                                            case 3:
                                                break;
                                            case 4:
                                                penrose = Norms.PenroseSize(tLovis);
                                                list.add(MathTools.Truncate(penrose, 6) + " ");
                                                break;
                                            case 5:
                                                ggeom = Means.GeometricMeanBigNumber(tLovis);
                                                list.add(ggeom);
                                                break;
                                            case 6:
                                                aritmeticM = Means.ArithmeticMean(tLovis);
                                                list.add(MathTools.Truncate(aritmeticM, 6) + " ");
                                                break;
                                            case 7:
                                                mPotencial2 = Means.PotentialMean(tLovis, 2);
                                                list.add(MathTools.Truncate(mPotencial2, 6) + " ");
                                                break;
                                            case 8:
                                                mPotencial3 = Means.PotentialMean(tLovis, 3);
                                                list.add(MathTools.Truncate(mPotencial3, 6) + " ");
                                                break;
                                            case 9:
                                                mPotencialN = Means.PotentialMean(tLovis, -1);
                                                list.add(MathTools.Truncate(mPotencialN, 6) + " ");
                                                break;
                                            case 10:
                                                variance = Statistics.Variance(tLovis);
                                                list.add(MathTools.Truncate(variance, 6) + " ");
                                                break;
                                            case 11:
                                                skewness = Statistics.Skewness(tLovis);
                                                list.add(MathTools.Truncate(skewness, 6) + " ");
                                                break;
                                            case 12:
                                                kurtosis = Statistics.Kurtosis(tLovis);
                                                list.add(MathTools.Truncate(kurtosis, 6) + " ");
                                                break;
                                            case 13:
                                                stdesv = Statistics.StandardDeviation(tLovis);
                                                list.add(MathTools.Truncate(stdesv, 6) + " ");
                                                break;
                                            case 14:
                                                varCoef = Statistics.VariationCoefficient(tLovis);
                                                list.add(MathTools.Truncate(varCoef, 6) + " ");
                                                break;
                                            case 15:
                                                range = Statistics.Range(tLovis);
                                                list.add(MathTools.Truncate(range, 6) + " ");
                                                break;
                                            case 16:
                                                percentil25 = Statistics.Percentil(tLovis, 25);
                                                list.add(MathTools.Truncate(percentil25, 6) + " ");
                                                break;
                                            case 17:
                                                percentil50 = Statistics.Percentil(tLovis, 50);
                                                list.add(MathTools.Truncate(percentil50, 6) + " ");
                                                break;
                                            case 18:
                                                percentil75 = Statistics.Percentil(tLovis, 75);
                                                list.add(MathTools.Truncate(percentil75, 6) + " ");
                                                break;
                                            case 19:
                                                I50 = Statistics.I50(tLovis);
                                                list.add(MathTools.Truncate(I50, 6) + " ");
                                                break;
                                            case 20:
                                                xmax = Statistics.XMax(tLovis);
                                                list.add(MathTools.Truncate(xmax, 6) + " ");
                                                break;
                                            case 21:
                                                xmin = Statistics.XMin(tLovis);
                                                list.add(MathTools.Truncate(xmin, 6) + " ");
                                                break;
                                            case 22:
                                                break;
                                            case 23:
                                                break;
                                            default:
                                                break;

                                        }

                                    } catch (Exception e) {
                                        list.add(NA + "");
                                    }
                                }
                                break;
                            }
                            case 29:
                                // Total and standardized information give one number each from the
                                // whole vector. A failure reaches the outer catch and adds one
                                // -999.
                                double tinform = Classics.TotalInformation(ddelta);
                                list.add(MathTools.Truncate(tinform, 6) + " ");
                                break;
                            case 30:
                                double stinform = Classics.StandarizedInformation(ddelta);
                                list.add(MathTools.Truncate(stinform, 6) + " ");
                                break;
                            case 31: {
                                int linvariants = this.invariants.length;
                                double[] tLovis;
                                try {
                                    // The vector length is passed as the second argument, after
                                    // the vector itself.
                                    tLovis = Classics.ElectroTopologicalState(ddelta,
                                            ddelta.length, lcdkmolec, true);
                                } catch (Exception e) {
                                    for (int li = 0; li < linvariants; li++) {
                                        if (invariants[li] < AUTOCORRELATION) {
                                            list.add(NA + "");
                                        }
                                    }
                                    break;
                                }
                                for (int li = 0; li < linvariants; li++) {
                                    try {
                                        switch (this.invariants[li]) {
                                            case 0:
                                                N1 = Norms.MinkoskyDistance(tLovis, 1);
                                                list.add(MathTools.Truncate(N1, 6) + " ");
                                                break;
                                            case 1:
                                                N2 = Norms.MinkoskyDistance(tLovis, 2);
                                                list.add(MathTools.Truncate(N2, 6) + " ");
                                                break;
                                            case 2:
                                                N3 = Norms.MinkoskyDistance(tLovis, 3);
                                                list.add(MathTools.Truncate(N3, 6) + " ");
                                                break;
                                            case 3:
                                                break;
                                            case 4:
                                                penrose = Norms.PenroseSize(tLovis);
                                                list.add(MathTools.Truncate(penrose, 6) + " ");
                                                break;
                                            case 5:
                                                ggeom = Means.GeometricMeanBigNumber(tLovis);
                                                list.add(ggeom);
                                                break;
                                            case 6:
                                                aritmeticM = Means.ArithmeticMean(tLovis);
                                                list.add(MathTools.Truncate(aritmeticM, 6) + " ");
                                                break;
                                            case 7:
                                                mPotencial2 = Means.PotentialMean(tLovis, 2);
                                                list.add(MathTools.Truncate(mPotencial2, 6) + " ");
                                                break;
                                            case 8:
                                                mPotencial3 = Means.PotentialMean(tLovis, 3);
                                                list.add(MathTools.Truncate(mPotencial3, 6) + " ");
                                                break;
                                            case 9:
                                                mPotencialN = Means.PotentialMean(tLovis, -1);
                                                list.add(MathTools.Truncate(mPotencialN, 6) + " ");
                                                break;
                                            case 10:
                                                variance = Statistics.Variance(tLovis);
                                                list.add(MathTools.Truncate(variance, 6) + " ");
                                                break;
                                            case 11:
                                                skewness = Statistics.Skewness(tLovis);
                                                list.add(MathTools.Truncate(skewness, 6) + " ");
                                                break;
                                            case 12:
                                                kurtosis = Statistics.Kurtosis(tLovis);
                                                list.add(MathTools.Truncate(kurtosis, 6) + " ");
                                                break;
                                            case 13:
                                                stdesv = Statistics.StandardDeviation(tLovis);
                                                list.add(MathTools.Truncate(stdesv, 6) + " ");
                                                break;
                                            case 14:
                                                varCoef = Statistics.VariationCoefficient(tLovis);
                                                list.add(MathTools.Truncate(varCoef, 6) + " ");
                                                break;
                                            case 15:
                                                range = Statistics.Range(tLovis);
                                                list.add(MathTools.Truncate(range, 6) + " ");
                                                break;
                                            case 16:
                                                percentil25 = Statistics.Percentil(tLovis, 25);
                                                list.add(MathTools.Truncate(percentil25, 6) + " ");
                                                break;
                                            case 17:
                                                percentil50 = Statistics.Percentil(tLovis, 50);
                                                list.add(MathTools.Truncate(percentil50, 6) + " ");
                                                break;
                                            case 18:
                                                percentil75 = Statistics.Percentil(tLovis, 75);
                                                list.add(MathTools.Truncate(percentil75, 6) + " ");
                                                break;
                                            case 19:
                                                I50 = Statistics.I50(tLovis);
                                                list.add(MathTools.Truncate(I50, 6) + " ");
                                                break;
                                            case 20:
                                                xmax = Statistics.XMax(tLovis);
                                                list.add(MathTools.Truncate(xmax, 6) + " ");
                                                break;
                                            case 21:
                                                xmin = Statistics.XMin(tLovis);
                                                list.add(MathTools.Truncate(xmin, 6) + " ");
                                                break;
                                            case 22:
                                                break;
                                            case 23:
                                                break;
                                            default:
                                                break;

                                        }

                                    } catch (Exception e) {
                                        list.add(NA + "");
                                    }
                                }
                                break;
                            }
                            case 32: {
                                int linvariants = this.invariants.length;
                                double[] tLovis;
                                try {
                                    // Ivanciuc-Balaban transform: one block of cells.
                                    tLovis = Classics.IvanciucBalaban(ddelta, lcdkmolec, true);
                                } catch (Exception e) {
                                    // Like the fallbacks of the other transforms, this one adds
                                    // one "-999" for each entry of invariants below
                                    // AUTOCORRELATION.
                                    for (int li = 0; li < linvariants; li++) {
                                        if (invariants[li] < AUTOCORRELATION) {
                                            list.add(NA + "");
                                        }
                                    }
                                    break;
                                }
                                for (int li = 0; li < linvariants; li++) {
                                    try {
                                        switch (this.invariants[li]) {
                                            case 0:
                                                N1 = Norms.MinkoskyDistance(tLovis, 1);
                                                list.add(MathTools.Truncate(N1, 6) + " ");
                                                break;
                                            case 1:
                                                N2 = Norms.MinkoskyDistance(tLovis, 2);
                                                list.add(MathTools.Truncate(N2, 6) + " ");
                                                break;
                                            case 2:
                                                N3 = Norms.MinkoskyDistance(tLovis, 3);
                                                list.add(MathTools.Truncate(N3, 6) + " ");
                                                break;
                                            case 3:
                                                break;
                                            case 4:
                                                penrose = Norms.PenroseSize(tLovis);
                                                list.add(MathTools.Truncate(penrose, 6) + " ");
                                                break;
                                            case 5:
                                                ggeom = Means.GeometricMeanBigNumber(tLovis);
                                                list.add(ggeom);
                                                break;
                                            case 6:
                                                aritmeticM = Means.ArithmeticMean(tLovis);
                                                list.add(MathTools.Truncate(aritmeticM, 6) + " ");
                                                break;
                                            case 7:
                                                mPotencial2 = Means.PotentialMean(tLovis, 2);
                                                list.add(MathTools.Truncate(mPotencial2, 6) + " ");
                                                break;
                                            case 8:
                                                mPotencial3 = Means.PotentialMean(tLovis, 3);
                                                list.add(MathTools.Truncate(mPotencial3, 6) + " ");
                                                break;
                                            case 9:
                                                mPotencialN = Means.PotentialMean(tLovis, -1);
                                                list.add(MathTools.Truncate(mPotencialN, 6) + " ");
                                                break;
                                            case 10:
                                                variance = Statistics.Variance(tLovis);
                                                list.add(MathTools.Truncate(variance, 6) + " ");
                                                break;
                                            case 11:
                                                skewness = Statistics.Skewness(tLovis);
                                                list.add(MathTools.Truncate(skewness, 6) + " ");
                                                break;
                                            case 12:
                                                kurtosis = Statistics.Kurtosis(tLovis);
                                                list.add(MathTools.Truncate(kurtosis, 6) + " ");
                                                break;
                                            case 13:
                                                stdesv = Statistics.StandardDeviation(tLovis);
                                                list.add(MathTools.Truncate(stdesv, 6) + " ");
                                                break;
                                            case 14:
                                                varCoef = Statistics.VariationCoefficient(tLovis);
                                                list.add(MathTools.Truncate(varCoef, 6) + " ");
                                                break;
                                            case 15:
                                                range = Statistics.Range(tLovis);
                                                list.add(MathTools.Truncate(range, 6) + " ");
                                                break;
                                            case 16:
                                                percentil25 = Statistics.Percentil(tLovis, 25);
                                                list.add(MathTools.Truncate(percentil25, 6) + " ");
                                                break;
                                            case 17:
                                                percentil50 = Statistics.Percentil(tLovis, 50);
                                                list.add(MathTools.Truncate(percentil50, 6) + " ");
                                                break;
                                            case 18:
                                                percentil75 = Statistics.Percentil(tLovis, 75);
                                                list.add(MathTools.Truncate(percentil75, 6) + " ");
                                                break;
                                            case 19:
                                                I50 = Statistics.I50(tLovis);
                                                list.add(MathTools.Truncate(I50, 6) + " ");
                                                break;
                                            case 20:
                                                xmax = Statistics.XMax(tLovis);
                                                list.add(MathTools.Truncate(xmax, 6) + " ");
                                                break;
                                            case 21:
                                                xmin = Statistics.XMin(tLovis);
                                                list.add(MathTools.Truncate(xmin, 6) + " ");
                                                break;
                                            case 22:
                                                break;
                                            case 23:
                                                break;
                                            default:
                                                break;

                                        }

                                    } catch (Exception e) {
                                        list.add(NA + "");
                                    }
                                }
                                break;
                            }
                            default:
                                break;

                        }
                    } catch (Exception e) {
                        // Any exception escaping a case adds one -999 for that code.
                        list.add(NA + "");
                    }
                }
            }
        }
        // Mixed Strings are converted through toString into the returned array.
        int listsize = list.size();
        String[] strlist = new String[listsize];
        for (int i = 0; i < listsize; i++) {
            strlist[i] = list.get(i).toString();
        }
        return strlist;

    }

    /**
     * Tells whether a list has at least one entry whose text is neither "NA" nor "NaN". An empty
     * list counts as printable. For example ["NA", "NaN"] gives false and ["NA", "1.0"] gives
     * true. Entries are compared through toString, so a boxed Double NaN also matches.
     */
    private boolean readyToPrint(ArrayList lovis) {
        int Llovis = lovis.size();
        if (Llovis == 0) {
            return true;
        }
        int count = 0;
        for (int i = 0; i < Llovis; i++) {
            if (lovis.get(i).toString().equals("NA") || lovis.get(i).toString().equals("NaN")) {
                count++;
            }
        }
        if (count == Llovis) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Local counterpart of print, called once for each true index Local. For each vector,
     * AtomLocals derives a local vector DeltaI and a classic form DeltaClassic, and the codes
     * summarize those. The placeholder path mirrors print's counts, so local cells line up with
     * header()'s local names. In the computed path, codes 3, 22 and 23 add no cell.
     */
    public String[] printLocal(ArrayList vlovis, IAtomContainer lcdkmolec, int Local) throws Exception {
        ArrayList list = new ArrayList();
        listIndexProp = new ArrayList();
        int vlovissize = vlovis.size();
        int Linvariants = invariants.length;
        for (int j = 0; j < vlovissize; j++) {
            double[] ddeltaI = (double[]) vlovis.get(j);
            // Same single-element -999 marker as print uses.
            if (ddeltaI.length == 1 && ddeltaI[0] == NA) {

                for (int i = 0; i < Linvariants; i++) {
                    int inva = invariants[i];
                    if ((inva >= MANHATAN_DISTANCE && inva < AUTOCORRELATION) || inva == TOTAL_INFORMATION
                            || inva == STANDARD_INFORMATION) {
                        list.add(NA + "");
                    } else if (inva == AUTOCORRELATION || inva == TOTAL_SUM || inva == GRAVITATIONAL) {
                        for (int t = 0; t <= MAX_K; t++) {
                            // The loop condition stops at the first code of 24 or more, giving the
                            // same count as print's break.
                            for (int li = 0; li < Linvariants && invariants[li] < AUTOCORRELATION; li++) {
                                list.add(NA + "");
                            }
                        }
                    } else if (inva == KIER_HALL) {
                        for (int t = 0; t < MAX_KIERHALL; t++) {
                            for (int li = 0; li < Linvariants && invariants[li] < AUTOCORRELATION; li++) {
                                list.add(NA + "");
                            }
                        }
                    } else if (inva == MEAN_INFORMATION || inva == ELECTROTOTOPOGICAL_STATE
                            || inva == IVANCIUC_BALABAN_TYPE) {
                        for (int li = 0; li < Linvariants && invariants[li] < AUTOCORRELATION; li++) {
                            list.add(NA + "");
                        }
                    }
                }
            } else {
                // Standardization, if requested, happens before the local criterion is applied.
                double[] ddelta;
                if (standarized) {
                    ddelta = MathTools.Standarize(ddeltaI);
                }else{
                    ddelta = ddeltaI;
                }
                // A new AtomLocals is created for each vector and configured with the
                // group-on-lag-k settings before either local value is computed.
                AtomLocals alocal = new AtomLocals();
                alocal.setLagkValue(typeLocalGL, lagk, cutoff, group);
                // DeltaI feeds the basic codes and codes 28 to 30. DeltaClassic feeds the
                // autocorrelation, gravitational and Kier-Hall families.
                double[] DeltaI = alocal.LocalValue(lcdkmolec, ddelta, Local);
                double[] DeltaClassic = alocal.LocalValueClassic(lcdkmolec, ddelta, Local);
                for (int i = 0; i < Linvariants; i++) {
                    try {
                        switch (invariants[i]) {
                            case 0: {//"Generalized Manhatan Distance (N1)_Local"
                                double N1 = Norms.MinkoskyDistance(DeltaI, 1);
                                list.add(MathTools.Truncate(N1, 6) + " ");
                                break;
                            }
                            case 1: {//"Generalized Euclidean Distance (N2)_Local"
                                double N2 = Norms.MinkoskyDistance(DeltaI, 2);
                                list.add(MathTools.Truncate(N2, 6) + " ");
                                break;
                            }
                            case 2: {//"Generalized Distance (N3)_Local"
                                double N3 = Norms.MinkoskyDistance(DeltaI, 3);
                                list.add(MathTools.Truncate(N3, 6) + " ");
                                break;
                            }
                            case 4: {//"Penrose"
                                double penrose = Norms.PenroseSize(DeltaI);
                                list.add(MathTools.Truncate(penrose, 6) + " ");
                                break;
                            }
                            case 5: {//"Geometric Mean"
                                String ggeom = Means.GeometricMeanBigNumber(DeltaI);
                                list.add(ggeom);
                                break;
                            }
                            case 6: {//"Arithmetic Mean"
                                double aritmeticM = Means.ArithmeticMean(DeltaI);
                                list.add(MathTools.Truncate(aritmeticM, 6) + " ");
                                break;
                            }
                            case 7: {//"Potential Mean 2"
                                double mPotencial2 = Means.PotentialMean(DeltaI, 2);
                                list.add(MathTools.Truncate(mPotencial2, 6) + " ");
                                break;
                            }
                            case 8: {//Potential Mean 3
                                double mPotencial3 = Means.PotentialMean(DeltaI, 3);
                                list.add(MathTools.Truncate(mPotencial3, 6) + " ");
                                break;
                            }
                            case 9: {//Potential Mean -1
                                double mPotencialN = Means.PotentialMean(DeltaI, -1);
                                list.add(MathTools.Truncate(mPotencialN, 6) + " ");
                                break;
                            }
                            case 10: {//Variance
                                double variance = Statistics.Variance(DeltaI);
                                list.add(MathTools.Truncate(variance, 6) + " ");
                                break;
                            }
                            case 11: {//Skewness
                                double skewness = Statistics.Skewness(DeltaI);
                                list.add(MathTools.Truncate(skewness, 6) + " ");
                                break;
                            }
                            case 12: {//Kurtosis
                                double kurtosis = Statistics.Kurtosis(DeltaI);
                                list.add(MathTools.Truncate(kurtosis, 6) + " ");
                                break;
                            }
                            case 13: {//Standard deviation
                                double stdesv = Statistics.StandardDeviation(DeltaI);
                                list.add(MathTools.Truncate(stdesv, 6) + " ");
                                break;
                            }
                            case 14: {//Coeficient of variation 
                                double varCoef = Statistics.VariationCoefficient(DeltaI);
                                list.add(MathTools.Truncate(varCoef, 6) + " ");
                                break;
                            }
                            case 15: {//Range
                                double range = Statistics.Range(DeltaI);
                                list.add(MathTools.Truncate(range, 6) + " ");
                                break;
                            }
                            case 16: {//Percentil 25
                                double percentil25 = Statistics.Percentil(DeltaI, 25);
                                list.add(MathTools.Truncate(percentil25, 6) + " ");
                                break;
                            }
                            case 17: {//Percentil 50
                                double percentil50 = Statistics.Percentil(DeltaI, 50);
                                list.add(MathTools.Truncate(percentil50, 6) + " ");
                                break;
                            }
                            case 18: {//Percentil 75
                                double percentil75 = Statistics.Percentil(DeltaI, 75);
                                list.add(MathTools.Truncate(percentil75, 6) + " ");
                                break;
                            }
                            case 19: {//I50
                                double I50 = Statistics.I50(DeltaI);
                                list.add(MathTools.Truncate(I50, 6) + " ");
                                break;
                            }
                            case 20: {//XMax
                                double xmax = Statistics.XMax(DeltaI);
                                list.add(MathTools.Truncate(xmax, 6) + " ");
                                break;
                            }
                            case 21: {//XMin
                                double xmin = Statistics.XMin(DeltaI);
                                list.add(MathTools.Truncate(xmin, 6) + " ");
                                break;
                            }
                            case 24: {//Autocorrelation

                                double[] tLovis;
                                for (int t = 1; t <= MAX_K; t++) {

                                    int linvariants = invariants.length;
                                    try {
                                        // Lagged autocorrelation runs on DeltaClassic, not on the
                                        // local vector.
                                        tLovis = Classics.Autocorrelation(DeltaClassic, lcdkmolec, t, true);
                                        for (int li = 0; li < linvariants; li++) {
                                            try {
                                                switch (invariants[li]) {
                                                    case 0:
                                                        double N1 = Norms.MinkoskyDistance(tLovis, 1);
                                                        list.add(MathTools.Truncate(N1, 6) + " ");
                                                        break;
                                                    case 1:
                                                        double N2 = Norms.MinkoskyDistance(tLovis, 2);
                                                        list.add(MathTools.Truncate(N2, 6) + " ");
                                                        break;
                                                    case 2:
                                                        double N3 = Norms.MinkoskyDistance(tLovis, 3);
                                                        list.add(MathTools.Truncate(N3, 6) + " ");
                                                        break;
                                                    case 4://"Penrose"
                                                        double penrose = Norms.PenroseSize(tLovis);
                                                        list.add(MathTools.Truncate(penrose, 6) + " ");
                                                        break;
                                                    case 5://"Geometric Mean"
                                                        String ggeom = Means.GeometricMeanBigNumber(tLovis);
                                                        list.add(ggeom);
                                                        break;
                                                    case 6://"Arithmetic Mean"
                                                        double aritmeticM = Means.ArithmeticMean(tLovis);
                                                        list.add(MathTools.Truncate(aritmeticM, 6) + " ");
                                                        break;
                                                    case 7://"Potential Mean 2"
                                                        double mPotencial2 = Means.PotentialMean(tLovis, 2);
                                                        list.add(MathTools.Truncate(mPotencial2, 6) + " ");
                                                        break;
                                                    case 8://Potential Mean 3
                                                        double mPotencial3 = Means.PotentialMean(tLovis, 3);
                                                        list.add(MathTools.Truncate(mPotencial3, 6) + " ");
                                                        break;
                                                    case 9://Potential Mean -1
                                                        double mPotencialN = Means.PotentialMean(tLovis, -1);
                                                        list.add(MathTools.Truncate(mPotencialN, 6) + " ");
                                                        break;
                                                    case 10://Variance
                                                        double variance = Statistics.Variance(tLovis);
                                                        list.add(MathTools.Truncate(variance, 6) + " ");
                                                        break;
                                                    case 11://Skewness
                                                        double skewness = Statistics.Skewness(tLovis);
                                                        list.add(MathTools.Truncate(skewness, 6) + " ");
                                                        break;
                                                    case 12://Kurtosis
                                                        double kurtosis = Statistics.Kurtosis(tLovis);
                                                        list.add(MathTools.Truncate(kurtosis, 6) + " ");
                                                        break;
                                                    case 13://Standard deviation
                                                        double stdesv = Statistics.StandardDeviation(tLovis);
                                                        list.add(MathTools.Truncate(stdesv, 6) + " ");
                                                        break;
                                                    case 14://Coeficient of variation 
                                                        double varCoef = Statistics.VariationCoefficient(tLovis);
                                                        list.add(MathTools.Truncate(varCoef, 6) + " ");
                                                        break;
                                                    case 15://Range
                                                        double range = Statistics.Range(tLovis);
                                                        list.add(MathTools.Truncate(range, 6) + " ");
                                                        break;
                                                    case 16://Percentil 25
                                                        double percentil25 = Statistics.Percentil(tLovis, 25);
                                                        list.add(MathTools.Truncate(percentil25, 6) + " ");
                                                        break;
                                                    case 17://Percentil 50
                                                        double percentil50 = Statistics.Percentil(tLovis, 50);
                                                        list.add(MathTools.Truncate(percentil50, 6) + " ");
                                                        break;
                                                    case 18://Percentil 75
                                                        double percentil75 = Statistics.Percentil(tLovis, 75);
                                                        list.add(MathTools.Truncate(percentil75, 6) + " ");
                                                        break;
                                                    case 19://I50
                                                        double I50 = Statistics.I50(tLovis);
                                                        list.add(MathTools.Truncate(I50, 6) + " ");
                                                        break;
                                                    case 20://XMax
                                                        double xmax = Statistics.XMax(tLovis);
                                                        list.add(MathTools.Truncate(xmax, 6) + " ");
                                                        break;
                                                    case 21://XMin
                                                        double xmin = Statistics.XMin(tLovis);
                                                        list.add(MathTools.Truncate(xmin, 6) + " ");
                                                        break;
                                                }
                                            } catch (Exception e) {
                                                list.add(NA + "");
                                            }

                                        }
                                    } catch (Exception e) {
                                        // A failed lag adds one -999 per code below 24, keeping
                                        // the block's width.
                                        for (int li = 0; li < linvariants; li++) {
                                            if (invariants[li] < AUTOCORRELATION) {
                                                list.add(NA + "");
                                            }
                                        }
                                    }
                                }

                                int linvariants = invariants.length;
                                try {
                                    // Lag 0 again comes last, matching the TAC block of the
                                    // header.
                                    tLovis = Classics.Autocorrelation(DeltaClassic, lcdkmolec, 0, true);
                                    for (int li = 0; li < linvariants; li++) {
                                        try {
                                            switch (invariants[li]) {
                                                case 0:
                                                    double N1 = Norms.MinkoskyDistance(tLovis, 1);
                                                    list.add(MathTools.Truncate(N1, 6) + " ");
                                                    break;
                                                case 1:
                                                    double N2 = Norms.MinkoskyDistance(tLovis, 2);
                                                    list.add(MathTools.Truncate(N2, 6) + " ");
                                                    break;
                                                case 2:
                                                    double N3 = Norms.MinkoskyDistance(tLovis, 3);
                                                    list.add(MathTools.Truncate(N3, 6) + " ");
                                                    break;
                                                case 4://"Penrose"
                                                    double penrose = Norms.PenroseSize(tLovis);
                                                    list.add(MathTools.Truncate(penrose, 6) + " ");
                                                    break;
                                                case 5://"Geometric Mean"
                                                    String ggeom = Means.GeometricMeanBigNumber(tLovis);
                                                    list.add(ggeom);
                                                    break;
                                                case 6://"Arithmetic Mean"
                                                    double aritmeticM = Means.ArithmeticMean(tLovis);
                                                    list.add(MathTools.Truncate(aritmeticM, 6) + " ");
                                                    break;
                                                case 7://"Potential Mean 2"
                                                    double mPotencial2 = Means.PotentialMean(tLovis, 2);
                                                    list.add(MathTools.Truncate(mPotencial2, 6) + " ");
                                                    break;
                                                case 8://Potential Mean 3
                                                    double mPotencial3 = Means.PotentialMean(tLovis, 3);
                                                    list.add(MathTools.Truncate(mPotencial3, 6) + " ");
                                                    break;
                                                case 9://Potential Mean -1
                                                    double mPotencialN = Means.PotentialMean(tLovis, -1);
                                                    list.add(MathTools.Truncate(mPotencialN, 6) + " ");
                                                    break;
                                                case 10://Variance
                                                    double variance = Statistics.Variance(tLovis);
                                                    list.add(MathTools.Truncate(variance, 6) + " ");
                                                    break;
                                                case 11://Skewness
                                                    double skewness = Statistics.Skewness(tLovis);
                                                    list.add(MathTools.Truncate(skewness, 6) + " ");
                                                    break;
                                                case 12://Kurtosis
                                                    double kurtosis = Statistics.Kurtosis(tLovis);
                                                    list.add(MathTools.Truncate(kurtosis, 6) + " ");
                                                    break;
                                                case 13://Standard deviation
                                                    double stdesv = Statistics.StandardDeviation(tLovis);
                                                    list.add(MathTools.Truncate(stdesv, 6) + " ");
                                                    break;
                                                case 14://Coeficient of variation 
                                                    double varCoef = Statistics.VariationCoefficient(tLovis);
                                                    list.add(MathTools.Truncate(varCoef, 6) + " ");
                                                    break;
                                                case 15://Range
                                                    double range = Statistics.Range(tLovis);
                                                    list.add(MathTools.Truncate(range, 6) + " ");
                                                    break;
                                                case 16://Percentil 25
                                                    double percentil25 = Statistics.Percentil(tLovis, 25);
                                                    list.add(MathTools.Truncate(percentil25, 6) + " ");
                                                    break;
                                                case 17://Percentil 50
                                                    double percentil50 = Statistics.Percentil(tLovis, 50);
                                                    list.add(MathTools.Truncate(percentil50, 6) + " ");
                                                    break;
                                                case 18://Percentil 75
                                                    double percentil75 = Statistics.Percentil(tLovis, 75);
                                                    list.add(MathTools.Truncate(percentil75, 6) + " ");
                                                    break;
                                                case 19://I50
                                                    double I50 = Statistics.I50(tLovis);
                                                    list.add(MathTools.Truncate(I50, 6) + " ");
                                                    break;
                                                case 20://XMax
                                                    double xmax = Statistics.XMax(tLovis);
                                                    list.add(MathTools.Truncate(xmax, 6) + " ");
                                                    break;
                                                case 21://XMin
                                                    double xmin = Statistics.XMin(tLovis);
                                                    list.add(MathTools.Truncate(xmin, 6) + " ");
                                                    break;
                                            }
                                        } catch (Exception e) {
                                            list.add(NA + "");
                                        }

                                    }
                                } catch (Exception e) {
                                    for (int li = 0; li < linvariants; li++) {
                                        if (invariants[li] < AUTOCORRELATION) {
                                            list.add(NA + "");
                                        }
                                    }
                                }

                                break;
                            }
                            case 25: {//Gravitational
                                for (int t = 1; t <= MAX_K; t++) {
                                    int linvariants = invariants.length;
                                    try {
                                        // Gravitational lags also run on DeltaClassic.
                                        double[] tempLovis = Classics.Gravitational(DeltaClassic, lcdkmolec, t, true);
                                        for (int li = 0; li < linvariants; li++) {
                                            try {
                                                switch (invariants[li]) {
                                                    case 0:
                                                        double N1 = Norms.MinkoskyDistance(tempLovis, 1);
                                                        list.add(MathTools.Truncate(N1, 6) + " ");
                                                        break;
                                                    case 1:
                                                        double N2 = Norms.MinkoskyDistance(tempLovis, 2);
                                                        list.add(MathTools.Truncate(N2, 6) + " ");
                                                        break;
                                                    case 2:
                                                        double N3 = Norms.MinkoskyDistance(tempLovis, 3);
                                                        list.add(MathTools.Truncate(N3, 6) + " ");
                                                        break;
                                                    case 4://"Penrose"
                                                        double penrose = Norms.PenroseSize(tempLovis);
                                                        list.add(MathTools.Truncate(penrose, 6) + " ");
                                                        break;
                                                    case 5://"Geometric Mean"
                                                        String ggeom = Means.GeometricMeanBigNumber(tempLovis);
                                                        list.add(ggeom);
                                                        break;
                                                    case 6://"Arithmetic Mean"
                                                        double aritmeticM = Means.ArithmeticMean(tempLovis);
                                                        list.add(MathTools.Truncate(aritmeticM, 6) + " ");
                                                        break;
                                                    case 7://"Potential Mean 2"
                                                        double mPotencial2 = Means.PotentialMean(tempLovis, 2);
                                                        list.add(MathTools.Truncate(mPotencial2, 6) + " ");
                                                        break;
                                                    case 8://Potential Mean 3
                                                        double mPotencial3 = Means.PotentialMean(tempLovis, 3);
                                                        list.add(MathTools.Truncate(mPotencial3, 6) + " ");
                                                        break;
                                                    case 9://Potential Mean -1
                                                        double mPotencialN = Means.PotentialMean(tempLovis, -1);
                                                        list.add(MathTools.Truncate(mPotencialN, 6) + " ");
                                                        break;
                                                    case 10://Variance
                                                        double variance = Statistics.Variance(tempLovis);
                                                        list.add(MathTools.Truncate(variance, 6) + " ");
                                                        break;
                                                    case 11://Skewness
                                                        double skewness = Statistics.Skewness(tempLovis);
                                                        list.add(MathTools.Truncate(skewness, 6) + " ");
                                                        break;
                                                    case 12://Kurtosis
                                                        double kurtosis = Statistics.Kurtosis(tempLovis);
                                                        list.add(MathTools.Truncate(kurtosis, 6) + " ");
                                                        break;
                                                    case 13://Standard deviation
                                                        double stdesv = Statistics.StandardDeviation(tempLovis);
                                                        list.add(MathTools.Truncate(stdesv, 6) + " ");
                                                        break;
                                                    case 14://Coeficient of variation 
                                                        double varCoef = Statistics.VariationCoefficient(tempLovis);
                                                        list.add(MathTools.Truncate(varCoef, 6) + " ");
                                                        break;
                                                    case 15://Range
                                                        double range = Statistics.Range(tempLovis);
                                                        list.add(MathTools.Truncate(range, 6) + " ");
                                                        break;
                                                    case 16://Percentil 25
                                                        double percentil25 = Statistics.Percentil(tempLovis, 25);
                                                        list.add(MathTools.Truncate(percentil25, 6) + " ");
                                                        break;
                                                    case 17://Percentil 50
                                                        double percentil50 = Statistics.Percentil(tempLovis, 50);
                                                        list.add(MathTools.Truncate(percentil50, 6) + " ");
                                                        break;
                                                    case 18://Percentil 75
                                                        double percentil75 = Statistics.Percentil(tempLovis, 75);
                                                        list.add(MathTools.Truncate(percentil75, 6) + " ");
                                                        break;
                                                    case 19://I50
                                                        double I50 = Statistics.I50(tempLovis);
                                                        list.add(MathTools.Truncate(I50, 6) + " ");
                                                        break;
                                                    case 20://XMax
                                                        double xmax = Statistics.XMax(tempLovis);
                                                        list.add(MathTools.Truncate(xmax, 6) + " ");
                                                        break;
                                                    case 21://XMin
                                                        double xmin = Statistics.XMin(tempLovis);
                                                        list.add(MathTools.Truncate(xmin, 6) + " ");
                                                        break;
                                                }
                                            } catch (Exception e) {
                                                list.add(NA + "");
                                            }

                                        }
                                    } catch (Exception e) {
                                        for (int li = 0; li < linvariants; li++) {
                                            if (invariants[li] < AUTOCORRELATION) {
                                                list.add(NA + "");
                                            }
                                        }
                                    }
                                }

                                double[] tLovis;
                                int linvariants = invariants.length;
                                try {
                                    tLovis = Classics.Gravitational(DeltaClassic, lcdkmolec, 0, true);
                                    for (int li = 0; li < linvariants; li++) {

                                        try {
                                            switch (invariants[li]) {
                                                case 0:
                                                    double N1 = Norms.MinkoskyDistance(tLovis, 1);
                                                    list.add(MathTools.Truncate(N1, 6) + " ");
                                                    break;
                                                case 1:
                                                    double N2 = Norms.MinkoskyDistance(tLovis, 2);
                                                    list.add(MathTools.Truncate(N2, 6) + " ");
                                                    break;
                                                case 2:
                                                    double N3 = Norms.MinkoskyDistance(tLovis, 3);
                                                    list.add(MathTools.Truncate(N3, 6) + " ");
                                                    break;
                                                case 4://"Penrose"
                                                    double penrose = Norms.PenroseSize(tLovis);
                                                    list.add(MathTools.Truncate(penrose, 6) + " ");
                                                    break;
                                                case 5://"Geometric Mean"
                                                    String ggeom = Means.GeometricMeanBigNumber(tLovis);
                                                    list.add(ggeom);
                                                    break;
                                                case 6://"Arithmetic Mean"
                                                    double aritmeticM = Means.ArithmeticMean(tLovis);
                                                    list.add(MathTools.Truncate(aritmeticM, 6) + " ");
                                                    break;
                                                case 7://"Potential Mean 2"
                                                    double mPotencial2 = Means.PotentialMean(tLovis, 2);
                                                    list.add(MathTools.Truncate(mPotencial2, 6) + " ");
                                                    break;
                                                case 8://Potential Mean 3
                                                    double mPotencial3 = Means.PotentialMean(tLovis, 3);
                                                    list.add(MathTools.Truncate(mPotencial3, 6) + " ");
                                                    break;
                                                case 9://Potential Mean -1
                                                    double mPotencialN = Means.PotentialMean(tLovis, -1);
                                                    list.add(MathTools.Truncate(mPotencialN, 6) + " ");
                                                    break;
                                                case 10://Variance
                                                    double variance = Statistics.Variance(tLovis);
                                                    list.add(MathTools.Truncate(variance, 6) + " ");
                                                    break;
                                                case 11://Skewness
                                                    double skewness = Statistics.Skewness(tLovis);
                                                    list.add(MathTools.Truncate(skewness, 6) + " ");
                                                    break;
                                                case 12://Kurtosis
                                                    double kurtosis = Statistics.Kurtosis(tLovis);
                                                    list.add(MathTools.Truncate(kurtosis, 6) + " ");
                                                    break;
                                                case 13://Standard deviation
                                                    double stdesv = Statistics.StandardDeviation(tLovis);
                                                    list.add(MathTools.Truncate(stdesv, 6) + " ");
                                                    break;
                                                case 14://Coeficient of variation 
                                                    double varCoef = Statistics.VariationCoefficient(tLovis);
                                                    list.add(MathTools.Truncate(varCoef, 6) + " ");
                                                    break;
                                                case 15://Range
                                                    double range = Statistics.Range(tLovis);
                                                    list.add(MathTools.Truncate(range, 6) + " ");
                                                    break;
                                                case 16://Percentil 25
                                                    double percentil25 = Statistics.Percentil(tLovis, 25);
                                                    list.add(MathTools.Truncate(percentil25, 6) + " ");
                                                    break;
                                                case 17://Percentil 50
                                                    double percentil50 = Statistics.Percentil(tLovis, 50);
                                                    list.add(MathTools.Truncate(percentil50, 6) + " ");
                                                    break;
                                                case 18://Percentil 75
                                                    double percentil75 = Statistics.Percentil(tLovis, 75);
                                                    list.add(MathTools.Truncate(percentil75, 6) + " ");
                                                    break;
                                                case 19://I50
                                                    double I50 = Statistics.I50(tLovis);
                                                    list.add(MathTools.Truncate(I50, 6) + " ");
                                                    break;
                                                case 20://XMax
                                                    double xmax = Statistics.XMax(tLovis);
                                                    list.add(MathTools.Truncate(xmax, 6) + " ");
                                                    break;
                                                case 21://XMin
                                                    double xmin = Statistics.XMin(tLovis);
                                                    list.add(MathTools.Truncate(xmin, 6) + " ");
                                                    break;
                                            }
                                        } catch (Exception e) {
                                            list.add(NA + "");
                                        }

                                    }
                                } catch (Exception e) {
                                    for (int li = 0; li < linvariants; li++) {
                                        if (invariants[li] < AUTOCORRELATION) {
                                            list.add(NA + "");
                                        }
                                    }
                                }
                                break;
                            }
                            case 26: {//Total Sum
                                double[] tLovis;
                                for (int t = 1; t <= MAX_K; t++) {
                                    int lineVariants = invariants.length;
                                    try {
                                        // Total sum goes the other way round: the lagged sum is
                                        // computed on the full vector ddelta, and the local
                                        // criterion is applied to that result.
                                        tLovis = Classics.TotalSumLagK(ddelta, lcdkmolec, t, true);
                                        tLovis = alocal.LocalValue(lcdkmolec, tLovis, Local);
                                        for (int li = 0; li < lineVariants; li++) {
                                            try {
                                                switch (invariants[li]) {
                                                    case 0:
                                                        double N1 = Norms.MinkoskyDistance(tLovis, 1);
                                                        list.add(MathTools.Truncate(N1, 6) + " ");
                                                        break;
                                                    case 1:
                                                        double N2 = Norms.MinkoskyDistance(tLovis, 2);
                                                        list.add(MathTools.Truncate(N2, 6) + " ");
                                                        break;
                                                    case 2:
                                                        double N3 = Norms.MinkoskyDistance(tLovis, 3);
                                                        list.add(MathTools.Truncate(N3, 6) + " ");
                                                        break;
                                                    case 4://"Penrose"
                                                        double penrose = Norms.PenroseSize(tLovis);
                                                        list.add(MathTools.Truncate(penrose, 6) + " ");
                                                        break;
                                                    case 5://"Geometric Mean"
                                                        String ggeom = Means.GeometricMeanBigNumber(tLovis);
                                                        list.add(ggeom);
                                                        break;
                                                    case 6://"Arithmetic Mean"
                                                        double aritmeticM = Means.ArithmeticMean(tLovis);
                                                        list.add(MathTools.Truncate(aritmeticM, 6) + " ");
                                                        break;
                                                    case 7://"Potential Mean 2"
                                                        double mPotencial2 = Means.PotentialMean(tLovis, 2);
                                                        list.add(MathTools.Truncate(mPotencial2, 6) + " ");
                                                        break;
                                                    case 8://Potential Mean 3
                                                        double mPotencial3 = Means.PotentialMean(tLovis, 3);
                                                        list.add(MathTools.Truncate(mPotencial3, 6) + " ");
                                                        break;
                                                    case 9://Potential Mean -1
                                                        double mPotencialN = Means.PotentialMean(tLovis, -1);
                                                        list.add(MathTools.Truncate(mPotencialN, 6) + " ");
                                                        break;
                                                    case 10://Variance
                                                        double variance = Statistics.Variance(tLovis);
                                                        list.add(MathTools.Truncate(variance, 6) + " ");
                                                        break;
                                                    case 11://Skewness
                                                        double skewness = Statistics.Skewness(tLovis);
                                                        list.add(MathTools.Truncate(skewness, 6) + " ");
                                                        break;
                                                    case 12://Kurtosis
                                                        double kurtosis = Statistics.Kurtosis(tLovis);
                                                        list.add(MathTools.Truncate(kurtosis, 6) + " ");
                                                        break;
                                                    case 13://Standard deviation
                                                        double stdesv = Statistics.StandardDeviation(tLovis);
                                                        list.add(MathTools.Truncate(stdesv, 6) + " ");
                                                        break;
                                                    case 14://Coeficient of variation 
                                                        double varCoef = Statistics.VariationCoefficient(tLovis);
                                                        list.add(MathTools.Truncate(varCoef, 6) + " ");
                                                        break;
                                                    case 15://Range
                                                        double range = Statistics.Range(tLovis);
                                                        list.add(MathTools.Truncate(range, 6) + " ");
                                                        break;
                                                    case 16://Percentil 25
                                                        double percentil25 = Statistics.Percentil(tLovis, 25);
                                                        list.add(MathTools.Truncate(percentil25, 6) + " ");
                                                        break;
                                                    case 17://Percentil 50
                                                        double percentil50 = Statistics.Percentil(tLovis, 50);
                                                        list.add(MathTools.Truncate(percentil50, 6) + " ");
                                                        break;
                                                    case 18://Percentil 75
                                                        double percentil75 = Statistics.Percentil(tLovis, 75);
                                                        list.add(MathTools.Truncate(percentil75, 6) + " ");
                                                        break;
                                                    case 19://I50
                                                        double I50 = Statistics.I50(tLovis);
                                                        list.add(MathTools.Truncate(I50, 6) + " ");
                                                        break;
                                                    case 20://XMax
                                                        double xmax = Statistics.XMax(tLovis);
                                                        list.add(MathTools.Truncate(xmax, 6) + " ");
                                                        break;
                                                    case 21://XMin
                                                        double xmin = Statistics.XMin(tLovis);
                                                        list.add(MathTools.Truncate(xmin, 6) + " ");
                                                        break;
                                                }
                                            } catch (Exception e) {
                                                list.add(NA + "");
                                            }

                                        }

                                    } catch (Exception e) {
                                        for (int li = 0; li < lineVariants; li++) {
                                            if (invariants[li] < AUTOCORRELATION) {
                                                list.add(NA + "");
                                            }
                                        }
                                    }
                                }
                                int lineVariants = invariants.length;
                                try {
                                    // Lag 0 of total sum is localized the same way after it is
                                    // computed.
                                    tLovis = Classics.TotalSumLagK(ddelta, lcdkmolec, 0, true);
                                    tLovis = alocal.LocalValue(lcdkmolec, tLovis, Local);
                                    for (int li = 0; li < lineVariants; li++) {
                                        try {
                                            switch (invariants[li]) {
                                                case 0:
                                                    double N1 = Norms.MinkoskyDistance(tLovis, 1);
                                                    list.add(MathTools.Truncate(N1, 6) + " ");
                                                    break;
                                                case 1:
                                                    double N2 = Norms.MinkoskyDistance(tLovis, 2);
                                                    list.add(MathTools.Truncate(N2, 6) + " ");
                                                    break;
                                                case 2:
                                                    double N3 = Norms.MinkoskyDistance(tLovis, 3);
                                                    list.add(MathTools.Truncate(N3, 6) + " ");
                                                    break;
                                                case 4://"Penrose"
                                                    double penrose = Norms.PenroseSize(tLovis);
                                                    list.add(MathTools.Truncate(penrose, 6) + " ");
                                                    break;
                                                case 5://"Geometric Mean"
                                                    String ggeom = Means.GeometricMeanBigNumber(tLovis);
                                                    list.add(ggeom);
                                                    break;
                                                case 6://"Arithmetic Mean"
                                                    double aritmeticM = Means.ArithmeticMean(tLovis);
                                                    list.add(MathTools.Truncate(aritmeticM, 6) + " ");
                                                    break;
                                                case 7://"Potential Mean 2"
                                                    double mPotencial2 = Means.PotentialMean(tLovis, 2);
                                                    list.add(MathTools.Truncate(mPotencial2, 6) + " ");
                                                    break;
                                                case 8://Potential Mean 3
                                                    double mPotencial3 = Means.PotentialMean(tLovis, 3);
                                                    list.add(MathTools.Truncate(mPotencial3, 6) + " ");
                                                    break;
                                                case 9://Potential Mean -1
                                                    double mPotencialN = Means.PotentialMean(tLovis, -1);
                                                    list.add(MathTools.Truncate(mPotencialN, 6) + " ");
                                                    break;
                                                case 10://Variance
                                                    double variance = Statistics.Variance(tLovis);
                                                    list.add(MathTools.Truncate(variance, 6) + " ");
                                                    break;
                                                case 11://Skewness
                                                    double skewness = Statistics.Skewness(tLovis);
                                                    list.add(MathTools.Truncate(skewness, 6) + " ");
                                                    break;
                                                case 12://Kurtosis
                                                    double kurtosis = Statistics.Kurtosis(tLovis);
                                                    list.add(MathTools.Truncate(kurtosis, 6) + " ");
                                                    break;
                                                case 13://Standard deviation
                                                    double stdesv = Statistics.StandardDeviation(tLovis);
                                                    list.add(MathTools.Truncate(stdesv, 6) + " ");
                                                    break;
                                                case 14://Coeficient of variation 
                                                    double varCoef = Statistics.VariationCoefficient(tLovis);
                                                    list.add(MathTools.Truncate(varCoef, 6) + " ");
                                                    break;
                                                case 15://Range
                                                    double range = Statistics.Range(tLovis);
                                                    list.add(MathTools.Truncate(range, 6) + " ");
                                                    break;
                                                case 16://Percentil 25
                                                    double percentil25 = Statistics.Percentil(tLovis, 25);
                                                    list.add(MathTools.Truncate(percentil25, 6) + " ");
                                                    break;
                                                case 17://Percentil 50
                                                    double percentil50 = Statistics.Percentil(tLovis, 50);
                                                    list.add(MathTools.Truncate(percentil50, 6) + " ");
                                                    break;
                                                case 18://Percentil 75
                                                    double percentil75 = Statistics.Percentil(tLovis, 75);
                                                    list.add(MathTools.Truncate(percentil75, 6) + " ");
                                                    break;
                                                case 19://I50
                                                    double I50 = Statistics.I50(tLovis);
                                                    list.add(MathTools.Truncate(I50, 6) + " ");
                                                    break;
                                                case 20://XMax
                                                    double xmax = Statistics.XMax(tLovis);
                                                    list.add(MathTools.Truncate(xmax, 6) + " ");
                                                    break;
                                                case 21://XMin
                                                    double xmin = Statistics.XMin(tLovis);
                                                    list.add(MathTools.Truncate(xmin, 6) + " ");
                                                    break;
                                            }
                                        } catch (Exception e) {
                                            list.add(NA + "");
                                        }

                                    }

                                } catch (Exception e) {
                                    for (int li = 0; li < lineVariants; li++) {
                                        if (invariants[li] < AUTOCORRELATION) {
                                            list.add(NA + "");
                                        }
                                    }
                                }
                                break;
                            }
                            case 27: {//Kier Hall
                                Vector[] vk;
                                try {
                                    // Kier-Hall runs on DeltaClassic and writes one block per
                                    // returned vector.
                                    vk = Classics.KierHall(DeltaClassic, lcdkmolec, true);
                                } catch (Exception e) {
                                    int linvariants3 = invariants.length;
                                    for (int li = 0; li < linvariants3; li++) {
                                        if (invariants[li] < AUTOCORRELATION) {
                                            list.add(NA + "");
                                        }
                                    }
                                    break;
                                }
                                for (int t = 0; t < vk.length; t++) {
                                    double[] tLovis2 = new double[vk[t].size()];
                                    for (int ids = 0; ids < vk[t].size(); ids++) {
                                        tLovis2[ids] = Double.parseDouble((String) vk[t].get(ids));
                                    }
                                    int lineVariants2 = invariants.length;
                                    for (int li = 0; li < lineVariants2; li++) {

                                        try {
                                            switch (invariants[li]) {
                                                case 0:
                                                    double N1 = Norms.MinkoskyDistance(tLovis2, 1);
                                                    list.add(MathTools.Truncate(N1, 6) + " ");
                                                    break;
                                                case 1:
                                                    double N2 = Norms.MinkoskyDistance(tLovis2, 2);
                                                    list.add(MathTools.Truncate(N2, 6) + " ");
                                                    break;
                                                case 2:
                                                    double N3 = Norms.MinkoskyDistance(tLovis2, 3);
                                                    list.add(MathTools.Truncate(N3, 6) + " ");
                                                    break;
                                                case 4://"Penrose"
                                                    double penrose = Norms.PenroseSize(tLovis2);
                                                    list.add(MathTools.Truncate(penrose, 6) + " ");
                                                    break;
                                                case 5://"Geometric Mean"
                                                    String ggeom = Means.GeometricMeanBigNumber(tLovis2);
                                                    list.add(ggeom);
                                                    break;
                                                case 6://"Arithmetic Mean"
                                                    double aritmeticM = Means.ArithmeticMean(tLovis2);
                                                    list.add(MathTools.Truncate(aritmeticM, 6) + " ");
                                                    break;
                                                case 7://"Potential Mean 2"
                                                    double mPotencial2 = Means.PotentialMean(tLovis2, 2);
                                                    list.add(MathTools.Truncate(mPotencial2, 6) + " ");
                                                    break;
                                                case 8://Potential Mean 3
                                                    double mPotencial3 = Means.PotentialMean(tLovis2, 3);
                                                    list.add(MathTools.Truncate(mPotencial3, 6) + " ");
                                                    break;
                                                case 9://Potential Mean -1
                                                    double mPotencialN = Means.PotentialMean(tLovis2, -1);
                                                    list.add(MathTools.Truncate(mPotencialN, 6) + " ");
                                                    break;
                                                case 10://Variance
                                                    double variance = Statistics.Variance(tLovis2);
                                                    list.add(MathTools.Truncate(variance, 6) + " ");
                                                    break;
                                                case 11://Skewness
                                                    double skewness = Statistics.Skewness(tLovis2);
                                                    list.add(MathTools.Truncate(skewness, 6) + " ");
                                                    break;
                                                case 12://Kurtosis
                                                    double kurtosis = Statistics.Kurtosis(tLovis2);
                                                    list.add(MathTools.Truncate(kurtosis, 6) + " ");
                                                    break;
                                                case 13://Standard deviation
                                                    double stdesv = Statistics.StandardDeviation(tLovis2);
                                                    list.add(MathTools.Truncate(stdesv, 6) + " ");
                                                    break;
                                                case 14://Coeficient of variation 
                                                    double varCoef = Statistics.VariationCoefficient(tLovis2);
                                                    list.add(MathTools.Truncate(varCoef, 6) + " ");
                                                    break;
                                                case 15://Range
                                                    double range = Statistics.Range(tLovis2);
                                                    list.add(MathTools.Truncate(range, 6) + " ");
                                                    break;
                                                case 16://Percentil 25
                                                    double percentil25 = Statistics.Percentil(tLovis2, 25);
                                                    list.add(MathTools.Truncate(percentil25, 6) + " ");
                                                    break;
                                                case 17://Percentil 50
                                                    double percentil50 = Statistics.Percentil(tLovis2, 50);
                                                    list.add(MathTools.Truncate(percentil50, 6) + " ");
                                                    break;
                                                case 18://Percentil 75
                                                    double percentil75 = Statistics.Percentil(tLovis2, 75);
                                                    list.add(MathTools.Truncate(percentil75, 6) + " ");
                                                    break;
                                                case 19://I50
                                                    double I50 = Statistics.I50(tLovis2);
                                                    list.add(MathTools.Truncate(I50, 6) + " ");
                                                    break;
                                                case 20://XMax
                                                    double xmax = Statistics.XMax(tLovis2);
                                                    list.add(MathTools.Truncate(xmax, 6) + " ");
                                                    break;
                                                case 21://XMin
                                                    double xmin = Statistics.XMin(tLovis2);
                                                    list.add(MathTools.Truncate(xmin, 6) + " ");
                                                    break;
                                            }
                                        } catch (Exception e) {
                                            list.add(NA + "");
                                        }

                                    }
                                }
                                break;
                            }
                            case 28: {//Mean Information
                                double[] tLovis;
                                try {
                                    // Mean information uses the local vector directly.
                                    tLovis = Classics.MeanInformation(DeltaI);
                                    int lineVariants4 = invariants.length;
                                    for (int li = 0; li < lineVariants4; li++) {
                                        try {
                                            switch (invariants[li]) {
                                                case 0:
                                                    double N1 = Norms.MinkoskyDistance(tLovis, 1);
                                                    list.add(MathTools.Truncate(N1, 6) + " ");
                                                    break;
                                                case 1:
                                                    double N2 = Norms.MinkoskyDistance(tLovis, 2);
                                                    list.add(MathTools.Truncate(N2, 6) + " ");
                                                    break;
                                                case 2:
                                                    double N3 = Norms.MinkoskyDistance(tLovis, 3);
                                                    list.add(MathTools.Truncate(N3, 6) + " ");
                                                    break;
                                                case 4://"Penrose"
                                                    double penrose = Norms.PenroseSize(tLovis);
                                                    list.add(MathTools.Truncate(penrose, 6) + " ");
                                                    break;
                                                case 5://"Geometric Mean"
                                                    String ggeom = Means.GeometricMeanBigNumber(tLovis);
                                                    list.add(ggeom);
                                                    break;
                                                case 6://"Arithmetic Mean"
                                                    double aritmeticM = Means.ArithmeticMean(tLovis);
                                                    list.add(MathTools.Truncate(aritmeticM, 6) + " ");
                                                    break;
                                                case 7://"Potential Mean 2"
                                                    double mPotencial2 = Means.PotentialMean(tLovis, 2);
                                                    list.add(MathTools.Truncate(mPotencial2, 6) + " ");
                                                    break;
                                                case 8://Potential Mean 3
                                                    double mPotencial3 = Means.PotentialMean(tLovis, 3);
                                                    list.add(MathTools.Truncate(mPotencial3, 6) + " ");
                                                    break;
                                                case 9://Potential Mean -1
                                                    double mPotencialN = Means.PotentialMean(tLovis, -1);
                                                    list.add(MathTools.Truncate(mPotencialN, 6) + " ");
                                                    break;
                                                case 10://Variance
                                                    double variance = Statistics.Variance(tLovis);
                                                    list.add(MathTools.Truncate(variance, 6) + " ");
                                                    break;
                                                case 11://Skewness
                                                    double skewness = Statistics.Skewness(tLovis);
                                                    list.add(MathTools.Truncate(skewness, 6) + " ");
                                                    break;
                                                case 12://Kurtosis
                                                    double kurtosis = Statistics.Kurtosis(tLovis);
                                                    list.add(MathTools.Truncate(kurtosis, 6) + " ");
                                                    break;
                                                case 13://Standard deviation
                                                    double stdesv = Statistics.StandardDeviation(tLovis);
                                                    list.add(MathTools.Truncate(stdesv, 6) + " ");
                                                    break;
                                                case 14://Coeficient of variation 
                                                    double varCoef = Statistics.VariationCoefficient(tLovis);
                                                    list.add(MathTools.Truncate(varCoef, 6) + " ");
                                                    break;
                                                case 15://Range
                                                    double range = Statistics.Range(tLovis);
                                                    list.add(MathTools.Truncate(range, 6) + " ");
                                                    break;
                                                case 16://Percentil 25
                                                    double percentil25 = Statistics.Percentil(tLovis, 25);
                                                    list.add(MathTools.Truncate(percentil25, 6) + " ");
                                                    break;
                                                case 17://Percentil 50
                                                    double percentil50 = Statistics.Percentil(tLovis, 50);
                                                    list.add(MathTools.Truncate(percentil50, 6) + " ");
                                                    break;
                                                case 18://Percentil 75
                                                    double percentil75 = Statistics.Percentil(tLovis, 75);
                                                    list.add(MathTools.Truncate(percentil75, 6) + " ");
                                                    break;
                                                case 19://I50
                                                    double I50 = Statistics.I50(tLovis);
                                                    list.add(MathTools.Truncate(I50, 6) + " ");
                                                    break;
                                                case 20://XMax
                                                    double xmax = Statistics.XMax(tLovis);
                                                    list.add(MathTools.Truncate(xmax, 6) + " ");
                                                    break;
                                                case 21://XMin
                                                    double xmin = Statistics.XMin(tLovis);
                                                    list.add(MathTools.Truncate(xmin, 6) + " ");
                                                    break;
                                            }
                                        } catch (Exception e) {
                                            list.add(NA + "");
                                        }

                                    }
                                } catch (Exception e) {
                                    int lineVariants5 = invariants.length;
                                    for (int li = 0; li < lineVariants5; li++) {
                                        if (invariants[li] < AUTOCORRELATION) {
                                            list.add(NA + "");
                                        }
                                    }
                                }
                                break;
                            }
                            case 29: {//Total Information
                                // Both information values come from the local vector. A failure
                                // adds one -999 through the outer catch.
                                double tinform = Classics.TotalInformation(DeltaI);
                                list.add(MathTools.Truncate(tinform, 6) + " ");
                                break;
                            }
                            case 30: {//Standarized Information
                                double stinform = Classics.StandarizedInformation(DeltaI);
                                list.add(MathTools.Truncate(stinform, 6) + " ");
                                break;
                            }
                            case 31: {//Electrotopological State
                                double[] tLovis;
                                try {
                                    // Computed on the full vector and then localized, as for total
                                    // sum.
                                    tLovis = Classics.ElectroTopologicalState(ddelta, ddelta.length, lcdkmolec, true);
                                    tLovis = alocal.LocalValue(lcdkmolec, tLovis, Local);
                                    int lineVariants4 = invariants.length;
                                    for (int li = 0; li < lineVariants4; li++) {
                                        try {
                                            switch (invariants[li]) {
                                                case 0:
                                                    double N1 = Norms.MinkoskyDistance(tLovis, 1);
                                                    list.add(MathTools.Truncate(N1, 6) + " ");
                                                    break;
                                                case 1:
                                                    double N2 = Norms.MinkoskyDistance(tLovis, 2);
                                                    list.add(MathTools.Truncate(N2, 6) + " ");
                                                    break;
                                                case 2:
                                                    double N3 = Norms.MinkoskyDistance(tLovis, 3);
                                                    list.add(MathTools.Truncate(N3, 6) + " ");
                                                    break;
                                                case 4://"Penrose"
                                                    double penrose = Norms.PenroseSize(tLovis);
                                                    list.add(MathTools.Truncate(penrose, 6) + " ");
                                                    break;
                                                case 5://"Geometric Mean"
                                                    String ggeom = Means.GeometricMeanBigNumber(tLovis);
                                                    list.add(ggeom);
                                                    break;
                                                case 6://"Arithmetic Mean"
                                                    double aritmeticM = Means.ArithmeticMean(tLovis);
                                                    list.add(MathTools.Truncate(aritmeticM, 6) + " ");
                                                    break;
                                                case 7://"Potential Mean 2"
                                                    double mPotencial2 = Means.PotentialMean(tLovis, 2);
                                                    list.add(MathTools.Truncate(mPotencial2, 6) + " ");
                                                    break;
                                                case 8://Potential Mean 3
                                                    double mPotencial3 = Means.PotentialMean(tLovis, 3);
                                                    list.add(MathTools.Truncate(mPotencial3, 6) + " ");
                                                    break;
                                                case 9://Potential Mean -1
                                                    double mPotencialN = Means.PotentialMean(tLovis, -1);
                                                    list.add(MathTools.Truncate(mPotencialN, 6) + " ");
                                                    break;
                                                case 10://Variance
                                                    double variance = Statistics.Variance(tLovis);
                                                    list.add(MathTools.Truncate(variance, 6) + " ");
                                                    break;
                                                case 11://Skewness
                                                    double skewness = Statistics.Skewness(tLovis);
                                                    list.add(MathTools.Truncate(skewness, 6) + " ");
                                                    break;
                                                case 12://Kurtosis
                                                    double kurtosis = Statistics.Kurtosis(tLovis);
                                                    list.add(MathTools.Truncate(kurtosis, 6) + " ");
                                                    break;
                                                case 13://Standard deviation
                                                    double stdesv = Statistics.StandardDeviation(tLovis);
                                                    list.add(MathTools.Truncate(stdesv, 6) + " ");
                                                    break;
                                                case 14://Coeficient of variation 
                                                    double varCoef = Statistics.VariationCoefficient(tLovis);
                                                    list.add(MathTools.Truncate(varCoef, 6) + " ");
                                                    break;
                                                case 15://Range
                                                    double range = Statistics.Range(tLovis);
                                                    list.add(MathTools.Truncate(range, 6) + " ");
                                                    break;
                                                case 16://Percentil 25
                                                    double percentil25 = Statistics.Percentil(tLovis, 25);
                                                    list.add(MathTools.Truncate(percentil25, 6) + " ");
                                                    break;
                                                case 17://Percentil 50
                                                    double percentil50 = Statistics.Percentil(tLovis, 50);
                                                    list.add(MathTools.Truncate(percentil50, 6) + " ");
                                                    break;
                                                case 18://Percentil 75
                                                    double percentil75 = Statistics.Percentil(tLovis, 75);
                                                    list.add(MathTools.Truncate(percentil75, 6) + " ");
                                                    break;
                                                case 19://I50
                                                    double I50 = Statistics.I50(tLovis);
                                                    list.add(MathTools.Truncate(I50, 6) + " ");
                                                    break;
                                                case 20://XMax
                                                    double xmax = Statistics.XMax(tLovis);
                                                    list.add(MathTools.Truncate(xmax, 6) + " ");
                                                    break;
                                                case 21://XMin
                                                    double xmin = Statistics.XMin(tLovis);
                                                    list.add(MathTools.Truncate(xmin, 6) + " ");
                                                    break;
                                            }
                                        } catch (Exception e) {
                                            list.add(NA + "");
                                        }

                                    }
                                } catch (Exception e) {
                                    int l5 = invariants.length;
                                    for (int li = 0; li < l5; li++) {
                                        if (invariants[li] < AUTOCORRELATION) {
                                            list.add(NA + "");
                                        }
                                    }
                                }
                                break;
                            }
                            case 32: {//Ivanciuc-Balaban
                                double[] tLovis;
                                try {
                                    // Ivanciuc-Balaban is also computed on the full vector and
                                    // then localized.
                                    tLovis = Classics.IvanciucBalaban(ddelta, lcdkmolec, true);
                                    tLovis = alocal.LocalValue(lcdkmolec, tLovis, Local);
                                    int lineVariants4 = invariants.length;
                                    for (int li = 0; li < lineVariants4; li++) {
                                        try {
                                            switch (invariants[li]) {
                                                
                                                case 0:
                                                    double N1 = Norms.MinkoskyDistance(tLovis, 1);
                                                    list.add(MathTools.Truncate(N1, 6) + " ");
                                                    break;
                                                case 1:
                                                    double N2 = Norms.MinkoskyDistance(tLovis, 2);
                                                    list.add(MathTools.Truncate(N2, 6) + " ");
                                                    break;
                                                case 2:
                                                    double N3 = Norms.MinkoskyDistance(tLovis, 3);
                                                    list.add(MathTools.Truncate(N3, 6) + " ");
                                                    break;
                                                case 4://"Penrose"
                                                    double penrose = Norms.PenroseSize(tLovis);
                                                    list.add(MathTools.Truncate(penrose, 6) + " ");
                                                    break;
                                                case 5://"Geometric Mean"
                                                    String ggeom = Means.GeometricMeanBigNumber(tLovis);
                                                    list.add(ggeom);
                                                    break;
                                                case 6://"Arithmetic Mean"
                                                    double aritmeticM = Means.ArithmeticMean(tLovis);
                                                    list.add(MathTools.Truncate(aritmeticM, 6) + " ");
                                                    break;
                                                case 7://"Potential Mean 2"
                                                    double mPotencial2 = Means.PotentialMean(tLovis, 2);
                                                    list.add(MathTools.Truncate(mPotencial2, 6) + " ");
                                                    break;
                                                case 8://Potential Mean 3
                                                    double mPotencial3 = Means.PotentialMean(tLovis, 3);
                                                    list.add(MathTools.Truncate(mPotencial3, 6) + " ");
                                                    break;
                                                case 9://Potential Mean -1
                                                    double mPotencialN = Means.PotentialMean(tLovis, -1);
                                                    list.add(MathTools.Truncate(mPotencialN, 6) + " ");
                                                    break;
                                                case 10://Variance
                                                    double variance = Statistics.Variance(tLovis);
                                                    list.add(MathTools.Truncate(variance, 6) + " ");
                                                    break;
                                                case 11://Skewness
                                                    double skewness = Statistics.Skewness(tLovis);
                                                    list.add(MathTools.Truncate(skewness, 6) + " ");
                                                    break;
                                                case 12://Kurtosis
                                                    double kurtosis = Statistics.Kurtosis(tLovis);
                                                    list.add(MathTools.Truncate(kurtosis, 6) + " ");
                                                    break;
                                                case 13://Standard deviation
                                                    double stdesv = Statistics.StandardDeviation(tLovis);
                                                    list.add(MathTools.Truncate(stdesv, 6) + " ");
                                                    break;
                                                case 14://Coeficient of variation 
                                                    double varCoef = Statistics.VariationCoefficient(tLovis);
                                                    list.add(MathTools.Truncate(varCoef, 6) + " ");
                                                    break;
                                                case 15://Range
                                                    double range = Statistics.Range(tLovis);
                                                    list.add(MathTools.Truncate(range, 6) + " ");
                                                    break;
                                                case 16://Percentil 25
                                                    double percentil25 = Statistics.Percentil(tLovis, 25);
                                                    list.add(MathTools.Truncate(percentil25, 6) + " ");
                                                    break;
                                                case 17://Percentil 50
                                                    double percentil50 = Statistics.Percentil(tLovis, 50);
                                                    list.add(MathTools.Truncate(percentil50, 6) + " ");
                                                    break;
                                                case 18://Percentil 75
                                                    double percentil75 = Statistics.Percentil(tLovis, 75);
                                                    list.add(MathTools.Truncate(percentil75, 6) + " ");
                                                    break;
                                                case 19://I50
                                                    double I50 = Statistics.I50(tLovis);
                                                    list.add(MathTools.Truncate(I50, 6) + " ");
                                                    break;
                                                case 20://XMax
                                                    double xmax = Statistics.XMax(tLovis);
                                                    list.add(MathTools.Truncate(xmax, 6) + " ");
                                                    break;
                                                case 21://XMin
                                                    double xmin = Statistics.XMin(tLovis);
                                                    list.add(MathTools.Truncate(xmin, 6) + " ");
                                                    break;
                                            }
                                        } catch (Exception e) {
                                            list.add(NA + "");
                                        }

                                    }
                                } catch (Exception e) {
                                    int l5 = invariants.length;
                                    for (int li = 0; li < l5; li++) {
                                        if (invariants[li] < AUTOCORRELATION) {
                                            list.add(NA + "");
                                        }
                                    }
                                }
                                break;
                            }
                        }
                    } catch (Exception e) {
                        // Any exception escaping a case adds a single -999, and the next code
                        // runs.
                        list.add(NA + "");
                    }
                }
            }
        }
        int listsize = list.size();
        String[] strlist = new String[listsize];
        for (int i = 0; i < listsize; i++) {
            strlist[i] = (list.get(i)).toString();
        }
        return strlist;
    }

  /**
   * Chooses the writer from the extension: "arff" gives ARFFTextOutput, "csv" a comma-separated
   * plain writer, and anything else a space-separated one. The comparison is exact, so "CSV" gets
   * spaces. Each call wraps a new FileWriter, and the header and rows share one format because the
   * extension is read once per run.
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
    // Collects characters from the end until a '.', putting each one in front of the result;
    // "res.csv" gives "csv" and "a.b.arff" gives "arff". p stops the walk at the second character,
    // so "data", which has no dot, gives "ata" and the space format. An empty name throws
    // StringIndexOutOfBoundsException.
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
    // Creates or truncates one report file per listed property, placed beside the output file and
    // named as the output name plus a suffix. For example "/tmp/out.csv" with code 3 gives
    // "/tmp//out.csv_vdw.txt". Each file starts with a "name <label>" line. Codes without a case
    // create no file.
    FileWriter fw = null;
    File f = new File(pOutFile);
    String dir = f.getAbsoluteFile().getParent();
    String na = f.getName();


    TextOutput textout = new PlainTextOutput(fw);
          textout.setItemSeparator(" ");
    String[] stl = new String[2];

    // Each file is opened, written and closed at once. printLovisReport later reopens it in append
    // mode for each molecule.
    for(int i = 0; i < properties.length; i++ ){
        switch (properties[i]){
        case 21:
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
             // Code 0, the all-ones vector, gets the _LOVIs.txt file with the label Lovis.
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

  /**
   * Appends two lines to a property's report file. The first holds the molecule name and the atoms
   * as symbol plus 1-based index, e.g. "[C1,O2,C3]". The second has a blank first field, then the
   * first vector of listLovis in brackets. Property 0 and codes without a case write nothing.
   */
  private void printReport (String nameMolec, IAtomContainer molecule, String pOutFile, int properties, ArrayList listLovis) throws Exception
  {
    FileWriter fw = null;

    File f = new File(pOutFile);
    String dir = f.getAbsoluteFile().getParent();
    String na = f.getName();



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

     // Grouped case labels: every property that has a report file shares this block.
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
        String tempSymb[] = new String[molecule.getAtomCount()];
        int ccount = 0;
        String symbol;
        double[] lovis;



        for (IAtom atom : molecule.atoms()) {
        symbol = atom.getSymbol();
        tempSymb[ccount] = symbol + (ccount+1);
        ccount++;
        }

        // Only the first vector is written, even when listLovis holds several.
        lovis =  (double[])listLovis.get(0);

        String stl[] = new String[2];

        String stempSymb ="";
        String stemp ="";
        int lstl = lovis.length;

        // Joins all entries but the last with commas and then adds the last one, so at least one
        // atom and one value are needed.
        for(int li=0; li< lstl-1; li++)

            {
                stempSymb = stempSymb+tempSymb[li]+",";
                stemp = stemp + lovis[li]+",";
            }

        stempSymb = stempSymb+tempSymb[lstl-1];
        stemp = stemp + lovis[lstl-1];
        stempSymb = "["+stempSymb+"]";
        stemp = "["+stemp+"]";


        TextOutput textout = new PlainTextOutput(fw);
        textout.setItemSeparator(" ");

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
  private void printLovisReport (String nameMolec, IAtomContainer molecule, String pOutFile, int properties, ArrayList listLovis) throws Exception
  {
    // Appends one block per weight vector to the property's report file. The block starts with a
    // line holding the molecule name and its indexed atom symbols, then one line per entropy
    // vector in computed order, each with a blank first field. Unlike printReport, it also handles
    // property 0, which goes to _LOVIs.txt.
    FileWriter fw = null;

    File f = new File(pOutFile);
    String dir = f.getAbsoluteFile().getParent();
    String na = f.getName();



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

        // Symbols are numbered from 1 in container order, after cleaning, so hydrogens removed
        // during cleaning do not appear.
        String tempSymb[] = new String[molecule.getAtomCount()];
        int ccount = 0;
        String symbol;
        double[] lovis;



        for (IAtom atom : molecule.atoms()) {
        symbol = atom.getSymbol();
        tempSymb[ccount] = symbol + (ccount+1);
        ccount++;
        }

        int atomcount = molecule.getAtomCount();
        String stl[] = new String[2];


        String stempSymb ="";
        String stemp ="";

        TextOutput textout = new PlainTextOutput(fw);
        textout.setItemSeparator(" ");

        // The loop body is the single next statement. The last symbol is added afterwards without
        // a trailing comma. Cleaning rejects molecules without atoms, so index atomcount-1 exists.
        for(int li=0; li< atomcount-1; li++)

               stempSymb = stempSymb+tempSymb[li]+",";

        stempSymb = stempSymb+tempSymb[atomcount-1];

        stempSymb = "["+stempSymb+"]";

        stl[0] = nameMolec;
        stl[1] = stempSymb;
        textout.writeLine(stl);



      // Vectors follow the order entropy type, tuple type, conditional variant. A failed entropy
      // shows as [-999.0].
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
    // Counts every molecule read in the current run, accepted or rejected, so a caller can poll it
    // for progress.
    return countMolec;
  }

  /**
   * @return the terminate
   */
  public boolean isTerminate() {
    // True once the run has finished or stopped on the stop flag.
    return terminate;
  }

  /**
   * @param optionEv the optionEv to set
   */
  public void setOptionEv(int optionEv) {
    // Read by graphTheoryEvent, cheminformaticEvents and header(). Setting it before the run keeps
    // the column suffix and the computed events in agreement.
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
    // Switches all three tuple branches to the magnitude builders.
    this.isMagnitude = isMagnitude;
  }

  /**
   * @param typeHipermatrix the typeHipermatrix to set
   */
  public void setTypeHipermatrix(int typeHipermatrix) {
    // Tuple order 1, 2 or 3. header() reads it too, so it should not change between writing the
    // header and writing the rows.
    this.typeHipermatrix = typeHipermatrix;
  }

  /**
   * @return the entropyType
   */
  public int[] getEntropyType() {
    // Returns the stored array itself, so writes to it change later runs.
    return entropyType;
  }

  /**
   * @param entropyType the entropyType to set
   */
  public void setEntropyType(int[] entropyType) {
    // Code meanings depend on typeHipermatrix: 1 to 4 for 2-tuples, 1 to 3 for 3- and 4-tuples.
    this.entropyType = entropyType;
  }

  /**
   * @param nupletype the nupletype to set
   */
  public void setNupletype(int[] nupletype) {
    // Read only for 3- and 4-tuples.
    this.nupletype = nupletype;
  }

  /**
   * @param shannonEntropyNeStd the shannonEntropyNeStd to set
   */
  public void setShannonEntropyNeStd(boolean[] shannonEntropyNeStd) {
    // Index 0 turns on negentropy and index 1 standardized Shannon. Both indices are read, so the
    // array needs two entries.
    this.shannonEntropyNeStd = shannonEntropyNeStd;
  }

  /**
   * @return the TotalDescriptorCalculate
   */
  public int getTotalDescriptorCalculate() {
    // 0 until an accepted molecule has been written.
    return TotalDescriptorCalculate;
  }

  /**
   * @return the TotalCorrecMolec
   */
  public int getTotalCorrecMolec() {
    // Reset to 0 at the start of each run.
    return TotalCorrecMolec;
  }

  /**
   * @param propertiesGTSTAF the propertiesGTSTAF to set
   */
  public void setPropertiesGTSTAF(int[] propertiesGTSTAF) {
    // The computation and header() both iterate this array in the same order, so column order
    // follows it.
    this.propertiesGTSTAF = propertiesGTSTAF;
  }

  /**
   * @param invariants the invariants to set
   */
  public void setInvariants(int[] invariants) {
    // Drives header names and print and printLocal cells alike; the order of the codes fixes the
    // column order.
    this.invariants = invariants;
  }

  /**
   * @param standarized the standarized to set
   */
  public void setStandarized(boolean standarized) {
    // Applies to print and printLocal alike.
    this.standarized = standarized;
  }

  /**
   * @param order the order to set
   */
  public void setOrder(int[] order) {
    // Orders feed both event generation and the header's order-type tag.
    this.order = order;
  }

  /**
   * @param type the type to set
   */
  public void setType(int[] type) {
    // Read only by options 1 and 5, and by their header tags.
    this.type = type;
  }

  /**
   * @param selfavoid the selfavoid to set
   */
  public void setSelfavoid(boolean[] selfavoid) {
    // Only option 2 and its header tags read it, and header() reads both indices.
    this.selfavoid = selfavoid;
  }

  /**
   * @param typeLocalGL the typeLocalGL to set
   * @param lagk the lagk to set
   * @param cutoff the cutoff to set
   * @param group the group to set
   */
  public void setLagkValue(int typeLocalGL, int[] lagk, int cutoff, int[] group) {
    // All four values reach AtomLocals in printLocal. lagk and group also shape the GL_ name
    // suffix.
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
    // Indices are local criteria. header() and the row loop both walk the array in index order.
    this.local = local;
  }

  /**
   * @param isReport the isReport to set
   */
  public void setIsReport(boolean isReport) {
    // Takes effect at the next run, which then truncates and refills the report files.
    this.isReport = isReport;
  }

  /***
   *
   * @return el listado de excepciones del calculo
   */
  public ArrayList getExceptionList() {
    // Returns the live list of the latest run, or null before any run. Entries have the form
    // "name:message".
    return exceptionList;
  }

    /**
     * Writes the cube to matrix.txt in the working directory: one block per first index, headed by
     * that index plus one, with each row space-separated. It uses F.length for all three
     * dimensions, so F must have equal sides.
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
     * Writes each subgraph's text on its own line to subgraphs.txt in the working directory,
     * replacing the file on every call.
     */
    public void printSub(ArrayList l) throws Exception{
      PrintWriter out = new PrintWriter(new FileWriter("subgraphs.txt"));
      for(int i = 0; i<l.size();i++){
           out.println(l.get(i).toString());
      }
      out.close();
    }
}
