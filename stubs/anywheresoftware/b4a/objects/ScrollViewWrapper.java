// Stand-in for the B4A runtime's vertical scroll view: a panel of the given height inside it, and
// ScrollChanged(position) as it scrolls.
package anywheresoftware.b4a.objects;

import android.widget.FrameLayout;
import android.widget.ScrollView;

import anywheresoftware.b4a.BA;

public class ScrollViewWrapper extends ViewWrapper<ScrollView> {
	private final PanelWrapper panel = new PanelWrapper();
	public void Initialize2(BA ba, int Height, String EventName) {
		setObject(new ScrollView(ba.context));
		innerInitialize(ba, EventName);
		panel.Initialize(ba, "");
		getObject().addView(panel.getObject(), new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, Height));
		if (ba.subExists(eventName + "_scrollchanged"))
			getObject().setOnScrollChangeListener((v, x, y, oldX, oldY) -> ba.raiseEvent(v, eventName + "_scrollchanged", y));
	}
	public PanelWrapper getPanel() {
		return panel;
	}
	public int getScrollPosition() {
		return getObject().getScrollY();
	}
}
