// Stand-in for the B4A runtime's service helper: this app asks nothing of it beyond holding its
// service.
package anywheresoftware.b4a.objects;

public class ServiceHelper {
	public final android.app.Service service;
	public ServiceHelper(android.app.Service service) {
		this.service = service;
	}
	public static void init() {
	}
}
