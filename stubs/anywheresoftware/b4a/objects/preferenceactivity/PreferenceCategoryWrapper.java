// Stand-in for the B4A runtime's preference category: a titled group of list preferences.
package anywheresoftware.b4a.objects.preferenceactivity;

import java.util.ArrayList;

import anywheresoftware.b4a.objects.collections.List;

public class PreferenceCategoryWrapper {
	/** One list preference: the key its choice is stored under, and the values offered. */
	static class ListEntry {
		String key, title, summary, defaultValue;
		String[] values;
	}
	String title;
	final ArrayList<ListEntry> lists = new ArrayList<ListEntry>();

	public void Initialize(String Title) {
		title = Title;
		lists.clear();
	}
	public void AddList(String Key, String Title, String Summary, String DefaultValue, List Values) {
		ListEntry e = new ListEntry();
		e.key = Key;
		e.title = Title;
		e.summary = Summary;
		e.defaultValue = DefaultValue;
		e.values = Values.getObject().toArray(new String[0]);
		lists.add(e);
	}
}
