/*
 * Holds one C190 record as a mutable bean of strings and a single double, each with a plain getter
 * and setter and no validation or date handling.
 */
package Contribuicao.BlocoC;

public class RegistroC190 {
    /**
     * REG starts as C190 and COD_MOD as 55, and both keep these values until their setters
     * overwrite them.
     */
    private String REG = "C190";
    private String COD_MOD = "55";
    /**
     * DT_REF_INI and DT_REF_FIN are plain strings, so neither their format nor their order
     * relative to each other is checked here; an empty string means not set.
     */
    private String DT_REF_INI = "";
    private String DT_REF_FIN = "";
    private String COD_ITEM = "";
    private String COD_NCM = "";
    private String EX_IPI = "";
    /**
     * VL_TOT_ITEM starts at 0.0 and is stored exactly as given, with no summing over items.
     */
    private double VL_TOT_ITEM = 0.0;

    public String getDT_REF_INI() {
        return DT_REF_INI;
    }

    public void setDT_REF_INI(String DT_REF_INI) {
        this.DT_REF_INI = DT_REF_INI;
    }

    public String getDT_REF_FIN() {
        return DT_REF_FIN;
    }

    public void setDT_REF_FIN(String DT_REF_FIN) {
        this.DT_REF_FIN = DT_REF_FIN;
    }

    public String getCOD_ITEM() {
        return COD_ITEM;
    }

    public void setCOD_ITEM(String COD_ITEM) {
        this.COD_ITEM = COD_ITEM;
    }

    public String getCOD_NCM() {
        return COD_NCM;
    }

    public void setCOD_NCM(String COD_NCM) {
        this.COD_NCM = COD_NCM;
    }

    public String getEX_IPI() {
        return EX_IPI;
    }

    public void setEX_IPI(String EX_IPI) {
        this.EX_IPI = EX_IPI;
    }

    public double getVL_TOT_ITEM() {
        return VL_TOT_ITEM;
    }

    public void setVL_TOT_ITEM(double VL_TOT_ITEM) {
        this.VL_TOT_ITEM = VL_TOT_ITEM;
    }

    public String getREG() {
        return REG;
    }

    public void setREG(String REG) {
        this.REG = REG;
    }

    public String getCOD_MOD() {
        return COD_MOD;
    }

    public void setCOD_MOD(String COD_MOD) {
        this.COD_MOD = COD_MOD;
    }

}
