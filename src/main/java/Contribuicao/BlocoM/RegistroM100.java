/*
 * Holds the values of one M100 record in mutable fields, each with a getter and setter. Every
 * field starts with a value, "" for text and 0 for numbers, so a new instance never returns null
 * and can be written out before any setter runs. The class stores exactly what it is given.
 * VL_CRED, VL_CRED_DISP and SLD_CRED are not derived from the base, rate or adjustment fields, so
 * a caller must keep them consistent itself.
 */
package Contribuicao.BlocoM;

public class RegistroM100 {

    /**
     * This is preset to the record code but can still be changed through setREG.
     */
    private String REG = "M100";
    private String COD_CRED = "";
    /**
     * The two indicator fields are ints, so they hold a number rather than a code string and
     * default to 0.
     */
    private int IND_CRED_ORI = 0;
    /**
     * Amounts, rates and quantities are doubles, so a value such as 0.1 is not stored exactly. Any
     * rounding or decimal formatting must happen where the record is written.
     */
    private double VL_BC_PIS = 0;
    private double ALIQ_PIS = 0;
    private double QUANT_BC_PIS = 0;
    private double ALIQ_PIS_QUANT = 0;
    private double VL_CRED = 0;
    private double VL_AJUS_ACRES = 0;
    private double VL_AJUS_REDUC = 0;
    private double VL_CRED_DIF = 0;
    private double VL_CRED_DISP = 0;
    private int IND_DESC_CRED = 0;
    private double VL_CRED_DESC = 0;
    private double SLD_CRED = 0;
    /**
     * This is declared after the other fields and its accessors come last in the class. It is
     * stored like any other text field and starts empty.
     */
    private String CFOP = "";

    public String getCOD_CRED() {
        return COD_CRED;
    }

    public void setCOD_CRED(String COD_CRED) {
        this.COD_CRED = COD_CRED;
    }

    public int getIND_CRED_ORI() {
        return IND_CRED_ORI;
    }

    public void setIND_CRED_ORI(int IND_CRED_ORI) {
        this.IND_CRED_ORI = IND_CRED_ORI;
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

    public double getVL_CRED() {
        return VL_CRED;
    }

    public void setVL_CRED(double VL_CRED) {
        this.VL_CRED = VL_CRED;
    }

    public double getVL_AJUS_ACRES() {
        return VL_AJUS_ACRES;
    }

    public void setVL_AJUS_ACRES(double VL_AJUS_ACRES) {
        this.VL_AJUS_ACRES = VL_AJUS_ACRES;
    }

    public double getVL_AJUS_REDUC() {
        return VL_AJUS_REDUC;
    }

    public void setVL_AJUS_REDUC(double VL_AJUS_REDUC) {
        this.VL_AJUS_REDUC = VL_AJUS_REDUC;
    }

    public double getVL_CRED_DIF() {
        return VL_CRED_DIF;
    }

    public void setVL_CRED_DIF(double VL_CRED_DIF) {
        this.VL_CRED_DIF = VL_CRED_DIF;
    }

    public double getVL_CRED_DISP() {
        return VL_CRED_DISP;
    }

    public void setVL_CRED_DISP(double VL_CRED_DISP) {
        this.VL_CRED_DISP = VL_CRED_DISP;
    }

    public int getIND_DESC_CRED() {
        return IND_DESC_CRED;
    }

    public void setIND_DESC_CRED(int IND_DESC_CRED) {
        this.IND_DESC_CRED = IND_DESC_CRED;
    }

    public double getVL_CRED_DESC() {
        return VL_CRED_DESC;
    }

    public void setVL_CRED_DESC(double VL_CRED_DESC) {
        this.VL_CRED_DESC = VL_CRED_DESC;
    }

    public double getSLD_CRED() {
        return SLD_CRED;
    }

    public void setSLD_CRED(double SLD_CRED) {
        this.SLD_CRED = SLD_CRED;
    }

    public String getREG() {
        return REG;
    }

    public void setREG(String REG) {
        this.REG = REG;
    }

    public String getCFOP() {
        return CFOP;
    }

    public void setCFOP(String CFOP) {
        this.CFOP = CFOP;
    }

}
