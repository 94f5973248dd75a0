/*
 * Prepares a molecule and collects subgraph lists for one requested order. Explicit hydrogens are
 * removed, each remaining atom gets a CDK atom type, and implicit hydrogens are added. The
 * prepared container then goes to the PathKierHall, ClusterKierHall, PathClusterKierHall and
 * ChainKierHall order methods. The single static method uses option to pick which of those methods
 * to call, and appends their lists one after another into one result. Failures while preparing the
 * molecule are ignored. Failures in the order methods either reach the caller or turn the result
 * into null, depending on the option.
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
import belravia.model.algorithms.kierhall.ClusterKierHall;
import belravia.model.algorithms.kierhall.PathClusterKierHall;
import belravia.model.algorithms.kierhall.PathKierHall;

/**
 * Holds no fields; all the work happens in the static method below.
 */
public class AllKierHallGraph {

    /**
     * Returns the concatenated lists for option 0 to 7, or for every order when option is anything
     * else, for example -1 or 8. The result is null when option is 1, or falls to the default
     * branch, and an order method throws. With options 0 and 2 to 7, an unchecked exception from
     * an order method reaches the caller instead. The inner lists are added as the same objects
     * the order methods returned, and lists repeated across methods are all kept.
     */
    public static List<List<Integer>> obtainSubgraph(IAtomContainer container, int option) {

        // Every branch that completes normally assigns a list, so this stays null only when a
        // catch branch below resets it.
        List<List<Integer>> subgraph = null;
        // Everything after this point works on the hydrogen-free container returned here, not on
        // the caller's container, so the order methods see only the remaining atoms.
        IAtomContainer localAtomContainer = AtomContainerManipulator.removeHydrogens(container);

        CDKAtomTypeMatcher matcher = CDKAtomTypeMatcher.getInstance(container.getBuilder());
        // Atom types are assigned one atom at a time. A failure on one atom only leaves that atom
        // unconfigured, and the loop goes on with the next.
        for (IAtom atom : localAtomContainer.atoms()) {
            try {
                IAtomType type = matcher.findMatchingAtomType(localAtomContainer, atom);
                AtomTypeManipulator.configure(atom, type);
            } catch (Exception ex) {
                continue;
            }
        }
        // The hydrogen adder works from the atom types configured in the loop above, so typing has
        // to run first. Any exception here is swallowed, and the order methods then run on
        // whatever hydrogen counts the atoms already have.
        CDKHydrogenAdder hAdder = CDKHydrogenAdder.getInstance(container.getBuilder());
        try {
            hAdder.addImplicitHydrogens(localAtomContainer);
        } catch (Exception ex) {

        }

        // Options 0 to 2 call a single path method. Higher options combine several families of the
        // same order, always appended as path, cluster, path-cluster, chain, leaving out the
        // families not called for that order.
        switch (option) {
            case 0:
                subgraph = PathKierHall.order0(localAtomContainer);
                break;
            case 1:
                // Option 1 is the only single-order case that guards its call; an exception here
                // gives a null result rather than an empty list.
                try {
                    subgraph = PathKierHall.order1(localAtomContainer);
                } catch (Exception e) {
                    subgraph = null;
                }
                break;
            case 2:
                subgraph = PathKierHall.order2(localAtomContainer);
                break;
            // Order 3 gathers three families and no path-cluster lists. For example, with 5 path,
            // 2 cluster and 1 chain lists, the result holds 8 lists: positions 0 to 4 are path, 5
            // and 6 are cluster, and 7 is chain.
            case 3: {

                List<List<Integer>> subgraph30 = PathKierHall.order3(localAtomContainer);
                List<List<Integer>> subgraph31 = ClusterKierHall.order3(localAtomContainer);
                List<List<Integer>> subgraph32 = ChainKierHall.order3(localAtomContainer);
                List<List<Integer>> subgraphAll3 = new ArrayList<>();
                for (List<Integer> list : subgraph30) {
                    subgraphAll3.add(list);
                }
                for (List<Integer> list : subgraph31) {
                    subgraphAll3.add(list);
                }
                for (List<Integer> list : subgraph32) {
                    subgraphAll3.add(list);
                }
                subgraph = subgraphAll3;
                break;
            }
            // Orders 4 to 6 use all four families, appended as path, cluster, path-cluster, chain.
            // The caller can tell which family produced a list only by knowing each family's
            // count.
            case 4: {
                List<List<Integer>> subgraph40 = PathKierHall.order4(localAtomContainer);
                List<List<Integer>> subgraph41 = ClusterKierHall.order4(localAtomContainer);
                List<List<Integer>> subgraph42 = PathClusterKierHall.order4(localAtomContainer);
                List<List<Integer>> subgraph43 = ChainKierHall.order4(localAtomContainer);
                List<List<Integer>> subgraphAll4 = new ArrayList<>();
                for (List<Integer> list : subgraph40) {
                    subgraphAll4.add(list);
                }
                for (List<Integer> list : subgraph41) {
                    subgraphAll4.add(list);
                }
                for (List<Integer> list : subgraph42) {
                    subgraphAll4.add(list);
                }
                for (List<Integer> list : subgraph43) {
                    subgraphAll4.add(list);
                }
                subgraph = subgraphAll4;
                break;
            }
            case 5: {
                List<List<Integer>> subgraph50 = PathKierHall.order5(localAtomContainer);
                List<List<Integer>> subgraph51 = ClusterKierHall.order5(localAtomContainer);
                List<List<Integer>> subgraph52 = PathClusterKierHall.order5(localAtomContainer);
                List<List<Integer>> subgraph53 = ChainKierHall.order5(localAtomContainer);
                List<List<Integer>> subgraphAll5 = new ArrayList<>();
                for (List<Integer> list : subgraph50) {
                    subgraphAll5.add(list);
                }
                for (List<Integer> list : subgraph51) {
                    subgraphAll5.add(list);
                }
                for (List<Integer> list : subgraph52) {
                    subgraphAll5.add(list);
                }
                for (List<Integer> list : subgraph53) {
                    subgraphAll5.add(list);
                }
                subgraph = subgraphAll5;
                break;
            }
            case 6: {
                List<List<Integer>> subgraph60 = PathKierHall.order6(localAtomContainer);
                List<List<Integer>> subgraph61 = ClusterKierHall.order6(localAtomContainer);
                List<List<Integer>> subgraph62 = PathClusterKierHall.order6(localAtomContainer);
                List<List<Integer>> subgraph63 = ChainKierHall.order6(localAtomContainer);
                List<List<Integer>> subgraphAll6 = new ArrayList<>();
                for (List<Integer> list : subgraph60) {
                    subgraphAll6.add(list);
                }
                for (List<Integer> list : subgraph61) {
                    subgraphAll6.add(list);
                }
                for (List<Integer> list : subgraph62) {
                    subgraphAll6.add(list);
                }
                for (List<Integer> list : subgraph63) {
                    subgraphAll6.add(list);
                }
                subgraph = subgraphAll6;
                break;
            }
            // Order 7 combines only the path and chain lists.
            case 7: {
                List<List<Integer>> subgraph70 = PathKierHall.order7(localAtomContainer);
                List<List<Integer>> subgraph71 = ChainKierHall.order7(localAtomContainer);
                List<List<Integer>> subgraphAll7 = new ArrayList<>();
                for (List<Integer> list : subgraph70) {
                    subgraphAll7.add(list);
                }
                for (List<Integer> list : subgraph71) {
                    subgraphAll7.add(list);
                }
                subgraph = subgraphAll7;
                break;
            }

            // Any option outside 0 to 7 lands here. All twenty lists for orders 0 through 7 are
            // computed before any is appended, so a single exception from any call discards the
            // whole batch and the method returns null instead of a partial result.
            default:
                try {
                    List<List<Integer>> subgraph00 = PathKierHall.order0(localAtomContainer);
                    List<List<Integer>> subgraph10 = PathKierHall.order1(localAtomContainer);

                    List<List<Integer>> subgraph20 = PathKierHall.order2(localAtomContainer);

                    List<List<Integer>> subgraph30 = PathKierHall.order3(localAtomContainer);
                    List<List<Integer>> subgraph31 = ClusterKierHall.order3(localAtomContainer);
                    List<List<Integer>> subgraph32 = ChainKierHall.order3(localAtomContainer);

                    List<List<Integer>> subgraph40 = PathKierHall.order4(localAtomContainer);
                    List<List<Integer>> subgraph41 = ClusterKierHall.order4(localAtomContainer);
                    List<List<Integer>> subgraph42 = PathClusterKierHall.order4(localAtomContainer);
                    List<List<Integer>> subgraph43 = ChainKierHall.order4(localAtomContainer);

                    List<List<Integer>> subgraph50 = PathKierHall.order5(localAtomContainer);
                    List<List<Integer>> subgraph51 = ClusterKierHall.order5(localAtomContainer);
                    List<List<Integer>> subgraph52 = PathClusterKierHall.order5(localAtomContainer);
                    List<List<Integer>> subgraph53 = ChainKierHall.order5(localAtomContainer);

                    List<List<Integer>> subgraph60 = PathKierHall.order6(localAtomContainer);
                    List<List<Integer>> subgraph61 = ClusterKierHall.order6(localAtomContainer);
                    List<List<Integer>> subgraph62 = PathClusterKierHall.order6(localAtomContainer);
                    List<List<Integer>> subgraph63 = ChainKierHall.order6(localAtomContainer);

                    List<List<Integer>> subgraph70 = PathKierHall.order7(localAtomContainer);
                    List<List<Integer>> subgraph71 = ChainKierHall.order7(localAtomContainer);

                    // Lists are appended by ascending order, and within each order in the same
                    // family sequence the single-order cases use. The result is therefore laid out
                    // like the results of options 0 through 7 placed end to end.
                    List<List<Integer>> subgraphAll = new ArrayList<>();

                    for (List<Integer> list : subgraph00) {
                        subgraphAll.add(list);
                    }
                    for (List<Integer> list : subgraph10) {
                        subgraphAll.add(list);
                    }
                    for (List<Integer> list : subgraph20) {
                        subgraphAll.add(list);
                    }

                    for (List<Integer> list : subgraph30) {
                        subgraphAll.add(list);
                    }
                    for (List<Integer> list : subgraph31) {
                        subgraphAll.add(list);
                    }
                    for (List<Integer> list : subgraph32) {
                        subgraphAll.add(list);
                    }

                    for (List<Integer> list : subgraph40) {
                        subgraphAll.add(list);
                    }
                    for (List<Integer> list : subgraph41) {
                        subgraphAll.add(list);
                    }
                    for (List<Integer> list : subgraph42) {
                        subgraphAll.add(list);
                    }
                    for (List<Integer> list : subgraph43) {
                        subgraphAll.add(list);
                    }

                    for (List<Integer> list : subgraph50) {
                        subgraphAll.add(list);
                    }
                    for (List<Integer> list : subgraph51) {
                        subgraphAll.add(list);
                    }
                    for (List<Integer> list : subgraph52) {
                        subgraphAll.add(list);
                    }
                    for (List<Integer> list : subgraph53) {
                        subgraphAll.add(list);
                    }

                    for (List<Integer> list : subgraph60) {
                        subgraphAll.add(list);
                    }
                    for (List<Integer> list : subgraph61) {
                        subgraphAll.add(list);
                    }
                    for (List<Integer> list : subgraph62) {
                        subgraphAll.add(list);
                    }
                    for (List<Integer> list : subgraph63) {
                        subgraphAll.add(list);
                    }

                    for (List<Integer> list : subgraph70) {
                        subgraphAll.add(list);
                    }
                    for (List<Integer> list : subgraph71) {
                        subgraphAll.add(list);
                    }

                    subgraph = subgraphAll;
                    // This break sits inside the try. After an exception, control skips it and
                    // sets null, and because default is the last branch it leaves the switch
                    // anyway.
                    break;
                } catch (Exception ex) {
                    subgraph = null;
                }

        }

        // Can be null after option 1 or the default branch, so callers must check before
        // iterating.
        return subgraph;
    }

}
