/*
 * Main Swing window that gathers molecule input files and an output path, lets the user pick a
 * descriptor family and configure it through child dialogs, then hands the run to a Desplazamiento
 * panel docked at the bottom. The constructor builds the widgets and creates each configuration
 * dialog once, so the button handlers only pass that panel in and show the dialog, and selections
 * persist between openings. The field lovitype is set by the Graph Derivative (0) and
 * Thermodynamics (1) radio buttons and decides which dialogs Events and Weights open and which
 * checks Run performs. The open and save handlers remember the last folder in a file named
 * directorio.dir in the working directory and read it back before each chooser opens. Run checks
 * that each required dialog reports itself active, multiplies their counts into a descriptor
 * total, and then starts the panel.
 */
package belravia.view;

import java.awt.Desktop;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.filechooser.FileNameExtensionFilter;

import belravia.controller.Desplazamiento;
import belravia.view.divati.jvDIVATI;
import belravia.view.gtstaf.jvGTSTAF;
import belravia.view.info.jvAbout;
import belravia.view.info.jvExampleData;
import belravia.view.info.jvHome;
import belravia.view.info.jvOnLIne;
import belravia.view.info.jvProfile;
import belravia.view.info.jvQuick;
import belravia.view.info.jvThanks;
import belravia.view.invariants.jvInvariant;
import belravia.view.locals.jvLocals;
import belravia.view.orderType.jvDIVATIEvents;
import belravia.view.orderType.jvGTSTAFEvent;
import belravia.view.properties.jvDIVATIProperties;
import belravia.view.properties.jvGTSTAFProperties;

/**
 * Holds both the Swing widgets and the run configuration that the handlers push into barra; main
 * creates one instance on the event dispatch thread and shows it.
 */
public class jViewMainWindow extends javax.swing.JFrame {

    /**
     * Set by main to the window it creates and shows.
     */
    private static jViewMainWindow ventana;
    /**
     * Dialog shown by the Online toolbar button; created at the end of the constructor.
     */
    private jvOnLIne jvonline;
    /**
     * Static path string; initPath resets it to "".
     */
    private static String path;
    private static String directory = "";
    /**
     * Panel added to the SOUTH of the content pane; it receives input files, output path, report
     * flag, lovitype and the stop flag from this window, and its init call starts a run.
     */
    private Desplazamiento barra;
    private Vector vectorsalva;
    private int matrizIncPond = 1;
    private String path1 = "", path2 = "";
    /**
     * Folder of the last loaded input files, always stored with a trailing "/" so names can be
     * appended directly.
     */
    private String directory1;
    private String path3 = "";
    /**
     * Reset to false whenever a new set of input files is loaded through any of the three open
     * paths.
     */
    private boolean catalizador = false;
    private String directory2;
    private boolean teoInform;
    private boolean invariantes;
    /**
     * This field shares its name with the class, so every JOptionPane.x expression in this class
     * resolves to the field; the static dialog methods and constants it reaches still behave as
     * the class's own.
     */
    private javax.swing.JOptionPane JOptionPane;
    /**
     * True when the chosen filter was .sdf or .smi, false for .mol; set by each open path.
     */
    private boolean isSDF = false;
    private int salvaFormato = 0;
    private boolean isViewDelta = false;
    private boolean isViewInvariant = true;
    private boolean terna_cata = false;
    private boolean cuaterna_cata = false;
    private jvThanks vthank;
    /**
     * Folder read from directorio.dir by leerDirectorio and used as the starting folder of the
     * open and save choosers; null until the first successful read, which makes JFileChooser start
     * in the user's default folder.
     */
    private String directoryActual;
    private jvExampleData vexampleData;
    private jvQuick vquick;
    private jvHome vHome;
    private jvAbout vAbout;
    /**
     * Recomputed by ControlProf to 1 or 2 and reset to 0 by apagar.
     */
    private int controlProfile = 0;
    /**
     * Reset to 0 each time new input files are loaded.
     */
    private int controlCata = 0;
    private int order[] = {0};
    private boolean type_subg[] = {false, false, false, true};
    private int suceso = 0;
    private int module = 1;
    private boolean isNotCata = false;
    private String pathBash = "";
    private boolean modeBashActivate = false;
    private String directoryBash = "";
    private boolean catalystMatrix = false;
    private boolean catalystPath = false;
    private boolean walkEvent = false;
    private boolean isMatrixActivate = false;
    private int isFormatFile = 1;
    private boolean isCataActivate = false;
    /**
     * Names (without folder) of the selected input files; the empty array here makes Run refuse to
     * start until a file has been loaded.
     */
    private String inputFiles[] = new String[0];
    /**
     * True only when the .smi filter was active at load time; passed on to barra together with the
     * file names.
     */
    private boolean isSMILEFile = false;
    /**
     * Full output path including its forced extension; stays "" until a save choice is made, which
     * also blocks Run.
     */
    private String outputFiles = "";
    /**
     * Descriptor family: 0 matches the Graph Derivative radio selected at startup, 1 is set by
     * Thermodynamics; other values make the configuration handlers do nothing.
     */
    private int lovitype = 0;
    /**
     * Toggled by both the Report toolbar button and the Report menu item, so the two share one
     * state that is mirrored to barra and to both icons.
     */
    private boolean isReport = false;
    private boolean despool = false;
    /**
     * The configuration dialogs below are created once in the constructor and reused; each handler
     * hands them barra before showing them.
     */
    private jvGTSTAFProperties jvgtstafproperties;
    private jvGTSTAF jvgtstaf;
    private jvInvariant jvinv;
    private jvDIVATIProperties jvdivatiproperties;
    private jvGTSTAFEvent jvGTstevent;
    private jvDIVATIEvents jvDivatevent;
    private jvLocals jvLocal;
    private jvDIVATI jvdivati;
    private jvProfile jvinfoProfile;

    /**
     * Lets other code replace the GT-STAF event dialog; the replacement is not re-linked to
     * jvgtstaf here, unlike the one made in the constructor.
     */
    public void setJvGTstevent(jvGTSTAFEvent jvGTstevent) {
        this.jvGTstevent = jvGTstevent;
    }

    /**
     * Creates new form jViewMainWindow
     */
    public jViewMainWindow() {
        // Must run first: every widget field is null until initComponents creates it, and the
        // lines below configure those widgets.
        initComponents();
        setResizable(false);
        // Each dialog is built once here, so later handlers show the same instance and a user's
        // earlier choices in it are kept.
        vthank = new jvThanks();
        vexampleData = new jvExampleData();
        vquick = new jvQuick();
        vHome = new jvHome();
        vAbout = new jvAbout();
        jvgtstafproperties = new jvGTSTAFProperties();
        jvgtstaf = new jvGTSTAF();
        jvinv = new jvInvariant();
        jvGTstevent = new jvGTSTAFEvent();
        // The DIVATI event dialog is the only one given this window and a false flag at
        // construction.
        jvDivatevent = new jvDIVATIEvents(this, false);
        jvdivati = new jvDIVATI();
        jvdivatiproperties = new jvDIVATIProperties();
        jvLocal = new jvLocals();

        // Links the GT-STAF module dialog and its event dialog in both directions; both objects
        // must already exist, so this has to follow their creation.
        jvgtstaf.setJvstEvent(jvGTstevent);
        jvGTstevent.setJvgtstf(jvgtstaf);

        // A ButtonGroup lets only one of the three family radio buttons be selected at a time.
        ButtonGroup group = new ButtonGroup();
        group.add(jRBGraphDerivative);
        group.add(jRBThermodynamics);
        group.add(jRadioButton5);

        // Graph Derivative starts selected, which matches the default lovitype of 0, so its
        // GT-STAF counterpart starts disabled.
        jRBGraphDerivative.setSelected(true);
        jGTSTAF.setEnabled(false);

        JOptionPane = new javax.swing.JOptionPane();

        // The panel gets a back-reference to this window before it is added to the bottom of the
        // content pane.
        barra = new Desplazamiento();
        barra.setJvViewMain(this);//enlace padre hijo
        getContentPane().add(barra, java.awt.BorderLayout.SOUTH);
        // The panel stays hidden until Run; switching the content pane off and on makes Swing lay
        // it out and repaint it after the visibility change.
        barra.setVisible(false);
        getContentPane().setVisible(false);
        getContentPane().setVisible(true);
        // Fixed screen position in pixels from the top-left corner.
        setLocation(255, 50);
        // enabledAcronim(false) disables all three module buttons, then only DIVATI is turned back
        // on to match the selected Graph Derivative family.
        enabledAcronim(false);
        jDivati.setEnabled(true);
        jToolBar1.setFloatable(false);
        // The loading label is shown only while an open chooser is being handled.
        jLoading.setVisible(false);
        // Stop starts disabled; enabledGUI(false) turns it on, because that method sets Stop to
        // the opposite of the other controls.
        jStop.setEnabled(false);
        jvonline = new jvOnLIne();
        jvinfoProfile = new jvProfile();
    }

