/*
 * Robolectric tests of the match screen, its line-ups screen and the player search, run against
 * the server that League.start sets up before each test. Navigation is checked through the intents
 * the shadows record, not by starting the real activities. The exception is formazioni, which
 * builds the line-ups activity from the recorded intent. Waits go through League.waitFor and
 * League.asked, and rows are read by asking each list's adapter for views. Line-up controllers
 * built during a test are kept in a static list, and closeLineUps tears them down afterwards.
 */
package it.belnorio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import it.belnorio.Belnorio.R;
import it.belnorio.activity.DettaglioCalciatoreActivity;
import it.belnorio.activity.FormazioniActivity;
import it.belnorio.activity.PartitaActivity;
import it.belnorio.activity.RicercaCalciatoreActivity;
import it.belnorio.domain.response.getpartita.GetPartitaDataResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** The match, its line-ups and the player search, and the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class PartitaTest {

	@Before
	public void start() {
		League.start();
	}

	@Test
	public void partitaShowsMatchAndOpensFormazioniOnceLoaded() throws Exception {
		// Holding the request on a paused executor keeps its answer unhandled, so the first click
		// can be checked before any data exists.
		PausedExecutorService requests = new PausedExecutorService();
		ShadowPausedAsyncTask.overrideExecutor(requests);
		PartitaActivity a = partita("101");
		a.findViewById(R.id.formazioniButton).performClick(); // response not handled yet
		assertNull(shadowOf(a).getNextStartedActivity());
		// Releases the request; its answer and the two team images then arrive through the looper,
		// which waitFor drives until all three views are filled.
		requests.runAll();
		League.waitFor(() -> text(a, R.id.resultText).length() > 0
				&& ((ImageView) a.findViewById(R.id.homeTeamImg)).getDrawable() != null
				&& ((ImageView) a.findViewById(R.id.awayTeamImg)).getDrawable() != null);
		assertEquals("Atletico Belnorio", text(a, R.id.homeTeamText));
		assertEquals("Real Valfonda", text(a, R.id.awayTeamText));
		assertEquals("3 - 2", text(a, R.id.resultText));
		CharSequence notes = ((TextView) a.findViewById(R.id.highligthsText)).getText();
		assertEquals("Bella partita, decisa da una doppietta di Esposito.", notes.toString());
		// Exactly one StyleSpan in the highlights text, so the text keeps styling and is not only
		// plain characters.
		assertEquals(1, ((Spanned) notes).getSpans(0, notes.length(), StyleSpan.class).length);
		// A scorer row is the name with the goal count in brackets, and the home and away lists
		// are kept apart.
		assertEquals(Arrays.asList("Andrea Ferrari (1)", "Davide Esposito (2)"), rows(a, R.id.listViewHome, R.id.calciatoreText));
		assertEquals(Arrays.asList("Fabio Greco (1)", "Alessandro Bruno (1)"), rows(a, R.id.listViewAway, R.id.calciatoreText));
		a.findViewById(R.id.formazioniButton).performClick();
		Intent next = shadowOf(a).getNextStartedActivity();
		assertEquals(FormazioniActivity.class.getName(), next.getComponent().getClassName());
		// The whole loaded response travels as a Serializable extra, so the line-ups screen needs
		// no request of its own.
		assertEquals("101", ((GetPartitaDataResponse) next.getSerializableExtra("datiPartita")).getPartita().getIdPartita());
	}

	@Test
	public void formazioniShowsPaddedLineUpsScrollsTogetherAndGoesBack() throws Exception {
		FormazioniActivity f = formazioni(loaded("102"));
		assertEquals("Dinamo Pratolungo", text(f, R.id.homeTeamText));
		assertEquals("1 - 1", text(f, R.id.resultText));
		// The away side has one player fewer, so its list ends with a blank padding row and both
		// lists show five rows.
		assertEquals(Arrays.asList("Giuseppe Giordano 6.5", "Antonio Rizzo 5.0 R", "Emanuele Lombardi 5.5",
				"Daniele Moretti 5.5", "Federico Barbieri 6.0 G1"), lineUp(f, R.id.listViewHome));
		assertEquals(Arrays.asList("Massimo Fontana 5.5", "Enrico Mariani 5.5 Y", "Giacomo Rinaldi 5.5",
				"Tommaso Caruso 7.5 G1 B", " "), lineUp(f, R.id.listViewAway));

		ListView home = (ListView) f.findViewById(R.id.listViewHome);
		ListView away = (ListView) f.findViewById(R.id.listViewAway);
		tap(away); // the gesture makes away the list that leads
		// Scrolling the leading list to its last row must first move it past row 0; the next wait
		// then needs home to match both the position and the pixel offset of the first visible
		// row.
		away.setSelection(4);
		League.waitFor(() -> away.getFirstVisiblePosition() > 0);
		League.waitFor(() -> home.getFirstVisiblePosition() == away.getFirstVisiblePosition()
				&& home.getChildAt(0).getTop() == away.getChildAt(0).getTop());

		// Back starts the match screen with the same id, and the line-ups screen finishes.
		f.onBackPressed();
		Intent back = shadowOf(f).getNextStartedActivity();
		assertEquals(PartitaActivity.class.getName(), back.getComponent().getClassName());
		assertEquals("102", back.getStringExtra("idPartita"));
		assertTrue(f.isFinishing());
	}

	@Test
	public void ricercaRefreshesOnEditAppendsAtEndAndOpensPlayer() throws Exception {
		// setup() runs the activity from create through resume, so the search screen is ready for
		// input.
		RicercaCalciatoreActivity r = Robolectric.buildActivity(RicercaCalciatoreActivity.class).setup().get();
		search(r, "ross", 2);
		assertEquals(Arrays.asList("Rossetti", "Rossi"), rows(r, R.id.listView, R.id.surnameText));
		ListView list = (ListView) r.findViewById(R.id.listView);
		// Clicks position 1 with no view; the intent that opens the player carries that row's id.
		list.performItemClick(null, 1, 0);
		Intent open = shadowOf(r).getNextStartedActivity();
		assertEquals(DettaglioCalciatoreActivity.class.getName(), open.getComponent().getClassName());
		assertEquals("1", open.getStringExtra("idCalciatore"));
		search(r, "in", 10); // 11 players
		List<String> page1 = rows(r, R.id.listView, R.id.surnameText);
		// Selecting the tenth row reaches the end, which asks for page 2 and appends the eleventh
		// player.
		list.setSelection(9); // the end: next page appended
		League.waitFor(() -> list.getAdapter().getCount() == 11);
		// Appending keeps the first ten rows unchanged and in the same order.
		assertEquals(page1, rows(r, R.id.listView, R.id.surnameText).subList(0, 10));
		League.asked(() -> list.setSelection(10)); // page 3: empty
		// An empty later page neither hides the list nor drops rows, unlike an empty first answer.
		assertEquals(View.VISIBLE, list.getVisibility());
		assertEquals(11, list.getAdapter().getCount());
	}

	// ---- rules ----

	/** Padding of the shorter line-up (home shorter; none for a match still to play) and which players make a scorer line. */
	@Test
	public void lineUpPaddingAndScorerLines() throws Exception {
		PartitaActivity p103 = loaded("103"); // 0 - 2: home scored none, two away one each
		assertEquals(new ArrayList<String>(), rows(p103, R.id.listViewHome, R.id.calciatoreText));
		assertEquals(Arrays.asList("Matteo Russo (1)", "Simone Romano (1)"), rows(p103, R.id.listViewAway, R.id.calciatoreText));
		FormazioniActivity f103 = formazioni(p103);
		// Home needs one blank row here, its sixth, so that both lists show six rows.
		assertEquals(6, lineUp(f103, R.id.listViewHome).size());
		assertEquals(" ", lineUp(f103, R.id.listViewHome).get(5));
		assertEquals(6, lineUp(f103, R.id.listViewAway).size());

		PartitaActivity p106 = loaded("106"); // still to play: no lines at all
		assertEquals("0 - 0", text(p106, R.id.resultText));
		// Neither list has any scorer row, because the match is still to play.
		assertEquals(0, rows(p106, R.id.listViewHome, R.id.calciatoreText).size() + rows(p106, R.id.listViewAway, R.id.calciatoreText).size());
		FormazioniActivity f106 = formazioni(p106);
		assertEquals(0, lineUp(f106, R.id.listViewHome).size() + lineUp(f106, R.id.listViewAway).size());
		ListView empty = (ListView) f106.findViewById(R.id.listViewHome);
		tap(empty); // the empty list leads; its next layout has no row to copy
		// Forces a layout pass and waits until it is done; the check passes only if the layout
		// with no rows to copy completes.
		empty.requestLayout();
		League.waitFor(() -> !empty.isLayoutRequested());
	}

	/**
	 * A filter without match empties and hides the list; the next edit shows it again from page 1;
	 * of two edits asked at once only the last one's rows are shown.
	 */
	@Test
	public void searchNoMatchHidesListAndNextEditStartsAtPageOne() throws Exception {
		RicercaCalciatoreActivity r = Robolectric.buildActivity(RicercaCalciatoreActivity.class).setup().get();
		ListView list = (ListView) r.findViewById(R.id.listView);
		search(r, "a", 10); // pageNum advances on every OK answer, so only a reset brings page 1 back
		List<String> page1 = rows(r, R.id.listView, R.id.surnameText);
		// No match answers zero rows, and the list becomes INVISIBLE, not GONE.
		search(r, "zzz", 0);
		assertEquals(View.INVISIBLE, list.getVisibility());
		search(r, "a", 10);
		assertEquals(View.VISIBLE, list.getVisibility());
		// The same rows as the first search, so the page counter was reset and page 1 came back.
		assertEquals(page1, rows(r, R.id.listView, R.id.surnameText));
		// Two edits in one action queue two requests on the paused executor; all of them run, and
		// the list must show only the later filter's page.
		League.asked(() -> {
			((EditText) r.findViewById(R.id.inputSearch)).setText("ross");
			((EditText) r.findViewById(R.id.inputSearch)).setText("in");
		});
		assertEquals(10, list.getAdapter().getCount()); // page 1 of "in" alone
	}

	/** The line-ups' lists keep each other scrolled in every layout: their windows go with the test. */
	@After
	public void closeLineUps() {
		// Each controller goes through pause, stop and destroy, so no line-ups window outlives its
		// test.
		for (ActivityController<FormazioniActivity> f : lineUps) {
			f.pause().stop().destroy();
		}
		// The list is static and would carry controllers into the next test if it were not
		// cleared.
		lineUps.clear();
	}

	// ---- helpers ----

	private static final List<ActivityController<FormazioniActivity>> lineUps = new ArrayList<ActivityController<FormazioniActivity>>();

	private static PartitaActivity partita(String id) {
		Intent i = new Intent(RuntimeEnvironment.getApplication(), PartitaActivity.class).putExtra("idPartita", id);
		// setup() runs the screen far enough that it asks for the match at once, using the id
		// extra.
		return Robolectric.buildActivity(PartitaActivity.class, i).setup().get();
	}

	private static PartitaActivity loaded(String id) throws Exception {
		PartitaActivity a = partita(id);
		// Waits for the result text only, not for the team images.
		League.waitFor(() -> text(a, R.id.resultText).length() > 0);
		return a;
	}

	/** Formazioni as the match screen's button starts it. */
	private static FormazioniActivity formazioni(PartitaActivity a) {
		// Clicks the real button, so the extras are exactly what the match screen sends.
		a.findViewById(R.id.formazioniButton).performClick();
		ActivityController<FormazioniActivity> f = Robolectric.buildActivity(FormazioniActivity.class, shadowOf(a).getNextStartedActivity());
		// Kept before setup so that closeLineUps can end the activity even if setup throws.
		lineUps.add(f);
		return f.setup().get();
	}

	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	private static List<String> rows(Activity a, int listId, int textId) {
		ListView list = (ListView) a.findViewById(listId);
		List<String> out = new ArrayList<String>();
		// Gives an empty list while the list has no adapter; each row is a new view from the
		// adapter, so rows off screen count too.
		for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
			out.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(textId)).getText().toString());
		}
		return out;
	}

	/**
	 * Each line-up row as shown: name, vote, then G+goals, Y, R, B for the icons that are visible.
	 * Each row is bound into the view of the row before it, as a list recycles its rows.
	 */
	private static List<String> lineUp(Activity a, int listId) {
		ListView list = (ListView) a.findViewById(listId);
		List<String> out = new ArrayList<String>();
		View row = null;
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			// Passing the previous row as convertView means each binding must reset every field,
			// or a row would show the icons of the row before it.
			row = list.getAdapter().getView(i, row, list);
			String s = ((TextView) row.findViewById(R.id.calciatoreText)).getText() + " " + ((TextView) row.findViewById(R.id.votoText)).getText();
			if (shown(row, R.id.calciatoreGoal) && shown(row, R.id.goalText)) {
				s += " G" + ((TextView) row.findViewById(R.id.goalText)).getText();
			}
			s += (shown(row, R.id.calciatoreAmmonizioni) ? " Y" : "") + (shown(row, R.id.calciatoreEspulsioni) ? " R" : "")
					+ (shown(row, R.id.calciatoreBestPlayer) ? " B" : "");
			// An all-blank row becomes a single space, as padding rows are shown; otherwise only
			// trailing blanks are cut, so a blank vote leaves no trailing space.
			out.add(s.trim().isEmpty() ? " " : s.replaceAll("\\s+$", ""));
		}
		return out;
	}

	private static boolean shown(View row, int id) {
		// INVISIBLE and GONE both count as not shown.
		return row.findViewById(id).getVisibility() == View.VISIBLE;
	}

	private static void tap(View v) {
		long t = SystemClock.uptimeMillis();
		// Down and up at the same point, so the view sees a tap and not a scroll.
		v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
		v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, 10, 0));
	}

	private static void search(RicercaCalciatoreActivity r, String filter, int rows) throws Exception {
		((EditText) r.findViewById(R.id.inputSearch)).setText(filter);
		ListView list = (ListView) r.findViewById(R.id.listView);
		// Needs the adapter to exist already, as it does after setup, and waits until it holds
		// exactly rows entries.
		League.waitFor(() -> list.getAdapter().getCount() == rows);
	}
}
