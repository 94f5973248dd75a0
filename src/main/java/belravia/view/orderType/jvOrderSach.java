/*
 * Offers six checkboxes numbered 2 to 7 in two rows, a "Select All" toggle and an Ok button, and
 * hands the chosen numbers to a Desplazamiento controller. setBar must attach the controller
 * before Ok is pressed with any box ticked. Ok gathers the ticked numbers in ascending box order.
 * An empty selection raises a one-button dialog. A non-empty one becomes an int array that is
 * passed to both setOrder and setOrderDivati, after which the window hides and isClose returns
 * true.
 */
package belravia.view.orderType;

import java.util.ArrayList;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

import belravia.controller.Desplazamiento;

public class jvOrderSach extends JFrame {

    /**
     * Controller that receives the chosen numbers. Until setBar is called it is null, and a
     * non-empty Ok press then throws a NullPointerException.
     */
    private Desplazamiento bar;
    /**
     * Cleared at the start of each Ok press and set only when a non-empty selection is forwarded.
     * Callers can use it to tell a completed choice from an empty or abandoned one.
     */
    private boolean close = false;
    private javax.swing.JButton jButton1;
    private javax.swing.JCheckBox jMarkAll;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JCheckBox jS2;
    private javax.swing.JCheckBox jS3;
    private javax.swing.JCheckBox jS4;
    private javax.swing.JCheckBox jS5;
    private javax.swing.JCheckBox jS6;
    private javax.swing.JCheckBox jS7;

    /** Creates new form jvOrderSach */
    public jvOrderSach() {
        // Creates the widgets first, then fixes the frame size and places the frame at screen
        // point (575, 50).
        initComponents();
        this.setResizable(false);
        this.setLocation(575, 50);
        close = false;
    }

    /**
     * Lays the widgets out with the NetBeans AbsoluteLayout at fixed pixel coordinates: 2, 3 and 4
     * on the first row and 5, 6 and 7 on the second row of a 110 by 70 titled panel, with Select
     * All above it and a 50-pixel-wide Ok button below it.
     */
    private void initComponents() {

        jPanel1 = new javax.swing.JPanel();
        jS2 = new javax.swing.JCheckBox();
        jS3 = new javax.swing.JCheckBox();
        jS4 = new javax.swing.JCheckBox();
        jS5 = new javax.swing.JCheckBox();
        jS6 = new javax.swing.JCheckBox();
        jS7 = new javax.swing.JCheckBox();
        jMarkAll = new javax.swing.JCheckBox();
        jButton1 = new javax.swing.JButton();

        setTitle("Sach");
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel1.setBorder(javax.swing.BorderFactory.createTitledBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)), "Order (S)"));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jS2.setText("2");
        jPanel1.add(jS2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 20, -1, 20));

        jS3.setText("3");
        jPanel1.add(jS3, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 20, -1, 20));

        jS4.setText("4");
        jPanel1.add(jS4, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 20, -1, 20));

        jS5.setText("5");
        jPanel1.add(jS5, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 40, -1, 20));

        jS6.setText("6");
        jPanel1.add(jS6, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 40, -1, 20));

        jS7.setText("7");
        jPanel1.add(jS7, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 40, -1, 20));

        getContentPane().add(jPanel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 30, 110, 70));

        jMarkAll.setText("Select All");
        jMarkAll.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMarkAllActionPerformed(evt);
            }
        });
        getContentPane().add(jMarkAll, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 6, -1, -1));

        jButton1.setText("Ok");
        jButton1.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        getContentPane().add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 100, 50, -1));

        pack();
    }

    /**
     * Pushes the toggle's state onto all six boxes, so unticking Select All clears every box,
     * including ones ticked one by one.
     */
    private void jMarkAllActionPerformed(java.awt.event.ActionEvent evt) {
        if (jMarkAll.isSelected()) {
            markAll(true);
        } else {
            markAll(false);
        }
    }

    /**
     * Boxes are checked from 2 up to 7, so the list is always ascending: ticking 7, 2 and 5 in
     * that order gives [2, 5, 7]. With Select All ticked it holds all six values 2 to 7.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {
        close = false;
        ArrayList l = new ArrayList();
        if (jS2.isSelected()) {
            l.add(Integer.valueOf(2));
        }
        if (jS3.isSelected()) {
            l.add(Integer.valueOf(3));
        }
        if (jS4.isSelected()) {
            l.add(Integer.valueOf(4));
        }
        if (jS5.isSelected()) {
            l.add(Integer.valueOf(5));
        }
        if (jS6.isSelected()) {
            l.add(Integer.valueOf(6));
        }
        if (jS7.isSelected()) {
            l.add(Integer.valueOf(7));
        }
        // Empty selection: the dialog appears, close stays false, and the controller is not
        // called.
        if (l.size() < 1) {
            int n = this.viewInform();
            if (n == 1) {
                this.setVisible(false);
            }
        } else {
            // close turns true before the controller is reached, so an exception from
            // createOrderSach leaves it true with the window still shown.
            close = true;
            createOrderSach(l);
            this.setVisible(false);
        }
    }

    /**
     * Converts the list into an int array of equal length, between one and six entries, by parsing
     * each element's string form. For example, [2, 5, 7] becomes {2, 5, 7}, and that single array
     * object is passed to both controller setters in turn.
     */
    private void createOrderSach(ArrayList l) {
        int[] oderSach = new int[l.size()];
        int count = 0;
        for (Object t : l) {
            oderSach[count++] = Integer.parseInt(t.toString());
        }
        bar.setOrder(oderSach);
        bar.setOrderDivati(oderSach);
    }

    public boolean isClose() {
        return close;
    }

    /**
     * Shows a modal dialog, parented to a new JFrame that is never displayed, with "ok" as its
     * only choice. The result is 0 when "ok" is clicked and JOptionPane.CLOSED_OPTION when the
     * dialog is dismissed.
     */
    public int viewInform() {
        Object[] options = {"ok"};
        int n = JOptionPane.showOptionDialog(new JFrame(),
                "No order(S) selected,please select at least one",
                " Select order(S)",
                JOptionPane.YES_NO_OPTION,
                JOptionPane.QUESTION_MESSAGE,
                null,
                options,
                options[0]);
        return n;
    }

    /**
     * Sets all six boxes to the given state in one pass, without changing the Select All toggle
     * itself.
     */
    private void markAll(boolean f) {
        jS2.setSelected(f);
        jS3.setSelected(f);
        jS4.setSelected(f);
        jS5.setSelected(f);
        jS6.setSelected(f);
        jS7.setSelected(f);
    }

    public void setBar(Desplazamiento bar) {
        this.bar = bar;
    }

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        try {
            // Looks for Nimbus among the installed look-and-feel entries and stops at the first
            // match. If none matches, the default look and feel stays in place.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(jvOrderSach.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(jvOrderSach.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(jvOrderSach.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(jvOrderSach.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {

            // Creates and shows the frame on the event dispatch thread. No controller is attached
            // here.
            public void run() {
                new jvOrderSach().setVisible(true);
            }
        });
    }
}
