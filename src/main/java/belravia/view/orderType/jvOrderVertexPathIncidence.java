/*
 * Lets the user tick one or more vertex orders from 0 to 8 in a fixed-size Swing window and stores
 * them as an int array in the Desplazamiento given through setBar. Ok collects the ticked values
 * in ascending order and shows a message when none are ticked. Otherwise createOderVertexPI writes
 * the same array to both setOrder and setOrderDivati, close becomes true and the window hides.
 * Select all checks or clears the nine boxes together through markAll, and isClose reports whether
 * the last Ok stored a selection.
 */
package belravia.view.orderType;

import java.awt.event.ActionEvent;
import java.util.ArrayList;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

import belravia.controller.Desplazamiento;

public class jvOrderVertexPathIncidence extends javax.swing.JFrame {

    /**
     * Must be set via setBar before Ok is pressed with at least one box ticked, since
     * createOderVertexPI calls it directly.
     */
    private Desplazamiento bar;
    /**
     * Set to true only after a selection has been written to bar; each Ok press first resets it to
     * false.
     */
    private boolean close = false;
    private javax.swing.JButton jButton1;
    private javax.swing.JCheckBox jMarkAll;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JCheckBox jV0;
    private javax.swing.JCheckBox jV1;
    private javax.swing.JCheckBox jV2;
    private javax.swing.JCheckBox jV3;
    private javax.swing.JCheckBox jV4;
    private javax.swing.JCheckBox jV5;
    private javax.swing.JCheckBox jV6;
    private javax.swing.JCheckBox jV7;
    private javax.swing.JCheckBox jV8;

    /**
     * close is already false from its initializer, and the constructor sets it again after
     * building the components.
     */
    public jvOrderVertexPathIncidence() {
        initComponents();
        this.setResizable(false);
        this.setLocation(575, 50);
        close = false;
    }

