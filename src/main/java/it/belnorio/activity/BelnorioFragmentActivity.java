/*
 * Base for fragment-hosting screens with a side drawer that lists tournaments. Once the layout is
 * set, initDrawer finds the drawer and its list, wires the list and the menu button, and starts an
 * asynchronous tournaments request through GenericTask. The task reports back to onTaskCompleted,
 * and getTorneiHandler then rebuilds torneiItems with fixed rows around the returned tournaments.
 * The drawer's click listener reads positions from that same list. A progress dialog kept in one
 * field is shown before the request and dismissed when the answer arrives.
 */
package it.belnorio.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.nostra13.universalimageloader.core.ImageLoader;

import it.belnorio.Belnorio.R;
import it.belnorio.adapter.MenuAdapter;
import it.belnorio.constants.BelnorioProperty;
import it.belnorio.constants.StatusCode;
import it.belnorio.domain.MenuItem;
import it.belnorio.domain.request.GetTorneiRequest;
import it.belnorio.domain.response.gettornei.Data;
import it.belnorio.domain.response.gettornei.GetTorneiResponse;
import it.belnorio.task.GenericTask;
import it.belnorio.utility.NavigationUtility;

import java.util.ArrayList;
import java.util.List;

import org.fensatia.listener.OnTaskCompleted;
import org.fensatia.lslibrary.LSNetworkUtility;
import org.fensatia.lslibrary.LSProperty;
import org.fensatia.lslibrary.LSStringUtility;

public class BelnorioFragmentActivity extends SherlockFragmentActivity implements OnTaskCompleted {
	
	ListView mDrawerList = null;
	DrawerLayout mDrawerLayout = null;
	ImageView bannerImage = null;
	AnimationDrawable bannerAnimation = null;
	ImageButton menuButton;
	
	/**
	 * Ids of the fixed drawer rows. The click listener matches them to open the news home or the
	 * player search instead of a tournament.
	 */
	private final String HOME_INDEX = "-1";
	private final String RICERCA_INDEX = "-2";
	
	final Activity me = this;
	Dialog progress;
	
	/**
	 * Empty rather than null, so getTorneiHandler can call equals on it without a check. A null
	 * argument to initDrawer keeps the previous value.
	 */
	private String idTorneo = "";
	
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		
		bannerImage = (ImageView) findViewById(R.id.bannerAnimatedImage);
		if (bannerImage != null) {
			bannerAnimation = (AnimationDrawable) bannerImage.getDrawable();
			bannerAnimation.setCallback(bannerImage);
			bannerAnimation.setVisible(true, true);
			bannerAnimation.start();	
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        ImageLoader.getInstance().clearDiscCache();
    	ImageLoader.getInstance().clearMemoryCache();
    }
	
