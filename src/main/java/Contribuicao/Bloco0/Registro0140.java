/*
 * Holds one 0140 line's fields as strings that start empty. Every field except SUFRAMA has a
 * setter, and no value is checked or formatted here.
 */
package Contribuicao.Bloco0;

public class Registro0140 {

	private String REG = "0140";
	/**
	 * COD_EST is stored as given. The class does not check it for uniqueness across instances.
	 */
	private String COD_EST = "";
	private String NOME = "";
	private String CNPJ = "";
	private String UF = "";
	private String IE = "";
	private String COD_MUN = "";
	private String IM = "";
	/**
	 * SUFRAMA has no setter, so it stays "" for every instance.
	 */
	private String SUFRAMA = "";

	public String getREG() {
		return REG;
	}

	public void setREG(String REG) {
		this.REG = REG;
	}

	public String getCOD_EST() {
		return COD_EST;
	}

	public void setCOD_EST(String COD_EST) {
		this.COD_EST = COD_EST;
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

	public String getIE() {
		return IE;
	}

	public void setIE(String IE) {
		this.IE = IE;
	}

	public String getCOD_MUN() {
		return COD_MUN;
	}

	public void setCOD_MUN(String COD_MUN) {
		this.COD_MUN = COD_MUN;
	}

	public String getIM() {
		return IM;
	}

	public void setIM(String IM) {
		this.IM = IM;
	}

	public String getSUFRAMA() {
		return SUFRAMA;
	}

}
