/*
 * _initialize must run first. It binds the bar panel, the height, the callback module and the
 * pressed drawable, and empties the button list. Each _addbutton builds a panel holding an icon
 * and a label, appends it to _buttons and calls _layout, which places every button again. The
 * setters for divider width, equal width and pressed drawable also run _layout again. A click
 * lands in _btn_click, which reads the clicked panel's tag as a sub name and raises it through the
 * callback module's static processBA field.
 */
package sport.food.free;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * A bar of buttons inside the panel given to _initialize. A button is a panel holding its icon
 * and, under it, its text; a click on it runs the button's sub in the module given to _initialize,
 * with the bar and the button as arguments.
 */
public class clsactionbar extends B4AClass.ImplB4AClass implements BA.SubDelegator{
     /**
      * Static, so the sub table is loaded once and shared by the BA of every instance.
      */
     private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // Only the first call builds ba; later calls only run class_globals again.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "sport.food.free.clsactionbar");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
           // When this runtime check holds, CREATE is raised and class_globals is skipped.
           if (anywheresoftware.b4a.BA.isShellModeRuntimeCheck(ba)) {      
                ba.raiseEvent2(null, true, "CREATE", true, "sport.food.free.clsactionbar", ba);
                return;
           }
        }
        // class_globals resets every field, so _initialize must assign its arguments after this
        // call.
        ba.raiseEvent2(null, true, "class_globals", false);
	}
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlbar = null;
public anywheresoftware.b4a.objects.collections.List _buttons = null;
public boolean _dividers = false;
public boolean _fillwidth = false;
/**
 * Both the bar height and the default button width, so buttons are square unless equal width and
 * fill are both on.
 */
public int _height = 0;
/**
 * Expected to be a Class object, because _btn_click casts it to Class to find that module's
 * processBA.
 */
public Object _module = null;
public int _dividerwidth = 0;
public boolean _samewidth = false;
/**
 * A Drawable; each button gets its own copy made from its constant state.
 */
public Object _pressed = null;
public anywheresoftware.b4a.samples.httputils2.httputils2service _httputils2service = null;
public sport.food.free.main _main = null;
public sport.food.free.list_menu _list_menu = null;
public sport.food.free.text_body _text_body = null;
public sport.food.free.favorite _favorite = null;
public sport.food.free.about _about = null;
public sport.food.free.func _func = null;
public sport.food.free.online_news _online_news = null;
public sport.food.free.banner _banner = null;
public String  _class_globals() throws Exception{
_pnlbar = new anywheresoftware.b4a.objects.PanelWrapper();
_buttons = new anywheresoftware.b4a.objects.collections.List();
_dividers = false;
_fillwidth = false;
_height = 0;
_module = null;
_dividerwidth = 0;
_samewidth = false;
_pressed = null;
return "";
}
/**
 * _showdividers leaves a gap of the divider width between buttons. With _fill the buttons that
 * share one width share the whole bar; otherwise each is as wide as the bar is high.
 */
public String  _initialize(BA _ba,anywheresoftware.b4a.objects.PanelWrapper _parent,boolean _showdividers,boolean _fill,int _barheight,Object _callback) throws Exception{
innerInitialize(_ba);
_pnlbar = _parent;
_dividers = _showdividers;
_fillwidth = _fill;
_height = _barheight;
_module = _callback;
_buttons.Initialize();
// One dip in pixels, for example 2 at a density of 2.
_dividerwidth = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1));
// Translucent white (alpha 80) shown over a pressed button.
_pressed = new android.graphics.drawable.ColorDrawable(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (80),(int) (255),(int) (255),(int) (255)));
return "";
}
/**
 * Adds a button. _textposition 2 puts the text under the icon; _clicksub is the module's sub run
 * by a click. _id becomes the button's view id. No sub here handles long clicks.
 */
