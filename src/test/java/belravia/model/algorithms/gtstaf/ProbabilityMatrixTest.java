/*
 * Checks that ProbHyperMatrixMagnitude, on two-atom arrays of all ones, normalises over unordered
 * index tuples rather than over every cell. A k-index array has 2^k cells but only k + 1 unordered
 * tuples, so each entry comes out as 1/(k+1) for k = 2, 3 and 4.
 */
package belravia.model.algorithms.gtstaf;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class ProbabilityMatrixTest {

    @Test
    void magnitudeSampleSpaceCountsEachUnorderedTupleOnce() {
        // Two atoms, every entry 1: 3 unordered pairs, 4 unordered triples, 5 unordered quadruples.
        assertEquals(1.0 / 3, ProbabilityMatrix.ProbHyperMatrixMagnitude(new double[][]{{1, 1}, {1, 1}})[0][1]);
        double[][][] f3 = {{{1, 1}, {1, 1}}, {{1, 1}, {1, 1}}};
        assertEquals(1.0 / 4, ProbabilityMatrix.ProbHyperMatrixMagnitude(f3)[0][1][1]);
        assertEquals(1.0 / 5, ProbabilityMatrix.ProbHyperMatrixMagnitude(new double[][][][]{f3, f3})[0][1][1][0]);
    }
}
