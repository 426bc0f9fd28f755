/*
 * Binds away-side lineup players to list rows, showing name, photo and mark, and toggling icons
 * for booking, sending off, best player and goals from the player's flag fields. The layout
 * inflater is fetched once in the constructor and reused for every new row. Rows are recycled
 * through a holder kept in the view tag. A recycled row keeps the visibility it was given for its
 * previous player, so getView makes an explicit visible-or-gone choice for every icon on each
 * call.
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
import it.belnorio.domain.response.getpartita.CalciatoriTrasferta;

import java.util.List;

import org.fensatia.lslibrary.LSLayoutUtility;

public class FormazioniAwayAdapter extends ArrayAdapter<CalciatoriTrasferta> {

	private Context context;
	private int layoutResourceId;
	private List<CalciatoriTrasferta> data = null;
	/**
	 * Fetched once from the context, so getView only has to inflate.
	 */
	private LayoutInflater inflater;

	public FormazioniAwayAdapter(Context context, int layoutResourceId, List<CalciatoriTrasferta> data) {
		super(context, layoutResourceId, data);
		this.context = context;
		this.layoutResourceId = layoutResourceId;
		this.data = data;
		inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public View getView(final int position, View row, final ViewGroup parent) {

		MyHolder holder = null;

		// The item is read before the recycling branch, and position must be a valid index into
		// data.
		final CalciatoriTrasferta item = data.get(position);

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

		// The full name is first name, one space, then surname; for example "Mario" and "Rossi"
		// give "Mario Rossi".
		holder.calciatoreText.setText(item.getNome()+" "+item.getCognome());
		LSLayoutUtility.setFont(context.getAssets(), BetterCode.FONT, holder.calciatoreText);
		ImageLoader.getInstance().displayImage(item.getFoto(), holder.calciatoreImg);

		// The mark is shown exactly as returned, with no trimming or formatting.
		holder.votoText.setText(item.getVoto());
		LSLayoutUtility.setFont(context.getAssets(), BetterCode.FONT, holder.votoText);


		// Only the exact value "S" shows the icon; null or any other value hides it, also on a
		// recycled row.
		if("S".equals(item.getAmmonizione())){
			holder.calciatoreAmmonizioni.setVisibility(View.VISIBLE);
		} else {
			holder.calciatoreAmmonizioni.setVisibility(View.GONE);
		}

		// The sending-off icon follows the same rule: it is visible only when the flag is exactly
		// "S".
		if("S".equals(item.getEspulsione())){
			holder.calciatoreEspulsioni.setVisibility(View.VISIBLE);
		} else {
			holder.calciatoreEspulsioni.setVisibility(View.GONE);
		}

		// The best-player icon follows the same "S" rule, so any other flag value hides it.
		if("S".equals(item.getMiglioreInCampo())){
			holder.calciatoreBestPlayer.setVisibility(View.VISIBLE);
		} else {
			holder.calciatoreBestPlayer.setVisibility(View.GONE);
		}

		// Any value other than exactly "0", including null, shows both the goal icon and the
		// count. For example, "2" shows the icon with the text 2, while "0" hides both. Both views
		// are set on every call, so a recycled row never keeps another player's count.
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
	 * Caches the eight views that are looked up once per inflated row.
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
