/*
 * Holds a 0175 record of three text fields and the code REG, which defaults to "0175".
 */
package Fiscal.Bloco0;

public class Registro0175 {

    private String REG = "0175";
    /**
     * DT_ALT is kept as a String, so no date parsing or format check happens when it is set, and
     * an unset value reads as an empty string.
     */
    private String DT_ALT = "";
    private String NR_CAMPO = "";
    private String CONT_ANT = "";

    public String getREG() {
        return REG;
    }

    public void setREG(String REG) {
        this.REG = REG;
    }

    public String getDT_ALT() {
        return DT_ALT;
    }

    public void setDT_ALT(String DT_ALT) {
        this.DT_ALT = DT_ALT;
    }

    public String getNR_CAMPO() {
        return NR_CAMPO;
    }

    public void setNR_CAMPO(String NR_CAMPO) {
        this.NR_CAMPO = NR_CAMPO;
    }

    public String getCONT_ANT() {
        return CONT_ANT;
    }

    public void setCONT_ANT(String CONT_ANT) {
        this.CONT_ANT = CONT_ANT;
    }

}