    /**
     * This method is called from within the constructor to initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is always
     * regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    //GEN-BEGIN:initComponents
    private void initComponents() {

        jPanel1 = new javax.swing.JPanel();
        jToolBar1 = new javax.swing.JToolBar();
        jOpen = new javax.swing.JButton();
        jSave = new javax.swing.JButton();
        jReport = new javax.swing.JButton();
        jPlay = new javax.swing.JButton();
        jStop = new javax.swing.JButton();
        jExampleData = new javax.swing.JButton();
        jThank = new javax.swing.JButton();
        jHome = new javax.swing.JButton();
        jOnline = new javax.swing.JButton();
        jExit = new javax.swing.JButton();
        jPanel4 = new javax.swing.JPanel();
        jEvents = new javax.swing.JButton();
        jWeights = new javax.swing.JButton();
        jInvariant = new javax.swing.JButton();
        jLocal = new javax.swing.JButton();
        jLoading = new javax.swing.JLabel();
        jPanel7 = new javax.swing.JPanel();
        jRBGraphDerivative = new javax.swing.JRadioButton();
        jDivati = new javax.swing.JButton();
        jRBThermodynamics = new javax.swing.JRadioButton();
        jGTSTAF = new javax.swing.JButton();
        jRadioButton5 = new javax.swing.JRadioButton();
        jButton13 = new javax.swing.JButton();
        jInfo1 = new javax.swing.JLabel();
        jMenuBar1 = new javax.swing.JMenuBar();
        jMenu1 = new javax.swing.JMenu();
        jMenuItem1 = new javax.swing.JMenuItem();
        jMenuItem2 = new javax.swing.JMenuItem();
        jMenuItem4 = new javax.swing.JMenuItem();
        jMenuItem3 = new javax.swing.JMenuItem();
        jMenu4 = new javax.swing.JMenu();
        jMenuItem5 = new javax.swing.JMenuItem();
        jMenu3 = new javax.swing.JMenu();
        jMenuItem11 = new javax.swing.JMenuItem();
        jMenuItem7 = new javax.swing.JMenuItem();
        jMenuItem8 = new javax.swing.JMenuItem();
        jMenu2 = new javax.swing.JMenu();
        jMenuItem12 = new javax.swing.JMenuItem();
        jMenuItem9 = new javax.swing.JMenuItem();
        jMenuItem10 = new javax.swing.JMenuItem();
        jMenuItem6 = new javax.swing.JMenuItem();

        // Closing the window does nothing by itself; the windowClosing listener below routes it to
        // MostrarCerrar, which asks for confirmation.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("TOMOCOMD-CARDD 1.0");
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowActivated(java.awt.event.WindowEvent evt) {
                formWindowActivated(evt);
            }

            public void windowClosing(java.awt.event.WindowEvent evt) {
                formWindowClosing(evt);
            }
        });

        jPanel1.addMouseMotionListener(new java.awt.event.MouseMotionAdapter() {
            public void mouseMoved(java.awt.event.MouseEvent evt) {
                jPanel1MouseMoved(evt);
            }
        });

        jToolBar1.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        jToolBar1.addMouseMotionListener(new java.awt.event.MouseMotionAdapter() {
            public void mouseMoved(java.awt.event.MouseEvent evt) {
                jToolBar1MouseMoved(evt);
            }
        });

        // Icons are loaded from the classpath under /belravia/resources, so they travel with the
        // packaged program.
        jOpen.setIcon(new javax.swing.ImageIcon(getClass().getResource("/belravia/resources/open.gif"))); // NOI18N
        jOpen.addMouseMotionListener(new java.awt.event.MouseMotionAdapter() {
            public void mouseMoved(java.awt.event.MouseEvent evt) {
                jOpenMouseMoved(evt);
            }
        });
        jOpen.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jOpenFocusGained(evt);
            }
        });
        jOpen.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jOpenActionPerformed(evt);
            }
        });
        jToolBar1.add(jOpen);

        jSave.setIcon(new javax.swing.ImageIcon(getClass().getResource("/belravia/resources/save.gif"))); // NOI18N
        jSave.addMouseMotionListener(new java.awt.event.MouseMotionAdapter() {
            public void mouseMoved(java.awt.event.MouseEvent evt) {
                jSaveMouseMoved(evt);
            }
        });
        jSave.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jSaveFocusGained(evt);
            }
        });
        jSave.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jSaveActionPerformed(evt);
            }
        });
        jToolBar1.add(jSave);

        jReport.setIcon(new javax.swing.ImageIcon(getClass().getResource("/belravia/resources/kwrite.png"))); // NOI18N
        jReport.setFocusable(false);
        jReport.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jReport.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        jReport.addMouseMotionListener(new java.awt.event.MouseMotionAdapter() {
            public void mouseMoved(java.awt.event.MouseEvent evt) {
                jReportMouseMoved(evt);
            }
        });
        jReport.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jReportActionPerformed(evt);
            }
        });
        jToolBar1.add(jReport);

        jPlay.setIcon(new javax.swing.ImageIcon(getClass().getResource("/belravia/resources/player_play.png"))); // NOI18N
        jPlay.addMouseMotionListener(new java.awt.event.MouseMotionAdapter() {
            public void mouseDragged(java.awt.event.MouseEvent evt) {
                jPlayMouseDragged(evt);
            }

            public void mouseMoved(java.awt.event.MouseEvent evt) {
                jPlayMouseMoved(evt);
            }
        });
        jPlay.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jPlayFocusGained(evt);
            }
        });
        jPlay.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jPlayActionPerformed(evt);
            }
        });
        jToolBar1.add(jPlay);

        jStop.setIcon(new javax.swing.ImageIcon(getClass().getResource("/belravia/resources/player_stop.png"))); // NOI18N
        jStop.setFocusable(false);
        jStop.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jStop.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        jStop.addMouseMotionListener(new java.awt.event.MouseMotionAdapter() {
            public void mouseMoved(java.awt.event.MouseEvent evt) {
                jStopMouseMoved(evt);
            }
        });
        jStop.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jStopActionPerformed(evt);
            }
        });
        jToolBar1.add(jStop);

        jExampleData.setIcon(new javax.swing.ImageIcon(getClass().getResource("/belravia/resources/folder_inbox.png"))); // NOI18N
        jExampleData.setFocusable(false);
        jExampleData.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jExampleData.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        jExampleData.addMouseMotionListener(new java.awt.event.MouseMotionAdapter() {
            public void mouseMoved(java.awt.event.MouseEvent evt) {
                jExampleDataMouseMoved(evt);
            }
        });
        jExampleData.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jExampleDataMouseClicked(evt);
            }
        });
        jExampleData.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jExampleDataActionPerformed(evt);
            }
        });
        jToolBar1.add(jExampleData);

        jThank.setIcon(new javax.swing.ImageIcon(getClass().getResource("/belravia/resources/kuickshow.png"))); // NOI18N
        jThank.setFocusable(false);
        jThank.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jThank.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        jThank.addMouseMotionListener(new java.awt.event.MouseMotionAdapter() {
            public void mouseMoved(java.awt.event.MouseEvent evt) {
                jThankMouseMoved(evt);
            }
        });
        jThank.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jThankMouseClicked(evt);
            }
        });
        jThank.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jThankActionPerformed(evt);
            }
        });
        jToolBar1.add(jThank);

        jHome.setIcon(new javax.swing.ImageIcon(getClass().getResource("/belravia/resources/folder_home.png"))); // NOI18N
        jHome.setFocusable(false);
        jHome.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jHome.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        jHome.addMouseMotionListener(new java.awt.event.MouseMotionAdapter() {
            public void mouseMoved(java.awt.event.MouseEvent evt) {
                jHomeMouseMoved(evt);
            }
        });
        jHome.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jHomeActionPerformed(evt);
            }
        });
        jToolBar1.add(jHome);

        jOnline.setIcon(new javax.swing.ImageIcon(getClass().getResource("/belravia/view/icons(16x16)/Earth.png"))); // NOI18N
        jOnline.setFocusable(false);
        jOnline.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jOnline.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        jOnline.addMouseMotionListener(new java.awt.event.MouseMotionAdapter() {
            public void mouseMoved(java.awt.event.MouseEvent evt) {
                jOnlineMouseMoved(evt);
            }
        });
        jOnline.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jOnlineActionPerformed(evt);
            }
        });
        jToolBar1.add(jOnline);

        jExit.setIcon(new javax.swing.ImageIcon(getClass().getResource("/belravia/resources/exit.png"))); // NOI18N
        jExit.setFocusable(false);
        jExit.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jExit.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        jExit.addMouseMotionListener(new java.awt.event.MouseMotionAdapter() {
            public void mouseMoved(java.awt.event.MouseEvent evt) {
                jExitMouseMoved(evt);
            }
        });
        jExit.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jExitActionPerformed(evt);
            }
        });
        jToolBar1.add(jExit);

        // The options panel uses absolute coordinates: each AbsoluteConstraints gives x, y, width
        // and -1 for the preferred height.
        jPanel4.setBorder(javax.swing.BorderFactory.createTitledBorder("Configuration/Option"));
        jPanel4.addMouseMotionListener(new java.awt.event.MouseMotionAdapter() {
            public void mouseMoved(java.awt.event.MouseEvent evt) {
                jPanel4MouseMoved(evt);
            }
        });
        jPanel4.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // Every configuration button starts with the lock icon; apagar later sets the same icon
        // from a file path instead.
        jEvents.setIcon(new javax.swing.ImageIcon(getClass().getResource("/belravia/resources/lock.png"))); // NOI18N
        jEvents.setText("  Event");
        jEvents.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jEventsActionPerformed(evt);
            }
        });
        jPanel4.add(jEvents, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 30, 120, -1));

        jWeights.setIcon(new javax.swing.ImageIcon(getClass().getResource("/belravia/resources/lock.png"))); // NOI18N
        jWeights.setText("      Weights");
        jWeights.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jWeightsActionPerformed(evt);
            }
        });
        jPanel4.add(jWeights, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 30, 130, -1));

        jInvariant.setIcon(new javax.swing.ImageIcon(getClass().getResource("/belravia/resources/lock.png"))); // NOI18N
        jInvariant.setText(" Invariants");
        jInvariant.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jInvariantActionPerformed(evt);
            }
        });
        jPanel4.add(jInvariant, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 60, 120, -1));

        jLocal.setIcon(new javax.swing.ImageIcon(getClass().getResource("/belravia/resources/lock.png"))); // NOI18N
        jLocal.setText("Total/Locals");
        jLocal.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jLocalActionPerformed(evt);
            }
        });
        jPanel4.add(jLocal, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 60, 130, -1));

        jLoading.setIcon(new javax.swing.ImageIcon(getClass().getResource("/belravia/resources/loading1.gif"))); // NOI18N
        jLoading.setText("Loading...");

        jPanel7.setBorder(javax.swing.BorderFactory.createTitledBorder("KeysFinder Profile"));

        jRBGraphDerivative.setText("Graph Derivative");
        jRBGraphDerivative.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
        jRBGraphDerivative.setMargin(new java.awt.Insets(0, 0, 0, 0));
        jRBGraphDerivative.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jRBGraphDerivativeActionPerformed(evt);
            }
        });

        jDivati.setIcon(new javax.swing.ImageIcon(getClass().getResource("/belravia/resources/lock.png"))); // NOI18N
        jDivati.setText("         DIVATI");
        jDivati.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jDivatiActionPerformed(evt);
            }
        });

        jRBThermodynamics.setText("Thermodynamics");
        jRBThermodynamics.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
        // Thermodynamics, GT-STAF, Algebraic Forms and FREMXALF are created disabled, leaving
        // Graph Derivative and DIVATI as the usable path at startup.
        jRBThermodynamics.setEnabled(false);
        jRBThermodynamics.setMargin(new java.awt.Insets(0, 0, 0, 0));
        jRBThermodynamics.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jRBThermodynamicsActionPerformed(evt);
            }
        });

        jGTSTAF.setIcon(new javax.swing.ImageIcon(getClass().getResource("/belravia/resources/lock.png"))); // NOI18N
        jGTSTAF.setText("       GT-STAF");
        jGTSTAF.setEnabled(false);
        jGTSTAF.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jGTSTAFActionPerformed(evt);
            }
        });

        jRadioButton5.setText("ALgebraic Forms");
        jRadioButton5.setEnabled(false);
        jRadioButton5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jRadioButton5ActionPerformed(evt);
            }
        });

        // jButton13 gets no action listener, so enabling it only changes its look.
        jButton13.setIcon(new javax.swing.ImageIcon(getClass().getResource("/belravia/resources/lock.png"))); // NOI18N
        jButton13.setText("     FREMXALF");
        jButton13.setEnabled(false);

        jInfo1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/belravia/resources/messagebox_info.png"))); // NOI18N
        jInfo1.addMouseMotionListener(new java.awt.event.MouseMotionAdapter() {
            public void mouseDragged(java.awt.event.MouseEvent evt) {
                jInfo1MouseDragged(evt);
            }

            public void mouseMoved(java.awt.event.MouseEvent evt) {
                jInfo1MouseMoved(evt);
            }
        });
        jInfo1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jInfo1MouseClicked(evt);
            }
        });

        // GroupLayout places the three radio buttons in a left column and the three module buttons
        // in a right column, each radio sharing a baseline row with its module button.
        org.jdesktop.layout.GroupLayout jPanel7Layout = new org.jdesktop.layout.GroupLayout(jPanel7);
        jPanel7.setLayout(jPanel7Layout);
        jPanel7Layout.setHorizontalGroup(
            jPanel7Layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(jPanel7Layout.createSequentialGroup()
                .add(18, 18, 18)
                .add(jInfo1)
                .addContainerGap(org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
            .add(jPanel7Layout.createSequentialGroup()
                .addContainerGap()
                .add(jPanel7Layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                    .add(jPanel7Layout.createSequentialGroup()
                        .add(4, 4, 4)
                        .add(jPanel7Layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                            .add(jRBGraphDerivative)
                            .add(jRBThermodynamics)))
                    .add(jRadioButton5))
                .add(18, 18, Short.MAX_VALUE)
                .add(jPanel7Layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                    .add(org.jdesktop.layout.GroupLayout.TRAILING, jGTSTAF, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 143, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                    .add(org.jdesktop.layout.GroupLayout.TRAILING, jDivati, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 141, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                    .add(org.jdesktop.layout.GroupLayout.TRAILING, jButton13, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 143, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                .add(11, 11, 11))
        );
        jPanel7Layout.setVerticalGroup(
            jPanel7Layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(jPanel7Layout.createSequentialGroup()
                .add(5, 5, 5)
                .add(jPanel7Layout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
                    .add(jRBGraphDerivative)
                    .add(jDivati))
                .add(5, 5, 5)
                .add(jPanel7Layout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
                    .add(jRBThermodynamics)
                    .add(jGTSTAF))
                .add(5, 5, 5)
                .add(jPanel7Layout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
                    .add(jRadioButton5)
                    .add(jButton13))
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED, 7, Short.MAX_VALUE)
                .add(jInfo1))
        );

        // The toolbar is fixed at 270 pixels wide and 29 high, the options panel at 100 high, and
        // the loading label at 110 by 30.
        org.jdesktop.layout.GroupLayout jPanel1Layout = new org.jdesktop.layout.GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(jPanel1Layout.createSequentialGroup()
                .add(2, 2, 2)
                .add(jToolBar1, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 270, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
            .add(2, jPanel1Layout.createSequentialGroup()
                .add(0, 0, Short.MAX_VALUE)
                .add(jLoading, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 110, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                .add(18, 18, 18))
            .add(jPanel1Layout.createSequentialGroup()
                .add(12, 12, 12)
                .add(jPanel7, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
            .add(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .add(jPanel4, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(jPanel1Layout.createSequentialGroup()
                .add(jToolBar1, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 29, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(jPanel7, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                .add(19, 19, 19)
                .add(jPanel4, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 100, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(jLoading, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 30, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // The main panel takes the CENTER of the content pane; the constructor later adds barra to
        // the SOUTH.
        getContentPane().add(jPanel1, java.awt.BorderLayout.CENTER);

        jMenuBar1.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        jMenuBar1.addMouseMotionListener(new java.awt.event.MouseMotionAdapter() {
            public void mouseMoved(java.awt.event.MouseEvent evt) {
                jMenuBar1MouseMoved(evt);
            }
        });

        jMenu1.setText("Options");
        jMenu1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenu1ActionPerformed(evt);
            }
        });

        jMenuItem1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/belravia/resources/open.gif"))); // NOI18N
        jMenuItem1.setText("Open File");
        jMenuItem1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItem1ActionPerformed(evt);
            }
        });
        jMenu1.add(jMenuItem1);

        jMenuItem2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/belravia/resources/save.gif"))); // NOI18N
        jMenuItem2.setText("Save File");
        jMenuItem2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItem2ActionPerformed(evt);
            }
        });
        jMenu1.add(jMenuItem2);

        jMenuItem4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/belravia/resources/kwrite.png"))); // NOI18N
        jMenuItem4.setText("Report");
        jMenuItem4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItem4ActionPerformed(evt);
            }
        });
        jMenu1.add(jMenuItem4);

        jMenuItem3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/belravia/resources/exit.png"))); // NOI18N
        jMenuItem3.setText("Exit");
        jMenuItem3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItem3ActionPerformed(evt);
            }
        });
        jMenu1.add(jMenuItem3);

        jMenuBar1.add(jMenu1);

        jMenu4.setText("Help");

        jMenuItem5.setIcon(new javax.swing.ImageIcon(getClass().getResource("/belravia/resources/wizard.png"))); // NOI18N
        jMenuItem5.setText("Quick Start Guide");
        jMenuItem5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItem5ActionPerformed(evt);
            }
        });
        jMenu4.add(jMenuItem5);

        jMenu3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/belravia/resources/Theory.png"))); // NOI18N
        jMenu3.setText("Theory");

        jMenuItem11.setText("DIVATI");
        jMenuItem11.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItem11ActionPerformed(evt);
            }
        });
        jMenu3.add(jMenuItem11);

        // The GT-STAF and FREMXALF theory and manual items are disabled and have no listeners.
        jMenuItem7.setText("GT-STAF");
        jMenuItem7.setEnabled(false);
        jMenu3.add(jMenuItem7);

        jMenuItem8.setText("FREMXALF");
        jMenuItem8.setEnabled(false);
        jMenu3.add(jMenuItem8);

        jMenu4.add(jMenu3);

        jMenu2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/belravia/resources/Tutorial.png"))); // NOI18N
        jMenu2.setText("User\u00b4s Manual");

        jMenuItem12.setText("DIVATI");
        jMenuItem12.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItem12ActionPerformed(evt);
            }
        });
        jMenu2.add(jMenuItem12);

        jMenuItem9.setText("GT-STAF");
        jMenuItem9.setEnabled(false);
        jMenu2.add(jMenuItem9);

        jMenuItem10.setText("FREMXALF");
        jMenuItem10.setEnabled(false);
        jMenu2.add(jMenuItem10);

        jMenu4.add(jMenu2);

        jMenuItem6.setIcon(new javax.swing.ImageIcon(getClass().getResource("/belravia/resources/Cuba.png"))); // NOI18N
        jMenuItem6.setText("About");
        jMenuItem6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItem6ActionPerformed(evt);
            }
        });
        jMenu4.add(jMenuItem6);

        jMenuBar1.add(jMenu4);

        setJMenuBar(jMenuBar1);

        // Sizes the window to its components' preferred sizes; barra is added afterwards, while
        // hidden.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Moving the mouse over the main panel hides the thanks and example-data windows and re-shows
     * the toolbar; encender has no statements.
     */
    private void jPanel1MouseMoved(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jPanel1MouseMoved
        encender();
        vthank.setVisible(false);
        vexampleData.setVisible(false);
        jToolBar1.setVisible(true);
    }//GEN-LAST:event_jPanel1MouseMoved

