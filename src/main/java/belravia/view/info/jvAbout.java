package belravia.view.info;

import java.awt.Image;

public class jvAbout extends javax.swing.JFrame {

  /**
   * Fields come in panel, scroll pane and text area triples that do not share numbers: jPanel5
   * holds jScrollPane1/jTextArea1, jPanel6 holds jScrollPane2/jTextArea2, and jPanel4 holds
   * jScrollPane4/jTextArea4.
   */
  private javax.swing.JPanel jPanel4;
  private javax.swing.JPanel jPanel5;
  private javax.swing.JPanel jPanel6;
  private javax.swing.JScrollPane jScrollPane1;
  private javax.swing.JScrollPane jScrollPane2;
  private javax.swing.JScrollPane jScrollPane4;
  private javax.swing.JTabbedPane jTabbedPane1;
  private javax.swing.JTextArea jTextArea1;
  private javax.swing.JTextArea jTextArea2;
  private javax.swing.JTextArea jTextArea4;
  
  /** Creates new form jvAbout */
  public jvAbout() {
    // initComponents runs first so that pack has already sized the window from the preferred sizes
    // before resizing is turned off.
    initComponents();
    this.setResizable(false);
    //Icono
	  Image icon = getToolkit().createImage("resources//tomocom-cardd.png");
    this.setIconImage(icon);

    // An absolute pixel position, not derived from the screen size.
    setLocation(575,50);
   
  }
  
