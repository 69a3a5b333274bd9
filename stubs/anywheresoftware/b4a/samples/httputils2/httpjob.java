// Stand-in for HttpUtils2's job: downloads over java.net on a background thread, then raises
// JobDone(job) on the main thread through the BA it was initialized with.
package anywheresoftware.b4a.samples.httputils2;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

public class httpjob extends B4AClass.ImplB4AClass {
	public boolean _success;
	public String _jobname;
	private byte[] data;

	/** Target is the module whose JobDone sub gets the job; ba is that module's BA. */
	public void _initialize(BA ba, String Name, Object Target) {
		// Target is ignored in this stub, unlike HttpUtils2, which sends JobDone to it.
		this.ba = ba;
		_jobname = Name;
	}
	public void _download(String Link) {
		new Thread(() -> {
			byte[] body = null;
			try {
				HttpURLConnection c = (HttpURLConnection) new URL(Link).openConnection();
				try (InputStream in = c.getInputStream()) {
					body = in.readAllBytes();
				}
			} catch (IOException e) {
				BA.LogInfo("httpjob " + _jobname + ": " + e);
			}
			byte[] result = body;
			BA.handler.post(() -> {
				data = result;
				_success = result != null;
				ba.raiseEvent(this, "jobdone", this);
			});
		}).start();
	}
	public File.InputStreamWrapper _getinputstream() {
		return AbsObjectWrapper.ConvertToWrapper(new File.InputStreamWrapper(), new ByteArrayInputStream(data));
	}
	public void _release() {
		data = null;
	}
}
