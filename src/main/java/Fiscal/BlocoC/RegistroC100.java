/*
 * Holds one record's field values as a mutable bean, and each field is read and written only
 * through its own getter and setter pair. The record code starts as "C100", COD_SIT starts as
 * "00", most other text fields start as empty strings and every amount starts at 0.0. No method
 * computes, validates or formats anything, so any total, date layout or rounding has to be settled
 * before the setters are called. Two String fields, COD_INF and NAT_OP, have no initializer and so
 * start as null rather than empty.
 */
package Fiscal.BlocoC;

public class RegistroC100 {

    /**
     * Starts as null, not "", so code that reads it before setCOD_INF is called gets null; NAT_OP
     * below behaves the same way.
     */
    private String COD_INF;
    private String REG = "C100"; // fixo
    /**
     * Kept as text here, while RegistroC113 holds its IND_OPER and IND_EMIT as int, so code that
     * copies values between the two classes must convert them.
     */
    private String IND_OPER = ""; // 0- entrada, 1- saida
    private String IND_EMIT = "";
    private String COD_PART = "";
    private String COD_MOD = "";
    /**
     * The only String field with a non-empty default, so a record built without a setCOD_SIT call
     * still carries "00".
     */
    private String COD_SIT = "00";
    private String SER = "";
    private String NUM_DOC = "";
    private String CHV_NFE = "";
    /**
     * Stored as raw text with no parsing, so a value in any other layout is kept and returned
     * unchanged.
     */
    private String DT_DOC = ""; // DIA MES ANO ddmmaaaa
    private String DT_E_S = ""; // DIA MES ANO ddmmaaaa
    /**
     * Every amount from here on is a double starting at 0.0; binary floating point cannot hold
     * most decimal fractions exactly, so adding 0.1 and 0.2 gives 0.30000000000000004, and
     * rounding to two places is left to whoever formats the value.
     */
    private double VL_DOC = 0;
    private String IND_PGTO = "";
    private double VL_DESC = 0;
    private double VL_ABAT_NT = 0;
    private double VL_MERC = 0;
    private String IND_FRT = "";
    private double VL_FRT = 0;
    private double VL_SEG = 0;
    private double VL_OUT_DA = 0;
    private double VL_BC_ICMS = 0;
    private double VL_ICMS = 0;
    private double VL_BC_ICMS_ST = 0;
    private double VL_ICMS_ST = 0;
    private double VL_IPI = 0;
    private double VL_PIS = 0;
    private double VL_COFINS = 0;
    private double VL_PIS_ST = 0;
    private double VL_COFINS_ST = 0;
    /**
     * Declared without a default, so it stays null until setNAT_OP runs, unlike INF_CPL below,
     * which starts as "".
     */
    private String NAT_OP;
    private String INF_CPL = "";

    public String getREG() {
        return REG;
    }

    /**
     * Overwrites the preset record code with no check, so getREG returns whatever was stored last.
     */
    public void setREG(String REG) {
        this.REG = REG;
    }

    public String getIND_OPER() {
        return IND_OPER;
    }

    public void setIND_OPER(String IND_OPER) {
        this.IND_OPER = IND_OPER;
    }

    public String getIND_EMIT() {
        return IND_EMIT;
    }

    public void setIND_EMIT(String IND_EMIT) {
        this.IND_EMIT = IND_EMIT;
    }

    public String getCOD_PART() {
        return COD_PART;
    }

