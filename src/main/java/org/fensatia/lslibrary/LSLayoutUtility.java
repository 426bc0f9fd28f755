/*
 * Applies a font stored in the app assets to a text view.
 */
package org.fensatia.lslibrary;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.widget.TextView;

public class LSLayoutUtility {

	/**
	 * Sets on the view the typeface made from the font asset at path.
	 */
	public static void setFont(AssetManager assets, String path, TextView view) {
		// A new Typeface is built on every call; nothing is cached.
		view.setTypeface(Typeface.createFromAsset(assets, path));
	}
}
