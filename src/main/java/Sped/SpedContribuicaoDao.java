/*
 * Builds the record objects for a PIS/Cofins SPED contributions file (blocks 0, C, D, F, M and 1)
 * from the company's fiscal tables: purchase entries (entrada), NF-e, NFC-e and CT-e. Callers pass
 * a company group id or company id, or a comma-separated id list for the IN clauses, plus the
 * period's start and end date strings. Most methods run one query over those tables and map each
 * row into a RegistroXXXX object, formatting values with Funcoes helpers. Some steps fill session
 * temporary tables (tmp_infcompl, tmp_itensDocumentosNfe, tmp_analiticoNfce). Later lookup methods
 * read those tables by key, so the generator must run first on the same session, and
 * droparTabelaTemporaria clears them. The M200/M600 consolidations and the block 1 balances are
 * computed from lists produced by the M100/M210 and M500/M610 methods. The validar methods check a
 * company group before generation starts.
 */
package Sped;

import Conecxao.GenericDao;

import Contribuicao.Bloco0.Registro0000;
import Contribuicao.Bloco0.Registro0100;
import Contribuicao.Bloco0.Registro0140;
import Contribuicao.Bloco0.Registro0150;
import Contribuicao.Bloco0.Registro0190;
import Contribuicao.Bloco0.Registro0200;
import Contribuicao.Bloco0.Registro0206;
import Contribuicao.Bloco0.Registro0400;
import Contribuicao.Bloco0.Registro0450;
import Contribuicao.Bloco0.Registro0500;
import Contribuicao.Bloco1.Registro1100;
import Contribuicao.Bloco1.Registro1500;
import Contribuicao.Bloco1.Registro1900;
import Contribuicao.BlocoC.RegistroC001;
import Contribuicao.BlocoC.RegistroC010;
import Contribuicao.BlocoC.RegistroC100;
import Contribuicao.BlocoC.RegistroC170;
import Contribuicao.BlocoC.RegistroC175;
import Contribuicao.BlocoC.RegistroC180;
import Contribuicao.BlocoC.RegistroC181;
import Contribuicao.BlocoC.RegistroC185;
import Contribuicao.BlocoC.RegistroC190;
import Contribuicao.BlocoC.RegistroC191;
import Contribuicao.BlocoC.RegistroC195;
import Contribuicao.BlocoD.RegistroD001;
import Contribuicao.BlocoD.RegistroD010;
import Contribuicao.BlocoD.RegistroD200;
import Contribuicao.BlocoF.RegistroF010;
import Contribuicao.BlocoF.RegistroF500;
import Contribuicao.BlocoF.RegistroF525;
import Contribuicao.BlocoF.RegistroF550;
import Contribuicao.BlocoM.RegistroM100;
import Contribuicao.BlocoM.RegistroM105;
import Contribuicao.BlocoM.RegistroM200;
import Contribuicao.BlocoM.RegistroM205;
import Contribuicao.BlocoM.RegistroM210;
import Contribuicao.BlocoM.RegistroM400;
import Contribuicao.BlocoM.RegistroM410;
import Contribuicao.BlocoM.RegistroM500;
import Contribuicao.BlocoM.RegistroM505;
import Contribuicao.BlocoM.RegistroM600;
import Contribuicao.BlocoM.RegistroM605;
import Contribuicao.BlocoM.RegistroM610;
import Contribuicao.BlocoM.RegistroM800;
import Contribuicao.BlocoM.RegistroM810;

import Util.Funcoes;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Keeps no fields of its own and reaches the database only through getConnection() from
 * GenericDao. Every query method closes its ResultSet and statement before it returns normally,
 * and all methods share whatever connection that call hands back.
 */
public class SpedContribuicaoDao extends GenericDao {

	/*
	 * Retorna os grupos de empresas ativos (nome -> id)
	 */
	public Map<String, Integer> getGrupoEmpresasListagem() throws Exception {
		// Keyed by group name, so when two active groups share a name, HashMap.put keeps the id of
		// the row read last.
		Map<String, Integer> mapaDeGruposEmpresas = new HashMap<>();

		// Only groups whose ativo column equals '1' are listed.
		PreparedStatement stmt = getConnection()
				.prepareStatement("SELECT id, nome FROM grupoempresa g WHERE g.ativo = '1';");
		ResultSet rs = stmt.executeQuery();

		while (rs.next()) {
			int id = rs.getInt("id");
			String nomeGrupo = rs.getString("nome");

			// Each row overwrites any earlier entry with the same name, so the map can hold fewer
			// entries than rows returned.
			mapaDeGruposEmpresas.put(nomeGrupo, id);
		}

		rs.close();
		stmt.close();

		return mapaDeGruposEmpresas;
	}

	// Bloco 0 - Registro 0000 Abertura do Arquivo Digital e Identificação da
	// Empresa (dados da matriz do grupo)
	
	public Registro0000 getBloco0Registro0000Empresa(int idGrupoEmpresa, String dtInicial, String dtFinal) throws Exception{

		// Comes back with only its default values when no company of the group has tipo_empresa
		// MATRIZ, because fields are set only inside the matrix branch.
		Registro0000 registro0000 = new Registro0000();
		
		// The group id is bound as a parameter. There is no ativo filter, so inactive companies of
		// the group are also read here.
		String query = "SELECT e.razao_social, e.cnpj, es.uf, cd.codigocidade, e.tipo_empresa FROM empresa e INNER JOIN estados es ON es.id = e.id_estados INNER JOIN cidades cd ON cd.id = e.id_cidades WHERE e.id_grupoempresa = ?";
        PreparedStatement stmt = getConnection().prepareStatement(query);
        stmt.setInt(1, idGrupoEmpresa);
        ResultSet rs = stmt.executeQuery();
		
		// Walks every company of the group, not just the first one. If more than one row is
		// MATRIZ, the last one read overwrites the earlier values. validarEmpresasMatriz checks
		// for exactly one active matrix before generation.
		while (rs.next()) {
            if (rs.getString("tipo_empresa").equals("MATRIZ")) {
            	// The period dates are not part of the query. They are only formatted into DT_INI
            	// and DT_FIN, so the record carries whatever range the caller asked for.
            	registro0000.setDT_INI(Funcoes.formatarDataSPED(dtInicial));
            	registro0000.setDT_FIN(Funcoes.formatarDataSPED(dtFinal));
            	// Values are read by table-qualified labels such as "e.razao_social", matching the
            	// qualified column names in the SELECT.
            	registro0000.setNOME(Funcoes.formatarStringSPED(rs.getString("e.razao_social")));
            	registro0000.setCNPJ(Funcoes.removeMascaras(rs.getString("e.cnpj")));
            	registro0000.setUF(rs.getString("es.uf"));
            	registro0000.setCOD_MUN(rs.getString("cd.codigocidade"));
            }
        }
        
        rs.close();
        stmt.close();
		
		return registro0000;

	}

	// Bloco 0 - Registro 0100 Dados do Contador ao Contabilista

	public Registro0100 getBloco0Registro0100Contabilidade(int idContabilista) throws Exception {
		// Comes back with only its default values when no accountant has this id, since fields are
		// set only when a row exists.
		Registro0100 registro0100 = new Registro0100();

		// The accountant id is an int concatenated into the statement text. The inner join on
		// cidades drops an accountant whose id_cidade matches no city, which also leaves the
		// record empty.
		PreparedStatement stmt = getConnection().prepareStatement("" + "select "
				+ "c.id, " 
				+ "c.nome, " 
				+ "c.cpf, "
				+ "c.crc, " 
				+ "c.cnpj, " 
				+ "c.cep, " 
				+ "c.endereco, " 
				+ "c.numero, "
				+ "c.complento, " 
				+ "c.bairro, " 
				+ "c.fone, " 
				+ "c.fax, " 
				+ "c.email, "
				+ "cd.codigocidade " 
				+ "from contabilista c "
				+ "inner join cidades cd on cd.id = c.id_cidade " 
				+ "where c.id = " + idContabilista + "; " + "" + "");

		ResultSet rs = stmt.executeQuery();

		// An if rather than a while: only the first row returned is mapped into the record.
		if (rs.next()) {
			registro0100.setNOME(Funcoes.formatarStringSPED(rs.getString("c.nome")));
			// Document-like fields (CPF, CRC, CNPJ, CEP, number, phone, fax) go through
			// Funcoes.removeMascaras. Free-text fields (name, address, complement, district) go
			// through Funcoes.formatarStringSPED. E-mail and city code are copied as read.
			registro0100.setCPF(Funcoes.removeMascaras(rs.getString("c.cpf")));
			registro0100.setCRC(Funcoes.removeMascaras(rs.getString("c.crc")));
			registro0100.setCNPJ(Funcoes.removeMascaras(rs.getString("c.cnpj")));
			registro0100.setCEP(Funcoes.removeMascaras(rs.getString("c.cep")));
			registro0100.setEND(Funcoes.formatarStringSPED(rs.getString("c.endereco")));
			registro0100.setNUM(Funcoes.removeMascaras(rs.getString("c.numero")));
			registro0100.setCOMPL(Funcoes.formatarStringSPED(rs.getString("c.complento")));
			registro0100.setBAIRRO(Funcoes.formatarStringSPED(rs.getString("c.bairro")));
			registro0100.setFONE(Funcoes.removeMascaras(rs.getString("c.fone")));
			registro0100.setFAX(Funcoes.removeMascaras(rs.getString("c.fax")));
			registro0100.setEMAIL(rs.getString("c.email"));
			registro0100.setCOD_MUN(rs.getString("cd.codigocidade"));
		}

		rs.close();
		stmt.close();

		return registro0100;

	}

	// Bloco 0 - Registro 0140 Tabela de Cadastro de Estabelecimento
	// Esse registro deve ser entregue preenchido para todos os
	// estabelecimentos da pessoa jurídica que tenha efetuado operações ou
	// prestação de serviços, sujeitos à apuração da contribuição para o PIS/Pasep e a Cofins,
	// ainda que de forma eventual (situação especial), inclusive por sucessão, ou
	// que se preveja a ocorrência de tais fatos

	public ArrayList<Registro0140> getBloco0Registro0140Estabelecimento(int idGrupoEmpresa) throws Exception {

		// Returns one Registro0140 per company of the group, with no ativo filter.
		// getBlocoCRegistroC010, getBlocoDRegistroD010 and getBlocoFRegistroF010 call this method
		// again and copy CNPJ and COD_EST from each entry, so all four lists have the same
		// companies in the same order.
		ArrayList<Registro0140> listaDeRegistros = new ArrayList<>();

		// The inner joins on estados and cidades drop any company whose state or city id matches
		// no row, and such a company then appears in no establishment list.
		PreparedStatement stmt = getConnection().prepareStatement("" + "select "
				+ "e.id id_empresa, " 
				+ "e.cnpj, " 
				+ "e.razao_social, "
				+ "e.cnpj, " 
				+ "e.ie, " 
				+ "e.im, "
				+ "es.uf, " 
				+ "cd.codigocidade "
				+ "from empresa e "
				+ "inner join estados es on es.id = e.id_estados "
				+ "inner join cidades cd on cd.id = e.id_cidades "
				+ "where e.id_grupoempresa = " + idGrupoEmpresa + "; "
		);

		ResultSet rs = stmt.executeQuery();

		while (rs.next()) {

			Registro0140 registro0140 = new Registro0140();

			// COD_EST is the company's numeric id as text. C010, D010 and F010 reuse it as
			// ID_ESTABELECIMENTO, which ties their records to this 0140 entry.
			registro0140.setCOD_EST(Funcoes.removeMascaras(rs.getString("id_empresa")));
			registro0140.setNOME(Funcoes.formatarStringSPED(rs.getString("e.razao_social")));
			registro0140.setCNPJ(Funcoes.removeMascaras(rs.getString("e.cnpj")));
			registro0140.setUF(rs.getString("es.uf"));
			registro0140.setIE(rs.getString("e.ie"));
			registro0140.setCOD_MUN(rs.getString("cd.codigocidade"));
			registro0140.setIM(Funcoes.removeMascaras(rs.getString("e.im")));

			listaDeRegistros.add(registro0140);
		}

		rs.close();
		stmt.close();

		return listaDeRegistros;

	}

	// Bloco 0 - Registro 0150 Tabela de Cadastro do Participante
	// O COD_PART é formado pelo prefixo do tipo de participante (CLI/FOR) e o código

	public ArrayList<Registro0150> getBloco0Registro0150Participante(int idEmpresa, String dtInicial, String dtFinal)
			throws Exception {

		// Returns one entry per customer that appears on an authorized NF-e and one per supplier
		// that appears on a 'CC' entry with an access key, within the period and for the given
		// company.
		ArrayList<Registro0150> listaDeRegistros = new ArrayList<>();

		// Customer half: rows reach cliente through nfe.destinatario_idcliente, filtered by
		// situacao and status 'OK'. Supplier half: rows reach fornecedor through entrada with
		// status 'CC' and a non-empty chave_nfe. Each half groups by participant id, and UNION
		// then removes rows identical in every column. Ids 1 and 2 are excluded on both sides. CPF
		// and CNPJ are split by tipo 'F' or 'J', and any other tipo leaves both empty. Name falls
		// back to nome when razao_social is null or empty. The supplier country is the literal
		// '1058'.
		PreparedStatement stmt = getConnection().prepareStatement(""
				+ "select "
				+ "c.id cod_part, " 
				+ "'CLI' as tipo_participante, "
				+ "CASE WHEN c.razao_social is null THEN c.nome WHEN c.razao_social = '' THEN c.nome ELSE c.razao_social END AS nome, "
				+ "ps.codigo cod_pais, " 
				+ "if(c.tipo = 'F', c.cpf_cnpj, '') cpf, "
				+ "if(c.tipo = 'J', c.cpf_cnpj, '') cnpj, " 
				+ "c.ie ie, " 
				+ "cs.codigocidade cod_mun, "
				+ "c.endereco ender, " 
				+ "c.numero num, " 
				+ "c.bairro bairro " 
				+ "from cliente c "
				+ "inner join nfe n on c.id = n.destinatario_idcliente "
				+ "inner join cidades cs on c.id_cidade = cs.id " 
				+ "inner join pais ps on c.id_pais = ps.id "
				+ "where n.id_empresa = '" + idEmpresa + "' and date(n.dados_dataemissao) between '" + dtInicial + "' and '"
						+ dtFinal + "' and c.id > 2 and n.situacao = 'Autorizado o uso da NF-e' and n.status = 'OK' " 
				+ "group by c.id " 
				+ "union "
				+ "select " 
				+ "f.id cod_part, " 
				+ "'FOR' as tipo_participante, "
				+ "CASE WHEN f.razao_social is null THEN f.nome WHEN f.razao_social = '' THEN f.nome ELSE f.razao_social END as nome, "
				+ "'1058' cod_pais, "  
				+ "if(f.tipo = 'F', f.cnpj_cpf, '') cpf, "
				+ "if(f.tipo = 'J', f.cnpj_cpf, '') cnpj, " 
				+ "f.ie ie, " 
				+ "cs.codigocidade cod_mun, "
				+ "f.endereco ender, " 
				+ "f.numero num, " 
				+ "f.bairro bairro " 
				+ "from fornecedor f " 
				+ "inner join entrada e on f.id = e.id_fornecedor "
				+ "inner join cidades cs on f.id_cidade = cs.id " 
				+ "where e.id_empresa = '" + idEmpresa + "' and e.data_emissao between '" + dtInicial + "' and '" + dtFinal + "' and f.id > 2 and e.chave_nfe <> '' " + "and e.status = 'CC' "
						+ "group by f.id;");

		ResultSet rs = stmt.executeQuery();

		while (rs.next()) {

			Registro0150 registro0150 = new Registro0150();

			// COD_PART is the participant prefix ('CLI' or 'FOR') followed by
			// Funcoes.formatoCodigo8 of the id, then trimmed. getBlocoCRegistroC100Documentos
			// builds its COD_PART the same way, so each C100 can point at its 0150 entry. For
			// supplier id 15 the code is "FOR" plus formatoCodigo8(15).
			registro0150.setCOD_PART(rs.getString("tipo_participante").concat(Funcoes.formatoCodigo8(rs.getInt("cod_part"))).trim());
			registro0150.setNOME(Funcoes.formatarStringSPED(rs.getString("nome")));
			registro0150.setCOD_PAIS(rs.getString("cod_pais"));
			registro0150.setCNPJ(Funcoes.removeMascaras(rs.getString("cnpj")));
			registro0150.setCPF(Funcoes.removeMascaras(rs.getString("cpf")));
			registro0150.setIE(Funcoes.removeMascaras(rs.getString("ie")));
			registro0150.setCOD_MUN(rs.getString("cod_mun"));
			registro0150.setEND(Funcoes.formatarStringSPED(rs.getString("ender")));
			// NUM is stored as read. Elsewhere in this class a number field goes through
			// Funcoes.removeMascaras (as in 0100).
			registro0150.setNUM(rs.getString("num"));
			registro0150.setBAIRRO(Funcoes.formatarStringSPED(rs.getString("bairro")));

			listaDeRegistros.add(registro0150);
		}

		rs.close();
		stmt.close();

		return listaDeRegistros;

	}

	// Bloco 0 - Registro 0190 Unidade de Medida.
	// Esse registro deve ser fornecido em arquivo com informações
	// relativas às unidades de medidas utilizadas nos documentos fiscais e/ou nos
	// registros de inventário

	public ArrayList<Registro0190> getBloco0Registro0190UnidMedida(int idEmpresa, String dtInicial, String dtFinal)
			throws Exception {

		// Returns one entry per distinct unit description used during the period, by item unit or
		// by product unit, on entries, NF-e and NFC-e of the company.
		ArrayList<Registro0190> listaDeRegistros = new ArrayList<>();

		// Six subqueries joined with UNION ALL. Three take the unit stored on each document item
		// (entradadet, nfedet, nfcedet) and three take the unit registered on the product. All six
		// apply each source's own validity filter: entrada model 55, 'CC', non-empty key; NF-e
		// authorized with status 'OK'; NFC-e 'Autorizado'. DISTINCT on u.descricao then collapses
		// repeats, so two unit rows with the same description give a single record.
		PreparedStatement stmt = getConnection().prepareStatement(

				"SELECT DISTINCT u.descricao AS desc_unidade\n" + "FROM (\n"

						+ "    SELECT ed.id_unidade\n"

						+ "    FROM entradadet ed\n"

						+ "    INNER JOIN entrada e ON ed.id_entrada = e.id\n"

						+ "    WHERE DATE(e.data_emissao) BETWEEN '" + dtInicial + "' and '" + dtFinal + "'\n"

						+ "        AND e.id_empresa = '" + idEmpresa + "'\n" + "        AND e.chave_nfe <> ''\n"
						+ "        AND e.status = 'CC'\n" + "        AND e.mod_docfiscal = '55'\n"

						+ "    UNION ALL\n"

						+ "    SELECT nd.id_unidade\n"

						+ "    FROM nfedet nd\n"

						+ "    INNER JOIN nfe n ON nd.id_nfe = n.id\n" 
						+ "    WHERE DATE(n.dados_dataemissao) BETWEEN '" + dtInicial + "' and '" + dtFinal + "'\n"
						+ "        AND n.id_empresa = '" + idEmpresa + "'\n"
						+ "        AND n.situacao = 'Autorizado o uso da NF-e'\n" + "        AND n.status = 'OK'\n"

						+ "    UNION ALL\n"

						+ "    SELECT ncd.id_unidade\n"

						+ "    FROM nfce nc\n"

						+ "    INNER JOIN nfcedet ncd ON nc.id = ncd.id_nfce\n"

						+ "    WHERE DATE(nc.ide_dhEmi) BETWEEN '" + dtInicial + "' and '" + dtFinal + "'\n"
						+ "        AND nc.id_empresa = '" + idEmpresa + "'\n"
						+ "        AND nc.dados_status = 'Autorizado'\n"

						+ "    UNION ALL\n"

						+ "    SELECT p.id_unidade\n"

						+ "    FROM entradadet ed\n"

						+ "    INNER JOIN entrada e ON ed.id_entrada = e.id\n"

						+ "    INNER JOIN produto p ON ed.id_produto = p.id\n"

						+ "    INNER JOIN ncm ON ncm.id = ed.id_ncm\n"

						+ "    WHERE DATE(e.data_emissao) BETWEEN '" + dtInicial + "' and '" + dtFinal + "'\n"
						+ "        AND e.id_empresa = '" + idEmpresa + "'\n" + "        AND e.chave_nfe <> ''\n"
						+ "        AND e.status = 'CC'\n" + "        AND e.mod_docfiscal = '55'\n"

						+ "    UNION ALL\n"

						+ "    SELECT p.id_unidade\n"

						+ "    FROM nfedet nd\n"

						+ "    INNER JOIN nfe n ON n.id = nd.id_nfe\n"

						+ "    INNER JOIN produto p ON p.id = nd.id_produto\n"

						+ "    INNER JOIN ncm ON ncm.id = nd.id_ncm\n"

						+ "    WHERE DATE(n.dados_dataemissao) BETWEEN '" + dtInicial + "' and '" + dtFinal + "'\n"
						+ "        AND n.id_empresa = '" + idEmpresa + "'\n"
						+ "        AND n.situacao = 'Autorizado o uso da NF-e'\n" + "        AND n.status = 'OK'\n"

						+ "    UNION ALL\n"

						+ "    SELECT p.id_unidade\n"

						+ "    FROM nfce nc\n"

						+ "    INNER JOIN nfcedet ncd ON nc.id = ncd.id_nfce\n"

						+ "    INNER JOIN produto p ON p.id = ncd.id_produto\n"

						+ "    WHERE DATE(nc.ide_dhEmi) BETWEEN '" + dtInicial + "' and '" + dtFinal + "'\n"
						+ "        AND nc.id_empresa = '" + idEmpresa + "'\n"
						+ "        AND nc.dados_status = 'Autorizado'\n"

						+ ") AS sub\n"

						+ "INNER JOIN unidade u ON sub.id_unidade = u.id;"

		);

		ResultSet rs = stmt.executeQuery();

		while (rs.next()) {

			Registro0190 registro0190 = new Registro0190();

			// UNID is the trimmed description and DESCR prefixes it with "UNIDADE_", so a unit
			// described as "KG" yields UNID "KG" and DESCR "UNIDADE_KG".
			registro0190.setUNID(rs.getString("desc_unidade").trim());
			registro0190.setDESCR("UNIDADE_".concat(rs.getString("desc_unidade").trim()));

			listaDeRegistros.add(registro0190);
		}

		rs.close();
		stmt.close();

		return listaDeRegistros;

	}

