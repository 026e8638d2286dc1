/*
 * Holds a record with the REG code "0500". Its only constructor requires five of its String
 * fields, so there is no no-argument constructor, and every field stays changeable through setters
 * afterwards.
 */
package Contribuicao.Bloco0;

public class Registro0500 {
	
	private String REG = "0500";
	/**
	 * DT_ALT starts as the same fixed string in every instance and is not set by the constructor;
	 * only setDT_ALT changes it.
	 */
	private String DT_ALT = "01012021";
	private String COD_NAT_CC;
	private String IND_CTA;
	private String NIVEL;
	private String COD_CTA;
	private String NOME_CTA; 
	private String COD_CTA_REF;
	private String CNPJ_EST;
	
	public Registro0500(String COD_NAT_CC, String IND_CTA, String NIVEL, String COD_CTA, String NOME_CTA) {
		this.COD_NAT_CC = COD_NAT_CC;
		this.IND_CTA = IND_CTA;
		this.NIVEL = NIVEL;
		this.COD_CTA = COD_CTA;
		this.NOME_CTA = NOME_CTA;
		// COD_CTA_REF and CNPJ_EST are set to empty strings here, so they are not null unless a
		// setter later stores null; the five arguments are stored as given, null included.
		this.COD_CTA_REF = "";
		this.CNPJ_EST = "";
	}
	
	public String getREG() {
		return REG;
	}
	public void setREG(String rEG) {
		REG = rEG;
	}
	public String getDT_ALT() {
		return DT_ALT;
	}
	public void setDT_ALT(String dT_ALT) {
		DT_ALT = dT_ALT;
	}
	public String getCOD_NAT_CC() {
		return COD_NAT_CC;
	}
	public void setCOD_NAT_CC(String cOD_NAT_CC) {
		COD_NAT_CC = cOD_NAT_CC;
	}
	public String getIND_CTA() {
		return IND_CTA;
	}
	public void setIND_CTA(String iND_CTA) {
		IND_CTA = iND_CTA;
	}
	public String getNIVEL() {
		return NIVEL;
	}
	public void setNIVEL(String nIVEL) {
		NIVEL = nIVEL;
	}
	public String getCOD_CTA() {
		return COD_CTA;
	}
	public void setCOD_CTA(String cOD_CTA) {
		COD_CTA = cOD_CTA;
	}
	public String getNOME_CTA() {
		return NOME_CTA;
	}
	public void setNOME_CTA(String nOME_CTA) {
		NOME_CTA = nOME_CTA;
	}
	public String getCOD_CTA_REF() {
		return COD_CTA_REF;
	}
	public void setCOD_CTA_REF(String cOD_CTA_REF) {
		COD_CTA_REF = cOD_CTA_REF;
	}
	public String getCNPJ_EST() {
		return CNPJ_EST;
	}
	public void setCNPJ_EST(String cNPJ_EST) {
		CNPJ_EST = cNPJ_EST;
	}
}
