/*
 * Checks that the boolean array passed to getSubGraphWalkLengthK selects which walk types become
 * events, here for walks of length 2 on propane. The first type gives one event per atom, the
 * second gives a single event, and the two never mix.
 */
package belravia.model.events;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.openscience.cdk.silent.SilentChemObjectBuilder;
import org.openscience.cdk.smiles.SmilesParser;

class WalkLengthKTest {

    @Test
    void onlyTheChosenWalkTypesBecomeEvents() throws Exception {
        SmilesParser sp = new SmilesParser(SilentChemObjectBuilder.getInstance());

        assertEquals(List.of("0 0-1.0", "1 1-2.0", "2 2-1.0"),
                WalkLengthK.getSubGraphWalkLengthK(sp.parseSmiles("CCC"), new boolean[]{true, false}, new int[]{2}));
        assertEquals(List.of("0 2-1.0"),
                WalkLengthK.getSubGraphWalkLengthK(sp.parseSmiles("CCC"), new boolean[]{false, true}, new int[]{2}));
    }
}
