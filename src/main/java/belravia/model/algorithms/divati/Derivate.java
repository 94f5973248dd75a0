/*
 * Computes per-variable indexes from square matrices, and from three- and four-way arrays whose
 * dimensions all have the same length M, and returns a double array of length M. Pointwise
 * formulas mix diagonal entries such as F[i][i][i] with mixed entries such as F[i][i][j] and
 * F[i][j][k]. The standardised forms divide by the entry at the full index tuple and give 0 when
 * that entry is 0. The index methods sum one formula over the remaining indexes for each first
 * index i, keep only the tuples an integer option selects, and may scale each term by weights from
 * p. No field is ever written, so calls can run in any order.
 */
package belravia.model.algorithms.divati;

import java.util.ArrayList;

/*
 * Para los indices frecuenciales esta clase implementa derivadas
 * para obtener en base a un k-información (duplex, triple, quadruplex)
 * un resultado que representa una característica de los vectores
 */
public class Derivate {

    /**
     * Formula codes. Only MUTUALDERIVATIVE (3) is compared with the option argument, in
     * derivativeDuplexIndex, derivativeTripleIndex and derivativeQuadruplex. Their case 3 is also
     * the mutual formula, so that value is never divided when stand is true.
     */
    private static int SHANNONDERIVATIVE = 1;
    private static int JOINDERIVATIVE = 2;
    private static int MUTUALDERIVATIVE = 3;
    private static int CONDITIONALDERIVATIVE = 4;
    private static int CONDITIONAL_Y_X_DERIVATIVE= 5;
    
    
    
    /**
     * Tuple filters for three indexes, read by derivativeTripleIndex and the three-way
     * getDelthaFromMatrix. UPLE3 keeps only triples whose three indexes all differ. UPLE3T keeps
     * every triple. Any other value adds nothing, so the result stays all zeros.
     */
    private static int UPLE3 = 1;
    private static int UPLE3T = 2;
    
    /**
     * Tuple filters for four indexes. The value 3 keeps all-distinct tuples. The value 4 also
     * keeps tuples with at least three equal indexes and tuples made of two equal pairs. The value
     * 5 keeps all-distinct tuples plus those with exactly one equal pair. The value 6 keeps every
     * tuple. The values 1 and 2 match none of these branches in the four-way methods and yield
     * zeros.
     */
    private static int UPLE4 = 3;
    private static int UPLE4_2 = 4;
    private static int UPLE4_3 = 5;
    private static int UPLE4_3_2 = 6;
    
    
    
    /**
     * Sums the standardised pair value duplexDerivate(m1, i, j) over every j other than i. m1 must
     * be square with side m1.length. For example, with m = {{4,1},{1,2}}, index 0 gets (4 - 2 +
     * 2)/1 = 4, and index 1 gets the same 4 because the formula is symmetric when m is.
     */
    public static double[] duplexIndex(double [][] m1) {
        int M = m1.length;
        double [] indI = new double[M];
        
        // Skipping j == i makes no difference to the sum, since the pair formula gives (m[i][i] -
        // 2m[i][i] + m[i][i]) / m[i][i] = 0 on the diagonal, or 0 through the zero guard.
        for (int i = 0; i < M; i++)
            for (int j = 0; j < M; j++)
                if (i != j)
                    indI[i] += duplexDerivate(m1, i, j);
        return indI;
    }
    
    /**
     * Same sum as duplexIndex but with the undivided numerator. With m = {{4,1},{1,2}} each index
     * gets 4 - 2 + 2 = 4, and an entry m[i][j] of 0 still contributes m[i][i] + m[j][j].
     */
    public static double[] duplexNoStandIndex(double [][] m1) {
        int M = m1.length;
        double [] indI = new double[M];
        
        for (int i = 0; i < M; i++)
            for (int j = 0; j < M; j++)
                if (i != j)
                    indI[i] += duplexNoStandDerivate(m1, i, j);
        return indI;
    }
    
    /**
     * Returns zeros for any option other than 1 or 2. The tensor is read at indexes up to
     * m1.length - 1 on every axis, so it must be a full cube of that side.
     */
    public static double[] tripleIndex(double [][][] m1, int option) {
        int M = m1.length;
        double [] indI = new double[M];
        switch (option) {
    
            // Only triples with three different indexes count. For M = 3 that means the two
            // orderings (j,k) = (1,2) and (2,1) for i = 0.
            case 1:
        for (int i = 0; i < M; i++)
            for (int j = 0; j < M; j++)
                for (int k = 0; k < M; k++)
                    if (i != j && i != k && k != j)
                    indI[i] += tripleDerivate(m1, i, j, k);
            break;
        
            // The test is a condition ORed with its own negation, so it holds for every triple.
            // All M*M*M combinations are summed, including j == k == i.
            case 2:
        for (int i = 0; i < M; i++)
            for (int j = 0; j < M; j++)
                for (int k = 0; k < M; k++)
                    if ((i != j && i != k && k != j) || (i == j || i == k || j == k))
                    indI[i] += tripleDerivate(m1, i, j, k);
                break;
        
        
        }
        return indI;
    }
    
