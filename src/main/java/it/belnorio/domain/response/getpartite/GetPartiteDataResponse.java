/*
 * The matches of one giornata: its label as text and the list of Partite rows it holds.
 */
package it.belnorio.domain.response.getpartite;

import java.util.List;

public class GetPartiteDataResponse {
	private String giornata;
	private List<Partite> partite;

	public String getGiornata() {
		return giornata;
	}

	public void setGiornata(String giornata) {
		this.giornata = giornata;
	}

	public List<Partite> getPartite() {
		return partite;
	}

	public void setPartite(List<Partite> partite) {
		this.partite = partite;
	}
}
