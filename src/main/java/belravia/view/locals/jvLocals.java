/*
 * Collects which index families the engines compute: total indices, local indices, and which local
 * atom groups. Ticking Local Indices enables the group boxes, and ticking the group on lag k box
 * also enables the button that opens the GroupLagK window. Ok recounts the ticked boxes into
 * countLocal and checks that the choice is complete. It then writes the same flags through both
 * setter pairs of the Desplazamiento given to setBar, which GroupLagK also receives. Callers read
 * the outcome afterwards through isIsActive and getCountLocal.
 */
package belravia.view.locals;

import javax.swing.JOptionPane;

import belravia.controller.Desplazamiento;

/**
 * Window for choosing total indices, local indices and the atom groups of the local ones. Ok
 * passes the choice to both engines through the Desplazamiento set with setBar; the group on lag k
 * entry is configured in its own GroupLagK window.
 */
public class jvLocals extends javax.swing.JFrame {

    /**
     * Indices of local[] as the engines read them: 0 HT, 1 HL, 3 AH, 4 DH, 5 MC, 6 IS, and 7 the group on
     * lag k entry.
     */
    private static int HETEROATOMS = 0;
    private static int HALOGEN_LOCAL = 1;
    private static int PROTON_ACCEPTORS = 3;
    private static int PROTON_DONNORS = 4;
    private static int METHYL_CARBONS = 5;
    private static int UNSATURARED_BONDS = 6;
    /**
     * GROUP_LAGK also sizes the array built by localFlags, so that array has eight entries; no
     * constant names index 2, so that entry stays false.
     */
    private static int GROUP_LAGK = 7;
    /**
     * Column blocks per atomic vector (total plus one per local group), refreshed by countLocal.
     */
    private int countLocal = 0;
    /**
     * True after an Ok press that passed a valid choice on.
     */
    private boolean isActive = false;
    /**
     * Null until setBar runs; Ok dereferences it only after validation passes, so a press that
     * ends in a warning never touches it.
     */
    private Desplazamiento bar;
    /**
     * One GroupLagK instance lives as long as this window, so what was accepted in it carries over
     * between openings, and Ok reads it through isIsSelectGroupLagK.
     */
    private GroupLagK glak;

    public jvLocals() {
        // Must run before enabledLocals, which reads jGL and toggles the other boxes.
        initComponents();
        glak = new GroupLagK();
        // The local boxes wait for Local Indices to be ticked.
        enabledLocals(false);
        setResizable(false);
        // With no close operation set, JFrame's default hides the window on close, so the ticks
        // are still there at the next showing.
        setLocation(575, 50);
    }

    private void initComponents() {

        jTotal = new javax.swing.JCheckBox();
        jLocal = new javax.swing.JCheckBox();
        jPanel1 = new javax.swing.JPanel();
        jHT = new javax.swing.JCheckBox();
        jHL = new javax.swing.JCheckBox();
        jAH = new javax.swing.JCheckBox();
        jDH = new javax.swing.JCheckBox();
        jMC = new javax.swing.JCheckBox();
        jIS = new javax.swing.JCheckBox();
        jGL = new javax.swing.JCheckBox();
        jGroupLagK = new javax.swing.JButton();
        jButton1 = new javax.swing.JButton();

        setTitle("Total/Locals");
        // AbsoluteLayout puts each component at the fixed x and y it is given; a width or height
        // of -1 keeps the component's preferred size.
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jTotal.setText("Total Indices");
        getContentPane().add(jTotal, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, -1, -1));

