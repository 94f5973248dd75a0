/*
 * Shows a small Swing window for picking entropy indices (Shannon, negentropy, standardized,
 * mutual, conditional, joint) and a tuple mode (duplex, triple or quadruple, with sub-type boxes
 * for the last two). Pressing Ok turns the check-box states into boolean arrays, then into 1-based
 * integer code arrays, and pushes them to the attached Desplazamiento. It then hides the window
 * only if the selection is valid. The radio handlers enable, disable and clear the dependent
 * boxes, notify the attached jvGTSTAFEvent and send a hypermatrix type to Desplazamiento. setBarra
 * and setJvstEvent must be called before the user presses a radio button or Ok, because those
 * handlers call both objects directly. Callers poll isClose and the getters afterwards.
 */
package belravia.view.gtstaf;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.LayoutStyle;

import belravia.controller.Desplazamiento;
import belravia.view.orderType.jvGTSTAFEvent;

public class jvGTSTAF extends JFrame {
    /**
     * Chosen-index flags; the Ok handler replaces the eight-slot default with an array whose
     * length and slot meaning depend on the mode: duplex gives 4 slots [Shannon, Mutual,
     * Conditional, Joint], triple and quadruple give 3 slots [Mutual, Conditional, Joint].
     */
    private boolean[] index = {false, false, false, false, false, false, false, false};
    /**
     * Sub-type flags; the Ok handler replaces this with length 1 in duplex (always {true}), length
     * 2 in triple [3T, 3], and length 4 in quadruple [4, 4,2, 4,3, 4T].
     */
    private boolean[] type = {true, false, false, false, false, false, false};
    /**
     * 1-based positions of the true entries of index, rebuilt by createEntropyType on each
     * accepted Ok press and sent to barra.
     */
    private int[] entropyType = {1};
    /**
     * 1-based positions of the true entries of type, rebuilt by createNUpleType only when type has
     * more than one slot; in duplex it keeps its previous value.
     */
    private int[] nupletype = {1};
    private int eventSelected = 0;
    /**
     * Receives enabledEvents(true) when duplex is chosen and enableEvent() when triple or
     * quadruple is chosen, so it must be set before the user clicks a radio button.
     */
    private jvGTSTAFEvent jvstEvent;

    /**
     * Returns the live array, not a copy, so its length and slot order follow the mode of the last
     * Ok press described on the type field.
     */
    @SuppressWarnings("empty-statement")
    public boolean[] getTypeEntropy() {
        return type;
    }

    public void setJvstEvent(jvGTSTAFEvent jvstEvent) {
        this.jvstEvent = jvstEvent;
    }
    /**
     * Set to 2 by the triple and quadruple presets and to 1 by setDefValues.
     */
    private int tipoProb = 1;
    /**
     * Pair [negentropy, standardized] copied from the two check boxes on every Ok press in every
     * mode; the triple and quadruple radio handlers clear those boxes, so after such a click both
     * stay false unless re-ticked.
     */
    private boolean[] entrop = {false, false};
    /**
     * True after an Ok press whose selection passed validation, false after a rejected one;
     * isClose exposes it and setCerrar lets callers reset it.
     */
    private boolean cerrar = false;
    private int tipoEntrop = 1;
    /**
     * Tuple size code written by the Ok handler: 1 for duplex, 2 for triple, 3 for quadruple; the
     * 3- and 4-tuple presets also set 2 and 3.
     */
    private int nuplas = 1;
    private boolean calcEntrop = true;
    private boolean isFrecSum = true;
    /**
     * Only the duplex branch of the Ok handler writes this, always with 1.
     */
    private int nuplaType = 1;
    private boolean isOrdenType = true;
    private boolean isType = true;
    private boolean magnitude = false;
    private boolean isCataActivate = false;
    private boolean isWalkLK = false;
    /**
     * Destination for every selection pushed by this window (Shannon flags, entropy codes, tuple
     * codes, hypermatrix type); must be attached with setBarra before Ok or any radio button is
     * pressed.
     */
    private Desplazamiento barra;

