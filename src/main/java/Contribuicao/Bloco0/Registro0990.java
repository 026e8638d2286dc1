/*
 * Carries a register code, set to "0990" by the constructor, and an int line count that stays 0
 * until setQTD_LIN_0 is called.
 */
package Contribuicao.Bloco0;

public class Registro0990 {

    private String REG;
    private int QTD_LIN_0;

    public Registro0990() {
        REG = "0990";
    }

    public String getREG() {
        return REG;
    }

    public void setREG(String REG) {
        this.REG = REG;
    }

    public int getQTD_LIN_0() {
        return QTD_LIN_0;
    }

    public void setQTD_LIN_0(int QTD_LIN_0) {
        this.QTD_LIN_0 = QTD_LIN_0;
    }

}