	// Bloco 0 - Registro 0200 Tabela de Identificação do Item (Produtos e
	// Serviços)
	public ArrayList<Registro0200> getBloco0Registro0200Produto(int idEmpresa, String dtInicial, String dtFinal)
			throws Exception {

	    // Returns one Registro0200 per product id that appears on an entry, NF-e or NFC-e item of
	    // the company in the period.
	    ArrayList<Registro0200> listaDeRegistros = new ArrayList<>();

	    // Each of the three subqueries joins the product to its unit, NCM and tax group. The inner
	    // joins drop any item whose product lacks one of them. The outer GROUP BY t.cod_item
	    // leaves one row per product even when the sources disagree on other columns. A null NCM
	    // ex code becomes an empty string.
	    PreparedStatement stmt = getConnection().prepareStatement(""
	        + "select "
	        + "t.cod_item, "
	        + "t.descr_item, "
	        + "t.cod_barra, "
	        + "t.unid_inv, "
	        + "t.cod_ncm, "
	        + "if(t.ex_ipi is null, '', t.ex_ipi) as ex_ipi, "
	        + "t.aliq_icms "
	        + "from ( "

	        + "  select "
	        + "  ed.id_produto as cod_item, "
	        + "  p.nome as descr_item, "
	        + "  if(p.codigo_barras is null, '', p.codigo_barras) cod_barra, "
	        + "  u.descricao unid_inv, "
	        + "  ncm.codigo cod_ncm, "
	        + "  ncm.ex ex_ipi, "
	        + "  round(gt.icms_saida_aliquota, 2) aliq_icms "
	        + "  from entradadet ed "
	        + "  inner join entrada e on ed.id_entrada = e.id "
	        + "  inner join produto p on ed.id_produto = p.id "
	        + "  inner join unidade u on p.id_unidade = u.id "
	        + "  inner join ncm on ncm.id = p.id_ncm "
	        + "  inner join grupotributacao gt on gt.id = p.id_grupotributacao "
	        + "  where date(e.data_emissao) between '" + dtInicial
	        + "' and '" + dtFinal + "' "
	        + "and e.id_empresa = '" + idEmpresa + "' "
	        + "and e.chave_nfe <> '' "
	        + "and e.status = 'CC' "
	        + "and e.mod_docfiscal = '55' "

	        + "  union "

	        + "  select "
	        + "  nd.id_produto as cod_item, "
	        + "  p.nome as descr_item, "
	        + "  if(p.codigo_barras is null, '', p.codigo_barras) cod_barra, "
	        + "  u.descricao unid_inv, "
	        + "  ncm.codigo cod_ncm, "
	        + "  ncm.ex ex_ipi, "
	        + "  round(gt.icms_saida_aliquota, 2) aliq_icms "
	        + "  from nfedet nd "
	        + "  inner join nfe n on n.id = nd.id_nfe "
	        + "  inner join produto p on p.id = nd.id_produto "
	        + "  inner join unidade u on u.id = p.id_unidade "
	        + "  inner join ncm on ncm.id = p.id_ncm "
	        + "  inner join grupotributacao gt on gt.id = p.id_grupotributacao "
	        + "  where date(n.dados_dataemissao) between '" + dtInicial
	        + "' and '" + dtFinal + "' "
	        + "and n.id_empresa = '" + idEmpresa + "' "
	        + "and n.situacao = 'Autorizado o uso da NF-e' "
	        + "and n.status = 'OK' "

	        + "  union "

	        + "  select "
	        + "  ncd.id_produto as cod_item, "
	        + "  p.nome as descr_item, "
	        + "  p.codigo_barras cod_barra, "
	        + "  u.descricao unid_inv, "
	        + "  ncm.codigo cod_ncm, "
	        + "  ncm.ex ex_ipi, "
	        + "  round(gt.icms_saida_aliquota, 2) aliq_icms "
	        + "  from nfce nc "
	        + "  inner join nfcedet ncd on nc.id = ncd.id_nfce "
	        + "  inner join produto p on p.id = ncd.id_produto "
	        + "  inner join unidade u on u.id = p.id_unidade "
	        + "  inner join ncm on ncm.id = p.id_ncm "
	        + "  inner join grupotributacao gt on gt.id = p.id_grupotributacao "
	        + "  where date(nc.ide_dhEmi) between '" + dtInicial
	        + "' and '" + dtFinal + "' "
	        + "and nc.id_empresa = '" + idEmpresa + "' "
	        + "and nc.dados_status = 'Autorizado' "

	        + ") t "
	        + "group by t.cod_item;"
	    );

	    ResultSet rs = stmt.executeQuery();

	    while (rs.next()) {

	        Registro0200 registro0200 = new Registro0200();

	        // Item codes are "PRO" followed by Funcoes.formatoCodigo8 of the product id. The same
	        // pattern is used by 0206, the C170 temporary table, C180, C181, C185, C190, C191,
	        // C195 and F525, so every item reference matches an entry of this list.
	        registro0200.setCOD_ITEM("PRO".concat(Funcoes.formatoCodigo8(rs.getInt("cod_item"))));
	        registro0200.setDESCR_ITEM(Funcoes.formatarStringSPED(rs.getString("descr_item")).trim());
	        registro0200.setCOD_BARRA(rs.getString("cod_barra"));
	        registro0200.setUNID_INV(rs.getString("unid_inv"));
	        registro0200.setCOD_NCM(rs.getString("cod_ncm"));
	        registro0200.setEX_IPI(rs.getString("ex_ipi"));
	        // The ICMS rate is rounded to two decimals in SQL and then passed through
	        // Funcoes.formatoReal2 before it is stored.
	        registro0200.setALIQ_ICMS(Funcoes.formatoReal2(rs.getDouble("aliq_icms")));

	        listaDeRegistros.add(registro0200);
	    }

	    rs.close();
	    stmt.close();

	    return listaDeRegistros;
	}

	// Bloco 0 - Registro 0206 Tabela de Produtos por Códigos de Combustíveis
	public ArrayList<Registro0206> getBloco0Registro0206Combustivel(int idEmpresa, String dtInicial, String dtFinal)
			throws Exception {

        // Returns one entry per product with a non-empty comb_cprodanp that appears on an NFC-e,
        // entry or NF-e item of the company in the period.
        ArrayList<Registro0206> listaDeRegistros = new ArrayList<>();
    
        // Each part joins its header, detail and product with one ON clause holding both
        // conditions after the two inner joins, which filters the same way as separate ON clauses.
        // Each part groups by product, and UNION removes identical (product, code) pairs found in
        // more than one source.
        PreparedStatement stmt = getConnection().prepareStatement(
        		"select nc.id_produto cod_item, p.comb_cprodanp comb_cprodanp from nfcedet nc inner join nfce n inner join produto p on n.id = nc.id_nfce "
        		+ "and nc.id_produto = p.id where date(n.ide_dhemi) between '" + dtInicial + "' and '" + dtFinal + "' and n.id_empresa = '" + idEmpresa + "' and n.dados_status = 'Autorizado' and p.comb_cprodanp <> '' group by nc.id_produto "
        		+ "union "
        		+ "select ed.id_produto cod_item, p.comb_cprodanp comb_cprodanp from entradadet ed inner join entrada e inner join produto p on e.id = ed.id_entrada "
        		+ "and ed.id_produto = p.id where date(e.data_emissao) between '" + dtInicial + "' and '" + dtFinal + "' and e.id_empresa = '" + idEmpresa + "' and e.chave_nfe <> '' and e.status = 'CC' and e.mod_docfiscal = '55' and p.comb_cprodanp <> '' group by ed.id_produto "
        		+ "union "
        		+ "select nd.id_produto cod_item, p.comb_cprodanp comb_cprodanp from nfedet nd inner join nfe n inner join produto p on n.id = nd.id_nfe "
        		+ "and nd.id_produto = p.id where date(n.dados_dataemissao) between '" + dtInicial + "' and '" + dtFinal + "' and n.id_empresa = '" + idEmpresa + "' and n.situacao = 'Autorizado o uso da NF-e' and n.status = 'OK' and p.comb_cprodanp <> '' group by nd.id_produto;"
        );
    
        ResultSet rs = stmt.executeQuery();
    
        while (rs.next()) {
        	Registro0206 registro0206 = new Registro0206();

        	registro0206.setCOD_ITEM("PRO".concat(Funcoes.formatoCodigo8(rs.getInt("cod_item"))));
        	// COD_COMB is the product's comb_cprodanp passed through Funcoes.removeMascaras.
        	registro0206.setCOD_COMB(Funcoes.removeMascaras(rs.getString("comb_cprodanp")));
    
            listaDeRegistros.add(registro0206);
        }
    
        rs.close();
        stmt.close();
    
        return listaDeRegistros;
	}

    // Bloco 0 - Registro 0400 Tabela de Natureza da Operação/Prestação
    public ArrayList<Registro0400> getBloco0Registro0400NatOperacao(int idEmpresa, String dtInicial, String dtFinal)
        throws Exception {

        // Returns one entry per operation nature id used by the company's model 55 entries in the
        // period. Only the entrada table is read, so NF-e and NFC-e add no natures here.
        ArrayList<Registro0400> listaDeRegistros = new ArrayList<>();

        // GROUP BY e.id_naturezaoperacao leaves one row per nature. The joined nome becomes the
        // description, and the nature id becomes the code.
        PreparedStatement stmt = getConnection()
                .prepareStatement(
                        "SELECT e.id_naturezaoperacao cod_nat, nop.nome descr_nat FROM entrada e "
                        + "INNER JOIN naturezaoperacao nop ON nop.id = e.id_naturezaoperacao "
                        + "WHERE date(e.data_emissao) BETWEEN '" + dtInicial + "' and '" + dtFinal + "' "
                        + "AND e.id_empresa = '" + idEmpresa + "' "
                        + "AND e.chave_nfe <> '' "
                        + "AND e.status = 'CC' "
                        + "AND e.data_emissao IS NOT NULL "
                        + "AND e.mod_docfiscal = '55' "
                        + "GROUP BY e.id_naturezaoperacao;");

        ResultSet rs = stmt.executeQuery();

        while (rs.next()) {

            Registro0400 registro0400 = new Registro0400();

            registro0400.setCOD_NAT(rs.getString("cod_nat"));
            registro0400.setDESCR_NAT(rs.getString("descr_nat"));

            listaDeRegistros.add(registro0400);
        }

        rs.close();
        stmt.close();

        return listaDeRegistros;

    }

    // Bloco 0 - Registro 0450 Tabela de Informação Complementar do Documento Fiscal
    public ArrayList<Registro0450> getBloco0Registro0450InfCompl(int idEmpresa, String dtInicial, String dtFinal) throws Exception {

        // Returns one Registro0450 per complementary text found on the company's entries, NF-e and
        // NFC-e in the period. Each code is the auto-increment id that the text receives in the
        // session table tmp_infcompl, and buscarIdInfCompl maps a text back to that id.
        ArrayList<Registro0450> listaDeRegistros = new ArrayList<>();

        // Three sources: entrada.obs, nfe.inf_intcon and nfce.infadic_infcpl. Each drops empty
        // texts, strips the '|' field separator of SPED lines, and groups by the text, so an
        // identical text within one source yields one row. The prefixed cod_inf is selected but is
        // not carried into the records.
        PreparedStatement stmt = getConnection()
                .prepareStatement(

                "select concat('E' , e.id) as cod_inf, REPLACE(e.obs, '|', '') as inf_compl from entrada e "
                        + "where date(e.data_emissao) between '" + dtInicial + "' and '" + dtFinal + "' "
                        + "and e.id_empresa = '" + idEmpresa + "' "
                        + "and e.chave_nfe <> '' "
                        + "and e.status = 'CC' "
                        + "and e.mod_docfiscal = '55' "
                        + "and e.obs <> '' "
                        + "group by e.obs "
                        + "union "

                        + "select concat('N' , n.id) as cod_inf, REPLACE(n.inf_intcon, '|', '') as inf_compl from nfe n "
                        + "where date(n.dados_dataemissao) between '" + dtInicial + "' and '" + dtFinal + "' "
                        + "and n.id_empresa = '" + idEmpresa + "' "
                        + "and n.situacao = 'Autorizado o uso da NF-e' "
                        + "and n.status = 'OK' "
                        + "and inf_intcon <> '' "
                        + "group by inf_intcon "
                        + "union "

                        + "select concat('NC' , n.id) as cod_inf, REPLACE(n.infadic_infcpl, '|', '') as inf_compl from nfce n "
                        + "where date(n.ide_dhemi) between '" + dtInicial + "' and '" + dtFinal + "' "
                        + "and n.id_empresa = '" + idEmpresa + "' "
                        + "and n.dados_status = 'Autorizado' "
                        + "and infadic_infcpl <> '' group by infadic_infcpl;");

        ResultSet rs = stmt.executeQuery();
        //Cria tabela temporária para as informações complementares
		Statement stmt2 = getConnection().createStatement();
		// A temporary table is visible only to the database session that created it. IF NOT EXISTS
		// means a second call in the same session appends to the rows of the first, and the ids
		// keep counting, until droparTabelaTemporaria("tmp_infcompl") removes it.
		String createTempTable ="CREATE TEMPORARY TABLE IF NOT EXISTS tmp_infcompl (id INT AUTO_INCREMENT PRIMARY KEY, infcompl LONGTEXT);";
		stmt2.execute(createTempTable);
		
		//Loop para inserir os dados na tabela temporária
		while (rs.next()) {
			//Remove caracteres especiais
			String infcomplFormatada = Funcoes.removerCaracteresIrregulares(rs.getString("inf_compl"));
			//Limita a 255 caracteres
			//INSERT na tabela temporária
			PreparedStatement insertStmt = getConnection().prepareStatement("INSERT INTO tmp_infcompl (infcompl) VALUES (?);");
			// Each text is cleaned with Funcoes.removerCaracteresIrregulares and cut with
			// Funcoes.getPrimeiros255Caracteres before insert. A fresh PreparedStatement is opened
			// and closed per row, so its parameter binding is independent of the outer result set.
			insertStmt.setString(1, Funcoes.getPrimeiros255Caracteres(infcomplFormatada));
			insertStmt.executeUpdate();
			insertStmt.close();
		}
		
		// Seleciona os registros gravados na tabela temporária
		PreparedStatement stmt3 = getConnection().prepareStatement("select id, infcompl from tmp_infcompl;");
		// Reads back every row of tmp_infcompl in this session, including rows left by an earlier
		// call that was not followed by a drop.
		ResultSet rs1 = stmt3.executeQuery();

        while (rs1.next()) {

            Registro0450 registro0450 = new Registro0450();

            // COD_INF is the auto-increment id, so in a freshly created table the codes run 1, 2,
            // 3… in insertion order rather than reusing the 'E', 'N' or 'NC' prefixed keys.
            registro0450.setCOD_INF(rs1.getString("id"));
            registro0450.setTXT(rs1.getString("infcompl"));

            listaDeRegistros.add(registro0450);
        }

        // Both result sets and all three statements are closed only after the second loop, so the
        // first query's cursor stays open while the inserts run.
        rs.close();
        rs1.close();
        stmt.close();
        stmt2.close();
        stmt3.close();

        return listaDeRegistros;

    }

    // Bloco 0 - Registro 0500 Plano de Contas Contábeis (relativo às contas
    // analíticas)
    public ArrayList<Registro0500> getBloco0Registro0500PlanoDeContas() throws Exception {

        // Builds the chart of accounts from a fixed table with no database access. The result is
        // the same six records on every call.
        ArrayList<Registro0500> listaDeRegistros = new ArrayList<>();
        // Dados fixos do plano de contas
        String[][] dadosPlanoDeContas = {
                { "04", "S", "2", "1", "SAIDAS" }, { "01", "S", "2", "2", "ENTRADAS" },
                { "04", "A", "3", "3", "VENDA PDV NFC-E" }, { "04", "A", "3", "4", "DEVOLUCAO DE VENDAS" },
                { "01", "A", "3", "5", "ENTRADA DE MERCADORIAS PARA REVENDA" }, { "04", "A", "3", "6", "VENDA NF-E" }
        };

        // Each row's five values are passed positionally to the Registro0500 constructor in the
        // order they appear in the array.
        for (String[] dados : dadosPlanoDeContas) {
            Registro0500 registro0500 = new Registro0500(dados[0], dados[1], dados[2], dados[3], dados[4]);
            listaDeRegistros.add(registro0500);
        }
        return listaDeRegistros;
    }

    // Bloco C - Abertura do Bloco C
    public RegistroC001 getBlocoCRegistroC001AberturaBlocoC(String inIdEmpresa, String dtInicial, String dtFinal) throws Exception {

        // inIdEmpresa is placed inside IN ( … ) as text, so it must be one id or a comma-separated
        // list of ids.
        RegistroC001 registroC001 = new RegistroC001();

        // Only whether any row exists matters, so the three id sets are merged with UNION and
        // never read. The entry part here does not require a non-empty chave_nfe, unlike the C100
        // query.
        PreparedStatement stmt = getConnection()
                .prepareStatement("select e.id from entrada e "
                        + "where e.data_emissao between '" + dtInicial + "' and '" + dtFinal + "' "
                        + "and e.id_empresa in (" + inIdEmpresa + ") "
                        + "and e.status = 'CC' "
                        + "and mod_docfiscal = '55' "
                        + "union "

                        + "select n.id from nfe n "
                        + "where n.dados_dataemissao between '" + dtInicial + "' and '" + dtFinal + "' "
                        + "and n.id_empresa in (" + inIdEmpresa + ") "
                        + "and n.situacao like 'Autorizado o uso da NF-e' "
                        + "and n.status = 'OK' "
                        + "union "

                        + "select nc.id from nfce nc "
                        + "where date(nc.ide_dhEmi) between '" + dtInicial + "' and '" + dtFinal + "' "
                        + "and nc.id_empresa in (" + inIdEmpresa + ") "
                        + "and nc.dados_status = 'Autorizado';");

        ResultSet rs = stmt.executeQuery();

        // IND_MOV is 0 when at least one entry, NF-e or NFC-e exists in the period for the listed
        // companies, and 1 when the union is empty.
        if (rs.next()) {
            registroC001.setIND_MOV(0);
        } else {
            registroC001.setIND_MOV(1);
        }

        rs.close();
        stmt.close();

        return registroC001;

    }

    // Bloco C - Registro C010 Identificação do Estabelecimento
    public ArrayList<RegistroC010> getBlocoCRegistroC010IdentEstabelecimento(int idGrupoEmpresa) throws Exception {

        // One RegistroC010 per establishment returned by getBloco0Registro0140Estabelecimento. The
        // 0140 query runs again on each call.
        ArrayList<RegistroC010> listaDeRegistros = new ArrayList<>();

        ArrayList<Registro0140> registro0140Estabelecimento = this.getBloco0Registro0140Estabelecimento(idGrupoEmpresa);

        for (Registro0140 reg0140 : registro0140Estabelecimento) {

            RegistroC010 registroC010 = new RegistroC010();

            registroC010.setCNPJ(reg0140.getCNPJ());
            // ID_ESTABELECIMENTO takes the 0140 COD_EST, which is the company id as text.
            registroC010.setID_ESTABELECIMENTO(reg0140.getCOD_EST());

            listaDeRegistros.add(registroC010);
        }

        return listaDeRegistros;

    }

    // Bloco C - Registro C100 Documentos Fiscais (entradas, NF-e e NFC-e)
    public ArrayList<RegistroC100> getBlocoCRegistroC100Documentos(int idEmpresa, String dtInicial, String dtFinal)
            throws Exception {

        // Returns one RegistroC100 per document of the company in the period: model 55 entries
        // with status 'CC' and a key, authorized NF-e, and authorized NFC-e.
        ArrayList<RegistroC100> listaDeRegistros = new ArrayList<>();

        // Each part tags cod_inf with a source prefix plus its id: 'E' for entrada, 'N' for NF-e,
        // 'NC' for NFC-e. These are the keys stored in tmp_itensDocumentosNfe and
        // tmp_analiticoNfce, which buscarIdRegistroC170 and buscarRegistrosC175PorNota look up.
        // Entries carry literal ind_oper '0', ind_emit '1' and cfop '0'. NF-e take ind_oper from
        // dados_tpnf and cfop from the header's CFOP. NFC-e carry ind_oper '1', ind_frt '9' and an
        // empty participant.
        PreparedStatement stmt = getConnection()
                .prepareStatement(""
                        + "select "
                        + "concat('E' , e.id) as cod_inf, "
                        + "e.id_naturezaoperacao AS natureza, "
                        + "'0' ind_oper, "
                        + "'0' cfop, "
                        + "'1' ind_emit, " 
                        + "'FOR' tipo_participante, "
                        + "e.id_fornecedor cod_part, "
                        + "e.mod_docfiscal cod_mod, "
                        + "e.serie ser, "
                        + "e.numero_nf num_doc, "
                        + "e.chave_nfe chv_nfe, "
                        + "e.data_emissao dt_doc, "
                        + "if(e.data_entradasaida is null, date(e.data_hora), e.data_entradasaida) dt_e_s, "
                        + "e.valor_total_nota vl_doc, "
                        + "'0' ind_pgto, "
                        + "e.valor_desconto vl_desc, "
                        + "e.valor_total_produtos vl_merc, "
                        + "e.tipo_frete ind_frt, "
                        + "e.valor_frete vl_frt, "
                        + "e.valor_seguro vl_seg, "
                        + "e.outras_despesas vl_out_da, "
                        + "e.valor_basecalcicms vl_bc_icms, "
                        + "e.valor_icms vl_icms, "
                        + "e.valor_basecalcicmsst vl_bc_icms_st, "
                        + "e.valor_icms_substituicao vl_icms_st, "
                        + "e.valor_total_ipi vl_ipi, valor_total_pis vl_pis, "
                        + "valor_total_cofins vl_cofins, "
                        + "REPLACE(e.obs, '|', '') inf_compl "
                        + "from entrada e "
                        + "where e.data_emissao between '" + dtInicial + "' and '" + dtFinal + "' "
                        + "and e.id_empresa = '" + idEmpresa + "' "
                        + "and e.status = 'CC' "
                        + "and e.mod_docfiscal = '55' "
                        + "and e.chave_nfe <> '' "
                        + "union "

                        + "select "
                        + "concat('N' , n.id) as cod_inf, "
                        + "'' natureza, "
                        + "n.dados_tpnf ind_oper, "
                        + "cf.codigocfop cfop, "
                        + "'0' ind_emit, "
                        + "'CLI' tipo_participante, "
                        + "n.destinatario_idcliente cod_part, "
                        + "'55' cod_mod, "
                        + "n.dados_serie ser, "
                        + "n.dados_n_nota num_doc, "
                        + "n.chave_nfe chv_nfe, "
                        + "n.dados_dataemissao dt_doc, "
                        + "date(n.data_autorizacao) dt_e_s, "
                        + "n.calc_valortotalnota vl_doc, "
                        + "if(n.dados_tipopagamento is null, '0', n.dados_tipopagamento) ind_pgto, "
                        + "n.calc_desconto vl_desc, "
                        + "n.calc_valortotalprod vl_merc, "
                        + "n.trans_modfrente ind_frt, "
                        + "n.calc_valorfrete vl_frt, "
                        + "n.calc_valorseguro vl_seg, "
                        + "n.calc_outrasdespaces vl_out_da, "
                        + "n.calc_basecalcicms vl_bc_icms, "
                        + "n.calc_valoricms vl_icms, "
                        + "n.calc_basecalcicmsst vl_bc_icms_st, "
                        + "n.calc_valoricmssubs vl_icms_st, "
                        + "n.calc_valortotalipi vl_ipi, "
                        + "n.calc_valortotalpis vl_pis, "
                        + "n.calc_valortotalcofins vl_cofins, "
                        + "n.inf_intcon inf_compl "
                        + "from nfe n "
                        + "inner join cfop cf on cf.id = n.dados_idcfop "
                        + "where n.dados_dataemissao between '" + dtInicial + "' and '" + dtFinal + "' "
                        + "and n.id_empresa = '" + idEmpresa + "' "
                        + "and n.situacao like 'Autorizado o uso da NF-e' "
                        + "and n.status = 'OK' "
                        + "union "

                        + "select "
                        + "concat('NC' , nc.id) as cod_inf, "
                        + "'' natureza, "
                        + "'1' ind_oper, "
                        + "'0' cfop, "
                        + "'0' ind_emit, "
                        + "'' tipo_participante, "
                        + "'' cod_part, "
                        + "nc.ide_mod cod_mod, "
                        + "nc.ide_serie ser, "
                        + "nc.ide_numero num_doc, "
                        + "nc.ide_chanfe chv_nfe, "
                        + "date(nc.ide_dhEmi) dt_doc, "
                        + "date(nc.ide_dhEmi) dt_e_s, "
                        + "nc.totais_vnf vl_doc, "
                        + "nc.ide_indpag ind_pgto, "
                        + "nc.totais_vdesc vl_desc, "
                        + "nc.totais_vprod vl_merc, "
                        + "'9' ind_frt, "
                        + "nc.totais_vfrete vl_frt, "
                        + "nc.totais_vseg vl_seg, "
                        + "nc.totais_voutro vl_out_da, "
                        + "nc.totais_vbc vl_bc_icms, "
                        + "nc.totais_vicms vl_icms, "
                        + "nc.totais_vbcst vl_bc_icms_st, "
                        + "nc.totais_vst vl_icms_st, "
                        + "nc.totais_vipi vl_ipi, "
                        + "nc.totais_vpis vl_pis, "
                        + "nc.totais_vcofins vl_cofins, "
                        + "nc.infadic_infcpl inf_compl "
                        + "from nfce nc "
                        + "where date(nc.ide_dhEmi) between '" + dtInicial + "' and '" + dtFinal + "' "
                        + "and nc.id_empresa = '" + idEmpresa + "' "
                        + "and nc.dados_status = 'Autorizado';");

        ResultSet rs = stmt.executeQuery();

        while (rs.next()) {

            // tratarDevolucoesVendas can turn an NF-e whose CFOP is a sales return into indicator
            // "0". Entries and NFC-e carry cfop '0', which that helper skips, so they keep '0' and
            // '1'.
            String indicadorOperacao = tratarDevolucoesVendas(rs.getString("ind_oper"), rs.getString("cfop"));

            RegistroC100 registroC100 = new RegistroC100();

            registroC100.setCOD_INF(rs.getString("cod_inf"));
            registroC100.setIND_OPER(indicadorOperacao);
            registroC100.setIND_EMIT(rs.getString("ind_emit"));

            // NFC-e rows have an empty tipo_participante, so COD_PART stays unset for them, and
            // getInt on their empty cod_part is never called.
            String cod_part = rs.getString("tipo_participante");
            
            if (!cod_part.isEmpty()) {
            	// Built exactly like COD_PART in getBloco0Registro0150Participante, so a document
            	// points at its participant entry, for example "CLI" plus formatoCodigo8 of the
            	// customer id.
            	registroC100.setCOD_PART(rs.getString("tipo_participante").concat(Funcoes.formatoCodigo8(rs.getInt("cod_part"))).trim());
            }
            
            registroC100.setCOD_MOD(rs.getString("cod_mod"));
            registroC100.setSER(rs.getString("ser"));
            registroC100.setNUM_DOC(rs.getString("num_doc"));
            registroC100.setCHV_NFE(rs.getString("chv_nfe"));
            // Dates pass through Funcoes.formatarDataSPED. For entries, dt_e_s falls back to the
            // date part of data_hora when data_entradasaida is null. For NF-e it is the
            // authorization date, and for NFC-e it repeats the emission date.
            registroC100.setDT_DOC(Funcoes.formatarDataSPED(rs.getString("dt_doc")));
            registroC100.setDT_E_S(Funcoes.formatarDataSPED(rs.getString("dt_e_s")));
            registroC100.setVL_DOC(Funcoes.formatoReal2(rs.getDouble("vl_doc")));
            registroC100.setIND_PGTO(rs.getString("ind_pgto"));
            registroC100.setVL_DESC(Funcoes.formatoReal2(rs.getDouble("vl_desc")));
            registroC100.setVL_MERC(Funcoes.formatoReal2(rs.getDouble("vl_merc")));
            registroC100.setIND_FRT(rs.getString("ind_frt"));
            // Freight, insurance and other charges are stored as raw doubles, while the other
            // money fields go through Funcoes.formatoReal2.
            registroC100.setVL_FRT(rs.getDouble("vl_frt"));
            registroC100.setVL_SEG(rs.getDouble("vl_seg"));
            registroC100.setVL_OUT_DA(rs.getDouble("vl_out_da"));
            registroC100.setVL_BC_ICMS(Funcoes.formatoReal2(rs.getDouble("vl_bc_icms")));
            registroC100.setVL_ICMS(Funcoes.formatoReal2(rs.getDouble("vl_icms")));
            registroC100.setVL_BC_ICMS_ST(Funcoes.formatoReal2(rs.getDouble("vl_bc_icms_st")));
            registroC100.setVL_ICMS_ST(Funcoes.formatoReal2(rs.getDouble("vl_icms_st")));
            registroC100.setVL_IPI(Funcoes.formatoReal2(rs.getDouble("vl_ipi")));
            registroC100.setVL_PIS(Funcoes.formatoReal2(rs.getDouble("vl_pis")));
            registroC100.setVL_COFINS(Funcoes.formatoReal2(rs.getDouble("vl_cofins")));
            // NAT_OP holds the operation nature id for entries and an empty string for NF-e and
            // NFC-e, whose queries select ''.
            registroC100.setNAT_OP(rs.getString("natureza"));
            // The observation text goes through the same two Funcoes steps that
            // getBloco0Registro0450InfCompl applies before storing its texts.
            registroC100.setINF_CPL(Funcoes.getPrimeiros255Caracteres(
            		Funcoes.removerCaracteresIrregulares(rs.getString("inf_compl"))));

            listaDeRegistros.add(registroC100);

        }

        rs.close();
        stmt.close();

        return listaDeRegistros;

    }

