/*
 * Shows a scrolling list of 25 topic rows under a top bar with a slide-in side menu, a search box
 * and a banner, and opens the chosen topic in the text_body activity. The Android lifecycle
 * methods drive a BA runtime: onCreate waits for the first layout pass, then afterFirstLayout
 * raises globals, activity_create and activity_resume, which processBA routes to the static
 * underscore subs registered by loadHtSubs. Those subs share state through mostCurrent and static
 * fields: _trans is both the overlay alpha and the menu's open flag, and _arr_l maps row indices
 * to labels. Marker files in the internal directory hold rating and free-topic state across runs,
 * and taps, touches and keys return as events such as bt_click, panel1_touch and
 * activity_keypress.
 */
package sport.food.free;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class list_menu extends Activity implements B4AActivity {

	 /**
	  * fullScreen and includeTitle are read in onCreate to set window features, and previousOne
	  * weakly holds an instance that paused without finishing, so a later first-time onCreate can
	  * finish it.
	  */
	 public static final boolean fullScreen = true;public static final boolean includeTitle = false;	public static WeakReference<Activity> previousOne;
    /**
     * Set once the root layout has a non-zero width, which stops WaitForLayout from polling again
     * for the current instance.
     */
    static boolean afterFirstLayout;
    /**
     * Process-wide runtime, built by the first onCreate and reused by every later instance; every
     * lifecycle hook and raised event goes through it.
     */
    public static BA processBA;
    BALayout layout;
    BA activityBA;
        /**
         * Filled by addMenuItem and read by onCreateOptionsMenu; it stays null until the first
         * item is added, which that method treats as "no menu".
         */
        ArrayList<B4AMenuItem> menuItems;
	/**
	 * True until the first activity_create has been raised; it chooses between building processBA
	 * and finishing a previous instance.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
    /**
     * The instance in the foreground; onPause clears it and onResume sets it, and every static
     * underscore sub reaches its views through it.
     */
    public static list_menu mostCurrent;	
    /**
     * Cached result of subExists for the key handlers: null means not looked up yet, so the lookup
     * runs once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	 /**
	  * Preference objects live at process level so _setting_click can fill them and build an
	  * intent from them.
	  */
	 public static anywheresoftware.b4a.objects.preferenceactivity.PreferenceScreenWrapper _prescreen = null;
public static anywheresoftware.b4a.objects.preferenceactivity.PreferenceCategoryWrapper _precategoryfont = null;
public static anywheresoftware.b4a.objects.preferenceactivity.PreferenceCategoryWrapper _precategoryinternet = null;
public static anywheresoftware.b4a.objects.preferenceactivity.PreferenceManager _premanager = null;
/**
 * Result of _func._check_version, refreshed on every row click before the free-topic limit is
 * applied.
 */
public static boolean _full_version = false;
/**
 * Store identifier compared by string in the rating, exit and menu handlers; _process_globals
 * fixes it to the default store value.
 */
public static String _market = "";
/**
 * Titles of the 25 topics, in the same order as the numbered topic folders that _bt_click builds
 * paths for.
 */
public static anywheresoftware.b4a.objects.collections.List _lst = null;
/**
 * Running y offset in pixels while rows are stacked on the scroll panel; it ends as the panel
 * height.
 */
public static int _tp = 0;
/**
 * Index of the row label whitened by _bt_down, or -1 when none is highlighted.
 */
public static int _n = 0;
/**
 * Width in pixels of the menu icon, derived from its bitmap scaled to a 34 dip height.
 */
public static int _w = 0;
/**
 * Minimum horizontal finger travel, set to 2 dip in _globals, before a move on the overlay counts
 * as a swipe.
 */
public static int _movement_threshold = 0;
/**
 * X of the last touch point used for swipe deltas; updated on touch down and after every accepted
 * move.
 */
public static int _startx = 0;
/**
 * Overlay alpha from 0 to 160; 0 means the menu is closed and 160 means fully open, and handlers
 * test those exact values.
 */
public static int _trans = 0;
/**
 * Pixels of menu travel per alpha unit, so left/_chg maps the menu's left edge from -50%x..0 onto
 * -160..0.
 */
public static float _chg = 0f;
/**
 * True after a search has run, so the next back key clears the search instead of asking to exit.
 */
public static boolean _search_click = false;
/**
 * Upper bound used twice: the free-topic limit in _bt_click and the row count in _refresh; each
 * reassigns it before use.
 */
public static byte _mx = (byte)0;
anywheresoftware.b4a.objects.ActivityWrapper _activity;

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _frame = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
/**
 * One label per topic row, indexed by row number, so button tags can find the label to recolor.
 */
public anywheresoftware.b4a.objects.LabelWrapper[] _arr_l = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _bg1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _bg2 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _bg3 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _menu_icon = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scr = null;
public anywheresoftware.b4a.keywords.constants.TypefaceWrapper _koodak = null;
public anywheresoftware.b4a.objects.ButtonWrapper _bt = null;
public anywheresoftware.b4a.objects.PanelWrapper _menu_taskbar = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_menu = null;
public anywheresoftware.b4a.objects.ListViewWrapper _menu_bar = null;
public anywheresoftware.b4a.phone.Phone.PhoneIntents _p = null;
public anywheresoftware.b4a.objects.EditTextWrapper _search_txt = null;
public anywheresoftware.b4a.objects.PanelWrapper _search_txt_frame = null;
public anywheresoftware.b4a.objects.ButtonWrapper _search_icon = null;
public anywheresoftware.b4a.samples.httputils2.httputils2service _httputils2service = null;
public sport.food.free.main _main = null;
public sport.food.free.text_body _text_body = null;
public sport.food.free.favorite _favorite = null;
public sport.food.free.about _about = null;
public sport.food.free.func _func = null;
public sport.food.free.online_news _online_news = null;
public sport.food.free.banner _banner = null;

/**
 * Delegates to the main class's initializeProcessGlobals by reflection on the package name; any
 * failure is rethrown unchecked, so a missing method stops startup.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }

/**
 * Returns the class object the runtime uses to identify this activity when other code starts it.
 */
public static Class<?> getObject() {
		return list_menu.class;
	}
	 /**
	  * Builds processBA on the first launch, or finishes a stale paused instance on later ones,
	  * then sets window features and a blank BALayout and defers the BA-level create until layout
	  * has a size.
	  */
	 @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the first instance creates the process runtime and registers this class's subs, so
        // later instances reuse the existing processBA and its state.
        if (isFirst) {
				processBA = new BA(this.getApplicationContext(), null, null, "sport.food.free", "sport.food.free.list_menu");
				
		        processBA.loadHtSubs(this.getClass());
		        // Device density scales dip values for the layout, so it has to be set before any
		        // view is sized.
		        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
		        BALayout.setDeviceScale(deviceScale);
		        
            
		} else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (list_menu).");
				p.finish();
			}
	    }		
        processBA.runHook("oncreate", this, null);
		// Android only accepts requestFeature before setContentView, so the title bar is removed
		// here, ahead of the layout being attached.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }   
		
		// Marks this as the current instance and drops the old activity-level BA until
		// afterFirstLayout builds a new one.
		mostCurrent = this;
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset for this instance so WaitForLayout polls again; the 5 ms post gives the window a
		// chance to measure the new layout.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
		BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout reports a non-zero width, then fixes its size and
	 * runs the BA-level create once; it stops if another instance replaced mostCurrent or the flag
	 * is already set.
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
			// Pins the measured size into the layout params, so the percent-of-screen helpers used
			// by the subs see a stable size.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity-level BA and wrapper, resets globals, raises activity_create and then
	 * activity_resume; it returns at once if a newer instance has become current.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "sport.food.free", "sport.food.free.list_menu");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the fresh set of views this instance will create.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In the runtime's shell mode, the create is announced to the shell and the activity
        // wrapper is re-initialised for it.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "sport.food.free.list_menu", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals run before per-activity globals, and both run before activity_create,
        // because _activity_create uses _lst and the view wrappers they allocate.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (list_menu) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// activity_create can start other activities and change mostCurrent, so resume is raised
		// only if this instance is still current.
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (list_menu) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists from API 11, so it is looked up by reflection; on older
        // versions the menu is built when first opened.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	/**
	 * Menu items are queued here and turned into Android menu entries later, when
	 * onCreateOptionsMenu runs.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Enables the action-bar home button when an actionbarhomeclick sub exists, lets a hook take
	 * over, then adds each queued item with its icon and bar placement. It returns false when no
	 * items were queued, so no menu is shown.
	 */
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
				        // Invoked reflectively for the same pre-API-11 reason.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased with the runtime's culture, so a click raises
			// "<name>_click" matching the registered sub names.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	} 
 /**
  * The home button raises activity_actionbarhomeclick and is consumed; every other item goes to
  * the default handling.
  */
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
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
    /**
     * Forwards focus changes only when a matching sub exists, avoiding an event dispatch on every
     * focus change otherwise.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Carries one item's event name and raises "<name>_click" with the item title as the sender.
	 */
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
 
	/**
	 * When an activity_keypress sub exists, back on API 18 and later is reported as consumed at
	 * once and handled on a later message-loop turn; other keys run the sub directly and fall back
	 * to default handling when it returns false.
	 */
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK && 
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Raises activity_keypress with the key code; kc is set before posting when the call is
	 * deferred.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, 
                   "activity_keypress", false, keyCode);	
			// A null or true result means the sub handled the key; false for back finishes the
			// activity, and false for any other key lets the caller pass it on.
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
	 /**
	  * Same contract as the key-down path, for activity_keyup, but without deferral or the
	  * back-key finish.
	  */
	 @Override
	 public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
	     if (onKeyUpSubExist == null)
			 onKeyUpSubExist = processBA.subExists("activity_keyup");
		 if (onKeyUpSubExist) {
			 Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			 if (res == null || res == true)
			    return true;
		  }
		return super.onKeyUp(keyCode, event);
	}
	/**
	 * Storing the intent makes getIntent return the newest one for code that runs after this.
	 */
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }
    /**
     * Skipped when _activity is still null, which happens if the activity pauses before
     * afterFirstLayout ran; otherwise dialogs are dismissed and activity_pause is raised with
     * whether the activity is finishing.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (list_menu) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // Only an instance that may come back is remembered, so a later first-time onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
	/**
	 * Clearing previousOne stops a later onCreate from finishing an already destroyed instance.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;		
        processBA.runHook("ondestroy", this, null);
}
		/**
		 * Marks this instance current and queues the resume event only after the first create has
		 * finished, since activityBA is built in afterFirstLayout.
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
     * Raises activity_resume on a later message-loop turn, but only if the instance it was made
     * for is still current when it runs.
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
            BA.LogInfo("** Activity (list_menu) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * Passes results to processBA so the code that started an activity for a result receives them,
	 * then runs the hook with the codes.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which reaches _globals and allocates fresh view wrappers for this
	 * instance.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

/**
 * Fills _lst with 25 titles, builds the top bar with the menu icon, a full-width scroll view and
 * one framed row per title, then adds the banner, side menu and search bar. Views are positioned
 * in percent of screen and dip, so layout follows screen size.
 */
