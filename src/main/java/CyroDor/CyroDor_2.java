package CyroDor;

import Conecxao.ConexaoConfig;

import Sped.TelaSped;

import Util.Funcoes;

import java.util.Locale;

import javax.swing.SwingUtilities;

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

    // ====================================================================
    // INÍCIO DO PROGRAMA
    // ====================================================================
    public static void main(String[] args) throws Exception {

        // Os valores do SPED saem com a vírgula decimal do pt_BR (Funcoes.formatarDouble)
        Locale.setDefault(new Locale("pt", "BR"));

        // Sem rede.txt (ou vazio) getRedeTxt já mostrou a mensagem: o programa termina
        if (!Funcoes.getRedeTxt()) {
            return;
        }

        SwingUtilities.invokeLater(() -> new TelaSped().setVisible(true));
    }
}