public anywheresoftware.b4a.objects.ConcreteViewWrapper  _addbutton(Object _bitmap,String _text,byte _textposition,short _id,String _clicksub,String _longclicksub) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _btn = null;
anywheresoftware.b4a.objects.ImageViewWrapper _icon = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
_btn = new anywheresoftware.b4a.objects.PanelWrapper();
_icon = new anywheresoftware.b4a.objects.ImageViewWrapper();
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
// The "btn" event prefix sends the click of every button to _btn_click.
_btn.Initialize(ba,"btn");
// The tag carries the sub name that _btn_click raises.
_btn.setTag((Object)(_clicksub));
_btn.getObject().setId(_id);
_icon.Initialize(ba,"");
_icon.setBitmap((android.graphics.Bitmap)(_bitmap));
_lbl.Initialize(ba,"");
_lbl.setText((Object)(_text));
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lbl.setTextSize((float) (11));
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// The icon must be child 0 and the label child 1, because _layout and _settext find them by index.
// Both start as full squares until _layout sizes them.
_btn.AddView((android.view.View)(_icon.getObject()),(int) (0),(int) (0),_height,_height);
_btn.AddView((android.view.View)(_lbl.getObject()),(int) (0),(int) (0),_height,_height);
_pnlbar.AddView((android.view.View)(_btn.getObject()),(int) (0),(int) (0),_height,_height);
_buttons.Add((Object)(_btn.getObject()));
// Every button is placed again, not only the new one, because equal widths depend on the count.
_layout();
return (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_btn.getObject()));
}
public String  _btn_click() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _b = null;
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_b = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
// Sender is the button panel that was clicked; its tag names the sub.
_b.setObject((android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
// The module's subs are raised through its process BA.
((BA)(_r.GetStaticField(((Class<?>)(_module)).getName(),"processBA"))).raiseEvent(this,BA.ObjectToString(_b.getTag()),this,_b);
return "";
}
/**
 * Places the buttons from the left, each with its icon over the top 60% and its text under it.
 */
public String  _layout() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _b = null;
int _w = 0;
int _gap = 0;
int _left = 0;
_gap = 0;
if (_dividers) { 
_gap = _dividerwidth;};
_w = _height;
// Needs equal width, fill and at least one button; the count check also keeps the division below
// from dividing by zero.
if (_samewidth && _fillwidth && _buttons.getSize()>0) { 
// With a bar 400 wide, 3 buttons and a gap of 2: (400 − 2·2)/3 = 132 each.
_w = (int) ((_pnlbar.getWidth()-_gap*(_buttons.getSize()-1))/(double)_buttons.getSize());};
_left = 0;
for (int _i = 0; _i < _buttons.getSize(); _i++) {
_b = new anywheresoftware.b4a.objects.PanelWrapper();
_b.setObject((anywheresoftware.b4a.BALayout)(_buttons.Get(_i)));
_b.setLeft(_left);
_b.setWidth(_w);
// _states makes a new drawable for each button on each pass.
_b.setBackground(_states());
// Centres an icon 60% of the height: with w 132 and height 50 the icon is 30 wide at left (132 −
// 30)/2 = 51.
_b.GetView((int) (0)).setLeft((int) ((_w-_height*0.6)/2));
_b.GetView((int) (0)).setWidth((int) (_height*0.6));
_b.GetView((int) (0)).setHeight((int) (_height*0.6));
// The label sits under the icon: top 30 and height 20 for a height of 50.
_b.GetView((int) (1)).setTop((int) (_height*0.6));
_b.GetView((int) (1)).setWidth(_w);
_b.GetView((int) (1)).setHeight((int) (_height*0.4));
// The next button starts after this one's width plus the gap.
_left = (int) (_left+_w+_gap);
 }
return "";
}
/**
 * A button's background: the pressed drawable while pressed, nothing otherwise.
 */
public android.graphics.drawable.Drawable  _states() throws Exception{
anywheresoftware.b4a.objects.drawable.StateListDrawable _s = null;
_s = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_s.Initialize();
// A StateListDrawable uses the first state that matches, so the pressed entry must come before the
// empty catch-all state.
_s.AddState2(new int[]{android.R.attr.state_pressed},((android.graphics.drawable.Drawable)(_pressed)).getConstantState().newDrawable());
_s.AddState2(new int[]{},new android.graphics.drawable.ColorDrawable(anywheresoftware.b4a.keywords.Common.Colors.Transparent));
return _s.getObject();
}
public String  _removeallbuttons() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _b = null;
for (int _i = 0; _i < _buttons.getSize(); _i++) {
_b = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_buttons.Get(_i)));
// Each view is taken out of the bar before the list is emptied.
_b.RemoveView();
 }
_buttons.Initialize();
return "";
}
public String  _replacepresseddrawable(Object _drawable) throws Exception{
_pressed = _drawable;
_layout();
return "";
}
public String  _samewidthforall(boolean _value) throws Exception{
_samewidth = _value;
_layout();
return "";
}
public String  _setbackground(android.graphics.drawable.Drawable _background) throws Exception{
_pnlbar.setBackground(_background);
return "";
}
public String  _setdividerwidth(byte _width) throws Exception{
// Taken as raw pixels, unlike the one-dip default set in _initialize.
_dividerwidth = _width;
_layout();
return "";
}
/**
 * Sets the text of a button: _color normally, _pressedcolor while it is pressed.
 */
public String  _settext(anywheresoftware.b4a.objects.ConcreteViewWrapper _button,String _text,int _pressedcolor,int _color) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _b = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
_b = new anywheresoftware.b4a.objects.PanelWrapper();
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_b.setObject((anywheresoftware.b4a.BALayout)(_button.getObject()));
// Child 1 is the label added by _addbutton.
_lbl.setObject((android.widget.TextView)(_b.GetView((int) (1)).getObject()));
_lbl.setText((Object)(_text));
// A ColorStateList also takes the first matching state, so the pressed colour must come before the
// default.
_lbl.getObject().setTextColor(new android.content.res.ColorStateList(new int[][]{new int[]{android.R.attr.state_pressed},new int[]{}},new int[]{_pressedcolor,_color}));
return "";
}
@Override
public Object callSub(String _sub, Object _sender, Object[] _args) throws Exception {
// Records the sender for the call, then answers SubNotFound for any name.
BA.senderHolder.set(_sender);
return BA.SubDelegator.SubNotFound;
}
}
