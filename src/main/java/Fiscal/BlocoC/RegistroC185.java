package Fiscal.BlocoC;

public class RegistroC185 {
    private String REG="C185"; //Texto fixo contendo "C185" Sim
    private String NUM_ITEM=""; //2 Número sequencial do item Tamanho máximo=3. Sim
    private String COD_ITEM=""; //3 Código do item (campo 02 do Registro 0200) Validação: verificar a existência do item na relação de produtos (Registro 0200). Tamanho máximo=60. Sim
    private String CST_ICMS=""; //4 Tabela indicativa de acordo com o Guia Prático da EFD-ICMS/IPI atualmente em vigor. Validação: o valor informado deve constar na Tabela “CST_ICMS”. Tamanho máximo=3. Sim
    private String CFOP=""; //5 Tabela disponível no Sped Fiscal Preenchimento: este campo deve ser informado com o mesmo conteúdo do CFOP constante no cadastro de itens. Caso o saldo esteja desmembrado por CFOP no estoque, deve ser preenchido neste bloco com o CFOP de operação que compõe a chave de desmembramento do item. Validação: o valor informado neste campo deve ser válido. Tamanho máximo=4. Sim
    private String COD_MOT_REST_COMPL=""; //6 Informar o código, constante na Tabela “Motivos de Ajuste do ICMS Ressarcimento/Complementação de ST - Combustível”, referente ao motivo do ressarcimento ou da complementação de retenção anterior de ICMS. Validação: o valor informado neste campo deve ser válido. Tamanho máximo=2. Não
    private String QUANT_CONV=""; //7 Quantidade do item (Conversão). Não
    private String UNID=""; //8 Unidade de medida Sim
    private double VL_UNIT_CONV; //9 Valor unitário da mercadoria (Conversão unitária). Sim
    private double VL_UNIT_ICMS_NA_OPERACAO_CONV; //10 Valor unitário do ICMS na operação (Conversão unitária). Não
    private double VL_UNIT_ICMS_OP_CONV; //11 Valor unitário de ICMS da operação com débito do ICMS próprio (Conversão unitária) Sim
    private double VL_UNIT_ICMS_OP_ESTOQUE_CONV; //12 Valor unitário de ICMS da operação com débito do ICMS referente ao saldo de estoque (Conversão unitária) Não
    private double VL_UNIT_ICMS_ST_ESTOQUE_CONV; //13 Valor unitário de ICMS-ST do saldo de estoque. Não
    private double VL_UNIT_FCP_ICMS_ST_ESTOQUE_CONV; //14 Valor unitário de FCP da retenção efetuada do saldo de estoque. Não
    private double VL_UNIT_ICMS_ST_CONV_REST;  //15 Valor unitário de ICMS da operação com débito do ST ou FCP-ST referente ao ressarcimento/restituição (Conversão unitária). Não
    private double VL_UNIT_FCP_ST_CONV_REST; //16 Valor unitário de FCP da retenção efetuada na operação de ressarcimento/restituição. Não
    private double VL_UNIT_ICMS_ST_CONV_COMPL; //17 Valor unitário complementado do ST de combustíveis. Não
    private double VL_UNIT_FCP_ST_CONV_COMPL; //18 Valor unitário complementado dos FCP-ST de combustíveis. Não

    public double getVL_UNIT_CONV() {
        return VL_UNIT_CONV;
    }

    public void setVL_UNIT_CONV(double VL_UNIT_CONV) {
        this.VL_UNIT_CONV = VL_UNIT_CONV;
    }

    public String getREG() {
        return REG;
    }

    public void setREG(String REG) {
        this.REG = REG;
    }

    public String getNUM_ITEM() {
        return NUM_ITEM;
    }

    public void setNUM_ITEM(String NUM_ITEM) {
        this.NUM_ITEM = NUM_ITEM;
    }

    public String getCOD_ITEM() {
        return COD_ITEM;
    }

