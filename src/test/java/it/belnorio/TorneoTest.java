/*
 * Robolectric tests of the tournament tab screen and the team and player detail screens, each run
 * against the server started before the test. Activities are built from intents that
 * NavigationUtility records on a bare activity (via), so the extras match what the app sends. A
 * tab page is reached by moving the ViewPager and then fetching the fragment under the tag that
 * FragmentPagerAdapter gives it. Rows are built straight from the adapters. Preferences are read
 * back through LSProperty under the app's preference name, to check what the tournament screen
 * stores.
 */
package it.belnorio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.actionbarsherlock.app.ActionBar;

import it.belnorio.Belnorio.R;
import it.belnorio.activity.DettaglioCalciatoreActivity;
import it.belnorio.activity.DettaglioSquadraActivity;
import it.belnorio.activity.PartitaActivity;
import it.belnorio.activity.TorneoTabActivity;
import it.belnorio.domain.MenuItem;
import it.belnorio.utility.NavigationUtility;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

import org.fensatia.lslibrary.LSProperty;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The tournament screen, its tabs, the team and the player detail. */
@RunWith(RobolectricTestRunner.class)
public class TorneoTest {

	@Before
	public void setUp() {
		League.start();
	}

	@Test
	public void torneoScreen() throws Exception {
		TorneoTabActivity a = torneo("1", "Campionato Belnorio");
		ActionBar bar = a.getSupportActionBar();
		// The title is read from the custom action bar view, not from the bar's own title.
		assertEquals("Campionato Belnorio", text(bar.getCustomView(), R.id.titleText));
		List<String> tabs = new ArrayList<>();
		for (int i = 0; i < bar.getTabCount(); i++) {
			tabs.add(((TextView) bar.getTabAt(i).getCustomView()).getText().toString());
		}
		assertEquals(Arrays.asList("News", "Squadre", "Calendario", "Classifica", "Miglior Calciatore", "Marcatori", "Prossime Partite"), tabs);
		// Opening a tournament stores its id and name in the preferences.
		assertEquals("1", prefs().getProperty("ID_TORNEO"));
		assertEquals("Campionato Belnorio", prefs().getProperty("NOME_TORNEO"));

		ListView news = (ListView) page(a, 0).findViewById(R.id.listView);
		ListView drawer = (ListView) a.findViewById(R.id.left_drawer);
		// Waits until both lists are filled before counting.
		League.waitFor(() -> news.getCount() > 0 && drawer.getAdapter() != null);
		assertEquals(8, news.getCount()); // tournament 1's news only
		for (int i = 0; i < news.getCount(); i++) {
			assertEquals("Campionato Belnorio", text(row(news, i), R.id.sectionText));
		}
		int torneoRows = 0;
		for (int i = 0; i < drawer.getCount(); i++) {
			MenuItem item = (MenuItem) drawer.getItemAtPosition(i);
			if (MenuItem.TORNEO_ROW.equals(item.getType())) {
				torneoRows++;
				// Of the tournament rows, only the one whose id matches the open tournament is
				// selected; the title names a row that breaks this.
				assertEquals(item.getTitle(), "1".equals(item.getId()), item.isSelected());
			}
		}
		assertEquals(3, torneoRows);
		// Binds row 3 into the view built for row 2, so the check covers a recycled view; its
		// container background must end up TRANSPARENT.
		View reused = drawer.getAdapter().getView(3, drawer.getAdapter().getView(2, null, drawer), drawer); // the selected row's view
		assertEquals(Color.TRANSPARENT, ((ColorDrawable) reused.findViewById(R.id.menu_cell_container).getBackground()).getColor());

		// Moving the pager selects the matching tab, and selecting a tab moves the pager: the two
		// stay in step both ways.
		page(a, 3);
		assertEquals(3, bar.getSelectedNavigationIndex());
		bar.selectTab(bar.getTabAt(5));
		assertEquals(5, ((ViewPager) a.findViewById(R.id.pager)).getCurrentItem());
	}

	@Test
	public void squadre() throws Exception {
		TorneoTabActivity a = torneo("1", "Campionato Belnorio");
		AdapterView<?> grid = (AdapterView<?>) page(a, 1).findViewById(R.id.gridview);
		League.waitFor(() -> grid.getAdapter() != null);
		List<String> names = new ArrayList<>();
		for (int i = 0; i < grid.getCount(); i++) {
			names.add(text(row(grid, i), R.id.squadraText));
		}
		assertEquals(Arrays.asList("Atletico Belnorio", "Real Valfonda", "Sporting Castelmuro", "Dinamo Pratolungo",
				"Virtus San Rocco", "Olimpia Borgonuovo"), names);
		// The fifth cell, position 4, opens the team with id 5.
		started(tap(a, grid, 4), DettaglioSquadraActivity.class, "idSquadra", "5");
	}

