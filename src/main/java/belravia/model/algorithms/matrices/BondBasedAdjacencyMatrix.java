/*
 * Builds a bond-to-bond adjacency matrix for a molecule, where entry [a][b] is 1 when bonds a and
 * b share an atom and 0 otherwise. For each bond it walks the bonds attached to each of its two
 * end atoms and marks both symmetric cells. Rows and columns use the container's own bond
 * numbering.
 */
package belravia.model.algorithms.matrices;

import java.util.Iterator;

import org.openscience.cdk.graph.matrix.IGraphMatrix;
import org.openscience.cdk.interfaces.IAtom;
import org.openscience.cdk.interfaces.IAtomContainer;
import org.openscience.cdk.interfaces.IBond;

public class BondBasedAdjacencyMatrix implements IGraphMatrix {
    
    public static int[][] getMatrix(IAtomContainer atomContainer){
        
        
        // Square matrix sized by bond count. Java fills it with zeros, so a pair that is never
        // marked stays 0, and an empty container gives a 0x0 result.
        int[][] conMat = new int[atomContainer.getBondCount()][atomContainer.getBondCount()];
 
        
        for(int i=0; i < atomContainer.getBondCount();i++){
            
            IBond ibond = atomContainer.getBond(i);
            // The row index comes from the container's numbering, the same numbering used for the
            // neighbours below, so marks from both sides land in matching cells.
            int ibondIndex = atomContainer.getBondNumber(ibond);
            IAtom ibond0Atom= ibond.getAtom(0);
            Iterator<IBond> iterator0BondList = atomContainer.getConnectedBondsList(ibond0Atom).iterator();
            

            while(iterator0BondList.hasNext()){
                IBond connectedbond= iterator0BondList.next();
                int connectedbondIndex = atomContainer.getBondNumber(connectedbond);
                
                // A bond is listed among the bonds of its own atoms, so this check keeps the
                // diagonal at 0.
                if(ibondIndex !=connectedbondIndex){
                    conMat[ibondIndex][connectedbondIndex] = 1;
                    conMat[connectedbondIndex][ibondIndex] = 1;
                }
            }
            
            // The second end atom is handled the same way. In a chain C0-C1-C2 with b0=C0-C1 and
            // b1=C1-C2, atom C1 lists b1 while b0 is processed, so [0][1] and [1][0] become 1.
            IAtom ibond1Atom= ibond.getAtom(1);
            Iterator<IBond> iterator1BondList = atomContainer.getConnectedBondsList(ibond1Atom).iterator();
            
            
            while(iterator1BondList.hasNext()){
                IBond connectedbond= iterator1BondList.next();
                int connectedbondIndex = atomContainer.getBondNumber(connectedbond);
                
                if(ibondIndex !=connectedbondIndex){
                    conMat[ibondIndex][connectedbondIndex] = 1;
                    conMat[connectedbondIndex][ibondIndex] = 1;
                }
                
            }
            
            
        }
        
        
        return conMat;
        
    }
}
