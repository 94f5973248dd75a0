/*
 * Checks the two bond-order windows. The first writes its chosen orders to both engines' settings,
 * and the second writes order1 to the DIVATI settings. OK with no order ticked must warn and leave
 * the default.
 */
package belravia.view.orderType;

import static belravia.view.WindowDriver.click;
import static belravia.view.WindowDriver.clickExpectingWarning;
import static belravia.view.WindowDriver.field;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.awt.Frame;

import org.junit.jupiter.api.Test;

import belravia.controller.Desplazamiento;

class jvOrderMultiplicityTest {

    @Test
    void okPassesBondOrdersOfTheFirstAndTheSecondEvent() throws Exception {
        Desplazamiento bar = new Desplazamiento();
        jvOrderMultiplicity first = new jvOrderMultiplicity(new Frame(), true);
        jvOrderMultiplicity_1 second = new jvOrderMultiplicity_1(new Frame(), true);
        first.setBar(bar);
        second.setBar(bar);

        // Clicked as M3 then M1, but stored ascending as {1, 3}.
        click(first, "jM3", "jM1", "jButton1");
        click(second, "jM2", "jButton1");

        assertArrayEquals(new int[]{1, 3}, (int[]) field(bar, "divatisel", "order"));
        assertArrayEquals(new int[]{1, 3}, (int[]) field(bar, "gtstafsel", "order"));
        assertArrayEquals(new int[]{2}, (int[]) field(bar, "divatisel", "order1"));
    }

    @Test
    void okWithoutOrderWarnsAndPassesNothing() throws Exception {
        Desplazamiento bar = new Desplazamiento();
        jvOrderMultiplicity_1 second = new jvOrderMultiplicity_1(new Frame(), true);
        second.setBar(bar);

        assertNotNull(clickExpectingWarning(second, "jButton1"));

        // The default order1 {0, 1, 2, 3, 4} must remain unchanged.
        assertArrayEquals(new int[]{0, 1, 2, 3, 4}, (int[]) field(bar, "divatisel", "order1"));
    }
}