    /**
     * Mirrors tripleIndex with the undivided formula tripleNoStandDerivada, so a zero entry
     * F[i][j][k] still adds its diagonal and mixed terms instead of 0.
     */
    public static double[] tripleNoStandIndex(double [][][] m1, int option) {
        int M = m1.length;
        double [] indI = new double[M];
        switch (option) {
    
            case 1:
        for (int i = 0; i < M; i++)
            for (int j = 0; j < M; j++)
                for (int k = 0; k < M; k++)
                    if (i != j && i != k && k != j)
                    indI[i] += tripleNoStandDerivada(m1, i, j, k);
            break;
        
            case 2:
        for (int i = 0; i < M; i++)
            for (int j = 0; j < M; j++)
                for (int k = 0; k < M; k++)
                    if ((i != j && i != k && k != j) || (i == j || i == k || j == k))
                    indI[i] += tripleNoStandDerivada(m1, i, j, k);
                break;
        
        
        }
        return indI;
    }
    /**
     * Does the work of tripleIndex and tripleNoStandIndex for both options in one pass over the
     * cube. The raw list holds four double[] in the order: standardised distinct, standardised
     * all, raw distinct, raw all. Callers must cast each element back to double[].
     */
    public static ArrayList tripleIndex(double [][][] m1) {
        int M = m1.length;
        double [] ind1 ;
        double [] ind2;
        double [] noStandInd1,noStandInd2;
        ind1 = new double[M];
        ind2 = new double[M];
        noStandInd1 = new double[M];
        noStandInd2 = new double[M];
        ArrayList indice = new ArrayList();
        for (int i = 0; i < M; i++)
            for (int j = 0; j < M; j++)
                for (int k = 0; k < M; k++){
                    // Distinct triples feed the first pair of arrays, matching option 1 of
                    // tripleIndex.
                    if (i != j && i != k && k != j){
                    ind1[i] += tripleDerivate(m1, i, j, k);
                    noStandInd1[i] += tripleNoStandDerivada(m1, i, j, k);
                    }
                    
                    // This condition is true for every triple, so the second pair of arrays
                    // matches option 2 and sums all M^3 terms.
                    if ((i != j && i != k && k != j) || (i == j || i == k || j == k)){
                    ind2[i] += tripleDerivate(m1, i, j, k);
                    noStandInd2[i] += tripleNoStandDerivada(m1, i, j, k);
                    }
                    }
        indice.add(ind1);
        indice.add(ind2);
        indice.add(noStandInd1);
        indice.add(noStandInd2);
        
        
        return indice;
    }
    
    /**
     * Like tripleIndex, but each term is multiplied by p[i] * p[j] * p[k], so p needs at least M
     * entries. With p = {0.5, 0.5, 0.5} every term is scaled by 0.125.
     */
    public static double[] tripleWeightIndex(double [][][] m1, double [] p, int option) {
        int M = m1.length;
        double [] indI = new double[M];
        switch (option) {
        case 1:
        for (int i = 0; i < M; i++)
            for (int j = 0; j < M; j++)
                for (int k = 0; k < M; k++)
                    if (i != j && i != k && k != j)
                    indI[i] += tripleDerivate(m1, i, j, k) * p[i] * p[j] * p[k];
            break;
        
            case 2:
        for (int i = 0; i < M; i++)
            for (int j = 0; j < M; j++)
                for (int k = 0; k < M; k++)
                    if ((i != j && i != k && k != j) || (i == j || i == k || j == k))
                    indI[i] += tripleDerivate(m1, i, j, k) * p[i] * p[j] * p[k];
            break;
        }
        return indI;
    }
    
    /**
     * Weighted counterpart of tripleNoStandIndex. The raw numerator is scaled by p[i] * p[j] *
     * p[k]. Option 1 keeps distinct triples, option 2 keeps all of them, and other options return
     * zeros.
     */
    public static double[] tripleNoStandWeightIndex(double [][][] m1, double [] p, int option) {
        int M = m1.length;
        double [] indI = new double[M];
        switch (option) {
        case 1:
        for (int i = 0; i < M; i++)
            for (int j = 0; j < M; j++)
                for (int k = 0; k < M; k++)
                    if (i != j && i != k && k != j)
                    indI[i] += tripleNoStandDerivada(m1, i, j, k) * p[i] * p[j] * p[k];
            break;
        case 2:
        for (int i = 0; i < M; i++)
            for (int j = 0; j < M; j++)
                for (int k = 0; k < M; k++)
                    if ((i != j && i != k && k != j) || (i == j || i == k || j == k))
                    indI[i] += tripleNoStandDerivada(m1, i, j, k) * p[i] * p[j] * p[k];
            break;
        }
        return indI;
    }
    
