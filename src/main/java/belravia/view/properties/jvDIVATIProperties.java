/*
 * A Swing frame lets the user choose which atomic property codes weight the matrices, and whether
 * weighting uses LOVIs or the frequency matrix, then passes that choice to a Desplazamiento
 * object. Sixteen checkboxes on three tabs map to fixed integer codes. The Ok button turns the
 * checked boxes into the ponderacion array, passes it to setAtomicWeights and hides the frame,
 * while the two radio buttons call setWeightedMatrix directly. setBar must be called before any
 * radio button or Ok is used, because those handlers use bar. setWeigthFromProj maps the other
 * way, checking the boxes for a stored code array, and countProperties recomputes the weighted
 * total from the current boxes without building the array.
 */
package belravia.view.properties;

import java.awt.EventQueue;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.ButtonGroup;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.LayoutStyle;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

import belravia.controller.Desplazamiento;
import belravia.view.divati.jvDIVATI;

import vista.info.JInfoAtomicLabels;

/**
 * Holds the last chosen code array, the weighted count and two flags that callers read after the
 * frame is hidden. Apart from the constructor's reset, these change only through the Ok handler,
 * setWeigthFromProj, countProperties() or setCerrar. Until one of these replaces it, ponderacion
 * holds all 21 codes declared by the constants below.
 */
public class jvDIVATIProperties extends JFrame {

