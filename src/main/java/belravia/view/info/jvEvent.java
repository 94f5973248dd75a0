/*
 * Shows a read-only legend of the derivative events, and the letter each one adds to descriptor
 * names, in a frame that cannot be resized. The constructor calls initComponents, which fills one
 * text area, wraps it in a scroll pane, lays that out with GroupLayout and packs the frame. The
 * constructor then locks the size, sets the icon and places the window. Nothing else is kept, so a
 * caller only constructs the frame and toggles its visibility, and main opens a standalone copy.
 */
package belravia.view.info;

import java.awt.EventQueue;
import java.awt.Image;

import javax.swing.GroupLayout;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * A fixed-size legend of the events offered by the DIVATI Events window, with the letter each
 * one carries in the descriptor names. The info icon of the Events window toggles it.
 */
public class jvEvent extends JFrame {

    /**
     * Scrolls the text area if its lines outgrow the preferred 529 by 360 pixels that the layout
     * gives this pane.
     */
    private JScrollPane jScrollPane1;
    private JTextArea jTextArea1;

    /**
     * Builds the whole frame, and no method changes it afterwards, so the same instance can be
     * shown and hidden repeatedly without rebuilding.
     */
    public jvEvent() {
        // pack runs inside initComponents, so the size is fixed from the preferred layout before
        // resizing is disabled.
        initComponents();
        this.setResizable(false);
        // Resolved against the working directory, like the DIVATI window's own icon.
        Image image = getToolkit().createImage("resources//divati.png");
        this.setIconImage(image);
        // The same top-left corner as the other info windows, so each one opens at the same spot
        // on the screen.
        this.setLocation(575, 50);
    }

    private void initComponents() {

        jScrollPane1 = new JScrollPane();
        jTextArea1 = new JTextArea();

        setTitle("Events");

        // Read-only; the explicit newlines decide where lines break. The names and letters must
        // match the Events window and the descriptor names written by DIVATI.
        jTextArea1.setEditable(false);
        // Twenty columns and five rows give the area only a small preferred size; the window size
        // comes from the layout sizes of the scroll pane below.
        jTextArea1.setColumns(20);
        jTextArea1.setRows(5);
        jTextArea1.setText("EVENTS\n\n"
                + "An event gives the atom sets the derivative counts on. Its letter, in\n"
                + "brackets, closes the descriptor names.\n\n"
                + "With options (the button of each event opens them):\n"
                + "\u2022  Connected Sub-Graphs (S): Order; Type Path, Cluster, Path-Cluster, Chain.\n"
                + "\u2022  Multiplicity (M): bond multiplicity orders.\n"
                + "\u2022  Walks of Length k (K): Order; Walk Self-returning, Non Self-returning.\n"
                + "\u2022  Vertices-paths Incidence (V): Order (V) 0 to 8.\n"
                + "\u2022  Terminal Path (T): Size path; Type C-, O-, N-, S-atoms, Halogen.\n"
                + "\u2022  Sach (H): Order (S) 2 to 7.\n\n"
                + "Without options:\n"
                + "\u2022  MACC (C): MACCS keys.\n"
                + "\u2022  E-State (E): E-State atom types.\n"
                + "\u2022  Sub-structure (B): substructure keys.\n"
                + "\u2022  AlogP (A): Ghose-Crippen AlogP atom contributions.\n\n"
                + "First: the event of the derivative. Second: the second event of Mixed, shown\n"
                + "only when Mixed is chosen in the DIVATI window; it offers S, K, V, T, H, C, E\n"
                + "and B, and must differ from the First.\n");
        // setText leaves the caret at the end; moving it back makes the window open on the first
        // line even where the fonts make the text taller than the view.
        jTextArea1.setCaretPosition(0);
        jScrollPane1.setViewportView(jTextArea1);

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // The scroll pane, with the default container gap on every side, sets the window size; it
        // is tall enough to show the whole text.
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup().addContainerGap()
                .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 529, Short.MAX_VALUE)
                .addContainerGap()));
        // A preferred height of 360, the tallest of these info windows, because this text is the
        // longest.
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup().addContainerGap()
                .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 360, Short.MAX_VALUE)
                .addContainerGap()));

        pack();
    }

    /**
     * Standalone entry point; args is ignored.
     */
    public static void main(String args[]) {

        // Builds and shows the frame on the event dispatch thread, as Swing requires.
        EventQueue.invokeLater(new Runnable() {

            @Override
            public void run() {
                new jvEvent().setVisible(true);
            }
        });
    }
}
