// Stand-in for the B4A runtime's string utilities.
package anywheresoftware.b4a.objects;

import android.text.StaticLayout;
import android.widget.TextView;

public class StringUtils {
	/** The height of Text laid out in the label's font and width. */
	public int MeasureMultilineTextHeight(TextView Label, String Text) {
		int width = Label.getLayoutParams().width - Label.getPaddingLeft() - Label.getPaddingRight();
		return StaticLayout.Builder.obtain(Text, 0, Text.length(), Label.getPaint(), width).build().getHeight();
	}
}
