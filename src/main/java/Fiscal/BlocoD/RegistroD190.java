/*
 * Holds one D190 detail row, which GeradorBlocoD writes under the D100 document whose COD_ID is
 * equal to this one. Text fields default to "", amounts to 0 and REG to "D190". COD_ID has no
 * default and is not printed.
 */
package Fiscal.BlocoD;

public class RegistroD190 {

    private String REG = "D190";
    /**
     * Printed with a leading zero when it is two characters long. It must not be null.
     */
    private String CST_ICMS = "";
    private String CFOP = "";
    private double ALIQ_ICMS = 0;
    private double VL_OPR = 0;
    private double VL_BC_ICMS = 0;
    private double VL_ICMS = 0;
    private double VL_RED_BC = 0;
    private String COD_OBS = "";
    /**
     * Join key compared with RegistroD100's COD_ID. When it is null, this row is never printed.
     */
    private String COD_ID;

    public String getREG() {
        return REG;
    }

    public void setREG(String REG) {
        this.REG = REG;
    }

    public String getCST_ICMS() {
        return CST_ICMS;
    }

    public void setCST_ICMS(String CST_ICMS) {
        this.CST_ICMS = CST_ICMS;
    }

    public String getCFOP() {
        return CFOP;
    }

    public void setCFOP(String CFOP) {
        this.CFOP = CFOP;
    }

    public double getALIQ_ICMS() {
        return ALIQ_ICMS;
    }

    public void setALIQ_ICMS(double ALIQ_ICMS) {
        this.ALIQ_ICMS = ALIQ_ICMS;
    }

    public double getVL_OPR() {
        return VL_OPR;
    }

    public void setVL_OPR(double VL_OPR) {
        this.VL_OPR = VL_OPR;
    }

    public double getVL_BC_ICMS() {
        return VL_BC_ICMS;
    }

    public void setVL_BC_ICMS(double VL_BC_ICMS) {
        this.VL_BC_ICMS = VL_BC_ICMS;
    }

    public double getVL_ICMS() {
        return VL_ICMS;
    }

    public void setVL_ICMS(double VL_ICMS) {
        this.VL_ICMS = VL_ICMS;
    }

    public double getVL_RED_BC() {
        return VL_RED_BC;
    }

    public void setVL_RED_BC(double VL_RED_BC) {
        this.VL_RED_BC = VL_RED_BC;
    }

    public String getCOD_OBS() {
        return COD_OBS;
    }

    public void setCOD_OBS(String COD_OBS) {
        this.COD_OBS = COD_OBS;
    }

    public String getCOD_ID() {
        return COD_ID;
    }

    public void setCOD_ID(String COD_ID) {
        this.COD_ID = COD_ID;
    }
    
}
