/*
 * Tests generation of the EFD ICMS/IPI text file through SpedProcessos.spedFiscal against a
 * database reloaded from dados.sql before each test. Most tests call the shared gerar helper and
 * read back the written lines with BancoDeTeste.linhasConferidas, then pick lines by register code
 * with BancoDeTeste.registros. The cases cover full output for profile A, registers left out by
 * profile C, unselected blocks, a refused stock condition, interrupting the generating thread, and
 * cancelling with Esc through the Swing progress and confirmation windows.
 */
package Sped;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Mensagens.MsgTelaAtencao;
import Util.BarraDeProgressoComponent;

import java.awt.Window;
import java.awt.event.KeyEvent;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class SpedFiscalTest {

    /**
     * Path the interrupt test reads directly; the store name and the January 2026 period in it
     * match the arguments gerar passes.
     */
    private static final String ARQUIVO = "Sped/EFD Fiscal/EFD FISCAL (ICMS IPI) - LOJA MATRIZ - 2026-01-01_2026-01-31.txt";

    /**
     * Reloading before every test gives each generation the same dataset whatever order the tests
     * run in.
     */
    @BeforeEach
    void carregarBanco() throws Exception {
        BancoDeTeste.carregar("dados.sql");
    }

    /**
     * Takes the caller's SpedProcessos so the threaded tests can check getCaminhoArquivoFiscal
     * afterwards. The single selecionados flag is passed to all eight block selections. The
     * progress bar is bound to the calling thread. "0" and "020" reappear as the second and third
     * fields of the 0000 line, and "01" as the last field of H005.
     */
    private static void gerar(SpedProcessos spedProcessos, String perfil, String condicaoEstoque, boolean selecionados) throws Exception {
        spedProcessos.spedFiscal(1, 1, "Loja Matriz", "2026-01-01", "2026-01-31", "0", "020", perfil, "2026-01-31", "01",
                condicaoEstoque, "e.data_emissao", selecionados, selecionados, selecionados, selecionados, selecionados,
                selecionados, selecionados, selecionados, true, new BarraDeProgressoComponent(Thread.currentThread(), null));
    }

    /**
     * Uses ">" as the stock condition and returns the lines of the file whose path the generator
     * reports.
     */
    private static List<String> gerar(String perfil, boolean selecionados) throws Exception {
        SpedProcessos spedProcessos = new SpedProcessos();
        gerar(spedProcessos, perfil, ">", selecionados);
        return BancoDeTeste.linhasConferidas(spedProcessos.getCaminhoArquivoFiscal());
    }

    @Test
    void geraOArquivoComDocumentosApuracaoEEstoque() throws Exception {
        List<String> linhas = gerar("A", true);

        // Dates come out as ddMMyyyy, and the profile letter A appears near the end of the header.
        assertEquals("|0000|020|0|01012026|31012026|LOJA MATRIZ LTDA|11111111000111||SP|111111111111|3550308|123||A|1|", linhas.get(0));
        assertEquals(1, BancoDeTeste.registros(linhas, "0100").size());
        // entrada, NF-e de venda, NF-e de devolução e NFC-e da matriz; a NFC-e da filial fica fora
        List<String> c100 = BancoDeTeste.registros(linhas, "C100");
        assertEquals(4, c100.size());
        assertTrue(c100.get(0).startsWith("|C100|0|1|FOR00000003|55|00|1|900|"));
        // The fourth C100 has model 65 and an empty participant field.
        assertTrue(c100.get(3).startsWith("|C100|1|0||65|00|1|501|"));
        List<String> c170 = BancoDeTeste.registros(linhas, "C170");
        assertEquals(1, c170.size());
        // Only one item line exists, and its ICMS is 80,00 × 18% = 14,40.
        assertTrue(c170.get(0).startsWith("|C170|1|PRO00000001||20,000|UN|80,00|0,00|0|000|1102|1|80,00|18,00|14,40|"));
        // One C190 per document; each ICMS equals base × 18%: 100,00 gives 18,00, 20,00 gives 3,60
        // and 40,00 gives 7,20.
        assertEquals(List.of("|C190|000|1102|18,00|80,00|80,00|14,40|0,00|0,00|0,00|0,00||",
                "|C190|000|5102|18,00|100,00|100,00|18,00|0,00|0,00|0,00|0,00||",
                "|C190|000|1202|18,00|20,00|20,00|3,60|0,00|0,00|0,00|0,00||",
                "|C190|000|5102|18,00|40,00|40,00|7,20|0,00|0,00|0,00|0,00||"), BancoDeTeste.registros(linhas, "C190"));
        // The CT-e summary: a base of 40,00 at 18% gives 7,20.
        assertEquals(List.of("|D190|000|5353|18,00|40,00|40,00|7,20|0,00||"), BancoDeTeste.registros(linhas, "D190"));
        // débitos 18,00 da NF-e + 7,20 da NFC-e + 7,20 do CT-e; créditos 14,40 + 3,60; a recolher 14,40
        assertEquals(List.of("|E110|32,40|0,00|0,00|0,00|18,00|0,00|0,00|0,00|0,00|14,40|0,00|14,40|0,00|0,00|"),
                BancoDeTeste.registros(linhas, "E110"));
        // H005's total 280,00 is the sum of the H010 values: 40 × 5,00 = 200,00 plus 20 × 4,00 =
        // 80,00.
        assertEquals(List.of("|H005|31012026|280,00|01|"), BancoDeTeste.registros(linhas, "H005"));
        assertEquals(List.of("|H010|PRO00000001|UN|40,000|5,00|200,00|0|||A|0,00|", "|H010|PRO00000002|UN|20,000|4,00|80,00|0|||A|0,00|"),
                BancoDeTeste.registros(linhas, "H010"));
        assertEquals(List.of("|K100|01012026|31012026|"), BancoDeTeste.registros(linhas, "K100"));
        assertEquals(List.of("|K200|31012026|PRO00000001|40,000|0||", "|K200|31012026|PRO00000002|20,000|0||"),
                BancoDeTeste.registros(linhas, "K200"));
        // K990 carries the line count of block K: 6 here, against 2 when the blocks are not
        // selected.
        assertEquals(List.of("|K990|6|"), BancoDeTeste.registros(linhas, "K990"));
    }

    @Test
    void perfilCDeixaDeForaContabilistaNaturezasEInformacoesComplementares() throws Exception {
        List<String> linhas = gerar("C", true);

        // Profile C must emit none of these registers, while still writing the same four C100
        // documents.
        for (String reg : new String[]{"0100", "0400", "0450", "C110", "C170"}) {
            assertEquals(List.of(), BancoDeTeste.registros(linhas, reg), reg);
        }
        assertEquals(4, BancoDeTeste.registros(linhas, "C100").size());
    }

    @Test
    void blocosNaoSelecionadosAbremSemMovimento() throws Exception {
        List<String> linhas = gerar("A", false);

        // Unselected blocks are still written, each opened with indicator 1, so K990 counts only
        // K001 and itself.
        for (String abertura : new String[]{"0001", "C001", "D001", "E001", "K001"}) {
            assertEquals(List.of("|" + abertura + "|1|"), BancoDeTeste.registros(linhas, abertura), abertura);
        }
        assertEquals(List.of("|K990|2|"), BancoDeTeste.registros(linhas, "K990"));
    }

    @Test
    void condicaoDeEstoqueInvalidaERecusada() {
        // Anything beyond a bare comparison operator must be refused with
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> gerar(new SpedProcessos(), "A", "> 0 or 1 =", true));
    }

    @Test
    void interromperAThreadEncerraSemCaminhoDeArquivo() throws Exception {
        SpedProcessos spedProcessos = new SpedProcessos();
        AtomicReference<Exception> erro = new AtomicReference<>();
        // Generation runs on its own thread so the test thread can interrupt it 500 ms after it
        // starts.
        Thread geracao = new Thread(() -> {
            try {
                gerar(spedProcessos, "A", ">", true);
            } catch (Exception ex) {
                erro.set(ex);
            }
        });
        geracao.start();
        Thread.sleep(500);
        geracao.interrupt();
        // The 30-second bound keeps a hung generation from blocking the test run indefinitely.
        geracao.join(30000);

        // Interruption must not surface as an exception, and no file path is reported.
        assertNull(erro.get());
        assertNull(spedProcessos.getCaminhoArquivoFiscal());
        // o arquivo interrompido é fechado com o que já foi escrito
        assertTrue(Files.readAllLines(Path.of(ARQUIVO)).get(0).startsWith("|0000|"));
    }

    @Test
    void escConfirmadoCancelaAGeracaoEATelaSegueRespondendo() throws Exception {
        // A one-slot array lets the lambda record the event dispatch thread, which is checked for
        // liveness at the end.
        Thread[] telas = new Thread[1];
        SwingUtilities.invokeAndWait(() -> telas[0] = Thread.currentThread());
        // The windows already open are snapshotted so janela matches only windows opened by this
        // generation.
        List<Window> antes = List.of(Window.getWindows());
        SpedProcessos spedProcessos = new SpedProcessos();
        Thread geracao = new Thread(() -> {
            try {
                gerar(spedProcessos, "A", ">", true);
            } catch (Exception ex) {
                // Runnable cannot throw checked exceptions, so failures are rethrown unchecked.
                throw new IllegalStateException(ex);
            }
        });
        geracao.start();

        // The progress bar is found as an undecorated dialog, and Esc is delivered to it on the
        // event thread.
        Window barra = janela(antes, w -> w instanceof JDialog && ((JDialog) w).isUndecorated());
        SwingUtilities.invokeLater(() -> barra.dispatchEvent(
                new KeyEvent(barra, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, KeyEvent.VK_ESCAPE, KeyEvent.CHAR_UNDEFINED)));
        // The confirmation is identified by a JOptionPane as the first content component; setting
        // YES_OPTION answers it as a click would.
        JOptionPane confirmacao = (JOptionPane) ((JDialog) janela(antes, w -> w instanceof JDialog
                && ((JDialog) w).getContentPane().getComponent(0) instanceof JOptionPane)).getContentPane().getComponent(0);
        SwingUtilities.invokeLater(() -> confirmacao.setValue(JOptionPane.YES_OPTION));
        // The MsgTelaAtencao notice is closed so the generating thread is not left waiting on it.
        Window aviso = janela(antes, w -> w instanceof MsgTelaAtencao);
        SwingUtilities.invokeLater(aviso::dispose);
        geracao.join(30000);
        Thread.sleep(500);

        assertNull(spedProcessos.getCaminhoArquivoFiscal());
        // The event thread must still be running after the cancellation.
        assertTrue(telas[0].isAlive());
    }

    /**
     * Polls up to 100 times at 100 ms intervals (about 10 s) for the first showing window that is
     * new and matches, and fails the test with AssertionError otherwise.
     */
    private static Window janela(List<Window> antes, Predicate<Window> procurada) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            for (Window w : Window.getWindows()) {
                if (w.isShowing() && !antes.contains(w) && procurada.test(w)) {
                    return w;
                }
            }
            Thread.sleep(100);
        }
        throw new AssertionError("janela não apareceu");
    }
}
