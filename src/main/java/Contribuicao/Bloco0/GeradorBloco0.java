/*
 * Builds the pipe-delimited text of Bloco 0 for a SPED Contribuições file by loading records
 * through SpedContribuicaoDao and appending them to one StringBuilder in a fixed order. The order
 * is 0000, 0001, 0100 and 0110, then, for each establishment returned by the 0140 query, its 0140
 * line followed by its 0150, 0190, 0200 (each with its matching 0206 lines), 0400 and 0450 lines,
 * then every 0500 line, and finally 0990. Each appended line also updates per-register counters
 * held in instance fields, which callers read through the getters. As a side effect, the
 * establishment codes are published as a comma-joined string in the static
 * SpedProcessos.idEmpresas.
 */
package Contribuicao.Bloco0;

import Sped.SpedContribuicaoDao;
import Sped.SpedProcessos;

import static Util.Funcoes.contarLinhas;
import static Util.Funcoes.formatarDouble;

import java.util.ArrayList;

/**
 * A stateful generator: its counters live on the instance and are filled in as gerarBloco0 runs.
 */
public class GeradorBloco0 {
	
	/**
	 * All database access for the block goes through this one DAO instance, which is created with
	 * the generator.
	 */
	private SpedContribuicaoDao spedContribuicaoDao = new SpedContribuicaoDao();
	
    /**
     * These counters start at zero only on a new instance. gerarBloco0 never resets them, so a
     * second call on the same object continues from the previous totals.
     */
    private int quantReg0100;
    private int quantReg0110;
    private int quantReg0140;
    private int quantReg0150;
    private int quantReg0190;
    private int quantReg0200;
    private int quantReg0206;
    private int quantReg0400;
    private int quantReg0450;
    private int quantReg0500;
    /**
     * Updated after every line written to the block, whatever its register. Its value becomes
     * QTD_LIN_0 in the closing 0990 line.
     */
    private int quantRegBloco0;
    
