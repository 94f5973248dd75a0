/*
 * Checks AtomInvariant, which folds an atom-level vector, passed as a one-element list holding a
 * double array, into the values of the requested codes. Each value is returned as a string ending
 * in a space, or as NA when it fails. lovisTotal works over all atoms, while loviLocal first keeps
 * only the atoms of one AtomLocals set. setMAX_K bounds the lags that the lagged codes use.
 * Standardising replaces the vector with its z-scores before the codes run.
 */
package belravia.model.invariants;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.jupiter.api.Test;
import org.openscience.cdk.interfaces.IAtomContainer;
import org.openscience.cdk.silent.SilentChemObjectBuilder;
import org.openscience.cdk.smiles.SmilesParser;

import belravia.model.locals.AtomLocals;

class AtomInvariantTest {

    private static final SmilesParser SP = new SmilesParser(SilentChemObjectBuilder.getInstance());

    /**
     * Wraps w as the only element of the list, which is where the invariants read the vector from.
     */
    private static ArrayList lovi(double... w) {
        return new ArrayList(Arrays.asList(new Object[]{w}));
    }

    private static String[] cells(String... values) {
        String[] c = new String[values.length];
        for (int i = 0; i < c.length; i++) {
            // Expected cells carry the trailing space that follows each number, while NA is
            // written without one.
            c[i] = values[i].equals("NA") ? "NA" : values[i] + " ";
        }
        return c;
    }

    @Test
    void totalInvariantsOfButane() throws Exception {
        // butane 0-1-2-3 with w = {1, 2, 3, 4}
        IAtomContainer butane = SP.parseSmiles("CCCC");
        AtomInvariant inv = new AtomInvariant();
        int[] aggregates = {0, 1, 2, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21};
        // Worked values: N1 = 1+2+3+4 = 10; N2 = sqrt(30) = 5.477225; N3 = cube root of 100 =
        // 4.641588; geometric mean = 24^(1/4) = 2.213363; mean = 2.5; quadratic mean = sqrt(7.5) =
        // 2.738612; harmonic mean = 4/(25/12) = 1.92.
        String[] all = inv.lovisTotal(butane, lovi(1, 2, 3, 4), aggregates, false);
        // the geometric mean (code 5) comes without the trailing space
        all[4] += " ";
        assertArrayEquals(cells("10.0", "5.477225", "4.641588", "5.0", "2.213363", "2.5", "2.738612",
                "2.924017", "1.92", "1.25", "0.0", "1.64", "1.118033", "0.447213", "3.0", "1.75", "2.5",
                "3.25", "1.5", "4.0", "1.0"), all);

        // lag 1 first, then lag 0 (every other atom): autocorrelation {2, 8, 18, 12} and
        // {9, 16, 21, 24}, gravitational lag 0 {3.194444, 10, 18.75, 14.444444}, total sums
        // {3, 8, 12, 7} and {12, 14, 16, 18}; Kier-Hall orders 1 to 6 and the total; then
        // information, E-state and Ivanciuc-Balaban, all through N2
        inv.setMAX_K(1);
        String[] classics = inv.lovisTotal(butane, lovi(1, 2, 3, 4), new int[]{1, 24, 25, 26, 27, 28, 29, 30, 31, 32}, false);
        assertArrayEquals(cells("5.477225", "23.151673", "36.796738", "23.151673", "25.892256", "16.309506",
                "30.331501", "0.866025", "0.456435", "0.204124", "0.0", "0.0", "0.0", "1.755942", "0.936557",
                "18.464393", "0.555833", "5.947437", "4.562616"), classics);
    }

