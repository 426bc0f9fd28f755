package it.belnorio.utility;

import android.content.Context;

import org.fensatia.lslibrary.LSStringUtility;

/*
 * Classe di utility per recuperare i messaggi di errore
 */
public class MessageUtility {
	
	/**
	 * Metodo per recuperare il messaggio di errore associato a un certo codice
	 * 
	 * @param context Context dell'applicazione
	 * @param codice Codice dell'errore
	 * @return Messaggio di errore
	 */
	public static String getErrorMessage(Context context, String codice)
	{
		// A null code still builds a key, "message.error.null".
		String result =  LSStringUtility.getStringByKey(context, "message.error." + codice);
		// Falls back to the generic message; null comes back only if that key yields null too.
		if(result == null)
			result =  LSStringUtility.getStringByKey(context, "message.error");
		return result;
	}
	
}
