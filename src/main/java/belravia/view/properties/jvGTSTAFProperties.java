/*
 * Turns a set of ticked atomic properties into an array of numeric property codes and hands it,
 * together with the frequency or magnitude choice, to a Desplazamiento. propertyBoxes and
 * propertyCodes keep the twelve boxes, spread over three tabs, and their twelve codes as two
 * parallel arrays. Both Select All and Ok walk those arrays, so a box missing from them is never
 * ticked by Select All and never reported. Ok fills the array, sets the isActive and cerrar flags,
 * calls barra and hides the frame. Callers can then read isIsActive to learn whether the last Ok
 * passed anything on.
 */
package belravia.view.properties;

import java.awt.Image;
import java.awt.event.ActionEvent;

import javax.swing.ButtonGroup;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.LayoutStyle;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

import belravia.controller.Desplazamiento;

/**
 * Atomic weights of the GT-STAF indices. Ok passes the ticked property codes and the choice of
 * probability matrix (frequency or magnitude) to the Desplazamiento given through setBarra.
 */
public class jvGTSTAFProperties extends JFrame {

    /**
     * Property codes of gtstafMain (propertiesLovis and the header labels).
     */
    private static int UNWEIGHTED = 0;
    /**
     * Codes with no box in this window, such as 1, 2, 6 and 7, are never produced here.
     */
    private static int VAN_DER_WAAL_VOLUME = 3;
    private static int PAULING_ELECTRONEGATIVITY = 4;
    private static int POLARIZABILITY = 5;
    private static int TPSA = 8;
    private static int ALOGP = 9;
    private static int AMR = 10;
    private static int ECCENTRIC_CONNECTIVITY = 12;
    private static int ESTATE = 13;
    private static int ISTATE = 14;
    private static int LIVD = 19;
    private static int ALIKHANIDI = 21;
    /**
     * Both become true on an Ok press that passes at least one property on; setCerrar resets
     * cerrar when the main window unlocks its buttons.
     */
    private boolean isActive = false;
    private boolean cerrar = false;
    /**
     * Null until setBarra; read only by the Ok handler.
     */
    private Desplazamiento barra;

    public jvGTSTAFProperties() {
        initComponents();
        setResizable(false);
        // The path is resolved against the working directory, not the classpath.
        Image ima = this.getToolkit().createImage("resources//katomic.png");
        this.setIconImage(ima);
        // Frequency is preselected, so setMagnitude receives false unless Magnitude is chosen; the
        // group keeps exactly one of the two selected.
        ButtonGroup jgroup = new ButtonGroup();
        jgroup.add(jFrequency);
        jgroup.add(jMagnitude);
        jFrequency.setSelected(true);
        setLocation(575, 50);
    }

