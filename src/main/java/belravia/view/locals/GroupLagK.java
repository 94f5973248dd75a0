/*
 * Presents a small Swing window where the user picks lag distances 1 to 8, a set of group types
 * and a cutoff, and hands that choice to a Desplazamiento object. Two master boxes enable or
 * disable their panels, and unticking one clears its boxes. Pressing ok runs toAnalizeLagK, which
 * rebuilds the lagk and group arrays and the mode code, checks the selection, and on success sends
 * the values to the bar and hides the window; otherwise it shows a warning. setLagKFromProj works
 * the other way, ticking boxes from saved lists and filling the same fields, and the getters read
 * those fields afterwards. setBar must be called before a valid ok press, since that path calls
 * methods on the bar.
 */
package belravia.view.locals;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.util.ArrayList;

import javax.swing.JOptionPane;

import belravia.controller.Desplazamiento;
import belravia.view.info.jInfoGroupLagK;

public class GroupLagK extends javax.swing.JFrame {

    /**
     * Selected lag numbers in ascending box order, for example boxes 2 and 5 give {2, 5}; replaced
     * on every ok press and every project load.
     */
    private int[] lagk = new int[0];
    /**
     * Group-type codes of the ticked boxes, drawn from 0, 1 and 3 to 8; code 2 is never produced,
     * and the same box-to-code mapping must be kept in toAnalizeLagK and in the switch of
     * setLagKFromProj.
     */
    private int[] group = new int[0];
    /**
     * Copied from the spinner only when the lag panel is active or a project is loaded, so a
     * groups-only ok press passes on whatever value was stored before.
     */
    private int cutoff = 1;
    /**
     * Mode codes written by toAnalizeLagK and setLagKFromProj: 1 means lags only, 2 means groups
     * only, 3 means both.
     * If neither master box is ticked, the previous value is kept.
     */
    private int typeLocalGL = 1;
    /**
     * True only after an ok press or project load that met the selection rule; reset to false when
     * a check fails.
     */
    private boolean isSelectGroupLagK = false;
    /**
     * Receiver of the accepted selection; it stays null until setBar is called.
     */
    private Desplazamiento bar;
    /**
     * Created once in the constructor and shown or hidden by clicks on the info icon.
     */
    private jInfoGroupLagK jvInfoLagK;
    
    /**
     * Lets the caller tell whether the current fields hold an accepted selection or leftovers from
     * a rejected one.
     */
    public boolean isIsSelectGroupLagK() {
        return isSelectGroupLagK;
    }

    public int getCutoff() {
        return cutoff;
    }

    /**
     * Returns the field itself, not a copy, so changes made by a caller show up here too.
     */
    public int[] getGroup() {
        return group;
    }

    /**
     * Returns the field itself, not a copy; it is replaced, not changed in place, on the next ok
     * press or project load.
     */
    public int[] getLagk() {
        return lagk;
    }

    public int getTypeLocalGL() {
        return typeLocalGL;
    }

    public void setBar(Desplazamiento bar) {
        this.bar = bar;
    }

    /**
     * The master boxes start unticked, so both panels and the spinner begin disabled until a
     * master box is ticked.
     */
    public GroupLagK() {
        initComponents();
        enabledLagk(jLagk.isSelected());
        enabledGroupType(jGroup.isSelected());
        this.setResizable(false);
        Dimension dimen = Toolkit.getDefaultToolkit().getScreenSize();
        // Places the window a quarter of the screen width from the left and an eighth of the
        // screen height from the top, e.g. (480, 135) on a 1920x1080 screen.
        this.setLocation(dimen.width / 4, dimen.height / 8);
        jvInfoLagK = new jInfoGroupLagK();
    }

    @SuppressWarnings("unchecked")
    
