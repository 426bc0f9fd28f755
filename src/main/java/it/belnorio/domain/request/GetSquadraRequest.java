package it.belnorio.domain.request;

public class GetSquadraRequest extends GenericRequest {
	private static final long serialVersionUID = 5357263806009648051L;
	
	/**
	 * Carries a single idSquadra, which stays null until setIdSquadra is called.
	 */
	private String idSquadra;

	/**
	 * @return the idSquadra
	 */
	public String getIdSquadra() {
		return idSquadra;
	}

	/**
	 * @param idSquadra the idSquadra to set
	 */
	public void setIdSquadra(String idSquadra) {
		this.idSquadra = idSquadra;
	}
}
