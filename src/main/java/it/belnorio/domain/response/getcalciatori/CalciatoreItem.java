/*
 * One player row with id, names, birth date, role, nickname and image URL, all kept as strings;
 * SquadraCalciatoreItem extends it without adding fields, so a team roster row has exactly this
 * shape and a change here changes both.
 */
package it.belnorio.domain.response.getcalciatori;

public class CalciatoreItem {
	private String idCalciatore;
	private String nome;
	private String cognome;
	/**
	 * Text as received, with no date parsing or validation.
	 */
	private String dataNascita;
	private String ruolo;
	private String soprannome;
	private String imgUrl;

	public String getIdCalciatore() {
		return idCalciatore;
	}

	public void setIdCalciatore(String idCalciatore) {
		this.idCalciatore = idCalciatore;
	}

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

	public String getSoprannome() {
		return soprannome;
	}

	public void setSoprannome(String soprannome) {
		this.soprannome = soprannome;
	}

	public String getImgUrl() {
		return imgUrl;
	}

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}
}
