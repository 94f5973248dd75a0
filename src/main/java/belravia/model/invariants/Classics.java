/*
 * Derives atom-level descriptor vectors from one per-atom weight vector. Autocorrelation,
 * Gravitational and TotalSumLagK share one shape: they fetch the topological distance matrix, scan
 * every ordered atom pair (i, j) and let isAtLag decide which pairs add to row i, so they differ
 * only in the term added. ElectroTopologicalState also reads the matrix, IvanciucBalaban walks the
 * bonds instead, KierHall hands the vector to AllKierHall once per fragment order, and the
 * information members reduce the vector to shares of its total. No state is kept between calls,
 * since every call recomputes its matrix and sums from its arguments.
 */
package belravia.model.invariants;

import java.util.Vector;

import org.openscience.cdk.graph.matrix.TopologicalMatrix;
import org.openscience.cdk.interfaces.IAtomContainer;
import org.openscience.cdk.interfaces.IBond;

import belravia.model.algorithms.gtstaf.ShannonEntropy;
import belravia.model.algorithms.kierhall.AllKierHall;
import belravia.model.algorithms.tools.mathTools;

/**
 * Classical descriptors built from a per-atom vector w, w[i] belonging to atom i of the molecule,
 * with topological distances d(i,j) counted in bonds. The lagged ones (Autocorrelation,
 * Gravitational, TotalSumLagK) give one value per atom i from the atoms j at distance k from i;
 * lag 0 is their total, taken over every other atom j. A w shorter than the atom count throws.
 * The boolean parameter is true at every call site and changes nothing here. Examples are for
 * butane (atoms 0-1-2-3) with w = {1, 2, 3, 4}.
 */
public class Classics {

    /**
     * Moreau-Broto terms: sum over j at distance k of w[i] w[j]. Lag 1 gives {2, 8, 18, 12}, lag 0
     * {9, 16, 21, 24}.
     */
    public static double[] Autocorrelation(double[] w, IAtomContainer mol, int k, boolean b) {
        // d[i][i] is 0, and isAtLag needs d > 0 for lag 0 and d == k otherwise, so for any lag of
        // 0 or more an atom is never paired with itself.
        int[][] d = TopologicalMatrix.getMatrix(mol);
        int n = mol.getAtomCount();
        double[] ac = new double[n];
        for (int i = 0; i < n; i++) {
            for (int j = 0; j < n; j++) {
                // Atom 1 of butane at lag 1 has neighbours 0 and 2, giving 2 x 1 + 2 x 3 = 8.
                if (isAtLag(d[i][j], k)) {
                    ac[i] += w[i] * w[j];
                }
            }
        }
        return ac;
    }

    /**
     * Gravitational terms: sum over j at distance k of w[i] w[j] / d(i,j)^2. Lag 1 equals the
     * autocorrelation; lag 0 gives 1 (2 + 3/4 + 4/9) = 3.194444 for atom 0.
     */
    public static double[] Gravitational(double[] w, IAtomContainer mol, int k, boolean b) {
        int[][] d = TopologicalMatrix.getMatrix(mol);
        int n = mol.getAtomCount();
        double[] gi = new double[n];
        for (int i = 0; i < n; i++) {
            for (int j = 0; j < n; j++) {
                if (isAtLag(d[i][j], k)) {
                    // The cast makes the square a double before the division, and because every
                    // lag of 0 or more admits only d > 0 the divisor is never 0; atom 0 at lag 2
                    // gives 1 x 3 / 4 = 0.75.
                    gi[i] += w[i] * w[j] / ((double) d[i][j] * d[i][j]);
                }
            }
        }
        return gi;
    }

    /**
     * Total sums: sum over j at distance k of w[i] + w[j]. Lag 1 gives {3, 8, 12, 7}, lag 0
     * {12, 14, 16, 18}.
     */
    public static double[] TotalSumLagK(double[] w, IAtomContainer mol, int k, boolean b) {
        int[][] d = TopologicalMatrix.getMatrix(mol);
        int n = mol.getAtomCount();
        double[] ts = new double[n];
        for (int i = 0; i < n; i++) {
            for (int j = 0; j < n; j++) {
                if (isAtLag(d[i][j], k)) {
                    // Atom 1 at lag 1 gives (2 + 1) + (2 + 3) = 8; each pair adds both weights, so
                    // row i grows by w[i] once per atom at the lag.
                    ts[i] += w[i] + w[j];
                }
            }
        }
        return ts;
    }

