package Fiscal.BlocoG;

public class RegistroG001 {

	private String REG = "G001";
	private int IND_MOV = 1; // 1-Bloco G só com abertura e fechamento, sem informações;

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
