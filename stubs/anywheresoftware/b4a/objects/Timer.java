// Runtime stand-in, written from its callers: raises <eventname>_tick every interval ms on the
// main thread while enabled.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class Timer {
	private BA ba;
	private String tick;
	private long interval;
	private boolean enabled;
	private final Runnable runTick = new Runnable() {
		public void run() {
			BA.handler.postDelayed(this, interval);
			ba.raiseEvent(Timer.this, tick);
		}
	};

	public void Initialize(BA ba, String eventName, long interval) {
		setEnabled(false);
		this.ba = ba;
		this.tick = eventName.toLowerCase(BA.cul) + "_tick";
		this.interval = interval;
	}

	public long getInterval() {
		return interval;
	}

	public void setEnabled(boolean enabled) {
		if (enabled == this.enabled)
			return;
		this.enabled = enabled;
		if (enabled)
			BA.handler.postDelayed(runTick, interval);
		else
			BA.handler.removeCallbacks(runTick);
	}
}
