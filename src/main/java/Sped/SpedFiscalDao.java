/*
 * Builds the records of a SPED fiscal file (ICMS/IPI) from a MySQL database, with methods for the
 * registers of blocks 0, C, D, E, H, K and 1. Most methods run one parameterized query over the
 * company id and the period dates and map each row into a Registro object. Bloco 0 gathers the
 * participants, units and products that the document blocks point to, using codes built as a
 * prefix (CLI, FOR, PART, IP, PRO) joined to a database id. C170 and C190 item data are first
 * staged into temporary tables and later read back per document by buscarIdRegistroC170 and
 * buscarRegistroC190PorNota. The order of calls matters: the 0000 method stores the tax regime in
 * a static field that the C and E methods read, indexes created while building 0150 are dropped by
 * the 1601 method, and E116, E250, E300 and E316 are derived from the records returned by the
 * E110, E210 and E310 methods.
 */
package Sped;

import Conecxao.GenericDao;

import Fiscal.Bloco0.Registro0000;
import Fiscal.Bloco0.Registro0005;
import Fiscal.Bloco0.Registro0100;
import Fiscal.Bloco0.Registro0150;
import Fiscal.Bloco0.Registro0190;
import Fiscal.Bloco0.Registro0200;
import Fiscal.Bloco0.Registro0206;
import Fiscal.Bloco0.Registro0220;
import Fiscal.Bloco0.Registro0400;
import Fiscal.Bloco0.Registro0450;
import Fiscal.Bloco1.Registro1601;
import Fiscal.BlocoC.RegistroC001;
import Fiscal.BlocoC.RegistroC100;
import Fiscal.BlocoC.RegistroC101;
import Fiscal.BlocoC.RegistroC113;
import Fiscal.BlocoC.RegistroC170;
import Fiscal.BlocoC.RegistroC190;
import Fiscal.BlocoC.RegistroC191;
import Fiscal.BlocoD.RegistroD100;
import Fiscal.BlocoD.RegistroD190;
import Fiscal.BlocoE.RegistroE110;
import Fiscal.BlocoE.RegistroE116;
import Fiscal.BlocoE.RegistroE200;
import Fiscal.BlocoE.RegistroE210;
import Fiscal.BlocoE.RegistroE250;
import Fiscal.BlocoE.RegistroE300;
import Fiscal.BlocoE.RegistroE310;
import Fiscal.BlocoE.RegistroE316;
import Fiscal.BlocoH.RegistroH005;
import Fiscal.BlocoH.RegistroH010;
import Fiscal.BlocoH.RegistroH020;
import Fiscal.BlocoK.RegistroK200;

import Util.Funcoes;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Extends GenericDao only to reach getConnection(), which every query here uses. The temporary
 * tables written by the C170 and C190 staging methods can only be read back by the buscar methods
 * if getConnection() returns the same database session each time, because MySQL temporary tables
 * exist only inside the session that created them.
 */
public class SpedFiscalDao extends GenericDao {

    // Método que busca as empresas
    public Map<String, Integer> getEmpresasListagem() throws Exception {
        // Fills a map from trade name to id for active companies. Because the map is keyed by
        // fantasia, two active companies with the same trade name collapse into one entry that
        // holds the id read last. If no company is active, the map comes back empty.
        Map<String, Integer> mapEmpresas = new HashMap<>();

        PreparedStatement stmt = getConnection().prepareStatement("SELECT id, fantasia FROM empresa WHERE ativo = '1';");
        ResultSet rs = stmt.executeQuery();
        while (rs.next()) {
            int id = rs.getInt("id");
            String nomeEmpresa = rs.getString("fantasia");
            mapEmpresas.put(nomeEmpresa, id);
        }
        rs.close();
        stmt.close();
        return mapEmpresas;
    }

    // Método que busca as contabilidades
    public Map<String, Integer> getContabilidadeListagem() throws Exception {
        // Same pattern as the company listing, keyed by the accountant's nome, so a repeated name
        // keeps only the last id read. If no accountant is active, the map is empty.
        Map<String, Integer> mapContabilidade = new HashMap<>();

        PreparedStatement stmt = getConnection().prepareStatement("SELECT id, nome FROM contabilista WHERE ativo = '1';");
        ResultSet rs = stmt.executeQuery();
        while (rs.next()) {
            int id = rs.getInt("id");
            String nomeContabilista = rs.getString("nome");
            mapContabilidade.put(nomeContabilista, id);
        }
        rs.close();
        stmt.close();
        return mapContabilidade;
    }

    // Método do Registro Fiscal 0000
    public Registro0000 getBloco0Registro0000Empresa(int idEmpresa, String dtInicial,
            String dtFinal, String finalidadeArquivo, String versaoLeiaute, String perfilApuracao) throws Exception {
        // Registro0000 armazenado do atributos
        Registro0000 registro0000 = new Registro0000();

        // The estados and cidades joins are inner joins, so a company without a state or city
        // yields no row. In that case the method returns a Registro0000 with only its default
        // field values and leaves the stored tax regime unchanged. Columns are read by qualified
        // labels such as e.razao_social and by aliases such as insc_est.
        String query = "SELECT e.razao_social, e.cnpj, es.uf, cd.codigocidade, e.ie insc_est, e.im insc_mun, e.regime_tributario reg_trib "
                + "FROM empresa e "
                + "INNER JOIN estados es ON es.id = e.id_estados "
                + "INNER JOIN cidades cd ON cd.id = e.id_cidades "
                + "WHERE e.id = ? ;";

        PreparedStatement stmt = getConnection().prepareStatement(query);
        stmt.setInt(1, idEmpresa);
        ResultSet rs = stmt.executeQuery();

        if (rs.next()) {
            registro0000.setCOD_VER(versaoLeiaute);
            // finalidadeArquivo must hold a numeric string; otherwise Integer.parseInt throws
            // NumberFormatException and the method ends before the remaining fields are filled.
            registro0000.setCOD_FIN(Integer.parseInt(finalidadeArquivo));
            registro0000.setDT_INI(Funcoes.formatarDataSPED(dtInicial));
            registro0000.setDT_FIN(Funcoes.formatarDataSPED(dtFinal));
            registro0000.setNOME(Funcoes.formatarStringSPED(rs.getString("e.razao_social")));
            registro0000.setCNPJ(Funcoes.removeMascaras(rs.getString("e.cnpj")));
            registro0000.setUF(rs.getString("es.uf"));
            registro0000.setIE(rs.getString("insc_est"));
            registro0000.setCOD_MUN(rs.getString("cd.codigocidade"));
            registro0000.setIM(rs.getString("insc_mun"));
            registro0000.setIND_PERFIL(perfilApuracao);
            // Buscar à variável de regime tributário para controlar o regime da empresa
            setRegTributario(rs.getString("reg_trib"));

        }
        // The regime stored above by setRegTributario goes into a static field, so it is shared by
        // every SpedFiscalDao instance. The C100 method, the C170 and C190 staging, and E110 and
        // E210 all call equals on that value. They throw a NullPointerException if this method has
        // never found a company row on any instance.
        rs.close();
        stmt.close();
        return registro0000;
    }

    public Registro0005 getBloco0Registro0005DadosComplementares(int idEmpresa) throws Exception {
        // Registro0005 armazenado do atributos
        Registro0005 registro0005 = new Registro0005();

        // MySQL IF falls back to the razão social when fantasia is null or an empty string, so a
        // company with a blank trade name still gets a name. Only the phone has its mask removed;
        // CEP, address and e-mail are copied as stored.
        String query = "SELECT if(e.fantasia is null or e.fantasia = '', e.razao_social, e.fantasia) fantasia, "
                + "e.cep, e.endereco, e.numero, e.bairro, e.telefone, e.email "
                + "FROM empresa e "
                + "WHERE e.id = ?;";

        PreparedStatement stmt = getConnection().prepareStatement(query);
        stmt.setInt(1, idEmpresa);

        ResultSet rs = stmt.executeQuery();
        if (rs.next()) {
            registro0005.setFANTASIA(rs.getString("fantasia"));
            registro0005.setCEP(rs.getString("e.cep"));
            registro0005.setEND(rs.getString("e.endereco"));
            registro0005.setNUM(rs.getString("e.numero"));
            registro0005.setBAIRRO(rs.getString("e.bairro"));
            registro0005.setFONE(Funcoes.removeMascaras(rs.getString("e.telefone")));
            registro0005.setEMAIL(rs.getString("e.email"));
        }
        rs.close();
        stmt.close();
        return registro0005;
    }

