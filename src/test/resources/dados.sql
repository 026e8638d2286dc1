-- Dados dos testes de geração: o grupo 7 com matriz (1) e filial (2), NF-e, NFC-e, CT-e, entrada e estoque.
INSERT INTO estados (id, iduf, uf) VALUES (1, 35, 'SP');
INSERT INTO cidades (id, codigocidade) VALUES (1, '3550308');
INSERT INTO pais (id, codigo) VALUES (1, '1058');
INSERT INTO grupoempresa (id, nome, ativo) VALUES (7, 'GRUPO TESTE', '1');
INSERT INTO empresa (id, id_grupoempresa, tipo_empresa, razao_social, fantasia, cnpj, ie, im, regime_tributario, crt, cep, endereco, numero, bairro, id_cidades, id_estados, telefone, email, ativo) VALUES
 (1, 7, 'MATRIZ', 'LOJA MATRIZ LTDA', 'MATRIZ', '11.111.111/0001-11', '111111111111', '123', 'Lucro Presumido', '3', '01001-000', 'RUA A', '10', 'CENTRO', 1, 1, '1133334444', 'a@a.com', '1'),
 (2, 7, 'FILIAL', 'LOJA FILIAL LTDA', 'FILIAL', '11.111.111/0002-22', '222222222222', '456', 'Lucro Presumido', '3', '01001-000', 'RUA B', '20', 'CENTRO', 1, 1, '1133334444', 'b@b.com', '1');
INSERT INTO contabilista (id, nome, cpf, crc, cnpj, cep, endereco, numero, complento, bairro, id_cidade, fone, fax, email, ativo) VALUES
 (1, 'CONTADOR', '123.456.789-09', 'SP-123', '', '01001-000', 'RUA C', '30', 'SALA 1', 'CENTRO', 1, '1144445555', '', 'c@c.com', '1');
INSERT INTO cliente (id, nome, razao_social, tipo, cpf_cnpj, ie, endereco, numero, bairro, id_cidade, id_estado, id_pais) VALUES
 (1, 'CONSUMIDOR', '', 'F', '', '', '', '', '', 1, 1, 1), (2, 'X', '', 'F', '', '', '', '', '', 1, 1, 1),
 (3, 'CLIENTE PJ', 'CLIENTE PJ LTDA', 'J', '33333333000133', '333', 'RUA D', '40', 'BAIRRO', 1, 1, 1);
INSERT INTO fornecedor (id, nome, razao_social, tipo, cnpj_cpf, ie, endereco, numero, bairro, id_cidade, id_estado) VALUES
 (1, 'F1', '', 'J', '', '', '', '', '', 1, 1), (2, 'F2', '', 'J', '', '', '', '', '', 1, 1),
 (3, 'FORNECEDOR', 'FORNECEDOR SA', 'J', '44444444000144', '444', 'RUA E', '50', 'BAIRRO', 1, 1);
INSERT INTO unidade (id, descricao) VALUES (1, 'UN');
INSERT INTO ncm (id, codigo, ex) VALUES (1, '22021000', '');
INSERT INTO cst (id, codigotributario) VALUES (1, '000');
INSERT INTO cfop (id, codigocfop) VALUES (1, '5102'), (2, '1102');
INSERT INTO grupotributacao (id, id_cst, icms_saida_aliquota, icms_saida_aliquota_red_base_calc, pis_nri, cofins_nri) VALUES (1, 1, 18, 0, '', '');
INSERT INTO naturezaoperacao (id, nome) VALUES (1, 'COMPRA PARA REVENDA');
INSERT INTO produto (id, nome, codigo_barras, tipo_produto, id_unidade, id_ncm, id_grupotributacao, comb_cprodanp, preco_custo) VALUES
 (1, 'REFRIGERANTE', '7890000000001', 'PRODUTO', 1, 1, 1, '', 5), (2, 'SUCO', '7890000000002', 'PRODUTO', 1, 1, 1, '', 4);
