/*
 * Drives a full GT-STAF descriptor run end to end through Desplazamiento. bar() fills in one fixed
 * set of options. run() writes the molecules to a temporary directory, points the task at that
 * file and at an out.csv beside it, starts the task and reads the CSV back split on commas. The
 * engine the task used is then read from the private gtstafsel field, so that its counters can be
 * checked against the rows. The tests cover SD and SMILES input, the per-property report files,
 * how total and local columns combine, and the stop flag.
 */
package belravia.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import belravia.model.algorithms.gtstaf.gtstafMain;

class DesplazamientoGtstafTest {

    /**
     * A three-atom, two-bond SD record; the tests place it on both sides of MIXTURE, so the
     * failing molecule sits between two good ones.
     */
    private static final String ETHANOL = "ethanol\n  test\n\n  3  2  0  0  0  0  0  0  0  0999 V2000\n"
            + "    0.0000    0.0000    0.0000 C   0  0  0  0  0  0  0  0  0  0  0  0\n"
            + "    1.2990    0.7500    0.0000 C   0  0  0  0  0  0  0  0  0  0  0  0\n"
            + "    2.5981    0.0000    0.0000 O   0  0  0  0  0  0  0  0  0  0  0  0\n"
            + "  1  2  1  0  0  0  0\n  2  3  1  0  0  0  0\nM  END\n$$$$\n";
    // Three unbonded atoms: more than two components, so the engine rejects the molecule.
    private static final String MIXTURE = "mixture\n  test\n\n  3  0  0  0  0  0  0  0  0  0999 V2000\n"
            + "    0.0000    0.0000    0.0000 C   0  0  0  0  0  0  0  0  0  0  0  0\n"
            + "    2.0000    0.0000    0.0000 O   0  0  0  0  0  0  0  0  0  0  0  0\n"
            + "    4.0000    0.0000    0.0000 N   0  0  0  0  0  0  0  0  0  0  0  0\n"
            + "M  END\n$$$$\n";
    /**
     * Four named SMILES lines; the third has an unclosed ring-and-branch and must be the only
     * failing molecule, leaving three good ones.
     */
    private static final String SMILES = "CC(=O)O acetic\nc1ccccc1O phenol\nC1CC1( bad\nCC(=O)Nc1ccc(O)cc1 paracetamol\n";

    /** The settings an E-state fingerprint run gets from the GT-STAF windows on Ok. */
    private static Desplazamiento bar() {
        Desplazamiento bar = new Desplazamiento();
        bar.setLoviType(1);
        bar.setEventOp(8);
        bar.setTypeHypermatrix(1);
        bar.setEntropyType(new int[]{1, 2});
        bar.setShannonEntropyNeStd(new boolean[]{true, true});
        bar.setPropertiesGTSTAF(new int[]{0, 4});
        bar.setMagnitude(false);
        bar.setInvariants(new int[]{0, 6});
        bar.setStandarized(false);
        bar.setToTalCalculate(true);
        bar.setLocalCalculate(false);
        return bar;
    }

    /**
     * Returns the CSV as rows of cells. Splitting with limit -1 keeps trailing empty cells, so
     * every row's length can be compared with the header's. Every call reuses the same directory
     * and out.csv, so each run overwrites the previous output.
     */
    private static List<String[]> run(Desplazamiento bar, Path dir, String file, String text) throws Exception {
        Files.writeString(dir.resolve(file), text);
        bar.setDirectory(dir + "/");
        bar.setInputFiles(new String[]{file});
        bar.setIsSMILEFile(file.endsWith(".smi"));
        bar.setOutpuFiles(dir.resolve("out.csv").toString());
        // The test reads out.csv as soon as this constructor returns, so it relies on the run
        // being finished by then.
        bar.new ActualTask();
        return Files.readAllLines(dir.resolve("out.csv")).stream().map(l -> l.split(",", -1)).toList();
    }

    /**
     * Reads the engine back by reflection from the private gtstafsel field, after run() has used
     * this Desplazamiento.
     */
    private static gtstafMain engine(Desplazamiento bar) throws Exception {
        Field f = Desplazamiento.class.getDeclaredField("gtstafsel");
        f.setAccessible(true);
        return (gtstafMain) f.get(bar);
    }

