/*
 * Tests a round of the game: the first screen, start, ball movement and clamping, popping and the
 * painted share, clearing the board, level up, time out, and text sizing. Each test begins from
 * the fresh activity that AppTestBase starts. Time moves through Launch.pass, so the worker thread
 * gets its turn, and results are read from the activity's fields and main's statics. Dialogs that
 * block the main thread are answered by the helper thread from answer.
 */
package dalbetix.streetbubbles;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.media.SoundPool;
import android.os.Vibrator;
import android.widget.AbsoluteLayout;
import android.widget.TextView;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;

@SuppressWarnings("deprecation")
public class GameTest extends AppTestBase {
	/**
	 * Maps a ball tag's vColor to the name Launch.colour returns; index 0 has no colour name.
	 */
	static final String[] COLOURS = {"", "green", "red", "blue"};

	@Test
	public void firstScreenShowsTheSquareWallLabelsStartBannerAndMenu() {
		// The game panel sits at 0,0 and is 320 by 320; the ad view must start at or below its
		// bottom edge.
		assertEquals(asList(0, 0, 320, 320), asList(app._paneljuego.getLeft(), app._paneljuego.getTop(), app._paneljuego.getWidth(), app._paneljuego.getHeight()));
		Bitmap wall = ((BitmapDrawable) app._panelfono.getObject().getBackground()).getBitmap();
		// assertColour accepts a pixel whose summed RGB difference from the expected values is
		// under 16.
		assertColour(200, 190, 170, wall.getPixel(20, 20));
		assertColour(240, 200, 30, wall.getPixel(160, 160));
		assertColour(255, 255, 255, wall.getPixel(84, 84));
		assertColour(90, 90, 90, wall.getPixel(160, 300));
		assertEquals("0 %", app._lblporcentaje.getObject().getText().toString());
		assertEquals("TIME: 60", app._lbltimer.getObject().getText().toString());
		assertTrue(app._btmstart.getObject().isShown());
		assertTrue(app._adview1.getTop() >= 320);
		assertEquals(asList("Photo", "Music", "Stop/Play", "Vibrator (On/Off)", "Reset", "Share", "More", "Exit"), menuTitles());
	}

	@Test
	@Config(qualifiers = "es")
	public void aSpanishDeviceHasTheMenuInSpanish() {
		assertEquals(asList("Fotos", "Música", "Stop/Play", "Vibrador (Sí/No)", "Reiniciar", "Compartir", "Mas", "Salir"), menuTitles());
	}

	@Test
	public void startPutsLevelPlusFiveBallsThatTickAndMoveSixPixelsInsideTheSquare() throws Exception {
		tapStart();
		assertFalse(app._btmstart.getVisible());
		// At level 1, start puts out six balls, each 53 wide, whose face colour matches its tag.
		assertEquals(6, app._bolas.length);
		for (ImageViewWrapper ball : app._bolas) {
			assertEquals(53, ball.getWidth());
			Bitmap face = ((BitmapDrawable) ball.getObject().getBackground()).getBitmap();
			// Pixel 24,24 lies near the centre of a 53-pixel face.
			assertEquals(COLOURS[((main._vtag) ball.getTag()).vColor], Launch.colour(face.getPixel(24, 24)));
		}
		Launch.pass(100);
		// After only 100 ms, the clock label already reads 59.
		assertEquals("TIME: 59", app._lbltimer.getObject().getText().toString());
		for (int tick = 0; tick < 20; tick++) {
			int left = app._bolas[0].getLeft(), top = app._bolas[0].getTop();
			Launch.pass(100);
			// Over each 100 ms, a ball's left and top each either move by exactly 6 or land on an
			// edge, 0 or 266, and always stay within 0 to 266.
			for (int[] moved : new int[][] {{left, app._bolas[0].getLeft()}, {top, app._bolas[0].getTop()}})
				assertTrue(asList(moved[0] - 6, moved[0] + 6, 0, 266).contains(moved[1]) && moved[1] >= 0 && moved[1] <= 266);
		}
	}

	@Test
	public void aBallPushedPastTheEdgesIsClampedToTheSquare() throws Exception {
		tapStart();
		// Positions outside the square are pulled to the edges on the next tick: left -30 becomes
		// 0 and top 400 becomes 266.
		app._bolas[0].setLeft(-30);
		app._bolas[0].setTop(400);
		Launch.pass(100);
		assertEquals(0, app._bolas[0].getLeft());
		assertEquals(266, app._bolas[0].getTop());
	}