    public static ArrayList tripleWeightIndex(double [][][] m1,         
                                       double[] p){
        ArrayList indice = new ArrayList();
        int M = m1.length;
        double [] ind1;
        double [] ind2;
        double [] noStandInd1,noStandInd2;
        ind1 = new double[M];
        ind2 = new double[M];
        noStandInd1 = new double[M];
        noStandInd2 = new double[M];
        
        return indice; 
        
    }
    /**
     * Four-way index with four tuple filters. The tensor must have side m1.length on every axis.
     * Option 4 costs M^4 calls to quadrupleDerivate, and the other options still visit every tuple
     * before filtering.
     */
    public static double[] quadrupleIndex(double [][][][] m1, int option) {
        int M = m1.length;
        double [] indI = new double[M];
        switch(option) {
            // Only tuples with four different indexes count. For M < 4 there are none, so every
            // entry stays 0.
            case 1:
        for (int i = 0; i < M; i++)
            for (int j = 0; j < M; j++)
                for (int k = 0; k < M; k++)
                    for (int l = 0; l < M; l++)
                    if (i != j && i != k && i != l && k != j && k != l && l != j)
                    indI[i] += quadrupleDerivate(m1, i, j, k, l);
                break;
            // Keeps all-distinct tuples, tuples with at least three equal indexes (all four equal
            // included), and tuples of two equal pairs. For M = 3 and i = 0, (0,1,0,1) and
            // (0,0,0,2) are kept but (0,0,1,2) is dropped.
            case 2:
        for (int i = 0; i < M; i++)
            for (int j = 0; j < M; j++)
                for (int k = 0; k < M; k++)
                    for (int l = 0; l < M; l++)
                        if ((i != j && i != k && i != l && k != j && k != l && l != j)
                                || (k == l && l == j) || (k == i && i == j) || (k == i && i == l) || (j == i && i == l)
                                || (i == k && j == l) || (i == j && k == l) ||
                            (i == l && k == j))
                    indI[i] += quadrupleDerivate(m1, i, j, k, l);
                        break;
            // The long conjunction excludes all-equal tuples, every three-equal pattern and every
            // two-pair pattern, and it requires at least one equality. Together with the first
            // clause this keeps tuples that are all distinct or have exactly one equal pair. For i
            // = 0, (0,0,1,2) is kept while (0,1,0,1) and (0,0,0,1) are dropped.
            case 3:
        for (int i = 0; i < M; i++)
            for (int j = 0; j < M; j++)
                for (int k = 0; k < M; k++)
                    for (int l = 0; l < M; l++)
                        if ((i != j && i != k && i != l && k != j && k != l && l != j)
                                || ((i != j || i != k || i != l) && (k != l || l != j) && (k != i || i != j) && (k != i || i != l) && (j != i || i != l) 
                                && (i != k || j != l) && (i != j || k != l) && (i != l || k != j)
                            && (k == l || l == j|| k == i || i == j || k == j || i == l)))
                    indI[i] += quadrupleDerivate(m1, i, j, k, l);
                break;
            // No filter: every one of the M^4 tuples adds its term.
            case 4:
        for (int i = 0; i < M; i++)
            for (int j = 0; j < M; j++)
                for (int k = 0; k < M; k++)
                    for (int l = 0; l < M; l++)
                    indI[i] += quadrupleDerivate(m1, i, j, k, l);
                        break;
        }
        return indI;
    }
    
    /**
     * Declared without static, so it is called on a Derivate instance, unlike the other index
     * methods. Options 1 to 4 choose the same kinds of tuples as quadrupleIndex, and each term is
     * the undivided quadrupleNoStandDerivate.
     */
    public double[] quadrupleNoStandIndex(double [][][][] m1, int option) {
        int M = m1.length;
        double [] indI = new double[M];
        switch(option) {
        case 1:
        for (int i = 0; i < M; i++)
            for (int j = 0; j < M; j++)
                for (int k = 0; k < M; k++)
                    for (int l = 0; l < M; l++)
                    if (i != j && i != k && i != l && k != j && k != l && l != j)
                    indI[i] += quadrupleNoStandDerivate(m1, i, j, k, l);
                break;
        case 2:
        for (int i = 0; i < M; i++)
            for (int j = 0; j < M; j++)
                for (int k = 0; k < M; k++)
                    for (int l = 0; l < M; l++)
                        if ((i != j && i != k && i != l && k != j && k != l && l != j)
                                || ((i != j || i != k || i != l) && (k == l && l == j) || (k == i && i == j) || (k == i && i == l) || (j == i && i == l)
                                || (i == k && j == l) || (i == j && k == l) ||
                            (i == l && k == j)))
                    indI[i] += quadrupleNoStandDerivate(m1, i, j, k, l);
                        break;
        case 3:
        for (int i = 0; i < M; i++)
            for (int j = 0; j < M; j++)
                for (int k = 0; k < M; k++)
                    for (int l = 0; l < M; l++)
                        if ((i != j && i != k && i != l && k != j && k != l && l != j)
                                || ((i != j || i != k || i != l) && (k != l || l != j) && (k != i || i != j) && (k != i || i != l) && (j != i || i != l) 
                                && (i != k || j != l) && (i != j || k != l) && (i != l || k != j)
                            && (k == l || l == j|| k == i || i == j || k == j || i == l)))
                    indI[i] += quadrupleNoStandDerivate(m1, i, j, k, l);
                break;
        case 4:
        for (int i = 0; i < M; i++)
            for (int j = 0; j < M; j++)
                for (int k = 0; k < M; k++)
                    for (int l = 0; l < M; l++)
                    indI[i] += quadrupleNoStandDerivate(m1, i, j, k, l);
                break;
        }
        return indI;
    }
    
    /**
     * One pass computes all four filters, standardised and raw, so each tuple is evaluated at most
     * twice per array family. The raw list holds eight double[]: the standardised arrays for
     * options 1 to 4, then the raw arrays for options 1 to 4.
     */
    public static ArrayList quadrupleIndex(double [][][][] m1) {
        ArrayList indices = new ArrayList();
        int M = m1.length;
        double [] ind1;
        double [] ind2;
        double [] ind3;
        double [] ind4,noStandInd1,noStandInd2,noStandInd3,noStandInd4;
        ind1 = new double[M];
        ind2 = new double[M];
        ind3 = new double[M];
        ind4 = new double[M];
        noStandInd1 = new double[M];
        noStandInd2 = new double[M];
        noStandInd3 = new double[M];
        noStandInd4 = new double[M];
        
        for (int i = 0; i < M; i++)
            for (int j = 0; j < M; j++)
                for (int k = 0; k < M; k++)
                    for (int l = 0; l < M; l++)
                    { 
                        if (i != j && i != k && i != l && k != j && k != l
                                && l != j){ 
                        ind1[i] += quadrupleDerivate(m1, i, j, k, l);
                        noStandInd1[i] += quadrupleNoStandDerivate(m1, i, j, k, l);
                        }
                        // Same tuple set as option 2 of quadrupleIndex: all distinct, three or
                        // four equal, or two pairs.
                        if ((i != j && i != k && i != l && k != j && k != l && l != j)
                                ||(k == l && l == j) || (k == i && i == j) || (k == i && i == l) || (j == i && i == l)
                                || (i == k && j == l) || (i == j && k == l) ||
                            (i == l && k == j))
                        {ind2[i] += quadrupleDerivate(m1, i, j, k, l);
                        noStandInd2[i] += quadrupleNoStandDerivate(m1, i, j, k, l);}
                        // Same tuple set as option 3: all distinct or exactly one equal pair.
                        if ((i != j && i != k && i != l && k != j && k != l && l != j)
                                ||((i != j || i != k || i != l) && (k != l || l != j) && (k != i || i != j) && (k != i || i != l) && (j != i || i != l) 
                                && (i != k || j != l) && (i != j || k != l) && (i != l || k != j)
                            && (k == l || l == j|| k == i || i == j || k == j || i == l)))
                        {ind3[i] += quadrupleDerivate(m1, i, j, k, l);
                        noStandInd3[i] += quadrupleNoStandDerivate(m1, i, j, k, l);}
                        // The fourth arrays take every tuple, with no condition.
                        ind4[i] += quadrupleDerivate(m1, i, j, k, l);
                        noStandInd4[i] += quadrupleNoStandDerivate(m1, i, j, k, l);
                    }
        indices.add(ind1);
        indices.add(ind2);
        indices.add(ind3);
        indices.add(ind4);
        
        
        indices.add(noStandInd1);
        indices.add(noStandInd2);
        indices.add(noStandInd3);
        indices.add(noStandInd4);
        return indices;
    }
    
