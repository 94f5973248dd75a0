/*
 * Builds a fixed-size information window with two tabs, each holding a read-only scrolling text
 * block. The constructor hands all component creation and layout to initComponents, which ends in
 * pack, so the frame takes its size from the layouts' preferred sizes. Only after that does the
 * constructor lock the size, set the window icon and move the frame to a fixed screen position.
 * main opens one such window on the Swing event thread; other code can also construct it and call
 * setVisible itself.
 */
package belravia.view.info;

import java.awt.EventQueue;
import java.awt.Image;

import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.LayoutStyle;

/**
 * Direct JFrame subclass with no default close operation set, so JFrame's default applies and
 * closing the window hides it rather than ending the program.
 */
public class jvHome extends JFrame {

    private JLabel jLabel8;
    private JLabel jLabel9;
    private JPanel jPanel1;
    private JPanel jPanel3;
    private JScrollPane jScrollPane1;
    private JScrollPane jScrollPane3;
    private JTabbedPane jTabbedPane1;
    private JTextArea jTextArea1;
    private JTextArea jTextArea3;

    public jvHome() {
        initComponents();
        // Set after pack has run in initComponents, so the packed size becomes permanent and the
        // stretchable gaps in the layouts never receive extra space from resizing.
        this.setResizable(false);
        // The relative path is resolved against the process working directory, not the class path
        // used for the logo below, so the icon depends on where the program is launched from.
        // Toolkit.createImage loads lazily and does not throw when the file is absent.
        Image image = getToolkit().createImage("resources//tomocom-cardd.png");
        this.setIconImage(image);
        // Fixed pixel coordinates from the top-left of the screen, whatever the screen size or the
        // packed frame size.
        this.setLocation(575, 50);
    }

