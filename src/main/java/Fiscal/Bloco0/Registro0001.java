/*
 * Holds a 0001 record whose REG defaults to "0001" and whose integer IND_MOV starts at 1 until
 * replaced through its setter.
 */
package Fiscal.Bloco0;

public class Registro0001 {

    private String REG = "0001";
    private int IND_MOV = 1;

    // getter e setter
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
