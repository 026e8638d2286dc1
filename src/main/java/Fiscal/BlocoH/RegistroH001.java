/*
 * Holds the opening record of block H: its code and a movement indicator, both replaceable through
 * setters.
 */
package Fiscal.BlocoH;

public class RegistroH001 {

	private String REG = "H001";
	private int IND_MOV = 1; // 1-Bloco H sem dados

	public String getREG() {
		return REG;
	}

	public void setREG(String REG) {
		this.REG = REG;
	}

	public int getIND_MOV() {
		return IND_MOV;
	}

	public void setIND_MOV(int IND_MOV) {
		this.IND_MOV = IND_MOV;
	}

}
