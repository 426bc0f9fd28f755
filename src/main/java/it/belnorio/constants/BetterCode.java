/*
 * Shared configuration constants: a compile-time test flag, an app id with client key, and a
 * TrueType font path.
 */
package it.belnorio.constants;

/**
 * Classe per condividere le varie configurazioni
 */
public class BetterCode {
	public final static boolean test = false;
	
	public final static String PARSE_APP_ID = "YOUR_PARSE_APP_ID";
	public final static String PARSE_CLIENT_KEY = "YOUR_PARSE_CLIENT_KEY";
	
	public static final String FONT = "fonts/AlternateGothicEF-NoTwo.ttf";

}
