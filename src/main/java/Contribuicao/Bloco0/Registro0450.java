/*
 * Pairs COD_INF with the free text TXT for one 0450 line. Both are plain strings that start empty
 * and are set independently.
 */
package Contribuicao.Bloco0;

public class Registro0450 {

	private String REG = "0450";
	private String COD_INF = "";
	private String TXT = "";

	public String getREG() {
		return REG;
	}

	public void setREG(String REG) {
		this.REG = REG;
	}

	public String getCOD_INF() {
		return COD_INF;
	}

	public void setCOD_INF(String COD_INF) {
		this.COD_INF = COD_INF;
	}

	public String getTXT() {
		return TXT;
	}

	public void setTXT(String TXT) {
		this.TXT = TXT;
	}

}
