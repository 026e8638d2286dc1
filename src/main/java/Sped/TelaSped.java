/*
 * Builds the main frame with two tabs, one for the EFD ICMS/IPI file and one for EFD
 * Contribuições, and fills the company, accounting and group combo boxes from the DAOs. A Gerar
 * click starts a background generation. Both gerarSpedFiscal and gerarSpedContribuicao validate
 * the screen, map the chosen names back to database ids through the name-to-id maps, convert dates
 * and combo texts into codes, and then hand a lambda to executarGeracao. That lambda runs on a new
 * thread with a progress bar, and results and errors come back as MsgTelaAtencao dialogs scheduled
 * on the event thread.
 */
package Sped;

import CyroDor.CyroDor_2;

import Mensagens.MsgTelaAtencao;

import Util.BarraDeProgressoComponent;
import Util.Funcoes;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.text.ParseException;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;
import javax.swing.text.MaskFormatter;

public class TelaSped extends JFrame {

    // ==================== EFD ICMS/IPI ====================
    private final JComboBox<String> cbx_empresa = new JComboBox<>();
    private final JComboBox<String> cbx_contabilidadeFiscal = new JComboBox<>();
    /**
     * Field initializers run before the constructor body, so criarCampoData is static, and any
     * mask failure surfaces as an IllegalStateException from new TelaSped().
     */
    private final JFormattedTextField txt_dataInicialFiscal = criarCampoData();
    private final JFormattedTextField txt_dataFinalFiscal = criarCampoData();
    private final JComboBox<String> cbx_finalidade = new JComboBox<>(new String[]{"ORIGINAL", "RETIFICADO"});
    /**
     * Only the selected text matters downstream: Funcoes.getCodigoIndicadorFiscal receives the
     * whole label, so editing these strings changes its input. inicializarComponents preselects
     * the last entry.
     */
    private final JComboBox<String> cbx_versaoLeiaute = new JComboBox<>(new String[]{
        "Código 017 - Válido a partir de 01/01/2023",
        "Código 018 - Válido a partir de 01/01/2024",
        "Código 019 - Válido a partir de 01/01/2025",
        "Código 020 - Válido a partir de 01/01/2026"});
    private final JComboBox<String> cbx_perfil = new JComboBox<>(new String[]{"A", "B", "C"});
    private final JFormattedTextField txt_dataInventario = criarCampoData();
    /**
     * The chosen code goes to spedFiscal as motivoInventario exactly as displayed.
     */
    private final JComboBox<String> cbx_motivoInventario = new JComboBox<>(new String[]{"01", "02", "03", "04", "05", "06"});
    /**
     * Passed verbatim to spedFiscal as condicaoEstoque; inicializarComponents preselects ">".
     */
    private final JComboBox<String> cbx_condicaoEstoque = new JComboBox<>(new String[]{"=", "<>", "!=", "<", ">", "<=", ">="});
    /**
     * The index decides the value sent, not the text: index 0 sends "e.data_emissao" and any other
     * index sends "date(e.data_hora)", so reordering these labels swaps the two.
     */
    private final JComboBox<String> cbx_escrituracaoEntrada = new JComboBox<>(new String[]{"Data de emissão", "Data de entrada"});
    /**
     * Each box becomes one boolean argument of spedFiscal. Blocks 0, C, D, E, 1 and 9 start
     * checked, while 1601, H and K start clear.
     */
    private final JCheckBox chk_registro1601 = new JCheckBox("Registro 1601");
    private final JCheckBox chk_bloco0 = new JCheckBox("Bloco 0", true);
    private final JCheckBox chk_blocoC = new JCheckBox("Bloco C", true);
    private final JCheckBox chk_blocoD = new JCheckBox("Bloco D", true);
    private final JCheckBox chk_blocoE = new JCheckBox("Bloco E", true);
    private final JCheckBox chk_blocoH = new JCheckBox("Bloco H");
    private final JCheckBox chk_blocoK = new JCheckBox("Bloco K");
    private final JCheckBox chk_bloco1 = new JCheckBox("Bloco 1", true);
    private final JCheckBox chk_bloco9 = new JCheckBox("Bloco 9", true);
    private final JButton btn_gerarFiscal = new JButton("Gerar");

