/*
 * Opens screens by building an explicit Intent from the caller's base context, attaching ids as
 * String extras under fixed keys, and setting FLAG_ACTIVITY_CLEAR_TOP. With that flag, an instance
 * of the target already in the task is reused and the activities above it are closed. toFormazioni
 * always finishes the caller and slides right-to-left. toPartita does the reverse only when told
 * it comes from the lineups screen. This way the match and lineups screens replace each other
 * instead of stacking.
 */
package it.belnorio.utility;

import android.app.Activity;
import android.content.Intent;

import it.belnorio.Belnorio.R;
import it.belnorio.activity.DettaglioCalciatoreActivity;
import it.belnorio.activity.DettaglioNewsActivity;
import it.belnorio.activity.DettaglioSquadraActivity;
import it.belnorio.activity.FormazioniActivity;
import it.belnorio.activity.HomeTabActivity;
import it.belnorio.activity.PartitaActivity;
import it.belnorio.activity.RicercaCalciatoreActivity;
import it.belnorio.activity.TorneoTabActivity;
import it.belnorio.domain.response.getpartita.GetPartitaDataResponse;

public class NavigationUtility {
	
	public static void toHome(Activity activity)
	{
		Intent i = new Intent(activity.getBaseContext(), HomeTabActivity.class);
		// Going home from deep in the stack therefore drops every screen opened above an existing
		// home activity.
		i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		activity.startActivity(i);
	}
	
	public static void toTorneo(Activity activity, String idTorneo, String nomeTorneo)
	{
		Intent i = new Intent(activity.getBaseContext(), TorneoTabActivity.class);
		i.putExtra("idTorneo", idTorneo);
		i.putExtra("nomeTorneo", nomeTorneo);
		i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		activity.startActivity(i);
	}

	public static void toRicercaCalciatori(Activity activity)
	{
		Intent i = new Intent(activity.getBaseContext(), RicercaCalciatoreActivity.class);
		i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		activity.startActivity(i);
	}

	public static void toDettaglioNews(Activity activity, String idNews)
	{
		Intent i = new Intent(activity.getBaseContext(), DettaglioNewsActivity.class);
		i.putExtra("idNews", idNews);
		i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		activity.startActivity(i);
	}

	public static void toDettaglioCalciatore(Activity activity, String idCalciatore)
	{
		Intent i = new Intent(activity.getBaseContext(), DettaglioCalciatoreActivity.class);
		i.putExtra("idCalciatore", idCalciatore);
		i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		activity.startActivity(i);
	}

	public static void toDettaglioSquadra(Activity activity,
			String idSquadra) {
		Intent i = new Intent(activity.getBaseContext(), DettaglioSquadraActivity.class);
		i.putExtra("idSquadra", idSquadra);
		i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		activity.startActivity(i);
	}
	
	public static void toPartita(Activity activity, String idPartita,
			 boolean isComingFromFormazioniActivity) {
		Intent i = new Intent(activity.getBaseContext(), PartitaActivity.class);
		i.putExtra("idPartita", idPartita);
		i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		activity.startActivity(i);
		// Finishing the caller here, with the in-from-left animation, mirrors toFormazioni so that
		// moving back to the match does not leave the lineups screen on the back stack.
		if(isComingFromFormazioniActivity)
		{
			activity.finish();
			// overridePendingTransition is called right after startActivity and finish so that it
			// applies to this transition.
			activity.overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
		}
	}

	public static void toFormazioni(Activity activity, GetPartitaDataResponse datiPartita) {
		Intent i = new Intent(activity.getBaseContext(), FormazioniActivity.class);
		// putExtra accepts this object only because GetPartitaDataResponse is Serializable or
		// Parcelable, so any change to that type must keep it so.
		i.putExtra("datiPartita", datiPartita);
		i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		activity.startActivity(i);
		// The caller is finished unconditionally, so the back key from the lineups screen does not
		// return to it.
		activity.finish();
		activity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
	}
	
}
