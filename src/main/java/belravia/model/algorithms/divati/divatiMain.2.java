package belravia.model.algorithms.divati;
import java.util.ArrayList;
import java.util.Vector;
import org.openscience.cdk.Molecule;
import belravia.model.invariants.Classics;
import belravia.model.invariants.MathTools;
import belravia.model.invariants.Means;
import belravia.model.invariants.Norms;
import belravia.model.invariants.Statistics;

/**
 * Turns each input vector into a flat run of text fields. Codes 0–21 reduce the vector itself to
 * one number each. Codes 24–28, 31 and 32 first build derived vectors from it and then reduce each
 * derived vector with every requested code that has a reducing label. Codes 29 and 30 each produce
 * one number from the vector.
 */
public class divatiMain {

    /**
     * Hypermatrix type codes. When typeHipermatrix equals any of these, every invariant code of 24
     * or more is dropped for all vectors, in both the NA path and the computed path.
     */
    private static int Superior2 = 4;
    private static int Mixed2 = 5;
    private static int Superior3 = 6;

    /**
     * Invariant codes. The switch statements below match integer literals, not these fields, so a
     * changed value here must be changed in every switch label by hand.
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
     * The marker has two uses. On input, a one-element vector holding it means no data. On output,
     * it is written as the string "-999" with no trailing space, in every slot that could not be
     * computed.
     */
    private static int NA = -999;
    /**
     * Lagged codes 24, 25 and 26 run lags 1 through MAX_K and then lag 0. That gives MAX_K + 1 = 9
     * output blocks per code, and the NA path relies on this same count.
     */
    public static int MAX_K = 8;
    /**
     * The NA path writes this many blocks for Kier-Hall. The computed path writes one block per
     * element returned by Classics.KierHall.
     */
    private int MAX_KIERHALL = 7; //numero de caminos de Kierhall
    /**
     * Value 1 matches none of Superior2, Mixed2 or Superior3, so codes 24 and above are computed
     * under this default.
     */
    private int typeHipermatrix = 1;
    /**
     * When false, each vector is used as given. When true, MathTools.Standarize is applied to it
     * before any invariant is computed.
     */
    private boolean standarizedInv = false;