    // ==================== EFD CONTRIBUIÇÕES ====================
    private final JComboBox<String> cbx_grupoEmpresa = new JComboBox<>();
    private final JComboBox<String> cbx_contabilidadeContribuicao = new JComboBox<>();
    private final JFormattedTextField txt_dataInicialContribuicao = criarCampoData();
    private final JFormattedTextField txt_dataFinalContribuicao = criarCampoData();
    /**
     * This label text is used three ways: as the regime checked by validarRegimeEmpresas, inside
     * that check's error message, and through Funcoes.getCodigoIndicador as the incidence code.
     */
    private final JComboBox<String> cbx_incidenciaTributaria = new JComboBox<>(new String[]{
        "NÃO-CUMULATIVO (LUCRO REAL)",
        "CUMULATIVO (LUCRO PRESUMIDO)"});
    /**
     * Like the other contribution combos, only the label text is passed on, through
     * Funcoes.getCodigoIndicador, so the label wording is part of what the generation receives.
     */
    private final JComboBox<String> cbx_apropriacaoCredito = new JComboBox<>(new String[]{
        "MÉTODO DE APROPRIAÇÃO DIRETA",
        "MÉTODO DE RATEIO PROPORCIONAL (RECEITA BRUTA)"});
    private final JComboBox<String> cbx_tipoContribuicao = new JComboBox<>(new String[]{
        "APURAÇÃO DA CONTRIBUIÇÃO EXCLUSIVAMENTE A ALÍQUOTA BÁSICA",
        "APURAÇÃO DA CONTRIBUIÇÃO A ALÍQUOTAS ESPECÍFICAS (DIFERENCIADAS E/OU POR UNIDADE DE MEDIDA DE PRODUTO)"});
    private final JComboBox<String> cbx_criterioApuracao = new JComboBox<>(new String[]{
        "REGIME DE CAIXA – ESCRITURAÇÃO CONSOLIDADA (REGISTRO F500)",
        "REGIME DE COMPETÊNCIA - ESCRITURAÇÃO CONSOLIDADA (REGISTRO F550)",
        "REGIME DE COMPETÊNCIA - ESCRITURAÇÃO DETALHADA, COM BASE NOS REGISTROS DOS BLOCOS A, C, D E F"});
    private final JComboBox<String> cbx_escrituracao = new JComboBox<>(new String[]{
        "CONSOLIDADO (C180, C190)",
        "INDIVIDUALIZADO (C100, C170, C175)"});
    private final JComboBox<String> cbx_atividadePreponderante = new JComboBox<>(new String[]{
        "INDUSTRIAL OU EQUIPARADO A INDUSTRIAL",
        "PRESTADOR DE SERVIÇOS",
        "ATIVIDADE DE COMÉRCIO",
        "PESSOAS JURÍDICAS REFERIDAS NOS §§ 6º, 8º E 9º DO ART. 3º DA LEI Nº 9.718, DE 1998",
        "ATIVIDADE IMOBILIÁRIA",
        "OUTROS"});
    private final JButton btn_gerarContribuicao = new JButton("Gerar");

    // ==================== LISTAGENS (nome -> id) ====================
    private final Map<String, Integer> mapEmpresas = new HashMap<>();
    /**
     * One map serves both contabilidade combos, which preencherCombo fills from the same listing
     * in a single call; the combos keep separate models and selections.
     */
    private final Map<String, Integer> mapContabilidades = new HashMap<>();
    private final Map<String, Integer> mapGruposEmpresas = new HashMap<>();

    public TelaSped() {

        this.inicializarComponents();

    }

