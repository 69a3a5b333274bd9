// Stand-in for the B4A runtime's intent.
package anywheresoftware.b4a.objects;

import android.content.Intent;
import android.net.Uri;

import anywheresoftware.b4a.AbsObjectWrapper;

public class IntentWrapper extends AbsObjectWrapper<Intent> {
	public static final String ACTION_VIEW = Intent.ACTION_VIEW;
	/** An empty Uri makes an intent without data. */
	public void Initialize(String Action, String Uri) {
		setObject(new Intent(Action, Uri.length() == 0 ? null : android.net.Uri.parse(Uri)));
	}
	public void SetType(String Type) {
		getObject().setType(Type);
	}
	public void PutExtra(String Name, Object Value) {
		getObject().putExtra(Name, (java.io.Serializable) Value);
	}
	public void WrapAsIntentChooser(String Title) {
		setObject(Intent.createChooser(getObject(), Title));
	}
}
