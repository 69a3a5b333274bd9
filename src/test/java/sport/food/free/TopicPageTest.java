/*
 * Checks the topic page opened from a list row: which file it reads, how each kind of line is
 * styled in the chosen font and size, the animated image's frame timing, the bar's home, favourite
 * and share buttons, the one-time rating prompt at the end, the favourites database, and the line
 * parser's edge cases. Helpers reach into the scroll panel's children and the bar's buttons, and
 * compare glyph widths to tell which typeface a label uses.
 */
package sport.food.free;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

import anywheresoftware.b4a.BA;

@RunWith(RobolectricTestRunner.class)
public class TopicPageTest extends AppRun {
	static ViewGroup page(text_body page) {
		return page._scvmain.getPanel().getObject();
	}
	/**
	 * Child indices count image views too, so text labels are not numbered consecutively.
	 */
	static TextView text(text_body page, int child) {
		return (TextView) page(page).getChildAt(child);
	}
	static int centre(ImageView view) {
		Bitmap b = ((BitmapDrawable) view.getDrawable()).getBitmap();
		return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
	}
	/** The width of a word in a label's paint, with its own typeface or the given one. */
	static float width(TextView label, Typeface face) {
		// Copying the label's paint keeps its size, so only the typeface can change the measured
		// width; equal widths are taken as the same font.
		Paint p = new Paint(label.getPaint());
		if (face != null)
			p.setTypeface(face);
		return p.measureText("تغذیه ورزشی");
	}
	static Typeface font(String file) {
		return Typeface.createFromAsset(RuntimeEnvironment.getApplication().getAssets(), file);
	}
	/**
	 * Buttons are numbered from 1: button 1 is item 0 of the bar's list, and each is a group with
	 * its icon as child 0 and its word as child 1.
	 */
	static View bar(text_body page, int button) {
		return (View) page._ab._buttons.Get(button - 1);
	}
	static String word(text_body page, int button) {
		return ((TextView) ((ViewGroup) bar(page, button)).getChildAt(1)).getText().toString();
	}
	static int star(text_body page) {
		// The icon's centre is grey 220 while the topic is not kept and purple once it is.
		return centre((ImageView) ((ViewGroup) bar(page, 2)).getChildAt(0));
	}

	@Test
	public void tappingARowOpensItsTopicFile() {
		// Row 5 maps to a folder, file and name built from 5, with the title at list index 4.
		text_body page = openTopic(start(), 5);
		assertEquals("main topics sport/5/", text_body._address);
		assertEquals("5.txt", text_body._text_item);
		assertEquals("5", text_body._name);
		assertEquals(list_menu._lst.Get(4), text(page, 0).getText().toString());
	}

	@Test
	public void thePageShowsEveryKindOfLineInTheChosenFont() {
		// Settings are stored before the page is opened; commit writes them synchronously.
		android.preference.PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putString("fontSize", "16").putString("fontName", "هما").commit();
		text_body page = openTopic(start(), 1);
		TextView title = text(page, 0), subtitle = text(page, 1), plain = text(page, 5);
		assertEquals(list_menu._lst.Get(0), title.getText().toString());
		assertEquals(Color.RED, title.getCurrentTextColor());
		// Title and subtitle sizes follow the chosen size: 16 gives 24 and 21, and the default 22
		// gives a 30 title, so the title is the size plus 8.
		assertEquals(24, title.getTextSize(), 0.01);
		assertEquals(Color.rgb(255, 127, 39), subtitle.getCurrentTextColor());
		assertEquals(21, subtitle.getTextSize(), 0.01);
		assertEquals(Color.BLACK, plain.getCurrentTextColor());
		assertEquals(16, plain.getTextSize(), 0.01);
		// Matching homa's width and not koodak's shows the chosen font is applied.
		assertEquals(width(plain, font("font/homa.ttf")), width(plain, null), 0.01);
		assertNotEquals(width(plain, font("font/koodak.ttf")), width(plain, null), 0.01);
		assertEquals(Color.rgb(30, 90, 200), centre((ImageView) page(page).getChildAt(2)), 0x030303);
		assertTrue(subtitle.getTop() > title.getTop() && plain.getTop() > page(page).getChildAt(4).getTop());
	}

	@Test
	public void theGifMovesAFrameEachTickOnlyWhileThePageIsShown() {
		text_body page = openTopic(start(), 1);
		ImageView gif = (ImageView) page(page).getChildAt(4);
		assertEquals(Color.rgb(204, 0, 0), centre(gif));
		// Frames alternate every 500 ms between red and green; after onPause a further 1500 ms
		// leaves the red frame in place.
		shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		assertEquals(Color.rgb(0, 153, 51), centre(gif));
		shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		assertEquals(Color.rgb(204, 0, 0), centre(gif));
		page.onPause();
		shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
		assertEquals(Color.rgb(204, 0, 0), centre(gif));
	}

