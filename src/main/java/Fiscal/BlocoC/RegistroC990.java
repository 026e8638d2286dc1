/*
 * Holds a C990 record: its tag and QTD_LIN_C, the block C line count, which reads 0 until
 * setQTD_LIN_C stores a total.
 */
package Fiscal.BlocoC;

public class RegistroC990 {
    private String REG = "C990";
    private int QTD_LIN_C;// quantidade de linhas do bloco C

    public String getREG() {
        return REG;
    }

    public void setREG(String REG) {
        this.REG = REG;
    }

    public int getQTD_LIN_C() {
        return QTD_LIN_C;
    }

    public void setQTD_LIN_C(int QTD_LIN_C) {
        this.QTD_LIN_C = QTD_LIN_C;
    }

}
