package it.belnorio.domain.request;

/**
 * Request for one record by idCalciatore, which stays null until set.
 */
public class GetCalciatoreRequest extends GenericRequest {
	private static final long serialVersionUID = 5357263806009648051L;
	
	private String idCalciatore;

	/**
	 * @return the idCalciatore
	 */
	public String getIdCalciatore() {
		return idCalciatore;
	}

	/**
	 * @param idCalciatore the idCalciatore to set
	 */
	public void setIdCalciatore(String idCalciatore) {
		this.idCalciatore = idCalciatore;
	}
}
