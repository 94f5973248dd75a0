/*
 * Checks the walk-length window. The chosen walk types become a two-flag selfavoid array, and the
 * typed lengths become an order array, both copied to both engines' settings. No walk type or an
 * unparseable length list must warn and leave the defaults, order {0..4} and selfavoid {true,
 * true}.
 */
package belravia.view.orderType;

import static belravia.view.WindowDriver.click;
import static belravia.view.WindowDriver.clickExpectingWarning;
import static belravia.view.WindowDriver.field;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

import belravia.controller.Desplazamiento;

class jvOrderWalkLengthTest {

    @Test
    void okPassesWalkTypesAndLengthsToBothEngines() throws Exception {
        Desplazamiento bar = new Desplazamiento();
        jvOrderWalkLength window = new jvOrderWalkLength();
        window.setBar(bar);

        click(window, "jCheckNoSelfReturning", "jRadioSelectOrder");
        ((JTextField) field(window, "jTextField1")).setText("1-3,5");
        click(window, "jButton2");

        for (String engine : new String[]{"gtstafsel", "divatisel"}) {
            assertArrayEquals(new int[]{1, 2, 3, 5}, (int[]) field(bar, engine, "order"));
            // With only non-self-returning walks ticked, flag 0 is false and flag 1 true.
            assertArrayEquals(new boolean[]{false, true}, (boolean[]) field(bar, engine, "selfavoid"));
        }
    }

    @Test
    void okWithoutWalkTypeWarnsAndPassesNothing() throws Exception {
        Desplazamiento bar = new Desplazamiento();
        jvOrderWalkLength window = new jvOrderWalkLength();
        window.setBar(bar);

        assertNotNull(clickExpectingWarning(window, "jButton2"));

        assertArrayEquals(new int[]{0, 1, 2, 3, 4}, (int[]) field(bar, "divatisel", "order"));
        assertArrayEquals(new boolean[]{true, true}, (boolean[]) field(bar, "gtstafsel", "selfavoid"));
    }

    @Test
    void okWithLengthsThatAreNotNumbersWarnsAndPassesNothing() throws Exception {
        Desplazamiento bar = new Desplazamiento();
        jvOrderWalkLength window = new jvOrderWalkLength();
        window.setBar(bar);

        click(window, "jCheckNoSelfReturning", "jRadioSelectOrder");
        ((JTextField) field(window, "jTextField1")).setText("1, 3");
        assertNotNull(clickExpectingWarning(window, "jButton2"));

        assertArrayEquals(new int[]{0, 1, 2, 3, 4}, (int[]) field(bar, "gtstafsel", "order"));
    }
}
