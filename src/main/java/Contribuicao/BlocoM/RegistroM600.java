package Contribuicao.BlocoM;

public class RegistroM600 {

    private String REG = "M600";
    private double VL_TOT_CONT_NC_PER = 0;
    private double VL_TOT_CRED_DESC = 0;
    private double VL_TOT_CRED_DESC_ANT = 0;
    private double VL_TOT_CONT_NC_DEV = 0;
    private double VL_RET_NC = 0;
    private double VL_OUT_DED_NC = 0;
    private double VL_CONT_NC_REC = 0;
    private double VL_TOT_CONT_CUM_PER = 0;
    private double VL_RET_CUM = 0;
    private double VL_OUT_DED_CUM = 0;
    private double VL_CONT_CUM_REC = 0;
    private double VL_TOT_CONT_REC = 0;

    /**
     * @return the VL_TOT_CONT_NC_PER
     */
    public double getVL_TOT_CONT_NC_PER() {
        return VL_TOT_CONT_NC_PER;
    }

    /**
     * @param VL_TOT_CONT_NC_PER the VL_TOT_CONT_NC_PER to set
     */
    public void setVL_TOT_CONT_NC_PER(double VL_TOT_CONT_NC_PER) {
        this.VL_TOT_CONT_NC_PER = VL_TOT_CONT_NC_PER;
    }

    /**
     * @return the VL_TOT_CRED_DESC
     */
    public double getVL_TOT_CRED_DESC() {
        return VL_TOT_CRED_DESC;
    }

    /**
     * @param VL_TOT_CRED_DESC the VL_TOT_CRED_DESC to set
     */
    public void setVL_TOT_CRED_DESC(double VL_TOT_CRED_DESC) {
        this.VL_TOT_CRED_DESC = VL_TOT_CRED_DESC;
    }

    /**
     * @return the VL_TOT_CRED_DESC_ANT
     */
    public double getVL_TOT_CRED_DESC_ANT() {
        return VL_TOT_CRED_DESC_ANT;
    }

    /**
     * @param VL_TOT_CRED_DESC_ANT the VL_TOT_CRED_DESC_ANT to set
     */
    public void setVL_TOT_CRED_DESC_ANT(double VL_TOT_CRED_DESC_ANT) {
        this.VL_TOT_CRED_DESC_ANT = VL_TOT_CRED_DESC_ANT;
    }

    /**
     * @return the VL_TOT_CONT_NC_DEV
     */
    public double getVL_TOT_CONT_NC_DEV() {
        return VL_TOT_CONT_NC_DEV;
    }

    /**
     * @param VL_TOT_CONT_NC_DEV the VL_TOT_CONT_NC_DEV to set
     */
    public void setVL_TOT_CONT_NC_DEV(double VL_TOT_CONT_NC_DEV) {
        this.VL_TOT_CONT_NC_DEV = VL_TOT_CONT_NC_DEV;
    }

    /**
     * @return the VL_RET_NC
     */
    public double getVL_RET_NC() {
        return VL_RET_NC;
    }

    /**
     * @param VL_RET_NC the VL_RET_NC to set
     */
    public void setVL_RET_NC(double VL_RET_NC) {
        this.VL_RET_NC = VL_RET_NC;
    }

    /**
     * @return the VL_OUT_DED_NC
     */
    public double getVL_OUT_DED_NC() {
        return VL_OUT_DED_NC;
    }

    /**
     * @param VL_OUT_DED_NC the VL_OUT_DED_NC to set
     */
    public void setVL_OUT_DED_NC(double VL_OUT_DED_NC) {
        this.VL_OUT_DED_NC = VL_OUT_DED_NC;
    }

    /**
     * @return the VL_CONT_NC_REC
     */
    public double getVL_CONT_NC_REC() {
        return VL_CONT_NC_REC;
    }

    /**
     * @param VL_CONT_NC_REC the VL_CONT_NC_REC to set
     */
    public void setVL_CONT_NC_REC(double VL_CONT_NC_REC) {
        this.VL_CONT_NC_REC = VL_CONT_NC_REC;
    }

    /**
     * @return the VL_TOT_CONT_CUM_PER
     */
    public double getVL_TOT_CONT_CUM_PER() {
        return VL_TOT_CONT_CUM_PER;
    }

    /**
     * @param VL_TOT_CONT_CUM_PER the VL_TOT_CONT_CUM_PER to set
     */
    public void setVL_TOT_CONT_CUM_PER(double VL_TOT_CONT_CUM_PER) {
        this.VL_TOT_CONT_CUM_PER = VL_TOT_CONT_CUM_PER;
    }

    /**
     * @return the VL_RET_CUM
     */
    public double getVL_RET_CUM() {
        return VL_RET_CUM;
    }

    /**
     * @param VL_RET_CUM the VL_RET_CUM to set
     */
    public void setVL_RET_CUM(double VL_RET_CUM) {
        this.VL_RET_CUM = VL_RET_CUM;
    }

    /**
     * @return the VL_OUT_DED_CUM
     */
    public double getVL_OUT_DED_CUM() {
        return VL_OUT_DED_CUM;
    }

    /**
     * @param VL_OUT_DED_CUM the VL_OUT_DED_CUM to set
     */
    public void setVL_OUT_DED_CUM(double VL_OUT_DED_CUM) {
        this.VL_OUT_DED_CUM = VL_OUT_DED_CUM;
    }

    /**
     * @return the VL_CONT_CUM_REC
     */
    public double getVL_CONT_CUM_REC() {
        return VL_CONT_CUM_REC;
    }

    /**
     * @param VL_CONT_CUM_REC the VL_CONT_CUM_REC to set
     */
    public void setVL_CONT_CUM_REC(double VL_CONT_CUM_REC) {
        this.VL_CONT_CUM_REC = VL_CONT_CUM_REC;
    }

    /**
     * @return the VL_TOT_CONT_REC
     */
    public double getVL_TOT_CONT_REC() {
        return VL_TOT_CONT_REC;
    }

    /**
     * @param VL_TOT_CONT_REC the VL_TOT_CONT_REC to set
     */
    public void setVL_TOT_CONT_REC(double VL_TOT_CONT_REC) {
        this.VL_TOT_CONT_REC = VL_TOT_CONT_REC;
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
