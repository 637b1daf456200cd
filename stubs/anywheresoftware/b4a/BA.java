// Runtime stand-in, written from its callers in main.java and vars.java: the process and activity
// context that raises events by name to the module's static "_" + name subs.
package anywheresoftware.b4a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Locale;
import java.util.function.BiConsumer;

public class BA {
	public static final Handler handler = new Handler(Looper.getMainLooper());
	public static final Locale cul = Locale.US;
	public static Context applicationContext;
	private static WeakReference<Activity> currentActivity = new WeakReference<Activity>(null);
	public final Context context;
	public final BALayout vg;
	public final BA processBA;
	public final Activity activity;
	public final SharedProcessBA sharedProcessBA;
	private HashMap<String, Method> htSubs;
	private boolean paused;
	private BiConsumer<Integer, Intent> onResult;
	private Runnable pendingResult;
	public Object sender;
	public Exception lastException;

	public static class SharedProcessBA {
		public WeakReference<BA> activityBA;
	}

	public BA(Context context, BALayout vg, BA processBA, String packageName, String className) {
		this.context = context;
		this.vg = vg;
		this.processBA = processBA;
		applicationContext = context.getApplicationContext();
		activity = context instanceof Activity ? (Activity) context : null;
		if (activity != null)
			currentActivity = new WeakReference<Activity>(activity);
		sharedProcessBA = processBA == null ? new SharedProcessBA() : processBA.sharedProcessBA;
		if (processBA != null)
			htSubs = processBA.htSubs;
	}

	public void loadHtSubs(Class<?> module) {
		htSubs = new HashMap<String, Method>();
		for (Method m : module.getDeclaredMethods())
			if (m.getName().startsWith("_"))
				htSubs.put(m.getName().substring(1), m);
	}

	public boolean subExists(String sub) {
		return htSubs.containsKey(sub);
	}

	public Object raiseEvent(Object sender, String event, Object... params) {
		return raiseEvent2(sender, false, event, false, params);
	}

	// Runs the sub named event with params; the sender is what Common.Sender returns meanwhile.
	public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub, Object... params) {
		Method m = htSubs.get(event);
		if (m == null) {
			if (throwErrorIfMissingSub)
				throw new RuntimeException("Sub " + event + " was not found.");
			return null;
		}
		if ((processBA == null ? this : processBA).paused && !allowDuringPause)
			return null;
		Object previous = this.sender;
		this.sender = sender;
		try {
			return m.invoke(null, params);
		} catch (InvocationTargetException e) {
			throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		} finally {
			this.sender = previous;
		}
	}

	public void setActivityPaused(boolean value) {
		paused = value;
		if (!paused && pendingResult != null) {
			Runnable r = pendingResult;
			pendingResult = null;
			r.run();
		}
	}

	public void startActivityForResult(BiConsumer<Integer, Intent> onResult, Intent intent) {
		this.onResult = onResult;
		// The request code is always 1 and a second call replaces the stored callback, whereas B4A
		// matches each result to its caller by request code.
		sharedProcessBA.activityBA.get().activity.startActivityForResult(intent, 1);
	}

	// A result that comes while the activity is paused runs once it is resumed.
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// requestCode is ignored in this stub.
		BiConsumer<Integer, Intent> r = onResult;
		onResult = null;
		if (r != null && paused)
			pendingResult = () -> r.accept(resultCode, data);
		else if (r != null)
			r.accept(resultCode, data);
	}

	public void setLastException(Exception e) {
		lastException = e;
	}

	public static Activity currentActivity() {
		return currentActivity.get();
	}

	public static void LogInfo(String message) {
		Log.i("B4A", message);
	}

	public static boolean isShellModeRuntimeCheck(BA ba) {
		// Always false here, while B4A returns true when the app runs in the rapid debugger's
		// shell mode.
		return false;
	}

	public static int switchObjectToInt(Object test, Object... values) {
		for (int i = 0; i < values.length; i++)
			if (values[i].equals(test))
				return i;
		return -1;
	}

	public static String ObjectToString(Object o) {
		return String.valueOf(o);
	}

	public static String NumberToString(int value) {
		return String.valueOf(value);
	}

	public static String TypeToString(Object type, boolean clsType) {
		StringBuilder sb = new StringBuilder("[");
		for (Field f : type.getClass().getFields()) {
			try {
				sb.append(sb.length() > 1 ? ", " : "").append(f.getName()).append('=').append(f.get(type));
			} catch (IllegalAccessException e) {
				throw new RuntimeException(e);
			}
		}
		return sb.append(']').toString();
	}
}
