/*
 * Builds the closing block of the pipe-delimited file. It writes a 9001 line, one 9900 line per
 * record type present with its count, a 9990 line and the final 9999 line. Counts come from the
 * getters of the other block generators, so those generators must have produced their blocks
 * before gerarBloco9 runs. Otherwise their counters still read 0, as GeradorBlocoA's int fields
 * do. The 9900 entries accumulate in listaRegistro9900 and the block 9 line count in
 * quantRegBloco9. Neither is reset, so one instance serves one file.
 */
package Contribuicao.Bloco9;

import Contribuicao.Bloco0.GeradorBloco0;
import Contribuicao.Bloco1.GeradorBloco1;
import Contribuicao.BlocoA.GeradorBlocoA;
import Contribuicao.BlocoC.GeradorBlocoC;
import Contribuicao.BlocoD.GeradorBlocoD;
import Contribuicao.BlocoF.GeradorBlocoF;
import Contribuicao.BlocoI.GeradorBlocoI;
import Contribuicao.BlocoM.GeradorBlocoM;

import Util.Funcoes;

import java.util.ArrayList;

public class GeradorBloco9 {

    /**
     * Entries appear in the order of the adicionarRegistro9900 calls, and the 9900 lines are
     * written in that same order.
     */
    private ArrayList<Registro9900> listaRegistro9900 = new ArrayList<>();
    /**
     * Starts at 0. contarLinhas is called on it once per block 9 line written, and
     * getQuantRegBloco9 exposes it.
     */
    private int quantRegBloco9;

