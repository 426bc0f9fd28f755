package it.belnorio.domain.response.getcalciatore;

/**
 * The type Stats.
 */
public class Stats {

    /**
     * Every field is a String, numbers included, and no setter checks or converts its input. Any
     * field left unset stays null.
     */
    private String ammonizioni;
    private String espulsioni;
    private String golFatti;
    private String golSubiti;
    /**
     * The three id fields are kept apart from the squadra and torneo names. Nothing in this class
     * keeps an id and its name in step.
     */
    private String idMacrotorneo;
    private String idSquadra;
    private String idTorneo;
    private String imgUrl;
    /**
     * mediaVoto is kept as text, so parse it before doing any arithmetic or ranking. Compared as
     * strings, "10" sorts before "9".
     */
    private String mediaVoto;
    /**
     * presenze, ammonizioni, espulsioni and the goal counts are also text. A value that is not a
     * number is stored unchanged.
     */
    private String presenze;
    private String ruolo;
    private String squadra;
    private String torneo;

    /**
     * Gets ammonizioni.
     *
     * @return the ammonizioni
     */
    public String getAmmonizioni() {
        return ammonizioni;
    }

    /**
     * Sets ammonizioni.
     *
     * @param ammonizioni the ammonizioni
     */
    public void setAmmonizioni(String ammonizioni) {
        this.ammonizioni = ammonizioni;
    }

    /**
     * Gets espulsioni.
     *
     * @return the espulsioni
     */
    public String getEspulsioni() {
        return espulsioni;
    }

    /**
     * Sets espulsioni.
     *
     * @param espulsioni the espulsioni
     */
    public void setEspulsioni(String espulsioni) {
        this.espulsioni = espulsioni;
    }

    /**
     * Gets gol fatti.
     *
     * @return the gol fatti
     */
    public String getGolFatti() {
        return golFatti;
    }

    /**
     * Sets gol fatti.
     *
     * @param golFatti the gol fatti
     */
    public void setGolFatti(String golFatti) {
        this.golFatti = golFatti;
    }

    /**
     * Gets gol subiti.
     *
     * @return the gol subiti
     */
    public String getGolSubiti() {
        return golSubiti;
    }

    /**
     * Sets gol subiti.
     *
     * @param golSubiti the gol subiti
     */
    public void setGolSubiti(String golSubiti) {
        this.golSubiti = golSubiti;
    }

    /**
     * Gets id macrotorneo.
     *
     * @return the id macrotorneo
     */
    public String getIdMacrotorneo() {
        return idMacrotorneo;
    }

    /**
     * Sets id macrotorneo.
     *
     * @param idMacrotorneo the id macrotorneo
     */
    public void setIdMacrotorneo(String idMacrotorneo) {
        this.idMacrotorneo = idMacrotorneo;
    }

    /**
     * Gets id squadra.
     *
     * @return the id squadra
     */
    public String getIdSquadra() {
        return idSquadra;
    }

    /**
     * Sets id squadra.
     *
     * @param idSquadra the id squadra
     */
    public void setIdSquadra(String idSquadra) {
        this.idSquadra = idSquadra;
    }

    /**
     * Gets id torneo.
     *
     * @return the id torneo
     */
    public String getIdTorneo() {
        return idTorneo;
    }

    /**
     * Sets id torneo.
     *
     * @param idTorneo the id torneo
     */
    public void setIdTorneo(String idTorneo) {
        this.idTorneo = idTorneo;
    }

    /**
     * Gets img url.
     *
     * @return the img url
     */
    public String getImgUrl() {
        return imgUrl;
    }

    /**
     * Sets img url.
     *
     * @param imgUrl the img url
     */
    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    /**
     * Gets media voto.
     *
     * @return the media voto
     */
    public String getMediaVoto() {
        return mediaVoto;
    }

    /**
     * Sets media voto.
     *
     * @param mediaVoto the media voto
     */
    public void setMediaVoto(String mediaVoto) {
        this.mediaVoto = mediaVoto;
    }

    /**
     * Gets presenze.
     *
     * @return the presenze
     */
    public String getPresenze() {
        return presenze;
    }

    /**
     * Sets presenze.
     *
     * @param presenze the presenze
     */
    public void setPresenze(String presenze) {
        this.presenze = presenze;
    }

    /**
     * Gets ruolo.
     *
     * @return the ruolo
     */
    public String getRuolo() {
        return ruolo;
    }

    /**
     * Sets ruolo.
     *
     * @param ruolo the ruolo
     */
    public void setRuolo(String ruolo) {
        this.ruolo = ruolo;
    }

    /**
     * Gets squadra.
     *
     * @return the squadra
     */
    public String getSquadra() {
        return squadra;
    }

    /**
     * Sets squadra.
     *
     * @param squadra the squadra
     */
    public void setSquadra(String squadra) {
        this.squadra = squadra;
    }

    /**
     * Gets torneo.
     *
     * @return the torneo
     */
    public String getTorneo() {
        return torneo;
    }

    /**
     * Sets torneo.
     *
     * @param torneo the torneo
     */
    public void setTorneo(String torneo) {
        this.torneo = torneo;
    }

}
