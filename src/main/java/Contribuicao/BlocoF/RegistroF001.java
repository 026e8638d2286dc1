/*
 * Carries the F001 opening record: REG, which defaults to "F001", and IND_MOV, which GeradorBlocoF
 * sets to 0 or 1.
 */
package Contribuicao.BlocoF;

public class RegistroF001 {

    private String REG = "F001";
    private int IND_MOV;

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
