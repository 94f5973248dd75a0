/*
 * Two magnitudes of a vector; PenroseSize reuses the p = 1 Minkowski sum, so both read the entries
 * as absolute values.
 */
package belravia.model.invariants;

/**
 * Norms of a per-atom vector, seen as its distance from the origin.
 */
public class Norms {

    /**
     * Minkowski norm (sum |x|^p)^(1/p): p = 1 Manhattan, 2 Euclidean, 3 Minkowski. An empty
     * vector gives 0. Example: {3, -4} gives 7, 5 and 4.497941 for p = 1, 2, 3.
     */
    public static double MinkoskyDistance(double[] x, int p) {
        double sum = 0.0;
        for (double xi : x) {
            sum += Math.pow(Math.abs(xi), p);
        }
        return Math.pow(sum, 1.0 / p);
    }

    /**
     * Penrose size distance from the origin, sum |x| / sqrt(n). Example: {1, 2, 3, 4} gives 5.
     * An empty vector has no size and throws.
     */
    public static double PenroseSize(double[] x) throws Exception {
        if (x.length == 0) {
            throw new Exception("Empty vector");
        }
        // The empty check has to come first, because with no entries the expression would be 0 /
        // sqrt(0), which is NaN.
        return MinkoskyDistance(x, 1) / Math.sqrt(x.length);
    }
}
