/*
 * A 9001 record whose IND_MOV starts at 0 and has no setter, so it always reads 0.
 */
package Contribuicao.Bloco9;

public class Registro9001 {

    private String REG = "9001";
    private int IND_MOV = 0; // 0 - Bloco com dados

    public String getREG() {
        return REG;
    }

    public void setREG(String REG) {
        this.REG = REG;
    }

    public int getIND_MOV() {
        return IND_MOV;
    }

}
