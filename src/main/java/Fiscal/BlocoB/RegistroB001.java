/*
 * Mutable holder for a B001 record's code and integer indicator, read and written only through
 * plain getters and setters.
 */
package Fiscal.BlocoB;

public class RegistroB001 {
    //Valores predefinidos:
    private String REG = "B001";
    /**
     * Defaults to 1; the setter accepts any int without checks.
     */
    private int IND_DAD = 1;

    //Getters and Setters da classe.

    public String getREG() {
        return REG;
    }

    public void setREG(String REG) {
        this.REG = REG;
    }


    public int getIND_DAD() {
        return IND_DAD;
    }

    public void setIND_DAD(int IND_DAD) {
        this.IND_DAD = IND_DAD;
    }
}
