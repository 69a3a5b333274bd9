/*
 * Static helpers for drawing on views and bitmaps. They build a normal/pressed button background
 * from two bitmaps, paint a filled and bordered panel, and scale a bitmap about its centre. Others
 * compute a size that keeps a bitmap's aspect ratio, or set a view background from a drawable
 * resource looked up by name. _process_globals creates the two static wrappers that _resize_bitmap
 * reuses, so it must run before any resize. _initpanel and _setninepatchdrawable catch their own
 * exceptions and record them as the last exception instead of throwing.
 */
package sport.food.free;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class func {
private static func mostCurrent = new func();
public static CanvasWrapper.BitmapWrapper _new = null;
public static CanvasWrapper.RectWrapper _destrect = null;
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.samples.httputils2.httputils2service _httputils2service = null;
public sport.food.free.main _main = null;
public sport.food.free.list_menu _list_menu = null;
public sport.food.free.text_body _text_body = null;
public sport.food.free.favorite _favorite = null;
public sport.food.free.about _about = null;
public sport.food.free.online_news _online_news = null;
public sport.food.free.banner _banner = null;
/**
 * Always throws, so no object for this class can be obtained through it.
 */
public static Object getObject() {
throw new RuntimeException("Code module does not support this method.");
}
public static String  _btn_style(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ButtonWrapper _btn,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _up,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _down) throws Exception{
anywheresoftware.b4a.objects.drawable.StateListDrawable _states = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _downbd = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _upbd = null;
int[] _disabled = null;
_upbd = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_downbd = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_states = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_upbd.Initialize((android.graphics.Bitmap)(_up.getObject()));
_downbd.Initialize((android.graphics.Bitmap)(_down.getObject()));
_states.Initialize();
// A StateListDrawable uses the first entry that matches, in the order added. So the up bitmap
// shows when enabled and not pressed, and the second entry is reached only when enabled and
// pressed, giving the down bitmap.
_states.AddState2(new int[]{android.R.attr.state_enabled,-android.R.attr.state_pressed},(android.graphics.drawable.Drawable)(_upbd.getObject()));
_states.AddState2(new int[]{android.R.attr.state_enabled},(android.graphics.drawable.Drawable)(_downbd.getObject()));
// A disabled button matches neither entry above, so it gets its own entry with the up bitmap.
_disabled = new int[]{-android.R.attr.state_enabled};
_states.AddState2(_disabled,(android.graphics.drawable.Drawable)(_upbd.getObject()));
_btn.setBackground((android.graphics.drawable.Drawable)(_states.getObject()));
return "";
}
public static boolean  _check_version(anywheresoftware.b4a.BA _ba) throws Exception{
// Returns true whatever the input.
return anywheresoftware.b4a.keywords.Common.True;
}
public static String  _initpanel(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _panel1,float _borderwidth,int _fillcolor,int _bordercolor) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _r = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs = null;
float _w2 = 0f;
try { _r = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_cvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_w2 = 0f;
// Half the border width insets the rectangle so the stroke, centred on its edge, stays inside the
// panel: a 4-pixel border on a 100x50 panel gives the rectangle (2,2,98,48).
_w2 = (float) (_borderwidth/(double)2);
_r.Initialize((int) (_w2),(int) (_w2),(int) (_panel1.getWidth()-_w2),(int) (_panel1.getHeight()-_w2));
_cvs.Initialize((android.view.View)(_panel1.getObject()));
_cvs.DrawRect((android.graphics.Rect)(_r.getObject()),_fillcolor,anywheresoftware.b4a.keywords.Common.True,(float) (_fillcolor));
// The outline is drawn after the fill so it lies on top; in the other order the fill would cover
// the inner half of the border.
_cvs.DrawRect((android.graphics.Rect)(_r.getObject()),_bordercolor,anywheresoftware.b4a.keywords.Common.False,_borderwidth);
 } 
       catch (Exception e) {
			(_ba.processBA != null ? _ba.processBA : _ba).setLastException(e); };
return "";
}
public static String  _process_globals() throws Exception{
// The wrappers every _resize_bitmap call reuses; until this runs, _new and _destrect are null.
_new = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_destrect = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
return "";
}
// Draws the bitmap scaled about its centre onto a canvas of the original size
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _resize_bitmap(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp,float _scale) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs = null;
String _dy = "";
String _dx = "";
_cvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_dx = "";
_dy = "";
// Scaled sizes are kept as strings and parsed back below; a 200x100 bitmap at scale 0.5 gives 100
// and 50.
_dx = BA.NumberToString(_bmp.getWidth()*_scale);
_dy = BA.NumberToString(_bmp.getHeight()*_scale);
// The output is always the source's size. The same static wrapper is re-initialized and returned
// on each call, so a result kept from an earlier call now refers to the newest bitmap.
_new.InitializeMutable(_bmp.getWidth(),_bmp.getHeight());
_cvs.Initialize2((android.graphics.Bitmap)(_new.getObject()));
// For the 200x100 example the target is (50,25,150,75); a scale above 1 makes the rectangle larger
// than the canvas, so the image edges are clipped.
_destrect.Initialize((int) (0.5*(_bmp.getWidth()-Double.parseDouble(_dx))),(int) (0.5*(_bmp.getHeight()-Double.parseDouble(_dy))),(int) (0.5*(_bmp.getWidth()+Double.parseDouble(_dx))),(int) (0.5*(_bmp.getHeight()+Double.parseDouble(_dy))));
_cvs.DrawBitmap((android.graphics.Bitmap)(_bmp.getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),_destrect.getObject());
return _new;
}
public static double  _setheight(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bm,double _width) throws Exception{
// Double division keeps the ratio exact: a 200x100 bitmap at width 50 gives 25; a zero-width
// bitmap yields Infinity or NaN, not an exception.
return (_bm.getHeight()/(double)_bm.getWidth())*_width;
}
public static String  _setninepatchdrawable(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _r,String _name) throws Exception{
int _resid = 0;
anywheresoftware.b4a.agraham.reflection.Reflection _ref = null;
try { _ref = new anywheresoftware.b4a.agraham.reflection.Reflection();
_resid = 0;
// Looks up the drawable id in the application's R$drawable class
_resid = (int)(BA.ObjectToNumber(_ref.GetStaticField(BA.ObjectToString(_ref.GetStaticField("anywheresoftware.b4a.BA","packageName"))+".R$drawable",_name)));
// The id is turned into a drawable through the context's Resources. If no field has that name, the
// lookup throws before setBackground, so the background stays unchanged.
_ref.Target = (Object)(_ref.GetContext(_ba.processBA == null ? _ba : _ba.processBA));
_ref.Target = _ref.RunMethod("getResources");
_r.setBackground((android.graphics.drawable.Drawable)(_ref.RunMethod2("getDrawable",BA.NumberToString(_resid),"java.lang.int")));
 } 
       catch (Exception e) {
			(_ba.processBA != null ? _ba.processBA : _ba).setLastException(e); };
return "";
}
public static double  _setwidth(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _im,double _height) throws Exception{
// Inverse of _setheight: a 200x100 bitmap at height 25 gives width 50.
return (_im.getWidth()/(double)_im.getHeight())*_height;
}
}
