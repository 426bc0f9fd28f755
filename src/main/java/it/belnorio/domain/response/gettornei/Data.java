package it.belnorio.domain.response.gettornei;

/**
 * Bean for one tournament entry in the getTornei response, with a no-argument constructor and a
 * getter and setter per field. Every value is held as a String, including the ids, the attivo flag
 * and numTitolari. No parsing or checking happens here, so an absent value simply stays null.
 */
public class Data {

    /**
     * The setters below only assign, so any conversion to a number or boolean has to happen
     * outside this class.
     */
    private String attivo;
    private String idMacrotorneo;
    private String idTipoTorneo;
    private String idTorneo;
    private String imgUrl;
    private String macrotorneo;
    private String nome;
    private String numTitolari;
    private String tipoTorneo;

    /**
     * @return the attivo
     */
    public String getAttivo() {
        return attivo;
    }

    /**
     * @param attivo
     *            the attivo to set
     */
    public void setAttivo(String attivo) {
        this.attivo = attivo;
    }

    /**
     * @return the idMacrotorneo
     */
    public String getIdMacrotorneo() {
        return idMacrotorneo;
    }

    /**
     * @param idMacrotorneo
     *            the idMacrotorneo to set
     */
    public void setIdMacrotorneo(String idMacrotorneo) {
        this.idMacrotorneo = idMacrotorneo;
    }

    /**
     * @return the idTipoTorneo
     */
    public String getIdTipoTorneo() {
        return idTipoTorneo;
    }

    /**
     * @param idTipoTorneo
     *            the idTipoTorneo to set
     */
    public void setIdTipoTorneo(String idTipoTorneo) {
        this.idTipoTorneo = idTipoTorneo;
    }

    /**
     * @return the idTorneo
     */
    public String getIdTorneo() {
        return idTorneo;
    }

    /**
     * @param idTorneo
     *            the idTorneo to set
     */
    public void setIdTorneo(String idTorneo) {
        this.idTorneo = idTorneo;
    }

    /**
     * @return the imgUrl
     */
    public String getImgUrl() {
        return imgUrl;
    }

    /**
     * @param imgUrl
     *            the imgUrl to set
     */
    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    /**
     * @return the macrotorneo
     */
    public String getMacrotorneo() {
        return macrotorneo;
    }

    /**
     * @param macrotorneo
     *            the macrotorneo to set
     */
    public void setMacrotorneo(String macrotorneo) {
        this.macrotorneo = macrotorneo;
    }

    /**
     * @return the nome
     */
    public String getNome() {
        return nome;
    }

    /**
     * @param nome
     *            the nome to set
     */
    public void setNome(String nome) {
        this.nome = nome;
    }

    /**
     * @return the numTitolari
     */
    public String getNumTitolari() {
        return numTitolari;
    }

    /**
     * @param numTitolari
     *            the numTitolari to set
     */
    public void setNumTitolari(String numTitolari) {
        this.numTitolari = numTitolari;
    }

    /**
     * @return the tipoTorneo
     */
    public String getTipoTorneo() {
        return tipoTorneo;
    }

    /**
     * @param tipoTorneo
     *            the tipoTorneo to set
     */
    public void setTipoTorneo(String tipoTorneo) {
        this.tipoTorneo = tipoTorneo;
    }

}
