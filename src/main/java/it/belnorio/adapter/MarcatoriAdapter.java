/*
 * Shows a list of plain strings, one per row, in a single text view with the shared font. Rows are
 * inflated with the inflater fetched in the constructor and recycled through a holder kept in the
 * row tag, so getView inflates only when the list passes it no view to reuse.
 */
package it.belnorio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import it.belnorio.Belnorio.R;
import it.belnorio.constants.BetterCode;

import java.util.List;

import org.fensatia.lslibrary.LSLayoutUtility;

public class MarcatoriAdapter extends ArrayAdapter<String> {

	private Context context;
	private int layoutResourceId;
	private List<String> data = null;
	private LayoutInflater inflater;

	public MarcatoriAdapter(Context context, int layoutResourceId, List<String> data) {
		super(context, layoutResourceId, data);
		this.context = context;
		this.layoutResourceId = layoutResourceId;
		this.data = data;
		inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public View getView(final int position, View row, final ViewGroup parent) {

		MyHolder holder = null;

		// The string at this position is shown as is, with no formatting.
		final String item = data.get(position);

		if(row == null)
		{  
			row = inflater.inflate(layoutResourceId, parent, false);

			holder = new MyHolder();
			holder.calciatoreText = (TextView)row.findViewById(R.id.calciatoreText);

			row.setTag(holder);
		}
		else
		{
			holder = (MyHolder)row.getTag();
		}

		holder.calciatoreText.setText(item);
		// The font is applied on every bind, recycled rows included.
		LSLayoutUtility.setFont(context.getAssets(), BetterCode.FONT, holder.calciatoreText);

		return row;
	}

	/**
	 * Holds the row's only text view, so it is looked up once per inflated row.
	 */
	static class MyHolder
	{
		TextView calciatoreText;
	}
}
