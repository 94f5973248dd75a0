package belravia.model.algorithms.divati;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.List;
import org.openscience.cdk.Molecule;
import org.openscience.cdk.aromaticity.CDKHueckelAromaticityDetector;
import org.openscience.cdk.config.AtomTypeFactory;
import org.openscience.cdk.exception.CDKException;
import org.openscience.cdk.graph.ConnectivityChecker;
import org.openscience.cdk.graph.matrix.ConnectionMatrix;
import org.openscience.cdk.interfaces.IAtom;
import org.openscience.cdk.interfaces.IAtomContainer;
import org.openscience.cdk.interfaces.IAtomType;
import org.openscience.cdk.interfaces.IBond;
import org.openscience.cdk.interfaces.IMolecule;
import org.openscience.cdk.interfaces.IMoleculeSet;
import org.openscience.cdk.tools.CDKHydrogenAdder;
import org.openscience.cdk.tools.manipulator.AtomContainerManipulator;

import belravia.model.events.EStatefinger;
import belravia.model.events.MACCS;
import belravia.model.events.Substrucfinger;
import belravia.model.output.ARFFTextOutput;
import belravia.model.output.PlainTextOutput;
import belravia.model.output.TextOutput;
import belravia.model.properties.CDKLovisProperties;

/**
 * Builds incidence matrices from subgraph strings, prepares CDK molecules and per-atom property
 * vectors, and picks an output writer from a file extension.
 */
public class divatiMain {

    /**
     * When true, checkAndCleanMolecule adds explicit hydrogens and per-atom hydrogen counts; when
     * false, it strips hydrogens.
     */
    private boolean hIncluded = false; // Boolean to indicate whether hydrogens were included
    private int[] type = {0, 1, 2}; // Matrix type (normal, discretized, and both)
    /**
     * Only 7, 8 and 9 select a fingerprint in getAtomPairChemInfIncidenceMatrix.
     */
    private int optionEv2 = 0; // Option of matrices based of chemical information (MACCS, Extended State and Substructure)
    /**
     * False only after propertiesLovis runs with code 0 (all ones); every other call sets it true.
     */
    private boolean isWeigth = true;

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

        IMoleculeSet fragments;
        IMolecule frag1, frag2;

        if (!ConnectivityChecker.isConnected(molecule)) {

            fragments = ConnectivityChecker.partitionIntoMolecules(molecule);

            if (fragments.getMoleculeCount() > 2) {
                throw new CDKException("More than 2 components. Skipped");
            }

            frag1 = fragments.getMolecule(0);
            frag2 = fragments.getMolecule(1);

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
                container.getAtom(i).setHydrogenCount(hCounter);
            }
        }

        return container;
    }

    private ArrayList propertiesLovis(Molecule molecule, int properties) throws Exception {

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
}