    private void jPlayActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jPlayActionPerformed
        // The stop flag is cleared before any check, so a Stop pressed during an earlier run does
        // not cancel this one.
        barra.setStop(false);
        // A run needs at least one input file and a non-empty output path; otherwise control jumps
        // to the final error dialog.
        if ((inputFiles.length > 0) && (!outputFiles.equals(""))) {
            // With a family selected, its module dialog must report isClose() true; for example
            // Graph Derivative selected and jvdivati.isClose() false shows the error and returns.
            if ((jRBGraphDerivative.isSelected() || jRBThermodynamics.isSelected())
                    && ((jRBGraphDerivative.isSelected() && (!jvdivati.isClose())) || (jRBThermodynamics.isSelected() && (!jvgtstaf.isClose())))) {
                JOptionPane.showMessageDialog(null, "Please configure at least one module", "TOMOCOMD-CARDD Error", JOptionPane.ERROR_MESSAGE);
                return;
            }
            // The Thermodynamics family also needs an active GT-STAF event and property selection;
            // the Graph Derivative family has no extra checks at this point.
            if (lovitype == 1) {
                if (!jvGTstevent.isIsActive()) {
                    JOptionPane.showMessageDialog(null, "Please configure  at least one Event", "TOMOCOMD-CARDD Error", JOptionPane.ERROR_MESSAGE);
                    return;
                }

                if (!jvgtstafproperties.isIsActive()) {
                    JOptionPane.showMessageDialog(null, "Please select at least one property", "TOMOCOMD-CARDD Error", JOptionPane.ERROR_MESSAGE);
                    return;
                }
            } else if (lovitype == 0) {

            }

            // Both families need the Total/Local and invariant dialogs to report active before
            // counts are taken.
            if (!jvLocal.isIsActive()) {
                JOptionPane.showMessageDialog(null, "Please select Total or Local Indices", "TOMOCOMD-CARDD Error", JOptionPane.ERROR_MESSAGE);
                return;
            }
            if (!jvinv.isIsActive()) {
                JOptionPane.showMessageDialog(null, "Please select at least one invariant", "TOMOCOMD-CARDD Error", JOptionPane.ERROR_MESSAGE);
                return;
            }

            // The count methods fill in the counts, so they must run before the getters in the
            // product below read them.
            jvinv.countAggOperator();
            jvLocal.countLocal();
            jvdivatiproperties.countProperties();

            // The total is the product of the four counts, e.g. 2 invariants × 3 local settings ×
            // 4 GDI × 5 properties = 120; a count of 0 makes it 0 and the run is refused.
            int totaldescriptor = jvinv.getCountInvariant() * jvLocal.getCountLocal() * jvdivati.getCountGDI() * jvdivatiproperties.getCountProperties();
            if (totaldescriptor <= 0) {
                JOptionPane.showMessageDialog(null, "Note: Error in Molecular Descriptor Configuration", "TOMOCOMD-CARDD Error", JOptionPane.ERROR_MESSAGE);
                return;
            } else {
                // The confirmation dialog is parented to a new, never-shown JFrame rather than
                // this window.
                JOptionPane.showMessageDialog(new JFrame(), "Total molecular descriptors: " + totaldescriptor + " will be calculated");
            }

            // The panel is shown before init so its progress is visible once processing starts.
            barToStart();
            barra.init();

        } else {
            JOptionPane.showMessageDialog(new JFrame(), "An error has occured, please enter molecule file"
                    + " or save destination file");
        }
    }//GEN-LAST:event_jPlayActionPerformed

    /**
     * Reads directorio.dir first so the chooser opens in the folder remembered from the last open
     * or save.
     */
    private void jSaveActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jSaveActionPerformed
        leerDirectorio();
        JFileChooser fchooser = new JFileChooser(directoryActual);
        fchooser.setAcceptAllFileFilterUsed(false);
        fchooser.setAcceptAllFileFilterUsed(false);
        // Each setFileFilter call adds that filter to the list and makes it current, so the last
        // one, .csv, is preselected.
        fchooser.setFileFilter(new FileNameExtensionFilter("files .txt", "txt"));
        fchooser.setFileFilter(new FileNameExtensionFilter("files .arff", "arff"));
        fchooser.setFileFilter(new FileNameExtensionFilter("files .csv", "csv"));
        fchooser.setApproveButtonText("Save");
        fchooser.setDialogTitle("Save File");

        if (fchooser.showOpenDialog(this) == JFileChooser.APPROVE_OPTION) {
            // The current filter's description decides the extension; any description other than
            // the txt and csv ones falls into the .arff branch.
            String fil = (fchooser.getFileFilter()).getDescription();
            outputFiles = fchooser.getSelectedFile().getPath();
            if (fil.equals("files .txt")) {
                // Only a trailing extension is removed, then it is appended exactly once, so
                // "out" and "out.txt" both become "out.txt".
                String s = outputFiles.replaceAll("\\.txt$", "");
                outputFiles = s + ".txt";
            } else if (fil.equals("files .csv")) {
                // Only an exact trailing ".csv" is removed, so "out.csv" stays "out.csv" while
                // "out.txt" becomes "out.txt.csv".
                String s = outputFiles.replaceAll("\\.csv$", "");
                outputFiles = s + ".csv";
            } else {
                String s = outputFiles.replaceAll("\\.arff$", "");
                outputFiles = s + ".arff";
            }
            // The output path goes to barra, and its parent folder is written to directorio.dir
            // for the next chooser.
            barra.setOutpuFiles(outputFiles);
            directory = fchooser.getSelectedFile().getParent();
            imprimirDirectorio(directory);
        }
    }//GEN-LAST:event_jSaveActionPerformed

    /**
     * Tooltips are set on mouse movement and on focus rather than once at construction.
     */
    private void jPlayMouseMoved(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jPlayMouseMoved
        jPlay.setToolTipText("Run");
    }//GEN-LAST:event_jPlayMouseMoved

    private void jPlayMouseDragged(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jPlayMouseDragged
    }//GEN-LAST:event_jPlayMouseDragged

    private void jSaveMouseMoved(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jSaveMouseMoved
        jSave.setToolTipText("Save File");
    }//GEN-LAST:event_jSaveMouseMoved

    private void jOpenMouseMoved(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jOpenMouseMoved
        jOpen.setToolTipText("Open file");
    }//GEN-LAST:event_jOpenMouseMoved

    private void jPlayFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jPlayFocusGained
        jPlay.setToolTipText("Run");
    }//GEN-LAST:event_jPlayFocusGained

    private void jSaveFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jSaveFocusGained
        jSave.setToolTipText("Save file");
    }//GEN-LAST:event_jSaveFocusGained

    private void jOpenFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jOpenFocusGained
        jOpen.setToolTipText("Open file");
    }//GEN-LAST:event_jOpenFocusGained

    private void jOpenActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jOpenActionPerformed
        // The loading label is shown and barra hidden, so progress from an earlier run disappears
        // while new files are chosen.
        jLoading.setVisible(true);
        barToStop();
        leerDirectorio();
        JFileChooser fchooser = new JFileChooser(directoryActual);
        // .sdf is added last and therefore preselected.
        fchooser.setFileFilter(new FileNameExtensionFilter("files .mol", "mol"));
        fchooser.setFileFilter(new FileNameExtensionFilter("files .smi", "smi"));
        fchooser.setFileFilter(new FileNameExtensionFilter("files .sdf", "sdf"));
        fchooser.setAcceptAllFileFilterUsed(false);
        fchooser.setMultiSelectionEnabled(true);
        fchooser.setApproveButtonText("Load");
        fchooser.setDialogTitle("Load File");
        if (fchooser.showOpenDialog(this) == JFileChooser.APPROVE_OPTION) {
            String fil = (fchooser.getFileFilter()).getDescription();
            // isSDF is true for both .sdf and .smi, and isSMILEFile only for .smi; .mol leaves
            // both false.
            if (fil.equals("files .sdf") || fil.equals("files .smi")) {
                isSDF = true;
            } else {
                isSDF = false;
            }
            if (fil.equals("files .smi")) {
                isSMILEFile = true;
            } else {
                isSMILEFile = false;
            }

            File[] sf = fchooser.getSelectedFiles();
            int count = 0;
            // Only file names are kept; every name is later resolved against the single folder
            // taken from getSelectedFile.
            inputFiles = new String[sf.length];
            for (File file : sf) {
                inputFiles[count++] = file.getName();
            }
            directory1 = fchooser.getSelectedFile().getParent();
            // The trailing "/" lets barra build a full path by simple concatenation, e.g.
            // "/data/mols/" + "a.sdf".
            directory1 = (directory1 + "/");
            barra.setDirectory(directory1);
            barra.setInputFiles(inputFiles);
            barra.setIsSMILEFile(isSMILEFile);
            // barra receives the file names, folder and SMILES flag once more together in
            // setMaxValue after the separate setters.
            barra.setMaxValue(inputFiles, directory1, isSMILEFile);
            catalizador = false;
            imprimirDirectorio(directory1);
            // Hides barra and refreshes the content pane so the new file set starts without a
            // visible progress panel.
            barra.setVisible(false);
            getContentPane().setVisible(false);
            getContentPane().setVisible(true);
            controlCata = 0;
        }
        // Runs whether or not the chooser was approved, so cancelling also clears the loading
        // label.
        jLoading.setVisible(false);
    }//GEN-LAST:event_jOpenActionPerformed

    private void jLocalActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jLocalActionPerformed
        // Both current lovitype values reach the same dialog; barra is handed over before each
        // showing.
        if (lovitype == 0 || lovitype == 1) {
            jvLocal.setBar(barra);
            jvLocal.setVisible(true);
        }
    }//GEN-LAST:event_jLocalActionPerformed

    private void jWeightsActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jWeightsActionPerformed
        encender();

        // lovitype chooses between the DIVATI and GT-STAF property dialogs; other values open
        // nothing.
        if (lovitype == 0) {
            jvdivatiproperties.setBar(barra);
            jvdivatiproperties.setVisible(true);
        } else if (lovitype == 1) {
            jvgtstafproperties.setBarra(barra);
            jvgtstafproperties.setVisible(true);
        } else if (invariantes || module == 3) {

        }
    }//GEN-LAST:event_jWeightsActionPerformed

    private void jEventsActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jEventsActionPerformed
        // The DIVATI event dialog is also given the DIVATI module dialog each time before it is
        // shown.
        if (lovitype == 0) {
            jvDivatevent.setBar(barra);
            jvDivatevent.setJvdivati(jvdivati);
            jvDivatevent.setVisible(true);
         } else if (lovitype == 1) {
                jvGTstevent.setBarra(barra);
                jvGTstevent.setVisible(true);
            }
      
    }//GEN-LAST:event_jEventsActionPerformed

    private void jInvariantActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jInvariantActionPerformed
        // The invariant dialog is shared by both families and gets barra before each showing.
        if (lovitype == 0 || lovitype == 1) {
            jvinv.setBar(barra);
            jvinv.setVisible(true);
        }
    }//GEN-LAST:event_jInvariantActionPerformed

    private void jMenu1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jMenu1ActionPerformed
    }//GEN-LAST:event_jMenu1ActionPerformed

    private void jMenuItem3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jMenuItem3ActionPerformed
        // The Exit menu item, the Exit button and the window close box all go through
        // MostrarCerrar.
        MostrarCerrar();
    }//GEN-LAST:event_jMenuItem3ActionPerformed

    private void jStopMouseMoved(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jStopMouseMoved
        jStop.setToolTipText("Stop");
        vexampleData.setVisible(false);
    }//GEN-LAST:event_jStopMouseMoved

    private void jStopActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jStopActionPerformed
        // Only sets the flag on barra; jPlayActionPerformed clears it again at the start of the
        // next run.
        barra.setStop(true);
    }//GEN-LAST:event_jStopActionPerformed

    private void formWindowClosing(java.awt.event.WindowEvent evt) {//GEN-FIRST:event_formWindowClosing
        MostrarCerrar();
    }//GEN-LAST:event_formWindowClosing

    private void jExitMouseMoved(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jExitMouseMoved
        jExit.setToolTipText("Exit");
    }//GEN-LAST:event_jExitMouseMoved

    private void jExitActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jExitActionPerformed
        MostrarCerrar();
    }//GEN-LAST:event_jExitActionPerformed

    private void jThankMouseMoved(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jThankMouseMoved
        jThank.setToolTipText("Thanks");
    }//GEN-LAST:event_jThankMouseMoved

    private void jHomeMouseMoved(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jHomeMouseMoved
        jHome.setToolTipText("Home");
        // Hovering Home also hides the thanks window.
        vthank.setVisible(false);//GEN-LAST:event_jHomeMouseMoved
    }

    private void jOnlineMouseMoved(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jOnlineMouseMoved
        jOnline.setToolTipText("Online");

    }//GEN-LAST:event_jOnlineMouseMoved

    private void jExampleDataMouseMoved(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jExampleDataMouseMoved
        jExampleData.setToolTipText("Example Data");
    }//GEN-LAST:event_jExampleDataMouseMoved

    private void jThankActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jThankActionPerformed
        // Clicking fires both this action handler and jThankMouseClicked; both only show the same
        // window.
        vthank.setVisible(true);
    }//GEN-LAST:event_jThankActionPerformed

    private void jToolBar1MouseMoved(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jToolBar1MouseMoved
        vthank.setVisible(false);
    }//GEN-LAST:event_jToolBar1MouseMoved

    private void jMenuBar1MouseMoved(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jMenuBar1MouseMoved
        vexampleData.setVisible(false);
        jToolBar1.setVisible(true);
    }//GEN-LAST:event_jMenuBar1MouseMoved

    private void jMenuItem5ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jMenuItem5ActionPerformed
        vquick.setVisible(true);
    }//GEN-LAST:event_jMenuItem5ActionPerformed

    private void jHomeActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jHomeActionPerformed
        vHome.setVisible(true);
    }//GEN-LAST:event_jHomeActionPerformed

    private void jMenuItem6ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jMenuItem6ActionPerformed
        vAbout.setVisible(true);
    }//GEN-LAST:event_jMenuItem6ActionPerformed

    private void jPanel4MouseMoved(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jPanel4MouseMoved
    }//GEN-LAST:event_jPanel4MouseMoved

    private void formWindowActivated(java.awt.event.WindowEvent evt) {//GEN-FIRST:event_formWindowActivated
    }//GEN-LAST:event_formWindowActivated

    private void jThankMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jThankMouseClicked
        vthank.setVisible(true);
    }//GEN-LAST:event_jThankMouseClicked

    private void jExampleDataMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jExampleDataMouseClicked
        // Hides the thanks window and toggles the example-data window: visible becomes hidden and
        // hidden becomes visible.
        vthank.setVisible(false);
        boolean sel = vexampleData.isVisible();
        vexampleData.setVisible(!sel);
    }//GEN-LAST:event_jExampleDataMouseClicked

    private void jReportActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jReportActionPerformed
        // Flips the shared report flag and passes it to barra; the toolbar button and menu item
        // icons are swapped together so both show the same state.
        isReport = !isReport;
        barra.setIsReport(isReport);
        // kwrite.png marks report off and new.gif marks report on.
        if (!isReport) {
            jReport.setIcon(new ImageIcon(getClass().getResource("/belravia/resources/kwrite.png")));
            jMenuItem4.setIcon(new ImageIcon(getClass().getResource("/belravia/resources/kwrite.png")));
        } else {
            jReport.setIcon(new ImageIcon(getClass().getResource("/belravia/resources/new.gif")));
            jMenuItem4.setIcon(new ImageIcon(getClass().getResource("/belravia/resources/new.gif")));
        }
    }//GEN-LAST:event_jReportActionPerformed

    private void jReportMouseMoved(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jReportMouseMoved
        jReport.setToolTipText("Report");
    }//GEN-LAST:event_jReportMouseMoved

    /**
     * Runs the same sequence as jOpenActionPerformed, so the menu item and the toolbar button
     * leave identical state.
     */
    private void jMenuItem1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jMenuItem1ActionPerformed
        jLoading.setVisible(true);
        barToStop();
        leerDirectorio();
        JFileChooser fchooser = new JFileChooser(directoryActual);
        fchooser.setFileFilter(new FileNameExtensionFilter("files .mol", "mol"));
        fchooser.setFileFilter(new FileNameExtensionFilter("files .smi", "smi"));
        fchooser.setFileFilter(new FileNameExtensionFilter("files .sdf", "sdf"));
        fchooser.setAcceptAllFileFilterUsed(false);
        fchooser.setMultiSelectionEnabled(true);
        fchooser.setApproveButtonText("Load");
        fchooser.setDialogTitle("Load File");
        if (fchooser.showOpenDialog(this) == JFileChooser.APPROVE_OPTION) {
            String fil = (fchooser.getFileFilter()).getDescription();
            if (fil.equals("files .sdf") || fil.equals("files .smi")) {
                isSDF = true;
            } else {
                isSDF = false;
            }
            if (fil.equals("files .smi")) {
                isSMILEFile = true;
            } else {
                isSMILEFile = false;
            }

            File[] sf = fchooser.getSelectedFiles();
            int count = 0;
            inputFiles = new String[sf.length];
            for (File file : sf) {
                inputFiles[count++] = file.getName();
            }
            directory1 = fchooser.getSelectedFile().getParent();
            directory1 = (directory1 + "/");
            barra.setDirectory(directory1);
            barra.setInputFiles(inputFiles);
            barra.setIsSMILEFile(isSMILEFile);
            barra.setMaxValue(inputFiles, directory1, isSMILEFile);
            catalizador = false;
            imprimirDirectorio(directory1);
            barra.setVisible(false);
            getContentPane().setVisible(false);
            getContentPane().setVisible(true);
            controlCata = 0;
        }
        jLoading.setVisible(false);
    }//GEN-LAST:event_jMenuItem1ActionPerformed

    /**
     * Runs the same sequence as jSaveActionPerformed, including the forced extension and the
     * folder written to directorio.dir.
     */
    private void jMenuItem2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jMenuItem2ActionPerformed
        leerDirectorio();
        JFileChooser fchooser = new JFileChooser(directoryActual);
        fchooser.setAcceptAllFileFilterUsed(false);
        fchooser.setAcceptAllFileFilterUsed(false);
        fchooser.setFileFilter(new FileNameExtensionFilter("files .txt", "txt"));
        fchooser.setFileFilter(new FileNameExtensionFilter("files .arff", "arff"));
        fchooser.setFileFilter(new FileNameExtensionFilter("files .csv", "csv"));
        fchooser.setApproveButtonText("Save");
        fchooser.setDialogTitle("Save File");
        if (fchooser.showOpenDialog(this) == JFileChooser.APPROVE_OPTION) {
            String fil = (fchooser.getFileFilter()).getDescription();
            outputFiles = fchooser.getSelectedFile().getPath();
            if (fil.equals("files .txt")) {
                // Only a trailing extension is removed, then it is appended once, so "out" and
                // "out.txt" both become "out.txt".
                String s = outputFiles.replaceAll("\\.txt$", "");
                outputFiles = s + ".txt";
            } else if (fil.equals("files .csv")) {
                String s = outputFiles.replaceAll("\\.csv$", "");
                outputFiles = s + ".csv";
            } else {
                String s = outputFiles.replaceAll("\\.arff$", "");
                outputFiles = s + ".arff";
            }
            barra.setOutpuFiles(outputFiles);
            directory = fchooser.getSelectedFile().getParent();
            imprimirDirectorio(directory);
        }
    }//GEN-LAST:event_jMenuItem2ActionPerformed

    private void jMenuItem4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jMenuItem4ActionPerformed

        // Same toggle as jReportActionPerformed; either entry point flips the one shared isReport
        // flag.
        isReport = !isReport;
        barra.setIsReport(isReport);
        if (!isReport) {
            jReport.setIcon(new ImageIcon(getClass().getResource("/belravia/resources/kwrite.png")));
            jMenuItem4.setIcon(new ImageIcon(getClass().getResource("/belravia/resources/kwrite.png")));
        } else {
            jReport.setIcon(new ImageIcon(getClass().getResource("/belravia/resources/new.gif")));
            jMenuItem4.setIcon(new ImageIcon(getClass().getResource("/belravia/resources/new.gif")));
        }
    }//GEN-LAST:event_jMenuItem4ActionPerformed

    private void jExampleDataActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jExampleDataActionPerformed
        // The chooser starts in the relative folder "exampledata", resolved against the working
        // directory, and does not read directorio.dir.
        JFileChooser fchooser = new JFileChooser("exampledata");
        fchooser.setFileFilter(new FileNameExtensionFilter("files .smi", "smi"));
        fchooser.setFileFilter(new FileNameExtensionFilter("files .mol", "mol"));
        // .sdf is added last and is preselected, as in the other open paths.
        fchooser.setFileFilter(new FileNameExtensionFilter("files .sdf", "sdf"));
        fchooser.setMultiSelectionEnabled(true);
        fchooser.setApproveButtonText("Open");
        fchooser.setDialogTitle("Open Example File");
        fchooser.setAcceptAllFileFilterUsed(false);
        if (fchooser.showOpenDialog(this) == JFileChooser.APPROVE_OPTION) {
            String fil = (fchooser.getFileFilter()).getDescription();
            if (fil.equals("files .sdf") || fil.equals("files .smi")) {
                isSDF = true;
            } else {
                isSDF = false;
            }
            if (fil.equals("files .smi")) {
                isSMILEFile = true;
            } else {
                isSMILEFile = false;
            }

            File[] sf = fchooser.getSelectedFiles();
            int count = 0;
            inputFiles = new String[sf.length];
            for (File file : sf) {
                inputFiles[count++] = file.getName();
            }
            directory1 = fchooser.getSelectedFile().getParent();
            directory1 = (directory1 + "/");
            barra.setDirectory(directory1);
            barra.setInputFiles(inputFiles);
            barra.setIsSMILEFile(isSMILEFile);
            barra.setMaxValue(inputFiles, directory1, isSMILEFile);
            catalizador = false;
            // The example folder is written to directorio.dir, so the next Open or Save starts
            // there.
            imprimirDirectorio(directory1);
            barra.setVisible(false);
            getContentPane().setVisible(false);
            getContentPane().setVisible(true);
            controlCata = 0;
        }
        // Hides the loading label even though this path never shows it.
        jLoading.setVisible(false);
    }//GEN-LAST:event_jExampleDataActionPerformed

    private void jMenuItem12ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jMenuItem12ActionPerformed
        // Opens a PDF by relative path, resolved against the working directory.
        openfile("file/DIVATI.pdf");
    }//GEN-LAST:event_jMenuItem12ActionPerformed

    private void jOnlineActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jOnlineActionPerformed
        jvonline.setVisible(true);
    }//GEN-LAST:event_jOnlineActionPerformed

    private void jMenuItem11ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jMenuItem11ActionPerformed
        openfile("file/theory.pdf");
    }//GEN-LAST:event_jMenuItem11ActionPerformed

    private void jInfo1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jInfo1MouseClicked
        // Toggles the profile information window on each click of the info icon.
        boolean f = jvinfoProfile.isVisible();
        jvinfoProfile.setVisible(!f);
    }//GEN-LAST:event_jInfo1MouseClicked

    private void jInfo1MouseMoved(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jInfo1MouseMoved

    }//GEN-LAST:event_jInfo1MouseMoved

    private void jInfo1MouseDragged(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jInfo1MouseDragged

    }//GEN-LAST:event_jInfo1MouseDragged

    private void jRadioButton5ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jRadioButton5ActionPerformed
        // Disables the module buttons, enables only jButton13 and disables all four configuration
        // buttons.
        enabledAcronim(false);
        jButton13.setEnabled(true);
        teoInform = false;
        invariantes = false;
        enabledButton(false);
    }//GEN-LAST:event_jRadioButton5ActionPerformed

    private void jGTSTAFActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jGTSTAFActionPerformed
        // The GT-STAF module dialog gets barra each time before it is shown.
        encender();
        jvgtstaf.setBarra(barra);
        jvgtstaf.setVisible(true);
    }//GEN-LAST:event_jGTSTAFActionPerformed

    private void jRBThermodynamicsActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jRBThermodynamicsActionPerformed
        // Switches to family 1, tells barra, enables only the GT-STAF module button and hides open
        // dialogs left over from the previous family.
        lovitype = 1;
        barra.setLoviType(lovitype);
        selectLoviType();
        hideWindows();
    }//GEN-LAST:event_jRBThermodynamicsActionPerformed

    private void jDivatiActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jDivatiActionPerformed
        // The shared property, event and invariant dialogs are wired into the DIVATI module dialog
        // before every showing, so it works on the same instances the other buttons open.
        jvdivati.setBar(barra);
        jvdivati.setJvDIVATIProp(jvdivatiproperties);
        jvdivati.setJvdivatiEv(jvDivatevent);
        jvdivati.setJvinvariants(jvinv);
        jvdivati.setVisible(true);
    }//GEN-LAST:event_jDivatiActionPerformed

    private void jRBGraphDerivativeActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jRBGraphDerivativeActionPerformed
        // Switches to family 0 in the same order as the Thermodynamics handler: field, barra,
        // module buttons, then hiding dialogs.
        lovitype = 0;
        barra.setLoviType(lovitype);
        selectLoviType();
        hideWindows();
    }//GEN-LAST:event_jRBGraphDerivativeActionPerformed

    /**
     * Opens the file with the desktop's default application; an IOException is printed to standard
     * output and the method returns.
     */
    private void openfile(String file) {
        try {
            File objetofile = new File(file);
            Desktop.getDesktop().open(objetofile);
        } catch (IOException ex) {
            System.out.println(ex);
        }
    }

    /**
     * Sets the lock icon from a path relative to the working directory, not from the classpath as
     * initComponents does.
     */
    private void apagar() {
        jDivati.setIcon(new ImageIcon("resources//lock.png"));
        jEvents.setIcon(new ImageIcon("resources//lock.png"));
        jLocal.setIcon(new ImageIcon("resources//lock.png"));
        jWeights.setIcon(new ImageIcon("resources//lock.png"));
        jInvariant.setIcon(new ImageIcon("resources//lock.png"));
        jGTSTAF.setIcon(new ImageIcon("resources//lock.png"));
        // Events is enabled only when none of the three catalyst flags is set.
        if ((!cuaterna_cata) && (!terna_cata) && (!isCataActivate)) {
            jEvents.setEnabled(true);
        } else {
            jEvents.setEnabled(false);
        }
        jLocal.setEnabled(true);
        jWeights.setEnabled(true);
        jInvariant.setEnabled(true);
        jvgtstafproperties.setCerrar(false);
        jvgtstaf.setCerrar(false);
        // Also clears the close flag on the GT-STAF property and module dialogs and resets
        // controlProfile.
        controlProfile = 0;
    }

    /**
     * Has no statements, so the handlers that call it get no effect from the call.
     */
    private void encender() {

    }

    /**
     * Yields 2 when jvgtstaf.isClose() is true and 1 otherwise, because the final increment runs
     * in both cases.
     */
    private void ControlProf() {
        controlProfile = 0;
        if (jvgtstaf.isClose()) {
            controlProfile++;
        }
        controlProfile++;
    }

    /**
     * Enables or disables just the Total/Locals and Invariants buttons together.
     */
    private void hBotones(boolean fl) {
        jLocal.setEnabled(fl);
        jInvariant.setEnabled(fl);
    }

    private void initPath() {
        path = "";
    }

    private void imprimirDirectorio(String path) {
        PrintWriter out;
        try {
            out = new PrintWriter(new FileWriter("directorio.dir"));
            out.println(path);
            out.close();
        } catch (Exception e) {
            directory = "c://";
        }
    }

    private void leerDirectorio() {
        try {
            BufferedReader in = new BufferedReader(new FileReader("directorio.dir"));
            // An empty file makes readLine return null, and a null start folder makes JFileChooser
            // use the user's default folder.
            directoryActual = in.readLine();
            in.close();
        } catch (Exception e) {
            directory = "c://";
        }
    }

    /**
     * "No" is the default button; only index 0 ("Yes") exits, so closing the dialog (returned as
     * -1) or choosing No keeps the program running.
     */
    public void MostrarCerrar() {
        Object[] options = {"Yes", "No"};
        int n = JOptionPane.showOptionDialog(new JFrame(), "Do you want to close the application?", "Close",
                JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,
                null, options, options[1]);
        if (n == 0) {
            // Ends the whole JVM with status 1.
            System.exit(1);
        }
    }

    /**
     * Writes a list file: a "properties.txt" header, the file count, then one name per line, e.g.
     * a.mol and b.mol give properties.txt, 2, a.mol, b.mol.
     */
    public String escribirFile(File ffiles[], String name, String directo) {
        PrintWriter out;
        try {
            // directo is concatenated with name directly, so it must end with a separator, as
            // directory1 does.
            out = new PrintWriter(new FileWriter(directo + name));
            out.println("properties.txt");
            out.println(ffiles.length);
            for (int i = 0; i < ffiles.length; i++) {
                out.println(ffiles[i].getName());
            }
            out.close();
        } catch (Exception e) {
        }
        // Returns the combined path whether or not the write succeeded, since any exception is
        // caught and ignored.
        return (directo + name);
    }

    private void showMessage(String msg) {
        JOptionPane.showMessageDialog(new JFrame(), "An error has occured,Molecule: " + msg + "incorret please enter molecule file ");
    }

    /**
     * Enables or disables the three module buttons as a group.
     */
    private void enabledAcronim(boolean f) {
        jDivati.setEnabled(f);
        jGTSTAF.setEnabled(f);
        jButton13.setEnabled(f);
    }

    /**
     * Enables or disables the four configuration buttons as a group.
     */
    private void enabledButton(boolean f) {
        jEvents.setEnabled(f);
        jLocal.setEnabled(f);
        jWeights.setEnabled(f);
        jInvariant.setEnabled(f);
    }

    /**
     * Sets every radio button, module button and configuration button to the same state.
     */
    private void enabledAllApplication(boolean flag) {
        jRBGraphDerivative.setEnabled(flag);
        jRBThermodynamics.setEnabled(flag);
        jRadioButton5.setEnabled(flag);
        jDivati.setEnabled(flag);
        jGTSTAF.setEnabled(flag);
        jButton13.setEnabled(flag);
        jEvents.setEnabled(flag);
        jLocal.setEnabled(flag);
        jWeights.setEnabled(flag);
        jInvariant.setEnabled(flag);
    }

    /**
     * Public so code outside this window can lock or unlock the controls; Stop takes the opposite
     * state, so enabledGUI(false) leaves only Stop usable among these.
     */
    public void enabledGUI(boolean f) {
        jDivati.setEnabled(f);
        jGTSTAF.setEnabled(f);
        jEvents.setEnabled(f);
        jWeights.setEnabled(f);
        jLocal.setEnabled(f);
        jInvariant.setEnabled(f);
        jPlay.setEnabled(f);
        jStop.setEnabled(!f);
        jReport.setEnabled(f);
        jRBGraphDerivative.setEnabled(f);
        jRBThermodynamics.setEnabled(f);
        jMenuItem4.setEnabled(f);
    }

    /**
     * Re-derives the two module buttons from the radio selection: each is enabled exactly when its
     * own radio button is selected.
     */
    public void enabledModule() {
        if (jRBGraphDerivative.isSelected()) {
            jDivati.setEnabled(true);
        } else {
            jDivati.setEnabled(false);
        }
        if (jRBThermodynamics.isSelected()) {
            jGTSTAF.setEnabled(true);
        } else {
            jGTSTAF.setEnabled(false);
    
        }

      
    }

    /**
     * Closes the GT-STAF, invariant, GT-STAF event and Total/Local dialogs, plus the extra window
     * that jvLocal returns from getGlak.
     */
    public void hideWindows() {
        jvgtstafproperties.setVisible(false);
        jvgtstaf.setVisible(false);
        jvinv.setVisible(false);
        jvGTstevent.setVisible(false);
        jvLocal.setVisible(false);
        jvLocal.getGlak().setVisible(false);  
    }

    /**
     * Both module buttons are disabled first, so a lovitype other than 0 or 1 leaves both
     * disabled.
     */
    private void selectLoviType() {
        jDivati.setEnabled(false);
        jGTSTAF.setEnabled(false);
        switch (lovitype){
            case 0 -> jDivati.setEnabled(true);
            case 1 -> jGTSTAF.setEnabled(true);
            default -> {
            }
        }
    }

    /**
     * Shows barra and toggles the content pane so the layout makes room for it.
     */
    private void barToStart() {
        barra.setVisible(true);
        getContentPane().setVisible(false);
        getContentPane().setVisible(true);
    }

    /**
     * Hides barra and toggles the content pane so the space it used is released.
     */
    private void barToStop() {
        barra.setVisible(false);
        getContentPane().setVisible(false);
        getContentPane().setVisible(true);
    }

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                // Built inside invokeLater so the window is created and shown on the Swing event
                // dispatch thread.
                ventana = new jViewMainWindow();
                ventana.setVisible(true);
            }
        });
    }
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton jButton13;
    private javax.swing.JButton jDivati;
    private javax.swing.JButton jEvents;
    private javax.swing.JButton jExampleData;
    private javax.swing.JButton jExit;
    private javax.swing.JButton jGTSTAF;
    private javax.swing.JButton jHome;
    private javax.swing.JLabel jInfo1;
    private javax.swing.JButton jInvariant;
    private javax.swing.JLabel jLoading;
    private javax.swing.JButton jLocal;
    private javax.swing.JMenu jMenu1;
    private javax.swing.JMenu jMenu2;
    private javax.swing.JMenu jMenu3;
    private javax.swing.JMenu jMenu4;
    private javax.swing.JMenuBar jMenuBar1;
    private javax.swing.JMenuItem jMenuItem1;
    private javax.swing.JMenuItem jMenuItem10;
    private javax.swing.JMenuItem jMenuItem11;
    private javax.swing.JMenuItem jMenuItem12;
    private javax.swing.JMenuItem jMenuItem2;
    private javax.swing.JMenuItem jMenuItem3;
    private javax.swing.JMenuItem jMenuItem4;
    private javax.swing.JMenuItem jMenuItem5;
    private javax.swing.JMenuItem jMenuItem6;
    private javax.swing.JMenuItem jMenuItem7;
    private javax.swing.JMenuItem jMenuItem8;
    private javax.swing.JMenuItem jMenuItem9;
    private javax.swing.JButton jOnline;
    private javax.swing.JButton jOpen;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JPanel jPanel7;
    private javax.swing.JButton jPlay;
    private javax.swing.JRadioButton jRBGraphDerivative;
    private javax.swing.JRadioButton jRBThermodynamics;
    private javax.swing.JRadioButton jRadioButton5;
    private javax.swing.JButton jReport;
    private javax.swing.JButton jSave;
    private javax.swing.JButton jStop;
    private javax.swing.JButton jThank;
    private javax.swing.JToolBar jToolBar1;
    private javax.swing.JButton jWeights;
    // End of variables declaration//GEN-END:variables
}
