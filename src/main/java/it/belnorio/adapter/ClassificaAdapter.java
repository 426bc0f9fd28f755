/*
 * Binds each team of the standings to a row showing its name, points, games played, wins, draws,
 * losses, goals for and against, and its logo. New rows are inflated from the given layout, and
 * their views are kept in a holder in the row's tag. Recycled rows reuse that holder, and every
 * text, font and image is set again on each bind.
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
import it.belnorio.domain.response.getclassifica.SquadraClassificaItem;

import java.util.List;

import org.fensatia.lslibrary.LSLayoutUtility;

public class ClassificaAdapter extends ArrayAdapter<SquadraClassificaItem> {
	private Context context;
	private int layoutResourceId;
	/**
	 * The same list handed to ArrayAdapter, read by position in getView.
	 */
	private List<SquadraClassificaItem> data = null;

	public ClassificaAdapter(Context context, int layoutResourceId, List<SquadraClassificaItem> data) {
		super(context, layoutResourceId, data);
		
		this.context = context;
		this.layoutResourceId = layoutResourceId;
		this.data = data;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		MyHolder holder = null;

		// A row is inflated only when the list offers none to recycle. Inflating against the
		// parent without attaching lets the layout's size parameters apply.
		if (row == null) {
			LayoutInflater vi = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			row = vi.inflate(layoutResourceId, parent, false);

			holder = new MyHolder();
			holder.squadraText = (TextView)row.findViewById(R.id.squadraText);
			holder.puntiText = (TextView)row.findViewById(R.id.puntiText);
			holder.giocateText = (TextView)row.findViewById(R.id.giocateText);
			holder.vittorieText = (TextView)row.findViewById(R.id.vittorieText);
			holder.pareggiText = (TextView)row.findViewById(R.id.pareggiText);
			holder.sconfitteText = (TextView)row.findViewById(R.id.sconfitteText);
			holder.golFattiText = (TextView)row.findViewById(R.id.golFattiText);
			holder.golSubitiText = (TextView)row.findViewById(R.id.golSubitiText);
			holder.squadraImg = (ImageView)row.findViewById(R.id.squadraImg);

			row.setTag(holder);
		} else {
			holder = (MyHolder)row.getTag();
		}

		// Each value is trimmed before display, so every getter is expected to return a non-null
		// string; for example, " 12 " shows as "12".
		SquadraClassificaItem squadra = data.get(position);
		holder.squadraText.setText(squadra.getNome().trim());
		holder.puntiText.setText(squadra.getPunti().trim());
		holder.giocateText.setText(squadra.getGiocate().trim());
		holder.vittorieText.setText(squadra.getVittorie().trim());
		holder.pareggiText.setText(squadra.getPareggi().trim());
		holder.sconfitteText.setText(squadra.getSconfitte().trim());
		holder.golFattiText.setText(squadra.getGolFatti().trim());
		holder.golSubitiText.setText(squadra.getGolSubiti().trim());
        // The app font is applied to all eight text views on every bind, not only when the row is
        // created.
        LSLayoutUtility.setFont(context.getAssets(),
                BetterCode.FONT,
                holder.squadraText);
        LSLayoutUtility.setFont(context.getAssets(),
                BetterCode.FONT,
                holder.puntiText);
        LSLayoutUtility.setFont(context.getAssets(),
                BetterCode.FONT,
                holder.giocateText);
        LSLayoutUtility.setFont(context.getAssets(),
                BetterCode.FONT,
                holder.vittorieText);
        LSLayoutUtility.setFont(context.getAssets(),
                BetterCode.FONT,
                holder.pareggiText);
        LSLayoutUtility.setFont(context.getAssets(),
                BetterCode.FONT,
                holder.sconfitteText);
        LSLayoutUtility.setFont(context.getAssets(),
                BetterCode.FONT,
                holder.golFattiText);
        LSLayoutUtility.setFont(context.getAssets(),
                BetterCode.FONT,
                holder.golSubitiText);

		// The team logo is loaded by URL on each bind, so a recycled row shows the logo of its
		// current team.
		ImageLoader.getInstance().displayImage(squadra.getImgLogoSquadra(), holder.squadraImg);
		return row;
	}
	
	/**
	 * Holds one reference per displayed field so that binding avoids looking the views up again.
	 */
	static class MyHolder {
		TextView 
			squadraText,
			puntiText,
			giocateText,
			vittorieText,
			pareggiText,
			sconfitteText,
			golFattiText,
			golSubitiText;
		ImageView
			squadraImg;
	}
}
