/*
 * Computes one Vector for a molecule from lists of atom-index fragments of a chosen order.
 * calculate strips explicit hydrogens, assigns CDK atom types to the remaining atoms and adds
 * implicit hydrogen counts. It then asks PathKierHall, ClusterKierHall, PathClusterKierHall and
 * ChainKierHall for fragment lists on that prepared container. The lists for the requested option
 * are concatenated and passed, with the caller's values array, to
 * ChiIndexUtils.vectorSimplexIndex, and its Vector is returned. Fragment indices are atom
 * positions in the hydrogen-free container, so the same container must be used for enumeration and
 * for the final call.
 */
package belravia.model.algorithms.kierhall;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.openscience.cdk.atomtype.CDKAtomTypeMatcher;
import org.openscience.cdk.exception.CDKException;
import org.openscience.cdk.interfaces.IAtom;
import org.openscience.cdk.interfaces.IAtomContainer;
import org.openscience.cdk.interfaces.IAtomType;
import org.openscience.cdk.tools.CDKHydrogenAdder;
import org.openscience.cdk.tools.manipulator.AtomContainerManipulator;
import org.openscience.cdk.tools.manipulator.AtomTypeManipulator;

/**
 * Holds only the static calculate method and keeps no fields, so separate calls share no state.
 */
