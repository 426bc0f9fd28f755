/*
 * Describes one partita as twenty-one String fields with bean getters and setters and no logic or
 * validation. Each side has a matching id, name and image URL field (idCasa, nomeCasa, imgCasaUrl
 * and the Trasferta trio), and nothing keeps them consistent with each other or with golCasa and
 * golTrasferta. Every value, flags and scores included, stays raw text that the reader must
 * interpret.
 */
package it.belnorio.domain.response.getpartita;

import java.io.Serializable;

public class PartitaItem implements Serializable {

	/**
	 * Java serialization compares this fixed id, so adding or removing fields keeps instances
	 * compatible by id, while changing the value makes previously serialized instances fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = -7771957456968413899L;

	/**
	 * Flags such as archiviata, fase2 and faseFinale are Strings, not booleans, so callers must
	 * compare text and handle null.
	 */
	private String archiviata;
	private String data;
	private String fase2;
	private String faseFinale;
	private String giornata;
	private String girone;
	/**
	 * Scores are text, so comparing them as numbers needs Integer.parseInt, which throws
	 * NumberFormatException for null or non-numeric values; comparing the strings directly would
	 * rank "10" below "9".
	 */
	private String golCasa;
	private String golTrasferta;
	private String idArbitro;
	private String idCasa;
	private String idInviato;
	/**
	 * idPartita and the other id fields are Strings, so matching them needs equals rather than ==.
	 */
	private String idPartita;
	private String idTorneo;
	private String idTrasferta;
	private String imgCasaUrl;
	private String imgTrasfertaUrl;
	private String inviato;
	private String nomeCasa;
	private String nomeTrasferta;
	private String note;
	private String video;
	
	public String getArchiviata() {
		return archiviata;
	}
	public void setArchiviata(String archiviata) {
		this.archiviata = archiviata;
	}
	public String getData() {
		return data;
	}
	public void setData(String data) {
		this.data = data;
	}
	public String getFase2() {
		return fase2;
	}
	public void setFase2(String fase2) {
		this.fase2 = fase2;
	}
	public String getFaseFinale() {
		return faseFinale;
	}
	public void setFaseFinale(String faseFinale) {
		this.faseFinale = faseFinale;
	}
	public String getGiornata() {
		return giornata;
	}
	public void setGiornata(String giornata) {
		this.giornata = giornata;
	}
	public String getGirone() {
		return girone;
	}
	public void setGirone(String girone) {
		this.girone = girone;
	}
	public String getGolCasa() {
		return golCasa;
	}
	public void setGolCasa(String golCasa) {
		this.golCasa = golCasa;
	}
	public String getGolTrasferta() {
		return golTrasferta;
	}
	public void setGolTrasferta(String golTrasferta) {
		this.golTrasferta = golTrasferta;
	}
	public String getIdArbitro() {
		return idArbitro;
	}
	public void setIdArbitro(String idArbitro) {
		this.idArbitro = idArbitro;
	}
	public String getIdCasa() {
		return idCasa;
	}
	public void setIdCasa(String idCasa) {
		this.idCasa = idCasa;
	}
	public String getIdInviato() {
		return idInviato;
	}
	public void setIdInviato(String idInviato) {
		this.idInviato = idInviato;
	}
	public String getIdPartita() {
		return idPartita;
	}
	public void setIdPartita(String idPartita) {
		this.idPartita = idPartita;
	}
	public String getIdTorneo() {
		return idTorneo;
	}
	public void setIdTorneo(String idTorneo) {
		this.idTorneo = idTorneo;
	}
	public String getIdTrasferta() {
		return idTrasferta;
	}
	public void setIdTrasferta(String idTrasferta) {
		this.idTrasferta = idTrasferta;
	}
	public String getInviato() {
		return inviato;
	}
	public void setInviato(String inviato) {
		this.inviato = inviato;
	}
	public String getNomeCasa() {
		return nomeCasa;
	}
	public void setNomeCasa(String nomeCasa) {
		this.nomeCasa = nomeCasa;
	}
	public String getNomeTrasferta() {
		return nomeTrasferta;
	}
	public void setNomeTrasferta(String nomeTrasferta) {
		this.nomeTrasferta = nomeTrasferta;
	}
	public String getNote() {
		return note;
	}
	public void setNote(String note) {
		this.note = note;
	}
	public String getVideo() {
		return video;
	}
	public void setVideo(String video) {
		this.video = video;
	}
	public String getImgCasaUrl() {
		return imgCasaUrl;
	}
	public void setImgCasaUrl(String imgCasaUrl) {
		this.imgCasaUrl = imgCasaUrl;
	}
	public String getImgTrasfertaUrl() {
		return imgTrasfertaUrl;
	}
	public void setImgTrasfertaUrl(String imgTrasfertaUrl) {
		this.imgTrasfertaUrl = imgTrasfertaUrl;
	}
	
	
	
	
	
}
