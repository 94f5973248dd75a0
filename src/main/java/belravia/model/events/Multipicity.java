/*
 * Lists the bonds of a molecule as strings "a b-v", where a and b are the container indices of the
 * bond's atoms and v is CDK's connection-matrix value for that pair. The unfiltered call also
 * records each v in a static list that getBondsNumbers returns. That list reflects only the latest
 * getSubgraph call and is null before any call.
 */
package belravia.model.events;

import java.util.ArrayList;

import org.openscience.cdk.graph.matrix.ConnectionMatrix;
import org.openscience.cdk.interfaces.IAtom;
import org.openscience.cdk.interfaces.IAtomContainer;
import org.openscience.cdk.interfaces.IBond;

public class Multipicity {
    
     /**
      * Shared by every caller and replaced on each getSubgraph call, so concurrent calls overwrite
      * one another.
      */
     private static ArrayList bonds;
     
    public static ArrayList getSubgraph(IAtomContainer iatomc){
    	
    	ArrayList list = new ArrayList();

    	double[][] aMtx = ConnectionMatrix.getMatrix(iatomc);
		
    	bonds = new ArrayList();
    		
    	for (IBond ibond : iatomc.bonds()) {
			
    		
    		IAtom atom1 = ibond.getAtom(0);
			IAtom atom2 = ibond.getAtom(1);
			// The value is read at the bond's atom pair. A double bond between atoms 0 and 1
			// yields "0 1-2.0".
			double bondnumber = aMtx[iatomc.getAtomNumber(atom1)][iatomc.getAtomNumber(atom2)];
			
                        String path =iatomc.getAtomNumber(atom1)+" "+ iatomc.getAtomNumber(atom2)+"-"+bondnumber;
                        list.add(path);
                        bonds.add(bondnumber);
    		
    	}
    	
    	return list;

        }
        
        
        public static ArrayList getSubgraph(IAtomContainer iatomc,int[] order) {
    	
    	ArrayList list = new ArrayList();

    	double[][] aMtx = ConnectionMatrix.getMatrix(iatomc);
		
    	// The filtered overload resets the shared list to empty and never adds to it.
    	bonds = new ArrayList();
    		
    	for (IBond ibond : iatomc.bonds()) {
			
    		
    		IAtom atom1 = ibond.getAtom(0);
			IAtom atom2 = ibond.getAtom(1);
			double bondnumber = aMtx[iatomc.getAtomNumber(atom1)][iatomc.getAtomNumber(atom2)];
			
                        String path ="";
                        for(int i=0;i<order.length;i++){
                            // A bond is kept when its value equals an entry of order, and an entry
                            // that appears twice adds the same string twice.
                            if(order[i]==bondnumber){
                            path=iatomc.getAtomNumber(atom1)+" "+ iatomc.getAtomNumber(atom2)+"-"+bondnumber;
                            list.add(path);
                            }
                        } 
    		
    	}
    	
    	return list;

        }
        
         
    public static ArrayList getBondsNumbers(){
        return bonds;
    }
}