public static String  _activity_create(boolean _firstrun) throws Exception{
// _lst is process-level but refilled on every create; Initialize empties it first, so the titles
// are not appended twice.
_lst.Initialize();
_lst.Add((Object)("\u062a\u063a\u0630\u06cc\u0647 \u062f\u0631 \u0648\u0631\u0632\u0634 \u067e\u0631\u0648\u0631\u0634 \u0627\u0646\u062f\u0627\u0645"));
_lst.Add((Object)("\u062a\u063a\u0630\u06cc\u0647 \u062f\u0631 \u0641\u06cc\u062a\u0646\u0633 \u0628\u0627\u0646\u0648\u0627\u0646"));
_lst.Add((Object)("\u062a\u063a\u0630\u06cc\u0647 \u062f\u0631 \u0627\u06cc\u0631\u0648\u0628\u06cc\u06a9 \u0648 \u0628\u062f\u0646\u0633\u0627\u0632\u06cc"));
_lst.Add((Object)("\u062a\u063a\u0630\u06cc\u0647 \u062f\u0631 \u0648\u0631\u0632\u0634 \u0641\u0648\u062a\u0628\u0627\u0644"));
_lst.Add((Object)("\u062a\u063a\u0630\u06cc\u0647 \u062f\u0631 \u0648\u0631\u0632\u0634 \u0648\u0627\u0644\u06cc\u0628\u0627\u0644"));
_lst.Add((Object)("\u062a\u063a\u0630\u06cc\u0647 \u062f\u0631 \u0648\u0631\u0632\u0634\u06a9\u0627\u0631\u0627\u0646 \u06a9\u0648\u0686\u06a9"));
_lst.Add((Object)("\u062a\u063a\u0630\u06cc\u0647 \u062f\u0631 \u0648\u0631\u0632\u0634 \u062a\u0646\u06cc\u0633"));
_lst.Add((Object)("\u062a\u063a\u0630\u06cc\u0647 \u062f\u0631 \u0648\u0631\u0632\u0634 \u06a9\u0634\u062a\u06cc"));
_lst.Add((Object)("\u062a\u063a\u0630\u06cc\u0647 \u062f\u0631 \u0648\u0631\u0632\u0634 \u0634\u0646\u0627"));
_lst.Add((Object)("\u062a\u063a\u0630\u06cc\u0647 \u062f\u0631 \u0648\u0631\u0632\u0634 \u0628\u0648\u06a9\u0633"));
_lst.Add((Object)("\u062a\u063a\u0630\u06cc\u0647 \u062f\u0631 \u0648\u0631\u0632\u0634 \u0647\u0627\u06cc \u0631\u0632\u0645\u06cc"));
_lst.Add((Object)("\u062a\u063a\u0630\u06cc\u0647 \u062f\u0631 \u0648\u0631\u0632\u0634 \u062a\u06a9\u0648\u0627\u0646\u062f\u0648"));
_lst.Add((Object)("\u062a\u063a\u0630\u06cc\u0647 \u062f\u0631 \u0648\u0631\u0632\u0634 \u0648\u0634\u0648\u0648"));
_lst.Add((Object)("\u062a\u063a\u0630\u06cc\u0647 \u062f\u0631 \u0648\u0631\u0632\u0634 \u0628\u062f\u0645\u06cc\u0646\u062a\u0648\u0646"));
_lst.Add((Object)("\u062a\u063a\u0630\u06cc\u0647 \u062f\u0631 \u0648\u0631\u0632\u0634 \u062f\u0648\u0686\u0631\u062e\u0647 \u0633\u0648\u0627\u0631\u06cc"));
_lst.Add((Object)("\u062a\u063a\u0630\u06cc\u0647 \u062f\u0631 \u0648\u0631\u0632\u0634 \u06a9\u0648\u0647 \u0646\u0648\u0631\u062f\u06cc"));
_lst.Add((Object)("\u062a\u063a\u0630\u06cc\u0647 \u062f\u0631 \u0648\u0631\u0632\u0634 \u0635\u062e\u0631\u0647 \u0646\u0648\u0631\u062f\u06cc"));
_lst.Add((Object)("\u062a\u063a\u0630\u06cc\u0647 \u062f\u0631 \u0648\u0631\u0632\u0634 \u0698\u06cc\u0645\u0646\u0627\u0633\u062a\u06cc\u06a9"));
_lst.Add((Object)("\u062a\u063a\u0630\u06cc\u0647 \u062f\u0631 \u063a\u0648\u0627\u0635\u06cc"));
_lst.Add((Object)("\u062a\u063a\u0630\u06cc\u0647 \u062f\u0631 \u06a9\u0648\u0647 \u067e\u06cc\u0645\u0627\u06cc\u06cc"));
_lst.Add((Object)("\u062a\u063a\u0630\u06cc\u0647 \u062f\u0631 \u0648\u0631\u0632\u0634 \u0628\u0633\u06a9\u062a\u0628\u0627\u0644"));
_lst.Add((Object)("\u062a\u063a\u0630\u06cc\u0647 \u062f\u0631 \u062f\u0648 \u0627\u0633\u062a\u0642\u0627\u0645\u062a"));
_lst.Add((Object)("\u062a\u063a\u0630\u06cc\u0647 \u062f\u0631 \u0648\u0631\u0632\u0634 \u0631\u0627\u06af\u0628\u06cc"));
_lst.Add((Object)("\u062a\u063a\u0630\u06cc\u0647 \u0645\u0646\u0627\u0633\u0628 \u0628\u0631\u0627\u06cc \u06af\u0631\u062f\u0634 \u062f\u0631 \u0637\u0628\u06cc\u0639\u062a"));
_lst.Add((Object)("\u0645\u0646\u0627\u0628\u0639"));
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (127),(int) (39)));
mostCurrent._menu_taskbar.Initialize(mostCurrent.activityBA,"");
mostCurrent._menu_taskbar.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// The top bar spans the full width and 50 dip high; the scroll view and overlay below start at
// that 50 dip offset.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._menu_taskbar.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._menu_icon.Initialize(mostCurrent.activityBA,"menu_icon");
mostCurrent._bmp.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menu1.png");
mostCurrent._func._btn_style(mostCurrent.activityBA,mostCurrent._menu_icon,mostCurrent._bmp,mostCurrent._func._resize_bitmap(mostCurrent.activityBA,mostCurrent._bmp,(float) (0.88)));
// The icon width follows the bitmap's proportions at 34 dip high, so a wider image gives a wider
// button.
_w = (int) (mostCurrent._func._setwidth(mostCurrent.activityBA,mostCurrent._bmp,(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (34)))));
mostCurrent._menu_taskbar.AddView((android.view.View)(mostCurrent._menu_icon.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),_w,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (34)));
mostCurrent._scr.Initialize2(mostCurrent.activityBA,(int) (0),"scr");
mostCurrent._scr.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (127),(int) (39)));
mostCurrent._koodak.setObject(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("font/koodak.ttf"));
// Height is 100%y minus 98 dip: the 50 dip bar above plus 48 dip left free below the list.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._scr.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (98))));
// Rows start 4%y from the top; each later row starts 14%y lower, 10%y of row plus a 4%y gap.
_tp = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (4),mostCurrent.activityBA));
// Exactly 25 rows, matching the 25 titles added above and the 25 labels in _arr_l.
for (int i = 1; i <= 25; i++) {
// Fresh wrappers each pass, so every row keeps its own button and label instead of rebinding the
// previous one.
mostCurrent._bt = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._bt.Initialize(mostCurrent.activityBA,"bt");
mostCurrent._frame.Initialize(mostCurrent.activityBA,"");
mostCurrent._lbl.Initialize(mostCurrent.activityBA,"");
mostCurrent._frame.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._func._setninepatchdrawable(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._frame.getObject()))),"frame");
// Text size scales by screen width over 320 dip: on a 360 dip wide screen 16 × 360 / 320 gives 18.
mostCurrent._lbl.setTextSize((float) (16*(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)))));
mostCurrent._lbl.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (64),(int) (0),(int) (64)));
mostCurrent._lbl.setText(_lst.Get(i - 1));
mostCurrent._lbl.setTypeface((android.graphics.Typeface)(mostCurrent._koodak.getObject()));
mostCurrent._arr_l[i-1].Initialize(mostCurrent.activityBA,"");
// The array slot keeps the label actually shown, so _bt_down and _bt_click recolor the visible
// text by tag.
mostCurrent._arr_l[i-1] = mostCurrent._lbl;
// The tag is the zero-based row index; _bt_click adds 1 to form topic folder and file names.
mostCurrent._bt.setTag((Object)(i-1));
// The button is transparent and added last over the frame and label, so it receives taps while the
// label stays visible.
mostCurrent._bt.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._bt.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// Frame spans 20%x to 80%x; label and button sit 2%x inside it on each side, all 10%y high at the
// same top.
mostCurrent._scr.getPanel().AddView((android.view.View)(mostCurrent._frame.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),_tp,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._scr.getPanel().AddView((android.view.View)(mostCurrent._lbl.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (22),mostCurrent.activityBA),_tp,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (56),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._scr.getPanel().AddView((android.view.View)(mostCurrent._bt.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (22),mostCurrent.activityBA),_tp,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (56),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
_tp = (int) (_tp+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (4),mostCurrent.activityBA));
// Height is set on every pass, and the final value fits all 25 rows: with a 2000 px tall screen,
// 80 + 25 × 280 gives 7080 px.
mostCurrent._scr.getPanel().setHeight(_tp);
 }
 // banner ad at the bottom centre
anywheresoftware.b4a.agraham.reflection.Reflection _reflection = new anywheresoftware.b4a.agraham.reflection.Reflection();
// The call goes by class and method name through the reflection library with no try block, so an
// exception here leaves _activity_create before the side menu and search bar are built.
_reflection.RunStaticMethod("ir.adad.AdadB4APlugin","createAdView",new Object[]{_reflection.GetActivity(processBA),"bottom","center"},new String[]{"android.app.Activity","java.lang.String","java.lang.String"});
// The side menu is created after the scroll view, so its overlay and panel are added later and
// draw above the list.
_menu_create();
mostCurrent._search_txt.Initialize(mostCurrent.activityBA,"search_txt");
mostCurrent._search_txt.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (64),(int) (0),(int) (64)));
mostCurrent._search_txt.setTextSize((float) (15));
mostCurrent._search_txt.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
mostCurrent._search_txt.setTypeface((android.graphics.Typeface)(mostCurrent._koodak.getObject()));
mostCurrent._search_txt.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// The text box sits 1 dip inside the bordered frame added next: left 60%x + 1 dip, width 30%x − 2
// dip, top 9 dip.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._search_txt.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (9)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (38)));
mostCurrent._search_txt_frame.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._search_txt_frame.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (34)));
// The frame gets a transparent fill and a 1 dip purple border through _func._initpanel, drawing
// the outline around the text box.
mostCurrent._func._initpanel(mostCurrent.activityBA,mostCurrent._search_txt_frame,(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (64),(int) (0),(int) (64)));
mostCurrent._search_icon.Initialize(mostCurrent.activityBA,"search_icon");
mostCurrent._bmp.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"search1.png");
mostCurrent._func._btn_style(mostCurrent.activityBA,mostCurrent._search_icon,mostCurrent._bmp,mostCurrent._func._resize_bitmap(mostCurrent.activityBA,mostCurrent._bmp,(float) (0.88)));
// The search icon is placed 4 dip right of the frame's right edge, which is read back from the
// frame just added.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._search_icon.getObject()),(int) (mostCurrent._search_txt_frame.getLeft()+mostCurrent._search_txt_frame.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)));
return "";
}
/**
 * Back asks once for a store rating, clears an active search, or shows an exit dialog; the menu
 * key opens the side menu, and any other key closes it. The result feeds HandleKeyDelayed: true
 * consumes the key, false on back finishes the activity.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
 // the "rate" marker file makes the store page open only on the first back press
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"rate")==anywheresoftware.b4a.keywords.Common.False) { 
// The marker is written before the store page is opened, so the prompt does not come back even if
// opening the store fails.
mostCurrent._p = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"rate","");
try {
// Only the default store opens its page here; for any other _market value the marker is still
// written and nothing else happens.
if (_market.equals("bazaar")) { 
anywheresoftware.b4a.objects.IntentWrapper _intent1 = new anywheresoftware.b4a.objects.IntentWrapper();
_intent1.Initialize("android.intent.action.EDIT","bazaar://details?id=sport.food.free");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_intent1.getObject()));
anywheresoftware.b4a.keywords.Common.ToastMessageShow("\u0644\u0637\u0641\u0627 \u0628\u0627 \u0646\u0638\u0631 5 \u0633\u062a\u0627\u0631\u0647 \u0627\u0632 \u0627\u06cc\u0646 \u0628\u0631\u0646\u0627\u0645\u0647 \u062d\u0645\u0627\u06cc\u062a \u06a9\u0646\u06cc\u062f.",anywheresoftware.b4a.keywords.Common.True);
 };
 } 
       catch (Exception e17) {
			processBA.setLastException(e17);
 };
 };
// After a search with text, back clears the box and rebuilds the list; with empty text _refresh
// shows all rows again, and the key is consumed.
if (_search_click==anywheresoftware.b4a.keywords.Common.True && mostCurrent._search_txt.getText().length()>0) { 
mostCurrent._search_txt.setText("");
_search_icon_click();
_search_click = anywheresoftware.b4a.keywords.Common.False;
return anywheresoftware.b4a.keywords.Common.True;
 }else {
// Msgbox2 takes message, title, positive, cancel and negative texts in that order, so the third
// button label maps to NEGATIVE and leads to other products.
int _ans = anywheresoftware.b4a.keywords.Common.Msgbox2("\u0622\u064a\u0627 \u0645\u0627\u064a\u0644 \u0628\u0647 \u062e\u0631\u0648\u062c \u0627\u0632 \u0628\u0631\u0646\u0627\u0645\u0647 \u0647\u0633\u062a\u064a\u062f \u061f","\u062e\u0631\u0648\u062c","\u0628\u0644\u06cc","\u062e\u064a\u0631","\u0645\u062d\u0635\u0648\u0644\u0627\u062a \u062f\u06cc\u06af\u0631",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_ans==anywheresoftware.b4a.keywords.constants.DialogResponse.POSITIVE) { 
// Returning false also lets HandleKeyDelayed call finish for back, after the app exit has been
// requested.
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.ExitApplication();
return anywheresoftware.b4a.keywords.Common.False;
 }else if(_ans==anywheresoftware.b4a.keywords.constants.DialogResponse.CANCEL) { 
return anywheresoftware.b4a.keywords.Common.True;
 }else if(_ans==anywheresoftware.b4a.keywords.constants.DialogResponse.NEGATIVE) { 
try {
if (_market.equals("bazaar")) { 
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._p.OpenBrowser("bazaar://collection?slug=by_author&aid=dev00001")));
 };
if (_market.equals("myket")) { 
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._p.OpenBrowser("http://www.apps-maker.example")));
 };
return anywheresoftware.b4a.keywords.Common.True;
 } 
       catch (Exception e24) {
			processBA.setLastException(e24);
if (_market.equals("bazaar")) { 
anywheresoftware.b4a.keywords.Common.Msgbox("\u0628\u0631\u0646\u0627\u0645\u0647 \u0628\u0627\u0632\u0627\u0631 \u064a\u0627\u0641\u062a \u0646\u0634\u062f !","\u062e\u0637\u0627",mostCurrent.activityBA);
 };
if (_market.equals("myket")) { 
anywheresoftware.b4a.keywords.Common.Msgbox("\u0628\u0631\u0646\u0627\u0645\u0647 \u0645\u0627\u06cc\u06a9\u062a \u064a\u0627\u0641\u062a \u0646\u0634\u062f !","\u062e\u0637\u0627",mostCurrent.activityBA);
 };
return anywheresoftware.b4a.keywords.Common.True;
 }
 };
 };
 };
// Menu opens the side menu only when it is fully closed; any other key, including menu while open,
// slides it closed.
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_MENU && _trans==0) { 
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.True);
_anim_move("right",mostCurrent._panel_menu);
 }else {
_anim_move("left",mostCurrent._panel_menu);
 };
return anywheresoftware.b4a.keywords.Common.False;
}
/**
 * No work on pause; the handler exists so the runtime's pause event has a target.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Moves the panel in steps of 8%x with a DoEvents after each so the slide is drawn, recomputing
 * the overlay alpha from the left edge each step, then snaps to the exact end position and alpha.
 */
