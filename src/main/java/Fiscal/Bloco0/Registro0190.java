/*
 * Holds one 0190 line as three String properties, with REG starting as "0190" and UNID and DESCR
 * empty until their setters store a value.
 */
package Fiscal.Bloco0;

public class Registro0190 {

    private String REG = "0190";
    private String UNID = "";
    private String DESCR = "";

    public String getREG() {
        return REG;
    }

    public void setREG(String REG) {
        this.REG = REG;
    }

    public String getUNID() {
        return UNID;
    }

    public void setUNID(String UNID) {
        this.UNID = UNID;
    }

    public String getDESCR() {
        return DESCR;
    }

    public void setDESCR(String DESCR) {
        this.DESCR = DESCR;
    }

}
