/*
 * Static helpers for building SPED files. getRedeTxt reads connection settings from rede.txt into
 * a ConexaoConfig and publishes it through CyroDor_2. Other helpers check and reformat dates,
 * strip accents, pipes and masks from text, format numbers and zero-padded codes, and map CST and
 * CFOP codes and on-screen descriptions to file codes. The last two helpers append Registro9900
 * counters to the Contribuicao or the Fiscal list. Apart from getRedeTxt, which reads a file,
 * shows messages and sets shared config, the methods only compute a result from their arguments,
 * or add to the list passed in.
 */
package Util;

import Conecxao.ConexaoConfig;

import Contribuicao.Bloco9.Registro9900;

import Mensagens.MsgTelaAtencao;

import CyroDor.CyroDor_2;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.Normalizer;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Pattern;

public class Funcoes {

    /**
     * Reads KEY:value lines, matching keys without regard to case. Unrecognised keys and blank
     * lines are ignored; a repeated key keeps its last value. Values are not trimmed, so "IP:
     * host" stores a leading space. Returns false after showing a message if the file is missing
     * or empty, leaving the current config unchanged.
     */
    public static boolean getRedeTxt() throws Exception {

        File file = new File("rede.txt");

        String caminhoArquivo = file.getAbsolutePath();

        if (!file.exists()) {
            new MsgTelaAtencao(null, "").setVisible("Arquivo rede.txt não encontrado em\n\n".concat(caminhoArquivo), "rede.txt");
            return false;
        }

        if (file.length() == 0) {
            new MsgTelaAtencao(null, "").setVisible("Arquivo rede.txt sem conteúdo \n\n".concat(caminhoArquivo), "rede.txt");
            return false;
        }

        String linha = "";
        FileReader fileReader = new FileReader(file);
        BufferedReader reader = new BufferedReader(fileReader);

        ConexaoConfig conexaoConfig = new ConexaoConfig();
        try {
        while ((linha = reader.readLine()) != null) {
            // The limit of 2 splits only at the first colon, so a value that itself contains
            // colons is kept whole.
            String[] split = linha.split(":", 2);
            if (split[0].equalsIgnoreCase("IP")) {
                conexaoConfig.setIp(split[1]);
            }
            if (split[0].equalsIgnoreCase("DB")) {
                conexaoConfig.setDatabase(split[1]);
            }
            if (split[0].equalsIgnoreCase("USER")) {

                conexaoConfig.setUsuario(split[1]);
            }
            if (split[0].equalsIgnoreCase("KEY")) {
                conexaoConfig.setSenha(split[1]);
            }
            if (split[0].equalsIgnoreCase("PORT")) {
                conexaoConfig.setPorta(split[1]);
            }
            if (split[0].equalsIgnoreCase("TERMINAL_TIPO")) {
                conexaoConfig.setTerminal_tipo(split[1]);
            }
            if (split[0].equalsIgnoreCase("ID_EMPRESA_PADRAO")) {
                conexaoConfig.setId_empresa_padrao(split[1]);
            }

        }
        } finally {
        fileReader.close();
        reader.close();
        }

        // The config is published only after the whole file has been read; if reading throws, the
        // previous config stays in place.
        CyroDor_2.setConexaoConfig(conexaoConfig);

        return true;
    }

    public static String getDataPC() {

        SimpleDateFormat dt = new SimpleDateFormat("dd/MM/yyyy");

        return dt.format(new Date().getTime());
    }

    public static String dataHoraAtual() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /**
     * Expects dd/MM/yyyy as typed in a masked field; "  /  /    " is the blank mask. Parts that
     * are not numbers make parseInt throw NumberFormatException rather than return false.
     */
    public static boolean validaData(String data) {
        boolean retorno = true;

        if (data.equals("  /  /    ")) {
            retorno = false;
        } else if (data.trim().length() != 10) {
            retorno = false;
        } else {

            if (data.length() < 10) {
                return false;
            }

            int ano = Integer.parseInt(data.substring(6, 10));
            int mes = Integer.parseInt(data.substring(3, 5));
            int dia = Integer.parseInt(data.substring(0, 2));

            // GregorianCalendar is lenient and rolls invalid values forward: day 31 of month 4
            // becomes month 5, and month 0 becomes month 12 of the year before. The checks below
            // catch this by comparing the month and year read back with the values typed.
            GregorianCalendar cal = new GregorianCalendar(ano, mes - 1, dia);

            if (ano == 0 | mes > 12) {
                retorno = false;
            } else if (dia == 0 | mes != cal.get(Calendar.MONTH) + 1) {
                retorno = false;
            } else if (mes == 0 | ano != cal.get(Calendar.YEAR)) {
                retorno = false;
            }

        }
        return retorno;
    }

