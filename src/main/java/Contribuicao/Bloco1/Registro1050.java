/*
 * Holds one register's values in memory: a register code set to "1050" by the constructor, text
 * fields for a reference date, an adjustment indicator, a CNPJ, an appropriation indicator, a
 * receipt number and complementary information, and a total adjustment amount with eleven per-CST
 * amounts. Every other member is a plain getter or setter, with no validation or formatting.
 */
package Contribuicao.Bloco1;

public class Registro1050 {

    /**
     * Assigned only in the constructor, so a new instance reads "1050" until setREG replaces it.
     */
    private String REG;
    /**
     * Dates and indicators are kept as strings, so no format or allowed-value check happens when
     * they are set.
     */
    private String DT_REF;
    private String IND_AJ_BC;
    private String CNPJ;
    /**
     * Primitive doubles, so an unset amount reads 0.0 rather than null, and an unfilled record
     * still yields numbers.
     */
    private double VL_AJ_TOT;
    /**
     * Nothing here ties VL_AJ_TOT to the sum of these per-CST amounts; any such relation holds
     * only if callers set the values that way.
     */
    private double VL_AJ_CST01;
    private double VL_AJ_CST02;
    private double VL_AJ_CST03;
    private double VL_AJ_CST04;
    private double VL_AJ_CST05;
    private double VL_AJ_CST06;
    private double VL_AJ_CST07;
    private double VL_AJ_CST08;
    private double VL_AJ_CST09;
    private double VL_AJ_CST49;
    private double VL_AJ_CST99;
    private String IND_APROP;
    private String NUM_REC;
    private String INFO_COMPL;

    public Registro1050() {
        REG = "1050";
    }

    public String getDT_REF() {
        return DT_REF;
    }

    public void setDT_REF(String DT_REF) {
        this.DT_REF = DT_REF;
    }

    public String getIND_AJ_BC() {
        return IND_AJ_BC;
    }

    public void setIND_AJ_BC(String IND_AJ_BC) {
        this.IND_AJ_BC = IND_AJ_BC;
    }

    public String getCNPJ() {
        return CNPJ;
    }

    public void setCNPJ(String CNPJ) {
        this.CNPJ = CNPJ;
    }

    public double getVL_AJ_TOT() {
        return VL_AJ_TOT;
    }

    /**
     * The setter accepts any value, negative ones included, because nothing range-checks the
     * adjustments.
     */
    public void setVL_AJ_TOT(double VL_AJ_TOT) {
        this.VL_AJ_TOT = VL_AJ_TOT;
    }

    public double getVL_AJ_CST01() {
        return VL_AJ_CST01;
    }

    public void setVL_AJ_CST01(double VL_AJ_CST01) {
        this.VL_AJ_CST01 = VL_AJ_CST01;
    }

    public double getVL_AJ_CST02() {
        return VL_AJ_CST02;
    }

    public void setVL_AJ_CST02(double VL_AJ_CST02) {
        this.VL_AJ_CST02 = VL_AJ_CST02;
    }

    public double getVL_AJ_CST03() {
        return VL_AJ_CST03;
    }

    public void setVL_AJ_CST03(double VL_AJ_CST03) {
        this.VL_AJ_CST03 = VL_AJ_CST03;
    }

    public double getVL_AJ_CST04() {
        return VL_AJ_CST04;
    }

    public void setVL_AJ_CST04(double VL_AJ_CST04) {
        this.VL_AJ_CST04 = VL_AJ_CST04;
    }

    public double getVL_AJ_CST05() {
        return VL_AJ_CST05;
    }

    public void setVL_AJ_CST05(double VL_AJ_CST05) {
        this.VL_AJ_CST05 = VL_AJ_CST05;
    }

    public double getVL_AJ_CST06() {
        return VL_AJ_CST06;
    }

    public void setVL_AJ_CST06(double VL_AJ_CST06) {
        this.VL_AJ_CST06 = VL_AJ_CST06;
    }

    public double getVL_AJ_CST07() {
        return VL_AJ_CST07;
    }

    public void setVL_AJ_CST07(double VL_AJ_CST07) {
        this.VL_AJ_CST07 = VL_AJ_CST07;
    }

    public double getVL_AJ_CST08() {
        return VL_AJ_CST08;
    }

    public void setVL_AJ_CST08(double VL_AJ_CST08) {
        this.VL_AJ_CST08 = VL_AJ_CST08;
    }

    public double getVL_AJ_CST09() {
        return VL_AJ_CST09;
    }

    public void setVL_AJ_CST09(double VL_AJ_CST09) {
        this.VL_AJ_CST09 = VL_AJ_CST09;
    }

    public double getVL_AJ_CST49() {
        return VL_AJ_CST49;
    }

    public void setVL_AJ_CST49(double VL_AJ_CST49) {
        this.VL_AJ_CST49 = VL_AJ_CST49;
    }

    public double getVL_AJ_CST99() {
        return VL_AJ_CST99;
    }

    public void setVL_AJ_CST99(double VL_AJ_CST99) {
        this.VL_AJ_CST99 = VL_AJ_CST99;
    }

    public String getIND_APROP() {
        return IND_APROP;
    }

    public void setIND_APROP(String IND_APROP) {
        this.IND_APROP = IND_APROP;
    }

    public String getNUM_REC() {
        return NUM_REC;
    }

    public void setNUM_REC(String NUM_REC) {
        this.NUM_REC = NUM_REC;
    }

    public String getINFO_COMPL() {
        return INFO_COMPL;
    }

    public void setINFO_COMPL(String INFO_COMPL) {
        this.INFO_COMPL = INFO_COMPL;
    }

    public String getREG() {
        return REG;
    }

    public void setREG(String REG) {
        this.REG = REG;
    }

}