    /**
     * Same filters as quadrupleIndex, with each term multiplied by p[i] * p[j] * p[k]. The weight
     * has three factors, taken from the first three indexes, and p must hold at least M values.
     */
    public static double[] quadrupleWeightIndex(double [][][][] m1, double [] p, int option) {
        int M = m1.length;
        double [] indI = new double[M];
        
        switch(option){
        case 1:
        for (int i = 0; i < M; i++)
            for (int j = 0; j < M; j++)
                for (int k = 0; k < M; k++)
                    for (int l = 0; l < M; l++)
                    if (i != j && i != k && i != l && k != j && k != l && l != j)
                    indI[i] += quadrupleDerivate(m1, i, j, k, l) * p[i] * p[j] * p[k];
                        break;
        case 2:
        for (int i = 0; i < M; i++)
            for (int j = 0; j < M; j++)
                for (int k = 0; k < M; k++)
                    for (int l = 0; l < M; l++)
                        if ((i != j && i != k && i != l && k != j && k != l && l != j)
                                || (k == l && l == j) || (k == i && i == j) || (k == i && i == l) || (j == i && i == l)
                                || (i == k && j == l) || (i == j && k == l) ||
                            (i == l && k == j)) 
                    indI[i] += quadrupleDerivate(m1, i, j, k, l) * p[i] * p[j] * p[k];
                             break;
        case 3:
        for (int i = 0; i < M; i++)
            for (int j = 0; j < M; j++)
                for (int k = 0; k < M; k++)
                    for (int l = 0; l < M; l++)
                        if ((i != j && i != k && i != l && k != j && k != l && l != j)
                                ||((i != j || i != k || i != l) && (k != l || l != j) && (k != i || i != j) && (k != i || i != l) && (j != i || i != l) 
                                && (i != k || j != l) && (i != j || k != l) && (i != l || k != j)
                            && (k == l || l == j|| k == i || i == j || k == j || i == l)))
                    indI[i] += quadrupleDerivate(m1, i, j, k, l) * p[i] * p[j] * p[k];
                                break;
        case 4:
            for (int i = 0; i < M; i++)
            for (int j = 0; j < M; j++)
                for (int k = 0; k < M; k++)
                    for (int l = 0; l < M; l++)
                    indI[i] += quadrupleDerivate(m1, i, j, k, l) * p[i] * p[j] * p[k];
                                break;
        }
        return indI;
    }
    
    
    /**
     * Weighted counterpart of the raw four-way index. Terms are quadrupleNoStandDerivate scaled by
     * p[i] * p[j] * p[k], and an option outside 1 to 4 returns zeros.
     */
    public static double[] quadrupleNoStandWeightIndex(double [][][][] m1, double [] p, int option) {
        int M = m1.length;
        double [] indI = new double[M];
        switch(option){
            case 1:
        for (int i = 0; i < M; i++)
            for (int j = 0; j < M; j++)
                for (int k = 0; k < M; k++)
                    for (int l = 0; l < M; l++)
                    if (i != j && i != k && i != l && k != j && k != l && l != j)
                    indI[i] += quadrupleNoStandDerivate(m1, i, j, k, l) * p[i] * p[j] * p[k];
                        break;
            case 2:
        for (int i = 0; i < M; i++)
            for (int j = 0; j < M; j++)
                for (int k = 0; k < M; k++)
                    for (int l = 0; l < M; l++)
                        if ((i != j && i != k && i != l && k != j && k != l && l != j)
                                || (k == l && l == j) || (k == i && i == j) || (k == i && i == l) || (j == i && i == l)
                                || (i == k && j == l) || (i == j && k == l) ||
                            (i == l && k == j))
                    indI[i] += quadrupleNoStandDerivate(m1, i, j, k, l) * p[i] * p[j] * p[k];
                            break;
            case 3:
        for (int i = 0; i < M; i++)
            for (int j = 0; j < M; j++)
                for (int k = 0; k < M; k++)
                    for (int l = 0; l < M; l++)
                        if ((i != j && i != k && i != l && k != j && k != l && l != j)
                                ||((i != j || i != k || i != l) && (k != l || l != j) && (k != i || i != j) && (k != i || i != l) && (j != i || i != l) 
                                && (i != k || j != l) && (i != j || k != l) && (i != l || k != j)
                            && (k == l || l == j|| k == i || i == j || k == j || i == l)))
                    indI[i] += quadrupleNoStandDerivate(m1, i, j, k, l) * p[i] * p[j] * p[k];
                                break;
            case 4:
        for (int i = 0; i < M; i++)
            for (int j = 0; j < M; j++)
                for (int k = 0; k < M; k++)
                    for (int l = 0; l < M; l++)
                    indI[i] += quadrupleNoStandDerivate(m1, i, j, k, l) * p[i] * p[j] * p[k];
                                break;
        }
        return indI;
    }
    
    
    
