/*
 * Holds one M210 record as mutable fields, each with a getter and setter, preset to "M210", "" for
 * COD_CONT and 0 for every numeric field. The fields run from VL_REC_BRT through bases,
 * adjustments and ALIQ values to the deferred and period values, but the class performs none of
 * those steps. VL_BC_CONT_AJUS, VL_CONT_APUR and VL_CONT_PER are stored as given and are not
 * recomputed when any other field changes.
 */
package Contribuicao.BlocoM;

public class RegistroM210 {

    private String REG = "M210";
    /**
     * COD_CONT is the only text field besides REG, so the caller's string is kept exactly as
     * passed, including leading zeros.
     */
    private String COD_CONT = "";
    private double VL_REC_BRT = 0;
    private double VL_BC_CONT = 0;
    private double VL_AJUS_ACRES_BC_PIS = 0;
    /**
     * This is declared next to VL_AJUS_ACRES_BC_PIS, but its getter and setter sit at the end of
     * the class, after the REG accessors.
     */
    private double VL_AJUS_REDUC_BC_PIS = 0;
    private double VL_BC_CONT_AJUS = 0;
    /**
     * ALIQ_PIS and ALIQ_PIS_QUANT are separate fields with QUANT_BC_PIS between them; setting one
     * leaves the others unchanged.
     */
    private double ALIQ_PIS = 0;
    private double QUANT_BC_PIS = 0;
    private double ALIQ_PIS_QUANT = 0;
    private double VL_CONT_APUR = 0;
    private double VL_AJUS_ACRES = 0;
    private double VL_AJUS_REDUC = 0;
    private double VL_CONT_DIFER = 0;
    /**
     * VL_CONT_DIFER and VL_CONT_DIFER_ANT are independent doubles, and nothing here moves a value
     * from one to the other.
     */
    private double VL_CONT_DIFER_ANT = 0;
    private double VL_CONT_PER = 0;

    public String getCOD_CONT() {
        return COD_CONT;
    }

    public void setCOD_CONT(String COD_CONT) {
        this.COD_CONT = COD_CONT;
    }

    public double getVL_REC_BRT() {
        return VL_REC_BRT;
    }

    public void setVL_REC_BRT(double VL_REC_BRT) {
        this.VL_REC_BRT = VL_REC_BRT;
    }

    public double getVL_BC_CONT() {
        return VL_BC_CONT;
    }

    public void setVL_BC_CONT(double VL_BC_CONT) {
        this.VL_BC_CONT = VL_BC_CONT;
    }

    public double getVL_AJUS_ACRES_BC_PIS() {
        return VL_AJUS_ACRES_BC_PIS;
    }

    public void setVL_AJUS_ACRES_BC_PIS(double VL_AJUS_ACRES_BC_PIS) {
        this.VL_AJUS_ACRES_BC_PIS = VL_AJUS_ACRES_BC_PIS;
    }

    public double getVL_BC_CONT_AJUS() {
        return VL_BC_CONT_AJUS;
    }

    public void setVL_BC_CONT_AJUS(double VL_BC_CONT_AJUS) {
        this.VL_BC_CONT_AJUS = VL_BC_CONT_AJUS;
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

    public double getVL_CONT_APUR() {
        return VL_CONT_APUR;
    }

    public void setVL_CONT_APUR(double VL_CONT_APUR) {
        this.VL_CONT_APUR = VL_CONT_APUR;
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

    public double getVL_CONT_DIFER() {
        return VL_CONT_DIFER;
    }

    public void setVL_CONT_DIFER(double VL_CONT_DIFER) {
        this.VL_CONT_DIFER = VL_CONT_DIFER;
    }

    public double getVL_CONT_DIFER_ANT() {
        return VL_CONT_DIFER_ANT;
    }

    public void setVL_CONT_DIFER_ANT(double VL_CONT_DIFER_ANT) {
        this.VL_CONT_DIFER_ANT = VL_CONT_DIFER_ANT;
    }

    public double getVL_CONT_PER() {
        return VL_CONT_PER;
    }

    public void setVL_CONT_PER(double VL_CONT_PER) {
        this.VL_CONT_PER = VL_CONT_PER;
    }

    public String getREG() {
        return REG;
    }

    public void setREG(String REG) {
        this.REG = REG;
    }

    public double getVL_AJUS_REDUC_BC_PIS() {
        return VL_AJUS_REDUC_BC_PIS;
    }

    /**
     * Like the other setters, this accepts any double, including negatives, without checks.
     */
    public void setVL_AJUS_REDUC_BC_PIS(double VL_AJUS_REDUC_BC_PIS) {
        this.VL_AJUS_REDUC_BC_PIS = VL_AJUS_REDUC_BC_PIS;
    }
    
}
