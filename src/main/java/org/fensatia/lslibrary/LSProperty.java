/*
 * String settings kept in a private SharedPreferences file named at construction.
 */
package org.fensatia.lslibrary;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Named key/value store on SharedPreferences. The preferences are opened only inside each call,
 * so an instance may be built before its context is ready.
 */
public class LSProperty {

	private final Context context;
	private final String name;

	public LSProperty(Context context, String name) {
		this.context = context;
		this.name = name;
	}

	public void addProperty(String key, String value) {
		// commit writes synchronously on the calling thread, so a following getProperty, even on a
		// new instance with the same name, sees the value.
		preferences().edit().putString(key, value).commit();
	}

	/**
	 * Null when the key was never set.
	 */
	public String getProperty(String key) {
		return preferences().getString(key, null);
	}

	private SharedPreferences preferences() {
		return context.getSharedPreferences(name, Context.MODE_PRIVATE);
	}
}
