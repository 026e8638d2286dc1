/*
 * Holds a record coded "C105" with an int OPER defaulting to 9 and a UF string defaulting to "",
 * each exposed through getters and setters that do no checks.
 */
package Fiscal.BlocoC;

public class RegistroC105 {

    private String REG = "C105"; // fixo
    private int OPER = 9; // fixo
    private String UF = "";

    public String getREG() {
        return REG;
    }

    public void setREG(String REG) {
        this.REG = REG;
    }

    public int getOPER() {
        return OPER;
    }

    public void setOPER(int OPER) {
        this.OPER = OPER;
    }

    public String getUF() {
        return UF;
    }

    public void setUF(String UF) {
        this.UF = UF;
    }
}
