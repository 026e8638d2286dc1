/*
 * Mutable holder for a record with the REG code "0111" and five boxed Double amounts, each exposed
 * through a plain getter and setter with no validation.
 */
package Contribuicao.Bloco0;

public class Registro0111 {
	private String REG = "0111";
	/**
	 * The amounts are Double objects, not primitives, so each starts as null until set and a
	 * getter can return null; unboxing an unset one into a double throws NullPointerException.
	 */
	private Double REC_BRU_NCUM_TRIB_MI;
	private Double REC_BRU_NCUM_NT_MI;
	private Double REC_BRU_NCUM_EXP;
	private Double REC_BRU_CUM;
	/**
	 * REC_BRU_TOTAL is stored on its own; nothing here computes it from the other four amounts or
	 * checks it against them.
	 */
	private Double REC_BRU_TOTAL;
	
	public String getREG() {
		return REG;
	}
	public void setREG(String rEG) {
		REG = rEG;
	}
	public Double getREC_BRU_NCUM_TRIB_MI() {
		return REC_BRU_NCUM_TRIB_MI;
	}
	public void setREC_BRU_NCUM_TRIB_MI(Double rEC_BRU_NCUM_TRIB_MI) {
		REC_BRU_NCUM_TRIB_MI = rEC_BRU_NCUM_TRIB_MI;
	}
	public Double getREC_BRU_NCUM_NT_MI() {
		return REC_BRU_NCUM_NT_MI;
	}
	public void setREC_BRU_NCUM_NT_MI(Double rEC_BRU_NCUM_NT_MI) {
		REC_BRU_NCUM_NT_MI = rEC_BRU_NCUM_NT_MI;
	}
	public Double getREC_BRU_NCUM_EXP() {
		return REC_BRU_NCUM_EXP;
	}
	public void setREC_BRU_NCUM_EXP(Double rEC_BRU_NCUM_EXP) {
		REC_BRU_NCUM_EXP = rEC_BRU_NCUM_EXP;
	}
	public Double getREC_BRU_CUM() {
		return REC_BRU_CUM;
	}
	public void setREC_BRU_CUM(Double rEC_BRU_CUM) {
		REC_BRU_CUM = rEC_BRU_CUM;
	}
	public Double getREC_BRU_TOTAL() {
		return REC_BRU_TOTAL;
	}
	public void setREC_BRU_TOTAL(Double rEC_BRU_TOTAL) {
		REC_BRU_TOTAL = rEC_BRU_TOTAL;
	}
}
