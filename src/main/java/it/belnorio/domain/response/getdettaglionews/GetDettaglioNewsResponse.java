/*
 * Answer to the news-detail request: the common status fields plus one Data value from this
 * package, null until set.
 */
package it.belnorio.domain.response.getdettaglionews;

import it.belnorio.domain.response.GenericResponse;

public class GetDettaglioNewsResponse extends GenericResponse {
	private static final long serialVersionUID = 1L;
	private Data data;

	public Data getData() {
		return data;
	}

	public void setData(Data data) {
		this.data = data;
	}
}
