/*
 * Atom test for the aromatic local set; it does no perception of its own and only reads the flag
 * already on the atom.
 */
package belravia.model.locals;

import org.openscience.cdk.interfaces.IAtom;

/**
 * <p>Atom aromatic class.</p>
 */
public class AromaticAtom {

    /**
     * True when the atom carries the aromaticity flag, which the aromaticity detector set when the
     * molecule was cleaned.
     */
    public boolean matches(IAtom atom) {
        return atom.isAromatic();
    }
}
