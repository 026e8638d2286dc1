package Fiscal.BlocoE;

public class RegistroE316 {

	private String uf;
	private String reg = "E316";
	private String codOr = ""; // 	Código da Obrigação a Recolher (baseada na tabela de Código de Obrigação a Recolher – TabelaXXX)

	private double vlOr = 0.0; //	Valor Nominal (Valor Original) da Obrigação  a Recolher 
	private String dtVcto = "";
	private String codRec = "";
	// Código de Receita referente à Obrigação, próprio da unidade da federação,
	// conforme previsto na legislação. Informar na obrigação relativa ao valor
	// recolhido por GNRE, se houver. Validar o conteúdo da célula com os
	// Códigos de Receita-Tabela YYY.

	private String numProc = "";
	//Número do processo ou auto de infração ao qual a obrigação
	//está vinculada, se houver. Se o número do processo tiver mais de 15 (quinze) caracteres,
	//informar os 15 primeiros. (vide tabela processos E316)

	private String indProc = ""; //	Indicador da origem do processo  (vide tabela processos E316)
	private String proc = "";
	//	Descrição resumida do processo que embasou o lançamento. Campo de preenchimento obrigatório se os campos anteriores não forem preenchidos
	private String txtCompl = "";
	//	Descrição complementar do ajuste

	private String mesRef = "";
	//	Mês de referência. Formato MMAAAA.
	//Registrar o mês de referência da apuração do tributo, nos casos de ajustes referentes a períodos 
	//anteriores em que houve o pagamento/recolhimento a menor de tributos devidos e que estão sendo 
	//adicionados na apuração do mês em questão, observadas as condições previstas na legislação tributária
	//(Ex: Devido a uma recontagem de estoque foi verificada diferença de estoque em determinado mês – 05/2011, 
	//nesta situação esta seria a data a ser informada). Validar se o mês de referência é menor ou igual do mês 
	//que está sendo declarado
	
	public RegistroE316() {
		setUF("");
	}


	public String getREG() {
		return reg;
	}
	public void setREG(String REG) {
		this.reg = REG;
	}
	public String getCOD_OR() {
		return codOr;
	}
	public void setCOD_OR(String COD_OR) {
		this.codOr = COD_OR;
	}
	public double getVL_OR() {
		return vlOr;
	}
	public void setVL_OR(double VL_OR) {
		this.vlOr = VL_OR;
	}
	public String getDT_VCTO() {
		return dtVcto;
	}
	public void setDT_VCTO(String DT_VCTO) {
		this.dtVcto = DT_VCTO;
	}
	public String getCOD_REC() {
		return codRec;
	}
	public void setCOD_REC(String COD_REC) {
		this.codRec = COD_REC;
	}
	public String getNUM_PROC() {
		return numProc;
	}
	public void setNUM_PROC(String NUM_PROC) {
		this.numProc = NUM_PROC;
	}
	public String getIND_PROC() {
		return indProc;
	}
	public void setIND_PROC(String IND_PROC) {
		this.indProc = IND_PROC;
	}
	public String getPROC() {
		return proc;
	}
	public void setPROC(String PROC) {
		this.proc = PROC;
	}
	public String getTXT_COMPL() {
		return txtCompl;
	}
	public void setTXT_COMPL(String TXT_COMPL) {
		this.txtCompl = TXT_COMPL;
	}
	public String getMES_REF() {
		return mesRef;
	}
	public void setMES_REF(String MES_REF) {
		this.mesRef = MES_REF;
	}


	public String getUF() {
		return uf;
	}


	public void setUF(String UF) {
		this.uf = UF;
	}
	
}
