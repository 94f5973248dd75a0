package belravia.model.algorithms.gtstaf;

import belravia.model.algorithms.matrices.OperatorMatrix;
import belravia.model.algorithms.tools.mathTools;

/**
 * The class contains the methods to obtain the entropy joint of n-tuples
 */
public class JointEntropy {

  /**
   * the 2-ple entropy for two atoms
   */
  public static double joint(double[][] p, int i, int j) {

    // By convention 0·log 0 counts as 0, so zero entries contribute nothing. Values above 1 give
    // negative terms: for p = 2 the result is -2*Log2(2).
    if (p[i][j] == 0) {
      return 0;
    }
    // For example, p = 0.5 gives -0.5 * Log2(0.5) = 0.5.
    return -1 * p[i][j] * mathTools.Log2(p[i][j]);
  }

  /**
   * calculates the joint entropy element to an 3-upple
   *
   * @param p The matrix of the joint entropy for the 3-ups
   * @param i,j,z The coordinates of the atoms of the 3-upple in the matrix
   * @return The joint entropy value for the matrix position
   *
   */
  public static double joint(double[][][] p, int i, int j, int z) {
    if (p[i][j][z] == 0) {
      return 0;
    }
    return -1 * p[i][j][z] * mathTools.Log2(p[i][j][z]);
  }

  /**
   * calculates the joint entropy element to an 4-upple
   *
   * @param p The matrix of the joint entropy for the 4-ups
   * @param i,j,z, k The coordinates of the atoms of the 4-upple in the matrix
   * @return The joint entropy value for the matrix position
   *
   */
  public static double joint(double[][][][] p, int i, int j, int z, int k) {

    if (p[i][j][z][k] == 0) {
      return 0;
    }
    return -1 * p[i][j][z][k] * mathTools.Log2(p[i][j][z][k]);
  }

  /**
   * calculate the vector
   */
  public static double[] entropy2ples(double[][] F, boolean isWeigthed, double[] weigth) {
    int lrow = F.length;
    double lovi[] = new double[1];
    double Vc_Promedio[] = new double[lrow];           //must have the same length that the  valencia vector

    double[][] I = new double[lrow][lrow];

    //calculates the joint matrix
    for (int i = 0; i < lrow; i++) {
      // Only entries with j >= i are read from p, and each result is mirrored. So I[j][i] is built
      // from F[i][j], and the lower triangle of F is never read.
      for (int j = i; j < lrow; j++) {
        I[i][j] = I[j][i] = (JointEntropy.joint(F, i, j));
      }
    }
    Vc_Promedio = OperatorMatrix.getLoviFromMatrix(I); //  lovi vector
    // lovi refers to the same array as the reduced vector, so weighting changes that array in
    // place.
    lovi = Vc_Promedio;
    if (isWeigthed) {
      for (int i = 0; i < lrow; i++) {
        lovi[i] = lovi[i] * weigth[i];
      }
    }
    return lovi;
  }

  /**
   * entropy 3-upple matrix for a single molecule or library
   *
   * @param F Matrix to do the 3-upple
   * @param isWeigthed define if the matrix is multiply or not for the any
   * property
   * @param weigth define the property atomic vector
   * @param nuplesType the type of layer
   */
  public static double[] entropy3ples(double F[][][], boolean isWeigthed, double weigth[], int nuplesType) {
    int N = F.length;
    double lovi[] = new double[N];
    double m3[][][] = new double[N][N][N];

    //Calculate matrix joint entropy
    for (int i = 0; i < N; i++) {
      for (int j = 0; j < N; j++) {
        for (int k = 0; k < N; k++) {
          m3[i][j][k] = JointEntropy.joint(F, i, j, k);
        }
      }
    }

    ////calculate the lovi's vector
    lovi = OperatorMatrix.getLoviFromMatrix(m3, nuplesType);

    if (isWeigthed) { ////multiply the joint entropy for the atomic property vector
      for (int i = 0; i < N; i++) {
        lovi[i] = lovi[i] * weigth[i];
      }
    }
    return lovi;
  }

  /**
   * entropy 4-upple matrix for a single molecule or library
   *
   * @param F Matrix to do the 4-upple
   * @param isWeigthed define if the matrix is multiply or not for the any
   * property
   * @param weigth define the property atomic vector
   * @param nuplesType the type of layer
   */
  public static double[] entropy4ples(double[][][][] F, boolean isWeigthed, double[] weigth, int nuplesType) {
    int M = F.length;
    double lovi[] = new double[M];
    //calculate matrix joint entropy
    double m4[][][][] = new double[M][M][M][M];

    for (int i = 0; i < M; i++) {
      for (int j = 0; j < M; j++) {
        for (int k = 0; k < M; k++) {
          for (int z = 0; z < M; z++) {
            // The last two indices are swapped: m4[i][j][k][z] holds the term for F[i][j][z][k].
            // Both loops cover the full range, so every F entry is still used once.
            m4[i][j][k][z] = JointEntropy.joint(F, i, j, z, k);
          }
        }
      }
    }

    ////calculate the lovi's vector
    lovi = OperatorMatrix.getLoviFromMatrix(m4, nuplesType);

    if (isWeigthed) {
      for (int i = 0; i < M; i++) {

        lovi[i] = lovi[i] * weigth[i];
      }
    }
    return lovi;
  }
}
