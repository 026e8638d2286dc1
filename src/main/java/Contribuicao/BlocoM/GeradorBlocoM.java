/*
 * Builds the text of block M of the contributions return as pipe-delimited lines, one per record,
 * and keeps running counts of each record type. gerarBlocoM writes the M001 opening line. Only
 * when the movement indicator is 0 does it then write the PIS credit, consolidation, detail and
 * exempt-revenue records, followed by the matching COFINS ones. It always closes with M990. Data
 * comes from SpedContribuicaoDao queries keyed by the static SpedProcessos.idEmpresas and the date
 * range, and some records are recomputed in memory before they are written and handed to later DAO
 * calls. After each line, the per-record counter and the block total are passed through
 * Funcoes.contarLinhas, and the block total becomes the M990 line count.
 */
package Contribuicao.BlocoM;

import Sped.SpedContribuicaoDao;
import Sped.SpedProcessos;

import Util.Funcoes;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import static Util.Funcoes.converterCST;
import static Util.Funcoes.formatarDataSPED;
import static Util.Funcoes.formatarDouble;

/**
 * Counters live on the instance and gerarBlocoM never resets them, so a second call on the same
 * object starts from the counts left by the first.
 */
public class GeradorBlocoM {
    /**
     * One DAO per generator; every query and consolidation in gerarBlocoM goes through it.
     */
    private SpedContribuicaoDao spedContribuicaoDao = new SpedContribuicaoDao();
    /**
     * One counter per record type written, plus quantRegBlocoM for the whole block; all start at
     * zero for a new instance and change only through the setters.
     */
    private int quantRegM001, quantRegM100, quantRegM105, quantRegM110, quantRegM200,
            quantRegM205, quantRegM210, quantRegM400, quantRegM410, quantRegM500,
            quantRegM505, quantRegM510, quantRegM600, quantRegM605, quantRegM610,
            quantRegM800, quantRegM810, quantRegM990, quantRegBlocoM;

