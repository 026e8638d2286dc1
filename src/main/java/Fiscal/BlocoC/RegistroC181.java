/*
 * Holds one C181 record as a mutable bean of twenty-one fields, each with a plain getter and
 * setter. The constructor sets the code to "C181", every other String to an empty string and every
 * double to zero, so a new object returns no nulls. Setters store the argument as given with no
 * validation, trimming or rounding.
 */
package Fiscal.BlocoC;

public class RegistroC181 {
	
	/**
	 * Starts as "C181"; setREG replaces it without any check.
	 */
	private String REG;
	private String COD_MOT_REST_COMPL;
	/**
	 * QUANT_CONV is text here and starts as an empty string, while RegistroC180 holds its
	 * QUANT_CONV as a double starting at zero. Copying between them needs an explicit conversion,
	 * and Double.parseDouble on the empty default throws NumberFormatException.
	 */
	private String QUANT_CONV;
	private String UNID;
	/**
	 * The seven text fields from COD_MOD_SAIDA through NUM_ITEM_SAIDA are kept as raw strings with
	 * no format or length check on dates, keys or item numbers. An empty string cannot be told
	 * apart from a value the caller set to empty.
	 */
	private String COD_MOD_SAIDA;
	private String SERIE_SAIDA;
	private String ECF_FAB_SAIDA;
	private String NUM_DOC_SAIDA;
	private String CHV_DFE_SAIDA;
	private String DT_DOC_SAIDA;
	private String NUM_ITEM_SAIDA;
	/**
	 * The remaining ten values are doubles with no fixed scale; zero is both the constructor
	 * default and a possible real amount, so the object cannot tell an unset value from a true
	 * zero.
	 */
	private double VL_UNIT_CONV_SAIDA;
	private double VL_UNIT_ICMS_OP_ESTOQUE_CONV_SAIDA;
	private double VL_UNIT_ICMS_ST_ESTOQUE_CONV_SAIDA;
	private double VL_UNIT_FCP_ICMS_ST_ESTOQUE_CONV_SAIDA;
	private double VL_UNIT_ICMS_NA_OPERACAO_CONV_SAIDA;
	private double VL_UNIT_ICMS_OP_CONV_SAIDA;
	private double VL_UNIT_ICMS_ST_CONV_REST;
	private double VL_UNIT_FCP_ST_CONV_REST;
	private double VL_UNIT_ICMS_ST_CONV_COMPL;
	private double VL_UNIT_FCP_ST_CONV_COMPL;
	
	/**
	 * Every field is assigned here; a field added without a line here would start at the Java
	 * default, null for a String and 0.0 for a double.
	 */
	public RegistroC181() {
		
		REG = "C181";
		COD_MOT_REST_COMPL = "";
		QUANT_CONV = "";
		UNID = "";
		COD_MOD_SAIDA = "";
		SERIE_SAIDA = "";
		ECF_FAB_SAIDA = "";
		NUM_DOC_SAIDA = "";
		CHV_DFE_SAIDA = "";
		DT_DOC_SAIDA = "";
		NUM_ITEM_SAIDA = "";
		VL_UNIT_CONV_SAIDA = 0;
		VL_UNIT_ICMS_OP_ESTOQUE_CONV_SAIDA = 0;
		VL_UNIT_ICMS_ST_ESTOQUE_CONV_SAIDA = 0;
		VL_UNIT_FCP_ICMS_ST_ESTOQUE_CONV_SAIDA = 0;
		VL_UNIT_ICMS_NA_OPERACAO_CONV_SAIDA = 0;
		VL_UNIT_ICMS_OP_CONV_SAIDA = 0;
		VL_UNIT_ICMS_ST_CONV_REST = 0;
		VL_UNIT_FCP_ST_CONV_REST = 0;
		VL_UNIT_ICMS_ST_CONV_COMPL = 0;
		VL_UNIT_FCP_ST_CONV_COMPL = 0;
		
	}

	public String getREG() {
		return REG;
	}

	public void setREG(String rEG) {
		REG = rEG;
	}

	public String getCOD_MOT_REST_COMPL() {
		return COD_MOT_REST_COMPL;
	}

	public void setCOD_MOT_REST_COMPL(String cOD_MOT_REST_COMPL) {
		COD_MOT_REST_COMPL = cOD_MOT_REST_COMPL;
	}

	public String getQUANT_CONV() {
		return QUANT_CONV;
	}

	/**
	 * Takes a String, so a numeric quantity must be formatted by the caller before it is stored.
	 */
	public void setQUANT_CONV(String qUANT_CONV) {
		QUANT_CONV = qUANT_CONV;
	}

	public String getUNID() {
		return UNID;
	}

	public void setUNID(String uNID) {
		UNID = uNID;
	}

	public String getCOD_MOD_SAIDA() {
		return COD_MOD_SAIDA;
	}

	public void setCOD_MOD_SAIDA(String cOD_MOD_SAIDA) {
		COD_MOD_SAIDA = cOD_MOD_SAIDA;
	}

	public String getSERIE_SAIDA() {
		return SERIE_SAIDA;
	}

	public void setSERIE_SAIDA(String sERIE_SAIDA) {
		SERIE_SAIDA = sERIE_SAIDA;
	}

	public String getECF_FAB_SAIDA() {
		return ECF_FAB_SAIDA;
	}

	public void setECF_FAB_SAIDA(String eCF_FAB_SAIDA) {
		ECF_FAB_SAIDA = eCF_FAB_SAIDA;
	}

	public String getNUM_DOC_SAIDA() {
		return NUM_DOC_SAIDA;
	}

	public void setNUM_DOC_SAIDA(String nUM_DOC_SAIDA) {
		NUM_DOC_SAIDA = nUM_DOC_SAIDA;
	}

