/*
 * Runs CDK's Gasteiger-Marsili model on the container and copies the partial charges into an array
 * in atom order. The atoms keep the assigned charges afterwards.
 */
package belravia.model.properties;

import org.openscience.cdk.charges.GasteigerMarsiliPartialCharges;
import org.openscience.cdk.interfaces.IAtomContainer;

/**
 * Per-atom Gasteiger-Marsili partial charge, computed by CDK and read back from each atom.
 */
public class ChargeCDK {

    public static double[] calculate(IAtomContainer atomContainer) throws Exception{

        GasteigerMarsiliPartialCharges peoe = new GasteigerMarsiliPartialCharges();
        // setCharge true stores the charge on every atom of the container.
        peoe.assignGasteigerMarsiliSigmaPartialCharges(atomContainer, true);

        int countAtom = atomContainer.getAtomCount();
        double[] result = new double[countAtom];
        for(int i = 0; i<countAtom; i++){
            result[i] = atomContainer.getAtom(i).getCharge();
        }
        return result;
    }
}
