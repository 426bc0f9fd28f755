/*
 * Fills list rows for top-rated players with full name, team, average mark and photo. A new row is
 * inflated and its four views are cached in a holder stored as the tag, while a recycled row gets
 * its holder back from the tag. Each call then overwrites every view from the item at the given
 * position and applies the shared font to the three text fields.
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
import it.belnorio.domain.response.getmigliori.MiglioriItem;

import java.util.List;

import org.fensatia.lslibrary.LSLayoutUtility;

public class MiglioriAdapter extends ArrayAdapter<MiglioriItem> {
	
	private Context context; 
	private int layoutResourceId;    
	private List<MiglioriItem> data = null;
    
    public MiglioriAdapter(Context context, int layoutResourceId, List<MiglioriItem> data) {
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
            // The inflater is looked up only on the path that creates a new row.
            LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            row = inflater.inflate(layoutResourceId, parent, false);
           
            holder = new MyHolder();  
            holder.nomeCalciatoreText = (TextView)row.findViewById(R.id.nomeCalciatoreText);
            holder.squadraText = (TextView)row.findViewById(R.id.squadraText);
            holder.votoText = (TextView)row.findViewById(R.id.votoText);
            holder.calciatoreImg = (ImageView)row.findViewById(R.id.calciatoreImg);
           
            row.setTag(holder);
        }
        else
        {
            holder = (MyHolder)row.getTag();
        }
       
        MiglioriItem item = data.get(position);

        // The displayed name is first name, a space, then surname, for example "Marco" and "Verdi"
        // give "Marco Verdi".
        holder.nomeCalciatoreText.setText(item.getNome()+" "+item.getCognome());
        holder.squadraText.setText(item.getSquadra());
        // The average mark is shown as returned, with no rounding or formatting.
        holder.votoText.setText(item.getMediaVoto());
        // The image URL is passed through without trimming.
        ImageLoader.getInstance().displayImage(item.getImgUrl(), holder.calciatoreImg);

        
        // Fonts are reapplied on each bind, so recycled rows get them as well.
        LSLayoutUtility.setFont(context.getAssets(), BetterCode.FONT, holder.nomeCalciatoreText);
        LSLayoutUtility.setFont(context.getAssets(), BetterCode.FONT, holder.squadraText);
        LSLayoutUtility.setFont(context.getAssets(), BetterCode.FONT, holder.votoText);

        return row;
    }
   
    /**
     * Caches the three text views and the photo of one inflated row.
     */
    static class MyHolder
    {
        TextView nomeCalciatoreText;
        TextView squadraText;
        ImageView calciatoreImg;
        TextView votoText;
    }
}
