/*
 * Answer to the single-player request: the common status fields plus one
 * GetCalciatoreDataResponse, which stays null until set.
 */
package it.belnorio.domain.response.getcalciatore;

import it.belnorio.domain.response.GenericResponse;

public class GetCalciatoreResponse extends GenericResponse {
	private static final long serialVersionUID = 1L;
	private GetCalciatoreDataResponse data;

	public GetCalciatoreDataResponse getData() {
		return data;
	}

	public void setData(GetCalciatoreDataResponse data) {
		this.data = data;
	}
}
