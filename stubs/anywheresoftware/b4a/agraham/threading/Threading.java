// Runtime stand-in, written from its callers: runs a module's sub on a new thread and raises
// <eventname>_ended(success, error) on the main thread when it ends.
package anywheresoftware.b4a.agraham.threading;

import anywheresoftware.b4a.BA;

public class Threading {
	private BA ba;
	private String ended;
	private volatile Thread thread;

	public void Initialise(BA ba, String eventName) {
		this.ba = ba;
		this.ended = eventName.toLowerCase(BA.cul) + "_ended";
	}

	public boolean getRunning() {
		return thread != null;
	}

	public void Start(Object module, String sub, Object[] args) throws NoSuchMethodException {
		final java.lang.reflect.Method method = ((Class<?>) module).getMethod("_" + sub.toLowerCase(BA.cul));
		thread = new Thread(() -> {
			boolean success = true;
			String error = "";
			try {
				method.invoke(null, args);
			} catch (ReflectiveOperationException e) {
				success = false;
				error = String.valueOf(e.getCause());
			}
			thread = null;
			final boolean ok = success;
			final String message = error;
			BA.handler.post(() -> ba.raiseEvent(Threading.this, ended, ok, message));
		});
		thread.start();
	}

	public void Interrupt() {
		Thread running = thread;
		if (running != null)
			running.interrupt();
	}
}
