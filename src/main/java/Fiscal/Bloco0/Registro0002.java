/*
 * Holds a 0002 record: REG defaults to "0002" and CLAS_ESTAB_IND to the two-character string "00",
 * both read and replaced through plain getter and setter pairs.
 */
package Fiscal.Bloco0;

public class Registro0002 {

    private String REG = "0002";
    private String CLAS_ESTAB_IND = "00";

    // getter e setter
    public String getREG() {
        return REG;
    }

    public void setREG(String REG) {
        this.REG = REG;
    }

    public String getCLAS_ESTAB_IND() {
        return CLAS_ESTAB_IND;
    }

    public void setCLAS_ESTAB_IND(String CLAS_ESTAB_IND) {
        this.CLAS_ESTAB_IND = CLAS_ESTAB_IND;
    }

}
