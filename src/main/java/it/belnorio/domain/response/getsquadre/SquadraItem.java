/*
 * A team's id, name and image URL as strings; it is both a row of the team list and the header of
 * GetSquadraDataResponse.
 */
package it.belnorio.domain.response.getsquadre;

public class SquadraItem {
	private String idSquadra;
	private String nome;
	private String imgUrl;

	public String getIdSquadra() {
		return idSquadra;
	}

	public void setIdSquadra(String idSquadra) {
		this.idSquadra = idSquadra;
	}

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public String getImgUrl() {
		return imgUrl;
	}

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}
}
