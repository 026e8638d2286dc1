/*
 * Holds the closing record of block G. Its default line count of 2 matches the G001 and G990 lines
 * that GeradorBlocoG writes.
 */
package Fiscal.BlocoG;

public class RegistroG990 {

	private String REG = "G990";
	private int QTD_LIN_G = 2;

	public String getREG() {
		return REG;
	}

	public void setREG(String REG) {
		this.REG = REG;
	}

	public int getQTD_LIN_G() {
		return QTD_LIN_G;
	}

	public void setQTD_LIN_G(int QTD_LIN_G) {
		this.QTD_LIN_G = QTD_LIN_G;
	}

}
