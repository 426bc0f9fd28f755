/*
 * Binds Stats entries to rows of seven text views and one image view. Rows are inflated from the
 * caller's layout id only when no recycled row exists, and their views are cached in MyHolder
 * through the row tag. Each bind fills the views from the entry at that position. Torneo, squadra
 * and the image URL fall back to empty strings, and the font is reapplied to all seven text views.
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
import it.belnorio.domain.response.getcalciatore.Stats;

import java.util.List;

import org.fensatia.lslibrary.LSLayoutUtility;

public class StatsCalciatoriAdapter extends ArrayAdapter<Stats>
{
	private Context context;
	private int layoutResourceId;
	private List<Stats> data = null;

	public StatsCalciatoriAdapter(Context context, int layoutResourceId, List<Stats> data) 
	{
		super(context, layoutResourceId, data);
		this.context = context;
		this.layoutResourceId = layoutResourceId;
		this.data = data;
	}

	public View getView(int position, View convertView, ViewGroup parent) 
	{    	
		View row = convertView;
		MyHolder holder = null;

		if(row == null)
		{
			LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// Inflating with parent and attachToRoot false gives the row correct layout params
			// without adding it to the list directly.
			row = inflater.inflate(layoutResourceId, parent, false);

			holder = new MyHolder();
			holder.torneoText = (TextView)row.findViewById(R.id.torneoText);
			holder.squadraText = (TextView)row.findViewById(R.id.squadraText);

			holder.presenzeText = (TextView)row.findViewById(R.id.presenzeText);
			holder.golText = (TextView)row.findViewById(R.id.golText);

			holder.mediaText = (TextView)row.findViewById(R.id.mediaText);
			holder.espulsioniText = (TextView)row.findViewById(R.id.espulsioniText);
			holder.ammonizioniText = (TextView)row.findViewById(R.id.ammonizioniText);

			holder.torneoImg = (ImageView)row.findViewById(R.id.torneoImg);

			// A recycled row reaches the else branch and reuses these cached views instead of
			// calling findViewById eight times again.
			row.setTag(holder);
		}
		else
		{
			holder = (MyHolder)row.getTag();
		}


		Stats item = data.get(position);

		// Torneo and squadra may be null and then show as empty text.
		holder.torneoText.setText((item.getTorneo() != null) ? item.getTorneo().trim() : "");
        holder.squadraText.setText((item.getSquadra() != null) ? item.getSquadra().trim() : "");

		// These five fields are trimmed with no null check, so each getter must return a non-null
		// String or trim throws NullPointerException.
		holder.presenzeText.setText(item.getPresenze().trim());
		holder.golText.setText(item.getGolFatti().trim());

		holder.mediaText.setText(item.getMediaVoto().trim());
		holder.espulsioniText.setText(item.getEspulsioni().trim());
		holder.ammonizioniText.setText(item.getAmmonizioni().trim());

		// A null image URL is handed to the loader as an empty string rather than null, and any
		// other URL is trimmed first.
		ImageLoader.getInstance().displayImage((item.getImgUrl() != null) ? item.getImgUrl().trim() : "", holder.torneoImg);

		// Fonts are applied on every bind, so recycled and fresh rows look the same.
		LSLayoutUtility.setFont(context.getAssets(), BetterCode.FONT, holder.torneoText);
		LSLayoutUtility.setFont(context.getAssets(), BetterCode.FONT, holder.squadraText);
		LSLayoutUtility.setFont(context.getAssets(), BetterCode.FONT, holder.presenzeText);
		LSLayoutUtility.setFont(context.getAssets(), BetterCode.FONT, holder.golText);

		LSLayoutUtility.setFont(context.getAssets(), BetterCode.FONT, holder.mediaText);
		LSLayoutUtility.setFont(context.getAssets(), BetterCode.FONT, holder.espulsioniText);
		LSLayoutUtility.setFont(context.getAssets(), BetterCode.FONT, holder.ammonizioniText);

		return row;
	}
	
	static class MyHolder
	{
		TextView torneoText;
        TextView squadraText;
		
		TextView presenzeText;
		TextView golText;
		
		TextView mediaText;
		TextView espulsioniText;
		TextView ammonizioniText;
		
		ImageView torneoImg;
	}
}
