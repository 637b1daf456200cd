// Runtime stand-in, written from its callers: the content chooser, the vibrator and the screen's
// wake lock.
package anywheresoftware.b4a.phone;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.os.Vibrator;

import java.io.File;

import anywheresoftware.b4a.BA;

public class Phone {
	// Asks the user for a file of a mime type; raises <eventname>_result(success, dir, filename).
	public static class ContentChooser {
		private String eventName;

		public void Initialize(String eventName) {
			this.eventName = eventName.toLowerCase(BA.cul);
		}

		public void Show(final BA ba, String mimeType, String title) {
			Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
			intent.setType(mimeType);
			intent.addCategory(Intent.CATEGORY_OPENABLE);
			final String result = eventName + "_result";
			ba.startActivityForResult((resultCode, data) -> {
				if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
					// Splits the uri's path into folder and name, unlike B4A, which gives its
					// content folder and the whole uri.
					File file = new File(data.getData().getPath());
					ba.raiseEvent(null, result, true, file.getParent(), file.getName());
				} else
					ba.raiseEvent(null, result, false, "", "");
			}, Intent.createChooser(intent, title));
		}
	}

	public static class PhoneVibrate {
		@SuppressWarnings("deprecation")
		public void Vibrate(BA ba, long milliseconds) {
			((Vibrator) ba.context.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(milliseconds);
		}
	}

	// One wake lock for the process: keeps the screen on until released.
	public static class PhoneWakeState {
		private static PowerManager.WakeLock wakeLock;

		@SuppressWarnings("deprecation")
		public void KeepAlive(BA ba, boolean bright) {
			ReleaseKeepAlive();
			PowerManager pm = (PowerManager) ba.context.getSystemService(Context.POWER_SERVICE);
			wakeLock = pm.newWakeLock(bright ? PowerManager.SCREEN_BRIGHT_WAKE_LOCK : PowerManager.SCREEN_DIM_WAKE_LOCK, "B4A:KeepAlive");
			wakeLock.acquire();
		}

		public void ReleaseKeepAlive() {
			if (wakeLock != null && wakeLock.isHeld())
				wakeLock.release();
			wakeLock = null;
		}
	}
}
