// Stand-in for the B4A runtime's view base. Position and size are those of the view's
// BALayout.LayoutParams, so they read back at once, before any layout pass.
package anywheresoftware.b4a.objects;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
	public static int lastId;
	protected BA ba;
	protected String eventName;

	/** Keeps the BA and event name of a new view; a Click sub of that name gets its clicks. */
	protected void innerInitialize(BA ba, String eventName) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
		if (ba.subExists(this.eventName + "_click"))
			getObject().setOnClickListener(v -> ba.raiseEvent(v, this.eventName + "_click"));
	}
	private BALayout.LayoutParams place() {
		ViewGroup.LayoutParams p = getObject().getLayoutParams();
		return p instanceof BALayout.LayoutParams ? (BALayout.LayoutParams) p : null;
	}
	public int getLeft() {
		return place() == null ? getObject().getLeft() : place().left;
	}
	public void setLeft(int left) {
		place().left = left;
		getObject().requestLayout();
	}
	public int getTop() {
		return place() == null ? getObject().getTop() : place().top;
	}
	public void setTop(int top) {
		place().top = top;
		getObject().requestLayout();
	}
	public int getWidth() {
		ViewGroup.LayoutParams p = getObject().getLayoutParams();
		return p == null || p.width < 0 ? getObject().getWidth() : p.width;
	}
	public void setWidth(int width) {
		getObject().getLayoutParams().width = width;
		getObject().requestLayout();
	}
	public int getHeight() {
		ViewGroup.LayoutParams p = getObject().getLayoutParams();
		return p == null || p.height < 0 ? getObject().getHeight() : p.height;
	}
	public void setHeight(int height) {
		getObject().getLayoutParams().height = height;
		getObject().requestLayout();
	}
	public void setVisible(boolean visible) {
		getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
	}
	public void setColor(int color) {
		getObject().setBackgroundColor(color);
	}
	public void setBackground(Drawable background) {
		getObject().setBackground(background);
	}
	public void setTag(Object tag) {
		getObject().setTag(tag);
	}
	public Object getTag() {
		return getObject().getTag();
	}
	/**
	 * A view with no parent makes this throw. B4A's RemoveView does nothing in that case.
	 */
	public void RemoveView() {
		((ViewGroup) getObject().getParent()).removeView(getObject());
	}
}
