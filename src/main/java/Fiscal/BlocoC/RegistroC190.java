package Fiscal.BlocoC;

public class RegistroC190 {
    private String REG="C190"; //Texto fixo contendo “C190” Sim
    private String CST_ICMS=""; //2 Código da Situação Tributária, conforme a Tabela indicada no item 4.3.1. Sim
    private String CFOP="";//3 Operações fiscais, conforme Tabela 4.2.2 Sim
    private double ALIQ_ICMS; //4 Alíquota do ICMS Não
    private double VL_OPR; //5 Valor da operação na combinação de CST_ICMS, CFOP, e alíquota do ICMS Sim
    private double VL_BC_ICMS; //6 Parcela correspondente ao “Valor da base de cálculo do ICMS” referente à combinação CST_ICMS, CFOP, e alíquota do ICMS Sim
    private double VL_ICMS; //7 Parcela correspondente ao “Valor do ICMS” referente à combinação CST_ICMS, CFOP e alíquota do ICMS Não
    private double VL_BC_ICMS_ST; //8 Parcela correspondente ao “Valor da base de cálculo do ICMS” da substituição tributária referente à combinação CST_ICMS, CFOP e alíquota do ICMS Não
    private double VL_ICMS_ST; //9 Parcela correspondente ao valor creditado/debitado do ICMS da substituição tributária referente à combinação CST_ICMS, CFOP e alíquota do ICMS Não
    private double VL_RED_BC; //10 Valores não tributados em razão da redução da base de cálculo do ICMS Diferença entre a base de cálculo “cheia” e a efetiva. Não
    private double VL_IPI; //11 Parcela correspondente ao “Valor do IPI” referente à combinação CST_ICMS, CFOP, e alíquota do ICMS Não
    private double VL_FCP_ST; //12 Parcela correspondente ao “Valor Total do FCP retido por substituição tributária nas operações com gasolina ou etanol carburante e outros combustíveis, como diesel e GLP”, referente à combinação CST_ICMS, CFOP, e alíquota do ICMS. Guarda uma relação de igualdade com o somatório do campo VL_FCP_ST de todos os itens (C170) do documento.  Não
    private String COD_OBS=""; //13 Código da observação do lançamento fiscal (campo 02 do Registro 0460) Não

    public String getREG() {
        return REG;
    }

    public void setREG(String REG) {
        this.REG = REG;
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

    public double getALIQ_ICMS() {
        return ALIQ_ICMS;
    }

    public void setALIQ_ICMS(double ALIQ_ICMS) {
        this.ALIQ_ICMS = ALIQ_ICMS;
    }

    public double getVL_OPR() {
        return VL_OPR;
    }

    public void setVL_OPR(double VL_OPR) {
        this.VL_OPR = VL_OPR;
    }

    public double getVL_BC_ICMS() {
        return VL_BC_ICMS;
    }

    public void setVL_BC_ICMS(double VL_BC_ICMS) {
        this.VL_BC_ICMS = VL_BC_ICMS;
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

    public double getVL_ICMS_ST() {
        return VL_ICMS_ST;
    }

    public void setVL_ICMS_ST(double VL_ICMS_ST) {
        this.VL_ICMS_ST = VL_ICMS_ST;
    }

    public double getVL_RED_BC() {
        return VL_RED_BC;
    }

    public void setVL_RED_BC(double VL_RED_BC) {
        this.VL_RED_BC = VL_RED_BC;
    }

    public double getVL_IPI() {
        return VL_IPI;
    }

    public void setVL_IPI(double VL_IPI) {
        this.VL_IPI = VL_IPI;
    }

    public double getVL_FCP_ST() {
        return VL_FCP_ST;
    }

    public void setVL_FCP_ST(double VL_FCP_ST) {
        this.VL_FCP_ST = VL_FCP_ST;
    }

    public String getCOD_OBS() {
        return COD_OBS;
    }

    public void setCOD_OBS(String COD_OBS) {
        this.COD_OBS = COD_OBS;
    }

}
