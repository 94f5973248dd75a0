/*
 * Checks Sachs.calculate for order 8 on 1,2-diethylcyclobutane. getSach(8) must hold the subgraph
 * made of both ethyl bonds and the four-ring, written as space-separated atom indices with the
 * bonds first.
 */
package belravia.model.events;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class SachsTest {

    @Test
    void orderEightJoinsTwoBondsWithAFourRing() throws Throwable {
        // 1,2-diethylcyclobutane: atoms 0-1 and 6-7 are the ethyl bonds, 2 3 4 5 the ring.
        Sachs.calculate(EventMolecules.clean("CCC1CCC1CC"), new int[]{8});

        assertTrue(Sachs.getSach(8).contains("6 7 0 1 2 3 4 5"), Sachs.getSach(8).toString());
    }
}
