package Contribuicao.BlocoI;

import Util.Funcoes;

public class GeradorBlocoI {

    /**
     * gerarBlocoI never resets these, so a second call on the same instance feeds the previous
     * totals back into contarLinhas.
     */
    private int quantRegI001, quantRegI990, quantRegBlocoI;

    public String gerarBlocoI() {

        RegistroI001 registroI001AberturaBlocoI;  //Registro de Abertura do Bloco I
        RegistroI990 registroI990FechamentoBlocoI;  //Registro de Fechamento do Bloco I

        /* ======================== Criação dos Objetos ======================== */
        registroI001AberturaBlocoI = new RegistroI001();
        registroI990FechamentoBlocoI = new RegistroI990();

        /* ========================== BLOCO I  ================================= */

        StringBuilder blocoI = new StringBuilder();
        blocoI.append("|").append(registroI001AberturaBlocoI.getREG());
        blocoI.append("|").append(registroI001AberturaBlocoI.getIND_MOV()).append("|");
        this.setQuantRegI001(Funcoes.contarLinhas(quantRegI001));
        // The block-wide count is updated once here and again after the closing line, one update
        // per line written.
        this.setQuantRegBlocoI(Funcoes.contarLinhas(quantRegBlocoI));
        
        blocoI.append(System.lineSeparator()); //Pula a linha
        blocoI.append("|").append(registroI990FechamentoBlocoI.getREG());
        blocoI.append("|").append(registroI990FechamentoBlocoI.getQTD_LIN_I()).append("|");
        this.setQuantRegI990(Funcoes.contarLinhas(quantRegI990));
        this.setQuantRegBlocoI(Funcoes.contarLinhas(quantRegBlocoI));
               

        // No separator follows the closing line, so the result reads |REG|IND_MOV|, then a line
        // break, then |REG|QTD_LIN_I|.
        return blocoI.toString();

    }

    public int getQuantRegI001() {
        return quantRegI001;
    }

    public void setQuantRegI001(int quantRegI001) {
        this.quantRegI001 = quantRegI001;
    }

    public int getQuantRegI990() {
        return quantRegI990;
    }

    public void setQuantRegI990(int quantRegI990) {
        this.quantRegI990 = quantRegI990;
    }

    public int getQuantRegBlocoI() {
        return quantRegBlocoI;
    }

    public void setQuantRegBlocoI(int quantRegBlocoI) {
        this.quantRegBlocoI = quantRegBlocoI;
    }

}
