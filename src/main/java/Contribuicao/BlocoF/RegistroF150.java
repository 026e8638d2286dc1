/*
 * Holds one F150 record as a mutable bean with a getter and setter per field and no validation.
 * Only REG gets a value at construction. Every other String field stays null and every numeric
 * field stays 0 until set, unlike the empty-string defaults used in RegistroD200.
 */
package Contribuicao.BlocoF;

public class RegistroF150 {

    /**
     * REG has no initializer here, so its value comes only from the constructor or setREG.
     */
    private String REG;
    private String DESC_DOC_OPER;
    private double VL_TOT_EST;
    /**
     * EST_IMP is the only int among the record's values; all the other amounts and rates are
     * doubles with floating-point rounding.
     */
    private int EST_IMP;
    private double VL_BC_EST;
    private double VL_BC_MEN_EST;
    /**
     * CST_PIS and CST_COFINS are held as strings, so any leading zeros in a code are kept as
     * given.
     */
    private String CST_PIS;
    private double ALIQ_PIS;
    private double VL_CRED_PIS;
    private String CST_COFINS;
    private double ALIQ_COFINS;
    private double VL_CRED_COFINS;
    /**
     * DESC_EST and COD_CTA are free text and stay null unless a setter is called, so code reading
     * them must allow for null.
     */
    private String DESC_EST;
    private String COD_CTA;

    /**
     * Setting REG in the constructor means a newly built record already reports "F150", and setREG
     * can still replace it.
     */
    public RegistroF150() {

        this.REG = "F150";

    }

    public double getVL_TOT_EST() {
        return VL_TOT_EST;
    }

    public void setVL_TOT_EST(double VL_TOT_EST) {
        this.VL_TOT_EST = VL_TOT_EST;
    }

    public int getEST_IMP() {
        return EST_IMP;
    }

    public void setEST_IMP(int EST_IMP) {
        this.EST_IMP = EST_IMP;
    }

    public double getVL_BC_EST() {
        return VL_BC_EST;
    }

    public void setVL_BC_EST(double VL_BC_EST) {
        this.VL_BC_EST = VL_BC_EST;
    }

    public double getVL_BC_MEN_EST() {
        return VL_BC_MEN_EST;
    }

    public void setVL_BC_MEN_EST(double VL_BC_MEN_EST) {
        this.VL_BC_MEN_EST = VL_BC_MEN_EST;
    }

    public String getCST_PIS() {
        return CST_PIS;
    }

    public void setCST_PIS(String CST_PIS) {
        this.CST_PIS = CST_PIS;
    }

    public double getALIQ_PIS() {
        return ALIQ_PIS;
    }

    public void setALIQ_PIS(double ALIQ_PIS) {
        this.ALIQ_PIS = ALIQ_PIS;
    }

    public double getVL_CRED_PIS() {
        return VL_CRED_PIS;
    }

    public void setVL_CRED_PIS(double VL_CRED_PIS) {
        this.VL_CRED_PIS = VL_CRED_PIS;
    }

    public String getCST_COFINS() {
        return CST_COFINS;
    }

    public void setCST_COFINS(String CST_COFINS) {
        this.CST_COFINS = CST_COFINS;
    }

    public double getALIQ_COFINS() {
        return ALIQ_COFINS;
    }

    public void setALIQ_COFINS(double ALIQ_COFINS) {
        this.ALIQ_COFINS = ALIQ_COFINS;
    }

    public double getVL_CRED_COFINS() {
        return VL_CRED_COFINS;
    }

    public void setVL_CRED_COFINS(double VL_CRED_COFINS) {
        this.VL_CRED_COFINS = VL_CRED_COFINS;
    }

    public String getDESC_EST() {
        return DESC_EST;
    }

    public void setDESC_EST(String DESC_EST) {
        this.DESC_EST = DESC_EST;
    }

    public String getCOD_CTA() {
        return COD_CTA;
    }

    public void setCOD_CTA(String COD_CTA) {
        this.COD_CTA = COD_CTA;
    }

    public String getREG() {
        return REG;
    }

    public void setREG(String REG) {
        this.REG = REG;
    }

    public String getDESC_DOC_OPER() {
        return DESC_DOC_OPER;
    }

    public void setDESC_DOC_OPER(String DESC_DOC_OPER) {
        this.DESC_DOC_OPER = DESC_DOC_OPER;
    }

}
