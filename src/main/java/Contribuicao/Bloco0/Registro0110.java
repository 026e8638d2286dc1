/*
 * Holds the four 0110 indicator fields as settable strings that start empty. Nothing here checks
 * that a value is one of the codes the record allows.
 */
package Contribuicao.Bloco0;

public class Registro0110 {

	private String REG = "0110";
	/**
	 * An indicator that is never set stays "", not null.
	 */
	private String COD_INC_TRIB = "";
	private String IND_APRO_CRED = "";
	private String COD_TIPO_CONT = "";
	private String IND_REG_CUM = "";

	public String getREG() {
		return REG;
	}

	public void setREG(String REG) {
		this.REG = REG;
	}

	public String getCOD_INC_TRIB() {
		return COD_INC_TRIB;
	}

	public void setCOD_INC_TRIB(String COD_INC_TRIB) {
		this.COD_INC_TRIB = COD_INC_TRIB;
	}

	public String getIND_APRO_CRED() {
		return IND_APRO_CRED;
	}

	public void setIND_APRO_CRED(String IND_APRO_CRED) {
		this.IND_APRO_CRED = IND_APRO_CRED;
	}

	public String getCOD_TIPO_CONT() {
		return COD_TIPO_CONT;
	}

	public void setCOD_TIPO_CONT(String COD_TIPO_CONT) {
		this.COD_TIPO_CONT = COD_TIPO_CONT;
	}

	public String getIND_REG_CUM() {
		return IND_REG_CUM;
	}

	public void setIND_REG_CUM(String IND_REG_CUM) {
		this.IND_REG_CUM = IND_REG_CUM;
	}

}
