// Stand-in for the B4A runtime's canvas, which draws on a bitmap or on a view's background.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;

import anywheresoftware.b4a.AbsObjectWrapper;

public class CanvasWrapper {
	public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
		public void Initialize(String Dir, String FileName) throws IOException {
			try (InputStream in = anywheresoftware.b4a.objects.streams.File.open(Dir, FileName)) {
				setObject(BitmapFactory.decodeStream(in));
			}
		}
		public void InitializeMutable(int Width, int Height) {
			setObject(Bitmap.createBitmap(Width, Height, Bitmap.Config.ARGB_8888));
		}
		public int getWidth() {
			return getObject().getWidth();
		}
		public int getHeight() {
			return getObject().getHeight();
		}
	}
	public static class RectWrapper extends AbsObjectWrapper<Rect> {
		public void Initialize(int Left, int Top, int Right, int Bottom) {
			setObject(new Rect(Left, Top, Right, Bottom));
		}
	}

	private Canvas canvas;
	private View view;

	/** Draws on a bitmap of the view's size that becomes its background. */
	public void Initialize(View View) {
		Bitmap b = Bitmap.createBitmap(View.getLayoutParams().width, View.getLayoutParams().height, Bitmap.Config.ARGB_8888);
		// The view's old background is not drawn onto the new bitmap here, unlike B4A, which
		// copies it in.
		View.setBackground(new android.graphics.drawable.BitmapDrawable(View.getResources(), b));
		canvas = new Canvas(b);
		view = View;
	}
	public void Initialize2(Bitmap Bitmap) {
		canvas = new Canvas(Bitmap);
	}
	public void DrawRect(Rect Rect, int Color, boolean Filled, float StrokeWidth) {
		Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
		p.setColor(Color);
		p.setStyle(Filled ? Paint.Style.FILL : Paint.Style.STROKE);
		p.setStrokeWidth(StrokeWidth);
		canvas.drawRect(Rect, p);
		// Redraws the view at once here; B4A shows drawing on a view only after its Invalidate.
		if (view != null)
			view.invalidate();
	}
	public void DrawBitmap(Bitmap Bitmap, Rect SrcRect, Rect DestRect) {
		canvas.drawBitmap(Bitmap, SrcRect, DestRect, null);
		if (view != null)
			view.invalidate();
	}
}
