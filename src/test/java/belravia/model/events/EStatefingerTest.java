/*
 * Checks the E-state fingerprint event on acetic acid. The result has one row per CDK E-state
 * fragment, in the order of EStateFragments.getNames(), and one column per heavy atom, with 1
 * where the atom belongs to a match of that key.
 */
package belravia.model.events;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.openscience.cdk.config.fragments.EStateFragments;

class EStatefingerTest {

    @Test
    void aceticAcidKeys() throws Exception {
        // The heavy atoms are C0 C1 O2 O3, so each row has four cells.
        double[][] q = new EStatefinger().fingerPrint(EventMolecules.clean("CC(=O)O"));
        List<String> names = Arrays.asList(EStateFragments.getNames());

        assertEquals(79, q.length);
        // a key's match is its atom and the neighbours its SMARTS names, as [CD1H3]-*
        assertArrayEquals(new double[]{1, 1, 0, 0}, q[names.indexOf("sCH3")]);
        assertArrayEquals(new double[]{1, 1, 1, 1}, q[names.indexOf("dssC")]);
        assertArrayEquals(new double[]{0, 1, 1, 0}, q[names.indexOf("dO")]);
        assertArrayEquals(new double[]{0, 1, 0, 1}, q[names.indexOf("sOH")]);
        // every other key matches nothing: a row of zeros
        assertEquals(10.0, Arrays.stream(q).flatMapToDouble(Arrays::stream).sum());
    }
}
