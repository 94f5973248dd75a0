/*
 * calculate types every atom through atomType and its helpers, collects the distinct types in a
 * sorted set, and gets per-atom logP and refractivity contributions from ALogP. It can rescale the
 * logP values, then spreads both arrays into one row per type. The matrices and the rescale flag
 * are instance state: rescaling must be called before calculate to take effect, and the getters
 * return null until calculate has run. Typing reads only symbols, bond orders, aromaticity flags,
 * formal charges and hydrogen counts, so these must already be set on the container.
 */
package belravia.model.events;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;

import org.openscience.cdk.interfaces.IAtom;
import org.openscience.cdk.interfaces.IAtomContainer;
import org.openscience.cdk.interfaces.IBond;

import belravia.model.algorithms.tools.mathTools;
import belravia.model.properties.ALogP;

/**
 * Ghose-Crippen events. Every atom gets its Ghose-Crippen (ALOGP) atom type, numbered 1 to 120 as
 * in CDK's ALOGPDescriptor (0 for an atom with no type, which contributes 0), and every type
 * present in the molecule is one event: row r of a matrix holds, at each atom of the r-th type
 * (types in ascending order), that atom's contribution to logP (getAlogPMatrixProp) or to molar
 * refractivity (getRefracMatrixProp), as ALogP gives it: the contribution of its type plus those
 * of its hydrogens (explicit hydrogens hold 0), so, unless rescaled, a matrix sums to CDK's ALOGP
 * or AMR value.
 * ALOGPDescriptor gives the totals only, so the typing below follows its rules to group the atoms.
 */
public class GhoseCrippen {

    /**
     * Type x atom, one row per type present; replaced by every calculate and null before the
     * first.
     */
    private double[][] alogpMatrix;
    private double[][] refracMatrix;
    /**
     * Once set by rescaling, it stays set; nothing here clears it, so every later calculate also
     * rescales.
     */
    private boolean rescale = false;

    /**
     * Makes the next calculate map the logP contributions linearly onto [0, 1] (lowest atom 0,
     * highest 1, all 1.0 when they are equal), so that no entry of getAlogPMatrixProp is negative.
     */
    public void rescaling() {
        rescale = true;
    }

    /**
     * Builds both matrices. option (1 ALOGP, 2 refractivity) names the one the caller will read;
     * gtstafMain passes its own setting whichever getter it calls, so both are built whatever the
     * option.
     */
    public void calculate(IAtomContainer container, int option) throws Exception {

        int atomCount = container.getAtomCount();
        int[] type = new int[atomCount];
        // A TreeSet drops repeated types and sorts the rest, which fixes the row order. Atom types
        // {46, 1, 0} give row 0 for type 0, row 1 for type 1 and row 2 for type 46; type 0 gets a
        // row like any other.
        TreeSet<Integer> types = new TreeSet<>();
        for (int i = 0; i < atomCount; i++) {
            type[i] = atomType(container, container.getAtom(i));
            types.add(type[i]);
        }

        // Two separate calls, option 1 for logP and option 2 for refractivity, each give one value
        // per atom, indexed like the container.
        double[] alogp = new ALogP().calculate(container, 1);
        double[] amr = new ALogP().calculate(container, 2);

        // Only alogp is rescaled; amr keeps its raw values.
        if (rescale) {
            // orElse covers a molecule with no atoms, for which the loop below does nothing.
            double max = Arrays.stream(alogp).max().orElse(0.0);
            double min = Arrays.stream(alogp).min().orElse(0.0);
            for (int i = 0; i < atomCount; i++) {
                // When every atom has the same value, max equals min, and each entry becomes 1.0
                // without calling mathTools.rescaling.
                alogp[i] = max > min ? mathTools.rescaling(alogp[i], max, min) : 1.0;
            }
        }

        // Each atom has one type, so each column has at most one non-zero row, and a column's
        // entries sum to that atom's value.
        alogpMatrix = new double[types.size()][atomCount];
        refracMatrix = new double[types.size()][atomCount];
        int row = 0;
        for (int t : types) {
            for (int i = 0; i < atomCount; i++) {
                if (type[i] == t) {
                    alogpMatrix[row][i] = alogp[i];
                    refracMatrix[row][i] = amr[i];
                }
            }
            row++;
        }
    }