    //Vector que contiene las propiedades atomicas que son ponderadas.
    private int[] ponderacion = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 17, 18, 19, 20, 21, 22, 23};
    /**
     * Weighted property total: each checked box adds 1, except Ivanciuc, which adds 18, and
     * Distance counts, which adds 3; e.g. VdW Volume plus Ivanciuc gives 1 + 18 = 19.
     */
    private int countProperties = 0;
    /**
     * Set to true by the Ok handler whether or not any box was checked; in this class only
     * setCerrar can set it back to false.
     */
    private boolean cerrar = false;
    private int ponderar = 0;
    /**
     * True after Ok or setWeigthFromProj accepted a non-empty code array, false after an empty
     * one.
     */
    private boolean isSelectedProperties = false;
    /**
     * Weighting modes for bar.setWeightedMatrix; the handlers in this frame send only the
     * incidence mode (1) and the LOVIs mode (3).
     */
    private static int UNWEIGHTED = 0;
    private static int WEIGHTED_INCIDENCE_MATRIX = 1;
    private static int WEIGHTED_DERIVATE_MATRIX = 2;
    private static int WEIGHTED_LOVIS = 3;
    /**
     * Property codes stored in ponderacion; they must match the case labels in setWeigthFromProj.
     * Codes 1, 2, 10, 17 and 19 have no checkbox, so a restore followed by Ok drops them from the
     * array.
     */
    private static int ATOMIC_NUMBER = 1;
    private static int ATOMIC_MASS = 2;
    private static int VAN_DER_WAAL_VOLUME = 3;
    private static int PAULING_ELECTRONEGATIVITY = 4;
    private static int POLARIZABILITY = 5;
    private static int COVALENT_RADIUS = 6;
    private static int CHARGE = 7;
    private static int TPSA = 8;
    private static int ALOGP = 9;
    private static int AMR = 10;
    private static int VALENCE_DEGREE = 11;
    private static int ECCENTRIC_CONNECTIVITY = 12;
    private static int ESTATE = 13;
    private static int ISTATE = 14;
    private static int BOND_VD = 17;
    private static int HUXU = 18;
    private static int LIVD = 19;
    private static int KUPCHIK = 20;
    private static int ALIKHANIDI = 21;
    private static int IVANCIUC = 22;
    private static int DISTANCE_COUNT = 23;
    /**
     * Receives the chosen weighting mode and codes; null until setBar is called, and every radio
     * handler and the Ok handler call it.
     */
    private Desplazamiento bar;
    private jvDIVATI jvdivati;
    /**
     * Info window shown or hidden by clicking the info icon; created once in the constructor and
     * reused for every click.
     */
    private JInfoAtomicLabels jvstatomicInfo;

    /**
     * Metodo que devuelve la cantidad total de propiedades que serán utilizadas
     *
     */
    public int getCountProperties() {
        // Value from the last Ok press or countProperties() call; setWeigthFromProj leaves it
        // unchanged.
        return countProperties;
    }

    /**
     * Metodo que informa si se han seleccionado propiedades
     *
     */
    public boolean isIsSelectedProperties() {
        // Starts false; becomes true only when Ok or setWeigthFromProj receives a non-empty
        // selection.
        return isSelectedProperties;
    }

    /**
     * Metodo Constructor donde se inician todos los componentes
     *
     */
    public jvDIVATIProperties() {
        // initComponents creates every component, so it must run before the lines below use
        // jIncidencM and jLovis.
        initComponents();
        setResizable(false);
        // createImage resolves this path against the working directory, not the classpath, unlike
        // the info icon, which initComponents loads with getResource.
        Image ima = this.getToolkit().createImage("resources//katomic.png");
        this.setIconImage(ima);
        Toolkit.getDefaultToolkit().getScreenSize();
        // Grouping the two radio buttons makes them mutually exclusive. LOVIs starts selected, but
        // no setWeightedMatrix call is made here, so bar learns the mode only when a radio button
        // is clicked.
        ButtonGroup jgroup = new ButtonGroup();
        jgroup.add(jIncidencM);
        jgroup.add(jLovis);
        jLovis.setSelected(true);
        setLocation(575, 50);
        countProperties = 0;
        jvstatomicInfo = new JInfoAtomicLabels();
    }

    /**
     * Metodo que realiza la inicializacion de todos los componentes
     *
     */
    private void initComponents() {//GEN-BEGIN:initComponents
        // Builds three tabs of property checkboxes, each with its own Select box, and a bottom
        // area holding the two mode radios, Select All, the info icon and Ok. Every listener only
        // forwards to a handler method below.
        jTabbedPane1 = new JTabbedPane();
        jPanel1 = new JPanel();
        jPanel3 = new JPanel();
        jVolumen = new JCheckBox();
        jcovrad = new JCheckBox();
        jPolar = new JCheckBox();
        jPauling = new JCheckBox();
        jCheckBox2 = new JCheckBox();
        jPanel2 = new JPanel();
        jPanel5 = new JPanel();
        jTSPA = new JCheckBox();
        jAlogP = new JCheckBox();
        jCharge = new JCheckBox();
        jCheckBox3 = new JCheckBox();
        jPanel6 = new JPanel();
        jPanel4 = new JPanel();
        jHuXu = new JCheckBox();
        jKupchik = new JCheckBox();
        jEState = new JCheckBox();
        jEccentricConnectivity = new JCheckBox();
        jValenceDegree = new JCheckBox();
        jIState = new JCheckBox();
        jAliKhanidi = new JCheckBox();
        jIvanciuc = new JCheckBox();
        jDC = new JCheckBox();
        jCheckBox4 = new JCheckBox();
        jButton1 = new JButton();
        jIncidencM = new JRadioButton();
        jLovis = new JRadioButton();
        jLabel4 = new JLabel();
        jCheckBox1 = new JCheckBox();

        // Closing the window disposes it without going through the Ok handler, so cerrar,
        // ponderacion and bar keep their current values.
        setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        setTitle("Properties");
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosing(WindowEvent evt) {
                formWindowClosing(evt);
            }
        });

        // AbsoluteLayout places each box at the given x and y in pixels; a width or height of -1
        // means the component's preferred size.
        jPanel3.setLayout(new AbsoluteLayout());

        jVolumen.setText(" VdW Volume  (W)");
        jPanel3.add(jVolumen, new AbsoluteConstraints(40, 40, -1, -1));

        jcovrad.setText("Covalent radius (R)");
        jPanel3.add(jcovrad, new AbsoluteConstraints(40, 100, -1, -1));

        jPolar.setText("Polarizability (P)");
        jPanel3.add(jPolar, new AbsoluteConstraints(40, 70, -1, -1));

        jPauling.setText("Pauling's Electronegativity (E)");
        jPanel3.add(jPauling, new AbsoluteConstraints(40, 130, -1, -1));

        jCheckBox2.setText("Select Chemical");
        jCheckBox2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jCheckBox2ActionPerformed(evt);
            }
        });
        jPanel3.add(jCheckBox2, new AbsoluteConstraints(10, 10, -1, -1));

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jPanel3, GroupLayout.DEFAULT_SIZE, 325, Short.MAX_VALUE)
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jPanel3, GroupLayout.DEFAULT_SIZE, 212, Short.MAX_VALUE)
        );

        jTabbedPane1.addTab("Chemical Properties", jPanel1);

        jPanel5.setLayout(new AbsoluteLayout());

        jTSPA.setText("TPSA (T)");
        jPanel5.add(jTSPA, new AbsoluteConstraints(60, 40, -1, -1));

        jAlogP.setText("AlogP (G)");
        jPanel5.add(jAlogP, new AbsoluteConstraints(60, 70, -1, -1));

        jCharge.setText("Charge (C)");
        jPanel5.add(jCharge, new AbsoluteConstraints(60, 100, -1, -1));

        jCheckBox3.setText("Select Physical");
        jCheckBox3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jCheckBox3ActionPerformed(evt);
            }
        });
        jPanel5.add(jCheckBox3, new AbsoluteConstraints(20, 10, -1, -1));

        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addComponent(jPanel5, GroupLayout.PREFERRED_SIZE, 218, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 107, Short.MAX_VALUE))
        );
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jPanel5, GroupLayout.DEFAULT_SIZE, 212, Short.MAX_VALUE)
        );

        jTabbedPane1.addTab("Physical Properties", jPanel2);

        jPanel4.setLayout(new AbsoluteLayout());

        jHuXu.setText("Hu-Xu’s VD (H)");
        // Boxes at x 200 form a second column, with their height fixed at 20 pixels; the first
        // column sits at x 20.
        jPanel4.add(jHuXu, new AbsoluteConstraints(200, 70, -1, 20));

        jKupchik.setText("Kupchik’s VD (K)");
        jPanel4.add(jKupchik, new AbsoluteConstraints(20, 130, -1, -1));

        jEState.setText("Electrotopological State (S)");
        jPanel4.add(jEState, new AbsoluteConstraints(20, 100, -1, -1));

        jEccentricConnectivity.setText("Eccentric Connectivity (Y)");
        jPanel4.add(jEccentricConnectivity, new AbsoluteConstraints(20, 70, -1, -1));

        jValenceDegree.setText("Valence degree (N)");
        jPanel4.add(jValenceDegree, new AbsoluteConstraints(20, 40, -1, -1));

        jIState.setText("Intrisic State (I)");
        jPanel4.add(jIState, new AbsoluteConstraints(200, 40, -1, 20));

        jAliKhanidi.setText("Alikhanidi VD(L)");
        jPanel4.add(jAliKhanidi, new AbsoluteConstraints(200, 100, -1, 20));

        jIvanciuc.setText("Ivanciuc VD(V)");
        jPanel4.add(jIvanciuc, new AbsoluteConstraints(200, 130, -1, 20));

        jDC.setText("Distance counts (DC)");
        jPanel4.add(jDC, new AbsoluteConstraints(20, 160, -1, -1));

        jCheckBox4.setText("Select Vertex Degree");
        jCheckBox4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jCheckBox4ActionPerformed(evt);
            }
        });
        jPanel4.add(jCheckBox4, new AbsoluteConstraints(0, 10, -1, -1));

        GroupLayout jPanel6Layout = new GroupLayout(jPanel6);
        jPanel6.setLayout(jPanel6Layout);
        jPanel6Layout.setHorizontalGroup(
            jPanel6Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel6Layout.createSequentialGroup()
                .addComponent(jPanel4, GroupLayout.PREFERRED_SIZE, 329, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, Short.MAX_VALUE))
        );
        jPanel6Layout.setVerticalGroup(
            jPanel6Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel6Layout.createSequentialGroup()
                .addComponent(jPanel4, GroupLayout.PREFERRED_SIZE, 183, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 29, Short.MAX_VALUE))
        );

        jTabbedPane1.addTab("Vertex Degree (VD)", jPanel6);

        jButton1.setText("Ok");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });

        jIncidencM.setText("Frequency Matrix (In)");
        jIncidencM.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jIncidencMActionPerformed(evt);
            }
        });

        jLovis.setText("LOVIs (PI)");
        jLovis.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jLovisActionPerformed(evt);
            }
        });

        jLabel4.setIcon(new ImageIcon(getClass().getResource("/belravia/resources/messagebox_info.png")));
        jLabel4.addMouseMotionListener(new java.awt.event.MouseMotionAdapter() {
            public void mouseMoved(MouseEvent evt) {
                jLabel4MouseMoved(evt);
            }
        });
        jLabel4.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jLabel4MouseClicked(evt);
            }
        });

        jCheckBox1.setText("Select All");
        jCheckBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jCheckBox1ActionPerformed(evt);
            }
        });

        // The tab pane is fixed at 330 pixels wide. Below it one row holds LOVIs, Frequency Matrix
        // and Select All, and the next row holds the info icon and Ok.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);

        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addGroup(layout.createSequentialGroup()
                        .addGap(10, 10, 10)
                        .addComponent(jTabbedPane1, GroupLayout.PREFERRED_SIZE, 330, GroupLayout.PREFERRED_SIZE))
                    .addGroup(layout.createSequentialGroup()
                        .addGap(30, 30, 30)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(layout.createSequentialGroup()
                                .addComponent(jLovis)
                                .addGap(5, 5, 5)
                                .addComponent(jIncidencM)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(jCheckBox1))
                            .addGroup(layout.createSequentialGroup()
                                .addComponent(jLabel4)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(jButton1)))))
                .addGap(6, 10, Short.MAX_VALUE))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGap(10, 10, 10)
                .addComponent(jTabbedPane1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jLovis)
                    .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(jIncidencM)
                        .addComponent(jCheckBox1)))
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addGap(7, 7, 7)
                        .addComponent(jLabel4))
                    .addGroup(layout.createSequentialGroup()
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jButton1)))
                .addContainerGap())
        );

        // pack sizes the frame to these preferred sizes, and the constructor then forbids
        // resizing.
        pack();
    }//GEN-END:initComponents
    private void jButton1ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        // All of Ok's work happens in toAnalizePropertie, including hiding the frame when at least
        // one box is checked.
        toAnalizePropertie();
    }//GEN-LAST:event_jButton1ActionPerformed
    /**
     * Left empty, so closing the window changes none of this frame's state.
     */
    private void formWindowClosing(WindowEvent evt) {//GEN-FIRST:event_formWindowClosing
    }//GEN-LAST:event_formWindowClosing
    private void jLovisActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jLovisActionPerformed
        // Sends the mode first, then re-enables every checkbox; passing true to unweightedRadio
        // enables the boxes without clearing any selection.
        bar.setWeightedMatrix(WEIGHTED_LOVIS);
        unweightedRadio(true);
    }//GEN-LAST:event_jLovisActionPerformed
    private void jIncidencMActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jIncidencMActionPerformed
        // Same steps as the LOVIs handler, but with incidence mode code 1.
        bar.setWeightedMatrix(WEIGHTED_INCIDENCE_MATRIX);
        unweightedRadio(true);
    }//GEN-LAST:event_jIncidencMActionPerformed
    private void jLabel4MouseClicked(MouseEvent evt) {//GEN-FIRST:event_jLabel4MouseClicked
        // Each click flips the info window between shown and hidden.
        boolean f = jvstatomicInfo.isVisible();
        jvstatomicInfo.setVisible(!f);
    }//GEN-LAST:event_jLabel4MouseClicked
    private void jLabel4MouseMoved(MouseEvent evt) {//GEN-FIRST:event_jLabel4MouseMoved
        jLabel4.setToolTipText("Make Click");
    }//GEN-LAST:event_jLabel4MouseMoved
    private void jCheckBox1ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jCheckBox1ActionPerformed
        // Select All changes only the property boxes; the three per-tab Select boxes keep their
        // own state.
        if (jCheckBox1.isSelected()) {
            selectedAll(true);
        } else {
            selectedAll(false);
        }
    }//GEN-LAST:event_jCheckBox1ActionPerformed
    private void jCheckBox2ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jCheckBox2ActionPerformed
        // Toggles the four boxes of the first tab; Select All is not updated to match.
        if (jCheckBox2.isSelected()) {
            selectedChemicalAtomic(true);
        } else {
            selectedChemicalAtomic(false);
        }
    }//GEN-LAST:event_jCheckBox2ActionPerformed
    private void jCheckBox3ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jCheckBox3ActionPerformed
        if (jCheckBox3.isSelected()) {
            selectedPhysicalAtomic(true);
        } else {
            selectedPhysicalAtomic(false);
        }
    }//GEN-LAST:event_jCheckBox3ActionPerformed
    private void jCheckBox4ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jCheckBox4ActionPerformed
        if (jCheckBox4.isSelected()) {
            selectedVertexDegree(true);
        } else {
            selectedVertexDegree(false);
        }
    }//GEN-LAST:event_jCheckBox4ActionPerformed
    public int[] getPonderacion() {
        // Returns the field itself, so a caller that changes an element changes the array this
        // frame stores.
        return ponderacion;
    }
    public int getPonderar() {
        return ponderar;
    }
    public boolean getCerrar() {
        return cerrar;
    }
    public void setCerrar(boolean c) {
        // The only path in this class that sets cerrar back to false after Ok has set it.
        cerrar = c;
    }
    public void selectedAll(boolean f) {
        // Shared by Select All and setWeigthFromProj; it sets property boxes only, never the
        // per-tab Select boxes, Select All or the radios.
        selectedChemicalAtomic(f);
        selectedPhysicalAtomic(f);
        selectedVertexDegree(f);
    }
    /**
     * 
     * Funcion que desactiva todas las propiedades, y luego a partir del array weig 
     *               activa el checkBox correspondiente
     * 
     **/
    public void setWeigthFromProj(int[] weig) {
        // Clearing first means a box stays checked only if its code appears in weig. weig must not
        // be null, because its length is read next.
        selectedAll(false);
        if (weig.length > 0) {
            for (int i = 0; i < weig.length; i++) {
                // Codes with no case (1, 2, 10, 17, 19 or any other value) check nothing but are
                // still kept in ponderacion below. For example, {3, 22, 19} checks VdW Volume and
                // Ivanciuc and stores all three codes.
                switch (weig[i]) {

                    case 3:
                        jVolumen.setSelected(true);
                        break;
                    case 4:
                        jPauling.setSelected(true);
                        break;
                    case 5:
                        jPolar.setSelected(true);
                        break;
                    case 6:
                        jcovrad.setSelected(true);
                        break;
                    case 7:
                        jCharge.setSelected(true);
                        break;
                    case 8:
                        jTSPA.setSelected(true);
                        break;
                    case 9:
                        jAlogP.setSelected(true);
                        break;
                    case 11:
                        jValenceDegree.setSelected(true);
                        break;
                    case 12:
                        jEccentricConnectivity.setSelected(true);
                        break;
                    case 13:
                        jEState.setSelected(true);
                        break;
                    case 14:
                        jIState.setSelected(true);
                        break;
                    case 18:
                        jHuXu.setSelected(true);
                        break;
                    case 20:
                        jKupchik.setSelected(true);
                        break;
                    case 21:
                        jAliKhanidi.setSelected(true);
                        break;
                    case 22:
                        jIvanciuc.setSelected(true);
                        break;
                    case 23:
                        jDC.setSelected(true);
                        break;
                }
            }
            // Set whenever weig is non-empty, even if none of its codes matched a box.
            isSelectedProperties = true;
        } else {
            isSelectedProperties = false;
        }
        // The array is stored as given, not rebuilt from the boxes, and countProperties is not
        // recomputed; calling countProperties() afterwards brings the count in line with the
        // restored boxes.
        ponderacion = weig;
    }
    
    /**
     * 
     * Funcion que a partir de los CheckBox seleccionados llena el array ponderacion para 
     * asi con el, realizar las ponderaciones de las matrices de adyacencia
     * 
     **/
    private void toAnalizePropertie() {
        // cerrar becomes true even when the check at the end fails and the warning is shown.
        cerrar = true;
        // First pass: count sizes the array and countProperties holds the weighted total. Both
        // passes must test the same boxes, or the fill below runs past the end of the array or
        // leaves trailing zeros.
        int count = 0;
        countProperties = 0;
        //Chemical Atomic Properties
        if (jVolumen.isSelected()) {
            count++;
            countProperties++;
        }
        if (jPauling.isSelected()) {
            count++;
            countProperties++;
        }
        if (jPolar.isSelected()) {
            count++;
            countProperties++;
        }
        if (jcovrad.isSelected()) {
            count++;
            countProperties++;
        }
        //Physical Atomic Properties
        if (jCharge.isSelected()) {
            count++;
            countProperties++;
        }
        if (jTSPA.isSelected()) {
            count++;
            countProperties++;
        }
        if (jAlogP.isSelected()) {
            count++;
            countProperties++;
        }
        //Vertex Degree Weighted
        if (jValenceDegree.isSelected()) {
            count++;
            countProperties++;
        }
        if (jEccentricConnectivity.isSelected()) {
            count++;
            countProperties++;
        }
        if (jEState.isSelected()) {
            count++;
            countProperties++;
        }
        if (jIState.isSelected()) {
            count++;
            countProperties++;
        }
        if (jHuXu.isSelected()) {
            count++;
            countProperties++;
        }
        if (jKupchik.isSelected()) {
            count++;
            countProperties++;
        }
        if (jAliKhanidi.isSelected()) {
            count++;
            countProperties++;
        }
        if (jIvanciuc.isSelected()) {
            count++;
            // Ivanciuc adds 18 to the weighted total instead of 1, while still taking only one
            // slot in the array.
            countProperties = countProperties + 18;
        }
        if (jDC.isSelected()) {
            count++;
            // Distance counts adds 3 instead of 1. For example, VdW Volume, Charge, Ivanciuc and
            // Distance counts give count 4 and a total of 1 + 1 + 18 + 3 = 23.
            countProperties = countProperties + 3;
        }
        // Second pass: fills the array in box order, which here is also ascending code order; the
        // example above yields {3, 7, 22, 23}.
        ponderacion = new int[count];
        count = 0;
        if (jVolumen.isSelected()) {
            ponderacion[count++] = VAN_DER_WAAL_VOLUME;
        }
        if (jPauling.isSelected()) {
            ponderacion[count++] = PAULING_ELECTRONEGATIVITY;
        }
        if (jPolar.isSelected()) {
            ponderacion[count++] = POLARIZABILITY;
        }
        if (jcovrad.isSelected()) {
            ponderacion[count++] = COVALENT_RADIUS;
        }
        if (jCharge.isSelected()) {
            ponderacion[count++] = CHARGE;
        }
        if (jTSPA.isSelected()) {
            ponderacion[count++] = TPSA;
        }
        if (jAlogP.isSelected()) {
            ponderacion[count++] = ALOGP;
        }
        if (jValenceDegree.isSelected()) {
            ponderacion[count++] = VALENCE_DEGREE;
        }
        if (jEccentricConnectivity.isSelected()) {
            ponderacion[count++] = ECCENTRIC_CONNECTIVITY;
        }
        if (jEState.isSelected()) {
            ponderacion[count++] = ESTATE;
        }
        if (jIState.isSelected()) {
            ponderacion[count++] = ISTATE;
        }
        if (jHuXu.isSelected()) {
            ponderacion[count++] = HUXU;
        }
        if (jKupchik.isSelected()) {
            ponderacion[count++] = KUPCHIK;
        }
        if (jAliKhanidi.isSelected()) {
            ponderacion[count++] = ALIKHANIDI;
        }
        if (jIvanciuc.isSelected()) {
            ponderacion[count++] = IVANCIUC;
        }
        if (jDC.isSelected()) {
            ponderacion[count++] = DISTANCE_COUNT;
        }
        // Only a non-empty selection reaches bar and hides the frame. With nothing checked,
        // ponderacion is left as an empty array, countProperties stays 0, and the frame stays open
        // behind the warning.
        if (count > 0) {
            isSelectedProperties = true;
            bar.setAtomicWeights(ponderacion);
            setVisible(false);
        } else {
            isSelectedProperties = false;
            JOptionPane.showMessageDialog(null, "Note: Please select at least one property", "DIVATI Warning", JOptionPane.WARNING_MESSAGE);
        }
    }
    /**
     *   Funcion que activa/desactiva todos l CheckBox referentes a PropiedadesQuimicasAtomicas
     **/
    private void selectedChemicalAtomic(boolean f) {
        // Changes selection only; enabled state is handled separately by enabledChemicalAtomic.
        jVolumen.setSelected(f);
        jPauling.setSelected(f);
        jPolar.setSelected(f);
        jcovrad.setSelected(f);
    }
    /**
     *   Funcion que activa/desactiva todos l CheckBox referentes a PropiedadesFisicasAtomicas
     **/
    private void selectedPhysicalAtomic(boolean f) {
        jCharge.setSelected(f);
        jTSPA.setSelected(f);
        jAlogP.setSelected(f);
    }
    
    /**
     *   Funcion que activa/desactiva todos l CheckBox referentes a Grados de Vertices
     **/
    private void selectedVertexDegree(boolean f) {
        jValenceDegree.setSelected(f);
        jEccentricConnectivity.setSelected(f);
        jEState.setSelected(f);
        jIState.setSelected(f);
        jHuXu.setSelected(f);
        jKupchik.setSelected(f);
        jAliKhanidi.setSelected(f);
        jIvanciuc.setSelected(f);
        jDC.setSelected(f);
    }
    /**
     *   Funcion que activa/desactiva todos l CheckBox referentes a PropiedadesQuimicasAtomicas
     **/
    private void enabledChemicalAtomic(boolean f) {
        // The tab's Select box is enabled or disabled together with its property boxes.
        jVolumen.setEnabled(f);
        jPauling.setEnabled(f);
        jPolar.setEnabled(f);
        jcovrad.setEnabled(f);
        //Selected Item
        jCheckBox2.setEnabled(f);
    }
    /**
     *   Funcion que activa/desactiva todos l CheckBox referentes a PropiedadesFisicasAtomicas
     **/
    private void enabledPhysicalAtomic(boolean f) {
        jCharge.setEnabled(f);
        jTSPA.setEnabled(f);
        jAlogP.setEnabled(f);
        //Selected Item
        jCheckBox3.setEnabled(f);
    }
    /**
     *   Funcion que activa/desactiva todos l CheckBox referentes a Grados de Vertices
     **/
    private void enabledVertexDegree(boolean f) {
        jValenceDegree.setEnabled(f);
        jEccentricConnectivity.setEnabled(f);
        jEState.setEnabled(f);
        jIState.setEnabled(f);
        jHuXu.setEnabled(f);
        jKupchik.setEnabled(f);
        jAliKhanidi.setEnabled(f);
        jIvanciuc.setEnabled(f);
        jDC.setEnabled(f);
        //Selected Item
        jCheckBox4.setEnabled(f);
    }
    public void setBar(Desplazamiento bar) {
        // Must be called before any radio button or Ok is used, since their handlers call methods
        // on bar.
        this.bar = bar;
    }
    /**
     *   Funcion que activa/desactiva todos l CheckBox referentes al analizador
     **/
    private void unweightedRadio(boolean f) {
        // Only false clears the selections before disabling; true just re-enables, leaving checked
        // boxes as they were. Both radio handlers pass true.
        if (!f) {
            selectedChemicalAtomic(f);
            selectedPhysicalAtomic(f);
            selectedVertexDegree(f);
        }
        enabledChemicalAtomic(f);
        enabledPhysicalAtomic(f);
        enabledVertexDegree(f);
        // Select All follows the same enabled state as the property boxes.
        jCheckBox1.setEnabled(f);
    }
    /**
     *   Funcion que activa/desactiva el radioButton LOVIS
     **/
    public void setLovisWeighted(boolean f) {
        // Disabling LOVIs forces Frequency Matrix on. setSelected fires no action event, so
        // jIncidencMActionPerformed does not run and bar is not sent the new mode.
        jLovis.setEnabled(f);
        if (!f) {
            jIncidencM.setSelected(true);
        }
    }
    public void setJvdivati(jvDIVATI jvdivati) {
        this.jvdivati = jvdivati;
    }
    /**
     * Measure the Atomic Properties used.
     */
    public void countProperties() {
        // Uses the same weighting as the first pass of toAnalizePropertie (Ivanciuc 18, Distance
        // counts 3, the others 1). It builds no array and leaves cerrar, isSelectedProperties and
        // bar untouched, so calling it after setWeigthFromProj makes getCountProperties match the
        // restored boxes.
        countProperties = 0;
        //Chemical Atomic Properties
        if (jVolumen.isSelected()) {
            countProperties++;
        }
        if (jPauling.isSelected()) {
            countProperties++;
        }
        if (jPolar.isSelected()) {
            countProperties++;
        }
        if (jcovrad.isSelected()) {
            countProperties++;
        }
        //Physical Atomic Properties
        if (jCharge.isSelected()) {
            countProperties++;
        }
        if (jTSPA.isSelected()) {
            countProperties++;
        }
        if (jAlogP.isSelected()) {
            countProperties++;
        }
        //Vertex Degree Weighted
        if (jValenceDegree.isSelected()) {
            countProperties++;
        }
        if (jEccentricConnectivity.isSelected()) {
            countProperties++;
        }
        if (jEState.isSelected()) {
            countProperties++;
        }
        if (jIState.isSelected()) {
            countProperties++;
        }
        if (jHuXu.isSelected()) {
            countProperties++;
        }
        if (jKupchik.isSelected()) {
            countProperties++;
        }
        if (jAliKhanidi.isSelected()) {
            countProperties++;
        }
        if (jIvanciuc.isSelected()) {
            countProperties = countProperties + 18;
        }
        if (jDC.isSelected()) {
            countProperties = countProperties + 3;
        }
    }
    /**
    * @param args the command line arguments
    */
    public static void main(String args[]) {
        // Builds and shows the frame on the event dispatch thread. setBar is never called here, so
        // the radio buttons and Ok work only once a Desplazamiento has been supplied through
        // setBar.
        EventQueue.invokeLater(new Runnable() {

            public void run() {
                new jvDIVATIProperties().setVisible(true);
            }
        });
    }
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JCheckBox jAliKhanidi;
    private JCheckBox jAlogP;
    private JButton jButton1;
    private JCheckBox jCharge;
    private JCheckBox jCheckBox1;
    private JCheckBox jCheckBox2;
    private JCheckBox jCheckBox3;
    private JCheckBox jCheckBox4;
    private JCheckBox jDC;
    private JCheckBox jEState;
    private JCheckBox jEccentricConnectivity;
    private JCheckBox jHuXu;
    private JCheckBox jIState;
    private JRadioButton jIncidencM;
    private JCheckBox jIvanciuc;
    private JCheckBox jKupchik;
    private JLabel jLabel4;
    private JRadioButton jLovis;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JPanel jPanel4;
    private JPanel jPanel5;
    private JPanel jPanel6;
    private JCheckBox jPauling;
    private JCheckBox jPolar;
    private JCheckBox jTSPA;
    private JTabbedPane jTabbedPane1;
    private JCheckBox jValenceDegree;
    private JCheckBox jVolumen;
    private JCheckBox jcovrad;
    // End of variables declaration//GEN-END:variables
}
