/*
 * Holds the fields of the 0000 line as strings. Each field starts as "" or as a fixed code, so a
 * getter returns null only if a setter was given null. The fields with setters take values as
 * given, with no format or length check.
 */
package Contribuicao.Bloco0;

public class Registro0000 {

	private String REG = "0000";
	/**
	 * COD_VER, TIPO_ESCRIT, IND_SIT_ESP and NUM_REC_ANTERIOR have getters but no setters, so every
	 * instance keeps these initial values.
	 */
	private String COD_VER = "006"; // Leiaute versão 006
	private String TIPO_ESCRIT = "0"; // 0 - Escrituração original
	private String IND_SIT_ESP = ""; // Sem situação especial
	private String NUM_REC_ANTERIOR = ""; // Só na retificadora
	/**
	 * The period dates are plain strings, so the caller must already supply the exact text the
	 * line needs.
	 */
	private String DT_INI = "";
	private String DT_FIN = "";
	private String NOME = "";
	private String CNPJ = "";
	private String UF = "";
	private String COD_MUN = "";
	/**
	 * SUFRAMA has no setter and stays "" on every instance.
	 */
	private String SUFRAMA = "";
	/**
	 * IND_NAT_PJ has no setter either, so this code is fixed for every instance.
	 */
	private String IND_NAT_PJ = "00"; // 00 - Pessoa jurídica em geral
	private String IND_ATIV = "";

	public String getREG() {
		return REG;
	}

	public void setREG(String REG) {
		this.REG = REG;
	}

	public String getCOD_VER() {
		return COD_VER;
	}

	public String getTIPO_ESCRIT() {
		return TIPO_ESCRIT;
	}

	public String getIND_SIT_ESP() {
		return IND_SIT_ESP;
	}

	public String getNUM_REC_ANTERIOR() {
		return NUM_REC_ANTERIOR;
	}

	public String getDT_INI() {
		return DT_INI;
	}

	public void setDT_INI(String DT_INI) {
		this.DT_INI = DT_INI;
	}

	public String getDT_FIN() {
		return DT_FIN;
	}

	public void setDT_FIN(String DT_FIN) {
		this.DT_FIN = DT_FIN;
	}

	public String getNOME() {
		return NOME;
	}

	public void setNOME(String NOME) {
		this.NOME = NOME;
	}

	public String getCNPJ() {
		return CNPJ;
	}

	public void setCNPJ(String CNPJ) {
		this.CNPJ = CNPJ;
	}

	public String getUF() {
		return UF;
	}

	public void setUF(String UF) {
		this.UF = UF;
	}

	public String getCOD_MUN() {
		return COD_MUN;
	}

	public void setCOD_MUN(String COD_MUN) {
		this.COD_MUN = COD_MUN;
	}

	public String getSUFRAMA() {
		return SUFRAMA;
	}

	public String getIND_NAT_PJ() {
		return IND_NAT_PJ;
	}

	public String getIND_ATIV() {
		return IND_ATIV;
	}

	public void setIND_ATIV(String IND_ATIV) {
		this.IND_ATIV = IND_ATIV;
	}

}
