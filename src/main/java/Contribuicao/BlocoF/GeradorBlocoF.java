/*
 * Builds the pipe-delimited text of block F in a single call to gerarBlocoF. It writes an F001
 * opening line first. For periods with movement it then writes one F010 line per establishment,
 * followed by either that establishment's F500 and F525 lines or its F550 lines. It ends with an
 * F990 closing line. Rows come from SpedContribuicaoDao and each field is written after a '|'
 * separator. While building the text, the method keeps per-record and whole-block counters in
 * instance fields, which callers read through the getters once it returns.
 */
package Contribuicao.BlocoF;

import Sped.SpedContribuicaoDao;

import Util.Funcoes;

import java.util.ArrayList;

public class GeradorBlocoF {

    /**
     * One DAO per generator, created with the object and used for every query in gerarBlocoF.
     */
    private SpedContribuicaoDao spedContribuicaoDao = new SpedContribuicaoDao();
    /**
     * These counters start at zero with the object and gerarBlocoF never resets them. Counts from
     * an earlier call on the same instance therefore carry into the next call.
     */
    private int quantRegF001;
    private int quantRegF010;
    private int quantRegF500;
    private int quantRegF525;
    private int quantRegF550;
    private int quantRegF990;
    private int quantRegBlocoF;
    /**
     * Copy of the IND_MOV written into F001, kept so a caller can tell afterwards whether the
     * block had movement.
     */
    private int indicadorMovimento;

