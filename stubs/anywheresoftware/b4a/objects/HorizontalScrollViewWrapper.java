// Stand-in for the B4A runtime's horizontal scroll view: a panel of the given width inside it.
package anywheresoftware.b4a.objects;

import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import anywheresoftware.b4a.BA;

public class HorizontalScrollViewWrapper extends ViewWrapper<HorizontalScrollView> {
	private final PanelWrapper panel = new PanelWrapper();
	public void Initialize(BA ba, int Width, String EventName) {
		setObject(new HorizontalScrollView(ba.context));
		innerInitialize(ba, EventName);
		panel.Initialize(ba, "");
		getObject().addView(panel.getObject(), new FrameLayout.LayoutParams(Width, FrameLayout.LayoutParams.MATCH_PARENT));
	}
	public PanelWrapper getPanel() {
		return panel;
	}
}
