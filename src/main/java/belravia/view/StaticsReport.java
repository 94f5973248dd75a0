/*
 * Shows a fixed-size window with a plain-text statistical summary of a molecule descriptor run,
 * and lets the user save that text to a .txt file. A caller builds the frame, then passes the
 * counts, the elapsed time and a list of molecule entries to setText, which clears and rebuilds
 * the report in the text area. The Save button asks for a path and writes whatever the text area
 * holds at that moment. The Close button only hides the frame, so the same instance can be filled
 * again by another setText call and shown again.
 */
package belravia.view;

import java.awt.Dimension;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.util.ArrayList;

import javax.swing.GroupLayout;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.LayoutStyle;
import javax.swing.filechooser.FileNameExtensionFilter;

public class StaticsReport extends javax.swing.JFrame {

    private String text="";
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton2;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JTextArea jTextArea1;

    /**
     * initComponents must run first, because pack there sizes the frame from the preferred sizes
     * before it is made non-resizable.
     */
    public StaticsReport() {
        initComponents();
        this.setResizable(false);

        // The relative path resolves against the process working directory.
        Image icon = getToolkit().createImage("resources//tomocom-cardd.png");
        this.setIconImage(icon);

        // Places the frame at a quarter of the screen width and an eighth of its height; on a
        // 1920x1080 screen that is (480, 135).
        Dimension dim=java.awt.Toolkit.getDefaultToolkit().getScreenSize();
        this.setLocation(dim.width/4,dim.height/8);
    }

    private void initComponents() {

        jScrollPane1 = new javax.swing.JScrollPane();
        jTextArea1 = new javax.swing.JTextArea();
        jButton1 = new javax.swing.JButton();
        jButton2 = new javax.swing.JButton();

        setTitle("Statistical Report");

        jTextArea1.setColumns(20);
        jTextArea1.setRows(5);
        jScrollPane1.setViewportView(jTextArea1);

        jButton1.setText("Close");
        jButton1.addActionListener(new ActionListener() {
        
          public void actionPerformed(ActionEvent evt) {
            jButton1ActionPerformed(evt);
          }
        });
        
        jButton2.setText("Save");
        jButton2.addActionListener(new ActionListener() {
        
          public void actionPerformed(ActionEvent evt) {
            jButton2ActionPerformed(evt);
          }
        });
       

        // The buttons sit after a fixed 336-pixel gap, and the scroll pane is pinned at 511 pixels
        // tall, so the text area scrolls rather than grows.
        GroupLayout layout = new GroupLayout(this.getContentPane());
        this.getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addGap(336, 336, 336)
                .addComponent(jButton2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jButton1))
            .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 474, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 511, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jButton1)
                    .addComponent(jButton2))
                .addContainerGap())
        );

        this.pack();
    }
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {
            // Hides rather than disposes, keeping the frame and its text for reuse.
            this.setVisible(false);
        }
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {
        JFileChooser fchooser = new JFileChooser();
        // With the accept-all filter off, only .txt files and folders are listed.
        fchooser.setAcceptAllFileFilterUsed(false);
  			fchooser.setFileFilter (new FileNameExtensionFilter ("files .txt", "txt"));
  			fchooser.setApproveButtonText("Save");
  			fchooser.setDialogTitle("Save File");
  			// An open dialog is used with its button relabelled "Save"; cancelling skips the save.
  			if (fchooser.showOpenDialog(this) == JFileChooser.APPROVE_OPTION){
  					   String pp= fchooser.getSelectedFile().getPath();
  					   // ".txt" is appended to the chosen path in every case.
  					   saveReport(pp + ".txt" );

  		 }
       }
    /**
     * Rebuilds the whole report from scratch, clearing the text area before appending. Each line
     * ends with CR then LF, so a saved file has those line endings whatever the platform. The
     * entries in re are listed under the error section.
     */
    public void setText(ArrayList re, int mol_corr, int total_mol, long time, int totalDescriptor){

      char cr= 13;
      char lf= 10;

      text= "";
      jTextArea1.setText(text);
      // When total_mol is 0, this double division gives NaN or Infinity rather than throwing, and
      // the guard below replaces it with 0.0. Example: 2 of 3 correct gives 66.666..., which is
      // truncated to 66.66.
      double porciento=(double) mol_corr/total_mol*100;
      if (total_mol > 0 )
          porciento= this.truncar(porciento,2);
      else{
          porciento= 0.0;
      }


      jTextArea1.append("------------------------------" + cr + lf);
      jTextArea1.append("Statistical Report:" + cr + lf);
      // Splits milliseconds into hours, minutes, seconds and milliseconds; 3723004 ms gives
      // 1h:2m:3s:4ms.
      long hh=time/3600000L;
      long mm=(time%3600000L)/(60000L);
      long ss=((time%3600000L)%(60000L))/1000L;
      long ms=((time%3600000L)%(60000L))%1000L;
      jTextArea1.append("Total time: " + hh + "h:" + mm +"m:"+ ss + "s:" +ms+"ms"+ cr + lf);
      jTextArea1.append("Total number of descriptor calculated: " + totalDescriptor + cr + lf);
      jTextArea1.append("Correct Molecules: " + mol_corr + "/" + total_mol + "(" + porciento + "%)" +  cr + lf);

      jTextArea1.append("------------------------------" + cr + lf);
      jTextArea1.append("Error Report:" + cr + lf);
      // Each percentage is truncated on its own, so the two can sum to less than 100: 66.66 +
      // 33.33 = 99.99.
      double porciento_inc=(double) (total_mol - mol_corr)/total_mol*100;
      if (total_mol > 0 )
        porciento_inc= this.truncar(porciento_inc,2);
      else{
        porciento_inc= 0.0;
      }
      jTextArea1.append("Incorrect Molecules: " + (total_mol - mol_corr) + "/" + total_mol + "(" + porciento_inc+ "%)" + cr + lf);
      for (int i=0; i < re.size();++i){
        // The cast is inside the try, so an element that is not a String is silently skipped.
        try {
            jTextArea1.append("Molecule: " +(String)re.get(i) +cr + lf);

        } catch (Exception e) {
        }
      }


    }
    /**
     * Truncates toward zero to cifra decimals by scaling, casting to int and dividing back.
     * 12.3456 with 2 gives 1234.56, then 1234, then 12.34. The int cast limits num * 10^cifra to
     * the int range, which percentages from 0 to 100 stay well within.
     */
    private double truncar(double num, int cifra){
    int  decimal = (int) Math.pow(10,cifra);
    int  num1 = (int) (num * decimal);
    double result = (double) num1/decimal;
    return result;
    }
    /**
     * Writes the current contents of the text area, including any edits made in the window, and
     * replaces an existing file. A failure to open the file is reported in an error dialog instead
     * of being thrown.
     */
    private void saveReport(String savep){
        try {
            PrintWriter fsave= new PrintWriter(new FileWriter(savep));
            fsave.write(jTextArea1.getText());
            fsave.close();

        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "The report could not be saved: " + e.getMessage(),
                    "Save File", JOptionPane.ERROR_MESSAGE);
        }

    }
    public static void main(String args[]) {
        // Builds and shows the frame on the event dispatch thread.
        java.awt.EventQueue.invokeLater(new Runnable() {

            public void run() {
                new StaticsReport().setVisible(true);
            }
        });
    }
}