    /**
     * Returns the block as one string with a newline after every record except the closing M990.
     * Queries read SpedProcessos.idEmpresas, so that static value has to be set before the call.
     * indicadorIncidenciaTributaria is compared with the string "1" here and is also passed on to
     * DAO methods. Any exception from the DAO or from parsing a nature code propagates, and no
     * partial text is returned.
     */
    public String gerarBlocoM(int idGrupoEmpresa, String dataInicial, String dataFinal, int indicadorMovimentoBlocoC,
                            int indicadorMovimentoBlocoF, String indicadorIncidenciaTributaria ) throws Exception {

        // M990 is created up front but filled only at the end, once every other line has been
        // counted.
        RegistroM001 registroM001AberturaBlocoM = new RegistroM001();
        RegistroM990 registroM990FechamentoBlocoM = new RegistroM990();
        // o bloco M so e gerado sem movimento quando os indicadores dos blocos C e F
        // forem ambos diferentes de zero
        if (indicadorMovimentoBlocoC != 0 && indicadorMovimentoBlocoF != 0) {

            // Example: C=1 and F=1 gives IND_MOV 1, and the block holds only M001 and M990; C=0
            // and F=1 gives 0, and all detail records are generated.
            registroM001AberturaBlocoM.setIND_MOV(1);

        } else {

            registroM001AberturaBlocoM.setIND_MOV(0);

        }

        // Each record is written as |REG|field|...| followed by a newline; an empty optional field
        // shows as two adjacent pipes.
        StringBuilder blocoM = new StringBuilder();

        blocoM.append("|").append(registroM001AberturaBlocoM.getREG());
        blocoM.append("|").append(registroM001AberturaBlocoM.getIND_MOV()).append("|").append("\n");
        // M001 is counted before anything else so the block total includes the opening line.
        setQuantRegM001(Funcoes.contarLinhas(quantRegM001));
        setQuantRegBlocoM(Funcoes.contarLinhas(quantRegBlocoM));

        // Everything between M001 and M990 is skipped when IND_MOV is 1.
        if (registroM001AberturaBlocoM.getIND_MOV() == 0 ) {

            // The M100 list is fetched for both incidence indicators because the M200
            // consolidation below receives it either way; it is written out only when the
            // indicator is "1".
            ArrayList<RegistroM100> blocoMRegistroM100CreditoPISRelativoAoPeriodo = spedContribuicaoDao.getBlocoMRegistroM100CreditoPISRelativoAoPeriodo(SpedProcessos.idEmpresas, dataInicial, dataFinal);

            if(indicadorIncidenciaTributaria.equals("1")) {

                // All M105 rows of the period are loaded once and rescanned for every M100, so an
                // M105 is written under each M100 it matches.
                ArrayList<RegistroM105> registrosM105PorRegistroM100 = spedContribuicaoDao.getRegistrosM105PorRegistroM100(SpedProcessos.idEmpresas, dataInicial, dataFinal);

                for (RegistroM100 regM100 : blocoMRegistroM100CreditoPISRelativoAoPeriodo) {
                    // Available credit = credit + additions - reductions - deferred. Example: 1000
                    // + 50 - 30 - 20 gives 1000. The value is set on the list element itself, so
                    // the M200 consolidation later receives the updated object.
                    regM100.setVL_CRED_DISP(regM100.getVL_CRED()+regM100.getVL_AJUS_ACRES()-regM100.getVL_AJUS_REDUC()-regM100.getVL_CRED_DIF());
                    blocoM.append("|").append(regM100.getREG());
                    blocoM.append("|").append(regM100.getCOD_CRED());
                    blocoM.append("|").append(regM100.getIND_CRED_ORI());
                    blocoM.append("|").append(formatarDouble(regM100.getVL_BC_PIS()));
                    blocoM.append("|").append(formatarDouble(regM100.getALIQ_PIS()));
                    blocoM.append("|").append(formatarDouble(regM100.getQUANT_BC_PIS()));
                    // A non-positive rate per quantity is written as an empty field rather than a
                    // formatted zero.
                    if (regM100.getALIQ_PIS_QUANT() > 0) {
                        blocoM.append("|").append(formatarDouble(regM100.getALIQ_PIS_QUANT()));
                    } else {
                        blocoM.append("|");
                    }
                    blocoM.append("|").append(formatarDouble(regM100.getVL_CRED()));
                    blocoM.append("|").append(formatarDouble(regM100.getVL_AJUS_ACRES()));
                    blocoM.append("|").append(formatarDouble(regM100.getVL_AJUS_REDUC()));
                    blocoM.append("|").append(formatarDouble(regM100.getVL_CRED_DIF()));
                    blocoM.append("|").append(formatarDouble(regM100.getVL_CRED_DISP()));
                    blocoM.append("|").append(regM100.getIND_DESC_CRED());

                    // The whole available credit is declared as used in the period, so
                    // VL_CRED_DESC equals VL_CRED_DISP for every written M100.
                    regM100.setVL_CRED_DESC(regM100.getVL_CRED_DISP());

                    blocoM.append("|").append(formatarDouble(regM100.getVL_CRED_DESC()));
                    // SLD_CRED is written as the DAO returned it; it is not derived from the
                    // values computed above.
                    blocoM.append("|").append(formatarDouble(regM100.getSLD_CRED())).append("|").append("\n");
                    setQuantRegM100(Funcoes.contarLinhas(quantRegM100));
                    setQuantRegBlocoM(Funcoes.contarLinhas(quantRegBlocoM));

                    for (RegistroM105 regM105 : registrosM105PorRegistroM100) {
                        // Maps the CST of the detail row to the credit code it belongs under: 01
                        // to 101, 02 to 102, 04 to 202; other CSTs keep the empty code.
                        String codCred = "";
                        if(regM105.getCST_PIS().equals("01")){
                            codCred = "101";
                        }else if(regM105.getCST_PIS().equals("02")){
                            codCred = "102";
                        }else if(regM105.getCST_PIS().equals("04")) {
                            codCred = "202";
                        }
                        // A row belongs to this M100 when its mapped code equals COD_CRED, its
                        // rate equals ALIQ_PIS exactly (double ==, so 1.65 and 1.6500001 differ),
                        // and its nature code is not empty. Example: CST 02 at 1.65 matches an
                        // M100 with COD_CRED 102 and ALIQ_PIS 1.65. A null CST or nature code
                        // throws NullPointerException.
                        if (codCred.equals(regM100.getCOD_CRED()) && regM105.getALIQ_PIS() == regM100.getALIQ_PIS() && !regM105.getNAT_BC_CRED().equals("")) {
                            blocoM.append("|").append(regM105.getREG());
                            blocoM.append("|").append(regM105.getNAT_BC_CRED());
                            blocoM.append("|").append(converterCST(regM105.getCST_PIS()));
                            blocoM.append("|").append(formatarDouble(regM105.getVL_BC_PIS_TOT()));
                            // The cumulative base is printed only when positive; otherwise the
                            // field is left empty.
                            if (regM105.getVL_BC_PIS_CUM() > 0) {
                                blocoM.append("|").append(formatarDouble(regM105.getVL_BC_PIS_CUM()));
                            } else {
                                blocoM.append("|");
                            }

                            // Non-cumulative base = total base - cumulative base, and the credit
                            // base is set to that same figure. Example: total 500 and cumulative
                            // 200 give 300 in both fields; with cumulative 0, both equal the
                            // total.
                            regM105.setVL_BC_PIS_NC(regM105.getVL_BC_PIS_TOT() - regM105.getVL_BC_PIS_CUM());
                            regM105.setVL_BC_PIS(regM105.getVL_BC_PIS_NC());

                            blocoM.append("|").append(formatarDouble(regM105.getVL_BC_PIS_NC()));
                            blocoM.append("|").append(formatarDouble(regM105.getVL_BC_PIS()));
                            // The total quantity base is likewise left empty when not positive,
                            // while QUANT_BC_PIS is always formatted.
                            if (regM105.getQUANT_BC_PIS_TOT() > 0) {
                                blocoM.append("|").append(formatarDouble(regM105.getQUANT_BC_PIS_TOT()));
                            } else {
                                blocoM.append("|");
                            }
                            blocoM.append("|").append(formatarDouble(regM105.getQUANT_BC_PIS()));
                            blocoM.append("|").append(regM105.getDESC_CRED()).append("|").append("\n");
                            setQuantRegM105(Funcoes.contarLinhas(quantRegM105));
                            setQuantRegBlocoM(Funcoes.contarLinhas(quantRegBlocoM));
                        }
                    }

                    // A reduction on the credit produces one M110 adjustment line for the same
                    // amount, coded 06 and dated with the period's final date. It is written after
                    // the M105 rows of that M100. Example: VL_AJUS_REDUC 30 gives an M110 with
                    // VL_AJ 30.
                    if (regM100.getVL_AJUS_REDUC() > 0) {
                        RegistroM110 registroM110 = new RegistroM110();
                        registroM110.setVL_AJ(regM100.getVL_AJUS_REDUC());
                        registroM110.setCOD_AJ("06");
                        registroM110.setDT_REF(dataFinal);

                        blocoM.append("|").append(registroM110.getREG());
                        // IND_AJ, NUM_DOC and DESCR_AJ are not set here, so they print whatever a
                        // new RegistroM110 holds.
                        blocoM.append("|").append(registroM110.getIND_AJ());
                        blocoM.append("|").append(formatarDouble(registroM110.getVL_AJ()));
                        blocoM.append("|").append(registroM110.getCOD_AJ());
                        blocoM.append("|").append(registroM110.getNUM_DOC());
                        blocoM.append("|").append(registroM110.getDESCR_AJ());
                        // dataFinal is stored as passed and reformatted only when written.
                        blocoM.append("|").append(formatarDataSPED(registroM110.getDT_REF())).append("|").append("\n");
                        setQuantRegM110(Funcoes.contarLinhas(quantRegM110));
                        setQuantRegBlocoM(Funcoes.contarLinhas(quantRegBlocoM));
                    }
                }
            }

            // M210 details are fetched before M200 because the consolidation is computed from both
            // the M100 list and the M210 list. M205 is in turn derived from the finished M200.
            ArrayList<RegistroM210> blocoMRegistroM210DetalhamentoContribuicaoPIS = spedContribuicaoDao.getBlocoMRegistroM210DetalhamentoContribuicaoPIS(SpedProcessos.idEmpresas, dataInicial, dataFinal, indicadorIncidenciaTributaria);
            RegistroM200 registroM200ConsolidacaoContribuicaoPis = spedContribuicaoDao.getBlocoMRegistroM200ConsolidacaoContribuicaoPis(blocoMRegistroM100CreditoPISRelativoAoPeriodo, blocoMRegistroM210DetalhamentoContribuicaoPIS, indicadorIncidenciaTributaria);
            RegistroM205 registroM205ContribuicaoDCTFPis = spedContribuicaoDao.getBlocoMRegistroM205ContribuicaoDCTFPis(registroM200ConsolidacaoContribuicaoPis,  indicadorIncidenciaTributaria);

            blocoM.append("|").append(registroM200ConsolidacaoContribuicaoPis.getREG());
            blocoM.append("|").append(formatarDouble(registroM200ConsolidacaoContribuicaoPis.getVL_TOT_CONT_NC_PER()));
            blocoM.append("|").append(formatarDouble(registroM200ConsolidacaoContribuicaoPis.getVL_TOT_CRED_DESC()));
            blocoM.append("|").append(formatarDouble(registroM200ConsolidacaoContribuicaoPis.getVL_TOT_CRED_DESC_ANT()));
            blocoM.append("|").append(formatarDouble(registroM200ConsolidacaoContribuicaoPis.getVL_TOT_CONT_NC_DEV()));
            blocoM.append("|").append(formatarDouble(registroM200ConsolidacaoContribuicaoPis.getVL_RET_NC()));
            blocoM.append("|").append(formatarDouble(registroM200ConsolidacaoContribuicaoPis.getVL_OUT_DED_NC()));
            blocoM.append("|").append(formatarDouble(registroM200ConsolidacaoContribuicaoPis.getVL_CONT_NC_REC()));
            blocoM.append("|").append(formatarDouble(registroM200ConsolidacaoContribuicaoPis.getVL_TOT_CONT_CUM_PER()));
            blocoM.append("|").append(formatarDouble(registroM200ConsolidacaoContribuicaoPis.getVL_RET_CUM()));
            blocoM.append("|").append(formatarDouble(registroM200ConsolidacaoContribuicaoPis.getVL_OUT_DED_CUM()));
            blocoM.append("|").append(formatarDouble(registroM200ConsolidacaoContribuicaoPis.getVL_CONT_CUM_REC()));
            blocoM.append("|").append(formatarDouble(registroM200ConsolidacaoContribuicaoPis.getVL_TOT_CONT_REC())).append("|").append("\n");
            setQuantRegM200(Funcoes.contarLinhas(quantRegM200));
            setQuantRegBlocoM(Funcoes.contarLinhas(quantRegBlocoM));

            // The DCTF line is written only when there is an amount to collect in the
            // non-cumulative or the cumulative regime; the M205 object is fetched regardless.
            // Example: NC 0 and CUM 120.50 writes M205, while both 0 writes nothing.
            if (registroM200ConsolidacaoContribuicaoPis.getVL_CONT_NC_REC() > 0 || registroM200ConsolidacaoContribuicaoPis.getVL_CONT_CUM_REC() > 0) {
                blocoM.append("|").append(registroM205ContribuicaoDCTFPis.getREG());
                blocoM.append("|").append(registroM205ContribuicaoDCTFPis.getNUM_CAMPO());
                blocoM.append("|").append(registroM205ContribuicaoDCTFPis.getCOD_REC());
                blocoM.append("|").append(formatarDouble(registroM205ContribuicaoDCTFPis.getVL_DEBITO())).append("|").append("\n");
                setQuantRegM205(Funcoes.contarLinhas(quantRegM205));
                setQuantRegBlocoM(Funcoes.contarLinhas(quantRegBlocoM));
            }

            // Every M210 returned is written, after M200 and any M205, with no filtering here.
            for (RegistroM210 regM210 : blocoMRegistroM210DetalhamentoContribuicaoPIS) {
                blocoM.append("|").append(regM210.getREG());
                blocoM.append("|").append(regM210.getCOD_CONT());
                blocoM.append("|").append(formatarDouble(regM210.getVL_REC_BRT()));
                blocoM.append("|").append(formatarDouble(regM210.getVL_BC_CONT()));
                blocoM.append("|").append(formatarDouble(regM210.getVL_AJUS_ACRES_BC_PIS()));
                blocoM.append("|").append(formatarDouble(regM210.getVL_AJUS_REDUC_BC_PIS()));
                blocoM.append("|").append(formatarDouble(regM210.getVL_BC_CONT_AJUS()));
                blocoM.append("|").append(formatarDouble(regM210.getALIQ_PIS()));
                blocoM.append("|").append(formatarDouble(regM210.getQUANT_BC_PIS()));
                if (regM210.getALIQ_PIS_QUANT() > 0) {
                    blocoM.append("|").append(formatarDouble(regM210.getALIQ_PIS_QUANT()));
                } else {
                    blocoM.append("|");
                }
                blocoM.append("|").append(formatarDouble(regM210.getVL_CONT_APUR()));
                blocoM.append("|").append(formatarDouble(regM210.getVL_AJUS_ACRES()));
                blocoM.append("|").append(formatarDouble(regM210.getVL_AJUS_REDUC()));
                blocoM.append("|").append(formatarDouble(regM210.getVL_CONT_DIFER()));
                blocoM.append("|").append(formatarDouble(regM210.getVL_CONT_DIFER_ANT()));
                blocoM.append("|").append(formatarDouble(regM210.getVL_CONT_PER())).append("|").append("\n");
                setQuantRegM210(Funcoes.contarLinhas(quantRegM210));
                setQuantRegBlocoM(Funcoes.contarLinhas(quantRegBlocoM));
            }

            // Both exempt-revenue lists are loaded once for the period; M410 rows are attached to
            // an M400 by CST alone.
            ArrayList<RegistroM400> blocoMRegistroM400ApuracaoIsentosENaoTributadosPIS = spedContribuicaoDao.getBlocoMRegistroM400ApuracaoIsentosENaoTributadosPIS(SpedProcessos.idEmpresas, dataInicial, dataFinal);

            ArrayList<RegistroM410> blocoMRegistroM410DetalhamentoApuracaoIsentosENaoTributadosPIS = spedContribuicaoDao.getBlocoMRegistroM410DetalhamentoApuracaoIsentosENaoTributadosPIS(SpedProcessos.idEmpresas, dataInicial, dataFinal);

            // CSTs accepted for the exempt and non-taxed revenue records; the same set also
            // filters M800 for COFINS.
            Set<String> cstPisCofinsPermitidos = new HashSet<>(Arrays.asList("04", "06", "07", "08", "09"));

            for (RegistroM400 regM400 : blocoMRegistroM400ApuracaoIsentosENaoTributadosPIS) {

                // An M400 whose CST is outside the set is dropped together with all its M410 rows.
                if (cstPisCofinsPermitidos.contains(regM400.getCST_PIS())) {
                    blocoM.append("|").append(regM400.getREG());
                    blocoM.append("|").append(regM400.getCST_PIS());
                    blocoM.append("|").append(formatarDouble(regM400.getVL_TOT_REC()));
                    blocoM.append("|").append(regM400.getCOD_CTA());
                    blocoM.append("|").append(regM400.getDESC_COMPL()).append("|").append("\n");
                    setQuantRegM400(Funcoes.contarLinhas(quantRegM400));
                    setQuantRegBlocoM(Funcoes.contarLinhas(quantRegBlocoM));


                    for (RegistroM410 regM410 : blocoMRegistroM410DetalhamentoApuracaoIsentosENaoTributadosPIS) {
                        // Every M410 with the same CST follows its M400, so a CST appearing in two
                        // M400 rows would repeat its M410 rows under both.
                        if (regM410.getCST_PIS().equals(regM400.getCST_PIS())) {
                            blocoM.append("|").append(regM410.getREG());
                            // The nature code is parsed and left-padded to three digits: "5"
                            // becomes "005" and "12" becomes "012". A non-numeric or null value
                            // throws NumberFormatException, which ends the whole generation.
                            blocoM.append("|").append(String.format("%03d", Integer.parseInt(regM410.getNAT_REC())));
                            blocoM.append("|").append(formatarDouble(regM410.getVL_REC()));
                            blocoM.append("|").append(regM410.getCOD_CTA());
                            blocoM.append("|").append(regM410.getDESC_COMPL()).append("|").append("\n");
                            setQuantRegM410(Funcoes.contarLinhas(quantRegM410));
                            setQuantRegBlocoM(Funcoes.contarLinhas(quantRegBlocoM));
                        }
                    }
                }

            }

            // COFINS mirrors the PIS flow: M500 is always fetched for the M600 consolidation and
            // written only when the incidence indicator is "1".
            ArrayList<RegistroM500> blocoMRegistroM500CreditoCofinsRelativoAoPeriodo = spedContribuicaoDao.getBlocoMRegistroM500CreditoCofinsRelativoAoPeriodo(SpedProcessos.idEmpresas, dataInicial, dataFinal);

            if (indicadorIncidenciaTributaria.equals("1")){
                ArrayList<RegistroM505> registrosM505PorRegistroM500 = spedContribuicaoDao.getRegistrosM505PorRegistroM500(SpedProcessos.idEmpresas, dataInicial, dataFinal);
                for (RegistroM500 regM500 : blocoMRegistroM500CreditoCofinsRelativoAoPeriodo) {
                    // Same formula as for PIS, using VL_CRED_DIFER. Example: 800 + 0 - 40 - 0
                    // gives 760, and the reduction of 40 also yields an M510 below.
                    regM500.setVL_CRED_DISP(regM500.getVL_CRED()+regM500.getVL_AJUS_ACRES()-regM500.getVL_AJUS_REDUC()-regM500.getVL_CRED_DIFER());
                    blocoM.append("|").append(regM500.getREG());
                    blocoM.append("|").append(regM500.getCOD_CRED());
                    blocoM.append("|").append(regM500.getIND_CRED_ORI());
                    blocoM.append("|").append(formatarDouble(regM500.getVL_BC_COFINS()));
                    blocoM.append("|").append(formatarDouble(regM500.getALIQ_COFINS()));
                    blocoM.append("|").append(formatarDouble(regM500.getQUANT_BC_COFINS()));
                    if (regM500.getALIQ_COFINS_QUANT() > 0) {
                        blocoM.append("|").append(formatarDouble(regM500.getALIQ_COFINS_QUANT()));
                    } else {
                        blocoM.append("|");
                    }
                    blocoM.append("|").append(formatarDouble(regM500.getVL_CRED()));
                    blocoM.append("|").append(formatarDouble(regM500.getVL_AJUS_ACRES()));
                    blocoM.append("|").append(formatarDouble(regM500.getVL_AJUS_REDUC()));
                    blocoM.append("|").append(formatarDouble(regM500.getVL_CRED_DIFER()));
                    blocoM.append("|").append(formatarDouble(regM500.getVL_CRED_DISP()));
                    blocoM.append("|").append(regM500.getIND_DESC_CRED());

                    // The entire available COFINS credit is declared as used, as in M100.
                    regM500.setVL_CRED_DESC(regM500.getVL_CRED_DISP());

                    blocoM.append("|").append(formatarDouble(regM500.getVL_CRED_DESC()));
                    blocoM.append("|").append(formatarDouble(regM500.getSLD_CRED())).append("|").append("\n");
                    setQuantRegM500(Funcoes.contarLinhas(quantRegM500));
                    setQuantRegBlocoM(Funcoes.contarLinhas(quantRegBlocoM));

                    // Same CST-to-code mapping and exact-rate match as for M105, here against
                    // COD_CRED and ALIQ_COFINS of the M500.
                    for (RegistroM505 regM505 : registrosM505PorRegistroM500) {
                        String codCred = "";
                        if(regM505.getCST_COFINS().equals("01")){
                            codCred = "101";
                        }else if(regM505.getCST_COFINS().equals("02")){
                            codCred = "102";
                        }else if(regM505.getCST_COFINS().equals("04")) {
                            codCred = "202";
                        }
                        if (codCred.equals(regM500.getCOD_CRED()) && regM505.getALIQ_COFINS() == regM500.getALIQ_COFINS() && !regM505.getNAT_BC_CRED().equals("")) {
                            blocoM.append("|").append(regM505.getREG());
                            blocoM.append("|").append(regM505.getNAT_BC_CRED());
                            blocoM.append("|").append(converterCST(regM505.getCST_COFINS()));
                            blocoM.append("|").append(formatarDouble(regM505.getVL_BC_COFINS_TOT()));
                            if (regM505.getVL_BC_COFINS_CUM() > 0) {
                                blocoM.append("|").append(formatarDouble(regM505.getVL_BC_COFINS_CUM()));
                            } else {
                                blocoM.append("|");
                            }

                            // Non-cumulative COFINS base = total - cumulative, copied into
                            // VL_BC_COFINS. Example: 900 - 0 gives 900.
                            regM505.setVL_BC_COFINS_NC(regM505.getVL_BC_COFINS_TOT() - regM505.getVL_BC_COFINS_CUM());
                            regM505.setVL_BC_COFINS(regM505.getVL_BC_COFINS_NC());

                            blocoM.append("|").append(formatarDouble(regM505.getVL_BC_COFINS_NC()));
                            blocoM.append("|").append(formatarDouble(regM505.getVL_BC_COFINS()));
                            if (regM505.getQUANT_BC_COFINS_TOT() > 0) {
                                blocoM.append("|").append(formatarDouble(regM505.getQUANT_BC_COFINS_TOT()));
                            } else {
                                blocoM.append("|");
                            }
                            blocoM.append("|").append(formatarDouble(regM505.getQUANT_BC_COFINS()));
                            blocoM.append("|").append(regM505.getDESC_CRED()).append("|").append("\n");
                            setQuantRegM505(Funcoes.contarLinhas(quantRegM505));
                            setQuantRegBlocoM(Funcoes.contarLinhas(quantRegBlocoM));
                        }
                    }

                    // A positive reduction produces an M510 line mirroring M110, with code 06 and
                    // dated dataFinal.
                    if (regM500.getVL_AJUS_REDUC() > 0) {
                        RegistroM510 registroM510 = new RegistroM510();
                        registroM510.setVL_AJ(regM500.getVL_AJUS_REDUC());
                        registroM510.setCOD_AJ("06");
                        registroM510.setDT_REF(dataFinal);

                        blocoM.append("|").append(registroM510.getREG());
                        blocoM.append("|").append(registroM510.getIND_AJ());
                        blocoM.append("|").append(formatarDouble(registroM510.getVL_AJ()));
                        blocoM.append("|").append(registroM510.getCOD_AJ());
                        blocoM.append("|").append(registroM510.getNUM_DOC());
                        blocoM.append("|").append(registroM510.getDESCR_AJ());
                        blocoM.append("|").append(formatarDataSPED(registroM510.getDT_REF())).append("|").append("\n");
                        setQuantRegM510(Funcoes.contarLinhas(quantRegM510));
                        setQuantRegBlocoM(Funcoes.contarLinhas(quantRegBlocoM));
                    }

                }
            }

            // Same order as for PIS: first the M610 details, then the M600 built from the M500
            // list and the M610 list, then M605 from M600. The M500 list carries the recomputed
            // values only when the indicator is "1".
            ArrayList<RegistroM610> blocoMRegistroM610DetalhamentoContribuicaoCofins = spedContribuicaoDao.getBlocoMRegistroM610DetalhamentoContribuicaoCofins(SpedProcessos.idEmpresas, dataInicial, dataFinal, indicadorIncidenciaTributaria);
            RegistroM600 registroM600ConsolidacaoContribuicaoCofins = spedContribuicaoDao.getBlocoMRegistroM600ConsolidacaoContribuicaoCofins(blocoMRegistroM500CreditoCofinsRelativoAoPeriodo, blocoMRegistroM610DetalhamentoContribuicaoCofins, indicadorIncidenciaTributaria);
            RegistroM605 registroM605ContribuicaoDCTFCofins = spedContribuicaoDao.getBlocoMRegistroM605ContribuicaoDCTFCofins(registroM600ConsolidacaoContribuicaoCofins,  indicadorIncidenciaTributaria);

            blocoM.append("|").append(registroM600ConsolidacaoContribuicaoCofins.getREG());
            blocoM.append("|").append(formatarDouble(registroM600ConsolidacaoContribuicaoCofins.getVL_TOT_CONT_NC_PER()));
            blocoM.append("|").append(formatarDouble(registroM600ConsolidacaoContribuicaoCofins.getVL_TOT_CRED_DESC()));
            blocoM.append("|").append(formatarDouble(registroM600ConsolidacaoContribuicaoCofins.getVL_TOT_CRED_DESC_ANT()));
            blocoM.append("|").append(formatarDouble(registroM600ConsolidacaoContribuicaoCofins.getVL_TOT_CONT_NC_DEV()));
            blocoM.append("|").append(formatarDouble(registroM600ConsolidacaoContribuicaoCofins.getVL_RET_NC()));
            blocoM.append("|").append(formatarDouble(registroM600ConsolidacaoContribuicaoCofins.getVL_OUT_DED_NC()));
            blocoM.append("|").append(formatarDouble(registroM600ConsolidacaoContribuicaoCofins.getVL_CONT_NC_REC()));
            blocoM.append("|").append(formatarDouble(registroM600ConsolidacaoContribuicaoCofins.getVL_TOT_CONT_CUM_PER()));
            blocoM.append("|").append(formatarDouble(registroM600ConsolidacaoContribuicaoCofins.getVL_RET_CUM()));
            blocoM.append("|").append(formatarDouble(registroM600ConsolidacaoContribuicaoCofins.getVL_OUT_DED_CUM()));
            blocoM.append("|").append(formatarDouble(registroM600ConsolidacaoContribuicaoCofins.getVL_CONT_CUM_REC()));
            blocoM.append("|").append(formatarDouble(registroM600ConsolidacaoContribuicaoCofins.getVL_TOT_CONT_REC())).append("|").append("\n");
            setQuantRegM600(Funcoes.contarLinhas(quantRegM600));
            setQuantRegBlocoM(Funcoes.contarLinhas(quantRegBlocoM));

            // M605 appears only when either regime has a positive amount to collect.
            if (registroM600ConsolidacaoContribuicaoCofins.getVL_CONT_NC_REC() > 0 || registroM600ConsolidacaoContribuicaoCofins.getVL_CONT_CUM_REC() > 0) {
                blocoM.append("|").append(registroM605ContribuicaoDCTFCofins.getREG());
                blocoM.append("|").append(registroM605ContribuicaoDCTFCofins.getNUM_CAMPO());
                blocoM.append("|").append(registroM605ContribuicaoDCTFCofins.getCOD_REC());
                blocoM.append("|").append(formatarDouble(registroM605ContribuicaoDCTFCofins.getVL_DEBITO())).append("|").append("\n");
                setQuantRegM605(Funcoes.contarLinhas(quantRegM605));
                setQuantRegBlocoM(Funcoes.contarLinhas(quantRegBlocoM));
            }

            // All M610 rows are written, with an empty field when the rate per quantity is not
            // positive.
            for (RegistroM610 regM610 : blocoMRegistroM610DetalhamentoContribuicaoCofins) {
                blocoM.append("|").append(regM610.getREG());
                blocoM.append("|").append(regM610.getCOD_CONT());
                blocoM.append("|").append(formatarDouble(regM610.getVL_REC_BRT()));
                blocoM.append("|").append(formatarDouble(regM610.getVL_BC_CONT()));
                blocoM.append("|").append(formatarDouble(regM610.getVL_AJUS_ACRES_BC_COFINS()));
                blocoM.append("|").append(formatarDouble(regM610.getVL_AJUS_REDUC_BC_COFINS()));
                blocoM.append("|").append(formatarDouble(regM610.getVL_BC_CONT_AJUS()));
                blocoM.append("|").append(formatarDouble(regM610.getALIQ_COFINS()));
                blocoM.append("|").append(formatarDouble(regM610.getQUANT_BC_COFINS()));
                if (regM610.getALIQ_COFINS_QUANT() > 0) {
                    blocoM.append("|").append(formatarDouble(regM610.getALIQ_COFINS_QUANT()));
                } else {
                    blocoM.append("|");
                }
                blocoM.append("|").append(formatarDouble(regM610.getVL_CONT_APUR()));
                blocoM.append("|").append(formatarDouble(regM610.getVL_AJUS_ACRES()));
                blocoM.append("|").append(formatarDouble(regM610.getVL_AJUS_REDUC()));
                blocoM.append("|").append(formatarDouble(regM610.getVL_CONT_DIFER()));
                blocoM.append("|").append(formatarDouble(regM610.getVL_CONT_DIFER_ANT()));
                blocoM.append("|").append(formatarDouble(regM610.getVL_CONT_PER())).append("|").append("\n");
                setQuantRegM610(Funcoes.contarLinhas(quantRegM610));
                setQuantRegBlocoM(Funcoes.contarLinhas(quantRegBlocoM));
            }

            // COFINS exempt revenues follow the M400/M410 rules and reuse the same CST set.
            ArrayList<RegistroM800> blocoMRegistroM800ApuracaoIsentosENaoTributadosCofins = spedContribuicaoDao.getBlocoMRegistroM800ApuracaoIsentosENaoTributadosCofins(SpedProcessos.idEmpresas, dataInicial, dataFinal);

            ArrayList<RegistroM810> blocoMRegistroM810DetalhamentoApuracaoIsentosENaoTributadosCofins = spedContribuicaoDao.getBlocoMRegistroM810DetalhamentoApuracaoIsentosENaoTributadosCofins(SpedProcessos.idEmpresas, dataInicial, dataFinal);

            for (RegistroM800 regM800 : blocoMRegistroM800ApuracaoIsentosENaoTributadosCofins) {

                if (cstPisCofinsPermitidos.contains(regM800.getCST_COFINS())) {

                    blocoM.append("|").append(regM800.getREG());
                    blocoM.append("|").append(regM800.getCST_COFINS());
                    blocoM.append("|").append(formatarDouble(regM800.getVL_TOT_REC()));
                    blocoM.append("|").append(regM800.getCOD_CTA());
                    blocoM.append("|").append(regM800.getDESC_COMPL()).append("|").append("\n");
                    setQuantRegM800(Funcoes.contarLinhas(quantRegM800));
                    setQuantRegBlocoM(Funcoes.contarLinhas(quantRegBlocoM));


                    for (RegistroM810 regM810 : blocoMRegistroM810DetalhamentoApuracaoIsentosENaoTributadosCofins) {
                        if (regM810.getCST_COFINS().equals(regM800.getCST_COFINS())) {
                            blocoM.append("|").append(regM810.getREG());
                            // The nature code is padded to three digits as in M410, with the same
                            // NumberFormatException on non-numeric input.
                            blocoM.append("|").append(String.format("%03d", Integer.parseInt(regM810.getNAT_REC())));
                            blocoM.append("|").append(formatarDouble(regM810.getVL_REC()));
                            blocoM.append("|").append(regM810.getCOD_CTA());
                            blocoM.append("|").append(regM810.getDESC_COMPL()).append("|").append("\n");
                            setQuantRegM810(Funcoes.contarLinhas(quantRegM810));
                            setQuantRegBlocoM(Funcoes.contarLinhas(quantRegBlocoM));
                        }
                    }
                }

            }

        }

        // The block total is updated for the M990 line before it is copied into QTD_LIN_M, so the
        // closing line takes part in its own count.
        setQuantRegM990(Funcoes.contarLinhas(quantRegM990));
        setQuantRegBlocoM(Funcoes.contarLinhas(quantRegBlocoM));


        blocoM.append("|").append(registroM990FechamentoBlocoM.getREG());
        // QTD_LIN_M takes the instance counter, which also includes any counts left by earlier
        // calls on the same object.
        registroM990FechamentoBlocoM.setQTD_LIN_M(quantRegBlocoM);
        // No newline follows the final pipe, so the returned text ends at M990.
        blocoM.append("|").append(registroM990FechamentoBlocoM.getQTD_LIN_M()).append("|");

        return blocoM.toString();
    }

