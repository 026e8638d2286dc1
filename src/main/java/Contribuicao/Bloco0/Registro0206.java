/*
 * Mutable holder for a record with the REG code "0206" pairing COD_ITEM and COD_COMB, both
 * starting as empty strings rather than null.
 */
package Contribuicao.Bloco0;

public class Registro0206 {
	
	private String REG = "0206";
	private String COD_ITEM = "";
	private String COD_COMB = "";
	
	public String getREG() {
		return REG;
	}
	public void setREG(String rEG) {
		REG = rEG;
	}
	public String getCOD_ITEM() {
		return COD_ITEM;
	}
	public void setCOD_ITEM(String COD_ITEM) {
		this.COD_ITEM = COD_ITEM;
	}
	public String getCOD_COMB() {
		return COD_COMB;
	}
	public void setCOD_COMB(String COD_COMB) {
		this.COD_COMB = COD_COMB;
	}
}
