/*
 * Builds the text of SPED block D as pipe-delimited lines in one StringBuilder. It writes an
 * opening D001 line, then, only when the D001 movement indicator is 0, one D010 line per
 * establishment, each followed by its D200 lines, and finally a D990 closing line. Record data
 * comes from SpedContribuicaoDao. After each line is appended, its per-record counter and the
 * block-wide counter are passed through Funcoes.contarLinhas and stored back through the setters.
 * The block-wide counter ends up as the total written on the D990 line.
 */
package Contribuicao.BlocoD;

import Sped.SpedContribuicaoDao;
import Sped.SpedProcessos;

import Util.Funcoes;

import java.util.ArrayList;

public class GeradorBlocoD {

    private SpedContribuicaoDao spedContribuicaoDao = new SpedContribuicaoDao();
    /**
     * These counters live on the instance and gerarBlocoD never resets them, so a second call on
     * the same generator starts from the previous totals.
     */
    private int quantRegD001;
    private int quantRegD010;
    private int quantRegD200;
    private int quantRegD990;
    private int quantRegBlocoD;//BLOCO D CONT

    public String gerarBlocoD(int idGrupoEmpresa, String dataInicial, String dataFinal) throws Exception {
        RegistroD001 registroD001AberturaBlocoD = spedContribuicaoDao.getBlocoDRegistroD001AberturaBlocoD(SpedProcessos.idEmpresas, dataInicial, dataFinal);

        StringBuilder blocoD = new StringBuilder();
        // Every line except the D990 one ends with this terminator, giving the form
        // |REG|field|...| followed by a newline.
        String encerrarLinha = "|\n";

        blocoD.append("|").append(registroD001AberturaBlocoD.getREG());
        blocoD.append("|").append(registroD001AberturaBlocoD.getIND_MOV()).append(encerrarLinha);
        setQuantRegD001(Funcoes.contarLinhas(quantRegD001));
        setQuantRegBlocoD(Funcoes.contarLinhas(quantRegBlocoD));

        // The D010 and D200 lines are written only when IND_MOV is 0. For any other value the
        // block holds just the D001 and D990 lines.
        if (registroD001AberturaBlocoD.getIND_MOV() == 0) {
            ArrayList<RegistroD010> registroD010IdentificacaoEstabelecimento = spedContribuicaoDao.getBlocoDRegistroD010IdentEstabelecimento(idGrupoEmpresa);
            for (RegistroD010 regD010 : registroD010IdentificacaoEstabelecimento) {
                blocoD.append("|").append(regD010.getREG());
                blocoD.append("|").append(regD010.getCNPJ()).append(encerrarLinha);
                setQuantRegD010(Funcoes.contarLinhas(quantRegD010));
                setQuantRegBlocoD(Funcoes.contarLinhas(quantRegBlocoD));

                // The establishment id arrives as text and is parsed here. A non-numeric or null
                // id makes parseInt throw NumberFormatException, which aborts the whole block.
                ArrayList<RegistroD200> registroD200ResumoEscrituracaoDiaria = spedContribuicaoDao.getBlocoDRegistroD200ResumoEscrituracaoDiaria(Integer.parseInt(regD010.getID_ESTABELECIMENTO()), dataInicial, dataFinal);
                if (!registroD200ResumoEscrituracaoDiaria.isEmpty()) {
                    for (RegistroD200 registroD200 : registroD200ResumoEscrituracaoDiaria) {
                        blocoD.append("|").append(registroD200.getREG());
                        blocoD.append("|").append(registroD200.getCOD_MOD());
                        blocoD.append("|").append(registroD200.getCOD_SIT());
                        blocoD.append("|").append(registroD200.getSER());
                        blocoD.append("|").append(registroD200.getSUB());
                        blocoD.append("|").append(registroD200.getNUM_DOC_INI());
                        blocoD.append("|").append(registroD200.getNUM_DOC_FIN());
                        blocoD.append("|").append(registroD200.getCFOP());
                        blocoD.append("|").append(registroD200.getDT_REF());
                        blocoD.append("|").append(Funcoes.formatarDouble(registroD200.getVL_DOC()));
                        blocoD.append("|").append(Funcoes.formatarDouble(registroD200.getVL_DESC())).append(encerrarLinha);
                        setQuantRegD200(Funcoes.contarLinhas(quantRegD200));
                        setQuantRegBlocoD(Funcoes.contarLinhas(quantRegBlocoD));
                    }
                }
            }
        }
        
        RegistroD990 registroD990FechamentoBlocoD = new RegistroD990();
        // The D990 counters are updated before QTD_LIN_D is set, so the written total includes the
        // closing line itself.
        setQuantRegD990(Funcoes.contarLinhas(quantRegD990));
        setQuantRegBlocoD(Funcoes.contarLinhas(quantRegBlocoD));
        blocoD.append("|").append(registroD990FechamentoBlocoD.getREG());
        registroD990FechamentoBlocoD.setQTD_LIN_D(quantRegBlocoD);
        // The closing line gets a final pipe but no newline, so the returned text ends without a
        // line break.
        blocoD.append("|").append(registroD990FechamentoBlocoD.getQTD_LIN_D()).append("|");

        return blocoD.toString();
    }

    public int getQuantRegD001() {
        return quantRegD001;
    }

    public void setQuantRegD001(int quantRegD001) {
        this.quantRegD001 = quantRegD001;
    }

    public int getQuantRegD010() {
        return quantRegD010;
    }

    public void setQuantRegD010(int quantRegD010) {
        this.quantRegD010 = quantRegD010;
    }

    public int getQuantRegD200() {
        return quantRegD200;
    }

    public void setQuantRegD200(int quantRegD200) {
        this.quantRegD200 = quantRegD200;
    }

    public int getQuantRegD990() {
        return quantRegD990;
    }

    public void setQuantRegD990(int quantRegD990) {
        this.quantRegD990 = quantRegD990;
    }

    public int getQuantRegBlocoD() {
        return quantRegBlocoD;
    }

    public void setQuantRegBlocoD(int quantRegBlocoD) {
        this.quantRegBlocoD = quantRegBlocoD;
    }

}