    @Test
    void localInvariantsOfChloroethanol() throws Exception {
        // O0 C1 C2 Cl3; heteroatoms (local 0) are atoms 0 and 3
        IAtomContainer mol = SP.parseSmiles("OCCCl");
        AtomInvariant inv = new AtomInvariant();
        inv.setMAX_K(1);
        AtomLocals local = new AtomLocals();
        inv.setAtomlocal(local);
        // plain codes see {1, 1000}; autocorrelation sees {1, 0, 0, 1000}: nothing at lag 1,
        // 1000 for atoms 0 and 3 at lag 0
        assertArrayEquals(cells("1001.0", "500.5", "0.0", "0.0", "2000.0", "500.0"),
                inv.loviLocal(mol, lovi(1, 10, 100, 1000), new int[]{0, 6, 24}, 0, false));
    }

    @Test
    void localSetsKeepExactlyTheirAtoms() throws Exception {
        // with w = {1, 10, 100, 1000}, N1 spells out which atoms of OCCCl were kept
        IAtomContainer mol = SP.parseSmiles("OCCCl");
        AtomInvariant inv = new AtomInvariant();
        AtomLocals local = new AtomLocals();
        inv.setAtomlocal(local);
        ArrayList w = lovi(1, 10, 100, 1000);
        int[] n1 = {0};
        assertArrayEquals(cells("1001.0"), inv.loviLocal(mol, w, n1, 0, false)); // heteroatoms
        assertArrayEquals(cells("1000.0"), inv.loviLocal(mol, w, n1, 1, false)); // halogens
        assertArrayEquals(cells("1.0"), inv.loviLocal(mol, w, n1, 4, false));    // H donors
        // group/lag-k entry: lag 3 only, groups halogen or carbon only, carbons with a lag-2 atom
        local.setLagkValue(1, new int[]{3}, 1, new int[0]);
        // The N1 values decode the kept atoms: 1001 is atoms 0 and 3, 1110 is atoms 1 to 3, and
        // 110 is atoms 1 and 2.
        assertArrayEquals(cells("1001.0"), inv.loviLocal(mol, w, n1, 7, false));
        local.setLagkValue(2, new int[0], 1, new int[]{1, 2});
        assertArrayEquals(cells("1110.0"), inv.loviLocal(mol, w, n1, 7, false));
        local.setLagkValue(3, new int[]{2}, 1, new int[]{2});
        assertArrayEquals(cells("110.0"), inv.loviLocal(mol, w, n1, 7, false));
        // pair entries are kept when both atoms are in the set
        ArrayList pairs = new ArrayList(Arrays.asList("0 3", "0 1", "1 2"));
        // Only "0 3" joins two heteroatoms, so of the three pair values only 7 survives.
        assertArrayEquals(new double[]{7}, local.LocalValueDer(mol, pairs, new double[]{7, 8, 9}, 0));
    }

    @Test
    void emptyVectorsFailuresAndStandardisation() throws Exception {
        IAtomContainer butane = SP.parseSmiles("CCCC");
        AtomInvariant inv = new AtomInvariant();
        inv.setMAX_K(1);
        inv.setAtomlocal(new AtomLocals());
        // no methyl carbon in OCCCl: the norm of nothing is 0, a mean of nothing fails
        assertArrayEquals(cells("0.0", "NA"),
                inv.loviLocal(SP.parseSmiles("OCCCl"), lovi(1, 2, 3, 4), new int[]{0, 6}, 5, false));
        // a vector shorter than the molecule: the lagged builder fails, one NA per code and lag
        assertArrayEquals(cells("3.0", "NA", "NA", "NA", "NA"),
                inv.lovisTotal(butane, lovi(1, 2), new int[]{0, 24}, false));
        // z-scores {-1.341641, -0.447214, 0.447214, 1.341641}; a constant vector gives zeros
        assertArrayEquals(cells("3.577708", "0.0"),
                inv.lovisTotal(butane, lovi(1, 2, 3, 4), new int[]{0, 6}, true));
        // A constant vector has no spread; it is standardised to zeros instead of failing, so N1
        // is 0.
        assertArrayEquals(cells("0.0"), inv.lovisTotal(butane, lovi(2, 2, 2, 2), new int[]{0}, true));
    }
}
