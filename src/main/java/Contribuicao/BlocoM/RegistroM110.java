/*
 * Holds one M110 adjustment line. Only VL_AJ, COD_AJ and DT_REF can be set. The others keep their
 * initial values, so every instance carries the same IND_AJ and empty NUM_DOC and DESCR_AJ.
 */
package Contribuicao.BlocoM;

public class RegistroM110 {

    private String REG = "M110";
    /**
     * IND_AJ has no setter, so every instance carries this indicator.
     */
    private String IND_AJ = "0"; // 0 - Ajuste de redução (VL_AJUS_REDUC)
    private double VL_AJ = 0;
    private String COD_AJ = "";
    /**
     * NUM_DOC and DESCR_AJ have getters only and stay "".
     */
    private String NUM_DOC = "";
    private String DESCR_AJ = "";
    private String DT_REF = "";

    public String getREG() {
        return REG;
    }

    public void setREG(String REG) {
        this.REG = REG;
    }

    public String getIND_AJ() {
        return IND_AJ;
    }

    public double getVL_AJ() {
        return VL_AJ;
    }

    public void setVL_AJ(double VL_AJ) {
        this.VL_AJ = VL_AJ;
    }

    public String getCOD_AJ() {
        return COD_AJ;
    }

    public void setCOD_AJ(String COD_AJ) {
        this.COD_AJ = COD_AJ;
    }

    public String getNUM_DOC() {
        return NUM_DOC;
    }

    public String getDESCR_AJ() {
        return DESCR_AJ;
    }

    public String getDT_REF() {
        return DT_REF;
    }

    public void setDT_REF(String DT_REF) {
        this.DT_REF = DT_REF;
    }

}
