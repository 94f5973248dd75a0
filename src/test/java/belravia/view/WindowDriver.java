package belravia.view;

import java.awt.Window;
import java.lang.reflect.Field;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Drives a window the way its user does, through its private controls, and reads what reached a
 * private field (a window's control, Desplazamiento's engines and their settings).
 */
public final class WindowDriver {

    private WindowDriver() {
    }

    /** Follows a chain of field names, e.g. field(bar, "gtstafsel", "optionEv"). */
    public static Object field(Object owner, String... names) throws ReflectiveOperationException {
        for (String name : names) {
            Class<?> c = owner.getClass();
            while (true) {
                try {
                    Field f = c.getDeclaredField(name);
                    f.setAccessible(true);
                    owner = f.get(owner);
                    break;
                } catch (NoSuchFieldException e) {
                    c = c.getSuperclass();
                    if (c == null) {
                        throw e;
                    }
                }
            }
        }
        return owner;
    }

    public static void click(Object window, String... controls) throws ReflectiveOperationException {
        for (String control : controls) {
            ((AbstractButton) field(window, control)).doClick(0);
        }
    }

    /** Presses the control, closes the message dialog it opens and returns the dialog's text. */
    public static String clickExpectingWarning(Object window, String control) throws Exception {
        String[] message = new String[1];
        Thread closer = new Thread(() -> {
            for (int i = 0; i < 100 && message[0] == null; i++) {
                for (Window w : Window.getWindows()) {
                    if (w instanceof JDialog && w.isShowing()) {
                        JOptionPane pane = (JOptionPane) ((JDialog) w).getContentPane().getComponent(0);
                        message[0] = String.valueOf(pane.getMessage());
                        SwingUtilities.invokeLater(w::dispose);
                    }
                }
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    return;
                }
            }
        });
        closer.start();
        click(window, control);
        closer.join();
        return message[0];
    }
}
