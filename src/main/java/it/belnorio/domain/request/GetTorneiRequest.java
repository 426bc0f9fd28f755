package it.belnorio.domain.request;

/**
 * Parametri di ricerca per il servizio di recupero dei tornei
 *
 */
public class GetTorneiRequest extends GenericRequest {
	/**
	 * No parameters: an instance carries nothing beyond its class.
	 */
	private static final long serialVersionUID = 5357263806009648051L;
}
