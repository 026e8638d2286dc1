package Fiscal.BlocoB;

import Util.Funcoes;

public class GeradorBlocoB {

    //Contadores de registrosBlocoB
    private int quantRegB001;
    private int quantRegB990;
    private int quantRegBlocoB;

    //Métodos responsáveis por gerar os registros de cada bloco.
    public String gerarBlocoB() {

        //Instanciando objetos dos registros de abertura e encerramento do bloco B
        RegistroB001 registroB001AberturaBlocoB = new RegistroB001();
        RegistroB990 registroB990FechamentoBlocoB = new RegistroB990();
        //Variável que armazenará o Bloco B completo.
        StringBuilder blocoB = new StringBuilder();

        //Criando registro de abertura do Bloco B.
        //O registro do bloco B não é necessário passar parâmetros, as informações foram setadas na sua Classe.
        blocoB.append("|").append(registroB001AberturaBlocoB.getREG());
        blocoB.append("|").append(registroB001AberturaBlocoB.getIND_DAD()).append("|");
        //Contando a quantidade de linhas dos registrosBlocoB001
        this.setQuantRegB001(Funcoes.contarLinhas(quantRegB001));
        //Contando a quantidade de linhas do bloco b.
        this.setQuantRegBlocoB(Funcoes.contarLinhas(quantRegBlocoB));
        blocoB.append(System.lineSeparator());

        //Criando registro de encerramento do bloco B.
        //O registro do bloco B não é necessário passar parâmetros, as informações foram setadas na sua Classe.
        blocoB.append("|").append(registroB990FechamentoBlocoB.getREG());
        //Adicionando a quantidade de linhas do registro de encerramento na string final do bloco B.
        blocoB.append("|").append(registroB990FechamentoBlocoB.getQTD_LIN_B()).append("|");
        //Contando a quantidade de linhas dos registrosBlocoB990
        this.setQuantRegB990(Funcoes.contarLinhas(quantRegB990));
        this.setQuantRegBlocoB(Funcoes.contarLinhas(quantRegBlocoB));
        //Devolvendo o bloco B.
        return blocoB.toString();
    }

    public int getQuantRegB001() {
        return quantRegB001;
    }

    public void setQuantRegB001(int quantRegB001) {
        this.quantRegB001 = quantRegB001;
    }

    public int getQuantRegB990() {
        return quantRegB990;
    }

    public void setQuantRegB990(int quantRegB990) {
        this.quantRegB990 = quantRegB990;
    }

    public int getQuantRegBlocoB() {
        return quantRegBlocoB;
    }

    public void setQuantRegBlocoB(int quantRegBlocoB) {
        this.quantRegBlocoB = quantRegBlocoB;
    }
}
