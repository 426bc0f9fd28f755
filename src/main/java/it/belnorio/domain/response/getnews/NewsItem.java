/*
 * Describes one news entry as twelve String fields with bean getters and setters and no logic;
 * dates, ids and image links are all kept as raw text, and the class does not implement
 * Serializable, unlike the getpartita types.
 */
package it.belnorio.domain.response.getnews;

public class NewsItem {
	
	/**
	 * The field cannot be called abstract because that is a Java keyword; its accessors are still
	 * named getAbstract and setAbstract, so bean-based tools see a property named abstract, not
	 * abstractText.
	 */
	private String abstractText;
	private String data;
	private String etichetta;
	/**
	 * Ids are Strings, so comparing them needs equals, not ==.
	 */
	private String idNotizia;
	private String idTorneo;
	private String testo4App;
	private String tipoFotoDettaglio;
	private String titolo;
	private String torneo;
	/**
	 * The three image URLs are independent strings; nothing checks their form or keeps them in
	 * step.
	 */
	private String urlImgMaxi;
	private String urlImgMedia;
	private String urlImgMini;

	public String getAbstract() {
		return abstractText;
	}

	public void setAbstract(String abstractText) {
		this.abstractText = abstractText;
	}

	public String getData() {
		return data;
	}

	public void setData(String data) {
		this.data = data;
	}

	public String getEtichetta() {
		return etichetta;
	}

	public void setEtichetta(String etichetta) {
		this.etichetta = etichetta;
	}

	public String getIdNotizia() {
		return idNotizia;
	}

	public void setIdNotizia(String idNotizia) {
		this.idNotizia = idNotizia;
	}

	public String getIdTorneo() {
		return idTorneo;
	}

	public void setIdTorneo(String idTorneo) {
		this.idTorneo = idTorneo;
	}

	public String getTesto4App() {
		return testo4App;
	}

	public void setTesto4App(String testo4App) {
		this.testo4App = testo4App;
	}

	public String getTipoFotoDettaglio() {
		return tipoFotoDettaglio;
	}

	public void setTipoFotoDettaglio(String tipoFotoDettaglio) {
		this.tipoFotoDettaglio = tipoFotoDettaglio;
	}

	public String getTitolo() {
		return titolo;
	}

	public void setTitolo(String titolo) {
		this.titolo = titolo;
	}

	public String getTorneo() {
		return torneo;
	}

	public void setTorneo(String torneo) {
		this.torneo = torneo;
	}

	public String getUrlImgMaxi() {
		return urlImgMaxi;
	}

	public void setUrlImgMaxi(String urlImgMaxi) {
		this.urlImgMaxi = urlImgMaxi;
	}

	public String getUrlImgMedia() {
		return urlImgMedia;
	}

	public void setUrlImgMedia(String urlImgMedia) {
		this.urlImgMedia = urlImgMedia;
	}

	public String getUrlImgMini() {
		return urlImgMini;
	}

	public void setUrlImgMini(String urlImgMini) {
		this.urlImgMini = urlImgMini;
	}

}
