/*
 * Builds occurrence arrays over atoms and normalises them into probability hypermatrices. The
 * two-index array is the product Q^T Q. The three- and four-index arrays are indexed by CDK atom
 * number; they either count the rows of MI whose listed atom columns are all non-zero or take the
 * product from the first such row. ProbabilityHyperMatrix divides by the sum of the all-diagonal
 * entries, and ProbHyperMatrixMagnitude divides by the sum over non-decreasing index tuples. Both
 * return all zeros when that sum is zero or NaN.
 */
package belravia.model.algorithms.gtstaf;

import Jama.Matrix;

import org.openscience.cdk.interfaces.IAtom;
import org.openscience.cdk.interfaces.IAtomContainer;

public class ProbabilityMatrix {

    /**
     * Example: Q = {{1, 2}, {0, 3}} gives F = {{1, 2}, {2, 13}}, since F[a][b] sums Q[r][a] *
     * Q[r][b] over rows r; F is symmetric, with side equal to the column count of Q.
     */
    public static double[][] get2plesMatrix(
			double[][] Q) {
        Matrix Mat = new Matrix(Q);
        Matrix MatT = Mat.transpose();
        double[][] Qt = MatT.getArray();
		Matrix QT = new Matrix(Qt);
        Matrix Qm = new Matrix(Q);
        Matrix Fm = QT.times(Qm);
        double[][] F = Fm.getArray();
        return F;
    }
    
	// Counts the rows of MI in which all three atoms have a non-zero entry.
	public static double[][][] get3uplesMatrix(
			double[][] MI, 
			IAtomContainer container) {
		// Sized by atom count but indexed by getAtomNumber, so MI needs a column for every atom
		// number.
		double f[][][] = new double[container.getAtomCount()]
				[container.getAtomCount()][container.getAtomCount()];
		for (IAtom system : container.atoms()) {
			int i = container.getAtomNumber(system);
			for (IAtom subsystem : container.atoms()) {
				int j = container.getAtomNumber(subsystem);
				for (IAtom subsystem1 : container.atoms()) {
					int z = container.getAtomNumber(subsystem1);
					int count = 0;
					for (int m = 0; m < MI.length; m++) {
						if (MI[m][i] != 0.0 && MI[m][j] != 0.0 && MI[m][z] != 0.0) {
							count++;
						}
						// Rewritten on each row, so after the last row it holds the full count,
						// and it stays 0 if MI has no rows. Example: rows {1, 0, 2} and {3, 4, 0}
						// give f[0][0][0] = 2, f[0][0][2] = 1 and f[1][1][2] = 0.
						f[i][j][z] = count;
					}
				}
			}
		}
		return f;
	}
        
	// Uses the product from the first row of MI in which all three atoms are non-zero.
	public static double[][][] get3uplesMatrixMagnitude(
			double[][] MI, 
			IAtomContainer container) {
		int N = container.getAtomCount();
		double f[][][] = new double[N][N][N];
		for (IAtom system : container.atoms()) {
			int i = container.getAtomNumber(system);
			for (IAtom subsystem : container.atoms()) {
				int j = container.getAtomNumber(subsystem);
				for (IAtom subsystem1 : container.atoms()) {
					int z = container.getAtomNumber(subsystem1);
					for (int m = 0; m < MI.length; m++) {
						// A row with a zero only writes 0.0 and moves on, so the entry is 0.0 when
						// no row qualifies. Example: rows {0, 5} and {2, 3} give f[0][1][1] = 2 *
						// 3 * 3 = 18 from the second row and f[1][1][1] = 125 from the first.
						if (MI[m][i] == 0.0 || MI[m][j] == 0.0 || MI[m][z] == 0.0) {
							f[i][j][z] = 0.0;
						} else {
							f[i][j][z] = (MI[m][i] * MI[m][j] *  MI[m][z]);
							break;
						}
					}
				}
			}
		}
		return f;
	}
    
	public static double[][][][] get4plesMatrix(
			double[][] MI, 
			IAtomContainer container) {
		double f[][][][] = new double[container.getAtomCount()]
				[container.getAtomCount()]
				[container.getAtomCount()]
				[container.getAtomCount()];
		for (IAtom system : container.atoms()) {
			int i = container.getAtomNumber(system);
			for (IAtom subsystem : container.atoms()) {
				int j = container.getAtomNumber(subsystem);
				for (IAtom subsystem1 : container.atoms()) {
					int z = container.getAtomNumber(subsystem1);
					for (IAtom subsystem2 : container.atoms()) {
						int k = container.getAtomNumber(subsystem2);
						int count = 0;
						for (int m = 0; m < MI.length; m++) {
							if (MI[m][i] != 0.0 && MI[m][j] != 0.0 && MI[m][z] != 0.0 && MI[m][k] != 0.0) {
								count++;
							}
							// Same running count as the three-index version, over rows where all
							// four columns are non-zero.
							f[i][j][z][k] = count;
						}
					}
				}
			}
		}
		return f;
	}
        
