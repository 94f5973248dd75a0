/*
 * Shows a read-only description of the example input files in a frame that cannot be resized. The
 * constructor calls initComponents, which fills a text area, wraps it in a scroll pane, lays that
 * out with GroupLayout and packs the frame. The constructor then locks the size and places the
 * window; unlike jvEvent and jvGDInfo, it sets no icon. Callers only construct it and toggle its
 * visibility, and main opens a standalone copy.
 */
package belravia.view.info;

import java.awt.EventQueue;

import javax.swing.GroupLayout;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * A fixed-size window describing the example files in the exampledata folder, the folder the
 * Example Data button opens its file dialog in. Each click on that button toggles this window.
 */
public class jvExampleData extends JFrame {

    /**
     * Scrolls the text if the platform font makes it taller than the 255 pixels that the layout
     * gives this pane.
     */
    private JScrollPane jScrollPane1;
    private JTextArea jTextArea1;

    public jvExampleData() {
        // pack runs inside initComponents, so the size is fixed from the preferred layout before
        // resizing is disabled.
        initComponents();
        this.setResizable(false);
        // Same corner as the other info windows, with the platform default icon since none is set.
        this.setLocation(575, 50);
    }

    private void initComponents() {

        jScrollPane1 = new JScrollPane();
        jTextArea1 = new JTextArea();

        setTitle("Example Data");

        // Read-only; the explicit newlines decide where lines break. The file names and the
        // filter names must match the files shipped in exampledata and the filters of the dialog.
        jTextArea1.setEditable(false);
        // The small column and row counts do not size the window; the layout sizes of the scroll
        // pane do.
        jTextArea1.setColumns(20);
        jTextArea1.setRows(5);
        // The file names, the molecule list and the row-naming rule are plain text; nothing here
        // reads the folder, so the text must be updated by hand when the files change.
        jTextArea1.setText("EXAMPLE DATA\n\n"
                + "The Example Data button opens the folder exampledata. It holds the same\n"
                + "12 molecules in two formats:\n\n"
                + "\u2022  example.sdf: SD file of MDL MOL records with 2D coordinates and implicit\n"
                + "    hydrogens. Choose the filter \"files .sdf\".\n"
                + "\u2022  example.smi: SMILES file, one molecule a line, the SMILES and then the\n"
                + "    name. Choose the filter \"files .smi\".\n\n"
                + "Molecules: ethanol, acetic acid, acetone, cyclohexane, benzene, toluene,\n"
                + "phenol, chlorobenzene, pyridine, aspirin, paracetamol and caffeine.\n\n"
                + "Each row of the output is named after the file and the molecule, spaces and\n"
                + "commas becoming underscores, e.g. example.sdf_acetic_acid.\n");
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
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup().addContainerGap()
                .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 255, Short.MAX_VALUE)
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
                new jvExampleData().setVisible(true);
            }
        });
    }
}
