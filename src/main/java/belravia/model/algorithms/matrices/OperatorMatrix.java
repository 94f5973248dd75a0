/*
 * Static helpers over double arrays. Transpose and product delegate to JAMA, and the matrix-vector
 * product is a plain loop. The getLoviFromMatrix overloads collapse a 2-, 3- or 4-dimensional
 * array into one sum per first index, and their option argument chooses which index combinations
 * count. No state is shared between calls.
 */
package belravia.model.algorithms.matrices;

import Jama.Matrix;

public class OperatorMatrix {
    
    // Operators algebra
    public static  double[][] transpMatrix(double[][] m1){
        
        // JAMA's constructor rejects rows of unequal length with IllegalArgumentException, and
        // transpose builds a new matrix, so m1 itself is not changed.
        Matrix Mat = new Matrix(m1);
        
        Matrix MatT = Mat.transpose();
		
        return MatT.getArray();
    }
    
    
    public static double[][] multiplyMatrices(double[][] m1, double[][] m2){
        
        Matrix Mat1 = new Matrix(m1);
        
        Matrix Mat2 = new Matrix(m2);
        
        // JAMA throws IllegalArgumentException when m1's column count differs from m2's row count.
        Matrix MatR = Mat1.times(Mat2);
        
        return MatR.getArray();
    }
    
    /**
     * The sizes come from M and N rather than from the arrays, so they must not exceed the array
     * bounds. For example, [[1,2],[3,4]] times [1,1] with M=N=2 gives [3,7].
     */
    public static double[] mulMatrixXVector(double[][] m1, double[] v, int M, int N){
        
        double V[] = new double[M];
        
        for (int i = 0; i < M; i++) {
            double temp = 0;
            
            for (int j = 0; j < N; j++) {
                temp += m1[i][j] * v[j];
            }
            
            V[i] = temp;
        }
        
        return V;
    }
    
    //Lovi
    
    public static double[] getLoviFromMatrix(double[][] m1){
        // Row sums that use each row's own length, so ragged rows work. The adjacency matrix
        // [[0,1],[1,0]] gives [1,1], which is each vertex's degree.
        int M = m1. length;
        
        double[] V = new double[M];
        
        for (int i = 0; i < M; i++) {
            int N = m1[i]. length;
            
            for (int j = 0; j < N; j++) {
                V[i] += m1[i][j];
            }
            
        }
        return V;
    }
    
    
    public static double[] getLoviFromMatrix(double[][][] m1, int option){
        
        // N is taken from the first dimension only and bounds all three loops, so every slice must
        // be at least N by N. Option 1 sums all cells of slice i, option 2 sums only the cells
        // where i, j and k are all different, and any other option returns zeros.
        int N = m1.length;
        
        double[] delta = new double[N];
        
        switch(option){
            
            case 1:
                for(int i=0; i<N; i++){
                for(int j=0; j<N; j++){
                for(int k=0; k<N; k++){
                delta[i] += m1[i][j][k] ;
            }
        }
    }
                break;
                
            case 2:
                for(int i=0; i<N; i++){
                for(int j=0; j<N; j++){
                for(int k=0; k<N; k++){
                if(i!=j && i!=k && k!= j) delta[i] += m1[i][j][k] ;
            }
        }
    }
    
                break;
                
            default:
                break;
        }
        
        return delta;
    }
    
    
    /**
     * M bounds all four loops. Option 1 counts cells whose four indices are all distinct, and
     * option 4 counts every cell.
     */
    public static double[] getLoviFromMatrix(double[][][][] m1, int option){
        
        int M = m1.length;
        
        double[] delta = new double[M];
        
        switch(option){
            
            case 1:
                for(int i=0; i<M; i++){
                for(int j=0; j<M; j++){
                for(int z=0; z<M; z++){
                for(int k=0; k<M; k++){
                if(i!=j && i!=k && i!=z && k!=j && k!=z && j!=z) delta[i] += m1[i][j][z][k] ;
            }
        }
    }
    }
                break;
                
            case 2:
                for(int i=0; i<M; i++){
                for(int j=0; j<M; j++){
                for(int z=0; z<M; z++){
                for(int k=0; k<M; k++){
                // Because && binds before ||, this counts all-distinct cells, or cells that are
                // not all equal where three indices coincide or two disjoint pairs coincide. For
                // example, (0,0,1,1) and (0,0,0,1) count, while (0,0,0,0) does not.
                if(i!=j && i!=k && i!=z && k!=j && k!=z && j!=z ||
                   (i!=j || i!=k || i!=z) &&
                   ((k==z && z==j)||
                   (k==i && i==j)||
                   (k==i && i==z)||
                   (j==z && j==i)||
                   (i==k && j==z)||
                   (i==z && j==k)||
                   (i==j && k==z)))
                        delta[i] += m1[i][j][z][k] ;
            }
        }
    }
    }
                
                
                break;
                
            case 3:
                for(int i=0; i<M; i++){
                for(int j=0; j<M; j++){
                for(int z=0; z<M; z++){
                for(int k=0; k<M; k++){
                // This counts all-distinct cells, or cells where exactly one pair of indices
                // coincides: the not-all-equal test, the excluded three-equal and two-pair
                // patterns, and the required equality together leave only that case. (0,0,1,2)
                // counts, while (0,0,1,1) does not.
                if(i!=j && i!=k && i!=z && k!=j && k!=z && j!=z ||
                   (i!=j || i!=k || i!=z) && (k!=z || z!=j) &&
                        (k!=i || i!=j) && (k!=i || i!=z) &&
                        (j!=z || j!=i) && (i!=k || j!=z) &&
                        (i!=z || j!=k) && (i!=j || k!=z) &&
                        (k==z || z==j || k==i || i==j || k==j || i==z))
                        delta[i] += m1[i][j][z][k] ;
            }
        }
    }
    }
                
                
                break;
                
            case 4:
                for(int i=0; i<M; i++){
                for(int j=0; j<M; j++){
                for(int z=0; z<M; z++){
                for(int k=0; k<M; k++){
                delta[i] += m1[i][j][z][k] ;
            }
        }
    }
    }
                
                
                break;
                
            default:
                break;
        }
        
        return delta;
    }
    
}
