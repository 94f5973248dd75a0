package belravia.model.algorithms.divati;

import Jama.Matrix;

import org.openscience.cdk.interfaces.IAtom;
import org.openscience.cdk.interfaces.IAtomContainer;

/**
 * Builds pairwise, triple and quadruple count matrices from a pertinence matrix, and derivative
 * matrices from them, optionally weighted by an atomic property.
 */
public class DerivativeMatrix {

  private static int SHANNONDERIVATIVE = 1;
  private static int JOINDERIVATIVE = 2;
  /**
   * Option 3 is the only one that the derivative builders below exempt from standardization.
   */
  private static int MUTUALDERIVATIVE = 3;
  private static int CONDITIONALDERIVATIVE = 4;
  private static int CONDITIONAL_Y_X_DERIVATIVE = 5;

  /**
   * Returns the frequency matrix Q^T * Q
   */
  public static double[][] getfrecuencyMatrix(double Q[][]) throws Throwable {
    try {
      Matrix Mat = new Matrix(Q);
      Matrix MatT = Mat.transpose();
      double Qt[][] = MatT.getArray();
      Matrix QT = new Matrix(Qt);
      Matrix Qm = new Matrix(Q);
      Matrix Fm = QT.times(Qm);
      double F[][] = Fm.getArray();
      return F;
    } catch (Exception e) {
      throw e.getCause();
    }
  }

  /**
   * Returns the product Q * W
   */
  public static double[][] getMatrix(double Q[][], double W[][]) throws Throwable {
    try {
      Matrix Mat = new Matrix(Q);
      Matrix Wm = new Matrix(W);
      Matrix Qw = Mat.times(Wm);
      return Qw.getArray();
    } catch (Exception e) {
      throw e.getCause();
    }
  }

  /*
   * Return de (divati's) matrix of p_i*p_j/(delta(i*j))
   */
  public static double[][] getDerivateMatrix(double F[][], boolean standardized) {
    // Only pairs with j > i are computed, and each value is mirrored, so D1 is symmetric. The
    // diagonal stays 0.
    int N = F.length;
    double D1[][] = new double[N][N];
    //Return de (divatis index) matrix of p_i*p_j
    for (int i = 0; i < N; i++) {
      for (int j = i + 1; j < N; j++) {
        if (standardized) {
          D1[i][j] = D1[j][i] = Derivate.duplexDerivate(F, i, j);
        } else {
          D1[i][j] = D1[j][i] = Derivate.duplexNoStandDerivate(F, i, j);
        }
      }
    }
    return D1;
  }

  /*
   * Method that returns de matrix F derivated from any Derivative option
   */
  public static double[][] getDerivateMatrix(double F[][], int option, boolean stand) {
    //get the lenght of the matrix
    int length_F = F.length;

    double[][] FW = new double[length_F][length_F];
    double delthav = 0.0;
    //get the derivate of each element of the matrix
    for (int i = 0; i < length_F; i++) {
      for (int j = 0; j < length_F; j++) {
        switch (option) {
          case 1:
            //no normalized duplexderivate
            delthav = Derivate.duplexNoStandDerivate(F, i, j);
            break;

          case 2:
            //joined derivative
            delthav = Derivate.joinDerivative(F, i, j);
            break;
          case 3:
            //Mutual derivative
            if (i != j) {
              delthav = Derivate.mutualDerivative(F, i, j);
            } else {
              //this derivate does not exits
              //the pj(j|j) = 1, and total derivate is 0 (I(j,j))
              delthav = 0;
            }
            break;
          case 4:
            //Conditional derivative
            delthav = Derivate.conditionalDerivative(F, i, j);
            break;
          default:
            break;
        }
        //realiza el update de cada elemento de la matrix
        if (stand && (option != MUTUALDERIVATIVE)) {
          if (F[i][j] != 0) {
            delthav = delthav / F[i][j];
          } else {
            delthav = 0.0;
          }
        }
        FW[i][j] = delthav;
      }
    }

    return FW;
  }

  /*
   * Method to generate a 3-upled matrix using the pertinence matrix of the molecules
   */
  public static double[][][] get3uplesMatrix(double MI[][], IAtomContainer container) {
    // f[a][b][c] counts the rows of MI in which all three atoms have a nonzero entry. Indices come
    // from the container, so MI's columns must follow the container's atom order. The result is
    // symmetric under any reordering of a, b and c.
    int atomCount = container.getAtomCount();
    double[][][] f = new double[atomCount][atomCount][atomCount];

    for (IAtom atom1 : container.atoms()) {
      int indexAtom1 = container.getAtomNumber(atom1);
      for (IAtom atom2 : container.atoms()) {
        int indexAtom2 = container.getAtomNumber(atom2);
        for (IAtom atom3 : container.atoms()) {
          int indexAtom3 = container.getAtomNumber(atom3);
          int count = 0;
          for (int m = 0; m < MI.length; m++) {
            if (MI[m][indexAtom1] != 0 && MI[m][indexAtom2] != 0 && MI[m][indexAtom3] != 0) {

              count++;
            }
            // The entry is written on every row, so after the last row it holds the full count. If
            // MI has no rows, it keeps the default 0.
            f[indexAtom1][indexAtom2][indexAtom3] = count;
          }
        }
      }

    }

    return f;
  }

