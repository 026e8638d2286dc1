/*
 * Holds the values of one F700 record as plain mutable fields, each with a getter and setter, and
 * does no validation, formatting or calculation of its own. REG starts as "F700" and the other
 * fields start at Java defaults. The four String fields are therefore null and the numeric ones
 * zero until a setter runs.
 */
package Contribuicao.BlocoF;

public class RegistroF700 {
    /**
     * This has a setter like every other field, so the code written out can be changed per
     * instance; nothing here forces it back to "F700".
     */
    private String REG = "F700";
    private String IND_ORI_DED;
    private int IND_NAT_DED;
    private double VL_DED_PIS;
    private double VL_DED_COFINS;
    private double VL_BC_OPER;
    private String CNPJ;
    private String INF_COMP;

    public String getIND_ORI_DED() {
        return IND_ORI_DED;
    }

    public void setIND_ORI_DED(String IND_ORI_DED) {
        this.IND_ORI_DED = IND_ORI_DED;
    }

    public int getIND_NAT_DED() {
        return IND_NAT_DED;
    }

    public void setIND_NAT_DED(int IND_NAT_DED) {
        this.IND_NAT_DED = IND_NAT_DED;
    }

    public double getVL_DED_PIS() {
        return VL_DED_PIS;
    }

    public void setVL_DED_PIS(double VL_DED_PIS) {
        this.VL_DED_PIS = VL_DED_PIS;
    }

    public double getVL_DED_COFINS() {
        return VL_DED_COFINS;
    }

    public void setVL_DED_COFINS(double VL_DED_COFINS) {
        this.VL_DED_COFINS = VL_DED_COFINS;
    }

    public double getVL_BC_OPER() {
        return VL_BC_OPER;
    }

    public void setVL_BC_OPER(double VL_BC_OPER) {
        this.VL_BC_OPER = VL_BC_OPER;
    }

    public String getCNPJ() {
        return CNPJ;
    }

    public void setCNPJ(String CNPJ) {
        this.CNPJ = CNPJ;
    }

    public String getINF_COMP() {
        return INF_COMP;
    }

    public void setINF_COMP(String INF_COMP) {
        this.INF_COMP = INF_COMP;
    }

    public String getREG() {
        return REG;
    }

    public void setREG(String REG) {
        this.REG = REG;
    }
}
