/*
 * Gives every test one shared LeagueServer and points the JVM's HTTP proxy properties at its port,
 * so each test calls start before it builds an activity. waitFor is the single wait loop that the
 * other helpers and the tests use. asked builds on waitFor: it holds the app's AsyncTasks on a
 * paused executor until the action has queued one, then runs them and drains the looper again.
 * online and pull drive connectivity and touch input through Robolectric shadows. Both static
 * fields outlive a single test and are kept for the whole JVM.
 */
package it.belnorio;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ListView;

import java.util.concurrent.Callable;

import league.LeagueServer;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * Test helper: runs the league stand-in and points the JVM's HTTP proxy at it, and waits for the
 * app's tasks by running the main looper's due tasks, a bounded number a step, so that a screen
 * that asks for a new layout in every frame cannot keep the wait from ending.
 */
public final class League {

	/**
	 * Created on the first start and never stopped, so later tests and classes in the same JVM
	 * reuse it.
	 */
	private static LeagueServer server;
	/**
	 * Holds the network that online(false) removed, so that online(true) can put it back; it is
	 * null until the first online(false).
	 */
	private static NetworkInfo network;

	public static void start() {
		if (server == null) {
			server = new LeagueServer(0);
			server.start();
		}
		// Set on every call, not only when the server is created, so the properties point at the
		// server whenever start runs.
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
	}

	/** Does the action, waits for the request it makes, and lets the app handle the answer. */
	public static void asked(Runnable action) throws Exception {
		// A fresh paused executor per call: AsyncTasks that the action starts are queued here
		// instead of run, so the wait below can see that a request was made.
		PausedExecutorService tasks = new PausedExecutorService();
		ShadowPausedAsyncTask.overrideExecutor(tasks);
		action.run();
		// Returns once the action, helped by looper steps, has queued at least one task; it fails
		// after ten seconds if no request is made.
		waitFor(tasks::hasQueuedTasks);
		// Runs every queued task and returns when they are done; their results are posted to the
		// main looper.
		tasks.runAll();
		// Restores the default executor before the final wait, so tasks started while the answer
		// is handled are not held back.
		ShadowPausedAsyncTask.overrideExecutor(null);
		// The condition is true at once, so this makes one pass of up to 1000 due looper tasks, in
		// which the app handles the answers.
		waitFor(() -> true);
	}

	/** Takes the app's network away, or gives back the one it had. */
	public static void online(boolean on) {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		if (!on) {
			// Only the call that turns the network off saves it; a second online(false) in a row
			// would save null.
			network = cm.getActiveNetworkInfo();
		}
		shadowOf(cm).setActiveNetworkInfo(on ? network : null);
	}

	/** A finger dragged down the list from its top. */
	public static void pull(ListView list) {
		// All three events share t as their down time; the move comes 50 ms later and the up 100
		// ms later.
		long t = SystemClock.uptimeMillis();
		// Starts at y=5, near the top of the list, then moves to 200 and 400: a downward drag.
		list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 5, 0));
		list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 50, 200, 0));
		list.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 50, 400, 0));
	}

	/** Runs the main looper until done answers true; fails after ten seconds. */
	public static void waitFor(Callable<Boolean> done) throws Exception {
		// A wall-clock deadline, apart from the looper's own clock.
		long end = System.currentTimeMillis() + 10000;
		ShadowLooper looper = shadowOf(Looper.getMainLooper());
		while (true) {
			// At most 1000 tasks a pass, so a looper that never goes idle still returns here to
			// check done and the deadline.
			for (int task = 0; task < 1000 && !looper.isIdle(); task++) {
				looper.runOneTask();
			}
			if (done.call()) {
				return;
			}
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out waiting for the app");
			}
			// Gives other threads time to work between passes.
			Thread.sleep(10);
		}
	}
}
