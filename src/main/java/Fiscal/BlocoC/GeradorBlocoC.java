package Fiscal.BlocoC;

import Fiscal.Bloco0.Registro0400;
import Fiscal.Bloco0.Registro0450;

import Sped.SpedFiscalDao;

import Util.Funcoes;

import java.util.ArrayList;
import java.util.LinkedList;

/**
 * Builds the text of SPED Fiscal block C, from the C001 opening line to the C990 closing line, and
 * keeps a line count per record type that callers can read through the getters.
 */
public class GeradorBlocoC {
    /**
     * This DAO's connection is closed in the finally block of gerarBlocoC, whether the block
     * builds or an exception escapes.
     */
    private SpedFiscalDao spedFiscalDao = new SpedFiscalDao();

    //Contadores de registrosBlocoC
    private int quantRegC001;
    /**
     * Each counter is passed through Funcoes.contarLinhas when its record line is written.
     * quantRegBlocoC is updated next to every record, C001 and C990 included. No counter is reset
     * inside gerarBlocoC, so reusing an instance continues from the previous values.
     */
    private int quantRegC100;
    private int quantRegC101;
    private int quantRegC110;
    private int quantRegC113;
    private int quantRegC170;
    private int quantRegC190;
    private int quantRegC191;
    private int quantRegC990;
    private int quantRegBlocoC;


