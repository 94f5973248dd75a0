package belravia.model.algorithms.gtstaf;

import java.util.ArrayList;
import java.util.Vector;
import org.openscience.cdk.Molecule;
import belravia.model.invariants.Classics;
import belravia.model.invariants.MathTools;
import belravia.model.invariants.Means;
import belravia.model.invariants.Norms;
import belravia.model.invariants.Statistics;

/**
 * Turns per-molecule vectors into one flat row of descriptor strings. Codes 0 to 21 in invariants
 * aggregate a vector into one number each. Codes 24 to 28, 31 and 32 first derive one or more new
 * vectors and aggregate each with every aggregation code present. Codes 29 and 30 yield one number
 * straight from the vector.
 */
public class gtstafMain {

    private ArrayList listIndexProp;
    /**
     * Codes selecting what print computes, read in array order. The default {0} gives one value
     * per vector, so the row length then equals vlovis.size() unless a code fails.
     */
    private int[] invariants = new int[]{0};
    /**
     * When true, each vector is passed through MathTools.Standarize before any code.
     */
    private boolean standarized = false;
    /**
     * Highest lag for codes 24 to 26. Lags 1..MAX_K plus lag 0 give MAX_K + 1 = 9 blocks per
     * vector for each of these codes, in both the computed and the missing-vector paths.
     */
    private int MAX_K = 8;
    /**
     * These code numbers are read only by the missing-vector padding and by the
     * below-AUTOCORRELATION filters. The computed path switches on literal case labels with the
     * same values, so a code changed here and not in those labels, or the other way round, makes
     * the two paths disagree.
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
     * Sentinel used both ways: as the single element marking a missing input vector, and as the
     * "-999" text written for any value that could not be computed.
     */
    private static int NA = -999;
    /**
     * Number of placeholder blocks written for code 27 when the input vector is missing.
     */
    private int MAX_KIERHALL = 7;

