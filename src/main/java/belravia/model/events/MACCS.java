/*
 * The static block reads the key file bundled with CDK once per class load, compiling each line's
 * SMARTS and threshold into arrays indexed by key number minus one. fingerPrint runs
 * KeyIncidence.fill on all keys. On the prepared copy that fill returns, it then works out the
 * aromatic-ring key from the ring set, replacing that row when the key applies.
 */
package belravia.model.events;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import org.openscience.cdk.fingerprint.MACCSFingerprinter;
import org.openscience.cdk.graph.Cycles;
import org.openscience.cdk.interfaces.IAtom;
import org.openscience.cdk.interfaces.IAtomContainer;
import org.openscience.cdk.interfaces.IBond;
import org.openscience.cdk.smarts.SmartsPattern;

/**
 * The 166 MACCS keys as events, taken from the SMARTS that CDK ships for its MACCSFingerprinter
 * (data/maccs.txt, one key a line: number, SMARTS, count, comment).
 */
public class MACCS {

    /**
     * Zero-based row of key 125.
     */
    private static final int AROMATIC_RINGS = 124;
    /**
     * Indexed by key number minus one, so every key number in the file must lie between 1 and 166.
     */
    private static final SmartsPattern[] patterns = new SmartsPattern[166];
    private static final int[] counts = new int[166];

    static {
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                MACCSFingerprinter.class.getResourceAsStream("data/maccs.txt")))) {
            String line;
            while ((line = in.readLine()) != null) {
                // Comment lines and blank lines are skipped; every other line must have at least
                // three whitespace-separated fields.
                if (line.startsWith("#") || line.trim().isEmpty()) {
                    continue;
                }
                String[] field = line.trim().split("\\s+");
                int key = Integer.parseInt(field[0]) - 1;
                patterns[key] = SmartsPattern.create(field[1]);
                counts[key] = Integer.parseInt(field[2]);
            }
        } catch (Exception e) {
            // Any read or parse failure becomes an initializer error, so the class cannot be used
            // at all instead of running with keys missing.
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * Q[key][atom] for the 166 keys: 1.0 where the atom lies in a match of the key, a row of zeros
     * for a key that is not set. A key with a count (as 140, "O > 3") is set only when the
     * molecule has more matches than the count.
     */
    public double[][] fingerPrint(IAtomContainer container) {

        double[][] Q = new double[patterns.length][container.getAtomCount()];

        IAtomContainer copy = KeyIncidence.fill(Q, container, patterns, counts);

        // Key 125, "aromatic rings > 1", stands in the file as [!*], which matches nothing. CDK's
        // fingerprinter sets it for more than one aromatic six-membered ring of the smallest set of
        // smallest rings (biphenyl, naphthalene; not phenylfuran), and so does this row.
        int aromatic = 0;
        double[] atoms = new double[Q[AROMATIC_RINGS].length];
        // The rings are taken from the copy because its aromaticity flags are the ones set during
        // matching, and copy.indexOf gives the same column as in Q.
        for (IAtomContainer ring : Cycles.sssr(copy).toRingSet().atomContainers()) {
            // A ring counts only with six atoms and every bond aromatic, so a five-membered
            // aromatic ring never does.
            boolean isAromatic = ring.getAtomCount() == 6;
            for (IBond bond : ring.bonds()) {
                isAromatic &= bond.isAromatic();
            }
            if (isAromatic) {
                aromatic++;
                for (IAtom atom : ring.atoms()) {
                    atoms[copy.indexOf(atom)] = 1.0;
                }
            }
        }
        if (aromatic > 1) {
            // The row is replaced whole, marking the atoms of every aromatic six-ring; with one
            // such ring or none, the row keeps what fill left.
            Q[AROMATIC_RINGS] = atoms;
        }
        return Q;
    }
}
