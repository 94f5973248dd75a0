/*
 * Enumerates the simple paths between pairs of terminal heavy atoms and encodes each path as a
 * string of atom indices. Terminal atoms are chosen either by neighbour count alone or by an
 * element filter given as type codes. getSubgraphs then calls PathTools.getAllPaths for each
 * unordered pair of them. The filtered overload also keeps only the paths whose bond count is
 * listed in order. Indices refer to the hydrogen-stripped container built inside each getSubgraphs
 * call.
 */
package belravia.model.events;

import java.util.ArrayList;
import java.util.List;

import org.openscience.cdk.graph.PathTools;
import org.openscience.cdk.graph.matrix.AdjacencyMatrix;
import org.openscience.cdk.graph.matrix.ConnectionMatrix;
import org.openscience.cdk.interfaces.IAtom;
import org.openscience.cdk.interfaces.IAtomContainer;
import org.openscience.cdk.tools.manipulator.AtomContainerManipulator;

public class TerminalPath {

    /**
     * An atom counts as terminal when it has fewer than two neighbours, so isolated atoms with
     * zero neighbours are included along with chain ends.
     */
    private static ArrayList getTerminalAtoms(IAtomContainer iAtomC) {

        ArrayList term = new ArrayList();
        for (IAtom atom : iAtomC.atoms()) {
            int connectedAtoms = iAtomC.getConnectedAtomsCount(atom);
            if (connectedAtoms < 2) {
                term.add(atom);
            }
        }
        return term;
    }

    private static double[] vertexDegre(IAtomContainer container) {

        double[] atomDegree = new double[container.getAtomCount()];

        double[][] matrix = ConnectionMatrix.getMatrix(container);

        for (IAtom atom1 : container.atoms()) {
            int index1 = container.getAtomNumber(atom1);

            for (IAtom atom2 : container.atoms()) {
                int index2 = container.getAtomNumber(atom2);
                atomDegree[index1] += matrix[index1][index2];
            }
        }
        return atomDegree;
    }

    /**
     * Sums each adjacency-matrix row, which gives each atom's neighbour count stored by atom
     * index; for example, a middle chain carbon scores 2.0.
     */
    private static double[] vertexAdjacency(IAtomContainer container) {

        double[] atomDegree = new double[container.getAtomCount()];

        int[][] matrix = AdjacencyMatrix.getMatrix(container);

        for (IAtom atom1 : container.atoms()) {
            int index1 = container.getAtomNumber(atom1);

            for (IAtom atom2 : container.atoms()) {
                int index2 = container.getAtomNumber(atom2);
                atomDegree[index1] += matrix[index1][index2];
            }
        }
        return atomDegree;
    }

    private static ArrayList getTerminalAtoms(IAtomContainer iAtomC, int[] type) {

        ArrayList term = new ArrayList();
        double[] veDegree = vertexAdjacency(iAtomC);
    

        for (IAtom atom : iAtomC.atoms()) {

            int index = iAtomC.getAtomNumber(atom);

            for (int option : type) {
                switch (option) {

                    case 0:
                        //carbon
                        if ((atom.getSymbol().equalsIgnoreCase("C")) && (veDegree[index] < 2.0)) {
                                term.add(atom);
                        }
                        break;

                    case 1:
                        //Oxigen
                        if ((atom.getSymbol().equalsIgnoreCase("O")) && (veDegree[index] < 2.0)) {
                            term.add(atom);
                        }
                        break;

                    case 2:

                        //Nitrogen
                        if ((atom.getSymbol().equalsIgnoreCase("N")) && (veDegree[index] < 2.0)) {
                            term.add(atom);
                        }
                        break;

                    case 3:
                        //Sulfur
                        if ((atom.getSymbol().equalsIgnoreCase("S")) && (veDegree[index] < 2.0)) {
                            term.add(atom);
                        }
                        break;

                    case 4:
                        //Halogens
                        if (atom.getSymbol().equalsIgnoreCase("F") || atom.getSymbol().equalsIgnoreCase("Cl")
                                || atom.getSymbol().equalsIgnoreCase("I") || atom.getSymbol().equalsIgnoreCase("Br")) {
                            term.add(atom);
                        }
                        break;
                }
            }
        }
        return term;
    }

    public static ArrayList getSubgraphs(IAtomContainer iAtomC) {

        IAtomContainer iatomc = AtomContainerManipulator.removeHydrogens(iAtomC);
        ArrayList aTerm = getTerminalAtoms(iatomc);

        ArrayList paths = new ArrayList();

        int aTermsize = aTerm.size();
        for (int i = 0; i < aTermsize; i++) {
            for (int j = i + 1; j < aTermsize; j++) {

                // Pairs use j > i, so paths are searched only from the lower-listed atom of each
                // pair toward the other.
                List<List<IAtom>> p = PathTools.getAllPaths(iatomc, (IAtom) aTerm.get(i), (IAtom) aTerm.get(j));

                for (List<IAtom> latom : p) {
                    // Each index is followed by a space, which leaves a trailing space, as in "0 1
                    // 2 "; String.split drops the trailing empty token, so readers still count
                    // three indices.
                    String pa = "";
                    for (IAtom at : latom) {
                        int iAt = iatomc.getAtomNumber(at);
                        pa += iAt + " ";
                    }
                    paths.add(pa);
                }
            }
        }

        return paths;
    }
    
    public static ArrayList getSubgraphs(IAtomContainer iAtomC, int[] order, int[] type) {

        IAtomContainer iatomc = AtomContainerManipulator.removeHydrogens(iAtomC);
        ArrayList aTerm = getTerminalAtoms(iatomc, type);

        ArrayList paths = new ArrayList();

        int aTermsize = aTerm.size();
        for (int i = 0; i < aTermsize; i++) {
            for (int j = i + 1; j < aTermsize; j++) {

                List<List<IAtom>> p = PathTools.getAllPaths(iatomc, (IAtom) aTerm.get(i), (IAtom) aTerm.get(j));

                for (List<IAtom> latom : p) {
                    // A path list holds atoms, so length + 1 atoms means length bonds. For
                    // example, order {2} keeps "0 1 2 " and drops "0 1 ". A value repeated in
                    // order adds the path again.
                    for (int length : order)  {
                         if (latom.size() == length + 1) 
                            {
                                String pa = "";
                                for (IAtom at : latom) {
                                    int iAt = iatomc.getAtomNumber(at);
                                    pa += iAt + " ";
                                }
                                paths.add(pa);
                            }
                    }
                }
            }
        }

        return paths;
    }
}
