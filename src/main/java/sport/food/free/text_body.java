/*
 * Shows one content page: it reads a text asset line by line and lays it out in a vertical scroll
 * view as images, red titles, orange subtitles, animated GIFs and body text, under an action bar
 * with home, favourite and share buttons. Android lifecycle callbacks are forwarded to the BA
 * runtime, which raises named events such as activity_create, activity_resume and timer1_tick that
 * reach the underscore-prefixed handlers. Creation waits for the first layout pass, then runs
 * globals, activity_create and resume, in that order. The static fields _address, _text_item and
 * _name pick the asset folder, the file and the favourite key, so they must hold the page's values
 * before creation. Most state sits in static fields or on mostCurrent, so every handler acts on
 * the current instance, and a timer cycles GIF frames only while the activity is resumed.
 */
package sport.food.free;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.samples.httputils2.httputils2service;

import java.lang.ref.WeakReference;

/**
 * Implements B4AActivity so the runtime can register menu items through addMenuItem before
 * onCreateOptionsMenu renders them.
 */
public class text_body extends Activity implements B4AActivity{
	/**
	 * The instance that is being created or is resumed. onCreate and onResume set it, and onPause
	 * clears it. Every static handler dereferences it, so handlers fail while no instance is
	 * current.
	 */
	public static text_body mostCurrent;
	/**
	 * Set to false in onCreate and to true once WaitForLayout sees a measured layout. This stops a
	 * stale polling runnable from running creation a second time.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create in this process has been raised. It decides whether
	 * onCreate builds processBA or instead finishes a lingering earlier instance.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA, created on the first onCreate and kept across recreation. Events, hooks and
	 * the paused flag all go through it.
	 */
	public static BA processBA;
    /**
     * Per-instance BA, built in afterFirstLayout. While it is still null, onResume skips posting a
     * resume message.
     */
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing, so that the next onCreate can
     * finish it.
     */
    public static WeakReference<Activity> previousOne;
    
public Common __c = null;
/**
 * Prefix of every asset path for this page, including the text file, images and GIFs.
 */
public static String _address = "";
/**
 * File name of the text asset, relative to _address.
 */
public static String _text_item = "";
/**
 * Favourite key used by the database calls. The scroll handler also parses it as a number.
 */
public static String _name = "";
/**
 * True once _sc has placed at least one [m] GIF. When set, the bottom banner is not added and the
 * scroll view is 48dip taller.
 */
public static boolean _gif_find = false;
/**
 * Despite its name, this holds the sum of the first-frame delays in ms. _sc divides it by
 * _gif_lst_number to get the timer interval.
 */
public static int _timer1_interval_avg = 0;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scvmain = null;
/**
 * Running y offset, in pixels, where _sc places the next view inside the scroll panel.
 */
public static int _panelheight = 0;
public static String _list1 = "";
/**
 * Lines of the text asset in file order. When the file is not empty, the last entry is the null
 * that ended the read.
 */
public anywheresoftware.b4a.objects.collections.List _lst = null;
public anywheresoftware.b4a.objects.StringUtils _strutil = null;
public static String _text = "";
/**
 * Height of the last laid-out label. The _art_ methods write it and _sc adds it to _panelheight.
 */
public static float _ht = 0f;
public anywheresoftware.b4a.keywords.constants.TypefaceWrapper _myfont = null;
public anywheresoftware.b4a.keywords.constants.TypefaceWrapper _myfont_style = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmap1 = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmap2 = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmap3 = null;
/**
 * Body text size from the fontSize preference. Titles use this value plus 8 and subtitles plus 5.
 */
public static byte _text_size = 0;
public static String _text_font = "";
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _fav = null;
public sport.food.free.mydb _db = null;
public sport.food.free.clsactionbar _ab = null;
public sport.food.free.clsactionbar _ab2 = null;
public anywheresoftware.b4a.objects.HorizontalScrollViewWrapper _hsv = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlab = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlmain = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _radiobutton1 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _radiobutton2 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _radiobutton3 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _radiobutton4 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper _toggledividers = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper _toggleequallysized = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper _togglecustombackground = null;
public anywheresoftware.b4a.objects.ButtonWrapper _addbutton = null;
public anywheresoftware.b4a.objects.ConcreteViewWrapper _lasttab = null;
public anywheresoftware.b4a.objects.ConcreteViewWrapper _btnhome = null;
/**
 * Whether _name is stored as a favourite. It picks the star icon and the branch taken in
 * _star_click.
 */
public static boolean _star = false;
public anywheresoftware.b4a.sql.SQL _sql1 = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur1 = null;
/**
 * Text of every title, subtitle and body line, each followed by CRLF. Images and GIFs add nothing.
 * _share_click sends it.
 */
public static String _share = "";
public anywheresoftware.b4a.objects.Timer _timer1 = null;
public anywheresoftware.b4a.objects.collections.List _gif_lst = null;
/**
 * Count of records in _gif_lst. It is the divisor for the timer interval and the condition for
 * enabling the timer on resume.
 */
public static int _gif_lst_number = 0;
/**
 * One animated GIF on the page: its decoder, the ImageView showing it and the index of the frame
 * on screen. _sc fills these fields directly rather than calling Initialize.
 */
public static class _gif_record{
public boolean IsInitialized;
public anywheresoftware.b4a.agraham.gifdecoder.GifDecoder gif;
public anywheresoftware.b4a.objects.ImageViewWrapper img;
public int frame;
public void Initialize() {
IsInitialized = true;
gif = new anywheresoftware.b4a.agraham.gifdecoder.GifDecoder();
img = new anywheresoftware.b4a.objects.ImageViewWrapper();
frame = 0;
}
@Override
public String toString() {
  return BA.TypeToString(this, false);
}}
public _gif_record _gif_rcd2 = null;
public httputils2service _httputils2service = null;
public sport.food.free.main _main = null;
public sport.food.free.list_menu _list_menu = null;
public sport.food.free.favorite _favorite = null;
public sport.food.free.about _about = null;
public sport.food.free.func _func = null;
public sport.food.free.online_news _online_news = null;
public sport.food.free.banner _banner = null;
/**
 * On the first creation this builds processBA and sets the device scale. Otherwise it finishes any
 * earlier instance still alive. Window features are set before setContentView, and creation then
 * continues asynchronously through WaitForLayout.
 */
@Override
 public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
if (isFirst) {
	processBA = new BA(this.getApplicationContext(), null, null, "sport.food.free", "sport.food.free.text_body");
	processBA.loadHtSubs(this.getClass());
    float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
    BALayout.setDeviceScale(deviceScale);
    
}
else if (previousOne != null) {
	Activity p = previousOne.get();
	// The check p != this stops an instance from finishing itself if Android reuses the remembered
	// object.
	if (p != null && p != this) {
        BA.LogInfo("Killing previous instance (text_body).");
		p.finish();
	}
}

processBA.runHook("oncreate", this, null);
// requestFeature must run before setContentView, because Android rejects feature requests once
// content has been set.
if (!includeTitle) {
    this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
}
if (fullScreen) {
   	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
   			WindowManager.LayoutParams.FLAG_FULLSCREEN);   
}

