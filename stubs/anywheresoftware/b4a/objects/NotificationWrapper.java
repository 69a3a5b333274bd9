// Stand-in for the B4A runtime's notification: icon from res/drawable by name, a tap starts the
// given intent.
package anywheresoftware.b4a.objects;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class NotificationWrapper extends AbsObjectWrapper<Notification.Builder> {
	private static NotificationManager manager() {
		return (NotificationManager) BA.applicationContext.getSystemService(Context.NOTIFICATION_SERVICE);
	}
	public void Initialize() {
		manager().createNotificationChannel(new NotificationChannel("default", BA.packageName, NotificationManager.IMPORTANCE_DEFAULT));
		setObject(new Notification.Builder(BA.applicationContext, "default"));
	}
	public void setIcon(String name) {
		getObject().setSmallIcon(BA.applicationContext.getResources().getIdentifier(name, "drawable", BA.packageName));
	}
	public void setSound(boolean value) {
		getObject().setDefaults(value ? Notification.DEFAULT_SOUND : 0);
	}
	public void setAutoCancel(boolean value) {
		getObject().setAutoCancel(value);
	}
	public void SetInfo(BA ba, String Title, String Body, Intent Activity) {
		getObject().setContentTitle(Title).setContentText(Body).setContentIntent(
				PendingIntent.getActivity(ba.context, 0, Activity, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
	}
	public void Notify(int Id) {
		manager().notify(Id, getObject().build());
	}
}