    private void inicializarComponents() {

        setTitle("CyroDor - SPED ".concat(CyroDor_2.getVersao()).concat(" Build ").concat(CyroDor_2.getBuild()));

        // Closing this frame ends the JVM through System.exit, which also stops a generation
        // thread that is still running.
        setDefaultCloseOperation(EXIT_ON_CLOSE);

        // Selects whatever entry is last in the layout list, so appending a newer layout makes it
        // the default.
        cbx_versaoLeiaute.setSelectedIndex(cbx_versaoLeiaute.getItemCount() - 1);

        cbx_condicaoEstoque.setSelectedItem(">");

        // Both buttons run their handlers on the event thread; the handlers read the screen there
        // and move only the generation onto a worker thread.
        btn_gerarFiscal.addActionListener(e -> gerarSpedFiscal());

        btn_gerarContribuicao.addActionListener(e -> gerarSpedContribuicao());

        JTabbedPane abas = new JTabbedPane();

        abas.addTab("EFD ICMS/IPI", criarAba(criarPainelFiscal(), btn_gerarFiscal));

        abas.addTab("EFD Contribuições", criarAba(criarPainelContribuicao(), btn_gerarContribuicao));

        getContentPane().add(abas, BorderLayout.CENTER);

        // Loaded before pack so the combos size to their longest names. A DAO failure only shows
        // an error dialog and leaves the combos not yet filled empty, and camposValidos then
        // blocks generation.
        this.carregarListagens();

        pack();

        setLocationRelativeTo(null);
    }

