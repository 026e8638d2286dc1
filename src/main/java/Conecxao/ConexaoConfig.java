package Conecxao;

public class ConexaoConfig {

    private String ip;
    private String database;
    private String usuario;
    private String senha;
    private String porta;
    /**
     * terminal_tipo and id_empresa_padrao have setters but no getters, so nothing reads them back
     * through this class.
     */
    private String terminal_tipo;
    private String id_empresa_padrao;

    public String getIp() {return ip;}

    public void setIp(String ip) {this.ip = ip;}

    public String getDatabase() {return database;}

    public void setDatabase(String database) {this.database = database;}

    public String getUsuario() {return usuario;}

    public void setUsuario(String usuario) {this.usuario = usuario;}

    public String getSenha() {return senha;}

    public void setSenha(String senha) {this.senha = senha;}

    public String getPorta() {return porta;}

    public void setPorta(String porta) {this.porta = porta;}

    public void setTerminal_tipo(String terminal_tipo) {this.terminal_tipo = terminal_tipo;}

    public void setId_empresa_padrao(String id_empresa_padrao) {this.id_empresa_padrao = id_empresa_padrao;}
}
