/*
 * Holds the D990 tag and the block's line total, which the generator sets just before writing the
 * line.
 */
package Fiscal.BlocoD;

public class RegistroD990 {

    private String REG = "D990";
    private int QTD_LIN_D;

    public String getREG() {
        return REG;
    }

    public void setREG(String REG) {
        this.REG = REG;
    }

    public int getQTD_LIN_D() {
        return QTD_LIN_D;
    }

    public void setQTD_LIN_D(int QTD_LIN_D) {
        this.QTD_LIN_D = QTD_LIN_D;
    }

}
