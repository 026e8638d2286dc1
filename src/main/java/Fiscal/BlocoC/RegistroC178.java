/*
 * Holds one C178 record as a mutable bean: the constructor sets the code to "C178", CL_ENQ to an
 * empty string and both doubles to zero, and each of the four fields has an unchecked getter and
 * setter.
 */
package Fiscal.BlocoC;

public class RegistroC178 {

	private String REG;
	private String CL_ENQ;
	private double VL_UNID;
	private double QUANT_PAD;
	
	public RegistroC178() {
		
		REG = "C178";
		CL_ENQ = "";
		VL_UNID = 0;
		QUANT_PAD = 0;
		
	}

	public String getREG() {
		return REG;
	}

	public void setREG(String rEG) {
		REG = rEG;
	}

	public String getCL_ENQ() {
		return CL_ENQ;
	}

	public void setCL_ENQ(String cL_ENQ) {
		CL_ENQ = cL_ENQ;
	}

	public double getVL_UNID() {
		return VL_UNID;
	}

	public void setVL_UNID(double vL_UNID) {
		VL_UNID = vL_UNID;
	}

	public double getQUANT_PAD() {
		return QUANT_PAD;
	}

	public void setQUANT_PAD(double qUANT_PAD) {
		QUANT_PAD = qUANT_PAD;
	}	
	
	
	
}
