// Stand-in for the B4A runtime's list view of single lines: each row is a copy of the
// SingleLineLayout label, and ItemClick gets (position, the row's text).
package anywheresoftware.b4a.objects;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;

public class ListViewWrapper extends ViewWrapper<ListView> {
	public static class SingleLineLayout {
		public final LabelWrapper Label = new LabelWrapper();
	}
	private final SingleLineLayout singleLine = new SingleLineLayout();
	private ArrayAdapter<String> items;

	public void Initialize(BA ba, String EventName) {
		setObject(new ListView(ba.context));
		innerInitialize(ba, EventName);
		singleLine.Label.Initialize(ba, "");
		singleLine.Label.getObject().setLayoutParams(new BALayout.LayoutParams(0, 0, -1, Common.DipToCurrent(50)));
		items = new ArrayAdapter<String>(ba.context, 0) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				TextView label = singleLine.Label.getObject(), row = new TextView(getContext());
				row.setText(getItem(position));
				row.setTextSize(TypedValue.COMPLEX_UNIT_PX, label.getTextSize());
				row.setTextColor(label.getTextColors());
				row.setGravity(label.getGravity());
				row.setTypeface(label.getTypeface());
				BALayout.LayoutParams p = (BALayout.LayoutParams) label.getLayoutParams();
				BALayout line = new BALayout(getContext());
				line.setLayoutParams(new AbsListView.LayoutParams(-1, p.height));
				line.addView(row, new BALayout.LayoutParams(p.left, p.top, p.width < 0 ? parent.getWidth() : p.width, p.height));
				return line;
			}
		};
		getObject().setAdapter(items);
		if (ba.subExists(eventName + "_itemclick"))
			getObject().setOnItemClickListener((parent, v, position, id) -> ba.raiseEvent(getObject(), eventName + "_itemclick", position, items.getItem(position)));
	}
	public SingleLineLayout getSingleLineLayout() {
		return singleLine;
	}
	public void AddSingleLine(String Text) {
		items.add(Text);
	}
	public void Clear() {
		items.clear();
	}
	public void setScrollingBackgroundColor(int color) {
		getObject().setCacheColorHint(color);
	}
}
