package Fiscal.BlocoC;

public class RegistroC001 {

    // REGISTRO FIXO - DEFINE O ABERTURA DO BLOCO C

    private String REG = "C001"; // fixo
    private int IND_MOV = 1; // fixo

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
