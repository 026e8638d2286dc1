/*
 * Holds the values of one 0150 line as plain properties with paired getters and setters and no
 * validation. REG starts as "0150" and COD_PAIS starts preset, while every other String starts
 * empty, so an unfilled field yields an empty value rather than null.
 */
package Fiscal.Bloco0;

public class Registro0150 {

    private String REG = "0150";
    /**
     * Nothing here checks that COD_PART is unique among the 0150 records a caller builds.
     */
    private String COD_PART = "";
    private String NOME = "";
    private String COD_PAIS = "01058"; // Brasil
    /**
     * CNPJ and CPF are independent fields; the class does not enforce that only one of them is
     * filled.
     */
    private String CNPJ = "";
    private String CPF = "";
    private String IE = "";
    private String COD_MUN = "";
    private String SUFRAMA = "";
    /**
     * The address is split into END, NUM, COMPL and BAIRRO, each stored as given without trimming
     * or length checks.
     */
    private String END = "";
    private String NUM = "";
    private String COMPL = "";
    private String BAIRRO = "";

    public String getREG() {
        return REG;
    }

    public void setREG(String REG) {
        this.REG = REG;
    }

    public String getCOD_PART() {
        return COD_PART;
    }

    public void setCOD_PART(String COD_PART) {
        this.COD_PART = COD_PART;
    }

    public String getNOME() {
        return NOME;
    }

    public void setNOME(String NOME) {
        this.NOME = NOME;
    }

    public String getCOD_PAIS() {
        return COD_PAIS;
    }

    public void setCOD_PAIS(String COD_PAIS) {
        this.COD_PAIS = COD_PAIS;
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

    public String getSUFRAMA() {
        return SUFRAMA;
    }

    public void setSUFRAMA(String SUFRAMA) {
        this.SUFRAMA = SUFRAMA;
    }

    public String getEND() {
        return END;
    }

    public void setEND(String END) {
        this.END = END;
    }

    public String getNUM() {
        return NUM;
    }

    public void setNUM(String NUM) {
        this.NUM = NUM;
    }

    public String getCOMPL() {
        return COMPL;
    }

    public void setCOMPL(String COMPL) {
        this.COMPL = COMPL;
    }

    public String getBAIRRO() {
        return BAIRRO;
    }

    public void setBAIRRO(String BAIRRO) {
        this.BAIRRO = BAIRRO;
    }

}
