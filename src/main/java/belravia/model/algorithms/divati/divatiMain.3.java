package belravia.model.algorithms.divati;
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
 * Turns per-atom divati vectors into descriptor strings. The integer codes select norms, means and
 * statistics (0..21) applied directly, or classic descriptors (24..32) whose vectors are again
 * reduced by the codes 0..21 listed in the same array.
 */
public class divatiMain {
    /**
     * Hipermatrix types compared with typeHipermatrix: 4, 5 and 6 take the derivative local path
     * and never produce classic descriptor codes.
     */
    private static int Superior2                    = 4;
    private static int Mixed2                       = 5;
    private static int Superior3                    = 6;
    /**
     * Invariant codes. The switch statements use the same numbers as literals, so a changed
     * constant has to be changed in every case label as well.
     */
    private static int MANHATAN_DISTANCE            = 0;
    private static int I50                          = 19;
    private static int AUTOCORRELATION              = 24;
    private static int GRAVITATIONAL                = 25;
    private static int TOTAL_SUM                    = 26;
    private static int KIER_HALL                    = 27;
    private static int MEAN_INFORMATION             = 28;
    private static int TOTAL_INFORMATION            = 29;
    private static int STANDARD_INFORMATION         = 30;
    private static int ELECTROTOTOPOGICAL_STATE     = 31;
    private static int IVANCIUC_BALABAN_TYPE        = 32;
    /**
     * NA is both the input flag of a failed row and the text written, as "-999", for every value
     * that could not be computed.
     */
    private static int NA                           = -999;

    /**
     * MAX_K sets the highest lag for autocorrelation, gravitational and total sum, and both
     * branches produce MAX_K + 1 blocks from it. It is static and not final, so changing it
     * affects the column count of every instance.
     */
    public static int MAX_K                         = 8;
    /**
     * MAX_KIERHALL is used only for error rows, which get 7 Kier-Hall blocks; computed rows use
     * the length returned by KierHall.
     */
    private int MAX_KIERHALL                        = 7;
    /**
     * The default of 1 is not one of 4, 5 or 6, so by default LocalValue and LocalValueClassic are
     * used and classic codes are produced.
     */
    private int typeHipermatrix                     = 1;
    /**
     * When true, every computed row is standardized before local values are taken; error rows are
     * never standardized.
     */
    private boolean standarizedInv                  = false;
    private int typeLocalGL;
    /**
     * lagk, cutoff, group and typeLocalGL are passed unchanged to AtomLocals.setLagkValue for each
     * row. Here lagk and group start as empty arrays and cutoff starts at 1.
     */
    private int lagk[]                              = new int[0];
    private int cutoff                              = 1;
    private int group[]                             = new int[0];

