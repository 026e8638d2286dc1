/*
 * Mutable holder for a record code, preset to "E001", and an int flag preset to 1. The setters
 * store any value without checks.
 */
package Fiscal.BlocoE;

public class RegistroE001 {

    private String REG = "E001";
    private int IND_MOV = 1;

    public RegistroE001() {
    }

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
