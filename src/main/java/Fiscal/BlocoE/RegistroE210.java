/*
 * Mutable holder for the "E210" record code, an int flag, thirteen double amounts and a string.
 * All fields are preset, so a freshly built instance holds zeros and an empty string. The fields
 * are independent: no setter validates its input or updates another field, so keeping the amounts
 * consistent with one another and with the flag is left to the code that fills the object.
 */
package Fiscal.BlocoE;

public class RegistroE210 {

    private String REG = "E210";
    /**
     * Starts at 0, unlike the flag in RegistroE001, which starts at 1. setIND_MOV_ST takes any
     * int, so no range is enforced here.
     */
    private int IND_MOV_ST = 0;
    /**
     * The thirteen amounts below are doubles that default to 0, so an amount that was never set
     * cannot be told apart from one set to zero.
     */
    private double VL_SLD_CRED_ANT_ST = 0;
    private double VL_DEVOL_ST = 0;
    private double VL_RESSARC_ST = 0;
    private double VL_OUT_CRED_ST = 0;
    private double VL_AJ_CREDITOS_ST = 0;
    private double VL_RETENCAO_ST = 0;
    private double VL_OUT_DEB_ST = 0;
    private double VL_AJ_DEBITOS_ST = 0;
    private double VL_SLD_DEV_ANT_ST = 0;
    private double VL_DEDUCOES_ST = 0;
    private double VL_ICMS_RECOL_ST = 0;
    private double VL_SLD_CRED_ST_TRANSPORTAR = 0;
    private double DEB_ESP_ST = 0;
    /**
     * Defaults to an empty string rather than null. Passing null to setUF replaces that default,
     * and readers of getUF must then handle null.
     */
    private String UF = "";

    /**
     * Relies only on the field initializers and takes no arguments.
     */
    public RegistroE210() {
    }

    public String getREG() {
        return REG;
    }

    public void setREG(String REG) {
        this.REG = REG;
    }

    public int getIND_MOV_ST() {
        return IND_MOV_ST;
    }

    public void setIND_MOV_ST(int IND_MOV_ST) {
        this.IND_MOV_ST = IND_MOV_ST;
    }

    public double getVL_SLD_CRED_ANT_ST() {
        return VL_SLD_CRED_ANT_ST;
    }

    public void setVL_SLD_CRED_ANT_ST(double VL_SLD_CRED_ANT_ST) {
        this.VL_SLD_CRED_ANT_ST = VL_SLD_CRED_ANT_ST;
    }

    public double getVL_DEVOL_ST() {
        return VL_DEVOL_ST;
    }

    public void setVL_DEVOL_ST(double VL_DEVOL_ST) {
        this.VL_DEVOL_ST = VL_DEVOL_ST;
    }

    public double getVL_RESSARC_ST() {
        return VL_RESSARC_ST;
    }

    public void setVL_RESSARC_ST(double VL_RESSARC_ST) {
        this.VL_RESSARC_ST = VL_RESSARC_ST;
    }

    public double getVL_OUT_CRED_ST() {
        return VL_OUT_CRED_ST;
    }

    public void setVL_OUT_CRED_ST(double VL_OUT_CRED_ST) {
        this.VL_OUT_CRED_ST = VL_OUT_CRED_ST;
    }

    public double getVL_AJ_CREDITOS_ST() {
        return VL_AJ_CREDITOS_ST;
    }

    public void setVL_AJ_CREDITOS_ST(double VL_AJ_CREDITOS_ST) {
        this.VL_AJ_CREDITOS_ST = VL_AJ_CREDITOS_ST;
    }

    public double getVL_RETENCAO_ST() {
        return VL_RETENCAO_ST;
    }

    public void setVL_RETENCAO_ST(double VL_RETENCAO_ST) {
        this.VL_RETENCAO_ST = VL_RETENCAO_ST;
    }

    public double getVL_OUT_DEB_ST() {
        return VL_OUT_DEB_ST;
    }

    public void setVL_OUT_DEB_ST(double VL_OUT_DEB_ST) {
        this.VL_OUT_DEB_ST = VL_OUT_DEB_ST;
    }

    public double getVL_AJ_DEBITOS_ST() {
        return VL_AJ_DEBITOS_ST;
    }

    public void setVL_AJ_DEBITOS_ST(double VL_AJ_DEBITOS_ST) {
        this.VL_AJ_DEBITOS_ST = VL_AJ_DEBITOS_ST;
    }

    public double getVL_SLD_DEV_ANT_ST() {
        return VL_SLD_DEV_ANT_ST;
    }

    public void setVL_SLD_DEV_ANT_ST(double VL_SLD_DEV_ANT_ST) {
        this.VL_SLD_DEV_ANT_ST = VL_SLD_DEV_ANT_ST;
    }

    public double getVL_DEDUCOES_ST() {
        return VL_DEDUCOES_ST;
    }

    public void setVL_DEDUCOES_ST(double VL_DEDUCOES_ST) {
        this.VL_DEDUCOES_ST = VL_DEDUCOES_ST;
    }

    /**
     * Holds only what was last set. It is not derived from the credit and debit fields above, so
     * changing them later does not update this value.
     */
    public double getVL_ICMS_RECOL_ST() {
        return VL_ICMS_RECOL_ST;
    }

    public void setVL_ICMS_RECOL_ST(double VL_ICMS_RECOL_ST) {
        this.VL_ICMS_RECOL_ST = VL_ICMS_RECOL_ST;
    }

    public double getVL_SLD_CRED_ST_TRANSPORTAR() {
        return VL_SLD_CRED_ST_TRANSPORTAR;
    }

    public void setVL_SLD_CRED_ST_TRANSPORTAR(double VL_SLD_CRED_ST_TRANSPORTAR) {
        this.VL_SLD_CRED_ST_TRANSPORTAR = VL_SLD_CRED_ST_TRANSPORTAR;
    }

    public double getDEB_ESP_ST() {
        return DEB_ESP_ST;
    }

    public void setDEB_ESP_ST(double DEB_ESP_ST) {
        this.DEB_ESP_ST = DEB_ESP_ST;
    }

    public String getUF() {
        return UF;
    }

    public void setUF(String UF) {
        this.UF = UF;
    }
    
    
    
}
