/*
 * Holds one K200 line as six properties with paired getters and setters: REG starts as "K200",
 * IND_EST as "0", and the date, item and participant codes as empty Strings.
 */
package Fiscal.BlocoK;

public class RegistroK200 {

	private String REG = "K200";
	private String DT_EST = "";
	private String COD_ITEM = "";
	/**
	 * QTD is the only numeric field, a double starting at 0.0, so fractional quantities can be
	 * stored.
	 */
	private double QTD = 0.0;
	private String IND_EST = "0"; // 0-Estoque de propriedade do informante e em seu poder
	private String COD_PART = ""; // só para estoque de/com terceiros

	public String getREG() {
		return REG;
	}

	public void setREG(String REG) {
		this.REG = REG;
	}

	public String getDT_EST() {
		return DT_EST;
	}

	public void setDT_EST(String DT_EST) {
		this.DT_EST = DT_EST;
	}

	public String getCOD_ITEM() {
		return COD_ITEM;
	}

	public void setCOD_ITEM(String COD_ITEM) {
		this.COD_ITEM = COD_ITEM;
	}

	public double getQTD() {
		return QTD;
	}

	public void setQTD(double QTD) {
		this.QTD = QTD;
	}

	public String getIND_EST() {
		return IND_EST;
	}

	public void setIND_EST(String IND_EST) {
		this.IND_EST = IND_EST;
	}

	public String getCOD_PART() {
		return COD_PART;
	}

	public void setCOD_PART(String COD_PART) {
		this.COD_PART = COD_PART;
	}

}
