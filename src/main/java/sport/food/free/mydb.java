/*
 * Keeps a favourites list in an SQLite file db.db, whose table db holds name, address and
 * text_item. _initialize must be called first: it runs class_globals, which creates the connection
 * object and the single cursor every query shares. It then copies the bundled db.db from assets to
 * internal storage if absent and opens it. Each query method points the shared cursor at a new
 * result and closes it before returning. Most methods record exceptions as the last exception and
 * return a default, but _find_field lets them propagate.
 */
package sport.food.free;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class mydb extends B4AClass.ImplB4AClass implements BA.SubDelegator{
     private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates this object's BA on the first call and fills the static method table once per class;
     * in shell mode it raises CREATE and returns before class_globals.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "sport.food.free.mydb");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
           if (anywheresoftware.b4a.BA.isShellModeRuntimeCheck(ba)) {      
                ba.raiseEvent2(null, true, "CREATE", true, "sport.food.free.mydb", ba);
                return;
           }
        }
        // Reached on every later call too, recreating _sql1 and _cur1 and replacing earlier
        // connection and cursor objects.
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
public String  _add_table(String _name,String _address,String _text_item) throws Exception{
try { _cur1.setObject((android.database.Cursor)(_sql1.ExecQuery2("select * from db where name=?",new String[]{String.valueOf(_name)})));
// A row is inserted only when no row has this name; a repeated name shows the second toast and
// leaves the table unchanged.
if (_cur1.getRowCount()==0) { 
_sql1.ExecNonQuery2("insert into db(name,address,text_item) values(?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{String.valueOf(_name),String.valueOf(_address),String.valueOf(_text_item)}));
anywheresoftware.b4a.keywords.Common.ToastMessageShow("به بخش علاقه مندیها اضافه شد.",anywheresoftware.b4a.keywords.Common.False);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow("قبلا به بخش علاقه مندیها اضافه شده است.",anywheresoftware.b4a.keywords.Common.False);
 };
_cur1.Close();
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
public String  _delete_table() throws Exception{
try { _sql1.ExecNonQuery("delete from db");
 } 
       catch (Exception e) {
			ba.setLastException(e); };
return "";
}
public boolean  _find_field(String _name) throws Exception{
// Not inside a try, so a query failure reaches the caller; the cursor is closed on both branches
// before returning.
_cur1.setObject((android.database.Cursor)(_sql1.ExecQuery2("select * from db where name=?",new String[]{String.valueOf(_name)})));
if (_cur1.getRowCount()==0) { 
_cur1.Close();
return anywheresoftware.b4a.keywords.Common.False;
 }else {
_cur1.Close();
return anywheresoftware.b4a.keywords.Common.True;
 }
}
public String  _initialize(BA ba) throws Exception{
innerInitialize(ba);
// Copies the bundled database to internal storage on first run
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"db.db")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"db.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"db.db");
 };
// Opened after the copy so the file exists; a failure is recorded and leaves _sql1 unopened.
try { _sql1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"db.db",anywheresoftware.b4a.keywords.Common.False);
 } 
       catch (Exception e) {
			this.ba.setLastException(e); };
return "";
}
public int  _row_count_table() throws Exception{
int _i = 0;
_i = 0;
// Counts by loading every row; returns 0 if the query fails.
try { _cur1.setObject((android.database.Cursor)(_sql1.ExecQuery("select * from db")));
_i = _cur1.getRowCount();
_cur1.Close();
 } 
       catch (Exception e) {
			ba.setLastException(e); };
return _i;
}
@Override
public Object callSub(String _sub, Object _sender, Object[] _args) throws Exception {
// Records the sender and reports no sub found for every name.
BA.senderHolder.set(_sender);
return BA.SubDelegator.SubNotFound;
}
}
