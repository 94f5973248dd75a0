/*
 * Shows a single read-only text window listing the letter used for each atomic property in
 * descriptor names, and the two weighting labels. The constructor builds the components, locks the
 * size that pack produced, and sets the icon and a fixed screen position. main can show the window
 * on its own. No default close operation is set, so closing the window only hides the frame.
 */
package vista.info;

import java.awt.EventQueue;
import java.awt.Image;

import javax.swing.GroupLayout;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * A fixed-size legend of the atomic property labels of the DIVATI Properties window: the letter
 * each property carries in the descriptor names, and the two weighting choices. The info icon of
 * the Properties window toggles it.
 */
public class JInfoAtomicLabels extends JFrame {

    /**
     * Wraps the text area so text taller or wider than the window can scroll.
     */
    private JScrollPane jScrollPane1;
    private JTextArea jTextArea1;

    public JInfoAtomicLabels() {
        // pack runs inside initComponents, so the size is fixed from the preferred layout before
        // resizing is disabled.
        initComponents();
        this.setResizable(false);
        // Resolved against the working directory, like the Properties window's own icon.
        Image image = getToolkit().createImage("resources//katomic.png");
        this.setIconImage(image);
        // Same fixed screen position, 575 by 50, as the order and property windows.
        this.setLocation(575, 50);
    }

    private void initComponents() {

        jScrollPane1 = new JScrollPane();
        jTextArea1 = new JTextArea();

        setTitle("Atomic Labels");

        // Read-only; the explicit newlines decide where lines break. The labels must match the
        // Properties window and the property pieces of the descriptor names written by DIVATI.
        jTextArea1.setEditable(false);
        // Line wrap is left off, so lines break only at the newlines in the text and a longer line
        // scrolls sideways. The 20 columns and 5 rows are only a minimum preferred size, since the
        // text is larger.
        jTextArea1.setColumns(20);
        jTextArea1.setRows(5);
        jTextArea1.setText("ATOMIC PROPERTY LABELS\n\n"
                + "The label in brackets stands for the property in the descriptor names.\n\n"
                + "Chemical Properties\n"
                + "\u2022  W: VdW Volume\n"
                + "\u2022  R: Covalent radius\n"
                + "\u2022  P: Polarizability\n"
                + "\u2022  E: Pauling's Electronegativity\n\n"
                + "Physical Properties\n"
                + "\u2022  T: TPSA\n"
                + "\u2022  G: AlogP\n"
                + "\u2022  C: Charge\n\n"
                + "Vertex Degree (VD)\n"
                + "\u2022  H: Hu-Xu\u2019s VD\n"
                + "\u2022  K: Kupchik\u2019s VD\n"
                + "\u2022  S: Electrotopological State\n"
                + "\u2022  Y: Eccentric Connectivity\n"
                + "\u2022  N: Valence degree\n"
                + "\u2022  I: Intrinsic State\n"
                + "\u2022  L: Alikhanidi VD\n"
                + "\u2022  V: Ivanciuc VD, 18 values named V1 to V18\n"
                + "\u2022  DC: Distance counts, the atoms at topological distance 2, 3 and 4, named\n"
                + "    DC2, DC3 and DC4\n\n"
                + "Weighting\n"
                + "\u2022  LOVIs (PI): the value of each atom is multiplied by its property.\n"
                + "\u2022  Frequency Matrix (In): each frequency is multiplied by the properties of\n"
                + "    the atoms it counts.\n");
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
                .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 495, Short.MAX_VALUE)
                .addContainerGap()));

        pack();
    }

    /**
     * Shows the legend without the rest of the program; each call builds a new frame.
     */
    public static void main(String args[]) {

        // Builds and shows the frame on the event dispatch thread, as Swing requires.
        EventQueue.invokeLater(new Runnable() {

            @Override
            public void run() {
                new JInfoAtomicLabels().setVisible(true);
            }
        });
    }
}
