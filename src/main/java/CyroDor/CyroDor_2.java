package CyroDor;

import Conecxao.ConexaoConfig;

public class CyroDor_2 {

    // ==================== INFORMAÇÕES DO SISTEMA ====================
   private static String versao ="<< V2.0.3 >>";
   private static final String build = "1603/2026";


    // ==================== CONFIGURAÇÃO GERAL ====================
    private static ConexaoConfig conexaoConfig;
    
    // ====================================================================
    // GETTERS GERAIS
    // ====================================================================
    public static String getVersao() {return versao;}
    
    public static ConexaoConfig getConexaoConfig() { return conexaoConfig;}
    
    public static void setConexaoConfig(ConexaoConfig conexaoConfig) { CyroDor_2.conexaoConfig = conexaoConfig;}
   
    public static String getBuild() { return build;}
}
