/*
 * Player profile held as the data of GetCalciatoreResponse: names, birth date and role as plain
 * strings, an image URL and a list of Stats rows, with no conversion or checks on any field.
 */
package it.belnorio.domain.response.getcalciatore;

import java.util.List;

public class GetCalciatoreDataResponse {
	private String nome;
	private String cognome;
	/**
	 * Kept as text exactly as received; nothing here parses or validates it as a date.
	 */
	private String dataNascita;
	private String ruolo;
	private String imgUrl;
	private List<Stats> stats;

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

	public String getDataNascita() {
		return dataNascita;
	}

	public void setDataNascita(String dataNascita) {
		this.dataNascita = dataNascita;
	}

	public String getRuolo() {
		return ruolo;
	}

	public void setRuolo(String ruolo) {
		this.ruolo = ruolo;
	}

	public String getImgUrl() {
		return imgUrl;
	}

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}

	public List<Stats> getStats() {
		return stats;
	}

	public void setStats(List<Stats> stats) {
		this.stats = stats;
	}
}