    /**
     * Read after gerarBlocoM returns, these getters give the per-record counters as updated
     * through Funcoes.contarLinhas for each written line.
     */
    public int getQuantRegM001() {
        return quantRegM001;
    }

    public void setQuantRegM001(int quantRegM001) {
        this.quantRegM001 = quantRegM001;
    }

    public int getQuantRegM100() {
        return quantRegM100;
    }

    public void setQuantRegM100(int quantRegM100) {
        this.quantRegM100 = quantRegM100;
    }

    public int getQuantRegM105() {
        return quantRegM105;
    }

    public void setQuantRegM105(int quantRegM105) {
        this.quantRegM105 = quantRegM105;
    }

    public int getQuantRegM200() {
        return quantRegM200;
    }

    public void setQuantRegM200(int quantRegM200) {
        this.quantRegM200 = quantRegM200;
    }

    /**
     * This counter stays unchanged when neither consolidation has an amount to collect, since M205
     * is then skipped.
     */
    public int getQuantRegM205() {
        return quantRegM205;
    }

    public void setQuantRegM205(int quantRegM205) {
        this.quantRegM205 = quantRegM205;
    }

    public int getQuantRegM210() {
        return quantRegM210;
    }

    public void setQuantRegM210(int quantRegM210) {
        this.quantRegM210 = quantRegM210;
    }