    /*Método responsável por gerar o bloco C do arquivo SPED Fiscal para as notas de entrada e saída
     portanto, ele faz a busca dos registros usados no bloco C para que sejam gerados.
    */
    public String gerarBlocoC(int idEmpresa, String dtInicial, String dtFinal, String perfilFiscal, String escrituracaoEntrada, boolean blocoCSelecionado) throws Exception {
        try {

        /*
        O registro C001 indica se o bloco C possui ou não movimento para ser gerado no arquivo.
         */

        //Instanciando objetos dos registros de abertura do bloco C
        RegistroC001 registroC001AberturaBlocoC = spedFiscalDao.getBlocoCRegistroC001AberturaBlocoC(idEmpresa, dtInicial, dtFinal, escrituracaoEntrada);

        //Setando o INDICADOR DE MOVIMENTO do registro de abertura de acordo com a seleção feita no programa.
        if (blocoCSelecionado) {
            // IND_MOV 0 means the block has movement. Only 0 lets the document records below be
            // generated.
            registroC001AberturaBlocoC.setIND_MOV(0);
        } else {
            // With 1 the output is just the C001 and C990 lines.
            registroC001AberturaBlocoC.setIND_MOV(1);
        }

        //Variável que armazenará o Bloco C completo.
        StringBuilder blocoC = new StringBuilder();
        // Every line except the final C990 ends with this closing pipe and a newline.
        String encerrarLinha = "|\n";

        //Criando registro de abertura do Bloco C.
        blocoC.append("|").append(registroC001AberturaBlocoC.getREG());
        blocoC.append("|").append(registroC001AberturaBlocoC.getIND_MOV()).append(encerrarLinha);
        //Contando a quantidade de linhas dos registrosBlocoC001
        this.setQuantRegC001(Funcoes.contarLinhas(quantRegC001));
        //Contando a quantidade de linhas do bloco C.
        this.setQuantRegBlocoC(Funcoes.contarLinhas(quantRegBlocoC));
        /*
        caso o registro de abertura seja marcado como 0 (bloco C selecionado), são gerados os
        demais registros do bloco.
         */
        if (registroC001AberturaBlocoC.getIND_MOV() == 0) {
            //Informações complementares do registro 0450
            ArrayList<Registro0450> bloco0Reg0450InfComplementares =
                    spedFiscalDao.getBloco0Registro0450InfCompl(idEmpresa, dtInicial, dtFinal, escrituracaoEntrada, blocoCSelecionado);
            /*
                Documentos fiscais (registro C100) da empresa no período informado.
            */
            ArrayList<RegistroC100> blocoCRegC100Documentos = spedFiscalDao.getBlocoCRegistroC100Documentos(idEmpresa, dtInicial, dtFinal, escrituracaoEntrada);

            /*
                Registro C101: valores de ICMS em operações interestaduais destinadas a consumidor final.
            */
            ArrayList<RegistroC101> blocoCRegC101OperacoesInterConsuFinal = spedFiscalDao.getBlocoCRegistroC101OperacoesInterConsFinal(idEmpresa, dtInicial, dtFinal);
            /*
                Registro C113: documentos fiscais referenciados.
            */
            ArrayList<RegistroC113> blocoCRegC113DocsFiscaisReferenciados = spedFiscalDao.getBlocoC113DocumentosFiscaisReferenciados(idEmpresa, dtInicial, dtFinal);
            /*
                Registro C191: detalhamento do FCP (Fundo de Combate à Pobreza).
             */
            ArrayList<RegistroC191> blocoCRegC191DetalhesFCP = spedFiscalDao.getBlocoCRegistroC191DetalhamentoFCP(idEmpresa, dtInicial, dtFinal);

            //esse método cria uma tabela temporária e seu objetivo é armazenar em uma tabela separada o seguinte:
            //Todos os itens que possuem NF-e dentro de um período.
            spedFiscalDao.gerarTabelaTemporariaRegistroC170ItensNfe(idEmpresa, dtInicial, dtFinal, escrituracaoEntrada);

            //esse método cria uma tabela temporária e seu objetivo é armazenar em uma tabela separada o seguinte:
            //Todos os 190 que possuem NF-e dentro de um período.
            spedFiscalDao.gerarTabelaTemporariaRegistroC190AnaliticoDocumentos(idEmpresa, dtInicial, dtFinal, escrituracaoEntrada);

            //Laço no ArrayList
            for (RegistroC100 regC100 : blocoCRegC100Documentos) {

                //Verificando se a nota está cancelada(situação 02). Para cada situação, olhamos cada um dos campos individualmente para gerá-o no arquivo
                if (regC100.getCOD_SIT().equals("02")) {
                    // Cancelled documents (COD_SIT 02) keep only the identifying fields. COD_PART
                    // is written empty even for model 55.
                    blocoC.append("|").append(regC100.getREG());
                    blocoC.append("|").append(regC100.getIND_OPER());
                    blocoC.append("|").append(regC100.getIND_EMIT());
                    blocoC.append("|"); //COD_PART
                    blocoC.append("|").append(regC100.getCOD_MOD());
                    blocoC.append("|").append(regC100.getCOD_SIT());
                    blocoC.append("|").append(regC100.getSER());
                    blocoC.append("|").append(regC100.getNUM_DOC());
                    blocoC.append("|").append(regC100.getCHV_NFE());
                    // The 20 pipes open the 20 fields that follow CHV_NFE in the other branch,
                    // DT_DOC through VL_COFINS_ST. The closing pipe then ends the line, so both
                    // branches have the same number of fields.
                    blocoC.append("||||||||||||||||||||").append(encerrarLinha); //Esses 20 PIPES são campos vazios, pois a nota está cancelada.
                } else {
                    //Aqui continua a geração do registro C100 apenas para outras situações sem ser 02
                    blocoC.append("|").append(regC100.getREG());
                    blocoC.append("|").append(regC100.getIND_OPER());
                    blocoC.append("|").append(regC100.getIND_EMIT());
                    // COD_PART is written only for model 55. Every other model leaves the field
                    // empty.
                    if (regC100.getCOD_MOD().equals("55")) {
                        blocoC.append("|").append(regC100.getCOD_PART());
                    } else {
                        blocoC.append("|"); //COD_PART só é informado para o modelo 55
                    }
                    //Aqui continua a geração do registro C100 para todos os campos existem.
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
                    // Model 55 writes seven more values, VL_BC_ICMS_ST through VL_COFINS_ST.
                    if (regC100.getCOD_MOD().equals("55")) {
                        blocoC.append("|").append(Funcoes.formatarDouble(regC100.getVL_BC_ICMS_ST()));
                        blocoC.append("|").append(Funcoes.formatarDouble(regC100.getVL_ICMS_ST()));
                        blocoC.append("|").append(Funcoes.formatarDouble(regC100.getVL_IPI()));
                        blocoC.append("|").append(Funcoes.formatarDouble(regC100.getVL_PIS()));
                        blocoC.append("|").append(Funcoes.formatarDouble(regC100.getVL_COFINS()));
                        blocoC.append("|").append(Funcoes.formatarDouble(regC100.getVL_PIS_ST()));
                        blocoC.append("|").append(Funcoes.formatarDouble(regC100.getVL_COFINS_ST())).append(encerrarLinha);
                    } else {
                        /*
                            modelos diferentes de 55 não têm os valores abaixo,
                            por isso são gerados apenas os PIPES vazios:
                        */
                        blocoC.append("|||||||").append(encerrarLinha);
                    }
                }

                //Contando a quantidade de linhas dos registrosBlocoC100
                this.setQuantRegC100(Funcoes.contarLinhas(quantRegC100));
                //Contando a quantidade de linhas do bloco C.
                this.setQuantRegBlocoC(Funcoes.contarLinhas(quantRegBlocoC));

                //Caso o documento estiver regular(situação 00) podemos buscar os registros C101.
                if (regC100.getCOD_SIT().equals("00")) {

                    /*
                        realiza a lista e gera todos os registros contidos no C101 com as mesmas condições do  pai(C100)
                    */
                    for (RegistroC101 regC101 : blocoCRegC101OperacoesInterConsuFinal) {
                        if (regC101.getCOD_INF().equals(regC100.getCOD_INF())) {
                            blocoC.append("|").append(regC101.getREG());
                            blocoC.append("|").append(Funcoes.formatarDouble(regC101.getVL_FCP_UF_DEST()));
                            blocoC.append("|").append(Funcoes.formatarDouble(regC101.getVL_ICMS_UF_DEST()));
                            blocoC.append("|").append(Funcoes.formatarDouble(regC101.getVL_ICMS_UF_REM())).append(encerrarLinha);
                            //Contando a quantidade de linhas dos registrosBlocoC101
                            this.setQuantRegC101(Funcoes.contarLinhas(quantRegC101));
                            //Contando a quantidade de linhas do bloco C.
                            this.setQuantRegBlocoC(Funcoes.contarLinhas(quantRegBlocoC));
                        }
                    }
                }//final registros 101

                /*
                O perfil fiscal C não gera os registros C110, C113 e C170.
                * */
                if (!perfilFiscal.equals("C")) {

                    //Naturezas de operação do registro 0400, usadas no campo COD_NAT do C170.
                    ArrayList<Registro0400> registro0400NatOperacao =
                            spedFiscalDao.getBloco0Registro0400NatOperacao(idEmpresa, dtInicial, dtFinal, escrituracaoEntrada, blocoCSelecionado);

                    // Stays empty when NAT_OP is empty or has no match in 0400. In that case every
                    // C170 of the document gets an empty COD_NAT.
                    String codigoNaturezaOperacao = ""; //criando a variavel

                    /*
                    comparando se é diferente de branco e se for, ele procura a lista inicial(registro0400NatOperacao)
                    a natureza da operação igual a do 0400, depois de encontrado, ele atribui a minha variavel
                    codigoNaturezaOperacao o valor do código encontrado
                    */
                    if (!regC100.getNAT_OP().equals("")) {
                        // The value assigned is equal to NAT_OP. The result is therefore NAT_OP
                        // when it exists in 0400, otherwise empty.
                        for (Registro0400 reg0400 : registro0400NatOperacao) {
                            if (reg0400.getCOD_NAT().equals(regC100.getNAT_OP())) {
                                codigoNaturezaOperacao = reg0400.getCOD_NAT();
                            }
                        }
                    }

                    //Verifica se o C100 possui informação complementar
                    if (!regC100.getINF_CPL().equals("")) {
                        //Instanciando objeto do C110 para ser gerado.
                        RegistroC110 registroC110 = new RegistroC110();
                        // One C110 is written for each 0450 entry whose TXT equals INF_CPL, and
                        // only for documents that are not cancelled. If two entries share the same
                        // text, C110 and its C113 lines repeat.
                        for (Registro0450 reg0450 : bloco0Reg0450InfComplementares) {
                            if (reg0450.getTXT().equals(regC100.getINF_CPL()) && !regC100.getCOD_SIT().equals("02")) {
                                /*
                                O C110 usa o código da informação complementar do registro 0450.
                                */
                                registroC110.setCOD_INF(reg0450.getCOD_INF());
                                blocoC.append("|").append(registroC110.getREG());
                                blocoC.append("|").append(registroC110.getCOD_INF());
                                blocoC.append("|").append(registroC110.getTXT_COMPL()).append(encerrarLinha);
                                //Contando a quantidade de linhas dos registrosBlocoC110
                                this.setQuantRegC110(Funcoes.contarLinhas(quantRegC110));
                                //Contando a quantidade de linhas do bloco C.
                                this.setQuantRegBlocoC(Funcoes.contarLinhas(quantRegBlocoC));
                                //Buscando Registro C113 Eletronicos.

                                for (RegistroC113 regC113 : blocoCRegC113DocsFiscaisReferenciados) {
                                    // C113 is tied to the parent C100 by COD_INF, not by the 0450
                                    // code.
                                    if (regC113.getCOD_INF().equals(regC100.getCOD_INF())) {
                                        blocoC.append("|").append(regC113.getREG());
                                        blocoC.append("|").append(regC113.getIND_OPER());
                                        blocoC.append("|").append(regC113.getIND_EMIT());
                                        blocoC.append("|").append(regC113.getCOD_PART());
                                        blocoC.append("|").append(regC113.getCOD_MOD());
                                        blocoC.append("|").append(regC113.getSER());
                                        blocoC.append("|").append(regC113.getSUB());
                                        blocoC.append("|").append(regC113.getNUM_DOC());
                                        blocoC.append("|").append(regC113.getDT_DOC());
                                        blocoC.append("|").append(regC113.getCHV_DOCe()).append(encerrarLinha);
                                        //Contando a quantidade de linhas dos registrosBlocoC113
                                        this.setQuantRegC113(Funcoes.contarLinhas(quantRegC113));
                                        //Contando a quantidade de linhas do bloco C.
                                        this.setQuantRegBlocoC(Funcoes.contarLinhas(quantRegBlocoC));
                                    }
                                }//termino dos registros C113
                            }
                        }
                    }


                    // Items are written only for model 55 with IND_EMIT 1. Items are fetched one
                    // document at a time by COD_INF.
                    if (regC100.getCOD_MOD().equals("55") && regC100.getIND_EMIT().equals("1")) {
                        //Laço que percorre a ArrayList  ItensDoDocumentoNfe.
                        ArrayList<RegistroC170> itensNfe = spedFiscalDao.buscarIdRegistroC170(regC100.getCOD_INF());
                        for (RegistroC170 regC170 : itensNfe) {

                            //Criando registro C170 para itens das notas.
                            blocoC.append("|").append(regC170.getREG());
                            blocoC.append("|").append(regC170.getNUM_ITEM());
                            blocoC.append("|").append(regC170.getCOD_ITEM());
                            blocoC.append("|").append(regC170.getDESCR_COMPL());
                            // QTD uses formatarDouble3casas while the monetary fields use
                            // formatarDouble.
                            blocoC.append("|").append(Funcoes.formatarDouble3casas(regC170.getQTD()));
                            blocoC.append("|").append(regC170.getUNID());
                            blocoC.append("|").append(Funcoes.formatarDouble(regC170.getVL_ITEM()));
                            blocoC.append("|").append(Funcoes.formatarDouble(regC170.getVL_DESC()));
                            blocoC.append("|").append(regC170.getIND_MOV());
                            blocoC.append("|").append(regC170.getCST_ICMS());
                            blocoC.append("|").append(regC170.getCFOP());
                            // The same code goes on every item of the document. It is resolved
                            // once per C100 above.
                            blocoC.append("|").append(codigoNaturezaOperacao); //enviando a natureza que foi atribuida ali em cima
                            blocoC.append("|").append(Funcoes.formatarDouble(regC170.getVL_BC_ICMS()));
                            blocoC.append("|").append(Funcoes.formatarDouble(regC170.getALIQ_ICMS()));
                            blocoC.append("|").append(Funcoes.formatarDouble(regC170.getVL_ICMS()));
                            blocoC.append("|").append(Funcoes.formatarDouble(regC170.getVL_BC_ICMS_ST()));
                            blocoC.append("|").append(Funcoes.formatarDouble(regC170.getALIQ_ST()));
                            blocoC.append("|").append(Funcoes.formatarDouble(regC170.getVL_ICMS_ST()));
                            blocoC.append("|").append(regC170.getIND_APUR());

                            //Criando o CST do IPI de acordo com os itens da NF-e.
                            if (!regC170.getCST_IPI().equals("07")) {
                                blocoC.append("|").append(regC170.getCST_IPI().trim());
                            } else {
                                //Caso igual a 07 envia PIPE vazio.
                                blocoC.append("|");
                            }

                            //Criando o CODIGO DE ENQUADRAMENTO que estiver dentro do C170
                            blocoC.append("|").append(regC170.getCOD_ENQ());
                            blocoC.append("|").append(Funcoes.formatarDouble(regC170.getVL_BC_IPI()));
                            blocoC.append("|").append(Funcoes.formatarDouble(regC170.getALIQ_IPI()));
                            blocoC.append("|").append(Funcoes.formatarDouble(regC170.getVL_IPI()));
                            blocoC.append("|").append(regC170.getCST_PIS());
                            blocoC.append("|").append(Funcoes.formatarDouble(regC170.getVL_BC_PIS()));
                            blocoC.append("|").append(Funcoes.formatarDouble(regC170.getALIQ_PIS()));

                            //preenche somente se maior que zero
                            if (regC170.getQUANT_BC_PIS() > 0) {
                                blocoC.append("|").append(Funcoes.formatarDouble(regC170.getQUANT_BC_PIS()));
                            } else {
                                blocoC.append("|");
                            }

                            //preenche somente se maior que zero
                            if (regC170.getALIQ_PIS_QUANT() > 0) {
                                blocoC.append("|").append(Funcoes.formatarDouble(regC170.getALIQ_PIS_QUANT()));
                            } else {
                                blocoC.append("|");
                            }
                            //enviar o valor de pis do proprio C170 fecha o pis.
                            blocoC.append("|").append(Funcoes.formatarDouble(regC170.getVL_PIS()));
                            blocoC.append("|").append(regC170.getCST_COFINS());
                            blocoC.append("|").append(Funcoes.formatarDouble(regC170.getVL_BC_COFINS()));
                            blocoC.append("|").append(Funcoes.formatarDouble(regC170.getALIQ_COFINS()));

                            //preenche somente se maior que zero
                            if (regC170.getQUANT_BC_COFINS() > 0) {
                                blocoC.append("|").append(Funcoes.formatarDouble(regC170.getQUANT_BC_COFINS()));
                            } else {
                                blocoC.append("|");
                            }

                            //preenche somente se maior que zero
                            if (regC170.getALIQ_COFINS_QUANT() > 0) {
                                blocoC.append("|").append(Funcoes.formatarDouble(regC170.getALIQ_COFINS_QUANT()));
                            } else {
                                blocoC.append("|");
                            }
                            //enviar o valor de cofins do proprio C170 fecha o cofins.
                            blocoC.append("|").append(Funcoes.formatarDouble(regC170.getVL_COFINS()));
                            blocoC.append("|").append(regC170.getCOD_CTA());
                            blocoC.append("|").append(Funcoes.formatarDouble(regC170.getVL_ABAT_NT())).append(encerrarLinha);
                            //Contando a quantidade de linhas dos registrosBlocoC170
                            this.setQuantRegC170(Funcoes.contarLinhas(quantRegC170));
                            //Contando a quantidade de linhas do bloco C.
                            this.setQuantRegBlocoC(Funcoes.contarLinhas(quantRegBlocoC));
                        }
                        // The list is emptied only after the loop over it has finished.
                        itensNfe.clear();
                    }
                }


                //Registros analíticos C190 do documento.

                LinkedList<RegistroC190> agrupamentosRegistroC190 = spedFiscalDao.buscarRegistroC190PorNota(regC100.getCOD_INF());




                    // Each C191 is written right after the C190 whose key it matches, so the
                    // detail line stays under its analytic line.
                    for (RegistroC190 regC190 : agrupamentosRegistroC190) {

                        blocoC.append("|").append(regC190.getREG()); //REG
                        blocoC.append("|").append(regC190.getCST_ICMS()); //CST_ICMS
                        blocoC.append("|").append(regC190.getCFOP()); //CFOP
                        blocoC.append("|").append(Funcoes.formatarDouble(regC190.getALIQ_ICMS())); //ALIQ_ICMS
                        blocoC.append("|").append(Funcoes.formatarDouble(regC190.getVL_OPR())); //VL_OPR
                        blocoC.append("|").append(Funcoes.formatarDouble(regC190.getVL_BC_ICMS())); //VL_BC_ICMS
                        blocoC.append("|").append(Funcoes.formatarDouble(regC190.getVL_ICMS())); //VL_ICMS
                        blocoC.append("|").append(Funcoes.formatarDouble(regC190.getVL_BC_ICMS_ST())); //VL_BC_ICMS_ST
                        blocoC.append("|").append(Funcoes.formatarDouble(regC190.getVL_ICMS_ST())); //VL_ICMS_ST
                        blocoC.append("|").append(Funcoes.formatarDouble(regC190.getVL_RED_BC())); //VL_RED_BC
                        blocoC.append("|").append(Funcoes.formatarDouble(regC190.getVL_IPI())); //VL_IPI
                        blocoC.append("|").append(regC190.getCOD_OBS()).append(encerrarLinha); //COD_OBS
                        //Contando a quantidade de linhas dos registrosBlocoC190
                        this.setQuantRegC190(Funcoes.contarLinhas(quantRegC190));
                        //Contando a quantidade de linhas do bloco C.
                        this.setQuantRegBlocoC(Funcoes.contarLinhas(quantRegBlocoC));

                        //Aqui verificamos se existe algum registro do C191 do mesmo C100 para gerar junto
                        for (RegistroC191 regC191 : blocoCRegC191DetalhesFCP) {
                            // The match needs the same COD_INF, CST_ICMS and CFOP. ALIQ_ICMS is
                            // compared with ==, so the two rates must be exactly equal as doubles.
                            if ((regC191.getCOD_INF().equals(regC100.getCOD_INF())) &&
                                    (regC191.getCST_ICMS().equals(regC190.getCST_ICMS())) &&
                                    (regC191.getCFOP().equals(regC190.getCFOP())) &&
                                    (regC191.getALIQ_ICMS() == regC190.getALIQ_ICMS())) {
                                blocoC.append("|").append(regC191.getREG()); //REG
                                blocoC.append("|").append(Funcoes.formatarDouble(regC191.getVL_FCP_OP())); //VL_FCP_OP
                                blocoC.append("|").append(Funcoes.formatarDouble(regC191.getVL_FCP_ST())); //VL_FCP_ST
                                blocoC.append("|").append(Funcoes.formatarDouble(regC191.getVL_FCP_RET())).append(encerrarLinha); //VL_FCP_RET

                                //Contando a quantidade de linhas dos registrosBlocoC191
                                this.setQuantRegC191(Funcoes.contarLinhas(quantRegC191));
                                //Contando a quantidade de linhas do bloco C.
                                this.setQuantRegBlocoC(Funcoes.contarLinhas(quantRegBlocoC));
                            }
                        }
                    }
                // Emptied once per document, after all its C190 and C191 lines have been written.
                agrupamentosRegistroC190.clear(); //limpa a lista de todos os itens, onde cada C100 possui C190
            }


            //Limpando a lista após passar por todos os documentos.
            bloco0Reg0450InfComplementares.clear();
            // The document list is emptied only after the loop over it has ended.
            blocoCRegC100Documentos.clear();
            blocoCRegC101OperacoesInterConsuFinal.clear();
            blocoCRegC113DocsFiscaisReferenciados.clear();

            //Removendo as tabelas temporárias criadas acima.
            spedFiscalDao.droparTabelaTemporaria("tmp_itensDocumentosNfe");
            spedFiscalDao.droparTabelaTemporaria("tmp_analiticoDocumentos");
        }

        //Contando a quantidade de linhas dos registrosBlocoC990
        this.setQuantRegC990(Funcoes.contarLinhas(quantRegC990));
        //Contando a quantidade de linhas do bloco C.
        this.setQuantRegBlocoC(Funcoes.contarLinhas(quantRegBlocoC));

        //Criando o registro de encerramento do bloco C
        RegistroC990 registroC990FechamentoBlocoC = new RegistroC990();
        // The closing record is written for both IND_MOV values.
        blocoC.append("|").append(registroC990FechamentoBlocoC.getREG());
        registroC990FechamentoBlocoC.setQTD_LIN_C(quantRegBlocoC);
        // The last line ends with a pipe and no newline, unlike all the lines before it.
        blocoC.append("|").append(registroC990FechamentoBlocoC.getQTD_LIN_C()).append("|");

        return blocoC.toString();
        } finally {
            // Runs on success and on exceptions alike. The DAO's connection is closed when this
            // method ends.
            spedFiscalDao.getConnection().close();
        }


    }


