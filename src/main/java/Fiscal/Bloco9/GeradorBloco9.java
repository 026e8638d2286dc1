/*
 * Writes block 9 of the fiscal file as one pipe-delimited string: the 9001 opening line, one 9900
 * line per register type with a positive count, the 9990 closing line and the final 9999 line. It
 * reads the per-register and per-block counts from the block generators passed in, so those
 * generators must already have produced their blocks when gerarBloco9 is called. The 9900 entries
 * are gathered in a list field through adicionarRegistro and emptied after writing. quantRegBloco9
 * tracks the lines of this block, both for 9990 and for the file total in 9999.
 */
package Fiscal.Bloco9;

import Fiscal.Bloco0.GeradorBloco0;
import Fiscal.Bloco1.GeradorBloco1;
import Fiscal.BlocoB.GeradorBlocoB;
import Fiscal.BlocoC.GeradorBlocoC;
import Fiscal.BlocoD.GeradorBlocoD;
import Fiscal.BlocoE.GeradorBlocoE;
import Fiscal.BlocoG.GeradorBlocoG;
import Fiscal.BlocoH.GeradorBlocoH;
import Fiscal.BlocoK.GeradorBlocoK;

import Util.Funcoes;

import java.util.ArrayList;

public class GeradorBloco9 {

    /**
     * One entry per register type with a positive count, collected by adicionarRegistro before any
     * 9900 line is written.
     */
    private ArrayList<Registro9900> registros9900 = new ArrayList<>();
    /**
     * Running line count of block 9, updated through Funcoes.contarLinhas once per line written
     * and read back by getQuantRegBloco9.
     */
    private int quantRegBloco9;