mostCurrent = this;
// Clears the shared activity BA so that nothing raised before afterFirstLayout reaches the BA of a
// previous instance.
mostCurrent.processBA.sharedProcessBA.activityBA = null;
layout = new BALayout(this);
setContentView(layout);
afterFirstLayout = false;
// Polls every 5 ms because the layout has no size until Android measures it, and creation needs
// real dimensions.
BA.handler.postDelayed(new WaitForLayout(), 5);

}
/**
 * Repeats every 5 ms until the layout reports a non-zero width. It then pins the layout params to
 * the measured size and runs afterFirstLayout once. It quits quietly if layout is already done or
 * if no instance is current, for example after a pause.
 */
private static class WaitForLayout implements Runnable {
	public void run() {
		if (afterFirstLayout)
			return;
		if (mostCurrent == null)
			return;
		
		if (mostCurrent.layout.getWidth() == 0) {
			BA.handler.postDelayed(this, 5);
			return;
		}
		// Freezing width and height to their measured values means later percentage calculations
		// use a fixed size.
		mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
		mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
		afterFirstLayout = true;
		mostCurrent.afterFirstLayout();
	}
}
/**
 * Builds activityBA and the ActivityWrapper, then raises globals before activity_create, because
 * _activity_create uses the objects that _globals allocates, such as _lst, _db and _timer1. Resume
 * follows in the same pass.
 */
