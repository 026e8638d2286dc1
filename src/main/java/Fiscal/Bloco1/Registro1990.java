/*
 * Holds the 1990 record: REG preset to "1990", plus an int count with a getter and setter.
 */
package Fiscal.Bloco1;

public class Registro1990 {

    private String REG = "1990";
    /**
     * There is no initializer, so this reads as Java's default 0 until setQTD_LIN_1 is called.
     */
    private int QTD_LIN_1;

    public String getREG() {
        return REG;
    }

    public void setREG(String REG) {
        this.REG = REG;
    }

    public int getQTD_LIN_1() {
        return QTD_LIN_1;
    }

    public void setQTD_LIN_1(int QTD_LIN) {
        this.QTD_LIN_1 = QTD_LIN;
    }

}
