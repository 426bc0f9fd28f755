/*
 * One tournament's upcoming matches: its name and its ProssimaPartitaItem rows, in the order
 * received.
 */
package it.belnorio.domain.response.getprossimepartite;

import java.util.List;

public class GetProssimePartiteDataResponse {
	/**
	 * The tournament's name as text, not an id.
	 */
	private String torneo;
	private List<ProssimaPartitaItem> partite;

	public String getTorneo() {
		return torneo;
	}

	public void setTorneo(String torneo) {
		this.torneo = torneo;
	}

	public List<ProssimaPartitaItem> getPartite() {
		return partite;
	}

	public void setPartite(List<ProssimaPartitaItem> partite) {
		this.partite = partite;
	}
}
