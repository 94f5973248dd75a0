/*
 * Lets the user pick exactly one GT-STAF event from eleven radios held in a ButtonGroup. Choosing
 * one of the first six enables the matching order button, which hands barra to that event's order
 * dialog and shows it. Choosing walks also has jvGTSTAF drop back to Duplex, and moving off walks
 * restores its other options. Ok turns the chosen radio's position into an event code from 1 to 11
 * and stores it with setEventOp; for AlogP or refractivity it also sets the contribution type.
 * jvGTSTAF in turn limits which events can be picked through enabledEvents and enableEvent.
 */
package belravia.view.orderType;

import javax.swing.JOptionPane;

import belravia.controller.Desplazamiento;
import belravia.view.gtstaf.jvGTSTAF;

/**
 * Event window of GT-STAF: one event is chosen, the graph-theoretic ones with their order
 * dialogs, and Ok passes its code to the Desplazamiento set with setBarra.
 */
public class jvGTSTAFEvent extends javax.swing.JFrame {

    /**
     * Each order dialog is created once and shown again on every press of its button, so whatever
     * state it holds carries over between openings.
     */
    private jvOrderConnectedSub jvConnecSubg;
    private jvOrderWalkLength jvWalkLenght;
    private jvOrderVertexPathIncidence jvVertexP;
    private jvOrderQuantum jvQuantum;
    private jvOrderTerrminalPath jvterminalP;
    private jvOrderSach jvSachs;
    /**
     * Set through setJvgtstf; eventActionPerformed calls into it whenever walks is chosen or left,
     * so it must be set before any radio is clicked.
     */
    private jvGTSTAF jvgtstf;
    /**
     * Passed on to each order dialog at the moment its button is pressed, so a barra set after
     * construction still reaches every dialog.
     */
    private Desplazamiento barra;
    /**
     * True after an Ok press that passed an event on.
     */
    private boolean isActive = false;
    /**
     * True while the walk event keeps jvGTSTAF on Duplex.
     */
    private boolean duplexOnly = false;
    /**
     * Event codes of gtstafMain (optionEv) that need the Ghose-Crippen option as well.
     */
    private static int Alogp = 10;
    /**
     * These must match the positions of jAlogp and jRefrac in eventRadios: jAlogp is at index 9,
     * which gives code 10, and jRefrac is at index 10, which gives code 11.
     */
    private static int REFRACTIVITY = 11;

