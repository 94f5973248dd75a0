/*
 * Shows a read-only list of the libraries the program uses and what it takes from each, in a frame
 * that cannot be resized. The constructor runs initComponents, which sets the text in a scroll
 * pane laid out with GroupLayout and packs the frame. The constructor then locks the size and
 * places the window, with no icon. Callers construct it and toggle its visibility; main opens a
 * standalone copy.
 */
package belravia.view.info;

import java.awt.EventQueue;

import javax.swing.GroupLayout;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * A fixed-size window of acknowledgements: the libraries the program is built on, each with what
 * the program takes from it. The Thanks button of the main window shows it; moving over the main
 * panel or the tool bar hides it again.
 */
public class jvThanks extends JFrame {

    /**
     * Scrolls if the text outgrows the 529 by 240 pixels given to this pane.
     */
    private JScrollPane jScrollPane1;
    private JTextArea jTextArea1;

    public jvThanks() {
        // pack runs inside initComponents, so the size is fixed from the preferred layout before
        // resizing is disabled.
        initComponents();
        this.setResizable(false);
        // Same corner as the other info windows.
        this.setLocation(575, 50);
    }

    private void initComponents() {

        jScrollPane1 = new JScrollPane();
        jTextArea1 = new JTextArea();

        setTitle("Thanks");

        // Read-only; the explicit newlines decide where lines break.
        jTextArea1.setEditable(false);
        // The small column and row counts are overridden by the layout sizes of the scroll pane.
        jTextArea1.setColumns(20);
        jTextArea1.setRows(5);
        // The package names in the text are plain strings, and nothing here checks them against
        // the code.
        jTextArea1.setText("ACKNOWLEDGEMENTS\n\n"
                + "Our thanks to the authors of the libraries this program is built on:\n\n"
                + "\u2022  CDK (org.openscience.cdk): reads the MDL MOL/SD and SMILES files and gives\n"
                + "    the atom types, aromaticity, hydrogen counts, atomic properties, graph\n"
                + "    matrices, paths, substructure matching and fingerprints the events and\n"
                + "    weights rest on.\n\n"
                + "\u2022  Jama (Jama.Matrix): the matrix products behind the frequency and\n"
                + "    derivative matrices.\n\n"
                + "\u2022  NetBeans AbsoluteLayout (org.netbeans.lib.awtextra) and Swing Layout\n"
                + "    Extensions (org.jdesktop.layout): the layout of the windows.\n");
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
        // Preferred height 240 for this text; raise it if lines are added, or the pane will
        // scroll.
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup().addContainerGap()
                .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 240, Short.MAX_VALUE)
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
                new jvThanks().setVisible(true);
            }
        });
    }
}
