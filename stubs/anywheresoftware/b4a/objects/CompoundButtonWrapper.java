// Stand-in for the B4A runtime's radio and toggle buttons; this app only names their types.
package anywheresoftware.b4a.objects;

public class CompoundButtonWrapper {
	public static class RadioButtonWrapper extends TextViewWrapper<android.widget.RadioButton> {
	}
	public static class ToggleButtonWrapper extends TextViewWrapper<android.widget.ToggleButton> {
	}
}
