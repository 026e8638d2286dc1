package Conecxao;

import CyroDor.CyroDor_2;

import java.sql.Connection;
import java.sql.DriverManager;

public class GenericDao {

    // Uma conexão para todos os DAOs: as tabelas temporárias vivem enquanto ela estiver aberta.
    private static Connection connection;

    public Connection getConnection() throws Exception {
        if (connection == null || connection.isClosed()) {
            ConexaoConfig conexaoConfig = CyroDor_2.getConexaoConfig();
            String url = "jdbc:mariadb://" + conexaoConfig.getIp() + ":" + conexaoConfig.getPorta() + "/" + conexaoConfig.getDatabase();
            connection = DriverManager.getConnection(url, conexaoConfig.getUsuario(), conexaoConfig.getSenha());
        }
        return connection;
    }
}
