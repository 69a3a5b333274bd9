/*
 * Serves only as an entry point. After the first layout it runs initializeProcessGlobals and
 * raises activity_create, which starts the online_news service and the list_menu activity and then
 * finishes. The other screens call main.initializeProcessGlobals too, so whichever screen a
 * process opens with, list_menu, text_body, func and online_news get their process globals just
 * once. The flag processGlobalsRun is what keeps it to once.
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
 * The launcher: it starts the news service and the topic list, then finishes. Every module's
 * process globals are initialized from here, once per process.
 */
public class main extends Activity implements B4AActivity{
	public static main mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
    /**
     * Set before the four calls run, so a failing call is not tried again by a later caller.
     */
    static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.samples.httputils2.httputils2service _httputils2service = null;
public sport.food.free.list_menu _list_menu = null;
public sport.food.free.text_body _text_body = null;
public sport.food.free.favorite _favorite = null;
public sport.food.free.about _about = null;
public sport.food.free.func _func = null;
public sport.food.free.online_news _online_news = null;
public sport.food.free.banner _banner = null;
@Override
 public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
if (isFirst) {
	processBA = new BA(this.getApplicationContext(), null, null, "sport.food.free", "sport.food.free.main");
	processBA.loadHtSubs(this.getClass());
    float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
    BALayout.setDeviceScale(deviceScale);
}
mostCurrent = this;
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
    if (this != mostCurrent)
		return;
    activityBA = new BA(this, layout, processBA, "sport.food.free", "sport.food.free.main");
	processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
    anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
    _activity = new ActivityWrapper(activityBA, "activity");
    // Unlike the other screens, no globals event is raised here; it runs the shared process
    // globals and goes straight to activity_create.
    initializeProcessGlobals();
    BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
    processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
	isFirst = false;
}
public void addMenuItem(B4AMenuItem item) {
}
    public static Class<?> getObject() {
		return main.class;
	}
    @Override 
	public void onPause() {
		super.onPause();
		// A null _activity means afterFirstLayout never ran, so there is no paused state to set.
		if (_activity == null)
			return;
        processBA.setActivityPaused(true);
        // With mostCurrent null, a pending WaitForLayout returns without acting.
        mostCurrent = null;
	}
public static void initializeProcessGlobals() {
    if (processGlobalsRun == false) {
	    processGlobalsRun = true;
		try {
		        // The four modules run in this fixed order, and each one runs only on the first
		        // call in a process.
		        list_menu._process_globals();
		        text_body._process_globals();
		        func._process_globals();
		        online_news._process_globals();
        } catch (Exception e) {
			// Checked exceptions are wrapped, because this method's signature throws none.
			throw new RuntimeException(e);
		}
    }
}
public static String  _activity_create(boolean _firsttime) throws Exception{
// The news service runs beside the app; the topic list is the first screen the user sees.
anywheresoftware.b4a.keywords.Common.StartService(mostCurrent.activityBA,(Object)(mostCurrent._online_news.getObject()));
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._list_menu.getObject()));
// The launcher closes once both are started, so it stays off the back stack.
mostCurrent._activity.Finish();
return "";
}
}
