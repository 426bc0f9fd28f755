/*
 * Supplies the three home-screen pages to the ViewPager: news, video and upcoming matches, in that
 * order, matching the tab order set in HomeTabActivity.
 */
package it.belnorio.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class HomeTabViewPagerAdapter extends FragmentPagerAdapter {

	/**
	 * This must match the number of cases in getItem and the number of tabs added.
	 */
	final int PAGE_COUNT = 3;

	public HomeTabViewPagerAdapter(FragmentManager fm) {
		super(fm);
	}

	// Returns total number of pages
	@Override
	public int getCount() {
		return PAGE_COUNT;
	}

	// Returns the fragment to display for that page
	@Override
	public Fragment getItem(int position) {
		// Positions outside 0 to 2 return null.
		Fragment frag = null;

		switch (position) {

			case 0:
				frag = new NewsTabFragment();
	            // Each page starts with an empty arguments Bundle.
	            frag.setArguments(new Bundle());
				break;
				
			case 1:
				frag = new VideoTabFragment();
				frag.setArguments(new Bundle());
				break;
				
			case 2:
				frag = new ProssimePartiteTabFragment();
				frag.setArguments(new Bundle());
				break;
			
		}

		return frag;
	}

}
