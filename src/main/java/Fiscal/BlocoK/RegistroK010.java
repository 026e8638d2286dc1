/*
 * Holds the K010 line's REG and IND_TP_LEIAUTE as Strings; the indicator keeps its preset "2"
 * until setIND_TP_LEIAUTE replaces it.
 */
package Fiscal.BlocoK;

public class RegistroK010 {

	private String REG = "K010";
	private String IND_TP_LEIAUTE = "2"; // 2-Leiaute restrito aos saldos de estoque

	public String getREG() {
		return REG;
	}

	public void setREG(String REG) {
		this.REG = REG;
	}

	public String getIND_TP_LEIAUTE() {
		return IND_TP_LEIAUTE;
	}

	public void setIND_TP_LEIAUTE(String IND_TP_LEIAUTE) {
		this.IND_TP_LEIAUTE = IND_TP_LEIAUTE;
	}

}
