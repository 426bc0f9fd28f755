/*
 * Binds home-side lineup players to list rows. Each row shows the player's name, photo and mark,
 * plus booking, sending-off, best-player and goal indicators driven by flag fields on the item.
 * New rows are inflated with the inflater fetched in the constructor, and their views are cached
 * in a holder set as the tag; recycled rows read that holder back. Because recycled rows carry
 * over the state of their previous player, each indicator is explicitly set to visible or gone on
 * every bind.
 */
package it.belnorio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import it.belnorio.Belnorio.R;
import it.belnorio.constants.BetterCode;
import it.belnorio.domain.response.getpartita.CalciatoriCasa;

import java.util.List;

import org.fensatia.lslibrary.LSLayoutUtility;

public class FormazioniHomeAdapter extends ArrayAdapter<CalciatoriCasa> {

	private Context context;
	private int layoutResourceId;
	private List<CalciatoriCasa> data = null;
	/**
	 * Kept for the adapter's lifetime, so the system service is looked up only once.
	 */
	private LayoutInflater inflater;

	public FormazioniHomeAdapter(Context context, int layoutResourceId, List<CalciatoriCasa> data) {
		super(context, layoutResourceId, data);
		this.context = context;
		this.layoutResourceId = layoutResourceId;
		this.data = data;
		inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public View getView(final int position, View row, final ViewGroup parent) {

		MyHolder holder = null;

		// Position must be within data; the item is fetched first and used after the holder is
		// resolved.
		final CalciatoriCasa item = data.get(position);

		if(row == null)
		{  
			row = inflater.inflate(layoutResourceId, parent, false);

			holder = new MyHolder();
			holder.calciatoreImg = (ImageView)row.findViewById(R.id.calciatoreImg);
			holder.calciatoreText = (TextView)row.findViewById(R.id.calciatoreText);
			holder.votoText = (TextView)row.findViewById(R.id.votoText);
			holder.goalText = (TextView)row.findViewById(R.id.goalText);
			holder.calciatoreGoal = (ImageView)row.findViewById(R.id.calciatoreGoal);
			holder.calciatoreAmmonizioni = (ImageView)row.findViewById(R.id.calciatoreAmmonizioni);
			holder.calciatoreEspulsioni = (ImageView)row.findViewById(R.id.calciatoreEspulsioni);
			holder.calciatoreBestPlayer = (ImageView)row.findViewById(R.id.calciatoreBestPlayer);

			row.setTag(holder);
		}
		else
		{
			holder = (MyHolder)row.getTag();
		}

		// Name and surname are joined with a single space, for example "Luca" and "Bianchi" become
		// "Luca Bianchi".
		holder.calciatoreText.setText(item.getNome()+" "+item.getCognome());
		LSLayoutUtility.setFont(context.getAssets(), BetterCode.FONT, holder.calciatoreText);
		ImageLoader.getInstance().displayImage(item.getFoto(), holder.calciatoreImg);

		// The mark text is set without changes.
		holder.votoText.setText(item.getVoto());
		LSLayoutUtility.setFont(context.getAssets(), BetterCode.FONT, holder.votoText);


		// "S".equals is null-safe; only "S" turns the yellow-card icon visible, other values hide
		// it, also on a recycled row.
		if("S".equals(item.getAmmonizione())){
			holder.calciatoreAmmonizioni.setVisibility(View.VISIBLE);
		} else {
			holder.calciatoreAmmonizioni.setVisibility(View.GONE);
		}

		// The red-card icon shows only for the exact flag "S" and is hidden for null or any other
		// value.
		if("S".equals(item.getEspulsione())){
			holder.calciatoreEspulsioni.setVisibility(View.VISIBLE);
		} else {
			holder.calciatoreEspulsioni.setVisibility(View.GONE);
		}

		// The best-player icon uses the same exact "S" check.
		if("S".equals(item.getMiglioreInCampo())){
			holder.calciatoreBestPlayer.setVisibility(View.VISIBLE);
		} else {
			holder.calciatoreBestPlayer.setVisibility(View.GONE);
		}

		// Only the exact string "0" hides the goal icon and count; any other value, null included,
		// shows both and puts the value in goalText. For example, "1" shows the icon with the text
		// 1. The font is applied only when the count is shown.
		if(!"0".equals(item.getGol())){
			holder.calciatoreGoal.setVisibility(View.VISIBLE);
			holder.goalText.setVisibility(View.VISIBLE);
			holder.goalText.setText(item.getGol());
			LSLayoutUtility.setFont(context.getAssets(), BetterCode.FONT, holder.goalText);
		} else {
			holder.calciatoreGoal.setVisibility(View.GONE);
			holder.goalText.setVisibility(View.GONE);
		}

		return row;
	}

	/**
	 * Cached references to the eight child views of one inflated row.
	 */
	static class MyHolder
	{
		ImageView calciatoreImg;
		TextView calciatoreText;
		TextView votoText;
		ImageView calciatoreGoal;
		TextView goalText;
		ImageView calciatoreAmmonizioni;
		ImageView calciatoreEspulsioni;
		ImageView calciatoreBestPlayer;
	}
}
