/*
 * Collects a set of bond orders from four check boxes and hands it to a Desplazamiento. The Ok
 * handler gathers the ticked values into a list in checkbox order. createOrderMultiplicity turns
 * that list into an int array, and pushOrder decides which setters of bar receive it; pushOrder is
 * the one step jvOrderMultiplicity_1 changes. setBar must have been called before Ok is pressed
 * with a selection, because bar is assigned only there.
 */
package belravia.view.orderType;

import java.util.ArrayList;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

import belravia.controller.Desplazamiento;

/**
 * Dialog for picking bond multiplicities 1 to 4 (single, double, triple, quadruple). Multiplicity
 * keeps only the bonds whose order is in the list. On Ok, the ticked values go to the
 * Desplazamiento given through setBar.
 */
public class jvOrderMultiplicity extends javax.swing.JDialog {

    /**
     * Assigned only by setBar and read only when Ok passes a selection on; the dialog keeps no
     * copy of the orders itself.
     */
    private Desplazamiento bar;
    private javax.swing.JButton jButton1;
    private javax.swing.JCheckBox jMarkAll;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JCheckBox jM1;
    private javax.swing.JCheckBox jM2;
    private javax.swing.JCheckBox jM3;
    private javax.swing.JCheckBox jM4;

    /**
     * With modal true, showing the dialog blocks the caller until Ok hides it, so after an Ok with
     * a selection the orders are already on bar when setVisible returns.
     */
    public jvOrderMultiplicity(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
        this.setResizable(false);
        this.setLocation(575, 50);
    }

    private void initComponents() {

        jPanel1 = new javax.swing.JPanel();
        jM1 = new javax.swing.JCheckBox();
        jM2 = new javax.swing.JCheckBox();
        jM3 = new javax.swing.JCheckBox();
        jM4 = new javax.swing.JCheckBox();
        jMarkAll = new javax.swing.JCheckBox();
        jButton1 = new javax.swing.JButton();

        setTitle("Multiplicity");
        // AbsoluteLayout places each component at fixed pixel coordinates, so pack sizes the
        // dialog from those constraints before the constructor locks the size.
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel1.setBorder(javax.swing.BorderFactory.createTitledBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)), "Bond Order (M)"));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jM1.setText("1");
        jPanel1.add(jM1, new org.netbeans.lib.awtextra.AbsoluteConstraints(11, 16, -1, -1));

        jM2.setText("2");
        jPanel1.add(jM2, new org.netbeans.lib.awtextra.AbsoluteConstraints(44, 16, -1, -1));

        jM3.setText("3");
        jPanel1.add(jM3, new org.netbeans.lib.awtextra.AbsoluteConstraints(77, 16, -1, -1));

        jM4.setText("4");
        jPanel1.add(jM4, new org.netbeans.lib.awtextra.AbsoluteConstraints(108, 16, -1, -1));

        getContentPane().add(jPanel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 32, 160, 50));

        jMarkAll.setText("Mark all");
        jMarkAll.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMarkAllActionPerformed(evt);
            }
        });
        getContentPane().add(jMarkAll, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 10, -1, -1));

        jButton1.setText("Ok");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        getContentPane().add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(110, 90, -1, -1));

        pack();
    }

    /**
     * Copies the Mark all state onto all four boxes; unticking one box afterwards does not clear
     * Mark all.
     */
    private void jMarkAllActionPerformed(java.awt.event.ActionEvent evt) {
        jM1.setSelected(jMarkAll.isSelected());
        jM2.setSelected(jMarkAll.isSelected());
        jM3.setSelected(jMarkAll.isSelected());
        jM4.setSelected(jMarkAll.isSelected());
    }

    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {
        // Values are added in checkbox order, so ticking 3 and then 1 gives [1, 3].
        ArrayList l = new ArrayList();
        if(jM1.isSelected())
            l.add(Integer.valueOf(1));
        if(jM2.isSelected())
            l.add(Integer.valueOf(2));
        if(jM3.isSelected())
            l.add(Integer.valueOf(3));
        if(jM4.isSelected())
            l.add(Integer.valueOf(4));
        // With nothing ticked, bar is left untouched and the dialog stays open.
        if(l.size()<1){
            viewInform();
        }else{
            createOrderMultiplicity(l);
            // Hidden rather than disposed, so showing the same dialog again keeps the earlier
            // ticks.
            this.setVisible(false);
        }
    }

    public void setBar(Desplazamiento bar) {
        this.bar = bar;
    }

    /**
     * The list holds only Integers, so the toString and parseInt round trip returns the same
     * values: [1, 3] becomes {1, 3}, with the array length equal to the number of ticks.
     */
    private void createOrderMultiplicity(ArrayList l){
        int[] order = new int[l.size()];
        int count = 0;
        for (Object t : l) {
            order[count++] = Integer.parseInt(t.toString());
        }
        pushOrder(bar, order);
    }

    /**
     * The first event's orders go to both engines; jvOrderMultiplicity_1 overrides this for the
     * second event.
     */
    protected void pushOrder(Desplazamiento bar, int[] order){
        // Both setters receive the same array object.
        bar.setOrder(order);
        bar.setOrderDivati(order);
    }

    /**
     * Shows a single-button message; the returned option index is ignored by the Ok handler.
     */
    private int viewInform(){
        Object[] options = {"ok"};
        int n = JOptionPane.showOptionDialog(new JFrame(),
                "No bond order(M) selected,please select at least one",
                " Select bond order(M)",
                JOptionPane.YES_NO_OPTION,
                JOptionPane.QUESTION_MESSAGE,
                null,
                options,
                options[0]);
        return n;
    }
}
