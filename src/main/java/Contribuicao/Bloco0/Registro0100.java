/*
 * Holds one 0100 line's fields as plain strings. Every field, REG included, has a getter and a
 * setter. Each field starts as "" (REG as "0100"), so an unset field reads as empty rather than
 * null. Nothing here checks or formats a value, so callers must supply text already shaped for the
 * line.
 */
package Contribuicao.Bloco0;

public class Registro0100 {

	private String REG = "0100";
	private String NOME = "";
	/**
	 * CPF and CNPJ are kept side by side, and the class does not require that either one is
	 * filled.
	 */
	private String CPF = "";
	private String CRC = "";
	private String CNPJ = "";
	private String CEP = "";
	private String END = "";
	private String NUM = "";
	private String COMPL = "";
	private String BAIRRO = "";
	/**
	 * FONE, FAX and EMAIL stay "" when never set, like every other field here.
	 */
	private String FONE = "";
	private String FAX = "";
	private String EMAIL = "";
	/**
	 * COD_MUN is stored as given, with no length or digit check.
	 */
	private String COD_MUN = "";

	public String getREG() {
		return REG;
	}

	public void setREG(String REG) {
		this.REG = REG;
	}

	public String getNOME() {
		return NOME;
	}

	public void setNOME(String NOME) {
		this.NOME = NOME;
	}

	public String getCPF() {
		return CPF;
	}

	public void setCPF(String CPF) {
		this.CPF = CPF;
	}

	public String getCRC() {
		return CRC;
	}

	public void setCRC(String CRC) {
		this.CRC = CRC;
	}

	public String getCNPJ() {
		return CNPJ;
	}

	public void setCNPJ(String CNPJ) {
		this.CNPJ = CNPJ;
	}

	public String getCEP() {
		return CEP;
	}

	public void setCEP(String CEP) {
		this.CEP = CEP;
	}

	public String getEND() {
		return END;
	}

	public void setEND(String END) {
		this.END = END;
	}

	public String getNUM() {
		return NUM;
	}

	public void setNUM(String NUM) {
		this.NUM = NUM;
	}

	public String getCOMPL() {
		return COMPL;
	}

	public void setCOMPL(String COMPL) {
		this.COMPL = COMPL;
	}

	public String getBAIRRO() {
		return BAIRRO;
	}

	public void setBAIRRO(String BAIRRO) {
		this.BAIRRO = BAIRRO;
	}

	public String getFONE() {
		return FONE;
	}

	public void setFONE(String FONE) {
		this.FONE = FONE;
	}

	public String getFAX() {
		return FAX;
	}

	public void setFAX(String FAX) {
		this.FAX = FAX;
	}

	public String getEMAIL() {
		return EMAIL;
	}

	public void setEMAIL(String EMAIL) {
		this.EMAIL = EMAIL;
	}

	public String getCOD_MUN() {
		return COD_MUN;
	}

	public void setCOD_MUN(String COD_MUN) {
		this.COD_MUN = COD_MUN;
	}

}