    public void setCOD_PART(String COD_PART) {
        this.COD_PART = COD_PART;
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

    public String getNUM_DOC() {
        return NUM_DOC;
    }

    public void setNUM_DOC(String NUM_DOC) {
        this.NUM_DOC = NUM_DOC;
    }

    public String getCHV_NFE() {
        return CHV_NFE;
    }

    public void setCHV_NFE(String CHV_NFE) {
        this.CHV_NFE = CHV_NFE;
    }

    public String getDT_DOC() {
        return DT_DOC;
    }

    public void setDT_DOC(String DT_DOC) {
        this.DT_DOC = DT_DOC;
    }

    public String getDT_E_S() {
        return DT_E_S;
    }

    public void setDT_E_S(String DT_E_S) {
        this.DT_E_S = DT_E_S;
    }

    public double getVL_DOC() {
        return VL_DOC;
    }

    /**
     * Only stores the given total; it is not recomputed from VL_MERC, VL_DESC or the other
     * amounts, so keeping those values consistent is up to the caller.
     */
    public void setVL_DOC(double VL_DOC) {
        this.VL_DOC = VL_DOC;
    }

    public String getIND_PGTO() {
        return IND_PGTO;
    }

    public void setIND_PGTO(String IND_PGTO) {
        this.IND_PGTO = IND_PGTO;
    }

    public double getVL_DESC() {
        return VL_DESC;
    }

    public void setVL_DESC(double VL_DESC) {
        this.VL_DESC = VL_DESC;
    }

    public double getVL_ABAT_NT() {
        return VL_ABAT_NT;
    }

    public void setVL_ABAT_NT(double VL_ABAT_NT) {
        this.VL_ABAT_NT = VL_ABAT_NT;
    }

    public double getVL_MERC() {
        return VL_MERC;
    }

    public void setVL_MERC(double VL_MERC) {
        this.VL_MERC = VL_MERC;
    }

    public String getIND_FRT() {
        return IND_FRT;
    }

    public void setIND_FRT(String IND_FRT) {
        this.IND_FRT = IND_FRT;
    }

    public double getVL_FRT() {
        return VL_FRT;
    }

    public void setVL_FRT(double VL_FRT) {
        this.VL_FRT = VL_FRT;
    }

    public double getVL_SEG() {
        return VL_SEG;
    }

    public void setVL_SEG(double VL_SEG) {
        this.VL_SEG = VL_SEG;
    }

    public double getVL_OUT_DA() {
        return VL_OUT_DA;
    }

    public void setVL_OUT_DA(double VL_OUT_DA) {
        this.VL_OUT_DA = VL_OUT_DA;
    }

    public double getVL_BC_ICMS() {
        return VL_BC_ICMS;
    }

    public void setVL_BC_ICMS(double VL_BC_ICMS) {
        this.VL_BC_ICMS = VL_BC_ICMS;
    }

    public double getVL_ICMS() {
        return VL_ICMS;
    }

    public void setVL_ICMS(double VL_ICMS) {
        this.VL_ICMS = VL_ICMS;
    }

    public double getVL_BC_ICMS_ST() {
        return VL_BC_ICMS_ST;
    }

    public void setVL_BC_ICMS_ST(double VL_BC_ICMS_ST) {
        this.VL_BC_ICMS_ST = VL_BC_ICMS_ST;
    }

    public double getVL_ICMS_ST() {
        return VL_ICMS_ST;
    }

    public void setVL_ICMS_ST(double VL_ICMS_ST) {
        this.VL_ICMS_ST = VL_ICMS_ST;
    }

    public double getVL_IPI() {
        return VL_IPI;
    }

    public void setVL_IPI(double VL_IPI) {
        this.VL_IPI = VL_IPI;
    }

    public double getVL_PIS() {
        return VL_PIS;
    }

    public void setVL_PIS(double VL_PIS) {
        this.VL_PIS = VL_PIS;
    }

    public double getVL_COFINS() {
        return VL_COFINS;
    }

    public void setVL_COFINS(double VL_COFINS) {
        this.VL_COFINS = VL_COFINS;
    }

    public double getVL_PIS_ST() {
        return VL_PIS_ST;
    }

    public void setVL_PIS_ST(double VL_PIS_ST) {
        this.VL_PIS_ST = VL_PIS_ST;
    }

    public double getVL_COFINS_ST() {
        return VL_COFINS_ST;
    }

    public void setVL_COFINS_ST(double VL_COFINS_ST) {
        this.VL_COFINS_ST = VL_COFINS_ST;
    }

    public String getINF_CPL() {
        return INF_CPL;
    }

    public void setINF_CPL(String INF_CPL) {
        this.INF_CPL = INF_CPL;
    }

    public String getCOD_INF() {
        return COD_INF;
    }

    /**
     * Accepts null, which returns the field to its initial state.
     */
    public void setCOD_INF(String COD_INF) {
        this.COD_INF = COD_INF;
    }

    public String getNAT_OP() {
        return NAT_OP;
    }

    public void setNAT_OP(String NAT_OP) {
        this.NAT_OP = NAT_OP;
    }
}
