/*
 * Lets the user choose walk types and a list of walk lengths, and writes both to a Desplazamiento.
 * The constructor puts the two order radios in one group with Generalized Matrix chosen, and the
 * radio handlers enable or reset the length field. The Ok handler first checks that a walk type is
 * ticked, then builds the lengths either as the fixed range 0 to 8 or by parsing the field.
 * createOrderWalk converts the list to an int array and calls four setters on bar, so setBar must
 * run before Ok. Being a plain JFrame, showing it does not block the caller, and bar changes only
 * when a later Ok succeeds.
 */
package belravia.view.orderType;

import java.util.ArrayList;

import javax.swing.ButtonGroup;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

import belravia.controller.Desplazamiento;

/**
 * Frame that collects walk types and walk lengths for the first event and passes them to the
 * Desplazamiento set through setBar; jvOrderWalkLength_1 does the same for the second event.
 */
public class jvOrderWalkLength extends javax.swing.JFrame {
    /**
     * Null until setBar; used only by createOrderWalk.
     */
    private Desplazamiento bar;

    public void setBar(Desplazamiento bar) {
        this.bar = bar;
    }

    public jvOrderWalkLength() {
        initComponents();
        setResizable(false);//set Lock
        setLocation(575, 50);
        // Generalized Matrix is the default, so the length field starts disabled and shows "0".
        ButtonGroup jgroup= new ButtonGroup();
        jgroup.add(jRadioSelectOrder);
        jgroup.add(jRadioGenMatrix);
        jRadioGenMatrix.setSelected(true);
        jTextField1.setEnabled(false);
    }
    /**
     * Used by Select All only; unticking a single walk box afterwards leaves Select All ticked.
     */
    private void markAll(boolean f){
        jCheckSelfReturning.setSelected(f);
        jCheckNoSelfReturning.setSelected(f);
    }
    /**
     * The same arrays go to the GT-STAF and the DIVATI setters.
     */
    private void createOrderWalk(ArrayList lorder,boolean[]selfReturn){
         // Keeps the list order and duplicates: "2,2,1" gives {2, 2, 1}. An empty list yields an
         // empty array, which is still passed on.
         int[]order= new int[lorder.size()];
         int count=0;
         for(Object to:lorder){ order[count++]=Integer.parseInt(to.toString());}
         bar.setSelfavoid(selfReturn);
         bar.setSelfavoidDivati(selfReturn);
         bar.setOrder(order);
         bar.setOrderDivati(order);
    }
    /**
     * Reports an Ok press with no walk type ticked; the returned index is not used by the caller.
     */
    private int viewInform(){
         Object[] options = { "ok" };
         int n = JOptionPane.showOptionDialog(new JFrame(),
                   "Nothing type is selected,please select at least one",
                            " Select type Walk",JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE,null,
                            options, options[0]);
         return n;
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
     * Returning to Generalized Matrix overwrites the field with "0", so a list typed earlier is
     * lost.
     */
    private void jRadioGenMatrixActionPerformed(java.awt.event.ActionEvent evt) {
        jTextField1.setText("0");
        jTextField1.setEnabled(false);
    }

    private void jRadioSelectOrderActionPerformed(java.awt.event.ActionEvent evt) {
       // Leaves the field text as it was, so it still reads "0" until edited; a bare "0" gives the
       // single length 0.
       jTextField1.setEnabled(true);
    }

    /**
     * Mirrors the Select All state onto both walk boxes.
     */
    private void jMarkAllActionPerformed(java.awt.event.ActionEvent evt) {
       if(jMarkAll.isSelected())
         markAll(true);
        else
           markAll(false);
    }
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {
        // Index 0 is self-returning walks and index 1 is non self-returning walks.
        boolean[] selfReturn={false, false};
        if(jCheckSelfReturning.isSelected())
            selfReturn[0]=true;
        if(jCheckNoSelfReturning.isSelected())
            selfReturn[1]=true;
        // With no walk type ticked nothing reaches bar and the frame stays open.
        if(!selfReturn[0]&&!selfReturn[1]){
            viewInform();
            return;
        }

      // Raw list of autoboxed Integers; createOrderWalk reads them back through toString.
      ArrayList lorder = new ArrayList();

      // Generalized Matrix always yields the lengths 0..8 and ignores the text field.
      if(jRadioGenMatrix.isSelected()){
          for(int i=0;i<=8;i++)
              lorder.add(i);
      }else{
         // The field accepts a comma list of single values and "min-max" ranges: "1-3,5" gives
         // [1, 2, 3, 5].
         String str=jTextField1.getText();
         String[]s1=str.split(",");
         try{
         for (int i = 0; i < s1.length; i++) {
             // split drops trailing empty strings, so "1-" gives ["1"] and is read as the single
             // value 1, while "1-3-7" gives three parts and only 1 to 3 is added.
             String[]sth=s1[i].split("-");
             if(sth.length>1){
                 // A leading minus splits into an empty first part, so "-2" throws here; parseInt
                 // does not trim, so "1, 2" and an empty field throw as well, and all of these end
                 // in the warning.
                 int min=Integer.parseInt(sth[0]);
                 int max=Integer.parseInt(sth[1]);
                 // When min is larger than max nothing is added: "5-2" alone leaves the list
                 // empty.
                 for (int li = min; li <= max; li++)
                     lorder.add(li);
             }else
                 lorder.add(Integer.parseInt(sth[0]));
         }
         }catch(NumberFormatException e){
             // Returns before createOrderWalk, so lengths parsed before the bad piece are dropped,
             // bar keeps its earlier values and the frame stays open.
             JOptionPane.showMessageDialog(this, "Invalid order, please enter values such as 1-3,5",
                     " Select Order", JOptionPane.WARNING_MESSAGE);
             return;
         }
      }
      createOrderWalk(lorder, selfReturn);
      // Hidden, not disposed, so the radio choice and the typed lengths are still there when the
      // frame is shown again.
      setVisible(false);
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
