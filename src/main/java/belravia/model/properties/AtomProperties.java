/*
 * Computes per-atom property vectors for one molecule, and every public method returns values in
 * the container's atom order, so arrays from different methods line up atom by atom. Element
 * values such as mass, electronegativity, volume and radius come from CDK lookup tables keyed by
 * atomic symbol. Graph-based values are built from the adjacency, connection or topological
 * distance matrix. The private helpers VVi and getValenceElectronCount supply the valence delta
 * used by Intrisic_State and KupchikVD, and through Intrisic_State by
 * ElectroTopologicalStateProperties; LiVD reuses the valence count. Ivanciuc and DistanceCount
 * return raw lists of several such arrays instead of one, and no state is kept between calls.
 */
package belravia.model.properties;

import java.util.ArrayList;

import org.openscience.cdk.ChemObject;
import org.openscience.cdk.charges.Polarizability;
import org.openscience.cdk.config.AtomTypeFactory;
import org.openscience.cdk.config.Isotopes;
import org.openscience.cdk.exception.CDKException;
import org.openscience.cdk.graph.PathTools;
import org.openscience.cdk.graph.matrix.AdjacencyMatrix;
import org.openscience.cdk.graph.matrix.ConnectionMatrix;
import org.openscience.cdk.graph.matrix.TopologicalMatrix;
import org.openscience.cdk.interfaces.IAtom;
import org.openscience.cdk.interfaces.IAtomContainer;
import org.openscience.cdk.interfaces.IAtomType;
import org.openscience.cdk.qsar.AtomValenceTool;
import org.openscience.cdk.tools.AtomicProperties;
import org.openscience.cdk.tools.periodictable.PeriodicTable;

public class AtomProperties {
     
    /**
     * Looks up each atom's Pauling electronegativity by element symbol; each slot follows the
     * atoms() iteration order.
     */
    public static double[] PaulingElectronegative(IAtomContainer atomContainer){
		double electronegativities[] = null;
		
		int i = 0;
		electronegativities = new double[atomContainer.getAtomCount()];
		for(IAtom atom: atomContainer.atoms()){
			electronegativities[i++] = PeriodicTable.getPaulingElectronegativity(atom.getSymbol());
		}
		return electronegativities;
    }
    
    /**
     * Fills each slot with the natural mass of that atom's element from the Isotopes table,
     * indexed the same as getAtom(i).
     */
    public static double[] AtomicMass(IAtomContainer atomContainer) throws Exception {
		double[] amass = null;
                int natom = atomContainer.getAtomCount();
                       amass = new double[natom];
                       Isotopes isofac = Isotopes.getInstance();
                       for (int i = 0; i < natom; i++) {
                               amass[i]= isofac.getNaturalMass(atomContainer.getAtom(i));
                  }
		return amass;  
    }
    
    public static double[] Polarizability(IAtomContainer atomContainer) throws Exception {
		double[] polars = null; 

		// All-pairs shortest path lengths are computed once from the adjacency matrix and shared
		// by every per-atom polarizability call below.
		int[][] distancematrix = PathTools.computeFloydAPSP(AdjacencyMatrix.getMatrix(atomContainer));
		int natom = atomContainer.getAtomCount();
		polars = new double[natom];
		Polarizability polar = new Polarizability();
		for (int i=0;i<natom;i++){
			IAtom atom = atomContainer.getAtom(i);
			try {
				polars[i]= polar.calculateGHEffectiveAtomPolarizability(atomContainer, atom, false, distancematrix);
			}catch (Exception ex1) {
				// A failure for any one atom aborts the whole array; it is rethrown as
				// CDKException with the original exception kept as cause.
				throw new CDKException("Problems with Polarizability assignation due to " + ex1.toString(), ex1);
			}
		}
		return polars;
    }
    
    public static double[] VDW(IAtomContainer atomContainer) throws Exception {
		double volumes[] = null;
		
		int i = 0;
		volumes = new double[atomContainer.getAtomCount()];
		for(IAtom atom: atomContainer.atoms()){
			// Van der Waals volume comes from the AtomicProperties table keyed only by symbol, so
			// charge or bonding do not change it.
			volumes[i++] = AtomicProperties.getInstance().getVdWVolume(atom.getSymbol());
		}
		return volumes;	
    }
    
    public static double[] AtomicNumber(IAtomContainer atomContainer) throws Exception {
    double numbers[] = null;
    Isotopes factory = Isotopes.getInstance();

    int i = 0;
    numbers = new double[atomContainer.getAtomCount()];
    for(IAtom atom: atomContainer.atoms()){
        // The element is resolved from its symbol, and its atomic number is stored as a double so
        // it fits the common double[] return shape.
        numbers[i++] = factory.getElement(atom.getSymbol()).getAtomicNumber();
    }
    return numbers;
	
    }
    
