/*
 * Checks ConexSubgraph.getSubgraphs for each subgraph type (cluster, path, path-cluster and chain)
 * on small alkanes and rings. fragments parses the SMILES, asks for one type and the given orders,
 * turns every subgraph into a sorted set of its atom indices and then sorts the list. Results
 * therefore do not depend on the atom order within a subgraph or on the order in which subgraphs
 * are found.
 */
package belravia.model.events.conexsubgraph;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.TreeSet;

import org.junit.jupiter.api.Test;
import org.openscience.cdk.interfaces.IAtomContainer;
import org.openscience.cdk.silent.SilentChemObjectBuilder;
import org.openscience.cdk.smiles.SmilesParser;

class ConexSubgraphTest {

    /**
     * Type codes as getSubgraphs takes them, one per call.
     */
    private static final int CLUSTER = 0, PATH = 1, PATHCLUSTER = 2, CHAIN = 3;

    /** The subgraphs as sorted atom sets, e.g. "0 1 2 3 " becomes "[0, 1, 2, 3]". */
    private static List<String> fragments(String smiles, int type, int... order) throws Throwable {
        IAtomContainer mol = new SmilesParser(SilentChemObjectBuilder.getInstance()).parseSmiles(smiles);
        List<String> sets = new ArrayList<>();
        for (Object sub : ConexSubgraph.getSubgraphs(mol, new int[]{type}, order)) {
            TreeSet<Integer> atoms = new TreeSet<>();
            // Each subgraph prints as space-separated atom indices with a trailing space, which
            // trim removes before the split.
            for (String atom : sub.toString().trim().split(" ")) {
                atoms.add(Integer.valueOf(atom));
            }
            sets.add(atoms.toString());
        }
        sets.sort(null);
        return sets;
    }

    @Test
    void clusterChainAndPathClusterFragments() throws Throwable {
        // a subgraph is a set of bonds: the three 2-bond paths of cyclopropane share their atoms
        assertEquals(Collections.nCopies(3, "[0, 1, 2]"), fragments("C1CC1", PATH, 2));
        // isobutane: one 3-cluster, nothing else
        assertEquals(List.of("[0, 1, 2, 3]"), fragments("CC(C)C", CLUSTER, -1));
        assertEquals(List.of(), fragments("CC(C)C", PATHCLUSTER, -1));
        assertEquals(List.of(), fragments("CC(C)C", CHAIN, -1));
        // neopentane: three of the four methyls (4 ways), then all four
        assertEquals(Arrays.asList("[0, 1, 2, 3]", "[0, 1, 2, 4]", "[0, 1, 3, 4]", "[1, 2, 3, 4]"),
                fragments("CC(C)(C)C", CLUSTER, 3));
        assertEquals(List.of("[0, 1, 2, 3, 4]"), fragments("CC(C)(C)C", CLUSTER, 4));
        assertEquals(List.of(), fragments("CC(C)(C)C", PATHCLUSTER, -1));
        // methylcyclopropane: the ring (order 3), the ring with its methyl (order 4), and the
        // cluster around atom 1 that leaves out the 2-3 bond
        assertEquals(List.of("[1, 2, 3]"), fragments("CC1CC1", CHAIN, 3));
        assertEquals(List.of("[0, 1, 2, 3]"), fragments("CC1CC1", CHAIN, 4));
        // Several orders can be asked for in one call. The molecule has only four bonds, so chains
        // of order 5 to 7 cannot exist.
        assertEquals(List.of(), fragments("CC1CC1", CHAIN, 5, 6, 7));
        assertEquals(List.of("[0, 1, 2, 3]"), fragments("CC1CC1", CLUSTER, -1));
        // 2-methylpentane: one cluster, path-clusters of orders 4 and 5, none of order 6
        assertEquals(List.of("[0, 1, 2, 3]"), fragments("CC(C)CCC", CLUSTER, -1));
        // Order counts bonds: 2-methylpentane has five bonds, so order 5 takes every atom and
        // order 6 is impossible.
        assertEquals(List.of("[0, 1, 2, 3, 4]"), fragments("CC(C)CCC", PATHCLUSTER, 4));
        assertEquals(List.of("[0, 1, 2, 3, 4, 5]"), fragments("CC(C)CCC", PATHCLUSTER, 5));
        assertEquals(List.of(), fragments("CC(C)CCC", PATHCLUSTER, 6));
    }
}
