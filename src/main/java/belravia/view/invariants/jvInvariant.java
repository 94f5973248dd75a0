/*
 * Lets the user tick invariants on four tabs and hands the ticked codes to the descriptor engines.
 * invariantBoxes and invariantCodes build parallel arrays in which index i pairs a box with its
 * code, and Select All, Ok and countAggOperator all walk them by index. Ok packs the ticked codes
 * in box order, sends them with the Standardized flag, then hides the frame. isIsActive reports
 * whether the last press succeeded. getCountInvariant reflects the ticks only as of the latest
 * countAggOperator call, and outside callers can disable or untick the classical group as a whole.
 */
package belravia.view.invariants;

import java.awt.event.ActionEvent;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.LayoutStyle;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

import belravia.controller.Desplazamiento;

/**
 * Invariants (norms, means, statistics and classical algorithms) that turn each atomic vector into
 * descriptors. Ok passes the ticked codes and the Standardized choice to the Desplazamiento given
 * through setBar, for both engines.
 */
public class jvInvariant extends JFrame {

    /**
     * Invariant codes of divatiMain and gtstafMain. Codes below AUTOCORRELATION aggregate a vector
     * into one value; the classical codes derive vectors that every ticked aggregator summarizes,
     * except TOTAL_INFORMATION and STANDARD_INFORMATION, which give one value each.
     */
    private static int MANHATAN_DISTANCE = 0;
    private static int EUCLIDEAN_DISTANCE = 1;
    private static int MINKOWSKI_DISTANCE = 2;
    private static int PENROSE_DISTANCE = 4;
    private static int GEOMETRIC = 5;
    private static int ARITMETIC = 6;
    private static int QUADRATIC = 7;
    private static int POTENCIAL = 8;
    private static int HARMONIC = 9;
    private static int VARIANCE = 10;
    private static int SKWENESS = 11;
    private static int KURTOSIS = 12;
    private static int STANDARD_DESVIATION = 13;
    private static int VARIATION_COEFF = 14;
    private static int RANGE = 15;
    private static int PERCERTILE_25 = 16;
    private static int PERCENTILE_50 = 17;
    private static int PERCENTILE_75 = 18;
    private static int I50 = 19;
    private static int MAX = 20;
    private static int MIN = 21;
    /**
     * Boundary for countAggOperator: any code below 24 counts as an aggregator, so new aggregator
     * codes must stay below it and new classical codes at or above it.
     */
    private static int AUTOCORRELATION = 24;
    private static int GRAVITATIONAL = 25;
    /**
     * Codes from AUTOCORRELATION up to this one take the MAX_K + 1 lag branch in countAggOperator.
     */
    private static int TOTAL_SUM = 26;
    /**
     * Tested by equality ahead of the TOTAL_SUM range check, so it gets MAX_KIERHALL blocks.
     */
    private static int KIER_HALL = 27;
    private static int MEAN_INFORMATION = 28;
    private static int TOTAL_INFORMATION = 29;
    private static int STANDARD_INFORMATION = 30;
    /**
     * MEAN_INFORMATION, this code and IVANCIUC_BALABAN_TYPE fall to the last branch of
     * countAggOperator, which gives one block each.
     */
    private static int ELECTROTOTOPOGICAL_STATE = 31;
    private static int IVANCIUC_BALABAN_TYPE = 32;
    /**
     * The engines write lags 1 to MAX_K and lag 0 for codes 24 to 26, and MAX_KIERHALL blocks for
     * Kier-Hall.
     */
    private static int MAX_K = 8;
    private static int MAX_KIERHALL = 7;
    /**
     * Descriptors one atomic vector yields with the ticked boxes, refreshed by countAggOperator.
     */
    private int countInvariant = 0;
    /**
     * True after an Ok press that passed at least one invariant on.
     */
    private boolean isActive = false;
    /**
     * Left null by the constructor; only the Ok handler uses it.
     */
    private Desplazamiento bar;

    /**
     * The check boxes start unticked, so isActive stays false and countInvariant stays 0 until the
     * user acts.
     */
    public jvInvariant() {
        initComponents();
        setResizable(false);
        setLocation(575, 50);
    }