	@Test
	public void calendario() throws Exception {
		TorneoTabActivity a = torneo("1", "Campionato Belnorio");
		ViewFlipper flipper = (ViewFlipper) page(a, 2).findViewById(R.id.giornateViewFlipper);
		// Four giornate, one flipper child each.
		League.waitFor(() -> flipper.getChildCount() == 4);
		assertEquals(2, flipper.getDisplayedChild()); // giornataInCorso 3
		for (int i = 0; i < 4; i++) {
			assertEquals("Giornata " + (i + 1), text(flipper.getChildAt(i), R.id.giornataTitle));
		}
		// Each pair is prev then next: the first page has no prev arrow and the last page no next
		// arrow.
		assertEquals("01 11 11 10 ", arrows(flipper));
		ListView first = (ListView) flipper.getChildAt(0).findViewById(R.id.listView);
		assertEquals("Atletico Belnorio", text(row(first, 0), R.id.homeTeamText));
		// A played match shows its score in the date field; a match still to play shows a date and
		// time.
		assertEquals("3 - 2", text(row(first, 0), R.id.dateText));
		assertEquals("1 - 1", text(row(first, 1), R.id.dateText));
		ListView last = (ListView) flipper.getChildAt(3).findViewById(R.id.listView);
		assertEquals("04/11/2024 20:30", text(row(last, 0), R.id.dateText));

		// Each page's own arrows move the flipper: next from page 2 goes to page 3, and two prevs
		// lead back to page 1.
		flipper.getChildAt(2).findViewById(R.id.nextButton).performClick();
		assertEquals(3, flipper.getDisplayedChild());
		flipper.getChildAt(3).findViewById(R.id.prevButton).performClick();
		flipper.getChildAt(2).findViewById(R.id.prevButton).performClick();
		assertEquals(1, flipper.getDisplayedChild());
		started(tap(a, first, 0), PartitaActivity.class, "idPartita", "101");
	}

	@Test
	public void classifica() throws Exception {
		TorneoTabActivity a = torneo("1", "Campionato Belnorio");
		ViewFlipper flipper = (ViewFlipper) page(a, 3).findViewById(R.id.gironiViewFlipper);
		League.waitFor(() -> flipper.getChildCount() > 0);
		assertEquals(2, flipper.getChildCount());
		View girone = flipper.getChildAt(0);
		assertEquals("Girone A", text(girone, R.id.giornataTitle));
		assertEquals("Girone B", text(flipper.getChildAt(1), R.id.giornataTitle));
		ListView list = (ListView) girone.findViewById(R.id.listView);
		assertEquals(4, list.getCount()); // header + three teams
		// The header row's texts are joined by texts in layout order.
		assertEquals("Squadra Pt G V N P GF GS", texts(row(list, 0)));
		assertEquals("Atletico Belnorio 6 2 2 0 0 5 2", texts(row(list, 1)));
		assertEquals("Real Valfonda 1 2 0 1 1 4 5", texts(row(list, 2)));
		// Two gironi: the first page has only a next arrow and the second only a prev arrow.
		assertEquals("01 10 ", arrows(flipper));
		// Position 2 is the second team, because row 0 is the header.
		started(tap(a, list, 2), DettaglioSquadraActivity.class, "idSquadra", "2");
	}

	@Test
	public void migliori() throws Exception {
		// The arguments are the tab index, the first row's name, team and value, the count after
		// page 2, and the eleventh row's name.
		pagedList(4, "Tommaso Caruso", "Virtus San Rocco", "7.5", 20, "Vincenzo Ferrara");
	}

	@Test
	public void marcatori() throws Exception {
		pagedList(5, "Alessandro Bruno", "Real Valfonda", "2", 14, "Stefano Marino");
	}

	@Test
	public void dettaglioSquadra() throws Exception {
		// The intent is built by NavigationUtility as the app builds it, not by hand.
		DettaglioSquadraActivity a = Robolectric.buildActivity(DettaglioSquadraActivity.class,
				via(x -> NavigationUtility.toDettaglioSquadra(x, "1"))).setup().get();
		ListView list = (ListView) a.findViewById(R.id.listView);
		ImageView photo = (ImageView) a.findViewById(R.id.calciatoreImg);
		League.waitFor(() -> list.getAdapter() != null && photo.getDrawable() != null);
		assertEquals("Atletico Belnorio", text(a.getSupportActionBar().getCustomView(), R.id.titleText));
		assertEquals(View.VISIBLE, photo.getVisibility());
		assertEquals(6, list.getCount());
		assertEquals("Andrea Ferrari Ferro Difensore 27/09/1985", texts(row(list, 2)));
		// Row 2 opens the player with id 3.
		started(tap(a, list, 2), DettaglioCalciatoreActivity.class, "idCalciatore", "3");
		// The back button finishes the screen and starts nothing.
		a.findViewById(R.id.backButton).performClick();
		assertTrue(a.isFinishing());
	}

