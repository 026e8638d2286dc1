/*
 * Holds one E300 line as four String properties, with REG starting as "E300" and UF, DT_INI and
 * DT_FIN empty until set. The dates are kept as text, so their format and order are left to
 * whoever fills them.
 */
package Fiscal.BlocoE;

public class RegistroE300 {

    private String REG = "E300";
    private String UF = "";
    private String DT_INI = "";
    private String DT_FIN = "";

    public String getREG() {
        return REG;
    }

    public void setREG(String REG) {
        this.REG = REG;
    }

    public String getUF() {
        return UF;
    }

    public void setUF(String UF) {
        this.UF = UF;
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

}
