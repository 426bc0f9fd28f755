/*
 * Binds CalciatoreItem entries to rows inflated from the layout id given at construction. It uses
 * a view holder, so findViewById runs only when a row is first created. Each bind copies five
 * trimmed text fields into the row's text views. It then starts an image load for the left image
 * and reapplies the font.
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
import it.belnorio.domain.response.getcalciatori.CalciatoreItem;

import java.util.List;

import org.fensatia.lslibrary.LSLayoutUtility;

public class RicercaCalciatoriAdapter extends ArrayAdapter<CalciatoreItem>
{
	private Context context;
	private int layoutResourceId;
	private List<CalciatoreItem> data = null;

	public RicercaCalciatoriAdapter(Context context, int layoutResourceId, List<CalciatoreItem> data) 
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
			// Passing parent with attachToRoot false gives the row the parent's layout params
			// while leaving the attaching to the list itself.
			row = inflater.inflate(layoutResourceId, parent, false);

			holder = new MyHolder();
			holder.nameText = (TextView)row.findViewById(R.id.nameText);
			holder.surnameText = (TextView)row.findViewById(R.id.surnameText);

			holder.dateText = (TextView)row.findViewById(R.id.dateText);
			holder.roleText = (TextView)row.findViewById(R.id.roleText);

			holder.nicknameText = (TextView)row.findViewById(R.id.nicknameText);
			holder.leftImage = (ImageView)row.findViewById(R.id.leftImage);


			// The holder is stored as the tag so that a recycled convertView skips the lookups and
			// takes the else branch.
			row.setTag(holder);
		}
		else
		{
			holder = (MyHolder)row.getTag();
		}


		// Every getter's value is trimmed before display, so none of them may return null; trim on
		// a null value throws NullPointerException.
		CalciatoreItem jsonObjectItem = data.get(position);

		holder.nameText.setText(jsonObjectItem.getNome().trim());
		holder.surnameText.setText(jsonObjectItem.getCognome().trim());
		holder.dateText.setText(jsonObjectItem.getDataNascita().trim());
		holder.roleText.setText(jsonObjectItem.getRuolo().trim());
		holder.nicknameText.setText(jsonObjectItem.getSoprannome().trim());

		// The trimmed URL goes to the shared ImageLoader singleton, which loads it into the
		// ImageView of whichever row is being bound.
		ImageLoader.getInstance().displayImage(jsonObjectItem.getImgUrl().trim(), holder.leftImage);

		// Fonts are set on every bind, not only when the row is inflated, so recycled rows get
		// them again.
		LSLayoutUtility.setFont(context.getAssets(), BetterCode.FONT, holder.nameText);
		LSLayoutUtility.setFont(context.getAssets(), BetterCode.FONT, holder.surnameText);
		LSLayoutUtility.setFont(context.getAssets(), BetterCode.FONT, holder.dateText);
		LSLayoutUtility.setFont(context.getAssets(), BetterCode.FONT, holder.roleText);
		LSLayoutUtility.setFont(context.getAssets(), BetterCode.FONT, holder.nicknameText);

		return row;
	}

	static class MyHolder
	{
		TextView nameText;
		TextView surnameText;

		TextView dateText;
		TextView roleText;

		TextView nicknameText;
		ImageView leftImage;
	}
}
