package Fiscal.BlocoH;

public class RegistroH005 {

	private String REG = "H005";

	private String DT_INV = "";

	// Data do Inventário. Deve obedecer ao disposto no art. 100 do RIR/1999. Informar a data de encerramento do
	// período escriturado.

	private double VL_INV = 0.0;

	// Valor Total do Estoque. R7: validar se está diferente de zero, se for igual, exibir mensagem
	// de alerta. R8: validar se o valor é igual ao somatório do campo VL_ITEM informado nos registros H010 abaixo do
	// registro H005.

	private String MOT_INV = "";
	// Motivo do Inventário: 01 – No final no período; 02 – Na alteração da forma de tributação (ex: Lucro Real para
	// Lucro Presumido); 03 – Na mudança de regime de pagamento – condição do contribuinte (ex: Simples Nacional para
	// demais regimes); 04 – Na solicitação da baixa cadastral, paralisação temporária e outras situações; 05 – Na
	// alteração de capital social; 06 – Outros.

	public String getREG() {
		return REG;
	}

	public void setREG(String REG) {
		this.REG = REG;
	}

	public String getDT_INV() {
		return DT_INV;
	}

	public void setDT_INV(String DT_INV) {
		this.DT_INV = DT_INV;
	}

	public double getVL_INV() {
		return VL_INV;
	}

	public void setVL_INV(double VL_INV) {
		this.VL_INV = VL_INV;
	}

	public String getMOT_INV() {
		return MOT_INV;
	}

	public void setMOT_INV(String MOT_INV) {
		this.MOT_INV = MOT_INV;
	}

}