    public int getQuantRegM400() {
        return quantRegM400;
    }

    public void setQuantRegM400(int quantRegM400) {
        this.quantRegM400 = quantRegM400;
    }

    /**
     * This counter moves only for detail lines under M400 rows whose CST is in the accepted set.
     */
    public int getQuantRegM410() {
        return quantRegM410;
    }

    public void setQuantRegM410(int quantRegM410) {
        this.quantRegM410 = quantRegM410;
    }

    public int getQuantRegM500() {
        return quantRegM500;
    }

    public void setQuantRegM500(int quantRegM500) {
        this.quantRegM500 = quantRegM500;
    }

    public int getQuantRegM505() {
        return quantRegM505;
    }

    public void setQuantRegM505(int quantRegM505) {
        this.quantRegM505 = quantRegM505;
    }

    public int getQuantRegM600() {
        return quantRegM600;
    }

    public void setQuantRegM600(int quantRegM600) {
        this.quantRegM600 = quantRegM600;
    }

    public int getQuantRegM605() {
        return quantRegM605;
    }

    public void setQuantRegM605(int quantRegM605) {
        this.quantRegM605 = quantRegM605;
    }

    public int getQuantRegM610() {
        return quantRegM610;
    }

    public void setQuantRegM610(int quantRegM610) {
        this.quantRegM610 = quantRegM610;
    }