    public jvGTSTAFEvent() {
        initComponents();
        // The dialogs are built after initComponents, and none of the handlers that use them can
        // fire before the constructor returns.
        jvConnecSubg = new jvOrderConnectedSub();
        jvWalkLenght = new jvOrderWalkLength();
        jvVertexP = new jvOrderVertexPathIncidence();
        jvQuantum = new jvOrderQuantum();
        jvterminalP = new jvOrderTerrminalPath();
        jvSachs = new jvOrderSach();
        javax.swing.ButtonGroup jgroup = new javax.swing.ButtonGroup();
        // In a ButtonGroup, at most one radio is selected at a time, and the user cannot clear a
        // selection by clicking it again, so after the first choice one event always stays chosen.
        for (javax.swing.JRadioButton radio : eventRadios()) {
            jgroup.add(radio);
        }
        // No event is chosen at first, so every order button waits for its radio.
        setEnableEvenButton(false);
        setLocation(575, 50);
        setResizable(false);
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jEvent1 = new javax.swing.JPanel();
        jConnectSub = new javax.swing.JRadioButton();
        jWalk = new javax.swing.JRadioButton();
        jVertpath = new javax.swing.JRadioButton();
        jQuantum = new javax.swing.JRadioButton();
        jTerminalP = new javax.swing.JRadioButton();
        jSach = new javax.swing.JRadioButton();
        jMACC = new javax.swing.JRadioButton();
        jEState = new javax.swing.JRadioButton();
        jSubstruc = new javax.swing.JRadioButton();
        jAlogp = new javax.swing.JRadioButton();
        jRefrac = new javax.swing.JRadioButton();
        jButton1 = new javax.swing.JButton();
        jButton3 = new javax.swing.JButton();
        jButton4 = new javax.swing.JButton();
        jButton5 = new javax.swing.JButton();
        jButton6 = new javax.swing.JButton();
        jButton7 = new javax.swing.JButton();
        jButton12 = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Events"); // NOI18N

        jEvent1.setBorder(javax.swing.BorderFactory.createTitledBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)), "Event")); // NOI18N

        // One listener serves all eleven radios, because eventActionPerformed recomputes every
        // button's state from the current selection rather than from the radio that fired.
        java.awt.event.ActionListener eventListener = new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                eventActionPerformed(evt);
            }
        };
        // eventRadios reads the fields, so this loop only works after all the radios above have
        // been constructed; called earlier, the array would hold nulls.
        for (javax.swing.JRadioButton radio : eventRadios()) {
            radio.addActionListener(eventListener);
        }

        // Only the last five radios get a label of their own; the first six sit in a row beside
        // their order button, which carries the event's name.
        jMACC.setText("MACC (C)");
        jEState.setText("E-State (E)");
        jSubstruc.setText("Sub-structure (B)");
        jAlogp.setText("AlogP (A)");
        jRefrac.setText("Refractivity (R)");

        jButton1.setText("Connected Sub-Graphs (S)");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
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

        jButton5.setText("Quantum (Q)");
        jButton5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton5ActionPerformed(evt);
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

        // Each of the first six rows pairs a radio with its order button, fixed at 181 pixels
        // wide, with a stretching gap between them; the last five radios stand alone in a column.
        javax.swing.GroupLayout jEvent1Layout = new javax.swing.GroupLayout(jEvent1);
        jEvent1.setLayout(jEvent1Layout);
        jEvent1Layout.setHorizontalGroup(
            jEvent1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jEvent1Layout.createSequentialGroup()
                .addGap(5, 5, 5)
                .addGroup(jEvent1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(jEvent1Layout.createSequentialGroup()
                        .addComponent(jConnectSub)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, -1, Short.MAX_VALUE)
                        .addComponent(jButton1, javax.swing.GroupLayout.PREFERRED_SIZE, 181, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(jEvent1Layout.createSequentialGroup()
                        .addComponent(jWalk)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, -1, Short.MAX_VALUE)
                        .addComponent(jButton3, javax.swing.GroupLayout.PREFERRED_SIZE, 181, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(jEvent1Layout.createSequentialGroup()
                        .addComponent(jVertpath)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, -1, Short.MAX_VALUE)
                        .addComponent(jButton4, javax.swing.GroupLayout.PREFERRED_SIZE, 181, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(jEvent1Layout.createSequentialGroup()
                        .addComponent(jQuantum)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, -1, Short.MAX_VALUE)
                        .addComponent(jButton5, javax.swing.GroupLayout.PREFERRED_SIZE, 181, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(jEvent1Layout.createSequentialGroup()
                        .addComponent(jTerminalP)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, -1, Short.MAX_VALUE)
                        .addComponent(jButton6, javax.swing.GroupLayout.PREFERRED_SIZE, 181, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(jEvent1Layout.createSequentialGroup()
                        .addComponent(jSach)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, -1, Short.MAX_VALUE)
                        .addComponent(jButton7, javax.swing.GroupLayout.PREFERRED_SIZE, 181, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addComponent(jMACC)
                    .addComponent(jEState)
                    .addComponent(jSubstruc)
                    .addComponent(jAlogp)
                    .addComponent(jRefrac)))
        );
        jEvent1Layout.setVerticalGroup(
            jEvent1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jEvent1Layout.createSequentialGroup()
                .addGap(4, 4, 4)
                .addGroup(jEvent1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jConnectSub)
                    .addComponent(jButton1))
                .addGap(9, 9, 9)
                .addGroup(jEvent1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jWalk)
                    .addComponent(jButton3))
                .addGap(9, 9, 9)
                .addGroup(jEvent1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jVertpath)
                    .addComponent(jButton4))
                .addGap(9, 9, 9)
                .addGroup(jEvent1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jQuantum)
                    .addComponent(jButton5))
                .addGap(9, 9, 9)
                .addGroup(jEvent1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jTerminalP)
                    .addComponent(jButton6))
                .addGap(9, 9, 9)
                .addGroup(jEvent1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jSach)
                    .addComponent(jButton7))
                .addGap(9, 9, 9)
                .addComponent(jMACC)
                .addGap(7, 7, 7)
                .addComponent(jEState)
                .addGap(7, 7, 7)
                .addComponent(jSubstruc)
                .addGap(7, 7, 7)
                .addComponent(jAlogp)
                .addGap(7, 7, 7)
                .addComponent(jRefrac))
        );

        jButton12.setText("Ok");
        jButton12.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton12ActionPerformed(evt);
            }
        });

        // The Ok button lines up with the event panel's trailing edge, and the free space goes
        // below it.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGap(10, 10, 10)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addComponent(jButton12)
                    .addComponent(jEvent1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(10, 10, 10))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGap(11, 11, 11)
                .addComponent(jEvent1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jButton12)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * The radios in gtstafMain's event-code order: the radio at index i is event i + 1.
     */
    private javax.swing.JRadioButton[] eventRadios() {
        return new javax.swing.JRadioButton[]{jConnectSub, jWalk, jVertpath, jQuantum, jTerminalP, jSach,
            jMACC, jEState, jSubstruc, jAlogp, jRefrac};
    }

    /**
     * Leaves only the chosen event's order button enabled. Walk keeps jvGTSTAF on Duplex, so its
     * Triple and Quadruple buttons come back when another event is chosen.
     */
    private void eventActionPerformed(java.awt.event.ActionEvent evt) {
        // Each button follows its own radio, so exactly one order button is enabled when one of
        // the first six events is chosen, and none when one of the last five is.
        jButton1.setEnabled(jConnectSub.isSelected());
        jButton3.setEnabled(jWalk.isSelected());
        jButton4.setEnabled(jVertpath.isSelected());
        jButton5.setEnabled(jQuantum.isSelected());
        jButton6.setEnabled(jTerminalP.isSelected());
        jButton7.setEnabled(jSach.isSelected());
        // duplexOnly records whether walks was the previous choice, so ActiveEvent runs only when
        // leaving walks. For example, Walk calls inActiveEvent and sets the flag; Quantum then
        // calls ActiveEvent and clears it; MACC after that calls neither.
        if (jWalk.isSelected()) {
            jvgtstf.inActiveEvent();
        } else if (duplexOnly) {
            jvgtstf.ActiveEvent();
        }
        duplexOnly = jWalk.isSelected();
    }

    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        // barra is handed over again on every press, so the dialog always writes to the current
        // Desplazamiento.
        jvConnecSubg.setBar(barra);
        jvConnecSubg.setVisible(true);
    }//GEN-LAST:event_jButton1ActionPerformed

    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton3ActionPerformed
        jvWalkLenght.setBar(barra);
        jvWalkLenght.setVisible(true);
    }//GEN-LAST:event_jButton3ActionPerformed

    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton4ActionPerformed
        jvVertexP.setBar(barra);
        jvVertexP.setVisible(true);
    }//GEN-LAST:event_jButton4ActionPerformed

    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton5ActionPerformed
        jvQuantum.setBar(barra);
        jvQuantum.setVisible(true);
    }//GEN-LAST:event_jButton5ActionPerformed

    private void jButton6ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton6ActionPerformed
        jvterminalP.setBar(barra);
        jvterminalP.setVisible(true);
    }//GEN-LAST:event_jButton6ActionPerformed

    private void jButton7ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton7ActionPerformed
        jvSachs.setBar(barra);
        jvSachs.setVisible(true);
    }//GEN-LAST:event_jButton7ActionPerformed

    private void jButton12ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton12ActionPerformed
        javax.swing.JRadioButton[] radios = eventRadios();
        int option = 0;
        // Because of the ButtonGroup at most one radio matches, so the loop yields that radio's
        // index plus one, or leaves 0 when none is selected; for example, jQuantum at index 3
        // gives option 4.
        for (int i = 0; i < radios.length; i++) {
            if (radios[i].isSelected()) {
                option = i + 1;
            }
        }
        // With no event chosen nothing reaches barra and the window stays open.
        if (option == 0) {
            // Cleared so that an earlier successful press does not still read as active after a
            // rejected one.
            isActive = false;
            JOptionPane.showMessageDialog(null, "Note: Please select one event", "GT-STAF Warning", JOptionPane.WARNING_MESSAGE);
            return;
        }
        isActive = true;
        // The event code is stored before the contribution type, and both go to the same barra
        // that the order dialogs received.
        barra.setEventOp(option);
        // 1 selects the AlogP contributions and 2 the refractivity ones.
        if (option == Alogp) {
            barra.setAMR_ALogP(1);
        } else if (option == REFRACTIVITY) {
            barra.setAMR_ALogP(2);
        }
        // Hidden rather than disposed, so the selection is still there the next time the window is
        // shown.
        setVisible(false);
    }//GEN-LAST:event_jButton12ActionPerformed

    /**
     * Duplex allows every event.
     */
    public void enabledEvents(boolean f) {
        // Passing false greys out every radio but keeps the current selection, so Ok still reads
        // whichever event was chosen before.
        for (javax.swing.JRadioButton radio : eventRadios()) {
            radio.setEnabled(f);
        }
    }

    /**
     * Triples and quadruples allow every event but walks of length k.
     */
    public void enableEvent() {
        enabledEvents(true);
        // Runs after enabledEvents(true), so walks ends up as the only disabled radio.
        jWalk.setEnabled(false);
    }

    private void setEnableEvenButton(boolean f) {
        // Used only by the constructor; afterwards eventActionPerformed keeps the buttons in step
        // with the radios.
        jButton1.setEnabled(f);
        jButton3.setEnabled(f);
        jButton4.setEnabled(f);
        jButton5.setEnabled(f);
        jButton6.setEnabled(f);
        jButton7.setEnabled(f);
    }

    public boolean isIsActive() {
        return isActive;
    }

    /**
     * Must be called before any radio is clicked, since the handlers call into jvgtstf.
     */
    public void setJvgtstf(jvGTSTAF jvgtstf) {
        this.jvgtstf = jvgtstf;
    }

    /**
     * Must be called before an order button or Ok is pressed.
     */
    public void setBarra(Desplazamiento barra) {
        // Only stored here; the order dialogs receive it when their buttons are pressed, and Ok
        // writes the event code to it.
        this.barra = barra;
    }

    private javax.swing.JRadioButton jAlogp;
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton12;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton4;
    private javax.swing.JButton jButton5;
    private javax.swing.JButton jButton6;
    private javax.swing.JButton jButton7;
    private javax.swing.JRadioButton jConnectSub;
    private javax.swing.JRadioButton jEState;
    private javax.swing.JPanel jEvent1;
    private javax.swing.JRadioButton jMACC;
    private javax.swing.JRadioButton jQuantum;
    private javax.swing.JRadioButton jRefrac;
    private javax.swing.JRadioButton jSach;
    private javax.swing.JRadioButton jSubstruc;
    private javax.swing.JRadioButton jTerminalP;
    private javax.swing.JRadioButton jVertpath;
    private javax.swing.JRadioButton jWalk;
}
