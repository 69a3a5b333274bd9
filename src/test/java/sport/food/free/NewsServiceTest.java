/*
 * Tests the online_news service and newsdb against a local feed read from a temporary list file
 * whose lines are id, title, text and link. Each test gets AppRun's fresh-process reset first, and
 * stopFeed shuts the server afterwards. The checks cover several cases. A boot broadcast starts
 * the service, which writes the hour file, stores the item and posts the notification. Items
 * already stored, pointing to this app's own package, or with id 0 store and notify nothing. The
 * service stops at once within the same hour or without a connection. newsdb's queries behave as
 * expected, and the hour is read with both digit sets.
 */
package sport.food.free;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.telephony.TelephonyManager;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWifiInfo;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Calendar;
import java.util.Locale;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

@RunWith(RobolectricTestRunner.class)
public class NewsServiceTest extends AppRun {
	/**
	 * Points to a different package, so the item is not dropped as one of this app's own.
	 */
	static final String LINK = "bazaar://details?id=com.example.other";
	HttpServer feed;

	Application app() {
		return RuntimeEnvironment.getApplication();
	}
	/** Serves this list file, and connects the device to Wi-Fi. */
	Path feed(String... lines) throws Exception {
		// A new file each call; writing to the returned path later changes what the feed serves,
		// which the loop test relies on.
		Path list = Files.createTempFile("online_news", ".list");
		Files.write(list, String.join("\n", lines).getBytes("UTF-8"));
		feed = newsfeed.FeedServer.start(list);
		wifi();
		return list;
	}
	@After
	public void stopFeed() {
		if (feed != null)
			feed.stop(0);
	}
	File external(String name) {
		// Folder where the service keeps Date_Time.req.
		return new File(Environment.getExternalStorageDirectory(), "Android/Data_Apps/" + name);
	}

	@Test
	public void atBootTheServiceStoresTheNewItemAndNotifiesIt() throws Exception {
		feed("12", "عنوان خبر", "متن خبر", LINK);
		// The boot broadcast alone must lead to online_news being started, which
		// getNextStartedService confirms.
		app().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		idle();
		Intent start = shadowOf(app()).getNextStartedService();
		assertEquals(online_news.class.getName(), start.getComponent().getClassName());
		online_news service = startService(start);
		// Still running right after start, because the fetch has not finished yet.
		assertFalse(shadowOf(service).isStoppedBySelf());
		untilStopped(service);

		// The file holds the current hour in plain decimal, for example "9" during 09:xx.
		assertEquals(String.valueOf(Calendar.getInstance().get(Calendar.HOUR_OF_DAY)), new String(Files.readAllBytes(external("Date_Time.req").toPath())));
		assertTrue(online_news._news_db._find_news_id("12"));
		Notification n = shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1);
		assertEquals("عنوان خبر", n.extras.getString(Notification.EXTRA_TITLE));
		assertEquals("متن خبر", n.extras.getString(Notification.EXTRA_TEXT));
		assertEquals(R.drawable.news, n.getSmallIcon().getResId());
		Intent tap = shadowOf(n.contentIntent).getSavedIntent();
		assertEquals(Intent.ACTION_VIEW, tap.getAction());
		assertEquals(LINK, tap.getDataString());
	}

	@Test
	public void anItemAlreadyStoredOrOfThisAppOrWithId0AddsNothing() throws Exception {
		newsdb db = new newsdb();
		db._initialize(new BA(app(), null, null, "sport.food.free", "test"));
		// Seeds id 12, so the first round finds its item already stored.
		db._add_news("12", "قبلی", "", LINK);
		Path list = feed();
		for (String[] item : new String[][] {{"12", LINK}, {"13", "bazaar://details?id=sport.food.free"}, {"0", LINK}}) {
			Files.write(list, String.join("\n", item[0], "عنوان", "متن", item[1]).getBytes("UTF-8"));
			// Removing the hour file each round keeps the same-hour check from stopping the
			// service before it fetches.
			external("Date_Time.req").delete();
			untilStopped(startService(new Intent()));
			// The downloaded copy starts with this round's id, which shows the fetch ran in every
			// round.
			assertTrue(new String(Files.readAllBytes(new File(app().getFilesDir(), "online news").toPath()), "UTF-8").startsWith(item[0] + "\n"));
			// Only id 12 has a row, and that is the seeded one; ids 13 and 0 were never inserted.
			assertEquals(item[0].equals("12") ? 1 : 0, db._sql1.ExecQuery2("select * from news where id=?", new String[] {item[0]}).getCount());
			assertNull(shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1));
		}
	}

	@Test
	public void withinTheSameHourOrWithoutAConnectionTheServiceStopsAtOnce() throws Exception {
		feed("14", "عنوان", "متن", LINK);
		online_news service = startService(new Intent());
		untilStopped(service);
		service = startService(new Intent());
		// A second start within the same hour stops at once.
		assertTrue(shadowOf(service).isStoppedBySelf());

		newProcess();
		external("Date_Time.req").delete();
		// A WifiInfo with no address counts as no connection.
		shadowOf((WifiManager) app().getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(ShadowWifiInfo.newInstance());
		service = startService(new Intent());
		assertTrue(shadowOf(service).isStoppedBySelf());
		// Without a connection the hour file is not written.
		assertFalse(external("Date_Time.req").exists());
		// Connected mobile data also counts as a connection.
		shadowOf((TelephonyManager) app().getSystemService(Context.TELEPHONY_SERVICE)).setDataState(TelephonyManager.DATA_CONNECTED);
		assertTrue(online_news._isconnected());
	}

	@Test
	public void newsdbShowsEachUnreadItemOnceAndClearsLikes() throws Exception {
		newsdb db = new newsdb();
		db._initialize(new BA(app(), null, null, "sport.food.free", "test"));
		assertEquals("sport.food.free", db._getpackagename());
		db._add_news("1", "s1", "c1", "l1");
		db._add_news("2", "s2", "c2", "l2");
		assertTrue(db._find_news_id("2"));
		assertFalse(db._find_news_id("3"));
		// The first call returns item 2's three fields plus two null columns, the next returns
		// item 1 as the one left unread, and the last returns nothing.
		assertEquals(java.util.Arrays.asList("s2", "c2", "l2", null, null), db._show_news("2").getObject());
		assertEquals("s1", db._show_news("2").Get(0));
		assertEquals(0, db._show_news("2").getSize());

		db._sql1.ExecNonQuery("insert into like values('a')");
		db._sql1.ExecNonQuery("insert into like values('b')");
		// Removes only the matching row and leaves the other in place.
		db._delete_like("a");
		assertEquals(1, db._sql1.ExecQuery("select * from like").getCount());
		db._delete_all_like();
		assertEquals(0, db._sql1.ExecQuery("select * from like").getCount());
	}

	@Test
	public void setTimePosReadsTheHourInWesternOrPersianDigits() throws Exception {
		// The service is started once, so _set_time_pos runs with it set up.
		startService(new Intent());
		Locale before = Locale.getDefault();
		try {
			for (Locale l : new Locale[] {Locale.US, new Locale("fa", "IR")}) {
				Locale.setDefault(l);
				int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
				// Under fa the formatted time begins with a character at or above 1776, and under
				// US below it; the hour must come out the same in both.
				assertEquals(l.getLanguage().equals("fa"), Common.DateTime.Time(Common.DateTime.getNow()).charAt(0) >= 1776);
				assertEquals(hour, online_news._set_time_pos());
			}
		} finally {
			// Restores the default locale so that later tests are not affected.
			Locale.setDefault(before);
		}
	}
}