	/**
	 * Must run after the content view is set, because the drawer and its list are found by id.
	 * Without a left_drawer list, neither the request nor the listeners are set up.
	 */
	public void initDrawer(String idTorneo) {
		if (idTorneo != null) {
			this.idTorneo = idTorneo;
		}
		
		mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
		
		mDrawerList = (ListView) findViewById(R.id.left_drawer);
		if (mDrawerList != null) {
			getTorneiList();
			
			mDrawerList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
					// The position indexes torneiItems directly, so it must match the rows the
					// adapter shows. The Tornei header has a null id and does nothing. The Altro
					// header carries HOME_INDEX, so tapping it acts like the news row.
					mDrawerLayout.closeDrawer(mDrawerList);
					
					MenuItem item = torneiItems.get(position);
					if (item.getId() != null) {
						if (item.getId().equals(HOME_INDEX)) {
							NavigationUtility.toHome(me);
						}
						else if (item.getId().equals(RICERCA_INDEX)) {
							NavigationUtility.toRicercaCalciatori(me);
						}
						else {
							// Any other id is taken as a tournament id and passed on together with
							// the row's title.
							NavigationUtility.toTorneo(me, item.getId(), item.getTitle());
						}
					}
				}
			});
			
			menuButton = (ImageButton) findViewById(R.id.menuButton);
			if (menuButton != null) {
	        	menuButton.setOnClickListener(
	        	new View.OnClickListener() {
					@Override
					public void onClick(View arg0) {
						System.out.println("click");
						// Opens the drawer when it is closed and closes it when it is open.
						if (mDrawerLayout.isDrawerOpen(mDrawerList)) {
							mDrawerLayout.closeDrawer(mDrawerList);
						}
						else  {
							mDrawerLayout.openDrawer(mDrawerList);
						}
					}
				});
	        }
		}
	}
	
	/**
	 * When offline, no request is sent and no dialog is shown, so the drawer keeps whatever
	 * adapter it already had.
	 */
	public void getTorneiList() {
    	if (checkNetwork()) {
    		showProgress(this); 
    		
        	GetTorneiRequest request = new GetTorneiRequest();
	        
	        GenericTask task = new GenericTask(this);
	        task.execute(request);
    	}	
    }
    
    /**
     * GenericTask delivers its result here. Only tournament responses are handled, and any
     * exception from the handler is printed and not passed to the caller.
     */
    @Override
	public void onTaskCompleted(Object response) throws RuntimeException {		
		try {
			if(response instanceof GetTorneiResponse) {
				getTorneiHandler(((GetTorneiResponse)response));
			}
			
		} catch(Exception e) {
			e.printStackTrace();
		}
	}
	
    /**
     * Replaced by each response. The click listener reads this field, so it always sees the latest
     * list.
     */
    List<MenuItem> torneiItems = new ArrayList<MenuItem>();
    
	/**
	 * Example: if an OK answer lists two tournaments, the list becomes the news row, the Tornei
	 * header, the two tournaments, the Altro header and the search row, six items in all. On a
	 * non-OK status no new adapter is set, yet torneiItems still receives the four fixed rows.
	 */
	private void getTorneiHandler(GetTorneiResponse response) {
		hideProgress();
		torneiItems = new ArrayList<MenuItem>();
		
		MenuItem ultimeNews = new MenuItem(HOME_INDEX, "", "Le ultime news", null);
		ultimeNews.setType(MenuItem.ALTRO_ROW);
		ultimeNews.setResourceImageId(R.drawable.news);
		torneiItems.add(ultimeNews);
		MenuItem torneiHeader = new MenuItem(null, "", "Tornei", null);
		torneiHeader.setType(MenuItem.HEADER);
		torneiItems.add(torneiHeader);
		
		if(response.getStatus() == StatusCode.OK) {
			for(Data d : response.getData()) {
				MenuItem torneo = new MenuItem(d.getIdTorneo(), d.getMacrotorneo(), d.getNome(), null);
				torneo.setType(MenuItem.TORNEO_ROW);
				// Marks the row of the tournament passed to initDrawer so the adapter can show it
				// as selected.
				if (idTorneo.equals(d.getIdTorneo())) {
					torneo.setSelected(true);
				}					
				torneiItems.add(torneo);
			}
			
			// The adapter is replaced only on OK status. The last two rows are appended after it
			// is created, and the adapter is told of them below.
			MenuAdapter adapter = new MenuAdapter(getBaseContext() ,R.layout.cell_menu_layout, torneiItems);
			mDrawerList.setAdapter(adapter);
		}
		
		MenuItem altroHeader = new MenuItem(HOME_INDEX, "", "Altro", null);
		altroHeader.setType(MenuItem.HEADER);
		torneiItems.add(altroHeader);
		MenuItem cercaCalciatori = new MenuItem(RICERCA_INDEX, "", "Cerca Calciatori", null);
		cercaCalciatori.setResourceImageId(R.drawable.search);
		cercaCalciatori.setType(MenuItem.ALTRO_ROW);
		torneiItems.add(cercaCalciatori);
		// Covers a non-OK first answer, when no adapter has been set yet.
		if (mDrawerList.getAdapter() != null) {
			((MenuAdapter) mDrawerList.getAdapter()).notifyDataSetChanged();
		}
	}
	
	/**
	 * Checks connectivity with this activity's base context.
	 */
	public boolean checkNetwork() {
    	return LSNetworkUtility.isOnline(me.getBaseContext());
    }
    
    /**
     * Each call overwrites progress, so hideProgress dismisses only the most recent dialog.
     */
    public void showProgress(Activity activity) {    	
    	String loading = LSStringUtility.getStringByKey(activity, "message.loadingData");
    	String wait = LSStringUtility.getStringByKey(activity, "message.wait");
    	progress = ProgressDialog.show(activity, loading, wait);
    }
    
    /**
     * Reached from getTorneiHandler, which only runs after getTorneiList has shown the dialog.
     */
    public void hideProgress() {
    	progress.dismiss();
    }
    
    /**
     * Builds a new LSProperty on each call, from the application context under
     * BelnorioProperty.KEY.
     */
    public LSProperty getProperties () {
    	return new LSProperty(BelnorioApplication.getAppContext(), BelnorioProperty.KEY);
    }
}
