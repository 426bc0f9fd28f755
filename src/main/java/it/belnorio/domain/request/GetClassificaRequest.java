/*
 * Request parameters holding just idTorneo, which stays null until setIdTorneo is called.
 */
package it.belnorio.domain.request;

public class GetClassificaRequest extends GenericRequest {
	private static final long serialVersionUID = 5357263806009648051L;
	private String idTorneo;

	public String getIdTorneo() {
		return idTorneo;
	}

	public void setIdTorneo(String idTorneo) {
		this.idTorneo = idTorneo;
	}
}