	@Test
	public void dettaglioCalciatore() throws Exception {
		DettaglioCalciatoreActivity a = calciatore("3");
		ListView list = (ListView) a.findViewById(R.id.listView);
		ImageView photo = (ImageView) a.findViewById(R.id.calciatoreImg);
		League.waitFor(() -> list.getAdapter() != null && photo.getDrawable() != null);
		assertEquals("Andrea Ferrari", text(a.getWindow().getDecorView(), R.id.nameSurnameText));
		assertEquals("27/09/1985", text(a.getWindow().getDecorView(), R.id.dateText));
		assertEquals("Difensore", text(a.getWindow().getDecorView(), R.id.roleText));
		assertEquals(4, list.getCount());
		// Row 0 is the header, then one row per tournament, then the totals.
		assertEquals("Torneo Squadra Pres Gol Media Esp Amm", texts(row(list, 0)));
		assertEquals("Campionato Belnorio Atletico Belnorio 2 1 6.3 0 0", texts(row(list, 1)));
		assertEquals("Coppa Belnorio Juventina Belnorio 2 1 6.8 0 0", texts(row(list, 2)));
		// sums; average: (6.3 + 6.8) / 2 = 6.55, shown to two digits
		assertEquals("TOTALE 4 2 6.6 0 0", texts(row(list, 3)));
	}

	@Test
	public void nobodyToListShowsEmptyView() throws Exception { // best players and scorers, empty answer
		TorneoTabActivity a = torneo("3", "Torneo Primavera"); // no match played yet
		for (int tab = 4; tab <= 5; tab++) {
			// Tabs 4 and 5 share the paged-list layout, so each shows emptyListView and hides its
			// list on an empty answer.
			View page = page(a, tab);
			League.waitFor(() -> page.findViewById(R.id.emptyListView).getVisibility() == View.VISIBLE);
			// The list becomes INVISIBLE, not GONE, when there is nothing to show.
			assertEquals(View.INVISIBLE, page.findViewById(R.id.listView).getVisibility());
		}
	}

	/** Rules: a player without lines, a single girone, a tournament opened after another. */
	@Test
	public void rules() throws Exception {
		// A player who has no stats still gets the name filled in.
		DettaglioCalciatoreActivity p = calciatore("40");
		League.waitFor(() -> ((TextView) p.findViewById(R.id.nameSurnameText)).length() > 0);
		assertEquals("Bruno Marchetti", text(p.getWindow().getDecorView(), R.id.nameSurnameText));
		assertEquals(0, ((ListView) p.findViewById(R.id.listView)).getCount()); // no totals row without stats

		prefs().addProperty("ID_TORNEO", "1"); // left by an earlier tournament screen
		// Opening tournament 2 must load its own table despite the id 1 already stored.
		TorneoTabActivity a = torneo("2", "Coppa Belnorio");
		ViewFlipper flipper = (ViewFlipper) page(a, 3).findViewById(R.id.gironiViewFlipper);
		League.waitFor(() -> flipper.getChildCount() > 0);
		// A single girone gives one page, with both arrows hidden.
		assertEquals(1, flipper.getChildCount());
		View unico = flipper.getChildAt(0);
		assertEquals("Girone Unico", text(unico, R.id.giornataTitle));
		assertEquals(View.INVISIBLE, unico.findViewById(R.id.prevButton).getVisibility());
		assertEquals(View.INVISIBLE, unico.findViewById(R.id.nextButton).getVisibility());
		// Five rows: the header and four teams.
		assertEquals(5, ((ListView) unico.findViewById(R.id.listView)).getCount());
	}

	// ---- helpers ----

