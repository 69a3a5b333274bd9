/*
 * Exercises the topic list screen: row highlighting on touch, search filtering and its reset by
 * Back, the Back and exit flows with their dialogs and rating file, the side menu moved by icon,
 * key or drag, and each menu-bar item. Small static helpers dispatch touches and keys, click bar
 * items by index and read the menu's position and overlay alpha. Each test starts from start() and
 * picks dialog buttons with answer before the step that raises the dialog.
 */
package sport.food.free;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.preference.ListPreference;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import anywheresoftware.b4a.objects.preferenceactivity.PreferenceScreenActivity;

@RunWith(RobolectricTestRunner.class)
public class TopicListTest extends AppRun {
	/**
	 * The rows' text colour whenever no row is held down.
	 */
	static final int PURPLE = Color.rgb(64, 0, 64);
	/**
	 * STORE names this app's package; OTHERS is the by-author collection that later Backs and bar
	 * item 4 open.
	 */
	static final String STORE = "bazaar://details?id=sport.food.free", OTHERS = "bazaar://collection?slug=by_author&aid=dev00001";

	static ViewGroup rows(list_menu screen) {
		return screen._scr.getPanel().getObject();
	}
	/**
	 * Events carry time 0 and a fixed y of 10, so only x and the action differ; the drag tests
	 * read the menu's movement from x alone.
	 */
	static void touch(View view, int action, float x) {
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, 10, 0));
	}
	/**
	 * Calls onKeyDown directly, then idles so anything the handler posted has run before the
	 * caller asserts.
	 */
	static void key(list_menu screen, int code) {
		screen.onKeyDown(code, new KeyEvent(KeyEvent.ACTION_DOWN, code));
		idle();
	}
	/**
	 * Passes the index as both position and id, with no clicked view.
	 */
	static void item(list_menu screen, int index) {
		screen._menu_bar.getObject().performItemClick(null, index, index);
	}
	static boolean rated() {
		return new File(RuntimeEnvironment.getApplication().getFilesDir(), "rate").exists();
	}
	static void assertOpened(list_menu screen, String uri) {
		assertEquals(Uri.parse(uri), shadowOf(screen).getNextStartedActivity().getData());
	}
	/**
	 * Panel position, the static _trans and the overlay's alpha must agree: open is left 0 with
	 * alpha 160, closed is minus the panel's width with alpha 0.
	 */
	static void assertMenu(list_menu screen, int left, int alpha) {
		assertEquals(left, screen._panel_menu.getLeft());
		assertEquals(alpha, list_menu._trans);
		assertEquals(alpha, Color.alpha(((ColorDrawable) screen._panel1.getObject().getBackground()).getColor()));
	}

	@Test
	public void aPressedRowTurnsWhiteUntilItsClickOrAScroll() {
		list_menu screen = start();
		TextView label = screen._arr_l[2].getObject();
		// Child 8 is the third child of row 2 (3 * 2 + 2); pressing it whitens row 2's label, and
		// a scroll or a completed click returns it to purple.
		touch(rows(screen).getChildAt(8), MotionEvent.ACTION_DOWN, 5);
		assertEquals(Color.WHITE, label.getCurrentTextColor());
		screen._scr.getObject().scrollTo(0, 40);
		assertEquals(PURPLE, label.getCurrentTextColor());
		touch(rows(screen).getChildAt(8), MotionEvent.ACTION_DOWN, 5);
		rows(screen).getChildAt(8).performClick();
		assertEquals(PURPLE, label.getCurrentTextColor());
	}

	@Test
	public void searchKeepsTheMatchingRowsAndBackBringsTheListBack() {
		list_menu screen = start();
		// The spaces around the query do not stop row 20 from matching.
		screen._search_txt.setText(" بسکتبال ");
		screen._search_icon.getObject().performClick();
		ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
		assertEquals("در حال جستجو...", shadowOf(progress).getMessage().toString());
		assertFalse(progress.isShowing());
		// One match leaves the 3 children that even an empty result keeps plus 3 for the row;
		// child 5 carries the row's list index as its tag.
		assertEquals(3 + 3, rows(screen).getChildCount());
		assertEquals(list_menu._lst.Get(20), ((TextView) rows(screen).getChildAt(4)).getText().toString());
		assertEquals(20, rows(screen).getChildAt(5).getTag());

		// Back while a search is active clears the field and restores all 3 + 3 * 25 = 78 children
		// rather than closing the screen.
		key(screen, KeyEvent.KEYCODE_BACK);
		assertEquals("", screen._search_txt.getText());
		assertEquals(3 + 3 * 25, rows(screen).getChildCount());
		assertFalse(screen.isFinishing());

		screen._search_txt.setText("شطرنج");
		screen._search_icon.getObject().performClick();
		assertEquals(3, rows(screen).getChildCount());
	}

	@Test
	public void theFirstBackRatesThenEveryBackAsksToExit() {
		list_menu screen = start();
		// The first Back writes the rate file, opens the store page with an EDIT intent and a
		// toast, then asks to exit; the neutral answer keeps the screen open.
		answer(DialogInterface.BUTTON_NEUTRAL);
		key(screen, KeyEvent.KEYCODE_BACK);
		assertTrue(rated());
		Intent store = shadowOf(screen).getNextStartedActivity();
		assertEquals("android.intent.action.EDIT", store.getAction());
		assertEquals(STORE, store.getDataString());
		assertEquals("لطفا با نظر 5 ستاره از این برنامه حمایت کنید.", ShadowToast.getTextOfLatestToast());
		assertEquals("آيا مايل به خروج از برنامه هستيد ؟", asked);
		assertFalse(screen.isFinishing());
		assertNull(shadowOf(screen).getNextStartedActivity());

		// Later Backs skip the rating; a negative answer to the exit question opens OTHERS
		// instead.
		answer(DialogInterface.BUTTON_NEGATIVE);
		key(screen, KeyEvent.KEYCODE_BACK);
		assertOpened(screen, OTHERS);
		assertNull(shadowOf(screen).getNextStartedActivity());

		// With activity checks on, starting an intent that nothing resolves fails, so the second
		// answer goes to the not-found message that follows.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		answer(DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE);
		key(screen, KeyEvent.KEYCODE_BACK);
		assertEquals("برنامه بازار يافت نشد !", asked);

		answer(DialogInterface.BUTTON_POSITIVE);
		key(screen, KeyEvent.KEYCODE_BACK);
		assertTrue(screen.isFinishing());
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
	}

	@Test
	public void theMenuIconAndKeyOpenAndCloseTheMenu() {
		list_menu screen = start();
		int closed = -screen._panel_menu.getWidth();
		screen._menu_icon.getObject().performClick();
		assertMenu(screen, 0, 160);
		assertTrue(screen._panel1.getObject().isShown());
		screen._menu_icon.getObject().performClick();
		assertMenu(screen, closed, 0);
		assertFalse(screen._panel1.getObject().isShown());
		// The menu key toggles the panel exactly as the icon does.
		key(screen, KeyEvent.KEYCODE_MENU);
		assertMenu(screen, 0, 160);
		key(screen, KeyEvent.KEYCODE_MENU);
		assertMenu(screen, closed, 0);
	}

	@Test
	public void aDragMovesTheMenuWithinItsEndsAndTheReleaseSnapsIt() {
		list_menu screen = start();
		View overlay = screen._panel1.getObject();
		int closed = -screen._panel_menu.getWidth();
		screen._menu_icon.getObject().performClick();
		touch(overlay, MotionEvent.ACTION_DOWN, 200);
		touch(overlay, MotionEvent.ACTION_MOVE, 150);
		// A 50 px leftward drag from the open menu moves it to -50 and lowers the alpha by 50 /
		// _chg.
		assertMenu(screen, -50, (int) (160 - 50 / list_menu._chg));
		// An icon click while a finger is down leaves the dragged position alone.
		screen._menu_icon.getObject().performClick();
		assertEquals(-50, screen._panel_menu.getLeft());
		// Releasing after only 50 px snaps back open, while the 100 px drag below snaps closed.
		touch(overlay, MotionEvent.ACTION_UP, 150);
		assertMenu(screen, 0, 160);

		touch(overlay, MotionEvent.ACTION_DOWN, 300);
		touch(overlay, MotionEvent.ACTION_MOVE, 200);
		touch(overlay, MotionEvent.ACTION_UP, 200);
		assertMenu(screen, closed, 0);

		screen._menu_icon.getObject().performClick();
		touch(overlay, MotionEvent.ACTION_DOWN, 0);
		// Positions clamp to the two ends: dragging right from an open menu stays at 0 with alpha
		// 160, and a move to -5000 stops at the closed edge with alpha 0.
		touch(overlay, MotionEvent.ACTION_MOVE, 100);
		assertMenu(screen, 0, 160);
		touch(overlay, MotionEvent.ACTION_MOVE, -5000);
		assertMenu(screen, closed, 0);
	}

	@Test
	public void favouritesListsTheKeptTopicsAndOpensOne() throws Exception {
		list_menu screen = start();
		// Topic 7 is kept straight through its page's database, so the favourites list has exactly
		// one entry, shown with lst(6) because topics are numbered from 1.
		openTopic(screen, 7)._db._add_table("7", "main topics sport/7/", "7.txt");
		item(screen, 0);
		assertEquals(closedLeft(screen), screen._panel_menu.getLeft());
		favorite favourites = follow(screen, favorite.class);
		android.widget.ListView list = favourites._lv.getObject();
		assertEquals(1, list.getAdapter().getCount());
		assertEquals(list_menu._lst.Get(6), list.getAdapter().getItem(0));
		list.performItemClick(null, 0, 0);
		text_body page = follow(favourites, text_body.class);
		assertEquals("main topics sport/7/", text_body._address);
		assertEquals(list_menu._lst.Get(6), ((TextView) page._scvmain.getPanel().getObject().getChildAt(0)).getText().toString());
	}
	static int closedLeft(list_menu screen) {
		return -screen._panel_menu.getWidth();
	}

	@Test
	public void settingsStoreTheFontThatThePageReads() {
		list_menu screen = start();
		item(screen, 1);
		// The settings screen is built from the intent that item 1 started.
		PreferenceScreenActivity settings = Robolectric.buildActivity(PreferenceScreenActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
		ListPreference size = (ListPreference) settings.findPreference("fontSize");
		ListPreference font = (ListPreference) settings.findPreference("fontName");
		assertArrayEquals(new String[] {"15", "16", "18", "20", "22", "24"}, size.getEntryValues());
		assertEquals("کودک", font.getValue());
		// A size stored here is read by the next page opened: topic 2's plain line, child 2, comes
		// out at 18.
		size.setValue("18");
		TextView plain = (TextView) openTopic(screen, 2)._scvmain.getPanel().getObject().getChildAt(2);
		assertEquals(18, plain.getTextSize(), 0.01);
	}

	@Test
	public void storeOtherProductsAndAboutOpenTheirPages() {
		list_menu screen = start();
		item(screen, 2);
		assertOpened(screen, STORE);
		item(screen, 4);
		assertOpened(screen, OTHERS);
		item(screen, 5);
		about page = follow(screen, about.class);
		assertEquals("تغذیه ورزشی\nنسخه 1.0", page._lbl.getText());

		// Once activities are checked, item 4 finds nothing to open and reports it in a dialog.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		answer(DialogInterface.BUTTON_POSITIVE);
		item(screen, 4);
		assertEquals("برنامه بازار يافت نشد !", asked);
	}

	@Test
	public void shareSendsTheAppsPackageAfterAsking() {
		list_menu screen = start();
		// Share asks first; the positive answer sends the app's own package file from sourceDir
		// through a chooser.
		answer(DialogInterface.BUTTON_POSITIVE);
		item(screen, 3);
		Intent chooser = shadowOf(screen).getNextStartedActivity();
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		Uri apk = send.getParcelableExtra(Intent.EXTRA_STREAM);
		assertEquals(screen.getApplicationInfo().sourceDir, apk.getPath());

		// When the chooser cannot start, a second dialog says the option is unavailable.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		answer(DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_POSITIVE);
		item(screen, 3);
		assertEquals("این گزینه در دستگاه اندرویدی شما غیر فعال است.", asked);
	}

	@Test
	public void theExitItemAsksAsBackDoes() {
		list_menu screen = start();
		// Exit from the bar reuses the Back question: neutral keeps the screen, positive finishes
		// it and kills the process.
		answer(DialogInterface.BUTTON_NEUTRAL);
		item(screen, 6);
		assertFalse(screen.isFinishing());
		answer(DialogInterface.BUTTON_POSITIVE);
		item(screen, 6);
		assertTrue(screen.isFinishing());
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
	}

	@Test
	public void theAdStandInShowsItsStripAtTheBottomCentre() {
		list_menu screen = start();
		// The last child of the content frame is a labelled strip pinned to the bottom centre, its
		// bottom on the content's bottom edge.
		ViewGroup content = screen.findViewById(android.R.id.content);
		TextView strip = (TextView) content.getChildAt(content.getChildCount() - 1);
		assertEquals("تبلیغ", strip.getText().toString());
		assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, ((FrameLayout.LayoutParams) strip.getLayoutParams()).gravity);
		assertEquals(content.getHeight(), strip.getBottom());
	}
}
