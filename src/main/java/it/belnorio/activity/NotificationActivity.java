/*
 * Does no screen work of its own: as soon as it is created, it moves straight on to the home
 * screen through NavigationUtility.
 */
package it.belnorio.activity;

import android.app.Activity;
import android.os.Bundle;

import it.belnorio.utility.NavigationUtility;

/**
 * The Activity NotificationActivity. 
 */
public class NotificationActivity extends Activity {

	/* (non-Javadoc)
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState){

		super.onCreate(savedInstanceState);

		NavigationUtility.toHome(this);
	}
}
