/*
 * Checks fileTools.countElements, which totals the molecules in several files of one directory. SD
 * records are counted across files (2 + 1), SMILES files line by line, and a file that does not
 * exist adds nothing instead of throwing.
 */
package belravia.model.algorithms.tools;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class fileToolsTest {

    static final String METHANE = "methane\n  test\n\n  1  0  0  0  0  0  0  0  0  0999 V2000\n"
            + "    0.0000    0.0000    0.0000 C   0  0  0  0  0  0  0  0  0  0  0  0\nM  END\n$$$$\n";

    @Test
    void countsTheMoleculesOfSdAndSmilesFiles(@TempDir Path dir) throws Exception {
        Files.writeString(dir.resolve("a.sdf"), METHANE + METHANE);
        Files.writeString(dir.resolve("b.sdf"), METHANE);
        Files.writeString(dir.resolve("c.smi"), "CCO ethanol\nc1ccccc1 benzene\nCC(=O)O acetic\n");
        // The directory is joined to each file name as a plain string, so it must end with a
        // separator.
        String d = dir.toString() + "/";

        assertEquals(3, fileTools.countElements(new String[]{"a.sdf", "b.sdf"}, d, false));
        assertEquals(3, fileTools.countElements(new String[]{"c.smi"}, d, true));
        assertEquals(0, fileTools.countElements(new String[]{"missing.sdf"}, d, false));
    }
}