	public static double[][][][] get4plesMatrixMagnitude(
			double[][] MI, 
			IAtomContainer container) {
		double f[][][][] = new double[container.getAtomCount()]
				[container.getAtomCount()]
				[container.getAtomCount()]
				[container.getAtomCount()];
		for (IAtom system : container.atoms()) {
			int i = container.getAtomNumber(system);
			for (IAtom subsystem : container.atoms()) {
				int j = container.getAtomNumber(subsystem);
				for (IAtom subsystem1 : container.atoms()) {
					int z = container.getAtomNumber(subsystem1);
					for (IAtom subsystem2 : container.atoms()) {
						int k = container.getAtomNumber(subsystem2);
						for (int m = 0; m < MI.length; m++) {
							if (MI[m][i] == 0.0 || MI[m][j] == 0.0 || MI[m][z] == 0.0 || MI[m][k] == 0.0) {
								// The break keeps the first qualifying row, so f[i][i][i][i] is
								// the fourth power of the first non-zero value in column i.
								f[i][j][z][k] = 0.0;
							} else {
								f[i][j][z][k] = (MI[m][i] * MI[m][j] *  MI[m][z] * MI[m][k]);
								break;
							}
						}
					}
				}
			}
		}
		return f;
	}
	public static double[][] ProbabilityHyperMatrix(
			double[][] f) {
		// sampleSpace is the trace. Example: f = {{2, 1}, {1, 2}} has trace 4, giving p = {{0.5,
		// 0.25}, {0.25, 0.5}}.
		int n = f.length;
		double sampleSpace = 0.0;
		for (int i = 0; i < n; i++) {
			sampleSpace += f[i][i];
		}
		double p[][] = new double[n][n];
		for (int i = 0; i < n; i++) {
			for (int j = 0; j < n; j++) {
				// Both comparisons are false for zero and for NaN, so either yields an all-zero p
				// rather than a division.
				if (sampleSpace < 0.0 || sampleSpace > 0.0) {
					p[i][j] = f[i][j] / sampleSpace;
				} else {
					p[i][j] = 0.0;
				}
			}
		}
		return p;
	}
    
	public static double[][] ProbHyperMatrixMagnitude(
			double[][] f) {
		int n = f.length;
		double sampleSpace = 0.0;
		// Sums the upper triangle with its diagonal. Example: f = {{2, 1}, {1, 2}} gives 2 + 1 + 2
		// = 5, so p[0][1] = 0.2 and the four entries of p add up to 1.2.
		for (int li = 0; li < n; li++) {
			for (int lj = li; lj < n; lj++) {
					sampleSpace += f[li][lj];
			}
		}
		double p[][] = new double[n][n];
		for (int i = 0; i < n; i++) {
			for (int j = 0; j < n; j++) {
				if (sampleSpace < 0.0 || sampleSpace > 0.0) {
					p[i][j] = f[i][j] / sampleSpace;
				} else {
					p[i][j] = 0.0;
				}
			}
		}
		return p;
	}
    
	public static double[][][] ProbabilityHyperMatrix(
			double[][][] f) {
		int n = f.length;
		double sampleSpace = 0.0;
		// The divisor is the sum of f[i][i][i] only; the zero-or-NaN rule matches the two-index
		// version.
		for (int i = 0; i < n; i++) {
			sampleSpace += f[i][i][i];
		}
		double p[][][] = new double[n][n][n];
		for (int i = 0; i < n; i++) {
			for (int j = 0; j < n; j++) {
				for (int z = 0; z < n; z++) {
					if (sampleSpace < 0.0 || sampleSpace > 0.0) {
						p[i][j][z] = f[i][j][z] / sampleSpace;
					} else {
						p[i][j][z] = 0.0;
					}
				}
			}
		}
		return p;
	}
    
	public static double[][][] ProbHyperMatrixMagnitude(
			double[][][] f) {
		int n = f.length;
		double sampleSpace = 0.0;
		// Each tuple with li <= lj <= lk is summed once; for n = 2 these are f[0][0][0],
		// f[0][0][1], f[0][1][1] and f[1][1][1].
		for (int li = 0; li < n; li++) {
			for (int lj = li; lj < n; lj++) {
				for (int lk = lj; lk < n; lk++) {
					sampleSpace += f[li][lj][lk];
				}
			}
		}
		double p[][][] = new double[n][n][n];
		for (int i = 0; i < n; i++) {
			for (int j = 0; j < n; j++) {
				for (int z = 0; z < n; z++) {
					if (sampleSpace < 0.0 || sampleSpace > 0.0) {
						p[i][j][z] = f[i][j][z] / sampleSpace;
					} else {
						p[i][j][z] = 0.0;
					}
				}
			}
		}
		return p;
	}
    
	public static double[][][][] ProbabilityHyperMatrix(
			double[][][][] f) {
		int n = f.length;
		double sampleSpace = 0.0;
		for (int i = 0; i < n; i++) {
			sampleSpace += f[i][i][i][i];
		}
		double p[][][][] = new double[n][n][n][n];
		for (int i = 0; i < n; i++) {
			for (int j = 0; j < n; j++) {
				for (int z = 0; z < n; z++) {
					for (int v = 0; v < n; v++) {
						if (sampleSpace < 0.0 || sampleSpace > 0.0) {
							p[i][j][z][v] = f[i][j][z][v] / sampleSpace;
						} else {
							p[i][j][z][v] = 0.0;
						}
					}
				}
			}
		}
		return p;
	}
    
	public static double[][][][] ProbHyperMatrixMagnitude(
			double[][][][] f) {
		int n = f.length;
		double sampleSpace = 0.0;
		for (int li = 0; li < n; li++) {
			for (int lj = li; lj < n; lj++) {
				for (int lk = lj; lk < n; lk++) {
					// Covers li <= lj <= lk <= lv; for n = 2 that is five tuples, f[0][0][0][0]
					// through f[1][1][1][1].
					for (int lv = lk; lv < n; lv++) {
						sampleSpace += f[li][lj][lk][lv];
					}
				}
			}
		}
		double p[][][][] = new double[n][n][n][n];
		for (int i = 0; i < n; i++) {
			for (int j = 0; j < n; j++) {
				for (int z = 0; z < n; z++) {
					for (int v = 0; v < n; v++) {
						if (sampleSpace < 0.0 || sampleSpace > 0.0) {
							p[i][j][z][v] = f[i][j][z][v] / sampleSpace;
						} else {
							p[i][j][z][v] = 0.0;
						}
					}
				}
			}
		}
		return p;
	}

}
