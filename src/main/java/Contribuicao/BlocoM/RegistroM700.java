package Contribuicao.BlocoM;

public class RegistroM700 {

    private String REG = "M700";
    private String COD_CONT;
    private double VL_CONT_APUR_DIFER;
    private String NAT_CRED_DESC;
    private double VL_CRED_DESC_DIFER;
    private double VL_CONT_DIFER_ANT;
    private String PER_APUR;
    private String DT_RECEB;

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
     * @return the VL_CONT_APUR_DIFER
     */
    public double getVL_CONT_APUR_DIFER() {
        return VL_CONT_APUR_DIFER;
    }

    /**
     * @param VL_CONT_APUR_DIFER the VL_CONT_APUR_DIFER to set
     */
    public void setVL_CONT_APUR_DIFER(double VL_CONT_APUR_DIFER) {
        this.VL_CONT_APUR_DIFER = VL_CONT_APUR_DIFER;
    }

    /**
     * @return the NAT_CRED_DESC
     */
    public String getNAT_CRED_DESC() {
        return NAT_CRED_DESC;
    }

    /**
     * @param NAT_CRED_DESC the NAT_CRED_DESC to set
     */
    public void setNAT_CRED_DESC(String NAT_CRED_DESC) {
        this.NAT_CRED_DESC = NAT_CRED_DESC;
    }

    /**
     * @return the VL_CRED_DESC_DIFER
     */
    public double getVL_CRED_DESC_DIFER() {
        return VL_CRED_DESC_DIFER;
    }

    /**
     * @param VL_CRED_DESC_DIFER the VL_CRED_DESC_DIFER to set
     */
    public void setVL_CRED_DESC_DIFER(double VL_CRED_DESC_DIFER) {
        this.VL_CRED_DESC_DIFER = VL_CRED_DESC_DIFER;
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
     * @return the PER_APUR
     */
    public String getPER_APUR() {
        return PER_APUR;
    }

    /**
     * @param PER_APUR the PER_APUR to set
     */
    public void setPER_APUR(String PER_APUR) {
        this.PER_APUR = PER_APUR;
    }

    /**
     * @return the DT_RECEB
     */
    public String getDT_RECEB() {
        return DT_RECEB;
    }

    /**
     * @param DT_RECEB the DT_RECEB to set
     */
    public void setDT_RECEB(String DT_RECEB) {
        this.DT_RECEB = DT_RECEB;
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
