/*
 * Builds the text of SPED Fiscal block E for one company and period as pipe-delimited lines,
 * reading record data through SpedFiscalDao and keeping per-record line counters in the instance.
 * gerarBlocoE writes E001 first. When there is movement it then writes E100, E110, E116, the
 * per-UF E200/E210/E250 groups and the per-UF E300/E310/E316 groups. When there is no movement it
 * writes only E100 and an unfilled E110. It ends with E990, which carries the block's line total.
 * Every written line updates its record counter and the block total, which callers can read
 * afterwards through the getters.
 */
package Fiscal.BlocoE;

import Fiscal.Bloco0.Registro0000;

import Sped.SpedFiscalDao;

import Util.Funcoes;

import java.util.ArrayList;

public class GeradorBlocoE {
    /**
     * Created with the instance and shared by every query in gerarBlocoE, whose finally block
     * closes the connection this DAO returns.
     */
    private SpedFiscalDao spedFiscalDao = new SpedFiscalDao();
    /**
     * One counter per record type plus quantRegBlocoE for all lines of the block. They start at
     * zero only for a new instance; gerarBlocoE never resets them, so a second call on the same
     * object continues from the values the first call left.
     */
    private int quantRegE001,quantRegE100,quantRegE110,quantRegE116,quantRegE200,quantRegE210,
            quantRegE250,quantRegE300,quantRegE310,quantRegE316,quantRegE990,quantRegBlocoE;

