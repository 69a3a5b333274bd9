// Stand-in for the B4A runtime's preference manager: reads what the preference screen stored.
package anywheresoftware.b4a.objects.preferenceactivity;

import anywheresoftware.b4a.BA;

public class PreferenceManager {
	/** The stored value, or "" when there is none. */
	public String GetString(String Key) {
		return android.preference.PreferenceManager.getDefaultSharedPreferences(BA.applicationContext).getString(Key, "");
	}
}
