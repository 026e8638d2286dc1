/*
 * Builds the text of block 0 of a pipe-delimited fiscal file from data loaded through
 * SpedFiscalDao and returns it as one string. gerarBloco0 fetches the fixed records first and
 * writes 0000 and 0001. Only when the block is marked as having data does it go on to write the
 * complementary, accounting, participant, unit, item with its child records, nature and
 * information records, in that order, before the 0990 closing line. Each line written updates its
 * own counter field and the block-wide counter, and the closing record carries the block-wide
 * value. The DAO connection is closed when gerarBloco0 finishes, whether it returns or throws.
 */
package Fiscal.Bloco0;

import Sped.SpedFiscalDao;

import Util.Funcoes;

import java.util.ArrayList;
import java.util.LinkedList;

/**
 * Responsável por gerar as informações referentes ao BLOCO 0 conforme as
 * regras de negócio do layout do arquivo.
 *
 */
public class GeradorBloco0 {

    /**
     * One DAO per generator instance; gerarBloco0 closes its connection in the finally block, so
     * every query in the method runs before that close.
     */
    private SpedFiscalDao spedFiscalDao = new SpedFiscalDao(); // vincula a classe que acessa o banco de dados
    // Quantidade de cada registro
    private int quantReg0000;
    private int quantReg0001;
    private int quantReg0005;
    private int quantReg0100;
    private int quantReg0150;
    private int quantReg0190;
    private int quantReg0200;
    private int quantReg0206;
    private int quantReg0220;
    private int quantReg0400;
    private int quantReg0450;
    /**
     * Updated once per call, just before the closing line is written, unlike the other counters,
     * which move once per line of their record.
     */
    private int quantReg0990;

    // quantidade de linhas por bloco
    private int quantRegBloco0;

