/*
 * Sets up the screen for one tournament. It reads the tournament id and name from the launching
 * intent, falling back to fixed defaults, and stores both in the shared properties. It then builds
 * a tab-mode action bar whose title is the tournament name. A ViewPager backed by
 * TorneoTabViewPagerAdapter holds seven pages, and two listeners keep it in step with the seven
 * tabs: swiping selects the tab with the same index, and picking a tab moves the pager. The drawer
 * is set up last, with the chosen id.
 */
package it.belnorio.activity;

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

public class TorneoTabActivity extends BelnorioFragmentActivity{
	ViewPager mPager;
	ActionBar mActionBar;
	/**
	 * Holds the tab built by the most recent addTab call; after onCreate that is the last tab
	 * added.
	 */
	ActionBar.Tab tab;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_home_tab);
		
		// Both extras are read as Serializable and cast, so when present they must be Strings; a
		// missing or empty one is replaced by a default below.
		String idTorneo = (String)getIntent().getSerializableExtra("idTorneo");
		
		if(idTorneo == null || "".equalsIgnoreCase(idTorneo)) {
			idTorneo = "42";
		}
		
		String nomeTorneo = (String)getIntent().getSerializableExtra("nomeTorneo");
		
		if(nomeTorneo == null || "".equalsIgnoreCase(nomeTorneo)) {
			nomeTorneo = "Torneo";
		}
		
		// Stored before the pager and its pages are set up.
		getProperties().addProperty(BelnorioProperty.NOME_TORNEO, nomeTorneo);
		getProperties().addProperty(BelnorioProperty.ID_TORNEO, idTorneo);

		mActionBar = getSupportActionBar();
		mActionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
		mActionBar.setDisplayHomeAsUpEnabled(false);
        mActionBar.setDisplayShowCustomEnabled(true);
        mActionBar.setDisplayUseLogoEnabled(false);
        mActionBar.setDisplayShowHomeEnabled(false);
		mActionBar.setHomeButtonEnabled(false);
        mActionBar.setDisplayShowTitleEnabled(false);

        mActionBar.setCustomView(R.layout.action_bar_title);
        TextView titleText = (TextView)mActionBar.getCustomView().findViewById(R.id.titleText);
        titleText.setText(nomeTorneo);
        LSLayoutUtility.setFont(getAssets(),
                BetterCode.FONT,
                titleText);
		// This call replaces the individual display flags set above with exactly custom view plus
		// home.
		mActionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM | ActionBar.DISPLAY_SHOW_HOME);
		mActionBar.setLogo(null);
		
		// From Honeycomb on, the home view has the platform id; older devices use the
		// ActionBarSherlock one. Both the view and its parent are hidden so no home area shows.
		View homeIcon = findViewById(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB ? android.R.id.home : R.id.abs__home);
		((View) homeIcon.getParent()).setVisibility(View.GONE);
		homeIcon.setVisibility(View.GONE);
		
		mPager = (ViewPager)findViewById(R.id.pager);
		FragmentManager fm = getSupportFragmentManager();

		ViewPager.SimpleOnPageChangeListener viewPagerListener = new ViewPager.SimpleOnPageChangeListener(){
			@Override
            public void onPageSelected(int position) {
				super.onPageSelected(position);
				// Keeps the tab strip on the page the user swiped to; page index and tab index are
				// the same number.
				mActionBar.setSelectedNavigationItem(position);
            }
        };
        
        mPager.setOnPageChangeListener(viewPagerListener);
		TorneoTabViewPagerAdapter viewpageradapter = new TorneoTabViewPagerAdapter(fm);
        // The adapter is attached before any tab exists, so tab selections move a pager that
        // already has pages.
        mPager.setAdapter(viewpageradapter);
		
        ActionBar.TabListener tabListener = new ActionBar.TabListener() {
            public void onTabSelected(ActionBar.Tab tab, FragmentTransaction ft) {
            	// Tab positions follow the order of the addTab calls below, which must match the
            	// page order in TorneoTabViewPagerAdapter.
            	mPager.setCurrentItem(tab.getPosition());
            }

			@Override
			public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction ft) {
			}
			@Override
			public void onTabReselected(ActionBar.Tab tab, FragmentTransaction ft) {
			}
        };

        // Seven tabs in page order: News is page 0 and Prossime Partite is page 6, matching
        // PAGE_COUNT.
        addTab("News", tabListener);
		addTab("Squadre", tabListener);
		addTab("Calendario", tabListener);
		addTab("Classifica", tabListener);
		addTab("Miglior Calciatore", tabListener);
		addTab("Marcatori", tabListener);
		addTab("Prossime Partite", tabListener);
		
		initDrawer(idTorneo);
	}
	
	/**
	 * Builds a tab whose only view is an inflated text label showing the given title in white 16sp
	 * text with the app font, and adds it after the existing tabs.
	 */
	private void addTab (String title, ActionBar.TabListener tabListener)
	{
		// inflate custom view
        TextView customView = (TextView)LayoutInflater.from(this).inflate(R.layout.tab_text, null);
		customView.setText(title);
		customView.setTextSize(16);
		customView.setTextColor(this.getResources().getColor(R.color.white));

        LSLayoutUtility.setFont(me.getAssets(),
                            BetterCode.FONT,
            				customView);

		// save tab Object
		tab = mActionBar.newTab().setCustomView(customView).setTabListener(tabListener);
        mActionBar.addTab(tab);
	}
}
