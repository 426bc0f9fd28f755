/*
 * Shows news entries in a list whose first row uses a header layout and every other row a regular
 * news layout. getView picks the layout from getItemViewType, looks up the same five view ids in
 * either layout, and fills the section, title, date, image and, where the layout has one, the
 * abstract. Text goes through Html.fromHtml, so markup in the data is rendered rather than shown
 * raw.
 */
package it.belnorio.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import it.belnorio.Belnorio.R;
import it.belnorio.constants.BetterCode;
import it.belnorio.domain.response.getnews.NewsItem;

import java.util.List;

import org.fensatia.lslibrary.LSLayoutUtility;

public class NewsAdapter extends ArrayAdapter<NewsItem> {

	private Context context;
	private int layoutResourceId;
	private List<NewsItem> data = null;

	public NewsAdapter(Context context, int layoutResourceId, List<NewsItem> data) {
		super(context, layoutResourceId, data);
		this.context = context;
		this.layoutResourceId = layoutResourceId;
		this.data = data;
	}

	@Override
	public View getView(final int position, View row, final ViewGroup parent) {


		MyHolder holder = null;

		if(row == null)
		{
			LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// Type 0 is returned only for position 0, so only the first row inflates the header
			// layout and every other row gets cell_news_layout.
			if(this.getItemViewType(position) == 0){
				row = inflater.inflate(R.layout.cell_news_header_layout, null);
			}
			else{
				row = inflater.inflate(R.layout.cell_news_layout, null);
			}

			holder = new MyHolder();  
			// Both layouts are searched with the same ids, and an id missing from the inflated
			// layout gives null here.
			holder.sectionText = (TextView)row.findViewById(R.id.sectionText);
			holder.titleText = (TextView)row.findViewById(R.id.titleText);
			holder.subtitleText = (TextView)row.findViewById(R.id.subtitleText);
			holder.leftImage = (ImageView)row.findViewById(R.id.leftImage);
			holder.dateText = (TextView)row.findViewById(R.id.dateText);

			row.setTag(holder);
		}
		else
		{
			holder = (MyHolder)row.getTag();
		}

		NewsItem item = data.get(position);


		// Concatenating with an empty string turns whatever the getter returns into a String
		// before it is parsed as HTML.
		holder.sectionText.setText(Html.fromHtml(""+item.getTorneo()));
		holder.titleText.setText(Html.fromHtml(""+item.getTitolo()));
		holder.dateText.setText(Html.fromHtml(""+item.getData()));
		ImageLoader.getInstance().displayImage(item.getUrlImgMaxi(), holder.leftImage);

		// Only a layout that contains a subtitle view shows the abstract; the null check lets the
		// other layout skip this step.
		if(holder.subtitleText != null){
			holder.subtitleText.setText(Html.fromHtml(""+item.getAbstract()));
			LSLayoutUtility.setFont(context.getAssets(), BetterCode.FONT, holder.subtitleText);
		}

		LSLayoutUtility.setFont(context.getAssets(), BetterCode.FONT, holder.sectionText);
		LSLayoutUtility.setFont(context.getAssets(), BetterCode.FONT, holder.titleText);
		LSLayoutUtility.setFont(context.getAssets(), BetterCode.FONT, holder.dateText);

		return row;
	}

	static class MyHolder
	{
		TextView sectionText;
		TextView titleText;
		TextView subtitleText;
		ImageView leftImage;
		TextView dateText;
	}

	/**
	 * Two types are declared, matching the header layout and the regular layout.
	 */
	@Override
	public int getViewTypeCount() {
		return 2;
	}

	// The first row is the header; -1 keeps the other rows out of view recycling
	@Override
	public int getItemViewType(int position){
		return (position == 0 ? 0 : -1);
	}
}