    public static double[] CovalentRadius(IAtomContainer atomContainer) throws Exception{
		double[] radius = null;
		// Atom types are loaded from the Jmol atom-type resource with the container's builder; the
		// lookup below is by symbol alone, giving one radius per element.
		AtomTypeFactory factory = AtomTypeFactory.getInstance("org/openscience/cdk/config/data/jmol_atomtypes.txt", atomContainer.getBuilder());

		int i = 0;
		radius = new double[atomContainer.getAtomCount()];
		for(IAtom atom: atomContainer.atoms()){
			String symbol = atom.getSymbol();
			IAtomType type = factory.getAtomType(symbol);
			radius[i++] = type.getCovalentRadius();
		}
		return radius;
	}
        
        
     /**
      * Intrinsic state per atom is I = ((4 / L^2) * VVi + 1) / d, where L is the element's period
      * and d its count of connected bonds. Example: L = 2, VVi = 1, d = 1 gives (4/4 * 1 + 1) / 1
      * = 2.
      */
     public static double[] Intrisic_State(IAtomContainer mol) throws Exception {
	double I[] = new double[mol.getAtomCount()];
        for(int i = 0; i < mol.getAtomCount(); i++){
        IAtom atomi = mol.getAtom(i);
        String symbol = atomi.getSymbol();   
	double Li = PeriodicTable.getPeriod(symbol).intValue();
	int BondVD = mol.getConnectedBondsCount(atomi);
	I[i] = ((4.0 / (Li * Li) * VVi(atomi)+1)) / BondVD;    
	}
	return I;
	}
     
     public static double[] ElectroTopologicalStateProperties(IAtomContainer molecule) throws Exception{
      // Topological distances are the bond counts along shortest paths between atom pairs;
      // intrinsic states for all atoms are computed first because each Si needs every one of them.
      int[][] distancematrix = TopologicalMatrix.getMatrix(molecule);
       int longitud = molecule.getAtomCount();
       double[] intrisic = Intrisic_State(molecule);
       double Si[] = new double[longitud];
       double Li = 0.0;
       for(int i = 0; i<longitud; i++){
	       //get intrisic state for atom i
	    	Li = intrisic[i];
		double sum = 0.0;
		for (int j = 0; j < longitud; j++) {
		// Distance is shifted by one so the pair i = j divides by 1; its term is zero anyway since
		// Li - Li = 0.
		int Dij = distancematrix[i][j] + 1;
		sum += (Li - intrisic[j]) / (Math.pow(Dij, 2));
                }
            // Si = Ii + sum over j of (Ii - Ij) / (dij + 1)^2. Example: two bonded atoms with I =
            // 2 and 3 give S0 = 2 + (2 - 3) / 4 = 1.75 and S1 = 3 + 1/4 = 3.25.
            Si[i] = Li + sum;
            }
        return Si;
     }
        
     /**
      * Valence delta (Zv - H) / (Z - Zv - 1), with Zv valence electrons, H implicit hydrogens and
      * Z atomic number. Example: Zv = 4, H = 3, Z = 6 gives (4 - 3) / 1 = 1.
      */
     private static double VVi(IAtom atom) throws Exception {
		int Zv = getValenceElectronCount(atom);
		//get hydrogen count
		int hsupp = 0;
		// An unset implicit hydrogen count is a null Integer; unboxing it throws, and the empty
		// catch leaves H at 0.
		try {
            hsupp = atom.getImplicitHydrogenCount();
        } catch (Exception e) {
        }
                Isotopes factory = Isotopes.getInstance();
                int Z = factory.getElement(atom.getSymbol()).getAtomicNumber();
                double deltav = 0.0;
		// When Z - Zv - 1 is zero, the delta stays 0.0 instead of dividing by zero.
		if (((Z - Zv) - 1) != 0) {
		deltav = (double) (Zv - hsupp) / ((Z - Zv) - 1);
		}           
		return deltav;
	}
	
    /**
     * Valence from AtomValenceTool minus formal charge; if the tool throws, valency stays 0 and
     * the result is just the negated charge.
     */
    private static int getValenceElectronCount(IAtom atom){
		int valency = 0;
            try {
                valency = AtomValenceTool.getValence(atom);
            } catch (Exception e) {
            }		
		return (valency - atom.getFormalCharge());
	}  

    /**
     * Sums each atom's row of the connection matrix; the row index comes from getAtomNumber, so
     * each sum lands at that atom's position in the container.
     */
    public static double[] BondVertexDegree(IAtomContainer atomContainer){
        double[] atomDegree = new double[atomContainer.getAtomCount()];
        double[][] A = ConnectionMatrix.getMatrix(atomContainer);
        for(IAtom atom1 : atomContainer.atoms()){
           int index1 = atomContainer.getAtomNumber(atom1);
           for(IAtom atom2 : atomContainer.atoms()){
             int index2 = atomContainer.getAtomNumber(atom2);
             atomDegree[index1] += A[index1][index2];
           }
        }
           return atomDegree;
    }


