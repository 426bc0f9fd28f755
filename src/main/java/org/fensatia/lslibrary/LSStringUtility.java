/*
 * Looks up app string resources by a dotted key.
 */
package org.fensatia.lslibrary;

import android.content.Context;

public class LSStringUtility {

	/**
	 * The app's string resource named as the key with '.' turned into '_'
	 * ("message.loadingData" reads message_loadingData), or null when there is none.
	 */
	public static String getStringByKey(Context context, String key) {
		// getIdentifier returns 0 when no resource has that name, which the next line turns into
		// null; a null key throws NullPointerException.
		int id = context.getResources().getIdentifier(key.replace('.', '_'), "string", context.getPackageName());
		return id == 0 ? null : context.getString(id);
	}
}
