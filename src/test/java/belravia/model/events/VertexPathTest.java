/*
 * Checks VertexPath on propane for paths of one and two bonds. calculate lists each path in both
 * directions, and getMatrixIncidence turns that list into rows of per-atom counts.
 */
package belravia.model.events;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;

import org.junit.jupiter.api.Test;
import org.openscience.cdk.interfaces.IAtomContainer;
import org.openscience.cdk.silent.SilentChemObjectBuilder;
import org.openscience.cdk.smiles.SmilesParser;

class VertexPathTest {

    @Test
    void pathsOfPropaneAndTheirIncidence() throws Exception {
        IAtomContainer propane = new SmilesParser(SilentChemObjectBuilder.getInstance()).parseSmiles("CCC");
        int[] order = {1, 2};

        ArrayList paths = VertexPath.calculate(propane, order);

        assertEquals(6, paths.size()); // 0-1, 1-0, 1-2, 2-1 and 0-1-2, 2-1-0
        double[][] mi = VertexPath.getMatrixIncidence(propane, order, paths);
        // The row index is the path length. By these numbers each path counts once at each of its
        // two end atoms, so middle atom 1 gets 2 in the one-bond row and 0 in the two-bond row.
        assertArrayEquals(new double[]{1, 2, 1}, mi[1]);
        assertArrayEquals(new double[]{1, 0, 1}, mi[2]);
    }
}