    /**
     * Creates new form jvGTSTAF
     */
    public jvGTSTAF() {
        initComponents();
        // Grouping makes the three tuple buttons mutually exclusive, so exactly one mode branch of
        // the Ok handler runs once duplex is selected below.
        ButtonGroup groupType = new ButtonGroup();
        groupType.add(jDuplexButton);
        groupType.add(jTripleButton);
        groupType.add(jQuadrupleButton);

        // Starts in duplex mode, matching the handler effects: both sub-type box groups are
        // cleared and disabled because they only apply to triple and quadruple.
        jDuplexButton.setSelected(true);
        mark3(false);
        mark4(false);
        enable3(false);
        enable4(false);

        // The window icon is read from a file path relative to the working directory, whereas the
        // info icons in initComponents are loaded from the classpath.
        Image image = this.getToolkit().createImage("resources//gt-staf.png");
        this.setIconImage(image);
        // Fixed screen position in pixels and a fixed size, so the pack() result from
        // initComponents stays the final window size.
        this.setLocation(575, 50);
        this.setResizable(false);
        isWalkLK = false;
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {
        jTabbedPane1 = new JTabbedPane();
        jPanel1 = new JPanel();
        jPanel2 = new JPanel();
        jCheckBoxShannon = new JCheckBox();
        jCheckBoxNegen = new JCheckBox();
        jCheckBoxStand = new JCheckBox();
        jCheckBoxMutual = new JCheckBox();
        jCheckBoxConditional = new JCheckBox();
        jCheckBoxJoint = new JCheckBox();
        jLabel4 = new JLabel();
        jLabel3 = new JLabel();
        jLabel6 = new JLabel();
        jLabel5 = new JLabel();
        jCheckBox6 = new JCheckBox();
        jPanel3 = new JPanel();
        jCheckBoxType3T = new JCheckBox();
        jCheckBoxType3 = new JCheckBox();
        jCheckBoxType4T = new JCheckBox();
        jCheckBoxType43 = new JCheckBox();
        jLabel8 = new JLabel();
        jCheckBoxType42 = new JCheckBox();
        jCheckBoxType4 = new JCheckBox();
        jDuplexButton = new JRadioButton();
        jTripleButton = new JRadioButton();
        jQuadrupleButton = new JRadioButton();
        jButton1 = new JButton();

        setTitle("GT-STAF");
        // The close handler it forwards to has no body, so closing the window changes none of this
        // object's state; cerrar stays at its last value.
        addWindowListener(new WindowAdapter() {
            public void windowClosed(WindowEvent evt) {
                formWindowClosed(evt);
            }
        });

        // Left panel: the six entropy-index boxes plus the All Indices toggle and hover-only info
        // icons.
        jPanel2.setBorder(BorderFactory.createTitledBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)), "Index"));

        jCheckBoxShannon.setText("Shannon Entropy");

        jCheckBoxNegen.setText("Negentropy");

        jCheckBoxStand.setText("Standardized");

        jCheckBoxMutual.setText(" Mutual Entropy");

        jCheckBoxConditional.setText(" Conditional Entropy");

        jCheckBoxJoint.setText("Joint Entropy");

        jLabel4.setIcon(new ImageIcon(getClass().getResource("/belravia/resources/messagebox_info.png"))); // NOI18N
        jLabel4.addMouseMotionListener(new MouseMotionAdapter() {
            public void mouseMoved(MouseEvent evt) {
                jLabel4MouseMoved(evt);
            }
        });

        jLabel3.setIcon(new ImageIcon(getClass().getResource("/belravia/resources/messagebox_info.png"))); // NOI18N
        jLabel3.addMouseMotionListener(new MouseMotionAdapter() {
            public void mouseMoved(MouseEvent evt) {
                jLabel3MouseMoved(evt);
            }
        });

        jLabel6.setIcon(new ImageIcon(getClass().getResource("/belravia/resources/messagebox_info.png"))); // NOI18N
        jLabel6.addMouseMotionListener(new MouseMotionAdapter() {
            public void mouseMoved(MouseEvent evt) {
                jLabel6MouseMoved(evt);
            }
        });

        jLabel5.setIcon(new ImageIcon(getClass().getResource("/belravia/resources/messagebox_info.png"))); // NOI18N
        jLabel5.addMouseMotionListener(new MouseMotionAdapter() {
            public void mouseMoved(MouseEvent evt) {
                jLabel5MouseMoved(evt);
            }
        });

        // All Indices ticks or clears all six index boxes together; see jCheckBox6ActionPerformed
        // for the extra rule in triple and quadruple mode.
        jCheckBox6.setText("All Indices");
        jCheckBox6.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jCheckBox6ActionPerformed(evt);
            }
        });

        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jCheckBox6)
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addContainerGap()
                        .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                                .addGroup(GroupLayout.Alignment.TRAILING, jPanel2Layout.createSequentialGroup()
                                    .addComponent(jCheckBoxJoint)
                                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, -1, Short.MAX_VALUE)
                                    .addComponent(jLabel5))
                                .addGroup(jPanel2Layout.createSequentialGroup()
                                    .addGap(20, 20, 20)
                                    .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addGroup(jPanel2Layout.createSequentialGroup()
                                            .addGap(89, 89, 89)
                                            .addComponent(jLabel4))
                                        .addComponent(jCheckBoxNegen)
                                        .addComponent(jCheckBoxStand))))
                            .addGroup(jPanel2Layout.createSequentialGroup()
                                .addComponent(jCheckBoxMutual)
                                .addGap(18, 18, 18)
                                .addComponent(jLabel3))
                            .addGroup(GroupLayout.Alignment.TRAILING, jPanel2Layout.createSequentialGroup()
                                .addComponent(jCheckBoxConditional)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, -1, Short.MAX_VALUE)
                                .addComponent(jLabel6))
                            .addComponent(jCheckBoxShannon))))
                .addContainerGap())
        );
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addComponent(jCheckBox6)
                        .addGap(15, 15, 15)
                        .addComponent(jCheckBoxShannon)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(jCheckBoxNegen)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(jCheckBoxStand))
                    .addComponent(jLabel4, GroupLayout.Alignment.LEADING))
                .addGap(5, 5, 5)
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addComponent(jLabel3)
                    .addComponent(jCheckBoxMutual))
                .addGap(5, 5, 5)
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jCheckBoxConditional, GroupLayout.Alignment.TRAILING)
                    .addComponent(jLabel6, GroupLayout.Alignment.TRAILING))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jLabel5)
                    .addComponent(jCheckBoxJoint))
                .addContainerGap(62, Short.MAX_VALUE))
        );

        // Right panel: the three tuple-mode radio buttons, each followed by its sub-type boxes (3T
        // and 3 under Triple; 4T, 4,3, 4,2 and 4 under Quadruple).
        jPanel3.setBorder(BorderFactory.createTitledBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)), "Type"));

        jCheckBoxType3T.setText("3T");

        jCheckBoxType3.setText("3");

        jCheckBoxType4T.setText("4T");

        jCheckBoxType43.setText("4,3");

        jLabel8.setIcon(new ImageIcon(getClass().getResource("/belravia/resources/messagebox_info.png"))); // NOI18N
        jLabel8.addMouseMotionListener(new MouseMotionAdapter() {
            public void mouseMoved(MouseEvent evt) {
                jLabel8MouseMoved(evt);
            }
        });

        jCheckBoxType42.setText("4,2");

        jCheckBoxType4.setText("4");

        // The radio buttons are placed into a ButtonGroup in the constructor, after this method
        // has created them.
        jDuplexButton.setText("Duplex");
        jDuplexButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jDuplexButtonActionPerformed(evt);
            }
        });

        jTripleButton.setText("Triple");
        jTripleButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jTripleButtonActionPerformed(evt);
            }
        });

        jQuadrupleButton.setText("Quadruple");
        jQuadrupleButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jQuadrupleButtonActionPerformed(evt);
            }
        });

        GroupLayout jPanel3Layout = new GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        jPanel3Layout.setHorizontalGroup(
            jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel3Layout.createSequentialGroup()
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(GroupLayout.Alignment.TRAILING, jPanel3Layout.createSequentialGroup()
                        .addContainerGap(99, Short.MAX_VALUE)
                        .addComponent(jLabel8))
                    .addGroup(jPanel3Layout.createSequentialGroup()
                        .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(jPanel3Layout.createSequentialGroup()
                                .addGap(15, 15, 15)
                                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                    .addComponent(jCheckBoxType42)
                                    .addComponent(jCheckBoxType43)
                                    .addComponent(jCheckBoxType4T)
                                    .addComponent(jCheckBoxType3)
                                    .addComponent(jCheckBoxType3T)
                                    .addComponent(jCheckBoxType4)))
                            .addGroup(jPanel3Layout.createSequentialGroup()
                                .addContainerGap()
                                .addComponent(jDuplexButton))
                            .addGroup(jPanel3Layout.createSequentialGroup()
                                .addContainerGap()
                                .addComponent(jTripleButton))
                            .addGroup(jPanel3Layout.createSequentialGroup()
                                .addContainerGap()
                                .addComponent(jQuadrupleButton)))
                        .addGap(0, 0, Short.MAX_VALUE)))
                .addContainerGap())
        );
        jPanel3Layout.setVerticalGroup(
            jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel3Layout.createSequentialGroup()
                .addComponent(jDuplexButton)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jTripleButton)
                .addGap(3, 3, 3)
                .addComponent(jCheckBoxType3T)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jCheckBoxType3)
                .addGap(6, 6, 6)
                .addComponent(jQuadrupleButton)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jCheckBoxType4T)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jCheckBoxType43)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jCheckBoxType42)
                .addGap(3, 3, 3)
                .addComponent(jCheckBoxType4)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 30, Short.MAX_VALUE)
                .addComponent(jLabel8)
                .addContainerGap())
        );

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanel2, -2, -1, -2)
                .addGap(18, 18, 18)
                .addComponent(jPanel3, -2, -1, -2)
                .addContainerGap(23, Short.MAX_VALUE))
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                    .addComponent(jPanel3, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jPanel2, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap(23, Short.MAX_VALUE))
        );

        // The whole selection form sits on a single tab; the Ok button lies outside the tab pane.
        jTabbedPane1.addTab("Entropy Computation", jPanel1);

        jButton1.setText("Ok");
        jButton1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addGap(0, 0, Short.MAX_VALUE)
                        .addComponent(jButton1))
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(jTabbedPane1, -2, 356, -2)
                        .addGap(0, 0, Short.MAX_VALUE)))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addComponent(jTabbedPane1)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jButton1)
                .addContainerGap())
        );

        // Sizes the frame to the preferred sizes of the layout; the constructor then fixes its
        // position and turns off resizing.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    private void jLabel8MouseMoved(MouseEvent evt) {//GEN-FIRST:event_jLabel8MouseMoved
    }//GEN-LAST:event_jLabel8MouseMoved

    private void jLabel4MouseMoved(MouseEvent evt) {//GEN-FIRST:event_jLabel4MouseMoved
    }//GEN-LAST:event_jLabel4MouseMoved

    private void jLabel3MouseMoved(MouseEvent evt) {//GEN-FIRST:event_jLabel3MouseMoved
    }//GEN-LAST:event_jLabel3MouseMoved

    private void jLabel6MouseMoved(MouseEvent evt) {//GEN-FIRST:event_jLabel6MouseMoved
    }//GEN-LAST:event_jLabel6MouseMoved

    private void jLabel5MouseMoved(MouseEvent evt) {//GEN-FIRST:event_jLabel5MouseMoved
    }//GEN-LAST:event_jLabel5MouseMoved

    /**
     * Reads the current mode and boxes into index, type, nuplas and entrop, sends the Shannon
     * flags to barra, then validates: at least one index must be ticked, and in triple or
     * quadruple mode at least one sub-type too. On success it sends the code arrays to barra and
     * hides the window; on failure it shows a message and leaves the window open with cerrar
     * false.
     */
    private void jButton1ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        cerrar = true;
        // Local pair [negentropy, standardized] set only in the duplex branch, so barra receives
        // {false, false} in triple and quadruple mode even if the boxes happen to be ticked;
        // entrop, by contrast, is filled in every mode below.
        boolean[] shannoEntrNegStd = {false, false};

        if (this.jDuplexButton.isSelected()) {

            // Duplex slot order: 0 Shannon, 1 Mutual, 2 Conditional, 3 Joint.
            index = new boolean[4];

            if (this.jCheckBoxShannon.isSelected()) {
                index[0] = true;
            } else {
                index[0] = false;
            }
            if (this.jCheckBoxMutual.isSelected()) {
                index[1] = true;
            } else {
                index[1] = false;
            }
            if (this.jCheckBoxConditional.isSelected()) {
                index[2] = true;
            } else {
                index[2] = false;
            }
            if (this.jCheckBoxJoint.isSelected()) {
                index[3] = true;
            } else {
                index[3] = false;
            }

            // A single always-true slot makes the later type.length > 1 test fail, so duplex skips
            // sub-type validation and createNUpleType.
            type = new boolean[1];
            type[0] = true;
            nuplas = 1;
            nuplaType = 1;

            if (this.jCheckBoxNegen.isSelected()) {
                shannoEntrNegStd[0] = true;
            }
            if (this.jCheckBoxStand.isSelected()) {
                shannoEntrNegStd[1] = true;
            }

        } else if (this.jTripleButton.isSelected()) {
            // Triple drops Shannon, so every index shifts down one slot: Mutual plus Joint becomes
            // codes {1, 3} here but {2, 4} in duplex.
            index = new boolean[3];

            if (this.jCheckBoxMutual.isSelected()) {
                index[0] = true;
            } else {
                index[0] = false;
            }
            if (this.jCheckBoxConditional.isSelected()) {
                index[1] = true;
            } else {
                index[1] = false;
            }
            if (this.jCheckBoxJoint.isSelected()) {
                index[2] = true;
            } else {
                index[2] = false;
            }
            // Triple sub-types: slot 0 is 3T, slot 1 is 3.
            type = new boolean[2];
            if (this.jCheckBoxType3T.isSelected()) {
                type[0] = true;
            } else {
                type[0] = false;
            }
            if (this.jCheckBoxType3.isSelected()) {
                type[1] = true;
            } else {
                type[1] = false;
            }

            nuplas = 2;
        } else if (this.jQuadrupleButton.isSelected()) {
            // Quadruple uses the same three-slot index layout as triple.
            index = new boolean[3];

            if (this.jCheckBoxMutual.isSelected()) {
                index[0] = true;
            } else {
                index[0] = false;
            }
            if (this.jCheckBoxConditional.isSelected()) {
                index[1] = true;
            } else {
                index[1] = false;
            }
            if (this.jCheckBoxJoint.isSelected()) {
                index[2] = true;
            } else {
                index[2] = false;
            }
            // Quadruple slots run opposite to the on-screen order: 0 is 4, 1 is 4,2, 2 is 4,3, 3
            // is 4T; ticking only 4T yields tuple code {4}.
            type = new boolean[4];
            if (this.jCheckBoxType4T.isSelected()) {
                type[3] = true;
            } else {
                type[3] = false;
            }
            if (this.jCheckBoxType43.isSelected()) {
                type[2] = true;
            } else {
                type[2] = false;
            }
            if (this.jCheckBoxType42.isSelected()) {
                type[1] = true;
            } else {
                type[1] = false;
            }
            if (this.jCheckBoxType4.isSelected()) {
                type[0] = true;
            } else {
                type[0] = false;
            }
            nuplas = 3;
        }
        // Sent before validation, so barra is updated even when this press is rejected below.
        barra.setShannonEntropyNeStd(shannoEntrNegStd);
        if (this.jCheckBoxNegen.isSelected()) {
            entrop[0] = true;
        } else {
            entrop[0] = false;
        }

        if (this.jCheckBoxStand.isSelected()) {
            entrop[1] = true;
        } else {
            entrop[1] = false;
        }
        // Number of ticked indices; also the exact length createEntropyType needs for its output
        // array.
        int contador1 = 0;

        for (int li = 0; li < index.length; li++) {
            if (index[li]) {
                contador1++;
            }

        }
        // No index ticked: warn and keep the window open; nothing else is sent to barra.
        if (contador1 <= 0) {
            MostrarInform1();
            cerrar = false;
        } else {
            // Only triple (2 slots) and quadruple (4 slots) reach the sub-type check.
            if (type.length > 1) {

                int contador = 0;

                for (int i = 0; i < type.length; i++) {
                    if (type[i]) {
                        contador++;
                    }

                }

                // Mode chosen but none of its sub-type boxes ticked: warn and keep the window
                // open.
                if (contador <= 0) {
                    MostrarInform();
                    cerrar = false;
                } else {
                    cerrar = true;
                    // Entropy codes are sent before tuple codes. The window is only hidden, not
                    // disposed, so it can be shown again with the same selections.
                    createEntropyType(contador1);
                    createNUpleType(contador);
                    setVisible(false);

                }
            } else {
                cerrar = true;
                createEntropyType(contador1);
                setVisible(false);
            }
        }
    }//GEN-LAST:event_jButton1ActionPerformed

    /**
     * Writes the 1-based slot number of each true index entry into a new array of length counter.
     * counter must equal the number of true entries: fewer would overflow the array, and more
     * would leave trailing zeros. Example: index {true, false, true, true} with counter 3 gives
     * {1, 3, 4}.
     */
    private void createEntropyType(int counter) {
        this.entropyType = new int[counter];
        int count = 0;
        int lindex = index.length;

        for (int li = 0; li < lindex; li++) {
            if (index[li]) {
                entropyType[count++] = li + 1;
            }
        }
        barra.setEntropyType(entropyType);
    }

    /**
     * Same compaction for the sub-type flags. Example in quadruple mode: type {false, true, false,
     * true} with counter 2 gives {2, 4}, meaning 4,2 and 4T by the slot order set in the Ok
     * handler.
     */
    private void createNUpleType(int counter) {
        this.nupletype = new int[counter];
        int count = 0;
        int ltype = this.type.length;

        for (int li = 0; li < ltype; li++) {
            if (this.type[li]) {
                nupletype[count++] = li + 1;
            }
        }
        barra.setNupletype(nupletype);
    }

    public boolean isClose() {
        return cerrar;
    }

    public void setCerrar(boolean cerrar) {
        this.cerrar = cerrar;
    }

    /**
     * Returns the same live array as getIndices; its layout depends on the mode at the last Ok
     * press.
     */
    public boolean[] getIndex() {
        return index;
    }

    public int getNuplaType() {
        return nuplaType;
    }

    /**
     * 1, 2 or 3 for duplex, triple or quadruple as of the last Ok press or preset call.
     */
    public int getNuplas() {
        return nuplas;
    }

    public boolean getIsOrdenType() {
        return this.isOrdenType;
    }

    public boolean getFrecSum() {
        return this.isFrecSum;
    }

    public boolean getIsType() {
        return this.isType;
    }

    public boolean isMagnitude() {
        return this.magnitude;
    }

    /**
     * Returning to duplex clears and disables every sub-type box and re-enables the Shannon group
     * (without reticking it), then sends hypermatrix type 1 to barra.
     */
    private void jDuplexButtonActionPerformed(ActionEvent evt) {
        mark3(false);
        mark4(false);
        enable3(false);
        enable4(false);
        jvstEvent.enabledEvents(true);
        enabledShannon(true);
        barra.setTypeHypermatrix(1);
    }

    /**
     * Applies the toggle to all six index boxes, then in triple or quadruple mode clears Shannon,
     * Negentropy and Standardized again, since those boxes are disabled there; only Mutual,
     * Conditional and Joint stay ticked.
     */
    private void jCheckBox6ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jCheckBox6ActionPerformed
        if (jCheckBox6.isSelected()) {
            markAll(true);
        } else {
            markAll(false);
        }
        if (jTripleButton.isSelected() || jQuadrupleButton.isSelected()) {
            selectShannon(false);
        }
    }//GEN-LAST:event_jCheckBox6ActionPerformed

    /**
     * Only the quadruple boxes are cleared; the 3T and 3 boxes keep their state, which the duplex
     * and quadruple handlers clear whenever those modes are chosen. The Shannon group is disabled
     * and cleared, and barra gets hypermatrix type 2.
     */
    private void jTripleButtonActionPerformed(ActionEvent evt) {
        mark4(false);
        enable3(true);
        enable4(false);
        jvstEvent.enableEvent();
        enabledShannon(false);
        selectShannon(false);
        barra.setTypeHypermatrix(2);
    }

    /**
     * Mirror of the triple handler: the triple boxes are cleared and disabled, the quadruple boxes
     * are enabled but keep their ticks, and barra gets hypermatrix type 3.
     */
    private void jQuadrupleButtonActionPerformed(ActionEvent evt) {
        mark3(false);
        enable3(false);
        enable4(true);
        jvstEvent.enableEvent();
        enabledShannon(false);
        selectShannon(false);
        barra.setTypeHypermatrix(3);

    }

    private void formWindowClosed(WindowEvent evt) {//GEN-FIRST:event_formWindowClosed
    }//GEN-LAST:event_formWindowClosed

    public boolean[] getEntrop() {
        return entrop;
    }

    public boolean[] getIndices() {
        return this.index;
    }

    /**
     * Touches only the six index boxes; the sub-type boxes and the All Indices box itself are left
     * as they are.
     */
    private void markAll(boolean f) {
        jCheckBoxShannon.setSelected(f);
        jCheckBoxNegen.setSelected(f);
        jCheckBoxStand.setSelected(f);
        jCheckBoxMutual.setSelected(f);
        jCheckBoxConditional.setSelected(f);
        jCheckBoxJoint.setSelected(f);

    }

    private void mark3(boolean f) {
        jCheckBoxType3T.setSelected(f);
        jCheckBoxType3.setSelected(f);

    }

    private void mark4(boolean f) {

        jCheckBoxType4.setSelected(f);
        jCheckBoxType42.setSelected(f);
        jCheckBoxType43.setSelected(f);
        jCheckBoxType4T.setSelected(f);
    }

    private void enable3(boolean f) {
        jCheckBoxType3T.setEnabled(f);
        jCheckBoxType3.setEnabled(f);

    }

    private void enable4(boolean f) {
        jCheckBoxType4.setEnabled(f);
        jCheckBoxType42.setEnabled(f);
        jCheckBoxType43.setEnabled(f);
        jCheckBoxType4T.setEnabled(f);

    }

    /**
     * Enables or disables the three boxes that are used only in duplex mode.
     */
    private void enabledShannon(boolean f) {
        jCheckBoxShannon.setEnabled(f);
        jCheckBoxNegen.setEnabled(f);
        jCheckBoxStand.setEnabled(f);
    }

    /**
     * Ticks or clears the same three duplex-only boxes as enabledShannon.
     */
    private void selectShannon(boolean f) {
        jCheckBoxShannon.setSelected(f);
        jCheckBoxNegen.setSelected(f);
        jCheckBoxStand.setSelected(f);

    }

    /**
     * Set the default values.
     */
    private void setDefaultValues() {

        // Shared reset for the public presets: it disables all three mode buttons, and each preset
        // then enables the ones it allows.
        this.cerrar = false;
        this.entrop = new boolean[]{false, false};
        this.tipoProb = 2;
        jDuplexButton.setEnabled(false);
        jTripleButton.setEnabled(false);
        jQuadrupleButton.setEnabled(false);
        this.isFrecSum = false;
        this.isOrdenType = true;
    }

    /**
     * Set default values for 3Uples.
     */
    public void set3UplesValues() {
        // Locks the window to triple mode. setSelected on a radio button fires no action listener,
        // so jTripleButtonActionPerformed does not run here: the 3T and 3 boxes keep their current
        // enabled state and barra receives no hypermatrix type from this call.
        setDefaultValues();
        this.nuplas = 2;
        this.tipoProb = 2;
        this.isFrecSum = false;
        jTripleButton.setSelected(true);
        jTripleButton.setEnabled(true);

    }

    /**
     * Set default values for 4Uples.
     */
    public void set4UplesValues() {
        // Locks the window to quadruple mode the same way; the quadruple handler is likewise not
        // run, so the sub-type boxes and barra are left as they are.
        setDefaultValues();
        this.nuplas = 3;
        this.tipoProb = 2;
        this.isFrecSum = false;
        jQuadrupleButton.setSelected(true);
        jQuadrupleButton.setEnabled(true);

    }

    /**
     * Set Default initial values.
     */
    public void setDefValues() {
        // Re-enables all three mode buttons without changing which one is selected, and restores
        // the duplex-style flags (frequency sum on, entropy calculation on, magnitude off).
        setDefaultValues();
        this.tipoProb = 1;

        jDuplexButton.setEnabled(true);
        jTripleButton.setEnabled(true);
        jQuadrupleButton.setEnabled(true);
        this.isFrecSum = true;
        this.tipoProb = 1;
        this.calcEntrop = true;
        this.magnitude = false;

    }

    public boolean isWalkLK() {
        return this.isWalkLK;
    }

    /**
     * Display information .
     *
     * @return always 0
     */
    public int MostrarInform() {

        // The message box is modal, so the Ok handler waits here until it is dismissed before it
        // sets cerrar false; a fresh JFrame is passed as the dialog parent.
        int n = 0;
        JOptionPane.showMessageDialog(new JFrame(), "Please mark atleast one particularity in the selected matrix type");

        return n;
    }

    /**
     * Display information .
     *
     * @return always 0
     */
    public int MostrarInform1() {

        // Shown when no index is ticked; like MostrarInform it blocks until dismissed and returns
        // 0.
        int n = 0;
        JOptionPane.showMessageDialog(new JFrame(), "No Index selected.Please select atleast one index type");

        return n;
    }

    public void setBarra(Desplazamiento barra) {
        this.barra = barra;

    }

    public int getEventSelected() {
        return eventSelected;
    }

    /**
     * Forces duplex by setSelected, which skips the duplex action handler, so jvstEvent and barra
     * are not notified. Triple and quadruple are disabled, while duplex keeps whatever enabled
     * state it had.
     */
    public void inActiveEvent() {
        mark3(false);
        mark4(false);
        enable3(false);
        enable4(false);
        jDuplexButton.setSelected(true);
        jTripleButton.setEnabled(false);
        jQuadrupleButton.setEnabled(false);
    }

    /**
     * Enables every mode button and both sub-type groups at once, whatever mode is currently
     * selected, so sub-type boxes of the unselected mode can also be ticked.
     */
    public void ActiveEvent() {
        jDuplexButton.setEnabled(true);
        jTripleButton.setEnabled(true);
        jQuadrupleButton.setEnabled(true);
        enable3(true);
        enable4(true);
    }

    public static void main(String args[]) {
        // Builds and shows the frame on the Swing event dispatch thread.
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                new jvGTSTAF().setVisible(true);
            }
        });
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JButton jButton1;
    /**
     * The All Indices toggle; its handler is jCheckBox6ActionPerformed.
     */
    private JCheckBox jCheckBox6;
    private JCheckBox jCheckBoxConditional;
    private JCheckBox jCheckBoxJoint;
    private JCheckBox jCheckBoxMutual;
    private JCheckBox jCheckBoxNegen;
    private JCheckBox jCheckBoxShannon;
    private JCheckBox jCheckBoxStand;
    private JCheckBox jCheckBoxType3;
    private JCheckBox jCheckBoxType3T;
    private JCheckBox jCheckBoxType4;
    private JCheckBox jCheckBoxType42;
    private JCheckBox jCheckBoxType43;
    private JCheckBox jCheckBoxType4T;
    private JRadioButton jDuplexButton;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JLabel jLabel8;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JRadioButton jQuadrupleButton;
    private JTabbedPane jTabbedPane1;
    private JRadioButton jTripleButton;
    // End of variables declaration//GEN-END:variables
}