  /*
   * Method that generates a 3-upled weigthed matrix($[tridiv_{i,j*h))]$)
   * using an atomic property
   */
  public static double[][][] get3uplesWeightedMatrix(double F[][][], double[] properties) {
    //get length of the matrix
    int length_F = F.length;
    //assing a memory space of len x len x len
    double[][][] FW = new double[length_F][length_F][length_F];

    for (int i = 0; i < length_F; i++) {
      for (int j = 0; j < length_F; j++) {
        for (int k = 0; k < length_F; k++) {
          // properties needs at least F.length entries. For example, a count of 2 with properties
          // 1, 2 and 3 gives 2*1*2*3 = 12.
          FW[i][j][k] = F[i][j][k] * properties[i] * properties[j] * properties[k];
        }
      }
    }

    return FW;
  }

  /*
   * Method to generate a 4-upled matrix using the pertinence matrix of the molecules
   */
  public static double[][][][] get4plesMatrix(double MI[][], IAtomContainer container) {
    // This is the four-atom version of get3uplesMatrix: each entry counts the rows of MI where all
    // four atoms are nonzero.
    int atomCount = container.getAtomCount();
    double[][][][] f = new double[atomCount][atomCount][atomCount][atomCount];

    for (IAtom atom1 : container.atoms()) {
      int indexAtom1 = container.getAtomNumber(atom1);
      for (IAtom atom2 : container.atoms()) {
        int indexAtom2 = container.getAtomNumber(atom2);
        for (IAtom atom3 : container.atoms()) {
          int indexAtom3 = container.getAtomNumber(atom3);
          for (IAtom atom4 : container.atoms()) {
            int indexAtom4 = container.getAtomNumber(atom4);
            int count = 0;
            for (int m = 0; m < MI.length; m++) {
              if (MI[m][indexAtom1] != 0
                      && MI[m][indexAtom2] != 0
                      && MI[m][indexAtom3] != 0
                      && MI[m][indexAtom4] != 0) {
                count++;
              }
              f[indexAtom1][indexAtom2][indexAtom3][indexAtom4] = count;
            }
          }
        }
      }
    }

    return f;
  }

  /*
   * Method that generates a 4-upled weigthed matrix using an atomic property
   */
  public static double[][][][] get4upleWeightedMatrix(double F[][][][], double[] properties) {
    //gets the length of the matrix
    int length_F = F.length;
    //assings a memory space to create the weigth matrix
    double[][][][] FW = new double[length_F][length_F][length_F][length_F];

    for (int i = 0; i < length_F; i++) {
      for (int j = 0; j < length_F; j++) {
        for (int k = 0; k < length_F; k++) {
          for (int l = 0; l < length_F; l++) {
            //the values of the matrix are a n-upled by the corresponding property
            FW[i][j][k][l] = F[i][j][k][l] * properties[i] * properties[j] * properties[k] * properties[l];
          }
        }
      }
    }
    return FW;
  }

  /*
   * Return the shannon divati matrix. Shannon divati matrix has length N, the diagonal only
   */
  public static double[][] getDerivateShannonMatrix(double F[][]) {

    // Only the diagonal is filled. Every off-diagonal entry is 0.
    int length_F = F.length;
    double D1[][] = new double[length_F][length_F];

    for (int i = 0; i < length_F; i++) {
      D1[i][i] = Derivate.shannonDerivative(F, i);
    }

    return D1;
  }

