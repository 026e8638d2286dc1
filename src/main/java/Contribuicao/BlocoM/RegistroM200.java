/*
 * Holds one M200 record as twelve double amounts plus the REG code, each with a getter and setter.
 * Every field is preset, so a new instance starts at 0 and "M200". Nothing here adds or subtracts:
 * VL_CONT_NC_REC, VL_CONT_CUM_REC and VL_TOT_CONT_REC keep whatever values callers set, so totals
 * match their parts only if the caller computes them that way.
 */
package Contribuicao.BlocoM;

public class RegistroM200 {

    /**
     * REG is the only String field and the only one not set to 0.
     */
    private String REG = "M200";
    /**
     * The amounts form two parallel groups, the NC fields first and the CUM fields after, with
     * VL_TOT_CONT_REC last. Each field is independent storage.
     */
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
    /**
     * Because this is a double, a sum the caller computes, such as 0.1 plus 0.2, is stored as
     * 0.30000000000000004 unless it is rounded before the setter is called.
     */
    private double VL_TOT_CONT_REC = 0;

    public double getVL_TOT_CONT_NC_PER() {
        return VL_TOT_CONT_NC_PER;
    }

    public void setVL_TOT_CONT_NC_PER(double VL_TOT_CONT_NC_PER) {
        this.VL_TOT_CONT_NC_PER = VL_TOT_CONT_NC_PER;
    }

    public double getVL_TOT_CRED_DESC() {
        return VL_TOT_CRED_DESC;
    }

    public void setVL_TOT_CRED_DESC(double VL_TOT_CRED_DESC) {
        this.VL_TOT_CRED_DESC = VL_TOT_CRED_DESC;
    }

    public double getVL_TOT_CRED_DESC_ANT() {
        return VL_TOT_CRED_DESC_ANT;
    }

    public void setVL_TOT_CRED_DESC_ANT(double VL_TOT_CRED_DESC_ANT) {
        this.VL_TOT_CRED_DESC_ANT = VL_TOT_CRED_DESC_ANT;
    }

    public double getVL_TOT_CONT_NC_DEV() {
        return VL_TOT_CONT_NC_DEV;
    }

    public void setVL_TOT_CONT_NC_DEV(double VL_TOT_CONT_NC_DEV) {
        this.VL_TOT_CONT_NC_DEV = VL_TOT_CONT_NC_DEV;
    }

    public double getVL_RET_NC() {
        return VL_RET_NC;
    }

    public void setVL_RET_NC(double VL_RET_NC) {
        this.VL_RET_NC = VL_RET_NC;
    }

    public double getVL_OUT_DED_NC() {
        return VL_OUT_DED_NC;
    }

    public void setVL_OUT_DED_NC(double VL_OUT_DED_NC) {
        this.VL_OUT_DED_NC = VL_OUT_DED_NC;
    }

    public double getVL_CONT_NC_REC() {
        return VL_CONT_NC_REC;
    }

    public void setVL_CONT_NC_REC(double VL_CONT_NC_REC) {
        this.VL_CONT_NC_REC = VL_CONT_NC_REC;
    }

    public double getVL_TOT_CONT_CUM_PER() {
        return VL_TOT_CONT_CUM_PER;
    }

    public void setVL_TOT_CONT_CUM_PER(double VL_TOT_CONT_CUM_PER) {
        this.VL_TOT_CONT_CUM_PER = VL_TOT_CONT_CUM_PER;
    }

    public double getVL_RET_CUM() {
        return VL_RET_CUM;
    }

    public void setVL_RET_CUM(double VL_RET_CUM) {
        this.VL_RET_CUM = VL_RET_CUM;
    }

    public double getVL_OUT_DED_CUM() {
        return VL_OUT_DED_CUM;
    }

    public void setVL_OUT_DED_CUM(double VL_OUT_DED_CUM) {
        this.VL_OUT_DED_CUM = VL_OUT_DED_CUM;
    }

    public double getVL_CONT_CUM_REC() {
        return VL_CONT_CUM_REC;
    }

    public void setVL_CONT_CUM_REC(double VL_CONT_CUM_REC) {
        this.VL_CONT_CUM_REC = VL_CONT_CUM_REC;
    }

    public double getVL_TOT_CONT_REC() {
        return VL_TOT_CONT_REC;
    }

    public void setVL_TOT_CONT_REC(double VL_TOT_CONT_REC) {
        this.VL_TOT_CONT_REC = VL_TOT_CONT_REC;
    }

    public String getREG() {
        return REG;
    }

    /**
     * setREG can replace the preset code; the numeric fields have no preset beyond 0.
     */
    public void setREG(String REG) {
        this.REG = REG;
    }
    
}