	public String getCHV_DFE_SAIDA() {
		return CHV_DFE_SAIDA;
	}

	public void setCHV_DFE_SAIDA(String cHV_DFE_SAIDA) {
		CHV_DFE_SAIDA = cHV_DFE_SAIDA;
	}

	public String getDT_DOC_SAIDA() {
		return DT_DOC_SAIDA;
	}

	public void setDT_DOC_SAIDA(String dT_DOC_SAIDA) {
		DT_DOC_SAIDA = dT_DOC_SAIDA;
	}

	public String getNUM_ITEM_SAIDA() {
		return NUM_ITEM_SAIDA;
	}

	public void setNUM_ITEM_SAIDA(String nUM_ITEM_SAIDA) {
		NUM_ITEM_SAIDA = nUM_ITEM_SAIDA;
	}

	public double getVL_UNIT_CONV_SAIDA() {
		return VL_UNIT_CONV_SAIDA;
	}

	public void setVL_UNIT_CONV_SAIDA(double vL_UNIT_CONV_SAIDA) {
		VL_UNIT_CONV_SAIDA = vL_UNIT_CONV_SAIDA;
	}

	public double getVL_UNIT_ICMS_OP_ESTOQUE_CONV_SAIDA() {
		return VL_UNIT_ICMS_OP_ESTOQUE_CONV_SAIDA;
	}

	public void setVL_UNIT_ICMS_OP_ESTOQUE_CONV_SAIDA(double vL_UNIT_ICMS_OP_ESTOQUE_CONV_SAIDA) {
		VL_UNIT_ICMS_OP_ESTOQUE_CONV_SAIDA = vL_UNIT_ICMS_OP_ESTOQUE_CONV_SAIDA;
	}

	public double getVL_UNIT_ICMS_ST_ESTOQUE_CONV_SAIDA() {
		return VL_UNIT_ICMS_ST_ESTOQUE_CONV_SAIDA;
	}

	public void setVL_UNIT_ICMS_ST_ESTOQUE_CONV_SAIDA(double vL_UNIT_ICMS_ST_ESTOQUE_CONV_SAIDA) {
		VL_UNIT_ICMS_ST_ESTOQUE_CONV_SAIDA = vL_UNIT_ICMS_ST_ESTOQUE_CONV_SAIDA;
	}

	public double getVL_UNIT_FCP_ICMS_ST_ESTOQUE_CONV_SAIDA() {
		return VL_UNIT_FCP_ICMS_ST_ESTOQUE_CONV_SAIDA;
	}

	public void setVL_UNIT_FCP_ICMS_ST_ESTOQUE_CONV_SAIDA(double vL_UNIT_FCP_ICMS_ST_ESTOQUE_CONV_SAIDA) {
		VL_UNIT_FCP_ICMS_ST_ESTOQUE_CONV_SAIDA = vL_UNIT_FCP_ICMS_ST_ESTOQUE_CONV_SAIDA;
	}

	public double getVL_UNIT_ICMS_NA_OPERACAO_CONV_SAIDA() {
		return VL_UNIT_ICMS_NA_OPERACAO_CONV_SAIDA;
	}

	public void setVL_UNIT_ICMS_NA_OPERACAO_CONV_SAIDA(double vL_UNIT_ICMS_NA_OPERACAO_CONV_SAIDA) {
		VL_UNIT_ICMS_NA_OPERACAO_CONV_SAIDA = vL_UNIT_ICMS_NA_OPERACAO_CONV_SAIDA;
	}

	public double getVL_UNIT_ICMS_OP_CONV_SAIDA() {
		return VL_UNIT_ICMS_OP_CONV_SAIDA;
	}

	public void setVL_UNIT_ICMS_OP_CONV_SAIDA(double vL_UNIT_ICMS_OP_CONV_SAIDA) {
		VL_UNIT_ICMS_OP_CONV_SAIDA = vL_UNIT_ICMS_OP_CONV_SAIDA;
	}

	public double getVL_UNIT_ICMS_ST_CONV_REST() {
		return VL_UNIT_ICMS_ST_CONV_REST;
	}

	public void setVL_UNIT_ICMS_ST_CONV_REST(double vL_UNIT_ICMS_ST_CONV_REST) {
		VL_UNIT_ICMS_ST_CONV_REST = vL_UNIT_ICMS_ST_CONV_REST;
	}

	public double getVL_UNIT_FCP_ST_CONV_REST() {
		return VL_UNIT_FCP_ST_CONV_REST;
	}

	public void setVL_UNIT_FCP_ST_CONV_REST(double vL_UNIT_FCP_ST_CONV_REST) {
		VL_UNIT_FCP_ST_CONV_REST = vL_UNIT_FCP_ST_CONV_REST;
	}

	public double getVL_UNIT_ICMS_ST_CONV_COMPL() {
		return VL_UNIT_ICMS_ST_CONV_COMPL;
	}

	public void setVL_UNIT_ICMS_ST_CONV_COMPL(double vL_UNIT_ICMS_ST_CONV_COMPL) {
		VL_UNIT_ICMS_ST_CONV_COMPL = vL_UNIT_ICMS_ST_CONV_COMPL;
	}

	public double getVL_UNIT_FCP_ST_CONV_COMPL() {
		return VL_UNIT_FCP_ST_CONV_COMPL;
	}

	/**
	 * Like the other setters, it accepts negative or NaN values unchanged.
	 */
	public void setVL_UNIT_FCP_ST_CONV_COMPL(double vL_UNIT_FCP_ST_CONV_COMPL) {
		VL_UNIT_FCP_ST_CONV_COMPL = vL_UNIT_FCP_ST_CONV_COMPL;
	}
	
}
