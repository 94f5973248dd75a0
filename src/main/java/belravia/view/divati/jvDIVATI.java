/*
 * A window for choosing the order of the tuples to analyse (1- to 4-uple, higher order "2" or "3",
 * or mixed) and which derivative indices to compute, with the results pushed into a Desplazamiento
 * controller. Each radio handler sets the hypermatrix type on the controller and reconfigures the
 * linked events, properties and invariants windows. The Ok handler turns the ticked check boxes
 * into an int array of derivative codes, hands it to the controller, sets close and hides the
 * frame. The handlers dereference bar, jvdivatiEv, jvDIVATIProp and jvinvariants without checks,
 * so the matching setters must run before the user can click a radio or Ok. Callers then read
 * isClose, getNuplas, getCountGDI and getOptionDerivate.
 */
package belravia.view.divati;

import java.awt.Image;
import java.util.ArrayList;

import javax.swing.ButtonGroup;
import javax.swing.JOptionPane;

import belravia.controller.Desplazamiento;
import belravia.view.info.jvGDInfo;
import belravia.view.invariants.jvInvariant;
import belravia.view.orderType.jvDIVATIEvents;
import belravia.view.properties.jvDIVATIProperties;

public class jvDIVATI extends javax.swing.JFrame {

    /**
     * True only after Ok has stored at least one derivative code. Cleared at the start of every Ok
     * click and on window closing, so a caller can tell success from cancel.
     */
    private boolean close = false;
    /**
     * Set true by every Ok click, even one that ends in a warning. Cleared only by setCerrar or
     * the reset helpers, so it records that Ok was pressed, not that it succeeded.
     */
    private boolean cerrar=false;
    /**
     * Code of the selected radio, matching the hypermatrix constants below: 0 for 1-uple, 1 for
     * 2-uple, 2 for 3-uple, 3 for 4-uple, 5 for mixed. Both higher-order radios store 4, so only
     * the controller's hypermatrix type tells "2" from "3".
     */
    private int nuplas = 0;
    /**
     * Starts true but the constructor sets it false, and nothing else in this class assigns it, so
     * getDevEst returns false.
     */
    private boolean devEst=true;
    private int sucesos = 0;
    private int nuplasType=1;
    private boolean isOrdenType=true;
    private boolean isType=true;
    /**
     * 0 after a tuple radio, 1 after either higher-order radio, 2 after mixed. The 1-uple handler
     * leaves it unchanged, so it keeps whatever the previous selection set.
     */
    private int optionDerivate=0;
    private int secondEvent=1;
    private boolean isCataDerivatedSupMix=false;
    private jvDIVATIEvents jvdivatiEv;
    private Desplazamiento bar;
    private jvDIVATIProperties jvDIVATIProp;
    private jvInvariant jvinvariants;
    
    /**
     * Codes passed to bar.setHyperMatrixDivati, one per radio. The radio labelled "2" sends
     * Superior (4) and the one labelled "3" sends Superior3 (6).
     */
    private static int OneUple = 0;
    private static int Duplex = 1;
    private static int Triple = 2;
    private static int Quadruple = 3;
    private static int Superior = 4;
    private static int Mixed = 5;
    private static int Superior3 = 6;
    
    //type uple
    private static int UPLE3 = 1;
    /**
     * Tuple type codes. Ok sends UPLE3 for a 3-uple selection and UPLE4 for a 4-uple selection to
     * bar.setTypeUples.
     */
    private static int UPLE3T = 2;
    private static int UPLE4 = 3;
    private static int UPLE4_2 = 4;
    private static int UPLE4_3= 5;
    private static int UPLE4_3_2 = 6;
    
    //hypermatrix type
    private static int UNWEIGHTED=0;
    /**
     * Weighting codes. The higher-order and mixed handlers pass WEIGHTED_DERIVATE_MATRIX to
     * bar.setWeightedMatrix; the tuple handlers do not reset the weighting.
     */
    private static int WEIGHTED_INCIDENCE_MATRIX=1;
    private static int WEIGHTED_DERIVATE_MATRIX=2;
    private static int WEIGHTED_LOVIS=3;
    
    //derivate type
    private static int JENSET=1;
    /**
     * Derivative codes that Ok collects into the array for bar.setTypeDerivate, in the order the
     * check boxes are tested. SHANNON (0) is used only for the 1-uple path.
     */
    private static int JOIN=2;
    private static int MUTUAL=3;
    private static int CONDITIONAL=4;
    private static int MUTUAL_CONDITIONAL_QUADRUPLEX=4;
    private static int MUTUAL_CONDITIONAL_TRIPLE=5;
    private static int JOIN_CONDITIONAL_TRIPLE=6;
    private static int SHANNON=0;
    
