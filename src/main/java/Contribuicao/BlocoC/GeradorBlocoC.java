/*
 * Builds the text of one tax-contribution bookkeeping "block C" as pipe-delimited lines and
 * returns it as one String. It starts with a C001 opening line whose movement flag decides whether
 * any body is written, and ends with a C990 closing line. With movement 0, each establishment gets
 * a C010 line. It is then followed by either per-document records (C100 with C110/C170/C175
 * children) or consolidated records (C180 with C181/C185, then C190 with C191/C195), depending on
 * the bookkeeping-model argument. All data comes through one SpedContribuicaoDao, which also
 * creates and drops the temporary tables the per-document path reads from. Per-record counters and
 * a block total are kept in instance fields, updated as each line is appended, and readable
 * through getters after the call.
 */
package Contribuicao.BlocoC;

import Contribuicao.Bloco0.Registro0400;

import Sped.SpedContribuicaoDao;
import Sped.SpedProcessos;

import Util.Funcoes;

import java.util.ArrayList;
import java.util.LinkedList;

/**
 * Holds state across a single gerarBlocoC call. Nothing in gerarBlocoC resets the counters, so a
 * second call on the same instance starts from whatever values the first call left in them.
 */
public class GeradorBlocoC {

    /**
     * Every query, temporary-table creation and temporary-table drop in gerarBlocoC goes through
     * this one DAO instance. The temporary tables it creates are therefore expected to stay
     * visible to the later lookups made through the same object.
     */
    private SpedContribuicaoDao spedContribuicaoDao = new SpedContribuicaoDao();

    /**
     * Per-record-type counters, one for each record code this class writes. After each line of
     * that type is appended, the counter is passed through Funcoes.contarLinhas and the result is
     * stored back through its setter.
     */
    private int quantRegC001;
    private int quantRegC010;
    private int quantRegC100;
    private int quantRegC110;
    private int quantRegC170;
    private int quantRegC175;
    private int quantRegC180;
    private int quantRegC181;
    private int quantRegC185;
    private int quantRegC190;
    private int quantRegC191;
    private int quantRegC195;
    private int quantRegC990;
    /**
     * Running counter for the whole block. It is updated alongside every per-type counter,
     * including for the C001 and C990 lines, and is the value written into the C990 line at the
     * end.
     */
    private int quantRegBlocoC;
    /**
     * Copy of the C001 movement flag as finally written, after any override from the
     * presumed-profit criterion. It is kept so callers can read it through getIndicadorMovimento
     * once gerarBlocoC returns.
     */
    private int indicadorMovimento;

