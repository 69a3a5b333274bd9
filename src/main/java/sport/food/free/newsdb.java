/*
 * Manages a news database copied from the asset news.db to external storage as
 * Android/Data_Apps/Checkout.req. Its table news holds id, subject, comment, link, link_icon, icon
 * and a read flag of '0' or '1', and its table like holds rows keyed by name. _initialize must be
 * called first: it runs class_globals, which creates the connection object and the single cursor
 * every query shares, then prepares and opens the file. _find_news_id tells whether an id is
 * already stored, and _show_news hands out unread items one at a time, marking each as read.
 * Errors are recorded as the last exception rather than thrown.
 */
package sport.food.free;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class newsdb extends B4AClass.ImplB4AClass implements BA.SubDelegator{
     private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // Same set-up as in mydb: BA and the static method table are built once, and shell mode
        // skips class_globals.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "sport.food.free.newsdb");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
           if (anywheresoftware.b4a.BA.isShellModeRuntimeCheck(ba)) {      
                ba.raiseEvent2(null, true, "CREATE", true, "sport.food.free.newsdb", ba);
                return;
           }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
	}
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.sql.SQL _sql1 = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur1 = null;
public anywheresoftware.b4a.samples.httputils2.httputils2service _httputils2service = null;
public sport.food.free.main _main = null;
public sport.food.free.list_menu _list_menu = null;
public sport.food.free.text_body _text_body = null;
public sport.food.free.favorite _favorite = null;
public sport.food.free.about _about = null;
public sport.food.free.func _func = null;
public sport.food.free.online_news _online_news = null;
public sport.food.free.banner _banner = null;
public String  _add_news(String _id,String _subject,String _comment,String _link) throws Exception{
// Inserts without checking for an existing id; _find_news_id answers that beforehand.
try { _sql1.ExecNonQuery2("insert into news(id,subject,comment,link) values(?,?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{String.valueOf(_id),String.valueOf(_subject),String.valueOf(_comment),String.valueOf(_link)}));
 } 
       catch (Exception e) {
			ba.setLastException(e); };
return "";
}
public String  _class_globals() throws Exception{
_sql1 = new anywheresoftware.b4a.sql.SQL();
_cur1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
return "";
}
public String  _delete_all_like() throws Exception{
// Empties the like table; news rows are untouched.
try { _sql1.ExecNonQuery("delete from like");
 } 
       catch (Exception e) {
			ba.setLastException(e); };
return "";
}
public String  _delete_like(String _name) throws Exception{
try { _sql1.ExecNonQuery2("delete from like where name=?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{String.valueOf(_name)}));
 } 
       catch (Exception e) {
			ba.setLastException(e); };
return "";
}
public boolean  _find_news_id(String _id) throws Exception{
boolean _r = false;
// Stays false both when no row has the id and when the query fails.
_r = false;
try { _cur1.setObject((android.database.Cursor)(_sql1.ExecQuery2("select id from news where id=?",new String[]{String.valueOf(_id)})));
if (_cur1.getRowCount()>0) { 
_r = anywheresoftware.b4a.keywords.Common.True;
 }else {
_r = anywheresoftware.b4a.keywords.Common.False;
 };
_cur1.Close();
 } 
       catch (Exception e) {
			ba.setLastException(e); };
return _r;
}
public String  _getpackagename() throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _ref = null;
_ref = new anywheresoftware.b4a.agraham.reflection.Reflection();
// Reads BA.packageName by reflection, the value func uses to find R$drawable.
return BA.ObjectToString(_ref.GetStaticField("anywheresoftware.b4a.BA","packageName"));
}
public String  _initialize(BA ba) throws Exception{
innerInitialize(ba);
// Copies the bundled news database to external storage on first run and opens it
try { if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Android")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Android");
 };
// Each directory level is created in turn, parent first, before the file is copied into it.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Android/Data_Apps")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Android/Data_Apps");
 };
// Copying only when the file is missing keeps read flags and added rows from earlier runs.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Android/Data_Apps/Checkout.req")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"news.db",anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Android/Data_Apps/Checkout.req");
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Android/Data_Apps/Checkout.req")==anywheresoftware.b4a.keywords.Common.True) { 
if (_sql1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_sql1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"Android/Data_Apps/Checkout.req",anywheresoftware.b4a.keywords.Common.False);
 };
 };
 } 
       catch (Exception e) {
			this.ba.setLastException(e); };
return "";
}
// Returns the unread news item with the given id, or else the first unread one, and marks it as read
public anywheresoftware.b4a.objects.collections.List  _show_news(String _id) throws Exception{
anywheresoftware.b4a.objects.collections.List _record = null;
String _s ="";
_record = new anywheresoftware.b4a.objects.collections.List();
_record.Initialize();
_s = "";
// Items are added in a fixed order (subject, comment, link, link_icon, icon), so callers read them
// by index 0 to 4.
try { _cur1.setObject((android.database.Cursor)(_sql1.ExecQuery2("select * from news where id=? AND read='0'",new String[]{String.valueOf(_id)})));
if (_cur1.getRowCount()>0) { 
_cur1.setPosition((int) (0));
_record.Add((Object)(_cur1.GetString("subject")));
_record.Add((Object)(_cur1.GetString("comment")));
_record.Add((Object)(_cur1.GetString("link")));
_record.Add((Object)(_cur1.GetString("link_icon")));
_record.Add((Object)(_cur1.GetString("icon")));
// Marking the row read stops the same item being returned again.
_sql1.ExecNonQuery2("update news set read='1' where id=?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{String.valueOf(_id)}));
 }else {
// The first cursor is closed before the shared wrapper takes the fallback query.
_cur1.Close();
// With no ORDER BY, the first unread row is whichever the database returns first. For example, if
// id 7 is already read and ids 3 and 9 are unread, one of those two is returned and marked read.
_cur1.setObject((android.database.Cursor)(_sql1.ExecQuery("select * from news where read='0'")));
if (_cur1.getRowCount()>0) { 
_cur1.setPosition((int) (0));
// The fallback row's own id drives the update, since _id matched nothing unread.
_s = _cur1.GetString("id");
_record.Add((Object)(_cur1.GetString("subject")));
_record.Add((Object)(_cur1.GetString("comment")));
_record.Add((Object)(_cur1.GetString("link")));
_record.Add((Object)(_cur1.GetString("link_icon")));
_record.Add((Object)(_cur1.GetString("icon")));
_sql1.ExecNonQuery2("update news set read='1' where id=?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{String.valueOf(_s)}));
 };
 };
// With no unread rows the list is returned empty.
_cur1.Close();
 } 
       catch (Exception e) {
			ba.setLastException(e); 
// On failure null is returned instead of a partial list, so callers must tell null apart from
// empty.
_record = null;};
return _record;
}
@Override
public Object callSub(String _sub, Object _sender, Object[] _args) throws Exception {
// Records the sender and reports no sub found for every name.
BA.senderHolder.set(_sender);
return BA.SubDelegator.SubNotFound;
}
}
