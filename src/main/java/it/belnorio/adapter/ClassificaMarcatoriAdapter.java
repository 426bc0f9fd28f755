/*
 * Binds each scorer to a row with the player's full name, team, goal count and photo, reusing row
 * views through a holder kept in the row's tag. Text, photo and font are set again on every bind,
 * so a recycled row keeps none of another scorer's values.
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
import it.belnorio.domain.response.getmarcatori.MarcatoriItem;

import java.util.List;

import org.fensatia.lslibrary.LSLayoutUtility;

public class ClassificaMarcatoriAdapter extends ArrayAdapter<MarcatoriItem> {
	private Context context;
	private int layoutResourceId;
	private List<MarcatoriItem> data = null;

	public ClassificaMarcatoriAdapter(Context context, int layoutResourceId, List<MarcatoriItem> data) {
		super(context, layoutResourceId, data);
		
		this.context = context;
		this.layoutResourceId = layoutResourceId;
		this.data = data;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		MyHolder holder = null;

		// A new row is inflated and its four views cached only when no recycled row is offered.
		if (row == null) {
			LayoutInflater vi = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			row = vi.inflate(layoutResourceId, parent, false);

			holder = new MyHolder();
			holder.nomeCalciatoreText = (TextView)row.findViewById(R.id.nomeCalciatoreText);
			holder.squadraText = (TextView)row.findViewById(R.id.squadraText);
			holder.votoText = (TextView)row.findViewById(R.id.votoText);
			holder.calciatoreImg = (ImageView)row.findViewById(R.id.calciatoreImg);

			row.setTag(holder);
		} else {
			holder = (MyHolder)row.getTag();
		}

		MarcatoriItem marcatore = data.get(position);
		// First and last name are joined with one space: nome "A" and cognome "B" give "A B". A
		// null part appears as the text "null".
		holder.nomeCalciatoreText.setText(marcatore.getNome() + " " + marcatore.getCognome());
		holder.squadraText.setText(marcatore.getSquadra());
		// The voto view shows the scorer's goals scored, as returned by getGolFatti.
		holder.votoText.setText(marcatore.getGolFatti());
		ImageLoader.getInstance().displayImage(marcatore.getImgUrl(), holder.calciatoreImg);
        LSLayoutUtility.setFont(context.getAssets(),
                BetterCode.FONT,
                holder.nomeCalciatoreText);
        LSLayoutUtility.setFont(context.getAssets(),
                BetterCode.FONT,
                holder.squadraText);
        LSLayoutUtility.setFont(context.getAssets(),
                BetterCode.FONT,
                holder.votoText);
		return row;
	}
	
	/**
	 * Caches the three text views and the photo view of one row.
	 */
	static class MyHolder {
		TextView 
			nomeCalciatoreText,
			squadraText,
			votoText;
		ImageView
			calciatoreImg;
	}
}