    private void initComponents() {//GEN-BEGIN:initComponents
        jTabbedPane1 = new JTabbedPane();
        jPanel3 = new JPanel();
        jUnweighted = new JCheckBox();
        jVolumen = new JCheckBox();
        jPauling = new JCheckBox();
        jPolar = new JCheckBox();
        jPanel5 = new JPanel();
        jTSPA = new JCheckBox();
        jAlogP = new JCheckBox();
        jAMR = new JCheckBox();
        jPanel4 = new JPanel();
        jEccentricConnectivity = new JCheckBox();
        jEState = new JCheckBox();
        jIState = new JCheckBox();
        jLiVD = new JCheckBox();
        jAliKhanidi = new JCheckBox();
        jButton1 = new JButton();
        jFrequency = new JRadioButton();
        jMagnitude = new JRadioButton();
        jCheckBox1 = new JCheckBox();

        // Closing the window without Ok sends nothing to barra and leaves isActive as the last Ok
        // set it.
        setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        setTitle("Properties");

        jPanel3.setLayout(new AbsoluteLayout());
        jUnweighted.setText("Unweighted");
        jPanel3.add(jUnweighted, new AbsoluteConstraints(40, 10, -1, -1));
        jVolumen.setText(" VdW Volume  (VW)");
        jPanel3.add(jVolumen, new AbsoluteConstraints(40, 40, -1, -1));
        jPauling.setText("Pauling's Electronegativity (E)");
        jPanel3.add(jPauling, new AbsoluteConstraints(40, 70, -1, -1));
        jPolar.setText("Polarizability (P)");
        jPanel3.add(jPolar, new AbsoluteConstraints(40, 100, -1, -1));
        // Tabs only group the boxes on screen; Select All and Ok also reach boxes on tabs that are
        // not showing.
        jTabbedPane1.addTab("Chemical Properties", jPanel3);

        jPanel5.setLayout(new AbsoluteLayout());
        jTSPA.setText("TPSA (T)");
        jPanel5.add(jTSPA, new AbsoluteConstraints(60, 40, -1, -1));
        jAlogP.setText("AlogP (L)");
        jPanel5.add(jAlogP, new AbsoluteConstraints(60, 70, -1, -1));
        jAMR.setText("AMR (M)");
        jPanel5.add(jAMR, new AbsoluteConstraints(60, 100, -1, -1));
        jTabbedPane1.addTab("Physical Properties", jPanel5);

        jPanel4.setLayout(new AbsoluteLayout());
        jEccentricConnectivity.setText("Eccentric Connectivity (Y)");
        jPanel4.add(jEccentricConnectivity, new AbsoluteConstraints(20, 40, -1, -1));
        jEState.setText("Electrotopological State (S)");
        jPanel4.add(jEState, new AbsoluteConstraints(20, 70, -1, -1));
        jIState.setText("Intrisic State (I)");
        jPanel4.add(jIState, new AbsoluteConstraints(20, 100, -1, -1));
        jLiVD.setText("Li's VD (LI)");
        jPanel4.add(jLiVD, new AbsoluteConstraints(20, 130, -1, -1));
        jAliKhanidi.setText("Alikhanidi VD (Alk)");
        jPanel4.add(jAliKhanidi, new AbsoluteConstraints(20, 160, -1, -1));
        jTabbedPane1.addTab("Vertex Degree (VD)", jPanel4);

        jButton1.setText("Ok");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jFrequency.setText("Frequency");
        jMagnitude.setText("Magnitude");
        jCheckBox1.setText("Select All");
        jCheckBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jCheckBox1ActionPerformed(evt);
            }
        });

        // The tabbed pane is fixed at 330 by 225 pixels. Below it, the radio row and Select All
        // share a baseline, and Ok is aligned to the trailing edge.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addGroup(layout.createSequentialGroup()
                        .addGap(10, 10, 10)
                        .addComponent(jTabbedPane1, GroupLayout.PREFERRED_SIZE, 330, GroupLayout.PREFERRED_SIZE))
                    .addGroup(layout.createSequentialGroup()
                        .addGap(30, 30, 30)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(layout.createSequentialGroup()
                                .addComponent(jFrequency)
                                .addGap(5, 5, 5)
                                .addComponent(jMagnitude)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(jCheckBox1))
                            .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                                .addComponent(jButton1)))))
                .addGap(6, 10, Short.MAX_VALUE))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGap(10, 10, 10)
                .addComponent(jTabbedPane1, GroupLayout.PREFERRED_SIZE, 225, GroupLayout.PREFERRED_SIZE)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jFrequency)
                    .addComponent(jMagnitude)
                    .addComponent(jCheckBox1))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jButton1)
                .addContainerGap())
        );
        pack();
    }//GEN-END:initComponents

    /**
     * Boxes ticked one by one do not update Select All, so after unticking one box Select All
     * still shows ticked, and pressing it then clears every box.
     */
    private void jCheckBox1ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jCheckBox1ActionPerformed
        boolean f = jCheckBox1.isSelected();
        for (JCheckBox box : propertyBoxes()) {
            box.setSelected(f);
        }
    }//GEN-LAST:event_jCheckBox1ActionPerformed

    /**
     * The boxes in the order their codes are written, each beside its code in propertyCodes.
     */
    private JCheckBox[] propertyBoxes() {
        return new JCheckBox[]{jUnweighted, jVolumen, jPauling, jPolar, jTSPA, jAlogP, jAMR,
            jEccentricConnectivity, jEState, jIState, jLiVD, jAliKhanidi};
    }

    /**
     * Must stay the same length and order as propertyBoxes, because code i belongs to box i.
     * Inserting a box before jPauling without inserting its code here would report jPauling as 5
     * instead of 4 and leave the last box without a code.
     */
    private int[] propertyCodes() {
        return new int[]{UNWEIGHTED, VAN_DER_WAAL_VOLUME, PAULING_ELECTRONEGATIVITY, POLARIZABILITY, TPSA, ALOGP, AMR,
            ECCENTRIC_CONNECTIVITY, ESTATE, ISTATE, LIVD, ALIKHANIDI};
    }

    private void jButton1ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        JCheckBox[] boxes = propertyBoxes();
        int[] codes = propertyCodes();
        // Counted first so the result array has exactly one slot per ticked box.
        int count = 0;
        for (JCheckBox box : boxes) {
            if (box.isSelected()) {
                count++;
            }
        }
        // With no box ticked the frame stays visible and barra is not called.
        if (count > 0) {
            int[] properties = new int[count];
            count = 0;
            // Codes come out in box order, not in the order the boxes were ticked: ticking AMR and
            // then Pauling gives count 2 and {4, 10}.
            for (int i = 0; i < boxes.length; i++) {
                if (boxes[i].isSelected()) {
                    properties[count++] = codes[i];
                }
            }
            isActive = true;
            cerrar = true;
            barra.setPropertiesGTSTAF(properties);
            // Magnitude is read from the radio state at the moment Ok is pressed and is sent only
            // together with a non-empty property set.
            barra.setMagnitude(jMagnitude.isSelected());
            // Hidden, not disposed, so the ticks and the radio choice remain for the next showing.
            setVisible(false);
        } else {
            // A later Ok with nothing ticked clears isActive even after an earlier successful Ok,
            // while cerrar keeps its value.
            isActive = false;
            // A null parent centres the message on the screen rather than on this frame.
            JOptionPane.showMessageDialog(null, "Note: Please select at least one property", "GT-STAF Warning", JOptionPane.WARNING_MESSAGE);
        }
    }//GEN-LAST:event_jButton1ActionPerformed

    /**
     * True only while the latest Ok press passed at least one property on.
     */
    public boolean isIsActive() {
        return isActive;
    }

    /**
     * Sets only cerrar; isActive is changed by Ok alone.
     */
    public void setCerrar(boolean c) {
        cerrar = c;
    }

    /**
     * Must be called before Ok is pressed.
     */
    public void setBarra(Desplazamiento barra) {
        this.barra = barra;
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JCheckBox jAMR;
    private JCheckBox jAliKhanidi;
    private JCheckBox jAlogP;
    private JButton jButton1;
    private JCheckBox jCheckBox1;
    private JCheckBox jEState;
    private JCheckBox jEccentricConnectivity;
    private JRadioButton jFrequency;
    private JCheckBox jIState;
    private JCheckBox jLiVD;
    private JRadioButton jMagnitude;
    private JPanel jPanel3;
    private JPanel jPanel4;
    private JPanel jPanel5;
    private JCheckBox jPauling;
    private JCheckBox jPolar;
    private JCheckBox jTSPA;
    private JTabbedPane jTabbedPane1;
    private JCheckBox jUnweighted;
    private JCheckBox jVolumen;
    // End of variables declaration//GEN-END:variables
}
