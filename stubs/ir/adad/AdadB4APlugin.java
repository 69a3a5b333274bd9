// Stand-in for the Adad ad service, which is not rebuilt here: createAdView places a plain
// placeholder strip where the ad would go, and loads nothing.
package ir.adad;

import android.app.Activity;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdadB4APlugin {
	/** Vertical is "top" or "bottom", horizontal "left", "center" or "right". */
	public static void createAdView(Activity activity, String vertical, String horizontal) {
		TextView strip = new TextView(activity);
		strip.setText("تبلیغ");
		strip.setGravity(Gravity.CENTER);
		strip.setTextColor(0xFF404040);
		strip.setBackgroundColor(0xFFDDDDDD);
		int gravity = (vertical.equals("top") ? Gravity.TOP : Gravity.BOTTOM)
				| (horizontal.equals("center") ? Gravity.CENTER_HORIZONTAL : horizontal.equals("left") ? Gravity.LEFT : Gravity.RIGHT);
		float density = activity.getResources().getDisplayMetrics().density;
		activity.addContentView(strip, new FrameLayout.LayoutParams((int) (320 * density), (int) (48 * density), gravity));
	}
}
