/*
 * Each orderN method turns its skeleton SMILES into queries through ChiIndexUtils.getQueries and
 * passes them to getFragments, which returns one atom-index list per matched subgraph. When a
 * method has several SMILES, their lists follow one another in the order the SMILES are written.
 * Because the queries match any atom and any bond, each SMILES stands only for a shape with the
 * given number of bonds. The queries are rebuilt on every call, and no state is shared, so the
 * methods can be called in any order.
 */
package belravia.model.algorithms.kierhall;

import java.util.List;

import org.openscience.cdk.interfaces.IAtomContainer;

/**
 * Builds chain fragments as lists of atom indices: connected subgraphs of n bonds holding at
 * least one ring, the ring alone or with branches, such as "C1CC1" (order 3) and "CC1CC1"
 * (order 4). Each order lists every such skeleton whose atoms have at most four bonds.
 */
public class ChainKierHall
{
    /**
     * The only query is the 3-ring, so a molecule without a three-membered ring gives an empty
     * list. Cyclopropane gives one fragment with its three carbon indices in query-atom order.
     */
    public static List<List<Integer>> order3(IAtomContainer atomContainer) {
        return ChiIndexUtils.getFragments(atomContainer, ChiIndexUtils.getQueries("C1CC1"));
    }

    public static List<List<Integer>> order4(IAtomContainer atomContainer) {
        // All matches of the branched 3-ring come first, then all 4-rings.
        return ChiIndexUtils.getFragments(atomContainer, ChiIndexUtils.getQueries("CC1CC1", "C1CCC1"));
    }

    public static List<List<Integer>> order5(IAtomContainer atomContainer) {
        // The last SMILES is two 3-rings sharing a bond: five bonds over four atoms. A fragment
        // can therefore hold fewer atoms than its bond count plus one.
        return ChiIndexUtils.getFragments(atomContainer, ChiIndexUtils.getQueries(
                "CC1(CC1)C", "CC1C(C1)C", "CCC1CC1", "CC1CCC1", "C1CCCC1", "C12C(C1)C2"));
    }

    public static List<List<Integer>> order6(IAtomContainer atomContainer) {
        // C12C3C1C23 joins every pair of its four atoms, giving six bonds, so its fragments hold
        // only four indices.
        return ChiIndexUtils.getFragments(atomContainer, ChiIndexUtils.getQueries(
                "CC1(C(C1)C)C", "CC1(CC1)CC", "CC1(CCC1)C", "CC1C(C1C)C", "CC1C(C1)CC", "CC(C1CC1)C",
                "CCCC1CC1", "CC1C(CC1)C", "CCC1CCC1", "CC1CC(C1)C", "CC1CCCC1", "C1CCCCC1",
                "CC12C(C1)C2", "C12(CC1)CC2", "CC2C1C2C1", "C12C(C1)CC2", "C12CC(C1)C2", "C12C3C1C23"));
    }

    public static List<List<Integer>> order7(IAtomContainer atomContainer) {
        // The list ends with three-ring skeletons such as C123C(C1)(C2)C3, which has seven bonds
        // over five atoms.
        return ChiIndexUtils.getFragments(atomContainer, ChiIndexUtils.getQueries(
                "CC1(C(C1)(C)C)C", "CC1(C(C1C)C)C", "CC1(C(C1)C)CC", "CC1(C(C1)CC)C", "CC1(C(C)C)CC1",
                "CCC1(CC1)CC", "CC1(CC1)CCC", "CC1(C(CC1)C)C", "CC(C1CC1)(C)C", "CC1(CCC1)CC",
                "CC1(CC(C1)C)C", "CC1(CCCC1)C", "CC1C(C1C)CC", "CC1C(C(C)C)C1", "CCC1C(C1)CC",
                "CC1C(C1)CCC", "CC(C1CC1)CC", "CC(CC1CC1)C", "CCCCC1CC1", "CC1C(CC1C)C",
                "CC1C(CC1)CC", "CC(C1CCC1)C", "CC1C(CCC1)C", "CCC1CC(C1)C", "CCCC1CCC1",
                "CCC1CCCC1", "CC1CC(CC1)C", "CC1CCCCC1", "C1CCCCCC1", "CC12C(C1)(C2)C",
                "CC12C(C1C)C2", "CCC12C(C1)C2", "CC1(C2C1C2)C", "CC2C1(C2)CC1", "CC12C(C1)CC2",
                "C12(CC1)CCC2", "CC12CC(C1)C2", "CC2C1C2C1C", "CCC2C1C2C1", "CC2C1C2CC1",
                "CC2C1C(C1)C2", "C12C(C1)CCC2", "C1(C2CC2)CC1", "CC1C2CC1C2", "C12C(CC1)CC2",
                "C12CC(C1)CC2", "C123C(C1)(C2)C3", "CC12C3C1C23", "C123C(C1C3)C2", "C12C3C1CC23"));
    }
}
