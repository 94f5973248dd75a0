/*
 * Shows a fixed help text in a read-only, scrollable text area inside a frame that cannot be
 * resized. The constructor builds everything through initComponents, whose final pack sizes the
 * frame from the GroupLayout, and only after that locks the size and places the frame. main opens
 * the window on its own, on the event dispatch thread. No default close operation is set, so
 * closing the frame hides it (the JFrame default) rather than disposing of it.
 */
package belravia.view.info;

import java.awt.EventQueue;

import javax.swing.GroupLayout;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * A fixed-size window describing the choices of the GroupLagk window: the topological distances
 * (T. D.), the cutoff and the group types that select the atoms of a local descriptor. The info
 * icon of the GroupLagk window toggles it.
 */
public class jInfoGroupLagK extends JFrame {

    private JScrollPane jScrollPane1;
    private JTextArea jTextArea1;

    public jInfoGroupLagK() {
        // pack runs inside initComponents, so the size is fixed from the preferred layout before
        // resizing is disabled.
        initComponents();
        this.setResizable(false);
        // The frame always opens at the same screen spot, 575 pixels right of and 50 pixels below
        // the top-left corner, whatever the screen size.
        this.setLocation(575, 50);
    }

    private void initComponents() {

        jScrollPane1 = new JScrollPane();
        jTextArea1 = new JTextArea();

        setTitle("GroupLagk");

        // Read-only; the explicit newlines decide where lines break. The rules follow the ok
        // button of GroupLagK and the atom tests of LagsK.
        jTextArea1.setEditable(false);
        jTextArea1.setColumns(20);
        // The columns and rows set only the area's own preferred size. Line wrap is off, so the
        // longest line widens the area, and the scroll pane decides how much of it the window
        // shows.
        jTextArea1.setRows(5);
        jTextArea1.setText("GROUP / LAG K\n\n"
                + "These choices select the atoms of the group/lag-k local descriptors.\n\n"
                + "LagK\n"
                + "\u2022  T. D. 1 to 8: topological distances, in bonds. An atom is kept when it has\n"
                + "    at least one atom at every T. D. ticked.\n"
                + "\u2022  Cutoff (1 or more): the atoms at those distances, taken together, must be\n"
                + "    at least this many.\n\n"
                + "Group: an atom is kept when it is of one of the group types ticked:\n"
                + "\u2022  Heteroatoms (HT): neither C nor H.\n"
                + "\u2022  Halogens (HL): F, Cl, Br, I.\n"
                + "\u2022  H Atoms Aceptor (HA) and H Atoms Donor (HD).\n"
                + "\u2022  Methyl Carbons (MC).\n"
                + "\u2022  Unsaturated Bonds (IS): atoms of a double or triple bond.\n"
                + "\u2022  Aliphatic Atoms (LA) and Aromatic Atoms (RA).\n\n"
                + "With LagK and Group both ticked, an atom must pass both; tick at least one\n"
                + "T. D. and one group type. LagK alone needs at least one T. D., Group alone\n"
                + "at least 2 group types.\n");
        // setText leaves the caret at the end; moving it back makes the window open on the first
        // line even where the fonts make the text taller than the view.
        jTextArea1.setCaretPosition(0);
        // As the viewport's view, the text area gets scroll bars from the scroll pane wherever it
        // is larger than the pane.
        jScrollPane1.setViewportView(jTextArea1);

        // In both groups, 529 and 345 are the scroll pane's preferred width and height in pixels;
        // its minimum (DEFAULT_SIZE) and its Short.MAX_VALUE maximum would matter only if the
        // frame could be resized.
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
                .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 345, Short.MAX_VALUE)
                .addContainerGap()));

        // pack gives the frame its preferred size: the scroll pane plus two container gaps in each
        // direction, plus the frame's insets.
        pack();
    }

    public static void main(String args[]) {

        // Builds and shows the frame on the event dispatch thread, as Swing requires.
        EventQueue.invokeLater(new Runnable() {

            @Override
            public void run() {
                new jInfoGroupLagK().setVisible(true);
            }
        });
    }
}
