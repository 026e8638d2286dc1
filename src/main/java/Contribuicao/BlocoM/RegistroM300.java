/*
 * Holds one M300 record as mutable fields, each with a getter and setter. Unlike the M100 to M210
 * holders, only REG is preset. COD_CONT, NAT_CRED_DESC, PER_APUR and DT_RECEB start as null and
 * the amounts start at 0 until set.
 */
package Contribuicao.BlocoM;

public class RegistroM300 {

    private String REG = "M300";
    private String COD_CONT;
    /**
     * The two amount fields and VL_CONT_DIFER_ANT are doubles stored as passed, with no relation
     * enforced between them.
     */
    private double VL_CONT_APUR_DIFER;
    private String NAT_CRED_DESC;
    private double VL_CRED_DESC_DIFER;
    private double VL_CONT_DIFER_ANT;
    /**
     * PER_APUR and DT_RECEB are kept as Strings, so no date or period parsing or format check
     * happens here; they are stored exactly as given.
     */
    private String PER_APUR;
    private String DT_RECEB;

    public String getCOD_CONT() {
        return COD_CONT;
    }

    public void setCOD_CONT(String COD_CONT) {
        this.COD_CONT = COD_CONT;
    }

    public double getVL_CONT_APUR_DIFER() {
        return VL_CONT_APUR_DIFER;
    }

    public void setVL_CONT_APUR_DIFER(double VL_CONT_APUR_DIFER) {
        this.VL_CONT_APUR_DIFER = VL_CONT_APUR_DIFER;
    }

    public String getNAT_CRED_DESC() {
        return NAT_CRED_DESC;
    }

    public void setNAT_CRED_DESC(String NAT_CRED_DESC) {
        this.NAT_CRED_DESC = NAT_CRED_DESC;
    }

    public double getVL_CRED_DESC_DIFER() {
        return VL_CRED_DESC_DIFER;
    }

    public void setVL_CRED_DESC_DIFER(double VL_CRED_DESC_DIFER) {
        this.VL_CRED_DESC_DIFER = VL_CRED_DESC_DIFER;
    }

    public double getVL_CONT_DIFER_ANT() {
        return VL_CONT_DIFER_ANT;
    }

    public void setVL_CONT_DIFER_ANT(double VL_CONT_DIFER_ANT) {
        this.VL_CONT_DIFER_ANT = VL_CONT_DIFER_ANT;
    }

    public String getPER_APUR() {
        return PER_APUR;
    }

    public void setPER_APUR(String PER_APUR) {
        this.PER_APUR = PER_APUR;
    }

    public String getDT_RECEB() {
        return DT_RECEB;
    }

    public void setDT_RECEB(String DT_RECEB) {
        this.DT_RECEB = DT_RECEB;
    }

    public String getREG() {
        return REG;
    }

    public void setREG(String REG) {
        this.REG = REG;
    }

}
