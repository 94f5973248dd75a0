/*
 * Dialog that lets the user pick a first and a second descriptor type as radio choices, sends each
 * choice as an integer code to a shared Desplazamiento object, and opens a settings dialog for the
 * chosen type. Choosing a First radio calls back into jvDIVATI, sends its code through
 * setOptionEv, and enables only that type's settings button, if it has one. Through
 * secondEventsActivate it also disables the same type in the Second panel, moving the Second
 * selection off it if needed. Choosing a Second radio sends its code through setOptionEv2. Ok
 * re-reads both groups, sends the final pair and hides the dialog. setBar and setJvdivati must be
 * called before any radio or button is used, because the handlers dereference both fields.
 */
package belravia.view.orderType;

import java.awt.Frame;

import belravia.controller.Desplazamiento;
import belravia.view.divati.jvDIVATI;
import belravia.view.info.jvEvent;

/**
 *
 * Class that search when 2 serve descriptor , but the first descriptor is not a standar descriptor
 * this class create all poccibilities  for uples and binary
 */
public class jvDIVATIEvents extends javax.swing.JDialog {

    /**
     * Buttons in the First panel open plain-named dialogs from these fields, and buttons in the
     * Second panel open the _1 dialogs. Every one is built once in the constructor, so each click
     * shows the same instance rather than a new one.
     */
    private jvOrderConnectedSub jvConnecSubg; // class with solve all possible problems for Connected graph uples
    private jvOrderConnectedSub_1 jvConnecSubg1; //class with solve the possible problems for connected graph
    private jvOrderMultiplicity jvMulticiply; // class with solve the possible problems for multiplicity uples
    private jvOrderMultiplicity_1 jvMulticiply1; //class with solve the possible problems for multiplicity
    private jvOrderQuantum jvQuantum; // class with solve the possible problems  uples
    private jvOrderQuantum_1 jvQuatum1; //class with solve the possible problems for Walk Lenght and Quantum Topological indices
    private jvOrderWalkLength jvWalkLenght; // class with solve the possible problems for walk lenght  uples
    private jvOrderWalkLength_1 jvWalkLenght1; //class with solve the possible problems with walk lenght
    private jvOrderSach jvSachs; // class with solve the possible problems for Sach uples
    private jvOrderSach_1 jvSachs1; //class with solve the possible problems for sach
    private jvOrderTerrminalPath jvterminalP; // class with solve the possible problems for Terminal path uples
    private jvOrderTerrminalPath_1 jvterminalP1; //class with solve the possible problems for Terminal path
    private jvOrderVertexPathIncidence jvVertexP; // class with solve the possible problems for Vertex Path Incidence uples
    private jvOrderVertexPathIncidence_1 jvVertexP1; //class with solve the possible problems for Vertex Path Incidence
    /**
     * Stays null until setJvdivati is called. Every First radio handler calls into it to keep the
     * main window's uple controls and radio buttons in step with the choice made here.
     */
    private jvDIVATI jvdivati; // main class
    /**
     * Stays null until setBar is called. Every radio handler and the Ok button write option codes
     * into it, and each settings button passes it on to the dialog it opens. A null value here
     * makes the first click throw a NullPointerException.
     */
    private Desplazamiento bar; // class disabel some control necessary in this class for solve posible errors
    /**
     * Info window that a click on the icon label jLabel4 shows or hides.
     */
    private jvEvent jInfoEvent;
    /**
     * Option codes written to bar by setOptionEv and setOptionEv2. They are static and not final,
     * so all instances share them. The switch in secondEventsActivate uses its own numbering, not
     * these values, for example 7 for vertex path instead of 3.
     */
    private static int MULTIPLICITY = 0;
    private static int ConnectedSubgraph = 1;
    private static int WalkLength_K = 2;
    private static int VertexPathIncidence = 3;
    private static int QUANTUM = 4;
    private static int TERMINAL_PATH = 5;
    private static int SACHS = 6;
    private static int MACCS_KEYS = 7;
    private static int EState = 8;
    private static int SUBSTRUCTURE = 9;
    private static int Alogp = 10;
    private static int REFRACTIVITY = 11;
    /**
     * Radio buttons whose names end in 1 sit in the First panel (jEvent1) and those ending in 2 in
     * the Second panel (jEvent2). Each typed radio is paired with the JButton beside it that opens
     * that type's settings.
     */
    private javax.swing.JRadioButton jAlogp1;
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton10;
    private javax.swing.JButton jButton12;
    private javax.swing.JButton jButton13;
    private javax.swing.JButton jButton14;
    private javax.swing.JButton jButton15;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton4;
    private javax.swing.JButton jButton6;
    private javax.swing.JButton jButton7;
    private javax.swing.JButton jButton8;
    private javax.swing.JRadioButton jConnectSub1;
    private javax.swing.JRadioButton jConnectSub2;
    private javax.swing.JRadioButton jEState1;
    private javax.swing.JRadioButton jEState2;
    /**
     * jEvent1 holds the primary choices and jEvent2 the secondary ones. jEvent2 starts hidden and
     * is shown only through setEvent2.
     */
    private javax.swing.JPanel jEvent1;
    private javax.swing.JPanel jEvent2;
    /**
     * Icon label. A click toggles jInfoEvent, and hovering sets the tooltip.
     */
    private javax.swing.JLabel jLabel4;
    private javax.swing.JRadioButton jMACC1;
    private javax.swing.JRadioButton jMACC2;
    private javax.swing.JRadioButton jMultplicity1;
    private javax.swing.JRadioButton jSach1;
    private javax.swing.JRadioButton jSach2;
    private javax.swing.JRadioButton jSubstruc1;
    private javax.swing.JRadioButton jSubstruc2;
    private javax.swing.JRadioButton jTerminalP1;
    private javax.swing.JRadioButton jTerminalP2;
    private javax.swing.JRadioButton jVertpath1;
    private javax.swing.JRadioButton jVertpath2;
    private javax.swing.JRadioButton jWalk1;
    private javax.swing.JRadioButton jWalk2;
    
