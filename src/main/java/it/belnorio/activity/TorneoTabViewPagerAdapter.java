package it.belnorio.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * Supplies the seven tournament pages in the same order as the tabs added in TorneoTabActivity.
 */
public class TorneoTabViewPagerAdapter extends FragmentPagerAdapter {
	
	/**
	 * Must equal the number of tabs and of cases in getItem. Positions past 6 reach the final
	 * return of null.
	 */
	final int PAGE_COUNT = 7;
	
	public TorneoTabViewPagerAdapter(FragmentManager fm) {
		super(fm);
	}

	@Override
	public Fragment getItem(int position) {
		switch(position) {
			case 0:
				NewsTabFragment newsf = new NewsTabFragment();
				// Each page gets an empty arguments bundle, so nothing differs per page.
				Bundle news = new Bundle();
				newsf.setArguments(news);
				return newsf;
			case 1:
				SquadreTabFragment squadref = new SquadreTabFragment();
				Bundle squadre = new Bundle();
				squadref.setArguments(squadre);
				return squadref;
			case 2:
				CalendarioTabFragment calendf = new CalendarioTabFragment();
				Bundle calendario = new Bundle();
				calendf.setArguments(calendario);
				return calendf;
			case 3:
				ClassificaTabFragment classf = new ClassificaTabFragment();
				Bundle classifica = new Bundle();
				classf.setArguments(classifica);
				return classf;
			case 4:
				MigliorCalciatoreTabFragment mcalcf = new MigliorCalciatoreTabFragment();
				Bundle migliorCalciatore = new Bundle();
				mcalcf.setArguments(migliorCalciatore);
				return mcalcf;
			case 5:
				MarcatoriTabFragment marcatoref = new MarcatoriTabFragment();
				Bundle marcatori = new Bundle();
				marcatoref.setArguments(marcatori);
				return marcatoref;
			case 6:
				ProssimePartiteTabFragment pospartf = new ProssimePartiteTabFragment();
				Bundle prosimePartite = new Bundle();
				pospartf.setArguments(prosimePartite);
				return pospartf;
		}
		
		return null;
	}

	@Override
	public int getCount() {
		return PAGE_COUNT;
	}
}
