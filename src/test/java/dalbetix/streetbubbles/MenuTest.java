/*
 * Tests each options-menu item and the activity's lifecycle: Photo and Music choosers, Stop/Play,
 * the vibrator switch, Reset, Share, More and Exit, plus leaving, returning and Back. Choosers are
 * answered through AppTestBase in the phone's order, with restart, then the result, then resume.
 * Launch.pass moves the clock so the round's time in main._timegame, in milliseconds, shows
 * whether the round was paused.
 */
package dalbetix.streetbubbles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.Vibrator;
import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowProcess;

public class MenuTest extends AppTestBase {
	/**
	 * Returns the intent that a chooser wraps in EXTRA_INTENT.
	 */
	private static Intent inner(Intent chooser) {
		return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
	}

	@Test
	public void photoPausesTheRoundAndDrawsTheChosenPictureUnderTheOverlayOrNothingWhenCancelled() throws Exception {
		// Music is chosen first, so there is a playing player whose replacement on return can be
		// checked.
		answerChooser("Music", "bien.wav");
		tapStart();
		Launch.pass(100);
		Intent chooser = openChooser("Photo");
		// With the chooser covering the game, 300 ms pass but the round's time stays at 100.
		Launch.pass(300);
		assertEquals(100, main._timegame, 0);
		assertEquals(Intent.ACTION_GET_CONTENT, inner(chooser).getAction());
		assertEquals("image/*", inner(chooser).getType());
		Bitmap wall = app._bmpfondofondo.getObject();
		assertColour(240, 200, 30, wall.getPixel(160, 160));
		List<MediaPlayer> made = new ArrayList<MediaPlayer>();
		// beforeResume runs after the result but before resume: the wall is still unchanged, and
		// the listener records only players made from then on.
		answerChooser(chooser, "bolas.png", () -> {
			assertColour(240, 200, 30, wall.getPixel(160, 160));
			ShadowMediaPlayer.setCreateListener((player, shadow) -> made.add(player));
		});
		// The first player made ends released, and the second becomes the app's player and plays.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(made.get(0)).getState());
		assertTrue(app._mp.getObject() == made.get(1) && made.get(1).isPlaying());
		// The chosen picture shows at the centre, while the corner and bottom pixels keep the
		// overlay colours.
		assertColour(210, 40, 40, wall.getPixel(160, 160));
		assertColour(200, 190, 170, wall.getPixel(20, 20));
		assertColour(90, 90, 90, wall.getPixel(160, 300));
		Launch.pass(100);
		assertEquals(200, main._timegame, 0);
		// A cancelled chooser leaves the picture in place, and the clock goes on from 200 to 300.
		answerChooser("Photo", null);
		assertColour(210, 40, 40, wall.getPixel(160, 160));
		Launch.pass(100);
		assertEquals(300, main._timegame, 0);
	}

	@Test
	public void musicLoopsAChosenSoundFileReleasingTheOldPlayerAndRefusesAFileThatIsNotAudio() {
		Intent chooser = openChooser("Music");
		assertEquals("music/*", inner(chooser).getType());
		// The result runs as the game resumes; the players its check, its choice and resume make are kept.
		List<MediaPlayer> made = new ArrayList<MediaPlayer>();
		answerChooser(chooser, "gong.wav", () -> ShadowMediaPlayer.setCreateListener((player, shadow) -> made.add(player)));
		MediaPlayer music = app._mp.getObject();
		assertTrue(music.isPlaying() && music.isLooping());
		assertEquals(3, made.size());
		for (MediaPlayer player : made)
			assertTrue(player == music || shadowOf(player).getState() == ShadowMediaPlayer.State.END);
		// A file that is not audio is refused: the earlier choice stays and keeps playing.
		answerChooser("Music", "pared.jpg");
		assertEquals("gong.wav", main._filemus);
		assertTrue(app._mp.getObject().isPlaying());
	}

	@Test
	public void stopPlayPausesPlayingMusicAndPlaysItAgain() {
		answerChooser("Music", "bien.wav");
		choose("Stop/Play");
		assertFalse(app._mp.getObject().isPlaying());
		choose("Stop/Play");
		assertTrue(app._mp.getObject().isPlaying());
	}

