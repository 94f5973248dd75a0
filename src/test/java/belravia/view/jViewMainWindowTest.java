/*
 * End-to-end tests of the main window. The first configures and runs a DIVATI computation and then
 * a GT-STAF computation on the example SDF, checking each run's CSV header, row count and
 * placeholders. Each sub-window is reached through a private field of the main window and driven
 * through its own private controls. A run starts with jPlay; clickExpectingWarning closes its
 * confirmation, and closeMessage then waits separately for the completion message. The second test
 * checks save-path handling, that toolbar and help entries show their windows, and that Exit asks
 * before closing.
 */
package belravia.view;

import static belravia.view.WindowDriver.choose;
import static belravia.view.WindowDriver.click;
import static belravia.view.WindowDriver.clickExpectingWarning;
import static belravia.view.WindowDriver.closeMessage;
import static belravia.view.WindowDriver.field;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class jViewMainWindowTest {

    @Test
    void divatiThenGtstafRunFromTheMainWindowWriteTheirOutputFiles(@TempDir Path dir) throws Exception {
        jViewMainWindow main = new jViewMainWindow();
        main.setVisible(true);

        // Pressing Play before a molecule file and save file are chosen must only warn.
        assertEquals("An error has occured, please enter molecule file or save destination file",
                clickExpectingWarning(main, "jPlay"));

        // The path is relative to the working directory and made absolute so the chooser gets a
        // full path.
        choose(main, "jExampleData", new File("exampledata/example.sdf").getAbsoluteFile());
        File out = dir.resolve("out.csv").toFile();
        choose(main, "jSave", out);
        click(main, "jDivati");
        click(field(main, "jvdivati"), "jButton2");
        click(main, "jWeights");
        click(field(main, "jvdivatiproperties"), "jPauling", "jButton1");
        click(main, "jInvariant");
        click(field(main, "jvinv"), "jN1", "jA", "jButton1");
        // Total indices, and the heteroatoms that have atoms at lags 1 and 2 (group on lag k).
        click(main, "jLocal");
        Object locals = field(main, "jvLocal");
        click(locals, "jTotal", "jLocal", "jGL", "jGroupLagK");
        click(field(locals, "glak"), "jLagk", "jL1", "jL2", "jGroup", "jHeterAtom", "jButton1");
        click(locals, "jButton1");

        // 2 invariants (N1, A) × (total + one local group) = 4 descriptors, matching the four
        // columns checked below.
        assertEquals("Total molecular descriptors: 4 will be calculated", clickExpectingWarning(main, "jPlay"));
        // 1200 tries × 50 ms gives the computation up to a minute.
        assertEquals("The process was succesfully completed!", closeMessage(1200));

        List<String> lines = Files.readAllLines(out.toPath());
        assertEquals(13, lines.size()); // header and the 12 example molecules
        assertEquals("name,D/f[PL-E-(C_P_PC_0_1_2_3_4)-N1]S,D/f[PL-E-(C_P_PC_0_1_2_3_4)-A]S,"
                + "D/f[PL-E-(C_P_PC_0_1_2_3_4)-N1-GL(1_2_HT)]S,D/f[PL-E-(C_P_PC_0_1_2_3_4)-A-GL(1_2_HT)]S", lines.get(0));
        for (String line : lines) {
            // Each line is name plus four descriptors. The match is checked both ways: those three
            // molecules must hold -999, and no other may.
            assertEquals(5, line.split(",").length, line);
            // only a molecule without heteroatoms has no mean over its empty local set
            assertEquals(line.matches(".*_(cyclohexane|benzene|toluene),.*"), line.contains("-999"), line);
        }
        // The statistics report opens once the message is closed.
        boolean report = false;
        // Polls up to 100 × 50 ms for a visible StaticsReport; the sleep sits in the loop's update
        // part.
        for (int i = 0; i < 100 && !report; i++, Thread.sleep(50)) {
            report = java.util.Arrays.stream(java.awt.Window.getWindows()).anyMatch(w -> w instanceof StaticsReport && w.isShowing());
        }
        assertTrue(report);

        // A first run enables Thermodynamics: GT-STAF, walks of length 1-3, Pauling weights.
        click(main, "jRBThermodynamics", "jGTSTAF");
        click(field(main, "jvgtstaf"), "jCheckBoxShannon", "jButton1");
        click(main, "jEvents");
        Object events = field(main, "jvGTstevent");
        click(events, "jWalk", "jButton3");
        Object walks = field(events, "jvWalkLenght");
        click(walks, "jRadioSelectOrder", "jCheckSelfReturning", "jCheckNoSelfReturning");
        ((javax.swing.JTextField) field(walks, "jTextField1")).setText("1-3");
        click(walks, "jButton2");
        click(events, "jButton12");
        click(main, "jWeights");
        click(field(main, "jvgtstafproperties"), "jPauling", "jButton1");
        File gtstaf = dir.resolve("gtstaf.csv").toFile();
        choose(main, "jSave", gtstaf);

        // The confirmation text is not checked on this run.
        clickExpectingWarning(main, "jPlay");
        assertEquals("The process was succesfully completed!", closeMessage(1200));
        lines = Files.readAllLines(gtstaf.toPath());
        assertEquals(13, lines.size());
        // The Total/Locals settings reach both engines.
        assertEquals("name,(E)IE(N1)[(1_2_3_SR_NSR)(D)]WL,(E)IE(A)[(1_2_3_SR_NSR)(D)]WL,"
                + "(E)ILE(N1)[(GL_(1_2_HT))(1_2_3_SR_NSR)(D)]WL,(E)ILE(A)[(GL_(1_2_HT))(1_2_3_SR_NSR)(D)]WL", lines.get(0));
        for (String line : lines) {
            assertEquals(5, line.split(",").length, line);
            assertEquals(line.matches(".*_(cyclohexane|benzene|toluene),.*"), line.contains("-999"), line);
        }
    }

    @Test
    void toolbarAndHelpButtonsReachTheirWindowsAndTheEngine(@TempDir Path dir) throws Exception {
        jViewMainWindow main = new jViewMainWindow();
        main.setVisible(true);

        // Save keeps the name and its folder whole, and appends the filter's extension once.
        File folder = Files.createDirectory(dir.resolve("rcsv")).toFile();
        // A name with no extension gets ".csv" added; one already ending in .csv is kept as given.
        choose(main, "jSave", new File(folder, "mycsv"));
        assertEquals(new File(folder, "mycsv.csv").getPath(), field(main, "barra", "outpuFiles"));
        choose(main, "jSave", new File(folder, "out.csv"));
        assertEquals(new File(folder, "out.csv").getPath(), field(main, "barra", "outpuFiles"));

        // The windows checked below follow the same order as these controls.
        click(main, "jThank", "jOnline", "jHome", "jMenuItem5", "jMenuItem6");
        for (String window : new String[]{"vthank", "jvonline", "vHome", "vquick", "vAbout"}) {
            assertTrue(((java.awt.Window) field(main, window)).isVisible(), window);
        }
        click(main, "jReport");
        assertEquals(true, field(main, "barra", "gtstafsel", "isReport"));

        assertEquals("Do you want to close the application?", clickExpectingWarning(main, "jExit"));
        // The confirmation is dismissed without a yes, so the window must still be displayable.
        assertTrue(main.isDisplayable());
    }
}
