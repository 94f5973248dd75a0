/*
 * Lists the atom pairs joined by walks of each requested length k, using powers of the molecule's
 * connection matrix. Entries are positive weights, so entry (i, j) of the k-th power is nonzero
 * exactly when such a walk exists. Each kept pair is recorded as an "i j-value" string, and the
 * value also goes into the static countBonds that getCountBond reads. selfavoid[0] keeps diagonal
 * (closed-walk) entries and selfavoid[1] keeps off-diagonal ones.
 */
package belravia.model.events;

import Jama.Matrix;

import java.util.ArrayList;

import org.openscience.cdk.graph.matrix.ConnectionMatrix;
import org.openscience.cdk.interfaces.IAtomContainer;

public class WalkLengthK {

    private static ArrayList countBonds;

    public static ArrayList getSubGraphWalkLengthK(IAtomContainer iatomc, boolean[] selfavoid, int[] order) {

        String path;
        double[][] connect = ConnectionMatrix.getMatrix(iatomc);

        ArrayList subg = new ArrayList();

        for (int k : order) {

            double[][] m = getPowMatrix(connect, k);

            int index1;
            int index2;
            int cantElem = iatomc.getAtomCount();

            // countBonds is recreated for every k, so after the call getCountBond holds only the
            // values from the last entry of order, while subg holds the strings for all of them.
            countBonds = new ArrayList();

            for (int i = 0; i < cantElem; i++) {
                // The matrix is symmetric, so j starts at i, which records each pair once and
                // includes the diagonal. Example: for two atoms joined by a single bond the
                // squared matrix is the identity, so with selfavoid[0] set, k = 2 yields "0 0-1.0"
                // and "1 1-1.0".
                for (int j = i; j < cantElem; j++) {
                    if (m[i][j] != 0) {
                        path = "";
                        index1 = iatomc.getAtomNumber(iatomc.getAtom(i));
                        index2 = iatomc.getAtomNumber(iatomc.getAtom(j));

                        if (selfavoid[0] & index1 == index2) {
                            path = index1 + " " + index2 + "-" + m[i][j];
                        } else if (selfavoid[1] & index1 != index2) {
                            path = index1 + " " + index2 + "-" + m[i][j];
                        }
                        if (!path.equals("")) {
                            subg.add(path);
                            countBonds.add(m[i][j]);
                        }
                    }
                }
            }
        }
        return subg;
    }

    public static ArrayList getCountBond() {
        return countBonds;
    }

    /**
     * exp 0 gives the identity; otherwise the matrix is multiplied by itself exp - 1 times, so exp
     * 3 performs two products. A negative exp returns the unpowered copy, because the loop never
     * runs.
     */
    private static double[][] getPowMatrix(double[][] aMtx, int exp) {

        int aMtxlength = aMtx.length;
        double m[][] = new double[aMtxlength][aMtxlength];
        double mt[][] = new double[aMtxlength][aMtxlength];

        if (exp == 0) {
            for (int i = 0; i < aMtxlength; i++) {
                for (int j = 0; j < aMtxlength; j++) {
                    if (i == j) {
                        m[i][i] = 1;
                    } else {
                        m[i][j] = 0;
                    }
                }
            }
        } else {
            for (int i = 0; i < aMtxlength; i++) {
                for (int j = 0; j < aMtxlength; j++) {
                    m[i][j] = aMtx[i][j];
                    mt[i][j] = m[i][j];
                }
            }
            for (int k = 1; k < exp; k++) {
                m = multiply(m, mt);
            }
        }
        return m;
    }

    /**
     * Jama's Matrix.times computes the product, and getArray hands back that result's internal
     * array.
     */
    private static double[][] multiply(double[][] m1, double[][] m2) {
        Matrix Mat1 = new Matrix(m1);
        Matrix Mat2 = new Matrix(m2);
        Matrix MatR = Mat1.times(Mat2);
        double[][] MR = MatR.getArray();
        return MR;
    }
}
