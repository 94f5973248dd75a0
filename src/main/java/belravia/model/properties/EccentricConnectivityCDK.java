/*
 * Builds the per-atom eccentric connectivity terms from a Floyd all-pairs shortest-path matrix
 * over the container's adjacency matrix.
 */
package belravia.model.properties;

import org.openscience.cdk.graph.PathTools;
import org.openscience.cdk.graph.matrix.AdjacencyMatrix;
import org.openscience.cdk.interfaces.IAtomContainer;

/**
 * Per-atom term of the eccentric connectivity index: the atom's eccentricity (its largest
 * topological distance to another atom) times its vertex degree, worked out as CDK's
 * EccentricConnectivityIndexDescriptor does. The descriptor strips hydrogens first; here the
 * container is taken as given so the entries line up with its atoms.
 */
public class EccentricConnectivityCDK {

    public static double[] calculate(IAtomContainer atomContainer) throws Exception{

        int countAtom = atomContainer.getAtomCount();
        int[][] distance = PathTools.computeFloydAPSP(AdjacencyMatrix.getMatrix(atomContainer));
        double[] result = new double[countAtom];

        for(int i = 0; i<countAtom; i++){
            // Starting at 0 means a lone atom gets an eccentricity of 0.
            int eccentricity = 0;
            for(int j = 0; j<countAtom; j++){
                if(distance[i][j] > eccentricity){
                    eccentricity = distance[i][j];
                }
            }
            // The degree counts the bonds in the container, so bonds to explicit hydrogens count
            // and implicit hydrogens do not; butane gives 3, 4, 4, 3.
            result[i] = eccentricity * atomContainer.getConnectedBondsCount(i);
        }
        return result;
    }
}
