/*
 * Each orderN method passes its tree-shaped skeleton queries to ChiIndexUtils.getFragments. When a
 * method has several queries, the returned list holds all fragments of the first skeleton, then
 * those of the second, and so on. Nothing is kept between calls.
 */
package belravia.model.algorithms.kierhall;

import java.util.List;

import org.openscience.cdk.interfaces.IAtomContainer;

/**
 * Builds path-cluster fragments as lists of atom indices: trees of n bonds holding both a
 * branching atom and an atom with two bonds, such as "CC(C)CC" (order 4).
 */
public class PathClusterKierHall
{
    public static List<List<Integer>> order4(IAtomContainer atomContainer) {
        // An atom with three neighbours, one of whose arms is extended by a further bond: four
        // bonds over five atoms.
        return ChiIndexUtils.getFragments(atomContainer, ChiIndexUtils.getQueries("CC(C)CC"));
    }

    public static List<List<Integer>> order5(IAtomContainer atomContainer) {
        return ChiIndexUtils.getFragments(atomContainer, ChiIndexUtils.getQueries(
                "CC(C)CCC", "CCC(C)CC", "CC(C)(C)CC"));
    }

    public static List<List<Integer>> order6(IAtomContainer atomContainer) {
        // Seven skeletons, each with six bonds over seven atoms; their fragments are concatenated
        // in this order.
        return ChiIndexUtils.getFragments(atomContainer, ChiIndexUtils.getQueries(
                "CC(C)CCCC", "CCC(C)CCC", "CCC(CC)CC", "CC(C)(C)CCC", "CCC(C)(C)CC",
                "CC(C)C(C)CC", "CC(C)CC(C)C"));
    }
}