	@Test
	public void theVibratorSwitchVibratesOnlyWhenSwitchedOn() throws Exception {
		Vibrator vibrator = app.getSystemService(Vibrator.class);
		choose("Vibrator (On/Off)");
		assertTrue(main._vibrar && shadowOf(vibrator).isVibrating());
		assertEquals(100, shadowOf(vibrator).getMilliseconds());
		// The 200 ms let the switch's 100 ms buzz end before switching off.
		Launch.pass(200);
		choose("Vibrator (On/Off)");
		assertFalse(main._vibrar || shadowOf(vibrator).isVibrating());
	}

	@Test
	public void resetStopsTheRoundAndCleansTheWall() throws Exception {
		tapStart();
		app._bolas[0].getObject().performClick();
		Launch.pass(300);
		// Reset after a pop and some time returns the clock, panel children, splash bitmap, level,
		// labels and start button to their first-screen values.
		choose("Reset");
		Launch.pass(300);
		assertEquals(0, main._timegame, 0);
		assertEquals(3, app._paneljuego.getObject().getChildCount());
		assertTrue(app._bmpfondo.getObject().sameAs(Bitmap.createBitmap(320, 320, Bitmap.Config.ARGB_8888)));
		assertEquals(1, main._nivel);
		assertEquals("0 %", app._lblporcentaje.getObject().getText().toString());
		assertEquals("TIME: 60", app._lbltimer.getObject().getText().toString());
		assertTrue(app._btmstart.getVisible());
	}

	@Test
	public void shareOffersTheTextToSendInAChooser() {
		choose("Share");
		Intent chooser = shadowOf(app).getNextStartedActivity();
		assertEquals("Share", chooser.getStringExtra(Intent.EXTRA_TITLE));
		assertEquals(Intent.ACTION_SEND, inner(chooser).getAction());
		assertEquals("text/plain", inner(chooser).getType());
		assertEquals("I like this game https://market.android.com/details?id=dalbetix.streetbubbles", inner(chooser).getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void moreViewsTheMakersGamesInTheMarket() {
		choose("More");
		Intent view = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("market://search?q=Dalbetix", view.getDataString());
	}

	@Test
	public void exitAsksAndYesEndsTheApp() {
		// The helper thread waits for the dialog and presses Yes; after choose, the app is
		// finishing and its process was killed.
		answer("Yes", () -> {});
		choose("Exit");
		assertTrue(app.isFinishing());
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
	}

	@Test
	public void exitAnsweredNoDuringARoundGoesOnWithTheClock() throws Exception {
		tapStart();
		// Answering No in a round closes the box, and the clock keeps counting: 200 ms later it
		// shows 200.
		AtomicReference<String> shown = answer("No", () -> {});
		choose("Exit");
		assertEquals("Exit?", shown.get());
		assertFalse(app.isFinishing());
		Launch.pass(200);
		assertEquals(200, main._timegame, 0);
	}

	@Test
	public void leavingStopsClockAndMusicAndReturningResumesThemWithTheScreenKeptOn() throws Exception {
		answerChooser("Music", "gong.wav");
		tapStart();
		Launch.pass(100);
		// Leaving stops the clock and the music and lets the wake lock go.
		controller.pause().stop();
		Launch.pass(300);
		assertEquals(100, main._timegame, 0);
		assertFalse(app._mp.getObject().isPlaying());
		assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
		// Status is set to 0 before returning; resume must set it to 2.
		app._mwadinterstitial.Status = 0;
		controller.restart().resume();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
		assertTrue(app._mp.getObject().isPlaying());
		assertEquals(2, app._mwadinterstitial.Status);
		assertFalse(app._btmstart.getVisible());
		Launch.pass(100);
		assertEquals(200, main._timegame, 0);
	}

	@Test
	public void backClosesTheApp() {
		// A down and up Back press closes the app, with no dialog.
		app.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		app.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertTrue(app.isFinishing());
	}
}
