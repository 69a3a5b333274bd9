// Stand-in for the B4A runtime's phone library: the mobile data state and the browser intent.
package anywheresoftware.b4a.phone;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.telephony.TelephonyManager;

import anywheresoftware.b4a.BA;

public class Phone {
	public static class PhoneIntents {
		public Intent OpenBrowser(String Uri) {
			return new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(Uri));
		}
	}
	/** CONNECTED, CONNECTING, SUSPENDED or DISCONNECTED. */
	public String GetDataState() {
		switch (((TelephonyManager) BA.applicationContext.getSystemService(Context.TELEPHONY_SERVICE)).getDataState()) {
			case TelephonyManager.DATA_CONNECTED:
				return "CONNECTED";
			case TelephonyManager.DATA_CONNECTING:
				return "CONNECTING";
			case TelephonyManager.DATA_SUSPENDED:
				return "SUSPENDED";
			default:
				return "DISCONNECTED";
		}
	}
}
