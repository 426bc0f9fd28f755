/*
 * Checks with Robolectric how the app's utilities and network path behave when something is
 * missing or fails. MessageUtility should fall back to the generic message for an unknown code,
 * and ImageUtility should give placeholders or null for names it lacks. The app should stay quiet
 * when offline, turn an unreachable proxy into a KO answer with CONNECTION_ERROR, and turn a body
 * that is not JSON into a KO answer of the requested type.
 */
package it.belnorio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import it.belnorio.Belnorio.R;
import it.belnorio.activity.PartitaActivity;
import it.belnorio.constants.ErrorCode;
import it.belnorio.constants.StatusCode;
import it.belnorio.domain.request.GetNewsRequest;
import it.belnorio.domain.request.GetPartitaRequest;
import it.belnorio.domain.response.GenericResponse;
import it.belnorio.domain.response.getnews.GetNewsResponse;
import it.belnorio.task.GenericTask;
import it.belnorio.utility.HttpUtility;
import it.belnorio.utility.ImageUtility;
import it.belnorio.utility.MessageUtility;

import java.net.ServerSocket;
import java.util.concurrent.atomic.AtomicReference;

import org.fensatia.exceptions.ConnectException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** Error messages, images by name, offline, connection failure or an unreadable answer. */
@RunWith(RobolectricTestRunner.class)
public class UtilityTest {

	/**
	 * The Robolectric application, so getString returns the app's real resource strings; partita()
	 * also uses it to build the intent.
	 */
	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void errorMessageForKnownAndUnknownCode() {
		assertEquals(context.getString(R.string.message_error_PR001), MessageUtility.getErrorMessage(context, ErrorCode.CONNECTION_ERROR));
		// "XX999" is not a known code, so the expected text is the generic message_error.
		assertEquals(context.getString(R.string.message_error), MessageUtility.getErrorMessage(context, "XX999"));
	}

	@Test
	public void imagesByNameWithPlaceholders() {
		ImageUtility images = new ImageUtility(context);
		// The test expects the default logo and player drawables for these ids. An event name with
		// a drawable resolves to it, while unknown event and kit names give null.
		assertEquals(R.drawable.logo_default, resId(images.getPathLogoSquadra(1)));
		assertEquals(R.drawable.calc_default, resId(images.getPathCalciatore(5)));
		assertEquals(R.drawable.ic_goal, resId(images.getPathEvento("ic_goal")));
		assertNull(images.getPathEvento("autogol"));
		assertNull(images.getPathCompletinoSquadra(7, "P"));
	}

	@Test
	public void offlineSendsNothingAndOpensNoDialog() {
		League.start();
		League.online(false);
		PausedExecutorService requests = new PausedExecutorService();
		// AsyncTasks now queue in this paused executor instead of running, so hasQueuedTasks shows
		// whether the activity started any request.
		ShadowPausedAsyncTask.overrideExecutor(requests);
		PartitaActivity a = partita();
		assertFalse(requests.hasQueuedTasks());
		assertNull(ShadowDialog.getLatestDialog());
		assertEquals("", ((TextView) a.findViewById(R.id.resultText)).getText().toString());
	}

	@Test
	public void unreachableServiceGivesConnectionErrorWithoutCrash() throws Exception {
		League.start();
		int closedPort;
		// Port 0 gets a free port, and closing the socket leaves nothing listening, so a proxied
		// connection through it is refused.
		try (ServerSocket socket = new ServerSocket(0)) {
			closedPort = socket.getLocalPort();
		}
		System.setProperty("http.proxyPort", String.valueOf(closedPort));
		try {
			GetPartitaRequest request = new GetPartitaRequest();
			request.setIdPartita("101");
			// The direct call lets ConnectException escape.
			assertThrows(ConnectException.class, () -> new HttpUtility().getPartita(request));

			// The callback may run off the test thread, hence the AtomicReference polled by
			// waitFor.
			AtomicReference<Object> handed = new AtomicReference<Object>();
			new GenericTask(handed::set).execute(request);
			League.waitFor(() -> handed.get() != null);
			GenericResponse response = (GenericResponse) handed.get();
			// GenericTask turns the same failure into a KO response carrying CONNECTION_ERROR.
			assertEquals(StatusCode.KO, response.getStatus().intValue());
			assertEquals(ErrorCode.CONNECTION_ERROR, response.getErrorCode());

			PausedExecutorService requests = new PausedExecutorService();
			ShadowPausedAsyncTask.overrideExecutor(requests);
			PartitaActivity a = partita();
			// The activity's queued request runs only here, so its failure handling happens before
			// the assertions.
			requests.runAll();
			League.waitFor(() -> true);
			// A refused connection must neither close the screen nor fill the result text.
			assertFalse(a.isFinishing());
			assertEquals("", ((TextView) a.findViewById(R.id.resultText)).getText().toString());
		} finally {
			League.start();
		}
	}

	@Test
	public void unreadableBodyGivesKoAnswerOfItsType() {
		// The override returns HTML instead of JSON, so getNews must handle a parse failure and
		// still return its own response type.
		HttpUtility notJson = new HttpUtility() {
			@Override
			public String getData(String url) {
				return "<html>Service unavailable</html>";
			}
		};
		GetNewsResponse news = notJson.getNews(new GetNewsRequest());
		assertEquals(StatusCode.KO, news.getStatus().intValue());
		assertEquals(ErrorCode.GENERIC_ERROR, news.getErrorCode());
	}

	private PartitaActivity partita() {
		Intent i = new Intent(context, PartitaActivity.class).putExtra("idPartita", "101");
		// setup() takes the activity through create, start and resume, so any request it makes on
		// opening has already been queued.
		return Robolectric.buildActivity(PartitaActivity.class, i).setup().get();
	}

	private static int resId(Drawable drawable) {
		// Compares the resource id each drawable was loaded from, since Drawable objects can't be
		// compared directly.
		return shadowOf(drawable).getCreatedFromResId();
	}
}
