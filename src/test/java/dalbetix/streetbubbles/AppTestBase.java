package dalbetix.streetbubbles;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;

import anywheresoftware.b4a.keywords.Common;

/** Starts main as a new process would, for each test. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
	static final String ASSETS = Common.File.getDirAssets();
	ActivityController<main> controller;
	main app;

	/**
	 * Each test starts main afresh, with the process-wide setup run again.
	 */
	@Before
	public void launch() throws Exception {
		controller = Launch.start();
		app = controller.get();
	}

	RoboMenu menu() {
		RoboMenu menu = new RoboMenu(app);
		app.onCreateOptionsMenu(menu);
		return menu;
	}

	List<String> menuTitles() {
		List<String> titles = new ArrayList<String>();
		RoboMenu menu = menu();
		for (int i = 0; i < menu.size(); i++)
			titles.add(menu.getItem(i).getTitle().toString());
		return titles;
	}

	void choose(String title) {
		menu().findMenuItem(title).click();
		// Runs what the click posted before the test looks.
		shadowOf(Looper.getMainLooper()).idle();
	}

	// Chooses the menu item that opens a chooser, which covers the game: it is paused and stopped.
	Intent openChooser(String title) {
		choose(title);
		// Paused and stopped before the intent is read, as the chooser covering the game would do.
		controller.pause().stop();
		return shadowOf(app).getNextStartedActivity();
	}

	// Answers the chooser with the file (null cancels) in the phone's order: restart and start, the
	// result, then resume.
	void answerChooser(Intent chooser, String file, Runnable beforeResume) {
		// beforeResume sees the state after the result and before resume. Tests use it to hook
		// player creation or to check that nothing has changed yet.
		controller.restart();
		if (file == null)
			shadowOf(app).receiveResult(chooser, Activity.RESULT_CANCELED, null);
		else
			shadowOf(app).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(ASSETS, file))));
		beforeResume.run();
		controller.resume();
		shadowOf(Looper.getMainLooper()).idle();
	}

	Intent answerChooser(String title, String file) {
		Intent chooser = openChooser(title);
		answerChooser(chooser, file, () -> {});
		return chooser;
	}

	void tapStart() {
		app._btmstart.getObject().performClick();
	}

	// Answers the next dialog from another thread, as a person would; whileShown runs as it shows.
	static AtomicReference<String> answer(String button, Runnable whileShown) {
		AtomicReference<String> shown = new AtomicReference<String>();
		Thread person = new Thread(() -> {
			try {
				// Polls on its own thread, because the main thread is held by the dialog until it
				// is answered.
				while (Launch.dialog() == null)
					Thread.sleep(1);
				Thread.sleep(50); // a box that did not wait would have let the game go on by now
			} catch (InterruptedException e) {
				return;
			}
			whileShown.run();
			shown.set(shadowOf(Launch.dialog()).getMessage().toString());
			// Pressed through the looper, which the dialog's own loop runs on the main thread.
			new Handler(Looper.getMainLooper()).post(() -> Launch.press(button));
		});
		// Daemon, so a dialog that never shows does not keep the JVM alive; shown then stays null.
		person.setDaemon(true);
		person.start();
		return shown;
	}

	static void assertColour(int red, int green, int blue, int pixel) {
		// The sum of channel differences must be under 16, with alpha ignored: 205,188,170 against
		// 200,190,170 differs by 7 and passes.
		assertTrue(Integer.toHexString(pixel), Math.abs(Color.red(pixel) - red) + Math.abs(Color.green(pixel) - green) + Math.abs(Color.blue(pixel) - blue) < 16);
	}
}