private void afterFirstLayout() {
    // A newer instance may have replaced this one while the layout poll was waiting.
    if (this != mostCurrent)
		return;
    activityBA = new BA(this, layout, processBA, "sport.food.free", "sport.food.free.text_body");
    
	processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
    // Resets the view id counter so that views created for this instance are numbered from zero.
    anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
    _activity = new ActivityWrapper(activityBA, "activity");
    anywheresoftware.b4a.Msgbox.isDismissing = false;
    if (BA.isShellModeRuntimeCheck(processBA)) {
		if (isFirst)
			processBA.raiseEvent2(null, true, "SHELL", false);
		processBA.raiseEvent2(null, true, "CREATE", true, "sport.food.free.text_body", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
		_activity.reinitializeForShell(activityBA, "activity");
    }
    initializeProcessGlobals();		
    initializeGlobals();
    
    BA.LogInfo("** Activity (text_body) Create, isFirst = " + isFirst + " **");
    processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
	isFirst = false;
	// _activity_create reaches DoEvents through _sc, so queued messages such as a pause can clear
	// mostCurrent before this check. Resume is skipped in that case.
	if (this != mostCurrent)
		return;
    processBA.setActivityPaused(false);
    BA.LogInfo("** Activity (text_body) Resume **");
    processBA.raiseEvent(null, "activity_resume");
    // invalidateOptionsMenu exists only from API 11, so it is called by reflection to rebuild the
    // menu from items added during creation.
    if (android.os.Build.VERSION.SDK_INT >= 11) {
		try {
			android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
/**
 * Creates the list lazily and keeps items in the order they were added. Duplicates are not
 * checked.
 */
public void addMenuItem(B4AMenuItem item) {
	if (menuItems == null)
		menuItems = new java.util.ArrayList<B4AMenuItem>();
	menuItems.add(item);
}
@Override
 public boolean onCreateOptionsMenu(android.view.Menu menu) {
	super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
                try {
                    if (bmi.addToBar) {
				    android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
			// Each item raises <eventName>_click, lowercased with the runtime's locale, and passes
			// the item title as the sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
	return true;
}
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // android.R.id.home is the action bar home button, which setHomeButtonEnabled in
    // onCreateOptionsMenu turned on.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
}
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The event is raised only when a handler exists, which avoids a dispatch on every focus
       // change.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return text_body.class;
	}
	/**
	 * Each of these caches is filled on the first key event of its kind, so a handler's existence
	 * is looked up once per instance.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// From API 18 the back key is posted and handled on a later message. Returning true
			// consumes the key here, so the default back action does not run.
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys are handled synchronously. The default handling runs only when the
				// handler does not consume the key.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Raises activity_keypress. A null or true result consumes the key, and a false result for
	 * back finishes the activity. _activity_keypress returns false and has already called Finish
	 * for back, so back ends the activity through both paths.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
			
		}
		
	}
    @Override
 	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// Same rule as key down: a null or true result from activity_keyup consumes the key.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
		super.onNewIntent(intent);
		// Replaces the stored intent so that later getIntent calls see the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Returns early when _activity is null, meaning the activity paused before its first layout
     * and activity_create never ran. Otherwise it closes open dialogs, raises activity_pause with
     * the finishing flag, marks the process paused and clears mostCurrent. An instance that is not
     * finishing is remembered so that a later onCreate can finish it.
     */
    @Override 
	public void onPause() {
		super.onPause();
		if (_activity == null)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (text_body) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Dropping the reference lets a destroyed instance be collected, and no later onCreate
		// will try to finish it.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * Makes this instance current straight away, but raises activity_resume only through a posted
     * message. During first creation activityBA is still null, and afterFirstLayout raises resume
     * itself.
     */
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly. When the message runs, it does nothing if another instance became
     * current or this one paused again in the meantime.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (text_body) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
        // The runtime's result handling runs before the hook, and the hook receives only the
        // request and result codes, not the data.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
    }
	private static void initializeGlobals() {
		// Raises the globals event, which allocates this instance's wrappers and resets the
		// per-page statics.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
/**
 * Looks up the main class by the application's package name and runs its process-globals setup.
 * Any failure, including a missing class or method, is rethrown unchecked and stops creation.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       
}
/**
 * Sets up the page in a fixed order: background, database, a 50dip action bar panel, the favourite
 * state and buttons, then reading the asset, choosing fonts and building the page behind a
 * progress dialog. Last come a marker file and, when no GIF is present, a bottom banner.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.streams.File.TextReaderWrapper _reader = null;
String _line = "";
anywheresoftware.b4a.agraham.reflection.Reflection _reflect = null;
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._db._initialize(processBA);
// The false argument means the file is not created when absent, so db.db must already exist in the
// internal folder.
mostCurrent._sql1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"db.db",false);
mostCurrent._pnlab.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlab.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._ab._initialize(mostCurrent.activityBA,mostCurrent._pnlab,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,mostCurrent._pnlab.getHeight(),text_body.getObject());
// The stored favourite state is read before _create_ab, because it picks which star icon the bar
// shows.
_star = mostCurrent._db._find_field(_name);
_create_ab(_star);
mostCurrent._lst.Initialize();
_reader = new anywheresoftware.b4a.objects.streams.File.TextReaderWrapper();
// The text asset path is _address followed by _text_item. A missing asset makes OpenInput throw,
// which ends activity_create.
_reader.Initialize((java.io.InputStream)(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_address+_text_item).getObject()));
_line = _reader.ReadLine();
// The first line is added only when it is not null. Each pass of the loop then adds what it reads,
// including the final null. For lines A and B the list becomes A, B, null, and an empty file gives
// an empty list. _sc stops at the first entry whose text is "null", so a literal line reading null
// also ends the page there.
if (_line!= null) { 
mostCurrent._lst.Add((Object)(_line));};
while (_line!= null) {
_line = _reader.ReadLine();
mostCurrent._lst.Add((Object)(_line));
 }
;
_reader.Close();
try { 
// fontSize is parsed as a double and narrowed to a byte, so a value of 200 becomes -56.
_text_size = (byte) (Double.parseDouble(mostCurrent._list_menu._premanager.GetString("fontSize")));
mostCurrent._text_font = mostCurrent._list_menu._premanager.GetString("fontName");
 } 
       catch (Exception e83) {
			processBA.setLastException(e83);
_text_size = (byte) (22);
mostCurrent._text_font = "کودک";
 };
// The font name picks one of five asset fonts by exact string match. With no match, _myfont stays
// as _globals created it.
if ((mostCurrent._text_font).equals("یکان")) { 
mostCurrent._myfont.setObject((android.graphics.Typeface)(mostCurrent._myfont.LoadFromAssets("font/byekan.ttf")));
 };
if ((mostCurrent._text_font).equals("هما")) { 
mostCurrent._myfont.setObject((android.graphics.Typeface)(mostCurrent._myfont.LoadFromAssets("font/homa.ttf")));
 };
if ((mostCurrent._text_font).equals("کودک")) { 
mostCurrent._myfont.setObject((android.graphics.Typeface)(mostCurrent._myfont.LoadFromAssets("font/koodak.ttf")));
 };
if ((mostCurrent._text_font).equals("فرناز")) { 
mostCurrent._myfont.setObject((android.graphics.Typeface)(mostCurrent._myfont.LoadFromAssets("font/farnaz.ttf")));
 };
if ((mostCurrent._text_font).equals("دستنویس")) { 
mostCurrent._myfont.setObject((android.graphics.Typeface)(mostCurrent._myfont.LoadFromAssets("font/dastnevis.otf")));
 };
// Titles and subtitles always use this fixed face. Only body text follows the font preference.
mostCurrent._myfont_style.setObject((android.graphics.Typeface)(mostCurrent._myfont_style.LoadFromAssets("font/koodak.ttf")));
// The dialog cannot be cancelled. _sc runs on the UI thread, so the dialog can only redraw during
// the DoEvents calls inside _sc.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("لطفا کمی صبر کنید..."),anywheresoftware.b4a.keywords.Common.False);
_sc();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
// When the market setting matches, an empty marker file is written once. Its presence, not its
// content, is what is recorded.
if ((mostCurrent._list_menu._market).equals("bazaar")) { 
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"n.n")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"n.n","");
 };
 };
// The banner ad is only added when the page has no animated GIFs.
if (_gif_find==anywheresoftware.b4a.keywords.Common.False) { 
// The ad view is created through a static method looked up by class name at run time. The activity
// and two position strings are passed with their declared parameter types so the reflective lookup
// finds the right overload.
_reflect = new anywheresoftware.b4a.agraham.reflection.Reflection();
_reflect.RunStaticMethod("ir.adad.AdadB4APlugin","createAdView",new Object[]{(_reflect.GetActivity(processBA)),(Object)("bottom"),(Object)("center")},new String[]{"android.app.Activity","java.lang.String","java.lang.String"});};
return "";
}
/**
 * Back finishes the activity. Returning false lets HandleKeyDelayed treat the key as unhandled,
 * and for any other key the system default runs.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
mostCurrent._activity.Finish();
 };
return false;
}
/**
 * Stopping the timer means GIF frames do not advance while the page is hidden.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
mostCurrent._timer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * The timer is restarted only when the page has GIFs. Its interval, set in _sc, is otherwise 0.
 */
public static String  _activity_resume() throws Exception{
if (_gif_lst_number>0) { 
mostCurrent._timer1.setEnabled(anywheresoftware.b4a.keywords.Common.True);};
return "";
}
/**
 * Lays out right-aligned body text and returns its height, also storing it in _ht. The text is
 * measured first and the line height read. Then line spacing is set to an extra 0.1 plus a
 * multiplier of 1.5, and the measured height is scaled by the new line height over the old one.
 * For example, 100 px measured with a line height of 20 px that becomes 30 px gives 100 × 30 / 20
 * = 150 px.
 */
public static float  _art_normal(String _txt,anywheresoftware.b4a.objects.LabelWrapper _lbls,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _myfont_style,int _nsize) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
float _oldheight = 0f;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_oldheight = 0f;
_lbls.setText(BA.ObjectToCharSequence(_txt));
_lbls.setTextSize((float) (_nsize));
_lbls.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_lbls.setLeft(_lbls.getLeft());
_lbls.setTypeface((android.graphics.Typeface)(_myfont_style.getObject()));
_ht = (float) (mostCurrent._strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lbls.getObject()),_txt));
_r.Target = (Object)(_lbls.getObject());
_oldheight = (float)(BA.ObjectToNumber(_r.RunMethod("getLineHeight")));
_r.Target = (Object)(_lbls.getObject());
// setLineSpacing is called by reflection with the extra spacing first and the multiplier second,
// both passed as float.
_r.RunMethod3("setLineSpacing",BA.NumberToString(0.1),"java.lang.float",BA.NumberToString(1.5),"java.lang.float");
_r.Target = (Object)(_lbls.getObject());
// Scale the measured height by the line height change caused by the new spacing.
_ht = (float) ((double)((float)(BA.ObjectToNumber(_r.RunMethod("getLineHeight")))*_ht)/_oldheight);
_lbls.setHeight((int) (_ht));
return _ht;
}
/**
 * Same measuring and spacing steps as _art_normal, also right-aligned. Only the size and colour
 * passed by _sc differ.
 */
public static float  _art_subtitle(String _txt,anywheresoftware.b4a.objects.LabelWrapper _lbls,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _myfont_style,int _nsize) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
float _oldheight = 0f;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_oldheight = 0f;
_lbls.setText(BA.ObjectToCharSequence(_txt));
_lbls.setTextSize((float) (_nsize));
_lbls.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_lbls.setLeft(_lbls.getLeft());
_lbls.setTypeface((android.graphics.Typeface)(_myfont_style.getObject()));
_ht = (float) (mostCurrent._strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lbls.getObject()),_txt));
_r.Target = (Object)(_lbls.getObject());
_oldheight = (float)(BA.ObjectToNumber(_r.RunMethod("getLineHeight")));
_r.Target = (Object)(_lbls.getObject());
_r.RunMethod3("setLineSpacing",BA.NumberToString(0.1),"java.lang.float",BA.NumberToString(1.5),"java.lang.float");
_r.Target = (Object)(_lbls.getObject());
_ht = (float) ((double)((float)(BA.ObjectToNumber(_r.RunMethod("getLineHeight")))*_ht)/_oldheight);
_lbls.setHeight((int) (_ht));
return _ht;
}
/**
 * Same height computation as _art_normal, but the text is centred.
 */
