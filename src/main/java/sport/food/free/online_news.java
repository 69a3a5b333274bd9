/*
 * An Android background service that fetches a small remote news list at most once per clock hour
 * and raises a notification for each item not seen before. Starts arrive directly or through the
 * nested broadcast receiver, and handleStart forwards them to _service_start. _service_start
 * checks connectivity, records the current hour on external storage and starts the HTTP job. The
 * job's result comes back in _jobdone, which saves the list, stores the item, posts the
 * notification and stops the service. Static fields hold the shared state across restarts within
 * one process: the BA runtime, the job, the news database and a start counter.
 */
package sport.food.free;

import android.app.Service;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.samples.httputils2.httpjob;
import anywheresoftware.b4a.samples.httputils2.httputils2service;

public class online_news extends  Service{

	static online_news mostCurrent;
	public static BA processBA;
	private ServiceHelper _service;
	/**
	 * Wraps the broadcast intent in the "b4a_internal_intent" extra and starts the service, so
	 * handleStart can unwrap it and pass the original broadcast to service_start.
	 */
	public static class online_news_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {
			android.content.Intent in = new android.content.Intent(context, online_news.class);
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			context.startService(in);
		}

	}

    public static Class<?> getObject() {
		return online_news.class;
	}
	
	   @Override
	public void onCreate() {
		mostCurrent = this;
	// processBA is static, so this setup runs once per process. Later service instances reuse the
	// same runtime and the event subs already loaded.
	if (processBA == null) {
		processBA = new BA(this, null, null, "sport.food.free", "sport.food.free.online_news");
		try {
            // Calls initializeProcessGlobals on the package's main class by reflection. Any
            // failure aborts creation with a RuntimeException.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        
        
		// Fills processBA.htSubs with this class's event subs. handleStart looks up
		// "service_start" in that map.
		processBA.loadHtSubs(this.getClass());
        ServiceHelper.init();
        
    }
	_service = new ServiceHelper(this);
	processBA.service = this;
	processBA.setActivityPaused(false);
	
    if (BA.isShellModeRuntimeCheck(processBA)) {
        processBA.raiseEvent2(null, true, "CREATE", true, "sport.food.free.online_news", processBA, _service);
    }
        BA.LogInfo("** Service (online_news) Create **");
        // Dispatches to _service_create, which initializes the job and the database if they are
        // not yet initialized.
        processBA.raiseEvent(null, "service_create");
    
        processBA.runHook("oncreate", this, null);
	}
@Override
	public void onStart(android.content.Intent intent, int startId) {
		handleStart(intent);
    }

    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	handleStart(intent);
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
    	// START_NOT_STICKY means the system does not recreate the service after killing it. Only a
    	// new start intent brings it back.
    	return android.app.Service.START_NOT_STICKY;
    }

    private void handleStart(android.content.Intent intent) {
        BA.LogInfo("** Service (online_news) Start **");
        java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
        if (startEvent != null) {
            // The wrapper is built only when the service_start sub takes a parameter. Here it
            // does, so _service_start always gets an IntentWrapper. With a null intent that
            // wrapper is left without an object.
            if (startEvent.getParameterTypes().length > 0) {
                anywheresoftware.b4a.objects.IntentWrapper iw = new anywheresoftware.b4a.objects.IntentWrapper();
                if (intent != null) {
                    if (intent.hasExtra("b4a_internal_intent"))
                        iw.setObject((android.content.Intent) intent.getParcelableExtra("b4a_internal_intent"));
                    else
                        iw.setObject(intent);           
                }
          
                processBA.raiseEvent(null, "service_start", iw);
            }
            else {
                processBA.raiseEvent(null, "service_start");
                 
            }
        }
    }
	
	@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}
	public Common __c = null;
	public httputils2service _httputils2service = null;
	/**
	 * Reused across starts. It is created in _process_globals and initialized lazily, with this
	 * class as the target that receives its completion in _jobdone.
	 */
	public static httpjob _job1 = null;
	public static newsdb _news_db = null;
	public static anywheresoftware.b4a.objects.NotificationWrapper _nt = null;
	public static String _icon_name = "";
	public static String _b_0 = "";
	public static String _b_1 = "";
	/**
	 * Counts starts within the current service run. Only the first start (value 1) may download,
	 * so later starts while a download is pending do nothing.
	 */
	public static byte _n = (byte)0;
	public static boolean _time_validate = false;
	public static byte _time_pos = (byte)0;
	public sport.food.free.main _main = null;
	public sport.food.free.list_menu _list_menu = null;
	public sport.food.free.text_body _text_body = null;
	public sport.food.free.favorite _favorite = null;
	public sport.food.free.about _about = null;
	public sport.food.free.func _func = null;
	public sport.food.free.banner _banner = null;
	  @Override
	public void onDestroy() {
        BA.LogInfo("** Service (online_news) Destroy **");
    	// Dispatches to _service_destroy, which resets _n before the runtime is marked paused.
    	processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}
