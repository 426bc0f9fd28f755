package it.belnorio;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.concurrent.Callable;

import league.LeagueServer;

/**
 * Test helper: runs the league stand-in and points the JVM's HTTP proxy at it, and waits for the
 * app's tasks by idling the main looper.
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

	/** Idles the main looper until done answers true; fails after ten seconds. */
	public static void waitFor(Callable<Boolean> done) throws Exception {
		long end = System.currentTimeMillis() + 10000;
		while (true) {
			shadowOf(Looper.getMainLooper()).idle();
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
