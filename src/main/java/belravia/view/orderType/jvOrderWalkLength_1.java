/*
 * Shows a fixed-size frame where the user picks walk types (self-returning and non self-returning)
 * and a set of orders, then passes both to the Desplazamiento set through setBar. Two radio
 * buttons choose where the orders come from: the default fills in orders 0 to 8, while the other
 * parses the text field as comma-separated numbers and inclusive ranges such as 1-3,5. Ok builds a
 * two-element flag array and the order list and hands them to bar through createOrderWalk. The
 * frame hides with close set to true only if at least one walk type is checked. Invalid order text
 * shows a warning and returns before bar is touched.
 */
package belravia.view.orderType;

import java.util.ArrayList;

import javax.swing.ButtonGroup;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

import belravia.controller.Desplazamiento;

public class jvOrderWalkLength_1 extends javax.swing.JFrame {
    /**
     * Receiver of the flags and orders; it must be set with setBar before Ok is pressed, since
     * createOrderWalk dereferences it.
     */
    private Desplazamiento bar;
    /**
     * Becomes true only after an Ok press that found at least one walk type checked; every Ok
     * press resets it first.
     */
    private boolean close=false;
   public void setBar(Desplazamiento bar) {
        this.bar = bar;
    }

    public jvOrderWalkLength_1() {
        initComponents();
        setResizable(false);//set Lock
        setLocation(575, 50);
        // Grouping the radios makes them exclusive, so exactly one order source is selected at any
        // time. Generalized-matrix mode starts selected, with the text field disabled.
        ButtonGroup jgroup= new ButtonGroup();
        jgroup.add(jRadioSelectOrder);
        jgroup.add(jRadioGenMatrix);
        jRadioGenMatrix.setSelected(true);
        jTextField1.setEnabled(false);
        close=false;
    }
    /**
     * Sets both walk-type boxes to f and leaves the Select All box itself unchanged.
     */
    private void markAll(boolean f){
        jCheckSelfReturning.setSelected(f);
        jCheckNoSelfReturning.setSelected(f);
    }
    /**
     * Parses each list element's string form into an int array in list order, then calls bar with
     * the flag array before the order array. For flags {true, false} and list [1, 2, 3, 5], bar
     * receives {true, false} and {1, 2, 3, 5}.
     */
    private void createOrderWalk(ArrayList lorder,boolean[]selfReturn){
         int[]order= new int[lorder.size()];
         int count=0;
         count=0;
         for(Object to:lorder){ order[count++]=Integer.parseInt(to.toString());}
         bar.setSelfavoid1Divati(selfReturn);
         bar.setOrder1Divati(order);
    }
    /**
     * Modal dialog with the single option "ok"; it returns 0 when ok is clicked or
     * JOptionPane.CLOSED_OPTION when the dialog is closed, and its caller ignores the result.
     */
    public int  viewInform(){
         Object[] options = { "ok" };
         int n = JOptionPane.showOptionDialog(new JFrame(),
                   "Nothing type is selected,please select at least one",
                            " Select type Walk",JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE,null,
                            options, options[0]);
         return n;
    }