public static boolean _isconnected() throws Exception{
boolean _connected = false;
anywheresoftware.b4a.phone.Phone _phone = null;
// A server socket on port 0 is opened only to query the device's IP addresses, and it is closed
// right afterwards.
anywheresoftware.b4a.objects.SocketWrapper.ServerSocketWrapper _soc = null;
_phone = new anywheresoftware.b4a.phone.Phone();
_soc = new anywheresoftware.b4a.objects.SocketWrapper.ServerSocketWrapper();
try { _soc.Initialize(processBA,(int) (0),"");
 // Connected when the device has a non-loopback address and either mobile data is up or Wi-Fi has an address
_connected = (anywheresoftware.b4a.keywords.Common.Not(_soc.GetMyIP().equals("127.0.0.1"))) && (_phone.GetDataState().equalsIgnoreCase("CONNECTED") || _soc.GetMyWifiIP().equals("127.0.0.1")==false);
_soc.Close();
 } 
       catch (Exception e) {
			// Any failure, including one while opening the socket, leaves _connected false, so the
			// caller treats the device as offline.
			processBA.setLastException(e);};
return _connected;
}
public static String  _jobdone(httpjob _job) throws Exception{
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _local_data = null;
anywheresoftware.b4a.objects.collections.List _xlist = null;
String _x_link = "";
int _txt_i = 0;
anywheresoftware.b4a.objects.IntentWrapper _startappintent = null;
try { if (_job._success==anywheresoftware.b4a.keywords.Common.True) { 
// Saves the response body to the internal file "online news", overwriting it because append is
// False. It is then read back as a list of lines.
_local_data = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"online news",anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.File.Copy2((java.io.InputStream)(_job._getinputstream().getObject()),(java.io.OutputStream)(_local_data.getObject()));
_local_data.Close();
anywheresoftware.b4a.keywords.Common.DoEvents();
_xlist = new anywheresoftware.b4a.objects.collections.List();
_xlist.Initialize();
_xlist = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"online news");
_x_link = BA.ObjectToString(_xlist.Get((int) (3)));
 // keep only the part after the first "="
_x_link = _mid(_x_link,_x_link.indexOf("=")+2,_x_link.length()-(_x_link.indexOf("=")+1));
_txt_i = 0;
_txt_i = (int) (BA.ObjectToNumber(_xlist.Get((int) (0))));
// An item is stored and announced only when its id is positive, its link suffix differs from the
// database's package name and the id is not already stored. This keeps duplicate downloads from
// notifying twice.
if (_txt_i>0 && _x_link.equals(_news_db._getpackagename())==false && _news_db._find_news_id(BA.NumberToString(_txt_i))==anywheresoftware.b4a.keywords.Common.False) { 
_news_db._add_news(BA.ObjectToString(_xlist.Get((int) (0))),BA.ObjectToString(_xlist.Get((int) (1))),BA.ObjectToString(_xlist.Get((int) (2))),BA.ObjectToString(_xlist.Get((int) (3))));
_nt.Initialize();
_nt.setIcon("news");
_nt.setSound(anywheresoftware.b4a.keywords.Common.True);
_startappintent = new anywheresoftware.b4a.objects.IntentWrapper();
_startappintent.Initialize(_startappintent.ACTION_VIEW,BA.ObjectToString(_xlist.Get((int) (3))));
_nt.setAutoCancel(anywheresoftware.b4a.keywords.Common.True);
_nt.SetInfo(processBA,BA.ObjectToString(_xlist.Get((int) (1))),BA.ObjectToString(_xlist.Get((int) (2))),(android.content.Intent)(_startappintent.getObject()));
// A fixed id of 1 makes each new item replace the previous notification instead of stacking.
_nt.Notify((int) (1));
 };
 };
_job._release();
// The service stops after every completed job, success or failure, so each run does at most one
// download.
anywheresoftware.b4a.keywords.Common.StopService(processBA,"");
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.StopService(processBA,"");
 };
return "";
}
public static String  _mid(String _s,int _start,int _length) throws Exception{
 // 1-based start index, like Basic's Mid
_start = (int) (_start-1);
String _result = "";
// The start is 1-based and must be at least 1, and start plus length minus one must not exceed the
// string length. Otherwise substring throws a StringIndexOutOfBoundsException to the caller.
_result = _s.substring(_start,_start+_length);
return _result;
}
public static String  _mk_db() throws Exception{
// Creates the "Android/Data_Apps" folder under external storage root so the hour file can be
// written there. If that fails, the service stops.
try { if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Android")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Android");
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Android/Data_Apps")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Android/Data_Apps");
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.StopService(processBA,"");
 };
