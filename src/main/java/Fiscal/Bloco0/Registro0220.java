/*
 * Holds one 0220 record as independent fields with plain getters and setters. The string fields
 * other than REG start empty, and REG is preset to "0220".
 */
package Fiscal.Bloco0;

public class Registro0220 {

    private String REG = "0220";
    private String UNID_CONV = "";
    /**
     * A double that starts at 0. The setter stores whatever value it is given, so the factor stays
     * 0 until setFAT_CONV is called.
     */
    private double FAT_CONV = 0;
    private String COD_BARRA = "";
    private String COD_ITEM = "";

    public String getREG() {
        return REG;
    }

    public void setREG(String REG) {
        this.REG = REG;
    }

    public String getUNID_CONV() {
        return UNID_CONV;
    }

    public void setUNID_CONV(String UNID_CONV) {
        this.UNID_CONV = UNID_CONV;
    }

    public double getFAT_CONV() {
        return FAT_CONV;
    }

    public void setFAT_CONV(double FAT_CONV) {
        this.FAT_CONV = FAT_CONV;
    }

    public String getCOD_BARRA() {
        return COD_BARRA;
    }

    public void setCOD_BARRA(String COD_BARRA) {
        this.COD_BARRA = COD_BARRA;
    }

    public String getCOD_ITEM() {
        return COD_ITEM;
    }

    public void setCOD_ITEM(String COD_ITEM) {
        this.COD_ITEM = COD_ITEM;
    }
    
}