    /**
     * Returns the whole block as one string, the last line without a trailing newline. dataInicial
     * and dataFinal feed both the DAO queries and formatarDataSPED. escrituracaoEntrada is passed
     * only to the E110, E200 and E210 queries. finalidadeArquivo, versaoLeiaute and perfilApuracao
     * are used only to load Registro0000 for the E250 query. Any exception from the DAO propagates
     * after the connection is closed.
     */
    public String gerarBlocoE(int idEmpresa,String dataInicial,String dataFinal,
                             String finalidadeArquivo,String versaoLeiaute,String perfilApuracao,
                             String escrituracaoEntrada,boolean blocoESelecionado,boolean blocoCSelecionado,
                             boolean blocoDSelecionado) throws Exception{
        // The try/finally makes the connection close on both the normal return and any exception
        // thrown while querying or formatting.
        try {
        RegistroE001 registroE001AberturaBlocoE = new RegistroE001();
        RegistroE990 registroE990FechamentoBlocoE = new RegistroE990();
        StringBuilder blocoE = new StringBuilder();
        // Every record line ends with this terminator, except E990, which is closed with a bare
        // "|" so the block text ends without a newline.
        String encerrarLinha = "|\n";

        // IND_MOV is set to 0 only when block E is selected together with block C or block D. For
        // example, E and D selected with C not selected gives 0. In every other case IND_MOV keeps
        // whatever RegistroE001 starts with, and the test below chooses the branch from that
        // value.
        if((blocoESelecionado && blocoCSelecionado) || (blocoESelecionado && blocoDSelecionado)){
            registroE001AberturaBlocoE.setIND_MOV(0);
        }

        blocoE.append("|").append(registroE001AberturaBlocoE.getREG());
        blocoE.append("|").append(registroE001AberturaBlocoE.getIND_MOV()).append(encerrarLinha);

        // Each written line is followed by two counter updates, one for its own record type and
        // one for quantRegBlocoE. That keeps the block total in step with the text appended so
        // far.
        setQuantRegE001(Funcoes.contarLinhas(quantRegE001));
        setQuantRegBlocoE(Funcoes.contarLinhas(quantRegBlocoE));

        // Only movement 0 loads real data. Any other value takes the else branch, which writes no
        // E116, E2xx or E3xx lines.
        if(registroE001AberturaBlocoE.getIND_MOV() == 0){
            RegistroE100 registroE100PeriodoApuracaoICMS = new RegistroE100();
            // E110 is loaded before E116 because the E116 query takes the E110 result as its
            // input, so these two calls cannot swap.
            RegistroE110 registroE110ApuracaoOperProprias = spedFiscalDao.getBlocoERegistroE110ApuracaoOperProprias(
                    idEmpresa,dataInicial,dataFinal,escrituracaoEntrada);
            RegistroE116 registroE116ObrigICMSRecolhido = spedFiscalDao.getBlocoERegistroE116ObrigICMSRecolhido(
                    registroE110ApuracaoOperProprias,dataFinal);

            // The period dates are reformatted here with formatarDataSPED, while the same raw
            // strings are still passed to the DAO queries.
            registroE100PeriodoApuracaoICMS.setDT_INI(Funcoes.formatarDataSPED(dataInicial));
            registroE100PeriodoApuracaoICMS.setDT_FIN(Funcoes.formatarDataSPED(dataFinal));

            blocoE.append("|").append(registroE100PeriodoApuracaoICMS.getREG());
            blocoE.append("|").append(registroE100PeriodoApuracaoICMS.getDT_INI());
            blocoE.append("|").append(registroE100PeriodoApuracaoICMS.getDT_FIN()).append(encerrarLinha);

            setQuantRegE100(Funcoes.contarLinhas(quantRegE100));
            setQuantRegBlocoE(Funcoes.contarLinhas(quantRegBlocoE));

            // The order of these appends is the column order of the E110 line. Inserting, removing
            // or reordering one shifts every later column. Each monetary value goes through
            // formatarDouble.
            blocoE.append("|").append(registroE110ApuracaoOperProprias.getREG());
            blocoE.append("|").append(Funcoes.formatarDouble(registroE110ApuracaoOperProprias.getVL_TOT_DEBITOS()));
            blocoE.append("|").append(Funcoes.formatarDouble(registroE110ApuracaoOperProprias.getVL_AJ_DEBITOS()));
            blocoE.append("|").append(Funcoes.formatarDouble(registroE110ApuracaoOperProprias.getVL_TOT_AJ_DEBITOS()));
            blocoE.append("|").append(Funcoes.formatarDouble(registroE110ApuracaoOperProprias.getVL_ESTORNOS_CRED()));
            blocoE.append("|").append(Funcoes.formatarDouble(registroE110ApuracaoOperProprias.getVL_TOT_CREDITOS()));
            blocoE.append("|").append(Funcoes.formatarDouble(registroE110ApuracaoOperProprias.getVL_AJ_CREDITOS()));
            blocoE.append("|").append(Funcoes.formatarDouble(registroE110ApuracaoOperProprias.getVL_TOT_AJ_CREDITOS()));
            blocoE.append("|").append(Funcoes.formatarDouble(registroE110ApuracaoOperProprias.getVL_ESTORNOS_DEB()));
            blocoE.append("|").append(Funcoes.formatarDouble(registroE110ApuracaoOperProprias.getVL_SLD_CREDOR_ANT()));
            blocoE.append("|").append(Funcoes.formatarDouble(registroE110ApuracaoOperProprias.getVL_SLD_APURADO()));
            blocoE.append("|").append(Funcoes.formatarDouble(registroE110ApuracaoOperProprias.getVL_TOT_DED()));
            blocoE.append("|").append(Funcoes.formatarDouble(registroE110ApuracaoOperProprias.getVL_ICMS_RECOLHER()));
            blocoE.append("|").append(Funcoes.formatarDouble(registroE110ApuracaoOperProprias.getVL_SLD_CREDOR_TRANSPORTAR()));
            blocoE.append("|").append(Funcoes.formatarDouble(registroE110ApuracaoOperProprias.getDEB_ESP())).append(encerrarLinha);

            setQuantRegE110(Funcoes.contarLinhas(quantRegE110));
            setQuantRegBlocoE(Funcoes.contarLinhas(quantRegBlocoE));

            // Of the E116 fields, only VL_OR goes through formatarDouble and only DT_VCTO through
            // formatarDataSPED. The remaining fields are appended exactly as their getters return
            // them.
            blocoE.append("|").append(registroE116ObrigICMSRecolhido.getREG());
            blocoE.append("|").append(registroE116ObrigICMSRecolhido.getCOD_OR());
            blocoE.append("|").append(Funcoes.formatarDouble(registroE116ObrigICMSRecolhido.getVL_OR()));
            blocoE.append("|").append(Funcoes.formatarDataSPED(registroE116ObrigICMSRecolhido.getDT_VCTO()));
            blocoE.append("|").append(registroE116ObrigICMSRecolhido.getCOD_REC());
            blocoE.append("|").append(registroE116ObrigICMSRecolhido.getNUM_PROC());
            blocoE.append("|").append(registroE116ObrigICMSRecolhido.getIND_PROC());
            blocoE.append("|").append(registroE116ObrigICMSRecolhido.getPROC());
            blocoE.append("|").append(registroE116ObrigICMSRecolhido.getTXT_COMPL());
            blocoE.append("|").append(registroE116ObrigICMSRecolhido.getMES_REF()).append(encerrarLinha);

            setQuantRegE116(Funcoes.contarLinhas(quantRegE116));
            setQuantRegBlocoE(Funcoes.contarLinhas(quantRegBlocoE));

            // Registro0000 is loaded here only so it can be handed to the E250 query together with
            // the E210 list.
            Registro0000 registro0000 = spedFiscalDao.getBloco0Registro0000Empresa(idEmpresa,
                    dataInicial,dataFinal,finalidadeArquivo,versaoLeiaute,perfilApuracao);

            ArrayList<RegistroE200> registroE200PeriodoApuracaoIcmsST = spedFiscalDao.getBlocoERegistroE200PeriodoApuracaoIcmsST(
                    idEmpresa,dataInicial,dataFinal,escrituracaoEntrada);
            ArrayList<RegistroE210>registroE210ApuracaoICMSST = spedFiscalDao.getBlocoERegistroE210ApuracaoIcmsST(
                    idEmpresa,dataInicial,dataFinal,escrituracaoEntrada);
            // The E250 list is built from the E210 list loaded just above, so the E210 query must
            // run first.
            ArrayList<RegistroE250>registroE250ObrigacoesIcmsSTRecolhido = spedFiscalDao.getBlocoERegistroE250ObrigacoesIcmsSTRecolhido(
                    registro0000,registroE210ApuracaoICMSST,dataFinal);

            // Output is nested by UF. Each E200 line is followed by every E210 with the same UF,
            // and each such E210 is followed by every E250 with that UF. For example, with one
            // E200 for SP, one E210 for SP and two E250 for SP, the lines are E200, E210, E250,
            // E250. An E210 or E250 whose UF has no E200 is never written.
            for(RegistroE200 regE200 : registroE200PeriodoApuracaoIcmsST) {
                blocoE.append("|").append(regE200.getREG());
                blocoE.append("|").append(regE200.getUF());
                // DT_INI and DT_FIN are appended as the E200 getters return them, without
                // formatarDataSPED.
                blocoE.append("|").append(regE200.getDT_INI());
                blocoE.append("|").append(regE200.getDT_FIN()).append(encerrarLinha);

                setQuantRegE200(Funcoes.contarLinhas(quantRegE200));
                setQuantRegBlocoE(Funcoes.contarLinhas(quantRegBlocoE));

                for(RegistroE210 regE210 : registroE210ApuracaoICMSST){

                    // The comparison calls equals on the E210's UF, so an E210 with a null UF
                    // throws a NullPointerException here. A null UF on the E200 simply never
                    // matches.
                    if(regE210.getUF().equals(regE200.getUF())){
                        blocoE.append("|").append(regE210.getREG());
                        blocoE.append("|").append(regE210.getIND_MOV_ST());
                        blocoE.append("|").append(Funcoes.formatarDouble(regE210.getVL_SLD_CRED_ANT_ST()));
                        blocoE.append("|").append(Funcoes.formatarDouble(regE210.getVL_DEVOL_ST()));
                        blocoE.append("|").append(Funcoes.formatarDouble(regE210.getVL_RESSARC_ST()));
                        blocoE.append("|").append(Funcoes.formatarDouble(regE210.getVL_OUT_CRED_ST()));
                        blocoE.append("|").append(Funcoes.formatarDouble(regE210.getVL_AJ_CREDITOS_ST()));
                        blocoE.append("|").append(Funcoes.formatarDouble(regE210.getVL_RETENCAO_ST()));
                        blocoE.append("|").append(Funcoes.formatarDouble(regE210.getVL_OUT_DEB_ST()));
                        blocoE.append("|").append(Funcoes.formatarDouble(regE210.getVL_AJ_DEBITOS_ST()));
                        blocoE.append("|").append(Funcoes.formatarDouble(regE210.getVL_SLD_DEV_ANT_ST()));
                        blocoE.append("|").append(Funcoes.formatarDouble(regE210.getVL_DEDUCOES_ST()));
                        blocoE.append("|").append(Funcoes.formatarDouble(regE210.getVL_ICMS_RECOL_ST()));
                        blocoE.append("|").append(Funcoes.formatarDouble(regE210.getVL_SLD_CRED_ST_TRANSPORTAR()));
                        blocoE.append("|").append(Funcoes.formatarDouble(regE210.getDEB_ESP_ST())).append(encerrarLinha);

                        setQuantRegE210(Funcoes.contarLinhas(quantRegE210));
                        setQuantRegBlocoE(Funcoes.contarLinhas(quantRegBlocoE));

                        // The whole E250 list is scanned again for every matching E210. If two
                        // E210 entries share a UF, that UF's E250 lines are written twice and
                        // counted twice.
                        for(RegistroE250 regE250 : registroE250ObrigacoesIcmsSTRecolhido){
                            if(regE250.getUF().equals(regE210.getUF())){
                                blocoE.append("|").append(regE250.getREG());
                                blocoE.append("|").append(regE250.getCOD_OR());
                                blocoE.append("|").append(Funcoes.formatarDouble(regE250.getVL_OR()));
                                // DT_VCTO is appended as the getter returns it, unlike the E116
                                // and E316 due dates, which go through formatarDataSPED.
                                blocoE.append("|").append(regE250.getDT_VCTO());
                                blocoE.append("|").append(regE250.getCOD_REC());
                                blocoE.append("|").append(regE250.getNUM_PROC());
                                blocoE.append("|").append(regE250.getIND_PROC());
                                blocoE.append("|").append(regE250.getPROC());
                                blocoE.append("|").append(regE250.getTXT_COMPL());
                                blocoE.append("|").append(regE250.getMES_REF()).append(encerrarLinha);

                                setQuantRegE250(Funcoes.contarLinhas(quantRegE250));
                                setQuantRegBlocoE(Funcoes.contarLinhas(quantRegBlocoE));
                            }
                        }
                    }
                }
            }

            // E310 is queried first because both the E300 period list and the E316 obligation list
            // are built from it.
            ArrayList<RegistroE310> registroE310ApuracaoFCPeDiferencial =
                    spedFiscalDao.getBlocoERegistroE310ApuracaoFCPeDiferencial(idEmpresa,dataInicial,dataFinal);
            // These lists are computed from the E310 list rather than queried by company, so their
            // UF values come from the same source the matching below relies on.
            ArrayList<RegistroE300> registroE300PeriodoApuracaoFCPeDiferencial =
                    spedFiscalDao.getBlocoERegistroE300PeriodoApuracaoFCPeDiferencial(registroE310ApuracaoFCPeDiferencial,dataInicial,dataFinal);
            ArrayList<RegistroE316> registroE316ObrigacoesFCPeDIFALRecolhido =
                    spedFiscalDao.getBlocoERegistroE316ObrigFCPeDIFALRecolhido(registroE310ApuracaoFCPeDiferencial,dataFinal);


            if(!registroE300PeriodoApuracaoFCPeDiferencial.isEmpty()){
                for(RegistroE300 regE300 : registroE300PeriodoApuracaoFCPeDiferencial){
                    blocoE.append("|").append(regE300.getREG());
                    blocoE.append("|").append(regE300.getUF());
                    blocoE.append("|").append(regE300.getDT_INI());
                    // As with E200, the E300 dates are written as the getters return them.
                    blocoE.append("|").append(regE300.getDT_FIN()).append(encerrarLinha);

                    setQuantRegE300(Funcoes.contarLinhas(quantRegE300));
                    setQuantRegBlocoE(Funcoes.contarLinhas(quantRegBlocoE));

                    // For each E300, all E310 lines of that UF are written before any of its E316
                    // lines. An E310 whose UF has no E300 is not written.
                    for(RegistroE310 regE310 : registroE310ApuracaoFCPeDiferencial){

                        // The comparison calls equals on the E310's UF, so a null UF there throws
                        // a NullPointerException.
                        if(regE310.getUF().equals(regE300.getUF())){

                            blocoE.append("|").append(regE310.getREG());
                            blocoE.append("|").append(regE310.getIND_MOV_FCP_DIFAL());
                            blocoE.append("|").append(Funcoes.formatarDouble(regE310.getVL_SLD_CRED_ANT_DIFAL()));
                            blocoE.append("|").append(Funcoes.formatarDouble(regE310.getVL_TOT_DEBITOS_DIFAL()));
                            blocoE.append("|").append(Funcoes.formatarDouble(regE310.getVL_OUT_DEB_DIFAL()));
                            blocoE.append("|").append(Funcoes.formatarDouble(regE310.getVL_TOT_CREDITOS_DIFAL()));
                            blocoE.append("|").append(Funcoes.formatarDouble(regE310.getVL_OUT_CRED_DIFAL()));
                            blocoE.append("|").append(Funcoes.formatarDouble(regE310.getVL_SLD_DEV_ANT_DIFAL()));
                            blocoE.append("|").append(Funcoes.formatarDouble(regE310.getVL_DEDUCOES_DIFAL()));
                            blocoE.append("|").append(Funcoes.formatarDouble(regE310.getVL_RECOL_DIFAL()));
                            blocoE.append("|").append(Funcoes.formatarDouble(regE310.getVL_SLD_CRED_TRANSPORTAR_DIFAL()));
                            blocoE.append("|").append(Funcoes.formatarDouble(regE310.getDEB_ESP_DIFAL()));
                            blocoE.append("|").append(Funcoes.formatarDouble(regE310.getVL_SLD_CRED_ANT_FCP()));
                            blocoE.append("|").append(Funcoes.formatarDouble(regE310.getVL_TOT_DEB_FCP()));
                            blocoE.append("|").append(Funcoes.formatarDouble(regE310.getVL_OUT_DEB_FCP()));
                            blocoE.append("|").append(Funcoes.formatarDouble(regE310.getVL_TOT_CRED_FCP()));
                            blocoE.append("|").append(Funcoes.formatarDouble(regE310.getVL_OUT_CRED_FCP()));
                            blocoE.append("|").append(Funcoes.formatarDouble(regE310.getVL_SLD_DEV_ANT_FCP()));
                            blocoE.append("|").append(Funcoes.formatarDouble(regE310.getVL_DEDUCOES_FCP()));
                            blocoE.append("|").append(Funcoes.formatarDouble(regE310.getVL_RECOL_FCP()));
                            blocoE.append("|").append(Funcoes.formatarDouble(regE310.getVL_SLD_CRED_TRANSPORTAR_FCP()));
                            blocoE.append("|").append(Funcoes.formatarDouble(regE310.getDEB_ESP_FCP())).append(encerrarLinha);

                            setQuantRegE310(Funcoes.contarLinhas(quantRegE310));
                            setQuantRegBlocoE(Funcoes.contarLinhas(quantRegBlocoE));
                        }
                    }

                    for(RegistroE316 regE316 : registroE316ObrigacoesFCPeDIFALRecolhido){
                        // An E316 line is written only when its UF matches the current E300 and
                        // VL_OR is strictly positive. For example, VL_OR 0.00 or -3.10 is skipped,
                        // while 12.50 is written. Because of the order of the && operands,
                        // getVL_OR is only read after the UF matches.
                        if(regE316.getUF().equals(regE300.getUF()) && regE316.getVL_OR() > 0.00){
                            blocoE.append("|").append(regE316.getREG());
                            blocoE.append("|").append(regE316.getCOD_OR());
                            blocoE.append("|").append(Funcoes.formatarDouble(regE316.getVL_OR()));
                            blocoE.append("|").append(Funcoes.formatarDataSPED(regE316.getDT_VCTO()));
                            blocoE.append("|").append(regE316.getCOD_REC());
                            blocoE.append("|").append(regE316.getNUM_PROC());
                            blocoE.append("|").append(regE316.getIND_PROC());
                            blocoE.append("|").append(regE316.getPROC());
                            blocoE.append("|").append(regE316.getTXT_COMPL());
                            blocoE.append("|").append(regE316.getMES_REF()).append(encerrarLinha);

                            setQuantRegE316(Funcoes.contarLinhas(quantRegE316));
                            setQuantRegBlocoE(Funcoes.contarLinhas(quantRegBlocoE));
                        }
                    }
                }
            }

            // The lists are emptied only after every loop has finished. The nested loops reread
            // the E210, E250, E310 and E316 lists for each outer element, so clearing any of them
            // earlier would drop lines.
            registroE200PeriodoApuracaoIcmsST.clear();
            registroE210ApuracaoICMSST.clear();
            registroE250ObrigacoesIcmsSTRecolhido.clear();
            registroE300PeriodoApuracaoFCPeDiferencial.clear();
            registroE310ApuracaoFCPeDiferencial.clear();
            registroE316ObrigacoesFCPeDIFALRecolhido.clear();
        }else{
            // No-movement path: E100 still carries the formatted period. E110 is a freshly
            // constructed object, so every value written below is whatever RegistroE110 holds by
            // default, passed through formatarDouble.
            RegistroE100 registroE100PeriodoApuracaoICMS = new RegistroE100();
            RegistroE110 registroE110ApuracaoOperProprias = new RegistroE110();

            registroE100PeriodoApuracaoICMS.setDT_INI(Funcoes.formatarDataSPED(dataInicial));
            registroE100PeriodoApuracaoICMS.setDT_FIN(Funcoes.formatarDataSPED(dataFinal));

            blocoE.append("|").append(registroE100PeriodoApuracaoICMS.getREG());
            blocoE.append("|").append(registroE100PeriodoApuracaoICMS.getDT_INI());
            blocoE.append("|").append(registroE100PeriodoApuracaoICMS.getDT_FIN()).append(encerrarLinha);

            setQuantRegE100(Funcoes.contarLinhas(quantRegE100));
            setQuantRegBlocoE(Funcoes.contarLinhas(quantRegBlocoE));

            // The columns come in the same order as the E110 line of the movement branch, so both
            // paths give the record the same layout.
            blocoE.append("|").append(registroE110ApuracaoOperProprias.getREG());
            blocoE.append("|").append(Funcoes.formatarDouble(registroE110ApuracaoOperProprias.getVL_TOT_DEBITOS()));
            blocoE.append("|").append(Funcoes.formatarDouble(registroE110ApuracaoOperProprias.getVL_AJ_DEBITOS()));
            blocoE.append("|").append(Funcoes.formatarDouble(registroE110ApuracaoOperProprias.getVL_TOT_AJ_DEBITOS()));
            blocoE.append("|").append(Funcoes.formatarDouble(registroE110ApuracaoOperProprias.getVL_ESTORNOS_CRED()));
            blocoE.append("|").append(Funcoes.formatarDouble(registroE110ApuracaoOperProprias.getVL_TOT_CREDITOS()));
            blocoE.append("|").append(Funcoes.formatarDouble(registroE110ApuracaoOperProprias.getVL_AJ_CREDITOS()));
            blocoE.append("|").append(Funcoes.formatarDouble(registroE110ApuracaoOperProprias.getVL_TOT_AJ_CREDITOS()));
            blocoE.append("|").append(Funcoes.formatarDouble(registroE110ApuracaoOperProprias.getVL_ESTORNOS_DEB()));
            blocoE.append("|").append(Funcoes.formatarDouble(registroE110ApuracaoOperProprias.getVL_SLD_CREDOR_ANT()));
            blocoE.append("|").append(Funcoes.formatarDouble(registroE110ApuracaoOperProprias.getVL_SLD_APURADO()));
            blocoE.append("|").append(Funcoes.formatarDouble(registroE110ApuracaoOperProprias.getVL_TOT_DED()));
            blocoE.append("|").append(Funcoes.formatarDouble(registroE110ApuracaoOperProprias.getVL_ICMS_RECOLHER()));
            blocoE.append("|").append(Funcoes.formatarDouble(registroE110ApuracaoOperProprias.getVL_SLD_CREDOR_TRANSPORTAR()));
            blocoE.append("|").append(Funcoes.formatarDouble(registroE110ApuracaoOperProprias.getDEB_ESP())).append(encerrarLinha);

            setQuantRegE110(Funcoes.contarLinhas(quantRegE110));
            setQuantRegBlocoE(Funcoes.contarLinhas(quantRegBlocoE));
        }

        // The E990 counters are updated before QTD_LIN_E is read. The closing record is therefore
        // included in the block total it reports.
        setQuantRegE990(Funcoes.contarLinhas(quantRegE990));
        setQuantRegBlocoE(Funcoes.contarLinhas(quantRegBlocoE));

        blocoE.append("|").append(registroE990FechamentoBlocoE.getREG());
        // QTD_LIN_E is taken from quantRegBlocoE after the last update, so it reflects every line
        // appended above, including this one.
        registroE990FechamentoBlocoE.setQTD_LIN_E(quantRegBlocoE);
        // The line ends with "|" only, not with encerrarLinha, so the returned text has no
        // trailing newline.
        blocoE.append("|").append(registroE990FechamentoBlocoE.getQTD_LIN_E()).append("|");

        return blocoE.toString();
        } finally {
            // Runs after the return value is built or after any exception. The DAO instance stays
            // on this object.
            spedFiscalDao.getConnection().close();
        }
    }