    /**
     * Seven groups of Kier-Hall terms 1/sqrt(product of w over the fragment), one String per
     * fragment: the subgraphs of orders 1 to 6, then all subgraphs of orders 0 to 7 (the total).
     * The fragments come from AllKierHall.calculate over the heavy atoms.
     */
    public static Vector[] KierHall(double[] w, IAtomContainer mol, boolean b) throws Exception {
        Vector[] kh = new Vector[7];
        for (int order = 1; order <= 6; order++) {
            kh[order - 1] = AllKierHall.calculate(mol, w, order);
        }
        kh[6] = AllKierHall.calculate(mol, w, 8);
        // The nulls are checked only after all seven calls, so a single null discards the other
        // results and the caller gets one exception instead of a partly filled array.
        for (Vector v : kh) {
            if (v == null) {
                throw new Exception("Kier-Hall fragments could not be built");
            }
        }
        return kh;
    }

    /**
     * The terms -p log2 p, p = w[i] / sum w; a p of zero or below gives 0. {1, 1} gives {0.5, 0.5}.
     */
    public static double[] MeanInformation(double[] w) {
        int n = w.length;
        double W = 0.0;
        for (double wi : w) {
            W += wi;
        }
        double[] mi = new double[n];
        for (int i = 0; i < n; i++) {
            // For {1, 3}, W = 4 and p = 0.25 and 0.75, giving 0.5 and 0.311278; the shares add to
            // 1 whenever W is not 0.
            double p = w[i] / W;
            mi[i] = -p * mathTools.Log2(p);
        }
        return mi;
    }

    /**
     * W log2 W - sum w log2 w, W = sum w: {1, 1} gives 2.
     */
    public static double TotalInformation(double[] w) {
        return ShannonEntropy.negentropy(w);
    }

    /**
     * TotalInformation / (W log2 W), 0 when W log2 W is 0: {1, 1} gives 1.
     */
    public static double StandarizedInformation(double[] w) {
        return ShannonEntropy.StandShannon(w);
    }

    /**
     * Electrotopological states S[i] = I[i] + sum over j < n of (I[i] - I[j]) / (d(i,j) + 1)^2.
     */
    public static double[] ElectroTopologicalState(double[] I, int n, IAtomContainer mol, boolean b) {
        int[][] d = TopologicalMatrix.getMatrix(mol);
        double[] S = new double[n];
        for (int i = 0; i < n; i++) {
            double sum = 0.0;
            for (int j = 0; j < n; j++) {
                sum += (I[i] - I[j]) / Math.pow(d[i][j] + 1, 2);
            }
            S[i] = I[i] + sum;
        }
        return S;
    }

    /**
     * Balaban-type terms with w in place of the distance sums: M / (mu + 1) times the sum over the
     * atoms j bonded to i of (w[i] w[j])^(-1/2), M bonds, mu = M - n + 1 rings. Butane gives
     * 3 / 1 x 1/sqrt(2) = 2.121320 for atom 0.
     */
    public static double[] IvanciucBalaban(double[] w, IAtomContainer mol, boolean b) {
        int n = mol.getAtomCount();
        int M = mol.getBondCount();
        // Ring count for a connected molecule: butane gives 3 - 4 + 1 = 0, and the six ring
        // carbons of benzene give 6 - 6 + 1 = 1.
        int mu = M - n + 1;
        double[] ib = new double[n];
        for (IBond bond : mol.bonds()) {
            int i = mol.indexOf(bond.getBegin());
            int j = mol.indexOf(bond.getEnd());
            double term = 1.0 / Math.sqrt(w[i] * w[j]);
            // Each bond adds its term to both end atoms, so atom 1 of butane collects 1/sqrt(2) +
            // 1/sqrt(6) = 1.115355, which becomes 3.346065 after scaling.
            ib[i] += term;
            ib[j] += term;
        }
        for (int i = 0; i < n; i++) {
            ib[i] *= (double) M / (mu + 1);
        }
        return ib;
    }

    /**
     * True when a distance d belongs to lag k: d equals k, or for k = 0 any other atom (d > 0).
     */
    private static boolean isAtLag(int d, int k) {
        return (k == 0) ? d > 0 : d == k;
    }
}
