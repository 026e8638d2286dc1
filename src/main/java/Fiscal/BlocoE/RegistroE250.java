/*
 * Mutable holder for the "E250" record code, one double amount and nine string fields, most of
 * which start empty. Every field is read and written through a plain getter and setter, with no
 * parsing or checks.
 */
package Fiscal.BlocoE;

public class RegistroE250 {

    private String REG = "E250";
    /**
     * The only field besides REG with a non-empty default, so an instance that never calls
     * setCOD_OR still carries "001".
     */
    private String COD_OR = "001";
    private double VL_OR = 0;
    /**
     * Kept as a raw string, not a date type. No format is checked, so any text is stored as
     * readily as a well-formed value.
     */
    private String DT_VCTO = "";
    private String COD_REC = "";
    private String NUM_PROC = "";
    /**
     * Stored as a String, unlike the int flags of the sibling record classes, so comparisons must
     * use equals rather than ==.
     */
    private String IND_PROC = "";
    private String PROC = "";
    private String TXT_COMPL = "";
    private String MES_REF = "";
    private String UF = "";

    public RegistroE250() {
    }

    public String getREG() {
        return REG;
    }

    public void setREG(String REG) {
        this.REG = REG;
    }

    public String getCOD_OR() {
        return COD_OR;
    }

    public void setCOD_OR(String COD_OR) {
        this.COD_OR = COD_OR;
    }

    public double getVL_OR() {
        return VL_OR;
    }

    public void setVL_OR(double VL_OR) {
        this.VL_OR = VL_OR;
    }

    public String getDT_VCTO() {
        return DT_VCTO;
    }

    public void setDT_VCTO(String DT_VCTO) {
        this.DT_VCTO = DT_VCTO;
    }

    public String getCOD_REC() {
        return COD_REC;
    }

    public void setCOD_REC(String COD_REC) {
        this.COD_REC = COD_REC;
    }

    public String getNUM_PROC() {
        return NUM_PROC;
    }

    public void setNUM_PROC(String NUM_PROC) {
        this.NUM_PROC = NUM_PROC;
    }

    public String getIND_PROC() {
        return IND_PROC;
    }

    public void setIND_PROC(String IND_PROC) {
        this.IND_PROC = IND_PROC;
    }

    public String getPROC() {
        return PROC;
    }

    public void setPROC(String PROC) {
        this.PROC = PROC;
    }

    public String getTXT_COMPL() {
        return TXT_COMPL;
    }

    public void setTXT_COMPL(String TXT_COMPL) {
        this.TXT_COMPL = TXT_COMPL;
    }

    public String getMES_REF() {
        return MES_REF;
    }

    public void setMES_REF(String MES_REF) {
        this.MES_REF = MES_REF;
    }

    public String getUF() {
        return UF;
    }

    public void setUF(String UF) {
        this.UF = UF;
    }
    
    
    
}
