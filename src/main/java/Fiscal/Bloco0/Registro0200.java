/*
 * Holds one 0200 item record as mutable fields. Each field has a getter that returns the stored
 * value and a setter that replaces it. No method reads another field, so the calls can come in any
 * order. The string fields start as empty strings, so a getter called before its setter returns
 * that default rather than null. Setters store whatever is passed, including null, which then
 * replaces the default.
 */
package Fiscal.Bloco0;

public class Registro0200 {

    /**
     * Preset to the record code "0200". setREG can overwrite it, and getREG then returns the new
     * value.
     */
    private String REG = "0200";
    private String COD_ITEM = "";
    private String DESCR_ITEM = "";
    private String COD_BARRA = "";
    private String COD_ANT_ITEM = "";
    private String UNID_INV = "";
    /**
     * This is the one field besides REG that starts non-empty: an item type never set reads back
     * as "00".
     */
    private String TIPO_ITEM = "00";
    private String COD_NCM = "";
    private String EX_IPI = "";
    private String COD_GEN = "";
    private String COD_LST = "";
    /**
     * A double that starts at 0. setALIQ_ICMS stores any double exactly as passed, with no range
     * check or rounding.
     */
    private double ALIQ_ICMS = 0;
    private String CEST = "";

    public String getREG() {
        return REG;
    }

    public void setREG(String REG) {
        this.REG = REG;
    }

    public String getCOD_ITEM() {
        return COD_ITEM;
    }

    public void setCOD_ITEM(String COD_ITEM) {
        this.COD_ITEM = COD_ITEM;
    }

    public String getDESCR_ITEM() {
        return DESCR_ITEM;
    }

    public void setDESCR_ITEM(String DESCR_ITEM) {
        this.DESCR_ITEM = DESCR_ITEM;
    }

    public String getCOD_BARRA() {
        return COD_BARRA;
    }

    public void setCOD_BARRA(String COD_BARRA) {
        this.COD_BARRA = COD_BARRA;
    }

    public String getCOD_ANT_ITEM() {
        return COD_ANT_ITEM;
    }

    public void setCOD_ANT_ITEM(String COD_ANT_ITEM) {
        this.COD_ANT_ITEM = COD_ANT_ITEM;
    }

    public String getUNID_INV() {
        return UNID_INV;
    }

    public void setUNID_INV(String UNID_INV) {
        this.UNID_INV = UNID_INV;
    }

    public String getTIPO_ITEM() {
        return TIPO_ITEM;
    }

    public void setTIPO_ITEM(String TIPO_ITEM) {
        this.TIPO_ITEM = TIPO_ITEM;
    }

    public String getCOD_NCM() {
        return COD_NCM;
    }

    public void setCOD_NCM(String COD_NCM) {
        this.COD_NCM = COD_NCM;
    }

    public String getEX_IPI() {
        return EX_IPI;
    }

    public void setEX_IPI(String EX_IPI) {
        this.EX_IPI = EX_IPI;
    }

    public String getCOD_GEN() {
        return COD_GEN;
    }

    public void setCOD_GEN(String COD_GEN) {
        this.COD_GEN = COD_GEN;
    }

    public String getCOD_LST() {
        return COD_LST;
    }

    public void setCOD_LST(String COD_LST) {
        this.COD_LST = COD_LST;
    }

    public double getALIQ_ICMS() {
        return ALIQ_ICMS;
    }

    public void setALIQ_ICMS(double ALIQ_ICMS) {
        this.ALIQ_ICMS = ALIQ_ICMS;
    }

    public String getCEST() {
        return CEST;
    }

    public void setCEST(String CEST) {
        this.CEST = CEST;
    }

}
