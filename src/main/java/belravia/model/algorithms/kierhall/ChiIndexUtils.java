/*
 * getQueries turns skeleton SMILES into queries, getFragments lists the matches of those queries
 * in a molecule as atom-index lists, and vectorSimplexIndex reduces each list to one term built
 * from per-atom values. The three run in that order. The fragment indices are used to index the
 * values array, so both must come from the same container. No state is kept between calls.
 */
package belravia.model.algorithms.kierhall;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.openscience.cdk.DefaultChemObjectBuilder;
import org.openscience.cdk.exception.InvalidSmilesException;
import org.openscience.cdk.interfaces.IAtomContainer;
import org.openscience.cdk.isomorphism.Pattern;
import org.openscience.cdk.isomorphism.matchers.QueryAtomContainer;
import org.openscience.cdk.isomorphism.matchers.QueryAtomContainerCreator;
import org.openscience.cdk.smiles.SmilesParser;

/**
 * Finds the Kier-Hall subgraphs of a molecule that match skeleton queries, and turns them into
 * index terms.
 */
public class ChiIndexUtils
{
    /**
     * One list of atom indices per subgraph matching one of the queries, the indices in the order
     * of the query atoms. A subgraph is its set of bonds, so it is listed once however many ways
     * the query maps onto it; two subgraphs may share their atoms (the three 2-bond paths of a
     * 3-ring). A null query is skipped.
     */
    public static List<List<Integer>> getFragments(IAtomContainer atomContainer, QueryAtomContainer[] queries) {
        // Fragments of all queries go into one list, query by query.
        List<List<Integer>> fragments = new ArrayList<List<Integer>>();
        for (QueryAtomContainer query : queries) {
            if (query == null) {
                continue;
            }
            // uniqueBonds keeps one mapping per distinct set of matched bonds, and the mapping it
            // keeps fixes the order of the fragment's indices. For cyclopropane and the 3-ring
            // query, six mappings give one fragment.
            for (int[] map : Pattern.findSubstructure(query).matchAll(atomContainer).uniqueBonds()) {
                List<Integer> fragment = new ArrayList<Integer>();
                for (int atom : map) {
                    fragment.add(atom);
                }
                fragments.add(fragment);
            }
        }
        return fragments;
    }

    /**
     * One String per fragment, in fragment order: the Kier-Hall term 1/sqrt(product of values over
     * the fragment's atoms), values being indexed like the atoms of atomContainer. Example: the
     * fragment [0, 1] with values {2, 8} gives "0.25".
     */
    public static Vector vectorSimplexIndex(IAtomContainer atomContainer, List<List<Integer>> fragments, double[] values) {
        Vector terms = new Vector();
        for (List<Integer> fragment : fragments) {
            // An empty fragment keeps the product 1.0, so its term is "1.0".
            double product = 1.0;
            for (Integer atom : fragment) {
                product *= values[atom];
            }
            // A zero value in a fragment makes the product 0, so its term is "Infinity"; a
            // negative product gives "NaN".
            terms.add(String.valueOf(1.0 / Math.sqrt(product)));
        }
        return terms;
    }

    /**
     * Any-atom, any-bond queries for the given skeleton SMILES; one that does not parse stays
     * null.
     */
    static QueryAtomContainer[] getQueries(String... smiles) {
        // One parser serves all the SMILES of a call.
        SmilesParser sp = new SmilesParser(DefaultChemObjectBuilder.getInstance());
        // Slots match the SMILES one to one, so a null slot does not shift the queries after it.
        QueryAtomContainer[] queries = new QueryAtomContainer[smiles.length];
        for (int i = 0; i < smiles.length; i++) {
            try {
                queries[i] = QueryAtomContainerCreator.createAnyAtomAnyBondContainer(sp.parseSmiles(smiles[i]), false);
            } catch (InvalidSmilesException e) {
            }
        }
        return queries;
    }
}
