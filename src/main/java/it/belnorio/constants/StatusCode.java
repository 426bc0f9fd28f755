package it.belnorio.constants;

/**
 * Classe per condividere gli esiti delle operazioni effettuate
 *
 */
public class StatusCode {
	/**
	 * Outcome values to compare against, rather than literal 1 or 0.
	 */
	public static int OK = 1;
	public static int KO = 0;
}
