// Stand-in for the B4A runtime's label.
package anywheresoftware.b4a.objects;

import android.widget.TextView;

import anywheresoftware.b4a.BA;

public class LabelWrapper extends TextViewWrapper<TextView> {
	public void Initialize(BA ba, String EventName) {
		setObject(new TextView(ba.context));
		innerInitialize(ba, EventName);
	}
}