public static float  _art_titr(String _txt,anywheresoftware.b4a.objects.LabelWrapper _lbls,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _myfont_style,int _nsize) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
float _oldheight = 0f;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_oldheight = 0f;
_lbls.setText(BA.ObjectToCharSequence(_txt));
_lbls.setTextSize((float) (_nsize));
_lbls.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lbls.setLeft(_lbls.getLeft());
_lbls.setTypeface((android.graphics.Typeface)(_myfont_style.getObject()));
_ht = (float) (mostCurrent._strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lbls.getObject()),_txt));
_r.Target = (Object)(_lbls.getObject());
_oldheight = (float)(BA.ObjectToNumber(_r.RunMethod("getLineHeight")));
_r.Target = (Object)(_lbls.getObject());
_r.RunMethod3("setLineSpacing",BA.NumberToString(0.1),"java.lang.float",BA.NumberToString(1.5),"java.lang.float");
_r.Target = (Object)(_lbls.getObject());
_ht = (float) ((double)((float)(BA.ObjectToNumber(_r.RunMethod("getLineHeight")))*_ht)/_oldheight);
_lbls.setHeight((int) (_ht));
return _ht;
}
/**
 * Adds a hidden horizontal scroll view that holds a second bar, _ab2, with a transparent pressed
 * look. It then adds home, favourite and share buttons to _ab and styles _ab. _star_click removes
 * all buttons from _ab and calls this again, so each call adds another hidden scroll view to
 * _pnlab.
 */
