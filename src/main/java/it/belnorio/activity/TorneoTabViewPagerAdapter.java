/*
 * Supplies the seven pages of the tournament screen, one fragment type per position from 0 to 6,
 * each created new with an empty argument Bundle.
 */
package it.belnorio.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class TorneoTabViewPagerAdapter extends FragmentPagerAdapter {
	
	/**
	 * Must equal the number of cases in getItem and the number of tabs the activity adds.
	 */
	final int PAGE_COUNT = 7;
	
	public TorneoTabViewPagerAdapter(FragmentManager fm) {
		super(fm);
	}

	@Override
	public Fragment getItem(int position) {
		switch(position) {
			case 0:
				NewsTabFragment news = new NewsTabFragment();
				news.setArguments(new Bundle());
				return news;
			case 1:
				SquadreTabFragment squadre = new SquadreTabFragment();
				squadre.setArguments(new Bundle());
				return squadre;
			case 2:
				CalendarioTabFragment calendario = new CalendarioTabFragment();
				calendario.setArguments(new Bundle());
				return calendario;
			case 3:
				ClassificaTabFragment classifica = new ClassificaTabFragment();
				classifica.setArguments(new Bundle());
				return classifica;
			case 4:
				MigliorCalciatoreTabFragment migliorCalciatore = new MigliorCalciatoreTabFragment();
				migliorCalciatore.setArguments(new Bundle());
				return migliorCalciatore;
			case 5:
				MarcatoriTabFragment marcatori = new MarcatoriTabFragment();
				marcatori.setArguments(new Bundle());
				return marcatori;
			case 6:
				ProssimePartiteTabFragment prossimePartite = new ProssimePartiteTabFragment();
				prossimePartite.setArguments(new Bundle());
				return prossimePartite;
		}
		
		return null;
	}

	@Override
	public int getCount() {
		return PAGE_COUNT;
	}
}
