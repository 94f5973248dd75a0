/*
 * Selects atom indices from a CDK molecule using two kinds of filter and returns them as a raw
 * list of Integer indices in the container's atom order. matchIndex keeps an atom when its
 * topological-distance histogram has at least one atom at every requested lag and the counts at
 * those lags add up to at least the cutoff. matchLocals keeps an atom that fits any of the
 * requested group codes 0 to 8. matchIndex_Locals runs the lag filter first and then the group
 * filter. The group predicates use data built once per call: bond-order vertex degrees, the
 * adjacency matrix and the list of atoms in bonds of order two or more.
 */
package belravia.model.locals;

import java.util.ArrayList;

import org.openscience.cdk.graph.matrix.AdjacencyMatrix;
import org.openscience.cdk.graph.matrix.ConnectionMatrix;
import org.openscience.cdk.graph.matrix.TopologicalMatrix;
import org.openscience.cdk.interfaces.IAtom;
import org.openscience.cdk.interfaces.IAtomContainer;

public class LagsK {

    /**
     * Each lagsk entry must lie between 0 and 8 because it indexes a nine-slot histogram; any
     * other value throws ArrayIndexOutOfBoundsException. If lagsk is empty, the sum stays 0, so
     * every atom matches when cutoff is 0 or less and no atom matches otherwise.
     */
    public static ArrayList matchIndex(IAtomContainer container, int[] lagsk, int cutoff) {

        int[][] distanceMatrix = TopologicalMatrix.getMatrix(container);
        // Atoms 9 or more bonds away are not counted, which is why the usable lags stop at 8.
        final int MAXK = 9;
        ArrayList matchedAtoms = new ArrayList();
        for (IAtom atom1 : container.atoms()) {
            int indexAtom1 = container.getAtomNumber(atom1);
            // Slot d counts the atoms exactly d bonds away, and slot 0 always holds the atom
            // itself. In a hydrogen-free C-C-O chain, the end carbon gets [1,1,1,0,...] and the
            // middle carbon gets [1,2,0,...].
            int[] countAtomsLagK = new int[MAXK];
            for (IAtom atom2 : container.atoms()) {
                int indexAtom2 = container.getAtomNumber(atom2);
                if (distanceMatrix[indexAtom1][indexAtom2] < MAXK) {
                    countAtomsLagK[distanceMatrix[indexAtom1][indexAtom2]]++;
                }
            }
            int count = 0;
            boolean flg = true;
            int f = lagsk.length;
            // A requested lag with zero atoms rejects the atom outright, whatever the sum. With
            // lagsk {1,2} and cutoff 2, the end carbon above sums 1+1=2 and matches, while the
            // middle carbon fails at lag 2.
            for (int i = 0; i < f; i++) {
                if (countAtomsLagK[lagsk[i]] <= 0) {
                    flg = false;
                    break;
                } else {
                    count += countAtomsLagK[lagsk[i]];
                }
            }
            if (count >= cutoff && flg == true) {
                matchedAtoms.add(indexAtom1);
            }
        }
        return matchedAtoms;
    }


