/*
 * Gets each polar atom's share of the TPSA total by running the descriptor once per polar atom on
 * a private clone. The atomic numbers are recorded before any change, and every pass rewrites all
 * atoms from that record, so each pass starts from the molecule as given, whatever the previous
 * pass altered. The descriptor instance is kept in a field and reused across passes and calls.
 */
package belravia.model.properties;

import org.openscience.cdk.interfaces.IAtomContainer;
import org.openscience.cdk.qsar.DescriptorValue;
import org.openscience.cdk.qsar.descriptors.molecular.TPSADescriptor;
import org.openscience.cdk.qsar.result.DoubleResult;

/**
 * Per-atom topological polar surface contribution. CDK's TPSADescriptor gives only the molecular
 * total: it types each N, O, S and P atom from its own bonds, hydrogens, charge and 3-ring
 * membership and adds up the table value of each type. An atom's own value is therefore the total
 * of a copy in which every other polar atom is turned into a carbon, which leaves the typing of
 * the atom itself unchanged; all other atoms contribute 0.
 */
public class TPSACDK {

    private TPSADescriptor descriptor = new TPSADescriptor();

    public double[] calculate(IAtomContainer atomContainer) throws Exception{

        int countAtom = atomContainer.getAtomCount();
        double[] result = new double[countAtom];
        // The clone takes all the atomic-number rewrites, which leaves the caller's molecule
        // untouched.
        IAtomContainer local = atomContainer.clone();

        int[] number = new int[countAtom];
        for(int i = 0; i<countAtom; i++){
            number[i] = local.getAtom(i).getAtomicNumber();
        }

        for(int i = 0; i<countAtom; i++){
            if(!isPolar(number[i])){
                continue;
            }
            for(int j = 0; j<countAtom; j++){
                // For an N at atom 1 and an O at atom 3, the pass for atom 1 turns atom 3 into a
                // carbon, and the pass for atom 3 restores it while turning atom 1 into a carbon.
                // Only the atomic number is changed.
                local.getAtom(j).setAtomicNumber(j == i || !isPolar(number[j]) ? number[j] : 6);
            }
            DescriptorValue value = descriptor.calculate(local);
            if(value.getException() != null){
                throw value.getException();
            }
            result[i] = ((DoubleResult) value.getValue()).doubleValue();
        }
        return result;
    }

    private static boolean isPolar(int number){
        return number == 7 || number == 8 || number == 15 || number == 16;
    }
}
