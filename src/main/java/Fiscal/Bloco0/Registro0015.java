/*
 * Holds one record of type 0015 as three strings: REG starts as "0015", while UF_ST and IE_ST
 * start empty, and each is read and replaced through its getter and setter.
 */
package Fiscal.Bloco0;

public class Registro0015 {

    private String REG = "0015";
    private String UF_ST = "";
    private String IE_ST = "";

    public String getREG() {
        return REG;
    }

    public void setREG(String REG) {
        this.REG = REG;
    }

    public String getUF_ST() {
        return UF_ST;
    }

    public void setUF_ST(String UF_ST) {
        this.UF_ST = UF_ST;
    }

    public String getIE_ST() {
        return IE_ST;
    }

    public void setIE_ST(String IE_ST) {
        this.IE_ST = IE_ST;
    }

}