    /**
     * Each atom that fits at least one code in grtype is listed once. Codes outside 0 to 8 match
     * nothing, and an empty grtype returns an empty list.
     */
    public static ArrayList matchLocals(IAtomContainer container, int[] grtype) {

        ArrayList matchedAtoms = new ArrayList();
        int[] vertexDegree = getVertexDegree(container);
        int[][] matxadj = AdjacencyMatrix.getMatrix(container);

        // vn holds, as decimal strings, the index of every atom at either end of a
        // connection-matrix entry of 2 or more; the find check stores each index only once. Only
        // the unsaturation test (code 6) reads it.
        double[][] connmxt = ConnectionMatrix.getMatrix(container);
        int lmady = connmxt.length;
        ArrayList vn = new ArrayList();
        for (int i = 0; i < lmady; i++) {
            for (int l = 0; l < lmady; l++) {
                if (connmxt[i][l] >= 2) {
                    if (!find("" + i, vn)) {
                        vn.add("" + i);
                    }
                    if (!find("" + l, vn)) {
                        vn.add("" + l);
                    }
                }
            }
        }

        for (IAtom atom1 : container.atoms()) {
            int indexAtom1 = container.getAtomNumber(atom1);

            int f = grtype.length;
            // Codes are tried in the order given. The first code that fits adds the atom, and the
            // break skips the remaining codes, so an atom that fits several codes is still added
            // only once.
            for (int i = 0; i < f; i++) {

                if (grtype[i] == 0) { //heteroatom

                    if (IsHeteroatoms(atom1)) {
                        matchedAtoms.add(indexAtom1);
                        break;
                    }
                }

                if (grtype[i] == 1) { //halogen
                    //F Cl Br I
                    if (IsHalogen(atom1)) {
                        matchedAtoms.add(indexAtom1);
                        break;
                    }
                }
                if (grtype[i] == 2) { //carbon atom
                    if (IsCarbon(atom1)) {
                        matchedAtoms.add(indexAtom1);
                        break;
                    }
                }
                if ((grtype[i]) == 3) {//H acceptor
                    // vertexDegree here is the bond-order sum from getVertexDegree, not the number
                    // of neighbours.
                    if (IsAcceptH(atom1, vertexDegree[indexAtom1])) {
                        matchedAtoms.add(indexAtom1);
                        break;
                    }
                }


                if ((grtype[i]) == 4) {//donorsH
                    if (IsDonorsH(container, atom1, vertexDegree[indexAtom1], indexAtom1, matxadj)) {
                        matchedAtoms.add(indexAtom1);
                        break;
                    }
                }

                if ((grtype[i]) == 5) {//methyl

                    if (IsMethylCarbon(container, atom1, vertexDegree[indexAtom1])) {
                        matchedAtoms.add(indexAtom1);
                        break;
                    }
                }

                if ((grtype[i]) == 6) {//insaturation
                    if (IsInsaturation(indexAtom1, vn)) {
                        matchedAtoms.add(indexAtom1);
                        break;
                    }
                }

                if ((grtype[i]) == 7) {//alifatic
                    if (IsAlifatic(atom1)) {
                        matchedAtoms.add(indexAtom1);
                        break;
                    }
                }

                if ((grtype[i]) == 8) {//aromatic
                    if (IsAromatic(atom1)) {
                        matchedAtoms.add(indexAtom1);
                        break;
                    }
                }

            }
        }
        return matchedAtoms;
    }

