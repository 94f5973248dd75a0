/*
 * Each orderN method passes one branched-tree query to ChiIndexUtils.getFragments and returns its
 * fragments. The query is rebuilt on every call, and nothing is shared between the methods.
 */
package belravia.model.algorithms.kierhall;

import java.util.List;

import org.openscience.cdk.interfaces.IAtomContainer;

/**
 * Builds cluster fragments as lists of atom indices: trees of n bonds in which no atom has two
 * bonds, such as the three bonds around one branching atom (order 3, "C(C)(C)C").
 */
public class ClusterKierHall
{
    public static List<List<Integer>> order3(IAtomContainer atomContainer) {
        // Fragments are 4-atom stars around any atom with at least three neighbours. The centre is
        // query atom 0, so it comes first in every list.
        return ChiIndexUtils.getFragments(atomContainer, ChiIndexUtils.getQueries("C(C)(C)C"));
    }

    public static List<List<Integer>> order4(IAtomContainer atomContainer) {
        // An atom with four neighbours gives one fragment, whichever way the query maps onto it.
        return ChiIndexUtils.getFragments(atomContainer, ChiIndexUtils.getQueries("C(C)(C)(C)C"));
    }

    public static List<List<Integer>> order5(IAtomContainer atomContainer) {
        // Two adjacent atoms that each carry two more neighbours: five bonds over six atoms.
        return ChiIndexUtils.getFragments(atomContainer, ChiIndexUtils.getQueries("CC(C)C(C)C"));
    }

    public static List<List<Integer>> order6(IAtomContainer atomContainer) {
        return ChiIndexUtils.getFragments(atomContainer, ChiIndexUtils.getQueries("CC(C)C(C)(C)C"));
    }
}
