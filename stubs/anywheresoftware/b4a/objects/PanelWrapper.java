// Stand-in for the B4A runtime's panel: an absolute layout whose Touch sub gets (action, x, y).
package anywheresoftware.b4a.objects;

import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class PanelWrapper extends ViewWrapper<BALayout> {
	public void Initialize(BA ba, String EventName) {
		setObject(new BALayout(ba.context));
		innerInitialize(ba, EventName);
		if (ba.subExists(eventName + "_touch"))
			getObject().setOnTouchListener((v, e) -> {
				ba.raiseEvent(v, eventName + "_touch", e.getAction(), e.getX(), e.getY());
				return true;
			});
	}
	public void AddView(View view, int left, int top, int width, int height) {
		getObject().addView(view, new BALayout.LayoutParams(left, top, width, height));
	}
	public ConcreteViewWrapper GetView(int index) {
		return AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), getObject().getChildAt(index));
	}
	public void RemoveAllViews() {
		getObject().removeAllViews();
	}
}
