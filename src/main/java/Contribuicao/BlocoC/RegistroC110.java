/*
 * Holds a C110 line whose TXT_COMPL has no setter, so it is always "".
 */
package Contribuicao.BlocoC;

public class RegistroC110 {

    private String REG = "C110";
    private String TXT_COMPL = "";

    public String getREG() {
        return REG;
    }

    public void setREG(String REG) {
        this.REG = REG;
    }

    public String getTXT_COMPL() {
        return TXT_COMPL;
    }

}
