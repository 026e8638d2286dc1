/*
 * Holds the REG and IND_MOV values of the 9001 line; GeradorBloco9 writes both and sets IND_MOV to
 * 0 when block 9 is selected.
 */
package Fiscal.Bloco9;

public class Registro9001 {

    private String REG = "9001";
    private int IND_MOV = 1; // 1-Bloco 9 sem dados

    public String getREG() {
        return REG;
    }

    public void setREG(String REG) {
        this.REG = REG;
    }

    public int getIND_MOV() {
        return IND_MOV;
    }

    public void setIND_MOV(int IND_MOV) {
        this.IND_MOV = IND_MOV;
    }

}
