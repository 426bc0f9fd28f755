/*
 * Request parameters pairing idTorneo with giornata; both are Strings and null until set, so
 * giornata gets no numeric check.
 */
package it.belnorio.domain.request;

public class GetPartiteRequest extends GenericRequest {
	private static final long serialVersionUID = 5357263806009648051L;
	private String idTorneo;
	private String giornata;
	public String getGiornata() {
		return giornata;
	}
	public void setGiornata(String giornata) {
		this.giornata = giornata;
	}
	public String getIdTorneo() {
		return idTorneo;
	}
	public void setIdTorneo(String idTorneo) {
		this.idTorneo = idTorneo;
	}
}
