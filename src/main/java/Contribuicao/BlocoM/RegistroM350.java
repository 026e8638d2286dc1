package Contribuicao.BlocoM;

public class RegistroM350 {

    private String REG = "M350";
    private double VL_TOT_FOL;
    private double VL_EXC_BC;
    private double VL_TOT_BC;
    private double ALIQ_PIS_FOL;
    private double VL_TOT_CONT_FOL;

    /**
     * @return the VL_TOT_FOL
     */
    public double getVL_TOT_FOL() {
        return VL_TOT_FOL;
    }

    /**
     * @param VL_TOT_FOL the VL_TOT_FOL to set
     */
    public void setVL_TOT_FOL(double VL_TOT_FOL) {
        this.VL_TOT_FOL = VL_TOT_FOL;
    }

    /**
     * @return the VL_EXC_BC
     */
    public double getVL_EXC_BC() {
        return VL_EXC_BC;
    }

    /**
     * @param VL_EXC_BC the VL_EXC_BC to set
     */
    public void setVL_EXC_BC(double VL_EXC_BC) {
        this.VL_EXC_BC = VL_EXC_BC;
    }

    /**
     * @return the VL_TOT_BC
     */
    public double getVL_TOT_BC() {
        return VL_TOT_BC;
    }

    /**
     * @param VL_TOT_BC the VL_TOT_BC to set
     */
    public void setVL_TOT_BC(double VL_TOT_BC) {
        this.VL_TOT_BC = VL_TOT_BC;
    }

    /**
     * @return the ALIQ_PIS_FOL
     */
    public double getALIQ_PIS_FOL() {
        return ALIQ_PIS_FOL;
    }

    /**
     * @param ALIQ_PIS_FOL the ALIQ_PIS_FOL to set
     */
    public void setALIQ_PIS_FOL(double ALIQ_PIS_FOL) {
        this.ALIQ_PIS_FOL = ALIQ_PIS_FOL;
    }

    /**
     * @return the VL_TOT_CONT_FOL
     */
    public double getVL_TOT_CONT_FOL() {
        return VL_TOT_CONT_FOL;
    }

    /**
     * @param VL_TOT_CONT_FOL the VL_TOT_CONT_FOL to set
     */
    public void setVL_TOT_CONT_FOL(double VL_TOT_CONT_FOL) {
        this.VL_TOT_CONT_FOL = VL_TOT_CONT_FOL;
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
