/*
 * Holds the values of one 0000 line as plain properties read and written through paired getters
 * and setters, with no checks or conversions. Every String field starts empty rather than null and
 * REG starts as "0000", so a record nobody filled still yields a value for each field. The two int
 * fields are the exception, with COD_FIN starting at 0 and IND_ATIV at 1.
 */
package Fiscal.Bloco0;

public class Registro0000 {

    private String REG = "0000";
    private String COD_VER = "";
    /**
     * No initializer, so COD_FIN is 0 until setCOD_FIN runs; unlike the String fields it can never
     * be left empty, only at some number.
     */
    private int COD_FIN;
    /**
     * DT_INI and DT_FIN are plain text: the class neither parses them nor checks that the start
     * comes before the end.
     */
    private String DT_INI = "";
    private String DT_FIN = "";
    private String NOME = "";
    private String CNPJ = "";
    private String CPF = ""; // a empresa informa o CNPJ
    private String UF = "";
    private String IE = "";
    private String COD_MUN = "";
    private String IM = "";
    private String SUFRAMA = "";
    private String IND_PERFIL = "";
    private int IND_ATIV = 1; // 1-Outros (atividade comercial); 0-Industrial ou equiparado

    public String getREG() {
        return REG;
    }

    /**
     * REG is writable like any other field, so the line code this record carries is whatever was
     * last set here.
     */
    public void setREG(String REG) {
        this.REG = REG;
    }

    public String getCOD_VER() {
        return COD_VER;
    }

    public void setCOD_VER(String COD_VER) {
        this.COD_VER = COD_VER;
    }

    public int getCOD_FIN() {
        return COD_FIN;
    }

    public void setCOD_FIN(int COD_FIN) {
        this.COD_FIN = COD_FIN;
    }

    public String getDT_INI() {
        return DT_INI;
    }

    public void setDT_INI(String DT_INI) {
        this.DT_INI = DT_INI;
    }

    public String getDT_FIN() {
        return DT_FIN;
    }

    public void setDT_FIN(String DT_FIN) {
        this.DT_FIN = DT_FIN;
    }

    public String getNOME() {
        return NOME;
    }

    public void setNOME(String NOME) {
        this.NOME = NOME;
    }

    public String getCNPJ() {
        return CNPJ;
    }

    public void setCNPJ(String CNPJ) {
        this.CNPJ = CNPJ;
    }

    public String getCPF() {
        return CPF;
    }

    public void setCPF(String CPF) {
        this.CPF = CPF;
    }

    public String getUF() {
        return UF;
    }

    public void setUF(String UF) {
        this.UF = UF;
    }

    public String getIE() {
        return IE;
    }

    public void setIE(String IE) {
        this.IE = IE;
    }

    public String getCOD_MUN() {
        return COD_MUN;
    }

    public void setCOD_MUN(String COD_MUN) {
        this.COD_MUN = COD_MUN;
    }

    public String getIM() {
        return IM;
    }

    public void setIM(String IM) {
        this.IM = IM;
    }

    public String getSUFRAMA() {
        return SUFRAMA;
    }

    public void setSUFRAMA(String SUFRAMA) {
        this.SUFRAMA = SUFRAMA;
    }

    public String getIND_PERFIL() {
        return IND_PERFIL;
    }

    public void setIND_PERFIL(String IND_PERFIL) {
        this.IND_PERFIL = IND_PERFIL;
    }

    public int getIND_ATIV() {
        return IND_ATIV;
    }

    public void setIND_ATIV(int IND_ATIV) {
        this.IND_ATIV = IND_ATIV;
    }

}