return "";
}
public static String  _process_globals() throws Exception{
// The job and the database are only constructed here. _service_create and _service_start
// initialize them when IsInitialized reports false.
_job1 = new httpjob();
_news_db = new sport.food.free.newsdb();
_nt = new anywheresoftware.b4a.objects.NotificationWrapper();
_icon_name = "";
_b_0 = "";
_b_1 = "";
_n = (byte) 0;
_time_validate = false;
_time_pos = (byte) 0;
return "";
}
public static String  _service_create() throws Exception{
// _service_start repeats the same checks, so whichever of the two runs first initializes the
// objects, and the second finds them ready.
try { if (_job1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_job1._initialize(processBA,"job1",online_news.getObject());};
if (_news_db.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_news_db._initialize(processBA);};
 } 
       catch (Exception e) {
			processBA.setLastException(e);};
return "";
}
public static String  _service_destroy() throws Exception{
// The run is over, so the next start counts as the first again and may download.
_n = (byte) (0);
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
String _h = "";
String _hn = "";
try { if (_job1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_job1._initialize(processBA,"job1",online_news.getObject());};
if (_news_db.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_news_db._initialize(processBA);};
// The counter rises on every start. The next check lets only the first start of a run proceed, and
// any later start returns without stopping the service.
_n = (byte) (_n+1);
_time_validate = anywheresoftware.b4a.keywords.Common.True;
if (_isconnected() && _time_validate==anywheresoftware.b4a.keywords.Common.True) { 
if (_n==1) { 
_mk_db();
 // the stored hour limits the download to once per hour
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Android/Data_Apps/Date_Time.req")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Android/Data_Apps/Date_Time.req",BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetHour(anywheresoftware.b4a.keywords.Common.DateTime.getNow())).trim());
// A random number is appended to the URL so the request URL differs from one download to the next.
// The result arrives in _jobdone.
_job1._download("http://www.news-feed.example/DB_APPS/News/online_news.list?a="+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (50000))));
 }else {
_h = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Android/Data_Apps/Date_Time.req").trim();
_hn = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetHour(anywheresoftware.b4a.keywords.Common.DateTime.getNow())).trim();
// Only the hour of day is compared. For example, with "14" stored, a start at 14:40 stops the
// service, and a start at 15:05 writes "15" and downloads. The same hour on a later day is also
// skipped.
if ((_hn).equals(_h)) { 
anywheresoftware.b4a.keywords.Common.StopService(processBA,"");
 }else {
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Android/Data_Apps/Date_Time.req",_hn);
_job1._download("http://www.news-feed.example/DB_APPS/News/online_news.list?a="+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (50000))));
 };
 };
 };
 }else {
// When offline, the counter is reset so the next start gets a fresh first attempt.
_n = (byte) (0);
anywheresoftware.b4a.keywords.Common.StopService(processBA,"");
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.StopService(processBA,"");
 };
