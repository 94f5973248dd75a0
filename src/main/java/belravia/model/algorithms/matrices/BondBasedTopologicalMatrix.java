/*
 * Turns the bond adjacency matrix into bond-to-bond shortest-path step counts with Floyd's
 * all-pairs algorithm, so [a][b] is the number of steps between bonds a and b.
 */
package belravia.model.algorithms.matrices;

import org.openscience.cdk.graph.PathTools;
import org.openscience.cdk.graph.matrix.IGraphMatrix;
import org.openscience.cdk.interfaces.IAtomContainer;

public class BondBasedTopologicalMatrix implements IGraphMatrix {

    public static int[][] getMatrix(IAtomContainer atomContainer){
        int[][] conMat = BondBasedAdjacencyMatrix.getMatrix(atomContainer);
        return PathTools.computeFloydAPSP(conMat);
    }
}