	@Test
	public void poppingABallPaintsItsColourSoundsVibratesAndTheShareGrows() throws Exception {
		// Switching the vibrator on buzzes once, and the 200 ms pass lets that buzz end, so the
		// later check sees the pop's own 100 ms vibration.
		choose("Vibrator (On/Off)");
		Launch.pass(200);
		tapStart();
		ImageViewWrapper ball = app._bolas[0];
		ball.setLeft(160);
		ball.setTop(160);
		ball.getObject().performClick();
		assertFalse(ball.getVisible());
		Bitmap splashes = app._bmpfondo.getObject();
		assertEquals(COLOURS[((main._vtag) ball.getTag()).vColor], Launch.colour(splashes.getPixel(160, 160)));
		assertTrue(shadowOf(app._sp.getObject()).wasPathPlayed(ASSETS + "/splash.wav"));
		Vibrator vibrator = (Vibrator) app.getSystemService(Vibrator.class);
		assertTrue(shadowOf(vibrator).isVibrating());
		assertEquals(100, shadowOf(vibrator).getMilliseconds());
		// The 200 ms give the worker time to count the painted pixels.
		Launch.pass(200);
		int painted = 0;
		// Counts every non-transparent pixel of the 320×320 splash bitmap, which must equal the
		// game's count and exceed a tenth of the wall. The label is count × 100 / 102400 in two
		// digits: 15360 pixels show "15 %".
		for (int x = 0; x < 320; x++)
			for (int y = 0; y < 320; y++)
				painted += splashes.getPixel(x, y) != 0 ? 1 : 0;
		assertEquals(painted, main._pixpintados);
		assertTrue(painted > 320 * 320 / 10);
		assertEquals(String.format("%02d %%", painted * 100 / (320 * 320)), app._lblporcentaje.getObject().getText().toString());
	}

	@Test
	public void aSplashOverPaintedWallAddsNothing() throws Exception {
		tapStart();
		// _chafa and _threadsub1 are called directly, with no clock; a second splash on the same
		// spot adds nothing, so each painted pixel is counted once.
		main._chafa(100, 100, 2);
		main._threadsub1();
		long once = main._pixpintados;
		main._chafa(100, 100, 3);
		main._threadsub1();
		assertTrue(once > 0);
		assertEquals(once, main._pixpintados);
	}

	@Test
	public void clearingTheBoardBringsOneMoreBallAtTheSameLevelAndClock() throws Exception {
		tapStart();
		// All six balls are popped at 100,100; the next tick brings seven full-size balls at level
		// 1, and the clock still shows the 100 ms that passed.
		for (ImageViewWrapper ball : app._bolas) {
			ball.setLeft(100);
			ball.setTop(100);
			ball.getObject().performClick();
		}
		Launch.pass(100);
		assertEquals(7, app._bolas.length);
		for (ImageViewWrapper ball : app._bolas)
			assertTrue(ball.getVisible() && ball.getWidth() == 53);
		assertEquals(1, main._nivel);
		assertEquals(100, main._timegame, 0);
	}

	@Test
	public void at80PercentTheLevelBoxWaitsThenACleanWallAFreshClockAndSmallerBalls() throws Exception {
		tapStart();
		int[][] centres = {{80, 80}, {240, 80}, {80, 240}, {240, 240}, {160, 160}, {160, 0}};
		// Six splashes at these spots are popped, and then time runs until the level rises or 3 s
		// pass.
		for (int i = 0; i < 6; i++) {
			app._bolas[i].setLeft(centres[i][0]);
			app._bolas[i].setTop(centres[i][1]);
			app._bolas[i].getObject().performClick();
		}
		AtomicBoolean roundWaited = new AtomicBoolean();
		AtomicReference<SoundPool> pool = new AtomicReference<SoundPool>();
		// While the LEVEL 2 box is up, this checks that the balls still have their old 53 width,
		// and it keeps the pool in use then, so bien.wav is checked on that pool.
		AtomicReference<String> shown = answer("OK", () -> {
			roundWaited.set(app._bolas[0].getWidth() == 53);
			pool.set(app._sp.getObject());
		});
		for (int i = 0; i < 30 && main._nivel == 1; i++)
			Launch.pass(100);
		assertEquals("LEVEL 2", shown.get());
		assertTrue(roundWaited.get());
		assertTrue(shadowOf(pool.get()).wasPathPlayed(ASSETS + "/bien.wav"));
		// After OK, the clock is back to 0, there are seven balls 45 wide, and the splash bitmap
		// equals a new, fully transparent one.
		assertEquals(0, main._timegame, 0);
		assertEquals(7, app._bolas.length);
		assertEquals(45, app._bolas[0].getWidth());
		Bitmap splashes = app._bmpfondo.getObject();
		assertTrue(splashes.sameAs(Bitmap.createBitmap(320, 320, Bitmap.Config.ARGB_8888)));
	}

