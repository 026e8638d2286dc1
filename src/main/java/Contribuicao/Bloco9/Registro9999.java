/*
 * A 9999 record: QTD_LIN starts at 0 and stays there unless a caller sets it, so a writer that
 * skips the setter reports zero lines.
 */
package Contribuicao.Bloco9;

public class Registro9999 {

    private String REG = "9999";
    private int QTD_LIN = 0; // Total de linhas do arquivo

    public String getREG() {
        return REG;
    }

    public void setREG(String REG) {
        this.REG = REG;
    }

    public int getQTD_LIN() {
        return QTD_LIN;
    }

    public void setQTD_LIN(int QTD_LIN) {
        this.QTD_LIN = QTD_LIN;
    }

}
