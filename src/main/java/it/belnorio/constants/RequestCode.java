package it.belnorio.constants;

/**
 * Classe per condividere le codifiche delle richieste tra activity
 *
 */
public class RequestCode {
	/**
	 * Keep the values distinct so a returned result maps to one request.
	 */
	public static final int REQUEST_TYPE_FRIEND = 1;
	public static final int REQUEST_TYPE_GAME = 2;
}
