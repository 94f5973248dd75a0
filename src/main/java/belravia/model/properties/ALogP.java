package belravia.model.properties;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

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
 * only, and keeps its typing step private. That step skips every atom whose E-state type is null,
 * so it is run once per atom with only that atom's E-state type set: the totals it returns are
 * then that atom's own contribution plus the contribution of each hydrogen it holds (implicit or
 * explicit), and the entries add up to the descriptor's totals. Explicit hydrogen atoms get 0.
 */
public class ALogP {

    public double[] calculate(IAtomContainer atomContainer, int mode) throws Exception{

        int countAtom = atomContainer.getAtomCount();
        double[] result = new double[countAtom];
        // 0 is ALogP, 2 is AMR in the array the typing step returns
        int column = mode == 2 ? 2 : 0;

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
            fragment[i] = type == null ? null : type.getAtomTypeName();
        }

        ALOGPDescriptor descriptor = new ALOGPDescriptor();
        Method typing = ALOGPDescriptor.class.getDeclaredMethod("calculate", IAtomContainer.class, String[].class, IRingSet.class);
        typing.setAccessible(true);
        for(int i = 0; i<countAtom; i++){
            if(fragment[i] == null){
                continue;
            }
            String[] single = new String[countAtom];
            single[i] = fragment[i];
            try{
                result[i] = ((double[]) typing.invoke(descriptor, atomContainer, single, rings))[column];
            }catch(InvocationTargetException e){
                throw (Exception) e.getCause();
            }
        }
        return result;
    }
}