    public Registro0100 getBloco0Registro0100Contabilidade(int idContabilista) throws Exception {
        Registro0100 registro0100 = new Registro0100();

        // The inner join on cidades means an accountant with no matching city returns no row, and
        // an empty Registro0100 is returned. Unlike 0005, every text field here passes through
        // formatarStringSPED, and every numeric document field passes through removeMascaras. The
        // column label c.complento is read exactly as the query spells it.
        PreparedStatement stmt = getConnection().prepareStatement("select c.id, c.nome, c.cpf, c.crc, c.cnpj, c.cep, c.endereco, c.numero, c.complento, c.bairro, c.fone, c.fax, c.email, cd.codigocidade from contabilista c "
                + "inner join cidades cd on cd.id = c.id_cidade "
                + "where c.id = ?;");
        stmt.setInt(1, idContabilista);
        ResultSet rs = stmt.executeQuery();
        if (rs.next()) {
            registro0100.setNOME(Funcoes.formatarStringSPED(rs.getString("c.nome")));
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

    /**
     * Collects participants from three independent sections gated by the flags: block C adds
     * clients and suppliers, block D adds CTe destination clients, and register 1601 adds payment
     * institutions. Results are appended in that order to one list. The same client can appear
     * twice, once as CLI and once as PART, because the prefixes differ. escrituracaoEntrada is a
     * SQL column expression pasted into the WHERE text to choose which entry date bounds the
     * period.
     */
    public ArrayList<Registro0150> getBloco0Registro0150Participante(int idEmpresa, String dtInicial, String dtFinal,
            String escrituracaoEntrada, boolean registro1601Selecionado, boolean blocoCSelecionado, boolean blocoDSelecionado) throws Exception {

        // Registro0150 armazenado do atributos
        ArrayList<Registro0150> listaDeRegistros = new ArrayList<>();
        // Busca os dados no banco de dados
        if (blocoCSelecionado) {
            // The UNION joins the NFe destination clients with the suppliers of entry documents.
            // Each half is grouped by id, and the CLI or FOR label keeps a client and a supplier
            // that share an id as separate rows. The id > 2 filter excludes the two lowest ids of
            // each table. cpf_cnpj fills the cpf column when tipo is F and the cnpj column when
            // tipo is J; the other column gets an empty string.
            String query = "select c.id cod_part, 'CLI' as tipo_participante, CASE WHEN c.razao_social is null THEN c.nome WHEN c.razao_social = '' THEN c.nome ELSE c.razao_social END AS nome, if(c.tipo = 'F', c.cpf_cnpj, '') cpf, if(c.tipo = 'J', c.cpf_cnpj, '') cnpj, c.ie ie, cs.codigocidade cod_mun, c.endereco ender, c.numero num, c.bairro bairro\n"
                    + "from cliente c\n"
                    + "inner join nfe n on c.id = n.destinatario_idcliente\n"
                    + "inner join cidades cs on c.id_cidade = cs.id\n"
                    + "where n.id_empresa = ? and date(n.dados_dataemissao) between ? and ? and c.id > 2 and n.situacao = 'Autorizado o uso da NF-e' and n.status = 'OK'\n"
                    + "group by c.id\n"
                    + "union\n"
                    + "select f.id cod_part, 'FOR' as tipo_participante, CASE WHEN f.razao_social is null THEN f.nome WHEN f.razao_social = '' THEN f.nome ELSE f.razao_social END as nome, if(f.tipo = 'F', f.cnpj_cpf, '') cpf, if(f.tipo = 'J', f.cnpj_cpf, '') cnpj, f.ie ie, cs.codigocidade cod_mun, f.endereco ender, f.numero num, f.bairro bairro\n"
                    + "from fornecedor f\n"
                    + "inner join entrada e on f.id = e.id_fornecedor\n"
                    + "inner join cidades cs on f.id_cidade = cs.id\n"
                    + "where e.id_empresa = ? and " + escrituracaoEntrada + " between ? and ? and f.id > 2 and e.chave_nfe <> '' and e.status = 'CC' and e.mod_docfiscal = '55' and e.data_emissao is not null\n"
                    + "group by f.id;";

            // Placeholders are bound in the order they appear in the text: 1 to 3 for the NFe half
            // and 4 to 6 for the entry half. escrituracaoEntrada is spliced in as text, not as a
            // parameter, so it does not shift this numbering.
            PreparedStatement stmt = getConnection().prepareStatement(query);
            stmt.setInt(1, idEmpresa);
            stmt.setString(2, dtInicial);
            stmt.setString(3, dtFinal);
            stmt.setInt(4, idEmpresa);
            stmt.setString(5, dtInicial);
            stmt.setString(6, dtFinal);
            ResultSet rs = stmt.executeQuery();
            while (rs.next()) {
                // Cria o objeto a cada iteração
                Registro0150 registro0150 = new Registro0150();
                // Popula com os dados do banco
                registro0150.setCOD_PART(rs.getString("tipo_participante").concat(Funcoes.formatoCodigo8(rs.getInt("cod_part"))));
                // The COD_PART set just above joins the label to formatoCodigo8 of the id, for
                // example FOR with supplier id 37. C100 builds the same form for its documents, so
                // references there match these records.
                registro0150.setNOME(Funcoes.formatarStringSPED(rs.getString("nome")));
                registro0150.setCNPJ(Funcoes.removeMascaras(rs.getString("cnpj")));
                registro0150.setCPF(Funcoes.removeMascaras(rs.getString("cpf")));
                registro0150.setIE(Funcoes.removeMascaras(rs.getString("ie")));
                registro0150.setCOD_MUN(rs.getString("cod_mun"));
                registro0150.setEND(Funcoes.formatarStringSPED(rs.getString("ender")));
                registro0150.setNUM(rs.getString("num"));
                registro0150.setBAIRRO(Funcoes.formatarStringSPED(rs.getString("bairro")));

                listaDeRegistros.add(registro0150);
            }
            rs.close();
            stmt.close();
        }
        // Adiciona os destinatários do CTe
        if (blocoDSelecionado) {
            // CTe destinations are labelled PART. D100 builds its COD_PART from the same PART
            // label and the destination client id, so the two registers agree.
            PreparedStatement stmtParticipante = getConnection().prepareStatement("select c.id cod_part, 'PART' as tipo_participante, CASE WHEN c.razao_social is null THEN c.nome WHEN c.razao_social = '' THEN c.nome ELSE c.razao_social END AS nome, if(c.tipo = 'F', c.cpf_cnpj, '') cpf, if(c.tipo = 'J', c.cpf_cnpj, '') cnpj, c.ie ie, cs.codigocidade cod_mun, c.endereco ender, c.numero num, c.bairro bairro\n"
                    + "from cliente c inner join cte ct on c.id = ct.id_cliente_dest inner join cidades cs on c.id_cidade = cs.id where ct.id_empresa = ? and date(ct.ide_dhemi) between ? and ? and ct.ide_situacao = 'Autorizado' and ct.ide_status = 'OK' group by c.id;");
            stmtParticipante.setInt(1, idEmpresa);
            stmtParticipante.setString(2, dtInicial);
            stmtParticipante.setString(3, dtFinal);
            ResultSet rsParticipante = stmtParticipante.executeQuery();
            while (rsParticipante.next()) {
                Registro0150 registro0150 = new Registro0150();
                registro0150.setCOD_PART(rsParticipante.getString("tipo_participante").concat(Funcoes.formatoCodigo8(rsParticipante.getInt("cod_part"))));
                registro0150.setNOME(Funcoes.formatarStringSPED(rsParticipante.getString("nome")));
                registro0150.setCNPJ(Funcoes.removeMascaras(rsParticipante.getString("cnpj")));
                registro0150.setCPF(Funcoes.removeMascaras(rsParticipante.getString("cpf")));
                registro0150.setIE(Funcoes.removeMascaras(rsParticipante.getString("ie")));
                registro0150.setCOD_MUN(rsParticipante.getString("cod_mun"));
                registro0150.setEND(Funcoes.formatarStringSPED(rsParticipante.getString("ender")));
                registro0150.setNUM(rsParticipante.getString("num"));
                registro0150.setBAIRRO(Funcoes.formatarStringSPED(rsParticipante.getString("bairro")));
                listaDeRegistros.add(registro0150);
            }
            rsParticipante.close();
            stmtParticipante.close();
        }
        // Adiciona as instituições de pagamentos de vendas do NFCe
        if (registro1601Selecionado) {
            // The indexes created here are removed at the end of
            // getBloco1Registro1601InstrumentosPagamento. That method has to run after this one,
            // or the indexes stay on the nfce, recebimento and pagamento tables.
            criarIndicesCapturaRegistro1601();
            // Lists each distinct card operator CNPJ paid through authorized NFCe sales of the
            // company in the period. The link runs from nfce to recebimento by sale id, then to
            // pagamento. Rows with an empty operator CNPJ are excluded in SQL.
            PreparedStatement stmtIP = getConnection().prepareStatement("SELECT p.cartao_cnpjoperadora instituicao_pagamento FROM nfce nc "
                    + "inner join recebimento rc on nc.id_venda = rc.id_controle "
                    + "inner join pagamento p on p.id = rc.id_pagamento "
                    + "where date(nc.ide_dhEmi) between ? and ? and nc.id_empresa = ? and nc.dados_status = 'Autorizado' and p.cartao_cnpjoperadora <> '' "
                    + "group by instituicao_pagamento;");
            stmtIP.setString(1, dtInicial);
            stmtIP.setString(2, dtFinal);
            stmtIP.setInt(3, idEmpresa);
            ResultSet rsIP = stmtIP.executeQuery();

            while (rsIP.next()) {
                Registro0150 registro0150 = new Registro0150();
                String cnpjInstituicaoPagamento = rsIP.getString("instituicao_pagamento");
                cnpjInstituicaoPagamento = Funcoes.removeMascaras(cnpjInstituicaoPagamento);

                // Only values that have exactly 14 characters after removeMascaras are kept. The
                // code is IP plus the first eight characters, so a made-up 12345678000199 becomes
                // IP12345678. The 1601 method applies the same rule, so its COD_PART_IP values
                // match these participants. NOME receives the raw stored CNPJ text, and END a
                // fixed placeholder address.
                if (cnpjInstituicaoPagamento.length() == 14) {
                    registro0150.setCOD_PART("IP".concat(cnpjInstituicaoPagamento.substring(0, 8)));
                    registro0150.setNOME(rsIP.getString("instituicao_pagamento"));
                    registro0150.setCNPJ(Funcoes.removeMascaras(rsIP.getString("instituicao_pagamento")));
                    registro0150.setEND("ENDERECO INSTITUICAO DE PAGAMENTO PARTICIPANTE");

                    listaDeRegistros.add(registro0150);
                }
            }
            rsIP.close();
            stmtIP.close();
        }
        return listaDeRegistros;
    }

    /**
     * Builds the 0190 units from block C documents, then from the block H inventory and the block
     * K stock. Units from H and K are added only if their trimmed description is not already
     * present. perfilFiscal C drops the entry document sources from block C. condicaoEstoque is
     * checked by validarCondicaoEstoque before it is placed into the H query.
     */
    public ArrayList<Registro0190> getBloco0Registro0190UnidMedida(int idEmpresa, String dtInicial, String dtFinal,
            String dtInventario, String perfilFiscal, String escrituracaoEntrada, String condicaoEstoque, boolean blocoCSelecionado, boolean blocoHSelecionado, boolean blocoKSelecionado) throws Exception {
        // Registro0190 armazenado do atributos
        ArrayList<Registro0190> listaDeRegistros = new ArrayList<>();
        if (blocoCSelecionado) {
            // The derived table collects unit ids from entry lines and their products, unless
            // perfilFiscal is C. It then adds the units of NFe lines and their products where
            // dados_tpnf is 0. UNION ALL keeps duplicate ids, and the outer DISTINCT on the unit
            // description removes them, so each description appears once.
            String query = "SELECT DISTINCT u.descricao AS desc_unidade\n"
                    + "FROM (\n";
            if (!perfilFiscal.equals("C")) {
                query += "SELECT ed.id_unidade\n"
                        + "    FROM entradadet ed\n"
                        + "    INNER JOIN entrada e ON ed.id_entrada = e.id\n"
                        + "    WHERE " + escrituracaoEntrada + " BETWEEN ? and ?\n"
                        + "        AND e.id_empresa = ?\n"
                        + "        AND e.chave_nfe <> ''\n"
                        + "        AND e.status = 'CC' and e.data_emissao is not null\n"
                        + "        AND e.mod_docfiscal = '55'\n"
                        + "    UNION ALL\n"
                        + "    SELECT p.id_unidade\n"
                        + "    FROM entradadet ed\n"
                        + "    INNER JOIN entrada e ON ed.id_entrada = e.id\n"
                        + "    INNER JOIN produto p ON ed.id_produto = p.id\n"
                        + "    INNER JOIN ncm ON ncm.id = ed.id_ncm\n"
                        + "    WHERE " + escrituracaoEntrada + " BETWEEN ? and ?\n"
                        + "        AND e.id_empresa = ?\n"
                        + "        AND e.chave_nfe <> ''\n"
                        + "        AND e.status = 'CC' and e.data_emissao is not null\n"
                        + "        AND e.mod_docfiscal = '55'\n"
                        + "    UNION ALL\n";
            }
            query += "SELECT nd.id_unidade\n"
                    + "    FROM nfedet nd\n"
                    + "    INNER JOIN nfe n ON nd.id_nfe = n.id\n"
                    + "    WHERE DATE(n.dados_dataemissao) BETWEEN ? and ?\n"
                    + "        AND n.id_empresa = ?\n"
                    + "        AND n.situacao = 'Autorizado o uso da NF-e'\n"
                    + "        AND n.status = 'OK' AND n.dados_tpnf = '0'\n"
                    + "    UNION ALL\n"
                    + "    SELECT p.id_unidade\n"
                    + "    FROM nfedet nd\n"
                    + "    INNER JOIN nfe n ON n.id = nd.id_nfe\n"
                    + "    INNER JOIN produto p ON p.id = nd.id_produto\n"
                    + "    INNER JOIN ncm ON ncm.id = nd.id_ncm\n"
                    + "    WHERE DATE(n.dados_dataemissao) BETWEEN ? and ?\n"
                    + "        AND n.id_empresa = ?\n"
                    + "        AND n.situacao = 'Autorizado o uso da NF-e'\n"
                    + "        AND n.status = 'OK' AND n.dados_tpnf = '0') AS sub\n"
                    + "INNER JOIN unidade u ON sub.id_unidade = u.id;";
            PreparedStatement stmt = getConnection().prepareStatement(query);
            // Each subquery takes start date, end date and company in that order, so subquery i
            // gets placeholders 3i+1, 3i+2 and 3i+3. With perfilFiscal C there are 2 subqueries,
            // bound to 1–6. Otherwise there are 4, bound to 1–12, with the two entry subqueries
            // first, as they come first in the text.
            int subconsultas = perfilFiscal.equals("C") ? 2 : 4;
            for (int i = 0; i < subconsultas; i++) {
                stmt.setString(i * 3 + 1, dtInicial);
                stmt.setString(i * 3 + 2, dtFinal);
                stmt.setInt(i * 3 + 3, idEmpresa);
            }
            ResultSet rs = stmt.executeQuery();
            while (rs.next()) {
                // Cria o objeto a cada iteração
                Registro0190 registro0190 = new Registro0190();
                // Popula com os dados do banco
                registro0190.setUNID(rs.getString("desc_unidade").trim());
                // UNID is the trimmed description and DESCR adds the UNIDADE_ prefix, so a stored
                // value " UN " gives UN and UNIDADE_UN.
                registro0190.setDESCR("UNIDADE_".concat(rs.getString("desc_unidade").trim()));
                listaDeRegistros.add(registro0190);
            }
            rs.close();
            stmt.close();
        }
        // Ajustando o cenário de adicionar mais um registro ao Bloco 0, verifica se os registros do 0190 já possuem a unidade a ser adicionada a lista
        HashSet<String> unidadesExistentes = new HashSet<>();
        // The set is seeded with the block C units, so the H and K loops below add only units not
        // seen before. The comparison is on exact trimmed text, so UN and un count as different
        // units.
        for (Registro0190 reg : listaDeRegistros) {
            unidadesExistentes.add(reg.getUNID());
        }
        if (blocoHSelecionado) {
            // For each product of type PRODUTO, the balance is the sum of E quantities minus the
            // sum of S quantities. It is taken from the company's earliest estoque date up to
            // dtInventario. HAVING compares that balance with 0 using the operator from
            // validarCondicaoEstoque; with ">", only products in stock are kept. DISTINCT then
            // reduces the products to their unit descriptions.
            String query = "SELECT DISTINCT u.descricao AS desc_unidade "
                    + "FROM estoque e "
                    + "INNER JOIN produto p ON e.id_produto = p.id "
                    + "INNER JOIN unidade u ON p.id_unidade = u.id "
                    + "INNER JOIN ncm ON ncm.id = p.id_ncm "
                    + "WHERE e.id_empresa = ? "
                    + "AND DATE(data_hora) BETWEEN (SELECT MIN(DATE(data_hora)) FROM estoque where id_empresa = ?) AND ? and p.tipo_produto in ('PRODUTO') "
                    + "GROUP BY p.id "
                    + "HAVING SUM(IF(operacao = 'E', quantidade, 0)) - SUM(IF(operacao = 'S', quantidade, 0)) " + validarCondicaoEstoque(condicaoEstoque) + " 0;";
            PreparedStatement stmtH = getConnection().prepareStatement(query);
            stmtH.setInt(1, idEmpresa);
            stmtH.setInt(2, idEmpresa);
            stmtH.setString(3, dtInventario);
            ResultSet rsH = stmtH.executeQuery();
            while (rsH.next()) {
                Registro0190 registro0190H = new Registro0190();
                registro0190H.setUNID(rsH.getString("desc_unidade").trim());
                registro0190H.setDESCR("UNIDADE_".concat(rsH.getString("desc_unidade").trim()));
                if (!unidadesExistentes.contains(registro0190H.getUNID())) {
                    listaDeRegistros.add(registro0190H);
                    unidadesExistentes.add(registro0190H.getUNID());
                }
            }
            rsH.close();
            stmtH.close();
        }
        if (blocoKSelecionado) {  
            // Same balance as block H, but the cut-off is dtFinal instead of dtInventario, and the
            // comparison is fixed at > 0 rather than taken from condicaoEstoque.
            String queryK = "SELECT DISTINCT u.descricao AS desc_unidade\n"
                    + "FROM estoque e\n"
                    + "INNER JOIN produto p on e.id_produto = p.id INNER JOIN unidade u ON p.id_unidade = u.id INNER JOIN ncm ON ncm.id = p.id_ncm \n"
                    + "WHERE date(e.data_hora) between (select min(date(data_hora)) from estoque where id_empresa = ?) and ?\n"
                    + "AND p.tipo_produto in ('PRODUTO')\n"
                    + "AND e.id_empresa = ?\n"
                    + "group by e.id_produto having SUM(IF(operacao = 'E', quantidade, 0)) - SUM(IF(operacao = 'S', quantidade, 0)) > 0;";
            PreparedStatement stmtK = getConnection().prepareStatement(queryK);
            stmtK.setInt(1, idEmpresa);
            stmtK.setString(2, dtFinal);
            stmtK.setInt(3, idEmpresa);
            ResultSet rsK = stmtK.executeQuery();
            while (rsK.next()) {
                // Cria o objeto a cada iteração
                Registro0190 registro0190K = new Registro0190();
                // Popula com os dados do banco
                registro0190K.setUNID(rsK.getString("desc_unidade").trim());
                registro0190K.setDESCR("UNIDADE_".concat(rsK.getString("desc_unidade").trim()));
                if (!unidadesExistentes.contains(registro0190K.getUNID())) {
                    listaDeRegistros.add(registro0190K);
                    unidadesExistentes.add(registro0190K.getUNID());
                }
            }
            rsK.close();
            stmtK.close();
        }
        // Clearing empties only this local lookup set; the returned list is not affected.
        unidadesExistentes.clear();     
        return listaDeRegistros;
    }

    /**
     * Builds the 0200 products from block C entries, then from the block H and block K stock
     * queries. Each product is identified by PRO plus formatoCodigo8 of its id. A product already
     * listed keeps its first record, so block C data wins over H, and H wins over K. The result is
     * a LinkedList in insertion order.
     */
    public LinkedList<Registro0200> getBloco0Registro0200Produto(int idEmpresa, String dtInicial, String dtFinal,
            String dtInventario, String perfilFiscal, String escrituracaoEntrada, String condicaoEstoque, boolean blocoCSelecionado, boolean blocoHSelecionado, boolean blocoKSelecionado) throws Exception {
        // Registro0200 armazenado do atributos
        LinkedList<Registro0200> listaDeRegistros = new LinkedList<>();
        if (blocoCSelecionado) {
            // Selects every product on the company's entry lines in the period, grouped by product
            // id. Every row carries the literal 'S' in the entrada column. The ICMS rate is
            // rounded to 3 decimals here, against 2 in the H and K queries.
            String query = "SELECT 'S' AS entrada, cod_item, descr_item, cod_barra, unid_inv, cod_ncm, if(t.ex_ipi is null, '', t.ex_ipi) as ex_ipi, aliq_icms\n"
                    + "FROM (\n"
                    + "    SELECT ed.id_produto AS cod_item,\n"
                    + "           p.nome AS descr_item,\n"
                    + "           IF(p.codigo_barras IS NULL, '', p.codigo_barras) AS cod_barra,\n"
                    + "           u.descricao AS unid_inv,\n"
                    + "           ncm.codigo AS cod_ncm,\n"
                    + "           ncm.ex AS ex_ipi,\n"
                    + "           ROUND(gt.icms_saida_aliquota, 3) AS aliq_icms\n"
                    + "    FROM entradadet ed\n"
                    + "    INNER JOIN entrada e ON ed.id_entrada = e.id\n"
                    + "    INNER JOIN produto p ON ed.id_produto = p.id\n"
                    + "    INNER JOIN unidade u ON p.id_unidade = u.id\n"
                    + "    INNER JOIN ncm ON ncm.id = p.id_ncm\n"
                    + "    INNER JOIN grupotributacao gt ON gt.id = p.id_grupotributacao\n"
                    + "    WHERE " + escrituracaoEntrada + " BETWEEN ? and ?\n"
                    + "    AND e.id_empresa = ?\n"
                    + "    AND e.chave_nfe <> ''\n"
                    + "    AND e.status = 'CC'\n"
                    + "    AND e.data_emissao IS NOT NULL\n"
                    + "    AND e.mod_docfiscal = '55'\n"
                    + ") AS t\n"
                    + "GROUP BY cod_item;";
            PreparedStatement stmt = getConnection().prepareStatement(query);
            stmt.setString(1, dtInicial);
            stmt.setString(2, dtFinal);
            stmt.setInt(3, idEmpresa);
            ResultSet rs = stmt.executeQuery();
            while (rs.next()) {
                // With perfilFiscal C every row of this query is skipped, because the query sets
                // entrada to S on all rows. In that case the list starts empty and products come
                // only from H and K.
                if ("C".equals(perfilFiscal) && "S".equals(rs.getString("entrada"))) {
                    continue;
                }
                // Cria o objeto a cada iteração
                Registro0200 registro0200 = new Registro0200();
                // Popula com os dados do banco
                registro0200.setCOD_ITEM("PRO".concat(Funcoes.formatoCodigo8(rs.getInt("cod_item"))));
                registro0200.setDESCR_ITEM(Funcoes.formatarStringSPED(rs.getString("descr_item")).trim());
                registro0200.setCOD_BARRA(rs.getString("cod_barra"));
                registro0200.setUNID_INV(rs.getString("unid_inv"));
                registro0200.setCOD_NCM(rs.getString("cod_ncm"));
                registro0200.setEX_IPI(rs.getString("ex_ipi"));
                registro0200.setALIQ_ICMS(rs.getDouble("aliq_icms"));
                listaDeRegistros.add(registro0200);
            }
            rs.close();
            stmt.close();
        }
        // Ajustando o cenário de adicionar mais um registro ao Bloco 0, verifica se os registros do 0200 já possuem o produto a ser adicionado a lista
        HashSet<String> codigosExistentes = new HashSet<>();
        // Seeds the lookup with the block C codes so the H and K loops can skip products already
        // listed.
        for (Registro0200 reg : listaDeRegistros) {
            codigosExistentes.add(reg.getCOD_ITEM());
        }     
        if (blocoHSelecionado) {
            // Same stock balance and condicaoEstoque filter as the H query of 0190, but it returns
            // the product fields needed for 0200. ex_ipi becomes an empty string when the NCM has
            // no exception code.
            String query = "SELECT 'N' as entrada, p.id AS cod_item, p.nome AS descr_item, if(p.codigo_barras is null, '', p.codigo_barras) cod_barra, u.descricao unid_inv, ncm.codigo cod_ncm, if(ncm.ex is null, '', ncm.ex) as ex_ipi, round(gt.icms_saida_aliquota, 2) aliq_icms\n"
                    + "FROM estoque e INNER JOIN produto p ON e.id_produto = p.id INNER JOIN unidade u ON p.id_unidade = u.id INNER JOIN ncm ON ncm.id = p.id_ncm INNER JOIN grupotributacao gt on gt.id = p.id_grupotributacao \n"
                    + "WHERE e.id_empresa = ? AND DATE(data_hora) BETWEEN (SELECT MIN(DATE(data_hora)) FROM estoque where id_empresa = ?) AND ? and p.tipo_produto in ('PRODUTO')\n"
                    + "GROUP BY p.id\n"
                    + "HAVING SUM(IF(operacao = 'E', quantidade, 0)) - SUM(IF(operacao = 'S', quantidade, 0)) " + validarCondicaoEstoque(condicaoEstoque) + " 0;";
            PreparedStatement stmtH = getConnection().prepareStatement(query);
            stmtH.setInt(1, idEmpresa);
            stmtH.setInt(2, idEmpresa);
            stmtH.setString(3, dtInventario);
            ResultSet rsH = stmtH.executeQuery();
            while (rsH.next()) {
                // Cria o objeto a cada iteração
                Registro0200 registro0200H = new Registro0200();
                // Popula com os dados do banco
                registro0200H.setCOD_ITEM("PRO".concat(Funcoes.formatoCodigo8(rsH.getInt("cod_item"))));
                registro0200H.setDESCR_ITEM(Funcoes.formatarStringSPED(rsH.getString("descr_item")).trim());
                registro0200H.setCOD_BARRA(rsH.getString("cod_barra"));
                registro0200H.setUNID_INV(rsH.getString("unid_inv"));
                registro0200H.setCOD_NCM(rsH.getString("cod_ncm"));
                registro0200H.setEX_IPI(rsH.getString("ex_ipi"));
                registro0200H.setALIQ_ICMS(rsH.getDouble("aliq_icms"));

                // The code rebuilt here matches the one set on registro0200H. A product already
                // listed from block C therefore keeps its C record, including its 3-decimal rate.
                String codItemH = "PRO".concat(Funcoes.formatoCodigo8(rsH.getInt("cod_item")));
                if (!codigosExistentes.contains(codItemH)) {
                    listaDeRegistros.add(registro0200H);
                    codigosExistentes.add(registro0200H.getCOD_ITEM());
                }
            }
            rsH.close();
            stmtH.close();
        }
        if (blocoKSelecionado) {
            // MySQL lets HAVING refer to the saldo alias, so only products with a positive balance
            // up to dtFinal are returned.
            String queryK = "SELECT e.id_produto cod_item, p.nome AS descr_item, if(p.codigo_barras is null, '', p.codigo_barras) cod_barra, u.descricao unid_inv, ncm.codigo cod_ncm, if(ncm.ex is null, '', ncm.ex) as ex_ipi, round(gt.icms_saida_aliquota, 2) aliq_icms, SUM(IF(operacao = 'E', quantidade, 0)) - SUM(IF(operacao = 'S', quantidade, 0)) as saldo\n"
                    + "FROM estoque e\n"
                    + "INNER JOIN produto p on e.id_produto = p.id INNER JOIN unidade u ON p.id_unidade = u.id INNER JOIN ncm ON ncm.id = p.id_ncm INNER JOIN grupotributacao gt on gt.id = p.id_grupotributacao \n"
                    + "WHERE date(e.data_hora) between (select min(date(data_hora)) from estoque where id_empresa = ?) and ? \n"
                    + "and p.tipo_produto in ('PRODUTO')\n"
                    + "and e.id_empresa = ? \n"
                    + "group by e.id_produto having saldo > 0;";
            PreparedStatement stmtK = getConnection().prepareStatement(queryK);
            stmtK.setInt(1, idEmpresa);
            stmtK.setString(2, dtFinal);
            stmtK.setInt(3, idEmpresa);
            ResultSet rsK = stmtK.executeQuery();
            while (rsK.next()) {
                // Cria o objeto a cada iteração
                Registro0200 registro0200K = new Registro0200();
                // Popula com os dados do banco
                registro0200K.setCOD_ITEM("PRO".concat(Funcoes.formatoCodigo8(rsK.getInt("cod_item"))));
                registro0200K.setDESCR_ITEM(Funcoes.formatarStringSPED(rsK.getString("descr_item")).trim());
                registro0200K.setCOD_BARRA(rsK.getString("cod_barra"));
                registro0200K.setUNID_INV(rsK.getString("unid_inv"));
                registro0200K.setCOD_NCM(rsK.getString("cod_ncm"));
                registro0200K.setEX_IPI(rsK.getString("ex_ipi"));
                registro0200K.setALIQ_ICMS(rsK.getDouble("aliq_icms"));

                String codItemK = "PRO".concat(Funcoes.formatoCodigo8(rsK.getInt("cod_item")));
                if (!codigosExistentes.contains(codItemK)) {
                    listaDeRegistros.add(registro0200K);
                    codigosExistentes.add(registro0200K.getCOD_ITEM());
                }
            }
            rsK.close();
            stmtK.close();
        } 
        codigosExistentes.clear();
        return listaDeRegistros;
    }

    /**
     * Links products to their ANP fuel code from three sources: authorized NFCe sales, qualifying
     * entries and authorized NFe. Only products whose comb_cprodanp is not empty are included.
     * UNION removes identical pairs of product and code. In each part the join conditions sit in
     * the last ON clause, which MySQL treats like ordinary inner joins. Entries here are filtered
     * on e.data_emissao whatever escrituracaoEntrada holds.
     */
    public ArrayList<Registro0206> getBloco0Registro0206ANP(int idEmpresa, String dtInicial, String dtFinal) throws Exception {
        // Registro0206 armazenado do atributos
        ArrayList<Registro0206> listaDeRegistros = new ArrayList<>();
        String query = "SELECT nc.id_produto cod_item, "
                + "      p.comb_cprodanp AS comb_cprodanp "
                + "FROM nfcedet nc INNER JOIN nfce n "
                + "INNER JOIN produto p ON n.id = nc.id_nfce AND nc.id_produto = p.id "
                + "WHERE date(n.ide_dhemi) BETWEEN ? AND ? "
                + "  AND n.id_empresa = ? "
                + "  AND n.dados_status = 'Autorizado' "
                + "  AND p.comb_cprodanp <> '' "
                + "UNION "
                + "SELECT ed.id_produto cod_item, "
                + "       p.comb_cprodanp "
                + "FROM entradadet ed INNER JOIN entrada e "
                + "INNER JOIN produto p ON e.id = ed.id_entrada AND ed.id_produto = p.id "
                + "WHERE e.data_emissao BETWEEN ? AND ? "
                + "  AND e.id_empresa = ? "
                + "  AND e.chave_nfe <> '' "
                + "  AND e.status = 'CC' "
                + "  AND e.data_emissao IS NOT NULL "
                + "  AND e.mod_docfiscal = '55' "
                + "  AND p.comb_cprodanp <> '' "
                + "UNION "
                + "SELECT nd.id_produto cod_item, "
                + "       p.comb_cprodanp "
                + "FROM nfedet nd INNER JOIN nfe n "
                + "INNER JOIN produto p ON n.id = nd.id_nfe AND nd.id_produto = p.id "
                + "WHERE date(n.dados_dataemissao) BETWEEN ? AND ? "
                + "  AND n.id_empresa = ? "
                + "  AND n.situacao = 'Autorizado o uso da NF-e' "
                + "  AND n.status = 'OK' "
                + "  AND p.comb_cprodanp <> '';";
        // Nine placeholders, in the same date, date, company pattern for each of the three UNION
        // parts.
        PreparedStatement stmt = getConnection().prepareStatement(query);
        stmt.setString(1, dtInicial);
        stmt.setString(2, dtFinal);
        stmt.setInt(3, idEmpresa);
        stmt.setString(4, dtInicial);
        stmt.setString(5, dtFinal);
        stmt.setInt(6, idEmpresa);
        stmt.setString(7, dtInicial);
        stmt.setString(8, dtFinal);
        stmt.setInt(9, idEmpresa);
        ResultSet rs = stmt.executeQuery();
        while (rs.next()) {
            // Cria o objeto a cada iteração
            Registro0206 registro0206 = new Registro0206();
            // Popula com os dados do banco
            registro0206.setCOD_ITEM("PRO".concat(Funcoes.formatoCodigo8(rs.getInt("cod_item"))));
            // removeMascaras strips formatting characters from the stored ANP code before it
            // becomes COD_COMB.
            registro0206.setCOD_COMB(Funcoes.removeMascaras(rs.getString("comb_cprodanp")));
            listaDeRegistros.add(registro0206);
        }
        rs.close();
        stmt.close();
        return listaDeRegistros;
    }

    public ArrayList<Registro0220> getBloco0Registro0220FatorConversaoUnidades(int idEmpresa, String dtInicial, String dtFinal,
            String perfilFiscal, String escrituracaoEntrada, boolean blocoCSelecionado) throws Exception {
        // Registro0220 armazenado do atributos
        ArrayList<Registro0220> listaDeRegistros = new ArrayList<>();
        // Nothing is listed for perfilFiscal C, or when block C is not selected; in both cases an
        // empty list is returned.
        if (!perfilFiscal.equals("C")) {
            if (blocoCSelecionado) {
                // Keeps only entry lines whose unit differs from the product's own unit, grouped
                // by product and by the unit on the note. Each pair appears once. FAT_CONV comes
                // from quantidade_embalagem; for example, a product kept in UN and bought in CX
                // with 12 per box gives UNID_CONV CX and FAT_CONV 12.
                String query = "SELECT p.id cod_item, p.nome, upr.descricao unid_cadastroprod, ued.descricao unid_nota, ed.quantidade_embalagem fat_conv FROM entrada e\n"
                        + "INNER JOIN entradadet ed ON e.id = ed.id_entrada INNER JOIN produto p ON ed.id_produto = p.id INNER JOIN unidade upr ON upr.id = p.id_unidade INNER JOIN unidade ued ON ued.id = ed.id_unidade INNER JOIN cst on cst.id = ed.id_cst INNER JOIN cfop cf ON cf.id = ed.id_cfop\n"
                        + "WHERE " + escrituracaoEntrada + " BETWEEN ? AND ? AND e.id_empresa = ? AND e.status = 'CC' AND e.data_emissao is not null AND e.mod_docfiscal = '55' AND e.chave_nfe <> '' AND ed.id_unidade <> p.id_unidade\n"
                        + "GROUP BY cod_item, unid_nota ;";
                PreparedStatement stmt = getConnection().prepareStatement(query);
                stmt.setString(1, dtInicial);
                stmt.setString(2, dtFinal);
                stmt.setInt(3, idEmpresa);
                ResultSet rs = stmt.executeQuery();
                while (rs.next()) {
                    // Cria o objeto a cada iteração
                    Registro0220 registro0220 = new Registro0220();
                    // Popula com os dados do banco
                    registro0220.setCOD_ITEM("PRO".concat(Funcoes.formatoCodigo8(rs.getInt("cod_item"))));
                    registro0220.setUNID_CONV(rs.getString("unid_nota"));
                    registro0220.setFAT_CONV(rs.getDouble("fat_conv"));

                    listaDeRegistros.add(registro0220);
                }
                rs.close();
                stmt.close();
            }
        }
        return listaDeRegistros;
    }

    public ArrayList<Registro0400> getBloco0Registro0400NatOperacao(int idEmpresa, String dtInicial, String dtFinal,
            String escrituracaoEntrada, boolean blocoCSelecionado) throws Exception {
        // Registro0400 armazenado do atributos
        ArrayList<Registro0400> listaDeRegistros = new ArrayList<>();
        if (blocoCSelecionado) {
            // One row per natureza de operação used by qualifying entries in the period. COD_NAT
            // is the natureza id, the same value the C100 query reads into NAT_OP for entry
            // documents.
            String query = "SELECT e.id_naturezaoperacao cod_nat, nop.nome descr_nat FROM entrada e INNER JOIN naturezaoperacao nop ON nop.id = e.id_naturezaoperacao\n"
                    + "WHERE " + escrituracaoEntrada + " BETWEEN ? and ? AND e.id_empresa = ? AND e.chave_nfe <> '' AND e.status = 'CC' AND e.data_emissao IS NOT NULL AND e.mod_docfiscal = '55' GROUP BY e.id_naturezaoperacao;";
            PreparedStatement stmt = getConnection().prepareStatement(query);
            stmt.setString(1, dtInicial);
            stmt.setString(2, dtFinal);
            stmt.setInt(3, idEmpresa);
            ResultSet rs = stmt.executeQuery();
            while (rs.next()) {
                // Cria o objeto a cada iteração
                Registro0400 registro0400 = new Registro0400();
                // Popula com os dados do banco
                registro0400.setCOD_NAT(rs.getString("cod_nat"));
                registro0400.setDESCR_NAT(rs.getString("descr_nat"));

                listaDeRegistros.add(registro0400);
            }
            rs.close();
            stmt.close();
        }
        return listaDeRegistros;
    }

    public ArrayList<Registro0450> getBloco0Registro0450InfCompl(int idEmpresa, String dtInicial, String dtFinal,
            String escrituracaoEntrada, boolean blocoCSelecionado) throws Exception {
        // Registro0450 armazenado do atributos
        ArrayList<Registro0450> listaDeRegistros = new ArrayList<>();
        // Controle do código da informação complementar
        int cod_inf = 1;
        // cod_inf numbers the texts from 1 in the order the query sorts them, through
        // formatoCodigo5. The codes depend on that order, so a new text in the period shifts the
        // codes of every text after it.
        if (blocoCSelecionado) {
            // Pipe characters are removed in SQL because SPED uses | as its field separator. Texts
            // come from entry observations and from NFe inf_intcon; empty ones are excluded. GROUP
            // BY removes duplicates, and ORDER BY fixes the order used for numbering.
            String query = "SELECT    inf_compl "
                    + "FROM (    SELECT        REPLACE(e.obs, '|', '') AS inf_compl    FROM        entrada e    WHERE         " + escrituracaoEntrada + " BETWEEN ? and ? "
                    + "       AND e.id_empresa = ? "
                    + "       AND e.chave_nfe <> '' "
                    + "       AND e.status = 'CC' and e.data_emissao is not null "
                    + "       AND e.mod_docfiscal = '55' "
                    + "       AND e.obs <> '' "
                    + "    UNION "
                    + "    SELECT        REPLACE(n.inf_intcon, '|', '') AS inf_compl    FROM        nfe n    WHERE        DATE(n.dados_dataemissao) BETWEEN ? and ? "
                    + "        AND n.id_empresa = ? "
                    + "        AND n.situacao = 'Autorizado o uso da NF-e' "
                    + "        AND n.status = 'OK' "
                    + "        AND n.inf_intcon <> '') AS t "
                    + "GROUP BY inf_compl "
                    + "ORDER BY inf_compl;";
            PreparedStatement stmt = getConnection().prepareStatement(query);
            stmt.setString(1, dtInicial);
            stmt.setString(2, dtFinal);
            stmt.setInt(3, idEmpresa);
            stmt.setString(4, dtInicial);
            stmt.setString(5, dtFinal);
            stmt.setInt(6, idEmpresa);
            ResultSet rs = stmt.executeQuery();
            while (rs.next()) {
                // Cria o objeto a cada iteração
                Registro0450 registro0450 = new Registro0450();
                // Popula com os dados do banco
                registro0450.setCOD_INF(Funcoes.formatoCodigo5(cod_inf));
                // The text is first cleaned by removerCaracteresIrregulares and then cut by
                // getPrimeiros255Caracteres. C100 applies the same chain to INF_CPL.
                registro0450.setTXT(Funcoes.getPrimeiros255Caracteres(Funcoes.removerCaracteresIrregulares(rs.getString("inf_compl"))));
                listaDeRegistros.add(registro0450);
                // Atualizando o código das informações complementares
                cod_inf++;
            }
            rs.close();
            stmt.close();
        }
        return listaDeRegistros;
    }

    /**
     * IND_MOV only records whether any document exists: 0 if the query returns at least one row, 1
     * if it returns none. Entry documents are not filtered on chave_nfe here. NFe and NFCe include
     * both authorized and cancelled notes.
     */
    public RegistroC001 getBlocoCRegistroC001AberturaBlocoC(int idEmpresa, String dtInicial, String dtFinal,
            String escrituracaoEntrada) throws Exception {
        RegistroC001 registroC001 = new RegistroC001();
        String query = "select e.id from entrada e where " + escrituracaoEntrada + " between ? AND ?"
                + " and e.id_empresa = ? and e.status = 'CC' and e.data_emissao is not null and mod_docfiscal = '55' "
                + "union "
                + "select n.id from nfe n where n.dados_dataemissao between ? AND ? and n.id_empresa = ? and n.situacao in ('Autorizado o uso da NF-e', 'Cancelada') and n.status = 'OK' "
                + "union "
                + "select nc.id from nfce nc where date(nc.ide_dhEmi) between ? AND ? and nc.id_empresa = ? and nc.dados_status in ('Autorizado', 'Cancelada');";

        PreparedStatement stmt = getConnection().prepareStatement(query);
        stmt.setString(1, dtInicial);
        stmt.setString(2, dtFinal);
        stmt.setInt(3, idEmpresa);
        stmt.setString(4, dtInicial);
        stmt.setString(5, dtFinal);
        stmt.setInt(6, idEmpresa);
        stmt.setString(7, dtInicial);
        stmt.setString(8, dtFinal);
        stmt.setInt(9, idEmpresa);
        ResultSet rs = stmt.executeQuery();
        // For example, a period with only one cancelled NFCe still gives IND_MOV 0, because
        // cancelled notes match the query.
        if (rs.next()) {
            registroC001.setIND_MOV(0);
        } else {
            registroC001.setIND_MOV(1);
        }
        rs.close();
        stmt.close();
        return registroC001;
    }

    /**
     * Lists the C100 documents from a three-part UNION: entries (cod_inf E+id, IND_OPER 0,
     * IND_EMIT 1, FOR participant), NFe (N+id, IND_OPER from dados_tpnf, CLI participant) and NFCe
     * (NC+id, IND_OPER 1, no participant). NFe and NFCe include cancelled notes. cod_inf is the
     * key the staged C170 and C190 tables are searched by. Tax fields are zeroed for incoming
     * operations of Simples Nacional companies, which requires that the 0000 method has already
     * run.
     */
    public ArrayList<RegistroC100> getBlocoCRegistroC100Documentos(int idEmpresa, String dtInicial, String dtFinal,
            String escrituracaoEntrada) throws Exception {
        // RegistroC100 armazenado do atributos
        ArrayList<RegistroC100> listaDeRegistros = new ArrayList<>();
        // Lista os documentos de entrada, NFe e NFCe
        String query = "SELECT\n"
                + "    CONCAT('E', e.id) AS cod_inf,\n"
                + "    e.id_naturezaoperacao AS natureza,\n"
                + "    '0' AS ind_oper,\n"
                + "    '0' AS cfop,\n"
                + "    '1' AS ind_emit,\n"
                + "    'FOR' AS tipo_participante,\n"
                + "    e.id_fornecedor AS cod_part,\n"
                + "    e.mod_docfiscal AS cod_mod,\n"
                + "    e.serie AS ser,\n"
                + "    e.numero_nf AS num_doc,\n"
                + "    e.chave_nfe AS chv_nfe,\n"
                + "    e.data_emissao AS dt_doc,\n"
                + "    DATE(e.data_hora) AS dt_e_s,\n"
                + "    e.valor_total_nota AS vl_doc,\n"
                + "    e.status AS situacao_nota,\n"
                + "    IF(e.indicador_pagamento = '', '0', e.indicador_pagamento) AS ind_pgto,\n"
                + "    e.valor_desconto AS vl_desc,\n"
                + "    e.valor_icmsdeson AS vl_abat_nt,\n"
                + "    e.valor_total_produtos AS vl_merc,\n"
                + "    e.tipo_frete AS ind_frt,\n"
                + "    e.valor_frete AS vl_frt,\n"
                + "    e.valor_seguro AS vl_seg,\n"
                + "    e.outras_despesas AS vl_out_da,\n"
                + "    e.valor_basecalcicms AS vl_bc_icms,\n"
                + "    e.valor_icms AS vl_icms,\n"
                + "    e.valor_basecalcicmsst AS vl_bc_icms_st,\n"
                + "    e.valor_icms_substituicao AS vl_icms_st,\n"
                + "    e.valor_total_ipi AS vl_ipi,\n"
                + "    e.valor_total_pis AS vl_pis,\n"
                + "    e.valor_total_cofins AS vl_cofins,\n"
                + "    REPLACE(e.obs, '|', '') AS inf_compl\n"
                + "FROM entrada e\n"
                + "WHERE \n"
                + "    " + escrituracaoEntrada + " BETWEEN ? AND ?\n"
                + "    AND e.id_empresa = ?\n"
                + "    AND e.status = 'CC' \n"
                + "    AND e.mod_docfiscal = '55' \n"
                + "    AND e.chave_nfe <> '' \n"
                + "    AND e.data_emissao IS NOT NULL\n"
                + "UNION\n"
                + "SELECT \n"
                + "    CONCAT('N', n.id) AS cod_inf,\n"
                + "    '' AS natureza,\n" // Não há dados de natureza de operação na tabela nfe
                + "    n.dados_tpnf AS ind_oper,\n"
                + "    cf.codigocfop AS cfop,\n"
                + "    '0' AS ind_emit,\n"
                + "    'CLI' AS tipo_participante,\n"
                + "    n.destinatario_idcliente AS cod_part,\n"
                + "    '55' AS cod_mod,\n"
                + "    n.dados_serie AS ser,\n"
                + "    n.dados_n_nota AS num_doc,\n"
                + "    n.chave_nfe AS chv_nfe,\n"
                + "    n.dados_dataemissao AS dt_doc,\n"
                + "    n.dados_dataemissao AS dt_e_s,\n"
                + "    n.calc_valortotalnota AS vl_doc,\n"
                + "    n.situacao AS situacao_nota,\n"
                + "    IF(n.dados_tipopagamento IS NULL, '0', n.dados_tipopagamento) AS ind_pgto,\n"
                + "    n.calc_desconto AS vl_desc,\n"
                + "    n.calc_valortotalicmsdeson AS vl_abat_nt,\n"
                + "    n.calc_valortotalprod AS vl_merc,\n"
                + "    n.trans_modfrente AS ind_frt,\n"
                + "    n.calc_valorfrete AS vl_frt,\n"
                + "    n.calc_valorseguro AS vl_seg,\n"
                + "    n.calc_outrasdespaces AS vl_out_da,\n"
                + "    n.calc_basecalcicms AS vl_bc_icms,\n"
                + "    (n.calc_valoricms + n.calc_vfcp) AS vl_icms,\n"
                + "    n.calc_basecalcicmsst AS vl_bc_icms_st,\n"
                + "    n.calc_valoricmssubs AS vl_icms_st,\n"
                + "    n.calc_valortotalipi AS vl_ipi,\n"
                + "    n.calc_valortotalpis AS vl_pis,\n"
                + "    n.calc_valortotalcofins AS vl_cofins,\n"
                + "    n.inf_intcon AS inf_compl \n"
                + "FROM nfe n\n"
                + "INNER JOIN cfop cf ON cf.id = n.dados_idcfop\n"
                + "WHERE \n"
                + "    n.dados_dataemissao BETWEEN ? AND ?\n"
                + "    AND n.id_empresa = ?\n"
                + "    AND n.situacao IN ('Autorizado o uso da NF-e', 'Cancelada') \n"
                + "    AND n.status = 'OK'\n"
                + "UNION\n"
                + "SELECT \n"
                + "    CONCAT('NC', nc.id) AS cod_inf,\n"
                + "    '' AS natureza,\n" // Não há dados de natureza de operação na tabela nfce
                + "    '1' AS ind_oper,\n"
                + "    '0' AS cfop,\n"
                + "    '0' AS ind_emit,\n"
                + "    '' AS tipo_participante,\n"
                + "    '' AS cod_part,\n"
                + "    nc.ide_mod AS cod_mod,\n"
                + "    nc.ide_serie AS ser,\n"
                + "    nc.ide_numero AS num_doc,\n"
                + "    nc.ide_chanfe AS chv_nfe,\n"
                + "    DATE(nc.ide_dhEmi) AS dt_doc,\n"
                + "    DATE(nc.ide_dhEmi) AS dt_e_s,\n"
                + "    nc.totais_vnf AS vl_doc,\n"
                + "    nc.dados_status AS situacao_nota,\n"
                + "    nc.ide_indpag AS ind_pgto,\n"
                + "    nc.totais_vdesc AS vl_desc,\n"
                + "    nc.totais_vicmsdeson AS vl_abat_nt,\n"
                + "    nc.totais_vprod AS vl_merc,\n"
                + "    '9' AS ind_frt,\n"
                + "    nc.totais_vfrete AS vl_frt,\n"
                + "    nc.totais_vseg AS vl_seg,\n"
                + "    nc.totais_voutro AS vl_out_da,\n"
                + "    nc.totais_vbc AS vl_bc_icms,\n"
                + "    (nc.totais_vicms + nc.totais_vfcp) AS vl_icms,\n"
                + "    nc.totais_vbcst AS vl_bc_icms_st,\n"
                + "    nc.totais_vst AS vl_icms_st,\n"
                + "    nc.totais_vipi AS vl_ipi,\n"
                + "    nc.totais_vpis AS vl_pis,\n"
                + "    nc.totais_vcofins AS vl_cofins,\n"
                + "    '' AS inf_compl \n"
                + "FROM nfce nc\n"
                + "WHERE \n"
                + "    DATE(nc.ide_dhEmi) BETWEEN ? AND ?\n"
                + "    AND nc.id_empresa = ?\n"
                + "    AND nc.dados_status IN ('Autorizado', 'Cancelada');";
        // Nine placeholders: one date, date, company group for each of the entry, NFe and NFCe
        // parts, in that order.
        PreparedStatement stmt = getConnection().prepareStatement(query);
        stmt.setString(1, dtInicial);
        stmt.setString(2, dtFinal);
        stmt.setInt(3, idEmpresa);
        stmt.setString(4, dtInicial);
        stmt.setString(5, dtFinal);
        stmt.setInt(6, idEmpresa);
        stmt.setString(7, dtInicial);
        stmt.setString(8, dtFinal);
        stmt.setInt(9, idEmpresa);
        ResultSet rs = stmt.executeQuery();
        while (rs.next()) {
            RegistroC100 registroC100 = new RegistroC100();
            // This cod_inf (E, N or NC followed by the id) is the value later passed to
            // buscarIdRegistroC170 and buscarRegistroC190PorNota for the same document.
            registroC100.setCOD_INF(rs.getString("cod_inf"));
            registroC100.setIND_OPER(rs.getString("ind_oper"));
            registroC100.setIND_EMIT(rs.getString("ind_emit"));

            String cod_part = rs.getString("tipo_participante");
            // NFCe rows carry an empty tipo_participante, so their COD_PART stays unset. Entries
            // and NFe get label plus formatoCodigo8 of the id, matching the codes built in 0150.
            if (!cod_part.isEmpty()) {
                registroC100.setCOD_PART(rs.getString("tipo_participante").concat(Funcoes.formatoCodigo8(rs.getInt("cod_part"))).trim());
            }

            registroC100.setCOD_MOD(rs.getString("cod_mod"));
            // getCodigoSituacaoDocumento turns the stored status text (CC for entries, the NFe
            // situacao, the NFCe dados_status) into the SPED situation code.
            registroC100.setCOD_SIT(Funcoes.getCodigoSituacaoDocumento(rs.getString("situacao_nota")));
            registroC100.setSER(rs.getString("ser"));
            registroC100.setNUM_DOC(rs.getString("num_doc"));
            registroC100.setCHV_NFE(rs.getString("chv_nfe"));
            registroC100.setDT_DOC(Funcoes.formatarDataSPED(rs.getString("dt_doc")));
            // When entries are booked by emission date, DT_E_S repeats the document date.
            // Otherwise it takes dt_e_s, which is DATE(data_hora) for entries and the emission
            // date for NFe and NFCe.
            registroC100.setDT_E_S(escrituracaoEntrada.equals("e.data_emissao") ? Funcoes.formatarDataSPED(rs.getString("dt_doc")) : Funcoes.formatarDataSPED(rs.getString("dt_e_s")));
            registroC100.setVL_DOC(rs.getDouble("vl_doc"));
            registroC100.setIND_PGTO(rs.getString("ind_pgto"));
            registroC100.setVL_DESC(rs.getDouble("vl_desc"));
            registroC100.setVL_ABAT_NT(rs.getDouble("vl_abat_nt"));
            registroC100.setVL_MERC(rs.getDouble("vl_merc"));
            registroC100.setIND_FRT(rs.getString("ind_frt"));
            registroC100.setVL_FRT(rs.getDouble("vl_frt"));
            registroC100.setVL_SEG(rs.getDouble("vl_seg"));
            registroC100.setVL_OUT_DA(rs.getDouble("vl_out_da"));

            // For a Simples Nacional company, every document with IND_OPER 0 reports zero ICMS
            // base, ICMS, ST base, ST and IPI; the next four blocks apply the same test. For
            // example, an entry with vl_icms 50 reports 0, while the same company's outgoing NFe
            // keeps its 50. An NFe with dados_tpnf 0 also has IND_OPER 0 and is zeroed as well.
            if (getRegTributario().equals("Simples Nacional") && registroC100.getIND_OPER().equals("0")) {
                registroC100.setVL_BC_ICMS(0.0);
            } else {
                registroC100.setVL_BC_ICMS(rs.getDouble("vl_bc_icms"));
            }

            if (getRegTributario().equals("Simples Nacional") && registroC100.getIND_OPER().equals("0")) {
                registroC100.setVL_ICMS(0.0);
            } else {
                registroC100.setVL_ICMS(rs.getDouble("vl_icms"));
            }

            if (getRegTributario().equals("Simples Nacional") && registroC100.getIND_OPER().equals("0")) {
                registroC100.setVL_BC_ICMS_ST(0.0);
            } else {
                registroC100.setVL_BC_ICMS_ST(rs.getDouble("vl_bc_icms_st"));
            }

            if (getRegTributario().equals("Simples Nacional") && registroC100.getIND_OPER().equals("0")) {
                registroC100.setVL_ICMS_ST(0.0);
            } else {
                registroC100.setVL_ICMS_ST(rs.getDouble("vl_icms_st"));
            }

            if (getRegTributario().equals("Simples Nacional") && registroC100.getIND_OPER().equals("0")) {
                registroC100.setVL_IPI(0.0);
            } else {
                registroC100.setVL_IPI(rs.getDouble("vl_ipi"));
            }

            // PIS and COFINS are copied whatever the regime. NAT_OP is the natureza id for entries
            // and empty for NFe and NFCe.
            registroC100.setVL_PIS(rs.getDouble("vl_pis"));
            registroC100.setVL_COFINS(rs.getDouble("vl_cofins"));
            registroC100.setNAT_OP(rs.getString("natureza"));
            // Buscando somente informações complemenares do documento NFe
            if (registroC100.getCOD_MOD().equals("55")) {
                // Entries and NFe both carry model 55 and receive the cleaned text, cut to 255
                // characters. NFCe rows keep INF_CPL unset.
                registroC100.setINF_CPL(Funcoes.getPrimeiros255Caracteres(Funcoes.removerCaracteresIrregulares(rs.getString("inf_compl"))));
            }
            listaDeRegistros.add(registroC100);
        }
        rs.close();
        stmt.close();
        return listaDeRegistros;
    }

    /**
     * Lists C101 values (FCP and ICMS for the destination state, ICMS for the sender state) for
     * each authorized NFe in the period that matches the consumer-final, destination and
     * dados_tpnf flags in the query. cod_inf uses the same N+id form as C100, so each record
     * attaches to its document.
     */
    public ArrayList<RegistroC101> getBlocoCRegistroC101OperacoesInterConsFinal(int idEmpresa, String dtInicial, String dtFinal) throws Exception {
        // RegistroC101 armazenado do atributos
        ArrayList<RegistroC101> listaDeRegistros = new ArrayList<>();
        // Lista os documento NFe
        String query = "select concat('N' , n.id) as cod_inf, cf.codigocfop cfop, n.calc_vfcpufdest, n.calc_vicmsufdest, n.calc_vicmsufremet from nfe n\n"
                + "inner join cfop cf on cf.id = n.dados_idcfop\n"
                + "where n.dados_dataemissao between ? and ? and n.id_empresa = ? and n.situacao like 'Autorizado o uso da NF-e' and n.status = 'OK'\n"
                + "and dados_conssumidorfinal = '1' and dados_destinooperacao = '2' and dados_tpnf = '1';";
        PreparedStatement stmt = getConnection().prepareStatement(query);
        stmt.setString(1, dtInicial);
        stmt.setString(2, dtFinal);
        stmt.setInt(3, idEmpresa);
        ResultSet rs = stmt.executeQuery();
        while (rs.next()) {
            RegistroC101 registroC101 = new RegistroC101();
            registroC101.setCOD_INF(rs.getString("cod_inf"));
            registroC101.setVL_FCP_UF_DEST(rs.getDouble("calc_vfcpufdest"));
            registroC101.setVL_ICMS_UF_DEST(rs.getDouble("calc_vicmsufdest"));
            registroC101.setVL_ICMS_UF_REM(rs.getDouble("calc_vicmsufremet"));
            listaDeRegistros.add(registroC101);
        }
        rs.close();
        stmt.close();
        return listaDeRegistros;
    }

    /**
     * Lists the documents that each qualifying NFe references, read from its stored XML. Only
     * authorized NFe with dados_finalidade 4 and dados_tpnf 1 are read. Each refNFe key in the XML
     * becomes one C113 record that takes the parent's cod_inf and CLI participant.
     */
    public ArrayList<RegistroC113> getBlocoC113DocumentosFiscaisReferenciados(int idEmpresa, String dtInicial, String dtFinal) throws Exception {
        // RegistroC113 armazenado do atributo
        ArrayList<RegistroC113> listaDeRegistros = new ArrayList<>();
        String query = "select concat('N' , n.id) as cod_inf, dados_tpnf, '0' ind_emit, 'CLI' as tipo_participante, destinatario_idcliente cod_part, xml from nfe n\n"
                + "where date(n.dados_dataemissao) between ? AND ? and n.id_empresa = ? and n.situacao = 'Autorizado o uso da NF-e' and dados_finalidade = '4' and dados_tpnf = '1' and n.status = 'OK';";
        PreparedStatement stmt = getConnection().prepareStatement(query);
        stmt.setString(1, dtInicial);
        stmt.setString(2, dtFinal);
        stmt.setInt(3, idEmpresa);
        ResultSet rs = stmt.executeQuery();
        while (rs.next()) {
            String xmlString = rs.getString("xml");
            // The non-greedy group captures the text between each <refNFe> and </refNFe> pair. A
            // note that references three keys therefore yields three records. Only this exact tag
            // spelling is matched; the XML is not parsed.
            Pattern pattern = Pattern.compile("<refNFe>(.*?)</refNFe>");
            Matcher matcher = pattern.matcher(xmlString);
            while (matcher.find()) {
                RegistroC113 registroC113 = new RegistroC113();
                String chaveAcesso = matcher.group(1);

                // Keys shorter than 44 characters are skipped, since the substrings below read up
                // to index 34.
                if (chaveAcesso.length() >= 44) {
                    // Positions follow the NF-e access key layout: characters 2–3 are the year,
                    // 4–5 the month, 22–24 the series and 25–33 the document number. Because the
                    // key has no day, DT_DOC is built as 01, then the month, then 20, then the
                    // two-digit year: the first day of the emission month in ddMMyyyy form.
                    String numeroDocumento = chaveAcesso.substring(25, 34);
                    String dataEmissao = "01" + chaveAcesso.substring(4, 6) + "20"
                            + chaveAcesso.substring(2, 4);
                    String serie = chaveAcesso.substring(22, 25);

                    registroC113.setCOD_INF(rs.getString("cod_inf"));
                    registroC113.setCOD_PART(rs.getString("tipo_participante").concat(Funcoes.formatoCodigo8(rs.getInt("cod_part"))).trim());
                    registroC113.setSER(serie);
                    registroC113.setNUM_DOC(numeroDocumento);
                    registroC113.setDT_DOC(dataEmissao);
                    registroC113.setCHV_DOCe(chaveAcesso);

                    listaDeRegistros.add(registroC113);
                }
            }
        }
        rs.close();
        stmt.close();
        return listaDeRegistros;
    }

    /**
     * Stages every C170 item line of qualifying entries (cod_inf E+id) and authorized NFe (N+id)
     * into the temporary table tmp_itensDocumentosNfe. buscarIdRegistroC170 reads them back per
     * document. NFCe items and cancelled NFe are not staged. Codes are converted for incoming
     * lines, and tax values are zeroed for Simples Nacional incoming lines, before insertion.
     */
    public void gerarTabelaTemporariaRegistroC170ItensNfe(int idEmpresa, String dtInicial, String dtFinal, String escrituracaoEntrada) throws Exception {
        PreparedStatement stmt = getConnection().prepareStatement("SELECT\n"
                + "    CONCAT('E', e.id) AS cod_inf,\n"
                + "    '0' AS ind_oper,\n"
                + "    ed.item AS num_item,\n"
                + "    ed.id_produto AS cod_item,\n"
                + "    ed.quantidade AS qtd,\n"
                + "    u.descricao AS unid,\n"
                + "    ed.total AS vl_item,\n"
                + "    ed.valor_desconto AS vl_desc,\n"
                + "    '0' AS ind_mov,\n"
                + "    cst.codigotributario AS cst_icms,\n"
                + "    cf.codigocfop AS cfop,\n"
                + "    ed.base_calculo AS vl_bc_icms,\n"
                + "    ed.aliquota_icms AS aliq_icms,\n"
                + "    ed.icms AS vl_icms,\n"
                + "    ed.base_calculost AS vl_bc_icms_st,\n"
                + "    ed.aliquota_icmsst AS aliq_st,\n"
                + "    ed.icmsst AS vl_icms_st,\n"
                + "    ed.cst_ipi AS cst_ipi,\n"
                + "    '' AS cod_enq,\n"
                + "    ed.base_calculoipi AS vl_bc_ipi,\n"
                + "    ed.aliquota_ipi AS aliq_ipi,\n"
                + "    ed.ipi AS vl_ipi,\n"
                + "    ed.cst_pis AS cst_pis,\n"
                + "    ed.base_calculopis AS vl_bc_pis,\n"
                + "    ed.aliquota_pis AS aliq_pis,\n"
                + "    ed.qtdebasecalculo_pis AS quant_bc_pis,\n"
                + "    ed.pis AS vl_pis,\n"
                + "    ed.cst_cofins AS cst_cofins,\n"
                + "    ed.base_calculocofins AS vl_bc_cofins,\n"
                + "    ed.aliquota_cofins AS aliq_cofins,\n"
                + "    ed.qtdebasecalculo_cofins AS quant_bc_cofins,\n"
                + "    ed.cofins AS vl_cofins,\n"
                + "    ed.icmsdeson AS vl_abat_nt\n"
                + "FROM entrada e\n"
                + "INNER JOIN entradadet ed ON e.id = ed.id_entrada \n"
                + "INNER JOIN unidade u ON u.id = ed.id_unidade \n"
                + "INNER JOIN cst ON cst.id = ed.id_cst \n"
                + "INNER JOIN cfop cf ON cf.id = ed.id_cfop \n"
                + "WHERE \n"
                + "     " + escrituracaoEntrada + " BETWEEN ? AND ?\n"
                + "    AND e.id_empresa = ? \n"
                + "    AND e.status = 'CC' \n"
                + "    AND e.mod_docfiscal = '55' \n"
                + "    AND e.chave_nfe <> '' \n"
                + "    AND e.data_emissao IS NOT NULL \n"
                + "UNION\n"
                + "SELECT \n"
                + "    CONCAT('N', n.id) AS cod_inf,\n"
                + "    n.dados_tpnf AS ind_oper,\n"
                + "    nd.item AS num_item,\n"
                + "    nd.id_produto AS cod_item,\n"
                + "    nd.quantidade AS qtd,\n"
                + "    u.descricao AS unid,\n"
                + "    nd.total AS vl_item,\n"
                + "    nd.valor_desconto AS vl_desc,\n"
                + "    '0' AS ind_mov,\n"
                + "    cst.codigotributario AS cst_icms,\n"
                + "    cf.codigocfop AS cfop,\n"
                + "    nd.vbc AS vl_bc_icms,\n"
                + "    nd.picms AS aliq_icms,\n"
                + "    nd.vicms AS vl_icms,\n"
                + "    nd.vbcst AS vl_bc_icms_st,\n"
                + "    nd.icms_pst AS aliq_st,\n"
                + "    nd.vicmsst AS vl_icms_st,\n"
                + "    nd.ipi AS cst_ipi,\n"
                + "    nd.ipi_cenq AS cod_enq,\n"
                + "    nd.ipi_vbc AS vl_bc_ipi,\n"
                + "    nd.ipi_pipi AS aliq_ipi,\n"
                + "    nd.ipi_vipi AS vl_ipi,\n"
                + "    nd.pis AS cst_pis,\n"
                + "    nd.pis_vbc AS vl_bc_pis,\n"
                + "    nd.pis_ppis AS aliq_pis,\n"
                + "    nd.pis_qbcprod AS quant_bc_pis,\n"
                + "    nd.pis_vpis AS vl_pis,\n"
                + "    nd.cofins AS cst_cofins,\n"
                + "    nd.cofins_vbc AS vl_bc_cofins,\n"
                + "    nd.cofins_pcofins AS aliq_cofins,\n"
                + "    nd.cofins_qbcprod AS quant_bc_cofins,\n"
                + "    nd.cofins_vcofins AS vl_cofins,\n"
                + "    nd.vicmsdeson AS vl_abat_nt\n"
                + "FROM nfe n\n"
                + "INNER JOIN nfedet nd ON n.id = nd.id_nfe\n"
                + "INNER JOIN unidade u ON u.id = nd.id_unidade \n"
                + "INNER JOIN cst ON cst.id = nd.id_cst\n"
                + "INNER JOIN cfop cf ON cf.id = nd.id_cfop \n"
                + "WHERE \n"
                + "    n.dados_dataemissao BETWEEN ? AND ?\n"
                + "    AND n.id_empresa = ? \n"
                + "    AND n.situacao LIKE 'Autorizado o uso da NF-e' \n"
                + "    AND n.status = 'OK';");
        // Placeholders 1–3 belong to the entry part and 4–6 to the NFe part.
        stmt.setString(1, dtInicial);
        stmt.setString(2, dtFinal);
        stmt.setInt(3, idEmpresa);
        stmt.setString(4, dtInicial);
        stmt.setString(5, dtFinal);
        stmt.setInt(6, idEmpresa);

        ResultSet rs = stmt.executeQuery();
        // Tabela que segura os itens de todos documentos fiscais existentes
        Statement stmt2 = getConnection().createStatement();
        // IF NOT EXISTS means a second call on the same session adds to the rows already there
        // instead of starting empty. A fresh run for another period therefore needs
        // droparTabelaTemporaria on this table first. DOUBLE(12,3) columns hold three decimals.
        stmt2.execute(
                "CREATE TEMPORARY TABLE IF NOT EXISTS tmp_itensDocumentosNfe (id INT AUTO_INCREMENT PRIMARY KEY, cod_inf VARCHAR(15), ind_oper VARCHAR(1), num_item INT, cod_item VARCHAR(15), qtd DOUBLE(12,3), unid VARCHAR(10), vl_item DOUBLE(12,3), vl_desc DOUBLE(12,3), ind_mov VARCHAR(1), cst_icms varchar(3), cfop varchar(4), vl_bc_icms DOUBLE(12,3), aliq_icms DOUBLE(12,3), vl_icms DOUBLE(12,3), vl_bc_icms_st DOUBLE(12,3), aliq_st DOUBLE(12,3), vl_icms_st DOUBLE(12,3), cst_ipi VARCHAR(3), cod_enq VARCHAR(10), vl_bc_ipi DOUBLE(12,3), aliq_ipi DOUBLE(12,3), vl_ipi DOUBLE(12,3), cst_pis VARCHAR(3), vl_bc_pis DOUBLE(12,3), aliq_pis DOUBLE(12,3), quant_bc_pis DOUBLE(12,3), vl_pis DOUBLE(12,3), cst_cofins VARCHAR(3), vl_bc_cofins DOUBLE(12,3), aliq_cofins DOUBLE(12,3), quant_bc_cofins DOUBLE(12,3), vl_cofins DOUBLE(12,3), vl_abat_nt DOUBLE(12,3));"
        );
        // One prepared insert is reused for all rows and executed once per item.
        PreparedStatement insertStmt = getConnection().prepareStatement("INSERT INTO tmp_itensDocumentosNfe (`cod_inf`, `ind_oper`, `num_item`, `cod_item`, `qtd`, `unid`, `vl_item`, `vl_desc`, `ind_mov`, `cst_icms`, `cfop`, `vl_bc_icms`, `aliq_icms`, `vl_icms`, `vl_bc_icms_st`, `aliq_st`, `vl_icms_st`, `cst_ipi`, `cod_enq`, `vl_bc_ipi`, `aliq_ipi`, `vl_ipi`, `cst_pis`, `vl_bc_pis`, `aliq_pis`, `quant_bc_pis`, `vl_pis`, `cst_cofins`, `vl_bc_cofins`, `aliq_cofins`, `quant_bc_cofins`, `vl_cofins`, `vl_abat_nt`) "
                + "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?);");
        while (rs.next()) {
            String indicadorOperacao = rs.getString("ind_oper");
            String cfop;
            String cstPis;
            String cstCofins;
            String cstIcms;
            String cstIPI;
            double vl_bc_icms = rs.getDouble("vl_bc_icms");
            double vl_icms = rs.getDouble("vl_icms");
            double vl_bc_icms_st = rs.getDouble("vl_bc_icms_st");
            double vl_icms_st = rs.getDouble("vl_icms_st");
            double vl_bc_ipi = rs.getDouble("vl_bc_ipi");
            double vl_ipi = rs.getDouble("vl_ipi");

            // Só converte o que é entrada. Não preciso converter o CFOP das saídas
            if (indicadorOperacao.equals("0")) {
                // converterCFOP also receives the item's ICMS CST, so the converted CFOP of an
                // incoming line can depend on both values.
                cfop = Funcoes.converterCFOP(rs.getString("cfop"), rs.getString("cst_icms"));
            } else {
                cfop = rs.getString("cfop");
            }
            // The CST for PIS, for COFINS and, below, for IPI is converted the same way, only when
            // IND_OPER is 0. Outgoing lines keep the codes stored on the note.
            if (indicadorOperacao.equals("0")) {
                cstPis = Funcoes.converterCST(rs.getString("cst_pis"));
            } else {
                cstPis = rs.getString("cst_pis");
            }
            if (indicadorOperacao.equals("0")) {
                cstCofins = Funcoes.converterCST(rs.getString("cst_cofins"));
            } else {
                cstCofins = rs.getString("cst_cofins");
            }

            // A two-character ICMS CST is left-padded with 0, so 60 becomes 060; three-character
            // codes are kept as they are. A null cst_icms would throw here.
            if (rs.getString("cst_icms").length() == 2) {
                cstIcms = "0".concat(rs.getString("cst_icms"));
            } else {
                cstIcms = rs.getString("cst_icms");
            }
            if (indicadorOperacao.equals("0")) {
                cstIPI = Funcoes.converterCstIPI(rs.getString("cst_ipi"));
            } else {
                cstIPI = rs.getString("cst_ipi");
            }

            // Incoming lines of a Simples Nacional company store zero for the ICMS, ST and IPI
            // bases and values. The rates are kept.
            if (indicadorOperacao.equals("0") && getRegTributario().equals("Simples Nacional")) {
                vl_bc_icms = 0.0;
                vl_icms = 0.0;
                vl_bc_icms_st = 0.0;
                vl_icms_st = 0.0;
                vl_bc_ipi = 0.0;
                vl_ipi = 0.0;
            }

            insertStmt.setString(1, rs.getString("cod_inf"));
            insertStmt.setString(2, indicadorOperacao);
            insertStmt.setInt(3, rs.getInt("num_item"));
            // The item is stored with the same PRO code used by 0200, so C170 references match the
            // product register.
            insertStmt.setString(4, "PRO".concat(Funcoes.formatoCodigo8(rs.getInt("cod_item"))));
            insertStmt.setDouble(5, rs.getDouble("qtd"));
            insertStmt.setString(6, rs.getString("unid"));
            // Money values pass through formatoReal2 and setObject. Rates and quantities are
            // stored as read.
            insertStmt.setObject(7, Funcoes.formatoReal2(rs.getDouble("vl_item")));
            insertStmt.setObject(8, Funcoes.formatoReal2(rs.getDouble("vl_desc")));
            insertStmt.setString(9, rs.getString("ind_mov"));
            insertStmt.setString(10, cstIcms);
            insertStmt.setString(11, cfop);
            insertStmt.setObject(12, Funcoes.formatoReal2(vl_bc_icms));
            insertStmt.setDouble(13, rs.getDouble("aliq_icms"));
            insertStmt.setObject(14, Funcoes.formatoReal2(vl_icms));
            insertStmt.setObject(15, Funcoes.formatoReal2(vl_bc_icms_st));
            insertStmt.setDouble(16, rs.getDouble("aliq_st"));
            insertStmt.setObject(17, Funcoes.formatoReal2(vl_icms_st));
            insertStmt.setString(18, cstIPI);
            insertStmt.setString(19, rs.getString("cod_enq"));
            insertStmt.setObject(20, Funcoes.formatoReal2(vl_bc_ipi));
            insertStmt.setDouble(21, rs.getDouble("aliq_ipi"));
            insertStmt.setObject(22, Funcoes.formatoReal2(vl_ipi));
            insertStmt.setString(23, cstPis);
            insertStmt.setObject(24, Funcoes.formatoReal2(rs.getDouble("vl_bc_pis")));
            insertStmt.setDouble(25, rs.getDouble("aliq_pis"));
            insertStmt.setDouble(26, rs.getDouble("quant_bc_pis"));
            insertStmt.setObject(27, Funcoes.formatoReal2(rs.getDouble("vl_pis")));
            insertStmt.setString(28, cstCofins);
            insertStmt.setObject(29, Funcoes.formatoReal2(rs.getDouble("vl_bc_cofins")));
            insertStmt.setDouble(30, rs.getDouble("aliq_cofins"));
            insertStmt.setDouble(31, rs.getDouble("quant_bc_cofins"));
            insertStmt.setObject(32, Funcoes.formatoReal2(rs.getDouble("vl_cofins")));
            insertStmt.setObject(33, Funcoes.formatoReal2(rs.getDouble("vl_abat_nt")));

            insertStmt.executeUpdate();
        }
        rs.close();
        insertStmt.close();
        stmt2.close();
        stmt.close();
    }

    /**
     * Stages the C190 analytic totals into tmp_analiticoDocumentos, one row per document, CST,
     * CFOP and rate. The SQL groups the source rows, and inserirDadosTabelaTemporariaRegistrosC190
     * merges rows that become equal after code conversion. The work runs with autocommit off so
     * that the whole merge commits at once.
     */
    public void gerarTabelaTemporariaRegistroC190AnaliticoDocumentos(int idEmpresa, String dtInicial, String dtFinal, String escrituracaoEntrada) throws Exception {
        // Three grouped parts. Entry lines (E+id) use sub_total. NFe lines (N+id) use a rate of
        // picms plus pfcp, and vl_opr adds freight, insurance and other costs. NFCe lines (NC+id)
        // take vl_ipi as the note's totais_vipi through max. vl_red_bc sums each line's subtotal
        // times its reduction percent, rounded to 2 places per line; for example, subtotal 200
        // with 10% gives 20.
        String query = "select concat('E' , e.id) as cod_inf, '0' ind_oper, cst.codigotributario cst_icms, cf.codigocfop cfop, ed.aliquota_icms aliq_icms, sum(ed.sub_total) as vl_opr, sum(ed.base_calculo) as vl_bc_icms, sum(ed.icms) as vl_icms, sum(ed.base_calculost) as vl_bc_icms_st, sum(ed.icmsst) as vl_icms_st, sum(round((ed.sub_total * (ed.aliquota_redbasecalculo / 100)),2)) as vl_red_bc, sum(ed.ipi) as vl_ipi, sum(ed.fcp_vfcpst) as vl_fcp_st from entrada e\n"
                + "inner join entradadet ed on e.id = ed.id_entrada inner join cst on cst.id = ed.id_cst inner join cfop cf on cf.id = ed.id_cfop\n"
                + "where " + escrituracaoEntrada + " between ? and ? and e.id_empresa = ? and e.status = 'CC' and e.mod_docfiscal = '55' and e.chave_nfe <> '' and e.data_emissao is not null\n"
                + "group by cod_inf, cst_icms, cfop, aliq_icms\n"
                + "union\n"
                + "select concat('N' , n.id) as cod_inf, n.dados_tpnf ind_oper, cst.codigotributario cst_icms, cf.codigocfop cfop, (nd.picms + nd.icms_pfcp) aliq_icms, sum(nd.subtotal + nd.frete + nd.seguro + nd.outros) as vl_opr, sum(nd.vbc) as vl_bc_icms, sum(nd.vicms + nd.icms_vfcp) as vl_icms, sum(nd.vbcst) as vl_bc_icms_st, sum(nd.vicmsst) as vl_icms_st, sum(round((nd.subtotal * (nd.predbc / 100)),2)) as vl_red_bc, sum(nd.ipi_vipi) as vl_ipi, sum(nd.icms_vfcpst) as vl_fcp_st from nfe n\n"
                + "inner join nfedet nd on n.id = nd.id_nfe\n"
                + "inner join cfop cf on cf.id = nd.id_cfop inner join cst on cst.id = nd.id_cst\n"
                + "where n.dados_dataemissao between ? and ? and n.id_empresa = ? and n.situacao like 'Autorizado o uso da NF-e' and n.status = 'OK'\n"
                + "group by cod_inf, cst_icms, cfop, aliq_icms\n"
                + "union\n"
                + "select concat('NC', nc.id) as cod_inf, '1' ind_oper, cst.codigotributario cst_icms, nd.prod_cfop cfop, (nd.icms_picms + nd.icms_pfcp) aliq_icms, sum(nd.prod_subtotal) as vl_opr, sum(nd.icms_vbc) as vl_bc_icms, sum(nd.icms_vicms + nd.icms_vfcp) as vl_icms, sum(nd.icms_vbcst) as vl_bc_icms_st, sum(nd.icms_vicmsst) as vl_icms_st, sum(round((nd.prod_subtotal * (nd.icms_predbc / 100)), 2)) as vl_red_bc, max(nc.totais_vipi) as vl_ipi, sum(nd.icms_vfcpst) as vl_fcp_st from nfce nc\n"
                + "inner join nfcedet nd on nc.id = nd.id_nfce inner join cst on cst.id = nd.id_cst\n"
                + "where date(nc.ide_dhEmi) between ? and ? and nc.id_empresa = ? and nc.dados_status = 'Autorizado'\n"
                + "group by cod_inf, cst_icms, cfop, aliq_icms;";
        PreparedStatement stmt = getConnection().prepareStatement(query);
        stmt.setString(1, dtInicial);
        stmt.setString(2, dtFinal);
        stmt.setInt(3, idEmpresa);
        stmt.setString(4, dtInicial);
        stmt.setString(5, dtFinal);
        stmt.setInt(6, idEmpresa);
        stmt.setString(7, dtInicial);
        stmt.setString(8, dtFinal);
        stmt.setInt(9, idEmpresa);
        ResultSet rs = stmt.executeQuery();
        // Autocommit is switched off so every insert and update of the merge commits together at
        // the end of inserirDadosTabelaTemporariaRegistrosC190. The finally block turns it back on
        // even when the merge throws.
        getConnection().setAutoCommit(false);
        try {
        criarTabelaTemporariaRegistrosC190();
        inserirDadosTabelaTemporariaRegistrosC190(rs);
        } finally {
        getConnection().setAutoCommit(true);
        stmt.close();
        }
    }

    /**
     * With IF NOT EXISTS, rows left from an earlier call on the same session stay in the table,
     * and the merge below adds new values to them.
     */
    private void criarTabelaTemporariaRegistrosC190() throws Exception {
        String criarTabelaQuery = "CREATE TEMPORARY TABLE IF NOT EXISTS tmp_analiticoDocumentos (id INT AUTO_INCREMENT PRIMARY KEY, cod_inf VARCHAR(15), ind_oper VARCHAR(1), cst_icms VARCHAR(3), cfop VARCHAR(4), aliq_icms DOUBLE(12,3), vl_opr DOUBLE(12,3), vl_bc_icms DOUBLE(12,3), vl_icms DOUBLE(12,3), vl_bc_icms_st DOUBLE(12,3), vl_icms_st DOUBLE(12,3), vl_red_bc DOUBLE(12,3),  vl_ipi DOUBLE(12,3), vl_fcp_st DOUBLE(12,3));";
        try (Statement stmtCriarTabela = getConnection().createStatement()) {
            stmtCriarTabela.execute(criarTabelaQuery);
        }
    }

    /**
     * For each grouped row, converts the CFOP of incoming rows, pads the CST and applies the
     * Simples Nacional zeroing. It then looks up a staged row with the same cod_inf, CST, CFOP and
     * rate: if one exists, the values are added to it; otherwise a new row is inserted. On any
     * exception it rolls back and rethrows; otherwise it commits. It also closes the ResultSet it
     * receives.
     */
    private void inserirDadosTabelaTemporariaRegistrosC190(ResultSet rs) throws Exception {
        // The key has the same four parts as the SQL GROUP BY, but uses the converted CFOP and
        // padded CST. The rate is compared as an exact double.
        String selectSQL = "SELECT * FROM tmp_analiticoDocumentos WHERE cod_inf = ? AND cst_icms = ? AND cfop = ? AND aliq_icms = ?";
        String updateSQL = "UPDATE tmp_analiticoDocumentos SET vl_opr = vl_opr + ?, vl_bc_icms = vl_bc_icms + ?, vl_icms = vl_icms + ?, vl_bc_icms_st = vl_bc_icms_st + ?, vl_icms_st = vl_icms_st + ?, vl_red_bc = vl_red_bc + ?, vl_ipi = vl_ipi + ?, vl_fcp_st = vl_fcp_st + ? WHERE cod_inf = ? AND cst_icms = ? AND cfop = ? AND aliq_icms = ?";
        String insertSQL = "INSERT INTO tmp_analiticoDocumentos (`cod_inf`, `ind_oper`, `cst_icms`, `cfop`, `aliq_icms`, `vl_opr`, `vl_bc_icms`, `vl_icms`, `vl_bc_icms_st`, `vl_icms_st`, `vl_red_bc`, `vl_ipi`, `vl_fcp_st`) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?);";

        PreparedStatement selectStmt = null;
        PreparedStatement updateStmt = null;
        PreparedStatement insertStmt = null;

        try {
            insertStmt = getConnection().prepareStatement(insertSQL);
            selectStmt = getConnection().prepareStatement(selectSQL);
            updateStmt = getConnection().prepareStatement(updateSQL);

            while (rs.next()) {
                String indicadorOperacao = rs.getString("ind_oper");
                String cfop;
                String cstIcms;
                double vl_bc_icms = rs.getDouble("vl_bc_icms");
                double vl_icms = rs.getDouble("vl_icms");
                double vl_bc_icms_st = rs.getDouble("vl_bc_icms_st");
                double vl_icms_st = rs.getDouble("vl_icms_st");
                double vl_ipi = rs.getDouble("vl_ipi");
                double vl_fcp_st = rs.getDouble("vl_fcp_st");

                if (indicadorOperacao.equals("0")) {
                    cfop = Funcoes.converterCFOP(rs.getString("cfop"), rs.getString("cst_icms"));
                } else {
                    cfop = rs.getString("cfop");
                }

                // A two-character CST gets a leading 0, so 40 becomes 040; the same padding is
                // used in C170.
                if (rs.getString("cst_icms").length() == 2) {
                    cstIcms = "0".concat(rs.getString("cst_icms"));
                } else {
                    cstIcms = rs.getString("cst_icms");
                }

                // For Simples Nacional incoming rows, ICMS, ST and IPI are zeroed; vl_fcp_st,
                // vl_opr and vl_red_bc are not.
                if (getRegTributario().equals("Simples Nacional") && indicadorOperacao.equals("0")) {
                    vl_bc_icms = 0.0;
                    vl_icms = 0.0;
                    vl_bc_icms_st = 0.0;
                    vl_icms_st = 0.0;
                    vl_ipi = 0.0;
                }

                selectStmt.setString(1, rs.getString("cod_inf"));
                selectStmt.setString(2, cstIcms);
                selectStmt.setString(3, cfop);
                selectStmt.setDouble(4, rs.getDouble("aliq_icms"));

                ResultSet existeRegistro = selectStmt.executeQuery();

                // Merging is needed because two SQL groups can share a key after conversion or
                // padding. For example, the first row inserts vl_opr 100, and a second row with
                // the same key and vl_opr 50 updates it to 150.
                if (existeRegistro.next()) {
                    // Atualiza registro existente
                    updateStmt.setDouble(1, rs.getDouble("vl_opr"));
                    updateStmt.setDouble(2, vl_bc_icms);
                    updateStmt.setDouble(3, vl_icms);
                    updateStmt.setDouble(4, vl_bc_icms_st);
                    updateStmt.setDouble(5, vl_icms_st);
                    updateStmt.setDouble(6, rs.getDouble("vl_red_bc"));
                    updateStmt.setDouble(7, vl_ipi);
                    updateStmt.setDouble(8, vl_fcp_st);
                    updateStmt.setString(9, rs.getString("cod_inf"));
                    updateStmt.setString(10, cstIcms);
                    updateStmt.setString(11, cfop);
                    updateStmt.setDouble(12, rs.getDouble("aliq_icms"));
                    updateStmt.executeUpdate();
                } else {
                    // Insere novo registro
                    insertStmt.setString(1, rs.getString("cod_inf"));
                    // ind_oper comes from the first row inserted for a key and is not changed by
                    // later updates.
                    insertStmt.setString(2, rs.getString("ind_oper"));
                    insertStmt.setString(3, cstIcms);
                    insertStmt.setString(4, cfop);
                    insertStmt.setDouble(5, rs.getDouble("aliq_icms"));
                    insertStmt.setDouble(6, rs.getDouble("vl_opr"));
                    insertStmt.setDouble(7, vl_bc_icms);
                    insertStmt.setDouble(8, vl_icms);
                    insertStmt.setDouble(9, vl_bc_icms_st);
                    insertStmt.setDouble(10, vl_icms_st);
                    insertStmt.setDouble(11, rs.getDouble("vl_red_bc"));
                    insertStmt.setDouble(12, vl_ipi);
                    insertStmt.setDouble(13, vl_fcp_st);
                    insertStmt.execute();
                }
                existeRegistro.close();
            }
        } catch (Exception e) {
            // Rolling back undoes the partial merge before the error is passed on; the finally
            // block still closes the statements and the ResultSet.
            getConnection().rollback();
            throw e;
        } finally {
            if (selectStmt != null) {
                selectStmt.close();
            }
            if (updateStmt != null) {
                updateStmt.close();
            }
            if (insertStmt != null) {
                insertStmt.close();
            }
            rs.close();
        }
        // Reached only when the loop finished, so the commit happens only after every row is
        // merged.
        getConnection().commit();
    }

    /**
     * Lists C191 FCP details per authorized NFe (N+id) or NFCe (NC+id), CST, CFOP and rate. Only
     * lines with a positive operation FCP, ST FCP or retained FCP are included. The rate is picms
     * plus pfcp, as in the C190 staging, so the keys line up with C190.
     */
    public ArrayList<RegistroC191> getBlocoCRegistroC191DetalhamentoFCP(int idEmpresa, String dtInicial, String dtFinal) throws Exception {
        // RegistroC191 armazenado do atributos
        ArrayList<RegistroC191> listaDeRegistros = new ArrayList<>();
        // Lista os documento NFe e NFCe
        String query = "select concat('N' , n.id) as cod_inf, cst.codigotributario cst_icms, cf.codigocfop cfop, (nd.picms + nd.icms_pfcp) aliq_icms, sum(nd.icms_vfcp) as vl_fcp_op, sum(nd.icms_vfcpst) as vl_fcp_st, sum(nd.icms_vfcpstret) as vl_fcp_ret from nfe n\n"
                + "inner join nfedet nd on n.id = nd.id_nfe\n"
                + "inner join cfop cf on cf.id = nd.id_cfop inner join cst on cst.id = nd.id_cst\n"
                + "where n.dados_dataemissao between ? AND ? and n.id_empresa = ? and n.situacao like 'Autorizado o uso da NF-e' and n.status = 'OK' and (nd.icms_vfcp > 0 or nd.icms_vfcpst > 0 or nd.icms_vfcpstret > 0)\n"
                + "group by cod_inf, cst_icms, cfop, aliq_icms\n"
                + "union\n"
                + "select concat('NC', nc.id) as cod_inf, cst.codigotributario cst_icms, nd.prod_cfop cfop, (nd.icms_picms + nd.icms_pfcp) aliq_icms, sum(nd.icms_vfcp) as vl_fcp_op, sum(nd.icms_vfcpst) as vl_fcp_st, sum(nd.icms_vfcpstret) as vl_fcp_ret from nfce nc\n"
                + "inner join nfcedet nd on nc.id = nd.id_nfce inner join cst on cst.id = nd.id_cst\n"
                + "where date(nc.ide_dhEmi) between ? AND ? and nc.id_empresa = ? and nc.dados_status = 'Autorizado' and (nd.icms_vfcp > 0 or nd.icms_vfcpst > 0 or nd.icms_vfcpstret > 0)\n"
                + "group by cod_inf, cst_icms, cfop, aliq_icms;";
        PreparedStatement stmt = getConnection().prepareStatement(query);
        stmt.setString(1, dtInicial);
        stmt.setString(2, dtFinal);
        stmt.setInt(3, idEmpresa);
        stmt.setString(4, dtInicial);
        stmt.setString(5, dtFinal);
        stmt.setInt(6, idEmpresa);
        ResultSet rs = stmt.executeQuery();
        while (rs.next()) {
            String cstIcms = "";
            // Same two-character CST padding as in C170 and C190, so 00 becomes 000.
            if (rs.getString("cst_icms").length() == 2) {
                cstIcms = "0".concat(rs.getString("cst_icms"));
            } else {
                cstIcms = rs.getString("cst_icms");
            }
            RegistroC191 registroC191 = new RegistroC191();
            registroC191.setCOD_INF(rs.getString("cod_inf"));
            registroC191.setCST_ICMS(cstIcms);
            registroC191.setCFOP(rs.getString("cfop"));
            registroC191.setALIQ_ICMS(rs.getDouble("aliq_icms"));
            registroC191.setVL_FCP_OP(rs.getDouble("vl_fcp_op"));
            registroC191.setVL_FCP_ST(rs.getDouble("vl_fcp_st"));
            registroC191.setVL_FCP_RET(rs.getDouble("vl_fcp_ret"));
            listaDeRegistros.add(registroC191);
        }
        rs.close();
        stmt.close();
        return listaDeRegistros;
    }

    /**
     * Lists the company's CTe in the period as D100 documents, cod_id CT+id, both authorized and
     * cancelled. The inner joins on cfop and on the origin and destination cities drop any CTe
     * lacking one of them. The tomador code is passed to getIndFrete to pick the freight
     * indicator.
     */
    public ArrayList<RegistroD100> getBlocoDRegistroD100Documentos(int idEmpresa, String dtInicial, String dtFinal) throws Exception {
        // RegistroD100 armazenado do atributos
        ArrayList<RegistroD100> listaDeRegistros = new ArrayList<>();
        // Lista os documento CTe
        String query = "SELECT "
                + "    CONCAT('CT', c.id) AS cod_int, "
                + "    '0' AS ind_emit, "
                + "    'PART' AS tipo_participante, "
                + "    c.ide_toma3_toma4 AS cod_tomador, "
                + "    c.id_cliente_rem AS cod_remetente, "
                + "    c.id_cliente_exped AS cod_expedidor, "
                + "    c.id_cliente_receb AS cod_recebedor, "
                + "    c.id_cliente_dest AS cod_destinatario, "
                + "    c.ide_mod AS cod_mod, "
                + "    c.ide_situacao as cod_sit, "
                + "    c.ide_Serie AS ser, "
                + "    c.ide_nct AS num_doc, "
                + "    c.ide_chaveacesso AS chv_cte, "
                + "    c.ide_dhemi AS dt_doc, "
                + "    c.ide_tpcte AS tp_cte, "
                + "    c.infcarga_vcarga AS vl_doc, "
                + "    c.vprest_vtprest AS vl_serv, "
                + "    c.imp_icms_vbc AS vl_bc_icms, "
                + "    c.imp_icms_vicms AS vl_icms, "
                + "    cid_origem.codigocidade AS cod_mun_orig, "
                + "    cid_destino.codigocidade AS cod_mun_dest "
                + "FROM cte c "
                + "INNER JOIN cfop cf ON cf.id = c.id_cfop "
                + "INNER JOIN cidades cid_origem ON cid_origem.id = c.id_cidade_ide_munini "
                + "INNER JOIN cidades cid_destino ON cid_destino.id = c.id_cidade_ide_munfim "
                + "WHERE "
                + "    date(c.ide_dhemi) BETWEEN ? AND ? "
                + "    AND c.id_empresa = ? "
                + "    AND c.ide_situacao IN ('Autorizado', 'Cancelado') "
                + "    AND c.ide_status = 'OK';";

        PreparedStatement stmt = getConnection().prepareStatement(query);
        stmt.setString(1, dtInicial);
        stmt.setString(2, dtFinal);
        stmt.setInt(3, idEmpresa);
        ResultSet rs = stmt.executeQuery();

        while (rs.next()) {
            RegistroD100 registroD100 = new RegistroD100();
            registroD100.setCOD_ID(rs.getString("cod_int"));
            registroD100.setIND_EMIT(rs.getString("ind_emit"));
            // The participant is the destination client with the PART label, as built in the block
            // D section of 0150.
            registroD100.setCOD_PART(rs.getString("tipo_participante").concat(Funcoes.formatoCodigo8(rs.getInt("cod_destinatario"))));
            registroD100.setCOD_MOD(rs.getString("cod_mod"));
            // The stored situacao text (Autorizado or Cancelado) is translated by
            // getCodigoSituacaoDocumento.
            registroD100.setCOD_SIT(Funcoes.getCodigoSituacaoDocumento(rs.getString("cod_sit")));
            registroD100.setSER(rs.getString("ser"));
            registroD100.setNUM_DOC(rs.getString("num_doc"));
            registroD100.setCHV_CTE(rs.getString("chv_cte"));
            // DT_DOC and DT_A_P both receive the ide_dhemi value as read from the database,
            // without formatarDataSPED.
            registroD100.setDT_DOC(rs.getString("dt_doc"));
            registroD100.setDT_A_P(rs.getString("dt_doc"));
            registroD100.setTP_CTe(rs.getString("tp_cte"));
            registroD100.setVL_DOC(rs.getDouble("vl_doc"));
            registroD100.setIND_FRT(Funcoes.getIndFrete(rs.getString("cod_tomador")));
            registroD100.setVL_SERV(rs.getDouble("vl_serv"));
            registroD100.setVL_BC_ICMS(rs.getDouble("vl_bc_icms"));
            registroD100.setVL_ICMS(rs.getDouble("vl_icms"));
            registroD100.setCOD_MUN_ORIG(rs.getString("cod_mun_orig"));
            registroD100.setCOD_MUN_DEST(rs.getString("cod_mun_dest"));
            listaDeRegistros.add(registroD100);
        }
        rs.close();
        stmt.close();
        return listaDeRegistros;
    }

    /**
     * Groups authorized CTe per cod_id, CST, CFOP and rate. vl_opr is the cargo value, and
     * vl_red_bc is cargo times predbc/100, rounded to 2 places; for example, cargo 1000 with 20%
     * gives 200. Cancelled CTe, which D100 includes, are not summed here.
     */
    public ArrayList<RegistroD190> getBlocoDRegistroD190AnaliticoDocumentos(int idEmpresa, String dtInicial, String dtFinal) throws Exception {
        // RegistroD190 armazenado do atributos
        ArrayList<RegistroD190> listaDeRegistros = new ArrayList<>();
        // Lista os documento CTe
        String query = "select concat('CT' , c.id) as cod_int, c.imp_icms_cst as cst_icms, cf.codigocfop as cfop, c.imp_icms_picms as aliq_icms, sum(c.infcarga_vcarga) as vl_opr, sum(c.imp_icms_vbc) as vl_bc_icms, sum(c.imp_icms_vicms) as vl_icms, sum(round((c.infcarga_vcarga * (c.imp_icms_predbc / 100)),2)) as vl_red_bc from cte c inner join cfop cf on cf.id = c.id_cfop where date(c.ide_dhemi) between ? AND ? and c.id_empresa = ? and c.ide_situacao like 'Autorizado' and c.ide_status = 'OK'\n"
                + "group by cod_int, cst_icms, cfop, aliq_icms;";

        PreparedStatement stmt = getConnection().prepareStatement(query);
        stmt.setString(1, dtInicial);
        stmt.setString(2, dtFinal);
        stmt.setInt(3, idEmpresa);
        ResultSet rs = stmt.executeQuery();
        while (rs.next()) {
            // Cria o objeto a cada iteração
            RegistroD190 registroD190 = new RegistroD190();
            registroD190.setCOD_ID(rs.getString("cod_int"));
            registroD190.setCST_ICMS(rs.getString("cst_icms"));
            registroD190.setCFOP(rs.getString("cfop"));
            registroD190.setALIQ_ICMS(rs.getDouble("aliq_icms"));
            registroD190.setVL_OPR(rs.getDouble("vl_opr"));
            registroD190.setVL_BC_ICMS(rs.getDouble("vl_bc_icms"));
            registroD190.setVL_ICMS(rs.getDouble("vl_icms"));
            registroD190.setVL_RED_BC(rs.getDouble("vl_red_bc"));
            // Adicionando os dados a lista retornada
            listaDeRegistros.add(registroD190);
        }
        rs.close();
        stmt.close();
        return listaDeRegistros;
    }

    /**
     * Computes ICMS debits and credits for the period. Credits come from entry lines and from NFe
     * with dados_tpnf 0. Debits come from NFe with dados_tpnf 1 (ICMS plus FCP), NFCe (ICMS plus
     * FCP) and authorized CTe. Each inner part is an aggregate with no GROUP BY, so it gives one
     * row, holding NULL when nothing matches. The outer SUM ignores those NULLs, and getDouble
     * reads a NULL total as 0.
     */
    public RegistroE110 getBlocoERegistroE110ApuracaoOperProprias(int idEmpresa, String dtInicial, String dtFinal,
            String escrituracaoEntrada) throws Exception {
        // RegistroE110 armazenado do atributos
        RegistroE110 registroE110 = new RegistroE110();
        //Busca os valores de débito e crédito
        String query = "select sum(t.vl_debitos) vl_tot_debitos, sum(t.vl_creditos) vl_tot_creditos\n"
                + "from\n"
                + "(select 0 vl_debitos, round(sum(ed.icms), 2) as vl_creditos from entrada e\n"
                + "    inner join entradadet ed on e.id = ed.id_entrada inner join cst on cst.id = ed.id_cst inner join cfop cf on cf.id = ed.id_cfop\n"
                + "    where " + escrituracaoEntrada + " between ? and ? and e.id_empresa = ? and e.status = 'CC' and e.mod_docfiscal = '55' and e.chave_nfe <> '' and e.data_emissao is not null\n"
                + "    union all\n"
                + "    select round(sum(nd.vicms + nd.icms_vfcp), 2) as vl_debitos, 0 vl_creditos from nfe n\n"
                + "    inner join nfedet nd on n.id = nd.id_nfe\n"
                + "    inner join cfop cf on cf.id = n.dados_idcfop inner join cst on cst.id = nd.id_cst\n"
                + "    where n.dados_dataemissao between ? and ? and n.id_empresa = ? and n.situacao like 'Autorizado o uso da NF-e' and n.status = 'OK' and n.dados_tpnf = '1'\n"
                + "    union all\n"
                + "    select 0 vl_debitos, round(sum(nd.vicms), 2) as vl_creditos from nfe n\n"
                + "    inner join nfedet nd on n.id = nd.id_nfe\n"
                + "    inner join cfop cf on cf.id = n.dados_idcfop inner join cst on cst.id = nd.id_cst\n"
                + "    where n.dados_dataemissao between ? and ? and n.id_empresa = ? and n.situacao like 'Autorizado o uso da NF-e' and n.status = 'OK' and n.dados_tpnf = '0'\n"
                + "    union all\n"
                + "    select round(sum(nd.icms_vicms + nd.icms_vfcp), 2) as vl_debitos, 0 vl_creditos from nfce nc\n"
                + "    inner join nfcedet nd on nc.id = nd.id_nfce inner join cst on cst.id = nd.id_cst\n"
                + "    where date(nc.ide_dhEmi) between ? and ? and nc.id_empresa = ? and nc.dados_status = 'Autorizado'\n"
                + "    union all\n"
                + "    select round(sum(ct.imp_icms_vicms), 2) as vl_debitos, 0 as vl_creditos from cte ct\n"
                + "    where date(ct.ide_dhemi) between ? and ? \n"
                + "    and ct.id_empresa = ? \n"
                + "    and ct.ide_situacao = 'Autorizado' and ct.ide_status = 'OK') as t;";
        // Fifteen placeholders: a date, date, company group for each of the five UNION ALL parts,
        // in text order.
        PreparedStatement stmt = getConnection().prepareStatement(query);
        stmt.setString(1, dtInicial);
        stmt.setString(2, dtFinal);
        stmt.setInt(3, idEmpresa);
        stmt.setString(4, dtInicial);
        stmt.setString(5, dtFinal);
        stmt.setInt(6, idEmpresa);
        stmt.setString(7, dtInicial);
        stmt.setString(8, dtFinal);
        stmt.setInt(9, idEmpresa);
        stmt.setString(10, dtInicial);
        stmt.setString(11, dtFinal);
        stmt.setInt(12, idEmpresa);
        stmt.setString(13, dtInicial);
        stmt.setString(14, dtFinal);
        stmt.setInt(15, idEmpresa);

        ResultSet rs = stmt.executeQuery();
        if (rs.next()) {
            registroE110.setVL_TOT_DEBITOS(rs.getDouble("vl_tot_debitos"));

            // Credits are forced to zero for Simples Nacional, so the balance equals the debits.
            if (getRegTributario().equals("Simples Nacional")) {
                registroE110.setVL_TOT_CREDITOS(0.0);
            } else {
                registroE110.setVL_TOT_CREDITOS(rs.getDouble("vl_tot_creditos"));
            }

            // Example: debits 1000 and credits 400 give a balance of 600, and the amount due is
            // 600 minus VL_TOT_DED. VL_TOT_DED is never set in this method, so it keeps the new
            // object's value. Debits 1000 and credits 1200 give a balance of -200: the branch
            // below moves 200 to VL_SLD_CREDOR_TRANSPORTAR and sets both the balance and the
            // amount due to 0.
            registroE110.setVL_SLD_APURADO(registroE110.getVL_TOT_DEBITOS() - registroE110.getVL_TOT_CREDITOS());
            registroE110.setVL_ICMS_RECOLHER(registroE110.getVL_SLD_APURADO() - registroE110.getVL_TOT_DED());
            // Se houve algum saldo de crédito ICMS, deverá ser transportado para o próximo período.
            if (registroE110.getVL_SLD_APURADO() < 0) {
                registroE110.setVL_SLD_CREDOR_TRANSPORTAR(Math.abs(registroE110.getVL_SLD_APURADO()));
                registroE110.setVL_SLD_APURADO(0.0);
                registroE110.setVL_ICMS_RECOLHER(0.0);
            }
        }
        rs.close();
        stmt.close();

        return registroE110;
    }

    /**
     * Builds the E116 obligation directly from an E110 already computed: VL_OR is the E110 amount
     * due, and COD_OR and COD_REC are fixed literals. DT_VCTO receives dtFinal as passed in, not
     * formatted.
     */
    public RegistroE116 getBlocoERegistroE116ObrigICMSRecolhido(RegistroE110 registroE110, String dtFinal) throws Exception {
        RegistroE116 registroE116 = new RegistroE116();
        registroE116.setCOD_OR("000");
        registroE116.setVL_OR(registroE110.getVL_ICMS_RECOLHER());
        registroE116.setDT_VCTO(dtFinal);
        registroE116.setCOD_REC("1131");
        // Takes characters 2 through 7 of the SPED-formatted date; in SPED's ddMMyyyy date layout
        // these are the month and year.
        registroE116.setMES_REF(Funcoes.formatarDataSPED(dtFinal).substring(2, 8));
        return registroE116;
    }

    /**
     * Returns one E200 per state that had ICMS ST in the period: supplier states of qualifying
     * entries with ST above zero, and client states of authorized NFe with ST above zero. The
     * states are collected in a temporary table, read back with the period dates added, and the
     * table is then dropped.
     */
    public ArrayList<RegistroE200> getBlocoERegistroE200PeriodoApuracaoIcmsST(int idEmpresa, String dtInicial, String dtFinal, String escrituracaoEntrada) throws Exception {
        ArrayList<RegistroE200> listaDeRegistros = new ArrayList<>();
        // Criando tabela temporária que capturará as UF de todas as notas com ICMS ST
        Statement stmtCreate = getConnection().createStatement();
        // The table is session-scoped. The drop at the end of the method lets each call start
        // empty instead of keeping the previous call's states.
        stmtCreate.execute("CREATE TEMPORARY TABLE IF NOT EXISTS `tempsped_uficmsst` ("
                + "   `id` int(11) NOT NULL AUTO_INCREMENT,"
                + "   `iduf` int(11) NOT NULL,"
                + "   `uf` varchar(8) DEFAULT NULL,"
                + "   PRIMARY KEY (`id`)"
                + " ) ENGINE=InnoDB AUTO_INCREMENT=1 DEFAULT CHARSET=latin1;");

        // The insert keeps the estados id as the primary key. UNION merges a state found in both
        // sources into one identical row, so each state is inserted only once.
        PreparedStatement stmtInsert = getConnection().prepareStatement("INSERT INTO tempsped_uficmsst(id, iduf, uf) "
                + "select es.id, es.iduf, es.uf from estados es "
                + "inner join fornecedor f on f.id_estado = es.id "
                + "inner join entrada e on f.id = e.id_fornecedor\n"
                + "where " + escrituracaoEntrada + " between ? AND ?\n"
                + "and e.id_empresa = ? and e.valor_icms_substituicao > 0 and e.status = 'CC' and e.chave_nfe <> '' and e.data_emissao is not null\n"
                + "union\n"
                + "select es.id, es.iduf, es.uf from nfe n\n"
                + "inner join cliente c on c.id = n.destinatario_idcliente inner join estados es on c.id_estado = es.id\n"
                + "where n.dados_dataemissao between ? AND ? and n.id_empresa = ? and n.situacao like 'Autorizado o uso da NF-e' and n.status = 'OK' and n.calc_valoricmssubs > 0;");
        stmtInsert.setString(1, dtInicial);
        stmtInsert.setString(2, dtFinal);
        stmtInsert.setInt(3, idEmpresa);
        stmtInsert.setString(4, dtInicial);
        stmtInsert.setString(5, dtFinal);
        stmtInsert.setInt(6, idEmpresa);
        stmtInsert.executeUpdate();
        // Cria o objeto que vai reter dos dados capturados na tabela temporária
        PreparedStatement stmt = getConnection().prepareStatement("SELECT iduf, uf FROM tempsped_uficmsst t");
        ResultSet rs = stmt.executeQuery();
        while (rs.next()) {
            RegistroE200 registroE200 = new RegistroE200();
            registroE200.setUF(rs.getString("uf"));
            registroE200.setDT_INI(Funcoes.formatarDataSPED(dtInicial));
            registroE200.setDT_FIN(Funcoes.formatarDataSPED(dtFinal));
            listaDeRegistros.add(registroE200);
        }
        // The table is dropped right after reading, so a later call does not find the old rows.
        // Rows that stayed would repeat the same ids and break the primary key.
        droparTabelaTemporaria("tempsped_uficmsst");
        rs.close();
        stmt.close();
        stmtInsert.close();
        stmtCreate.close();

        return listaDeRegistros;
    }

    /**
     * Returns one E210 per state with ICMS ST. The amounts are summed per state and CFOP across
     * entry lines and NFe notes. Each amount goes to VL_DEVOL_ST when its converted CFOP is in the
     * devolution list, or to VL_OUT_CRED_ST otherwise, and the balances are computed at the end.
     * Every amount is zero for Simples Nacional companies.
     */
    public ArrayList<RegistroE210> getBlocoERegistroE210ApuracaoIcmsST(int idEmpresa, String dtInicial, String dtFinal, String escrituracaoEntrada) throws Exception {
        ArrayList<RegistroE210> listaDeRegistros = new ArrayList<>();

        // Lista de CFOPs de devolução, lançados em VL_DEVOL_ST em vez de outros créditos
        List<String> cfopsDevolucaoIncidencia = Arrays.asList(
                "1201", "1202", "1203", "1204", "1410", "1411", "1660", "1661", "1662",
                "2201", "2202", "2410", "2411", "2660", "2661", "2662"
        );

        // Inner parts sum ST per state and CFOP. Entries use the item's CFOP and the supplier's
        // state; NFe use the note-level CFOP and the client's state. The outer query regroups
        // across both sources per state and CFOP. ind_oper is selected but not used below.
        String query = "SELECT t.estado, t.ind_oper, t.cfop, sum(t.vl_icms_st) vl_icms_st\n"
                + "FROM (\n"
                + "  select es.uf estado, '0' ind_oper, cf.codigocfop cfop, sum(ed.icmsst) as vl_icms_st from entrada e\n"
                + "  inner join entradadet ed on e.id = ed.id_entrada inner join cfop cf on cf.id = ed.id_cfop inner join fornecedor f on e.id_fornecedor = f.id inner join estados es on f.id_estado = es.id\n"
                + "  where " + escrituracaoEntrada + " between ? and ? and e.id_empresa = ? and e.status = 'CC' and e.mod_docfiscal = '55' and e.chave_nfe <> '' and e.data_emissao is not null and ed.icmsst > 0\n"
                + "  group by estado, cfop\n"
                + "  union all\n"
                + "  select es.uf estado, n.dados_tpnf ind_oper, cf.codigocfop cfop, sum(nd.vicmsst) as vl_icms_st from nfe n\n"
                + "  inner join nfedet nd on n.id = nd.id_nfe\n"
                + "  inner join cfop cf on cf.id = n.dados_idcfop inner join cliente c on c.id = n.destinatario_idcliente inner join estados es on c.id_estado = es.id\n"
                + "  where n.dados_dataemissao between ? and ? and n.id_empresa = ? and n.situacao like 'Autorizado o uso da NF-e' and n.status = 'OK' and nd.vicmsst > 0\n"
                + "  group by estado, cfop\n"
                + ") t\n"
                + "GROUP BY estado, cfop;";

        PreparedStatement stmt = getConnection().prepareStatement(query);

        stmt.setString(1, dtInicial);
        stmt.setString(2, dtFinal);
        stmt.setInt(3, idEmpresa);
        stmt.setString(4, dtInicial);
        stmt.setString(5, dtFinal);
        stmt.setInt(6, idEmpresa);

        ResultSet rs = stmt.executeQuery();

        while (rs.next()) {
            String estado = rs.getString("t.estado");
            // Every CFOP, outgoing NFe included, goes through converterCFOP with the fixed CST 00.
            // The devolution test below uses the converted value.
            String cfop = Funcoes.converterCFOP(rs.getString("t.cfop"), "00");
            double vlIcmsST = rs.getDouble("vl_icms_st");

            if (getRegTributario().equals("Simples Nacional")) {
                vlIcmsST = 0.0;
            }

            boolean isDevolucao = cfopsDevolucaoIncidencia.contains(cfop);

            // A linear search finds the state's record; the first row for a state creates it and
            // adds it to the list.
            RegistroE210 registro = listaDeRegistros.stream()
                    .filter(r -> r.getUF().equals(estado))
                    .findFirst()
                    .orElse(null);

            if (registro == null) {
                registro = new RegistroE210();
                registro.setUF(estado);
                listaDeRegistros.add(registro);
            }

            // Example for one state: a row with a devolution CFOP and 30 of ST adds 30 to
            // VL_DEVOL_ST, and another row with 20 adds 20 to VL_OUT_CRED_ST.
            if (isDevolucao) {
                double vlDevolST = registro.getVL_DEVOL_ST();
                registro.setVL_DEVOL_ST(vlDevolST + vlIcmsST);
            } else {
                double vlOutCredST = registro.getVL_OUT_CRED_ST();
                if (getRegTributario().equals("Simples Nacional")) {
                    vlOutCredST = 0.0;
                }
                registro.setVL_OUT_CRED_ST(vlOutCredST + vlIcmsST);
            }
        }

        for (RegistroE210 reg : listaDeRegistros) {
            double vlRetencaoST = reg.getVL_RETENCAO_ST();
            double vlOutDebST = reg.getVL_OUT_DEB_ST();
            double vlAjDebitosST = reg.getVL_AJ_DEBITOS_ST();
            double vlSldCredAntST = reg.getVL_SLD_CRED_ANT_ST();
            double vlDevolST = reg.getVL_DEVOL_ST();
            double vlRessarcST = reg.getVL_RESSARC_ST();
            double vlOutCredST = reg.getVL_OUT_CRED_ST();
            double vlAjCreditosST = reg.getVL_AJ_CREDITOS_ST();

            // Debits minus credits, where only the devolution and other credit amounts are set by
            // this method; the rest keep the new object's values. In the example above, the result
            // is 0 − (30 + 20) = −50. VL_SLD_DEV_ANT_ST then becomes 0, and, with no deductions,
            // VL_SLD_CRED_ST_TRANSPORTAR becomes 50.
            double resultado = (vlRetencaoST + vlOutDebST + vlAjDebitosST)
                    - (vlSldCredAntST + vlDevolST + vlRessarcST + vlOutCredST + vlAjCreditosST);

            if (resultado >= 0) {
                reg.setVL_SLD_DEV_ANT_ST(resultado);
            } else {
                reg.setVL_SLD_DEV_ANT_ST(0);
            }

            // The amount to pay is the debit balance, which is floored at 0, minus VL_DEDUCOES_ST.
            reg.setVL_ICMS_RECOL_ST(reg.getVL_SLD_DEV_ANT_ST() - reg.getVL_DEDUCOES_ST());

            // Cálculo do "VL_SLD_CRED_TRANSPORTAR"
            double resultadoCredSTTransportar = (vlRetencaoST + vlOutDebST + vlAjDebitosST)
                    - (vlSldCredAntST + vlDevolST + vlRessarcST + vlOutCredST + vlAjCreditosST + reg.getVL_DEDUCOES_ST());

            if (resultadoCredSTTransportar < 0) {
                reg.setVL_SLD_CRED_ST_TRANSPORTAR(Math.abs(resultadoCredSTTransportar));
            } else {
                reg.setVL_SLD_CRED_ST_TRANSPORTAR(0);
            }
        }

        rs.close();
        stmt.close();

        return listaDeRegistros;
    }

    /**
     * Builds one E250 obligation per E210 state. VL_OR is that state's amount to pay plus
     * DEB_ESP_ST. The receipt code takes one literal value when the state equals the company's UF
     * from Registro0000 and another otherwise.
     */
    public ArrayList<RegistroE250> getBlocoERegistroE250ObrigacoesIcmsSTRecolhido(Registro0000 registro0000,
            ArrayList<RegistroE210> apuracoesPorEstado, String dtFinal) throws Exception {
        ArrayList<RegistroE250> listaDeRegistros = new ArrayList<>();
        for (RegistroE210 reg : apuracoesPorEstado) {
            RegistroE250 registroE250 = new RegistroE250();
            registroE250.setUF(reg.getUF());
            registroE250.setVL_OR(reg.getVL_ICMS_RECOL_ST() + reg.getDEB_ESP_ST());
            registroE250.setDT_VCTO(Funcoes.formatarDataSPED(dtFinal));
            registroE250.setMES_REF(Funcoes.formatarDataSPED(dtFinal).substring(2, 8));

            if (registroE250.getUF().equals(registro0000.getUF())) {
                registroE250.setCOD_REC("1139");
            } else {
                registroE250.setCOD_REC("100099");
            }
            listaDeRegistros.add(registroE250);
        }

        return listaDeRegistros;
    }

    /**
     * One E300 period record per E310 state, sharing the period dates. An empty E310 list gives an
     * empty result.
     */
    public ArrayList<RegistroE300> getBlocoERegistroE300PeriodoApuracaoFCPeDiferencial(ArrayList<RegistroE310> apuracaoFCPeDiferencialE310,
            String dtInicial, String dtFinal) throws Exception {
        ArrayList<RegistroE300> listaDeRegistros = new ArrayList<>();
        if (!apuracaoFCPeDiferencialE310.isEmpty()) {
            for (RegistroE310 regE310 : apuracaoFCPeDiferencialE310) {
                RegistroE300 regE300 = new RegistroE300();
                regE300.setUF(regE310.getUF());
                regE300.setDT_INI(Funcoes.formatarDataSPED(dtInicial));
                regE300.setDT_FIN(Funcoes.formatarDataSPED(dtFinal));
                listaDeRegistros.add(regE300);
            }
        }
        return listaDeRegistros;
    }

    /**
     * Builds one E310 per client state from authorized NFe that match the consumer-final, tpnf and
     * destination flags in the query. Rows from the company's own state take the remetente ICMS as
     * debit and mark that state as the origin. Other states take the destination ICMS, and their
     * remetente ICMS is summed. After the loop, the origin state's debit, balance and amount to
     * pay are replaced by that sum. FCP balances are computed from the fcp sum of each state.
     */
    public ArrayList<RegistroE310> getBlocoERegistroE310ApuracaoFCPeDiferencial(int idEmpresa, String dtInicial, String dtFinal) throws Exception {
        ArrayList<RegistroE310> listaDeRegistros = new ArrayList<>();
        // mesmo_estado is V when the client's state is the company's state (empresa.id_estados)
        // and F otherwise.
        String query = "select\n"
                + "es.uf,\n"
                + "sum(n.calc_vfcpufdest) as fcp,\n"
                + "sum(n.calc_vicmsufdest) as icmsufdest,\n"
                + "sum(n.calc_vicmsufremet) as icmsufremet,\n"
                + "if(es.id = e.id_estados, 'V', 'F') as mesmo_estado\n"
                + "from nfe n\n"
                + "inner join cliente c on c.id = n.destinatario_idcliente\n"
                + "inner join estados es on c.id_estado = es.id\n"
                + "inner join empresa e on e.id = n.id_empresa\n"
                + "where n.situacao = 'Autorizado o uso da NF-e'\n"
                + "and n.data_autorizacao is not null\n"
                + "and date(dados_dataemissao) between ? and ?\n"
                + "and n.id_empresa = ?\n"
                + "and dados_conssumidorfinal = '1'\n"
                + "and n.dados_tpnf = '1'\n"
                + "and dados_destinooperacao = '2'\n"
                + "and n.status = 'OK'"
                + "group by es.uf;";
        PreparedStatement stmt = getConnection().prepareStatement(query);
        stmt.setString(1, dtInicial);
        stmt.setString(2, dtFinal);
        stmt.setInt(3, idEmpresa);
        ResultSet rs = stmt.executeQuery();
        String estadoOrigem = "";
        double valorDifalEstado = 0.0;
        while (rs.next()) {
            RegistroE310 reg = new RegistroE310();
            reg.setUF(rs.getString("uf"));

            double vl_tot_debitos_difal = 0.0;
            // If several states reached here with V, estadoOrigem would end as the last one. If
            // none does, it stays empty and no record is replaced after the loop.
            if (rs.getString("mesmo_estado").equals("V")) {
                vl_tot_debitos_difal = rs.getDouble("icmsufremet");
                estadoOrigem = reg.getUF();
            } else {
                vl_tot_debitos_difal = rs.getDouble("icmsufdest");
                valorDifalEstado += rs.getDouble("icmsufremet");
            }

            // Only the debits are set in this method; the other DIFAL terms come from the new
            // object. The balance is clamped at 0, and the amount to pay is the balance minus
            // deductions, also clamped at 0.
            double vl_sld_dev_ant_difal = (vl_tot_debitos_difal + reg.getVL_OUT_DEB_DIFAL())
                    - (reg.getVL_SLD_CRED_ANT_DIFAL() + reg.getVL_TOT_CREDITOS_DIFAL() + reg.getVL_OUT_CRED_DIFAL());
            reg.setVL_TOT_DEBITOS_DIFAL(vl_tot_debitos_difal);
            reg.setVL_SLD_DEV_ANT_DIFAL(vl_sld_dev_ant_difal);

            if (reg.getVL_SLD_DEV_ANT_DIFAL() < 0) {
                reg.setVL_SLD_DEV_ANT_DIFAL(0.0);
            }
            reg.setVL_RECOL_DIFAL(reg.getVL_SLD_DEV_ANT_DIFAL() - reg.getVL_DEDUCOES_DIFAL());
            if (reg.getVL_RECOL_DIFAL() < 0) {
                reg.setVL_RECOL_DIFAL(0.0);
            }
            // The credit to carry is credits plus deductions minus debits, kept only when
            // positive; with debits 40 and no credits it is 0.
            double vl_sld_cred_transportar_difal = (reg.getVL_SLD_CRED_ANT_DIFAL() + reg.getVL_TOT_CREDITOS_DIFAL() + reg.getVL_OUT_CRED_DIFAL() + reg.getVL_DEDUCOES_DIFAL())
                    - (reg.getVL_TOT_DEBITOS_DIFAL() + reg.getVL_OUT_DEB_DIFAL());
            if (vl_sld_cred_transportar_difal > 0) {
                reg.setVL_SLD_CRED_TRANSPORTAR_DIFAL(vl_sld_cred_transportar_difal);
            } else {
                reg.setVL_SLD_CRED_TRANSPORTAR_DIFAL(0.0);
            }

            // FCP follows the same pattern: the debit is the fcp sum, the balance and the amount
            // to pay are floored at 0, and a credit carries over only when credits plus deductions
            // exceed debits.
            reg.setVL_TOT_DEB_FCP(rs.getDouble("fcp"));
            double vl_sld_dev_ant_fcp = (reg.getVL_TOT_DEB_FCP() + reg.getVL_OUT_DEB_FCP())
                    - (reg.getVL_SLD_CRED_ANT_FCP() + reg.getVL_TOT_CRED_FCP() + reg.getVL_OUT_CRED_FCP());
            if (vl_sld_dev_ant_fcp >= 0) {
                reg.setVL_SLD_DEV_ANT_FCP(vl_sld_dev_ant_fcp);
            } else {
                reg.setVL_SLD_DEV_ANT_FCP(0);
            }

            reg.setVL_RECOL_FCP(reg.getVL_SLD_DEV_ANT_FCP() - reg.getVL_DEDUCOES_FCP());
            if (reg.getVL_RECOL_FCP() < 0) {
                reg.setVL_RECOL_FCP(0);
            }
            double vl_sld_cred_transportar_fcp = (reg.getVL_SLD_CRED_ANT_FCP() + reg.getVL_TOT_CRED_FCP() + reg.getVL_OUT_CRED_FCP() + reg.getVL_DEDUCOES_FCP())
                    - (reg.getVL_TOT_DEB_FCP() + reg.getVL_OUT_DEB_FCP());
            if (vl_sld_cred_transportar_fcp > 0) {
                reg.setVL_SLD_CRED_TRANSPORTAR_FCP(vl_sld_cred_transportar_fcp);
            } else {
                reg.setVL_SLD_CRED_TRANSPORTAR_FCP(0);
            }
            listaDeRegistros.add(reg);
        }
        // Example: state A is V with remetente 10, B is F with destination 30 and remetente 5, and
        // C is F with destination 20 and remetente 7. B's and C's debits are 30 and 20. A's debit,
        // balance and amount to pay become 5 + 7 = 12, overwriting the 10 set in the loop.
        for (RegistroE310 reg : listaDeRegistros) {
            if (estadoOrigem.equals(reg.getUF())) {
                reg.setVL_TOT_DEBITOS_DIFAL(valorDifalEstado);
                reg.setVL_SLD_DEV_ANT_DIFAL(valorDifalEstado);
                reg.setVL_RECOL_DIFAL(valorDifalEstado);
            }
        }

        rs.close();
        stmt.close();
        return listaDeRegistros;
    }

    /**
     * Builds one E316 obligation per E310 state. VL_OR is the DIFAL due plus DEB_ESP_DIFAL, plus
     * the FCP due plus DEB_ESP_FCP. COD_OR is a fixed literal, COD_REC is left empty, and DT_VCTO
     * receives dtFinal unformatted.
     */
    public ArrayList<RegistroE316> getBlocoERegistroE316ObrigFCPeDIFALRecolhido(ArrayList<RegistroE310> apuracaoFCPeDIFAL,
            String dtFinal) throws Exception {
        ArrayList<RegistroE316> listaDeRegistros = new ArrayList<>();
        for (RegistroE310 reg : apuracaoFCPeDIFAL) {
            RegistroE316 registroE316 = new RegistroE316();
            registroE316.setUF(reg.getUF());
            registroE316.setCOD_OR("000");
            registroE316.setVL_OR(reg.getVL_RECOL_DIFAL() + reg.getDEB_ESP_DIFAL() + reg.getVL_RECOL_FCP() + reg.getDEB_ESP_FCP());
            registroE316.setDT_VCTO(dtFinal);
            registroE316.setCOD_REC("");
            registroE316.setMES_REF(Funcoes.formatarDataSPED(dtFinal).substring(2, 8));
            listaDeRegistros.add(registroE316);
        }
        return listaDeRegistros;
    }

    /**
     * VL_INV is the sum of the VL_ITEM values of the given H010 records, passed through
     * formatoReal2; an empty list gives 0. No query is run, so the H010 list has to be built
     * first.
     */
    public RegistroH005 getBlocoHRegistroH005TotaisInventario(String dtInventario, String motivoInventario, ArrayList<RegistroH010> listaRegistrosH010) throws Exception {
        RegistroH005 registroH005 = new RegistroH005();
        double valor_total_inventario = 0.0;

        for (RegistroH010 regH010 : listaRegistrosH010) {
            valor_total_inventario += regH010.getVL_ITEM();
        }
        registroH005.setDT_INV(Funcoes.formatarDataSPED(dtInventario));
        registroH005.setVL_INV(Funcoes.formatoReal2(valor_total_inventario));
        registroH005.setMOT_INV(motivoInventario);
        return registroH005;
    }

    /**
     * Returns one H010 per PRODUTO whose stock balance up to dtInventario satisfies
     * condicaoEstoque against 0, ordered by product name. The balance is the sum of E quantities
     * minus the sum of S quantities, counted from the company's earliest estoque date. The unit
     * value is the product's current preco_custo.
     */
    public ArrayList<RegistroH010> getBlocoHRegistroH010ItensInventario(int idEmpresa, String dtInventario, String condicaoEstoque) throws Exception {
        // RegistroH010 armazenado do atributos
        ArrayList<RegistroH010> listaDeRegistros = new ArrayList<>();
        String query = "SELECT p.id AS cod_item, \n"
                + "p.nome AS nome_produto, \n"
                + "u.descricao AS unidade, \n"
                + "SUM(IF(operacao = 'E', quantidade, 0)) - SUM(IF(operacao = 'S', quantidade, 0)) AS qtd, \n"
                + "p.preco_custo AS vl_unit \n"
                + "FROM estoque e INNER JOIN produto p ON e.id_produto = p.id INNER JOIN unidade u ON p.id_unidade = u.id \n"
                + "WHERE e.id_empresa = ? AND DATE(data_hora) BETWEEN (SELECT MIN(DATE(data_hora)) FROM estoque where id_empresa = ?) AND ? and p.tipo_produto in ('PRODUTO') \n"
                + "GROUP BY p.id having qtd " + validarCondicaoEstoque(condicaoEstoque) + " 0\n"
                + "ORDER BY p.nome;";
        PreparedStatement stmt = getConnection().prepareStatement(query);
        stmt.setInt(1, idEmpresa);
        stmt.setInt(2, idEmpresa);
        stmt.setString(3, dtInventario);
        ResultSet rs = stmt.executeQuery();
        while (rs.next()) {
            // Cria o objeto a cada iteração
            RegistroH010 registroH010 = new RegistroH010();
            // Popula com os dados do banco
            registroH010.setCOD_ITEM("PRO".concat(Funcoes.formatoCodigo8(rs.getInt("cod_item"))));
            registroH010.setUNID(rs.getString("unidade"));

            // Math.abs(x) == 0 is true for both 0.0 and -0.0, so this branch stores a zero balance
            // as positive 0.0; nonzero balances keep their sign.
            if (Math.abs(rs.getDouble("qtd")) == 0) {
                registroH010.setQTD(Math.abs(rs.getDouble("qtd")));
            } else {
                registroH010.setQTD(rs.getDouble("qtd"));
            }

            registroH010.setVL_UNIT(rs.getDouble("vl_unit"));
            // VL_ITEM is the balance times the unit cost, through formatoReal2; for example, 3
            // units at 2.5 give 7.5. H005 sums these values.
            registroH010.setVL_ITEM(Funcoes.formatoReal2(rs.getDouble("qtd") * rs.getDouble("vl_unit")));
            // Adicionando os dados a lista retornada
            listaDeRegistros.add(registroH010);
        }
        rs.close();
        stmt.close();
        return listaDeRegistros;
    }

    /**
     * For each product whose balance satisfies condicaoEstoque, reports the CST of its tax group
     * and the ICMS base and value on preco_custo. For CST 20 or 70 the base is reduced first: cost
     * 100, reduction 40 and rate 18 give base 60 and ICMS 10.8. Other CSTs give base 100 and ICMS
     * 18. This query has no tipo_produto filter, unlike H010.
     */
    public ArrayList<RegistroH020> getBlocoHRegistroH020InfComplInventario(int idEmpresa, String dtInventario, String condicaoEstoque) throws Exception {
        // RegistroH020 armazenado do atributos
        ArrayList<RegistroH020> listaDeRegistros = new ArrayList<>();
        String query = "SELECT p.id AS cod_item, \n"
                + "c.codigotributario AS cst_icms, \n"
                + "IF(c.codigotributario in ('20', '70'), p.preco_custo - (p.preco_custo * gt.icms_saida_aliquota_red_base_calc / 100), p.preco_custo) bc_icms, \n"
                + "IF(c.codigotributario in ('20', '70'), (p.preco_custo - (p.preco_custo * gt.icms_saida_aliquota_red_base_calc / 100)) * (gt.icms_saida_aliquota / 100), (p.preco_custo * (gt.icms_saida_aliquota / 100))) vl_icms \n"
                + "FROM estoque e \n"
                + "INNER JOIN produto p ON e.id_produto = p.id \n"
                + "INNER JOIN grupotributacao gt on gt.id = p.id_grupotributacao \n"
                + "INNER JOIN unidade u ON p.id_unidade = u.id \n"
                + "INNER JOIN cst c ON c.id = gt.id_cst \n"
                + "WHERE e.id_empresa = ? AND DATE(data_hora) BETWEEN (SELECT MIN(DATE(data_hora)) FROM estoque WHERE id_empresa = ?) AND ? \n"
                + "GROUP BY p.id HAVING SUM(IF(operacao = 'E', quantidade, 0)) - SUM(IF(operacao = 'S', quantidade, 0)) " + validarCondicaoEstoque(condicaoEstoque) + " 0\n"
                + "ORDER BY p.nome;";
        PreparedStatement stmt = getConnection().prepareStatement(query);
        stmt.setInt(1, idEmpresa);
        stmt.setInt(2, idEmpresa);
        stmt.setString(3, dtInventario);
        ResultSet rs = stmt.executeQuery();
        while (rs.next()) {
            // Cria o objeto a cada iteração
            RegistroH020 registroH020 = new RegistroH020();
            // Popula com os dados do banco
            registroH020.setCOD_ITEM("PRO".concat(Funcoes.formatoCodigo8(rs.getInt("cod_item"))));
            // Two-character CSTs get a leading 0, so 20 becomes 020.
            if (rs.getString("cst_icms").length() == 2) {
                registroH020.setCST_ICMS("0".concat(rs.getString("cst_icms")));
            } else {
                registroH020.setCST_ICMS(rs.getString("cst_icms"));
            }
            registroH020.setBC_ICMS(Funcoes.formatoReal2(rs.getDouble("bc_icms")));
            registroH020.setVL_ICMS(Funcoes.formatoReal2(rs.getDouble("vl_icms")));
            // Adicionando os dados a lista retornada
            listaDeRegistros.add(registroH020);
        }
        rs.close();
        stmt.close();
        return listaDeRegistros;
    }

    /**
     * One K200 per PRODUTO with a positive balance, from the company's earliest estoque date up to
     * dtFinal. Each record is dated dtFinal and uses the same PRO code and balance formula as the
     * block K queries of 0190 and 0200.
     */
    public ArrayList<RegistroK200> getBlocoKRegistroK200Estoque(int idEmpresa, String dtFinal) throws Exception {
        // RegistroK200 armazenado do atributos
        ArrayList<RegistroK200> listaDeRegistros = new ArrayList<>();
        String query = "SELECT e.id_produto cod_item, SUM(IF(e.operacao = 'E', e.quantidade, 0)) - SUM(IF(e.operacao = 'S', e.quantidade, 0)) as saldo\n"
                + "FROM estoque e\n"
                + "inner join produto p on e.id_produto = p.id\n"
                + "WHERE date(e.data_hora) between (select min(date(data_hora)) from estoque where id_empresa = ?) and ?\n"
                + "and p.tipo_produto in ('PRODUTO')\n"
                + "and e.id_empresa = ?\n"
                + "group by e.id_produto having saldo > 0;";
        PreparedStatement stmt = getConnection().prepareStatement(query);
        stmt.setInt(1, idEmpresa);
        stmt.setString(2, dtFinal);
        stmt.setInt(3, idEmpresa);
        ResultSet rs = stmt.executeQuery();
        while (rs.next()) {
            // Cria o objeto a cada iteração
            RegistroK200 registroK200 = new RegistroK200();
            // Popula com os dados do banco
            registroK200.setDT_EST(Funcoes.formatarDataSPED(dtFinal));
            registroK200.setCOD_ITEM("PRO".concat(Funcoes.formatoCodigo8(rs.getInt("cod_item"))));
            registroK200.setQTD(rs.getDouble("saldo"));
            // Adicionando os dados a lista retornada
            listaDeRegistros.add(registroK200);
        }
        rs.close();
        stmt.close();
        return listaDeRegistros;
    }

    /**
     * Sums the amounts received through authorized NFCe sales in the period for each card operator
     * CNPJ. Only CNPJs of 14 characters after cleaning are kept, coded IP plus their first eight
     * characters, as in 0150. The indexes created by 0150 are dropped once the rows are read.
     */
    public ArrayList<Registro1601> getBloco1Registro1601InstrumentosPagamento(int idEmpresa, String dtInicial, String dtFinal) throws Exception {
        // Registro1601 armazenado do atributos
        ArrayList<Registro1601> listaDeRegistros = new ArrayList<>();
        String query = "SELECT p.cartao_cnpjoperadora instituicao_pagamento, sum(rc.valor) tot_vs FROM nfce nc "
                + "inner join recebimento rc on nc.id_venda = rc.id_controle "
                + "inner join pagamento p on p.id = rc.id_pagamento "
                + "where date(nc.ide_dhEmi) between ? and ? and nc.id_empresa = ? and nc.dados_status = 'Autorizado' and p.cartao_cnpjoperadora <> '' "
                + "group by instituicao_pagamento;";

        PreparedStatement stmt = getConnection().prepareStatement(query);
        stmt.setString(1, dtInicial);
        stmt.setString(2, dtFinal);
        stmt.setInt(3, idEmpresa);
        ResultSet rs = stmt.executeQuery();
        while (rs.next()) {
            // Cria o objeto a cada iteração
            Registro1601 registro1601 = new Registro1601();
            String cnpjInstituicaoPagamento = rs.getString("instituicao_pagamento");
            cnpjInstituicaoPagamento = Funcoes.removeMascaras(cnpjInstituicaoPagamento);

            if (cnpjInstituicaoPagamento.length() == 14) {
                registro1601.setCOD_PART_IP("IP".concat(cnpjInstituicaoPagamento.substring(0, 8)));
                registro1601.setTOT_VS(rs.getDouble("tot_vs"));
                listaDeRegistros.add(registro1601);
            }
        }
        // The drop runs on every call, whether or not 0150 created the indexes in this run.
        // indiceExiste prevents errors when they are already gone.
        droparIndicesCapturaRegistro1601();
        rs.close();
        stmt.close();
        return listaDeRegistros;
    }

    // Métodos relacionados a manipulação das tabelas temporárias
    public ArrayList<RegistroC170> buscarIdRegistroC170(String codInf) throws Exception {
        // Reads back the staged items of one document, sorted by num_item. The filter uses LIKE,
        // so a plain code such as E12 matches only that document, while a % in codInf would match
        // several. Returns an empty list when gerarTabelaTemporariaRegistroC170ItensNfe has not
        // staged anything for that code.
        ArrayList<RegistroC170> itensSelecionados = new ArrayList<>();

        String query = "select cod_inf, ind_oper, num_item, cod_item, qtd, unid, vl_item, vl_desc, ind_mov, cst_icms, cfop, vl_bc_icms, aliq_icms, vl_icms, vl_bc_icms_st, aliq_st, vl_icms_st, cst_ipi, cod_enq, vl_bc_ipi, aliq_ipi, vl_ipi, cst_pis, vl_bc_pis, aliq_pis, quant_bc_pis, vl_pis, cst_cofins, vl_bc_cofins, aliq_cofins, quant_bc_cofins, vl_cofins, vl_abat_nt from tmp_itensDocumentosNfe where cod_inf like ? order by num_item;";
        PreparedStatement stmt = getConnection().prepareStatement(query);
        stmt.setString(1, codInf);
        ResultSet rs = stmt.executeQuery();

        while (rs.next()) {
            RegistroC170 registroC170 = new RegistroC170();
            registroC170.setNUM_ITEM(rs.getInt("num_item"));
            registroC170.setCOD_ITEM(rs.getString("cod_item"));
            registroC170.setQTD(rs.getDouble("qtd"));
            registroC170.setUNID(rs.getString("unid"));
            registroC170.setVL_ITEM(rs.getDouble("vl_item"));
            registroC170.setVL_DESC(rs.getDouble("vl_desc"));
            // ind_mov is staged as VARCHAR and read with getInt here.
            registroC170.setIND_MOV(rs.getInt("ind_mov"));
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
            registroC170.setVL_ABAT_NT(rs.getDouble("vl_abat_nt"));

            itensSelecionados.add(registroC170);
        }
        rs.close();
        stmt.close();
        return itensSelecionados;
    }

    /**
     * Reads back the merged C190 rows of one document using the same LIKE match as the C170
     * lookup. The rows come in the table's own order, since the query has no ORDER BY.
     */
    public LinkedList<RegistroC190> buscarRegistroC190PorNota(String codInf) throws Exception {
        LinkedList<RegistroC190> registrosSelecionados = new LinkedList<>();

        String queryBusca = "select cod_inf, ind_oper, cst_icms, cfop, aliq_icms, vl_opr, vl_bc_icms, vl_icms, vl_bc_icms_st, vl_icms_st, vl_red_bc, vl_ipi, vl_fcp_st from tmp_analiticoDocumentos where cod_inf like ? ;";
        PreparedStatement stmt = getConnection().prepareStatement(queryBusca);

        stmt.setString(1, codInf);
        ResultSet rs = stmt.executeQuery();

        while (rs.next()) {
            RegistroC190 registroC190 = new RegistroC190();
            registroC190.setCST_ICMS(rs.getString("cst_icms"));
            registroC190.setCFOP(rs.getString("cfop"));
            registroC190.setALIQ_ICMS(rs.getDouble("aliq_icms"));
            registroC190.setVL_OPR(rs.getDouble("vl_opr"));
            registroC190.setVL_BC_ICMS(rs.getDouble("vl_bc_icms"));
            registroC190.setVL_ICMS(rs.getDouble("vl_icms"));
            registroC190.setVL_BC_ICMS_ST(rs.getDouble("vl_bc_icms_st"));
            registroC190.setVL_ICMS_ST(rs.getDouble("vl_icms_st"));
            registroC190.setVL_RED_BC(rs.getDouble("vl_red_bc"));
            registroC190.setVL_IPI(rs.getDouble("vl_ipi"));
            registroC190.setVL_FCP_ST(rs.getDouble("vl_fcp_st"));

            registrosSelecionados.add(registroC190);
        }

        rs.close();
        stmt.close();
        return registrosSelecionados;
    }

    /**
     * The table name is joined into the statement text. IF EXISTS makes dropping a table that does
     * not exist a no-op.
     */
    public void droparTabelaTemporaria(String tableName) throws Exception {
        try (PreparedStatement dropStmt = getConnection().prepareStatement("DROP TEMPORARY TABLE IF EXISTS " + tableName)) {
            dropStmt.executeUpdate();
        }
    }

    /**
     * Creates the four join indexes used by the payment queries of 0150 and 1601. Two share the
     * name idx_id_pagamento, which MySQL allows because they are on different tables.
     */
    private void criarIndicesCapturaRegistro1601() throws Exception {
        String[] queriesCriarIndices = {
            "CREATE INDEX idx_id_venda ON nfce (id_venda)",
            "CREATE INDEX idx_id_controle ON recebimento (id_controle)",
            "CREATE INDEX idx_id_pagamento ON recebimento (id_pagamento)",
            "CREATE INDEX idx_id_pagamento ON pagamento (id)"
        };

        // Each index is checked before it is created, so a repeated call does not fail on a
        // duplicate key name.
        try (Statement statement = getConnection().createStatement()) {
            for (String query : queriesCriarIndices) {
                if (!indiceExiste(statement, query)) {
                    statement.executeUpdate(query);
                }
            }
        }
    }

    /**
     * Drops the four indexes created for the payment queries, each only if it still exists.
     */
    private void droparIndicesCapturaRegistro1601() throws Exception {
        String[] queriesDroparIndices = {
            "DROP INDEX idx_id_venda ON nfce",
            "DROP INDEX idx_id_controle ON recebimento",
            "DROP INDEX idx_id_pagamento ON recebimento",
            "DROP INDEX idx_id_pagamento ON pagamento"
        };

        try (Statement statement = getConnection().createStatement()) {
            for (String query : queriesDroparIndices) {
                if (indiceExiste(statement, query)) {
                    statement.executeUpdate(query);
                }
            }
        }
    }

    /**
     * Gets the index and table names from the statement text itself. For CREATE INDEX idx_id_venda
     * ON nfce (id_venda), the name is the text between INDEX and ON, trimmed to idx_id_venda. The
     * table is the text after ON up to the first parenthesis, trimmed to nfce. The same parsing
     * works for the DROP forms, which have no parenthesis. The ON search is case-sensitive and
     * finds the uppercase keyword.
     */
    private boolean indiceExiste(Statement statement, String query) throws Exception {
        String nomeIndex = query.substring(query.indexOf("INDEX") + 5, query.indexOf("ON")).trim();
        String nomeTabela = query.substring(query.indexOf("ON") + 2).split("\\(")[0].trim();

        // SHOW INDEX returns one row per indexed column, and Key_name is compared with the parsed
        // name ignoring case.
        ResultSet rs = statement.executeQuery("SHOW INDEX FROM " + nomeTabela);
        while (rs.next()) {
            String nomeIndexExistente = rs.getString("Key_name");
            if (nomeIndex.equalsIgnoreCase(nomeIndexExistente)) {
                return true;
            }
        }
        rs.close();
        return false;
    }

    /**
     * Only the seven comparison operators listed are accepted, because the value is joined into
     * HAVING clauses as text. Surrounding spaces are ignored when checking, and the original
     * string is returned, so " > " passes unchanged. Null or any other value throws
     * IllegalArgumentException before the query is built.
     */
    private static String validarCondicaoEstoque(String condicaoEstoque) {
        List<String> operadores = Arrays.asList("=", "<>", "!=", "<", ">", "<=", ">=");
        if (condicaoEstoque == null || !operadores.contains(condicaoEstoque.trim())) {
            throw new IllegalArgumentException("Condição de estoque inválida: " + condicaoEstoque);
        }
        return condicaoEstoque;
    }

    /**
     * Records a generated file in the sped table for the company and period. referencia is dtFinal
     * formatted as MM/yyyy, and data_hora comes from Funcoes.dataHoraAtual. id_usuario and
     * sequencia are fixed at 1.
     */
    public void insertSped(int idEmpresa, String dtInicial, String dtFinal) throws Exception {
        // LocalDate.parse accepts only ISO yyyy-MM-dd text, so any other dtFinal format throws
        // DateTimeParseException before the insert.
        LocalDate data = LocalDate.parse(dtFinal);
        // Definindo o formato desejado
        DateTimeFormatter formatoReferencia = DateTimeFormatter.ofPattern("MM/yyyy");

        // Formatando a data para o novo formato
        String dataFormatada = data.format(formatoReferencia);
        // Insere o registro do SPED as informações dos SPEDs
        PreparedStatement stmt = getConnection().prepareStatement("INSERT INTO sped (`id_empresa`, `id_usuario`, `referencia`, `data_hora`, `dt_ini`, `dt_fin`, `sequencia`) VALUES ("
                + "?, 1, ?, ?, ?, ?, 1"
                + ");");
        stmt.setInt(1, idEmpresa);
        stmt.setString(2, dataFormatada);
        stmt.setObject(3, Funcoes.dataHoraAtual());
        stmt.setString(4, dtInicial);
        stmt.setString(5, dtFinal);
        stmt.executeUpdate();
        stmt.close();
    }

    /**
     * Returns the regime last stored by any instance. It is null until
     * getBloco0Registro0000Empresa has found a company row.
     */
    public String getRegTributario() {
        return regTributario;
    }

    public void setRegTributario(String regTributario) {
        // The field is static, so this assignment changes the regime seen by every SpedFiscalDao
        // instance.
        SpedFiscalDao.regTributario = regTributario;
    }

    /**
     * Holds the regime text read from empresa.regime_tributario; the C and E methods compare it
     * with "Simples Nacional".
     */
    private static String regTributario;

}
