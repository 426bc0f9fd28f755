/*
 * One match with its id, home and away team names and images, date, archived flag and both scores,
 * every field kept as the string received, with no conversion or checks.
 */
package it.belnorio.domain.response.getpartite;

public class Partite {
	private String idPartita;
	private String nomeCasa;
	private String nomeTrasferta;
	private String imgCasa;
	private String imgTrasferta;
	private String data;
	/**
	 * A flag held as text, not a boolean: a reader has to compare the exact string the answer
	 * uses, since nothing here converts or checks it.
	 */
	private String archiviata;
	/**
	 * Scores are strings as well; a missing value stays null, so parse and null-check before using
	 * them as numbers.
	 */
	private String golCasa;
	private String golTrasferta;

	public String getIdPartita() {
		return idPartita;
	}

	public void setIdPartita(String idPartita) {
		this.idPartita = idPartita;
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

	public String getImgCasa() {
		return imgCasa;
	}

	public void setImgCasa(String imgCasa) {
		this.imgCasa = imgCasa;
	}

	public String getImgTrasferta() {
		return imgTrasferta;
	}

	public void setImgTrasferta(String imgTrasferta) {
		this.imgTrasferta = imgTrasferta;
	}

	public String getData() {
		return data;
	}

	public void setData(String data) {
		this.data = data;
	}

	public String getArchiviata() {
		return archiviata;
	}

	public void setArchiviata(String archiviata) {
		this.archiviata = archiviata;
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
}