	private void pagedList(int tab, String name, String team, String value, int afterMore, String eleventh) throws Exception {
		TorneoTabActivity a = torneo("1", "Campionato Belnorio");
		View page = page(a, tab);
		ListView list = (ListView) page.findViewById(R.id.listView);
		League.waitFor(() -> list.getCount() > 0);
		// The first page is ten rows.
		assertEquals(10, list.getCount());
		// With rows present the empty view is GONE, unlike the empty case, where it is VISIBLE.
		assertEquals(View.GONE, page.findViewById(R.id.emptyListView).getVisibility());
		View first = row(list, 0);
		assertEquals(name + " " + team + " " + value, texts(first));
		ImageView img = (ImageView) first.findViewById(R.id.calciatoreImg);
		League.waitFor(() -> img.getDrawable() != null);
		// Selecting the last of the ten rows asks for page 2.
		list.setSelection(9);
		League.waitFor(() -> list.getCount() > 10);
		assertEquals(afterMore, list.getCount());
		assertEquals(eleventh, text(row(list, 10), R.id.nomeCalciatoreText)); // page 2 appended
		int rows;
		do { // to the end until a page comes back empty: the rows stay shown
			rows = list.getCount();
			// Each pass selects the last row and waits for the request it makes; the loop ends
			// when a page adds nothing.
			League.asked(() -> list.setSelection(list.getCount() - 1));
			assertEquals(View.VISIBLE, list.getVisibility());
			assertEquals(View.GONE, page.findViewById(R.id.emptyListView).getVisibility());
		} while (list.getCount() > rows);
		// Back to the top before pulling, since the pull is a drag down from the list's top.
		list.setSelection(0);
		League.waitFor(() -> list.getFirstVisiblePosition() == 0);
		League.online(false);
		League.pull(list); // asks nothing, and the pull ends
		League.online(true);
		League.asked(() -> League.pull(list)); // so the next pull asks page 1 again
		// The refresh replaces every appended row with page 1's ten.
		assertEquals(10, list.getCount());
	}

	private static Intent via(Consumer<Activity> navigation) {
		// A plain Activity built only through create; NavigationUtility starts the target from it,
		// and the shadow records the intent without starting it.
		Activity from = Robolectric.buildActivity(Activity.class).create().get();
		navigation.accept(from);
		return shadowOf(from).getNextStartedActivity();
	}

	private static TorneoTabActivity torneo(String id, String nome) {
		return Robolectric.buildActivity(TorneoTabActivity.class, via(x -> NavigationUtility.toTorneo(x, id, nome))).setup().get();
	}

	private static DettaglioCalciatoreActivity calciatore(String id) {
		return Robolectric.buildActivity(DettaglioCalciatoreActivity.class,
				via(x -> NavigationUtility.toDettaglioCalciatore(x, id))).setup().get();
	}

	private static LSProperty prefs() {
		return new LSProperty(RuntimeEnvironment.getApplication(), "BelnorioPrefs");
	}

	/** Shows pager page n and returns its fragment's view. */
	private static View page(TorneoTabActivity a, int n) throws Exception {
		((ViewPager) a.findViewById(R.id.pager)).setCurrentItem(n);
		League.waitFor(() -> true);
		// FragmentPagerAdapter tags its fragments android:switcher:<pager id>:<position>; the wait
		// after setCurrentItem lets the page be created first.
		return a.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + n).getView();
	}

	private static View row(AdapterView<?> list, int position) {
		// A fresh view on each call, not the child on screen.
		return list.getAdapter().getView(position, null, (ViewGroup) list);
	}

	private static Intent tap(Activity a, AdapterView<?> list, int position) {
		// Passes the built row as the clicked view, with the adapter's id, as a real tap would.
		list.performItemClick(row(list, position), position, list.getItemIdAtPosition(position));
		Intent started = shadowOf(a).getNextStartedActivity();
		assertNotNull(started);
		return started;
	}

	private static void started(Intent intent, Class<?> target, String key, String value) {
		assertEquals(target.getName(), intent.getComponent().getClassName());
		assertEquals(value, intent.getStringExtra(key));
	}

	private static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	private static int visible(View root, int id) {
		// Returns 1 or 0, so arrows can join the values as digits.
		return root.findViewById(id).getVisibility() == View.VISIBLE ? 1 : 0;
	}

	/** Each flipper page's prev and next arrows, 1 where shown: "01 11 10 ". */
	private static String arrows(ViewFlipper flipper) {
		String arrows = "";
		for (int i = 0; i < flipper.getChildCount(); i++) {
			View page = flipper.getChildAt(i);
			arrows += visible(page, R.id.prevButton) + "" + visible(page, R.id.nextButton) + " ";
		}
		return arrows;
	}

	/** The non-empty texts of a row, in layout order, joined by spaces. */
	private static String texts(View v) {
		// A TextView gives its trimmed text; a group joins its children's non-empty results with
		// single spaces; any other view gives an empty string.
		if (v instanceof TextView) {
			return ((TextView) v).getText().toString().trim();
		}
		StringBuilder out = new StringBuilder();
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				String t = texts(((ViewGroup) v).getChildAt(i));
				if (!t.isEmpty()) {
					out.append(out.length() > 0 ? " " : "").append(t);
				}
			}
		}
		return out.toString();
	}
}
