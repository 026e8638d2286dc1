/*
 * Holds one C191 record as a mutable bean laid out like RegistroC185 but with PIS fields and an
 * added CNPJ_CPF_PART string. Each field has a plain getter and setter. Nothing is computed:
 * VL_PIS is not derived from VL_BC_PIS and ALIQ_PIS, nor VL_BC_PIS from VL_ITEM minus VL_DESC, so
 * any consistency between them is left to callers.
 */
package Contribuicao.BlocoC;

public class RegistroC191 {
    private  String COD_ITEM = "";
    /**
     * REG defaults to C191 but is writable like every other field.
     */
    private  String  REG    = "C191";
    /**
     * CNPJ_CPF_PART is stored as an unchecked string, so its length, digits and formatting are
     * whatever the caller passes.
     */
    private  String  CNPJ_CPF_PART  ="";
    private  String  CST_PIS    = "";
    private  String  CFOP       = "";
    /**
     * Amounts and rates default to 0, so an unset rate reads back as 0 and cannot be told apart
     * from a zero that was set.
     */
    private  double VL_ITEM     = 0;
    private  double VL_DESC     = 0;
    private  double VL_BC_PIS   = 0;
    private  double ALIQ_PIS    = 0;
    private  double QUANT_BC_PIS   = 0;
    private  double ALIQ_PIS_QUANT = 0;
    private  double VL_PIS      = 0;
    /**
     * COD_CTA defaults to "5", unlike the "3" default in RegistroC185, and keeps that value until
     * setCOD_CTA is called.
     */
    private  String COD_CTA     = "5";

    public String getCNPJ_CPF_PART() {
        return CNPJ_CPF_PART;
    }

    public void setCNPJ_CPF_PART(String CNPJ_CPF_PART) {
        this.CNPJ_CPF_PART = CNPJ_CPF_PART;
    }

    public String getCST_PIS() {
        return CST_PIS;
    }

    public void setCST_PIS(String CST_PIS) {
        this.CST_PIS = CST_PIS;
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
