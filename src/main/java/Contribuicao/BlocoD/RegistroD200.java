/*
 * Holds one D200 record as a mutable bean with a plain getter and setter per field and no
 * validation. Text fields start as empty strings and the two amounts as zero, so a getter on a
 * field that was never set returns those defaults rather than null.
 */
package Contribuicao.BlocoD;

public class RegistroD200 {

    /**
     * REG starts as the record's own code, and setREG can overwrite it with any value.
     */
    private String REG = "D200";
    private String COD_MOD = "";
    private String COD_SIT = "";
    private String SER = "";
    private String SUB = "";
    private String NUM_DOC_INI = "";
    private String NUM_DOC_FIN = "";
    private String CFOP = "";
    private String DT_REF = "";
    /**
     * VL_DOC and VL_DESC are doubles, so they carry binary floating-point rounding. Any decimal
     * formatting has to happen wherever they are written out.
     */
    private double VL_DOC = 0;
    private double VL_DESC = 0;

    public String getREG() {
        return REG;
    }

    public void setREG(String REG) {
        this.REG = REG;
    }

    public String getCOD_MOD() {
        return COD_MOD;
    }

    public void setCOD_MOD(String COD_MOD) {
        this.COD_MOD = COD_MOD;
    }

    public String getCOD_SIT() {
        return COD_SIT;
    }

    public void setCOD_SIT(String COD_SIT) {
        this.COD_SIT = COD_SIT;
    }

    public String getSER() {
        return SER;
    }

    public void setSER(String SER) {
        this.SER = SER;
    }

    public String getSUB() {
        return SUB;
    }

    public void setSUB(String SUB) {
        this.SUB = SUB;
    }

    public String getNUM_DOC_INI() {
        return NUM_DOC_INI;
    }

    public void setNUM_DOC_INI(String NUM_DOC_INI) {
        this.NUM_DOC_INI = NUM_DOC_INI;
    }

    public String getNUM_DOC_FIN() {
        return NUM_DOC_FIN;
    }

    public void setNUM_DOC_FIN(String NUM_DOC_FIN) {
        this.NUM_DOC_FIN = NUM_DOC_FIN;
    }

    public String getCFOP() {
        return CFOP;
    }

    public void setCFOP(String CFOP) {
        this.CFOP = CFOP;
    }

    public String getDT_REF() {
        return DT_REF;
    }

    public void setDT_REF(String DT_REF) {
        this.DT_REF = DT_REF;
    }

    public double getVL_DOC() {
        return VL_DOC;
    }

    public void setVL_DOC(double VL_DOC) {
        this.VL_DOC = VL_DOC;
    }

    public double getVL_DESC() {
        return VL_DESC;
    }

    public void setVL_DESC(double VL_DESC) {
        this.VL_DESC = VL_DESC;
    }

}