    /** 
     * Creates new form jvDIVATIEvents
     */
    public jvDIVATIEvents(java.awt.Frame parent, boolean modal) {
        // The parent frame owns the dialog. If modal is true, setVisible(true) blocks the caller
        // until the dialog is hidden.
        super(parent, modal);
        // Must run first, because every widget field used below is created inside initComponents
        // and is null before it.
        initComponents();
        // All sub-dialogs are created up front, so opening one later only hands over bar and shows
        // it.
        jvConnecSubg = new jvOrderConnectedSub(); // create the instance
        jvConnecSubg1 = new jvOrderConnectedSub_1(); // create the instance
        // The two multiplicity dialogs get a fresh invisible Frame as owner and are modal. Their
        // setVisible(true) therefore blocks the click handler until they close.
        jvMulticiply = new jvOrderMultiplicity(new Frame(),true); // create the instance
        jvMulticiply1 = new jvOrderMultiplicity_1(new Frame(),true); // create the instance
        jvQuantum = new jvOrderQuantum(); // create the instance
        jvQuatum1 = new jvOrderQuantum_1(); // create the instance
        jvWalkLenght = new jvOrderWalkLength(); // create the instance
        jvWalkLenght1 = new jvOrderWalkLength_1(); // create the instance
        jvSachs = new jvOrderSach(); // create the instance
        jvSachs1 = new jvOrderSach_1(); // create the instance
        jvterminalP = new jvOrderTerrminalPath(); // create the instance
        jvterminalP1 = new jvOrderTerrminalPath_1(); // create the instance
        jvVertexP = new jvOrderVertexPathIncidence(); // create the instance
        jvVertexP1 = new jvOrderVertexPathIncidence_1(); // create the instance
        jInfoEvent = new jvEvent(); // create the instance
        //Create the primary group
        javax.swing.ButtonGroup jgroup = new javax.swing.ButtonGroup();
        jgroup.add(jConnectSub1);
        jgroup.add(jMultplicity1);
        jgroup.add(jWalk1);
        jgroup.add(jVertpath1);
        jgroup.add(jTerminalP1);
        jgroup.add(jSach1);
        jgroup.add(jMACC1);
        jgroup.add(jEState1);
        jgroup.add(jSubstruc1);
        jgroup.add(jAlogp1);

        // setSelected does not fire an ActionEvent, so jConnectSub1ActionPerformed does not run
        // here. bar is not told, and it is still null at this point anyway.
        jConnectSub1.setSelected(true); // initialize the connected sub-graph  of primary
        //Create the segundary group
         javax.swing.ButtonGroup jgroup1 = new javax.swing.ButtonGroup();
        jgroup1.add(jConnectSub2);
        jgroup1.add(jWalk2);
        jgroup1.add(jTerminalP2);
        jgroup1.add(jSach2);
        jgroup1.add(jVertpath2);
        jgroup1.add(jMACC2);
        jgroup1.add(jEState2);
        jgroup1.add(jSubstruc2);
  // Mirrors case 1 of secondEventsActivate for the default First choice: the type picked in First
  // is disabled in Second, and Second starts on walk length with its settings button jButton10
  // enabled.
  jConnectSub2.setEnabled(false); // initilize the connected sub-graph of the second, disable
  jWalk2.setSelected(true); // init the walk length of second descriptor
      jButton10.setEnabled(true); // enabled the button of secondary into right window for walk lenght
      // The Second panel starts hidden, and only setEvent2(true) brings it back.
      jEvent2.setVisible(false); // disable the second window
          // Disables all six First settings buttons and then re-enables jButton1, so only the
          // button matching the selected First radio (connected sub-graph) is active.
          this.setEnableEvenButton(false);
          
          jButton1.setEnabled(true); // enabled the connected sub-graph
      // This fixed size replaces the size computed by pack() in initComponents. Because jEvent2 is
      // hidden, GroupLayout gives it no space. setResizable(false) keeps the size fixed.
      this.setSize(250,403);     
      // Fixed screen position, independent of the parent frame.
      setLocation(575,50);
       this.setResizable(false);
    }

