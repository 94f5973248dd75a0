/*
 * One SMARTS pattern per substructure of SubstructureFingerprinter is built when the class loads.
 * Each fingerPrint call passes them to KeyIncidence.fill with every threshold zero, giving one row
 * per substructure in the fingerprinter's bit order and one column per atom.
 */
package belravia.model.events;

import org.openscience.cdk.fingerprint.SubstructureFingerprinter;
import org.openscience.cdk.interfaces.IAtomContainer;
import org.openscience.cdk.smarts.SmartsPattern;

/**
 * The 307 functional-group keys of CDK's SubstructureFingerprinter as events.
 */
public class Substrucfinger {

    private static final SmartsPattern[] patterns;

    static {
        // This instance only supplies the key count and the SMARTS strings; it is not kept.
        SubstructureFingerprinter fp = new SubstructureFingerprinter();
        patterns = new SmartsPattern[fp.getSize()];
        for (int i = 0; i < patterns.length; i++) {
            patterns[i] = SmartsPattern.create(fp.getSubstructure(i));
        }
    }

    /**
     * Q[key][atom]: one row per functional group, in CDK's order, with 1.0 at each atom of a match
     * of the group and a row of zeros for a group the molecule does not have.
     */
    public double[][] fingerPrint(IAtomContainer container) {

        double[][] Q = new double[patterns.length][container.getAtomCount()];

        KeyIncidence.fill(Q, container, patterns, new int[patterns.length]);

        return Q;
    }
}
