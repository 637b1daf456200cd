/*
 * Runs the app's main activity under Robolectric from a script of actions, and after each action
 * prints a text report of the screen, any dialog, started activities, sounds, music, vibration and
 * screen lock. run starts the activity and prints a first report. It then loops on the test
 * thread, which is Robolectric's main thread, and runs each Runnable that the feed thread puts on
 * the queue until the END marker arrives. act carries out one action, and report reads the views
 * and shadows. While a modal dialog holds the main thread in its own loop, actions are posted to
 * the main Looper instead of the queue. The chooser field passes an open content chooser from
 * report, which records it, to answerChooser, which answers it.
 */
package dalbetix.streetbubbles;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.util.DataSource;

import anywheresoftware.b4a.keywords.Common;

/**
 * The start: launches main under Robolectric (the phone's stand-in) and plays the phone's part for
 * a file of actions (-Dlaunch.commands=FILE), one a line, printing after each what a person would
 * see and hear. Actions: tap TEXT | tap X Y | menu | menu TITLE | dialog BUTTON | choose FILE |
 * cancel | back | home | return | wait MS | screenshot FILE.png. An activity the app starts covers it, as
 * on a phone: the game is paused and stopped until choose, cancel or return brings it back.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
	/**
	 * Asset names that report looks for in each SoundPool it has seen, printing one line for each
	 * sound played since the last report.
	 */
	static final String[] SOUNDS = {"splash.wav", "bien.wav", "gong.wav"};
	/**
	 * Marker that feed adds when it ends; run compares by identity, so only this instance stops
	 * the loop.
	 */
	private static final Runnable END = () -> {};
	private final BlockingQueue<Runnable> queue = new LinkedBlockingQueue<Runnable>();
	/**
	 * Every SoundPool the activity has held across reports, so that sounds played on a pool that
	 * was later replaced are still listed and cleared.
	 */
	private final List<SoundPool> pools = new ArrayList<SoundPool>();
	private ActivityController<main> controller;
	/**
	 * Set by report when a started intent wraps ACTION_GET_CONTENT, and set back to null by
	 * answerChooser, so a second choose or cancel without a new chooser fails.
	 */
	private Intent chooser;
	/**
	 * Interstitial-ad log lines counted at the last report; a report prints an ad only when the
	 * count has grown.
	 */
	private int adsShown;

	@Test
	public void run() throws Exception {
		// The locale is set before start, so it is already in place when the activity is created.
		if (System.getProperty("launch.language") != null) // the device's language, as -Dlaunch.language=es
			Locale.setDefault(new Locale(System.getProperty("launch.language")));
		controller = start();
		System.out.println("> (the app starts)");
		report();
		// Reading runs on its own thread because readLine may block on a pipe, and this thread
		// must stay free to run actions.
		new Thread(this::feed).start();
		// Blocks on take between actions; each action runs here on the main thread, and END ends
		// the test.
		for (Runnable r = queue.take(); r != END; r = queue.take())
			r.run();
	}

	// Reads the actions as they come (the file may be a pipe) and hands each to the main thread: in
	// turn, or, while a modal dialog holds the main thread, through its message loop.
	private void feed() {
		// Without the launch.commands property, Paths.get throws, the catch below prints the
		// error, and the finally still ends the run.
		try (BufferedReader in = Files.newBufferedReader(Paths.get(System.getProperty("launch.commands")))) {
			for (String next; (next = in.readLine()) != null; ) {
				final String line = next.trim();
				// Blank lines and lines starting with # are skipped and get no report.
				if (line.isEmpty() || line.startsWith("#"))
					continue;
				// Counted down once the action and its report are done; feed waits on it, so lines
				// run strictly in order.
				final CountDownLatch done = new CountDownLatch(1);
				// Sampled before the action runs: while a dialog is showing, the main thread sits
				// in the dialog's loop and never takes from the queue.
				final boolean modal = dialog() != null;
				// Set when this action opened a dialog that blocks it; the action's later report
				// then says it went on after the dialog.
				final AtomicBoolean opened = new AtomicBoolean();
				Runnable action = () -> {
					System.out.println("> " + line);
					try {
						act(line, modal);
					} catch (Exception e) {
						System.out.println("  (could not do that: " + e + ")");
					}
					if (modal) // after the dialog's own messages, or as soon as the main thread is free again
						new Handler(Looper.getMainLooper()).post(() -> {
							report();
							done.countDown();
						});
					else {
						if (opened.get())
							System.out.println("  (after the dialog, " + line + " has gone on:)");
						report();
						done.countDown();
					}
				};
				// A post to the main Looper reaches the thread even inside the dialog's loop,
				// whereas the queue reaches it only from run.
				if (modal)
					new Handler(Looper.getMainLooper()).post(action);
				else
					queue.put(action);
				// Polls every 20 ms, because an action that shows a modal dialog does not return
				// until the dialog is answered, so done would never count down. When a dialog
				// appears, feed reports it through the Looper, waits for that report, and moves
				// on; the next line is then sent as modal.
				while (!done.await(20, TimeUnit.MILLISECONDS)) {
					if (!modal && dialog() != null) {
						opened.set(true);
						CountDownLatch shown = new CountDownLatch(1);
						new Handler(Looper.getMainLooper()).post(() -> {
							System.out.println("  (a dialog opened and waits for an answer)");
							report();
							shown.countDown();
						});
						shown.await();
						break;
					}
				}
			}
		} catch (Exception e) {
			System.out.println("  (could not read the actions: " + e + ")");
		} finally {
			// END is added even when reading fails, so run returns instead of blocking on take
			// forever.
			queue.add(END);
		}
	}

	private void act(String line, boolean modal) throws Exception {
		// Splits into the verb and the rest, at most two parts: "tap Play now" keeps "Play now" as
		// the text, and "tap 10 20" keeps "10 20".
		String[] w = line.split("\\s+", 2);
		String arg = w.length > 1 ? w[1] : "";
		main activity = controller.get();
		switch (w[0]) {
			case "tap":
				tap(activity, arg);
				break;
			case "menu":
				RoboMenu menu = new RoboMenu(activity);
				activity.onCreateOptionsMenu(menu);
				// A fresh RoboMenu is filled on every menu action, so the titles reflect the
				// activity's current state.
				if (arg.isEmpty()) {
					for (int i = 0; i < menu.size(); i++)
						System.out.println("  menu item: " + menu.getItem(i).getTitle());
				} else {
					RoboMenuItem item = menu.findMenuItem(arg);
					if (item == null)
						throw new IllegalArgumentException("no menu item " + arg);
					item.click();
				}
				break;
			case "dialog":
				if (!press(arg))
					throw new IllegalArgumentException("no dialog button " + arg);
				break;
			case "choose":
				// The chosen path is made absolute and sent as a file Uri in a RESULT_OK result.
				answerChooser(activity, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(arg).getAbsoluteFile())));
				break;
			case "cancel":
				answerChooser(activity, Activity.RESULT_CANCELED, null);
				break;
			case "back":
				// A key press is sent as both a down and an up event.
				activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
				activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
				break;
			case "home":
				// Going home is pause then stop; return undoes it with restart then resume.
				controller.pause().stop();
				break;
			case "return":
				controller.restart().resume();
				break;
			case "wait":
				// While a modal dialog is open, wait is skipped, so no time passes.
				if (!modal)
					pass(Long.parseLong(arg));
				break;
			case "screenshot":
				View root = activity.getWindow().getDecorView();
				// The decor view is measured and laid out at its current size before drawing, so
				// the bitmap matches the window's size.
				root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
				root.layout(0, 0, root.getWidth(), root.getHeight());
				Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
				root.draw(new Canvas(shot));
				try (FileOutputStream out = new FileOutputStream(arg)) {
					shot.compress(Bitmap.CompressFormat.PNG, 100, out);
				}
				System.out.println("  saved " + arg);
				break;
			default:
				throw new IllegalArgumentException("unknown action " + w[0]);
		}
		// Outside a dialog, every message the action posted runs before the report; under a
		// dialog, the dialog's loop runs them and the posted report follows.
		if (!modal)
			shadowOf(Looper.getMainLooper()).idle();
	}

	private void answerChooser(Activity activity, int result, Intent data) {
		// The exception is caught in feed and printed as "could not do that".
		if (chooser == null)
			throw new IllegalStateException("no chooser is open");
		Intent request = chooser;
		// Cleared before answering, so each chooser can be answered only once.
		chooser = null;
		controller.restart(); // the phone's order: restart and start, the result, then resume
		shadowOf(activity).receiveResult(request, result, data);
		controller.resume();
	}

	/**
	 * Walks every view under the decor view. Among shown views that have click listeners, an "X Y"
	 * target picks one whose absolute box holds the point; any other target picks a TextView
	 * (buttons included) whose text equals it. The last match in pre-order wins.
	 */
	private static void tap(Activity activity, String target) {
		View hit = null;
		String[] xy = target.split("\\s+");
		for (View v : views(activity.getWindow().getDecorView())) {
			if (v.isShown() && v.hasOnClickListeners()) {
				// Coordinates are used only when the target is exactly two runs of digits, such as
				// "40 300"; "40 abc" is matched as text.
				if (xy.length == 2 && target.matches("\\d+\\s+\\d+")) {
					int[] r = place(v);
					int x = Integer.parseInt(xy[0]), y = Integer.parseInt(xy[1]);
					// The box comes from the layout params' width and height: a view placed at
					// 40,300 that is 100 wide is hit for x from 40 to 139.
					if (x >= r[0] && y >= r[1] && x < r[0] + v.getLayoutParams().width && y < r[1] + v.getLayoutParams().height)
						hit = v;
				} else if (v instanceof TextView && ((TextView) v).getText().toString().equals(target))
					hit = v;
			}
		}
		if (hit == null)
			throw new IllegalArgumentException("nothing to tap at " + target);
		// performClick calls the listener directly; no touch events are sent.
		hit.performClick();
	}

	// Lets ms pass on the phone's clock, a tick at a time, giving the worker thread the time it
	// would have had.
	static void pass(long ms) throws InterruptedException {
		// The clock moves in steps of at most 10 ms: pass(25) idles 10, then 10, then 5.
		for (long end = SystemClock.uptimeMillis() + ms; SystemClock.uptimeMillis() < end; ) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(10, end - SystemClock.uptimeMillis())));
			// After each step, it sleeps up to 2000 times 1 ms while the activity's worker reports
			// that it is running, so that work finishes before the clock moves on.
			for (int i = 0; i < 2000 && main.mostCurrent != null && main.mostCurrent._thread1.getRunning(); i++)
				Thread.sleep(1);
		}
	}

	/** Starts main as a new process would and waits for its first layout. */
	static ActivityController<main> start() throws Exception {
		// main's statics outlive a test in the same JVM; isFirst and the private static
		// processGlobalsRun are reset through reflection so the activity runs its first-start
		// setup again.
		main.isFirst = true;
		Field globals = main.class.getDeclaredField("processGlobalsRun");
		globals.setAccessible(true);
		globals.setBoolean(null, false);
		// Media players get each file's duration from the real file through audio.
		ShadowMediaPlayer.setMediaInfoProvider(Launch::audio);
		ActivityController<main> controller = Robolectric.buildActivity(main.class).setup();
		// Idles the main looper 5 ms at a time, at most 100 times, until main reports its first
		// layout; the last idle runs whatever is already due.
		for (int i = 0; i < 100 && !main.afterFirstLayout; i++)
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5));
		shadowOf(Looper.getMainLooper()).idle();
		return controller;
	}

	// The phone's decoder: the duration of a sound file; none for a file that is not audio.
	static ShadowMediaPlayer.MediaInfo audio(DataSource source) {
		try {
			// DataSource keeps its path in a private field, which is read by reflection.
			Field path = DataSource.class.getDeclaredField("dataSource");
			path.setAccessible(true);
			try (AudioInputStream in = AudioSystem.getAudioInputStream(new File((String) path.get(source)))) {
				// Milliseconds are frames × 1000 / frame rate, so 22050 frames at 44100 Hz give
				// 500. Any failure, such as a file AudioSystem cannot read, yields null.
				return new ShadowMediaPlayer.MediaInfo((int) (in.getFrameLength() * 1000 / in.getFormat().getFrameRate()), 0);
			}
		} catch (Exception e) {
			return null;
		}
	}

	static AlertDialog dialog() {
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		// Only the latest AlertDialog is checked, and only while it is showing, so a dismissed
		// dialog reads as none.
		return d != null && d.isShowing() ? d : null;
	}

	/** Presses the open dialog's button that shows text; false if there is none. */
	static boolean press(String text) {
		// which runs over -3, -2 and -1, the AlertDialog neutral, negative and positive button
		// ids; the loop stops at once when no dialog is showing.
		for (int which = -3; which <= -1 && dialog() != null; which++) {
			Button button = dialog().getButton(which);
			// Only a visible button with exactly this text counts; performClick's result is
			// returned.
			if (button.getVisibility() == View.VISIBLE && button.getText().toString().equals(text))
				return button.performClick();
		}
		return false;
	}

	/**
	 * Pre-order walk: each view comes before its children, and siblings follow child index order.
	 */
	static List<View> views(View v) {
		List<View> all = new ArrayList<View>();
		all.add(v);
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				all.addAll(views(((ViewGroup) v).getChildAt(i)));
		return all;
	}

	// Left and top on screen, from the absolute positions the views were given.
	static int[] place(View v) {
		int[] xy = new int[2];
		// Climbs parents while their params are AbsoluteLayout params, adding each x and y, and
		// stops at the first view placed any other way: a ball at 30,40 in a panel at 10,0 gives
		// 40,40. A view without absolute params gives 0,0.
		for (View p = v; p.getLayoutParams() instanceof AbsoluteLayout.LayoutParams; p = (View) p.getParent()) {
			xy[0] += ((AbsoluteLayout.LayoutParams) p.getLayoutParams()).x;
			xy[1] += ((AbsoluteLayout.LayoutParams) p.getLayoutParams()).y;
		}
		return xy;
	}

	static String colour(int pixel) {
		int r = Color.red(pixel), g = Color.green(pixel), b = Color.blue(pixel);
		// A fully transparent pixel is "clear". Otherwise green wins only when it is strictly
		// largest, then red beats blue only when strictly greater, so grey or equal red and blue
		// read as "blue".
		return Color.alpha(pixel) == 0 ? "clear" : g > r && g > b ? "green" : r > b ? "red" : "blue";
	}

	private void report() {
		main app = controller.get();
		StringBuilder screen = new StringBuilder(), balls = new StringBuilder();
		int count = 0;
		for (View v : views(app.getWindow().getDecorView())) {
			if (!v.isShown())
				continue;
			// Visible TextViews print their text, with buttons marked. Each visible ImageView with
			// a bitmap background counts as a ball, named by the colour at its bitmap's centre and
			// placed with place.
			if (v instanceof TextView)
				screen.append(v instanceof Button ? " button[" : " [").append(((TextView) v).getText()).append(']');
			else if (v instanceof ImageView && v.getBackground() instanceof BitmapDrawable) {
				Bitmap b = ((BitmapDrawable) v.getBackground()).getBitmap();
				int[] xy = place(v);
				balls.append(' ').append(colour(b.getPixel(b.getWidth() / 2, b.getHeight() / 2))).append(" at ").append(xy[0]).append(',').append(xy[1]);
				count++;
			}
		}
		System.out.println("  screen:" + screen);
		if (count > 0)
			System.out.println("  balls: " + count + " of side " + (int) main._tambolas + ":" + balls);
		AlertDialog dialog = dialog();
		if (dialog != null) {
			StringBuilder buttons = new StringBuilder();
			// Each of the three button ids is checked for null, since a dialog may lack some
			// buttons.
			for (int which = -3; which <= -1; which++)
				if (dialog.getButton(which) != null && dialog.getButton(which).getVisibility() == View.VISIBLE)
					buttons.append(" [").append(dialog.getButton(which).getText()).append(']');
			System.out.println("  dialog: \"" + shadowOf(dialog).getMessage() + "\"" + buttons);
		}
		// getNextStartedActivity drains started intents one at a time, so each is reported once. A
		// chooser is described by its title and inner intent, and each start pauses and stops the
		// game, as the new activity covers it.
		for (Intent i = shadowOf(app).getNextStartedActivity(); i != null; i = shadowOf(app).getNextStartedActivity()) {
			Intent inner = i.getParcelableExtra(Intent.EXTRA_INTENT);
			if (inner != null && Intent.ACTION_GET_CONTENT.equals(inner.getAction()))
				chooser = i;
			System.out.println("  started: " + (inner == null ? describe(i) : "chooser \"" + i.getStringExtra(Intent.EXTRA_TITLE) + "\" for " + describe(inner)));
			controller.pause().stop();
			System.out.println("  (it covers the game: the game is paused and stopped)");
		}
		// The activity's current pool is added only when new, so pools build up over the run.
		if (!pools.contains(app._sp.getObject()))
			pools.add(app._sp.getObject());
		for (SoundPool pool : pools) {
			for (String sound : SOUNDS)
				if (shadowOf(pool).wasPathPlayed(new File(Common.File.getDirAssets(), sound).getPath()))
					System.out.println("  sound: " + sound);
			// Cleared after checking, so the next report lists only later plays.
			shadowOf(pool).clearPlayed();
		}
		boolean playing;
		try {
			// A player whose isPlaying throws IllegalStateException counts as not playing.
			playing = app._mp.getObject().isPlaying();
		} catch (IllegalStateException released) {
			playing = false;
		}
		System.out.println("  music: " + (main._filemus.isEmpty() ? "none chosen" : main._filemus) + (playing ? ", playing" : ", not playing"));
		android.os.Vibrator vibrator = (android.os.Vibrator) app.getSystemService(Activity.VIBRATOR_SERVICE);
		if (shadowOf(vibrator).isVibrating())
			System.out.println("  vibrating " + shadowOf(vibrator).getMilliseconds() + " ms");
		int shown = ShadowLog.getLogsForTag("AdmobInterstitialsAds").size();
		if (shown > adsShown)
			System.out.println("  interstitial ad shown (stand-in)");
		adsShown = shown;
		// The latest wake lock decides "kept on"; with no lock at all, the screen "may sleep".
		PowerManager.WakeLock lock = ShadowPowerManager.getLatestWakeLock();
		System.out.println("  screen " + (lock != null && lock.isHeld() ? "kept on" : "may sleep")
				 + (app.isFinishing() ? "; the app has closed" : "") + (ShadowProcess.wasKilled(android.os.Process.myPid()) ? "; its process ended" : ""));
	}

	private static String describe(Intent i) {
		return i.getAction() + (i.getType() != null ? " " + i.getType() : "") + (i.getData() != null ? " " + i.getData() : "")
				+ (i.getStringExtra(Intent.EXTRA_TEXT) != null ? " \"" + i.getStringExtra(Intent.EXTRA_TEXT) + "\"" : "");
	}
}
