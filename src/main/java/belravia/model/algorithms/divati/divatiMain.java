package belravia.model.algorithms.divati;
import java.util.ArrayList;
import org.openscience.cdk.interfaces.IAtom;
import org.openscience.cdk.interfaces.IAtomContainer;
import org.openscience.cdk.interfaces.IAtomContainerSet;

import belravia.model.events.EStatefinger;
import belravia.model.events.GhoseCrippen;
import belravia.model.events.MACCS;
import belravia.model.events.Multipicity;
import belravia.model.events.Sachs;
import belravia.model.events.Substrucfinger;
import belravia.model.events.TerminalPath;
import belravia.model.events.VertexPath;
import belravia.model.events.WalkLengthK;
import belravia.model.events.conexsubgraph.ConexSubgraph;
import belravia.model.events.quantum.Quantum;
import java.util.Vector;
import belravia.model.invariants.Classics;
import belravia.model.invariants.MathTools;
import belravia.model.invariants.Means;
import belravia.model.invariants.Norms;
import belravia.model.invariants.Statistics;
import belravia.model.locals.AtomLocals;
import java.io.FileInputStream;
import java.io.FileWriter;
import org.openscience.cdk.DefaultChemObjectBuilder;
import org.openscience.cdk.io.iterator.DefaultIteratingChemObjectReader;
import org.openscience.cdk.io.iterator.IteratingSDFReader;
import org.openscience.cdk.io.iterator.IteratingSMILESReader;
import belravia.model.output.TextOutput;
import java.util.List;
import org.openscience.cdk.aromaticity.CDKHueckelAromaticityDetector;
import org.openscience.cdk.config.AtomTypeFactory;
import org.openscience.cdk.exception.CDKException;
import org.openscience.cdk.graph.ConnectivityChecker;
import org.openscience.cdk.graph.matrix.ConnectionMatrix;
import org.openscience.cdk.interfaces.IAtomType;
import org.openscience.cdk.interfaces.IBond;
import org.openscience.cdk.tools.CDKHydrogenAdder;
import org.openscience.cdk.tools.manipulator.AtomContainerManipulator;
import belravia.model.output.ARFFTextOutput;
import belravia.model.output.PlainTextOutput;
import belravia.model.properties.CDKLovisProperties;
import java.io.PrintWriter;
/**
 * Calculates the DIVATI molecular descriptors.
 * print: turns each input vector into a flat run of text fields. Codes 0–21 reduce the vector itself to
 * one number each. Codes 24–28, 31 and 32 first build derived vectors from it and then reduce each
 * derived vector with every requested code that has a reducing label. Codes 29 and 30 each produce
 * one number from the vector.
 * printLocal: turns per-atom divati vectors of a local set into descriptor strings. The integer codes select norms, means and
 * statistics (0..21) applied directly, or classic descriptors (24..32) whose vectors are again
 * reduced by the codes 0..21 listed in the same array.
 * The descriptor run is set up through the fields below. optionEv picks the event, typeHipermatrix the
 * tuple type, weightedMatrix the weighting mode, propertiesDivati the properties, and typeDerivate
 * the derivative types.
 * Helpers build incidence matrices from subgraph strings, prepare CDK molecules and per-atom property
 * vectors, and pick an output writer from a file extension.
 * header() turns the event, type, order, weighting and property selections into column names;
 * the int codes below are the vocabulary those selections are written in.
 */
public class divatiMain{
	/**
	 * When true, checkAndCleanMolecule adds explicit hydrogens and per-atom hydrogen counts; when
	 * false, it strips hydrogens.
	 * Boolean to indicate whether hydrogens were included
	 */
	private boolean hIncluded=false;
	/**
	 * Matrix type (normal, discretized, and both)
	 * Types and orders used with the first event (optionEv)
	 * Types of hypermatrix
	 */
	private int[] type={0,1,2};
	/**
	 * Passed only to VertexPath.getMatrixIncidence.
	 * Each entry becomes one token of the order part, joined by "_", so the default gives 0_1_2_3_4;
	 * order is read only for MULTIPLICITY, ConnectedSubgraph, WalkLength_K, VertexPathIncidence,
	 * QUANTUM, TERMINAL_PATH and SACHS.
	 * Orders of the hypermatrix
	 */
	private int[] order={0,1,2,3,4};
	/**
	 * Index 0 adds the token S and index 1 adds NS, and both are read only when optionEv is
	 * WalkLength_K; with both false that event has no type part.
	 * Self-Adjacency of the hypermatrix
	 */
	private boolean[] selfavoid={true,true};
	// settings used for the events of the second derivative
	/**
	 * Types and orders used with the second event (optionEv2)
	 */
	private int[] type1={0,1,2};
	/**
	 * Same role as order, but for the second event, and read only when typeHipermatrix is Mixed2.
	 */
	private int[] order1={0,1,2,3,4};
	/**
	 * Same role as selfavoid for the second event; read only for Mixed2 with optionEv2 equal to
	 * WalkLength_K.
	 * Two Self-Adjacency flags. setSelfavoid1 sets the second array in the same way as
	 * setSelfavoid sets the first.
	 */
	private boolean[] selfavoid1={true,true};
	/**
	 * Values 0 to 6 pick a graph-theoretic event in graphTheoryEvent and 7 to 11 a fingerprint or
	 * contribution event in cheminformaticEvents, matching the event type codes below.
	 * Defaults give the event name S, and with Mixed2 the pair S-M.
	 * This is the first type of matrix by default
	 * Unidentate o Bidentate ?
	 */
	private int optionEv=1;
	/**
	 * Used only by DerivateMixed in the Mixed2 branch.
	 * Only 7, 8 and 9 select a fingerprint in getAtomPairChemInfIncidenceMatrix.
	 * Option of matrices based of chemical information (MACCS, Extended State and Substructure)
	 * Read only for Mixed2; every other kind names a single event from optionEv.
	 * This is the second type of matrix by default
	 */
	private int optionEv2=0;
	private int alogp_amr_option=1;
	private int totalSubgraph=0;
	/**
	 * Stop Thread
	 */
	private boolean terminate=false;
	/**
	 * Numero de Moleculas analizadas
	 */
	private int countMolec=0;
	/**
	 * Values for typeHipermatrix.
	 * The types of uples to be used
	 */
	private static int OneUple=0;
	private static int Duplex=1;
	private static int Triple=2;
	private static int Quadruple=3;
	/**
	 * Hypermatrix type codes. When typeHipermatrix equals any of these, every invariant code of 24
	 * or more is dropped for all vectors, in both the NA path and the computed path.
	 * Hipermatrix types compared with typeHipermatrix: 4, 5 and 6 take the derivative local path
	 * and never produce classic descriptor codes.
	 */
	private static int Superior2=4;
	private static int Mixed2=5;
	private static int Superior3=6;
	private static int Mixed3=7;
	private static int Superior4=8;
	private static int Mixed4=9;
	// event types
	/**
	 * Values for optionEv. Codes 0 to 6 go through subgraphs, 7 to 11 through
	 * cheminformaticEvents.
	 * Types of events available
	 */
	private static int MULTIPLICITY=0;
	private static int ConnectedSubgraph=1;
	private static int WalkLength_K=2;
	private static int VertexPathIncidence=3;
	private static int QUANTUM=4;
	private static int TERMINAL_PATH=5;
	private static int SACHS=6;
	private static int MACCS_KEYS=7;
	private static int EState=8;
	private static int SUBSTRUCTURE=9;
	private static int Alogp=10;
	private static int REFRACTIVITY=11;
	private static int SHANNONDERIVATE=0;
	/**
	 * The types of joins to be used for the derivated hypermatrixes
	 */
	private static int JENSET=1;
	private static int JOIN=2;
	private static int MUTUAL=3;
	private static int CONDITIONAL=4;
	private static int MUTUAL_CONDITIONAL_QUADRUPLEX=4;
	private static int MUTUAL_CONDITIONAL_TRIPLE=5;
	private static int JOIN_CONDITIONAL_TRIPLE=6;
	/**
	 * The types of uples to be used for Triple or Quadruple Hypermatrixes
	 */
	private static int UPLE3=1;
	private static int UPLE3T=2;
	private static int UPLE4=3;
	private static int UPLE4_2=4;
	private static int UPLE4_3=5;
	private static int UPLE4_3_2=6;
	/**
	 * weightedMatrix value that skips property weights.
	 * The weighting schemes of the matrices
	 */
	private static int UNWEIGHTED=0;
	private static int WEIGHTED_INCIDENCE_MATRIX=1;
	private static int WEIGHTED_DERIVATE_MATRIX=2;
	private static int WEIGHTED_LOVIS=3;
	/**
	 * Property codes looked up in propertiesDivati. A code with no branch below, such as 15 or 16,
	 * yields an empty name list and so adds no columns for that property.
	 */
	private static int ATOMIC_NUMBER=1;
	private static int ATOMIC_MASS=2;
	private static int VAN_DER_WAAL_VOLUME=3;
	private static int PAULING_ELECTRONEGATIVITY=4;
	private static int POLARIZABILITY=5;
	private static int COVALENT_RADIUS=6;
	private static int CHARGE=7;
	private static int TPSA=8;
	private static int ALOGP=9;
	private static int AMR=10;
	private static int VALENCE_DEGREE=11;
	private static int ECCENTRIC_CONNECTIVITY=12;
	private static int ESTATE=13;
	private static int ISTATE=14;
	private static int BOND_VD=17;
	private static int HUXU=18;
	private static int LIVD=19;
	private static int KUPCHIK=20;
	private static int ALIKHANIDI=21;
	/**
	 * Descriptor codes IVANCIUC and DISTANCE_COUNT are compared against the property code in
	 * valuesException.
	 */
	private static int IVANCIUC=22;
	/**
	 * Const for descriptors
	 */
	private static int DISTANCE_COUNT=23;
	/**
	 * Invariant codes. The switch statements below match integer literals, not these fields, so a
	 * changed value here must be changed in every switch label by hand.
	 * Invariant codes. The switch statements use the same numbers as literals, so a changed
	 * constant has to be changed in every case label as well.
	 * Invariant codes passed in as invariants. Codes from AUTOCORRELATION (24) upward are dropped
	 * for Mixed2, Superior2 and Superior3, so those kinds only get columns for codes 0 to 21.
	 * Const for unweighted matrix types
	 */
	private static int MANHATAN_DISTANCE=0;
	/**
	 * Distance codes 0, 1, 2 and 4 share one number space with the statistical codes 5 to 21. No
	 * constant here is 3, so an invariant code of 3 gets no header.
	 */
	private static int EUCLIDEAN_DISTANCE=1;
	private static int MINKOWSKI_DISTANCE=2;
	private static int PENROSE_DISTANCE=4;
	/**
	 * Const for statiscal invariants
	 */
	private static int GEOMETRIC=5;
	private static int ARITMETIC=6;
	private static int QUADRATIC=7;
	private static int POTENCIAL=8;
	private static int HARMONIC=9;
	private static int VARIANCE=10;
	private static int SKWENESS=11;
	private static int KURTOSIS=12;
	private static int STANDARD_DESVIATION=13;
	private static int VARIATION_COEFF=14;
	private static int RANGE=15;
	private static int PERCERTILE_25=16;
	private static int PERCENTILE_50=17;
	private static int PERCENTILE_75=18;
	private static int I50=19;
	private static int MAX=20;
	private static int MIN=21;
	private static int AUTOCORRELATION=24;
	private static int GRAVITATIONAL=25;
	private static int TOTAL_SUM=26;
	private static int KIER_HALL=27;
	private static int MEAN_INFORMATION=28;
	private static int TOTAL_INFORMATION=29;
	private static int STANDARD_INFORMATION=30;
	private static int ELECTROTOTOPOGICAL_STATE=31;
	private static int IVANCIUC_BALABAN_TYPE=32;
	/**
	 * These are indexes into local[], not values held in it; the switch on group repeats the same
	 * numbers as literals, so both places change together.
	 */
	private static int HETEROATOMS=0;
	private static int HALOGEN_LOCAL=1;
	private static int PROTON_ACCEPTORS=3;
	private static int PROTON_DONNORS=4;
	private static int METHYL_CARBONS=5;
	private static int UNSATURARED_BONDS=6;
	private static int GROUP_LAGK=7;
	/**
	 * Meaning of the entries of type (and type1) when the event is ConnectedSubgraph.
	 */
	private static int CLUSTER=0;
	private static int PATH=1;
	private static int PATHCLUSTER=2;
	private static int CHAIN=3;
	/**
	 * The same numbers in type (and type1) read with this meaning when the event is TERMINAL_PATH, so
	 * one array holds different codes depending on the event.
	 */
	private static int CARBONS=0;
	private static int OXIGEN=1;
	private static int NITROGEN=2;
	private static int SULPHURE=3;
	private static int HALOGEN=4;
	/**
	 * The marker has two uses. On input, a one-element vector holding it means no data. On output,
	 * it is written as the string "-999" with no trailing space, in every slot that could not be
	 * computed.
	 * NA is both the input flag of a failed row and the text written, as "-999", for every value
	 * that could not be computed.
	 * Marker written for values that could not be computed.
	 * Sentinel for a missing value. It is an int, so it is stored as -999.0 in the double arrays.
	 */
	private static int NA=-999;
	/**
	 * Each derivative type adds its own entry to lovisDivati, except in the unweighted OneUple
	 * branch.
	 * The default {1} is JENSET, whose prefix is empty, so by default each column is written once
	 * with no derivative prefix.
	 * Which types of Derivated are to be used
	 */
	private int[] typeDerivate={1};
	/**
	 * Lagged codes 24, 25 and 26 run lags 1 through MAX_K and then lag 0. That gives MAX_K + 1 = 9
	 * output blocks per code, and the NA path relies on this same count.
	 * MAX_K sets the highest lag for autocorrelation, gravitational and total sum, and both
	 * branches produce MAX_K + 1 blocks from it. It is static and not final, so changing it
	 * affects the column count of every instance.
	 */
	public static int MAX_K=8;
	/**
	 * The NA path writes this many blocks for Kier-Hall. The computed path writes one block per
	 * element returned by Classics.KierHall.
	 * numero de caminos de Kierhall
	 * MAX_KIERHALL is used only for error rows, which get 7 Kier-Hall blocks; computed rows use
	 * the length returned by KierHall.
	 */
	private int MAX_KIERHALL=7;
	/**
	 * Value 1 matches none of Superior2, Mixed2 or Superior3, so codes 24 and above are computed
	 * under this default.
	 * The default of 1 is not one of 4, 5 or 6, so by default LocalValue and LocalValueClassic are
	 * used and classic codes are produced.
	 * Subrrutina que indica el tipo de HiperMatriz
	 */
	private int typeHipermatrix=1;
	private ArrayList lovisDivati;
	private int[] propertiesDivati;
	/**
	 * False only after propertiesLovis runs with code 0 (all ones); every other call sets it true.
	 */
	private boolean isWeigth=true;
	/**
	 * Weighed or Unweighed Magix Matrix
	 */
	private int weightedMatrix=divatiMain.WEIGHTED_LOVIS;
	private boolean standarized=true;
	/**
	 * When false, each vector is used as given. When true, MathTools.Standarize is applied to it
	 * before any invariant is computed.
	 * When true, every computed row is standardized before local values are taken; error rows are
	 * never standardized.
	 */
	private boolean standarizedInv=false;
	/**
	 * Total or Local topologic matrix ?
	 */
	private boolean ToTalCalculate=true;
	private boolean LocalCalculate=false;
	/**
	 * One flag per index passed to printLocal. Used only when LocalCalculate is true.
	 */
	private boolean[] local={false,false,false};
	/**
	 * Local Type of Geniotopological Descriptor
	 */
	private int typeLocalGL;
	/**
	 * lagk, cutoff, group and typeLocalGL are passed unchanged to AtomLocals.setLagkValue for each
	 * row. Here lagk and group start as empty arrays and cutoff starts at 1.
	 * LAGK
	 */
	private int[] lagk=new int[0];
	/**
	 * Cutoff
	 */
	private int cutoff=1;
	/**
	 * Group
	 */
	private int[] group=new int[0];
	private int TotalDescriptorCalculate=0;
	private int TotalCorrecMolec=0;
	private ArrayList exceptionList;
	/**
	 * Only the Triple and Quadruple branches loop over these.
	 * Defaults to {1, 2} until setTypeUples replaces it.
	 */
	private int[] typeUples={1,2};
	// maximum number of atom-pair sets built per molecule
	private int countAtomPairSet=100;
	private boolean stop=false;
	
	public void setStop(boolean st){
		stop=st;
	};
	
	/**
	 * Any optionEv outside 0 to 6 leaves the list empty.
	 */
	private ArrayList graphTheoryEvent(IAtomContainer container) throws Throwable{
		ArrayList subgraph=new ArrayList();
		switch(optionEv){
		case 0:		subgraph=Multipicity.getSubgraph(container, order);break;
		case 1:		subgraph=ConexSubgraph.getSubgraphs(container, type,order);	break;
		case 2:		subgraph=WalkLengthK.getSubGraphWalkLengthK(container, selfavoid,order);break;
		case 3:		subgraph=VertexPath.calculate(container, order);	break;
		case 4:		subgraph=Quantum.getSubgraphQuantum(container, order);break;
		case 5:		subgraph=TerminalPath.getSubgraphs(container, order,type);break;
		case 6:		subgraph=Sachs.calculate(container, order);break;
		default: break;	
		}
		return subgraph;
	}
	
	private double[][] cheminformaticEvents(IAtomContainer container) throws Throwable
	{
		switch(optionEv){
		case 7: MACCS macc=new MACCS(); return macc.fingerPrint(container);
		case 8: EStatefinger es=new EStatefinger(); return es.fingerPrint(container);
		case 9: Substrucfinger ss=new Substrucfinger(); return ss.fingerPrint(container);
		// Cases 10 and 11 also overwrite alogp_amr_option, with 1 selecting ALogP and 2 selecting
		// refractivity.
		case 10: GhoseCrippen gc=new GhoseCrippen(); alogp_amr_option=1; gc.calculate(container,alogp_amr_option);return gc.getAlogPMatrixProp();
		case 11:GhoseCrippen gc1=new GhoseCrippen(); alogp_amr_option=2; gc1.calculate(container,alogp_amr_option); return gc1.getRefracMatrixProp();
		// Graph-theoretic codes 0 to 6 and unknown codes return null here.
		default: return null;
	}
	}
	
	//****************************************************************************************************************************************//
	// Get the atom-pair matrix or atom-pairSet matrix
	//*****************************************************************************************************************************************//
	  public  double[][] DerivateMixed(double D1[][],IAtomContainer container,int OptionEv2) throws Throwable{
			ArrayList atomPair=getAtomPairMixed(D1,container);
			// An all-zero D1 gives no atom pairs and stops the second derivative for this
			// molecule.
			if (atomPair.size()<=0) throw new Exception("This molecule hasn't atom pair in the 2nd Derivative");
			double[][] Q={{}};
			
		     if((OptionEv2==MULTIPLICITY)||(OptionEv2==ConnectedSubgraph)||(OptionEv2==WalkLength_K)||(OptionEv2==VertexPathIncidence)||
		    	(OptionEv2==QUANTUM)||(OptionEv2==TERMINAL_PATH)||(OptionEv2==SACHS)){
		    		int tempEv=optionEv;
		    		// graphTheoryEvent reads optionEv, order, type and selfavoid from fields, so
		    		// they are swapped to the second-derivative settings (order1, type1,
		    		// selfavoid1) for this one call and put back afterwards.
		    		optionEv=OptionEv2;
		    		
		    		int[] tempOrder=order;
		    		int[] tempType=type;
		    		boolean[] tempSelfavoid=selfavoid;
		    		
		    		order=order1;
		    		type=type1;
		    		selfavoid=selfavoid1;
		    		
		    		//calculando los subgrafos
		    		ArrayList subG=this.graphTheoryEvent(container);
		    		// optionEv is restored right away so that later first-derivative calls on this
		    		// instance see their own event type again.
		    		optionEv=tempEv;
		    		this.totalSubgraph=subG.size();
		    
		    		// Caps the work for one molecule: each subgraph becomes one incidence column,
		    		// so more than 100000 subgraphs stops this molecule.
		    		if(totalSubgraph>100000) throw new Exception("This molecule has more 100000 subgraphs");
		    		Q=getAtomPairIncidenceMatrix(atomPair,subG);
		    		order=tempOrder;
		    		type=tempType;
		    		selfavoid=tempSelfavoid;
		    		}
		    		else if((OptionEv2==MACCS_KEYS)||(OptionEv2==EState)||(OptionEv2==SUBSTRUCTURE))
		    		{
		    			Q=getAtomPairChemInfIncidenceMatrix(container,atomPair);
		    		}
		    
		    if (Q.length<1) throw new Exception("The incidence matrix is length 0");
		    
		   return Q;
		}
	/**
	 * Unlike DerivateMixed, this uses subgraphs and the matrix Q1 that the caller has already
	 * computed instead of computing events itself.
	 */
	public  double[][] Superior(double D1[][],IAtomContainer container,ArrayList subgraphs,double[][]Q1,int OptionEv2) throws Throwable{
		ArrayList atomPair=getAtomPairMixed(D1,container);
		if (atomPair.size()<=0) throw new Exception("This molecule hasn't atom pair in the 2nd Derivative");
		
	    double[][] Q={{}};
	    if((OptionEv2==MULTIPLICITY)||(OptionEv2==ConnectedSubgraph)||(OptionEv2==WalkLength_K)||(OptionEv2==VertexPathIncidence)||
	            (OptionEv2==QUANTUM)||(OptionEv2==TERMINAL_PATH)||(OptionEv2==SACHS)){
	            	Q=getAtomPairIncidenceMatrix(atomPair,subgraphs);
	            	}
	            	else if((OptionEv2==MACCS_KEYS)||(OptionEv2==EState)||(OptionEv2==SUBSTRUCTURE))
	            	{
	            	Q=getAtomPairChemInfIncM(Q1,atomPair);
	        }
	    	    if (Q.length<1) throw new Exception("The incidence matrix is length 0");
	    	    
	   return Q;
	}
	
	public  double[][] Superior3(double D1[][],ArrayList<String> atomPair,	ArrayList<String> atomPairSet,ArrayList subgraphs,double[][]Q1,int OptionEv2) throws Throwable{
		// Only atomPair is checked; atomPairSet may still be empty.
		if (atomPair.size()<1) throw new Exception("This molecule hasn't set of atom pair in the 3rd Derivative");
	
	    double[][] Q={{}};
	    if((OptionEv2==MULTIPLICITY)||(OptionEv2==ConnectedSubgraph)||(OptionEv2==WalkLength_K)||(OptionEv2==VertexPathIncidence)||
	            (OptionEv2==QUANTUM)||(OptionEv2==TERMINAL_PATH)||(OptionEv2==SACHS)){
	            	Q=getAtomPairSetIncidenceMatrix(atomPairSet,subgraphs);
	            	}
	             	else if((OptionEv2==MACCS_KEYS)||(OptionEv2==EState)||(OptionEv2==SUBSTRUCTURE))
	            	{
	            	Q=getAtomPairSetChemInfIncM(Q1,atomPairSet);
	        }
	    	    if (Q.length<1) throw new Exception("The incidence matrix is length 0");
	    	   
	   return Q;
	}
	//*************************************************************************************************************************************************//
	// Get the Atom-Pair Weight Matrix or Atom-Pair Set Weight Matrix
	//**************************************************************************************************************************************************//
public double[][]	getAtom_Pair_WeightedMatrix(double D1[][],ArrayList<String> atomPair,IAtomContainer container) throws Throwable {
	int atomPair_count=atomPair.size();
	double[][] W=new double[atomPair_count][atomPair_count];
	int count=0;
	for (String st_atomP : atomPair) {
		String[] atmP=st_atomP.split(" ");
		W[count][count]=D1[Integer.parseInt(atmP[0])][Integer.parseInt(atmP[1])];
		count++;
	}
	return W;
}

/**
 * Each set "a b c d" is split back into the pairs "a b" and "c d". Their positions in atom_pair
 * index D1, so both pairs must appear in atom_pair with the same spacing, or indexOf gives -1 and
 * the lookup fails.
 */
public double[][] getAtom_Pair_Set_WeightedMatrix(double D1[][],ArrayList<String> atom_pair,ArrayList<String> atom_pair_set) throws Throwable {
	int atomPairSet_count=atom_pair_set.size();
	double[][] W=new double[atomPairSet_count][atomPairSet_count];
	for (int i = 0; i < atomPairSet_count; i++) {
       String 	atomPSet=atom_pair_set.get(i);
		String[] atomPs=atomPSet.split(" ");
		String p1=atomPs[0]+" "+atomPs[1];
		String p2=atomPs[2]+" "+atomPs[3];

		// indexOf is a linear search, so this loop grows with the product of the set count and the
		// pair count.
		int index1=atom_pair.indexOf(p1);
		int index2=atom_pair.indexOf(p2);
		
		
		W[i][i]=D1[index1][index2];
	}
	return W;
}
/**
 * Builds the same values as the diagonal of getAtom_Pair_WeightedMatrix, rebuilding the pair list
 * from D1 so the order matches getAtomPairMixed.
 */
public double[]	getAtom_Pair_WeightedVector(double D1[][],IAtomContainer container) throws Throwable{
	ArrayList<String> atomPair=getAtomPairMixed(D1, container);
	int atomPair_count=atomPair.size();
	double[] w=new  double[atomPair_count];
	int count=0;
	for (String st_atomP : atomPair) {
		String[] atmP=st_atomP.split(" ");
		w[count]=D1[Integer.parseInt(atmP[0])][Integer.parseInt(atmP[1])];
		count++;
	}
	return w;
}

/**
 * Uses the same pair lookup and the same precondition as getAtom_Pair_Set_WeightedMatrix, but
 * returns only the diagonal as a vector.
 */
public double[] getAtom_Pair_Set_WeightedVector(double D1[][],ArrayList<String> atom_pair,ArrayList<String> atom_pair_set) throws Throwable{
	
	int atomPairSet_count=atom_pair_set.size();
	double[] w=new double[atomPairSet_count];
	for (int i = 0; i < atomPairSet_count; i++) {
       String 	atomPSet=atom_pair_set.get(i);
		String[] atomPs=atomPSet.split(" ");
		String p1=atomPs[0]+" "+atomPs[1];
		String p2=atomPs[2]+" "+atomPs[3];

		int index1=atom_pair.indexOf(p1);
		int index2=atom_pair.indexOf(p2);
		
		
		w[i]=D1[index1][index2];
	}
	return w;
}

	
	//******************************************************************************************************************************************//
	// Get Atom-Pair set  and Atom-Pair 
	//******************************************************************************************************************************************//
	private ArrayList<String> getAtomPairMixed(double D1[][],IAtomContainer container){
		ArrayList<String> atomPair=new ArrayList<String>();
		int atomCount=container.getAtomCount();
		// Only the upper triangle with the diagonal is scanned, so each pair is stored once as "i
		// j" with i <= j, in row order. Only nonzero D1 entries count, for example D1[0][2]=1.5
		// adds "0 2".
		for (IAtom atom1 : container.atoms())
		{
			int index1=container.getAtomNumber(atom1);
			for (int i = index1; i<atomCount; i++)
			{
				int index2=container.getAtomNumber(container.getAtom(i));
				if(D1[index1][index2]!=0.0)
					atomPair.add(index1+" "+index2);
			}
		}
		return atomPair;
	}
	
	/**
	 * Here D1 is indexed by positions in atomPair, not by atom index, so it must be at least
	 * atomPair.size() square. Each entry is "a b c d", the two pairs joined, and j starting at i
	 * lets a pair be joined with itself.
	 */
	private ArrayList<String> getAtomSetPair(double D1[][],ArrayList<String> atomPair)
	{
		ArrayList<String> atomSetPair=new ArrayList<String>();
		
		int atomPair_count=atomPair.size();
		int count=0;
		for (int i = 0; i< atomPair_count; i++) {
		String 	pset1=atomPair.get(i);
			for (int j = i; j < atomPair_count; j++)
			{
				if(D1[i][j]!=0.0)
				{
					String 	pset2=atomPair.get(j);
					// At most countAtomPairSet sets are kept. The method returns as soon as one
					// more nonzero entry turns up, so the later pairs are never examined.
					if(count<countAtomPairSet)
						atomSetPair.add(pset1+" "+pset2);
					else
						return atomSetPair;
					count++;
				}
			}
		}
		return atomSetPair;
		
	}

