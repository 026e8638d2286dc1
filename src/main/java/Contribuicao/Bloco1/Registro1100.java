/*
 * Holds one record's values as a mutable bean: five text fields and thirteen double amounts, each
 * reached only through its own getter and setter. No method computes, rounds or checks anything,
 * so callers may fill the fields in any order. A total or balance field keeps exactly what was
 * last set rather than following the other amounts.
 */
package Contribuicao.Bloco1;

public class Registro1100 {
    /**
     * REG starts as "1100", matching the class name, yet setREG can overwrite it, and getREG then
     * returns the new value.
     */
    private String REG = "1100";
    /**
     * Text fields start as empty strings, so a fresh instance returns "" rather than null from its
     * getters; ORIG_CRED alone starts with a preset code, "01". The setters still accept null and
     * store it as given.
     */
    private String PER_APU_CRED = "";
    private String ORIG_CRED = "01";
    private String CNPJ_SUC = "";
    private String COD_CRED = "";
    /**
     * Amounts start at 0.00 and are kept as binary doubles with no rounding: if a caller sets 0.1
     * + 0.2, the getter returns 0.30000000000000004 until the caller formats it.
     */
    private double VL_CRED_APU = 0.00D;
    private double VL_CRED_EXT_APU = 0.00D;
    /**
     * VL_TOT_CRED_APU is stored on its own; setting VL_CRED_APU to 10.00 and VL_CRED_EXT_APU to
     * 5.00 leaves it at 0.00 until setVL_TOT_CRED_APU is called.
     */
    private double VL_TOT_CRED_APU = 0.00D;
    private double VL_CRED_DESC_PA_ANT = 0.00D;
    private double VL_CRED_PER_PA_ANT = 0.00D;
    private double VL_CRED_DCOMP_PA_ANT = 0.00D;
    private double SD_CRED_DISP_EFD = 0.00D;
    private double VL_CRED_DESC_EFD = 0.00D;
    private double VL_CRED_PER_EFD = 0.00D;
    private double VL_CRED_DCOMP_EFD = 0.00D;
    private double VL_CRED_TRANS = 0.00D;
    private double VL_CRED_OUT = 0.00D;
    /**
     * SLD_CRED_FIM likewise changes only through setSLD_CRED_FIM, whatever the other twelve
     * amounts hold.
     */
    private double SLD_CRED_FIM = 0.00D;

    public String getPER_APU_CRED() {
        return this.PER_APU_CRED;
    }

    public void setPER_APU_CRED(String PER_APU_CRED) {
        this.PER_APU_CRED = PER_APU_CRED;
    }

    public String getORIG_CRED() {
        return this.ORIG_CRED;
    }

    public void setORIG_CRED(String ORIG_CRED) {
        this.ORIG_CRED = ORIG_CRED;
    }

    public String getCNPJ_SUC() {
        return this.CNPJ_SUC;
    }

    public void setCNPJ_SUC(String CNPJ_SUC) {
        this.CNPJ_SUC = CNPJ_SUC;
    }

    public String getCOD_CRED() {
        return this.COD_CRED;
    }

    public void setCOD_CRED(String COD_CRED) {
        this.COD_CRED = COD_CRED;
    }

    public double getVL_CRED_APU() {
        return this.VL_CRED_APU;
    }

    public void setVL_CRED_APU(double VL_CRED_APU) {
        this.VL_CRED_APU = VL_CRED_APU;
    }

    public double getVL_CRED_EXT_APU() {
        return this.VL_CRED_EXT_APU;
    }

    public void setVL_CRED_EXT_APU(double VL_CRED_EXT_APU) {
        this.VL_CRED_EXT_APU = VL_CRED_EXT_APU;
    }

    public double getVL_TOT_CRED_APU() {
        return this.VL_TOT_CRED_APU;
    }

    public void setVL_TOT_CRED_APU(double VL_TOT_CRED_APU) {
        this.VL_TOT_CRED_APU = VL_TOT_CRED_APU;
    }

    public double getVL_CRED_DESC_PA_ANT() {
        return this.VL_CRED_DESC_PA_ANT;
    }

    public void setVL_CRED_DESC_PA_ANT(double VL_CRED_DESC_PA_ANT) {
        this.VL_CRED_DESC_PA_ANT = VL_CRED_DESC_PA_ANT;
    }

    public double getVL_CRED_PER_PA_ANT() {
        return this.VL_CRED_PER_PA_ANT;
    }

    public void setVL_CRED_PER_PA_ANT(double VL_CRED_PER_PA_ANT) {
        this.VL_CRED_PER_PA_ANT = VL_CRED_PER_PA_ANT;
    }

    public double getVL_CRED_DCOMP_PA_ANT() {
        return this.VL_CRED_DCOMP_PA_ANT;
    }

    public void setVL_CRED_DCOMP_PA_ANT(double VL_CRED_DCOMP_PA_ANT) {
        this.VL_CRED_DCOMP_PA_ANT = VL_CRED_DCOMP_PA_ANT;
    }

    public double getSD_CRED_DISP_EFD() {
        return this.SD_CRED_DISP_EFD;
    }

    public void setSD_CRED_DISP_EFD(double SD_CRED_DISP_EFD) {
        this.SD_CRED_DISP_EFD = SD_CRED_DISP_EFD;
    }

    public double getVL_CRED_DESC_EFD() {
        return this.VL_CRED_DESC_EFD;
    }

    public void setVL_CRED_DESC_EFD(double VL_CRED_DESC_EFD) {
        this.VL_CRED_DESC_EFD = VL_CRED_DESC_EFD;
    }

    public double getVL_CRED_PER_EFD() {
        return this.VL_CRED_PER_EFD;
    }

    public void setVL_CRED_PER_EFD(double VL_CRED_PER_EFD) {
        this.VL_CRED_PER_EFD = VL_CRED_PER_EFD;
    }

    public double getVL_CRED_DCOMP_EFD() {
        return this.VL_CRED_DCOMP_EFD;
    }

    public void setVL_CRED_DCOMP_EFD(double VL_CRED_DCOMP_EFD) {
        this.VL_CRED_DCOMP_EFD = VL_CRED_DCOMP_EFD;
    }

    public double getVL_CRED_TRANS() {
        return this.VL_CRED_TRANS;
    }

    public void setVL_CRED_TRANS(double VL_CRED_TRANS) {
        this.VL_CRED_TRANS = VL_CRED_TRANS;
    }

    public double getVL_CRED_OUT() {
        return this.VL_CRED_OUT;
    }

    public void setVL_CRED_OUT(double VL_CRED_OUT) {
        this.VL_CRED_OUT = VL_CRED_OUT;
    }

    public double getSLD_CRED_FIM() {
        return this.SLD_CRED_FIM;
    }

    /**
     * Accepts negative values and NaN as given; nothing in this class rejects them.
     */
    public void setSLD_CRED_FIM(double SLD_CRED_FIM) {
        this.SLD_CRED_FIM = SLD_CRED_FIM;
    }

    public String getREG() {
        return this.REG;
    }

    public void setREG(String REG) {
        this.REG = REG;
    }
}
