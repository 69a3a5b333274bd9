// Stand-in for the B4A runtime's server socket, of which this app only asks the device's own
// addresses.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.net.wifi.WifiManager;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

import anywheresoftware.b4a.BA;

public class SocketWrapper {
	public static class ServerSocketWrapper {
		/** Nothing listens here: this app never calls Listen. */
		public void Initialize(BA ba, int Port, String EventName) {
		}
		/** Initialize opened nothing here, so there is nothing to release. */
		public void Close() {
		}
		/** The first own IPv4 address that is not loopback, else the Wi-Fi one. */
		public String GetMyIP() throws java.io.IOException {
			for (NetworkInterface n : Collections.list(NetworkInterface.getNetworkInterfaces()))
				for (InetAddress a : Collections.list(n.getInetAddresses()))
					if (a instanceof Inet4Address && !a.isLoopbackAddress())
						return a.getHostAddress();
			return GetMyWifiIP();
		}
		/** The Wi-Fi address, or 127.0.0.1 when Wi-Fi has none. */
		public String GetMyWifiIP() {
			int ip = ((WifiManager) BA.applicationContext.getSystemService(Context.WIFI_SERVICE)).getConnectionInfo().getIpAddress();
			return ip == 0 ? "127.0.0.1" : (ip & 255) + "." + (ip >> 8 & 255) + "." + (ip >> 16 & 255) + "." + (ip >>> 24);
		}
	}
}