    private void initComponents() {

        // Builds every control and places it at fixed coordinates; the layout code in the rest of
        // the class depends only on the fields created here.
        jPanel1 = new javax.swing.JPanel();
        jL1 = new javax.swing.JCheckBox();
        jL2 = new javax.swing.JCheckBox();
        jL3 = new javax.swing.JCheckBox();
        jL4 = new javax.swing.JCheckBox();
        jL5 = new javax.swing.JCheckBox();
        jL6 = new javax.swing.JCheckBox();
        jL7 = new javax.swing.JCheckBox();
        jL8 = new javax.swing.JCheckBox();
        jPanel2 = new javax.swing.JPanel();
        jHeterAtom = new javax.swing.JCheckBox();
        jHalog = new javax.swing.JCheckBox();
        jAtomsAcep = new javax.swing.JCheckBox();
        jHAtomsDonor = new javax.swing.JCheckBox();
        jMethylCarbons = new javax.swing.JCheckBox();
        jInsaturations = new javax.swing.JCheckBox();
        jAliphatic = new javax.swing.JCheckBox();
        jAromatic = new javax.swing.JCheckBox();
        jLagk = new javax.swing.JCheckBox();
        jGroup = new javax.swing.JCheckBox();
        jButton1 = new javax.swing.JButton();
        jLabel1 = new javax.swing.JLabel();
        jCutoff = new javax.swing.JSpinner();
        jLabel2 = new javax.swing.JLabel();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("GroupLagk");
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosed(java.awt.event.WindowEvent evt) {
                formWindowClosed(evt);
            }
            public void windowClosing(java.awt.event.WindowEvent evt) {
                formWindowClosing(evt);
            }
        });
        addMouseMotionListener(new java.awt.event.MouseMotionAdapter() {
            public void mouseMoved(java.awt.event.MouseEvent evt) {
                formMouseMoved(evt);
            }
        });
        // With a null layout every child needs explicit bounds, which is why each add below is
        // followed by setBounds.
        getContentPane().setLayout(null);
        // absolute bounds give pack() no size: the content pane holds every control whole
        getContentPane().setPreferredSize(new Dimension(295, 308));

        jPanel1.setBorder(javax.swing.BorderFactory.createTitledBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)), "T. D."));
        // Inside the two titled panels, AbsoluteConstraints with width -1 takes each box's
        // preferred width.
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jL1.setText("1");
        jPanel1.add(jL1, new org.netbeans.lib.awtextra.AbsoluteConstraints(11, 16, -1, -1));

        jL2.setText("2");
        jPanel1.add(jL2, new org.netbeans.lib.awtextra.AbsoluteConstraints(11, 42, -1, -1));

        jL3.setText("3");
        jPanel1.add(jL3, new org.netbeans.lib.awtextra.AbsoluteConstraints(11, 65, -1, -1));

        jL4.setText("4");
        jPanel1.add(jL4, new org.netbeans.lib.awtextra.AbsoluteConstraints(11, 88, -1, -1));

        jL5.setText("5");
        jPanel1.add(jL5, new org.netbeans.lib.awtextra.AbsoluteConstraints(11, 114, -1, -1));

        jL6.setText("6");
        jPanel1.add(jL6, new org.netbeans.lib.awtextra.AbsoluteConstraints(11, 140, -1, -1));

        jL7.setText("7");
        jPanel1.add(jL7, new org.netbeans.lib.awtextra.AbsoluteConstraints(11, 163, -1, -1));

        jL8.setText("8");
        jPanel1.add(jL8, new org.netbeans.lib.awtextra.AbsoluteConstraints(11, 189, -1, -1));

        getContentPane().add(jPanel1);
        jPanel1.setBounds(10, 32, 49, 220);

        jPanel2.setBorder(javax.swing.BorderFactory.createTitledBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)), "GroupType"));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jHeterAtom.setText("Heteroatoms (HT)");
        jHeterAtom.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jHeterAtomActionPerformed(evt);
            }
        });
        jPanel2.add(jHeterAtom, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 20, -1, 20));

        jHalog.setText("Halogens (HL)");
        jPanel2.add(jHalog, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 40, -1, 20));

        jAtomsAcep.setText("H Atoms Aceptor (HA)");
        jPanel2.add(jAtomsAcep, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 60, -1, 20));

        jHAtomsDonor.setText("H Atoms Donor (HD)");
        jPanel2.add(jHAtomsDonor, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 80, -1, 20));

        jMethylCarbons.setText("Methyl Carbons (MC)");
        jPanel2.add(jMethylCarbons, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 100, -1, 20));

        jInsaturations.setText("Unsaturated Bonds (IS)");
        jPanel2.add(jInsaturations, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 120, -1, 20));

        jAliphatic.setText("Aliphatic Atoms (LA)");
        jPanel2.add(jAliphatic, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 140, -1, 20));

        jAromatic.setText("Aromatic Atoms (RA)");
        jPanel2.add(jAromatic, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 160, -1, 20));

        getContentPane().add(jPanel2);
        jPanel2.setBounds(70, 30, 215, 220);

        jLagk.setText("LagK");
        jLagk.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jLagkActionPerformed(evt);
            }
        });
        getContentPane().add(jLagk);
        jLagk.setBounds(10, 7, 60, 23);

        jGroup.setText("Group");
        jGroup.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jGroupActionPerformed(evt);
            }
        });
        getContentPane().add(jGroup);
        jGroup.setBounds(70, 10, 70, 20);

        jButton1.setText("ok");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        getContentPane().add(jButton1);
        jButton1.setBounds(190, 270, 70, 23);

        jLabel1.setText("Cutoff");
        getContentPane().add(jLabel1);
        jLabel1.setBounds(10, 258, 50, 14);

        jCutoff.setFocusable(false);
        // Starting at 1 matches the cutoff field's initial value and the lower bound kept by
        // setDefaultVNumber.
        jCutoff.setValue(1);
        // Mouse, key, motion and change events all run setDefaultVNumber, so any way of touching
        // the spinner pulls a value below 1 back to 1.
        jCutoff.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jCutoffMousePressed(evt);
            }
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jCutoffMouseClicked(evt);
            }
        });
        jCutoff.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                jCutoffStateChanged(evt);
            }
        });
        jCutoff.addMouseMotionListener(new java.awt.event.MouseMotionAdapter() {
            public void mouseMoved(java.awt.event.MouseEvent evt) {
                jCutoffMouseMoved(evt);
            }
        });
        jCutoff.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jCutoffKeyPressed(evt);
            }
        });
        getContentPane().add(jCutoff);
        jCutoff.setBounds(10, 278, 42, 20);

        jLabel2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/belravia/resources/messagebox_info.png"))); // NOI18N
        jLabel2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel2MouseClicked(evt);
            }
        });
        getContentPane().add(jLabel2);
        jLabel2.setBounds(80, 280, 16, 16);

        // Sizes the frame from the preferred size set on the content pane, since the null layout
        // gives no size of its own.
        pack();
    }

    private void jHeterAtomActionPerformed(java.awt.event.ActionEvent evt) {
    }

    /**
     * The ok button is the only place in this class that starts toAnalizeLagK.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {
        toAnalizeLagK();
    }

    private void jCutoffMouseMoved(java.awt.event.MouseEvent evt) {
        setDefaultVNumber();
    }

    private void jCutoffKeyPressed(java.awt.event.KeyEvent evt) {
        setDefaultVNumber();
    }

    private void jCutoffMouseClicked(java.awt.event.MouseEvent evt) {
        setDefaultVNumber();
    }

    private void jCutoffMousePressed(java.awt.event.MouseEvent evt) {
        setDefaultVNumber();
    }

    private void jCutoffStateChanged(javax.swing.event.ChangeEvent evt) {
        setDefaultVNumber();
    }

    /**
     * Unticking the master box also clears the lag boxes, so ticking it again starts with none
     * selected.
     */
    private void jLagkActionPerformed(java.awt.event.ActionEvent evt) {
        enabledLagk(jLagk.isSelected());
        if (!jLagk.isSelected()) {
            selectedLagk(false);
        }
    }

    /**
     * Same as for lags: unticking clears every group box, so earlier choices do not come back when
     * the panel is re-enabled.
     */
    private void jGroupActionPerformed(java.awt.event.ActionEvent evt) {
        enabledGroupType(jGroup.isSelected());
        if (!jGroup.isSelected()) {
            selectedGrouptype(false);
        }
    }

    private void formWindowClosed(java.awt.event.WindowEvent evt) {
    }

    private void formWindowClosing(java.awt.event.WindowEvent evt) {
    }

    /**
     * Each click toggles the info window, so a second click hides what the first one showed.
     */
    private void jLabel2MouseClicked(java.awt.event.MouseEvent evt) {
        boolean f = jvInfoLagK.isVisible();
        jvInfoLagK.setVisible(!f);
    }

    private void formMouseMoved(java.awt.event.MouseEvent evt) {
    }

    /**
     * Keeps the spinner value at 1 or above; e.g. 0 or -3 becomes 1, and a value whose text does
     * not parse as an int is also replaced by 1. Setting the value fires the change listener
     * again, but by then the value is 1, so it stops after one extra call.
     */
    private void setDefaultVNumber() {
        int coff;
        try {
            String svalue = jCutoff.getValue().toString();
            coff = Integer.parseInt(svalue);
            if (coff < 1) {
                jCutoff.setValue(1);
            }
        } catch (Exception e) {
            jCutoff.setValue(1);
        }
    }

    /**
     * The spinner is tied to the lag panel, because the cutoff is read only in the branches that
     * handle lags.
     */
    private void enabledLagk(boolean f) {
        jL1.setEnabled(f);
        jL2.setEnabled(f);
        jL3.setEnabled(f);
        jL4.setEnabled(f);
        jL5.setEnabled(f);
        jL6.setEnabled(f);
        jL7.setEnabled(f);
        jL8.setEnabled(f);
        jCutoff.setEnabled(f);
    }

    private void selectedLagk(boolean f) {
        jL1.setSelected(f);
        jL2.setSelected(f);
        jL3.setSelected(f);
        jL4.setSelected(f);
        jL5.setSelected(f);
        jL6.setSelected(f);
        jL7.setSelected(f);
        jL8.setSelected(f);
    }

    private void enabledGroupType(boolean f) {
        jHeterAtom.setEnabled(f);
        jHalog.setEnabled(f);
        jAtomsAcep.setEnabled(f);
        jHAtomsDonor.setEnabled(f);
        jMethylCarbons.setEnabled(f);
        jInsaturations.setEnabled(f);
        jAliphatic.setEnabled(f);
        jAromatic.setEnabled(f);
    }

    private void selectedGrouptype(boolean f) {
        jHeterAtom.setSelected(f);
        jHalog.setSelected(f);
        jAtomsAcep.setSelected(f);
        jHAtomsDonor.setSelected(f);
        jMethylCarbons.setSelected(f);
        jInsaturations.setSelected(f);
        jAliphatic.setSelected(f);
        jAromatic.setSelected(f);
    }

    /**
     * Both arrays are emptied first, so a branch that does not fill one leaves it at length 0, and
     * the final check counts on that.
     */
    private void toAnalizeLagK() {
        lagk = new int[0];
        group = new int[0];

        // Both masters ticked gives mode 3 and fills both arrays; the later branches handle a
        // single master box, and with neither ticked the arrays stay empty.
        if (jLagk.isSelected() && jGroup.isSelected()) {
            typeLocalGL = 3;
            String svalue = jCutoff.getValue().toString();
            // The spinner value is an Integer, so its text parses directly; setDefaultVNumber has
            // already kept it at 1 or above.
            cutoff = Integer.parseInt(svalue);

            ArrayList lgk = new ArrayList();

            if (jL1.isSelected()) {
                lgk.add(1);
            }
            if (jL2.isSelected()) {
                lgk.add(2);
            }
            if (jL3.isSelected()) {
                lgk.add(3);
            }
            if (jL4.isSelected()) {
                lgk.add(4);
            }
            if (jL5.isSelected()) {
                lgk.add(5);
            }
            if (jL6.isSelected()) {
                lgk.add(6);
            }
            if (jL7.isSelected()) {
                lgk.add(7);
            }
            if (jL8.isSelected()) {
                lgk.add(8);
            }

            int lgksize = lgk.size();
            lagk = new int[lgksize];
            for (int i = 0; i < lgksize; i++) {
                // The raw list holds boxed Integers, and converting them through toString gives
                // back the plain int values 1 to 8.
                lagk[i] = Integer.parseInt(lgk.get(i).toString());
            }


            ArrayList grtype = new ArrayList();

            // Codes follow box order, but the Halogens box (1) is followed directly by code 3, so
            // the codes in group are not positions in the panel.
            if (jHeterAtom.isSelected()) {
                grtype.add(0);
            }
            if (jHalog.isSelected()) {
                grtype.add(1);
            }
            if (jAtomsAcep.isSelected()) {
                grtype.add(3);
            }
            if (jHAtomsDonor.isSelected()) {
                grtype.add(4);
            }
            if (jMethylCarbons.isSelected()) {
                grtype.add(5);
            }
            if (jInsaturations.isSelected()) {
                grtype.add(6);
            }
            if (jAliphatic.isSelected()) {
                grtype.add(7);
            }
            if (jAromatic.isSelected()) {
                grtype.add(8);
            }

            int grtypesize = grtype.size();
            group = new int[grtypesize];
            for (int j = 0; j < grtypesize; j++) {
                group[j] = Integer.parseInt(grtype.get(j).toString());
            }

        } else if (jGroup.isSelected()) {
            // In groups-only mode the cutoff is not read, so the value from an earlier lag run is
            // kept and passed on.
            typeLocalGL = 2;
            ArrayList grtype = new ArrayList();

            if (jHeterAtom.isSelected()) {
                grtype.add(0);
            }
            if (jHalog.isSelected()) {
                grtype.add(1);
            }
            if (jAtomsAcep.isSelected()) {
                grtype.add(3);
            }
            if (jHAtomsDonor.isSelected()) {
                grtype.add(4);
            }
            if (jMethylCarbons.isSelected()) {
                grtype.add(5);
            }
            if (jInsaturations.isSelected()) {
                grtype.add(6);
            }
            if (jAliphatic.isSelected()) {
                grtype.add(7);
            }
            if (jAromatic.isSelected()) {
                grtype.add(8);
            }
            
            int grtypesize = grtype.size();
            group = new int[grtypesize];
            for (int j = 0; j < grtypesize; j++) {
                group[j] = Integer.parseInt(grtype.get(j).toString());
            }
        } else if (jLagk.isSelected()) {
            // Lags-only mode leaves group empty, which the final check accepts because the group
            // master box is unticked.
            typeLocalGL = 1;
            String svalue = jCutoff.getValue().toString();
            cutoff = Integer.parseInt(svalue);

            ArrayList lgk = new ArrayList();

            if (jL1.isSelected()) {
                lgk.add(1);
            }
            if (jL2.isSelected()) {
                lgk.add(2);
            }
            if (jL3.isSelected()) {
                lgk.add(3);
            }
            if (jL4.isSelected()) {
                lgk.add(4);
            }
            if (jL5.isSelected()) {
                lgk.add(5);
            }
            if (jL6.isSelected()) {
                lgk.add(6);
            }
            if (jL7.isSelected()) {
                lgk.add(7);
            }
            if (jL8.isSelected()) {
                lgk.add(8);
            }

            int lgksize = lgk.size();
            lagk = new int[lgksize];
            for (int i = 0; i < lgksize; i++) {
                lagk[i] = Integer.parseInt(lgk.get(i).toString());
            }
        }

        // Valid when a lag is chosen, or at least two group types when groups are used alone
        if (lagk.length > 0 && group.length > 0 || lagk.length > 0 && !jGroup.isSelected() || group.length > 1 && !jLagk.isSelected()) {
            isSelectGroupLagK = true;
            // Both calls receive the same values and the same array objects, and the window is
            // only hidden, so a later ok press can run again with the current selections.
            bar.setLagkValue(typeLocalGL, lagk, cutoff, group);
            bar.setLagkValueDerivate(typeLocalGL, lagk, cutoff, group);
            setVisible(false);
        } else {
            // A rejected selection still leaves lagk, group and typeLocalGL holding what was just
            // built; only the flag marks them as not accepted.
            isSelectGroupLagK = false;
            JOptionPane.showMessageDialog(null, "Note: This local type requires the seleccion of atleast a T.D. or 2 group types", "MD-LOVIs Warning", JOptionPane.WARNING_MESSAGE);
        }
    }

    /**
     * Restores the window and the fields from saved lists whose elements must print as int text,
     * e.g. cutoff 2, lags [1, 4], groups [] gives lag boxes 1 and 4 ticked, mode 1 and the group
     * panel disabled.
     */
    public void setLagKFromProj(int cutoff, ArrayList lgk, ArrayList grp) {
        // Everything is cleared first, so only the saved values end up ticked and enabled.
        enabledLagk(false);
        selectedLagk(false);
        enabledGroupType(false);
        selectedGrouptype(false);
        jLagk.setSelected(false);
        jGroup.setSelected(false);

        // The arrays are sized to the lists before any checks, and each slot is filled in the
        // loops below when its panel is restored.
        lagk = new int[lgk.size()];
        group = new int[grp.size()];
        // Setting the spinner fires its change listener, so a saved cutoff of 0 is turned into 1
        // before it is read back.
        jCutoff.setValue(cutoff);

        // Same rule as the ok check: no lags and at most one group type leaves the selection
        // unaccepted and the window fully cleared.
        if (lgk.size() <= 0 && grp.size() <= 1) {
            isSelectGroupLagK = false;
        } else {

            if (lgk.size() > 0) {
                enabledLagk(true);
                jLagk.setSelected(true);
                int n;
                int lgksize = lgk.size();
                for (int i = 0; i < lgksize; i++) {
                    n = Integer.parseInt(lgk.get(i).toString());
                    lagk[i] = n;
                    // Numbers outside 1 to 8 are still stored in lagk but tick no box.
                    switch (n) {
                        case 1:
                            jL1.setSelected(true);
                            break;
                        case 2:
                            jL2.setSelected(true);
                            break;
                        case 3:
                            jL3.setSelected(true);
                            break;
                        case 4:
                            jL4.setSelected(true);
                            break;
                        case 5:
                            jL5.setSelected(true);
                            break;
                        case 6:
                            jL6.setSelected(true);
                            break;
                        case 7:
                            jL7.setSelected(true);
                            break;
                        case 8:
                            jL8.setSelected(true);
                            break;
                        default:
                            break;
                    }
                }
            }

            if (grp.size() > 0) {
                enabledGroupType(true);
                jGroup.setSelected(true);
                int n;
                int grpsize = grp.size();
                for (int i = 0; i < grpsize; i++) {
                    n = Integer.parseInt(grp.get(i).toString());
                    group[i] = n;
                    // Code 2 and any number outside the listed cases are stored in group without
                    // ticking a box.
                    switch (n) {
                        case 0:
                            jHeterAtom.setSelected(true);
                            break;
                        case 1:
                            jHalog.setSelected(true);
                            break;
                        case 3:
                            jAtomsAcep.setSelected(true);
                            break;
                        case 4:
                            jHAtomsDonor.setSelected(true);
                            break;
                        case 5:
                            jMethylCarbons.setSelected(true);
                            break;
                        case 6:
                            jInsaturations.setSelected(true);
                            break;
                        case 7:
                            jAliphatic.setSelected(true);
                            break;
                        case 8:
                            jAromatic.setSelected(true);
                            break;
                        default:
                            break;
                    }
                }
            }
            // Example: lags [2] with groups [0, 5] gives 3, lags [2] alone gives 1, and groups
            // alone gives 2.
            typeLocalGL = lgk.size() > 0 ? (grp.size() > 0 ? 3 : 1) : 2;
            // The cutoff is read back from the spinner instead of the parameter, so it holds the
            // value left after clamping.
            this.cutoff = Integer.parseInt(jCutoff.getValue().toString());
            isSelectGroupLagK = true;
        }
    }

    /**
     * Runs the window alone on the event thread; setSize replaces the size set by pack, and no bar
     * is set on this path.
     */
    public static void main(String args[]) {
        java.awt.EventQueue.invokeLater(new Runnable() {

            public void run() {
                GroupLagK v = new GroupLagK();
                v.setSize(229, 304);
                v.setVisible(true);

            }
        });
    }

    /**
     * Controls created by initComponents; the lag boxes jL1 to jL8 stand for lag numbers 1 to 8 in
     * toAnalizeLagK and setLagKFromProj.
     */
    private javax.swing.JCheckBox jAliphatic;
    private javax.swing.JCheckBox jAromatic;
    private javax.swing.JCheckBox jAtomsAcep;
    private javax.swing.JButton jButton1;
    private javax.swing.JSpinner jCutoff;
    private javax.swing.JCheckBox jGroup;
    private javax.swing.JCheckBox jHAtomsDonor;
    private javax.swing.JCheckBox jHalog;
    private javax.swing.JCheckBox jHeterAtom;
    private javax.swing.JCheckBox jInsaturations;
    private javax.swing.JCheckBox jL1;
    private javax.swing.JCheckBox jL2;
    private javax.swing.JCheckBox jL3;
    private javax.swing.JCheckBox jL4;
    private javax.swing.JCheckBox jL5;
    private javax.swing.JCheckBox jL6;
    private javax.swing.JCheckBox jL7;
    private javax.swing.JCheckBox jL8;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JCheckBox jLagk;
    private javax.swing.JCheckBox jMethylCarbons;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
}
