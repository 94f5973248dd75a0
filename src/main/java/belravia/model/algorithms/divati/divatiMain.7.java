package belravia.model.algorithms.divati;

import java.io.FileWriter;
import java.io.PrintWriter;
import java.util.ArrayList;

public class divatiMain {




	//Const for descriptors
	private static int DISTANCE_COUNT = 23;

	/**
	 * Descriptor codes IVANCIUC and DISTANCE_COUNT are compared against the property code in
	 * valuesException.
	 */
	private static int IVANCIUC = 22;


	//Const for unweighted matrix types
	private static int MANHATAN_DISTANCE =0;
	/**
	 * Distance codes 0, 1, 2 and 4 share one number space with the statistical codes 5 to 21. No
	 * constant here is 3, so an invariant code of 3 gets no header.
	 */
	private static int EUCLIDEAN_DISTANCE =1;
	private static int MINKOWSKI_DISTANCE =2;
	private static int PENROSE_DISTANCE = 4;




	//Const for statiscal invariants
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

	/**
	 * Sentinel for a missing value. It is an int, so it is stored as -999.0 in the double arrays.
	 */
	private static int NA = -999;


	/** Orders of the hypermatrix*/
	private int[] order = {0, 1,2,3,4};
	private int[] order1 = {0, 1,2,3,4};

	/**Types of hypermatrix*/
	private int[] type = {0, 1, 2};
	private int[] type1 = {0, 1, 2};

	/**Self-Adjacency of the hypermatrix*/
	private boolean[] selfavoid ={true, true};
	/**
	 * Two Self-Adjacency flags. setSelfavoid1 sets the second array in the same way as
	 * setSelfavoid sets the first.
	 */
	private boolean[] selfavoid1 ={true, true};

	/**Unidentate o Bidentate ? */
	private int optionEv=1;
	private int optionEv2=0;

	private int[] typeDerivate={1};
	private ArrayList lovisDivati;
	private int[] propertiesDivati;
	/**Weighed or Unweighed Magix Matrix */
	private int weightedMatrix = WEIGHTED_LOVIS;
	/**Subrrutina que indica el tipo de HiperMatriz */
	private int typeHipermatrix=1;
	/**Total or Local topologic matrix ? */
	private boolean ToTalCalculate =true, LocalCalculate=false, local[]={false, false,false};;
	/**Local Type of Geniotopological Descriptor*/
	private int typeLocalGL;
	/**LAGK*/
	private int[] lagk = new int[0];
	/**Cutoff*/
	private int cutoff = 1;
	/**Group*/
	private int group[]=new int[0];
	/**Stop Thread*/
	private boolean 	terminate=false;
	/**Numero de Moleculas analizadas*/
	private int countMolec=0;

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



	private ArrayList exceptionList;
	private int TotalDescriptorCalculate=0;
	private int TotalCorrecMolec=0;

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

	/**
	 * Defaults to {1, 2} until setTypeUples replaces it.
	 */
	private int[] typeUples = {1, 2};
	public void setTypeUples(int[] typeUples){

		this.typeUples=typeUples;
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
