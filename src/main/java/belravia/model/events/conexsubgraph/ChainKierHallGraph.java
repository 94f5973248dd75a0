/*
 * Collects chain subgraph lists from ChainKierHall for one or more requested orders.
 * obtainSubgraph first prepares the molecule: hydrogens are removed, atom types are configured
 * atom by atom, and implicit hydrogens are added. It then passes the prepared container to
 * subGraph once for each entry of the order array and concatenates the returned lists. subGraph
 * maps one order code to one or more ChainKierHall calls.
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

import belravia.model.algorithms.kierhall.ChainKierHall;

public class ChainKierHallGraph {

    /**
     * Codes 3 to 7 call the matching ChainKierHall method, and -1 concatenates orders 3 through 7
     * in ascending order. Any other value, such as 2 or 8, yields an empty list rather than an
     * error. Exceptions propagate, and the container is expected to be prepared already, as
     * obtainSubgraph does.
     */
    public static List<List<Integer>> subGraph(IAtomContainer localAtomContainer, int order) throws Throwable {
        List<List<Integer>> subgraph;
        switch (order) {
            case -1:
                List<List<Integer>> subgraphAll = new ArrayList<>();
                List<List<Integer>> subgraph30 = ChainKierHall.order3(localAtomContainer);

                for (List<Integer> list : subgraph30) {
                    subgraphAll.add(list);
                }
                List<List<Integer>> subgraph40 = ChainKierHall.order4(localAtomContainer);

                for (List<Integer> list : subgraph40) {
                    subgraphAll.add(list);
                }
                List<List<Integer>> subgraph50 = ChainKierHall.order5(localAtomContainer);

                for (List<Integer> list : subgraph50) {
                    subgraphAll.add(list);
                }
                List<List<Integer>> subgraph60 = ChainKierHall.order6(localAtomContainer);

                for (List<Integer> list : subgraph60) {
                    subgraphAll.add(list);
                }
                List<List<Integer>> subgraph70 = ChainKierHall.order7(localAtomContainer);

                for (List<Integer> list : subgraph70) {
                    subgraphAll.add(list);
                }
                subgraph = subgraphAll;
                break;
            case 3:
                subgraph = ChainKierHall.order3(localAtomContainer);
                break;
            case 4:
                subgraph = ChainKierHall.order4(localAtomContainer);
                break;
            case 5:
                subgraph = ChainKierHall.order5(localAtomContainer);
                break;
            case 6:
                subgraph = ChainKierHall.order6(localAtomContainer);
                break;
            case 7:
                subgraph = ChainKierHall.order7(localAtomContainer);
                break;

            default:
                subgraph = new ArrayList<>();
        }
        return subgraph;
    }

    public static List<List<Integer>> obtainSubgraph(IAtomContainer container, int[] order) throws Throwable {
        List<List<Integer>> subgraphAll = new ArrayList<>();
        List<List<Integer>> subgraph;
        // The order methods receive this hydrogen-free container. If typing fails for an atom, the
        // loop below skips it silently and leaves it unconfigured.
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
        // The adder works from the atom types assigned above, so it must run after them; a failure
        // here is ignored.
        CDKHydrogenAdder hAdder = CDKHydrogenAdder.getInstance(container.getBuilder());
        try {
            hAdder.addImplicitHydrogens(localAtomContainer);
        } catch (Exception ex) {
        }

        // Entries are handled in array order with nothing removed as duplicate. For example, {3,
        // -1} returns the order 3 chain lists twice: once alone, and again at the start of the -1
        // batch. An empty array returns an empty list, and a null array throws here, before the
        // guarded loop.
        int optionlength = order.length;
        // Any Throwable stops the loop and is printed, and the subgraphs gathered from earlier
        // entries are returned as they are.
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