    /**
     * One-pass weighted version of quadrupleIndex. It returns eight double[] in the same order:
     * standardised options 1 to 4, then raw options 1 to 4. Every term gets the factor p[i] * p[j]
     * * p[k].
     */
    public static ArrayList quadrupleWeightIndex(double [][][][] m1, double [] p) {
        int M = m1.length;
        double [] ind1;
        double [] ind2;
        double [] ind3;
        double [] ind4,noStandInd1,noStandInd2,noStandInd3,noStandInd4;
        ind1 = new double[M];
        ind2 = new double[M];
        ind3 = new double[M];
        ind4 = new double[M];
        noStandInd1 = new double[M];
        noStandInd2 = new double[M];
        noStandInd3 = new double[M];
        noStandInd4 = new double[M];
        ArrayList indices = new  ArrayList();
        
        for (int i = 0; i < M; i++)
            for (int j = 0; j < M; j++)
                for (int k = 0; k < M; k++)
                    for (int l = 0; l < M; l++)
                    { 
                        if (i != j && i != k && i != l && k != j && k != l
                                && l != j){ 
                        ind1[i] += quadrupleDerivate(m1, i, j, k, l) * p[i] * p[j] * p[k];
                        noStandInd1[i] += quadrupleNoStandDerivate(m1, i, j, k, l) * p[i] * p[j] * p[k] ;
                        }
                        if ((i != j && i != k && i != l && k != j && k != l && l != j)
                                ||(k == l && l == j) || (k == i && i == j) || (k == i && i == l) || (j == i && i == l)
                                || (i == k && j == l) || (i == j && k == l) ||
                            (i == l && k == j))
                        {ind2[i] += quadrupleDerivate(m1, i, j, k, l) * p[i] * p[j] * p[k] ;
                        noStandInd2[i] += quadrupleNoStandDerivate(m1, i, j, k, l) * p[i] * p[j] * p[k] ;}
                        if ((i != j && i != k && i != l && k != j && k != l && l != j)
                                ||((i != j || i != k || i != l) && (k != l || l != j) && (k != i || i != j) && (k != i || i != l) && (j != i || i != l) 
                                && (i != k || j != l) && (i != j || k != l) && (i != l || k != j)
                            && (k == l || l == j|| k == i || i == j || k == j || i == l)))
                        {ind3[i] += quadrupleDerivate(m1, i, j, k, l) * p[i] * p[j] * p[k];
                        noStandInd3[i] += quadrupleNoStandDerivate(m1, i, j, k, l) * p[i] * p[j] * p[k] ;}
                        ind4[i] += quadrupleDerivate(m1, i, j, k, l) * p[i] * p[j] * p[k] ;
                        noStandInd4[i] += quadrupleNoStandDerivate(m1, i, j, k, l) * p[i] * p[j] * p[k] ;
                    }
        indices.add(ind1);
        indices.add(ind2);
        indices.add(ind3);
        indices.add(ind4);
        
        indices.add(noStandInd1);
        indices.add(noStandInd2);
        indices.add(noStandInd3);
        indices.add(noStandInd4);
        
        return indices;
    }
    /////////////////DUPLEX///////////////////////////////////////////////////
    public static double shannonDerivative(double [][] F, int i) {
        
        // The single-variable value is simply the diagonal entry F[i][i].
        return F[i][i];
    }
    
    /**
     * Returns 0 on the diagonal, so a sum over all j adds no self term. Off the diagonal it
     * returns F[i][j] as is.
     */
    public static double mutualDerivative(double [][] F, int i, int j) {
        if (i == j) {
            return 0;
        }else{
        return F[i][j];
        }
    }
    
    /**
     * For example, F[i][i] = 4, F[j][j] = 2 and F[i][j] = 1 give 4 + 2 - 1 = 5. With j == i the
     * result is F[i][i].
     */
    public static double joinDerivative(double [][] F, int i, int j) {
        
        return F[i][i] + F[j][j] - F[i][j];
    }
    
    
    /**
     * With F[i][i] = 4 and F[i][j] = 1 this gives 3. It is 0 on the diagonal, and it is not
     * symmetric, because only the i diagonal is used.
     */
    public static double conditionalDerivative(double [][] F, int i, int j) {
        return F[i][i] - F[i][j];
    }
    
    
    /**
     * The zero guard keeps the division defined. For example, m[i][i] = 4, m[j][j] = 2 and m[i][j]
     * = 2 give (4 - 4 + 2) / 2 = 1.
     */
    public static double duplexDerivate(double[][] m, int i, int j) {
    	if(m[i][j] == 0) {
    		return 0;
    	}
    	return (m[i][i] - 2 * m[i][j] + m[j][j]) / m[i][j];
    }
    
    /**
     * Numerator of duplexDerivate without the division. It is non-negative whenever m[i][i] +
     * m[j][j] >= 2 m[i][j].
     */
    public static double duplexNoStandDerivate(double[][] m, int i, int j) {
    	return  (m[i][i] - 2 * m[i][j] + m[j][j]);
    }
    
    //////////////////TRIPLE///////////////////////////////////////
    public static double mutualDerivative(double [][][] F, int i, int j, int k) {
        // Returns the raw entry F[i][j][k], with no special case when indexes repeat.
        return F[i][j][k];
    }
    
