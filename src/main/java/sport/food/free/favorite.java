/*
 * Lists the topics kept as favourites and opens one on tap. Startup follows the same path as the
 * other screens: the process BA once per process, then WaitForLayout until the layout has a width,
 * then globals and activity_create. afterFirstLayout here also raises activity_resume, and
 * onResume raises it on later returns, so the list is rebuilt each time the screen shows. _cur is
 * shared: _activity_resume fills the ListView row by row from it, and _lv_itemclick moves it to
 * the tapped position. Row i of the list is therefore row i of the last query.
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
 * Favourites screen: one row a topic kept in the db table of db.db, showing its title; a tap opens
 * that topic's page.
 */
public class favorite extends Activity implements B4AActivity{
	public static favorite mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Its _sql1 is the connection the queries below run on.
 */
public sport.food.free.mydb _db = null;
public anywheresoftware.b4a.objects.ListViewWrapper _lv = null;
/**
 * Stays open after the list is filled, because a tap reads its row again.
 */
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
public anywheresoftware.b4a.samples.httputils2.httputils2service _httputils2service = null;
public sport.food.free.main _main = null;
public sport.food.free.list_menu _list_menu = null;
public sport.food.free.text_body _text_body = null;
public sport.food.free.about _about = null;
public sport.food.free.func _func = null;
public sport.food.free.online_news _online_news = null;
public sport.food.free.banner _banner = null;
@Override
 public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
if (isFirst) {
	processBA = new BA(this.getApplicationContext(), null, null, "sport.food.free", "sport.food.free.favorite");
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
    activityBA = new BA(this, layout, processBA, "sport.food.free", "sport.food.free.favorite");
	processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
    anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
    _activity = new ActivityWrapper(activityBA, "activity");
    main.initializeProcessGlobals();
    processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    BA.LogInfo("** Activity (favorite) Create, isFirst = " + isFirst + " **");
    processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
	isFirst = false;
	// activity_create may have let a newer instance take mostCurrent; the resume is then left to
	// that instance.
	if (this != mostCurrent)
		return;
    processBA.setActivityPaused(false);
    processBA.raiseEvent(null, "activity_resume");
}
public void addMenuItem(B4AMenuItem item) {
}
    public static Class<?> getObject() {
		return favorite.class;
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
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        // On create, afterFirstLayout raises the resume instead.
        if (activityBA != null) {
        	processBA.setActivityPaused(false);
        	processBA.raiseEvent(null, "activity_resume");
        }
	}
public static String  _globals() throws Exception{
// Runs on each afterFirstLayout, so every instance gets a fresh helper, list and cursor.
mostCurrent._db = new sport.food.free.mydb();
mostCurrent._lv = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (127),(int) (39)));
// mydb copies db.db to internal storage when it is not there yet, and opens it.
mostCurrent._db._initialize(processBA);
mostCurrent._lv.Initialize(mostCurrent.activityBA,"lv");
// Rows use the single-line layout: centred, size 18, with the font loaded from assets.
mostCurrent._lv.getSingleLineLayout().Label.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lv.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (64),(int) (0),(int) (64)));
mostCurrent._lv.getSingleLineLayout().Label.setTextSize((float) (18));
mostCurrent._lv.getSingleLineLayout().Label.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("font/koodak.ttf"));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lv.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
return "";
}
public static String  _activity_resume() throws Exception{
// Read again each time the screen shows, so that a favourite removed on its page is gone on return.
// A row shows the title of its topic; the topic's name is its 1-based place in list_menu's list.
mostCurrent._lv.Clear();
// Reads the whole table on each resume.
mostCurrent._cur.setObject((android.database.Cursor)(mostCurrent._db._sql1.ExecQuery("select * from db")));
for (int i = 0; i < mostCurrent._cur.getRowCount(); i++) {
mostCurrent._cur.setPosition(i);
// The name column is parsed as a number: "3" gives 3.0 and shows element 2 of list_menu._lst. That
// list must already hold the titles; a name past its size fails.
mostCurrent._lv.AddSingleLine(BA.ObjectToString(mostCurrent._list_menu._lst.Get((int) (Double.parseDouble(mostCurrent._cur.GetString("name"))-1))));
 }
return "";
}
public static String  _lv_itemclick(int _position,Object _value) throws Exception{
// Opens the topic as the list screen does, from the address, file and name kept with it.
mostCurrent._cur.setPosition(_position);
mostCurrent._text_body._address = mostCurrent._cur.GetString("address");
mostCurrent._text_body._text_item = mostCurrent._cur.GetString("text_item");
mostCurrent._text_body._name = mostCurrent._cur.GetString("name");
// text_body reads the three fields set above when it starts.
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._text_body.getObject()));
return "";
}
}
