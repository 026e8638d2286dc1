/*
 * Unit tests for the static conversions in Funcoes that turn document and screen values into SPED
 * codes and formats: CFOP and CST mapping, screen labels to indicator codes, date checks and
 * conversion, and number and text formatting.
 */
package Util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class FuncoesTest {

    @Test
    void converteCfopDeSaidaNaEntradaCorrespondente() {
        // Output CFOPs map to entry CFOPs: 5xxx becomes 1xxx and 6xxx becomes 2xxx. With CST 60,
        // 5405 and 5929 give 1403, while 5929 with CST 00 gives 1102. An entry CFOP such as 1202
        // is returned unchanged.
        assertEquals("1102", Funcoes.converterCFOP("5104", "00"));
        assertEquals("1403", Funcoes.converterCFOP("5405", "60"));
        assertEquals("1403", Funcoes.converterCFOP("5929", "60"));
        assertEquals("1102", Funcoes.converterCFOP("5929", "00"));
        assertEquals("2102", Funcoes.converterCFOP("6108", "00"));
        assertEquals("2152", Funcoes.converterCFOP("6152", "00"));
        assertEquals("1202", Funcoes.converterCFOP("1202", "00"));
    }

    @Test
    void converteCstDoDocumentoNoCstDoSped() {
        assertEquals("50", Funcoes.converterCST("02"));
        assertEquals("98", Funcoes.converterCST("49"));
        assertEquals("99", Funcoes.converterCST("99"));
        assertEquals("00", Funcoes.converterCstIPI("50"));
        assertEquals("49", Funcoes.converterCstIPI("99"));
        assertEquals("51", Funcoes.getCodigoDaContribuicaoApurada("01", "2"));
        assertEquals("31", Funcoes.getCodigoDaContribuicaoApurada("05", "1"));
        // A pair with no mapping yields an empty string.
        assertEquals("", Funcoes.getCodigoDaContribuicaoApurada("06", "1"));
    }

    @Test
    void traduzOsTextosDaTelaEmCodigos() {
        // Full screen labels map to single-digit codes, and an unknown label yields an empty
        // string.
        assertEquals("2", Funcoes.getCodigoIndicador("CUMULATIVO (LUCRO PRESUMIDO)"));
        assertEquals("9", Funcoes.getCodigoIndicador("REGIME DE COMPETÊNCIA - ESCRITURAÇÃO DETALHADA, COM BASE NOS REGISTROS DOS BLOCOS A, C, D E F"));
        assertEquals("1", Funcoes.getCodigoIndicador("REGIME DE CAIXA – ESCRITURAÇÃO CONSOLIDADA (REGISTRO F500)"));
        assertEquals("2", Funcoes.getCodigoIndicador("INDIVIDUALIZADO (C100, C170, C175)"));
        assertEquals("", Funcoes.getCodigoIndicador("QUALQUER"));
        assertEquals("1", Funcoes.getCodigoIndicadorFiscal("RETIFICADO"));
        // The three-digit code is taken from the "Código 019" label.
        assertEquals("019", Funcoes.getCodigoIndicadorFiscal("Código 019 - Válido a partir de 01/01/2025"));
        assertEquals("", Funcoes.getCodigoIndicadorFiscal("QUALQUER"));
    }

    @Test
    void validaEConverteAsDatasDaTela() throws Exception {
        // 29/02 is valid in 2024 but not in 2025; month 13, day 00 and the blank mask are all
        // rejected.
        assertTrue(Funcoes.validaData("29/02/2024"));
        assertFalse(Funcoes.validaData("  /  /    "));
        assertFalse(Funcoes.validaData("29/02/2025"));
        assertFalse(Funcoes.validaData("10/13/2025"));
        assertFalse(Funcoes.validaData("00/01/2025"));
        assertEquals("2024-02-29", Funcoes.converterDataTela("29/02/2024"));
        // The blank mask converts to an empty string, while a valid date converts to yyyy-MM-dd.
        assertEquals("", Funcoes.converterDataTela("  /  /    "));
        // ISO yyyy-MM-dd becomes SPED ddMMyyyy.
        assertEquals("29022024", Funcoes.formatarDataSPED("2024-02-29"));
    }

    @Test
    void formataNumerosETextosNoPadraoSped() {
        // Comma decimal separator, no thousands grouping, rounded to two places: 1234567.891 gives
        // "1234567,89".
        assertEquals("1234567,89", Funcoes.formatarDouble(1234567.891));
        assertEquals("0,00", Funcoes.formatarDouble(0.0));
        assertEquals("12345,500", Funcoes.formatarDouble3casas(12345.5));
        assertEquals("2,346", Funcoes.formatoReal3Casas(2.3456));
        // 10.125 is exact in binary, so rounding half up gives 10.13; NaN becomes 0.0.
        assertEquals(10.13, Funcoes.formatoReal2(10.125));
        assertEquals(0.0, Funcoes.formatoReal2(Double.NaN));
        // Integers are left-padded with zeros to eight digits.
        assertEquals("00000042", Funcoes.formatoCodigo8(42));
        // Accents are stripped, text is uppercased, and the pipe (the SPED field separator seen in
        // the file lines) is removed.
        assertEquals("ACAI E CIA LTDA", Funcoes.formatarStringSPED("Açaí e Cia| Ltda"));
        assertEquals("12345678000190", Funcoes.removeMascaras("12.345.678/0001-90"));
        // A 300-character string comes back as 254 characters, and null comes back empty.
        assertEquals(254, Funcoes.getPrimeiros255Caracteres("x".repeat(300)).length());
        assertEquals("", Funcoes.getPrimeiros255Caracteres(null));
    }
}
