/*
 * Collects path subgraphs of orders 0 to 8 for a molecule as lists of atom indices. obtainSubgraph
 * prepares a hydrogen-suppressed container, sets atom types and adds implicit hydrogens. It then
 * calls subGraph for each requested option and concatenates the lists. subGraph maps one option
 * onto one PathKierHall order method, or onto several for -1. Because subGraph is public, a direct
 * call works on whatever container it is given, without that preparation.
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

import belravia.model.algorithms.kierhall.PathKierHall;

public class PathKierHallGraph {
    
    /**
     * Option -1 concatenates orders 0 through 7 in ascending order; order 8 is reached only by
     * asking for 8 itself. Values outside -1..8 give an empty list.
     */
    public static List<List<Integer>> subGraph(IAtomContainer localAtomContainer,int option) throws Throwable
     {
         switch (option) {
            case -1:
                List<List<Integer>> subgraphAll = new ArrayList<>();
                List<List<Integer>> path0 = PathKierHall.order0(localAtomContainer); 
                for(List<Integer> subgraph:path0)
                        subgraphAll.add(subgraph); 
                // Only order 1 is guarded here. If it throws, its subgraphs are left out and
                // orders 2 to 7 are still added, while a Throwable from any other order leaves the
                // method.
                try{
                        List<List<Integer>> path1 = PathKierHall.order1(localAtomContainer); 
                        for(List<Integer> subgraph:path1)
                            subgraphAll.add(subgraph);
                }catch(Throwable e){}
                        List<List<Integer>> path2 = PathKierHall.order2(localAtomContainer); 
                        for(List<Integer> subgraph:path2)
                            subgraphAll.add(subgraph);
                        List<List<Integer>> path3 = PathKierHall.order3(localAtomContainer);
                        for(List<Integer> subgraph:path3)
                            subgraphAll.add(subgraph);
                        List<List<Integer>> path4 = PathKierHall.order4(localAtomContainer);       
                        for(List<Integer> subgraph:path4)
                            subgraphAll.add(subgraph);
                        List<List<Integer>> path5 = PathKierHall.order5(localAtomContainer);       
                        for(List<Integer> subgraph:path5)
                            subgraphAll.add(subgraph);
                        List<List<Integer>> path6 = PathKierHall.order6(localAtomContainer);       
                        for(List<Integer> subgraph:path6)
                            subgraphAll.add(subgraph);
                        List<List<Integer>> path7 = PathKierHall.order7(localAtomContainer);       
                        for(List<Integer> subgraph:path7)
                            subgraphAll.add(subgraph);
                        return subgraphAll;
                       
            case 0:
                List<List<Integer>> path0s = PathKierHall.order0(localAtomContainer); 
                return path0s;
            case 1:
                // On failure this case returns null rather than an empty list. In obtainSubgraph,
                // iterating that null throws a NullPointerException, which the catch there turns
                // into the end of the option loop.
                try{
                        List<List<Integer>> path1s = PathKierHall.order1(localAtomContainer); 
                        return path1s;
                }catch(Throwable e){
                        return null;
                }
            case 2:
                List<List<Integer>> path2s = PathKierHall.order2(localAtomContainer); 
                return path2s;
            case 3:
                List<List<Integer>> path3s = PathKierHall.order3(localAtomContainer);
                return path3s;
            case 4:
                List<List<Integer>> path4s = PathKierHall.order4(localAtomContainer);       
                return path4s;
            case 5:
                List<List<Integer>> path5s = PathKierHall.order5(localAtomContainer);       
                return path5s;
            case 6:
                List<List<Integer>> path6s = PathKierHall.order6(localAtomContainer);       
                return path6s;
            case 7:
                List<List<Integer>> path7s = PathKierHall.order7(localAtomContainer);       
                return path7s;
            case 8:
                List<List<Integer>> path8s = PathKierHall.order8(localAtomContainer);       
                return path8s;
            // Any value not handled above, such as -2 or 9, yields an empty list.
            default:
                List<List<Integer>> subgraphAll2 = new ArrayList<>();
                return subgraphAll2;
        }
     }
    
    public static List<List<Integer>> obtainSubgraph(IAtomContainer container,int option[]) throws Throwable
     {
         // The returned indices refer to atoms of this hydrogen-suppressed container.
         IAtomContainer localAtomContainer = AtomContainerManipulator.removeHydrogens(container);   
         CDKAtomTypeMatcher matcher = CDKAtomTypeMatcher.getInstance(container.getBuilder());
        
        // Typing comes first because CDKHydrogenAdder reads each atom's perceived type. Atoms
        // whose typing throws are skipped and stay unconfigured.
        for (IAtom atom : localAtomContainer.atoms()) {
            try {
                        IAtomType type = matcher.findMatchingAtomType(localAtomContainer, atom);
                        AtomTypeManipulator.configure(atom, type);
                    } catch (Exception e) {
                    }
                }

                CDKHydrogenAdder hAdder = CDKHydrogenAdder.getInstance(container.getBuilder());
                // An exception from the adder is swallowed, and the subgraph search proceeds on
                // the container as it stands.
                try {
                    hAdder.addImplicitHydrogens(localAtomContainer);
                } catch (Exception e) {
                 
                } 
        List<List<Integer>> subgraphAll = new ArrayList<>();
        int optionlength = option.length;
        // A Throwable from any option stops the loop and is printed, and the subgraphs from
        // earlier options are still returned. Repeated options add their subgraphs again.
        try{    
            for(int i=0;i<optionlength;i++)
            {
                // Worked example: for option {1,2}, if order 1 fails, subGraph returns null here
                // and the for-each below throws. No order-2 subgraphs are then added, so the
                // result is empty.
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
