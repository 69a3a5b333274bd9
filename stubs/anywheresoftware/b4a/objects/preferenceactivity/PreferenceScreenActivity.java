// Stand-in for the B4A runtime's preference activity: shows the screen last made into an intent.
package anywheresoftware.b4a.objects.preferenceactivity;

import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.PreferenceCategory;
import android.preference.PreferenceScreen;

public class PreferenceScreenActivity extends android.preference.PreferenceActivity {
	static PreferenceScreenWrapper screen;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle(screen.title);
		PreferenceScreen root = getPreferenceManager().createPreferenceScreen(this);
		setPreferenceScreen(root);
		for (PreferenceCategoryWrapper c : screen.categories) {
			PreferenceCategory category = new PreferenceCategory(this);
			category.setTitle(c.title);
			root.addPreference(category);
			for (PreferenceCategoryWrapper.ListEntry e : c.lists) {
				ListPreference list = new ListPreference(this);
				list.setKey(e.key);
				list.setTitle(e.title);
				list.setSummary(e.summary);
				list.setDialogTitle(e.title);
				list.setEntries(e.values);
				list.setEntryValues(e.values);
				list.setDefaultValue(e.defaultValue);
				category.addPreference(list);
			}
		}
	}
}
