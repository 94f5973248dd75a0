/*
 * Checks Quantum.getSubgraphQuantum, which removes the given number of bonds in every possible way
 * and lists the connected parts that remain. Each part is written as its atom indices, each
 * followed by a space.
 */
package belravia.model.events.quantum;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.jupiter.api.Test;
import org.openscience.cdk.interfaces.IAtomContainer;
import org.openscience.cdk.silent.SilentChemObjectBuilder;
import org.openscience.cdk.smiles.SmilesParser;

class QuantumTest {

    private static IAtomContainer parse(String smiles) throws Exception {
        return new SmilesParser(SilentChemObjectBuilder.getInstance()).parseSmiles(smiles);
    }

    @Test
    void propaneParts() throws Exception {
        ArrayList events = Quantum.getSubgraphQuantum(parse("CCC"), new int[]{1, 2});

        // bond 0-1 out, bond 1-2 out, both out
        assertEquals(Arrays.asList("0 ", "1 2 ", "0 1 ", "2 ", "0 ", "1 ", "2 "), events);
    }

    @Test
    void ringsSingleAtomAndCap() throws Exception {
        // One ring bond out leaves the ring whole; two split it in two, 15 ways.
        assertTrue(Quantum.getSubgraphQuantum(parse("C1CCCCC1"), new int[]{1}).isEmpty());
        // Each of the 15 pairs of ring bonds leaves two parts, giving 30 entries.
        assertEquals(30, Quantum.getSubgraphQuantum(parse("C1CCCCC1"), new int[]{2}).size());

        // Methane has no bonds to remove, so no order yields anything.
        assertTrue(Quantum.getSubgraphQuantum(parse("C"), new int[]{1, 2, 3, 4}).isEmpty());

        // A 40-carbon chain has 82251 ways to lose 4 bonds, 5 parts each; the list stops just
        // past 100000, so gtstafMain still sees too many and divatiMain the first 100000.
        ArrayList chain = Quantum.getSubgraphQuantum(parse("C".repeat(40)), new int[]{4});
        assertTrue(chain.size() > 100000 && chain.size() <= 100005);
        // The first part listed is atom 0 on its own, which means the first removal set includes
        // bond 0-1.
        assertEquals("0 ", chain.get(0));
    }
}
