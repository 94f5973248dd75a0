/*
 * getSubgraphQuantum first records each bond's two atom indices. Then, for every q in order, it
 * walks all q-combinations of bond indices in lexicographic order and passes each one to addParts.
 * addParts rebuilds a union-find over the remaining bonds and appends the resulting parts, as
 * strings, to the shared list. C(bondCount, q) removals are tried for each q, and the MAX_SUBG
 * check after each removal can end the whole call early.
 */
package belravia.model.events.quantum;

import java.util.ArrayList;

import org.openscience.cdk.interfaces.IAtomContainer;
import org.openscience.cdk.interfaces.IBond;

/**
 * "Edge (Quantum) remove" events, read as follows. For each q in order (the window offers 1 to 4),
 * every way of removing q bonds of the molecule is tried; when the bonds left split the molecule,
 * each connected part is one event. A removal that leaves the molecule in one piece adds nothing,
 * and a part reached through several removals is listed once for each of them. Parts of one
 * removal follow their lowest atom, and each is written as VertexPath and TerminalPath write
 * theirs: its 0-based atom indices in ascending order, each followed by a space ("0 1 "). Indices
 * are those of the container as given, hydrogens included when the caller kept them.
 */
public class Quantum {

    /**
     * The list stops growing once it holds more than MAX_SUBG events: gtstafMain rejects such a
     * molecule and divatiMain keeps the first MAX_SUBG, so the rest need not be built.
     */
    private static int MAX_SUBG = 100000;

    /**
     * An order entry below 0 or above the bond count is skipped. q = 0 tries only the empty
     * removal, which adds parts only when the molecule is already in pieces. The list is raw and
     * holds Strings.
     */
    public static ArrayList getSubgraphQuantum(IAtomContainer iatomc, int[] order) {

        ArrayList subg = new ArrayList();
        int bondCount = iatomc.getBondCount();
        int atomCount = iatomc.getAtomCount();
        int[][] ends = new int[bondCount][2];
        for (int b = 0; b < bondCount; b++) {
            IBond bond = iatomc.getBond(b);
            // indexOf gives positions in the container, so the parts use the container's own atom
            // numbering.
            ends[b][0] = iatomc.indexOf(bond.getBegin());
            ends[b][1] = iatomc.indexOf(bond.getEnd());
        }

        for (int q : order) {
            if (q < 0 || q > bondCount) {
                continue;
            }
            // removed holds the q bonds taken out, in increasing order, starting from the first q.
            int[] removed = new int[q];
            for (int i = 0; i < q; i++) {
                removed[i] = i;
            }
            while (true) {
                addParts(subg, atomCount, ends, removed);
                // The check runs after each removal, so the list can exceed MAX_SUBG by that
                // removal's parts; later q values are then never tried.
                if (subg.size() > MAX_SUBG) {
                    return subg;
                }
                int i = q - 1;
                // Finds the rightmost position that can still grow; position i is at its limit
                // when it equals bondCount - q + i. With bondCount 4 and q 2, the sequence is
                // [0,1], [0,2], [0,3], [1,2], [1,3], [2,3], after which i falls below 0.
                while (i >= 0 && removed[i] == bondCount - q + i) {
                    i--;
                }
                if (i < 0) {
                    break;
                }
                removed[i]++;
                // Resets the positions after i to the smallest increasing values, keeping the
                // combination sorted.
                for (int j = i + 1; j < q; j++) {
                    removed[j] = removed[j - 1] + 1;
                }
            }
        }
        return subg;
    }

    /**
     * Joins the atoms over every bond not in removed and, when that leaves more than one part,
     * adds each part to subg.
     */
    private static void addParts(ArrayList subg, int atomCount, int[][] ends, int[] removed) {

        // part is a union-find forest in which every atom starts as its own root.
        int[] part = new int[atomCount];
        for (int a = 0; a < atomCount; a++) {
            part[a] = a;
        }
        int r = 0;
        for (int b = 0; b < ends.length; b++) {
            // removed is sorted, so a single pointer moving with b meets each removed bond exactly
            // once.
            if (r < removed.length && removed[r] == b) {
                r++;
                continue;
            }
            int p1 = root(part, ends[b][0]);
            int p2 = root(part, ends[b][1]);
            // The larger root is hung under the smaller, so every root stays the lowest atom of
            // its part; when p1 equals p2 nothing changes.
            part[Math.max(p1, p2)] = Math.min(p1, p2);
        }

        // A part's root is its lowest atom, so the atoms are grouped under the roots in order.
        String[] parts = new String[atomCount];
        int count = 0;
        for (int a = 0; a < atomCount; a++) {
            int p = root(part, a);
            // Atoms are visited in ascending order, so each string lists its atoms in ascending
            // order.
            if (parts[p] == null) {
                parts[p] = "";
                count++;
            }
            parts[p] += a + " ";
        }
        // For propane's heavy atoms with bond 0-1 removed, the parts are "0 " and "1 2 ", added in
        // that order.
        if (count > 1) {
            for (String p : parts) {
                if (p != null) {
                    subg.add(p);
                }
            }
        }
    }

    /**
     * Follows parent links until it reaches an atom that is its own parent.
     */
    private static int root(int[] part, int a) {
        while (part[a] != a) {
            a = part[a];
        }
        return a;
    }
}
