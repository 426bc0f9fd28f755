/*
 * Renders a mixed list in which String entries become section header rows and ProssimaPartitaItem
 * entries become rows with home and away names, a date and two images. getItemViewType classifies
 * each position by the runtime type of its entry, and getView sends that position to getHeaderRow
 * or getMatchRow. Two view types are declared, so the list recycles a row only into positions of
 * the same type. That is what lets getMatchRow cast a recycled row's tag to MyHolder. Fonts and
 * images are applied again on every bind.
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
import it.belnorio.domain.response.getprossimepartite.ProssimaPartitaItem;

import java.util.List;

import org.fensatia.lslibrary.LSLayoutUtility;

public class ProssimePartiteAdapter extends ArrayAdapter<Object>
{
	private Context context;
	private int layoutResourceId;
	/**
	 * Entries are mixed: any entry that is not a String is cast to ProssimaPartitaItem in
	 * getMatchRow, so only these two types may appear in the list.
	 */
	private List<Object> data = null;

	private static final int TYPE_ITEM = 0;
	private static final int TYPE_SEPARATOR = 1;

	public ProssimePartiteAdapter(Context context, int layoutResourceId, List<Object> data) 
	{
		super(context, layoutResourceId, data);
		this.context = context;
		this.layoutResourceId = layoutResourceId;
		this.data = data;
	}

	@Override 
	public int getViewTypeCount() {
		// This must equal the number of distinct values getItemViewType can return (TYPE_ITEM and
		// TYPE_SEPARATOR), because the list keeps one recycle pool per type.
		return 2; 
	}

	@Override 
	public int getItemViewType(int position) { 
		Object o = data.get(position);
		// For data ["Serie A", matchA, matchB], position 0 gives TYPE_SEPARATOR and positions 1
		// and 2 give TYPE_ITEM.
		return (o instanceof String) ? TYPE_SEPARATOR : TYPE_ITEM; 
	}

	public View getView(int position, View convertView, ViewGroup parent) 
	{ 
		View v = null;
		if (getItemViewType(position) == TYPE_SEPARATOR)
		{
			v = getHeaderRow(position, convertView, parent);
		}
		else
		{
			v = getMatchRow(position, convertView, parent);
		}
		return v;
	}

	public View getHeaderRow(int position, View row, ViewGroup parent)
	{    
		LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// The passed-in row is replaced unconditionally, so each header bind inflates a new layout
		// with no parent supplying layout params.
		row = inflater.inflate(R.layout.cell_prossima_partita_header_layout, null);

		row.setOnClickListener(null);
		row.setOnLongClickListener(null);
		row.setLongClickable(false);

		TextView titleText = (TextView)row.findViewById(R.id.titleText);

		titleText.setText((String)data.get(position));

		LSLayoutUtility.setFont(context.getAssets(), BetterCode.FONT, titleText);

		return row;
	}

	public View getMatchRow(int position, View row, ViewGroup parent)
	{
		MyHolder holder = null;

		// This cast holds only because getView sends String entries to getHeaderRow.
		ProssimaPartitaItem partita = (ProssimaPartitaItem)data.get(position);

		if(row == null)
		{
			LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			row = inflater.inflate(R.layout.cell_prossima_partita_layout, parent, false);

			holder = new MyHolder();
			holder.homeTeamText = (TextView)row.findViewById(R.id.homeTeamText);
			holder.dateText = (TextView)row.findViewById(R.id.dateText);
			holder.awayTeamText = (TextView)row.findViewById(R.id.awayTeamText);

			holder.homeTeamImg = (ImageView)row.findViewById(R.id.homeTeamImg);
			holder.awayTeamImg = (ImageView)row.findViewById(R.id.awayTeamImg);

			row.setTag(holder);
		}
		else
		{
			// A recycled row here comes from the TYPE_ITEM pool, so its tag is the MyHolder stored
			// when it was first inflated.
			holder = (MyHolder)row.getTag();
		}

		holder.homeTeamText.setText(partita.getNomeCasa());
		holder.awayTeamText.setText(partita.getNomeTrasferta());
		holder.dateText.setText(partita.getData());

		// Both image loads are requested on each bind, so a recycled ImageView is pointed at the
		// current entry's URLs.
		ImageLoader.getInstance().displayImage(partita.getImgCasa(), holder.homeTeamImg);
		ImageLoader.getInstance().displayImage(partita.getImgTrasferta(), holder.awayTeamImg);

		LSLayoutUtility.setFont(context.getAssets(), BetterCode.FONT, holder.homeTeamText);
		LSLayoutUtility.setFont(context.getAssets(), BetterCode.FONT, holder.awayTeamText);
		LSLayoutUtility.setFont(context.getAssets(), BetterCode.FONT, holder.dateText);

		return row;
	}

	static class MyHolder
	{
		TextView homeTeamText;
		TextView awayTeamText;

		ImageView awayTeamImg;
		ImageView homeTeamImg;

		TextView dateText;
	}
}