    /**
     * Returns the whole block as one string, with each record written as "|REG|field|...|". The
     * period dates are passed unchanged to every period-filtered DAO query. The indicator
     * arguments are written as given into 0000 (IND_ATIV) and 0110. Any DAO or parsing exception
     * propagates, and no partial text is returned.
     */
    public String gerarBloco0(int idGrupoEmpresa, String dataInicial, String dataFinal, int idContabilidade, String indicadorIncidenciaTributaria, String indicadorApropriacaoCredito, String indicadorTipoContribuicao,
                              String indicadorCriterioApuracaoLucroPresumido, String indicadorAtividadePreponderante) throws Exception {
        
    	// The company record is the only register that gets data from both the database and a
    	// caller argument. IND_ATIV is overwritten just before the record is written.
    	Registro0000 registro0000Empresa = spedContribuicaoDao.getBloco0Registro0000Empresa(idGrupoEmpresa, dataInicial, dataFinal); 
    	
    	// Registers 0001, 0110 and 0990 are built fresh rather than loaded. Nothing here sets
    	// IND_MOV, so 0001 is written with whatever a new Registro0001 carries.
    	Registro0001 registro0001AberturaBloco0= new Registro0001();
    	
    	// idContabilidade is used only to fetch this single 0100 accountant record.
    	Registro0100 registro0100Contabilidade = spedContribuicaoDao.getBloco0Registro0100Contabilidade(idContabilidade);
    	    	
        Registro0110 registro0110RegimeApuracao = new Registro0110();
        
        Registro0990 registro0990FechamentoBloco0 = new Registro0990();
        
        StringBuilder bloco0 = new StringBuilder();
        
        // REG - 0000      
        registro0000Empresa.setIND_ATIV(indicadorAtividadePreponderante);
        // StringBuilder.append writes a null String as the text "null", so a null getter value
        // lands in the file literally rather than as an empty field.
        bloco0.append("|").append(registro0000Empresa.getREG());
        bloco0.append("|").append(registro0000Empresa.getCOD_VER());
        bloco0.append("|").append(registro0000Empresa.getTIPO_ESCRIT());
        bloco0.append("|").append(registro0000Empresa.getIND_SIT_ESP());
        bloco0.append("|").append(registro0000Empresa.getNUM_REC_ANTERIOR());
        bloco0.append("|").append(registro0000Empresa.getDT_INI());
        bloco0.append("|").append(registro0000Empresa.getDT_FIN());
        bloco0.append("|").append(registro0000Empresa.getNOME());
        bloco0.append("|").append(registro0000Empresa.getCNPJ());
        bloco0.append("|").append(registro0000Empresa.getUF());
        bloco0.append("|").append(registro0000Empresa.getCOD_MUN());
        bloco0.append("|").append(registro0000Empresa.getSUFRAMA());
        bloco0.append("|").append(registro0000Empresa.getIND_NAT_PJ());
        bloco0.append("|").append(registro0000Empresa.getIND_ATIV()).append("|").append("\n");
        // Each line updates the block total by passing the current value through contarLinhas and
        // storing the result. The same pattern is used for every per-register counter below.
        setQuantRegBloco0(contarLinhas(quantRegBloco0));
        
        // REG - 0001
        bloco0.append("|").append(registro0001AberturaBloco0.getREG());
        bloco0.append("|").append(registro0001AberturaBloco0.getIND_MOV()).append("|").append("\n");
        setQuantRegBloco0(contarLinhas(quantRegBloco0));
        
        // REG - 0100
        bloco0.append("|").append(registro0100Contabilidade.getREG());
        bloco0.append("|").append(registro0100Contabilidade.getNOME());
        bloco0.append("|").append(registro0100Contabilidade.getCPF());
        bloco0.append("|").append(registro0100Contabilidade.getCRC());
        bloco0.append("|").append(registro0100Contabilidade.getCNPJ());
        bloco0.append("|").append(registro0100Contabilidade.getCEP());
        bloco0.append("|").append(registro0100Contabilidade.getEND());
        bloco0.append("|").append(registro0100Contabilidade.getNUM());
        bloco0.append("|").append(registro0100Contabilidade.getCOMPL());
        bloco0.append("|").append(registro0100Contabilidade.getBAIRRO());
        bloco0.append("|").append(registro0100Contabilidade.getFONE());
        bloco0.append("|").append(registro0100Contabilidade.getFAX());
        bloco0.append("|").append(registro0100Contabilidade.getEMAIL());
        bloco0.append("|").append(registro0100Contabilidade.getCOD_MUN()).append("|").append("\n");  
        setQuantRegBloco0(contarLinhas(quantRegBloco0));
        // Register counters are only kept where the caller may need them. 0000 and 0001 update the
        // block total alone.
        setQuantReg0100(contarLinhas(quantReg0100));
        
        // REG - 0110
        registro0110RegimeApuracao.setCOD_INC_TRIB(indicadorIncidenciaTributaria);
        registro0110RegimeApuracao.setIND_APRO_CRED(indicadorApropriacaoCredito);
        registro0110RegimeApuracao.setCOD_TIPO_CONT(indicadorTipoContribuicao);
        registro0110RegimeApuracao.setIND_REG_CUM(indicadorCriterioApuracaoLucroPresumido);
        bloco0.append("|").append(registro0110RegimeApuracao.getREG());
        bloco0.append("|").append(registro0110RegimeApuracao.getCOD_INC_TRIB());
        bloco0.append("|").append(registro0110RegimeApuracao.getIND_APRO_CRED());
        bloco0.append("|").append(registro0110RegimeApuracao.getCOD_TIPO_CONT());
        bloco0.append("|").append(registro0110RegimeApuracao.getIND_REG_CUM()).append("|").append("\n");
        setQuantRegBloco0(contarLinhas(quantRegBloco0));
        setQuantReg0110(contarLinhas(quantReg0110));
        
        // This list drives the main loop. If it is empty, no 0140 line or child records are
        // written, and idEmpresas ends up as an empty string.
        ArrayList<Registro0140> registro0140Estabelecimento =  spedContribuicaoDao.getBloco0Registro0140Estabelecimento(idGrupoEmpresa);
        
        ArrayList<Registro0150> registro0150Participantes;
        ArrayList<Registro0190> registro0190UnidMedida;
        ArrayList<Registro0200> registro0200Produto;
        ArrayList<Registro0400> registro0400NatOperacao;
        ArrayList<Registro0450> registro0450InfCompl;
        ArrayList<Registro0500> bloco0Reg0500PlanoContas;
        ArrayList<Registro0206> registro0206Combustivel;
        
        // Collects every COD_EST followed by a comma. For codes "1" and "3" it holds "1,3," until
        // the trailing comma is cut after the loop.
        StringBuilder idBuilder = new StringBuilder();
        
        for (Registro0140 reg0140 : registro0140Estabelecimento) {
        	
        	// REG - 0140
            bloco0.append("|").append(reg0140.getREG());
            bloco0.append("|").append(reg0140.getCOD_EST());
            bloco0.append("|").append(reg0140.getNOME());
            bloco0.append("|").append(reg0140.getCNPJ());
            bloco0.append("|").append(reg0140.getUF());
            bloco0.append("|").append(reg0140.getIE());
            bloco0.append("|").append(reg0140.getCOD_MUN());
            bloco0.append("|").append(reg0140.getIM());
            bloco0.append("|").append(reg0140.getSUFRAMA()).append("|").append("\n");
            setQuantRegBloco0(contarLinhas(quantRegBloco0));
            setQuantReg0140(contarLinhas(quantReg0140));
            idBuilder.append(reg0140.getCOD_EST()).append(",");
            
            // COD_EST must be a numeric string. Integer.parseInt throws NumberFormatException
            // otherwise, which aborts the whole generation. The parsed value is what filters each
            // per-establishment query.
            registro0150Participantes = spedContribuicaoDao.getBloco0Registro0150Participante(Integer.parseInt(reg0140.getCOD_EST()), dataInicial, dataFinal);
            
            // REG - 0150
            for(Registro0150 reg : registro0150Participantes) {
            	bloco0.append("|").append(reg.getREG());
                bloco0.append("|").append(reg.getCOD_PART());
                bloco0.append("|").append(reg.getNOME());
                bloco0.append("|").append(reg.getCOD_PAIS());
                bloco0.append("|").append(reg.getCNPJ());
                bloco0.append("|").append(reg.getCPF());
                bloco0.append("|").append(reg.getIE());
                bloco0.append("|").append(reg.getCOD_MUN());
                bloco0.append("|").append(reg.getSUFRAMA());
                // The address parts are trimmed before writing, so padded database values lose
                // their leading and trailing blanks. A null value here would throw
                // NullPointerException instead of printing "null".
                bloco0.append("|").append(reg.getEND().trim());
                bloco0.append("|").append(reg.getNUM().trim());
                bloco0.append("|").append(reg.getCOMPL().trim());
                bloco0.append("|").append(reg.getBAIRRO().trim()).append("|").append("\n");
                setQuantRegBloco0(contarLinhas(quantRegBloco0));
                setQuantReg0150(contarLinhas(quantReg0150));
            }
            
            registro0190UnidMedida = spedContribuicaoDao.getBloco0Registro0190UnidMedida(Integer.parseInt(reg0140.getCOD_EST()), dataInicial, dataFinal);

            // REG - 0190
            for(Registro0190 reg : registro0190UnidMedida) {
            	bloco0.append("|").append(reg.getREG());
                bloco0.append("|").append(reg.getUNID());
                bloco0.append("|").append(reg.getDESCR()).append("|").append("\n");
                setQuantRegBloco0(contarLinhas(quantRegBloco0));
                setQuantReg0190(contarLinhas(quantReg0190));
            }
            
            registro0200Produto = spedContribuicaoDao.getBloco0Registro0200Produto(Integer.parseInt(reg0140.getCOD_EST()), dataInicial, dataFinal);
            // Fuel records are loaded once per establishment, not once per product. The nested
            // loop below then scans this whole list for every 0200 line.
            registro0206Combustivel = spedContribuicaoDao.getBloco0Registro0206Combustivel(Integer.parseInt(reg0140.getCOD_EST()), dataInicial, dataFinal);
            
            // REG - 0200
            for(Registro0200 reg : registro0200Produto) {
                bloco0.append("|").append(reg.getREG());
                bloco0.append("|").append(reg.getCOD_ITEM());
                bloco0.append("|").append(reg.getDESCR_ITEM());
                bloco0.append("|").append(reg.getCOD_BARRA());
                bloco0.append("|").append(reg.getCOD_ANT_ITEM());
                bloco0.append("|").append(reg.getUNID_INV());
                bloco0.append("|").append(reg.getTIPO_ITEM());
                bloco0.append("|").append(reg.getCOD_NCM());
                bloco0.append("|").append(reg.getEX_IPI());
                bloco0.append("|").append(reg.getCOD_GEN());
                bloco0.append("|").append(reg.getCOD_LST());
                // The ICMS rate is the only numeric field formatted through formatarDouble. Every
                // other field uses the getter's string form.
                bloco0.append("|").append(formatarDouble(reg.getALIQ_ICMS())).append("|").append("\n");
                setQuantRegBloco0(contarLinhas(quantRegBloco0));
                setQuantReg0200(contarLinhas(quantReg0200));
                
                // REG - 0206
                if (!registro0206Combustivel.isEmpty()) {
	                for(Registro0206 reg0206 : registro0206Combustivel) {
	                	// A 0206 line is written directly under the product whose COD_ITEM
	                	// matches. Several matches are all written in list order, and unmatched
	                	// fuel records are never written.
	                	if (reg0206.getCOD_ITEM().equals(reg.getCOD_ITEM())) {
	                		bloco0.append("|").append(reg0206.getREG());
		                    bloco0.append("|").append(reg0206.getCOD_COMB()).append("|").append("\n");
		                    // Unlike the other registers, 0206 updates its own counter before the
		                    // block total. Both are still updated once per line.
		                    setQuantReg0206(contarLinhas(quantReg0206));
		                    setQuantRegBloco0(contarLinhas(quantRegBloco0));
	                	}
	                }
                }
            }
            
            registro0400NatOperacao = spedContribuicaoDao.getBloco0Registro0400NatOperacao(Integer.parseInt(reg0140.getCOD_EST()), dataInicial, dataFinal);

            // REG - 0400
            for(Registro0400 reg : registro0400NatOperacao) {
            	bloco0.append("|").append(reg.getREG());
                bloco0.append("|").append(reg.getCOD_NAT());
                bloco0.append("|").append(reg.getDESCR_NAT()).append("|").append("\n");
                setQuantRegBloco0(contarLinhas(quantRegBloco0));
                setQuantReg0400(contarLinhas(quantReg0400));              
            }
            
            registro0450InfCompl = spedContribuicaoDao.getBloco0Registro0450InfCompl(Integer.parseInt(reg0140.getCOD_EST()), dataInicial, dataFinal);

            // REG - 0450
            for(Registro0450 reg : registro0450InfCompl) {
            	bloco0.append("|").append(reg.getREG());
                bloco0.append("|").append(reg.getCOD_INF());
                // The free text is trimmed like the 0150 address fields, so a null TXT throws
                // rather than being written.
                bloco0.append("|").append(reg.getTXT().trim()).append("|").append("\n");
                setQuantRegBloco0(contarLinhas(quantRegBloco0));
                setQuantReg0450(contarLinhas(quantReg0450));
            }
        }
        
        // This removes the single trailing comma. The length check keeps setLength from receiving
        // -1 when no establishment was processed.
        if (idBuilder.length() > 0) {
            idBuilder.setLength(idBuilder.length() - 1);
        }
        
        // The field is static, so the joined codes outlive this generator and are replaced on each
        // call.
        SpedProcessos.idEmpresas = idBuilder.toString();
        
        // REG - 0500
        
        bloco0Reg0500PlanoContas = spedContribuicaoDao.getBloco0Registro0500PlanoDeContas();
        
        // The chart of accounts is loaded once, with no establishment or period filter. It is
        // written after all establishment records, so it appears only once, whatever the number of
        // 0140 lines.
        for(Registro0500 reg : bloco0Reg0500PlanoContas) {
        	bloco0.append("|").append(reg.getREG());
            bloco0.append("|").append(reg.getDT_ALT());
            bloco0.append("|").append(reg.getCOD_NAT_CC());
            bloco0.append("|").append(reg.getIND_CTA());
            bloco0.append("|").append(reg.getNIVEL());
            bloco0.append("|").append(reg.getCOD_CTA());
            bloco0.append("|").append(reg.getNOME_CTA());
            bloco0.append("|").append(reg.getCOD_CTA_REF());
            bloco0.append("|").append(reg.getCNPJ_EST()).append("|").append("\n");
            setQuantRegBloco0(contarLinhas(quantRegBloco0));
            setQuantReg0500(contarLinhas(quantReg0500));
        }
        // The total is passed through contarLinhas once more before the 0990 line is written, so
        // whatever that step adds also covers the closing line itself.
        setQuantRegBloco0(contarLinhas(quantRegBloco0));
        bloco0.append("|").append(registro0990FechamentoBloco0.getREG());
        registro0990FechamentoBloco0.setQTD_LIN_0(quantRegBloco0);
        // The closing line ends with "|" but, unlike every other record, has no trailing newline.
        bloco0.append("|").append(registro0990FechamentoBloco0.getQTD_LIN_0()).append("|");
        return bloco0.toString();
    }
    
