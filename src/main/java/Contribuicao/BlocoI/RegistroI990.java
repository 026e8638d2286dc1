/*
 * Mutable holder for an I990 record, pairing a type code with one integer field, both reachable
 * through plain accessors.
 */
package Contribuicao.BlocoI;

public class RegistroI990 {

    private String REG = "I990";
    /**
     * Starts at 2 until the setter below replaces it.
     */
    private int QTD_LIN_I = 2;

    public String getREG() {
        return REG;
    }

    public void setREG(String REG) {
        this.REG = REG;
    }

    public int getQTD_LIN_I() {
        return QTD_LIN_I;
    }

    /**
     * Accepts any int, including zero or negatives, without validation.
     */
    public void setQTD_LIN_I(int QTD_LIN_I) {
        this.QTD_LIN_I = QTD_LIN_I;
    }

}
