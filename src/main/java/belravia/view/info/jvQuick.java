/*
 * Builds a non-resizable quick-start window holding one read-only, scrolling text block. The
 * constructor first lets initComponents create the text area, place it in a scroll pane, lay it
 * out and pack the frame. It then locks that size, sets the window icon from a working-directory
 * path and moves the frame to a fixed screen position. main opens one such window on the Swing
 * event thread.
 */
package belravia.view.info;

import java.awt.EventQueue;
import java.awt.Image;

import javax.swing.GroupLayout;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * Direct JFrame subclass with no default close operation set, so JFrame's default applies and
 * closing the window hides it instead of exiting.
 */
public class jvQuick extends JFrame {

    private JScrollPane jScrollPane1;
    private JTextArea jTextArea1;

    public jvQuick() {
        initComponents();
        // Set after pack, so the packed size becomes permanent and the layout's stretchable sizes
        // never come into play.
        this.setResizable(false);
        // The relative path is resolved against the current working directory rather than the
        // class path. Toolkit.createImage loads lazily and raises no error when the file is
        // absent, so a missing file does not stop the window from being built.
        Image image = getToolkit().createImage("resources//tomocom-cardd.png");
        this.setIconImage(image);
        // Fixed pixel position, the same one jvHome uses, so both windows open at the same place
        // on screen.
        this.setLocation(575, 50);
    }

    private void initComponents() {

        jScrollPane1 = new JScrollPane();
        jTextArea1 = new JTextArea();

        setTitle("Quick Start");

        // Read-only, with line wrap left at the JTextArea default of off. The text breaks only at
        // its embedded newlines, and longer lines scroll horizontally inside the scroll pane.
        jTextArea1.setEditable(false);
        // These 20 columns by 5 rows set only the text area's own preferred size; the scroll
        // pane's size comes from the layout below.
        jTextArea1.setColumns(20);
        jTextArea1.setRows(5);
        // The whole help text is one concatenated literal. Its line breaks are embedded newlines,
        // so reflowing it means editing those by hand.
        jTextArea1.setText("WELCOME TO KeysFinder-TOMOCOMD-CARRD!!!\n\n"
                + "Congratulations on choosing KeysFinder framework. This is an interactive and user-friendly software \n"
                + "designed to calculate numerical descriptors (o indices) for molecular structures, with the objective of\n characterizing or discriminating among them.\n"
                + "This is a new version of the KeysFinder framework. Previous versions of this software have \n"
                + "been released with molecular descriptors (MDs) calculations from algebraic considerations exclusively.\n"
                + "In this version, 3 modules are presented and in each of these, different chemical or mathematical \n"
                + "concepts are applied.  The abbreviations employed for each of these modules and their respective\n meanings are:\n"
                + "•	DIVATI:  DIscrete DeriVAtive Type Indices\n"
                + "•	GT-STAF: Graph Theoretical Thermodynamic STAte Functions\n"
                + "•	FREMXALF: FREquency-type MatriX-based ALgebraic Forms\n"
                + "In the modules DIVATI, GT-STAF and FREMXALF, their definitions originate from the \n"
                + "participation of predetermined events in a given condition while NETSMOLD employs the neural networks\n theory.  \n\n"
                + "SYSTEM REQUIREMENTS & INSTALLATION\n"
                + "In order to install and run KeysFinder framework, your computer must meet the following minimal \n"
                + "requirements: Operating system: Windows NT, 98, 2000, XP and above. Memory Available to Windows:\n 200MB; Intel(R) Celeron(R) M processor 1.40GHz; Memory used by process: 256MB.\n\n"
                + "KeysFinder framework requires Java(TM) Platform, Standard Edition Runtime Environment (JRE) Version 6\n"
                + "or above. It runs under any host operating system, which supports Java(TM) 2 Runtime Environment, \n"
                + "Standard Edition.\n\n"
                + "INPUT FILE MODES\n"
                + "KeysFinder accepts, and processes molecular files in MDL MOL format (.mol and .sdf). Click the\n "
                + "“open file” icon on the tool bar to load the molecular files. \n\n"
                + "OUTPUT FILE MODES\n"
                + "The default output format is tabbed ASCII files (.txt). The output data could be directly saved as excel \n"
                + "workbook files (*.xls), if a data processing software that provides for this option is installed. Click the \n"
                + "“save” icon on the tool bar to define the disk location of the output data file, file name and file format. \n"
                + "The output files contain by default results for invariant computations exclusively. The output files could \n"
                + "however contain results for LOVIs only or LOVIs and Invariants. To define the desired results in the \noutput\n"
                + " file, click “Options” on the menu bar, and then click “Output” in the down drop list to select the required \noutput. \n"
                + "NOTE: The excel workbook file format (*.xls) provides for a maximum 252 variables (MDs) in a singular \n"
                + "calculation.\n\n"
                + "CONTACT INFORMATION\n"
                + "This software was developed by Alex Rivera, PhD; Sam Torres; Jordan\n Okoro and Chris Delgado.\n\n"
                + "For all comments, suggestions and inquiries please contact:\n\n"
                + "Alex Rivera, BSc, MSc, PhD\n"
                + "Professor of Pharmacology, Biochemistry, Organic and Medicinal Chemistry.\n"
                + "Drug Discovery and Molecular Design, Chem-Bio-Med-Informatic, Chemometric, Molecular Modelling, Chemogenomic, Data Mining and Computational and Theoretical Chemistry Specialist.\n\n"
                + "Universidad San Francisco de Quito (USFQ)\n"
                + "Escuela de Medicina, Colegio de Ciencias de la Salud (COCSA)\n"
                + "Example Building, Office 100.\n"
                + "Example Avenue 1\n"
                + "Postal Box 00-0000-000\n"
                + "Quito, Ecuador\n\n"
                + "CAMD-BIR International Network (CAMDBIR-IN)\n"
                + "Computer-Aided Molecular “Biosilico” Discovery and\n"
                + "Bioinformatic Research International Network,\n"
                + "Valle de Cumbayá-Tumbaco, Quito, Ecuador\n\n"
                + "Contact\n"
                + "Cell: 0900000000\n"
                + "E-mail: arivera@mail.example; arivera@university.example; and arivera2@mail.example\n\n"
                + "For technical support please contact:\n"
                + "Sam Torres\n"
                + "Department of Computer Sciences, \n"
                + "Faculty of Informatics \n"
                + "Camaguey University\n"
                + "Camaguey, Cuba\n"
                + "E-mail: storres@mail.example; storres@university.example");

        jScrollPane1.setViewportView(jTextArea1);


        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // Horizontally the scroll pane sits between default container gaps, preferring 529 pixels
        // and allowed to stretch without limit.
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup().addContainerGap()
                .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 529, Short.MAX_VALUE)
                .addContainerGap()));
        // Vertically the same pattern applies with a preferred height of 316 pixels. After pack,
        // these preferred values plus the gaps and frame decorations fix the window size.
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup().addContainerGap()
                .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 316, Short.MAX_VALUE)
                .addContainerGap()));

        // This call sizes the frame from the layout's preferred sizes, so it must follow the
        // layout setup above.
        pack();
    }

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {

        // Builds and shows the frame on the Swing event dispatch thread, where Swing components
        // should be created. The arguments are ignored, and main returns immediately.
        EventQueue.invokeLater(new Runnable() {

            @Override
            public void run() {
                new jvQuick().setVisible(true);
            }
        });
    }
}
