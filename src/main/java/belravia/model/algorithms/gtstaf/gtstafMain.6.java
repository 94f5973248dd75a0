package belravia.model.algorithms.gtstaf;
import java.util.ArrayList;
import java.util.Vector;
import org.openscience.cdk.Molecule;
import belravia.model.invariants.Classics;
import belravia.model.invariants.MathTools;
import belravia.model.invariants.Means;
import belravia.model.invariants.Norms;
import belravia.model.invariants.Statistics;
import belravia.model.locals.AtomLocals;

/**
 * Computes per-property local descriptors. For every property vector in the input, it writes one
 * cell per selected aggregator code and a group of blocks per selected family code, all into a
 * single flat String array. A computed row and a placeholder row for a missing property are laid
 * out the same way, so columns line up across properties.
 */
public class gtstafMain {

    private ArrayList listIndexProp;

    /**
     * Codes 0 to 23 are aggregators applied to a vector. Codes 24 to 32 select a family whose
     * vectors are each summarized by every aggregator code in this same array. The default {0}
     * gives one N1 cell per property.
     */
    private int[] invariants = {0};

    /**
     * When true, each property vector goes through MathTools.Standarize before anything else. This
     * affects every code, including the families that read ddelta directly. When false, the vector
     * is used as given.
     */
    private boolean standarized = false;

    /**
     * MAX_K is the highest lag for the lagged families. Each one writes MAX_K + 1 blocks: lags 1
     * to MAX_K and then lag 0. With 8 that makes 9 blocks.
     */
    private int MAX_K = 8;

    /**
     * typeLocalGL, lagk, cutoff and group are passed unchanged to setLagkValue for every property.
     * They must be set before printLocal is called to take effect.
     */
    private int typeLocalGL = 1;

    private int lagk[] = new int[0];

    private int cutoff = 1;

    private int group[] = new int[0];

    /**
     * The range from MANHATAN_DISTANCE (0) up to AUTOCORRELATION (24) is how both branches tell
     * aggregator codes from family codes. Moving either value changes which codes are counted in
     * every placeholder and failure block.
     */
    private static int MANHATAN_DISTANCE = 0;
    private static int I50 = 19;
    private static int AUTOCORRELATION = 24;
    private static int GRAVITATIONAL = 25;
    private static int TOTAL_SUM = 26;
    private static int KIER_HALL = 27;
    private static int MEAN_INFORMATION = 28;
    private static int TOTAL_INFORMATION = 29;
    private static int STANDARD_INFORMATION = 30;
    private static int ELECTROTOTOPOGICAL_STATE = 31;
    private static int IVANCIUC_BALABAN_TYPE = 32;
    /**
     * NA is both the missing-value marker read from the input and the text written for any missing
     * or failed cell. Concatenated with "" it becomes "-999".
     */
    private static int NA = -999;
    /**
     * MAX_KIERHALL is the number of Kier-Hall blocks written for a missing property only.
     */
    private int MAX_KIERHALL = 7;

