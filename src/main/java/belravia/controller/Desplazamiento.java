/*
 * Runs one of two molecular descriptor engines in the background and shows its progress in a panel
 * with a progress bar and a label. Configuration setters pass options to the gtstafMain or
 * divatiMain instance built in the constructor, and lovitype picks which one runs: 0 for
 * divatiMain, 1 for gtstafMain. init starts the run on a java.util.Timer thread and also starts a
 * Swing Timer that polls every 100 ms. Each tick posts Incremento to the event thread, which
 * copies the engine's molecule count into the bar until the engine reports termination; it then
 * stops polling, shows the statistics report and re-enables the main window. The setters,
 * setLoviType and setJvViewMain must be called before init, because the background task and the
 * poller read them.
 */
package belravia.controller;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimerTask;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

import belravia.model.algorithms.divati.divatiMain;
import belravia.model.algorithms.gtstaf.gtstafMain;
import belravia.model.algorithms.tools.fileTools;
import belravia.view.StaticsReport;
import belravia.view.jViewMainWindow;

public class Desplazamiento extends JPanel implements ActionListener{
    
    /**
     * Both engines live as long as the panel. Setters can configure both, but init runs only the
     * one chosen by lovitype.
     */
    private gtstafMain gtstafsel;
    private divatiMain divatisel;
    private jViewMainWindow jvViewMain;
    /**
     * These four values are passed unchanged to the selected engine's executeMolecularDescriptor
     * when the background task runs.
     */
    private String[] inputFiles = new String[0];
    private String outpuFiles = "";
    private String directory = "";
    private boolean isSMILEFile = false;
    
    public Desplazamiento(){
        initComponents();
        gtstafsel = new gtstafMain();        
        divatisel = new divatiMain();
    }
    
    /**
     * Set to true when init's background task begins; nothing in this class sets it back to false.
     */
    public boolean isRunStarted(){
        return this.runStarted;
    }
    
    public void setInputFiles(String[] inputFiles){        
        this.inputFiles = inputFiles;
    }    
    
    public void setOutpuFiles(String outpuFiles){
        this.outpuFiles = outpuFiles;
    }
    
    public void setDirectory(String direc){
        this.directory = direc;
    }
    
    public void setIsSMILEFile(boolean isSMILEFile){
        this.isSMILEFile = isSMILEFile;
    }
    
    /**
     * The flag is stored here and passed only to the gtstafMain engine.
     */
    public void setIsReport(boolean isReport){
        this.isReport = isReport;
        gtstafsel.setIsReport(isReport);
    }
      
    /**
     * fileTools.countElements gives the molecule count. It becomes the bar maximum and the
     * denominator of the "Processed Mol" label, so call this before init for the bar to scale
     * correctly.
     */
    public void setMaxValue(String[] inputFiles, String directory, boolean isSMILEFile){
        maxValue = fileTools.countElements(inputFiles, directory, isSMILEFile);
        jProgressBar1.setMaximum(maxValue);        
    }
    
    public void setJvViewMain(jViewMainWindow jvViewMain){
        this.jvViewMain = jvViewMain;
    }
    
    /**
     * A value of 0 runs divatiMain and 1 runs gtstafMain. Any other value runs no engine, and the
     * poller never reaches a completion branch, so the Swing timer keeps ticking.
     */
    public void setLoviType(int ltype){
        this.lovitype = ltype;
    }
    
    // Metodos para GTSTAF
    public void setEventOp(int EvOpt){
        gtstafsel.setOptionEv(EvOpt);
    }
    
    public void setAMR_ALogP(int option){
        gtstafsel.setAlogp_amr_option(option);
    }
    
    public void setMagnitude(boolean isMagnitude){
        gtstafsel.setIsMagnitude(isMagnitude);
    }
    
    public void setTypeHypermatrix(int typeHyperM){
        gtstafsel.setTypeHipermatrix(typeHyperM);
    }

    public void setEntropyType(int[] entropyType){
        gtstafsel.setEntropyType(entropyType);
    }
    
