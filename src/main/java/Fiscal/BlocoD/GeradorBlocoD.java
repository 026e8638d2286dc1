/*
 * Builds the text of a pipe-delimited D block from database rows for one company and date range,
 * and returns it as one string. A D001 opening line comes first; D100 document lines and their
 * D190 detail lines are written only when that opening line's IND_MOV is 0; a D990 closing line
 * comes last. The D190 rows are fetched once and matched to each D100 document by COD_ID. After
 * each line is appended, its per-record counter and the shared block counter are passed through
 * Funcoes.contarLinhas. The D990 line carries the block counter's final value.
 */
package Fiscal.BlocoD;

import Sped.SpedFiscalDao;

import Util.Funcoes;

import java.util.ArrayList;

public class GeradorBlocoD {

    /**
     * One DAO per generator instance, used for both the D100 and the D190 queries.
     */
    private SpedFiscalDao spedFiscalDao = new SpedFiscalDao();
    /**
     * Line counters kept as instance state; gerarBlocoD never resets them, so a second call on the
     * same instance starts from the values left by the first.
     */
    private int quantRegD001;
    private int quantRegD100;
    private int quantRegD190;
    private int quantRegD990;
    /**
     * Counter for every line of the block, updated alongside each per-record counter; its final
     * value becomes QTD_LIN_D of the D990 line.
     */
    private int quantRegBlocoD;