    // Bloco C - Registro C170 ITENS DO DOCUMENTO N = NFe se a entrada for modelo 55
    public void gerarTabelaTemporariaRegistroC170ItensDocumentosNfe(int idEmpresa, String dtInicial, String dtFinal)
        throws Exception {

        // Fills the session table tmp_itensDocumentosNfe with the items of model 55 entries and
        // authorized NF-e. It returns nothing, and buscarIdRegistroC170 reads the table per
        // document. NFC-e items are not included; they go through
        // gerarTabelaTemporariaRegistroC175AnaliticoNfce.
        PreparedStatement stmt = getConnection()
                .prepareStatement("select "
                        + "concat('E' , e.id) as cod_inf, "
                        + "'0' ind_oper, "
                        + "ed.item num_item, "
                        + "ed.id_produto cod_item, "
                        + "ed.quantidade qtd, "
                        + "u.descricao unid, "
                        + "ed.total vl_item, "
                        + "ed.valor_desconto vl_desc, "
                        + "'0' as ind_mov, "
                        + "cst.codigotributario cst_icms, "
                        + "cf.codigocfop cfop, "
                        + "ed.base_calculo vl_bc_icms, "
                        + "ed.aliquota_icms aliq_icms, "
                        + "ed.icms vl_icms, "
                        + "ed.base_calculost vl_bc_icms_st, "
                        + "ed.aliquota_icmsst aliq_st, "
                        + "ed.icmsst vl_icms_st, "
                        + "ed.cst_ipi cst_ipi, "
                        + "ed.ipi_codigoenquadramento cod_enq, "
                        + "ed.base_calculoipi vl_bc_ipi, "
                        + "ed.aliquota_ipi aliq_ipi, "
                        + "ed.ipi vl_ipi, "
                        + "ed.cst_pis cst_pis, "
                        + "ed.base_calculopis vl_bc_pis, "
                        + "ed.aliquota_pis aliq_pis, "
                        + "ed.qtdebasecalculo_pis quant_bc_pis, "
                        + "ed.pis vl_pis, "
                        + "ed.cst_cofins cst_cofins, "
                        + "ed.base_calculocofins vl_bc_cofins, "
                        + "ed.aliquota_cofins aliq_cofins, "
                        + "ed.qtdebasecalculo_cofins quant_bc_cofins, "
                        + "ed.cofins vl_cofins "
                        + "from entrada e "
                        + "inner join entradadet ed on e.id = ed.id_entrada "
                        + "inner join unidade u on u.id = ed.id_unidade "
                        + "inner join cst on cst.id = ed.id_cst "
                        + "inner join cfop cf on cf.id = ed.id_cfop "
                        + "where e.data_emissao between '" + dtInicial + "' and '" + dtFinal + "' "
                        + "and e.id_empresa = '" + idEmpresa + "' "
                        + "and e.status = 'CC' "
                        + "and e.mod_docfiscal = '55' "
                        + "and e.chave_nfe <> '' "
                        + "union "

                        + "select "
                        + "concat('N' , n.id) as cod_inf, "
                        + "n.dados_tpnf ind_oper, "
                        + "nd.item num_item, "
                        + "nd.id_produto cod_item, "
                        + "nd.quantidade qtd, "
                        + "u.descricao unid, "
                        + "nd.total vl_item, "
                        + "nd.valor_desconto vl_desc, "
                        + "'0' as ind_mov, "
                        + "cst.codigotributario cst_icms, "
                        + "cf.codigocfop cfop, "
                        + "nd.vbc vl_bc_icms, "
                        + "nd.picms aliq_icms, "
                        + "nd.vicms vl_icms, "
                        + "nd.vbcst vl_bc_icms_st, "
                        + "nd.icms_pst aliq_st, "
                        + "nd.vicmsst vl_icms_st, "
                        + "nd.ipi cst_ipi, "
                        + "nd.ipi_cenq cod_enq, "
                        + "nd.ipi_vbc vl_bc_ipi, "
                        + "nd.ipi_pipi aliq_ipi, "
                        + "nd.ipi_vipi vl_ipi, "
                        + "nd.pis cst_pis, "
                        + "nd.pis_vbc vl_bc_pis, "
                        + "nd.pis_ppis aliq_pis, "
                        + "nd.pis_qbcprod quant_bc_pis, "
                        + "nd.pis_vpis vl_pis, "
                        + "nd.cofins cst_cofins, "
                        + "nd.cofins_vbc vl_bc_cofins, "
                        + "nd.cofins_pcofins aliq_cofins, "
                        + "nd.cofins_qbcprod quant_bc_cofins, "
                        + "nd.cofins_vcofins vl_cofins "
                        + "from nfe n "
                        + "inner join nfedet nd on n.id = nd.id_nfe "
                        + "inner join unidade u on u.id = nd.id_unidade "
                        + "inner join cst on cst.id = nd.id_cst "
                        + "inner join cfop cf on cf.id = nd.id_cfop "
                        + "where n.dados_dataemissao between '" + dtInicial + "' and '" + dtFinal + "' "
                        + "and n.id_empresa = '" + idEmpresa + "' "
                        + "and n.situacao like 'Autorizado o uso da NF-e' "
                        + "and n.status = 'OK';");

        // The item query is executed before the table exists. Rows are consumed one by one while
        // the inserts run on a second Statement of the same connection.
        ResultSet rs = stmt.executeQuery();
        //Cria tabela temporária para os itens dos documentos
		Statement stmt2 = getConnection().createStatement();
		// IF NOT EXISTS lets a repeated call in the same session append to the previous rows until
		// droparTabelaTemporaria("tmp_itensDocumentosNfe") is called. Money, rate and quantity
		// columns are DOUBLE(12,3).
		String createTempTable ="CREATE TEMPORARY TABLE IF NOT EXISTS tmp_itensDocumentosNfe ("
				+ "id INT AUTO_INCREMENT PRIMARY KEY, "
				+ "cod_inf VARCHAR(15), "
				+ "ind_oper VARCHAR(1), "
				+ "num_item INT, "
				+ "cod_item VARCHAR(15), "
				+ "qtd DOUBLE(12,3), "
				+ "unid VARCHAR(10), "
				+ "vl_item DOUBLE(12,3), "
				+ "vl_desc DOUBLE(12,3), "
				+ "ind_mov VARCHAR(1), "
				+ "cst_icms varchar(3), "
				+ "cfop varchar(4), "
				+ "vl_bc_icms DOUBLE(12,3), "
				+ "aliq_icms DOUBLE(12,3), "
				+ "vl_icms DOUBLE(12,3), "
				+ "vl_bc_icms_st DOUBLE(12,3), "
				+ "aliq_st DOUBLE(12,3), "
				+ "vl_icms_st DOUBLE(12,3), "
				+ "cst_ipi VARCHAR(3), "
				+ "cod_enq VARCHAR(10), "
				+ "vl_bc_ipi DOUBLE(12,3), "
				+ "aliq_ipi DOUBLE(12,3), "
				+ "vl_ipi DOUBLE(12,3), "
				+ "cst_pis VARCHAR(3), "
				+ "vl_bc_pis DOUBLE(12,3), "
				+ "aliq_pis DOUBLE(12,3), "
				+ "quant_bc_pis DOUBLE(12,3), "
				+ "vl_pis DOUBLE(12,3), "
				+ "cst_cofins VARCHAR(3), "
				+ "vl_bc_cofins DOUBLE(12,3), "
				+ "aliq_cofins DOUBLE(12,3), "
				+ "quant_bc_cofins DOUBLE(12,3), "
				+ "vl_cofins DOUBLE(12,3)"
				+ ");";
		
		stmt2.execute(createTempTable);
		
		//Loop para inserir os dados na tabela temporária
		while (rs.next()) {
			// Same per-row rule as the C100 header, so every item of an NF-e whose CFOP is a sales
			// return gets indicator "0" along with its document.
			String indicadorOperacao = tratarDevolucoesVendas(rs.getString("ind_oper"), rs.getString("cfop"));
			//PIS/COFINS
			String cfop;
			// For rows whose indicator is "0" (entries and returns), the CFOP is replaced by
			// Funcoes.converterCFOP using the item's ICMS CST. The PIS and COFINS CSTs below are
			// replaced by Funcoes.converterCST. Output rows (indicator "1") keep the raw values.
			if (indicadorOperacao.equals("0")) {
				cfop = Funcoes.converterCFOP(rs.getString("cfop"), rs.getString("cst_icms"));
			} else {
				cfop = rs.getString("cfop");
			}
			String cstPis;
			if (indicadorOperacao.equals("0")) {
				cstPis = Funcoes.converterCST(rs.getString("cst_pis"));
			} else {
				cstPis = rs.getString("cst_pis");
			}
			String cstCofins;
			if (indicadorOperacao.equals("0")) {
				cstCofins = Funcoes.converterCST(rs.getString("cst_cofins"));
			} else {
				cstCofins = rs.getString("cst_cofins");
			}
			//Formatando CST ICMS
			String cstIcms;
			// Two-character ICMS CSTs get a leading zero, so "40" is stored as "040". Codes of any
			// other length are stored unchanged.
			if (rs.getString("cst_icms").length() == 2) {
				cstIcms = "0".concat(rs.getString("cst_icms"));
			} else {
				cstIcms = rs.getString("cst_icms");
			}
			//INSERT na tabela temporária
			String insertSQL = "INSERT INTO tmp_itensDocumentosNfe (`cod_inf`, `ind_oper`, `num_item`, `cod_item`, `qtd`, `unid`, `vl_item`, `vl_desc`, `ind_mov`, `cst_icms`, `cfop`, `vl_bc_icms`, `aliq_icms`, `vl_icms`, `vl_bc_icms_st`, `aliq_st`, `vl_icms_st`, `cst_ipi`, `cod_enq`, `vl_bc_ipi`, `aliq_ipi`, `vl_ipi`, `cst_pis`, `vl_bc_pis`, `aliq_pis`, `quant_bc_pis`, `vl_pis`, `cst_cofins`, `vl_bc_cofins`, `aliq_cofins`, `quant_bc_cofins`, `vl_cofins`) VALUES "
					+ "('" + rs.getString("cod_inf") + "', "
					+ "'" + indicadorOperacao + "', "
					+ rs.getInt("num_item") + ", "
					+ "'" + "PRO".concat(Funcoes.formatoCodigo8(rs.getInt("cod_item"))) + "', "
					+ " " + rs.getDouble("qtd") + ", "
					+ "'" + rs.getString("unid") + "', "
					+ Funcoes.formatoReal2(rs.getDouble("vl_item")) + ", "
					+ Funcoes.formatoReal2(rs.getDouble("vl_desc")) + ", "
					+ "'" + rs.getString("ind_mov") + "', "
					+ "'" + cstIcms + "', "
					+ "'" + cfop + "', "
					+ Funcoes.formatoReal2(rs.getDouble("vl_bc_icms")) + ", "
					+ rs.getDouble("aliq_icms") + ", "
					+ Funcoes.formatoReal2(rs.getDouble("vl_icms")) + ", "
					+ Funcoes.formatoReal2(rs.getDouble("vl_bc_icms_st")) + ", "
					+ rs.getDouble("aliq_st") + ", "
					+ Funcoes.formatoReal2(rs.getDouble("vl_icms_st")) + ", "
					+ "'" + (rs.getString("cst_ipi") != null ? rs.getString("cst_ipi") : "") + "', "
					+ "'" + (rs.getString("cod_enq") != null ? rs.getString("cod_enq") : "") + "', "
					+ Funcoes.formatoReal2(rs.getDouble("vl_bc_ipi")) + ", "
					+ rs.getDouble("aliq_ipi") + ", "
					+ Funcoes.formatoReal2(rs.getDouble("vl_ipi")) + ", "
					+ "'" + cstPis + "', "
					+ Funcoes.formatoReal2(rs.getDouble("vl_bc_pis")) + ", "
					+ rs.getDouble("aliq_pis") + ", "
					+ rs.getDouble("quant_bc_pis") + ", "
					+ Funcoes.formatoReal2(rs.getDouble("vl_pis")) + ", "
					+ "'" + cstCofins + "', "
					+ Funcoes.formatoReal2(rs.getDouble("vl_bc_cofins")) + ", "
					+ rs.getDouble("aliq_cofins") + ", "
					+ rs.getDouble("quant_bc_cofins") + ", "
					+Funcoes.formatoReal2(rs.getDouble("vl_cofins")) + ")";

			// Each row becomes one INSERT built as SQL text and run on stmt2. cod_item is already
			// stored as "PRO" plus formatoCodigo8, so readers copy it as is. A null IPI CST or
			// enquadramento code becomes ''.
			stmt2.execute(insertSQL);
		}

        // The Statement used for the table and the inserts is closed only after the loop, once
        // every row is written.
        rs.close();
        stmt.close();
        stmt2.close();

    }

    // Bloco C - Registro C175 ITENS ANALÍTICOS DA NFC-E POR CFOP, CST E ALÍQUOTA DO PIS
    public void gerarTabelaTemporariaRegistroC175AnaliticoNfce(int idEmpresa, String dtInicial, String dtFinal)
        throws Exception {

        // Aggregates NFC-e items per document, PIS CST, CFOP and PIS rate. For example, two items
        // of the same NFC-e with CFOP 5102, CST 01 and the same rate become one row whose vl_opr
        // is the sum of their prod_total.
        String query = "select "

                + "concat('NC', nc.id) as cod_inf, "
                + "nd.prod_cfop cfop, "
                + "sum(nd.prod_total) as vl_opr, "
                + "sum(nd.prod_desconto) as vl_desc, "
                + "nd.pis_cst cst_pis, "
                + "sum(nd.pis_vbc) as vl_bc_pis, "
                + "nd.pis_ppis aliq_pis, "
                + "sum(nd.pis_qbcprod) as quant_bc_pis, "
                + "nd.pis_valiqprod aliq_pis_quant, "
                + "sum(nd.pis_vpis) as vl_pis, "
                + "nd.cofins_cst cst_cofins, "
                + "sum(nd.cofins_vbc) as vl_bc_cofins, "
                + "nd.cofins_pcofins aliq_cofins, "
                + "sum(nd.cofins_qbcprod) as quant_bc_cofins, "
                + "nd.cofins_valiqprod aliq_cofins_quant, "
                + "sum(nd.cofins_vcofins) as vl_cofins "
                + "from nfce nc "
                + "inner join nfcedet nd on nc.id = nd.id_nfce "
                + "where date(nc.ide_dhEmi) between ? and ? "
                + "and nc.id_empresa = ? "
                + "and nc.dados_status = 'Autorizado' "
                + "group by cod_inf, cst_pis, cfop, aliq_pis";

        PreparedStatement stmt = getConnection().prepareStatement(query);

        // Unlike most queries in this class, the dates and company id are bound as parameters, the
        // dates as strings and the company as an int.
        stmt.setString(1, dtInicial);
        stmt.setString(2, dtFinal);
        stmt.setInt(3, idEmpresa);

        ResultSet rs = stmt.executeQuery();
		// Auto-commit is turned off after the select has run, so every insert below is committed
		// together at the commit. On failure everything written here is rolled back, and the
		// finally block always restores auto-commit.
		getConnection().setAutoCommit(false);

        //Cria tabela temporária para os itens analíticos
		Statement stmt2 = getConnection().createStatement();
		// Session-scoped like the other temporary tables. A repeated call appends rows until
		// droparTabelaTemporaria("tmp_analiticoNfce") is called.
		String createTempTable ="CREATE TEMPORARY TABLE IF NOT EXISTS tmp_analiticoNfce ("
				+ "id INT AUTO_INCREMENT PRIMARY KEY, "
				+ "cod_inf VARCHAR(15), "
				+ "cfop VARCHAR(4), "
				+ "vl_opr DOUBLE(12,3), "
				+ "vl_desc DOUBLE(12,3), "
				+ "cst_pis VARCHAR(3), "
				+ "vl_bc_pis DOUBLE(12,3), "
				+ "aliq_pis DOUBLE(12,3), "
				+ "quant_bc_pis DOUBLE(12,3), "
				+ "aliq_pis_quant DOUBLE(12,3), "
				+ "vl_pis DOUBLE(12,3), "
				+ "cst_cofins VARCHAR(3), "
				+ "vl_bc_cofins DOUBLE(12,3), "
				+ "aliq_cofins DOUBLE(12,3), "
				+ "quant_bc_cofins DOUBLE(12,3), "
				+ "aliq_cofins_quant DOUBLE(12,3), "
				+ "vl_cofins DOUBLE(12,3)"
				+ ");";
		
		stmt2.execute(createTempTable);
		
		//Loop para inserir os dados na tabela temporária
		try {
		    while (rs.next()) {
		        String insertSQL = "INSERT INTO tmp_analiticoNfce (`cod_inf`, `cfop`, `vl_opr`, `vl_desc`, `cst_pis`, `vl_bc_pis`, `aliq_pis`, `quant_bc_pis`, `aliq_pis_quant`, `vl_pis`, `cst_cofins`, `vl_bc_cofins`, `aliq_cofins`, `quant_bc_cofins`, `aliq_cofins_quant`, `vl_cofins`) "
		                + "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";

		        // A new PreparedStatement is created for each row and closed right after its
		        // executeUpdate.
		        PreparedStatement prepStmt = getConnection().prepareStatement(insertSQL);
		        prepStmt.setString(1, rs.getString("cod_inf"));
		        prepStmt.setString(2, rs.getString("cfop"));
		        prepStmt.setDouble(3, rs.getDouble("vl_opr"));
		        prepStmt.setDouble(4, rs.getDouble("vl_desc"));
		        prepStmt.setString(5, rs.getString("cst_pis"));
		        prepStmt.setDouble(6, rs.getDouble("vl_bc_pis"));
		        prepStmt.setDouble(7, rs.getDouble("aliq_pis"));
		        prepStmt.setDouble(8, rs.getDouble("quant_bc_pis"));
		        prepStmt.setDouble(9, rs.getDouble("aliq_pis_quant"));
		        prepStmt.setDouble(10, rs.getDouble("vl_pis"));
		        prepStmt.setString(11, rs.getString("cst_cofins"));
		        prepStmt.setDouble(12, rs.getDouble("vl_bc_cofins"));
		        prepStmt.setDouble(13, rs.getDouble("aliq_cofins"));
		        prepStmt.setDouble(14, rs.getDouble("quant_bc_cofins"));
		        prepStmt.setDouble(15, rs.getDouble("aliq_cofins_quant"));
		        prepStmt.setDouble(16, rs.getDouble("vl_cofins"));
		        
		        prepStmt.executeUpdate();
		        prepStmt.close();
		    }
		    // One commit covers all inserted rows. It runs only after the loop finishes without an
		    // exception.
		    getConnection().commit();
		} catch(Exception e) {
			// Rolls back the partial inserts of this call and then rethrows the original exception
			// to the caller.
			getConnection().rollback();
			throw e;
		} finally {
		    // Runs on success and on failure, so the shared connection is always back in
		    // auto-commit mode and the result set and statements are closed.
		    getConnection().setAutoCommit(true);
            rs.close();
            stmt.close();
            stmt2.close();
		}

	}