    public double[][] getAlogPMatrixProp() {
        return alogpMatrix;
    }

    public double[][] getRefracMatrixProp() {
        return refracMatrix;
    }

    /**
     * Dispatches on the element symbol, giving 0 for an element not listed. A hydrogen takes its
     * type from its first heavy neighbour, and gets 0 when it has no heavy neighbour or that
     * neighbour has type 0.
     */
    private static int atomType(IAtomContainer m, IAtom a) {
        switch (a.getSymbol()) {
            case "C": return carbonType(m, a);
            case "H": return heavy(m, a).isEmpty() || atomType(m, heavy(m, a).get(0)) == 0 ? 0 : hydrogenType(m, heavy(m, a).get(0));
            case "O": return oxygenType(m, a);
            case "N": return nitrogenType(m, a);
            case "S": return sulfurType(m, a);
            case "P": return phosphorusType(m, a);
            case "F": return halogenType(m, a, 81, 101);
            case "Cl": return halogenType(m, a, 86, 102);
            case "Br": return halogenType(m, a, 91, 103);
            case "I": return halogenType(m, a, 96, 104);
            case "Si": return 111;
            case "B": return 112;
            default: return 0;
        }
    }

    /**
     * R is a carbon neighbour, X any other one but hydrogen. sp3: 1-14 by the count of H, R and X;
     * C=C: 15-20; C#: 21-23; aromatic: 24-35 and 42-44 by the ring neighbours that are X (bonded
     * as in pyridine "--", or as in pyrrole "..") and the substituent (H, R or X); C=X: 15, 36-41.
     */
    private static int carbonType(IAtomContainer m, IAtom c) {
        int h = hydrogens(m, c), dbl = 0, tpl = 0, x = 0, r = 0;
        IAtom dp = null, tp = null;
        boolean ar = false;
        for (IBond b : m.getConnectedBondsList(c)) {
            IAtom n = b.getOther(c);
            // An aromatic bond counts as order 1, so a ring carbon's aromatic bonds land in x or
            // r, never in dbl or tpl.
            int o = b.isAromatic() ? 1 : b.getOrder().numeric();
            // Explicit hydrogens are skipped here because hydrogens() has already counted them
            // into h.
            if (n.getSymbol().equals("H")) {
                continue;
            } else if (o == 2) {
                dbl++;
                dp = n;
            } else if (o == 3) {
                tpl++;
                tp = n;
            } else if (isX(n)) {
                x++;
                ar |= n.isAromatic();
            } else {
                r++;
                ar |= n.isAromatic();
            }
        }
        // An aromatic carbon with an exocyclic C=X skips this branch and is typed below as a C=X
        // carbon.
        if (c.isAromatic() && !(dbl == 1 && isX(dp))) {
            // sub starts at 0 when the carbon has H and at 1 (an R substituent) when it has none;
            // a non-aromatic bond to an X raises it to 2. A ring carbon with H next to one
            // pyridine-like N has d = 1, giving 27; between two such N it gives 30.
            int d = 0, s = 0, sub = h > 0 ? 0 : 1;
            for (IBond b : m.getConnectedBondsList(c)) {
                IAtom n = b.getOther(c);
                if (b.isAromatic() && isX(n)) {
                    if (pyrroleLike(m, n)) s++; else d++;
                } else if (!b.isAromatic() && isX(n)) {
                    sub = 2;
                }
            }
            // s counts pyrrole-like ring X and d the others. Exactly one pyrrole-like X and no
            // other gives 33 + sub; any other mix with s > 0 gives 42 + sub.
            return (s == 0 ? (d == 0 ? 24 : d == 1 ? 27 : 30) : (s == 1 && d == 0 ? 33 : 42)) + sub;
        }
        // Acetylene's carbons have H and give 21. The nitrile carbon of acetonitrile has no H, no
        // single-bonded X and a triple bond to N, so it gives 40.
        if (tpl == 1) return x > 0 ? 23 : h > 0 ? 21 : isX(tp) ? 40 : 22;
        // A carbon with two double bonds gives 40 when both partners are X, as in CO2, 22 when
        // neither is, and 0 for a mix.
        if (dbl == 2) return xCount(m, c) == 2 ? 40 : xCount(m, c) == 0 ? 22 : 0;
        // A C=C carbon: in propene, the terminal CH2 gives 15 and the CH (one H, one R, no X)
        // gives 16.
        if (dbl == 1 && !isX(dp)) return h == 2 ? 15 : h == 1 ? (x > 0 ? 18 : 16) : (x == 0 ? 17 : x == 1 ? 19 : 20);
        // A C=X carbon: ar marks an aromatic single-bonded neighbour. Acetaldehyde's carbonyl
        // carbon (one H) gives 36, benzaldehyde's gives 37, and formaldehyde's (two H) gives 15.
        if (dbl == 1) return h == 2 ? 15 : h == 1 ? (ar ? 37 : 36) : x == 0 ? (ar ? 39 : 38) : x == 1 ? 40 : 41;
        // Saturated carbons, indexed by X count, then R count. The first row has five entries
        // because a carbon without X can have 0 to 4 R. Ethane's carbons (x 0, r 1) give 1, a CH2
        // between two carbons gives 2, and ethanol's CH2 (x 1, r 1) gives 6.
        int[][] sp3 = {{1, 1, 2, 3, 4}, {5, 6, 8, 11}, {7, 9, 12}, {10, 13}, {14}};
        return sp3[x][r];
    }

