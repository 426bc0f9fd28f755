/*
 * Request parameters with only idTorneo and no paging fields, null until setIdTorneo runs.
 */
package it.belnorio.domain.request;

public class GetProssimePartiteRequest extends GenericRequest {
	private static final long serialVersionUID = 5357263806009648051L;
	private String idTorneo;

	public String getIdTorneo() {
		return idTorneo;
	}

	public void setIdTorneo(String idTorneo) {
		this.idTorneo = idTorneo;
	}
}