public static String  _anim_move(String _dir,anywheresoftware.b4a.objects.PanelWrapper _pan) throws Exception{
 // slides the menu panel in or out while fading the dark overlay (alpha 0..160)
if (_dir.equals("right")) { 
// From -540 px with an 86 px step, this runs six steps to -24; the next step would pass 0, so the
// loop stops and the panel is set to 0.
while (_pan.getLeft()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA)<0) {
mostCurrent._panel_menu.setLeft((int) (mostCurrent._panel_menu.getLeft()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA)));
_trans = (int) (160+(mostCurrent._panel_menu.getLeft()/(double)_chg));
mostCurrent._panel1.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB(_trans,(int) (0),(int) (0),(int) (0)));
anywheresoftware.b4a.keywords.Common.DoEvents();
 }
;
_pan.setLeft((int) (0));
_trans = (int) (160);
mostCurrent._panel1.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB(_trans,(int) (0),(int) (0),(int) (0)));
 }else {
// From 0 with an 86 px step and a -540 px target, seven steps reach -602, and the alpha 160 −
// 602/3.375 gives −18.
while (_pan.getLeft()>-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)) {
mostCurrent._panel_menu.setLeft((int) (mostCurrent._panel_menu.getLeft()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA)));
_trans = (int) (160+(mostCurrent._panel_menu.getLeft()/(double)_chg));
// Clamped because the last step can overshoot -50%x, making the computed alpha negative, which
// ARGB cannot take.
if (_trans<0) { 
_trans = (int) (0);};
mostCurrent._panel1.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB(_trans,(int) (0),(int) (0),(int) (0)));
anywheresoftware.b4a.keywords.Common.DoEvents();
 }