    /**
     * Type of a hydrogen on the atom c: 50 on a heteroatom; on carbon 46-49 by the bond orders to X
     * and the hybridization, 51 next to a C=X, C#X or an aromatic carbon with one ring X, and
     * 52-55 by the X on the neighbouring carbons.
     */
    private static int hydrogenType(IAtomContainer m, IAtom c) {
        if (!c.getSymbol().equals("C")) return 50;
        int ox = 0, dbl = 0, multiple = 0;
        for (IBond b : m.getConnectedBondsList(c)) {
            IAtom n = b.getOther(c);
            // ox sums bond orders to X. An aromatic bond counts 1 to a pyrrole-like X and 2 to any
            // other X.
            if (isX(n)) ox += b.isAromatic() ? (pyrroleLike(m, n) ? 1 : 2) : b.getOrder().numeric();
            if (!b.isAromatic() && b.getOrder().numeric() > 1) {
                multiple = Math.max(multiple, b.getOrder().numeric());
                if (b.getOrder().numeric() == 2) dbl++;
            }
        }
        // Aromatic carbons, and carbons with exactly one double bond and nothing higher, are
        // graded by ox: every benzene H gives 47, and the H on a pyrrole carbon next to N gives
        // 48.
        if (c.isAromatic() || multiple == 2 && dbl == 1) return ox == 0 ? 47 : ox == 1 ? 48 : 49;
        // A triple bond, or more than one double bond, leaves only 48 or 49.
        if (multiple > 1) return ox == 0 ? 48 : 49;
        // A saturated carbon bonded to X: the methyl H of methanol has ox = 1 and gives 47.
        if (ox > 0) return ox == 1 ? 47 : ox == 2 ? 48 : 49;
        // Otherwise the code looks one carbon further. nx counts X on the neighbouring carbons,
        // and alpha marks a neighbour bonded to an X by a multiple bond, or by exactly one
        // aromatic bond. The methyl H of acetaldehyde sees C=O and gives 51, that of ethanol sees
        // one X and gives 52, and that of ethane gives 46.
        int nx = 0;
        boolean alpha = false;
        for (IAtom n : heavy(m, c)) {
            if (!n.getSymbol().equals("C")) continue;
            int ringX = 0;
            for (IBond b : m.getConnectedBondsList(n)) {
                IAtom k = b.getOther(n);
                if (k == c || !isX(k)) continue;
                nx++;
                if (b.isAromatic()) ringX++;
                else if (b.getOrder().numeric() > 1) alpha = true;
            }
            alpha |= ringX == 1;
        }
        if (alpha) return 51;
        return nx == 0 ? 46 : nx == 1 ? 52 : nx == 2 ? 53 : nx == 3 ? 54 : 55;
    }