    /**
     * Runs the same lag test as matchIndex and applies the group codes of matchLocals only to
     * atoms that pass it. The result therefore holds exactly the atoms that both methods would
     * return for the same arguments, in container order.
     */
    public static ArrayList matchIndex_Locals(IAtomContainer container, int[] lagsk, int cutoff, int[] grtype) {

        int[][] distanceMatrix = TopologicalMatrix.getMatrix(container);
        final int MAXK = 9;
        ArrayList matchedAtoms = new ArrayList();

        int[] vertexDegree = getVertexDegree(container);
        int[][] matxadj = AdjacencyMatrix.getMatrix(container);

        double[][] connmxt = ConnectionMatrix.getMatrix(container);
        int lmady = connmxt.length;
        ArrayList vn = new ArrayList();
        for (int i = 0; i < lmady; i++) {
            for (int l = 0; l < lmady; l++) {
                if (connmxt[i][l] >= 2) {
                    if (!find("" + i, vn)) {
                        vn.add("" + i);
                    }
                    if (!find("" + l, vn)) {
                        vn.add("" + l);
                    }
                }
            }
        }

        for (IAtom atom1 : container.atoms()) {
            int indexAtom1 = container.getAtomNumber(atom1);
            int[] countAtomsLagK = new int[MAXK];
            for (IAtom atom2 : container.atoms()) {
                int indexAtom2 = container.getAtomNumber(atom2);
                if (distanceMatrix[indexAtom1][indexAtom2] < MAXK) {
                    countAtomsLagK[distanceMatrix[indexAtom1][indexAtom2]]++;
                }
            }
            int count = 0;
            boolean flg = true;
            int f = lagsk.length;
            for (int i = 0; i < f; i++) {
                if (countAtomsLagK[lagsk[i]] <= 0) {
                    flg = false;
                    break   ;
                } else {
                    count += countAtomsLagK[lagsk[i]];
                }
            }
            // Only atoms that have every lag present and reach the cutoff go on to the group-code
            // checks.
            if (count >= cutoff && flg == true) {


                // f is reused here for the number of codes, because the lag loop has finished with
                // it.
                f = grtype.length;
                for (int i = 0; i < f; i++) {

                    if (grtype[i] == 0) { //heteroatom

                        if (IsHeteroatoms(atom1)) {
                            matchedAtoms.add(indexAtom1);
                            break;
                        }
                    }

                    if (grtype[i] == 1) { //halogen
                        //F Cl Br I
                        if (IsHalogen(atom1)) {
                            matchedAtoms.add(indexAtom1);
                            break;
                        }
                    }
                    if (grtype[i] == 2) { //carbon atom
                        if (IsCarbon(atom1)) {
                            matchedAtoms.add(indexAtom1);
                            break;
                        }
                    }
                    if ((grtype[i]) == 3) {//H acceptor
                        if (IsAcceptH(atom1, vertexDegree[indexAtom1])) {
                            matchedAtoms.add(indexAtom1);
                            break;
                        }
                    }


                    if ((grtype[i]) == 4) {//donorsH
                        if (IsDonorsH(container, atom1, vertexDegree[indexAtom1], indexAtom1, matxadj)) {
                            matchedAtoms.add(indexAtom1);
                            break;
                        }
                    }

                    if ((grtype[i]) == 5) {//methyl

                        if (IsMethylCarbon(container, atom1, vertexDegree[indexAtom1])) {
                            matchedAtoms.add(indexAtom1);
                            break;
                        }
                    }

                    if ((grtype[i]) == 6) {//insaturation
                        if (IsInsaturation(indexAtom1, vn)) {
                            matchedAtoms.add(indexAtom1);
                            break;
                        }
                    }

                    if ((grtype[i]) == 7) {//alifatic
                        if (IsAlifatic(atom1)) {
                            matchedAtoms.add(indexAtom1);
                            break;
                        }
                    }

                    if ((grtype[i]) == 8) {//aromatic
                        if (IsAromatic(atom1)) {
                            matchedAtoms.add(indexAtom1);
                            break;
                        }
                    }

                }
            }
        }
        return matchedAtoms;
    }

    /**
     * Any symbol other than C or H counts, so halogens and every other element match as well.
     */
    private static boolean IsHeteroatoms(IAtom atom) {
        if ((!atom.getSymbol().equals("C")) && (!atom.getSymbol().equals("H"))) {
            return true;
        } else {
            return false;
        }
    }