    /**
     * idEmpresa drives the company, participant, item and nature queries, while idContabilidade
     * selects only record 0100; dates and flags are handed to the DAO queries as given.
     * perfilFiscal must be non-null whenever IND_MOV is 0, since it is compared with "C" below.
     */
    public String gerarBloco0(int idEmpresa, String dtInicial, String dtFinal, String dtInventario, int idContabilidade,
            String finalidadeArquivo, String versaoLeiaute, String perfilFiscal, String escrituracaoEntrada,
            String condicaoEstoque, boolean registro1601Selecionado, boolean bloco0Selecionado, boolean blocoCSelecionado,
            boolean blocoDSelecionado, boolean blocoHSelecionado, boolean blocoKSelecionado
    ) throws Exception {
        // The try has no catch: any exception from a DAO call or from building a line reaches the
        // caller after the finally block closes the connection.
        try {
        // Variáveis do bloco 0
        Registro0000 registro0000Empresa = spedFiscalDao.getBloco0Registro0000Empresa(idEmpresa, dtInicial, dtFinal, finalidadeArquivo, versaoLeiaute, perfilFiscal);
        // Created locally rather than loaded, and its IND_MOV is the switch that decides whether
        // anything between 0001 and 0990 is written.
        Registro0001 registro0001AberturaBloco = new Registro0001();
        // Records 0005 and 0100 are fetched up front, even on runs where they end up not written
        // (IND_MOV not 0, or profile C).
        Registro0005 registro0005DadosComplementares = spedFiscalDao.getBloco0Registro0005DadosComplementares(idEmpresa);
        Registro0100 registro0100Contabilidade = spedFiscalDao.getBloco0Registro0100Contabilidade(idContabilidade);
        // Dados do bloco.
        if (bloco0Selecionado) {
            // Setting 0 here is what enables the block body below; when bloco0Selecionado is
            // false, IND_MOV keeps whatever value Registro0001 starts with.
            registro0001AberturaBloco.setIND_MOV(0);
        }
        StringBuilder bloco0 = new StringBuilder();
        // Every record line is a run of "|"-prefixed fields closed by this terminator, so a record
        // with fields A and B becomes "|A|B|\n"; only the 0990 line ends differently.
        String encerrarLinha = "|\n";
        // Registro 0000 - Dados de Identificação da Empresa.
        bloco0.append("|").append(registro0000Empresa.getREG());
        bloco0.append("|").append(registro0000Empresa.getCOD_VER());
        bloco0.append("|").append(registro0000Empresa.getCOD_FIN());
        bloco0.append("|").append(registro0000Empresa.getDT_INI());
        bloco0.append("|").append(registro0000Empresa.getDT_FIN());
        bloco0.append("|").append(registro0000Empresa.getNOME());
        bloco0.append("|").append(registro0000Empresa.getCNPJ());
        bloco0.append("|").append(registro0000Empresa.getCPF());
        bloco0.append("|").append(registro0000Empresa.getUF());
        bloco0.append("|").append(registro0000Empresa.getIE());
        bloco0.append("|").append(registro0000Empresa.getCOD_MUN());
        bloco0.append("|").append(registro0000Empresa.getIM());
        bloco0.append("|").append(registro0000Empresa.getSUFRAMA());
        bloco0.append("|").append(registro0000Empresa.getIND_PERFIL());
        bloco0.append("|").append(registro0000Empresa.getIND_ATIV()).append(encerrarLinha);
        // Queantidade de linhas do registro 0000
        setQuantReg0000(Funcoes.contarLinhas(quantReg0000));
        setQuantRegBloco0(Funcoes.contarLinhas(quantRegBloco0));
        // Registro 0001 - Abertura do bloco 0.
        bloco0.append("|").append(registro0001AberturaBloco.getREG());
        bloco0.append("|").append(registro0001AberturaBloco.getIND_MOV()).append(encerrarLinha);
        // Queantidade de linhas do registro 0001
        setQuantReg0001(Funcoes.contarLinhas(quantReg0001));
        setQuantRegBloco0(Funcoes.contarLinhas(quantRegBloco0));
        // Registro 0005 - Dados Comlementares da Entidade.
        if (registro0001AberturaBloco.getIND_MOV() == 0) {
            bloco0.append("|").append(registro0005DadosComplementares.getREG());
            bloco0.append("|").append(registro0005DadosComplementares.getFANTASIA());
            bloco0.append("|").append(registro0005DadosComplementares.getCEP());
            bloco0.append("|").append(registro0005DadosComplementares.getEND());
            bloco0.append("|").append(registro0005DadosComplementares.getNUM());
            bloco0.append("|").append(registro0005DadosComplementares.getCOMPL());
            bloco0.append("|").append(registro0005DadosComplementares.getBAIRRO());
            bloco0.append("|").append(registro0005DadosComplementares.getFONE());
            bloco0.append("|").append(registro0005DadosComplementares.getFAX());
            bloco0.append("|").append(registro0005DadosComplementares.getEMAIL()).append(encerrarLinha);
            // Queantidade de linhas do registro 0005
            setQuantReg0005(Funcoes.contarLinhas(quantReg0005));
            setQuantRegBloco0(Funcoes.contarLinhas(quantRegBloco0));
            // Registro 0100 - Dados da contabilidade
            // Registro obrigatório somente para o perfil A e B
            if (!perfilFiscal.equals("C")) {
                bloco0.append("|").append(registro0100Contabilidade.getREG());
                bloco0.append("|").append(registro0100Contabilidade.getNOME());
                bloco0.append("|").append(registro0100Contabilidade.getCPF());
                bloco0.append("|").append(registro0100Contabilidade.getCRC());
                bloco0.append("|").append(registro0100Contabilidade.getCNPJ());
                bloco0.append("|").append(registro0100Contabilidade.getCEP());
                bloco0.append("|").append(registro0100Contabilidade.getEND());
                bloco0.append("|").append(registro0100Contabilidade.getNUM());
                bloco0.append("|").append(registro0100Contabilidade.getCOMPL());
                bloco0.append("|").append(registro0100Contabilidade.getBAIRRO());
                bloco0.append("|").append(registro0100Contabilidade.getFONE());
                bloco0.append("|").append(registro0100Contabilidade.getFAX());
                bloco0.append("|").append(registro0100Contabilidade.getEMAIL());
                bloco0.append("|").append(registro0100Contabilidade.getCOD_MUN()).append(encerrarLinha);
                // Queantidade de linhas do registro 0100
                setQuantReg0100(Funcoes.contarLinhas(quantReg0100));
                setQuantRegBloco0(Funcoes.contarLinhas(quantRegBloco0));
            }

            // Registro 0150 - Tabela de Cadastro do Participante.
            ArrayList<Registro0150> registro0150Participantes = spedFiscalDao.getBloco0Registro0150Participante(idEmpresa, dtInicial, dtFinal,
                    escrituracaoEntrada, registro1601Selecionado, blocoCSelecionado, blocoDSelecionado);
            // One line per participant, in the order the DAO returns them; COD_PART, NOME and the
            // address fields are trimmed, so each of those must be non-null or trim throws.
            for (Registro0150 reg0150 : registro0150Participantes) {
                bloco0.append("|").append(reg0150.getREG());
                bloco0.append("|").append(reg0150.getCOD_PART().trim());
                bloco0.append("|").append(reg0150.getNOME().trim());
                bloco0.append("|").append(reg0150.getCOD_PAIS());
                bloco0.append("|").append(reg0150.getCNPJ());
                bloco0.append("|").append(reg0150.getCPF());
                bloco0.append("|").append(reg0150.getIE());
                bloco0.append("|").append(reg0150.getCOD_MUN());
                bloco0.append("|").append(reg0150.getSUFRAMA());
                bloco0.append("|").append(reg0150.getEND().trim());
                bloco0.append("|").append(reg0150.getNUM().trim());
                bloco0.append("|").append(reg0150.getCOMPL().trim());
                bloco0.append("|").append(reg0150.getBAIRRO().trim()).append(encerrarLinha);
                // Queantidade de linhas do registro 0150
                setQuantReg0150(Funcoes.contarLinhas(quantReg0150));
                setQuantRegBloco0(Funcoes.contarLinhas(quantRegBloco0));
            }

            // Registro 0190 - Identificação das Unidade de Medida.
            ArrayList<Registro0190> registro0190UnidMedidas = spedFiscalDao.getBloco0Registro0190UnidMedida(idEmpresa, dtInicial, dtFinal, dtInventario,
                    perfilFiscal, escrituracaoEntrada, condicaoEstoque, blocoCSelecionado, blocoHSelecionado, blocoKSelecionado);
            // Unit lines are written in DAO order, with no trimming or deduplication done here.
            for (Registro0190 reg0190 : registro0190UnidMedidas) {
                bloco0.append("|").append(reg0190.getREG());
                bloco0.append("|").append(reg0190.getUNID());
                bloco0.append("|").append(reg0190.getDESCR()).append(encerrarLinha);
                // Queantidade de linhas do registro 0190
                setQuantReg0190(Funcoes.contarLinhas(quantReg0190));
                setQuantRegBloco0(Funcoes.contarLinhas(quantRegBloco0));
            }

            // Registro 0200 - Tabela de identificação do Item (mercadoria e Serviços).
            LinkedList<Registro0200> registro0200Produtos = spedFiscalDao.getBloco0Registro0200Produto(idEmpresa, dtInicial, dtFinal,
                    dtInventario, perfilFiscal, escrituracaoEntrada, condicaoEstoque, blocoCSelecionado, blocoHSelecionado, blocoKSelecionado);
            // The 0206 and 0220 lists are loaded once for the whole period and matched to products
            // in the loop below, so each child line lands directly after its parent 0200 line.
            ArrayList<Registro0206> registro0206ANP = spedFiscalDao.getBloco0Registro0206ANP(idEmpresa, dtInicial, dtFinal);
            ArrayList<Registro0220> registro0220FatConversao = spedFiscalDao.getBloco0Registro0220FatorConversaoUnidades(idEmpresa, dtInicial,
                    dtFinal, perfilFiscal, escrituracaoEntrada, blocoCSelecionado);
            // The order of the product list fixes the order of the 0200 groups in the output; each
            // group is the 0200 line, then its 0206 lines, then its 0220 lines.
            for (Registro0200 reg0200 : registro0200Produtos) {
                bloco0.append("|").append(reg0200.getREG());
                bloco0.append("|").append(reg0200.getCOD_ITEM());
                bloco0.append("|").append(reg0200.getDESCR_ITEM());
                bloco0.append("|").append(reg0200.getCOD_BARRA());
                bloco0.append("|").append(reg0200.getCOD_ANT_ITEM());
                bloco0.append("|").append(reg0200.getUNID_INV());
                bloco0.append("|").append(reg0200.getTIPO_ITEM());
                bloco0.append("|").append(reg0200.getCOD_NCM());
                bloco0.append("|").append(reg0200.getEX_IPI());
                bloco0.append("|").append(reg0200.getCOD_GEN());
                bloco0.append("|").append(reg0200.getCOD_LST());
                // ALIQ_ICMS goes through Funcoes.formatarDouble, while the 0220 factor below uses
                // formatarDouble3casas instead.
                bloco0.append("|").append(Funcoes.formatarDouble(reg0200.getALIQ_ICMS()));
                bloco0.append("|").append(reg0200.getCEST()).append(encerrarLinha);
                // Queantidade de linhas do registro 0200
                setQuantReg0200(Funcoes.contarLinhas(quantReg0200));
                setQuantRegBloco0(Funcoes.contarLinhas(quantRegBloco0));
                // Registro 0206 - Código da Comercialização dos Combustíveis.
                if (!registro0206ANP.isEmpty()) {
                    for (Registro0206 reg0206 : registro0206ANP) {
                        // Matching is exact String equality on COD_ITEM with no trimming, so codes
                        // that differ only by spaces do not pair.
                        if (reg0206.getCOD_ITEM().equals(reg0200.getCOD_ITEM())) {
                            bloco0.append("|").append(reg0206.getREG());
                            bloco0.append("|").append(reg0206.getCOD_COMB()).append(encerrarLinha);
                            // Queantidade de linhas do registro 0206
                            setQuantReg0206(Funcoes.contarLinhas(quantReg0206));
                            setQuantRegBloco0(Funcoes.contarLinhas(quantRegBloco0));
                        }
                    }
                }
                // Registro 0220 - Fatores de Conversão de Unidades.
                if (!registro0220FatConversao.isEmpty()) {
                    for (Registro0220 reg0220 : registro0220FatConversao) {
                        // Uses the same exact COD_ITEM matching as 0206, so a product with three
                        // conversion entries gets three 0220 lines after its 0206 lines.
                        if (reg0200.getCOD_ITEM().equals(reg0220.getCOD_ITEM())) {
                            bloco0.append("|").append(reg0220.getREG());
                            bloco0.append("|").append(reg0220.getUNID_CONV());
                            bloco0.append("|").append(Funcoes.formatarDouble3casas(reg0220.getFAT_CONV()));
                            bloco0.append("|").append(reg0220.getCOD_BARRA()).append(encerrarLinha);
                            // Queantidade de linhas do registro 0220
                            setQuantReg0220(Funcoes.contarLinhas(quantReg0220));
                            setQuantRegBloco0(Funcoes.contarLinhas(quantRegBloco0));
                        }
                    }

                }

            }

            // Registro 0400 - Tabela de Natureza da Operação/Prestação.
            // Registro obrigatório somente para o perfil A e B
            if (!perfilFiscal.equals("C")) {
                // The 0400 and 0450 queries run only inside this branch, so profile C skips both
                // the queries and the lines.
                ArrayList<Registro0400> registro0400NatOperacoes = spedFiscalDao.getBloco0Registro0400NatOperacao(idEmpresa, dtInicial,
                        dtFinal, escrituracaoEntrada, blocoCSelecionado);
                for (Registro0400 reg0400 : registro0400NatOperacoes) {
                    bloco0.append("|").append(reg0400.getREG());
                    bloco0.append("|").append(reg0400.getCOD_NAT());
                    bloco0.append("|").append(reg0400.getDESCR_NAT()).append(encerrarLinha);
                    // Queantidade de linhas do registro 0400
                    setQuantReg0400(Funcoes.contarLinhas(quantReg0400));
                    setQuantRegBloco0(Funcoes.contarLinhas(quantRegBloco0));

                }
                // Registro 0450 - Tabela de Informação Complementar do Documento Fiscal.
                ArrayList<Registro0450> registro0450InfComplementares = spedFiscalDao.getBloco0Registro0450InfCompl(idEmpresa, dtInicial,
                        dtFinal, escrituracaoEntrada, blocoCSelecionado);
                for (Registro0450 reg0450 : registro0450InfComplementares) {
                    bloco0.append("|").append(reg0450.getREG());
                    bloco0.append("|").append(reg0450.getCOD_INF());
                    // TXT is trimmed while COD_INF is written as returned.
                    bloco0.append("|").append(reg0450.getTXT().trim()).append(encerrarLinha);
                    // Queantidade de linhas do registro 0450
                    setQuantReg0450(Funcoes.contarLinhas(quantReg0450));
                    setQuantRegBloco0(Funcoes.contarLinhas(quantRegBloco0));

                }
                // These two lists exist only inside the profile branch, so they are cleared here
                // instead of with the others below.
                registro0400NatOperacoes.clear();
                registro0450InfComplementares.clear();
            }
            // Liberando memória
            registro0150Participantes.clear();
            registro0190UnidMedidas.clear();
            registro0200Produtos.clear();
            registro0206ANP.clear();
            registro0220FatConversao.clear();
        }
        // Registro 0990 - Encerramento do Bloco 0
        Registro0990 registro0990FechamentoBloco0 = new Registro0990();
        // The closing record updates its own counter and the block counter before QTD_LIN_0 is
        // set, so the value written includes the 0990 line's own update.
        setQuantReg0990(Funcoes.contarLinhas(quantReg0990));
        setQuantRegBloco0(Funcoes.contarLinhas(quantRegBloco0));
        registro0990FechamentoBloco0.setQTD_LIN_0(quantRegBloco0);
        bloco0.append("|").append(registro0990FechamentoBloco0.getREG());
        // Unlike every other record, this line ends with "|" and no newline, so the returned
        // string has no trailing line break.
        bloco0.append("|").append(registro0990FechamentoBloco0.getQTD_LIN_0()).append("|");
        return bloco0.toString();
        } finally {
            // Runs whether the method returns or throws, closing the connection held by this
            // instance's DAO.
            spedFiscalDao.getConnection().close();
        }
    }

