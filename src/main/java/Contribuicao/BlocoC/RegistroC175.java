/*
 * Holds the values of one record as a plain mutable bean, where each field has a getter and a
 * setter that return or store it unchanged, with no checks, rounding or formatting. Text fields
 * start as empty strings and numeric fields start at zero, so a field that was never set reads as
 * "" or 0.0 instead of null. Callers fill the record through the setters in any order and read it
 * back through the getters.
 */
package Contribuicao.BlocoC;

public class RegistroC175 {
    /**
     * REG starts as "C175" and keeps that value unless setREG replaces it.
     */
    private String REG = "C175";
    private String CFOP = "";
    /**
     * The numeric fields are doubles, and the 0.00 literals fix no scale (0.00 equals 0.0), so any
     * two-place display has to be applied by whoever formats these values.
     */
    private double VL_OPR = 0.00;
    private double VL_DESC = 0.00;
    /**
     * The CST codes are kept as Strings, so any leading zeros a caller passes in are preserved.
     */
    private String CST_PIS = "";
    private double VL_BC_PIS = 0.00;
    private double ALIQ_PIS = 0.00;
    private double QUANT_BC_PIS = 0.00;
    private double ALIQ_PIS_QUANT = 0.00;
    private double VL_PIS = 0.00;
    private String CST_COFINS = "";    
    private double VL_BC_COFINS = 0.00;
    private double ALIQ_COFINS = 0.00;
    private double QUANT_BC_COFINS = 0.00;
    private double ALIQ_COFINS_QUANT = 0.00;
    private double VL_COFINS = 0.00;
    /**
     * COD_CTA starts as "3" rather than empty, so a caller that never calls setCOD_CTA reads "3"
     * back.
     */
    private String COD_CTA = "3";
    private String INFO_COMPL = "";

    public String getCFOP() {
        return CFOP;
    }

    /**
     * The String setters accept null; a stored null replaces the "" default and is returned as is
     * by the matching getter.
     */
    public void setCFOP(String CFOP) {
        this.CFOP = CFOP;
    }

    public double getVL_OPR() {
        return VL_OPR;
    }

    public void setVL_OPR(double VL_OPR) {
        this.VL_OPR = VL_OPR;
    }

    public double getVL_DESC() {
        return VL_DESC;
    }

    public void setVL_DESC(double VL_DESC) {
        this.VL_DESC = VL_DESC;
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

    public double getQUANT_BC_PIS() {
        return QUANT_BC_PIS;
    }

    public void setQUANT_BC_PIS(double QUANT_BC_PIS) {
        this.QUANT_BC_PIS = QUANT_BC_PIS;
    }

    public double getALIQ_PIS_QUANT() {
        return ALIQ_PIS_QUANT;
    }

    public void setALIQ_PIS_QUANT(double ALIQ_PIS_QUANT) {
        this.ALIQ_PIS_QUANT = ALIQ_PIS_QUANT;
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

    public String getINFO_COMPL() {
        return INFO_COMPL;
    }

    public void setINFO_COMPL(String INFO_COMPL) {
        this.INFO_COMPL = INFO_COMPL;
    }

    public String getREG() {
        return REG;
    }

    /**
     * setREG can overwrite the "C175" default with any text, null included.
     */
    public void setREG(String REG) {
        this.REG = REG;
    }
}