    private static boolean IsHalogen(IAtom atom) {
        if ((atom.getSymbol().equals("F")) || (atom.getSymbol().equals("Cl")) ||
                (atom.getSymbol().equals("Br")) || (atom.getSymbol().equals("I"))){
            return true;
        } else {
            return false;
        }
    }
    private static boolean IsCarbon(IAtom atom) {
        if ((atom.getSymbol().equals("C"))) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * F, Cl, S, O and Br match at any degree. N matches only when its bond-order degree is 1, 2 or
     * 3, so an isolated N (degree 0) or an N with degree 4 is rejected.
     */
    private static boolean IsAcceptH(IAtom atom, int vertexDegree) {
        if ((atom.getSymbol().equals("F")) || (atom.getSymbol().equals("Cl")) || (atom.getSymbol().equals("S")) ||
                (atom.getSymbol().equals("O")) || (atom.getSymbol().equals("Br"))) {
            return true;
        } else if (((atom.getSymbol().equals("N")) && (vertexDegree == 1 || vertexDegree == 2 || vertexDegree == 3))) {
            return true;

        } else {
            return false;
        }
    }

    /**
     * N qualifies at bond-order degree 1 or 2. O qualifies only at degree 1 and only if no
     * neighbour is nitrogen, so an O bound to the rest of the molecule solely by an N-O single
     * bond is excluded.
     */
    private static boolean IsDonorsH(IAtomContainer container, IAtom atom, int vertexDegree, int indexAtom, int[][] matx) {
        if (((atom.getSymbol().equals("N")) && vertexDegree == 1) || ((atom.getSymbol().equals("N")) && vertexDegree == 2)) {
            return true;
        } else if (((atom.getSymbol().equals("O")) && vertexDegree == 1) && isNotNitrog(container, indexAtom, matx)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Delegates to MethylAtom, which accepts a carbon that has exactly one non-hydrogen neighbour
     * and either three hydrogen neighbours or a bond-order degree of 1.
     */
    private static boolean IsMethylCarbon(IAtomContainer container, IAtom atom, int vertexDegree){
        if(MethylAtom.isMethylAtom(container, atom, vertexDegree)){
            return true;
        }else{
            return false;
        }
    }

    /**
     * This is a membership test on the string list vn, so IndexAtom must be the same container
     * index that was used to build the list.
     */
    private static boolean IsInsaturation(int IndexAtom, ArrayList vn) {
        if (find("" + IndexAtom, vn)) {
            return true;

        } else {
            return false;
        }
    }

    /**
     * A new matcher is created on every call, and the result is whatever its matches method
     * returns for this single atom.
     */
    private static boolean IsAlifatic(IAtom atom) {
        AliphaticAtom aliph = new AliphaticAtom();
        if (aliph.matches(atom)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Like IsAlifatic, this builds a fresh matcher per atom and passes its answer straight
     * through.
     */
    private static boolean IsAromatic(IAtom atom) {
        AromaticAtom arom = new AromaticAtom();
        if (arom.matches(atom)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns false as soon as any atom adjacent to the given index is N. matx must be the
     * adjacency matrix, in which a nonzero entry means the two atoms are bonded.
     */
    private static boolean isNotNitrog(IAtomContainer container, int atom, int[][] matx) {
        for (IAtom atom1 : container.atoms()) {
            int indexAtom1 = container.getAtomNumber(atom1);

            if (matx[atom][indexAtom1] != 0 && container.getAtom(indexAtom1).getSymbol().equals("N")) {
                return false;
            }
        }
        return true;
    }

    /**
     * Compares c with every element using String.equals. Indices are always written as "" + int,
     * so each atom maps to exactly one string.
     */
    private static boolean find(String c, ArrayList d) {
        int f = d.size();
        for (int i = 0; i < f; i++) {
            if (c.equals((String) d.get(i))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sums each row of the connection matrix, so a double bond adds 2 and a triple bond adds 3.
     * Each entry is cast to int before it is added, which drops any fractional part. For example,
     * a carbonyl O bonded only through C=O gets a degree of 2, and a nitrile N gets 3.
     */
    private static int[] getVertexDegree(IAtomContainer container) {
        int[] atomDegree = new int[container.getAtomCount()];
        double[][] a = ConnectionMatrix.getMatrix(container);
        for (IAtom atom1 : container.atoms()) {
            int index1 = container.getAtomNumber(atom1);
            for (IAtom atom2 : container.atoms()) {
                int index2 = container.getAtomNumber(atom2);
                atomDegree[index1] += (int) a[index1][index2];
            }
        }
        return atomDegree;
    }


}
