/*
 * Checks the GT-STAF event window. Each chosen event and OK (jButton12) must store an event code,
 * and for the ALogP/refractivity pair a sub-option, on the bar's GT-STAF settings. The choice must
 * also enable or disable controls in both linked windows. Walks disable the triple button, while
 * Triples disable walks and Duplex restores them. OK with no event must warn and keep the default
 * code.
 */
package belravia.view.orderType;

import static belravia.view.WindowDriver.click;
import static belravia.view.WindowDriver.clickExpectingWarning;
import static belravia.view.WindowDriver.field;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.swing.JComponent;

import org.junit.jupiter.api.Test;

import belravia.controller.Desplazamiento;
import belravia.view.gtstaf.jvGTSTAF;

class jvGTSTAFEventTest {

    private static boolean enabled(Object window, String control) throws Exception {
        return ((JComponent) field(window, control)).isEnabled();
    }

    @Test
    void okPassesTheChosenEventAndWalksKeepGTSTAFOnDuplex() throws Exception {
        // Linked as the main window links them.
        Desplazamiento barra = new Desplazamiento();
        jvGTSTAF gtstaf = new jvGTSTAF();
        jvGTSTAFEvent window = new jvGTSTAFEvent();
        // The windows are linked to each other and to one shared barra, so choices land in one
        // settings object and each window can toggle the other's controls.
        gtstaf.setJvstEvent(window);
        window.setJvgtstf(gtstaf);
        gtstaf.setBarra(barra);
        window.setBarra(barra);

        click(window, "jWalk", "jButton12");
        // Walk stores event code 2, enables jButton3 and disables jButton1 in this window, and
        // disables the triple button in the GT-STAF window.
        assertEquals(2, field(barra, "gtstafsel", "optionEv"));
        assertTrue(enabled(window, "jButton3") && !enabled(window, "jButton1"));
        assertFalse(enabled(gtstaf, "jTripleButton"));

        click(window, "jRefrac", "jButton12");
        // Refractivity and ALogP share separate event codes 11 and 10, and alogp_amr_option tells
        // them apart as 2 and 1.
        assertEquals(11, field(barra, "gtstafsel", "optionEv"));
        assertEquals(2, field(barra, "gtstafsel", "alogp_amr_option"));
        assertTrue(enabled(gtstaf, "jTripleButton"));

        click(window, "jAlogp", "jButton12");
        assertEquals(10, field(barra, "gtstafsel", "optionEv"));
        assertEquals(1, field(barra, "gtstafsel", "alogp_amr_option"));
        assertTrue(window.isIsActive());

        // Triples allow every event but walks; Duplex gives walks back.
        click(gtstaf, "jTripleButton");
        assertFalse(enabled(window, "jWalk"));
        assertTrue(enabled(window, "jSach"));
        click(gtstaf, "jDuplexButton");
        assertTrue(enabled(window, "jWalk"));
    }

    @Test
    void okWithoutEventWarnsAndPassesNothing() throws Exception {
        Desplazamiento barra = new Desplazamiento();
        jvGTSTAFEvent window = new jvGTSTAFEvent();
        window.setBarra(barra);

        assertNotNull(clickExpectingWarning(window, "jButton12"));

        assertFalse(window.isIsActive());
        // A code of 1 is what a fresh bar holds, so nothing was passed.
        assertEquals(1, field(barra, "gtstafsel", "optionEv"));
    }
}