INSERT INTO nfe (id, id_empresa, destinatario_idcliente, dados_idcfop, dados_serie, dados_n_nota, dados_dataemissao, dados_tpnf, dados_finalidade, dados_tipopagamento, chave_nfe, situacao, status, data_autorizacao, trans_modfrente, calc_valortotalprod, calc_valortotalpis, calc_valortotalcofins, calc_valortotalnota, inf_intcon) VALUES
 (1, 1, 3, 1, '1', 100, '2026-01-10', '1', '1', '0', '35260111111111000111550010000001001000001001', 'Autorizado o uso da NF-e', 'OK', '2026-01-10 10:00:00', '9', 100, 0.65, 3, 100, 'VENDA TESTE');
INSERT INTO nfedet (id, id_nfe, item, id_produto, id_unidade, id_ncm, id_cst, id_cfop, quantidade, subtotal, total, ipi, pis, pis_vbc, pis_ppis, pis_vpis, cofins, cofins_vbc, cofins_pcofins, cofins_vcofins) VALUES
 (1, 1, 1, 1, 1, 1, 1, 1, 10, 100, 100, '99', '01', 100, 0.65, 0.65, '01', 100, 3, 3);
INSERT INTO nfce (id, id_empresa, id_venda, ide_mod, ide_serie, ide_numero, ide_dhEmi, ide_indpag, ide_chanfe, dados_status, totais_vprod, totais_vpis, totais_vcofins, totais_vnf, infadic_infcpl) VALUES
 (1, 2, 1, '65', '1', 500, '2026-01-15 12:00:00', '0', '35260111111111000222650010000005001000005001', 'Autorizado', 50, 0.325, 1.5, 50, '');
INSERT INTO nfcedet (id, id_nfce, id_produto, id_unidade, id_cst, prod_cfop, prod_subtotal, prod_total, pis_cst, pis_vbc, pis_ppis, pis_vpis, cofins_cst, cofins_vbc, cofins_pcofins, cofins_vcofins) VALUES
 (1, 1, 2, 1, 1, '5102', 50, 50, '01', 50, 0.65, 0.325, '01', 50, 3, 1.5);
INSERT INTO entrada (id, id_empresa, id_fornecedor, id_naturezaoperacao, mod_docfiscal, serie, numero_nf, chave_nfe, data_emissao, data_entradasaida, data_hora, status, indicador_pagamento, tipo_frete, valor_total_produtos, valor_total_nota, obs) VALUES
 (1, 1, 3, 1, '55', '1', 900, '35260144444444000144550010000009001000009001', '2026-01-05', '2026-01-06', '2026-01-06 09:00:00', 'CC', '0', '9', 80, 80, 'OBS ENTRADA');
INSERT INTO entradadet (id, id_entrada, item, id_produto, id_unidade, id_ncm, id_cst, id_cfop, quantidade, sub_total, total, cst_ipi, cst_pis, base_calculopis, aliquota_pis, pis, cst_cofins, base_calculocofins, aliquota_cofins, cofins) VALUES
 (1, 1, 1, 1, 1, 1, 1, 2, 20, 80, 80, '49', '01', 80, 0.65, 0.52, '01', 80, 3, 2.4);
INSERT INTO cfop (id, codigocfop) VALUES (3, '1202');
INSERT INTO nfe (id, id_empresa, destinatario_idcliente, dados_idcfop, dados_serie, dados_n_nota, dados_dataemissao, dados_tpnf, dados_finalidade, dados_tipopagamento, chave_nfe, situacao, status, data_autorizacao, trans_modfrente, calc_valortotalprod, calc_valortotalpis, calc_valortotalcofins, calc_valortotalnota, inf_intcon) VALUES
 (2, 1, 3, 3, '1', 101, '2026-01-20', '0', '4', '0', '35260111111111000111550010000001011000001011', 'Autorizado o uso da NF-e', 'OK', '2026-01-20 10:00:00', '9', 20, 0.13, 0.6, 20, '');
