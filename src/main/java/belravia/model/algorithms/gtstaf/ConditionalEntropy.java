/*
 * Turns matrices of n-tuple values into per-atom entropy vectors. Each cell of a 2-, 3- or 4-index
 * matrix is filled with a difference of JointEntropy.joint or MutualEntropy.mutual terms at chosen
 * index patterns. OperatorMatrix.getLoviFromMatrix then reduces the matrix to one value per index,
 * and that value is optionally multiplied by a weight. The 3- and 4-tuple builders pick their
 * formula by option, and pass nuplesType on to the reduction.
 */
package belravia.model.algorithms.gtstaf;

import belravia.model.algorithms.matrices.OperatorMatrix;

public class ConditionalEntropy {

  //3uples
  public static double conditionalXnY_Z(double[][][] p, int x, int y, int z) {
    // The first term repeats y in the third slot, and the second uses z in every slot, so x and y
    // never meet z in one cell.
    return MutualEntropy.mutual(p, x, y, y) - MutualEntropy.mutual(p, z, z, z);
  }

  public static double conditionalX_YZ(double[][][] p, int x, int y, int z) {
    // Subtracts the cell where x is replaced by y; joint yields 0 for any zero cell, so an empty
    // tuple contributes nothing.
    return JointEntropy.joint(p, x, y, z) - JointEntropy.joint(p, y, y, z);
  }

  public static double conditionalY_XZ(double[][][] p, int x, int y, int z) {
    return JointEntropy.joint(p, x, y, z) - JointEntropy.joint(p, x, x, z);
  }

  //4uples
  public static double conditionalX_YZM(double[][][][] p, int x, int y, int z, int m) {
    // Same pattern as the 3-tuple form, with the extra index m kept in both terms.
    return JointEntropy.joint(p, x, y, z, m) - JointEntropy.joint(p, y, y, z, m);
  }

  public static double conditionalXnYnZ_M(double[][][][] p, int x, int y, int z, int m) {
    return MutualEntropy.mutual(p, x, y, z, z) - MutualEntropy.mutual(p, m, m, m, m);
  }

  public static double conditionalXYZ_M(double[][][][] p, int x, int y, int z, int m) {
    // The subtracted term is the diagonal cell of m alone.
    return JointEntropy.joint(p, x, y, z, m) - JointEntropy.joint(p, m, m, m, m);
  }

  public static double conditionalXY_Z(double[][][] p, int x, int y, int z) {
    // For x=0, y=1, z=2 this expands to joint(0,2,2) - joint(2,2,2) + joint(0,1,2) - joint(0,0,2).
    return conditionalX_YZ(p, x, z, z) + conditionalY_XZ(p, x, y , z);
  }

  public static double[] entropy2ples(double[][] F, boolean isWeigthed, double[] weigth) {
    int lrow = F.length;
    double[] lovi = new double[lrow];
    double[][] I = new double[lrow][lrow];

    for (int i = 0; i < lrow; i++) {
      for (int j = 0; j < lrow; j++) {
        // Diagonal cells stay 0, so only pairs of distinct atoms feed the reduction.
        if (i != j) {
          I[i][j] = MutualEntropy.mutual(F, i, i) - MutualEntropy.mutual(F, i, j);
        }
      }
    }

    lovi = OperatorMatrix.getLoviFromMatrix(I);

    // weigth must have at least lrow entries, indexed like the rows of F.
    if (isWeigthed) {
      for (int i = 0; i < lrow; i++) {
        lovi[i] = lovi[i] * weigth[i];
      }
    }
    return lovi;
  }

  public static double[] entropy3ples(double[][][] F, boolean isWeigthed, double[] weigth, int nuplesType, int option) {
    int M = F.length;
    double[][][] m3 = new double[M][M][M];

    // Any option other than 1 to 3 leaves m3 all zeros, and that zero matrix is still reduced.
    switch (option) {
      case 1:
        for (int i = 0; i < M; i++) {
          for (int j = 0; j < M; j++) {
            for (int k = 0; k < M; k++) {
              m3[i][j][k] = conditionalX_YZ(F, i, j, k);
            }
          }
        }
        break;

      case 2:
        for (int i = 0; i < M; i++) {
          for (int j = 0; j < M; j++) {
            for (int k = 0; k < M; k++) {
              m3[i][j][k] = conditionalXY_Z(F, i, j, k);
            }
          }
        }
        break;

      case 3:
        for (int i = 0; i < M; i++) {
          for (int j = 0; j < M; j++) {
            for (int k = 0; k < M; k++) {
              m3[i][j][k] = conditionalXnY_Z(F, i, j, k);
            }
          }
        }
        break;
      default:
        break;
    }

    // nuplesType only selects how the reduction folds the cube; the per-cell formula is fixed by
    // option above.
    double[] lovi = OperatorMatrix.getLoviFromMatrix(m3, nuplesType);

    if (isWeigthed) {
      for (int i = 0; i < M; i++) {
        lovi[i] = lovi[i] * weigth[i];
      }
    }

    return lovi;
  }

  public static double[] entropy4ples(double[][][][] F, boolean isWeigthed, double[] weigth, int nuplesType, int option) {
    int M = F.length;
    double[][][][] m4 = new double[M][M][M][M];

    // Options 1 to 3 map to the X given YZM, XYZ given M and XnYnZ given M formulas; any other
    // option reduces a zero matrix.
    switch (option) {
      case 1:
        //Calculate matrix conditional entropy
        for (int i = 0; i < M; i++) {
          for (int j = 0; j < M; j++) {
            for (int k = 0; k < M; k++) {
              for (int z = 0; z < M; z++) {
                m4[i][j][k][z] = conditionalX_YZM(F, i, j, k, z);
              }
            }
          }
        }
        break;

      case 2:
        //Calculate matrix conditional entropy
        for (int i = 0; i < M; i++) {
          for (int j = 0; j < M; j++) {
            for (int k = 0; k < M; k++) {
              for (int z = 0; z < M; z++) {
                m4[i][j][k][z] = conditionalXYZ_M(F, i, j, k, z);
              }
            }
          }
        }
        break;

      case 3:
        //Calculate matrix conditional entropy
        for (int i = 0; i < M; i++) {
          for (int j = 0; j < M; j++) {
            for (int k = 0; k < M; k++) {
              for (int z = 0; z < M; z++) {
                m4[i][j][k][z] = conditionalXnYnZ_M(F, i, j, k, z);
              }
            }
          }
        }
        break;
      default:
        break;
    }

    double[] lovi = OperatorMatrix.getLoviFromMatrix(m4, nuplesType);

    if (isWeigthed) {
      for (int i = 0; i < M; i++) {
        lovi[i] = lovi[i] * weigth[i];
      }
    }

    return lovi;
  }
}
