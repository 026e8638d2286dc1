/*
 * Mutable holder for a record with the REG code "0200", ten further String fields and one double
 * ALIQ_ICMS, each exposed by a getter and setter with no validation.
 */
package Contribuicao.Bloco0;

public class Registro0200 {
	
	private String REG = "0200";
	/**
	 * String fields default to the empty string instead of null, so a freshly built record can be
	 * read and concatenated without null checks; the setters still accept null and store it.
	 */
	private String COD_ITEM = "";
	private String DESCR_ITEM = "";
	private String COD_BARRA = "";
	private String COD_ANT_ITEM = "";
	private String UNID_INV = "";
	/**
	 * TIPO_ITEM is the one String field besides REG with a non-empty default, "00".
	 */
	private String TIPO_ITEM = "00";
	private String COD_NCM = "";
	private String EX_IPI = "";
	private String COD_GEN = "";
	private String COD_LST = "";
	/**
	 * ALIQ_ICMS is a primitive double starting at 0, so an unset value cannot be told apart from
	 * an explicit zero.
	 */
	private double ALIQ_ICMS = 0;

	public String getREG() {
		return REG;
	}

	public void setREG(String rEG) {
		REG = rEG;
	}

	public String getCOD_ITEM() {
		return COD_ITEM;
	}

	public void setCOD_ITEM(String cOD_ITEM) {
		COD_ITEM = cOD_ITEM;
	}

	public String getDESCR_ITEM() {
		return DESCR_ITEM;
	}

	public void setDESCR_ITEM(String dESCR_ITEM) {
		DESCR_ITEM = dESCR_ITEM;
	}

	public String getCOD_BARRA() {
		return COD_BARRA;
	}

	public void setCOD_BARRA(String cOD_BARRA) {
		COD_BARRA = cOD_BARRA;
	}
	
	public String getCOD_ANT_ITEM() {
		return COD_ANT_ITEM;
	}

	public void setCOD_ANT_ITEM(String cOD_ANT_ITEM) {
		COD_ANT_ITEM = cOD_ANT_ITEM;
	}

	public String getUNID_INV() {
		return UNID_INV;
	}

	public void setUNID_INV(String uNID_INV) {
		UNID_INV = uNID_INV;
	}

	public String getTIPO_ITEM() {
		return TIPO_ITEM;
	}

	/**
	 * No format check is made, so any string, including one whose length differs from the
	 * two-character default, replaces TIPO_ITEM.
	 */
	public void setTIPO_ITEM(String tIPO_ITEM) {
		TIPO_ITEM = tIPO_ITEM;
	}

	public String getCOD_NCM() {
		return COD_NCM;
	}

	public void setCOD_NCM(String cOD_NCM) {
		COD_NCM = cOD_NCM;
	}

	public String getEX_IPI() {
		return EX_IPI;
	}

	public void setEX_IPI(String eX_IPI) {
		EX_IPI = eX_IPI;
	}

	public String getCOD_GEN() {
		return COD_GEN;
	}

	public void setCOD_GEN(String cOD_GEN) {
		COD_GEN = cOD_GEN;
	}

	public String getCOD_LST() {
		return COD_LST;
	}

	public void setCOD_LST(String cOD_LST) {
		COD_LST = cOD_LST;
	}

	public double getALIQ_ICMS() {
		return ALIQ_ICMS;
	}

	public void setALIQ_ICMS(double aLIQ_ICMS) {
		ALIQ_ICMS = aLIQ_ICMS;
	}
	
}
