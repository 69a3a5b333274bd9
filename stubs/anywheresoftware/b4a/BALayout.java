// Stand-in for the B4A runtime's absolute layout: each child sits at the left, top, width and
// height of its LayoutParams.
package anywheresoftware.b4a;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class BALayout extends ViewGroup {
	public static class LayoutParams extends ViewGroup.LayoutParams {
		public int left, top;
		public LayoutParams(int left, int top, int width, int height) {
			super(width, height);
			this.left = left;
			this.top = top;
		}
	}
	public static void setDeviceScale(float scale) {
		anywheresoftware.b4a.keywords.Common.Density = scale;
	}
	public BALayout(Context context) {
		super(context);
	}
	@Override
	protected void onMeasure(int widthSpec, int heightSpec) {
		for (int i = 0; i < getChildCount(); i++) {
			View c = getChildAt(i);
			c.measure(MeasureSpec.makeMeasureSpec(c.getLayoutParams().width, MeasureSpec.EXACTLY),
					MeasureSpec.makeMeasureSpec(c.getLayoutParams().height, MeasureSpec.EXACTLY));
		}
		ViewGroup.LayoutParams p = getLayoutParams();
		setMeasuredDimension(size(widthSpec, p == null ? -1 : p.width), size(heightSpec, p == null ? -1 : p.height));
	}
	/** The parent's exact size, else this panel's own one when it has one. */
	private static int size(int spec, int own) {
		return MeasureSpec.getMode(spec) == MeasureSpec.EXACTLY || own < 0 ? MeasureSpec.getSize(spec) : own;
	}
	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		for (int i = 0; i < getChildCount(); i++) {
			View c = getChildAt(i);
			LayoutParams p = (LayoutParams) c.getLayoutParams();
			c.layout(p.left, p.top, p.left + p.width, p.top + p.height);
		}
	}
}