    /**
     * Returns the block text. Each record is written as "|" plus fields joined by "|" plus a
     * trailing "|" and "\n"; only the final C990 line has no newline. idGrupoEmpresa selects the
     * establishments, while the dates bound every document and consolidation query.
     * indicadorIncidenciaTributaria filters which C100 documents are written, and
     * indicadorEscrituracao picks the per-document ("2") or consolidated ("1") model for every
     * establishment. Any DAO or parsing exception propagates to the caller.
     */
    public String gerarBlocoC(int idGrupoEmpresa, String dataInicial, String dataFinal, String indicadorIncidenciaTributaria, String indicadorCriterioApuracaoLucroPresumido, String indicadorEscrituracao) throws Exception {

        // The opening record is looked up with the static SpedProcessos.idEmpresas rather than the
        // idGrupoEmpresa parameter. The establishment list below uses the parameter.
        RegistroC001 registroC001AberturaBlocoC = spedContribuicaoDao.getBlocoCRegistroC001AberturaBlocoC(SpedProcessos.idEmpresas, dataInicial, dataFinal);

        // A criterion of "1" or "2" forces IND_MOV to 1, which makes the check further down skip
        // the whole body. For example, with "2" the output is just the C001 line followed by the
        // C990 line. Any other criterion value keeps whatever IND_MOV the DAO returned.
        if (indicadorCriterioApuracaoLucroPresumido.equals("1") || indicadorCriterioApuracaoLucroPresumido.equals("2")) {
            registroC001AberturaBlocoC.setIND_MOV(1);
        }

        StringBuilder blocoC = new StringBuilder();

        blocoC.append("|").append(registroC001AberturaBlocoC.getREG());
        // Recorded after the override above, so getIndicadorMovimento reports the value actually
        // written into the C001 line.
        this.setIndicadorMovimento(registroC001AberturaBlocoC.getIND_MOV());
        blocoC.append("|").append(registroC001AberturaBlocoC.getIND_MOV()).append("|").append("\n");

        // The C001 line counts toward both its own counter and the block total before any body
        // line is written.
        this.setQuantRegC001(Funcoes.contarLinhas(quantRegC001));
        this.setQuantRegBlocoC(Funcoes.contarLinhas(quantRegBlocoC));


        // Only an IND_MOV of exactly 0 produces body records and triggers the temporary-table
        // drops. Any other value, whether 1 or something unexpected from the DAO, goes straight to
        // the closing record.
        if (registroC001AberturaBlocoC.getIND_MOV() == 0) {

            // Each establishment in this list yields one C010 line, followed by the records for
            // whichever model is selected. An empty list leaves only the C001 and C990 lines,
            // although the temporary tables are still dropped.
            ArrayList<RegistroC010> registroC010IdentificacaoEstabelecimento = spedContribuicaoDao.getBlocoCRegistroC010IdentEstabelecimento(idGrupoEmpresa);
            for (RegistroC010 regC010 : registroC010IdentificacaoEstabelecimento) {

                blocoC.append("|").append(regC010.getREG());
                blocoC.append("|").append(regC010.getCNPJ());
                // Overwrites whatever bookkeeping model the DAO loaded, so every establishment
                // follows the single indicadorEscrituracao argument. A value other than "2" or "1"
                // writes the C010 line with no child records.
                regC010.setIND_ESCRI(indicadorEscrituracao);
                blocoC.append("|").append(regC010.getIND_ESCRI()).append("|").append("\n");

                // ID_ESTABELECIMENTO is a String and is passed through Integer.parseInt in both
                // branches below. A non-numeric value there throws NumberFormatException out of
                // gerarBlocoC, after this C010 line has already been counted.
                this.setQuantRegC010(Funcoes.contarLinhas(quantRegC010));
                this.setQuantRegBlocoC(Funcoes.contarLinhas(quantRegBlocoC));

                // MODELO DE ESCRITURACAO VERTICAL/ANALTICO
                if (regC010.getIND_ESCRI().equals("2")) {

                    // Per-document model: documents for this establishment and period come first;
                    // each may produce a C100 line and, depending on its model code, C110, C170 or
                    // C175 children.
                    ArrayList<RegistroC100> blocoCRegC100Documentos = spedContribuicaoDao.getBlocoCRegistroC100Documentos(Integer.parseInt(regC010.getID_ESTABELECIMENTO()), dataInicial, dataFinal);

                    // These two calls build the temporary tables for this establishment before the
                    // document loop. The per-document lookups buscarIdRegistroC170 and
                    // buscarRegistrosC175PorNota run inside that loop and only take a document
                    // code, so they rely on these tables already existing.
                    spedContribuicaoDao.gerarTabelaTemporariaRegistroC170ItensDocumentosNfe(Integer.parseInt(regC010.getID_ESTABELECIMENTO()), dataInicial, dataFinal);
                    spedContribuicaoDao.gerarTabelaTemporariaRegistroC175AnaliticoNfce(Integer.parseInt(regC010.getID_ESTABELECIMENTO()), dataInicial, dataFinal);

                    for (RegistroC100 regC100 : blocoCRegC100Documentos) {

                        // Incidence "1" writes every document. Incidence "2" skips documents whose
                        // IND_OPER is "0" and writes the rest. Any other incidence value writes no
                        // C100 line, and because all child records sit inside this if, none of
                        // their children are written either.
                        if ((indicadorIncidenciaTributaria.equals("2") && !regC100.getIND_OPER().equals("0")) || indicadorIncidenciaTributaria.equals("1")) {

                            blocoC.append("|").append(regC100.getREG());
                            blocoC.append("|").append(regC100.getIND_OPER());
                            blocoC.append("|").append(regC100.getIND_EMIT());
                            blocoC.append("|").append(regC100.getCOD_PART());
                            blocoC.append("|").append(regC100.getCOD_MOD());
                            blocoC.append("|").append(regC100.getCOD_SIT());
                            blocoC.append("|").append(regC100.getSER());
                            blocoC.append("|").append(regC100.getNUM_DOC());
                            blocoC.append("|").append(regC100.getCHV_NFE());
                            blocoC.append("|").append(regC100.getDT_DOC());
                            blocoC.append("|").append(regC100.getDT_E_S());
                            blocoC.append("|").append(Funcoes.formatarDouble(regC100.getVL_DOC()));
                            blocoC.append("|").append(regC100.getIND_PGTO());
                            blocoC.append("|").append(Funcoes.formatarDouble(regC100.getVL_DESC()));
                            blocoC.append("|").append(Funcoes.formatarDouble(regC100.getVL_ABAT_NT()));
                            blocoC.append("|").append(Funcoes.formatarDouble(regC100.getVL_MERC()));
                            blocoC.append("|").append(regC100.getIND_FRT());
                            blocoC.append("|").append(Funcoes.formatarDouble(regC100.getVL_FRT()));
                            blocoC.append("|").append(Funcoes.formatarDouble(regC100.getVL_SEG()));
                            blocoC.append("|").append(Funcoes.formatarDouble(regC100.getVL_OUT_DA()));
                            blocoC.append("|").append(Funcoes.formatarDouble(regC100.getVL_BC_ICMS()));
                            blocoC.append("|").append(Funcoes.formatarDouble(regC100.getVL_ICMS()));
                            blocoC.append("|").append(Funcoes.formatarDouble(regC100.getVL_BC_ICMS_ST()));
                            blocoC.append("|").append(Funcoes.formatarDouble(regC100.getVL_ICMS_ST()));
                            blocoC.append("|").append(Funcoes.formatarDouble(regC100.getVL_IPI()));
                            blocoC.append("|").append(Funcoes.formatarDouble(regC100.getVL_PIS()));
                            blocoC.append("|").append(Funcoes.formatarDouble(regC100.getVL_COFINS()));
                            blocoC.append("|").append(Funcoes.formatarDouble(regC100.getVL_PIS_ST()));
                            blocoC.append("|").append(Funcoes.formatarDouble(regC100.getVL_COFINS_ST())).append("|").append("\n");

                            // Counted only after the full C100 line is appended, so a skipped
                            // document changes neither counter.
                            this.setQuantRegC100(Funcoes.contarLinhas(quantRegC100));
                            this.setQuantRegBlocoC(Funcoes.contarLinhas(quantRegBlocoC));

                            // The nature-of-operation list is fetched again for every written
                            // document, using the establishment and period, not the document.
                            ArrayList<Registro0400> registro0400NatOperacao = spedContribuicaoDao.getBloco0Registro0400NatOperacao(Integer.parseInt(regC010.getID_ESTABELECIMENTO()), dataInicial, dataFinal);

                            // codNat ends as the 0400 code equal to NAT_OP when one exists,
                            // otherwise "". For example, NAT_OP "X1" with a 0400 entry "X1" gives
                            // "X1", while no match or an empty NAT_OP gives "". NAT_OP must be
                            // non-null, since equals is called on it.
                            String codNat = "";
                            if (!regC100.getNAT_OP().equals("")) {

                                for (Registro0400 reg0400 : registro0400NatOperacao) {

                                    if (reg0400.getCOD_NAT().equals(regC100.getNAT_OP())) {
                                        codNat = reg0400.getCOD_NAT();
                                    }
                                }
                            }

                            // A C110 line is written only for a non-empty INF_CPL, which must be
                            // non-null. Its middle field is the code buscarIdInfCompl returns for
                            // that text.
                            if (!regC100.getINF_CPL().equals("")) {

                                // REG and TXT_COMPL are taken from this freshly constructed object
                                // without being set here. That means they are whatever
                                // RegistroC110's constructor and defaults provide.
                                RegistroC110 registroC110 = new RegistroC110();

                                String codInf = spedContribuicaoDao.buscarIdInfCompl(regC100.getINF_CPL());

                                blocoC.append("|").append(registroC110.getREG());
                                blocoC.append("|").append(codInf);
                                blocoC.append("|").append(registroC110.getTXT_COMPL()).append("|").append("\n");

                                this.setQuantRegC110(Funcoes.contarLinhas(quantRegC110));
                                this.setQuantRegBlocoC(Funcoes.contarLinhas(quantRegBlocoC));

                            }

                            // Item lines (C170) are written only for model "55" and aggregated
                            // lines (C175) only for model "65". Documents of any other model
                            // produce just the C100 line and an optional C110 line.
                            if (regC100.getCOD_MOD().equals("55")) {

                                // Items are looked up by the document's COD_INF in the temporary
                                // table built before the document loop.
                                ArrayList<RegistroC170> itensNfe = spedContribuicaoDao.buscarIdRegistroC170(regC100.getCOD_INF());

                                for (RegistroC170 regC170 : itensNfe) {

                                    blocoC.append("|").append(regC170.getREG());
                                    blocoC.append("|").append(regC170.getNUM_ITEM());
                                    blocoC.append("|").append(regC170.getCOD_ITEM());
                                    blocoC.append("|").append(regC170.getDESCR_COMPL());
                                    // QTD goes through a different formatter than the monetary
                                    // fields, so its decimal layout is controlled separately.
                                    blocoC.append("|").append(Funcoes.formatarDouble3casas(regC170.getQTD()));
                                    blocoC.append("|").append(regC170.getUNID());
                                    blocoC.append("|").append(Funcoes.formatarDouble(regC170.getVL_ITEM()));
                                    // A negative discount is clamped before formatting; for
                                    // example, -1.5 is written as formatarDouble(0). This also
                                    // mutates the item object, not just the output.
                                    if (regC170.getVL_DESC() < 0) {
                                        regC170.setVL_DESC(0);
                                    }
                                    blocoC.append("|").append(Funcoes.formatarDouble(regC170.getVL_DESC()));
                                    blocoC.append("|").append(regC170.getIND_MOV());
                                    blocoC.append("|").append(regC170.getCST_ICMS());
                                    blocoC.append("|").append(regC170.getCFOP());
                                    // The same codNat found for the parent document is repeated on
                                    // every item of that document.
                                    blocoC.append("|").append(codNat);
                                    blocoC.append("|").append(Funcoes.formatarDouble(regC170.getVL_BC_ICMS()));
                                    blocoC.append("|").append(Funcoes.formatarDouble(regC170.getALIQ_ICMS()));
                                    blocoC.append("|").append(Funcoes.formatarDouble(regC170.getVL_ICMS()));
                                    blocoC.append("|").append(Funcoes.formatarDouble(regC170.getVL_BC_ICMS_ST()));
                                    blocoC.append("|").append(Funcoes.formatarDouble(regC170.getALIQ_ST()));
                                    blocoC.append("|").append(Funcoes.formatarDouble(regC170.getVL_ICMS_ST()));
                                    blocoC.append("|").append(regC170.getIND_APUR());
                                    // The comparison uses the untrimmed value, so only exactly
                                    // "07" produces an empty field. Any other value is written
                                    // trimmed; for example, " 07" would be written as "07".
                                    if (regC170.getCST_IPI().equals("07") == false) {
                                        blocoC.append("|").append(regC170.getCST_IPI().trim());
                                    } else {
                                        blocoC.append("|");
                                    }
                                    blocoC.append("|").append(regC170.getCOD_ENQ());
                                    blocoC.append("|").append(Funcoes.formatarDouble(regC170.getVL_BC_IPI()));
                                    blocoC.append("|").append(Funcoes.formatarDouble(regC170.getALIQ_IPI()));
                                    blocoC.append("|").append(Funcoes.formatarDouble(regC170.getVL_IPI()));
                                    blocoC.append("|").append(regC170.getCST_PIS());
                                    blocoC.append("|").append(Funcoes.formatarDouble(regC170.getVL_BC_PIS()));
                                    blocoC.append("|").append(Funcoes.formatarDouble(regC170.getALIQ_PIS()));
                                    // Quantity-based base and rate fields are written only when
                                    // strictly positive. Zero or a negative value leaves the field
                                    // empty, so the line gets "||" at that position instead of a
                                    // formatted number.
                                    if (regC170.getQUANT_BC_PIS() > 0) {
                                        blocoC.append("|").append(Funcoes.formatarDouble(regC170.getQUANT_BC_PIS()));
                                    } else {
                                        blocoC.append("|");
                                    }
                                    if (regC170.getALIQ_PIS_QUANT() > 0) {
                                        blocoC.append("|").append(Funcoes.formatarDouble(regC170.getALIQ_PIS_QUANT()));
                                    } else {
                                        blocoC.append("|");
                                    }
                                    blocoC.append("|").append(Funcoes.formatarDouble(regC170.getVL_PIS()));
                                    blocoC.append("|").append(regC170.getCST_COFINS());
                                    blocoC.append("|").append(Funcoes.formatarDouble(regC170.getVL_BC_COFINS()));
                                    blocoC.append("|").append(Funcoes.formatarDouble(regC170.getALIQ_COFINS()));
                                    if (regC170.getQUANT_BC_COFINS() > 0) {
                                        blocoC.append("|").append(Funcoes.formatarDouble(regC170.getQUANT_BC_COFINS()));
                                    } else {
                                        blocoC.append("|");
                                    }
                                    if (regC170.getALIQ_COFINS_QUANT() > 0) {
                                        blocoC.append("|").append(Funcoes.formatarDouble(regC170.getALIQ_COFINS_QUANT()));
                                    } else {
                                        blocoC.append("|");
                                    }
                                    blocoC.append("|").append(Funcoes.formatarDouble(regC170.getVL_COFINS()));
                                    // COD_CTA is not taken from the item data: it is overwritten
                                    // with "5" when the parent document's IND_OPER is "0" and "6"
                                    // for any other value. The item object is changed as well.
                                    regC170.setCOD_CTA(regC100.getIND_OPER().equals("0") ? "5" : "6");
                                    blocoC.append("|").append(regC170.getCOD_CTA()).append("|").append("\n");

                                    this.setQuantRegC170(Funcoes.contarLinhas(quantRegC170));
                                    this.setQuantRegBlocoC(Funcoes.contarLinhas(quantRegBlocoC));
                                }

                                // Empties the list returned for this document; nothing after this
                                // point reads it.
                                itensNfe.clear();

                            }

                            if (regC100.getCOD_MOD().equals("65")) {

                                // Aggregated lines for this document are read by COD_INF from the
                                // temporary table built before the document loop, in the order of
                                // the returned LinkedList.
                                LinkedList<RegistroC175> agrupamentosNfce = spedContribuicaoDao.buscarRegistrosC175PorNota(regC100.getCOD_INF());

                                for (RegistroC175 registroC175 : agrupamentosNfce) {

                                    blocoC.append("|").append(registroC175.getREG());
                                    blocoC.append("|").append(registroC175.getCFOP());
                                    blocoC.append("|").append(Funcoes.formatarDouble(registroC175.getVL_OPR()));
                                    blocoC.append("|").append(Funcoes.formatarDouble(registroC175.getVL_DESC()));
                                    blocoC.append("|").append(registroC175.getCST_PIS());
                                    blocoC.append("|").append(Funcoes.formatarDouble(registroC175.getVL_BC_PIS()));
                                    blocoC.append("|").append(Funcoes.formatarDouble(registroC175.getALIQ_PIS()));
                                    // Same rule as for items: a quantity base or quantity rate of
                                    // zero or less leaves the field empty.
                                    if (registroC175.getQUANT_BC_PIS() > 0) {
                                        blocoC.append("|").append(Funcoes.formatarDouble(registroC175.getQUANT_BC_PIS()));
                                    } else {
                                        blocoC.append("|");
                                    }
                                    if (registroC175.getALIQ_PIS_QUANT() > 0) {
                                        blocoC.append("|").append(Funcoes.formatarDouble(registroC175.getALIQ_PIS_QUANT()));
                                    } else {
                                        blocoC.append("|");
                                    }
                                    blocoC.append("|").append(Funcoes.formatarDouble(registroC175.getVL_PIS()));
                                    blocoC.append("|").append(registroC175.getCST_COFINS());
                                    blocoC.append("|").append(Funcoes.formatarDouble(registroC175.getVL_BC_COFINS()));
                                    blocoC.append("|").append(Funcoes.formatarDouble(registroC175.getALIQ_COFINS()));
                                    if (registroC175.getQUANT_BC_COFINS() > 0) {
                                        blocoC.append("|").append(Funcoes.formatarDouble(registroC175.getQUANT_BC_COFINS()));
                                    } else {
                                        blocoC.append("|");
                                    }
                                    if (registroC175.getALIQ_COFINS_QUANT() > 0) {
                                        blocoC.append("|").append(Funcoes.formatarDouble(registroC175.getALIQ_COFINS_QUANT()));
                                    } else {
                                        blocoC.append("|");
                                    }
                                    blocoC.append("|").append(Funcoes.formatarDouble(registroC175.getVL_COFINS()));
                                    // Unlike C170, COD_CTA here is written as the DAO supplied it,
                                    // and the line ends with INFO_COMPL.
                                    blocoC.append("|").append(registroC175.getCOD_CTA());
                                    blocoC.append("|").append(registroC175.getINFO_COMPL()).append("|").append("\n");

                                    this.setQuantRegC175(Funcoes.contarLinhas(quantRegC175));
                                    this.setQuantRegBlocoC(Funcoes.contarLinhas(quantRegBlocoC));
                                }

                                agrupamentosNfce.clear();

                            }
                        }
                    }

                    // Cleared once all documents of this establishment are processed. The
                    // temporary tables themselves are dropped only after the establishment loop
                    // ends.
                    blocoCRegC100Documentos.clear();

                    // MODELO DE ESCRITURACAO CONSOLIDADO/SINTETICO
                } else if (regC010.getIND_ESCRI().equals("1")) {

                    // Consolidated model: all six record lists for the establishment and period
                    // are loaded up front. The detail lists are scanned in full for each parent,
                    // which costs one pass per parent row.
                    ArrayList<RegistroC180> blocoCRegC180VendasConsolidadas = spedContribuicaoDao.getBlocoCRegistroC180OperVendasConsolidadas(Integer.parseInt(regC010.getID_ESTABELECIMENTO()), dataInicial, dataFinal);
                    ArrayList<RegistroC181> blocoCRegC181DetalhamentoConsolidadoVendasPis = spedContribuicaoDao.getBlocoCRegistroC181DetalhamentoConsolidacaoVendasPis(Integer.parseInt(regC010.getID_ESTABELECIMENTO()), dataInicial, dataFinal);
                    ArrayList<RegistroC185> blocoCRegC185DetalhamentoConsolidadoVendasCofins = spedContribuicaoDao.getBlocoCRegistroC185DetalhamentoConsolidacaoVendasCofins(Integer.parseInt(regC010.getID_ESTABELECIMENTO()), dataInicial, dataFinal);
                    ArrayList<RegistroC190> blocoCRegC190EntradasEDevolucoesConsolidadas = spedContribuicaoDao.getBlocoCRegistroC190OperEntradasEDevolucoes(Integer.parseInt(regC010.getID_ESTABELECIMENTO()), dataInicial, dataFinal);
                    ArrayList<RegistroC191> blocoCRegC191DetalhamentoConsolidacaoEntradasDevolucoesPis = spedContribuicaoDao.getBlocoCRegistroC191DetalhamentoConsolidacaoEntradasDevolucoesPis(Integer.parseInt(regC010.getID_ESTABELECIMENTO()), dataInicial, dataFinal);
                    ArrayList<RegistroC195> blocoCRegC195DetalhamentoConsolidacaoEntradasDevolucoesCofins = spedContribuicaoDao.getBlocoCRegistroC195DetalhamentoConsolidacaoEntradasDevolucoesCofins(Integer.parseInt(regC010.getID_ESTABELECIMENTO()), dataInicial, dataFinal);

                    // Every C180 line is followed by its matching C181 lines, then its matching
                    // C185 lines. All C180 groups are written before any C190 group.
                    for (RegistroC180 regC180 : blocoCRegC180VendasConsolidadas) {

                        blocoC.append("|").append(regC180.getREG());
                        blocoC.append("|").append(regC180.getCOD_MOD());
                        blocoC.append("|").append(regC180.getDT_DOC_INI());
                        blocoC.append("|").append(regC180.getDT_DOC_FIN());
                        blocoC.append("|").append(regC180.getCOD_ITEM());
                        blocoC.append("|").append(regC180.getCOD_NCM());
                        blocoC.append("|").append(regC180.getEX_IPI());
                        blocoC.append("|").append(Funcoes.formatarDouble(regC180.getVL_TOT_ITEM())).append("|").append("\n");


                        this.setQuantRegC180(Funcoes.contarLinhas(quantRegC180));
                        this.setQuantRegBlocoC(Funcoes.contarLinhas(quantRegBlocoC));

                        // Details attach to a parent only by equal COD_ITEM. A detail whose item
                        // matches no C180 is never written, and one matching several C180 rows is
                        // written under each of them. regC180.getCOD_ITEM() must be non-null.
                        for (RegistroC181 regC181 : blocoCRegC181DetalhamentoConsolidadoVendasPis) {

                            if (regC180.getCOD_ITEM().equals(regC181.getCOD_ITEM())) {

                                blocoC.append("|").append(regC181.getREG());
                                blocoC.append("|").append(regC181.getCST_PIS());
                                blocoC.append("|").append(regC181.getCFOP());
                                blocoC.append("|").append(Funcoes.formatarDouble(regC181.getVL_ITEM()));
                                blocoC.append("|").append(Funcoes.formatarDouble(regC181.getVL_DESC()));
                                blocoC.append("|").append(Funcoes.formatarDouble(regC181.getVL_BC_PIS()));
                                blocoC.append("|").append(Funcoes.formatarDouble(regC181.getALIQ_PIS()));
                                // Quantity base and quantity rate are written only when positive;
                                // otherwise the field is left empty.
                                if (regC181.getQUANT_BC_PIS() > 0) {
                                    blocoC.append("|").append(Funcoes.formatarDouble(regC181.getQUANT_BC_PIS()));
                                } else {
                                    blocoC.append("|");
                                }
                                if (regC181.getALIQ_PIS_QUANT() > 0) {
                                    blocoC.append("|").append(Funcoes.formatarDouble(regC181.getALIQ_PIS_QUANT()));
                                } else {
                                    blocoC.append("|");
                                }
                                blocoC.append("|").append(Funcoes.formatarDouble(regC181.getVL_PIS()));
                                blocoC.append("|").append(regC181.getCOD_CTA()).append("|").append("\n");


                                this.setQuantRegC181(Funcoes.contarLinhas(quantRegC181));
                                this.setQuantRegBlocoC(Funcoes.contarLinhas(quantRegBlocoC));

                            }
                        }

                        // Same COD_ITEM matching as the PIS details above, applied to the COFINS
                        // detail list for the same C180 row.
                        for (RegistroC185 regC185 : blocoCRegC185DetalhamentoConsolidadoVendasCofins) {

                            if (regC180.getCOD_ITEM().equals(regC185.getCOD_ITEM())) {

                                blocoC.append("|").append(regC185.getREG());
                                blocoC.append("|").append(regC185.getCST_COFINS());
                                blocoC.append("|").append(regC185.getCFOP());
                                blocoC.append("|").append(Funcoes.formatarDouble(regC185.getVL_ITEM()));
                                blocoC.append("|").append(Funcoes.formatarDouble(regC185.getVL_DESC()));
                                blocoC.append("|").append(Funcoes.formatarDouble(regC185.getVL_BC_COFINS()));
                                blocoC.append("|").append(Funcoes.formatarDouble(regC185.getALIQ_COFINS()));
                                if (regC185.getQUANT_BC_COFINS() > 0) {
                                    blocoC.append("|").append(Funcoes.formatarDouble(regC185.getQUANT_BC_COFINS()));
                                } else {
                                    blocoC.append("|");
                                }
                                if (regC185.getALIQ_COFINS_QUANT() > 0) {
                                    blocoC.append("|").append(Funcoes.formatarDouble(regC185.getALIQ_COFINS_QUANT()));
                                } else {
                                    blocoC.append("|");
                                }
                                blocoC.append("|").append(Funcoes.formatarDouble(regC185.getVL_COFINS()));
                                blocoC.append("|").append(regC185.getCOD_CTA()).append("|").append("\n");


                                this.setQuantRegC185(Funcoes.contarLinhas(quantRegC185));
                                this.setQuantRegBlocoC(Funcoes.contarLinhas(quantRegBlocoC));

                            }
                        }
                    }

                    // Entries and returns follow the sales groups. Each C190 line is followed by
                    // its matching C191 lines, then its matching C195 lines.
                    for (RegistroC190 regC190 : blocoCRegC190EntradasEDevolucoesConsolidadas) {

                        blocoC.append("|").append(regC190.getREG());
                        blocoC.append("|").append(regC190.getCOD_MOD());
                        blocoC.append("|").append(regC190.getDT_REF_INI());
                        blocoC.append("|").append(regC190.getDT_REF_FIN());
                        blocoC.append("|").append(regC190.getCOD_ITEM());
                        blocoC.append("|").append(regC190.getCOD_NCM());
                        blocoC.append("|").append(regC190.getEX_IPI());
                        blocoC.append("|").append(Funcoes.formatarDouble(regC190.getVL_TOT_ITEM())).append("|").append("\n");

                        this.setQuantRegC190(Funcoes.contarLinhas(quantRegC190));
                        this.setQuantRegBlocoC(Funcoes.contarLinhas(quantRegBlocoC));

                        // Matched by equal COD_ITEM against the current C190, with the same
                        // consequences as the C181 matching: unmatched details are skipped and
                        // repeated matches are written under each parent.
                        for (RegistroC191 regC191 : blocoCRegC191DetalhamentoConsolidacaoEntradasDevolucoesPis) {

                            if (regC190.getCOD_ITEM().equals(regC191.getCOD_ITEM())) {

                                blocoC.append("|").append(regC191.getREG());
                                blocoC.append("|").append(regC191.getCNPJ_CPF_PART());
                                blocoC.append("|").append(regC191.getCST_PIS());
                                blocoC.append("|").append(regC191.getCFOP());
                                blocoC.append("|").append(Funcoes.formatarDouble(regC191.getVL_ITEM()));
                                blocoC.append("|").append(Funcoes.formatarDouble(regC191.getVL_DESC()));
                                blocoC.append("|").append(Funcoes.formatarDouble(regC191.getVL_BC_PIS()));
                                blocoC.append("|").append(Funcoes.formatarDouble(regC191.getALIQ_PIS()));
                                if (regC191.getQUANT_BC_PIS() > 0) {
                                    blocoC.append("|").append(Funcoes.formatarDouble(regC191.getQUANT_BC_PIS()));
                                } else {
                                    blocoC.append("|");
                                }
                                if (regC191.getALIQ_PIS_QUANT() > 0) {
                                    blocoC.append("|").append(Funcoes.formatarDouble(regC191.getALIQ_PIS_QUANT()));
                                } else {
                                    blocoC.append("|");
                                }
                                blocoC.append("|").append(Funcoes.formatarDouble(regC191.getVL_PIS()));
                                blocoC.append("|").append(regC191.getCOD_CTA()).append("|").append("\n");

                                this.setQuantRegC191(Funcoes.contarLinhas(quantRegC191));
                                this.setQuantRegBlocoC(Funcoes.contarLinhas(quantRegBlocoC));

                            }

                        }

                        // The equals call here is made on the detail's COD_ITEM rather than on the
                        // parent's, so it is the C195 item code that must be non-null.
                        for (RegistroC195 regC195 : blocoCRegC195DetalhamentoConsolidacaoEntradasDevolucoesCofins) {

                            if (regC195.getCOD_ITEM().equals(regC190.getCOD_ITEM())) {

                                blocoC.append("|").append(regC195.getREG());
                                blocoC.append("|").append(regC195.getCNPJ_CPF_PART());
                                blocoC.append("|").append(regC195.getCST_COFINS());
                                blocoC.append("|").append(regC195.getCFOP());
                                blocoC.append("|").append(Funcoes.formatarDouble(regC195.getVL_ITEM()));
                                blocoC.append("|").append(Funcoes.formatarDouble(regC195.getVL_DESC()));
                                blocoC.append("|").append(Funcoes.formatarDouble(regC195.getVL_BC_COFINS()));
                                blocoC.append("|").append(Funcoes.formatarDouble(regC195.getALIQ_COFINS()));
                                if (regC195.getQUANT_BC_COFINS() > 0) {
                                    blocoC.append("|").append(Funcoes.formatarDouble(regC195.getQUANT_BC_COFINS()));
                                } else {
                                    blocoC.append("|");
                                }
                                if (regC195.getALIQ_COFINS_QUANT() > 0) {
                                    blocoC.append("|").append(Funcoes.formatarDouble(regC195.getALIQ_COFINS_QUANT()));
                                } else {
                                    blocoC.append("|");
                                }
                                blocoC.append("|").append(Funcoes.formatarDouble(regC195.getVL_COFINS()));
                                blocoC.append("|").append(regC195.getCOD_CTA()).append("|").append("\n");

                                this.setQuantRegC195(Funcoes.contarLinhas(quantRegC195));
                                this.setQuantRegBlocoC(Funcoes.contarLinhas(quantRegBlocoC));

                            }

                        }
                    }

                    // The six lists are emptied after this establishment's consolidated records
                    // are written; none of them is read again.
                    blocoCRegC180VendasConsolidadas.clear();
                    blocoCRegC181DetalhamentoConsolidadoVendasPis.clear();
                    blocoCRegC185DetalhamentoConsolidadoVendasCofins.clear();
                    blocoCRegC190EntradasEDevolucoesConsolidadas.clear();
                    blocoCRegC191DetalhamentoConsolidacaoEntradasDevolucoesPis.clear();
                    blocoCRegC195DetalhamentoConsolidacaoEntradasDevolucoesCofins.clear();
                }
            }
            // The drops run once, after every establishment has been processed, and only when
            // IND_MOV was 0. They are reached only if nothing above threw, because there is no
            // try/finally around the loop.
            spedContribuicaoDao.droparTabelaTemporaria("tmp_infcompl");
            spedContribuicaoDao.droparTabelaTemporaria("tmp_itensDocumentosNfe");
            spedContribuicaoDao.droparTabelaTemporaria("tmp_analiticoNfce");
        }

        // The closing line is counted before its total is read. The C990 line is counted whether
        // or not any body was written.
        this.setQuantRegC990(Funcoes.contarLinhas(quantRegC990));
        this.setQuantRegBlocoC(Funcoes.contarLinhas(quantRegBlocoC));

        // Only QTD_LIN_C is set on this object; REG comes from RegistroC990 itself.
        RegistroC990 registroC990FechamentoBlocoC = new RegistroC990();

        blocoC.append("|").append(registroC990FechamentoBlocoC.getREG());
        // Because the total was updated just above, the number written includes the C990 line
        // itself. Reordering these steps would write a total that leaves out the closing line.
        registroC990FechamentoBlocoC.setQTD_LIN_C(quantRegBlocoC);
        // The closing line ends with "|" and no newline, unlike every other line in the block.
        blocoC.append("|").append(registroC990FechamentoBlocoC.getQTD_LIN_C()).append("|");

        // The counters keep their final values after this return, so callers can read them through
        // the getters.
        return blocoC.toString();
    }


