/*
 * fill is the single entry point. It clones the molecule, runs each key's SMARTS on the clone, and
 * marks the atoms of its matches in that key's row. The caller allocates Q with one row per key
 * and one column per atom, and passes counts of the same length as keys.
 */
package belravia.model.events;

import org.openscience.cdk.interfaces.IAtomContainer;
import org.openscience.cdk.smarts.SmartsPattern;

/**
 * Shared by the fingerprint events (MACCS, EStatefinger, Substrucfinger): turns SMARTS keys into
 * rows of a key x atom incidence matrix.
 */
class KeyIncidence {

    /**
     * Row k of Q gets 1.0 at every atom of every match of keys[k], provided the key has more than
     * counts[k] unique matches (as the MACCS "O > 3" keys); otherwise the row stays zero. Matching
     * runs on a copy, because SmartsPattern re-perceives rings and aromaticity on the molecule it
     * is given and the caller goes on using its own flags; the copy, so prepared, is returned.
     */
    static IAtomContainer fill(double[][] Q, IAtomContainer container, SmartsPattern[] keys, int[] counts) {

        IAtomContainer copy;
        try {
            copy = container.clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }

        for (int k = 0; k < keys.length; k++) {
            // uniqueAtoms keeps one match per set of atoms, so the threshold compares distinct
            // groups. With count 3, four separate matches set the row and three do not.
            int[][] matches = keys[k].matchAll(copy).uniqueAtoms().toArray();
            if (matches.length > counts[k]) {
                for (int[] match : matches) {
                    for (int atom : match) {
                        // An atom found in several matches is simply set again; entries are only 0
                        // or 1, never counts.
                        Q[k][atom] = 1.0;
                    }
                }
            }
        }
        return copy;
    }
}
