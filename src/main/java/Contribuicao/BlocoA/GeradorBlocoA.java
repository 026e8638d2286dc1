/*
 * Writes block A as two fixed lines, "|A001|1|", then the platform line separator, then
 * "|A990|2|", with no trailing separator. Each line raises its own record counter and the block
 * counter through contarLinhas. GeradorBloco9 later reads these counters for its 9900 entries and
 * the 9999 total. The counters are never reset, so gerarBlocoA should run once per instance.
 */
package Contribuicao.BlocoA;

import Util.Funcoes;

public class GeradorBlocoA {

    /**
     * All three counters start at 0 until gerarBlocoA runs.
     */
    private int quantRegA001, quantRegA990, quantRegBlocoA;

    public String gerarBlocoA() {

        RegistroA001 registroA001AberturaBlocoA;  //Registro de Abertura do Bloco A
        RegistroA990 registroA990FechamentoBlocoA;  //Registro de Fechamento do Bloco A

        /* ======================== Criação dos Objetos ======================== */
        registroA001AberturaBlocoA = new RegistroA001();
        registroA990FechamentoBlocoA = new RegistroA990();

        /* ========================== BLOCO A  ================================= */

        StringBuilder blocoA = new StringBuilder();
        blocoA.append("|").append(registroA001AberturaBlocoA.getREG());
        blocoA.append("|").append(registroA001AberturaBlocoA.getIND_MOV()).append("|");
        this.setQuantRegA001(Funcoes.contarLinhas(quantRegA001));
        this.setQuantRegBlocoA(Funcoes.contarLinhas(quantRegBlocoA));

        // The separator comes from System.lineSeparator(), while block 9 writes "\n".
        blocoA.append(System.lineSeparator()); //Pula a linha
        blocoA.append("|").append(registroA990FechamentoBlocoA.getREG());
        blocoA.append("|").append(registroA990FechamentoBlocoA.getQTD_LIN_A()).append("|");
        // The A990 value written above comes from RegistroA990's fixed field, not from these
        // counters.
        this.setQuantRegA990(Funcoes.contarLinhas(quantRegA990));
        this.setQuantRegBlocoA(Funcoes.contarLinhas(quantRegBlocoA));


        return blocoA.toString();

    }

    public int getQuantRegA001() {
        return quantRegA001;
    }

    public void setQuantRegA001(int quantRegA001) {
        this.quantRegA001 = quantRegA001;
    }

    public int getQuantRegA990() {
        return quantRegA990;
    }

    public void setQuantRegA990(int quantRegA990) {
        this.quantRegA990 = quantRegA990;
    }

    public int getQuantRegBlocoA() {
        return quantRegBlocoA;
    }

    public void setQuantRegBlocoA(int quantRegBlocoA) {
        this.quantRegBlocoA = quantRegBlocoA;
    }

}