    /** This method is called from within the constructor to
     * initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is
     * always regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Generated layout code. The handlers below rely on the field names assigned here.
        jEvent2 = new javax.swing.JPanel();
        jConnectSub2 = new javax.swing.JRadioButton();
        jWalk2 = new javax.swing.JRadioButton();
        jButton8 = new javax.swing.JButton();
        jButton10 = new javax.swing.JButton();
        jButton13 = new javax.swing.JButton();
        jVertpath2 = new javax.swing.JRadioButton();
        jTerminalP2 = new javax.swing.JRadioButton();
        jButton14 = new javax.swing.JButton();
        jSach2 = new javax.swing.JRadioButton();
        jButton15 = new javax.swing.JButton();
        jMACC2 = new javax.swing.JRadioButton();
        jEState2 = new javax.swing.JRadioButton();
        jSubstruc2 = new javax.swing.JRadioButton();
        jEvent1 = new javax.swing.JPanel();
        jConnectSub1 = new javax.swing.JRadioButton();
        jMultplicity1 = new javax.swing.JRadioButton();
        jWalk1 = new javax.swing.JRadioButton();
        jVertpath1 = new javax.swing.JRadioButton();
        jTerminalP1 = new javax.swing.JRadioButton();
        jSach1 = new javax.swing.JRadioButton();
        jMACC1 = new javax.swing.JRadioButton();
        jEState1 = new javax.swing.JRadioButton();
        jSubstruc1 = new javax.swing.JRadioButton();
        jAlogp1 = new javax.swing.JRadioButton();
        jButton1 = new javax.swing.JButton();
        jButton2 = new javax.swing.JButton();
        jButton3 = new javax.swing.JButton();
        jButton4 = new javax.swing.JButton();
        jButton6 = new javax.swing.JButton();
        jButton7 = new javax.swing.JButton();
        jButton12 = new javax.swing.JButton();
        jLabel4 = new javax.swing.JLabel();

        // Closing from the title bar disposes the dialog without running the Ok handler, so bar
        // keeps whatever codes the radio handlers last sent.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Events"); // NOI18N

        // The Second panel is titled through its line border.
        jEvent2.setBorder(javax.swing.BorderFactory.createTitledBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)), "Second")); // NOI18N

        // The Second panel's typed radios carry no text of their own. The settings button placed
        // beside each one in the layout serves as its label.
        jConnectSub2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jConnectSub2ActionPerformed(evt);
            }
        });

        jWalk2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jWalk2ActionPerformed(evt);
            }
        });

        // The Second settings buttons start disabled. A Second radio handler, secondEventsActivate
        // or the constructor enables the one that matches the current Second choice.
        jButton8.setText("Connected Sub-Graphs (S)");
        jButton8.setEnabled(false);
        jButton8.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton8ActionPerformed(evt);
            }
        });

        jButton10.setText("Walks of Length k (K)");
        jButton10.setEnabled(false);
        jButton10.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton10ActionPerformed(evt);
            }
        });

        jButton13.setText(" Vertices-paths Incidence (V)");
        jButton13.setEnabled(false);
        jButton13.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton13ActionPerformed(evt);
            }
        });

        jVertpath2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jVertpath2ActionPerformed(evt);
            }
        });

        jTerminalP2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTerminalP2ActionPerformed(evt);
            }
        });

        jButton14.setText("Terminal Path (T)");
        jButton14.setEnabled(false);
        jButton14.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton14ActionPerformed(evt);
            }
        });

        jSach2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jSach2ActionPerformed(evt);
            }
        });

        jButton15.setText("Sach (H)");
        jButton15.setEnabled(false);
        jButton15.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton15ActionPerformed(evt);
            }
        });

        jMACC2.setText("MACC (C)");
        jMACC2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMACC2ActionPerformed(evt);
            }
        });

        jEState2.setText("E-State (E)");
        jEState2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jEState2ActionPerformed(evt);
            }
        });

        jSubstruc2.setText("Sub-structure (B)");
        jSubstruc2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jSubstruc2ActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout jEvent2Layout = new javax.swing.GroupLayout(jEvent2);
        jEvent2.setLayout(jEvent2Layout);
        jEvent2Layout.setHorizontalGroup(
            jEvent2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jEvent2Layout.createSequentialGroup()
                .addContainerGap(13, Short.MAX_VALUE)
                .addGroup(jEvent2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jMACC2)
                    .addComponent(jEState2)
                    .addComponent(jSubstruc2)
                    .addGroup(jEvent2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING, false)
                        .addGroup(javax.swing.GroupLayout.Alignment.LEADING, jEvent2Layout.createSequentialGroup()
                            .addComponent(jSach2)
                            .addGap(9, 9, 9)
                            .addComponent(jButton15, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                        .addGroup(javax.swing.GroupLayout.Alignment.LEADING, jEvent2Layout.createSequentialGroup()
                            .addComponent(jTerminalP2)
                            .addGap(9, 9, 9)
                            .addComponent(jButton14, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                        .addGroup(javax.swing.GroupLayout.Alignment.LEADING, jEvent2Layout.createSequentialGroup()
                            .addComponent(jWalk2)
                            .addGap(9, 9, 9)
                            .addComponent(jButton10, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                        .addGroup(jEvent2Layout.createSequentialGroup()
                            .addComponent(jConnectSub2)
                            .addGap(9, 9, 9)
                            .addComponent(jButton8)))
                    .addGroup(jEvent2Layout.createSequentialGroup()
                        .addComponent(jVertpath2)
                        .addGap(9, 9, 9)
                        .addComponent(jButton13))))
        );

        // Gives the five Second settings buttons equal width, so the radios to their left line up.
        jEvent2Layout.linkSize(javax.swing.SwingConstants.HORIZONTAL, new java.awt.Component[] {jButton10, jButton13, jButton14, jButton15, jButton8});

        jEvent2Layout.setVerticalGroup(
            jEvent2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jEvent2Layout.createSequentialGroup()
                .addGap(4, 4, 4)
                .addGroup(jEvent2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jConnectSub2)
                    .addComponent(jButton8))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED, -1, Short.MAX_VALUE)
                .addGroup(jEvent2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jWalk2)
                    .addComponent(jButton10))
                .addGap(9, 9, 9)
                .addGroup(jEvent2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jTerminalP2)
                    .addComponent(jButton14))
                .addGap(9, 9, 9)
                .addGroup(jEvent2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jSach2, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jButton15))
                .addGap(10, 10, 10)
                .addGroup(jEvent2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jVertpath2)
                    .addComponent(jButton13))
                .addGap(9, 9, 9)
                .addComponent(jMACC2)
                .addGap(7, 7, 7)
                .addComponent(jEState2)
                .addGap(7, 7, 7)
                .addComponent(jSubstruc2))
        );

        // The First panel is titled through its line border.
        jEvent1.setBorder(javax.swing.BorderFactory.createTitledBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)), "First")); // NOI18N

        jConnectSub1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jConnectSub1ActionPerformed(evt);
            }
        });

        jMultplicity1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMultplicity1ActionPerformed(evt);
            }
        });

        jWalk1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jWalk1ActionPerformed(evt);
            }
        });

        jVertpath1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jVertpath1ActionPerformed(evt);
            }
        });

        jTerminalP1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTerminalP1ActionPerformed(evt);
            }
        });

        jSach1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jSach1ActionPerformed(evt);
            }
        });

        // MACC, E-State, sub-structure and AlogP have no settings button, so their radios carry
        // their own text.
        jMACC1.setText("MACC (C)");
        jMACC1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMACC1ActionPerformed(evt);
            }
        });

        jEState1.setText("E-State (E)");
        jEState1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jEState1ActionPerformed(evt);
            }
        });

        jSubstruc1.setText("Sub-structure (B)");
        jSubstruc1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jSubstruc1ActionPerformed(evt);
            }
        });

        jAlogp1.setText("AlogP (A)");
        jAlogp1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jAlogp1ActionPerformed(evt);
            }
        });

        // The First settings buttons are enabled here, but the constructor disables all of them
        // except jButton1 right after this method returns.
        jButton1.setText("Connected Sub-Graphs (S)");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });

        jButton2.setText("Multiplicity (M)");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });

        jButton3.setText("Walks of Length k (K)");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });

        jButton4.setText(" Vertices-paths Incidence (V)");
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });

        jButton6.setText("Terminal Path (T)");
        jButton6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });

        jButton7.setText("Sach (H)");
        jButton7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton7ActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout jEvent1Layout = new javax.swing.GroupLayout(jEvent1);
        jEvent1.setLayout(jEvent1Layout);
        jEvent1Layout.setHorizontalGroup(
            jEvent1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jEvent1Layout.createSequentialGroup()
                .addGap(5, 5, 5)
                .addGroup(jEvent1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(jEvent1Layout.createSequentialGroup()
                        .addComponent(jConnectSub1)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, -1, Short.MAX_VALUE)
                        .addComponent(jButton1, javax.swing.GroupLayout.PREFERRED_SIZE, 161, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(jEvent1Layout.createSequentialGroup()
                        .addComponent(jMultplicity1)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, -1, Short.MAX_VALUE)
                        .addComponent(jButton2, javax.swing.GroupLayout.PREFERRED_SIZE, 161, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(jEvent1Layout.createSequentialGroup()
                        .addComponent(jWalk1)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, -1, Short.MAX_VALUE)
                        .addComponent(jButton3, javax.swing.GroupLayout.PREFERRED_SIZE, 161, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(jEvent1Layout.createSequentialGroup()
                        .addComponent(jVertpath1, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, -1, Short.MAX_VALUE)
                        .addComponent(jButton4))
                    .addGroup(jEvent1Layout.createSequentialGroup()
                        .addComponent(jTerminalP1)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, -1, Short.MAX_VALUE)
                        .addComponent(jButton6, javax.swing.GroupLayout.PREFERRED_SIZE, 161, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(jEvent1Layout.createSequentialGroup()
                        .addComponent(jSach1, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, -1, Short.MAX_VALUE)
                        .addComponent(jButton7, javax.swing.GroupLayout.PREFERRED_SIZE, 161, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addComponent(jMACC1)
                    .addComponent(jEState1)
                    .addComponent(jSubstruc1)
                    .addComponent(jAlogp1)))
        );

        // Gives the six First settings buttons equal width, matching the fixed 161 pixels used for
        // most of them in the horizontal group.
        jEvent1Layout.linkSize(javax.swing.SwingConstants.HORIZONTAL, new java.awt.Component[] {jButton1, jButton2, jButton3, jButton4, jButton6, jButton7});

        jEvent1Layout.setVerticalGroup(
            jEvent1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jEvent1Layout.createSequentialGroup()
                .addGap(4, 4, 4)
                .addGroup(jEvent1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jConnectSub1)
                    .addComponent(jButton1))
                .addGap(9, 9, 9)
                .addGroup(jEvent1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jMultplicity1)
                    .addComponent(jButton2))
                .addGap(9, 9, 9)
                .addGroup(jEvent1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jWalk1)
                    .addComponent(jButton3))
                .addGap(9, 9, 9)
                .addGroup(jEvent1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jVertpath1)
                    .addComponent(jButton4))
                .addGap(9, 9, 9)
                .addGroup(jEvent1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jTerminalP1)
                    .addComponent(jButton6))
                .addGap(9, 9, 9)
                .addGroup(jEvent1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jSach1)
                    .addComponent(jButton7))
                .addGap(9, 9, 9)
                .addComponent(jMACC1)
                .addGap(7, 7, 7)
                .addComponent(jEState1)
                .addGap(7, 7, 7)
                .addComponent(jSubstruc1, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(10, 10, 10)
                .addComponent(jAlogp1, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE))
        );

        // Also gives them equal height, so every row in the First panel has the same height.
        jEvent1Layout.linkSize(javax.swing.SwingConstants.VERTICAL, new java.awt.Component[] {jButton1, jButton2, jButton3, jButton4, jButton6, jButton7});

        // Ok commits both selections to bar and hides the dialog.
        jButton12.setText("Ok");
        jButton12.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton12ActionPerformed(evt);
            }
        });

        // The info icon is loaded as a classpath resource with an absolute path.
        jLabel4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/belravia/resources/messagebox_info.png"))); // NOI18N
        // Sets the tooltip on mouse movement, since the label has none at construction.
        jLabel4.addMouseMotionListener(new java.awt.event.MouseMotionAdapter() {
            public void mouseMoved(java.awt.event.MouseEvent evt) {
                jLabel4MouseMoved(evt);
            }
        });
        // A click toggles the info window. See jLabel4MouseClicked.
        jLabel4.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel4MouseClicked(evt);
            }
        });

        // The content pane puts the First panel over the icon and Ok row on the left and the
        // Second panel on the right. The Second panel takes the remaining width.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGap(10, 10, 10)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(jLabel4)
                        .addGap(148, 148, 148)
                        .addComponent(jButton12))
                    .addComponent(jEvent1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jEvent2, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGap(13, 13, 13))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGap(11, 11, 11)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jEvent1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jEvent2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jLabel4)
                    .addComponent(jButton12))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // pack sizes the dialog from the layout, but the constructor then overrides that with a
        // fixed setSize.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Handles a Second-panel pick of connected sub-graph: it sends code 1 as the secondary option,
     * disables every Second settings button, and enables only jButton8, which opens jvConnecSubg1.
     */
    private void jConnectSub2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jConnectSub2ActionPerformed
        bar.setOptionEv2(ConnectedSubgraph);
         this.setEvenSecondButton(false);
         jButton8.setEnabled(true);
    }//GEN-LAST:event_jConnectSub2ActionPerformed

    /**
     * Handles a Second-panel pick of walk length: it sends code 2 and leaves only jButton10
     * (jvWalkLenght1) enabled among the Second settings buttons.
     */
    private void jWalk2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jWalk2ActionPerformed
        bar.setOptionEv2(WalkLength_K);
        this.setEvenSecondButton(false);
        jButton10.setEnabled(true); // enabled the button of secondary into right window for walk lenght
    }//GEN-LAST:event_jWalk2ActionPerformed

    /**
     * Handles a First-panel pick of connected sub-graph. It updates the main window, sends code 1
     * as the primary option, and passes switch code 1 so that connected sub-graph is disabled in
     * the Second panel.
     */
    private void jConnectSub1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jConnectSub1ActionPerformed
         jvdivati.setControllerSuperiorUples(); // function into superior class that control the uples
         jvdivati.setSuperior1RadioTrue(); // set the radio-button of superior
       bar.setOptionEv(ConnectedSubgraph);
       // Every First handler passes true here, so all Second radios are re-enabled before the one
       // matching this choice is disabled again.
       this.secondEventsActivate(true,1);
       this.setEnableEvenButton(false); // disabled all button
       jButton1.setEnabled(true); // enabled the connected sub-graph
    }//GEN-LAST:event_jConnectSub1ActionPerformed

    /**
     * Handles a First-panel pick of multiplicity. Switch code 0 matches no case in
     * secondEventsActivate, so every Second radio is enabled and the Second selection is kept.
     */
    private void jMultplicity1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jMultplicity1ActionPerformed
        // Unlike the other First handlers, this one turns off the main window's uple control and
        // both of its superior radios.
        jvdivati.setSuperiorUplesFalse(); // function into superior class that control the uples
        jvdivati.setSuperiorRadioFalse();
        jvdivati.setSuperior1RadioFalse();
        // Example: if Second had connected sub-graph disabled from an earlier pick, this call
        // enables it again, because no case disables anything for 0.
        this.secondEventsActivate(true,0);
        bar.setOptionEv(MULTIPLICITY);
        this.setEnableEvenButton(false); // disabled all button
        jButton2.setEnabled(true); // enabled the multiplicity
    }//GEN-LAST:event_jMultplicity1ActionPerformed

    /**
     * Handles a First-panel pick of walk length. It passes switch code 3, which does the same work
     * as case 2 and disables walk length in the Second panel.
     */
    private void jWalk1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jWalk1ActionPerformed
         jvdivati.setSuperiorUplesFalse(); // function into superior class that control the uples
        jvdivati.setSuperior1RadioTrue(); // set the radio-button of superior
        this.secondEventsActivate(true,3);
        bar.setOptionEv(WalkLength_K);
        this.setEnableEvenButton(false); // disabled all button
        jButton3.setEnabled(true); // enabled the walk length of primary

    }//GEN-LAST:event_jWalk1ActionPerformed

    /**
     * Handles a First-panel pick of vertex path incidence. It calls setControllerUples on the main
     * window, not setControllerSuperiorUples as the other typed choices do, and uses switch code
     * 7.
     */
    private void jVertpath1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jVertpath1ActionPerformed
        jvdivati.setControllerUples(); // function into superior class that control the uples
        jvdivati.setSuperior1RadioTrue(); // set the radio-button of superior
       this.secondEventsActivate(true,7);
       bar.setOptionEv(VertexPathIncidence);
       this.setEnableEvenButton(false); // disabled all button
       jButton4.setEnabled(true); // enabled the vertex path incidence of primary
    }//GEN-LAST:event_jVertpath1ActionPerformed

    /**
     * Handles a First-panel pick of terminal path with switch code 5. Example: if Second held
     * terminal path, Second moves to connected sub-graph and jButton8 becomes the only active
     * Second button.
     */
    private void jTerminalP1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTerminalP1ActionPerformed
         jvdivati.setControllerSuperiorUples(); // function into superior class that control the uples
        jvdivati.setSuperior1RadioTrue(); // set the radio-button of superior
        this.secondEventsActivate(true,5);
        bar.setOptionEv(TERMINAL_PATH);
        this.setEnableEvenButton(false); // disabled all button
        jButton6.setEnabled(true); // enabled the Terminal path of primary
    }//GEN-LAST:event_jTerminalP1ActionPerformed

    /**
     * Handles a First-panel pick of Sach with switch code 6. It sends SACHS (6) as the primary
     * option and leaves only jButton7 active in the First panel.
     */
    private void jSach1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jSach1ActionPerformed
         jvdivati.setControllerSuperiorUples(); // function into superior class that control the uples
        jvdivati.setSuperior1RadioTrue(); // set the radio-button of superior
        this.secondEventsActivate(true,6);
        bar.setOptionEv(SACHS);
        this.setEnableEvenButton(false); // disabled all button
        jButton7.setEnabled(true); // enabled the Sach of primary
    }//GEN-LAST:event_jSach1ActionPerformed

    /**
     * Handles a First-panel pick of MACC with switch code 8. MACC has no settings button, so the
     * First settings buttons all end up disabled.
     */
    private void jMACC1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jMACC1ActionPerformed
         jvdivati.setControllerSuperiorUples(); // function into superior class that control the uples
        jvdivati.setSuperior1RadioTrue(); // set the radio-button of superior
         this.secondEventsActivate(true, 8); // enabled the second into right window for all options
         bar.setOptionEv(MACCS_KEYS);
         this.setEnableEvenButton(false); // disabled all button
    }//GEN-LAST:event_jMACC1ActionPerformed

    /**
     * Handles a First-panel pick of E-State with switch code 9. E-State has no settings button, so
     * the First settings buttons all end up disabled.
     */
    private void jEState1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jEState1ActionPerformed
        jvdivati.setControllerSuperiorUples(); // function into superior class that control the uples
        jvdivati.setSuperior1RadioTrue(); // set the radio-button of superior
        this.secondEventsActivate(true, 9); // enabled the second into right window for all options
        bar.setOptionEv(EState);
        this.setEnableEvenButton(false); // disabled all button
    }//GEN-LAST:event_jEState1ActionPerformed

    /**
     * Handles a First-panel pick of sub-structure with switch code 10. It has no settings button,
     * so the First settings buttons all end up disabled.
     */
    private void jSubstruc1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jSubstruc1ActionPerformed
         jvdivati.setControllerSuperiorUples(); // function into superior class that control the uples
        jvdivati.setSuperior1RadioTrue(); // set the radio-button of superior
        this.secondEventsActivate(true, 10); // enabled the second into right window for all options
        bar.setOptionEv(SUBSTRUCTURE);
        this.setEnableEvenButton(false); // disabled all button
    }//GEN-LAST:event_jSubstruc1ActionPerformed

    /**
     * Handles a First-panel pick of AlogP. It turns off both superior radios in the main window
     * but leaves its uple control alone. Switch code 0 re-enables every Second radio, and all
     * First settings buttons stay disabled.
     */
    private void jAlogp1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jAlogp1ActionPerformed
         jvdivati.setSuperiorRadioFalse();
        jvdivati.setSuperior1RadioFalse();
        this.secondEventsActivate(true,0);
        bar.setOptionEv(Alogp);
        this.setEnableEvenButton(false); // disabled all button
    }//GEN-LAST:event_jAlogp1ActionPerformed

    /**
     * Each settings button hands the current bar to its sub-dialog before showing it, so the
     * sub-dialog writes into the same Desplazamiento as this dialog.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        jvConnecSubg.setBar(bar);
        jvConnecSubg.setVisible(true);
    }//GEN-LAST:event_jButton1ActionPerformed

    /**
     * Opens the modal multiplicity dialog, which blocks this handler until that dialog is hidden.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed
        // mulitplicity
        jvMulticiply.setBar(bar);
        jvMulticiply.setVisible(true);
    }//GEN-LAST:event_jButton2ActionPerformed

    /**
     * Opens the primary walk-length settings dialog with the shared bar.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton3ActionPerformed
        // walk length
        jvWalkLenght.setBar(bar);
        jvWalkLenght.setVisible(true);

    }//GEN-LAST:event_jButton3ActionPerformed

    /**
     * Opens the primary vertex-path-incidence settings dialog with the shared bar.
     */
    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton4ActionPerformed
        // vertex path incidence
        jvVertexP.setBar(bar);
        jvVertexP.setVisible(true);
    }//GEN-LAST:event_jButton4ActionPerformed

    /**
     * Opens the primary terminal-path settings dialog with the shared bar.
     */
    private void jButton6ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton6ActionPerformed
        // Terminal path
        jvterminalP.setBar(bar);
        jvterminalP.setVisible(true);
    }//GEN-LAST:event_jButton6ActionPerformed

    /**
     * Opens the primary Sach settings dialog with the shared bar.
     */
    private void jButton7ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton7ActionPerformed
        // sach
        jvSachs.setBar(bar);
        jvSachs.setVisible(true);

    }//GEN-LAST:event_jButton7ActionPerformed

    /**
     * Ok re-reads both radio groups instead of trusting the codes the handlers already sent.
     * secondEventsActivate can move the Second selection with setSelected, which fires no
     * ActionEvent, so bar's secondary code can be stale until this runs.
     */
    private void jButton12ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton12ActionPerformed
       // These defaults apply only if no radio in a group is selected. Both groups have a
       // selection from the constructor onward.
       int op2 = ConnectedSubgraph; // init the secondary option
       int op1 = MULTIPLICITY; // init the primer option
       // Checks the First radios in panel order. The group allows only one, so at most one branch
       // matches. Example: with Sach chosen, op1 becomes SACHS, which is 6.
       if(jConnectSub1.isSelected() == true) // then Connected Sub-Graph is selected
       {
           op1 = ConnectedSubgraph;
       }else if(jMultplicity1.isSelected() == true) // then Multiplicity is selected
       {
           op1 = MULTIPLICITY;
       }else if(jWalk1.isSelected() == true) // then Walk lengh is selected
       {
           op1 = WalkLength_K;
       }else if(jVertpath1.isSelected() == true) // then Vertex path incidence is selected
       {
           op1 = VertexPathIncidence;
       }else if(jTerminalP1.isSelected() == true) // then TERMINAL_PATH is selected
       {
           op1 = TERMINAL_PATH;
       }else if(jSach1.isSelected() == true) // then Sach is selected
       {
           op1 = SACHS;
       }else if(jMACC1.isSelected() == true) // then MACCS_KEYS is selected
       {
           op1 = MACCS_KEYS;
       }else if(jEState1.isSelected() == true) // then EState is selected
       {
           op1 = EState;
       }else if(jSubstruc1.isSelected() == true) // then  Subs-Structure is selected
       {
           op1 = SUBSTRUCTURE;
       }else if(jAlogp1.isSelected() == true) // then Alogp is selected
       {
           op1 = Alogp;
       }
       //analyze the second descriptor
        if(jConnectSub2.isSelected() == true) // connected sub-graph
       {
           op2 = ConnectedSubgraph;
       }else if(jWalk2.isSelected() == true) // walk lengh
       {
           op2 = WalkLength_K;
       }else if(jVertpath2.isSelected() == true) // vertex path incdence
       {
           op2 = VertexPathIncidence;
       }else if(jTerminalP2.isSelected() == true) // terminal path
       {
           op2 = TERMINAL_PATH;
       }else if(jSach2.isSelected() == true) // sach
       {
           op2 = SACHS;
       }else if(jMACC2.isSelected() == true) // maac
       {
           op2 = MACCS_KEYS;
       }else if(jEState2.isSelected() == true) // E-State
       {
           op2  = EState;
       }else if(jSubstruc2.isSelected() == true) // Sub-structure
       {
           op2  = SUBSTRUCTURE;
       }
       
       // Both codes are sent together, so bar ends with the pair that is visible on screen, for
       // example 6 and 8 for the case above.
       bar.setOptionEv(op1); // set the option primer
       bar.setOptionEv2(op2); // set the option secondary
       // The dialog is hidden, not disposed, so showing it again brings back the same selections
       // and button states.
       this.setVisible(false); // hidden this window
    }//GEN-LAST:event_jButton12ActionPerformed

    /**
     * Opens the secondary vertex-path-incidence settings dialog with the shared bar.
     */
    private void jButton13ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton13ActionPerformed
         jvVertexP1.setBar(bar);
        jvVertexP1.setVisible(true);
    }//GEN-LAST:event_jButton13ActionPerformed

    /**
     * Handles a Second-panel pick of vertex path incidence: it sends code 3 and leaves only
     * jButton13 enabled among the Second settings buttons.
     */
    private void jVertpath2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jVertpath2ActionPerformed
        bar.setOptionEv2(VertexPathIncidence);
        this.setEvenSecondButton(false);
      jButton13.setEnabled(true); // enabled the Vertex Path  incidenced of secondary
    }//GEN-LAST:event_jVertpath2ActionPerformed

    /**
     * Handles a Second-panel pick of terminal path: it sends code 5 and leaves only jButton14
     * enabled among the Second settings buttons.
     */
    private void jTerminalP2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTerminalP2ActionPerformed
        bar.setOptionEv2(TERMINAL_PATH);
        this.setEvenSecondButton(false);
        jButton14.setEnabled(true); // enabled the Terminal Path of secondary
    }//GEN-LAST:event_jTerminalP2ActionPerformed

    /**
     * Opens the secondary terminal-path settings dialog with the shared bar.
     */
    private void jButton14ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton14ActionPerformed
        jvterminalP1.setBar(bar);
        jvterminalP1.setVisible(true);
    }//GEN-LAST:event_jButton14ActionPerformed

    /**
     * Handles a Second-panel pick of Sach: it sends code 6 and leaves only jButton15 enabled among
     * the Second settings buttons.
     */
    private void jSach2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jSach2ActionPerformed
         bar.setOptionEv2(SACHS);
         this.setEvenSecondButton(false);
    jButton15.setEnabled(true); // enabled the Sach  of secondary
    }//GEN-LAST:event_jSach2ActionPerformed

    /**
     * Opens the secondary Sach settings dialog with the shared bar.
     */
    private void jButton15ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton15ActionPerformed
        jvSachs1.setBar(bar);
        jvSachs1.setVisible(true);
    }//GEN-LAST:event_jButton15ActionPerformed

    /**
     * Opens the secondary connected-sub-graph settings dialog with the shared bar.
     */
    private void jButton8ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton8ActionPerformed
        jvConnecSubg1.setBar(bar);
        jvConnecSubg1.setVisible(true);
    }//GEN-LAST:event_jButton8ActionPerformed

    /**
     * Opens the secondary walk-length settings dialog with the shared bar.
     */
    private void jButton10ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton10ActionPerformed
        jvWalkLenght1.setBar(bar);
        jvWalkLenght1.setVisible(true);
    }//GEN-LAST:event_jButton10ActionPerformed

    /**
     * MACC has no settings button, so this handler only sends code 7 as the secondary option and
     * leaves the Second buttons as they are.
     */
    private void jMACC2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jMACC2ActionPerformed
         bar.setOptionEv2(MACCS_KEYS);
    }//GEN-LAST:event_jMACC2ActionPerformed

    /**
     * E-State has no settings button, so this handler only sends code 8 as the secondary option.
     */
    private void jEState2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jEState2ActionPerformed
        bar.setOptionEv2(EState);
    }//GEN-LAST:event_jEState2ActionPerformed

    /**
     * Sub-structure has no settings button, so this handler only sends code 9 as the secondary
     * option.
     */
    private void jSubstruc2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jSubstruc2ActionPerformed
        bar.setOptionEv2(SUBSTRUCTURE);
    }//GEN-LAST:event_jSubstruc2ActionPerformed

    /**
     * Toggles the info window, so a second click hides what the first click showed.
     */
    private void jLabel4MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel4MouseClicked
        boolean f = jInfoEvent.isVisible();
        jInfoEvent.setVisible(!f);
    }//GEN-LAST:event_jLabel4MouseClicked

    /**
     * The tooltip is set again on every mouse move over the icon, and it always gets the same
     * text.
     */
    private void jLabel4MouseMoved(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel4MouseMoved
        jLabel4.setToolTipText("Make Click");
    }//GEN-LAST:event_jLabel4MouseMoved

    /**
     * Shows or hides the Second panel. No pack or setSize call is made, so the dialog keeps the
     * fixed size from the constructor.
     */
    public void setEvent2(boolean f)
    {
        jEvent2.setVisible(f);
    }
    
    /**
     * Enables or disables all ten First radios at once. Selection is not changed, so a disabled
     * radio can still be the one the Ok handler reads.
     */
    public void setEvent(boolean flag) {
        jConnectSub1.setEnabled(flag);
        jMultplicity1.setEnabled(flag);
        jWalk1.setEnabled(flag);
        jVertpath1.setEnabled(flag);
        jTerminalP1.setEnabled(flag);
        jSach1.setEnabled(flag);
        jMACC1.setEnabled(flag);
        jEState1.setEnabled(flag);
        jSubstruc1.setEnabled(flag);
        jAlogp1.setEnabled(flag);
    }

    /**
     * Enables or disables every First radio except multiplicity and walk length, which keep their
     * current state.
     */
    public void EventUples(boolean flag) {
        jConnectSub1.setEnabled(flag);
        jTerminalP1.setEnabled(flag);
        jSach1.setEnabled(flag);
        jMACC1.setEnabled(flag);
        jEState1.setEnabled(flag);
        jSubstruc1.setEnabled(flag);
        jAlogp1.setEnabled(flag);
        jVertpath1.setEnabled(flag);
    }

    /**
     * Enables or disables only the multiplicity, walk length, Sach and vertex path radios in the
     * First panel.
     */
    public void setEnabledEvents3erna4erna(boolean f) {

        jMultplicity1.setEnabled(f);
        jWalk1.setEnabled(f);
        jSach1.setEnabled(f);
        jVertpath1.setEnabled(f);
    }

    /**
     * Enables or disables only the AlogP, multiplicity and walk length radios in the First panel.
     */
    public void setEnabledEvents1(boolean f) 
    {
        jAlogp1.setEnabled(f);
        jMultplicity1.setEnabled(f);
        jWalk1.setEnabled(f);
    }

    /**
     * Enables or disables only the AlogP and multiplicity radios in the First panel.
     */
    public void setEnabledEvents(boolean f) {

        jAlogp1.setEnabled(f);
        jMultplicity1.setEnabled(f);
    }

    /**
     * Whatever f is, this disables all six First settings buttons and leaves the radios untouched.
     */
    public void setEven1Radio(boolean f) {
      this.setEnableEvenButton(false);
     
    }

    /**
     * Sets all six First settings buttons together. The First handlers call it with false and then
     * re-enable the one for their type.
     */
    public void setEnableEvenButton(boolean f) {
        jButton1.setEnabled(f);
        jButton2.setEnabled(f);
        jButton3.setEnabled(f);
        jButton4.setEnabled(f);
        jButton6.setEnabled(f);
        jButton7.setEnabled(f);
    }

    /**
     * Must be called before any First radio is used, because every First handler calls methods on
     * this reference.
     */
    public void setJvdivati(jvDIVATI jvdivati) {
        this.jvdivati = jvdivati;
    }

    /**
     * Must be called before any radio, settings button or Ok is used. The same object is shared
     * with every sub-dialog opened from here.
     */
    public void setBar(Desplazamiento bar) {
        this.bar = bar;
    }
    
    // enable all options of the second box, then disable the one matching the primary option
    private void secondEventsActivate(boolean f, int option)
    {
        // All callers pass true, so every Second radio is enabled first. The switch then disables
        // the one that matches the First choice.
        jConnectSub2.setEnabled(f);
        jWalk2.setEnabled(f);
        jTerminalP2.setEnabled(f);
        jSach2.setEnabled(f);
        jVertpath2.setEnabled(f);
        jMACC2.setEnabled(f);
        jEState2.setEnabled(f);
        jSubstruc2.setEnabled(f);
        // Cases 2 and 3 are walk length, 5 terminal path, 6 Sach, 7 vertex path, 8 MACC, 9 E-State
        // and 10 sub-structure. Any other value, such as the 0 passed for multiplicity and AlogP,
        // leaves everything enabled. When the disabled radio was selected, the Second buttons are
        // cleared and the selection moves to a default, whose settings button is enabled.
        switch(option)
        {
            // Connected sub-graph cannot be the fallback here, since it is the radio being
            // disabled, so the selection moves to walk length and jButton10.
            case 1: // connected sub-graph of primer
                jConnectSub2.setEnabled(false);
                if(jConnectSub2.isSelected() == true)
                {
                this.setEvenSecondButton(false);
                jWalk2.setSelected(true); //selected Walk 
                jButton10.setEnabled(true);
                }
                break;
            // Walk length is disabled, and a selected walk length moves to connected sub-graph
            // with jButton8.
            case 2: //walk length
                jWalk2.setEnabled(false);
                 if(jWalk2.isSelected() == true) //is selected walk lengh
                {
                  this.setEvenSecondButton(false); // disable all button for secondary from right window
                jConnectSub2.setSelected(true); // init connected sub-grapgh
                jButton8.setEnabled(true);
                }
                break;
            // Same handling as case 2. This is the code that the First walk-length handler passes.
            case 3: 
                jWalk2.setEnabled(false);
                 if(jWalk2.isSelected() == true) 
                {
                  this.setEvenSecondButton(false);
                jConnectSub2.setSelected(true);
                jButton8.setEnabled(true);
                }
                break;
            
            // Terminal path is disabled. If it was selected, the Second panel falls back to
            // connected sub-graph.
            case 5:  
                jTerminalP2.setEnabled(false);
                if(jTerminalP2.isSelected() == true) 
                {
                this.setEvenSecondButton(false);    
                jConnectSub2.setSelected(true);
                jButton8.setEnabled(true);
                }
                break;
            // Sach is disabled. If it was selected, the Second panel falls back to connected
            // sub-graph.
            case 6:  //Sach
                jSach2.setEnabled(false);
                if(jSach2.isSelected() == true) 
                {
                this.setEvenSecondButton(false);    
                jConnectSub2.setSelected(true);
                jButton8.setEnabled(true);
                }
                break;
            // Vertex path incidence is disabled. If it was selected, the Second panel falls back
            // to connected sub-graph.
            case 7:  //Vertex path Incidence
                jVertpath2.setEnabled(false);
                if(jVertpath2.isSelected() == true) 
                {
                this.setEvenSecondButton(false);    
                jConnectSub2.setSelected(true);
                jButton8.setEnabled(true);
                }
                break;
            // MACC is disabled. If it was selected, the Second panel falls back to connected
            // sub-graph.
            case 8: // MaCC
                jMACC2.setEnabled(false);
                 if(jMACC2.isSelected() == true) 
                {
                 this.setEvenSecondButton(false);   
                jConnectSub2.setSelected(true);
                jButton8.setEnabled(true);
                }
                break;
            // E-State is disabled. If it was selected, the Second panel falls back to connected
            // sub-graph.
            case 9:  // E-State
                jEState2.setEnabled(false);
                 if(jEState2.isSelected() == true) 
                {
                 this.setEvenSecondButton(false);   
                jConnectSub2.setSelected(true);
                jButton8.setEnabled(true);
                }
                break;
             // Sub-structure is disabled. If it was selected, the Second panel falls back to
             // connected sub-graph.
             case 10:  // SubStructure
                jSubstruc2.setEnabled(false);
                 if(jSubstruc2.isSelected() == true) 
                 {
                 this.setEvenSecondButton(false);   
                jConnectSub2.setSelected(true);
                jButton8.setEnabled(true);
                 }
                break;
        }
    }  
    // set true or false all button for  event 2 box
    public void  setEvenSecondButton(boolean f)
    {
        // Sets all five Second settings buttons together. Callers pass false and then enable the
        // single button that matches the Second choice.
        jButton8.setEnabled(f);
        jButton10.setEnabled(f);
        jButton13.setEnabled(f);
        jButton14.setEnabled(f);
        jButton15.setEnabled(f);
    }
    /**
    * @param args the command line arguments
    */
    public static void main(String args[]) {
        /* Create and display the dialog */
        java.awt.EventQueue.invokeLater(new Runnable() {

            // Standalone launcher that runs on the event dispatch thread. It never calls setBar or
            // setJvdivati, so the dialog shows without a Desplazamiento or jvDIVATI attached.
            public void run() {
                jvDIVATIEvents dialog = new jvDIVATIEvents(new javax.swing.JFrame(), true);
                // Closing the window from the title bar ends the whole JVM, because this dialog is
                // the only window of the launcher.
                dialog.addWindowListener(new java.awt.event.WindowAdapter() {

                    public void windowClosing(java.awt.event.WindowEvent e) {
                        System.exit(0);
                    }
                });
                dialog.setVisible(true);
            }
        });
    }

}
