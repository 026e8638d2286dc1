/*
 * Holds the values of one M605 line as mutable properties: REG starts as "M605", NUM_CAMPO and
 * COD_REC as empty strings and VL_DEBITO as 0, and each getter returns whatever its setter last
 * stored.
 */
package Contribuicao.BlocoM;

public class RegistroM605 {

    private String REG = "M605";
    private String NUM_CAMPO = "";
    private String COD_REC = "";
    private double VL_DEBITO = 0;

    public String getREG() {
        return REG;
    }

    public void setREG(String REG) {
        this.REG = REG;
    }

    public String getNUM_CAMPO() {
        return NUM_CAMPO;
    }

    public void setNUM_CAMPO(String NUM_CAMPO) {
        this.NUM_CAMPO = NUM_CAMPO;
    }

    public String getCOD_REC() {
        return COD_REC;
    }

    public void setCOD_REC(String COD_REC) {
        this.COD_REC = COD_REC;
    }

    public double getVL_DEBITO() {
        return VL_DEBITO;
    }

    public void setVL_DEBITO(double VL_DEBITO) {
        this.VL_DEBITO = VL_DEBITO;
    }

}
