/*
 * Filters per-atom and per-pair vectors down to the atoms of one local set. All three public
 * methods ask localAtoms for the set's atom indices, which it gets from LagsK, and they differ
 * only in what they return: the values packed together, a full-length vector with zeros outside
 * the set, or the pair-indexed entries whose atoms all lie in the set. For set 7, setLagkValue has
 * to come first; until then typeLocalGL is 0 and the default branch runs with empty lags and
 * groups and a cutoff of 1.
 */
package belravia.model.locals;

import java.util.ArrayList;

import org.openscience.cdk.interfaces.IAtomContainer;

/**
 * Reduces per-atom vectors to the atoms of one local set. Local is the index of a true entry of
 * the engines' local[]: 0 heteroatoms, 1 halogens, 3 H-acceptors, 4 H-donors, 5 methyl carbons,
 * 6 unsaturated atoms, each matched as the LagsK group of the same code, and GROUP_LAGK (7), the
 * set chosen in the GroupLagK window by lags, groups or both.
 */
public class AtomLocals {

    private static final int GROUP_LAGK = 7;
    /**
     * 1 lags only, 2 groups only, 3 both (GroupLagK).
     */
    private int typeLocalGL;
    private int[] lagk = new int[0];
    private int cutoff = 1;
    private int[] group = new int[0];

    public AtomLocals() {
    }

    /**
     * The arrays are stored by reference, not copied, so later changes the caller makes to lagk or
     * group reach every following call on this instance.
     */
    public void setLagkValue(int typeLocalGL, int[] lagk, int cutoff, int[] group) {
        this.typeLocalGL = typeLocalGL;
        this.lagk = lagk;
        this.cutoff = cutoff;
        this.group = group;
    }

    /**
     * The values of the atoms in the local set, in atom order. Example: heteroatoms (0) of OCCCl
     * with v = {1, 2, 3, 4} give {1, 4}; a set with no atoms gives an empty array.
     */
    public double[] LocalValue(IAtomContainer mol, double[] v, int Local) {
        ArrayList atoms = localAtoms(mol, Local);
        double[] lv = new double[atoms.size()];
        for (int i = 0; i < lv.length; i++) {
            // localAtoms holds Integer atom indices; in the OCCCl example they are {0, 3}, so the
            // result takes v[0] and v[3].
            lv[i] = v[(Integer) atoms.get(i)];
        }
        return lv;
    }

    /**
     * One value per atom, 0 for the atoms outside the local set, for the builders that need the
     * molecule's atom order. The same example gives {1, 0, 0, 4}.
     */
    public double[] LocalValueClassic(IAtomContainer mol, double[] v, int Local) {
        ArrayList atoms = localAtoms(mol, Local);
        // The fresh array supplies the zeros, and only the listed indices are overwritten.
        double[] lv = new double[v.length];
        for (Object atom : atoms) {
            lv[(Integer) atom] = v[(Integer) atom];
        }
        return lv;
    }

    /**
     * Entry k of v belongs to the atom pair ("i j") or pair of pairs ("a b c d") in pairs[k]; the
     * entries whose atoms all lie in the local set are kept, in order.
     */
    public double[] LocalValueDer(IAtomContainer mol, ArrayList pairs, double[] v, int Local) {
        ArrayList atoms = localAtoms(mol, Local);
        ArrayList kept = new ArrayList();
        for (int k = 0; k < v.length; k++) {
            boolean inside = true;
            // With the set {0, 3}, the entry "0 3" is kept and "0 1" is dropped; pairs needs at
            // least as many entries as v.
            for (String atom : pairs.get(k).toString().trim().split(" ")) {
                // Each token is turned into an Integer because contains compares with equals, and
                // a String token would never match.
                if (!atoms.contains(Integer.valueOf(atom))) {
                    inside = false;
                    break;
                }
            }
            if (inside) {
                kept.add(v[k]);
            }
        }
        double[] lv = new double[kept.size()];
        for (int i = 0; i < lv.length; i++) {
            lv[i] = (Double) kept.get(i);
        }
        return lv;
    }

    /**
     * Indices, in atom order, of the atoms of the local set.
     */
    private ArrayList localAtoms(IAtomContainer mol, int Local) {
        if (Local != GROUP_LAGK) {
            // Any other code is passed as a one-element group list, so that LagsK matches it as
            // that single group.
            return LagsK.matchLocals(mol, new int[]{Local});
        }
        switch (typeLocalGL) {
            case 1:
                return LagsK.matchIndex(mol, lagk, cutoff);
            case 2:
                return LagsK.matchLocals(mol, group);
            default:
                return LagsK.matchIndex_Locals(mol, lagk, cutoff, group);
        }
    }
}
