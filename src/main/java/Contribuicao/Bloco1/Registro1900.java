/*
 * Holds one 1900 line's fields as strings plus a double total and an int document count. Some
 * fields have setters and some only getters. The getter-only ones keep their initial value on
 * every instance. Settable values are stored as given, with no check or rounding.
 */
package Contribuicao.Bloco1;

public class Registro1900 {

    private String REG = "1900";
    private String CNPJ = "";
    private String COD_MOD = "";
    private String SER = "";
    /**
     * SUB_SER has no setter, so it is always "".
     */
    private String SUB_SER = "";
    /**
     * COD_SIT has no setter, so every instance carries this value.
     */
    private String COD_SIT = "00"; // 00 - Documento regular (só autorizados)
    /**
     * VL_TOT_REC and QUANT_DOC are set separately. The class does not check that the total fits
     * the number of documents.
     */
    private double VL_TOT_REC = 0;
    private int QUANT_DOC = 0;
    private String CST_PIS = "";
    private String CST_COFINS = "";
    private String CFOP = "";
    /**
     * INF_COMPL and COD_CTA have getters only and stay "".
     */
    private String INF_COMPL = "";
    private String COD_CTA = "";

    public String getREG() {
        return REG;
    }

    public void setREG(String REG) {
        this.REG = REG;
    }

    public String getCNPJ() {
        return CNPJ;
    }

    public void setCNPJ(String CNPJ) {
        this.CNPJ = CNPJ;
    }

    public String getCOD_MOD() {
        return COD_MOD;
    }

    public void setCOD_MOD(String COD_MOD) {
        this.COD_MOD = COD_MOD;
    }

    public String getSER() {
        return SER;
    }

    public void setSER(String SER) {
        this.SER = SER;
    }

    public String getSUB_SER() {
        return SUB_SER;
    }

    public String getCOD_SIT() {
        return COD_SIT;
    }

    public double getVL_TOT_REC() {
        return VL_TOT_REC;
    }

    public void setVL_TOT_REC(double VL_TOT_REC) {
        this.VL_TOT_REC = VL_TOT_REC;
    }

    public int getQUANT_DOC() {
        return QUANT_DOC;
    }

    public void setQUANT_DOC(int QUANT_DOC) {
        this.QUANT_DOC = QUANT_DOC;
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

    public String getCFOP() {
        return CFOP;
    }

    public void setCFOP(String CFOP) {
        this.CFOP = CFOP;
    }

    public String getINF_COMPL() {
        return INF_COMPL;
    }

    public String getCOD_CTA() {
        return COD_CTA;
    }

}
