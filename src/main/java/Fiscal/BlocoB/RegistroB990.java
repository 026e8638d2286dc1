/*
 * Mutable holder for a B990 record's code and line count, read and written only through plain
 * getters and setters.
 */
package Fiscal.BlocoB;

public class RegistroB990 {
    //Valores predefinidos
    private String REG = "B990";
    /**
     * Starts at 2 unless the setter overwrites it; nothing in this class computes the count.
     */
    private int QTD_LIN_B = 2;

    public String getREG() {
        return REG;
    }

    public void setREG(String REG) {
        this.REG = REG;
    }


    public int getQTD_LIN_B() {
        return QTD_LIN_B;
    }

    public void setQTD_LIN_B(int QTD_LIN_B) {
        this.QTD_LIN_B = QTD_LIN_B;
    }
}