	@Test
	public void theBarHasHomeStarAndShareAndHomeOrBackClosesThePage() {
		text_body page = openTopic(start(), 2);
		assertEquals("خانه", word(page, 1));
		assertEquals("علاقه مندی ها", word(page, 2));
		assertEquals("اشتراک", word(page, 3));
		bar(page, 1).performClick();
		assertTrue(page.isFinishing());

		page = openTopic(start(), 2);
		// Back closes the page just as the home button does.
		page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		idle();
		assertTrue(page.isFinishing());
	}

	@Test
	public void starAddsTheFavouriteAndAfterAskingRemovesIt() throws Exception {
		text_body page = openTopic(start(), 3);
		assertEquals(Color.rgb(220, 220, 220), star(page));
		bar(page, 2).performClick();
		assertEquals("به بخش علاقه مندیها اضافه شد.", ShadowToast.getTextOfLatestToast());
		assertEquals(Color.rgb(64, 0, 64), star(page));
		assertTrue(page._db._find_field("3"));

		// Removing asks first: a neutral answer keeps the favourite, and only a positive one
		// deletes it and greys the star.
		answer(DialogInterface.BUTTON_NEUTRAL);
		bar(page, 2).performClick();
		assertTrue(page._db._find_field("3"));
		answer(DialogInterface.BUTTON_POSITIVE);
		bar(page, 2).performClick();
		assertEquals("گزینه مورد نظر حذف شد.", ShadowToast.getTextOfLatestToast());
		assertFalse(page._db._find_field("3"));
		assertEquals(Color.rgb(220, 220, 220), star(page));
	}

	@Test
	public void shareSendsThePageText() {
		text_body page = openTopic(start(), 1);
		bar(page, 3).performClick();
		Intent chooser = shadowOf(page).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		// The shared text is the title and the page's text lines, each one ending in a newline.
		assertEquals(list_menu._lst.Get(0) + "\nزیرعنوان نمونه\nمتن نمونه برای این بخش.\n", send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void theFirstScrollToTheEndAsksForARatingOnce() {
		text_body page = openTopic(start(), 1);
		File rate = new File(RuntimeEnvironment.getApplication().getFilesDir(), "rate");
		// A small scroll does nothing; reaching the end writes the rate file and opens the store
		// page once, so a second visit to the end starts nothing.
		page._scvmain.getObject().scrollTo(0, 10);
		assertFalse(rate.exists());
		answer(DialogInterface.BUTTON_POSITIVE);
		page._scvmain.getObject().scrollTo(0, 100000);
		assertTrue(rate.exists());
		Intent store = shadowOf(page).getNextStartedActivity();
		assertEquals("android.intent.action.EDIT", store.getAction());
		assertEquals("bazaar://details?id=sport.food.free", store.getDataString());
		page._scvmain.getObject().scrollTo(0, 0);
		page._scvmain.getObject().scrollTo(0, 100000);
		assertNull(shadowOf(page).getNextStartedActivity());
	}

	@Test
	public void mydbKeepsOneRowANameWhateverTheAdds() throws Exception {
		mydb db = new mydb();
		// mydb is initialised with a process BA, one with no parent, outside any activity.
		db._initialize(new BA(RuntimeEnvironment.getApplication(), null, null, "sport.food.free", "test"));
		db._add_table("7", "main topics sport/7/", "7.txt");
		// A second add of the same name only shows the already-added toast, so two names give two
		// rows, and _delete_table empties the table.
		db._add_table("7", "main topics sport/7/", "7.txt");
		assertEquals("قبلا به بخش علاقه مندیها اضافه شده است.", ShadowToast.getTextOfLatestToast());
		db._add_table("9", "main topics sport/9/", "9.txt");
		assertEquals(2, db._row_count_table());
		assertTrue(db._find_field("9"));
		assertFalse(db._find_field("8"));
		db._delete_table();
		assertEquals(0, db._row_count_table());
	}

	@Test
	public void withNoSettingsThePageUsesSize22AndKoodak() {
		text_body page = openTopic(start(), 2);
		assertEquals(30, text(page, 0).getTextSize(), 0.01);
		assertEquals(22, text(page, 2).getTextSize(), 0.01);
		assertEquals(width(text(page, 2), font("font/koodak.ttf")), width(text(page, 2), null), 0.01);
	}

	@Test
	public void aNullLineEndsThePageAndAShortLineIsPlainText() throws Exception {
		text_body page = openTopic(start(), 2);
		// Refilling _lst and calling _sc rebuilds the page from these lines: ' null ', spaces
		// included, stops the build, so '[b]after' adds nothing and the page keeps only the title
		// and the plain 'ab'.
		page._lst.Initialize();
		for (String line : new String[] {"[a]T", "ab", " null ", "[b]after"})
			page._lst.Add(line);
		text_body._sc();
		assertEquals(2, page(page).getChildCount());
		assertEquals("ab", text(page, 1).getText().toString());
		assertEquals(Color.BLACK, text(page, 1).getCurrentTextColor());
		// A start at the string's length gives an empty string rather than an error.
		assertEquals("", text_body._mid("ab", 2, 3));
	}
}