    private void initComponents() {

        jPanel1 = new javax.swing.JPanel();
        jV1 = new javax.swing.JCheckBox();
        jV2 = new javax.swing.JCheckBox();
        jV3 = new javax.swing.JCheckBox();
        jV4 = new javax.swing.JCheckBox();
        jV5 = new javax.swing.JCheckBox();
        jV6 = new javax.swing.JCheckBox();
        jV7 = new javax.swing.JCheckBox();
        jV8 = new javax.swing.JCheckBox();
        jV0 = new javax.swing.JCheckBox();
        jMarkAll = new javax.swing.JCheckBox();
        jButton1 = new javax.swing.JButton();

        setTitle("VPInc");

        jPanel1.setBorder(javax.swing.BorderFactory.createTitledBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)), "Order (V)"));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jV1.setText("1");
        jPanel1.add(jV1, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 20, -1, 20));

        jV2.setText("2");
        jPanel1.add(jV2, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 20, -1, 20));

        jV3.setText("3");
        jPanel1.add(jV3, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 40, -1, 20));

        jV4.setText("4");
        jPanel1.add(jV4, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 40, -1, 20));

        jV5.setText("5");
        jPanel1.add(jV5, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 40, -1, 20));

        jV6.setText("6");
        jPanel1.add(jV6, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 60, -1, 20));

        jV7.setText("7");
        jPanel1.add(jV7, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 60, -1, 20));

        jV8.setText("8");
        jPanel1.add(jV8, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 60, -1, 20));

        jV0.setText("0");
        jPanel1.add(jV0, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 20, -1, 20));

        jMarkAll.setText("Select All");
        jMarkAll.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMarkAllActionPerformed(evt);
            }
        });

        jButton1.setText("Ok");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });

        // GroupLayout stacks Select all, the order panel at 110 by 90 pixels, and Ok vertically; a
        // flexible gap pushes Ok to the trailing edge.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(jMarkAll)
                        .addGap(0, 0, Short.MAX_VALUE))
                    .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                        .addGap(0, 0, Short.MAX_VALUE)
                        .addComponent(jButton1)))
                .addContainerGap())
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanel1, javax.swing.GroupLayout.PREFERRED_SIZE, 110, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jMarkAll)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPanel1, javax.swing.GroupLayout.PREFERRED_SIZE, 90, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jButton1)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        pack();
    }

    /**
     * Copies the Select all state onto all nine order boxes through markAll.
     */
    private void jMarkAllActionPerformed(ActionEvent evt) {
        if (jMarkAll.isSelected()) {
            markAll(true);
        } else {
            markAll(false);
        }
    }

    /**
     * Each ticked box adds its own number, checked from 0 to 8, so the list is ascending and has
     * no duplicates. For example, ticking 2, 5 and 0 gives [0, 2, 5].
     */
    private void jButton1ActionPerformed(ActionEvent evt) {
        close = false;
        ArrayList l = new ArrayList();
        if (jV0.isSelected()) {
            l.add(0);
        }
        if (jV1.isSelected()) {
            l.add(1);
        }
        if (jV2.isSelected()) {
            l.add(2);
        }
        if (jV3.isSelected()) {
            l.add(3);
        }
        if (jV4.isSelected()) {
            l.add(4);
        }
        if (jV5.isSelected()) {
            l.add(5);
        }
        if (jV6.isSelected()) {
            l.add(6);
        }
        if (jV7.isSelected()) {
            l.add(7);
        }
        if (jV8.isSelected()) {
            l.add(8);
        }

        // With nothing ticked, the message is shown and the window is hidden only when the dialog
        // result equals 1; close stays false either way.
        if (l.size() < 1) {
            int n = viewInform();
            if (n == 1) {
                setVisible(false);
            }
        } else {
            // The array is stored before close is set and the window hidden, so by the time close
            // is true the orders are already in bar.
            createOderVertexPI(l);
            close = true;
            setVisible(false);
        }
    }

    public void setBar(Desplazamiento bar) {
        this.bar = bar;
    }

    public boolean isClose() {
        return close;
    }

    /**
     * Converts each list element through its string form with Integer.parseInt into an array of
     * the same length and order. That one array is then passed to both controller setters.
     */
    private void createOderVertexPI(ArrayList l) {
        int oderVertexPI[] = new int[l.size()];
        int count = 0;
        for (Object t : l) {
            oderVertexPI[count++] = Integer.parseInt(t + "");
        }
        bar.setOrder(oderVertexPI);
        bar.setOrderDivati(oderVertexPI);
    }

    /**
     * Modal notice with a single ok button. It returns 0 when ok is pressed or
     * JOptionPane.CLOSED_OPTION when the dialog is closed, and the Ok handler compares this result
     * with 1.
     */
    public int viewInform() {
        Object[] options = {"ok"};
        int n = JOptionPane.showOptionDialog(new JFrame(),
                "No order(V) selected,please select at least one",
                " Select order(V)",
                JOptionPane.YES_NO_OPTION,
                JOptionPane.QUESTION_MESSAGE,
                null,
                options,
                options[0]);
        return n;
    }

    /**
     * Sets all nine order boxes to f but leaves the Select all box and close unchanged.
     */
    public void markAll(boolean f) {

        jV0.setSelected(f);
        jV1.setSelected(f);
        jV2.setSelected(f);
        jV3.setSelected(f);
        jV4.setSelected(f);
        jV5.setSelected(f);
        jV6.setSelected(f);
        jV7.setSelected(f);
        jV8.setSelected(f);

    }

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        /* If Nimbus is not available, stay with the default look and feel. */
        try {
            // Switches to Nimbus if it is installed; any failure is logged and the default look
            // and feel stays.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(jvOrderVertexPathIncidence.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(jvOrderVertexPathIncidence.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(jvOrderVertexPathIncidence.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(jvOrderVertexPathIncidence.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            // The window is created and shown on the Swing event dispatch thread.
            public void run() {
                new jvOrderVertexPathIncidence().setVisible(true);
            }
        });
    }

}