    public void setCOD_ITEM(String COD_ITEM) {
        this.COD_ITEM = COD_ITEM;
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

    public String getCOD_MOT_REST_COMPL() {
        return COD_MOT_REST_COMPL;
    }

    public void setCOD_MOT_REST_COMPL(String COD_MOT_REST_COMPL) {
        this.COD_MOT_REST_COMPL = COD_MOT_REST_COMPL;
    }

    public String getQUANT_CONV() {
        return QUANT_CONV;
    }

    public void setQUANT_CONV(String QUANT_CONV) {
        this.QUANT_CONV = QUANT_CONV;
    }

    public String getUNID() {
        return UNID;
    }

    public void setUNID(String UNID) {
        this.UNID = UNID;
    }

    public double getVL_UNIT_ICMS_NA_OPERACAO_CONV() {
        return VL_UNIT_ICMS_NA_OPERACAO_CONV;
    }

    public void setVL_UNIT_ICMS_NA_OPERACAO_CONV(double VL_UNIT_ICMS_NA_OPERACAO_CONV) {
        this.VL_UNIT_ICMS_NA_OPERACAO_CONV = VL_UNIT_ICMS_NA_OPERACAO_CONV;
    }

    public double getVL_UNIT_ICMS_OP_CONV() {
        return VL_UNIT_ICMS_OP_CONV;
    }

    public void setVL_UNIT_ICMS_OP_CONV(double VL_UNIT_ICMS_OP_CONV) {
        this.VL_UNIT_ICMS_OP_CONV = VL_UNIT_ICMS_OP_CONV;
    }

    public double getVL_UNIT_ICMS_OP_ESTOQUE_CONV() {
        return VL_UNIT_ICMS_OP_ESTOQUE_CONV;
    }

    public void setVL_UNIT_ICMS_OP_ESTOQUE_CONV(double VL_UNIT_ICMS_OP_ESTOQUE_CONV) {
        this.VL_UNIT_ICMS_OP_ESTOQUE_CONV = VL_UNIT_ICMS_OP_ESTOQUE_CONV;
    }

    public double getVL_UNIT_ICMS_ST_ESTOQUE_CONV() {
        return VL_UNIT_ICMS_ST_ESTOQUE_CONV;
    }

    public void setVL_UNIT_ICMS_ST_ESTOQUE_CONV(double VL_UNIT_ICMS_ST_ESTOQUE_CONV) {
        this.VL_UNIT_ICMS_ST_ESTOQUE_CONV = VL_UNIT_ICMS_ST_ESTOQUE_CONV;
    }

    public double getVL_UNIT_FCP_ICMS_ST_ESTOQUE_CONV() {
        return VL_UNIT_FCP_ICMS_ST_ESTOQUE_CONV;
    }

    public void setVL_UNIT_FCP_ICMS_ST_ESTOQUE_CONV(double VL_UNIT_FCP_ICMS_ST_ESTOQUE_CONV) {
        this.VL_UNIT_FCP_ICMS_ST_ESTOQUE_CONV = VL_UNIT_FCP_ICMS_ST_ESTOQUE_CONV;
    }

    public double getVL_UNIT_ICMS_ST_CONV_REST() {
        return VL_UNIT_ICMS_ST_CONV_REST;
    }

    public void setVL_UNIT_ICMS_ST_CONV_REST(double VL_UNIT_ICMS_ST_CONV_REST) {
        this.VL_UNIT_ICMS_ST_CONV_REST = VL_UNIT_ICMS_ST_CONV_REST;
    }

    public double getVL_UNIT_FCP_ST_CONV_REST() {
        return VL_UNIT_FCP_ST_CONV_REST;
    }

    public void setVL_UNIT_FCP_ST_CONV_REST(double VL_UNIT_FCP_ST_CONV_REST) {
        this.VL_UNIT_FCP_ST_CONV_REST = VL_UNIT_FCP_ST_CONV_REST;
    }

    public double getVL_UNIT_ICMS_ST_CONV_COMPL() {
        return VL_UNIT_ICMS_ST_CONV_COMPL;
    }

    public void setVL_UNIT_ICMS_ST_CONV_COMPL(double VL_UNIT_ICMS_ST_CONV_COMPL) {
        this.VL_UNIT_ICMS_ST_CONV_COMPL = VL_UNIT_ICMS_ST_CONV_COMPL;
    }

    public double getVL_UNIT_FCP_ST_CONV_COMPL() {
        return VL_UNIT_FCP_ST_CONV_COMPL;
    }

    public void setVL_UNIT_FCP_ST_CONV_COMPL(double VL_UNIT_FCP_ST_CONV_COMPL) {
        this.VL_UNIT_FCP_ST_CONV_COMPL = VL_UNIT_FCP_ST_CONV_COMPL;
    }
}
