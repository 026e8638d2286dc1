package Fiscal.BlocoE;

public class RegistroE990 {

	private String reg = "E990"; // Texto fixo contendo ¿E990¿

	private int qtdLinE; // Quantidade total de linhas do Bloco E

	public String getREG() {
		return reg;
	}

	public void setREG(String REG) {
		this.reg = REG;
	}

	public int getQTD_LIN_E() {
		return qtdLinE;
	}

	public void setQTD_LIN_E(int QTD_LIN_E) {
		this.qtdLinE = QTD_LIN_E;
	}

}