;
_pan.setLeft((int) (-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)));
_trans = (int) (0);
mostCurrent._panel1.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB(_trans,(int) (0),(int) (0),(int) (0)));
// Hiding the overlay once closed lets touches reach the list beneath it again.
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Opens the tapped topic, or offers a rating or upgrade when the topic is past the free limit.
 * Topics 0 to 3 always open, and the limit rises to 7 after a positive rating; topic N opens as
 * folder N+1 with file N+1.txt.
 */
public static String  _bt_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _obj = null;
byte _ans1 = (byte)0;
int _ans2 = 0;
_obj = new anywheresoftware.b4a.objects.ButtonWrapper();
_obj.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// Undoes the white highlight from _bt_down, and _n is cleared so scrolling does not recolor it
// again.
mostCurrent._arr_l[(int)(BA.ObjectToNumber(_obj.getTag()))].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (64),(int) (0),(int) (64)));
_n = (int) (-1);
_full_version = mostCurrent._func._check_version(mostCurrent.activityBA);
// With the default store, no full version and topics 4 to 7, a user who has not rated yet is asked
// to rate instead of opening the topic.
if (_market.equals("bazaar") && anywheresoftware.b4a.keywords.Common.Not(_full_version) && BA.ObjectToNumber(_obj.getTag())>=4 && BA.ObjectToNumber(_obj.getTag())<=7) { 
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"rate.rate")==anywheresoftware.b4a.keywords.Common.False) { 
if (_market.equals("bazaar")) { 
// Writing n.n here means _good_rate's n.n check holds on this path, so the rating dialog is shown
// from this call.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"n.n")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"n.n","");
 };
 };