    public int getQuantRegM800() {
        return quantRegM800;
    }

    public void setQuantRegM800(int quantRegM800) {
        this.quantRegM800 = quantRegM800;
    }

    public int getQuantRegM810() {
        return quantRegM810;
    }

    public void setQuantRegM810(int quantRegM810) {
        this.quantRegM810 = quantRegM810;
    }

    public int getQuantRegM990() {
        return quantRegM990;
    }

    public void setQuantRegM990(int quantRegM990) {
        this.quantRegM990 = quantRegM990;
    }

    /**
     * Running total for the whole block, from M001 through M990; after a call it holds the value
     * just written as QTD_LIN_M.
     */
    public int getQuantRegBlocoM() {
        return quantRegBlocoM;
    }

    /**
     * Setting this between calls changes the base the next gerarBlocoM counts from, because the
     * method never resets it.
     */
    public void setQuantRegBlocoM(int quantRegBlocoM) {
        this.quantRegBlocoM = quantRegBlocoM;
    }

    /**
     * The M110 counter moves only for M100 credits with a positive reduction adjustment and only
     * when the incidence indicator is "1".
     */
    public int getQuantRegM110() {
        return quantRegM110;
    }

    public void setQuantRegM110(int quantRegM110) {
        this.quantRegM110 = quantRegM110;
    }

    /**
     * The M510 counter moves only for M500 credits with a positive reduction adjustment and only
     * when the incidence indicator is "1".
     */
    public int getQuantRegM510() {
        return quantRegM510;
    }

    public void setQuantRegM510(int quantRegM510) {
        this.quantRegM510 = quantRegM510;
    }

}
