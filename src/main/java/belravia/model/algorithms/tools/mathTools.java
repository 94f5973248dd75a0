/*
 * Numeric helpers: a base-2 logarithm that returns 0 for non-positive input, maximum and minimum
 * that ignore zero entries, and linear rescaling between two bounds.
 */
package belravia.model.algorithms.tools;

public class mathTools {

    public static double Log2(double x){
        if (x<=0.0)
            return 0.0;
        // The ratio of base-10 logs gives log base 2, so Log2(8) = 3.
        return (Math.log10(x)/Math.log10(2));
    }

    /**
     * Zeros are skipped, so {0,-3,2} gives 2. An empty or all-zero array gives 0.0, which cannot
     * be told apart from a real result of 0.
     */
    public static double Max(double[] a){
        int longitud = a.length;
        int nZeros = 0;
        if (longitud<=0)
            return 0.0;

        double max=-Double.MAX_VALUE;
        for (int i=0; i<longitud; i++){

            if (a[i]==0.0)
                nZeros++;
            else
                max = Math.max(max,a[i]);
        }

        if ((longitud-nZeros)==0)
            return 0.0;

        return max;
    }

    /**
     * Same rule as the double version, but the integer maximum is returned as a double.
     */
    public static double Max(int[] a){
        int longitud = a.length;
        int nZeros = 0;
        if (longitud<=0)
            return 0.0;

        double max=-Double.MAX_VALUE;
        for (int i=0; i<longitud; i++){

            if (a[i]==0)
                nZeros++;
            else
                max = Math.max(max,a[i]);
        }

        if ((longitud-nZeros)==0)
            return 0.0;

        return max;
    }

    /**
     * Zeros are skipped here too, so {0,5,2} gives 2 rather than 0. An empty or all-zero array
     * gives 0.0.
     */
    public static double Min(double[] a){
        int longitud = a.length;
        int nZeros = 0;
        if (longitud<=0)
            return 0.0;

        double min=Double.MAX_VALUE;
        for (int i=0; i<longitud; i++){

            if (a[i]==0.0)
                nZeros++;
            else
                min = Math.min(min,a[i]);

        }

        if ((longitud-nZeros)==0)
            return 0.0;

        return min;
    }

    public static double Min(int[] a){
        int longitud = a.length;
        int nZeros = 0;
        if (longitud<=0)
            return 0.0;

        double min=Double.MAX_VALUE;
        for (int i=0; i<longitud; i++){

            if (a[i]==0)
                nZeros++;
            else
                min = Math.min(min,a[i]);

        }

        if ((longitud-nZeros)==0)
            return 0.0;

        return min;
    }

    public static  double rescaling(double wi, double wmax, double wmin){ //rescaling of adjacency weights
        // Maps wmin to 0 and wmax to 1, so wi=3, wmin=1 and wmax=5 give 0.5. Equal bounds divide
        // by zero in double arithmetic and yield NaN or an infinity rather than an exception.
        return ((wi-wmin)/(wmax-wmin));

    }

}
