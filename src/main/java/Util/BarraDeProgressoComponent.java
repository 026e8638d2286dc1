/*
 * Shows a borderless, application-modal progress dialog while a worker thread runs, and lets the
 * user cancel that thread. The constructor sets up a 0–100 bar and starts a helper thread that
 * builds the dialog, adds the Esc and window-close listeners and shows it; because the dialog is
 * modal, it is that helper thread that blocks in setVisible, not the caller. The worker reports
 * progress through atualizarProgresso and calls verificarInterrupcao to stop. Cancelling
 * interrupts the worker, animates a "Cancelando" label, waits for the worker to end, then closes
 * the dialog and shows a notice.
 */
package Util;

import Mensagens.MsgTelaAtencao;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.border.LineBorder;

public class BarraDeProgressoComponent extends JFrame {

    private final JProgressBar progressBar;
    private final JLabel lbl_loading;
    private final JLabel lbl_cancelar;
    /**
     * Assigned on the helper thread started by exibirBarraDeProgresso, so a worker can call
     * atualizarProgresso before it is set; the null check on reaching 100 allows for that.
     */
    private JDialog dialog;

    /**
     * threadControle is the worker that the dialog can cancel; jFrame is used only to centre the
     * dialog. The dialog starts opening as soon as the object is built.
     */
    public BarraDeProgressoComponent(Thread threadControle, JFrame jFrame) {

        progressBar = new JProgressBar();

        lbl_loading = new JLabel();

        lbl_cancelar = new JLabel("Tecle (Esc) para cancelar");

        this.inicializarComponents(threadControle, jFrame);

    }

    private void inicializarComponents(Thread threadControle, JFrame jFrame) {

        this.progressBar.setValue(0);

        this.progressBar.setStringPainted(true);

        this.progressBar.setMinimum(0);

        this.progressBar.setMaximum(100);

        this.exibirBarraDeProgresso(threadControle, jFrame);
    }

    /**
     * Meant to be called from the worker thread with a value on the bar's 0–100 scale. Each call
     * pauses the caller for about 300 ms, so a hundred calls add roughly 30 seconds.
     */
    public void atualizarProgresso(int progress, String labelText) throws InterruptedException {

        progressBar.setValue(progress);

        lbl_loading.setText(labelText);

        synchronized (this) {
            try {
                // Nothing ever calls notify on this object, so the wait simply ends after 300 ms,
                // which works as a sleep.
                wait(300);
            } catch (InterruptedException ex) {
                // Catching the exception clears the interrupt flag, so it is set again here;
                // otherwise a cancel during this pause would be lost and verificarInterrupcao
                // would not throw.
                Thread.currentThread().interrupt();
            }
        }

        // The dialog closes only on exactly 100; a worker that stops at 99 leaves it open.
        if (progress == 100 && dialog != null) {
            SwingUtilities.invokeLater(() -> {
                dialog.dispose();
            });
        }
    }

    public void exibirBarraDeProgresso(Thread threadControle, JFrame jFrame) {

        new Thread(() -> {

            dialog = criarJDialog();

            configurarPaineisDoDialogo(jFrame);

            configurarKeyListenerDoDialogo(threadControle);

            dialog.setVisible(true);

        }).start();
    }

    private JDialog criarJDialog() {

        // Stores the new dialog in the field as well as returning it, so the later set-up steps
        // can use the field directly.
        this.dialog = new JDialog();

        dialog.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);

        dialog.setUndecorated(true);

        return dialog;
    }

    private void configurarPaineisDoDialogo(JFrame jFrame) {

        JPanel contentPane = new JPanel();

        contentPane.setLayout(new BorderLayout());

        contentPane.setBorder(new LineBorder(new Color(0, 0, 0), 2));

        JPanel mainPanel = new JPanel(new BorderLayout());

        //Configurando painel top
        
        JPanel topPanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 0, 3));

        topPanel.add(lbl_loading);
        
        // Configurando painel central
        
        JPanel centerPanel = criarPainelCentral();

        // Configuração do bottom panel
        
        JPanel bottomPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 5, 3));

        bottomPanel.add(lbl_cancelar);

        mainPanel.add(topPanel, BorderLayout.NORTH);

        mainPanel.add(centerPanel, BorderLayout.CENTER);

        mainPanel.add(bottomPanel, BorderLayout.SOUTH);

        contentPane.add(mainPanel, BorderLayout.CENTER);

        dialog.setContentPane(contentPane);

        dialog.pack();

        dialog.setLocationRelativeTo(jFrame);

    }

    private JPanel criarPainelCentral() {

        JPanel centerPanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 5, 0));

        // A fixed 450×30 preferred size sets the dialog's width once pack() runs.
        Dimension barraDeProgressoSize = new Dimension(450, 30);

        progressBar.setPreferredSize(barraDeProgressoSize);

        centerPanel.add(progressBar);

        return centerPanel;

    }

    private void configurarKeyListenerDoDialogo(Thread threadControle) {

        dialog.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent e) {
                // Once the worker has been interrupted, further Esc presses are ignored, so
                // cancellation is confirmed only once.
                if (!threadControle.isInterrupted() && e.getKeyCode() == KeyEvent.VK_ESCAPE) {

                    int resposta = mostrarDialogoDeConfirmacao();

                    if (resposta == JOptionPane.YES_OPTION) {

                        processarCancelamento(threadControle);
                    }
                }
            }
        });

        dialog.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                // Because the dialog has no decorations, this mostly handles close requests from
                // the system, with the same confirm-then-cancel path as Esc.
                if (!threadControle.isInterrupted()) {

                    int resposta = mostrarDialogoDeConfirmacao();

                    if (resposta == JOptionPane.YES_OPTION) {
                        processarCancelamento(threadControle);
                    }
                }
            }
        });
    }

    private int mostrarDialogoDeConfirmacao() {
        return JOptionPane.showConfirmDialog(dialog, "Deseja parar a geração do arquivo?", "Confirmação", JOptionPane.YES_NO_OPTION);
    }

    private void processarCancelamento(Thread threadControle) {

        lbl_loading.setText("Cancelando");

        lbl_cancelar.setText("Aguarde!");

        // Runs every 500 ms on the Swing event thread, adding one dot at a time: "Cancelando",
        // "Cancelando.", "Cancelando..", "Cancelando...", then back to "Cancelando".
        Timer timer = new Timer(500, e -> {

            String labelText = lbl_loading.getText();

            if (labelText.endsWith("...")) {

                labelText = "Cancelando";

            } else {

                labelText += ".";

            }
            lbl_loading.setText(labelText);
            
        });

        timer.setRepeats(true);

        timer.start();

        // The interrupt only sets the worker's flag; the worker stops when its next
        // verificarInterrupcao or atualizarProgresso call notices it.
        threadControle.interrupt();

        // Listeners run on the event thread, so joining there would freeze the dialog and the
        // timer. The join runs on its own thread, and the closing steps are handed back to the
        // event thread.
        new Thread(() -> {

            try {

                threadControle.join();

                SwingUtilities.invokeLater(() -> {

                    timer.stop();

                    dialog.dispose();

                    new MsgTelaAtencao(null, "A geração do arquivo foi interrompida").setVisible(true);
                    
                });

            } catch (InterruptedException ex) {

                ex.printStackTrace();

                Thread.currentThread().interrupt();
            }

        }).start();
    }

    /**
     * isInterrupted does not clear the flag, so later checks, and the Esc listener, still see that
     * the worker was cancelled.
     */
    public void verificarInterrupcao(Thread threadControle) throws InterruptedException {

        if (threadControle.isInterrupted()) {

            throw new InterruptedException();

        }

    }

}
