/*
 * Shows a small fixed-size window with four checkboxes numbered 1 to 4, a "Mark all" toggle and an
 * Ok button, and passes the ticked numbers to a Desplazamiento controller. The controller must be
 * supplied through setBar before Ok is pressed with any box ticked. On Ok, the ticked values are
 * gathered in checkbox order. An empty selection opens a one-button dialog. A non-empty selection
 * becomes an int array sent through setOrder and setOrderDivati, after which the window hides and
 * isClose reports true.
 */
package belravia.view.orderType;

import java.util.ArrayList;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

import belravia.controller.Desplazamiento;

public class jvOrderQuantum extends JFrame{
    
    /**
     * Receives the selection. It stays null until setBar is called, so before that an Ok press
     * with any box ticked ends in a NullPointerException.
     */
    private Desplazamiento bar; 
    /**
     * True only after the latest Ok press forwarded a non-empty selection. Each Ok press first
     * resets it to false, so an empty attempt wipes out an earlier success.
     */
    private boolean close = false;
    private javax.swing.JButton jButton1;
    private javax.swing.JCheckBox jMarkAll;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JCheckBox jQ1;
    private javax.swing.JCheckBox jQ2;
    private javax.swing.JCheckBox jQ3;
    private javax.swing.JCheckBox jQ4;

    /**
     * initComponents must run first because it creates every widget field. The frame is then
     * pinned at screen position (575, 50) and cannot be resized.
     */
    public jvOrderQuantum() {
        initComponents();
        this.setResizable(false);
        this.setLocation(575, 50);
        close = false;
    }

    /**
     * Uses the NetBeans AbsoluteLayout, so every widget sits at fixed pixel coordinates. The
     * numbered boxes share one row inside a titled panel, with Mark all above it and Ok below it.
     */
    private void initComponents() {

        jPanel1 = new javax.swing.JPanel();
        jQ1 = new javax.swing.JCheckBox();
        jQ2 = new javax.swing.JCheckBox();
        jQ3 = new javax.swing.JCheckBox();
        jQ4 = new javax.swing.JCheckBox();
        jMarkAll = new javax.swing.JCheckBox();
        jButton1 = new javax.swing.JButton();

        setTitle("Quantum");
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel1.setBorder(javax.swing.BorderFactory.createTitledBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)), "Edge (Quantum) remove"));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jQ1.setText("1");
        jPanel1.add(jQ1, new org.netbeans.lib.awtextra.AbsoluteConstraints(11, 16, -1, -1));

        jQ2.setText("2");
        jPanel1.add(jQ2, new org.netbeans.lib.awtextra.AbsoluteConstraints(44, 16, -1, -1));

        jQ3.setText("3");
        jPanel1.add(jQ3, new org.netbeans.lib.awtextra.AbsoluteConstraints(77, 16, -1, -1));

        jQ4.setText("4");
        jPanel1.add(jQ4, new org.netbeans.lib.awtextra.AbsoluteConstraints(108, 16, -1, -1));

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
     * Copies the Mark all state onto all four boxes, so unticking it also clears boxes that were
     * ticked by hand.
     */
    private void jMarkAllActionPerformed(java.awt.event.ActionEvent evt) {
        if(jMarkAll.isSelected()){
            markAll(true);            
        }else{
            markAll(false);
        }
    }
                                      
    /**
     * Values are added in the fixed order 1 to 4, whatever the click order: ticking 3 and then 1
     * gives the list [1, 3].
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {
        close = false;
        ArrayList l = new ArrayList();
        if(jQ1.isSelected())
            l.add(Integer.valueOf(1));
        if(jQ2.isSelected())
            l.add(Integer.valueOf(2));
        if(jQ3.isSelected())
            l.add(Integer.valueOf(3));
        if(jQ4.isSelected())
            l.add(Integer.valueOf(4));
        if(l.size()<1){
            int n = this.viewInform();
            if(n==1){
                this.setVisible(false);
            }
        }else{
            // close becomes true before forwarding. If the controller call throws, close stays
            // true and the window stays visible.
            close = true;
            createEdgeRem(l);
            this.setVisible(false);
        }
    }
    public void setBar(Desplazamiento bar) {
        this.bar = bar;
    }

    private void markAll(boolean f){
        jQ1.setSelected(f);
        jQ2.setSelected(f);
        jQ3.setSelected(f);
        jQ4.setSelected(f);
    }

    /**
     * Builds an int array of one to four entries, the same length as the list, by parsing each
     * Integer's string form; [1, 3] becomes {1, 3}. The same array object goes to both setters.
     */
    private void createEdgeRem(ArrayList l){
        int[] edgeRem = new int[l.size()];
        int count = 0;
        for (Object t : l) {
            edgeRem[count++] = Integer.parseInt(t.toString());
        }
        bar.setOrder(edgeRem);
        bar.setOrderDivati(edgeRem);
    }

    public boolean isClose() {
        return close;
    }
    
    
    /**
     * Blocks on a modal dialog parented to a new, unshown JFrame that offers the single option
     * "ok". Returns 0 when "ok" is pressed and JOptionPane.CLOSED_OPTION when the dialog is
     * dismissed.
     */
    public int viewInform(){
        Object[] options = {"ok"};
        int n = JOptionPane.showOptionDialog(new JFrame(),
                "No edge (Quantum) to remove,please select at least one",
                " Select edge(Quantum) remove",
                JOptionPane.YES_NO_OPTION,
                JOptionPane.QUESTION_MESSAGE,
                null,
                options,
                options[0]);
        return n;
    }

    /**
     * Switches to the Nimbus look and feel when it is installed and logs any failure, in which
     * case the default look stays. It then creates and shows the frame on the event dispatch
     * thread.
     */
    public static void main(String args[]) {

        try {
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(jvOrderQuantum.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(jvOrderQuantum.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(jvOrderQuantum.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(jvOrderQuantum.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        
        java.awt.EventQueue.invokeLater(new Runnable() {

            public void run() {
                new jvOrderQuantum().setVisible(true);
            }
        });
    }
}
