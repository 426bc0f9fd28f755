/*
 * Answer to the team list request: the common status fields plus a list of SquadraItem rows, null
 * until set.
 */
package it.belnorio.domain.response.getsquadre;

import it.belnorio.domain.response.GenericResponse;
import java.util.List;

public class GetSquadreResponse extends GenericResponse {
	private static final long serialVersionUID = 1L;
	private List<SquadraItem> data;

	public List<SquadraItem> getData() {
		return data;
	}

	public void setData(List<SquadraItem> data) {
		this.data = data;
	}
}
