/*
 * Holds one C199 record as a mutable bean with plain getters and setters. Apart from REG, no field
 * has an initializer, so the strings read back as null and the doubles as 0.0 until they are set.
 */
package Contribuicao.BlocoC;

public class RegistroC199  {
    /**
     * REG starts as C199 and can be overwritten through setREG.
     */
    private 	String 	REG = "C199";
    private     String  COD_DOC_IMP;
    private     String  NUM_DOC_IMP;
    /**
     * VL_PIS_IMP and VL_COFINS_IMP are independent values, and nothing here ties them to a base or
     * a rate.
     */
    private     double  VL_PIS_IMP;
    private     double  VL_COFINS_IMP;
    private     String  NUM_ACDRAW;

    public String getCOD_DOC_IMP() {
        return COD_DOC_IMP;
    }

    public void setCOD_DOC_IMP(String COD_DOC_IMP) {
        this.COD_DOC_IMP = COD_DOC_IMP;
    }

    public String getNUM_DOC_IMP() {
        return NUM_DOC_IMP;
    }

    public void setNUM_DOC_IMP(String NUM_DOC_IMP) {
        this.NUM_DOC_IMP = NUM_DOC_IMP;
    }

    public double getVL_PIS_IMP() {
        return VL_PIS_IMP;
    }

    public void setVL_PIS_IMP(double VL_PIS_IMP) {
        this.VL_PIS_IMP = VL_PIS_IMP;
    }

    public double getVL_COFINS_IMP() {
        return VL_COFINS_IMP;
    }

    public void setVL_COFINS_IMP(double VL_COFINS_IMP) {
        this.VL_COFINS_IMP = VL_COFINS_IMP;
    }

    public String getNUM_ACDRAW() {
        return NUM_ACDRAW;
    }

    public void setNUM_ACDRAW(String NUM_ACDRAW) {
        this.NUM_ACDRAW = NUM_ACDRAW;
    }

    public String getREG() {
        return REG;
    }

    public void setREG(String REG) {
        this.REG = REG;
    }
}
