/*
 * Pairs a COD_NAT code with its DESCR_NAT text for one 0400 line. Both start empty and are set
 * separately, so nothing ties them together.
 */
package Contribuicao.Bloco0;

public class Registro0400 {

	private String REG = "0400";
	private String COD_NAT = "";
	private String DESCR_NAT = "";

	public String getREG() {
		return REG;
	}

	public void setREG(String REG) {
		this.REG = REG;
	}

	public String getCOD_NAT() {
		return COD_NAT;
	}

	public void setCOD_NAT(String COD_NAT) {
		this.COD_NAT = COD_NAT;
	}

	public String getDESCR_NAT() {
		return DESCR_NAT;
	}

	public void setDESCR_NAT(String DESCR_NAT) {
		this.DESCR_NAT = DESCR_NAT;
	}

}
