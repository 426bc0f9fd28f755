package it.belnorio.constants;

/**
 * Classe per condividere le codifiche d'errore tra App e WebServices
 *
 */
public class ErrorCode {
	/**
	 * Values must match the web services exactly; compare them with equals.
	 */
	public static String CONNECTION_ERROR = "PR001";
	public static String GENERIC_ERROR = "PRXX001";
}
