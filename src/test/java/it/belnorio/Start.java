/*
 * Runs as a JUnit test but asserts nothing. It starts the server, finds the launcher activity
 * through the package manager's launch intent, and builds it at a fixed screen size. Once the
 * drawer and the news list have data, it waits for the images, prints the visible texts and the
 * drawer titles, and draws the decor view into a PNG.
 */
package it.belnorio;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;


import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start, not a test (mvn -q test -Dtest=Start): the league stand-in, then the manifest's
 * launcher activity under Robolectric; prints the texts on screen and writes target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {

	@Test
	public void start() throws Exception {
		League.start();
		Context context = RuntimeEnvironment.getApplication();
		// The launch intent comes from the manifest's launcher entry, so this follows whatever
		// activity that entry names.
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		@SuppressWarnings("unchecked")
		Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
		final Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
		final ListView drawer = (ListView) activity.findViewById(it.belnorio.Belnorio.R.id.left_drawer);
		final ListView news = (ListView) activity.findViewById(it.belnorio.Belnorio.R.id.listView);
		// Both adapters must exist and news must hold a row, or the picture would show an empty
		// screen.
		League.waitFor(() -> drawer.getAdapter() != null && news.getAdapter() != null && news.getAdapter().getCount() > 0);
		Thread.sleep(1500); // the images
		// One more looper pass, so image results posted during the sleep are applied.
		League.waitFor(() -> true);
		View root = activity.getWindow().getDecorView();
		print(root);
		// Sized to the laid-out decor view; NATIVE graphics mode makes draw produce real pixels.
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		// The target directory must exist, or FileOutputStream throws.
		try (FileOutputStream out = new FileOutputStream("target/start.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Wrote target/start.png");
	}

	private static void print(View view) {
		// Prints only TextViews that are shown and not empty, in tree order.
		if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
			System.out.println(((TextView) view).getText());
		}
		// The drawer is read through its adapter items rather than its child views, so every title
		// prints; its children are not visited.
		if (view instanceof ListView && view.getId() == it.belnorio.Belnorio.R.id.left_drawer) {
			ListView drawer = (ListView) view;
			for (int i = 0; i < drawer.getAdapter().getCount(); i++) {
				System.out.println("drawer: " + ((it.belnorio.domain.MenuItem) drawer.getAdapter().getItem(i)).getTitle());
			}
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