    /**
     * Per atom, the count of bonded neighbors times the square root of atomic number. Example: a
     * carbon (Z = 6) with two bonds gives 2 * sqrt(6), about 4.90.
     */
    public static double[] HuXuBD(IAtomContainer atomContainer) throws Exception {

	Isotopes factory = Isotopes.getInstance();

	int i = 0;
	double[] atomDegree = null;
	atomDegree = new double[atomContainer.getAtomCount()];


	for(IAtom atom: atomContainer.atoms()){
	    int Z = factory.getElement(atom.getSymbol()).getAtomicNumber();
	    int vd = atomContainer.getConnectedBondsCount(atom);
	    atomDegree[i++] = vd * Math.pow(Z, 0.5);
	}

	return atomDegree;
    }

 public static double[] KupchikVD(IAtomContainer atomContainer) throws Exception{
		double[] atomDegree = null;
		AtomTypeFactory factory = AtomTypeFactory.getInstance("org/openscience/cdk/config/data/jmol_atomtypes.txt", atomContainer.getBuilder());

		int i = 0;
		atomDegree = new double[atomContainer.getAtomCount()];
		// The carbon radius is read once before the loop and serves as the fixed numerator; for
		// carbon atoms the ratio is 1, so their value equals VVi.
		IAtomType type = factory.getAtomType("C");
		double Rc = type.getCovalentRadius();
		for(IAtom atom: atomContainer.atoms()){
			String symbol = atom.getSymbol();
			type = factory.getAtomType(symbol);
			double Ri = type.getCovalentRadius();
			atomDegree[i++] = (Rc / Ri) * VVi(atom);
		}
		return atomDegree;
    }    

