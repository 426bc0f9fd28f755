/*
 * Binds VideoItem entries to rows with a section text, title, abstract, date and left image. Rows
 * are inflated from the caller's layout id only when no recycled row is available, and the five
 * views are cached in MyHolder through the row tag. Each bind copies the item's fields into the
 * views and renders the date through Html.fromHtml. It also requests the image via the ImageLoader
 * singleton and reapplies the font to the four text views.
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
import it.belnorio.domain.response.getvideos.VideoItem;

import java.util.List;

import org.fensatia.lslibrary.LSLayoutUtility;

public class VideoAdapter extends ArrayAdapter<VideoItem>
{
	private Context context;
	private int layoutResourceId;
	private List<VideoItem> data = null;

	public VideoAdapter(Context context, int layoutResourceId, List<VideoItem> data) 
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
			// attachToRoot is false so the list, not the inflater, adds the row to parent, while
			// parent still supplies layout params.
			row = inflater.inflate(layoutResourceId, parent, false);

			holder = new MyHolder();
			holder.sectionText = (TextView)row.findViewById(R.id.sectionText);

			holder.titleText = (TextView)row.findViewById(R.id.titleText);
			holder.subtitleText = (TextView)row.findViewById(R.id.subtitleText);

			holder.leftImage = (ImageView)row.findViewById(R.id.leftImage);

			holder.dateText = (TextView)row.findViewById(R.id.dateText);

			row.setTag(holder);
		}
		else
		{
			// Rows recycled by the list carry the holder set at inflation, so no view lookups are
			// repeated.
			holder = (MyHolder)row.getTag();
		}


		VideoItem jsonObjectItem = data.get(position);

		// The torneo, title and abstract values are shown as returned, with no trimming or null
		// fallback.
		holder.sectionText.setText(jsonObjectItem.getTorneo());

		holder.titleText.setText(jsonObjectItem.getTitolo());
		holder.subtitleText.setText(jsonObjectItem.getAbstract());

		// Appending "" turns the value into a String for Html.fromHtml, which renders any HTML
		// markup or entities in it as styled text; a null value becomes the text "null".
		holder.dateText.setText(Html.fromHtml(jsonObjectItem.getData() + ""));

		ImageLoader.getInstance().displayImage(jsonObjectItem.getImg(), holder.leftImage);

		LSLayoutUtility.setFont(context.getAssets(), BetterCode.FONT, holder.sectionText);

		LSLayoutUtility.setFont(context.getAssets(), BetterCode.FONT, holder.titleText);
		LSLayoutUtility.setFont(context.getAssets(), BetterCode.FONT, holder.subtitleText);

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
}
