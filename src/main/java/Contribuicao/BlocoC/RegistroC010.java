/*
 * Holds the C010 line's CNPJ and IND_ESCRI together with ID_ESTABELECIMENTO, which travels with
 * the record without being one of its fields. All three are settable strings that start empty.
 */
package Contribuicao.BlocoC;

public class RegistroC010 {

    private String REG = "C010";
    private String CNPJ = "";
    /**
     * IND_ESCRI is stored as given, with no code check.
     */
    private String IND_ESCRI = "";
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

    public String getIND_ESCRI() {
        return IND_ESCRI;
    }

    public void setIND_ESCRI(String IND_ESCRI) {
        this.IND_ESCRI = IND_ESCRI;
    }

    public String getID_ESTABELECIMENTO() {
        return ID_ESTABELECIMENTO;
    }

    public void setID_ESTABELECIMENTO(String ID_ESTABELECIMENTO) {
        this.ID_ESTABELECIMENTO = ID_ESTABELECIMENTO;
    }

}