    /**
     * Adds the three diagonal entries, subtracts the three mixed entries F[i][i][k], F[i][i][j]
     * and F[j][j][k], and adds back F[i][j][k]. With diagonals 1, mixed entries 0.5 and F[i][j][k]
     * = 0.25 this gives 3 - 1.5 + 0.25 = 1.75.
     */
    public static double joinDerivative(double [][][] F, int i, int j, int k) {
        return F[i][i][i] + F[j][j][j] + F[k][k][k] - (F[i][i][k] + F[i][i][j] + F[j][j][k]) + F[i][j][k];
    }
    
    
    /**
     * F(i_{j,k})= F{iii]}-(F[iij]+F[iik])+F[ijk]
     * @param F tensor
     * @param i indice del tensor
     * @param j indice del tensor
     * @param k indice del tensor
     * 
     * @return F(i_{j,k})= F{iii]}-(F[iij]+F[iik])+F[ijk]
     */
    public static double conditionalDerivative(double [][][] F, int i, int j, int k) {
        // With F[i][i][i] = 1, both mixed entries 0.5 and F[i][j][k] = 0.25 this gives 1 - 1 +
        // 0.25 = 0.25.
        return F[i][i][i] - ( F[i][i][j] + F[i][i][k] ) + F[i][j][k];
    }
    
    public static double mutualConditionalDerivative(double [][][] F, int i, int j, int k) {
        // With the three mixed entries at 0.5 and F[i][j][k] = 0.25 this gives 1.5 - 0.75 = 0.75.
        // It is 0 whenever all four entries are equal.
        return F[i][i][j] + F[i][i][k] + F[j][j][k] - 3*F[i][j][k];
    }
    
    
    /**
     * R(i_{j,k})= F{iii}+F{jjj}-(F{kkk}+F{iij})
     * @param F data tensor 3D
     * @param i indice
     * @param j indice
     * @param k indice
     *
     * @return R(i_{j,k})= F{iii}+F{jjj}-(F{kkk}+F{iij})
     */
    
    public static double joinConditionalDerivative(double [][][] F,int i, int j, int k){
        // With all diagonals 1 and F[i][i][j] = 0.5 this gives 1 + 1 - (1 + 0.5) = 0.5.
        return F[i][i][i] + F[j][j][j] -(F[k][k][k]+F[i][i][j]);
    }
    

    public static double tripleDerivate(double[][][] F, int i, int j, int k) {
    	// A zero F[i][j][k] yields 0 rather than a division by zero. Example: diagonals 1, the
    	// three mixed entries 0.5 and F[i][j][k] = 0.25 give (3 - 3 + 0.75) / 0.25 = 3.
    	if(F[i][j][k] == 0) {
    		return 0;
    	}
    	return (F[i][i][i] + F[j][j][j] + F[k][k][k] - 2 * F[i][i][j] 
        			- 2 * F[j][j][k] - 2 * F[i][i][k] + 3 * F[i][j][k]) / F[i][j][k];
    }
    public static double tripleNoStandDerivada(double[][][] F, int i, int j, int k) {
    	
    // Same numerator as tripleDerivate, with no division or zero guard. The same example gives
    // 0.75.
    return (F[i][i][i] + F[j][j][j] + F[k][k][k]-2*F[i][i][j] 
        			-2*F[j][j][k]-2*F[i][i][k]+3*F[i][j][k]);
    }
	
    
    ////////////////////////////QUADRUPLEX//////////////////////////
    
    public static double mutualDerivative(double [][][][] F, int i, int j, int k, int l) {
        // Returns the raw entry at the four indexes as given.
        return F[i][j][k][l];
    }
    
    
    public static double joinDerivative(double [][][][] F, int i, int j, int k, int l) {
        // Four diagonals, minus six mixed entries of the form F[a][a][a][b], plus three of the
        // form F[a][a][b][c] and the full entry F[i][j][k][l].
        return F[i][i][i][i] + F[j][j][j][j] + F[k][k][k][k] + F[l][l][l][l] -
                (F[i][i][i][j] + F[i][i][i][k] + F[i][i][i][l] +
                 F[j][j][j][k] + F[j][j][j][l] + F[k][k][k][l]) + 
                 F[i][i][j][k] + F[i][i][j][l] + F[j][j][k][l] + F[i][j][k][l];
    }
    
    
    public static double quadrupleDerivate(double[][][][] F, int i, int j, int k, int l) {
    	// Both F[i][i][j][k] and F[i][i][k][j] are added, so for a tensor symmetric in its last
    	// two axes that value counts twice. Example: diagonals 1, F[i][i][i][x] = 0.5, each
    	// F[i][i][x][y] = 0.25 and F[i][j][k][l] = 0.1 give (4 - 3 + 3 - 0.4) / 0.1 = 36.
    	if(F[i][j][k][l] == 0) {
    		return 0;
    	}
    	return (F[i][i][i][i] + F[j][j][j][j] + F[k][k][k][k] + F[l][l][l][l] 
    			- 2*(F[i][i][i][j] + F[i][i][i][k] + F[i][i][i][l]) 
    			+ 3 * (F[i][i][j][k] + F[i][i][j][l] + F[i][i][k][l] + F[i][i][k][j])
    			- 4 * F[i][j][k][l])/F[i][j][k][l];
    }
    
