/*
 * Splits CDK's ALOGP totals into per-atom values by calling the descriptor's private typing rules
 * through reflection. calculate first finds the rings and the E-state types of the whole molecule,
 * then, for each typed atom, runs every calcGroup method against a fresh count array, and finally
 * weights the counts with the mode's private table. The rings, the types and the descriptor
 * instance are shared by all atoms and rules; only the count array belongs to one atom. Any change
 * in those private names or signatures shows up at runtime as a reflection exception.
 */
package belravia.model.properties;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.openscience.cdk.CDKConstants;
import org.openscience.cdk.atomtype.EStateAtomTypeMatcher;
import org.openscience.cdk.interfaces.IAtomContainer;
import org.openscience.cdk.interfaces.IAtomType;
import org.openscience.cdk.interfaces.IBond;
import org.openscience.cdk.interfaces.IRingSet;
import org.openscience.cdk.qsar.descriptors.molecular.ALOGPDescriptor;
import org.openscience.cdk.ringsearch.AllRingsFinder;

/**
 * Per-atom Ghose-Crippen contribution: mode 1 to logP, mode 2 to molar refractivity.
 * CDK's ALOGPDescriptor types every atom the Ghose-Crippen way but hands out the molecular totals
 * only, and keeps its per-atom typing rules (the calcGroup methods) private. Those rules are run
 * for one atom at a time, seeing the E-state type of every atom (a nitro N reads its O's types):
 * the fragments they count are that atom's own plus one for each hydrogen it holds (implicit or
 * explicit), and the entries add up to the descriptor's totals. Explicit hydrogen atoms get 0.
 */
public class ALogP {

    public double[] calculate(IAtomContainer atomContainer, int mode) throws Exception{

        int countAtom = atomContainer.getAtomCount();
        double[] result = new double[countAtom];

        // Same preparation as ALOGPDescriptor.calculate: all rings, each flagged aromatic when all
        // its bonds are, and the E-state type of every atom.
        IRingSet rings = new AllRingsFinder().findAllRings(atomContainer);
        for(IAtomContainer ring : rings.atomContainers()){
            boolean aromatic = true;
            for(IBond bond : ring.bonds()){
                if(!bond.isAromatic()){
                    aromatic = false;
                    break;
                }
            }
            ring.setFlag(CDKConstants.ISAROMATIC, aromatic);
        }
        EStateAtomTypeMatcher matcher = new EStateAtomTypeMatcher();
        matcher.setRingSet(rings);
        String[] fragment = new String[countAtom];
        for(int i = 0; i<countAtom; i++){
            IAtomType type = matcher.findMatchingAtomType(atomContainer, atomContainer.getAtom(i));
            // An atom the matcher cannot type keeps a null entry; it is skipped below, so its
            // result stays 0.
            fragment[i] = type == null ? null : type.getAtomTypeName();
        }

        ALOGPDescriptor descriptor = new ALOGPDescriptor();
        List<Method> rules = new ArrayList<Method>();
        for(Method method : ALOGPDescriptor.class.getDeclaredMethods()){
            // getDeclaredMethods returns the methods in no particular order, so the rules run in
            // whatever order the runtime lists them.
            if(method.getName().startsWith("calcGroup")){
                method.setAccessible(true);
                rules.add(method);
            }
        }
        // Any mode other than 2 reads the logP table; both fields are static, so get takes null.
        Field table = ALOGPDescriptor.class.getDeclaredField(mode == 2 ? "REFRACVAL" : "FRAGVAL");
        table.setAccessible(true);
        double[] values = (double[]) table.get(null);
        for(int i = 0; i<countAtom; i++){
            if(fragment[i] == null){
                continue;
            }
            // the rules' parameters: the atom, the ring set, the molecule, the E-state types, the
            // fragment of each atom, then the count of each fragment
            int[] frags = new int[values.length];
            for(Method rule : rules){
                Class<?>[] types = rule.getParameterTypes();
                Object[] args = new Object[types.length];
                for(int k = 0; k<types.length; k++){
                    // Each argument is chosen by its parameter type: every int is the atom index
                    // i, the last array is the shared frags, and any other array is a fresh zeroed
                    // int[countAtom], so whatever a rule writes there is dropped after its call.
                    args[k] = types[k] == int.class ? i : types[k] == IRingSet.class ? rings
                            : types[k] == IAtomContainer.class ? atomContainer : types[k] == String[].class ? fragment
                            : k == types.length - 1 ? frags : new int[countAtom];
                }
                try{
                    rule.invoke(descriptor, args);
                }catch(InvocationTargetException e){
                    // Unwrapping lets the caller see the rule's own exception rather than the
                    // reflection wrapper.
                    throw (Exception) e.getCause();
                }
            }
            // fragment 0 (a hydrogen of unknown type) counts for nothing, as in the descriptor
            for(int k = 1; k<values.length; k++){
                // An atom whose rules count fragment a once and fragment b twice gets values[a] +
                // 2 values[b].
                result[i] += values[k] * frags[k];
            }
        }
        return result;
    }
}
