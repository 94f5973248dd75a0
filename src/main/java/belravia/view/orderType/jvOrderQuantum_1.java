/*
 * Lets the user tick any of four numbered checkboxes, with a "Mark all" toggle and an Ok button,
 * and sends the chosen numbers to a Desplazamiento controller through its setOrder1Divati method.
 * The controller has to be attached with setBar before Ok is pressed with a selection. Ok gathers
 * the ticked values in the order 1 to 4. With nothing ticked it shows a one-button dialog;
 * otherwise it forwards an int array, hides the window and leaves isClose returning true.
 */
package belravia.view.orderType;

import java.util.ArrayList;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

import belravia.controller.Desplazamiento;

public class jvOrderQuantum_1 extends JFrame{
    
    /**
     * Controller target, null until setBar runs. Forwarding a non-empty selection without it
     * throws a NullPointerException.
     */
    private Desplazamiento bar; 
    /**
     * Reset to false at the start of every Ok press and set true only when a selection is
     * forwarded, so it always reflects the most recent Ok press.
     */
    private boolean close = false;
    private javax.swing.JButton jButton1;
    private javax.swing.JCheckBox jMarkAll;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JCheckBox jQ1;
    private javax.swing.JCheckBox jQ2;
    private javax.swing.JCheckBox jQ3;
    private javax.swing.JCheckBox jQ4;

    /** Creates new form jvOrderQuantum_1 */
    public jvOrderQuantum_1() {
        // Widgets must exist before the frame can be made non-resizable and placed at the fixed
        // screen point (575, 50).
        initComponents();
        this.setResizable(false);
        this.setLocation(575, 50);
        close = false;
    }

    /**
     * Places every widget at absolute pixel positions through the NetBeans AbsoluteLayout. The
     * panel of numbered boxes is 160 by 50 pixels, with Mark all above it and Ok below it.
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
     * Overwrites every numbered box with the toggle's new state, so unticking Mark all also clears
     * manual ticks.
     */
    private void jMarkAllActionPerformed(java.awt.event.ActionEvent evt) {
        if(jMarkAll.isSelected()){
            markAll(true);            
        }else{
            markAll(false);
        }
    }                                      
    /**
     * Boxes are read in the fixed order 1 to 4, so ticking 4 and then 2 gives [2, 4] whatever the
     * click order.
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
            // The flag is raised before forwarding, so an exception from the controller leaves it
            // true while the window stays visible.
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
     * Parses each list element's string form into an int array of the list's length, one to four
     * entries. For example, [2, 4] becomes {2, 4}, which is handed to the controller through
     * setOrder1Divati and nothing else.
     */
    private void createEdgeRem(ArrayList l){
        int[] edgeRem = new int[l.size()];
        int count = 0;
        for (Object t : l) {
            edgeRem[count++] = Integer.parseInt(t.toString());
        }
        bar.setOrder1Divati(edgeRem);
    }

    public boolean isClose() {
        return close;
    }
    
    
    /**
     * Opens a blocking dialog on a new, unshown JFrame whose only button is "ok". It returns that
     * button's index, 0, or JOptionPane.CLOSED_OPTION if the dialog is closed without a choice.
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
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /*
         * Set the Nimbus look and feel
         */
        try {
            // Picks Nimbus only if the platform lists it. Otherwise the loop ends without a change
            // and the default look and feel remains.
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

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {

            // Runs on the event dispatch thread, where Swing expects frames to be built and shown.
            public void run() {
                new jvOrderQuantum().setVisible(true);
            }
        });
    }
}
