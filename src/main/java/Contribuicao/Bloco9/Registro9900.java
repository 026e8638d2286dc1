package Contribuicao.Bloco9;

public class Registro9900 {

    private String REG = "9900";
    private String REG_BLC; // Registro que será totalizado no próximo campo
    private int QTD_REG_BLC; // Total de registros do tipo informado no campo anterior

    public String getREG() {
        return REG;
    }

    public void setREG(String REG) {
        this.REG = REG;
    }

    public String getREG_BLC() {
        return REG_BLC;
    }

    public void setREG_BLC(String REG_BLC) {
        this.REG_BLC = REG_BLC;
    }

    public int getQTD_REG_BLC() {
        return QTD_REG_BLC;
    }

    public void setQTD_REG_BLC(int QTD_REG_BLC) {
        this.QTD_REG_BLC = QTD_REG_BLC;
    }

}