    /**
     * Returns the block text. The two dates go unchanged to the F500, F525 and F550 queries, and
     * idGrupoEmpresa only selects the F010 establishments. The indicator must not be null because
     * equals is called on it, and DAO failures propagate as the declared Exception.
     */
    public String gerarBlocoF(int idGrupoEmpresa, String dataInicial, String dataFinal, String indicadorCriterioApuracaoLucroPresumido) throws Exception {

        RegistroF001 registroF001AberturaBlocoF = new RegistroF001();
        RegistroF990 registroF990FechamentoBlocoF = new RegistroF990();

        // '1' or '2' means movement and gives IND_MOV 0. Any other value, for example '3', gives
        // IND_MOV 1, and the output is then only the line '|F001|1|' followed by the F990 line.
        if (indicadorCriterioApuracaoLucroPresumido.equals("1") || indicadorCriterioApuracaoLucroPresumido.equals("2")) {
            registroF001AberturaBlocoF.setIND_MOV(0);
        } else {
            registroF001AberturaBlocoF.setIND_MOV(1);
        }

        StringBuilder blocoF = new StringBuilder();
        blocoF.append("|").append(registroF001AberturaBlocoF.getREG());
        setIndicadorMovimento(registroF001AberturaBlocoF.getIND_MOV());
        blocoF.append("|").append(registroF001AberturaBlocoF.getIND_MOV()).append("|").append("\n");
        // Each counter is passed through Funcoes.contarLinhas and the result is stored back. The
        // block-wide total is updated after every line together with that record's own counter,
        // which keeps the two in step.
        setQuantRegF001(Funcoes.contarLinhas(quantRegF001));
        setQuantRegBlocoF(Funcoes.contarLinhas(quantRegBlocoF));

        if (registroF001AberturaBlocoF.getIND_MOV() == 0) {
            // Each F010 row supplies both the CNPJ written here and the establishment id that the
            // nested queries parse with Integer.parseInt. A non-numeric id throws
            // NumberFormatException partway through, and no text is returned.
            ArrayList<RegistroF010> registroF010IdentEstabelecimento = spedContribuicaoDao.getBlocoFRegistroF010IdentEstabelecimento(idGrupoEmpresa);
            for (RegistroF010 regF010 : registroF010IdentEstabelecimento) {
                blocoF.append("|").append(regF010.getREG());
                blocoF.append("|").append(regF010.getCNPJ()).append("|").append("\n");
                setQuantRegF010(Funcoes.contarLinhas(quantRegF010));
                setQuantRegBlocoF(Funcoes.contarLinhas(quantRegBlocoF));
                // The indicator is the same for every establishment, so each F010 line is followed
                // by the same record types: F500 and F525 for '1', F550 for '2'.
                if (indicadorCriterioApuracaoLucroPresumido.equals("1")) {
                    //OPERAÇÕES CONSOLIDADAS NO MES – REGIME DE CAIXA – LUCRO PRESUMIDO
                    ArrayList<RegistroF500> blocoFRegF500OperConsolidadasLucPresumidoRegimeCaixa = spedContribuicaoDao.getBlocoFRegistroF500OperConsolidadasLucPresumidoRegimeCaixa(Integer.parseInt(regF010.getID_ESTABELECIMENTO()), dataInicial, dataFinal);
                    for (RegistroF500 regF500 : blocoFRegF500OperConsolidadasLucPresumidoRegimeCaixa) {
                        blocoF.append("|").append(regF500.getREG());
                        // Amounts and rates go through Funcoes.formatarDouble, while codes and
                        // text are appended as they are. StringBuilder writes a null String as the
                        // text null.
                        blocoF.append("|").append(Funcoes.formatarDouble(regF500.getVL_REC_CAIXA()));
                        blocoF.append("|").append(regF500.getCST_PIS());
                        blocoF.append("|").append(Funcoes.formatarDouble(regF500.getVL_DESC_PIS()));
                        blocoF.append("|").append(Funcoes.formatarDouble(regF500.getVL_BC_PIS()));
                        blocoF.append("|").append(Funcoes.formatarDouble(regF500.getALIQ_PIS()));
                        blocoF.append("|").append(Funcoes.formatarDouble(regF500.getVL_PIS()));
                        blocoF.append("|").append(regF500.getCST_COFINS());
                        blocoF.append("|").append(Funcoes.formatarDouble(regF500.getVL_DESC_COFINS()));
                        blocoF.append("|").append(Funcoes.formatarDouble(regF500.getVL_BC_COFINS()));
                        blocoF.append("|").append(Funcoes.formatarDouble(regF500.getALIQ_COFINS()));
                        blocoF.append("|").append(Funcoes.formatarDouble(regF500.getVL_COFINS()));
                        blocoF.append("|").append(regF500.getCOD_MOD());
                        blocoF.append("|").append(regF500.getCFOP());
                        blocoF.append("|").append(regF500.getCOD_CTA());
                        blocoF.append("|").append(regF500.getINFO_COMPL()).append("|").append("\n");
                        setQuantRegF500(Funcoes.contarLinhas(quantRegF500));
                        setQuantRegBlocoF(Funcoes.contarLinhas(quantRegBlocoF));
                    }
                    //DETALHAMENTO DA RECEITA – REGIME DE CAIXA – LUCRO PRESUMIDO
                    ArrayList<RegistroF525> blocoFRegF525DetalhamentoReceitaRegimeCaixa = spedContribuicaoDao.getBlocoFRegistroF525DetalhamentoReceitaRegimeCaixa(Integer.parseInt(regF010.getID_ESTABELECIMENTO()), dataInicial, dataFinal);
                    // This loop reuses the F500 list fetched just above for the same
                    // establishment, so it has to stay after that query.
                    for (RegistroF525 regF525 : blocoFRegF525DetalhamentoReceitaRegimeCaixa) {
                        for (RegistroF500 regF500 : blocoFRegF500OperConsolidadasLucPresumidoRegimeCaixa) {
                            // Every F500 whose CST_PIS equals this F525's CST_PIS overwrites
                            // VL_REC with its VL_REC_CAIXA, so the last match wins. With no match,
                            // VL_REC keeps the value set by the DAO. Example: F500 rows with CST
                            // 01 at 1000.00 and CST 06 at 200.00 give an F525 with CST 06 a VL_REC
                            // of 200.00. A null CST_PIS on the F525 throws NullPointerException.
                            if (regF525.getCST_PIS().equals(regF500.getCST_PIS())) {
                                regF525.setVL_REC(regF500.getVL_REC_CAIXA());
                            }
                        }
                        blocoF.append("|").append(regF525.getREG());
                        blocoF.append("|").append(Funcoes.formatarDouble(regF525.getVL_REC()));
                        blocoF.append("|").append(regF525.getIND_REC());
                        blocoF.append("|").append(regF525.getCNPJ_CPF());
                        blocoF.append("|").append(regF525.getNUM_DOC());
                        blocoF.append("|").append(regF525.getCOD_ITEM());
                        blocoF.append("|").append(Funcoes.formatarDouble(regF525.getVL_REC_DET()));
                        blocoF.append("|").append(regF525.getCST_PIS());
                        blocoF.append("|").append(regF525.getCST_COFINS());
                        blocoF.append("|").append(regF525.getINFO_COMPL());
                        blocoF.append("|").append(regF525.getCOD_CTA()).append("|").append("\n");
                        setQuantRegF525(Funcoes.contarLinhas(quantRegF525));
                        setQuantRegBlocoF(Funcoes.contarLinhas(quantRegBlocoF));
                    }
                } else if (indicadorCriterioApuracaoLucroPresumido.equals("2")) {
                    //OPERAÇÕES CONSOLIDADAS NO MES – REGIME DE COMPETENCIA – LUCRO PRESUMIDO
                    ArrayList<RegistroF550> blocoFRegF550OperConsolidadasLucPresumidoRegimeCompetencia = spedContribuicaoDao.getBlocoFRegistroF550OperConsolidadasLucPresumidoRegimeCompetencia(Integer.parseInt(regF010.getID_ESTABELECIMENTO()), dataInicial, dataFinal);
                    // F550 lines carry the same columns in the same order as F500 lines, with
                    // VL_REC_COMP in place of VL_REC_CAIXA.
                    for (RegistroF550 regF550 : blocoFRegF550OperConsolidadasLucPresumidoRegimeCompetencia) {
                        blocoF.append("|").append(regF550.getREG());
                        blocoF.append("|").append(Funcoes.formatarDouble(regF550.getVL_REC_COMP()));
                        blocoF.append("|").append(regF550.getCST_PIS());
                        blocoF.append("|").append(Funcoes.formatarDouble(regF550.getVL_DESC_PIS()));
                        blocoF.append("|").append(Funcoes.formatarDouble(regF550.getVL_BC_PIS()));
                        blocoF.append("|").append(Funcoes.formatarDouble(regF550.getALIQ_PIS()));
                        blocoF.append("|").append(Funcoes.formatarDouble(regF550.getVL_PIS()));
                        blocoF.append("|").append(regF550.getCST_COFINS());
                        blocoF.append("|").append(Funcoes.formatarDouble(regF550.getVL_DESC_COFINS()));
                        blocoF.append("|").append(Funcoes.formatarDouble(regF550.getVL_BC_COFINS()));
                        blocoF.append("|").append(Funcoes.formatarDouble(regF550.getALIQ_COFINS()));
                        blocoF.append("|").append(Funcoes.formatarDouble(regF550.getVL_COFINS()));
                        blocoF.append("|").append(regF550.getCOD_MOD());
                        blocoF.append("|").append(regF550.getCFOP());
                        blocoF.append("|").append(regF550.getCOD_CTA());
                        blocoF.append("|").append(regF550.getINFO_COMPL()).append("|").append("\n");
                        setQuantRegF550(Funcoes.contarLinhas(quantRegF550));
                        setQuantRegBlocoF(Funcoes.contarLinhas(quantRegBlocoF));
                    }
                }
            }
        }
        // The F990 counter and the block total are updated before the closing line is written.
        // QTD_LIN_F therefore carries the total as it stands after this final update.
        setQuantRegF990(Funcoes.contarLinhas(quantRegF990));
        setQuantRegBlocoF(Funcoes.contarLinhas(quantRegBlocoF));
        blocoF.append("|").append(registroF990FechamentoBlocoF.getREG());
        registroF990FechamentoBlocoF.setQTD_LIN_F(quantRegBlocoF);
        // Unlike every other line, F990 is not followed by a newline, so the returned text ends
        // with '|'.
        blocoF.append("|").append(registroF990FechamentoBlocoF.getQTD_LIN_F()).append("|");
        return blocoF.toString();
    }