    // Computes the selected invariants for every vector; vectors marked as NA yield NA placeholders.
    public String[] print(ArrayList vlovis, IAtomContainer lcdkmolec, int[] invariants) throws Throwable {
        // Collects the fields of every vector in input order, with no separator between vectors.
        // The caller has to know how many fields each vector contributes in order to split the
        // result.
        ArrayList list = new ArrayList();

        int vlovissize = vlovis.size();
        int Linvariants = invariants.length;
        // i is declared here so both per-invariant loops below can reuse it. j walks the vectors
        // in order.
        for (int i, j = 0; j < vlovissize; j++) {

            // Each element must be a double[]. The cast sits outside every try block, so any other
            // element type throws a ClassCastException straight out of print.
            double[] DeltaI = (double[]) vlovis.get(j);

            // Any one-element vector equal to -999 is treated as missing, even when -999 was a
            // real computed value. Longer vectors are never tested for the marker.
            if (DeltaI.length == 1 && DeltaI[0] == NA) {
                // This path has to write exactly as many fields as the computed path would.
                // Otherwise later vectors' columns shift. Example: invariants {0, 6, 24} with
                // MAX_K 8 gives 1 + 1 + 9×2 = 20 fields in both paths.
                for (i = 0; i < Linvariants; i++) {

                    int inva = invariants[i];
                    // Same remapping as in the computed path. A dropped code becomes -1, which
                    // matches no branch below and so writes nothing, just as the computed switch
                    // writes nothing for it.
                    if ((this.typeHipermatrix == this.Mixed2 || this.typeHipermatrix == this.Superior2
                            || this.typeHipermatrix == this.Superior3) && inva >= AUTOCORRELATION) {
                        inva = -1;
                    }

                    // One placeholder per single-valued code, matching the one value that codes
                    // 0–21, 29 and 30 each write when computed.
                    if ((inva >= MANHATAN_DISTANCE && inva < AUTOCORRELATION) || inva == TOTAL_INFORMATION || inva == STANDARD_INFORMATION) {
                        list.add(this.NA + "");
                    } else if (inva == AUTOCORRELATION || inva == TOTAL_SUM || inva == GRAVITATIONAL) {
                        // t runs from 0 to MAX_K inclusive, giving MAX_K + 1 blocks. These stand
                        // for lags 1..MAX_K plus the final lag 0 of the computed path.
                        for (int t = 0; t <= MAX_K; t++) {
                            // The loop condition stops at the first code of 24 or more instead of
                            // skipping it. It therefore counts only the leading codes below 24.
                            // With invariants sorted ascending, that equals the number of reducing
                            // codes. For example, {0, 6, 24} gives 2 per block.
                            for (int li = 0; li < Linvariants && invariants[li] < AUTOCORRELATION; li++) {
                                list.add(this.NA + "");
                            }

                        }
                    } else if (inva == KIER_HALL) {
                        // One block per Kier-Hall element, assuming MAX_KIERHALL elements. The
                        // same leading-run counting rule applies to each block.
                        for (int t = 0; t < MAX_KIERHALL; t++) {
                            for (int li = 0; li < Linvariants && invariants[li] < AUTOCORRELATION; li++) {
                                list.add(this.NA + "");
                            }
                        }
                    } else if (inva == MEAN_INFORMATION || inva == ELECTROTOTOPOGICAL_STATE || inva == IVANCIUC_BALABAN_TYPE) {
                        // These codes derive a single vector, so only one block of placeholders is
                        // written.
                        for (int li = 0; li < Linvariants && invariants[li] < AUTOCORRELATION; li++) {
                            list.add(this.NA + "");
                        }
                    }
                }
                // Skips standardization and all computation for a missing vector. Only
                // placeholders are written for it.
                continue;
            }

            double[] ddelta = new double[DeltaI.length];
            // Standardization happens once per vector, before any code runs. Every invariant of
            // this vector, including derived vectors, therefore starts from the same data.
            if (this.standarizedInv) {
                ddelta = MathTools.Standarize(DeltaI);
            } else {
                // Without standardization, ddelta is the caller's own array, not a copy. Anything
                // that writes into it writes into the element of vlovis.
                ddelta = DeltaI;
            }

            int inva;
            // Fields are written in the order of the invariants array. The caller's column order
            // depends on that order.
            for (i = 0; i < Linvariants; i++) {
                // The outer try catches Throwable. Any failure in a code's branch that no inner
                // catch handles appends exactly one NA for that code, and processing goes on with
                // the next code.
                try {
                    inva = invariants[i];

                    // Drops codes 24 and above for hypermatrix types 4, 5 and 6. The resulting -1
                    // matches no label, so nothing is written for that code.
                    if ((this.typeHipermatrix == this.Mixed2 || this.typeHipermatrix == this.Superior2
                            || this.typeHipermatrix == this.Superior3) && inva >= AUTOCORRELATION) {
                        inva = -1;
                    }

                    // Codes without a label, including the remapped -1, fall through the switch
                    // and add no field at all.
                    switch (inva) {
                        // Codes 0, 1 and 2 pass exponents 1, 2 and 3 to MinkoskyDistance. Each
                        // numeric result is passed through MathTools.Truncate with 6, and a single
                        // space is appended.
                        case 0: {
                            double N1 = Norms.MinkoskyDistance(ddelta, 1);
                            list.add(MathTools.Truncate(N1, 6) + " ");
                            break;
                        }
                        case 1: {
                            double N2 = Norms.MinkoskyDistance(ddelta, 2);
                            list.add(MathTools.Truncate(N2, 6) + " ");
                            break;
                        }
                        case 2: {
                            double N3 = Norms.MinkoskyDistance(ddelta, 3);
                            list.add(MathTools.Truncate(N3, 6) + " ");
                            break;
                        }
                        case 4: {
                            double penrose = Norms.PenroseSize(ddelta);
                            list.add(MathTools.Truncate(penrose, 6) + " ");
                            break;
                        }
                        // GeometricMeanBigNumber already returns a String. It is added as
                        // returned, without Truncate and without the trailing space the other
                        // codes add.
                        case 5: {
                            String ggeom = Means.GeometricMeanBigNumber(ddelta);
                            list.add(ggeom);
                            break;
                        }
                        case 6: {
                            double aritmeticM = Means.ArithmeticMean(ddelta);
                            list.add(MathTools.Truncate(aritmeticM, 6) + " ");
                            break;
                        }
                        case 7: {
                            // Codes 7, 8 and 9 call PotentialMean with exponents 2, 3 and -1
                            // respectively.
                            double mPotencial2 = Means.PotentialMean(ddelta, 2);
                            list.add(MathTools.Truncate(mPotencial2, 6) + " ");
                            break;
                        }
                        case 8: {
                            double mPotencial3 = Means.PotentialMean(ddelta, 3);
                            list.add(MathTools.Truncate(mPotencial3, 6) + " ");
                            break;
                        }
                        case 9: {
                            double mPotencialN = Means.PotentialMean(ddelta, -1);
                            list.add(MathTools.Truncate(mPotencialN, 6) + " ");
                            break;
                        }
                        case 10: {
                            double variance = Statistics.Variance(ddelta);
                            list.add(MathTools.Truncate(variance, 6) + " ");
                            break;
                        }
                        case 11: {
                            double skewness = Statistics.Skewness(ddelta);
                            list.add(MathTools.Truncate(skewness, 6) + " ");
                            break;
                        }
                        case 12: {
                            double kurtosis = Statistics.Kurtosis(ddelta);
                            list.add(MathTools.Truncate(kurtosis, 6) + " ");
                            break;
                        }
                        case 13: {
                            double stdesv = Statistics.StandardDeviation(ddelta);
                            list.add(MathTools.Truncate(stdesv, 6) + " ");
                            break;
                        }
                        case 14: {
                            double varCoef = Statistics.VariationCoefficient(ddelta);
                            list.add(MathTools.Truncate(varCoef, 6) + " ");
                            break;
                        }
                        case 15: {
                            double range = Statistics.Range(ddelta);
                            list.add(MathTools.Truncate(range, 6) + " ");
                            break;
                        }
                        case 16: {
                            // Codes 16, 17 and 18 request percentiles 25, 50 and 75.
                            double percentil25 = Statistics.Percentil(ddelta, 25);
                            list.add(MathTools.Truncate(percentil25, 6) + " ");
                            break;
                        }
                        case 17: {
                            double percentil50 = Statistics.Percentil(ddelta, 50);
                            list.add(MathTools.Truncate(percentil50, 6) + " ");
                            break;
                        }
                        case 18: {
                            double percentil75 = Statistics.Percentil(ddelta, 75);
                            list.add(MathTools.Truncate(percentil75, 6) + " ");
                            break;
                        }
                        case 19: {
                            // This local I50 hides the static code constant of the same name
                            // inside this block only.
                            double I50 = Statistics.I50(ddelta);
                            list.add(MathTools.Truncate(I50, 6) + " ");
                            break;
                        }
                        case 20: {
                            double xmax = Statistics.XMax(ddelta);
                            list.add(MathTools.Truncate(xmax, 6) + " ");
                            break;
                        }
                        case 21: {
                            double xmin = Statistics.XMin(ddelta);
                            list.add(MathTools.Truncate(xmin, 6) + " ");
                            break;
                        }
                        // Autocorrelation is computed for lags 1..MAX_K in this loop, then once
                        // more for lag 0 after it. The output is grouped by lag: all reducing
                        // codes for lag 1, then lag 2, up to lag MAX_K, and lag 0 last.
                        case 24: { //Autocorrelation
                            for (int t = 1; t <= this.MAX_K; t++) {
                                int linvariants = invariants.length;
                                double[] lovis;
                                try {
                                    // The final true argument is passed the same way to every
                                    // Classics builder that takes the molecule.
                                    lovis = Classics.Autocorrelation(ddelta, lcdkmolec, t, true);
                                } catch (Exception e) {
                                    // If building the lag vector fails, one NA is written for each
                                    // requested code below 24. This keeps this lag's block the
                                    // same width as a computed one.
                                    for (int li = 0; li < linvariants; li++) {
                                        if (invariants[li] < AUTOCORRELATION) {
                                            list.add(this.NA + "");
                                        }
                                    }
                                    // This continue belongs to the lag loop. Only this lag is
                                    // skipped, and the remaining lags are still computed.
                                    continue;
                                }

                                // Every entry of invariants is tried against the derived vector.
                                // Codes of 24 and above match no inner label and write nothing. So
                                // one lag block holds one field per requested reducing code.
                                for (int li = 0; li < linvariants; li++) {
                                    // The inner try isolates each reducer. A failing statistic
                                    // writes one NA, and the remaining codes for this lag still
                                    // run.
                                    try {
                                        // These labels repeat the outer labels 0–21. A code added
                                        // to the outer switch has to be added here and in every
                                        // other derived-vector block to be reduced there.
                                        switch (invariants[li]) {
                                            case 0:
                                                double N1 = Norms.MinkoskyDistance(lovis, 1);
                                                list.add(MathTools.Truncate(N1, 6) + " ");
                                                break;
                                            case 1:
                                                double N2 = Norms.MinkoskyDistance(lovis, 2);
                                                list.add(MathTools.Truncate(N2, 6) + " ");
                                                break;
                                            case 2:
                                                double N3 = Norms.MinkoskyDistance(lovis, 3);
                                                list.add(MathTools.Truncate(N3, 6) + " ");
                                                break;
                                            case 4:
                                                double penrose = Norms.PenroseSize(lovis);
                                                list.add(MathTools.Truncate(penrose, 6) + " ");
                                                break;
                                            case 5:
                                                String ggeom = Means.GeometricMeanBigNumber(lovis);
                                                list.add(ggeom);
                                                break;
                                            case 6:
                                                double aritmeticM = Means.ArithmeticMean(lovis);
                                                list.add(MathTools.Truncate(aritmeticM, 6) + " ");
                                                break;
                                            case 7:
                                                double mPotencial2 = Means.PotentialMean(lovis, 2);
                                                list.add(MathTools.Truncate(mPotencial2, 6) + " ");
                                                break;
                                            case 8:
                                                double mPotencial3 = Means.PotentialMean(lovis, 3);
                                                list.add(MathTools.Truncate(mPotencial3, 6) + " ");
                                                break;
                                            case 9:
                                                double mPotencialN = Means.PotentialMean(lovis, -1);
                                                list.add(MathTools.Truncate(mPotencialN, 6) + " ");
                                                break;
                                            case 10:
                                                double variance = Statistics.Variance(lovis);
                                                list.add(MathTools.Truncate(variance, 6) + " ");
                                                break;
                                            case 11:
                                                double skewness = Statistics.Skewness(lovis);
                                                list.add(MathTools.Truncate(skewness, 6) + " ");
                                                break;
                                            case 12:
                                                double kurtosis = Statistics.Kurtosis(lovis);
                                                list.add(MathTools.Truncate(kurtosis, 6) + " ");
                                                break;
                                            case 13:
                                                double stdesv = Statistics.StandardDeviation(lovis);
                                                list.add(MathTools.Truncate(stdesv, 6) + " ");
                                                break;
                                            case 14:
                                                double varCoef = Statistics.VariationCoefficient(lovis);
                                                list.add(MathTools.Truncate(varCoef, 6) + " ");
                                                break;
                                            case 15:
                                                double range = Statistics.Range(lovis);
                                                list.add(MathTools.Truncate(range, 6) + " ");
                                                break;
                                            case 16:
                                                double percentil25 = Statistics.Percentil(lovis, 25);
                                                list.add(MathTools.Truncate(percentil25, 6) + " ");
                                                break;
                                            case 17:
                                                double percentil50 = Statistics.Percentil(lovis, 50);
                                                list.add(MathTools.Truncate(percentil50, 6) + " ");
                                                break;
                                            case 18:
                                                double percentil75 = Statistics.Percentil(lovis, 75);
                                                list.add(MathTools.Truncate(percentil75, 6) + " ");
                                                break;
                                            case 19:
                                                double I50 = Statistics.I50(lovis);
                                                list.add(MathTools.Truncate(I50, 6) + " ");
                                                break;
                                            case 20:
                                                double xmax = Statistics.XMax(lovis);
                                                list.add(MathTools.Truncate(xmax, 6) + " ");
                                                break;
                                            case 21:
                                                double xmin = Statistics.XMin(lovis);
                                                list.add(MathTools.Truncate(xmin, 6) + " ");
                                                break;
                                        }
                                    } catch (Exception e) {
                                        list.add(this.NA + "");
                                    }
                                }
                            }
                            // Lag 0 is handled after the loop. Its block is therefore the last one
                            // for this code, not the first.
                            int linvariants = invariants.length;
                            double[] lovis;
                            try {
                                // Lag 0 failing is reported the same way as a failing lag above:
                                // one NA per requested code below 24.
                                lovis = Classics.Autocorrelation(ddelta, lcdkmolec, 0, true);
                            } catch (Exception e) {
                                for (int li = 0; li < linvariants; li++) {
                                    if (invariants[li] < AUTOCORRELATION) {
                                        list.add(this.NA + "");
                                    }
                                }
                                // This continue belongs to the loop over invariants, not the lag
                                // loop. It moves on to the next requested code and skips the break
                                // below. Nothing else remains to do for this code.
                                continue;
                            }

                            for (int li = 0; li < linvariants; li++) {
                                try {
                                    switch (invariants[li]) {
                                        case 0:
                                            double N1 = Norms.MinkoskyDistance(lovis, 1);
                                            list.add(MathTools.Truncate(N1, 6) + " ");
                                            break;
                                        case 1:
                                            double N2 = Norms.MinkoskyDistance(lovis, 2);
                                            list.add(MathTools.Truncate(N2, 6) + " ");
                                            break;
                                        case 2:
                                            double N3 = Norms.MinkoskyDistance(lovis, 3);
                                            list.add(MathTools.Truncate(N3, 6) + " ");
                                            break;
                                        case 4:
                                            double penrose = Norms.PenroseSize(lovis);
                                            list.add(MathTools.Truncate(penrose, 6) + " ");
                                            break;
                                        case 5:
                                            String ggeom = Means.GeometricMeanBigNumber(lovis);
                                            list.add(ggeom);
                                            break;
                                        case 6:
                                            double aritmeticM = Means.ArithmeticMean(lovis);
                                            list.add(MathTools.Truncate(aritmeticM, 6) + " ");
                                            break;
                                        case 7:
                                            double mPotencial2 = Means.PotentialMean(lovis, 2);
                                            list.add(MathTools.Truncate(mPotencial2, 6) + " ");
                                            break;
                                        case 8:
                                            double mPotencial3 = Means.PotentialMean(lovis, 3);
                                            list.add(MathTools.Truncate(mPotencial3, 6) + " ");
                                            break;
                                        case 9:
                                            double mPotencialN = Means.PotentialMean(lovis, -1);
                                            list.add(MathTools.Truncate(mPotencialN, 6) + " ");
                                            break;
                                        case 10:
                                            double variance = Statistics.Variance(lovis);
                                            list.add(MathTools.Truncate(variance, 6) + " ");
                                            break;
                                        case 11:
                                            double skewness = Statistics.Skewness(lovis);
                                            list.add(MathTools.Truncate(skewness, 6) + " ");
                                            break;
                                        case 12:
                                            double kurtosis = Statistics.Kurtosis(lovis);
                                            list.add(MathTools.Truncate(kurtosis, 6) + " ");
                                            break;
                                        case 13:
                                            double stdesv = Statistics.StandardDeviation(lovis);
                                            list.add(MathTools.Truncate(stdesv, 6) + " ");
                                            break;
                                        case 14:
                                            double varCoef = Statistics.VariationCoefficient(lovis);
                                            list.add(MathTools.Truncate(varCoef, 6) + " ");
                                            break;
                                        case 15:
                                            double range = Statistics.Range(lovis);
                                            list.add(MathTools.Truncate(range, 6) + " ");
                                            break;
                                        case 16:
                                            double percentil25 = Statistics.Percentil(lovis, 25);
                                            list.add(MathTools.Truncate(percentil25, 6) + " ");
                                            break;
                                        case 17:
                                            double percentil50 = Statistics.Percentil(lovis, 50);
                                            list.add(MathTools.Truncate(percentil50, 6) + " ");
                                            break;
                                        case 18:
                                            double percentil75 = Statistics.Percentil(lovis, 75);
                                            list.add(MathTools.Truncate(percentil75, 6) + " ");
                                            break;
                                        case 19:
                                            double I50 = Statistics.I50(lovis);
                                            list.add(MathTools.Truncate(I50, 6) + " ");
                                            break;
                                        case 20:
                                            double xmax = Statistics.XMax(lovis);
                                            list.add(MathTools.Truncate(xmax, 6) + " ");
                                            break;
                                        case 21:
                                            double xmin = Statistics.XMin(lovis);
                                            list.add(MathTools.Truncate(xmin, 6) + " ");
                                            break;
                                    }
                                } catch (Exception e) {
                                    list.add(this.NA + "");
                                }
                            }
                            // Ends the autocorrelation code after exactly MAX_K + 1 blocks have
                            // been written.
                            break;
                        }

                        // Same layout as autocorrelation, using Classics.Gravitational: lags
                        // 1..MAX_K first, then lag 0 as the last block.
                        case 25: { //Gravitational
                            for (int t = 1; t <= this.MAX_K; t++) {
                                int linvariants = invariants.length;
                                double[] lovis;
                                try {
                                    lovis = Classics.Gravitational(ddelta, lcdkmolec, t, true);
                                } catch (Exception e) {
                                    for (int li = 0; li < linvariants; li++) {
                                        if (invariants[li] < AUTOCORRELATION) {
                                            list.add(this.NA + "");
                                        }
                                    }
                                    // Continues with the next lag. Only this lag's block is filled
                                    // with placeholders.
                                    continue;
                                }

                                for (int li = 0; li < linvariants; li++) {
                                    try {
                                        switch (invariants[li]) {
                                            case 0:
                                                double N1 = Norms.MinkoskyDistance(lovis, 1);
                                                list.add(MathTools.Truncate(N1, 6) + " ");
                                                break;
                                            case 1:
                                                double N2 = Norms.MinkoskyDistance(lovis, 2);
                                                list.add(MathTools.Truncate(N2, 6) + " ");
                                                break;
                                            case 2:
                                                double N3 = Norms.MinkoskyDistance(lovis, 3);
                                                list.add(MathTools.Truncate(N3, 6) + " ");
                                                break;
                                            case 4:
                                                double penrose = Norms.PenroseSize(lovis);
                                                list.add(MathTools.Truncate(penrose, 6) + " ");
                                                break;
                                            case 5:
                                                String ggeom = Means.GeometricMeanBigNumber(lovis);
                                                list.add(ggeom);
                                                break;
                                            case 6:
                                                double aritmeticM = Means.ArithmeticMean(lovis);
                                                list.add(MathTools.Truncate(aritmeticM, 6) + " ");
                                                break;
                                            case 7:
                                                double mPotencial2 = Means.PotentialMean(lovis, 2);
                                                list.add(MathTools.Truncate(mPotencial2, 6) + " ");
                                                break;
                                            case 8:
                                                double mPotencial3 = Means.PotentialMean(lovis, 3);
                                                list.add(MathTools.Truncate(mPotencial3, 6) + " ");
                                                break;
                                            case 9:
                                                double mPotencialN = Means.PotentialMean(lovis, -1);
                                                list.add(MathTools.Truncate(mPotencialN, 6) + " ");
                                                break;
                                            case 10:
                                                double variance = Statistics.Variance(lovis);
                                                list.add(MathTools.Truncate(variance, 6) + " ");
                                                break;
                                            case 11:
                                                double skewness = Statistics.Skewness(lovis);
                                                list.add(MathTools.Truncate(skewness, 6) + " ");
                                                break;
                                            case 12:
                                                double kurtosis = Statistics.Kurtosis(lovis);
                                                list.add(MathTools.Truncate(kurtosis, 6) + " ");
                                                break;
                                            case 13:
                                                double stdesv = Statistics.StandardDeviation(lovis);
                                                list.add(MathTools.Truncate(stdesv, 6) + " ");
                                                break;
                                            case 14:
                                                double varCoef = Statistics.VariationCoefficient(lovis);
                                                list.add(MathTools.Truncate(varCoef, 6) + " ");
                                                break;
                                            case 15:
                                                double range = Statistics.Range(lovis);
                                                list.add(MathTools.Truncate(range, 6) + " ");
                                                break;
                                            case 16:
                                                double percentil25 = Statistics.Percentil(lovis, 25);
                                                list.add(MathTools.Truncate(percentil25, 6) + " ");
                                                break;
                                            case 17:
                                                double percentil50 = Statistics.Percentil(lovis, 50);
                                                list.add(MathTools.Truncate(percentil50, 6) + " ");
                                                break;
                                            case 18:
                                                double percentil75 = Statistics.Percentil(lovis, 75);
                                                list.add(MathTools.Truncate(percentil75, 6) + " ");
                                                break;
                                            case 19:
                                                double I50 = Statistics.I50(lovis);
                                                list.add(MathTools.Truncate(I50, 6) + " ");
                                                break;
                                            case 20:
                                                double xmax = Statistics.XMax(lovis);
                                                list.add(MathTools.Truncate(xmax, 6) + " ");
                                                break;
                                            case 21:
                                                double xmin = Statistics.XMin(lovis);
                                                list.add(MathTools.Truncate(xmin, 6) + " ");
                                                break;
                                        }
                                    } catch (Exception e) {
                                        list.add(this.NA + "");
                                    }
                                }
                            }
                            int sLI = invariants.length;
                            double[] lvis;
                            try {
                                // Lag 0 is again computed last, so its fields follow the MAX_K
                                // lagged blocks.
                                lvis = Classics.Gravitational(ddelta, lcdkmolec, 0, true);
                            } catch (Exception e) {
                                for (int li = 0; li < sLI; li++) {
                                    list.add(this.NA + "");
                                }
                                // Moves on to the next requested code, since the lag-0 block is
                                // the final step for gravitational.
                                continue;
                            }

                            for (int li = 0; li < sLI; li++) {
                                try {
                                    switch (invariants[li]) {
                                        case 0:
                                            double N1 = Norms.MinkoskyDistance(lvis, 1);
                                            list.add(MathTools.Truncate(N1, 6) + " ");
                                            break;
                                        case 1:
                                            double N2 = Norms.MinkoskyDistance(lvis, 2);
                                            list.add(MathTools.Truncate(N2, 6) + " ");
                                            break;
                                        case 2:
                                            double N3 = Norms.MinkoskyDistance(lvis, 3);
                                            list.add(MathTools.Truncate(N3, 6) + " ");
                                            break;
                                        case 4:
                                            double penrose = Norms.PenroseSize(lvis);
                                            list.add(MathTools.Truncate(penrose, 6) + " ");
                                            break;
                                        case 5:
                                            String ggeom = Means.GeometricMeanBigNumber(lvis);
                                            list.add(ggeom);
                                            break;
                                        case 6:
                                            double aritmeticM = Means.ArithmeticMean(lvis);
                                            list.add(MathTools.Truncate(aritmeticM, 6) + " ");
                                            break;
                                        case 7:
                                            double mPotencial2 = Means.PotentialMean(lvis, 2);
                                            list.add(MathTools.Truncate(mPotencial2, 6) + " ");
                                            break;
                                        case 8:
                                            double mPotencial3 = Means.PotentialMean(lvis, 3);
                                            list.add(MathTools.Truncate(mPotencial3, 6) + " ");
                                            break;
                                        case 9:
                                            double mPotencialN = Means.PotentialMean(lvis, -1);
                                            list.add(MathTools.Truncate(mPotencialN, 6) + " ");
                                            break;
                                        case 10:
                                            double variance = Statistics.Variance(lvis);
                                            list.add(MathTools.Truncate(variance, 6) + " ");
                                            break;
                                        case 11:
                                            double skewness = Statistics.Skewness(lvis);
                                            list.add(MathTools.Truncate(skewness, 6) + " ");
                                            break;
                                        case 12:
                                            double kurtosis = Statistics.Kurtosis(lvis);
                                            list.add(MathTools.Truncate(kurtosis, 6) + " ");
                                            break;
                                        case 13:
                                            double stdesv = Statistics.StandardDeviation(lvis);
                                            list.add(MathTools.Truncate(stdesv, 6) + " ");
                                            break;
                                        case 14:
                                            double varCoef = Statistics.VariationCoefficient(lvis);
                                            list.add(MathTools.Truncate(varCoef, 6) + " ");
                                            break;
                                        case 15:
                                            double range = Statistics.Range(lvis);
                                            list.add(MathTools.Truncate(range, 6) + " ");
                                            break;
                                        case 16:
                                            double percentil25 = Statistics.Percentil(lvis, 25);
                                            list.add(MathTools.Truncate(percentil25, 6) + " ");
                                            break;
                                        case 17:
                                            double percentil50 = Statistics.Percentil(lvis, 50);
                                            list.add(MathTools.Truncate(percentil50, 6) + " ");
                                            break;
                                        case 18:
                                            double percentil75 = Statistics.Percentil(lvis, 75);
                                            list.add(MathTools.Truncate(percentil75, 6) + " ");
                                            break;
                                        case 19:
                                            double I50 = Statistics.I50(lvis);
                                            list.add(MathTools.Truncate(I50, 6) + " ");
                                            break;
                                        case 20:
                                            double xmax = Statistics.XMax(lvis);
                                            list.add(MathTools.Truncate(xmax, 6) + " ");
                                            break;
                                        case 21:
                                            double xmin = Statistics.XMin(lvis);
                                            list.add(MathTools.Truncate(xmin, 6) + " ");
                                            break;
                                    }
                                } catch (Exception e) {
                                    list.add(this.NA + "");
                                }
                            }
                            break;
                        }

                        // Same layout using Classics.TotalSumLagK: MAX_K lagged blocks, then one
                        // lag-0 block.
                        case 26: { //Total Sum K-lagged
                            for (int t = 1; t <= this.MAX_K; t++) {
                                int linvariants = invariants.length;
                                double[] lovis;
                                try {
                                    lovis = Classics.TotalSumLagK(ddelta, lcdkmolec, t, true);
                                } catch (Exception e) {
                                    for (int li = 0; li < linvariants; li++) {
                                        if (invariants[li] < AUTOCORRELATION) {
                                            list.add(this.NA + "");
                                        }
                                    }
                                    // Skips only this lag and keeps the remaining lags.
                                    continue;
                                }

                                for (int li = 0; li < linvariants; li++) {
                                    try {
                                        switch (invariants[li]) {
                                            case 0:
                                                double N1 = Norms.MinkoskyDistance(lovis, 1);
                                                list.add(MathTools.Truncate(N1, 6) + " ");
                                                break;
                                            case 1:
                                                double N2 = Norms.MinkoskyDistance(lovis, 2);
                                                list.add(MathTools.Truncate(N2, 6) + " ");
                                                break;
                                            case 2:
                                                double N3 = Norms.MinkoskyDistance(lovis, 3);
                                                list.add(MathTools.Truncate(N3, 6) + " ");
                                                break;
                                            case 4:
                                                double penrose = Norms.PenroseSize(lovis);
                                                list.add(MathTools.Truncate(penrose, 6) + " ");
                                                break;
                                            case 5:
                                                String ggeom = Means.GeometricMeanBigNumber(lovis);
                                                list.add(ggeom);
                                                break;
                                            case 6:
                                                double aritmeticM = Means.ArithmeticMean(lovis);
                                                list.add(MathTools.Truncate(aritmeticM, 6) + " ");
                                                break;
                                            case 7:
                                                double mPotencial2 = Means.PotentialMean(lovis, 2);
                                                list.add(MathTools.Truncate(mPotencial2, 6) + " ");
                                                break;
                                            case 8:
                                                double mPotencial3 = Means.PotentialMean(lovis, 3);
                                                list.add(MathTools.Truncate(mPotencial3, 6) + " ");
                                                break;
                                            case 9:
                                                double mPotencialN = Means.PotentialMean(lovis, -1);
                                                list.add(MathTools.Truncate(mPotencialN, 6) + " ");
                                                break;
                                            case 10:
                                                double variance = Statistics.Variance(lovis);
                                                list.add(MathTools.Truncate(variance, 6) + " ");
                                                break;
                                            case 11:
                                                double skewness = Statistics.Skewness(lovis);
                                                list.add(MathTools.Truncate(skewness, 6) + " ");
                                                break;
                                            case 12:
                                                double kurtosis = Statistics.Kurtosis(lovis);
                                                list.add(MathTools.Truncate(kurtosis, 6) + " ");
                                                break;
                                            case 13:
                                                double stdesv = Statistics.StandardDeviation(lovis);
                                                list.add(MathTools.Truncate(stdesv, 6) + " ");
                                                break;
                                            case 14:
                                                double varCoef = Statistics.VariationCoefficient(lovis);
                                                list.add(MathTools.Truncate(varCoef, 6) + " ");
                                                break;
                                            case 15:
                                                double range = Statistics.Range(lovis);
                                                list.add(MathTools.Truncate(range, 6) + " ");
                                                break;
                                            case 16:
                                                double percentil25 = Statistics.Percentil(lovis, 25);
                                                list.add(MathTools.Truncate(percentil25, 6) + " ");
                                                break;
                                            case 17:
                                                double percentil50 = Statistics.Percentil(lovis, 50);
                                                list.add(MathTools.Truncate(percentil50, 6) + " ");
                                                break;
                                            case 18:
                                                double percentil75 = Statistics.Percentil(lovis, 75);
                                                list.add(MathTools.Truncate(percentil75, 6) + " ");
                                                break;
                                            case 19:
                                                double I50 = Statistics.I50(lovis);
                                                list.add(MathTools.Truncate(I50, 6) + " ");
                                                break;
                                            case 20:
                                                double xmax = Statistics.XMax(lovis);
                                                list.add(MathTools.Truncate(xmax, 6) + " ");
                                                break;
                                            case 21:
                                                double xmin = Statistics.XMin(lovis);
                                                list.add(MathTools.Truncate(xmin, 6) + " ");
                                                break;
                                        }
                                    } catch (Exception e) {
                                        list.add(this.NA + "");
                                    }
                                }
                            }
                            int LI1 = invariants.length;
                            double[] lovis1;
                            try {
                                // The lag-0 call comes last, matching the block order of the other
                                // lagged codes.
                                lovis1 = Classics.TotalSumLagK(ddelta, lcdkmolec, 0, true);
                            } catch (Exception e) {
                                for (int li = 0; li < LI1; li++) {
                                    list.add(this.NA + "");
                                }
                                // Moves on to the next requested code, because the lag-0 block is
                                // the last step here.
                                continue;
                            }

                            for (int li = 0; li < LI1; li++) {
                                try {
                                    switch (invariants[li]) {
                                        case 0:
                                            double N1 = Norms.MinkoskyDistance(lovis1, 1);
                                            list.add(MathTools.Truncate(N1, 6) + " ");
                                            break;
                                        case 1:
                                            double N2 = Norms.MinkoskyDistance(lovis1, 2);
                                            list.add(MathTools.Truncate(N2, 6) + " ");
                                            break;
                                        case 2:
                                            double N3 = Norms.MinkoskyDistance(lovis1, 3);
                                            list.add(MathTools.Truncate(N3, 6) + " ");
                                            break;
                                        case 4:
                                            double penrose = Norms.PenroseSize(lovis1);
                                            list.add(MathTools.Truncate(penrose, 6) + " ");
                                            break;
                                        case 5:
                                            String ggeom = Means.GeometricMeanBigNumber(lovis1);
                                            list.add(ggeom);
                                            break;
                                        case 6:
                                            double aritmeticM = Means.ArithmeticMean(lovis1);
                                            list.add(MathTools.Truncate(aritmeticM, 6) + " ");
                                            break;
                                        case 7:
                                            double mPotencial2 = Means.PotentialMean(lovis1, 2);
                                            list.add(MathTools.Truncate(mPotencial2, 6) + " ");
                                            break;
                                        case 8:
                                            double mPotencial3 = Means.PotentialMean(lovis1, 3);
                                            list.add(MathTools.Truncate(mPotencial3, 6) + " ");
                                            break;
                                        case 9:
                                            double mPotencialN = Means.PotentialMean(lovis1, -1);
                                            list.add(MathTools.Truncate(mPotencialN, 6) + " ");
                                            break;
                                        case 10:
                                            double variance = Statistics.Variance(lovis1);
                                            list.add(MathTools.Truncate(variance, 6) + " ");
                                            break;
                                        case 11:
                                            double skewness = Statistics.Skewness(lovis1);
                                            list.add(MathTools.Truncate(skewness, 6) + " ");
                                            break;
                                        case 12:
                                            double kurtosis = Statistics.Kurtosis(lovis1);
                                            list.add(MathTools.Truncate(kurtosis, 6) + " ");
                                            break;
                                        case 13:
                                            double stdesv = Statistics.StandardDeviation(lovis1);
                                            list.add(MathTools.Truncate(stdesv, 6) + " ");
                                            break;
                                        case 14:
                                            double varCoef = Statistics.VariationCoefficient(lovis1);
                                            list.add(MathTools.Truncate(varCoef, 6) + " ");
                                            break;
                                        case 15:
                                            double range = Statistics.Range(lovis1);
                                            list.add(MathTools.Truncate(range, 6) + " ");
                                            break;
                                        case 16:
                                            double percentil25 = Statistics.Percentil(lovis1, 25);
                                            list.add(MathTools.Truncate(percentil25, 6) + " ");
                                            break;
                                        case 17:
                                            double percentil50 = Statistics.Percentil(lovis1, 50);
                                            list.add(MathTools.Truncate(percentil50, 6) + " ");
                                            break;
                                        case 18:
                                            double percentil75 = Statistics.Percentil(lovis1, 75);
                                            list.add(MathTools.Truncate(percentil75, 6) + " ");
                                            break;
                                        case 19:
                                            double I50 = Statistics.I50(lovis1);
                                            list.add(MathTools.Truncate(I50, 6) + " ");
                                            break;
                                        case 20:
                                            double xmax = Statistics.XMax(lovis1);
                                            list.add(MathTools.Truncate(xmax, 6) + " ");
                                            break;
                                        case 21:
                                            double xmin = Statistics.XMin(lovis1);
                                            list.add(MathTools.Truncate(xmin, 6) + " ");
                                            break;
                                    }
                                } catch (Exception e) {
                                    list.add(this.NA + "");
                                }
                            }

                            break;
                        }
                        // Kier-Hall takes no lag argument. One call returns an array of Vectors,
                        // and each element becomes one block of reduced fields.
                        case 27: { //Kier-Hall

                            Vector[] kierhall;
                            try {
                                kierhall = Classics.KierHall(ddelta, lcdkmolec, true);
                            } catch (Exception e) {
                                // If the call fails, one block of NA is written, one per requested
                                // code below 24. Then the loop moves on to the next requested
                                // code.
                                int li = invariants.length;
                                for (int l = 0; l < li; l++) {
                                    if (invariants[l] < AUTOCORRELATION) {
                                        list.add(this.NA + "");
                                    }
                                }
                                continue;

                            }

                            // The block count comes from the returned array. The NA path writes
                            // MAX_KIERHALL blocks for this code, so rows line up only when the
                            // array has that many elements.
                            for (int t = 0; t < kierhall.length; t++) {

                                // Vector entries are Strings and are parsed one by one. A parse
                                // failure is outside the inner try: it reaches the outer catch,
                                // which writes one NA for the whole code, and any remaining blocks
                                // are not written.
                                double[] lovis = new double[kierhall[t].size()];
                                for (int ids = 0; ids < kierhall[t].size(); ids++) {
                                    lovis[ids] = Double.parseDouble((String) kierhall[t].get(ids));
                                }

                                int linvariants = invariants.length;
                                // Each element is reduced by every requested code, just like a lag
                                // block in the lagged codes.
                                for (int li = 0; li < linvariants; li++) {
                                    try {
                                        switch (invariants[li]) {
                                            case 0:
                                                double N1 = Norms.MinkoskyDistance(lovis, 1);
                                                list.add(MathTools.Truncate(N1, 6) + " ");
                                                break;
                                            case 1:
                                                double N2 = Norms.MinkoskyDistance(lovis, 2);
                                                list.add(MathTools.Truncate(N2, 6) + " ");
                                                break;
                                            case 2:
                                                double N3 = Norms.MinkoskyDistance(lovis, 3);
                                                list.add(MathTools.Truncate(N3, 6) + " ");
                                                break;
                                            case 4:
                                                double penrose = Norms.PenroseSize(lovis);
                                                list.add(MathTools.Truncate(penrose, 6) + " ");
                                                break;
                                            case 5:
                                                String ggeom = Means.GeometricMeanBigNumber(lovis);
                                                list.add(ggeom);
                                                break;
                                            case 6:
                                                double aritmeticM = Means.ArithmeticMean(lovis);
                                                list.add(MathTools.Truncate(aritmeticM, 6) + " ");
                                                break;
                                            case 7:
                                                double mPotencial2 = Means.PotentialMean(lovis, 2);
                                                list.add(MathTools.Truncate(mPotencial2, 6) + " ");
                                                break;
                                            case 8:
                                                double mPotencial3 = Means.PotentialMean(lovis, 3);
                                                list.add(MathTools.Truncate(mPotencial3, 6) + " ");
                                                break;
                                            case 9:
                                                double mPotencialN = Means.PotentialMean(lovis, -1);
                                                list.add(MathTools.Truncate(mPotencialN, 6) + " ");
                                                break;
                                            case 10:
                                                double variance = Statistics.Variance(lovis);
                                                list.add(MathTools.Truncate(variance, 6) + " ");
                                                break;
                                            case 11:
                                                double skewness = Statistics.Skewness(lovis);
                                                list.add(MathTools.Truncate(skewness, 6) + " ");
                                                break;
                                            case 12:
                                                double kurtosis = Statistics.Kurtosis(lovis);
                                                list.add(MathTools.Truncate(kurtosis, 6) + " ");
                                                break;
                                            case 13:
                                                double stdesv = Statistics.StandardDeviation(lovis);
                                                list.add(MathTools.Truncate(stdesv, 6) + " ");
                                                break;
                                            case 14:
                                                double varCoef = Statistics.VariationCoefficient(lovis);
                                                list.add(MathTools.Truncate(varCoef, 6) + " ");
                                                break;
                                            case 15:
                                                double range = Statistics.Range(lovis);
                                                list.add(MathTools.Truncate(range, 6) + " ");
                                                break;
                                            case 16:
                                                double percentil25 = Statistics.Percentil(lovis, 25);
                                                list.add(MathTools.Truncate(percentil25, 6) + " ");
                                                break;
                                            case 17:
                                                double percentil50 = Statistics.Percentil(lovis, 50);
                                                list.add(MathTools.Truncate(percentil50, 6) + " ");
                                                break;
                                            case 18:
                                                double percentil75 = Statistics.Percentil(lovis, 75);
                                                list.add(MathTools.Truncate(percentil75, 6) + " ");
                                                break;
                                            case 19:
                                                double I50 = Statistics.I50(lovis);
                                                list.add(MathTools.Truncate(I50, 6) + " ");
                                                break;
                                            case 20:
                                                double xmax = Statistics.XMax(lovis);
                                                list.add(MathTools.Truncate(xmax, 6) + " ");
                                                break;
                                            case 21:
                                                double xmin = Statistics.XMin(lovis);
                                                list.add(MathTools.Truncate(xmin, 6) + " ");
                                                break;
                                        }
                                    } catch (Exception e) {
                                        list.add(this.NA + "");
                                    }
                                }
                            }
                            break;
                        }
                        // Built from the vector alone, without the molecule, and produces a single
                        // derived vector and so a single block.
                        case 28: { //Mean Information
                            int LI2 = invariants.length;
                            double[] lovis2;
                            try {
                                // On failure, one NA is written per requested code below 24, the
                                // same width the NA path uses for this code.
                                lovis2 = Classics.MeanInformation(ddelta);
                            } catch (Exception e) {
                                for (int li = 0; li < LI2; li++) {
                                    if (invariants[li] < AUTOCORRELATION) {
                                        list.add(this.NA + "");
                                    }
                                }
                                // Moves on to the next requested code.
                                continue;
                            }

                            for (int li = 0; li < LI2; li++) {
                                try {
                                    switch (invariants[li]) {
                                        case 0:
                                            double N1 = Norms.MinkoskyDistance(lovis2, 1);
                                            list.add(MathTools.Truncate(N1, 6) + " ");
                                            break;
                                        case 1:
                                            double N2 = Norms.MinkoskyDistance(lovis2, 2);
                                            list.add(MathTools.Truncate(N2, 6) + " ");
                                            break;
                                        case 2:
                                            double N3 = Norms.MinkoskyDistance(lovis2, 3);
                                            list.add(MathTools.Truncate(N3, 6) + " ");
                                            break;
                                        case 4:
                                            double penrose = Norms.PenroseSize(lovis2);
                                            list.add(MathTools.Truncate(penrose, 6) + " ");
                                            break;
                                        case 5:
                                            String ggeom = Means.GeometricMeanBigNumber(lovis2);
                                            list.add(ggeom);
                                            break;
                                        case 6:
                                            double aritmeticM = Means.ArithmeticMean(lovis2);
                                            list.add(MathTools.Truncate(aritmeticM, 6) + " ");
                                            break;
                                        case 7:
                                            double mPotencial2 = Means.PotentialMean(lovis2, 2);
                                            list.add(MathTools.Truncate(mPotencial2, 6) + " ");
                                            break;
                                        case 8:
                                            double mPotencial3 = Means.PotentialMean(lovis2, 3);
                                            list.add(MathTools.Truncate(mPotencial3, 6) + " ");
                                            break;
                                        case 9:
                                            double mPotencialN = Means.PotentialMean(lovis2, -1);
                                            list.add(MathTools.Truncate(mPotencialN, 6) + " ");
                                            break;
                                        case 10:
                                            double variance = Statistics.Variance(lovis2);
                                            list.add(MathTools.Truncate(variance, 6) + " ");
                                            break;
                                        case 11:
                                            double skewness = Statistics.Skewness(lovis2);
                                            list.add(MathTools.Truncate(skewness, 6) + " ");
                                            break;
                                        case 12:
                                            double kurtosis = Statistics.Kurtosis(lovis2);
                                            list.add(MathTools.Truncate(kurtosis, 6) + " ");
                                            break;
                                        case 13:
                                            double stdesv = Statistics.StandardDeviation(lovis2);
                                            list.add(MathTools.Truncate(stdesv, 6) + " ");
                                            break;
                                        case 14:
                                            double varCoef = Statistics.VariationCoefficient(lovis2);
                                            list.add(MathTools.Truncate(varCoef, 6) + " ");
                                            break;
                                        case 15:
                                            double range = Statistics.Range(lovis2);
                                            list.add(MathTools.Truncate(range, 6) + " ");
                                            break;
                                        case 16:
                                            double percentil25 = Statistics.Percentil(lovis2, 25);
                                            list.add(MathTools.Truncate(percentil25, 6) + " ");
                                            break;
                                        case 17:
                                            double percentil50 = Statistics.Percentil(lovis2, 50);
                                            list.add(MathTools.Truncate(percentil50, 6) + " ");
                                            break;
                                        case 18:
                                            double percentil75 = Statistics.Percentil(lovis2, 75);
                                            list.add(MathTools.Truncate(percentil75, 6) + " ");
                                            break;
                                        case 19:
                                            double I50 = Statistics.I50(lovis2);
                                            list.add(MathTools.Truncate(I50, 6) + " ");
                                            break;
                                        case 20:
                                            double xmax = Statistics.XMax(lovis2);
                                            list.add(MathTools.Truncate(xmax, 6) + " ");
                                            break;
                                        case 21:
                                            double xmin = Statistics.XMin(lovis2);
                                            list.add(MathTools.Truncate(xmin, 6) + " ");
                                            break;
                                    }
                                } catch (Exception e) {
                                    list.add(this.NA + "");
                                }
                            }
                            break;
                        }

                        // Codes 29 and 30 write one value each, with no inner try. A failure
                        // reaches the outer catch as one NA, which matches the single placeholder
                        // the NA path writes for them.
                        case 29: {
                            double tinform = Classics.TotalInformation(ddelta);
                            list.add(MathTools.Truncate(tinform, 6) + " ");
                            break;
                        }
                        case 30: {
                            double stinform = Classics.StandarizedInformation(ddelta);
                            list.add(MathTools.Truncate(stinform, 6) + " ");
                            break;
                        }

                        // Passes the vector length as the second argument, together with the
                        // molecule. Produces one derived vector and so one block.
                        case 31: {
                            int LI = invariants.length;
                            double[] lovis;
                            try {
                                lovis = Classics.ElectroTopologicalState(ddelta, ddelta.length, lcdkmolec, true);
                            } catch (Exception e) {
                                for (int li = 0; li < LI; li++) {
                                    if (invariants[li] < AUTOCORRELATION) {
                                        list.add(this.NA + "");
                                    }
                                }
                                // Moves on to the next requested code after writing the
                                // placeholder block.
                                continue;
                            }

                            for (int li = 0; li < LI; li++) {
                                try {
                                    switch (invariants[li]) {
                                        case 0:
                                            double N1 = Norms.MinkoskyDistance(lovis, 1);
                                            list.add(MathTools.Truncate(N1, 6) + " ");
                                            break;
                                        case 1:
                                            double N2 = Norms.MinkoskyDistance(lovis, 2);
                                            list.add(MathTools.Truncate(N2, 6) + " ");
                                            break;
                                        case 2:
                                            double N3 = Norms.MinkoskyDistance(lovis, 3);
                                            list.add(MathTools.Truncate(N3, 6) + " ");
                                            break;
                                        case 4:
                                            double penrose = Norms.PenroseSize(lovis);
                                            list.add(MathTools.Truncate(penrose, 6) + " ");
                                            break;
                                        case 5:
                                            String ggeom = Means.GeometricMeanBigNumber(lovis);
                                            list.add(ggeom);
                                            break;
                                        case 6:
                                            double aritmeticM = Means.ArithmeticMean(lovis);
                                            list.add(MathTools.Truncate(aritmeticM, 6) + " ");
                                            break;
                                        case 7:
                                            double mPotencial2 = Means.PotentialMean(lovis, 2);
                                            list.add(MathTools.Truncate(mPotencial2, 6) + " ");
                                            break;
                                        case 8:
                                            double mPotencial3 = Means.PotentialMean(lovis, 3);
                                            list.add(MathTools.Truncate(mPotencial3, 6) + " ");
                                            break;
                                        case 9:
                                            double mPotencialN = Means.PotentialMean(lovis, -1);
                                            list.add(MathTools.Truncate(mPotencialN, 6) + " ");
                                            break;
                                        case 10:
                                            double variance = Statistics.Variance(lovis);
                                            list.add(MathTools.Truncate(variance, 6) + " ");
                                            break;
                                        case 11:
                                            double skewness = Statistics.Skewness(lovis);
                                            list.add(MathTools.Truncate(skewness, 6) + " ");
                                            break;
                                        case 12:
                                            double kurtosis = Statistics.Kurtosis(lovis);
                                            list.add(MathTools.Truncate(kurtosis, 6) + " ");
                                            break;
                                        case 13:
                                            double stdesv = Statistics.StandardDeviation(lovis);
                                            list.add(MathTools.Truncate(stdesv, 6) + " ");
                                            break;
                                        case 14:
                                            double varCoef = Statistics.VariationCoefficient(lovis);
                                            list.add(MathTools.Truncate(varCoef, 6) + " ");
                                            break;
                                        case 15:
                                            double range = Statistics.Range(lovis);
                                            list.add(MathTools.Truncate(range, 6) + " ");
                                            break;
                                        case 16:
                                            double percentil25 = Statistics.Percentil(lovis, 25);
                                            list.add(MathTools.Truncate(percentil25, 6) + " ");
                                            break;
                                        case 17:
                                            double percentil50 = Statistics.Percentil(lovis, 50);
                                            list.add(MathTools.Truncate(percentil50, 6) + " ");
                                            break;
                                        case 18:
                                            double percentil75 = Statistics.Percentil(lovis, 75);
                                            list.add(MathTools.Truncate(percentil75, 6) + " ");
                                            break;
                                        case 19:
                                            double I50 = Statistics.I50(lovis);
                                            list.add(MathTools.Truncate(I50, 6) + " ");
                                            break;
                                        case 20:
                                            double xmax = Statistics.XMax(lovis);
                                            list.add(MathTools.Truncate(xmax, 6) + " ");
                                            break;
                                        case 21:
                                            double xmin = Statistics.XMin(lovis);
                                            list.add(MathTools.Truncate(xmin, 6) + " ");
                                            break;
                                    }
                                } catch (Exception e) {
                                    list.add(this.NA + "");
                                }
                            }
                            break;
                        }
                        // One derived vector from the vector and the molecule, reduced like the
                        // other single-block codes.
                        case 32: {
                            int LI3 = invariants.length;
                            double[] lovis3;
                            try {
                                lovis3 = Classics.IvanciucBalaban(ddelta, lcdkmolec, true);
                            } catch (Exception e) {
                                for (int li = 0; li < LI3; li++) {
                                    if (invariants[li] < AUTOCORRELATION) {
                                        list.add(this.NA + "");
                                    }
                                }
                                // Moves on to the next requested code after writing the
                                // placeholder block.
                                continue;
                            }

                            for (int li = 0; li < LI3; li++) {
                                try {
                                    switch (invariants[li]) {
                                        case 0:
                                            double N1 = Norms.MinkoskyDistance(lovis3, 1);
                                            list.add(MathTools.Truncate(N1, 6) + " ");
                                            break;
                                        case 1:
                                            double N2 = Norms.MinkoskyDistance(lovis3, 2);
                                            list.add(MathTools.Truncate(N2, 6) + " ");
                                            break;
                                        case 2:
                                            double N3 = Norms.MinkoskyDistance(lovis3, 3);
                                            list.add(MathTools.Truncate(N3, 6) + " ");
                                            break;
                                        case 4:
                                            double penrose = Norms.PenroseSize(lovis3);
                                            list.add(MathTools.Truncate(penrose, 6) + " ");
                                            break;
                                        case 5:
                                            String ggeom = Means.GeometricMeanBigNumber(lovis3);
                                            list.add(ggeom);
                                            break;
                                        case 6:
                                            double aritmeticM = Means.ArithmeticMean(lovis3);
                                            list.add(MathTools.Truncate(aritmeticM, 6) + " ");
                                            break;
                                        case 7:
                                            double mPotencial2 = Means.PotentialMean(lovis3, 2);
                                            list.add(MathTools.Truncate(mPotencial2, 6) + " ");
                                            break;
                                        case 8:
                                            double mPotencial3 = Means.PotentialMean(lovis3, 3);
                                            list.add(MathTools.Truncate(mPotencial3, 6) + " ");
                                            break;
                                        case 9:
                                            double mPotencialN = Means.PotentialMean(lovis3, -1);
                                            list.add(MathTools.Truncate(mPotencialN, 6) + " ");
                                            break;
                                        case 10:
                                            double variance = Statistics.Variance(lovis3);
                                            list.add(MathTools.Truncate(variance, 6) + " ");
                                            break;
                                        case 11:
                                            double skewness = Statistics.Skewness(lovis3);
                                            list.add(MathTools.Truncate(skewness, 6) + " ");
                                            break;
                                        case 12:
                                            double kurtosis = Statistics.Kurtosis(lovis3);
                                            list.add(MathTools.Truncate(kurtosis, 6) + " ");
                                            break;
                                        case 13:
                                            double stdesv = Statistics.StandardDeviation(lovis3);
                                            list.add(MathTools.Truncate(stdesv, 6) + " ");
                                            break;
                                        case 14:
                                            double varCoef = Statistics.VariationCoefficient(lovis3);
                                            list.add(MathTools.Truncate(varCoef, 6) + " ");
                                            break;
                                        case 15:
                                            double range = Statistics.Range(lovis3);
                                            list.add(MathTools.Truncate(range, 6) + " ");
                                            break;
                                        case 16:
                                            double percentil25 = Statistics.Percentil(lovis3, 25);
                                            list.add(MathTools.Truncate(percentil25, 6) + " ");
                                            break;
                                        case 17:
                                            double percentil50 = Statistics.Percentil(lovis3, 50);
                                            list.add(MathTools.Truncate(percentil50, 6) + " ");
                                            break;
                                        case 18:
                                            double percentil75 = Statistics.Percentil(lovis3, 75);
                                            list.add(MathTools.Truncate(percentil75, 6) + " ");
                                            break;
                                        case 19:
                                            double I50 = Statistics.I50(lovis3);
                                            list.add(MathTools.Truncate(I50, 6) + " ");
                                            break;
                                        case 20:
                                            double xmax = Statistics.XMax(lovis3);
                                            list.add(MathTools.Truncate(xmax, 6) + " ");
                                            break;
                                        case 21:
                                            double xmin = Statistics.XMin(lovis3);
                                            list.add(MathTools.Truncate(xmin, 6) + " ");
                                            break;
                                    }
                                } catch (Exception e) {
                                    list.add(this.NA + "");
                                }
                            }
                            break;
                        }

                    }

                } catch (Throwable e) {
                    // One field per failed code, whatever the code would have written on success.
                    list.add(this.NA + "");
                }
            }

        }

        // Every element added above is already a String, so toString returns it unchanged. An
        // empty vlovis or an empty invariants array gives an empty result array.
        int listsize = list.size();
        String[] strlist = new String[listsize];
        for (int i = 0; i < listsize; i++) {
            strlist[i] = list.get(i).toString();
        }
        return strlist;
    }

