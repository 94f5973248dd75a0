/*
 * Checks CDKLovisProperties' per-atom arrays against CDK's whole-molecule descriptors. For each
 * test molecule, the atom values for TPSA, ALogP and AMR must add up to the CDK totals, and atoms
 * that hold no share must get zero. The helper molecule prepares every input by atom typing and
 * aromaticity detection. It then either makes hydrogens explicit atoms or removes them, so both
 * hydrogen layouts are tried. The test also pins single known values: one phenolic oxygen,
 * isobutane's eccentric connectivity and the sign and balance of ethanol's charges.
 */
package belravia.model.properties;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import org.junit.jupiter.api.Test;
import org.openscience.cdk.aromaticity.CDKHueckelAromaticityDetector;
import org.openscience.cdk.interfaces.IAtomContainer;
import org.openscience.cdk.qsar.descriptors.molecular.ALOGPDescriptor;
import org.openscience.cdk.qsar.descriptors.molecular.TPSADescriptor;
import org.openscience.cdk.qsar.result.DoubleArrayResult;
import org.openscience.cdk.qsar.result.DoubleResult;
import org.openscience.cdk.silent.SilentChemObjectBuilder;
import org.openscience.cdk.smiles.SmilesParser;
import org.openscience.cdk.tools.CDKHydrogenAdder;
import org.openscience.cdk.tools.manipulator.AtomContainerManipulator;

class CDKLovisPropertiesTest {

    // Prepared as the engines' checkAndCleanMolecule does, with or without explicit hydrogens.
    private static IAtomContainer molecule(String smiles, boolean hydrogens) throws Exception {
        IAtomContainer m = new SmilesParser(SilentChemObjectBuilder.getInstance()).parseSmiles(smiles);
        AtomContainerManipulator.percieveAtomTypesAndConfigureAtoms(m);
        CDKHueckelAromaticityDetector.detectAromaticity(m);
        // With hydrogens, implicit counts are added first and then turned into real atoms, so H
        // atoms get their own array entries that can be checked. Otherwise the hydrogens are
        // removed, and arrays cover heavy atoms only.
        if (hydrogens) {
            CDKHydrogenAdder.getInstance(m.getBuilder()).addImplicitHydrogens(m);
            AtomContainerManipulator.convertImplicitToExplicitHydrogens(m);
            return m;
        }
        return AtomContainerManipulator.removeHydrogens(m);
    }

    private static double sum(double[] values) {
        return Arrays.stream(values).sum();
    }

    @Test
    void perAtomPropertiesAddUpToCdkTotals() throws Exception {
        // paracetamol with implicit hydrogens; methanesulfonamide with explicit ones, its polar
        // atoms bonded to each other; nitrobenzene, whose N is typed from its O's types
        for (IAtomContainer m : new IAtomContainer[]{molecule("CC(=O)Nc1ccc(O)cc1", false), molecule("CS(=O)(=O)N", true),
                molecule("c1ccccc1[N+](=O)[O-]", false)}) {
            // TPSA yields one DoubleResult. ALogP yields an array whose entry 0 is compared with
            // the logP sum and entry 2 with the AMR sum.
            double tpsa = ((DoubleResult) new TPSADescriptor().calculate(m).getValue()).doubleValue();
            DoubleArrayResult alogp = (DoubleArrayResult) new ALOGPDescriptor().calculate(m).getValue();
            double[] tpsaAtoms = CDKLovisProperties.TPSALovis(m);
            double[] logpAtoms = CDKLovisProperties.ALogPLovis(m);
            // One value per atom in container order, so entry i belongs to getAtom(i) in the loop
            // below.
            assertEquals(m.getAtomCount(), tpsaAtoms.length);
            // The 1e-9 tolerance absorbs rounding from adding the same contributions in a
            // different order.
            assertEquals(tpsa, sum(tpsaAtoms), 1e-9);
            assertEquals(alogp.get(0), sum(logpAtoms), 1e-9);
            assertEquals(alogp.get(2), sum(CDKLovisProperties.AMRLovis(m)), 1e-9);
            for (int i = 0; i < m.getAtomCount(); i++) {
                int z = m.getAtom(i).getAtomicNumber();
                // Carbon and hydrogen contribute no polar surface, so their entries must be
                // exactly zero.
                if (z == 6 || z == 1) {
                    assertEquals(0.0, tpsaAtoms[i]);
                }
                // hydrogens are counted on the atom they hang on
                if (z == 1) {
                    assertEquals(0.0, logpAtoms[i]);
                }
            }
        }
        // phenolic O: 20.23 in Ertl's table
        assertEquals(20.23, CDKLovisProperties.TPSALovis(molecule("Oc1ccccc1", false))[0], 1e-9);

        IAtomContainer isobutane = molecule("CC(C)C", false);
        // Eccentric connectivity is eccentricity times degree. Terminal carbons 0, 2 and 3 are 2
        // bonds from the farthest atom and have degree 1, giving 2. Central atom 1 is 1 bond from
        // every atom and has degree 3, giving 3.
        assertArrayEquals(new double[]{2, 3, 2, 2}, CDKLovisProperties.EccentricConnectivityLovis(isobutane));

        // Ethanol with explicit hydrogens puts C, C, O at indexes 0 to 2. The neutral molecule's
        // charges must sum to about zero, with O negative and its bonded carbon positive.
        double[] charge = CDKLovisProperties.ChargeLovis(molecule("CCO", true));
        assertEquals(0.0, sum(charge), 1e-6);
        assertTrue(charge[2] < 0 && charge[1] > 0);
    }
}
