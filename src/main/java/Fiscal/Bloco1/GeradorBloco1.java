/*
 * Builds block 1 of the fiscal file as pipe-delimited text in a fixed order: the opening 1001
 * line, the 1010 indicator line, then optional 1601 lines, and finally the closing 1990 line. The
 * 1601 rows are fetched from SpedFiscalDao for one company and date range, and only when the
 * caller asks for them. After each line is appended, its own record counter and the block total
 * are passed through Funcoes.contarLinhas and stored back. Callers read these instance fields
 * through getters once generation is done. The DAO's connection is closed when gerarBloco1
 * finishes, whether it returns or throws.
 */
package Fiscal.Bloco1;

import Sped.SpedFiscalDao;

import Util.Funcoes;

import java.util.ArrayList;

public class GeradorBloco1 {

    /**
     * Created together with the generator; gerarBloco1 closes its connection in the finally block.
     */
    private SpedFiscalDao spedFiscalDao = new SpedFiscalDao();

    /**
     * One counter per record type emitted; each is updated right after its line is appended.
     */
    private int quantReg1001;
    private int quantReg1010;
    private int quantReg1601;
    private int quantReg1990;
    /**
     * Running total for the whole block; it is updated alongside every per-record counter and
     * written into the 1990 line.
     */
    private int quantRegBloco1;

