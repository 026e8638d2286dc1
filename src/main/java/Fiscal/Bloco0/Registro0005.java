/*
 * Holds a 0005 record made of nine text fields plus the record code REG, which defaults to "0005".
 * Every text field starts as an empty string, so an unset field reads as "" rather than null.
 */
package Fiscal.Bloco0;

public class Registro0005 {

    private String REG = "0005";
    private String FANTASIA = "";
    /**
     * CEP, NUM and FONE are Strings, not numbers, so leading zeros and any punctuation are kept
     * exactly as passed to the setters.
     */
    private String CEP = "";
    private String END = "";
    private String NUM = "";
    private String COMPL = "";
    private String BAIRRO = "";
    private String FONE = "";
    private String FAX = "";
    private String EMAIL = "";

    public String getREG() {
        return REG;
    }

    public void setREG(String REG) {
        this.REG = REG;
    }

    public String getFANTASIA() {
        return FANTASIA;
    }

    public void setFANTASIA(String FANTASIA) {
        this.FANTASIA = FANTASIA;
    }

    public String getCEP() {
        return CEP;
    }

    public void setCEP(String CEP) {
        this.CEP = CEP;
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

    public String getFONE() {
        return FONE;
    }

    public void setFONE(String FONE) {
        this.FONE = FONE;
    }

    public String getFAX() {
        return FAX;
    }

    public void setFAX(String FAX) {
        this.FAX = FAX;
    }

    public String getEMAIL() {
        return EMAIL;
    }

    /**
     * Like every setter here, setEMAIL stores the argument as given, so passing null replaces the
     * empty default with null.
     */
    public void setEMAIL(String EMAIL) {
        this.EMAIL = EMAIL;
    }

}
