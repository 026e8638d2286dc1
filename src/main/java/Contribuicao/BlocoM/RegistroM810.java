/*
 * Holds one M810 record as mutable fields: REG defaults to "M810", every String field starts as an
 * empty string and VL_REC as zero. Each field has its own getter and setter, which pass values
 * through with no checking.
 */
package Contribuicao.BlocoM;

public class RegistroM810 {

    private String REG = "M810";
    private String NAT_REC = "";
    /**
     * VL_REC is a primitive double, so it can never be null and reads as 0 until its setter is
     * called.
     */
    private double VL_REC = 0;
    private String COD_CTA = "";
    private String DESC_COMPL = "";
    private String CST_COFINS = "";

    public String getNAT_REC() {
        return NAT_REC;
    }

    public void setNAT_REC(String NAT_REC) {
        this.NAT_REC = NAT_REC;
    }

    public double getVL_REC() {
        return VL_REC;
    }

    public void setVL_REC(double VL_REC) {
        this.VL_REC = VL_REC;
    }

    public String getCOD_CTA() {
        return COD_CTA;
    }

    public void setCOD_CTA(String COD_CTA) {
        this.COD_CTA = COD_CTA;
    }

    public String getDESC_COMPL() {
        return DESC_COMPL;
    }

    public void setDESC_COMPL(String DESC_COMPL) {
        this.DESC_COMPL = DESC_COMPL;
    }

    public String getREG() {
        return REG;
    }

    public void setREG(String REG) {
        this.REG = REG;
    }

    public String getCST_COFINS() {
        return CST_COFINS;
    }

    public void setCST_COFINS(String CST_COFINS) {
        this.CST_COFINS = CST_COFINS;
    }
}
