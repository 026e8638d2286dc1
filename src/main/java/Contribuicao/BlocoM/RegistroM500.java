package Contribuicao.BlocoM;

public class RegistroM500 {

    private String REG = "M500";
    private String COD_CRED = "";
    private int IND_CRED_ORI = 0;
    private double VL_BC_COFINS = 0;
    private double ALIQ_COFINS = 0;
    private double QUANT_BC_COFINS = 0;
    private double ALIQ_COFINS_QUANT = 0;
    private double VL_CRED = 0;
    private double VL_AJUS_ACRES = 0;
    private double VL_AJUS_REDUC = 0;
    private double VL_CRED_DIFER = 0;
    private double VL_CRED_DISP = 0;
    private int IND_DESC_CRED = 0;
    private double VL_CRED_DESC = 0;
    private double SLD_CRED = 0;
    private String CFOP = "";

    /**
     * @return the COD_CRED
     */
    public String getCOD_CRED() {
        return COD_CRED;
    }

    /**
     * @param COD_CRED the COD_CRED to set
     */
    public void setCOD_CRED(String COD_CRED) {
        this.COD_CRED = COD_CRED;
    }

    /**
     * @return the IND_CRED_ORI
     */
    public int getIND_CRED_ORI() {
        return IND_CRED_ORI;
    }

    /**
     * @param IND_CRED_ORI the IND_CRED_ORI to set
     */
    public void setIND_CRED_ORI(int IND_CRED_ORI) {
        this.IND_CRED_ORI = IND_CRED_ORI;
    }

    /**
     * @return the VL_BC_COFINS
     */
    public double getVL_BC_COFINS() {
        return VL_BC_COFINS;
    }

    /**
     * @param VL_BC_COFINS the VL_BC_COFINS to set
     */
    public void setVL_BC_COFINS(double VL_BC_COFINS) {
        this.VL_BC_COFINS = VL_BC_COFINS;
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
     * @return the VL_CRED
     */
    public double getVL_CRED() {
        return VL_CRED;
    }

    /**
     * @param VL_CRED the VL_CRED to set
     */
    public void setVL_CRED(double VL_CRED) {
        this.VL_CRED = VL_CRED;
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
     * @return the VL_CRED_DIFER
     */
    public double getVL_CRED_DIFER() {
        return VL_CRED_DIFER;
    }

    /**
     * @param VL_CRED_DIFER the VL_CRED_DIFER to set
     */
    public void setVL_CRED_DIFER(double VL_CRED_DIFER) {
        this.VL_CRED_DIFER = VL_CRED_DIFER;
    }

    /**
     * @return the VL_CRED_DISP
     */
    public double getVL_CRED_DISP() {
        return VL_CRED_DISP;
    }

    /**
     * @param VL_CRED_DISP the VL_CRED_DISP to set
     */
    public void setVL_CRED_DISP(double VL_CRED_DISP) {
        this.VL_CRED_DISP = VL_CRED_DISP;
    }

    /**
     * @return the IND_DESC_CRED
     */
    public int getIND_DESC_CRED() {
        return IND_DESC_CRED;
    }

    /**
     * @param IND_DESC_CRED the IND_DESC_CRED to set
     */
    public void setIND_DESC_CRED(int IND_DESC_CRED) {
        this.IND_DESC_CRED = IND_DESC_CRED;
    }

    /**
     * @return the VL_CRED_DESC
     */
    public double getVL_CRED_DESC() {
        return VL_CRED_DESC;
    }

    /**
     * @param VL_CRED_DESC the VL_CRED_DESC to set
     */
    public void setVL_CRED_DESC(double VL_CRED_DESC) {
        this.VL_CRED_DESC = VL_CRED_DESC;
    }

    /**
     * @return the SLD_CRED
     */
    public double getSLD_CRED() {
        return SLD_CRED;
    }

    /**
     * @param SLD_CRED the SLD_CRED to set
     */
    public void setSLD_CRED(double SLD_CRED) {
        this.SLD_CRED = SLD_CRED;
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

    /**
     * @return the CFOP
     */
    public String getCFOP() {
        return CFOP;
    }

    /**
     * @param CFOP the CFOP to set
     */
    public void setCFOP(String CFOP) {
        this.CFOP = CFOP;
    }

}
