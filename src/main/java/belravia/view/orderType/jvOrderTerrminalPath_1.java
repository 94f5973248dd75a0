/*
 * Lets the user pick atom types and a set of path lengths in a fixed-size Swing window, then turns
 * the choice into two int arrays handed to the Desplazamiento passed in through setBar. Pressing
 * Ok collects the checked types as codes 0 to 4. It builds the length list either as 0 to 12 or by
 * parsing the text field, and passes both lists to createOrderType, which writes them to the
 * controller. The close flag becomes true only after that write, and the window then hides itself,
 * so isClose tells whether a valid choice was stored. Select all toggles every type box at once.
 */
package belravia.view.orderType;

import java.awt.event.ActionEvent;
import java.util.ArrayList;

import javax.swing.ButtonGroup;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

import belravia.controller.Desplazamiento;

public class jvOrderTerrminalPath_1 extends javax.swing.JFrame {

    /**
     * Receives the arrays built by createOrderType. It must be set through setBar before Ok is
     * pressed with a valid choice, because createOrderType calls it directly.
     */
    private Desplazamiento bar;
    /**
     * True only between a successful Ok and the next Ok press or markAll call; both of those reset
     * it to false.
     */
    private boolean close = false;
    /**
     * Codes put into the type list, in checkbox order: C 0, O 1, N 2, S 3, halogen 4. They are
     * static but not final.
     */
    private static int CARBONS = 0, OXIGEN = 1, NITROGEN = 2, SULPHURE = 3, HALOGEN = 4;
    private javax.swing.JButton jButton1;
    private javax.swing.JCheckBox jCheckCarbon;
    private javax.swing.JCheckBox jCheckHalogen;
    private javax.swing.JCheckBox jCheckNitrogen;
    private javax.swing.JCheckBox jCheckOxigen;
    private javax.swing.JCheckBox jCheckSulf;
    private javax.swing.JCheckBox jMarkAll;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JRadioButton jRadioAllPath;
    private javax.swing.JRadioButton jRadioMaxlength;
    private javax.swing.JTextField jTextField1;

    public void setBar(Desplazamiento bar) {
        this.bar = bar;
    }

    /**
     * Sets all five type boxes to the same state without touching the Select all box itself, and
     * also clears close.
     */
    private void markAll(boolean f) {
        jCheckCarbon.setSelected(f);
        jCheckOxigen.setSelected(f);
        jCheckNitrogen.setSelected(f);
        jCheckSulf.setSelected(f);
        jCheckHalogen.setSelected(f);
        close = false;
    }

    /**
     * Tells whether the last Ok press ended with the selection written to the controller and the
     * window hidden.
     */
    public boolean isClose() {
        return close;
    }

    /**
     * Copies both lists into int arrays of the same length and order, reading each element through
     * its string form with Integer.parseInt, so the lists must hold integers or numeric strings.
     * For example lorder [1, 2, 3, 5] and ltype [0, 2] become {1, 2, 3, 5} and {0, 2}.
     */
    public void createOrderType(ArrayList lorder, ArrayList ltype) {
        int order[] = new int[lorder.size()];
        int type[] = new int[ltype.size()];
        int count = 0;
        for (Object ob : lorder) {
            order[count++] = Integer.parseInt(ob + "");
        }
        count = 0;
        for (Object ty : ltype) {
            type[count++] = Integer.parseInt(ty + "");
        }
        // Lengths go to setOrder1Divati and type codes to setType1Divati on the shared controller.
        bar.setOrder1Divati(order);
        bar.setType1Divati(type);
    }

    /**
     * Builds the components and fixes the window size and position. It groups the two radio
     * buttons so only one can be selected, and starts with Max Length selected and the text field
     * enabled, holding 1-10.
     */
    public jvOrderTerrminalPath_1() {
        initComponents();
        this.setResizable(false);
        this.setLocation(575, 50);
        ButtonGroup jgroup = new ButtonGroup();
        jgroup.add(jRadioAllPath);
        jgroup.add(jRadioMaxlength);
        jRadioMaxlength.setSelected(true);
        jTextField1.setEnabled(true);
    }