    @Test
    void runsOverSdAndSmilesFiles(@TempDir Path dir) throws Exception {
        // Each case holds the file name, the file's text and the first cell expected for the
        // failing molecule, which is the file name, an underscore and the molecule's name.
        for (String[] in : new String[][]{{"mols.sdf", ETHANOL + MIXTURE + ETHANOL, "mols.sdf_mixture"},
                {"mols.smi", SMILES, "mols.smi_bad"}}) {
            Desplazamiento bar = bar();
            List<String[]> out = run(bar, dir, in[0], in[1]);
            gtstafMain g = engine(bar);
            String[] header = out.get(0);
            // name, 2 properties x 2 entropies x 2 invariants, Nege, StdSh
            assertEquals(11, header.length);
            int good = 0;
            for (String[] row : out.subList(1, out.size())) {
                assertEquals(header.length, row.length, row[0]);
                if (row[0].equals(in[2])) {
                    // A failing molecule still gets a full row, with -999 in every descriptor
                    // cell.
                    assertTrue(Arrays.stream(row, 1, row.length).allMatch("-999"::equals), row[0]);
                    continue;
                }
                good++;
                for (int k = 1; k < row.length; k++) {
                    // Every good cell must parse as a finite number other than -999, so a NaN or
                    // infinity fails here with the molecule and the column named.
                    double v = Double.parseDouble(row[k].trim());
                    assertTrue(Double.isFinite(v) && v != -999, row[0] + " " + header[k] + "=" + row[k]);
                }
            }
            // The engine counts every molecule it reads, good or bad, so its count equals the
            // number of data rows. With one failure per file, the good rows are one fewer, one
            // exception is logged, and the descriptor count is the header minus the name column,
            // here 10.
            assertEquals(out.size() - 1, g.getCountMolec());
            assertEquals(g.getCountMolec() - 1, good);
            assertEquals(good, g.getTotalCorrecMolec());
            assertEquals(1, g.getExceptionList().size());
            assertEquals(header.length - 1, g.getTotalDescriptorCalculate());
            assertTrue(g.isTerminate());
        }
    }

    @Test
    void reportModeWritesOneFilePerProperty(@TempDir Path dir) throws Exception {
        Desplazamiento bar = bar();
        bar.setIsReport(true);
        run(bar, dir, "mols.smi", SMILES);
        for (String[] f : new String[][]{{"out.csv_LOVIs.txt", "name Lovis"}, {"out.csv_paulingelect.txt", "name paulingelect"}}) {
            List<String> lines = Files.readAllLines(dir.resolve(f[0]));
            assertEquals(f[1], lines.get(0));
            // per good molecule: the atom labels, then one value row per entropy type
            assertEquals(1 + 3 * 3, lines.size());
            assertEquals("mols.smi_phenol [C1,C2,C3,C4,C5,C6,O7]", lines.get(4));
        }
    }

    @Test
    void localColumnsFollowTheTotalsOfAllPropertiesAndStopEndsTheRun(@TempDir Path dir) throws Exception {
        // Only the first local atom set is switched on, so the local run adds one block of
        // columns.
        boolean[] ht = {true, false, false, false, false, false, false, false};
        Desplazamiento bar = bar();
        // With the entropy flags off, the Nege and StdSh columns are left out, so the three
        // layouts can be compared cell for cell.
        bar.setShannonEntropyNeStd(new boolean[]{false, false});
        List<String[]> total = run(bar, dir, "mols.smi", SMILES);
        // The same Desplazamiento is reused, so each change stacks on the earlier ones: first
        // local only, then total and local together.
        bar.setToTalCalculate(false);
        bar.setLocalCalculate(true);
        bar.setLocal(ht);
        List<String[]> local = run(bar, dir, "mols.smi", SMILES);
        bar.setToTalCalculate(true);
        List<String[]> both = run(bar, dir, "mols.smi", SMILES);
        // Rows 0 and 1 are the header and the first molecule. The combined run must equal the
        // total row followed by the local row without its repeated name cell.
        for (int i : new int[]{0, 1}) {
            String[] joined = new String[total.get(i).length + local.get(i).length - 1];
            System.arraycopy(total.get(i), 0, joined, 0, total.get(i).length);
            System.arraycopy(local.get(i), 1, joined, total.get(i).length, local.get(i).length - 1);
            assertEquals(Arrays.asList(joined), Arrays.asList(both.get(i)));
        }

        // Stop is polled before each molecule: only the header is written.
        bar.setStop(true);
        assertEquals(1, run(bar, dir, "mols.smi", SMILES).size());
        assertEquals(0, engine(bar).getCountMolec());
        assertTrue(engine(bar).isTerminate());
    }
}
