package it.belnorio.domain.request;

/**
 * Only parameter is idTorneo, which stays null until setIdTorneo is called.
 */
public class GetCalendarioGiornateRequest extends GenericRequest {
	private static final long serialVersionUID = 5357263806009648051L;
	
	private String idTorneo;

	/**
	 * @return the idTorneo
	 */
	public String getIdTorneo() {
		return idTorneo;
	}

	/**
	 * @param idTorneo the idTorneo to set
	 */
	public void setIdTorneo(String idTorneo) {
		this.idTorneo = idTorneo;
	}
}
