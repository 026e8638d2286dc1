/*
 * Builds the text of one pipe-delimited block as a single string. It starts with an opening line
 * whose movement indicator depends on the incidence and criterion codes and on two credit balances
 * fetched from SpedContribuicaoDao. When that indicator is 0 it adds optional PIS and Cofins
 * balance lines and per-establishment Registro1900 lines, then ends with a closing line carrying
 * the block's line count. As gerarBloco1 appends each line it updates per-register counters held
 * in fields, which the getters expose afterwards; gerarBloco1 does not reset them, so repeated
 * calls on one instance keep adding to them.
 */
package Contribuicao.Bloco1;

import Contribuicao.BlocoF.RegistroF010;

import Sped.SpedContribuicaoDao;
import Sped.SpedProcessos;

import Util.Funcoes;

import java.util.ArrayList;

public class GeradorBloco1 {

    /**
     * Created with the generator, so every query in gerarBloco1 goes through this one DAO
     * instance.
     */
    private SpedContribuicaoDao spedContribuicaoDao = new SpedContribuicaoDao();

    /**
     * Line counters, each replaced by Funcoes.contarLinhas(current value) whenever a line of that
     * register is appended; quantRegBloco1 is updated for every line of the block, and all start
     * at 0 when the object is created.
     */
    private int quantReg1001;
    private int quantReg1100;
    private int quantReg1500;
    private int quantReg1900;
    private int quantReg1990;
    private int quantRegBloco1;

