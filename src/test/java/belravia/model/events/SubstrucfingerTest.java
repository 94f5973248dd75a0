/*
 * Checks that the substructure fingerprint event agrees with CDK's SubstructureFingerprinter. It
 * gives one row per CDK substructure bit, 307 in all, and one cell per atom.
 */
package belravia.model.events;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;
import java.util.BitSet;

import org.junit.jupiter.api.Test;
import org.openscience.cdk.fingerprint.SubstructureFingerprinter;
import org.openscience.cdk.interfaces.IAtomContainer;

class SubstrucfingerTest {

    @Test
    void rowsSetAreCdkBits() throws Exception {
        IAtomContainer aspirin = EventMolecules.clean("CC(=O)Oc1ccccc1C(=O)O");
        double[][] q = new Substrucfinger().fingerPrint(aspirin);

        // A row counts as set when any of its atoms has a non-zero cell. The rows set this way
        // must be exactly the bits CDK reports for the same molecule.
        BitSet set = new BitSet();
        for (int k = 0; k < q.length; k++) {
            assertEquals(aspirin.getAtomCount(), q[k].length);
            if (Arrays.stream(q[k]).sum() > 0) {
                set.set(k);
            }
        }
        assertEquals(307, q.length);
        assertEquals(new SubstructureFingerprinter().getBitFingerprint(aspirin.clone()).asBitSet(), set);
    }
}