    // Bloco C - Registro C180 Consolidação de operações de vendas (NF-e e NFC-e)
    public ArrayList<RegistroC180> getBlocoCRegistroC180OperVendasConsolidadas(int idEmpresa, String dtInicial,
            String dtFinal) throws Exception {

        // Returns one RegistroC180 per product sold on a normal-purpose NF-e (finalidade '1', tpnf
        // '1') or an authorized NFC-e of the company in the period.
        ArrayList<RegistroC180> listaDeRegistros = new ArrayList<>();

        // UNION ALL keeps every item row, and the outer GROUP BY t.cod_item sums subtotals per
        // product, with MIN and MAX of the document dates. A product sold on the 3rd and the 20th
        // gets the 3rd as start and the 20th as end, with both subtotals added. ORDER BY gives
        // ascending product ids.
        PreparedStatement stmt = getConnection()
                .prepareStatement(
                        "SELECT \n" 
                        + "    MIN(t.dt_doc_ini) AS dt_doc_ini,\n" 
                        + "    MAX(t.dt_doc_fin) AS dt_doc_fin,\n"
                        + "    t.cod_item,\n" 
                        + "    t.cod_ncm,\n" 
                        + "    IF(t.ex_ipi IS NULL, '', t.ex_ipi) AS ex_ipi,\n"
                        + "    SUM(t.vl_tot_item) AS vl_tot_item\n" 
                        + "FROM (\n" 
                        + "    SELECT \n" 
                        + "        n.dados_dataemissao AS dt_doc_ini,\n"
                        + "        n.dados_dataemissao AS dt_doc_fin,\n" 
                        + "        nd.id_produto AS cod_item,\n" 
                        + "        ncm.codigo AS cod_ncm,\n"
                        + "        ncm.ex AS ex_ipi,\n" 
                        + "        nd.subtotal AS vl_tot_item\n" 
                        + "    FROM \n" 
                        + "        nfedet nd\n"
                        + "        INNER JOIN nfe n ON n.id = nd.id_nfe\n" 
                        + "        INNER JOIN produto p ON p.id = nd.id_produto\n"
                        + "        INNER JOIN unidade u ON u.id = p.id_unidade\n"
                        + "        INNER JOIN ncm ON ncm.id = p.id_ncm\n" 
                        + "    WHERE \n" 
                        + "        DATE(n.dados_dataemissao) BETWEEN '" + dtInicial + "' AND '" + dtFinal + "'\n"
                        + "        AND n.id_empresa = '" + idEmpresa + "'\n" 
                        + "        AND n.dados_finalidade = '1'\n"
                        + "        AND n.situacao = 'Autorizado o uso da NF-e'\n" 
                        + "        AND n.dados_tpnf = '1'\n"
                        + "        AND n.status = 'OK'\n" 
                        + "    \n" 
                        + "    UNION ALL\n" 
                        + "    \n" 
                        + "    SELECT \n"
                        + "        DATE(nc.ide_dhEmi) AS dt_doc_ini,\n" 
                        + "        DATE(nc.ide_dhEmi) AS dt_doc_fin,\n"
                        + "        ncd.id_produto AS cod_item,\n" 
                        + "        ncm.codigo AS cod_ncm,\n"
                        + "        ncm.ex AS ex_ipi,\n" 
                        + "        ncd.prod_subtotal AS vl_tot_item\n" 
                        + "    FROM \n" 
                        + "        nfce nc\n"
                        + "        INNER JOIN nfcedet ncd ON nc.id = ncd.id_nfce\n" 
                        + "        INNER JOIN produto p ON p.id = ncd.id_produto\n"
                        + "        INNER JOIN ncm ON ncm.id = p.id_ncm\n" 
                        + "    WHERE \n" 
                        + "        DATE(nc.ide_dhEmi) BETWEEN '" + dtInicial + "' AND '" + dtFinal + "'\n"
                        + "        AND nc.id_empresa = '" + idEmpresa + "'\n" 
                        + "        AND nc.dados_status = 'Autorizado'\n"
                        + ") t\n" 
                        + "GROUP BY \n" 
                        + "    t.cod_item\n" 
                        + "ORDER BY \n" 
                        + "    t.cod_item");

        ResultSet rs = stmt.executeQuery();

        while (rs.next()) {

            RegistroC180 registroC180 = new RegistroC180();

            registroC180.setDT_DOC_INI(Funcoes.formatarDataSPED(rs.getString("dt_doc_ini")));
            registroC180.setDT_DOC_FIN(Funcoes.formatarDataSPED(rs.getString("dt_doc_fin")));
            registroC180.setCOD_ITEM("PRO".concat(Funcoes.formatoCodigo8(rs.getInt("cod_item"))));
            registroC180.setCOD_NCM(rs.getString("cod_ncm"));
            registroC180.setEX_IPI(rs.getString("ex_ipi"));
            // VL_TOT_ITEM is stored as the raw summed double, without Funcoes.formatoReal2.
            registroC180.setVL_TOT_ITEM(rs.getDouble("vl_tot_item"));

            listaDeRegistros.add(registroC180);

        }

        rs.close();
        stmt.close();

        return listaDeRegistros;

    }

    // Bloco C - Registro C181 Detalhamento dos valores referentes ao PIS, por CFOP, alíquota e CST.
    public ArrayList<RegistroC181> getBlocoCRegistroC181DetalhamentoConsolidacaoVendasPis(int idEmpresa, String dtInicial,
            String dtFinal) throws Exception {

        // Returns PIS detail rows for the same sales that C180 consolidates, one per product, PIS
        // CST, CFOP and PIS rate.
        ArrayList<RegistroC181> listaDeRegistros = new ArrayList<>();

        // NF-e items take their CFOP through the cfop table by nd.id_cfop. NFC-e items take
        // prod_cfop directly. Both sum item total, discount, base, quantity base and PIS value
        // within each group, ordered by product.
        PreparedStatement stmt = getConnection()
                .prepareStatement("" +

                        "select t.cod_item, t.cst_pis, t.cfop, sum(t.vl_item) as vl_item, sum(t.vl_desc) as vl_desc, "
                        + "sum(t.vl_bc_pis) as vl_bc_pis, t.aliq_pis, sum(t.quant_bc_pis) as quant_bc_pis, sum(t.vl_pis) as vl_pis "
                        + "from ( " +

                        "  select nd.id_produto cod_item, nd.pis cst_pis, cf.codigocfop cfop, nd.total as vl_item, "
                        + "nd.valor_desconto as vl_desc, nd.pis_vbc as vl_bc_pis, nd.pis_ppis aliq_pis, "
                        + "nd.pis_qbcprod quant_bc_pis, nd.pis_vpis vl_pis " +

                        "  from nfedet nd inner join nfe n on n.id = nd.id_nfe "
                        + "inner join produto p on p.id = nd.id_produto "
                        + "inner join ncm on ncm.id = p.id_ncm "
                        + "inner join cfop cf on cf.id = nd.id_cfop "
                        + "where date(n.dados_dataemissao) between '" + dtInicial + "' and '" + dtFinal + "' "
                        + "and n.id_empresa = '" + idEmpresa + "' "
                        + "and n.dados_finalidade = '1' "
                        + "and n.situacao = 'Autorizado o uso da NF-e' "
                        + "and n.dados_tpnf = '1' "
                        + "and n.status = 'OK' " +

                        "  union all " +

                        "  select ncd.id_produto cod_item, ncd.pis_cst cst_pis, ncd.prod_cfop cfop, ncd.prod_total as vl_item,"
                        + " ncd.prod_desconto as vl_desc, ncd.pis_vbc as vl_bc_pis, ncd.pis_ppis aliq_pis, "
                        + "ncd.pis_qbcprod quant_bc_pis, ncd.pis_vpis vl_pis " +

                        "  from nfce nc " +
                        "  inner join nfcedet ncd on nc.id = ncd.id_nfce " +
                        "  where date(nc.ide_dhEmi) between '" + dtInicial + "' and '" + dtFinal + "' " +
                        "  and nc.id_empresa = '" + idEmpresa + "' " +
                        "  and nc.dados_status = 'Autorizado') t " +

                        "group by t.cod_item, t.cst_pis, t.cfop, t.aliq_pis " +
                        "order by cod_item;");

        ResultSet rs = stmt.executeQuery();

        while (rs.next()) {

            RegistroC181 registroC181 = new RegistroC181();

            // Same "PRO" plus formatoCodigo8 code as the C180 parent rows, which lets the file
            // writer match each detail to its product.
            registroC181.setCOD_ITEM("PRO".concat(Funcoes.formatoCodigo8(rs.getInt("cod_item"))));
            registroC181.setCST_PIS(rs.getString("cst_pis"));
            registroC181.setCFOP(rs.getString("cfop"));
            registroC181.setVL_ITEM(rs.getDouble("vl_item"));
            registroC181.setVL_DESC(rs.getDouble("vl_desc"));
            registroC181.setVL_BC_PIS(rs.getDouble("vl_bc_pis"));
            registroC181.setALIQ_PIS(rs.getDouble("aliq_pis"));
            registroC181.setQUANT_BC_PIS(rs.getDouble("quant_bc_pis"));
            registroC181.setVL_PIS(rs.getDouble("vl_pis"));

            listaDeRegistros.add(registroC181);

        }

        rs.close();
        stmt.close();

        return listaDeRegistros;

    }

    // Bloco C - Registro C185 Detalhamento dos valores referentes à COFINS, por CFOP, alíquota e CST.
    public ArrayList<RegistroC185> getBlocoCRegistroC185DetalhamentoConsolidacaoVendasCofins(int idEmpresa,
            String dtInicial, String dtFinal) throws Exception {

        // Returns COFINS detail rows for the same sales as C180, one per product, COFINS CST, CFOP
        // and COFINS rate, mirroring the C181 query.
        ArrayList<RegistroC185> listaDeRegistros = new ArrayList<>();

        PreparedStatement stmt = getConnection()
                .prepareStatement("" +

                        "select t.cod_item, t.cst_cofins, t.cfop, sum(t.vl_item) as vl_item, sum(t.vl_desc) as vl_desc, "
                        + "sum(t.vl_bc_cofins) as vl_bc_cofins, t.aliq_cofins, sum(t.quant_bc_cofins) as quant_bc_cofins, "
                        + "sum(t.vl_cofins) as vl_cofins " +

                        "from ( " +
                        "  select nd.id_produto cod_item, nd.cofins cst_cofins, cf.codigocfop cfop, nd.total as vl_item, "
                        + "nd.valor_desconto as vl_desc, nd.cofins_vbc as vl_bc_cofins, nd.cofins_pcofins aliq_cofins, "
                        + "nd.cofins_qbcprod quant_bc_cofins, nd.cofins_vcofins vl_cofins " +

                        "  from nfedet nd inner join nfe n on n.id = nd.id_nfe "
                        + "inner join produto p on p.id = nd.id_produto "
                        + "inner join ncm on ncm.id = p.id_ncm "
                        + "inner join cfop cf on cf.id = nd.id_cfop "
                        + "where date(n.dados_dataemissao) between '" + dtInicial + "' and '" + dtFinal + "' "
                        + "and n.id_empresa = '" + idEmpresa + "' "
                        + "and n.dados_finalidade = '1' "
                        + "and n.situacao = 'Autorizado o uso da NF-e' "
                        + "and n.dados_tpnf = '1' "
                        + "and n.status = 'OK' " +

                        "  union all " +

                        "  select ncd.id_produto cod_item, ncd.cofins_cst cst_cofins, ncd.prod_cfop cfop, "
                        + "ncd.prod_total as vl_item, ncd.prod_desconto as vl_desc, ncd.cofins_vbc as vl_bc_cofins, "
                        + "ncd.cofins_pcofins aliq_cofins, ncd.cofins_qbcprod quant_bc_cofins, ncd.cofins_vcofins vl_cofins " +

                        "  from nfce nc " +

                        "  inner join nfcedet ncd on nc.id = ncd.id_nfce " +

                        "  where date(nc.ide_dhEmi) between '" + dtInicial + "' and '" + dtFinal + "' " +

                        "  and nc.id_empresa = '" + idEmpresa + "' " +

                        "  and nc.dados_status = 'Autorizado') t " +

                        "group by t.cod_item, t.cst_cofins, t.cfop, t.aliq_cofins " +

                        "order by cod_item;");

        ResultSet rs = stmt.executeQuery();

        while (rs.next()) {

            RegistroC185 registroC185 = new RegistroC185();

            // Values are stored as read from the grouped row, with no CST or CFOP conversion,
            // unlike C191 and C195.
            registroC185.setCOD_ITEM("PRO".concat(Funcoes.formatoCodigo8(rs.getInt("cod_item"))));
            registroC185.setCST_COFINS(rs.getString("cst_cofins"));
            registroC185.setCFOP(rs.getString("cfop"));
            registroC185.setVL_ITEM(rs.getDouble("vl_item"));
            registroC185.setVL_DESC(rs.getDouble("vl_desc"));
            registroC185.setVL_BC_COFINS(rs.getDouble("vl_bc_cofins"));
            registroC185.setALIQ_COFINS(rs.getDouble("aliq_cofins"));
            registroC185.setQUANT_BC_COFINS(rs.getDouble("quant_bc_cofins"));
            registroC185.setVL_COFINS(rs.getDouble("vl_cofins"));

            listaDeRegistros.add(registroC185);

        }

        rs.close();
        stmt.close();

        return listaDeRegistros;

    }

    // Bloco C - Registro C190 Consolidação das operações de entradas e devoluções
    public ArrayList<RegistroC190> getBlocoCRegistroC190OperEntradasEDevolucoes(int idEmpresa, String dtInicial,
            String dtFinal) throws Exception {

        // Returns one RegistroC190 per product found on entries or return NF-e (finalidade '4',
        // tpnf '1') of the company in the period that carry PIS or COFINS.
        ArrayList<RegistroC190> listaDeRegistros = new ArrayList<>();

        // Entries must have a positive PIS or COFINS on the item, and return NF-e a positive PIS
        // or COFINS value. Items with both at zero are left out. Rows are then summed per product
        // with MIN and MAX of the dates, ordered by product.
        PreparedStatement stmt = getConnection()
                .prepareStatement("" +

                        "select min(t.dt_ref_ini) as dt_ref_ini, max(t.dt_ref_fin) as dt_ref_fin, t.cod_item, t.cod_ncm, "
                        + "IF(t.ex_ipi IS NULL, '', t.ex_ipi) AS ex_ipi, sum(t.vl_tot_item) as vl_tot_item " +

                        "from ( " +

                        "  select data_emissao dt_ref_ini, data_emissao dt_ref_fin, ed.id_produto cod_item, "
                        + "ncm.codigo cod_ncm, ncm.ex AS ex_ipi, ed.total as vl_tot_item " +

                        "  from entrada e inner join entradadet ed on e.id = ed.id_entrada "
                        + "inner join produto p on p.id = ed.id_produto "
                        + "inner join ncm on ncm.id = p.id_ncm " +

                        "  where e.data_emissao between '" + dtInicial + "' and '" + dtFinal + "' " +
                        "  and e.id_empresa = '" + idEmpresa + "' " +
                        "  and e.status = 'CC' " +
                        "  and e.mod_docfiscal = '55' " +
                        "  and e.chave_nfe <> '' " +
                        "  and (ed.pis > 0 or ed.cofins > 0) " +

                        "  union all " +

                        "  select n.dados_dataemissao dt_ref_ini, n.dados_dataemissao dt_ref_fin, nd.id_produto cod_item, "
                        + "ncm.codigo cod_ncm, ncm.ex AS ex_ipi, nd.total as vl_tot_item " +

                        "  from nfedet nd inner join nfe n on n.id = nd.id_nfe "
                        + "inner join produto p on p.id = nd.id_produto "
                        + "inner join ncm on ncm.id = p.id_ncm " +

                        "  where date(n.dados_dataemissao) between '" + dtInicial + "' and '" + dtFinal + "' " +
                        "  and n.id_empresa = '" + idEmpresa + "' " +
                        "  and n.dados_finalidade = '4' " +
                        "  and n.situacao = 'Autorizado o uso da NF-e' " +
                        "  and n.dados_tpnf = '1' " +
                        "  and n.status = 'OK' " +
                        "  and (nd.pis_vpis > 0 or nd.cofins_vcofins > 0)) t " +

                        "group by t.cod_item " +
                        "order by t.cod_item;");

        ResultSet rs = stmt.executeQuery();

        while (rs.next()) {

            RegistroC190 registroC190 = new RegistroC190();

            registroC190.setDT_REF_INI(Funcoes.formatarDataSPED(rs.getString("dt_ref_ini")));
            registroC190.setDT_REF_FIN(Funcoes.formatarDataSPED(rs.getString("dt_ref_fin")));
            registroC190.setCOD_ITEM("PRO".concat(Funcoes.formatoCodigo8(rs.getInt("cod_item"))));
            registroC190.setCOD_NCM(rs.getString("cod_ncm"));
            registroC190.setEX_IPI(rs.getString("ex_ipi"));
            registroC190.setVL_TOT_ITEM(rs.getDouble("vl_tot_item"));

            listaDeRegistros.add(registroC190);

        }

        rs.close();
        stmt.close();

        return listaDeRegistros;

    }

    // Bloco C - Registro C191 Detalhamento dos valores referentes ao PIS, por CFOP, alíquota e CST para Entradas e Devoluções.
    public ArrayList<RegistroC191> getBlocoCRegistroC191DetalhamentoConsolidacaoEntradasDevolucoesPis(int idEmpresa,
            String dtInicial, String dtFinal) throws Exception {

        // Returns PIS detail for entries and returns, one row per product, CFOP, PIS CST and PIS
        // rate within each source, with the supplier or customer document attached.
        ArrayList<RegistroC191> listaDeRegistros = new ArrayList<>();

        // The entry part keeps only items with ed.pis > 0 and takes the document from fornecedor.
        // The return NF-e part keeps only nd.pis_vpis > 0 and takes it from cliente. UNION drops
        // rows identical in every column across the two parts.
        PreparedStatement stmt = getConnection()
                .prepareStatement("" + 

                        "select f.cnpj_cpf cnpj_cpf_part, ed.id_produto cod_item, cst.codigotributario cst_icms, ed.cst_pis cst_pis, "
                        + "cf.codigocfop cfop, sum(ed.total) as vl_item, sum(ed.valor_desconto) vl_desc, sum(ed.base_calculopis) vl_bc_pis, "
                        + "ed.aliquota_pis aliq_pis, sum(ed.qtdebasecalculo_pis) quant_bc_pis, sum(ed.pis) vl_pis " + 

                        "from entrada e inner join entradadet ed on e.id = ed.id_entrada "
                        + "inner join produto p on p.id = ed.id_produto "
                        + "inner join ncm on ncm.id = p.id_ncm "
                        + "inner join cfop cf on cf.id = ed.id_cfop "
                        + "inner join fornecedor f on f.id = e.id_fornecedor "
                        + "inner join cst on ed.id_cst = cst.id " +

                        "where e.data_emissao between '" + dtInicial + "' and '" + dtFinal + "' " + 
                        "and e.id_empresa = '" + idEmpresa + "' " + 
                        "and e.status = 'CC' " + 
                        "and e.mod_docfiscal = '55' " + 
                        "and e.chave_nfe <> '' " + 
                        "and ed.pis > 0 " + 

                        "group by ed.id_produto, cfop, cst_pis, aliq_pis " + 

                        "union " + 

                        "select cl.cpf_cnpj cnpj_cpf_part, nd.id_produto cod_item, cst.codigotributario cst_icms, nd.pis cst_pis, "
                        + "cf.codigocfop cfop, sum(nd.total) as vl_item, sum(nd.valor_desconto) vl_desc, sum(nd.pis_vbc) vl_bc_pis, "
                        + "nd.pis_ppis aliq_pis, sum(nd.pis_qbcprod) quant_bc_pis, sum(nd.pis_vpis) vl_pis " + 

                        "from nfedet nd inner join nfe n on n.id = nd.id_nfe "
                        + "inner join produto p on p.id = nd.id_produto "
                        + "inner join ncm on ncm.id = p.id_ncm "
                        + "inner join cfop cf on cf.id = nd.id_cfop "
                        + "inner join cliente cl on cl.id = n.destinatario_idcliente "
                        + "inner join cst on nd.id_cst = cst.id " +

                        "where date(n.dados_dataemissao) between '" + dtInicial + "' and '" + dtFinal + "' " + 
                        "and n.id_empresa = '" + idEmpresa + "' " + 
                        "and n.dados_finalidade = '4' " + 
                        "and n.situacao = 'Autorizado o uso da NF-e' " + 
                        "and n.dados_tpnf = '1' " + 
                        "and n.status = 'OK' " + 
                        "and nd.pis_vpis > 0 " + 

                        "group by nd.id_produto, cfop, cst_pis, aliq_pis;");

        ResultSet rs = stmt.executeQuery();

        while (rs.next()) {

            RegistroC191 registroC191 = new RegistroC191();

            registroC191.setCOD_ITEM("PRO".concat(Funcoes.formatoCodigo8(rs.getInt("cod_item"))));
            // Participant CPF or CNPJ passes through Funcoes.removeMascaras.
            registroC191.setCNPJ_CPF_PART(Funcoes.removeMascaras(rs.getString("cnpj_cpf_part")));
            // CST and CFOP are converted on every row here, entry or return alike. In the C170
            // temporary table the conversion depends on the operation indicator.
            registroC191.setCST_PIS(Funcoes.converterCST(rs.getString("cst_pis")));
            registroC191.setCFOP(Funcoes.converterCFOP(rs.getString("cfop"), rs.getString("cst_icms")));
            registroC191.setVL_ITEM(rs.getDouble("vl_item"));
            registroC191.setVL_DESC(rs.getDouble("vl_desc"));
            registroC191.setVL_BC_PIS(rs.getDouble("vl_bc_pis"));
            registroC191.setALIQ_PIS(rs.getDouble("aliq_pis"));
            registroC191.setQUANT_BC_PIS(rs.getDouble("quant_bc_pis"));
            registroC191.setVL_PIS(rs.getDouble("vl_pis"));

            listaDeRegistros.add(registroC191);

        }

        rs.close();
        stmt.close();

        return listaDeRegistros;

    }

    // Bloco C - Registro C195 Detalhamento para Entradas e Devoluções dos valores referentes à COFINS, por CFOP, alíquota e CST.
    public ArrayList<RegistroC195> getBlocoCRegistroC195DetalhamentoConsolidacaoEntradasDevolucoesCofins(int idEmpresa,
            String dtInicial, String dtFinal) throws Exception {

        // Returns COFINS detail for entries and returns with the same shape and filters as the
        // C191 PIS query, using the COFINS columns.
        ArrayList<RegistroC195> listaDeRegistros = new ArrayList<>();

        PreparedStatement stmt = getConnection()
                .prepareStatement(""

                        + "select f.cnpj_cpf cnpj_cpf_part, ed.id_produto cod_item, cst.codigotributario cst_icms, ed.cst_cofins cst_cofins, "
                        + "cf.codigocfop cfop, sum(ed.total) as vl_item, sum(ed.valor_desconto) vl_desc, sum(ed.base_calculocofins) vl_bc_cofins, "
                        + "ed.aliquota_cofins aliq_cofins, sum(ed.qtdebasecalculo_cofins) quant_bc_cofins, sum(ed.cofins) vl_cofins "

                        + "from entrada e inner join entradadet ed on e.id = ed.id_entrada "
                        + "inner join produto p on p.id = ed.id_produto "
                        + "inner join ncm on ncm.id = p.id_ncm "
                        + "inner join cfop cf on cf.id = ed.id_cfop "
                        + "inner join fornecedor f on f.id = e.id_fornecedor "
                        + "inner join cst on ed.id_cst = cst.id "

                        + "where e.data_emissao between '" + dtInicial + "' and '" + dtFinal + "' "
                        + "and e.id_empresa = '" + idEmpresa + "' "
                        + "and e.status = 'CC' and e.mod_docfiscal = '55' "
                        + "and e.chave_nfe <> '' "
                        + "and ed.cofins > 0 "

                        + "group by ed.id_produto, cfop, cst_cofins, aliq_cofins "

                        + "union "

                        + "select cl.cpf_cnpj cnpj_cpf_part, nd.id_produto cod_item, cst.codigotributario cst_icms, nd.cofins cst_cofins, "
                        + "cf.codigocfop cfop, sum(nd.total) as vl_item, sum(nd.valor_desconto) vl_desc, sum(nd.cofins_vbc) vl_bc_cofins, "
                        + "nd.cofins_pcofins aliq_cofins, sum(nd.cofins_qbcprod) quant_bc_cofins, sum(nd.cofins_vcofins) vl_cofins "

                        + "from nfedet nd inner join nfe n on n.id = nd.id_nfe "
                        + "inner join produto p on p.id = nd.id_produto "
                        + "inner join ncm on ncm.id = p.id_ncm "
                        + "inner join cfop cf on cf.id = nd.id_cfop "
                        + "inner join cliente cl on cl.id = n.destinatario_idcliente "
                        + "inner join cst on nd.id_cst = cst.id "

                        + "where date(n.dados_dataemissao) between '" + dtInicial + "' and '" + dtFinal + "' "
                        + "and n.id_empresa = '" + idEmpresa + "' "
                        + "and n.dados_finalidade = '4' "
                        + "and n.situacao = 'Autorizado o uso da NF-e' "
                        + "and n.dados_tpnf = '1' "
                        + "and n.status = 'OK' "
                        + "and nd.cofins_vcofins > 0 "

                        + "group by nd.id_produto, cfop, cst_cofins, aliq_cofins;");

        ResultSet rs = stmt.executeQuery();

        while (rs.next()) {

            RegistroC195 registroC195 = new RegistroC195();

            registroC195.setCOD_ITEM("PRO".concat(Funcoes.formatoCodigo8(rs.getInt("cod_item"))));
            registroC195.setCNPJ_CPF_PART(Funcoes.removeMascaras(rs.getString("cnpj_cpf_part")));
            // Converted the same way as in C191, with Funcoes.converterCST and
            // Funcoes.converterCFOP using the ICMS CST.
            registroC195.setCST_COFINS(Funcoes.converterCST(rs.getString("cst_cofins")));
            registroC195.setCFOP(Funcoes.converterCFOP(rs.getString("cfop"), rs.getString("cst_icms")));
            registroC195.setVL_ITEM(rs.getDouble("vl_item"));
            registroC195.setVL_DESC(rs.getDouble("vl_desc"));
            registroC195.setVL_BC_COFINS(rs.getDouble("vl_bc_cofins"));
            registroC195.setALIQ_COFINS(rs.getDouble("aliq_cofins"));
            registroC195.setQUANT_BC_COFINS(rs.getDouble("quant_bc_cofins"));
            registroC195.setVL_COFINS(rs.getDouble("vl_cofins"));

            listaDeRegistros.add(registroC195);

        }

        rs.close();
        stmt.close();

        return listaDeRegistros;

    }

