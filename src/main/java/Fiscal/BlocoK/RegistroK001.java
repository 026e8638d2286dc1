/*
 * Holds the K001 line's REG and IND_MOV; IND_MOV stays at its default of 1 until setIND_MOV
 * changes it.
 */
package Fiscal.BlocoK;

public class RegistroK001 {

	private String REG = "K001";
	private int IND_MOV = 1; // 1-Bloco K sem dados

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
