/*
 * Mutable holder for the "E110" record code and fourteen amounts, each a double starting at 0.
 * Nothing is computed here. Each amount is set and read on its own through its accessor pair, so
 * any relation among the amounts, such as a balance derived from totals, must be worked out by the
 * caller before the setters run.
 */
package Fiscal.BlocoE;

public class RegistroE110 {

    /**
     * Set in the declaration, so a new instance already carries its code. setREG can overwrite it
     * with any string, including null, and nothing restores the default.
     */
    private String REG = "E110";
    /**
     * Amounts are binary doubles, so sums can carry rounding error (0.1 + 0.2 gives
     * 0.30000000000000004). Whoever writes these values out must round them to the needed
     * decimals.
     */
    private double VL_TOT_DEBITOS = 0;
    private double VL_AJ_DEBITOS = 0;
    private double VL_TOT_AJ_DEBITOS = 0;
    private double VL_ESTORNOS_CRED = 0;
    private double VL_TOT_CREDITOS = 0;
    private double VL_AJ_CREDITOS = 0;
    private double VL_TOT_AJ_CREDITOS = 0;
    private double VL_ESTORNOS_DEB = 0;
    private double VL_SLD_CREDOR_ANT = 0;
    private double VL_SLD_APURADO = 0;
    private double VL_TOT_DED = 0;
    private double VL_ICMS_RECOLHER = 0;
    private double VL_SLD_CREDOR_TRANSPORTAR = 0;
    private double DEB_ESP = 0;

    /**
     * Leaves every field at its declared default, so an instance that is never filled reports the
     * code and zero for all fourteen amounts.
     */
    public RegistroE110() {
    }

    public String getREG() {
        return REG;
    }

    public void setREG(String REG) {
        this.REG = REG;
    }

    public double getVL_TOT_DEBITOS() {
        return VL_TOT_DEBITOS;
    }

    public void setVL_TOT_DEBITOS(double VL_TOT_DEBITOS) {
        this.VL_TOT_DEBITOS = VL_TOT_DEBITOS;
    }

    public double getVL_AJ_DEBITOS() {
        return VL_AJ_DEBITOS;
    }

    public void setVL_AJ_DEBITOS(double VL_AJ_DEBITOS) {
        this.VL_AJ_DEBITOS = VL_AJ_DEBITOS;
    }

    public double getVL_TOT_AJ_DEBITOS() {
        return VL_TOT_AJ_DEBITOS;
    }

    public void setVL_TOT_AJ_DEBITOS(double VL_TOT_AJ_DEBITOS) {
        this.VL_TOT_AJ_DEBITOS = VL_TOT_AJ_DEBITOS;
    }

    public double getVL_ESTORNOS_CRED() {
        return VL_ESTORNOS_CRED;
    }

    public void setVL_ESTORNOS_CRED(double VL_ESTORNOS_CRED) {
        this.VL_ESTORNOS_CRED = VL_ESTORNOS_CRED;
    }

    public double getVL_TOT_CREDITOS() {
        return VL_TOT_CREDITOS;
    }

    public void setVL_TOT_CREDITOS(double VL_TOT_CREDITOS) {
        this.VL_TOT_CREDITOS = VL_TOT_CREDITOS;
    }

    public double getVL_AJ_CREDITOS() {
        return VL_AJ_CREDITOS;
    }

    public void setVL_AJ_CREDITOS(double VL_AJ_CREDITOS) {
        this.VL_AJ_CREDITOS = VL_AJ_CREDITOS;
    }

    public double getVL_TOT_AJ_CREDITOS() {
        return VL_TOT_AJ_CREDITOS;
    }

    public void setVL_TOT_AJ_CREDITOS(double VL_TOT_AJ_CREDITOS) {
        this.VL_TOT_AJ_CREDITOS = VL_TOT_AJ_CREDITOS;
    }

    public double getVL_ESTORNOS_DEB() {
        return VL_ESTORNOS_DEB;
    }

    public void setVL_ESTORNOS_DEB(double VL_ESTORNOS_DEB) {
        this.VL_ESTORNOS_DEB = VL_ESTORNOS_DEB;
    }

    public double getVL_SLD_CREDOR_ANT() {
        return VL_SLD_CREDOR_ANT;
    }

    public void setVL_SLD_CREDOR_ANT(double VL_SLD_CREDOR_ANT) {
        this.VL_SLD_CREDOR_ANT = VL_SLD_CREDOR_ANT;
    }

    /**
     * Returns whatever was last stored. It is not recalculated when the debit or credit fields
     * change, so a later call to setVL_TOT_DEBITOS leaves this value stale.
     */
    public double getVL_SLD_APURADO() {
        return VL_SLD_APURADO;
    }

    public void setVL_SLD_APURADO(double VL_SLD_APURADO) {
        this.VL_SLD_APURADO = VL_SLD_APURADO;
    }

    public double getVL_TOT_DED() {
        return VL_TOT_DED;
    }

    public void setVL_TOT_DED(double VL_TOT_DED) {
        this.VL_TOT_DED = VL_TOT_DED;
    }

    public double getVL_ICMS_RECOLHER() {
        return VL_ICMS_RECOLHER;
    }

    public void setVL_ICMS_RECOLHER(double VL_ICMS_RECOLHER) {
        this.VL_ICMS_RECOLHER = VL_ICMS_RECOLHER;
    }

    public double getVL_SLD_CREDOR_TRANSPORTAR() {
        return VL_SLD_CREDOR_TRANSPORTAR;
    }

    public void setVL_SLD_CREDOR_TRANSPORTAR(double VL_SLD_CREDOR_TRANSPORTAR) {
        this.VL_SLD_CREDOR_TRANSPORTAR = VL_SLD_CREDOR_TRANSPORTAR;
    }

    public double getDEB_ESP() {
        return DEB_ESP;
    }

    /**
     * Like every other setter in this class, it accepts negative values and NaN without checks.
     */
    public void setDEB_ESP(double DEB_ESP) {
        this.DEB_ESP = DEB_ESP;
    }
    
    
    
}
