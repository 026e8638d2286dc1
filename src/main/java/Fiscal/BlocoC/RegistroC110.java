/*
 * Holds one C110 line as three String properties: REG starts as "C110", and COD_INF and TXT_COMPL
 * stay empty until set. No check is made that COD_INF matches any existing code.
 */
package Fiscal.BlocoC;

public class RegistroC110 {

    private String REG = "C110";
    private String COD_INF = ""; // código do registro 0450
    private String TXT_COMPL = "";

    public String getREG() {
        return REG;
    }

    public void setREG(String REG) {
        this.REG = REG;
    }

    public String getCOD_INF() {
        return COD_INF;
    }

    public void setCOD_INF(String COD_INF) {
        this.COD_INF = COD_INF;
    }

    public String getTXT_COMPL() {
        return TXT_COMPL;
    }

    public void setTXT_COMPL(String TXT_COMPL) {
        this.TXT_COMPL = TXT_COMPL;
    }

}
