/*
 * Holds one C176 record as a mutable bean of twenty-seven private fields, each read and written
 * through its own getter and setter. The constructor gives every field a value, so a new object
 * never returns null until a setter stores one. Text fields start as empty strings, decimal fields
 * at zero and the record code as "C176", while two int codes start at 9 and 1. No setter
 * validates, trims, rounds or copies its argument, so whatever the caller stores is returned
 * unchanged.
 */
package Fiscal.BlocoC;

public class RegistroC176 {
	
	/**
	 * Record code; unlike the other text fields it starts with a fixed non-empty value, yet setREG
	 * still replaces it freely.
	 */
	private String REG;
	private String COD_MOD_ULT_E;
	private String NUM_DOC_ULT_E;
	private String SER_ULT_E;
	/**
	 * Kept as raw text: no date type or format is enforced, so the caller decides the layout.
	 */
	private String DT_ULT_E;
	private String COD_PART_ULT_E;
	/**
	 * Quantities, unit values and rates are plain doubles with no scale or rounding, so 0.1 + 0.2
	 * is stored as 0.30000000000000004, and any decimal formatting must happen wherever the record
	 * is written out.
	 */
	private double QUANT_ULT_E;
	private double VL_UNIT_ULT_E;
	private double VL_UNIT_BC_ST;
	private String CHAVE_NFE_ULT_E;
	/**
	 * The item number here is text, whereas ITEM_NFE_RET below is an int, so a value moved between
	 * the two needs an explicit conversion.
	 */
	private String NUM_ITEM_ULT_E;
	private double VL_UNIT_BC_ICMS_ULT_E;
	private double ALIQ_ICMS_ULT_E;
	private double VL_UNIT_LIMITE_BC_ICMS_ULT_E;
	private double VL_UNIT_ICMS_ULT_E;
	private double ALIQ_ST_ULT_E;
	private double VL_UNIT_RES;
	private int COD_RESP_RET;
	private int COD_MOT_RES;
	private String CHAVE_NFE_RET;
	private String COD_PART_NFE_RET;
	private String SER_NFE_RET;
	private String NUM_NFE_RET;
	private int ITEM_NFE_RET;
	private String COD_DA;
	private String NUM_DA;
	private double VL_UNIT_RES_FCP_ST;

	
	/**
	 * Assigning every field here is what keeps getters from returning null on a new object; a
	 * String field added without a line here would start as null.
	 */
	public RegistroC176() {
		
		REG = "C176";
		COD_MOD_ULT_E = "";
		NUM_DOC_ULT_E = "";
		SER_ULT_E = "";
		DT_ULT_E = "";
		COD_PART_ULT_E = "";
		QUANT_ULT_E = 0;
		VL_UNIT_ULT_E = 0;
		VL_UNIT_BC_ST = 0;
		CHAVE_NFE_ULT_E = "";
		NUM_ITEM_ULT_E = "";
		VL_UNIT_BC_ICMS_ULT_E = 0;
		ALIQ_ICMS_ULT_E = 0;
		VL_UNIT_LIMITE_BC_ICMS_ULT_E = 0;
		VL_UNIT_ICMS_ULT_E = 0;
		ALIQ_ST_ULT_E = 0;
		VL_UNIT_RES = 0;
		// These two codes start at 9 and 1 rather than 0, so a record built without calling
		// setCOD_RESP_RET or setCOD_MOT_RES still carries those values.
		COD_RESP_RET = 9;
		COD_MOT_RES = 1;
		CHAVE_NFE_RET = "";
		COD_PART_NFE_RET = "";
		SER_NFE_RET = "";
		NUM_NFE_RET = "";
		ITEM_NFE_RET = 0;
		COD_DA = "";
		NUM_DA = "";
		VL_UNIT_RES_FCP_ST = 0;
		
	}
	
	public String getREG() {
		return REG;
	}

	public void setREG(String rEG) {
		REG = rEG;
	}

	public String getCOD_MOD_ULT_E() {
		return COD_MOD_ULT_E;
	}

	public void setCOD_MOD_ULT_E(String cOD_MOD_ULT_E) {
		COD_MOD_ULT_E = cOD_MOD_ULT_E;
	}

	public String getNUM_DOC_ULT_E() {
		return NUM_DOC_ULT_E;
	}

	public void setNUM_DOC_ULT_E(String nUM_DOC_ULT_E) {
		NUM_DOC_ULT_E = nUM_DOC_ULT_E;
	}

	public String getSER_ULT_E() {
		return SER_ULT_E;
	}

	public void setSER_ULT_E(String sER_ULT_E) {
		SER_ULT_E = sER_ULT_E;
	}

	public String getDT_ULT_E() {
		return DT_ULT_E;
	}

	public void setDT_ULT_E(String dT_ULT_E) {
		DT_ULT_E = dT_ULT_E;
	}

	public String getCOD_PART_ULT_E() {
		return COD_PART_ULT_E;
	}

	public void setCOD_PART_ULT_E(String cOD_PART_ULT_E) {
		COD_PART_ULT_E = cOD_PART_ULT_E;
	}

	public double getQUANT_ULT_E() {
		return QUANT_ULT_E;
	}

	public void setQUANT_ULT_E(double qUANT_ULT_E) {
		QUANT_ULT_E = qUANT_ULT_E;
	}

