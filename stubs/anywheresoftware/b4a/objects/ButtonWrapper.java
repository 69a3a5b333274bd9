// Stand-in for the B4A runtime's button: Click, and Down as the finger goes down.
package anywheresoftware.b4a.objects;

import android.view.MotionEvent;
import android.widget.Button;

import anywheresoftware.b4a.BA;

public class ButtonWrapper extends TextViewWrapper<Button> {
	public void Initialize(BA ba, String EventName) {
		setObject(new Button(ba.context));
		innerInitialize(ba, EventName);
		// B4A's button also raises Up when the finger lifts; this stub raises only Down.
		if (ba.subExists(eventName + "_down"))
			getObject().setOnTouchListener((v, e) -> {
				if (e.getAction() == MotionEvent.ACTION_DOWN)
					ba.raiseEvent(v, eventName + "_down");
				return false;
			});
	}
}