    /**
     * Every generator argument is dereferenced, so none may be null.
     */
    public String gerarBloco9(GeradorBloco0 geradorBloco0, GeradorBlocoA geradorBlocoA, GeradorBlocoC geradorBlocoC, GeradorBlocoD geradorBlocoD,
                              GeradorBlocoF geradorBlocoF, GeradorBlocoI geradorBlocoI, GeradorBlocoM geradorBlocoM, GeradorBloco1 geradorBloco1) {

        // Registro9001 has no setter for IND_MOV, so the block always opens as "|9001|0|".
        Registro9001 registro9001AberturaBloco9 = new Registro9001();
        Registro9990 registro9990FechamentoBloco9 = new Registro9990();
        Registro9999 registro9999EncerramentoArquivo = new Registro9999();

        // BLOCO 0 - 0000, 0001 e 0990 saem uma vez no arquivo
        adicionarRegistro9900("0000", 1);
        adicionarRegistro9900("0001", 1);
        // Record types counted by a generator go through adicionarRegistro9900, which drops a
        // count of zero. For example, a file with no 0206 lines gets no 9900 entry for 0206. The
        // types passed a literal 1 are always listed.
        adicionarRegistro9900("0100", geradorBloco0.getQuantReg0100());
        adicionarRegistro9900("0110", geradorBloco0.getQuantReg0110());
        adicionarRegistro9900("0140", geradorBloco0.getQuantReg0140());
        adicionarRegistro9900("0150", geradorBloco0.getQuantReg0150());
        adicionarRegistro9900("0190", geradorBloco0.getQuantReg0190());
        adicionarRegistro9900("0200", geradorBloco0.getQuantReg0200());
        adicionarRegistro9900("0206", geradorBloco0.getQuantReg0206());
        adicionarRegistro9900("0400", geradorBloco0.getQuantReg0400());
        adicionarRegistro9900("0450", geradorBloco0.getQuantReg0450());
        adicionarRegistro9900("0500", geradorBloco0.getQuantReg0500());
        adicionarRegistro9900("0990", 1);

        // BLOCO A
        adicionarRegistro9900("A001", geradorBlocoA.getQuantRegA001());
        adicionarRegistro9900("A990", geradorBlocoA.getQuantRegA990());

        // BLOCO C
        adicionarRegistro9900("C001", geradorBlocoC.getQuantRegC001());
        adicionarRegistro9900("C010", geradorBlocoC.getQuantRegC010());
        adicionarRegistro9900("C100", geradorBlocoC.getQuantRegC100());
        adicionarRegistro9900("C110", geradorBlocoC.getQuantRegC110());
        adicionarRegistro9900("C170", geradorBlocoC.getQuantRegC170());
        adicionarRegistro9900("C175", geradorBlocoC.getQuantRegC175());
        adicionarRegistro9900("C180", geradorBlocoC.getQuantRegC180());
        adicionarRegistro9900("C181", geradorBlocoC.getQuantRegC181());
        adicionarRegistro9900("C185", geradorBlocoC.getQuantRegC185());
        adicionarRegistro9900("C190", geradorBlocoC.getQuantRegC190());
        adicionarRegistro9900("C191", geradorBlocoC.getQuantRegC191());
        adicionarRegistro9900("C195", geradorBlocoC.getQuantRegC195());
        adicionarRegistro9900("C990", geradorBlocoC.getQuantRegC990());

        // BLOCO D
        adicionarRegistro9900("D001", geradorBlocoD.getQuantRegD001());
        adicionarRegistro9900("D010", geradorBlocoD.getQuantRegD010());
        adicionarRegistro9900("D200", geradorBlocoD.getQuantRegD200());
        adicionarRegistro9900("D990", geradorBlocoD.getQuantRegD990());

        // BLOCO F
        adicionarRegistro9900("F001", geradorBlocoF.getQuantRegF001());
        adicionarRegistro9900("F010", geradorBlocoF.getQuantRegF010());
        adicionarRegistro9900("F500", geradorBlocoF.getQuantRegF500());
        adicionarRegistro9900("F525", geradorBlocoF.getQuantRegF525());
        adicionarRegistro9900("F550", geradorBlocoF.getQuantRegF550());
        adicionarRegistro9900("F990", geradorBlocoF.getQuantRegF990());

        // BLOCO I
        adicionarRegistro9900("I001", geradorBlocoI.getQuantRegI001());
        adicionarRegistro9900("I990", geradorBlocoI.getQuantRegI990());

        // BLOCO M
        adicionarRegistro9900("M001", geradorBlocoM.getQuantRegM001());
        adicionarRegistro9900("M100", geradorBlocoM.getQuantRegM100());
        adicionarRegistro9900("M105", geradorBlocoM.getQuantRegM105());
        adicionarRegistro9900("M110", geradorBlocoM.getQuantRegM110());
        adicionarRegistro9900("M200", geradorBlocoM.getQuantRegM200());
        adicionarRegistro9900("M205", geradorBlocoM.getQuantRegM205());
        adicionarRegistro9900("M210", geradorBlocoM.getQuantRegM210());
        adicionarRegistro9900("M400", geradorBlocoM.getQuantRegM400());
        adicionarRegistro9900("M410", geradorBlocoM.getQuantRegM410());
        adicionarRegistro9900("M500", geradorBlocoM.getQuantRegM500());
        adicionarRegistro9900("M505", geradorBlocoM.getQuantRegM505());
        adicionarRegistro9900("M510", geradorBlocoM.getQuantRegM510());
        adicionarRegistro9900("M600", geradorBlocoM.getQuantRegM600());
        adicionarRegistro9900("M605", geradorBlocoM.getQuantRegM605());
        adicionarRegistro9900("M610", geradorBlocoM.getQuantRegM610());
        adicionarRegistro9900("M800", geradorBlocoM.getQuantRegM800());
        adicionarRegistro9900("M810", geradorBlocoM.getQuantRegM810());
        adicionarRegistro9900("M990", geradorBlocoM.getQuantRegM990());

        // BLOCO 1
        adicionarRegistro9900("1001", geradorBloco1.getQuantReg1001());
        adicionarRegistro9900("1100", geradorBloco1.getQuantReg1100());
        adicionarRegistro9900("1500", geradorBloco1.getQuantReg1500());
        adicionarRegistro9900("1900", geradorBloco1.getQuantReg1900());
        adicionarRegistro9900("1990", geradorBloco1.getQuantReg1990());

        // BLOCO 9 - o 9900 do 9900 conta todas as linhas 9900, inclusive a sua
        adicionarRegistro9900("9001", 1);
        adicionarRegistro9900("9900", 1);
        // Relies on the entry just added for "9900" being the last one in the list. The reference
        // is kept so that its count can be replaced once the list is complete.
        Registro9900 registro9900Do9900 = listaRegistro9900.get(listaRegistro9900.size() - 1);
        adicionarRegistro9900("9990", 1);
        adicionarRegistro9900("9999", 1);
        // This is set only after 9990 and 9999 are added, so the count covers every 9900 line,
        // including its own. For example, 30 types from blocks 0 to 1 plus 9001, 9900, 9990 and
        // 9999 give 34 entries and the line "|9900|9900|34|".
        registro9900Do9900.setQTD_REG_BLC(listaRegistro9900.size());

        StringBuilder bloco9 = new StringBuilder();
        // Every block 9 line except the last closes with a pipe and a "\n".
        String encerrarLinha = "|\n";

        bloco9.append("|").append(registro9001AberturaBloco9.getREG());
        bloco9.append("|").append(registro9001AberturaBloco9.getIND_MOV()).append(encerrarLinha);
        // contarLinhas is called once for the 9001 line, then once per 9900 line in the loop
        // below.
        setQuantRegBloco9(Funcoes.contarLinhas(quantRegBloco9));

        // Each entry becomes a line such as "|9900|C100|12|".
        for (Registro9900 reg9900 : listaRegistro9900) {
            bloco9.append("|").append(reg9900.getREG());
            bloco9.append("|").append(reg9900.getREG_BLC());
            bloco9.append("|").append(reg9900.getQTD_REG_BLC()).append(encerrarLinha);
            setQuantRegBloco9(Funcoes.contarLinhas(quantRegBloco9));
        }

        // 9990 e 9999 também são linhas do bloco 9
        setQuantRegBloco9(Funcoes.contarLinhas(quantRegBloco9));
        // These two calls stand for the 9990 and 9999 lines. Both must come before setQTD_LIN_9 so
        // that the total includes them. With 34 entries, that makes 1 + 34 + 2 = 37 calls.
        setQuantRegBloco9(Funcoes.contarLinhas(quantRegBloco9));
        registro9990FechamentoBloco9.setQTD_LIN_9(quantRegBloco9);
        bloco9.append("|").append(registro9990FechamentoBloco9.getREG());
        bloco9.append("|").append(registro9990FechamentoBloco9.getQTD_LIN_9()).append(encerrarLinha);

        // Cada bloco termina sem quebra de linha: o println do SpedProcessos encerra a última linha
        registro9999EncerramentoArquivo.setQTD_LIN(geradorBloco0.getQuantRegBloco0() + geradorBlocoA.getQuantRegBlocoA() + geradorBlocoC.getQuantRegBlocoC()
                + geradorBlocoD.getQuantRegBlocoD() + geradorBlocoF.getQuantRegBlocoF() + geradorBlocoI.getQuantRegBlocoI()
                + geradorBlocoM.getQuantRegBlocoM() + geradorBloco1.getQuantRegBloco1() + quantRegBloco9);
        bloco9.append("|").append(registro9999EncerramentoArquivo.getREG());
        bloco9.append("|").append(registro9999EncerramentoArquivo.getQTD_LIN()).append("|");

        return bloco9.toString();
    }

    // Um 9900 só para o registro que existe no arquivo
    private void adicionarRegistro9900(String tipoRegistro, int quantidadeRegistros) {
        // A zero or negative count adds nothing, so only record types with lines get a 9900 entry.
        if (quantidadeRegistros > 0) {
            // Building the entry is left to the helper. This method only filters by count.
            Funcoes.adicionarAListadeRegistro9900(tipoRegistro, quantidadeRegistros, listaRegistro9900);
        }
    }

    public int getQuantRegBloco9() {
        return quantRegBloco9;
    }

    public void setQuantRegBloco9(int quantRegBloco9) {
        this.quantRegBloco9 = quantRegBloco9;
    }

}
