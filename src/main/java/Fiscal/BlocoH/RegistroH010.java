package Fiscal.BlocoH;

public class RegistroH010 {

	private String REG = "H010";

	private String COD_ITEM = "";
	// Código do item informado no registro 0200, que está informado no Inventário.

	private String UNID = "";
	// Código da unidade de medida, validado de acordo com a Tabela de Códigos relativa, informada no registro 0200 ou 0220.

	private double QTD = 0.0;
	// Quantidade existente em estoque do item. (QTD e VL_ITEM devem ser diferente de zero)

	private double VL_UNIT = 0.0;
	// Valor Unitário do Item. <= que VL_INV/QTD (H005) R31: Se o valor preenchido for maior que o valor do campo
	// VL_INV/QTD(H005), então uma mensagem de erro deverá ser exibida. ICMS: Validar se o VL_UNIT informado no registro
	// filho for menor que o VL_INV/QTD. Se verdadeiro, uma mensagem de alerta deverá ser exibida: ¿O valor unitário
	// informado é menor que o valor unitário do total do inventário dividido pela quantidade ¿

	private double VL_ITEM = 0.0;
	// Valor do Item. R7: validar se estÁ diferente de zero, se for igual, exibir mensagem de alerta. R: Validar se o
	// VL_ITEM é = a VL_UNIT * QTD

	private int IND_PROP = 0;
	// Indicador do proprietário/possuidor: 0 – Informante é proprietário/possuidor; 1 – Informante não é proprietário/possuidor.

	private String COD_PART = "";
	// Código da participante (campo 02 do Registro 0150): – proprietário/possuidor que não seja o
	// informante do arquivo. É o CNPJ ou CPF do proprietário ou possuidor do estoque destinado a terceiro ou
	// detido/possuído do terceiro e que não seja o informante do arquivo. Este campo deve ser preenchido quando o campo
	// IND_PROP for 1. R: CNPJ de 14 posições numéricas ou CPF de 11 posições numéricas, cujo DV seja válido.

	private String TXT_COMPL = "";
	// Informar descrição complementar do item do inventário sempre que a descrição DESCR_ITEM, constante do registro
	// 0200, não seja suficiente para caracterizar o item inventariado. (p/ Bens de uso e consumo) Neste campo informar
	// se o bem possui mais de 1 (uma) utilidade (prestação de serviços/produção de bens destinados à obtenção de
	// receita).

	private String COD_CTA = "";
	// Código da conta analítica contábil debitada/creditada (campo 02 do registro I050)

	private double VL_ITEM_IR = 0.0;
	// Valor do item para fins de apuração do Imposto de Renda. No caso de contabilidade mercantil deve ser preenchido
	// com o mesmo valor do campo VL_ITEM.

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

	public String getUNID() {
		return UNID;
	}

	public void setUNID(String UNID) {
		this.UNID = UNID;
	}

	public double getQTD() {
		return QTD;
	}

	public void setQTD(double QTD) {
		this.QTD = QTD;
	}

	public double getVL_UNIT() {
		return VL_UNIT;
	}

	public void setVL_UNIT(double VL_UNIT) {
		this.VL_UNIT = VL_UNIT;
	}

	public double getVL_ITEM() {
		return VL_ITEM;
	}

	public void setVL_ITEM(double VL_ITEM) {
		this.VL_ITEM = VL_ITEM;
	}

	public int getIND_PROP() {
		return IND_PROP;
	}

	public void setIND_PROP(int IND_PROP) {
		this.IND_PROP = IND_PROP;
	}

	public String getCOD_PART() {
		return COD_PART;
	}

	public void setCOD_PART(String COD_PART) {
		this.COD_PART = COD_PART;
	}

	public String getTXT_COMPL() {
		return TXT_COMPL;
	}

	public void setTXT_COMPL(String TXT_COMPL) {
		this.TXT_COMPL = TXT_COMPL;
	}

	public String getCOD_CTA() {
		return COD_CTA;
	}

	public void setCOD_CTA(String COD_CTA) {
		this.COD_CTA = COD_CTA;
	}

	public double getVL_ITEM_IR() {
		return VL_ITEM_IR;
	}

	public void setVL_ITEM_IR(double VL_ITEM_IR) {
		this.VL_ITEM_IR = VL_ITEM_IR;
	}

}