    /**
     * 56 alcohol, 57 OH on an aromatic or double-bonded carbon, 58 =O, 59 Al-O-Al, 60 O next to an
     * aromatic atom or a C=X, 61 O of a nitro group or an N-oxide, 62 O-, 63 R-O-O-R.
     */
    private static int oxygenType(IAtomContainer m, IAtom o) {
        List<IAtom> nb = heavy(m, o);
        int q = charge(o);
        // Checked before the charge rules, so a negatively charged O on an N gives 61, not 62.
        if (nb.size() == 1 && nb.get(0).getSymbol().equals("N") && (q == -1 || nitro(m, nb.get(0)))) return 61;
        if (q == -1) return 62;
        if (q == 1) return 0;
        // A double bond to the single neighbour marks =O before aromaticity is considered.
        if (nb.size() == 1 && m.getBond(o, nb.get(0)).getOrder().numeric() == 2) return 58;
        if (o.isAromatic()) return 60;
        // A hydroxyl O: phenol's gives 57 and ethanol's gives 56.
        if (nb.size() == 1) {
            IAtom c = nb.get(0);
            return c.getSymbol().equals("C") && (c.isAromatic() || bondOrder(m, c, false) == 2) ? 57 : 56;
        }
        // An O with no heavy neighbour, as in water, or with more than two, gets 0.
        if (nb.size() != 2) return 0;
        // Anisole's O, next to an aromatic carbon, gives 60, as does an ester's single-bonded O
        // next to C=O; dimethyl ether's gives 59.
        for (IAtom n : nb) if (n.isAromatic() || n.getSymbol().equals("C") && bondOrder(m, n, true) == 2) return 60;
        for (IAtom n : nb) if (n.getSymbol().equals("O")) return 63;
        return 59;
    }

    /**
     * 66-71 and 73 amines by their H, aliphatic and aromatic neighbours, 72 amide-like N, 73 and
     * 75 aromatic N, 74 R#N and R=N-, 76 and 77 nitro, 78 Ar-N=X or X-N=X, 79 N+.
     */
    private static int nitrogenType(IAtomContainer m, IAtom n) {
        int h = hydrogens(m, n);
        List<IAtom> nb = heavy(m, n);
        // Two or more terminal O make a nitro-like N, typed before its charge is read.
        if (nitroOxygens(m, n) >= 2) {
            for (IAtom k : nb) if (k.isAromatic()) return 76;
            return 77;
        }
        if (charge(n) == 1) return 79;
        if (n.isAromatic()) return nitroOxygens(m, n) == 1 ? 76 : pyrroleLike(m, n) ? 73 : 75;
        for (IBond b : m.getConnectedBondsList(n)) {
            IAtom d = b.getOther(n);
            // The loop returns at the first bond of order 2 or 3, taken in the container's bond
            // order. A double bond to X gives 76 for an N=O with another O neighbour, 78 when
            // another neighbour is aromatic or X, and 0 otherwise.
            if (b.getOrder().numeric() == 3) return 74;
            if (b.getOrder().numeric() == 2 && !isX(d)) return 74;
            if (b.getOrder().numeric() == 2) {
                for (IAtom k : nb) if (k != d && k.getSymbol().equals("O") && d.getSymbol().equals("O")) return 76;
                for (IAtom k : nb) if (k != d && (k.isAromatic() || isX(k))) return 78;
                return 0;
            }
        }
        int al = 0, ar = 0, x = 0;
        for (IAtom k : nb) {
            // An amide-like N: a neighbouring X with a double bond, or a non-aromatic carbon
            // double-bonded to an X. Acetamide's N gives 72.
            if (isX(k) ? bondOrder(m, k, false) == 2 : !k.isAromatic() && bondOrder(m, k, true) == 2) return 72;
            // X neighbours are counted in x only for an NH2; with fewer H they fall through to al.
            if (isX(k) && h == 2) x++;
            else if (!isX(k) && k.isAromatic()) ar++;
            else al++;
        }
        // An N with three H, such as ammonia, gets 0. Methylamine's N (two H, one aliphatic
        // carbon) gives 66, and aniline's (one aromatic carbon) gives 69.
        if (h == 3) return 0;
        if (h == 2) return al == 1 ? 66 : 69;
        if (h == 1) return ar == 0 ? 67 : ar == 1 ? 70 : 73;
        return ar == 0 ? 68 : ar == 1 ? 71 : 73;
    }

