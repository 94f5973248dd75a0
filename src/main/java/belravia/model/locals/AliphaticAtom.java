/*
 * Atom test for the aliphatic local set, the exact complement of AromaticAtom.
 */
package belravia.model.locals;

import org.openscience.cdk.interfaces.IAtom;

/**
 * <p>Atom aliphatic class.</p>
 */
public class AliphaticAtom {

    /**
     * True when the atom does not carry the aromaticity flag.
     */
    public boolean matches(IAtom atom) {
        return !atom.isAromatic();
    }
}
