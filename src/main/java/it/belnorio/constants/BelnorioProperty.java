package it.belnorio.constants;

/**
 * Classe per condividere i parametri utilizzate nelle preferences
 *
 */
public class BelnorioProperty {

	/**
	 * KEY names the preferences store; ID_TORNEO and NOME_TORNEO are entries inside it.
	 */
	public static final String KEY = "BelnorioPrefs";
	public static final String ID_TORNEO = "ID_TORNEO";
	public static final String NOME_TORNEO = "NOME_TORNEO";

}
