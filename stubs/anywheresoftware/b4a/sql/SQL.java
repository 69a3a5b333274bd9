// Stand-in for the B4A runtime's SQL library, over Android's SQLite.
package anywheresoftware.b4a.sql;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.collections.List;

public class SQL extends AbsObjectWrapper<SQLiteDatabase> {
	public static class CursorWrapper extends AbsObjectWrapper<Cursor> {
		public int getRowCount() {
			return getObject().getCount();
		}
		public void setPosition(int Position) {
			getObject().moveToPosition(Position);
		}
		public String GetString(String ColumnName) {
			return getObject().getString(getObject().getColumnIndexOrThrow(ColumnName));
		}
		public void Close() {
			getObject().close();
		}
	}
	/** Opens the database file; CreateIfNecessary false requires it to exist. */
	public void Initialize(String Dir, String FileName, boolean CreateIfNecessary) {
		setObject(SQLiteDatabase.openDatabase(new java.io.File(Dir, FileName).getPath(), null,
				CreateIfNecessary ? SQLiteDatabase.CREATE_IF_NECESSARY : SQLiteDatabase.OPEN_READWRITE));
	}
	public Cursor ExecQuery(String Query) {
		return getObject().rawQuery(Query, null);
	}
	public Cursor ExecQuery2(String Query, String[] Args) {
		return getObject().rawQuery(Query, Args);
	}
	public void ExecNonQuery(String Statement) {
		getObject().execSQL(Statement);
	}
	public void ExecNonQuery2(String Statement, List Args) {
		getObject().execSQL(Statement, Args.getObject().toArray());
	}
}