    /**
     * The setters are what gerarBloco0 uses to store each updated count. Callers use the getters
     * after generation to read per-register totals.
     */
    public int getQuantReg0100() {
		return quantReg0100;
	}
	public void setQuantReg0100(int quantReg0100) {
		this.quantReg0100 = quantReg0100;
	}
	public int getQuantReg0140() {
		return quantReg0140;
	}
	public void setQuantReg0140(int quantReg0140) {
		this.quantReg0140 = quantReg0140;
	}
	public int getQuantReg0150() {
		return quantReg0150;
	}
	public void setQuantReg0150(int quantReg0150) {
		this.quantReg0150 = quantReg0150;
	}
	public int getQuantReg0190() {
		return quantReg0190;
	}
	public void setQuantReg0190(int quantReg0190) {
		this.quantReg0190 = quantReg0190;
	}
	public int getQuantReg0200() {
		return quantReg0200;
	}
	public void setQuantReg0200(int quantReg0200) {
		this.quantReg0200 = quantReg0200;
	}
	public int getQuantReg0206() {
		return quantReg0206;
	}
	public void setQuantReg0206(int quantReg0206) {
		this.quantReg0206 = quantReg0206;
	}
	public int getQuantReg0400() {
		return quantReg0400;
	}
	public void setQuantReg0400(int quantReg0400) {
		this.quantReg0400 = quantReg0400;
	}
	public int getQuantReg0450() {
		return quantReg0450;
	}
	public void setQuantReg0450(int quantReg0450) {
		this.quantReg0450 = quantReg0450;
	}
	public int getQuantReg0500() {
		return quantReg0500;
	}
	public void setQuantReg0500(int quantReg0500) {
		this.quantReg0500 = quantReg0500;
	}
	public int getQuantReg0110() {
		return quantReg0110;
	}
	public void setQuantReg0110(int quantReg0110) {
		this.quantReg0110 = quantReg0110;
	}

	public int getQuantRegBloco0() {
		return quantRegBloco0;
	}

	/**
	 * Because gerarBloco0 starts from the current value, calling this before generation shifts the
	 * QTD_LIN_0 written in 0990.
	 */
	public void setQuantRegBloco0(int quantRegBloco0) {
		this.quantRegBloco0 = quantRegBloco0;
	}	           
}
