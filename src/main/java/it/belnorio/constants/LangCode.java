/*
 * Uppercase two-letter codes for Italian and English, held as non-final static strings.
 */
package it.belnorio.constants;

public class LangCode {
	public static String ITALIAN = "IT";
	public static String ENGLISH = "EN";
}
