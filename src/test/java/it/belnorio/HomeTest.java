/*
 * Robolectric tests of the home screen, each starting from League.start and then launching home
 * exactly as the launcher would through startHome, which also keeps the controller for later focus
 * events. The helpers find a pager page's list by fragment tag, wait until its adapter holds a
 * given row count, advance the main looper frame by frame while drawing, bind single rows to read
 * their text, and click rows to capture the intent they start. The tests then check tabs, the
 * drawer, paging of news and videos, grouped upcoming matches, the news detail, the banner
 * animation and that nothing is requested while offline.
 */
package it.belnorio;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;

import it.belnorio.Belnorio.R;
import it.belnorio.activity.DettaglioNewsActivity;
import it.belnorio.activity.HomeTabActivity;
import it.belnorio.activity.NotificationActivity;
import it.belnorio.activity.RicercaCalciatoreActivity;
import it.belnorio.activity.TorneoTabActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.fensatia.lslibrary.LSProperty;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** The home screen, its drawer, its three tabs and their paging/offline rules, the notification entry and the banner. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

	/**
	 * Set by startHome; bannerAnimatesOnceFocused uses it to send a window focus change, so it is
	 * valid only after startHome in the same test.
	 */
	private ActivityController<HomeTabActivity> controller;

	@Before
	public void setUp() {
		// Runs before every test, so no test starts an activity before League.start has been
		// called.
		League.start();
	}

	/** The manifest's launcher, started as the system starts it. */
	private HomeTabActivity startHome() {
		Context app = RuntimeEnvironment.getApplication();
		// Resolving the launch intent through the package manager checks the manifest's launcher
		// entry instead of naming the activity; the next assert fails if another activity is the
		// launcher.
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(HomeTabActivity.class.getName(), launch.getComponent().getClassName());
		// setup drives the activity through create, start, post-create, resume and visible, so
		// views and fragments exist when the helpers look them up.
		controller = Robolectric.buildActivity(HomeTabActivity.class, launch).setup();
		return controller.get();
	}

	/** The list of pager page pos (0 News, 1 Video, 2 Prossime Partite). */
	private static ListView page(HomeTabActivity a, int pos) {
		// The tag follows the name FragmentPagerAdapter gives each page's fragment,
		// android:switcher:<pager id>:<position>; a page the pager has not created yet has no
		// fragment, and this lookup then throws NullPointerException.
		return (ListView) a.getSupportFragmentManager()
				.findFragmentByTag("android:switcher:" + R.id.pager + ":" + pos).getView().findViewById(R.id.listView);
	}

	private static ListView loaded(ListView list, int rows) throws Exception {
		// Waits for an adapter with exactly rows rows, so assertions run only after an answer has
		// been bound; for example 10 after page 1 and 13 once page 2 has been added.
		League.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == rows);
		return list;
	}

	/** Lets the UI run n frames: animations advance, layout and scroll callbacks happen. */
	private static void frames(Activity a, int n) {
		View root = a.getWindow().getDecorView();
		// The decor view is drawn into a throwaway bitmap each frame; Math.max keeps it at least
		// 1x1 because createBitmap rejects a zero size, which a view that has not been laid out
		// yet has.
		Bitmap scratch = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
		for (int i = 0; i < n; i++) {
			// 16 ms per frame, so the 40 frames used for the drawer move the clock 640 ms.
			ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
			root.draw(new Canvas(scratch));
		}
	}

	/** The text shown in view id of row i, as the list would draw it. */
	private static String text(ListView list, int i, int id) {
		// Binds row i with no view to recycle, so the row is built fresh; a row whose layout lacks
		// id gives null, which is how tests tell header rows from item rows.
		TextView t = (TextView) list.getAdapter().getView(i, null, list).findViewById(id);
		return t == null ? null : t.getText().toString();
	}

	private static Intent tap(Activity a, ListView list, int i) {
		// Clicks the freshly built row with i as both position and id, then returns the next
		// activity that the click started, or null when it started none.
		list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
		return shadowOf(a).getNextStartedActivity();
	}

	/** Scrolls to the last row so that the list sees it on screen. */
	private static void scrollToEnd(Activity a, ListView list) {
		// Only the selection moves here; the frames let layout and scroll callbacks run so the
		// list sees the last row on screen, which is what makes it ask the next page.
		list.setSelection(list.getAdapter().getCount() - 1);
		frames(a, 3);
	}

	/** Pulls the list to refresh and waits for the answer. */
	private static void refresh(ListView list) throws Exception {
		Dialog before = ShadowDialog.getLatestDialog();
		League.pull(list);
		Dialog loading = ShadowDialog.getLatestDialog();
		// A pull that sends a request shows a new progress dialog, so the same latest dialog as
		// before means nothing was sent; the wait then lasts until that dialog closes.
		assertNotSame("the pull asked nothing", before, loading);
		League.waitFor(() -> !loading.isShowing());
	}

	@Test
	public void homeScreenTabsFollowThePager() throws Exception {
		// A stored ID_TORNEO has to be cleared to the empty string when home starts, as the assert
		// after startHome checks.
		new LSProperty(RuntimeEnvironment.getApplication(), "BelnorioPrefs").addProperty("ID_TORNEO", "1");
		HomeTabActivity a = startHome();
		assertEquals("", new LSProperty(RuntimeEnvironment.getApplication(), "BelnorioPrefs").getProperty("ID_TORNEO"));

		ActionBar bar = a.getSupportActionBar();
		assertEquals(View.VISIBLE, bar.getCustomView().findViewById(R.id.menuButton).getVisibility());
		List<String> tabs = new ArrayList<String>();
		// Titles are read from each tab's custom TextView, so the check covers the text actually
		// drawn.
		for (int i = 0; i < bar.getTabCount(); i++) {
			tabs.add(((TextView) bar.getTabAt(i).getCustomView()).getText().toString());
		}
		assertEquals(asList("News", "Video", "Prossime Partite"), tabs);

		ViewPager pager = (ViewPager) a.findViewById(R.id.pager);
		// Both directions are checked: selecting tab 2 moves the pager, then moving the pager to 1
		// selects tab 1; the always-true waitFor is only a pause between each change and its
		// assert.
		bar.selectTab(bar.getTabAt(2));
		League.waitFor(() -> true);
		assertEquals(2, pager.getCurrentItem());
		pager.setCurrentItem(1);
		League.waitFor(() -> true);
		assertEquals(1, bar.getSelectedNavigationIndex());
	}

	@Test
	public void drawerListsTournamentsAndNavigates() throws Exception {
		HomeTabActivity a = startHome();
		DrawerLayout drawer = (DrawerLayout) a.findViewById(R.id.drawer_layout);
		ListView menu = (ListView) a.findViewById(R.id.left_drawer);
		League.waitFor(() -> menu.getAdapter() != null);
		List<String> rows = new ArrayList<String>();
		// Row 1 is a section header, as the recycling check below relies on.
		for (int i = 0; i < menu.getAdapter().getCount(); i++) {
			rows.add(text(menu, i, R.id.titleText));
		}
		assertEquals(asList("Le ultime news", "Tornei", "Campionato Belnorio", "Coppa Belnorio", "Torneo Primavera", "Altro", "Cerca Calciatori"), rows);
		// recycled rows: a header's view bound to the search row, the news row's to a tournament
		View search = menu.getAdapter().getView(6, menu.getAdapter().getView(1, null, menu), menu);
		// The adapter has to reset the state a recycled view carries over: the search row gets an
		// enabled cell and a visible icon, while a tournament row drawn into the news row's view
		// keeps no icon.
		assertTrue(search.findViewById(R.id.menu_cell_container).isEnabled());
		assertEquals(View.VISIBLE, search.findViewById(R.id.leftImage).getVisibility());
		View campionato = menu.getAdapter().getView(2, menu.getAdapter().getView(0, null, menu), menu);
		assertNull(((ImageView) campionato.findViewById(R.id.leftImage)).getDrawable());

		View menuButton = a.findViewById(R.id.menuButton);
		// The menu button toggles the drawer; 40 frames let each open or close animation finish
		// before the check.
		menuButton.performClick();
		frames(a, 40);
		assertTrue(drawer.isDrawerOpen(menu));
		menuButton.performClick();
		frames(a, 40);
		assertFalse(drawer.isDrawerOpen(menu));

		menuButton.performClick();
		frames(a, 40);
		// Back first closes the open drawer without finishing; only a second back, with the drawer
		// shut, finishes the activity.
		a.onBackPressed();
		frames(a, 40);
		assertFalse(drawer.isDrawerOpen(menu));
		assertFalse(a.isFinishing());
		a.onBackPressed();
		assertTrue(a.isFinishing());

		// Row 3, the second tournament, opens TorneoTabActivity with id "2" and its name; row 6
		// opens the player search and row 0 opens home again.
		Intent torneo = tap(a, menu, 3);
		assertEquals(TorneoTabActivity.class.getName(), torneo.getComponent().getClassName());
		assertEquals("2", torneo.getStringExtra("idTorneo"));
		assertEquals("Coppa Belnorio", torneo.getStringExtra("nomeTorneo"));
		assertEquals(RicercaCalciatoreActivity.class.getName(), tap(a, menu, 6).getComponent().getClassName());
		assertEquals(HomeTabActivity.class.getName(), tap(a, menu, 0).getComponent().getClassName());
	}

	@Test
	public void newsPageRefreshAndLoadMore() throws Exception {
		HomeTabActivity a = startHome();
		// The first page gives 10 rows, where row 0 uses a header layout and row 1 is an ordinary
		// item with a subtitle.
		ListView news = loaded(page(a, 0), 10);
		assertNull(text(news, 0, R.id.subtitleText)); // header layout
		assertEquals("Premiazioni di fine girone", text(news, 0, R.id.titleText));
		assertEquals("Union-Juventina e Audace-Fortitudo.", text(news, 1, R.id.subtitleText));

		// A refresh reloads page 1 and replaces the rows instead of appending, so the count stays
		// 10 and the first title is unchanged.
		refresh(news);
		assertEquals(10, news.getAdapter().getCount());
		assertEquals("Premiazioni di fine girone", text(news, 0, R.id.titleText));

		// Showing the last row asks page 2, which adds 3 rows: 10 + 3 = 13, the new ones at
		// positions 10 to 12.
		scrollToEnd(a, news);
		loaded(news, 13);
		assertEquals("Esposito subito in gol", text(news, 10, R.id.titleText));
		assertEquals("Al via il Campionato Belnorio", text(news, 12, R.id.titleText));
		League.asked(() -> scrollToEnd(a, news)); // page 3: empty
		// The empty page must neither hide the list nor drop rows, so it stays visible with 13.
		assertEquals(View.VISIBLE, news.getVisibility());
		assertEquals(13, news.getAdapter().getCount());
	}

	@Test
	public void newsRowOpensItsDetail() throws Exception {
		HomeTabActivity a = startHome();
		// Row 1, the first item after the header, passes news id "12" to the detail screen.
		Intent open = tap(a, loaded(page(a, 0), 10), 1);
		assertEquals(DettaglioNewsActivity.class.getName(), open.getComponent().getClassName());
		assertEquals("12", open.getStringExtra("idNews"));

		// The detail activity is built from the very intent the tap produced, so it reads the same
		// idNews extra.
		Activity d = Robolectric.buildActivity(DettaglioNewsActivity.class, open).setup().get();
		TextView title = (TextView) d.findViewById(R.id.titleText);
		TextView body = (TextView) d.findViewById(R.id.newsText);
		League.waitFor(() -> title.getText().length() > 0);
		assertEquals("Coppa Belnorio", ((TextView) d.findViewById(R.id.sectionText)).getText().toString());
		assertEquals("Coppa: il programma del terzo turno", title.getText().toString());
		String shown = body.getText().toString();
		// The body is HTML turned into styled text: no tag characters remain, and the first style
		// span is bold.
		assertTrue(shown, shown.startsWith("Union-Juventina e Audace-Fortitudo.") && !shown.contains("<"));
		StyleSpan[] bold = ((Spanned) body.getText()).getSpans(0, shown.length(), StyleSpan.class);
		assertEquals(Typeface.BOLD, bold[0].getStyle());
		ImageView img = (ImageView) d.findViewById(R.id.newsImg);
		// The image is set later than the text, so the test waits for any drawable.
		League.waitFor(() -> img.getDrawable() != null);
	}

	@Test
	public void videoPagesAndRowsOpenTheirUrl() throws Exception {
		HomeTabActivity a = startHome();
		ListView videos = loaded(page(a, 1), 10);
		assertEquals("Le parate di Rossi", text(videos, 0, R.id.titleText));
		assertEquals("Intervista al mister della Juventina", text(videos, 3, R.id.titleText));
		// Same paging as news: 10 rows, 13 once the end is shown, then an empty third page that
		// changes nothing.
		scrollToEnd(a, videos);
		loaded(videos, 13);
		League.asked(() -> scrollToEnd(a, videos)); // page 3: empty
		assertEquals(View.VISIBLE, videos.getVisibility());
		assertEquals(13, videos.getAdapter().getCount());

		// A row with a video address starts ACTION_VIEW on it; row 3 starts nothing, so tap
		// returns null.
		Intent view = tap(a, videos, 0);
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("http://www.football-league.example/video/video13.mp4", view.getDataString());
		assertNull(tap(a, videos, 3));
	}

	@Test
	public void upcomingMatchesGroupedByTournament() throws Exception {
		HomeTabActivity a = startHome();
		((ViewPager) a.findViewById(R.id.pager)).setCurrentItem(2);
		// Page 2 has a fragment only after the pager has shown it, so the current item is moved
		// before page(a, 2) is looked up.
		League.waitFor(() -> true);
		ListView list = loaded(page(a, 2), 8);
		List<String> rows = new ArrayList<String>();
		// Header rows have titleText, while match rows lack it and are read as home - away; 2
		// tournaments with 3 matches each plus their 2 headers make the 8 rows.
		for (int i = 0; i < 8; i++) {
			String header = text(list, i, R.id.titleText);
			rows.add(header != null ? header : text(list, i, R.id.homeTeamText) + " - " + text(list, i, R.id.awayTeamText));
		}
		assertEquals(asList("Campionato Belnorio", "Virtus San Rocco - Olimpia Borgonuovo", "Real Valfonda - Atletico Belnorio",
				"Virtus San Rocco - Dinamo Pratolungo", "Coppa Belnorio", "Audace Collebianco - Union Montefiore",
				"Union Montefiore - Juventina Belnorio", "Audace Collebianco - Fortitudo Rivalta"), rows);
		assertEquals("29/10/2024 21:00", text(list, 1, R.id.dateText));
		// With matches present the empty-list placeholder stays gone.
		assertEquals(View.GONE, a.findViewById(R.id.emptyListView).getVisibility());
		// The empty answer (emptyListView) cannot be had: every tournament of the stand-in's data
		// has matches still to play.
	}

	@Test
	public void notificationForwardsHome() {
		// NotificationActivity starts home as soon as it is set up; only the next started activity
		// is checked.
		Activity n = Robolectric.buildActivity(NotificationActivity.class).setup().get();
		assertEquals(HomeTabActivity.class.getName(), shadowOf(n).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void bannerAnimatesOnceFocused() {
		HomeTabActivity a = startHome();
		AnimationDrawable banner = (AnimationDrawable) ((ImageView) a.findViewById(R.id.bannerAnimatedImage)).getDrawable();
		assertFalse(banner.isRunning());
		// The banner animation must not run before the window has focus, and must start once it
		// has.
		controller.windowFocusChanged(true);
		assertTrue(banner.isRunning());
		Drawable first = banner.getCurrent();
		// After 1100 ms of clock the current frame must differ from the first one.
		ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
		assertNotSame(first, banner.getCurrent());
	}

	/** A refresh after a load-more restarts at page 1 and replaces the rows, can be pulled again, and paging goes on. */
	@Test
	public void refreshAfterLoadMoreRestartsPaging() throws Exception {
		HomeTabActivity a = startHome();
		ListView news = loaded(page(a, 0), 10);
		scrollToEnd(a, news);
		loaded(news, 13);
		news.setSelection(0);
		frames(a, 3);
		// After a load-more the refresh drops back to 10 rows, and the second pull must still be
		// accepted, which refresh's own new-dialog assert checks.
		refresh(news);
		assertEquals(10, news.getAdapter().getCount());
		refresh(news);
		assertEquals(10, news.getAdapter().getCount());
		assertEquals("Premiazioni di fine girone", text(news, 0, R.id.titleText));
		// Paging restarts from page 1, so the next load-more asks page 2 again and yields the same
		// 13 rows.
		scrollToEnd(a, news);
		loaded(news, 13);
		assertEquals("Al via il Campionato Belnorio", text(news, 12, R.id.titleText));
	}

	/** Offline nothing is asked: no task, no progress dialog, no drawer rows; a pull ends at once. */
	@Test
	public void offlineSendsNothing() throws Exception {
		// A paused executor holds AsyncTasks instead of running them, so hasQueuedTasks shows
		// whether any task was started.
		PausedExecutorService tasks = new PausedExecutorService();
		ShadowPausedAsyncTask.overrideExecutor(tasks);
		// Switched offline before the activity starts, so nothing is requested during startup
		// either.
		League.online(false);
		HomeTabActivity a = startHome();
		((ViewPager) a.findViewById(R.id.pager)).setCurrentItem(2);
		League.waitFor(() -> true);
		assertNotNull(page(a, 2));
		assertFalse(tasks.hasQueuedTasks());
		assertNull(ShadowDialog.getLatestDialog());
		assertNull(((ListView) a.findViewById(R.id.left_drawer)).getAdapter());
		// Offline the news list gets an adapter, but with no rows.
		assertEquals(0, page(a, 0).getAdapter().getCount());
		// Pulled once offline and once online: only the second pull may queue a task.
		League.pull(page(a, 0));
		League.online(true);
		League.pull(page(a, 0));
		assertTrue(tasks.hasQueuedTasks()); // the offline pull did not keep the list refreshing
	}
}
