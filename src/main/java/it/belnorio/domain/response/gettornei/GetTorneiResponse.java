/*
 * Answer to the tournaments request: the common status fields plus a list of Data values from this
 * package, null until set.
 */
package it.belnorio.domain.response.gettornei;

import it.belnorio.domain.response.GenericResponse;
import java.util.List;

public class GetTorneiResponse extends GenericResponse {
	private static final long serialVersionUID = 1L;
	private List<Data> data;

	public List<Data> getData() {
		return data;
	}

	public void setData(List<Data> data) {
		this.data = data;
	}
}
