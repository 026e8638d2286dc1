/*
 * Holds the D010 line's CNPJ and an ID_ESTABELECIMENTO kept beside it. REG, CNPJ and the id are
 * settable, and both data fields start as empty strings.
 */
package Contribuicao.BlocoD;

public class RegistroD010 {

    private String REG = "D010";
    private String CNPJ = "";
    private String ID_ESTABELECIMENTO = ""; // Id da empresa (não vai ao arquivo)

    public String getREG() {
        return REG;
    }

    public void setREG(String REG) {
        this.REG = REG;
    }

    public String getCNPJ() {
        return CNPJ;
    }

    public void setCNPJ(String CNPJ) {
        this.CNPJ = CNPJ;
    }

    public String getID_ESTABELECIMENTO() {
        return ID_ESTABELECIMENTO;
    }

    public void setID_ESTABELECIMENTO(String ID_ESTABELECIMENTO) {
        this.ID_ESTABELECIMENTO = ID_ESTABELECIMENTO;
    }

}