    // Bloco D - Abertura do Bloco D
    public RegistroD001 getBlocoDRegistroD001AberturaBlocoD(String inIdEmpresa, String dtInicial, String dtFinal) throws Exception{
    	
    	// inIdEmpresa is spliced into IN ( … ), so it is an id or a comma-separated id list, as in
    	// the C001 check.
    	RegistroD001 registroD001 = new RegistroD001();
    	
    	 // Checks only for the existence of an authorized CT-e with ide_status 'OK' in the period.
    	 // The selected ids are never read.
    	 PreparedStatement stmt = getConnection()
                 .prepareStatement(""
                 		+ "select c.id from cte c "
                 		+ "where date(c.ide_dhemi) between '" + dtInicial + "' and '" + dtFinal + "' "
                 		+ "and c.id_empresa in (" + inIdEmpresa + ") "
                 		+ "and c.ide_situacao like 'Autorizado' "
                 		+ "and c.ide_status = 'OK' ;");
    	 
    	 ResultSet rs = stmt.executeQuery();
    	 
    	 // IND_MOV 0 when at least one CT-e row exists, 1 when none.
    	 if(rs.next()) {
    		 
    		 registroD001.setIND_MOV(0);
    		 
    	 } else {
    		 
    		 registroD001.setIND_MOV(1);
    		 
    	 }
    	
    	 rs.close();
    	 stmt.close();         

        return registroD001;
    	
    }
    
    // Bloco D - Registro D010 Identificação dos Estabelecimentos
    public ArrayList<RegistroD010> getBlocoDRegistroD010IdentEstabelecimento(int idGrupoEmpresa) throws Exception {

        // One RegistroD010 per establishment of getBloco0Registro0140Estabelecimento. The 0140
        // query runs again.
        ArrayList<RegistroD010> listaDeRegistros = new ArrayList<>();

        ArrayList<Registro0140> registro0140Estabelecimento = this.getBloco0Registro0140Estabelecimento(idGrupoEmpresa);

        for (Registro0140 reg0140 : registro0140Estabelecimento) {

            RegistroD010 registroD010 = new RegistroD010();

            registroD010.setCNPJ(reg0140.getCNPJ());
            registroD010.setID_ESTABELECIMENTO(reg0140.getCOD_EST());

            listaDeRegistros.add(registroD010);
        }

        return listaDeRegistros;

    }

    // Bloco D - Registro D200 Resumo diário dos CT-e por modelo e série
    public ArrayList<RegistroD200> getBlocoDRegistroD200ResumoEscrituracaoDiaria(int idEmpresa, String dtInicial, String dtFinal) throws Exception {

        // Returns one RegistroD200 per CT-e model, series and emission day of the company in the
        // period.
        ArrayList<RegistroD200> listaDeRegistros = new ArrayList<>();

        // Grouping is by model, series and DATE(ide_dhemi). MIN and MAX of ide_nct give the first
        // and last number, MAX of ide_dhemi the reference date, and SUM of vprest_vtprest the
        // value. cod_sit and cfop are not grouped, so each comes from rows inside the group.
        String query = "SELECT c.ide_mod AS cod_mod,\n" +
        			   "c.ide_situacao as cod_sit,\n" + 
                       "c.ide_serie AS ser,\n" + 
                       "cf.codigocfop cfop,\n" +
                       "MIN(c.ide_nct) AS num_doc_ini,\n" + 
                       "MAX(c.ide_nct) AS num_doc_fin,\n" + 
                       "MAX(c.ide_dhemi) AS dt_ref,\n" + 
                       "SUM(c.vprest_vtprest) AS vl_doc\n" +
                       "FROM cte c\n" + 
                       "INNER JOIN cfop cf ON cf.id = c.id_cfop\n" +
                       "WHERE\n" +
                       "DATE(c.ide_dhemi) BETWEEN '" + dtInicial + "' AND '" + dtFinal + "' \n" +
                       "AND c.id_empresa = '" + idEmpresa + "' \n" +
                       "AND c.ide_situacao IN ('Autorizado')\n" + 
                       "AND c.ide_status = 'OK'\n" + 
                       "GROUP BY cod_mod, ser, DATE(c.ide_dhemi);";

        PreparedStatement stmt = getConnection().prepareStatement(query);

        ResultSet rs = stmt.executeQuery();

        while (rs.next()) {

            RegistroD200 registroD200 = new RegistroD200();

            registroD200.setCOD_MOD(rs.getString("cod_mod"));
            // The situation text read from ide_situacao is turned into a code by
            // Funcoes.getCodigoSituacaoDocumento.
            registroD200.setCOD_SIT(Funcoes.getCodigoSituacaoDocumento(rs.getString("cod_sit")));
            registroD200.setSER(rs.getString("ser"));
            registroD200.setNUM_DOC_INI(rs.getString("num_doc_ini"));
            registroD200.setNUM_DOC_FIN(rs.getString("num_doc_fin"));
            registroD200.setCFOP(rs.getString("cfop"));
            // DT_REF comes from the latest emission timestamp of the day group, formatted by
            // Funcoes.formatarDataSPED.
            registroD200.setDT_REF(Funcoes.formatarDataSPED(rs.getString("dt_ref")));
            registroD200.setVL_DOC(rs.getDouble("vl_doc"));

            listaDeRegistros.add(registroD200);
        }

        rs.close();
        stmt.close();

        return listaDeRegistros;
    }
    
  //REGISTROS BLOCO F
  // Bloco F - Registro F010 Identificação dos Estabelecimentos
  public ArrayList<RegistroF010> getBlocoFRegistroF010IdentEstabelecimento(int idGrupoEmpresa) throws Exception {

      // One RegistroF010 per establishment of getBloco0Registro0140Estabelecimento, keyed by the
      // same company id used in C010 and D010.
      ArrayList<RegistroF010> listaDeRegistros = new ArrayList<>();

      ArrayList<Registro0140> registro0140Estabelecimento = this.getBloco0Registro0140Estabelecimento(idGrupoEmpresa);

      for (Registro0140 reg0140 : registro0140Estabelecimento) {

          RegistroF010 registroF010 = new RegistroF010();

          registroF010.setCNPJ(reg0140.getCNPJ());
          registroF010.setID_ESTABELECIMENTO(reg0140.getCOD_EST());

          listaDeRegistros.add(registroF010);
      }

      return listaDeRegistros;

  }
  
	// Bloco F - Registro F500 Operações consolidadas do lucro presumido pelo regime de caixa
	public ArrayList<RegistroF500> getBlocoFRegistroF500OperConsolidadasLucPresumidoRegimeCaixa(int idEmpresa, String dtInicial, String dtFinal) throws Exception {

	    // Returns cash-basis totals grouped by PIS CST and PIS rate over normal-purpose NF-e sales
	    // and authorized NFC-e of the company in the period.
	    ArrayList<RegistroF500> listaDeRegistros = new ArrayList<>();

	    // COFINS CST and rate are not part of the GROUP BY, so each comes from rows inside the PIS
	    // group. All money columns are summed per group.
	    PreparedStatement stmt = getConnection().prepareStatement(""
	        + "select "
	        + "sum(t.vl_rec_caixa) as vl_rec_caixa, "
	        + "t.cst_pis, "
	        + "sum(t.vl_bc_pis) as vl_bc_pis, "
	        + "t.aliq_pis, "
	        + "sum(t.vl_pis) as vl_pis, "
	        + "t.cst_cofins, "
	        + "sum(t.vl_bc_cofins) as vl_bc_cofins, "
	        + "t.aliq_cofins, "
	        + "sum(t.vl_cofins) as vl_cofins "

	        + "from ( "

	        // Primeira parte da subconsulta baseada na tabela nfe (nota fiscal)
	        + "  select "
	        + "  nd.total as vl_rec_caixa, "
	        + "  nd.pis cst_pis, "
	        + "  nd.pis_vbc as vl_bc_pis, "
	        + "  nd.pis_ppis aliq_pis, "
	        + "  nd.pis_vpis as vl_pis, "
	        + "  nd.cofins cst_cofins, "
	        + "  nd.cofins_vbc as vl_bc_cofins, "
	        + "  nd.cofins_pcofins aliq_cofins, "
	        + "  nd.cofins_vcofins as vl_cofins "
	        + "  from nfedet nd "
	        + "  inner join nfe n on n.id = nd.id_nfe "
	        + "  where date(n.dados_dataemissao) between '" + dtInicial + "' and '" + dtFinal + "' "
	        + "  and n.id_empresa = '" + idEmpresa + "' "
	        + "  and n.dados_finalidade = '1' "
	        + "  and n.situacao = 'Autorizado o uso da NF-e' "
	        + "  and n.dados_tpnf = '1' "
	        + "  and n.status = 'OK' "

	        + "  union all "

	        // Segunda parte da subconsulta baseada na tabela nfce (nota fiscal de consumidor eletrônica)
	        + "  select "
	        + "  ncd.prod_total as vl_rec_caixa, " // Valor total do produto
	        + "  ncd.pis_cst cst_pis, " // CST de PIS
	        + "  ncd.pis_vbc as vl_bc_pis, " // Base de cálculo do PIS
	        + "  ncd.pis_ppis aliq_pis, " // Alíquota do PIS
	        + "  ncd.pis_vpis as vl_pis, " // Valor do PIS
	        + "  ncd.cofins_cst cst_cofins, " // CST de COFINS
	        + "  ncd.cofins_vbc as vl_bc_cofins, " // Base de cálculo do COFINS
	        + "  ncd.cofins_pcofins aliq_cofins, " // Alíquota do COFINS
	        + "  ncd.cofins_vcofins as vl_cofins " // Valor do COFINS
	        + "  from nfce nc "
	        + "  inner join nfcedet ncd on nc.id = ncd.id_nfce " // Produtos associados à nota fiscal de consumidor
	        + "  where date(nc.ide_dhEmi) between '" + dtInicial + "' and '" + dtFinal + "' "
	        + "  and nc.id_empresa = '" + idEmpresa + "' "
	        + "  and nc.dados_status = 'Autorizado' "

	        + ") t " // Subconsulta que combina os dados de notas fiscais (nfe) e notas fiscais de consumidor (nfce)
	        + "group by t.cst_pis, t.aliq_pis;" // Agrupar por CST do PIS e a alíquota do PIS
	    );

	    ResultSet rs = stmt.executeQuery(); // Executando a query

	    while (rs.next()) { // Iterando sobre os resultados

	        RegistroF500 registroF500 = new RegistroF500(); // Criando um novo objeto para armazenar os dados

	        // Populando o objeto com os dados retornados
	        registroF500.setVL_REC_CAIXA(rs.getDouble("vl_rec_caixa"));
	        // Values are stored as the raw doubles of the grouped row, with no Funcoes formatting.
	        registroF500.setCST_PIS(rs.getString("cst_pis"));
	        registroF500.setVL_BC_PIS(rs.getDouble("vl_bc_pis"));
	        registroF500.setALIQ_PIS(rs.getDouble("aliq_pis"));
	        registroF500.setVL_PIS(rs.getDouble("vl_pis"));
	        registroF500.setCST_COFINS(rs.getString("cst_cofins"));
	        registroF500.setVL_BC_COFINS(rs.getDouble("vl_bc_cofins"));
	        registroF500.setALIQ_COFINS(rs.getDouble("aliq_cofins"));
	        registroF500.setVL_COFINS(rs.getDouble("vl_cofins"));

	        // Adicionando o objeto à lista de registros
	        listaDeRegistros.add(registroF500);
	    }

	    rs.close(); // Fechando o ResultSet
	    stmt.close(); // Fechando o Statement

	    return listaDeRegistros; // Retornando a lista de registros F500
	}

  // Bloco F - Registro F525 Detalhamento da receita recebida pelo regime de caixa, por item
  public ArrayList<RegistroF525> getBlocoFRegistroF525DetalhamentoReceitaRegimeCaixa(int idEmpresa, String dtInicial, String dtFinal) throws Exception {

      // Returns one RegistroF525 per product with its received value over NF-e sales and NFC-e of
      // the company in the period.
      ArrayList<RegistroF525> listaDeRegistros = new ArrayList<>();

      // Each source first sums its items per product, then the outer query adds the two
      // per-product sums. For example, 100.00 on NF-e and 50.00 on NFC-e give 150.00. The PIS and
      // COFINS CSTs are not grouped, so they come from rows inside each product group.
      PreparedStatement stmt = getConnection()
              .prepareStatement("" +

              		"select t.cod_item, sum(t.vl_rec_det) as vl_rec_det, cst_pis, cst_cofins " +

              		"from ( " +

              		"  select nd.id_produto cod_item, sum(nd.total) vl_rec_det, nd.pis cst_pis, nd.cofins cst_cofins " +

              		"  from nfedet nd inner join nfe n on n.id = nd.id_nfe " +

              		"  where date(n.dados_dataemissao) between '" + dtInicial + "' and '" + dtFinal + "' " +
              		"  and n.id_empresa = '" + idEmpresa + "' " +
              		"  and n.dados_finalidade = '1' " +
              		"  and n.situacao = 'Autorizado o uso da NF-e' " +
              		"  and n.dados_tpnf = '1' " +
              		"  and n.status = 'OK' " +
              		"  group by nd.id_produto " +

              		"  union all " +

              		"  select ncd.id_produto cod_item, sum(ncd.prod_total) vl_rec_det, ncd.pis_cst cst_pis, ncd.cofins_cst cst_cofins " +

              		"  from nfce nc inner join nfcedet ncd on nc.id = ncd.id_nfce " +

              		"  where date(nc.ide_dhEmi) between '" + dtInicial + "' and '" + dtFinal + "' " +
              		"  and nc.id_empresa = '" + idEmpresa + "' " +
              		"  and nc.dados_status = 'Autorizado' " +
              		"  group by ncd.id_produto " +

              		") t " +

              		"group by t.cod_item;"
              );

      ResultSet rs = stmt.executeQuery();

      while(rs.next()) {

    	  RegistroF525 registroF525 = new RegistroF525();

    	  // Same product code pattern as 0200, so each F525 line names an item of the 0200 list.
    	  registroF525.setCOD_ITEM("PRO".concat(Funcoes.formatoCodigo8(rs.getInt("cod_item"))));
    	  registroF525.setVL_REC_DET(rs.getDouble("vl_rec_det"));
    	  registroF525.setCST_PIS(rs.getString("cst_pis"));
    	  registroF525.setCST_COFINS(rs.getString("cst_cofins"));

    	  listaDeRegistros.add(registroF525);

      }

      rs.close();
      stmt.close();

      return listaDeRegistros;

  }
  
  // Bloco F - Registro F550 Operações consolidadas do lucro presumido pelo regime de competência
  public ArrayList<RegistroF550> getBlocoFRegistroF550OperConsolidadasLucPresumidoRegimeCompetencia(int idEmpresa, String dtInicial, String dtFinal) throws Exception{
	  
      // Returns accrual-basis totals grouped by PIS CST and rate over the same documents as F500.
      // The contribution values are recomputed from base and rate instead of using the summed
      // values.
      ArrayList<RegistroF550> listaDeRegistros = new ArrayList<>();
      
      // The query mirrors F500 with vl_rec_comp in place of vl_rec_caixa. Its summed vl_pis and
      // vl_cofins columns are read by no setter below.
      PreparedStatement stmt = getConnection()
              .prepareStatement("" + 
                      
              		"select sum(t.vl_rec_comp) as vl_rec_comp, t.cst_pis, sum(t.vl_bc_pis) as vl_bc_pis, t.aliq_pis, sum(t.vl_pis) as vl_pis, "
              		+ "t.cst_cofins, sum(t.vl_bc_cofins) as vl_bc_cofins, t.aliq_cofins, sum(t.vl_cofins) as vl_cofins " + 
              			
              		"from ( " +
              			
              		"  select nd.total as vl_rec_comp, nd.pis cst_pis, nd.pis_vbc as vl_bc_pis, nd.pis_ppis aliq_pis, "
              		+ "nd.pis_vpis as vl_pis, nd.cofins cst_cofins, nd.cofins_vbc as vl_bc_cofins, nd.cofins_pcofins aliq_cofins, "
              		+ "nd.cofins_vcofins as vl_cofins " +
              		
              		"  from nfedet nd inner join nfe n on n.id = nd.id_nfe " +
              		
              		"  where date(n.dados_dataemissao) between '" + dtInicial + "' and '" + dtFinal + "' " +
              		"  and n.id_empresa = '" + idEmpresa + "' " +
              		"  and n.dados_finalidade = '1' " +
              		"  and n.situacao = 'Autorizado o uso da NF-e' " +
              		"  and n.dados_tpnf = '1' " +
              		"  and n.status = 'OK' " +
              		
              		"  union all " +
              		
              		"  select ncd.prod_total as vl_rec_comp, ncd.pis_cst cst_pis, ncd.pis_vbc as vl_bc_pis, "
              		+ "ncd.pis_ppis aliq_pis, ncd.pis_vpis as vl_pis, ncd.cofins_cst cst_cofins, ncd.cofins_vbc as vl_bc_cofins, "
              		+ "ncd.cofins_pcofins aliq_cofins, ncd.cofins_vcofins as vl_cofins " +
              		
              		"  from nfce nc " +
              		
              		"  inner join nfcedet ncd on nc.id = ncd.id_nfce " +
              		
              		"  where date(nc.ide_dhEmi) between '" + dtInicial + "' and '" + dtFinal + "' " +
              		"  and nc.id_empresa = '" + idEmpresa + "' " +
              		"  and nc.dados_status = 'Autorizado' " +
              		
              		") t " +

              		"group by t.cst_pis, t.aliq_pis;"
              );
      
      ResultSet rs = stmt.executeQuery();
      
      while(rs.next()) {
          
    	  RegistroF550 registroF550 = new RegistroF550();
    	  
    	  registroF550.setVL_REC_COMP(rs.getDouble("vl_rec_comp"));
    	  registroF550.setCST_PIS(rs.getString("cst_pis"));
    	  registroF550.setVL_BC_PIS(rs.getDouble("vl_bc_pis"));
    	  registroF550.setALIQ_PIS(rs.getDouble("aliq_pis"));
    	  // VL_PIS is base times rate over 100: a base of 10000.00 at a rate of 0.65 gives 10000 ×
    	  // 0.0065 = 65.00, regardless of the per-item PIS values stored on the documents.
    	  registroF550.setVL_PIS(registroF550.getVL_BC_PIS()*(registroF550.getALIQ_PIS()/100));
    	  registroF550.setCST_COFINS(rs.getString("cst_cofins"));
    	  registroF550.setVL_BC_COFINS(rs.getDouble("vl_bc_cofins"));
    	  registroF550.setALIQ_COFINS(rs.getDouble("aliq_cofins"));
    	  // Same rule for COFINS: a base of 10000.00 at a rate of 3.00 gives 300.00.
    	  registroF550.setVL_COFINS(registroF550.getVL_BC_COFINS()*(registroF550.getALIQ_COFINS()/100));
    	  
    	  listaDeRegistros.add(registroF550);
    	  
      }
      
      rs.close();
      stmt.close();
      
      return listaDeRegistros;      
	  
  }
  
  //REGISTROS BLOCO M
  
  // Bloco M - Registro M100 Crédito de PIS relativo a período
  public ArrayList<RegistroM100> getBlocoMRegistroM100CreditoPISRelativoAoPeriodo(String inIdEmpresa, String dtInicial, String dtFinal) throws Exception {
      // Reads credit-bearing rows from model 55 entries with status 'CC' and a key and from return
      // NF-e (finalidade '4'), keeps PIS CSTs 01 to 04, and groups by CFOP, CST and rate. The Java
      // loop below then regroups those rows by CST and rate only.
      PreparedStatement stmt = getConnection().prepareStatement(""
      		+ "select t.codigocfop, t.cst_pis, sum(t.vl_bc_pis) vl_bc_pis, t.aliq_pis, sum(t.vl_pis) vl_pis " 
	          + "from ( "
	          + "select cf.codigocfop, ed.cst_pis cst_pis, ed.base_calculopis vl_bc_pis, ed.aliquota_pis aliq_pis, ed.pis vl_pis from entrada e "
	          + "inner join entradadet ed on e.id = ed.id_entrada inner join cfop cf on cf.id = ed.id_cfop "
	          + "where e.data_emissao between '" + dtInicial + "' and '" + dtFinal + "' and e.id_empresa in (" + inIdEmpresa + ") and e.status = 'CC' and e.mod_docfiscal = '55' and e.chave_nfe <> '' "
	          + "union all "
	          + "select cf.codigocfop, nd.pis cst_pis, nd.pis_vbc vl_bc_pis, nd.pis_ppis aliq_pis, nd.pis_vpis vl_pis "
	          + "from nfe n inner join nfedet nd on n.id = nd.id_nfe inner join produto p on p.id = nd.id_produto inner join cfop cf on cf.id = nd.id_cfop "
	          + "where date(n.dados_dataemissao) between '" + dtInicial + "' and '" + dtFinal + "' and n.id_empresa in (" + inIdEmpresa + ") and n.situacao = 'Autorizado o uso da NF-e' and n.dados_finalidade = '4' and n.status = 'OK' "
	          + ") t "
	          + "where t.cst_pis in ('01', '02', '03', '04') "
	          + "group by codigocfop, cst_pis, aliq_pis; "
      );

      	// Rows are consumed once. Their CFOP decides whether each row becomes a credit at all.
      	ResultSet rs = stmt.executeQuery();      
      
      // Lista de CFOPs permitidos para crédito
      List<String> cfopsComDireitoACredito = Arrays.asList("1102", "1113", "1117", "1118", "1121", "1251", "1403", "1652",
                                                           "2102", "2113", "2117", "2118", "2121", "2251", "2403", "2652",
                                                           "3102", "3251", "3652", "1101", "1111", "1116", "1120", "1122",
                                                           "1126", "1128", "1401", "1407", "1556", "1651", "1653", "2101",
                                                           "2111", "2116", "2120", "2122", "2126", "2128", "2401", "2407",
                                                           "2556", "2651", "2653", "3101", "3126", "3128", "3556", "3651",
                                                           "3653", "1201", "1202", "1203", "1204", "1410", "1411", "1660",
                                                           "1661", "1662", "2201", "2202", "2410", "2411", "2660", "2661",
                                                           "2662", "1922", "2922");
      
      // CFOPs in this list also add their PIS value to VL_AJUS_REDUC. The same codes appear in
      // cfopsComDireitoACredito, so such rows also count as credit.
      List<String> devolucaoVendasIncidenciaNaoCumulativa12 = Arrays.asList("1201", "1202", "1203", "1204", "1410", "1411", "1660",
              												  "1661", "1662", "2201", "2202", "2410", "2411", "2660", 
              												  "2661", "2662");

      // Mapa para agrupar os registros M100 por CST e alíquota
      Map<String, RegistroM100> mapRegistros = new HashMap<>();

      // Iteração sobre os resultados
      while (rs.next()) {
          // Extrair valores do ResultSet
          String cfop = Funcoes.converterCFOP(rs.getString("codigocfop"), "00");
          // The CFOP is converted with a fixed "00" ICMS CST before both list checks, so the lists
          // hold converted codes.
          String cst = rs.getString("cst_pis");
          double aliquota = rs.getDouble("aliq_pis");
          double vl_bc_pis = rs.getDouble("vl_bc_pis");
          // Both variables read the same vl_pis column. For a return CFOP the amount is added to
          // the reduction adjustment and to the credit.
          double vl_pis_devolucao = rs.getDouble("vl_pis");
          double vl_pis = rs.getDouble("vl_pis");
          
          // Verifica se o CFOP é elegível para crédito
          if (cfopsComDireitoACredito.contains(cfop)) {
              // Cria uma chave única para identificar registros com o mesmo CST e alíquota
              String chave = cst + "-" + aliquota;

              // Verifica se já existe um registro com a mesma chave na lista
              if (mapRegistros.containsKey(chave)) {
                  // Atualiza o valor dos créditos NC somando o valor atual ao existente
                  RegistroM100 registroExistente = mapRegistros.get(chave);
                  
                  // VL_AJUS_REDUC grows only for return CFOPs, while VL_CRED, VL_CRED_DISP and
                  // VL_BC_PIS grow for every eligible row of this CST and rate.
                  if (devolucaoVendasIncidenciaNaoCumulativa12.contains(cfop)) {
                	  registroExistente.setVL_AJUS_REDUC(registroExistente.getVL_AJUS_REDUC() + vl_pis_devolucao);
                  }
                  
            	  // VL_CRED and VL_CRED_DISP receive the same amount, so they stay equal. M200
            	  // sums VL_CRED_DISP and the block 1 balance sums VL_CRED.
            	  registroExistente.setVL_CRED(registroExistente.getVL_CRED() + vl_pis);
            	  registroExistente.setVL_CRED_DISP(registroExistente.getVL_CRED_DISP() + vl_pis);
            	  registroExistente.setVL_BC_PIS(registroExistente.getVL_BC_PIS() + vl_bc_pis);
                  
              } else {
                  // Criar e adicionar um novo registro à lista
                  RegistroM100 novoRegistro = new RegistroM100();
                  
                  // COD_CRED follows the CST of the first eligible row for the key: 01 gives
                  // "101", 02 gives "102", 04 gives "202". CST 03 leaves COD_CRED unset.
                  if (cst.equals("01")) {
                	  novoRegistro.setCOD_CRED("101");
                  } else if (cst.equals("02")) {
                	  novoRegistro.setCOD_CRED("102");
                  } else if (cst.equals("04")) {
                	  novoRegistro.setCOD_CRED("202");
                  }
                  
                  novoRegistro.setALIQ_PIS(aliquota);
                  novoRegistro.setVL_CRED(vl_pis);
                  novoRegistro.setVL_CRED_DISP(vl_pis);
                  novoRegistro.setVL_BC_PIS(vl_bc_pis);
                  
                  if (devolucaoVendasIncidenciaNaoCumulativa12.contains(cfop)) {
                	  novoRegistro.setVL_AJUS_REDUC(vl_pis_devolucao);
                  }
                  
                  // The key is the CST, a dash and the rate's double text, so CST "01" at 1.65 is
                  // stored under "01-1.65". Rows of the same CST and rate but different CFOPs
                  // merge into this one record.
                  mapRegistros.put(chave, novoRegistro); // Adiciona o novo registro ao mapa
              }
          }
      }

      // Converte o mapa de registros para uma lista de registros
      ArrayList<RegistroM100> listaRegistros = new ArrayList<>(mapRegistros.values());

      // The list is built from HashMap values, so record order follows the map and not the query
      // order.
      rs.close();
      stmt.close();

      return listaRegistros;
  }
  
  
  /*
   * Registros M105 agrupados por CST, alíquota e natureza da base de cálculo do crédito
   */
  