    // Computes the selected invariants for every vector; vectors marked as NA yield NA placeholders.
    public String[] print(ArrayList vlovis, Molecule lcdkmolec, int[] invariants) throws Throwable {
        // Collects the fields of every vector in input order, with no separator between vectors.
        // The caller has to know how many fields each vector contributes in order to split the
        // result.
        ArrayList list = new ArrayList();

        int vlovissize = vlovis.size();
        int Linvariants = invariants.length;
        // i is declared here so both per-invariant loops below can reuse it. j walks the vectors
        // in order.
        for (int i, j = 0; j < vlovissize; j++) {

            // Each element must be a double[]. The cast sits outside every try block, so any other
            // element type throws a ClassCastException straight out of print.
            double[] DeltaI = (double[]) (double[]) vlovis.get(j);

            // Any one-element vector equal to -999 is treated as missing, even when -999 was a
            // real computed value. Longer vectors are never tested for the marker.
            if (DeltaI.length == 1 && DeltaI[0] == NA) {
                // This path has to write exactly as many fields as the computed path would.
                // Otherwise later vectors' columns shift. Example: invariants {0, 6, 24} with
                // MAX_K 8 gives 1 + 1 + 9×2 = 20 fields in both paths.
                for (i = 0; i < Linvariants; i++) {

                    int inva = invariants[i];
                    // Same remapping as in the computed path. A dropped code becomes -1, which
                    // matches no branch below and so writes nothing, just as the computed switch
                    // writes nothing for it.
                    if ((this.typeHipermatrix == this.Mixed2 || this.typeHipermatrix == this.Superior2
                            || this.typeHipermatrix == this.Superior3) && inva >= AUTOCORRELATION) {
                        inva = -1;
                    }

                    // One placeholder per single-valued code, matching the one value that codes
                    // 0–21, 29 and 30 each write when computed.
                    if ((inva >= MANHATAN_DISTANCE && inva < 24) || inva == TOTAL_INFORMATION || inva == STANDARD_INFORMATION) {
                        list.add(this.NA + "");
                    } else if (inva == AUTOCORRELATION || inva == TOTAL_SUM || inva == GRAVITATIONAL) {
                        // t runs from 0 to MAX_K inclusive, giving MAX_K + 1 blocks. These stand
                        // for lags 1..MAX_K plus the final lag 0 of the computed path.
                        for (int t = 0; t <= MAX_K; t++) {
                            // The loop condition stops at the first code of 24 or more instead of
                            // skipping it. It therefore counts only the leading codes below 24.
                            // With invariants sorted ascending, that equals the number of reducing
                            // codes. For example, {0, 6, 24} gives 2 per block.
                            for (int li = 0; li < Linvariants && invariants[li] < AUTOCORRELATION; li++) {
                                list.add(this.NA + "");
                            }

                        }
                    } else if (inva == KIER_HALL) {
                        // One block per Kier-Hall element, assuming MAX_KIERHALL elements. The
                        // same leading-run counting rule applies to each block.
                        for (int t = 0; t < MAX_KIERHALL; t++) {
                            for (int li = 0; li < Linvariants && invariants[li] < AUTOCORRELATION; li++) {
                                list.add(this.NA + "");
                            }
                        }
                    } else if (inva == MEAN_INFORMATION || inva == ELECTROTOTOPOGICAL_STATE || inva == IVANCIUC_BALABAN_TYPE) {
                        // These codes derive a single vector, so only one block of placeholders is
                        // written.
                        for (int li = 0; li < Linvariants && invariants[li] < AUTOCORRELATION; li++) {
                            list.add(this.NA + "");
                        }
                    }
                }
                // Skips standardization and all computation for a missing vector. Only
                // placeholders are written for it.
                continue;
            }

            double[] ddelta = new double[DeltaI.length];
            // Standardization happens once per vector, before any code runs. Every invariant of
            // this vector, including derived vectors, therefore starts from the same data.
            if (this.standarizedInv) {
                ddelta = MathTools.Standarize(DeltaI);
            } else {
                // Without standardization, ddelta is the caller's own array, not a copy. Anything
                // that writes into it writes into the element of vlovis.
                ddelta = DeltaI;
            }

            int inva;
            // Fields are written in the order of the invariants array. The caller's column order
            // depends on that order.
            for (i = 0; i < Linvariants; i++) {
                // The outer try catches Throwable. Any failure in a code's branch that no inner
                // catch handles appends exactly one NA for that code, and processing goes on with
                // the next code.
                try {
                    inva = invariants[i];

                    // Drops codes 24 and above for hypermatrix types 4, 5 and 6. The resulting -1
                    // matches no label, so nothing is written for that code.
                    if ((this.typeHipermatrix == this.Mixed2 || this.typeHipermatrix == this.Superior2
                            || this.typeHipermatrix == this.Superior3) && inva >= 24) {
                        inva = -1;
                    }

                    // Codes without a label, including the remapped -1, fall through the switch
                    // and add no field at all.
                    switch (inva) {
                        // Codes 0, 1 and 2 pass exponents 1, 2 and 3 to MinkoskyDistance. Each
                        // numeric result is passed through MathTools.Truncate with 6, and a single
                        // space is appended.
                        case 0: {
                            double N1 = Norms.MinkoskyDistance(ddelta, 1);
                            list.add(MathTools.Truncate(N1, 6) + " ");
                            break;
                        }
                        case 1: {
                            double N2 = Norms.MinkoskyDistance(ddelta, 2);
                            list.add(MathTools.Truncate(N2, 6) + " ");
                            break;
                        }
                        case 2: {
                            double N3 = Norms.MinkoskyDistance(ddelta, 3);
                            list.add(MathTools.Truncate(N3, 6) + " ");
                            break;
                        }
                        case 4: {
                            double penrose = Norms.PenroseSize(ddelta);
                            list.add(MathTools.Truncate(penrose, 6) + " ");
                            break;
                        }
                        // GeometricMeanBigNumber already returns a String. It is added as
                        // returned, without Truncate and without the trailing space the other
                        // codes add.
                        case 5: {
                            String ggeom = Means.GeometricMeanBigNumber(ddelta);
                            list.add(ggeom);
                            break;
                        }
                        case 6: {
                            double aritmeticM = Means.ArithmeticMean(ddelta);
                            list.add(MathTools.Truncate(aritmeticM, 6) + " ");
                            break;
                        }
                        case 7: {
                            // Codes 7, 8 and 9 call PotentialMean with exponents 2, 3 and -1
                            // respectively.
                            double mPotencial2 = Means.PotentialMean(ddelta, 2);
                            list.add(MathTools.Truncate(mPotencial2, 6) + " ");
                            break;
                        }
                        case 8: {
                            double mPotencial3 = Means.PotentialMean(ddelta, 3);
                            list.add(MathTools.Truncate(mPotencial3, 6) + " ");
                            break;
                        }
                        case 9: {
                            double mPotencialN = Means.PotentialMean(ddelta, -1);
                            list.add(MathTools.Truncate(mPotencialN, 6) + " ");
                            break;
                        }
                        case 10: {
                            double variance = Statistics.Variance(ddelta);
                            list.add(MathTools.Truncate(variance, 6) + " ");
                            break;
                        }
                        case 11: {
                            double skewness = Statistics.Skewness(ddelta);
                            list.add(MathTools.Truncate(skewness, 6) + " ");
                            break;
                        }
                        case 12: {
                            double kurtosis = Statistics.Kurtosis(ddelta);
                            list.add(MathTools.Truncate(kurtosis, 6) + " ");
                            break;
                        }
                        case 13: {
                            double stdesv = Statistics.StandardDeviation(ddelta);
                            list.add(MathTools.Truncate(stdesv, 6) + " ");
                            break;
                        }
                        case 14: {
                            double varCoef = Statistics.VariationCoefficient(ddelta);
                            list.add(MathTools.Truncate(varCoef, 6) + " ");
                            break;
                        }
                        case 15: {
                            double range = Statistics.Range(ddelta);
                            list.add(MathTools.Truncate(range, 6) + " ");
                            break;
                        }
                        case 16: {
                            // Codes 16, 17 and 18 request percentiles 25, 50 and 75.
                            double percentil25 = Statistics.Percentil(ddelta, 25);
                            list.add(MathTools.Truncate(percentil25, 6) + " ");
                            break;
                        }
                        case 17: {
                            double percentil50 = Statistics.Percentil(ddelta, 50);
                            list.add(MathTools.Truncate(percentil50, 6) + " ");
                            break;
                        }
                        case 18: {
                            double percentil75 = Statistics.Percentil(ddelta, 75);
                            list.add(MathTools.Truncate(percentil75, 6) + " ");
                            break;
                        }
                        case 19: {
                            // This local I50 hides the static code constant of the same name
                            // inside this block only.
                            double I50 = Statistics.I50(ddelta);
                            list.add(MathTools.Truncate(I50, 6) + " ");
                            break;
                        }
                        case 20: {
                            double xmax = Statistics.XMax(ddelta);
                            list.add(MathTools.Truncate(xmax, 6) + " ");
                            break;
                        }
                        case 21: {
                            double xmin = Statistics.XMin(ddelta);
                            list.add(MathTools.Truncate(xmin, 6) + " ");
                            break;
                        }
                        // Autocorrelation is computed for lags 1..MAX_K in this loop, then once
                        // more for lag 0 after it. The output is grouped by lag: all reducing
                        // codes for lag 1, then lag 2, up to lag MAX_K, and lag 0 last.
                        case 24: { //Autocorrelation
                            for (int t = 1; t <= this.MAX_K; t++) {
                                int linvariants = invariants.length;
                                double[] lovis;
                                try {
                                    // The final true argument is passed the same way to every
                                    // Classics builder that takes the molecule.
                                    lovis = Classics.Autocorrelation(ddelta, lcdkmolec, t, true);
                                } catch (Exception e) {
                                    // If building the lag vector fails, one NA is written for each
                                    // requested code below 24. This keeps this lag's block the
                                    // same width as a computed one.
                                    for (int li = 0; li < linvariants; li++) {
                                        if (invariants[li] < AUTOCORRELATION) {
                                            list.add(this.NA + "");
                                        }
                                    }
                                    // This continue belongs to the lag loop. Only this lag is
                                    // skipped, and the remaining lags are still computed.
                                    continue;
                                }

                                // Every entry of invariants is tried against the derived vector.
                                // Codes of 24 and above match no inner label and write nothing. So
                                // one lag block holds one field per requested reducing code.
                                for (int li = 0; li < linvariants; li++) {
                                    // The inner try isolates each reducer. A failing statistic
                                    // writes one NA, and the remaining codes for this lag still
                                    // run.
                                    try {
                                        // These labels repeat the outer labels 0–21. A code added
                                        // to the outer switch has to be added here and in every
                                        // other derived-vector block to be reduced there.
                                        switch (invariants[li]) {
                                            case 0:
                                                double N1 = Norms.MinkoskyDistance(lovis, 1);
                                                list.add(MathTools.Truncate(N1, 6) + " ");
                                                break;
                                            case 1:
                                                double N2 = Norms.MinkoskyDistance(lovis, 2);
                                                list.add(MathTools.Truncate(N2, 6) + " ");
                                                break;
                                            case 2:
                                                double N3 = Norms.MinkoskyDistance(lovis, 3);
                                                list.add(MathTools.Truncate(N3, 6) + " ");
                                                break;
                                            case 4:
                                                double penrose = Norms.PenroseSize(lovis);
                                                list.add(MathTools.Truncate(penrose, 6) + " ");
                                                break;
                                            case 5:
                                                String ggeom = Means.GeometricMeanBigNumber(lovis);
                                                list.add(ggeom);
                                                break;
                                            case 6:
                                                double aritmeticM = Means.ArithmeticMean(lovis);
                                                list.add(MathTools.Truncate(aritmeticM, 6) + " ");
                                                break;
                                            case 7:
                                                double mPotencial2 = Means.PotentialMean(lovis, 2);
                                                list.add(MathTools.Truncate(mPotencial2, 6) + " ");
                                                break;
                                            case 8:
                                                double mPotencial3 = Means.PotentialMean(lovis, 3);
                                                list.add(MathTools.Truncate(mPotencial3, 6) + " ");
                                                break;
                                            case 9:
                                                double mPotencialN = Means.PotentialMean(lovis, -1);
                                                list.add(MathTools.Truncate(mPotencialN, 6) + " ");
                                                break;
                                            case 10:
                                                double variance = Statistics.Variance(lovis);
                                                list.add(MathTools.Truncate(variance, 6) + " ");
                                                break;
                                            case 11:
                                                double skewness = Statistics.Skewness(lovis);
                                                list.add(MathTools.Truncate(skewness, 6) + " ");
                                                break;
                                            case 12:
                                                double kurtosis = Statistics.Kurtosis(lovis);
                                                list.add(MathTools.Truncate(kurtosis, 6) + " ");
                                                break;
                                            case 13:
                                                double stdesv = Statistics.StandardDeviation(lovis);
                                                list.add(MathTools.Truncate(stdesv, 6) + " ");
                                                break;
                                            case 14:
                                                double varCoef = Statistics.VariationCoefficient(lovis);
                                                list.add(MathTools.Truncate(varCoef, 6) + " ");
                                                break;
                                            case 15:
                                                double range = Statistics.Range(lovis);
                                                list.add(MathTools.Truncate(range, 6) + " ");
                                                break;
                                            case 16:
                                                double percentil25 = Statistics.Percentil(lovis, 25);
                                                list.add(MathTools.Truncate(percentil25, 6) + " ");
                                                break;
                                            case 17:
                                                double percentil50 = Statistics.Percentil(lovis, 50);
                                                list.add(MathTools.Truncate(percentil50, 6) + " ");
                                                break;
                                            case 18:
                                                double percentil75 = Statistics.Percentil(lovis, 75);
                                                list.add(MathTools.Truncate(percentil75, 6) + " ");
                                                break;
                                            case 19:
                                                double I50 = Statistics.I50(lovis);
                                                list.add(MathTools.Truncate(I50, 6) + " ");
                                                break;
                                            case 20:
                                                double xmax = Statistics.XMax(lovis);
                                                list.add(MathTools.Truncate(xmax, 6) + " ");
                                                break;
                                            case 21:
                                                double xmin = Statistics.XMin(lovis);
                                                list.add(MathTools.Truncate(xmin, 6) + " ");
                                                break;
                                        }
                                    } catch (Exception e) {
                                        list.add(this.NA + "");
                                    }
                                }
                            }
                            // Lag 0 is handled after the loop. Its block is therefore the last one
                            // for this code, not the first.
                            int linvariants = invariants.length;
                            double[] lovis;
                            try {
                                // Lag 0 failing is reported the same way as a failing lag above:
                                // one NA per requested code below 24.
                                lovis = Classics.Autocorrelation(ddelta, lcdkmolec, 0, true);
                            } catch (Exception e) {
                                for (int li = 0; li < linvariants; li++) {
                                    if (invariants[li] < AUTOCORRELATION) {
                                        list.add(this.NA + "");
                                    }
                                }
                                // This continue belongs to the loop over invariants, not the lag
                                // loop. It moves on to the next requested code and skips the break
                                // below. Nothing else remains to do for this code.
                                continue;
                            }

                            for (int li = 0; li < linvariants; li++) {
                                try {
                                    switch (invariants[li]) {
                                        case 0:
                                            double N1 = Norms.MinkoskyDistance(lovis, 1);
                                            list.add(MathTools.Truncate(N1, 6) + " ");
                                            break;
                                        case 1:
                                            double N2 = Norms.MinkoskyDistance(lovis, 2);
                                            list.add(MathTools.Truncate(N2, 6) + " ");
                                            break;
                                        case 2:
                                            double N3 = Norms.MinkoskyDistance(lovis, 3);
                                            list.add(MathTools.Truncate(N3, 6) + " ");
                                            break;
                                        case 4:
                                            double penrose = Norms.PenroseSize(lovis);
                                            list.add(MathTools.Truncate(penrose, 6) + " ");
                                            break;
                                        case 5:
                                            String ggeom = Means.GeometricMeanBigNumber(lovis);
                                            list.add(ggeom);
                                            break;
                                        case 6:
                                            double aritmeticM = Means.ArithmeticMean(lovis);
                                            list.add(MathTools.Truncate(aritmeticM, 6) + " ");
                                            break;
                                        case 7:
                                            double mPotencial2 = Means.PotentialMean(lovis, 2);
                                            list.add(MathTools.Truncate(mPotencial2, 6) + " ");
                                            break;
                                        case 8:
                                            double mPotencial3 = Means.PotentialMean(lovis, 3);
                                            list.add(MathTools.Truncate(mPotencial3, 6) + " ");
                                            break;
                                        case 9:
                                            double mPotencialN = Means.PotentialMean(lovis, -1);
                                            list.add(MathTools.Truncate(mPotencialN, 6) + " ");
                                            break;
                                        case 10:
                                            double variance = Statistics.Variance(lovis);
                                            list.add(MathTools.Truncate(variance, 6) + " ");
                                            break;
                                        case 11:
                                            double skewness = Statistics.Skewness(lovis);
                                            list.add(MathTools.Truncate(skewness, 6) + " ");
                                            break;
                                        case 12:
                                            double kurtosis = Statistics.Kurtosis(lovis);
                                            list.add(MathTools.Truncate(kurtosis, 6) + " ");
                                            break;
                                        case 13:
                                            double stdesv = Statistics.StandardDeviation(lovis);
                                            list.add(MathTools.Truncate(stdesv, 6) + " ");
                                            break;
                                        case 14:
                                            double varCoef = Statistics.VariationCoefficient(lovis);
                                            list.add(MathTools.Truncate(varCoef, 6) + " ");
                                            break;
                                        case 15:
                                            double range = Statistics.Range(lovis);
                                            list.add(MathTools.Truncate(range, 6) + " ");
                                            break;
                                        case 16:
                                            double percentil25 = Statistics.Percentil(lovis, 25);
                                            list.add(MathTools.Truncate(percentil25, 6) + " ");
                                            break;
                                        case 17:
                                            double percentil50 = Statistics.Percentil(lovis, 50);
                                            list.add(MathTools.Truncate(percentil50, 6) + " ");
                                            break;
                                        case 18:
                                            double percentil75 = Statistics.Percentil(lovis, 75);
                                            list.add(MathTools.Truncate(percentil75, 6) + " ");
                                            break;
                                        case 19:
                                            double I50 = Statistics.I50(lovis);
                                            list.add(MathTools.Truncate(I50, 6) + " ");
                                            break;
                                        case 20:
                                            double xmax = Statistics.XMax(lovis);
                                            list.add(MathTools.Truncate(xmax, 6) + " ");
                                            break;
                                        case 21:
                                            double xmin = Statistics.XMin(lovis);
                                            list.add(MathTools.Truncate(xmin, 6) + " ");
                                            break;
                                    }
                                } catch (Exception e) {
                                    list.add(this.NA + "");
                                }
                            }
                            // Ends the autocorrelation code after exactly MAX_K + 1 blocks have
                            // been written.
                            break;
                        }

                        // Same layout as autocorrelation, using Classics.Gravitational: lags
                        // 1..MAX_K first, then lag 0 as the last block.
                        case 25: { //Gravitational
                            for (int t = 1; t <= this.MAX_K; t++) {
                                int linvariants = invariants.length;
                                double[] lovis;
                                try {
                                    lovis = Classics.Gravitational(ddelta, lcdkmolec, t, true);
                                } catch (Exception e) {
                                    for (int li = 0; li < linvariants; li++) {
                                        if (invariants[li] < AUTOCORRELATION) {
                                            list.add(this.NA + "");
                                        }
                                    }
                                    // Continues with the next lag. Only this lag's block is filled
                                    // with placeholders.
                                    continue;
                                }

                                for (int li = 0; li < linvariants; li++) {
                                    try {
                                        switch (invariants[li]) {
                                            case 0:
                                                double N1 = Norms.MinkoskyDistance(lovis, 1);
                                                list.add(MathTools.Truncate(N1, 6) + " ");
                                                break;
                                            case 1:
                                                double N2 = Norms.MinkoskyDistance(lovis, 2);
                                                list.add(MathTools.Truncate(N2, 6) + " ");
                                                break;
                                            case 2:
                                                double N3 = Norms.MinkoskyDistance(lovis, 3);
                                                list.add(MathTools.Truncate(N3, 6) + " ");
                                                break;
                                            case 4:
                                                double penrose = Norms.PenroseSize(lovis);
                                                list.add(MathTools.Truncate(penrose, 6) + " ");
                                                break;
                                            case 5:
                                                String ggeom = Means.GeometricMeanBigNumber(lovis);
                                                list.add(ggeom);
                                                break;
                                            case 6:
                                                double aritmeticM = Means.ArithmeticMean(lovis);
                                                list.add(MathTools.Truncate(aritmeticM, 6) + " ");
                                                break;
                                            case 7:
                                                double mPotencial2 = Means.PotentialMean(lovis, 2);
                                                list.add(MathTools.Truncate(mPotencial2, 6) + " ");
                                                break;
                                            case 8:
                                                double mPotencial3 = Means.PotentialMean(lovis, 3);
                                                list.add(MathTools.Truncate(mPotencial3, 6) + " ");
                                                break;
                                            case 9:
                                                double mPotencialN = Means.PotentialMean(lovis, -1);
                                                list.add(MathTools.Truncate(mPotencialN, 6) + " ");
                                                break;
                                            case 10:
                                                double variance = Statistics.Variance(lovis);
                                                list.add(MathTools.Truncate(variance, 6) + " ");
                                                break;
                                            case 11:
                                                double skewness = Statistics.Skewness(lovis);
                                                list.add(MathTools.Truncate(skewness, 6) + " ");
                                                break;
                                            case 12:
                                                double kurtosis = Statistics.Kurtosis(lovis);
                                                list.add(MathTools.Truncate(kurtosis, 6) + " ");
                                                break;
                                            case 13:
                                                double stdesv = Statistics.StandardDeviation(lovis);
                                                list.add(MathTools.Truncate(stdesv, 6) + " ");
                                                break;
                                            case 14:
                                                double varCoef = Statistics.VariationCoefficient(lovis);
                                                list.add(MathTools.Truncate(varCoef, 6) + " ");
                                                break;
                                            case 15:
                                                double range = Statistics.Range(lovis);
                                                list.add(MathTools.Truncate(range, 6) + " ");
                                                break;
                                            case 16:
                                                double percentil25 = Statistics.Percentil(lovis, 25);
                                                list.add(MathTools.Truncate(percentil25, 6) + " ");
                                                break;
                                            case 17:
                                                double percentil50 = Statistics.Percentil(lovis, 50);
                                                list.add(MathTools.Truncate(percentil50, 6) + " ");
                                                break;
                                            case 18:
                                                double percentil75 = Statistics.Percentil(lovis, 75);
                                                list.add(MathTools.Truncate(percentil75, 6) + " ");
                                                break;
                                            case 19:
                                                double I50 = Statistics.I50(lovis);
                                                list.add(MathTools.Truncate(I50, 6) + " ");
                                                break;
                                            case 20:
                                                double xmax = Statistics.XMax(lovis);
                                                list.add(MathTools.Truncate(xmax, 6) + " ");
                                                break;
                                            case 21:
                                                double xmin = Statistics.XMin(lovis);
                                                list.add(MathTools.Truncate(xmin, 6) + " ");
                                                break;
                                        }
                                    } catch (Exception e) {
                                        list.add(this.NA + "");
                                    }
                                }
                            }
                            int sLI = invariants.length;
                            double[] lvis;
                            try {
                                // Lag 0 is again computed last, so its fields follow the MAX_K
                                // lagged blocks.
                                lvis = Classics.Gravitational(ddelta, lcdkmolec, 0, true);
                            } catch (Exception e) {
                                for (int li = 0; li < sLI; li++) {
                                    list.add(this.NA + "");
                                }
                                // Moves on to the next requested code, since the lag-0 block is
                                // the final step for gravitational.
                                continue;
                            }

                            for (int li = 0; li < sLI; li++) {
                                try {
                                    switch (invariants[li]) {
                                        case 0:
                                            double N1 = Norms.MinkoskyDistance(lvis, 1);
                                            list.add(MathTools.Truncate(N1, 6) + " ");
                                            break;
                                        case 1:
                                            double N2 = Norms.MinkoskyDistance(lvis, 2);
                                            list.add(MathTools.Truncate(N2, 6) + " ");
                                            break;
                                        case 2:
                                            double N3 = Norms.MinkoskyDistance(lvis, 3);
                                            list.add(MathTools.Truncate(N3, 6) + " ");
                                            break;
                                        case 4:
                                            double penrose = Norms.PenroseSize(lvis);
                                            list.add(MathTools.Truncate(penrose, 6) + " ");
                                            break;
                                        case 5:
                                            String ggeom = Means.GeometricMeanBigNumber(lvis);
                                            list.add(ggeom);
                                            break;
                                        case 6:
                                            double aritmeticM = Means.ArithmeticMean(lvis);
                                            list.add(MathTools.Truncate(aritmeticM, 6) + " ");
                                            break;
                                        case 7:
                                            double mPotencial2 = Means.PotentialMean(lvis, 2);
                                            list.add(MathTools.Truncate(mPotencial2, 6) + " ");
                                            break;
                                        case 8:
                                            double mPotencial3 = Means.PotentialMean(lvis, 3);
                                            list.add(MathTools.Truncate(mPotencial3, 6) + " ");
                                            break;
                                        case 9:
                                            double mPotencialN = Means.PotentialMean(lvis, -1);
                                            list.add(MathTools.Truncate(mPotencialN, 6) + " ");
                                            break;
                                        case 10:
                                            double variance = Statistics.Variance(lvis);
                                            list.add(MathTools.Truncate(variance, 6) + " ");
                                            break;
                                        case 11:
                                            double skewness = Statistics.Skewness(lvis);
                                            list.add(MathTools.Truncate(skewness, 6) + " ");
                                            break;
                                        case 12:
                                            double kurtosis = Statistics.Kurtosis(lvis);
                                            list.add(MathTools.Truncate(kurtosis, 6) + " ");
                                            break;
                                        case 13:
                                            double stdesv = Statistics.StandardDeviation(lvis);
                                            list.add(MathTools.Truncate(stdesv, 6) + " ");
                                            break;
                                        case 14:
                                            double varCoef = Statistics.VariationCoefficient(lvis);
                                            list.add(MathTools.Truncate(varCoef, 6) + " ");
                                            break;
                                        case 15:
                                            double range = Statistics.Range(lvis);
                                            list.add(MathTools.Truncate(range, 6) + " ");
                                            break;
                                        case 16:
                                            double percentil25 = Statistics.Percentil(lvis, 25);
                                            list.add(MathTools.Truncate(percentil25, 6) + " ");
                                            break;
                                        case 17:
                                            double percentil50 = Statistics.Percentil(lvis, 50);
                                            list.add(MathTools.Truncate(percentil50, 6) + " ");
                                            break;
                                        case 18:
                                            double percentil75 = Statistics.Percentil(lvis, 75);
                                            list.add(MathTools.Truncate(percentil75, 6) + " ");
                                            break;
                                        case 19:
                                            double I50 = Statistics.I50(lvis);
                                            list.add(MathTools.Truncate(I50, 6) + " ");
                                            break;
                                        case 20:
                                            double xmax = Statistics.XMax(lvis);
                                            list.add(MathTools.Truncate(xmax, 6) + " ");
                                            break;
                                        case 21:
                                            double xmin = Statistics.XMin(lvis);
                                            list.add(MathTools.Truncate(xmin, 6) + " ");
                                            break;
                                    }
                                } catch (Exception e) {
                                    list.add(this.NA + "");
                                }
                            }
                            break;
                        }

                        // Same layout using Classics.TotalSumLagK: MAX_K lagged blocks, then one
                        // lag-0 block.
                        case 26: { //Total Sum K-lagged
                            for (int t = 1; t <= this.MAX_K; t++) {
                                int linvariants = invariants.length;
                                double[] lovis;
                                try {
                                    lovis = Classics.TotalSumLagK(ddelta, lcdkmolec, t, true);
                                } catch (Exception e) {
                                    for (int li = 0; li < linvariants; li++) {
                                        if (invariants[li] < AUTOCORRELATION) {
                                            list.add(this.NA + "");
                                        }
                                    }
                                    // Skips only this lag and keeps the remaining lags.
                                    continue;
                                }

                                for (int li = 0; li < linvariants; li++) {
                                    try {
                                        switch (invariants[li]) {
                                            case 0:
                                                double N1 = Norms.MinkoskyDistance(lovis, 1);
                                                list.add(MathTools.Truncate(N1, 6) + " ");
                                                break;
                                            case 1:
                                                double N2 = Norms.MinkoskyDistance(lovis, 2);
                                                list.add(MathTools.Truncate(N2, 6) + " ");
                                                break;
                                            case 2:
                                                double N3 = Norms.MinkoskyDistance(lovis, 3);
                                                list.add(MathTools.Truncate(N3, 6) + " ");
                                                break;
                                            case 4:
                                                double penrose = Norms.PenroseSize(lovis);
                                                list.add(MathTools.Truncate(penrose, 6) + " ");
                                                break;
                                            case 5:
                                                String ggeom = Means.GeometricMeanBigNumber(lovis);
                                                list.add(ggeom);
                                                break;
                                            case 6:
                                                double aritmeticM = Means.ArithmeticMean(lovis);
                                                list.add(MathTools.Truncate(aritmeticM, 6) + " ");
                                                break;
                                            case 7:
                                                double mPotencial2 = Means.PotentialMean(lovis, 2);
                                                list.add(MathTools.Truncate(mPotencial2, 6) + " ");
                                                break;
                                            case 8:
                                                double mPotencial3 = Means.PotentialMean(lovis, 3);
                                                list.add(MathTools.Truncate(mPotencial3, 6) + " ");
                                                break;
                                            case 9:
                                                double mPotencialN = Means.PotentialMean(lovis, -1);
                                                list.add(MathTools.Truncate(mPotencialN, 6) + " ");
                                                break;
                                            case 10:
                                                double variance = Statistics.Variance(lovis);
                                                list.add(MathTools.Truncate(variance, 6) + " ");
                                                break;
                                            case 11:
                                                double skewness = Statistics.Skewness(lovis);
                                                list.add(MathTools.Truncate(skewness, 6) + " ");
                                                break;
                                            case 12:
                                                double kurtosis = Statistics.Kurtosis(lovis);
                                                list.add(MathTools.Truncate(kurtosis, 6) + " ");
                                                break;
                                            case 13:
                                                double stdesv = Statistics.StandardDeviation(lovis);
                                                list.add(MathTools.Truncate(stdesv, 6) + " ");
                                                break;
                                            case 14:
                                                double varCoef = Statistics.VariationCoefficient(lovis);
                                                list.add(MathTools.Truncate(varCoef, 6) + " ");
                                                break;
                                            case 15:
                                                double range = Statistics.Range(lovis);
                                                list.add(MathTools.Truncate(range, 6) + " ");
                                                break;
                                            case 16:
                                                double percentil25 = Statistics.Percentil(lovis, 25);
                                                list.add(MathTools.Truncate(percentil25, 6) + " ");
                                                break;
                                            case 17:
                                                double percentil50 = Statistics.Percentil(lovis, 50);
                                                list.add(MathTools.Truncate(percentil50, 6) + " ");
                                                break;
                                            case 18:
                                                double percentil75 = Statistics.Percentil(lovis, 75);
                                                list.add(MathTools.Truncate(percentil75, 6) + " ");
                                                break;
                                            case 19:
                                                double I50 = Statistics.I50(lovis);
                                                list.add(MathTools.Truncate(I50, 6) + " ");
                                                break;
                                            case 20:
                                                double xmax = Statistics.XMax(lovis);
                                                list.add(MathTools.Truncate(xmax, 6) + " ");
                                                break;
                                            case 21:
                                                double xmin = Statistics.XMin(lovis);
                                                list.add(MathTools.Truncate(xmin, 6) + " ");
                                                break;
                                        }
                                    } catch (Exception e) {
                                        list.add(this.NA + "");
                                    }
                                }
                            }
                            int LI1 = invariants.length;
                            double[] lovis1;
                            try {
                                // The lag-0 call comes last, matching the block order of the other
                                // lagged codes.
                                lovis1 = Classics.TotalSumLagK(ddelta, lcdkmolec, 0, true);
                            } catch (Exception e) {
                                for (int li = 0; li < LI1; li++) {
                                    list.add(this.NA + "");
                                }
                                // Moves on to the next requested code, because the lag-0 block is
                                // the last step here.
                                continue;
                            }

                            for (int li = 0; li < LI1; li++) {
                                try {
                                    switch (invariants[li]) {
                                        case 0:
                                            double N1 = Norms.MinkoskyDistance(lovis1, 1);
                                            list.add(MathTools.Truncate(N1, 6) + " ");
                                            break;
                                        case 1:
                                            double N2 = Norms.MinkoskyDistance(lovis1, 2);
                                            list.add(MathTools.Truncate(N2, 6) + " ");
                                            break;
                                        case 2:
                                            double N3 = Norms.MinkoskyDistance(lovis1, 3);
                                            list.add(MathTools.Truncate(N3, 6) + " ");
                                            break;
                                        case 4:
                                            double penrose = Norms.PenroseSize(lovis1);
                                            list.add(MathTools.Truncate(penrose, 6) + " ");
                                            break;
                                        case 5:
                                            String ggeom = Means.GeometricMeanBigNumber(lovis1);
                                            list.add(ggeom);
                                            break;
                                        case 6:
                                            double aritmeticM = Means.ArithmeticMean(lovis1);
                                            list.add(MathTools.Truncate(aritmeticM, 6) + " ");
                                            break;
                                        case 7:
                                            double mPotencial2 = Means.PotentialMean(lovis1, 2);
                                            list.add(MathTools.Truncate(mPotencial2, 6) + " ");
                                            break;
                                        case 8:
                                            double mPotencial3 = Means.PotentialMean(lovis1, 3);
                                            list.add(MathTools.Truncate(mPotencial3, 6) + " ");
                                            break;
                                        case 9:
                                            double mPotencialN = Means.PotentialMean(lovis1, -1);
                                            list.add(MathTools.Truncate(mPotencialN, 6) + " ");
                                            break;
                                        case 10:
                                            double variance = Statistics.Variance(lovis1);
                                            list.add(MathTools.Truncate(variance, 6) + " ");
                                            break;
                                        case 11:
                                            double skewness = Statistics.Skewness(lovis1);
                                            list.add(MathTools.Truncate(skewness, 6) + " ");
                                            break;
                                        case 12:
                                            double kurtosis = Statistics.Kurtosis(lovis1);
                                            list.add(MathTools.Truncate(kurtosis, 6) + " ");
                                            break;
                                        case 13:
                                            double stdesv = Statistics.StandardDeviation(lovis1);
                                            list.add(MathTools.Truncate(stdesv, 6) + " ");
                                            break;
                                        case 14:
                                            double varCoef = Statistics.VariationCoefficient(lovis1);
                                            list.add(MathTools.Truncate(varCoef, 6) + " ");
                                            break;
                                        case 15:
                                            double range = Statistics.Range(lovis1);
                                            list.add(MathTools.Truncate(range, 6) + " ");
                                            break;
                                        case 16:
                                            double percentil25 = Statistics.Percentil(lovis1, 25);
                                            list.add(MathTools.Truncate(percentil25, 6) + " ");
                                            break;
                                        case 17:
                                            double percentil50 = Statistics.Percentil(lovis1, 50);
                                            list.add(MathTools.Truncate(percentil50, 6) + " ");
                                            break;
                                        case 18:
                                            double percentil75 = Statistics.Percentil(lovis1, 75);
                                            list.add(MathTools.Truncate(percentil75, 6) + " ");
                                            break;
                                        case 19:
                                            double I50 = Statistics.I50(lovis1);
                                            list.add(MathTools.Truncate(I50, 6) + " ");
                                            break;
                                        case 20:
                                            double xmax = Statistics.XMax(lovis1);
                                            list.add(MathTools.Truncate(xmax, 6) + " ");
                                            break;
                                        case 21:
                                            double xmin = Statistics.XMin(lovis1);
                                            list.add(MathTools.Truncate(xmin, 6) + " ");
                                            break;
                                    }
                                } catch (Exception e) {
                                    list.add(this.NA + "");
                                }
                            }

                            break;
                        }
                        // Kier-Hall takes no lag argument. One call returns an array of Vectors,
                        // and each element becomes one block of reduced fields.
                        case 27: { //Kier-Hall

                            Vector[] kierhall;
                            try {
                                kierhall = Classics.KierHall(ddelta, lcdkmolec, true);
                            } catch (Exception e) {
                                // If the call fails, one block of NA is written, one per requested
                                // code below 24. Then the loop moves on to the next requested
                                // code.
                                int li = invariants.length;
                                for (int l = 0; l < li; l++) {
                                    if (invariants[l] < AUTOCORRELATION) {
                                        list.add(this.NA + "");
                                    }
                                }
                                continue;

                            }

                            // The block count comes from the returned array. The NA path writes
                            // MAX_KIERHALL blocks for this code, so rows line up only when the
                            // array has that many elements.
                            for (int t = 0; t < kierhall.length; t++) {

                                // Vector entries are Strings and are parsed one by one. A parse
                                // failure is outside the inner try: it reaches the outer catch,
                                // which writes one NA for the whole code, and any remaining blocks
                                // are not written.
                                double[] lovis = new double[kierhall[t].size()];
                                for (int ids = 0; ids < kierhall[t].size(); ids++) {
                                    lovis[ids] = Double.parseDouble((String) kierhall[t].get(ids));
                                }

                                int linvariants = invariants.length;
                                // Each element is reduced by every requested code, just like a lag
                                // block in the lagged codes.
                                for (int li = 0; li < linvariants; li++) {
                                    try {
                                        switch (invariants[li]) {
                                            case 0:
                                                double N1 = Norms.MinkoskyDistance(lovis, 1);
                                                list.add(MathTools.Truncate(N1, 6) + " ");
                                                break;
                                            case 1:
                                                double N2 = Norms.MinkoskyDistance(lovis, 2);
                                                list.add(MathTools.Truncate(N2, 6) + " ");
                                                break;
                                            case 2:
                                                double N3 = Norms.MinkoskyDistance(lovis, 3);
                                                list.add(MathTools.Truncate(N3, 6) + " ");
                                                break;
                                            case 4:
                                                double penrose = Norms.PenroseSize(lovis);
                                                list.add(MathTools.Truncate(penrose, 6) + " ");
                                                break;
                                            case 5:
                                                String ggeom = Means.GeometricMeanBigNumber(lovis);
                                                list.add(ggeom);
                                                break;
                                            case 6:
                                                double aritmeticM = Means.ArithmeticMean(lovis);
                                                list.add(MathTools.Truncate(aritmeticM, 6) + " ");
                                                break;
                                            case 7:
                                                double mPotencial2 = Means.PotentialMean(lovis, 2);
                                                list.add(MathTools.Truncate(mPotencial2, 6) + " ");
                                                break;
                                            case 8:
                                                double mPotencial3 = Means.PotentialMean(lovis, 3);
                                                list.add(MathTools.Truncate(mPotencial3, 6) + " ");
                                                break;
                                            case 9:
                                                double mPotencialN = Means.PotentialMean(lovis, -1);
                                                list.add(MathTools.Truncate(mPotencialN, 6) + " ");
                                                break;
                                            case 10:
                                                double variance = Statistics.Variance(lovis);
                                                list.add(MathTools.Truncate(variance, 6) + " ");
                                                break;
                                            case 11:
                                                double skewness = Statistics.Skewness(lovis);
                                                list.add(MathTools.Truncate(skewness, 6) + " ");
                                                break;
                                            case 12:
                                                double kurtosis = Statistics.Kurtosis(lovis);
                                                list.add(MathTools.Truncate(kurtosis, 6) + " ");
                                                break;
                                            case 13:
                                                double stdesv = Statistics.StandardDeviation(lovis);
                                                list.add(MathTools.Truncate(stdesv, 6) + " ");
                                                break;
                                            case 14:
                                                double varCoef = Statistics.VariationCoefficient(lovis);
                                                list.add(MathTools.Truncate(varCoef, 6) + " ");
                                                break;
                                            case 15:
                                                double range = Statistics.Range(lovis);
                                                list.add(MathTools.Truncate(range, 6) + " ");
                                                break;
                                            case 16:
                                                double percentil25 = Statistics.Percentil(lovis, 25);
                                                list.add(MathTools.Truncate(percentil25, 6) + " ");
                                                break;
                                            case 17:
                                                double percentil50 = Statistics.Percentil(lovis, 50);
                                                list.add(MathTools.Truncate(percentil50, 6) + " ");
                                                break;
                                            case 18:
                                                double percentil75 = Statistics.Percentil(lovis, 75);
                                                list.add(MathTools.Truncate(percentil75, 6) + " ");
                                                break;
                                            case 19:
                                                double I50 = Statistics.I50(lovis);
                                                list.add(MathTools.Truncate(I50, 6) + " ");
                                                break;
                                            case 20:
                                                double xmax = Statistics.XMax(lovis);
                                                list.add(MathTools.Truncate(xmax, 6) + " ");
                                                break;
                                            case 21:
                                                double xmin = Statistics.XMin(lovis);
                                                list.add(MathTools.Truncate(xmin, 6) + " ");
                                                break;
                                        }
                                    } catch (Exception e) {
                                        list.add(this.NA + "");
                                    }
                                }
                            }
                            break;
                        }
                        // Built from the vector alone, without the molecule, and produces a single
                        // derived vector and so a single block.
                        case 28: { //Mean Information
                            int LI2 = invariants.length;
                            double[] lovis2;
                            try {
                                // On failure, one NA is written per requested code below 24, the
                                // same width the NA path uses for this code.
                                lovis2 = Classics.MeanInformation(ddelta);
                            } catch (Exception e) {
                                for (int li = 0; li < LI2; li++) {
                                    if (invariants[li] < AUTOCORRELATION) {
                                        list.add(this.NA + "");
                                    }
                                }
                                // Moves on to the next requested code.
                                continue;
                            }

                            for (int li = 0; li < LI2; li++) {
                                try {
                                    switch (invariants[li]) {
                                        case 0:
                                            double N1 = Norms.MinkoskyDistance(lovis2, 1);
                                            list.add(MathTools.Truncate(N1, 6) + " ");
                                            break;
                                        case 1:
                                            double N2 = Norms.MinkoskyDistance(lovis2, 2);
                                            list.add(MathTools.Truncate(N2, 6) + " ");
                                            break;
                                        case 2:
                                            double N3 = Norms.MinkoskyDistance(lovis2, 3);
                                            list.add(MathTools.Truncate(N3, 6) + " ");
                                            break;
                                        case 4:
                                            double penrose = Norms.PenroseSize(lovis2);
                                            list.add(MathTools.Truncate(penrose, 6) + " ");
                                            break;
                                        case 5:
                                            String ggeom = Means.GeometricMeanBigNumber(lovis2);
                                            list.add(ggeom);
                                            break;
                                        case 6:
                                            double aritmeticM = Means.ArithmeticMean(lovis2);
                                            list.add(MathTools.Truncate(aritmeticM, 6) + " ");
                                            break;
                                        case 7:
                                            double mPotencial2 = Means.PotentialMean(lovis2, 2);
                                            list.add(MathTools.Truncate(mPotencial2, 6) + " ");
                                            break;
                                        case 8:
                                            double mPotencial3 = Means.PotentialMean(lovis2, 3);
                                            list.add(MathTools.Truncate(mPotencial3, 6) + " ");
                                            break;
                                        case 9:
                                            double mPotencialN = Means.PotentialMean(lovis2, -1);
                                            list.add(MathTools.Truncate(mPotencialN, 6) + " ");
                                            break;
                                        case 10:
                                            double variance = Statistics.Variance(lovis2);
                                            list.add(MathTools.Truncate(variance, 6) + " ");
                                            break;
                                        case 11:
                                            double skewness = Statistics.Skewness(lovis2);
                                            list.add(MathTools.Truncate(skewness, 6) + " ");
                                            break;
                                        case 12:
                                            double kurtosis = Statistics.Kurtosis(lovis2);
                                            list.add(MathTools.Truncate(kurtosis, 6) + " ");
                                            break;
                                        case 13:
                                            double stdesv = Statistics.StandardDeviation(lovis2);
                                            list.add(MathTools.Truncate(stdesv, 6) + " ");
                                            break;
                                        case 14:
                                            double varCoef = Statistics.VariationCoefficient(lovis2);
                                            list.add(MathTools.Truncate(varCoef, 6) + " ");
                                            break;
                                        case 15:
                                            double range = Statistics.Range(lovis2);
                                            list.add(MathTools.Truncate(range, 6) + " ");
                                            break;
                                        case 16:
                                            double percentil25 = Statistics.Percentil(lovis2, 25);
                                            list.add(MathTools.Truncate(percentil25, 6) + " ");
                                            break;
                                        case 17:
                                            double percentil50 = Statistics.Percentil(lovis2, 50);
                                            list.add(MathTools.Truncate(percentil50, 6) + " ");
                                            break;
                                        case 18:
                                            double percentil75 = Statistics.Percentil(lovis2, 75);
                                            list.add(MathTools.Truncate(percentil75, 6) + " ");
                                            break;
                                        case 19:
                                            double I50 = Statistics.I50(lovis2);
                                            list.add(MathTools.Truncate(I50, 6) + " ");
                                            break;
                                        case 20:
                                            double xmax = Statistics.XMax(lovis2);
                                            list.add(MathTools.Truncate(xmax, 6) + " ");
                                            break;
                                        case 21:
                                            double xmin = Statistics.XMin(lovis2);
                                            list.add(MathTools.Truncate(xmin, 6) + " ");
                                            break;
                                    }
                                } catch (Exception e) {
                                    list.add(this.NA + "");
                                }
                            }
                            break;
                        }

                        // Codes 29 and 30 write one value each, with no inner try. A failure
                        // reaches the outer catch as one NA, which matches the single placeholder
                        // the NA path writes for them.
                        case 29: {
                            double tinform = Classics.TotalInformation(ddelta);
                            list.add(MathTools.Truncate(tinform, 6) + " ");
                            break;
                        }
                        case 30: {
                            double stinform = Classics.StandarizedInformation(ddelta);
                            list.add(MathTools.Truncate(stinform, 6) + " ");
                            break;
                        }

                        // Passes the vector length as the second argument, together with the
                        // molecule. Produces one derived vector and so one block.
                        case 31: {
                            int LI = invariants.length;
                            double[] lovis;
                            try {
                                lovis = Classics.ElectroTopologicalState(ddelta, ddelta.length, lcdkmolec, true);
                            } catch (Exception e) {
                                for (int li = 0; li < LI; li++) {
                                    if (invariants[li] < AUTOCORRELATION) {
                                        list.add(this.NA + "");
                                    }
                                }
                                // Moves on to the next requested code after writing the
                                // placeholder block.
                                continue;
                            }

                            for (int li = 0; li < LI; li++) {
                                try {
                                    switch (invariants[li]) {
                                        case 0:
                                            double N1 = Norms.MinkoskyDistance(lovis, 1);
                                            list.add(MathTools.Truncate(N1, 6) + " ");
                                            break;
                                        case 1:
                                            double N2 = Norms.MinkoskyDistance(lovis, 2);
                                            list.add(MathTools.Truncate(N2, 6) + " ");
                                            break;
                                        case 2:
                                            double N3 = Norms.MinkoskyDistance(lovis, 3);
                                            list.add(MathTools.Truncate(N3, 6) + " ");
                                            break;
                                        case 4:
                                            double penrose = Norms.PenroseSize(lovis);
                                            list.add(MathTools.Truncate(penrose, 6) + " ");
                                            break;
                                        case 5:
                                            String ggeom = Means.GeometricMeanBigNumber(lovis);
                                            list.add(ggeom);
                                            break;
                                        case 6:
                                            double aritmeticM = Means.ArithmeticMean(lovis);
                                            list.add(MathTools.Truncate(aritmeticM, 6) + " ");
                                            break;
                                        case 7:
                                            double mPotencial2 = Means.PotentialMean(lovis, 2);
                                            list.add(MathTools.Truncate(mPotencial2, 6) + " ");
                                            break;
                                        case 8:
                                            double mPotencial3 = Means.PotentialMean(lovis, 3);
                                            list.add(MathTools.Truncate(mPotencial3, 6) + " ");
                                            break;
                                        case 9:
                                            double mPotencialN = Means.PotentialMean(lovis, -1);
                                            list.add(MathTools.Truncate(mPotencialN, 6) + " ");
                                            break;
                                        case 10:
                                            double variance = Statistics.Variance(lovis);
                                            list.add(MathTools.Truncate(variance, 6) + " ");
                                            break;
                                        case 11:
                                            double skewness = Statistics.Skewness(lovis);
                                            list.add(MathTools.Truncate(skewness, 6) + " ");
                                            break;
                                        case 12:
                                            double kurtosis = Statistics.Kurtosis(lovis);
                                            list.add(MathTools.Truncate(kurtosis, 6) + " ");
                                            break;
                                        case 13:
                                            double stdesv = Statistics.StandardDeviation(lovis);
                                            list.add(MathTools.Truncate(stdesv, 6) + " ");
                                            break;
                                        case 14:
                                            double varCoef = Statistics.VariationCoefficient(lovis);
                                            list.add(MathTools.Truncate(varCoef, 6) + " ");
                                            break;
                                        case 15:
                                            double range = Statistics.Range(lovis);
                                            list.add(MathTools.Truncate(range, 6) + " ");
                                            break;
                                        case 16:
                                            double percentil25 = Statistics.Percentil(lovis, 25);
                                            list.add(MathTools.Truncate(percentil25, 6) + " ");
                                            break;
                                        case 17:
                                            double percentil50 = Statistics.Percentil(lovis, 50);
                                            list.add(MathTools.Truncate(percentil50, 6) + " ");
                                            break;
                                        case 18:
                                            double percentil75 = Statistics.Percentil(lovis, 75);
                                            list.add(MathTools.Truncate(percentil75, 6) + " ");
                                            break;
                                        case 19:
                                            double I50 = Statistics.I50(lovis);
                                            list.add(MathTools.Truncate(I50, 6) + " ");
                                            break;
                                        case 20:
                                            double xmax = Statistics.XMax(lovis);
                                            list.add(MathTools.Truncate(xmax, 6) + " ");
                                            break;
                                        case 21:
                                            double xmin = Statistics.XMin(lovis);
                                            list.add(MathTools.Truncate(xmin, 6) + " ");
                                            break;
                                    }
                                } catch (Exception e) {
                                    list.add(this.NA + "");
                                }
                            }
                            break;
                        }
                        // One derived vector from the vector and the molecule, reduced like the
                        // other single-block codes.
                        case 32: {
                            int LI3 = invariants.length;
                            double[] lovis3;
                            try {
                                lovis3 = Classics.IvanciucBalaban(ddelta, lcdkmolec, true);
                            } catch (Exception e) {
                                for (int li = 0; li < LI3; li++) {
                                    if (invariants[li] < AUTOCORRELATION) {
                                        list.add(this.NA + "");
                                    }
                                }
                                // Moves on to the next requested code after writing the
                                // placeholder block.
                                continue;
                            }

                            for (int li = 0; li < LI3; li++) {
                                try {
                                    switch (invariants[li]) {
                                        case 0:
                                            double N1 = Norms.MinkoskyDistance(lovis3, 1);
                                            list.add(MathTools.Truncate(N1, 6) + " ");
                                            break;
                                        case 1:
                                            double N2 = Norms.MinkoskyDistance(lovis3, 2);
                                            list.add(MathTools.Truncate(N2, 6) + " ");
                                            break;
                                        case 2:
                                            double N3 = Norms.MinkoskyDistance(lovis3, 3);
                                            list.add(MathTools.Truncate(N3, 6) + " ");
                                            break;
                                        case 4:
                                            double penrose = Norms.PenroseSize(lovis3);
                                            list.add(MathTools.Truncate(penrose, 6) + " ");
                                            break;
                                        case 5:
                                            String ggeom = Means.GeometricMeanBigNumber(lovis3);
                                            list.add(ggeom);
                                            break;
                                        case 6:
                                            double aritmeticM = Means.ArithmeticMean(lovis3);
                                            list.add(MathTools.Truncate(aritmeticM, 6) + " ");
                                            break;
                                        case 7:
                                            double mPotencial2 = Means.PotentialMean(lovis3, 2);
                                            list.add(MathTools.Truncate(mPotencial2, 6) + " ");
                                            break;
                                        case 8:
                                            double mPotencial3 = Means.PotentialMean(lovis3, 3);
                                            list.add(MathTools.Truncate(mPotencial3, 6) + " ");
                                            break;
                                        case 9:
                                            double mPotencialN = Means.PotentialMean(lovis3, -1);
                                            list.add(MathTools.Truncate(mPotencialN, 6) + " ");
                                            break;
                                        case 10:
                                            double variance = Statistics.Variance(lovis3);
                                            list.add(MathTools.Truncate(variance, 6) + " ");
                                            break;
                                        case 11:
                                            double skewness = Statistics.Skewness(lovis3);
                                            list.add(MathTools.Truncate(skewness, 6) + " ");
                                            break;
                                        case 12:
                                            double kurtosis = Statistics.Kurtosis(lovis3);
                                            list.add(MathTools.Truncate(kurtosis, 6) + " ");
                                            break;
                                        case 13:
                                            double stdesv = Statistics.StandardDeviation(lovis3);
                                            list.add(MathTools.Truncate(stdesv, 6) + " ");
                                            break;
                                        case 14:
                                            double varCoef = Statistics.VariationCoefficient(lovis3);
                                            list.add(MathTools.Truncate(varCoef, 6) + " ");
                                            break;
                                        case 15:
                                            double range = Statistics.Range(lovis3);
                                            list.add(MathTools.Truncate(range, 6) + " ");
                                            break;
                                        case 16:
                                            double percentil25 = Statistics.Percentil(lovis3, 25);
                                            list.add(MathTools.Truncate(percentil25, 6) + " ");
                                            break;
                                        case 17:
                                            double percentil50 = Statistics.Percentil(lovis3, 50);
                                            list.add(MathTools.Truncate(percentil50, 6) + " ");
                                            break;
                                        case 18:
                                            double percentil75 = Statistics.Percentil(lovis3, 75);
                                            list.add(MathTools.Truncate(percentil75, 6) + " ");
                                            break;
                                        case 19:
                                            double I50 = Statistics.I50(lovis3);
                                            list.add(MathTools.Truncate(I50, 6) + " ");
                                            break;
                                        case 20:
                                            double xmax = Statistics.XMax(lovis3);
                                            list.add(MathTools.Truncate(xmax, 6) + " ");
                                            break;
                                        case 21:
                                            double xmin = Statistics.XMin(lovis3);
                                            list.add(MathTools.Truncate(xmin, 6) + " ");
                                            break;
                                    }
                                } catch (Exception e) {
                                    list.add(this.NA + "");
                                }
                            }
                            break;
                        }

                    }

                } catch (Throwable e) {
                    // One field per failed code, whatever the code would have written on success.
                    list.add(this.NA + "");
                }
            }

        }

        // Every element added above is already a String, so toString returns it unchanged. An
        // empty vlovis or an empty invariants array gives an empty result array.
        int listsize = list.size();
        String[] strlist = new String[listsize];
        for (int i = 0; i < listsize; i++) {
            strlist[i] = list.get(i).toString();
        }
        return strlist;
    }

}
