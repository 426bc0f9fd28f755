/*
 * Binds squad player records to list rows. For each position, getView either inflates a new row
 * and caches its five text views and one image in a holder stored as the row's tag, or reuses a
 * recycled row and takes the holder back from its tag. It then fills every view from the item at
 * that position: text is trimmed and given the shared font, and the photo is loaded through the
 * shared ImageLoader instance. A recycled row keeps nothing from its previous item because every
 * view is overwritten on each call.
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
import it.belnorio.domain.response.getsquadra.SquadraCalciatoreItem;

import java.util.List;

import org.fensatia.lslibrary.LSLayoutUtility;

public class DettaglioSquadraAdapter extends ArrayAdapter<SquadraCalciatoreItem> {
	
	private Context context; 
	private int layoutResourceId;    
	/**
	 * This is the same list handed to the superclass, and getView reads rows from it by position.
	 */
	private List<SquadraCalciatoreItem> data = null;
    
    public DettaglioSquadraAdapter(Context context, int layoutResourceId, List<SquadraCalciatoreItem> data) {
        super(context, layoutResourceId, data);
		this.context = context;
        this.layoutResourceId = layoutResourceId;
		this.data = data;
    }

    @Override
    public View getView(final int position, View row, final ViewGroup parent) {
        
        // The holder comes either from a fresh inflation or from the tag of a recycled row, never
        // from both.
        MyHolder holder = null;
       
        if(row == null)
        {
            LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Passing parent with attachToRoot false applies the row XML's layout params and
            // leaves attaching the row to the list.
            row = inflater.inflate(layoutResourceId, parent, false);
           
            holder = new MyHolder();
            holder.nameText = (TextView)row.findViewById(R.id.nameText);
            holder.surnameText = (TextView)row.findViewById(R.id.surnameText);
            holder.dateText = (TextView)row.findViewById(R.id.dateText);
            holder.roleText = (TextView)row.findViewById(R.id.roleText);
            holder.nicknameText = (TextView)row.findViewById(R.id.nicknameText);
            holder.leftImage = (ImageView)row.findViewById(R.id.leftImage);
           
            // The tag is what lets the else branch below get these views back without repeating
            // the findViewById lookups.
            row.setTag(holder);
        }
        else
        {
            holder = (MyHolder)row.getTag();
        }
       
        SquadraCalciatoreItem item = data.get(position);

        // Each getter here must return non-null, because trim is called on it directly; spaces
        // around the data are stripped before display.
        holder.nameText.setText(item.getNome().trim());
        holder.surnameText.setText(item.getCognome().trim());
        holder.dateText.setText(item.getDataNascita().trim());
        holder.roleText.setText(item.getRuolo().trim());
        holder.nicknameText.setText(item.getSoprannome().trim());

        
        // The font is applied on every bind, not only when the row is first inflated, so recycled
        // rows get it as well.
        LSLayoutUtility.setFont(context.getAssets(), BetterCode.FONT, holder.nameText);
        LSLayoutUtility.setFont(context.getAssets(), BetterCode.FONT, holder.surnameText);
        LSLayoutUtility.setFont(context.getAssets(), BetterCode.FONT, holder.dateText);
        LSLayoutUtility.setFont(context.getAssets(), BetterCode.FONT, holder.roleText);
        LSLayoutUtility.setFont(context.getAssets(), BetterCode.FONT, holder.nicknameText);

        // The image URL is also trimmed before it is handed to the loader for leftImage.
        ImageLoader.getInstance().displayImage(item.getImgUrl().trim(), holder.leftImage);
       
        return row;
    }
   
    /**
     * The holder is static, so it keeps no reference to the adapter and only caches the views of
     * one inflated row.
     */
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
