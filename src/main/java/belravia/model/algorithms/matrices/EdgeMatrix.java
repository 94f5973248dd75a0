/*
 * Builds the same bond-adjacency relation as a CDK Matrix of doubles, where [i][j] is 1.0 when
 * distinct bonds i and j share an atom and 0.0 otherwise. Every ordered pair of bonds is tested,
 * so the work grows with the square of the bond count.
 */
package belravia.model.algorithms.matrices;

import org.openscience.cdk.AtomContainer;
import org.openscience.cdk.interfaces.IBond;
import org.openscience.cdk.math.Matrix;

public class EdgeMatrix {
    
    public static Matrix getMatrix(AtomContainer ac) throws CloneNotSupportedException{
     
        // The work runs on a clone, and a failed clone propagates as CloneNotSupportedException.
        AtomContainer atomContainer=(AtomContainer)ac.clone();
        double[][] bondBasedArray=new double[atomContainer.getBondCount()][atomContainer.getBondCount()];
        
        for(int i=0;i<atomContainer.getBondCount();i++){
            IBond i_bond= atomContainer.getBond(i);
            
            for(int j=0;j<atomContainer.getBondCount();j++){
                IBond j_bond= atomContainer.getBond(j);
                
                if(i_bond.isConnectedTo(j_bond)){
                    
                    // Whatever isConnectedTo reports for a bond tested against itself, this branch
                    // keeps the diagonal at 0.0.
                    if (i!=j){
                        bondBasedArray[i][j]=1.0;
                    }
                    
                    else{
                        bondBasedArray[i][j]=0.0;
                    }
                    
                }
                
                else{
                    bondBasedArray[i][j]=0.0;
                }
                
            }
            
        }
        
        
        return new Matrix(bondBasedArray);
    }

}
