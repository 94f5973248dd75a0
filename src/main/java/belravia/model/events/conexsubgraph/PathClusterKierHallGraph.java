/*
 * Collects the path-cluster subgraphs of orders 4 to 6 for a molecule as lists of atom indices.
 * obtainSubgraph prepares a hydrogen-suppressed container, sets atom types and adds implicit
 * hydrogens. It then calls the private subGraph once per requested option and concatenates the
 * results. subGraph maps each option onto one or all of the PathClusterKierHall order methods.
 */
package belravia.model.events.conexsubgraph;

import java.util.ArrayList;
import java.util.List;

import org.openscience.cdk.atomtype.CDKAtomTypeMatcher;
import org.openscience.cdk.interfaces.IAtom;
import org.openscience.cdk.interfaces.IAtomContainer;
import org.openscience.cdk.interfaces.IAtomType;
import org.openscience.cdk.tools.CDKHydrogenAdder;
import org.openscience.cdk.tools.manipulator.AtomContainerManipulator;
import org.openscience.cdk.tools.manipulator.AtomTypeManipulator;

import belravia.model.algorithms.kierhall.PathClusterKierHall;

public class PathClusterKierHallGraph {
     /**
      * Option -1 concatenates orders 4, 5 and 6 in that order, and 4, 5 or 6 returns that order
      * alone. Every other value, such as 3 or 7, gives an empty list instead of failing.
      */
     private static List<List<Integer>> subGraph(IAtomContainer localAtomContainer,int option) throws Throwable
     {
         switch (option) {
            case -1:
                List<List<Integer>> subgraphAll = new ArrayList<>();
                
                List<List<Integer>> path4 = PathClusterKierHall.order4(localAtomContainer);       
                for(List<Integer> subgraph:path4)
                    subgraphAll.add(subgraph); 
                
                List<List<Integer>> path5 = PathClusterKierHall.order5(localAtomContainer);       
                for(List<Integer> subgraph:path5)
                    subgraphAll.add(subgraph);
                
                List<List<Integer>> path6 = PathClusterKierHall.order6(localAtomContainer);       
                for(List<Integer> subgraph:path6)
                    subgraphAll.add(subgraph);
                
                
                return subgraphAll;
                
            case 4:
                List<List<Integer>> path4s = PathClusterKierHall.order4(localAtomContainer); 
                return path4s;
            case 5:
                List<List<Integer>> path5s = PathClusterKierHall.order5(localAtomContainer);       
                return path5s;
            case 6:
                List<List<Integer>> path6s = PathClusterKierHall.order6(localAtomContainer);       
                return path6s;
            
            default:
                List<List<Integer>> subgraphAll2 = new ArrayList<>();
                return subgraphAll2;
        }
     }
    
    public static List<List<Integer>> obtainSubgraph(IAtomContainer container,int option[]) throws Throwable
     {
         // Subgraphs are computed on this hydrogen-suppressed container, so the returned indices
         // refer to its atoms.
         IAtomContainer localAtomContainer = AtomContainerManipulator.removeHydrogens(container);   
         CDKAtomTypeMatcher matcher = CDKAtomTypeMatcher.getInstance(container.getBuilder());
        
        // Atom types must be set before the hydrogen adder runs, because CDKHydrogenAdder works
        // from each atom's perceived type. An atom whose typing throws is left unconfigured, and
        // the loop goes on to the next atom.
        for (IAtom atom : localAtomContainer.atoms()) {
            try {
                        IAtomType type = matcher.findMatchingAtomType(localAtomContainer, atom);
                        AtomTypeManipulator.configure(atom, type);
                    } catch (Exception e) {
                    }
                }

                CDKHydrogenAdder hAdder = CDKHydrogenAdder.getInstance(container.getBuilder());
                // A failure here is ignored, and the subgraphs are still computed on the container
                // as it stands.
                try {
                    hAdder.addImplicitHydrogens(localAtomContainer);
                } catch (Exception e) {
                 
                } 
        List<List<Integer>> subgraphAll = new ArrayList<>();
        int optionlength = option.length;
        try{    
            // Options are processed in array order and each result is appended, so {-1,4} yields
            // the order-4 subgraphs twice. A Throwable ends the loop and is printed, and the
            // subgraphs gathered before it are returned.
            for(int i=0;i<optionlength;i++)
            {
                List<List<Integer>> path = subGraph(localAtomContainer,option[i]);       
                for(List<Integer> subgraph:path)
                    subgraphAll.add(subgraph);
                
            }
        }catch(Throwable e){
            e.printStackTrace();
        }
        return subgraphAll;
     }
}
