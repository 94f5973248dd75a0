/*
 * Builds test molecules from SMILES in the form the event classes under test expect, so every
 * event test starts from the same preparation.
 */
package belravia.model.events;

import org.openscience.cdk.aromaticity.CDKHueckelAromaticityDetector;
import org.openscience.cdk.interfaces.IAtomContainer;
import org.openscience.cdk.silent.SilentChemObjectBuilder;
import org.openscience.cdk.smiles.SmilesParser;
import org.openscience.cdk.tools.manipulator.AtomContainerManipulator;

/**
 * A molecule as the engines hand it to the events: typed, aromaticity perceived, hydrogens removed.
 */
class EventMolecules {

    static IAtomContainer clean(String smiles) throws Exception {
        IAtomContainer m = new SmilesParser(SilentChemObjectBuilder.getInstance()).parseSmiles(smiles);
        // Atom types are set first because the Hueckel detector decides aromaticity from them.
        AtomContainerManipulator.percieveAtomTypesAndConfigureAtoms(m);
        CDKHueckelAromaticityDetector.detectAromaticity(m);
        // The hydrogen-stripped container is returned, so callers see heavy atoms only, indexed in
        // their SMILES order.
        return AtomContainerManipulator.removeHydrogens(m);
    }
}