    public String gerarBloco9(GeradorBloco0 geradorBloco0, GeradorBlocoB geradorBlocoB, GeradorBlocoC geradorBlocoC,
            GeradorBlocoD geradorBlocoD, GeradorBlocoE geradorBlocoE, GeradorBlocoG geradorBlocoG, GeradorBlocoH geradorBlocoH,
            GeradorBlocoK geradorBlocoK, GeradorBloco1 geradorBloco1, boolean bloco9Selecionado) {

        Registro9001 registro9001AberturaBloco9 = new Registro9001();
        // IND_MOV keeps the Registro9001 default unless the caller passes bloco9Selecionado as
        // true, in which case 0 is written.
        if (bloco9Selecionado) {
            registro9001AberturaBloco9.setIND_MOV(0);
        }
        StringBuilder bloco9 = new StringBuilder();
        // Every line but the last ends with this separator; the 9999 line gets only the closing
        // pipe, so the returned text has no trailing newline.
        String encerrarLinha = "|\n";

        // Registro 9001 - Abertura do Bloco 9
        bloco9.append("|").append(registro9001AberturaBloco9.getREG());
        bloco9.append("|").append(registro9001AberturaBloco9.getIND_MOV()).append(encerrarLinha);
        // Counts the 9001 line; each line this method writes gets exactly one contarLinhas update,
        // which keeps quantRegBloco9 in step with the lines of the block.
        setQuantRegBloco9(Funcoes.contarLinhas(quantRegBloco9));

        // Quantidade de cada registro do arquivo, na ordem dos blocos
        adicionarRegistro("0000", geradorBloco0.getQuantReg0000());
        adicionarRegistro("0001", geradorBloco0.getQuantReg0001());
        adicionarRegistro("0005", geradorBloco0.getQuantReg0005());
        adicionarRegistro("0100", geradorBloco0.getQuantReg0100());
        adicionarRegistro("0150", geradorBloco0.getQuantReg0150());
        adicionarRegistro("0190", geradorBloco0.getQuantReg0190());
        adicionarRegistro("0200", geradorBloco0.getQuantReg0200());
        adicionarRegistro("0206", geradorBloco0.getQuantReg0206());
        adicionarRegistro("0220", geradorBloco0.getQuantReg0220());
        adicionarRegistro("0400", geradorBloco0.getQuantReg0400());
        adicionarRegistro("0450", geradorBloco0.getQuantReg0450());
        adicionarRegistro("0990", geradorBloco0.getQuantReg0990());
        adicionarRegistro("B001", geradorBlocoB.getQuantRegB001());
        adicionarRegistro("B990", geradorBlocoB.getQuantRegB990());
        adicionarRegistro("C001", geradorBlocoC.getQuantRegC001());
        adicionarRegistro("C100", geradorBlocoC.getQuantRegC100());
        adicionarRegistro("C101", geradorBlocoC.getQuantRegC101());
        adicionarRegistro("C110", geradorBlocoC.getQuantRegC110());
        adicionarRegistro("C113", geradorBlocoC.getQuantRegC113());
        adicionarRegistro("C170", geradorBlocoC.getQuantRegC170());
        adicionarRegistro("C190", geradorBlocoC.getQuantRegC190());
        adicionarRegistro("C191", geradorBlocoC.getQuantRegC191());
        adicionarRegistro("C990", geradorBlocoC.getQuantRegC990());
        adicionarRegistro("D001", geradorBlocoD.getQuantRegD001());
        adicionarRegistro("D100", geradorBlocoD.getQuantRegD100());
        adicionarRegistro("D190", geradorBlocoD.getQuantRegD190());
        adicionarRegistro("D990", geradorBlocoD.getQuantRegD990());
        adicionarRegistro("E001", geradorBlocoE.getQuantRegE001());
        adicionarRegistro("E100", geradorBlocoE.getQuantRegE100());
        adicionarRegistro("E110", geradorBlocoE.getQuantRegE110());
        adicionarRegistro("E116", geradorBlocoE.getQuantRegE116());
        adicionarRegistro("E200", geradorBlocoE.getQuantRegE200());
        adicionarRegistro("E210", geradorBlocoE.getQuantRegE210());
        adicionarRegistro("E250", geradorBlocoE.getQuantRegE250());
        adicionarRegistro("E300", geradorBlocoE.getQuantRegE300());
        adicionarRegistro("E310", geradorBlocoE.getQuantRegE310());
        adicionarRegistro("E316", geradorBlocoE.getQuantRegE316());
        adicionarRegistro("E990", geradorBlocoE.getQuantRegE990());
        adicionarRegistro("G001", geradorBlocoG.getQuantRegG001());
        adicionarRegistro("G990", geradorBlocoG.getQuantRegG990());
        adicionarRegistro("H001", geradorBlocoH.getQuantRegH001());
        adicionarRegistro("H005", geradorBlocoH.getQuantRegH005());
        adicionarRegistro("H010", geradorBlocoH.getQuantRegH010());
        adicionarRegistro("H020", geradorBlocoH.getQuantRegH020());
        adicionarRegistro("H990", geradorBlocoH.getQuantRegH990());
        adicionarRegistro("K001", geradorBlocoK.getQuantRegK001());
        adicionarRegistro("K010", geradorBlocoK.getQuantRegK010());
        adicionarRegistro("K100", geradorBlocoK.getQuantRegK100());
        adicionarRegistro("K200", geradorBlocoK.getQuantRegK200());
        adicionarRegistro("K990", geradorBlocoK.getQuantRegK990());
        adicionarRegistro("1001", geradorBloco1.getQuantReg1001());
        adicionarRegistro("1010", geradorBloco1.getQuantReg1010());
        adicionarRegistro("1601", geradorBloco1.getQuantReg1601());
        adicionarRegistro("1990", geradorBloco1.getQuantReg1990());
        // 9001 is listed with a fixed count of 1 because its line is written above
        // unconditionally, even when block 9 is not selected.
        adicionarRegistro("9001", 1);
        // O 9900 conta as linhas 9900 já listadas e as do 9900, 9990 e 9999
        adicionarRegistro("9900", registros9900.size() + 3);
        adicionarRegistro("9990", 1);
        adicionarRegistro("9999", 1);

        // Registro 9900 - Registros do Arquivo
        for (Registro9900 reg9900 : registros9900) {
            bloco9.append("|").append(reg9900.getREG());
            bloco9.append("|").append(reg9900.getREG_BLC());
            bloco9.append("|").append(reg9900.getQTD_REG_BLC()).append(encerrarLinha);
            setQuantRegBloco9(Funcoes.contarLinhas(quantRegBloco9));
        }
        // Emptied once written, so a later call of gerarBloco9 on the same generator does not
        // repeat these entries.
        registros9900.clear();

        // Registro 9990 - Encerramento do Bloco 9: conta a própria linha e a do 9999
        setQuantRegBloco9(Funcoes.contarLinhas(quantRegBloco9)); // 9990
        setQuantRegBloco9(Funcoes.contarLinhas(quantRegBloco9)); // 9999
        Registro9990 registro9990FechamentoBloco9 = new Registro9990();
        // With 33 9900 lines, quantRegBloco9 has had 1 + 33 + 2 = 36 updates at this point: the
        // 9001 line, the 9900 lines, and the 9990 and 9999 lines counted just above before either
        // is written.
        registro9990FechamentoBloco9.setQTD_LIN_9(quantRegBloco9);
        bloco9.append("|").append(registro9990FechamentoBloco9.getREG());
        bloco9.append("|").append(registro9990FechamentoBloco9.getQTD_LIN_9()).append(encerrarLinha);

        // Registro 9999 - Encerramento do Arquivo Digital
        Registro9999 registro9999FechamentoArquivo = new Registro9999();
        // The file total adds each block generator's own count to quantRegBloco9, which already
        // includes this 9999 line.
        registro9999FechamentoArquivo.setQTD_LIN(geradorBloco0.getQuantRegBloco0() +
                geradorBlocoB.getQuantRegBlocoB() +
                geradorBlocoC.getQuantRegBlocoC() +
                geradorBlocoD.getQuantRegBlocoD() +
                geradorBlocoE.getQuantRegBlocoE() +
                geradorBlocoG.getQuantRegBlocoG() +
                geradorBlocoH.getQuantRegBlocoH() +
                geradorBlocoK.getQuantRegBlocoK() +
                geradorBloco1.getQuantRegBloco1() +
                quantRegBloco9);
        bloco9.append("|").append(registro9999FechamentoArquivo.getREG());
        bloco9.append("|").append(registro9999FechamentoArquivo.getQTD_LIN()).append("|");

        return bloco9.toString();
    }

    // Só entram no 9900 os registros que o arquivo contém
    private void adicionarRegistro(String tipoRegistro, int quantidadeRegistros) {
        // Zero and negative counts both fail this test.
        if (quantidadeRegistros > 0) {
            Funcoes.adicionarAListadeRegistro9900Fiscal(tipoRegistro, quantidadeRegistros, registros9900);
        }
    }

    /**
     * Gives the number of lines block 9 wrote, with the 9999 line included, once gerarBloco9 has
     * returned.
     */
    public int getQuantRegBloco9() {
        return quantRegBloco9;
    }

    public void setQuantRegBloco9(int quantRegBloco9) {
        this.quantRegBloco9 = quantRegBloco9;
    }

}
