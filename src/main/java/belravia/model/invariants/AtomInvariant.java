/*
 * Turns lists of per-atom numeric vectors of a CDK molecule into one flat array of text values.
 * lovisTotal works on each whole vector. loviLocal first reduces the vector through the AtomLocals
 * helper given to setAtomlocal. Both then walk the caller's invariant codes: codes 0-21 apply a
 * single Norms, Means or Statistics call, and codes 24-32 first build a vector with Classics and
 * then run every listed aggregate code over it. The lag codes 24-26 repeat their build for lags 1
 * to the MAX_K value from setMAX_K and then for lag 0. Exceptions raised inside the switch are
 * caught and recorded as placeholder entries, mostly "NA", so one failing value does not stop the
 * rest of the run.
 */
package belravia.model.invariants;

import java.util.ArrayList;
import java.util.Vector;

import org.openscience.cdk.interfaces.IAtomContainer;

import belravia.model.locals.AtomLocals;

/**
 * Holds the two settings that both descriptor methods read, the highest lag and the local-value
 * helper. They change only through the setters, so one configured instance can serve many
 * molecules in turn.
 */
public class AtomInvariant {

    /**
     * Highest lag for codes 24, 25 and 26. With the default 0 the lag loops run zero times and
     * those codes give only the lag-0 block. With 3 they give lags 1, 2 and 3 and then lag 0, four
     * blocks in all.
     */
    private int MAX_K = 0;
    /**
     * Reduces a per-atom vector to its local values in loviLocal. It stays null until setAtomlocal
     * is called. loviLocal dereferences it for every vector outside any try, so calling loviLocal
     * first ends the whole call with a NullPointerException.
     */
    private AtomLocals atomlocal = null;

    /**
     * Leaves MAX_K at 0 and atomlocal null. Set both before computing if lag blocks beyond lag 0
     * or local values are wanted.
     */
    public AtomInvariant() {
    }

    /**
     * No range check is made. A negative value acts like 0, because every lag loop starts at 1 and
     * runs only while t <= MAX_K.
     */
    public void setMAX_K(int MAX_K) {
        this.MAX_K = MAX_K;
    }

    /**
     * Only loviLocal reads this helper; lovisTotal never touches it.
     */
    public void setAtomlocal(AtomLocals atomlocal) {
        this.atomlocal = atomlocal;
    }