    /**
     * Masks are removed first, so both "dd/MM/yyyy" and "ddMMyyyy" are accepted. The result is
     * negative when the final date is earlier. A parse failure becomes IllegalArgumentException.
     */
    public static int getDiasEntreDatas(String dataInicial, String dataFinal) {

        int result = 0;

        try {
            dataInicial = removeMascaras(dataInicial);

            dataFinal = removeMascaras(dataFinal);

            DateFormat df = new SimpleDateFormat("ddMMyyyy");

            Date dtInicial = df.parse(dataInicial);

            Date dtFinal = df.parse(dataFinal);

            // Rounding absorbs daylight-saving shifts: a 23-hour gap is 0.958 days and rounds to
            // 1, and an exact 10-day gap is 864,000,000 ms / 86,400,000 = 10.
            result = (int) Math.round((dtFinal.getTime() - dtInicial.getTime()) / (1000.0 * 60 * 60 * 24));

        } catch (ParseException ex) {
            Logger.getLogger(Funcoes.class.getName()).log(Level.SEVERE, null, ex);
            throw new IllegalArgumentException(ex);
        }

        return result;
    }

    public static String formatarStringSPED(String str) {

        // NFD splits accented letters into a base letter plus combining marks, which the pattern
        // then removes, so "ação" becomes "ACAO".
        String strOriginal = Normalizer.normalize(str, Normalizer.Form.NFD);

        Pattern pattern = Pattern.compile("\\p{InCombiningDiacriticalMarks}+");

        String strFormat = pattern.matcher(strOriginal).replaceAll("").toUpperCase();

        // Pipes are removed so that free text cannot add extra field separators to a
        // pipe-delimited line.
        return removerPipes(strFormat);

    }

    private static String removerPipes(String str) {

        if (str.contains("|")) {

            str = str.replace("|", "");

        }

        return str;
    }

    public static String removeMascaras(String str) {

        // Keeps only ASCII letters and digits, for example "123.456-78" becomes "12345678";
        // accented letters are dropped as well.
        return str.replaceAll("[^A-Za-z0-9]", "");
    }

    public static String removerCaracteresIrregulares(String str) {

        // In the character class, ",-." is a range covering comma, hyphen and period. Whitespace
        // survives this first pass, so the second pass removes the newline characters. Accented
        // letters are dropped, not turned into plain letters.
        return str.replaceAll("[^a-zA-Z0-9:,-.;/\\s/]", "")
                .replaceAll("\\n|\\\\n|Âº", "");
    }

    public static String formatoCodigo8(int id) {
        // Zero-pads to eight digits, so 42 gives "00000042"; wider numbers are not cut, so
        // 123456789 stays nine digits.
        return new DecimalFormat("00000000").format(id);
    }

    public static String formatoCodigo5(int id) {
        return new DecimalFormat("00000").format(id);
    }

    // Método para formatar double para o padrão desejado sem símbolo de moeda
    public static String formatarDouble(Double valor) {
        // Symbols come from the default locale. With a Brazilian locale, 1234.5 formats as
        // "1.234,50" and, once the dots are removed, returns "1234,50".
        DecimalFormat formato = new DecimalFormat("#,##0.00");
        String valorFormatado = formato.format(valor);

        // Remove os pontos do valor formatado
        return valorFormatado.replace(".", "");
    }

    // Método para formatar double para o padrão desejado sem símbolo de moeda
    public static String formatarDouble3casas(Double valor) {
        // "###0" sets groups of four digits, but the dots are removed anyway; with a Brazilian
        // locale, 12345.6789 gives "12345,679".
        DecimalFormat formato = new DecimalFormat("#,###0.000");
        String valorFormatado = formato.format(valor);

        // Remove os pontos do valor formatado
        return valorFormatado.replace(".", "");
    }

