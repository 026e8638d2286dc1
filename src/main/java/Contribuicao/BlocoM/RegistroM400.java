package Contribuicao.BlocoM;

public class RegistroM400 {

    private String REG = "M400";
    private String CST_PIS = "";
    private double VL_TOT_REC = 0;
    private String COD_CTA = "1";
    private String DESC_COMPL = "";

    /**
     * @return the CST_PIS
     */
    public String getCST_PIS() {
        return CST_PIS;
    }

    /**
     * @param CST_PIS the CST_PIS to set
     */
    public void setCST_PIS(String CST_PIS) {
        this.CST_PIS = CST_PIS;
    }

    /**
     * @return the VL_TOT_REC
     */
    public double getVL_TOT_REC() {
        return VL_TOT_REC;
    }

    /**
     * @param VL_TOT_REC the VL_TOT_REC to set
     */
    public void setVL_TOT_REC(double VL_TOT_REC) {
        this.VL_TOT_REC = VL_TOT_REC;
    }

    /**
     * @return the COD_CTA
     */
    public String getCOD_CTA() {
        return COD_CTA;
    }

    /**
     * @param COD_CTA the COD_CTA to set
     */
    public void setCOD_CTA(String COD_CTA) {
        this.COD_CTA = COD_CTA;
    }

    /**
     * @return the DESC_COMPL
     */
    public String getDESC_COMPL() {
        return DESC_COMPL;
    }

    /**
     * @param DESC_COMPL the DESC_COMPL to set
     */
    public void setDESC_COMPL(String DESC_COMPL) {
        this.DESC_COMPL = DESC_COMPL;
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
