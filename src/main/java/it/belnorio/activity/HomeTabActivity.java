/*
 * Builds the home screen as three action-bar tabs over a ViewPager whose pages come from
 * HomeTabViewPagerAdapter. The action bar is switched to tab mode with a custom view and the home
 * icon hidden. The tabs are then added in the order of the adapter's pages, so tab position and
 * page position match. A page listener and a tab listener keep the two in step, and back closes
 * the navigation drawer before leaving.
 */
package it.belnorio.activity;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;

import it.belnorio.Belnorio.R;
import it.belnorio.constants.BelnorioProperty;
import it.belnorio.constants.BetterCode;

import org.fensatia.lslibrary.LSLayoutUtility;

/**
 * Home Activity
 * 
 */
public class HomeTabActivity extends BelnorioFragmentActivity {

	/**
	 * Refers to this activity; addTab uses it for asset access when setting the font.
	 */
	private final Activity me = this;

	ViewPager mPager;
	
	ActionBar.Tab tab;
	ActionBar mActionBar;
			
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		// An empty string is stored under ID_TORNEO on every creation, before any tab page is
		// built.
		getProperties().addProperty(BelnorioProperty.ID_TORNEO, "");

		setContentView(R.layout.layout_home_tab);

		
		mActionBar = getSupportActionBar();
		mActionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
		mActionBar.setDisplayHomeAsUpEnabled(false);
		
		mActionBar.setDisplayShowCustomEnabled(true);
        mActionBar.setDisplayUseLogoEnabled(false);
        mActionBar.setDisplayShowHomeEnabled(false);
        mActionBar.setHomeButtonEnabled(false);
        mActionBar.setDisplayShowTitleEnabled(false);
        mActionBar.setCustomView(R.layout.action_bar);
        mActionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM | ActionBar.DISPLAY_SHOW_HOME);
        mActionBar.setLogo(null);
        
        // From Honeycomb on, the platform home view id is used; earlier versions use
        // ActionBarSherlock's own view. The icon and its parent are both hidden so only the custom
        // view shows.
        final View homeIcon = findViewById(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB ? android.R.id.home: R.id.abs__home);
        ((View) homeIcon.getParent()).setVisibility(View.GONE);
        homeIcon.setVisibility(View.GONE);
	                
	    mPager = (ViewPager) findViewById(R.id.pager);
    
	    final FragmentManager fm = this.getSupportFragmentManager();
	    
	    ViewPager.SimpleOnPageChangeListener viewPagerListener = new ViewPager.SimpleOnPageChangeListener() {
	        @Override
	        public void onPageSelected(int position) {
	            super.onPageSelected(position);
	            // A swipe selects the matching tab. That tab's listener then sets the pager to the
	            // page it is already on, so the exchange stops there.
	            mActionBar.setSelectedNavigationItem(position);
	        }
	    };
	    
	    mPager.setOnPageChangeListener(viewPagerListener);
		
		final HomeTabViewPagerAdapter viewpageradapter = new HomeTabViewPagerAdapter(fm);
        mPager.setAdapter(viewpageradapter);
        
        ActionBar.TabListener tabListener = new ActionBar.TabListener(){

	        public void onTabSelected(ActionBar.Tab tab, FragmentTransaction ft) {
	            // A tap on a tab moves the pager to the same position. The positions match because
	            // tabs are added in page order: News, Video, then Prossime Partite.
	            mPager.setCurrentItem(tab.getPosition());
	        }

	        public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction ft) {

	        }

	        public void onTabReselected(ActionBar.Tab tab, FragmentTransaction ft) {

	        }
	        
	    };
  
      /*tab 1*/
      addTab("News",tabListener);
      /*tab 2*/
      addTab("Video",tabListener);
      /*tab 3*/
      addTab("Prossime Partite",tabListener);
        
      initDrawer(null);

	}
	
	/**
	 * adds tabs
	 * 
	 * @param strName
	 * @param tabListener
	 */
	private void addTab(String strName, ActionBar.TabListener tabListener) {
		
		// Each tab is a custom TextView inflated without a parent. It gets its label, a text size
		// of 16 sp, white text and the app font.
		TextView tabView = (TextView) LayoutInflater.from(this).inflate(R.layout.tab_text, null);
		   
		tabView.setText(strName);
		tabView.setTextSize(16);
		tabView.setTextColor(getResources().getColor(R.color.white));
		LSLayoutUtility.setFont(me.getAssets(), BetterCode.FONT, tabView);
	    
        // The tab field holds only the most recently added tab.
        tab = mActionBar.newTab()
        	.setCustomView(tabView)
			.setTabListener(tabListener);
        
	    mActionBar.addTab(tab);
	}
	
	
	@Override
    public void onBackPressed() {
        // When the drawer is open, back closes it and stays on this screen. Otherwise the default
        // back behaviour runs.
        if (mDrawerLayout.isDrawerOpen(mDrawerList)) {
            mDrawerLayout.closeDrawer(mDrawerList);
        } else {                 
        	super.onBackPressed();
        }
    }

}
