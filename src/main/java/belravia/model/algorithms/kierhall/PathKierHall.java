/*
 * Enumerates linear atom-index fragments of a molecule by length and computes a Vector from them.
 * order0 and order1 read atoms and bonds directly. order2 to order8 build an any-atom, any-bond
 * query from an unbranched carbon chain of n+1 atoms and let ChiIndexUtils.getFragments collect
 * the matches. calcule prepares the molecule as AllKierHall.calculate does and then passes one
 * order, or the union of orders 0 to 7, to ChiIndexUtils.vectorSimplexIndex. The static parser
 * field sp is shared state: order2 to order6 and calcule replace it, while order7 and order8 use
 * whichever instance it holds.
 */
package belravia.model.algorithms.kierhall;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.openscience.cdk.DefaultChemObjectBuilder;
import org.openscience.cdk.atomtype.CDKAtomTypeMatcher;
import org.openscience.cdk.exception.CDKException;
import org.openscience.cdk.exception.InvalidSmilesException;
import org.openscience.cdk.interfaces.IAtom;
import org.openscience.cdk.interfaces.IAtomContainer;
import org.openscience.cdk.interfaces.IAtomType;
import org.openscience.cdk.interfaces.IBond;
import org.openscience.cdk.isomorphism.matchers.QueryAtomContainer;
import org.openscience.cdk.isomorphism.matchers.QueryAtomContainerCreator;
import org.openscience.cdk.smiles.SmilesParser;
import org.openscience.cdk.tools.CDKHydrogenAdder;
import org.openscience.cdk.tools.manipulator.AtomContainerManipulator;
import org.openscience.cdk.tools.manipulator.AtomTypeManipulator;

/**
 * Apart from sp the class keeps no state, and every method is static.
 */
public class PathKierHall
{
    /** Object to parse SMILES */
    private static SmilesParser sp = new SmilesParser(DefaultChemObjectBuilder.getInstance());

    /* Simplex of degree 0 */
    public static  List<List<Integer>> order0(IAtomContainer atomContainer) {
        // Each fragment is a single-element list holding the atom's index from getAtomNumber, in
        // atom iteration order. An empty container gives an empty list.
        List<List<Integer>> fragments = new ArrayList<List<Integer>>();
        for (IAtom atom:atomContainer.atoms()) {
        		List<Integer> tmp = new ArrayList<Integer>();
        		tmp.add(atomContainer.getAtomNumber(atom));
        		fragments.add(tmp);
        }
        return fragments;
    }
    /* Simplex of degree 1*/


    public static List<List<Integer>> order1(IAtomContainer atomContainer) throws CDKException {
        // Gives one fragment per bond, holding the indices of its two atoms in the order the bond
        // stores them. For example, a chain 0-1-2 gives [[0,1],[1,2]] when each bond lists its
        // lower index first.
        List<List<Integer>> fragments = new ArrayList<List<Integer>>();
        for (IBond bond:atomContainer.bonds()) {
            // A bond with any other atom count aborts the whole enumeration instead of being
            // skipped, so callers get either every bond or an exception.
            if (bond.getAtomCount() != 2) {
                throw new CDKException("Only  2 center bonds are considered");
            }
            List<Integer> tmp = new ArrayList<Integer>();
            tmp.add(atomContainer.getAtomNumber(bond.getAtom(0)));
            tmp.add(atomContainer.getAtomNumber(bond.getAtom(1)));
            fragments.add(tmp);
        }
        return fragments;
    }

 
    /**
     * Order 2 matches a three-atom chain query, i.e. paths of two bonds.
     * createAnyAtomAnyBondContainer lets any element and any bond order match, so the carbon
     * SMILES only fixes the shape.
     */
    public static List<List<Integer>> order2(IAtomContainer atomContainer) {
    		// Replaces the shared parser before parsing. The field initializer already created
    		// one, so order7 and order8, which skip this step, use the instance most recently
    		// stored.
    		sp = new SmilesParser(DefaultChemObjectBuilder.getInstance());
        QueryAtomContainer[] queries = new QueryAtomContainer[1];

        try {
            queries[0] = QueryAtomContainerCreator.createAnyAtomAnyBondContainer(sp.parseSmiles("CCC"),false);
        } catch (InvalidSmilesException e) {
        }
        /* Simplex of degree 2*/
        return ChiIndexUtils.getFragments(atomContainer,queries);
    }

    /**
     * Order 3 matches a four-atom chain, i.e. paths of three bonds. Each later order adds one
     * carbon to the SMILES, so order n matches chains of n+1 atoms.
     */
    public static List<List<Integer>> order3(IAtomContainer atomContainer) {
		sp = new SmilesParser(DefaultChemObjectBuilder.getInstance());
        QueryAtomContainer[] queries = new QueryAtomContainer[1];
        try {
            queries[0] = QueryAtomContainerCreator.createAnyAtomAnyBondContainer(sp.parseSmiles("CCCC"),false);
        } catch (InvalidSmilesException e) {
        }
        return ChiIndexUtils.getFragments(atomContainer,queries);
    }

