/*
 * Collects cluster subgraph lists from ClusterKierHall for a single order or for an array of
 * orders. Both obtainSubgraph overloads first prepare the container returned by removeHydrogens:
 * atom types are configured atom by atom, then implicit hydrogens are added. They then delegate to
 * the private subGraph, which maps an order code to ClusterKierHall calls. The overloads differ in
 * how they handle failure. The single-order overload lets exceptions from subGraph reach the
 * caller, while the array overload prints them and returns what it has gathered so far.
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

import belravia.model.algorithms.kierhall.ClusterKierHall;

public class ClusterKierHallGraph {


    /**
     * Per-atom typing failures and hydrogen-adding failures are ignored here without output,
     * unlike the array overload, which prints them. An exception from subGraph propagates to the
     * caller.
     */
    public static List<List<Integer>> obtainSubgraph(IAtomContainer container, int order) throws Throwable {
        List<List<Integer>> subgraph;
        IAtomContainer localAtomContainer = AtomContainerManipulator.removeHydrogens(container);
        CDKAtomTypeMatcher matcher = CDKAtomTypeMatcher.getInstance(container.getBuilder());
        for (IAtom atom : localAtomContainer.atoms()) {
            try {
                IAtomType type = matcher.findMatchingAtomType(localAtomContainer, atom);
                AtomTypeManipulator.configure(atom, type);
            } catch (Exception ex) {
                continue;
            }
        }
        // The adder works from the atom types set in the loop above, so these two steps must keep
        // this order.
        CDKHydrogenAdder hAdder = CDKHydrogenAdder.getInstance(container.getBuilder());
        try {
            hAdder.addImplicitHydrogens(localAtomContainer);
        } catch (Exception ex) {
        }
       subgraph = subGraph(localAtomContainer,order);
     return subgraph;
    }


    /**
     * Codes 3 to 6 call the matching ClusterKierHall method, and -1 concatenates orders 3 through
     * 6. Order 7 is not handled here, and like any other value it returns an empty list.
     */
    private static List<List<Integer>> subGraph(IAtomContainer localAtomContainer, int order) throws Throwable {
        List<List<Integer>> subgraph;
        switch (order) {
            case -1:
                List<List<Integer>> subgraphAll = new ArrayList<>();
                List<List<Integer>> subgraph30 = ClusterKierHall.order3(localAtomContainer);
                for (List<Integer> list : subgraph30) {
                    subgraphAll.add(list);
                }
                List<List<Integer>> subgraph40 = ClusterKierHall.order4(localAtomContainer);
                for (List<Integer> list : subgraph40) {
                    subgraphAll.add(list);
                }
                List<List<Integer>> subgraph50 = ClusterKierHall.order5(localAtomContainer);
                for (List<Integer> list : subgraph50) {
                    subgraphAll.add(list);
                }
                List<List<Integer>> subgraph60 = ClusterKierHall.order6(localAtomContainer);
                for (List<Integer> list : subgraph60) {
                    subgraphAll.add(list);
                }
                subgraph = subgraphAll;
                break;
            case 3:
                subgraph = ClusterKierHall.order3(localAtomContainer);
                break;
            case 4:
                subgraph = ClusterKierHall.order4(localAtomContainer);
                break;
            case 5:
                subgraph = ClusterKierHall.order5(localAtomContainer);
                break;
            case 6:
                subgraph = ClusterKierHall.order6(localAtomContainer);
                break;

            default:
                subgraph = new ArrayList<>();
        }
        return subgraph;
    }

    /**
     * Order codes are processed in array order and their lists appended without removing
     * duplicates. For example, {-1, 4} contains the order 4 cluster lists twice.
     */
    public static List<List<Integer>> obtainSubgraph(IAtomContainer container, int[] order) throws Throwable {
        List<List<Integer>> subgraphAll = new ArrayList<List<Integer>>();
        List<List<Integer>> subgraph = new ArrayList<List<Integer>>();
        IAtomContainer localAtomContainer = AtomContainerManipulator.removeHydrogens(container);

        CDKAtomTypeMatcher matcher = CDKAtomTypeMatcher.getInstance(container.getBuilder());
        // Unlike the other preparation steps, this loop prints a failed typing before moving on to
        // the next atom.
        for (IAtom atom : localAtomContainer.atoms()) {
            try {
                IAtomType type = matcher.findMatchingAtomType(localAtomContainer, atom);
                AtomTypeManipulator.configure(atom, type);
            } catch (Exception ex) {
                ex.printStackTrace();
                continue;
            }
        }
        CDKHydrogenAdder hAdder = CDKHydrogenAdder.getInstance(container.getBuilder());
        try {
            hAdder.addImplicitHydrogens(localAtomContainer);
        } catch (Exception ex) {
            ex.printStackTrace();
        }


        int optionlength = order.length;
        // A Throwable from any entry stops the loop and is printed, and the lists from earlier
        // entries are still returned. For example, with {3, 4}, a failure on order 4 returns only
        // the order 3 lists.
        try {
            for (int i = 0; i < optionlength; i++) {
                subgraph = subGraph(localAtomContainer, order[i]);

                for (List<Integer> list : subgraph) {
                    subgraphAll.add(list);
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return subgraphAll;
    }
}
