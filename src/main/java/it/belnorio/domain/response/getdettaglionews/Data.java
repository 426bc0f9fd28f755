package it.belnorio.domain.response.getdettaglionews;

/**
 * The type Data.
 */
public class Data {

    /**
     * The field cannot be called abstract because that is a Java reserved word. A mapper reading
     * getters and setters sees the property as abstract, while one reading fields sees
     * abstractText. Renaming either side changes which key matches.
     */
    private String abstractText;
    /**
     * attivo and showInApp are text, not booleans. Callers must compare the stored string, and
     * null means never set.
     */
    private String attivo;
    /**
     * The field shares its name with the class, and getData returns this text, not a Data object.
     * No date parsing or format check happens here.
     */
    private String data;
    private String etichetta;
    private String idNotizia;
    private String idTorneo;
    private String newsMaxi;
    /**
     * The newsMaxi, newsMedia and newsMini fields are independent of urlImgMaxi, urlImgMedia and
     * urlImgMini. Nothing here ties a size flag to its image URL.
     */
    private String newsMedia;
    private String newsMini;
    /**
     * priorita is text, so a string sort puts "10" before "2".
     */
    private String priorita;
    private String showInApp;
    private String target;
    /**
     * testo and testo4App are held separately. Setting one never changes the other, and either may
     * be null while the other is filled.
     */
    private String testo;
    private String testo4App;
    private String tipoFotoDettaglio;
    private String titolo;
    /**
     * url and the image URLs are stored as plain strings with no format check.
     */
    private String url;
    private String urlImgMaxi;
    private String urlImgMedia;
    private String urlImgMini;
    /**
     * torneo is set apart from idTorneo, and nothing keeps the name and the id in step.
     */
    private String torneo;

    /**
     * Gets abstract.
     *
     * @return the abstract
     */
    public String getAbstract() {
        return abstractText;
    }

    /**
     * Sets abstract.
     *
     * @param abstractText the abstract text
     */
    public void setAbstract(String abstractText) {
        this.abstractText = abstractText;
    }

    /**
     * Gets attivo.
     *
     * @return the attivo
     */
    public String getAttivo() {
        return attivo;
    }

    /**
     * Sets attivo.
     *
     * @param attivo the attivo
     */
    public void setAttivo(String attivo) {
        this.attivo = attivo;
    }

    /**
     * Gets data.
     *
     * @return the data
     */
    public String getData() {
        return data;
    }

    /**
     * Sets data.
     *
     * @param data the data
     */
    public void setData(String data) {
        this.data = data;
    }

    /**
     * Gets etichetta.
     *
     * @return the etichetta
     */
    public String getEtichetta() {
        return etichetta;
    }

    /**
     * Sets etichetta.
     *
     * @param etichetta the etichetta
     */
    public void setEtichetta(String etichetta) {
        this.etichetta = etichetta;
    }

    /**
     * Gets id notizia.
     *
     * @return the id notizia
     */
    public String getIdNotizia() {
        return idNotizia;
    }

    /**
     * Sets id notizia.
     *
     * @param idNotizia the id notizia
     */
    public void setIdNotizia(String idNotizia) {
        this.idNotizia = idNotizia;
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
     * Gets news maxi.
     *
     * @return the news maxi
     */
    public String getNewsMaxi() {
        return newsMaxi;
    }

    /**
     * Sets news maxi.
     *
     * @param newsMaxi the news maxi
     */
    public void setNewsMaxi(String newsMaxi) {
        this.newsMaxi = newsMaxi;
    }

    /**
     * Gets news media.
     *
     * @return the news media
     */
    public String getNewsMedia() {
        return newsMedia;
    }

    /**
     * Sets news media.
     *
     * @param newsMedia the news media
     */
    public void setNewsMedia(String newsMedia) {
        this.newsMedia = newsMedia;
    }

    /**
     * Gets news mini.
     *
     * @return the news mini
     */
    public String getNewsMini() {
        return newsMini;
    }

    /**
     * Sets news mini.
     *
     * @param newsMini the news mini
     */
    public void setNewsMini(String newsMini) {
        this.newsMini = newsMini;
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
     * Gets show in app.
     *
     * @return the show in app
     */
    public String getShowInApp() {
        return showInApp;
    }

    /**
     * Sets show in app.
     *
     * @param showInApp the show in app
     */
    public void setShowInApp(String showInApp) {
        this.showInApp = showInApp;
    }

    /**
     * Gets target.
     *
     * @return the target
     */
    public String getTarget() {
        return target;
    }

    /**
     * Sets target.
     *
     * @param target the target
     */
    public void setTarget(String target) {
        this.target = target;
    }

    /**
     * Gets testo.
     *
     * @return the testo
     */
    public String getTesto() {
        return testo;
    }

    /**
     * Sets testo.
     *
     * @param testo the testo
     */
    public void setTesto(String testo) {
        this.testo = testo;
    }

    /**
     * Gets testo 4 app.
     *
     * @return the testo 4 app
     */
    public String getTesto4App() {
        return testo4App;
    }

    /**
     * Sets testo 4 app.
     *
     * @param testo4App the testo 4 app
     */
    public void setTesto4App(String testo4App) {
        this.testo4App = testo4App;
    }

    /**
     * Gets tipo foto dettaglio.
     *
     * @return the tipo foto dettaglio
     */
    public String getTipoFotoDettaglio() {
        return tipoFotoDettaglio;
    }

    /**
     * Sets tipo foto dettaglio.
     *
     * @param tipoFotoDettaglio the tipo foto dettaglio
     */
    public void setTipoFotoDettaglio(String tipoFotoDettaglio) {
        this.tipoFotoDettaglio = tipoFotoDettaglio;
    }

    /**
     * Gets titolo.
     *
     * @return the titolo
     */
    public String getTitolo() {
        return titolo;
    }

    /**
     * Sets titolo.
     *
     * @param titolo the titolo
     */
    public void setTitolo(String titolo) {
        this.titolo = titolo;
    }

    /**
     * Gets url.
     *
     * @return the url
     */
    public String getUrl() {
        return url;
    }

    /**
     * Sets url.
     *
     * @param url the url
     */
    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Gets url img maxi.
     *
     * @return the url img maxi
     */
    public String getUrlImgMaxi() {
        return urlImgMaxi;
    }

    /**
     * Sets url img maxi.
     *
     * @param urlImgMaxi the url img maxi
     */
    public void setUrlImgMaxi(String urlImgMaxi) {
        this.urlImgMaxi = urlImgMaxi;
    }

    /**
     * Gets url img media.
     *
     * @return the url img media
     */
    public String getUrlImgMedia() {
        return urlImgMedia;
    }

    /**
     * Sets url img media.
     *
     * @param urlImgMedia the url img media
     */
    public void setUrlImgMedia(String urlImgMedia) {
        this.urlImgMedia = urlImgMedia;
    }

    /**
     * Gets url img mini.
     *
     * @return the url img mini
     */
    public String getUrlImgMini() {
        return urlImgMini;
    }

    /**
     * Sets url img mini.
     *
     * @param urlImgMini the url img mini
     */
    public void setUrlImgMini(String urlImgMini) {
        this.urlImgMini = urlImgMini;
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
