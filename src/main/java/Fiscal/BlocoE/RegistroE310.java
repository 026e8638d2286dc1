/*
 * Mutable holder for the "E310" record code, an int flag, twenty double amounts and a trailing
 * string. The amounts form two groups of ten laid out in the same order: the _DIFAL group first,
 * then the _FCP group, each field with its own getter and setter. Nothing is derived or validated.
 * The two groups never affect each other, and keeping them consistent is left to callers.
 */
package Fiscal.BlocoE;

public class RegistroE310 {

    private String REG = "E310";
    /**
     * A single int flag covers both groups. It starts at 0, and setIND_MOV_FCP_DIFAL accepts any
     * int, so it is not kept in step with the amounts below.
     */
    private int IND_MOV_FCP_DIFAL = 0;
    /**
     * First of the ten _DIFAL amounts. The matching _FCP amount sits ten declarations later:
     * VL_SLD_CRED_ANT_DIFAL pairs with VL_SLD_CRED_ANT_FCP, and VL_RECOL_DIFAL with VL_RECOL_FCP.
     * This layout helps when mapping the two groups field by field.
     */
    private double VL_SLD_CRED_ANT_DIFAL = 0;
    /**
     * The counterpart is VL_TOT_DEB_FCP, not VL_TOT_DEBITOS_FCP. The two groups spell this field
     * and the credit total differently, so code that builds names by swapping the suffix will miss
     * them.
     */
    private double VL_TOT_DEBITOS_DIFAL = 0;
    private double VL_OUT_DEB_DIFAL = 0;
    private double VL_TOT_CREDITOS_DIFAL = 0;
    private double VL_OUT_CRED_DIFAL = 0;
    private double VL_SLD_DEV_ANT_DIFAL = 0;
    private double VL_DEDUCOES_DIFAL = 0;
    /**
     * A stored value only. It is not computed from the debits, credits and deductions of its
     * group, so setting those later leaves it unchanged.
     */
    private double VL_RECOL_DIFAL = 0;
    private double VL_SLD_CRED_TRANSPORTAR_DIFAL = 0;
    private double DEB_ESP_DIFAL = 0;
    /**
     * Start of the _FCP group. All ten amounts begin at 0, so an instance filled for just one
     * group reports zeros for the other.
     */
    private double VL_SLD_CRED_ANT_FCP = 0;
    private double VL_TOT_DEB_FCP = 0;
    private double VL_OUT_DEB_FCP = 0;
    /**
     * Uses the shorter spelling of the credit total, matching VL_TOT_DEB_FCP above rather than
     * VL_TOT_CREDITOS_DIFAL.
     */
    private double VL_TOT_CRED_FCP = 0;
    private double VL_OUT_CRED_FCP = 0;
    private double VL_SLD_DEV_ANT_FCP = 0;
    private double VL_DEDUCOES_FCP = 0;
    private double VL_RECOL_FCP = 0;
    private double VL_SLD_CRED_TRANSPORTAR_FCP = 0;
    private double DEB_ESP_FCP = 0;
    /**
     * Defaults to an empty string, not null. setUF stores null as given, after which getUF returns
     * null.
     */
    private String UF = "";

    /**
     * Builds an instance carrying only the declared defaults: the code, flag 0, twenty zero
     * amounts and an empty string.
     */
    public RegistroE310() {
    }

    public String getREG() {
        return REG;
    }

    public void setREG(String REG) {
        this.REG = REG;
    }

    public int getIND_MOV_FCP_DIFAL() {
        return IND_MOV_FCP_DIFAL;
    }

    public void setIND_MOV_FCP_DIFAL(int IND_MOV_FCP_DIFAL) {
        this.IND_MOV_FCP_DIFAL = IND_MOV_FCP_DIFAL;
    }

    public double getVL_SLD_CRED_ANT_DIFAL() {
        return VL_SLD_CRED_ANT_DIFAL;
    }

    public void setVL_SLD_CRED_ANT_DIFAL(double VL_SLD_CRED_ANT_DIFAL) {
        this.VL_SLD_CRED_ANT_DIFAL = VL_SLD_CRED_ANT_DIFAL;
    }

    public double getVL_TOT_DEBITOS_DIFAL() {
        return VL_TOT_DEBITOS_DIFAL;
    }

    public void setVL_TOT_DEBITOS_DIFAL(double VL_TOT_DEBITOS_DIFAL) {
        this.VL_TOT_DEBITOS_DIFAL = VL_TOT_DEBITOS_DIFAL;
    }

    public double getVL_OUT_DEB_DIFAL() {
        return VL_OUT_DEB_DIFAL;
    }

    public void setVL_OUT_DEB_DIFAL(double VL_OUT_DEB_DIFAL) {
        this.VL_OUT_DEB_DIFAL = VL_OUT_DEB_DIFAL;
    }

    public double getVL_TOT_CREDITOS_DIFAL() {
        return VL_TOT_CREDITOS_DIFAL;
    }

    public void setVL_TOT_CREDITOS_DIFAL(double VL_TOT_CREDITOS_DIFAL) {
        this.VL_TOT_CREDITOS_DIFAL = VL_TOT_CREDITOS_DIFAL;
    }

    public double getVL_OUT_CRED_DIFAL() {
        return VL_OUT_CRED_DIFAL;
    }

