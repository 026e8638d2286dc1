/*
 * Shared test helpers. carregar resets the database named in rede.txt and replays SQL resources.
 * linhasConferidas reads a generated file and asserts that its block 9 totals match its actual
 * lines. registros picks out the lines of one record code.
 */
package Sped;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Util.Funcoes;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// Prepara o banco de teste (o do rede.txt) e confere os arquivos gerados
final class BancoDeTeste {

    static void carregar(String... recursos) throws Exception {
        assertTrue(Funcoes.getRedeTxt());
        Connection conexao = new SpedFiscalDao().getConnection();
        try (Statement stmt = conexao.createStatement()) {
            List<String> tabelas = new ArrayList<>();
            ResultSet rs = stmt.executeQuery("SHOW FULL TABLES WHERE Table_type = 'BASE TABLE'");
            while (rs.next()) {
                tabelas.add(rs.getString(1));
            }
            for (String tabela : tabelas) {
                // Every base table is truncated before any script runs, so each test sees only the
                // rows its scripts insert.
                stmt.executeUpdate("TRUNCATE TABLE " + tabela);
            }
            for (String recurso : recursos) {
                try (InputStream in = BancoDeTeste.class.getResourceAsStream("/" + recurso)) {
                    // Statements are split where a semicolon is followed by optional whitespace
                    // and a newline, so each statement must end its line with ';'.
                    for (String sql : new String(in.readAllBytes(), StandardCharsets.UTF_8).split(";\\s*\n")) {
                        // Chunks holding only -- comment lines or blanks are skipped instead of
                        // executed.
                        if (!sql.replaceAll("(?m)^--.*$", "").isBlank()) {
                            stmt.executeUpdate(sql);
                        }
                    }
                }
            }
        }
    }

    // Linhas do arquivo, conferindo os totais do bloco 9 com o que ele tem
    static List<String> linhasConferidas(String caminhoArquivo) throws Exception {
        List<String> linhas = Files.readAllLines(Path.of(caminhoArquivo));
        Map<String, Integer> contagem = new HashMap<>();
        Map<String, Integer> declarados = new HashMap<>();
        for (String linha : linhas) {
            String[] campos = linha.split("\\|");
            // Lines start with a pipe, so campos[0] is empty and campos[1] is the code:
            // |9900|C100|3| splits into "", 9900, C100, 3.
            contagem.merge(campos[1], 1, Integer::sum);
            if (campos[1].equals("9900")) {
                declarados.put(campos[2], Integer.parseInt(campos[3]));
            }
        }
        // Each record code present needs a 9900 line with its exact count, and no 9900 line may
        // name a code absent from the file.
        assertEquals(contagem, declarados);
        assertEquals("|9999|" + linhas.size() + "|", linhas.get(linhas.size() - 1));
        // The 9990 count is every line starting with |9, which includes the 9990 and 9999 lines
        // themselves.
        assertEquals("|9990|" + linhas.stream().filter(l -> l.startsWith("|9")).count() + "|", linhas.get(linhas.size() - 2));
        return linhas;
    }

    static List<String> registros(List<String> linhas, String reg) {
        return linhas.stream().filter(l -> l.startsWith("|" + reg + "|")).toList();
    }

    private BancoDeTeste() {
    }
}
