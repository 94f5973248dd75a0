/*
 * Turns probability hypermatrices of order two, three or four into per-index entropy vectors. Each
 * mutual overload scores one index tuple. When all indices are equal, it returns -p*Log2(p) of the
 * all-diagonal entry. Otherwise it returns the joint entry times Log2 of the joint entry over the
 * product of the diagonal entries of the distinct indices, and a zero in any tested entry gives
 * 0.0. The entropy methods fill a same-sized array with these scores, reduce it through
 * OperatorMatrix.getLoviFromMatrix, and optionally scale the vector element-wise by the weights.
 * Only the first length of F is read, so every dimension must be at least that long.
 */
package belravia.model.algorithms.gtstaf;

import belravia.model.algorithms.matrices.OperatorMatrix;
import belravia.model.algorithms.tools.mathTools;

public class MutualEntropy {

    // Diagonal entries give the self-entropy; off-diagonal entries give the mutual information term.
    public static double mutual(
            double p[][],
            int i, 
            int j) {
        // Checking both diagonals as well as the joint entry keeps the denominator and the log
        // argument non-zero; when i == j the three checks are the same entry.
        if (p[i][i] == 0.0 || p[i][j] == 0.0 || p[j][j] == 0.0)
            return 0.0;
        else {
            if (i == j) {
                return -1.0 * p[i][i] * mathTools.Log2(p[i][i]);
            }
            else {
                // Example: p[0][0] = p[1][1] = 0.5 and p[0][1] = 0.25 give a ratio of 0.25 / (0.5
                // * 0.5) = 1. Only p[i][j] is read, so for an asymmetric p the argument order
                // matters.
                return (p[i][j] *
                        (mathTools.Log2(
                                (p[i][j] / (p[i][i] * p[j][j])))) );
            }
        }
    }

    /**
     * Branches in order: all equal, i == j, i == z, j == z, then all distinct, dividing by the
     * all-diagonal entry of each distinct index once. A zero caught by an earlier guard returns
     * 0.0 before later patterns are reached: for i = 0, j = z = 1 a zero p[0][0][1] gives 0.0
     * although that branch reads p[0][1][1].
     */
    public static double mutual(
            double p[][][], 
            int i, 
            int j, 
            int z) {
        
        if( p[i][i][i] == 0.0 )
            return 0.0;
        else if (i == j && i == z)
            return -1.0 * p[i][i][i] * mathTools.Log2(p[i][i][i]);
        else if (p[i][i][z] == 0.0 || p[i][i][z] == 0.0 || p[z][z][z] == 0.0)
            return 0.0;
        else
            if (i == j) 
                return (p[i][i][z] * 
                        (mathTools.Log2((p[i][i][z] / (p[i][i][i] * p[z][z][z])))));
            else if ( p[i][j][i] == 0.0 || p[i][j][i] == 0.0 || p[j][j][j] == 0.0 )
                return 0.0;
            else if ( i == z )
                return p[i][j][i] * mathTools.Log2(( p[i][j][i] / (p[i][i][i] * p[j][j][j])));
            else if ( p[i][z][z] == 0.0 || p[z][z][z] == 0.0 )
                return 0.0;
            else if ( j == z )
                return (p[i][z][z] *  ( mathTools.Log2 ( ( p[i][z][z] / (p[i][i][i] * p[z][z][z]) ) ) )) ;
            else if ( p[i][j][z] == 0.0 || p[j][j][j] == 0.0 || p[z][z][z] == 0.0 )
                return 0.0;
            else
                return (p[i][j][z] * ( mathTools.Log2((p[i][j][z] / (p[i][i][i] * p[j][j][j] * p[z][z][z]) )) ));
    }