    public static double quadrupleNoStandDerivate(double[][][][] F, int i, int j, int k, int l) {
    // Same numerator as quadrupleDerivate without the division. The example there gives 3.6.
    return (F[i][i][i][i] + F[j][j][j][j] + F[k][k][k][k] + F[l][l][l][l] 
    			- 2*(F[i][i][i][j] + F[i][i][i][k] + F[i][i][i][l]) 
    			+ 3 * (F[i][i][j][k] + F[i][i][j][l] + F[i][i][k][l] + F[i][i][k][j])
    			- 4 * F[i][j][k][l]);
    }
    
    
    public static double mutualCondicional(double [][][][] F, int i, int j, int k, int l) {
         // Sums six entries of the form F[a][a][a][b] and subtracts four times the sum of four
         // entries of the form F[a][a][b][c]. With those at 0.5 and 0.25 it gives 3 - 4 = -1.
         return F[i][i][i][j] + F[i][i][i][k] + F[i][i][i][l] + F[j][j][j][l] + F[j][j][j][k] + F[k][k][k][l] - 4 * 
                 (F[i][i][j][k] + F[i][i][j][l] + F[j][j][k][l] + F[i][i][k][l]);
    }
    
    //////////Vectores resultado///////////////
    
    public static double[] shannonDerivativeIndex(double[][] F){
        // Copies the diagonal of F into a new array. An empty F gives an empty array.
        int length_F = F.length;
        double[] deltha = new double[length_F];
        for (int i = 0; i < length_F; i++) {
            deltha[i] = shannonDerivative(F, i);
        }
        return deltha;
    }
    
    
    /**
     * Unlike duplexIndex, j runs over every index including i. Option 1 is the raw pair value, 2
     * the join, 3 the mutual and 4 the conditional. For any other option delthav is never
     * assigned, stays 0, and the result is all zeros.
     */
    public static double[] derivativeDuplexIndex(double[][] F,int option,boolean stand){
        int length_F = F.length;
        double[] deltha = new double[length_F];
        double delthav = 0;
        for (int i = 0; i < length_F; i++)
        {   
            for (int j = 0; j < length_F; j++){
                switch(option){
                    case 1:
                        delthav = duplexNoStandDerivate(F, i, j);
                        break;
                    case 2:
                        delthav = joinDerivative(F, i, j);
                        break;
                    case 3:
                        delthav = mutualDerivative(F, i, j);
                        break;
                    case 4:
                        delthav = conditionalDerivative(F, i, j);
                        break;

                }
            // Standardising divides each term by F[i][j], or uses 0 when F[i][j] is 0, except for
            // option 3. On the diagonal, option 2 becomes F[i][i] / F[i][i] = 1 when that entry is
            // non-zero.
            if(stand && option != MUTUALDERIVATIVE){
               if(F[i][j] != 0){ 
                delthav = delthav/F[i][j];
            }else{
                   delthav = 0;
               }
            }
            // Each term is added to the slot of its first index, so deltha[i] is the sum over row
            // i.
            deltha[i] += delthav;
            }
        }        
        return deltha;
    }
    
    
    /**
     * Options 1 to 6 pick the raw, join, mutual, conditional, mutual-conditional or
     * join-conditional formula. typeUpl picks the triples to keep (UPLE3 or UPLE3T). Standardising
     * divides by F[i][j][k] for every option except 3.
     */
    public static double[] derivativeTripleIndex(double[][][] F,int option,int typeUpl, boolean stand){
        int length_F = F.length;
        double[] deltha = new double[length_F];
        double delthav = 0;
        for (int i = 0; i < length_F; i++) 
        {   
            for (int j = 0; j < length_F; j++)
            { 
                for(int k = 0; k< length_F; k++)
                {
                    switch(option)
                    {
                        case 1:
                            delthav = tripleNoStandDerivada(F, i, j, k);
                            break;
                        case 2:
                            delthav = joinDerivative(F, i, j, k);
                            break;
                        case 3:
                            delthav = mutualDerivative(F, i, j, k);
                            break;
                        case 4:
                            delthav = conditionalDerivative(F, i, j, k);
                            break;
                        case 5:
                            // The first two indexes are passed swapped, so the formula is
                            // evaluated as mutualConditionalDerivative at (j, i, k).
                            delthav = mutualConditionalDerivative(F, j, i, k);
                            break;
                        case 6:
                            delthav = joinConditionalDerivative(F, i, j, k);
                            break;
                        
                    }
                        
                // When stand is set, a zero entry F[i][j][k] turns the term into 0 for every
                // option except 3.
                if(stand && option != MUTUALDERIVATIVE)
                    {    
                        if(F[i][j][k] != 0)
                        { 
                            delthav = delthav/F[i][j][k];
                        }
                        else
                        {
                            delthav = 0;
                        }
                    }
                // The filter runs after the term is computed, so dropped triples are evaluated and
                // then discarded. A typeUpl other than 1 or 2 adds nothing.
                if(typeUpl == UPLE3){
                    if(i != j && i != k && k != j)
                    {
                        deltha[i] += delthav;    
                    }
                }else
                    if(typeUpl == UPLE3T){
                        if((i != j && i != k && k != j) 
                            || (i == j || i == k || j == k))
                        {
                            deltha[i] += delthav;    
                        }
                    }
                }               
            }
        }        
        return deltha;
    }
    
    
    /**
     * Options 1 to 4 pick the raw, join, mutual or mutual-conditional four-way formula. typeUple
     * takes the four-index codes 3 to 6. Standardising divides by F[i][j][k][l] except for option
     * 3, with 0 when that entry is 0.
     */
    public static double[] derivativeQuadruplex(double[][][][] F,int option,int typeUple,boolean stand){
        int length_F = F.length;
        double[] deltha = new double[length_F];
        double delthav = 0;
        for (int i = 0; i < length_F; i++)
        {   
            for (int j = 0; j < length_F; j++)
            { 
                for (int k = 0; k < length_F; k++)
                { 
                    for (int l = 0; l< length_F; l++)
                    { 
                        switch(option)
                        {
                        case 1:
                            delthav = quadrupleNoStandDerivate(F, i, j, k,l);
                            break;
                        case 2:
                            delthav = joinDerivative(F, i, j, k,l);
                            break;
                        case 3:
                            delthav = mutualDerivative(F, i, j, k,l);
                            break;
                        
                        case 4:
                            delthav = mutualCondicional(F, i, j, k,l);
                            break;
                        
                        }
                    // Option 4 is not exempt, so mutualCondicional is divided by F[i][j][k][l]
                    // when stand is true.
                    if(stand && option != MUTUALDERIVATIVE){ 
                    if(F[i][j][k][l] != 0){ 
                                delthav = delthav/F[i][j][k][l];
                            }
                    else{
                        delthav = 0;
                        }
                    }
                    // The filters match options 1 to 3 of quadrupleIndex: all distinct; then
                    // distinct, three or more equal, or two pairs; then distinct or exactly one
                    // pair.
                    if(typeUple == UPLE4)
                    {
                        if(i != j && i != k && i != l && k != j && k != l
                                && l != j)
                        {
                            deltha[i] += delthav;    
                        }
                    }else
                        if(typeUple == UPLE4_2){
                            if((i != j && i != k && i != l && k != j && k != l
                                && l != j) || (k == l && l == j) 
                                || (k == i && i == j)||(k == i && i == l)
                                ||(j == i && i == l)||(i == k && j == l)
                                ||(i == j && k == l)||(i == l && k == j)
                                )
                        {
                            deltha[i] += delthav;    
                        }
                        }
                    else if(typeUple == UPLE4_3)
                    {
                        if (i != j && i != k && i != l && k != j && k != l
                                && l != j || ((i != j || i != k || i != l)
                                && (k != l || l != j) && (k != i || i != j)
                                && (k != i || i != l) && (j != i || i != l) 
                                && (i != k || j != l) && (i != j || k != l) 
                                && (i != l || k != j)
                            && (k == l || l == j|| k == i || i == j || k == j
                                    || i == l)))
                        {
                            deltha[i] += delthav;    
                        }
                   
                    }
                    else if(typeUple == UPLE4_3_2)
                    {
                            // The value 6 keeps every tuple, so all M^4 terms are added.
                            deltha[i] += delthav;    
                    }
                        
                }
            }
      }        
        }
    return deltha;
    }
    
    
    /// Obtener deltha por medio de las matrices de delthas///
    
