/*
 * Holds one C396 record as a mutable bean carrying both a PIS group and a COFINS group for the
 * same item, each with its own CST, base, rate and value. Every field has a plain getter and
 * setter, and nothing is computed or checked, so VL_PIS and VL_COFINS are stored as given rather
 * than derived as base times rate. Unlike RegistroC185 and RegistroC191, only REG has an
 * initializer.
 */
package Contribuicao.BlocoC;

public class RegistroC396 {
    /**
     * REG defaults to C396 and is the only field initialized, so COD_ITEM, NAT_BC_CRED, both CST
     * strings and COD_CTA are null until set.
     */
    private String REG = "C396";
    private String COD_ITEM;
    /**
     * Doubles default to 0.0, and no rule such as the base equalling VL_ITEM minus VL_DESC is
     * enforced.
     */
    private double VL_ITEM;
    private double VL_DESC;
    private String NAT_BC_CRED;
    /**
     * The PIS and COFINS groups are set separately, so filling one leaves the other at its
     * defaults.
     */
    private String CST_PIS;
    private double VL_BC_PIS;
    private double ALIQ_PIS;
    private double VL_PIS;
    private String CST_COFINS;
    private double VL_BC_COFINS;
    private double ALIQ_COFINS;
    private double VL_COFINS;
    private String COD_CTA;

    public String getCOD_ITEM() {
        return COD_ITEM;
    }

    public void setCOD_ITEM(String COD_ITEM) {
        this.COD_ITEM = COD_ITEM;
    }

    public double getVL_ITEM() {
        return VL_ITEM;
    }

    public void setVL_ITEM(double VL_ITEM) {
        this.VL_ITEM = VL_ITEM;
    }

    public double getVL_DESC() {
        return VL_DESC;
    }

    public void setVL_DESC(double VL_DESC) {
        this.VL_DESC = VL_DESC;
    }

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

    public double getVL_BC_PIS() {
        return VL_BC_PIS;
    }

    public void setVL_BC_PIS(double VL_BC_PIS) {
        this.VL_BC_PIS = VL_BC_PIS;
    }

    public double getALIQ_PIS() {
        return ALIQ_PIS;
    }

    public void setALIQ_PIS(double ALIQ_PIS) {
        this.ALIQ_PIS = ALIQ_PIS;
    }

    public double getVL_PIS() {
        return VL_PIS;
    }

    public void setVL_PIS(double VL_PIS) {
        this.VL_PIS = VL_PIS;
    }

    public String getCST_COFINS() {
        return CST_COFINS;
    }

    public void setCST_COFINS(String CST_COFINS) {
        this.CST_COFINS = CST_COFINS;
    }

    public double getVL_BC_COFINS() {
        return VL_BC_COFINS;
    }

    public void setVL_BC_COFINS(double VL_BC_COFINS) {
        this.VL_BC_COFINS = VL_BC_COFINS;
    }

    public double getALIQ_COFINS() {
        return ALIQ_COFINS;
    }

    public void setALIQ_COFINS(double ALIQ_COFINS) {
        this.ALIQ_COFINS = ALIQ_COFINS;
    }

    public double getVL_COFINS() {
        return VL_COFINS;
    }

    public void setVL_COFINS(double VL_COFINS) {
        this.VL_COFINS = VL_COFINS;
    }

    public String getCOD_CTA() {
        return COD_CTA;
    }

    public void setCOD_CTA(String COD_CTA) {
        this.COD_CTA = COD_CTA;
    }

    public String getREG() {
        return REG;
    }

    public void setREG(String REG) {
        this.REG = REG;
    }
}