public static String  _create_ab(boolean _star) throws Exception{
anywheresoftware.b4a.objects.drawable.GradientDrawable _d = null;
anywheresoftware.b4a.objects.ConcreteViewWrapper _infobutton = null;
String _bm = "";
anywheresoftware.b4a.objects.drawable.GradientDrawable _defcd = null;
mostCurrent._hsv.Initialize(mostCurrent.activityBA,mostCurrent._pnlab.getWidth(),"");
mostCurrent._hsv.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlab.AddView((android.view.View)(mostCurrent._hsv.getObject()),(int) (0),(int) (0),mostCurrent._pnlab.getWidth(),mostCurrent._pnlab.getHeight());
mostCurrent._ab2._initialize(mostCurrent.activityBA,mostCurrent._hsv.getPanel(),anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,mostCurrent._pnlab.getHeight(),text_body.getObject());
_d = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
// Both gradient stops are the colour 0, which is fully transparent, so pressed buttons in _ab2
// show no highlight.
_d.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),new int[]{(int) (0),(int) (0)});
mostCurrent._ab2._replacepresseddrawable(_d.getObject());
_infobutton = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_infobutton = mostCurrent._ab._addbutton(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"home.png").getObject(),"",(byte) (2),(short) (1),"Home_Click","");
mostCurrent._ab._settext(_infobutton,"خانه",anywheresoftware.b4a.keywords.Common.Colors.Yellow,anywheresoftware.b4a.keywords.Common.Colors.White);
_bm = "";
// star.png is shown when the page is not a favourite and star1.png when it is.
if (_star==anywheresoftware.b4a.keywords.Common.False) { 
_bm = "star";}
else {
_bm = "star1";};
mostCurrent._ab._addbutton(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_bm+".png").getObject(),"علاقه مندی ها",(byte) (2),(short) (2),"Star_Click","");
mostCurrent._ab._addbutton(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"share.png").getObject(),"اشتراک",(byte) (2),(short) (3),"Share_Click","");
_defcd = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
// Both stops use the same orange, so the background is a solid colour.
_defcd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),new int[]{anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (127),(int) (39)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (127),(int) (39))});
_defcd.setCornerRadius((float) (0));
mostCurrent._ab._setbackground((android.graphics.drawable.GradientDrawable)(_defcd.getObject()));
mostCurrent._ab._setdividerwidth((byte) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
mostCurrent._ab2._setdividerwidth((byte) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
mostCurrent._ab._samewidthforall(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Allocates fresh wrappers on the current instance and resets the page statics. The timer is
 * created with event prefix Timer1 and interval 0, and starts disabled until activity_resume sees
 * GIFs.
 */
public static String  _globals() throws Exception{
_ht = 0f;
_gif_find = anywheresoftware.b4a.keywords.Common.False;
_timer1_interval_avg = (int) (0);
mostCurrent._scvmain = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_panelheight = (int) (0);
mostCurrent._list1 = "";
mostCurrent._lst = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._strutil = new anywheresoftware.b4a.objects.StringUtils();
mostCurrent._text = "";
mostCurrent._myfont = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
mostCurrent._myfont_style = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
mostCurrent._bitmap1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._bitmap2 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._bitmap3 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_text_size = 0;
mostCurrent._text_font = "";
mostCurrent._bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._fav = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._db = new sport.food.free.mydb();
mostCurrent._ab = new sport.food.free.clsactionbar();
mostCurrent._ab2 = new sport.food.free.clsactionbar();
mostCurrent._hsv = new anywheresoftware.b4a.objects.HorizontalScrollViewWrapper();
mostCurrent._pnlab = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlmain = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._radiobutton1 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._radiobutton2 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._radiobutton3 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._radiobutton4 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._toggledividers = new anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper();
mostCurrent._toggleequallysized = new anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper();
mostCurrent._togglecustombackground = new anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper();
mostCurrent._addbutton = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lasttab = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
mostCurrent._btnhome = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_star = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._sql1 = new anywheresoftware.b4a.sql.SQL();
mostCurrent._cur1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._share = "";
mostCurrent._timer1 = new anywheresoftware.b4a.objects.Timer();
mostCurrent._timer1.Initialize(processBA,"Timer1",0L);
mostCurrent._gif_lst = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._gif_lst.Initialize();
_gif_lst_number = (int) (0);
// This record is reused as a cursor in _timer1_tick, so it is overwritten on every tick.
mostCurrent._gif_rcd2 = new text_body._gif_record();
return "";
}
public static String  _home_click(sport.food.free.clsactionbar _sender,anywheresoftware.b4a.objects.ConcreteViewWrapper _eventdata) throws Exception{
// Finishing returns to whatever screen started this one.
mostCurrent._activity.Finish();
return "";
}
// 1-based substring; returns an empty string when the range is out of bounds.
public static String  _mid(String _s,int _start,int _length) throws Exception{
try { 
// Converts 1-based positions to a substring range. For example, _mid("[i]pic", 4, 3) is
// substring(3, 6), which gives "pic". A null or short input lands in the catch.
return _s.substring((int) (_start-1),(int) (_start+_length-1));
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
return "";
 }
}
public static String  _process_globals() throws Exception{
// Resets the page selectors. Callers must set them again before each page is opened.
_address = "";
_text_item = "";
_name = "";
return "";
}
// Builds the page: [i] images, [a] titles, [b] subtitles, [m] animated GIFs, anything else plain text.
public static String  _sc() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lblt = null;
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
anywheresoftware.b4a.objects.ImageViewWrapper _gif_img = null;
text_body._gif_record _gif_rcd = null;
double _iv_height = 0;
int _i = 0;
// The view sits below the 50dip bar. Its height is the screen minus 98dip, which is 50 for the bar
// and 48 kept at the bottom for the banner.
mostCurrent._scvmain.Initialize2(mostCurrent.activityBA,(int) (50),"scvMain");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._scvmain.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48+50))));
_panelheight = (int) (0);
mostCurrent._scvmain.getPanel().setHeight((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48+50))));
_gif_find = anywheresoftware.b4a.keywords.Common.False;
// One label wrapper and one image wrapper are reused. Each Initialize makes a new view, and the
// views already added stay in the panel.
_lblt = new anywheresoftware.b4a.objects.LabelWrapper();
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._share = "";
{
final int step83 = 1;
final int limit83 = (int) (mostCurrent._lst.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit83 ;_i = _i + step83 ) {
mostCurrent._text = BA.ObjectToString(mostCurrent._lst.Get(_i));
mostCurrent._text = mostCurrent._text.trim();
// Stops at the end marker left by the reader in _activity_create.
if ((mostCurrent._text).equals("null")) { 
if (true) break;};
// For "[i]dish" the image asset is _address + "dish.jpg". It is placed 15% from the left at 70% of
// the screen width, and its height comes from func._setheight for that width.
if ((_mid(mostCurrent._text,(int) (1),(int) (3))).equals("[i]")) { 
_img.Initialize(mostCurrent.activityBA,"Imageview1");
mostCurrent._bitmap1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_address+_mid(mostCurrent._text,(int) (4),mostCurrent._text.length()-3)+".jpg");
_img.setBitmap(mostCurrent._bitmap1.getObject());
_iv_height = mostCurrent._func._setheight(mostCurrent.activityBA,mostCurrent._bitmap1,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA));
mostCurrent._scvmain.getPanel().AddView((android.view.View)(_img.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),_panelheight,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA),(int) (_iv_height));
_img.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
// The next view starts 2dip below this image.
_panelheight = (int) (_img.getTop()+_img.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
 }else {
_lblt.Initialize(mostCurrent.activityBA,"lblTest");
// The label starts 50dip tall at the current y. The _art_ call that follows resizes its height to
// fit the text.
mostCurrent._scvmain.getPanel().AddView((android.view.View)(_lblt.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),_panelheight,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_lblt.setTextSize((float) (18));
// Matching at position 2 allows one leading character before the tag. For "x[a]Title", _mid(text,
// 5, 5) yields "Title".
if ((_mid(mostCurrent._text,(int) (2),(int) (3))).equals("[a]")) { 
mostCurrent._text = _mid(mostCurrent._text,(int) (5),mostCurrent._text.length()-4);
mostCurrent._share = mostCurrent._share+mostCurrent._text+anywheresoftware.b4a.keywords.Common.CRLF;
_lblt.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
// Titles are red, centred and 8 sizes larger than body text.
_ht = _art_titr(mostCurrent._text,_lblt,mostCurrent._myfont_style,(int) (_text_size+8));
_panelheight = (int) (_panelheight+_ht+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
 }else 
{ 
if ((_mid(mostCurrent._text,(int) (1),(int) (3))).equals("[a]")) { 
mostCurrent._text = _mid(mostCurrent._text,(int) (4),mostCurrent._text.length()-3);
mostCurrent._share = mostCurrent._share+mostCurrent._text+anywheresoftware.b4a.keywords.Common.CRLF;
_lblt.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
_ht = _art_titr(mostCurrent._text,_lblt,mostCurrent._myfont_style,(int) (_text_size+8));
_panelheight = (int) (_panelheight+_ht+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
 }else 
{ 
// Subtitles are orange and 5 sizes larger than body text, in the same orange as the action bar.
if ((_mid(mostCurrent._text,(int) (1),(int) (3))).equals("[b]")) { 
mostCurrent._text = _mid(mostCurrent._text,(int) (4),mostCurrent._text.length()-3);
mostCurrent._share = mostCurrent._share+mostCurrent._text+anywheresoftware.b4a.keywords.Common.CRLF;
_lblt.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (127),(int) (39)));
_ht = _art_subtitle(mostCurrent._text,_lblt,mostCurrent._myfont_style,(int) (_text_size+5));
_panelheight = (int) (_panelheight+_ht+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
 }else 
{ 
if ((_mid(mostCurrent._text,(int) (2),(int) (3))).equals("[b]")) { 
mostCurrent._text = _mid(mostCurrent._text,(int) (5),mostCurrent._text.length()-4);
mostCurrent._share = mostCurrent._share+mostCurrent._text+anywheresoftware.b4a.keywords.Common.CRLF;
_lblt.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (127),(int) (39)));
_ht = _art_subtitle(mostCurrent._text,_lblt,mostCurrent._myfont_style,(int) (_text_size+5));
_panelheight = (int) (_panelheight+_ht+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
 }else 
{ 
// For "[m]clip" the GIF asset is _address + "clip.gif". Its first frame is shown at 80% width, 10%
// from the left, and sized through the shared _bitmap1. The record joins _gif_lst so that
// _timer1_tick can animate it.
if ((_mid(mostCurrent._text,(int) (1),(int) (3))).equals("[m]")) { 
_gif_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_gif_img.Initialize(mostCurrent.activityBA,"");
_gif_img.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_gif_rcd = new text_body._gif_record();
_gif_rcd.gif = new anywheresoftware.b4a.agraham.gifdecoder.GifDecoder();
_gif_rcd.gif.DisposeFrames();
_gif_rcd.gif.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_address+_mid(mostCurrent._text,(int) (4),mostCurrent._text.length()-3)+".gif");
_gif_rcd.frame = (int) (0);
// Only the first frame's delay feeds the interval that all GIFs share.
_timer1_interval_avg = (int) (_timer1_interval_avg+_gif_rcd.gif.Delay((int) (0)));
_gif_rcd.img = _gif_img;
mostCurrent._bitmap1.setObject((android.graphics.Bitmap)(_gif_rcd.gif.Frame((int) (0))));
_iv_height = mostCurrent._func._setheight(mostCurrent.activityBA,mostCurrent._bitmap1,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA));
mostCurrent._scvmain.getPanel().AddView((android.view.View)(_gif_img.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),_panelheight,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA),(int) (_iv_height));
_gif_img.setBitmap(mostCurrent._bitmap1.getObject());
mostCurrent._gif_lst.Add((Object)(_gif_rcd));
_gif_lst_number = (int) (_gif_lst_number+1);
_panelheight = (int) (_gif_img.getTop()+_gif_img.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
_gif_find = anywheresoftware.b4a.keywords.Common.True;
// Decoding a GIF can take a while, so pending messages are handled after each one.
anywheresoftware.b4a.keywords.Common.DoEvents();
 }else {
// Any line without a recognised tag becomes black body text in the font chosen by preference.
mostCurrent._share = mostCurrent._share+mostCurrent._text+anywheresoftware.b4a.keywords.Common.CRLF;
_lblt.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_ht = _art_normal(mostCurrent._text,_lblt,mostCurrent._myfont,_text_size);
_panelheight = (int) (_panelheight+_ht+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
 }}}}}}
