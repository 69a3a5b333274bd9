// Stand-in for the B4A runtime's gradient drawable.
package anywheresoftware.b4a.objects.drawable;

import anywheresoftware.b4a.AbsObjectWrapper;

public class GradientDrawable extends AbsObjectWrapper<android.graphics.drawable.GradientDrawable> {
	public void Initialize(android.graphics.drawable.GradientDrawable.Orientation Orientation, int[] Colors) {
		setObject(new android.graphics.drawable.GradientDrawable(Orientation, Colors));
	}
	public void setCornerRadius(float Radius) {
		getObject().setCornerRadius(Radius);
	}
}