    public int getQuantRegC001() {
        return quantRegC001;
    }

    public void setQuantRegC001(int quantRegC001) {
        this.quantRegC001 = quantRegC001;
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

    public int getQuantRegC113() {
        return quantRegC113;
    }

    public void setQuantRegC113(int quantRegC113) {
        this.quantRegC113 = quantRegC113;
    }

    public int getQuantRegC170() {
        return quantRegC170;
    }

    public void setQuantRegC170(int quantRegC170) {
        this.quantRegC170 = quantRegC170;
    }

    public int getQuantRegC190() {
        return quantRegC190;
    }

    public void setQuantRegC190(int quantRegC190) {
        this.quantRegC190 = quantRegC190;
    }

    public int getQuantRegC990() {
        return quantRegC990;
    }

    public int getQuantRegC191() {
        return quantRegC191;
    }

    public void setQuantRegC191(int quantRegC191) {
        this.quantRegC191 = quantRegC191;
    }

    public void setQuantRegC990(int quantRegC990) {
        this.quantRegC990 = quantRegC990;
    }

    public int getQuantRegBlocoC() {
        return quantRegBlocoC;
    }

    public void setQuantRegBlocoC(int quantRegBlocoC) {
        this.quantRegBlocoC = quantRegBlocoC;
    }

    public int getQuantRegC101() {
        return quantRegC101;
    }

    public void setQuantRegC101(int quantRegC101) {
        this.quantRegC101 = quantRegC101;
    }

}
