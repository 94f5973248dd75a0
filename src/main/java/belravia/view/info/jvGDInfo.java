/*
 * Shows a read-only guide to the GDI types, the higher-order choices and which derivative index
 * applies to which GDI, in a frame that cannot be resized. The constructor calls initComponents,
 * which puts the text in a scroll pane laid out with GroupLayout and packs the frame. Afterwards
 * the constructor locks the size, sets the icon from the working directory and places the window.
 * No state is kept beyond the two widgets, so callers construct it once and toggle its visibility;
 * main opens a standalone copy.
 */
package belravia.view.info;

import java.awt.EventQueue;
import java.awt.Image;

import javax.swing.GroupLayout;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * A fixed-size window describing the choices of the DIVATI window: the GDI types, the higher
 * order GDI and the indices (derivative types). The info icon of the DIVATI window toggles it.
 */
public class jvGDInfo extends JFrame {

    /**
     * Scrolls the text if it outgrows the 529 by 345 pixels that the layout gives this pane.
     */
    private JScrollPane jScrollPane1;
    private JTextArea jTextArea1;

    public jvGDInfo() {
        // pack runs inside initComponents, so the size is fixed from the preferred layout before
        // resizing is disabled.
        initComponents();
        this.setResizable(false);
        // Resolved against the working directory, like the DIVATI window's own icon.
        Image image = getToolkit().createImage("resources//divati.png");
        this.setIconImage(image);
        // Same corner as the other info windows, so when several are shown at once they open over
        // one another.
        this.setLocation(575, 50);
    }

    private void initComponents() {

        jScrollPane1 = new JScrollPane();
        jTextArea1 = new JTextArea();

        setTitle("GDI");

        // Read-only; the explicit newlines decide where lines break. Which index goes with which
        // GDI follows the Ok button of the DIVATI window.
        jTextArea1.setEditable(false);
        // Twenty columns and five rows give the area a small preferred size, which the layout
        // sizes given to the scroll pane below override.
        jTextArea1.setColumns(20);
        jTextArea1.setRows(5);
        // Each index line lists the GDI types it applies to; the trailing newline leaves an empty
        // last line in the area.
        jTextArea1.setText("GDI: the atoms each discrete derivative is taken over\n"
                + "\u2022  1-uple: each atom alone.\n"
                + "\u2022  2-uple: pairs of atoms.\n"
                + "\u2022  3-uple: triples of atoms.\n"
                + "\u2022  4-uple: quadruples of atoms.\n\n"
                + "Higher order GDI\n"
                + "\u2022  2: a second derivative, over the atom pairs whose first derivative is not 0.\n"
                + "\u2022  3: a third derivative, over the sets of two such atom pairs.\n"
                + "\u2022  Mixed: a second derivative over the atom pairs of the First event, with the\n"
                + "    Second event of the Events window.\n\n"
                + "Index: the derivative types\n"
                + "\u2022  Jensen (the default): 2-uple, 3-uple, 4-uple, higher order and Mixed.\n"
                + "\u2022  Joint and Mutual: 2-uple, 3-uple, 4-uple, higher order and Mixed.\n"
                + "\u2022  Conditional: 2-uple, 3-uple, higher order and Mixed.\n"
                + "\u2022  Mutual Conditional: 3-uple and 4-uple.\n"
                + "\u2022  Join Conditional: 3-uple.\n"
                + "\u2022  Shannon Derivate: 1-uple.\n\n"
                + "Select at least one index: each one selected adds its own set of descriptors.\n");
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
        // Preferred height 345; raise it along with the text if lines are added, or the pane will
        // scroll.
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup().addContainerGap()
                .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 345, Short.MAX_VALUE)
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
                new jvGDInfo().setVisible(true);
            }
        });
    }
}