    /**
     * @return the close
     */
    public boolean isClose() {
        return close;
    }
    private void initComponents() {

        jButton2 = new javax.swing.JButton();
        jPanel1 = new javax.swing.JPanel();
        jRadioGenMatrix = new javax.swing.JRadioButton();
        jRadioSelectOrder = new javax.swing.JRadioButton();
        jTextField1 = new javax.swing.JTextField();
        jPanel5 = new javax.swing.JPanel();
        jCheckSelfReturning = new javax.swing.JCheckBox();
        jCheckNoSelfReturning = new javax.swing.JCheckBox();
        jMarkAll = new javax.swing.JCheckBox();

        setTitle("Walks of Length k");
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jButton2.setText("Ok");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        getContentPane().add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(186, 90, 110, -1));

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
        jPanel1.add(jRadioGenMatrix, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 20, -1, -1));

        jRadioSelectOrder.setText("Select Order");
        jRadioSelectOrder.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
        jRadioSelectOrder.setMargin(new java.awt.Insets(0, 0, 0, 0));
        jRadioSelectOrder.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jRadioSelectOrderActionPerformed(evt);
            }
        });
        jPanel1.add(jRadioSelectOrder, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 50, -1, -1));

        jTextField1.setText("0");
        jPanel1.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 50, 49, -1));

        getContentPane().add(jPanel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(143, 0, 160, 90));

        jPanel5.setBorder(javax.swing.BorderFactory.createTitledBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)), "Walk"));
        jPanel5.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jCheckSelfReturning.setText("Self-returning");
        jPanel5.add(jCheckSelfReturning, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 40, -1, 20));

        jCheckNoSelfReturning.setText("Non Self-returning");
        jPanel5.add(jCheckNoSelfReturning, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 60, -1, 20));

        jMarkAll.setText("Select All");
        jMarkAll.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMarkAllActionPerformed(evt);
            }
        });
        jPanel5.add(jMarkAll, new org.netbeans.lib.awtextra.AbsoluteConstraints(5, 16, -1, -1));

        getContentPane().add(jPanel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 140, 90));

        pack();
    }

    /**
     * Switching back to the generalized matrix resets the typed order to "0" and locks the field,
     * since that mode never reads it.
     */
    private void jRadioGenMatrixActionPerformed(java.awt.event.ActionEvent evt) {
        jTextField1.setText("0");
        jTextField1.setEnabled(false);
    }

    /**
     * Enables editing but keeps the current text, which is "0" unless the user typed something
     * earlier.
     */
    private void jRadioSelectOrderActionPerformed(java.awt.event.ActionEvent evt) {
       jTextField1.setEnabled(true);
    }

    /**
     * Copies the Select All state onto both walk-type boxes.
     */
    private void jMarkAllActionPerformed(java.awt.event.ActionEvent evt) {
       if(jMarkAll.isSelected())
         markAll(true);
        else
           markAll(false);
    }
    /**
     * Index 0 of selfReturn holds the self-returning box and index 1 the non self-returning box;
     * both can be true at once.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {
        close=false;
        boolean[] selfReturn={false, false};
        if(jCheckSelfReturning.isSelected())
            selfReturn[0]=true;
        if(jCheckNoSelfReturning.isSelected())
            selfReturn[1]=true;

      ArrayList lorder = new ArrayList();

      // Generalized-matrix mode always yields the nine orders 0 through 8.
      if(jRadioGenMatrix.isSelected()){
          for(int i=0;i<=8;i++)
              lorder.add(i);
      }else{
         String str=jTextField1.getText();
         String[]s1=str.split(",");
         try{

         // Comma form: each entry is either a number or a min-max range, and all entries are
         // expanded into one space-separated string that is then split again. For "1-3,5" the
         // entries are "1-3" and "5", so stC becomes "1 2 3 5 "; split drops the trailing empty
         // piece, which gives [1, 2, 3, 5].
         if(s1.length>1){
            String stC="";
             for (int i = 0; i < s1.length; i++) {
                 String[]sth=s1[i].split("-");
                 // A range whose max is below its min adds nothing. Any entry with spaces, or an
                 // empty field, makes Integer.parseInt throw NumberFormatException, which is
                 // caught below and reported to the user.
                 if(sth.length>1){
                     int min=Integer.parseInt(sth[0]);
                     int max=Integer.parseInt(sth[1]);
                     for (int li = min; li <= max; li++)
                         stC+=li+" ";
                 }else{
                     stC+=sth[0]+" ";
                 }

             }
            // If every entry was an empty range, for example "3-1,5-4", stC is empty. split then
            // returns one empty string and parseInt throws, which reaches the warning below.
            String[] stg= stC.split(" ");
             for (int li = 0; li < stg.length; li++)
                lorder.add(Integer.parseInt(stg[li]));

         }else{
             // Without a comma the text is either one number or one inclusive range: "2-4" gives
             // [2, 3, 4], "4-2" gives an empty list, and "7" gives [7].
             s1=str.split("-");
            if(s1.length>1){
                int min=Integer.parseInt(s1[0]);
                int max=Integer.parseInt(s1[1]);
                for (int i = min; i <= max; i++)
                    lorder.add(i);
            }else
                 lorder.add(Integer.parseInt(s1[0]));

         }
         }catch(NumberFormatException e){
             // Returning here skips createOrderWalk, so bar keeps whatever it held before and
             // close stays false.
             JOptionPane.showMessageDialog(this, "Invalid order, please enter values such as 1-3,5",
                     " Select Order", JOptionPane.WARNING_MESSAGE);
             return;
         }
      }
      // bar is updated before the walk-type check, so the flags and orders are passed on even when
      // neither box is checked. In that case the frame stays open, close stays false and a dialog
      // asks for a walk type.
      createOrderWalk(lorder, selfReturn);
      if(selfReturn[0]||selfReturn[1]){
            close=true;
            setVisible(false);
        }else{
            close=false;
            viewInform();
        }

    }
  
  /**
   * Applies the Nimbus look and feel when it is installed, logging any failure and keeping the
   * default otherwise. It then creates and shows a jvOrderWalkLength frame on the event dispatch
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
            java.util.logging.Logger.getLogger(jvOrderWalkLength.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(jvOrderWalkLength.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(jvOrderWalkLength.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(jvOrderWalkLength.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new jvOrderWalkLength().setVisible(true);
            }
        });
    }

  // Variables declaration - do not modify 
    private javax.swing.JButton jButton2;
    private javax.swing.JCheckBox jCheckNoSelfReturning;
    private javax.swing.JCheckBox jCheckSelfReturning;
    private javax.swing.JCheckBox jMarkAll;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel5;
    private javax.swing.JRadioButton jRadioGenMatrix;
    private javax.swing.JRadioButton jRadioSelectOrder;
    private javax.swing.JTextField jTextField1;
    // End of variables declaration

}
