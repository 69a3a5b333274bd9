// Stand-in for the B4A runtime's state list drawable.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.drawable.Drawable;

import anywheresoftware.b4a.AbsObjectWrapper;

public class StateListDrawable extends AbsObjectWrapper<android.graphics.drawable.StateListDrawable> {
	public void Initialize() {
		setObject(new android.graphics.drawable.StateListDrawable());
	}
	public void AddState2(int[] State, Drawable Drawable) {
		getObject().addState(State, Drawable);
	}
}
