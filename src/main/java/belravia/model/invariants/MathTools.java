/*
 * Small helpers: Standarize rescales a vector using Means and Statistics, and Truncate shortens a
 * number through BigDecimal.
 */
package belravia.model.invariants;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Helpers applied to the per-atom vectors before and after the invariants.
 */
public class MathTools {

    /**
     * Returns a new array with the z-scores (x - mean) / sd, sd being the population standard
     * deviation; the input is left as it is. A constant vector gives all zeros, and an empty one
     * an empty array. Example: {1, 3} gives {-1, 1}.
     */
    public static double[] Standarize(double[] x) throws Exception {
        int n = x.length;
        double[] z = new double[n];
        if (n == 0) {
            return z;
        }
        double mean = Means.ArithmeticMean(x);
        double sd = Statistics.StandardDeviation(x);
        for (int i = 0; i < n; i++) {
            // Without the sd == 0 test, a constant vector would give 0 / 0, that is NaN, in every
            // entry.
            z[i] = (sd == 0.0) ? 0.0 : (x[i] - mean) / sd;
        }
        return z;
    }

    /**
     * Cuts x to the given number of decimals without rounding: Truncate(1.2345679, 6) is 1.234567
     * and Truncate(-1.2345679, 6) is -1.234567. NaN and the infinities come back unchanged.
     */
    public static double Truncate(double x, int digits) {
        if (Double.isNaN(x) || Double.isInfinite(x)) {
            return x;
        }
        // BigDecimal.valueOf goes through the double's shortest decimal text, so a value printed
        // as 0.3 is cut as 0.3 and not as the binary value just below it.
        return BigDecimal.valueOf(x).setScale(digits, RoundingMode.DOWN).doubleValue();
    }
}
