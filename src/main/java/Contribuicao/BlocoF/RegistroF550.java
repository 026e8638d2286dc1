/*
 * Holds one F550 line: a received amount, then base, rate and tax value for each of the two
 * contributions, then text fields. Each pair of CST, base, rate and value fields can be set. The
 * discount amounts and the four trailing text fields have no setters, so they keep their initial 0
 * or "" on every instance. Values are stored as given, with no rounding.
 */
package Contribuicao.BlocoF;

public class RegistroF550 {

    private String REG = "F550";
    private double VL_REC_COMP = 0;
    private String CST_PIS = "";
    /**
     * VL_DESC_PIS has no setter, so it is always 0.
     */
    private double VL_DESC_PIS = 0;
    private double VL_BC_PIS = 0;
    private double ALIQ_PIS = 0;
    /**
     * VL_PIS is not derived from VL_BC_PIS and ALIQ_PIS. The caller must keep the three
     * consistent.
     */
    private double VL_PIS = 0;
    private String CST_COFINS = "";
    /**
     * VL_DESC_COFINS has no setter, so it is always 0.
     */
    private double VL_DESC_COFINS = 0;
    private double VL_BC_COFINS = 0;
    private double ALIQ_COFINS = 0;
    /**
     * VL_COFINS, like VL_PIS, is stored independently of its base and rate.
     */
    private double VL_COFINS = 0;
    private String COD_MOD = ""; // NF-e e NFC-e juntas: sem modelo único
    private String CFOP = ""; // Consolidado por CST: sem CFOP único
    /**
     * COD_CTA and INFO_COMPL have no setters. Together with COD_MOD and CFOP, all four text fields
     * stay "".
     */
    private String COD_CTA = "";
    private String INFO_COMPL = "";

    public String getREG() {
        return REG;
    }

    public void setREG(String REG) {
        this.REG = REG;
    }

    public double getVL_REC_COMP() {
        return VL_REC_COMP;
    }

    public void setVL_REC_COMP(double VL_REC_COMP) {
        this.VL_REC_COMP = VL_REC_COMP;
    }

    public String getCST_PIS() {
        return CST_PIS;
    }

    public void setCST_PIS(String CST_PIS) {
        this.CST_PIS = CST_PIS;
    }

    public double getVL_DESC_PIS() {
        return VL_DESC_PIS;
    }

    public double getVL_BC_PIS() {
        return VL_BC_PIS;
    }

    public void setVL_BC_PIS(double VL_BC_PIS) {
        this.VL_BC_PIS = VL_BC_PIS;
    }

    public double getALIQ_PIS() {
        return ALIQ_PIS;
    }

    public void setALIQ_PIS(double ALIQ_PIS) {
        this.ALIQ_PIS = ALIQ_PIS;
    }

    public double getVL_PIS() {
        return VL_PIS;
    }

    public void setVL_PIS(double VL_PIS) {
        this.VL_PIS = VL_PIS;
    }

    public String getCST_COFINS() {
        return CST_COFINS;
    }

    public void setCST_COFINS(String CST_COFINS) {
        this.CST_COFINS = CST_COFINS;
    }

    public double getVL_DESC_COFINS() {
        return VL_DESC_COFINS;
    }

    public double getVL_BC_COFINS() {
        return VL_BC_COFINS;
    }

    public void setVL_BC_COFINS(double VL_BC_COFINS) {
        this.VL_BC_COFINS = VL_BC_COFINS;
    }

    public double getALIQ_COFINS() {
        return ALIQ_COFINS;
    }

    public void setALIQ_COFINS(double ALIQ_COFINS) {
        this.ALIQ_COFINS = ALIQ_COFINS;
    }

    public double getVL_COFINS() {
        return VL_COFINS;
    }

    public void setVL_COFINS(double VL_COFINS) {
        this.VL_COFINS = VL_COFINS;
    }

    public String getCOD_MOD() {
        return COD_MOD;
    }

    public String getCFOP() {
        return CFOP;
    }

    public String getCOD_CTA() {
        return COD_CTA;
    }

    public String getINFO_COMPL() {
        return INFO_COMPL;
    }

}
