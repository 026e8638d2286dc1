/*
 * Closes block F. QTD_LIN_F starts at 0 and holds whatever line count the caller sets, with no
 * check here.
 */
package Contribuicao.BlocoF;

public class RegistroF990 {

    private String REG = "F990";
    private int QTD_LIN_F = 0;

    public String getREG() {
        return REG;
    }

    public void setREG(String REG) {
        this.REG = REG;
    }

    public int getQTD_LIN_F() {
        return QTD_LIN_F;
    }

    public void setQTD_LIN_F(int QTD_LIN_F) {
        this.QTD_LIN_F = QTD_LIN_F;
    }

}
