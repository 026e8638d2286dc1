/*
 * Builds the pipe-delimited text of inventory block H. It writes an opening H001 line and, when
 * movement is flagged, an H005 totals line and one H010 line per inventory item, each followed by
 * its matching H020 lines. A closing H990 line carries the block's line count. Item, total and
 * complementary data come from SpedFiscalDao, and this class only formats and counts them. The
 * counters are instance fields that gerarBlocoH updates line by line and never resets, so a second
 * call on the same instance continues from the earlier totals.
 */
package Fiscal.BlocoH;

import Sped.SpedFiscalDao;

import Util.Funcoes;

import java.util.ArrayList;

public class GeradorBlocoH {

	/**
	 * The DAO's connection is closed in the finally block at the end of every gerarBlocoH call.
	 */
	private SpedFiscalDao spedFiscalDao = new SpedFiscalDao();
	private int quantRegH001;
	private int quantRegH005;
	private int quantRegH010;
	private int quantRegH020;
	private int quantRegH990;
	/**
	 * Running total of every line written in block H, H001 and H990 included; it is copied into
	 * QTD_LIN_H.
	 */
	private int quantRegBlocoH;

	/**
	 * A null dataInventario throws NullPointerException. A selected block or a non-empty inventory
	 * date sets IND_MOV to 0; otherwise H001 keeps its own default, and unless that default is 0
	 * only H001 and H990 are written.
	 */
	public String gerarBlocoH(int idEmpresa, String dataInventario, String perfilApuracao, String motivoInventario,
			String condicaoEstoque, boolean blocoHSelecionado) throws Exception {
		try {

		RegistroH001 registroH001AberturaBlocoH = new RegistroH001();
		if (blocoHSelecionado) {
			registroH001AberturaBlocoH.setIND_MOV(0);
		}
		// Registros Referentes ao Bloco H – Inventário Físico
		StringBuilder blocoH = new StringBuilder();
		// Every line but the last ends with a pipe and a newline.
		String encerrarLinha = "|\n";
		if (!dataInventario.equals("")) {
			// Com data de inventário informada, o bloco H passa a ter dados

			registroH001AberturaBlocoH.setIND_MOV(0);

		}

		// Abertura do Bloco H

		blocoH.append("|").append(registroH001AberturaBlocoH.getREG());
		blocoH.append("|").append(registroH001AberturaBlocoH.getIND_MOV()).append(encerrarLinha);

		// Each written line goes through Funcoes.contarLinhas twice, once for its register counter
		// and once for the block total.
		setQuantRegH001(Funcoes.contarLinhas(quantRegH001));
		setQuantRegBlocoH(Funcoes.contarLinhas(quantRegBlocoH));

		if (registroH001AberturaBlocoH.getIND_MOV() == 0) {
			ArrayList<RegistroH010> blocoHRegistroH010ItensInventario = spedFiscalDao
					.getBlocoHRegistroH010ItensInventario(idEmpresa, dataInventario, condicaoEstoque);

			// The totals are computed from the item list already fetched, so the items must be
			// loaded first.
			RegistroH005 registroH005TotaisInventario = spedFiscalDao.getBlocoHRegistroH005TotaisInventario(
					dataInventario, motivoInventario, blocoHRegistroH010ItensInventario);

			ArrayList<RegistroH020> blocoHRegistroH020InfComplInventario = new ArrayList<RegistroH020>();
			// Motives "01" and "06" skip H020 entirely; for any other motive the complementary
			// rows are loaded once here and filtered per item below.
			if (!motivoInventario.equals("01") && !motivoInventario.equals("06")) {

				// H020-Informação Complementar do Inventario
				blocoHRegistroH020InfComplInventario = spedFiscalDao
						.getBlocoHRegistroH020InfComplInventario(idEmpresa, dataInventario, condicaoEstoque);

			}

			// H005

			blocoH.append("|").append(registroH005TotaisInventario.getREG());
			blocoH.append("|").append(registroH005TotaisInventario.getDT_INV());
			blocoH.append("|").append(Funcoes.formatarDouble(registroH005TotaisInventario.getVL_INV()));
			blocoH.append("|").append(registroH005TotaisInventario.getMOT_INV()).append(encerrarLinha);

			setQuantRegH005(Funcoes.contarLinhas(quantRegH005));
			setQuantRegBlocoH(Funcoes.contarLinhas(quantRegBlocoH));

			for (RegistroH010 regH010 : blocoHRegistroH010ItensInventario) {
				blocoH.append("|").append(regH010.getREG());
				blocoH.append("|").append(regH010.getCOD_ITEM());
				blocoH.append("|").append(regH010.getUNID());
				blocoH.append("|").append(Funcoes.formatarDouble3casas(regH010.getQTD()));
				blocoH.append("|").append(Funcoes.formatarDouble(regH010.getVL_UNIT()));
				blocoH.append("|").append(Funcoes.formatarDouble(regH010.getVL_ITEM()));
				blocoH.append("|").append(regH010.getIND_PROP());
				blocoH.append("|").append(regH010.getCOD_PART());
				blocoH.append("|").append(regH010.getTXT_COMPL());
				// For profiles "A" and "B" the item's COD_CTA is overwritten with the profile
				// letter itself; other profiles keep the value the DAO loaded.
				if (perfilApuracao.equals("A") || perfilApuracao.equals("B")) {
					regH010.setCOD_CTA(perfilApuracao);
				}
				blocoH.append("|").append(regH010.getCOD_CTA());
				blocoH.append("|").append(Funcoes.formatarDouble(regH010.getVL_ITEM_IR())).append(encerrarLinha);

				setQuantRegH010(Funcoes.contarLinhas(quantRegH010));
				setQuantRegBlocoH(Funcoes.contarLinhas(quantRegBlocoH));

				if (!motivoInventario.equals("01") && !motivoInventario.equals("06")) {

					// Scans the whole list for each H010, so an H020 appears under every H010
					// sharing its item code, and an H020 with no matching item is never written.
					for (RegistroH020 regH020 : blocoHRegistroH020InfComplInventario) {
						if (regH020.getCOD_ITEM().equals(regH010.getCOD_ITEM())) {
							blocoH.append("|").append(regH020.getREG());
							blocoH.append("|").append(regH020.getCST_ICMS());
							blocoH.append("|").append(Funcoes.formatarDouble(regH020.getBC_ICMS()));
							blocoH.append("|").append(Funcoes.formatarDouble(regH020.getVL_ICMS())).append(encerrarLinha);

							setQuantRegH020(Funcoes.contarLinhas(quantRegH020));
							setQuantRegBlocoH(Funcoes.contarLinhas(quantRegBlocoH));
						}
					}

				}

			}

			blocoHRegistroH010ItensInventario.clear();
			if (!blocoHRegistroH020InfComplInventario.isEmpty()) {
				blocoHRegistroH020InfComplInventario.clear();
			}

		}

		// The block total is updated for H990 before being copied into QTD_LIN_H, so the count
		// includes the closing line.
		setQuantRegH990(Funcoes.contarLinhas(quantRegH990));
		setQuantRegBlocoH(Funcoes.contarLinhas(quantRegBlocoH));

		RegistroH990 registroH990FechamentoBlocoH = new RegistroH990();
		blocoH.append("|").append(registroH990FechamentoBlocoH.getREG());
		registroH990FechamentoBlocoH.setQTD_LIN_H(quantRegBlocoH);
		// The closing line ends with a pipe but no newline.
		blocoH.append("|").append(registroH990FechamentoBlocoH.getQTD_LIN_H()).append("|");

		return blocoH.toString();
		} finally {
			// Runs even when a query or formatting throws, so the connection is closed on every
			// path.
			spedFiscalDao.getConnection().close();
		}
	}

	public int getQuantRegH001() {
		return quantRegH001;
	}

	public void setQuantRegH001(int quantRegH001) {
		this.quantRegH001 = quantRegH001;
	}

	public int getQuantRegH005() {
		return quantRegH005;
	}

	public void setQuantRegH005(int quantRegH005) {
		this.quantRegH005 = quantRegH005;
	}

	public int getQuantRegH010() {
		return quantRegH010;
	}

	public void setQuantRegH010(int quantRegH010) {
		this.quantRegH010 = quantRegH010;
	}

	public int getQuantRegH020() {
		return quantRegH020;
	}

	public void setQuantRegH020(int quantRegH020) {
		this.quantRegH020 = quantRegH020;
	}

	public int getQuantRegBlocoH() {
		return quantRegBlocoH;
	}

	public void setQuantRegBlocoH(int quantRegBlocoH) {
		this.quantRegBlocoH = quantRegBlocoH;
	}

	public int getQuantRegH990() {
		return quantRegH990;
	}

	public void setQuantRegH990(int quantRegH990) {
		this.quantRegH990 = quantRegH990;
	}

}
