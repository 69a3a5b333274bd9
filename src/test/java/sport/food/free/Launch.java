package sport.food.free;

import android.graphics.Bitmap;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.FileOutputStream;

import static android.content.Context.NOTIFICATION_SERVICE;

/**
 * The README's start command: launches the app under Robolectric, prints the topic titles the list
 * screen shows and writes a PNG of that screen to target/list_menu.png; then runs the news service
 * that main started against the feed stand-in, and prints the notification it posts. Left out of
 * the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch extends AppRun {
	@Test
	public void launch() throws Exception {
		list_menu screen = start();
		for (anywheresoftware.b4a.objects.LabelWrapper label : screen._arr_l)
			System.out.println(label.getText());
		// The decor view is measured and laid out at its own size before drawing, so the picture
		// shows the current layout.
		View window = screen.getWindow().getDecorView();
		window.measure(View.MeasureSpec.makeMeasureSpec(window.getWidth(), View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(window.getHeight(), View.MeasureSpec.EXACTLY));
		window.layout(0, 0, window.getWidth(), window.getHeight());
		Bitmap shot = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
		window.draw(new android.graphics.Canvas(shot));
		try (FileOutputStream out = new FileOutputStream("target/list_menu.png")) {
			shot.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screenshot: target/list_menu.png");

		java.nio.file.Path list = java.nio.file.Paths.get("target/online_news.list");
		// Lines of the list file: id, title, text, link. The id is not 0 and the link names
		// another package, so a notification follows.
		java.nio.file.Files.write(list, "1\nخبر نمونه\nمتن خبر نمونه\nbazaar://details?id=com.example.news".getBytes("UTF-8"));
		com.sun.net.httpserver.HttpServer feed = newsfeed.FeedServer.start(list);
		wifi();
		// The service intent that main started.
		untilStopped(startService(org.robolectric.Shadows.shadowOf(screen.getApplication()).getNextStartedService()));
		feed.stop(0);
		// The news notification is posted with id 1.
		android.app.Notification n = org.robolectric.Shadows.shadowOf((android.app.NotificationManager) screen.getSystemService(NOTIFICATION_SERVICE)).getNotification(1);
		System.out.println("News: " + n.extras.getString(android.app.Notification.EXTRA_TITLE) + " - " + n.extras.getString(android.app.Notification.EXTRA_TEXT));
	}
}
