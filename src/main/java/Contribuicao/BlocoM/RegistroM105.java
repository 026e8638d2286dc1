/*
 * Holds one M105 record as mutable fields, each with a getter and setter, all preset to "" or 0 so
 * nothing is null on a new instance. The four base amounts VL_BC_PIS_TOT, VL_BC_PIS_CUM,
 * VL_BC_PIS_NC and VL_BC_PIS are set independently. No code here checks that they add up, or that
 * QUANT_BC_PIS stays within QUANT_BC_PIS_TOT.
 */
package Contribuicao.BlocoM;

public class RegistroM105 {

    private String REG = "M105";
    /**
     * NAT_BC_CRED and CST_PIS are Strings, so any leading zeros the caller passes are kept as
     * typed.
     */
    private String NAT_BC_CRED = "";
    private String CST_PIS = "";
    private double VL_BC_PIS_TOT = 0;
    private double VL_BC_PIS_CUM = 0;
    private double VL_BC_PIS_NC = 0;
    private double VL_BC_PIS = 0;
    private double QUANT_BC_PIS_TOT = 0;
    private double QUANT_BC_PIS = 0;
    private String DESC_CRED = "";
    /**
     * This is declared after DESC_CRED, with its accessors at the end of the class. It is a plain
     * double like the amounts and starts at 0.
     */
    private double ALIQ_PIS = 0;

    public String getNAT_BC_CRED() {
        return NAT_BC_CRED;
    }

    public void setNAT_BC_CRED(String NAT_BC_CRED) {
        this.NAT_BC_CRED = NAT_BC_CRED;
    }

    public String getCST_PIS() {
        return CST_PIS;
    }

    public void setCST_PIS(String CST_PIS) {
        this.CST_PIS = CST_PIS;
    }

    public double getVL_BC_PIS_TOT() {
        return VL_BC_PIS_TOT;
    }

    public void setVL_BC_PIS_TOT(double VL_BC_PIS_TOT) {
        this.VL_BC_PIS_TOT = VL_BC_PIS_TOT;
    }

    public double getVL_BC_PIS_CUM() {
        return VL_BC_PIS_CUM;
    }

    public void setVL_BC_PIS_CUM(double VL_BC_PIS_CUM) {
        this.VL_BC_PIS_CUM = VL_BC_PIS_CUM;
    }

    public double getVL_BC_PIS_NC() {
        return VL_BC_PIS_NC;
    }

    public void setVL_BC_PIS_NC(double VL_BC_PIS_NC) {
        this.VL_BC_PIS_NC = VL_BC_PIS_NC;
    }

    public double getVL_BC_PIS() {
        return VL_BC_PIS;
    }

    public void setVL_BC_PIS(double VL_BC_PIS) {
        this.VL_BC_PIS = VL_BC_PIS;
    }

    public double getQUANT_BC_PIS_TOT() {
        return QUANT_BC_PIS_TOT;
    }

    public void setQUANT_BC_PIS_TOT(double QUANT_BC_PIS_TOT) {
        this.QUANT_BC_PIS_TOT = QUANT_BC_PIS_TOT;
    }

    public double getQUANT_BC_PIS() {
        return QUANT_BC_PIS;
    }

    public void setQUANT_BC_PIS(double QUANT_BC_PIS) {
        this.QUANT_BC_PIS = QUANT_BC_PIS;
    }

    public String getDESC_CRED() {
        return DESC_CRED;
    }

    public void setDESC_CRED(String DESC_CRED) {
        this.DESC_CRED = DESC_CRED;
    }

    public String getREG() {
        return REG;
    }

    /**
     * Replacing REG changes only this object's code; other instances keep "M105".
     */
    public void setREG(String REG) {
        this.REG = REG;
    }

    public double getALIQ_PIS() {
        return ALIQ_PIS;
    }

    public void setALIQ_PIS(double ALIQ_PIS) {
        this.ALIQ_PIS = ALIQ_PIS;
    }
}
