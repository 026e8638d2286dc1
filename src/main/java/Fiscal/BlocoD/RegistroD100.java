/*
 * Holds the values for one D100 document line, which GeradorBlocoD writes field by field in
 * declaration order after REG. Its defaults are REG "D100", IND_OPER "1", IND_EMIT "0" and COD_MOD
 * "57", with other text fields "" and amounts 0. So a freshly built instance prints no "null" text
 * in those fields. COD_ID starts as null and is never printed. It is used only to link this
 * document to its D190 rows.
 */
package Fiscal.BlocoD;

public class RegistroD100 {

    /**
     * Join key to RegistroD190.getCOD_ID(). It must be set before generation, because the
     * generator calls equals on it.
     */
    private String COD_ID;
    /**
     * The record tag appended as the first field of the line.
     */
    private String REG = "D100";
    private String IND_OPER = "1";
    private String IND_EMIT = "0";
    /**
     * Left blank in the output when COD_SIT is "02", whatever value it holds.
     */
    private String COD_PART = "";
    private String COD_MOD = "57";
    /**
     * Compared with "02" by the generator to choose between the shortened line and the full line
     * with D190 details. It must not be null.
     */
    private String COD_SIT = "";
    private String SER = "";
    private String SUB = "";
    private String NUM_DOC = "";
    private String CHV_CTE = "";
    /**
     * Date text is passed through Funcoes.formatarDataSPED before output, so its expected input
     * shape is set by that helper.
     */
    private String DT_DOC = "";
    private String DT_A_P = "";
    private String TP_CTe = "";
    private String CHV_CTE_REF = "";
    /**
     * Amounts are held as double and printed through Funcoes.formatarDouble, so any rounding comes
     * from that formatting.
     */
    private double VL_DOC = 0;
    private double VL_DESC = 0;
    private String IND_FRT = "";
    private double VL_SERV = 0;
    private double VL_BC_ICMS = 0;
    private double VL_ICMS = 0;
    private double VL_NT = 0;
    /**
     * Written only in the full line. In the "02" line this and the other fields after CHV_CTE
     * become empty.
     */
    private String COD_INF = "";
    private String COD_CTA = "";
    private String COD_MUN_ORIG = "";
    private String COD_MUN_DEST = "";

    public String getREG() {
        return REG;
    }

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

    public String getSUB() {
        return SUB;
    }

    public void setSUB(String SUB) {
        this.SUB = SUB;
    }

    public String getNUM_DOC() {
        return NUM_DOC;
    }

    public void setNUM_DOC(String NUM_DOC) {
        this.NUM_DOC = NUM_DOC;
    }

    public String getCHV_CTE() {
        return CHV_CTE;
    }

    public void setCHV_CTE(String CHV_CTE) {
        this.CHV_CTE = CHV_CTE;
    }

    public String getDT_DOC() {
        return DT_DOC;
    }

    public void setDT_DOC(String DT_DOC) {
        this.DT_DOC = DT_DOC;
    }

    public String getDT_A_P() {
        return DT_A_P;
    }

    public void setDT_A_P(String DT_A_P) {
        this.DT_A_P = DT_A_P;
    }

    public String getTP_CTe() {
        return TP_CTe;
    }

    public void setTP_CTe(String TP_CTe) {
        this.TP_CTe = TP_CTe;
    }

    public String getCHV_CTE_REF() {
        return CHV_CTE_REF;
    }

    public void setCHV_CTE_REF(String CHV_CTE_REF) {
        this.CHV_CTE_REF = CHV_CTE_REF;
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

    public String getIND_FRT() {
        return IND_FRT;
    }

    public void setIND_FRT(String IND_FRT) {
        this.IND_FRT = IND_FRT;
    }

    public double getVL_SERV() {
        return VL_SERV;
    }

    public void setVL_SERV(double VL_SERV) {
        this.VL_SERV = VL_SERV;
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

    public double getVL_NT() {
        return VL_NT;
    }

    public void setVL_NT(double VL_NT) {
        this.VL_NT = VL_NT;
    }

    public String getCOD_INF() {
        return COD_INF;
    }

    public void setCOD_INF(String COD_INF) {
        this.COD_INF = COD_INF;
    }

    public String getCOD_CTA() {
        return COD_CTA;
    }

    public void setCOD_CTA(String COD_CTA) {
        this.COD_CTA = COD_CTA;
    }

    public String getCOD_MUN_ORIG() {
        return COD_MUN_ORIG;
    }

    public void setCOD_MUN_ORIG(String COD_MUN_ORIG) {
        this.COD_MUN_ORIG = COD_MUN_ORIG;
    }

    public String getCOD_MUN_DEST() {
        return COD_MUN_DEST;
    }

    public void setCOD_MUN_DEST(String COD_MUN_DEST) {
        this.COD_MUN_DEST = COD_MUN_DEST;
    }

    public String getCOD_ID() {
        return COD_ID;
    }

    public void setCOD_ID(String COD_ID) {
        this.COD_ID = COD_ID;
    }
    
}
