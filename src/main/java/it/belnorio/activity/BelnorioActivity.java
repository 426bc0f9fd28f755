/*
 * Base screen for activities with a custom action bar, a back button and an animated banner.
 * onCreate clears the image loader's caches and installs the custom bar view, and
 * onWindowFocusChanged starts the banner animation once the window has focus. Subclasses also get
 * helpers to check connectivity, to show and hide a progress dialog kept in one field, to toggle
 * the soft keyboard and to read the app's property store.
 */
package it.belnorio.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.nostra13.universalimageloader.core.ImageLoader;

import it.belnorio.Belnorio.R;
import it.belnorio.constants.BelnorioProperty;
import it.belnorio.domain.MenuItem;

import java.util.ArrayList;
import java.util.List;

import org.fensatia.lslibrary.LSNetworkUtility;
import org.fensatia.lslibrary.LSProperty;
import org.fensatia.lslibrary.LSStringUtility;

public class BelnorioActivity extends SherlockActivity {
	
	ListView mDrawerList = null;
	DrawerLayout mDrawerLayout = null;
	ImageView bannerImage = null;
	AnimationDrawable bannerAnimation = null;
	ActionBar actionBar = null;
	ImageButton menuButton;
	ImageButton backButton;
	
	private final String HOME_INDEX = "-1";
	private final String RICERCA_INDEX = "-2";
	
	final Activity me = this;
	private Dialog progress;
	
	/**
	 * The banner is looked up again on every focus change, so a layout without a
	 * bannerAnimatedImage view skips the animation. Its drawable must be an AnimationDrawable or
	 * the cast throws. The animation is started here rather than in onCreate because an
	 * AnimationDrawable needs its view attached to a window before it runs.
	 */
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
        
		// Both image-loader caches are emptied each time an activity of this kind is created.
		ImageLoader.getInstance().clearDiscCache();
    	ImageLoader.getInstance().clearMemoryCache();
        
    	// The null check means a theme without an action bar skips all of the title, home and
    	// custom-view settings below.
    	actionBar = getSupportActionBar();
    	if (actionBar != null) {
    		actionBar.setDisplayHomeAsUpEnabled(false);
    		actionBar.setDisplayShowCustomEnabled(true);
    		actionBar.setDisplayShowTitleEnabled(false);
    		actionBar.setDisplayUseLogoEnabled(false);
    		
    		actionBar.setDisplayShowHomeEnabled(false);
        	actionBar.setHomeButtonEnabled(false);
        	
        	// With title, logo and home icon turned off above, the custom action_bar layout is the
        	// only content of the bar.
        	actionBar.setCustomView(R.layout.action_bar);
    	}
        
    	// Screens built on this class hide the menu button and show a back button that acts like
    	// the system Back key.
    	menuButton = (ImageButton) findViewById(R.id.menuButton);
		if (menuButton != null) {
        	menuButton.setVisibility(View.GONE);
        }
		
		backButton = (ImageButton) findViewById(R.id.backButton);
		if (backButton != null) {
			backButton.setVisibility(View.VISIBLE);
        	backButton.setOnClickListener(	
        	new View.OnClickListener() {			
				@Override
				public void onClick(View arg0) {
					me.onBackPressed();					
				}
			});
        }
    }
    
    /**
     * Asks the library whether the device is online, using this activity as the context.
     */
    public boolean checkNetwork() {
    	return LSNetworkUtility.isOnline(this);
    }
    
    /**
     * The title and message come from string keys looked up through the given activity, which also
     * hosts the dialog. Each call overwrites progress, so hideProgress can only dismiss the most
     * recently shown dialog.
     */
    public void showProgress(Activity activity) {    	
    	String loading = LSStringUtility.getStringByKey(activity, "message.loadingData");
    	String wait = LSStringUtility.getStringByKey(activity, "message.wait");
    	progress = ProgressDialog.show(activity, loading, wait);
    }
    
    /**
     * Does nothing if no dialog has been shown yet.
     */
    public void hideProgress() {
    	if (progress != null) {
    		progress.dismiss();	
    	}
    }
    
    protected void hideSoftKeyboard() {
    	InputMethodManager inputManager = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard from the window of the view that has focus right now. HIDE_NOT_ALWAYS
        // leaves the keyboard up if it was forced open.
        inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
	}
    
    protected void showSoftKeyboard() {
    	InputMethodManager inputManager = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        // This toggles rather than shows, so calling it while the keyboard is visible hides it.
        inputManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT,0);
	}
    
    /**
     * A new LSProperty is built on each call, from the application context rather than this
     * activity, under BelnorioProperty.KEY.
     */
    public LSProperty getProperties () {
    	return new LSProperty(BelnorioApplication.getAppContext(), BelnorioProperty.KEY);
    }
    
    List<MenuItem> torneiItems = new ArrayList<MenuItem>();
    
    /**
     * Unlike getProperties, this store is built once, with the activity itself as context, when
     * the object is constructed.
     */
    final LSProperty prop = new LSProperty(this, BelnorioProperty.KEY);
    private final Animation animation = new AlphaAnimation(1.0f, 0.0f);
}