public class AllKierHall
{
    /**
     * Returns the Vector for the fragment order chosen by option: 0 to 7 select one order, 8
     * selects the union of every order, and any other value leaves the result null. Only options 1
     * and 8 turn failures into a null result: option 1 catches CDKException and option 8 catches
     * any Exception. In the other options, exceptions from the fragment builders or from
     * vectorSimplexIndex leave the method through its throws clause.
     */
    public static Vector calculate (IAtomContainer container, double[] values, int option) throws Exception
    {
    	IAtomContainer localAtomContainer = null;
        Vector result = null;
        // All fragment work below uses this container rather than the argument, so fragments hold
        // heavy atoms only. For example, ethanol drawn with all nine atoms explicit leaves three
        // heavy atoms here, so option 0 yields three single-atom fragments.
        localAtomContainer = AtomContainerManipulator.removeHydrogens(container);

    	// set the types to identify heavy neighbors
	    CDKAtomTypeMatcher matcher = CDKAtomTypeMatcher.getInstance(container.getBuilder());
	    // Types are matched against the hydrogen-free graph and copied onto each atom, and
	    // CDKHydrogenAdder below needs them to work out implicit hydrogen counts. If the lookup or
	    // configuration for an atom throws, that atom is skipped and the loop moves on to the next
	    // one.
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

	    // Sets implicit hydrogen counts on the typed heavy atoms. A failure here is swallowed, so
	    // fragments are still enumerated and the result still computed, with atoms keeping
	    // whatever hydrogen counts they already had.
	    CDKHydrogenAdder hAdder = CDKHydrogenAdder.getInstance(container.getBuilder());
	    try {
        		hAdder.addImplicitHydrogens(localAtomContainer);
		    } catch (Exception e) {
	    			// continue without implicit hydrogens
    		}

    		// For orders 3 to 7, the lists of the different fragment kinds are appended in a fixed
    		// order with path fragments first. No duplicates are removed, so a fragment returned
    		// by two builders reaches vectorSimplexIndex twice.
    		switch(option){
        		// Order 0 gives one single-index fragment per heavy atom, e.g. [[0],[1],[2]] for a
        		// three-atom chain.
        		case 0:
        		{
        		    List<List<Integer>> subgraph0 = PathKierHall.order0(localAtomContainer);
        		    Vector ord0 = ChiIndexUtils.vectorSimplexIndex(localAtomContainer,subgraph0, values);
        		    result = ord0;
        		    break;
        		}

        		// Order 1 gives one two-index fragment per bond. PathKierHall.order1 throws
        		// CDKException for a bond that does not join exactly two atoms, and here that
        		// produces a null result instead of an exception.
        		case 1:
        			try {
            		    List<List<Integer>> subgraph1 = PathKierHall.order1(localAtomContainer);
            		    Vector ord1 = ChiIndexUtils.vectorSimplexIndex(localAtomContainer,subgraph1, values);
            		    result = ord1;
        			} catch (CDKException e){
        				result = null;
        			}
        		    break;

        		// Order 2 uses path fragments only; no cluster or chain lists are requested at
        		// this order.
        		case 2:
        		{
        		    List<List<Integer>> subgraph2 = PathKierHall.order2(localAtomContainer);
        		    Vector ord2 = ChiIndexUtils.vectorSimplexIndex(localAtomContainer,subgraph2, values);
        		    result = ord2;
        		    break;
        		}

        		// Order 3 combines path, cluster and chain fragments; no path-cluster list is
        		// requested at this order.
        		case 3:
        		{
        		    List<List<Integer>> subgraph3 = PathKierHall.order3(localAtomContainer);
        		    List<List<Integer>> subgraph31 = ClusterKierHall.order3(localAtomContainer);
        		    List<List<Integer>> subgraph32 = ChainKierHall.order3(localAtomContainer);
        		    // The combined list receives the builders' own inner lists; they are added by
        		    // reference, not copied.
        		    List<List<Integer>> subgraph3All = new ArrayList<List<Integer>>();
        		    for (List<Integer> fragment : subgraph3)
        		    {
        		    		subgraph3All.add(fragment);
        		    }
        		    for (List<Integer> fragment : subgraph31)
        		    {
        		    		subgraph3All.add(fragment);
        		    }
        		    for (List<Integer> fragment : subgraph32)
        		    {
        		    		subgraph3All.add(fragment);
        		    }
        		    Vector ord3 = ChiIndexUtils.vectorSimplexIndex(localAtomContainer,subgraph3All, values);
        		    result = ord3;
        		    break;
        		}

        		// Orders 4, 5 and 6 use all four fragment kinds, appended as path, cluster,
        		// path-cluster, then chain.
        		case 4:
        		{
        		    List<List<Integer>> subgraph4 = PathKierHall.order4(localAtomContainer);
        		    List<List<Integer>> subgraph41 = ClusterKierHall.order4(localAtomContainer);
        		    List<List<Integer>> subgraph42 = PathClusterKierHall.order4(localAtomContainer);
        		    List<List<Integer>> subgraph43 = ChainKierHall.order4(localAtomContainer);
        		    List<List<Integer>> subgraph4All = new ArrayList<List<Integer>>();
        		    for (List<Integer> fragment : subgraph4)
        		    {
        		    		subgraph4All.add(fragment);
        		    }
        		    for (List<Integer> fragment : subgraph41)
        		    {
        		    		subgraph4All.add(fragment);
        		    }
        		    for (List<Integer> fragment : subgraph42)
        		    {
        		    		subgraph4All.add(fragment);
        		    }
        		    for (List<Integer> fragment : subgraph43)
        		    {
        		    		subgraph4All.add(fragment);
        		    }
        		    Vector ord4 = ChiIndexUtils.vectorSimplexIndex(localAtomContainer,subgraph4All, values);
        		    result = ord4;
        		    break;
        		}

        		case 5:
        		{
        		    List<List<Integer>> subgraph5 = PathKierHall.order5(localAtomContainer);
        		    List<List<Integer>> subgraph51 = ClusterKierHall.order5(localAtomContainer);
        		    List<List<Integer>> subgraph52 = PathClusterKierHall.order5(localAtomContainer);
        		    List<List<Integer>> subgraph53 = ChainKierHall.order5(localAtomContainer);
        		    List<List<Integer>> subgraph5All = new ArrayList<List<Integer>>();
        		    for (List<Integer> fragment : subgraph5)
        		    {
        		    		subgraph5All.add(fragment);
        		    }
        		    for (List<Integer> fragment : subgraph51)
        		    {
        		    		subgraph5All.add(fragment);
        		    }
        		    for (List<Integer> fragment : subgraph52)
        		    {
        		    		subgraph5All.add(fragment);
        		    }
        		    for (List<Integer> fragment : subgraph53)
        		    {
        		    		subgraph5All.add(fragment);
        		    }
        		    Vector ord5 = ChiIndexUtils.vectorSimplexIndex(localAtomContainer,subgraph5All, values);
        		    result = ord5;
        		    break;
        		}

        		case 6:
        		{
        		    List<List<Integer>> subgraph6 = PathKierHall.order6(localAtomContainer);
        		    List<List<Integer>> subgraph61 = ClusterKierHall.order6(localAtomContainer);
        		    List<List<Integer>> subgraph62 = PathClusterKierHall.order6(localAtomContainer);
        		    List<List<Integer>> subgraph63 = ChainKierHall.order6(localAtomContainer);
        		    List<List<Integer>> subgraph6All = new ArrayList<List<Integer>>();
       		    for (List<Integer> fragment : subgraph6)
       		    {
       		    		subgraph6All.add(fragment);
       		    }
       		    for (List<Integer> fragment : subgraph61)
       		    {
       		    		subgraph6All.add(fragment);
       		    }
       		    for (List<Integer> fragment : subgraph62)
       		    {
       		    		subgraph6All.add(fragment);
       		    }
       		    for (List<Integer> fragment : subgraph63)
       		    {
       		    		subgraph6All.add(fragment);
       		    }
       		    Vector ord6 = ChiIndexUtils.vectorSimplexIndex(localAtomContainer,subgraph6All, values);
        		    result = ord6;
        		    break;
        		}
        		    
        		// Order 7 combines only path and chain fragments.
        		case 7:
        		{
        		    List<List<Integer>> subgraph7 = PathKierHall.order7(localAtomContainer);
        		    List<List<Integer>> subgraph71 = ChainKierHall.order7(localAtomContainer);
        		    List<List<Integer>> subgraph7All = new ArrayList<List<Integer>>();
       		    for (List<Integer> fragment : subgraph7)
       		    {
       		    		subgraph7All.add(fragment);
       		    }
       		    for (List<Integer> fragment : subgraph71)
       		    {
       		    		subgraph7All.add(fragment);
       		    }
       		    Vector ord7 = ChiIndexUtils.vectorSimplexIndex(localAtomContainer,subgraph7All, values);
        		    result = ord7;
        		    break;
        		}

        		// Requests every list that options 0 to 7 use and appends them in ascending order.
        		// Any exception during enumeration or in the final call is caught here, which
        		// leaves result null.
        		case 8:
        			try {
        			// order 0 path
            		    List<List<Integer>> subgraph0 = PathKierHall.order0(localAtomContainer);
            		    List<List<Integer>> subgraph1 = PathKierHall.order1(localAtomContainer);
            		    List<List<Integer>> subgraph2 = PathKierHall.order2(localAtomContainer);
            		    List<List<Integer>> subgraph3 = PathKierHall.order3(localAtomContainer);
            		    List<List<Integer>> subgraph31 = ClusterKierHall.order3(localAtomContainer);
            		    List<List<Integer>> subgraph32 = ChainKierHall.order3(localAtomContainer);
            		    List<List<Integer>> subgraph4 = PathKierHall.order4(localAtomContainer);
            		    List<List<Integer>> subgraph41 = ClusterKierHall.order4(localAtomContainer);
            		    List<List<Integer>> subgraph42 = PathClusterKierHall.order4(localAtomContainer);
            		    List<List<Integer>> subgraph43 = ChainKierHall.order4(localAtomContainer);
            		    List<List<Integer>> subgraph5 = PathKierHall.order5(localAtomContainer);
            		    List<List<Integer>> subgraph51 = ClusterKierHall.order5(localAtomContainer);
            		    List<List<Integer>> subgraph52 = PathClusterKierHall.order5(localAtomContainer);
            		    List<List<Integer>> subgraph53 = ChainKierHall.order5(localAtomContainer);
            		    List<List<Integer>> subgraph6 = PathKierHall.order6(localAtomContainer);
            		    List<List<Integer>> subgraph61 = ClusterKierHall.order6(localAtomContainer);
            		    List<List<Integer>> subgraph62 = PathClusterKierHall.order6(localAtomContainer);
            		    List<List<Integer>> subgraph63 = ChainKierHall.order6(localAtomContainer);
            		    List<List<Integer>> subgraph7 = PathKierHall.order7(localAtomContainer);
            		    List<List<Integer>> subgraph71 = ChainKierHall.order7(localAtomContainer);
            		    List<List<Integer>> subgraphAll = new ArrayList<List<Integer>>();

            		    for (List<Integer> fragment : subgraph0)
            		    {
            		    		subgraphAll.add(fragment);
            		    }
            		    for (List<Integer> fragment : subgraph1)
            		    {
            		    		subgraphAll.add(fragment);
            		    }
            		    for (List<Integer> fragment : subgraph2)
           		    {
            		    		subgraphAll.add(fragment);
           		    }
           		    for (List<Integer> fragment : subgraph3)
           		    {
           		    		subgraphAll.add(fragment);
           		    }
           		    for (List<Integer> fragment : subgraph31)
           		    {
            		    		subgraphAll.add(fragment);
           		    }
           		    for (List<Integer> fragment : subgraph32)
        		    {
        		    		subgraphAll.add(fragment);
        		    }
        		    for (List<Integer> fragment : subgraph4)
        		    {
        		    		subgraphAll.add(fragment);
        		    }
        		    for (List<Integer> fragment : subgraph41)
        		    {
        		    		subgraphAll.add(fragment);
        		    }
        		    for (List<Integer> fragment : subgraph42)
        		    {
        		    		subgraphAll.add(fragment);
        		    }
        		    for (List<Integer> fragment : subgraph43)
        		    {
        		    		subgraphAll.add(fragment);
        		    }
        		    for (List<Integer> fragment : subgraph5)
        		    {
        		    		subgraphAll.add(fragment);
        		    }
        		    for (List<Integer> fragment : subgraph51)
        		    {
        		    		subgraphAll.add(fragment);
        		    }
        		    for (List<Integer> fragment : subgraph52)
        		    {
        		    		subgraphAll.add(fragment);
        		    }
        		    for (List<Integer> fragment : subgraph53)
        		    {
        		    		subgraphAll.add(fragment);
        		    }
        		    for (List<Integer> fragment : subgraph6)
        		    {
        		    		subgraphAll.add(fragment);
        		    }
        		    for (List<Integer> fragment : subgraph61)
        		    {
        		    		subgraphAll.add(fragment);
        		    }
        		    for (List<Integer> fragment : subgraph62)
        		    {
        		    		subgraphAll.add(fragment);
        		    }
        		    for (List<Integer> fragment : subgraph63)
        		    {
        		    		subgraphAll.add(fragment);
        		    }
        		    for (List<Integer> fragment : subgraph7)
        		    {
        		    		subgraphAll.add(fragment);
        		    }
        		    for (List<Integer> fragment : subgraph71)
        		    {
        		    		subgraphAll.add(fragment);
        		    }
        		    // Option 8 makes one vectorSimplexIndex call over the full union built above.
        		    Vector ordAll = ChiIndexUtils.vectorSimplexIndex(localAtomContainer,subgraphAll, values);
             		    result = ordAll;
        			}catch (Exception e){
        				// any failure yields a null result
        			}
        		    break;

        		// Options below 0 or above 8 leave result null.
        		default:
        		    break;
    		}
    		// Null comes from an unknown option, a CDKException under option 1, or any exception
    		// under option 8; otherwise this is whatever vectorSimplexIndex returned.
    		return result;
    }
}
