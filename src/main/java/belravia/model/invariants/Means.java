/*
 * Reduces a vector to one central value. ArithmeticMean is also the mean that Statistics and
 * MathTools build on, PotentialMean covers the power means through its exponent, and
 * GeometricMeanBigNumber works through a BigDecimal product and logarithms and returns text. Each
 * member checks for the empty vector itself, before any division by the length.
 */
package belravia.model.invariants;

import java.math.BigDecimal;
import java.math.MathContext;

/**
 * Means of a per-atom vector. An empty vector (a local set with no atoms) has no mean: every
 * member throws, and the callers write their failure placeholder.
 */
public class Means {

    /**
     * Sum divided by the length: {1, 2, 3, 4} gives 2.5.
     */
    public static double ArithmeticMean(double[] x) throws Exception {
        if (x.length == 0) {
            throw new Exception("Empty vector");
        }
        double sum = 0.0;
        for (double xi : x) {
            sum += xi;
        }
        return sum / x.length;
    }

    /**
     * Power mean ((1/n) sum x^p)^(1/p): p = 2 quadratic, 3 cubic, -1 harmonic. Example: {1, 2, 3,
     * 4} gives 2.738612, 2.924017 and 1.92.
     */
    public static double PotentialMean(double[] x, int p) throws Exception {
        if (x.length == 0) {
            throw new Exception("Empty vector");
        }
        double sum = 0.0;
        for (double xi : x) {
            sum += Math.pow(xi, p);
        }
        // With p = -1, a zero entry makes Math.pow(0, -1) infinite, and infinity to the power -1
        // is 0, so the harmonic mean of {0, 1} comes out as 0.
        return Math.pow(sum / x.length, 1.0 / p);
    }

    /**
     * Geometric mean (product x)^(1/n), the product kept as a BigDecimal so that long vectors do
     * not overflow. Returned as text truncated to 6 decimals, with no trailing space. A zero gives
     * "0.0"; a negative product gives the negative root for odd n and "NaN" for even n. Example:
     * {1, 2, 3, 4} gives "2.213363".
     */
    public static String GeometricMeanBigNumber(double[] x) throws Exception {
        int n = x.length;
        if (n == 0) {
            throw new Exception("Empty vector");
        }
        BigDecimal product = BigDecimal.ONE;
        for (double xi : x) {
            // DECIMAL128 rounds each product to 34 significant digits, so a long vector gives a
            // rounded product; BigDecimal's wide exponent range is what keeps it from overflowing.
            product = product.multiply(BigDecimal.valueOf(xi), MathContext.DECIMAL128);
        }
        if (product.signum() == 0) {
            return "0.0";
        }
        // ln(product) = ln(unscaled) - scale * ln(10), with the unscaled part cut to 17 digits so
        // that it fits a double.
        BigDecimal p = product.abs().round(new MathContext(17));
        // For {1, 2, 3, 4}, each valueOf has scale 1, so the product is 24.0000 with unscaled
        // 240000 and scale 4. Then ln(240000) - 4 ln 10 = ln 24, and exp(ln 24 / 4) = 2.213363.
        // For a huge product the rounding leaves at most 17 digits, with a scale that may be
        // negative, so the unscaled part always fits a double.
        double ln = Math.log(p.unscaledValue().doubleValue()) - p.scale() * Math.log(10.0);
        double g = Math.exp(ln / n);
        if (product.signum() < 0) {
            // {-2, 4} has product -8 and even n, so it gives NaN; {-8} gives -8.
            g = (n % 2 == 1) ? -g : Double.NaN;
        }
        // Concatenation uses Double.toString, so a whole result such as 2 prints as "2.0".
        return MathTools.Truncate(g, 6) + "";
    }
}
