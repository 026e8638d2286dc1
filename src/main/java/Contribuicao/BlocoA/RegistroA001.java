/*
 * Opens block A. IND_MOV has no setter, so GeradorBlocoA always writes 1 here.
 */
package Contribuicao.BlocoA;

public class RegistroA001 {

    private String REG = "A001";
    private int IND_MOV = 1; // 1 - Bloco sem dados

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