    private void initComponents() {

        jTabbedPane1 = new JTabbedPane();
        jPanel1 = new JPanel();
        jScrollPane1 = new JScrollPane();
        jTextArea1 = new JTextArea();
        jPanel3 = new JPanel();
        jLabel8 = new JLabel();
        jScrollPane3 = new JScrollPane();
        jTextArea3 = new JTextArea();
        jLabel9 = new JLabel();

        setTitle("Home");

        // Read-only, so the text can be scrolled and selected but not changed. Line wrap stays at
        // the JTextArea default of off, so the explicit newlines decide the breaks and longer
        // lines scroll horizontally.
        jTextArea1.setEditable(false);
        // 20 columns by 5 rows only set the text area's own preferred size; the visible area comes
        // from the sizes the layout gives the scroll pane.
        jTextArea1.setColumns(20);
        jTextArea1.setRows(5);
        jTextArea1.setText("CAMD-BIR Unit provides an informatics infrastructure to the chemical, biotechnology and pharmaceutical \n"
                + "investigations. Our research group’s suite of Chem-Bio-Informatics applications covers many different areas \n"
                + "using modern methods of molecular (drug) design. The research is devoted to the development of novel \n"
                + "computational methods, to handling of chemical information, to database mining for hit and lead structure search,\n to the generation of pharmacophore models for the design of new bio-active compounds. Some in-house software\ns"
                + "ystems also addressing the needs of today's research disciplines including QSAR/QSPR studies, protein modeling,\n"
                + "structure and ligand-based design, high throughput discovery, molecular modeling and simulations,Virtual Molecular\n"
                + "Screening (mining HTS and eHTS data for compound selection). \n"
                + "Currently, one of CAMD-BIR Unit core strength is the definition of new molecular and macromolecular descriptors\n"
                + "and the biosilico discovery of novel chemical entities (NCE) as well as early pharmacokinetics (ADME), PhysChem\n"
                + "and toxicity prediction. In addition, CAMD-BIR Unit is leveraging its know-how and proprietary technology \n"
                + "to expand its research activities in the area of docking and scoring functions (mainly new structure-based drug \n"
                + "design approaches), protein homology, Protein-protein interactions, computer-aided synthesis design, planning \n"
                + "of organic reactions, synthesis driven combinatorial library design and prediction of synthetic accessibility \n"
                + "of compounds. The research group offers its products and services to several investigation team, departments \n"
                + "and companies worldwide.\n"
                + "The key aim of the CAMD-BIR Unit is the development and application of integrative Chem-bio-informatics \n"
                + "methods to support this wet-dry cycle, and combined bioinformatics and chemo-informatics methods to support \n"
                + "modern drug discovery. CAMD-BIR Unit was founded by Prof. Dr. Alex Rivera as a spin-off \n"
                + "of the Department of Pharmacy (Faculty of Chemistry & Pharmacy) at the Central University of Las Villas (UCLV).");
        jScrollPane1.setViewportView(jTextArea1);

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        // Horizontally the scroll pane prefers 577 pixels and may stretch without limit, so it
        // fills the tab's width.
        jPanel1Layout.setHorizontalGroup(
                jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 577, Short.MAX_VALUE));
        // Vertically the scroll pane is held at exactly 291 pixels and aligned to the bottom. The
        // gap above it prefers 24 pixels and can grow, so any extra height appears above the text
        // rather than below it.
        jPanel1Layout.setVerticalGroup(
                jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(GroupLayout.Alignment.TRAILING, jPanel1Layout.createSequentialGroup()
                .addGap(0, 24, Short.MAX_VALUE)
                .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 291, GroupLayout.PREFERRED_SIZE)));

        // Added first, so it becomes tab index 0 and is the tab selected when the window opens.
        jTabbedPane1.addTab("About Us", jPanel1);

        // Loaded from the class path. If the resource is absent, getResource returns null and the
        // ImageIcon constructor throws, so the frame cannot be constructed.
        jLabel8.setIcon(new ImageIcon(getClass().getResource("/belravia/resources/logo camb-dir.GIF"))); // NOI18N

        jTextArea3.setEditable(false);
        jTextArea3.setColumns(20);
        jTextArea3.setRows(5);
        jTextArea3.setText("\nThis software was designed by Alex Rivera; Sam Torres; \n"
                + "Jordan Okoro and Chris Delgado.\n\n"
                + "For all comments, suggestions and inquiries please contact:\n\n"
                + "Prof. Alex Rivera, PhD. \n"
                + "Professor of Pharmacology, Biochemistry, Organic and Medicinal Chemistry. Drug Discovery and Molecular Design, Chem-Bio-Med Informatic, Chemometric, Molecular Modelling, Chemogenomic, Data Mining and Computational and Theoretical Chemistry Specialist. \n"
                + "           Escuela de Medicina, Colegio de Ciencias de la Salud \n"
                + "           Universidad San Francisco de Quito (USFQ)\n"
                + "           Quito, Pichincha, Ecuador\n"
                + "           E-mail: arivera@mail.example; arivera@university.example  \n"
                + "           URL: http://people.example/arivera/\n\n"
                + "For technical support please contact:\n"
                + "           Sam Torres, PhD Student, MSc. \n"
                + "           Professor of Computer Science, Simulations, Operating Research, and Artificial Intelligence,  Department of Computer Sciences, Faculty of Informatics\n"
                + "           University of Camagüey “Ignacio Agramonte”, Camagüey, Camagüey, Cuba\n"
                + "           E-mail: storres@mail.example; storres@university.example\n\n"
                + "Chris Delgado, PhD.\n"
                + "           Department of Chemistry Science,\n"
                + "           Faculty of Applied Science\n"
                + "           Camaguey University\n"
                + "           Camaguey,74650, Cuba\n"
                + "           E-mail: cdelgado@mail.example\n\n"
                + "Jordan Okoro, PhD\n"
                + "           Departamento de Química Física Aplicada, Facultad de Ciencias, Universidad Autónoma de Madrid (UAM), 28049 Madrid, Spain\n"
                + "           ProtoQSAR SL, Centro Europeo de Empresas Innovadoras (CEEI), Parque Tecnológico de Valencia, Paterna (Valencia), 46980, Spain\n"
                + "           E-mail: jokoro@mail.example \n ");
        jScrollPane3.setViewportView(jTextArea3);


        GroupLayout jPanel3Layout = new GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        // Everything starts after a fixed 18-pixel left margin. The scroll pane and the logo label
        // are each fixed at 537 pixels plus a container gap. The lower label prefers 537 but may
        // stretch, and its trailing gap prefers 22 and can grow. The widest row sets the panel's
        // preferred width.
        jPanel3Layout.setHorizontalGroup(
                jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel3Layout.createSequentialGroup().addGap(18, 18, 18).addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel3Layout.createSequentialGroup()
                .addComponent(jScrollPane3, GroupLayout.PREFERRED_SIZE, 537, GroupLayout.PREFERRED_SIZE).addContainerGap())
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel3Layout.createSequentialGroup()
                .addComponent(jLabel8, GroupLayout.PREFERRED_SIZE, 537, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
                .addGroup(jPanel3Layout.createSequentialGroup()
                .addComponent(jLabel9, GroupLayout.DEFAULT_SIZE, 537, Short.MAX_VALUE)
                .addContainerGap(22, Short.MAX_VALUE))))));
        // Top to bottom: a container gap, the logo at a fixed 67 pixels, an unrelated-size gap,
        // the scroll pane at a fixed 209 pixels, a related-size gap, and the lower label at its
        // preferred height. A trailing gap that can grow takes any leftover height.
        jPanel3Layout.setVerticalGroup(
                jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel3Layout.createSequentialGroup().addContainerGap().addComponent(jLabel8, GroupLayout.PREFERRED_SIZE, 67, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jScrollPane3, GroupLayout.PREFERRED_SIZE, 209, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(jLabel9).addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

        jTabbedPane1.addTab("How to Contact us?", jPanel3);

        // The tabbed pane alone fills the content pane in both directions. The packed frame size
        // is therefore the tabbed pane's preferred size plus the window decorations.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(jTabbedPane1));
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(jTabbedPane1));

        // This call must come after every layout above is set, because it sizes the frame from
        // their preferred sizes.
        pack();
    }

    public static void main(String args[]) {

        // Creates and shows the frame on the Swing event dispatch thread, where Swing components
        // should be built. main returns at once, and the arguments are not read.
        EventQueue.invokeLater(new Runnable() {

            @Override
            public void run() {
                new jvHome().setVisible(true);
            }
        });
    }
}
