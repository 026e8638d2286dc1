package Contribuicao.BlocoM;

public class RegistroM610 {

    private String REG = "M610";
    private String COD_CONT = "";
    private double VL_REC_BRT = 0;
    private double VL_BC_CONT = 0;
    private double VL_AJUS_ACRES_BC_COFINS = 0;
    private double VL_AJUS_REDUC_BC_COFINS = 0;
    private double VL_BC_CONT_AJUS = 0;
    private double ALIQ_COFINS = 0;
    private double QUANT_BC_COFINS = 0;
    private double ALIQ_COFINS_QUANT = 0;
    private double VL_CONT_APUR = 0;
    private double VL_AJUS_ACRES = 0;
    private double VL_AJUS_REDUC = 0;
    private double VL_CONT_DIFER = 0;
    private double VL_CONT_DIFER_ANT = 0;
    private double VL_CONT_PER = 0;

    /**
     * @return the COD_CONT
     */
    public String getCOD_CONT() {
        return COD_CONT;
    }

    /**
     * @param COD_CONT the COD_CONT to set
     */
    public void setCOD_CONT(String COD_CONT) {
        this.COD_CONT = COD_CONT;
    }

    /**
     * @return the VL_REC_BRT
     */
    public double getVL_REC_BRT() {
        return VL_REC_BRT;
    }

    /**
     * @param VL_REC_BRT the VL_REC_BRT to set
     */
    public void setVL_REC_BRT(double VL_REC_BRT) {
        this.VL_REC_BRT = VL_REC_BRT;
    }

    /**
     * @return the VL_BC_CONT
     */
    public double getVL_BC_CONT() {
        return VL_BC_CONT;
    }

    /**
     * @param VL_BC_CONT the VL_BC_CONT to set
     */
    public void setVL_BC_CONT(double VL_BC_CONT) {
        this.VL_BC_CONT = VL_BC_CONT;
    }

    /**
     * @return the VL_AJUS_ACRES_BC_COFINS
     */
    public double getVL_AJUS_ACRES_BC_COFINS() {
        return VL_AJUS_ACRES_BC_COFINS;
    }

    /**
     * @param VL_AJUS_ACRES_BC_COFINS the VL_AJUS_ACRES_BC_COFINS to set
     */
    public void setVL_AJUS_ACRES_BC_COFINS(double VL_AJUS_ACRES_BC_COFINS) {
        this.VL_AJUS_ACRES_BC_COFINS = VL_AJUS_ACRES_BC_COFINS;
    }

    /**
     * @return the VL_AJUS_REDUC_BC_COFINS
     */
    public double getVL_AJUS_REDUC_BC_COFINS() {
        return VL_AJUS_REDUC_BC_COFINS;
    }

    /**
     * @param VL_AJUS_REDUC_BC_COFINS the VL_AJUS_REDUC_BC_COFINS to set
     */
    public void setVL_AJUS_REDUC_BC_COFINS(double VL_AJUS_REDUC_BC_COFINS) {
        this.VL_AJUS_REDUC_BC_COFINS = VL_AJUS_REDUC_BC_COFINS;
    }

    /**
     * @return the VL_BC_CONT_AJUS
     */
    public double getVL_BC_CONT_AJUS() {
        return VL_BC_CONT_AJUS;
    }

    /**
     * @param VL_BC_CONT_AJUS the VL_BC_CONT_AJUS to set
     */
    public void setVL_BC_CONT_AJUS(double VL_BC_CONT_AJUS) {
        this.VL_BC_CONT_AJUS = VL_BC_CONT_AJUS;
    }

    /**
     * @return the ALIQ_COFINS
     */
    public double getALIQ_COFINS() {
        return ALIQ_COFINS;
    }

    /**
     * @param ALIQ_COFINS the ALIQ_COFINS to set
     */
    public void setALIQ_COFINS(double ALIQ_COFINS) {
        this.ALIQ_COFINS = ALIQ_COFINS;
    }

    /**
     * @return the QUANT_BC_COFINS
     */
    public double getQUANT_BC_COFINS() {
        return QUANT_BC_COFINS;
    }

    /**
     * @param QUANT_BC_COFINS the QUANT_BC_COFINS to set
     */
    public void setQUANT_BC_COFINS(double QUANT_BC_COFINS) {
        this.QUANT_BC_COFINS = QUANT_BC_COFINS;
    }

    /**
     * @return the ALIQ_COFINS_QUANT
     */
    public double getALIQ_COFINS_QUANT() {
        return ALIQ_COFINS_QUANT;
    }

    /**
     * @param ALIQ_COFINS_QUANT the ALIQ_COFINS_QUANT to set
     */
    public void setALIQ_COFINS_QUANT(double ALIQ_COFINS_QUANT) {
        this.ALIQ_COFINS_QUANT = ALIQ_COFINS_QUANT;
    }

    /**
     * @return the VL_CONT_APUR
     */
    public double getVL_CONT_APUR() {
        return VL_CONT_APUR;
    }

    /**
     * @param VL_CONT_APUR the VL_CONT_APUR to set
     */
    public void setVL_CONT_APUR(double VL_CONT_APUR) {
        this.VL_CONT_APUR = VL_CONT_APUR;
    }

    /**
     * @return the VL_AJUS_ACRES
     */
    public double getVL_AJUS_ACRES() {
        return VL_AJUS_ACRES;
    }

    /**
     * @param VL_AJUS_ACRES the VL_AJUS_ACRES to set
     */
    public void setVL_AJUS_ACRES(double VL_AJUS_ACRES) {
        this.VL_AJUS_ACRES = VL_AJUS_ACRES;
    }

    /**
     * @return the VL_AJUS_REDUC
     */
    public double getVL_AJUS_REDUC() {
        return VL_AJUS_REDUC;
    }

    /**
     * @param VL_AJUS_REDUC the VL_AJUS_REDUC to set
     */
    public void setVL_AJUS_REDUC(double VL_AJUS_REDUC) {
        this.VL_AJUS_REDUC = VL_AJUS_REDUC;
    }

    /**
     * @return the VL_CONT_DIFER
     */
    public double getVL_CONT_DIFER() {
        return VL_CONT_DIFER;
    }

    /**
     * @param VL_CONT_DIFER the VL_CONT_DIFER to set
     */
    public void setVL_CONT_DIFER(double VL_CONT_DIFER) {
        this.VL_CONT_DIFER = VL_CONT_DIFER;
    }

    /**
     * @return the VL_CONT_DIFER_ANT
     */
    public double getVL_CONT_DIFER_ANT() {
        return VL_CONT_DIFER_ANT;
    }

    /**
     * @param VL_CONT_DIFER_ANT the VL_CONT_DIFER_ANT to set
     */
    public void setVL_CONT_DIFER_ANT(double VL_CONT_DIFER_ANT) {
        this.VL_CONT_DIFER_ANT = VL_CONT_DIFER_ANT;
    }

    /**
     * @return the VL_CONT_PER
     */
    public double getVL_CONT_PER() {
        return VL_CONT_PER;
    }

    /**
     * @param VL_CONT_PER the VL_CONT_PER to set
     */
    public void setVL_CONT_PER(double VL_CONT_PER) {
        this.VL_CONT_PER = VL_CONT_PER;
    }

    /**
     * @return the REG
     */
    public String getREG() {
        return REG;
    }

    /**
     * @param REG the REG to set
     */
    public void setREG(String REG) {
        this.REG = REG;
    }
}