    /**
     * NaN and infinity become 0.0. Math.round rounds halves up, but binary error can decide the
     * result: 1.005 × 100 is 100.49999999999999, so 1.005 returns 1.0.
     */
    public static double formatoReal2(double valor) {
        if (Double.isNaN(valor) || Double.isInfinite(valor)) {
            return 0.0;
        }
        long fatorDeMultiplicacao = (long) Math.pow(10, 2);
        valor *= fatorDeMultiplicacao;

        // Arredonda o valor
        long arredondado = Math.round(valor);

        // Retorna o valor com duas casas decimais
        return (double) arredondado / fatorDeMultiplicacao;
    }

    public static String formatoReal3Casas(double valor) {
        // Replacing the dot makes the comma the decimal separator even when the locale uses a dot,
        // so 2.5 gives "2,500".
        return new DecimalFormat("#0.000").format(valor).replace(".", ",");
    }

    public static String formatarDataSPED(String data) throws Exception {
        // Definir o formato de entrada e o formato de saída
        DateFormat parser = new SimpleDateFormat("yyyy-MM-dd");
        // parse reads only the start of the text, so a "yyyy-MM-dd HH:mm:ss" string is accepted
        // and its time is dropped; text that does not start with a date throws ParseException.
        Date dataConvertida = parser.parse(data);
        DateFormat formatter = new SimpleDateFormat("ddMMyyyy");
        return formatter.format(dataConvertida);
    }

    public static String converterDataTela(String data) throws Exception {

        // Blank input and the empty mask, in either its full or trimmed form, return "" instead of
        // failing to parse.
        if (data == null || data.trim().isEmpty() || data.equals("/  /") || data.equals("  /  /    ")) {
            return "";
        }

        // Definir o formato de entrada e o formato de saída
        DateFormat parser = new SimpleDateFormat("dd/MM/yyyy");
        Date dataConvertida = parser.parse(data);
        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        return formatter.format(dataConvertida);
    }

    /**
     * Maps 50–55 to 00–05 and 99 to 49; any other code, including 00–49, is returned unchanged. A
     * null code throws, as a switch on a String does.
     */
    public static String converterCstIPI(String cstOrigem) {
        String cstConvertido;

        switch (cstOrigem) {
            case "50":
                cstConvertido = "00";
                break;
            case "51":
                cstConvertido = "01";
                break;
            case "52":
                cstConvertido = "02";
                break;
            case "53":
                cstConvertido = "03";
                break;
            case "54":
                cstConvertido = "04";
                break;
            case "55":
                cstConvertido = "05";
                break;
            case "99":
                cstConvertido = "49";
                break;
            default:
                cstConvertido = cstOrigem;
        }

        return cstConvertido;
    }

    /**
     * Both 01 and 02 map to 50. Codes that are not listed, such as 03, are returned unchanged.
     */
    public static String converterCST(String cstOrigem) {
        String cstConvertido;

        switch (cstOrigem) {
            case "01":
                cstConvertido = "50";
                break;
            case "02":
                cstConvertido = "50";
                break;
            case "04":
                cstConvertido = "70";
                break;
            case "05":
                cstConvertido = "75";
                break;
            case "06":
                cstConvertido = "73";
                break;
            case "07":
                cstConvertido = "71";
                break;
            case "08":
                cstConvertido = "74";
                break;
            case "09":
                cstConvertido = "72";
                break;
            case "49":
                cstConvertido = "98";
                break;
            default:
                cstConvertido = cstOrigem;
        }

        return cstConvertido;
    }

    /**
     * Specific CFOPs are checked first, so 5405 gives 1403 rather than 1405. 5929 depends on the
     * CST: 60 gives 1403 and anything else gives 1102. Otherwise a leading 5 becomes 1 and a
     * leading 6 becomes 2, so 5102 gives 1102 and 6403 gives 2403.
     */
    public static String converterCFOP(String cfopOrigem, String cstOrigem) {
        String cfopFormatado;

        if (cfopOrigem.equals("5103") || cfopOrigem.equals("5104") || cfopOrigem.equals("5109") || cfopOrigem.equals("5110")) {
            cfopFormatado = "1102";
        } else if (cfopOrigem.equals("5405") || cfopOrigem.equals("5404")) {
            cfopFormatado = "1403";
        } else if (cfopOrigem.equals("5655") || cfopOrigem.equals("5656")) {
            cfopFormatado = "1652";
        } else if (cfopOrigem.equals("5929")) {
            cfopFormatado = cstOrigem.equals("60") ? "1403" : "1102";
        } else if (cfopOrigem.equals("6103") || cfopOrigem.equals("6104") || cfopOrigem.equals("6108") || cfopOrigem.equals("6109") || cfopOrigem.equals("6110")) {
            cfopFormatado = "2102";
        } else if (cfopOrigem.equals("6405") || cfopOrigem.equals("6404")) {
            cfopFormatado = "2403";
        } else if (cfopOrigem.equals("6655") || cfopOrigem.equals("6656")) {
            cfopFormatado = "2652";
        } else if (cfopOrigem.startsWith("5") || cfopOrigem.startsWith("6")) {
            String primeiroNumero = cfopOrigem.substring(0, 1);
            String novoPrimeiroNumero = cfopOrigem.startsWith("5") ? "1" : "2";
            // replaceFirst treats the digit as a regex, but a single digit matches only itself,
            // and its first match is at position 0.
            cfopFormatado = cfopOrigem.replaceFirst(primeiroNumero, novoPrimeiroNumero);
        } else {
            cfopFormatado = cfopOrigem;
        }

        return cfopFormatado;
    }