    /**
     * Builds four tabs of check boxes placed by absolute coordinates, then a bottom row of
     * Standardized, Select All and Ok; the tab pane is fixed at 480 by 225 pixels.
     */
    private void initComponents() {//GEN-BEGIN:initComponents
        jTabbedPane1 = new JTabbedPane();
        jPanel1 = new JPanel();
        jN1 = new JCheckBox();
        jN2 = new JCheckBox();
        jN3 = new JCheckBox();
        jPN = new JCheckBox();
        jPanel2 = new JPanel();
        jG = new JCheckBox();
        jA = new JCheckBox();
        jP2 = new JCheckBox();
        jP3 = new JCheckBox();
        jM = new JCheckBox();
        jPanel3 = new JPanel();
        jV = new JCheckBox();
        jS = new JCheckBox();
        jK = new JCheckBox();
        jDE = new JCheckBox();
        jCV = new JCheckBox();
        jRA = new JCheckBox();
        jQ1 = new JCheckBox();
        jQ2 = new JCheckBox();
        jQ3 = new JCheckBox();
        jI50 = new JCheckBox();
        jMX = new JCheckBox();
        jMN = new JCheckBox();
        jPanel4 = new JPanel();
        jAC = new JCheckBox();
        jGI = new JCheckBox();
        jTS = new JCheckBox();
        jCN = new JCheckBox();
        jMI = new JCheckBox();
        jTI = new JCheckBox();
        jSI = new JCheckBox();
        jES = new JCheckBox();
        jIB = new JCheckBox();
        jStandardized = new JCheckBox();
        jCheckBox1 = new JCheckBox();
        jButton1 = new JButton();

        // Closing disposes the native window; the widgets keep their ticks, and a later
        // setVisible(true) shows them again.
        setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        setTitle("Invariants");

        // Norms tab: four boxes at x 20, in rows 30 pixels apart from y 10; the Means tab below
        // uses the same grid with five boxes.
        jPanel1.setLayout(new AbsoluteLayout());
        jN1.setText("Manhattan (N1)");
        jPanel1.add(jN1, new AbsoluteConstraints(20, 10, -1, -1));
        jN2.setText("Euclidean (N2)");
        jPanel1.add(jN2, new AbsoluteConstraints(20, 40, -1, -1));
        jN3.setText("Minkowski (N3)");
        jPanel1.add(jN3, new AbsoluteConstraints(20, 70, -1, -1));
        jPN.setText("Penrose (PN)");
        jPanel1.add(jPN, new AbsoluteConstraints(20, 100, -1, -1));
        jTabbedPane1.addTab("Norms", jPanel1);

        jPanel2.setLayout(new AbsoluteLayout());
        jG.setText("Geometric (G)");
        jPanel2.add(jG, new AbsoluteConstraints(20, 10, -1, -1));
        jA.setText("Arithmetic (A)");
        jPanel2.add(jA, new AbsoluteConstraints(20, 40, -1, -1));
        jP2.setText("Quadratic (P2)");
        jPanel2.add(jP2, new AbsoluteConstraints(20, 70, -1, -1));
        jP3.setText("Potential (P3)");
        jPanel2.add(jP3, new AbsoluteConstraints(20, 100, -1, -1));
        jM.setText("Harmonic (M)");
        jPanel2.add(jM, new AbsoluteConstraints(20, 130, -1, -1));
        jTabbedPane1.addTab("Means", jPanel2);

        // Twelve boxes in two columns of six, at x 10 and x 230, in rows 30 pixels apart from y
        // 10.
        jPanel3.setLayout(new AbsoluteLayout());
        jV.setText("Variance (V)");
        jPanel3.add(jV, new AbsoluteConstraints(10, 10, -1, -1));
        jS.setText("Skewness (S)");
        jPanel3.add(jS, new AbsoluteConstraints(10, 40, -1, -1));
        jK.setText("Kurtosis (K)");
        jPanel3.add(jK, new AbsoluteConstraints(10, 70, -1, -1));
        jDE.setText("Standard Deviation (DE)");
        jPanel3.add(jDE, new AbsoluteConstraints(10, 100, -1, -1));
        jCV.setText("Variation Coefficient (CV)");
        jPanel3.add(jCV, new AbsoluteConstraints(10, 130, -1, -1));
        jRA.setText("Range (RA)");
        jPanel3.add(jRA, new AbsoluteConstraints(10, 160, -1, -1));
        jQ1.setText("Percentile 25 (Q1)");
        jPanel3.add(jQ1, new AbsoluteConstraints(230, 10, -1, -1));
        jQ2.setText("Percentile 50 (Q2)");
        jPanel3.add(jQ2, new AbsoluteConstraints(230, 40, -1, -1));
        jQ3.setText("Percentile 75 (Q3)");
        jPanel3.add(jQ3, new AbsoluteConstraints(230, 70, -1, -1));
        jI50.setText("Interquartile Range (I50)");
        jPanel3.add(jI50, new AbsoluteConstraints(230, 100, -1, -1));
        jMX.setText("Maximum (MX)");
        jPanel3.add(jMX, new AbsoluteConstraints(230, 130, -1, -1));
        jMN.setText("Minimum (MN)");
        jPanel3.add(jMN, new AbsoluteConstraints(230, 160, -1, -1));
        jTabbedPane1.addTab("Statistics", jPanel3);

        // Nine classical boxes, five at x 10 and four at x 230; classicalBoxes enables and ticks
        // these as a group.
        jPanel4.setLayout(new AbsoluteLayout());
        jAC.setText("Autocorrelation (AC)");
        jPanel4.add(jAC, new AbsoluteConstraints(10, 10, -1, -1));
        jGI.setText("Gravitational (GI)");
        jPanel4.add(jGI, new AbsoluteConstraints(10, 40, -1, -1));
        jTS.setText("Total Sum (TS)");
        jPanel4.add(jTS, new AbsoluteConstraints(10, 70, -1, -1));
        jCN.setText("Kier-Hall (CN)");
        jPanel4.add(jCN, new AbsoluteConstraints(10, 100, -1, -1));
        jMI.setText("Mean Information (MI)");
        jPanel4.add(jMI, new AbsoluteConstraints(10, 130, -1, -1));
        jTI.setText("Total Information (TI)");
        jPanel4.add(jTI, new AbsoluteConstraints(230, 10, -1, -1));
        jSI.setText("Standardized Information (SI)");
        jPanel4.add(jSI, new AbsoluteConstraints(230, 40, -1, -1));
        jES.setText("Electrotopological State (ES)");
        jPanel4.add(jES, new AbsoluteConstraints(230, 70, -1, -1));
        jIB.setText("Ivanciuc-Balaban (IB)");
        jPanel4.add(jIB, new AbsoluteConstraints(230, 100, -1, -1));
        jTabbedPane1.addTab("Classical Algorithms", jPanel4);

        // Outside invariantBoxes: Select All leaves it alone, it does not count toward the
        // at-least-one rule, and Ok reads it separately.
        jStandardized.setText("Standardized");
        jCheckBox1.setText("Select All");
        jCheckBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jCheckBox1ActionPerformed(evt);
            }
        });
        jButton1.setText("Ok");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });

        // The tab pane sits on top with a 10-pixel gap to its left and above it, and the control
        // row sits under it.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // The resizable gap between Standardized and Select All pushes Select All and Ok to the
        // right edge, under the 480-pixel tab pane.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGap(10, 10, 10)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jTabbedPane1, GroupLayout.PREFERRED_SIZE, 480, GroupLayout.PREFERRED_SIZE)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(jStandardized)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(jCheckBox1)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(jButton1)))
                .addContainerGap())
        );
        // BASELINE aligns the text of the three bottom controls under the 225-pixel tab pane.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGap(10, 10, 10)
                .addComponent(jTabbedPane1, GroupLayout.PREFERRED_SIZE, 225, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jStandardized)
                    .addComponent(jCheckBox1)
                    .addComponent(jButton1))
                .addContainerGap())
        );
        pack();
    }//GEN-END:initComponents

    /**
     * Aggregator boxes first, then the classical ones, each beside its code in invariantCodes, so
     * the codes reach the engines in ascending order as their column layout expects.
     */
    private JCheckBox[] invariantBoxes() {
        // Returns a new array on each call; it must keep 30 entries in the same order as
        // invariantCodes, since index i pairs a box with its code.
        return new JCheckBox[]{jN1, jN2, jN3, jPN, jG, jA, jP2, jP3, jM, jV, jS, jK, jDE, jCV, jRA, jQ1, jQ2, jQ3, jI50, jMX, jMN,
            jAC, jGI, jTS, jCN, jMI, jTI, jSI, jES, jIB};
    }

    private int[] invariantCodes() {
        // Index 0 is MANHATAN_DISTANCE for jN1 and index 21 is AUTOCORRELATION for jAC; a new
        // invariant must go in at the same index in both arrays.
        return new int[]{MANHATAN_DISTANCE, EUCLIDEAN_DISTANCE, MINKOWSKI_DISTANCE, PENROSE_DISTANCE, GEOMETRIC, ARITMETIC,
            QUADRATIC, POTENCIAL, HARMONIC, VARIANCE, SKWENESS, KURTOSIS, STANDARD_DESVIATION, VARIATION_COEFF, RANGE,
            PERCERTILE_25, PERCENTILE_50, PERCENTILE_75, I50, MAX, MIN, AUTOCORRELATION, GRAVITATIONAL, TOTAL_SUM,
            KIER_HALL, MEAN_INFORMATION, TOTAL_INFORMATION, STANDARD_INFORMATION, ELECTROTOTOPOGICAL_STATE,
            IVANCIUC_BALABAN_TYPE};
    }

    private JCheckBox[] classicalBoxes() {
        // The last nine of invariantBoxes, all with codes from AUTOCORRELATION up.
        return new JCheckBox[]{jAC, jGI, jTS, jCN, jMI, jTI, jSI, jES, jIB};
    }

    private void jCheckBox1ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jCheckBox1ActionPerformed
        // Disabled classical boxes keep their state.
        for (JCheckBox box : invariantBoxes()) {
            if (box.isEnabled()) {
                box.setSelected(jCheckBox1.isSelected());
            }
        }
    }//GEN-LAST:event_jCheckBox1ActionPerformed

    private void jButton1ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        JCheckBox[] boxes = invariantBoxes();
        int[] codes = invariantCodes();
        // Two passes: the first counts the ticked boxes to size the array, and the second copies
        // their codes in box order.
        int count = 0;
        for (JCheckBox box : boxes) {
            if (box.isSelected()) {
                count++;
            }
        }
        // With no box ticked the frame stays visible and bar is not called.
        if (count > 0) {
            // Sized to the exact count, so the array has no unused trailing entries.
            int[] invariants = new int[count];
            count = 0;
            for (int i = 0; i < boxes.length; i++) {
                if (boxes[i].isSelected()) {
                    // For example, with jN2 and jAC ticked, invariants becomes {1, 24}.
                    invariants[count++] = codes[i];
                }
            }
            isActive = true;
            // The same array object goes to both setters, one per engine.
            bar.setInvariantsDivati(invariants);
            bar.setInvariants(invariants);
            // Sent after the codes; ticking Standardized alone never makes Ok succeed.
            bar.setStandarized(jStandardized.isSelected());
            // Hides rather than disposes, so the ticks survive to the next opening.
            setVisible(false);
        } else {
            // Cleared even after an earlier successful Ok.
            isActive = false;
            // A null parent centers the dialog on the screen rather than on this frame.
            JOptionPane.showMessageDialog(null, "Note: Please select at least one invariant", "Warning", JOptionPane.WARNING_MESSAGE);
        }
    }//GEN-LAST:event_jButton1ActionPerformed

    /**
     * Recounts, from the ticked boxes, how many descriptors one atomic vector yields: one per
     * aggregator, MAX_K + 1 lags of every aggregator for AC, GI and TS, MAX_KIERHALL blocks for CN,
     * one block for MI, ES and IB, and one value each for TI and SI. For example N1, A and AC give
     * 2 + 9 x 2 = 20.
     */
    public void countAggOperator() {
        JCheckBox[] boxes = invariantBoxes();
        int[] codes = invariantCodes();
        // Aggregators are the ticked codes below AUTOCORRELATION; every classical term below
        // scales with this count.
        int aggregators = 0;
        for (int i = 0; i < boxes.length; i++) {
            if (boxes[i].isSelected() && codes[i] < AUTOCORRELATION) {
                aggregators++;
            }
        }
        // Starts from one descriptor per ticked aggregator before adding the classical terms.
        countInvariant = aggregators;
        for (int i = 0; i < boxes.length; i++) {
            // Skips unticked boxes and the aggregators already counted.
            if (!boxes[i].isSelected() || codes[i] < AUTOCORRELATION) {
                continue;
            }
            if (codes[i] == TOTAL_INFORMATION || codes[i] == STANDARD_INFORMATION) {
                // TI and SI add one each, even when no aggregator is ticked.
                countInvariant++;
            } else if (codes[i] == KIER_HALL) {
                // Example: CN with N1 and A ticked adds 7 x 2 = 14.
                countInvariant += MAX_KIERHALL * aggregators;
            } else if (codes[i] <= TOTAL_SUM) {
                // AC, GI and TS count lag 0 plus lags 1 to 8, so each adds 9 per aggregator; with
                // N1 alone, AC adds 9.
                countInvariant += (MAX_K + 1) * aggregators;
            } else {
                // MI, ES and IB add one per aggregator, and nothing when no aggregator is ticked.
                countInvariant += aggregators;
            }
        }
    }

    /**
     * Only countAggOperator updates this value; neither Ok nor ticking a box calls it, so call it
     * first.
     */
    public int getCountInvariant() {
        return countInvariant;
    }

    /**
     * Reflects the last Ok press; closing or hiding the window leaves it unchanged.
     */
    public boolean isIsActive() {
        return isActive;
    }

    /**
     * Higher-order and Mixed derivatives drop the classical codes, so jvDIVATI disables them.
     */
    public void setEnabledClassicalAlgorithms(boolean f) {
        // Only the enabled flag changes and the ticks stay; since Ok tests isSelected alone, a
        // ticked but disabled box still sends its code.
        for (JCheckBox box : classicalBoxes()) {
            box.setEnabled(f);
        }
    }

    public void setSelectClassicalAlgorithms(boolean f) {
        // Unticking here after disabling keeps Ok from sending classical codes.
        for (JCheckBox box : classicalBoxes()) {
            box.setSelected(f);
        }
    }

    /**
     * Must be called before Ok is pressed.
     */
    public void setBar(Desplazamiento bar) {
        // Replaces any earlier target; later Ok presses go to the new one.
        this.bar = bar;
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JCheckBox jA;
    private JCheckBox jAC;
    private JButton jButton1;
    private JCheckBox jCN;
    private JCheckBox jCV;
    private JCheckBox jCheckBox1;
    private JCheckBox jDE;
    private JCheckBox jES;
    private JCheckBox jG;
    private JCheckBox jGI;
    private JCheckBox jI50;
    private JCheckBox jIB;
    private JCheckBox jK;
    private JCheckBox jM;
    private JCheckBox jMI;
    private JCheckBox jMN;
    private JCheckBox jMX;
    private JCheckBox jN1;
    private JCheckBox jN2;
    private JCheckBox jN3;
    private JCheckBox jP2;
    private JCheckBox jP3;
    private JCheckBox jPN;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JPanel jPanel4;
    private JCheckBox jQ1;
    private JCheckBox jQ2;
    private JCheckBox jQ3;
    private JCheckBox jRA;
    private JCheckBox jS;
    private JCheckBox jSI;
    /**
     * Read only in the Ok handler.
     */
    private JCheckBox jStandardized;
    private JCheckBox jTI;
    private JCheckBox jTS;
    private JTabbedPane jTabbedPane1;
    private JCheckBox jV;
    // End of variables declaration//GEN-END:variables
}
