-- Esquema do banco da loja CyroDor lido e escrito pelo SPED (MariaDB).
-- Traz só as tabelas e colunas que SpedFiscalDao e SpedContribuicaoDao usam.
-- As tabelas temporárias (tmp_..., tempsped_uficmsst) e os índices do registro 1601
-- são criados e removidos pelo próprio código.
-- Datas: DATE quando as consultas comparam a coluna direto com 'yyyy-MM-dd';
-- DATETIME quando passam por date().
-- Valores, alíquotas e quantidades: DECIMAL(15,4) DEFAULT 0 (as somas das consultas não esperam NULL).
-- Códigos, situações e indicadores comparados com texto: VARCHAR.

CREATE TABLE IF NOT EXISTS grupoempresa (
    id INT AUTO_INCREMENT PRIMARY KEY,
    nome VARCHAR(100),
    ativo VARCHAR(1)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS empresa (
    id INT AUTO_INCREMENT PRIMARY KEY,
    id_grupoempresa INT,
    tipo_empresa VARCHAR(10),
    razao_social VARCHAR(150),
    fantasia VARCHAR(150),
    cnpj VARCHAR(18),
    ie VARCHAR(20),
    im VARCHAR(20),
    regime_tributario VARCHAR(30),
    crt VARCHAR(1),
    cep VARCHAR(9),
    endereco VARCHAR(150),
    numero VARCHAR(10),
    bairro VARCHAR(60),
    id_cidades INT,
    id_estados INT,
    telefone VARCHAR(20),
    email VARCHAR(100),
    ativo VARCHAR(1)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS estados (
    id INT AUTO_INCREMENT PRIMARY KEY,
    iduf INT,
    uf VARCHAR(2)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS cidades (
    id INT AUTO_INCREMENT PRIMARY KEY,
    codigocidade VARCHAR(7)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS pais (
    id INT AUTO_INCREMENT PRIMARY KEY,
    codigo VARCHAR(5)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS contabilista (
    id INT AUTO_INCREMENT PRIMARY KEY,
    nome VARCHAR(100),
    cpf VARCHAR(14),
    crc VARCHAR(20),
    cnpj VARCHAR(18),
    cep VARCHAR(9),
    endereco VARCHAR(150),
    numero VARCHAR(10),
    complento VARCHAR(60),
    bairro VARCHAR(60),
    id_cidade INT,
    fone VARCHAR(20),
    fax VARCHAR(20),
    email VARCHAR(100),
    ativo VARCHAR(1)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS cliente (
    id INT AUTO_INCREMENT PRIMARY KEY,
    nome VARCHAR(150),
    razao_social VARCHAR(150),
    tipo VARCHAR(1),
    cpf_cnpj VARCHAR(18),
    ie VARCHAR(20),
    endereco VARCHAR(150),
    numero VARCHAR(10),
    bairro VARCHAR(60),
    id_cidade INT,
    id_estado INT,
    id_pais INT
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS fornecedor (
    id INT AUTO_INCREMENT PRIMARY KEY,
    nome VARCHAR(150),
    razao_social VARCHAR(150),
    tipo VARCHAR(1),
    cnpj_cpf VARCHAR(18),
    ie VARCHAR(20),
    endereco VARCHAR(150),
    numero VARCHAR(10),
    bairro VARCHAR(60),
    id_cidade INT,
    id_estado INT
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS unidade (
    id INT AUTO_INCREMENT PRIMARY KEY,
    descricao VARCHAR(10)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS ncm (
    id INT AUTO_INCREMENT PRIMARY KEY,
    codigo VARCHAR(8),
    ex VARCHAR(3)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS cst (
    id INT AUTO_INCREMENT PRIMARY KEY,
    codigotributario VARCHAR(3)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS cfop (
    id INT AUTO_INCREMENT PRIMARY KEY,
    codigocfop VARCHAR(4)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS grupotributacao (
    id INT AUTO_INCREMENT PRIMARY KEY,
    id_cst INT,
    icms_saida_aliquota DECIMAL(15,4) DEFAULT 0,
    icms_saida_aliquota_red_base_calc DECIMAL(15,4) DEFAULT 0,
    pis_nri VARCHAR(3),
    cofins_nri VARCHAR(3)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS naturezaoperacao (
    id INT AUTO_INCREMENT PRIMARY KEY,
    nome VARCHAR(100)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS produto (
    id INT AUTO_INCREMENT PRIMARY KEY,
    nome VARCHAR(150),
    codigo_barras VARCHAR(14),
    tipo_produto VARCHAR(20),
    id_unidade INT,
    id_ncm INT,
    id_grupotributacao INT,
    comb_cprodanp VARCHAR(9),
    preco_custo DECIMAL(15,4) DEFAULT 0
) DEFAULT CHARSET=utf8mb4;

-- Notas fiscais eletrônicas (modelo 55) emitidas pela loja
CREATE TABLE IF NOT EXISTS nfe (
    id INT AUTO_INCREMENT PRIMARY KEY,
    id_empresa INT,
    destinatario_idcliente INT,
    dados_idcfop INT,
    dados_serie VARCHAR(3),
    dados_n_nota INT,
    dados_dataemissao DATE,
    dados_tpnf VARCHAR(1),
    dados_finalidade VARCHAR(1),
    dados_tipopagamento VARCHAR(1),
    dados_conssumidorfinal VARCHAR(1),
    dados_destinooperacao VARCHAR(1),
    chave_nfe VARCHAR(44),
    situacao VARCHAR(60),
    status VARCHAR(10),
    data_autorizacao DATETIME,
    trans_modfrente VARCHAR(1),
    calc_basecalcicms DECIMAL(15,4) DEFAULT 0,
    calc_valoricms DECIMAL(15,4) DEFAULT 0,
    calc_vfcp DECIMAL(15,4) DEFAULT 0,
    calc_basecalcicmsst DECIMAL(15,4) DEFAULT 0,
    calc_valoricmssubs DECIMAL(15,4) DEFAULT 0,
    calc_valortotalprod DECIMAL(15,4) DEFAULT 0,
    calc_valorfrete DECIMAL(15,4) DEFAULT 0,
    calc_valorseguro DECIMAL(15,4) DEFAULT 0,
    calc_desconto DECIMAL(15,4) DEFAULT 0,
    calc_outrasdespaces DECIMAL(15,4) DEFAULT 0,
    calc_valortotalipi DECIMAL(15,4) DEFAULT 0,
    calc_valortotalpis DECIMAL(15,4) DEFAULT 0,
    calc_valortotalcofins DECIMAL(15,4) DEFAULT 0,
    calc_valortotalicmsdeson DECIMAL(15,4) DEFAULT 0,
    calc_valortotalnota DECIMAL(15,4) DEFAULT 0,
    calc_vfcpufdest DECIMAL(15,4) DEFAULT 0,
    calc_vicmsufdest DECIMAL(15,4) DEFAULT 0,
    calc_vicmsufremet DECIMAL(15,4) DEFAULT 0,
    inf_intcon TEXT,
    xml LONGTEXT
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS nfedet (
    id INT AUTO_INCREMENT PRIMARY KEY,
    id_nfe INT,
    item INT,
    id_produto INT,
    id_unidade INT,
    id_ncm INT,
    id_cst INT,
    id_cfop INT,
    quantidade DECIMAL(15,4) DEFAULT 0,
    subtotal DECIMAL(15,4) DEFAULT 0,
    frete DECIMAL(15,4) DEFAULT 0,
    seguro DECIMAL(15,4) DEFAULT 0,
    outros DECIMAL(15,4) DEFAULT 0,
    valor_desconto DECIMAL(15,4) DEFAULT 0,
    total DECIMAL(15,4) DEFAULT 0,
    vbc DECIMAL(15,4) DEFAULT 0,
    predbc DECIMAL(15,4) DEFAULT 0,
    picms DECIMAL(15,4) DEFAULT 0,
    vicms DECIMAL(15,4) DEFAULT 0,
    vicmsdeson DECIMAL(15,4) DEFAULT 0,
    vbcst DECIMAL(15,4) DEFAULT 0,
    icms_pst DECIMAL(15,4) DEFAULT 0,
    vicmsst DECIMAL(15,4) DEFAULT 0,
    icms_pfcp DECIMAL(15,4) DEFAULT 0,
    icms_vfcp DECIMAL(15,4) DEFAULT 0,
    icms_vfcpst DECIMAL(15,4) DEFAULT 0,
    icms_vfcpstret DECIMAL(15,4) DEFAULT 0,
    ipi VARCHAR(2),
    ipi_cenq VARCHAR(3),
    ipi_vbc DECIMAL(15,4) DEFAULT 0,
    ipi_pipi DECIMAL(15,4) DEFAULT 0,
    ipi_vipi DECIMAL(15,4) DEFAULT 0,
    pis VARCHAR(2),
    pis_vbc DECIMAL(15,4) DEFAULT 0,
    pis_ppis DECIMAL(15,4) DEFAULT 0,
    pis_qbcprod DECIMAL(15,4) DEFAULT 0,
    pis_vpis DECIMAL(15,4) DEFAULT 0,
    cofins VARCHAR(2),
    cofins_vbc DECIMAL(15,4) DEFAULT 0,
    cofins_pcofins DECIMAL(15,4) DEFAULT 0,
    cofins_qbcprod DECIMAL(15,4) DEFAULT 0,
    cofins_vcofins DECIMAL(15,4) DEFAULT 0
) DEFAULT CHARSET=utf8mb4;

-- Notas fiscais de consumidor eletrônicas (modelo 65), uma por venda
CREATE TABLE IF NOT EXISTS nfce (
    id INT AUTO_INCREMENT PRIMARY KEY,
    id_empresa INT,
    id_venda INT,
    ide_mod VARCHAR(2),
    ide_serie VARCHAR(3),
    ide_numero INT,
    ide_dhEmi DATETIME,
    ide_indpag VARCHAR(1),
    ide_chanfe VARCHAR(44),
    dados_status VARCHAR(20),
    totais_vbc DECIMAL(15,4) DEFAULT 0,
    totais_vicms DECIMAL(15,4) DEFAULT 0,
    totais_vicmsdeson DECIMAL(15,4) DEFAULT 0,
    totais_vfcp DECIMAL(15,4) DEFAULT 0,
    totais_vbcst DECIMAL(15,4) DEFAULT 0,
    totais_vst DECIMAL(15,4) DEFAULT 0,
    totais_vprod DECIMAL(15,4) DEFAULT 0,
    totais_vfrete DECIMAL(15,4) DEFAULT 0,
    totais_vseg DECIMAL(15,4) DEFAULT 0,
    totais_vdesc DECIMAL(15,4) DEFAULT 0,
    totais_vipi DECIMAL(15,4) DEFAULT 0,
    totais_vpis DECIMAL(15,4) DEFAULT 0,
    totais_vcofins DECIMAL(15,4) DEFAULT 0,
    totais_voutro DECIMAL(15,4) DEFAULT 0,
    totais_vnf DECIMAL(15,4) DEFAULT 0,
    infadic_infcpl TEXT
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS nfcedet (
    id INT AUTO_INCREMENT PRIMARY KEY,
    id_nfce INT,
    id_produto INT,
    id_unidade INT,
    id_cst INT,
    prod_cfop VARCHAR(4),
    prod_subtotal DECIMAL(15,4) DEFAULT 0,
    prod_desconto DECIMAL(15,4) DEFAULT 0,
    prod_total DECIMAL(15,4) DEFAULT 0,
    icms_vbc DECIMAL(15,4) DEFAULT 0,
    icms_predbc DECIMAL(15,4) DEFAULT 0,
    icms_picms DECIMAL(15,4) DEFAULT 0,
    icms_vicms DECIMAL(15,4) DEFAULT 0,
    icms_vbcst DECIMAL(15,4) DEFAULT 0,
    icms_vicmsst DECIMAL(15,4) DEFAULT 0,
    icms_pfcp DECIMAL(15,4) DEFAULT 0,
    icms_vfcp DECIMAL(15,4) DEFAULT 0,
    icms_vfcpst DECIMAL(15,4) DEFAULT 0,
    icms_vfcpstret DECIMAL(15,4) DEFAULT 0,
    pis_cst VARCHAR(2),
    pis_vbc DECIMAL(15,4) DEFAULT 0,
    pis_ppis DECIMAL(15,4) DEFAULT 0,
    pis_qbcprod DECIMAL(15,4) DEFAULT 0,
    pis_valiqprod DECIMAL(15,4) DEFAULT 0,
    pis_vpis DECIMAL(15,4) DEFAULT 0,
    cofins_cst VARCHAR(2),
    cofins_vbc DECIMAL(15,4) DEFAULT 0,
    cofins_pcofins DECIMAL(15,4) DEFAULT 0,
    cofins_qbcprod DECIMAL(15,4) DEFAULT 0,
    cofins_valiqprod DECIMAL(15,4) DEFAULT 0,
    cofins_vcofins DECIMAL(15,4) DEFAULT 0
) DEFAULT CHARSET=utf8mb4;

-- Notas de entrada (compras) lançadas na loja
CREATE TABLE IF NOT EXISTS entrada (
    id INT AUTO_INCREMENT PRIMARY KEY,
    id_empresa INT,
    id_fornecedor INT,
    id_naturezaoperacao INT,
    mod_docfiscal VARCHAR(2),
    serie VARCHAR(3),
    numero_nf INT,
    chave_nfe VARCHAR(44),
    data_emissao DATE,
    data_entradasaida DATE,
    data_hora DATETIME,
    status VARCHAR(10),
    indicador_pagamento VARCHAR(1),
    tipo_frete VARCHAR(1),
    valor_total_produtos DECIMAL(15,4) DEFAULT 0,
    valor_desconto DECIMAL(15,4) DEFAULT 0,
    valor_frete DECIMAL(15,4) DEFAULT 0,
    valor_seguro DECIMAL(15,4) DEFAULT 0,
    outras_despesas DECIMAL(15,4) DEFAULT 0,
    valor_basecalcicms DECIMAL(15,4) DEFAULT 0,
    valor_icms DECIMAL(15,4) DEFAULT 0,
    valor_icmsdeson DECIMAL(15,4) DEFAULT 0,
    valor_basecalcicmsst DECIMAL(15,4) DEFAULT 0,
    valor_icms_substituicao DECIMAL(15,4) DEFAULT 0,
    valor_total_ipi DECIMAL(15,4) DEFAULT 0,
    valor_total_pis DECIMAL(15,4) DEFAULT 0,
    valor_total_cofins DECIMAL(15,4) DEFAULT 0,
    valor_total_nota DECIMAL(15,4) DEFAULT 0,
    obs TEXT
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS entradadet (
    id INT AUTO_INCREMENT PRIMARY KEY,
    id_entrada INT,
    item INT,
    id_produto INT,
    id_unidade INT,
    id_ncm INT,
    id_cst INT,
    id_cfop INT,
    quantidade DECIMAL(15,4) DEFAULT 0,
    quantidade_embalagem DECIMAL(15,4) DEFAULT 0,
    sub_total DECIMAL(15,4) DEFAULT 0,
    valor_desconto DECIMAL(15,4) DEFAULT 0,
    total DECIMAL(15,4) DEFAULT 0,
    base_calculo DECIMAL(15,4) DEFAULT 0,
    aliquota_redbasecalculo DECIMAL(15,4) DEFAULT 0,
    aliquota_icms DECIMAL(15,4) DEFAULT 0,
    icms DECIMAL(15,4) DEFAULT 0,
    icmsdeson DECIMAL(15,4) DEFAULT 0,
    base_calculost DECIMAL(15,4) DEFAULT 0,
    aliquota_icmsst DECIMAL(15,4) DEFAULT 0,
    icmsst DECIMAL(15,4) DEFAULT 0,
    fcp_vfcpst DECIMAL(15,4) DEFAULT 0,
    cst_ipi VARCHAR(2),
    ipi_codigoenquadramento VARCHAR(3),
    base_calculoipi DECIMAL(15,4) DEFAULT 0,
    aliquota_ipi DECIMAL(15,4) DEFAULT 0,
    ipi DECIMAL(15,4) DEFAULT 0,
    cst_pis VARCHAR(2),
    base_calculopis DECIMAL(15,4) DEFAULT 0,
    aliquota_pis DECIMAL(15,4) DEFAULT 0,
    qtdebasecalculo_pis DECIMAL(15,4) DEFAULT 0,
    pis DECIMAL(15,4) DEFAULT 0,
    cst_cofins VARCHAR(2),
    base_calculocofins DECIMAL(15,4) DEFAULT 0,
    aliquota_cofins DECIMAL(15,4) DEFAULT 0,
    qtdebasecalculo_cofins DECIMAL(15,4) DEFAULT 0,
    cofins DECIMAL(15,4) DEFAULT 0
) DEFAULT CHARSET=utf8mb4;

-- Conhecimentos de transporte eletrônicos emitidos
CREATE TABLE IF NOT EXISTS cte (
    id INT AUTO_INCREMENT PRIMARY KEY,
    id_empresa INT,
    id_cfop INT,
    id_cliente_rem INT,
    id_cliente_exped INT,
    id_cliente_receb INT,
    id_cliente_dest INT,
    id_cidade_ide_munini INT,
    id_cidade_ide_munfim INT,
    ide_mod VARCHAR(2),
    ide_serie VARCHAR(3),
    ide_nct INT,
    ide_chaveacesso VARCHAR(44),
    ide_dhemi DATETIME,
    ide_tpcte VARCHAR(1),
    ide_toma3_toma4 VARCHAR(1),
    ide_situacao VARCHAR(20),
    ide_status VARCHAR(10),
    infcarga_vcarga DECIMAL(15,4) DEFAULT 0,
    vprest_vtprest DECIMAL(15,4) DEFAULT 0,
    imp_icms_cst VARCHAR(3),
    imp_icms_vbc DECIMAL(15,4) DEFAULT 0,
    imp_icms_predbc DECIMAL(15,4) DEFAULT 0,
    imp_icms_picms DECIMAL(15,4) DEFAULT 0,
    imp_icms_vicms DECIMAL(15,4) DEFAULT 0
) DEFAULT CHARSET=utf8mb4;

-- Movimentos de estoque: operacao 'E' (entrada) ou 'S' (saída)
CREATE TABLE IF NOT EXISTS estoque (
    id INT AUTO_INCREMENT PRIMARY KEY,
    id_empresa INT,
    id_produto INT,
    data_hora DATETIME,
    operacao VARCHAR(1),
    quantidade DECIMAL(15,4) DEFAULT 0
) DEFAULT CHARSET=utf8mb4;

-- Formas de pagamento (cartões com o CNPJ da operadora)
CREATE TABLE IF NOT EXISTS pagamento (
    id INT AUTO_INCREMENT PRIMARY KEY,
    cartao_cnpjoperadora VARCHAR(18)
) DEFAULT CHARSET=utf8mb4;

-- Recebimentos de uma venda (id_controle = nfce.id_venda)
CREATE TABLE IF NOT EXISTS recebimento (
    id INT AUTO_INCREMENT PRIMARY KEY,
    id_controle INT,
    id_pagamento INT,
    valor DECIMAL(15,4) DEFAULT 0
) DEFAULT CHARSET=utf8mb4;

-- Arquivos SPED gerados
CREATE TABLE IF NOT EXISTS sped (
    id INT AUTO_INCREMENT PRIMARY KEY,
    id_empresa INT,
    id_usuario INT,
    referencia VARCHAR(7),
    data_hora DATETIME,
    dt_ini DATE,
    dt_fin DATE,
    sequencia INT
) DEFAULT CHARSET=utf8mb4;