_ans1 = _good_rate();
// A declined rating (3) leads to the upgrade dialog; either answer, or any other rating result,
// returns without opening the topic.
if (_ans1==3) { 
_ans2 = anywheresoftware.b4a.keywords.Common.Msgbox2("\u0628\u0631\u0627\u06cc \u062e\u0648\u0627\u0646\u062f\u0646 \u0627\u06cc\u0646 \u0645\u0637\u0644\u0628 \u060c \u0646\u0633\u062e\u0647 \u0646\u0627\u0645\u062d\u062f\u0648\u062f \u0631\u0627 \u062e\u0631\u06cc\u062f\u0627\u0631\u06cc \u0641\u0631\u0645\u0627\u06cc\u06cc\u062f.","\u0627\u0631\u062a\u0642\u0627 \u0628\u0647 \u0646\u0633\u062e\u0647 \u0646\u0627\u0645\u062d\u062f\u0648\u062f","\u062e\u0631\u06cc\u062f \u0646\u0633\u062e\u0647 \u0646\u0627\u0645\u062d\u062f\u0648\u062f","\u0627\u0646\u0635\u0631\u0627\u0641","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_ans2==anywheresoftware.b4a.keywords.constants.DialogResponse.POSITIVE) { 
return "";
 };
 };
return "";
 };
 };
 // rate.rate holds the index of the last free topic
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"rate.rate")==anywheresoftware.b4a.keywords.Common.False) { 
// Without a rating record, topics 0 to 3 are free; with rate.rate holding 7, topic tags up to 7
// open.
_mx = (byte)(3);
 }else {
_mx = (byte)(BA.ObjectToNumber(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"rate.rate")));
 };
// The second store value lifts the free limit to 7, whatever the rating file holds.
if (_market.equals("myket")) { 
_mx = (byte)(7);};
if ((_full_version==anywheresoftware.b4a.keywords.Common.False) && (BA.ObjectToNumber(_obj.getTag())>_mx)) { 
anywheresoftware.b4a.keywords.Common.Msgbox2("\u0628\u0631\u0627\u06cc \u062e\u0648\u0627\u0646\u062f\u0646 \u0627\u06cc\u0646 \u0645\u0637\u0644\u0628 \u060c \u0646\u0633\u062e\u0647 \u0646\u0627\u0645\u062d\u062f\u0648\u062f \u0631\u0627 \u062e\u0631\u06cc\u062f\u0627\u0631\u06cc \u0641\u0631\u0645\u0627\u06cc\u06cc\u062f.","\u0627\u0631\u062a\u0642\u0627 \u0628\u0647 \u0646\u0633\u062e\u0647 \u0646\u0627\u0645\u062d\u062f\u0648\u062f","\u062e\u0631\u06cc\u062f \u0646\u0633\u062e\u0647 \u0646\u0627\u0645\u062d\u062f\u0648\u062f","\u0627\u0646\u0635\u0631\u0627\u0641","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 }else {
// Tag 5 gives "main topics sport/6/", file "6.txt" and name "6"; text_body reads these static
// fields after it starts.
mostCurrent._text_body._address = "main topics sport/"+BA.NumberToString((BA.ObjectToNumber(_obj.getTag())+1))+"/";
mostCurrent._text_body._text_item = BA.NumberToString((BA.ObjectToNumber(_obj.getTag())+1))+".txt";
mostCurrent._text_body._name = BA.NumberToString((BA.ObjectToNumber(_obj.getTag())+1));
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._text_body.getObject()));
 };
return "";
}
/**
 * Runs on press before the click: whitens the row's label and records its index in _n for
 * _scr_scrollchanged to undo.
 */
public static String  _bt_down() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _obj = null;
_obj = new anywheresoftware.b4a.objects.ButtonWrapper();
_obj.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
mostCurrent._arr_l[(int)(BA.ObjectToNumber(_obj.getTag()))].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_n = (int)(BA.ObjectToNumber(_obj.getTag()));
return "";
}
/**
 * Runs on every create through the globals event and allocates new wrappers for all views this
 * instance uses; _arr_l gets 25 placeholder labels, which the row builders replace.
 */
public static String  _globals() throws Exception{
mostCurrent._bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._frame = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._arr_l = new anywheresoftware.b4a.objects.LabelWrapper[(int) (25)];
{
int length = mostCurrent._arr_l.length;
for (int i = 0;i < length;i++) {
mostCurrent._arr_l[i] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
mostCurrent._bg1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._bg2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._bg3 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._menu_icon = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._scr = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._koodak = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_tp = 0;
mostCurrent._bt = new anywheresoftware.b4a.objects.ButtonWrapper();
_n = (int) (-1);
_w = (int) (0);
mostCurrent._menu_taskbar = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel_menu = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._menu_bar = new anywheresoftware.b4a.objects.ListViewWrapper();
_movement_threshold = (int) (0);
// 2 dip converted to pixels, so swipe sensitivity is the same physical distance on any density.
_movement_threshold = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2));
_startx = (int) (0);
_trans = (int) (0);
_chg = 0f;
mostCurrent._p = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
mostCurrent._search_txt = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._search_txt_frame = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._search_icon = new anywheresoftware.b4a.objects.ButtonWrapper();
_search_click = anywheresoftware.b4a.keywords.Common.False;
_mx = (byte) (0);
return "";
}
/**
 * Asks for a rating only for the default store, once n.n exists and before rate.rate is written.
 * Positive writes 7 and opens the store page, returning 7 or 0 if opening fails; negative writes 3
 * and returns 3.
 */
public static byte  _good_rate() throws Exception{
int _ans_r = 0;
if ((_market.equals("bazaar")) && (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"n.n")) && (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"rate.rate")==anywheresoftware.b4a.keywords.Common.False)) { 
_ans_r = anywheresoftware.b4a.keywords.Common.Msgbox2("\u062f\u0648\u0633\u062a \u0639\u0632\u06cc\u0632 \u0644\u0637\u0641\u0627 \u0628\u0627 \u0646\u0638\u0631 \u0645\u0648\u062b\u0631 \u062e\u0648\u062f \u0627\u0632 \u0627\u06cc\u0646 \u0628\u0631\u0646\u0627\u0645\u0647 \u062d\u0645\u0627\u06cc\u062a \u06a9\u0646\u06cc\u062f.","\u062d\u0645\u0627\u06cc\u062a","\u0646\u0638\u0631 \u0645\u06cc \u062f\u0647\u0645","\u0628\u0639\u062f\u0627 \u0646\u0638\u0631 \u0645\u06cc \u062f\u0647\u0645","\u0639\u062f\u0645 \u062a\u06a9\u0631\u0627\u0631 \u067e\u06cc\u063a\u0627\u0645",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_ans_r==anywheresoftware.b4a.keywords.constants.DialogResponse.POSITIVE) { 
// The limit is saved before the store page opens, so a failed launch still unlocks topics up to 7
// though 0 is returned.
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"rate.rate","7");
try {
if (_market.equals("bazaar")) { 
anywheresoftware.b4a.objects.IntentWrapper _intent1 = new anywheresoftware.b4a.objects.IntentWrapper();
_intent1.Initialize("android.intent.action.EDIT","bazaar://details?id=sport.food.free");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_intent1.getObject()));
 };
