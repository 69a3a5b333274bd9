// Stand-in for the B4A runtime's text box.
package anywheresoftware.b4a.objects;

import android.widget.EditText;

import anywheresoftware.b4a.BA;

public class EditTextWrapper extends TextViewWrapper<EditText> {
	public void Initialize(BA ba, String EventName) {
		setObject(new EditText(ba.context));
		getObject().setSingleLine();
		innerInitialize(ba, EventName);
	}
}
