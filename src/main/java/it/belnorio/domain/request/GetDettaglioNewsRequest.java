/*
 * Request that carries the id of the news item whose detail is asked, on top of the fields
 * GenericRequest holds.
 */
package it.belnorio.domain.request;

public class GetDettaglioNewsRequest extends GenericRequest {
	private static final long serialVersionUID = 1L;
	private String idNews;

	public String getIdNews() {
		return idNews;
	}

	public void setIdNews(String idNews) {
		this.idNews = idNews;
	}
}
