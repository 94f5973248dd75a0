package belravia.model.algorithms.gtstaf;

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
import belravia.model.properties.CDKLovisProperties;

public class gtstafMain {

    private boolean hIncluded = false;          // Hidrogenos implicitos-explicitos
    private int[] type = {0, 1, 2};
    private boolean isWeigth = false;

    /**
     * Check compound, keep the larger fragment, atom typing, aromaticity,
     * hydrogen handling and covalent radii; Markush structures are rejected.
     */
    private IAtomContainer checkAndCleanMolecule(IAtomContainer molecule) throws CDKException {

        if (!ConnectivityChecker.isConnected(molecule)) {

            IMoleculeSet fragments = ConnectivityChecker.partitionIntoMolecules(molecule);
            // Only one- or two-fragment inputs go on; with two fragments (such as a salt) only the
            // larger is kept.
            if (fragments.getMoleculeCount() > 2) {
                throw new CDKException("More than 2 components. Skipped");
            }
            /* To check salt */
            IMolecule frag1 = fragments.getMolecule(0);
            IMolecule frag2 = fragments.getMolecule(1);

            // On equal atom counts the second fragment is kept.
            if (frag1.getAtomCount() > frag2.getAtomCount()) {
                molecule = frag1;
            } else {
                molecule = frag2;
            }
        }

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
            // Implicit hydrogens are added first so the conversion below has counts to turn into
            // explicit atoms.
            CDKHydrogenAdder adder = CDKHydrogenAdder.getInstance(molecule.getBuilder());
            adder.addImplicitHydrogens(molecule);

            AtomContainerManipulator.convertImplicitToExplicitHydrogens(molecule);
            /* Set Hydrogen atoms Counts*/
            setHydrogenAtoms(molecule);

        } else {
            // removeHydrogens returns a new container, so the result has to be reassigned.
            molecule = AtomContainerManipulator.removeHydrogens(molecule);
        }

        // Assign the covalent radius to every atom of the molecule.
        AtomTypeFactory factory;
        boolean isMarkush = false;
        try {
            factory = AtomTypeFactory.getInstance(
                    "org/openscience/cdk/config/data/jmol_atomtypes.txt",
                    molecule.getBuilder()
            );

        } catch (Exception ex) {
            throw new CDKException("I/O Error in Covalent Radius Caculation" + ex.toString());
        }

        // The loop stops at the first "R" atom, so atoms before it already have a radius when the
        // Markush exception is thrown.
        for (IAtom atom : molecule.atoms()) {
            if (atom.getSymbol().equals("R")) {
                isMarkush = true;
                break;
            }
            String symbol = atom.getSymbol();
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
     * Sets each heavy atom's hydrogen count to its number of explicit H neighbours, replacing any
     * earlier value; H atoms keep their own count.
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
                container.getAtom(i).setHydrogenCount(hCounter);

            }
        }

        return container;
    }

    /*Lovis Properties Calculation*/
    private ArrayList propertiesLovis(Molecule molecule, int opt) throws Exception {
        /* Inicialization */
        ArrayList listproperties = new ArrayList();
        int atomCount = molecule.getAtomCount();
        int[] vdegree = this.getVertexDegree(molecule);
        ArrayList listI = new ArrayList();
        double[] lovis = new double[0];
        // Every option but 0 marks the descriptor as weighted.
        this.isWeigth = true;

        /*Properties Calculation */
        if (opt == 0) {
            // Option 0 gives a unit weight per atom and is the only case not divided by vertex
            // degree.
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
            listI = CDKLovisProperties.Ivanciuc(molecule);
        } else if (opt == 23) {
            listI = CDKLovisProperties.DistaceCount(molecule);
        }

        if (opt == 0) {
            listproperties.add(lovis);

        } else if (opt >= 1 && opt < 22) {
            for (int j = 0; j < atomCount; j++) {
                lovis[j] = lovis[j] / (double) vdegree[j];
            }

            listproperties.add(lovis);
        } else {
            // Options 22 and 23 can give several arrays, each divided the same way; an option that
            // fills neither lovis nor listI gives an empty result list.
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
        int[] atomDegree = new int[container.getAtomCount()];
        // Entries are bond order values, so a double bond adds 2 to each end atom's degree.
        double[][] connectionMatrix = ConnectionMatrix.getMatrix(container);
        for (IAtom atom1 : container.atoms()) {
            int index1 = container.getAtomNumber(atom1);
            for (IAtom atom2 : container.atoms()) {
                int index2 = container.getAtomNumber(atom2);
                // Each entry is cast to int before summing, so a fractional entry is truncated.
                atomDegree[index1] = atomDegree[index1] + (int) connectionMatrix[index1][index2];
            }
        }

        return atomDegree;
    }

    /**
     * One row per subgraph string of space-separated atom indices with an optional "-weight", e.g.
     * "0 2 5-0.5" sets columns 0, 2 and 5 of that row to 0.5.
     */
    private double[][] getIncidenceMatrix(IAtomContainer container, ArrayList subgraph) throws Throwable {

        int subGcount = subgraph.size();
        int atomCount = container.getAtomCount();
        double[][] Q = new double[subGcount][atomCount];
        int count = 0;

        for (Object sub : subgraph) {
            String str = sub.toString();
            String str1[] = str.split("-");
            if (str1.length == 1) {
                String st[] = str1[0].split(" ");

                for (String index : st) {
                    // A non-numeric token or an index of atomCount or more throws.
                    Q[count][Integer.parseInt(index)] = 1.0;
                }

            } else if (str1.length == 2) {
                String st[] = str1[0].split(" ");
                for (String index : st) {
                    Q[count][Integer.parseInt(index)] = Double.parseDouble(str1[1]);
                }
            }
            // The row index advances even when a string has more than one "-", leaving that row
            // all zeros.
            count++;
        }

        return Q;

    }

}
