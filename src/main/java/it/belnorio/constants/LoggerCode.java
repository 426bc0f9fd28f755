package it.belnorio.constants;

/**
 * Classe per condividere le costanti utilizzate nei logger
 *
 */
public class LoggerCode {
	/**
	 * One shared tag, so every log line using it filters together.
	 */
	public static String TAG = "iBetter";
}
