package Fiscal.BlocoH;

public class RegistroH990 {

	private String REG = "H990"; // Texto fixo contendo ¿H990¿

	private int QTD_LIN_H; // Quantidade total de linhas do Bloco H

	public String getREG() {
		return REG;
	}

	public void setREG(String REG) {
		this.REG = REG;
	}

	public int getQTD_LIN_H() {
		return QTD_LIN_H;
	}

	public void setQTD_LIN_H(int QTD_LIN_H) {
		this.QTD_LIN_H = QTD_LIN_H;
	}

}
