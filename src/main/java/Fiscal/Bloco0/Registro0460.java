/*
 * Holds one 0460 record as three strings: REG preset to "0460", and COD_OBS and TXT that start
 * empty. Each is freely replaceable through its setter.
 */
package Fiscal.Bloco0;

public class Registro0460 {

    private String REG = "0460";
    private String COD_OBS = "";
    private String TXT = "";

    public String getREG() {
        return REG;
    }

    public void setREG(String REG) {
        this.REG = REG;
    }

    public String getCOD_OBS() {
        return COD_OBS;
    }

    public void setCOD_OBS(String COD_OBS) {
        this.COD_OBS = COD_OBS;
    }

    public String getTXT() {
        return TXT;
    }

    public void setTXT(String TXT) {
        this.TXT = TXT;
    }

}
