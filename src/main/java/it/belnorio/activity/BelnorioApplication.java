/*
 * Application subclass that stores the application context in a static field when the process
 * starts and initialises the shared ImageLoader singleton with its default configuration, before
 * any screen can use it.
 */
package it.belnorio.activity;

import android.app.Application;
import android.content.Context;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * Keeps the application context for the screens and configures the image loader at start.
 */
public class BelnorioApplication extends Application {

	private static Context context;

	@Override
	public void onCreate() {
		super.onCreate();
		context = getApplicationContext();
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
	}

	/**
	 * Returns null until onCreate has run.
	 */
	public static Context getAppContext() {
		return context;
	}
}
