/*
 * Shows a read-only note pointing to the Help menu entries and the contact page, in a frame that
 * cannot be resized. The constructor calls initComponents, which sets the text in a scroll pane
 * laid out with GroupLayout and packs the frame. The constructor then locks the size and places
 * the window; no icon is set. Callers construct it and toggle its visibility, and main opens a
 * standalone copy.
 */
package belravia.view.info;

import java.awt.EventQueue;

import javax.swing.GroupLayout;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * A fixed-size window for the Online button. No online address comes with the program, so it
 * points to the help that ships with it and to the contacts of the Home window.
 */
public class jvOnLIne extends JFrame {

    /**
     * Scrolls if the text outgrows the 529 by 210 pixels given to this pane.
     */
    private JScrollPane jScrollPane1;
    private JTextArea jTextArea1;

    public jvOnLIne() {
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

        setTitle("Online");

        // Read-only; the explicit newlines decide where lines break. The menu and file names must
        // match those of the main window.
        jTextArea1.setEditable(false);
        // The small column and row counts are overridden by the layout sizes of the scroll pane.
        jTextArea1.setColumns(20);
        jTextArea1.setRows(5);
        // The file paths in the text are only displayed; this class opens nothing.
        jTextArea1.setText("ONLINE\n\n"
                + "No online address comes with this version of the program.\n\n"
                + "The help that ships with it is under the Help menu:\n"
                + "\u2022  Quick Start Guide\n"
                + "\u2022  Theory > DIVATI (file/theory.pdf)\n"
                + "\u2022  User\u00b4s Manual > DIVATI (file/DIVATI.pdf)\n"
                + "\u2022  About\n\n"
                + "For comments, suggestions, inquiries and technical support, see the\n"
                + "addresses under Home > How to Contact us?\n");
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
        // Preferred height 210, the same as the profile window, for this short text.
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
                new jvOnLIne().setVisible(true);
            }
        });
    }
}
