/*
 * Holds a record coded "C114" with five text fields, each starting as an empty string and passed
 * through getters and setters without checks.
 */
package Fiscal.BlocoC;

public class RegistroC114 {

    private String REG = "C114"; // fixo
    /**
     * Starts empty, unlike the preset "55" in RegistroC113, so it stays empty unless setCOD_MOD is
     * called.
     */
    private String COD_MOD = "";
    private String ECF_FAB = "";
    private String ECF_CX = "";
    private String NUM_DOC = "";
    private String DT_DOC = "";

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

    public String getECF_FAB() {
        return ECF_FAB;
    }

    public void setECF_FAB(String ECF_FAB) {
        this.ECF_FAB = ECF_FAB;
    }

    public String getECF_CX() {
        return ECF_CX;
    }

    public void setECF_CX(String ECF_CX) {
        this.ECF_CX = ECF_CX;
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
}
