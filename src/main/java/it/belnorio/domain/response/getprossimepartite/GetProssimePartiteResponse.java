/*
 * Answer to the upcoming-matches request: the common status fields plus one
 * GetProssimePartiteDataResponse per tournament, null until set.
 */
package it.belnorio.domain.response.getprossimepartite;

import it.belnorio.domain.response.GenericResponse;
import java.util.List;

public class GetProssimePartiteResponse extends GenericResponse {
	private static final long serialVersionUID = 1L;
	private List<GetProssimePartiteDataResponse> data;

	public List<GetProssimePartiteDataResponse> getData() {
		return data;
	}

	public void setData(List<GetProssimePartiteDataResponse> data) {
		this.data = data;
	}
}