    public static List<List<Integer>> order4(IAtomContainer atomContainer) {
		sp = new SmilesParser(DefaultChemObjectBuilder.getInstance());
        QueryAtomContainer[] queries = new QueryAtomContainer[1];
        try {
            queries[0] = QueryAtomContainerCreator.createAnyAtomAnyBondContainer(sp.parseSmiles("CCCCC"),false);
        } catch (InvalidSmilesException e) {
        }

        return ChiIndexUtils.getFragments(atomContainer,queries);
    }

    public static List<List<Integer>> order5(IAtomContainer atomContainer) {
		sp = new SmilesParser(DefaultChemObjectBuilder.getInstance());
        QueryAtomContainer[] queries = new QueryAtomContainer[1];
        try {
            queries[0] = QueryAtomContainerCreator.createAnyAtomAnyBondContainer(sp.parseSmiles("CCCCCC"),false);
        } catch (InvalidSmilesException e) {
        }
        return ChiIndexUtils.getFragments(atomContainer,queries);
    }

    public static List<List<Integer>> order6(IAtomContainer atomContainer) {
		sp = new SmilesParser(DefaultChemObjectBuilder.getInstance());
        QueryAtomContainer[] queries = new QueryAtomContainer[1];
        try {
            queries[0] = QueryAtomContainerCreator.createAnyAtomAnyBondContainer(sp.parseSmiles("CCCCCCC"),false);
        } catch (InvalidSmilesException e) {
        }
        return ChiIndexUtils.getFragments(atomContainer,queries);
    }

    /**
     * Unlike order2 to order6, order7 and order8 do not replace sp; they parse with its current
     * instance.
     */
    public static List<List<Integer>> order7(IAtomContainer atomContainer) {
        QueryAtomContainer[] queries = new QueryAtomContainer[1];
        try {
            queries[0] = QueryAtomContainerCreator.createAnyAtomAnyBondContainer(sp.parseSmiles("CCCCCCCC"),false);
        } catch (InvalidSmilesException e) {
        }
        return ChiIndexUtils.getFragments(atomContainer,queries);
    }

    /**
     * order8 matches nine-atom chains, and calcule's widest option stops at order7, so it does not
     * include them.
     */
    public static List<List<Integer>> order8(IAtomContainer atomContainer) {
        QueryAtomContainer[] queries = new QueryAtomContainer[1];
        try {
            queries[0] = QueryAtomContainerCreator.createAnyAtomAnyBondContainer(sp.parseSmiles("CCCCCCCCC"),false);
        } catch (InvalidSmilesException e) {
        }
        return ChiIndexUtils.getFragments(atomContainer,queries);
    }

