// Runtime stand-in, written from its callers: the keywords that main.java and vars.java use.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;

import java.text.NumberFormat;
import java.util.Random;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;
	public static float Density = 1;
	public static final TypefaceWrapper Typeface = null;
	private static final Random random = new Random();

	public static class Colors {
		public static final int Transparent = 0;
		public static final int Black = 0xFF000000;
		public static final int Red = 0xFFFF0000;
		public static final int LightGray = 0xFFCCCCCC;
	}

	public static class Gravity {
		public static final int CENTER = android.view.Gravity.CENTER;
		public static final int FILL = android.view.Gravity.FILL;
	}

	public static class File {
		// The app's assets, read as plain files on this host.
		public static String getDirAssets() {
			// B4A's File.DirAssets is a marker that its file methods resolve inside the packaged
			// app; here it is an absolute host path, opened as a plain file.
			return new java.io.File("src/main/assets").getAbsolutePath();
		}
	}

	public static class DateTime {
		/**
		 * The offset is taken once, when the class loads, so later changes to the system clock
		 * never show, unlike B4A's DateTime.Now, which reads the current time.
		 */
		private static final long bootTime = System.currentTimeMillis() - SystemClock.elapsedRealtime();

		// Wall time, moving with the device's clock.
		public static long getNow() {
			return bootTime + SystemClock.elapsedRealtime();
		}
	}

	public static class DialogResponse {
		public static final int POSITIVE = DialogInterface.BUTTON_POSITIVE;
		public static final int CANCEL = DialogInterface.BUTTON_NEUTRAL;
		public static final int NEGATIVE = DialogInterface.BUTTON_NEGATIVE;
	}

	public static int PerXToCurrent(float percentage, BA ba) {
		return (int) (ba.vg.getWidth() * percentage / 100);
	}

	public static int PerYToCurrent(float percentage, BA ba) {
		return (int) (ba.vg.getHeight() * percentage / 100);
	}

	public static int DipToCurrent(int length) {
		return Math.round(length * Density);
	}

	// A whole number from min (inclusive) to max (exclusive).
	public static int Rnd(int min, int max) {
		return min + random.nextInt(max - min);
	}

	public static long Round(double number) {
		return Math.round(number);
	}

	public static String NumberFormat(double number, int minimumIntegers, int maximumFractions) {
		NumberFormat format = NumberFormat.getInstance(BA.cul);
		format.setMinimumIntegerDigits(minimumIntegers);
		format.setMaximumFractionDigits(maximumFractions);
		return format.format(number);
	}

	public static Object Sender(BA ba) {
		return ba.sender;
	}

	public static void Msgbox(String message, String title, BA ba) {
		Msgbox2(message, title, "OK", "", "", null, ba);
	}

	// Modal: returns the DialogResponse of the button pressed, CANCEL when the dialog is cancelled.
	public static int Msgbox2(String message, String title, String positive, String cancel, String negative, Bitmap icon, BA ba) {
		final int[] result = {DialogResponse.CANCEL};
		DialogInterface.OnClickListener clicked = (dialog, which) -> result[0] = which;
		AlertDialog.Builder builder = new AlertDialog.Builder(ba.context).setTitle(title).setMessage(message);
		if (positive.length() > 0)
			builder.setPositiveButton(positive, clicked);
		if (cancel.length() > 0)
			builder.setNeutralButton(cancel, clicked);
		if (negative.length() > 0)
			builder.setNegativeButton(negative, clicked);
		if (icon != null)
			builder.setIcon(new BitmapDrawable(ba.context.getResources(), icon));
		Msgbox.showAndWait(builder.create());
		return result[0];
	}

	public static void StartActivity(BA ba, Object activity) {
		// Only an Intent is accepted here and anything else fails the cast, while B4A's
		// StartActivity also takes an activity module or its name.
		ba.context.startActivity((Intent) activity);
	}

	// Runs the messages that are due now.
	public static void DoEvents() {
		while (!Looper.myQueue().isIdle())
			Msgbox.runNextMessage();
	}

	public static void ExitApplication() {
		Activity activity = BA.currentActivity();
		if (activity != null)
			activity.finish();
		android.os.Process.killProcess(android.os.Process.myPid());
	}
}
