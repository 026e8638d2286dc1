/*
 * Holds one 1010 record as a set of string indicator fields, each with its own getter and setter.
 * No method reads or combines another field, so the indicators are set independently and in any
 * order. A freshly built instance reports the preset defaults for every field. Any string passed
 * to a setter, including null, replaces the default.
 */
package Fiscal.Bloco1;

public class Registro1010 {

    /**
     * Preset to "1010"; setREG can overwrite it.
     */
    private String REG = "1010";
    /**
     * All thirteen indicator fields, from here through IND_REST_RESSARC_COMPL_ICMS, start as "N".
     * An instance whose setters are never called reads "N" for each.
     */
    private String IND_EXP = "N";
    private String IND_CCRF = "N";
    private String IND_COMB = "N";
    private String IND_USINA = "N";
    private String IND_VA = "N";
    private String IND_EE = "N";
    private String IND_CART = "N";
    private String IND_FORM = "N";
    private String IND_AER = "N";
    private String IND_GIAF1 = "N";
    private String IND_GIAF3 = "N";
    private String IND_GIAF4 = "N";
    private String IND_REST_RESSARC_COMPL_ICMS = "N";

    public String getREG() {
        return REG;
    }

    public void setREG(String REG) {
        this.REG = REG;
    }

    public String getIND_EXP() {
        return IND_EXP;
    }

    /**
     * Stores the string as given. Nothing here limits it to "N" or any other value, and the same
     * holds for every indicator setter below.
     */
    public void setIND_EXP(String IND_EXP) {
        this.IND_EXP = IND_EXP;
    }

    public String getIND_CCRF() {
        return IND_CCRF;
    }

    public void setIND_CCRF(String IND_CCRF) {
        this.IND_CCRF = IND_CCRF;
    }

    public String getIND_COMB() {
        return IND_COMB;
    }

    public void setIND_COMB(String IND_COMB) {
        this.IND_COMB = IND_COMB;
    }

    public String getIND_USINA() {
        return IND_USINA;
    }

    public void setIND_USINA(String IND_USINA) {
        this.IND_USINA = IND_USINA;
    }

    public String getIND_VA() {
        return IND_VA;
    }

    public void setIND_VA(String IND_VA) {
        this.IND_VA = IND_VA;
    }

    public String getIND_EE() {
        return IND_EE;
    }

    public void setIND_EE(String IND_EE) {
        this.IND_EE = IND_EE;
    }

    public String getIND_CART() {
        return IND_CART;
    }

    public void setIND_CART(String IND_CART) {
        this.IND_CART = IND_CART;
    }

    public String getIND_FORM() {
        return IND_FORM;
    }

    public void setIND_FORM(String IND_FORM) {
        this.IND_FORM = IND_FORM;
    }

    public String getIND_AER() {
        return IND_AER;
    }

    public void setIND_AER(String IND_AER) {
        this.IND_AER = IND_AER;
    }

    public String getIND_GIAF1() {
        return IND_GIAF1;
    }

    public void setIND_GIAF1(String IND_GIAF1) {
        this.IND_GIAF1 = IND_GIAF1;
    }

    public String getIND_GIAF3() {
        return IND_GIAF3;
    }

    public void setIND_GIAF3(String IND_GIAF3) {
        this.IND_GIAF3 = IND_GIAF3;
    }

    public String getIND_GIAF4() {
        return IND_GIAF4;
    }

    public void setIND_GIAF4(String IND_GIAF4) {
        this.IND_GIAF4 = IND_GIAF4;
    }

    public String getIND_REST_RESSARC_COMPL_ICMS() {
        return IND_REST_RESSARC_COMPL_ICMS;
    }

    /**
     * Like the other indicator setters, this one overwrites the preset "N" with whatever string is
     * passed.
     */
    public void setIND_REST_RESSARC_COMPL_ICMS(String IND_REST_RESSARC_COMPL_ICMS) {
        this.IND_REST_RESSARC_COMPL_ICMS = IND_REST_RESSARC_COMPL_ICMS;
    }

}
