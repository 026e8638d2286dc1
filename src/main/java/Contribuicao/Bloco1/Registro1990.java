/*
 * Holds a record code and an int count, both readable and writable through plain getters and
 * setters.
 */
package Contribuicao.Bloco1;

public class Registro1990 {
    private String REG = "1990";
    private int QTD_LIN_1 = 2;

    public String getREG() {
        return this.REG;
    }

    public void setREG(String REG) {
        this.REG = REG;
    }

    public int getQTD_LIN_1() {
        return this.QTD_LIN_1;
    }

    /**
     * Stores any int unchecked; nothing in this class updates the count.
     */
    public void setQTD_LIN_1(int QTD_LIN_1) {
        this.QTD_LIN_1 = QTD_LIN_1;
    }
}
