/*
 * Builds block G as two pipe-delimited lines, an opening record taken from RegistroG001 and a
 * closing record from RegistroG990. After each line is written, it updates the record's counter
 * and the block counter through Funcoes.contarLinhas.
 */
package Fiscal.BlocoG;

import Util.Funcoes;

public class GeradorBlocoG {

	private int quantRegG001;
	private int quantRegG990;
	private int quantRegBlocoG;

	public String gerarBlocoG() {

		RegistroG001 registroG001AberturaBlocoG = new RegistroG001();
		RegistroG990 registroG990FechamentoBlocoG = new RegistroG990();
		// Registros Referentes ao Bloco G – Ativo Imobilizado
		StringBuilder blocoG = new StringBuilder();

		// G001-Abertura do Bloco G
		blocoG.append("|").append(registroG001AberturaBlocoG.getREG());
		blocoG.append("|").append(registroG001AberturaBlocoG.getIND_MOV()).append("|");

		// Each counter is passed through Funcoes.contarLinhas and stored back, so quantRegBlocoG
		// is updated once per written line.
		setQuantRegG001(Funcoes.contarLinhas(quantRegG001));
		setQuantRegBlocoG(Funcoes.contarLinhas(quantRegBlocoG));

		// The separator goes only between the two lines, so the returned text ends with the
		// closing pipe of G990, as in "|G990|2|" with default values.
		blocoG.append(System.lineSeparator());
		// G990-Encerramento do Bloco G

		blocoG.append("|").append(registroG990FechamentoBlocoG.getREG());
		blocoG.append("|").append(registroG990FechamentoBlocoG.getQTD_LIN_G()).append("|");

		setQuantRegG990(Funcoes.contarLinhas(quantRegG990));
		setQuantRegBlocoG(Funcoes.contarLinhas(quantRegBlocoG));

		return blocoG.toString();
	}

	public int getQuantRegG001() {
		return quantRegG001;
	}

	public void setQuantRegG001(int quantRegG001) {
		this.quantRegG001 = quantRegG001;
	}

	public int getQuantRegG990() {
		return quantRegG990;
	}

	public void setQuantRegG990(int quantRegG990) {
		this.quantRegG990 = quantRegG990;
	}

	public int getQuantRegBlocoG() {
		return quantRegBlocoG;
	}

	public void setQuantRegBlocoG(int quantRegBlocoG) {
		this.quantRegBlocoG = quantRegBlocoG;
	}

}
