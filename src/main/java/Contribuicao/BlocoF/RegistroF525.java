/*
 * Holds one F525 line. The amounts are doubles and the codes are strings. Only the amounts,
 * COD_ITEM and the two CST codes can be set. Every other field keeps its initial value on each
 * instance, so those fields are the same on every line built from this class.
 */
package Contribuicao.BlocoF;

public class RegistroF525 {

    private String REG = "F525";
    /**
     * VL_REC and VL_REC_DET are set separately. The class does not keep them equal or check one
     * against the other.
     */
    private double VL_REC = 0;
    /**
     * IND_REC has no setter, so it stays fixed on every instance.
     */
    private String IND_REC = "99"; // 99 - Outros: receita detalhada por item
    /**
     * CNPJ_CPF and NUM_DOC have getters only and stay "".
     */
    private String CNPJ_CPF = "";
    private String NUM_DOC = "";
    private String COD_ITEM = "";
    private double VL_REC_DET = 0;
    private String CST_PIS = "";
    private String CST_COFINS = "";
    /**
     * INFO_COMPL and COD_CTA are also getter-only and stay "".
     */
    private String INFO_COMPL = "";
    private String COD_CTA = "";

    public String getREG() {
        return REG;
    }

    public void setREG(String REG) {
        this.REG = REG;
    }

    public double getVL_REC() {
        return VL_REC;
    }

    public void setVL_REC(double VL_REC) {
        this.VL_REC = VL_REC;
    }

    public String getIND_REC() {
        return IND_REC;
    }

    public String getCNPJ_CPF() {
        return CNPJ_CPF;
    }

    public String getNUM_DOC() {
        return NUM_DOC;
    }

    public String getCOD_ITEM() {
        return COD_ITEM;
    }

    public void setCOD_ITEM(String COD_ITEM) {
        this.COD_ITEM = COD_ITEM;
    }

    public double getVL_REC_DET() {
        return VL_REC_DET;
    }

    public void setVL_REC_DET(double VL_REC_DET) {
        this.VL_REC_DET = VL_REC_DET;
    }

    public String getCST_PIS() {
        return CST_PIS;
    }

    public void setCST_PIS(String CST_PIS) {
        this.CST_PIS = CST_PIS;
    }

    public String getCST_COFINS() {
        return CST_COFINS;
    }

    public void setCST_COFINS(String CST_COFINS) {
        this.CST_COFINS = CST_COFINS;
    }

    public String getINFO_COMPL() {
        return INFO_COMPL;
    }

    public String getCOD_CTA() {
        return COD_CTA;
    }

}