    /**
     * Builds one flat row of strings from the vectors in vlovis, using lcdkmolec for the
     * transforms that need the molecule. Order is: each vector in list order, then each code of
     * invariants in array order, then, for multi-block codes, each block in turn, and within a
     * block each aggregation code in invariants order. The row carries no labels, so a value's
     * meaning comes only from its position. Example: invariants {0, 6, 24} and two vectors give 1
     * + 1 + 9 × 2 = 20 entries per vector, 40 in all, when every step succeeds or is padded.
     */
    public String[] print(ArrayList vlovis, Molecule lcdkmolec) throws Exception {
        ArrayList list = new ArrayList();
        listIndexProp = new ArrayList();
        int vlovissize = vlovis.size();
        int Linvariants = invariants.length;
        for (int j = 0; j < vlovissize; j++) {
            // Every element of vlovis must be a double[]. Anything else throws ClassCastException
            // outside every try, so the exception leaves print through its throws clause and the
            // row built so far is discarded.
            double[] DeltaI = (double[]) ((double[]) vlovis.get(j));
            // A vector holding exactly one element equal to NA marks a missing input for this
            // molecule. The int NA widens to -999.0, which a double holds exactly, so the == test
            // is exact. Such a vector is never aggregated. Instead it is replaced by "-999"
            // placeholders, with the block counts given by the branches below. A genuine
            // one-element vector whose only value is -999 is also treated as missing.
            if (DeltaI.length == 1 && (double) DeltaI[0] == NA) {
                for (int i = 0; i < Linvariants; i++) {
                    int inva = this.invariants[i];
                    // && binds tighter than ||, so this reads (MANHATAN_DISTANCE <= inva <
                    // AUTOCORRELATION) or TOTAL_INFORMATION or STANDARD_INFORMATION. Each of these
                    // codes takes exactly one placeholder for a missing vector.
                    if ((inva >= MANHATAN_DISTANCE) && inva < AUTOCORRELATION || inva == TOTAL_INFORMATION
                            || inva == STANDARD_INFORMATION) {
                        // NA + "" yields the text "-999".
                        list.add(NA + "");
                    } else if (inva == AUTOCORRELATION || inva == TOTAL_SUM || inva == GRAVITATIONAL) {
                        // Nine lag blocks: t runs from 0 to MAX_K inclusive, the same count as
                        // lags 1..MAX_K plus lag 0 in the computed path. For example, invariants
                        // {0, 6, 24} gives 9 × 2 = 18 placeholders for code 24 of one missing
                        // vector.
                        for (int t = 0; t <= MAX_K; t++) {
                            // Only the leading run of codes below AUTOCORRELATION is counted here.
                            // The break stops at the first code at or above it, so a code below
                            // AUTOCORRELATION that is listed after a transform code adds no
                            // placeholder in this block.
                            for (int li = 0; li < Linvariants; li++) {
                                if (invariants[li] < AUTOCORRELATION) {
                                    list.add(NA + "");
                                } else {
                                    break;
                                }
                            }
                        }
                    } else if (inva == KIER_HALL) {
                        // Seven placeholder blocks, a count fixed by MAX_KIERHALL. Each block uses
                        // the same leading-run rule as the lag blocks above.
                        for (int t = 0; t < MAX_KIERHALL; t++) {
                            for (int li = 0; li < Linvariants; li++) {
                                if (invariants[li] < AUTOCORRELATION) {
                                    list.add(NA + "");
                                } else {
                                    break;
                                }
                            }
                        }
                    } else if (inva == MEAN_INFORMATION || inva == ELECTROTOTOPOGICAL_STATE
                            || inva == IVANCIUC_BALABAN_TYPE) {
                        // One placeholder block for each of these codes, with the same leading-run
                        // rule as above.
                        for (int li = 0; li < Linvariants; li++) {
                            if (invariants[li] < AUTOCORRELATION) {
                                list.add(NA + "");
                            } else {
                                break;
                            }
                        }
                    }
                }
            } else {
                double N1, N2, N3;
                String ggeom;
                double aritmeticM, mPotencial2, mPotencial3, mPotencialN, variance, skewness;
                double kurtosis, stdesv, varCoef, range, percentil25, percentil50, percentil75;
                // Inside this block the local I50 hides the static constant of the same name. Here
                // I50 always means the last computed statistic, never the code 19.
                double penrose, I50, xmax, xmin;

                double[] ddelta = new double[DeltaI.length];
                // Standardization, when the flag is set, runs once per vector before any code.
                // Every aggregation and every transform below then sees the same standardized
                // values.
                if (standarized) {
                    ddelta = (double[]) MathTools.Standarize(DeltaI);
                } else {
                    // No copy is made: ddelta is the very array held in vlovis.
                    ddelta = (double[]) DeltaI;
                }
                // Entries for this vector follow invariants in array order. Each code's entries
                // are complete before the next code starts.
                for (int i = 0; i < Linvariants; i++) {
                    try {
                        // Codes 3, 22 and 23, and any value outside 0 to 32, add no entry in this
                        // path.
                        switch (this.invariants[i]) {
                            case 0:
                                N1 = Norms.MinkoskyDistance(ddelta, 1);
                                // Each numeric entry is MathTools.Truncate(value, 6) followed by
                                // one space. Placeholders and the geometric-mean string are added
                                // without that space, so consumers comparing text must allow for
                                // both forms.
                                list.add(MathTools.Truncate(N1, 6) + " ");
                                break;
                            case 1:
                                N2 = Norms.MinkoskyDistance(ddelta, 2);
                                list.add(MathTools.Truncate(N2, 6) + " ");
                                break;
                            case 2:
                                N3 = Norms.MinkoskyDistance(ddelta, 3);
                                list.add(MathTools.Truncate(N3, 6) + " ");
                                break;
                            case 3:
                                // Code 3 adds no entry.
                                break;
                            case 4:
                                penrose = Norms.PenroseSize(ddelta);
                                list.add(MathTools.Truncate(penrose, 6) + " ");
                                break;
                            case 5:
                                // GeometricMeanBigNumber already returns a String. It goes into
                                // the row as returned, with no truncation and no trailing space.
                                ggeom = Means.GeometricMeanBigNumber(ddelta);
                                list.add(ggeom);
                                break;
                            case 6:
                                aritmeticM = Means.ArithmeticMean(ddelta);
                                list.add(MathTools.Truncate(aritmeticM, 6) + " ");
                                break;
                            case 7:
                                mPotencial2 = Means.PotentialMean(ddelta, 2);
                                list.add(MathTools.Truncate(mPotencial2, 6) + " ");
                                break;
                            case 8:
                                mPotencial3 = Means.PotentialMean(ddelta, 3);
                                list.add(MathTools.Truncate(mPotencial3, 6) + " ");
                                break;
                            case 9:
                                mPotencialN = Means.PotentialMean(ddelta, -1);
                                list.add(MathTools.Truncate(mPotencialN, 6) + " ");
                                break;
                            case 10:
                                variance = Statistics.Variance(ddelta);
                                list.add(MathTools.Truncate(variance, 6) + " ");
                                break;
                            case 11:
                                skewness = Statistics.Skewness(ddelta);
                                list.add(MathTools.Truncate(skewness, 6) + " ");
                                break;
                            case 12:
                                kurtosis = Statistics.Kurtosis(ddelta);
                                list.add(MathTools.Truncate(kurtosis, 6) + " ");
                                break;
                            case 13:
                                stdesv = Statistics.StandardDeviation(ddelta);
                                list.add(MathTools.Truncate(stdesv, 6) + " ");
                                break;
                            case 14:
                                varCoef = Statistics.VariationCoefficient(ddelta);
                                list.add(MathTools.Truncate(varCoef, 6) + " ");
                                break;
                            case 15:
                                range = Statistics.Range(ddelta);
                                list.add(MathTools.Truncate(range, 6) + " ");
                                break;
                            case 16:
                                percentil25 = Statistics.Percentil(ddelta, 25);
                                list.add(MathTools.Truncate(percentil25, 6) + " ");
                                break;
                            case 17:
                                percentil50 = Statistics.Percentil(ddelta, 50);
                                list.add(MathTools.Truncate(percentil50, 6) + " ");
                                break;
                            case 18:
                                percentil75 = Statistics.Percentil(ddelta, 75);
                                list.add(MathTools.Truncate(percentil75, 6) + " ");
                                break;
                            case 19:
                                I50 = Statistics.I50(ddelta);
                                list.add(MathTools.Truncate(I50, 6) + " ");
                                break;
                            case 20:
                                xmax = Statistics.XMax(ddelta);
                                list.add(MathTools.Truncate(xmax, 6) + " ");
                                break;
                            case 21:
                                xmin = Statistics.XMin(ddelta);
                                list.add(MathTools.Truncate(xmin, 6) + " ");
                                break;
                            // Codes 22 and 23 add no entry.
                            case 22:
                                break;
                            case 23:
                                break;
                            case 24: {
                                // Lags 1..MAX_K come first and lag 0 is handled after the loop.
                                // Its block is therefore the last of the nine (MAX_K is 8) that
                                // code 24 writes per vector.
                                for (int t = 1; t <= MAX_K; t++) {
                                    double[] tLovis;
                                    try {
                                        tLovis = (double[]) Classics.Autocorrelation(ddelta, lcdkmolec, t, true);
                                    } catch (Exception e) {
                                        // Padding adds one "-999" for each entry of invariants
                                        // below AUTOCORRELATION, wherever it appears in the array.
                                        int linvariants = this.invariants.length;
                                        for (int li = 0; li < linvariants; li++) {
                                            if (invariants[li] < AUTOCORRELATION) {
                                                list.add(NA + "");
                                            }
                                        }
                                        // Moves on to the next lag, so later lags are still
                                        // computed after one fails.
                                        continue;
                                    }
                                    int linvariants = this.invariants.length;
                                    for (int li = 0; li < linvariants; li++) {
                                        // Each aggregation code has its own try. A failure adds
                                        // one "-999" for that code only, and the other codes of
                                        // the same lag still run.
                                        try {
                                            switch (this.invariants[li]) {
                                                case 0:
                                                    N1 = Norms.MinkoskyDistance(tLovis, 1);
                                                    list.add(MathTools.Truncate(N1, 6) + " ");
                                                    break;
                                                case 1:
                                                    N2 = Norms.MinkoskyDistance(tLovis, 2);
                                                    list.add(MathTools.Truncate(N2, 6) + " ");
                                                    break;
                                                case 2:
                                                    N3 = Norms.MinkoskyDistance(tLovis, 3);
                                                    list.add(MathTools.Truncate(N3, 6) + " ");
                                                    break;
                                                case 3:
                                                    break;
                                                case 4:
                                                    penrose = Norms.PenroseSize(tLovis);
                                                    list.add(MathTools.Truncate(penrose, 6) + " ");
                                                    break;
                                                case 5:
                                                    ggeom = Means.GeometricMeanBigNumber(tLovis);
                                                    list.add(ggeom);
                                                    break;
                                                case 6:
                                                    aritmeticM = Means.ArithmeticMean(tLovis);
                                                    list.add(MathTools.Truncate(aritmeticM, 6) + " ");
                                                    break;
                                                case 7:
                                                    mPotencial2 = Means.PotentialMean(tLovis, 2);
                                                    list.add(MathTools.Truncate(mPotencial2, 6) + " ");
                                                    break;
                                                case 8:
                                                    mPotencial3 = Means.PotentialMean(tLovis, 3);
                                                    list.add(MathTools.Truncate(mPotencial3, 6) + " ");
                                                    break;
                                                case 9:
                                                    mPotencialN = Means.PotentialMean(tLovis, -1);
                                                    list.add(MathTools.Truncate(mPotencialN, 6) + " ");
                                                    break;
                                                case 10:
                                                    variance = Statistics.Variance(tLovis);
                                                    list.add(MathTools.Truncate(variance, 6) + " ");
                                                    break;
                                                case 11:
                                                    skewness = Statistics.Skewness(tLovis);
                                                    list.add(MathTools.Truncate(skewness, 6) + " ");
                                                    break;
                                                case 12:
                                                    kurtosis = Statistics.Kurtosis(tLovis);
                                                    list.add(MathTools.Truncate(kurtosis, 6) + " ");
                                                    break;
                                                case 13:
                                                    stdesv = Statistics.StandardDeviation(tLovis);
                                                    list.add(MathTools.Truncate(stdesv, 6) + " ");
                                                    break;
                                                case 14:
                                                    varCoef = Statistics.VariationCoefficient(tLovis);
                                                    list.add(MathTools.Truncate(varCoef, 6) + " ");
                                                    break;
                                                case 15:
                                                    range = Statistics.Range(tLovis);
                                                    list.add(MathTools.Truncate(range, 6) + " ");
                                                    break;
                                                case 16:
                                                    percentil25 = Statistics.Percentil(tLovis, 25);
                                                    list.add(MathTools.Truncate(percentil25, 6) + " ");
                                                    break;
                                                case 17:
                                                    percentil50 = Statistics.Percentil(tLovis, 50);
                                                    list.add(MathTools.Truncate(percentil50, 6) + " ");
                                                    break;
                                                case 18:
                                                    percentil75 = Statistics.Percentil(tLovis, 75);
                                                    list.add(MathTools.Truncate(percentil75, 6) + " ");
                                                    break;
                                                case 19:
                                                    I50 = Statistics.I50(tLovis);
                                                    list.add(MathTools.Truncate(I50, 6) + " ");
                                                    break;
                                                case 20:
                                                    xmax = Statistics.XMax(tLovis);
                                                    list.add(MathTools.Truncate(xmax, 6) + " ");
                                                    break;
                                                case 21:
                                                    xmin = Statistics.XMin(tLovis);
                                                    list.add(MathTools.Truncate(xmin, 6) + " ");
                                                    break;
                                                case 22:
                                                    break;
                                                case 23:
                                                    break;
                                                // Codes at or above AUTOCORRELATION add nothing
                                                // inside a derived block, so a transform is never
                                                // applied to another transform's output.
                                                default:
                                                    break;

                                            }

                                        } catch (Exception e) {
                                            list.add(NA + "");
                                        }
                                    }

                                }
                                // Lag 0 is computed after lags 1..MAX_K.
                                double[] tLovis;
                                try {
                                    tLovis = (double[]) Classics.Autocorrelation(ddelta, lcdkmolec, 0, true);
                                } catch (Exception e) {
                                    int linvariants = this.invariants.length;
                                    for (int li = 0; li < linvariants; li++) {
                                        if (invariants[li] < AUTOCORRELATION) {
                                            list.add(NA + "");
                                        }
                                    }
                                    // This break leaves the switch for code 24, not a loop,
                                    // because the lag loop has already ended. After the padding,
                                    // the lag-0 aggregation below is skipped and the next entry of
                                    // invariants is processed.
                                    break;
                                }
                                int linvariants = this.invariants.length;
                                for (int li = 0; li < linvariants; li++) {
                                    try {
                                        switch (this.invariants[li]) {
                                            case 0:
                                                N1 = Norms.MinkoskyDistance(tLovis, 1);
                                                list.add(MathTools.Truncate(N1, 6) + " ");
                                                break;
                                            case 1:
                                                N2 = Norms.MinkoskyDistance(tLovis, 2);
                                                list.add(MathTools.Truncate(N2, 6) + " ");
                                                break;
                                            case 2:
                                                N3 = Norms.MinkoskyDistance(tLovis, 3);
                                                list.add(MathTools.Truncate(N3, 6) + " ");
                                                break;
                                            case 3:
                                                break;
                                            case 4:
                                                penrose = Norms.PenroseSize(tLovis);
                                                list.add(MathTools.Truncate(penrose, 6) + " ");
                                                break;
                                            case 5:
                                                ggeom = Means.GeometricMeanBigNumber(tLovis);
                                                list.add(ggeom);
                                                break;
                                            case 6:
                                                aritmeticM = Means.ArithmeticMean(tLovis);
                                                list.add(MathTools.Truncate(aritmeticM, 6) + " ");
                                                break;
                                            case 7:
                                                mPotencial2 = Means.PotentialMean(tLovis, 2);
                                                list.add(MathTools.Truncate(mPotencial2, 6) + " ");
                                                break;
                                            case 8:
                                                mPotencial3 = Means.PotentialMean(tLovis, 3);
                                                list.add(MathTools.Truncate(mPotencial3, 6) + " ");
                                                break;
                                            case 9:
                                                mPotencialN = Means.PotentialMean(tLovis, -1);
                                                list.add(MathTools.Truncate(mPotencialN, 6) + " ");
                                                break;
                                            case 10:
                                                variance = Statistics.Variance(tLovis);
                                                list.add(MathTools.Truncate(variance, 6) + " ");
                                                break;
                                            case 11:
                                                skewness = Statistics.Skewness(tLovis);
                                                list.add(MathTools.Truncate(skewness, 6) + " ");
                                                break;
                                            case 12:
                                                kurtosis = Statistics.Kurtosis(tLovis);
                                                list.add(MathTools.Truncate(kurtosis, 6) + " ");
                                                break;
                                            case 13:
                                                stdesv = Statistics.StandardDeviation(tLovis);
                                                list.add(MathTools.Truncate(stdesv, 6) + " ");
                                                break;
                                            case 14:
                                                varCoef = Statistics.VariationCoefficient(tLovis);
                                                list.add(MathTools.Truncate(varCoef, 6) + " ");
                                                break;
                                            case 15:
                                                range = Statistics.Range(tLovis);
                                                list.add(MathTools.Truncate(range, 6) + " ");
                                                break;
                                            case 16:
                                                percentil25 = Statistics.Percentil(tLovis, 25);
                                                list.add(MathTools.Truncate(percentil25, 6) + " ");
                                                break;
                                            case 17:
                                                percentil50 = Statistics.Percentil(tLovis, 50);
                                                list.add(MathTools.Truncate(percentil50, 6) + " ");
                                                break;
                                            case 18:
                                                percentil75 = Statistics.Percentil(tLovis, 75);
                                                list.add(MathTools.Truncate(percentil75, 6) + " ");
                                                break;
                                            case 19:
                                                I50 = Statistics.I50(tLovis);
                                                list.add(MathTools.Truncate(I50, 6) + " ");
                                                break;
                                            case 20:
                                                xmax = Statistics.XMax(tLovis);
                                                list.add(MathTools.Truncate(xmax, 6) + " ");
                                                break;
                                            case 21:
                                                xmin = Statistics.XMin(tLovis);
                                                list.add(MathTools.Truncate(xmin, 6) + " ");
                                                break;
                                            case 22:
                                                break;
                                            case 23:
                                                break;
                                            default:
                                                break;
                                        }

                                    } catch (Exception e) {
                                        list.add(NA + "");
                                    }
                                }
                                // Ends code 24. The row now holds nine blocks for it, lags 1 to 8
                                // then lag 0, each one entry per producing code.
                                break;
                            }

                            case 25: {
                                for (int t = 1; t <= MAX_K; t++) {
                                    double[] tLovis;
                                    try {
                                        // Same scheme as code 24: lags 1..MAX_K first, each block
                                        // aggregated by every code below AUTOCORRELATION. A
                                        // failing lag is padded with one "-999" per such code.
                                        tLovis = (double[]) Classics.Gravitational(ddelta, lcdkmolec, t, true);
                                    } catch (Exception e) {
                                        int linvariants = this.invariants.length;
                                        for (int li = 0; li < linvariants; li++) {
                                            if (invariants[li] < AUTOCORRELATION) {
                                                list.add(NA + "");
                                            }
                                        }
                                        // Skips only this lag; later lags are still computed.
                                        continue;
                                    }
                                    // Each code has its own try, as in the autocorrelation blocks.
                                    // A failure costs one "-999" for that code in this lag.
                                    int linvariants = this.invariants.length;
                                    for (int li = 0; li < linvariants; li++) {
                                        try {
                                            switch (this.invariants[li]) {
                                                case 0:
                                                    N1 = Norms.MinkoskyDistance(tLovis, 1);
                                                    list.add(MathTools.Truncate(N1, 6) + " ");
                                                    break;
                                                case 1:
                                                    N2 = Norms.MinkoskyDistance(tLovis, 2);
                                                    list.add(MathTools.Truncate(N2, 6) + " ");
                                                    break;
                                                case 2:
                                                    N3 = Norms.MinkoskyDistance(tLovis, 3);
                                                    list.add(MathTools.Truncate(N3, 6) + " ");
                                                    break;
                                                case 3:
                                                    break;
                                                case 4:
                                                    penrose = Norms.PenroseSize(tLovis);
                                                    list.add(MathTools.Truncate(penrose, 6) + " ");
                                                    break;
                                                case 5:
                                                    ggeom = Means.GeometricMeanBigNumber(tLovis);
                                                    list.add(ggeom);
                                                    break;
                                                case 6:
                                                    aritmeticM = Means.ArithmeticMean(tLovis);
                                                    list.add(MathTools.Truncate(aritmeticM, 6) + " ");
                                                    break;
                                                case 7:
                                                    mPotencial2 = Means.PotentialMean(tLovis, 2);
                                                    list.add(MathTools.Truncate(mPotencial2, 6) + " ");
                                                    break;
                                                case 8:
                                                    mPotencial3 = Means.PotentialMean(tLovis, 3);
                                                    list.add(MathTools.Truncate(mPotencial3, 6) + " ");
                                                    break;
                                                case 9:
                                                    mPotencialN = Means.PotentialMean(tLovis, -1);
                                                    list.add(MathTools.Truncate(mPotencialN, 6) + " ");
                                                    break;
                                                case 10:
                                                    variance = Statistics.Variance(tLovis);
                                                    list.add(MathTools.Truncate(variance, 6) + " ");
                                                    break;
                                                case 11:
                                                    skewness = Statistics.Skewness(tLovis);
                                                    list.add(MathTools.Truncate(skewness, 6) + " ");
                                                    break;
                                                case 12:
                                                    kurtosis = Statistics.Kurtosis(tLovis);
                                                    list.add(MathTools.Truncate(kurtosis, 6) + " ");
                                                    break;
                                                case 13:
                                                    stdesv = Statistics.StandardDeviation(tLovis);
                                                    list.add(MathTools.Truncate(stdesv, 6) + " ");
                                                    break;
                                                case 14:
                                                    varCoef = Statistics.VariationCoefficient(tLovis);
                                                    list.add(MathTools.Truncate(varCoef, 6) + " ");
                                                    break;
                                                case 15:
                                                    range = Statistics.Range(tLovis);
                                                    list.add(MathTools.Truncate(range, 6) + " ");
                                                    break;
                                                case 16:
                                                    percentil25 = Statistics.Percentil(tLovis, 25);
                                                    list.add(MathTools.Truncate(percentil25, 6) + " ");
                                                    break;
                                                case 17:
                                                    percentil50 = Statistics.Percentil(tLovis, 50);
                                                    list.add(MathTools.Truncate(percentil50, 6) + " ");
                                                    break;
                                                case 18:
                                                    percentil75 = Statistics.Percentil(tLovis, 75);
                                                    list.add(MathTools.Truncate(percentil75, 6) + " ");
                                                    break;
                                                case 19:
                                                    I50 = Statistics.I50(tLovis);
                                                    list.add(MathTools.Truncate(I50, 6) + " ");
                                                    break;
                                                case 20:
                                                    xmax = Statistics.XMax(tLovis);
                                                    list.add(MathTools.Truncate(xmax, 6) + " ");
                                                    break;
                                                case 21:
                                                    xmin = Statistics.XMin(tLovis);
                                                    list.add(MathTools.Truncate(xmin, 6) + " ");
                                                    break;
                                                case 22:
                                                    break;
                                                case 23:
                                                    break;
                                                // Transform codes add nothing inside a gravitational
                                                // block.
                                                default:
                                                    break;

                                            }

                                        } catch (Exception e) {
                                            list.add(NA + "");
                                        }
                                    }

                                }
                                // Lag 0 is computed after lags 1..MAX_K.
                                double[] tLovis;
                                try {
                                    // Lag 0 comes after lags 1..MAX_K, making its block the last
                                    // of the nine for code 25.
                                    tLovis = (double[]) Classics.Gravitational(ddelta, lcdkmolec, 0, true);
                                } catch (Exception e) {
                                    int linvariants = this.invariants.length;
                                    for (int li = 0; li < linvariants; li++) {
                                        if (invariants[li] < AUTOCORRELATION) {
                                            list.add(NA + "");
                                        }
                                    }
                                    // Leaves the switch for code 25 after padding, so the lag-0
                                    // aggregation is skipped and the next code runs.
                                    break;
                                }
                                int linvariants = this.invariants.length;
                                for (int li = 0; li < linvariants; li++) {
                                    try {
                                        switch (this.invariants[li]) {
                                            case 0:
                                                N1 = Norms.MinkoskyDistance(tLovis, 1);
                                                list.add(MathTools.Truncate(N1, 6) + " ");
                                                break;
                                            case 1:
                                                N2 = Norms.MinkoskyDistance(tLovis, 2);
                                                list.add(MathTools.Truncate(N2, 6) + " ");
                                                break;
                                            case 2:
                                                N3 = Norms.MinkoskyDistance(tLovis, 3);
                                                list.add(MathTools.Truncate(N3, 6) + " ");
                                                break;
                                            case 3:
                                                break;
                                            case 4:
                                                penrose = Norms.PenroseSize(tLovis);
                                                list.add(MathTools.Truncate(penrose, 6) + " ");
                                                break;
                                            case 5:
                                                ggeom = Means.GeometricMeanBigNumber(tLovis);
                                                list.add(ggeom);
                                                break;
                                            case 6:
                                                aritmeticM = Means.ArithmeticMean(tLovis);
                                                list.add(MathTools.Truncate(aritmeticM, 6) + " ");
                                                break;
                                            case 7:
                                                mPotencial2 = Means.PotentialMean(tLovis, 2);
                                                list.add(MathTools.Truncate(mPotencial2, 6) + " ");
                                                break;
                                            case 8:
                                                mPotencial3 = Means.PotentialMean(tLovis, 3);
                                                list.add(MathTools.Truncate(mPotencial3, 6) + " ");
                                                break;
                                            case 9:
                                                mPotencialN = Means.PotentialMean(tLovis, -1);
                                                list.add(MathTools.Truncate(mPotencialN, 6) + " ");
                                                break;
                                            case 10:
                                                variance = Statistics.Variance(tLovis);
                                                list.add(MathTools.Truncate(variance, 6) + " ");
                                                break;
                                            case 11:
                                                skewness = Statistics.Skewness(tLovis);
                                                list.add(MathTools.Truncate(skewness, 6) + " ");
                                                break;
                                            case 12:
                                                kurtosis = Statistics.Kurtosis(tLovis);
                                                list.add(MathTools.Truncate(kurtosis, 6) + " ");
                                                break;
                                            case 13:
                                                stdesv = Statistics.StandardDeviation(tLovis);
                                                list.add(MathTools.Truncate(stdesv, 6) + " ");
                                                break;
                                            case 14:
                                                varCoef = Statistics.VariationCoefficient(tLovis);
                                                list.add(MathTools.Truncate(varCoef, 6) + " ");
                                                break;
                                            case 15:
                                                range = Statistics.Range(tLovis);
                                                list.add(MathTools.Truncate(range, 6) + " ");
                                                break;
                                            case 16:
                                                percentil25 = Statistics.Percentil(tLovis, 25);
                                                list.add(MathTools.Truncate(percentil25, 6) + " ");
                                                break;
                                            case 17:
                                                percentil50 = Statistics.Percentil(tLovis, 50);
                                                list.add(MathTools.Truncate(percentil50, 6) + " ");
                                                break;
                                            case 18:
                                                percentil75 = Statistics.Percentil(tLovis, 75);
                                                list.add(MathTools.Truncate(percentil75, 6) + " ");
                                                break;
                                            case 19:
                                                I50 = Statistics.I50(tLovis);
                                                list.add(MathTools.Truncate(I50, 6) + " ");
                                                break;
                                            case 20:
                                                xmax = Statistics.XMax(tLovis);
                                                list.add(MathTools.Truncate(xmax, 6) + " ");
                                                break;
                                            case 21:
                                                xmin = Statistics.XMin(tLovis);
                                                list.add(MathTools.Truncate(xmin, 6) + " ");
                                                break;
                                            case 22:
                                                break;
                                            case 23:
                                                break;
                                            default:
                                                break;

                                        }

                                    } catch (Exception e) {
                                        list.add(NA + "");
                                    }
                                }
                                // Ends code 25 with nine blocks in the row.
                                break;
                            }
                            case 26: {
                                for (int t = 1; t <= MAX_K; t++) {
                                    double[] tLovis;
                                    try {
                                        // Same scheme as codes 24 and 25: lags 1..MAX_K, then lag
                                        // 0, each block aggregated by every code below
                                        // AUTOCORRELATION.
                                        tLovis = (double[]) Classics.TotalSumLagK(ddelta, lcdkmolec, t, true);
                                    } catch (Exception e) {
                                        int linvariants = this.invariants.length;
                                        for (int li = 0; li < linvariants; li++) {
                                            if (invariants[li] < AUTOCORRELATION) {
                                                list.add(NA + "");
                                            }
                                        }
                                        // Skips only this lag; the remaining lags still run.
                                        continue;
                                    }
                                    int linvariants = this.invariants.length;
                                    for (int li = 0; li < linvariants; li++) {
                                        try {
                                            switch (this.invariants[li]) {
                                                case 0:
                                                    N1 = Norms.MinkoskyDistance(tLovis, 1);
                                                    list.add(MathTools.Truncate(N1, 6) + " ");
                                                    break;
                                                case 1:
                                                    N2 = Norms.MinkoskyDistance(tLovis, 2);
                                                    list.add(MathTools.Truncate(N2, 6) + " ");
                                                    break;
                                                case 2:
                                                    N3 = Norms.MinkoskyDistance(tLovis, 3);
                                                    list.add(MathTools.Truncate(N3, 6) + " ");
                                                    break;
                                                case 3:
                                                    break;
                                                case 4:
                                                    penrose = Norms.PenroseSize(tLovis);
                                                    list.add(MathTools.Truncate(penrose, 6) + " ");
                                                    break;
                                                case 5:
                                                    ggeom = Means.GeometricMeanBigNumber(tLovis);
                                                    list.add(ggeom);
                                                    break;
                                                case 6:
                                                    aritmeticM = Means.ArithmeticMean(tLovis);
                                                    list.add(MathTools.Truncate(aritmeticM, 6) + " ");
                                                    break;
                                                case 7:
                                                    mPotencial2 = Means.PotentialMean(tLovis, 2);
                                                    list.add(MathTools.Truncate(mPotencial2, 6) + " ");
                                                    break;
                                                case 8:
                                                    mPotencial3 = Means.PotentialMean(tLovis, 3);
                                                    list.add(MathTools.Truncate(mPotencial3, 6) + " ");
                                                    break;
                                                case 9:
                                                    mPotencialN = Means.PotentialMean(tLovis, -1);
                                                    list.add(MathTools.Truncate(mPotencialN, 6) + " ");
                                                    break;
                                                case 10:
                                                    variance = Statistics.Variance(tLovis);
                                                    list.add(MathTools.Truncate(variance, 6) + " ");
                                                    break;
                                                case 11:
                                                    skewness = Statistics.Skewness(tLovis);
                                                    list.add(MathTools.Truncate(skewness, 6) + " ");
                                                    break;
                                                case 12:
                                                    kurtosis = Statistics.Kurtosis(tLovis);
                                                    list.add(MathTools.Truncate(kurtosis, 6) + " ");
                                                    break;
                                                case 13:
                                                    stdesv = Statistics.StandardDeviation(tLovis);
                                                    list.add(MathTools.Truncate(stdesv, 6) + " ");
                                                    break;
                                                case 14:
                                                    varCoef = Statistics.VariationCoefficient(tLovis);
                                                    list.add(MathTools.Truncate(varCoef, 6) + " ");
                                                    break;
                                                case 15:
                                                    range = Statistics.Range(tLovis);
                                                    list.add(MathTools.Truncate(range, 6) + " ");
                                                    break;
                                                case 16:
                                                    percentil25 = Statistics.Percentil(tLovis, 25);
                                                    list.add(MathTools.Truncate(percentil25, 6) + " ");
                                                    break;
                                                case 17:
                                                    percentil50 = Statistics.Percentil(tLovis, 50);
                                                    list.add(MathTools.Truncate(percentil50, 6) + " ");
                                                    break;
                                                case 18:
                                                    percentil75 = Statistics.Percentil(tLovis, 75);
                                                    list.add(MathTools.Truncate(percentil75, 6) + " ");
                                                    break;
                                                case 19:
                                                    I50 = Statistics.I50(tLovis);
                                                    list.add(MathTools.Truncate(I50, 6) + " ");
                                                    break;
                                                case 20:
                                                    xmax = Statistics.XMax(tLovis);
                                                    list.add(MathTools.Truncate(xmax, 6) + " ");
                                                    break;
                                                case 21:
                                                    xmin = Statistics.XMin(tLovis);
                                                    list.add(MathTools.Truncate(xmin, 6) + " ");
                                                    break;
                                                case 22:
                                                    break;
                                                case 23:
                                                    break;
                                                // Transform codes add nothing inside a total-sum
                                                // block.
                                                default:
                                                    break;

                                            }

                                        } catch (Exception e) {
                                            list.add(NA + "");
                                        }
                                    }

                                }
                                // Lag 0 is computed after lags 1..MAX_K.
                                double[] tLovis;
                                try {
                                    // The lag-0 block is written last, after lags 1..MAX_K.
                                    tLovis = (double[]) Classics.TotalSumLagK(ddelta, lcdkmolec, 0, true);
                                } catch (Exception e) {
                                    int linvariants = this.invariants.length;
                                    for (int li = 0; li < linvariants; li++) {
                                        if (invariants[li] < AUTOCORRELATION) {
                                            list.add(NA + "");
                                        }
                                    }
                                    // Leaves the switch for code 26 after padding; no lag-0 values
                                    // follow.
                                    break;
                                }
                                int linvariants = this.invariants.length;
                                for (int li = 0; li < linvariants; li++) {
                                    try {
                                        switch (this.invariants[li]) {
                                            case 0:
                                                N1 = Norms.MinkoskyDistance(tLovis, 1);
                                                list.add(MathTools.Truncate(N1, 6) + " ");
                                                break;
                                            case 1:
                                                N2 = Norms.MinkoskyDistance(tLovis, 2);
                                                list.add(MathTools.Truncate(N2, 6) + " ");
                                                break;
                                            case 2:
                                                N3 = Norms.MinkoskyDistance(tLovis, 3);
                                                list.add(MathTools.Truncate(N3, 6) + " ");
                                                break;
                                            case 3:
                                                break;
                                            case 4:
                                                penrose = Norms.PenroseSize(tLovis);
                                                list.add(MathTools.Truncate(penrose, 6) + " ");
                                                break;
                                            case 5:
                                                ggeom = Means.GeometricMeanBigNumber(tLovis);
                                                list.add(ggeom);
                                                break;
                                            case 6:
                                                aritmeticM = Means.ArithmeticMean(tLovis);
                                                list.add(MathTools.Truncate(aritmeticM, 6) + " ");
                                                break;
                                            case 7:
                                                mPotencial2 = Means.PotentialMean(tLovis, 2);
                                                list.add(MathTools.Truncate(mPotencial2, 6) + " ");
                                                break;
                                            case 8:
                                                mPotencial3 = Means.PotentialMean(tLovis, 3);
                                                list.add(MathTools.Truncate(mPotencial3, 6) + " ");
                                                break;
                                            case 9:
                                                mPotencialN = Means.PotentialMean(tLovis, -1);
                                                list.add(MathTools.Truncate(mPotencialN, 6) + " ");
                                                break;
                                            case 10:
                                                variance = Statistics.Variance(tLovis);
                                                list.add(MathTools.Truncate(variance, 6) + " ");
                                                break;
                                            case 11:
                                                skewness = Statistics.Skewness(tLovis);
                                                list.add(MathTools.Truncate(skewness, 6) + " ");
                                                break;
                                            case 12:
                                                kurtosis = Statistics.Kurtosis(tLovis);
                                                list.add(MathTools.Truncate(kurtosis, 6) + " ");
                                                break;
                                            case 13:
                                                stdesv = Statistics.StandardDeviation(tLovis);
                                                list.add(MathTools.Truncate(stdesv, 6) + " ");
                                                break;
                                            case 14:
                                                varCoef = Statistics.VariationCoefficient(tLovis);
                                                list.add(MathTools.Truncate(varCoef, 6) + " ");
                                                break;
                                            case 15:
                                                range = Statistics.Range(tLovis);
                                                list.add(MathTools.Truncate(range, 6) + " ");
                                                break;
                                            case 16:
                                                percentil25 = Statistics.Percentil(tLovis, 25);
                                                list.add(MathTools.Truncate(percentil25, 6) + " ");
                                                break;
                                            case 17:
                                                percentil50 = Statistics.Percentil(tLovis, 50);
                                                list.add(MathTools.Truncate(percentil50, 6) + " ");
                                                break;
                                            case 18:
                                                percentil75 = Statistics.Percentil(tLovis, 75);
                                                list.add(MathTools.Truncate(percentil75, 6) + " ");
                                                break;
                                            case 19:
                                                I50 = Statistics.I50(tLovis);
                                                list.add(MathTools.Truncate(I50, 6) + " ");
                                                break;
                                            case 20:
                                                xmax = Statistics.XMax(tLovis);
                                                list.add(MathTools.Truncate(xmax, 6) + " ");
                                                break;
                                            case 21:
                                                xmin = Statistics.XMin(tLovis);
                                                list.add(MathTools.Truncate(xmin, 6) + " ");
                                                break;
                                            case 22:
                                                break;
                                            case 23:
                                                break;
                                            default:
                                                break;

                                        }

                                    } catch (Exception e) {
                                        list.add(NA + "");
                                    }
                                }
                                // Ends code 26 with nine blocks in the row.
                                break;
                            }
                            case 27: {
                                Vector[] vk;
                                try {
                                    // KierHall returns an array of Vectors, and each one becomes
                                    // its own block of aggregated values. If the call throws, one
                                    // "-999" is added per code below AUTOCORRELATION and the case
                                    // ends.
                                    vk = Classics.KierHall(ddelta, lcdkmolec, true);
                                } catch (Exception e) {
                                    int linvariants = this.invariants.length;
                                    for (int li = 0; li < linvariants; li++) {
                                        if (invariants[li] < AUTOCORRELATION) {
                                            list.add(NA + "");
                                        }
                                    }
                                    // Leaves the switch for code 27, so no block is computed after
                                    // a failed KierHall call.
                                    break;
                                }

                                // The block count here is vk.length. An empty array adds no
                                // entries for this code.
                                for (int t = 0; t < vk.length; t++) {
                                    // Each element of vk[t] must be a String holding a number. The
                                    // cast and Double.parseDouble throw otherwise, and they sit
                                    // outside the per-code try below. The exception therefore
                                    // reaches the per-code catch of the outer loop, which adds one
                                    // "-999" and drops the remaining blocks of vk.
                                    double[] tLovis = new double[vk[t].size()];
                                    for (int ids = 0; ids < vk[t].size(); ids++) {
                                        tLovis[ids] = (Double.parseDouble((String) vk[t].get(ids)));
                                    }

                                    int linvariants = this.invariants.length;
                                    for (int li = 0; li < linvariants; li++) {
                                        try {
                                            switch (this.invariants[li]) {
                                                case 0:
                                                    N1 = Norms.MinkoskyDistance(tLovis, 1);
                                                    list.add(MathTools.Truncate(N1, 6) + " ");
                                                    break;
                                                case 1:
                                                    N2 = Norms.MinkoskyDistance(tLovis, 2);
                                                    list.add(MathTools.Truncate(N2, 6) + " ");
                                                    break;
                                                case 2:
                                                    N3 = Norms.MinkoskyDistance(tLovis, 3);
                                                    list.add(MathTools.Truncate(N3, 6) + " ");
                                                    break;
                                                case 3:
                                                    break;
                                                case 4:
                                                    penrose = Norms.PenroseSize(tLovis);
                                                    list.add(MathTools.Truncate(penrose, 6) + " ");
                                                    break;
                                                case 5:
                                                    ggeom = Means.GeometricMeanBigNumber(tLovis);
                                                    list.add(ggeom);
                                                    break;
                                                case 6:
                                                    aritmeticM = Means.ArithmeticMean(tLovis);
                                                    list.add(MathTools.Truncate(aritmeticM, 6) + " ");
                                                    break;
                                                case 7:
                                                    mPotencial2 = Means.PotentialMean(tLovis, 2);
                                                    list.add(MathTools.Truncate(mPotencial2, 6) + " ");
                                                    break;
                                                case 8:
                                                    mPotencial3 = Means.PotentialMean(tLovis, 3);
                                                    list.add(MathTools.Truncate(mPotencial3, 6) + " ");
                                                    break;
                                                case 9:
                                                    mPotencialN = Means.PotentialMean(tLovis, -1);
                                                    list.add(MathTools.Truncate(mPotencialN, 6) + " ");
                                                    break;
                                                case 10:
                                                    variance = Statistics.Variance(tLovis);
                                                    list.add(MathTools.Truncate(variance, 6) + " ");
                                                    break;
                                                case 11:
                                                    skewness = Statistics.Skewness(tLovis);
                                                    list.add(MathTools.Truncate(skewness, 6) + " ");
                                                    break;
                                                case 12:
                                                    kurtosis = Statistics.Kurtosis(tLovis);
                                                    list.add(MathTools.Truncate(kurtosis, 6) + " ");
                                                    break;
                                                case 13:
                                                    stdesv = Statistics.StandardDeviation(tLovis);
                                                    list.add(MathTools.Truncate(stdesv, 6) + " ");
                                                    break;
                                                case 14:
                                                    varCoef = Statistics.VariationCoefficient(tLovis);
                                                    list.add(MathTools.Truncate(varCoef, 6) + " ");
                                                    break;
                                                case 15:
                                                    range = Statistics.Range(tLovis);
                                                    list.add(MathTools.Truncate(range, 6) + " ");
                                                    break;
                                                case 16:
                                                    percentil25 = Statistics.Percentil(tLovis, 25);
                                                    list.add(MathTools.Truncate(percentil25, 6) + " ");
                                                    break;
                                                case 17:
                                                    percentil50 = Statistics.Percentil(tLovis, 50);
                                                    list.add(MathTools.Truncate(percentil50, 6) + " ");
                                                    break;
                                                case 18:
                                                    percentil75 = Statistics.Percentil(tLovis, 75);
                                                    list.add(MathTools.Truncate(percentil75, 6) + " ");
                                                    break;
                                                case 19:
                                                    I50 = Statistics.I50(tLovis);
                                                    list.add(MathTools.Truncate(I50, 6) + " ");
                                                    break;
                                                case 20:
                                                    xmax = Statistics.XMax(tLovis);
                                                    list.add(MathTools.Truncate(xmax, 6) + " ");
                                                    break;
                                                case 21:
                                                    xmin = Statistics.XMin(tLovis);
                                                    list.add(MathTools.Truncate(xmin, 6) + " ");
                                                    break;
                                                case 22:
                                                    break;
                                                case 23:
                                                    break;
                                                default:
                                                    break;

                                            }

                                        } catch (Exception e) {
                                            list.add(NA + "");
                                        }
                                    }

                                }
                                // Ends code 27 after one block per element of vk.
                                break;
                            }
                            case 28: {
                                int linvariants = this.invariants.length;
                                double[] tLovis;
                                try {
                                    // MeanInformation takes only the vector, not the molecule. Its
                                    // result is aggregated as a single block.
                                    tLovis = (double[]) Classics.MeanInformation(ddelta);
                                } catch (Exception e) {
                                    for (int li = 0; li < linvariants; li++) {
                                        if (invariants[li] < AUTOCORRELATION) {
                                            list.add(NA + "");
                                        }
                                    }
                                    // Leaves the switch for code 28 once the padding is added.
                                    break;
                                }
                                for (int li = 0; li < linvariants; li++) {
                                    try {
                                        switch (this.invariants[li]) {
                                            case 0:
                                                N1 = Norms.MinkoskyDistance(tLovis, 1);
                                                list.add(MathTools.Truncate(N1, 6) + " ");
                                                break;
                                            case 1:
                                                N2 = Norms.MinkoskyDistance(tLovis, 2);
                                                list.add(MathTools.Truncate(N2, 6) + " ");
                                                break;
                                            case 2:
                                                N3 = Norms.MinkoskyDistance(tLovis, 3);
                                                list.add(MathTools.Truncate(N3, 6) + " ");
                                                break;
                                            case 3:
                                                break;
                                            case 4:
                                                penrose = Norms.PenroseSize(tLovis);
                                                list.add(MathTools.Truncate(penrose, 6) + " ");
                                                break;
                                            case 5:
                                                ggeom = Means.GeometricMeanBigNumber(tLovis);
                                                list.add(ggeom);
                                                break;
                                            case 6:
                                                aritmeticM = Means.ArithmeticMean(tLovis);
                                                list.add(MathTools.Truncate(aritmeticM, 6) + " ");
                                                break;
                                            case 7:
                                                mPotencial2 = Means.PotentialMean(tLovis, 2);
                                                list.add(MathTools.Truncate(mPotencial2, 6) + " ");
                                                break;
                                            case 8:
                                                mPotencial3 = Means.PotentialMean(tLovis, 3);
                                                list.add(MathTools.Truncate(mPotencial3, 6) + " ");
                                                break;
                                            case 9:
                                                mPotencialN = Means.PotentialMean(tLovis, -1);
                                                list.add(MathTools.Truncate(mPotencialN, 6) + " ");
                                                break;
                                            case 10:
                                                variance = Statistics.Variance(tLovis);
                                                list.add(MathTools.Truncate(variance, 6) + " ");
                                                break;
                                            case 11:
                                                skewness = Statistics.Skewness(tLovis);
                                                list.add(MathTools.Truncate(skewness, 6) + " ");
                                                break;
                                            case 12:
                                                kurtosis = Statistics.Kurtosis(tLovis);
                                                list.add(MathTools.Truncate(kurtosis, 6) + " ");
                                                break;
                                            case 13:
                                                stdesv = Statistics.StandardDeviation(tLovis);
                                                list.add(MathTools.Truncate(stdesv, 6) + " ");
                                                break;
                                            case 14:
                                                varCoef = Statistics.VariationCoefficient(tLovis);
                                                list.add(MathTools.Truncate(varCoef, 6) + " ");
                                                break;
                                            case 15:
                                                range = Statistics.Range(tLovis);
                                                list.add(MathTools.Truncate(range, 6) + " ");
                                                break;
                                            case 16:
                                                percentil25 = Statistics.Percentil(tLovis, 25);
                                                list.add(MathTools.Truncate(percentil25, 6) + " ");
                                                break;
                                            case 17:
                                                percentil50 = Statistics.Percentil(tLovis, 50);
                                                list.add(MathTools.Truncate(percentil50, 6) + " ");
                                                break;
                                            case 18:
                                                percentil75 = Statistics.Percentil(tLovis, 75);
                                                list.add(MathTools.Truncate(percentil75, 6) + " ");
                                                break;
                                            case 19:
                                                I50 = Statistics.I50(tLovis);
                                                list.add(MathTools.Truncate(I50, 6) + " ");
                                                break;
                                            case 20:
                                                xmax = Statistics.XMax(tLovis);
                                                list.add(MathTools.Truncate(xmax, 6) + " ");
                                                break;
                                            case 21:
                                                xmin = Statistics.XMin(tLovis);
                                                list.add(MathTools.Truncate(xmin, 6) + " ");
                                                break;
                                            case 22:
                                                break;
                                            case 23:
                                                break;
                                            default:
                                                break;

                                        }

                                    } catch (Exception e) {
                                        list.add(NA + "");
                                    }
                                }
                                break;
                            }
                            case 29:
                                // Codes 29 and 30 each give a single number straight from the
                                // vector, with no aggregation pass. A failure reaches the per-code
                                // catch and becomes one "-999", the same single slot the
                                // missing-vector path gives these codes.
                                double tinform = Classics.TotalInformation(ddelta);
                                list.add(MathTools.Truncate(tinform, 6) + " ");
                                break;
                            case 30:
                                double stinform = Classics.StandarizedInformation(ddelta);
                                list.add(MathTools.Truncate(stinform, 6) + " ");
                                break;
                            case 31: {
                                int linvariants = this.invariants.length;
                                double[] tLovis;
                                try {
                                    // The vector length is passed alongside the vector itself. The
                                    // result is aggregated as a single block.
                                    tLovis = (double[]) Classics.ElectroTopologicalState(ddelta,
                                            ddelta.length, lcdkmolec, true);
                                } catch (Exception e) {
                                    for (int li = 0; li < linvariants; li++) {
                                        if (invariants[li] < AUTOCORRELATION) {
                                            list.add(NA + "");
                                        }
                                    }
                                    // Leaves the switch for code 31 once the padding is added.
                                    break;
                                }
                                for (int li = 0; li < linvariants; li++) {
                                    try {
                                        switch (this.invariants[li]) {
                                            case 0:
                                                N1 = Norms.MinkoskyDistance(tLovis, 1);
                                                list.add(MathTools.Truncate(N1, 6) + " ");
                                                break;
                                            case 1:
                                                N2 = Norms.MinkoskyDistance(tLovis, 2);
                                                list.add(MathTools.Truncate(N2, 6) + " ");
                                                break;
                                            case 2:
                                                N3 = Norms.MinkoskyDistance(tLovis, 3);
                                                list.add(MathTools.Truncate(N3, 6) + " ");
                                                break;
                                            case 3:
                                                break;
                                            case 4:
                                                penrose = Norms.PenroseSize(tLovis);
                                                list.add(MathTools.Truncate(penrose, 6) + " ");
                                                break;
                                            case 5:
                                                ggeom = Means.GeometricMeanBigNumber(tLovis);
                                                list.add(ggeom);
                                                break;
                                            case 6:
                                                aritmeticM = Means.ArithmeticMean(tLovis);
                                                list.add(MathTools.Truncate(aritmeticM, 6) + " ");
                                                break;
                                            case 7:
                                                mPotencial2 = Means.PotentialMean(tLovis, 2);
                                                list.add(MathTools.Truncate(mPotencial2, 6) + " ");
                                                break;
                                            case 8:
                                                mPotencial3 = Means.PotentialMean(tLovis, 3);
                                                list.add(MathTools.Truncate(mPotencial3, 6) + " ");
                                                break;
                                            case 9:
                                                mPotencialN = Means.PotentialMean(tLovis, -1);
                                                list.add(MathTools.Truncate(mPotencialN, 6) + " ");
                                                break;
                                            case 10:
                                                variance = Statistics.Variance(tLovis);
                                                list.add(MathTools.Truncate(variance, 6) + " ");
                                                break;
                                            case 11:
                                                skewness = Statistics.Skewness(tLovis);
                                                list.add(MathTools.Truncate(skewness, 6) + " ");
                                                break;
                                            case 12:
                                                kurtosis = Statistics.Kurtosis(tLovis);
                                                list.add(MathTools.Truncate(kurtosis, 6) + " ");
                                                break;
                                            case 13:
                                                stdesv = Statistics.StandardDeviation(tLovis);
                                                list.add(MathTools.Truncate(stdesv, 6) + " ");
                                                break;
                                            case 14:
                                                varCoef = Statistics.VariationCoefficient(tLovis);
                                                list.add(MathTools.Truncate(varCoef, 6) + " ");
                                                break;
                                            case 15:
                                                range = Statistics.Range(tLovis);
                                                list.add(MathTools.Truncate(range, 6) + " ");
                                                break;
                                            case 16:
                                                percentil25 = Statistics.Percentil(tLovis, 25);
                                                list.add(MathTools.Truncate(percentil25, 6) + " ");
                                                break;
                                            case 17:
                                                percentil50 = Statistics.Percentil(tLovis, 50);
                                                list.add(MathTools.Truncate(percentil50, 6) + " ");
                                                break;
                                            case 18:
                                                percentil75 = Statistics.Percentil(tLovis, 75);
                                                list.add(MathTools.Truncate(percentil75, 6) + " ");
                                                break;
                                            case 19:
                                                I50 = Statistics.I50(tLovis);
                                                list.add(MathTools.Truncate(I50, 6) + " ");
                                                break;
                                            case 20:
                                                xmax = Statistics.XMax(tLovis);
                                                list.add(MathTools.Truncate(xmax, 6) + " ");
                                                break;
                                            case 21:
                                                xmin = Statistics.XMin(tLovis);
                                                list.add(MathTools.Truncate(xmin, 6) + " ");
                                                break;
                                            case 22:
                                                break;
                                            case 23:
                                                break;
                                            default:
                                                break;

                                        }

                                    } catch (Exception e) {
                                        list.add(NA + "");
                                    }
                                }
                                break;
                            }
                            case 32: {
                                int linvariants = this.invariants.length;
                                double[] tLovis;
                                try {
                                    // Single block, aggregated by every code below
                                    // AUTOCORRELATION.
                                    tLovis = (double[]) Classics.IvanciucBalaban(ddelta, lcdkmolec, true);
                                } catch (Exception e) {
                                    // Unlike the fallbacks of the other transforms, this one adds
                                    // one "-999" for every entry of invariants, whatever its code,
                                    // without the below-AUTOCORRELATION filter.
                                    for (int li = 0; li < linvariants; li++) {
                                        list.add(NA + "");
                                    }
                                    // Leaves the switch for code 32 once the padding is added.
                                    break;
                                }
                                for (int li = 0; li < linvariants; li++) {
                                    try {
                                        switch (this.invariants[li]) {
                                            case 0:
                                                N1 = Norms.MinkoskyDistance(tLovis, 1);
                                                list.add(MathTools.Truncate(N1, 6) + " ");
                                                break;
                                            case 1:
                                                N2 = Norms.MinkoskyDistance(tLovis, 2);
                                                list.add(MathTools.Truncate(N2, 6) + " ");
                                                break;
                                            case 2:
                                                N3 = Norms.MinkoskyDistance(tLovis, 3);
                                                list.add(MathTools.Truncate(N3, 6) + " ");
                                                break;
                                            case 3:
                                                break;
                                            case 4:
                                                penrose = Norms.PenroseSize(tLovis);
                                                list.add(MathTools.Truncate(penrose, 6) + " ");
                                                break;
                                            case 5:
                                                ggeom = Means.GeometricMeanBigNumber(tLovis);
                                                list.add(ggeom);
                                                break;
                                            case 6:
                                                aritmeticM = Means.ArithmeticMean(tLovis);
                                                list.add(MathTools.Truncate(aritmeticM, 6) + " ");
                                                break;
                                            case 7:
                                                mPotencial2 = Means.PotentialMean(tLovis, 2);
                                                list.add(MathTools.Truncate(mPotencial2, 6) + " ");
                                                break;
                                            case 8:
                                                mPotencial3 = Means.PotentialMean(tLovis, 3);
                                                list.add(MathTools.Truncate(mPotencial3, 6) + " ");
                                                break;
                                            case 9:
                                                mPotencialN = Means.PotentialMean(tLovis, -1);
                                                list.add(MathTools.Truncate(mPotencialN, 6) + " ");
                                                break;
                                            case 10:
                                                variance = Statistics.Variance(tLovis);
                                                list.add(MathTools.Truncate(variance, 6) + " ");
                                                break;
                                            case 11:
                                                skewness = Statistics.Skewness(tLovis);
                                                list.add(MathTools.Truncate(skewness, 6) + " ");
                                                break;
                                            case 12:
                                                kurtosis = Statistics.Kurtosis(tLovis);
                                                list.add(MathTools.Truncate(kurtosis, 6) + " ");
                                                break;
                                            case 13:
                                                stdesv = Statistics.StandardDeviation(tLovis);
                                                list.add(MathTools.Truncate(stdesv, 6) + " ");
                                                break;
                                            case 14:
                                                varCoef = Statistics.VariationCoefficient(tLovis);
                                                list.add(MathTools.Truncate(varCoef, 6) + " ");
                                                break;
                                            case 15:
                                                range = Statistics.Range(tLovis);
                                                list.add(MathTools.Truncate(range, 6) + " ");
                                                break;
                                            case 16:
                                                percentil25 = Statistics.Percentil(tLovis, 25);
                                                list.add(MathTools.Truncate(percentil25, 6) + " ");
                                                break;
                                            case 17:
                                                percentil50 = Statistics.Percentil(tLovis, 50);
                                                list.add(MathTools.Truncate(percentil50, 6) + " ");
                                                break;
                                            case 18:
                                                percentil75 = Statistics.Percentil(tLovis, 75);
                                                list.add(MathTools.Truncate(percentil75, 6) + " ");
                                                break;
                                            case 19:
                                                I50 = Statistics.I50(tLovis);
                                                list.add(MathTools.Truncate(I50, 6) + " ");
                                                break;
                                            case 20:
                                                xmax = Statistics.XMax(tLovis);
                                                list.add(MathTools.Truncate(xmax, 6) + " ");
                                                break;
                                            case 21:
                                                xmin = Statistics.XMin(tLovis);
                                                list.add(MathTools.Truncate(xmin, 6) + " ");
                                                break;
                                            case 22:
                                                break;
                                            case 23:
                                                break;
                                            default:
                                                break;

                                        }

                                    } catch (Exception e) {
                                        list.add(NA + "");
                                    }
                                }
                                break;
                            }
                            default:
                                break;

                        }
                    } catch (Exception e) {
                        // Any exception not caught inside a case lands here and adds exactly one
                        // "-999" for the current code. The loop then moves on to the next code, so
                        // one failing code does not stop the rest of the vector. When a
                        // multi-block transform throws partway through, the entries it already
                        // added stay in the row, followed by this single placeholder.
                        list.add(NA + "");
                    }
                }
            }
        }
        // Empty vlovis or empty invariants give an empty array. Every entry added above is a
        // String, so toString returns it unchanged.
        int listsize = list.size();
        String[] strlist = new String[listsize];
        for (int i = 0; i < listsize; i++) {
            strlist[i] = (String) list.get(i).toString();
        }
        return strlist;

    }

    /**
     * Tells whether a list holds at least one value that is not a missing marker. An empty list
     * counts as ready. Only the exact texts "NA" and "NaN" count as missing, so the "-999"
     * placeholders that print writes do not. Examples: ["NA", "NaN"] gives false, ["NA", "1.0"]
     * gives true, [] gives true. A null element throws NullPointerException from toString.
     */
    private boolean readyToPrint(ArrayList lovis) {
        int Llovis = lovis.size();
        if (Llovis == 0) {
            return true;
        }
        int count = 0;
        for (int i = 0; i < Llovis; i++) {
            if (lovis.get(i).toString().equals("NA") || lovis.get(i).toString().equals("NaN")) {
                count++;
            }
        }
        // count equals the size only when every element matched a missing marker.
        if (count == Llovis) {
            return false;
        } else {
            return true;
        }
    }

}
