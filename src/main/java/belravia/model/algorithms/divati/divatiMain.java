package belravia.model.algorithms.divati;
import java.util.ArrayList;
import org.openscience.cdk.interfaces.IAtom;
import org.openscience.cdk.interfaces.IAtomContainer;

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

public class divatiMain{
	private boolean hIncluded=false;
	private int[] type={0,1,2};
	private int[] order={0,1,2,3,4};
	private boolean[] selfavoid={true,true};
	// settings used for the events of the second derivative
	private int[] type1={0,1,2};
	private int[] order1={0,1,2,3,4};
	private boolean[] selfavoid1={true,true};
	/**
	 * Values 0 to 6 pick a graph-theoretic event in graphTheoryEvent and 7 to 11 a fingerprint or
	 * contribution event in cheminformaticEvents, matching the event type codes below.
	 */
	private int optionEv=1;
	private int optionEv2=0;
	private int alogp_amr_option=1;
	private int totalSubgraph=0;
	private boolean terminate=false;
	private int countMolec=0;
	private static int OneUple=0;
	private static int Duplex=1;
	private static int Triple=2;
	private static int Quadruple=3;
	private static int Superior2=4;
	private static int Mixed2=5;
	private static int Superior3=6;
	private static int Mixed3=7;
	private static int Superior4=8;
	private static int Mixed4=9;
	// event types
	private static int Mutltiplicity=0;
	private static int ConnectedSubgraph=1;
	private static int WalkLength_K=2;
	private static int VertexPathIncidence=3;
	private static int QuantuM=4;
	private static int TerminalPAth=5;
	private static int SacHs=6;
	private static int MacC=7;
	private static int EState=8;
	private static int SubsStructure=9;
	private static int Alogp=10;
	private static int REfractivity=11;
	private static int SHANNONDERIVATE=0;
	private static int JENSET=1;
	private static int JOIN=2;
	private static int MUTUAL=3;
	private static int CONDITIONAL=4;
	private static int MUTUAL_CONDITIONAL_QUADRUPLEX=4;
	private static int MUTUAL_CONDITIONAL_TRIPLE=5;
	private static int JOIN_CONDITIONAL_TRIPLE=6;
	private static int UPLE3=1;
	private static int UPLE3T=2;
	private static int UPLE4=3;
	private static int UPLE4_2=4;
	private static int UPLE4_3=5;
	private static int UPLE4_3_2=6;
	private static int UNWEIGHTED=0;
	private static int WEIGHTED_INCIDENCE_MATRIX=1;
	private static int WEIGHTED_DERIVATE_MATRIX=2;
	private static int WEIGHTED_LOVIS=3;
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
	private static int IVANCIUC=22;
	private static int DISTANCE_COUNT=23;
	private static int MANHATAN_DISTANCE=0;
	private static int EUCLIDEAN_DISTANCE=1;
	private static int MINKOWSKI_DISTANCE=2;
	private static int PENROSE_DISTANCE=4;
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
	private static int HETEROATOMS=0;
	private static int HALOGEN_LOCAL=1;
	private static int PROTON_ACCEPTORS=3;
	private static int PROTON_DONNORS=4;
	private static int METHYL_CARBONS=5;
	private static int UNSATURARED_BONDS=6;
	private static int GROUP_LAGK=9;
	private static int CLUSTER=0;
	private static int PATH=1;
	private static int PATHCLUSTER=2;
	private static int CHAIN=3;
	private static int CARBONS=0;
	private static int OXIGEN=1;
	private static int NITROGEN=2;
	private static int SULPHURE=3;
	private static int HALOGEN=4;
	private static int NA=-999;
	private int[] typeDerivate={1};
	public static int MAX_K=8;
	private int MAX_KIERHALL=7;
	private int typeHipermatrix=1;
	private ArrayList lovisDivati;
	private int[] propertiesDivati;
	private boolean isWeigth=true;
	private int weightedMatrix=divatiMain.WEIGHTED_LOVIS;
	private boolean standarized=true;
	private boolean standarizedInv=false;
	private boolean ToTalCalculate=true;
	private boolean LocalCalculate=false;
	private boolean[] local={false,false,false};
	private int typeLocalGL;
	private int[] lagk=new int[0];
	private int cutoff=1;
	private int[] group=new int[0];
	private int TotalDescriptorCalculate=0;
	private int TotalCorrecMolec=0;
	private ArrayList exceptionList;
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
			
		     if((OptionEv2==Mutltiplicity)||(OptionEv2==ConnectedSubgraph)||(OptionEv2==WalkLength_K)||(OptionEv2==VertexPathIncidence)||
		    	(OptionEv2==QuantuM)||(OptionEv2==TerminalPAth)||(OptionEv2==SacHs)){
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
		    		else if((OptionEv2==MacC)||(OptionEv2==EState)||(OptionEv2==SubsStructure))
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
	    if((OptionEv2==Mutltiplicity)||(OptionEv2==ConnectedSubgraph)||(OptionEv2==WalkLength_K)||(OptionEv2==VertexPathIncidence)||
	            (OptionEv2==QuantuM)||(OptionEv2==TerminalPAth)||(OptionEv2==SacHs)){
	            	Q=getAtomPairIncidenceMatrix(atomPair,subgraphs);
	            	}
	            	else if((OptionEv2==MacC)||(OptionEv2==EState)||(OptionEv2==SubsStructure))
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
	    if((OptionEv2==Mutltiplicity)||(OptionEv2==ConnectedSubgraph)||(OptionEv2==WalkLength_K)||(OptionEv2==VertexPathIncidence)||
	            (OptionEv2==QuantuM)||(OptionEv2==TerminalPAth)||(OptionEv2==SacHs)){
	            	Q=getAtomPairSetIncidenceMatrix(atomPairSet,subgraphs);
	            	}
	             	else if((OptionEv2==MacC)||(OptionEv2==EState)||(OptionEv2==SubsStructure))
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

	
}
