// Stand-in for the B4A runtime's preference screen: CreateIntent opens it as a real Android
// preference screen, whose choices are kept in the default shared preferences.
package anywheresoftware.b4a.objects.preferenceactivity;

import android.content.Intent;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;

public class PreferenceScreenWrapper {
	String title;
	final ArrayList<PreferenceCategoryWrapper> categories = new ArrayList<PreferenceCategoryWrapper>();

	/** The summary would describe this screen inside a parent screen; this one has none. */
	public void Initialize(String Title, String Summary) {
		title = Title;
		categories.clear();
	}
	public void AddPreferenceCategory(PreferenceCategoryWrapper Category) {
		categories.add(Category);
	}
	public Intent CreateIntent() {
		PreferenceScreenActivity.screen = this;
		return new Intent(BA.applicationContext, PreferenceScreenActivity.class);
	}
}
