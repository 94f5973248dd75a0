/*
 * Computes -p*Log2(p) style entropy terms from the diagonal of a two-index array, and whole-vector
 * scores from a frequency or magnitude vector, returning 0.0 where a divisor is zero or NaN.
 */
package belravia.model.algorithms.gtstaf;

import belravia.model.algorithms.tools.mathTools;

public class ShannonEntropy {

    /**
     * Copies the diagonal of F; off-diagonal entries are never read.
     */
    public static double[] frecuency(double[][] F) {
        int lrow = F.length;
        double tlovi[] = new double[lrow];
        for (int i = 0; i < lrow; i++) {
            tlovi[i] = F[i][i];
        }
        return tlovi;
    }

    public static double[] entropy2ples(
            double[][] F,
            boolean isWeigthed,
            double[] weigth) {
        int lrow = F.length;
        double lovi[] = new double[lrow];
        double tlovi[] = new double[lrow];

        for (int i = 0; i < lrow; i++) {
            tlovi[i] = F[i][i];
        }

        double p = 0.0;
        for (int i = 0; i < lrow; i++) {
            p = tlovi[i];
            // Diagonal values are used as given, without normalising, before the optional weight
            // is applied.
            lovi[i] = -p * mathTools.Log2(p);
            if (isWeigthed) {
                lovi[i] *= weigth[i];
            }
        }
        
        return lovi;
    }

    public static double negentropy(double f[]) {
        double Ft = 0.0, sum = 0.0;
        int n = f.length;
        for (int i = 0; i < n; i++) {
            Ft += f[i];
            sum += f[i] * mathTools.Log2(f[i]);
        }
        return Ft * mathTools.Log2(Ft) - sum;
    }

    /**
     * Divides negentropy by Ft*Log2(Ft), summing the total a second time; a zero or NaN product
     * fails both comparisons and returns 0.0.
     */
    public static double StandShannon(double f[]) {
        int n = f.length;
        double negen = ShannonEntropy.negentropy(f);
        double Ft = 0.0;
        for (int i = 0; i < n; i++) {
            Ft += f[i];
        }
        double result = Ft * mathTools.Log2(Ft);
        if (result > 0.0 || result < 0.0) {
            return (negen / result);
        } else {
            return 0.0;
        }
    }

    public static double StandShannonMagnitude(double w[]) {
        int n = w.length;
        double Wt = 0.0;
        double ImM = 0.0;
        for (int i = 0; i < n; i++) {
            Wt += w[i];
        }
        for (int i = 0; i < n; i++) {
            // Each value becomes a fraction of Wt, and the sum of q*Log2(q) is divided by
            // Log2(Wt). Example: w = {1, 3} gives fractions 0.25 and 0.75.
            ImM += (w[i] / Wt) * mathTools.Log2(w[i] / Wt);
        }
        double log2Wt = mathTools.Log2(Wt);
        return (log2Wt > 0.0 || log2Wt < 0.0) ? ImM / log2Wt : 0.0;
    }
}