    /**
     * The getters expose the counts left by the last gerarBlocoE call. Because the counters are
     * never reset, their values include any earlier calls on the same instance.
     */
    public int getQuantRegE001() {
        return quantRegE001;
    }

    /**
     * The setters overwrite a counter. gerarBlocoE uses them to store the result of
     * Funcoes.contarLinhas, so any value set from outside becomes the starting point for the next
     * call.
     */
    public void setQuantRegE001(int quantRegE001) {
        this.quantRegE001 = quantRegE001;
    }

    public int getQuantRegE100() {
        return quantRegE100;
    }

    public void setQuantRegE100(int quantRegE100) {
        this.quantRegE100 = quantRegE100;
    }

    public int getQuantRegE990() {
        return quantRegE990;
    }

    public void setQuantRegE990(int quantRegE990) {
        this.quantRegE990 = quantRegE990;
    }

    /**
     * Holds the number reported in E990's QTD_LIN_E after a call, counting lines from every record
     * type written.
     */
    public int getQuantRegBlocoE() {
        return quantRegBlocoE;
    }

    public void setQuantRegBlocoE(int quantRegBlocoE) {
        this.quantRegBlocoE = quantRegBlocoE;
    }

    public int getQuantRegE110() {
        return quantRegE110;
    }

    public void setQuantRegE110(int quantRegE110) {
        this.quantRegE110 = quantRegE110;
    }