    /**
     * The getters return the counters as last stored by gerarBlocoC. They hold no meaningful value
     * until that method has run on this instance.
     */
    public int getQuantRegC001() {
        return quantRegC001;
    }

    /**
     * The setters overwrite a counter directly. gerarBlocoC itself uses them to store each
     * Funcoes.contarLinhas result, so calling one between generations changes the starting value
     * of the next run.
     */
    public void setQuantRegC001(int quantRegC001) {
        this.quantRegC001 = quantRegC001;
    }

    public int getQuantRegC010() {
        return quantRegC010;
    }

    public void setQuantRegC010(int quantRegC010) {
        this.quantRegC010 = quantRegC010;
    }

    public int getQuantRegC100() {
        return quantRegC100;
    }

    public void setQuantRegC100(int quantRegC100) {
        this.quantRegC100 = quantRegC100;
    }

    public int getQuantRegC110() {
        return quantRegC110;
    }

    public void setQuantRegC110(int quantRegC110) {
        this.quantRegC110 = quantRegC110;
    }

    public int getQuantRegC170() {
        return quantRegC170;
    }

    public void setQuantRegC170(int quantRegC170) {
        this.quantRegC170 = quantRegC170;
    }

    public int getQuantRegC175() {
        return quantRegC175;
    }

