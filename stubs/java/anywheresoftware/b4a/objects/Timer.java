// Stand-in for the B4A runtime's Timer: while enabled it raises <event>_tick through its BA
// every interval, on the main thread.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class Timer {
	private BA ba;
	private String event;
	private long interval;
	private boolean enabled;
	private int generation;

	public void Initialize(BA ba, String eventName, long interval) {
		setEnabled(false);
		this.ba = ba;
		this.event = eventName.toLowerCase(BA.cul) + "_tick";
		this.interval = interval;
	}

	public void setInterval(long interval) {
		this.interval = interval;
	}

	public void setEnabled(boolean value) {
		if (value == enabled)
			return;
		enabled = value;
		generation++;
		if (value)
			schedule(generation);
	}

	private void schedule(final int current) {
		BA.handler.postDelayed(new Runnable() {
			public void run() {
				if (current != generation)
					return;
				schedule(current);
				ba.raiseEvent(Timer.this, event);
			}
		}, interval);
	}
}
