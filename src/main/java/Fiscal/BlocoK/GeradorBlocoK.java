/*
 * Builds block K as one pipe-delimited string. It writes a K001 opening line, then, only when that
 * record's IND_MOV is 0, a K010 line, a K100 period line and one K200 line per stock row the DAO
 * returns. A K990 closing line ends the block. Every written line advances its own record counter
 * and the block total, which K990 reports and the getters expose.
 */
package Fiscal.BlocoK;

import Sped.SpedFiscalDao;

import Util.Funcoes;

import java.util.ArrayList;

public class GeradorBlocoK {

	private SpedFiscalDao spedFiscalDao = new SpedFiscalDao();
	/**
	 * The counters live on the instance, and gerarBlocoK never resets them, so a second call on
	 * the same object starts from the previous call's totals.
	 */
	private int quantRegK001;
	private int quantRegK010;
	private int quantRegK100;
	private int quantRegK200;
	private int quantRegK990;
	private int quantRegBlocoK;

	public String gerarBlocoK(int idEmpresa, String dtInicial, String dtFinal, boolean blocoKSelecionado) throws Exception {
		try {

		RegistroK001 registroK001AberturaBlocoK = new RegistroK001();
		// Only a selected block forces IND_MOV to 0; otherwise it keeps RegistroK001's default.
		// The check below reads that record, not the flag, to decide whether detail lines follow.
		if (blocoKSelecionado) {
			registroK001AberturaBlocoK.setIND_MOV(0);
		}
		// Registros Referentes ao Bloco K – Controle da Produção e do Estoque
		StringBuilder blocoK = new StringBuilder();
		String encerrarLinha = "|\n";

		// K001-Abertura do Bloco K
		blocoK.append("|").append(registroK001AberturaBlocoK.getREG());
		blocoK.append("|").append(registroK001AberturaBlocoK.getIND_MOV()).append(encerrarLinha);

		setQuantRegK001(Funcoes.contarLinhas(quantRegK001));
		setQuantRegBlocoK(Funcoes.contarLinhas(quantRegBlocoK));

		if (registroK001AberturaBlocoK.getIND_MOV() == 0) {

			// K010-Informação sobre o tipo de leiaute (restrito aos saldos de estoque)
			RegistroK010 registroK010TipoLeiaute = new RegistroK010();
			blocoK.append("|").append(registroK010TipoLeiaute.getREG());
			blocoK.append("|").append(registroK010TipoLeiaute.getIND_TP_LEIAUTE()).append(encerrarLinha);

			setQuantRegK010(Funcoes.contarLinhas(quantRegK010));
			setQuantRegBlocoK(Funcoes.contarLinhas(quantRegBlocoK));

			// K100-Período de apuração do ICMS/IPI
			RegistroK100 registroK100PeriodoApuracao = new RegistroK100();
			// Only K100 uses dtInicial. Both of its dates pass through Funcoes.formatarDataSPED,
			// while the K200 lines below carry DT_EST as the DAO returns it.
			registroK100PeriodoApuracao.setDT_INI(Funcoes.formatarDataSPED(dtInicial));
			registroK100PeriodoApuracao.setDT_FIN(Funcoes.formatarDataSPED(dtFinal));
			blocoK.append("|").append(registroK100PeriodoApuracao.getREG());
			blocoK.append("|").append(registroK100PeriodoApuracao.getDT_INI());
			blocoK.append("|").append(registroK100PeriodoApuracao.getDT_FIN()).append(encerrarLinha);

			setQuantRegK100(Funcoes.contarLinhas(quantRegK100));
			setQuantRegBlocoK(Funcoes.contarLinhas(quantRegBlocoK));

			// K200-Estoque escriturado no fim do período
			ArrayList<RegistroK200> blocoKRegistroK200Estoque = spedFiscalDao.getBlocoKRegistroK200Estoque(idEmpresa, dtFinal);

			// Stock rows are fetched for dtFinal only. An empty list writes no K200 line, yet the
			// block still gets K001, K010, K100 and K990.
			for (RegistroK200 regK200 : blocoKRegistroK200Estoque) {
				blocoK.append("|").append(regK200.getREG());
				blocoK.append("|").append(regK200.getDT_EST());
				blocoK.append("|").append(regK200.getCOD_ITEM());
				blocoK.append("|").append(Funcoes.formatarDouble3casas(regK200.getQTD()));
				blocoK.append("|").append(regK200.getIND_EST());
				blocoK.append("|").append(regK200.getCOD_PART()).append(encerrarLinha);

				setQuantRegK200(Funcoes.contarLinhas(quantRegK200));
				setQuantRegBlocoK(Funcoes.contarLinhas(quantRegBlocoK));
			}

			blocoKRegistroK200Estoque.clear();
		}

		// The K990 and block counters are advanced before QTD_LIN_K is read from quantRegBlocoK,
		// so whatever contarLinhas adds for the closing line is already in the total it reports.
		setQuantRegK990(Funcoes.contarLinhas(quantRegK990));
		setQuantRegBlocoK(Funcoes.contarLinhas(quantRegBlocoK));

		// K990-Encerramento do Bloco K
		RegistroK990 registroK990FechamentoBlocoK = new RegistroK990();
		blocoK.append("|").append(registroK990FechamentoBlocoK.getREG());
		registroK990FechamentoBlocoK.setQTD_LIN_K(quantRegBlocoK);
		// The closing line ends with a bare pipe and no newline, unlike every earlier line, so the
		// returned text has no trailing line break.
		blocoK.append("|").append(registroK990FechamentoBlocoK.getQTD_LIN_K()).append("|");

		return blocoK.toString();
		} finally {
			// Runs on success and on failure. GenericDaoTest shows other DAOs share this
			// connection, so closing it ends theirs too, and their next getConnection opens a new
			// one.
			spedFiscalDao.getConnection().close();
		}
	}

	public int getQuantRegK001() {
		return quantRegK001;
	}

	public void setQuantRegK001(int quantRegK001) {
		this.quantRegK001 = quantRegK001;
	}

	public int getQuantRegK010() {
		return quantRegK010;
	}

	public void setQuantRegK010(int quantRegK010) {
		this.quantRegK010 = quantRegK010;
	}

	public int getQuantRegK100() {
		return quantRegK100;
	}

	public void setQuantRegK100(int quantRegK100) {
		this.quantRegK100 = quantRegK100;
	}

	public int getQuantRegK200() {
		return quantRegK200;
	}

	public void setQuantRegK200(int quantRegK200) {
		this.quantRegK200 = quantRegK200;
	}

	public int getQuantRegK990() {
		return quantRegK990;
	}

	public void setQuantRegK990(int quantRegK990) {
		this.quantRegK990 = quantRegK990;
	}

	public int getQuantRegBlocoK() {
		return quantRegBlocoK;
	}

	public void setQuantRegBlocoK(int quantRegBlocoK) {
		this.quantRegBlocoK = quantRegBlocoK;
	}

}