    public void setQuantRegC175(int quantRegC175) {
        this.quantRegC175 = quantRegC175;
    }

    public int getQuantRegC180() {
        return quantRegC180;
    }

    public void setQuantRegC180(int quantRegC180) {
        this.quantRegC180 = quantRegC180;
    }

    public int getQuantRegC181() {
        return quantRegC181;
    }

    public void setQuantRegC181(int quantRegC181) {
        this.quantRegC181 = quantRegC181;
    }

    public int getQuantRegC185() {
        return quantRegC185;
    }

    public void setQuantRegC185(int quantRegC185) {
        this.quantRegC185 = quantRegC185;
    }

    public int getQuantRegC190() {
        return quantRegC190;
    }

    public void setQuantRegC190(int quantRegC190) {
        this.quantRegC190 = quantRegC190;
    }

    public int getQuantRegC191() {
        return quantRegC191;
    }

    public void setQuantRegC191(int quantRegC191) {
        this.quantRegC191 = quantRegC191;
    }

    public int getQuantRegC195() {
        return quantRegC195;
    }

    public void setQuantRegC195(int quantRegC195) {
        this.quantRegC195 = quantRegC195;
    }

    /**
     * Block-wide counter, which is also the value gerarBlocoC writes into the C990 line.
     */
    public int getQuantRegBlocoC() {
        return quantRegBlocoC;
    }

    public void setQuantRegBlocoC(int quantRegBlocoC) {
        this.quantRegBlocoC = quantRegBlocoC;
    }

    public int getQuantRegC990() {
        return quantRegC990;
    }

    public void setQuantRegC990(int quantRegC990) {
        this.quantRegC990 = quantRegC990;
    }

    /**
     * Returns the movement flag stored from the C001 record, after any override from the
     * presumed-profit criterion.
     */
    public int getIndicadorMovimento() {
        return indicadorMovimento;
    }

    public void setIndicadorMovimento(int indicadorMovimento) {
        this.indicadorMovimento = indicadorMovimento;
    }
}