  /**
   * 2-uples weighted derivate matrix
   */
  public static double[][] get2uplesDerivateWMatrix(double[][] F, int option, boolean stand, double[] properties) {
    // Same option and standardization rules as getDerivateMatrix(F, option, stand). The property
    // weighting is applied after standardization.
    int length_F = F.length;
    double[][] FW = new double[length_F][length_F];
    double delthav = 0.0;

    for (int i = 0; i < length_F; i++) {
      for (int j = 0; j < length_F; j++) {
        switch (option) {
          case 1:
            //no normalized duplexderivate
            delthav = Derivate.duplexNoStandDerivate(F, i, j);
            break;

          case 2:
            //joined derivative
            delthav = Derivate.joinDerivative(F, i, j);
            break;
          case 3:
            //Mutual derivative
            if (i != j) {
              delthav = Derivate.mutualDerivative(F, i, j);
            } else {
              //this derivate does not exits
              //the pj(j|j) = 1, and total derivate is 0 (I(j,j))
              delthav = 0;
            }
            break;
          case 4:
            //Conditional derivative
            delthav = Derivate.conditionalDerivative(F, i, j);
            break;
          default:
            break;
        }
        //realiza el update de cada elemento de la matrix
        if (stand && (option != MUTUALDERIVATIVE)) {
          if (F[i][j] != 0) {
            delthav = delthav / F[i][j];
          } else {
            delthav = 0.0;
          }
        }
        // Weighting happens last, so an entry zeroed by standardization stays 0 whatever the
        // properties are.
        FW[i][j] = delthav * properties[i] * properties[j];
      }
    }
    return FW;
  }

  /**
   * Return the triples derivade matrix with diferent options: Options: 1 ->no
   * standarizedDerivate 2 -> Joined Derivate 3-> Mutual derivative
   *
   * @param F pertinence matrix
   * @param stand to standarize
   * @param properties property vector
   */
  public static double[][][] get3uplesDerivateWMatrix(double[][][] F, int option, boolean stand, double[] properties) {
    //Obtain the matrix lenhtg
    int length_F = F.length;

    //define triples matrix 
    double[][][] FW = new double[length_F][length_F][length_F];
    // Options 1 to 6 are handled here. Any other value leaves every entry 0.
    double delthav = 0.0;

    //FW[i][j][k] = D_h(i,j,k)*P_i*P_j*P_k
    for (int i = 0; i < length_F; i++) {
      for (int j = 0; j < length_F; j++) {
        for (int k = 0; k < length_F; k++) {
          switch (option) {
            case 1:
              delthav = Derivate.tripleNoStandDerivada(F, i, j, k);
              break;

            case 2:
              delthav = Derivate.joinDerivative(F, i, j, k);
              break;
            case 3:
              delthav = Derivate.mutualDerivative(F, i, j, k);
              break;
            case 4:
              delthav = Derivate.conditionalDerivative(F, i, j, k);
              break;
            case 5:
              // i and j are passed in swapped order here, unlike every other option. Keep this
              // order if the loops are rearranged.
              delthav = Derivate.mutualConditionalDerivative(F, j, i, k);
              break;
            case 6:
              delthav = Derivate.joinConditionalDerivative(F, i, j, k);
              break;
            default:
              break;
          }
          //realiza el update de cada elemento de la matrix
          //se normaliza de la division por f(i,j,ij)
          if (stand && (option != MUTUALDERIVATIVE)) {
            if (F[i][j][k] != 0) {
              delthav = delthav / F[i][j][k];
            } else {
              delthav = 0.0;
            }
          }
          FW[i][j][k] = delthav * properties[i] * properties[j] * properties[k];
        }
      }
    }
    return FW;

  }

  /*
   * 4-uples weighted derivate matrix
   */
  public static double[][][][] get4UpleDerivateWMatrix(double[][][][] F, int option, boolean stand, double[] properties) {
    // Here option 4 calls mutualCondicional, whereas in the 2-tuple and 3-tuple builders option 4
    // is the conditional derivative.
    int length_F = F.length;
    double[][][][] FW = new double[length_F][length_F][length_F][length_F];
    double delthav = 0.0;

    for (int i = 0; i < length_F; i++) {
      for (int j = 0; j < length_F; j++) {
        for (int k = 0; k < length_F; k++) {
          for (int l = 0; l < length_F; l++) {
            switch (option) {
              case 1:
                //no normalized quadruple derivate
                delthav = Derivate.quadrupleNoStandDerivate(F, i, j, k, l);
                break;

              case 2:
                //joined derivative
                delthav = Derivate.joinDerivative(F, i, j, k, l);
                break;
              case 3:
                //mutual derivative
                delthav = Derivate.mutualDerivative(F, i, j, k, l);
                break;
              case 4:
                //Mutual condicinal derivative
                delthav = Derivate.mutualCondicional(F, i, j, k, l);
                break;
              default:
                break;
            }
            if (stand && (option != MUTUALDERIVATIVE)) {
              if (F[i][j][k][l] != 0) {
                delthav = delthav / F[i][j][k][l];
              } else {
                delthav = 0.0;
              }
            }
            FW[i][j][k][l] = delthav * properties[i] * properties[j] * properties[k] * properties[l];
          }
        }
      }
    }
    return FW;
  }

}
