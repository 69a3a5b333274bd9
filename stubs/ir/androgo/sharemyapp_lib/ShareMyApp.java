// Stand-in for the ShareMyApp library: sends the installed app's own package file.
package ir.androgo.sharemyapp_lib;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class ShareMyApp {
	/** Offers the app's package file to the apps that take ACTION_SEND, in a chooser with this title. */
	public void startShare(Activity activity, String title) {
		Intent send = new Intent(Intent.ACTION_SEND);
		send.setType("application/vnd.android.package-archive");
		send.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new java.io.File(activity.getApplicationInfo().sourceDir)));
		activity.startActivity(Intent.createChooser(send, title));
	}
}
