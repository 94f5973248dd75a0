/*
 * Shows a fixed-size frame of nine check boxes labelled 0 to 8 plus a Select All box, and turns
 * the checked labels into an int array handed to the Desplazamiento set through setBar. Pressing
 * Ok collects the checked values in ascending order into a list. createOderVertexPI converts that
 * list and passes it on through bar.setOrder1Divati, and the frame then hides with close set to
 * true. If nothing is checked, a one-button dialog asks for a selection instead and close stays
 * false. Callers should call setBar before the user can press Ok, then read isClose to tell
 * whether a selection was delivered.
 */
package belravia.view.orderType;

import java.util.ArrayList;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

import belravia.controller.Desplazamiento;

public class jvOrderVertexPathIncidence_1 extends javax.swing.JFrame {
    /**
     * Receiver of the chosen order array; it is null until setBar is called and is dereferenced by
     * createOderVertexPI.
     */
    private Desplazamiento bar;
    /**
     * Becomes true only after Ok delivers a non-empty selection; every Ok press resets it to false
     * first.
     */
    private boolean close=false;
    public jvOrderVertexPathIncidence_1() {
        initComponents();
        setResizable(false);//set Lock
        // Fixed screen position in pixels, so the frame always opens at the same spot rather than
        // centred.
        setLocation(575, 50);
        close=false;
    }
    /**
     * Lays out every component with absolute pixel positions. The nine vertex boxes form a 3x3
     * grid inside the titled panel, with 0 1 2 on the first row, 3 4 5 on the second and 6 7 8 on
     * the third.
     */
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
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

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

        getContentPane().add(jPanel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 20, 110, 90));

        jMarkAll.setText("Select All");
        jMarkAll.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMarkAllActionPerformed(evt);
            }
        });
        getContentPane().add(jMarkAll, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, -1, -1));

        jButton1.setText("Ok");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        getContentPane().add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 110, -1, 20));

        pack();
    }

    /**
     * Copies the Select All state onto all nine vertex boxes, so unchecking it also clears boxes
     * that were checked by hand.
     */
    private void jMarkAllActionPerformed(java.awt.event.ActionEvent evt) {
       if(jMarkAll.isSelected())
          markAll(true);
       else
           markAll(false);

    }
    /**
     * Boxes are read in index order, not click order: checking 5, then 2, then 0 yields the list
     * [0, 2, 5].
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {
        close=false;
        ArrayList l=new ArrayList();
        if(jV0.isSelected())
            l.add(0);
        if(jV1.isSelected())
            l.add(1);
        if(jV2.isSelected())
            l.add(2);
        if(jV3.isSelected())
            l.add(3);
        if(jV4.isSelected())
            l.add(4);
        if(jV5.isSelected())
            l.add(5);
        if(jV6.isSelected())
            l.add(6);
        if(jV7.isSelected())
            l.add(7);
        if(jV8.isSelected())
            l.add(8);

       // An empty list is never forwarded to bar; the user is asked to pick at least one value
       // instead.
       if(l.size()<1){
            int n=viewInform();
            if(n==1)
               setVisible(false);
        }else{
            // bar receives the array before close becomes true, so whenever isClose returns true
            // the order has already been passed on.
            createOderVertexPI(l);
            close=true;
            setVisible(false);
        }

    }
   
    /**
     * @param bar the bar to set
     */
    public void setBar(Desplazamiento bar) {
        this.bar = bar;
    }

    /**
     * @return the close
     */
    public boolean isClose() {
        return close;
    }
    /**
     * Copies the list into an int array of the same length and order by parsing each element's
     * string form; the list [0, 2, 5] becomes {0, 2, 5}.
     */
    private void createOderVertexPI(ArrayList l){
         int []oderVertexPI=new int[l.size()];
         int count=0;
         for(Object t:l)
             oderVertexPI[count++]=Integer.parseInt(t.toString());
         bar.setOrder1Divati(oderVertexPI);
    }
    /**
     * Shows a modal dialog whose only option is "ok". It returns the index of the chosen option,
     * which is 0 when ok is clicked, or JOptionPane.CLOSED_OPTION when the dialog is closed
     * without a choice.
     */
    public int  viewInform(){
         Object[] options = { "ok" };
         int n = JOptionPane.showOptionDialog(new JFrame(),
                   "No order(V) selected,please select at least one",
                            " Select order(V)",JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE,null,
                            options, options[0]);
         return n;
    }
    /**
     * Sets all nine vertex boxes to f and leaves the Select All box itself unchanged.
     */
    public void markAll(boolean f){
     jV0.setSelected(f);jV1.setSelected(f);
     jV2.setSelected(f);jV3.setSelected(f);
     jV4.setSelected(f);jV5.setSelected(f);
     jV6.setSelected(f);jV7.setSelected(f);
     jV8.setSelected(f);
    }
 
    /**
     * Applies the Nimbus look and feel when it is installed, logging any failure and keeping the
     * default otherwise. It then creates and shows a jvOrderVertexPathIncidence frame on the event
     * dispatch thread.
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
            java.util.logging.Logger.getLogger(jvOrderVertexPathIncidence.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(jvOrderVertexPathIncidence.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(jvOrderVertexPathIncidence.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(jvOrderVertexPathIncidence.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new jvOrderVertexPathIncidence().setVisible(true);
            }
        });
    }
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


}