    /**
     * dataInicial and dataFinal go to the DAO unchanged, and idGrupoEmpresa is used only for the
     * establishment lookup, while the two balance queries use the static SpedProcessos.idEmpresas
     * instead. A DAO failure or a non-numeric establishment ID propagates as an exception, and no
     * partial text is returned.
     */
    public String gerarBloco1(int idGrupoEmpresa, String dataInicial, String dataFinal, String indicadorIncidenciaTributaria, String indicadorCriterioApuracaoLucroPresumido) throws Exception {

        Registro1001 registro1001AberturaBloco1 = new Registro1001();
        Registro1990 registro1990FechamentoBloco1 = new Registro1990();

        // Both balances are fetched before the movement test because the incidence "1" test reads
        // their SLD_CRED_FIM, and the same objects supply the output lines below.
        Registro1100 registro1100SaldoCredorPIS = spedContribuicaoDao.getBloco1Registro1100SaldoCredorPIS(SpedProcessos.idEmpresas, dataInicial, dataFinal, indicadorIncidenciaTributaria);
        Registro1500 registro1500SaldoCredorCofins = spedContribuicaoDao.getBloco1Registro1500SaldoCredorCofins(SpedProcessos.idEmpresas, dataInicial, dataFinal, indicadorIncidenciaTributaria);

        // IND_MOV becomes 0 when incidence is "2" with criterion "1" or "2", or when incidence is
        // "1" and either final balance is positive. Any other combination leaves the value
        // Registro1001 was created with. Example: incidence "1", PIS balance 0 and Cofins balance
        // 150.0 gives 0.
        if ((indicadorIncidenciaTributaria.equals("2") && (indicadorCriterioApuracaoLucroPresumido.equals("1") || indicadorCriterioApuracaoLucroPresumido.equals("2")))) {
            registro1001AberturaBloco1.setIND_MOV(0);
        } else if ((indicadorIncidenciaTributaria.equals("1") && ((registro1100SaldoCredorPIS.getSLD_CRED_FIM() > 0) || (registro1500SaldoCredorCofins.getSLD_CRED_FIM() > 0)))) {
            registro1001AberturaBloco1.setIND_MOV(0);
        }

        StringBuilder bloco1 = new StringBuilder();

        // Each line puts | before every field, then a final | and a newline, so IND_MOV 0 yields
        // the register code followed by |0|.
        bloco1.append("|").append(registro1001AberturaBloco1.getREG());
        bloco1.append("|").append(registro1001AberturaBloco1.getIND_MOV()).append("|").append("\n");
        setQuantReg1001(Funcoes.contarLinhas(quantReg1001));
        setQuantRegBloco1(Funcoes.contarLinhas(quantRegBloco1));

        // Everything between the opening and closing lines depends on this test; with any other
        // indicator the block holds only those two lines.
        if (registro1001AberturaBloco1.getIND_MOV() == 0) {
            ArrayList<RegistroF010> registroF010IdentEstabelecimento = spedContribuicaoDao.getBlocoFRegistroF010IdentEstabelecimento(idGrupoEmpresa);
            // A positive final balance is needed here even when IND_MOV is 0, so under incidence
            // "2" a zero PIS balance writes no PIS line.
            if (registro1100SaldoCredorPIS.getSLD_CRED_FIM() > 0) {
                bloco1.append("|").append(registro1100SaldoCredorPIS.getREG());
                // Code fields are appended as they are, so a null reference would appear as the
                // text null; the amounts below go through Funcoes.formatarDouble first.
                bloco1.append("|").append(registro1100SaldoCredorPIS.getPER_APU_CRED());
                bloco1.append("|").append(registro1100SaldoCredorPIS.getORIG_CRED());
                bloco1.append("|").append(registro1100SaldoCredorPIS.getCNPJ_SUC());
                bloco1.append("|").append(registro1100SaldoCredorPIS.getCOD_CRED());
                bloco1.append("|").append(Funcoes.formatarDouble(registro1100SaldoCredorPIS.getVL_CRED_APU()));
                bloco1.append("|").append(Funcoes.formatarDouble(registro1100SaldoCredorPIS.getVL_CRED_EXT_APU()));
                bloco1.append("|").append(Funcoes.formatarDouble(registro1100SaldoCredorPIS.getVL_TOT_CRED_APU()));
                bloco1.append("|").append(Funcoes.formatarDouble(registro1100SaldoCredorPIS.getVL_CRED_DESC_PA_ANT()));
                bloco1.append("|").append(Funcoes.formatarDouble(registro1100SaldoCredorPIS.getVL_CRED_PER_PA_ANT()));
                bloco1.append("|").append(Funcoes.formatarDouble(registro1100SaldoCredorPIS.getVL_CRED_DCOMP_PA_ANT()));
                bloco1.append("|").append(Funcoes.formatarDouble(registro1100SaldoCredorPIS.getSD_CRED_DISP_EFD()));
                bloco1.append("|").append(Funcoes.formatarDouble(registro1100SaldoCredorPIS.getVL_CRED_DESC_EFD()));
                bloco1.append("|").append(Funcoes.formatarDouble(registro1100SaldoCredorPIS.getVL_CRED_PER_EFD()));
                bloco1.append("|").append(Funcoes.formatarDouble(registro1100SaldoCredorPIS.getVL_CRED_DCOMP_EFD()));
                bloco1.append("|").append(Funcoes.formatarDouble(registro1100SaldoCredorPIS.getVL_CRED_TRANS()));
                bloco1.append("|").append(Funcoes.formatarDouble(registro1100SaldoCredorPIS.getVL_CRED_OUT()));
                bloco1.append("|").append(Funcoes.formatarDouble(registro1100SaldoCredorPIS.getSLD_CRED_FIM())).append("|").append("\n");
                setQuantReg1100(Funcoes.contarLinhas(quantReg1100));
                setQuantRegBloco1(Funcoes.contarLinhas(quantRegBloco1));
            }
            // The Cofins record gets the same layout and positive-balance test, checked
            // independently, so either line, both or neither may appear.
            if (registro1500SaldoCredorCofins.getSLD_CRED_FIM() > 0) {
                bloco1.append("|").append(registro1500SaldoCredorCofins.getREG());
                bloco1.append("|").append(registro1500SaldoCredorCofins.getPER_APU_CRED());
                bloco1.append("|").append(registro1500SaldoCredorCofins.getORIG_CRED());
                bloco1.append("|").append(registro1500SaldoCredorCofins.getCNPJ_SUC());
                bloco1.append("|").append(registro1500SaldoCredorCofins.getCOD_CRED());
                bloco1.append("|").append(Funcoes.formatarDouble(registro1500SaldoCredorCofins.getVL_CRED_APU()));
                bloco1.append("|").append(Funcoes.formatarDouble(registro1500SaldoCredorCofins.getVL_CRED_EXT_APU()));
                bloco1.append("|").append(Funcoes.formatarDouble(registro1500SaldoCredorCofins.getVL_TOT_CRED_APU()));
                bloco1.append("|").append(Funcoes.formatarDouble(registro1500SaldoCredorCofins.getVL_CRED_DESC_PA_ANT()));
                bloco1.append("|").append(Funcoes.formatarDouble(registro1500SaldoCredorCofins.getVL_CRED_PER_PA_ANT()));
                bloco1.append("|").append(Funcoes.formatarDouble(registro1500SaldoCredorCofins.getVL_CRED_DCOMP_PA_ANT()));
                bloco1.append("|").append(Funcoes.formatarDouble(registro1500SaldoCredorCofins.getSD_CRED_DISP_EFD()));
                bloco1.append("|").append(Funcoes.formatarDouble(registro1500SaldoCredorCofins.getVL_CRED_DESC_EFD()));
                bloco1.append("|").append(Funcoes.formatarDouble(registro1500SaldoCredorCofins.getVL_CRED_PER_EFD()));
                bloco1.append("|").append(Funcoes.formatarDouble(registro1500SaldoCredorCofins.getVL_CRED_DCOMP_EFD()));
                bloco1.append("|").append(Funcoes.formatarDouble(registro1500SaldoCredorCofins.getVL_CRED_TRANS()));
                bloco1.append("|").append(Funcoes.formatarDouble(registro1500SaldoCredorCofins.getVL_CRED_OUT()));
                bloco1.append("|").append(Funcoes.formatarDouble(registro1500SaldoCredorCofins.getSLD_CRED_FIM())).append("|").append("\n");
                setQuantReg1500(Funcoes.contarLinhas(quantReg1500));
                setQuantRegBloco1(Funcoes.contarLinhas(quantRegBloco1));
            }
            // Detail lines come only under incidence "2": each establishment gets its own DAO
            // query for the period, and an empty result adds nothing.
            if (indicadorIncidenciaTributaria.equals("2")) {
                for (RegistroF010 regF010 : registroF010IdentEstabelecimento) {

                    // Integer.parseInt throws NumberFormatException on a non-numeric ID, which
                    // aborts the whole block.
                    ArrayList<Registro1900> registro1900ConsolidacaoDocumentosLucroPresumido = spedContribuicaoDao.getBloco1Registro1900ConsolidacaoDocumentosLucroPresumido(Integer.parseInt(regF010.getID_ESTABELECIMENTO()), dataInicial, dataFinal);
                    for (Registro1900 reg1900 : registro1900ConsolidacaoDocumentosLucroPresumido) {
                        bloco1.append("|").append(reg1900.getREG());
                        bloco1.append("|").append(reg1900.getCNPJ());
                        bloco1.append("|").append(reg1900.getCOD_MOD());
                        bloco1.append("|").append(reg1900.getSER());
                        bloco1.append("|").append(reg1900.getSUB_SER());
                        bloco1.append("|").append(reg1900.getCOD_SIT());
                        // Only the total revenue is formatted as an amount; QUANT_DOC and the
                        // codes are appended in raw form.
                        bloco1.append("|").append(Funcoes.formatarDouble(reg1900.getVL_TOT_REC()));
                        bloco1.append("|").append(reg1900.getQUANT_DOC());
                        bloco1.append("|").append(reg1900.getCST_PIS());
                        bloco1.append("|").append(reg1900.getCST_COFINS());
                        bloco1.append("|").append(reg1900.getCFOP());
                        bloco1.append("|").append(reg1900.getINF_COMPL());
                        bloco1.append("|").append(reg1900.getCOD_CTA()).append("|").append("\n");
                        setQuantReg1900(Funcoes.contarLinhas(quantReg1900));
                        setQuantRegBloco1(Funcoes.contarLinhas(quantRegBloco1));
                    }
                }
            }
        }

        // Both counters are updated before QTD_LIN_1 is copied, so the closing line's count
        // includes that line itself as well as the opening line and every detail line.
        setQuantReg1990(Funcoes.contarLinhas(quantReg1990));
        setQuantRegBloco1(Funcoes.contarLinhas(quantRegBloco1));
        registro1990FechamentoBloco1.setQTD_LIN_1(quantRegBloco1);

        bloco1.append("|").append(registro1990FechamentoBloco1.getREG());
        // The closing line ends with | but no newline, so any separator after the block comes from
        // the caller.
        bloco1.append("|").append(registro1990FechamentoBloco1.getQTD_LIN_1()).append("|");

        return bloco1.toString();
    }

    /**
     * These accessors let a caller read how many lines of each register have been written so far,
     * or preset a count before generating.
     */
    public int getQuantReg1001() {
        return quantReg1001;
    }

    public void setQuantReg1001(int quantReg1001) {
        this.quantReg1001 = quantReg1001;
    }

    public int getQuantReg1900() {
        return quantReg1900;
    }

    public void setQuantReg1900(int quantReg1900) {
        this.quantReg1900 = quantReg1900;
    }

    public int getQuantReg1990() {
        return quantReg1990;
    }

    public void setQuantReg1990(int quantReg1990) {
        this.quantReg1990 = quantReg1990;
    }

    public int getQuantRegBloco1() {
        return quantRegBloco1;
    }

    public void setQuantRegBloco1(int quantRegBloco1) {
        this.quantRegBloco1 = quantRegBloco1;
    }

    public int getQuantReg1100() {
        return quantReg1100;
    }

    public void setQuantReg1100(int quantReg1100) {
        this.quantReg1100 = quantReg1100;
    }

    public int getQuantReg1500() {
        return quantReg1500;
    }

    public void setQuantReg1500(int quantReg1500) {
        this.quantReg1500 = quantReg1500;
    }

}
