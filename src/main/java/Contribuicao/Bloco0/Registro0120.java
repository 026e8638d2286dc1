/*
 * Mutable holder for a record with the REG code "0120" and two String fields, MES_REFER and
 * INF_COMP, which stay null until set.
 */
package Contribuicao.Bloco0;

public class Registro0120 {
	
	private String REG = "0120";
	private String MES_REFER;
	private String INF_COMP;
	
	public String getREG() {
		return REG;
	}
	public void setREG(String REG) {
		this.REG = REG;
	}
	public String getMES_REFER() {
		return MES_REFER;
	}
	public void setMES_REFER(String MES_REFER) {
		this.MES_REFER = MES_REFER;
	}
	public String getINF_COMP() {
		return INF_COMP;
	}
	public void setINF_COMP(String INF_COMP) {
		this.INF_COMP = INF_COMP;
	}
}