    public int getQuantRegE116() {
        return quantRegE116;
    }

    public void setQuantRegE116(int quantRegE116) {
        this.quantRegE116 = quantRegE116;
    }

    public int getQuantRegE200() {
        return quantRegE200;
    }

    public void setQuantRegE200(int quantRegE200) {
        this.quantRegE200 = quantRegE200;
    }

    public int getQuantRegE210() {
        return quantRegE210;
    }

    public void setQuantRegE210(int quantRegE210) {
        this.quantRegE210 = quantRegE210;
    }

    public int getQuantRegE250() {
        return quantRegE250;
    }

    public void setQuantRegE250(int quantRegE250) {
        this.quantRegE250 = quantRegE250;
    }

    public int getQuantRegE300() {
        return quantRegE300;
    }

    public void setQuantRegE300(int quantRegE300) {
        this.quantRegE300 = quantRegE300;
    }

    public int getQuantRegE310() {
        return quantRegE310;
    }

    public void setQuantRegE310(int quantRegE310) {
        this.quantRegE310 = quantRegE310;
    }

    public int getQuantRegE316() {
        return quantRegE316;
    }

    /**
     * The E316 count grows only for lines that passed both the UF match and the positive VL_OR
     * test.
     */
    public void setQuantRegE316(int quantRegE316) {
        this.quantRegE316 = quantRegE316;
    }
}
