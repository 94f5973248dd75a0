/*
 * Runs whole DIVATI calculations through Desplazamiento the way the windows do. bar applies the
 * setters a window would call, and run points ActualTask at one file in a temporary directory and
 * reads back the CSV it writes as trimmed cells. engine reaches the divatiMain held by the bar
 * through reflection to check its counters afterwards. The checks tie column counts to the chosen
 * properties, invariants and derivative types, expect -999 in every cell of an unparsable
 * molecule, and confirm that a stop flag set before a run ends it after the header.
 */
package belravia.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.FileWriter;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.openscience.cdk.interfaces.IAtomContainer;
import org.openscience.cdk.io.SDFWriter;
import org.openscience.cdk.silent.SilentChemObjectBuilder;
import org.openscience.cdk.smiles.SmilesParser;

import belravia.model.algorithms.divati.divatiMain;

class DesplazamientoDivatiTest {

    /**
     * Codes passed to setHyperMatrixDivati; the names are the test's own.
     */
    private static final int DUPLEX = 1, QUADRUPLE = 3, SUPERIOR = 4;
    /**
     * Codes passed to setOptionEv.
     */
    private static final int CONNECTED_SUBGRAPH = 1, VERTEX_PATH = 3;

    // The engine the bar hands its DIVATI settings to; the bar has no getter for it.
    private static divatiMain engine(Desplazamiento bar) throws Exception {
        // getDeclaredField throws NoSuchFieldException if divatisel is renamed, which fails every
        // test that inspects the engine.
        Field field = Desplazamiento.class.getDeclaredField("divatisel");
        field.setAccessible(true);
        return (divatiMain) field.get(bar);
    }

    // The setters the DIVATI windows call on Ok, total indices only.
    private static Desplazamiento bar(int hyper, int weighting, int[] derivatives, int event, int[] properties, int[] invariants) {
        Desplazamiento bar = new Desplazamiento();
        bar.setLoviType(0);
        bar.setHyperMatrixDivati(hyper);
        bar.setWeightedMatrix(weighting);
        bar.setTypeDerivate(derivatives);
        bar.setOptionEv(event);
        bar.setAtomicWeights(properties);
        bar.setInvariantsDivati(invariants);
        // Totals are always on and locals off; a test that wants local indices turns them on
        // afterwards and supplies the local flags.
        bar.setToTalCalculateDivati(true);
        bar.setLocalCalculateDivati(false);
        return bar;
    }

    // Runs ActualTask over one file of dir into a .csv and returns its lines split into trimmed cells.
    private static List<String[]> run(Desplazamiento bar, Path dir, String file, boolean smiles) throws Exception {
        Path out = dir.resolve(file + ".csv");
        // The directory gets a trailing separator, so the bar can join it directly with the file
        // name.
        bar.setDirectory(dir + File.separator);
        bar.setInputFiles(new String[]{file});
        bar.setIsSMILEFile(smiles);
        bar.setOutpuFiles(out.toString());
        // The CSV is read right after the constructor returns, so the test relies on constructing
        // ActualTask to run the whole calculation before returning.
        bar.new ActualTask();
        List<String[]> rows = new ArrayList<>();
        for (String line : Files.readAllLines(out)) {
            // The -1 limit keeps trailing empty cells, so a row ending in a comma keeps its full
            // length and fails the length checks instead of shrinking.
            rows.add(Arrays.stream(line.split(",", -1)).map(String::trim).toArray(String[]::new));
        }
        return rows;
    }

    @Test
    void divatiRunWritesOneRowPerMoleculeFromSdAndSmilesFiles(@TempDir Path dir) throws Exception {
        String[][] good = {{"CCO", "ethanol"}, {"CC(=O)O", "acetic acid"}, {"Oc1ccccc1", "phenol"}};
        try (SDFWriter writer = new SDFWriter(new FileWriter(dir.resolve("mols.sdf").toFile()))) {
            SmilesParser parser = new SmilesParser(SilentChemObjectBuilder.getInstance());
            for (String[] molecule : good) {
                IAtomContainer container = parser.parseSmiles(molecule[0]);
                container.setTitle(molecule[1]);
                writer.write(container);
            }
        }
        // The third SMILES line cannot be parsed, so the SMILES run has four molecules, of which
        // three are valid.
        Files.writeString(dir.resolve("mols.smi"), "CCO ethanol\nCC(=O)O acetic acid\nC1CC(=O bad\nOc1ccccc1 phenol\n");

        for (boolean smiles : new boolean[]{false, true}) {
            // 2-uple, LOVIs weighting, Jensen, connected subgraphs; N1, arithmetic mean and total
            // information of two properties, in total and on the heteroatoms.
            Desplazamiento bar = bar(DUPLEX, 3, new int[]{1}, CONNECTED_SUBGRAPH, new int[]{3, 4}, new int[]{0, 6, 29});
            bar.setLocalCalculateDivati(true);
            boolean[] local = new boolean[8];
            local[0] = true;
            bar.setLocalDivati(local);
            List<String[]> rows = run(bar, dir, smiles ? "mols.smi" : "mols.sdf", smiles);
            divatiMain engine = engine(bar);

            String[] header = rows.get(0);
            // One name column plus 2 properties times 3 invariants, once for the total and once
            // for the local set: 1 + 12 = 13.
            assertEquals(1 + 2 * 3 * 2, header.length);
            // A header plus three rows for the SD file, or four for the SMILES file, whose bad
            // line still gets a row.
            assertEquals(smiles ? 5 : 4, rows.size());
            for (String[] row : rows.subList(1, rows.size())) {
                assertEquals(header.length, row.length, row[0]);
                for (String cell : Arrays.asList(row).subList(1, row.length)) {
                    if (row[0].equals("mols.smi_bad")) {
                        assertEquals("-999", cell);
                    } else {
                        double value = Double.parseDouble(cell);
                        assertTrue(Double.isFinite(value) && value != -999, row[0] + " " + cell);
                    }
                }
            }
            // Rows follow the input order, and each name joins the file name and the title with an
            // underscore; the title "acetic acid" appears as acetic_acid.
            assertEquals(smiles ? "mols.smi_bad" : "mols.sdf_acetic_acid", rows.get(smiles ? 3 : 2)[0]);
            assertEquals(rows.size() - 1, engine.getCountMolec());
            assertEquals(3, engine.getTotalCorrecMolec());
            // 12 descriptors, one per column after the name.
            assertEquals(header.length - 1, engine.getTotalDescriptorCalculate());
            // Only the unparsable SMILES line is recorded as an exception.
            assertEquals(smiles ? 1 : 0, engine.getExceptionList().size());
            assertTrue(engine.isTerminate());
        }
    }

