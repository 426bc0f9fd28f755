package it.belnorio.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class HomeTabViewPagerAdapter extends FragmentPagerAdapter {

	/**
	 * Must equal the number of tabs added in HomeTabActivity and the number of cases in getItem.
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
		// Positions outside 0 to 2 return null. The pager never asks for them while getCount
		// returns 3.
		Fragment frag = null;

		switch (position) {

			case 0:
				NewsTabFragment fragment1 = new NewsTabFragment();
				frag = fragment1;
	            // Each page gets an empty arguments bundle.
	            Bundle args1 = new Bundle();
	            fragment1.setArguments(args1);
				break;
				
			case 1:
				VideoTabFragment fragment2 = new VideoTabFragment();
				frag = fragment2;
				Bundle args2 = new Bundle();
	            fragment2.setArguments(args2);
				break;
				
			case 2:
				ProssimePartiteTabFragment fragment3 = new ProssimePartiteTabFragment();
				frag = fragment3;
				Bundle args3 = new Bundle();
	            fragment3.setArguments(args3);
				break;
			
		}

		return frag;
	}

}
