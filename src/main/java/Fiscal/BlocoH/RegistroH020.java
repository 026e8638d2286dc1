package Fiscal.BlocoH;

public class RegistroH020 {

	private String REG = "H020";

	private String CST_ICMS = "";
	// Código Tributário do ICMS: Origem da mercadoria (1ª posição) e Tributação (2ª e 3ª posição). R29: Validar
	// conforme tabelas (vide Tabela “Código da Situação Tributária – CST” – Tabela B). Para saber os valores dos campos
	// BC_ICMS e VL_ICMS do Registro H020, informar apenas a 2ª e 3ª posição da CST. R4: Validar se a CST é 00, 10, 20,
	// 30, 70, 90 ou em branco ( caso o cliente não tenha emitido nenhuma nota fiscal). Se a validação estiver correta e
	// a CST não for 90, a validação não acusará erro, caso contrário, a validação deverá gerar uma mensagem de alerta:
	// ¿A CST do BCICMS não é 00,10, 20,30,70,90 ou em Branco ¿.R: Validar se a CST é 10, 30, 70 ou 90 e se o
	// IND_PROP=1. Se a validação estiver correta, a validação não acusará erro, se a validação estiver errada, a
	// validação deverá gerar uma mensagem de alerta: ¿CST deve ser 10, 30, 70 ou 90 se o campo IND_PROP for igual a 1 ¿.
	// R5: Validar se a CST é 00, 20 e se o IND_PROP=1. Se a validação estiver correta não acusará erro, se estiver errada
	// a validação deverá emitir uma mensagem de alerta: ¿CST deve ser 00 ou 20, se o IND_PROP= 1 ¿ . R10: Validar se a
	// UF do estoque a rateio é igual a uf da Origem do Titulo de Crédito do Título de Crédito. (Tabela E111) Se esta
	// validação estiver errada, então uma mensagem de ALERTA deverá ser emitida: ¿ A UF do estoque do item ¿ItemID¿ não
	// é igual a UF do estoque informada no Título de Crédito ¿.

	private double BC_ICMS = 0.0;
	// Base de cálculo do ICMS. Fonte: livro Registro de Inventário ¿ arquivo 2400CRVS0 R: Validar se BC_ICMS igual a
	// zero, se a CST for diferente de 40. R32: se CST = 20 ou 70 então BC_ICMS deve ser maior que zero.

	private double VL_ICMS = 0.0;
	// Valor do IMCS.Fonte Livro Registro de Inventário R: Validar se CST = 20 ou 70 e igual a zero. Se verdadeiro,
	// validação não apontará erro. Se falso, então será emitido uma mensagem de alerta: ¿ O VL_ICMS não é zero para as
	// CST 20 ou 70 ¿ R300:Caso a empresa possua substituição tributária para o item (H010 informado com campo
	// COD_CTA=A), e a CST for 60 informada no H020, então o VL_ICMS e BC_ICMS informados no H020 deverá ser zero ou em
	// branco, senão, emitir mensagem de alerta: ¿A CST ¿CST¿ do item ¿COD_ITEM_INVENTÁRIO¿ deveria ter o valor ICMS e
	// BC_ICMS zerados ou em branco ¿.

	private String COD_ITEM = "";
	// Código do item informado no registro 0200, que está informado no Inventário.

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

	public double getBC_ICMS() {
		return BC_ICMS;
	}

	public void setBC_ICMS(double BC_ICMS) {
		this.BC_ICMS = BC_ICMS;
	}

	public double getVL_ICMS() {
		return VL_ICMS;
	}

	public void setVL_ICMS(double VL_ICMS) {
		this.VL_ICMS = VL_ICMS;
	}

	public String getCOD_ITEM() {
		return COD_ITEM;
	}

	public void setCOD_ITEM(String COD_ITEM) {
		this.COD_ITEM = COD_ITEM;
	}

}
