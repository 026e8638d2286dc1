/*
 * Holds one C180 record as a mutable bean of eleven fields with plain getters and setters. The
 * constructor sets the code to "C180", every other String to an empty string and every double to
 * zero, so nothing reads as null until a setter stores null. Setters do no checking or rounding.
 */
package Fiscal.BlocoC;

public class RegistroC180 {
	
	private String REG;
	/**
	 * Stored as a String starting empty, while RegistroC176 keeps a field of the same name as an
	 * int starting at 9, so copying between them needs a conversion.
	 */
	private String COD_RESP_RET;
	/**
	 * A double here, whereas RegistroC181 keeps QUANT_CONV as a String.
	 */
	private double QUANT_CONV;
	private String UNID;
	private double VL_UNIT_CONV;
	private double VL_UNIT_ICMS_OP_CONV;
	private double VL_UNIT_BC_ICMS_ST_CONV;
	private double VL_UNIT_ICMS_ST_CONV;
	private double VL_UNIT_FCP_ST_CONV;
	private String COD_DA;
	private String NUM_DA;

	public RegistroC180() {
		
		REG = "C180";
		COD_RESP_RET = "";
		QUANT_CONV = 0;
		UNID = "";
		VL_UNIT_CONV = 0;
		VL_UNIT_ICMS_OP_CONV = 0;
		VL_UNIT_BC_ICMS_ST_CONV = 0;
		VL_UNIT_ICMS_ST_CONV = 0;
		VL_UNIT_FCP_ST_CONV = 0;
		COD_DA = "";
		NUM_DA = "";
		
	}

	public String getREG() {
		return REG;
	}

	public void setREG(String rEG) {
		REG = rEG;
	}

	public String getCOD_RESP_RET() {
		return COD_RESP_RET;
	}

	public void setCOD_RESP_RET(String cOD_RESP_RET) {
		COD_RESP_RET = cOD_RESP_RET;
	}

	public double getQUANT_CONV() {
		return QUANT_CONV;
	}

	public void setQUANT_CONV(double qUANT_CONV) {
		QUANT_CONV = qUANT_CONV;
	}

	public String getUNID() {
		return UNID;
	}

	public void setUNID(String uNID) {
		UNID = uNID;
	}

	public double getVL_UNIT_CONV() {
		return VL_UNIT_CONV;
	}

	public void setVL_UNIT_CONV(double vL_UNIT_CONV) {
		VL_UNIT_CONV = vL_UNIT_CONV;
	}

	public double getVL_UNIT_ICMS_OP_CONV() {
		return VL_UNIT_ICMS_OP_CONV;
	}

	public void setVL_UNIT_ICMS_OP_CONV(double vL_UNIT_ICMS_OP_CONV) {
		VL_UNIT_ICMS_OP_CONV = vL_UNIT_ICMS_OP_CONV;
	}

	public double getVL_UNIT_BC_ICMS_ST_CONV() {
		return VL_UNIT_BC_ICMS_ST_CONV;
	}

	public void setVL_UNIT_BC_ICMS_ST_CONV(double vL_UNIT_BC_ICMS_ST_CONV) {
		VL_UNIT_BC_ICMS_ST_CONV = vL_UNIT_BC_ICMS_ST_CONV;
	}

	public double getVL_UNIT_ICMS_ST_CONV() {
		return VL_UNIT_ICMS_ST_CONV;
	}

	public void setVL_UNIT_ICMS_ST_CONV(double vL_UNIT_ICMS_ST_CONV) {
		VL_UNIT_ICMS_ST_CONV = vL_UNIT_ICMS_ST_CONV;
	}

	public double getVL_UNIT_FCP_ST_CONV() {
		return VL_UNIT_FCP_ST_CONV;
	}

	public void setVL_UNIT_FCP_ST_CONV(double vL_UNIT_FCP_ST_CONV) {
		VL_UNIT_FCP_ST_CONV = vL_UNIT_FCP_ST_CONV;
	}

	public String getCOD_DA() {
		return COD_DA;
	}

	public void setCOD_DA(String cOD_DA) {
		COD_DA = cOD_DA;
	}

	public String getNUM_DA() {
		return NUM_DA;
	}

	public void setNUM_DA(String nUM_DA) {
		NUM_DA = nUM_DA;
	}	
	
	
}