    private jvDIVATIProperties jvDIVprop;

    /**
     * Width of the events window in mixed mode (width1) and in every other mode (width2). All
     * modes use the same height.
     */
    private int width1=497;
    private int width2=250;
    private int height=403;

    /**
     * Number of derivative codes accepted by the last Ok click. It is reset to 0 at the start of
     * each click, so a click that ends in a warning leaves it at 0.
     */
    private int countGDI=0;

    public int getCountGDI() {
        return countGDI;
    }
    
    private jvGDInfo jinfoGDI;

    public jvDIVATI() {
        initComponents();
        this.setResizable(false);
        // The window icon is loaded from a path relative to the working directory. The info
        // label's icon, by contrast, comes from the classpath.
        Image im = this.getToolkit().createImage("resources//divati.png");
        this.setIconImage(im);
        this.setLocation(575, 50);
        // One group spans the radios of both the GDI and higher-order panels, so selecting any of
        // the seven deselects the rest. Ok relies on this when it tests the selections.
        ButtonGroup group = new ButtonGroup();
        group.add(j1upleRadio);
        group.add(j2pleRadio);
        group.add(j3pleRadio);
        group.add(j4upleRadio);
        group.add(jSupOrderRadio);
        group.add(jSupOrderRadio1);
        group.add(jMixedRadio);
        
        // setSelected does not fire the radio's action listener. The 2-uple default therefore does
        // not call into bar or the other windows, which lets the constructor run before those
        // collaborators are injected.
        j2pleRadio.setSelected(true);
        activateCheck(false);
        
        countGDI=0;
        devEst=false;
        // The GDI info window is created once here and then only toggled visible or hidden by
        // clicks on the info label.
        jinfoGDI = new jvGDInfo();

    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // The generated layout places two titled panels inside one tab using absolute positions:
        // index check boxes on the left, and the tuple and higher-order radios on the right.
        jTabbedPane1 = new javax.swing.JTabbedPane();
        jPanel1 = new javax.swing.JPanel();
        jButton2 = new javax.swing.JButton();
        jLabel2 = new javax.swing.JLabel();
        jPanel3 = new javax.swing.JPanel();
        jPanel2 = new javax.swing.JPanel();
        jSupOrderRadio1 = new javax.swing.JRadioButton();
        jSupOrderRadio = new javax.swing.JRadioButton();
        jMixedRadio = new javax.swing.JRadioButton();
        jPanel6 = new javax.swing.JPanel();
        j1upleRadio = new javax.swing.JRadioButton();
        j2pleRadio = new javax.swing.JRadioButton();
        j3pleRadio = new javax.swing.JRadioButton();
        j4upleRadio = new javax.swing.JRadioButton();
        jPanel4 = new javax.swing.JPanel();
        jShannonDer = new javax.swing.JCheckBox();
        jMutual = new javax.swing.JCheckBox();
        jJoin = new javax.swing.JCheckBox();
        jJoinConditional = new javax.swing.JCheckBox();
        jMutualConditional = new javax.swing.JCheckBox();
        jConditional = new javax.swing.JCheckBox();
        jJenset = new javax.swing.JCheckBox();

        setTitle("DIVATI");
        // Closing goes through formWindowClosing. No default close operation is set, so JFrame's
        // default of hiding applies and the instance keeps its state for the next showing.
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosing(java.awt.event.WindowEvent evt) {
                formWindowClosing(evt);
            }
        });
        getContentPane().setLayout(new javax.swing.BoxLayout(getContentPane(), javax.swing.BoxLayout.LINE_AXIS));

        jPanel1.addMouseMotionListener(new java.awt.event.MouseMotionAdapter() {
            public void mouseMoved(java.awt.event.MouseEvent evt) {
                jPanel1MouseMoved(evt);
            }
        });
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jButton2.setText("Ok");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        // Ok sits at absolute position (300, 240) with a fixed 64-pixel width, just right of the
        // info label at (210, 240).
        jPanel1.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(300, 240, 64, -1));

        jLabel2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/belravia/resources/messagebox_info.png"))); // NOI18N
        jLabel2.addMouseMotionListener(new java.awt.event.MouseMotionAdapter() {
            public void mouseDragged(java.awt.event.MouseEvent evt) {
                jLabel2MouseDragged(evt);
            }
            public void mouseMoved(java.awt.event.MouseEvent evt) {
                jLabel2MouseMoved(evt);
            }
        });
        jLabel2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel2MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(210, 240, -1, -1));

        jPanel3.setBorder(javax.swing.BorderFactory.createTitledBorder("Type"));

        jPanel2.setBorder(javax.swing.BorderFactory.createTitledBorder("Higher order GDI"));

        jSupOrderRadio1.setText("2");
        jSupOrderRadio1.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
        jSupOrderRadio1.setMargin(new java.awt.Insets(0, 0, 0, 0));
        jSupOrderRadio1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jSupOrderRadio1ActionPerformed(evt);
            }
        });

        jSupOrderRadio.setText("3");
        jSupOrderRadio.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
        jSupOrderRadio.setMargin(new java.awt.Insets(0, 0, 0, 0));
        jSupOrderRadio.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jSupOrderRadioActionPerformed(evt);
            }
        });

        jMixedRadio.setText("Mixed");
        jMixedRadio.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
        jMixedRadio.setMargin(new java.awt.Insets(0, 0, 0, 0));
        jMixedRadio.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMixedRadioActionPerformed(evt);
            }
        });

        org.jdesktop.layout.GroupLayout jPanel2Layout = new org.jdesktop.layout.GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(jPanel2Layout.createSequentialGroup()
                .add(14, 14, 14)
                .add(jSupOrderRadio1)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.UNRELATED)
                .add(jSupOrderRadio)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .add(jMixedRadio)
                .addContainerGap())
        );
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(jPanel2Layout.createSequentialGroup()
                .add(jPanel2Layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                    .add(jSupOrderRadio1)
                    .add(jPanel2Layout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
                        .add(jSupOrderRadio)
                        .add(jMixedRadio)))
                .add(0, 11, Short.MAX_VALUE))
        );

        jPanel6.setBorder(javax.swing.BorderFactory.createTitledBorder("GDI"));

        j1upleRadio.setText("1-uple");
        // The 1-uple radio starts disabled, and neither enabledRButtons nor the other helpers
        // change it, so it stays unavailable in this class.
        j1upleRadio.setEnabled(false);
        j1upleRadio.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                j1upleRadioActionPerformed(evt);
            }
        });

        j2pleRadio.setText("2-uple");
        j2pleRadio.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
        j2pleRadio.setMargin(new java.awt.Insets(0, 0, 0, 0));
        j2pleRadio.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                j2pleRadioActionPerformed(evt);
            }
        });

        j3pleRadio.setText("3-uple");
        j3pleRadio.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
        j3pleRadio.setMargin(new java.awt.Insets(0, 0, 0, 0));
        j3pleRadio.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                j3pleRadioActionPerformed(evt);
            }
        });

        j4upleRadio.setText("4-uple");
        j4upleRadio.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
        j4upleRadio.setMargin(new java.awt.Insets(0, 0, 0, 0));
        j4upleRadio.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                j4upleRadioActionPerformed(evt);
            }
        });

        org.jdesktop.layout.GroupLayout jPanel6Layout = new org.jdesktop.layout.GroupLayout(jPanel6);
        jPanel6.setLayout(jPanel6Layout);
        jPanel6Layout.setHorizontalGroup(
            jPanel6Layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(jPanel6Layout.createSequentialGroup()
                .add(jPanel6Layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                    .add(jPanel6Layout.createSequentialGroup()
                        .addContainerGap()
                        .add(j3pleRadio)
                        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .add(org.jdesktop.layout.GroupLayout.TRAILING, jPanel6Layout.createSequentialGroup()
                        .addContainerGap(org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .add(j1upleRadio)
                        .add(18, 18, 18)))
                .add(jPanel6Layout.createParallelGroup(org.jdesktop.layout.GroupLayout.TRAILING)
                    .add(j4upleRadio)
                    .add(j2pleRadio))
                .addContainerGap(org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        jPanel6Layout.setVerticalGroup(
            jPanel6Layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(jPanel6Layout.createSequentialGroup()
                .add(jPanel6Layout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
                    .add(j2pleRadio)
                    .add(j1upleRadio))
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(jPanel6Layout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
                    .add(j4upleRadio)
                    .add(j3pleRadio))
                .add(0, 10, Short.MAX_VALUE))
        );

        org.jdesktop.layout.GroupLayout jPanel3Layout = new org.jdesktop.layout.GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        jPanel3Layout.setHorizontalGroup(
            jPanel3Layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(jPanel3Layout.createSequentialGroup()
                .addContainerGap()
                .add(jPanel3Layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                    .add(jPanel2, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .add(jPanel6, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );
        jPanel3Layout.setVerticalGroup(
            jPanel3Layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(jPanel3Layout.createSequentialGroup()
                .addContainerGap()
                .add(jPanel6, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED, 32, Short.MAX_VALUE)
                .add(jPanel2, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                .add(22, 22, 22))
        );

        // Right-hand block: the GDI tuple panel stacked over the higher-order panel, 180 by 210 at
        // (200, 20).
        jPanel1.add(jPanel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(200, 20, 180, 210));

        jPanel4.setBorder(javax.swing.BorderFactory.createTitledBorder("Index"));
        jPanel4.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // Every index box except Jensen starts disabled. In this class only the 1-uple handler
        // enables Shannon, and the handlers toggle only Jensen.
        jShannonDer.setText("Shannon Derivate");
        jShannonDer.setEnabled(false);
        jPanel4.add(jShannonDer, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 210, -1, -1));

        jMutual.setText("Mutual");
        jMutual.setEnabled(false);
        jPanel4.add(jMutual, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 60, -1, 20));

        jJoin.setText("Joint");
        jJoin.setEnabled(false);
        jPanel4.add(jJoin, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 90, -1, 20));

        jJoinConditional.setText("Join Conditional");
        jJoinConditional.setEnabled(false);
        jPanel4.add(jJoinConditional, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 180, -1, 20));

        jMutualConditional.setText("Mutual Conditional");
        jMutualConditional.setEnabled(false);
        jPanel4.add(jMutualConditional, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 150, -1, 20));

        jConditional.setText("Conditional ");
        jConditional.setEnabled(false);
        jPanel4.add(jConditional, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 120, -1, 20));

        // Jensen starts ticked, so with the 2-uple default an immediate Ok yields the code array
        // [1] and countGDI 1.
        jJenset.setSelected(true);
        jJenset.setText("Jensen");
        jPanel4.add(jJenset, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 30, -1, 20));

        // Left-hand block of index check boxes, 180 by 250 at (10, 20).
        jPanel1.add(jPanel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 20, 180, 250));

        jTabbedPane1.addTab("Finite Difference", jPanel1);

        getContentPane().add(jTabbedPane1);
        jTabbedPane1.getAccessibleContext().setAccessibleName("Finite Difference");

        // pack sizes the frame to its preferred layout. The constructor then forbids resizing, so
        // this size is final.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Reads only widget state, never nuplas. Example: with 3-uple and Jensen ticked, the tuple
     * array becomes [1], the code list [1], countGDI becomes 1, close becomes true and the frame
     * hides. With nothing ticked, a warning appears, close stays false and the frame stays open.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed
        cerrar=true;
        this.close=false;
        countGDI=0;
        ArrayList<Integer> typeDer=new ArrayList<Integer>();
        boolean isUples=false;
        // True only when 1-uple, 3-uple or 4-uple is selected, because the button group makes the
        // seven radios exclusive. The else branch covers 2-uple, both higher orders and mixed.
        if(!j2pleRadio.isSelected() && !jSupOrderRadio.isSelected() && !jSupOrderRadio1.isSelected() && !jMixedRadio.isSelected())
        {
            if(j3pleRadio.isSelected())
            {
                // The 3-uple tuple type is sent to the controller right away, before any
                // derivative check. It stays set even if the click later ends in a warning.
                int[] typeUpl = new int[1];
                typeUpl[0]=UPLE3;
                bar.setTypeUples(typeUpl);
                if(jJenset.isSelected()) typeDer.add(JENSET);
                if(jJoin.isSelected()) typeDer.add(JOIN);
                if(jMutual.isSelected()) typeDer.add(MUTUAL);
                if(jConditional.isSelected()) typeDer.add(CONDITIONAL);
                if(jMutualConditional.isSelected()) typeDer.add(MUTUAL_CONDITIONAL_TRIPLE);
                if(jJoinConditional.isSelected()) typeDer.add(JOIN_CONDITIONAL_TRIPLE);
               if(typeUpl.length>0) isUples=true;
            }
            else if(j4upleRadio.isSelected())
            {
                // The list holds only UPLE4, so the copied array is [3] and isUples becomes true.
                ArrayList<Integer> uples=new ArrayList<Integer>();
                uples.add(UPLE4);
                int uples_size=uples.size();
                if(uples_size>0)isUples=true;
                int[] typeUpl = new int[uples_size];
                for(int i=0;i<uples_size;i++)
                {
                    typeUpl[i]=uples.get(i);
                }
                bar.setTypeUples(typeUpl);
                if(jJenset.isSelected()) typeDer.add(JENSET);
                if(jJoin.isSelected()) typeDer.add(JOIN);
                if(jMutual.isSelected()) typeDer.add(MUTUAL);
                // The 4-uple branch reads only four of the boxes; Conditional and Join Conditional
                // are not collected here.
                if(jMutualConditional.isSelected()) typeDer.add(MUTUAL_CONDITIONAL_QUADRUPLEX);
            }
            else if(!jSupOrderRadio.isSelected()&&!jMixedRadio.isSelected()&&
                j1upleRadio.isSelected()&&jShannonDer.isSelected())
                 typeDer.add(SHANNON);
        }
        else
        {
            // Shared path for 2-uple, higher-order and mixed selections. For example, Jensen and
            // Mutual ticked gives [1, 3].
            if(jJenset.isSelected()) typeDer.add(JENSET);
            if(jJoin.isSelected()) typeDer.add(JOIN);
            if(jMutual.isSelected()) typeDer.add(MUTUAL);
            if(jConditional.isSelected()) typeDer.add(CONDITIONAL);       
        }
        
        // Checked before the derivative list, so a tuple warning takes precedence over a
        // missing-derivative warning.
        if((j3pleRadio.isSelected() || j4upleRadio.isSelected() ) && !isUples)
        {
            JOptionPane.showMessageDialog(null, "Note: "+"Please select at least one Uple type","DIVATI Warning",JOptionPane.WARNING_MESSAGE);
        }
        else if(typeDer.size()<=0)
        {
            JOptionPane.showMessageDialog(null, "Note: "+"Please select at least one derivative type","DIVATI Warning",JOptionPane.WARNING_MESSAGE);
        }
        else
        {
            // Copies the boxed list into a primitive array in insertion order. The controller
            // receives the codes in the fixed order the boxes were tested, whatever order they
            // were ticked in.
            int[] tDerivate = new int[typeDer.size()];
            int count=0;
            for(int tyDer : typeDer)
            {
                tDerivate[count++]=tyDer;
            }
            countGDI=typeDer.size();
            bar.setTypeDerivate(tDerivate);
            // close is set before hiding, so a caller that waits for the frame to become invisible
            // sees it already true.
            close=true;
            setVisible(false);
        }
    }//GEN-LAST:event_jButton2ActionPerformed

    private void j2pleRadioActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_j2pleRadioActionPerformed
        // Reconfigures collaborators for pairs: the events window goes to narrow size with the
        // 3/4-tuple and plain events enabled, Lovis weighting is turned on, and classical
        // invariant algorithms are re-enabled but not reselected.
        nuplas = 1;
        jvdivatiEv.setEvent2(false);
        jvdivatiEv.setSize(width2, height);
        jvdivatiEv.setEnabledEvents3erna4erna(true);
        jvdivatiEv.setEnabledEvents(true);
        activateCheck(false);
        optionDerivate=0;
        bar.setHyperMatrixDivati(Duplex);
        jvDIVATIProp.setLovisWeighted(true);
        // Disabling and then re-enabling through the 2-uple variant leaves Jensen enabled, because
        // both calls touch only that box. It is then ticked.
        setTypeDerivateEnabled(false);
        
        setTypeDerivated2uplesEnabled(true);
        setTypeDerivateSelected(true);
        jvinvariants.setEnabledClassicalAlgorithms(true);
    }//GEN-LAST:event_j2pleRadioActionPerformed

    private void j3pleRadioActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_j3pleRadioActionPerformed
        // Unlike the pair and 1-uple handlers, the 3- and 4-uple handlers switch the events window
        // into tuple mode with setEvent(false) and EventUples(true).
        jvdivatiEv.setEvent(false);
        jvdivatiEv.EventUples(true);
        jvdivatiEv.setEvent2(false);
        jvdivatiEv.setSize(width2, height);
        nuplas = 2;
        activateCheck(false);
        setEnabled3uples(true);
        optionDerivate=0;
        bar.setHyperMatrixDivati(Triple);
        jvDIVATIProp.setLovisWeighted(true);
        setTypeDerivateEnabled(false);
        
        setTypeDerivated3uplesEnabled(true);
        setTypeDerivateSelected(true);
        jvinvariants.setEnabledClassicalAlgorithms(true);
    }//GEN-LAST:event_j3pleRadioActionPerformed

    private void j4upleRadioActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_j4upleRadioActionPerformed
        jvdivatiEv.setEvent(false);
        jvdivatiEv.EventUples(true);
        jvdivatiEv.setEvent2(false);
        jvdivatiEv.setSize(width2, height);
        nuplas = 3;
        activateCheck(false);
        setEnabled4uples(true);
        optionDerivate=0;
        bar.setHyperMatrixDivati(Quadruple);
        jvDIVATIProp.setLovisWeighted(true);
        setTypeDerivateEnabled(false);
        
        setTypeDerivated4uplesEnabled(true);
        setTypeDerivateSelected(true);
        jvinvariants.setEnabledClassicalAlgorithms(true);
    }//GEN-LAST:event_j4upleRadioActionPerformed

    /**
     * Closing the window resets nuplas to the 2-uple code and sets close false, so the caller
     * sees the dialog as cancelled.
     */
    private void formWindowClosing(java.awt.event.WindowEvent evt) {//GEN-FIRST:event_formWindowClosing
        nuplas=1;
        close=false;
    }//GEN-LAST:event_formWindowClosing

    private void jSupOrderRadioActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jSupOrderRadioActionPerformed
        // Higher order "3": the events window stays narrow and only setEnabledEvents1 is switched
        // off. The weighting becomes WEIGHTED_DERIVATE_MATRIX, Lovis weighting is turned off, and
        // classical algorithms are both disabled and deselected.
        jvdivatiEv.setEvent2(false);
        jvdivatiEv.setSize(width2, height);
        nuplas=4;
        activateCheck(false);
        optionDerivate=1;
        jvdivatiEv.setEnabledEvents3erna4erna(true);
        jvdivatiEv.setEnabledEvents1(false);
        bar.setHyperMatrixDivati(Superior3);
        bar.setWeightedMatrix(WEIGHTED_DERIVATE_MATRIX);
        jvDIVATIProp.setLovisWeighted(false);
        setTypeDerivateEnabled(false);
        
        setTypeDerivated2uplesEnabled(true);
        setTypeDerivateSelected(true);
        
        jvinvariants.setEnabledClassicalAlgorithms(false);
        jvinvariants.setSelectClassicalAlgorithms(false);
    }//GEN-LAST:event_jSupOrderRadioActionPerformed

    private void jMixedRadioActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jMixedRadioActionPerformed
        // Mixed is the only mode that widens the events window to 497 by 403 and calls
        // setEvent2(true). Every other handler passes false and the narrow width.
        nuplas=5;
        jvdivatiEv.setEvent2(true);
        jvdivatiEv.setSize(width1, height);
        activateCheck(false);
        optionDerivate=2;
        jvdivatiEv.setEnabledEvents3erna4erna(true);
        jvdivatiEv.setEnabledEvents(true);
        bar.setHyperMatrixDivati(Mixed);
        bar.setWeightedMatrix(WEIGHTED_DERIVATE_MATRIX);
        jvDIVATIProp.setLovisWeighted(false);
        setTypeDerivateEnabled(false);
        
        setTypeDerivated2uplesEnabled(true);
        setTypeDerivateSelected(true);
        
        jvinvariants.setEnabledClassicalAlgorithms(false);
        jvinvariants.setSelectClassicalAlgorithms(false);
    }//GEN-LAST:event_jMixedRadioActionPerformed

    private void jLabel2MouseDragged(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel2MouseDragged
        
    }//GEN-LAST:event_jLabel2MouseDragged

    private void jLabel2MouseMoved(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel2MouseMoved
        
    }//GEN-LAST:event_jLabel2MouseMoved

    private void jPanel1MouseMoved(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jPanel1MouseMoved
        
    }//GEN-LAST:event_jPanel1MouseMoved

    private void j1upleRadioActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_j1upleRadioActionPerformed
        // 1-uple unticks and disables Jensen and enables Shannon instead, so an Ok that follows
        // yields [0] if Shannon is ticked. optionDerivate is not touched here.
        nuplas=0;
        jvdivatiEv.setEvent2(false);
        jvdivatiEv.setSize(width2, height);
        jvdivatiEv.setEnabledEvents3erna4erna(true);
        jvdivatiEv.setEnabledEvents(true);
        activateCheck(false);
        bar.setHyperMatrixDivati(OneUple);
        jvDIVATIProp.setLovisWeighted(true);
        setTypeDerivateEnabled(false);
        setTypeDerivateSelected(false);
        jShannonDer.setEnabled(true);
        jvinvariants.setEnabledClassicalAlgorithms(true);
    }//GEN-LAST:event_j1upleRadioActionPerformed

    /**
     * Higher order "2" differs from the "3" handler in switching off setEnabledEvents rather than
     * setEnabledEvents1, and in sending Superior instead of Superior3.
     */
    private void jSupOrderRadio1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jSupOrderRadio1ActionPerformed
        jvdivatiEv.setEvent2(false);
        jvdivatiEv.setSize(width2, height);
        nuplas=4;
        activateCheck(false);
        optionDerivate=1;
        jvdivatiEv.setEnabledEvents3erna4erna(true);
        jvdivatiEv.setEnabledEvents(false);
        bar.setHyperMatrixDivati(Superior);
        bar.setWeightedMatrix(WEIGHTED_DERIVATE_MATRIX);
        jvDIVATIProp.setLovisWeighted(false);
        setTypeDerivateEnabled(false);
        
        setTypeDerivated2uplesEnabled(true);
        setTypeDerivateSelected(true);
        
        jvinvariants.setEnabledClassicalAlgorithms(false);
        jvinvariants.setSelectClassicalAlgorithms(false);
    }//GEN-LAST:event_jSupOrderRadio1ActionPerformed

    private void jLabel2MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel2MouseClicked
        // Each click flips the info window between shown and hidden.
        boolean f =jinfoGDI.isVisible();
        jinfoGDI.setVisible(!f);
    }//GEN-LAST:event_jLabel2MouseClicked

    public boolean getCerrar()
    {
        return this.cerrar;
    }

    public int getNuplas(){return nuplas;}

    public void setCerrar(boolean c)
    {
        this.cerrar=c;
    }

    public boolean getDevEst()
    {
        return this.devEst;
    }

    public int getSucesos(){return sucesos;}

    public void setSuceso(int suc){this.sucesos=suc;}

    public int getNuplasType() {
        return nuplasType;
    }

    public int getOptionDerivate() {
        return optionDerivate;
    }
    
    
    public int getSecondEvent() {
        return secondEvent;
    }
    
    /**
     * Clears the Ok-pressed flag and disables the five main radios. Callers re-enable only the
     * radio they then select.
     */
    private void setDefualtValues()
    {
        cerrar=false;
        activateCheck(false);
        enabledRButtons(false);
    }
    
    /**
     * Leaves 3-uple as the only enabled main radio and selects it. setSelected does not fire its
     * handler, so the controller's hypermatrix type is not updated here.
     */
    public void set3UplesValues()
    {
        nuplas = 2;
        this.setDefualtValues();
        j3pleRadio.setSelected(true);
        j3pleRadio.setEnabled(true);
    }
    
    public void set4UplesValues()
    {
        nuplas = 3;
        this.setDefualtValues();
        j4upleRadio.setSelected(true);
        j4upleRadio.setEnabled(true);
    }
    /**
     * Restores the pair default and re-enables all five main radios. As with the constructor,
     * selecting 2-uple here does not run its handler.
     */
    public void setDefValues()
    {
        nuplas = 1;
        this.setDefualtValues();
        nuplasType=1;
        this.enabledRButtons(true);
        j2pleRadio.setSelected(true);
    }

    /**
     * Covers five radios; the 1-uple and higher-order "2" radios are not affected and have their
     * own controls.
     */
    public void enabledRButtons(boolean f)
    {
        j2pleRadio.setEnabled(f);
        j3pleRadio.setEnabled(f);
        j4upleRadio.setEnabled(f);
        jSupOrderRadio.setEnabled(f);
        jMixedRadio.setEnabled(f);
    }

    public boolean getIsOrdenType() {
        return isOrdenType;
    }

    public boolean getIsType()
    {
        return this.isType;
    }

    public void setIsCataDerivatedSupMix(boolean f)
    {
        this.isCataDerivatedSupMix=f;
    }

    private void setEnabled3uples(boolean f) 
    {
    }

    private void setSelect3uples(boolean f) 
    {
    }

    private void activateCheck(boolean f) 
    {
        this.setEnabled3uples(f);
        this.setSelect3uples(f);
        this.setEnabled4uples(f);
        this.setSelected4uples(f);
    }

    private void setEnabled4uples(boolean f) 
    {
    }

    private void setSelected4uples(boolean f) 
    {
    }

    public boolean isClose() {
        return close;
    }

    public void setJvdivatiEv(jvDIVATIEvents jvdivatiEv) {
        this.jvdivatiEv = jvdivatiEv;
    }

    /**
     * Offers higher order "3" while removing 3- and 4-uple from the choice.
     */
    public void setControllerUples()
    {
        if(!jSupOrderRadio.isEnabled())jSupOrderRadio.setEnabled(true);
        j3pleRadio.setEnabled(false);
        j4upleRadio.setEnabled(false);
    }
    
    public void setSuperiorRadioFalse()
    {
        jSupOrderRadio.setEnabled(false);
    }
    
    public void setSuperior1RadioFalse()
    {
        jSupOrderRadio1.setEnabled(false);
    }
    
    public void setSuperior1RadioTrue()
    {
        jSupOrderRadio1.setEnabled(true);
    }
    
    public void setSuperiorUplesFalse()
    {
         jSupOrderRadio.setEnabled(false);
         j3pleRadio.setEnabled(false);
         j4upleRadio.setEnabled(false);
    }
    
    /**
     * The inverse of setControllerUples: "3" is disabled and both 3- and 4-uple are enabled
     * whenever either was off.
     */
    public void setSuperiorUplesTrue()
    {
         jSupOrderRadio.setEnabled(false);
         if(!j3pleRadio.isEnabled()||!j4upleRadio.isEnabled())
         {
            j3pleRadio.setEnabled(true);
            j4upleRadio.setEnabled(true);
         }
    }

    /**
     * Enables higher order "3" and both 3- and 4-uple together.
     */
    public void setControllerSuperiorUples()
    {
        if(!jSupOrderRadio.isEnabled())jSupOrderRadio.setEnabled(true);
        if(!j3pleRadio.isEnabled()||!j4upleRadio.isEnabled())
        {
            j3pleRadio.setEnabled(true);
            j4upleRadio.setEnabled(true);
        }
    }

    /**
     * Must be set before any radio handler or Ok runs, since all of them call into the controller
     * without a null check.
     */
    public void setBar(Desplazamiento bar) {
        this.bar = bar;
    }

    public void setJvDIVATIProp(jvDIVATIProperties jvDIVATIProp) {
        this.jvDIVATIProp = jvDIVATIProp;
    }

    public void setJvDIVprop(jvDIVATIProperties jvDIVprop) {
        this.jvDIVprop = jvDIVprop;
    }

    /**
     * Touches only the Jensen box. The tuple-specific variants below do the same, so the handlers'
     * disable-then-enable pairs leave Jensen enabled.
     */
    public void setTypeDerivateEnabled(boolean fflags)
    {
        jJenset.setEnabled(fflags);
    }
    
    public void setTypeDerivateSelected(boolean fflags)
    {
        jJenset.setSelected(fflags);
    }

    public void setTypeDerivated2uplesEnabled(boolean fflags)
    {
        jJenset.setEnabled(fflags);
    }

    public void setTypeDerivated3uplesEnabled(boolean fflags)
    {
        jJenset.setEnabled(fflags);
    }

    public void setTypeDerivated4uplesEnabled(boolean fflags)
    {
        jJenset.setEnabled(fflags);
    }

    public void setJvinvariants(jvInvariant jvinvariants) {
        this.jvinvariants = jvinvariants;
    }

    /**
     * Builds the frame on the event dispatch thread through invokeLater, as Swing requires. No
     * collaborators are injected on this path.
     */
    public static void main(String[] args) {
        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new jvDIVATI().setVisible(true);
            }
        });
    }



    // Variables declaration//GEN-BEGIN:variables
    private javax.swing.JRadioButton j1upleRadio;
    private javax.swing.JRadioButton j2pleRadio;
    private javax.swing.JRadioButton j3pleRadio;
    private javax.swing.JRadioButton j4upleRadio;
    private javax.swing.JButton jButton2;
    private javax.swing.JCheckBox jConditional;
    private javax.swing.JCheckBox jJenset;
    private javax.swing.JCheckBox jJoin;
    private javax.swing.JCheckBox jJoinConditional;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JRadioButton jMixedRadio;
    private javax.swing.JCheckBox jMutual;
    private javax.swing.JCheckBox jMutualConditional;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JPanel jPanel6;
    private javax.swing.JCheckBox jShannonDer;
    private javax.swing.JRadioButton jSupOrderRadio;
    private javax.swing.JRadioButton jSupOrderRadio1;
    private javax.swing.JTabbedPane jTabbedPane1;
    // End of variables declaration//GEN-END:variables

}
