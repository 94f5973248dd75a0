/*
 * Shows a read-only description of the three profiles and the module each one selects, in a frame
 * that cannot be resized. initComponents, run by the constructor, sets the text in a scroll pane
 * laid out with GroupLayout and packs the frame. The constructor then locks the size and places
 * the window, with no icon. Callers construct it and toggle its visibility, and main opens a
 * standalone copy.
 */
package belravia.view.info;

import java.awt.EventQueue;

import javax.swing.GroupLayout;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * A fixed-size window describing the three profiles of the main window and the module each one
 * selects. The info icon of the profile panel toggles it.
 */
public class jvProfile extends JFrame {

    /**
     * Scrolls if the text outgrows the 529 by 210 pixels given to this pane.
     */
    private JScrollPane jScrollPane1;
    private JTextArea jTextArea1;

    public jvProfile() {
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

        setTitle("Profile");

        // Read-only; the explicit newlines decide where lines break. The profile, module and
        // button names must match those of the main window.
        jTextArea1.setEditable(false);
        // The small column and row counts are overridden by the layout sizes of the scroll pane.
        jTextArea1.setColumns(20);
        jTextArea1.setRows(5);
        // The profile, module and button names here are text only; this class reads no state of
        // the main window, so any renaming there must be copied here by hand.
        jTextArea1.setText("PROFILES\n\n"
                + "The profile chooses the module that computes the molecular descriptors:\n\n"
                + "\u2022  Graph Derivative: DIVATI, DIscrete DeriVAtive Type Indices.\n"
                + "\u2022  Thermodynamics: GT-STAF, Graph Theoretical Thermodynamic STAte Functions.\n"
                + "\u2022  ALgebraic Forms: FREMXALF, FREquency-type MatriX-based ALgebraic Forms.\n\n"
                + "Graph Derivative is selected at start. Selecting a profile enables the button\n"
                + "of its module, which opens the settings of that module. For Graph Derivative\n"
                + "and Thermodynamics, the buttons under Configuration/Option set up the rest of\n"
                + "the run: Event, Weights, Invariants and Total/Locals.\n");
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
        // Preferred height 210, as in the Online window.
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup().addContainerGap()
                .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 210, Short.MAX_VALUE)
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
                new jvProfile().setVisible(true);
            }
        });
    }
}
