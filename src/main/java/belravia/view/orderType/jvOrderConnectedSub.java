/*
 * Shows a Swing form where the user ticks one or more connected sub-graph types and chooses
 * orders, then passes both to a Desplazamiento object as int arrays. The caller must supply that
 * object through setBar before Ok is pressed with a type ticked, because the Ok handler hands the
 * arrays straight to its setters. On Ok, jButton1ActionPerformed collects the ticked types and
 * builds the order list, either as the fixed range 0 to 8 or by parsing the text field. It then
 * either warns and stays open, or calls createOrderType, sets close and hides the frame. A caller
 * can poll isClose to learn whether the last Ok succeeded.
 */
package belravia.view.orderType;

import java.util.ArrayList;

import javax.swing.ButtonGroup;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

import belravia.controller.Desplazamiento;

@SuppressWarnings("all")
public class jvOrderConnectedSub extends javax.swing.JFrame {

    /**
     * Receives the chosen orders and types in createOrderType; it is null until setBar is called.
     */
    private Desplazamiento bar;

    public void setBar(Desplazamiento bar) {
        this.bar = bar;
    }
    /**
     * True only after an Ok press that had at least one type ticked and orders that parsed; each
     * Ok press first resets it to false, so a refused press leaves it false.
     */
    private boolean close = false;

    /**
     * Builds the widgets, then groups the two radio buttons so exactly one order mode is active,
     * starting in Generalized Matrix mode with the order field disabled to match.
     */
    public jvOrderConnectedSub() {
        initComponents();
        setResizable(false);
        // Fixed screen position in pixels, not relative to any parent window.
        setLocation(575, 50);
        ButtonGroup jgroup = new ButtonGroup();
        jgroup.add(jRadioSelecOrder);
        jgroup.add(jRadioGenMatrix);
        jRadioGenMatrix.setSelected(true);
        jTextField1.setEnabled(false);
        close = false;
    }
    /**
     * Codes written into the type array; because the Ok handler tests the boxes in this order, the
     * array is always ascending, e.g. Cluster and Chain ticked give {0, 3}.
     */
    private static int CLUSTER = 0;
    private static int PATH = 1;
    private static int PATHCLUSTER = 2;
    private static int CHAIN = 3;

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jPanel1 = new javax.swing.JPanel();
        jRadioGenMatrix = new javax.swing.JRadioButton();
        jRadioSelecOrder = new javax.swing.JRadioButton();
        jTextField1 = new javax.swing.JTextField();
        jPanel4 = new javax.swing.JPanel();
        jCheckPath = new javax.swing.JCheckBox();
        jCheckCluster = new javax.swing.JCheckBox();
        jCheckPathCluster = new javax.swing.JCheckBox();
        jMarkAll = new javax.swing.JCheckBox();
        jCheckChain = new javax.swing.JCheckBox();
        jButton1 = new javax.swing.JButton();