    public static double[]  getDelthaFromMatrix(double[][] D1)
    {
        // Sums each row of a precomputed square matrix, diagonal included. For example,
        // {{1,2},{3,4}} gives {3, 7}.
        int N = D1.length;
        int i,j;
        double[] delthaI = new double[N];
        for(i=0;i<N;i++)
        {
            for(j=0;j<N;j++)
            {
                delthaI[i] += D1[i][j];
            }
        }
        
        return delthaI;
    }

    /**
     * Sums a precomputed three-way array over j and k for each i, keeping only the triples that
     * typeUpl selects, with the same codes as derivativeTripleIndex. Any other code returns zeros.
     */
    public static double[] getDelthaFromMatrix(double[][][] D1,int typeUpl)
    {
        int N = D1.length;
        int i,j,k;
        double[] delthaI = new double[N];
        for(i=0;i<N;i++){
            for(j=0;j<N;j++){
                for(k=0;k<N;k++)
                {
                    if(typeUpl == UPLE3){
                        if(i != j && i != k && k != j)
                        {
                            delthaI[i] += D1[i][j][k];    
                        }
                    }else
                        if(typeUpl == UPLE3T){
                            if((i != j && i != k && k != j) 
                                || (i == j || i == k || j == k))
                            {
                                delthaI[i] += D1[i][j][k];    
                            }
                        }
                }               
            }
        }        
        return delthaI;
    }
    
    /**
     * Four-way counterpart. For each i it adds D1[i][j][k][l] over the tuples chosen by typeUple,
     * with the values 3 to 6 as in derivativeQuadruplex. For M = 3, the value 3 keeps no tuple, so
     * the result is all zeros.
     */
    public static double[] getDelthaFromMatrix(double[][][][] D1,int typeUple)
    {
        int N = D1.length;
        int i, j, k, l;
        double[] delthaI = new double[N];
        for(i=0;i<N;i++){
            for(j=0;j<N;j++){
                for(k=0;k<N;k++){
                    for(l=0;l<N;l++)
                    {
                        if(typeUple == UPLE4)
                        {
                            if(i != j && i != k && i != l && k != j && k != l
                                    && l != j)
                            {
                                delthaI[i] += D1[i][j][k][l];    
                            }
                        }else
                            if(typeUple == UPLE4_2){
                                if((i != j && i != k && i != l && k != j && k != l
                                    && l != j) || (k == l && l == j) 
                                    || (k == i && i == j)||(k == i && i == l)
                                    ||(j == i && i == l)||(i == k && j == l)
                                    ||(i == j && k == l)||(i == l && k == j)
                                    )
                            {
                                delthaI[i] += D1[i][j][k][l];    
                            }
                            }
                        else if(typeUple == UPLE4_3)
                        {
                            if (i != j && i != k && i != l && k != j && k != l
                                    && l != j || ((i != j || i != k || i != l)
                                    && (k != l || l != j) && (k != i || i != j)
                                    && (k != i || i != l) && (j != i || i != l) 
                                    && (i != k || j != l) && (i != j || k != l) 
                                    && (i != l || k != j)
                                && (k == l || l == j|| k == i || i == j || k == j
                                        || i == l)))
                            {
                                delthaI[i] += D1[i][j][k][l];    
                            }
                   
                        }
                        else if(typeUple == UPLE4_3_2)
                        {
                            delthaI[i] += D1[i][j][k][l];    
                        }
                    }
                }               
            }
        }        
        return delthaI;
    }
    
    
}
