/*
 * Holds one C191 record as a mutable bean: the record tag, three FCP amounts, CFOP, CST_ICMS, the
 * ICMS aliquot and COD_INF. Each getter returns its field and each setter stores the value passed
 * in as is, so a null string can be stored. Strings start empty and doubles at zero, so unset
 * fields read as "" or 0.0.
 */
package Fiscal.BlocoC;

public class RegistroC191 {
    /**
     * Starts as the record tag; setREG replaces it with whatever is passed.
     */
    private String REG="C191";
    private double VL_FCP_OP;
    private double VL_FCP_ST;
    private double VL_FCP_RET;
    private String CFOP="";
    private String CST_ICMS="";
    private double ALIQ_ICMS;
    private String COD_INF="";

    public String getREG() {
        return REG;
    }

    public void setREG(String REG) {
        this.REG = REG;
    }

    public double getVL_FCP_OP() {
        return VL_FCP_OP;
    }

    public void setVL_FCP_OP(double VL_FCP_OP) {
        this.VL_FCP_OP = VL_FCP_OP;
    }

    public double getVL_FCP_ST() {
        return VL_FCP_ST;
    }

    public void setVL_FCP_ST(double VL_FCP_ST) {
        this.VL_FCP_ST = VL_FCP_ST;
    }

    public double getVL_FCP_RET() {
        return VL_FCP_RET;
    }

    public void setVL_FCP_RET(double VL_FCP_RET) {
        this.VL_FCP_RET = VL_FCP_RET;
    }

    public String getCFOP() {
        return CFOP;
    }

    public void setCFOP(String CFOP) {
        this.CFOP = CFOP;
    }

    public String getCST_ICMS() {
        return CST_ICMS;
    }

    public void setCST_ICMS(String CST_ICMS) {
        this.CST_ICMS = CST_ICMS;
    }

    public double getALIQ_ICMS() {
        return ALIQ_ICMS;
    }

    public void setALIQ_ICMS(double ALIQ_ICMS) {
        this.ALIQ_ICMS = ALIQ_ICMS;
    }

    public String getCOD_INF() {
        return COD_INF;
    }

    public void setCOD_INF(String COD_INF) {
        this.COD_INF = COD_INF;
    }

}
