package it.belnorio.domain.response.getclassifica;

/**
 * The type Squadra classifica item.
 */
public class SquadraClassificaItem {

    /**
     * All counts are text. Nothing checks that giocate equals vittorie plus pareggi plus
     * sconfitte, so "10" with 6, 2 and 1 is accepted.
     */
    private String giocate;
    private String girone;
    private String golFatti;
    private String golSubiti;
    private String idSquadra;
    private String idTorneo;
    /**
     * The getter and setter sit at the end of the class, but the property name is still
     * imgLogoSquadra. Their place in the file has no effect.
     */
    private String imgLogoSquadra;

    private String nome;
    private String pareggi;
    /**
     * priorita is text, so compared as strings "10" sorts before "2". Parse it before using it as
     * an order.
     */
    private String priorita;

    /**
     * punti is text, so parse it before ranking. Compared as strings, "9" sorts after "10", which
     * would misplace teams.
     */
    private String punti;
    private String sconfitte;
    private String vittorie;

    /**
     * Gets giocate.
     *
     * @return the giocate
     */
    public String getGiocate() {
        return giocate;
    }

    /**
     * Sets giocate.
     *
     * @param giocate the giocate
     */
    public void setGiocate(String giocate) {
        this.giocate = giocate;
    }

    /**
     * Gets girone.
     *
     * @return the girone
     */
    public String getGirone() {
        return girone;
    }

    /**
     * Sets girone.
     *
     * @param girone the girone
     */
    public void setGirone(String girone) {
        this.girone = girone;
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
     * Gets nome.
     *
     * @return the nome
     */
    public String getNome() {
        return nome;
    }

    /**
     * Sets nome.
     *
     * @param nome the nome
     */
    public void setNome(String nome) {
        this.nome = nome;
    }

    /**
     * Gets pareggi.
     *
     * @return the pareggi
     */
    public String getPareggi() {
        return pareggi;
    }

    /**
     * Sets pareggi.
     *
     * @param pareggi the pareggi
     */
    public void setPareggi(String pareggi) {
        this.pareggi = pareggi;
    }

    /**
     * Gets priorita.
     *
     * @return the priorita
     */
    public String getPriorita() {
        return priorita;
    }

    /**
     * Sets priorita.
     *
     * @param priorita the priorita
     */
    public void setPriorita(String priorita) {
        this.priorita = priorita;
    }

    /**
     * Gets punti.
     *
     * @return the punti
     */
    public String getPunti() {
        return punti;
    }

    /**
     * Sets punti.
     *
     * @param punti the punti
     */
    public void setPunti(String punti) {
        this.punti = punti;
    }

    /**
     * Gets sconfitte.
     *
     * @return the sconfitte
     */
    public String getSconfitte() {
        return sconfitte;
    }

    /**
     * Sets sconfitte.
     *
     * @param sconfitte the sconfitte
     */
    public void setSconfitte(String sconfitte) {
        this.sconfitte = sconfitte;
    }

    /**
     * Gets vittorie.
     *
     * @return the vittorie
     */
    public String getVittorie() {
        return vittorie;
    }

    /**
     * Sets vittorie.
     *
     * @param vittorie the vittorie
     */
    public void setVittorie(String vittorie) {
        this.vittorie = vittorie;
    }

    /**
     * Gets img logo squadra.
     *
     * @return the img logo squadra
     */
    public String getImgLogoSquadra() {
        return imgLogoSquadra;
    }

    /**
     * Sets img logo squadra.
     *
     * @param imgLogoSquadra the img logo squadra
     */
    public void setImgLogoSquadra(String imgLogoSquadra) {
        this.imgLogoSquadra = imgLogoSquadra;
    }
}
