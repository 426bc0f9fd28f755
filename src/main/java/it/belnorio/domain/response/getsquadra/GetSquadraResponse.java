/*
 * Answer to the single-team request: the common status fields plus one GetSquadraDataResponse,
 * null until set.
 */
package it.belnorio.domain.response.getsquadra;

import it.belnorio.domain.response.GenericResponse;

public class GetSquadraResponse extends GenericResponse {
	private static final long serialVersionUID = 1L;
	private GetSquadraDataResponse data;

	public GetSquadraDataResponse getData() {
		return data;
	}

	public void setData(GetSquadraDataResponse data) {
		this.data = data;
	}
}
