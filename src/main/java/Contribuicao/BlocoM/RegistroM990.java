/*
 * Holds an M990 record: REG defaults to "M990", and QTD_LIN_M has no initialiser, so it reads as 0
 * until its setter is called.
 */
package Contribuicao.BlocoM;

public class RegistroM990 {

    private String REG = "M990";
    private int QTD_LIN_M;

    public int getQTD_LIN_M() {
        return QTD_LIN_M;
    }

    public void setQTD_LIN_M(int QTD_LIN_M) {
        this.QTD_LIN_M = QTD_LIN_M;
    }

    public String getREG() {
        return REG;
    }

    public void setREG(String REG) {
        this.REG = REG;
    }
}