    @Test
    void mendedQuadrupleWeightingLocalTotalSumAndUnweightedSuperiorRows(@TempDir Path dir) throws Exception {
        Files.writeString(dir.resolve("m.smi"), "CC(=O)O acetic acid\nc1ccccc1 benzene\n");

        // 4-uple with the weighted incidence matrix: the property must change the index, so the
        // van der Waals and electronegativity means of acetic acid differ.
        Desplazamiento bar = bar(QUADRUPLE, 1, new int[]{1}, CONNECTED_SUBGRAPH, new int[]{3, 4}, new int[]{6});
        bar.setTypeUples(new int[]{3});
        String[] acid = run(bar, dir, "m.smi", true).get(1);
        // Columns 1 and 2 hold the mean for properties 3 and 4.
        assertNotEquals(Double.parseDouble(acid[1]), Double.parseDouble(acid[2]));

        // Local total sums keep only the atoms of the local set: acetic acid's heteroatom block
        // (mean, then the means of the lag 1..8 and lag 0 total sums) differs from the whole one.
        bar = bar(DUPLEX, 3, new int[]{1}, CONNECTED_SUBGRAPH, new int[]{3}, new int[]{6, 26});
        bar.setLocalCalculateDivati(true);
        boolean[] local = new boolean[8];
        local[0] = true;
        bar.setLocalDivati(local);
        acid = run(bar, dir, "m.smi", true).get(1);
        // 1 name column plus two blocks of 10, each the mean from invariant 6 and the nine lag
        // columns from invariant 26: first for the whole molecule, then for the local set.
        assertEquals(21, acid.length);
        // Columns 2 to 10 are the whole-molecule lag columns and 12 to 20 the local ones; the
        // means in columns 1 and 11 are left out.
        assertNotEquals(Arrays.asList(acid).subList(2, 11), Arrays.asList(acid).subList(12, 21));

        // Unweighted second order with two derivative types: one entry per type, also for benzene,
        // whose first derivative has no atom pair while the joint one has.
        bar = bar(SUPERIOR, 0, new int[]{1, 2}, VERTEX_PATH, new int[]{3}, new int[]{0, 6});
        List<String[]> rows = run(bar, dir, "m.smi", true);
        for (String[] row : rows) {
            // One name column plus 2 derivative types times 2 invariants.
            assertEquals(5, row.length);
        }
        // Row 2 is benzene, and columns 1 and 2 belong to the first derivative type.
        assertEquals(List.of("-999", "-999"), Arrays.asList(rows.get(2)).subList(1, 3));
        assertNotEquals("-999", rows.get(2)[3]);
        assertEquals(1, engine(bar).getExceptionList().size());
    }

    @Test
    void stopSetBeforeARunEndsItBeforeTheFirstMolecule(@TempDir Path dir) throws Exception {
        Files.writeString(dir.resolve("m.smi"), "CCO ethanol\nCC(=O)O acetic acid\n");
        Desplazamiento bar = bar(DUPLEX, 3, new int[]{1}, CONNECTED_SUBGRAPH, new int[]{3}, new int[]{0});
        divatiMain engine = engine(bar);

        bar.setStop(true);
        // Only the header is written and no molecule is counted.
        assertEquals(1, run(bar, dir, "m.smi", true).size());
        assertEquals(0, engine.getCountMolec());
        assertTrue(engine.isTerminate());

        // The flag stays until cleared, as the Run button does before each run.
        bar.setStop(false);
        // Header plus one row per molecule.
        assertEquals(3, run(bar, dir, "m.smi", true).size());
        assertEquals(2, engine.getCountMolec());
    }
}
