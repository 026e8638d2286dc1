/*
 * Holds one record's values as a mutable bean: REG, two other text fields and five double amounts,
 * each exposed through a getter and setter that store and return values unchanged.
 */
package Contribuicao.Bloco1;

public class Registro1300 {
    private String REG = "1300";
    /**
     * These text fields have no initializer, unlike those in Registro1100, so getIND_NAT_RET and
     * getPR_REC_RET return null until set, and callers must handle that.
     */
    private String IND_NAT_RET;
    private String PR_REC_RET;
    /**
     * Amounts default to 0.0 by Java field rules; SLD_RET is not computed from the other four
     * amounts and changes only through its setter.
     */
    private double VL_RET_APU;
    private double VL_RET_DED;
    private double VL_RET_PER;
    private double VL_RET_DCOMP;
    private double SLD_RET;

    public String getIND_NAT_RET() {
        return this.IND_NAT_RET;
    }

    public void setIND_NAT_RET(String IND_NAT_RET) {
        this.IND_NAT_RET = IND_NAT_RET;
    }

    public String getPR_REC_RET() {
        return this.PR_REC_RET;
    }

    public void setPR_REC_RET(String PR_REC_RET) {
        this.PR_REC_RET = PR_REC_RET;
    }

    public double getVL_RET_APU() {
        return this.VL_RET_APU;
    }

    public void setVL_RET_APU(double VL_RET_APU) {
        this.VL_RET_APU = VL_RET_APU;
    }

    public double getVL_RET_DED() {
        return this.VL_RET_DED;
    }

    public void setVL_RET_DED(double VL_RET_DED) {
        this.VL_RET_DED = VL_RET_DED;
    }

    public double getVL_RET_PER() {
        return this.VL_RET_PER;
    }

    public void setVL_RET_PER(double VL_RET_PER) {
        this.VL_RET_PER = VL_RET_PER;
    }

    public double getVL_RET_DCOMP() {
        return this.VL_RET_DCOMP;
    }

    public void setVL_RET_DCOMP(double VL_RET_DCOMP) {
        this.VL_RET_DCOMP = VL_RET_DCOMP;
    }

    public double getSLD_RET() {
        return this.SLD_RET;
    }

    public void setSLD_RET(double SLD_RET) {
        this.SLD_RET = SLD_RET;
    }

    public String getREG() {
        return this.REG;
    }

    public void setREG(String REG) {
        this.REG = REG;
    }
}
