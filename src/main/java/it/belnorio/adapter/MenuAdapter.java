/*
 * Builds navigation menu rows made of a title, an optional icon and a container whose look depends
 * on the item. Header rows get their styling from the branch below and hide the icon. Other rows
 * are transparent with white text and show the icon, and a selected item gets a dark gray
 * background. Since rows are recycled through a holder in the tag, each style property set for one
 * kind of row is set back for the other kind on every call. The order of the checks in getView
 * decides which background ends up shown.
 */
package it.belnorio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import it.belnorio.Belnorio.R;
import it.belnorio.constants.BetterCode;
import it.belnorio.domain.MenuItem;

import java.util.List;

import org.fensatia.lslibrary.LSLayoutUtility;

public class MenuAdapter extends ArrayAdapter<MenuItem> {
	
	private Context context; 
	private int layoutResourceId;    
	private List<MenuItem> data = null;
    
    public MenuAdapter(Context context, int layoutResourceId, List<MenuItem> data) {
        super(context, layoutResourceId, data);
		this.context = context;
        this.layoutResourceId = layoutResourceId;
		this.data = data;
    }

    @Override
    public View getView(final int position, View row, final ViewGroup parent) {
        
        MenuHolder holder = null;
       
        if(row == null)
        {
            // The inflater is fetched from the context each time a new row is created.
            LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            row = inflater.inflate(layoutResourceId, parent, false);
           
            holder = new MenuHolder();  
            holder.titleText = (TextView)row.findViewById(R.id.titleText);
            holder.leftImage = (ImageView)row.findViewById(R.id.leftImage);
            holder.menuCellContainer = (RelativeLayout)row.findViewById(R.id.menu_cell_container);
           
            row.setTag(holder);
        }
        else
        {
            holder = (MenuHolder)row.getTag();
        }
       
        MenuItem item = data.get(position);

        holder.titleText.setText(item.getTitle());
        LSLayoutUtility.setFont(context.getAssets(), BetterCode.FONT, holder.titleText);
        
        // Header rows get a black background, a disabled container without click listener, and
        // light gray text. Other rows get back the plain look, also on a row that was a header.
        if(MenuItem.HEADER.equals(item.getType())){
        	holder.menuCellContainer.setBackgroundColor(context.getResources().getColor(android.R.color.black));
        	holder.menuCellContainer.setEnabled(false);
        	holder.menuCellContainer.setOnClickListener(null);

        	holder.titleText.setTextColor(context.getResources().getColor(R.color.grayLight));
        } else {
        	holder.menuCellContainer.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
        	holder.menuCellContainer.setEnabled(true);
        	// Non-header containers are enabled but not clickable themselves.
        	holder.menuCellContainer.setClickable(false);

        	holder.titleText.setTextColor(context.getResources().getColor(R.color.white));
        }
        
        // Header rows hide the icon whatever its image id, even though the image is still set
        // further down.
        if(MenuItem.HEADER.equals(item.getType())){
        	holder.leftImage.setVisibility(View.GONE);
        } else {
        	holder.leftImage.setVisibility(View.VISIBLE);
        }
        
        // This runs after the header branch, so it replaces whichever background that branch set;
        // a selected header also turns dark gray. Unselected rows keep the header or transparent
        // background set above.
        if(item.isSelected()){
        	holder.menuCellContainer.setBackgroundColor(context.getResources().getColor(R.color.grayDark2));
        }
        
        // 0 is never a valid resource id, so only positive ids set an icon; other rows show none.
        if(item.getResourceImageId() > 0){
        	holder.leftImage.setImageResource(item.getResourceImageId());
        } else {
        	holder.leftImage.setImageDrawable(null);
        }
        
        return row;
    }
   
    /**
     * Caches the container, title and icon of one inflated row.
     */
    static class MenuHolder
    {
    	RelativeLayout menuCellContainer;
        TextView titleText;
        ImageView leftImage;
    }
}
