/*
 * Binds each match in the list to a calendar row showing the two team names, their logos, and
 * either the match date or its score. Rows are recycled through a holder stored in the view's tag,
 * so every field is set again on each bind.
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
import it.belnorio.domain.response.getpartite.Partite;

import java.util.List;

import org.fensatia.lslibrary.LSLayoutUtility;

public class CalendarioAdapter extends ArrayAdapter<Partite> {
	private Context context;
	private int layoutResourceId;
	/**
	 * Fetched once in the constructor and reused for every new row.
	 */
	private LayoutInflater vi;
	private List<Partite> data = null;

	public CalendarioAdapter(Context context, int layoutResourceId, List<Partite> data) {
		super(context, layoutResourceId, data);
		
		this.context = context;
		this.layoutResourceId = layoutResourceId;
		this.data = data;
		this.vi = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		MyHolder holder = null;

		Partite partita = data.get(position);

		if (row == null) {
			row = vi.inflate(layoutResourceId, parent, false);

			holder = new MyHolder();
			holder.homeTeamText = (TextView)row.findViewById(R.id.homeTeamText);
			holder.dateText = (TextView)row.findViewById(R.id.dateText);
			holder.awayTeamText = (TextView)row.findViewById(R.id.awayTeamText);
			holder.homeTeamImg = (ImageView)row.findViewById(R.id.homeTeamImg);
			holder.awayTeamImg = (ImageView)row.findViewById(R.id.awayTeamImg);

			row.setTag(holder);
		} else {
			holder = (MyHolder)row.getTag();
		}

		holder.homeTeamText.setText(partita.getNomeCasa());
		holder.awayTeamText.setText(partita.getNomeTrasferta());
		// Any archived value other than "S", null included, counts as not yet played. For "S" with
		// 2 home goals and 1 away goal, the text is "2 - 1".
		if(!"S".equals(partita.getArchiviata())) {
			// Non ancora giocata: Data
			holder.dateText.setText(partita.getData());
		} else {
			// Archiviata: Risultato
			holder.dateText.setText(partita.getGolCasa() + " - " + partita.getGolTrasferta());
		}

        LSLayoutUtility.setFont(context.getAssets(),
                BetterCode.FONT,
                holder.homeTeamText);
        LSLayoutUtility.setFont(context.getAssets(),
                BetterCode.FONT,
                holder.awayTeamText);
        LSLayoutUtility.setFont(context.getAssets(),
                BetterCode.FONT,
                holder.dateText);

		// Both logos are loaded by URL on every bind, so a recycled row gets the images for its
		// current match.
		ImageLoader.getInstance().displayImage(partita.getImgCasa(), holder.homeTeamImg);
		ImageLoader.getInstance().displayImage(partita.getImgTrasferta(), holder.awayTeamImg);
		return row;
	}
	
	/**
	 * Caches the row's views so that a recycled row skips findViewById.
	 */
	static class MyHolder {
		TextView 
			homeTeamText,
			dateText,
			awayTeamText;
		ImageView
			homeTeamImg,
			awayTeamImg;
	}
}