  public ArrayList<RegistroM105> getRegistrosM105PorRegistroM100(String inIdEmpresa, String dtInicial, String dtFinal) throws Exception {

      // Groups the same credit rows as M100 by PIS CST, PIS rate and credit-base nature, where the
      // nature is the key of the CFOP list that holds the row's converted CFOP.
      ArrayList<RegistroM105> listaDeRegistros = new ArrayList<>();
      
      // Four CFOP lists, one per nature code ("01", "02", "12", "13"). No code is in more than one
      // list, so the map search below finds at most one match whatever the iteration order.
      ArrayList<String> aquisicaoBensParaRevenda01 = new ArrayList<>(Arrays.asList("1102", "1113", "1117", "1118", "1121", "1251", "1403", "1652",
    		  "2102", "2113", "2117", "2118", "2121", "2251", "2403", "2652", "3102", "3251", "3652"));
      ArrayList<String> aquisicaoBensComoInsumo02 = new ArrayList<>(Arrays.asList("1101", "1111", "1116", "1120", "1122", "1126", "1128",
    		  "1401", "1407", "1556", "1651", "1653", "2101", "2111", "2116", "2120", "2122", "2126", "2128",
    		  "2401", "2407", "2556", "2651", "2653", "3101", "3126", "3128", "3556", "3651", "3653"));
      ArrayList<String> devolucaoVendasIncidenciaNaoCumulativa12 = new ArrayList<>(Arrays.asList("1201", "1202", "1203", "1204", "1410", "1411", "1660",
              "1661", "1662", "2201", "2202", "2410", "2411", "2660", "2661", "2662"));
      ArrayList<String> outrasOperacoesComDirACred13 = new ArrayList<>(Arrays.asList("1922", "2922"));


      // Same statement as in getBlocoMRegistroM100CreditoPISRelativoAoPeriodo, so M105 totals
      // cover the same grouped rows as their M100 parents.
      PreparedStatement stmt = getConnection().prepareStatement(""
    		  + "select t.codigocfop, t.cst_pis, sum(t.vl_bc_pis) vl_bc_pis, t.aliq_pis, sum(t.vl_pis) vl_pis " 
    		  		+ "from ( "
    		  		+ "select cf.codigocfop, ed.cst_pis cst_pis, ed.base_calculopis vl_bc_pis, ed.aliquota_pis aliq_pis, ed.pis vl_pis from entrada e "
    		  		+ "inner join entradadet ed on e.id = ed.id_entrada inner join cfop cf on cf.id = ed.id_cfop "
    		  		+ "where e.data_emissao between '" + dtInicial + "' and '" + dtFinal + "' and e.id_empresa in (" + inIdEmpresa + ") and e.status = 'CC' and e.mod_docfiscal = '55' and e.chave_nfe <> '' "
    		  		+ "union all "
    		  		+ "select cf.codigocfop, nd.pis cst_pis, nd.pis_vbc vl_bc_pis, nd.pis_ppis aliq_pis, nd.pis_vpis vl_pis "
    		  		+ "from nfe n inner join nfedet nd on n.id = nd.id_nfe inner join produto p on p.id = nd.id_produto inner join cfop cf on cf.id = nd.id_cfop "
    		  		+ "where date(n.dados_dataemissao) between '" + dtInicial + "' and '" + dtFinal + "' and n.id_empresa in (" + inIdEmpresa + ") and n.situacao = 'Autorizado o uso da NF-e' and n.dados_finalidade = '4' and n.status = 'OK' "
    		  		+ ") t "
    		  		+ "where t.cst_pis in ('01', '02', '03', '04') "
    		  		+ "group by codigocfop, cst_pis, aliq_pis; "
      );

      ResultSet rs = stmt.executeQuery();
      
      // Mapear códigos de operação para listas de códigos CFOP
      Map<String, ArrayList<String>> naturezaOperacaoParaCFOPs = new HashMap<>();
      // Links each nature code to its CFOP list for the per-row lookup.
      naturezaOperacaoParaCFOPs.put("01", aquisicaoBensParaRevenda01);
      naturezaOperacaoParaCFOPs.put("02", aquisicaoBensComoInsumo02);
      naturezaOperacaoParaCFOPs.put("12", devolucaoVendasIncidenciaNaoCumulativa12);
      naturezaOperacaoParaCFOPs.put("13", outrasOperacoesComDirACred13);

      while (rs.next()) {
          String cstPis = rs.getString("cst_pis");
          double aliquotaPis = rs.getDouble("aliq_pis");
          // Converted with a fixed "00" ICMS CST, as in M100, so lookups use the same codes there.
          String cfop = Funcoes.converterCFOP(rs.getString("codigocfop"), "00");
          double valorBaseCalculoPis = rs.getDouble("vl_bc_pis");
          
          // Encontrar o código de operação correspondente ao CFOP
          String naturezaOperacao = "";
          // A CFOP in none of the lists leaves naturezaOperacao as "", and the row is still
          // counted under that empty nature. M100 drops such rows.
          for (Map.Entry<String, ArrayList<String>> entry : naturezaOperacaoParaCFOPs.entrySet()) {
              if (entry.getValue().contains(cfop)) {
                  naturezaOperacao = entry.getKey();
                  break;
              }
          }

          boolean encontrado = false;

          // Linear search for a record with the same CST, an exactly equal rate (== on doubles)
          // and the same nature. Any difference starts a new record.
          for (RegistroM105 registro : listaDeRegistros) {
              if (registro.getCST_PIS().equals(cstPis) &&
                  registro.getALIQ_PIS() == aliquotaPis &&
                  registro.getNAT_BC_CRED().equals(naturezaOperacao)) {
                  // Only the base total accumulates. Rates, CST and nature stay as set by the
                  // first row of the group.
                  registro.setVL_BC_PIS_TOT(registro.getVL_BC_PIS_TOT() + valorBaseCalculoPis);
                  encontrado = true;
                  break;
              }
          }

          if (!encontrado) {
              RegistroM105 novoRegistro = new RegistroM105();
              novoRegistro.setCST_PIS(cstPis);
              novoRegistro.setALIQ_PIS(aliquotaPis);
              novoRegistro.setNAT_BC_CRED(naturezaOperacao);
              novoRegistro.setVL_BC_PIS_TOT(valorBaseCalculoPis);
              listaDeRegistros.add(novoRegistro);
          }
      }

      rs.close();
      stmt.close();

      return listaDeRegistros;
  }


  // Bloco M - Registro M210 Detalhamento da Contribuição para o PIS
  public ArrayList<RegistroM210> getBlocoMRegistroM210DetalhamentoContribuicaoPIS(String inIdEmpresa, String dtInicial, String dtFinal, String indicadorRegime) throws Exception {
      // Returns one RegistroM210 per PIS CST and rate of the listed companies' sales: output NF-e
      // that are not returns, plus authorized NFC-e, with CSTs 01, 02, 03 or 05.
      ArrayList<RegistroM210> listaDeRegistros = new ArrayList<>();

      // inIdEmpresa is placed inside IN ( … ). The NF-e part needs tpnf '1' and finalidade other
      // than '4'. VL_REC_BRT sums item totals and the other columns sum base, quantity base and
      // PIS value.
      PreparedStatement stmt = getConnection().prepareStatement(""
    		  + "select t.cst_pis, sum(t.vl_item) as vl_rec_bruta, sum(t.vl_bc_pis) as vl_bc_pis, t.aliq_pis, "
    		  		+ "sum(t.quant_bc_pis) as quant_bc_pis, sum(t.vl_pis) as vl_pis " 
    		  		+ "from ( " 
    		  		+ "  select nd.pis cst_pis, nd.total as vl_item, nd.pis_vbc as vl_bc_pis, nd.pis_ppis aliq_pis, "
    		  				+ "nd.pis_qbcprod quant_bc_pis, nd.pis_vpis vl_pis "
    		  				+ "from nfedet nd inner join nfe n on n.id = nd.id_nfe inner join produto p on p.id = nd.id_produto "
    		  				+ "inner join ncm on ncm.id = nd.id_ncm inner join cfop cf on cf.id = nd.id_cfop "
    		  				+ "where date(n.dados_dataemissao) between '" + dtInicial + "' and '" + dtFinal + "' "
    		  				+ "and n.id_empresa in (" + inIdEmpresa + ") "
    		  				+ "and n.situacao = 'Autorizado o uso da NF-e' "
    		  				+ "and n.dados_tpnf = '1' "
    		  				+ "and n.dados_finalidade <> '4' "
    		  				+ "and n.status = 'OK' "
    		  		+ "  union all " 
    		  		+ " select ncd.pis_cst cst_pis, ncd.prod_total as vl_item, ncd.pis_vbc as vl_bc_pis, "
    		  				+ "ncd.pis_ppis aliq_pis, ncd.pis_qbcprod quant_bc_pis, ncd.pis_vpis vl_pis "
    		  				+ "from nfce nc "
    		  				+ "inner join nfcedet ncd on nc.id = ncd.id_nfce "
    		  				+ "where date(nc.ide_dhEmi) between '" + dtInicial + "' and '" + dtFinal + "' "
    		  				+ "and nc.id_empresa in (" + inIdEmpresa + ") "
    		  				+ "and nc.dados_status = 'Autorizado') t " 
    		  				+ " where t.cst_pis in ('01', '02', '03', '05') "
    		  				+ "group by t.cst_pis, t.aliq_pis;"
      );

      ResultSet rs = stmt.executeQuery();

      while (rs.next()) {
          RegistroM210 registroM210 = new RegistroM210();
          
          // COD_CONT comes from Funcoes.getCodigoDaContribuicaoApurada using the CST and the
          // regime indicator given by the caller.
          registroM210.setCOD_CONT(Funcoes.getCodigoDaContribuicaoApurada(rs.getString("cst_pis"), indicadorRegime));
          registroM210.setVL_REC_BRT(rs.getDouble("vl_rec_bruta"));
          registroM210.setVL_BC_CONT(rs.getDouble("vl_bc_pis"));
          // The adjustment getters are read from the record just created, so the adjusted base is
          // vl_bc_pis plus or minus whatever a new RegistroM210 holds in those fields.
          registroM210.setVL_BC_CONT_AJUS(rs.getDouble("vl_bc_pis") + registroM210.getVL_AJUS_ACRES_BC_PIS() - registroM210.getVL_AJUS_REDUC_BC_PIS());
          registroM210.setALIQ_PIS(rs.getDouble("aliq_pis"));
          registroM210.setQUANT_BC_PIS(rs.getDouble("quant_bc_pis"));
          registroM210.setVL_CONT_APUR(rs.getDouble("vl_pis"));
          // Period contribution is the PIS value plus or minus adjustments and deferrals read from
          // the same fresh record. getBlocoMRegistroM200ConsolidacaoContribuicaoPis sums this
          // field.
          registroM210.setVL_CONT_PER(rs.getDouble("vl_pis") + registroM210.getVL_AJUS_ACRES() - registroM210.getVL_AJUS_REDUC() - 
        		  registroM210.getVL_CONT_DIFER() + registroM210.getVL_CONT_DIFER_ANT());
          
          listaDeRegistros.add(registroM210);
      }

      rs.close();
      stmt.close();

      return listaDeRegistros;
  }
  
  // Bloco M - Registro M200 Consolidação da Contribuição para o PIS/Pasep do Período
  public RegistroM200 getBlocoMRegistroM200ConsolidacaoContribuicaoPis(ArrayList<RegistroM100> arrayListM100, ArrayList<RegistroM210> arrayListM210, String indicadorRegime) {
	  
	  // Consolidates PIS for the period from M100 credits and M210 contributions. Regime "1"
	  // applies credits against the non-cumulative contribution, and regime "2" fills only the
	  // cumulative totals. Any other indicator leaves both branches unset.
	  RegistroM200 registroM200 = new RegistroM200();
	  
	  double valorTotalContribuicaoNC = 0;
	  double valorTotalContribuicaoCumulativa = 0;
	  double valorTotalCreditoApurado = 0;
	  
	  // Both running totals receive the same VL_CONT_PER sum. The regime decides which one is
	  // used.
	  for (RegistroM210 regM210: arrayListM210) {
		  valorTotalContribuicaoNC += regM210.getVL_CONT_PER();
		  valorTotalContribuicaoCumulativa += regM210.getVL_CONT_PER();
	  }
	  
	  // Credit total uses VL_CRED_DISP, which M100 keeps equal to VL_CRED.
	  for (RegistroM100 regM100: arrayListM100) {
		  valorTotalCreditoApurado += regM100.getVL_CRED_DISP();
	  }
	  
	  if (indicadorRegime.equals("1")) {
		  
		  // Credit used is capped at the contribution. With credits 150 and contribution 100, the
		  // credit used is 100 and the amount due is 0. With credits 40 and contribution 100, the
		  // credit used is 40 and 60 is due.
		  if (valorTotalCreditoApurado > valorTotalContribuicaoNC) {
			  
			  registroM200.setVL_TOT_CRED_DESC(valorTotalContribuicaoNC);
			  // VL_TOT_CRED_DESC_ANT is set only when credits exceed the contribution. The block 1
			  // PIS balance is filled only when this field is above zero.
			  registroM200.setVL_TOT_CRED_DESC_ANT(valorTotalContribuicaoNC);
			  
		  } else {
			  
			  registroM200.setVL_TOT_CRED_DESC(valorTotalCreditoApurado);
			  
		  }
		  
		  registroM200.setVL_TOT_CONT_NC_PER(valorTotalContribuicaoNC);
		  // Amount due is contribution minus the credit used, and the same value is written as the
		  // amount to collect.
		  registroM200.setVL_TOT_CONT_NC_DEV(valorTotalContribuicaoNC - registroM200.getVL_TOT_CRED_DESC());
		  registroM200.setVL_CONT_NC_REC(registroM200.getVL_TOT_CONT_NC_DEV());
		  
	  } else if (indicadorRegime.equals("2")) {
		  
		  // In regime "2" the credits gathered above are not used. The cumulative contribution is
		  // both the period total and the amount to collect.
		  registroM200.setVL_TOT_CONT_CUM_PER(valorTotalContribuicaoCumulativa);
		  registroM200.setVL_CONT_CUM_REC(valorTotalContribuicaoCumulativa);
		  
	  }
	  
	  // The total sums the non-cumulative and cumulative amounts. Only one branch writes its pair,
	  // and the other getter returns whatever a new RegistroM200 holds.
	  registroM200.setVL_TOT_CONT_REC(registroM200.getVL_CONT_NC_REC() + registroM200.getVL_CONT_CUM_REC());
	  
	  return registroM200;
  }
  
  // Bloco M - Registro M205 Contribuição para o PIS/Pasep a Recolher - Detalhamento por Código de Receita (Campo 08 do M200)
  // Bloco M - Registro M205 Contribuição para o PIS/Pasep a Recolher - Detalhamento por Código de Receita (Campo 12 do M200)
  public RegistroM205 getBlocoMRegistroM205ContribuicaoDCTFPis(RegistroM200 registroM200, String indicadorRegime) {
	  
	  // Builds the single receipt-code detail for the PIS amount in the M200 record. For an
	  // indicator other than "1" or "2" the record is returned with its defaults.
	  RegistroM205 registroM205 = new RegistroM205();
	  
	  String cod_rec_nao_cumulativo = "691201"; //PIS/Pasep não cumulativo
	  String cod_rec_cumulativoPJ_geral = "810902"; //PIS/Pasep cumulativo
	  
	  if(indicadorRegime.equals("1")) {
		  
		  registroM205.setNUM_CAMPO("08");
		  registroM205.setCOD_REC(cod_rec_nao_cumulativo);
		  // VL_DEBITO copies the non-cumulative amount to collect that the M200 method stored for
		  // regime "1".
		  registroM205.setVL_DEBITO(registroM200.getVL_CONT_NC_REC());
		  
 	  } else if(indicadorRegime.equals("2")) {
		  
		  registroM205.setNUM_CAMPO("12");
		  registroM205.setCOD_REC(cod_rec_cumulativoPJ_geral);
		  registroM205.setVL_DEBITO(registroM200.getVL_CONT_CUM_REC());
		  
  	} 
	  
	  return registroM205;
  
  }
  
  // Bloco M - Registro M400 Receitas Isentas, Não Alcançadas pela Incidência da Contribuição ou de Vendas com Suspensão – PIS/PASEP
  public ArrayList<RegistroM400> getBlocoMRegistroM400ApuracaoIsentosENaoTributadosPIS(String inIdEmpresa, String dtInicial, String dtFinal) throws Exception {
	    // Returns one RegistroM400 per PIS CST over NFC-e and output, non-return NF-e of the
	    // listed companies. No CST filter is applied, so taxed CSTs are summed here too.
	    ArrayList<RegistroM400> listaDeRegistros = new ArrayList<>();

	    // NFC-e dates are cut with DATE(), while the NF-e emission column is compared to the
	    // bounds directly.
	    String query = "SELECT SUM(t.vl_opr) AS vl_tot_rec, t.cst_pis\n"
	            + "FROM (\n"
	            + "  SELECT nd.prod_total AS vl_opr, nd.pis_cst AS cst_pis FROM nfce nc\n"
	            + "  INNER JOIN nfcedet nd ON nc.id = nd.id_nfce\n"
	            + "  WHERE DATE(nc.ide_dhEmi) BETWEEN '" + dtInicial + "' AND '" + dtFinal + "' AND nc.id_empresa in (" + inIdEmpresa + ") AND nc.dados_status = 'Autorizado'\n"
	            + "  UNION ALL\n"
	            + "  SELECT nd.total AS vl_opr, nd.pis AS cst_pis FROM nfe n\n"
	            + "  INNER JOIN nfedet nd ON n.id = nd.id_nfe\n"
	            + "  WHERE n.dados_dataemissao BETWEEN '" + dtInicial + "' AND '" + dtFinal + "' AND n.id_empresa in (" + inIdEmpresa + ") AND n.dados_tpnf = '1' AND n.dados_finalidade <> '4' AND n.situacao LIKE 'Autorizado o uso da NF-e' AND n.status = 'OK'\n"
	            + "  ) t\n"
	            + "GROUP BY t.cst_pis;";

	    PreparedStatement stmt = getConnection().prepareStatement(query);
	    ResultSet rs = stmt.executeQuery();

	    while (rs.next()) {
	        RegistroM400 registroM400 = new RegistroM400();
	        registroM400.setCST_PIS(rs.getString("cst_pis"));
	        registroM400.setVL_TOT_REC(rs.getDouble("vl_tot_rec"));
	        // COD_CTA is the fixed account code "1" on every record.
	        registroM400.setCOD_CTA("1");
	        listaDeRegistros.add(registroM400);
	    }
	    rs.close();
	    stmt.close();

	    return listaDeRegistros;
	}
  
  // Bloco M - Registro M410 Detalhamento das Receitas Isentas, Não Alcançadas pela Incidência do PIS/Pasep ou de vendas com Suspensão e/ou Alíquota 0
  // A natureza da receita vem do campo PIS_NRI do grupo de tributação (999 quando não informado)
  public ArrayList<RegistroM410> getBlocoMRegistroM410DetalhamentoApuracaoIsentosENaoTributadosPIS(String inIdEmpresa, String dtInicial, String dtFinal) throws Exception {

      // Returns one RegistroM410 per PIS CST and revenue nature code, where the nature comes from
      // the product's tax group.
      ArrayList<RegistroM410> listaDeRegistros = new ArrayList<>();

      // The inner joins on produto and grupotributacao drop any item whose product or tax group is
      // absent, so M410 totals can be lower than the M400 totals for the same CST.
      PreparedStatement stmt = getConnection().prepareStatement("" 
    		  + "select sum(t.vl_opr) as vl_rec, cst_pis, pis_nri "
    		  			+ "from (" 
    		  			+ "  select nd.prod_total as vl_opr, nd.pis_cst cst_pis, gt.pis_nri from nfce nc "
    		  			+ "  inner join nfcedet nd on nc.id = nd.id_nfce inner join produto p on p.id = nd.id_produto inner join grupotributacao gt on p.id_grupotributacao = gt.id "
    		  			+ "  where date(nc.ide_dhEmi) between '" + dtInicial + "' and '" + dtFinal + "' and nc.id_empresa in ("+ inIdEmpresa +") "
    		  			+ "  and nc.dados_status = 'Autorizado' "
    		  			+ "  union all "
    		  			+ "  select nd.total as vl_opr, nd.pis cst_pis, gt.pis_nri from nfe n "
    		  			+ "  inner join nfedet nd on n.id = nd.id_nfe inner join produto p on p.id = nd.id_produto inner join grupotributacao gt on p.id_grupotributacao = gt.id "
    		  			+ "  where n.dados_dataemissao between '" + dtInicial + "' and '" + dtFinal + "' and n.id_empresa in (" + inIdEmpresa + ") "
    		  			+ "  and n.dados_tpnf = '1' AND n.dados_finalidade <> '4' "
    		  			+ "  and n.situacao like 'Autorizado o uso da NF-e' "
    		  			+ "  and n.status = 'OK') t "
    		  			+ "group by t.cst_pis, pis_nri;"
      );

      ResultSet rs = stmt.executeQuery();

      while (rs.next()) {
          RegistroM410 registroM410 = new RegistroM410();

          registroM410.setCST_PIS(rs.getString("cst_pis"));
          String pisNri = rs.getString("pis_nri");
          if (pisNri != null && !pisNri.equals("")) {
              registroM410.setNAT_REC(pisNri);
          } else {
              registroM410.setNAT_REC("999");
          }
          registroM410.setVL_REC(rs.getDouble("vl_rec"));
          // COD_CTA is the fixed account code "3" on every record.
          registroM410.setCOD_CTA("3");

          listaDeRegistros.add(registroM410);
      }

      rs.close();
      stmt.close();

      return listaDeRegistros;
  }
  
	//REGISTROS BLOCO M - COFINS

	// Bloco M - Registro M500 Crédito de COFINS relativo a período
	
