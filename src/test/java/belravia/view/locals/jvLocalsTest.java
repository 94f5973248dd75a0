/*
 * Checks the total/local window. A valid choice must reach both engines' settings: total and local
 * flags, the per-group local flags and the lags of the group-on-lag-k entry. Invalid choices must
 * warn and leave the settings at their defaults. The group-on-lag-k entry needs its own sub-window
 * (glak) to accept lags before the main OK succeeds.
 */
package belravia.view.locals;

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

class jvLocalsTest {

    @Test
    void okPassesTotalLocalAndGroupLagKToBothEngines() throws Exception {
        Desplazamiento bar = new Desplazamiento();
        jvLocals window = new jvLocals();
        window.setBar(bar);
        // Group on lag k is ticked here, but its lags are not yet chosen.
        click(window, "jTotal", "jLocal", "jHT", "jGL");

        // The group on lag k entry waits for its own window to accept lags.
        assertNotNull(clickExpectingWarning(window, "jButton1"));
        assertFalse(window.isIsActive());
        // A refused OK leaves LocalCalculate false.
        assertEquals(false, field(bar, "gtstafsel", "LocalCalculate"));

        // Its button opens it with every control whole.
        click(window, "jGroupLagK");
        assertTrue(window.getGlak().isShowing());
        assertNull(cutOrCovered(window.getGlak().getContentPane()));
        // Ticking lag 2 alone in the sub-window stores lagk as {2}.
        click(window.getGlak(), "jLagk", "jL2", "jButton1");
        click(window, "jButton1");

        assertTrue(window.isIsActive());
        // The count is computed by countLocal, so it must run before getCountLocal.
        window.countLocal();
        assertEquals(3, window.getCountLocal());
        assertArrayEquals(new int[]{2}, (int[]) field(bar, "gtstafsel", "lagk"));
        for (String engine : new String[]{"gtstafsel", "divatisel"}) {
            assertEquals(true, field(bar, engine, "ToTalCalculate"));
            assertEquals(true, field(bar, engine, "LocalCalculate"));
        }
        boolean[] gtstaf = (boolean[]) field(bar, "gtstafsel", "local");
        boolean[] divati = (boolean[]) field(bar, "divatisel", "local");
        // Flag 0 and flag 7 are set and flag 1 is not. Both engines must receive equal arrays.
        assertTrue(gtstaf[0] && gtstaf[7] && !gtstaf[1]);
        assertArrayEquals(gtstaf, divati);
    }

    @Test
    void okWithoutTotalOrLocalGroupWarnsAndPassesNothing() throws Exception {
        Desplazamiento bar = new Desplazamiento();
        jvLocals window = new jvLocals();
        window.setBar(bar);

        // OK warns both with nothing ticked and with Local ticked but no group.
        assertNotNull(clickExpectingWarning(window, "jButton1"));
        click(window, "jLocal");
        assertNotNull(clickExpectingWarning(window, "jButton1"));

        assertFalse(window.isIsActive());
        // ToTalCalculate stays at its value on a fresh bar, since nothing was passed.
        assertEquals(true, field(bar, "divatisel", "ToTalCalculate"));
        assertEquals(false, field(bar, "divatisel", "LocalCalculate"));
    }
}