    /**
     * dtInicial and dtFinal are passed unchanged to the DAO, and only when registro1601Selecionado
     * is true. Any exception from the query or from closing the connection propagates to the
     * caller.
     */
    public String gerarBloco1(int idEmpresa, String dtInicial, String dtFinal, boolean registro1601Selecionado) throws Exception {
        try {
        Registro1001 registro1001AberturaBloco1 = new Registro1001();
        Registro1990 registro1990FechamentoBloco1 = new Registro1990();

        StringBuilder bloco1 = new StringBuilder();

        // Ends every line except the last with a closing pipe and a newline.
        String encerrarLinha = "|" + "\n";

        // With the defaults from Registro1001, the first line reads "|1001|0|" followed by a
        // newline.
        bloco1.append("|").append(registro1001AberturaBloco1.getREG());
        bloco1.append("|").append(registro1001AberturaBloco1.getIND_MOV()).append(encerrarLinha);
        //O registro 1001 abre o bloco e é sempre gerado.
        setQuantReg1001(Funcoes.contarLinhas(quantReg1001));
        setQuantRegBloco1(Funcoes.contarLinhas(quantRegBloco1));

        Registro1010 registro1010ObrigatoriedadeRegistros = new Registro1010();

        bloco1.append("|").append(registro1010ObrigatoriedadeRegistros.getREG());
        bloco1.append("|").append(registro1010ObrigatoriedadeRegistros.getIND_EXP());
        bloco1.append("|").append(registro1010ObrigatoriedadeRegistros.getIND_CCRF());
        bloco1.append("|").append(registro1010ObrigatoriedadeRegistros.getIND_COMB());
        bloco1.append("|").append(registro1010ObrigatoriedadeRegistros.getIND_USINA());
        bloco1.append("|").append(registro1010ObrigatoriedadeRegistros.getIND_VA());
        bloco1.append("|").append(registro1010ObrigatoriedadeRegistros.getIND_EE());

        // This must run before IND_CART is appended at the line below it. The flag becomes "S"
        // only when 1601 records are requested; otherwise it keeps the Registro1010 default.
        if (registro1601Selecionado) {
            registro1010ObrigatoriedadeRegistros.setIND_CART("S");
        }

        bloco1.append("|").append(registro1010ObrigatoriedadeRegistros.getIND_CART());
        bloco1.append("|").append(registro1010ObrigatoriedadeRegistros.getIND_FORM());
        bloco1.append("|").append(registro1010ObrigatoriedadeRegistros.getIND_AER());
        bloco1.append("|").append(registro1010ObrigatoriedadeRegistros.getIND_GIAF1());
        bloco1.append("|").append(registro1010ObrigatoriedadeRegistros.getIND_GIAF3());
        bloco1.append("|").append(registro1010ObrigatoriedadeRegistros.getIND_GIAF4());
        bloco1.append("|").append(registro1010ObrigatoriedadeRegistros.getIND_REST_RESSARC_COMPL_ICMS()).append(encerrarLinha);

        setQuantReg1010(Funcoes.contarLinhas(quantReg1010));
        setQuantRegBloco1(Funcoes.contarLinhas(quantRegBloco1));

        if (registro1601Selecionado) {

            ArrayList<Registro1601> registro1601OperacoesInstrumentosPagamento = spedFiscalDao.getBloco1Registro1601InstrumentosPagamento(idEmpresa, dtInicial, dtFinal);

            // Writes one line per returned row. An empty list emits no 1601 lines and leaves
            // quantReg1601 unchanged.
            for (Registro1601 reg1601 : registro1601OperacoesInstrumentosPagamento) {
                bloco1.append("|").append(reg1601.getREG());
                bloco1.append("|").append(reg1601.getCOD_PART_IP());
                bloco1.append("|").append(reg1601.getCOD_PART_IT());
                // The three totals go through Funcoes.formatarDouble, while the participant codes
                // are appended exactly as returned.
                bloco1.append("|").append(Funcoes.formatarDouble(reg1601.getTOT_VS()));
                bloco1.append("|").append(Funcoes.formatarDouble(reg1601.getTOT_ISS()));
                bloco1.append("|").append(Funcoes.formatarDouble(reg1601.getTOT_OUTROS())).append(encerrarLinha);

                setQuantReg1601(Funcoes.contarLinhas(quantReg1601));
                setQuantRegBloco1(Funcoes.contarLinhas(quantRegBloco1));
            }
            // Empties the list once all of its rows have been written into the builder.
            registro1601OperacoesInstrumentosPagamento.clear();
        }

        // The 1990 line is counted before its quantity is read, so the total stored in QTD_LIN_1
        // includes the closing line itself.
        setQuantReg1990(Funcoes.contarLinhas(quantReg1990));
        setQuantRegBloco1(Funcoes.contarLinhas(quantRegBloco1));

        bloco1.append("|").append(registro1990FechamentoBloco1.getREG());
        registro1990FechamentoBloco1.setQTD_LIN_1(quantRegBloco1);
        // The last line ends with a pipe but, unlike every other line, gets no newline.
        bloco1.append("|").append(registro1990FechamentoBloco1.getQTD_LIN_1()).append("|");
        
        return bloco1.toString();
        } finally {
            // Runs on both normal return and exception. If the close itself throws, that exception
            // is the one the caller sees.
            spedFiscalDao.getConnection().close(); // fecha a conexão.
        }
    }

    public int getQuantReg1001() {
        return quantReg1001;
    }

    public void setQuantReg1001(int quantReg1001) {
        this.quantReg1001 = quantReg1001;
    }

    public int getQuantReg1010() {
        return quantReg1010;
    }

    public void setQuantReg1010(int quantReg1010) {
        this.quantReg1010 = quantReg1010;
    }

    public int getQuantReg1601() {
        return quantReg1601;
    }

    public void setQuantReg1601(int quantReg1601) {
        this.quantReg1601 = quantReg1601;
    }

    public int getQuantReg1990() {
        return quantReg1990;
    }

    public void setQuantReg1990(int quantReg1990) {
        this.quantReg1990 = quantReg1990;
    }

    /**
     * After gerarBloco1 returns, this holds the same count written into QTD_LIN_1.
     */
    public int getQuantRegBloco1() {
        return quantRegBloco1;
    }

    public void setQuantRegBloco1(int quantRegBloco1) {
        this.quantRegBloco1 = quantRegBloco1;
    }
}
