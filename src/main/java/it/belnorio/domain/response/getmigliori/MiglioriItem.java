/*
 * One row of a best-players table: player name and surname, team, average rating and image URL.
 */
package it.belnorio.domain.response.getmigliori;

public class MiglioriItem {
	private String nome;
	private String cognome;
	private String squadra;
	/**
	 * The average comes as text in whatever decimal format the answer uses, so comparing rows
	 * numerically needs parsing that accepts that format.
	 */
	private String mediaVoto;
	private String imgUrl;

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public String getCognome() {
		return cognome;
	}

	public void setCognome(String cognome) {
		this.cognome = cognome;
	}

	public String getSquadra() {
		return squadra;
	}

	public void setSquadra(String squadra) {
		this.squadra = squadra;
	}

	public String getMediaVoto() {
		return mediaVoto;
	}

	public void setMediaVoto(String mediaVoto) {
		this.mediaVoto = mediaVoto;
	}

	public String getImgUrl() {
		return imgUrl;
	}

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}
}