;
// Handles pending messages at indices 0, 40, 80 and so on, which keeps the UI responsive on long
// files.
if (_i%40==0) { 
anywheresoftware.b4a.keywords.Common.DoEvents();};
 }
};
if (_gif_find==anywheresoftware.b4a.keywords.Common.True) { 
// No banner is shown when GIFs are present, so the 48dip kept for it goes back to the scroll view.
mostCurrent._scvmain.setHeight((int) (mostCurrent._scvmain.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48))));};
// The panel height must equal the final y offset, or the scroll range will not match the content.
mostCurrent._scvmain.getPanel().setHeight(_panelheight);
// Interval is the average first-frame delay of all GIFs on the page. For delays of 100 and 60 ms
// it is 160/2 = 80 ms. With no GIFs this is 0/0.0, which is NaN and casts to 0; the timer then
// stays off because activity_resume enables it only when _gif_lst_number > 0.
mostCurrent._timer1.setInterval((long) ((_timer1_interval_avg/(double)_gif_lst_number)));
return "";
}
/**
 * Fires only when the bottom is reached, that is, when visible height plus scroll position is at
 * least the content height. _name is parsed only after that test passes, so it must then be
 * numeric, and it must be positive for the prompt to appear. The rating prompt is shown at most
 * once, guarded by the rate marker file.
 */
