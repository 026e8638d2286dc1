/*
 * Holds one 1601 record: two string participant codes that start empty, three double totals that
 * start at 0, and REG preset to "1601". Each field is read and replaced only through its own
 * getter and setter.
 */
package Fiscal.Bloco1;

public class Registro1601 {

    private String REG = "1601";
    private String COD_PART_IP = "";
    private String COD_PART_IT = "";
    /**
     * The three totals are stored separately. No method here sums them or derives one from
     * another, so each must be set on its own and keeps 0 until it is.
     */
    private double TOT_VS = 0;
    private double TOT_ISS = 0;
    private double TOT_OUTROS = 0;

    public String getREG() {
        return REG;
    }

    public void setREG(String REG) {
        this.REG = REG;
    }

    public String getCOD_PART_IP() {
        return COD_PART_IP;
    }

    public void setCOD_PART_IP(String COD_PART_IP) {
        this.COD_PART_IP = COD_PART_IP;
    }

    public String getCOD_PART_IT() {
        return COD_PART_IT;
    }

    public void setCOD_PART_IT(String COD_PART_IT) {
        this.COD_PART_IT = COD_PART_IT;
    }

    public double getTOT_VS() {
        return TOT_VS;
    }

    public void setTOT_VS(double TOT_VS) {
        this.TOT_VS = TOT_VS;
    }

    public double getTOT_ISS() {
        return TOT_ISS;
    }

    public void setTOT_ISS(double TOT_ISS) {
        this.TOT_ISS = TOT_ISS;
    }

    public double getTOT_OUTROS() {
        return TOT_OUTROS;
    }

    public void setTOT_OUTROS(double TOT_OUTROS) {
        this.TOT_OUTROS = TOT_OUTROS;
    }

}