    /**
     * Keeps at most 254 characters. Null or empty input gives "".
     */
    public static String getPrimeiros255Caracteres(String str) {

        if (str == null || str.isEmpty()) {
            return "";
        }

        if (str.length() <= 254) {
            return str;
        }

        return str.substring(0, 254);
    }

    /**
     * For CST 01, 02 and 03, regimes 1 and 3 keep the CST, and regime 2 gives 51, 52 and 53. CST
     * 05 gives 31 for any regime. Any other pair gives "".
     */
    public static String getCodigoDaContribuicaoApurada(String cst, String indicadorRegime) {

        String codigoContribuicao = "";

        if (cst.equals("01")) {

            switch (indicadorRegime) {
                case "1":
                    codigoContribuicao = "01";
                    break;
                case "2":
                    codigoContribuicao = "51";
                    break;
                case "3":
                    codigoContribuicao = "01";
                    break;
            }

        } else if (cst.equals("02")) {

            switch (indicadorRegime) {
                case "1":
                    codigoContribuicao = "02";
                    break;
                case "2":
                    codigoContribuicao = "52";
                    break;
                case "3":
                    codigoContribuicao = "02";
                    break;
            }
        } else if (cst.equals("03")) {

            switch (indicadorRegime) {
                case "1":
                    codigoContribuicao = "03";
                    break;
                case "2":
                    codigoContribuicao = "53";
                    break;
                case "3":
                    codigoContribuicao = "03";
                    break;
            }
        } else if (cst.equals("05")) {
            codigoContribuicao = "31";
        }

        return codigoContribuicao;

    }

    /**
     * Labels must match exactly, including accents and dashes: the "REGIME DE CAIXA" label uses an
     * en dash while the "REGIME DE COMPETÊNCIA" labels use a hyphen. The same code is reused
     * across different groups of labels, and unknown labels give "".
     */
    public static String getCodigoIndicador(String indicadorContribuicao) {
        String codigoIndicador;

        switch (indicadorContribuicao) {
            case "INDUSTRIAL OU EQUIPARADO A INDUSTRIAL":
                codigoIndicador = "0";
                break;
            case "PRESTADOR DE SERVIÇOS":
                codigoIndicador = "1";
                break;
            case "ATIVIDADE DE COMÉRCIO":
                codigoIndicador = "2";
                break;
            case "PESSOAS JURÍDICAS REFERIDAS NOS §§ 6º, 8º E 9º DO ART. 3º DA LEI Nº 9.718, DE 1998":
                codigoIndicador = "3";
                break;
            case "ATIVIDADE IMOBILIÁRIA":
                codigoIndicador = "4";
                break;
            case "OUTROS":
                codigoIndicador = "9";
                break;
            case "NÃO-CUMULATIVO (LUCRO REAL)":
                codigoIndicador = "1";
                break;
            case "CUMULATIVO (LUCRO PRESUMIDO)":
                codigoIndicador = "2";
                break;
            case "MÉTODO DE APROPRIAÇÃO DIRETA":
                codigoIndicador = "1";
                break;
            case "MÉTODO DE RATEIO PROPORCIONAL (RECEITA BRUTA)":
                codigoIndicador = "2";
                break;
            case "APURAÇÃO DA CONTRIBUIÇÃO EXCLUSIVAMENTE A ALÍQUOTA BÁSICA":
                codigoIndicador = "1";
                break;
            case "APURAÇÃO DA CONTRIBUIÇÃO A ALÍQUOTAS ESPECÍFICAS (DIFERENCIADAS E/OU POR UNIDADE DE MEDIDA DE PRODUTO)":
                codigoIndicador = "2";
                break;
            case "REGIME DE CAIXA – ESCRITURAÇÃO CONSOLIDADA (REGISTRO F500)":
                codigoIndicador = "1";
                break;
            case "REGIME DE COMPETÊNCIA - ESCRITURAÇÃO CONSOLIDADA (REGISTRO F550)":
                codigoIndicador = "2";
                break;
            case "REGIME DE COMPETÊNCIA - ESCRITURAÇÃO DETALHADA, COM BASE NOS REGISTROS DOS BLOCOS A, C, D E F":
                codigoIndicador = "9";
                break;
            case "CONSOLIDADO (C180, C190)":
                codigoIndicador = "1";
                break;
            case "INDIVIDUALIZADO (C100, C170, C175)":
                codigoIndicador = "2";
                break;
            default:
                codigoIndicador = "";
                break;
        }

        return codigoIndicador;
    }

