/*
 * Request parameters holding a single idPartita as a String, null until set.
 */
package it.belnorio.domain.request;

public class GetPartitaRequest extends GenericRequest {
	private static final long serialVersionUID = 5357263806009648051L;
	private String idPartita;

	public String getIdPartita() {
		return idPartita;
	}

	public void setIdPartita(String idPartita) {
		this.idPartita = idPartita;
	}
}