    //getter and setter
    public int getQuantReg0000() {
        return quantReg0000;
    }

    /**
     * The setters overwrite counters without checks; gerarBloco0 stores each contarLinhas result
     * through them, and the getters expose the totals once it returns.
     */
    public void setQuantReg0000(int quantReg0000) {
        this.quantReg0000 = quantReg0000;
    }

    public int getQuantReg0001() {
        return quantReg0001;
    }

    public void setQuantReg0001(int quantReg0001) {
        this.quantReg0001 = quantReg0001;
    }

    public int getQuantReg0005() {
        return quantReg0005;
    }

    public void setQuantReg0005(int quantReg0005) {
        this.quantReg0005 = quantReg0005;
    }

    public int getQuantReg0100() {
        return quantReg0100;
    }

    public void setQuantReg0100(int quantReg0100) {
        this.quantReg0100 = quantReg0100;
    }

    public int getQuantReg0150() {
        return quantReg0150;
    }

    public void setQuantReg0150(int quantReg0150) {
        this.quantReg0150 = quantReg0150;
    }

    public int getQuantReg0190() {
        return quantReg0190;
    }

    public void setQuantReg0190(int quantReg0190) {
        this.quantReg0190 = quantReg0190;
    }

    public int getQuantReg0200() {
        return quantReg0200;
    }

