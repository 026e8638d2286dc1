package Contribuicao.BlocoM;

public class RegistroM505 {

    private String REG = "M505";
    private String NAT_BC_CRED = "";
    private String CST_COFINS = "";
    private double VL_BC_COFINS_TOT = 0;
    private double VL_BC_COFINS_CUM = 0;
    private double VL_BC_COFINS_NC = 0;
    private double VL_BC_COFINS = 0;
    private double QUANT_BC_COFINS_TOT = 0;
    private double QUANT_BC_COFINS = 0;
    private String DESC_CRED = "";
    private double ALIQ_COFINS = 0;

    /**
     * @return the NAT_BC_CRED
     */
    public String getNAT_BC_CRED() {
        return NAT_BC_CRED;
    }

    /**
     * @param NAT_BC_CRED the NAT_BC_CRED to set
     */
    public void setNAT_BC_CRED(String NAT_BC_CRED) {
        this.NAT_BC_CRED = NAT_BC_CRED;
    }

    /**
     * @return the CST_COFINS
     */
    public String getCST_COFINS() {
        return CST_COFINS;
    }

    /**
     * @param CST_COFINS the CST_COFINS to set
     */
    public void setCST_COFINS(String CST_COFINS) {
        this.CST_COFINS = CST_COFINS;
    }

    /**
     * @return the VL_BC_COFINS_TOT
     */
    public double getVL_BC_COFINS_TOT() {
        return VL_BC_COFINS_TOT;
    }

    /**
     * @param VL_BC_COFINS_TOT the VL_BC_COFINS_TOT to set
     */
    public void setVL_BC_COFINS_TOT(double VL_BC_COFINS_TOT) {
        this.VL_BC_COFINS_TOT = VL_BC_COFINS_TOT;
    }

    /**
     * @return the VL_BC_COFINS_CUM
     */
    public double getVL_BC_COFINS_CUM() {
        return VL_BC_COFINS_CUM;
    }

    /**
     * @param VL_BC_COFINS_CUM the VL_BC_COFINS_CUM to set
     */
    public void setVL_BC_COFINS_CUM(double VL_BC_COFINS_CUM) {
        this.VL_BC_COFINS_CUM = VL_BC_COFINS_CUM;
    }

    /**
     * @return the VL_BC_COFINS_NC
     */
    public double getVL_BC_COFINS_NC() {
        return VL_BC_COFINS_NC;
    }

    /**
     * @param VL_BC_COFINS_NC the VL_BC_COFINS_NC to set
     */
    public void setVL_BC_COFINS_NC(double VL_BC_COFINS_NC) {
        this.VL_BC_COFINS_NC = VL_BC_COFINS_NC;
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
     * @return the QUANT_BC_COFINS_TOT
     */
    public double getQUANT_BC_COFINS_TOT() {
        return QUANT_BC_COFINS_TOT;
    }

    /**
     * @param QUANT_BC_COFINS_TOT the QUANT_BC_COFINS_TOT to set
     */
    public void setQUANT_BC_COFINS_TOT(double QUANT_BC_COFINS_TOT) {
        this.QUANT_BC_COFINS_TOT = QUANT_BC_COFINS_TOT;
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
     * @return the DESC_CRED
     */
    public String getDESC_CRED() {
        return DESC_CRED;
    }

    /**
     * @param DESC_CRED the DESC_CRED to set
     */
    public void setDESC_CRED(String DESC_CRED) {
        this.DESC_CRED = DESC_CRED;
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
}
