package sport.food.free;

import android.graphics.Bitmap;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.FileOutputStream;

/**
 * The README's start command: launches the app under Robolectric, prints the topic titles the list
 * screen shows and writes a PNG of that screen to target/list_menu.png. Left out of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch extends AppRun {
	@Test
	public void launch() throws Exception {
		list_menu screen = start();
		for (anywheresoftware.b4a.objects.LabelWrapper label : screen._arr_l)
			System.out.println(label.getText());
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
	}
}