        setTitle("Connected Sub-Graphs");
        // Absolute layout: each component below gets fixed pixel bounds, and -1 for a width or
        // height means the component's preferred size.
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel1.setBorder(javax.swing.BorderFactory.createTitledBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)), "Order"));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jRadioGenMatrix.setText("Generalized Matrix");
        jRadioGenMatrix.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
        jRadioGenMatrix.setMargin(new java.awt.Insets(0, 0, 0, 0));
        jRadioGenMatrix.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jRadioGenMatrixActionPerformed(evt);
            }
        });
        jPanel1.add(jRadioGenMatrix, new org.netbeans.lib.awtextra.AbsoluteConstraints(15, 27, -1, -1));

        jRadioSelecOrder.setText("Select Order");
        jRadioSelecOrder.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
        jRadioSelecOrder.setMargin(new java.awt.Insets(0, 0, 0, 0));
        jRadioSelecOrder.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jRadioSelecOrderActionPerformed(evt);
            }
        });
        jPanel1.add(jRadioSelecOrder, new org.netbeans.lib.awtextra.AbsoluteConstraints(15, 63, -1, -1));

        jTextField1.setText("0");
        jPanel1.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(110, 60, 40, -1));

        getContentPane().add(jPanel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(121, 0, 160, 100));

        jPanel4.setBorder(javax.swing.BorderFactory.createTitledBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)), "Type"));
        jPanel4.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jCheckPath.setText("Path");
        jCheckPath.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
        jCheckPath.setMargin(new java.awt.Insets(0, 0, 0, 0));
        jCheckPath.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckPathActionPerformed(evt);
            }
        });
        jPanel4.add(jCheckPath, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 60, -1, -1));

        jCheckCluster.setText("Cluster");
        jCheckCluster.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
        jCheckCluster.setMargin(new java.awt.Insets(0, 0, 0, 0));
        jPanel4.add(jCheckCluster, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 40, -1, -1));

        jCheckPathCluster.setText("Path-Cluster");
        jCheckPathCluster.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
        jCheckPathCluster.setMargin(new java.awt.Insets(0, 0, 0, 0));
        jPanel4.add(jCheckPathCluster, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 80, -1, -1));

        jMarkAll.setText("Select All");
        jMarkAll.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMarkAllActionPerformed(evt);
            }
        });
        jPanel4.add(jMarkAll, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 20, -1, 20));

        jCheckChain.setText("Chain");
        jCheckChain.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
        jCheckChain.setMargin(new java.awt.Insets(0, 0, 0, 0));
        jCheckChain.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckChainActionPerformed(evt);
            }
        });
        jPanel4.add(jCheckChain, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 100, -1, -1));

        getContentPane().add(jPanel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 120, 130));

        jButton1.setText("Ok");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        getContentPane().add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 107, 130, -1));

        // Sizes the frame to fit the absolutely placed panels and button.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Switching back to Generalized Matrix resets the text to "0" and disables it, so the field
     * shows no stale input while the fixed 0 to 8 range is in use.
     */
    private void jRadioGenMatrixActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jRadioGenMatrixActionPerformed
        jTextField1.setText("0");
        jTextField1.setEnabled(false);
    }//GEN-LAST:event_jRadioGenMatrixActionPerformed

    /**
     * Only enables the field; any text entered earlier is kept.
     */
    private void jRadioSelecOrderActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jRadioSelecOrderActionPerformed
        jTextField1.setEnabled(true);
    }//GEN-LAST:event_jRadioSelecOrderActionPerformed

    /**
     * Does nothing; the Path box is read only when Ok is pressed.
     */
    private void jCheckPathActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jCheckPathActionPerformed
    }//GEN-LAST:event_jCheckPathActionPerformed

    /**
     * Ok handler: types are gathered first, then orders; a parse error ends the handler with a
     * warning before close or bar is touched.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        close = false;
        ArrayList ltype = new ArrayList();
        if (jCheckCluster.isSelected()) {
            ltype.add(CLUSTER);
        }
        if (jCheckPath.isSelected()) {
            ltype.add(PATH);
        }
        if (jCheckPathCluster.isSelected()) {
            ltype.add(PATHCLUSTER);
        }
        if (jCheckChain.isSelected()) {
            ltype.add(CHAIN);
        }
        ArrayList lorder = new ArrayList();
        // Generalized Matrix always sends the nine orders 0 through 8.
        if (jRadioGenMatrix.isSelected()) {
            for (int i = 0; i <= 8; i++) {
                lorder.add(i);
            }
        } else {
            // the text holds a single order, a range "min-max", or a comma-separated list of both
            String str = jTextField1.getText();
            String[] s1, sth;
            // Empty text splits into one empty piece, so parseInt throws NumberFormatException and
            // the handler warns and ends before anything is stored.
            s1 = str.split(",");
            int min, max;
            try {
            // For several comma pieces, each piece is expanded into space-separated numbers in stC
            // and the whole string is parsed at the end. Example "1-3,5": pieces "1-3" and "5"
            // give stC "1 2 3 5 ", split drops the trailing empty piece, and lorder becomes [1, 2,
            // 3, 5].
            if ((s1.length) > 1) {
                String stC = "";
                for (int i = 0; i < s1.length; i++) {
                    // Only the first two parts of a dash split are used, so "1-2-4" reads as 1 to
                    // 2; a leading dash as in "-3" leaves an empty first part and parseInt throws.
                    sth = s1[i].split("-");
                    if (sth.length > 1) {
                        min = Integer.parseInt(sth[0]);
                        max = Integer.parseInt(sth[1]);
                        // When min exceeds max, e.g. "5-3", this loop adds nothing for that piece.
                        for (int li = min; li <= max; li++) {
                            stC += li + " ";
                        }
                    } else {
                        stC += sth[0] + " ";
                    }
                }
                // An empty piece, as in "1,,2", leaves two spaces in stC, so an empty string
                // reaches parseInt here and the warning is shown. Duplicates such as "1,1" are
                // kept.
                String[] stg = stC.split(" ");
                for (int li = 0; li < stg.length; li++) {
                    lorder.add(Integer.parseInt(stg[li]));
                }
            } else {
                // A single piece is either one range, "2-4" giving [2, 3, 4] and "5-3" giving an
                // empty list, or one number; a trailing comma as in "1," splits to one piece and
                // lands here too.
                s1 = str.split("-");
                if ((s1.length) > 1) {
                    min = Integer.parseInt(s1[0]);
                    max = Integer.parseInt(s1[1]);
                    for (int i = min; i <= max; i++) {
                        lorder.add(i);
                    }
                } else {
                    lorder.add(Integer.parseInt(s1[0]));
                }
            }
            } catch (NumberFormatException e) {
                // The warning shows over this frame, and the return leaves close false and bar
                // unchanged.
                JOptionPane.showMessageDialog(this, "Invalid order, please enter values such as 1-3,5",
                        " Select Order", JOptionPane.WARNING_MESSAGE);
                return;
            }
        }
        // Orders are parsed before this check, so malformed text is refused even when no type is
        // ticked. With no type ticked, the dialog shows, bar is left untouched and the frame stays
        // open.
        if (ltype.size() < 1) {
            close = false;
            viewInform();
        } else {
            // Success path: the arrays reach bar first, then close is set and the frame is hidden
            // rather than disposed, so the caller can still query isClose.
            createOrderType(lorder, ltype);
            close = true;
            setVisible(false);
        }
    }//GEN-LAST:event_jButton1ActionPerformed

    /**
     * Copies both lists into int arrays in list order via toString and parseInt; each element was
     * added as an Integer, so the parse round-trips it. The same two arrays go to both the plain
     * and the Divati setters on bar.
     */
    private void createOrderType(ArrayList lorder, ArrayList ltype) {
        int type[] = new int[ltype.size()];
        int order[] = new int[lorder.size()];
        int count = 0;
        for (Object ty : ltype) {
            type[count++] = Integer.parseInt(ty.toString());
        }
        count = 0;
        for (Object to : lorder) {
            order[count++] = Integer.parseInt(to.toString());
        }
        bar.setOrder(order);
        bar.setType(type);
        bar.setTypeDivati(type);
        bar.setOrderDivati(order);
    }

    /**
     * Modal notice with a single "ok" choice; returns 0 when it is pressed or
     * JOptionPane.CLOSED_OPTION when the dialog is closed. Its parent is a new JFrame, so it is
     * not placed over this form, and the Ok handler ignores the result.
     */
    public int viewInform() {
        Object[] options = {"ok"};
        int n = JOptionPane.showOptionDialog(new JFrame(),
                "Nothing type is selected,please select at least one",
                " Select type KierHall subgraph",
                JOptionPane.YES_NO_OPTION,
                JOptionPane.QUESTION_MESSAGE, null,
                options, options[0]);
        return n;
    }

    /**
     * Sets all four type boxes to f; jMarkAll itself is left as is.
     */
    private void markAll(boolean f) {
        jCheckChain.setSelected(f);
        jCheckPath.setSelected(f);
        jCheckPathCluster.setSelected(f);
        jCheckCluster.setSelected(f);

    }


    public boolean isClose() {
        return close;
    }

    /**
     * Copies the Select All state onto the four type boxes; unticking one type afterwards leaves
     * Select All ticked.
     */
    private void jMarkAllActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jMarkAllActionPerformed
        if (jMarkAll.isSelected()) {
            markAll(true);
        } else {
            markAll(false);
        }
    }//GEN-LAST:event_jMarkAllActionPerformed

    /**
     * Like the Path handler, empty; Chain's state is read only at Ok.
     */
    private void jCheckChainActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jCheckChainActionPerformed
    }//GEN-LAST:event_jCheckChainActionPerformed

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        /* If Nimbus is not available, stay with the default look and feel. */
        try {
            // Picks Nimbus if it is installed; otherwise the loop ends without change and the
            // default look and feel stays.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            // Each failure to set the look and feel is logged, and the form still opens with the
            // default.
            java.util.logging.Logger.getLogger(jvOrderConnectedSub.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(jvOrderConnectedSub.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(jvOrderConnectedSub.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(jvOrderConnectedSub.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            // Runs on the event dispatch thread, where Swing components are meant to be created.
            public void run() {
                new jvOrderConnectedSub().setVisible(true);
            }
        });
    }
    // Variables declaration//GEN-BEGIN:variables
    private javax.swing.JButton jButton1;
    private javax.swing.JCheckBox jCheckChain;
    private javax.swing.JCheckBox jCheckCluster;
    private javax.swing.JCheckBox jCheckPath;
    private javax.swing.JCheckBox jCheckPathCluster;
    private javax.swing.JCheckBox jMarkAll;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JRadioButton jRadioGenMatrix;
    private javax.swing.JRadioButton jRadioSelecOrder;
    /**
     * Holds the order text; it is read only while Select Order is chosen.
     */
    private javax.swing.JTextField jTextField1;
    // End of variables declaration//GEN-END:variables
}