  /**
   * Each tab follows the same pattern: a text area inside a scroll pane inside a panel with its
   * own GroupLayout, then added to the tabbed pane.
   */
  private void initComponents() {

    jTabbedPane1 = new javax.swing.JTabbedPane();
    jPanel5 = new javax.swing.JPanel();
    jScrollPane1 = new javax.swing.JScrollPane();
    jTextArea1 = new javax.swing.JTextArea();
    jPanel6 = new javax.swing.JPanel();
    jScrollPane2 = new javax.swing.JScrollPane();
    jTextArea2 = new javax.swing.JTextArea();
    jPanel4 = new javax.swing.JPanel();
    jScrollPane4 = new javax.swing.JScrollPane();
    jTextArea4 = new javax.swing.JTextArea();

    setTitle("About");
    // Read-only, so the notice can be selected and copied but not changed.
    jTextArea1.setEditable(false);
    jTextArea1.setColumns(20);
    jTextArea1.setRows(5);

    jTextArea1.setText("KeysFinder-TOMOCOMD-CARDD Versi\u00F3n 1.0\nCopyright \u00A9 2010-2019 CAMD-BIR Unit\nAll rights reserved\n\nWarning: This computer program is protected by copyright law and international treaties.\nUnauthorized reproduction or distribution of this program, or any portion of it, may result \nin severe civil and criminal penalties, and will be prosecuted to the maximum extent possible \nunder the law.\n\nAuthors:\nAlden Brook Stone, PhD. \n      Professor of Pharmacology, Biochemistry, Organic and Medicinal Chemistry. Drug Discovery and Molecular Design, Chem-Bio-Med Informatic, Chemometric, Molecular Modelling, Chemogenomic, Data Mining and Computational and Theoretical Chemistry Specialist. \n      Escuela de Medicina, Colegio de Ciencias de la Salud \n      Universidad San Francisco de Quito (USFQ)\n      Quito, Pichincha, Ecuador\n      E-mail: abrook@mail.example; abrook@university.example  \n         \nCarl Dune Field, PhD Student, MSc.\n      Professor of Computer Science, Simulations, Operating Research, and Artificial Intelligence,  Department of Computer Sciences, Faculty of Informatics\n      University of Camag\u00FCey \u201CIgnacio Agramonte\u201D, Camag\u00FCey, Camag\u00FCey, Cuba\n      E-mail: cdune@mail.example; carl.dune@college.example\n\nEvan K. Marsh, PhD.\n      Departamento de Qu\u00EDmica F\u00EDsica Aplicada, Facultad de Ciencias, Universidad Aut\u00F3noma de Madrid (UAM), 28049 Madrid, Spain\n      ProtoQSAR SL, Centro Europeo de Empresas Innovadoras (CEEI), Parque Tecnol\u00F3gico de Valencia, Paterna (Valencia), 46980, Spain\n      E-mail: ekmarsh@mail.example \n\nGlen Hale Rivers, PhD.\n      Department of Chemistry Science,\n      Faculty of Applied Science\n      Camag\u00FCey University\n      Camag\u00FCey,74650, Cuba\n      E-mail: ghale@mail.example, glen.hale@college.example"); // NOI18N
    jScrollPane1.setViewportView(jTextArea1);

    // Horizontally the scroll pane has container gaps on both sides, prefers 498 pixels and may
    // grow without limit. Vertically it has no gaps and prefers 436 pixels.
    javax.swing.GroupLayout jPanel5Layout = new javax.swing.GroupLayout(jPanel5);
    jPanel5.setLayout(jPanel5Layout);
    jPanel5Layout.setHorizontalGroup(
      jPanel5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
      .addGroup(jPanel5Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 498, Short.MAX_VALUE)
                .addContainerGap())
    );
    jPanel5Layout.setVerticalGroup(
      jPanel5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
      .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 436, Short.MAX_VALUE)
    );

    // Tabs appear in the order they are added, so this one is shown when the window opens.
    jTabbedPane1.addTab("Software", jPanel5);
    // Unlike the other two areas, this one keeps Swing's default editable state, so its text can
    // be changed in the window.
    jTextArea2.setColumns(20);
    jTextArea2.setRows(5);
   
    // Built by concatenating one string per line, so each visible line can be edited on its own.
    jTextArea2.setText("Correct citation of KeysFinder framework is:\n"
            + "DIVATI:\n"
            + "Software:\n"
            + "Dune-Field C, Hale-Rivers G, Brook-Stone A, Marsh E K, Ashby, L, Colfax DR, Wexley TM (2019).  DIVATI, A Free Software to Calculate \n"
            + "     Molecular Descriptors Based on Discrete N-Tuple Graph Derivative. RSC Advances. Submitted. \n"
            + "\n"
            + "Theory:\n"
            + "Hale-Rivers G, Brook-Stone A, Lark-Fenn B, Quill NAS, Moss-Garrow V, Dune-Field C, Wexley TM, Colfax DR, Vane-Orr K (2019) \n"
            + "    Higher-Order and Mixed Discrete Derivatives like a Novel Graph-Theoretical Invariant for Generating New Molecular Descriptors. \n"
            + "    Curr Top Med Chem 19 (1):1-13.\n"
            + "Hale-Rivers G, Holt PW, Brook-Stone A, Marsh E K, Kim-Sato J, Wexley T, Colfax DR, Fenwick-Ross U, Baird-Wentworth O, Dune Field C, \n"
            + "    Harlan Crest W, Quimby X (2016) Generalized Molecular Descriptors Derived From Event-Based Discrete Derivative. Curr Pharm Des 22 (33):5095-5113\n"
            + "Hale-Rivers G, Brook-Stone A, Strand-Holt P, Marsh EK, Dune-Field C, Dorsey KP, R. van Alst DY, Harlan-Crest W, Quimby X (2015) \n"
            + "    Extending Graph (Discrete) Derivative Descriptors to N-Tuple Atom-Relations. MATCH Commun Math Comput Chem 73 (2):397-420\n"
            + "Hale-Rivers G, Strand-Holt P, Brook-Stone A, Marsh EK, Dune- Field C, Quimby X (2014) Discrete Derivatives for Atom-Pairs as a \n"
            + "    Novel Graph-Theoretical Invariant for Generating New Molecular Descriptors: Orthogonality, Interpretation and QSARs/QSPRs on Benchmark Databases.\n"
            + "    Mol Inf 33 (5):343-368. \n"
            + "Brook-Stone A, Hale Rivers G, Dune Field C, Marsh EK, Quimby X (2012) Derivatives in discrete mathematics: a novel graph-theoretical \n"
            + "    invariant for generating new 2/3D molecular descriptors. I. Theory and QSPR application. J Comput Aided Mol Des 26 (11):1229-1246\n"
            + "\n"
            + "Application:\n"
            + "Hale-Rivers G, Brook-Stone A, Lark-Fenn B, Kettle-Brand SN, Moss V, Pell-Winslow GA, Tull Z, Oakes-Penn I, Tamber-Quill NA, Dune-Field C (2017) \n"
            + "    Exploring the QSAR\u2019s predictive truthfulness of the novel N-tuple discrete derivative indices on benchmark datasets. SAR QSAR Environ Res 28 (5):367-389. \n"
            + "\n"
            + "Interpretation:\n"
            + "Hale-Rivers G, Brook-Stone A, Marsh  EK, Kim JS, Wexley TM, Colfax DR, Wade Corby  HB, Baird-Wentworth O, Lark-Fenn B, Yates Arden Q, Ives Dorsey KP (2016) \n"
            + "   Physico-Chemical and Structural Interpretation of Discrete Derivative Indices on N-Tuples Atoms. \u200EInt J Mol Sci 17 (6):812\n");
    jScrollPane2.setViewportView(jTextArea2);

    javax.swing.GroupLayout jPanel6Layout = new javax.swing.GroupLayout(jPanel6);
    jPanel6.setLayout(jPanel6Layout);
    jPanel6Layout.setHorizontalGroup(
      jPanel6Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
      .addGroup(jPanel6Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jScrollPane2, javax.swing.GroupLayout.DEFAULT_SIZE, 498, Short.MAX_VALUE)
                .addContainerGap())
    );
    // The TRAILING alignment anchors this scroll pane to the bottom if the panel is taller than
    // needed.
    jPanel6Layout.setVerticalGroup(
      jPanel6Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
      .addComponent(jScrollPane2, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 436, Short.MAX_VALUE)
    );

    // Second tab: the citation list.
    jTabbedPane1.addTab("How to cite?", jPanel6);

    // Read-only, like the first tab.
    jTextArea4.setEditable(false);
    jTextArea4.setColumns(20);
    jTextArea4.setRows(5);
    // Plain text whose line breaks are set by the \n characters, since the area does not wrap.
    jTextArea4.setText("In order to install and run KeysFinder-TOMOCOMD-CARDD, your computer must meet the following minimal \nrequirements:\nOperating system: Windows NT, 98, 2000, XP and above, Macintosh 10.x and above, \nLinux Kernel 2.4 and above \nMemory Available to Windows: 200MB \nCPU: Intel(R) Celeron(R) M processor 1.40GHz \nMemory used by process: 256MB.\n\nKeysFinder requires Java(TM) Platform, Standard Edition Runtime Environment (JRE) \nVersion 6 or above. It runs under any host operating system, which supports Java(TM) 2 Runtime\nEnvironment, Standard Edition.\n\n"); // NOI18N
    jScrollPane4.setViewportView(jTextArea4);

    javax.swing.GroupLayout jPanel4Layout = new javax.swing.GroupLayout(jPanel4);
    jPanel4.setLayout(jPanel4Layout);
    jPanel4Layout.setHorizontalGroup(
      jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
      .addGroup(jPanel4Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jScrollPane4, javax.swing.GroupLayout.DEFAULT_SIZE, 498, Short.MAX_VALUE)
                .addContainerGap())
    );
    // Unlike the other two tabs, this one has a container gap above the scroll pane and a smaller
    // preferred height of 425, keeping the tab's overall height close to the others.
    jPanel4Layout.setVerticalGroup(
      jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
      .addGroup(jPanel4Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jScrollPane4, javax.swing.GroupLayout.DEFAULT_SIZE, 425, Short.MAX_VALUE))
    );

    // Third and last tab: system requirements.
    jTabbedPane1.addTab("System Info", jPanel4);

    // The tabbed pane fills the content pane on both axes at its preferred size, so the tab
    // contents decide the window size.
    javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
    getContentPane().setLayout(layout);
    layout.setHorizontalGroup(
      layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
      .addComponent(jTabbedPane1)
    );
    layout.setVerticalGroup(
      layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
      .addComponent(jTabbedPane1)
    );

    // Sizes the window to the preferred sizes set above; this is the size that setResizable(false)
    // then fixes.
    pack();
  }

  public static void main(String args[]) {
    // Builds and shows the window on the event dispatch thread.
    java.awt.EventQueue.invokeLater(new Runnable() {

      public void run() {
        new jvAbout().setVisible(true);
      }
    });
  }

}
