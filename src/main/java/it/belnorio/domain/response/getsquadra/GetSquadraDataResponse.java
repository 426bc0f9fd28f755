/*
 * One team's page: its SquadraItem, its roster as SquadraCalciatoreItem rows and the URL of a
 * picture of the team's players.
 */
package it.belnorio.domain.response.getsquadra;

import it.belnorio.domain.response.getsquadre.SquadraItem;
import java.util.List;

public class GetSquadraDataResponse {
	/**
	 * The same SquadraItem type the team list uses, so this header and a list row share one shape.
	 */
	private SquadraItem squadra;
	private List<SquadraCalciatoreItem> calciatori;
	private String imgCalciatoriSquadra;

	public SquadraItem getSquadra() {
		return squadra;
	}

	public void setSquadra(SquadraItem squadra) {
		this.squadra = squadra;
	}

	public List<SquadraCalciatoreItem> getCalciatori() {
		return calciatori;
	}

	public void setCalciatori(List<SquadraCalciatoreItem> calciatori) {
		this.calciatori = calciatori;
	}

	public String getImgCalciatoriSquadra() {
		return imgCalciatoriSquadra;
	}

	public void setImgCalciatoriSquadra(String imgCalciatoriSquadra) {
		this.imgCalciatoriSquadra = imgCalciatoriSquadra;
	}
}
