/*
 * Holds a record coded "C120" with an int document code defaulting to 9, two text fields and two
 * double amounts starting at 0.0, all read and written through getters and setters that do no
 * checks.
 */
package Fiscal.BlocoC;

public class RegistroC120 {

    private String REG = "C120"; // fixo
    /**
     * Because this is an int, it cannot be left blank, so a record built without a setCOD_DOC_IMP
     * call still reports 9.
     */
    private int COD_DOC_IMP = 9;
    private String NUM_DOC_IMP = "";
    private double PIS_IMP = 0;
    private double COFINS_IMP = 0;
    private String NUM_ACDRAW = "";

    public String getREG() {
        return REG;
    }

    public void setREG(String REG) {
        this.REG = REG;
    }

    public int getCOD_DOC_IMP() {
        return COD_DOC_IMP;
    }

    public void setCOD_DOC_IMP(int COD_DOC_IMP) {
        this.COD_DOC_IMP = COD_DOC_IMP;
    }

    public String getNUM_DOC_IMP() {
        return NUM_DOC_IMP;
    }

    public void setNUM_DOC_IMP(String NUM_DOC_IMP) {
        this.NUM_DOC_IMP = NUM_DOC_IMP;
    }

    public double getPIS_IMP() {
        return PIS_IMP;
    }

    public void setPIS_IMP(double PIS_IMP) {
        this.PIS_IMP = PIS_IMP;
    }

    public double getCOFINS_IMP() {
        return COFINS_IMP;
    }

    public void setCOFINS_IMP(double COFINS_IMP) {
        this.COFINS_IMP = COFINS_IMP;
    }

    public String getNUM_ACDRAW() {
        return NUM_ACDRAW;
    }

    public void setNUM_ACDRAW(String NUM_ACDRAW) {
        this.NUM_ACDRAW = NUM_ACDRAW;
    }
}
