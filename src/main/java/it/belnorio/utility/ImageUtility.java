/*
 * Loads drawables bundled with the app by building a resource name from a prefix and an id, or a
 * given string, and resolving it through Resources.getIdentifier against the app's own package. A
 * resource is loaded only when the identifier is positive. Team logos and player images fall back
 * to a default-named drawable; the other lookups return null when nothing matches. Every lookup
 * goes through the Context given to the constructor.
 */
package it.belnorio.utility;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public class ImageUtility{	
	
	private Context context;
	
	public ImageUtility(Context context)
	{
		this.context = context;
	}

	public Drawable getPathBackgroundImage() {
		return null;
	}

	public Drawable getPathLogoSquadra(int idSquadra) {
		Drawable drawable = null;
		Resources res = this.context.getResources();
		String mDrawableName = "logo_"+idSquadra;
		int resID = res.getIdentifier(mDrawableName , "drawable", this.context.getPackageName());
		// getIdentifier returns 0 when no resource matches. For example, idSquadra 7 tries
		// "logo_7", then "logo_default", and gives null if neither exists.
		if(resID > 0)
		{
			drawable = res.getDrawable(resID);
		}
		else
		{
			mDrawableName = "logo_default";
			resID = res.getIdentifier(mDrawableName , "drawable", this.context.getPackageName());
			if(resID > 0)
			{
				drawable = res.getDrawable(resID);
			}
		}
		return drawable;
	}

	public Drawable getPathCalciatore(int idCalciatore) {
		Drawable drawable = null;
		Resources res = this.context.getResources();
		String mDrawableName = "calc_"+idCalciatore;
		int resID = res.getIdentifier(mDrawableName , "drawable", this.context.getPackageName());
		// Same two-step lookup: "calc_" plus the id, then "calc_default".
		if(resID > 0)
		{
			drawable = res.getDrawable(resID);
		}
		else
		{
			mDrawableName = "calc_default";
			resID = res.getIdentifier(mDrawableName , "drawable", this.context.getPackageName());
			if(resID > 0)
			{
				drawable = res.getDrawable(resID);
			}
		}
		return drawable;
	}

	public Drawable getPathCompletinoSquadra(int idSquadra,
			String ruolo) {
		String mDrawableName = "compl_"+idSquadra;
		// Only ruolo "P", in any case, picks the "compl_p_" variant; a null ruolo keeps "compl_".
		// There is no default, so a missing drawable gives null.
		if("P".equalsIgnoreCase(ruolo))
		{
			mDrawableName = "compl_p_"+idSquadra;
		}
		Drawable drawable = null;
		Resources res = this.context.getResources();
		int resID = res.getIdentifier(mDrawableName , "drawable", this.context.getPackageName());
		if(resID > 0)
		{
			drawable = res.getDrawable(resID);
		}
		return drawable;
	}

	public Drawable getPathEvento(String evento) {
		Drawable drawable = null;
		Resources res = this.context.getResources();
		// The event string is used unchanged as the drawable name.
		String mDrawableName = evento;
		int resID = res.getIdentifier(mDrawableName , "drawable", this.context.getPackageName());
		if(resID > 0)
		{
			drawable = res.getDrawable(resID);
		}
		return drawable;
	}
	
}
