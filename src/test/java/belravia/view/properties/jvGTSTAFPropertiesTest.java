/*
 * Checks the GT-STAF properties window. Ticked properties and OK must store their codes and the
 * magnitude flag on the bar's GT-STAF settings. OK with no property ticked must warn and keep the
 * 12 default codes.
 */
package belravia.view.properties;

import static belravia.view.WindowDriver.click;
import static belravia.view.WindowDriver.clickExpectingWarning;
import static belravia.view.WindowDriver.field;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import belravia.controller.Desplazamiento;

class jvGTSTAFPropertiesTest {

    @Test
    void okPassesPropertyCodesAndMagnitude() throws Exception {
        Desplazamiento barra = new Desplazamiento();
        jvGTSTAFProperties window = new jvGTSTAFProperties();
        window.setBarra(barra);

        // Three property boxes give three codes in ascending order; jMagnitude sets isMagnitude.
        click(window, "jLiVD", "jVolumen", "jAMR", "jMagnitude", "jButton1");

        assertTrue(window.isIsActive());
        assertArrayEquals(new int[]{3, 10, 19}, (int[]) field(barra, "gtstafsel", "propertiesGTSTAF"));
        assertEquals(true, field(barra, "gtstafsel", "isMagnitude"));
    }

    @Test
    void okWithoutPropertyWarnsAndPassesNothing() throws Exception {
        Desplazamiento barra = new Desplazamiento();
        jvGTSTAFProperties window = new jvGTSTAFProperties();
        window.setBarra(barra);
        // The test relies on the second click of jCheckBox1 undoing the first, so no property is
        // ticked.
        click(window, "jCheckBox1", "jCheckBox1");

        assertNotNull(clickExpectingWarning(window, "jButton1"));

        assertFalse(window.isIsActive());
        // The default array of 12 codes is still in place, so nothing was passed.
        assertEquals(12, ((int[]) field(barra, "gtstafsel", "propertiesGTSTAF")).length);
    }
}