    /**
     * Dates are passed to the DAO as given, and any exception from the DAO or from the record
     * getters reaches the caller.
     */
    public String gerarBlocoD(int idEmpresa, String dtInicial, String dtFinal, boolean blocoDSelecionado) throws Exception {

        RegistroD001 registroD001AberturaBlocoD = new RegistroD001();

        // The D100 query runs even when blocoDSelecionado is false, because its result decides
        // IND_MOV below.
        ArrayList<RegistroD100> blocoDRegD100Documentos = spedFiscalDao.getBlocoDRegistroD100Documentos(idEmpresa, dtInicial, dtFinal);

        // IND_MOV is set to 0 only when the block is selected and at least one document was found;
        // otherwise it keeps the default that RegistroD001 gives it.
        if (blocoDSelecionado && !blocoDRegD100Documentos.isEmpty()) {
            registroD001AberturaBlocoD.setIND_MOV(0);
        }

        StringBuilder blocoD = new StringBuilder();
        // Every line except the last ends with a closing pipe and a newline; the D990 line gets
        // only a closing pipe.
        final String encerrarLinha = "|\n";

        blocoD.append("|").append(registroD001AberturaBlocoD.getREG());
        blocoD.append("|").append(registroD001AberturaBlocoD.getIND_MOV()).append(encerrarLinha);

        setQuantRegD001(Funcoes.contarLinhas(quantRegD001));
        setQuantRegBlocoD(Funcoes.contarLinhas(quantRegBlocoD));

        // The D190 query and the whole document loop are skipped unless IND_MOV is 0, so in that
        // case the block holds just the D001 and D990 lines.
        if (registroD001AberturaBlocoD.getIND_MOV() == 0) {

            ArrayList<RegistroD190> blocoDRegD190AnaliticoDocumentos = spedFiscalDao.getBlocoDRegistroD190AnaliticoDocumentos(idEmpresa, dtInicial, dtFinal);

            for (RegistroD100 regD100 : blocoDRegD100Documentos) {

                // A document whose COD_SIT is "02" gets a shortened line and no D190 lines.
                // COD_SIT must not be null here.
                if (regD100.getCOD_SIT().equals("02")) {

                    blocoD.append("|").append(regD100.getREG());
                    blocoD.append("|").append(regD100.getIND_OPER());
                    blocoD.append("|").append(regD100.getIND_EMIT());
                    // The empty field here takes COD_PART's place, so the fields that follow stay
                    // in the same positions as in the full line.
                    blocoD.append("|");
                    blocoD.append("|").append(regD100.getCOD_MOD());
                    blocoD.append("|").append(regD100.getCOD_SIT());
                    blocoD.append("|").append(regD100.getSER());
                    blocoD.append("|").append(regD100.getSUB());
                    blocoD.append("|").append(regD100.getNUM_DOC());
                    blocoD.append("|").append(regD100.getCHV_CTE());
                    // These fourteen empty fields, plus the one opened on the last append, give
                    // the 15 fields that the full line fills from DT_DOC to COD_MUN_DEST. Both
                    // branches therefore write 25 fields.
                    blocoD.append("|");
                    blocoD.append("|");
                    blocoD.append("|");
                    blocoD.append("|");
                    blocoD.append("|");
                    blocoD.append("|");
                    blocoD.append("|");
                    blocoD.append("|");
                    blocoD.append("|");
                    blocoD.append("|");
                    blocoD.append("|");
                    blocoD.append("|");
                    blocoD.append("|");
                    blocoD.append("|");
                    blocoD.append("|").append(encerrarLinha);

                    setQuantRegD100(Funcoes.contarLinhas(quantRegD100));
                    setQuantRegBlocoD(Funcoes.contarLinhas(quantRegBlocoD));

                } else {

                    blocoD.append("|").append(regD100.getREG());
                    blocoD.append("|").append(regD100.getIND_OPER());
                    blocoD.append("|").append(regD100.getIND_EMIT());
                    blocoD.append("|").append(regD100.getCOD_PART());
                    blocoD.append("|").append(regD100.getCOD_MOD());
                    blocoD.append("|").append(regD100.getCOD_SIT());
                    blocoD.append("|").append(regD100.getSER());
                    blocoD.append("|").append(regD100.getSUB());
                    blocoD.append("|").append(regD100.getNUM_DOC());
                    blocoD.append("|").append(regD100.getCHV_CTE());
                    // Dates go through Funcoes.formatarDataSPED, and money values below go through
                    // Funcoes.formatarDouble, rather than being appended raw.
                    blocoD.append("|").append(Funcoes.formatarDataSPED(regD100.getDT_DOC()));
                    blocoD.append("|").append(Funcoes.formatarDataSPED(regD100.getDT_A_P()));
                    blocoD.append("|").append(regD100.getTP_CTe());
                    blocoD.append("|").append(regD100.getCHV_CTE_REF());
                    blocoD.append("|").append(Funcoes.formatarDouble(regD100.getVL_DOC()));
                    blocoD.append("|").append(Funcoes.formatarDouble(regD100.getVL_DESC()));
                    blocoD.append("|").append(regD100.getIND_FRT());
                    blocoD.append("|").append(Funcoes.formatarDouble(regD100.getVL_SERV()));
                    blocoD.append("|").append(Funcoes.formatarDouble(regD100.getVL_BC_ICMS()));
                    blocoD.append("|").append(Funcoes.formatarDouble(regD100.getVL_ICMS()));
                    blocoD.append("|").append(Funcoes.formatarDouble(regD100.getVL_NT()));
                    blocoD.append("|").append(regD100.getCOD_INF());
                    blocoD.append("|").append(regD100.getCOD_CTA());
                    blocoD.append("|").append(regD100.getCOD_MUN_ORIG());
                    blocoD.append("|").append(regD100.getCOD_MUN_DEST()).append(encerrarLinha);

                    setQuantRegD100(Funcoes.contarLinhas(quantRegD100));
                    setQuantRegBlocoD(Funcoes.contarLinhas(quantRegBlocoD));

                    // Every document scans the whole D190 list, so the work grows with documents
                    // times D190 rows. Lines come out in list order right after their D100 line.
                    for (RegistroD190 regD190 : blocoDRegD190AnaliticoDocumentos) {

                        // Matching uses String.equals on the D100 side, so a D100 whose COD_ID is
                        // null throws here. A D190 with a null COD_ID simply never matches.
                        if (regD100.getCOD_ID().equals(regD190.getCOD_ID())) {

                            blocoD.append("|").append(regD190.getREG());
                            // A two-character CST gets a leading zero, for example "40" becomes
                            // "040". Any other length is written unchanged.
                            blocoD.append("|").append((regD190.getCST_ICMS().length() == 2) ? String.format("0%s", regD190.getCST_ICMS()) : regD190.getCST_ICMS());
                            blocoD.append("|").append(regD190.getCFOP());
                            blocoD.append("|").append(Funcoes.formatarDouble(regD190.getALIQ_ICMS()));
                            blocoD.append("|").append(Funcoes.formatarDouble(regD190.getVL_OPR()));
                            blocoD.append("|").append(Funcoes.formatarDouble(regD190.getVL_BC_ICMS()));
                            blocoD.append("|").append(Funcoes.formatarDouble(regD190.getVL_ICMS()));
                            blocoD.append("|").append(Funcoes.formatarDouble(regD190.getVL_RED_BC()));
                            blocoD.append("|").append(regD190.getCOD_OBS()).append(encerrarLinha);

                            setQuantRegD190(Funcoes.contarLinhas(quantRegD190));
                            setQuantRegBlocoD(Funcoes.contarLinhas(quantRegBlocoD));
                        }
                    }
                }
            }
        }

        RegistroD990 registroD990FechamentoBlocoD = new RegistroD990();

        // The D990 line is counted before the block total is read, so the total includes the
        // closing line itself.
        setQuantRegD990(Funcoes.contarLinhas(quantRegD990));
        setQuantRegBlocoD(Funcoes.contarLinhas(quantRegBlocoD));

        blocoD.append("|").append(registroD990FechamentoBlocoD.getREG());
        // QTD_LIN_D is set only after the D990 counter update, so it reflects every line appended,
        // including this one.
        registroD990FechamentoBlocoD.setQTD_LIN_D(quantRegBlocoD);
        blocoD.append("|").append(registroD990FechamentoBlocoD.getQTD_LIN_D()).append("|");

        return blocoD.toString();
    }

    public int getQuantRegD001() {
        return quantRegD001;
    }

    public void setQuantRegD001(int quantRegD001) {
        this.quantRegD001 = quantRegD001;
    }

    public int getQuantRegD100() {
        return quantRegD100;
    }

    public void setQuantRegD100(int quantRegD100) {
        this.quantRegD100 = quantRegD100;
    }

    public int getQuantRegD190() {
        return quantRegD190;
    }

    public void setQuantRegD190(int quantRegD190) {
        this.quantRegD190 = quantRegD190;
    }

    public int getQuantRegD990() {
        return quantRegD990;
    }

    public void setQuantRegD990(int quantRegD990) {
        this.quantRegD990 = quantRegD990;
    }

    /**
     * The value read here after gerarBlocoD is the same value written into the D990 line.
     */
    public int getQuantRegBlocoD() {
        return quantRegBlocoD;
    }

    public void setQuantRegBlocoD(int quantRegBlocoD) {
        this.quantRegBlocoD = quantRegBlocoD;
    }

}