    /**
     * Builds the descriptor cells for every vector in vlovis, in list order. Within each property
     * the codes are taken in invariants order. An empty vlovis or an empty invariants array gives
     * an empty result. Example with invariants {0, 6, 24, 27} and three Kier-Hall orders: codes 0
     * and 6 give 2 cells, 24 gives 9 × 2 = 18, and 27 gives 3 × 2 = 6, so 26 cells per property.
     */
    public String[] printLocal(ArrayList vlovis, Molecule lcdkmolec, int Local) throws Exception {
        ArrayList list = new ArrayList();
        listIndexProp = new ArrayList();
        int vlovissize = vlovis.size();
        int Linvariants = invariants.length;
        for (int j = 0; j < vlovissize; j++) {
            // Every entry must be a double[]. Any other type throws a ClassCastException out of
            // the method. A null entry fails on the length check below. Neither is caught here.
            double[] ddeltaI = (double[]) vlovis.get(j);
            // A property whose vector is exactly the single value -999 is treated as missing.
            // Nothing is computed for it. This branch appends "-999" cells laid out like a
            // computed row, so the columns of later properties keep their positions. A longer
            // vector that only starts with -999 takes the computing path.
            if (ddeltaI.length == 1 && ddeltaI[0] == NA) {

                // Codes outside the handled values, such as negative codes or codes above 32,
                // write nothing here. They also write nothing in the computed branch.
                for (int i = 0; i < Linvariants; i++) {
                    int inva = invariants[i];
                    // In the missing branch, codes 0 to 23 plus 29 and 30 get one "-999" each.
                    // Those codes write a single value when computed.
                    if ((inva >= MANHATAN_DISTANCE && inva < AUTOCORRELATION) || inva == TOTAL_INFORMATION
                            || inva == STANDARD_INFORMATION) {
                        list.add(NA + "");
                    } else if (inva == AUTOCORRELATION || inva == TOTAL_SUM || inva == GRAVITATIONAL) {
                        // Here t runs from 0 to MAX_K inclusive, which gives 9 blocks for MAX_K =
                        // 8. The computed branch also writes 9 blocks: lags 1 to 8, then lag 0.
                        // The counts agree even though the loop order differs.
                        for (int t = 0; t <= MAX_K; t++) {
                            // The condition stops this loop at the first code of 24 or more; it
                            // does not skip it. So only the leading run of aggregator codes is
                            // counted. A placeholder block has as many cells as a computed block
                            // only when invariants lists every code below 24 before any family
                            // code. Example: with {0, 1, 24} each block here has 2 cells, and 9
                            // blocks give 18, the same as the computed branch.
                            for (int li = 0; li < Linvariants && invariants[li] < AUTOCORRELATION; li++) {
                                list.add(NA + "");
                            }
                        }
                    } else if (inva == KIER_HALL) {
                        // Kier-Hall placeholders use a fixed MAX_KIERHALL = 7 blocks, each sized
                        // like the other family blocks.
                        for (int t = 0; t < MAX_KIERHALL; t++) {
                            for (int li = 0; li < Linvariants && invariants[li] < AUTOCORRELATION; li++) {
                                list.add(NA + "");
                            }
                        }
                    } else if (inva == MEAN_INFORMATION || inva == ELECTROTOTOPOGICAL_STATE
                            || inva == IVANCIUC_BALABAN_TYPE) {
                        // Mean information, E-state and Ivanciuc-Balaban produce one vector each,
                        // so a missing property gets a single placeholder block.
                        for (int li = 0; li < Linvariants && invariants[li] < AUTOCORRELATION; li++) {
                            list.add(NA + "");
                        }
                    }
                }
            } else {
                // The standardization and the AtomLocals calls below run outside any try. An
                // exception from Standarize, setLagkValue, LocalValue or LocalValueClassic leaves
                // printLocal and aborts the whole call. It does not turn into "-999" cells for
                // this property.
                double[] ddelta;
                if (standarized) {
                    ddelta = MathTools.Standarize(ddeltaI);
                }else{
                    ddelta = ddeltaI;
                }
                AtomLocals alocal = new AtomLocals();
                // The local settings are applied before LocalValue and LocalValueClassic are
                // called. A new AtomLocals per property means no instance state carries over from
                // the previous property.
                alocal.setLagkValue(typeLocalGL, lagk, cutoff, group);
                // DeltaI feeds the aggregator codes and the information codes. DeltaClassic below
                // feeds autocorrelation, gravitational and Kier-Hall.
                double[] DeltaI = alocal.LocalValue(lcdkmolec, ddelta, Local);
                double[] DeltaClassic = alocal.LocalValueClassic(lcdkmolec, ddelta, Local);
                for (int i = 0; i < Linvariants; i++) {
                    try {
                        // A code with no case here adds no cell at all. The row then simply
                        // continues with the next code.
                        switch (invariants[i]) {
                            case 0: {//"Generalized Manhatan Distance (N1)_Local"
                                double N1 = Norms.MinkoskyDistance(DeltaI, 1);
                                // Numeric cells get a trailing space. "-999" cells and the
                                // geometric-mean string are added without one, so anything that
                                // reads these cells back should trim them before parsing.
                                list.add(MathTools.Truncate(N1, 6) + " ");
                                break;
                            }
                            case 1: {//"Generalized Euclidean Distance (N2)_Local"
                                double N2 = Norms.MinkoskyDistance(DeltaI, 2);
                                list.add(MathTools.Truncate(N2, 6) + " ");
                                break;
                            }
                            case 2: {//"Generalized Distance (N3)_Local"
                                double N3 = Norms.MinkoskyDistance(DeltaI, 3);
                                list.add(MathTools.Truncate(N3, 6) + " ");
                                break;
                            }
                            case 4: {//"Penrose"
                                double penrose = Norms.PenroseSize(DeltaI);
                                list.add(MathTools.Truncate(penrose, 6) + " ");
                                break;
                            }
                            case 5: {//"Geometric Mean"
                                // The geometric mean comes back already as a String and is added
                                // unchanged. It skips the Truncate step and the trailing space
                                // used for the other cells.
                                String ggeom = Means.GeometricMeanBigNumber(DeltaI);
                                list.add(ggeom);
                                break;
                            }
                            case 6: {//"Arithmetic Mean"
                                double aritmeticM = Means.ArithmeticMean(DeltaI);
                                list.add(MathTools.Truncate(aritmeticM, 6) + " ");
                                break;
                            }
                            case 7: {//"Potential Mean 2"
                                double mPotencial2 = Means.PotentialMean(DeltaI, 2);
                                list.add(MathTools.Truncate(mPotencial2, 6) + " ");
                                break;
                            }
                            case 8: {//Potential Mean 3
                                double mPotencial3 = Means.PotentialMean(DeltaI, 3);
                                list.add(MathTools.Truncate(mPotencial3, 6) + " ");
                                break;
                            }
                            case 9: {//Potential Mean -1
                                double mPotencialN = Means.PotentialMean(DeltaI, -1);
                                list.add(MathTools.Truncate(mPotencialN, 6) + " ");
                                break;
                            }
                            case 10: {//Variance
                                double variance = Statistics.Variance(DeltaI);
                                list.add(MathTools.Truncate(variance, 6) + " ");
                                break;
                            }
                            case 11: {//Skewness
                                double skewness = Statistics.Skewness(DeltaI);
                                list.add(MathTools.Truncate(skewness, 6) + " ");
                                break;
                            }
                            case 12: {//Kurtosis
                                double kurtosis = Statistics.Kurtosis(DeltaI);
                                list.add(MathTools.Truncate(kurtosis, 6) + " ");
                                break;
                            }
                            case 13: {//Standard deviation
                                double stdesv = Statistics.StandardDeviation(DeltaI);
                                list.add(MathTools.Truncate(stdesv, 6) + " ");
                                break;
                            }
                            case 14: {//Coeficient of variation 
                                double varCoef = Statistics.VariationCoefficient(DeltaI);
                                list.add(MathTools.Truncate(varCoef, 6) + " ");
                                break;
                            }
                            case 15: {//Range
                                double range = Statistics.Range(DeltaI);
                                list.add(MathTools.Truncate(range, 6) + " ");
                                break;
                            }
                            case 16: {//Percentil 25
                                double percentil25 = Statistics.Percentil(DeltaI, 25);
                                list.add(MathTools.Truncate(percentil25, 6) + " ");
                                break;
                            }
                            case 17: {//Percentil 50
                                double percentil50 = Statistics.Percentil(DeltaI, 50);
                                list.add(MathTools.Truncate(percentil50, 6) + " ");
                                break;
                            }
                            case 18: {//Percentil 75
                                double percentil75 = Statistics.Percentil(DeltaI, 75);
                                list.add(MathTools.Truncate(percentil75, 6) + " ");
                                break;
                            }
                            case 19: {//I50
                                // This local I50 hides the static field of the same name inside
                                // this block. The field is not read here.
                                double I50 = Statistics.I50(DeltaI);
                                list.add(MathTools.Truncate(I50, 6) + " ");
                                break;
                            }
                            case 20: {//XMax
                                double xmax = Statistics.XMax(DeltaI);
                                list.add(MathTools.Truncate(xmax, 6) + " ");
                                break;
                            }
                            case 21: {//XMin
                                double xmin = Statistics.XMin(DeltaI);
                                list.add(MathTools.Truncate(xmin, 6) + " ");
                                break;
                            }
                            case 24: {//Autocorrelation

                                double[] tLovis;
                                // Lags 1 to MAX_K are written first and lag 0 after the loop. The
                                // column order for this family is therefore 1, 2, ..., 8, 0, not
                                // ascending lag. Anything that names or reads these columns must
                                // follow that order. The gravitational and total-sum blocks use
                                // the same order.
                                for (int t = 1; t <= MAX_K; t++) {

                                    int linvariants = invariants.length;
                                    try {
                                        // Autocorrelation works on DeltaClassic from
                                        // LocalValueClassic, not on DeltaI. Its result is not
                                        // passed through LocalValue again. Gravitational and
                                        // Kier-Hall use the same input.
                                        tLovis = Classics.Autocorrelation(DeltaClassic, lcdkmolec, t, true);
                                        // Only aggregator codes have a case in this inner switch.
                                        // A family code met in invariants writes nothing inside
                                        // another family's block, so families are never nested.
                                        // Each block holds one cell per aggregator code, in
                                        // invariants order.
                                        for (int li = 0; li < linvariants; li++) {
                                            try {
                                                switch (invariants[li]) {
                                                    case 0:
                                                        double N1 = Norms.MinkoskyDistance(tLovis, 1);
                                                        list.add(MathTools.Truncate(N1, 6) + " ");
                                                        break;
                                                    case 1:
                                                        double N2 = Norms.MinkoskyDistance(tLovis, 2);
                                                        list.add(MathTools.Truncate(N2, 6) + " ");
                                                        break;
                                                    case 2:
                                                        double N3 = Norms.MinkoskyDistance(tLovis, 3);
                                                        list.add(MathTools.Truncate(N3, 6) + " ");
                                                        break;
                                                    case 4://"Penrose"
                                                        double penrose = Norms.PenroseSize(tLovis);
                                                        list.add(MathTools.Truncate(penrose, 6) + " ");
                                                        break;
                                                    case 5://"Geometric Mean"
                                                        String ggeom = Means.GeometricMeanBigNumber(tLovis);
                                                        list.add(ggeom);
                                                        break;
                                                    case 6://"Arithmetic Mean"
                                                        double aritmeticM = Means.ArithmeticMean(tLovis);
                                                        list.add(MathTools.Truncate(aritmeticM, 6) + " ");
                                                        break;
                                                    case 7://"Potential Mean 2"
                                                        double mPotencial2 = Means.PotentialMean(tLovis, 2);
                                                        list.add(MathTools.Truncate(mPotencial2, 6) + " ");
                                                        break;
                                                    case 8://Potential Mean 3
                                                        double mPotencial3 = Means.PotentialMean(tLovis, 3);
                                                        list.add(MathTools.Truncate(mPotencial3, 6) + " ");
                                                        break;
                                                    case 9://Potential Mean -1
                                                        double mPotencialN = Means.PotentialMean(tLovis, -1);
                                                        list.add(MathTools.Truncate(mPotencialN, 6) + " ");
                                                        break;
                                                    case 10://Variance
                                                        double variance = Statistics.Variance(tLovis);
                                                        list.add(MathTools.Truncate(variance, 6) + " ");
                                                        break;
                                                    case 11://Skewness
                                                        double skewness = Statistics.Skewness(tLovis);
                                                        list.add(MathTools.Truncate(skewness, 6) + " ");
                                                        break;
                                                    case 12://Kurtosis
                                                        double kurtosis = Statistics.Kurtosis(tLovis);
                                                        list.add(MathTools.Truncate(kurtosis, 6) + " ");
                                                        break;
                                                    case 13://Standard deviation
                                                        double stdesv = Statistics.StandardDeviation(tLovis);
                                                        list.add(MathTools.Truncate(stdesv, 6) + " ");
                                                        break;
                                                    case 14://Coeficient of variation 
                                                        double varCoef = Statistics.VariationCoefficient(tLovis);
                                                        list.add(MathTools.Truncate(varCoef, 6) + " ");
                                                        break;
                                                    case 15://Range
                                                        double range = Statistics.Range(tLovis);
                                                        list.add(MathTools.Truncate(range, 6) + " ");
                                                        break;
                                                    case 16://Percentil 25
                                                        double percentil25 = Statistics.Percentil(tLovis, 25);
                                                        list.add(MathTools.Truncate(percentil25, 6) + " ");
                                                        break;
                                                    case 17://Percentil 50
                                                        double percentil50 = Statistics.Percentil(tLovis, 50);
                                                        list.add(MathTools.Truncate(percentil50, 6) + " ");
                                                        break;
                                                    case 18://Percentil 75
                                                        double percentil75 = Statistics.Percentil(tLovis, 75);
                                                        list.add(MathTools.Truncate(percentil75, 6) + " ");
                                                        break;
                                                    case 19://I50
                                                        double I50 = Statistics.I50(tLovis);
                                                        list.add(MathTools.Truncate(I50, 6) + " ");
                                                        break;
                                                    case 20://XMax
                                                        double xmax = Statistics.XMax(tLovis);
                                                        list.add(MathTools.Truncate(xmax, 6) + " ");
                                                        break;
                                                    case 21://XMin
                                                        double xmin = Statistics.XMin(tLovis);
                                                        list.add(MathTools.Truncate(xmin, 6) + " ");
                                                        break;
                                                }
                                            } catch (Exception e) {
                                                // One "-999" cell stands in for the single cell this
                                                // code would have written. A statistic that throws,
                                                // for example on a zero or negative value, keeps its
                                                // column position inside the lag block.
                                                list.add(NA + "");
                                            }

                                        }
                                    } catch (Exception e) {
                                        // When the lag vector itself cannot be computed, this
                                        // lag's whole block is filled with "-999", one per code
                                        // below 24. This test skips codes of 24 or more and keeps
                                        // scanning. The loop in the missing-property branch stops
                                        // at them instead.
                                        for (int li = 0; li < linvariants; li++) {
                                            if (invariants[li] < AUTOCORRELATION) {
                                                list.add(NA + "");
                                            }
                                        }
                                    }
                                }

                                int linvariants = invariants.length;
                                try {
                                    // The lag 0 block is written after the lagged ones and uses
                                    // the same per-cell and whole-block failure handling.
                                    tLovis = Classics.Autocorrelation(DeltaClassic, lcdkmolec, 0, true);
                                    for (int li = 0; li < linvariants; li++) {
                                        try {
                                            switch (invariants[li]) {
                                                case 0:
                                                    double N1 = Norms.MinkoskyDistance(tLovis, 1);
                                                    list.add(MathTools.Truncate(N1, 6) + " ");
                                                    break;
                                                case 1:
                                                    double N2 = Norms.MinkoskyDistance(tLovis, 2);
                                                    list.add(MathTools.Truncate(N2, 6) + " ");
                                                    break;
                                                case 2:
                                                    double N3 = Norms.MinkoskyDistance(tLovis, 3);
                                                    list.add(MathTools.Truncate(N3, 6) + " ");
                                                    break;
                                                case 4://"Penrose"
                                                    double penrose = Norms.PenroseSize(tLovis);
                                                    list.add(MathTools.Truncate(penrose, 6) + " ");
                                                    break;
                                                case 5://"Geometric Mean"
                                                    String ggeom = Means.GeometricMeanBigNumber(tLovis);
                                                    list.add(ggeom);
                                                    break;
                                                case 6://"Arithmetic Mean"
                                                    double aritmeticM = Means.ArithmeticMean(tLovis);
                                                    list.add(MathTools.Truncate(aritmeticM, 6) + " ");
                                                    break;
                                                case 7://"Potential Mean 2"
                                                    double mPotencial2 = Means.PotentialMean(tLovis, 2);
                                                    list.add(MathTools.Truncate(mPotencial2, 6) + " ");
                                                    break;
                                                case 8://Potential Mean 3
                                                    double mPotencial3 = Means.PotentialMean(tLovis, 3);
                                                    list.add(MathTools.Truncate(mPotencial3, 6) + " ");
                                                    break;
                                                case 9://Potential Mean -1
                                                    double mPotencialN = Means.PotentialMean(tLovis, -1);
                                                    list.add(MathTools.Truncate(mPotencialN, 6) + " ");
                                                    break;
                                                case 10://Variance
                                                    double variance = Statistics.Variance(tLovis);
                                                    list.add(MathTools.Truncate(variance, 6) + " ");
                                                    break;
                                                case 11://Skewness
                                                    double skewness = Statistics.Skewness(tLovis);
                                                    list.add(MathTools.Truncate(skewness, 6) + " ");
                                                    break;
                                                case 12://Kurtosis
                                                    double kurtosis = Statistics.Kurtosis(tLovis);
                                                    list.add(MathTools.Truncate(kurtosis, 6) + " ");
                                                    break;
                                                case 13://Standard deviation
                                                    double stdesv = Statistics.StandardDeviation(tLovis);
                                                    list.add(MathTools.Truncate(stdesv, 6) + " ");
                                                    break;
                                                case 14://Coeficient of variation 
                                                    double varCoef = Statistics.VariationCoefficient(tLovis);
                                                    list.add(MathTools.Truncate(varCoef, 6) + " ");
                                                    break;
                                                case 15://Range
                                                    double range = Statistics.Range(tLovis);
                                                    list.add(MathTools.Truncate(range, 6) + " ");
                                                    break;
                                                case 16://Percentil 25
                                                    double percentil25 = Statistics.Percentil(tLovis, 25);
                                                    list.add(MathTools.Truncate(percentil25, 6) + " ");
                                                    break;
                                                case 17://Percentil 50
                                                    double percentil50 = Statistics.Percentil(tLovis, 50);
                                                    list.add(MathTools.Truncate(percentil50, 6) + " ");
                                                    break;
                                                case 18://Percentil 75
                                                    double percentil75 = Statistics.Percentil(tLovis, 75);
                                                    list.add(MathTools.Truncate(percentil75, 6) + " ");
                                                    break;
                                                case 19://I50
                                                    double I50 = Statistics.I50(tLovis);
                                                    list.add(MathTools.Truncate(I50, 6) + " ");
                                                    break;
                                                case 20://XMax
                                                    double xmax = Statistics.XMax(tLovis);
                                                    list.add(MathTools.Truncate(xmax, 6) + " ");
                                                    break;
                                                case 21://XMin
                                                    double xmin = Statistics.XMin(tLovis);
                                                    list.add(MathTools.Truncate(xmin, 6) + " ");
                                                    break;
                                            }
                                        } catch (Exception e) {
                                            list.add(NA + "");
                                        }

                                    }
                                } catch (Exception e) {
                                    for (int li = 0; li < linvariants; li++) {
                                        if (invariants[li] < AUTOCORRELATION) {
                                            list.add(NA + "");
                                        }
                                    }
                                }

                                // This break is needed even though the case has braces. Without
                                // it, control would fall into case 25 and also write the
                                // gravitational blocks for this code.
                                break;
                            }
                            case 25: {//Gravitational
                                for (int t = 1; t <= MAX_K; t++) {
                                    int linvariants = invariants.length;
                                    try {
                                        double[] tempLovis = Classics.Gravitational(DeltaClassic, lcdkmolec, t, true);
                                        for (int li = 0; li < linvariants; li++) {
                                            try {
                                                switch (invariants[li]) {
                                                    case 0:
                                                        double N1 = Norms.MinkoskyDistance(tempLovis, 1);
                                                        list.add(MathTools.Truncate(N1, 6) + " ");
                                                        break;
                                                    case 1:
                                                        double N2 = Norms.MinkoskyDistance(tempLovis, 2);
                                                        list.add(MathTools.Truncate(N2, 6) + " ");
                                                        break;
                                                    case 2:
                                                        double N3 = Norms.MinkoskyDistance(tempLovis, 3);
                                                        list.add(MathTools.Truncate(N3, 6) + " ");
                                                        break;
                                                    case 4://"Penrose"
                                                        double penrose = Norms.PenroseSize(tempLovis);
                                                        list.add(MathTools.Truncate(penrose, 6) + " ");
                                                        break;
                                                    case 5://"Geometric Mean"
                                                        String ggeom = Means.GeometricMeanBigNumber(tempLovis);
                                                        list.add(ggeom);
                                                        break;
                                                    case 6://"Arithmetic Mean"
                                                        double aritmeticM = Means.ArithmeticMean(tempLovis);
                                                        list.add(MathTools.Truncate(aritmeticM, 6) + " ");
                                                        break;
                                                    case 7://"Potential Mean 2"
                                                        double mPotencial2 = Means.PotentialMean(tempLovis, 2);
                                                        list.add(MathTools.Truncate(mPotencial2, 6) + " ");
                                                        break;
                                                    case 8://Potential Mean 3
                                                        double mPotencial3 = Means.PotentialMean(tempLovis, 3);
                                                        list.add(MathTools.Truncate(mPotencial3, 6) + " ");
                                                        break;
                                                    case 9://Potential Mean -1
                                                        double mPotencialN = Means.PotentialMean(tempLovis, -1);
                                                        list.add(MathTools.Truncate(mPotencialN, 6) + " ");
                                                        break;
                                                    case 10://Variance
                                                        double variance = Statistics.Variance(tempLovis);
                                                        list.add(MathTools.Truncate(variance, 6) + " ");
                                                        break;
                                                    case 11://Skewness
                                                        double skewness = Statistics.Skewness(tempLovis);
                                                        list.add(MathTools.Truncate(skewness, 6) + " ");
                                                        break;
                                                    case 12://Kurtosis
                                                        double kurtosis = Statistics.Kurtosis(tempLovis);
                                                        list.add(MathTools.Truncate(kurtosis, 6) + " ");
                                                        break;
                                                    case 13://Standard deviation
                                                        double stdesv = Statistics.StandardDeviation(tempLovis);
                                                        list.add(MathTools.Truncate(stdesv, 6) + " ");
                                                        break;
                                                    case 14://Coeficient of variation 
                                                        double varCoef = Statistics.VariationCoefficient(tempLovis);
                                                        list.add(MathTools.Truncate(varCoef, 6) + " ");
                                                        break;
                                                    case 15://Range
                                                        double range = Statistics.Range(tempLovis);
                                                        list.add(MathTools.Truncate(range, 6) + " ");
                                                        break;
                                                    case 16://Percentil 25
                                                        double percentil25 = Statistics.Percentil(tempLovis, 25);
                                                        list.add(MathTools.Truncate(percentil25, 6) + " ");
                                                        break;
                                                    case 17://Percentil 50
                                                        double percentil50 = Statistics.Percentil(tempLovis, 50);
                                                        list.add(MathTools.Truncate(percentil50, 6) + " ");
                                                        break;
                                                    case 18://Percentil 75
                                                        double percentil75 = Statistics.Percentil(tempLovis, 75);
                                                        list.add(MathTools.Truncate(percentil75, 6) + " ");
                                                        break;
                                                    case 19://I50
                                                        double I50 = Statistics.I50(tempLovis);
                                                        list.add(MathTools.Truncate(I50, 6) + " ");
                                                        break;
                                                    case 20://XMax
                                                        double xmax = Statistics.XMax(tempLovis);
                                                        list.add(MathTools.Truncate(xmax, 6) + " ");
                                                        break;
                                                    case 21://XMin
                                                        double xmin = Statistics.XMin(tempLovis);
                                                        list.add(MathTools.Truncate(xmin, 6) + " ");
                                                        break;
                                                }
                                            } catch (Exception e) {
                                                list.add(NA + "");
                                            }

                                        }
                                    } catch (Exception e) {
                                        for (int li = 0; li < linvariants; li++) {
                                            if (invariants[li] < AUTOCORRELATION) {
                                                list.add(NA + "");
                                            }
                                        }
                                    }
                                }

                                double[] tLovis;
                                int linvariants = invariants.length;
                                try {
                                    // Gravitational lag 0 follows lags 1 to MAX_K, matching the
                                    // column order of the autocorrelation family.
                                    tLovis = Classics.Gravitational(DeltaClassic, lcdkmolec, 0, true);
                                    for (int li = 0; li < linvariants; li++) {

                                        try {
                                            switch (invariants[li]) {
                                                case 0:
                                                    double N1 = Norms.MinkoskyDistance(tLovis, 1);
                                                    list.add(MathTools.Truncate(N1, 6) + " ");
                                                    break;
                                                case 1:
                                                    double N2 = Norms.MinkoskyDistance(tLovis, 2);
                                                    list.add(MathTools.Truncate(N2, 6) + " ");
                                                    break;
                                                case 2:
                                                    double N3 = Norms.MinkoskyDistance(tLovis, 3);
                                                    list.add(MathTools.Truncate(N3, 6) + " ");
                                                    break;
                                                case 4://"Penrose"
                                                    double penrose = Norms.PenroseSize(tLovis);
                                                    list.add(MathTools.Truncate(penrose, 6) + " ");
                                                    break;
                                                case 5://"Geometric Mean"
                                                    String ggeom = Means.GeometricMeanBigNumber(tLovis);
                                                    list.add(ggeom);
                                                    break;
                                                case 6://"Arithmetic Mean"
                                                    double aritmeticM = Means.ArithmeticMean(tLovis);
                                                    list.add(MathTools.Truncate(aritmeticM, 6) + " ");
                                                    break;
                                                case 7://"Potential Mean 2"
                                                    double mPotencial2 = Means.PotentialMean(tLovis, 2);
                                                    list.add(MathTools.Truncate(mPotencial2, 6) + " ");
                                                    break;
                                                case 8://Potential Mean 3
                                                    double mPotencial3 = Means.PotentialMean(tLovis, 3);
                                                    list.add(MathTools.Truncate(mPotencial3, 6) + " ");
                                                    break;
                                                case 9://Potential Mean -1
                                                    double mPotencialN = Means.PotentialMean(tLovis, -1);
                                                    list.add(MathTools.Truncate(mPotencialN, 6) + " ");
                                                    break;
                                                case 10://Variance
                                                    double variance = Statistics.Variance(tLovis);
                                                    list.add(MathTools.Truncate(variance, 6) + " ");
                                                    break;
                                                case 11://Skewness
                                                    double skewness = Statistics.Skewness(tLovis);
                                                    list.add(MathTools.Truncate(skewness, 6) + " ");
                                                    break;
                                                case 12://Kurtosis
                                                    double kurtosis = Statistics.Kurtosis(tLovis);
                                                    list.add(MathTools.Truncate(kurtosis, 6) + " ");
                                                    break;
                                                case 13://Standard deviation
                                                    double stdesv = Statistics.StandardDeviation(tLovis);
                                                    list.add(MathTools.Truncate(stdesv, 6) + " ");
                                                    break;
                                                case 14://Coeficient of variation 
                                                    double varCoef = Statistics.VariationCoefficient(tLovis);
                                                    list.add(MathTools.Truncate(varCoef, 6) + " ");
                                                    break;
                                                case 15://Range
                                                    double range = Statistics.Range(tLovis);
                                                    list.add(MathTools.Truncate(range, 6) + " ");
                                                    break;
                                                case 16://Percentil 25
                                                    double percentil25 = Statistics.Percentil(tLovis, 25);
                                                    list.add(MathTools.Truncate(percentil25, 6) + " ");
                                                    break;
                                                case 17://Percentil 50
                                                    double percentil50 = Statistics.Percentil(tLovis, 50);
                                                    list.add(MathTools.Truncate(percentil50, 6) + " ");
                                                    break;
                                                case 18://Percentil 75
                                                    double percentil75 = Statistics.Percentil(tLovis, 75);
                                                    list.add(MathTools.Truncate(percentil75, 6) + " ");
                                                    break;
                                                case 19://I50
                                                    double I50 = Statistics.I50(tLovis);
                                                    list.add(MathTools.Truncate(I50, 6) + " ");
                                                    break;
                                                case 20://XMax
                                                    double xmax = Statistics.XMax(tLovis);
                                                    list.add(MathTools.Truncate(xmax, 6) + " ");
                                                    break;
                                                case 21://XMin
                                                    double xmin = Statistics.XMin(tLovis);
                                                    list.add(MathTools.Truncate(xmin, 6) + " ");
                                                    break;
                                            }
                                        } catch (Exception e) {
                                            list.add(NA + "");
                                        }

                                    }
                                } catch (Exception e) {
                                    for (int li = 0; li < linvariants; li++) {
                                        if (invariants[li] < AUTOCORRELATION) {
                                            list.add(NA + "");
                                        }
                                    }
                                }
                                break;
                            }
                            case 26: {//Total Sum
                                double[] tLovis;
                                for (int t = 1; t <= MAX_K; t++) {
                                    int lineVariants = invariants.length;
                                    try {
                                        // The lag sum runs on ddelta, the whole property vector,
                                        // and LocalValue then restricts the result to the local
                                        // selection. Swapping the two calls would lag an already
                                        // filtered vector and give different numbers.
                                        tLovis = Classics.TotalSumLagK(ddelta, lcdkmolec, t, true);
                                        tLovis = alocal.LocalValue(lcdkmolec, tLovis, Local);
                                        for (int li = 0; li < lineVariants; li++) {
                                            try {
                                                switch (invariants[li]) {
                                                    case 0:
                                                        double N1 = Norms.MinkoskyDistance(tLovis, 1);
                                                        list.add(MathTools.Truncate(N1, 6) + " ");
                                                        break;
                                                    case 1:
                                                        double N2 = Norms.MinkoskyDistance(tLovis, 2);
                                                        list.add(MathTools.Truncate(N2, 6) + " ");
                                                        break;
                                                    case 2:
                                                        double N3 = Norms.MinkoskyDistance(tLovis, 3);
                                                        list.add(MathTools.Truncate(N3, 6) + " ");
                                                        break;
                                                    case 4://"Penrose"
                                                        double penrose = Norms.PenroseSize(tLovis);
                                                        list.add(MathTools.Truncate(penrose, 6) + " ");
                                                        break;
                                                    case 5://"Geometric Mean"
                                                        String ggeom = Means.GeometricMeanBigNumber(tLovis);
                                                        list.add(ggeom);
                                                        break;
                                                    case 6://"Arithmetic Mean"
                                                        double aritmeticM = Means.ArithmeticMean(tLovis);
                                                        list.add(MathTools.Truncate(aritmeticM, 6) + " ");
                                                        break;
                                                    case 7://"Potential Mean 2"
                                                        double mPotencial2 = Means.PotentialMean(tLovis, 2);
                                                        list.add(MathTools.Truncate(mPotencial2, 6) + " ");
                                                        break;
                                                    case 8://Potential Mean 3
                                                        double mPotencial3 = Means.PotentialMean(tLovis, 3);
                                                        list.add(MathTools.Truncate(mPotencial3, 6) + " ");
                                                        break;
                                                    case 9://Potential Mean -1
                                                        double mPotencialN = Means.PotentialMean(tLovis, -1);
                                                        list.add(MathTools.Truncate(mPotencialN, 6) + " ");
                                                        break;
                                                    case 10://Variance
                                                        double variance = Statistics.Variance(tLovis);
                                                        list.add(MathTools.Truncate(variance, 6) + " ");
                                                        break;
                                                    case 11://Skewness
                                                        double skewness = Statistics.Skewness(tLovis);
                                                        list.add(MathTools.Truncate(skewness, 6) + " ");
                                                        break;
                                                    case 12://Kurtosis
                                                        double kurtosis = Statistics.Kurtosis(tLovis);
                                                        list.add(MathTools.Truncate(kurtosis, 6) + " ");
                                                        break;
                                                    case 13://Standard deviation
                                                        double stdesv = Statistics.StandardDeviation(tLovis);
                                                        list.add(MathTools.Truncate(stdesv, 6) + " ");
                                                        break;
                                                    case 14://Coeficient of variation 
                                                        double varCoef = Statistics.VariationCoefficient(tLovis);
                                                        list.add(MathTools.Truncate(varCoef, 6) + " ");
                                                        break;
                                                    case 15://Range
                                                        double range = Statistics.Range(tLovis);
                                                        list.add(MathTools.Truncate(range, 6) + " ");
                                                        break;
                                                    case 16://Percentil 25
                                                        double percentil25 = Statistics.Percentil(tLovis, 25);
                                                        list.add(MathTools.Truncate(percentil25, 6) + " ");
                                                        break;
                                                    case 17://Percentil 50
                                                        double percentil50 = Statistics.Percentil(tLovis, 50);
                                                        list.add(MathTools.Truncate(percentil50, 6) + " ");
                                                        break;
                                                    case 18://Percentil 75
                                                        double percentil75 = Statistics.Percentil(tLovis, 75);
                                                        list.add(MathTools.Truncate(percentil75, 6) + " ");
                                                        break;
                                                    case 19://I50
                                                        double I50 = Statistics.I50(tLovis);
                                                        list.add(MathTools.Truncate(I50, 6) + " ");
                                                        break;
                                                    case 20://XMax
                                                        double xmax = Statistics.XMax(tLovis);
                                                        list.add(MathTools.Truncate(xmax, 6) + " ");
                                                        break;
                                                    case 21://XMin
                                                        double xmin = Statistics.XMin(tLovis);
                                                        list.add(MathTools.Truncate(xmin, 6) + " ");
                                                        break;
                                                }
                                            } catch (Exception e) {
                                                list.add(NA + "");
                                            }

                                        }

                                    } catch (Exception e) {
                                        for (int li = 0; li < lineVariants; li++) {
                                            if (invariants[li] < AUTOCORRELATION) {
                                                list.add(NA + "");
                                            }
                                        }
                                    }
                                }
                                int lineVariants = invariants.length;
                                try {
                                    // The total-sum lag 0 block also comes last and is localized
                                    // after the lag sum, as in the loop above.
                                    tLovis = Classics.TotalSumLagK(ddelta, lcdkmolec, 0, true);
                                    tLovis = alocal.LocalValue(lcdkmolec, tLovis, Local);
                                    for (int li = 0; li < lineVariants; li++) {
                                        try {
                                            switch (invariants[li]) {
                                                case 0:
                                                    double N1 = Norms.MinkoskyDistance(tLovis, 1);
                                                    list.add(MathTools.Truncate(N1, 6) + " ");
                                                    break;
                                                case 1:
                                                    double N2 = Norms.MinkoskyDistance(tLovis, 2);
                                                    list.add(MathTools.Truncate(N2, 6) + " ");
                                                    break;
                                                case 2:
                                                    double N3 = Norms.MinkoskyDistance(tLovis, 3);
                                                    list.add(MathTools.Truncate(N3, 6) + " ");
                                                    break;
                                                case 4://"Penrose"
                                                    double penrose = Norms.PenroseSize(tLovis);
                                                    list.add(MathTools.Truncate(penrose, 6) + " ");
                                                    break;
                                                case 5://"Geometric Mean"
                                                    String ggeom = Means.GeometricMeanBigNumber(tLovis);
                                                    list.add(ggeom);
                                                    break;
                                                case 6://"Arithmetic Mean"
                                                    double aritmeticM = Means.ArithmeticMean(tLovis);
                                                    list.add(MathTools.Truncate(aritmeticM, 6) + " ");
                                                    break;
                                                case 7://"Potential Mean 2"
                                                    double mPotencial2 = Means.PotentialMean(tLovis, 2);
                                                    list.add(MathTools.Truncate(mPotencial2, 6) + " ");
                                                    break;
                                                case 8://Potential Mean 3
                                                    double mPotencial3 = Means.PotentialMean(tLovis, 3);
                                                    list.add(MathTools.Truncate(mPotencial3, 6) + " ");
                                                    break;
                                                case 9://Potential Mean -1
                                                    double mPotencialN = Means.PotentialMean(tLovis, -1);
                                                    list.add(MathTools.Truncate(mPotencialN, 6) + " ");
                                                    break;
                                                case 10://Variance
                                                    double variance = Statistics.Variance(tLovis);
                                                    list.add(MathTools.Truncate(variance, 6) + " ");
                                                    break;
                                                case 11://Skewness
                                                    double skewness = Statistics.Skewness(tLovis);
                                                    list.add(MathTools.Truncate(skewness, 6) + " ");
                                                    break;
                                                case 12://Kurtosis
                                                    double kurtosis = Statistics.Kurtosis(tLovis);
                                                    list.add(MathTools.Truncate(kurtosis, 6) + " ");
                                                    break;
                                                case 13://Standard deviation
                                                    double stdesv = Statistics.StandardDeviation(tLovis);
                                                    list.add(MathTools.Truncate(stdesv, 6) + " ");
                                                    break;
                                                case 14://Coeficient of variation 
                                                    double varCoef = Statistics.VariationCoefficient(tLovis);
                                                    list.add(MathTools.Truncate(varCoef, 6) + " ");
                                                    break;
                                                case 15://Range
                                                    double range = Statistics.Range(tLovis);
                                                    list.add(MathTools.Truncate(range, 6) + " ");
                                                    break;
                                                case 16://Percentil 25
                                                    double percentil25 = Statistics.Percentil(tLovis, 25);
                                                    list.add(MathTools.Truncate(percentil25, 6) + " ");
                                                    break;
                                                case 17://Percentil 50
                                                    double percentil50 = Statistics.Percentil(tLovis, 50);
                                                    list.add(MathTools.Truncate(percentil50, 6) + " ");
                                                    break;
                                                case 18://Percentil 75
                                                    double percentil75 = Statistics.Percentil(tLovis, 75);
                                                    list.add(MathTools.Truncate(percentil75, 6) + " ");
                                                    break;
                                                case 19://I50
                                                    double I50 = Statistics.I50(tLovis);
                                                    list.add(MathTools.Truncate(I50, 6) + " ");
                                                    break;
                                                case 20://XMax
                                                    double xmax = Statistics.XMax(tLovis);
                                                    list.add(MathTools.Truncate(xmax, 6) + " ");
                                                    break;
                                                case 21://XMin
                                                    double xmin = Statistics.XMin(tLovis);
                                                    list.add(MathTools.Truncate(xmin, 6) + " ");
                                                    break;
                                            }
                                        } catch (Exception e) {
                                            list.add(NA + "");
                                        }

                                    }

                                } catch (Exception e) {
                                    for (int li = 0; li < lineVariants; li++) {
                                        if (invariants[li] < AUTOCORRELATION) {
                                            list.add(NA + "");
                                        }
                                    }
                                }
                                break;
                            }
                            case 27: {//Kier Hall
                                Vector[] vk;
                                try {
                                    vk = Classics.KierHall(DeltaClassic, lcdkmolec, true);
                                } catch (Exception e) {
                                    // When KierHall fails, a single block is written: one "-999"
                                    // per code below 24.
                                    int linvariants3 = invariants.length;
                                    for (int li = 0; li < linvariants3; li++) {
                                        if (invariants[li] < AUTOCORRELATION) {
                                            list.add(NA + "");
                                        }
                                    }
                                    // This break leaves the switch, not just the catch, so the
                                    // order loop below never runs when KierHall throws. It also
                                    // lets the compiler accept the later read of vk, which is
                                    // assigned on every path that reaches the loop. Only one block
                                    // of "-999" cells is written in that case.
                                    break;
                                }
                                // The number of Kier-Hall blocks is vk.length, whatever
                                // Classics.KierHall returns. It is not tied to MAX_KIERHALL, which
                                // sizes only the missing-property branch.
                                for (int t = 0; t < vk.length; t++) {
                                    // The array is sized to this order's own Vector, so different
                                    // orders may yield vectors of different lengths.
                                    double[] tLovis2 = new double[vk[t].size()];
                                    // Each Kier-Hall order arrives as a Vector of Strings and is
                                    // parsed here, outside the per-code try. A value that is not a
                                    // String, or does not parse as a double, goes to the outer
                                    // catch. That catch adds a single "-999" cell, and the blocks
                                    // already written for earlier orders stay in the list.
                                    for (int ids = 0; ids < vk[t].size(); ids++) {
                                        tLovis2[ids] = Double.parseDouble((String) vk[t].get(ids));
                                    }
                                    int lineVariants2 = invariants.length;
                                    for (int li = 0; li < lineVariants2; li++) {

                                        try {
                                            switch (invariants[li]) {
                                                case 0:
                                                    double N1 = Norms.MinkoskyDistance(tLovis2, 1);
                                                    list.add(MathTools.Truncate(N1, 6) + " ");
                                                    break;
                                                case 1:
                                                    double N2 = Norms.MinkoskyDistance(tLovis2, 2);
                                                    list.add(MathTools.Truncate(N2, 6) + " ");
                                                    break;
                                                case 2:
                                                    double N3 = Norms.MinkoskyDistance(tLovis2, 3);
                                                    list.add(MathTools.Truncate(N3, 6) + " ");
                                                    break;
                                                case 4://"Penrose"
                                                    double penrose = Norms.PenroseSize(tLovis2);
                                                    list.add(MathTools.Truncate(penrose, 6) + " ");
                                                    break;
                                                case 5://"Geometric Mean"
                                                    String ggeom = Means.GeometricMeanBigNumber(tLovis2);
                                                    list.add(ggeom);
                                                    break;
                                                case 6://"Arithmetic Mean"
                                                    double aritmeticM = Means.ArithmeticMean(tLovis2);
                                                    list.add(MathTools.Truncate(aritmeticM, 6) + " ");
                                                    break;
                                                case 7://"Potential Mean 2"
                                                    double mPotencial2 = Means.PotentialMean(tLovis2, 2);
                                                    list.add(MathTools.Truncate(mPotencial2, 6) + " ");
                                                    break;
                                                case 8://Potential Mean 3
                                                    double mPotencial3 = Means.PotentialMean(tLovis2, 3);
                                                    list.add(MathTools.Truncate(mPotencial3, 6) + " ");
                                                    break;
                                                case 9://Potential Mean -1
                                                    double mPotencialN = Means.PotentialMean(tLovis2, -1);
                                                    list.add(MathTools.Truncate(mPotencialN, 6) + " ");
                                                    break;
                                                case 10://Variance
                                                    double variance = Statistics.Variance(tLovis2);
                                                    list.add(MathTools.Truncate(variance, 6) + " ");
                                                    break;
                                                case 11://Skewness
                                                    double skewness = Statistics.Skewness(tLovis2);
                                                    list.add(MathTools.Truncate(skewness, 6) + " ");
                                                    break;
                                                case 12://Kurtosis
                                                    double kurtosis = Statistics.Kurtosis(tLovis2);
                                                    list.add(MathTools.Truncate(kurtosis, 6) + " ");
                                                    break;
                                                case 13://Standard deviation
                                                    double stdesv = Statistics.StandardDeviation(tLovis2);
                                                    list.add(MathTools.Truncate(stdesv, 6) + " ");
                                                    break;
                                                case 14://Coeficient of variation 
                                                    double varCoef = Statistics.VariationCoefficient(tLovis2);
                                                    list.add(MathTools.Truncate(varCoef, 6) + " ");
                                                    break;
                                                case 15://Range
                                                    double range = Statistics.Range(tLovis2);
                                                    list.add(MathTools.Truncate(range, 6) + " ");
                                                    break;
                                                case 16://Percentil 25
                                                    double percentil25 = Statistics.Percentil(tLovis2, 25);
                                                    list.add(MathTools.Truncate(percentil25, 6) + " ");
                                                    break;
                                                case 17://Percentil 50
                                                    double percentil50 = Statistics.Percentil(tLovis2, 50);
                                                    list.add(MathTools.Truncate(percentil50, 6) + " ");
                                                    break;
                                                case 18://Percentil 75
                                                    double percentil75 = Statistics.Percentil(tLovis2, 75);
                                                    list.add(MathTools.Truncate(percentil75, 6) + " ");
                                                    break;
                                                case 19://I50
                                                    double I50 = Statistics.I50(tLovis2);
                                                    list.add(MathTools.Truncate(I50, 6) + " ");
                                                    break;
                                                case 20://XMax
                                                    double xmax = Statistics.XMax(tLovis2);
                                                    list.add(MathTools.Truncate(xmax, 6) + " ");
                                                    break;
                                                case 21://XMin
                                                    double xmin = Statistics.XMin(tLovis2);
                                                    list.add(MathTools.Truncate(xmin, 6) + " ");
                                                    break;
                                            }
                                        } catch (Exception e) {
                                            list.add(NA + "");
                                        }

                                    }
                                }
                                break;
                            }
                            case 28: {//Mean Information
                                double[] tLovis;
                                try {
                                    // Mean information takes DeltaI, which is already localized,
                                    // so it gets no further LocalValue step. Its failure handling
                                    // writes one block of "-999" cells.
                                    tLovis = Classics.MeanInformation(DeltaI);
                                    int lineVariants4 = invariants.length;
                                    for (int li = 0; li < lineVariants4; li++) {
                                        try {
                                            switch (invariants[li]) {
                                                case 0:
                                                    double N1 = Norms.MinkoskyDistance(tLovis, 1);
                                                    list.add(MathTools.Truncate(N1, 6) + " ");
                                                    break;
                                                case 1:
                                                    double N2 = Norms.MinkoskyDistance(tLovis, 2);
                                                    list.add(MathTools.Truncate(N2, 6) + " ");
                                                    break;
                                                case 2:
                                                    double N3 = Norms.MinkoskyDistance(tLovis, 3);
                                                    list.add(MathTools.Truncate(N3, 6) + " ");
                                                    break;
                                                case 4://"Penrose"
                                                    double penrose = Norms.PenroseSize(tLovis);
                                                    list.add(MathTools.Truncate(penrose, 6) + " ");
                                                    break;
                                                case 5://"Geometric Mean"
                                                    String ggeom = Means.GeometricMeanBigNumber(tLovis);
                                                    list.add(ggeom);
                                                    break;
                                                case 6://"Arithmetic Mean"
                                                    double aritmeticM = Means.ArithmeticMean(tLovis);
                                                    list.add(MathTools.Truncate(aritmeticM, 6) + " ");
                                                    break;
                                                case 7://"Potential Mean 2"
                                                    double mPotencial2 = Means.PotentialMean(tLovis, 2);
                                                    list.add(MathTools.Truncate(mPotencial2, 6) + " ");
                                                    break;
                                                case 8://Potential Mean 3
                                                    double mPotencial3 = Means.PotentialMean(tLovis, 3);
                                                    list.add(MathTools.Truncate(mPotencial3, 6) + " ");
                                                    break;
                                                case 9://Potential Mean -1
                                                    double mPotencialN = Means.PotentialMean(tLovis, -1);
                                                    list.add(MathTools.Truncate(mPotencialN, 6) + " ");
                                                    break;
                                                case 10://Variance
                                                    double variance = Statistics.Variance(tLovis);
                                                    list.add(MathTools.Truncate(variance, 6) + " ");
                                                    break;
                                                case 11://Skewness
                                                    double skewness = Statistics.Skewness(tLovis);
                                                    list.add(MathTools.Truncate(skewness, 6) + " ");
                                                    break;
                                                case 12://Kurtosis
                                                    double kurtosis = Statistics.Kurtosis(tLovis);
                                                    list.add(MathTools.Truncate(kurtosis, 6) + " ");
                                                    break;
                                                case 13://Standard deviation
                                                    double stdesv = Statistics.StandardDeviation(tLovis);
                                                    list.add(MathTools.Truncate(stdesv, 6) + " ");
                                                    break;
                                                case 14://Coeficient of variation 
                                                    double varCoef = Statistics.VariationCoefficient(tLovis);
                                                    list.add(MathTools.Truncate(varCoef, 6) + " ");
                                                    break;
                                                case 15://Range
                                                    double range = Statistics.Range(tLovis);
                                                    list.add(MathTools.Truncate(range, 6) + " ");
                                                    break;
                                                case 16://Percentil 25
                                                    double percentil25 = Statistics.Percentil(tLovis, 25);
                                                    list.add(MathTools.Truncate(percentil25, 6) + " ");
                                                    break;
                                                case 17://Percentil 50
                                                    double percentil50 = Statistics.Percentil(tLovis, 50);
                                                    list.add(MathTools.Truncate(percentil50, 6) + " ");
                                                    break;
                                                case 18://Percentil 75
                                                    double percentil75 = Statistics.Percentil(tLovis, 75);
                                                    list.add(MathTools.Truncate(percentil75, 6) + " ");
                                                    break;
                                                case 19://I50
                                                    double I50 = Statistics.I50(tLovis);
                                                    list.add(MathTools.Truncate(I50, 6) + " ");
                                                    break;
                                                case 20://XMax
                                                    double xmax = Statistics.XMax(tLovis);
                                                    list.add(MathTools.Truncate(xmax, 6) + " ");
                                                    break;
                                                case 21://XMin
                                                    double xmin = Statistics.XMin(tLovis);
                                                    list.add(MathTools.Truncate(xmin, 6) + " ");
                                                    break;
                                            }
                                        } catch (Exception e) {
                                            list.add(NA + "");
                                        }

                                    }
                                } catch (Exception e) {
                                    int lineVariants5 = invariants.length;
                                    for (int li = 0; li < lineVariants5; li++) {
                                        if (invariants[li] < AUTOCORRELATION) {
                                            list.add(NA + "");
                                        }
                                    }
                                }
                                break;
                            }
                            case 29: {//Total Information
                                // Total and standardized information each write a single cell and
                                // are not summarized by the aggregator codes. A failure here
                                // reaches the outer catch and becomes one "-999".
                                double tinform = Classics.TotalInformation(DeltaI);
                                list.add(MathTools.Truncate(tinform, 6) + " ");
                                break;
                            }
                            case 30: {//Standarized Information
                                double stinform = Classics.StandarizedInformation(DeltaI);
                                list.add(MathTools.Truncate(stinform, 6) + " ");
                                break;
                            }
                            case 31: {//Electrotopological State
                                double[] tLovis;
                                try {
                                    // E-state is computed on the whole ddelta and only afterwards
                                    // passed through LocalValue, as with total sum. The second
                                    // argument is the length of that whole vector.
                                    tLovis = Classics.ElectroTopologicalState(ddelta, ddelta.length, lcdkmolec, true);
                                    tLovis = alocal.LocalValue(lcdkmolec, tLovis, Local);
                                    int lineVariants4 = invariants.length;
                                    for (int li = 0; li < lineVariants4; li++) {
                                        try {
                                            switch (invariants[li]) {
                                                case 0:
                                                    double N1 = Norms.MinkoskyDistance(tLovis, 1);
                                                    list.add(MathTools.Truncate(N1, 6) + " ");
                                                    break;
                                                case 1:
                                                    double N2 = Norms.MinkoskyDistance(tLovis, 2);
                                                    list.add(MathTools.Truncate(N2, 6) + " ");
                                                    break;
                                                case 2:
                                                    double N3 = Norms.MinkoskyDistance(tLovis, 3);
                                                    list.add(MathTools.Truncate(N3, 6) + " ");
                                                    break;
                                                case 4://"Penrose"
                                                    double penrose = Norms.PenroseSize(tLovis);
                                                    list.add(MathTools.Truncate(penrose, 6) + " ");
                                                    break;
                                                case 5://"Geometric Mean"
                                                    String ggeom = Means.GeometricMeanBigNumber(tLovis);
                                                    list.add(ggeom);
                                                    break;
                                                case 6://"Arithmetic Mean"
                                                    double aritmeticM = Means.ArithmeticMean(tLovis);
                                                    list.add(MathTools.Truncate(aritmeticM, 6) + " ");
                                                    break;
                                                case 7://"Potential Mean 2"
                                                    double mPotencial2 = Means.PotentialMean(tLovis, 2);
                                                    list.add(MathTools.Truncate(mPotencial2, 6) + " ");
                                                    break;
                                                case 8://Potential Mean 3
                                                    double mPotencial3 = Means.PotentialMean(tLovis, 3);
                                                    list.add(MathTools.Truncate(mPotencial3, 6) + " ");
                                                    break;
                                                case 9://Potential Mean -1
                                                    double mPotencialN = Means.PotentialMean(tLovis, -1);
                                                    list.add(MathTools.Truncate(mPotencialN, 6) + " ");
                                                    break;
                                                case 10://Variance
                                                    double variance = Statistics.Variance(tLovis);
                                                    list.add(MathTools.Truncate(variance, 6) + " ");
                                                    break;
                                                case 11://Skewness
                                                    double skewness = Statistics.Skewness(tLovis);
                                                    list.add(MathTools.Truncate(skewness, 6) + " ");
                                                    break;
                                                case 12://Kurtosis
                                                    double kurtosis = Statistics.Kurtosis(tLovis);
                                                    list.add(MathTools.Truncate(kurtosis, 6) + " ");
                                                    break;
                                                case 13://Standard deviation
                                                    double stdesv = Statistics.StandardDeviation(tLovis);
                                                    list.add(MathTools.Truncate(stdesv, 6) + " ");
                                                    break;
                                                case 14://Coeficient of variation 
                                                    double varCoef = Statistics.VariationCoefficient(tLovis);
                                                    list.add(MathTools.Truncate(varCoef, 6) + " ");
                                                    break;
                                                case 15://Range
                                                    double range = Statistics.Range(tLovis);
                                                    list.add(MathTools.Truncate(range, 6) + " ");
                                                    break;
                                                case 16://Percentil 25
                                                    double percentil25 = Statistics.Percentil(tLovis, 25);
                                                    list.add(MathTools.Truncate(percentil25, 6) + " ");
                                                    break;
                                                case 17://Percentil 50
                                                    double percentil50 = Statistics.Percentil(tLovis, 50);
                                                    list.add(MathTools.Truncate(percentil50, 6) + " ");
                                                    break;
                                                case 18://Percentil 75
                                                    double percentil75 = Statistics.Percentil(tLovis, 75);
                                                    list.add(MathTools.Truncate(percentil75, 6) + " ");
                                                    break;
                                                case 19://I50
                                                    double I50 = Statistics.I50(tLovis);
                                                    list.add(MathTools.Truncate(I50, 6) + " ");
                                                    break;
                                                case 20://XMax
                                                    double xmax = Statistics.XMax(tLovis);
                                                    list.add(MathTools.Truncate(xmax, 6) + " ");
                                                    break;
                                                case 21://XMin
                                                    double xmin = Statistics.XMin(tLovis);
                                                    list.add(MathTools.Truncate(xmin, 6) + " ");
                                                    break;
                                            }
                                        } catch (Exception e) {
                                            list.add(NA + "");
                                        }

                                    }
                                } catch (Exception e) {
                                    int l5 = invariants.length;
                                    for (int li = 0; li < l5; li++) {
                                        if (invariants[li] < AUTOCORRELATION) {
                                            list.add(NA + "");
                                        }
                                    }
                                }
                                break;
                            }
                            case 32: {//Ivanciuc-Balaban
                                double[] tLovis;
                                try {
                                    // Ivanciuc-Balaban also runs on the full ddelta first and is
                                    // localized afterwards. The order of the two calls matters in
                                    // the same way as for total sum.
                                    tLovis = Classics.IvanciucBalaban(ddelta, lcdkmolec, true);
                                    tLovis = alocal.LocalValue(lcdkmolec, tLovis, Local);
                                    int lineVariants4 = invariants.length;
                                    for (int li = 0; li < lineVariants4; li++) {
                                        try {
                                            switch (invariants[li]) {
                                                
                                                case 0:
                                                    double N1 = Norms.MinkoskyDistance(tLovis, 1);
                                                    list.add(MathTools.Truncate(N1, 6) + " ");
                                                    break;
                                                case 1:
                                                    double N2 = Norms.MinkoskyDistance(tLovis, 2);
                                                    list.add(MathTools.Truncate(N2, 6) + " ");
                                                    break;
                                                case 2:
                                                    double N3 = Norms.MinkoskyDistance(tLovis, 3);
                                                    list.add(MathTools.Truncate(N3, 6) + " ");
                                                    break;
                                                case 4://"Penrose"
                                                    double penrose = Norms.PenroseSize(tLovis);
                                                    list.add(MathTools.Truncate(penrose, 6) + " ");
                                                    break;
                                                case 5://"Geometric Mean"
                                                    String ggeom = Means.GeometricMeanBigNumber(tLovis);
                                                    list.add(ggeom);
                                                    break;
                                                case 6://"Arithmetic Mean"
                                                    double aritmeticM = Means.ArithmeticMean(tLovis);
                                                    list.add(MathTools.Truncate(aritmeticM, 6) + " ");
                                                    break;
                                                case 7://"Potential Mean 2"
                                                    double mPotencial2 = Means.PotentialMean(tLovis, 2);
                                                    list.add(MathTools.Truncate(mPotencial2, 6) + " ");
                                                    break;
                                                case 8://Potential Mean 3
                                                    double mPotencial3 = Means.PotentialMean(tLovis, 3);
                                                    list.add(MathTools.Truncate(mPotencial3, 6) + " ");
                                                    break;
                                                case 9://Potential Mean -1
                                                    double mPotencialN = Means.PotentialMean(tLovis, -1);
                                                    list.add(MathTools.Truncate(mPotencialN, 6) + " ");
                                                    break;
                                                case 10://Variance
                                                    double variance = Statistics.Variance(tLovis);
                                                    list.add(MathTools.Truncate(variance, 6) + " ");
                                                    break;
                                                case 11://Skewness
                                                    double skewness = Statistics.Skewness(tLovis);
                                                    list.add(MathTools.Truncate(skewness, 6) + " ");
                                                    break;
                                                case 12://Kurtosis
                                                    double kurtosis = Statistics.Kurtosis(tLovis);
                                                    list.add(MathTools.Truncate(kurtosis, 6) + " ");
                                                    break;
                                                case 13://Standard deviation
                                                    double stdesv = Statistics.StandardDeviation(tLovis);
                                                    list.add(MathTools.Truncate(stdesv, 6) + " ");
                                                    break;
                                                case 14://Coeficient of variation 
                                                    double varCoef = Statistics.VariationCoefficient(tLovis);
                                                    list.add(MathTools.Truncate(varCoef, 6) + " ");
                                                    break;
                                                case 15://Range
                                                    double range = Statistics.Range(tLovis);
                                                    list.add(MathTools.Truncate(range, 6) + " ");
                                                    break;
                                                case 16://Percentil 25
                                                    double percentil25 = Statistics.Percentil(tLovis, 25);
                                                    list.add(MathTools.Truncate(percentil25, 6) + " ");
                                                    break;
                                                case 17://Percentil 50
                                                    double percentil50 = Statistics.Percentil(tLovis, 50);
                                                    list.add(MathTools.Truncate(percentil50, 6) + " ");
                                                    break;
                                                case 18://Percentil 75
                                                    double percentil75 = Statistics.Percentil(tLovis, 75);
                                                    list.add(MathTools.Truncate(percentil75, 6) + " ");
                                                    break;
                                                case 19://I50
                                                    double I50 = Statistics.I50(tLovis);
                                                    list.add(MathTools.Truncate(I50, 6) + " ");
                                                    break;
                                                case 20://XMax
                                                    double xmax = Statistics.XMax(tLovis);
                                                    list.add(MathTools.Truncate(xmax, 6) + " ");
                                                    break;
                                                case 21://XMin
                                                    double xmin = Statistics.XMin(tLovis);
                                                    list.add(MathTools.Truncate(xmin, 6) + " ");
                                                    break;
                                            }
                                        } catch (Exception e) {
                                            list.add(NA + "");
                                        }

                                    }
                                } catch (Exception e) {
                                    int l5 = invariants.length;
                                    for (int li = 0; li < l5; li++) {
                                        if (invariants[li] < AUTOCORRELATION) {
                                            list.add(NA + "");
                                        }
                                    }
                                }
                                break;
                            }
                        }
                    } catch (Exception e) {
                        // This catches anything a code throws that its own handlers did not catch.
                        // It adds exactly one "-999" cell, however many cells that code would
                        // normally write. Cells the code appended before it failed stay in the
                        // list, and the row continues with the next code. Total and standardized
                        // information, and the parsing step of Kier-Hall, rely on this.
                        list.add(NA + "");
                    }
                }
            }
        }
        int listsize = list.size();
        // One output entry per cell appended above, in the same order. Every cell already holds a
        // String.
        String[] strlist = new String[listsize];
        for (int i = 0; i < listsize; i++) {
            strlist[i] = (list.get(i)).toString();
        }
        return strlist;
    }

}
