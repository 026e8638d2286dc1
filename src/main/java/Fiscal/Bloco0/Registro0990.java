/*
 * Holds the 0990 record: REG preset to "0990", plus an int count with a getter and setter.
 */
package Fiscal.Bloco0;

public class Registro0990 {

    private String REG = "0990";
    /**
     * There is no initializer, so Java's default makes this read as 0 until setQTD_LIN_0 is
     * called.
     */
    private int QTD_LIN_0;

    public String getREG() {
        return REG;
    }

    public void setREG(String REG) {
        this.REG = REG;
    }

    public int getQTD_LIN_0() {
        return QTD_LIN_0;
    }

    public void setQTD_LIN_0(int QTD_LIN) {
        this.QTD_LIN_0 = QTD_LIN;
    }

}
