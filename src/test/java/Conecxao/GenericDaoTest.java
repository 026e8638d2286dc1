/*
 * Integration tests against the database named in rede.txt. One checks that the configuration
 * opens the right database and that all DAOs share one connection, which is reopened after
 * closing. The other checks how the password is parsed.
 */
package Conecxao;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import CyroDor.CyroDor_2;
import Sped.SpedContribuicaoDao;
import Sped.SpedFiscalDao;
import Util.Funcoes;

import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.ResultSet;

import org.junit.jupiter.api.Test;

class GenericDaoTest {

    @Test
    void leORedeTxtEAbreAConexaoCompartilhada() throws Exception {
        assertTrue(Funcoes.getRedeTxt());
        assertEquals("127.0.0.1", CyroDor_2.getConexaoConfig().getIp());
        assertEquals("3306", CyroDor_2.getConexaoConfig().getPorta());

        SpedFiscalDao spedFiscalDao = new SpedFiscalDao();
        Connection conexao = spedFiscalDao.getConnection();
        ResultSet rs = conexao.createStatement().executeQuery("SELECT DATABASE()");
        rs.next();
        assertEquals(CyroDor_2.getConexaoConfig().getDatabase(), rs.getString(1));
        // A different DAO class gets the identical Connection object, so the connection is held
        // statically, not per instance.
        assertSame(conexao, new SpedContribuicaoDao().getConnection());

        conexao.close();
        // After close, getConnection must build a new connection instead of returning the closed
        // one.
        assertNotSame(conexao, spedFiscalDao.getConnection());
        assertTrue(spedFiscalDao.getConnection().isValid(1));
    }

    @Test
    void senhaDoRedeTxtPodeTerDoisPontos() throws Exception {
        Path rede = Path.of("rede.txt");
        byte[] original = Files.readAllBytes(rede);
        try {
            Files.writeString(rede, "KEY:se:nha\n");
            assertTrue(Funcoes.getRedeTxt());
            // Only the first colon separates the fields; the rest, colon included, becomes the
            // password.
            assertEquals("se:nha", CyroDor_2.getConexaoConfig().getSenha());
        } finally {
            // Restores the original bytes and reloads them, so later tests read the real
            // configuration, not the temporary one written above.
            Files.write(rede, original);
            Funcoes.getRedeTxt();
        }
    }
}