	public double getVL_UNIT_ULT_E() {
		return VL_UNIT_ULT_E;
	}

	public void setVL_UNIT_ULT_E(double vL_UNIT_ULT_E) {
		VL_UNIT_ULT_E = vL_UNIT_ULT_E;
	}

	public double getVL_UNIT_BC_ST() {
		return VL_UNIT_BC_ST;
	}

	public void setVL_UNIT_BC_ST(double vL_UNIT_BC_ST) {
		VL_UNIT_BC_ST = vL_UNIT_BC_ST;
	}

	public String getCHAVE_NFE_ULT_E() {
		return CHAVE_NFE_ULT_E;
	}

	public void setCHAVE_NFE_ULT_E(String cHAVE_NFE_ULT_E) {
		CHAVE_NFE_ULT_E = cHAVE_NFE_ULT_E;
	}

	public String getNUM_ITEM_ULT_E() {
		return NUM_ITEM_ULT_E;
	}

	public void setNUM_ITEM_ULT_E(String nUM_ITEM_ULT_E) {
		NUM_ITEM_ULT_E = nUM_ITEM_ULT_E;
	}

	public double getVL_UNIT_BC_ICMS_ULT_E() {
		return VL_UNIT_BC_ICMS_ULT_E;
	}

	public void setVL_UNIT_BC_ICMS_ULT_E(double vL_UNIT_BC_ICMS_ULT_E) {
		VL_UNIT_BC_ICMS_ULT_E = vL_UNIT_BC_ICMS_ULT_E;
	}

	public double getALIQ_ICMS_ULT_E() {
		return ALIQ_ICMS_ULT_E;
	}

	public void setALIQ_ICMS_ULT_E(double aLIQ_ICMS_ULT_E) {
		ALIQ_ICMS_ULT_E = aLIQ_ICMS_ULT_E;
	}

	public double getVL_UNIT_LIMITE_BC_ICMS_ULT_E() {
		return VL_UNIT_LIMITE_BC_ICMS_ULT_E;
	}

	public void setVL_UNIT_LIMITE_BC_ICMS_ULT_E(double vL_UNIT_LIMITE_BC_ICMS_ULT_E) {
		VL_UNIT_LIMITE_BC_ICMS_ULT_E = vL_UNIT_LIMITE_BC_ICMS_ULT_E;
	}

	public double getVL_UNIT_ICMS_ULT_E() {
		return VL_UNIT_ICMS_ULT_E;
	}

	public void setVL_UNIT_ICMS_ULT_E(double vL_UNIT_ICMS_ULT_E) {
		VL_UNIT_ICMS_ULT_E = vL_UNIT_ICMS_ULT_E;
	}

	public double getALIQ_ST_ULT_E() {
		return ALIQ_ST_ULT_E;
	}

	public void setALIQ_ST_ULT_E(double aLIQ_ST_ULT_E) {
		ALIQ_ST_ULT_E = aLIQ_ST_ULT_E;
	}

	public double getVL_UNIT_RES() {
		return VL_UNIT_RES;
	}

	public void setVL_UNIT_RES(double vL_UNIT_RES) {
		VL_UNIT_RES = vL_UNIT_RES;
	}

	public int getCOD_RESP_RET() {
		return COD_RESP_RET;
	}

	/**
	 * Any int is accepted; no range of codes is checked.
	 */
	public void setCOD_RESP_RET(int cOD_RESP_RET) {
		COD_RESP_RET = cOD_RESP_RET;
	}

	public int getCOD_MOT_RES() {
		return COD_MOT_RES;
	}

	public void setCOD_MOT_RES(int cOD_MOT_RES) {
		COD_MOT_RES = cOD_MOT_RES;
	}

	public String getCHAVE_NFE_RET() {
		return CHAVE_NFE_RET;
	}

	public void setCHAVE_NFE_RET(String cHAVE_NFE_RET) {
		CHAVE_NFE_RET = cHAVE_NFE_RET;
	}

	public String getCOD_PART_NFE_RET() {
		return COD_PART_NFE_RET;
	}

	public void setCOD_PART_NFE_RET(String cOD_PART_NFE_RET) {
		COD_PART_NFE_RET = cOD_PART_NFE_RET;
	}

	public String getSER_NFE_RET() {
		return SER_NFE_RET;
	}

	public void setSER_NFE_RET(String sER_NFE_RET) {
		SER_NFE_RET = sER_NFE_RET;
	}

	public String getNUM_NFE_RET() {
		return NUM_NFE_RET;
	}

	public void setNUM_NFE_RET(String nUM_NFE_RET) {
		NUM_NFE_RET = nUM_NFE_RET;
	}

	public int getITEM_NFE_RET() {
		return ITEM_NFE_RET;
	}

	public void setITEM_NFE_RET(int iTEM_NFE_RET) {
		ITEM_NFE_RET = iTEM_NFE_RET;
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

	public double getVL_UNIT_RES_FCP_ST() {
		return VL_UNIT_RES_FCP_ST;
	}

	/**
	 * Like every setter in this class it stores the argument as given, so negative or NaN values
	 * pass through unchanged.
	 */
	public void setVL_UNIT_RES_FCP_ST(double vL_UNIT_RES_FCP_ST) {
		VL_UNIT_RES_FCP_ST = vL_UNIT_RES_FCP_ST;
	}

}