    public void setVL_OUT_CRED_DIFAL(double VL_OUT_CRED_DIFAL) {
        this.VL_OUT_CRED_DIFAL = VL_OUT_CRED_DIFAL;
    }

    public double getVL_SLD_DEV_ANT_DIFAL() {
        return VL_SLD_DEV_ANT_DIFAL;
    }

    public void setVL_SLD_DEV_ANT_DIFAL(double VL_SLD_DEV_ANT_DIFAL) {
        this.VL_SLD_DEV_ANT_DIFAL = VL_SLD_DEV_ANT_DIFAL;
    }

    public double getVL_DEDUCOES_DIFAL() {
        return VL_DEDUCOES_DIFAL;
    }

    public void setVL_DEDUCOES_DIFAL(double VL_DEDUCOES_DIFAL) {
        this.VL_DEDUCOES_DIFAL = VL_DEDUCOES_DIFAL;
    }

    public double getVL_RECOL_DIFAL() {
        return VL_RECOL_DIFAL;
    }

    public void setVL_RECOL_DIFAL(double VL_RECOL_DIFAL) {
        this.VL_RECOL_DIFAL = VL_RECOL_DIFAL;
    }

    public double getVL_SLD_CRED_TRANSPORTAR_DIFAL() {
        return VL_SLD_CRED_TRANSPORTAR_DIFAL;
    }

    public void setVL_SLD_CRED_TRANSPORTAR_DIFAL(double VL_SLD_CRED_TRANSPORTAR_DIFAL) {
        this.VL_SLD_CRED_TRANSPORTAR_DIFAL = VL_SLD_CRED_TRANSPORTAR_DIFAL;
    }

    public double getDEB_ESP_DIFAL() {
        return DEB_ESP_DIFAL;
    }

    public void setDEB_ESP_DIFAL(double DEB_ESP_DIFAL) {
        this.DEB_ESP_DIFAL = DEB_ESP_DIFAL;
    }

    public double getVL_SLD_CRED_ANT_FCP() {
        return VL_SLD_CRED_ANT_FCP;
    }

    public void setVL_SLD_CRED_ANT_FCP(double VL_SLD_CRED_ANT_FCP) {
        this.VL_SLD_CRED_ANT_FCP = VL_SLD_CRED_ANT_FCP;
    }

    public double getVL_TOT_DEB_FCP() {
        return VL_TOT_DEB_FCP;
    }

    public void setVL_TOT_DEB_FCP(double VL_TOT_DEB_FCP) {
        this.VL_TOT_DEB_FCP = VL_TOT_DEB_FCP;
    }

    public double getVL_OUT_DEB_FCP() {
        return VL_OUT_DEB_FCP;
    }

    public void setVL_OUT_DEB_FCP(double VL_OUT_DEB_FCP) {
        this.VL_OUT_DEB_FCP = VL_OUT_DEB_FCP;
    }

    public double getVL_TOT_CRED_FCP() {
        return VL_TOT_CRED_FCP;
    }

    public void setVL_TOT_CRED_FCP(double VL_TOT_CRED_FCP) {
        this.VL_TOT_CRED_FCP = VL_TOT_CRED_FCP;
    }

    public double getVL_OUT_CRED_FCP() {
        return VL_OUT_CRED_FCP;
    }

    public void setVL_OUT_CRED_FCP(double VL_OUT_CRED_FCP) {
        this.VL_OUT_CRED_FCP = VL_OUT_CRED_FCP;
    }

    public double getVL_SLD_DEV_ANT_FCP() {
        return VL_SLD_DEV_ANT_FCP;
    }

    public void setVL_SLD_DEV_ANT_FCP(double VL_SLD_DEV_ANT_FCP) {
        this.VL_SLD_DEV_ANT_FCP = VL_SLD_DEV_ANT_FCP;
    }

    public double getVL_DEDUCOES_FCP() {
        return VL_DEDUCOES_FCP;
    }

    public void setVL_DEDUCOES_FCP(double VL_DEDUCOES_FCP) {
        this.VL_DEDUCOES_FCP = VL_DEDUCOES_FCP;
    }

    public double getVL_RECOL_FCP() {
        return VL_RECOL_FCP;
    }

    public void setVL_RECOL_FCP(double VL_RECOL_FCP) {
        this.VL_RECOL_FCP = VL_RECOL_FCP;
    }

    public double getVL_SLD_CRED_TRANSPORTAR_FCP() {
        return VL_SLD_CRED_TRANSPORTAR_FCP;
    }

    public void setVL_SLD_CRED_TRANSPORTAR_FCP(double VL_SLD_CRED_TRANSPORTAR_FCP) {
        this.VL_SLD_CRED_TRANSPORTAR_FCP = VL_SLD_CRED_TRANSPORTAR_FCP;
    }

    public double getDEB_ESP_FCP() {
        return DEB_ESP_FCP;
    }

    /**
     * Any double is stored, including negatives and NaN, and the same holds for every setter in
     * this class.
     */
    public void setDEB_ESP_FCP(double DEB_ESP_FCP) {
        this.DEB_ESP_FCP = DEB_ESP_FCP;
    }

    public String getUF() {
        return UF;
    }

    public void setUF(String UF) {
        this.UF = UF;
    }
    
    
    
}
