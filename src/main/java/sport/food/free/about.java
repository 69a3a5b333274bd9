/*
 * Shows one full-screen label with the app's name and installed version on an RGB(255,127,39)
 * background. onCreate builds the process BA once per process and posts WaitForLayout.
 * WaitForLayout posts itself again every 5 ms until the layout has a nonzero width.
 * afterFirstLayout then builds the activity BA, runs main's process globals and raises globals
 * before activity_create, so _lbl exists before _activity_create sets it up. The statics
 * mostCurrent, isFirst and afterFirstLayout are shared by every instance and tie the delayed
 * callback to the newest one.
 */
package sport.food.free;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

/**
 * About screen: the app's name and version.
 */
public class about extends Activity implements B4AActivity{
	/**
	 * Newest created instance; the layout callback and the static subs reach the screen only
	 * through it.
	 */
	public static about mostCurrent;
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process; it decides whether processBA is built
	 * and is passed on as the firsttime argument.
	 */
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
public anywheresoftware.b4a.samples.httputils2.httputils2service _httputils2service = null;
public sport.food.free.main _main = null;
public sport.food.free.list_menu _list_menu = null;
public sport.food.free.text_body _text_body = null;
public sport.food.free.favorite _favorite = null;
public sport.food.free.func _func = null;
public sport.food.free.online_news _online_news = null;
public sport.food.free.banner _banner = null;
@Override
 public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
if (isFirst) {
	// Built only on the first create, so processBA and its loaded subs outlive later instances in
	// the same process.
	processBA = new BA(this.getApplicationContext(), null, null, "sport.food.free", "sport.food.free.about");
	processBA.loadHtSubs(this.getClass());
    float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
    BALayout.setDeviceScale(deviceScale);
}
mostCurrent = this;
// Drops the link to an older activity BA until afterFirstLayout stores the new one.
processBA.sharedProcessBA.activityBA = null;
layout = new BALayout(this);
setContentView(layout);
afterFirstLayout = false;
BA.handler.postDelayed(new WaitForLayout(), 5);
}
private static class WaitForLayout implements Runnable {
	public void run() {
		if (afterFirstLayout)
			return;
		if (mostCurrent == null)
			return;
		// A width of 0 means the layout has not been measured yet, so the check runs again 5 ms
		// later.
		if (mostCurrent.layout.getWidth() == 0) {
			BA.handler.postDelayed(this, 5);
			return;
		}
		mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
		mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
		afterFirstLayout = true;
		mostCurrent.afterFirstLayout();
	}
}
private void afterFirstLayout() {
    // A newer instance may have replaced this one while it waited; only the newest goes on.
    if (this != mostCurrent)
		return;
    activityBA = new BA(this, layout, processBA, "sport.food.free", "sport.food.free.about");
	processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
    // Restarts view id numbering for the views of this screen.
    anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
    _activity = new ActivityWrapper(activityBA, "activity");
    main.initializeProcessGlobals();
    // Raised before activity_create so that _lbl is a fresh wrapper when _activity_create
    // initializes it.
    processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    BA.LogInfo("** Activity (about) Create, isFirst = " + isFirst + " **");
    processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
	isFirst = false;
}
public void addMenuItem(B4AMenuItem item) {
}
    public static Class<?> getObject() {
		return about.class;
	}
public static String  _globals() throws Exception{
mostCurrent._lbl = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
android.content.pm.PackageInfo _info = BA.applicationContext.getPackageManager().getPackageInfo(BA.packageName,0);
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (127),(int) (39)));
mostCurrent._lbl.Initialize(mostCurrent.activityBA,"");
// Two lines: app_name, a line break, then the fixed prefix followed by versionName; a versionName
// of "1.2" ends the second line with 1.2.
mostCurrent._lbl.setText(BA.applicationContext.getString(sport.food.free.R.string.app_name)+anywheresoftware.b4a.keywords.Common.CRLF+"نسخه "+_info.versionName);
mostCurrent._lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (64),(int) (0),(int) (64)));
mostCurrent._lbl.setTextSize((float) (22));
mostCurrent._lbl.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("font/koodak.ttf"));
// The label covers 100% of the width and height, and CENTER gravity puts the text in the middle of
// the screen.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lbl.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
return "";
}
}
