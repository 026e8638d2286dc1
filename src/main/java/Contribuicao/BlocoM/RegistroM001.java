/*
 * Opens block M. IND_MOV starts at 0 and can change through setIND_MOV, unlike the fixed
 * indicators in A001 and 9001.
 */
package Contribuicao.BlocoM;

public class RegistroM001 {

    private String REG = "M001";
    private int IND_MOV = 0;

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
