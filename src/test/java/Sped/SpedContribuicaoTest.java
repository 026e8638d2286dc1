/*
 * End-to-end tests of the Contribuicao file. Each test starts from the dados.sql data, generates
 * January 2026 for group 7 through SpedProcessos, and lets BancoDeTeste verify the block 9 totals
 * before chosen records are compared. Tests vary only criterio and escrituracao or edit rows
 * before generating, and one calls the group validations on SpedContribuicaoDao directly.
 */
package Sped;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Conecxao.ConexaoConfig;
import CyroDor.CyroDor_2;
import Util.BarraDeProgressoComponent;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class SpedContribuicaoTest {

    @BeforeEach
    void carregarBanco() throws Exception {
        // carregar truncates before loading, so the row edits some tests make never reach the next
        // test.
        BancoDeTeste.carregar("dados.sql");
    }

    /**
     * Group 7 and 2026-01-01 to 2026-01-31 are fixed, and those dates come out as 01012026 and
     * 31012026 in the 0000 line. The list returned has already passed the block 9 checks.
     */
    private static List<String> gerar(String criterio, String escrituracao) throws Exception {
        SpedProcessos spedProcessos = new SpedProcessos();
        spedProcessos.spedContribuicao(7, 1, "Grupo Teste", "2026-01-01", "2026-01-31", "2", "1", "1", criterio, escrituracao, "2",
                new BarraDeProgressoComponent(Thread.currentThread(), null));
        return BancoDeTeste.linhasConferidas(spedProcessos.getCaminhoArquivoContribuicoes());
    }

    private static int quantidade(List<String> linhas, String reg) {
        return BancoDeTeste.registros(linhas, reg).size();
    }

    @Test
    void geraOArquivoDoGrupoComEscrituracaoIndividualizada() throws Exception {
        List<String> linhas = gerar("9", "2");

        assertEquals("|0000|006|0|||01012026|31012026|LOJA MATRIZ LTDA|11111111000111|SP|3550308||00|2|", linhas.get(0));
        // The 0110 fields 2, 1, 1, 9 are the three fixed arguments before criterio, then criterio
        // "9", in call order.
        assertEquals(List.of("|0110|2|1|1|9|"), BancoDeTeste.registros(linhas, "0110"));
        assertEquals(List.of("|0140|1|LOJA MATRIZ LTDA|11111111000111|SP|111111111111|3550308|123||",
                "|0140|2|LOJA FILIAL LTDA|11111111000222|SP|222222222222|3550308|456||"), BancoDeTeste.registros(linhas, "0140"));
        // o C001 procura os documentos das empresas do grupo, não o id do grupo
        assertEquals(List.of("|C001|0|"), BancoDeTeste.registros(linhas, "C001"));
        // One C010 per company, matriz first, each ending in the escrituracao value "2".
        assertEquals(List.of("|C010|11111111000111|2|", "|C010|11111111000222|2|"), BancoDeTeste.registros(linhas, "C010"));
        // NF-e e NFC-e da matriz, NFC-e da filial
        assertEquals(3, quantidade(linhas, "C100"));
        assertEquals(1, quantidade(linhas, "C170"));
        assertEquals(3, quantidade(linhas, "C175"));
        assertEquals(0, quantidade(linhas, "C180") + quantidade(linhas, "C190"));
        // PIS 0,65 + 0,26 + 0,33 e COFINS 3,00 + 1,20 + 1,50 das vendas tributadas
        assertEquals(List.of("|M200|0,00|0,00|0,00|0,00|0,00|0,00|0,00|1,24|0,00|0,00|1,24|1,24|"), BancoDeTeste.registros(linhas, "M200"));
        assertEquals(List.of("|M600|0,00|0,00|0,00|0,00|0,00|0,00|0,00|5,70|0,00|0,00|5,70|5,70|"), BancoDeTeste.registros(linhas, "M600"));
        // o CT-e do último dia do período, emitido à tarde
        assertEquals(List.of("|D001|0|"), BancoDeTeste.registros(linhas, "D001"));
        // The single D200 dated 31012026 shows that an afternoon timestamp on the period's last
        // day still falls inside the period.
        assertEquals(List.of("|D200|57|00|1||30|30|5353|31012026|40,00|0,00|"), BancoDeTeste.registros(linhas, "D200"));
        assertEquals(List.of("|F001|1|"), BancoDeTeste.registros(linhas, "F001"));
        // String concatenation prints a null field as the text null, so this catches any record
        // field left null anywhere in the file.
        assertFalse(String.join("\n", linhas).contains("null"));
    }

    @Test
    void escrituracaoConsolidadaTrazC180EC190() throws Exception {
        List<String> linhas = gerar("9", "1");

        assertEquals(List.of("|C010|11111111000111|1|", "|C010|11111111000222|1|"), BancoDeTeste.registros(linhas, "C010"));
        assertEquals(0, quantidade(linhas, "C100") + quantidade(linhas, "C170") + quantidade(linhas, "C175"));
        assertEquals("|C180|55|10012026|10012026|PRO00000001|22021000||100,00|", BancoDeTeste.registros(linhas, "C180").get(0));
        // 80,00 × 0,65 / 100 = 0,52, the PIS amount in the C191 line.
        assertEquals(List.of("|C191|44444444000144|50|1102|80,00|0,00|80,00|0,65|||0,52|5|"), BancoDeTeste.registros(linhas, "C191"));
    }

    @Test
    void blocoFSegueOCriterioDeApuracao() throws Exception {
        List<String> caixa = gerar("1", "1");

        assertEquals(List.of("|C001|1|"), BancoDeTeste.registros(caixa, "C001"));
        // Under criterio "1", 140,00 × 0,65% = 0,91 and × 3,00% = 4,20; 50,00 gives 0,325, shown
        // as 0,33, and 1,50. The CST 06 line carries zero base, rate and amount. PIS 0,91 + 0,33 =
        // 1,24 equals the M200 total of the first test. The four trailing empty fields line up
        // with COD_MOD, CFOP, COD_CTA and INFO_COMPL in RegistroF500's field order.
        assertEquals(List.of("|F500|140,00|01|0,00|140,00|0,65|0,91|01|0,00|140,00|3,00|4,20|||||",
                "|F500|50,00|01|0,00|50,00|0,65|0,33|01|0,00|50,00|3,00|1,50|||||",
                "|F500|30,00|06|0,00|0,00|0,00|0,00|06|0,00|0,00|0,00|0,00|||||"), BancoDeTeste.registros(caixa, "F500"));
        assertEquals(4, quantidade(caixa, "F525"));
        assertEquals(0, quantidade(caixa, "F550"));

        List<String> competencia = gerar("2", "1");

        // criterio "2" replaces the F500 and F525 lines with three F550 lines.
        assertEquals(3, quantidade(competencia, "F550"));
        assertEquals(0, quantidade(competencia, "F500") + quantidade(competencia, "F525"));
        assertEquals(4, quantidade(competencia, "1900"));
    }

    @Test
    void notaComVariosItensSemIpiEProdutosComOMesmoCombustivel() throws Exception {
        try (Statement stmt = new SpedContribuicaoDao().getConnection().createStatement()) {
            // Adds a second item of 20,00 to document id_nfe 1, clears ipi and ipi_cenq on every
            // item, and gives every product the same comb_cprodanp value. The 1900 line checked
            // below then reports 120,00, the 100,00 item plus this one, as one document.
            stmt.executeUpdate("INSERT INTO nfedet (id_nfe, item, id_produto, id_unidade, id_ncm, id_cst, id_cfop, quantidade, subtotal, total, pis, cofins) "
                    + "VALUES (1, 2, 2, 1, 1, 1, 1, 5, 20, 20, '01', '01')");
            stmt.executeUpdate("UPDATE nfedet SET ipi = NULL, ipi_cenq = NULL");
            stmt.executeUpdate("UPDATE produto SET comb_cprodanp = '210203001'");
        }

        List<String> individualizada = gerar("9", "2");

        // Every 0200 line must have a matching 0206 line even though all products now share one
        // comb_cprodanp value.
        assertEquals(quantidade(individualizada, "0200"), quantidade(individualizada, "0206"));
        // sem CST e enquadramento do IPI, os campos ficam vazios
        assertEquals("|C170|1|PRO00000001||10,000|UN|100,00|0,00|0|000|5102||100,00|18,00|18,00|0,00|0,00|0,00||||0,00|0,00|0,00"
                + "|01|100,00|0,65|||0,65|01|100,00|3,00|||3,00|6|", BancoDeTeste.registros(individualizada, "C170").get(0));

        // uma NF-e de dois itens é um documento
        assertEquals("|1900|11111111000111|55|1||00|120,00|1|01|01|5102|||", BancoDeTeste.registros(gerar("2", "1"), "1900").get(0));
    }

    @Test
    void validaAMatrizEORegimeDoGrupo() throws Exception {
        SpedContribuicaoDao spedContribuicaoDao = new SpedContribuicaoDao();

        assertTrue(spedContribuicaoDao.validarEmpresasMatriz(7));
        assertTrue(spedContribuicaoDao.validarRegimeEmpresas(7, "CUMULATIVO (LUCRO PRESUMIDO)"));
        assertFalse(spedContribuicaoDao.validarRegimeEmpresas(7, "NÃO-CUMULATIVO (LUCRO REAL)"));

        // Turning company 2 into a MATRIZ with crt '1' makes both group checks false; the update
        // runs on the shared DAO connection.
        spedContribuicaoDao.getConnection().createStatement().executeUpdate("UPDATE empresa SET tipo_empresa = 'MATRIZ', crt = '1' WHERE id = 2");

        assertFalse(spedContribuicaoDao.validarEmpresasMatriz(7));
        assertFalse(spedContribuicaoDao.validarRegimeEmpresas(7, "CUMULATIVO (LUCRO PRESUMIDO)"));
    }

    @Test
    void aSegundaGeracaoVeOBancoComoEleEstaAgora() throws Exception {
        gerar("9", "2");

        // o sistema da loja muda o regime do grupo pela sua própria conexão
        ConexaoConfig config = CyroDor_2.getConexaoConfig();
        try (Connection loja = DriverManager.getConnection("jdbc:mariadb://" + config.getIp() + ":" + config.getPorta() + "/" + config.getDatabase(),
                config.getUsuario(), config.getSenha())) {
            // This update commits on a separate connection after the first generation. The check
            // below therefore passes only if the shared DAO connection reads changes committed
            // since then, with 'Lucro Real' now matching the NÃO-CUMULATIVO regime.
            loja.createStatement().executeUpdate("UPDATE empresa SET regime_tributario = 'Lucro Real' WHERE id_grupoempresa = 7");
        }

        assertTrue(new SpedContribuicaoDao().validarRegimeEmpresas(7, "NÃO-CUMULATIVO (LUCRO REAL)"));
    }
}
