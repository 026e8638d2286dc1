/*
 * Holds one 0205 record as five string fields, each read by a getter and replaced by a setter with
 * no checks, so calls may come in any order. Every field except REG starts empty. DT_INI and
 * DT_FIN are plain strings, so no date format or ordering between them is enforced here.
 */
package Fiscal.Bloco0;

public class Registro0205 {

    /**
     * Preset to "0205"; setREG may replace it.
     */
    private String REG = "0205";
    private String DESCR_ANT_ITEM = "";
    private String DT_INI = "";
    private String DT_FIN = "";
    private String COD_ANT_ITEM = "";

    public String getREG() {
        return REG;
    }

    public void setREG(String REG) {
        this.REG = REG;
    }

    public String getDESCR_ANT_ITEM() {
        return DESCR_ANT_ITEM;
    }

    public void setDESCR_ANT_ITEM(String DESCR_ANT_ITEM) {
        this.DESCR_ANT_ITEM = DESCR_ANT_ITEM;
    }

    public String getDT_INI() {
        return DT_INI;
    }

    public void setDT_INI(String DT_INI) {
        this.DT_INI = DT_INI;
    }

    public String getDT_FIN() {
        return DT_FIN;
    }

    public void setDT_FIN(String DT_FIN) {
        this.DT_FIN = DT_FIN;
    }

    public String getCOD_ANT_ITEM() {
        return COD_ANT_ITEM;
    }

    public void setCOD_ANT_ITEM(String COD_ANT_ITEM) {
        this.COD_ANT_ITEM = COD_ANT_ITEM;
    }

}
