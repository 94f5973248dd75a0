/*
 * Lets tests work a Swing window as a user would and read state it passed on. field() reaches
 * private fields by reflection, and click() presses buttons found that way. Two helpers start a
 * background thread before the click, because a modal dialog opened by the click keeps it from
 * returning until the dialog is dismissed. That thread polls the open windows, closes a message
 * dialog or fills a file chooser, and is joined afterwards. cutOrCovered walks a container tree
 * and reports the first control that is clipped or overlapped.
 */
package belravia.view;

import java.awt.Component;
import java.awt.Container;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Window;
import java.lang.reflect.Field;

import java.io.File;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

/**
 * Drives a window the way its user does, through its private controls, and reads what reached a
 * private field (a window's control, Desplazamiento's engines and their settings).
 */
public final class WindowDriver {

    /**
     * Only static helpers, so no instances.
     */
    private WindowDriver() {
    }

    /** Follows a chain of field names, e.g. field(bar, "gtstafsel", "optionEv"). */
    public static Object field(Object owner, String... names) throws ReflectiveOperationException {
        // Each name is looked up on the object the previous name returned, so field(bar,
        // "gtstafsel", "optionEv") reads bar.gtstafsel.optionEv.
        for (String name : names) {
            Class<?> c = owner.getClass();
            // getDeclaredField sees only fields declared on that exact class, so the search climbs
            // superclasses. It rethrows the last NoSuchFieldException once it passes Object.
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
        // A one-element array lets the lambda hand its result back. join() happens before the
        // read, so the value written by the thread is visible here.
        String[] message = new String[1];
        // 100 tries of 50 ms gives the dialog about five seconds to appear.
        Thread closer = new Thread(() -> message[0] = closeMessage(100));
        closer.start();
        click(window, control);
        closer.join();
        return message[0];
    }

    /** Waits up to tries x 50 ms for a message dialog, closes it and returns its text. */
    public static String closeMessage(int tries) {
        for (int i = 0; i < tries; i++) {
            for (Window w : Window.getWindows()) {
                // A message dialog is recognised by a JOptionPane as the first component of its
                // content pane. Any other dialog is ignored.
                if (w instanceof JDialog && w.isShowing()
                        && ((JDialog) w).getContentPane().getComponent(0) instanceof JOptionPane) {
                    JOptionPane pane = (JOptionPane) ((JDialog) w).getContentPane().getComponent(0);
                    // Disposal is queued on the event thread. The message is read right away from
                    // the pane still in hand, and String.valueOf also turns a non-string message
                    // into text.
                    SwingUtilities.invokeLater(w::dispose);
                    return String.valueOf(pane.getMessage());
                }
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // Interruption is reported like a timeout, as null.
                return null;
            }
        }
        return null;
    }

    /** Presses the control and picks the files in the file chooser it opens. */
    public static void choose(Object window, String control, File... files) throws Exception {
        Thread picker = new Thread(() -> {
            // Same polling as closeMessage: up to 100 × 50 ms for a visible dialog holding a
            // JFileChooser.
            for (int i = 0; i < 100; i++) {
                for (Window w : Window.getWindows()) {
                    if (w instanceof JDialog && w.isShowing()
                            && ((JDialog) w).getContentPane().getComponent(0) instanceof JFileChooser) {
                        JFileChooser chooser = (JFileChooser) ((JDialog) w).getContentPane().getComponent(0);
                        // Both the multi-selection and the single selection are set before
                        // approving, so code reading either sees the given files. At least one
                        // file must be passed, since files[0] is used.
                        SwingUtilities.invokeLater(() -> {
                            chooser.setSelectedFiles(files);
                            chooser.setSelectedFile(files[0]);
                            chooser.approveSelection();
                        });
                        // If no chooser appears in time, the thread simply ends and the click's
                        // own result stands.
                        return;
                    }
                }
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    return;
                }
            }
        });
        picker.start();
        click(window, control);
        picker.join();
    }

    /**
     * Names the first control that is cut by its panel's edge or border, or that lies over another
     * control of its panel, looking into every panel and tab; null when every control shows whole.
     */
    public static String cutOrCovered(Container parent) {
        Insets in = parent.getInsets();
        // a box may touch a titled border's top, not cross its sides
        Rectangle inside = new Rectangle(in.left, 0, parent.getWidth() - in.left - in.right, parent.getHeight());
        Component[] children = parent.getComponents();
        for (int i = 0; i < children.length; i++) {
            if (!inside.contains(children[i].getBounds())) {
                return children[i].getBounds() + " outside " + inside;
            }
            // Tabs of a JTabbedPane share one area, so overlap between its children is expected
            // and not checked there.
            for (int j = i + 1; j < children.length && !(parent instanceof JTabbedPane); j++) {
                if (children[i].getBounds().intersects(children[j].getBounds())) {
                    return children[i].getBounds() + " over " + children[j].getBounds();
                }
            }
            // Recursion is depth-first and stops at the first fault found, so the report names one
            // problem, not all.
            if (children[i] instanceof JPanel || children[i] instanceof JTabbedPane) {
                String fault = cutOrCovered((Container) children[i]);
                if (fault != null) {
                    return fault;
                }
            }
        }
        return null;
    }
}