    /**
     * Same cascade for four indices: all equal, then the four three-equal patterns, then the
     * single pairs i==j, i==k, i==z, j==k, j==z, z==k, then all distinct. Two equal pairs take the
     * first matching pair branch: i = j = 0, z = k = 1 divides p[0][0][1][1] by p[0][0][0][0] *
     * p[1][1][1][1] * p[1][1][1][1].
     */
    public static double mutual(
            double p[][][][], 
            int i, 
            int j, 
            int z, 
            int k) {
        
        if( p[i][i][i][i] == 0.0 )
            return 0.0;
        else if (i == j && i == z && i == k)
            return -1.0 * p[i][i][i][i] * mathTools.Log2(p[i][i][i][i] );
        else if ( p[i][i][i][k] == 0.0 || p[k][k][k][k] == 0.0 )
            return 0.0;
        else if ( i == j && i == z )
            return p[i][i][i][k] * mathTools.Log2(( p[i][i][i][k] / (p[i][i][i][i] * p[k][k][k][k]) ));
        else if ( p[i][j][i][i] == 0.0 || p[j][j][j][j] == 0.0 )
            return 0.0;
        else if ( i == z && i == k)
            return p[i][j][i][i] * mathTools.Log2(( p[i][j][i][i] / (p[i][i][i][i] * p[j][j][j][j])));
        else if ( p[i][i][z][i] == 0.0 || p[z][z][z][z] == 0.0 )
            return 0.0;
        else if ( i == j && i == k )
            return p[i][i][z][i] * mathTools.Log2(( p[i][i][z][i] / (p[i][i][i][i] * p[z][z][z][z]) ) );
        else if ( p[i][j][j][j] == 0.0 || p[j][j][j][j] == 0.0 )
            return 0.0;
        else if ( j == z && j == k )
            return p[i][j][j][j] * mathTools.Log2(( p[i][j][j][j] / (p[i][i][i][i] * p[j][j][j][j]) ));
        else if ( p[i][i][z][k] == 0.0 || p[z][z][z][z] == 0.0 || p[k][k][k][k] == 0.0 )
            return 0.0;
        else if ( i == j )
            return (p[i][i][z][k] * (mathTools.Log2((p[i][i][z][k] / (p[i][i][i][i] * p[z][z][z][z] * p[k][k][k][k]) ))));
        else if ( p[i][j][z][i] == 0.0 || p[j][j][j][j] == 0.0 || p[z][z][z][z] == 0.0 )
            return 0.0;
        else if ( i == k )
            return p[i][j][z][i] * (mathTools.Log2(( p[i][j][z][i] / (p[i][i][i][i] * p[j][j][j][j] * p[z][z][z][z]) ) ) );
        else if ( p[i][j][i][k] == 0.0 || p[j][j][j][j]== 0.0 || p[k][k][k][k] == 0.0 )
            return 0.0;
        else if ( i == z )
            return ( p[i][j][i][k] * (mathTools.Log2((p[i][j][i][k] / (p[i][i][i][i] * p[j][j][j][j] * p[k][k][k][k]) ))));
        else if ( p[i][j][z][j] == 0.0 || p[z][z][z][z] == 0.0 || p[j][j][j][j] == 0.0 )
            return 0.0;
        else if ( j == k )
            return p[i][j][z][j] * (mathTools.Log2(( p[i][j][z][j] / (p[i][i][i][i] * p[j][j][j][j] * p[z][z][z][z]) ) ) );
        else if ( p[i][j][j][k] == 0.0 || p[j][j][j][j] == 0.0 || p[k][k][k][k] == 0.0 )
            return 0.0;
        else if ( j == z )
            return p[i][j][j][k] * (mathTools.Log2(( p[i][j][j][k] / (p[i][i][i][i] * p[j][j][j][j] * p[k][k][k][k]) ) ) );
        else if ( p[i][j][z][z] == 0.0 || p[z][z][z][z] == 0.0 || p[j][j][j][j] == 0.0 )
            return 0.0;
        else if ( z == k )
            return p[i][j][z][z] * (mathTools.Log2(( p[i][j][z][z] / (p[i][i][i][i] * p[j][j][j][j] * p[z][z][z][z]) ) ) );
        else if ( p[i][j][z][k] == 0.0 || p[z][z][z][z] == 0.0 || p[z][z][z][z] == 0.0 || p[k][k][k][k] == 0.0)
            return 0.0;
        else
            return p[i][j][z][k] * (mathTools.Log2(( p[i][j][z][k] / (p[i][i][i][i] * p[j][j][j][j] * p[z][z][z][z] * p[k][k][k][k]) ) ) );
    }

    public static double[] entropy2ples(
            double[][] F,
            boolean isWeigthed,
            double[] weigth) {
        
        int lrow = F.length;
        double lovi[] = new double[lrow];
        double I[][] = new double[lrow][lrow];

        for (int i = 0; i < lrow; i++) {
            for (int j = i; j < lrow; j++) {
                I[j][i] = I[i][j] = MutualEntropy.mutual(F, i, j);
            }
        }
        lovi = OperatorMatrix.getLoviFromMatrix(I);
        // With isWeigthed true, weigth needs at least lrow entries or the loop throws
        // ArrayIndexOutOfBoundsException.
        if (isWeigthed)
            for (int i = 0; i < lrow; i++)
                lovi[i] = lovi[i] * weigth[i];

        return lovi;
    }

    public static double[] entropy3ples(
            double[][][] F,
            boolean isWeigthed,
            double[] weigth,
            int nuplesType) {
        int N = F.length;
        double m3[][][] = new double[N][N][N];
        // Every ordered triple is computed, since for distinct indices mutual reads p[i][j][z] in
        // the given order; cost grows as N cubed.
        for (int i = 0; i < N; i++) {
            for (int j = 0; j < N; j++) {
                for (int k = 0; k < N; k++) {
                    m3[i][j][k] = MutualEntropy.mutual(F, i, j, k);
                }
            }
        }
        double lovi[] = OperatorMatrix.getLoviFromMatrix(m3, nuplesType);

        if (isWeigthed)
            for (int i = 0; i < N; i++)
                lovi[i] = lovi[i] * weigth[i];

        return lovi;
    }

    public static double[] entropy4ples(
            double[][][][] F,
            boolean isWeigthed,
            double[] weigth,
            int nuplesType) {
        int M = F.length;
        double m4[][][][] = new double[M][M][M][M];
        for (int i = 0; i < M; i++) {
            for (int j = 0; j < M; j++) {
                for (int k = 0; k < M; k++) {
                    for (int z = 0; z < M; z++) {
                        // The loop indices go to mutual as (i, j, z, k), so m4[0][1][2][3] holds
                        // mutual(F, 0, 1, 3, 2).
                        m4[i][j][k][z] = MutualEntropy.mutual(F, i, j, z, k);
                    }
                }
            }
        }
        double lovi[] = OperatorMatrix.getLoviFromMatrix(m4, nuplesType);

        if (isWeigthed)
            for (int i = 0; i < M; i++)
                lovi[i] = lovi[i] * weigth[i];

        return lovi;
    }

}