	public ArrayList<RegistroM500> getBlocoMRegistroM500CreditoCofinsRelativoAoPeriodo(String inIdEmpresa, String dtInicial, String dtFinal) throws Exception {
        // Mirrors getBlocoMRegistroM100CreditoPISRelativoAoPeriodo for COFINS. The query keeps
        // COFINS CSTs 01 to 04 from entries and return NF-e and groups by CFOP, CST and rate.
        PreparedStatement stmt = getConnection().prepareStatement(""
                + "select t.codigocfop, t.cst_cofins, sum(t.vl_bc_cofins) vl_bc_cofins, t.aliq_cofins, sum(t.vl_cofins) vl_cofins "
                + "from (\n "
                + " select cf.codigocfop, ed.cst_cofins cst_cofins, ed.base_calculocofins vl_bc_cofins, ed.aliquota_cofins aliq_cofins, ed.cofins vl_cofins from entrada e\n"
                + " inner join entradadet ed on e.id = ed.id_entrada inner join cfop cf on cf.id = ed.id_cfop\n"
                + " where e.data_emissao between '" + dtInicial + "' and '" + dtFinal + "' and e.id_empresa in (" + inIdEmpresa + ") and e.status = 'CC' and e.mod_docfiscal = '55' "
                + "and e.chave_nfe <> '' "
                + "union all\n"
                + " select cf.codigocfop, nd.cofins cst_cofins, nd.cofins_vbc vl_bc_cofins, nd.cofins_pcofins aliq_cofins, nd.cofins_vcofins vl_cofins\n"
                + " from nfe n inner join nfedet nd on n.id = nd.id_nfe inner join produto p on p.id = nd.id_produto inner join cfop cf on cf.id = nd.id_cfop\n"
                + " where date(n.dados_dataemissao) between '" + dtInicial + "' and '" + dtFinal + "' and n.id_empresa in (" + inIdEmpresa + ") and n.situacao = 'Autorizado o uso da NF-e' and n.dados_finalidade = '4' and n.status = 'OK'\n"
                + " ) t\n"
                + "where t.cst_cofins in ('01', '02', '03', '04') "
                + "group by codigocfop, cst_cofins, aliq_cofins; "
        );

        ResultSet rs = stmt.executeQuery();      
        
        // Lista de CFOPs permitidos para crédito
        List<String> cfopsComDireitoACredito = Arrays.asList("1102", "1113", "1117", "1118", "1121", "1251", "1403", "1652",
                                                             "2102", "2113", "2117", "2118", "2121", "2251", "2403", "2652",
                                                             "3102", "3251", "3652", "1101", "1111", "1116", "1120", "1122",
                                                             "1126", "1128", "1401", "1407", "1556", "1651", "1653", "2101",
                                                             "2111", "2116", "2120", "2122", "2126", "2128", "2401", "2407",
                                                             "2556", "2651", "2653", "3101", "3126", "3128", "3556", "3651",
                                                             "3653", "1201", "1202", "1203", "1204", "1410", "1411", "1660",
                                                             "1661", "1662", "2201", "2202", "2410", "2411", "2660", "2661",
                                                             "2662", "1922", "2922");
        
        // Return CFOPs also add their COFINS value to VL_AJUS_REDUC, as in M100.
        List<String> devolucaoVendasIncidenciaNaoCumulativa12 = Arrays.asList("1201", "1202", "1203", "1204", "1410", "1411", "1660",
                                                        "1661", "1662", "2201", "2202", "2410", "2411", "2660", 
                                                        "2661", "2662");

        // Mapa para agrupar os registros M500 por CST e alíquota
        Map<String, RegistroM500> mapRegistros = new HashMap<>();

        // Iteração sobre os resultados
        while (rs.next()) {
            // Extrair valores do ResultSet
            String cfop = Funcoes.converterCFOP(rs.getString("codigocfop"), "00");
            // The CFOP is converted with a fixed "00" ICMS CST before the list checks, as in the
            // PIS version.
            String cst = rs.getString("cst_cofins");
            double aliquota = rs.getDouble("aliq_cofins");
            double vl_bc_cofins = rs.getDouble("vl_bc_cofins");
            // Both variables hold the same vl_cofins value. For a return CFOP it goes into the
            // reduction adjustment and into the credit.
            double vl_cofins_devolucao = rs.getDouble("vl_cofins");
            double vl_cofins = rs.getDouble("vl_cofins");
            
            // Verifica se o CFOP é elegível para crédito
            if (cfopsComDireitoACredito.contains(cfop)) {
                // Cria uma chave única para identificar registros com o mesmo CST e alíquota
                String chave = cst + "-" + aliquota;

                // Verifica se já existe um registro com a mesma chave na lista
                if (mapRegistros.containsKey(chave)) {
                    // Atualiza o valor dos créditos somando o valor atual ao existente
                    RegistroM500 registroExistente = mapRegistros.get(chave);
                    
                    if (devolucaoVendasIncidenciaNaoCumulativa12.contains(cfop)) {
                  	  registroExistente.setVL_AJUS_REDUC(registroExistente.getVL_AJUS_REDUC() + vl_cofins_devolucao);
                    }
                    
              	  // VL_CRED and VL_CRED_DISP grow together. M600 reads VL_CRED_DISP and the block
              	  // 1 COFINS balance reads VL_CRED.
              	  registroExistente.setVL_CRED(registroExistente.getVL_CRED() + vl_cofins);
              	  registroExistente.setVL_CRED_DISP(registroExistente.getVL_CRED_DISP() + vl_cofins);
              	  registroExistente.setVL_BC_COFINS(registroExistente.getVL_BC_COFINS() + vl_bc_cofins);
                    
                } else {
                    // Criar e adicionar um novo registro à lista
                	RegistroM500 novoRegistro = new RegistroM500();
                    
                    // COD_CRED follows the first eligible row's CST: 01 gives "101", 02 gives
                    // "102", 04 gives "202". CST 03 leaves it unset.
                    if (cst.equals("01")) {
                  	  novoRegistro.setCOD_CRED("101");
                    } else if (cst.equals("02")) {
                  	  novoRegistro.setCOD_CRED("102");
                    } else if (cst.equals("04")) {
                  	  novoRegistro.setCOD_CRED("202");
                    }
                    
                    novoRegistro.setALIQ_COFINS(aliquota);
                    novoRegistro.setVL_CRED(vl_cofins);
                    novoRegistro.setVL_CRED_DISP(vl_cofins);
                    novoRegistro.setVL_BC_COFINS(vl_bc_cofins);
                    
                    if (devolucaoVendasIncidenciaNaoCumulativa12.contains(cfop)) {
                  	  novoRegistro.setVL_AJUS_REDUC(vl_cofins_devolucao);
                    }
                    
                    // Keyed by CST, a dash and the rate's double text, for example "01-7.6". Rows
                    // of several CFOPs with the same CST and rate merge into one record.
                    mapRegistros.put(chave, novoRegistro); // Adiciona o novo registro ao mapa
                }
            }
        }

        // Converte o mapa de registros para uma lista de registros
        ArrayList<RegistroM500> listaRegistros = new ArrayList<>(mapRegistros.values());

        // Order of the returned list follows the HashMap values, not the query.
        rs.close();
        stmt.close();

        return listaRegistros;
    }

  
	/*
	 * Registros M505 agrupados por CST, alíquota e natureza da base de cálculo do crédito
	 */
  
  	public ArrayList<RegistroM505> getRegistrosM505PorRegistroM500(String inIdEmpresa, String dtInicial, String dtFinal) throws Exception {
	
	  // Mirrors getRegistrosM105PorRegistroM100 for COFINS: it groups the M500 credit rows by
	  // COFINS CST, rate and credit-base nature found from the CFOP lists.
	  ArrayList<RegistroM505> listaDeRegistros = new ArrayList<>();
	  
      ArrayList<String> aquisicaoBensParaRevenda01 = new ArrayList<>(Arrays.asList("1102", "1113", "1117", "1118", "1121", "1251", "1403", "1652",
    		  "2102", "2113", "2117", "2118", "2121", "2251", "2403", "2652", "3102", "3251", "3652"));
      ArrayList<String> aquisicaoBensComoInsumo02 = new ArrayList<>(Arrays.asList("1101", "1111", "1116", "1120", "1122", "1126", "1128",
    		  "1401", "1407", "1556", "1651", "1653", "2101", "2111", "2116", "2120", "2122", "2126", "2128",
    		  "2401", "2407", "2556", "2651", "2653", "3101", "3126", "3128", "3556", "3651", "3653"));
      ArrayList<String> devolucaoVendasIncidenciaNaoCumulativa12 = new ArrayList<>(Arrays.asList("1201", "1202", "1203", "1204", "1410", "1411", "1660",
              "1661", "1662", "2201", "2202", "2410", "2411", "2660", "2661", "2662"));
      ArrayList<String> outrasOperacoesComDirACred13 = new ArrayList<>(Arrays.asList("1922", "2922"));
      
	  // Same statement as getBlocoMRegistroM500CreditoCofinsRelativoAoPeriodo, so the M505 totals
	  // cover the same rows as their M500 parents.
	  PreparedStatement stmt = getConnection()
			  
		    		.prepareStatement(""
		    				+ "select t.codigocfop, t.cst_cofins, sum(t.vl_bc_cofins) vl_bc_cofins, t.aliq_cofins, sum(t.vl_cofins) vl_cofins "
		    				+ "from (\n "
		    				+ " select cf.codigocfop, ed.cst_cofins cst_cofins, ed.base_calculocofins vl_bc_cofins, ed.aliquota_cofins aliq_cofins, ed.cofins vl_cofins from entrada e\n"
		    				+ " inner join entradadet ed on e.id = ed.id_entrada inner join cfop cf on cf.id = ed.id_cfop\n"
		    				+ " where e.data_emissao between '" + dtInicial + "' and '" + dtFinal + "' and e.id_empresa in (" + inIdEmpresa + ") and e.status = 'CC' and e.mod_docfiscal = '55' "
		    				+ "and e.chave_nfe <> '' "
		    				+ "union all\n"
		    				+ " select cf.codigocfop, nd.cofins cst_cofins, nd.cofins_vbc vl_bc_cofins, nd.cofins_pcofins aliq_cofins, nd.cofins_vcofins vl_cofins\n"
		    				+ " from nfe n inner join nfedet nd on n.id = nd.id_nfe inner join produto p on p.id = nd.id_produto inner join cfop cf on cf.id = nd.id_cfop\n"
		    				+ " where date(n.dados_dataemissao) between '" + dtInicial + "' and '" + dtFinal + "' and n.id_empresa in (" + inIdEmpresa + ") and n.situacao = 'Autorizado o uso da NF-e' and n.dados_finalidade = '4' and n.status = 'OK'\n"
		    				+ " ) t\n"
		    				+ "where t.cst_cofins in ('01', '02', '03', '04') "
		    				+ "group by codigocfop, cst_cofins, aliq_cofins;"
		    				);
		      
	  ResultSet rs = stmt.executeQuery();
	  
      // Mapear códigos de operação para listas de códigos CFOP
      Map<String, ArrayList<String>> naturezaOperacaoParaCFOPs = new HashMap<>();
      naturezaOperacaoParaCFOPs.put("01", aquisicaoBensParaRevenda01);
      naturezaOperacaoParaCFOPs.put("02", aquisicaoBensComoInsumo02);
      naturezaOperacaoParaCFOPs.put("12", devolucaoVendasIncidenciaNaoCumulativa12);
      naturezaOperacaoParaCFOPs.put("13", outrasOperacoesComDirACred13);

	  
	  while(rs.next()) {
		  
          String cstCofins = rs.getString("cst_cofins");
          double aliquotaCofins = rs.getDouble("aliq_cofins");
          String cfop = Funcoes.converterCFOP(rs.getString("codigocfop"), "00");
          double valorBaseCalculoCofins = rs.getDouble("vl_bc_cofins");
          
          // Encontrar o código de operação correspondente ao CFOP
          String naturezaOperacao = "";
          // A CFOP in none of the four lists keeps nature "" and is still grouped, unlike M500,
          // where such rows are dropped.
          for (Map.Entry<String, ArrayList<String>> entry : naturezaOperacaoParaCFOPs.entrySet()) {
              if (entry.getValue().contains(cfop)) {
                  naturezaOperacao = entry.getKey();
                  break;
              }
          }
          
          boolean encontrado = false;
          
          // A match needs the same CST, an exactly equal double rate and the same nature.
          // Otherwise a new record is appended at the end of the list.
          for (RegistroM505 registro : listaDeRegistros) {
              if (registro.getCST_COFINS().equals(cstCofins) && 
                  registro.getALIQ_COFINS() == aliquotaCofins && 
                  registro.getNAT_BC_CRED().equals(naturezaOperacao)) {
            	  registro.setVL_BC_COFINS_TOT(registro.getVL_BC_COFINS_TOT() + valorBaseCalculoCofins);
                  encontrado = true;
                  break;
              }
          }
          
          if (!encontrado) {
              RegistroM505 novoRegistro = new RegistroM505();
              novoRegistro.setCST_COFINS(cstCofins);
              novoRegistro.setALIQ_COFINS(aliquotaCofins);
              novoRegistro.setNAT_BC_CRED(naturezaOperacao);
              novoRegistro.setVL_BC_COFINS_TOT(valorBaseCalculoCofins);
              listaDeRegistros.add(novoRegistro);
          }
		  
	  }
		  
	  rs.close();
	  stmt.close();
		  
	  return listaDeRegistros;
	  
  	}
  
  //Bloco M - Registro M610 Detalhamento da Contribuição para o COFINS
	
	public ArrayList<RegistroM610> getBlocoMRegistroM610DetalhamentoContribuicaoCofins(String inIdEmpresa, String dtInicial, String dtFinal, String indicadorRegime) throws Exception {
	
	    // Mirrors M210 for COFINS: one RegistroM610 per COFINS CST and rate over output,
	    // non-return NF-e and NFC-e of the listed companies, for CSTs 01, 02, 03 and 05.
	    ArrayList<RegistroM610> listaDeRegistros = new ArrayList<>();
	    
	    PreparedStatement stmt = getConnection()
	    		
	      		.prepareStatement(""
	      				+ "select t.cst_cofins, sum(t.vl_item) as vl_rec_bruta, sum(t.vl_bc_cofins) as vl_bc_cofins, t.aliq_cofins, "
	      				+ "sum(t.quant_bc_cofins) as quant_bc_cofins, sum(t.vl_cofins) as vl_cofins " 
	      				+ "from ( "
	      				+ "select nd.cofins cst_cofins, nd.total as vl_item, nd.cofins_vbc as vl_bc_cofins, "
	      				+ "nd.cofins_pcofins aliq_cofins, nd.cofins_qbcprod quant_bc_cofins, nd.cofins_vcofins vl_cofins "
	      				+ "from nfedet nd inner join nfe n on n.id = nd.id_nfe inner join produto p on p.id = nd.id_produto inner join ncm on ncm.id = nd.id_ncm "
	      				+ "inner join cfop cf on cf.id = nd.id_cfop "
	      				+ "where date(n.dados_dataemissao) between '" + dtInicial + "' AND '" + dtFinal + "' "
	      				+ "and n.id_empresa in (" + inIdEmpresa + ") "
	      				+ "and n.situacao = 'Autorizado o uso da NF-e' "
	      				+ "and n.dados_tpnf = '1' "
	      				+ "and n.dados_finalidade <> '4' "
	      				+ "and n.status = 'OK' "
	      				+ "union all\n"
	      				+ " select ncd.cofins_cst cst_cofins, ncd.prod_total as vl_item, ncd.cofins_vbc as vl_bc_cofins, "
	      				+ "ncd.cofins_pcofins aliq_cofins, ncd.cofins_qbcprod quant_bc_cofins, ncd.cofins_vcofins vl_cofins "
	      				+ "from nfce nc "
	      				+ "inner join nfcedet ncd on nc.id = ncd.id_nfce "
	      				+ "where date(nc.ide_dhEmi) between '" + dtInicial + "' AND '" + dtFinal + "' "
	      				+ "and nc.id_empresa in (" + inIdEmpresa + ") "
	      				+ "and nc.dados_status = 'Autorizado') t "
	      				+ "where t.cst_cofins in ('01', '02', '03', '05') "
	      				+ "group by t.cst_cofins, t.aliq_cofins;"
	      				
				);
	    
	      ResultSet rs = stmt.executeQuery();

	      while(rs.next()) {
	    	 
	    	  RegistroM610 registroM610 = new RegistroM610();
	    	  
	    	  // The contribution code comes from the same Funcoes.getCodigoDaContribuicaoApurada
	    	  // used for PIS, fed with the COFINS CST and the regime.
	    	  registroM610.setCOD_CONT(Funcoes.getCodigoDaContribuicaoApurada(rs.getString("cst_cofins"), indicadorRegime));
	    	  registroM610.setVL_REC_BRT(rs.getDouble("vl_rec_bruta"));
	    	  registroM610.setVL_BC_CONT(rs.getDouble("vl_bc_cofins"));
	    	  // Adjustments are read from the freshly created record, so the result is the base
	    	  // plus or minus whatever a new RegistroM610 holds there.
	    	  registroM610.setVL_BC_CONT_AJUS(rs.getDouble("vl_bc_cofins") + registroM610.getVL_AJUS_ACRES_BC_COFINS() - registroM610.getVL_AJUS_REDUC_BC_COFINS());
	    	  registroM610.setALIQ_COFINS(rs.getDouble("aliq_cofins"));
	    	  registroM610.setQUANT_BC_COFINS(rs.getDouble("quant_bc_cofins"));
	    	  registroM610.setVL_CONT_APUR(rs.getDouble("vl_cofins"));
	    	  // getBlocoMRegistroM600ConsolidacaoContribuicaoCofins sums this period value.
	    	  registroM610.setVL_CONT_PER(rs.getDouble("vl_cofins") + registroM610.getVL_AJUS_ACRES() - registroM610.getVL_AJUS_REDUC() - 
	    			  registroM610.getVL_CONT_DIFER() + registroM610.getVL_CONT_DIFER_ANT());
	    	  
			  listaDeRegistros.add(registroM610);
	    	  
	      }
	    
	    rs.close();
	    stmt.close();
	    
	    return listaDeRegistros;
	}
  
  
    //Bloco M - Registro M600 Consolidação da Contribuição para a COFINS do Período
	public RegistroM600 getBlocoMRegistroM600ConsolidacaoContribuicaoCofins(ArrayList<RegistroM500> arrayListM500, ArrayList<RegistroM610> arrayListM610, String indicadorRegime) {
	  
	  // Consolidates COFINS like the PIS M200 method: regime "1" nets the M500 credits against the
	  // M610 contributions, regime "2" fills the cumulative totals only, and any other indicator
	  // leaves both unset.
	  RegistroM600 registroM600 = new RegistroM600();
	  
	  double valorTotalContribuicaoNC = 0;
	  double valorTotalContribuicaoCumulativa = 0;
	  double valorTotalCreditoApurado = 0;
	  
	  for (RegistroM610 regM610: arrayListM610) {
		  valorTotalContribuicaoNC += regM610.getVL_CONT_PER();
		  valorTotalContribuicaoCumulativa += regM610.getVL_CONT_PER();
	  }
	  
	  for (RegistroM500 regM500: arrayListM500) {
		  valorTotalCreditoApurado += regM500.getVL_CRED_DISP();
	  }
	  
	  if (indicadorRegime.equals("1")) {
		  
		  // With credits 500 and contribution 300, the credit used is 300, VL_TOT_CRED_DESC_ANT is
		  // 300 and nothing is due. With credits 100 and contribution 300, 100 is used and 200 is
		  // due.
		  if (valorTotalCreditoApurado > valorTotalContribuicaoNC) {
			  
			  registroM600.setVL_TOT_CRED_DESC(valorTotalContribuicaoNC);
			  registroM600.setVL_TOT_CRED_DESC_ANT(valorTotalContribuicaoNC);
			  
		  } else {
			  
			  registroM600.setVL_TOT_CRED_DESC(valorTotalCreditoApurado);
			  
		  }
		  
		  registroM600.setVL_TOT_CONT_NC_PER(valorTotalContribuicaoNC);
		  // Amount due is contribution minus the credit used, copied as the non-cumulative amount
		  // to collect.
		  registroM600.setVL_TOT_CONT_NC_DEV(valorTotalContribuicaoNC - registroM600.getVL_TOT_CRED_DESC());
		  registroM600.setVL_CONT_NC_REC(registroM600.getVL_TOT_CONT_NC_DEV());
		  
	  } else if (indicadorRegime.equals("2")) {
		  
		  registroM600.setVL_TOT_CONT_CUM_PER(valorTotalContribuicaoCumulativa);
		  registroM600.setVL_CONT_CUM_REC(valorTotalContribuicaoCumulativa);
		  
	  }
	  
	  // Adds the two collection amounts, of which only the pair for the chosen regime was written
	  // here.
	  registroM600.setVL_TOT_CONT_REC(registroM600.getVL_CONT_NC_REC() + registroM600.getVL_CONT_CUM_REC());
	  
	  return registroM600;
	  
	}
  
	// Bloco M - Registro M605 Contribuição para a COFINS a Recolher - Detalhamento por Código de Receita (Campo 08 do M600)
	// Bloco M - Registro M605 Contribuição para a COFINS a Recolher - Detalhamento por Código de Receita (Campo 12 do M600)
	public RegistroM605 getBlocoMRegistroM605ContribuicaoDCTFCofins(RegistroM600 registroM600, String indicadorRegime) {

		// Builds the single receipt-code detail for the COFINS amount of the M600 record. For an
		// indicator other than "1" or "2" the record keeps its defaults.
		RegistroM605 registroM605 = new RegistroM605();
		
		String cod_rec_nao_cumulativo = "585601"; // COFINS não cumulativa
		String cod_rec_cumulativoPJ_geral = "217201";
		
		if (indicadorRegime.equals("1")) {
			
			registroM605.setNUM_CAMPO("08");
			registroM605.setCOD_REC(cod_rec_nao_cumulativo);
			// VL_DEBITO copies the non-cumulative COFINS amount to collect computed in M600 for
			// regime "1".
			registroM605.setVL_DEBITO(registroM600.getVL_CONT_NC_REC());
			
		} else if (indicadorRegime.equals("2")) {
			
			registroM605.setNUM_CAMPO("12");
			registroM605.setCOD_REC(cod_rec_cumulativoPJ_geral);
			registroM605.setVL_DEBITO(registroM600.getVL_CONT_CUM_REC());
			
		}
		
		return registroM605;
	
	}

	// Bloco M - Registro M800 Receitas Isentas, Não Alcançada pela Incidência da Contribuição ou de Vendas com Suspensão – COFINS
	public ArrayList<RegistroM800> getBlocoMRegistroM800ApuracaoIsentosENaoTributadosCofins(String inIdEmpresa, String dtInicial, String dtFinal) throws Exception {
			
			// Returns one RegistroM800 per COFINS CST over NFC-e and output, non-return NF-e of
			// the listed companies, with no CST filter, mirroring M400.
			ArrayList<RegistroM800> listaDeRegistros = new ArrayList<>();
			
			String query = "SELECT SUM(t.vl_opr) AS vl_tot_rec, t.cst_cofins\n"
		            + "FROM (\n"
		            + "  SELECT nd.prod_total AS vl_opr, nd.cofins_cst AS cst_cofins FROM nfce nc\n"
		            + "  INNER JOIN nfcedet nd ON nc.id = nd.id_nfce\n"
		            + "  WHERE DATE(nc.ide_dhEmi) BETWEEN '" + dtInicial + "' AND '" + dtFinal + "' AND nc.id_empresa in (" + inIdEmpresa + ") AND nc.dados_status = 'Autorizado'\n"
		            + "  UNION ALL\n"
		            + "  SELECT nd.total AS vl_opr, nd.cofins AS cst_cofins FROM nfe n\n"
		            + "  INNER JOIN nfedet nd ON n.id = nd.id_nfe\n"
		            + "  WHERE n.dados_dataemissao BETWEEN '" + dtInicial + "' AND '" + dtFinal + "' AND n.id_empresa in (" + inIdEmpresa + ") AND n.dados_tpnf = '1' AND n.dados_finalidade <> '4' AND n.situacao LIKE 'Autorizado o uso da NF-e' AND n.status = 'OK'\n"
		            + "  ) t\n"
		            + "GROUP BY t.cst_cofins;";
			
			PreparedStatement stmt = getConnection().prepareStatement(query);
			ResultSet rs = stmt.executeQuery();
			
			while(rs.next()) {
				
				RegistroM800 registroM800 = new RegistroM800();
				
				registroM800.setCST_COFINS(rs.getString("cst_cofins"));		
				registroM800.setVL_TOT_REC(rs.getDouble("vl_tot_rec"));
				// Fixed account code "1", the same value M400 uses.
				registroM800.setCOD_CTA("1");
				
				listaDeRegistros.add(registroM800);
				
			}
			
			rs.close();
			stmt.close();
			
			return listaDeRegistros;
	}
	