    /**
     * Returns one String per produced value: vectors in lovi order and, within each vector, codes
     * in invariants order. A code listed twice is computed twice. Example: two vectors, invariants
     * {6, 13} and MAX_K 0 give four entries, the ArithmeticMean and StandardDeviation results of
     * vector one and then of vector two. An empty lovi or an empty invariants array returns an
     * empty array.
     */
    public String[] lovisTotal(IAtomContainer lcdkmolec, ArrayList lovi, int invariants[], boolean standarize) throws Exception {

        // Raw list that collects every entry in output order. It holds only Strings: truncated
        // numbers with a trailing space, geometric-mean strings, "NA", or empty strings.
        ArrayList list = new ArrayList();
        // Working variables shared by every branch and by the nested switches. Each is assigned
        // just before its value is appended, so no result from an earlier code or lag can leak
        // into a later entry.
        double N1;
        double N2;
        double N3;
        double S;
        String ggeom;
        double aritmeticM;
        double mPotencial2;
        double mPotencial3;
        double mPotencialN;
        double variance;
        double skewness;
        double kurtosis;
        double stdesv;
        double varCoef;
        double range;
        double percentile;
        double i50;
        double xmax;
        double xmin;
        // Number of vectors to process; 0 skips the loop and yields an empty array.
        int Llovi = lovi.size();

        // All entries for vector j come after all entries of vector j-1, and nothing marks where a
        // vector starts. A caller splitting the result must know the per-vector entry count, which
        // depends on the codes, on MAX_K and on how many builds fail.
        for (int j = 0; j < Llovi; j++) {
            // The element cast and the lookup sit outside any try. A non-array element therefore
            // ends the whole call with a ClassCastException instead of producing "NA".
            double DeltaI[] = (double[]) lovi.get(j);
            double ddelta[] = new double[DeltaI.length];
            // When standarize is true, each vector goes through MathTools.Standarize before any
            // code sees it. Every code for this vector, including the Classics builders, then
            // works on the same standardised values. Otherwise the caller's array object is handed
            // on as is.
            if (standarize) {
                ddelta = MathTools.Standarize(DeltaI);
            } else {
                ddelta = DeltaI;
            }


            // Read once per vector; the same code list drives every vector.
            int Linvariants = invariants.length;
            // One try per code, so an exception from one code adds its placeholder and the loop
            // moves on to the next code.
            for (int i = 0; i < Linvariants; i++) {
                // An exception that escapes the case blocks reaches the catch at the end of this
                // loop and adds exactly one "NA". This differs from the builder failures, which
                // add one "NA" per listed code.
                try {
                    // codes 0-21 aggregate the vector directly; 24-32 build a classical
                    // descriptor vector first and aggregate it with every selected code
                    switch (invariants[i]) {
                        // Codes 0, 1 and 2 pass orders 1, 2 and 3 to Norms.MinkoskyDistance. No
                        // branch exists for code 3, nor for 22, 23 or anything outside 0-32, so
                        // such a code adds nothing at all.
                        case 0:
                            N1 = Norms.MinkoskyDistance(ddelta, 1);
                            // MathTools.Truncate keeps six decimal places and a space is appended.
                            // Numeric entries therefore end in a space, while "NA" entries and
                            // code 5 entries do not.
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
                        // Code 4 has its own Norms call, with no order argument.
                        case 4:
                            S = Norms.PenroseSize(ddelta);
                            list.add(MathTools.Truncate(S, 6) + " ");
                            break;
                        // Code 5 is the only aggregate whose result is already a String.
                        case 5:
                            ggeom = Means.GeometricMeanBigNumber(ddelta);
                            // Added without truncation or a trailing space, so its text format is
                            // whatever Means.GeometricMeanBigNumber returns.
                            list.add(ggeom);
                            break;
                        // Code 6 takes the single-argument Means call; codes 7-9 below share one
                        // Means method with different exponents.
                        case 6:
                            aritmeticM = Means.ArithmeticMean(ddelta);
                            list.add(MathTools.Truncate(aritmeticM, 6) + " ");
                            break;
                        // Codes 7, 8 and 9 pass exponents 2, 3 and -1 to Means.PotentialMean, each
                        // result going to its own variable.
                        case 7:
                            mPotencial2 = Means.PotentialMean(ddelta, 2);
                            list.add(MathTools.Truncate(mPotencial2, 6) + " ");
                            break;
                        case 8:
                            mPotencial3 = Means.PotentialMean(ddelta, 3);
                            list.add(MathTools.Truncate(mPotencial3, 6) + " ");
                            break;
                        case 9:
                            // The exponent -1 is passed as a plain argument; no zero check on
                            // elements happens here, so any failure for such input comes from the
                            // Means call and turns into a single "NA".
                            mPotencialN = Means.PotentialMean(ddelta, -1);
                            list.add(MathTools.Truncate(mPotencialN, 6) + " ");
                            break;
                        // Codes 10 to 15 each call one single-argument Statistics method on the
                        // working vector.
                        case 10:
                            variance = Statistics.Variance(ddelta);
                            list.add(MathTools.Truncate(variance, 6) + " ");
                            break;
                        // Skewness and kurtosis have no guard for short or constant vectors here,
                        // so an exception they raise becomes one "NA".
                        case 11:
                            skewness = Statistics.Skewness(ddelta);
                            list.add(MathTools.Truncate(skewness, 6) + " ");
                            break;
                        case 12:
                            kurtosis = Statistics.Kurtosis(ddelta);
                            list.add(MathTools.Truncate(kurtosis, 6) + " ");
                            break;
                        // Code 13 and code 14 are computed separately even when both are listed;
                        // no result is reused between codes.
                        case 13:
                            stdesv = Statistics.StandardDeviation(ddelta);
                            list.add(MathTools.Truncate(stdesv, 6) + " ");
                            break;
                        // Whatever Statistics.VariationCoefficient returns for a zero-mean vector
                        // is truncated as is; only a thrown exception becomes "NA".
                        case 14:
                            varCoef = Statistics.VariationCoefficient(ddelta);
                            list.add(MathTools.Truncate(varCoef, 6) + " ");
                            break;
                        // Code 15 comes from one Statistics call, not from the code 20 and code 21
                        // results.
                        case 15:
                            range = Statistics.Range(ddelta);
                            list.add(MathTools.Truncate(range, 6) + " ");
                            break;
                        // Codes 16, 17 and 18 pass 25, 50 and 75 to Statistics.Percentil and share
                        // the one variable percentile.
                        case 16:
                            percentile = Statistics.Percentil(ddelta, 25);
                            list.add(MathTools.Truncate(percentile, 6) + " ");
                            break;
                        case 17:
                            percentile = Statistics.Percentil(ddelta, 50);
                            list.add(MathTools.Truncate(percentile, 6) + " ");
                            break;
                        case 18:
                            percentile = Statistics.Percentil(ddelta, 75);
                            list.add(MathTools.Truncate(percentile, 6) + " ");
                            break;
                        // Code 19 uses its own Statistics method rather than combining the
                        // percentile codes.
                        case 19:
                            i50 = Statistics.I50(ddelta);
                            list.add(MathTools.Truncate(i50, 6) + " ");
                            break;
                        // Codes 20 and 21 are the last direct aggregates; every case after them
                        // builds a new vector first.
                        case 20:
                            xmax = Statistics.XMax(ddelta);
                            list.add(MathTools.Truncate(xmax, 6) + " ");
                            break;
                        case 21:
                            xmin = Statistics.XMin(ddelta);
                            list.add(MathTools.Truncate(xmin, 6) + " ");
                            break;
                        // Builds a Classics.Autocorrelation vector for each lag and runs the whole
                        // invariants array over it in the inner switch. Only codes 0-21 have inner
                        // branches, so 24 itself and the other builder codes add nothing there.
                        // Example: invariants {1, 24} with MAX_K 2 give code 1 one entry, then one
                        // entry each for lag 1, lag 2 and lag 0: four entries for this vector.
                        case 24: {
                            // Lags run upward from 1 and lag 0 is handled after the loop. Output
                            // blocks for this code are therefore ordered 1..MAX_K and then 0.
                            for (int t = 1; t <= this.MAX_K; t++) {
                                double Lovis[];
                                // Block-scoped copy of the code count, used both for the "NA" fill
                                // and for the aggregate loop.
                                int linvariants = invariants.length;
                                try {
                                    // The working vector, the molecule, the lag t and the flag
                                    // true are all passed; the flag is fixed at true for every
                                    // call in this method.
                                    Lovis = Classics.Autocorrelation(ddelta, lcdkmolec, t, true);
                                } catch (Exception e) {
                                    // A failed build for one lag adds one "NA" for every listed
                                    // code. The count follows invariants.length, not the number of
                                    // codes that would have produced a value. With {1, 24}, a
                                    // lag-1 failure adds two entries where a success adds one.
                                    for (int li = 0; li < linvariants; li++) {
                                        list.add("NA");
                                    }
                                    // continue moves on to the next lag, so a failure at lag 1
                                    // still lets lags 2..MAX_K and lag 0 run.
                                    continue;
                                }
                                // Walks every listed code again, in order, against the
                                // autocorrelation vector of this lag.
                                for (int li = 0; li < linvariants; li++) {
                                    // Each aggregate has its own try, so one failing statistic
                                    // adds a single "NA" and the remaining codes for this lag
                                    // still run.
                                    try {
                                        // Same code-to-call mapping as the outer switch, applied
                                        // to the lag-t vector. Keep both in step when adding a
                                        // code, or direct and derived entries will disagree in
                                        // number.
                                        switch (invariants[li]) {
                                            case 0:
                                                N1 = Norms.MinkoskyDistance(Lovis, 1);
                                                list.add(MathTools.Truncate(N1, 6) + " ");
                                                break;
                                            case 1:
                                                N2 = Norms.MinkoskyDistance(Lovis, 2);
                                                list.add(MathTools.Truncate(N2, 6) + " ");
                                                break;
                                            case 2:
                                                N3 = Norms.MinkoskyDistance(Lovis, 3);
                                                list.add(MathTools.Truncate(N3, 6) + " ");
                                                break;
                                            case 4:
                                                S = Norms.PenroseSize(Lovis);
                                                list.add(MathTools.Truncate(S, 6) + " ");
                                                break;
                                            // As at the top level, code 5 on the lag vector adds
                                            // the returned String unchanged.
                                            case 5:
                                                ggeom = Means.GeometricMeanBigNumber(Lovis);
                                                list.add(ggeom);
                                                break;
                                            case 6:
                                                aritmeticM = Means.ArithmeticMean(Lovis);
                                                list.add(MathTools.Truncate(aritmeticM, 6) + " ");
                                                break;
                                            case 7:
                                                mPotencial2 = Means.PotentialMean(Lovis, 2);
                                                list.add(MathTools.Truncate(mPotencial2, 6) + " ");
                                                break;
                                            case 8:
                                                mPotencial3 = Means.PotentialMean(Lovis, 3);
                                                list.add(MathTools.Truncate(mPotencial3, 6) + " ");
                                                break;
                                            case 9:
                                                mPotencialN = Means.PotentialMean(Lovis, -1);
                                                list.add(MathTools.Truncate(mPotencialN, 6) + " ");
                                                break;
                                            case 10:
                                                variance = Statistics.Variance(Lovis);
                                                list.add(MathTools.Truncate(variance, 6) + " ");
                                                break;
                                            case 11:
                                                skewness = Statistics.Skewness(Lovis);
                                                list.add(MathTools.Truncate(skewness, 6) + " ");
                                                break;
                                            case 12:
                                                kurtosis = Statistics.Kurtosis(Lovis);
                                                list.add(MathTools.Truncate(kurtosis, 6) + " ");
                                                break;
                                            case 13:
                                                stdesv = Statistics.StandardDeviation(Lovis);
                                                list.add(MathTools.Truncate(stdesv, 6) + " ");
                                                break;
                                            case 14:
                                                varCoef = Statistics.VariationCoefficient(Lovis);
                                                list.add(MathTools.Truncate(varCoef, 6) + " ");
                                                break;
                                            case 15:
                                                range = Statistics.Range(Lovis);
                                                list.add(MathTools.Truncate(range, 6) + " ");
                                                break;
                                            // The percentile codes see the lag vector here, whose
                                            // length is whatever Classics.Autocorrelation returns,
                                            // not the atom count.
                                            case 16:
                                                percentile = Statistics.Percentil(Lovis, 25);
                                                list.add(MathTools.Truncate(percentile, 6) + " ");
                                                break;
                                            case 17:
                                                percentile = Statistics.Percentil(Lovis, 50);
                                                list.add(MathTools.Truncate(percentile, 6) + " ");
                                                break;
                                            case 18:
                                                percentile = Statistics.Percentil(Lovis, 75);
                                                list.add(MathTools.Truncate(percentile, 6) + " ");
                                                break;
                                            case 19:
                                                i50 = Statistics.I50(Lovis);
                                                list.add(MathTools.Truncate(i50, 6) + " ");
                                                break;
                                            case 20:
                                                xmax = Statistics.XMax(Lovis);
                                                list.add(MathTools.Truncate(xmax, 6) + " ");
                                                break;
                                            case 21:
                                                xmin = Statistics.XMin(Lovis);
                                                list.add(MathTools.Truncate(xmin, 6) + " ");
                                                break;
                                        }

                                    } catch (Exception e) {
                                        // Only the failing code gets "NA"; entries already added
                                        // for earlier codes in this lag stay.
                                        list.add("NA");
                                    }
                                }

                            }
                            // The lag-0 vector is built once after the loop. With MAX_K 0 it is
                            // the only block this code produces.
                            double Lovis[];
                            // Redeclared because the loop's variable went out of scope; the value
                            // is the same code count.
                            int linvariants = invariants.length;
                            try {
                                // Lag argument 0, otherwise the same arguments as in the loop.
                                Lovis = Classics.Autocorrelation(ddelta, lcdkmolec, 0, true);
                            } catch (Exception e) {
                                // One "NA" per listed code, matching the fill used for a failed
                                // lag.
                                for (int li = 0; li < linvariants; li++) {
                                    list.add("NA");
                                }
                                // This break leaves the switch, not a loop. It skips the lag-0
                                // aggregates, and the outer code loop then goes on with the next
                                // code.
                                break;
                            }
                            // Runs all listed codes over the lag-0 vector.
                            for (int li = 0; li < linvariants; li++) {
                                // Per-code try, as in the lag loop.
                                try {
                                    switch (invariants[li]) {
                                        case 0:
                                            N1 = Norms.MinkoskyDistance(Lovis, 1);
                                            list.add(MathTools.Truncate(N1, 6) + " ");
                                            break;
                                        case 1:
                                            N2 = Norms.MinkoskyDistance(Lovis, 2);
                                            list.add(MathTools.Truncate(N2, 6) + " ");
                                            break;
                                        case 2:
                                            N3 = Norms.MinkoskyDistance(Lovis, 3);
                                            list.add(MathTools.Truncate(N3, 6) + " ");
                                            break;
                                        case 4:
                                            S = Norms.PenroseSize(Lovis);
                                            list.add(MathTools.Truncate(S, 6) + " ");
                                            break;
                                        case 5:
                                            ggeom = Means.GeometricMeanBigNumber(Lovis);
                                            list.add(ggeom);
                                            break;
                                        case 6:
                                            aritmeticM = Means.ArithmeticMean(Lovis);
                                            list.add(MathTools.Truncate(aritmeticM, 6) + " ");
                                            break;
                                        case 7:
                                            mPotencial2 = Means.PotentialMean(Lovis, 2);
                                            list.add(MathTools.Truncate(mPotencial2, 6) + " ");
                                            break;
                                        case 8:
                                            mPotencial3 = Means.PotentialMean(Lovis, 3);
                                            list.add(MathTools.Truncate(mPotencial3, 6) + " ");
                                            break;
                                        case 9:
                                            mPotencialN = Means.PotentialMean(Lovis, -1);
                                            list.add(MathTools.Truncate(mPotencialN, 6) + " ");
                                            break;
                                        case 10:
                                            variance = Statistics.Variance(Lovis);
                                            list.add(MathTools.Truncate(variance, 6) + " ");
                                            break;
                                        case 11:
                                            skewness = Statistics.Skewness(Lovis);
                                            list.add(MathTools.Truncate(skewness, 6) + " ");
                                            break;
                                        case 12:
                                            kurtosis = Statistics.Kurtosis(Lovis);
                                            list.add(MathTools.Truncate(kurtosis, 6) + " ");
                                            break;
                                        case 13:
                                            stdesv = Statistics.StandardDeviation(Lovis);
                                            list.add(MathTools.Truncate(stdesv, 6) + " ");
                                            break;
                                        case 14:
                                            varCoef = Statistics.VariationCoefficient(Lovis);
                                            list.add(MathTools.Truncate(varCoef, 6) + " ");
                                            break;
                                        case 15:
                                            range = Statistics.Range(Lovis);
                                            list.add(MathTools.Truncate(range, 6) + " ");
                                            break;
                                        case 16:
                                            percentile = Statistics.Percentil(Lovis, 25);
                                            list.add(MathTools.Truncate(percentile, 6) + " ");
                                            break;
                                        case 17:
                                            percentile = Statistics.Percentil(Lovis, 50);
                                            list.add(MathTools.Truncate(percentile, 6) + " ");
                                            break;
                                        case 18:
                                            percentile = Statistics.Percentil(Lovis, 75);
                                            list.add(MathTools.Truncate(percentile, 6) + " ");
                                            break;
                                        case 19:
                                            i50 = Statistics.I50(Lovis);
                                            list.add(MathTools.Truncate(i50, 6) + " ");
                                            break;
                                        case 20:
                                            xmax = Statistics.XMax(Lovis);
                                            list.add(MathTools.Truncate(xmax, 6) + " ");
                                            break;
                                        case 21:
                                            xmin = Statistics.XMin(Lovis);
                                            list.add(MathTools.Truncate(xmin, 6) + " ");
                                            break;
                                    }

                                } catch (Exception e) {
                                    list.add("NA");
                                }
                            }
                            // Ends code 24; any lag blocks already added stay in the list even if
                            // a later aggregate failed.
                            break;
                        }
                        // Same lag layout as code 24, with Classics.Gravitational as the builder:
                        // lags 1..MAX_K first, then lag 0, each followed by a full inner pass of
                        // the codes.
                        case 25: {
                            // With MAX_K at its default 0 this loop is skipped and only the lag-0
                            // gravitational block appears.
                            for (int t = 1; t <= this.MAX_K; t++) {
                                double gf[];
                                int linvariants = invariants.length;
                                try {
                                    // Gets the standardised or raw working vector, as chosen by
                                    // standarize, with the molecule and lag t.
                                    gf = Classics.Gravitational(ddelta, lcdkmolec, t, true);
                                } catch (Exception e) {
                                    // Failure at this lag fills invariants.length "NA" entries so
                                    // every lag block keeps a predictable size on the failure
                                    // path.
                                    for (int li = 0; li < linvariants; li++) {
                                        list.add("NA");
                                    }
                                    // Skips to the next lag; lag 0 after the loop is still
                                    // attempted.
                                    continue;
                                }
                                // Aggregates the gravitational vector of this lag with every
                                // listed code; builder codes in the list add nothing here.
                                for (int li = 0; li < linvariants; li++) {
                                    try {

                                        switch (invariants[li]) {
                                            case 0:
                                                N1 = Norms.MinkoskyDistance(gf, 1);
                                                list.add(MathTools.Truncate(N1, 6) + " ");
                                                break;
                                            case 1:
                                                N2 = Norms.MinkoskyDistance(gf, 2);
                                                list.add(MathTools.Truncate(N2, 6) + " ");
                                                break;
                                            case 2:
                                                N3 = Norms.MinkoskyDistance(gf, 3);
                                                list.add(MathTools.Truncate(N3, 6) + " ");
                                                break;
                                            case 4:
                                                S = Norms.PenroseSize(gf);
                                                list.add(MathTools.Truncate(S, 6) + " ");
                                                break;
                                            case 5:
                                                // String result added as returned; no six-place
                                                // truncation is applied to code 5 anywhere.
                                                ggeom = Means.GeometricMeanBigNumber(gf);
                                                list.add(ggeom);
                                                break;
                                            case 6:
                                                aritmeticM = Means.ArithmeticMean(gf);
                                                list.add(MathTools.Truncate(aritmeticM, 6) + " ");
                                                break;
                                            case 7:
                                                mPotencial2 = Means.PotentialMean(gf, 2);
                                                list.add(MathTools.Truncate(mPotencial2, 6) + " ");
                                                break;
                                            case 8:
                                                mPotencial3 = Means.PotentialMean(gf, 3);
                                                list.add(MathTools.Truncate(mPotencial3, 6) + " ");
                                                break;
                                            case 9:
                                                mPotencialN = Means.PotentialMean(gf, -1);
                                                list.add(MathTools.Truncate(mPotencialN, 6) + " ");
                                                break;
                                            case 10:
                                                variance = Statistics.Variance(gf);
                                                list.add(MathTools.Truncate(variance, 6) + " ");
                                                break;
                                            case 11:
                                                skewness = Statistics.Skewness(gf);
                                                list.add(MathTools.Truncate(skewness, 6) + " ");
                                                break;
                                            case 12:
                                                kurtosis = Statistics.Kurtosis(gf);
                                                list.add(MathTools.Truncate(kurtosis, 6) + " ");
                                                break;
                                            case 13:
                                                stdesv = Statistics.StandardDeviation(gf);
                                                list.add(MathTools.Truncate(stdesv, 6) + " ");
                                                break;
                                            case 14:
                                                varCoef = Statistics.VariationCoefficient(gf);
                                                list.add(MathTools.Truncate(varCoef, 6) + " ");
                                                break;
                                            case 15:
                                                range = Statistics.Range(gf);
                                                list.add(MathTools.Truncate(range, 6) + " ");
                                                break;
                                            case 16:
                                                percentile = Statistics.Percentil(gf, 25);
                                                list.add(MathTools.Truncate(percentile, 6) + " ");
                                                break;
                                            case 17:
                                                percentile = Statistics.Percentil(gf, 50);
                                                list.add(MathTools.Truncate(percentile, 6) + " ");
                                                break;
                                            case 18:
                                                percentile = Statistics.Percentil(gf, 75);
                                                list.add(MathTools.Truncate(percentile, 6) + " ");
                                                break;
                                            case 19:
                                                i50 = Statistics.I50(gf);
                                                list.add(MathTools.Truncate(i50, 6) + " ");
                                                break;
                                            case 20:
                                                xmax = Statistics.XMax(gf);
                                                list.add(MathTools.Truncate(xmax, 6) + " ");
                                                break;
                                            case 21:
                                                xmin = Statistics.XMin(gf);
                                                list.add(MathTools.Truncate(xmin, 6) + " ");
                                                break;
                                        }
                                    } catch (Exception e) {
                                        // A failing aggregate adds one "NA"; the remaining codes
                                        // for this lag continue.
                                        list.add("NA");
                                    }
                                }
                            }
                            // Lag-0 gravitational block, built after the numbered lags.
                            double gf[];
                            int linvariants = invariants.length;
                            try {
                                // Lag argument 0; a thrown exception is handled by the catch
                                // below, not by the outer one.
                                gf = Classics.Gravitational(ddelta, lcdkmolec, 0, true);
                            } catch (Exception e) {
                                // Fills one "NA" per listed code for the missing lag-0 block.
                                for (int li = 0; li < linvariants; li++) {
                                    list.add("NA");
                                }
                                // Exits the switch for code 25 without aggregating lag 0.
                                break;
                            }
                            // Inner pass over the lag-0 gravitational vector.
                            for (int li = 0; li < linvariants; li++) {
                                try {

                                    switch (invariants[li]) {
                                        case 0:
                                            N1 = Norms.MinkoskyDistance(gf, 1);
                                            list.add(MathTools.Truncate(N1, 6) + " ");
                                            break;
                                        case 1:
                                            N2 = Norms.MinkoskyDistance(gf, 2);
                                            list.add(MathTools.Truncate(N2, 6) + " ");
                                            break;
                                        case 2:
                                            N3 = Norms.MinkoskyDistance(gf, 3);
                                            list.add(MathTools.Truncate(N3, 6) + " ");
                                            break;
                                        case 4:
                                            S = Norms.PenroseSize(gf);
                                            list.add(MathTools.Truncate(S, 6) + " ");
                                            break;
                                        case 5:
                                            ggeom = Means.GeometricMeanBigNumber(gf);
                                            list.add(ggeom);
                                            break;
                                        case 6:
                                            aritmeticM = Means.ArithmeticMean(gf);
                                            list.add(MathTools.Truncate(aritmeticM, 6) + " ");
                                            break;
                                        case 7:
                                            mPotencial2 = Means.PotentialMean(gf, 2);
                                            list.add(MathTools.Truncate(mPotencial2, 6) + " ");
                                            break;
                                        case 8:
                                            mPotencial3 = Means.PotentialMean(gf, 3);
                                            list.add(MathTools.Truncate(mPotencial3, 6) + " ");
                                            break;
                                        case 9:
                                            mPotencialN = Means.PotentialMean(gf, -1);
                                            list.add(MathTools.Truncate(mPotencialN, 6) + " ");
                                            break;
                                        case 10:
                                            variance = Statistics.Variance(gf);
                                            list.add(MathTools.Truncate(variance, 6) + " ");
                                            break;
                                        case 11:
                                            skewness = Statistics.Skewness(gf);
                                            list.add(MathTools.Truncate(skewness, 6) + " ");
                                            break;
                                        case 12:
                                            kurtosis = Statistics.Kurtosis(gf);
                                            list.add(MathTools.Truncate(kurtosis, 6) + " ");
                                            break;
                                        case 13:
                                            stdesv = Statistics.StandardDeviation(gf);
                                            list.add(MathTools.Truncate(stdesv, 6) + " ");
                                            break;
                                        case 14:
                                            varCoef = Statistics.VariationCoefficient(gf);
                                            list.add(MathTools.Truncate(varCoef, 6) + " ");
                                            break;
                                        case 15:
                                            range = Statistics.Range(gf);
                                            list.add(MathTools.Truncate(range, 6) + " ");
                                            break;
                                        case 16:
                                            percentile = Statistics.Percentil(gf, 25);
                                            list.add(MathTools.Truncate(percentile, 6) + " ");
                                            break;
                                        case 17:
                                            percentile = Statistics.Percentil(gf, 50);
                                            list.add(MathTools.Truncate(percentile, 6) + " ");
                                            break;
                                        case 18:
                                            percentile = Statistics.Percentil(gf, 75);
                                            list.add(MathTools.Truncate(percentile, 6) + " ");
                                            break;
                                        case 19:
                                            i50 = Statistics.I50(gf);
                                            list.add(MathTools.Truncate(i50, 6) + " ");
                                            break;
                                        case 20:
                                            xmax = Statistics.XMax(gf);
                                            list.add(MathTools.Truncate(xmax, 6) + " ");
                                            break;
                                        case 21:
                                            xmin = Statistics.XMin(gf);
                                            list.add(MathTools.Truncate(xmin, 6) + " ");
                                            break;
                                    }
                                } catch (Exception e) {
                                    list.add("NA");
                                }
                            }
                            // Ends code 25.
                            break;
                        }
                        // Lag layout again, with Classics.TotalSumLagK building the vector for
                        // lags 1..MAX_K and then 0.
                        case 26: {
                            // Lags start at 1; lag 0 comes last, after this loop.
                            for (int t = 1; t <= this.MAX_K; t++) {
                                double ssk[];
                                int linvariants = invariants.length;
                                try {
                                    // The full working vector and the molecule are passed; no
                                    // local reduction happens in this method.
                                    ssk = Classics.TotalSumLagK(ddelta, lcdkmolec, t, true);
                                } catch (Exception e) {
                                    // Per-lag failure fill, one "NA" per listed code.
                                    for (int li = 0; li < linvariants; li++) {
                                        list.add("NA");
                                    }
                                    continue;
                                }
                                // All listed codes are applied to this lag's sum vector; only
                                // codes 0-21 produce entries.
                                for (int li = 0; li < linvariants; li++) {
                                    try {
                                        switch (invariants[li]) {
                                            case 0:
                                                N1 = Norms.MinkoskyDistance(ssk, 1);
                                                list.add(MathTools.Truncate(N1, 6) + " ");
                                                break;
                                            case 1:
                                                N2 = Norms.MinkoskyDistance(ssk, 2);
                                                list.add(MathTools.Truncate(N2, 6) + " ");
                                                break;
                                            case 2:
                                                N3 = Norms.MinkoskyDistance(ssk, 3);
                                                list.add(MathTools.Truncate(N3, 6) + " ");
                                                break;
                                            case 4:
                                                S = Norms.PenroseSize(ssk);
                                                list.add(MathTools.Truncate(S, 6) + " ");
                                                break;
                                            case 5:
                                                // String entry without trailing space, as for every
                                                // code 5 result.
                                                ggeom = Means.GeometricMeanBigNumber(ssk);
                                                list.add(ggeom);
                                                break;
                                            case 6:
                                                aritmeticM = Means.ArithmeticMean(ssk);
                                                list.add(MathTools.Truncate(aritmeticM, 6) + " ");
                                                break;
                                            case 7:
                                                mPotencial2 = Means.PotentialMean(ssk, 2);
                                                list.add(MathTools.Truncate(mPotencial2, 6) + " ");
                                                break;
                                            case 8:
                                                mPotencial3 = Means.PotentialMean(ssk, 3);
                                                list.add(MathTools.Truncate(mPotencial3, 6) + " ");
                                                break;
                                            case 9:
                                                mPotencialN = Means.PotentialMean(ssk, -1);
                                                list.add(MathTools.Truncate(mPotencialN, 6) + " ");
                                                break;
                                            case 10:
                                                variance = Statistics.Variance(ssk);
                                                list.add(MathTools.Truncate(variance, 6) + " ");
                                                break;
                                            case 11:
                                                skewness = Statistics.Skewness(ssk);
                                                list.add(MathTools.Truncate(skewness, 6) + " ");
                                                break;
                                            case 12:
                                                kurtosis = Statistics.Kurtosis(ssk);
                                                list.add(MathTools.Truncate(kurtosis, 6) + " ");
                                                break;
                                            case 13:
                                                stdesv = Statistics.StandardDeviation(ssk);
                                                list.add(MathTools.Truncate(stdesv, 6) + " ");
                                                break;
                                            case 14:
                                                varCoef = Statistics.VariationCoefficient(ssk);
                                                list.add(MathTools.Truncate(varCoef, 6) + " ");
                                                break;
                                            case 15:
                                                range = Statistics.Range(ssk);
                                                list.add(MathTools.Truncate(range, 6) + " ");
                                                break;
                                            case 16:
                                                percentile = Statistics.Percentil(ssk, 25);
                                                list.add(MathTools.Truncate(percentile, 6) + " ");
                                                break;
                                            case 17:
                                                percentile = Statistics.Percentil(ssk, 50);
                                                list.add(MathTools.Truncate(percentile, 6) + " ");
                                                break;
                                            case 18:
                                                percentile = Statistics.Percentil(ssk, 75);
                                                list.add(MathTools.Truncate(percentile, 6) + " ");
                                                break;
                                            case 19:
                                                i50 = Statistics.I50(ssk);
                                                list.add(MathTools.Truncate(i50, 6) + " ");
                                                break;
                                            case 20:
                                                xmax = Statistics.XMax(ssk);
                                                list.add(MathTools.Truncate(xmax, 6) + " ");
                                                break;
                                            case 21:
                                                xmin = Statistics.XMin(ssk);
                                                list.add(MathTools.Truncate(xmin, 6) + " ");
                                                break;
                                        }
                                    } catch (Exception e) {
                                        // One "NA" for the failing code; other codes for this lag
                                        // are unaffected.
                                        list.add("NA");
                                    }
                                }
                            }
                            // Lag-0 block for code 26, after lags 1..MAX_K.
                            double ssk[];
                            int linvariants = invariants.length;
                            try {
                                // Same call with lag 0.
                                ssk = Classics.TotalSumLagK(ddelta, lcdkmolec, 0, true);
                            } catch (Exception e) {
                                // Fill for a failed lag-0 build.
                                for (int li = 0; li < linvariants; li++) {
                                    list.add("NA");
                                }
                                // Leaves the switch; the outer loop continues with the next code.
                                break;
                            }
                            // Inner pass over the lag-0 sum vector.
                            for (int li = 0; li < linvariants; li++) {
                                try {
                                    switch (invariants[li]) {
                                        case 0:
                                            N1 = Norms.MinkoskyDistance(ssk, 1);
                                            list.add(MathTools.Truncate(N1, 6) + " ");
                                            break;
                                        case 1:
                                            N2 = Norms.MinkoskyDistance(ssk, 2);
                                            list.add(MathTools.Truncate(N2, 6) + " ");
                                            break;
                                        case 2:
                                            N3 = Norms.MinkoskyDistance(ssk, 3);
                                            list.add(MathTools.Truncate(N3, 6) + " ");
                                            break;
                                        case 4:
                                            S = Norms.PenroseSize(ssk);
                                            list.add(MathTools.Truncate(S, 6) + " ");
                                            break;
                                        case 5:
                                            ggeom = Means.GeometricMeanBigNumber(ssk);
                                            list.add(ggeom);
                                            break;
                                        case 6:
                                            aritmeticM = Means.ArithmeticMean(ssk);
                                            list.add(MathTools.Truncate(aritmeticM, 6) + " ");
                                            break;
                                        case 7:
                                            mPotencial2 = Means.PotentialMean(ssk, 2);
                                            list.add(MathTools.Truncate(mPotencial2, 6) + " ");
                                            break;
                                        case 8:
                                            mPotencial3 = Means.PotentialMean(ssk, 3);
                                            list.add(MathTools.Truncate(mPotencial3, 6) + " ");
                                            break;
                                        case 9:
                                            mPotencialN = Means.PotentialMean(ssk, -1);
                                            list.add(MathTools.Truncate(mPotencialN, 6) + " ");
                                            break;
                                        case 10:
                                            variance = Statistics.Variance(ssk);
                                            list.add(MathTools.Truncate(variance, 6) + " ");
                                            break;
                                        case 11:
                                            skewness = Statistics.Skewness(ssk);
                                            list.add(MathTools.Truncate(skewness, 6) + " ");
                                            break;
                                        case 12:
                                            kurtosis = Statistics.Kurtosis(ssk);
                                            list.add(MathTools.Truncate(kurtosis, 6) + " ");
                                            break;
                                        case 13:
                                            stdesv = Statistics.StandardDeviation(ssk);
                                            list.add(MathTools.Truncate(stdesv, 6) + " ");
                                            break;
                                        case 14:
                                            varCoef = Statistics.VariationCoefficient(ssk);
                                            list.add(MathTools.Truncate(varCoef, 6) + " ");
                                            break;
                                        case 15:
                                            range = Statistics.Range(ssk);
                                            list.add(MathTools.Truncate(range, 6) + " ");
                                            break;
                                        case 16:
                                            percentile = Statistics.Percentil(ssk, 25);
                                            list.add(MathTools.Truncate(percentile, 6) + " ");
                                            break;
                                        case 17:
                                            percentile = Statistics.Percentil(ssk, 50);
                                            list.add(MathTools.Truncate(percentile, 6) + " ");
                                            break;
                                        case 18:
                                            percentile = Statistics.Percentil(ssk, 75);
                                            list.add(MathTools.Truncate(percentile, 6) + " ");
                                            break;
                                        case 19:
                                            i50 = Statistics.I50(ssk);
                                            list.add(MathTools.Truncate(i50, 6) + " ");
                                            break;
                                        case 20:
                                            xmax = Statistics.XMax(ssk);
                                            list.add(MathTools.Truncate(xmax, 6) + " ");
                                            break;
                                        case 21:
                                            xmin = Statistics.XMin(ssk);
                                            list.add(MathTools.Truncate(xmin, 6) + " ");
                                            break;
                                    }
                                } catch (Exception e) {
                                    list.add("NA");
                                }
                            }
                            // Ends code 26.
                            break;
                        }

                        // Classics.KierHall returns an array of Vectors. Each Vector becomes one
                        // block of aggregates, so this code adds kh.length blocks, and its output
                        // size depends on the builder rather than on MAX_K.
                        case 27: {
                            Vector kh[];
                            try {
                                // No lag argument: this builder runs once per input vector.
                                kh = Classics.KierHall(ddelta, lcdkmolec, true);
                            } catch (Exception e) {
                                // On a failed build, one "NA" per listed code, a single block,
                                // whatever kh.length would have been.
                                int linvariants = invariants.length;
                                for (int li = 0; li < linvariants; li++) {
                                    list.add("NA");
                                }
                                // Leaves the switch for code 27.
                                break;
                            }
                            // Blocks follow the order of the returned array.
                            for (int t = 0; t < kh.length; t++) {
                                // Copies one Vector into a primitive array so the aggregate calls
                                // can use it.
                                double travKier[] = new double[kh[t].size()];
                                for (int ids = 0; ids < kh[t].size(); ids++) {
                                    // Each element must be a String holding a number. The parse
                                    // sits outside the inner try, so a NumberFormatException or
                                    // ClassCastException reaches the outer catch and adds one "NA"
                                    // after the blocks already added for earlier Vectors.
                                    travKier[ids] = Double.parseDouble((String) kh[t].get(ids));
                                }
                                // Read again for each block; the value does not change between
                                // blocks.
                                int linvariants = invariants.length;
                                // Inner pass of all listed codes over this block's values.
                                for (int li = 0; li < linvariants; li++) {
                                    // Only exceptions raised by the aggregate calls are caught per
                                    // code here.
                                    try {
                                        switch (invariants[li]) {
                                            case 0:
                                                N1 = Norms.MinkoskyDistance(travKier, 1);
                                                list.add(MathTools.Truncate(N1, 6) + " ");
                                                break;
                                            case 1:
                                                N2 = Norms.MinkoskyDistance(travKier, 2);
                                                list.add(MathTools.Truncate(N2, 6) + " ");
                                                break;
                                            case 2:
                                                N3 = Norms.MinkoskyDistance(travKier, 3);
                                                list.add(MathTools.Truncate(N3, 6) + " ");
                                                break;
                                            case 4:
                                                S = Norms.PenroseSize(travKier);
                                                list.add(MathTools.Truncate(S, 6) + " ");
                                                break;
                                            case 5:
                                                ggeom = Means.GeometricMeanBigNumber(travKier);
                                                list.add(ggeom);
                                                break;
                                            case 6:
                                                aritmeticM = Means.ArithmeticMean(travKier);
                                                list.add(MathTools.Truncate(aritmeticM, 6) + " ");
                                                break;
                                            case 7:
                                                mPotencial2 = Means.PotentialMean(travKier, 2);
                                                list.add(MathTools.Truncate(mPotencial2, 6) + " ");
                                                break;
                                            case 8:
                                                mPotencial3 = Means.PotentialMean(travKier, 3);
                                                list.add(MathTools.Truncate(mPotencial3, 6) + " ");
                                                break;
                                            case 9:
                                                mPotencialN = Means.PotentialMean(travKier, -1);
                                                list.add(MathTools.Truncate(mPotencialN, 6) + " ");
                                                break;
                                            case 10:
                                                variance = Statistics.Variance(travKier);
                                                list.add(MathTools.Truncate(variance, 6) + " ");
                                                break;
                                            case 11:
                                                skewness = Statistics.Skewness(travKier);
                                                list.add(MathTools.Truncate(skewness, 6) + " ");
                                                break;
                                            case 12:
                                                kurtosis = Statistics.Kurtosis(travKier);
                                                list.add(MathTools.Truncate(kurtosis, 6) + " ");
                                                break;
                                            case 13:
                                                stdesv = Statistics.StandardDeviation(travKier);
                                                list.add(MathTools.Truncate(stdesv, 6) + " ");
                                                break;
                                            case 14:
                                                varCoef = Statistics.VariationCoefficient(travKier);
                                                list.add(MathTools.Truncate(varCoef, 6) + " ");
                                                break;
                                            case 15:
                                                range = Statistics.Range(travKier);
                                                list.add(MathTools.Truncate(range, 6) + " ");
                                                break;
                                            case 16:
                                                percentile = Statistics.Percentil(travKier, 25);
                                                list.add(MathTools.Truncate(percentile, 6) + " ");
                                                break;
                                            case 17:
                                                percentile = Statistics.Percentil(travKier, 50);
                                                list.add(MathTools.Truncate(percentile, 6) + " ");
                                                break;
                                            case 18:
                                                percentile = Statistics.Percentil(travKier, 75);
                                                list.add(MathTools.Truncate(percentile, 6) + " ");
                                                break;
                                            case 19:
                                                i50 = Statistics.I50(travKier);
                                                list.add(MathTools.Truncate(i50, 6) + " ");
                                                break;
                                            case 20:
                                                xmax = Statistics.XMax(travKier);
                                                list.add(MathTools.Truncate(xmax, 6) + " ");
                                                break;
                                            case 21:
                                                xmin = Statistics.XMin(travKier);
                                                list.add(MathTools.Truncate(xmin, 6) + " ");
                                                break;
                                        }
                                    } catch (Exception e) {
                                        list.add("NA");
                                    }
                                }
                            }
                            // Ends code 27 after the last block.
                            break;
                        }
                        // Classics.MeanInformation takes only the working vector, not the
                        // molecule, and yields one vector that is aggregated once.
                        case 28: {
                            // Declared before the try because the catch also needs the count.
                            int linvariants = invariants.length;
                            double meaninf[];
                            try {
                                // Any exception here, named ex, leads to the fill below.
                                meaninf = Classics.MeanInformation(ddelta);
                            } catch (Exception ex) {
                                // One "NA" per listed code stands in for the missing block.
                                for (int li = 0; li < linvariants; li++) {
                                    list.add("NA");
                                }
                                // Leaves the switch without aggregating.
                                break;
                            }
                            // One block: every listed code over the mean-information vector.
                            for (int li = 0; li < linvariants; li++) {
                                try {
                                    switch (invariants[li]) {
                                        case 0:
                                            N1 = Norms.MinkoskyDistance(meaninf, 1);
                                            list.add(MathTools.Truncate(N1, 6) + " ");
                                            break;
                                        case 1:
                                            N2 = Norms.MinkoskyDistance(meaninf, 2);
                                            list.add(MathTools.Truncate(N2, 6) + " ");
                                            break;
                                        case 2:
                                            N3 = Norms.MinkoskyDistance(meaninf, 3);
                                            list.add(MathTools.Truncate(N3, 6) + " ");
                                            break;
                                        case 4:
                                            S = Norms.PenroseSize(meaninf);
                                            list.add(MathTools.Truncate(S, 6) + " ");
                                            break;
                                        case 5:
                                            ggeom = Means.GeometricMeanBigNumber(meaninf);
                                            list.add(ggeom);
                                            break;
                                        case 6:
                                            aritmeticM = Means.ArithmeticMean(meaninf);
                                            list.add(MathTools.Truncate(aritmeticM, 6) + " ");
                                            break;
                                        case 7:
                                            mPotencial2 = Means.PotentialMean(meaninf, 2);
                                            list.add(MathTools.Truncate(mPotencial2, 6) + " ");
                                            break;
                                        case 8:
                                            mPotencial3 = Means.PotentialMean(meaninf, 3);
                                            list.add(MathTools.Truncate(mPotencial3, 6) + " ");
                                            break;
                                        case 9:
                                            mPotencialN = Means.PotentialMean(meaninf, -1);
                                            list.add(MathTools.Truncate(mPotencialN, 6) + " ");
                                            break;
                                        case 10:
                                            variance = Statistics.Variance(meaninf);
                                            list.add(MathTools.Truncate(variance, 6) + " ");
                                            break;
                                        case 11:
                                            skewness = Statistics.Skewness(meaninf);
                                            list.add(MathTools.Truncate(skewness, 6) + " ");
                                            break;
                                        case 12:
                                            kurtosis = Statistics.Kurtosis(meaninf);
                                            list.add(MathTools.Truncate(kurtosis, 6) + " ");
                                            break;
                                        case 13:
                                            stdesv = Statistics.StandardDeviation(meaninf);
                                            list.add(MathTools.Truncate(stdesv, 6) + " ");
                                            break;
                                        case 14:
                                            varCoef = Statistics.VariationCoefficient(meaninf);
                                            list.add(MathTools.Truncate(varCoef, 6) + " ");
                                            break;
                                        case 15:
                                            range = Statistics.Range(meaninf);
                                            list.add(MathTools.Truncate(range, 6) + " ");
                                            break;
                                        case 16:
                                            percentile = Statistics.Percentil(meaninf, 25);
                                            list.add(MathTools.Truncate(percentile, 6) + " ");
                                            break;
                                        case 17:
                                            percentile = Statistics.Percentil(meaninf, 50);
                                            list.add(MathTools.Truncate(percentile, 6) + " ");
                                            break;
                                        case 18:
                                            percentile = Statistics.Percentil(meaninf, 75);
                                            list.add(MathTools.Truncate(percentile, 6) + " ");
                                            break;
                                        case 19:
                                            i50 = Statistics.I50(meaninf);
                                            list.add(MathTools.Truncate(i50, 6) + " ");
                                            break;
                                        case 20:
                                            xmax = Statistics.XMax(meaninf);
                                            list.add(MathTools.Truncate(xmax, 6) + " ");
                                            break;
                                        case 21:
                                            xmin = Statistics.XMin(meaninf);
                                            list.add(MathTools.Truncate(xmin, 6) + " ");
                                            break;
                                    }
                                } catch (Exception e) {
                                    list.add("NA");
                                }
                            }
                            // Ends code 28.
                            break;
                        }
                        // Codes 29 and 30 each add exactly one entry and do not run the aggregate
                        // codes.
                        case 29: {
                            // Not wrapped in its own try, so a failure reaches the outer catch and
                            // adds a single "NA", which is also this code's normal entry count.
                            double tinform = Classics.TotalInformation(ddelta);
                            // Truncated to six places with a trailing space, like the direct
                            // aggregates.
                            list.add(MathTools.Truncate(tinform, 6) + " ");
                            break;
                        }
                        // Single-entry code, like 29, using Classics.StandarizedInformation on the
                        // working vector.
                        case 30: {
                            // A failure here also becomes one "NA" through the outer catch.
                            double stinform = Classics.StandarizedInformation(ddelta);
                            list.add(MathTools.Truncate(stinform, 6) + " ");
                            break;
                        }

                        // Builds the vector with Classics.ElectroTopologicalState and aggregates
                        // it once.
                        case 31: {
                            int linvariants = invariants.length;
                            double[] eTopState;
                            try {
                                // The working vector's length is passed as a separate argument,
                                // next to the vector, the molecule and true.
                                eTopState = Classics.ElectroTopologicalState(ddelta, ddelta.length, lcdkmolec, true);
                            } catch (Exception e) {
                                // One "NA" per listed code when the build fails.
                                for (int li = 0; li < linvariants; li++) {
                                    list.add("NA");
                                }
                                break;
                            }
                            // Single inner pass over the built vector.
                            for (int li = 0; li < linvariants; li++) {
                                try {
                                    switch (invariants[li]) {
                                        case 0:
                                            N1 = Norms.MinkoskyDistance(eTopState, 1);
                                            list.add(MathTools.Truncate(N1, 6) + " ");
                                            break;
                                        case 1:
                                            N2 = Norms.MinkoskyDistance(eTopState, 2);
                                            list.add(MathTools.Truncate(N2, 6) + " ");
                                            break;
                                        case 2:
                                            N3 = Norms.MinkoskyDistance(eTopState, 3);
                                            list.add(MathTools.Truncate(N3, 6) + " ");
                                            break;
                                        case 4:
                                            S = Norms.PenroseSize(eTopState);
                                            list.add(MathTools.Truncate(S, 6) + " ");
                                            break;
                                        case 5:
                                            ggeom = Means.GeometricMeanBigNumber(eTopState);
                                            list.add(ggeom);
                                            break;
                                        case 6:
                                            aritmeticM = Means.ArithmeticMean(eTopState);
                                            list.add(MathTools.Truncate(aritmeticM, 6) + " ");
                                            break;
                                        case 7:
                                            mPotencial2 = Means.PotentialMean(eTopState, 2);
                                            list.add(MathTools.Truncate(mPotencial2, 6) + " ");
                                            break;
                                        case 8:
                                            mPotencial3 = Means.PotentialMean(eTopState, 3);
                                            list.add(MathTools.Truncate(mPotencial3, 6) + " ");
                                            break;
                                        case 9:
                                            mPotencialN = Means.PotentialMean(eTopState, -1);
                                            list.add(MathTools.Truncate(mPotencialN, 6) + " ");
                                            break;
                                        case 10:
                                            variance = Statistics.Variance(eTopState);
                                            list.add(MathTools.Truncate(variance, 6) + " ");
                                            break;
                                        case 11:
                                            skewness = Statistics.Skewness(eTopState);
                                            list.add(MathTools.Truncate(skewness, 6) + " ");
                                            break;
                                        case 12:
                                            kurtosis = Statistics.Kurtosis(eTopState);
                                            list.add(MathTools.Truncate(kurtosis, 6) + " ");
                                            break;
                                        case 13:
                                            stdesv = Statistics.StandardDeviation(eTopState);
                                            list.add(MathTools.Truncate(stdesv, 6) + " ");
                                            break;
                                        case 14:
                                            varCoef = Statistics.VariationCoefficient(eTopState);
                                            list.add(MathTools.Truncate(varCoef, 6) + " ");
                                            break;
                                        case 15:
                                            range = Statistics.Range(eTopState);
                                            list.add(MathTools.Truncate(range, 6) + " ");
                                            break;
                                        case 16:
                                            percentile = Statistics.Percentil(eTopState, 25);
                                            list.add(MathTools.Truncate(percentile, 6) + " ");
                                            break;
                                        case 17:
                                            percentile = Statistics.Percentil(eTopState, 50);
                                            list.add(MathTools.Truncate(percentile, 6) + " ");
                                            break;
                                        case 18:
                                            percentile = Statistics.Percentil(eTopState, 75);
                                            list.add(MathTools.Truncate(percentile, 6) + " ");
                                            break;
                                        case 19:
                                            i50 = Statistics.I50(eTopState);
                                            list.add(MathTools.Truncate(i50, 6) + " ");
                                            break;
                                        case 20:
                                            xmax = Statistics.XMax(eTopState);
                                            list.add(MathTools.Truncate(xmax, 6) + " ");
                                            break;
                                        case 21:
                                            xmin = Statistics.XMin(eTopState);
                                            list.add(MathTools.Truncate(xmin, 6) + " ");
                                            break;
                                    }
                                } catch (Exception e) {
                                    // A failing aggregate on this vector is recorded as an empty
                                    // string, so each code that threw still takes one slot.
                                    list.add("");
                                }
                            }
                            // Ends code 31.
                            break;
                        }
                        // Builds with Classics.IvanciucBalaban from the working vector, the
                        // molecule and true, then aggregates once.
                        case 32: {
                            int linvariants = invariants.length;
                            double[] ivBalaban;
                            try {
                                // Exceptions from the builder go to the catch just below, not to
                                // the outer one.
                                ivBalaban = Classics.IvanciucBalaban(ddelta, lcdkmolec, true);
                            } catch (Exception e) {
                                // Per-code "NA" fill for a failed build.
                                for (int li = 0; li < linvariants; li++) {
                                    list.add("NA");
                                }
                                break;
                            }
                            // Inner pass of all listed codes over the built vector.
                            for (int li = 0; li < linvariants; li++) {
                                try {
                                    switch (invariants[li]) {
                                        case 0:
                                            N1 = Norms.MinkoskyDistance(ivBalaban, 1);
                                            list.add(MathTools.Truncate(N1, 6) + " ");
                                            break;
                                        case 1:
                                            N2 = Norms.MinkoskyDistance(ivBalaban, 2);
                                            list.add(MathTools.Truncate(N2, 6) + " ");
                                            break;
                                        case 2:
                                            N3 = Norms.MinkoskyDistance(ivBalaban, 3);
                                            list.add(MathTools.Truncate(N3, 6) + " ");
                                            break;
                                        case 4:
                                            S = Norms.PenroseSize(ivBalaban);
                                            list.add(MathTools.Truncate(S, 6) + " ");
                                            break;
                                        case 5:
                                            ggeom = Means.GeometricMeanBigNumber(ivBalaban);
                                            list.add(ggeom);
                                            break;
                                        case 6:
                                            aritmeticM = Means.ArithmeticMean(ivBalaban);
                                            list.add(MathTools.Truncate(aritmeticM, 6) + " ");
                                            break;
                                        case 7:
                                            mPotencial2 = Means.PotentialMean(ivBalaban, 2);
                                            list.add(MathTools.Truncate(mPotencial2, 6) + " ");
                                            break;
                                        case 8:
                                            mPotencial3 = Means.PotentialMean(ivBalaban, 3);
                                            list.add(MathTools.Truncate(mPotencial3, 6) + " ");
                                            break;
                                        case 9:
                                            mPotencialN = Means.PotentialMean(ivBalaban, -1);
                                            list.add(MathTools.Truncate(mPotencialN, 6) + " ");
                                            break;
                                        case 10:
                                            variance = Statistics.Variance(ivBalaban);
                                            list.add(MathTools.Truncate(variance, 6) + " ");
                                            break;
                                        case 11:
                                            skewness = Statistics.Skewness(ivBalaban);
                                            list.add(MathTools.Truncate(skewness, 6) + " ");
                                            break;
                                        case 12:
                                            kurtosis = Statistics.Kurtosis(ivBalaban);
                                            list.add(MathTools.Truncate(kurtosis, 6) + " ");
                                            break;
                                        case 13:
                                            stdesv = Statistics.StandardDeviation(ivBalaban);
                                            list.add(MathTools.Truncate(stdesv, 6) + " ");
                                            break;
                                        case 14:
                                            varCoef = Statistics.VariationCoefficient(ivBalaban);
                                            list.add(MathTools.Truncate(varCoef, 6) + " ");
                                            break;
                                        case 15:
                                            range = Statistics.Range(ivBalaban);
                                            list.add(MathTools.Truncate(range, 6) + " ");
                                            break;
                                        case 16:
                                            percentile = Statistics.Percentil(ivBalaban, 25);
                                            list.add(MathTools.Truncate(percentile, 6) + " ");
                                            break;
                                        case 17:
                                            percentile = Statistics.Percentil(ivBalaban, 50);
                                            list.add(MathTools.Truncate(percentile, 6) + " ");
                                            break;
                                        case 18:
                                            percentile = Statistics.Percentil(ivBalaban, 75);
                                            list.add(MathTools.Truncate(percentile, 6) + " ");
                                            break;
                                        case 19:
                                            i50 = Statistics.I50(ivBalaban);
                                            list.add(MathTools.Truncate(i50, 6) + " ");
                                            break;
                                        case 20:
                                            xmax = Statistics.XMax(ivBalaban);
                                            list.add(MathTools.Truncate(xmax, 6) + " ");
                                            break;
                                        case 21:
                                            xmin = Statistics.XMin(ivBalaban);
                                            list.add(MathTools.Truncate(xmin, 6) + " ");
                                            break;
                                    }
                                } catch (Exception e) {
                                    list.add("NA");
                                }
                            }
                            // Ends code 32, the highest code with a branch.
                            break;
                        }
                    }
                } catch (Exception e) {
                    // Reached for exceptions from codes 0-21, 29 and 30, or from the Kier-Hall
                    // parse. Exactly one "NA" is added for the current code.
                    list.add("NA");
                }
            }
        }
        // Converts the raw list into the returned array in the same order.
        int listsize = list.size();
        // Sized to the exact number of entries gathered across all vectors and codes.
        String[] strlist = new String[listsize];
        for (int i = 0; i < listsize; i++) {
            // Every element is already a String, so toString returns the same text.
            strlist[i] = list.get(i).toString();
        }
        // A fresh array; later calls do not change it.
        return strlist;
    }