    private void initComponents() {

        jPanel1 = new javax.swing.JPanel();
        jRadioAllPath = new javax.swing.JRadioButton();
        jRadioMaxlength = new javax.swing.JRadioButton();
        jTextField1 = new javax.swing.JTextField();
        jPanel3 = new javax.swing.JPanel();
        jCheckCarbon = new javax.swing.JCheckBox();
        jCheckOxigen = new javax.swing.JCheckBox();
        jCheckNitrogen = new javax.swing.JCheckBox();
        jCheckSulf = new javax.swing.JCheckBox();
        jCheckHalogen = new javax.swing.JCheckBox();
        jMarkAll = new javax.swing.JCheckBox();
        jButton1 = new javax.swing.JButton();

        setTitle("Terminal Path");
        // AbsoluteLayout places each panel and control at the fixed pixel coordinates given in its
        // AbsoluteConstraints; a -1 width or height keeps the component's preferred size.
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel1.setBorder(javax.swing.BorderFactory.createTitledBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)), "Size path"));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jRadioAllPath.setText("All Paths ");
        jRadioAllPath.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jRadioAllPathActionPerformed(evt);
            }
        });
        jPanel1.add(jRadioAllPath, new org.netbeans.lib.awtextra.AbsoluteConstraints(5, 75, -1, 15));

        jRadioMaxlength.setText("Max Length");
        jRadioMaxlength.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jRadioMaxlengthActionPerformed(evt);
            }
        });
        jPanel1.add(jRadioMaxlength, new org.netbeans.lib.awtextra.AbsoluteConstraints(5, 23, -1, 20));

        // Default range shown to the user and parsed when Max Length is selected.
        jTextField1.setText("1-10");
        jPanel1.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 48, 38, -1));

        getContentPane().add(jPanel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 0, 100, 110));

        jPanel3.setBorder(javax.swing.BorderFactory.createTitledBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)), "Type"));
        jPanel3.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jCheckCarbon.setText("C-atoms");
        jPanel3.add(jCheckCarbon, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 40, -1, 20));

        jCheckOxigen.setText("O-atoms");
        jPanel3.add(jCheckOxigen, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 60, -1, 20));

        jCheckNitrogen.setText("N-atoms");
        jPanel3.add(jCheckNitrogen, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 80, -1, 20));

        jCheckSulf.setText("S-atoms");
        jPanel3.add(jCheckSulf, new org.netbeans.lib.awtextra.AbsoluteConstraints(90, 40, -1, 20));

        jCheckHalogen.setText("Halogen");
        jPanel3.add(jCheckHalogen, new org.netbeans.lib.awtextra.AbsoluteConstraints(90, 60, -1, 20));

        jMarkAll.setText("Select all");
        jMarkAll.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMarkAllActionPerformed(evt);
            }
        });
        jPanel3.add(jMarkAll, new org.netbeans.lib.awtextra.AbsoluteConstraints(11, 16, -1, -1));

        getContentPane().add(jPanel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 170, 110));

        jButton1.setText("Ok");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        getContentPane().add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(180, 110, 90, -1));

        pack();
    }

    /**
     * Mirrors the Select all box onto the five type boxes: checking it selects them all,
     * unchecking clears them all.
     */
    private void jMarkAllActionPerformed(ActionEvent evt) {
        if (jMarkAll.isSelected()) {
            markAll(true);
        } else {
            markAll(false);
        }
    }

    /**
     * Validates and stores the dialog's choice. Types are gathered first; with none checked, a
     * message is shown and the window stays open with close false. Otherwise the length list is
     * built, and only if parsing succeeds are both lists stored, close set and the window hidden.
     */
    private void jButton1ActionPerformed(ActionEvent evt) {
        close = false;
        ArrayList ltype = new ArrayList();
        ArrayList lorder = new ArrayList();
        // Codes are added in checkbox order, so ltype is always ascending with no duplicates.
        if (jCheckCarbon.isSelected()) {
            ltype.add(CARBONS);
        }
        if (jCheckOxigen.isSelected()) {
            ltype.add(OXIGEN);
        }
        if (jCheckNitrogen.isSelected()) {
            ltype.add(NITROGEN);
        }
        if (jCheckSulf.isSelected()) {
            ltype.add(SULPHURE);
        }
        if (jCheckHalogen.isSelected()) {
            ltype.add(HALOGEN);
        }

        if (ltype.size() < 1) {
            viewInform();
        } else {
            // All Paths ignores the text field and uses every length from 0 to 12 inclusive, 13
            // values in all.
            if (jRadioAllPath.isSelected()) {
                for (int i = 0; i <= 12; i++) {
                    lorder.add(i);
                }
            } else {
                // Every token goes through Integer.parseInt. Non-numeric text throws
                // NumberFormatException, and the user is warned before close is set.
                String str = jTextField1.getText();
                // A comma means a list of items, each either a single number or a min-max range;
                // for example 1-3,5 splits into 1-3 and 5.
                String s1[] = str.split(",");
                try {
                if (s1.length > 1) {
                    String stC = "";
                    for (int i = 0; i < s1.length; i++) {
                        // Each range is expanded into space-separated numbers in stC, so 1-3,5
                        // gives stC as 1 2 3 5 followed by a trailing space. When min is larger
                        // than max, the loop adds nothing for that item.
                        String sth[] = s1[i].split("-");
                        if (sth.length > 1) {
                            int min = Integer.parseInt(sth[0]);
                            int max = Integer.parseInt(sth[1]);
                            for (int li = min; li <= max; li++) {
                                stC += li + " ";
                            }
                        } else {
                            // A single item is copied as text and parsed later, so text such as a
                            // space after the comma makes that later parse fail.
                            stC += sth[0] + " ";
                        }
                    }

                    // split drops the trailing empty string left by the last space, so stg holds
                    // only the numbers, e.g. 1, 2, 3, 5. Duplicates from overlapping items are
                    // kept.
                    String stg[] = stC.split(" ");
                    for (int li = 0; li < stg.length; li++) {
                        lorder.add(Integer.parseInt(stg[li]));
                    }
                } else {
                    //verif rango
                    s1 = str.split("-");
                    // Without a comma the text is one range or one number: 1-10 gives 1 through
                    // 10, and 7 gives just 7. A reversed range such as 5-2 adds nothing.
                    if (s1.length > 1) {
                        int min = Integer.parseInt(s1[0]);
                        int max = Integer.parseInt(s1[1]);
                        for (int i = min; i <= max; i++) {
                            lorder.add(i);
                        }
                    } else {
                        lorder.add(Integer.parseInt(s1[0]));
                    }
                }
                } catch (NumberFormatException e) {
                    // On any parse failure the method returns here, so nothing is written to the
                    // controller, close stays false and the window stays visible for correction.
                    JOptionPane.showMessageDialog(this, "Invalid order, please enter values such as 1-3,5",
                            " Select Order", JOptionPane.WARNING_MESSAGE);
                    return;
                }
            }
            // The arrays are written before close becomes true and the window hides.
            createOrderType(lorder, ltype);
            close = true;
            setVisible(false);
        }
    }

    /**
     * All Paths resets the field to 1-10 and disables it, since its text is not read in that mode.
     */
    private void jRadioAllPathActionPerformed(ActionEvent evt) {
        jTextField1.setText("1-10");
        jTextField1.setEnabled(false);
    }

    /**
     * Re-enables the field with whatever text it already holds.
     */
    private void jRadioMaxlengthActionPerformed(ActionEvent evt) {
        jTextField1.setEnabled(true);
    }

    /**
     * Shows a modal message with a single ok button. It returns 0 for ok or
     * JOptionPane.CLOSED_OPTION if the dialog is closed; the Ok handler ignores the result.
     */
    public int viewInform() {
        Object[] options = {"ok"};
        int n = JOptionPane.showOptionDialog(new JFrame(),
                "No type selected,please select at least one",
                " Select Type",
                JOptionPane.YES_NO_OPTION,
                JOptionPane.QUESTION_MESSAGE,
                null,
                options,
                options[0]);
        return n;
    }

    /**
     * Standalone entry point that tries the Nimbus look and feel, logging any failure and keeping
     * the default. It then creates and shows a jvOrderTerrminalPath window on the Swing event
     * thread.
     */
    public static void main(String args[]) throws Exception {
        try {
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(jvOrderTerrminalPath.class
                    .getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(jvOrderTerrminalPath.class
                    .getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(jvOrderTerrminalPath.class
                    .getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(jvOrderTerrminalPath.class
                    .getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new jvOrderTerrminalPath().setVisible(true);
            }
        });
    }

}
