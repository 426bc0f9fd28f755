/*
 * One upcoming match: home and away team names, their image URLs and the date, with no id and no
 * scores, unlike Partite.
 */
package it.belnorio.domain.response.getprossimepartite;

public class ProssimaPartitaItem {
	private String nomeCasa;
	private String nomeTrasferta;
	private String imgCasa;
	private String imgTrasferta;
	/**
	 * Date and time as one string as received; this class does no parsing or formatting.
	 */
	private String data;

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
}
