/*
 * Holds one 0221 record: a REG preset to "0221", a string code that starts empty, and a quantity
 * with a getter and setter each.
 */
package Fiscal.Bloco0;

public class Registro0221 {

    private String REG = "0221";
    private String COD_ITEM_ATOMICO = "";
    /**
     * A double that starts at 0; setQTD_CONTIDA stores any double unchanged.
     */
    private double QTD_CONTIDA = 0;

    public String getREG() {
        return REG;
    }

    public void setREG(String REG) {
        this.REG = REG;
    }

    public String getCOD_ITEM_ATOMICO() {
        return COD_ITEM_ATOMICO;
    }

    public void setCOD_ITEM_ATOMICO(String COD_ITEM_ATOMICO) {
        this.COD_ITEM_ATOMICO = COD_ITEM_ATOMICO;
    }

    public double getQTD_CONTIDA() {
        return QTD_CONTIDA;
    }

    public void setQTD_CONTIDA(double QTD_CONTIDA) {
        this.QTD_CONTIDA = QTD_CONTIDA;
    }

}
