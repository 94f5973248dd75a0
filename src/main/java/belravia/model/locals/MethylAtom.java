package belravia.model.locals;

import java.util.List;

import org.openscience.cdk.interfaces.IAtom;
import org.openscience.cdk.interfaces.IAtomContainer;

/**
 * <p>Atom methyl class.</p>
 *
 */
public class MethylAtom {

    /**
     * Returns the symbol of the permitted atom
     * @return permitted atom symbol
     */
    public static String getAtom() {
        // Compared case-insensitively against the atom symbol in isMethylAtom.
        return "C";
    }

    /**
     * Evaluates if the provided atom is an atom methyl.
     *
     * @param container Atom container to which the atom belongs
     * @param atom Atom to analyze
     * @param vertexDegree Vertex degree of atom
     * @return True, if the atom is pattern methyl, false otherwise
     */
    public static boolean isMethylAtom(IAtomContainer container, IAtom atom, int vertexDegree) {
        //Count hydrogen and non-hydrogen neighbor atoms
        int noHCount = 0;
        int HCount = 0;
        List<IAtom> connAtomslist = container.getConnectedAtomsList(atom);
        for (IAtom connAtom : connAtomslist) {
            if (!connAtom.getSymbol().equalsIgnoreCase("H"))
                noHCount++;
            else
                HCount++;
        }

        if (getAtom().equalsIgnoreCase(atom.getSymbol())) {
            // Needs exactly one heavy neighbour, plus either three explicit H atoms or a degree of
            // 1, which covers hydrogens held implicitly. Example: an implicit-H ethane carbon has
            // degree 1.
            if (noHCount == 1 && (HCount == 3 || vertexDegree == 1))
                return true;
        }
        return false;
    }
}