    /**
     * Builds the descriptor strings for every row of vlovis. Each row is either a per-atom
     * double[] or the one-value NA flag. For each code in invariants, in order, it adds one entry
     * or a block of entries, and the result is all rows joined into one flat array.
     */
    public String[] printLocal(ArrayList vlovis, ArrayList set_pair, IAtomContainer lcdkmolec, int invariants [], int Local)
        throws Throwable {
                ArrayList list = new ArrayList();
                int vlovissize = vlovis.size();
                int Linvariants = invariants.length;
                for (int j = 0; j < vlovissize; j++) {
                    // Every element of vlovis must be a double[]. Any other type fails at this
                    // cast outside every try and aborts the whole call.
                    double[] ddeltaI = (double[]) vlovis.get(j);
                    //if there is some error into the calculation of the deltas an error flag is gotten, for such a reason the -999 value is assigned.
                    if (ddeltaI.length == 1 && ddeltaI[0] == NA) {
                        for (int i = 0; i < Linvariants; i++) {
                            int inva = invariants[i];
                            //superior and mixed hipermatrices skip the autocorrelation type descriptors
                            if ((typeHipermatrix == Mixed2 || typeHipermatrix == Superior2 || typeHipermatrix == Superior3)
                                && inva >= AUTOCORRELATION) {
                                // -1 matches none of the branches below, so for these hipermatrix
                                // types a code of 24 or above adds no NA here. The normal branch
                                // does the same.
                                inva = -1;
                            }
                            //norms | means | statistics
                            if ((inva >= MANHATAN_DISTANCE
                                 && inva < AUTOCORRELATION) ||
                                inva == TOTAL_INFORMATION || inva == STANDARD_INFORMATION) {
                                // Single-valued codes, 0..23 plus total and standardized
                                // information, take exactly one NA each.
                                list.add(NA + "");
                            }
                            //autocorrelation | gravitational | total sum lag k cases
                            else if (inva == AUTOCORRELATION || inva == TOTAL_SUM || inva == GRAVITATIONAL) {
                                // t runs from 0 to MAX_K inclusive, which gives MAX_K + 1 blocks,
                                // 9 with MAX_K = 8. The normal branch computes lags 1..MAX_K and
                                // then lag 0, which is also MAX_K + 1 blocks.
                                for (int t = 0; t <= MAX_K; t++) {
                                    // The loop condition stops at the first code of
                                    // AUTOCORRELATION or higher, so only the leading run of lower
                                    // codes is counted. With MAX_K = 8 and invariants {0, 6, 24},
                                    // codes 0 and 6 each add one "-999", and code 24 adds 9 lag
                                    // blocks × 2 = 18 more, 20 entries in total.
                                    for (int li = 0; li < Linvariants && invariants [li] < AUTOCORRELATION; li++) {
                                        list.add(NA + "");
                                    }
                                }
                            }
                            //kier hall
                            else if (inva == KIER_HALL) {
                                for (int t = 0; t < MAX_KIERHALL; t++) {
                                    // The same leading-run count applies here, repeated
                                    // MAX_KIERHALL times. With invariants {1, 27}, code 1 adds one
                                    // NA and code 27 adds 7 × 1 = 7.
                                    for (int li = 0; li < Linvariants && invariants [li] < AUTOCORRELATION; li++) {
                                        list.add(NA + "");
                                    }
                                }
                            }
                            //mean information, electrotopological state, ivanciuc balaban type cases
                            else if (inva == MEAN_INFORMATION || inva == ELECTROTOTOPOGICAL_STATE || inva == IVANCIUC_BALABAN_TYPE) {
                                // These three codes add a single block, one NA per code in the
                                // leading run below AUTOCORRELATION, with no lag or Kier-Hall
                                // repetition.
                                for (int li = 0; li < Linvariants && invariants [li] < AUTOCORRELATION; li++) {
                                    list.add(NA + "");
                                }
                            }
                        }
                    } else {
                        //if the standarized invariants flag is true, the rows of the matrix divati will be scaled before the invariants calculation.
                        double []ddelta;
                        // Standardization replaces the row before the local values are taken.
                        // Every invariant of this row, including total sum, E-state and
                        // Ivanciuc-Balaban, then sees the scaled values.
                        if (standarizedInv) {
                            ddelta = MathTools.Standarize(ddeltaI);
                        } else {
                            ddelta = ddeltaI;
                        }

                        // A new AtomLocals is created for every row and configured before any
                        // local value is read. The lag settings therefore come only from this
                        // object's fields and not from an earlier row.
                        AtomLocals alocal = new AtomLocals();
                        //the group, cutoff, typolag local and lagk values are used to calculate the invariants.
                        alocal.setLagkValue(typeLocalGL, lagk, cutoff, group);
                        double DeltaI[];
                        // DeltaClassic stays an empty array for the superior and mixed hipermatrix
                        // types, because only the other branch fills it. For those types the
                        // classic cases (codes 24 to 32) are never reached, since their codes are
                        // remapped to -1 just below. If that remap is removed or narrowed, the
                        // autocorrelation, gravitational, Kier-Hall and mean-information blocks
                        // would run on an empty array.
                        double DeltaClassic[] = new double[0];
                        //superior and mixed hipermatrices use the pair set of each row
                        if (typeHipermatrix == Mixed2 || typeHipermatrix == Superior2 || typeHipermatrix == Superior3) {
                            // For these types the pair list is taken by row index j. set_pair must
                            // hold at least as many entries as vlovis, each an ArrayList, or the
                            // cast or get fails outside the per-invariant try.
                            DeltaI = alocal.LocalValueDer(lcdkmolec, (ArrayList)set_pair.get(j), ddelta, Local);
                        } else {
                            // Here both the local vector and the classic vector are built from the
                            // same ddelta. DeltaI feeds codes below 24, total and standardized
                            // information, while DeltaClassic feeds autocorrelation,
                            // gravitational, Kier-Hall and mean information.
                            DeltaI = alocal.LocalValue(lcdkmolec, ddelta, Local);
                            DeltaClassic = alocal.LocalValueClassic(lcdkmolec, ddelta, Local);
                        }

                        for (int i = 0; i < Linvariants; i++) {
                            // Failures in standardization, AtomLocals, LocalValue or LocalValueDer
                            // happen before this try. They are not turned into NA; they leave
                            // printLocal through its throws clause.
                            try {
                                //declaration of every type of invariants (norms, means and statistics)
                                double N1, N2, N3, penrose, amean, stdesv, varCoef, variance, skewness, kurtosis, range;
                                // The local double I50 hides the static int I50 (19) for the rest
                                // of this block. Inside it, I50 is the computed statistic and not
                                // the invariant code.
                                double mPotencial2, mPotencial3, mPotencialN, percentil25, percentil50, percentil75, xmax, xmin, I50, Lovis[];
                                String ggeom;
                                int inva = invariants[i];
                                // This mirrors the remap in the error branch. The value -1 matches no
                                // case in the switch, so a selected code of 24 or above adds
                                // nothing to the list for these hipermatrix types. The error
                                // branch also adds nothing for them, so both branches agree on
                                // this point.
                                if ((typeHipermatrix == Mixed2 || typeHipermatrix == Superior2 || typeHipermatrix == Superior3)
                                && inva >= AUTOCORRELATION) {
                                inva = -1;
                                }
                                switch (inva) {
                                case 0:
                                    // Codes 0, 1 and 2 call MinkoskyDistance with p = 1, 2 and 3
                                    // respectively.
                                    N1 = Norms.MinkoskyDistance(DeltaI, 1);
                                    // Numeric results are truncated to 6 decimals and get a
                                    // trailing space. The geometric-mean String is added as
                                    // returned, and NA entries are "-999" without a space, so
                                    // entries of one row need not share a format.
                                    list.add(belravia.model.invariants.MathTools.Truncate(N1, 6) + " ");
                                    break;
                                case 1:
                                    N2 = Norms.MinkoskyDistance(DeltaI, 2);
                                    list.add(belravia.model.invariants.MathTools.Truncate(N2, 6) + " ");
                                    break;
                                case 2:
                                    N3 = Norms.MinkoskyDistance(DeltaI, 3);
                                    list.add(belravia.model.invariants.MathTools.Truncate(N3, 6) + " ");
                                    break;
                                case 4:
                                    penrose = Norms.PenroseSize(DeltaI);
                                    list.add(belravia.model.invariants.MathTools.Truncate(penrose, 6) + " ");
                                    break;
                                case 5:
                                    // GeometricMeanBigNumber returns its own String, so this entry
                                    // skips Truncate and the trailing space that the other codes
                                    // get.
                                    ggeom = Means.GeometricMeanBigNumber(DeltaI);
                                    list.add(ggeom);
                                    break;
                                case 6:
                                    amean = Means.ArithmeticMean(DeltaI);
                                    list.add(belravia.model.invariants.MathTools.Truncate(amean, 6) + " ");
                                    break;
                                case 7:
                                    // PotentialMean is called with exponents 2, 3 and -1 for codes
                                    // 7, 8 and 9, on the same DeltaI.
                                    mPotencial2 = Means.PotentialMean(DeltaI, 2);
                                    list.add(belravia.model.invariants.MathTools.Truncate(mPotencial2, 6) + " ");
                                    break;
                                case 8:
                                    mPotencial3 = Means.PotentialMean(DeltaI, 3);
                                    list.add(belravia.model.invariants.MathTools.Truncate(mPotencial3, 6) + " ");
                                    break;
                                case 9:
                                    mPotencialN = Means.PotentialMean(DeltaI, -1);
                                    list.add(belravia.model.invariants.MathTools.Truncate(mPotencialN, 6) + " ");
                                    break;
                                case 10:
                                    variance = Statistics.Variance(DeltaI);
                                    list.add(belravia.model.invariants.MathTools.Truncate(variance, 6) + " ");
                                    break;
                                case 11:
                                    skewness = Statistics.Skewness(DeltaI);
                                    list.add(belravia.model.invariants.MathTools.Truncate(skewness, 6) + " ");
                                    break;
                                case 12:
                                    kurtosis = Statistics.Kurtosis(DeltaI);
                                    list.add(belravia.model.invariants.MathTools.Truncate(kurtosis, 6) + " ");
                                    break;
                                case 13:
                                    stdesv = Statistics.StandardDeviation(DeltaI);
                                    list.add(belravia.model.invariants.MathTools.Truncate(stdesv, 6) + " ");
                                    break;
                                case 14:
                                    varCoef = Statistics.VariationCoefficient(DeltaI);
                                    list.add(belravia.model.invariants.MathTools.Truncate(varCoef, 6) + " ");
                                    break;
                                case 15:
                                    range = Statistics.Range(DeltaI);
                                    list.add(belravia.model.invariants.MathTools.Truncate(range, 6) + " ");
                                    break;
                                case 16:
                                    // Codes 16, 17 and 18 are the 25th, 50th and 75th percentiles
                                    // of the same vector.
                                    percentil25 = Statistics.Percentil(DeltaI,25);
                                    list.add(belravia.model.invariants.MathTools.Truncate(percentil25, 6) + " ");
                                    break;
                                case 17:
                                    percentil50 = Statistics.Percentil(DeltaI,50);
                                    list.add(belravia.model.invariants.MathTools.Truncate(percentil50, 6) + " ");
                                    break;
                                case 18:
                                    percentil75 = Statistics.Percentil(DeltaI,75);
                                    list.add(belravia.model.invariants.MathTools.Truncate(percentil75, 6) + " ");
                                    break;
                                case 19:
                                    I50 = Statistics.I50(DeltaI);
                                    list.add(belravia.model.invariants.MathTools.Truncate(I50, 6) + " ");
                                    break;
                                case 20:
                                    xmax = Statistics.XMax(DeltaI);
                                    list.add(belravia.model.invariants.MathTools.Truncate(xmax, 6) + " ");
                                    break;
                                case 21:
                                    xmin = Statistics.XMin(DeltaI);
                                    list.add(belravia.model.invariants.MathTools.Truncate(xmin, 6) + " ");
                                    break;
                                //autocorrelation type descriptors
                                case 24: {
                                    // Lags 1..MAX_K are written first and lag 0 comes last, after
                                    // this loop. Output columns therefore run lag 1, 2, …, MAX_K,
                                    // then 0; reordering either part shifts every autocorrelation
                                    // column.
                                    for (int t = 1; t <= MAX_K; t++) {
                                        int linvariants = invariants.length;
                                        try {
                                            // DeltaClassic comes from LocalValueClassic and not
                                            // from LocalValue, so these blocks use different
                                            // per-atom values than the simple invariants, which
                                            // read DeltaI.
                                            Lovis = Classics.Autocorrelation(DeltaClassic, lcdkmolec, t, true);
                                            for (int li = 0; li < linvariants; li++) {
                                                try {
                                                    switch (invariants[li]) {
                                                    case 0:
                                                        N1 = Norms.MinkoskyDistance(Lovis, 1);
                                                        list.add(belravia.model.invariants.MathTools.Truncate(N1, 6) + " ");
                                                        break;
                                                    case 1:
                                                        N2 = Norms.MinkoskyDistance(Lovis, 2);
                                                        list.add(belravia.model.invariants.MathTools.Truncate(N2, 6) + " ");
                                                        break;
                                                    case 2:
                                                        N3 = Norms.MinkoskyDistance(Lovis, 3);
                                                        list.add(belravia.model.invariants.MathTools.Truncate(N3, 6) + " ");
                                                        break;
                                                    case 4:
                                                        penrose = Norms.PenroseSize(Lovis);
                                                        list.add(belravia.model.invariants.MathTools.Truncate(penrose, 6) + " ");
                                                        break;
                                                    case 5:
                                                        ggeom = Means.GeometricMeanBigNumber(Lovis);
                                                        list.add(ggeom);
                                                        break;
                                                    case 6:
                                                        amean = Means.ArithmeticMean(Lovis);
                                                        list.add(belravia.model.invariants.MathTools.Truncate(amean, 6) + " ");
                                                        break;
                                                    case 7:
                                                        mPotencial2 = Means.PotentialMean(Lovis, 2);
                                                        list.add(belravia.model.invariants.MathTools.Truncate(mPotencial2, 6) + " ");
                                                        break;
                                                    case 8:
                                                        mPotencial3 = Means.PotentialMean(Lovis, 3);
                                                        list.add(belravia.model.invariants.MathTools.Truncate(mPotencial3, 6) + " ");
                                                        break;
                                                    case 9:
                                                        mPotencialN = Means.PotentialMean(Lovis, -1);
                                                        list.add(belravia.model.invariants.MathTools.Truncate(mPotencialN, 6) + " ");
                                                        break;
                                                    case 10:
                                                        variance = Statistics.Variance(Lovis);
                                                        list.add(belravia.model.invariants.MathTools.Truncate(variance, 6) + " ");
                                                        break;
                                                    case 11:
                                                        skewness = Statistics.Skewness(Lovis);
                                                        list.add(belravia.model.invariants.MathTools.Truncate(skewness, 6) + " ");
                                                        break;
                                                    case 12:
                                                        kurtosis = Statistics.Kurtosis(Lovis);
                                                        list.add(belravia.model.invariants.MathTools.Truncate(kurtosis, 6) + " ");
                                                        break;
                                                    case 13:
                                                        stdesv = Statistics.StandardDeviation(Lovis);
                                                        list.add(belravia.model.invariants.MathTools.Truncate(stdesv, 6) + " ");
                                                        break;
                                                    case 14:
                                                        varCoef = Statistics.VariationCoefficient(Lovis);
                                                        list.add(belravia.model.invariants.MathTools.Truncate(varCoef, 6) + " ");
                                                        break;
                                                    case 15:
                                                        range = Statistics.Range(Lovis);
                                                        list.add(belravia.model.invariants.MathTools.Truncate(range, 6) + " ");
                                                        break;
                                                    case 16:
                                                        percentil25 = Statistics.
                                                            Percentil(Lovis, 25);
                                                        list.add(belravia.model.invariants.MathTools.Truncate(percentil25, 6) + " ");
                                                        break;
                                                    case 17:
                                                        percentil50 = Statistics.
                                                            Percentil(Lovis, 50);
                                                        list.add(belravia.model.invariants.MathTools.Truncate(percentil50, 6) + " ");
                                                        break;
                                                    case 18:
                                                        percentil75 = Statistics.
                                                            Percentil(Lovis, 75);
                                                        list.add(belravia.model.invariants.MathTools.Truncate(percentil75, 6) + " ");
                                                        break;
                                                    case 19:
                                                        I50 = Statistics.I50(Lovis);
                                                        list.add(belravia.model.invariants.MathTools.Truncate(I50, 6) + " ");
                                                        break;
                                                    case 20:
                                                        xmax = Statistics.XMax(Lovis);
                                                        list.add(belravia.model.invariants.MathTools.Truncate(xmax, 6) + " ");
                                                        break;
                                                    case 21:
                                                        xmin = Statistics.XMin(Lovis);
                                                        list.add(belravia.model.invariants.MathTools.Truncate(xmin, 6) + " ");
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
                                    // The lag 0 block is computed separately after the loop, so it
                                    // appears at the end of the autocorrelation columns and not at
                                    // the start.
                                    int linvariants = invariants.length;
                                    try {
                                        Lovis = Classics.Autocorrelation(DeltaClassic, lcdkmolec, 0, true);
                                        for (int li = 0; li < linvariants; li++) {
                                            try {
                                                switch (invariants[li]) {
                                                case 0:
                                                    N1 = Norms.MinkoskyDistance(Lovis, 1);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(N1, 6) + " ");
                                                    break;
                                                case 1:
                                                    N2 = Norms.MinkoskyDistance(Lovis, 2);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(N2, 6) + " ");
                                                    break;
                                                case 2:
                                                    N3 = Norms.MinkoskyDistance(Lovis, 3);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(N3, 6) + " ");
                                                    break;
                                                case 4:
                                                    penrose = Norms.PenroseSize(Lovis);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(penrose, 6) + " ");
                                                    break;
                                                case 5:
                                                    ggeom = Means.GeometricMeanBigNumber(Lovis);
                                                    list.add(ggeom);
                                                    break;
                                                case 6:
                                                    amean = Means.ArithmeticMean(Lovis);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(amean, 6) + " ");
                                                    break;
                                                case 7:
                                                    mPotencial2 = Means.PotentialMean(Lovis, 2);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(mPotencial2, 6) + " ");
                                                    break;
                                                case 8:
                                                    mPotencial3 = Means.PotentialMean(Lovis, 3);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(mPotencial3, 6) + " ");
                                                    break;
                                                case 9:
                                                    mPotencialN = Means.PotentialMean(Lovis, -1);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(mPotencialN, 6) + " ");
                                                    break;
                                                case 10:
                                                    variance = Statistics.Variance(Lovis);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(variance, 6) + " ");
                                                    break;
                                                case 11:
                                                    skewness = Statistics.Skewness(Lovis);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(skewness, 6) + " ");
                                                    break;
                                                case 12:
                                                    kurtosis = Statistics.Kurtosis(Lovis);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(kurtosis, 6) + " ");
                                                    break;
                                                case 13:
                                                    stdesv = Statistics.StandardDeviation(Lovis);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(stdesv, 6) + " ");
                                                    break;
                                                case 14:
                                                    varCoef = Statistics.VariationCoefficient(Lovis);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(varCoef, 6) + " ");
                                                    break;
                                                case 15:
                                                    range = Statistics.Range(Lovis);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(range, 6) + " ");
                                                    break;
                                                case 16:
                                                    percentil25 = Statistics.
                                                        Percentil(Lovis, 25);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(percentil25, 6) + " ");
                                                    break;
                                                case 17:
                                                    percentil50 = Statistics.
                                                        Percentil(Lovis, 50);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(percentil50, 6) + " ");
                                                    break;
                                                case 18:
                                                    percentil75 = Statistics.
                                                        Percentil(Lovis, 75);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(percentil75, 6) + " ");
                                                    break;
                                                case 19:
                                                    I50 = Statistics.I50(Lovis);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(I50, 6) + " ");
                                                    break;
                                                case 20:
                                                    xmax = Statistics.XMax(Lovis);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(xmax, 6) + " ");
                                                    break;
                                                case 21:
                                                    xmin = Statistics.XMin(Lovis);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(xmin, 6) + " ");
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
                                //gravitational type descriptors
                                case 25:
                                    // The gravitational case follows the same layout as
                                    // autocorrelation: lags 1..MAX_K first, then lag 0 after the
                                    // loop, each block having one entry per code 0..21 in
                                    // invariants.
                                    for (int t = 1; t <= MAX_K; t++) {
                                        int linvariants = invariants.length;
                                        try {
                                            // Gravitational, like autocorrelation, reads
                                            // DeltaClassic and not DeltaI.
                                            Lovis = Classics.Gravitational(DeltaClassic, lcdkmolec, t,true);
                                            for (int li = 0; li < linvariants; li++) {
                                                try {
                                                    switch (invariants[li]) {
                                                    case 0:
                                                        N1 = Norms.MinkoskyDistance(Lovis, 1);
                                                        list.add(belravia.model.invariants.MathTools.Truncate(N1, 6) + " ");
                                                        break;
                                                    case 1:
                                                        N2 = Norms.MinkoskyDistance(Lovis, 2);
                                                        list.add(belravia.model.invariants.MathTools.Truncate(N2, 6) + " ");
                                                        break;
                                                    case 2:
                                                        N3 = Norms.MinkoskyDistance(Lovis, 3);
                                                        list.add(belravia.model.invariants.MathTools.Truncate(N3, 6) + " ");
                                                        break;
                                                    case 4:
                                                        penrose = Norms.PenroseSize(Lovis);
                                                        list.add(belravia.model.invariants.MathTools.Truncate(penrose, 6) + " ");
                                                        break;
                                                    case 5:
                                                        ggeom = Means.GeometricMeanBigNumber(Lovis);
                                                        list.add(ggeom);
                                                        break;
                                                    case 6:
                                                        amean = Means.ArithmeticMean(Lovis);
                                                        list.add(belravia.model.invariants.MathTools.Truncate(amean, 6) + " ");
                                                        break;
                                                    case 7:
                                                        mPotencial2 = Means.PotentialMean(Lovis, 2);
                                                        list.add(belravia.model.invariants.MathTools.Truncate(mPotencial2, 6) + " ");
                                                        break;
                                                    case 8:
                                                        mPotencial3 = Means.PotentialMean(Lovis, 3);
                                                        list.add(belravia.model.invariants.MathTools.Truncate(mPotencial3, 6) + " ");
                                                        break;
                                                    case 9:
                                                        mPotencialN = Means.PotentialMean(Lovis, -1);
                                                        list.add(belravia.model.invariants.MathTools.Truncate(mPotencialN, 6) + " ");
                                                        break;
                                                    case 10:
                                                        variance = Statistics.Variance(Lovis);
                                                        list.add(belravia.model.invariants.MathTools.Truncate(variance, 6) + " ");
                                                        break;
                                                    case 11:
                                                        skewness = Statistics.Skewness(Lovis);
                                                        list.add(belravia.model.invariants.MathTools.Truncate(skewness, 6) + " ");
                                                        break;
                                                    case 12:
                                                        kurtosis = Statistics.Kurtosis(Lovis);
                                                        list.add(belravia.model.invariants.MathTools.Truncate(kurtosis, 6) + " ");
                                                        break;
                                                    case 13:
                                                        stdesv = Statistics.StandardDeviation(Lovis);
                                                        list.add(belravia.model.invariants.MathTools.Truncate(stdesv, 6) + " ");
                                                        break;
                                                    case 14:
                                                        varCoef = Statistics.VariationCoefficient(Lovis);
                                                        list.add(belravia.model.invariants.MathTools.Truncate(varCoef, 6) + " ");
                                                        break;
                                                    case 15:
                                                        range = Statistics.Range(Lovis);
                                                        list.add(belravia.model.invariants.MathTools.Truncate(range, 6) + " ");
                                                        break;
                                                    case 16:
                                                        percentil25 = Statistics.
                                                            Percentil(Lovis, 25);
                                                        list.add(belravia.model.invariants.MathTools.Truncate(percentil25, 6) + " ");
                                                        break;
                                                    case 17:
                                                        percentil50 = Statistics.
                                                            Percentil(Lovis, 50);
                                                        list.add(belravia.model.invariants.MathTools.Truncate(percentil50, 6) + " ");
                                                        break;
                                                    case 18:
                                                        percentil75 = Statistics.
                                                            Percentil(Lovis, 75);
                                                        list.add(belravia.model.invariants.MathTools.Truncate(percentil75, 6) + " ");
                                                        break;
                                                    case 19:
                                                        I50 = Statistics.I50(Lovis);
                                                        list.add(belravia.model.invariants.MathTools.Truncate(I50, 6) + " ");
                                                        break;
                                                    case 20:
                                                        xmax = Statistics.XMax(Lovis);
                                                        list.add(belravia.model.invariants.MathTools.Truncate(xmax, 6) + " ");
                                                        break;
                                                    case 21:
                                                        xmin = Statistics.XMin(Lovis);
                                                        list.add(belravia.model.invariants.MathTools.Truncate(xmin, 6) + " ");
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
                                    int linvariants1 = invariants.length;
                                    try {
                                        // This is the lag 0 gravitational block, placed last. It
                                        // has its own counter, linvariants1, because the switch
                                        // body shares one scope and the name linvariants is
                                        // already taken by case 24.
                                        Lovis = Classics.Gravitational(DeltaClassic, lcdkmolec, 0,true);
                                        for (int li = 0; li < linvariants1; li++) {
                                            try {
                                                switch (invariants[li]) {
                                                case 0:
                                                    N1 = Norms.MinkoskyDistance(Lovis, 1);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(N1, 6) + " ");
                                                    break;
                                                case 1:
                                                    N2 = Norms.MinkoskyDistance(Lovis, 2);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(N2, 6) + " ");
                                                    break;
                                                case 2:
                                                    N3 = Norms.MinkoskyDistance(Lovis, 3);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(N3, 6) + " ");
                                                    break;
                                                case 4:
                                                    penrose = Norms.PenroseSize(Lovis);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(penrose, 6) + " ");
                                                    break;
                                                case 5:
                                                    ggeom = Means.GeometricMeanBigNumber(Lovis);
                                                    list.add(ggeom);
                                                    break;
                                                case 6:
                                                    amean = Means.ArithmeticMean(Lovis);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(amean, 6) + " ");
                                                    break;
                                                case 7:
                                                    mPotencial2 = Means.PotentialMean(Lovis, 2);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(mPotencial2, 6) + " ");
                                                    break;
                                                case 8:
                                                    mPotencial3 = Means.PotentialMean(Lovis, 3);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(mPotencial3, 6) + " ");
                                                    break;
                                                case 9:
                                                    mPotencialN = Means.PotentialMean(Lovis, -1);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(mPotencialN, 6) + " ");
                                                    break;
                                                case 10:
                                                    variance = Statistics.Variance(Lovis);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(variance, 6) + " ");
                                                    break;
                                                case 11:
                                                    skewness = Statistics.Skewness(Lovis);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(skewness, 6) + " ");
                                                    break;
                                                case 12:
                                                    kurtosis = Statistics.Kurtosis(Lovis);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(kurtosis, 6) + " ");
                                                    break;
                                                case 13:
                                                    stdesv = Statistics.StandardDeviation(Lovis);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(stdesv, 6) + " ");
                                                    break;
                                                case 14:
                                                    varCoef = Statistics.VariationCoefficient(Lovis);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(varCoef, 6) + " ");
                                                    break;
                                                case 15:
                                                    range = Statistics.Range(Lovis);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(range, 6) + " ");
                                                    break;
                                                case 16:
                                                    percentil25 = Statistics.
                                                        Percentil(Lovis, 25);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(percentil25, 6) + " ");
                                                    break;
                                                case 17:
                                                    percentil50 = Statistics.
                                                        Percentil(Lovis, 50);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(percentil50, 6) + " ");
                                                    break;
                                                case 18:
                                                    percentil75 = Statistics.
                                                        Percentil(Lovis, 75);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(percentil75, 6) + " ");
                                                    break;
                                                case 19:
                                                    I50 = Statistics.I50(Lovis);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(I50, 6) + " ");
                                                    break;
                                                case 20:
                                                    xmax = Statistics.XMax(Lovis);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(xmax, 6) + " ");
                                                    break;
                                                case 21:
                                                    xmin = Statistics.XMin(Lovis);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(xmin, 6) + " ");
                                                    break;
                                                }
                                            } catch (Exception e) {
                                                list.add(NA + "");
                                            }
                                        }
                                    } catch (Exception e) {
                                        for (int li = 0; li < linvariants1; li++) {
                                            if (invariants[li] < AUTOCORRELATION) {
                                                list.add(NA + "");
                                            }
                                        }
                                    }
                                    break;
                                //total sum lag k descriptors
                                case 26:
                                    for (int t = 1; t <= MAX_K; t++) {
                                        int linvariants = invariants.length;
                                        try {
                                            // The total-sum case reads ddelta, the row after
                                            // optional standardization, instead of DeltaClassic or
                                            // DeltaI, and the local selection is applied to its
                                            // result.
                                            Lovis = Classics.TotalSumLagK(ddelta, lcdkmolec, t, true);
                                            Lovis = alocal.LocalValue(lcdkmolec, Lovis, Local);
                                            for (int li = 0; li < linvariants; li++) {
                                                try {
                                                    switch (invariants[li]) {
                                                    case 0:
                                                        N1 = Norms.MinkoskyDistance(Lovis, 1);
                                                        list.add(belravia.model.invariants.MathTools.Truncate(N1, 6) + " ");
                                                        break;
                                                    case 1:
                                                        N2 = Norms.MinkoskyDistance(Lovis, 2);
                                                        list.add(belravia.model.invariants.MathTools.Truncate(N2, 6) + " ");
                                                        break;
                                                    case 2:
                                                        N3 = Norms.MinkoskyDistance(Lovis, 3);
                                                        list.add(belravia.model.invariants.MathTools.Truncate(N3, 6) + " ");
                                                        break;
                                                    case 4:
                                                        penrose = Norms.PenroseSize(Lovis);
                                                        list.add(belravia.model.invariants.MathTools.Truncate(penrose, 6) + " ");
                                                        break;
                                                    case 5:
                                                        ggeom = Means.GeometricMeanBigNumber(Lovis);
                                                        list.add(ggeom);
                                                        break;
                                                    case 6:
                                                        amean = Means.ArithmeticMean(Lovis);
                                                        list.add(belravia.model.invariants.MathTools.Truncate(amean, 6) + " ");
                                                        break;
                                                    case 7:
                                                        mPotencial2 = Means.PotentialMean(Lovis, 2);
                                                        list.add(belravia.model.invariants.MathTools.Truncate(mPotencial2, 6) + " ");
                                                        break;
                                                    case 8:
                                                        mPotencial3 = Means.PotentialMean(Lovis, 3);
                                                        list.add(belravia.model.invariants.MathTools.Truncate(mPotencial3, 6) + " ");
                                                        break;
                                                    case 9:
                                                        mPotencialN = Means.PotentialMean(Lovis, -1);
                                                        list.add(belravia.model.invariants.MathTools.Truncate(mPotencialN, 6) + " ");
                                                        break;
                                                    case 10:
                                                        variance = Statistics.Variance(Lovis);
                                                        list.add(belravia.model.invariants.MathTools.Truncate(variance, 6) + " ");
                                                        break;
                                                    case 11:
                                                        skewness = Statistics.Skewness(Lovis);
                                                        list.add(belravia.model.invariants.MathTools.Truncate(skewness, 6) + " ");
                                                        break;
                                                    case 12:
                                                        kurtosis = Statistics.Kurtosis(Lovis);
                                                        list.add(belravia.model.invariants.MathTools.Truncate(kurtosis, 6) + " ");
                                                        break;
                                                    case 13:
                                                        stdesv = Statistics.StandardDeviation(Lovis);
                                                        list.add(belravia.model.invariants.MathTools.Truncate(stdesv, 6) + " ");
                                                        break;
                                                    case 14:
                                                        varCoef = Statistics.VariationCoefficient(Lovis);
                                                        list.add(belravia.model.invariants.MathTools.Truncate(varCoef, 6) + " ");
                                                        break;
                                                    case 15:
                                                        range = Statistics.Range(Lovis);
                                                        list.add(belravia.model.invariants.MathTools.Truncate(range, 6) + " ");
                                                        break;
                                                    case 16:
                                                        percentil25 = Statistics.
                                                            Percentil(Lovis, 25);
                                                        list.add(belravia.model.invariants.MathTools.Truncate(percentil25, 6) + " ");
                                                        break;
                                                    case 17:
                                                        percentil50 = Statistics.
                                                            Percentil(Lovis, 50);
                                                        list.add(belravia.model.invariants.MathTools.Truncate(percentil50, 6) + " ");
                                                        break;
                                                    case 18:
                                                        percentil75 = Statistics.
                                                            Percentil(Lovis, 75);
                                                        list.add(belravia.model.invariants.MathTools.Truncate(percentil75, 6) + " ");
                                                        break;
                                                    case 19:
                                                        I50 = Statistics.I50(Lovis);
                                                        list.add(belravia.model.invariants.MathTools.Truncate(I50, 6) + " ");
                                                        break;
                                                    case 20:
                                                        xmax = Statistics.XMax(Lovis);
                                                        list.add(belravia.model.invariants.MathTools.Truncate(xmax, 6) + " ");
                                                        break;
                                                    case 21:
                                                        xmin = Statistics.XMin(Lovis);
                                                        list.add(belravia.model.invariants.MathTools.Truncate(xmin, 6) + " ");
                                                        break;
                                                    }
                                                } catch (Exception e) {
                                                    list.add(NA + "");
                                                }
                                            }
                                        } catch (Exception e) {
                                            // If TotalSumLagK throws for this lag, that lag's
                                            // block is filled with NA and the loop continues with
                                            // the next lag.
                                            for (int li = 0; li < linvariants; li++) {
                                                if (invariants[li] < AUTOCORRELATION) {
                                                    list.add(NA + "");
                                                }
                                            }
                                        }
                                    }
                                    int linvariants2 = invariants.length;
                                    try {
                                        // This is the lag 0 total-sum block, computed after lags
                                        // 1..MAX_K and likewise read from ddelta.
                                        Lovis = Classics.TotalSumLagK(ddelta, lcdkmolec, 0, true);
                                        Lovis = alocal.LocalValue(lcdkmolec, Lovis, Local);
                                        for (int li = 0; li < linvariants2; li++) {
                                            try {
                                                switch (invariants[li]) {
                                                case 0:
                                                    N1 = Norms.MinkoskyDistance(Lovis, 1);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(N1, 6) + " ");
                                                    break;
                                                case 1:
                                                    N2 = Norms.MinkoskyDistance(Lovis, 2);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(N2, 6) + " ");
                                                    break;
                                                case 2:
                                                    N3 = Norms.MinkoskyDistance(Lovis, 3);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(N3, 6) + " ");
                                                    break;
                                                case 4:
                                                    penrose = Norms.PenroseSize(Lovis);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(penrose, 6) + " ");
                                                    break;
                                                case 5:
                                                    ggeom = Means.GeometricMeanBigNumber(Lovis);
                                                    list.add(ggeom);
                                                    break;
                                                case 6:
                                                    amean = Means.ArithmeticMean(Lovis);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(amean, 6) + " ");
                                                    break;
                                                case 7:
                                                    mPotencial2 = Means.PotentialMean(Lovis, 2);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(mPotencial2, 6) + " ");
                                                    break;
                                                case 8:
                                                    mPotencial3 = Means.PotentialMean(Lovis, 3);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(mPotencial3, 6) + " ");
                                                    break;
                                                case 9:
                                                    mPotencialN = Means.PotentialMean(Lovis, -1);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(mPotencialN, 6) + " ");
                                                    break;
                                                case 10:
                                                    variance = Statistics.Variance(Lovis);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(variance, 6) + " ");
                                                    break;
                                                case 11:
                                                    skewness = Statistics.Skewness(Lovis);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(skewness, 6) + " ");
                                                    break;
                                                case 12:
                                                    kurtosis = Statistics.Kurtosis(Lovis);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(kurtosis, 6) + " ");
                                                    break;
                                                case 13:
                                                    stdesv = Statistics.StandardDeviation(Lovis);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(stdesv, 6) + " ");
                                                    break;
                                                case 14:
                                                    varCoef = Statistics.VariationCoefficient(Lovis);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(varCoef, 6) + " ");
                                                    break;
                                                case 15:
                                                    range = Statistics.Range(Lovis);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(range, 6) + " ");
                                                    break;
                                                case 16:
                                                    percentil25 = Statistics.
                                                        Percentil(Lovis, 25);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(percentil25, 6) + " ");
                                                    break;
                                                case 17:
                                                    percentil50 = Statistics.
                                                        Percentil(Lovis, 50);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(percentil50, 6) + " ");
                                                    break;
                                                case 18:
                                                    percentil75 = Statistics.
                                                        Percentil(Lovis, 75);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(percentil75, 6) + " ");
                                                    break;
                                                case 19:
                                                    I50 = Statistics.I50(Lovis);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(I50, 6) + " ");
                                                    break;
                                                case 20:
                                                    xmax = Statistics.XMax(Lovis);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(xmax, 6) + " ");
                                                    break;
                                                case 21:
                                                    xmin = Statistics.XMin(Lovis);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(xmin, 6) + " ");
                                                    break;
                                                }
                                            } catch (Exception e) {
                                                list.add(NA + "");
                                            }
                                        }
                                    } catch (Exception e) {
                                        for (int li = 0; li < linvariants2; li++) {
                                            if (invariants[li] < AUTOCORRELATION) {
                                                list.add(NA + "");
                                            }
                                        }
                                    }
                                    break;
                                //kier hall descriptors
                                case 27:
                                    Vector[] vk;
                                    try {
                                        // KierHall returns one Vector per block, and each element
                                        // is later read as a String to be parsed. Any other
                                        // element type fails at the cast.
                                        vk = Classics.KierHall(DeltaClassic, lcdkmolec,true);
                                    } catch (Exception e) {
                                        // The NA count in this catch uses every selected code
                                        // below AUTOCORRELATION, matching the block size of a
                                        // Kier-Hall block that did compute.
                                        int linvariants3 = invariants.length;
                                        for (int li = 0; li < linvariants3; li++) {
                                            if (invariants[li] < AUTOCORRELATION) {
                                                list.add(NA + "");
                                            }
                                        }
                                        // This break leaves the whole case 27 and skips the block
                                        // loop below. It is also what lets the compiler accept the
                                        // later reads of vk, because vk is only definitely
                                        // assigned when KierHall returns normally. Before leaving,
                                        // one NA is added for each selected code below
                                        // AUTOCORRELATION, counted over the whole array and not
                                        // only the leading run.
                                        break;
                                    }
                                    // The number of Kier-Hall blocks written here is vk.length,
                                    // whatever KierHall returned. The error-row branch instead
                                    // always writes MAX_KIERHALL blocks, which is 7.
                                    for (int t = 0; t < vk.length; t++) {
                                        // A Kier-Hall Vector with no elements gives an empty
                                        // Lovis, and the invariants are then computed on zero
                                        // values inside their own try blocks.
                                        Lovis = new double[vk[t].size()];
                                        for (int ids = 0; ids < vk[t].size(); ids++) {
                                            // Each element is cast to String and parsed as a
                                            // double outside the per-invariant try. A cast or
                                            // parse failure is therefore caught only by the outer
                                            // Throwable handler. That handler adds a single NA
                                            // after whatever this Kier-Hall case had already
                                            // added.
                                            Lovis[ids] = Double.parseDouble((String) vk[t].get(ids));
                                        }
                                        int linvariants3 = invariants.length;
                                        for (int li = 0; li < linvariants3; li++) {
                                            try {
                                                switch (invariants[li]) {
                                                case 0:
                                                    N1 = Norms.MinkoskyDistance(Lovis, 1);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(N1, 6) + " ");
                                                    break;
                                                case 1:
                                                    N2 = Norms.MinkoskyDistance(Lovis, 2);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(N2, 6) + " ");
                                                    break;
                                                case 2:
                                                    N3 = Norms.MinkoskyDistance(Lovis, 3);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(N3, 6) + " ");
                                                    break;
                                                case 4:
                                                    penrose = Norms.PenroseSize(Lovis);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(penrose, 6) + " ");
                                                    break;
                                                case 5:
                                                    ggeom = Means.GeometricMeanBigNumber(Lovis);
                                                    list.add(ggeom);
                                                    break;
                                                case 6:
                                                    amean = Means.ArithmeticMean(Lovis);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(amean, 6) + " ");
                                                    break;
                                                case 7:
                                                    mPotencial2 = Means.PotentialMean(Lovis, 2);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(mPotencial2, 6) + " ");
                                                    break;
                                                case 8:
                                                    mPotencial3 = Means.PotentialMean(Lovis, 3);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(mPotencial3, 6) + " ");
                                                    break;
                                                case 9:
                                                    mPotencialN = Means.PotentialMean(Lovis, -1);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(mPotencialN, 6) + " ");
                                                    break;
                                                case 10:
                                                    variance = Statistics.Variance(Lovis);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(variance, 6) + " ");
                                                    break;
                                                case 11:
                                                    skewness = Statistics.Skewness(Lovis);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(skewness, 6) + " ");
                                                    break;
                                                case 12:
                                                    kurtosis = Statistics.Kurtosis(Lovis);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(kurtosis, 6) + " ");
                                                    break;
                                                case 13:
                                                    stdesv = Statistics.StandardDeviation(Lovis);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(stdesv, 6) + " ");
                                                    break;
                                                case 14:
                                                    varCoef = Statistics.VariationCoefficient(Lovis);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(varCoef, 6) + " ");
                                                    break;
                                                case 15:
                                                    range = Statistics.Range(Lovis);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(range, 6) + " ");
                                                    break;
                                                case 16:
                                                    percentil25 = Statistics.
                                                        Percentil(Lovis, 25);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(percentil25, 6) + " ");
                                                    break;
                                                case 17:
                                                    percentil50 = Statistics.
                                                        Percentil(Lovis, 50);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(percentil50, 6) + " ");
                                                    break;
                                                case 18:
                                                    percentil75 = Statistics.
                                                        Percentil(Lovis, 75);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(percentil75, 6) + " ");
                                                    break;
                                                case 19:
                                                    I50 = Statistics.I50(Lovis);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(I50, 6) + " ");
                                                    break;
                                                case 20:
                                                    xmax = Statistics.XMax(Lovis);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(xmax, 6) + " ");
                                                    break;
                                                case 21:
                                                    xmin = Statistics.XMin(Lovis);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(xmin, 6) + " ");
                                                    break;
                                                }
                                            } catch (Exception e) {
                                                list.add(NA + "");
                                            }
                                        }
                                    }
                                    break;
                                case 28:
                                    int linvariants4 = invariants.length;
                                    try {
                                        // MeanInformation takes only DeltaClassic and no molecule
                                        // or lag, so it yields one block of invariants.
                                        Lovis = Classics.MeanInformation(DeltaClassic);
                                        for (int li = 0; li < linvariants4; li++) {
                                            try {
                                                switch (invariants[li]) {
                                                case 0:
                                                    N1 = Norms.MinkoskyDistance(Lovis, 1);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(N1, 6) + " ");
                                                    break;
                                                case 1:
                                                    N2 = Norms.MinkoskyDistance(Lovis, 2);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(N2, 6) + " ");
                                                    break;
                                                case 2:
                                                    N3 = Norms.MinkoskyDistance(Lovis, 3);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(N3, 6) + " ");
                                                    break;
                                                case 4:
                                                    penrose = Norms.PenroseSize(Lovis);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(penrose, 6) + " ");
                                                    break;
                                                case 5:
                                                    ggeom = Means.GeometricMeanBigNumber(Lovis);
                                                    list.add(ggeom);
                                                    break;
                                                case 6:
                                                    amean = Means.ArithmeticMean(Lovis);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(amean, 6) + " ");
                                                    break;
                                                case 7:
                                                    mPotencial2 = Means.PotentialMean(Lovis, 2);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(mPotencial2, 6) + " ");
                                                    break;
                                                case 8:
                                                    mPotencial3 = Means.PotentialMean(Lovis, 3);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(mPotencial3, 6) + " ");
                                                    break;
                                                case 9:
                                                    mPotencialN = Means.PotentialMean(Lovis, -1);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(mPotencialN, 6) + " ");
                                                    break;
                                                case 10:
                                                    variance = Statistics.Variance(Lovis);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(variance, 6) + " ");
                                                    break;
                                                case 11:
                                                    skewness = Statistics.Skewness(Lovis);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(skewness, 6) + " ");
                                                    break;
                                                case 12:
                                                    kurtosis = Statistics.Kurtosis(Lovis);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(kurtosis, 6) + " ");
                                                    break;
                                                case 13:
                                                    stdesv = Statistics.StandardDeviation(Lovis);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(stdesv, 6) + " ");
                                                    break;
                                                case 14:
                                                    varCoef = Statistics.VariationCoefficient(Lovis);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(varCoef, 6) + " ");
                                                    break;
                                                case 15:
                                                    range = Statistics.Range(Lovis);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(range, 6) + " ");
                                                    break;
                                                case 16:
                                                    percentil25 = Statistics.
                                                        Percentil(Lovis, 25);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(percentil25, 6) + " ");
                                                    break;
                                                case 17:
                                                    percentil50 = Statistics.
                                                        Percentil(Lovis, 50);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(percentil50, 6) + " ");
                                                    break;
                                                case 18:
                                                    percentil75 = Statistics.
                                                        Percentil(Lovis, 75);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(percentil75, 6) + " ");
                                                    break;
                                                case 19:
                                                    I50 = Statistics.I50(Lovis);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(I50, 6) + " ");
                                                    break;
                                                case 20:
                                                    xmax = Statistics.XMax(Lovis);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(xmax, 6) + " ");
                                                    break;
                                                case 21:
                                                    xmin = Statistics.XMin(Lovis);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(xmin, 6) + " ");
                                                    break;
                                                }
                                            } catch (Exception e) {
                                                list.add(NA + "");
                                            }
                                        }
                                    } catch (Exception e) {
                                        // If MeanInformation throws, the block is filled with one
                                        // NA per selected code below AUTOCORRELATION.
                                        for (int li = 0; li < linvariants4; li++) {
                                            if (invariants[li] < AUTOCORRELATION) {
                                                list.add(NA + "");
                                            }
                                        }
                                    }
                                    break;
                                case 29:
                                    // Total information is a single value computed from DeltaI,
                                    // with no lag blocks and no inner invariant loop.
                                    double tinform = Classics.TotalInformation(DeltaI);
                                    list.add(belravia.model.invariants.MathTools.Truncate(tinform, 6) + " ");
                                    break;
                                case 30:
                                    // Standardized information is likewise one value from DeltaI.
                                    double stinform = Classics.StandarizedInformation(DeltaI);
                                    list.add(belravia.model.invariants.MathTools.Truncate(stinform, 6) + " ");
                                    break;
                                case 31:
                                    int linvariants5 = invariants.length;
                                    try {
                                        // The electrotopological state is computed from ddelta,
                                        // using its length as the atom count, before any local
                                        // filtering.
                                        Lovis = Classics.ElectroTopologicalState(ddelta, ddelta.length, lcdkmolec, true);
                                        // The local selection is applied afterwards to the state
                                        // values, with the same Local and lag settings held in
                                        // alocal, as for the total sum. Codes 24, 25, 27 and 28
                                        // instead receive values that were already filtered.
                                        Lovis = alocal.LocalValue(lcdkmolec, Lovis, Local );
                                        for (int li = 0; li < linvariants5; li++) {
                                            try {
                                                switch (invariants[li]) {
                                                case 0:
                                                    N1 = Norms.MinkoskyDistance(Lovis, 1);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(N1, 6) + " ");
                                                    break;
                                                case 1:
                                                    N2 = Norms.MinkoskyDistance(Lovis, 2);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(N2, 6) + " ");
                                                    break;
                                                case 2:
                                                    N3 = Norms.MinkoskyDistance(Lovis, 3);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(N3, 6) + " ");
                                                    break;
                                                case 4:
                                                    penrose = Norms.PenroseSize(Lovis);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(penrose, 6) + " ");
                                                    break;
                                                case 5:
                                                    ggeom = Means.GeometricMeanBigNumber(Lovis);
                                                    list.add(ggeom);
                                                    break;
                                                case 6:
                                                    amean = Means.ArithmeticMean(Lovis);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(amean, 6) + " ");
                                                    break;
                                                case 7:
                                                    mPotencial2 = Means.PotentialMean(Lovis, 2);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(mPotencial2, 6) + " ");
                                                    break;
                                                case 8:
                                                    mPotencial3 = Means.PotentialMean(Lovis, 3);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(mPotencial3, 6) + " ");
                                                    break;
                                                case 9:
                                                    mPotencialN = Means.PotentialMean(Lovis, -1);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(mPotencialN, 6) + " ");
                                                    break;
                                                case 10:
                                                    variance = Statistics.Variance(Lovis);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(variance, 6) + " ");
                                                    break;
                                                case 11:
                                                    skewness = Statistics.Skewness(Lovis);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(skewness, 6) + " ");
                                                    break;
                                                case 12:
                                                    kurtosis = Statistics.Kurtosis(Lovis);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(kurtosis, 6) + " ");
                                                    break;
                                                case 13:
                                                    stdesv = Statistics.StandardDeviation(Lovis);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(stdesv, 6) + " ");
                                                    break;
                                                case 14:
                                                    varCoef = Statistics.VariationCoefficient(Lovis);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(varCoef, 6) + " ");
                                                    break;
                                                case 15:
                                                    range = Statistics.Range(Lovis);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(range, 6) + " ");
                                                    break;
                                                case 16:
                                                    percentil25 = Statistics.
                                                        Percentil(Lovis, 25);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(percentil25, 6) + " ");
                                                    break;
                                                case 17:
                                                    percentil50 = Statistics.
                                                        Percentil(Lovis, 50);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(percentil50, 6) + " ");
                                                    break;
                                                case 18:
                                                    percentil75 = Statistics.
                                                        Percentil(Lovis, 75);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(percentil75, 6) + " ");
                                                    break;
                                                case 19:
                                                    I50 = Statistics.I50(Lovis);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(I50, 6) + " ");
                                                    break;
                                                case 20:
                                                    xmax = Statistics.XMax(Lovis);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(xmax, 6) + " ");
                                                    break;
                                                case 21:
                                                    xmin = Statistics.XMin(Lovis);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(xmin, 6) + " ");
                                                    break;
                                                }
                                            } catch (Exception e) {
                                                list.add(NA + "");
                                            }
                                        }
                                    } catch (Exception e) {
                                        // If the E-state computation or its local filtering
                                        // throws, one NA is added for each entry of invariants.
                                        for (int li = 0; li < linvariants5; li++) {
                                            list.add(NA + "");
                                        }
                                    }
                                    break;
                                case 32:
                                    int linvariants6 = invariants.length;
                                    try {
                                        // As with the electrotopological state, Ivanciuc-Balaban
                                        // values are computed from the unfiltered ddelta.
                                        Lovis = Classics.IvanciucBalaban(ddelta, lcdkmolec, true);
                                        // The local filter is then applied to the result through
                                        // the same alocal and Local.
                                        Lovis = alocal.LocalValue(lcdkmolec, Lovis, Local);
                                        for (int li = 0; li < linvariants6; li++) {
                                            try {
                                                switch (invariants[li]) {
                                                case 0:
                                                    N1 = Norms.MinkoskyDistance(Lovis, 1);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(N1, 6) + " ");
                                                    break;
                                                case 1:
                                                    N2 = Norms.MinkoskyDistance(Lovis, 2);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(N2, 6) + " ");
                                                    break;
                                                case 2:
                                                    N3 = Norms.MinkoskyDistance(Lovis, 3);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(N3, 6) + " ");
                                                    break;
                                                case 4:
                                                    penrose = Norms.PenroseSize(Lovis);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(penrose, 6) + " ");
                                                    break;
                                                case 5:
                                                    ggeom = Means.GeometricMeanBigNumber(Lovis);
                                                    list.add(ggeom);
                                                    break;
                                                case 6:
                                                    amean = Means.ArithmeticMean(Lovis);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(amean, 6) + " ");
                                                    break;
                                                case 7:
                                                    mPotencial2 = Means.PotentialMean(Lovis, 2);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(mPotencial2, 6) + " ");
                                                    break;
                                                case 8:
                                                    mPotencial3 = Means.PotentialMean(Lovis, 3);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(mPotencial3, 6) + " ");
                                                    break;
                                                case 9:
                                                    mPotencialN = Means.PotentialMean(Lovis, -1);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(mPotencialN, 6) + " ");
                                                    break;
                                                case 10:
                                                    variance = Statistics.Variance(Lovis);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(variance, 6) + " ");
                                                    break;
                                                case 11:
                                                    skewness = Statistics.Skewness(Lovis);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(skewness, 6) + " ");
                                                    break;
                                                case 12:
                                                    kurtosis = Statistics.Kurtosis(Lovis);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(kurtosis, 6) + " ");
                                                    break;
                                                case 13:
                                                    stdesv = Statistics.StandardDeviation(Lovis);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(stdesv, 6) + " ");
                                                    break;
                                                case 14:
                                                    varCoef = Statistics.VariationCoefficient(Lovis);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(varCoef, 6) + " ");
                                                    break;
                                                case 15:
                                                    range = Statistics.Range(Lovis);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(range, 6) + " ");
                                                    break;
                                                case 16:
                                                    percentil25 = Statistics.
                                                        Percentil(Lovis, 25);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(percentil25, 6) + " ");
                                                    break;
                                                case 17:
                                                    percentil50 = Statistics.
                                                        Percentil(Lovis, 50);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(percentil50, 6) + " ");
                                                    break;
                                                case 18:
                                                    percentil75 = Statistics.
                                                        Percentil(Lovis, 75);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(percentil75, 6) + " ");
                                                    break;
                                                case 19:
                                                    I50 = Statistics.I50(Lovis);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(I50, 6) + " ");
                                                    break;
                                                case 20:
                                                    xmax = Statistics.XMax(Lovis);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(xmax, 6) + " ");
                                                    break;
                                                case 21:
                                                    xmin = Statistics.XMin(Lovis);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(xmin, 6) + " ");
                                                    break;
                                                }
                                            } catch (Exception e) {
                                                list.add(NA + "");
                                            }
                                        }
                                    } catch (Exception e) {
                                        // An Ivanciuc-Balaban failure gives one NA per selected
                                        // code below AUTOCORRELATION, the size of a normal block.
                                        for (int li = 0; li < linvariants6; li++) {
                                            if (invariants[li] < AUTOCORRELATION) {
                                                list.add(NA + "");
                                            }
                                        }
                                    }
                                    break;
                                }
                            } catch (Throwable e) {
                                list.add(NA + "");
                            }
                        }
                    }
                }
                // Entries of all rows are flattened in vlovis order, and within a row in the order
                // of invariants, into one String array. Callers have to split it back into rows
                // themselves.
                int listsize = list.size();
                String result[] = new String[listsize];
                for (int i = 0; i < listsize; i++) {
                    // toString is used because the list holds Strings built by concatenation and
                    // the Strings returned by the geometric mean. The text of each entry is kept
                    // exactly as added, including trailing spaces.
                    result[i] = list.get(i).toString();
                }
                return result;
    }

    /**
     * Computes the configured descriptors for every molecule in the given files and writes them to
     * outputFile: a header row, then one row per molecule with the name first. Failed molecules
     * get a row of -999 values where possible. Messages collect in exceptionList as name:message.
     */
    public void executeMolecularDescriptor(String[] mdlFile, String directory, int[] invariants, String outputFile, boolean isSMILEFile) {
        int mdlFilecount = mdlFile.length;
        String sdfFile, molecName = "";
        IAtomContainer cdkmolec = null;
        int ccount = 0;
        int atomCount = 0;
        // Width of the placeholder row. It is replaced by the header length once the header is
        // written, and later reused for the width of each result row.
        int MaxcounterHeader = 20;

        String extension = this.ObtainExtension(outputFile);

        this.exceptionList = new ArrayList();
        String[] slovisI = new String[0];
        String[] slovis = new String[0];
        String[] header = new String[0];
        try {
            // Opening without append truncates any existing output file. Every later write reopens
            // it in append mode.
            FileWriter fw = new FileWriter(outputFile);
            header = this.header(invariants);
            TextOutput textout = this.QuestionWithFormat(fw, extension);
            textout.writeHeader(header);

            fw.close();
            MaxcounterHeader = header.length;
            // The placeholder row for failed molecules has one cell per header column, so it lines
            // up with the header. Cell 0 takes the molecule name and every other cell holds
            // "-999".
            slovisI = new String[MaxcounterHeader];
            for (int i = 0; i < MaxcounterHeader; i++) {
                // NA + "" yields the text "-999".
                slovisI[i] = NA + "";
            }
        } catch (Exception e) {
        }
        // Counters and the terminate flag are reset on every call.
        this.terminate = false;
        this.countMolec = 0;
        this.TotalCorrecMolec = 0;
        for (int cycle = 0; cycle < mdlFilecount; cycle++) {
            // The directory is joined by plain concatenation, so it needs a trailing path
            // separator.
            sdfFile = directory + mdlFile[cycle];
            cdkmolec = null;

            try {
                DefaultIteratingChemObjectReader reader;
                // isSMILEFile selects the CDK SMILES iterator. Otherwise the file is read as
                // MDL/SD records.
                if (!isSMILEFile) {
                    reader = new IteratingSDFReader(new FileInputStream(sdfFile), DefaultChemObjectBuilder.getInstance());
                } else {
                    reader = new IteratingSMILESReader(new FileInputStream(sdfFile), DefaultChemObjectBuilder.getInstance());
                }
                while (reader.hasNext()) {
                    try {
                        // The stop flag is checked before each molecule. Returning here sets
                        // terminate and leaves the rows written so far in the output.
                        if (this.stop) {
                            this.terminate = true;
                            return;
                        }
                        try {
                            cdkmolec = (IAtomContainer) reader.next();
                            // cdk:Title holds the record title read by CDK. An absent or empty
                            // title falls back to a numbered name.
                            molecName = (String) cdkmolec.getProperty("cdk:Title");
                            if (molecName == null || molecName.equals("")) {
                                // Untitled molecules are named from the file name plus a running
                                // number. ccount comes from countMolec, which is reset only at the
                                // start of the call, so numbering continues across files. With 5
                                // molecules already read, the first untitled molecule of "set
                                // 2.sdf" becomes "set_2.sdf_mol_6".
                                molecName = mdlFile[cycle].replaceAll(" ", "_").replaceAll(",", "_") + "_mol_" + (ccount + 1);
                            } else {
                                // Titled molecules get the file name as a prefix, so equal titles
                                // in different files stay distinct. Spaces and commas become
                                // underscores in both parts.
                                molecName = mdlFile[cycle].replaceAll(" ", "_").replaceAll(",", "_") + "_" + molecName.replaceAll(" ", "_").replaceAll(",", "_");
                            }
                            // The cleaned molecule replaces the one read, and atomCount is taken
                            // after cleaning.
                            cdkmolec = this.checkAndCleanMolecule(cdkmolec);
                            atomCount = cdkmolec.getAtomCount();
                        } catch (Exception e) {
                            // A molecule that cannot be read or cleaned still gets a row: the
                            // placeholder of NA values with the name in cell 0. The rethrow skips
                            // the descriptor calculation, and the catch below logs the message.
                            slovisI[0] = molecName;
                            FileWriter fw = new FileWriter(outputFile, true);
                            TextOutput textout = this.QuestionWithFormat(fw, extension);
                            textout.writeLine(slovisI);
                            fw.close();
                            throw new Exception(e.getMessage());
                        }
                        // Molecules with 255 or more atoms get a placeholder row and are skipped.
                        // 254 atoms is the largest size processed.
                        if (atomCount > 254) {
                            slovisI[0] = molecName;
                            FileWriter fw = new FileWriter(outputFile, true);
                            TextOutput textout = this.QuestionWithFormat(fw, extension);
                            textout.writeLine(slovisI);
                            fw.close();
                            throw new Exception("Only molecules with less than 255 atoms will be kekulized.");
                        }
                        // Q stays empty when optionEv matches neither group below. Such settings
                        // end at the length check with a placeholder row.
                        double[][] Q = new double[0][];
                        ArrayList subG = new ArrayList();
                        // Event codes 0 to 6 derive Q from the molecule's subgraphs. Codes 7 to 11
                        // get Q from cheminformaticEvents.
                        if (this.optionEv == this.MULTIPLICITY || this.optionEv == this.ConnectedSubgraph || this.optionEv == this.WalkLength_K || this.optionEv == this.VertexPathIncidence || this.optionEv == this.QUANTUM || this.optionEv == this.TERMINAL_PATH || this.optionEv == this.SACHS) {
                            subG = graphTheoryEvent(cdkmolec);
                            // totalSubgraph keeps the count from before the cap, so it can exceed
                            // the number of subgraphs actually used.
                            totalSubgraph = subG.size();
                            // keep at most the first 100000 subgraphs
                            if(totalSubgraph > 100000){
                                ArrayList newsubG = new ArrayList();
                                int count = 0;
                                while(count < 100000){                                    
                                    newsubG.add(subG.get(count++));                                    
                                }
                                subG = newsubG;
                            }
                            if (this.optionEv != this.VertexPathIncidence) {
                                Q = this.getIncidenceMatrix(cdkmolec, subG);
                            } else {
                                Q = VertexPath.getMatrixIncidence(cdkmolec, order, subG);
                            }
                        } else if (this.optionEv == this.MACCS_KEYS || this.optionEv == this.EState || this.optionEv == this.SUBSTRUCTURE || this.optionEv == this.Alogp || this.optionEv == this.REFRACTIVITY) {
                            Q = cheminformaticEvents(cdkmolec);
                        }
                        // An empty incidence matrix gets a placeholder row and the molecule is
                        // skipped. This also catches the case where no event code matched.
                        if (Q.length < 1) {
                            slovisI[0] = molecName;
                            FileWriter fw = new FileWriter(outputFile, true);
                            TextOutput textout = this.QuestionWithFormat(fw, extension);
                            textout.writeLine(slovisI);
                            fw.close();
                            throw new Exception("The incidence matrix is length 0");
                        }
                        ArrayList<String> atomPair = new ArrayList<>();
                        ArrayList<String> atomPairSet = new ArrayList<>();
                        // set_pair is filled only in the Superior2, Mixed2 and Superior3 branches.
                        // There, every add to lovisDivati is matched by one add here, and
                        // printLocal receives both lists, so these adds must stay paired. The
                        // other hypermatrix branches leave it empty.
                        ArrayList set_pair = new ArrayList();
                        this.lovisDivati = new ArrayList();
                        // Superior2 and Mixed2 share the final else branch. Superior3 and the four
                        // plain tuple types are handled here.
                        if (typeHipermatrix != Superior2 && typeHipermatrix != Mixed2) {
                            if (typeHipermatrix == Superior3) {
                                double[][] F = {new double[0]};
                                double[][] D1 = {new double[0]};
                                double[][] Dw = {new double[0]};
                                double[][] Qw = {new double[0]};
                                double[][] WD = {new double[0]};
                                double[][] WD1 = {new double[0]};
                                double[][] QW2 = {new double[0]};
                                double[][] QW3 = {new double[0]};
                                double[][] F2 = {new double[0]};
                                double[][] F3 = {new double[0]};
                                double[][] Dw2 = {new double[0]};
                                double[][] Dw3 = {new double[0]};
                                double[][] Q1 = {new double[0]};
                                double[][] Q2 = {new double[0]};
                                double[][] Q3 = {new double[0]};
                                // Weighted mode 1 scales Q by the diagonal weight matrix before
                                // taking frequencies. Mode 2 passes the weight vector into the
                                // derivative step. One entry is added per property, weight vector
                                // and derivative type.
                                if (this.weightedMatrix != UNWEIGHTED) {
                                    // In mode 2 the frequency matrix does not depend on the
                                    // weights, so it is built once here. Mode 1 rebuilds it for
                                    // each weight vector.
                                    if (this.weightedMatrix == WEIGHTED_DERIVATE_MATRIX) {
                                        F = DerivativeMatrix.getfrecuencyMatrix(Q);
                                    }
                                    int lengthw;
                                    for (int pproper : propertiesDivati) {
                                        try {
                                            ArrayList lw = this.propertiesLovis(cdkmolec, pproper);
                                            double[] w;
                                            for (Object ow : lw) {

                                                w = (double[]) ow;
                                                lengthw = w.length;
                                                // W is the diagonal matrix of w, e.g. w = {2, 3}
                                                // gives W = {{2, 0}, {0, 3}}.
                                                double[][] W = new double[lengthw][lengthw];
                                                if (this.weightedMatrix == WEIGHTED_INCIDENCE_MATRIX) {
                                                    for (int li = 0; li < lengthw; li++) {
                                                        W[li][li] = w[li];
                                                    }
                                                    Qw = DerivativeMatrix.getMatrix(Q, W);
                                                    F = DerivativeMatrix.getfrecuencyMatrix(Qw);
                                                }
                                                double[] delthaI = new double[lengthw];
                                                for (int typeDe : typeDerivate) {
                                                    try {

                                                        switch (this.weightedMatrix) {
                                                            case 1:
                                                                // Three stages run in turn: a derivative of Q, one
                                                                // of the Superior matrix Q1, and one of the
                                                                // Superior3 matrix Q2. Only the last stage's result
                                                                // is stored.
                                                                Dw = DerivativeMatrix.getDerivateMatrix(F, typeDe, this.standarized);
                                                                Q1 = Superior(Dw, cdkmolec, subG, Q, this.optionEv);
                                                                atomPair = getAtomPairMixed(Dw, cdkmolec);
                                                                WD = getAtom_Pair_WeightedMatrix(Dw, atomPair, cdkmolec);
                                                                QW2 = DerivativeMatrix.getMatrix(Q1, WD);
                                                                F2 = DerivativeMatrix.getfrecuencyMatrix(QW2);
                                                                Dw2 = DerivativeMatrix.getDerivateMatrix(F2, typeDe, this.standarized);
                                                                atomPairSet = getAtomSetPair(Dw2, atomPair);
                                                                Q2 = Superior3(Dw2, atomPair, atomPairSet, subG, Q, this.optionEv);
                                                                WD1 = getAtom_Pair_Set_WeightedMatrix(Dw2, atomPair, atomPairSet);
                                                                QW3 = DerivativeMatrix.getMatrix(Q2, WD1);
                                                                F3 = DerivativeMatrix.getfrecuencyMatrix(QW3);
                                                                delthaI = Derivate.derivativeDuplexIndex(F3, typeDe, this.standarized);
                                                                break;
                                                            case 2:

                                                                Dw = DerivativeMatrix.get2uplesDerivateWMatrix(F, typeDe, this.standarized, w);
                                                                Q1 = Superior(Dw, cdkmolec, subG, Q, this.optionEv);
                                                                double[] w2 = getAtom_Pair_WeightedVector(Dw, cdkmolec);
                                                                F2 = DerivativeMatrix.getfrecuencyMatrix(Q1);
                                                                Dw2 = DerivativeMatrix.get2uplesDerivateWMatrix(F2, typeDe, this.standarized, w2);
                                                                atomPair = getAtomPairMixed(Dw, cdkmolec);
                                                                atomPairSet = getAtomSetPair(Dw2, atomPair);
                                                                Q2 = Superior3(Dw2, atomPair, atomPairSet, subG, Q, this.optionEv);

                                                                double[] w3 = getAtom_Pair_Set_WeightedVector(Dw2, atomPair, atomPairSet);
                                                                F3 = DerivativeMatrix.getfrecuencyMatrix(Q2);
                                                                Dw3 = DerivativeMatrix.get2uplesDerivateWMatrix(F3, typeDe, this.standarized, w3);

                                                                delthaI = Derivate.getDelthaFromMatrix(Dw3);
                                                                break;
                                                        }
                                                    } catch (Throwable e) {
                                                        // On failure the entry becomes the one-element array
                                                        // {-999}. Each derivative type still adds exactly
                                                        // one entry, so later entries keep their positions
                                                        // in lovisDivati.
                                                        delthaI = new double[1];
                                                        delthaI[0] = NA;
                                                        this.exceptionList.add(molecName + ":" + e.getMessage());
                                                    }
                                                    this.lovisDivati.add(delthaI);
                                                    set_pair.add(atomPairSet);
                                                }
                                            }
                                        } catch (Throwable e) {
                                            // If reading the property weights fails,
                                            // valuesException is called once per derivative type.
                                            // That is the same count of entries one weight vector
                                            // would have added.
                                            for (int typeDe : typeDerivate) {
                                                this.valuesException(pproper);
                                            }
                                            this.exceptionList.add(molecName + ":" + e.getMessage());
                                        }
                                    }
                                } else {
                                    // Unweighted Superior3 runs the same three-stage chain without
                                    // weights. It adds one entry per derivative type, each paired
                                    // with its atomPairSet.
                                    F = DerivativeMatrix.getfrecuencyMatrix(Q);
                                    for (int typeDe : typeDerivate) {
                                        double[] delthaI = {NA};
                                        try {
                                            D1 = DerivativeMatrix.getDerivateMatrix(F, typeDe, this.standarized);
                                            Q1 = this.Superior(D1, cdkmolec, subG, Q, this.optionEv);
                                            F2 = DerivativeMatrix.getfrecuencyMatrix(Q1);
                                            Dw2 = DerivativeMatrix.getDerivateMatrix(F2, typeDe, this.standarized);
                                            atomPair = getAtomPairMixed(D1, cdkmolec);
                                            atomPairSet = getAtomSetPair(Dw2, atomPair);
                                            Q2 = Superior3(Dw2, atomPair, atomPairSet, subG, Q, this.optionEv);
                                            F3 = DerivativeMatrix.getfrecuencyMatrix(Q2);
                                            delthaI = Derivate.derivativeDuplexIndex(F3, typeDe, this.standarized);
                                        } catch (Throwable e) {
                                            delthaI = new double[1];
                                            delthaI[0] = NA;
                                            this.exceptionList.add(molecName + ":" + e.getMessage());
                                        }
                                        this.lovisDivati.add(delthaI);
                                        set_pair.add(atomPairSet);
                                    }
                                }

                            } else if (typeHipermatrix == OneUple) {

                                // OneUple mode 1 weights Q before the Shannon derivative index.
                                // Mode 2 weights the Shannon derivative matrix and keeps its
                                // diagonal. Mode 3 multiplies each frequency diagonal entry by its
                                // weight. The derivative type is not used in this branch.
                                if (this.weightedMatrix != UNWEIGHTED) {
                                    double[] w;
                                    int lengthw;
                                    for (int pproper : propertiesDivati) {
                                        try {
                                            ArrayList lw = this.propertiesLovis(cdkmolec, pproper);

                                            for (Object ow : lw) {
                                                w = (double[]) ow;
                                                lengthw = w.length;
                                                double[][] W = new double[lengthw][lengthw];
                                                double[] delthaI;
                                                for (int li = 0; li < lengthw; li++) {
                                                    W[li][li] = w[li];
                                                }
                                                delthaI = new double[lengthw];
                                                try {
                                                    switch (this.weightedMatrix) {
                                                        case 1: {
                                                            double[][] Qw = DerivativeMatrix.getMatrix(Q, W);
                                                            double[][] F = DerivativeMatrix.getfrecuencyMatrix(Qw);
                                                            delthaI = Derivate.shannonDerivativeIndex(F);
                                                            break;
                                                        }
                                                        case 2: {
                                                            double[][] F = DerivativeMatrix.getfrecuencyMatrix(Q);
                                                            double[][] D1 = DerivativeMatrix.getDerivateShannonMatrix(F);
                                                            double[][] Dw = DerivativeMatrix.getMatrix(D1, W);
                                                            for (int li = 0; li < lengthw; li++) {
                                                                delthaI[li] = Dw[li][li];
                                                            }
                                                            break;
                                                        }
                                                        case 3: {
                                                            double[][] F = DerivativeMatrix.getfrecuencyMatrix(Q);
                                                            // Each value is the diagonal frequency times its
                                                            // weight, e.g. F[i][i] = 4 and w[i] = 0.5 give 2.
                                                            for (int i = 0; i < lengthw; i++) {
                                                                delthaI[i] = (F[i][i]) * w[i];
                                                            }
                                                            break;
                                                        }
                                                    }
                                                } catch (Throwable e) {
                                                    // A failure leaves the one-element entry {-999}, so
                                                    // each weight vector still adds exactly one entry.
                                                    delthaI = new double[1];
                                                    delthaI[0] = NA;
                                                    this.exceptionList.add(molecName + ":" + e.getMessage());
                                                }
                                                this.lovisDivati.add(delthaI);

                                            }
                                        } catch (Throwable e) {
                                            this.valuesException(pproper);
                                            this.exceptionList.add(molecName + ":" + e.getMessage());
                                        }
                                    }
                                } else {
                                    // Unweighted OneUple adds a single entry, whatever
                                    // typeDerivate holds.
                                    double[] delthaI = {NA};
                                    try {
                                        double[][] F = DerivativeMatrix.getfrecuencyMatrix(Q);
                                        delthaI = Derivate.shannonDerivativeIndex(F);
                                    } catch (Throwable e) {
                                        this.exceptionList.add(molecName + ":" + e.getMessage());
                                    }
                                    this.lovisDivati.add(delthaI);
                                }
                            } else if (typeHipermatrix == Duplex) {
                                // Duplex adds one entry per property, weight vector and derivative
                                // type. In mode 3 the unweighted duplex index is scaled element by
                                // element by w.
                                if (this.weightedMatrix != UNWEIGHTED) {
                                    for (int pproper : propertiesDivati) {
                                        try {
                                            ArrayList lw = this.propertiesLovis(cdkmolec, pproper);
                                            for (Object ow : lw) {
                                                for (int typeDe : typeDerivate) {
                                                    double[] w = (double[]) ow;
                                                    int lengthw = w.length;
                                                    double[][] W = new double[lengthw][lengthw];
                                                    double[] delthaI;
                                                    for (int li = 0; li < lengthw; li++) {
                                                        W[li][li] = w[li];
                                                    }
                                                    delthaI = new double[lengthw];
                                                    try {
                                                        switch (this.weightedMatrix) {
                                                            case 1: {
                                                                double[][] Qw = DerivativeMatrix.getMatrix(Q, W);
                                                                double[][] F = DerivativeMatrix.getfrecuencyMatrix(Qw);
                                                                this.printF1(F);
                                                                this.printF1(DerivativeMatrix.getDerivateMatrix(F, this.standarized));
                                                                delthaI = Derivate.derivativeDuplexIndex(F, typeDe, this.standarized);
                                                                break;
                                                            }
                                                            case 2: {
                                                                double[][] F = DerivativeMatrix.getfrecuencyMatrix(Q);
                                                                double[][] Dw = DerivativeMatrix.get2uplesDerivateWMatrix(F, typeDe, this.standarized, w);
                                                                delthaI = Derivate.getDelthaFromMatrix(Dw);
                                                                break;
                                                            }
                                                            case 3: {
                                                                double[][] F = DerivativeMatrix.getfrecuencyMatrix(Q);
                                                                DerivativeMatrix.getDerivateMatrix(F, this.standarized);
                                                                delthaI = Derivate.derivativeDuplexIndex(F, typeDe, this.standarized);
                                                                for (int i = 0; i < lengthw; i++) {
                                                                    delthaI[i] *= w[i];
                                                                }
                                                                break;
                                                            }
                                                        }
                                                    } catch (Throwable e) {
                                                        // A failure leaves the one-element entry {-999}, so
                                                        // each derivative type still adds exactly one entry.
                                                        delthaI = new double[1];
                                                        delthaI[0] = NA;
                                                        this.exceptionList.add(molecName + ":" + e.getMessage());
                                                    }
                                                    this.lovisDivati.add(delthaI);

                                                }
                                            }
                                        } catch (Throwable e) {
                                            for (int typeDe : typeDerivate) {
                                                this.valuesException(pproper);
                                            }
                                            this.exceptionList.add(molecName + ":" + e.getMessage());
                                        }
                                    }
                                } else {
                                    // The frequency matrix is built once and shared by all
                                    // derivative types.
                                    double[][] F = DerivativeMatrix.getfrecuencyMatrix(Q);
                                    double[] delthaI = {NA};
                                    for (int typeDe : typeDerivate) {
                                        try {
                                            delthaI = Derivate.derivativeDuplexIndex(F, typeDe, this.standarized);
                                        } catch (Throwable e) {
                                            this.exceptionList.add(molecName + ":" + e.getMessage());
                                        }
                                        this.lovisDivati.add(delthaI);
                                    }
                                }
                            } else if (typeHipermatrix == Triple) {
                                // The 3-tuple matrix is built once from Q and shared by every
                                // property, weight vector, derivative type and tuple type.
                                double[][][] F = DerivativeMatrix.get3uplesMatrix(Q, cdkmolec);
                                if (this.weightedMatrix != UNWEIGHTED) {

                                    for (int pproper : propertiesDivati) {
                                        try {
                                            ArrayList lw = this.propertiesLovis(cdkmolec, pproper);

                                            double[] w;

                                            for (Object ow : lw) {
                                                int lengthw;
                                                for (int typeDe : typeDerivate) {
                                                    // Entries go in property, weight vector, derivative
                                                    // type, tuple type order. typeUples only matters for
                                                    // Triple and Quadruple.
                                                    for (int typeUp : typeUples) {
                                                        w = (double[]) ow;
                                                        lengthw = w.length;

                                                        double[] delthaI = new double[lengthw];

                                                        try {
                                                            switch (this.weightedMatrix) {
                                                                case 1: {
                                                                    double[][][] FW = DerivativeMatrix.get3uplesWeightedMatrix(F, w);
                                                                    delthaI = Derivate.derivativeTripleIndex(FW, typeDe, typeUp, this.standarized);
                                                                    break;
                                                                }
                                                                case 2: {
                                                                    double[][][] D1 = DerivativeMatrix.get3uplesDerivateWMatrix(F, typeDe, this.standarized, w);
                                                                    delthaI = Derivate.getDelthaFromMatrix(D1, typeUp);
                                                                    break;
                                                                }
                                                                case 3:
                                                                    delthaI = Derivate.derivativeTripleIndex(F, typeDe, typeUp, this.standarized);
                                                                    for (int i = 0; i < lengthw; i++) {
                                                                        delthaI[i] *= w[i];
                                                                    }
                                                                    break;
                                                            }
                                                        } catch (Throwable e) {
                                                            // A failure leaves the one-element entry {-999}, so
                                                            // each derivative and tuple type pair still adds
                                                            // exactly one entry.
                                                            delthaI = new double[1];
                                                            delthaI[0] = NA;
                                                            this.exceptionList.add(molecName + ":" + e.getMessage());
                                                        }

                                                        this.lovisDivati.add(delthaI);
                                                    }
                                                }
                                            }
                                        } catch (Throwable e) {
                                            // valuesException runs typeUples.length times
                                            // typeDerivate.length times, once per entry a weight
                                            // vector would have produced. With the defaults {1, 2}
                                            // and {1} that is 2 calls.
                                            for (int typeUp : typeUples) {
                                                for (int typeDe : typeDerivate) {
                                                    this.valuesException(pproper);
                                                }
                                            }
                                            this.exceptionList.add(molecName + ":" + e.getMessage());
                                        }
                                    }
                                } else {
                                    F = DerivativeMatrix.get3uplesMatrix(Q, cdkmolec);
                                    for (int typeDe : typeDerivate) {
                                        for (int typeUp : typeUples) {
                                            double[] delthaI = {NA};
                                            try {
                                                delthaI = Derivate.derivativeTripleIndex(F, typeDe, typeUp, this.standarized);
                                            } catch (Throwable e) {
                                                this.exceptionList.add(molecName + ":" + e.getMessage());
                                            }
                                            this.lovisDivati.add(delthaI);
                                        }
                                    }
                                }
                            } else if (typeHipermatrix == Quadruple) {
                                // Same layout as Triple, built once over the 4-tuple matrix.
                                double[][][][] F = DerivativeMatrix.get4plesMatrix(Q, cdkmolec);
                                if (this.weightedMatrix != UNWEIGHTED) {

                                    for (int pproper : propertiesDivati) {
                                        try {
                                            ArrayList lw = this.propertiesLovis(cdkmolec, pproper);

                                            double[] w;

                                            for (Object ow : lw) {
                                                int lengthw;
                                                for (int typeDe : typeDerivate) {
                                                    for (int typeUp : typeUples) {
                                                        w = (double[]) ow;
                                                        lengthw = w.length;

                                                        double[] delthaI = new double[lengthw];

                                                        try {
                                                            switch (this.weightedMatrix) {
                                                                case 1:
                                                                    double[][][][] FW = DerivativeMatrix.get4upleWeightedMatrix(F, w);
                                                                    delthaI = Derivate.derivativeQuadruplex(FW, typeDe, typeUp, this.standarized);
                                                                    break;
                                                                case 2: {
                                                                    double[][][][] D1 = DerivativeMatrix.get4UpleDerivateWMatrix(F, typeDe, this.standarized, w);
                                                                    delthaI = Derivate.getDelthaFromMatrix(D1, typeUp);
                                                                    break;
                                                                }
                                                                case 3:
                                                                    delthaI = Derivate.derivativeQuadruplex(F, typeDe, typeUp, this.standarized);
                                                                    for (int i = 0; i < lengthw; i++) {
                                                                        delthaI[i] *= w[i];
                                                                    }
                                                                    break;
                                                            }
                                                        } catch (Throwable e) {
                                                            // A failure leaves the one-element entry {-999}, so
                                                            // each derivative and tuple type pair still adds
                                                            // exactly one entry.
                                                            delthaI = new double[1];
                                                            delthaI[0] = NA;
                                                            this.exceptionList.add(molecName + ":" + e.getMessage());
                                                        }
                                                        this.lovisDivati.add(delthaI);
                                                    }
                                                }
                                            }
                                        } catch (Throwable e) {
                                            for (int typeUp : typeUples) {
                                                for (int typeDe : typeDerivate) {
                                                    this.valuesException(pproper);
                                                }
                                            }
                                            this.exceptionList.add(molecName + ":" + e.getMessage());
                                        }
                                    }
                                } else {
                                    F = DerivativeMatrix.get4plesMatrix(Q, cdkmolec);
                                    for (int typeDe : typeDerivate) {
                                        for (int typeUp : typeUples) {
                                            double[] delthaI = {NA};
                                            try {
                                                delthaI = Derivate.derivativeQuadruplex(F, typeDe, typeUp, this.standarized);
                                            } catch (Throwable e) {
                                                this.exceptionList.add(molecName + ":" + e.getMessage());
                                            }
                                            this.lovisDivati.add(delthaI);
                                        }
                                    }
                                }
                            }
                        } else {
                            // Superior2 builds the second-stage matrix with Superior. Mixed2
                            // builds it with DerivateMixed and optionEv2. The rest of the chain is
                            // shared.
                            double[][] F = {new double[0]};
                            double[][] D1 = {new double[0]};
                            double[][] Dw = {new double[0]};
                            double[][] Qw = {new double[0]};
                            double[][] WD = {new double[0]};
                            double[][] QW2 = {new double[0]};
                            double[][] F2 = {new double[0]};
                            double[][] Dw2 = {new double[0]};
                            double[][] Q1 = {new double[0]};
                            if (this.weightedMatrix != UNWEIGHTED) {
                                // As in the Superior3 branch, mode 2 builds F once and mode 1
                                // rebuilds it per weight vector.
                                if (this.weightedMatrix == WEIGHTED_DERIVATE_MATRIX) {
                                    F = DerivativeMatrix.getfrecuencyMatrix(Q);
                                }
                                int lengthw;
                                for (int pproper : propertiesDivati) {
                                    try {
                                        ArrayList lw = this.propertiesLovis(cdkmolec, pproper);
                                        double[] w;
                                        for (Object ow : lw) {

                                            w = (double[]) ow;
                                            lengthw = w.length;
                                            double[][] W = new double[lengthw][lengthw];
                                            if (this.weightedMatrix == WEIGHTED_INCIDENCE_MATRIX) {
                                                for (int li = 0; li < lengthw; li++) {
                                                    W[li][li] = w[li];
                                                }
                                                Qw = DerivativeMatrix.getMatrix(Q, W);
                                                F = DerivativeMatrix.getfrecuencyMatrix(Qw);
                                            }
                                            double[] delthaI = new double[lengthw];
                                            for (int typeDe : typeDerivate) {
                                                try {
                                                    // Reset for each derivative type. A calculation that
                                                    // fails before getAtomPairMixed then adds an empty
                                                    // list to set_pair, not a list left from an earlier
                                                    // pass.
                                                    atomPair = new ArrayList<>();
                                                    switch (this.weightedMatrix) {
                                                        case 1:
                                                            Dw = DerivativeMatrix.getDerivateMatrix(F, typeDe, this.standarized);
                                                            if (typeHipermatrix == Superior2) {
                                                                Q1 = Superior(Dw, cdkmolec, subG, Q, this.optionEv);
                                                            } else {
                                                                Q1 = DerivateMixed(Dw, cdkmolec, this.optionEv2);
                                                            }
                                                            atomPair = getAtomPairMixed(Dw, cdkmolec);
                                                            WD = getAtom_Pair_WeightedMatrix(Dw, atomPair, cdkmolec);
                                                            QW2 = DerivativeMatrix.getMatrix(Q1, WD);
                                                            F2 = DerivativeMatrix.getfrecuencyMatrix(QW2);
                                                            delthaI = Derivate.derivativeDuplexIndex(F2, typeDe, this.standarized);
                                                            break;
                                                        case 2:

                                                            Dw = DerivativeMatrix.get2uplesDerivateWMatrix(F, typeDe, this.standarized, w);
                                                            if (typeHipermatrix == Superior2) {
                                                                Q1 = Superior(Dw, cdkmolec, subG, Q, this.optionEv);
                                                            } else {
                                                                Q1 = DerivateMixed(Dw, cdkmolec, this.optionEv2);
                                                            }
                                                            double[] w2 = getAtom_Pair_WeightedVector(Dw, cdkmolec);
                                                            F2 = DerivativeMatrix.getfrecuencyMatrix(Q1);
                                                            Dw2 = DerivativeMatrix.get2uplesDerivateWMatrix(F2, typeDe, this.standarized, w2);
                                                            delthaI = Derivate.getDelthaFromMatrix(Dw2);
                                                            atomPair = getAtomPairMixed(Dw, cdkmolec);
                                                            break;
                                                    }
                                                } catch (Throwable e) {
                                                    // A failure leaves the one-element entry {-999}, and
                                                    // set_pair still gets one list, so the two stay
                                                    // paired.
                                                    delthaI = new double[1];
                                                    delthaI[0] = NA;
                                                    this.exceptionList.add(molecName + ":" + e.getMessage());
                                                }
                                                this.lovisDivati.add(delthaI);
                                                set_pair.add(atomPair);
                                            }
                                        }
                                    } catch (Throwable e) {
                                        for (int typeDe : typeDerivate) {
                                            this.valuesException(pproper);
                                        }
                                        this.exceptionList.add(molecName + ":" + e.getMessage());
                                    }
                                }
                            } else {
                                F = DerivativeMatrix.getfrecuencyMatrix(Q);
                                for (int typeDe : typeDerivate) {
                                    double[] delthaI = {NA};
                                    try {
                                        D1 = DerivativeMatrix.getDerivateMatrix(F, typeDe, this.standarized);
                                        atomPair = getAtomPairMixed(D1, cdkmolec);
                                        if (typeHipermatrix == Superior2) {
                                            Q1 = this.Superior(D1, cdkmolec, subG, Q, this.optionEv);
                                        } else {
                                            Q1 = DerivateMixed(D1, cdkmolec, this.optionEv2);
                                        }
                                        F2 = DerivativeMatrix.getfrecuencyMatrix(Q1);
                                        delthaI = Derivate.derivativeDuplexIndex(F2, typeDe, this.standarized);
                                    } catch (Throwable e) {
                                        this.exceptionList.add(molecName + ":" + e.getMessage());
                                    }
                                    this.lovisDivati.add(delthaI);
                                    set_pair.add(atomPair);
                                }
                            }
                        }

                        ArrayList tDescMolc = new ArrayList();
                        if (this.ToTalCalculate) {
                            String[] slovisT = print(lovisDivati, cdkmolec, invariants);
                            int HLOv = slovisT.length;
                            for (int i = 0; i < HLOv; i++) {
                                // Non-finite values are written as -999, the same marker used for
                                // failed calculations.
                                tDescMolc.add(slovisT[i].replace("Infinity", "-999").replace("NaN", "-999"));
                            }
                        }

                        // Each true flag in local appends the local descriptors for that index
                        // after the total ones, and the row grows by that many cells.
                        if (this.LocalCalculate) {
                            int Lcount = this.local.length;
                            int countLocalName = 0;
                            for (int i = 0; i < Lcount; i++) {
                                if (local[i]) {
                                    String[] slovisT = printLocal(lovisDivati, set_pair, cdkmolec, invariants, i);
                                    int HLOv = slovisT.length;
                                    for (int li = 0; li < HLOv; li++) {
                                        tDescMolc.add(slovisT[li].replace("Infinity", "-999").replace("NaN", "-999"));
                                    }
                                    countLocalName++;
                                }
                            }
                        }
                        // TotalDescriptorCalculate counts descriptor cells only. The row has one
                        // more cell, for the name: with 3 descriptors it is {name, d1, d2, d3}.
                        MaxcounterHeader = tDescMolc.size();
                        this.TotalDescriptorCalculate = MaxcounterHeader;
                        MaxcounterHeader++;
                        slovis = new String[MaxcounterHeader];
                        int countLovi = 1;
                        for (int li = 0; li < MaxcounterHeader - 1; li++) {
                            slovis[countLovi++] = tDescMolc.get(li).toString();
                        }

                        slovis[0] = molecName;
                        // Each row is appended and the file closed at once. Rows already written
                        // remain if the run stops or later molecules fail.
                        FileWriter fw = new FileWriter(outputFile, true);
                        TextOutput textout = this.QuestionWithFormat(fw, extension);
                        textout.writeLine(slovis);
                        fw.close();
                        // Counts only molecules whose full row was written.
                        TotalCorrecMolec++;
                    } catch (Throwable e) {
                        // Any failure for this molecule, including one after a placeholder row was
                        // written, is logged as name:message. The loop then moves to the next
                        // molecule.
                        this.exceptionList.add(molecName + ":" + e.getMessage());
                    }
                    // Counts every molecule the loop reached, including ones whose row failed. The
                    // _mol_ suffix therefore tracks the position in the input, not the number of
                    // rows written.
                    ccount = ++this.countMolec;
                }
            } catch (Throwable e) {
                // A file that cannot be opened or iterated is logged, and the next file is tried.
                this.exceptionList.add(molecName + ":" + e.getMessage());
            }
        }
        this.terminate = true;
        
    }

    /**
     * Method that calculate incidence matrix based in a list of subgraphs from an
     * Atom Container
     *
     * @param container Atom Container (molecule) represent a molecule
     * @param subgraph  Indicate which atoms are in a structure
     * @throws java.lang.Throwable exception
     * @return an incidence matrix
     */
    private double[][] getIncidenceMatrix(IAtomContainer container, ArrayList subgraph) throws Throwable {

        // Number of subgraphs
        int subGcount = subgraph.size();

        // Number of atoms
        int atomCount = container.getAtomCount();

        // Instance incidence matrix
        double[][] Q = new double[subGcount][atomCount];

        // Initiate count variable
        int count = 0;

        // For each subgraph...
        for (Object sub : subgraph) {

            // Return subgraphs as a string
            String str = sub.toString();

            // Split string by "-"
            String[] str1 = str.split("-");


            // If subgraph has one symbol (normal mode)
            if (str1.length == 1) {

                // Split string...
                String[] st = str1[0].split(" ");

                // Set Q[count][index] = 1.0
                for (String index : st) {

                    // Each token must be an integer in 0..atomCount-1. Other text throws
                    // NumberFormatException, and an out-of-range index throws
                    // ArrayIndexOutOfBoundsException. Example: "0 2 3" sets columns 0, 2 and 3 of
                    // this row to 1.0.
                    Q[count][Integer.parseInt(index)] = 1.0;

                }

            } else if (str1.length == 2) {  // If subgraph has two symbol
                // (discretized mode)

                // Split string...
                String[] st = str1[0].split(" ");

                // Set Q[count][index] = Same like above but now is a number
                // instead of 1.0
                for (String index : st) {

                    // The text after "-" is the value for every listed atom: "0 2-0.5" puts 0.5 in
                    // columns 0 and 2.
                    Q[count][Integer.parseInt(index)] = Double.parseDouble(str1[1]);

                }

            }
            // The row counter advances for every entry, so rows follow list order. A string with
            // more than one "-" still takes its row and leaves it all zeros.
            count++;
        }

        return Q;
    }

    /**
     * Method to build an incidence matrix based on a list of atom pairs
     *
     * @param atom_pair list with atom pairs
     * @param subgraph  set of subgraphs
     * @return Incidence matrix based on the atom pair
     */
    private double[][] getAtomPairIncidenceMatrix(ArrayList<String> atom_pair, ArrayList subgraph) {

        // Get how much subgraph has the molecule
        int subGcount = subgraph.size();

        // Get the atom pair count
        int atom_pairCount = atom_pair.size();

        // Instantiate Q with the number subgraph count and atom pair count
        double[][] Q = new double[subGcount][atom_pairCount];

        // Instantiate the counters variables
        int count = 0, col;

        // For each subgraph (row)...
        for (Object sub : subgraph) {

            // Get the subgraph as a String
            String sSubgraph = sub.toString();

            // Text before "-" lists the subgraph atoms. Text after it, when present, is the weight
            // stored instead of 1.
            String[] subGraph = sSubgraph.split("-");

            // If there isn't discretized data
            if (subGraph.length == 1) {

                // For each atom pair...
                for (col = 0; col < atom_pairCount; col++) {
                    // If there is a atom pair in a subgraph, then the incidence value equal to 1
                    if (isAtom_Pair_Subgraph(subGraph[0], atom_pair.get(col))) {

                        // Q = 1
                        Q[count][col] = 1;
                    }
                }
            } else if (subGraph.length == 2) {
            // If there is discretized data

                // For each atom pair...
                for (col = 0; col < atom_pairCount; col++) {
                    // If there is a atom pair in a subgraph, then the incidence value equal to the 
                    // discretized value
                    if (isAtom_Pair_Subgraph(subGraph[0], atom_pair.get(col))) {

                        // Q = discretized value
                        Q[count][col] = Double.parseDouble(subGraph[1]);
                    }
                }
            }
            count++;
        }
        return Q;
    }

    /**
     * Same as getAtomPairIncidenceMatrix, but each column is a four-atom set "a b c d". A subgraph
     * covers it only when it contains all four atoms.
     */
    private double[][] getAtomPairSetIncidenceMatrix(ArrayList<String> atom_pair, ArrayList subgraph) {

        // Get how much subgraph has the molecule
        int subGcount = subgraph.size();

        // Get the atom pair count
        int atom_pairCount = atom_pair.size();

        // Instantiate Q with the number subgraph count and atom pair count
        double[][] Q = new double[subGcount][atom_pairCount];

        // Instantiate the counters variables
        int count = 0, col;

        // For each subgraph (row)...
        for (Object sub : subgraph) {

            // Get the subgraph as a String
            String sSubgraph = sub.toString();

            String[] subGraph = sSubgraph.split("-");

            // If there isn't discretized data
            if (subGraph.length == 1) {

                // For each atom pair...
                for (col = 0; col < atom_pairCount; col++) {
                    // If there is a atom pair in a subgraph, then the incidence value equal to 1
                    if (isAtom_Pair_Set_Subgraph(subGraph[0], atom_pair.get(col))) {

                        // Q = 1
                        Q[count][col] = 1;
                    }
                }
            } else if (subGraph.length == 2) {
            // If there is discretized data

                // For each atom pair...
                for (col = 0; col < atom_pairCount; col++) {
                    // If there is a atom pair in a subgraph, then the incidence value equal to the 
                    // discretized value
                    if (isAtom_Pair_Set_Subgraph(subGraph[0], atom_pair.get(col))) {

                        // Q = discretized value
                        Q[count][col] = Double.parseDouble(subGraph[1]);
                    }
                }
            }
            count++;
        }
        return Q;
    }

    /**
     * It is to get the Chemical information matrix (MACCS - E-State - Substructure)
     * for the Atom Pair (2)
     *
     * @param container Atom Container (molecule) represent a molecule
     * @param atom_pair lsit of Atom Pairs that describe the molecule
     *
     * @return Chemical Information incidence Matrix for the Atom Pair (2)
     */
    private double[][] getAtomPairChemInfIncidenceMatrix(IAtomContainer container, ArrayList<String> atom_pair) {

        // Options other than 7, 8 and 9 keep this single zero-length row. getAtomPairChemInfIncM
        // then returns one row and can fill it only when atom_pair is empty.
        double[][] Q = {new double[0]};

        switch (optionEv2) {
            case 7:
            // MACCS
            {

                MACCS macc = new MACCS();

                Q = macc.fingerPrint(container);

            }
                break;
            case 8:
            // E-State Fingerprints
            {
                EStatefinger es = new EStatefinger();

                Q = es.fingerPrint(container);
            }
                break;
            case 9:
            // Substructure Fingerprints
            {

                Substrucfinger ss = new Substrucfinger();

                Q = ss.fingerPrint(container);
            }
                break;
        }

        // Get the Incidence Matrix for the Chemical Information (MACCS, E-State
        // and Substructure) in base of an Atom Pair
        double[][] Q1 = getAtomPairChemInfIncM(Q, atom_pair);

        return Q1;
    }

    /**
     * Method to build an incidence matrix of the chemical information (MACCS, E-State
     * and Substructure) based on a list of atom pairs (2)
     *
     * @param Q         matrix based of chemical information
     * @param atom_pair list with atom pairs
     * @return Incidence matrix (chemical information) based on the atom pair
     */
    private double[][] getAtomPairChemInfIncM(double[][] Q, ArrayList<String> atom_pair) {

        // Get the atom pair count
        int atomPairCount = atom_pair.size();

        // Get the finger print count
        int finger_count = Q.length;

        // Instance incidence matrix for
        double[][] Q1 = new double[finger_count][atomPairCount];

        // int data type to store the index of the atom pair
        int p1, p2;

        // For loop for to create Q1...
        for (int i = 0; i < finger_count; i++) {

            // For loop for each atompair column...
            for (int j = 0; j < atomPairCount; j++) {

                // String to contain the atom pair in String object
                // with the this format "1 2"
                String atomP = atom_pair.get(j);

                // Split the String into a String vector
                String[] atmP = atomP.split(" ");

                // Parse the atmP value created before...
                p1 = Integer.parseInt(atmP[0]);
                p2 = Integer.parseInt(atmP[1]);

                // Q is indexed as Q[fingerprint][atom], so each row needs more columns than the
                // largest atom index in the pair. The product is nonzero only when both atoms have
                // a nonzero entry; for example, 1 × 0 gives 0.
                Q1[i][j] = Q[i][p1] * Q[i][p2];

            }

        }
        return Q1;
    }

    /**
     * Method to build an incidence matrix of the chemical information (MACCS, E-State
     * and Substructure) based on a list of atom pairs (4)
     *
     * @param Q         matrix based of chemical information
     * @param atom_pair list with atom pairs
     * @return Incidence matrix (chemical information) based on the atom pair
     */
    private double[][] getAtomPairSetChemInfIncM(double[][] Q, ArrayList<String> atom_pair) {

        // Get the atom pair count
        int atomPairCount = atom_pair.size();

        // Get the finger print count
        int finger_count = Q.length;

        // Instance incidence matrix for
        double[][] Q1 = new double[finger_count][atomPairCount];

        // int data type to store the index of the atom pair set
        int p1, p2, p3, p4;

        // For loop for to create Q1...
        for (int i = 0; i < finger_count; i++) {

            // For loop for each atompair column...
            for (int j = 0; j < atomPairCount; j++) {

                // String to contain the atom pair set in String object
                // with the this format "1 2 3 4"
                String atomP = atom_pair.get(j);

                // Split the String into a String vector
                String[] atmP = atomP.split(" ");

                // Parse the atmP value created before...
                p1 = Integer.parseInt(atmP[0]);
                p2 = Integer.parseInt(atmP[1]);
                p3 = Integer.parseInt(atmP[2]);
                p4 = Integer.parseInt(atmP[3]);

                // As with pairs, all four atoms must be nonzero in the fingerprint row for this
                // entry to be nonzero.
                Q1[i][j] = Q[i][p1] * Q[i][p2] * Q[i][p3] * Q[i][p4];

            }

        }
        return Q1;
    }

    /**
     * Returns true when the first two tokens of atom_P both occur among the space-separated atoms
     * of subGraph. A pair with fewer than two tokens throws. A repeated atom such as "2 2" only
     * needs atom 2 present.
     */
    private boolean isAtom_Pair_Subgraph(String subGraph, String atom_P) {

        boolean TorF;
        // Split the String into a String vector
        String[] sGraph = subGraph.split(" ");
        String[] atmP = atom_P.split(" ");

        // ArrayList that has all the atoms in out subgraph (or atom pair)
        ArrayList<String> subgraph = new ArrayList<>();

        // Add to the ArrayList...
        for (String st_sGraph : sGraph) {
            // Membership is tested on the token text, so "1" and "01" count as different atoms.
            subgraph.add(st_sGraph);
        }

        // Check whether both atoms of the pair belong to the subgraph
        if (subgraph.contains(atmP[0]) && subgraph.contains(atmP[1])) {
            TorF = true;
        } else {
            TorF = false;
        }

        return TorF;
    }

    /**
     * Four-atom version of isAtom_Pair_Subgraph: each of the first four tokens of atom_P must
     * appear in subGraph.
     */
    private boolean isAtom_Pair_Set_Subgraph(String subGraph, String atom_P) {

        boolean TorF;
        // Split the String into a String vector
        String[] sGraph = subGraph.split(" ");
        String[] atmP = atom_P.split(" ");

        // ArrayList that has all the atoms in out subgraph (or atom pair)
        ArrayList<String> subgraph = new ArrayList<>();

        // Add to the ArrayList...
        for (String st_sGraph : sGraph) {
            subgraph.add(st_sGraph);
        }

        // Check whether all four atoms of the set belong to the subgraph
        if (subgraph.contains(atmP[0]) && subgraph.contains(atmP[1]) && subgraph.contains(atmP[2]) && subgraph.contains(atmP[3])) {
            TorF = true;
        } else {
            TorF = false;
        }

        return TorF;
    }

    
    /**
     * Disconnected input with exactly two fragments keeps the larger one; three or more fragments
     * throw. Atom typing runs before aromaticity detection and hydrogen adding because both read
     * the perceived atom types. Every failure here ends in CDKException, including finding an R
     * atom.
     */
    private IAtomContainer checkAndCleanMolecule(IAtomContainer molecule) throws CDKException {

        IAtomContainerSet fragments;
        IAtomContainer frag1, frag2;

        if (!ConnectivityChecker.isConnected(molecule)) {

            fragments = ConnectivityChecker.partitionIntoMolecules(molecule);

            if (fragments.getAtomContainerCount() > 2) {
                throw new CDKException("More than 2 components. Skipped");
            }

            frag1 = fragments.getAtomContainer(0);
            frag2 = fragments.getAtomContainer(1);

            // Equal atom counts keep frag2.
            if (frag1.getAtomCount() > frag2.getAtomCount()) {
                molecule = frag1;
            } else {
                molecule = frag2;
            }
        }

        try {
            AtomContainerManipulator.percieveAtomTypesAndConfigureAtoms(molecule);
        } catch (CDKException e) {
            throw new CDKException("Error in atom typing" + e.toString());
        }

        //Detect Aromaticity
        try {
            CDKHueckelAromaticityDetector.detectAromaticity(molecule);
        } catch (CDKException e) {
            // The cause's message is not carried into this exception, unlike the atom-typing error
            // above.
            throw new CDKException("Error in aromaticity detection");
        }

        //Hydrogen
        if (hIncluded) {

            //Add hydrogen
            CDKHydrogenAdder adder = CDKHydrogenAdder.getInstance(molecule.getBuilder());
            adder.addImplicitHydrogens(molecule);
            // Hydrogens must be real atoms here so setHydrogenAtoms can count them through the
            // bonds.
            AtomContainerManipulator.convertImplicitToExplicitHydrogens(molecule);

            //Set quantity of Hydrogen atoms
            setHydrogenAtoms(molecule);

        } else {
            // removeHydrogens returns a new container, so its result must replace molecule.
            molecule = AtomContainerManipulator.removeHydrogens(molecule);
        }

        boolean isMarkush = false;
        //Get Covalent Radius
        AtomTypeFactory factory;
        try {
            factory = AtomTypeFactory.getInstance("org/openscience/cdk/config/data/jmol_atomtypes.txt", molecule.getBuilder());
        } catch (Exception ex) {
            throw new CDKException("I/O Error in Covalent Radius Caculation" + ex.toString());
        }
        for (IAtom atom : molecule.atoms()) {

            // This check comes before the radius lookup, so an R atom is never looked up. The loop
            // stops at the first one, and the method then throws.
            if (atom.getSymbol().equals("R")) {
                isMarkush = true;
                break;
            }

            String symbol = atom.getSymbol();
            // This local type hides the field of the same name.
            IAtomType type = factory.getAtomType(symbol);
            double covalentR = type.getCovalentRadius();

            atom.setCovalentRadius(covalentR);
        }

        if (isMarkush) {
            throw new CDKException("Skipping Markush structure");
        }

        return molecule;
    }

    //Sets on each non-hydrogen atom the number of hydrogen atoms bonded to it
    private IAtomContainer setHydrogenAtoms(IAtomContainer container) {

        int hCounter;

        for (int i = 0; i < container.getAtomCount(); i++) {

            hCounter = 0;

            IAtom atom = container.getAtom(i);

            if (!atom.getSymbol().equalsIgnoreCase("H")) {

                List<IBond> bonds = container.getConnectedBondsList(atom);

                for (int j = 0; j < bonds.size(); j++) {

                    if (bonds.get(j).getConnectedAtom(atom).getSymbol().equalsIgnoreCase("H")) {
                        hCounter++;
                    }
                }

                // Only non-hydrogen atoms get a count; hydrogen atoms keep whatever count they
                // had.
                container.getAtom(i).setImplicitHydrogenCount(hCounter);
            }
        }

        return container;
    }

    private ArrayList propertiesLovis(IAtomContainer molecule, int properties) throws Exception {

        ArrayList listproperties = new ArrayList();

        //Atom Count
        int atomCount = molecule.getAtomCount();

        //Vertex Degree
        int[] vdegree = getVertexDegree(molecule);

        ArrayList listI = new ArrayList();

        double[] lovis = new double[0];

        // Reset on every call so the false set for code 0 does not carry into the next call.
        isWeigth = true;

        if (properties == 0) {
            //Unweighted (all ones)

            lovis = new double[atomCount];

            for (int i = 0; i < atomCount; i++) {
                lovis[i] = 1.0;
            }
            isWeigth = false;
        } else if (properties == 1) {
            //Atomic Number
            lovis = CDKLovisProperties.AtomicNumber(molecule);
        } else if (properties == 2) {
            //Atomic mass
            lovis = CDKLovisProperties.AtomicMass(molecule);
        } else if (properties == 3) {
            //Van der Waals volume
            lovis = CDKLovisProperties.VDW(molecule);
        } else if (properties == 4) {
            //Pauling Electronegativity
            lovis = CDKLovisProperties.PaulingElectronegative(molecule);
        } else if (properties == 5) {
            //Polarizability
            lovis = CDKLovisProperties.Polarizability(molecule);
        } else if (properties == 6) {
            //Covalent Radius
            lovis = CDKLovisProperties.CovalentRadius(molecule);
        } else if (properties == 7) {
            //Charges
            lovis = CDKLovisProperties.ChargeLovis(molecule);
        } else if (properties == 8) {
            //TPSA
            lovis = CDKLovisProperties.TPSALovis(molecule);
        } else if (properties == 9) {
            //Log P
            lovis = CDKLovisProperties.ALogPLovis(molecule);
        } else if (properties == 10) {
            //Refractivity
            lovis = CDKLovisProperties.AMRLovis(molecule);
        } else if (properties == 11) {
            //Valence Degree
            lovis = CDKLovisProperties.ValenceDegreeLovis(molecule);
        } else if (properties == 12) {
            //Eccentric Connectvity
            lovis = CDKLovisProperties.EccentricConnectivityLovis(molecule);
        } else if (properties == 13) {
            //Electrotopological State
            lovis = CDKLovisProperties.ElectrotopologicaState(molecule);
        } else if (properties == 14) {
            //Intrinsic State
            lovis = CDKLovisProperties.IntrisicState(molecule);
        } else if (properties == 17) {
            //Bond-Valence Degree
            lovis = CDKLovisProperties.BondVD(molecule);
        } else if (properties == 18) {
            //Hu-Xu Valence Degree
            lovis = CDKLovisProperties.HuXu(molecule);
        } else if (properties == 19) {
            //Li et al. Valence Degree
            lovis = CDKLovisProperties.LiVD(molecule);
        } else if (properties == 20) {
            //Kupchik Evstegneev Valence Degree
            lovis = CDKLovisProperties.KupchikVD(molecule);
        } else if (properties == 21) {
            //Alikhanidi
            lovis = CDKLovisProperties.Alikhanidi(molecule);
        } else if (properties == 22) {
            //Ivanciuc Valence Degree
            listI = CDKLovisProperties.Ivanciuc(molecule);
        } else if (properties == 23) {
            //Distance or Elements Counts
            listI = CDKLovisProperties.DistaceCount(molecule);
        }

        if (properties == 0) {
            listproperties.add(lovis);
        } else if (properties >= 1 && properties < 11) {
            for (int j = 0; j < atomCount; j++) {
                // Properties 1 to 10 are divided by the vertex degree: atomic number 6 on an atom
                // of degree 3 gives 2.0. An atom with no bonds has degree 0, so the double
                // division yields Infinity, or NaN when the property is also 0.
                lovis[j] = lovis[j] / vdegree[j];
            }
            listproperties.add(lovis);
        } else if (properties >= 11 && properties < 22) {
            // Properties 11 to 21 are added without division. Codes 15 and 16 have no branch
            // above, so for them the zero-length array from initialisation is what gets added.
            listproperties.add(lovis);
        } else {
            // Codes 22 and 23 add one array per entry of listI. Any other code, such as a negative
            // one or one above 23, leaves listI empty, and the method returns an empty list.
            for (Object larr : listI) {
                lovis = (double[]) larr;
                listproperties.add(lovis);
            }
        }
        return listproperties;
    }

    //Vertex Degree
    private int[] getVertexDegree(IAtomContainer container) {

        int[] atomDegree = new int[container.getAtomCount()];
        double a[][] = ConnectionMatrix.getMatrix(container);

        for (IAtom atom1 : container.atoms()) {

            // Indices are container positions, which match the matrix rows and columns.
            int index1 = container.getAtomNumber(atom1);

            for (IAtom atom2 : container.atoms()) {

                int index2 = container.getAtomNumber(atom2);

                // Degree is the row sum of the connection matrix. The running sum is cast back to
                // int after each addition, so fractional entries are truncated step by step.
                atomDegree[index1] += a[index1][index2];
            }
        }
        return atomDegree;
    }

    /**
     * Returns the text after the last '.', without the dot: "out.arff" gives "arff". The name must
     * not be empty, since charAt(LFile - 1) would throw.
     */
    private String ObtainExtension(String fileName) {
        
        // Get the number of letter in the string
        int LFile = fileName.length();
        
        // Get last letter in the string
        char c = fileName.charAt(LFile - 1);

        // Declare a String variable (empty yet)
        String ext = "";
        /* While obtain char is different to '.', means is not the last char, then is an extension.
        if is false, that means is the beginning of a file name.
        */
        for (int p = 1; p < LFile && c != '.'; p++, c = fileName.charAt(LFile - p)) {
            // ext is filled with c
            ext = c + ext;
        }
        return ext;
    }

    /**
     * Matching is case-sensitive, so "ARFF" or "CSV" fall through to the space-separated text
     * output.
     */
    private TextOutput QuestionWithFormat(FileWriter fw, String extension) {

        TextOutput textout;

        // If extension is arff, the file format is ARFF
        if (extension.equals("arff")) {
            // If es arff then, create a ARFF truple
            textout = new ARFFTextOutput(fw);
            // If extension is csv, then the file format is CSV
        } else if (extension.equals("csv")) {
            // If extension is csv, then create a CSV truple
            textout = new PlainTextOutput(fw);
            // Set item separado to CSV tuple
            textout.setItemSeparator(",");
            // Otherwise, the file format is TXT
        } else {
            // If extension not is arff or csv, then create a TXT truple
            textout = new PlainTextOutput(fw);
            // Set item separator to TXT tuple
            textout.setItemSeparator(" ");
        }
        return textout;
    }

  
  /**
   * Returns "name" followed by one column name per selected combination, in the nesting order of
   * the loops below; if neither ToTalCalculate nor LocalCalculate is set, the result holds only
   * "name".
   */
  private String[] header(int[] invariants) {
    ArrayList<String> hheader = new ArrayList<String>();
    hheader.add("name");
    // Taken once up front; local must not be null even when LocalCalculate is false, since length
    // is read here unconditionally.
    int local_length = local.length;
    //elements for local name
    String nameEvent = "", nameHypMatrix = "", orderType = "", typeDeriv = "";
    //Type of Matrices
    if (typeHipermatrix == Mixed2) {
      //Type of event
      if (optionEv == ConnectedSubgraph) {
        // Mixed2 names both events, joined by "-", so the defaults give S-M. An optionEv outside 0
        // to 11 matches no branch and leaves nameEvent empty.
        nameEvent = "S";
      } else if (optionEv == MULTIPLICITY) {
        nameEvent = "M";
      } else if (optionEv == WalkLength_K) {
        nameEvent = "K";
      } else if (optionEv == VertexPathIncidence) {
        nameEvent = "V";
      } else if (optionEv == QUANTUM) {
        nameEvent = "Q";
      } else if (optionEv == TERMINAL_PATH) {
        nameEvent = "T";
      } else if (optionEv == SACHS) {
        nameEvent = "H";
      } else if (optionEv == MACCS_KEYS) {
        nameEvent = "C";
      } else if (optionEv == EState) {
        nameEvent = "E";
      } else if (optionEv == SUBSTRUCTURE) {
        nameEvent = "B";
      } else if (optionEv == Alogp) {
        nameEvent = "A";
      } else if (optionEv == REFRACTIVITY) {
        nameEvent = "R";
      }
      //Type of second event
      if (optionEv2 == ConnectedSubgraph) {
        // A second event code outside the list adds nothing, leaving the first letter without a
        // dash.
        nameEvent += "-" + "S";
      } else if (optionEv2 == MULTIPLICITY) {
        nameEvent += "-" + "M";
      } else if (optionEv2 == WalkLength_K) {
        nameEvent += "-" + "K";
      } else if (optionEv2 == VertexPathIncidence) {
        nameEvent += "-" + "V";
      } else if (optionEv2 == QUANTUM) {
        nameEvent += "-" + "Q";
      } else if (optionEv2 == TERMINAL_PATH) {
        nameEvent += "-" + "T";
      } else if (optionEv2 == SACHS) {
        nameEvent += "-" + "H";
      } else if (optionEv2 == MACCS_KEYS) {
        nameEvent += "-" + "C";
      } else if (optionEv2 == EState) {
        nameEvent += "-" + "E";
      } else if (optionEv2 == SUBSTRUCTURE) {
        nameEvent += "-" + "B";
      } else if (optionEv2 == Alogp) {
        nameEvent += "-" + "A";
      } else if (optionEv2 == REFRACTIVITY) {
        nameEvent += "-" + "R";
      }
    } else if (typeHipermatrix == Superior2) {
      //Type of event
      if (optionEv == ConnectedSubgraph) {
        // Superior2 and Superior3 tag the event letter with the level, e.g. S2 or S3. Like Mixed2
        // they never set nameHypMatrix, so their names start with the derivative prefix or
        // directly with "[".
        nameEvent = "S2";
      } else if (optionEv == MULTIPLICITY) {
        nameEvent = "M2";
      } else if (optionEv == WalkLength_K) {
        nameEvent = "K2";
      } else if (optionEv == VertexPathIncidence) {
        nameEvent = "V2";
      } else if (optionEv == QUANTUM) {
        nameEvent = "Q2";
      } else if (optionEv == TERMINAL_PATH) {
        nameEvent = "T2";
      } else if (optionEv == SACHS) {
        nameEvent = "H2";
      } else if (optionEv == MACCS_KEYS) {
        nameEvent = "C2";
      } else if (optionEv == EState) {
        nameEvent = "E2";
      } else if (optionEv == SUBSTRUCTURE) {
        nameEvent = "B2";
      } else if (optionEv == Alogp) {
        nameEvent = "A2";
      } else if (optionEv == REFRACTIVITY) {
        nameEvent = "R2";
      }
    } else if (typeHipermatrix == Superior3) {
      //Type of event
      if (optionEv == ConnectedSubgraph) {
        nameEvent = "S3";
      } else if (optionEv == MULTIPLICITY) {
        nameEvent = "M3";
      } else if (optionEv == WalkLength_K) {
        nameEvent = "K3";
      } else if (optionEv == VertexPathIncidence) {
        nameEvent = "V3";
      } else if (optionEv == QUANTUM) {
        nameEvent = "Q3";
      } else if (optionEv == TERMINAL_PATH) {
        nameEvent = "T3";
      } else if (optionEv == SACHS) {
        nameEvent = "H3";
      } else if (optionEv == MACCS_KEYS) {
        nameEvent = "C3";
      } else if (optionEv == EState) {
        nameEvent = "E3";
      } else if (optionEv == SUBSTRUCTURE) {
        nameEvent = "B3";
      } else if (optionEv == Alogp) {
        nameEvent = "A3";
      } else if (optionEv == REFRACTIVITY) {
        nameEvent = "R3";
      }
    } else if (typeHipermatrix == Triple || typeHipermatrix == Quadruple) {
      //Type of event
      if (optionEv == ConnectedSubgraph) {
        // For Triple and Quadruple only the event letter is fixed here; nameHypMatrix is set
        // later, once per uple, inside the uple loops.
        nameEvent = "S";
      } else if (optionEv == MULTIPLICITY) {
        nameEvent = "M";
      } else if (optionEv == WalkLength_K) {
        nameEvent = "K";
      } else if (optionEv == VertexPathIncidence) {
        nameEvent = "V";
      } else if (optionEv == QUANTUM) {
        nameEvent = "Q";
      } else if (optionEv == TERMINAL_PATH) {
        nameEvent = "T";
      } else if (optionEv == SACHS) {
        nameEvent = "H";
      } else if (optionEv == MACCS_KEYS) {
        nameEvent = "C";
      } else if (optionEv == EState) {
        nameEvent = "E";
      } else if (optionEv == SUBSTRUCTURE) {
        nameEvent = "B";
      } else if (optionEv == Alogp) {
        nameEvent = "A";
      } else if (optionEv == REFRACTIVITY) {
        nameEvent = "R";
      }
    } else if (typeHipermatrix == Duplex) {
      //Type of event
      if (optionEv == ConnectedSubgraph) {
        nameEvent = "S";
      } else if (optionEv == MULTIPLICITY) {
        nameEvent = "M";
      } else if (optionEv == WalkLength_K) {
        nameEvent = "K";
      } else if (optionEv == VertexPathIncidence) {
        nameEvent = "V";
      } else if (optionEv == QUANTUM) {
        nameEvent = "Q";
      } else if (optionEv == TERMINAL_PATH) {
        nameEvent = "T";
      } else if (optionEv == SACHS) {
        nameEvent = "H";
      } else if (optionEv == MACCS_KEYS) {
        nameEvent = "C";
      } else if (optionEv == EState) {
        nameEvent = "E";
      } else if (optionEv == SUBSTRUCTURE) {
        nameEvent = "B";
      } else if (optionEv == Alogp) {
        nameEvent = "A";
      } else if (optionEv == REFRACTIVITY) {
        nameEvent = "R";
      }
      //Put name to matrix
      nameHypMatrix = "D";
      // The /f suffix marks the standarized form; the uple loops append the same suffix to each T
      // or Q name.
      if (standarized) {
        nameHypMatrix +=  "/f";
      }
    
    } else if (typeHipermatrix == OneUple) {
      //Type of event
      if (optionEv == ConnectedSubgraph) {
        nameEvent = "S";
      } else if (optionEv == MULTIPLICITY) {
        nameEvent = "M";
      } else if (optionEv == WalkLength_K) {
        nameEvent = "K";
      } else if (optionEv == VertexPathIncidence) {
        nameEvent = "V";
      } else if (optionEv == QUANTUM) {
        nameEvent = "Q";
      } else if (optionEv == TERMINAL_PATH) {
        nameEvent = "T";
      } else if (optionEv == SACHS) {
        nameEvent = "H";
      } else if (optionEv == MACCS_KEYS) {
        nameEvent = "C";
      } else if (optionEv == EState) {
        nameEvent = "E";
      } else if (optionEv == SUBSTRUCTURE) {
        nameEvent = "B";
      } else if (optionEv == Alogp) {
        nameEvent = "A";
      } else if (optionEv == REFRACTIVITY) {
        nameEvent = "R";
      }
      //Put name to matrix
      nameHypMatrix = "O";
    }
    // typeN and ord describe the first event, typeN1 and ord1 the second; an empty list means that
    // part is left out of orderType.
    ArrayList<String> typeN = new ArrayList<String>(), typeN1 = new ArrayList<String>(),
      ord = new ArrayList<String>(), ord1 = new ArrayList<String>(); 
    
    
                  // With the default type {0, 1, 2} this yields C, P, PC, in the order of the
                  // array, not the order of the branches.
                  if (optionEv == ConnectedSubgraph) {
                    for(int tp :type){
                      if (tp == PATH) {
                        typeN.add("P");
                      } else if (tp == CLUSTER) {
                        typeN.add("C");
                      } else if (tp == PATHCLUSTER) {
                        typeN.add("PC");
                      } else if (tp == CHAIN) {
                        typeN.add("Ch");
                      }
                    }
                    
                  } else if (optionEv == WalkLength_K) {
                    if(selfavoid[0]){typeN.add("S");}
                    if(selfavoid[1]){typeN.add("NS");}
                  }else if (optionEv == TERMINAL_PATH) {
                     // Same array as for ConnectedSubgraph but read as CARBONS..HALOGEN, so the
                     // default {0, 1, 2} yields C, O, N here. Codes not matched add nothing.
                     for(int tp :type){
                      if (tp == OXIGEN) {
                        typeN.add("O");
                      } else if (tp == NITROGEN) {
                        typeN.add("N");
                      } else if (tp == CARBONS) {
                        typeN.add("C");
                      } else if (tp == SULPHURE) {
                        typeN.add("S");
                      } else if (tp == HALOGEN) {
                        typeN.add("H");
                      }
                    }
                    
                  }
                  // Only these seven events get an order part; MACCS_KEYS, EState, SUBSTRUCTURE, Alogp
                  // and REFRACTIVITY never do.
                  if (optionEv == MULTIPLICITY || optionEv == ConnectedSubgraph || optionEv == WalkLength_K || optionEv == VertexPathIncidence
                          || optionEv == QUANTUM || optionEv == TERMINAL_PATH || optionEv == SACHS) {
                        for(int ordr:order){
                         ord.add(ordr+"");
                        } 
                  }
    // The second-event lists are filled only for Mixed2, so for every other kind typeN1 and ord1
    // stay empty and only the single-event forms below can match.
    if (typeHipermatrix == Mixed2) {
      if (optionEv2 == ConnectedSubgraph) {
                  for(int tp :type1){
                    if (tp == PATH) {
                      typeN1.add("P");
                    } else if (tp == CLUSTER) {
                      typeN1.add("C");
                    } else if (tp == PATHCLUSTER) {
                      typeN1.add("PC");
                    } else if (tp == CHAIN) {
                      typeN1.add("Ch");
                    }
                  }
                  
                } else if (optionEv2 == WalkLength_K) {
                  if(selfavoid1[0]){typeN1.add("S");}
                  if(selfavoid1[1]){typeN1.add("NS");}
                }else if (optionEv2 == TERMINAL_PATH) {
                   for(int tp :type1){
                    if (tp == OXIGEN) {
                      typeN1.add("O");
                    } else if (tp == NITROGEN) {
                      typeN1.add("N");
                    } else if (tp == CARBONS) {
                      typeN1.add("C");
                    } else if (tp == SULPHURE) {
                      typeN1.add("S");
                    } else if (tp == HALOGEN) {
                      typeN1.add("H");
                    }
                  }
                  
                }
                if (optionEv2 == MULTIPLICITY || optionEv2 == ConnectedSubgraph || optionEv2 == WalkLength_K || optionEv2 == VertexPathIncidence
                        || optionEv2 == QUANTUM || optionEv2 == TERMINAL_PATH || optionEv2 == SACHS) {
                      for(int ordr:order1){
                       ord1.add(ordr+"");
                      } 
                }
    }
    // Stays empty when no list has entries, in which case no order segment or dash is written.
    orderType = "";
    //types and orders joined by "_"
    String t1="", o1="", t2="", o2="";
    // Joins the tokens with "_": the default type gives C_P_PC, the default order 0_1_2_3_4.
    if(typeN.size()>0){
      t1=typeN.get(0);
      for(int i=1;i<typeN.size();i++){
        t1+="_"+typeN.get(i);
      }
    }
    if(ord.size()>0){
      o1=ord.get(0);
      for(int i=1;i<ord.size();i++){
        o1+="_"+ord.get(i);
      }
    }
    if(typeN1.size()>0){
      t2=typeN1.get(0);
      for(int i=1;i<typeN1.size();i++){
        t2+="_"+typeN1.get(i);
      }
    }
    if(ord1.size()>0){
      o2=ord1.get(0);
      for(int i=1;i<ord1.size();i++){
        o2+="_"+ord1.get(i);
      }
    }
    // The first matching form wins, so the forms using the most lists are tested first; moving a
    // branch up would hide the ones after it.
    if(typeN.size()>0 && typeN1.size()>0 && ord.size()>0 && ord1.size()>0){
      orderType = "(("+t1+"_"+o1+")("+t2+"_"+o2+"))";
    }else 
    if(typeN.size()>0 && typeN1.size()>0 && ord.size()>0){
      orderType = "(("+t1+")("+t2+"_"+o1+"))";
    }else 
    if(typeN.size()>0 && typeN1.size()>0 && ord1.size()>0){
      orderType = "(("+t1+")("+t2+"_"+o2+"))";
    }else 
    if(typeN.size()>0 && typeN1.size()>0){
       orderType = "(("+t1+")("+t2+"))";
    }else
    if(typeN.size()>0 && ord.size()>0 && ord1.size()>0){
      // Reached by the Mixed2 defaults, since MULTIPLICITY has no type part:
      // ((C_P_PC_0_1_2_3_4)(0_1_2_3_4)).
      orderType = "(("+t1+"_"+o1+")("+o2+"))";
    }else 
    if(typeN1.size()>0 && ord.size()>0 && ord1.size()>0){
      orderType = "(("+o1+")("+t2+"_"+o2+"))";
    }else 
    if(typeN.size()>0 && ord.size()>0){
      // The usual single-event form; the ConnectedSubgraph defaults give (C_P_PC_0_1_2_3_4).
      orderType = "("+t1+"_"+o1+")";
    }
    else 
    if(typeN.size()>0 && ord1.size()>0){
      orderType = "(("+t1+")("+o2+"))";
    }
    else 
    if(typeN1.size()>0 && ord1.size()>0){
      orderType = "("+t2+"_"+o2+")";
    }
    else 
    if(typeN1.size()>0 && ord.size()>0){
      orderType = "(("+o1+")("+t2+"))";
    }
    else 
    if(typeN.size()>0){
      orderType = "("+t1+")";
    }
    else 
    if(typeN1.size()>0){
      orderType = "("+t2+")";
    }
    else 
    if(ord.size()>0 && ord1.size()>0){
      orderType = "(("+o1+")("+o2+"))";
    }
    else 
    if(ord.size()>0){
      orderType = "("+o1+")";
    }
    else 
    if(ord1.size()>0){
      orderType = "("+o2+")";
    }
    // The dash is added only when there is an order segment, so names without one get no doubled
    // separator.
    if(orderType.equals("")==false){orderType+="-";}
    String weight="", stdInv="";
    // Each prefix carries its own trailing dash so the pieces can be concatenated directly.
    if(standarizedInv){stdInv="E"+"-";}
    // A weightedMatrix outside 0 to 3 matches no branch and leaves weight empty.
    if(weightedMatrix==UNWEIGHTED){weight="Sp"+"-";}else
    if(weightedMatrix==WEIGHTED_INCIDENCE_MATRIX){weight="In"+"-";}else
    if(weightedMatrix==WEIGHTED_DERIVATE_MATRIX){weight="Pd"+"-";}else
    if(weightedMatrix==WEIGHTED_LOVIS){weight="PL"+"-";}
    // Top-level split: OneUple first; then every kind that is neither Triple nor Quadruple
    // (Duplex, Mixed2, Superior2, Superior3); then Triple and Quadruple, split by weighting. Only
    // the last two add a derivative prefix, and only the Triple and Quadruple path adds uple
    // names.
    if(typeHipermatrix==OneUple ){
      // A property segment is written only for weighted matrices; the unweighted branch below
      // omits it.
      if(weightedMatrix!=UNWEIGHTED){
        // Total and local columns are independent; when both are set, all total columns come
        // before all local ones.
        if(ToTalCalculate){  
          for(int pproper:propertiesDivati){
            ArrayList<String> property=new ArrayList<String>();
            // Each property maps to one or more name pieces; a code with no branch leaves the list
            // empty and so contributes no columns.
            if(pproper==ATOMIC_NUMBER){property.add("Z"+"-");}else
            if(pproper==ATOMIC_MASS){property.add("A"+"-");}else
            if(pproper==HUXU){property.add("H"+"-");}else
            if(pproper==CHARGE){property.add("C"+"-");}else
            if(pproper==POLARIZABILITY){property.add("P"+"-");}else
            if(pproper==ECCENTRIC_CONNECTIVITY){property.add("Y"+"-");}else
            if(pproper==LIVD){property.add("D"+"-");}else
            if(pproper==ALIKHANIDI){property.add("L"+"-");}else
            if(pproper==VALENCE_DEGREE){property.add("N"+"-");}else
            if(pproper==VAN_DER_WAAL_VOLUME){property.add("W"+"-");}else
            if(pproper==COVALENT_RADIUS){property.add("R"+"-");}else
            if(pproper==PAULING_ELECTRONEGATIVITY){property.add("E"+"-");}else
            if(pproper==KUPCHIK){property.add("K"+"-");}else
            if(pproper==BOND_VD){property.add("B"+"-");}else
            if(pproper==ISTATE){property.add("I"+"-");}else
            if(pproper==TPSA){property.add("T"+"-");}else
            if(pproper==ALOGP){property.add("G"+"-");}else
            if(pproper==AMR){property.add("M"+"-");}else
            if(pproper==ESTATE){property.add("S"+"-");}else
            if(pproper==DISTANCE_COUNT){property.add("DC2"+"-");property.add("DC3"+"-");property.add("DC4"+"-");}else
            if(pproper==IVANCIUC){
              // IVANCIUC expands to 18 pieces, V1 to V18, and DISTANCE_COUNT to three, so each
              // multiplies the number of columns for that property.
              property.add("V1"+"-");property.add("V2"+"-");property.add("V3"+"-");property.add("V4"+"-");property.add("V5"+"-");property.add("V6"+"-");property.add("V7"+"-");
              property.add("V8"+"-");property.add("V9"+"-");property.add("V10"+"-");property.add("V11"+"-");property.add("V12"+"-");property.add("V13"+"-");property.add("V14"+"-");property.add("V15"+"-");
              property.add("V16"+"-");property.add("V17"+"-");property.add("V18"+"-");}  
            
            // Column order here is property piece, then invariant, then the helper's sub-names;
            // reordering the loops reorders the header.
            for(String prop1:property){
              for(int inv:invariants){
                
                ArrayList<String> invariant=new ArrayList<String>();
                //classic invariants are not named for superior or mixed hypermatrixes
                if((typeHipermatrix==Mixed2 ||typeHipermatrix==Superior2||typeHipermatrix==Superior3) &&(inv>=AUTOCORRELATION)){
                  // A value of -1 matches no branch below, so this invariant adds no column.
                  inv=-1;
                }
                 // Plain invariants give one name; the getHeaderClassicInv helpers return a whole
                 // list that replaces invariant, and each entry becomes its own column. They
                 // receive the full invariants array, not just the current code.
                 if(inv==MANHATAN_DISTANCE){invariant.add("N1");}else
                 if(inv==EUCLIDEAN_DISTANCE){invariant.add("N2");}else
                 if(inv==MINKOWSKI_DISTANCE){invariant.add("N3");}else
                 if(inv==PENROSE_DISTANCE){invariant.add("PN");}else
                 if(inv==GEOMETRIC){invariant.add("G");}else
                 if(inv==ARITMETIC){invariant.add("A");}else
                 if(inv==QUADRATIC){invariant.add("P2");}else
                 if(inv==POTENCIAL){invariant.add("P3");}else
                 if(inv==HARMONIC){invariant.add("M");}else
                 if(inv==VARIANCE){invariant.add("V");}else
                 if(inv==SKWENESS){invariant.add("S");}else
                 if(inv==KURTOSIS){invariant.add("K");}else
                 if(inv==STANDARD_DESVIATION){invariant.add("DE");}else
                 if(inv==VARIATION_COEFF){invariant.add("CV");}else
                 if(inv==RANGE){invariant.add("RA");}else
                 if(inv==PERCERTILE_25){invariant.add("Q1");}else
                 if(inv==PERCENTILE_50){invariant.add("Q2");}else
                 if(inv==PERCENTILE_75){invariant.add("Q3");}else
                 if(inv==I50){invariant.add("I50");}else
                 if(inv==MAX){invariant.add("MX");}else
                 if(inv==MIN){invariant.add("MN");}else
                 if(inv==KIER_HALL){invariant = getHeaderClassicInv3("CN",7, invariants);}else
                 if(inv==MEAN_INFORMATION){invariant = getHeaderClassicInv1("MI",invariants);}else
                 if(inv==STANDARD_INFORMATION){invariant.add("SI");}else
                 if(inv==TOTAL_INFORMATION){invariant.add("TI");}else
                 if(inv==ELECTROTOTOPOGICAL_STATE){invariant = getHeaderClassicInv1("ES", invariants);}else
                 if(inv==AUTOCORRELATION){invariant = getHeaderClassicInv2("AC",8, invariants);}else
                 if(inv==TOTAL_SUM){invariant = getHeaderClassicInv2("TS",8, invariants);}else
                 if(inv==IVANCIUC_BALABAN_TYPE){invariant = getHeaderClassicInv1("IB", invariants);}else
                 if(inv==GRAVITATIONAL){invariant = getHeaderClassicInv2("GI",8, invariants);}
                for(String nameInv:invariant){
                  
                  // With Duplex-like defaults but OneUple, ATOMIC_NUMBER,
                  // WEIGHTED_INCIDENCE_MATRIX and ARITMETIC this gives
                  // O[In-Z-(C_P_PC_0_1_2_3_4)-A]S.
                  hheader.add(nameHypMatrix +"["+stdInv + weight + prop1 + orderType + nameInv + "]"+nameEvent);
                  
                }
              }
              
            }
          }
          
        }
        // One block of columns per true entry of local, in index order.
        if(LocalCalculate){
          for(int i = 0; i < local_length; i++){
            // Indexes with no branch (2, or beyond 7) leave nameLocal empty, so their names
            // carry no local suffix and read the same as the total columns.
            if(local[i]){
              String nameLocal="";
              if(i == HETEROATOMS)
              {nameLocal="-HT";}
              else if(i == HALOGEN_LOCAL)
              {nameLocal="-HL";}
              else if(i == PROTON_ACCEPTORS)
              {nameLocal="-AH";}
              else if(i == PROTON_DONNORS)
              {nameLocal="-DH";}
              else if(i == METHYL_CARBONS)
              {nameLocal="-MC";}
              else if(i == UNSATURARED_BONDS)
              {nameLocal="-IS";}
              else if(i == GROUP_LAGK)
              {
                // The suffix lists the lagk values and then the group codes inside parentheses:
                // lagk {1, 3} with group {0, 4} gives -GL(1_3_HT_DH).
                nameLocal="-GL";
                // The list mixes Integer values from lagk with String codes from group, which is
                // why it is untyped and joined through toString().
                ArrayList lgl=new ArrayList();
                for(int li:lagk){lgl.add(li);}
                // Group codes 2 and anything above 6 have no case and are skipped.
                for(int li:group){switch(li){
                  case 0:lgl.add("HT");break;
                  case 1:lgl.add("HL");break;
                  case 3:lgl.add("AH");break;
                  case 4:lgl.add("DH");break;
                  case 5:lgl.add("MC");break;
                  case 6:lgl.add("IS");break;
                }}
                String str="";
                // With lagk and group both empty the suffix is just -GL.
                if(lgl.size()>0){
                  str=lgl.get(0).toString();
                  // The first element is taken out before the loop so it is not joined twice.
                  lgl.remove(0);
                  for(Object ob:lgl){str+="_"+ob.toString();}
                  str="("+str+")";
                }
                nameLocal+=str;
              }

              for(int pproper:propertiesDivati){
                ArrayList<String> property=new ArrayList<String>();
                if(pproper==ATOMIC_NUMBER){property.add("Z"+"-");}else
                if(pproper==ATOMIC_MASS){property.add("A"+"-");}else
                if(pproper==HUXU){property.add("H"+"-");}else
                if(pproper==CHARGE){property.add("C"+"-");}else
                if(pproper==POLARIZABILITY){property.add("P"+"-");}else
                if(pproper==ECCENTRIC_CONNECTIVITY){property.add("Y"+"-");}else
                if(pproper==LIVD){property.add("D"+"-");}else
                if(pproper==ALIKHANIDI){property.add("L"+"-");}else
                if(pproper==VALENCE_DEGREE){property.add("N"+"-");}else
                if(pproper==VAN_DER_WAAL_VOLUME){property.add("W"+"-");}else
                if(pproper==COVALENT_RADIUS){property.add("R"+"-");}else
                if(pproper==PAULING_ELECTRONEGATIVITY){property.add("E"+"-");}else
                if(pproper==KUPCHIK){property.add("K"+"-");}else
                if(pproper==BOND_VD){property.add("B"+"-");}else
                if(pproper==ISTATE){property.add("I"+"-");}else
                if(pproper==TPSA){property.add("T"+"-");}else
                if(pproper==ALOGP){property.add("G"+"-");}else
                if(pproper==AMR){property.add("M"+"-");}else
                if(pproper==ESTATE){property.add("S"+"-");}else
                if(pproper==DISTANCE_COUNT){property.add("DC2"+"-");property.add("DC3"+"-");property.add("DC4"+"-");}else
                if(pproper==IVANCIUC){
                    property.add("V1"+"-");property.add("V2"+"-");property.add("V3"+"-");property.add("V4"+"-");property.add("V5"+"-");property.add("V6"+"-");property.add("V7"+"-");
                    property.add("V8"+"-");property.add("V9"+"-");property.add("V10"+"-");property.add("V11"+"-");property.add("V12"+"-");property.add("V13"+"-");property.add("V14"+"-");property.add("V15"+"-");
                    property.add("V16"+"-");property.add("V17"+"-");property.add("V18"+"-");}  
                  
                
                for(String prop1:property){
                  for(int inv:invariants){
                    ArrayList<String> invariant=new ArrayList<String>();
                    if((typeHipermatrix==Mixed2 ||typeHipermatrix==Superior2||typeHipermatrix==Superior3) &&(inv>=AUTOCORRELATION)){
                      inv=-1;
                    }
                     if(inv==MANHATAN_DISTANCE){invariant.add("N1");}else
                     if(inv==EUCLIDEAN_DISTANCE){invariant.add("N2");}else
                     if(inv==MINKOWSKI_DISTANCE){invariant.add("N3");}else
                     if(inv==PENROSE_DISTANCE){invariant.add("PN");}else
                     if(inv==GEOMETRIC){invariant.add("G");}else
                     if(inv==ARITMETIC){invariant.add("A");}else
                     if(inv==QUADRATIC){invariant.add("P2");}else
                     if(inv==POTENCIAL){invariant.add("P3");}else
                     if(inv==HARMONIC){invariant.add("M");}else
                     if(inv==VARIANCE){invariant.add("V");}else
                     if(inv==SKWENESS){invariant.add("S");}else
                     if(inv==KURTOSIS){invariant.add("K");}else
                     if(inv==STANDARD_DESVIATION){invariant.add("DE");}else
                     if(inv==VARIATION_COEFF){invariant.add("CV");}else
                     if(inv==RANGE){invariant.add("RA");}else
                     if(inv==PERCERTILE_25){invariant.add("Q1");}else
                     if(inv==PERCENTILE_50){invariant.add("Q2");}else
                     if(inv==PERCENTILE_75){invariant.add("Q3");}else
                     if(inv==I50){invariant.add("I50");}else
                     if(inv==MAX){invariant.add("MX");}else
                     if(inv==MIN){invariant.add("MN");}else
                     if(inv==KIER_HALL){invariant = getHeaderClassicInv3("CN",7, invariants);}else
                     if(inv==MEAN_INFORMATION){invariant = getHeaderClassicInv1("MI",invariants);}else
                     if(inv==STANDARD_INFORMATION){invariant.add("SI");}else
                     if(inv==TOTAL_INFORMATION){invariant.add("TI");}else
                     if(inv==ELECTROTOTOPOGICAL_STATE){invariant = getHeaderClassicInv1("ES", invariants);}else
                     if(inv==AUTOCORRELATION){invariant = getHeaderClassicInv2("AC",8, invariants);}else
                     if(inv==TOTAL_SUM){invariant = getHeaderClassicInv2("TS",8, invariants);}else
                     if(inv==IVANCIUC_BALABAN_TYPE){invariant = getHeaderClassicInv1("IB", invariants);}else
                     if(inv==GRAVITATIONAL){invariant = getHeaderClassicInv2("GI",8, invariants);}
                    for(String nameInv:invariant){
                      // The local suffix sits inside the brackets after the invariant, e.g.
                      // O[In-Z-(C_P_PC_0_1_2_3_4)-A-HT]S.
                      hheader.add(nameHypMatrix + "["+stdInv + weight + prop1 + orderType + nameInv + nameLocal+"]" + nameEvent);
                      
                    }
                  }
                  
                }
              }
            }
          }
        } 
      }
      else{
        // Unweighted OneUple: the same names without the property piece, so each invariant yields
        // one column per local block.
        if(ToTalCalculate){
          for(int inv:invariants){
            ArrayList<String> invariant=new ArrayList<String>();
            if((typeHipermatrix==Mixed2 ||typeHipermatrix==Superior2||typeHipermatrix==Superior3) &&(inv>=AUTOCORRELATION)){
              inv=-1;
            }
             if(inv==MANHATAN_DISTANCE){invariant.add("N1");}else
             if(inv==EUCLIDEAN_DISTANCE){invariant.add("N2");}else
             if(inv==MINKOWSKI_DISTANCE){invariant.add("N3");}else
             if(inv==PENROSE_DISTANCE){invariant.add("PN");}else
             if(inv==GEOMETRIC){invariant.add("G");}else
             if(inv==ARITMETIC){invariant.add("A");}else
             if(inv==QUADRATIC){invariant.add("P2");}else
             if(inv==POTENCIAL){invariant.add("P3");}else
             if(inv==HARMONIC){invariant.add("M");}else
             if(inv==VARIANCE){invariant.add("V");}else
             if(inv==SKWENESS){invariant.add("S");}else
             if(inv==KURTOSIS){invariant.add("K");}else
             if(inv==STANDARD_DESVIATION){invariant.add("DE");}else
             if(inv==VARIATION_COEFF){invariant.add("CV");}else
             if(inv==RANGE){invariant.add("RA");}else
             if(inv==PERCERTILE_25){invariant.add("Q1");}else
             if(inv==PERCENTILE_50){invariant.add("Q2");}else
             if(inv==PERCENTILE_75){invariant.add("Q3");}else
             if(inv==I50){invariant.add("I50");}else
             if(inv==MAX){invariant.add("MX");}else
             if(inv==MIN){invariant.add("MN");}else
             if(inv==KIER_HALL){invariant = getHeaderClassicInv3("CN",7, invariants);}else
             if(inv==MEAN_INFORMATION){invariant = getHeaderClassicInv1("MI",invariants);}else
             if(inv==STANDARD_INFORMATION){invariant.add("SI");}else
             if(inv==TOTAL_INFORMATION){invariant.add("TI");}else
             if(inv==ELECTROTOTOPOGICAL_STATE){invariant = getHeaderClassicInv1("ES", invariants);}else
             if(inv==AUTOCORRELATION){invariant = getHeaderClassicInv2("AC",8, invariants);}else
             if(inv==TOTAL_SUM){invariant = getHeaderClassicInv2("TS",8, invariants);}else
             if(inv==IVANCIUC_BALABAN_TYPE){invariant = getHeaderClassicInv1("IB", invariants);}else
             if(inv==GRAVITATIONAL){invariant = getHeaderClassicInv2("GI",8, invariants);}
            for(String nameInv:invariant){
              
              // The defaults with ARITMETIC give O[Sp-(C_P_PC_0_1_2_3_4)-A]S.
              hheader.add(nameHypMatrix + "["+stdInv + weight + orderType + nameInv + "]"+nameEvent);
              
            }
          }
          
        }
        if(LocalCalculate){
          for(int i = 0; i < local_length; i++){
            if(local[i]){
              String nameLocal="";
              if(i == HETEROATOMS)
              {nameLocal="-HT";}
              else if(i == HALOGEN_LOCAL)
              {nameLocal="-HL";}
              else if(i == PROTON_ACCEPTORS)
              {nameLocal="-AH";}
              else if(i == PROTON_DONNORS)
              {nameLocal="-DH";}
              else if(i == METHYL_CARBONS)
              {nameLocal="-MC";}
              else if(i == UNSATURARED_BONDS)
              {nameLocal="-IS";}
              else if(i == GROUP_LAGK)
              {
                nameLocal="-GL";
                ArrayList lgl=new ArrayList();
                for(int li:lagk){lgl.add(li);}
                for(int li:group){switch(li){
                  case 0:lgl.add("HT");break;
                  case 1:lgl.add("HL");break;
                  case 3:lgl.add("AH");break;
                  case 4:lgl.add("DH");break;
                  case 5:lgl.add("MC");break;
                  case 6:lgl.add("IS");break;
                }}
                String str="";
                if(lgl.size()>0){
                  str=lgl.get(0).toString();
                  lgl.remove(0);
                  for(Object ob:lgl){str+="_"+ob.toString();}
                  str="("+str+")";
                }
                nameLocal+=str;
              }
            // Runs once per true local index, in index order, so local columns are grouped by
            // local code first.
            for(int inv:invariants){
              ArrayList<String> invariant=new ArrayList<String>();
              if((typeHipermatrix==Mixed2 ||typeHipermatrix==Superior2||typeHipermatrix==Superior3) &&(inv>=AUTOCORRELATION)){
                inv=-1;
              }
               if(inv==MANHATAN_DISTANCE){invariant.add("N1");}else
               if(inv==EUCLIDEAN_DISTANCE){invariant.add("N2");}else
               if(inv==MINKOWSKI_DISTANCE){invariant.add("N3");}else
               if(inv==PENROSE_DISTANCE){invariant.add("PN");}else
               if(inv==GEOMETRIC){invariant.add("G");}else
               if(inv==ARITMETIC){invariant.add("A");}else
               if(inv==QUADRATIC){invariant.add("P2");}else
               if(inv==POTENCIAL){invariant.add("P3");}else
               if(inv==HARMONIC){invariant.add("M");}else
               if(inv==VARIANCE){invariant.add("V");}else
               if(inv==SKWENESS){invariant.add("S");}else
               if(inv==KURTOSIS){invariant.add("K");}else
               if(inv==STANDARD_DESVIATION){invariant.add("DE");}else
               if(inv==VARIATION_COEFF){invariant.add("CV");}else
               if(inv==RANGE){invariant.add("RA");}else
               if(inv==PERCERTILE_25){invariant.add("Q1");}else
               if(inv==PERCENTILE_50){invariant.add("Q2");}else
               if(inv==PERCENTILE_75){invariant.add("Q3");}else
               if(inv==I50){invariant.add("I50");}else
               if(inv==MAX){invariant.add("MX");}else
               if(inv==MIN){invariant.add("MN");}else
               if(inv==KIER_HALL){invariant = getHeaderClassicInv3("CN",7, invariants);}else
               if(inv==MEAN_INFORMATION){invariant = getHeaderClassicInv1("MI",invariants);}else
               if(inv==STANDARD_INFORMATION){invariant.add("SI");}else
               if(inv==TOTAL_INFORMATION){invariant.add("TI");}else
               if(inv==ELECTROTOTOPOGICAL_STATE){invariant = getHeaderClassicInv1("ES", invariants);}else
               if(inv==AUTOCORRELATION){invariant = getHeaderClassicInv2("AC",8, invariants);}else
               if(inv==TOTAL_SUM){invariant = getHeaderClassicInv2("TS",8, invariants);}else
               if(inv==IVANCIUC_BALABAN_TYPE){invariant = getHeaderClassicInv1("IB", invariants);}else
               if(inv==GRAVITATIONAL){invariant = getHeaderClassicInv2("GI",8, invariants);}
                for(String nameInv:invariant){
                  hheader.add(nameHypMatrix + "["+stdInv + weight + orderType + nameInv + nameLocal+"]" + nameEvent);
                }
              }
            }
          }
        } 
      }
    }
    
    else if(typeHipermatrix!=Triple && typeHipermatrix!=Quadruple){
        // Duplex, Mixed2, Superior2 and Superior3: like OneUple but each name also gets the
        // derivative prefix from typeDerivate.
        if(weightedMatrix!=UNWEIGHTED){
          if(ToTalCalculate){
            for(int pproper:propertiesDivati){
              ArrayList<String> property=new ArrayList<String>();
              if(pproper==ATOMIC_NUMBER){property.add("Z"+"-");}else
              if(pproper==ATOMIC_MASS){property.add("A"+"-");}else
              if(pproper==HUXU){property.add("H"+"-");}else
              if(pproper==CHARGE){property.add("C"+"-");}else
              if(pproper==POLARIZABILITY){property.add("P"+"-");}else
              if(pproper==ECCENTRIC_CONNECTIVITY){property.add("Y"+"-");}else
              if(pproper==LIVD){property.add("D"+"-");}else
              if(pproper==ALIKHANIDI){property.add("L"+"-");}else
              if(pproper==VALENCE_DEGREE){property.add("N"+"-");}else
              if(pproper==VAN_DER_WAAL_VOLUME){property.add("W"+"-");}else
              if(pproper==COVALENT_RADIUS){property.add("R"+"-");}else
              if(pproper==PAULING_ELECTRONEGATIVITY){property.add("E"+"-");}else
              if(pproper==KUPCHIK){property.add("K"+"-");}else
              if(pproper==BOND_VD){property.add("B"+"-");}else
              if(pproper==ISTATE){property.add("I"+"-");}else
              if(pproper==TPSA){property.add("T"+"-");}else
              if(pproper==ALOGP){property.add("G"+"-");}else
              if(pproper==AMR){property.add("M"+"-");}else
              if(pproper==ESTATE){property.add("S"+"-");}else
              if(pproper==DISTANCE_COUNT){property.add("DC2"+"-");property.add("DC3"+"-");property.add("DC4"+"-");}else
              if(pproper==IVANCIUC){
                property.add("V1"+"-");property.add("V2"+"-");property.add("V3"+"-");property.add("V4"+"-");property.add("V5"+"-");property.add("V6"+"-");property.add("V7"+"-");
                property.add("V8"+"-");property.add("V9"+"-");property.add("V10"+"-");property.add("V11"+"-");property.add("V12"+"-");property.add("V13"+"-");property.add("V14"+"-");property.add("V15"+"-");
                property.add("V16"+"-");property.add("V17"+"-");property.add("V18"+"-");}  
              
              for(String prop1:property){
                // typeDeriv lives outside the loop, so a code with no branch reuses the previous
                // prefix (empty at first). CONDITIONAL and MUTUAL_CONDITIONAL_QUADRUPLEX are both
                // 4, and the CONDITIONAL test comes first, so 4 always yields C-; M_C- comes only
                // from 5.
                for(int typeDe:typeDerivate){
                  if(typeDe==JENSET){typeDeriv="";}else
                  if(typeDe==JOIN){typeDeriv="J"+"-";}else
                  if(typeDe==MUTUAL){typeDeriv="M"+"-";}else
                  if(typeDe==CONDITIONAL){typeDeriv="C"+"-";}else
                  if(typeDe==MUTUAL_CONDITIONAL_TRIPLE){typeDeriv="M_C"+"-";}else
                  if(typeDe==MUTUAL_CONDITIONAL_QUADRUPLEX){typeDeriv="M_C"+"-";}else
                  if(typeDe==JOIN_CONDITIONAL_TRIPLE){typeDeriv="J_C"+"-";}
                  
                  
                  for(int inv:invariants){
                    ArrayList<String> invariant=new ArrayList<String>();
                    if((typeHipermatrix==Mixed2 ||typeHipermatrix==Superior2||typeHipermatrix==Superior3) &&(inv>=AUTOCORRELATION)){
                      // For Mixed2, Superior2 and Superior3, codes 24 and above become -1, which
                      // matches no branch, so no column is written for them. Only the loop copy
                      // changes; invariants itself, passed whole to the helpers, keeps its values.
                      inv=-1;
                    }
                     if(inv==MANHATAN_DISTANCE){invariant.add("N1");}else
                     if(inv==EUCLIDEAN_DISTANCE){invariant.add("N2");}else
                     if(inv==MINKOWSKI_DISTANCE){invariant.add("N3");}else
                     if(inv==PENROSE_DISTANCE){invariant.add("PN");}else
                     if(inv==GEOMETRIC){invariant.add("G");}else
                     if(inv==ARITMETIC){invariant.add("A");}else
                     if(inv==QUADRATIC){invariant.add("P2");}else
                     if(inv==POTENCIAL){invariant.add("P3");}else
                     if(inv==HARMONIC){invariant.add("M");}else
                     if(inv==VARIANCE){invariant.add("V");}else
                     if(inv==SKWENESS){invariant.add("S");}else
                     if(inv==KURTOSIS){invariant.add("K");}else
                     if(inv==STANDARD_DESVIATION){invariant.add("DE");}else
                     if(inv==VARIATION_COEFF){invariant.add("CV");}else
                     if(inv==RANGE){invariant.add("RA");}else
                     if(inv==PERCERTILE_25){invariant.add("Q1");}else
                     if(inv==PERCENTILE_50){invariant.add("Q2");}else
                     if(inv==PERCENTILE_75){invariant.add("Q3");}else
                     if(inv==I50){invariant.add("I50");}else
                     if(inv==MAX){invariant.add("MX");}else
                     if(inv==MIN){invariant.add("MN");}else
                     if(inv==KIER_HALL){invariant = getHeaderClassicInv3("CN",7, invariants);}else
                     if(inv==MEAN_INFORMATION){invariant = getHeaderClassicInv1("MI",invariants);}else
                     if(inv==STANDARD_INFORMATION){invariant.add("SI");}else
                     if(inv==TOTAL_INFORMATION){invariant.add("TI");}else
                     if(inv==ELECTROTOTOPOGICAL_STATE){invariant = getHeaderClassicInv1("ES", invariants);}else
                     if(inv==AUTOCORRELATION){invariant = getHeaderClassicInv2("AC",8, invariants);}else
                     if(inv==TOTAL_SUM){invariant = getHeaderClassicInv2("TS",8, invariants);}else
                     if(inv==IVANCIUC_BALABAN_TYPE){invariant = getHeaderClassicInv1("IB", invariants);}else
                     if(inv==GRAVITATIONAL){invariant = getHeaderClassicInv2("GI",8, invariants);}
                    for(String nameInv:invariant){
                      // The prefix precedes the matrix name: Duplex with the defaults,
                      // ATOMIC_NUMBER and ARITMETIC gives D[In-Z-(C_P_PC_0_1_2_3_4)-A]S, and with
                      // JOIN it gives J-D[In-Z-(C_P_PC_0_1_2_3_4)-A]S.
                      hheader.add(typeDeriv + nameHypMatrix + "["+stdInv + weight + prop1 + orderType + nameInv + "]"+nameEvent);
                    }
                  }
                }
              }
            }
            
          }
          
          if(LocalCalculate){
            // Here the nesting is local index, property piece, derivative type, then invariant.
            for(int i = 0; i < local.length; i++){
              if(local[i]){
                String nameLocal="";
                if(i == HETEROATOMS)
                {nameLocal="-HT";}
                else if(i == HALOGEN_LOCAL)
                {nameLocal="-HL";}
                else if(i == PROTON_ACCEPTORS)
                {nameLocal="-AH";}
                else if(i == PROTON_DONNORS)
                {nameLocal="-DH";}
                else if(i == METHYL_CARBONS)
                {nameLocal="-MC";}
                else if(i == UNSATURARED_BONDS)
                {nameLocal="-IS";}
                else if(i == GROUP_LAGK)
                {
                  nameLocal="-GL";
                  ArrayList lgl=new ArrayList();
                  for(int li:lagk){lgl.add(li);}
                  for(int li:group){switch(li){
                    case 0:lgl.add("HT");break;
                    case 1:lgl.add("HL");break;
                    case 3:lgl.add("AH");break;
                    case 4:lgl.add("DH");break;
                    case 5:lgl.add("MC");break;
                    case 6:lgl.add("IS");break;
                  }}
                  String str="";
                  if(lgl.size()>0){
                    str=lgl.get(0).toString();
                    lgl.remove(0);
                    for(Object ob:lgl){str+="_"+ob.toString();}
                    str="("+str+")";
                  }
                  nameLocal+=str;
                }
                
                for(int pproper:propertiesDivati){
                  ArrayList<String> property=new ArrayList<String>();
                  if(pproper==ATOMIC_NUMBER){property.add("Z"+"-");}else
                  if(pproper==ATOMIC_MASS){property.add("A"+"-");}else
                  if(pproper==HUXU){property.add("H"+"-");}else
                  if(pproper==CHARGE){property.add("C"+"-");}else
                  if(pproper==POLARIZABILITY){property.add("P"+"-");}else
                  if(pproper==ECCENTRIC_CONNECTIVITY){property.add("Y"+"-");}else
                  if(pproper==LIVD){property.add("D"+"-");}else
                  if(pproper==ALIKHANIDI){property.add("L"+"-");}else
                  if(pproper==VALENCE_DEGREE){property.add("N"+"-");}else
                  if(pproper==VAN_DER_WAAL_VOLUME){property.add("W"+"-");}else
                  if(pproper==COVALENT_RADIUS){property.add("R"+"-");}else
                  if(pproper==PAULING_ELECTRONEGATIVITY){property.add("E"+"-");}else
                  if(pproper==KUPCHIK){property.add("K"+"-");}else
                  if(pproper==BOND_VD){property.add("B"+"-");}else
                  if(pproper==ISTATE){property.add("I"+"-");}else
                  if(pproper==TPSA){property.add("T"+"-");}else
                  if(pproper==ALOGP){property.add("G"+"-");}else
                  if(pproper==AMR){property.add("M"+"-");}else
                  if(pproper==ESTATE){property.add("S"+"-");}else
                  if(pproper==DISTANCE_COUNT){property.add("DC2"+"-");property.add("DC3"+"-");property.add("DC4"+"-");}else
                  if(pproper==IVANCIUC){
                      property.add("V1"+"-");property.add("V2"+"-");property.add("V3"+"-");property.add("V4"+"-");property.add("V5"+"-");property.add("V6"+"-");property.add("V7"+"-");
                      property.add("V8"+"-");property.add("V9"+"-");property.add("V10"+"-");property.add("V11"+"-");property.add("V12"+"-");property.add("V13"+"-");property.add("V14"+"-");property.add("V15"+"-");
                      property.add("V16"+"-");property.add("V17"+"-");property.add("V18"+"-");}  
                    
                  
                  for(String prop1:property){
                    for(int typeDe:typeDerivate){
                      if(typeDe==JENSET){typeDeriv="";}else
                      if(typeDe==JOIN){typeDeriv="J"+"-";}else
                      if(typeDe==MUTUAL){typeDeriv="M"+"-";}else
                      if(typeDe==CONDITIONAL){typeDeriv="C"+"-";}else
                      if(typeDe==MUTUAL_CONDITIONAL_TRIPLE){typeDeriv="M_C"+"-";}else
                      if(typeDe==MUTUAL_CONDITIONAL_QUADRUPLEX){typeDeriv="M_C"+"-";}else
                      if(typeDe==JOIN_CONDITIONAL_TRIPLE){typeDeriv="J_C"+"-";}
                      
                      
                      for(int inv:invariants){
                        ArrayList<String> invariant=new ArrayList<String>();
                        if((typeHipermatrix==Mixed2 ||typeHipermatrix==Superior2||typeHipermatrix==Superior3) &&(inv>=AUTOCORRELATION)){
                          inv=-1;
                        }
                         if(inv==MANHATAN_DISTANCE){invariant.add("N1");}else
                         if(inv==EUCLIDEAN_DISTANCE){invariant.add("N2");}else
                         if(inv==MINKOWSKI_DISTANCE){invariant.add("N3");}else
                         if(inv==PENROSE_DISTANCE){invariant.add("PN");}else
                         if(inv==GEOMETRIC){invariant.add("G");}else
                         if(inv==ARITMETIC){invariant.add("A");}else
                         if(inv==QUADRATIC){invariant.add("P2");}else
                         if(inv==POTENCIAL){invariant.add("P3");}else
                         if(inv==HARMONIC){invariant.add("M");}else
                         if(inv==VARIANCE){invariant.add("V");}else
                         if(inv==SKWENESS){invariant.add("S");}else
                         if(inv==KURTOSIS){invariant.add("K");}else
                         if(inv==STANDARD_DESVIATION){invariant.add("DE");}else
                         if(inv==VARIATION_COEFF){invariant.add("CV");}else
                         if(inv==RANGE){invariant.add("RA");}else
                         if(inv==PERCERTILE_25){invariant.add("Q1");}else
                         if(inv==PERCENTILE_50){invariant.add("Q2");}else
                         if(inv==PERCENTILE_75){invariant.add("Q3");}else
                         if(inv==I50){invariant.add("I50");}else
                         if(inv==MAX){invariant.add("MX");}else
                         if(inv==MIN){invariant.add("MN");}else
                         if(inv==KIER_HALL){invariant = getHeaderClassicInv3("CN",7, invariants);}else
                         if(inv==MEAN_INFORMATION){invariant = getHeaderClassicInv1("MI",invariants);}else
                         if(inv==STANDARD_INFORMATION){invariant.add("SI");}else
                         if(inv==TOTAL_INFORMATION){invariant.add("TI");}else
                         if(inv==ELECTROTOTOPOGICAL_STATE){invariant = getHeaderClassicInv1("ES", invariants);}else
                         if(inv==AUTOCORRELATION){invariant = getHeaderClassicInv2("AC",8, invariants);}else
                         if(inv==TOTAL_SUM){invariant = getHeaderClassicInv2("TS",8, invariants);}else
                         if(inv==IVANCIUC_BALABAN_TYPE){invariant = getHeaderClassicInv1("IB", invariants);}else
                         if(inv==GRAVITATIONAL){invariant = getHeaderClassicInv2("GI",8, invariants);}
                        for(String nameInv:invariant){
                          // Same layout with the local suffix inside the brackets.
                          hheader.add(typeDeriv + nameHypMatrix + "["+stdInv + weight + prop1 + orderType + nameInv + nameLocal+"]" + nameEvent);
                        }
                      }
                    }
                  }
                }
              }
            }
          } 
        }
        else{
          if(ToTalCalculate){
            // Unweighted form: derivative type outside, invariant inside, with no property piece.
            for(int typeDe:typeDerivate){
              if(typeDe==JENSET){typeDeriv="";}else
              if(typeDe==JOIN){typeDeriv="J"+"-";}else
              if(typeDe==MUTUAL){typeDeriv="M"+"-";}else
              if(typeDe==CONDITIONAL){typeDeriv="C"+"-";}else
              if(typeDe==MUTUAL_CONDITIONAL_TRIPLE){typeDeriv="M_C"+"-";}
              else
              if(typeDe==MUTUAL_CONDITIONAL_QUADRUPLEX){typeDeriv="M_C"+"-";}
              else
              if(typeDe==JOIN_CONDITIONAL_TRIPLE){typeDeriv="J_C"+"-";}
              
              
              for(int inv:invariants){
                ArrayList<String> invariant=new ArrayList<String>();
                if((typeHipermatrix==Mixed2 ||typeHipermatrix==Superior2||typeHipermatrix==Superior3) &&(inv>=AUTOCORRELATION)){
                  inv=-1;
                }
                 if(inv==MANHATAN_DISTANCE){invariant.add("N1");}else
                 if(inv==EUCLIDEAN_DISTANCE){invariant.add("N2");}else
                 if(inv==MINKOWSKI_DISTANCE){invariant.add("N3");}else
                 if(inv==PENROSE_DISTANCE){invariant.add("PN");}else
                 if(inv==GEOMETRIC){invariant.add("G");}else
                 if(inv==ARITMETIC){invariant.add("A");}else
                 if(inv==QUADRATIC){invariant.add("P2");}else
                 if(inv==POTENCIAL){invariant.add("P3");}else
                 if(inv==HARMONIC){invariant.add("M");}else
                 if(inv==VARIANCE){invariant.add("V");}else
                 if(inv==SKWENESS){invariant.add("S");}else
                 if(inv==KURTOSIS){invariant.add("K");}else
                 if(inv==STANDARD_DESVIATION){invariant.add("DE");}else
                 if(inv==VARIATION_COEFF){invariant.add("CV");}else
                 if(inv==RANGE){invariant.add("RA");}else
                 if(inv==PERCERTILE_25){invariant.add("Q1");}else
                 if(inv==PERCENTILE_50){invariant.add("Q2");}else
                 if(inv==PERCENTILE_75){invariant.add("Q3");}else
                 if(inv==I50){invariant.add("I50");}else
                 if(inv==MAX){invariant.add("MX");}else
                 if(inv==MIN){invariant.add("MN");}else
                 if(inv==KIER_HALL){invariant = getHeaderClassicInv3("CN",7, invariants);}else
                 if(inv==MEAN_INFORMATION){invariant = getHeaderClassicInv1("MI",invariants);}else
                 if(inv==STANDARD_INFORMATION){invariant.add("SI");}else
                 if(inv==TOTAL_INFORMATION){invariant.add("TI");}else
                 if(inv==ELECTROTOTOPOGICAL_STATE){invariant = getHeaderClassicInv1("ES", invariants);}else
                 if(inv==AUTOCORRELATION){invariant = getHeaderClassicInv2("AC",8, invariants);}else
                 if(inv==TOTAL_SUM){invariant = getHeaderClassicInv2("TS",8, invariants);}else
                 if(inv==IVANCIUC_BALABAN_TYPE){invariant = getHeaderClassicInv1("IB", invariants);}else
                 if(inv==GRAVITATIONAL){invariant = getHeaderClassicInv2("GI",8, invariants);}
                  for(String nameInv:invariant){
                    // The Mixed2 defaults with ARITMETIC give
                    // [Sp-((C_P_PC_0_1_2_3_4)(0_1_2_3_4))-A]S-M, since Mixed2 has no matrix
                    // letter.
                    hheader.add(typeDeriv + nameHypMatrix + "["+stdInv + weight + orderType + nameInv + "]"+nameEvent);
                  }
              }
            }
          }
          
          if(LocalCalculate){
            for(int i = 0; i < local.length; i++){
              if(local[i]){
                String nameLocal="";
                if(i == HETEROATOMS)
                {nameLocal="-HT";}
                else if(i == HALOGEN_LOCAL)
                {nameLocal="-HL";}
                else if(i == PROTON_ACCEPTORS)
                {nameLocal="-AH";}
                else if(i == PROTON_DONNORS)
                {nameLocal="-DH";}
                else if(i == METHYL_CARBONS)
                {nameLocal="-MC";}
                else if(i == UNSATURARED_BONDS)
                {nameLocal="-IS";}
                else if(i == GROUP_LAGK)
                {
                  nameLocal="-GL";
                  ArrayList lgl=new ArrayList();
                  for(int li:lagk){lgl.add(li);}
                  for(int li:group){switch(li){
                    case 0:lgl.add("HT");break;
                    case 1:lgl.add("HL");break;
                    case 3:lgl.add("AH");break;
                    case 4:lgl.add("DH");break;
                    case 5:lgl.add("MC");break;
                    case 6:lgl.add("IS");break;
                  }}
                  String str="";
                  if(lgl.size()>0){
                    str=lgl.get(0).toString();
                    lgl.remove(0);
                    for(Object ob:lgl){str+="_"+ob.toString();}
                    str="("+str+")";
                  }
                  nameLocal+=str;
                }
                // Derivative type runs outside the invariants, so each prefix gets its own full
                // run of invariant columns for this local code.
                for(int typeDe:typeDerivate){
                  if(typeDe==JENSET){typeDeriv="";}else
                  if(typeDe==JOIN){typeDeriv="J"+"-";}else
                  if(typeDe==MUTUAL){typeDeriv="M"+"-";}else
                  if(typeDe==CONDITIONAL){typeDeriv="C"+"-";}else
                  if(typeDe==MUTUAL_CONDITIONAL_TRIPLE){typeDeriv="M_C"+"-";}else
                  if(typeDe==MUTUAL_CONDITIONAL_QUADRUPLEX){typeDeriv="M_C"+"-";}else
                  if(typeDe==JOIN_CONDITIONAL_TRIPLE){typeDeriv="J_C"+"-";}
                  
                  for(int inv:invariants){
                    ArrayList<String> invariant=new ArrayList<String>();
                    if((typeHipermatrix==Mixed2 ||typeHipermatrix==Superior2||typeHipermatrix==Superior3) &&(inv>=AUTOCORRELATION)){
                      inv=-1;
                    }
                     if(inv==MANHATAN_DISTANCE){invariant.add("N1");}else
                     if(inv==EUCLIDEAN_DISTANCE){invariant.add("N2");}else
                     if(inv==MINKOWSKI_DISTANCE){invariant.add("N3");}else
                     if(inv==PENROSE_DISTANCE){invariant.add("PN");}else
                     if(inv==GEOMETRIC){invariant.add("G");}else
                     if(inv==ARITMETIC){invariant.add("A");}else
                     if(inv==QUADRATIC){invariant.add("P2");}else
                     if(inv==POTENCIAL){invariant.add("P3");}else
                     if(inv==HARMONIC){invariant.add("M");}else
                     if(inv==VARIANCE){invariant.add("V");}else
                     if(inv==SKWENESS){invariant.add("S");}else
                     if(inv==KURTOSIS){invariant.add("K");}else
                     if(inv==STANDARD_DESVIATION){invariant.add("DE");}else
                     if(inv==VARIATION_COEFF){invariant.add("CV");}else
                     if(inv==RANGE){invariant.add("RA");}else
                     if(inv==PERCERTILE_25){invariant.add("Q1");}else
                     if(inv==PERCENTILE_50){invariant.add("Q2");}else
                     if(inv==PERCENTILE_75){invariant.add("Q3");}else
                     if(inv==I50){invariant.add("I50");}else
                     if(inv==MAX){invariant.add("MX");}else
                     if(inv==MIN){invariant.add("MN");}else
                     if(inv==KIER_HALL){invariant = getHeaderClassicInv3("CN",7, invariants);}else
                     if(inv==MEAN_INFORMATION){invariant = getHeaderClassicInv1("MI",invariants);}else
                     if(inv==STANDARD_INFORMATION){invariant.add("SI");}else
                     if(inv==TOTAL_INFORMATION){invariant.add("TI");}else
                     if(inv==ELECTROTOTOPOGICAL_STATE){invariant = getHeaderClassicInv1("ES", invariants);}else
                     if(inv==AUTOCORRELATION){invariant = getHeaderClassicInv2("AC",8, invariants);}else
                     if(inv==TOTAL_SUM){invariant = getHeaderClassicInv2("TS",8, invariants);}else
                     if(inv==IVANCIUC_BALABAN_TYPE){invariant = getHeaderClassicInv1("IB", invariants);}else
                     if(inv==GRAVITATIONAL){invariant = getHeaderClassicInv2("GI",8, invariants);}
                    for(String nameInv:invariant){
                      hheader.add(typeDeriv + nameHypMatrix + "["+stdInv + weight + orderType + nameInv + nameLocal+"]" + nameEvent);
                    }
                  }
                }
              }
            }
          } 
        }
    }
    else if(weightedMatrix!=UNWEIGHTED){
      if(ToTalCalculate){
        for(int pproper:propertiesDivati){
          ArrayList<String> property=new ArrayList<String>();
          if(pproper==ATOMIC_NUMBER){property.add("Z"+"-");}else
          if(pproper==ATOMIC_MASS){property.add("A"+"-");}else
          if(pproper==HUXU){property.add("H"+"-");}else
          if(pproper==CHARGE){property.add("C"+"-");}else
          if(pproper==POLARIZABILITY){property.add("P"+"-");}else
          if(pproper==ECCENTRIC_CONNECTIVITY){property.add("Y"+"-");}else
          if(pproper==LIVD){property.add("D"+"-");}else
          if(pproper==ALIKHANIDI){property.add("L"+"-");}else
          if(pproper==VALENCE_DEGREE){property.add("N"+"-");}else
          if(pproper==VAN_DER_WAAL_VOLUME){property.add("W"+"-");}else
          if(pproper==COVALENT_RADIUS){property.add("R"+"-");}else
          if(pproper==PAULING_ELECTRONEGATIVITY){property.add("E"+"-");}else
          if(pproper==KUPCHIK){property.add("K"+"-");}else
          if(pproper==BOND_VD){property.add("B"+"-");}else
          if(pproper==ISTATE){property.add("I"+"-");}else
          if(pproper==TPSA){property.add("T"+"-");}else
          if(pproper==ALOGP){property.add("G"+"-");}else
          if(pproper==AMR){property.add("M"+"-");}else
          if(pproper==ESTATE){property.add("S"+"-");}else
          if(pproper==DISTANCE_COUNT){property.add("DC2"+"-");property.add("DC3"+"-");property.add("DC4"+"-");}else
          if(pproper==IVANCIUC){
            property.add("V1"+"-");property.add("V2"+"-");property.add("V3"+"-");property.add("V4"+"-");property.add("V5"+"-");property.add("V6"+"-");property.add("V7"+"-");
            property.add("V8"+"-");property.add("V9"+"-");property.add("V10"+"-");property.add("V11"+"-");property.add("V12"+"-");property.add("V13"+"-");property.add("V14"+"-");property.add("V15"+"-");
            property.add("V16"+"-");property.add("V17"+"-");property.add("V18"+"-");}  
          
          for(String prop1:property){
            for(int typeDe:typeDerivate){
              // Here JOIN_CONDITIONAL_TRIPLE is tested before MUTUAL_CONDITIONAL_QUADRUPLEX; the
              // two codes differ, so the result is the same as in the other chains, and 4 still
              // yields C-.
              if(typeDe==JENSET){typeDeriv="";}else
              if(typeDe==JOIN){typeDeriv="J"+"-";}else
              if(typeDe==MUTUAL){typeDeriv="M"+"-";}else
              if(typeDe==CONDITIONAL){typeDeriv="C"+"-";}else
              if(typeDe==MUTUAL_CONDITIONAL_TRIPLE){typeDeriv="M_C"+"-";}else
              if(typeDe==JOIN_CONDITIONAL_TRIPLE){typeDeriv="J_C"+"-";}else
              if(typeDe==MUTUAL_CONDITIONAL_QUADRUPLEX){typeDeriv="M_C"+"-";}
              
              // Codes 1 and 2 give T and T2, codes 3 to 6 give Q, Q2, Q3 and QT; 0 or anything
              // above 6 leaves listUp empty, so that uple adds no columns.
              for(int typeUp:typeUples){
                //name of the triple or quadruple hypermatrix
                ArrayList<String> listUp=new ArrayList<String>();
                if(typeUp>2){
                  if(typeUp==UPLE4){listUp.add("Q");}else
                  if(typeUp==UPLE4_2){listUp.add("Q2");}else
                  if(typeUp==UPLE4_3){listUp.add("Q3");}else
                  if(typeUp==UPLE4_3_2){listUp.add("QT");}
                }else
                if(typeUp==UPLE3){listUp.add("T");}else
                if(typeUp==UPLE3T){listUp.add("T2");}
                for(String lUp:listUp){
                  // nameHypMatrix is reassigned before every use, so the "/f" below is never added
                  // twice, and the value set at the top of the method is not used on this path.
                  nameHypMatrix=lUp;
                  if(standarized){nameHypMatrix+="/f";}
                  for(int inv:invariants){
                    ArrayList<String> invariant=new ArrayList<String>();
                    if((typeHipermatrix==Mixed2 ||typeHipermatrix==Superior2||typeHipermatrix==Superior3) &&(inv>=AUTOCORRELATION)){
                      inv=-1;
                    }
                     if(inv==MANHATAN_DISTANCE){invariant.add("N1");}else
                     if(inv==EUCLIDEAN_DISTANCE){invariant.add("N2");}else
                     if(inv==MINKOWSKI_DISTANCE){invariant.add("N3");}else
                     if(inv==PENROSE_DISTANCE){invariant.add("PN");}else
                     if(inv==GEOMETRIC){invariant.add("G");}else
                     if(inv==ARITMETIC){invariant.add("A");}else
                     if(inv==QUADRATIC){invariant.add("P2");}else
                     if(inv==POTENCIAL){invariant.add("P3");}else
                     if(inv==HARMONIC){invariant.add("M");}else
                     if(inv==VARIANCE){invariant.add("V");}else
                     if(inv==SKWENESS){invariant.add("S");}else
                     if(inv==KURTOSIS){invariant.add("K");}else
                     if(inv==STANDARD_DESVIATION){invariant.add("DE");}else
                     if(inv==VARIATION_COEFF){invariant.add("CV");}else
                     if(inv==RANGE){invariant.add("RA");}else
                     if(inv==PERCERTILE_25){invariant.add("Q1");}else
                     if(inv==PERCENTILE_50){invariant.add("Q2");}else
                     if(inv==PERCENTILE_75){invariant.add("Q3");}else
                     if(inv==I50){invariant.add("I50");}else
                     if(inv==MAX){invariant.add("MX");}else
                     if(inv==MIN){invariant.add("MN");}else
                     if(inv==KIER_HALL){invariant = getHeaderClassicInv3("CN",7, invariants);}else
                     if(inv==MEAN_INFORMATION){invariant = getHeaderClassicInv1("MI",invariants);}else
                     if(inv==STANDARD_INFORMATION){invariant.add("SI");}else
                     if(inv==TOTAL_INFORMATION){invariant.add("TI");}else
                     if(inv==ELECTROTOTOPOGICAL_STATE){invariant = getHeaderClassicInv1("ES", invariants);}else
                     if(inv==AUTOCORRELATION){invariant = getHeaderClassicInv2("AC",8, invariants);}else
                     if(inv==TOTAL_SUM){invariant = getHeaderClassicInv2("TS",8, invariants);}else
                     if(inv==IVANCIUC_BALABAN_TYPE){invariant = getHeaderClassicInv1("IB", invariants);}else
                     if(inv==GRAVITATIONAL){invariant = getHeaderClassicInv2("GI",8, invariants);}
                    for(String nameInv:invariant){
                      // With the defaults, UPLE3, ATOMIC_NUMBER and ARITMETIC this gives
                      // T[In-Z-(C_P_PC_0_1_2_3_4)-A]S.
                      hheader.add(typeDeriv + nameHypMatrix + "["+stdInv + weight + prop1 + orderType + nameInv + "]"+nameEvent);
                    }
                  }
                }
              }
            }
          }
        }
      }
      if(LocalCalculate){
        for(int i = 0; i < local_length; i++){
          if(local[i]){
            String nameLocal="";
            if(i == HETEROATOMS)
            {nameLocal="-HT";}
            else if(i == HALOGEN_LOCAL)
            {nameLocal="-HL";}
            else if(i == PROTON_ACCEPTORS)
            {nameLocal="-AH";}
            else if(i == PROTON_DONNORS)
            {nameLocal="-DH";}
            else if(i == METHYL_CARBONS)
            {nameLocal="-MC";}
            else if(i == UNSATURARED_BONDS)
            {nameLocal="-IS";}
            else if(i == GROUP_LAGK)
            {
              nameLocal="-GL";
              ArrayList lgl=new ArrayList();
              for(int li:lagk){lgl.add(li);}
              for(int li:group){switch(li){
                case 0:lgl.add("HT");break;
                case 1:lgl.add("HL");break;
                case 3:lgl.add("AH");break;
                case 4:lgl.add("DH");break;
                case 5:lgl.add("MC");break;
                case 6:lgl.add("IS");break;
              }}
              String str="";
              if(lgl.size()>0){
                str=lgl.get(0).toString();
                lgl.remove(0);
                for(Object ob:lgl){str+="_"+ob.toString();}
                str="("+str+")";
              }
              nameLocal+=str;
            }
            for(int pproper:propertiesDivati){
              ArrayList<String> property=new ArrayList<String>();
              if(pproper==ATOMIC_NUMBER){property.add("Z"+"-");}else
              if(pproper==ATOMIC_MASS){property.add("A"+"-");}else
              if(pproper==HUXU){property.add("H"+"-");}else
              if(pproper==CHARGE){property.add("C"+"-");}else
              if(pproper==POLARIZABILITY){property.add("P"+"-");}else
              if(pproper==ECCENTRIC_CONNECTIVITY){property.add("Y"+"-");}else
              if(pproper==LIVD){property.add("D"+"-");}else
              if(pproper==ALIKHANIDI){property.add("L"+"-");}else
              if(pproper==VALENCE_DEGREE){property.add("N"+"-");}else
              if(pproper==VAN_DER_WAAL_VOLUME){property.add("W"+"-");}else
              if(pproper==COVALENT_RADIUS){property.add("R"+"-");}else
              if(pproper==PAULING_ELECTRONEGATIVITY){property.add("E"+"-");}else
              if(pproper==KUPCHIK){property.add("K"+"-");}else
              if(pproper==BOND_VD){property.add("B"+"-");}else
              if(pproper==ISTATE){property.add("I"+"-");}else
              if(pproper==TPSA){property.add("T"+"-");}else
              if(pproper==ALOGP){property.add("G"+"-");}else
              if(pproper==AMR){property.add("M"+"-");}else
              if(pproper==ESTATE){property.add("S"+"-");}else
              if(pproper==DISTANCE_COUNT){property.add("DC2"+"-");property.add("DC3"+"-");property.add("DC4"+"-");}else
              if(pproper==IVANCIUC){
                  property.add("V1"+"-");property.add("V2"+"-");property.add("V3"+"-");property.add("V4"+"-");property.add("V5"+"-");property.add("V6"+"-");property.add("V7"+"-");
                  property.add("V8"+"-");property.add("V9"+"-");property.add("V10"+"-");property.add("V11"+"-");property.add("V12"+"-");property.add("V13"+"-");property.add("V14"+"-");property.add("V15"+"-");
                  property.add("V16"+"-");property.add("V17"+"-");property.add("V18"+"-");}  
              
              for(String prop1:property){
                for(int typeDe:typeDerivate){
                  if(typeDe==JENSET){typeDeriv="";}else
                  if(typeDe==JOIN){typeDeriv="J"+"-";}else
                  if(typeDe==MUTUAL){typeDeriv="M"+"-";}else
                  if(typeDe==CONDITIONAL){typeDeriv="C"+"-";}else
                  if(typeDe==MUTUAL_CONDITIONAL_TRIPLE){typeDeriv="M_C"+"-";}else
                  if(typeDe==JOIN_CONDITIONAL_TRIPLE){typeDeriv="J_C"+"-";}else
                  if(typeDe==MUTUAL_CONDITIONAL_QUADRUPLEX){typeDeriv="M_C"+"-";}
                  
                  // Nesting here is property piece, derivative type, uple, then invariant, inside
                  // the local index loop.
                  for(int typeUp:typeUples){
                    ArrayList<String> listUp=new ArrayList<String>();
                    if(typeUp>2){
                      if(typeUp==UPLE4){listUp.add("Q");}else
                      if(typeUp==UPLE4_2){listUp.add("Q2");}else
                      if(typeUp==UPLE4_3){listUp.add("Q3");}else
                      if(typeUp==UPLE4_3_2){listUp.add("QT");}
                    }else
                    if(typeUp==UPLE3){listUp.add("T");}else
                    if(typeUp==UPLE3T){listUp.add("T2");}
                    for(String lUp:listUp){
                      nameHypMatrix=lUp;
                      if(standarized){nameHypMatrix+="/f";}
                      for(int inv:invariants){
                        if((typeHipermatrix==Mixed2 ||typeHipermatrix==Superior2||typeHipermatrix==Superior3) &&(inv>=AUTOCORRELATION)){
                          inv=-1;
                        }
                        ArrayList<String> invariant=new ArrayList<String>();
                         if(inv==MANHATAN_DISTANCE){invariant.add("N1");}else
                         if(inv==EUCLIDEAN_DISTANCE){invariant.add("N2");}else
                         if(inv==MINKOWSKI_DISTANCE){invariant.add("N3");}else
                         if(inv==PENROSE_DISTANCE){invariant.add("PN");}else
                         if(inv==GEOMETRIC){invariant.add("G");}else
                         if(inv==ARITMETIC){invariant.add("A");}else
                         if(inv==QUADRATIC){invariant.add("P2");}else
                         if(inv==POTENCIAL){invariant.add("P3");}else
                         if(inv==HARMONIC){invariant.add("M");}else
                         if(inv==VARIANCE){invariant.add("V");}else
                         if(inv==SKWENESS){invariant.add("S");}else
                         if(inv==KURTOSIS){invariant.add("K");}else
                         if(inv==STANDARD_DESVIATION){invariant.add("DE");}else
                         if(inv==VARIATION_COEFF){invariant.add("CV");}else
                         if(inv==RANGE){invariant.add("RA");}else
                         if(inv==PERCERTILE_25){invariant.add("Q1");}else
                         if(inv==PERCENTILE_50){invariant.add("Q2");}else
                         if(inv==PERCENTILE_75){invariant.add("Q3");}else
                         if(inv==I50){invariant.add("I50");}else
                         if(inv==MAX){invariant.add("MX");}else
                         if(inv==MIN){invariant.add("MN");}else
                         if(inv==KIER_HALL){invariant = getHeaderClassicInv3("CN",7, invariants);}else
                         if(inv==MEAN_INFORMATION){invariant = getHeaderClassicInv1("MI",invariants);}else
                         if(inv==STANDARD_INFORMATION){invariant.add("SI");}else
                         if(inv==TOTAL_INFORMATION){invariant.add("TI");}else
                         if(inv==ELECTROTOTOPOGICAL_STATE){invariant = getHeaderClassicInv1("ES", invariants);}else
                         if(inv==AUTOCORRELATION){invariant = getHeaderClassicInv2("AC",8, invariants);}else
                         if(inv==TOTAL_SUM){invariant = getHeaderClassicInv2("TS",8, invariants);}else
                         if(inv==IVANCIUC_BALABAN_TYPE){invariant = getHeaderClassicInv1("IB", invariants);}else
                         if(inv==GRAVITATIONAL){invariant = getHeaderClassicInv2("GI",8, invariants);}
                        for(String nameInv:invariant){
                          // Same layout as the total columns, with the local suffix before the
                          // closing bracket.
                          hheader.add(typeDeriv + nameHypMatrix + "["+stdInv + weight + prop1 + orderType + nameInv + nameLocal+"]" + nameEvent);
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    else{
      if(ToTalCalculate){
        for(int typeDe:typeDerivate){
          if(typeDe==JENSET){typeDeriv="";}else
          if(typeDe==JOIN){typeDeriv="J"+"-";}else
          if(typeDe==MUTUAL){typeDeriv="M"+"-";}else
          if(typeDe==CONDITIONAL){typeDeriv="C"+"-";}else
          if(typeDe==MUTUAL_CONDITIONAL_TRIPLE){typeDeriv="M_C"+"-";}else
          if(typeDe==MUTUAL_CONDITIONAL_QUADRUPLEX){typeDeriv="M_C"+"-";}else
          if(typeDe==JOIN_CONDITIONAL_TRIPLE){typeDeriv="J_C"+"-";}
          
          // Unweighted Triple and Quadruple: derivative type, then uple, then invariant, with no
          // property piece.
          for(int typeUp:typeUples){
            ArrayList<String> listUp=new ArrayList<String>();
            if(typeUp>2){
              if(typeUp==UPLE4){listUp.add("Q");}else
              if(typeUp==UPLE4_2){listUp.add("Q2");}else
              if(typeUp==UPLE4_3){listUp.add("Q3");}else
              if(typeUp==UPLE4_3_2){listUp.add("QT");}
            }else
            if(typeUp==UPLE3){listUp.add("T");}else
            if(typeUp==UPLE3T){listUp.add("T2");}
            for(String lUp:listUp){
              nameHypMatrix=lUp;
              if(standarized){nameHypMatrix+="/f";}
              for(int inv:invariants){
                ArrayList<String> invariant=new ArrayList<String>();
                if((typeHipermatrix==Mixed2 ||typeHipermatrix==Superior2||typeHipermatrix==Superior3) &&(inv>=AUTOCORRELATION)){
                  inv=-1;
                }
                 if(inv==MANHATAN_DISTANCE){invariant.add("N1");}else
                 if(inv==EUCLIDEAN_DISTANCE){invariant.add("N2");}else
                 if(inv==MINKOWSKI_DISTANCE){invariant.add("N3");}else
                 if(inv==PENROSE_DISTANCE){invariant.add("PN");}else
                 if(inv==GEOMETRIC){invariant.add("G");}else
                 if(inv==ARITMETIC){invariant.add("A");}else
                 if(inv==QUADRATIC){invariant.add("P2");}else
                 if(inv==POTENCIAL){invariant.add("P3");}else
                 if(inv==HARMONIC){invariant.add("M");}else
                 if(inv==VARIANCE){invariant.add("V");}else
                 if(inv==SKWENESS){invariant.add("S");}else
                 if(inv==KURTOSIS){invariant.add("K");}else
                 if(inv==STANDARD_DESVIATION){invariant.add("DE");}else
                 if(inv==VARIATION_COEFF){invariant.add("CV");}else
                 if(inv==RANGE){invariant.add("RA");}else
                 if(inv==PERCERTILE_25){invariant.add("Q1");}else
                 if(inv==PERCENTILE_50){invariant.add("Q2");}else
                 if(inv==PERCENTILE_75){invariant.add("Q3");}else
                 if(inv==I50){invariant.add("I50");}else
                 if(inv==MAX){invariant.add("MX");}else
                 if(inv==MIN){invariant.add("MN");}else
                 if(inv==KIER_HALL){invariant = getHeaderClassicInv3("CN",7, invariants);}else
                 if(inv==MEAN_INFORMATION){invariant = getHeaderClassicInv1("MI",invariants);}else
                 if(inv==STANDARD_INFORMATION){invariant.add("SI");}else
                 if(inv==TOTAL_INFORMATION){invariant.add("TI");}else
                 if(inv==ELECTROTOTOPOGICAL_STATE){invariant = getHeaderClassicInv1("ES", invariants);}else
                 if(inv==AUTOCORRELATION){invariant = getHeaderClassicInv2("AC",8, invariants);}else
                 if(inv==TOTAL_SUM){invariant = getHeaderClassicInv2("TS",8, invariants);}else
                 if(inv==IVANCIUC_BALABAN_TYPE){invariant = getHeaderClassicInv1("IB", invariants);}else
                 if(inv==GRAVITATIONAL){invariant = getHeaderClassicInv2("GI",8, invariants);}
                for(String nameInv:invariant){
                  // With the defaults, UPLE4 and ARITMETIC this gives Q[Sp-(C_P_PC_0_1_2_3_4)-A]S.
                  hheader.add(typeDeriv + nameHypMatrix + "["+stdInv + weight + orderType + nameInv + "]"+nameEvent);
                }
              }
            }
          }
        }
      }
      if(LocalCalculate){
        for(int i = 0; i < local_length; i++){
          if(local[i]){
            String nameLocal="";
            if(i == HETEROATOMS)
            {nameLocal="-HT";}
            else if(i == HALOGEN_LOCAL)
            {nameLocal="-HL";}
            else if(i == PROTON_ACCEPTORS)
            {nameLocal="-AH";}
            else if(i == PROTON_DONNORS)
            {nameLocal="-DH";}
            else if(i == METHYL_CARBONS)
            {nameLocal="-MC";}
            else if(i == UNSATURARED_BONDS)
            {nameLocal="-IS";}
            else if(i == GROUP_LAGK)
            {
              nameLocal="-GL";
              ArrayList lgl=new ArrayList();
              for(int li:lagk){lgl.add(li);}
              for(int li:group){switch(li){
                case 0:lgl.add("HT");break;
                case 1:lgl.add("HL");break;
                case 3:lgl.add("AH");break;
                case 4:lgl.add("DH");break;
                case 5:lgl.add("MC");break;
                case 6:lgl.add("IS");break;
              }}
              String str="";
              if(lgl.size()>0){
                str=lgl.get(0).toString();
                lgl.remove(0);
                for(Object ob:lgl){str+="_"+ob.toString();}
                str="("+str+")";
              }
              nameLocal+=str;
            }
            for(int typeDe:typeDerivate){
              if(typeDe==JENSET){typeDeriv="";}else
              if(typeDe==JOIN){typeDeriv="J"+"-";}else
              if(typeDe==MUTUAL){typeDeriv="M"+"-";}else
              if(typeDe==CONDITIONAL){typeDeriv="C"+"-";}else
              if(typeDe==MUTUAL_CONDITIONAL_TRIPLE){typeDeriv="M_C"+"-";}else
              if(typeDe==MUTUAL_CONDITIONAL_QUADRUPLEX){typeDeriv="M_C"+"-";}else
              if(typeDe==JOIN_CONDITIONAL_TRIPLE){typeDeriv="J_C"+"-";}
              
              for(int typeUp:typeUples){
                ArrayList<String> listUp=new ArrayList<String>();
                if(typeUp>2){
                  if(typeUp==UPLE4){listUp.add("Q");}else
                  if(typeUp==UPLE4_2){listUp.add("Q2");}else
                  if(typeUp==UPLE4_3){listUp.add("Q3");}else
                  if(typeUp==UPLE4_3_2){listUp.add("QT");}
                }else
                if(typeUp==UPLE3){listUp.add("T");}else
                if(typeUp==UPLE3T){listUp.add("T2");}
                for(String lUp:listUp){
                  nameHypMatrix=lUp;
                  if(standarized){nameHypMatrix+="/f";}
                  for(int inv:invariants){
                    ArrayList<String> invariant=new ArrayList<String>();
                    if((typeHipermatrix==Mixed2 ||typeHipermatrix==Superior2||typeHipermatrix==Superior3) &&(inv>=AUTOCORRELATION)){
                      inv=-1;
                    }
                     if(inv==MANHATAN_DISTANCE){invariant.add("N1");}else
                     if(inv==EUCLIDEAN_DISTANCE){invariant.add("N2");}else
                     if(inv==MINKOWSKI_DISTANCE){invariant.add("N3");}else
                     if(inv==PENROSE_DISTANCE){invariant.add("PN");}else
                     if(inv==GEOMETRIC){invariant.add("G");}else
                     if(inv==ARITMETIC){invariant.add("A");}else
                     if(inv==QUADRATIC){invariant.add("P2");}else
                     if(inv==POTENCIAL){invariant.add("P3");}else
                     if(inv==HARMONIC){invariant.add("M");}else
                     if(inv==VARIANCE){invariant.add("V");}else
                     if(inv==SKWENESS){invariant.add("S");}else
                     if(inv==KURTOSIS){invariant.add("K");}else
                     if(inv==STANDARD_DESVIATION){invariant.add("DE");}else
                     if(inv==VARIATION_COEFF){invariant.add("CV");}else
                     if(inv==RANGE){invariant.add("RA");}else
                     if(inv==PERCERTILE_25){invariant.add("Q1");}else
                     if(inv==PERCENTILE_50){invariant.add("Q2");}else
                     if(inv==PERCENTILE_75){invariant.add("Q3");}else
                     if(inv==I50){invariant.add("I50");}else
                     if(inv==MAX){invariant.add("MX");}else
                     if(inv==MIN){invariant.add("MN");}else
                     if(inv==KIER_HALL){invariant = getHeaderClassicInv3("CN",7, invariants);}else
                     if(inv==MEAN_INFORMATION){invariant = getHeaderClassicInv1("MI",invariants);}else
                     if(inv==STANDARD_INFORMATION){invariant.add("SI");}else
                     if(inv==TOTAL_INFORMATION){invariant.add("TI");}else
                     if(inv==ELECTROTOTOPOGICAL_STATE){invariant = getHeaderClassicInv1("ES", invariants);}else
                     if(inv==AUTOCORRELATION){invariant = getHeaderClassicInv2("AC",8, invariants);}else
                     if(inv==TOTAL_SUM){invariant = getHeaderClassicInv2("TS",8, invariants);}else
                     if(inv==IVANCIUC_BALABAN_TYPE){invariant = getHeaderClassicInv1("IB", invariants);}else
                     if(inv==GRAVITATIONAL){invariant = getHeaderClassicInv2("GI",8, invariants);}
                    for(String nameInv:invariant){
                      hheader.add(typeDeriv + nameHypMatrix + "["+stdInv + weight + orderType + nameInv + nameLocal+"]" + nameEvent);
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    
      // Copies into an array of the exact size; "name" is always at index 0, so data columns start
      // at 1.
      int h_size = hheader.size();
      String[] hheader1 = new String[h_size];
      for (int c = 0; c < h_size; c++) {
        hheader1[c] = hheader.get(c);
      }
    return hheader1;
  }

	/** Gets the if the thread is finished */
	public boolean isTerminate() {
		return terminate;
	}

	/**
	 * Gets the number of molecules that be analyzed
	 */
	public int getCountMolec(){
		return countMolec;
	}

	/**
	 * Sets the topology option for hypermatrix evaluation
	 */

	public void setOptionEv(int optionEv){
		this.optionEv=optionEv;
	}

	public void setOptionEv2(int optionEv2){
		this.optionEv2=optionEv2;
	}

	/**
	 * Sets the Type of Hipermatrix to calculate
	 */
	public void setTypeHipermatrix(int typeHipermatrix){
		this.typeHipermatrix=typeHipermatrix;
	}


	/**
	 * Sets the type of weighted matrix
	 */

	public void setWeightedMatrix(int weightedMatrix){
		this.weightedMatrix=weightedMatrix;
	}

	/**
	 * Sets the Properties of divati
	 */

	public void setPropertiesDivati(int propertiesDivati[]){
		// This setter and the other array setters keep the caller's array itself, so later changes
		// by the caller are seen here.
		this.propertiesDivati=propertiesDivati;

	}

	/**
	 * Sets the divati type derivate
	 */
	public void setTypeDerivate(int typeDerivate[]){
		this.typeDerivate=typeDerivate;

	}

	/**
	 * Sets the evaluation order of hypermatrix added or substracted
	 * @param order
	 */
	public void setOrder(int[] order){
		this.order=order;
	}

	public void setOrder1(int[] order){
		this.order1=order;
	}

	/**
	 * Sets the Evaluation option of total molecule
	 * @param ToTalCalculate
	 */
	public void setToTalCalculate(boolean ToTalCalculate) {
		this.ToTalCalculate = ToTalCalculate;
	}

	/**
	 * Sets the Evaluation option of local atoms
	 * @param local
	 */
	public void setLocal(boolean local[]) {
		this.local = local;
	}

	/**
	 * Sets the Local Evaluation option of molecule
	 * @param LocalCalculate
	 */
	public void setLocalCalculate(boolean LocalCalculate) {
		this.LocalCalculate = LocalCalculate;
	}

	/**
	 * Sets the type of hypermatrix added or substracted
	 */
	public void setType(int[] type){
		this.type=type;
	}


	public void setType1(int[] type){
		this.type1=type;
	}

	/**
	 * Sets the Self-Contribution option in hypermatrix evaluation
	 */
	public void setSelfavoid(boolean[] selfavoid){
		this.selfavoid=selfavoid;
	}

	public void setSelfavoid1(boolean[] selfavoid){
		this.selfavoid1=selfavoid;
	}


	/**
	 * Sets the value of local Options
	 * @param typeLocalGL
	 * @param lagk
	 * @param cutoff
	 * @param group
	 */
	public void setLagkValue(int typeLocalGL,int[] lagk,int cutoff,int[] group){
		this.typeLocalGL=typeLocalGL;
		this.lagk=lagk;
		this.cutoff=cutoff;
		this.group=group;
	}

	/**
	 * Initialize the stop Thread
	 */
	public void initTerminate(){
		terminate=false;

	}

	public void initCountMolec(){
		countMolec=0;

	}


	/**
	 * Builds one header per recognised invariant code, in the order of the invariants array.
	 * Unrecognised codes are skipped and duplicate codes give duplicate headers. For example, name
	 * "X" with {1, 6} gives "X(N2)", "X(A)".
	 */
	private ArrayList<String> getHeaderClassicInv1 (String nameInvClassic, int[] invariants){
		ArrayList<String> invariant= new ArrayList<String>();

		for (int inv: invariants){
			if (inv== MANHATAN_DISTANCE){
				invariant.add(nameInvClassic+"(N1)");
			}else if (inv==  EUCLIDEAN_DISTANCE){
				invariant.add(nameInvClassic+"(N2)");
			}else if (inv== MINKOWSKI_DISTANCE){
				invariant.add(nameInvClassic+"(N3)");
			}else if (inv== PENROSE_DISTANCE){
				invariant.add(nameInvClassic+"(PN)");
			}else if (inv== GEOMETRIC){
				invariant.add(nameInvClassic+"(G)");
			}else if (inv== ARITMETIC){
				invariant.add(nameInvClassic+"(A)");
			}else if (inv== QUADRATIC){
				invariant.add(nameInvClassic+"(P2)");
			}else if (inv== POTENCIAL){
				invariant.add(nameInvClassic+"(P3)");
			}else if (inv== HARMONIC){
				invariant.add(nameInvClassic+"(M)");
			}else if (inv== VARIANCE){
				invariant.add(nameInvClassic+"(V)");
			}else if (inv== SKWENESS){
				invariant.add(nameInvClassic+"(S)");
			}else if (inv== KURTOSIS){
				invariant.add(nameInvClassic+"(K)");
			}else if (inv== STANDARD_DESVIATION){
				invariant.add(nameInvClassic+"(DE)");
			}else if (inv== VARIATION_COEFF){
				invariant.add(nameInvClassic+"(CV)");
			}else if (inv== RANGE){
				invariant.add(nameInvClassic+"(RA)");
			}else if (inv== PERCERTILE_25){
				invariant.add(nameInvClassic+"(Q1)");
			}else if (inv==  PERCENTILE_50){
				invariant.add(nameInvClassic+"(Q2)");
			}else if (inv==  PERCENTILE_75){
				invariant.add(nameInvClassic+"(Q3)");
			}else if (inv==  I50){
				invariant.add(nameInvClassic+"(I50)");
			}else if (inv==  MAX){
				invariant.add(nameInvClassic+"(MX)");
			}else if (inv==  MIN){
				invariant.add(nameInvClassic+"(MN)");
			}
		}
		return invariant;
	}

	/**
	 * The k loop is outer and the invariant loop is inner, so headers are grouped by k. For
	 * example, name "X", max_k 2, {0, 5} gives X1(N1), X1(G), X2(N1), X2(G). A max_k below 1 gives
	 * an empty list.
	 */
	private ArrayList<String> getHeaderClassicInv3 (String nameInvClassic,int max_k,
			int[] invariants){
		ArrayList<String> invariant= new ArrayList<String>();
		for (int k = 1; k<=max_k; k++){
			for (int inv: invariants){
				if (inv== MANHATAN_DISTANCE){
					invariant.add(nameInvClassic+k+"(N1)");
				}else if (inv==  EUCLIDEAN_DISTANCE){
					invariant.add(nameInvClassic+k+"(N2)");
				}else if (inv== MINKOWSKI_DISTANCE){
					invariant.add(nameInvClassic+k+"(N3)");
				}else if (inv== PENROSE_DISTANCE){
					invariant.add(nameInvClassic+k+"(PN)");
				}else if (inv== GEOMETRIC){
					invariant.add(nameInvClassic+k+"(G)");
				}else if (inv== ARITMETIC){
					invariant.add(nameInvClassic+k+"(A)");
				}else if (inv== QUADRATIC){
					invariant.add(nameInvClassic+k+"(P2)");
				}else if (inv== POTENCIAL){
					invariant.add(nameInvClassic+k+"(P3)");
				}else if (inv== HARMONIC){
					invariant.add(nameInvClassic+k+"(M)");
				}else if (inv== VARIANCE){
					invariant.add(nameInvClassic+k+"(V)");
				}else if (inv== SKWENESS){
					invariant.add(nameInvClassic+k+"(S)");
				}else if (inv== KURTOSIS){
					invariant.add(nameInvClassic+k+"(K)");
				}else if (inv== STANDARD_DESVIATION){
					invariant.add(nameInvClassic+k+"(DE)");
				}else if (inv== VARIATION_COEFF){
					invariant.add(nameInvClassic+k+"(CV)");
				}else if (inv== RANGE){
					invariant.add(nameInvClassic+k+"(RA)");
				}else if (inv== PERCERTILE_25){
					invariant.add(nameInvClassic+k+"(Q1)");
				}else if (inv==  PERCENTILE_50){
					invariant.add(nameInvClassic+k+"(Q2)");
				}else if (inv==  PERCENTILE_75){
					invariant.add(nameInvClassic+k+"(Q3)");
				}else if (inv==  I50){
					invariant.add(nameInvClassic+k+"(I50)");
				}else if (inv==  MAX){
					invariant.add(nameInvClassic+k+"(MX)");
				}else if (inv==  MIN){
					invariant.add(nameInvClassic+k+"(MN)");
				}
			}
		}
		return invariant;
	}

	/**
	 * Builds the same k-grouped headers as getHeaderClassicInv3, then one more block with "T" in
	 * place of k. With m recognised codes the list holds (max_k + 1) * m entries.
	 */
	private ArrayList<String> getHeaderClassicInv2(String nameInvClassic, int max_k,
			int[] invariants){
		ArrayList<String> invariant= new ArrayList<String>();
		for (int k = 1; k<=max_k; k++){
			for (int inv: invariants){

				if (inv== MANHATAN_DISTANCE){
					invariant.add(nameInvClassic+k+"(N1)");
				}else if (inv==  EUCLIDEAN_DISTANCE){
					invariant.add(nameInvClassic+k+"(N2)");
				}else if (inv== MINKOWSKI_DISTANCE){
					invariant.add(nameInvClassic+k+"(N3)");
				}else if (inv== PENROSE_DISTANCE){
					invariant.add(nameInvClassic+k+"(PN)");
				}else if (inv== GEOMETRIC){
					invariant.add(nameInvClassic+k+"(G)");
				}else if (inv== ARITMETIC){
					invariant.add(nameInvClassic+k+"(A)");
				}else if (inv== QUADRATIC){
					invariant.add(nameInvClassic+k+"(P2)");
				}else if (inv== POTENCIAL){
					invariant.add(nameInvClassic+k+"(P3)");
				}else if (inv== HARMONIC){
					invariant.add(nameInvClassic+k+"(M)");
				}else if (inv== VARIANCE){
					invariant.add(nameInvClassic+k+"(V)");
				}else if (inv== SKWENESS){
					invariant.add(nameInvClassic+k+"(S)");
				}else if (inv== KURTOSIS){
					invariant.add(nameInvClassic+k+"(K)");
				}else if (inv== STANDARD_DESVIATION){
					invariant.add(nameInvClassic+k+"(DE)");
				}else if (inv== VARIATION_COEFF){
					invariant.add(nameInvClassic+k+"(CV)");
				}else if (inv== RANGE){
					invariant.add(nameInvClassic+k+"(RA)");
				}else if (inv== PERCERTILE_25){
					invariant.add(nameInvClassic+k+"(Q1)");
				}else if (inv==  PERCENTILE_50){
					invariant.add(nameInvClassic+k+"(Q2)");
				}else if (inv==  PERCENTILE_75){
					invariant.add(nameInvClassic+k+"(Q3)");
				}else if (inv==  I50){
					invariant.add(nameInvClassic+k+"(I50)");
				}else if (inv==  MAX){
					invariant.add(nameInvClassic+k+"(MX)");
				}else if (inv==  MIN){
					invariant.add(nameInvClassic+k+"(MN)");
				}
			}
		}
		// The total block always comes after every k block, even when max_k is below 1.
		for (int inv: invariants){
			if (inv== MANHATAN_DISTANCE){
				invariant.add(nameInvClassic+"T(N1)");
			}else if (inv==  EUCLIDEAN_DISTANCE){
				invariant.add(nameInvClassic+"T(N2)");
			}else if (inv== MINKOWSKI_DISTANCE){
				invariant.add(nameInvClassic+"T(N3)");
			}else if (inv== PENROSE_DISTANCE){
				invariant.add(nameInvClassic+"T(PN)");
			}else if (inv== GEOMETRIC){
				invariant.add(nameInvClassic+"T(G)");
			}else if (inv== ARITMETIC){
				invariant.add(nameInvClassic+"T(A)");
			}else if (inv== QUADRATIC){
				invariant.add(nameInvClassic+"T(P2)");
			}else if (inv== POTENCIAL){
				invariant.add(nameInvClassic+"T(P3)");
			}else if (inv== HARMONIC){
				invariant.add(nameInvClassic+"T(M)");
			}else if (inv== VARIANCE){
				invariant.add(nameInvClassic+"T(V)");
			}else if (inv== SKWENESS){
				invariant.add(nameInvClassic+"T(S)");
			}else if (inv== KURTOSIS){
				invariant.add(nameInvClassic+"T(K)");
			}else if (inv== STANDARD_DESVIATION){
				invariant.add(nameInvClassic+"T(DE)");
			}else if (inv== VARIATION_COEFF){
				invariant.add(nameInvClassic+"T(CV)");
			}else if (inv== RANGE){
				invariant.add(nameInvClassic+"T(RA)");
			}else if (inv== PERCERTILE_25){
				invariant.add(nameInvClassic+"T(Q1)");
			}else if (inv==  PERCENTILE_50){
				invariant.add(nameInvClassic+"T(Q2)");
			}else if (inv==  PERCENTILE_75){
				invariant.add(nameInvClassic+"T(Q3)");
			}else if (inv==  I50){
				invariant.add(nameInvClassic+"T(I50)");
			}else if (inv==  MAX){
				invariant.add(nameInvClassic+"T(MX)");
			}else if (inv==  MIN){
				invariant.add(nameInvClassic+"T(MN)");
			}
		}
		return invariant;
	}

	/**
	 * Get the exceptions
	 */
	public ArrayList getExceptionList(){
		return exceptionList;
	}


	public int getTotalDescriptorCalculate(){

		return TotalDescriptorCalculate;
	}

	public int getTotalCorrecMolec(){

		return TotalCorrecMolec;
	}

	public void setTypeUples(int[] typeUples){

		this.typeUples=typeUples;
	}

	public void setStandarized(boolean standarized){
		this.standarizedInv=standarized;
	}

	/**
	 * Writes the four-index array to matrix.txt in the working directory, replacing any earlier
	 * content. Every dimension is read as F.length, so F must have equal sizes on all four axes.
	 */
	private void printF(double[][][][] F) throws Exception{
		PrintWriter out = new PrintWriter( new FileWriter("matrix.txt") );
		int length_F=F.length;

		for (int i=0; i < length_F; i++){
			for (int j=0; j < length_F; j++){
				// Each block is headed by the 1-based i and j of the slice, followed by a k-by-l
				// grid.
				out.println((i+1) + " " + (j+1));
				for (int k=0; k < length_F; k++){

					for (int l=0; l < length_F; l++){
						out.print(F[i][j][k][l] +" ");
					}
					out.println("");
				}
			}
		}
		out.close();
	}

	/**
	 * Writes to the same matrix.txt as the four-index overload, so whichever call runs last
	 * decides the file content. All three dimensions are taken as F.length.
	 */
	private void printF(double[][][] F) throws Exception{
		PrintWriter out = new PrintWriter( new FileWriter("matrix.txt") );
		int length_F=F.length;

		for (int i=0; i < length_F; i++){
			out.println((i+1) + " ");
			for (int j=0; j < length_F; j++){
				for (int k=0; k < length_F; k++){

					out.print(F[i][j][k] +" ");
				}
				out.println("");
			}
		}
		out.close();
	}

	/**
	 * Rows may differ in length, because each row is printed to its own F[i].length.
	 */
	private void printF1(double [][]F) throws Exception{
		PrintWriter out = new PrintWriter( new FileWriter("matrix1.txt") );

		int length_F=F.length;

		for (int i=0; i < length_F; i++){
			for (int j=0; j < F[i].length; j++){

				out.print(F[i][j] +" ");
			}
			out.println("");
		}
		out.close();
	}

	/**
	 * Writes the whole vector as one space-separated line to v1.txt, replacing any earlier
	 * content.
	 */
	private void printV(double [] V) throws Exception{
		PrintWriter out = new PrintWriter( new FileWriter("v1.txt") );

		int length_V=V.length;

		for (int i=0; i < length_V; i++){
			out.print(V[i] +" ");
		}
		out.println("");
		out.close();
	}

	/**
	 * Appends NA placeholders to lovisDivati for a property that could not be calculated, one
	 * single-element array per value that property yields. lovisDivati must already be created, or
	 * this throws NullPointerException.
	 */
	private void valuesException(int properties){
		if (properties==IVANCIUC){
			// IVANCIUC yields 18 placeholder entries.
			for (int i=0; i<18; i++){
				double [] delthaI = new double[1];
				delthaI[0]=NA;
				lovisDivati.add(delthaI);
			}
		} else if (properties==DISTANCE_COUNT) {
			// DISTANCE_COUNT yields 3 placeholder entries; every other property code yields
			// exactly one.
			for (int i=0; i<3; i++){
				double [] delthaI = new double[1];
				delthaI[0]=NA;
				lovisDivati.add(delthaI);
			}

		} else {
			double [] delthaI = new double[1];
			delthaI[0]=NA;
			lovisDivati.add(delthaI);

		}

	}
}