    /**
     * Same layout and error handling as lovisTotal, but the values each code sees come through
     * atomlocal with selector Local, so setAtomlocal must be called first. Codes 0-21 and 28-30
     * use the LocalValue result. Codes 24, 25 and 27 build from the LocalValueClassic result.
     * Codes 26, 31 and 32 build from the full working vector and then pass the built vector
     * through LocalValue. Local is handed on unchanged.
     */
    public String[] loviLocal(IAtomContainer lcdkmolec, ArrayList lovi, int invariants[], int Local, boolean standarize) throws Exception {

        // Gathers all entries, as in lovisTotal.
        ArrayList list = new ArrayList();
        double N1;
        double N2;
        double N3;
        double S;
        String ggeom;
        double aritmeticM;
        double mPotencial2;
        double mPotencial3;
        double mPotencialN;
        double variance;
        double skewness;
        double kurtosis;
        double stdesv;
        double varCoef;
        double range;
        double percentile;
        double i50;
        double xmax;
        double xmin;
        // Vector count; 0 returns an empty array without touching atomlocal.
        int Llovi = lovi.size();

        // Entries for each vector follow those of the previous vector, code by code.
        for (int j = 0; j < Llovi; j++) {
            // Cast outside any try; a non-array element ends the call.
            double ddeltaI[] = (double[]) lovi.get(j);
            double ddelta[];
            // Standardisation, when requested, happens before the local reduction, so the local
            // values come from the standardised vector.
            if (standarize) {
                ddelta = MathTools.Standarize(ddeltaI);
            } else {
                ddelta = ddeltaI;
            }
            // Computed once per vector before the code loop and outside any try, so a failure here
            // ends the whole call rather than adding "NA". It feeds codes 0-21 and 28-30.
            double DeltaI[] = this.atomlocal.LocalValue(lcdkmolec, ddelta, Local);
            // Also computed for every vector, even when no listed code needs it. It is the input
            // for the builders of codes 24, 25 and 27.
            double DeltaClassic[] = this.atomlocal.LocalValueClassic(lcdkmolec, ddelta, Local);
            // Same code list for every vector.
            int Linvariants = invariants.length;
            for (int i = 0; i < Linvariants; i++) {
                // Per-code try; an exception escaping a case adds one "NA" in the catch at the
                // end.
                try {
                    // codes 0-21 aggregate the local vector directly; 24-32 build a classical
                    // descriptor vector first and aggregate it with every selected code
                    switch (invariants[i]) {
                        // Direct aggregates work on the LocalValue vector, so their length is set
                        // by atomlocal, not by the atom count.
                        case 0:
                            N1 = Norms.MinkoskyDistance(DeltaI, 1);
                            list.add(MathTools.Truncate(N1, 6) + " ");
                            break;
                        case 1:
                            N2 = Norms.MinkoskyDistance(DeltaI, 2);
                            list.add(MathTools.Truncate(N2, 6) + " ");
                            break;
                        case 2:
                            N3 = Norms.MinkoskyDistance(DeltaI, 3);
                            list.add(MathTools.Truncate(N3, 6) + " ");
                            break;
                        case 4:
                            S = Norms.PenroseSize(DeltaI);
                            list.add(MathTools.Truncate(S, 6) + " ");
                            break;
                        // String result added untouched, without truncation or trailing space.
                        case 5:
                            ggeom = Means.GeometricMeanBigNumber(DeltaI);
                            list.add(ggeom);
                            break;
                        case 6:
                            aritmeticM = Means.ArithmeticMean(DeltaI);
                            list.add(MathTools.Truncate(aritmeticM, 6) + " ");
                            break;
                        case 7:
                            mPotencial2 = Means.PotentialMean(DeltaI, 2);
                            list.add(MathTools.Truncate(mPotencial2, 6) + " ");
                            break;
                        case 8:
                            mPotencial3 = Means.PotentialMean(DeltaI, 3);
                            list.add(MathTools.Truncate(mPotencial3, 6) + " ");
                            break;
                        case 9:
                            mPotencialN = Means.PotentialMean(DeltaI, -1);
                            list.add(MathTools.Truncate(mPotencialN, 6) + " ");
                            break;
                        // Statistics calls see the local vector only; atoms left out by LocalValue
                        // take no part.
                        case 10:
                            variance = Statistics.Variance(DeltaI);
                            list.add(MathTools.Truncate(variance, 6) + " ");
                            break;
                        case 11:
                            skewness = Statistics.Skewness(DeltaI);
                            list.add(MathTools.Truncate(skewness, 6) + " ");
                            break;
                        case 12:
                            kurtosis = Statistics.Kurtosis(DeltaI);
                            list.add(MathTools.Truncate(kurtosis, 6) + " ");
                            break;
                        case 13:
                            stdesv = Statistics.StandardDeviation(DeltaI);
                            list.add(MathTools.Truncate(stdesv, 6) + " ");
                            break;
                        case 14:
                            varCoef = Statistics.VariationCoefficient(DeltaI);
                            list.add(MathTools.Truncate(varCoef, 6) + " ");
                            break;
                        case 15:
                            range = Statistics.Range(DeltaI);
                            list.add(MathTools.Truncate(range, 6) + " ");
                            break;
                        // Percentiles 25, 50 and 75 of the local vector.
                        case 16:
                            percentile = Statistics.Percentil(DeltaI, 25);
                            list.add(MathTools.Truncate(percentile, 6) + " ");
                            break;
                        case 17:
                            percentile = Statistics.Percentil(DeltaI, 50);
                            list.add(MathTools.Truncate(percentile, 6) + " ");
                            break;
                        case 18:
                            percentile = Statistics.Percentil(DeltaI, 75);
                            list.add(MathTools.Truncate(percentile, 6) + " ");
                            break;
                        case 19:
                            i50 = Statistics.I50(DeltaI);
                            list.add(MathTools.Truncate(i50, 6) + " ");
                            break;
                        case 20:
                            xmax = Statistics.XMax(DeltaI);
                            list.add(MathTools.Truncate(xmax, 6) + " ");
                            break;
                        case 21:
                            xmin = Statistics.XMin(DeltaI);
                            list.add(MathTools.Truncate(xmin, 6) + " ");
                            break;
                        // Lag layout as in lovisTotal, but Autocorrelation receives the
                        // LocalValueClassic vector instead of the working vector.
                        case 24: {
                            for (int t = 1; t <= this.MAX_K; t++) {
                                double Lovis[];
                                // Declared outside the try so the aggregate loop can start from
                                // the value set inside it.
                                int li;
                                int linvariants = invariants.length;
                                try {
                                    // Uses the classic local vector with the molecule and lag t.
                                    Lovis = Classics.Autocorrelation(DeltaClassic, lcdkmolec, t, true);
                                    // Reset to 0 only after a successful build, so the loop below
                                    // starts at the first listed code.
                                    li = 0;
                                } catch (Exception e) {
                                    // The fill loop leaves li at the code count; the continue
                                    // below skips the aggregate loop anyway. Ending the catch with
                                    // a jump is also what lets the compiler accept li as assigned
                                    // after the try.
                                    for (li = 0; li < linvariants; li++) {
                                        list.add("NA");
                                    }
                                    // Moves on to the next lag; lag 0 is still tried after the
                                    // loop.
                                    continue;
                                }
                                // Starts at the li set in the try, which is always 0 when this
                                // line is reached.
                                for (; li < linvariants; li++) {
                                    try {
                                        switch (invariants[li]) {
                                            case 0:
                                                N1 = Norms.MinkoskyDistance(Lovis, 1);
                                                list.add(MathTools.Truncate(N1, 6) + " ");
                                                break;
                                            case 1:
                                                N2 = Norms.MinkoskyDistance(Lovis, 2);
                                                list.add(MathTools.Truncate(N2, 6) + " ");
                                                break;
                                            case 2:
                                                N3 = Norms.MinkoskyDistance(Lovis, 3);
                                                list.add(MathTools.Truncate(N3, 6) + " ");
                                                break;
                                            case 4:
                                                S = Norms.PenroseSize(Lovis);
                                                list.add(MathTools.Truncate(S, 6) + " ");
                                                break;
                                            case 5:
                                                ggeom = Means.GeometricMeanBigNumber(Lovis);
                                                list.add(ggeom);
                                                break;
                                            case 6:
                                                aritmeticM = Means.ArithmeticMean(Lovis);
                                                list.add(MathTools.Truncate(aritmeticM, 6) + " ");
                                                break;
                                            case 7:
                                                mPotencial2 = Means.PotentialMean(Lovis, 2);
                                                list.add(MathTools.Truncate(mPotencial2, 6) + " ");
                                                break;
                                            case 8:
                                                mPotencial3 = Means.PotentialMean(Lovis, 3);
                                                list.add(MathTools.Truncate(mPotencial3, 6) + " ");
                                                break;
                                            case 9:
                                                mPotencialN = Means.PotentialMean(Lovis, -1);
                                                list.add(MathTools.Truncate(mPotencialN, 6) + " ");
                                                break;
                                            case 10:
                                                variance = Statistics.Variance(Lovis);
                                                list.add(MathTools.Truncate(variance, 6) + " ");
                                                break;
                                            case 11:
                                                skewness = Statistics.Skewness(Lovis);
                                                list.add(MathTools.Truncate(skewness, 6) + " ");
                                                break;
                                            case 12:
                                                kurtosis = Statistics.Kurtosis(Lovis);
                                                list.add(MathTools.Truncate(kurtosis, 6) + " ");
                                                break;
                                            case 13:
                                                stdesv = Statistics.StandardDeviation(Lovis);
                                                list.add(MathTools.Truncate(stdesv, 6) + " ");
                                                break;
                                            case 14:
                                                varCoef = Statistics.VariationCoefficient(Lovis);
                                                list.add(MathTools.Truncate(varCoef, 6) + " ");
                                                break;
                                            case 15:
                                                range = Statistics.Range(Lovis);
                                                list.add(MathTools.Truncate(range, 6) + " ");
                                                break;
                                            case 16:
                                                percentile = Statistics.Percentil(Lovis, 25);
                                                list.add(MathTools.Truncate(percentile, 6) + " ");
                                                break;
                                            case 17:
                                                percentile = Statistics.Percentil(Lovis, 50);
                                                list.add(MathTools.Truncate(percentile, 6) + " ");
                                                break;
                                            case 18:
                                                percentile = Statistics.Percentil(Lovis, 75);
                                                list.add(MathTools.Truncate(percentile, 6) + " ");
                                                break;
                                            case 19:
                                                i50 = Statistics.I50(Lovis);
                                                list.add(MathTools.Truncate(i50, 6) + " ");
                                                break;
                                            case 20:
                                                xmax = Statistics.XMax(Lovis);
                                                list.add(MathTools.Truncate(xmax, 6) + " ");
                                                break;
                                            case 21:
                                                xmin = Statistics.XMin(Lovis);
                                                list.add(MathTools.Truncate(xmin, 6) + " ");
                                                break;
                                        }

                                    } catch (Exception e) {
                                        // One "NA" for the failing aggregate; the others for this
                                        // lag remain.
                                        list.add("NA");
                                    }
                                }

                            }
                            // Lag-0 block after lags 1..MAX_K, built from the same classic local
                            // vector.
                            double Lovis[];
                            int li;
                            int linvariants = invariants.length;
                            try {
                                // Lag 0; the failure path below fills and leaves the switch.
                                Lovis = Classics.Autocorrelation(DeltaClassic, lcdkmolec, 0, true);
                                li = 0;
                            } catch (Exception e) {
                                // One "NA" per listed code for the missing lag-0 block.
                                for (li = 0; li < linvariants; li++) {
                                    list.add("NA");
                                }
                                // Leaves the switch for code 24.
                                break;
                            }
                            // Aggregates the lag-0 vector, starting from li 0.
                            for (; li < linvariants; li++) {
                                try {
                                    switch (invariants[li]) {
                                        case 0:
                                            N1 = Norms.MinkoskyDistance(Lovis, 1);
                                            list.add(MathTools.Truncate(N1, 6) + " ");
                                            break;
                                        case 1:
                                            N2 = Norms.MinkoskyDistance(Lovis, 2);
                                            list.add(MathTools.Truncate(N2, 6) + " ");
                                            break;
                                        case 2:
                                            N3 = Norms.MinkoskyDistance(Lovis, 3);
                                            list.add(MathTools.Truncate(N3, 6) + " ");
                                            break;
                                        case 4:
                                            S = Norms.PenroseSize(Lovis);
                                            list.add(MathTools.Truncate(S, 6) + " ");
                                            break;
                                        case 5:
                                            ggeom = Means.GeometricMeanBigNumber(Lovis);
                                            list.add(ggeom);
                                            break;
                                        case 6:
                                            aritmeticM = Means.ArithmeticMean(Lovis);
                                            list.add(MathTools.Truncate(aritmeticM, 6) + " ");
                                            break;
                                        case 7:
                                            mPotencial2 = Means.PotentialMean(Lovis, 2);
                                            list.add(MathTools.Truncate(mPotencial2, 6) + " ");
                                            break;
                                        case 8:
                                            mPotencial3 = Means.PotentialMean(Lovis, 3);
                                            list.add(MathTools.Truncate(mPotencial3, 6) + " ");
                                            break;
                                        case 9:
                                            mPotencialN = Means.PotentialMean(Lovis, -1);
                                            list.add(MathTools.Truncate(mPotencialN, 6) + " ");
                                            break;
                                        case 10:
                                            variance = Statistics.Variance(Lovis);
                                            list.add(MathTools.Truncate(variance, 6) + " ");
                                            break;
                                        case 11:
                                            skewness = Statistics.Skewness(Lovis);
                                            list.add(MathTools.Truncate(skewness, 6) + " ");
                                            break;
                                        case 12:
                                            kurtosis = Statistics.Kurtosis(Lovis);
                                            list.add(MathTools.Truncate(kurtosis, 6) + " ");
                                            break;
                                        case 13:
                                            stdesv = Statistics.StandardDeviation(Lovis);
                                            list.add(MathTools.Truncate(stdesv, 6) + " ");
                                            break;
                                        case 14:
                                            varCoef = Statistics.VariationCoefficient(Lovis);
                                            list.add(MathTools.Truncate(varCoef, 6) + " ");
                                            break;
                                        case 15:
                                            range = Statistics.Range(Lovis);
                                            list.add(MathTools.Truncate(range, 6) + " ");
                                            break;
                                        case 16:
                                            percentile = Statistics.Percentil(Lovis, 25);
                                            list.add(MathTools.Truncate(percentile, 6) + " ");
                                            break;
                                        case 17:
                                            percentile = Statistics.Percentil(Lovis, 50);
                                            list.add(MathTools.Truncate(percentile, 6) + " ");
                                            break;
                                        case 18:
                                            percentile = Statistics.Percentil(Lovis, 75);
                                            list.add(MathTools.Truncate(percentile, 6) + " ");
                                            break;
                                        case 19:
                                            i50 = Statistics.I50(Lovis);
                                            list.add(MathTools.Truncate(i50, 6) + " ");
                                            break;
                                        case 20:
                                            xmax = Statistics.XMax(Lovis);
                                            list.add(MathTools.Truncate(xmax, 6) + " ");
                                            break;
                                        case 21:
                                            xmin = Statistics.XMin(Lovis);
                                            list.add(MathTools.Truncate(xmin, 6) + " ");
                                            break;
                                    }

                                } catch (Exception e) {
                                    list.add("NA");
                                }
                            }
                            break;
                        }
                        // Gravitational lag blocks built from the classic local vector, lags
                        // 1..MAX_K, then 0.
                        case 25: {
                            for (int t = 1; t <= this.MAX_K; t++) {
                                double gf[];
                                int li;
                                int linvariants = invariants.length;
                                try {
                                    // The classic local vector rather than the full working
                                    // vector; otherwise the same call as in lovisTotal.
                                    gf = Classics.Gravitational(DeltaClassic, lcdkmolec, t, true);
                                    li = 0;
                                } catch (Exception e) {
                                    // Per-lag fill of one "NA" per listed code.
                                    for (li = 0; li < linvariants; li++) {
                                        list.add("NA");
                                    }
                                    continue;
                                }
                                // Inner aggregate pass for this lag, starting at li 0.
                                for (; li < linvariants; li++) {
                                    try {
                                        switch (invariants[li]) {
                                            case 0:
                                                N1 = Norms.MinkoskyDistance(gf, 1);
                                                list.add(MathTools.Truncate(N1, 6) + " ");
                                                break;
                                            case 1:
                                                N2 = Norms.MinkoskyDistance(gf, 2);
                                                list.add(MathTools.Truncate(N2, 6) + " ");
                                                break;
                                            case 2:
                                                N3 = Norms.MinkoskyDistance(gf, 3);
                                                list.add(MathTools.Truncate(N3, 6) + " ");
                                                break;
                                            case 4:
                                                S = Norms.PenroseSize(gf);
                                                list.add(MathTools.Truncate(S, 6) + " ");
                                                break;
                                            case 5:
                                                ggeom = Means.GeometricMeanBigNumber(gf);
                                                list.add(ggeom);
                                                break;
                                            case 6:
                                                aritmeticM = Means.ArithmeticMean(gf);
                                                list.add(MathTools.Truncate(aritmeticM, 6) + " ");
                                                break;
                                            case 7:
                                                mPotencial2 = Means.PotentialMean(gf, 2);
                                                list.add(MathTools.Truncate(mPotencial2, 6) + " ");
                                                break;
                                            case 8:
                                                mPotencial3 = Means.PotentialMean(gf, 3);
                                                list.add(MathTools.Truncate(mPotencial3, 6) + " ");
                                                break;
                                            case 9:
                                                mPotencialN = Means.PotentialMean(gf, -1);
                                                list.add(MathTools.Truncate(mPotencialN, 6) + " ");
                                                break;
                                            case 10:
                                                variance = Statistics.Variance(gf);
                                                list.add(MathTools.Truncate(variance, 6) + " ");
                                                break;
                                            case 11:
                                                skewness = Statistics.Skewness(gf);
                                                list.add(MathTools.Truncate(skewness, 6) + " ");
                                                break;
                                            case 12:
                                                kurtosis = Statistics.Kurtosis(gf);
                                                list.add(MathTools.Truncate(kurtosis, 6) + " ");
                                                break;
                                            case 13:
                                                stdesv = Statistics.StandardDeviation(gf);
                                                list.add(MathTools.Truncate(stdesv, 6) + " ");
                                                break;
                                            case 14:
                                                varCoef = Statistics.VariationCoefficient(gf);
                                                list.add(MathTools.Truncate(varCoef, 6) + " ");
                                                break;
                                            case 15:
                                                range = Statistics.Range(gf);
                                                list.add(MathTools.Truncate(range, 6) + " ");
                                                break;
                                            case 16:
                                                percentile = Statistics.Percentil(gf, 25);
                                                list.add(MathTools.Truncate(percentile, 6) + " ");
                                                break;
                                            case 17:
                                                percentile = Statistics.Percentil(gf, 50);
                                                list.add(MathTools.Truncate(percentile, 6) + " ");
                                                break;
                                            case 18:
                                                percentile = Statistics.Percentil(gf, 75);
                                                list.add(MathTools.Truncate(percentile, 6) + " ");
                                                break;
                                            case 19:
                                                i50 = Statistics.I50(gf);
                                                list.add(MathTools.Truncate(i50, 6) + " ");
                                                break;
                                            case 20:
                                                xmax = Statistics.XMax(gf);
                                                list.add(MathTools.Truncate(xmax, 6) + " ");
                                                break;
                                            case 21:
                                                xmin = Statistics.XMin(gf);
                                                list.add(MathTools.Truncate(xmin, 6) + " ");
                                                break;
                                        }
                                    } catch (Exception e) {
                                        list.add("NA");
                                    }
                                }
                            }
                            // Lag-0 gravitational block.
                            double gf[];
                            int li;
                            int linvariants = invariants.length;
                            try {
                                // Lag 0 on the classic local vector.
                                gf = Classics.Gravitational(DeltaClassic, lcdkmolec, 0, true);
                                li = 0;
                            } catch (Exception e) {
                                for (li = 0; li < linvariants; li++) {
                                    list.add("NA");
                                }
                                break;
                            }
                            // Aggregates lag 0 from the first listed code.
                            for (; li < linvariants; li++) {
                                try {

                                    switch (invariants[li]) {
                                        case 0:
                                            N1 = Norms.MinkoskyDistance(gf, 1);
                                            list.add(MathTools.Truncate(N1, 6) + " ");
                                            break;
                                        case 1:
                                            N2 = Norms.MinkoskyDistance(gf, 2);
                                            list.add(MathTools.Truncate(N2, 6) + " ");
                                            break;
                                        case 2:
                                            N3 = Norms.MinkoskyDistance(gf, 3);
                                            list.add(MathTools.Truncate(N3, 6) + " ");
                                            break;
                                        case 4:
                                            S = Norms.PenroseSize(gf);
                                            list.add(MathTools.Truncate(S, 6) + " ");
                                            break;
                                        case 5:
                                            ggeom = Means.GeometricMeanBigNumber(gf);
                                            list.add(ggeom);
                                            break;
                                        case 6:
                                            aritmeticM = Means.ArithmeticMean(gf);
                                            list.add(MathTools.Truncate(aritmeticM, 6) + " ");
                                            break;
                                        case 7:
                                            mPotencial2 = Means.PotentialMean(gf, 2);
                                            list.add(MathTools.Truncate(mPotencial2, 6) + " ");
                                            break;
                                        case 8:
                                            mPotencial3 = Means.PotentialMean(gf, 3);
                                            list.add(MathTools.Truncate(mPotencial3, 6) + " ");
                                            break;
                                        case 9:
                                            mPotencialN = Means.PotentialMean(gf, -1);
                                            list.add(MathTools.Truncate(mPotencialN, 6) + " ");
                                            break;
                                        case 10:
                                            variance = Statistics.Variance(gf);
                                            list.add(MathTools.Truncate(variance, 6) + " ");
                                            break;
                                        case 11:
                                            skewness = Statistics.Skewness(gf);
                                            list.add(MathTools.Truncate(skewness, 6) + " ");
                                            break;
                                        case 12:
                                            kurtosis = Statistics.Kurtosis(gf);
                                            list.add(MathTools.Truncate(kurtosis, 6) + " ");
                                            break;
                                        case 13:
                                            stdesv = Statistics.StandardDeviation(gf);
                                            list.add(MathTools.Truncate(stdesv, 6) + " ");
                                            break;
                                        case 14:
                                            varCoef = Statistics.VariationCoefficient(gf);
                                            list.add(MathTools.Truncate(varCoef, 6) + " ");
                                            break;
                                        case 15:
                                            range = Statistics.Range(gf);
                                            list.add(MathTools.Truncate(range, 6) + " ");
                                            break;
                                        case 16:
                                            percentile = Statistics.Percentil(gf, 25);
                                            list.add(MathTools.Truncate(percentile, 6) + " ");
                                            break;
                                        case 17:
                                            percentile = Statistics.Percentil(gf, 50);
                                            list.add(MathTools.Truncate(percentile, 6) + " ");
                                            break;
                                        case 18:
                                            percentile = Statistics.Percentil(gf, 75);
                                            list.add(MathTools.Truncate(percentile, 6) + " ");
                                            break;
                                        case 19:
                                            i50 = Statistics.I50(gf);
                                            list.add(MathTools.Truncate(i50, 6) + " ");
                                            break;
                                        case 20:
                                            xmax = Statistics.XMax(gf);
                                            list.add(MathTools.Truncate(xmax, 6) + " ");
                                            break;
                                        case 21:
                                            xmin = Statistics.XMin(gf);
                                            list.add(MathTools.Truncate(xmin, 6) + " ");
                                            break;
                                    }
                                } catch (Exception e) {
                                    list.add("NA");
                                }
                            }
                            break;
                        }
                        // Unlike 24 and 25, this code builds lag sums from the full working vector
                        // and reduces the built vector afterwards.
                        case 26: {
                            for (int t = 1; t <= this.MAX_K; t++) {
                                double ssk[];
                                int li;
                                int linvariants = invariants.length;
                                try {
                                    // Sums for lag t are computed over all atoms of the working
                                    // vector.
                                    ssk = Classics.TotalSumLagK(ddelta, lcdkmolec, t, true);
                                    // Reduces the lag-sum vector with the same selector. A failure
                                    // in either step leads to the fill below.
                                    ssk = this.atomlocal.LocalValue(lcdkmolec, ssk, Local);
                                    li = 0;
                                } catch (Exception e) {
                                    // One "NA" per listed code for this lag.
                                    for (li = 0; li < linvariants; li++) {
                                        list.add("NA");
                                    }
                                    continue;
                                }
                                // Aggregates the reduced lag-sum vector.
                                for (; li < linvariants; li++) {
                                    try {
                                        switch (invariants[li]) {
                                            case 0:
                                                N1 = Norms.MinkoskyDistance(ssk, 1);
                                                list.add(MathTools.Truncate(N1, 6) + " ");
                                                break;
                                            case 1:
                                                N2 = Norms.MinkoskyDistance(ssk, 2);
                                                list.add(MathTools.Truncate(N2, 6) + " ");
                                                break;
                                            case 2:
                                                N3 = Norms.MinkoskyDistance(ssk, 3);
                                                list.add(MathTools.Truncate(N3, 6) + " ");
                                                break;
                                            case 4:
                                                S = Norms.PenroseSize(ssk);
                                                list.add(MathTools.Truncate(S, 6) + " ");
                                                break;
                                            case 5:
                                                ggeom = Means.GeometricMeanBigNumber(ssk);
                                                list.add(ggeom);
                                                break;
                                            case 6:
                                                aritmeticM = Means.ArithmeticMean(ssk);
                                                list.add(MathTools.Truncate(aritmeticM, 6) + " ");
                                                break;
                                            case 7:
                                                mPotencial2 = Means.PotentialMean(ssk, 2);
                                                list.add(MathTools.Truncate(mPotencial2, 6) + " ");
                                                break;
                                            case 8:
                                                mPotencial3 = Means.PotentialMean(ssk, 3);
                                                list.add(MathTools.Truncate(mPotencial3, 6) + " ");
                                                break;
                                            case 9:
                                                mPotencialN = Means.PotentialMean(ssk, -1);
                                                list.add(MathTools.Truncate(mPotencialN, 6) + " ");
                                                break;
                                            case 10:
                                                variance = Statistics.Variance(ssk);
                                                list.add(MathTools.Truncate(variance, 6) + " ");
                                                break;
                                            case 11:
                                                skewness = Statistics.Skewness(ssk);
                                                list.add(MathTools.Truncate(skewness, 6) + " ");
                                                break;
                                            case 12:
                                                kurtosis = Statistics.Kurtosis(ssk);
                                                list.add(MathTools.Truncate(kurtosis, 6) + " ");
                                                break;
                                            case 13:
                                                stdesv = Statistics.StandardDeviation(ssk);
                                                list.add(MathTools.Truncate(stdesv, 6) + " ");
                                                break;
                                            case 14:
                                                varCoef = Statistics.VariationCoefficient(ssk);
                                                list.add(MathTools.Truncate(varCoef, 6) + " ");
                                                break;
                                            case 15:
                                                range = Statistics.Range(ssk);
                                                list.add(MathTools.Truncate(range, 6) + " ");
                                                break;
                                            case 16:
                                                percentile = Statistics.Percentil(ssk, 25);
                                                list.add(MathTools.Truncate(percentile, 6) + " ");
                                                break;
                                            case 17:
                                                percentile = Statistics.Percentil(ssk, 50);
                                                list.add(MathTools.Truncate(percentile, 6) + " ");
                                                break;
                                            case 18:
                                                percentile = Statistics.Percentil(ssk, 75);
                                                list.add(MathTools.Truncate(percentile, 6) + " ");
                                                break;
                                            case 19:
                                                i50 = Statistics.I50(ssk);
                                                list.add(MathTools.Truncate(i50, 6) + " ");
                                                break;
                                            case 20:
                                                xmax = Statistics.XMax(ssk);
                                                list.add(MathTools.Truncate(xmax, 6) + " ");
                                                break;
                                            case 21:
                                                xmin = Statistics.XMin(ssk);
                                                list.add(MathTools.Truncate(xmin, 6) + " ");
                                                break;
                                        }
                                    } catch (Exception e) {
                                        list.add("NA");
                                    }
                                }
                            }
                            // Lag-0 sum block, after the numbered lags.
                            double ssk[];
                            int li;
                            int linvariants = invariants.length;
                            try {
                                // Lag 0 on the full working vector.
                                ssk = Classics.TotalSumLagK(ddelta, lcdkmolec, 0, true);
                                // Reduction applied to the lag-0 sums, as for the other lags.
                                ssk = this.atomlocal.LocalValue(lcdkmolec, ssk, Local);
                                li = 0;
                            } catch (Exception e) {
                                for (li = 0; li < linvariants; li++) {
                                    list.add("NA");
                                }
                                break;
                            }
                            // Inner pass from the first listed code.
                            for (; li < linvariants; li++) {
                                try {
                                    switch (invariants[li]) {
                                        case 0:
                                            N1 = Norms.MinkoskyDistance(ssk, 1);
                                            list.add(MathTools.Truncate(N1, 6) + " ");
                                            break;
                                        case 1:
                                            N2 = Norms.MinkoskyDistance(ssk, 2);
                                            list.add(MathTools.Truncate(N2, 6) + " ");
                                            break;
                                        case 2:
                                            N3 = Norms.MinkoskyDistance(ssk, 3);
                                            list.add(MathTools.Truncate(N3, 6) + " ");
                                            break;
                                        case 4:
                                            S = Norms.PenroseSize(ssk);
                                            list.add(MathTools.Truncate(S, 6) + " ");
                                            break;
                                        case 5:
                                            ggeom = Means.GeometricMeanBigNumber(ssk);
                                            list.add(ggeom);
                                            break;
                                        case 6:
                                            aritmeticM = Means.ArithmeticMean(ssk);
                                            list.add(MathTools.Truncate(aritmeticM, 6) + " ");
                                            break;
                                        case 7:
                                            mPotencial2 = Means.PotentialMean(ssk, 2);
                                            list.add(MathTools.Truncate(mPotencial2, 6) + " ");
                                            break;
                                        case 8:
                                            mPotencial3 = Means.PotentialMean(ssk, 3);
                                            list.add(MathTools.Truncate(mPotencial3, 6) + " ");
                                            break;
                                        case 9:
                                            mPotencialN = Means.PotentialMean(ssk, -1);
                                            list.add(MathTools.Truncate(mPotencialN, 6) + " ");
                                            break;
                                        case 10:
                                            variance = Statistics.Variance(ssk);
                                            list.add(MathTools.Truncate(variance, 6) + " ");
                                            break;
                                        case 11:
                                            skewness = Statistics.Skewness(ssk);
                                            list.add(MathTools.Truncate(skewness, 6) + " ");
                                            break;
                                        case 12:
                                            kurtosis = Statistics.Kurtosis(ssk);
                                            list.add(MathTools.Truncate(kurtosis, 6) + " ");
                                            break;
                                        case 13:
                                            stdesv = Statistics.StandardDeviation(ssk);
                                            list.add(MathTools.Truncate(stdesv, 6) + " ");
                                            break;
                                        case 14:
                                            varCoef = Statistics.VariationCoefficient(ssk);
                                            list.add(MathTools.Truncate(varCoef, 6) + " ");
                                            break;
                                        case 15:
                                            range = Statistics.Range(ssk);
                                            list.add(MathTools.Truncate(range, 6) + " ");
                                            break;
                                        case 16:
                                            percentile = Statistics.Percentil(ssk, 25);
                                            list.add(MathTools.Truncate(percentile, 6) + " ");
                                            break;
                                        case 17:
                                            percentile = Statistics.Percentil(ssk, 50);
                                            list.add(MathTools.Truncate(percentile, 6) + " ");
                                            break;
                                        case 18:
                                            percentile = Statistics.Percentil(ssk, 75);
                                            list.add(MathTools.Truncate(percentile, 6) + " ");
                                            break;
                                        case 19:
                                            i50 = Statistics.I50(ssk);
                                            list.add(MathTools.Truncate(i50, 6) + " ");
                                            break;
                                        case 20:
                                            xmax = Statistics.XMax(ssk);
                                            list.add(MathTools.Truncate(xmax, 6) + " ");
                                            break;
                                        case 21:
                                            xmin = Statistics.XMin(ssk);
                                            list.add(MathTools.Truncate(xmin, 6) + " ");
                                            break;
                                    }
                                } catch (Exception e) {
                                    list.add("NA");
                                }
                            }
                            break;
                        }

                        // Kier-Hall blocks built from the classic local vector, one block per
                        // returned Vector.
                        case 27: {
                            // Unlike lovisTotal, this call has no own try. A failure reaches the
                            // outer catch and adds a single "NA" instead of one per listed code.
                            Vector kh[] = Classics.KierHall(DeltaClassic, lcdkmolec, true);
                            // Block count follows the returned array length.
                            for (int t = 0; t < kh.length; t++) {
                                double travKier[] = new double[kh[t].size()];
                                for (int ids = 0; ids < kh[t].size(); ids++) {
                                    // Parse outside the inner try. A non-String or non-numeric
                                    // element ends this code with one "NA" from the outer catch,
                                    // after any blocks already added.
                                    travKier[ids] = Double.parseDouble((String) kh[t].get(ids));
                                }
                                int linvariants = invariants.length;
                                // All listed codes over this block's values; only 0-21 produce
                                // entries.
                                for (int li = 0; li < linvariants; li++) {
                                    try {
                                        switch (invariants[li]) {
                                            case 0:
                                                N1 = Norms.MinkoskyDistance(travKier, 1);
                                                list.add(MathTools.Truncate(N1, 6) + " ");
                                                break;
                                            case 1:
                                                N2 = Norms.MinkoskyDistance(travKier, 2);
                                                list.add(MathTools.Truncate(N2, 6) + " ");
                                                break;
                                            case 2:
                                                N3 = Norms.MinkoskyDistance(travKier, 3);
                                                list.add(MathTools.Truncate(N3, 6) + " ");
                                                break;
                                            case 4:
                                                S = Norms.PenroseSize(travKier);
                                                list.add(MathTools.Truncate(S, 6) + " ");
                                                break;
                                            case 5:
                                                ggeom = Means.GeometricMeanBigNumber(travKier);
                                                list.add(ggeom);
                                                break;
                                            case 6:
                                                aritmeticM = Means.ArithmeticMean(travKier);
                                                list.add(MathTools.Truncate(aritmeticM, 6) + " ");
                                                break;
                                            case 7:
                                                mPotencial2 = Means.PotentialMean(travKier, 2);
                                                list.add(MathTools.Truncate(mPotencial2, 6) + " ");
                                                break;
                                            case 8:
                                                mPotencial3 = Means.PotentialMean(travKier, 3);
                                                list.add(MathTools.Truncate(mPotencial3, 6) + " ");
                                                break;
                                            case 9:
                                                mPotencialN = Means.PotentialMean(travKier, -1);
                                                list.add(MathTools.Truncate(mPotencialN, 6) + " ");
                                                break;
                                            case 10:
                                                variance = Statistics.Variance(travKier);
                                                list.add(MathTools.Truncate(variance, 6) + " ");
                                                break;
                                            case 11:
                                                skewness = Statistics.Skewness(travKier);
                                                list.add(MathTools.Truncate(skewness, 6) + " ");
                                                break;
                                            case 12:
                                                kurtosis = Statistics.Kurtosis(travKier);
                                                list.add(MathTools.Truncate(kurtosis, 6) + " ");
                                                break;
                                            case 13:
                                                stdesv = Statistics.StandardDeviation(travKier);
                                                list.add(MathTools.Truncate(stdesv, 6) + " ");
                                                break;
                                            case 14:
                                                varCoef = Statistics.VariationCoefficient(travKier);
                                                list.add(MathTools.Truncate(varCoef, 6) + " ");
                                                break;
                                            case 15:
                                                range = Statistics.Range(travKier);
                                                list.add(MathTools.Truncate(range, 6) + " ");
                                                break;
                                            case 16:
                                                percentile = Statistics.Percentil(travKier, 25);
                                                list.add(MathTools.Truncate(percentile, 6) + " ");
                                                break;
                                            case 17:
                                                percentile = Statistics.Percentil(travKier, 50);
                                                list.add(MathTools.Truncate(percentile, 6) + " ");
                                                break;
                                            case 18:
                                                percentile = Statistics.Percentil(travKier, 75);
                                                list.add(MathTools.Truncate(percentile, 6) + " ");
                                                break;
                                            case 19:
                                                i50 = Statistics.I50(travKier);
                                                list.add(MathTools.Truncate(i50, 6) + " ");
                                                break;
                                            case 20:
                                                xmax = Statistics.XMax(travKier);
                                                list.add(MathTools.Truncate(xmax, 6) + " ");
                                                break;
                                            case 21:
                                                xmin = Statistics.XMin(travKier);
                                                list.add(MathTools.Truncate(xmin, 6) + " ");
                                                break;
                                        }
                                    } catch (Exception e) {
                                        list.add("NA");
                                    }
                                }
                            }
                            break;
                        }

                        // Mean-information block from the LocalValue vector, aggregated once.
                        case 28: {
                            double meaninf[];
                            int li;
                            int linvariants = invariants.length;
                            try {
                                // Only the local vector is passed, as in lovisTotal where only the
                                // working vector is passed.
                                meaninf = Classics.MeanInformation(DeltaI);
                                li = 0;
                            } catch (Exception ex) {
                                // One "NA" per listed code if the build fails.
                                for (li = 0; li < linvariants; li++) {
                                    list.add("NA");
                                }
                                break;
                            }
                            // Starts at li 0 set after the successful build.
                            for (; li < linvariants; li++) {
                                try {
                                    switch (invariants[li]) {
                                        case 0:
                                            N1 = Norms.MinkoskyDistance(meaninf, 1);
                                            list.add(MathTools.Truncate(N1, 6) + " ");
                                            break;
                                        case 1:
                                            N2 = Norms.MinkoskyDistance(meaninf, 2);
                                            list.add(MathTools.Truncate(N2, 6) + " ");
                                            break;
                                        case 2:
                                            N3 = Norms.MinkoskyDistance(meaninf, 3);
                                            list.add(MathTools.Truncate(N3, 6) + " ");
                                            break;
                                        case 4:
                                            S = Norms.PenroseSize(meaninf);
                                            list.add(MathTools.Truncate(S, 6) + " ");
                                            break;
                                        case 5:
                                            ggeom = Means.GeometricMeanBigNumber(meaninf);
                                            list.add(ggeom);
                                            break;
                                        case 6:
                                            aritmeticM = Means.ArithmeticMean(meaninf);
                                            list.add(MathTools.Truncate(aritmeticM, 6) + " ");
                                            break;
                                        case 7:
                                            mPotencial2 = Means.PotentialMean(meaninf, 2);
                                            list.add(MathTools.Truncate(mPotencial2, 6) + " ");
                                            break;
                                        case 8:
                                            mPotencial3 = Means.PotentialMean(meaninf, 3);
                                            list.add(MathTools.Truncate(mPotencial3, 6) + " ");
                                            break;
                                        case 9:
                                            mPotencialN = Means.PotentialMean(meaninf, -1);
                                            list.add(MathTools.Truncate(mPotencialN, 6) + " ");
                                            break;
                                        case 10:
                                            variance = Statistics.Variance(meaninf);
                                            list.add(MathTools.Truncate(variance, 6) + " ");
                                            break;
                                        case 11:
                                            skewness = Statistics.Skewness(meaninf);
                                            list.add(MathTools.Truncate(skewness, 6) + " ");
                                            break;
                                        case 12:
                                            kurtosis = Statistics.Kurtosis(meaninf);
                                            list.add(MathTools.Truncate(kurtosis, 6) + " ");
                                            break;
                                        case 13:
                                            stdesv = Statistics.StandardDeviation(meaninf);
                                            list.add(MathTools.Truncate(stdesv, 6) + " ");
                                            break;
                                        case 14:
                                            varCoef = Statistics.VariationCoefficient(meaninf);
                                            list.add(MathTools.Truncate(varCoef, 6) + " ");
                                            break;
                                        case 15:
                                            range = Statistics.Range(meaninf);
                                            list.add(MathTools.Truncate(range, 6) + " ");
                                            break;
                                        case 16:
                                            percentile = Statistics.Percentil(meaninf, 25);
                                            list.add(MathTools.Truncate(percentile, 6) + " ");
                                            break;
                                        case 17:
                                            percentile = Statistics.Percentil(meaninf, 50);
                                            list.add(MathTools.Truncate(percentile, 6) + " ");
                                            break;
                                        case 18:
                                            percentile = Statistics.Percentil(meaninf, 75);
                                            list.add(MathTools.Truncate(percentile, 6) + " ");
                                            break;
                                        case 19:
                                            i50 = Statistics.I50(meaninf);
                                            list.add(MathTools.Truncate(i50, 6) + " ");
                                            break;
                                        case 20:
                                            xmax = Statistics.XMax(meaninf);
                                            list.add(MathTools.Truncate(xmax, 6) + " ");
                                            break;
                                        case 21:
                                            xmin = Statistics.XMin(meaninf);
                                            list.add(MathTools.Truncate(xmin, 6) + " ");
                                            break;
                                    }
                                } catch (Exception e) {
                                    list.add("NA");
                                }
                            }
                            break;
                        }

                        // Single entry from the local vector; a failure becomes one "NA" through
                        // the outer catch.
                        case 29: {
                            // Uses the LocalValue vector, not the full working vector.
                            double tinform = Classics.TotalInformation(DeltaI);
                            list.add(MathTools.Truncate(tinform, 6) + " ");
                            break;
                        }
                        // Single entry, like code 29, from the local vector.
                        case 30: {
                            // No own try; an exception adds one "NA" through the outer catch.
                            double stinform = Classics.StandarizedInformation(DeltaI);
                            list.add(MathTools.Truncate(stinform, 6) + " ");
                            break;
                        }

                        // The electrotopological vector is built on the full working vector and
                        // reduced afterwards, like codes 26 and 32.
                        case 31: {
                            int linvariants = invariants.length;
                            double[] eTopState;
                            int li;
                            try {
                                // Passes the full working vector and its length, so the build
                                // covers every atom.
                                eTopState = Classics.ElectroTopologicalState(ddelta, ddelta.length, lcdkmolec, true);
                                // Reduces the built vector with the selector Local before
                                // aggregation.
                                eTopState = this.atomlocal.LocalValue(lcdkmolec, eTopState, Local);
                                li = 0;
                            } catch (Exception e) {
                                // Per-code "NA" fill when the build or the reduction fails.
                                for (li = 0; li < linvariants; li++) {
                                    list.add("NA");
                                }
                                break;
                            }
                            // Single aggregate pass over the reduced vector.
                            for (; li < linvariants; li++) {
                                try {
                                    switch (invariants[li]) {
                                        case 0:
                                            N1 = Norms.MinkoskyDistance(eTopState, 1);
                                            list.add(MathTools.Truncate(N1, 6) + " ");
                                            break;
                                        case 1:
                                            N2 = Norms.MinkoskyDistance(eTopState, 2);
                                            list.add(MathTools.Truncate(N2, 6) + " ");
                                            break;
                                        case 2:
                                            N3 = Norms.MinkoskyDistance(eTopState, 3);
                                            list.add(MathTools.Truncate(N3, 6) + " ");
                                            break;
                                        case 4:
                                            S = Norms.PenroseSize(eTopState);
                                            list.add(MathTools.Truncate(S, 6) + " ");
                                            break;
                                        case 5:
                                            ggeom = Means.GeometricMeanBigNumber(eTopState);
                                            list.add(ggeom);
                                            break;
                                        case 6:
                                            aritmeticM = Means.ArithmeticMean(eTopState);
                                            list.add(MathTools.Truncate(aritmeticM, 6) + " ");
                                            break;
                                        case 7:
                                            mPotencial2 = Means.PotentialMean(eTopState, 2);
                                            list.add(MathTools.Truncate(mPotencial2, 6) + " ");
                                            break;
                                        case 8:
                                            mPotencial3 = Means.PotentialMean(eTopState, 3);
                                            list.add(MathTools.Truncate(mPotencial3, 6) + " ");
                                            break;
                                        case 9:
                                            mPotencialN = Means.PotentialMean(eTopState, -1);
                                            list.add(MathTools.Truncate(mPotencialN, 6) + " ");
                                            break;
                                        case 10:
                                            variance = Statistics.Variance(eTopState);
                                            list.add(MathTools.Truncate(variance, 6) + " ");
                                            break;
                                        case 11:
                                            skewness = Statistics.Skewness(eTopState);
                                            list.add(MathTools.Truncate(skewness, 6) + " ");
                                            break;
                                        case 12:
                                            kurtosis = Statistics.Kurtosis(eTopState);
                                            list.add(MathTools.Truncate(kurtosis, 6) + " ");
                                            break;
                                        case 13:
                                            stdesv = Statistics.StandardDeviation(eTopState);
                                            list.add(MathTools.Truncate(stdesv, 6) + " ");
                                            break;
                                        case 14:
                                            varCoef = Statistics.VariationCoefficient(eTopState);
                                            list.add(MathTools.Truncate(varCoef, 6) + " ");
                                            break;
                                        case 15:
                                            range = Statistics.Range(eTopState);
                                            list.add(MathTools.Truncate(range, 6) + " ");
                                            break;
                                        case 16:
                                            percentile = Statistics.Percentil(eTopState, 25);
                                            list.add(MathTools.Truncate(percentile, 6) + " ");
                                            break;
                                        case 17:
                                            percentile = Statistics.Percentil(eTopState, 50);
                                            list.add(MathTools.Truncate(percentile, 6) + " ");
                                            break;
                                        case 18:
                                            percentile = Statistics.Percentil(eTopState, 75);
                                            list.add(MathTools.Truncate(percentile, 6) + " ");
                                            break;
                                        case 19:
                                            i50 = Statistics.I50(eTopState);
                                            list.add(MathTools.Truncate(i50, 6) + " ");
                                            break;
                                        case 20:
                                            xmax = Statistics.XMax(eTopState);
                                            list.add(MathTools.Truncate(xmax, 6) + " ");
                                            break;
                                        case 21:
                                            xmin = Statistics.XMin(eTopState);
                                            list.add(MathTools.Truncate(xmin, 6) + " ");
                                            break;
                                    }
                                } catch (Exception e) {
                                    // A failing aggregate is recorded as an empty string here too,
                                    // keeping one slot per code that threw.
                                    list.add("");
                                }
                            }
                            break;
                        }
                        // IvanciucBalaban on the full working vector, then reduced, then
                        // aggregated once.
                        case 32: {
                            int linvariants = invariants.length;
                            double[] ivBalaban;
                            int li;
                            try {
                                // Full working vector and molecule; the same call as in
                                // lovisTotal.
                                ivBalaban = Classics.IvanciucBalaban(ddelta, lcdkmolec, true);
                                // Reduction of the built vector; an exception from either step
                                // goes to the catch just below.
                                ivBalaban = this.atomlocal.LocalValue(lcdkmolec, ivBalaban, Local);
                                li = 0;
                            } catch (Exception e) {
                                for (li = 0; li < linvariants; li++) {
                                    list.add("NA");
                                }
                                break;
                            }
                            // Aggregate pass starting at li 0.
                            for (; li < linvariants; li++) {
                                try {
                                    switch (invariants[li]) {
                                        case 0:
                                            N1 = Norms.MinkoskyDistance(ivBalaban, 1);
                                            list.add(MathTools.Truncate(N1, 6) + " ");
                                            break;
                                        case 1:
                                            N2 = Norms.MinkoskyDistance(ivBalaban, 2);
                                            list.add(MathTools.Truncate(N2, 6) + " ");
                                            break;
                                        case 2:
                                            N3 = Norms.MinkoskyDistance(ivBalaban, 3);
                                            list.add(MathTools.Truncate(N3, 6) + " ");
                                            break;
                                        case 4:
                                            S = Norms.PenroseSize(ivBalaban);
                                            list.add(MathTools.Truncate(S, 6) + " ");
                                            break;
                                        case 5:
                                            ggeom = Means.GeometricMeanBigNumber(ivBalaban);
                                            list.add(ggeom);
                                            break;
                                        case 6:
                                            aritmeticM = Means.ArithmeticMean(ivBalaban);
                                            list.add(MathTools.Truncate(aritmeticM, 6) + " ");
                                            break;
                                        case 7:
                                            mPotencial2 = Means.PotentialMean(ivBalaban, 2);
                                            list.add(MathTools.Truncate(mPotencial2, 6) + " ");
                                            break;
                                        case 8:
                                            mPotencial3 = Means.PotentialMean(ivBalaban, 3);
                                            list.add(MathTools.Truncate(mPotencial3, 6) + " ");
                                            break;
                                        case 9:
                                            mPotencialN = Means.PotentialMean(ivBalaban, -1);
                                            list.add(MathTools.Truncate(mPotencialN, 6) + " ");
                                            break;
                                        case 10:
                                            variance = Statistics.Variance(ivBalaban);
                                            list.add(MathTools.Truncate(variance, 6) + " ");
                                            break;
                                        case 11:
                                            skewness = Statistics.Skewness(ivBalaban);
                                            list.add(MathTools.Truncate(skewness, 6) + " ");
                                            break;
                                        case 12:
                                            kurtosis = Statistics.Kurtosis(ivBalaban);
                                            list.add(MathTools.Truncate(kurtosis, 6) + " ");
                                            break;
                                        case 13:
                                            stdesv = Statistics.StandardDeviation(ivBalaban);
                                            list.add(MathTools.Truncate(stdesv, 6) + " ");
                                            break;
                                        case 14:
                                            varCoef = Statistics.VariationCoefficient(ivBalaban);
                                            list.add(MathTools.Truncate(varCoef, 6) + " ");
                                            break;
                                        case 15:
                                            range = Statistics.Range(ivBalaban);
                                            list.add(MathTools.Truncate(range, 6) + " ");
                                            break;
                                        case 16:
                                            percentile = Statistics.Percentil(ivBalaban, 25);
                                            list.add(MathTools.Truncate(percentile, 6) + " ");
                                            break;
                                        case 17:
                                            percentile = Statistics.Percentil(ivBalaban, 50);
                                            list.add(MathTools.Truncate(percentile, 6) + " ");
                                            break;
                                        case 18:
                                            percentile = Statistics.Percentil(ivBalaban, 75);
                                            list.add(MathTools.Truncate(percentile, 6) + " ");
                                            break;
                                        case 19:
                                            i50 = Statistics.I50(ivBalaban);
                                            list.add(MathTools.Truncate(i50, 6) + " ");
                                            break;
                                        case 20:
                                            xmax = Statistics.XMax(ivBalaban);
                                            list.add(MathTools.Truncate(xmax, 6) + " ");
                                            break;
                                        case 21:
                                            xmin = Statistics.XMin(ivBalaban);
                                            list.add(MathTools.Truncate(xmin, 6) + " ");
                                            break;
                                    }
                                } catch (Exception e) {
                                    list.add("NA");
                                }
                            }
                            break;
                        }

                    }
                } catch (Exception e) {
                    // One "NA" for any exception that escapes the current code's case.
                    list.add("NA");
                }
            }
        }
        // Flattens all entries, vector by vector and code by code, into the returned array.
        int listsize = list.size();
        String[] strlist = new String[listsize];
        for (int i = 0; i < listsize; i++) {
            // Elements are Strings, so toString keeps their text unchanged.
            strlist[i] = list.get(i).toString();
        }
        // Returns a new array whose length is the total entry count across all vectors.
        return strlist;
    }

}