return "";
}
public static byte  _set_time_pos() throws Exception{
byte _p = 0;
char _c1 = '0';
char _c2 = '0';
_p = (byte) 0;
// Reads the first two characters of the formatted time as the hour. When they are not ASCII
// digits, parsing throws, and the fallback below runs instead.
try { _p = (byte)(Double.parseDouble(_mid(anywheresoftware.b4a.keywords.Common.DateTime.Time(anywheresoftware.b4a.keywords.Common.DateTime.getNow()),(int) (1),(int) (2))));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
 // the hour is written in Extended Arabic-Indic digits, so map the two digits by code point
_c1 = '0';
_c2 = '0';
// Each of the two hour characters is taken separately so it can be compared by its code point.
_c1 = BA.ObjectToChar(_mid(anywheresoftware.b4a.keywords.Common.DateTime.Time(anywheresoftware.b4a.keywords.Common.DateTime.getNow()),(int) (1),(int) (1)));
_c2 = BA.ObjectToChar(_mid(anywheresoftware.b4a.keywords.Common.DateTime.Time(anywheresoftware.b4a.keywords.Common.DateTime.getNow()),(int) (2),(int) (1)));
if (anywheresoftware.b4a.keywords.Common.Asc(_c1)==1776 && anywheresoftware.b4a.keywords.Common.Asc(_c2)==1777) { 
_p = (byte) (1);}
else if(anywheresoftware.b4a.keywords.Common.Asc(_c1)==1776 && anywheresoftware.b4a.keywords.Common.Asc(_c2)==1778) { 
_p = (byte) (2);}
else if(anywheresoftware.b4a.keywords.Common.Asc(_c1)==1776 && anywheresoftware.b4a.keywords.Common.Asc(_c2)==1779) { 
_p = (byte) (3);}
else if(anywheresoftware.b4a.keywords.Common.Asc(_c1)==1776 && anywheresoftware.b4a.keywords.Common.Asc(_c2)==1780) { 
_p = (byte) (4);}
else if(anywheresoftware.b4a.keywords.Common.Asc(_c1)==1776 && anywheresoftware.b4a.keywords.Common.Asc(_c2)==1781) { 
_p = (byte) (5);}
else if(anywheresoftware.b4a.keywords.Common.Asc(_c1)==1776 && anywheresoftware.b4a.keywords.Common.Asc(_c2)==1782) { 
_p = (byte) (6);}
else if(anywheresoftware.b4a.keywords.Common.Asc(_c1)==1776 && anywheresoftware.b4a.keywords.Common.Asc(_c2)==1783) { 
_p = (byte) (7);}
else if(anywheresoftware.b4a.keywords.Common.Asc(_c1)==1776 && anywheresoftware.b4a.keywords.Common.Asc(_c2)==1784) { 
_p = (byte) (8);}
else if(anywheresoftware.b4a.keywords.Common.Asc(_c1)==1776 && anywheresoftware.b4a.keywords.Common.Asc(_c2)==1785) { 
_p = (byte) (9);}
else if(anywheresoftware.b4a.keywords.Common.Asc(_c1)==1777 && anywheresoftware.b4a.keywords.Common.Asc(_c2)==1776) { 
_p = (byte) (10);}
else if(anywheresoftware.b4a.keywords.Common.Asc(_c1)==1777 && anywheresoftware.b4a.keywords.Common.Asc(_c2)==1777) { 
_p = (byte) (11);}
else if(anywheresoftware.b4a.keywords.Common.Asc(_c1)==1777 && anywheresoftware.b4a.keywords.Common.Asc(_c2)==1778) { 
_p = (byte) (12);}
else if(anywheresoftware.b4a.keywords.Common.Asc(_c1)==1777 && anywheresoftware.b4a.keywords.Common.Asc(_c2)==1779) { 
_p = (byte) (13);}
else if(anywheresoftware.b4a.keywords.Common.Asc(_c1)==1777 && anywheresoftware.b4a.keywords.Common.Asc(_c2)==1780) { 
_p = (byte) (14);}
else if(anywheresoftware.b4a.keywords.Common.Asc(_c1)==1777 && anywheresoftware.b4a.keywords.Common.Asc(_c2)==1781) { 
_p = (byte) (15);}
else if(anywheresoftware.b4a.keywords.Common.Asc(_c1)==1777 && anywheresoftware.b4a.keywords.Common.Asc(_c2)==1782) { 
_p = (byte) (16);}
else if(anywheresoftware.b4a.keywords.Common.Asc(_c1)==1777 && anywheresoftware.b4a.keywords.Common.Asc(_c2)==1783) { 
_p = (byte) (17);}
else if(anywheresoftware.b4a.keywords.Common.Asc(_c1)==1777 && anywheresoftware.b4a.keywords.Common.Asc(_c2)==1784) { 
_p = (byte) (18);}
else if(anywheresoftware.b4a.keywords.Common.Asc(_c1)==1777 && anywheresoftware.b4a.keywords.Common.Asc(_c2)==1785) { 
_p = (byte) (19);}
else if(anywheresoftware.b4a.keywords.Common.Asc(_c1)==1778 && anywheresoftware.b4a.keywords.Common.Asc(_c2)==1776) { 
_p = (byte) (20);}
else if(anywheresoftware.b4a.keywords.Common.Asc(_c1)==1778 && anywheresoftware.b4a.keywords.Common.Asc(_c2)==1777) { 
_p = (byte) (21);}
else if(anywheresoftware.b4a.keywords.Common.Asc(_c1)==1778 && anywheresoftware.b4a.keywords.Common.Asc(_c2)==1778) { 
_p = (byte) (22);}
else if(anywheresoftware.b4a.keywords.Common.Asc(_c1)==1778 && anywheresoftware.b4a.keywords.Common.Asc(_c2)==1779) { 
_p = (byte) (23);}
else if(anywheresoftware.b4a.keywords.Common.Asc(_c1)==1778 && anywheresoftware.b4a.keywords.Common.Asc(_c2)==1780) { 
_p = (byte) (24);}
else if(anywheresoftware.b4a.keywords.Common.Asc(_c1)==1786 && anywheresoftware.b4a.keywords.Common.Asc(_c2)==1786) { 
_p = (byte) (0);}
 };
// When neither the parse nor any branch matches, the result stays 0.
return _p;
}
}