    public void setNupletype(int[] nupletype){
        gtstafsel.setNupletype(nupletype);
    }
    
    public void setShannonEntropyNeStd(boolean[] shannonEntropyNeStd){
        gtstafsel.setShannonEntropyNeStd(shannonEntropyNeStd);
    }
    
    public void setPropertiesGTSTAF(int[] propertiesGTSTAF){
        gtstafsel.setPropertiesGTSTAF(propertiesGTSTAF);
    }
    
    public void setInvariants(int[] invariants){
        gtstafsel.setInvariants(invariants);
    }
    
    /**
     * Standardisation is the one setting, besides the stop flag, that goes to both engines.
     */
    public void setStandarized(boolean standarized){
        gtstafsel.setStandarized(standarized); 
        divatisel.setStandarized(standarized);
    }
    
    public void setOrder(int[] order){
        gtstafsel.setOrder(order); 
    }

    public void setType(int[] type){
        gtstafsel.setType(type); 
    }
    
    public void setSelfavoid(boolean[] selfavoid){
        gtstafsel.setSelfavoid(selfavoid);
    }
    
    public void setLagkValue(int typeLocalGL, int[] lagk, int cutoff,int[] group){
        gtstafsel.setLagkValue(typeLocalGL, lagk, cutoff, group);
    }
    
    public void setLocalCalculate(boolean LocalCalculate){
        gtstafsel.setLocalCalculate(LocalCalculate);
    }
    
    public void setToTalCalculate(boolean ToTalCalculate){
        gtstafsel.setToTalCalculate(ToTalCalculate);
    }
    
    public void setLocal(boolean[] loc){
        gtstafsel.setLocal(loc);
    }
    
    /**
     * The stop flag goes to both engines, so it reaches whichever one is running.
     */
    public void setStop(boolean stop){
        gtstafsel.setStop(stop);
        divatisel.setStop(stop);
    }
    
    //Metodos de DIVATI
    public void setOptionEv(int optionEv){
        divatisel.setOptionEv(optionEv);
    }
    
    public void setHyperMatrixDivati(int typeHyperM){
        divatisel.setTypeHipermatrix(typeHyperM);
    }
    
    public void setWeightedMatrix(int weigMatrix){
        divatisel.setWeightedMatrix(weigMatrix);
    }
    
    public void setAtomicWeights(int[] propert){
        divatisel.setPropertiesDivati(propert);
    }
    
    public void setOptionEv2(int optionEv2){
        divatisel.setOptionEv2(optionEv2);
    }
    
    public void setOrderDivati(int[] order){
        divatisel.setOrder(order);
    }
    
    public void setTypeDivati(int[] type){
        divatisel.setType(type);
    }
    
    public void setSelfavoidDivati(boolean[] selfavoid){
        divatisel.setSelfavoid(selfavoid);
    }
    
    public void setOrder1Divati(int[] order){
        divatisel.setOrder1(order);
    }
    
    public void setType1Divati(int[] type){
        divatisel.setType1(type);
    }
    
    public void setSelfavoid1Divati(boolean[] selfavoid){
        divatisel.setSelfavoid1(selfavoid);
    }
    
    public void setLocalCalculateDivati(boolean LocalCalculate){
        divatisel.setLocalCalculate(LocalCalculate);
    }
    
    public void setToTalCalculateDivati(boolean ToTalCalculate){
        divatisel.setToTalCalculate(ToTalCalculate);
    }
    
    public void setLocalDivati(boolean[] loc){
        divatisel.setLocal(loc);
    }
    
    public void setTypeUples(int[] typeUpl){
        divatisel.setTypeUples(typeUpl);
    }
    
    public void setTypeDerivate(int[] typeDer){
        divatisel.setTypeDerivate(typeDer);
    }
    
    /**
     * Takes the same arguments as setLagkValue, but configures the divatiMain engine.
     */
    public void setLagkValueDerivate(int typeLocalGL, int[] lagk, int cutoff, int[] group){
        divatisel.setLagkValue(typeLocalGL, lagk, cutoff, group);
    }
    
