/*
 * Holds one C185 record as a mutable bean in which every field has a plain getter and setter, with
 * no validation, rounding or cross-field calculation. VL_COFINS is not derived from VL_BC_COFINS
 * and ALIQ_COFINS here, and any consistency between the amounts is left to callers. Every field
 * starts with a default, so a freshly built instance reads back no nulls.
 */
package Contribuicao.BlocoC;

public class RegistroC185 {
    /**
     * Strings default to the empty string rather than null, so comparing or concatenating an unset
     * field yields "".
     */
    private 	String 	COD_ITEM = "";
    /**
     * REG carries the record identifier C185; setREG can overwrite it, and nothing here restores
     * it.
     */
    private 	String 	REG = "C185";
    private     String  CST_COFINS= "";
    private     String  CFOP="";
    /**
     * All amounts and rates are doubles starting at 0, so an unset value cannot be told apart from
     * an explicit zero.
     */
    private     double  VL_ITEM=0;
    private     double  VL_DESC=0;
    private     double  VL_BC_COFINS=0;
    private     double  ALIQ_COFINS=0;
    private     double  QUANT_BC_COFINS=0;
    private     double  ALIQ_COFINS_QUANT=0;
    private     double  VL_COFINS=0;
    /**
     * COD_CTA is the one string with a non-empty default, "3", which it keeps until setCOD_CTA
     * replaces it.
     */
    private     String  COD_CTA = "3";

    public String getCST_COFINS() {
        return CST_COFINS;
    }

    public void setCST_COFINS(String CST_COFINS) {
        this.CST_COFINS = CST_COFINS;
    }

    public String getCFOP() {
        return CFOP;
    }

    public void setCFOP(String CFOP) {
        this.CFOP = CFOP;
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

    public double getQUANT_BC_COFINS() {
        return QUANT_BC_COFINS;
    }

    public void setQUANT_BC_COFINS(double QUANT_BC_COFINS) {
        this.QUANT_BC_COFINS = QUANT_BC_COFINS;
    }

    public double getALIQ_COFINS_QUANT() {
        return ALIQ_COFINS_QUANT;
    }

    public void setALIQ_COFINS_QUANT(double ALIQ_COFINS_QUANT) {
        this.ALIQ_COFINS_QUANT = ALIQ_COFINS_QUANT;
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

    public String getCOD_ITEM() {
        return COD_ITEM;
    }

    public void setCOD_ITEM(String COD_ITEM) {
        this.COD_ITEM = COD_ITEM;
    }

}
