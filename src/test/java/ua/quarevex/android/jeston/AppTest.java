/*
 * Robolectric tests drive the app from its launcher intent through the main screen's six tabs,
 * their topic lists, the article pages, the about screen and the exit dialog. Each test begins
 * with launch(), which passes the package's launch intent to start(). start() checks that the
 * package manager resolves the intent, then runs the named activity class through setup() to a
 * resumed, visible state. Tab screens are reached by starting the content intent stored in each
 * tab spec. Clicks are observed through the shadow's record of started activities or shown
 * dialogs. Menu tests fill a RoboMenu by calling onCreateOptionsMenu directly and pass its items
 * to onOptionsItemSelected.
 */
package ua.quarevex.android.jeston;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowTabHost.ShadowTabSpec;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

	/** Starts the activity that the intent names, once the manifest is seen to declare it. */
	private static Activity start(Intent intent) throws Exception {
		assertNotNull(intent.toString(), RuntimeEnvironment.getApplication().getPackageManager()
				.resolveActivity(intent, 0));
		// The class name is taken from the intent's component, so the intent must be explicit;
		// asSubclass throws ClassCastException if the named class is not an Activity.
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class);
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	private static ListView listOf(Activity tab) {
		// Relies on each tab activity having its ListView as the first child of the
		// android.R.id.content frame.
		return (ListView) ((ViewGroup) tab.findViewById(android.R.id.content)).getChildAt(0);
	}

	private static Intent tabIntent(MainActivity main, int tab) {
		// Tags run from tab1 to tab6. The spec's stored content intent is returned, so callers
		// start a fresh tab activity rather than the one the TabHost holds.
		return shadowOf(shadowOf(main.getTabHost()).getSpecByTag("tab" + tab)).getContentAsIntent();
	}

	private static MainActivity launch() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		// The launch intent names the launcher activity, which the cast below requires to be
		// MainActivity.
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		return (MainActivity) start(intent);
	}

	@Test
	public void launcherOpensSixTabsOfTopics() throws Exception {
		MainActivity main = launch();
		TabHost tabHost = main.getTabHost();
		// Tab numbers match across tag, label and class name, e.g. tab 3 is "tab3", "Часть 3" and
		// Tab3Activity.
		for (int i = 1; i <= 6; i++) {
			ShadowTabSpec spec = shadowOf(shadowOf(tabHost).getSpecByTag("tab" + i));
			assertEquals("Часть " + i, spec.getIndicatorLabel());
			assertEquals(R.drawable.star_on, shadowOf(spec.getIndicatorIcon()).getCreatedFromResId());
			assertNotNull(main.getPackageManager().resolveActivity(spec.getContentAsIntent(), 0));
			assertEquals(MainActivity.class.getPackage().getName() + ".Tab" + i + "Activity",
					spec.getContentAsIntent().getComponent().getClassName());
		}
		// After launch the first tab, index 0, is selected; its list holds 19 rows starting with
		// "Тема 1".
		assertEquals(0, tabHost.getCurrentTab());
		ListView list = listOf(start(tabIntent(main, 1)));
		assertEquals(19, list.getAdapter().getCount());
		assertEquals("Тема 1", list.getAdapter().getItem(0));
	}

	/** Each tab's first and last rows open the article of the same title. */
	@Test
	public void topicRowsOpenTheirArticles() throws Exception {
		MainActivity main = launch();
		// Expected row counts, indexed by tab number minus one: tab 5 has 40 rows, tab 6 has 10.
		int[] rows = { 19, 20, 20, 20, 40, 10 };
		for (int i = 1; i <= 6; i++) {
			Activity tab = start(tabIntent(main, i));
			ListView list = listOf(tab);
			assertEquals(rows[i - 1], list.getAdapter().getCount());
			// Only the boundary rows are clicked: for tab 1 these are rows 0 and 18.
			for (int row : new int[] { 0, rows[i - 1] - 1 }) {
				shadowOf(list).performItemClick(row);
				// getNextStartedActivity removes the intent it returns, so each click's intent is
				// read once.
				Intent article = shadowOf(tab).getNextStartedActivity();
				assertEquals(WebViewActivity.class.getName(), article.getComponent().getClassName());
				Activity page = start(article);
				String name = article.getStringExtra("key_article");
				assertEquals("file:///android_asset/" + name,
						shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
				// Reading the asset as UTF-8 lets the Cyrillic title from the adapter be matched
				// inside an h1 element.
				try (InputStream in = page.getAssets().open(name)) {
					String html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
					assertTrue(name, html.contains("<h1>" + list.getAdapter().getItem(row) + "</h1>"));
				}
			}
		}
	}

	private static Menu menuOf(MainActivity main) {
		Menu menu = new RoboMenu(main);
		// The test fails unless onCreateOptionsMenu returns true.
		assertTrue(main.onCreateOptionsMenu(menu));
		return menu;
	}

	@Test
	public void aboutItemOpensAboutScreenThatCloses() throws Exception {
		MainActivity main = launch();
		MenuItem item = menuOf(main).findItem(R.id.menu_item_about_program);
		assertEquals("О программе", item.getTitle().toString());
		assertNotNull(item.getIcon());
		main.onOptionsItemSelected(item);

		// The menu item's effect is seen as the next intent that the main activity started.
		Intent intent = shadowOf(main).getNextStartedActivity();
		assertEquals(AboutAppActivity.class.getName(), intent.getComponent().getClassName());
		Activity about = start(intent);
		assertEquals(about.getString(R.string.text_about_program),
				((TextView) about.findViewById(R.id.TextView01)).getText().toString());
		Button close = about.findViewById(R.id.button_about_program);
		assertEquals("Закрыть", close.getText().toString());
		close.performClick();
		assertTrue(about.isFinishing());
	}

	@Test
	public void exitAsksAndOnlyYesFinishes() throws Exception {
		MainActivity main = launch();
		MenuItem exit = menuOf(main).findItem(R.id.menu_item_exit);
		assertEquals("Выход", exit.getTitle().toString());
		main.onOptionsItemSelected(exit);

		// getLatestAlertDialog returns the most recently shown AlertDialog, which here is the exit
		// confirmation.
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Выйти из программы?", shadowOf(dialog).getMessage().toString());
		// The dialog must stay showing after back, so back does not dismiss it.
		dialog.onBackPressed();
		assertTrue(dialog.isShowing());

		// "Нет" sits on the neutral button, not the negative one.
		Button no = dialog.getButton(AlertDialog.BUTTON_NEUTRAL);
		assertEquals("Нет", no.getText().toString());
		no.performClick();
		// Idling the main looper runs the dismissal that the button click posted, before the
		// showing state is checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertFalse(main.isFinishing());

		// The first dialog is gone, so the item is selected again and a new dialog is fetched.
		main.onOptionsItemSelected(exit);
		dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		Button yes = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
		assertEquals("Да", yes.getText().toString());
		yes.performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(main.isFinishing());
	}
}