if (_market.equals("myket")) { 
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._p.OpenBrowser("http://myket.ir/appdetail.aspx?id=sport.food.free")));
 };
if (_market.equals("candoo")) { 
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._p.OpenBrowser("cando://details?id=sport.food.free")));
 };
 } 
       catch (Exception e14) {
			processBA.setLastException(e14);
return (byte)(0);
 };
return (byte)(7);
 };
if (_ans_r==anywheresoftware.b4a.keywords.constants.DialogResponse.NEGATIVE) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"rate.rate","3");
return (byte)(3);
 };
 };
// Reached when the dialog is skipped or answered with cancel; no file is written, so the dialog
// can appear again on the next gated tap.
return (byte)(0);
}
/**
 * Closes the side menu, then acts on the row index: 0 favorites, 1 settings, 2 store page, 3
 * share, 4 other products, 5 about, 6 exit; the indices follow the order of AddSingleLine in
 * _menu_create.
 */
public static String  _menu_bar_itemclick(int _index,Object _value) throws Exception{
_anim_move("left",mostCurrent._panel_menu);
// The indices are tested with separate ifs rather than else-if; only one can match since the index
// has a single value.
if (_index==0) { 
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._favorite.getObject()));
 };
if (_index==1) { 
_setting_click();
 };
if (_index==2) { 
try {
if (_market.equals("bazaar")) { 
anywheresoftware.b4a.objects.IntentWrapper _intent1 = new anywheresoftware.b4a.objects.IntentWrapper();
_intent1.Initialize("android.intent.action.EDIT","bazaar://details?id=sport.food.free");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_intent1.getObject()));
 };
if (_market.equals("myket")) { 
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._p.OpenBrowser("http://myket.ir/appdetail.aspx?id=sport.food.free")));
 };
 } 
       catch (Exception e12) {
			processBA.setLastException(e12);
if (_market.equals("bazaar")) { 
anywheresoftware.b4a.keywords.Common.Msgbox("\u0628\u0631\u0646\u0627\u0645\u0647 \u0628\u0627\u0632\u0627\u0631 \u064a\u0627\u0641\u062a \u0646\u0634\u062f !","\u062e\u0637\u0627",mostCurrent.activityBA);
 };
if (_market.equals("myket")) { 
anywheresoftware.b4a.keywords.Common.Msgbox("\u0628\u0631\u0646\u0627\u0645\u0647 \u0645\u0627\u06cc\u06a9\u062a \u064a\u0627\u0641\u062a \u0646\u0634\u062f !","\u062e\u0637\u0627",mostCurrent.activityBA);
 };
 };
 };
if (_index==3) { 
try {
// The share library is called only after confirmation, and any exception it throws shows an error
// dialog instead.
int _ans = anywheresoftware.b4a.keywords.Common.Msgbox2("\u0627\u0632 \u0627\u06cc\u0646 \u06af\u0632\u06cc\u0646\u0647 \u062c\u0647\u062a \u0627\u0631\u0633\u0627\u0644 \u0641\u0627\u06cc\u0644 \u0646\u0635\u0628 \u0627\u06cc\u0646 \u0628\u0631\u0646\u0627\u0645\u0647 \u0628\u0631\u0627\u06cc \u062f\u06cc\u06af\u0631\u0627\u0646 \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0645\u06cc \u0634\u0648\u062f.","\u0627\u0634\u062a\u0631\u0627\u06a9","\u0627\u0631\u0633\u0627\u0644 \u0641\u0627\u06cc\u0644 \u0646\u0635\u0628","\u0627\u0646\u0635\u0631\u0627\u0641","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_ans==anywheresoftware.b4a.keywords.constants.DialogResponse.POSITIVE) { 
new ir.androgo.sharemyapp_lib.ShareMyApp().startShare(new anywheresoftware.b4a.agraham.reflection.Reflection().GetActivity(processBA)," \u0627\u0634\u062a\u0631\u0627\u06a9 \u06af\u0630\u0627\u0631\u06cc \u0627\u06cc\u0646\u0633\u062a\u0627\u06af\u0631\u0627\u0645 2");
 };
 } 
       catch (Exception e23) {
			processBA.setLastException(e23);
anywheresoftware.b4a.keywords.Common.Msgbox2("\u0627\u06cc\u0646 \u06af\u0632\u06cc\u0646\u0647 \u062f\u0631 \u062f\u0633\u062a\u06af\u0627\u0647 \u0627\u0646\u062f\u0631\u0648\u06cc\u062f\u06cc \u0634\u0645\u0627 \u063a\u06cc\u0631 \u0641\u0639\u0627\u0644 \u0627\u0633\u062a.","\u062e\u0637\u0627","\u0627\u062f\u0627\u0645\u0647","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 };
 };
if (_index==4) { 
try {
if (_market.equals("bazaar")) { 
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._p.OpenBrowser("bazaar://collection?slug=by_author&aid=dev00001")));
 };
if (_market.equals("myket")) { 
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._p.OpenBrowser("http://www.apps-maker.example")));
 };
 } 
       catch (Exception e11) {
			processBA.setLastException(e11);
if (_market.equals("bazaar")) { 
anywheresoftware.b4a.keywords.Common.Msgbox("\u0628\u0631\u0646\u0627\u0645\u0647 \u0628\u0627\u0632\u0627\u0631 \u064a\u0627\u0641\u062a \u0646\u0634\u062f !","\u062e\u0637\u0627",mostCurrent.activityBA);
 };
if (_market.equals("myket")) { 
anywheresoftware.b4a.keywords.Common.Msgbox("\u0628\u0631\u0646\u0627\u0645\u0647 \u0645\u0627\u06cc\u06a9\u062a \u064a\u0627\u0641\u062a \u0646\u0634\u062f !","\u062e\u0637\u0627",mostCurrent.activityBA);
 };
};
 };
if (_index==5) { 
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._about.getObject()));
 };
if (_index==6) { 
// Same exit dialog and button mapping as the back key in _activity_keypress.
int _ans = anywheresoftware.b4a.keywords.Common.Msgbox2("\u0622\u064a\u0627 \u0645\u0627\u064a\u0644 \u0628\u0647 \u062e\u0631\u0648\u062c \u0627\u0632 \u0628\u0631\u0646\u0627\u0645\u0647 \u0647\u0633\u062a\u064a\u062f \u061f","\u062e\u0631\u0648\u062c","\u0628\u0644\u06cc","\u062e\u064a\u0631","\u0645\u062d\u0635\u0648\u0644\u0627\u062a \u062f\u06cc\u06af\u0631",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_ans==anywheresoftware.b4a.keywords.constants.DialogResponse.POSITIVE) { 
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.ExitApplication();
return BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False);
 }else if(_ans==anywheresoftware.b4a.keywords.constants.DialogResponse.CANCEL) { 
return BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True);
 }else if(_ans==anywheresoftware.b4a.keywords.constants.DialogResponse.NEGATIVE) { 
try {
if (_market.equals("bazaar")) { 
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._p.OpenBrowser("bazaar://collection?slug=by_author&aid=dev00001")));
 };
if (_market.equals("myket")) { 
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._p.OpenBrowser("http://www.apps-maker.example")));
 };
return BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True);
 } 
       catch (Exception e27) {
			processBA.setLastException(e27);
if (_market.equals("bazaar")) { 
anywheresoftware.b4a.keywords.Common.Msgbox("\u0628\u0631\u0646\u0627\u0645\u0647 \u0628\u0627\u0632\u0627\u0631 \u06cc\u0627\u0641\u062a \u0646\u0634\u062f !","\u062e\u0637\u0627",mostCurrent.activityBA);
 };
if (_market.equals("myket")) { 
anywheresoftware.b4a.keywords.Common.Msgbox("\u0628\u0631\u0646\u0627\u0645\u0647 \u0645\u0627\u06cc\u06a9\u062a \u064a\u0627\u0641\u062a \u0646\u0634\u062f !","\u062e\u0637\u0627",mostCurrent.activityBA);
 };
return BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True);
 }
 };
 };
return "";
}
/**
 * Builds the dark overlay and the side menu panel parked off-screen at -50%x, fills the menu list
 * with seven entries, and sets _chg so panel position and overlay alpha track each other.
 */
public static String  _menu_create() throws Exception{
 // panel1 is the dark overlay shown behind the sliding menu
mostCurrent._panel1.Initialize(mostCurrent.activityBA,"Panel1");
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel_menu.Initialize(mostCurrent.activityBA,"Panel_Menu");
mostCurrent._menu_bar.Initialize(mostCurrent.activityBA,"menu_bar");
// The overlay covers everything below the 50 dip top bar and starts hidden, so it only takes
// touches while the menu is out.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._panel1.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._panel_menu.getObject()),(int) (-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))));
mostCurrent._panel_menu.AddView((android.view.View)(mostCurrent._menu_bar.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA)),mostCurrent._panel_menu.getWidth(),mostCurrent._panel_menu.getHeight());
mostCurrent._panel_menu.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (127),(int) (39)));
_trans = (int) (0);
// With a 1080 px wide screen, 50%x is 540 px and _chg is 3.375 px per alpha unit, so a panel at
// -270 px gives alpha 80.
_chg = (float) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)/(double)160));
mostCurrent._menu_bar.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (127),(int) (39)));
mostCurrent._menu_bar.getSingleLineLayout().Label.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._menu_bar.getSingleLineLayout().Label.setWidth((int) (mostCurrent._menu_bar.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)));
mostCurrent._menu_bar.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (64),(int) (0),(int) (64)));
// Same width-based scaling as the rows: 19 × (screen width / 320 dip).
mostCurrent._menu_bar.getSingleLineLayout().Label.setTextSize((float) (19*(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)))));
mostCurrent._menu_bar.getSingleLineLayout().Label.setTypeface((android.graphics.Typeface)(mostCurrent._koodak.getObject()));
mostCurrent._menu_bar.getSingleLineLayout().Label.setLeft((int) (-(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)))));
mostCurrent._menu_bar.AddSingleLine("\u0639\u0644\u0627\u0642\u0647 \u0645\u0646\u062f\u06cc \u0647\u0627");
mostCurrent._menu_bar.AddSingleLine("\u062a\u0646\u0638\u06cc\u0645\u0627\u062a");
mostCurrent._menu_bar.AddSingleLine("\u0646\u0638\u0631 \u0628\u0647 \u0628\u0631\u0646\u0627\u0645\u0647");
mostCurrent._menu_bar.AddSingleLine("\u0627\u0634\u062a\u0631\u0627\u06a9 \u0628\u0631\u0646\u0627\u0645\u0647");
mostCurrent._menu_bar.AddSingleLine("\u0645\u062d\u0635\u0648\u0644\u0627\u062a \u062f\u06cc\u06af\u0631");
mostCurrent._menu_bar.AddSingleLine("\u062f\u0631\u0628\u0627\u0631\u0647 \u0645\u0646");
mostCurrent._menu_bar.AddSingleLine("\u062e\u0631\u0648\u062c");
mostCurrent._menu_bar.setScrollingBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
return "";
}
/**
 * Toggles only at the end states: alpha 0 opens and 160 closes, so a tap during a partial swipe
 * does nothing.
 */
public static String  _menu_icon_click() throws Exception{
if (_trans==0) { 
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.True);
_anim_move("right",mostCurrent._panel_menu);
 }else if(_trans==160) { 
_anim_move("left",mostCurrent._panel_menu);
 };
return "";
}
/**
 * Follows a finger on the overlay: down records x, move drags the menu by the swiped distance, and
 * up either closes an open menu or snaps a dragged one open or closed.
 */
public static String  _panel1_touch(int _action,float _x,float _y) throws Exception{
// switchObjectToInt returns the position of the match, so DOWN is 0, MOVE is 1 and UP is 2.
switch (BA.switchObjectToInt(_action,android.view.MotionEvent.ACTION_DOWN,android.view.MotionEvent.ACTION_MOVE,android.view.MotionEvent.ACTION_UP)) {
case 0:
_startx = (int) (_x);
 break;
case 1:
// Moves below the threshold keep _startx, so slow drags add up until they pass 2 dip; moving left
// gives a true direction.
if (anywheresoftware.b4a.keywords.Common.Abs(_x-_startx)>_movement_threshold) { 
_swipe((_x<_startx),(int) (anywheresoftware.b4a.keywords.Common.Abs(_x-_startx)));
_startx = (int) (_x);
 };
 break;
case 2:
// A touch that ends while the menu is fully open closes it; the check below then finds the panel
// parked at -50%x and leaves it closed.
if (_trans==160) { 
_anim_move("left",mostCurrent._panel_menu);};
// A partly dragged panel opens if its left edge is within 20%x of the screen edge: at 1080 px
// wide, -200 is at least -216, so it opens.
if (mostCurrent._panel_menu.getLeft()>=-(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA)) && _trans!=160) { 
_anim_move("right",mostCurrent._panel_menu);
 }else {
_anim_move("left",mostCurrent._panel_menu);
 };
 break;
}
;
return "";
}
/**
 * Process-level initial values set once per process; _market is set to the default store value, so
 * branches testing the other store values run only if this assignment changes.
 */
public static String  _process_globals() throws Exception{
_prescreen = new anywheresoftware.b4a.objects.preferenceactivity.PreferenceScreenWrapper();
_precategoryfont = new anywheresoftware.b4a.objects.preferenceactivity.PreferenceCategoryWrapper();
_precategoryinternet = new anywheresoftware.b4a.objects.preferenceactivity.PreferenceCategoryWrapper();
_premanager = new anywheresoftware.b4a.objects.preferenceactivity.PreferenceManager();
_full_version = anywheresoftware.b4a.keywords.Common.False;
_market = "";
_market = "bazaar";
_lst = new anywheresoftware.b4a.objects.collections.List();
return "";
}
/**
 * Rebuilds the list for the current search text: closes the menu, shows a progress dialog, lays
 * three colored strips behind the rows, then adds a row for each title containing the text, packed
 * from the top.
 */
