/*
 * Holds one item line of a record coded "C170" as a mutable bean. Codes and identifiers are
 * strings starting empty, quantities, bases, rates and amounts are doubles starting at 0.0, and
 * NUM_ITEM, IND_MOV and IND_APUR are ints starting at 0. Each field has one getter and one setter
 * that store and return it unchanged, so no tax amount is derived here from its base and rate. For
 * each tax the base, the rate and the resulting amount sit side by side, and keeping them
 * consistent is up to the caller.
 */
package Fiscal.BlocoC;

public class RegistroC170 {

    private String REG = "C170"; // fixo
    /**
     * Starts at 0, so an item whose setNUM_ITEM call is skipped reports 0 rather than a position;
     * nothing here checks that item numbers are unique or sequential.
     */
    private int NUM_ITEM = 0;
    private String COD_ITEM = "";
    private String DESCR_COMPL = "";
    /**
     * A double, so fractional quantities such as 2.5 are kept; VL_ITEM is stored separately and is
     * not derived from QTD.
     */
    private double QTD = 0;
    private String UNID = "";
    private double VL_ITEM = 0;
    private double VL_DESC = 0;
    /**
     * setIND_MOV still accepts any int.
     */
    private int IND_MOV = 0; // fixo 0
    private String CST_ICMS = "";
    /**
     * Kept as text, so the code is stored and returned exactly as given.
     */
    private String CFOP = "";
    private String COD_NAT = "";
    /**
     * VL_ICMS is not computed from VL_BC_ICMS and ALIQ_ICMS; if the rate is in percent like
     * ALIQ_PIS, a base of 100.0 at a rate of 18.0 gives 18.0, which the caller must work out and
     * set, and the class stores any other value just the same.
     */
    private double VL_BC_ICMS = 0;
    private double ALIQ_ICMS = 0;
    private double VL_ICMS = 0;
    private double VL_BC_ICMS_ST = 0;
    private double ALIQ_ST = 0;
    private double VL_ICMS_ST = 0;
    /**
     * An int starting at 0, like IND_MOV; setIND_APUR stores any int without a range check.
     */
    private int IND_APUR = 0;
    private String CST_IPI = "";
    private String COD_ENQ = "";
    private double VL_BC_IPI = 0;
    private double ALIQ_IPI = 0;
    private double VL_IPI = 0;
    private String CST_PIS = "";
    private double VL_BC_PIS = 0;
    private double ALIQ_PIS = 0;// aliquota em %
    /**
     * QUANT_BC_PIS and ALIQ_PIS_QUANT form a second, quantity-based pair beside the value base and
     * rate; both pairs start at 0.0, and the class does not choose between them.
     */
    private double QUANT_BC_PIS = 0;
    private double ALIQ_PIS_QUANT = 0;
    /**
     * Not derived here; with ALIQ_PIS in percent, a base of 200.0 at 1.65 means 200.0 * 1.65 / 100
     * = 3.3, which the caller must compute and set.
     */
    private double VL_PIS = 0;
    private String CST_COFINS = "";
    private double VL_BC_COFINS = 0;
    /**
     * Whether this rate is in percent is not stated here, unlike ALIQ_PIS; the value is stored as
     * given.
     */
    private double ALIQ_COFINS = 0;
    /**
     * Mirrors the PIS fields, with a quantity base and a per-quantity rate beside the value base
     * and rate, all stored independently of one another.
     */
    private double QUANT_BC_COFINS = 0;
    private double ALIQ_COFINS_QUANT = 0;
    private double VL_COFINS = 0;
    private String COD_CTA = "";
    /**
     * Starts at 0.0, like the field of the same name in RegistroC100; neither class adds one value
     * into the other.
     */
    private double VL_ABAT_NT = 0;

    public String getREG() {
        return REG;
    }

    public void setREG(String REG) {
        this.REG = REG;
    }

    public int getNUM_ITEM() {
        return NUM_ITEM;
    }

    /**
     * Accepts zero or negative numbers unchanged.
     */
    public void setNUM_ITEM(int NUM_ITEM) {
        this.NUM_ITEM = NUM_ITEM;
    }

    public String getCOD_ITEM() {
        return COD_ITEM;
    }

    public void setCOD_ITEM(String COD_ITEM) {
        this.COD_ITEM = COD_ITEM;
    }

    public String getDESCR_COMPL() {
        return DESCR_COMPL;
    }

    public void setDESCR_COMPL(String DESCR_COMPL) {
        this.DESCR_COMPL = DESCR_COMPL;
    }

    public double getQTD() {
        return QTD;
    }

    public void setQTD(double QTD) {
        this.QTD = QTD;
    }

    public String getUNID() {
        return UNID;
    }

    public void setUNID(String UNID) {
        this.UNID = UNID;
    }

    public double getVL_ITEM() {
        return VL_ITEM;
    }

    /**
     * Stores the given value only; VL_DESC is not subtracted from it.
     */
    public void setVL_ITEM(double VL_ITEM) {
        this.VL_ITEM = VL_ITEM;
    }

    public double getVL_DESC() {
        return VL_DESC;
    }

    public void setVL_DESC(double VL_DESC) {
        this.VL_DESC = VL_DESC;
    }

    public int getIND_MOV() {
        return IND_MOV;
    }

    public void setIND_MOV(int IND_MOV) {
        this.IND_MOV = IND_MOV;
    }

    public String getCST_ICMS() {
        return CST_ICMS;
    }

    public void setCST_ICMS(String CST_ICMS) {
        this.CST_ICMS = CST_ICMS;
    }

    public String getCFOP() {
        return CFOP;
    }

    public void setCFOP(String CFOP) {
        this.CFOP = CFOP;
    }