    public int getQuantRegF001() {
        return quantRegF001;
    }

    public void setQuantRegF001(int quantRegF001) {
        this.quantRegF001 = quantRegF001;
    }

    public int getQuantRegF010() {
        return quantRegF010;
    }

    public void setQuantRegF010(int quantRegF010) {
        this.quantRegF010 = quantRegF010;
    }

    public int getQuantRegF500() {
        return quantRegF500;
    }

    public void setQuantRegF500(int quantRegF500) {
        this.quantRegF500 = quantRegF500;
    }

    public int getQuantRegF525() {
        return quantRegF525;
    }

    public void setQuantRegF525(int quantRegF525) {
        this.quantRegF525 = quantRegF525;
    }

    public int getQuantRegF550() {
        return quantRegF550;
    }

    public void setQuantRegF550(int quantRegF550) {
        this.quantRegF550 = quantRegF550;
    }

    public int getQuantRegF990() {
        return quantRegF990;
    }

    public void setQuantRegF990(int quantRegF990) {
        this.quantRegF990 = quantRegF990;
    }

    public int getQuantRegBlocoF() {
        return quantRegBlocoF;
    }

    public void setQuantRegBlocoF(int quantRegBlocoF) {
        this.quantRegBlocoF = quantRegBlocoF;
    }

    public int getIndicadorMovimento() {
        return indicadorMovimento;
    }

    public void setIndicadorMovimento(int indicadorMovimento) {
        this.indicadorMovimento = indicadorMovimento;
    }

}
