package sport.food.free;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Before;
import org.robolectric.Robolectric;

import java.time.Duration;

/** Runs the app as Android would: from main, following each started activity. */
public abstract class AppRun {
	/** Each test is a new process: the modules' static state starts over. */
	@Before
	public void newProcess() {
		// Clears the static flags an earlier test left set, so every module initializes as on a
		// first start.
		main.isFirst = list_menu.isFirst = text_body.isFirst = favorite.isFirst = about.isFirst = true;
		main.processGlobalsRun = false;
		online_news.processBA = null;
	}
	static void idle() {
		// 50 ms of looper time covers several of the 5 ms layout checks.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
	}
	/** Starts the activity that from started last, and waits for its first layout. */
	static <A extends Activity> A follow(Activity from, Class<A> type) {
		Intent next = shadowOf(from).getNextStartedActivity();
		org.junit.Assert.assertEquals(type.getName(), next.getComponent().getClassName());
		A a = Robolectric.buildActivity(type, next).setup().get();
		idle();
		return a;
	}
	/** Taps row n (1-based) of the topic list and returns the page it opens. */
	static text_body openTopic(list_menu screen, int n) {
		// Each row adds three children to the panel, and the third is tapped: row 1 is child 2,
		// row 2 is child 5.
		screen._scr.getPanel().getObject().getChildAt(3 * (n - 1) + 2).performClick();
		return follow(screen, text_body.class);
	}
	/** The message of the dialog answered last. */
	static String asked;
	/** Answers the next modal dialogs, one button each (DialogInterface.BUTTON_ constants). */
	static void answer(int... buttons) {
		// Posts itself again until a dialog is showing, answers with the first button, then queues
		// the rest.
		anywheresoftware.b4a.BA.handler.post(() -> {
			android.app.AlertDialog d = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
			if (d == null || !d.isShowing()) {
				answer(buttons);
				return;
			}
			asked = shadowOf(d).getMessage().toString();
			// Called with no buttons, this throws once a dialog shows.
			d.getButton(buttons[0]).performClick();
			if (buttons.length > 1)
				answer(java.util.Arrays.copyOfRange(buttons, 1, buttons.length));
		});
	}
	/** Gives the device a Wi-Fi address, which makes it count as connected. */
	static void wifi() throws java.net.UnknownHostException {
		android.net.wifi.WifiInfo wifi = org.robolectric.shadows.ShadowWifiInfo.newInstance();
		shadowOf(wifi).setInetAddress(java.net.InetAddress.getByName("192.168.1.20"));
		shadowOf((android.net.wifi.WifiManager) org.robolectric.RuntimeEnvironment.getApplication().getSystemService(android.content.Context.WIFI_SERVICE)).setConnectionInfo(wifi);
	}
	static online_news startService(Intent intent) {
		// Flags 0, start id 1.
		return Robolectric.buildService(online_news.class, intent).create().startCommand(0, 1).get();
	}
	/** Runs the main looper until the service stops itself, then destroys it as Android does. */
	static void untilStopped(online_news service) throws InterruptedException {
		// Up to 200 rounds of 25 ms, about 5 seconds, before the assertion fails.
		for (int i = 0; i < 200 && !shadowOf(service).isStoppedBySelf(); i++) {
			Thread.sleep(25);
			shadowOf(Looper.getMainLooper()).idle();
		}
		org.junit.Assert.assertTrue(shadowOf(service).isStoppedBySelf());
		// Stopping itself does not destroy the service here, so onDestroy is called by hand.
		service.onDestroy();
	}
	/** Launches the app and returns the topic list it opens. */
	static list_menu start() {
		main launcher = Robolectric.buildActivity(main.class).setup().get();
		idle();
		return follow(launcher, list_menu.class);
	}
}