    /**
     * AbsoluteLayout places children at fixed pixel positions: the bar at (10,20) with width 290,
     * and the label at (140,0). A width or height of -1 keeps the preferred size.
     */
    private void initComponents() {//GEN-BEGIN:initComponents
        jProgressBar1 = new javax.swing.JProgressBar();
        jLabel2 = new javax.swing.JLabel();

        setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jProgressBar1.setStringPainted(true);
        add(jProgressBar1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 20, 290, -1));

        jLabel2.setText("Reporting");
        add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 0, 195, -1));

    }//GEN-END:initComponents
    
    /**
     * Public entry point for resetting the bar and label before a new run.
     */
    public void setInit(){
        setDefault();
    }
    
    public void init(){       
        // The task runs on a java.util.Timer thread 100 ms after scheduling. The long engine call
        // inside ActualTask therefore blocks that thread and not the Swing event thread, which
        // keeps drawing progress.
        TimerTask task = new TimerTask(){
                public void run(){
                    runStarted = true;

                    // Both engines' terminate flags and counters are cleared first, so a finished
                    // previous run cannot make the poller stop at once or show a stale count.
                    gtstafsel.initTerminate();
                    gtstafsel.initCountMolec();
                    divatisel.initTerminate();
                    divatisel.initCountMolec();
                    jvViewMain.enabledGUI(false);
                    jvViewMain.hideWindows();
                    // The ActualTask constructor runs the engine synchronously, so this line
                    // returns only when the engine call returns.
                    new ActualTask();
                    
                }
            };

        java.util.Timer t = new java.util.Timer();
            
        t.schedule(task, 100);

        // A Swing Timer fires on the event thread; this is the poller that drives Incremento. Each
        // call to init creates new timers.
        timer = new Timer(100, this);
        timer.start();
    }
    
    public void setMaxValue(int max){
        maxValue = max;
        jProgressBar1.setMaximum(max);
    }
    
    public int getMaxValue() {
        return maxValue;
    }
    
    /**
     * invokeLater queues the progress update to run after the current timer event. The memory
     * check then runs on every 100 ms tick.
     */
    public void actionPerformed(ActionEvent e){
        SwingUtilities.invokeLater(new Incremento());
                
        freeMemory(); 
    }
        
    class Incremento  implements Runnable{
        public void run(){

            // Completion branch. With lovitype 1 and gtstafsel.isTerminate() true, it stops
            // polling, clears the flag for the next run and zeroes the bar. viewStatics then reads
            // getCountMolec, and only after that is the counter reset, so the report sees the
            // final count.
            if(lovitype == 1 && gtstafsel.isTerminate()){
                timer.stop();
                gtstafsel.initTerminate();
                progreso = 0;
                jProgressBar1.setValue(progreso);
                viewStatics();
                jvViewMain.enabledGUI(true);
                jvViewMain.enabledModule();                
                gtstafsel.initCountMolec();
            }
            else if(lovitype == 0 && divatisel.isTerminate()){
                timer.stop();
                divatisel.initTerminate();
                progreso = 0;
                jProgressBar1.setValue(progreso);
                viewStaticsDivati();
                jvViewMain.enabledGUI(true);
                jvViewMain.enabledModule();                
                divatisel.initCountMolec();
            }
            else{                
                // Example: with maxValue 50 and the engine at 12 molecules, the bar shows 12 of 50
                // and the label reads "Processed Mol: 12/50". For any other lovitype the previous
                // progreso is shown again.
                if(lovitype == 1){
                    progreso = gtstafsel.getCountMolec();
                }
                else if(lovitype == 0){
                    progreso = divatisel.getCountMolec();
                }

                jProgressBar1.setValue(progreso);
                jLabel2.setText("Processed Mol: "+progreso+"/"+maxValue); 
            }            
        }
    }
    
    public void setPath(String filePath, String filePath1){
        path = filePath;
        path1 = filePath1;
    }
    
    public void setPathProperties(String propertiesPath){
        path2 = propertiesPath;
    }    
    
    public void setInvariante(boolean[] inva){
        invariantes = inva;
    }
    
    /**
     * Resets the bar to zero, marks the run as at its beginning and clears the label. Any
     * exception here is swallowed.
     */
    private void setDefault(){
        try{
            progreso = 0;
            jProgressBar1.setValue(progreso);
            toBegin = true;
            jLabel2.setText("");
        }
        catch(Exception e){

        }
    } 
    
    public void setIsLocalActivate(boolean isLAct){
        isLocalActivate = isLAct;
    }
    
    public void setVLocal(String[] vLoc){
        vlocal = vLoc;
    }
    
    public void setDirectorySave(String ds){
        directorySave = ds;
    }

    public void setDirectoryProperties(String fprope){
        directory1 = fprope;
    }

    public void setNameSave(String ns){
        nameSave = ns;
    }

    public void setEstandarizar(boolean estd){
        estandarizar = estd;
    }

    /**
     * Stopping the Swing timer ends progress polling, so Incremento no longer runs and neither the
     * completion branch nor the report is reached.
     */
    public void setTerminate(boolean ter){
        terminate = ter;
        if(ter) timer.stop();
    }

    public void setSalvarFormato(int sF){
        salvarFormato = sF;
    }

    public void setPonderacion(int[] ponde){
        ponderacion = ponde;
    }    

    public void setisSDF(boolean issdf){
        isSDF = issdf;
    }
    
    public void setIsClassicalInv(boolean isC){
        isClassicalInv = isC;
    }

    public void setProgress(int p){        
        jProgressBar1.setValue(p);
    }
    
    /**
     * showMessageDialog is modal, so the statistics window is built only after the user closes the
     * message. The elapsed time is time2 minus time1 in milliseconds: a run that started 4.5 s
     * before this point passes 4500.
     */
    public void viewStatics(){
        timer.stop();
        time2 = new Date();
        progreso = 0;
        jProgressBar1.setValue(progreso);
        JOptionPane.showMessageDialog(null,"The process was succesfully completed!", "MD-LOVIs Report", JOptionPane.INFORMATION_MESSAGE);
        int mol_correct=0;
        // Exception list, descriptor total, correct count and processed count all come from the
        // gtstafMain engine. The processed count is read before Incremento resets it.
        ArrayList exceptionlist = gtstafsel.getExceptionList();
        total_descriptor = gtstafsel.getTotalDescriptorCalculate();
        mol_correct = gtstafsel.getTotalCorrecMolec();
        total_mol = gtstafsel.getCountMolec();
        StaticsReport vest = new StaticsReport(); 
        vest.setText(exceptionlist,mol_correct,total_mol,time2.getTime()-time1.getTime(),total_descriptor);
        vest.setVisible(true);
        // Example: 47 molecules computed correctly out of a maxValue of 50 gives "Correct Mol:
        // 47/50".
        jLabel2.setText("Correct Mol: "+mol_correct+"/"+maxValue);
    }


    /**
     * Same report flow as viewStatics, but it reads every figure from the divatiMain engine and
     * titles the dialog "DIVATI Report".
     */
    public void viewStaticsDivati(){
        timer.stop();
        time2 = new Date();
        progreso = 0;
        jProgressBar1.setValue(progreso);
        JOptionPane.showMessageDialog(null,"The process was succesfully completed!", "DIVATI Report", JOptionPane.INFORMATION_MESSAGE);
        int mol_correct=0;
        ArrayList exceptionlist = divatisel.getExceptionList();
        total_descriptor = divatisel.getTotalDescriptorCalculate();
        mol_correct = divatisel.getTotalCorrecMolec();
        total_mol = divatisel.getCountMolec();
        StaticsReport vest = new StaticsReport(); 
        vest.setText(exceptionlist,mol_correct,total_mol,time2.getTime()-time1.getTime(),total_descriptor);
        vest.setVisible(true);
        jLabel2.setText("Correct Mol: "+mol_correct+"/"+maxValue);
    }

    private int progreso = 0;
    /**
     * Starts at 1 so the bar has a positive maximum before any file count is set.
     */
    private int maxValue=1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JProgressBar jProgressBar1;
    private String path="";
    private String path1="";
    private String path2="";
    private String directory1="";// Ruta para obtener el fichero de propiedades atomicas
    private String directorySave=""; // Ruta en que se va a salvar el resultado de salida.    
    private boolean[] invariantes={true,true,true,true,true,true,true,true,true,true,true,true,
                                            true,true,true,true,true,true,true,true,true,true};
    private boolean isLocalActivate=false;
    private String[] vlocal={"", "", "", "", ""};
    private boolean[] local = { false, false, false, false };
    private String nameSave=""; // Nombre del archivo con los resultados calculados.
    private boolean estandarizar = false;
    private boolean terminate=false;
    private int salvarFormato=1;
    private boolean toBegin = true; // Indica si el proceso esta en comienzo de ejecucion.
    private boolean isSDF = false;
    private int[] ponderacion = { 1 };
    /**
     * Defaults to 0, so the divatiMain engine runs unless setLoviType chooses otherwise.
     */
    private int lovitype=0;
    private boolean isClassicalInv=false;
    private boolean hIncluded = false;
    private ArrayList incorrect_mol = new ArrayList();
    private int total_mol=0;
    private int total_descriptor=0;    
    private Date time1;// Tiempo cuando se comienza el calculo de los invariantes moleculares.
    private Date time2;// Tiempo cuando se termina el calculo de los invariantes moleculares.
    
    /**
     * Set through setInvariantsDivati and passed only to the divatiMain engine's
     * executeMolecularDescriptor.
     */
    private int[] invariants;
    private String[] AllFiles;    
            
    private boolean ToTalCalculate = true;            
    private boolean LocalCalculate = false;      
    
    private Timer timer;
    
    private boolean runStarted = false;
    
    private int[] lagk = new int[0];
    
    private int[] group = new int[0];
    
    private int cutoff = 1;
    
    private int typeLocalGL = 1;
    
    private boolean isReport = false;    
    
    public void setAllFiles(String[] AllFiles) {
        this.AllFiles = AllFiles;
    }
    
    public void setHIncluded(boolean hIncluded){
        this.hIncluded = hIncluded;
    }

    public void setCutoff(int cutoff) {
        this.cutoff = cutoff;
    }

    public void setGroup(int[] group) {
        this.group = group;
    }

    public void setLagk(int[] lagk) {
        this.lagk = lagk;
    }

    public void setTypeLocalGL(int typeLocalGL) {
        this.typeLocalGL = typeLocalGL;
    }
    
    public void setInvariantsDivati(int[] invar){
        this.invariants = invar;
    }   
    
    public void Stop(){
        
    }
    
    /**
     * Runtime.freeMemory reports free bytes in the current heap. The 1024-byte threshold means a
     * collection is requested only when the heap is almost full, and System.gc is only a request
     * to the JVM.
     */
    private static void freeMemory(){
        long minRunningMemory = 1024;
        Runtime runtime = Runtime.getRuntime();
        if (runtime.freeMemory() < minRunningMemory){
            System.gc();
        }                
    }
    
    /**
     * Does its work in the constructor, on whichever thread creates it; in init that is the
     * java.util.Timer thread.
     */
    class ActualTask {
        public ActualTask(){
            run();
        }
        
        private void run() {
            
            // time1 is recorded just before the engine call, and the report methods subtract it
            // from the finish time.
            time1 = new Date();                            
            // Only lovitype 0 and 1 start an engine. divatiMain also receives the invariants
            // array, which gtstafMain does not take.
            if(lovitype == 0){
                divatisel.executeMolecularDescriptor(inputFiles, directory,invariants, outpuFiles, isSMILEFile);
            }
            else if( lovitype == 1){
                gtstafsel.executeMolecularDescriptor(inputFiles, directory, outpuFiles, isSMILEFile);
            }                 
        }   
    }
}
