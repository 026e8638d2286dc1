/*
 * Shows a modal message dialog with a read-only, transparent text area and an OK button that
 * disposes it; OK is also the root pane's default button. Each time the dialog is shown it is
 * packed and centered over its parent. Because of this, replacing the text through
 * setVisible(String, String) resizes the dialog to fit the new message.
 */
package Mensagens;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTextArea;

public class MsgTelaAtencao extends JDialog {

    private final JTextArea txt_mensagem;

    public MsgTelaAtencao(Frame parent, String mensagem) {

        // The third argument makes the dialog modal, so setVisible(true) blocks its caller until
        // OK or closing the window disposes it.
        super(parent, "Atenção", true);

        txt_mensagem = new JTextArea(mensagem);

        txt_mensagem.setEditable(false);

        txt_mensagem.setOpaque(false);

        txt_mensagem.setBorder(BorderFactory.createEmptyBorder(15, 15, 15, 15));

        JButton btn_ok = new JButton("OK");

        btn_ok.addActionListener(e -> dispose());

        JPanel bottomPanel = new JPanel(new FlowLayout(FlowLayout.CENTER));

        bottomPanel.add(btn_ok);

        getContentPane().add(txt_mensagem, BorderLayout.CENTER);

        getContentPane().add(bottomPanel, BorderLayout.SOUTH);

        getRootPane().setDefaultButton(btn_ok);

        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
    }

    @Override
    public void setVisible(boolean visible) {

        if (visible) {
            pack();
            setLocationRelativeTo(getParent());
        }
        super.setVisible(visible);
    }

    public void setVisible(String mensagem, String titulo) {

        txt_mensagem.setText(mensagem);

        setTitle(titulo);

        setVisible(true);
    }
}
