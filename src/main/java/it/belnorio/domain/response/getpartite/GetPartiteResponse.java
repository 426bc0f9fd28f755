/*
 * Answer to the matches request: the common status fields plus one GetPartiteDataResponse, null
 * until set.
 */
package it.belnorio.domain.response.getpartite;

import it.belnorio.domain.response.GenericResponse;

public class GetPartiteResponse extends GenericResponse {
	private static final long serialVersionUID = 1L;
	private GetPartiteDataResponse data;

	public GetPartiteDataResponse getData() {
		return data;
	}

	public void setData(GetPartiteDataResponse data) {
		this.data = data;
	}
}