public static String  _scvmain_scrollchanged(int _position) throws Exception{
String _msg = "";
anywheresoftware.b4a.objects.IntentWrapper _intent = null;
_msg = "";
if (mostCurrent._scvmain.getHeight()+mostCurrent._scvmain.getScrollPosition()>=mostCurrent._scvmain.getPanel().getHeight() && Double.parseDouble(_name)>0) { 
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"rate")==anywheresoftware.b4a.keywords.Common.False) { 
new anywheresoftware.b4a.phone.Phone.PhoneIntents();
// The marker is written before the dialog, so dismissing the dialog still counts as shown.
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"rate","");
_msg = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Msgbox2("برای ارائه برنامه 'های کاملا رایگان' بعدی با نظرات پر ستاره خود به من انگیزه بدید.","حمایت","نظردهی","انصراف","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA));
// Msgbox2 returns an int, and both sides are turned into strings before comparison.
if ((_msg).equals(BA.NumberToString(anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE))) { 
try { 
if ((mostCurrent._list_menu._market).equals("bazaar")) { 
_intent = new anywheresoftware.b4a.objects.IntentWrapper();
_intent.Initialize("android.intent.action.EDIT","bazaar://details?id=sport.food.free");
// The intent is started only when the market setting matches. Otherwise a positive answer does
// nothing.
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_intent.getObject()));
 };
 } 
       catch (Exception e24) {
			// When the intent cannot be started, an error message box is shown under the same
			// market check.
			processBA.setLastException(e24);
if ((mostCurrent._list_menu._market).equals("bazaar")) { 
anywheresoftware.b4a.keywords.Common.Msgbox("برنامه بازار يافت نشد !","خطا",mostCurrent.activityBA);};
 };
 };
 };
 };
