package Contribuicao.Bloco0;

public class Registro0900 {

    /**
     * Initialised at declaration rather than in a constructor, so a new instance already carries
     * "0900"; setREG can overwrite it with any string, null included.
     */
    private String REG = "0900";
    /**
     * Boxed Double, so each amount is null until set rather than 0.0, and a caller that unboxes an
     * unset value gets a NullPointerException.
     */
    private Double REC_TOTAL_BLOCO_A;
    private Double REC_NRB_BLOCO_A;
    private Double REC_TOTAL_BLOCO_C;
    private Double REC_NRB_BLOCO_C;
    private Double REC_TOTAL_BLOCO_D;
    private Double REC_NRB_BLOCO_D;
    private Double REC_TOTAL_BLOCO_F;
    private Double REC_NRB_BLOCO_F;
    private Double REC_TOTAL_BLOCO_I;
    private Double REC_NRB_BLOCO_I;
    private Double REC_TOTAL_BLOCO_1;
    private Double REC_NRB_BLOCO_1;
    /**
     * Period totals are stored as given; no code here sums the per-block fields, so any agreement
     * between them depends on the values callers pass to the setters.
     */
    private Double REC_TOTAL_PERIODO;
    private Double REC_TOTAL_NRB_PERIODO;

    public String getREG() {
        return REG;
    }

    public void setREG(String REG) {
        this.REG = REG;
    }


    /**
     * Getters hand back the stored reference unchanged, null included.
     */
    public Double getREC_TOTAL_BLOCO_A() {
        return REC_TOTAL_BLOCO_A;
    }

    public void setREC_TOTAL_BLOCO_A(Double REC_TOTAL_BLOCO_A) {
        this.REC_TOTAL_BLOCO_A = REC_TOTAL_BLOCO_A;
    }

    public Double getREC_NRB_BLOCO_A() {
        return REC_NRB_BLOCO_A;
    }

    public void setREC_NRB_BLOCO_A(Double REC_NRB_BLOCO_A) {
        this.REC_NRB_BLOCO_A = REC_NRB_BLOCO_A;
    }

    public Double getREC_TOTAL_BLOCO_C() {
        return REC_TOTAL_BLOCO_C;
    }

    public void setREC_TOTAL_BLOCO_C(Double REC_TOTAL_BLOCO_C) {
        this.REC_TOTAL_BLOCO_C = REC_TOTAL_BLOCO_C;
    }

    public Double getREC_NRB_BLOCO_C() {
        return REC_NRB_BLOCO_C;
    }

    public void setREC_NRB_BLOCO_C(Double REC_NRB_BLOCO_C) {
        this.REC_NRB_BLOCO_C = REC_NRB_BLOCO_C;
    }

    public Double getREC_TOTAL_BLOCO_D() {
        return REC_TOTAL_BLOCO_D;
    }

    public void setREC_TOTAL_BLOCO_D(Double REC_TOTAL_BLOCO_D) {
        this.REC_TOTAL_BLOCO_D = REC_TOTAL_BLOCO_D;
    }

    public Double getREC_NRB_BLOCO_D() {
        return REC_NRB_BLOCO_D;
    }

    public void setREC_NRB_BLOCO_D(Double REC_NRB_BLOCO_D) {
        this.REC_NRB_BLOCO_D = REC_NRB_BLOCO_D;
    }

    public Double getREC_TOTAL_BLOCO_F() {
        return REC_TOTAL_BLOCO_F;
    }

    public void setREC_TOTAL_BLOCO_F(Double REC_TOTAL_BLOCO_F) {
        this.REC_TOTAL_BLOCO_F = REC_TOTAL_BLOCO_F;
    }

    public Double getREC_NRB_BLOCO_F() {
        return REC_NRB_BLOCO_F;
    }

    public void setREC_NRB_BLOCO_F(Double REC_NRB_BLOCO_F) {
        this.REC_NRB_BLOCO_F = REC_NRB_BLOCO_F;
    }

    public Double getREC_TOTAL_BLOCO_I() {
        return REC_TOTAL_BLOCO_I;
    }

    public void setREC_TOTAL_BLOCO_I(Double REC_TOTAL_BLOCO_I) {
        this.REC_TOTAL_BLOCO_I = REC_TOTAL_BLOCO_I;
    }

    public Double getREC_NRB_BLOCO_I() {
        return REC_NRB_BLOCO_I;
    }

    public void setREC_NRB_BLOCO_I(Double REC_NRB_BLOCO_I) {
        this.REC_NRB_BLOCO_I = REC_NRB_BLOCO_I;
    }

    public Double getREC_TOTAL_BLOCO_1() {
        return REC_TOTAL_BLOCO_1;
    }

    public void setREC_TOTAL_BLOCO_1(Double REC_TOTAL_BLOCO_1) {
        this.REC_TOTAL_BLOCO_1 = REC_TOTAL_BLOCO_1;
    }

    public Double getREC_NRB_BLOCO_1() {
        return REC_NRB_BLOCO_1;
    }

    public void setREC_NRB_BLOCO_1(Double REC_NRB_BLOCO_1) {
        this.REC_NRB_BLOCO_1 = REC_NRB_BLOCO_1;
    }

    public Double getREC_TOTAL_PERIODO() {
        return REC_TOTAL_PERIODO;
    }

    public void setREC_TOTAL_PERIODO(Double REC_TOTAL_PERIODO) {
        this.REC_TOTAL_PERIODO = REC_TOTAL_PERIODO;
    }

    public Double getREC_TOTAL_NRB_PERIODO() {
        return REC_TOTAL_NRB_PERIODO;
    }

    public void setREC_TOTAL_NRB_PERIODO(Double REC_TOTAL_NRB_PERIODO) {
        this.REC_TOTAL_NRB_PERIODO = REC_TOTAL_NRB_PERIODO;
    }
}
