package it.belnorio.constants;

/**
 * Classe per condividere le codifiche degli stati delle manche
 *
 */
public class GameStatusCode {
	/**
	 * Statuses are strings, so compare with equals; expired is "-1", not a positive code.
	 */
	public static final String MANCHE_FINISHED = "0";
	public static final String MANCHE_PLAYABLE = "1";
	public static final String MANCHE_WAITING_FRIEND = "2";			// In attesa dell'amico
	public static final String MANCHE_WAITING_SYSTEM = "3";		// In attesa del sistema
	public static final String MANCHE_EXPIRED = "-1";
}
