/*
 * Checks the MACCS event. It gives one row per key, 166 in all, with key number k at row k - 1,
 * and one cell per heavy atom marking the atoms in that key's matches. Ethanol covers
 * single-pattern keys, glycerol and the two biaryls cover counted and ring-count keys, methane
 * covers the one-atom case, and 2-pyridone shows that the input's aromatic flags are left
 * unchanged.
 */
package belravia.model.events;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.util.Arrays;

import org.junit.jupiter.api.Test;
import org.openscience.cdk.interfaces.IAtomContainer;

class MACCSTest {

    @Test
    void ethanolKeys() throws Exception {
        double[][] q = new MACCS().fingerPrint(EventMolecules.clean("CCO"));

        assertEquals(166, q.length);
        // Ethanol's heavy atoms are C0 C1 O2, so for the oxygen key only the last cell is set.
        assertArrayEquals(new double[]{0, 0, 1}, q[164 - 1]); // [#8]
        assertArrayEquals(new double[]{0, 1, 1}, q[157 - 1]); // [#6]-[#8]
        assertArrayEquals(new double[]{0, 0, 0}, q[165 - 1]); // ring
    }

    @Test
    void countedAndAromaticRingKeys() throws Exception {
        // Glycerol has three O: "O > 2" (146) is set, "O > 3" (140) is not.
        double[][] glycerol = new MACCS().fingerPrint(EventMolecules.clean("OCC(O)CO"));
        // Glycerol's atoms are O0 C1 C2 O3 C4 O5, so the row marks exactly the three oxygens.
        assertArrayEquals(new double[]{1, 0, 0, 1, 0, 1}, glycerol[146 - 1]);
        assertArrayEquals(new double[6], glycerol[140 - 1]);

        // 125, more than one aromatic six-membered ring: biphenyl, not phenylfuran.
        double[] biphenyl = new MACCS().fingerPrint(EventMolecules.clean("c1ccccc1-c1ccccc1"))[125 - 1];
        // All 12 ring atoms of biphenyl are marked, each once.
        assertEquals(12.0, Arrays.stream(biphenyl).sum());
        double[] phenylfuran = new MACCS().fingerPrint(EventMolecules.clean("c1ccccc1-c1ccco1"))[125 - 1];
        // Phenylfuran has 11 heavy atoms and only one six-membered aromatic ring, so the row is
        // all zeros.
        assertArrayEquals(new double[11], phenylfuran);

        // One atom: still 166 rows, one column each.
        double[][] methane = new MACCS().fingerPrint(EventMolecules.clean("C"));
        assertEquals(166, methane.length);
        assertEquals(1, methane[0].length);
    }

    @Test
    void callerAromaticityIsLeftAlone() throws Exception {
        // The SMARTS matching perceives aromaticity its own way; 2-pyridone is not aromatic to
        // the Hueckel detector and must stay so for the steps after the fingerprint.
        IAtomContainer pyridone = EventMolecules.clean("O=C1NC=CC=C1");
        new MACCS().fingerPrint(pyridone);
        for (int i = 0; i < pyridone.getAtomCount(); i++) {
            assertFalse(pyridone.getAtom(i).isAromatic());
        }
    }
}