    public String getCOD_NAT() {
        return COD_NAT;
    }

    public void setCOD_NAT(String COD_NAT) {
        this.COD_NAT = COD_NAT;
    }

    public double getVL_BC_ICMS() {
        return VL_BC_ICMS;
    }

    public void setVL_BC_ICMS(double VL_BC_ICMS) {
        this.VL_BC_ICMS = VL_BC_ICMS;
    }

    public double getALIQ_ICMS() {
        return ALIQ_ICMS;
    }

    public void setALIQ_ICMS(double ALIQ_ICMS) {
        this.ALIQ_ICMS = ALIQ_ICMS;
    }

    public double getVL_ICMS() {
        return VL_ICMS;
    }

    public void setVL_ICMS(double VL_ICMS) {
        this.VL_ICMS = VL_ICMS;
    }

    public double getVL_BC_ICMS_ST() {
        return VL_BC_ICMS_ST;
    }

    public void setVL_BC_ICMS_ST(double VL_BC_ICMS_ST) {
        this.VL_BC_ICMS_ST = VL_BC_ICMS_ST;
    }

    public double getALIQ_ST() {
        return ALIQ_ST;
    }

    public void setALIQ_ST(double ALIQ_ST) {
        this.ALIQ_ST = ALIQ_ST;
    }

    public double getVL_ICMS_ST() {
        return VL_ICMS_ST;
    }

    public void setVL_ICMS_ST(double VL_ICMS_ST) {
        this.VL_ICMS_ST = VL_ICMS_ST;
    }

    public int getIND_APUR() {
        return IND_APUR;
    }

    public void setIND_APUR(int IND_APUR) {
        this.IND_APUR = IND_APUR;
    }

    public String getCST_IPI() {
        return CST_IPI;
    }

    public void setCST_IPI(String CST_IPI) {
        this.CST_IPI = CST_IPI;
    }

    public String getCOD_ENQ() {
        return COD_ENQ;
    }

    public void setCOD_ENQ(String COD_ENQ) {
        this.COD_ENQ = COD_ENQ;
    }

    public double getVL_BC_IPI() {
        return VL_BC_IPI;
    }

    public void setVL_BC_IPI(double VL_BC_IPI) {
        this.VL_BC_IPI = VL_BC_IPI;
    }

    public double getALIQ_IPI() {
        return ALIQ_IPI;
    }

    public void setALIQ_IPI(double ALIQ_IPI) {
        this.ALIQ_IPI = ALIQ_IPI;
    }

    public double getVL_IPI() {
        return VL_IPI;
    }

    public void setVL_IPI(double VL_IPI) {
        this.VL_IPI = VL_IPI;
    }

    public String getCST_PIS() {
        return CST_PIS;
    }

    public void setCST_PIS(String CST_PIS) {
        this.CST_PIS = CST_PIS;
    }

    public double getVL_BC_PIS() {
        return VL_BC_PIS;
    }

    public void setVL_BC_PIS(double VL_BC_PIS) {
        this.VL_BC_PIS = VL_BC_PIS;
    }

    public double getALIQ_PIS() {
        return ALIQ_PIS;
    }

    public void setALIQ_PIS(double ALIQ_PIS) {
        this.ALIQ_PIS = ALIQ_PIS;
    }

    public double getQUANT_BC_PIS() {
        return QUANT_BC_PIS;
    }

    public void setQUANT_BC_PIS(double QUANT_BC_PIS) {
        this.QUANT_BC_PIS = QUANT_BC_PIS;
    }

    public double getALIQ_PIS_QUANT() {
        return ALIQ_PIS_QUANT;
    }

    public void setALIQ_PIS_QUANT(double ALIQ_PIS_QUANT) {
        this.ALIQ_PIS_QUANT = ALIQ_PIS_QUANT;
    }

    public double getVL_PIS() {
        return VL_PIS;
    }

    public void setVL_PIS(double VL_PIS) {
        this.VL_PIS = VL_PIS;
    }

    public String getCST_COFINS() {
        return CST_COFINS;
    }

    public void setCST_COFINS(String CST_COFINS) {
        this.CST_COFINS = CST_COFINS;
    }

    public double getVL_BC_COFINS() {
        return VL_BC_COFINS;
    }

    public void setVL_BC_COFINS(double VL_BC_COFINS) {
        this.VL_BC_COFINS = VL_BC_COFINS;
    }

    public double getALIQ_COFINS() {
        return ALIQ_COFINS;
    }

    public void setALIQ_COFINS(double ALIQ_COFINS) {
        this.ALIQ_COFINS = ALIQ_COFINS;
    }

    public double getQUANT_BC_COFINS() {
        return QUANT_BC_COFINS;
    }

    public void setQUANT_BC_COFINS(double QUANT_BC_COFINS) {
        this.QUANT_BC_COFINS = QUANT_BC_COFINS;
    }

    public double getALIQ_COFINS_QUANT() {
        return ALIQ_COFINS_QUANT;
    }

    public void setALIQ_COFINS_QUANT(double ALIQ_COFINS_QUANT) {
        this.ALIQ_COFINS_QUANT = ALIQ_COFINS_QUANT;
    }

    public double getVL_COFINS() {
        return VL_COFINS;
    }

    public void setVL_COFINS(double VL_COFINS) {
        this.VL_COFINS = VL_COFINS;
    }

    public String getCOD_CTA() {
        return COD_CTA;
    }

    public void setCOD_CTA(String COD_CTA) {
        this.COD_CTA = COD_CTA;
    }

    public double getVL_ABAT_NT() {
        return VL_ABAT_NT;
    }

    public void setVL_ABAT_NT(double VL_ABAT_NT) {
        this.VL_ABAT_NT = VL_ABAT_NT;
    }
}
