/*
 * Closes block A. QTD_LIN_A has no setter and stays 2, matching the two lines GeradorBlocoA
 * writes.
 */
package Contribuicao.BlocoA;

public class RegistroA990 {

    private String REG = "A990";
    private int QTD_LIN_A = 2; // Linhas A001 e A990

    public String getREG() {
        return REG;
    }

    public void setREG(String REG) {
        this.REG = REG;
    }

    public int getQTD_LIN_A() {
        return QTD_LIN_A;
    }

}
