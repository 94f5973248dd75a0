/*
 * The E-state SMARTS are compiled once, when the class loads. fingerPrint passes them to
 * KeyIncidence.fill with every threshold zero, so a key's row is set as soon as the key has one
 * match. Rows follow the order of EStateFragments.getSmarts, and columns follow the atom indices
 * of the container.
 */
package belravia.model.events;

import org.openscience.cdk.config.fragments.EStateFragments;
import org.openscience.cdk.interfaces.IAtomContainer;
import org.openscience.cdk.smarts.SmartsPattern;

/**
 * The 79 E-state atom-type keys of CDK's EStateFingerprinter as events.
 */
public class EStatefinger {

    /**
     * One compiled pattern per E-state SMARTS, in the same order; shared by all instances.
     */
    private static final SmartsPattern[] patterns;

    static {
        String[] smarts = EStateFragments.getSmarts();
        patterns = new SmartsPattern[smarts.length];
        for (int i = 0; i < smarts.length; i++) {
            patterns[i] = SmartsPattern.create(smarts[i]);
        }
    }

    /**
     * Q[key][atom]: one row per E-state key, in CDK's order, with 1.0 at each atom of a match of
     * the key (the typed atom and the neighbours its SMARTS names, as in [CD1H3]-*) and a row of
     * zeros for a key that does not occur.
     */
    public double[][] fingerPrint(IAtomContainer container) {

        double[][] Q = new double[patterns.length][container.getAtomCount()];

        // The all-zero counts mean a single match sets a row. The prepared copy that fill returns
        // is not needed here.
        KeyIncidence.fill(Q, container, patterns, new int[patterns.length]);

        return Q;
    }
}