    /**
     * Builds the descriptor strings for every row of vlovis. Each row is either a per-atom
     * double[] or the one-value NA flag. For each code in invariants, in order, it adds one entry
     * or a block of entries, and the result is all rows joined into one flat array.
     */
    public String[] printLocal(ArrayList vlovis, ArrayList set_pair, Molecule lcdkmolec, int invariants [], int Local)
        throws Throwable {
                ArrayList list = new ArrayList();
                int vlovissize = vlovis.size();
                int Linvariants = invariants.length;
                for (int j = 0; j < vlovissize; j++) {
                    // Every element of vlovis must be a double[]. Any other type fails at this
                    // cast outside every try and aborts the whole call.
                    double[] ddeltaI = (double[]) vlovis.get(j);
                    //if there is some error into the calculation of the deltas an error flag is gotten, for such a reason the -999 value is assigned.
                    if (ddeltaI.length == 1 && ddeltaI[0] == NA) {
                        for (int i = 0; i < Linvariants; i++) {
                            int inva = invariants[i];
                            //superior and mixed hipermatrices skip the autocorrelation type descriptors
                            if ((typeHipermatrix == Mixed2 || typeHipermatrix == Superior2 || typeHipermatrix == Superior3)
                                && inva >= AUTOCORRELATION) {
                                // -1 matches none of the branches below, so for these hipermatrix
                                // types a code of 24 or above adds no NA here. The normal branch
                                // does the same.
                                inva = -1;
                            }
                            //norms | means | statistics
                            if ((inva >= MANHATAN_DISTANCE
                                 && inva < AUTOCORRELATION) ||
                                inva == TOTAL_INFORMATION || inva == STANDARD_INFORMATION) {
                                // Single-valued codes, 0..23 plus total and standardized
                                // information, take exactly one NA each.
                                list.add(NA + "");
                            }
                            //autocorrelation | gravitational | total sum lag k cases
                            else if (inva == AUTOCORRELATION || inva == TOTAL_SUM || inva == GRAVITATIONAL) {
                                // t runs from 0 to MAX_K inclusive, which gives MAX_K + 1 blocks,
                                // 9 with MAX_K = 8. The normal branch computes lags 1..MAX_K and
                                // then lag 0, which is also MAX_K + 1 blocks.
                                for (int t = 0; t <= MAX_K; t++) {
                                    // The loop condition stops at the first code of
                                    // AUTOCORRELATION or higher, so only the leading run of lower
                                    // codes is counted. With MAX_K = 8 and invariants {0, 6, 24},
                                    // codes 0 and 6 each add one "-999", and code 24 adds 9 lag
                                    // blocks × 2 = 18 more, 20 entries in total.
                                    for (int li = 0; li < Linvariants && invariants [li] < AUTOCORRELATION; li++) {
                                        list.add(NA + "");
                                    }
                                }
                            }
                            //kier hall
                            else if (inva == KIER_HALL) {
                                for (int t = 0; t < MAX_KIERHALL; t++) {
                                    // The same leading-run count applies here, repeated
                                    // MAX_KIERHALL times. With invariants {1, 27}, code 1 adds one
                                    // NA and code 27 adds 7 × 1 = 7.
                                    for (int li = 0; li < Linvariants && invariants [li] < AUTOCORRELATION; li++) {
                                        list.add(NA + "");
                                    }
                                }
                            }
                            //mean information, electrotopological state, ivanciuc balaban type cases
                            else if (inva == MEAN_INFORMATION || inva == ELECTROTOTOPOGICAL_STATE || inva == IVANCIUC_BALABAN_TYPE) {
                                // These three codes add a single block, one NA per code in the
                                // leading run below AUTOCORRELATION, with no lag or Kier-Hall
                                // repetition.
                                for (int li = 0; li < Linvariants && invariants [li] < AUTOCORRELATION; li++) {
                                    list.add(NA + "");
                                }
                            }
                        }
                    } else {
                        //if the standarized invariants flag is true, the rows of the matrix divati will be scaled before the invariants calculation.
                        double []ddelta;
                        // Standardization replaces the row before the local values are taken.
                        // Every invariant of this row, including total sum, E-state and
                        // Ivanciuc-Balaban, then sees the scaled values.
                        if (standarizedInv) {
                            ddelta = MathTools.Standarize(ddeltaI);
                        } else {
                            ddelta = ddeltaI;
                        }

                        // A new AtomLocals is created for every row and configured before any
                        // local value is read. The lag settings therefore come only from this
                        // object's fields and not from an earlier row.
                        AtomLocals alocal = new AtomLocals();
                        //the group, cutoff, typolag local and lagk values are used to calculate the invariants.
                        alocal.setLagkValue(typeLocalGL, lagk, cutoff, group);
                        double DeltaI[];
                        // DeltaClassic stays an empty array for the superior and mixed hipermatrix
                        // types, because only the other branch fills it. For those types the
                        // classic cases (codes 24 to 32) are never reached, since their codes are
                        // remapped to -1 just below. If that remap is removed or narrowed, the
                        // autocorrelation, gravitational, Kier-Hall and mean-information blocks
                        // would run on an empty array.
                        double DeltaClassic[] = new double[0];
                        //superior and mixed hipermatrices use the pair set of each row
                        if (typeHipermatrix == Mixed2 || typeHipermatrix == Superior2 || typeHipermatrix == Superior3) {
                            // For these types the pair list is taken by row index j. set_pair must
                            // hold at least as many entries as vlovis, each an ArrayList, or the
                            // cast or get fails outside the per-invariant try.
                            DeltaI = alocal.LocalValueDer(lcdkmolec, (ArrayList)set_pair.get(j), ddelta, Local);
                        } else {
                            // Here both the local vector and the classic vector are built from the
                            // same ddelta. DeltaI feeds codes below 24, total and standardized
                            // information, while DeltaClassic feeds autocorrelation,
                            // gravitational, Kier-Hall and mean information.
                            DeltaI = alocal.LocalValue(lcdkmolec, ddelta, Local);
                            DeltaClassic = alocal.LocalValueClassic(lcdkmolec, ddelta, Local);
                        }

                        for (int i = 0; i < Linvariants; i++) {
                            // Failures in standardization, AtomLocals, LocalValue or LocalValueDer
                            // happen before this try. They are not turned into NA; they leave
                            // printLocal through its throws clause.
                            try {
                                //declaration of every type of invariants (norms, means and statistics)
                                double N1, N2, N3, penrose, amean, stdesv, varCoef, variance, skewness, kurtosis, range;
                                // The local double I50 hides the static int I50 (19) for the rest
                                // of this block. Inside it, I50 is the computed statistic and not
                                // the invariant code.
                                double mPotencial2, mPotencial3, mPotencialN, percentil25, percentil50, percentil75, xmax, xmin, I50, Lovis[];
                                String ggeom;
                                int inva = invariants[i];
                                // This mirrors the remap in the error branch, and the literal 24
                                // has to stay equal to AUTOCORRELATION. The value -1 matches no
                                // case in the switch, so a selected code of 24 or above adds
                                // nothing to the list for these hipermatrix types. The error
                                // branch also adds nothing for them, so both branches agree on
                                // this point.
                                if ((typeHipermatrix == Mixed2 || typeHipermatrix == Superior2 || typeHipermatrix == Superior3)
                                && inva >= 24) {
                                inva = -1;
                                }
                                switch (inva) {
                                case 0:
                                    // Codes 0, 1 and 2 call MinkoskyDistance with p = 1, 2 and 3
                                    // respectively.
                                    N1 = Norms.MinkoskyDistance(DeltaI, 1);
                                    // Numeric results are truncated to 6 decimals and get a
                                    // trailing space. The geometric-mean String is added as
                                    // returned, and NA entries are "-999" without a space, so
                                    // entries of one row need not share a format.
                                    list.add(belravia.model.invariants.MathTools.Truncate(N1, 6) + " ");
                                    break;
                                case 1:
                                    N2 = Norms.MinkoskyDistance(DeltaI, 2);
                                    list.add(belravia.model.invariants.MathTools.Truncate(N2, 6) + " ");
                                    break;
                                case 2:
                                    N3 = Norms.MinkoskyDistance(DeltaI, 3);
                                    list.add(belravia.model.invariants.MathTools.Truncate(N3, 6) + " ");
                                    break;
                                case 4:
                                    penrose = Norms.PenroseSize(DeltaI);
                                    list.add(belravia.model.invariants.MathTools.Truncate(penrose, 6) + " ");
                                    break;
                                case 5:
                                    // GeometricMeanBigNumber returns its own String, so this entry
                                    // skips Truncate and the trailing space that the other codes
                                    // get.
                                    ggeom = Means.GeometricMeanBigNumber(DeltaI);
                                    list.add(ggeom);
                                    break;
                                case 6:
                                    amean = Means.ArithmeticMean(DeltaI);
                                    list.add(belravia.model.invariants.MathTools.Truncate(amean, 6) + " ");
                                    break;
                                case 7:
                                    // PotentialMean is called with exponents 2, 3 and -1 for codes
                                    // 7, 8 and 9, on the same DeltaI.
                                    mPotencial2 = Means.PotentialMean(DeltaI, 2);
                                    list.add(belravia.model.invariants.MathTools.Truncate(mPotencial2, 6) + " ");
                                    break;
                                case 8:
                                    mPotencial3 = Means.PotentialMean(DeltaI, 3);
                                    list.add(belravia.model.invariants.MathTools.Truncate(mPotencial3, 6) + " ");
                                    break;
                                case 9:
                                    mPotencialN = Means.PotentialMean(DeltaI, -1);
                                    list.add(belravia.model.invariants.MathTools.Truncate(mPotencialN, 6) + " ");
                                    break;
                                case 10:
                                    variance = Statistics.Variance(DeltaI);
                                    list.add(belravia.model.invariants.MathTools.Truncate(variance, 6) + " ");
                                    break;
                                case 11:
                                    skewness = Statistics.Skewness(DeltaI);
                                    list.add(belravia.model.invariants.MathTools.Truncate(skewness, 6) + " ");
                                    break;
                                case 12:
                                    kurtosis = Statistics.Kurtosis(DeltaI);
                                    list.add(belravia.model.invariants.MathTools.Truncate(kurtosis, 6) + " ");
                                    break;
                                case 13:
                                    stdesv = Statistics.StandardDeviation(DeltaI);
                                    list.add(belravia.model.invariants.MathTools.Truncate(stdesv, 6) + " ");
                                    break;
                                case 14:
                                    varCoef = Statistics.VariationCoefficient(DeltaI);
                                    list.add(belravia.model.invariants.MathTools.Truncate(varCoef, 6) + " ");
                                    break;
                                case 15:
                                    range = Statistics.Range(DeltaI);
                                    list.add(belravia.model.invariants.MathTools.Truncate(range, 6) + " ");
                                    break;
                                case 16:
                                    // Codes 16, 17 and 18 are the 25th, 50th and 75th percentiles
                                    // of the same vector.
                                    percentil25 = Statistics.Percentil(DeltaI,25);
                                    list.add(belravia.model.invariants.MathTools.Truncate(percentil25, 6) + " ");
                                    break;
                                case 17:
                                    percentil50 = Statistics.Percentil(DeltaI,50);
                                    list.add(belravia.model.invariants.MathTools.Truncate(percentil50, 6) + " ");
                                    break;
                                case 18:
                                    percentil75 = Statistics.Percentil(DeltaI,75);
                                    list.add(belravia.model.invariants.MathTools.Truncate(percentil75, 6) + " ");
                                    break;
                                case 19:
                                    I50 = Statistics.I50(DeltaI);
                                    list.add(belravia.model.invariants.MathTools.Truncate(I50, 6) + " ");
                                    break;
                                case 20:
                                    xmax = Statistics.XMax(DeltaI);
                                    list.add(belravia.model.invariants.MathTools.Truncate(xmax, 6) + " ");
                                    break;
                                case 21:
                                    xmin = Statistics.XMin(DeltaI);
                                    list.add(belravia.model.invariants.MathTools.Truncate(xmin, 6) + " ");
                                    break;
                                //autocorrelation type descriptors
                                case 24: {
                                    // Lags 1..MAX_K are written first and lag 0 comes last, after
                                    // this loop. Output columns therefore run lag 1, 2, …, MAX_K,
                                    // then 0; reordering either part shifts every autocorrelation
                                    // column.
                                    for (int t = 1; t <= MAX_K; t++) {
                                        int linvariants = invariants.length;
                                        try {
                                            // DeltaClassic comes from LocalValueClassic and not
                                            // from LocalValue, so these blocks use different
                                            // per-atom values than the simple invariants, which
                                            // read DeltaI.
                                            Lovis = Classics.Autocorrelation(DeltaClassic, lcdkmolec, t, true);
                                            for (int li = 0; li < linvariants; li++) {
                                                try {
                                                    switch (invariants[li]) {
                                                    case 0:
                                                        N1 = Norms.MinkoskyDistance(Lovis, 1);
                                                        list.add(belravia.model.invariants.MathTools.Truncate(N1, 6) + " ");
                                                        break;
                                                    case 1:
                                                        N2 = Norms.MinkoskyDistance(Lovis, 2);
                                                        list.add(belravia.model.invariants.MathTools.Truncate(N2, 6) + " ");
                                                        break;
                                                    case 2:
                                                        N3 = Norms.MinkoskyDistance(Lovis, 3);
                                                        list.add(belravia.model.invariants.MathTools.Truncate(N3, 6) + " ");
                                                        break;
                                                    case 4:
                                                        penrose = Norms.PenroseSize(Lovis);
                                                        list.add(belravia.model.invariants.MathTools.Truncate(penrose, 6) + " ");
                                                        break;
                                                    case 5:
                                                        ggeom = Means.GeometricMeanBigNumber(Lovis);
                                                        list.add(ggeom);
                                                        break;
                                                    case 6:
                                                        amean = Means.ArithmeticMean(Lovis);
                                                        list.add(belravia.model.invariants.MathTools.Truncate(amean, 6) + " ");
                                                        break;
                                                    case 7:
                                                        mPotencial2 = Means.PotentialMean(Lovis, 2);
                                                        list.add(belravia.model.invariants.MathTools.Truncate(mPotencial2, 6) + " ");
                                                        break;
                                                    case 8:
                                                        mPotencial3 = Means.PotentialMean(Lovis, 3);
                                                        list.add(belravia.model.invariants.MathTools.Truncate(mPotencial3, 6) + " ");
                                                        break;
                                                    case 9:
                                                        mPotencialN = Means.PotentialMean(Lovis, -1);
                                                        list.add(belravia.model.invariants.MathTools.Truncate(mPotencialN, 6) + " ");
                                                        break;
                                                    case 10:
                                                        variance = Statistics.Variance(Lovis);
                                                        list.add(belravia.model.invariants.MathTools.Truncate(variance, 6) + " ");
                                                        break;
                                                    case 11:
                                                        skewness = Statistics.Skewness(Lovis);
                                                        list.add(belravia.model.invariants.MathTools.Truncate(skewness, 6) + " ");
                                                        break;
                                                    case 12:
                                                        kurtosis = Statistics.Kurtosis(Lovis);
                                                        list.add(belravia.model.invariants.MathTools.Truncate(kurtosis, 6) + " ");
                                                        break;
                                                    case 13:
                                                        stdesv = Statistics.StandardDeviation(Lovis);
                                                        list.add(belravia.model.invariants.MathTools.Truncate(stdesv, 6) + " ");
                                                        break;
                                                    case 14:
                                                        varCoef = Statistics.VariationCoefficient(Lovis);
                                                        list.add(belravia.model.invariants.MathTools.Truncate(varCoef, 6) + " ");
                                                        break;
                                                    case 15:
                                                        range = Statistics.Range(Lovis);
                                                        list.add(belravia.model.invariants.MathTools.Truncate(range, 6) + " ");
                                                        break;
                                                    case 16:
                                                        percentil25 = Statistics.
                                                            Percentil(Lovis, 25);
                                                        list.add(belravia.model.invariants.MathTools.Truncate(percentil25, 6) + " ");
                                                        break;
                                                    case 17:
                                                        percentil50 = Statistics.
                                                            Percentil(Lovis, 50);
                                                        list.add(belravia.model.invariants.MathTools.Truncate(percentil50, 6) + " ");
                                                        break;
                                                    case 18:
                                                        percentil75 = Statistics.
                                                            Percentil(Lovis, 75);
                                                        list.add(belravia.model.invariants.MathTools.Truncate(percentil75, 6) + " ");
                                                        break;
                                                    case 19:
                                                        I50 = Statistics.I50(Lovis);
                                                        list.add(belravia.model.invariants.MathTools.Truncate(I50, 6) + " ");
                                                        break;
                                                    case 20:
                                                        xmax = Statistics.XMax(Lovis);
                                                        list.add(belravia.model.invariants.MathTools.Truncate(xmax, 6) + " ");
                                                        break;
                                                    case 21:
                                                        xmin = Statistics.XMin(Lovis);
                                                        list.add(belravia.model.invariants.MathTools.Truncate(xmin, 6) + " ");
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
                                    // The lag 0 block is computed separately after the loop, so it
                                    // appears at the end of the autocorrelation columns and not at
                                    // the start.
                                    int linvariants = invariants.length;
                                    try {
                                        Lovis = Classics.Autocorrelation(DeltaClassic, lcdkmolec, 0, true);
                                        for (int li = 0; li < linvariants; li++) {
                                            try {
                                                switch (invariants[li]) {
                                                case 0:
                                                    N1 = Norms.MinkoskyDistance(Lovis, 1);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(N1, 6) + " ");
                                                    break;
                                                case 1:
                                                    N2 = Norms.MinkoskyDistance(Lovis, 2);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(N2, 6) + " ");
                                                    break;
                                                case 2:
                                                    N3 = Norms.MinkoskyDistance(Lovis, 3);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(N3, 6) + " ");
                                                    break;
                                                case 4:
                                                    penrose = Norms.PenroseSize(Lovis);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(penrose, 6) + " ");
                                                    break;
                                                case 5:
                                                    ggeom = Means.GeometricMeanBigNumber(Lovis);
                                                    list.add(ggeom);
                                                    break;
                                                case 6:
                                                    amean = Means.ArithmeticMean(Lovis);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(amean, 6) + " ");
                                                    break;
                                                case 7:
                                                    mPotencial2 = Means.PotentialMean(Lovis, 2);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(mPotencial2, 6) + " ");
                                                    break;
                                                case 8:
                                                    mPotencial3 = Means.PotentialMean(Lovis, 3);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(mPotencial3, 6) + " ");
                                                    break;
                                                case 9:
                                                    mPotencialN = Means.PotentialMean(Lovis, -1);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(mPotencialN, 6) + " ");
                                                    break;
                                                case 10:
                                                    variance = Statistics.Variance(Lovis);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(variance, 6) + " ");
                                                    break;
                                                case 11:
                                                    skewness = Statistics.Skewness(Lovis);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(skewness, 6) + " ");
                                                    break;
                                                case 12:
                                                    kurtosis = Statistics.Kurtosis(Lovis);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(kurtosis, 6) + " ");
                                                    break;
                                                case 13:
                                                    stdesv = Statistics.StandardDeviation(Lovis);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(stdesv, 6) + " ");
                                                    break;
                                                case 14:
                                                    varCoef = Statistics.VariationCoefficient(Lovis);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(varCoef, 6) + " ");
                                                    break;
                                                case 15:
                                                    range = Statistics.Range(Lovis);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(range, 6) + " ");
                                                    break;
                                                case 16:
                                                    percentil25 = Statistics.
                                                        Percentil(Lovis, 25);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(percentil25, 6) + " ");
                                                    break;
                                                case 17:
                                                    percentil50 = Statistics.
                                                        Percentil(Lovis, 50);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(percentil50, 6) + " ");
                                                    break;
                                                case 18:
                                                    percentil75 = Statistics.
                                                        Percentil(Lovis, 75);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(percentil75, 6) + " ");
                                                    break;
                                                case 19:
                                                    I50 = Statistics.I50(Lovis);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(I50, 6) + " ");
                                                    break;
                                                case 20:
                                                    xmax = Statistics.XMax(Lovis);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(xmax, 6) + " ");
                                                    break;
                                                case 21:
                                                    xmin = Statistics.XMin(Lovis);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(xmin, 6) + " ");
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
                                //gravitational type descriptors
                                case 25:
                                    // The gravitational case follows the same layout as
                                    // autocorrelation: lags 1..MAX_K first, then lag 0 after the
                                    // loop, each block having one entry per code 0..21 in
                                    // invariants.
                                    for (int t = 1; t <= MAX_K; t++) {
                                        int linvariants = invariants.length;
                                        try {
                                            // Gravitational, like autocorrelation, reads
                                            // DeltaClassic and not DeltaI.
                                            Lovis = Classics.Gravitational(DeltaClassic, lcdkmolec, t,true);
                                            for (int li = 0; li < linvariants; li++) {
                                                try {
                                                    switch (invariants[li]) {
                                                    case 0:
                                                        N1 = Norms.MinkoskyDistance(Lovis, 1);
                                                        list.add(belravia.model.invariants.MathTools.Truncate(N1, 6) + " ");
                                                        break;
                                                    case 1:
                                                        N2 = Norms.MinkoskyDistance(Lovis, 2);
                                                        list.add(belravia.model.invariants.MathTools.Truncate(N2, 6) + " ");
                                                        break;
                                                    case 2:
                                                        N3 = Norms.MinkoskyDistance(Lovis, 3);
                                                        list.add(belravia.model.invariants.MathTools.Truncate(N3, 6) + " ");
                                                        break;
                                                    case 4:
                                                        penrose = Norms.PenroseSize(Lovis);
                                                        list.add(belravia.model.invariants.MathTools.Truncate(penrose, 6) + " ");
                                                        break;
                                                    case 5:
                                                        ggeom = Means.GeometricMeanBigNumber(Lovis);
                                                        list.add(ggeom);
                                                        break;
                                                    case 6:
                                                        amean = Means.ArithmeticMean(Lovis);
                                                        list.add(belravia.model.invariants.MathTools.Truncate(amean, 6) + " ");
                                                        break;
                                                    case 7:
                                                        mPotencial2 = Means.PotentialMean(Lovis, 2);
                                                        list.add(belravia.model.invariants.MathTools.Truncate(mPotencial2, 6) + " ");
                                                        break;
                                                    case 8:
                                                        mPotencial3 = Means.PotentialMean(Lovis, 3);
                                                        list.add(belravia.model.invariants.MathTools.Truncate(mPotencial3, 6) + " ");
                                                        break;
                                                    case 9:
                                                        mPotencialN = Means.PotentialMean(Lovis, -1);
                                                        list.add(belravia.model.invariants.MathTools.Truncate(mPotencialN, 6) + " ");
                                                        break;
                                                    case 10:
                                                        variance = Statistics.Variance(Lovis);
                                                        list.add(belravia.model.invariants.MathTools.Truncate(variance, 6) + " ");
                                                        break;
                                                    case 11:
                                                        skewness = Statistics.Skewness(Lovis);
                                                        list.add(belravia.model.invariants.MathTools.Truncate(skewness, 6) + " ");
                                                        break;
                                                    case 12:
                                                        kurtosis = Statistics.Kurtosis(Lovis);
                                                        list.add(belravia.model.invariants.MathTools.Truncate(kurtosis, 6) + " ");
                                                        break;
                                                    case 13:
                                                        stdesv = Statistics.StandardDeviation(Lovis);
                                                        list.add(belravia.model.invariants.MathTools.Truncate(stdesv, 6) + " ");
                                                        break;
                                                    case 14:
                                                        varCoef = Statistics.VariationCoefficient(Lovis);
                                                        list.add(belravia.model.invariants.MathTools.Truncate(varCoef, 6) + " ");
                                                        break;
                                                    case 15:
                                                        range = Statistics.Range(Lovis);
                                                        list.add(belravia.model.invariants.MathTools.Truncate(range, 6) + " ");
                                                        break;
                                                    case 16:
                                                        percentil25 = Statistics.
                                                            Percentil(Lovis, 25);
                                                        list.add(belravia.model.invariants.MathTools.Truncate(percentil25, 6) + " ");
                                                        break;
                                                    case 17:
                                                        percentil50 = Statistics.
                                                            Percentil(Lovis, 50);
                                                        list.add(belravia.model.invariants.MathTools.Truncate(percentil50, 6) + " ");
                                                        break;
                                                    case 18:
                                                        percentil75 = Statistics.
                                                            Percentil(Lovis, 75);
                                                        list.add(belravia.model.invariants.MathTools.Truncate(percentil75, 6) + " ");
                                                        break;
                                                    case 19:
                                                        I50 = Statistics.I50(Lovis);
                                                        list.add(belravia.model.invariants.MathTools.Truncate(I50, 6) + " ");
                                                        break;
                                                    case 20:
                                                        xmax = Statistics.XMax(Lovis);
                                                        list.add(belravia.model.invariants.MathTools.Truncate(xmax, 6) + " ");
                                                        break;
                                                    case 21:
                                                        xmin = Statistics.XMin(Lovis);
                                                        list.add(belravia.model.invariants.MathTools.Truncate(xmin, 6) + " ");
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
                                    int linvariants1 = invariants.length;
                                    try {
                                        // This is the lag 0 gravitational block, placed last. It
                                        // has its own counter, linvariants1, because the switch
                                        // body shares one scope and the name linvariants is
                                        // already taken by case 24.
                                        Lovis = Classics.Gravitational(DeltaClassic, lcdkmolec, 0,true);
                                        for (int li = 0; li < linvariants1; li++) {
                                            try {
                                                switch (invariants[li]) {
                                                case 0:
                                                    N1 = Norms.MinkoskyDistance(Lovis, 1);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(N1, 6) + " ");
                                                    break;
                                                case 1:
                                                    N2 = Norms.MinkoskyDistance(Lovis, 2);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(N2, 6) + " ");
                                                    break;
                                                case 2:
                                                    N3 = Norms.MinkoskyDistance(Lovis, 3);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(N3, 6) + " ");
                                                    break;
                                                case 4:
                                                    penrose = Norms.PenroseSize(Lovis);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(penrose, 6) + " ");
                                                    break;
                                                case 5:
                                                    ggeom = Means.GeometricMeanBigNumber(Lovis);
                                                    list.add(ggeom);
                                                    break;
                                                case 6:
                                                    amean = Means.ArithmeticMean(Lovis);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(amean, 6) + " ");
                                                    break;
                                                case 7:
                                                    mPotencial2 = Means.PotentialMean(Lovis, 2);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(mPotencial2, 6) + " ");
                                                    break;
                                                case 8:
                                                    mPotencial3 = Means.PotentialMean(Lovis, 3);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(mPotencial3, 6) + " ");
                                                    break;
                                                case 9:
                                                    mPotencialN = Means.PotentialMean(Lovis, -1);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(mPotencialN, 6) + " ");
                                                    break;
                                                case 10:
                                                    variance = Statistics.Variance(Lovis);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(variance, 6) + " ");
                                                    break;
                                                case 11:
                                                    skewness = Statistics.Skewness(Lovis);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(skewness, 6) + " ");
                                                    break;
                                                case 12:
                                                    kurtosis = Statistics.Kurtosis(Lovis);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(kurtosis, 6) + " ");
                                                    break;
                                                case 13:
                                                    stdesv = Statistics.StandardDeviation(Lovis);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(stdesv, 6) + " ");
                                                    break;
                                                case 14:
                                                    varCoef = Statistics.VariationCoefficient(Lovis);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(varCoef, 6) + " ");
                                                    break;
                                                case 15:
                                                    range = Statistics.Range(Lovis);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(range, 6) + " ");
                                                    break;
                                                case 16:
                                                    percentil25 = Statistics.
                                                        Percentil(Lovis, 25);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(percentil25, 6) + " ");
                                                    break;
                                                case 17:
                                                    percentil50 = Statistics.
                                                        Percentil(Lovis, 50);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(percentil50, 6) + " ");
                                                    break;
                                                case 18:
                                                    percentil75 = Statistics.
                                                        Percentil(Lovis, 75);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(percentil75, 6) + " ");
                                                    break;
                                                case 19:
                                                    I50 = Statistics.I50(Lovis);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(I50, 6) + " ");
                                                    break;
                                                case 20:
                                                    xmax = Statistics.XMax(Lovis);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(xmax, 6) + " ");
                                                    break;
                                                case 21:
                                                    xmin = Statistics.XMin(Lovis);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(xmin, 6) + " ");
                                                    break;
                                                }
                                            } catch (Exception e) {
                                                list.add(NA + "");
                                            }
                                        }
                                    } catch (Exception e) {
                                        for (int li = 0; li < linvariants1; li++) {
                                            if (invariants[li] < AUTOCORRELATION) {
                                                list.add(NA + "");
                                            }
                                        }
                                    }
                                    break;
                                //total sum lag k descriptors
                                case 26:
                                    for (int t = 1; t <= MAX_K; t++) {
                                        int linvariants = invariants.length;
                                        try {
                                            // The total-sum case reads ddelta, the row after
                                            // optional standardization, instead of DeltaClassic or
                                            // DeltaI. The local filter is therefore not applied to
                                            // its input here.
                                            Lovis = Classics.TotalSumLagK(ddelta, lcdkmolec, t, true);
                                            for (int li = 0; li < linvariants; li++) {
                                                try {
                                                    switch (invariants[li]) {
                                                    case 0:
                                                        N1 = Norms.MinkoskyDistance(Lovis, 1);
                                                        list.add(belravia.model.invariants.MathTools.Truncate(N1, 6) + " ");
                                                        break;
                                                    case 1:
                                                        N2 = Norms.MinkoskyDistance(Lovis, 2);
                                                        list.add(belravia.model.invariants.MathTools.Truncate(N2, 6) + " ");
                                                        break;
                                                    case 2:
                                                        N3 = Norms.MinkoskyDistance(Lovis, 3);
                                                        list.add(belravia.model.invariants.MathTools.Truncate(N3, 6) + " ");
                                                        break;
                                                    case 4:
                                                        penrose = Norms.PenroseSize(Lovis);
                                                        list.add(belravia.model.invariants.MathTools.Truncate(penrose, 6) + " ");
                                                        break;
                                                    case 5:
                                                        ggeom = Means.GeometricMeanBigNumber(Lovis);
                                                        list.add(ggeom);
                                                        break;
                                                    case 6:
                                                        amean = Means.ArithmeticMean(Lovis);
                                                        list.add(belravia.model.invariants.MathTools.Truncate(amean, 6) + " ");
                                                        break;
                                                    case 7:
                                                        mPotencial2 = Means.PotentialMean(Lovis, 2);
                                                        list.add(belravia.model.invariants.MathTools.Truncate(mPotencial2, 6) + " ");
                                                        break;
                                                    case 8:
                                                        mPotencial3 = Means.PotentialMean(Lovis, 3);
                                                        list.add(belravia.model.invariants.MathTools.Truncate(mPotencial3, 6) + " ");
                                                        break;
                                                    case 9:
                                                        mPotencialN = Means.PotentialMean(Lovis, -1);
                                                        list.add(belravia.model.invariants.MathTools.Truncate(mPotencialN, 6) + " ");
                                                        break;
                                                    case 10:
                                                        variance = Statistics.Variance(Lovis);
                                                        list.add(belravia.model.invariants.MathTools.Truncate(variance, 6) + " ");
                                                        break;
                                                    case 11:
                                                        skewness = Statistics.Skewness(Lovis);
                                                        list.add(belravia.model.invariants.MathTools.Truncate(skewness, 6) + " ");
                                                        break;
                                                    case 12:
                                                        kurtosis = Statistics.Kurtosis(Lovis);
                                                        list.add(belravia.model.invariants.MathTools.Truncate(kurtosis, 6) + " ");
                                                        break;
                                                    case 13:
                                                        stdesv = Statistics.StandardDeviation(Lovis);
                                                        list.add(belravia.model.invariants.MathTools.Truncate(stdesv, 6) + " ");
                                                        break;
                                                    case 14:
                                                        varCoef = Statistics.VariationCoefficient(Lovis);
                                                        list.add(belravia.model.invariants.MathTools.Truncate(varCoef, 6) + " ");
                                                        break;
                                                    case 15:
                                                        range = Statistics.Range(Lovis);
                                                        list.add(belravia.model.invariants.MathTools.Truncate(range, 6) + " ");
                                                        break;
                                                    case 16:
                                                        percentil25 = Statistics.
                                                            Percentil(Lovis, 25);
                                                        list.add(belravia.model.invariants.MathTools.Truncate(percentil25, 6) + " ");
                                                        break;
                                                    case 17:
                                                        percentil50 = Statistics.
                                                            Percentil(Lovis, 50);
                                                        list.add(belravia.model.invariants.MathTools.Truncate(percentil50, 6) + " ");
                                                        break;
                                                    case 18:
                                                        percentil75 = Statistics.
                                                            Percentil(Lovis, 75);
                                                        list.add(belravia.model.invariants.MathTools.Truncate(percentil75, 6) + " ");
                                                        break;
                                                    case 19:
                                                        I50 = Statistics.I50(Lovis);
                                                        list.add(belravia.model.invariants.MathTools.Truncate(I50, 6) + " ");
                                                        break;
                                                    case 20:
                                                        xmax = Statistics.XMax(Lovis);
                                                        list.add(belravia.model.invariants.MathTools.Truncate(xmax, 6) + " ");
                                                        break;
                                                    case 21:
                                                        xmin = Statistics.XMin(Lovis);
                                                        list.add(belravia.model.invariants.MathTools.Truncate(xmin, 6) + " ");
                                                        break;
                                                    }
                                                } catch (Exception e) {
                                                    list.add(NA + "");
                                                }
                                            }
                                        } catch (Exception e) {
                                            // If TotalSumLagK throws for this lag, that lag's
                                            // block is filled with NA and the loop continues with
                                            // the next lag.
                                            for (int li = 0; li < linvariants; li++) {
                                                if (invariants[li] < AUTOCORRELATION) {
                                                    list.add(NA + "");
                                                }
                                            }
                                        }
                                    }
                                    int linvariants2 = invariants.length;
                                    try {
                                        // This is the lag 0 total-sum block, computed after lags
                                        // 1..MAX_K and likewise read from ddelta.
                                        Lovis = Classics.TotalSumLagK(ddelta, lcdkmolec, 0, true);
                                        for (int li = 0; li < linvariants2; li++) {
                                            try {
                                                switch (invariants[li]) {
                                                case 0:
                                                    N1 = Norms.MinkoskyDistance(Lovis, 1);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(N1, 6) + " ");
                                                    break;
                                                case 1:
                                                    N2 = Norms.MinkoskyDistance(Lovis, 2);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(N2, 6) + " ");
                                                    break;
                                                case 2:
                                                    N3 = Norms.MinkoskyDistance(Lovis, 3);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(N3, 6) + " ");
                                                    break;
                                                case 4:
                                                    penrose = Norms.PenroseSize(Lovis);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(penrose, 6) + " ");
                                                    break;
                                                case 5:
                                                    ggeom = Means.GeometricMeanBigNumber(Lovis);
                                                    list.add(ggeom);
                                                    break;
                                                case 6:
                                                    amean = Means.ArithmeticMean(Lovis);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(amean, 6) + " ");
                                                    break;
                                                case 7:
                                                    mPotencial2 = Means.PotentialMean(Lovis, 2);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(mPotencial2, 6) + " ");
                                                    break;
                                                case 8:
                                                    mPotencial3 = Means.PotentialMean(Lovis, 3);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(mPotencial3, 6) + " ");
                                                    break;
                                                case 9:
                                                    mPotencialN = Means.PotentialMean(Lovis, -1);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(mPotencialN, 6) + " ");
                                                    break;
                                                case 10:
                                                    variance = Statistics.Variance(Lovis);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(variance, 6) + " ");
                                                    break;
                                                case 11:
                                                    skewness = Statistics.Skewness(Lovis);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(skewness, 6) + " ");
                                                    break;
                                                case 12:
                                                    kurtosis = Statistics.Kurtosis(Lovis);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(kurtosis, 6) + " ");
                                                    break;
                                                case 13:
                                                    stdesv = Statistics.StandardDeviation(Lovis);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(stdesv, 6) + " ");
                                                    break;
                                                case 14:
                                                    varCoef = Statistics.VariationCoefficient(Lovis);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(varCoef, 6) + " ");
                                                    break;
                                                case 15:
                                                    range = Statistics.Range(Lovis);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(range, 6) + " ");
                                                    break;
                                                case 16:
                                                    percentil25 = Statistics.
                                                        Percentil(Lovis, 25);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(percentil25, 6) + " ");
                                                    break;
                                                case 17:
                                                    percentil50 = Statistics.
                                                        Percentil(Lovis, 50);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(percentil50, 6) + " ");
                                                    break;
                                                case 18:
                                                    percentil75 = Statistics.
                                                        Percentil(Lovis, 75);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(percentil75, 6) + " ");
                                                    break;
                                                case 19:
                                                    I50 = Statistics.I50(Lovis);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(I50, 6) + " ");
                                                    break;
                                                case 20:
                                                    xmax = Statistics.XMax(Lovis);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(xmax, 6) + " ");
                                                    break;
                                                case 21:
                                                    xmin = Statistics.XMin(Lovis);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(xmin, 6) + " ");
                                                    break;
                                                }
                                            } catch (Exception e) {
                                                list.add(NA + "");
                                            }
                                        }
                                    } catch (Exception e) {
                                        for (int li = 0; li < linvariants2; li++) {
                                            if (invariants[li] < AUTOCORRELATION) {
                                                list.add(NA + "");
                                            }
                                        }
                                    }
                                    break;
                                //kier hall descriptors
                                case 27:
                                    Vector[] vk;
                                    try {
                                        // KierHall returns one Vector per block, and each element
                                        // is later read as a String to be parsed. Any other
                                        // element type fails at the cast.
                                        vk = Classics.KierHall(DeltaClassic, lcdkmolec,true);
                                    } catch (Exception e) {
                                        // The NA count in this catch uses every selected code
                                        // below AUTOCORRELATION, matching the block size of a
                                        // Kier-Hall block that did compute.
                                        int linvariants3 = invariants.length;
                                        for (int li = 0; li < linvariants3; li++) {
                                            if (invariants[li] < AUTOCORRELATION) {
                                                list.add(NA + "");
                                            }
                                        }
                                        // This break leaves the whole case 27 and skips the block
                                        // loop below. It is also what lets the compiler accept the
                                        // later reads of vk, because vk is only definitely
                                        // assigned when KierHall returns normally. Before leaving,
                                        // one NA is added for each selected code below
                                        // AUTOCORRELATION, counted over the whole array and not
                                        // only the leading run.
                                        break;
                                    }
                                    // The number of Kier-Hall blocks written here is vk.length,
                                    // whatever KierHall returned. The error-row branch instead
                                    // always writes MAX_KIERHALL blocks, which is 7.
                                    for (int t = 0; t < vk.length; t++) {
                                        // A Kier-Hall Vector with no elements gives an empty
                                        // Lovis, and the invariants are then computed on zero
                                        // values inside their own try blocks.
                                        Lovis = new double[vk[t].size()];
                                        for (int ids = 0; ids < vk[t].size(); ids++) {
                                            // Each element is cast to String and parsed as a
                                            // double outside the per-invariant try. A cast or
                                            // parse failure is therefore caught only by the outer
                                            // Throwable handler. That handler adds a single NA
                                            // after whatever this Kier-Hall case had already
                                            // added.
                                            Lovis[ids] = Double.parseDouble((String) vk[t].get(ids));
                                        }
                                        int linvariants3 = invariants.length;
                                        for (int li = 0; li < linvariants3; li++) {
                                            try {
                                                switch (invariants[li]) {
                                                case 0:
                                                    N1 = Norms.MinkoskyDistance(Lovis, 1);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(N1, 6) + " ");
                                                    break;
                                                case 1:
                                                    N2 = Norms.MinkoskyDistance(Lovis, 2);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(N2, 6) + " ");
                                                    break;
                                                case 2:
                                                    N3 = Norms.MinkoskyDistance(Lovis, 3);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(N3, 6) + " ");
                                                    break;
                                                case 4:
                                                    penrose = Norms.PenroseSize(Lovis);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(penrose, 6) + " ");
                                                    break;
                                                case 5:
                                                    ggeom = Means.GeometricMeanBigNumber(Lovis);
                                                    list.add(ggeom);
                                                    break;
                                                case 6:
                                                    amean = Means.ArithmeticMean(Lovis);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(amean, 6) + " ");
                                                    break;
                                                case 7:
                                                    mPotencial2 = Means.PotentialMean(Lovis, 2);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(mPotencial2, 6) + " ");
                                                    break;
                                                case 8:
                                                    mPotencial3 = Means.PotentialMean(Lovis, 3);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(mPotencial3, 6) + " ");
                                                    break;
                                                case 9:
                                                    mPotencialN = Means.PotentialMean(Lovis, -1);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(mPotencialN, 6) + " ");
                                                    break;
                                                case 10:
                                                    variance = Statistics.Variance(Lovis);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(variance, 6) + " ");
                                                    break;
                                                case 11:
                                                    skewness = Statistics.Skewness(Lovis);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(skewness, 6) + " ");
                                                    break;
                                                case 12:
                                                    kurtosis = Statistics.Kurtosis(Lovis);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(kurtosis, 6) + " ");
                                                    break;
                                                case 13:
                                                    stdesv = Statistics.StandardDeviation(Lovis);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(stdesv, 6) + " ");
                                                    break;
                                                case 14:
                                                    varCoef = Statistics.VariationCoefficient(Lovis);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(varCoef, 6) + " ");
                                                    break;
                                                case 15:
                                                    range = Statistics.Range(Lovis);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(range, 6) + " ");
                                                    break;
                                                case 16:
                                                    percentil25 = Statistics.
                                                        Percentil(Lovis, 25);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(percentil25, 6) + " ");
                                                    break;
                                                case 17:
                                                    percentil50 = Statistics.
                                                        Percentil(Lovis, 50);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(percentil50, 6) + " ");
                                                    break;
                                                case 18:
                                                    percentil75 = Statistics.
                                                        Percentil(Lovis, 75);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(percentil75, 6) + " ");
                                                    break;
                                                case 19:
                                                    I50 = Statistics.I50(Lovis);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(I50, 6) + " ");
                                                    break;
                                                case 20:
                                                    xmax = Statistics.XMax(Lovis);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(xmax, 6) + " ");
                                                    break;
                                                case 21:
                                                    xmin = Statistics.XMin(Lovis);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(xmin, 6) + " ");
                                                    break;
                                                }
                                            } catch (Exception e) {
                                                list.add(NA + "");
                                            }
                                        }
                                    }
                                    break;
                                case 28:
                                    int linvariants4 = invariants.length;
                                    try {
                                        // MeanInformation takes only DeltaClassic and no molecule
                                        // or lag, so it yields one block of invariants.
                                        Lovis = Classics.MeanInformation(DeltaClassic);
                                        for (int li = 0; li < linvariants4; li++) {
                                            try {
                                                switch (invariants[li]) {
                                                case 0:
                                                    N1 = Norms.MinkoskyDistance(Lovis, 1);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(N1, 6) + " ");
                                                    break;
                                                case 1:
                                                    N2 = Norms.MinkoskyDistance(Lovis, 2);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(N2, 6) + " ");
                                                    break;
                                                case 2:
                                                    N3 = Norms.MinkoskyDistance(Lovis, 3);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(N3, 6) + " ");
                                                    break;
                                                case 4:
                                                    penrose = Norms.PenroseSize(Lovis);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(penrose, 6) + " ");
                                                    break;
                                                case 5:
                                                    ggeom = Means.GeometricMeanBigNumber(Lovis);
                                                    list.add(ggeom);
                                                    break;
                                                case 6:
                                                    amean = Means.ArithmeticMean(Lovis);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(amean, 6) + " ");
                                                    break;
                                                case 7:
                                                    mPotencial2 = Means.PotentialMean(Lovis, 2);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(mPotencial2, 6) + " ");
                                                    break;
                                                case 8:
                                                    mPotencial3 = Means.PotentialMean(Lovis, 3);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(mPotencial3, 6) + " ");
                                                    break;
                                                case 9:
                                                    mPotencialN = Means.PotentialMean(Lovis, -1);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(mPotencialN, 6) + " ");
                                                    break;
                                                case 10:
                                                    variance = Statistics.Variance(Lovis);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(variance, 6) + " ");
                                                    break;
                                                case 11:
                                                    skewness = Statistics.Skewness(Lovis);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(skewness, 6) + " ");
                                                    break;
                                                case 12:
                                                    kurtosis = Statistics.Kurtosis(Lovis);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(kurtosis, 6) + " ");
                                                    break;
                                                case 13:
                                                    stdesv = Statistics.StandardDeviation(Lovis);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(stdesv, 6) + " ");
                                                    break;
                                                case 14:
                                                    varCoef = Statistics.VariationCoefficient(Lovis);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(varCoef, 6) + " ");
                                                    break;
                                                case 15:
                                                    range = Statistics.Range(Lovis);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(range, 6) + " ");
                                                    break;
                                                case 16:
                                                    percentil25 = Statistics.
                                                        Percentil(Lovis, 25);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(percentil25, 6) + " ");
                                                    break;
                                                case 17:
                                                    percentil50 = Statistics.
                                                        Percentil(Lovis, 50);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(percentil50, 6) + " ");
                                                    break;
                                                case 18:
                                                    percentil75 = Statistics.
                                                        Percentil(Lovis, 75);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(percentil75, 6) + " ");
                                                    break;
                                                case 19:
                                                    I50 = Statistics.I50(Lovis);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(I50, 6) + " ");
                                                    break;
                                                case 20:
                                                    xmax = Statistics.XMax(Lovis);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(xmax, 6) + " ");
                                                    break;
                                                case 21:
                                                    xmin = Statistics.XMin(Lovis);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(xmin, 6) + " ");
                                                    break;
                                                }
                                            } catch (Exception e) {
                                                list.add(NA + "");
                                            }
                                        }
                                    } catch (Exception e) {
                                        // If MeanInformation throws, the block is filled with one
                                        // NA per selected code below AUTOCORRELATION.
                                        for (int li = 0; li < linvariants4; li++) {
                                            if (invariants[li] < AUTOCORRELATION) {
                                                list.add(NA + "");
                                            }
                                        }
                                    }
                                    break;
                                case 29:
                                    // Total information is a single value computed from DeltaI,
                                    // with no lag blocks and no inner invariant loop.
                                    double tinform = Classics.TotalInformation(DeltaI);
                                    list.add(belravia.model.invariants.MathTools.Truncate(tinform, 6) + " ");
                                    break;
                                case 30:
                                    // Standardized information is likewise one value from DeltaI.
                                    double stinform = Classics.StandarizedInformation(DeltaI);
                                    list.add(belravia.model.invariants.MathTools.Truncate(stinform, 6) + " ");
                                    break;
                                case 31:
                                    int linvariants5 = invariants.length;
                                    try {
                                        // The electrotopological state is computed from ddelta,
                                        // using its length as the atom count, before any local
                                        // filtering.
                                        Lovis = Classics.ElectroTopologicalState(ddelta, ddelta.length, lcdkmolec, true);
                                        // The local selection is applied afterwards to the state
                                        // values, with the same Local and lag settings held in
                                        // alocal. This is unlike the other classic cases, which
                                        // receive values that were already filtered.
                                        Lovis = alocal.LocalValue(lcdkmolec, Lovis, Local );
                                        for (int li = 0; li < linvariants5; li++) {
                                            try {
                                                switch (invariants[li]) {
                                                case 0:
                                                    N1 = Norms.MinkoskyDistance(Lovis, 1);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(N1, 6) + " ");
                                                    break;
                                                case 1:
                                                    N2 = Norms.MinkoskyDistance(Lovis, 2);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(N2, 6) + " ");
                                                    break;
                                                case 2:
                                                    N3 = Norms.MinkoskyDistance(Lovis, 3);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(N3, 6) + " ");
                                                    break;
                                                case 4:
                                                    penrose = Norms.PenroseSize(Lovis);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(penrose, 6) + " ");
                                                    break;
                                                case 5:
                                                    ggeom = Means.GeometricMeanBigNumber(Lovis);
                                                    list.add(ggeom);
                                                    break;
                                                case 6:
                                                    amean = Means.ArithmeticMean(Lovis);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(amean, 6) + " ");
                                                    break;
                                                case 7:
                                                    mPotencial2 = Means.PotentialMean(Lovis, 2);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(mPotencial2, 6) + " ");
                                                    break;
                                                case 8:
                                                    mPotencial3 = Means.PotentialMean(Lovis, 3);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(mPotencial3, 6) + " ");
                                                    break;
                                                case 9:
                                                    mPotencialN = Means.PotentialMean(Lovis, -1);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(mPotencialN, 6) + " ");
                                                    break;
                                                case 10:
                                                    variance = Statistics.Variance(Lovis);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(variance, 6) + " ");
                                                    break;
                                                case 11:
                                                    skewness = Statistics.Skewness(Lovis);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(skewness, 6) + " ");
                                                    break;
                                                case 12:
                                                    kurtosis = Statistics.Kurtosis(Lovis);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(kurtosis, 6) + " ");
                                                    break;
                                                case 13:
                                                    stdesv = Statistics.StandardDeviation(Lovis);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(stdesv, 6) + " ");
                                                    break;
                                                case 14:
                                                    varCoef = Statistics.VariationCoefficient(Lovis);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(varCoef, 6) + " ");
                                                    break;
                                                case 15:
                                                    range = Statistics.Range(Lovis);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(range, 6) + " ");
                                                    break;
                                                case 16:
                                                    percentil25 = Statistics.
                                                        Percentil(Lovis, 25);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(percentil25, 6) + " ");
                                                    break;
                                                case 17:
                                                    percentil50 = Statistics.
                                                        Percentil(Lovis, 50);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(percentil50, 6) + " ");
                                                    break;
                                                case 18:
                                                    percentil75 = Statistics.
                                                        Percentil(Lovis, 75);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(percentil75, 6) + " ");
                                                    break;
                                                case 19:
                                                    I50 = Statistics.I50(Lovis);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(I50, 6) + " ");
                                                    break;
                                                case 20:
                                                    xmax = Statistics.XMax(Lovis);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(xmax, 6) + " ");
                                                    break;
                                                case 21:
                                                    xmin = Statistics.XMin(Lovis);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(xmin, 6) + " ");
                                                    break;
                                                }
                                            } catch (Exception e) {
                                                list.add(NA + "");
                                            }
                                        }
                                    } catch (Exception e) {
                                        // If the E-state computation or its local filtering
                                        // throws, one NA is added for each entry of invariants.
                                        for (int li = 0; li < linvariants5; li++) {
                                            list.add(NA + "");
                                        }
                                    }
                                    break;
                                case 32:
                                    int linvariants6 = invariants.length;
                                    try {
                                        // As with the electrotopological state, Ivanciuc-Balaban
                                        // values are computed from the unfiltered ddelta.
                                        Lovis = Classics.IvanciucBalaban(ddelta, lcdkmolec, true);
                                        // The local filter is then applied to the result through
                                        // the same alocal and Local.
                                        Lovis = alocal.LocalValue(lcdkmolec, Lovis, Local);
                                        for (int li = 0; li < linvariants6; li++) {
                                            try {
                                                switch (invariants[li]) {
                                                case 0:
                                                    N1 = Norms.MinkoskyDistance(Lovis, 1);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(N1, 6) + " ");
                                                    break;
                                                case 1:
                                                    N2 = Norms.MinkoskyDistance(Lovis, 2);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(N2, 6) + " ");
                                                    break;
                                                case 2:
                                                    N3 = Norms.MinkoskyDistance(Lovis, 3);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(N3, 6) + " ");
                                                    break;
                                                case 4:
                                                    penrose = Norms.PenroseSize(Lovis);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(penrose, 6) + " ");
                                                    break;
                                                case 5:
                                                    ggeom = Means.GeometricMeanBigNumber(Lovis);
                                                    list.add(ggeom);
                                                    break;
                                                case 6:
                                                    amean = Means.ArithmeticMean(Lovis);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(amean, 6) + " ");
                                                    break;
                                                case 7:
                                                    mPotencial2 = Means.PotentialMean(Lovis, 2);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(mPotencial2, 6) + " ");
                                                    break;
                                                case 8:
                                                    mPotencial3 = Means.PotentialMean(Lovis, 3);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(mPotencial3, 6) + " ");
                                                    break;
                                                case 9:
                                                    mPotencialN = Means.PotentialMean(Lovis, -1);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(mPotencialN, 6) + " ");
                                                    break;
                                                case 10:
                                                    variance = Statistics.Variance(Lovis);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(variance, 6) + " ");
                                                    break;
                                                case 11:
                                                    skewness = Statistics.Skewness(Lovis);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(skewness, 6) + " ");
                                                    break;
                                                case 12:
                                                    kurtosis = Statistics.Kurtosis(Lovis);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(kurtosis, 6) + " ");
                                                    break;
                                                case 13:
                                                    stdesv = Statistics.StandardDeviation(Lovis);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(stdesv, 6) + " ");
                                                    break;
                                                case 14:
                                                    varCoef = Statistics.VariationCoefficient(Lovis);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(varCoef, 6) + " ");
                                                    break;
                                                case 15:
                                                    range = Statistics.Range(Lovis);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(range, 6) + " ");
                                                    break;
                                                case 16:
                                                    percentil25 = Statistics.
                                                        Percentil(Lovis, 25);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(percentil25, 6) + " ");
                                                    break;
                                                case 17:
                                                    percentil50 = Statistics.
                                                        Percentil(Lovis, 50);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(percentil50, 6) + " ");
                                                    break;
                                                case 18:
                                                    percentil75 = Statistics.
                                                        Percentil(Lovis, 75);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(percentil75, 6) + " ");
                                                    break;
                                                case 19:
                                                    I50 = Statistics.I50(Lovis);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(I50, 6) + " ");
                                                    break;
                                                case 20:
                                                    xmax = Statistics.XMax(Lovis);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(xmax, 6) + " ");
                                                    break;
                                                case 21:
                                                    xmin = Statistics.XMin(Lovis);
                                                    list.add(belravia.model.invariants.MathTools.Truncate(xmin, 6) + " ");
                                                    break;
                                                }
                                            } catch (Exception e) {
                                                list.add(NA + "");
                                            }
                                        }
                                    } catch (Exception e) {
                                        // An Ivanciuc-Balaban failure gives one NA per selected
                                        // code below AUTOCORRELATION, the size of a normal block.
                                        for (int li = 0; li < linvariants6; li++) {
                                            if (invariants[li] < AUTOCORRELATION) {
                                                list.add(NA + "");
                                            }
                                        }
                                    }
                                    break;
                                }
                            } catch (Throwable e) {
                                list.add(NA + "");
                            }
                        }
                    }
                }
                // Entries of all rows are flattened in vlovis order, and within a row in the order
                // of invariants, into one String array. Callers have to split it back into rows
                // themselves.
                int listsize = list.size();
                String result[] = new String[listsize];
                for (int i = 0; i < listsize; i++) {
                    // toString is used because the list holds Strings built by concatenation and
                    // the Strings returned by the geometric mean. The text of each entry is kept
                    // exactly as added, including trailing spaces.
                    result[i] = list.get(i).toString();
                }
                return result;
    }

}