    /**
     * 106 R-SH, 107 R2S and RS-SR, 108 R=S, 109 R-SO-R, 110 R-SO2-R; a charged S has no type.
     */
    private static int sulfurType(IAtomContainer m, IAtom s) {
        if (charge(s) != 0) return 0;
        int dO = 0, dOther = 0;
        for (IBond b : m.getConnectedBondsList(s)) {
            // Aromatic bonds are ignored, so thiophene's S, with no double bond and no H, gives
            // 107.
            if (!b.isAromatic() && b.getOrder().numeric() == 2) {
                if (b.getOther(s).getSymbol().equals("O")) dO++; else dOther++;
            }
        }
        // Dimethyl sulfoxide's S has one S=O and gives 109; a sulfone has two and gives 110.
        if (dO > 0) return dO == 1 ? 109 : 110;
        if (dOther > 0) return 108;
        return hydrogens(m, s) > 0 ? 106 : 107;
    }

    /**
     * 116 R3-P=X, 117 X3-P=X, 118 PX3, 119 PR3, 120 C-P(X)2=X.
     */
    private static int phosphorusType(IAtomContainer m, IAtom p) {
        int dX = 0, x = 0, r = 0;
        for (IBond b : m.getConnectedBondsList(p)) {
            IAtom n = b.getOther(p);
            if (n.getSymbol().equals("H")) continue;
            if (b.getOrder().numeric() == 2 && isX(n)) dX++;
            else if (isX(n)) x++;
            else r++;
        }
        // A phosphate ester P(=O)(OR)3 has dX = 1 and x = 3, giving 117, and triphenylphosphine (r
        // = 3) gives 119. Any other mix gets 0, as does more than one P=X.
        if (dX == 1) return x == 3 ? 117 : x == 2 && r == 1 ? 120 : r == 3 ? 116 : 0;
        if (dX == 0) return x == 3 ? 118 : r == 3 ? 119 : 0;
        return 0;
    }

