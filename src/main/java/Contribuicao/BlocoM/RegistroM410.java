package Contribuicao.BlocoM;

public class RegistroM410 {

    private String REG = "M410";
    private String NAT_REC = "";
    private double VL_REC = 0;
    private String COD_CTA = "";
    private String DESC_COMPL = "";
    private String CST_PIS = "";

    /**
     * @return the NAT_REC
     */
    public String getNAT_REC() {
        return NAT_REC;
    }

    /**
     * @param NAT_REC the NAT_REC to set
     */
    public void setNAT_REC(String NAT_REC) {
        this.NAT_REC = NAT_REC;
    }

    /**
     * @return the VL_REC
     */
    public double getVL_REC() {
        return VL_REC;
    }

    /**
     * @param VL_REC the VL_REC to set
     */
    public void setVL_REC(double VL_REC) {
        this.VL_REC = VL_REC;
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
}
