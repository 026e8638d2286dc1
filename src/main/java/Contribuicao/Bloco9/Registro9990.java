/*
 * A 9990 record: REG holds the code, and QTD_LIN_9 stays 0 until a caller stores the line count
 * through its setter.
 */
package Contribuicao.Bloco9;

public class Registro9990 {

    private String REG = "9990";
    private int QTD_LIN_9 = 0; // Total de linhas do bloco 9

    public String getREG() {
        return REG;
    }

    public void setREG(String REG) {
        this.REG = REG;
    }

    public int getQTD_LIN_9() {
        return QTD_LIN_9;
    }

    public void setQTD_LIN_9(int QTD_LIN_9) {
        this.QTD_LIN_9 = QTD_LIN_9;
    }

}
