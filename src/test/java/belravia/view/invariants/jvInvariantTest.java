/*
 * Checks the invariant window. Ticking invariants and pressing OK (jButton1) must store the chosen
 * codes on the Desplazamiento and on its GT-STAF settings, and set standardization on both
 * engines' settings. OK with nothing ticked must show a warning, leave the window inactive and
 * pass nothing. The layout check runs first because the clicks rely on each box being reachable on
 * its own.
 */
package belravia.view.invariants;

import static belravia.view.WindowDriver.click;
import static belravia.view.WindowDriver.cutOrCovered;
import static belravia.view.WindowDriver.clickExpectingWarning;
import static belravia.view.WindowDriver.field;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import belravia.controller.Desplazamiento;

class jvInvariantTest {

    @Test
    void okPassesInvariantCodesToBothEnginesAndCountsTheirDescriptors() throws Exception {
        Desplazamiento bar = new Desplazamiento();
        jvInvariant window = new jvInvariant();
        window.setBar(bar);
        // Each box shows whole and lies over no other, so a click on it ticks it alone.
        assertNull(cutOrCovered(window.getContentPane()));

        // Four boxes give four codes. They are stored in ascending order whatever the click order.
        click(window, "jTI", "jAC", "jA", "jN1", "jStandardized", "jButton1");

        assertTrue(window.isIsActive());
        assertArrayEquals(new int[]{0, 6, 24, 29}, (int[]) field(bar, "invariants"));
        assertArrayEquals(new int[]{0, 6, 24, 29}, (int[]) field(bar, "gtstafsel", "invariants"));
        assertEquals(true, field(bar, "gtstafsel", "standarized"));
        assertEquals(true, field(bar, "divatisel", "standarizedInv"));
        // getCountInvariant reads a count that countAggOperator computes, so it must be called
        // first.
        window.countAggOperator();
        assertEquals(2 + 9 * 2 + 1, window.getCountInvariant()); // N1, A, AC on 9 lags of both, TI

        // Higher-order and Mixed derivatives clear and lock the classical algorithms.
        window.setEnabledClassicalAlgorithms(false);
        window.setSelectClassicalAlgorithms(false);
        // With classical algorithms locked, jCheckBox1 and OK replace the stored codes. The 21
        // codes here are counted one each, unlike the first case where AC expanded over lags.
        click(window, "jCheckBox1", "jButton1");
        assertFalse(((javax.swing.JCheckBox) field(window, "jAC")).isSelected());
        assertEquals(21, ((int[]) field(bar, "invariants")).length);
        window.countAggOperator();
        assertEquals(21, window.getCountInvariant());
    }

    @Test
    void okWithoutInvariantWarnsAndPassesNothing() throws Exception {
        Desplazamiento bar = new Desplazamiento();
        jvInvariant window = new jvInvariant();
        window.setBar(bar);

        // Only the presence of a warning dialog within the wait is checked, not its text.
        assertNotNull(clickExpectingWarning(window, "jButton1"));

        assertFalse(window.isIsActive());
        // The bar's invariants field is still null, so no array was assigned.
        assertNull(field(bar, "invariants"));
    }
}