    private JPanel criarPainelFiscal() {

        JPanel painel = new JPanel(new GridBagLayout());

        adicionarLinha(painel, "Empresa:", cbx_empresa);

        adicionarLinha(painel, "Contabilidade:", cbx_contabilidadeFiscal);

        adicionarLinha(painel, "Data inicial:", txt_dataInicialFiscal);

        adicionarLinha(painel, "Data final:", txt_dataFinalFiscal);

        adicionarLinha(painel, "Finalidade:", cbx_finalidade);

        adicionarLinha(painel, "Versão do leiaute:", cbx_versaoLeiaute);

        adicionarLinha(painel, "Perfil:", cbx_perfil);

        adicionarLinha(painel, "Data do inventário:", txt_dataInventario);

        adicionarLinha(painel, "Motivo do inventário:", cbx_motivoInventario);

        adicionarLinha(painel, "Condição do estoque:", cbx_condicaoEstoque);

        adicionarLinha(painel, "Escrituração das entradas:", cbx_escrituracaoEntrada);

        // The checkboxes share one row, and the order of the array below is the order they appear
        // from left to right.
        JPanel painelBlocos = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));

        for (JCheckBox chk_bloco : new JCheckBox[]{chk_registro1601, chk_bloco0, chk_blocoC, chk_blocoD, chk_blocoE, chk_blocoH, chk_blocoK, chk_bloco1, chk_bloco9}) {
            painelBlocos.add(chk_bloco);
        }

        adicionarLinha(painel, "Gerar:", painelBlocos);

        return painel;
    }

    private JPanel criarPainelContribuicao() {

        JPanel painel = new JPanel(new GridBagLayout());

        adicionarLinha(painel, "Grupo de empresas:", cbx_grupoEmpresa);

        adicionarLinha(painel, "Contabilidade:", cbx_contabilidadeContribuicao);

        adicionarLinha(painel, "Data inicial:", txt_dataInicialContribuicao);

        adicionarLinha(painel, "Data final:", txt_dataFinalContribuicao);

        adicionarLinha(painel, "Incidência tributária:", cbx_incidenciaTributaria);

        adicionarLinha(painel, "Apropriação de crédito:", cbx_apropriacaoCredito);

        adicionarLinha(painel, "Tipo de contribuição:", cbx_tipoContribuicao);

        adicionarLinha(painel, "Critério de apuração (lucro presumido):", cbx_criterioApuracao);

        adicionarLinha(painel, "Escrituração:", cbx_escrituracao);

        adicionarLinha(painel, "Atividade preponderante:", cbx_atividadePreponderante);

        return painel;
    }

    /**
     * Places the field panel at NORTH so it keeps its preferred height instead of stretching, and
     * puts the Gerar button at the bottom right of the tab.
     */
    private JPanel criarAba(JPanel painelCampos, JButton btn_gerar) {

        JPanel aba = new JPanel(new BorderLayout());

        aba.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));

        JPanel painelBotoes = new JPanel(new FlowLayout(FlowLayout.RIGHT));

        painelBotoes.add(btn_gerar);

        aba.add(painelCampos, BorderLayout.NORTH);

        aba.add(painelBotoes, BorderLayout.SOUTH);

        return aba;
    }

    /**
     * Rows follow call order: the label takes the next cell with default constraints, then
     * gridwidth REMAINDER makes the field end the row, and weightx 1 with HORIZONTAL fill lets the
     * field take the extra width. painel.add copies the constraints, so changing gbc after the
     * label is added affects only the field.
     */
    private void adicionarLinha(JPanel painel, String rotulo, JComponent campo) {

        GridBagConstraints gbc = new GridBagConstraints();

        gbc.insets = new Insets(3, 5, 3, 5);

        gbc.anchor = GridBagConstraints.WEST;

        painel.add(new JLabel(rotulo), gbc);

        gbc.gridwidth = GridBagConstraints.REMAINDER;

        gbc.fill = GridBagConstraints.HORIZONTAL;

        gbc.weightx = 1;

        painel.add(campo, gbc);
    }

    /**
     * The mask ##/##/#### admits only digits in each # slot and is 10 characters long, matching
     * setColumns(10). MaskFormatter throws ParseException only for a malformed mask, so the
     * unchecked rethrow keeps a checked exception out of the field initializers.
     */
    private static JFormattedTextField criarCampoData() {

        try {

            JFormattedTextField txt_data = new JFormattedTextField(new MaskFormatter("##/##/####"));

            txt_data.setColumns(10);

            return txt_data;

        } catch (ParseException ex) {

            throw new IllegalStateException(ex);
        }
    }

    /**
     * A single exception ends the whole load: if the company listing fails, the accounting and
     * group combos are not filled either.
     */
    private void carregarListagens() {

        try {

            SpedFiscalDao spedFiscalDao = new SpedFiscalDao();

            preencherCombo(mapEmpresas, spedFiscalDao.getEmpresasListagem(), cbx_empresa);

            preencherCombo(mapContabilidades, spedFiscalDao.getContabilidadeListagem(), cbx_contabilidadeFiscal, cbx_contabilidadeContribuicao);

            preencherCombo(mapGruposEmpresas, new SpedContribuicaoDao().getGrupoEmpresasListagem(), cbx_grupoEmpresa);

        } catch (Exception ex) {

            mostrarErro(ex);
        }
    }

    @SafeVarargs
    private void preencherCombo(Map<String, Integer> mapa, Map<String, Integer> listagem, JComboBox<String>... combos) {

        mapa.putAll(listagem);

        // Names are sorted in natural String order, which is case-sensitive: "alfa", "Beta" and
        // "Alfa" come out as Alfa, Beta, alfa.
        String[] nomes = mapa.keySet().stream().sorted().toArray(String[]::new);

        for (JComboBox<String> cbx : combos) {
            // Each combo gets its own model over the same array, so selecting in one does not
            // change the other. A non-empty model starts with the first name selected, and an
            // empty one with none.
            cbx.setModel(new DefaultComboBoxModel<>(nomes));
        }
    }

    // ====================================================================
    // GERAÇÃO
    // ====================================================================
    private void gerarSpedFiscal() {

        try {

            // Stops with a message before anything else is read, so the lookups below receive a
            // name taken from the maps' own keys.
            if (!camposValidos(cbx_empresa, cbx_contabilidadeFiscal, txt_dataInicialFiscal, txt_dataFinalFiscal)) {
                return;
            }

            String dataInventarioTela = txt_dataInventario.getText();

            // The inventory date is optional: a field that is empty once its mask is removed skips
            // validation, yet the text still goes through converterDataTela along with the other
            // dates.
            boolean inventarioVazio = Funcoes.removeMascaras(dataInventarioTela).isEmpty();

            if (!inventarioVazio && !Funcoes.validaData(dataInventarioTela)) {
                mostrarMensagem("Data do inventário inválida!");
                return;
            }

            String nomeEmpresa = texto(cbx_empresa);

            // The selected names came from these maps' keys, so get finds each one and the
            // unboxing to int has a value.
            int idEmpresa = mapEmpresas.get(nomeEmpresa), idContabilidade = mapContabilidades.get(texto(cbx_contabilidadeFiscal));

            String dataInicial = Funcoes.converterDataTela(txt_dataInicialFiscal.getText()),
                    dataFinal = Funcoes.converterDataTela(txt_dataFinalFiscal.getText()),
                    dataInventario = Funcoes.converterDataTela(dataInventarioTela);

            String finalidade = Funcoes.getCodigoIndicadorFiscal(texto(cbx_finalidade)),
                    versaoLeiaute = Funcoes.getCodigoIndicadorFiscal(texto(cbx_versaoLeiaute)),
                    perfil = texto(cbx_perfil), motivoInventario = texto(cbx_motivoInventario), condicaoEstoque = texto(cbx_condicaoEstoque),
                    escrituracaoEntrada = cbx_escrituracaoEntrada.getSelectedIndex() == 0 ? "e.data_emissao" : "date(e.data_hora)";

            // Everything the worker needs is copied into these effectively final locals on the
            // event thread, so the generation lambda never reads a Swing component.
            boolean registro1601 = chk_registro1601.isSelected(), bloco0 = chk_bloco0.isSelected(), blocoC = chk_blocoC.isSelected(),
                    blocoD = chk_blocoD.isSelected(), blocoE = chk_blocoE.isSelected(), blocoH = chk_blocoH.isSelected(),
                    blocoK = chk_blocoK.isSelected(), bloco1 = chk_bloco1.isSelected(), bloco9 = chk_bloco9.isSelected();

            executarGeracao(barra -> {

                SpedProcessos spedProcessos = new SpedProcessos();

                spedProcessos.spedFiscal(idEmpresa, idContabilidade, nomeEmpresa, dataInicial, dataFinal, finalidade, versaoLeiaute,
                        perfil, dataInventario, motivoInventario, condicaoEstoque, escrituracaoEntrada,
                        registro1601, bloco0, blocoC, blocoD, blocoE, blocoH, blocoK, bloco1, bloco9, barra);

                // A null path, the cancelled case, skips insertSped, so only runs that return a
                // path are recorded with their company and period.
                if (spedProcessos.getCaminhoArquivoFiscal() != null) {
                    new SpedFiscalDao().insertSped(idEmpresa, dataInicial, dataFinal);
                }

                return spedProcessos.getCaminhoArquivoFiscal();
            });

        } catch (Exception ex) {

            // Catches failures on the event thread before the worker starts; exceptions inside the
            // worker are handled by executarGeracao instead.
            mostrarErro(ex);
        }
    }

    private void gerarSpedContribuicao() {

        try {

            if (!camposValidos(cbx_grupoEmpresa, cbx_contabilidadeContribuicao, txt_dataInicialContribuicao, txt_dataFinalContribuicao)) {
                return;
            }

            String nomeGrupoEmpresa = texto(cbx_grupoEmpresa), incidenciaTributaria = texto(cbx_incidenciaTributaria);

            int idGrupoEmpresa = mapGruposEmpresas.get(nomeGrupoEmpresa), idContabilidade = mapContabilidades.get(texto(cbx_contabilidadeContribuicao));

            // Both checks go through the DAO synchronously on the event thread, before any
            // background work starts.
            SpedContribuicaoDao spedContribuicaoDao = new SpedContribuicaoDao();

            if (!spedContribuicaoDao.validarEmpresasMatriz(idGrupoEmpresa)) {
                mostrarMensagem("O grupo de empresas deve ter exatamente uma empresa MATRIZ ativa.");
                return;
            }

            // validarRegimeEmpresas receives the full label text of the incidence, not its code.
            if (!spedContribuicaoDao.validarRegimeEmpresas(idGrupoEmpresa, incidenciaTributaria)) {
                mostrarMensagem("O regime tributário das empresas do grupo não é compatível com ".concat(incidenciaTributaria)
                        .concat(".\nTodas precisam do CRT 3 (Regime Normal) e do regime da incidência escolhida."));
                return;
            }

            String dataInicial = Funcoes.converterDataTela(txt_dataInicialContribuicao.getText()),
                    dataFinal = Funcoes.converterDataTela(txt_dataFinalContribuicao.getText());

            // These six use Funcoes.getCodigoIndicador, while the fiscal tab uses
            // getCodigoIndicadorFiscal for its two coded combos.
            String indicadorIncidencia = Funcoes.getCodigoIndicador(incidenciaTributaria),
                    indicadorApropriacao = Funcoes.getCodigoIndicador(texto(cbx_apropriacaoCredito)),
                    indicadorTipoContribuicao = Funcoes.getCodigoIndicador(texto(cbx_tipoContribuicao)),
                    indicadorCriterio = Funcoes.getCodigoIndicador(texto(cbx_criterioApuracao)),
                    indicadorEscrituracao = Funcoes.getCodigoIndicador(texto(cbx_escrituracao)),
                    atividadePreponderante = Funcoes.getCodigoIndicador(texto(cbx_atividadePreponderante));

            executarGeracao(barra -> {

                SpedProcessos spedProcessos = new SpedProcessos();

                spedProcessos.spedContribuicao(idGrupoEmpresa, idContabilidade, nomeGrupoEmpresa, dataInicial, dataFinal,
                        indicadorIncidencia, indicadorApropriacao, indicadorTipoContribuicao, indicadorCriterio,
                        indicadorEscrituracao, atividadePreponderante, barra);

                // Unlike gerarSpedFiscal, this path calls no insertSped after the file is
                // produced.
                return spedProcessos.getCaminhoArquivoContribuicoes();
            });

        } catch (Exception ex) {

            mostrarErro(ex);
        }
    }

    private boolean camposValidos(JComboBox<String> cbx_empresaOuGrupo, JComboBox<String> cbx_contabilidade,
            JFormattedTextField txt_dataInicial, JFormattedTextField txt_dataFinal) {

        // The checks run in order and the first failure decides the message: with no contabilidade
        // selected and a bad start date, only the selection message appears.
        String mensagem = cbx_empresaOuGrupo.getSelectedItem() == null || cbx_contabilidade.getSelectedItem() == null
                ? "Selecione a empresa e a contabilidade!"
                : !Funcoes.validaData(txt_dataInicial.getText()) ? "Data inicial inválida!"
                : !Funcoes.validaData(txt_dataFinal.getText()) ? "Data final inválida!"
                : null;

        if (mensagem != null) {
            mostrarMensagem(mensagem);
        }

        return mensagem == null;
    }

    /**
     * A private functional interface is used instead of Supplier so the generation lambdas can let
     * checked exceptions reach executarGeracao.
     */
    private interface Geracao {

        // Gera o arquivo e devolve o caminho dele (null quando cancelado)
        String gerar(BarraDeProgressoComponent barra) throws Exception;
    }

    /**
     * Runs the generation on a new thread and reports its outcome through mostrarMensagem. On
     * success, a returned path produces a message and null produces none. On failure, the bar is
     * driven to 100 with "Erro" before the error is shown.
     */
    private void executarGeracao(Geracao geracao) {

        // A barra precisa da thread antes de ela começar: a thread lê a barra deste vetor, preenchido antes do start()
        BarraDeProgressoComponent[] barra = new BarraDeProgressoComponent[1];

        Thread thread = new Thread(() -> {

            try {

                String caminhoArquivo = geracao.gerar(barra[0]);

                if (caminhoArquivo != null) {
                    mostrarMensagem("Arquivo gerado em:\n\n".concat(caminhoArquivo));
                }

            } catch (Exception ex) {

                try {
                    // Progresso 100 fecha o diálogo da barra
                    barra[0].atualizarProgresso(100, "Erro");
                } catch (InterruptedException ignorada) {
                    // Restores the interrupt flag that catching InterruptedException cleared; the
                    // error message below is still shown.
                    Thread.currentThread().interrupt();
                }

                mostrarErro(ex);
            }
        });

        // Assigned before start(), and Thread.start() makes this write visible to the new thread,
        // so barra[0] is never null inside it.
        barra[0] = new BarraDeProgressoComponent(thread, this);

        thread.start();
    }

    /**
     * Returns null when the combo has no selection.
     */
    private static String texto(JComboBox<String> cbx) {

        return (String) cbx.getSelectedItem();
    }

    private void mostrarErro(Exception ex) {

        // Falls back to toString when the exception has no message, so a NullPointerException
        // without a message still shows its class name.
        mostrarMensagem(Objects.toString(ex.getMessage(), ex.toString()));
    }

    private void mostrarMensagem(String mensagem) {

        // Builds and shows the dialog on the event thread via invokeLater, which lets the worker
        // thread call this method as well; each call opens its own modal dialog.
        SwingUtilities.invokeLater(() -> new MsgTelaAtencao(null, mensagem).setVisible(true));
    }
}