    /**
     * Prepares the molecule as AllKierHall.calculate does, but options 0 to 7 use path fragments
     * only, and option 8 is the union of path orders 0 to 7. It declares no checked exceptions.
     * Under option 1 a CDKException from order1 returns null, option 8 swallows any Exception, and
     * unchecked exceptions in the other options leave the method.
     */
    public static Vector calcule(IAtomContainer container, double[] values, int option)
    {
    	IAtomContainer localAtomContainer = null;
    	// Enumeration and the final call both use this hydrogen-free container, so fragment
    	// indices are positions in it.
    	localAtomContainer = AtomContainerManipulator.removeHydrogens(container);
    	// set the types to identify heavy neighbors
	    CDKAtomTypeMatcher matcher = CDKAtomTypeMatcher.getInstance(container.getBuilder());
	    // Atom types feed the hydrogen adder below; an atom whose typing throws is left as it was.
	    for (IAtom atom : localAtomContainer.atoms())
	    {
	    		try
	    		{
	    			IAtomType type = matcher.findMatchingAtomType(localAtomContainer, atom);
	    			AtomTypeManipulator.configure(atom, type);

	    		} catch (Exception e) {
	    			// atoms without a matching type are left unconfigured
	    		}
	    }

	    // Only CDKException is caught here, whereas AllKierHall.calculate catches any Exception at
	    // this step; any other exception leaves calcule.
	    CDKHydrogenAdder hAdder = CDKHydrogenAdder.getInstance(container.getBuilder());
	    try {
        		hAdder.addImplicitHydrogens(localAtomContainer);
		    } catch (CDKException e) {
	    			// continue without implicit hydrogens
    		}
    	// Replaces the parser once more, and order2 to order6 replace it again on each call.
    	sp = new SmilesParser(DefaultChemObjectBuilder.getInstance());
    		// Options 0 to 7 each return directly from their own case.
    		switch(option)
    		{
	        		case 0:
	        		{
	        		    List<List<Integer>> subgraph0 = order0(localAtomContainer);
	        		    Vector ord0 = ChiIndexUtils.vectorSimplexIndex(localAtomContainer,subgraph0, values);
	        		    return ord0;
	        		}

	        		case 1:
	        			try {
		        		    List<List<Integer>> subgraph1 = order1(localAtomContainer);
		        		    Vector ord1 = ChiIndexUtils.vectorSimplexIndex(localAtomContainer,subgraph1, values);
		        		    return ord1;
	        			} catch (CDKException e){
	        				return null;
	        			}


	        		case 2:
	        		{
	        		    List<List<Integer>> subgraph2 = order2(localAtomContainer);
	        		    Vector ord2 = ChiIndexUtils.vectorSimplexIndex(localAtomContainer,subgraph2, values);
	        		    return ord2;
	        		}

	        		case 3:
	        		{
	        		    List<List<Integer>> subgraph3 = order3(localAtomContainer);
	        		    Vector ord3 = ChiIndexUtils.vectorSimplexIndex(localAtomContainer,subgraph3, values);
	        		    return ord3;
	        		}

	        		case 4:
	        		{
	        		    List<List<Integer>> subgraph4 = order4(localAtomContainer);
	        		    Vector ord4 = ChiIndexUtils.vectorSimplexIndex(localAtomContainer,subgraph4, values);
	        		    return ord4;
	        		}

	        		case 5:
	        		{
	        		    List<List<Integer>> subgraph5 = order5(localAtomContainer);
	        		    Vector ord5 = ChiIndexUtils.vectorSimplexIndex(localAtomContainer,subgraph5, values);
	        		    return ord5;
	        		}

	        		case 6:
	        		{
	        		    List<List<Integer>> subgraph6 = order6(localAtomContainer);
	        		    Vector ord6 = ChiIndexUtils.vectorSimplexIndex(localAtomContainer,subgraph6, values);
	        		    return ord6;
	        		}

	        		case 7:
	        		{
	        		    List<List<Integer>> subgraph7 = order7(localAtomContainer);
	        		    Vector ord7 = ChiIndexUtils.vectorSimplexIndex(localAtomContainer,subgraph7, values);
	        		    return ord7;
	        		}

	        		// Appends orders 0 to 7 in ascending order into one list, sharing the inner
	        		// lists rather than copying them, and makes a single vectorSimplexIndex call
	        		// over the result.
	        		case 8:
	        			try {
		        		    List<List<Integer>> subgraph0 = order0(localAtomContainer);
		        		    List<List<Integer>> subgraph1 = order1(localAtomContainer);
		        		    List<List<Integer>> subgraph2 = order2(localAtomContainer);
		        		    List<List<Integer>> subgraph3 = order3(localAtomContainer);
		        		    List<List<Integer>> subgraph4 = order4(localAtomContainer);
		        		    List<List<Integer>> subgraph5 = order5(localAtomContainer);
		        		    List<List<Integer>> subgraph6 = order6(localAtomContainer);
		        		    List<List<Integer>> subgraph7 = order7(localAtomContainer);
		        		    List<List<Integer>> subgraph8 = new ArrayList<List<Integer>>();
		            		    for (List<Integer> fragment : subgraph0)
		            		    {
		            		    		subgraph8.add(fragment);
		            		    }
		            		    for (List<Integer> fragment : subgraph1)
		            		    {
		            		    		subgraph8.add(fragment);
		            		    }
		            		    for (List<Integer> fragment : subgraph2)
		            		    {
		            		    		subgraph8.add(fragment);
		            		    }
		            		    for (List<Integer> fragment : subgraph3)
		            		    {
		            		    		subgraph8.add(fragment);
		            		    }
		            		    for (List<Integer> fragment : subgraph4)
		            		    {
		            		    		subgraph8.add(fragment);
		            		    }
		            		    for (List<Integer> fragment : subgraph5)
		            		    {
		            		    		subgraph8.add(fragment);
		            		    }
		            		    for (List<Integer> fragment : subgraph6)
		            		    {
		            		    		subgraph8.add(fragment);
		            		    }
		            		    for (List<Integer> fragment : subgraph7)
		            		    {
		            		    		subgraph8.add(fragment);
		            		    }
		            		    Vector ord8 = ChiIndexUtils.vectorSimplexIndex(localAtomContainer,subgraph8, values);
		            		    return ord8;
	        			} catch (Exception e){
	        				// any failure yields a null result
	        			}
	        			
	
	        		// Reached for options outside 0 to 8, and also by fall-through when option 8
	        		// catches an exception, because that catch block neither returns nor breaks.
	        		// Either way the result is null.
	        		default:
	        		    return null;
    		}
    }
}
