/*
 * Holds the 1001 line. Its IND_MOV is an int that starts at 1 and changes only through setIND_MOV.
 */
package Contribuicao.Bloco1;

public class Registro1001 {

    private String REG = "1001";
    private int IND_MOV = 1; // 1 - Sem dados, até o gerador indicar movimento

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