	// Bloco M - Registro M810 Detalhamento da Receitas Isentas, Não Alcançada pela Incidência da COFINS ou de vendas com Suspensão e/ou Alíquota 0
	// A natureza da receita vem do campo COFINS_NRI do grupo de tributação (999 quando não informado)
	public ArrayList<RegistroM810> getBlocoMRegistroM810DetalhamentoApuracaoIsentosENaoTributadosCofins(String inIdEmpresa, String dtInicial, String dtFinal) throws Exception {
		
		// Returns one RegistroM810 per COFINS CST and nature code taken from the product's tax
		// group, mirroring M410.
		ArrayList<RegistroM810> listaDeRegistros = new ArrayList<>();
		
		// Items whose product or tax group is absent are dropped by the inner joins, so these
		// totals can differ from M800 for the same CST.
		PreparedStatement stmt = getConnection().prepareStatement(""
				+ "select sum(t.vl_opr) as vl_rec, cst_cofins, cofins_nri "
				+ "from ("
					+ "  select nd.prod_total as vl_opr, nd.cofins_cst cst_cofins, gt.cofins_nri from nfce nc "
					+ "  inner join nfcedet nd on nc.id = nd.id_nfce inner join produto p on p.id = nd.id_produto inner join grupotributacao gt on p.id_grupotributacao = gt.id "
					+ "  where date(nc.ide_dhEmi) between '" + dtInicial + "' and '" + dtFinal + "' and nc.id_empresa in (" + inIdEmpresa + ") "
					+ "  and nc.dados_status = 'Autorizado' "
					+ "  union all "
					+ "  select nd.total as vl_opr, nd.cofins cst_cofins, gt.cofins_nri from nfe n "
					+ "  inner join nfedet nd on n.id = nd.id_nfe inner join produto p on p.id = nd.id_produto inner join grupotributacao gt on p.id_grupotributacao = gt.id "
					+ "  where n.dados_dataemissao between '" + dtInicial + "' and '" + dtFinal + "' and n.id_empresa in (" + inIdEmpresa + ") "
					+ "  and n.dados_tpnf = '1' AND n.dados_finalidade <> '4' and n.situacao like 'Autorizado o uso da NF-e' and n.status = 'OK') t "
					+ "group by t.cst_cofins, cofins_nri;"			
				);
			
		ResultSet rs = stmt.executeQuery();
		
		while(rs.next()) {
			
			RegistroM810 registroM810 = new RegistroM810();
			
			registroM810.setCST_COFINS(rs.getString("cst_cofins"));
			String cofinsNri = rs.getString("cofins_nri");
			if (cofinsNri != null && !cofinsNri.equals("")) {
				registroM810.setNAT_REC(cofinsNri);
			} else {
				registroM810.setNAT_REC("999");
			}
			registroM810.setVL_REC(rs.getDouble("vl_rec"));
			// Fixed account code "3", the same value M410 uses.
			registroM810.setCOD_CTA("3");
			
			listaDeRegistros.add(registroM810);
			
		}
		
		rs.close();
		stmt.close();
		
		return listaDeRegistros;
	}
  
	//REGISTROS BLOCO 1
	
	// Bloco 1 - Registro 1100 REGISTRO 1100: SALDO CREDOR DE PIS
	public Registro1100 getBloco1Registro1100SaldoCredorPIS(String inIdEmpresa, String dtInicial, String dtFinal, String indicadorRegime) throws Exception{
		
		// Runs the M100, M210 and M200 PIS steps again from the database for the same arguments
		// instead of receiving their results. It then fills the credit balance only when M200
		// recorded a credit carried over.
		Registro1100 registro1100 = new Registro1100();
		
		//Registros de Crédito PIS
		ArrayList<RegistroM100> listaCreditosM100 = this.getBlocoMRegistroM100CreditoPISRelativoAoPeriodo(inIdEmpresa, dtInicial, dtFinal);
		
		//Registros de Contribuições PIS
		ArrayList<RegistroM210> detalhamentoContribuicaoPIS = this.getBlocoMRegistroM210DetalhamentoContribuicaoPIS(inIdEmpresa, dtInicial, dtFinal, indicadorRegime);
		
		//Registro Consolidação PIS
		RegistroM200 registroM200 = this.getBlocoMRegistroM200ConsolidacaoContribuicaoPis(listaCreditosM100, detalhamentoContribuicaoPIS, indicadorRegime);
		
		// The credit total sums VL_CRED of every M100 record. M100 keeps it equal to VL_CRED_DISP,
		// which M200 used.
		double vl_total_cred_pis = 0;
		for (RegistroM100 reg: listaCreditosM100) {
			vl_total_cred_pis += reg.getVL_CRED();
		}
		
		// VL_TOT_CRED_DESC_ANT is above zero only in regime "1" with credits larger than a
		// positive contribution. Otherwise the record is returned with its defaults.
		if (registroM200.getVL_TOT_CRED_DESC_ANT() > 0) {
			
			// Takes six characters starting at index 2 of the string returned by
			// Funcoes.formatarDataSPED for the final date.
			registro1100.setPER_APU_CRED(Funcoes.formatarDataSPED(dtFinal).substring(2, 8)); //Período de apuração a partir da data final
			registro1100.setCOD_CRED("101"); //Crédito vinculado a receitas tributadas no mercado interno
			registro1100.setVL_CRED_APU(vl_total_cred_pis);
			registro1100.setVL_TOT_CRED_APU(vl_total_cred_pis);
			registro1100.setSD_CRED_DISP_EFD(vl_total_cred_pis); //Limitado ao valor total de créditos apurados
			registro1100.setVL_CRED_DESC_EFD(registroM200.getVL_TOT_CRED_DESC_ANT());
			// Final balance is total credit minus the part used this period. With credits 150 and
			// contribution 100, 100 is used and 50 remains.
			registro1100.setSLD_CRED_FIM(vl_total_cred_pis - registroM200.getVL_TOT_CRED_DESC_ANT());
						
		}

		return registro1100;
		
	}
	
	// Bloco 1 - Registro 1500 REGISTRO 1500: SALDO CREDOR DE COFINS
	public Registro1500 getBloco1Registro1500SaldoCredorCofins(String inIdEmpresa, String dtInicial, String dtFinal, String indicadorRegime) throws Exception{
		
		// Same flow as the PIS balance for COFINS: it runs M500, M610 and M600 again and fills the
		// record only when M600 recorded a credit carried over.
		Registro1500 registro1500 = new Registro1500();
		
		//Registros de Crédito COFINS
		ArrayList<RegistroM500> listaCreditosM500 = this.getBlocoMRegistroM500CreditoCofinsRelativoAoPeriodo(inIdEmpresa, dtInicial, dtFinal);
		
		//Registros de Contribuições COFINS
		ArrayList<RegistroM610> detalhamentoContribuicaoCofins = this.getBlocoMRegistroM610DetalhamentoContribuicaoCofins(inIdEmpresa, dtInicial, dtFinal, indicadorRegime);
		
		//Registro Consolidação COFINS
		RegistroM600 registroM600 = this.getBlocoMRegistroM600ConsolidacaoContribuicaoCofins(listaCreditosM500, detalhamentoContribuicaoCofins, indicadorRegime);
		
		// Sums VL_CRED of every M500 record, matching the VL_CRED_DISP total used in M600.
		double vl_total_cred_cofins = 0;
		for (RegistroM500 reg: listaCreditosM500) {
			vl_total_cred_cofins += reg.getVL_CRED();
		}
			
		// Filled only in regime "1" when COFINS credits exceed a positive contribution. Otherwise
		// the defaults are returned.
		if (registroM600.getVL_TOT_CRED_DESC_ANT() > 0) {
			
			registro1500.setPER_APU_CRED(Funcoes.formatarDataSPED(dtFinal).substring(2, 8)); //Período de apuração a partir da data final
			registro1500.setCOD_CRED("101"); //Crédito vinculado a receitas tributadas no mercado interno
			registro1500.setVL_CRED_APU(vl_total_cred_cofins);
			registro1500.setVL_TOT_CRED_APU(vl_total_cred_cofins);
			registro1500.setSD_CRED_DISP_EFD(vl_total_cred_cofins); //Limitado ao valor total de créditos apurados
			registro1500.setVL_CRED_DESC_EFD(registroM600.getVL_TOT_CRED_DESC_ANT());
			// With credits 500 and contribution 300, the final balance is 500 − 300 = 200.
			registro1500.setSLD_CRED_FIM(vl_total_cred_cofins - registroM600.getVL_TOT_CRED_DESC_ANT());
						
		}

		return registro1500;
		
	}
	
	// Bloco 1 - Registro 1900 REGISTRO 1900: TOTALIZADOR DE DOCUMENTOS ACUMULADOS
	// Consolida os documentos emitidos (NF-e e NFC-e) por modelo, série e CST do PIS
	public ArrayList<Registro1900> getBloco1Registro1900ConsolidacaoDocumentosLucroPresumido(int idEmpresa, String dtInicial, String dtFinal) throws Exception{
		
	    // Returns document totals per model, series and PIS CST for the company's normal-purpose
	    // NF-e sales and authorized NFC-e in the period.
	    ArrayList<Registro1900> listaDeRegistros = new ArrayList<>();
	    
	    // Each source first groups by series and PIS CST, counting distinct documents and summing
	    // item totals. The outer query sums the revenue again by model, series and CST. quant_doc,
	    // cnpj, COFINS CST and cfop are not aggregated there, so they come from rows inside each
	    // outer group. The NF-e CFOP is the header's, and NFC-e carry ''.
	    PreparedStatement stmt = getConnection()
	    		
	      		.prepareStatement(""
	      				+ "select t.cod_mod, t.cnpj, sum(t.vl_rec_comp) as vl_tot_rec, t.quant_doc, t.cst_pis, t.cst_cofins, t.cfop, t.serie "
	      				+ "from ( "
	      					+ "select '55' as cod_mod, e.cnpj as cnpj, sum(nd.total) as vl_rec_comp, count(distinct n.id) quant_doc, nd.pis cst_pis, nd.cofins cst_cofins, "
	      					+ "cf.codigocfop as cfop, n.dados_serie serie "
	      					+ "from nfedet nd inner join nfe n on n.id = nd.id_nfe inner join empresa e on e.id = n.id_empresa inner join cfop cf on cf.id = n.dados_idcfop "
	      					+ "where date(n.dados_dataemissao) between '" + dtInicial + "' and '" + dtFinal + "' and n.id_empresa = '" + idEmpresa + "' "
	      					+ "and n.dados_finalidade = '1' "
	      					+ "and n.situacao = 'Autorizado o uso da NF-e' "
	      					+ "and n.dados_tpnf = '1' "
	      					+ "and n.status = 'OK' "
	      					+ "group by serie, cst_pis "
	      					+ "union all "
	      					+ "select ide_mod as cod_mod, e.cnpj as cnpj, sum(ncd.prod_total) as vl_rec_comp, count(distinct nc.id) quant_doc, ncd.pis_cst cst_pis, ncd.cofins_cst cst_cofins, '' as cfop, nc.ide_serie serie "
	      					+ "from nfce nc inner join nfcedet ncd on nc.id = ncd.id_nfce inner join empresa e on e.id = nc.id_empresa "
	      					+ "where date(nc.ide_dhEmi) between '" + dtInicial + "' and '" + dtFinal + "' and nc.id_empresa = '" + idEmpresa + "' "
	      					+ "and nc.dados_status = 'Autorizado' "
	      					+ "group by serie, cst_pis "
	      				+ ") t "
	      				+ "group by t.cod_mod, t.serie, t.cst_pis;"
	      				
				);

	      ResultSet rs = stmt.executeQuery();

	      while(rs.next()) {
	    	  
	    	  Registro1900 registro1900 = new Registro1900();
	    	  
	    	  registro1900.setCOD_MOD(rs.getString("cod_mod"));
	    	  registro1900.setCNPJ(Funcoes.removeMascaras(rs.getString("cnpj")));
	    	  registro1900.setSER(rs.getString("serie"));
	    	  registro1900.setVL_TOT_REC(rs.getDouble("vl_tot_rec"));
	    	  // QUANT_DOC is the distinct-document count computed inside one source group.
	    	  registro1900.setQUANT_DOC(rs.getInt("quant_doc"));
	    	  registro1900.setCST_PIS(rs.getString("cst_pis"));
	    	  registro1900.setCST_COFINS(rs.getString("cst_cofins"));
	    	  registro1900.setCFOP(rs.getString("cfop"));

			  listaDeRegistros.add(registro1900);
	    	  
	      }
	    
	    rs.close();
	    stmt.close();
		
		return listaDeRegistros;
		
	}
  
  /*Métodos usados para construção do arquivo*/
  
	public String buscarIdInfCompl(String obs) throws Exception {
		
		// Returns "" when no row of tmp_infcompl matches, and the first id returned when several
		// do.
		String codInfCompl = "";
		String query = "SELECT id FROM tmp_infcompl WHERE infcompl LIKE ?;";
		PreparedStatement stmt = getConnection().prepareStatement(query);
		// The text is wrapped in %…%, so any stored text containing obs matches. '%' or '_' inside
		// obs act as LIKE wildcards. tmp_infcompl must already exist in this session, filled by
		// getBloco0Registro0450InfCompl.
		stmt.setString(1, "%" + obs + "%");
		ResultSet rs = stmt.executeQuery();
		
		if (rs.next()) {
			codInfCompl = rs.getString("id");
		}
		
		rs.close();
		stmt.close();
		
		return codInfCompl;
		
	}
	
	/**
	 * Reads items from tmp_itensDocumentosNfe, so
	 * gerarTabelaTemporariaRegistroC170ItensDocumentosNfe must have run earlier in the same
	 * session. codInf is the 'E' or 'N' prefixed key from C100.
	 */
	public ArrayList<RegistroC170> buscarIdRegistroC170(String codInf) throws Exception {
		
		ArrayList<RegistroC170> itensSelecionados = new ArrayList<>();
		String query = "select cod_inf, ind_oper, num_item, cod_item, qtd, unid, vl_item, vl_desc, ind_mov, cst_icms, cfop, vl_bc_icms, aliq_icms, vl_icms, "
				+ "vl_bc_icms_st, aliq_st, vl_icms_st, cst_ipi, cod_enq, vl_bc_ipi, aliq_ipi, vl_ipi, cst_pis, vl_bc_pis, aliq_pis, quant_bc_pis, vl_pis, "
				+ "cst_cofins, vl_bc_cofins, aliq_cofins, quant_bc_cofins, vl_cofins from tmp_itensDocumentosNfe where cod_inf like ? order by num_item;";
		PreparedStatement stmt = getConnection().prepareStatement(query);
		// With no wildcard in codInf, LIKE matches only the exact key, so "E12" does not return
		// the items of "E123".
		stmt.setString(1, codInf);
		// Rows come back in num_item order. cod_inf and ind_oper are selected but not copied into
		// the records.
		ResultSet rs = stmt.executeQuery();
		
		while(rs.next()) {
			
			RegistroC170 registroC170 = new RegistroC170();
			
			registroC170.setNUM_ITEM(rs.getInt("num_item"));
			// COD_ITEM is already the "PRO" code written during table generation, so it is copied
			// as is.
			registroC170.setCOD_ITEM(rs.getString("cod_item"));
			registroC170.setQTD(rs.getDouble("qtd"));
			registroC170.setUNID(rs.getString("unid"));
			registroC170.setVL_ITEM(rs.getDouble("vl_item"));
			registroC170.setVL_DESC(rs.getDouble("vl_desc"));
			registroC170.setIND_MOV(rs.getString("ind_mov"));
			registroC170.setCST_ICMS(rs.getString("cst_icms"));
			registroC170.setCFOP(rs.getString("cfop"));
			registroC170.setVL_BC_ICMS(rs.getDouble("vl_bc_icms"));
			registroC170.setALIQ_ICMS(rs.getDouble("aliq_icms"));
			registroC170.setVL_ICMS(rs.getDouble("vl_icms"));
			registroC170.setVL_BC_ICMS_ST(rs.getDouble("vl_bc_icms_st"));
			registroC170.setALIQ_ST(rs.getDouble("aliq_st"));
			registroC170.setVL_ICMS_ST(rs.getDouble("vl_icms_st"));
			registroC170.setCST_IPI(rs.getString("cst_ipi"));
			registroC170.setCOD_ENQ(rs.getString("cod_enq"));
			registroC170.setVL_BC_IPI(rs.getDouble("vl_bc_ipi"));
			registroC170.setALIQ_IPI(rs.getDouble("aliq_ipi"));
			registroC170.setVL_IPI(rs.getDouble("vl_ipi"));
			registroC170.setCST_PIS(rs.getString("cst_pis"));
			registroC170.setVL_BC_PIS(rs.getDouble("vl_bc_pis"));
			registroC170.setALIQ_PIS(rs.getDouble("aliq_pis"));
			registroC170.setQUANT_BC_PIS(rs.getDouble("quant_bc_pis"));
			registroC170.setVL_PIS(rs.getDouble("vl_pis"));
			registroC170.setCST_COFINS(rs.getString("cst_cofins"));
			registroC170.setVL_BC_COFINS(rs.getDouble("vl_bc_cofins"));
			registroC170.setALIQ_COFINS(rs.getDouble("aliq_cofins"));
			registroC170.setQUANT_BC_COFINS(rs.getDouble("quant_bc_cofins"));
			registroC170.setVL_COFINS(rs.getDouble("vl_cofins"));
			
			itensSelecionados.add(registroC170);
			
		}
		
		rs.close();
		stmt.close();
		
		return itensSelecionados;

	}
	
	/**
	 * Reads NFC-e analytic rows from tmp_analiticoNfce, which
	 * gerarTabelaTemporariaRegistroC175AnaliticoNfce must have filled earlier in the same session.
	 * codInf is the 'NC' prefixed key from C100.
	 */
	public LinkedList<RegistroC175> buscarRegistrosC175PorNota(String codInf) throws Exception {
		
		LinkedList<RegistroC175> registrosSelecionados = new LinkedList<>();
		String query = "select cod_inf, cfop, vl_opr, vl_desc, cst_pis, vl_bc_pis, aliq_pis, quant_bc_pis, aliq_pis_quant, vl_pis, cst_cofins, "
				+ "vl_bc_cofins, aliq_cofins, quant_bc_cofins, aliq_cofins_quant, vl_cofins from tmp_analiticoNfce where cod_inf like ? ;";
		PreparedStatement stmt = getConnection().prepareStatement(query);
		stmt.setString(1, codInf);
		// No ORDER BY is given, so the list follows the order the database returns rows in.
		ResultSet rs = stmt.executeQuery();

		while(rs.next()) {
			
			RegistroC175 registroC175 = new RegistroC175();
			
			registroC175.setCFOP(rs.getString("cfop"));
			registroC175.setVL_OPR(rs.getDouble("vl_opr"));
			registroC175.setVL_DESC(rs.getDouble("vl_desc"));
			registroC175.setCST_PIS(rs.getString("cst_pis"));
			registroC175.setVL_BC_PIS(rs.getDouble("vl_bc_pis"));
			registroC175.setALIQ_PIS(rs.getDouble("aliq_pis"));
			registroC175.setQUANT_BC_PIS(rs.getDouble("quant_bc_pis"));
			registroC175.setALIQ_PIS_QUANT(rs.getDouble("aliq_pis_quant"));
			registroC175.setVL_PIS(rs.getDouble("vl_pis"));
			registroC175.setCST_COFINS(rs.getString("cst_cofins"));
			registroC175.setVL_BC_COFINS(rs.getDouble("vl_bc_cofins"));
			registroC175.setALIQ_COFINS(rs.getDouble("aliq_cofins"));
			registroC175.setQUANT_BC_COFINS(rs.getDouble("quant_bc_cofins"));
			registroC175.setALIQ_COFINS_QUANT(rs.getDouble("aliq_cofins_quant"));
			registroC175.setVL_COFINS(rs.getDouble("vl_cofins"));
			
			registrosSelecionados.add(registroC175);
			
		}
		
		rs.close();
		stmt.close();
		
		return registrosSelecionados;

	}

	/*
	 * Dropa Tabelas temporárias criadas em métodos anteriores
	 */
	public void droparTabelaTemporaria(String tableName) throws Exception {
		
		// The name is placed in the statement as text. IF EXISTS avoids an error when the table
		// was never created, and try-with-resources closes the statement even if the drop fails.
		try (PreparedStatement dropStmt = getConnection().prepareStatement("DROP TEMPORARY TABLE IF EXISTS " + tableName)) {
			dropStmt.executeUpdate();
		}
	}

	/*
	 * 
	 * Métodos para verificar possíveis impeditivos para a geração do SPED no sistema
	 * 
	 */
	
	// Verificar se existe exatamente uma empresa matriz ativa no grupo de empresas
	
	public boolean validarEmpresasMatriz(int idGrupoEmpresa) throws Exception {
		// Counts active companies of the group whose tipo_empresa is 'MATRIZ'. LIKE without
		// wildcards compares the whole value.
		String query = "SELECT count(*) quant_matriz FROM empresa e WHERE e.id_grupoempresa = ? and e.tipo_empresa like 'MATRIZ' and ativo = '1';";
		PreparedStatement stmt = getConnection().prepareStatement(query);
		stmt.setInt(1, idGrupoEmpresa);
		ResultSet rs = stmt.executeQuery();
		
		// COUNT(*) yields one row even when nothing matches, so this branch runs on every normal
		// query and returns true only for a count of exactly 1. Zero or two matrices give false.
		if (rs.next()) {
			if (rs.getInt("quant_matriz") == 1) {
//			True caso a quantidade de matrizes seja igual a 1
				rs.close();
				stmt.close();
				return true;
			} else {
//			False caso a quantidade de matrizes seja diferente de 1
				rs.close();
				stmt.close();
				return false;
			}
		}

		rs.close();
		stmt.close();
		return false;
	}
	
	// Verificar se o regime tributário das empresas é compatível com a incidência tributária escolhida
	public boolean validarRegimeEmpresas(int idGrupoEmpresa, String incidenciaTributaria) throws Exception {
		// Starts as compatible and turns false on the first company that fails a check, returning
		// at once.
		boolean regimeCompativel = true; // Inicia como true
	
		// All companies of the group are read, active or not. The inner join on grupoempresa only
		// drops companies whose group id matches no row.
		String query = "SELECT e.regime_tributario, e.crt FROM empresa e "
				+ "inner join grupoempresa ge on ge.id = e.id_grupoempresa "
				+ "WHERE e.id_grupoempresa = ? ;";
		PreparedStatement stmt = getConnection().prepareStatement(query);
		stmt.setInt(1, idGrupoEmpresa);
		ResultSet rs = stmt.executeQuery();
		try {
		while (rs.next()) {
			
			// Every company must have crt "3". The first one with another value ends the check
			// with false.
			if (!rs.getString("crt").equals("3")) {
				regimeCompativel = false;
				return regimeCompativel;
			}
			
			String regime = rs.getString("regime_tributario");
			
			// Only "Lucro Presumido" and "Lucro Real" are checked against the chosen incidence.
			// Any other regime text passes without a check.
			switch (regime) {
			case "Lucro Presumido":
				if (!incidenciaTributaria.equals("CUMULATIVO (LUCRO PRESUMIDO)")) {
					regimeCompativel = false;
					return regimeCompativel;
				}
				break;
			case "Lucro Real":
				if (!incidenciaTributaria.equals("NÃO-CUMULATIVO (LUCRO REAL)")) {
					regimeCompativel = false;
					return regimeCompativel;
				}
				break;
			} // Fim do switch
		} // Fim do while

		return regimeCompativel;
		} finally {
			// Runs after every return inside the try, so the result set and statement are closed
			// on early false returns as well.
			rs.close();
			stmt.close();
		}
	}
	
	/*
	 * Método para converter CFOPs das devoluções de vendas para colocar na coluna de entradas
	 * 
	 */
	
	private String tratarDevolucoesVendas(String indicadorTipoOperacao, String codigoCFOP) {
		
	      // Same return CFOP list used by M100 and M500. A match turns an operation into an entry.
	      List<String> devolucaoVendasIncidenciaNaoCumulativa12 = Arrays.asList("1201", "1202", "1203", "1204", "1410",
	              "1411", "1660", "1661", "1662", "2201", "2202", "2410", "2411", "2660", "2661", "2662");
		
		// Null arguments become "", so a null indicator comes back as "" unless the CFOP matches
		// the list.
		String indicadorOperacao = indicadorTipoOperacao != null ? indicadorTipoOperacao : "";
		String cfop = codigoCFOP != null ? codigoCFOP : "";
		
		// Devoluções de vendas são consideradas como entradas
		if (!cfop.equals("0") && devolucaoVendasIncidenciaNaoCumulativa12.contains(Funcoes.converterCFOP(cfop, "00"))) {
			indicadorOperacao = "0";
		}

		return indicadorOperacao;
		
	}
	
}
