package it.belnorio;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.concurrent.Callable;

import league.LeagueServer;

import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * Test helper: runs the league stand-in and points the JVM's HTTP proxy at it, and waits for the
 * app's tasks by running the main looper's due tasks, a bounded number a step, so that a screen
 * that asks for a new layout in every frame cannot keep the wait from ending.
 */
public final class League {

	private static LeagueServer server;

	public static void start() {
		if (server == null) {
			server = new LeagueServer(0);
			server.start();
		}
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
	}

	/** Does the action, waits for the request it makes, and lets the app handle the answer. */
	public static void asked(Runnable action) throws Exception {
		PausedExecutorService tasks = new PausedExecutorService();
		ShadowPausedAsyncTask.overrideExecutor(tasks);
		action.run();
		waitFor(tasks::hasQueuedTasks);
		tasks.runAll();
		ShadowPausedAsyncTask.overrideExecutor(null);
		waitFor(() -> true);
	}

	/** Runs the main looper until done answers true; fails after ten seconds. */
	public static void waitFor(Callable<Boolean> done) throws Exception {
		long end = System.currentTimeMillis() + 10000;
		ShadowLooper looper = shadowOf(Looper.getMainLooper());
		while (true) {
			for (int task = 0; task < 1000 && !looper.isIdle(); task++) {
				looper.runOneTask();
			}
			if (done.call()) {
				return;
			}
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out waiting for the app");
			}
			Thread.sleep(10);
		}
	}
}
