/*
 * Holds a record whose REG code starts as "0001" and whose IND_MOV starts at 0; both can be
 * changed freely.
 */
package Contribuicao.Bloco0;

public class Registro0001 {
	
	private String REG = "0001";
	private int IND_MOV = 0;
	
	public Registro0001() {
		
	}

	public String getREG() {
		return REG;
	}

	public void setREG(String rEG) {
		REG = rEG;
	}

	public int getIND_MOV() {
		return IND_MOV;
	}

	public void setIND_MOV(int iND_MOV) {
		IND_MOV = iND_MOV;
	}	
}