    /**
     * first to first + 4 by the carbon it is bonded to: C1, C2 and C3 sp3, C1 sp2, and the rest
     * (a superscript counts the bond orders from that carbon to X); ion for a lone halide.
     */
    private static int halogenType(IAtomContainer m, IAtom a, int first, int ion) {
        // With first = 86 (chlorine): chloromethane's carbon has ox = 1 and only single bonds,
        // giving 86; dichloromethane's has ox = 2, giving 87; chlorobenzene's is aromatic, so it
        // counts as order 2 with ox = 1, giving 89.
        List<IAtom> nb = heavy(m, a);
        if (nb.isEmpty()) return ion;
        IAtom c = nb.get(0);
        if (!c.getSymbol().equals("C")) return first + 4;
        int ox = 0;
        for (IBond b : m.getConnectedBondsList(c)) {
            if (isX(b.getOther(c))) ox += b.isAromatic() ? (pyrroleLike(m, b.getOther(c)) ? 1 : 2) : b.getOrder().numeric();
        }
        int order = c.isAromatic() ? 2 : bondOrder(m, c, false);
        // ox is at least 1, because the halogen itself is an X. A carbon carrying four X, such as
        // CCl4, has ox = 4 and gets first + 4.
        if (order == 1) return ox <= 3 ? first + ox - 1 : first + 4;
        return order == 2 && ox == 1 ? first + 3 : first + 4;
    }

    private static boolean isX(IAtom a) {
        return !a.getSymbol().equals("C") && !a.getSymbol().equals("H");
    }

    /**
     * A null formal charge counts as neutral.
     */
    private static int charge(IAtom a) {
        return a.getFormalCharge() == null ? 0 : a.getFormalCharge();
    }

    /**
     * Implicit count (null counts as 0) plus explicit H neighbours, so the result is the same
     * whether or not hydrogens were made explicit.
     */
    private static int hydrogens(IAtomContainer m, IAtom a) {
        int h = a.getImplicitHydrogenCount() == null ? 0 : a.getImplicitHydrogenCount();
        for (IAtom n : m.getConnectedAtomsList(a)) {
            if (n.getSymbol().equals("H")) h++;
        }
        return h;
    }

    /**
     * Heavy neighbours in the container's neighbour order; callers that take get(0) rely on this
     * order.
     */
    private static List<IAtom> heavy(IAtomContainer m, IAtom a) {
        List<IAtom> l = new ArrayList<>();
        for (IAtom n : m.getConnectedAtomsList(a)) {
            if (!n.getSymbol().equals("H")) l.add(n);
        }
        return l;
    }

    /**
     * Counts over all neighbours, but H is never X, so explicit hydrogens do not change the
     * result.
     */
    private static int xCount(IAtomContainer m, IAtom a) {
        int x = 0;
        for (IAtom n : m.getConnectedAtomsList(a)) {
            if (isX(n)) x++;
        }
        return x;
    }

    /**
     * The highest order of a's non-aromatic bonds, of those to an X only when toX is set.
     */
    private static int bondOrder(IAtomContainer m, IAtom a, boolean toX) {
        // Starts at 0, so an atom with no qualifying bond gives 0, which matches none of the
        // callers' tests for 1 or 2.
        int o = 0;
        for (IBond b : m.getConnectedBondsList(a)) {
            if (!b.isAromatic() && (!toX || isX(b.getOther(a)))) o = Math.max(o, b.getOrder().numeric());
        }
        return o;
    }

    /**
     * A ring X bonded as in pyrrole: any X but N, or an N with H, three neighbours or a negative
     * charge; never a positive one.
     */
    private static boolean pyrroleLike(IAtomContainer m, IAtom a) {
        if (charge(a) == 1) return false;
        if (!a.getSymbol().equals("N")) return true;
        return hydrogens(m, a) > 0 || heavy(m, a).size() == 3 || charge(a) == -1;
    }

    /**
     * Counts O neighbours that have no other heavy neighbour: two for a nitro N, one for an
     * N-oxide.
     */
    private static int nitroOxygens(IAtomContainer m, IAtom n) {
        int t = 0;
        for (IAtom k : heavy(m, n)) {
            if (k.getSymbol().equals("O") && heavy(m, k).size() == 1) t++;
        }
        return t;
    }

    /**
     * Used by oxygenType, where a terminal O on a cationic or nitro-like N gives 61.
     */
    private static boolean nitro(IAtomContainer m, IAtom n) {
        return nitroOxygens(m, n) >= 2 || charge(n) == 1;
    }
}
