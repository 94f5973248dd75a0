/*
 * Moment recomputes the mean on every call and underlies Variance, StandardDeviation, Skewness and
 * Kurtosis; VariationCoefficient and MathTools.Standarize build on those. Percentil and I50 work
 * on a sorted copy, while XMax, XMin and Range scan the vector directly. The empty-vector
 * exception comes either from ArithmeticMean inside Moment or from the explicit length checks.
 */
package belravia.model.invariants;

import java.util.Arrays;

/**
 * Statistics of a per-atom vector, taken as the whole population (divisor n). An empty vector
 * throws from every member, and the callers write their failure placeholder. Examples are for
 * {1, 2, 3, 4}.
 */
public class Statistics {

    /**
     * Population variance, sum (x - mean)^2 / n: 1.25.
     */
    public static double Variance(double[] x) throws Exception {
        return Moment(x, 2);
    }

    /**
     * Square root of Variance: 1.118034.
     */
    public static double StandardDeviation(double[] x) throws Exception {
        return Math.sqrt(Variance(x));
    }

    /**
     * m3 / m2^(3/2), m being the central moments: 0 for a symmetric vector.
     */
    public static double Skewness(double[] x) throws Exception {
        // A constant vector has m2 = 0, so Skewness and Kurtosis both come out as 0 / 0, which is
        // NaN.
        return Moment(x, 3) / Math.pow(Moment(x, 2), 1.5);
    }

    /**
     * m4 / m2^2 (3 for a normal distribution, not the excess over it): 1.64.
     */
    public static double Kurtosis(double[] x) throws Exception {
        // For {1, 2, 3, 4}, deviations of ±1.5 and ±0.5 give m4 = 2.5625 and m2 = 1.25, so the
        // result is 2.5625 / 1.5625 = 1.64.
        return Moment(x, 4) / Math.pow(Moment(x, 2), 2);
    }

    /**
     * StandardDeviation / ArithmeticMean: 0.447214.
     */
    public static double VariationCoefficient(double[] x) throws Exception {
        return StandardDeviation(x) / Means.ArithmeticMean(x);
    }

    /**
     * XMax - XMin: 3.
     */
    public static double Range(double[] x) throws Exception {
        return XMax(x) - XMin(x);
    }

    /**
     * p-th percentile, interpolated linearly between the sorted values at rank h = (n - 1) p / 100
     * (0-based): p = 25, 50, 75 give 1.75, 2.5 and 3.25. The input is not sorted in place.
     */
    public static double Percentil(double[] x, int p) throws Exception {
        if (x.length == 0) {
            throw new Exception("Empty vector");
        }
        double[] s = x.clone();
        Arrays.sort(s);
        // For p = 25 with four values, h = 3 x 25 / 100 = 0.75 and lo = 0, so the result is 1 +
        // 0.75 x (2 - 1) = 1.75.
        double h = (s.length - 1) * p / 100.0;
        int lo = (int) Math.floor(h);
        // At p = 100, or with a single value, lo is the last index and has no upper neighbour, so
        // that value is returned as it is.
        if (lo + 1 >= s.length) {
            return s[lo];
        }
        return s[lo] + (h - lo) * (s[lo + 1] - s[lo]);
    }

    /**
     * Interquartile range, 75th less 25th percentile: 1.5.
     */
    public static double I50(double[] x) throws Exception {
        return Percentil(x, 75) - Percentil(x, 25);
    }

    public static double XMax(double[] x) throws Exception {
        if (x.length == 0) {
            throw new Exception("Empty vector");
        }
        // Seeding with x[0] rather than 0 keeps the result right for all-negative vectors;
        // Math.max and Math.min propagate NaN, so one NaN entry makes the result NaN.
        double max = x[0];
        for (double xi : x) {
            max = Math.max(max, xi);
        }
        return max;
    }

    public static double XMin(double[] x) throws Exception {
        if (x.length == 0) {
            throw new Exception("Empty vector");
        }
        double min = x[0];
        for (double xi : x) {
            min = Math.min(min, xi);
        }
        return min;
    }

    /**
     * Central moment sum (x - mean)^k / n.
     */
    private static double Moment(double[] x, int k) throws Exception {
        double mean = Means.ArithmeticMean(x);
        double sum = 0.0;
        for (double xi : x) {
            sum += Math.pow(xi - mean, k);
        }
        return sum / x.length;
    }
}