	@Test
	public void afterSixtySecondsTheGongAndTimeOutBoxResetTheGameAndAnAdShowsEveryTwoMinutes() throws Exception {
		// One ad log line is already there after start.
		assertEquals(1, ShadowLog.getLogsForTag("AdmobInterstitialsAds").size());
		tapStart();
		AtomicBoolean roundWaited = new AtomicBoolean();
		AtomicReference<String> shown = answer("OK", () -> roundWaited.set(main._jugando));
		// At 60000 ms the round is still on; 100 ms more shows TIME OUT while the round still
		// counts as playing, and answering it resets labels, start button and panel.
		Launch.pass(60000);
		assertTrue(main._jugando);
		Launch.pass(100);
		assertEquals("TIME OUT", shown.get());
		assertTrue(roundWaited.get());
		assertTrue(shadowOf(app._sp.getObject()).wasPathPlayed(ASSETS + "/gong.wav"));
		assertFalse(main._jugando);
		assertEquals("0 %", app._lblporcentaje.getObject().getText().toString());
		assertEquals("TIME: 60", app._lbltimer.getObject().getText().toString());
		assertTrue(app._btmstart.getVisible());
		assertEquals(3, app._paneljuego.getObject().getChildCount());
		// No ad is logged after the first minute; a second full round brings the count to 2.
		assertEquals(1, ShadowLog.getLogsForTag("AdmobInterstitialsAds").size());
		tapStart();
		answer("OK", () -> {});
		Launch.pass(60100);
		assertEquals(2, ShadowLog.getLogsForTag("AdmobInterstitialsAds").size());
	}

	@Test
	public void theLongestLineSetsTheLargestTextSizeThatFits() throws Exception {
		assertEquals(0, vars._cadenamaslarga(main.processBA, ""));
		// Lines split at \n only, so "abc\r" counts as 4 and is the longest; an empty string gives
		// 0.
		assertEquals(4, vars._cadenamaslarga(main.processBA, "ab\nabc\r\nx"));
		TextView view = new TextView(app);
		view.setLayoutParams(new AbsoluteLayout.LayoutParams(500, 200, 0, 0));
		ConcreteViewWrapper wrapper = ConcreteViewWrapper.ConvertToWrapper(new ConcreteViewWrapper(), view);
		TypefaceWrapper font = TypefaceWrapper.ConvertToWrapper(new TypefaceWrapper(), Typeface.DEFAULT_BOLD);
		int size = vars._tamtexto(main.processBA, wrapper, "ab\nabcdefg", font);
		// Seven is the longest line's length in "ab\nabcdefg". fits checks seven bold X's against
		// 350 wide and 160 high, which is 70% and 80% of the 500×200 view; the size must fit, and
		// one point more must not.
		assertTrue(fits(size) && !fits(size + 1));
		view.setLayoutParams(new AbsoluteLayout.LayoutParams(0, 200, 0, 0));
		// A view 0 wide yields size 10.
		assertEquals(10, vars._tamtexto(main.processBA, wrapper, "ab", font));
	}

	private static boolean fits(int size) {
		Paint paint = new Paint();
		paint.setTypeface(Typeface.DEFAULT_BOLD);
		paint.setTextSize(size);
		Rect bounds = new Rect();
		paint.getTextBounds("XXXXXXX", 0, 7, bounds);
		return paint.measureText("XXXXXXX") < 350 && bounds.height() < 160;
	}
}