INSERT INTO nfedet (id, id_nfe, item, id_produto, id_unidade, id_ncm, id_cst, id_cfop, quantidade, subtotal, total, ipi, pis, pis_vbc, pis_ppis, pis_vpis, cofins, cofins_vbc, cofins_pcofins, cofins_vcofins) VALUES
 (2, 2, 1, 1, 1, 1, 1, 3, 2, 20, 20, '99', '01', 20, 0.65, 0.13, '01', 20, 3, 0.6);
INSERT INTO grupotributacao (id, id_cst, icms_saida_aliquota, icms_saida_aliquota_red_base_calc, pis_nri, cofins_nri) VALUES (2, 1, 18, 0, '105', '105');
INSERT INTO produto (id, nome, codigo_barras, tipo_produto, id_unidade, id_ncm, id_grupotributacao, comb_cprodanp, preco_custo) VALUES (3, 'AGUA', '7890000000003', 'PRODUTO', 1, 1, 2, '', 1);
INSERT INTO nfcedet (id, id_nfce, id_produto, id_unidade, id_cst, prod_cfop, prod_subtotal, prod_total, pis_cst, cofins_cst) VALUES (2, 1, 3, 1, 1, '5102', 30, 30, '06', '06');
UPDATE nfedet SET vbc = subtotal, picms = 18, vicms = round(subtotal * 0.18, 2), ipi_cenq = '999';
UPDATE nfcedet SET icms_vbc = prod_subtotal, icms_picms = 18, icms_vicms = round(prod_subtotal * 0.18, 2);
UPDATE entradadet SET base_calculo = sub_total, aliquota_icms = 18, icms = round(sub_total * 0.18, 2);
INSERT INTO nfce (id, id_empresa, id_venda, ide_mod, ide_serie, ide_numero, ide_dhEmi, ide_indpag, ide_chanfe, dados_status, totais_vprod, totais_vpis, totais_vcofins, totais_vnf, infadic_infcpl) VALUES
 (2, 1, 2, '65', '1', 501, '2026-01-16 12:00:00', '0', '35260111111111000111650010000005011000005011', 'Autorizado', 40, 0.26, 1.2, 40, '');
INSERT INTO nfcedet (id, id_nfce, id_produto, id_unidade, id_cst, prod_cfop, prod_subtotal, prod_total, pis_cst, pis_vbc, pis_ppis, pis_vpis, cofins_cst, cofins_vbc, cofins_pcofins, cofins_vcofins, icms_vbc, icms_picms, icms_vicms) VALUES
 (3, 2, 2, 1, 1, '5102', 40, 40, '01', 40, 0.65, 0.26, '01', 40, 3, 1.2, 40, 18, 7.2);
INSERT INTO estoque (id_empresa, id_produto, data_hora, operacao, quantidade) VALUES
 (1, 1, '2025-12-01 08:00:00', 'E', 50), (1, 1, '2026-01-10 10:00:00', 'S', 10), (1, 2, '2025-12-01 08:00:00', 'E', 20),
 (1, 3, '2025-12-01 08:00:00', 'E', 5), (1, 3, '2026-01-12 08:00:00', 'S', 5);
INSERT INTO cfop (id, codigocfop) VALUES (4, '5353');
INSERT INTO cte (id, id_empresa, id_cfop, id_cliente_rem, id_cliente_exped, id_cliente_receb, id_cliente_dest, id_cidade_ide_munini, id_cidade_ide_munfim, ide_mod, ide_serie, ide_nct, ide_chaveacesso, ide_dhemi, ide_tpcte, ide_toma3_toma4, ide_situacao, ide_status, infcarga_vcarga, vprest_vtprest, imp_icms_cst, imp_icms_vbc, imp_icms_picms, imp_icms_vicms) VALUES
 (1, 1, 4, 3, 3, 3, 3, 1, 1, '57', '1', 30, '35260111111111000111570010000000301000000301', '2026-01-31 15:00:00', '0', '0', 'Autorizado', 'OK', 40, 40, '00', 40, 18, 7.2);
