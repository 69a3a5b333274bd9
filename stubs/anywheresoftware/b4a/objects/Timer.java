// Stand-in for the B4A runtime's timer: while enabled, its Tick sub runs every interval on the
// main thread.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class Timer implements Runnable {
	private BA ba;
	private String tick;
	private long interval;
	private boolean enabled;

	public void Initialize(BA ba, String EventName, long Interval) {
		this.ba = ba;
		this.tick = EventName.toLowerCase(BA.cul) + "_tick";
		this.interval = Interval;
	}
	public void setEnabled(boolean value) {
		enabled = value;
		BA.handler.removeCallbacks(this);
		if (value)
			BA.handler.postDelayed(this, interval);
	}
	public void setInterval(long value) {
		interval = value;
		if (enabled)
			setEnabled(true);
	}
	@Override
	public void run() {
		BA.handler.postDelayed(this, interval);
		ba.raiseEvent(this, tick);
	}
}