    /**
     * Per atom, Zv * (Zv - H) / L^2 with L the period; the product is integer and only the
     * division is done in double. Example: Zv = 4, H = 3, L = 2 gives 4 / 4 = 1.
     */
    public static double[] LiVD(IAtomContainer atomContainer) throws Exception{
		double[] atomDegree = null;
		atomDegree = new double[atomContainer.getAtomCount()];
		int i = 0;
		for(IAtom atom: atomContainer.atoms()){
		    int Zv = getValenceElectronCount(atom);
		    //get hydrogen count
		    int hsupp = 0;
		    // As in VVi, a missing implicit hydrogen count leaves H at 0.
		    try {
			hsupp = atom.getImplicitHydrogenCount();
		    } catch (Exception e) {
		    }
		    String symbol = atom.getSymbol();
		    double Li = PeriodicTable.getPeriod(symbol).intValue();
		    atomDegree[i++] = Zv * (Zv - hsupp) / (Li * Li);
		}
		return atomDegree;
    }    
    
    
    /**
     * Per atom, its bond count times the sum over adjacent atoms j of sqrt(sqrt(2) + Zj);
     * adjacency entries are 0 or 1, so non-neighbors add nothing.
     */
    public static double[] Alikhanidi(IAtomContainer atomContainer) throws Exception{

	Isotopes factory = Isotopes.getInstance();

	int[][] A = AdjacencyMatrix.getMatrix(atomContainer);

	int i = 0;
	double[] atomDegree = null;
	atomDegree = new double[atomContainer.getAtomCount()];

	int atomCount = atomContainer.getAtomCount(); 
	double b = Math.sqrt(2);

	for(int i1 = 0; i1 < atomCount; i1++) {
	  double Zt = 0.0;
	    for(int j = 0; j < atomCount; j++) {
		int Z = factory.getElement(atomContainer.getAtom(j).getSymbol()).getAtomicNumber();
		      Zt += A[i1][j]*Math.pow((b + Z), 0.5);
		}
		int vd = atomContainer.getConnectedBondsCount(atomContainer.getAtom(i1));
		// i advances in step with i1, so each value lands at its own atom's index.
		atomDegree[i++] = vd * Zt;
	     } 

	return atomDegree;
    } 

    
    /**
     * Returns a raw list of 18 arrays, each indexed by atom; list position k holds the sum named
     * v(k+1). Here vi and vj are bond counts and d is the topological distance.
     */
    public static ArrayList Ivanciuc(IAtomContainer atomContainer) throws Exception{
	  ArrayList IN = new ArrayList();  
	  int[][] d = TopologicalMatrix.getMatrix(atomContainer);
	  int A = atomContainer.getAtomCount();
          double IN1[] = new double[A];
          double IN2[] = new double[A];
          double IN3[] = new double[A];
          double IN4[] = new double[A];
          double IN5[] = new double[A];
          double IN6[] = new double[A];
          double IN7[] = new double[A];
          double IN8[] = new double[A];
          double IN9[] = new double[A];
          double IN10[] = new double[A];
          double IN11[] = new double[A];
          double IN12[] = new double[A];
          double IN13[] = new double[A];
          double IN14[] = new double[A];
          double IN15[] = new double[A];
          double IN16[] = new double[A];
          double IN17[] = new double[A];
          double IN18[] = new double[A];
           
          int index = 0;
          for(int i = 0; i < A; i++) {
            double v1 = 0.0;
            double v2 = 0.0;
            double v3 = 0.0;
            double v4 = 0.0;
            double v5 = 0.0;
            double v6 = 0.0;
            double v7 = 0.0;
            double v8 = 0.0;
            double v9 = 0.0;
            double v10 = 0.0;
            double v11 = 0.0;
            double v12 = 0.0;
            double v13 = 0.0;
            double v14 = 0.0;
            double v15 = 0.0;
            double v16 = 0.0;
            double v17 = 0.0;
            double v18 = 0.0;
            double vi = atomContainer.getConnectedBondsCount(atomContainer.getAtom(i));
	    for(int j = 0; j < A; j++) {
                double vj = atomContainer.getConnectedBondsCount(atomContainer.getAtom(j));
		v2 += vj;
                v3 += (1/vj);
                v5 += vi*vj;
                v6 += vi/vj;
                v8 += vj/vi;
                v9 += 1/(vi*vj);
		// v10 to v18 weight each pair by distance, and the j = i term adds nothing since d[i][i]
		// is 0. Example: in a hydrogen-suppressed three-carbon chain the middle atom has distances
		// 1, 0, 1, so v10 = 2, and bond counts 1, 2, 1 give v2 = 4.
		v10 += d[i][j];
                v11 += d[i][j]*vj;
		v12 += d[i][j]/vj;
                v13 += d[i][j]*vi;
                v14 += d[i][j]*vi*vj;
                v15 += d[i][j]*vi/vj;
                v16 += d[i][j]/vi;
                v17 += d[i][j]*vj/vi;
                v18 += d[i][j]/(vj*vi);
		}
	    // v1, v4 and v7 depend only on the atom count and vi, so they are set after the inner
	    // loop.
	    v1 = A;
            v4 = A*vi;
            v7 = A/vi; 
	    // index always equals i, so slot order matches the container's atom order.
	    IN1[index] = v1;
            IN2[index] = v2;
            IN3[index] = v3;
            IN4[index] = v4;
            IN5[index] = v5;
            IN6[index] = v6;
            IN7[index] = v7;
            IN8[index] = v8;
            IN9[index] = v9;
            IN10[index] = v10;
            IN11[index] = v11;
            IN12[index] = v12;
            IN13[index] = v13;
            IN14[index] = v14;
            IN15[index] = v15;
            IN16[index] = v16;
            IN17[index] = v17;
            IN18[index] = v18;
	    index++;
	    }
         IN.add(IN1);
         IN.add(IN2);
         IN.add(IN3);
         IN.add(IN4);
         IN.add(IN5);
         IN.add(IN6);
         IN.add(IN7);
         IN.add(IN8);
         IN.add(IN9);
         IN.add(IN10);
         IN.add(IN11);
         IN.add(IN12);
         IN.add(IN13);
         IN.add(IN14);
         IN.add(IN15);
         IN.add(IN16);
         IN.add(IN17);
         IN.add(IN18);
      
      return IN;   
    }
    
    
    
    /**
     * Counts, per atom, how many atoms lie at topological distance exactly 2, 3 and 4, and returns
     * the three arrays in that order. Example: in a three-carbon chain an end atom has one atom at
     * distance 2 and none at 3 or 4.
     */
    public static ArrayList DistanceCount(IAtomContainer atomContainer) throws Exception{
	  ArrayList DC = new ArrayList(); 
	  int[][] d = TopologicalMatrix.getMatrix(atomContainer);
	  int A = atomContainer.getAtomCount();
          double v1 = 0.0;
          double v2 = 0.0;
          double v3 = 0.0;
          double DC2[] = new double[A];
          double DC3[] = new double[A];
          double DC4[] = new double[A];  
          for(int i = 0; i < A; i++) {
            // The counters are declared outside the loop, so they must be reset for each atom.
            v1 = 0.0;
            v2 = 0.0;
            v3 = 0.0;
	    for(int j = 0; j < A; j++) {
		if(d[i][j] == 2){
                  v1 += 1;    
                }
		else if(d[i][j] == 3){
                  v2 += 1;    
                }
		else if(d[i][j] == 4){
                  v3 += 1;   
                }
	      }
	  DC2[i] = v1;
          DC3[i] = v2;
          DC4[i] = v3; 
	}
	  DC.add(DC2);
          DC.add(DC3);
          DC.add(DC4);
     
      
      return DC;   
    }
   
}