    /**
     * "OUTROS" gives "1" here but "9" in getCodigoIndicador. Unmatched labels give "".
     */
    public static String getCodigoIndicadorFiscal(String indicadorFiscal) {
        String codigoIndicador;

        switch (indicadorFiscal) {
            case "ORIGINAL":
                codigoIndicador = "0";
                break;
            case "RETIFICADO":
                codigoIndicador = "1";
                break;
            case "Código 017 - Válido a partir de 01/01/2023":
                codigoIndicador = "017";
                break;
            case "Código 018 - Válido a partir de 01/01/2024":
                codigoIndicador = "018";
                break;
            case "Código 019 - Válido a partir de 01/01/2025":
                codigoIndicador = "019";
                break;
            case "Código 020 - Válido a partir de 01/01/2026":
                codigoIndicador = "020";
                break;
            case "INDUSTRIAL OU EQUIPARADO":
                codigoIndicador = "0";
                break;
            case "OUTROS":
                codigoIndicador = "1";
                break;
            default:
                codigoIndicador = "";
                break;
        }

        return codigoIndicador;
    }

    public static String getCodigoSituacaoDocumento(String situacaoDocumento) {
        String codigoSituacao;

        // Any text other than "Cancelado" or "Cancelada" gives "00", including empty text and
        // unknown statuses.
        switch (situacaoDocumento) {
            case "Autorizado o uso da NF-e":
            case "Autorizado":
                codigoSituacao = "00";
                break;
            case "Cancelado":
            case "Cancelada":
                codigoSituacao = "02";
                break;
            default:
                codigoSituacao = "00";
                break;
        }

        return codigoSituacao;
    }

    /**
     * Maps 0 to 0, 3 to 1, and 1, 2 and 4 to 2. Any other value gives "".
     */
    public static String getIndFrete(String tomador) {

        if (tomador.equals("0")) {

            return "0";

        } else if (tomador.equals("1")) {

            return "2";

        } else if (tomador.equals("2")) {

            return "2";

        } else if (tomador.equals("3")) {

            return "1";

        } else if (tomador.equals("4")) {

            return "2";

        }

        return "";
    }

    /**
     * Java passes ints by value, so the caller must assign the returned value; the argument itself
     * is not changed.
     */
    public static int contarLinhas(int qtdeRegBloco) {

        qtdeRegBloco++;

        return qtdeRegBloco;

    }

    /**
     * Each call appends a new entry, even if the same register type is already in the list.
     */
    public static void adicionarAListadeRegistro9900(String tipoRegistro, int quantidadeRegistros, ArrayList<Registro9900> listaRegistro9900) {

        Registro9900 registro9900 = new Registro9900();

        registro9900.setREG_BLC(tipoRegistro);
        registro9900.setQTD_REG_BLC(quantidadeRegistros);

        listaRegistro9900.add(registro9900);

    }

    public static void adicionarAListadeRegistro9900Fiscal(String tipoRegistro, int quantidadeRegistros, ArrayList<Fiscal.Bloco9.Registro9900> listaRegistro9900) {

        Fiscal.Bloco9.Registro9900 registro9900 = new Fiscal.Bloco9.Registro9900();

        registro9900.setREG_BLC(tipoRegistro);
        registro9900.setQTD_REG_BLC(quantidadeRegistros);

        listaRegistro9900.add(registro9900);
    }
}
