/*
 * Holds the fields of a record coded "C113" as a mutable bean whose getters and setters store and
 * return values unchanged. Defaults pre-fill IND_OPER with 0, IND_EMIT with 1 and COD_MOD with
 * "55", so a record built without those setter calls still carries those values.
 */
package Fiscal.BlocoC;

public class RegistroC113 {

    /**
     * Null until setCOD_INF is called, as in RegistroC100.
     */
    private String COD_INF;
    private String REG = "C113"; // fixo
    /**
     * Both indicators are int here but String in RegistroC100, so copying between the classes
     * needs Integer.parseInt or String.valueOf; Integer.parseInt throws NumberFormatException on
     * the empty string that RegistroC100 uses as its default.
     */
    private int IND_OPER = 0; // fixo
    private int IND_EMIT = 1; // fixo
    private String COD_PART = "";
    private String COD_MOD = "55"; // modelo = do documento fiscal original
    private String SER = "";
    private String SUB = "";
    private String NUM_DOC = "";
    /**
     * Plain text with no date parsing, like the dates in RegistroC100.
     */
    private String DT_DOC = "";
    private String CHV_DOCe = "";

    public String getREG() {
        return REG;
    }

    public void setREG(String REG) {
        this.REG = REG;
    }

    public int getIND_OPER() {
        return IND_OPER;
    }

    public void setIND_OPER(int IND_OPER) {
        this.IND_OPER = IND_OPER;
    }

    public int getIND_EMIT() {
        return IND_EMIT;
    }

    public void setIND_EMIT(int IND_EMIT) {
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

    public String getDT_DOC() {
        return DT_DOC;
    }

    public void setDT_DOC(String DT_DOC) {
        this.DT_DOC = DT_DOC;
    }

    public String getCHV_DOCe() {
        return CHV_DOCe;
    }

    public void setCHV_DOCe(String CHV_DOCe) {
        this.CHV_DOCe = CHV_DOCe;
    }

    public String getCOD_INF() {
        return COD_INF;
    }

    public void setCOD_INF(String COD_INF) {
        this.COD_INF = COD_INF;
    }
}
