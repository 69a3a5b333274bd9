/*
 * Starts the launcher activity and checks that it finishes after starting the online_news service
 * and opening the topic list, then inspects the list's 25 labelled rows, their drawn backgrounds
 * and the bar's menu icon, search field and search icon.
 */
package sport.food.free;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppRun {
	@Test
	public void mainStartsTheNewsServiceAndOpensTheTopicListWithItsBar() {
		main launcher = org.robolectric.Robolectric.buildActivity(main.class).setup().get();
		// Idling lets work posted during setup run, so the finish and the started service are on
		// record before they are read.
		idle();
		assertTrue(launcher.isFinishing());
		assertEquals(online_news.class.getName(), shadowOf(launcher).getNextStartedService().getComponent().getClassName());
		list_menu screen = follow(launcher, list_menu.class);

		assertEquals(25, screen._arr_l.length);
		for (int i = 0; i < 25; i++) {
			TextView label = screen._arr_l[i].getObject();
			assertEquals(list_menu._lst.Get(i), label.getText().toString());
			assertSame(screen._scr.getPanel().getObject(), label.getParent());
			// Rows sit three panel children apart, so 3 * i is row i's frame: row 2's frame is
			// child 6.
			View frame = screen._scr.getPanel().getObject().getChildAt(3 * i);
			Bitmap art = ((BitmapDrawable) frame.getBackground()).getBitmap();
			assertEquals(Color.rgb(255, 236, 200), art.getPixel(art.getWidth() / 2, art.getHeight() / 2));
			assertEquals(frame.getTop(), label.getTop());
		}
		StateListDrawable icon = (StateListDrawable) screen._menu_icon.getObject().getBackground();
		// Index 1 of the icon's state list is checked: purple near its right side at (58, 32) and
		// fully transparent at (2, 32).
		Bitmap pressed = ((BitmapDrawable) icon.getStateDrawable(1)).getBitmap();
		assertEquals(Color.rgb(64, 0, 64), pressed.getPixel(58, 32));
		assertEquals(0, Color.alpha(pressed.getPixel(2, 32)));
		assertTrue(screen._menu_icon.getObject().isShown());
		assertTrue(screen._search_txt.getObject().isShown());
		assertTrue(screen._search_icon.getObject().isShown());
	}
}
