/*
 * Binds SquadraItem entries to rows showing each entry's name and image. Rows are inflated from
 * the caller's layout id, and their two views are cached in MyHolder the first time. Recycled rows
 * reuse the holder from their tag. Every bind sets the name, requests the image through the
 * ImageLoader singleton and reapplies the font.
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
import it.belnorio.domain.response.getsquadre.SquadraItem;

import java.util.List;

import org.fensatia.lslibrary.LSLayoutUtility;

public class SquadreAdapter extends ArrayAdapter<SquadraItem>
{
	private Context context;
	private int layoutResourceId;
	private List<SquadraItem> data = null;

	public SquadreAdapter(Context context, int layoutResourceId, List<SquadraItem> data) 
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
			// The given layout must contain squadraText and squadraImg; otherwise findViewById
			// returns null and the setText call below fails.
			row = inflater.inflate(layoutResourceId, parent, false);

			holder = new MyHolder();
			holder.squadraText = (TextView)row.findViewById(R.id.squadraText);
			holder.squadraImg = (ImageView)row.findViewById(R.id.squadraImg);

			row.setTag(holder);
		}
		else
		{
			holder = (MyHolder)row.getTag();
		}


		SquadraItem jsonObjectItem = data.get(position);

		// The name and URL are used as returned, with no trimming or null fallback.
		holder.squadraText.setText(jsonObjectItem.getNome());

		ImageLoader.getInstance().displayImage(jsonObjectItem.getImgUrl(), holder.squadraImg);

		LSLayoutUtility.setFont(context.getAssets(), BetterCode.FONT, holder.squadraText);

		return row;
	}

	static class MyHolder
	{
		TextView squadraText;
		ImageView squadraImg;
	}
}