return "";
}
/**
 * Sends the collected _share text as plain text through a chooser with a title, so the user picks
 * the target app.
 */
public static String  _share_click(sport.food.free.clsactionbar _sender,anywheresoftware.b4a.objects.ConcreteViewWrapper _eventdata) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _send = null;
_send = new anywheresoftware.b4a.objects.IntentWrapper();
_send.Initialize("android.intent.action.SEND","");
_send.SetType("text/plain");
_send.PutExtra("android.intent.extra.TEXT",(Object)(mostCurrent._share));
_send.WrapAsIntentChooser("اشتراک بگذاريد");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_send.getObject()));
return "";
}
/**
 * When the page is not a favourite, it stores _name, _address and _text_item through _db and
 * rebuilds the bar with the filled star. Otherwise it asks for confirmation, then deletes every
 * row in table db with this name, rebuilds the bar and shows a toast. Saying no leaves everything
 * unchanged.
 */
public static String  _star_click(sport.food.free.clsactionbar _sender,anywheresoftware.b4a.objects.ConcreteViewWrapper _eventdata) throws Exception{
 int _msg = 0;
if (_star==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._db._add_table(_name,_address,_text_item);
mostCurrent._ab._removeallbuttons();
_star = anywheresoftware.b4a.keywords.Common.True;
_create_ab(_star);
 }else {
_msg = 0;
_msg = anywheresoftware.b4a.keywords.Common.Msgbox2("آیا این گزینه از لیست علاقه مندی ها حذف شود ؟","حذف","بلی","خیر","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_msg==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
// The name is bound as a parameter rather than joined into the SQL text.
mostCurrent._sql1.ExecNonQuery2("delete from db where name=?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_name)}));
mostCurrent._ab._removeallbuttons();
_star = anywheresoftware.b4a.keywords.Common.False;
_create_ab(_star);
anywheresoftware.b4a.keywords.Common.ToastMessageShow("گزینه مورد نظر حذف شد.",anywheresoftware.b4a.keywords.Common.False);
 };
 };
return "";
}
/**
 * Pauses the timer while updating, moves each GIF to its next frame and re-enables the timer. With
 * 5 frames, frame 4 becomes 5, which is not below the count, so it wraps to 0. Every GIF advances
 * on the single shared interval whatever its own frame delays.
 */
public static String  _timer1_tick() throws Exception{
int _i = 0;
mostCurrent._timer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
{
final int step2 = 1;
final int limit2 = (int) (mostCurrent._gif_lst.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
mostCurrent._gif_rcd2 = (text_body._gif_record)(mostCurrent._gif_lst.Get(_i));
mostCurrent._gif_rcd2.frame = (int) (mostCurrent._gif_rcd2.frame+1);
if (mostCurrent._gif_rcd2.frame>=mostCurrent._gif_rcd2.gif.getFrameCount()) { 
mostCurrent._gif_rcd2.frame = (int) (0);
 };
mostCurrent._gif_rcd2.img.setBitmap((android.graphics.Bitmap)(mostCurrent._gif_rcd2.gif.Frame(mostCurrent._gif_rcd2.frame)));
 }
};
mostCurrent._timer1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
}