public static String  _refresh() throws Exception{
if (_trans==160) { 
_anim_move("left",mostCurrent._panel_menu);
 };
mostCurrent._search_txt.setText(mostCurrent._search_txt.getText().trim());
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,"\u062f\u0631 \u062d\u0627\u0644 \u062c\u0633\u062a\u062c\u0648...",anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (127),(int) (39)));
mostCurrent._scr.getPanel().RemoveAllViews();
_tp = (int) (0);
mostCurrent._bg1.Initialize(mostCurrent.activityBA,"");
mostCurrent._bg1.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (127),(int) (39)));
// Strip height is 4%y + 18 rows × 10%y + 17 gaps × 4%y + 2%y, the span of 18 rows, and _tp moves
// to its bottom for the next strip.
mostCurrent._scr.getPanel().AddView((android.view.View)(mostCurrent._bg1.getObject()),(int) (0),_tp,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (4),mostCurrent.activityBA)+(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA)*18+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (4),mostCurrent.activityBA)*17)+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA)));
_tp = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (4),mostCurrent.activityBA)+(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA)*18+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (4),mostCurrent.activityBA)*17)+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA));
mostCurrent._bg2.Initialize(mostCurrent.activityBA,"");
mostCurrent._bg2.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (18),(int) (199),(int) (244)));
mostCurrent._scr.getPanel().AddView((android.view.View)(mostCurrent._bg2.getObject()),(int) (0),_tp,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA)+(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA)*18+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (4),mostCurrent.activityBA)*17)+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA)));
_tp = (int) (_tp+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA)+(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA)*18+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (4),mostCurrent.activityBA)*17)+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA));
mostCurrent._bg3.Initialize(mostCurrent.activityBA,"");
mostCurrent._bg3.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (168),(int) (212),(int) (49)));
mostCurrent._scr.getPanel().AddView((android.view.View)(mostCurrent._bg3.getObject()),(int) (0),_tp,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA)+(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA)*18+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (4),mostCurrent.activityBA)*17)+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA)));
// Here _mx is the number of rows considered, so every _lst entry can appear. _bt_click
// reloads _mx before using it.
_mx = (byte) (_lst.getSize());
if (mostCurrent._search_txt.getText().trim().length()>0) { 
_mx = (byte) (_lst.getSize());};
// The row offset restarts at 4%y after the strips, so the rows are drawn over them from the top.
_tp = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (4),mostCurrent.activityBA));
{
final int limit = _mx;
for (int i = 1; i <= limit; i++) {
// DoEvents every fifth title keeps the progress dialog responsive during a long rebuild.
if (i%5==0) { 
anywheresoftware.b4a.keywords.Common.DoEvents();
 };
int _ps = 0;
if (mostCurrent._search_txt.getText().trim().length()>0) { 
// A plain indexOf, so the match is case-sensitive and matches anywhere in the title; the box text
// was trimmed before the loop.
_ps = (int) (BA.ObjectToString(_lst.Get((int) (i-1))).indexOf(mostCurrent._search_txt.getText()));
 };
// With empty search text _ps stays 0, so every row is shown.
if (_ps>-1) { 
mostCurrent._bt = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._bt.Initialize(mostCurrent.activityBA,"bt");
mostCurrent._frame.Initialize(mostCurrent.activityBA,"");
mostCurrent._lbl.Initialize(mostCurrent.activityBA,"");
mostCurrent._frame.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._func._setninepatchdrawable(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._frame.getObject()))),"frame");
mostCurrent._lbl.setTextSize((float) (16*(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)))));
mostCurrent._lbl.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (64),(int) (0),(int) (64)));
mostCurrent._lbl.setText(_lst.Get(i - 1));
mostCurrent._lbl.setTypeface((android.graphics.Typeface)(mostCurrent._koodak.getObject()));
// The array slot and tag keep the title's original index even when rows are packed, so a tapped
// search result opens the right topic.
mostCurrent._arr_l[i-1].Initialize(mostCurrent.activityBA,"");
mostCurrent._arr_l[i-1] = mostCurrent._lbl;
mostCurrent._bt.setTag((Object)(i-1));
mostCurrent._bt.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._bt.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._scr.getPanel().AddView((android.view.View)(mostCurrent._frame.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),_tp,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._scr.getPanel().AddView((android.view.View)(mostCurrent._lbl.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (22),mostCurrent.activityBA),_tp,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (56),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._scr.getPanel().AddView((android.view.View)(mostCurrent._bt.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (22),mostCurrent.activityBA),_tp,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (56),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
_tp = (int) (_tp+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (4),mostCurrent.activityBA));
mostCurrent._scr.getPanel().setHeight(_tp);
 };
 }
};
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
// Set even when the text is empty, so the next back key goes through the clear-search path before
// the exit dialog.
_search_click = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * Puts the pressed row's label back to purple and resets all 25 labels when the list scrolls, so a
 * press that becomes a scroll leaves no highlight.
 */
public static String  _scr_scrollchanged(int _ypos) throws Exception{
int _y = 0;
try {
mostCurrent._arr_l[_n].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (64),(int) (0),(int) (64)));
_n = (int) (-1);
{
final int limit = (int) (mostCurrent._arr_l.length-1);
_y = (int) (0) ;
for (;_y <= limit ;_y = _y + 1 ) {
mostCurrent._arr_l[_y].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (64),(int) (0),(int) (64)));
 }
};
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
};
return "";
}
/**
 * The search icon reruns _refresh, which reads the current box text.
 */
public static String  _search_icon_click() throws Exception{
_refresh();
return "";
}
/**
 * Fills the preference screen with a font category of two lists, font size defaulting to 22 out of
 * six values and font name out of five, then opens the preference activity built from it.
 */
public static String  _setting_click() throws Exception{
_prescreen.Initialize("\u062a\u0646\u0638\u06cc\u0645\u0627\u062a","\u062a\u0646\u0638\u06cc\u0645 \u0645\u0634\u062e\u0635\u0627\u062a \u0628\u0631\u0646\u0627\u0645\u0647");
_precategoryfont.Initialize("\u062a\u0646\u0638\u06cc\u0645\u0627\u062a \u0641\u0648\u0646\u062a");
_precategoryfont.AddList("fontSize","\u0627\u0646\u062f\u0627\u0632\u0647","\u0644\u0637\u0641\u0627 \u0627\u0646\u062f\u0627\u0632\u0647 \u0642\u0644\u0645 \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f",BA.NumberToString(22),anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"15","16","18","20","22","24"}));
_precategoryfont.AddList("fontName","\u0627\u0633\u0645 \u0642\u0644\u0645","\u0644\u0637\u0641\u0627 \u0646\u0627\u0645 \u0642\u0644\u0645 \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f","\u06a9\u0648\u062f\u06a9",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"\u06cc\u06a9\u0627\u0646","\u0647\u0645\u0627","\u06a9\u0648\u062f\u06a9","\u0641\u0631\u0646\u0627\u0632","\u062f\u0633\u062a\u0646\u0648\u06cc\u0633"}));
_prescreen.AddPreferenceCategory(_precategoryfont);
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,_prescreen.CreateIntent());
return "";
}
/**
 * Moves the menu panel by the finger's distance, left when _dir is true and right otherwise,
 * clamped between -50%x and 0, and recomputes the overlay alpha from the new left edge. With a 540
 * px panel, dragging 135 px right from -540 gives -405 and alpha 40.
 */
public static String  _swipe(boolean _dir,int _dis) throws Exception{
if (_dir==anywheresoftware.b4a.keywords.Common.True) { 
if (mostCurrent._panel_menu.getLeft()>-(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA))) { 
mostCurrent._panel_menu.setLeft((int) (mostCurrent._panel_menu.getLeft()-_dis));
_trans = (int) (160+(mostCurrent._panel_menu.getLeft()/(double)_chg));
// A drag past the hidden position is clamped to -50%x with alpha 0, which marks the menu as closed
// for the other handlers.
if (mostCurrent._panel_menu.getLeft()<-(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA))) { 
mostCurrent._panel_menu.setLeft((int) (-(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA))));
_trans = (int) (0);
 };
 };
 }else {
if (mostCurrent._panel_menu.getLeft()<0) { 
mostCurrent._panel_menu.setLeft((int) (mostCurrent._panel_menu.getLeft()+_dis));
_trans = (int) (160+(mostCurrent._panel_menu.getLeft()/(double)_chg));
// A drag past the screen edge is clamped to 0 with alpha 160, which marks the menu as fully open.
if (mostCurrent._panel_menu.getLeft()>0) { 
mostCurrent._panel_menu.setLeft((int) (0));
_trans = (int) (160);
 };
 };
 };
mostCurrent._panel1.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB(_trans,(int) (0),(int) (0),(int) (0)));
return "";
}
}