    public void setQuantReg0200(int quantReg0200) {
        this.quantReg0200 = quantReg0200;
    }

    public int getQuantReg0206() {
        return quantReg0206;
    }

    public void setQuantReg0206(int quantReg0206) {
        this.quantReg0206 = quantReg0206;
    }

    public int getQuantReg0400() {
        return quantReg0400;
    }

    public void setQuantReg0400(int quantReg0400) {
        this.quantReg0400 = quantReg0400;
    }

    public int getQuantReg0450() {
        return quantReg0450;
    }

    public void setQuantReg0450(int quantReg0450) {
        this.quantReg0450 = quantReg0450;
    }

    /**
     * Holds the same value the 0990 line reports, once gerarBloco0 has run.
     */
    public int getQuantRegBloco0() {
        return quantRegBloco0;
    }

    public void setQuantRegBloco0(int quantRegBloco0) {
        this.quantRegBloco0 = quantRegBloco0;
    }

    public int getQuantReg0990() {
        return quantReg0990;
    }

    public void setQuantReg0990(int quantReg0990) {
        this.quantReg0990 = quantReg0990;
    }

    /**
     * Counter for record 0220, moved inside the per-product loop once for each matching conversion
     * entry.
     */
    public int getQuantReg0220() {
        return quantReg0220;
    }

    public void setQuantReg0220(int quantReg0220) {
        this.quantReg0220 = quantReg0220;
    }

}