        jLocal.setText("Local Indices");
        jLocal.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jLocalActionPerformed(evt);
            }
        });
        getContentPane().add(jLocal, new org.netbeans.lib.awtextra.AbsoluteConstraints(120, 10, -1, -1));

        // The group boxes sit in their own panel, so their coordinates are measured from the
        // panel's corner, and the panel itself is placed at (10, 35) with a size of 210 by 195.
        jPanel1.setBorder(javax.swing.BorderFactory.createTitledBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)), "Local"));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jHT.setText("Heteroatoms (HT)");
        jPanel1.add(jHT, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 20, -1, 20));

        jHL.setText("Halogens (HL)");
        jPanel1.add(jHL, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 40, -1, 20));

        jAH.setText("H Atoms Aceptor (AH)");
        jPanel1.add(jAH, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 60, -1, 20));

        jDH.setText("H Atoms Donor (DH)");
        jPanel1.add(jDH, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 80, -1, 20));

        jMC.setText("Methyl Carbons (MC)");
        jPanel1.add(jMC, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 100, -1, 20));

        jIS.setText("Unsaturated Bonds (IS)");
        jPanel1.add(jIS, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 120, -1, 20));

        jGL.setText("Group on Lag k (GL)");
        jGL.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jGLActionPerformed(evt);
            }
        });
        jPanel1.add(jGL, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 140, -1, 20));

        jGroupLagK.setText("GroupLagk");
        jGroupLagK.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jGroupLagKActionPerformed(evt);
            }
        });
        jPanel1.add(jGroupLagK, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 162, 120, -1));

        getContentPane().add(jPanel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 35, 210, 195));

        jButton1.setText("Ok");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        getContentPane().add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 235, 70, -1));

        pack();
    }

    private void jLocalActionPerformed(java.awt.event.ActionEvent evt) {
        // Only the enabled state changes, so ticking Local Indices again brings back the group
        // ticks that were there before.
        enabledLocals(jLocal.isSelected());
    }

    private void jGLActionPerformed(java.awt.event.ActionEvent evt) {
        // This handler looks at jGL alone; enabledLocals also requires Local Indices before it
        // enables the button.
        jGroupLagK.setEnabled(jGL.isSelected());
    }

    private void jGroupLagKActionPerformed(java.awt.event.ActionEvent evt) {
        // setVisible returns at once and does not wait for the window, so Ok checks the GroupLagK
        // state again when it is pressed.
        glak.setVisible(true);
    }

    /**
     * Unticking Local Indices leaves the group boxes as they are; Ok reads them only while it is
     * ticked.
     */
    private void enabledLocals(boolean f) {
        jHT.setEnabled(f);
        jHL.setEnabled(f);
        jAH.setEnabled(f);
        jDH.setEnabled(f);
        jMC.setEnabled(f);
        jIS.setEnabled(f);
        jGL.setEnabled(f);
        jGroupLagK.setEnabled(f && jGL.isSelected());
    }

    private javax.swing.JCheckBox[] localBoxes() {
        return new javax.swing.JCheckBox[]{jHT, jHL, jAH, jDH, jMC, jIS, jGL};
    }

    /**
     * One flag per local[] index, the group on lag k one at GROUP_LAGK.
     */
    private boolean[] localFlags() {
        // Each call builds a new array, so the two setters that Ok feeds never share one array.
        boolean[] local = new boolean[GROUP_LAGK + 1];
        local[HETEROATOMS] = jHT.isSelected();
        local[HALOGEN_LOCAL] = jHL.isSelected();
        local[PROTON_ACCEPTORS] = jAH.isSelected();
        local[PROTON_DONNORS] = jDH.isSelected();
        local[METHYL_CARBONS] = jMC.isSelected();
        local[UNSATURARED_BONDS] = jIS.isSelected();
        local[GROUP_LAGK] = jGL.isSelected();
        return local;
    }

    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {
        boolean total = jTotal.isSelected();
        boolean local = jLocal.isSelected();
        countLocal();
        // groups leaves out the total block. For example, Total, Local, HT and MC ticked gives
        // countLocal 3 and groups 2; Local ticked with no group box ticked gives 0 and the second
        // warning.
        int groups = countLocal - (total ? 1 : 0);
        // A valid choice has total indices or at least one local group, and a group on lag k entry
        // only once its GroupLagK window accepted lags or groups. Otherwise nothing reaches bar.
        String warning = null;
        if (!total && !local) {
            warning = "Note: Please select Total or Local Indices";
        } else if (local && groups == 0) {
            warning = "Note: Please select at least one local type";
        } else if (local && jGL.isSelected() && !glak.isIsSelectGroupLagK()) {
            warning = "Note: Please configure the Group on Lag k";
        }
        if (warning != null) {
            // Cleared so that an earlier successful press does not still read as active after a
            // rejected one.
            isActive = false;
            JOptionPane.showMessageDialog(null, warning, "Warning", JOptionPane.WARNING_MESSAGE);
            return;
        }
        isActive = true;
        // One flag feeds both setters of each pair, so the two engines always receive the same
        // total, local and per-group choice.
        bar.setToTalCalculate(total);
        bar.setToTalCalculateDivati(total);
        bar.setLocalCalculate(local);
        bar.setLocalCalculateDivati(local);
        bar.setLocal(localFlags());
        bar.setLocalDivati(localFlags());
        // Hidden, not disposed, so the same window and its ticks can be shown again.
        setVisible(false);
    }

    /**
     * Recounts, from the ticked boxes, the column blocks each atomic vector gives: one for total
     * indices and one per ticked local group while Local Indices is ticked.
     */
    public void countLocal() {
        // For example, Total with Local plus HT, AH and GL ticked gives 1 + 3 = 4; the group on
        // lag k box counts as one block, like any other group.
        countLocal = jTotal.isSelected() ? 1 : 0;
        if (jLocal.isSelected()) {
            for (javax.swing.JCheckBox box : localBoxes()) {
                if (box.isSelected()) {
                    countLocal++;
                }
            }
        }
    }

    public int getCountLocal() {
        return countLocal;
    }

    public boolean isIsActive() {
        return isActive;
    }

    /**
     * The window that configures the group on lag k entry; it exists from construction.
     */
    public GroupLagK getGlak() {
        return glak;
    }

    /**
     * Must be called before Ok is pressed; GroupLagK gets the same bar for its own Ok.
     */
    public void setBar(Desplazamiento bar) {
        this.bar = bar;
        // GroupLagK gets bar here, so its own Ok can write to bar only if setBar ran before the
        // GroupLagk button was pressed.
        glak.setBar(bar);
    }

    private javax.swing.JCheckBox jAH;
    private javax.swing.JButton jButton1;
    private javax.swing.JCheckBox jDH;
    private javax.swing.JCheckBox jGL;
    private javax.swing.JButton jGroupLagK;
    private javax.swing.JCheckBox jHL;
    private javax.swing.JCheckBox jHT;
    private javax.swing.JCheckBox jIS;
    private javax.swing.JCheckBox jLocal;
    private javax.swing.JCheckBox jMC;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JCheckBox jTotal;
}
