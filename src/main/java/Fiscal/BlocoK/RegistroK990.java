package Fiscal.BlocoK;

public class RegistroK990 {

	private String REG = "K990";
	private int QTD_LIN_K; // Quantidade total de linhas do Bloco K

	public String getREG() {
		return REG;
	}

	public void setREG(String REG) {
		this.REG = REG;
	}

	public int getQTD_LIN_K() {
		return QTD_LIN_K;
	}

	public void setQTD_LIN_K(int QTD_LIN_K) {
		this.QTD_LIN_K = QTD_LIN_K;
	}

}
