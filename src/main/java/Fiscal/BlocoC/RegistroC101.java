/*
 * Holds three amounts for a record coded "C101", each a double starting at 0.0, plus a COD_INF
 * string, all set and read through plain getters and setters with no checks.
 */
package Fiscal.BlocoC;

public class RegistroC101 {

    /**
     * Starts as "", unlike COD_INF in RegistroC100 and RegistroC113, which both start as null.
     */
    private String COD_INF = "";
    private String REG = "C101"; // fixo
    private double VL_FCP_UF_DEST = 0;
    private double VL_ICMS_UF_DEST = 0;
    private double VL_ICMS_UF_REM = 0;

    public String getREG() {
        return REG;
    }

    public void setREG(String REG) {
        this.REG = REG;
    }

    public double getVL_FCP_UF_DEST() {
        return VL_FCP_UF_DEST;
    }

    public void setVL_FCP_UF_DEST(double VL_FCP_UF_DEST) {
        this.VL_FCP_UF_DEST = VL_FCP_UF_DEST;
    }

    public double getVL_ICMS_UF_DEST() {
        return VL_ICMS_UF_DEST;
    }

    public void setVL_ICMS_UF_DEST(double VL_ICMS_UF_DEST) {
        this.VL_ICMS_UF_DEST = VL_ICMS_UF_DEST;
    }

    public double getVL_ICMS_UF_REM() {
        return VL_ICMS_UF_REM;
    }

    public void setVL_ICMS_UF_REM(double VL_ICMS_UF_REM) {
        this.VL_ICMS_UF_REM = VL_ICMS_UF_REM;
    }

    public String getCOD_INF() {
        return COD_INF;
    }

    public void setCOD_INF(String COD_INF) {
        this.COD_INF = COD_INF;
    }
}
