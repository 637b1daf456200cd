/*
 * Runs a timed game inside a full-screen activity. The player taps bubbles to splash paint over a
 * picture, and the activity hosts a BA scripting runtime. Lifecycle callbacks wait for the first
 * layout and then raise "activity_create", "activity_resume" and "activity_pause" events, which
 * reach the static underscore methods. _activity_create builds a square board of side _vars._x100,
 * and _inicia scatters random balls and starts a 100 ms timer. A tapped ball draws a splash into
 * bmpfondo and queues a before/after snapshot in listapintura. Timer ticks run a worker that
 * counts the newly covered pixels into _pixpintados and compares them with _pixnegros: 80 % raises
 * the level, while 60 seconds without that ends the game. Game state lives in static fields and in
 * fields of mostCurrent, so that code needs a live current instance.
 */
package dalbetix.streetbubbles;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import mobi.mindware.admob.interstitial.AdmobInterstitialsAds;

/**
 * Android activity that also acts as a B4A activity, so the runtime can hand it menu items through
 * addMenuItem.
 */
public class main extends Activity implements B4AActivity{
	/**
	 * Instance currently in front. It is set in onCreate and onResume and cleared in onPause. The
	 * static game methods reach instance fields through it, so they need it to be non-null.
	 */
	public static main mostCurrent;
	/**
	 * Becomes true once WaitForLayout sees a non-zero width. Each onCreate resets it to false so
	 * the new instance waits for its own layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised. It is passed to the
	 * script as the first-time flag and makes onCreate build processBA only once.
	 */
	static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals so process-level globals are set at most once per process,
     * even when the activity is re-created.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Runtime shared by the whole process. It is created on the first onCreate and used to raise
	 * every event, to drive the timer and to start the thread.
	 */
	public static BA processBA;
	/**
	 * Runtime bound to this instance and its layout. It stays null until afterFirstLayout runs,
	 * and onResume relies on that to tell a first start from a return.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak link to an instance that paused without finishing, so the next onCreate can finish it.
     * Being weak, it does not keep a dead activity in memory.
     */
    public static WeakReference<Activity> previousOne;

	@Override
	 public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "dalbetix.streetbubbles", "dalbetix.streetbubbles.main");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        // Window features must be requested before setContentView, which is why the title and
        // fullscreen settings come first.
        getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,  
	        android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);  
        mostCurrent = this;
        // Drops the weak reference to the old instance's runtime, so nothing reaches it before
        // afterFirstLayout publishes the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		BA.handler.postDelayed(new WaitForLayout(), 5);
	}

	/**
	 * Runs once the root layout has a size, and returns if another instance became current in the
	 * meantime. It creates activityBA and publishes it weakly to the process runtime. Then, in
	 * this order, it raises the optional shell events, sets process globals, sets instance
	 * globals, raises activity_create and finally raises activity_resume.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "dalbetix.streetbubbles", "dalbetix.streetbubbles.main");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance creates.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode the SHELL and CREATE events are raised first and the activity wrapper is
        // re-bound, before the normal create sequence runs.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "dalbetix.streetbubbles.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared only after activity_create, so the script sees a first-time value of true
		// exactly once per process.
		isFirst = false;
		// Checked again because mostCurrent may have changed while activity_create ran. Resume is
		// raised only for the instance still current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called through reflection so the class still loads on API
        // levels without it. It makes the system rebuild the menu from the items added during
        // activity_create.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    // Items flagged for the action bar are shown there if room allows. The
                    // reflective call only prints its failures.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	
@Override
 public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
   }
    /**
     * Click listener that keeps the lower-cased event name and raises its _click event with the
     * item title as the sender.
     */
    private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
    	private final String eventName;
    	public B4AMenuItemsClickListener(String eventName) {
    		this.eventName = eventName;
    	}
		@Override
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
    }
/**
 * Returns the class used as this module's reference. _timer1_tick passes it to thread1.Start, so
 * "ThreadSub1" is looked up on this class.
 */
public static Class<?> getObject() {
		return main.class;
	}
	/**
	 * Cached results of subExists, filled on the first key event. Null means not yet checked.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	 public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == android.view.KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
    /**
     * Runs the activity_keypress event for one key, either posted (run) or inline (runDirectly).
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        /**
         * A null or true result from the script counts as consumed. A false result for BACK
         * finishes the activity. A false result for any other key returns false, so the caller
         * falls back to the default handling.
         */
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true)
                return true;
            else if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
        }
    }
	@Override
	 public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
            
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so later getIntent calls see it rather than the launching one.
		this.setIntent(intent);
	}
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
		// A destroyed instance no longer needs finishing by a later onCreate.
		previousOne = null;
	}
 @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
	}
    /**
     * Posted resume event, tied weakly to one instance.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// Dropped if the activity it was made for is no longer current when it runs, for
			// example after another pause.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
    /**
     * Polls every 5 ms until the root layout reports a non-zero width. It then pins the layout
     * params to the measured size and calls afterFirstLayout once. It stops quietly if layout was
     * already handled or no instance is current.
     */
    private static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// Hands every activity result to the process runtime, which delivers it to whatever
		// started the request.
		processBA.onActivityResult(requestCode, resultCode, data);
        
	}
	private static void initializeGlobals() {
		// Raises the "globals" event, which reaches _globals and builds this instance's objects.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

/**
 * True only while main has a current instance, that is, between a create or resume and the next
 * pause.
 */
public static boolean isAnyActivityVisible() {
    boolean vis = false;
vis = vis | (main.mostCurrent != null);
return vis;}
    /**
     * Calls _process_globals of this module and of vars once per process. Any checked exception is
     * rethrown wrapped in a RuntimeException.
     */
    public static void initializeProcessGlobals() {
         
        if (processGlobalsRun == false) {
	    	processGlobalsRun = true;
	    	try {
		        dalbetix.streetbubbles.main._process_globals();
dalbetix.streetbubbles.vars._process_globals();
	    	}
        catch (Exception e) {
            throw new RuntimeException(e);
        }
        }
    }
/**
 * Board side x100 is the full width in pixels, unless that exceeds the full height. In that case
 * it is the height minus 50 dip, or the full height if that difference is not positive. Example: a
 * 1280x720 screen at density 2 gives 1280 > 720, so x100 = 720 - 100 = 620.
 */
public static String _activity_create(boolean _firsttime) throws Exception{
mostCurrent._vars._x100 = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA);
if (mostCurrent._vars._x100>anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)) { 
mostCurrent._vars._x100 = (float) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
if (mostCurrent._vars._x100<=0) { 
mostCurrent._vars._x100 = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA);};
 };
mostCurrent._vars._font.setObject(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("degrassi.ttf"));
// The thread object raises its events with the "Thread1" prefix, so _thread1_ended receives its
// end.
mostCurrent._thread1.Initialise(processBA,"Thread1");
mostCurrent._listapintura.Initialize();
// Total pixel count of the square board, which is the denominator of the painted percentage. For
// x100 = 620 it is 384400.
_pixnegros = (long) (mostCurrent._vars._x100*mostCurrent._vars._x100);
// Both loaders depend on x100 already being set: the bitmaps are created at that size.
_cargabmps();
_cargasounds();
// canvas1 draws into bmpfondo, the transparent overlay where splashes build up. _reset_click and
// _subenivel must re-bind it whenever bmpfondo is recreated.
mostCurrent._canvas1.Initialize2((android.graphics.Bitmap)(mostCurrent._bmpfondo.getObject()));
mostCurrent._canvas1.DrawColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._panelfono.Initialize(mostCurrent.activityBA,"");
// Both panels are x100 squares placed at the same spot: panelfono shows the composed picture and
// paneljuego above it holds the balls, labels and splash overlay.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._panelfono.getObject()),(int) (0),(int) (0),(int) (mostCurrent._vars._x100),(int) (mostCurrent._vars._x100));
// Centres horizontally: left = half the screen width minus half the panel width. For a 1280 px
// width and a 620 px panel, that gives 640 - 310 = 330.
mostCurrent._panelfono.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-mostCurrent._panelfono.getWidth()/(double)2));
mostCurrent._panelfono.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._bmpfondofondo.getObject()));
mostCurrent._paneljuego.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._paneljuego.getObject()),(int) (0),(int) (0),(int) (mostCurrent._vars._x100),(int) (mostCurrent._vars._x100));
mostCurrent._paneljuego.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-mostCurrent._paneljuego.getWidth()/(double)2));
mostCurrent._lblporcentaje.Initialize(mostCurrent.activityBA,"");
mostCurrent._paneljuego.AddView((android.view.View)(mostCurrent._lblporcentaje.getObject()),(int) (0),(int) (0),(int) (mostCurrent._vars._porcentaje(mostCurrent.activityBA,(float) (25))),(int) (mostCurrent._vars._porcentaje(mostCurrent.activityBA,(float) (10))));
mostCurrent._lblporcentaje.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._lblporcentaje.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(anywheresoftware.b4a.keywords.Common.Typeface.SANS_SERIF,anywheresoftware.b4a.keywords.Common.Typeface.STYLE_BOLD));
mostCurrent._lblporcentaje.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lblporcentaje.setText("0 %");
// Text size comes from _vars._tamtexto, measured against the sample "100 %" in bold sans-serif, so
// the longest percentage text fits.
mostCurrent._lblporcentaje.setTextSize(mostCurrent._vars._tamtexto(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.objects.ConcreteViewWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lblporcentaje.getObject()))),"100 %",(anywheresoftware.b4a.keywords.constants.TypefaceWrapper)(anywheresoftware.b4a.keywords.constants.TypefaceWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(),anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(anywheresoftware.b4a.keywords.Common.Typeface.SANS_SERIF,anywheresoftware.b4a.keywords.Common.Typeface.STYLE_BOLD)))));
mostCurrent._lblporcentaje.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lbltimer.Initialize(mostCurrent.activityBA,"");
mostCurrent._paneljuego.AddView((android.view.View)(mostCurrent._lbltimer.getObject()),(int) (mostCurrent._vars._porcentaje(mostCurrent.activityBA,(float) (75))),(int) (0),(int) (mostCurrent._vars._porcentaje(mostCurrent.activityBA,(float) (25))),(int) (mostCurrent._vars._porcentaje(mostCurrent.activityBA,(float) (10))));
mostCurrent._lbltimer.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._lbltimer.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(anywheresoftware.b4a.keywords.Common.Typeface.SANS_SERIF,anywheresoftware.b4a.keywords.Common.Typeface.STYLE_BOLD));
mostCurrent._lbltimer.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lbltimer.setText("TIME: 60");
mostCurrent._lbltimer.setTextSize(mostCurrent._vars._tamtexto(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.objects.ConcreteViewWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lbltimer.getObject()))),"100 %",(anywheresoftware.b4a.keywords.constants.TypefaceWrapper)(anywheresoftware.b4a.keywords.constants.TypefaceWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(),anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(anywheresoftware.b4a.keywords.Common.Typeface.SANS_SERIF,anywheresoftware.b4a.keywords.Common.Typeface.STYLE_BOLD)))));
mostCurrent._lbltimer.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_pixpintados = (long) (0);
mostCurrent._ah.Initialize();
// The language chosen here sets _idioma (0 Spanish, 1 English), which later picks every dialog
// text. Event names stay the same in both branches, so both menus reach the same handlers.
if (mostCurrent._ah.getDisplayLanguage().equals("español")) { 
mostCurrent._vars._idioma = (int) (0);
mostCurrent._activity.AddMenuItem("Fotos","foto");
mostCurrent._activity.AddMenuItem("Música","musica");
mostCurrent._activity.AddMenuItem("Stop/Play","stopPlay");
mostCurrent._activity.AddMenuItem("Vibrador (Sí/No)","vibrador");
mostCurrent._activity.AddMenuItem("Reiniciar","reset");
mostCurrent._activity.AddMenuItem("Compartir","face");
mostCurrent._activity.AddMenuItem("Mas","market");
mostCurrent._activity.AddMenuItem("Salir","exit");
 }else {
mostCurrent._vars._idioma = (int) (1);
mostCurrent._activity.AddMenuItem("Photo","foto");
mostCurrent._activity.AddMenuItem("Music","musica");
mostCurrent._activity.AddMenuItem("Stop/Play","stopPlay");
mostCurrent._activity.AddMenuItem("Vibrator (On/Off)","vibrador");
mostCurrent._activity.AddMenuItem("Reset","reset");
mostCurrent._activity.AddMenuItem("Share","face");
mostCurrent._activity.AddMenuItem("More","market");
mostCurrent._activity.AddMenuItem("Exit","exit");
 };
// "btnstart" is the event prefix, so a click reaches _btnstart_click.
mostCurrent._btmstart.Initialize(mostCurrent.activityBA,"btnstart");
mostCurrent._paneljuego.AddView((android.view.View)(mostCurrent._btmstart.getObject()),(int) (0),(int) (mostCurrent._vars._porcentaje(mostCurrent.activityBA,(float) (25))),(int) (mostCurrent._vars._x100),(int) (mostCurrent._vars._porcentaje(mostCurrent.activityBA,(float) (50))));
mostCurrent._btmstart.setTypeface((android.graphics.Typeface)(mostCurrent._vars._font.getObject()));
mostCurrent._btmstart.setText("START");
mostCurrent._btmstart.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._btmstart.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._btmstart.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
mostCurrent._btmstart.setTextSize(mostCurrent._vars._tamtexto(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.objects.ConcreteViewWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._btmstart.getObject()))),"START",mostCurrent._vars._font));
if (_jugando==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._btmstart.setVisible(anywheresoftware.b4a.keywords.Common.False);}
else {
mostCurrent._btmstart.setVisible(anywheresoftware.b4a.keywords.Common.True);};
mostCurrent._adview1.Initialize(mostCurrent.activityBA,"",mostCurrent._vars._vcode);
// Banner 320x50 dip, centred horizontally (half the width minus 160 dip), with its top 55 dip
// above the bottom edge.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._adview1.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (160))),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (55))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._adview1.LoadAd();
mostCurrent._adview1.setColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
return "";
}
/**
 * Releases the keep-awake lock, stops the timer and releases the music player. Failures of the
 * timer or player calls are only recorded. The timer stays stopped until _activity_resume
 * re-enables it for a running game.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
mostCurrent._phwake.KeepAlive(processBA,false);
mostCurrent._phwake.ReleaseKeepAlive();
try { mostCurrent._timer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._mp.Stop();
mostCurrent._mp.Release();
 } 
       catch (Exception e16) {
			processBA.setLastException(e16);
};
return "";
}
/**
 * Prepares an interstitial and keeps the screen awake. It restarts the music from _dirmus and
 * _filemus through _suena, which is needed because pause released the player. Then it resumes the
 * timer if a game is in progress.
 */
public static String  _activity_resume() throws Exception{
mostCurrent._mwadinterstitial.Initialize(mostCurrent.activityBA,"mwadi",mostCurrent._vars._publicodeinter);
mostCurrent._mwadinterstitial.LoadAd(mostCurrent.activityBA);
mostCurrent._phwake.KeepAlive(processBA,anywheresoftware.b4a.keywords.Common.True);
_suena();
if (_jugando==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._btmstart.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._timer1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._btmstart.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * _ocupado stops a second tap from starting while one is being handled. The sender's tag gives the
 * ball index and colour, and the ball is hidden before its splash is drawn at its top-left corner.
 * The flag is cleared even when an error was recorded.
 */
public static String  _bolas_click() throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _vsender = null;
main._vtag _vtagout = null;
if (_ocupado==anywheresoftware.b4a.keywords.Common.False) { 
_ocupado = anywheresoftware.b4a.keywords.Common.True;
try { _vsender = new anywheresoftware.b4a.objects.ImageViewWrapper();
_vsender.setObject((android.widget.ImageView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_vtagout = (main._vtag)(_vsender.getTag());
mostCurrent._bolas[_vtagout.vNum].setVisible(anywheresoftware.b4a.keywords.Common.False);
_chafa((float) (mostCurrent._bolas[_vtagout.vNum].getLeft()),(float) (mostCurrent._bolas[_vtagout.vNum].getTop()),_vtagout.vColor);
 } 
       catch (Exception e11) {
			processBA.setLastException(e11);
};
_ocupado = anywheresoftware.b4a.keywords.Common.False;
 };
return "";
}
/**
 * Starts at level 1 with 6 balls, each x100/6 pixels across. For x100 = 620 that is about 103.3.
 */
public static String  _btnstart_click() throws Exception{
_nivel = (int) (1);
_numbolas = (int) (_nivel+5);
_tambolas = (float) ((mostCurrent._vars._x100/(double)(_nivel+5)));
_timegame = 0;
_pixpintados = (long) (0);
mostCurrent._btmstart.setVisible(anywheresoftware.b4a.keywords.Common.False);
_inicia();
return "";
}
/**
 * Loads the ball sheet and the three splash sheets. It creates bmpfondo and bmpfondofondo as empty
 * mutable x100 squares, samples the face picture at that size, and composes the background through
 * _cargacara.
 */
public static String  _cargabmps() throws Exception{
mostCurrent._bmpbolas.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bolas.png");
mostCurrent._bmpfondo.InitializeMutable((int) (mostCurrent._vars._x100),(int) (mostCurrent._vars._x100));
mostCurrent._bmpverde.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"manchaVerde.png");
mostCurrent._bmprojo.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"manchaRoja.png");
mostCurrent._bmpazul.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"manchaAzul.png");
mostCurrent._bmpcara.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"streetbubbles.png",(int) (mostCurrent._vars._x100),(int) (mostCurrent._vars._x100));
mostCurrent._bmpfondofondo.InitializeMutable((int) (mostCurrent._vars._x100),(int) (mostCurrent._vars._x100));
_cargacara();
return "";
}
/**
 * Returns a new 48x48 mutable bitmap. vColor 1, 2 and 3 map to switch cases 0, 1 and 2, which copy
 * source x ranges 0-48, 48-96 and 96-144. Any other value leaves the bitmap blank.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _cargabola(main._vtag _tag) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _sb = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _rorigen = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _rdestino = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _canvas = null;
_sb = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_sb.InitializeMutable((int) (48),(int) (48));
_rorigen = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_rdestino = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_canvas = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_canvas.Initialize2((android.graphics.Bitmap)(_sb.getObject()));
_rdestino.Initialize((int) (0),(int) (0),(int) (48),(int) (48));
// each colour is a 48x48 tile of bmpbolas
switch (BA.switchObjectToInt(_tag.vColor,(int) (1),(int) (2),(int) (3))) {
case 0: {
_rorigen.Initialize((int) (0),(int) (0),(int) (48),(int) (48));
_canvas.DrawBitmap((android.graphics.Bitmap)(mostCurrent._bmpbolas.getObject()),(android.graphics.Rect)(_rorigen.getObject()),(android.graphics.Rect)(_rdestino.getObject()));
 break; }
case 1: {
_rorigen.Initialize((int) (48),(int) (0),(int) (96),(int) (48));
_canvas.DrawBitmap((android.graphics.Bitmap)(mostCurrent._bmpbolas.getObject()),(android.graphics.Rect)(_rorigen.getObject()),(android.graphics.Rect)(_rdestino.getObject()));
 break; }
case 2: {
_rorigen.Initialize((int) (96),(int) (0),(int) (144),(int) (48));
_canvas.DrawBitmap((android.graphics.Bitmap)(mostCurrent._bmpbolas.getObject()),(android.graphics.Rect)(_rorigen.getObject()),(android.graphics.Rect)(_rdestino.getObject()));
 break; }
}
;
return _sb;
}
/**
 * Paints bmpfondofondo in three layers: the wall stretched over the whole square, then bmpcara
 * into the rectangle from _porcentaje(25) to _porcentaje(75), then paredT over everything. Later
 * draws cover earlier ones, so the order sets what stays visible.
 */
public static String  _cargacara() throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper _canvas = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _r1 = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _r2 = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _sb = null;
_canvas = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_r1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_r2 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_sb = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_sb.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pared.jpg",(int) (mostCurrent._vars._x100),(int) (mostCurrent._vars._x100));
_r1.Initialize((int) (0),(int) (0),mostCurrent._bmpcara.getWidth(),mostCurrent._bmpcara.getHeight());
_canvas.Initialize2((android.graphics.Bitmap)(mostCurrent._bmpfondofondo.getObject()));
_r2.Initialize((int) (0),(int) (0),(int) (mostCurrent._vars._x100),(int) (mostCurrent._vars._x100));
// A null source rectangle draws the whole source bitmap, scaled into r2.
_canvas.DrawBitmap((android.graphics.Bitmap)(_sb.getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(_r2.getObject()));
_r2.Initialize((int) (mostCurrent._vars._porcentaje(mostCurrent.activityBA,(float) (25))),(int) (mostCurrent._vars._porcentaje(mostCurrent.activityBA,(float) (25))),(int) (mostCurrent._vars._porcentaje(mostCurrent.activityBA,(float) (75))),(int) (mostCurrent._vars._porcentaje(mostCurrent.activityBA,(float) (75))));
_canvas.DrawBitmap((android.graphics.Bitmap)(mostCurrent._bmpcara.getObject()),(android.graphics.Rect)(_r1.getObject()),(android.graphics.Rect)(_r2.getObject()));
_sb.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"paredT.png",(int) (mostCurrent._vars._x100),(int) (mostCurrent._vars._x100));
_r2.Initialize((int) (0),(int) (0),(int) (mostCurrent._vars._x100),(int) (mostCurrent._vars._x100));
_canvas.DrawBitmap((android.graphics.Bitmap)(_sb.getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(_r2.getObject()));
return "";
}
/**
 * Sizes the pool by _numbolas streams and stores the ids of three sounds. Index 0 is the splash, 1
 * the level-up and 2 the gong, which _soundchafabola, _soundlevel and _soundgong play. _inicia
 * calls it again at every start, reloading the pool.
 */
public static String  _cargasounds() throws Exception{
mostCurrent._sp.Initialize(_numbolas);
_idsoundload[(int) (0)] = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"splash.wav");
_idsoundload[(int) (1)] = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bien.wav");
_idsoundload[(int) (2)] = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"gong.wav");
return "";
}
/**
 * Result of the image chooser, reached through the "CC" prefix set in _foto_click. On success the
 * chosen image replaces the face, the background is recomposed and the music restarts. The timer,
 * stopped in _foto_click, resumes only for a running game.
 */
public static String  _cc_result(boolean _success,String _dir,String _filename) throws Exception{
if (_success) { 
try { mostCurrent._bmpcara.InitializeSample(_dir,_filename,(int) (mostCurrent._vars._x100),(int) (mostCurrent._vars._x100));
_cargacara();
_suena();
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
};
 };
if (_jugando==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._timer1.setEnabled(anywheresoftware.b4a.keywords.Common.True);};
return "";
}
/**
 * Result of the music chooser, reached through the "CCm" prefix. Only a file that _esmusica
 * accepts becomes the new music, and the timer resumes for a running game.
 */
public static String  _ccm_result(boolean _success,String _dir,String _filename) throws Exception{
boolean _bm = false;
try { if (_success) { 
_bm = _esmusica(_dir,_filename);
if (_bm==anywheresoftware.b4a.keywords.Common.True) { 
_dirmus = _dir;
_filemus = _filename;
_suena();
 };
 };
 } 
       catch (Exception e11) {
			processBA.setLastException(e11);
};
if (_jugando==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._timer1.setEnabled(anywheresoftware.b4a.keywords.Common.True);};
return "";
}
/**
 * Draws a splash square of side 3*tambolas centred on the ball's top-left corner. Example:
 * tambolas 100 at (200,300) gives the rectangle (50,150)-(350,450). It copies that area of
 * bmpfondo into bmp1 before drawing and into bmp2 after, then queues the pair for _threadsub1.
 */
public static String  _chafa(float _posicionx,float _posiciony,int _color) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _rd = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _ro = null;
float _l = 0f;
float _t = 0f;
float _posicion = 0f;
main._vrec _nuevo = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _canvas = null;
try { _rd = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_ro = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_l = (float) (_posicionx-(_tambolas*1.5));
_t = (float) (_posiciony-(_tambolas*1.5));
// picks one of the 75px wide splash frames
_posicion = (float) (anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (9))*75);
_ro.Initialize((int) (_posicion),(int) (0),(int) (_posicion+75),(int) (100));
_rd.Initialize((int) (_l),(int) (_t),(int) (_l+(_tambolas*3)),(int) (_t+(_tambolas*3)));
_nuevo = new main._vrec();
_canvas = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_nuevo.Initialize();
// Both snapshots take the splash rectangle's size, and rec spans them from 0,0. The worker scans
// exactly this area.
_nuevo.bmp1.InitializeMutable(_rd.getRight()-_rd.getLeft(),_rd.getBottom()-_rd.getTop());
_nuevo.bmp2.InitializeMutable(_rd.getRight()-_rd.getLeft(),_rd.getBottom()-_rd.getTop());
_nuevo.rec.Initialize((int) (0),(int) (0),_nuevo.bmp1.getWidth(),_nuevo.bmp1.getHeight());
_canvas.Initialize2((android.graphics.Bitmap)(_nuevo.bmp1.getObject()));
_canvas.DrawBitmap((android.graphics.Bitmap)(mostCurrent._bmpfondo.getObject()),(android.graphics.Rect)(_rd.getObject()),(android.graphics.Rect)(_nuevo.rec.getObject()));
// Colours 1, 2 and 3 pick the green, red and blue sheets. Any other colour draws no splash, but
// the identical snapshots are still queued.
switch (_color) {
case 1: {
mostCurrent._canvas1.DrawBitmap((android.graphics.Bitmap)(mostCurrent._bmpverde.getObject()),(android.graphics.Rect)(_ro.getObject()),(android.graphics.Rect)(_rd.getObject()));
 break; }
case 2: {
mostCurrent._canvas1.DrawBitmap((android.graphics.Bitmap)(mostCurrent._bmprojo.getObject()),(android.graphics.Rect)(_ro.getObject()),(android.graphics.Rect)(_rd.getObject()));
 break; }
case 3: {
mostCurrent._canvas1.DrawBitmap((android.graphics.Bitmap)(mostCurrent._bmpazul.getObject()),(android.graphics.Rect)(_ro.getObject()),(android.graphics.Rect)(_rd.getObject()));
 break; }
}
;
_canvas.Initialize2((android.graphics.Bitmap)(_nuevo.bmp2.getObject()));
_canvas.DrawBitmap((android.graphics.Bitmap)(mostCurrent._bmpfondo.getObject()),(android.graphics.Rect)(_rd.getObject()),(android.graphics.Rect)(_nuevo.rec.getObject()));
mostCurrent._listapintura.Add(_nuevo);
// Re-setting the background makes the panel show the updated overlay.
mostCurrent._paneljuego.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._bmpfondo.getObject()));
_soundchafabola();
if (_vibrar==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._v.Vibrate(processBA,(long) (100));};
mostCurrent._paneljuego.Invalidate();
 } 
       catch (Exception e36) {
			processBA.setLastException(e36);
};
return "";
}
/**
 * True when no ball is visible, including when the array is empty. It stops at the first visible
 * ball and uses the shared _bucle counter.
 */
public static boolean  _comprueba() throws Exception{
boolean _todaschafadas = anywheresoftware.b4a.keywords.Common.True;
{
final int step3 = 1;
final int limit3 = (int) (mostCurrent._bolas.length-1);
_bucle = (int) (0) ;
for (;_bucle <= limit3 ;_bucle = _bucle + step3 ) {
if (mostCurrent._bolas[_bucle].getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
_todaschafadas = anywheresoftware.b4a.keywords.Common.False;
break;
 };
 }
};
return _todaschafadas;
}
/**
 * Uses a throwaway player, so the music already playing in mp is not touched.
 */
public static boolean  _esmusica(String _dir,String _filename) throws Exception{
anywheresoftware.b4a.objects.MediaPlayerWrapper _mm = null;
boolean _res = false;
_mm = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
try { _mm.Initialize2(processBA,"");
_mm.Load(_dir,_filename);
// A file counts as music only if the player loads it and reports a positive duration; load errors
// leave the result false and release the player too.
if (_mm.getDuration()>0) { 
_mm.Release();
_res = anywheresoftware.b4a.keywords.Common.True;
 }else {
_mm.Release();
 };
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
_mm.Release();
};
return _res;
}
/**
 * The timer pauses while the modal question is open. A positive answer exits the application;
 * otherwise the timer resumes only if a game is running.
 */
public static String  _exit_click() throws Exception{
int _res = 0;
mostCurrent._timer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (mostCurrent._vars._idioma==0) { 
_res = anywheresoftware.b4a.keywords.Common.Msgbox2("¿Salir?","","Sí","","No",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 }else {
_res = anywheresoftware.b4a.keywords.Common.Msgbox2("Exit?","","Yes","","No",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 };
if (_res==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
anywheresoftware.b4a.keywords.Common.ExitApplication();
 }else if (_jugando==anywheresoftware.b4a.keywords.Common.True) {
mostCurrent._timer1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Sends plain text through the system chooser, with the text and chooser title in the current
 * language. Failures are only recorded.
 */
public static String  _face_click() throws Exception{
String _texto = "";
anywheresoftware.b4a.objects.IntentWrapper _share = null;
try { if (mostCurrent._vars._idioma==0) { 
_texto = "Me gusta este juego https://market.android.com/details?id=dalbetix.streetbubbles";
 }else {
_texto = "I like this game https://market.android.com/details?id=dalbetix.streetbubbles";
 };
_share = new anywheresoftware.b4a.objects.IntentWrapper();
_share.Initialize(_share.ACTION_SEND,"");
_share.SetType("text/plain");
_share.PutExtra("android.intent.extra.TEXT",_texto);
if (mostCurrent._vars._idioma==0) { 
_share.WrapAsIntentChooser("Compartir");
 }else {
_share.WrapAsIntentChooser("Share");
 };
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,_share.getObject());
 } 
       catch (Exception e16) {
			processBA.setLastException(e16);
};
return "";
}
/**
 * Stops the timer while the picker is open. _cc_result restarts it, or this method does if Show
 * throws. The "CC" prefix routes the result to _cc_result.
 */
public static String  _foto_click() throws Exception{
mostCurrent._timer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
try { mostCurrent._cc.Initialize("CC");
mostCurrent._cc.Show(processBA,"image/*","Choose image");
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
if (_jugando==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._timer1.setEnabled(anywheresoftware.b4a.keywords.Common.True);};
 };
return "";
}
/**
 * Runs on every activity creation and builds new instance objects. It also resets static game
 * state, including _jugando, _vibrar, _numbolas and _nivel. bolas starts empty, so loops over it
 * do nothing before the first game.
 */
public static String  _globals() throws Exception{
mostCurrent._mwadinterstitial = new mobi.mindware.admob.interstitial.AdmobInterstitialsAds();
_ocupado = anywheresoftware.b4a.keywords.Common.False;
_vibrar = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._dirmus = "";
mostCurrent._filemus = "";
_numbolas = 0;
mostCurrent._bolas = new anywheresoftware.b4a.objects.ImageViewWrapper[(int) (0)];
{
int d0 = mostCurrent._bolas.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._bolas[i0] = new anywheresoftware.b4a.objects.ImageViewWrapper();
}
}
;
_tambolas = 0f;
_bucle = 0;
_vx = 0f;
_vy = 0f;
mostCurrent._timer1 = new anywheresoftware.b4a.objects.Timer();
mostCurrent._paneljuego = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panelfono = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._bmpbolas = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._bmpfondo = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_pixnegros = 0L;
_pixpintados = 0L;
mostCurrent._bmpcara = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._bmpfondofondo = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._canvas1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
mostCurrent._bmpverde = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._bmprojo = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._bmpazul = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._sp = new anywheresoftware.b4a.audio.SoundPoolWrapper();
_idsoundload = new int[(int) (3)];
{
int d0 = _idsoundload.length;
for (int i0 = 0;i0 < d0;i0++) {
_idsoundload[i0] = 0;
}
}
;
_idsoundplay = new int[(int) (3)];
{
int d0 = _idsoundplay.length;
for (int i0 = 0;i0 < d0;i0++) {
_idsoundplay[i0] = 0;
}
}
;
mostCurrent._thread1 = new anywheresoftware.b4a.agraham.threading.Threading();
mostCurrent._lblporcentaje = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltimer = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._listapintura = new anywheresoftware.b4a.objects.collections.List();
_nivel = (int) (1);
_isgood = anywheresoftware.b4a.keywords.Common.False;
_timegame = 0;
mostCurrent._cc = new anywheresoftware.b4a.phone.Phone.ContentChooser();
mostCurrent._mp = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
mostCurrent._btmstart = new anywheresoftware.b4a.objects.ButtonWrapper();
_jugando = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._v = new anywheresoftware.b4a.phone.Phone.PhoneVibrate();
mostCurrent._ah = new de.amberhome.AHLocale();
mostCurrent._adview1 = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
mostCurrent._phwake = new anywheresoftware.b4a.phone.Phone.PhoneWakeState();
return "";
}
/**
 * Marks the game as running and creates _numbolas new ball views with random positions and
 * colours. The old views must already be removed by _resetbolas, because the array is replaced. It
 * then starts a 100 ms timer whose ticks reach _timer1_tick.
 */
public static String  _inicia() throws Exception{
main._vtag _tag = null;
_jugando = anywheresoftware.b4a.keywords.Common.True;
_isgood = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._bolas = new anywheresoftware.b4a.objects.ImageViewWrapper[_numbolas];
{
final int d11 = mostCurrent._bolas.length;
for (int i11 = 0;i11 < d11;i11++) {
mostCurrent._bolas[i11] = new anywheresoftware.b4a.objects.ImageViewWrapper();
}
}
;
_cargasounds();
{
final int step12 = 1;
final int limit12 = (int) (_numbolas-1);
_bucle = (int) (0) ;
for (;_bucle <= limit12 ;_bucle = _bucle + step12 ) {
mostCurrent._bolas[_bucle].Initialize(mostCurrent.activityBA,"bolas");
// Positions fall in [10, x100-10), so a ball can start partly off the board. The clamping in the
// first tick pulls it back.
_vx = (float) (anywheresoftware.b4a.keywords.Common.Rnd((int) (10),(int) (mostCurrent._vars._x100-10)));
_vy = (float) (anywheresoftware.b4a.keywords.Common.Rnd((int) (10),(int) (mostCurrent._vars._x100-10)));
mostCurrent._paneljuego.AddView((android.view.View)(mostCurrent._bolas[_bucle].getObject()),(int) (_vx),(int) (_vy),(int) (_tambolas),(int) (_tambolas));
_tag = new main._vtag();
_tag.vNum = _bucle;
// Colour is 1, 2 or 3. The tag gives _bolas_click the ball's index and colour.
_tag.vColor = anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (4));
mostCurrent._bolas[_bucle].setTag(_tag);
mostCurrent._bolas[_bucle].SetBackgroundImage((android.graphics.Bitmap)(_cargabola(_tag).getObject()));
mostCurrent._bolas[_bucle].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
 }
};
mostCurrent._timer1.Initialize(processBA,"timer1",(long) (100));
mostCurrent._timer1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Opens a store search through a VIEW intent. Failures are only recorded.
 */
public static String  _market_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _market = null;
try { _market = new anywheresoftware.b4a.objects.IntentWrapper();
_market.Initialize(_market.ACTION_VIEW,"market://search?q=Dalbetix");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,_market.getObject());
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
};
return "";
}
/**
 * Same flow as _foto_click for audio. The "CCm" prefix routes the result to _ccm_result.
 */
public static String  _musica_click() throws Exception{
mostCurrent._timer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
try { mostCurrent._cc.Initialize("CCm");
mostCurrent._cc.Show(processBA,"music/*","Choose music");
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
if (_jugando==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._timer1.setEnabled(anywheresoftware.b4a.keywords.Common.True);};
 };
return "";
}
/**
 * Raised when the interstitial finishes loading, and called directly after a reset. During a game
 * it shows nothing. Otherwise it shows the ad only when Status is 2 and more than 120000 ms have
 * passed since the last one. Example: last shown at t, so the next is allowed after t + 120000.
 */
public static String  _mwadi_adloaded() throws Exception{
if (_jugando==anywheresoftware.b4a.keywords.Common.True) { 
return BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False);
 }else {
// status 2: interstitial loaded and ready
if (mostCurrent._mwadinterstitial.Status==2) { 
if ((anywheresoftware.b4a.keywords.Common.DateTime.getNow()-_ultimoanunciointersical)>2*60*1000L) { 
mostCurrent._mwadinterstitial.Show(mostCurrent.activityBA);
_ultimoanunciointersical = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
 };
 };
 };
return "";
}
/**
 * Busy-waits for the given milliseconds, calling DoEvents each pass so queued UI messages keep
 * being processed.
 */
public static String  _pause(long _millis) throws Exception{
long _endtime = 0L;
_endtime = (long) (anywheresoftware.b4a.keywords.Common.DateTime.getNow()+_millis);
while (anywheresoftware.b4a.keywords.Common.DateTime.getNow()<_endtime) {
anywheresoftware.b4a.keywords.Common.DoEvents();
 }
;
return "";
}
/**
 * Starting at 0 lets the first interstitial show as soon as one is loaded.
 */
public static String  _process_globals() throws Exception{
_ultimoanunciointersical = 0L;
return "";
}
/**
 * Stops the timer and removes the balls. It gives bmpfondo a fresh empty bitmap and re-binds
 * canvas1 to it; without that, later splashes would go to the old bitmap. It then clears counters
 * and labels, shows the start button and may show an ad. _btnstart_click recomputes _numbolas
 * before the next game.
 */
public static String  _reset_click() throws Exception{
mostCurrent._timer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_resetbolas();
mostCurrent._bmpfondo.InitializeMutable((int) (mostCurrent._vars._x100),(int) (mostCurrent._vars._x100));
mostCurrent._paneljuego.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._bmpfondo.getObject()));
mostCurrent._canvas1.Initialize2((android.graphics.Bitmap)(mostCurrent._bmpfondo.getObject()));
_numbolas = (int) (5);
_nivel = (int) (1);
_tambolas = (float) ((mostCurrent._vars._x100/(double)(_nivel+5)));
_timegame = 0;
_pixpintados = (long) (0);
mostCurrent._lbltimer.setText("TIME: 60");
mostCurrent._lblporcentaje.setText("0 %");
mostCurrent._btmstart.setVisible(anywheresoftware.b4a.keywords.Common.True);
_jugando = anywheresoftware.b4a.keywords.Common.False;
_mwadi_adloaded();
return "";
}
/**
 * Removes each ball view from its parent but keeps the array. Errors are only recorded.
 */
public static String  _resetbolas() throws Exception{
try { {
final int step2 = 1;
final int limit2 = (int) (mostCurrent._bolas.length-1);
_bucle = (int) (0) ;
for (;_bucle <= limit2 ;_bucle = _bucle + step2 ) {
mostCurrent._bolas[_bucle].RemoveView();
 }
};
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
};
return "";
}
/**
 * Plays the splash at full volume on both channels with priority 1 and no loop, keeping the stream
 * id in slot 0.
 */
public static String  _soundchafabola() throws Exception{
_idsoundplay[(int) (0)] = mostCurrent._sp.Play(_idsoundload[(int) (0)],(float) (1),(float) (1),(int) (1),(int) (0),(float) (0));
return "";
}
/**
 * Also requests a new interstitial so one can be ready when the game ends.
 */
public static String  _soundgong() throws Exception{
_idsoundplay[(int) (2)] = mostCurrent._sp.Play(_idsoundload[(int) (2)],(float) (1),(float) (1),(int) (1),(int) (0),(float) (0));
mostCurrent._mwadinterstitial.LoadAd(mostCurrent.activityBA);
return "";
}
public static String  _soundlevel() throws Exception{
_idsoundplay[(int) (1)] = mostCurrent._sp.Play(_idsoundload[(int) (1)],(float) (1),(float) (1),(int) (1),(int) (0),(float) (0));
return "";
}
/**
 * Toggles the current music between paused and playing. Failures, such as a released player, are
 * only recorded.
 */
public static String  _stopplay_click() throws Exception{
try { if (mostCurrent._mp.IsPlaying()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._mp.Pause();}
else {
mostCurrent._mp.Play();};
 } 
       catch (Exception e3) {
			processBA.setLastException(e3);
};
return "";
}
/**
 * Moves to the next level: a modal level message, ball size x100/(level+5), a fresh overlay
 * re-bound to canvas1, then _numbolas = level+5 and a restart. Example: level 2 gives 7 balls of
 * 620/7, about 88.6 px.
 */
public static String  _subenivel() throws Exception{
_timegame = 0;
_resetbolas();
_nivel = (int) (_nivel+1);
if (mostCurrent._vars._idioma==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox("NIVEL "+BA.NumberToString(_nivel),"",mostCurrent.activityBA);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox("LEVEL "+BA.NumberToString(_nivel),"",mostCurrent.activityBA);
 };
_tambolas = (float) ((mostCurrent._vars._x100/(double)(_nivel+5)));
mostCurrent._bmpfondo.InitializeMutable((int) (mostCurrent._vars._x100),(int) (mostCurrent._vars._x100));
mostCurrent._paneljuego.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._bmpfondo.getObject()));
mostCurrent._canvas1.Initialize2((android.graphics.Bitmap)(mostCurrent._bmpfondo.getObject()));
_numbolas = (int) (_nivel+5);
_inicia();
return "";
}
/**
 * Always leaves mp as a new looping player. Load failures are only recorded and leave that player
 * silent.
 */
public static String  _suena() throws Exception{
// The player that mp held is released, then a new one is made and plays.
try { mostCurrent._mp.Release();
 } 
       catch (Exception e1) {
			processBA.setLastException(e1);
};
mostCurrent._mp = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
try { mostCurrent._mp.Initialize2(processBA,"");
mostCurrent._mp.Load(mostCurrent._dirmus,mostCurrent._filemus);
mostCurrent._mp.setLooping(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._mp.Play();
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
};
return "";
}
public static String  _thread1_ended(boolean _success,String _errormessage) throws Exception{
return "";
}
/**
 * Runs on the worker that _timer1_tick starts, and handles only the oldest queued snapshot pair
 * per run. It counts transparent pixels before (rn) and after (an) over rec and adds rn - an, the
 * pixels the splash newly covered. Example: 5000 before and 3200 after add 1800. Pixel reads that
 * throw are recorded and skipped.
 */
public static String  _threadsub1() throws Exception{
main._vrec _tomando = null;
long _l = 0L;
long _t = 0L;
// transparent pixels of the area before (rn) and after (an) the splash was drawn
long _rn = 0L;
long _an = 0L;
try { if (mostCurrent._listapintura.getSize()<=0) { 
return "";};
_tomando = (main._vrec)(mostCurrent._listapintura.Get((int) (0)));
mostCurrent._listapintura.RemoveAt((int) (0));
{
final int step26 = 1;
final long limit26 = _tomando.rec.getRight();
_l = _tomando.rec.getLeft() ;
for (;_l <= limit26 ;_l = _l + step26 ) {
{
final int step28 = 1;
final long limit28 = _tomando.rec.getBottom();
_t = _tomando.rec.getTop() ;
for (;_t <= limit28 ;_t = _t + step28 ) {
try { if (_tomando.bmp1.GetPixel((int) (_l),(int) (_t))==anywheresoftware.b4a.keywords.Common.Colors.Transparent) { 
_rn = (long) (_rn+1);
 };
if (_tomando.bmp2.GetPixel((int) (_l),(int) (_t))==anywheresoftware.b4a.keywords.Common.Colors.Transparent) { 
_an = (long) (_an+1);
 };
 } 
       catch (Exception e20) {
			processBA.setLastException(e20);
}
 }
};
 }
};
_pixpintados = (long) (_pixpintados+(_rn-_an));
 } 
       catch (Exception e26) {
			processBA.setLastException(e26);
};
return "";
}
/**
 * Each tick adds the timer interval (100 ms) to _timegame. Past 60000 it ends the game; otherwise
 * it keeps the worker running, updates the labels and either levels up at 80 % or moves the balls.
 */
public static String  _timer1_tick() throws Exception{
int _porcentaje1 = 0;
int _segundos = 0;
try { _timegame = _timegame+mostCurrent._timer1.getInterval();
// Time out: stops the timer and worker, plays the gong, shows the modal message, then resets the
// board and may show an ad.
if (_timegame>60000) { 
mostCurrent._timer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._thread1.Interrupt();
_soundgong();
if (mostCurrent._vars._idioma==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox("SE ACABO EL TIEMPO","",mostCurrent.activityBA);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox("TIME OUT","",mostCurrent.activityBA);
 };
mostCurrent._btmstart.setVisible(anywheresoftware.b4a.keywords.Common.True);
_jugando = anywheresoftware.b4a.keywords.Common.False;
_reset_click();
_mwadi_adloaded();
 }else {
if (mostCurrent._thread1.getRunning()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._thread1.Start(getObject(),"ThreadSub1",(Object[])(anywheresoftware.b4a.keywords.Common.Null));};
// Example: 192200 painted of 384400 gives 50. The label shows at least two integer digits.
_porcentaje1 = (int) ((_pixpintados*100/(double)_pixnegros));
mostCurrent._lblporcentaje.setText(anywheresoftware.b4a.keywords.Common.NumberFormat(_porcentaje1,(int) (2),(int) (0))+" %");
// Truncated seconds left. Example: _timegame 12300 gives 47.7, shown as 47.
_segundos = (int) (((60000-_timegame)/(double)1000));
mostCurrent._lbltimer.setText("TIME: "+BA.NumberToString(_segundos));
// At 80 % or more, the queued snapshots are dropped and the painted count is zeroed before
// _subenivel, so pairs from the old level are not counted.
if (_porcentaje1>=80) { 
_isgood = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._timer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._thread1.Interrupt();
mostCurrent._listapintura.Initialize();
_soundlevel();
_resetbolas();
mostCurrent._paneljuego.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._bmpfondo.getObject()));
mostCurrent._paneljuego.Invalidate();
_pixpintados = (long) (0);
_subenivel();
 }else {
{
final int step43 = 1;
final int limit43 = (int) (_numbolas-1);
_bucle = (int) (0) ;
for (;_bucle <= limit43 ;_bucle = _bucle + step43 ) {
// Rnd(0,2)*12 - 6 moves each axis by -6 or +6 pixels per tick. The checks below then clamp each
// ball inside the panel.
mostCurrent._bolas[_bucle].setTop((int) (anywheresoftware.b4a.keywords.Common.Round(mostCurrent._bolas[_bucle].getTop()+anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (2))*12-12/(double)2)));
mostCurrent._bolas[_bucle].setLeft((int) (anywheresoftware.b4a.keywords.Common.Round(mostCurrent._bolas[_bucle].getLeft()+anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (2))*12-12/(double)2)));
if (mostCurrent._bolas[_bucle].getLeft()<0) { 
mostCurrent._bolas[_bucle].setLeft((int) (0));};
if (mostCurrent._bolas[_bucle].getLeft()>(mostCurrent._paneljuego.getWidth()-_tambolas)) { 
mostCurrent._bolas[_bucle].setLeft((int) ((mostCurrent._paneljuego.getWidth()-_tambolas)));};
if (mostCurrent._bolas[_bucle].getTop()<0) { 
mostCurrent._bolas[_bucle].setTop((int) (0));};
if (mostCurrent._bolas[_bucle].getTop()>(mostCurrent._paneljuego.getHeight()-_tambolas)) { 
mostCurrent._bolas[_bucle].setTop((int) ((mostCurrent._paneljuego.getHeight()-_tambolas)));};
 }
};
// When every ball is popped before 80 %, the same level restarts with one more ball.
if (_comprueba()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._timer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_resetbolas();
_numbolas = (int) (_numbolas+1);
_inicia();
mostCurrent._timer1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
 };
 };
 } 
       catch (Exception e60) {
			// Any error during a tick is recorded and the application exits.
			processBA.setLastException(e60);
anywheresoftware.b4a.keywords.Common.ExitApplication();
 };
return "";
}
/**
 * Toggles vibration for splashes and vibrates for 100 ms when it is turned on.
 */
public static String  _vibrador_click() throws Exception{
if (_vibrar==anywheresoftware.b4a.keywords.Common.True) { 
_vibrar = anywheresoftware.b4a.keywords.Common.False;}
else {
_vibrar = anywheresoftware.b4a.keywords.Common.True;};
if (_vibrar==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._v.Vibrate(processBA,(long) (100));};
return "";
}
/**
 * Snapshot pair queued by _chafa: bmp1 is the splash area before drawing, bmp2 after, and rec
 * spans both from 0,0.
 */
public static class _vrec{
public boolean IsInitialized;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper rec;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper bmp1;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper bmp2;
public void Initialize() {
IsInitialized = true;
rec = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
bmp1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
bmp2 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Tag set on each ball: vNum is its index in _bolas and vColor is 1 to 3.
 */
public static class _vtag{
public boolean IsInitialized;
public int vNum;
public int vColor;
public void Initialize() {
IsInitialized = true;
vNum = 0;
vColor = 0;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public Common __c = null;
public vars _vars = null;
public AdmobInterstitialsAds _mwadinterstitial = null;
/**
 * Time in ms of the last interstitial shown, used for the two-minute gap.
 */
public static long _ultimoanunciointersical = 0L;
/**
 * Set while _bolas_click is handling a tap.
 */
public static boolean _ocupado = false;
public static boolean _vibrar = false;
/**
 * Directory and file of the chosen music that _suena loads.
 */
public static String _dirmus = "";
public static String _filemus = "";
/**
 * Number of balls the next _inicia creates. It also sizes the sound pool.
 */
public static int _numbolas = 0;
public anywheresoftware.b4a.objects.ImageViewWrapper[] _bolas = null;
/**
 * Side of each ball in pixels: x100/(_nivel+5).
 */
public static float _tambolas = 0f;
/**
 * Loop counter shared by several methods. Each loop sets it to 0 before use, so its value means
 * something only inside the loop that is running.
 */
public static int _bucle = 0;
public static float _vx = 0f;
public static float _vy = 0f;
public anywheresoftware.b4a.objects.Timer _timer1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _paneljuego = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelfono = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpbolas = null;
/**
 * Overlay bitmap that collects the splashes through canvas1 and serves as paneljuego's background.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpfondo = null;
/**
 * Board area in pixels (x100 squared), the 100 % mark.
 */
public static long _pixnegros = 0L;
/**
 * Pixels covered by splashes so far this level, added to by _threadsub1.
 */
public static long _pixpintados = 0L;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpcara = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpfondofondo = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _canvas1 = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpverde = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmprojo = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpazul = null;
public anywheresoftware.b4a.audio.SoundPoolWrapper _sp = null;
public static int[] _idsoundload = null;
public static int[] _idsoundplay = null;
public anywheresoftware.b4a.agraham.threading.Threading _thread1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblporcentaje = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltimer = null;
/**
 * Queue of _vrec pairs: _chafa adds them on the UI thread and _threadsub1 removes them on the
 * worker.
 */
public anywheresoftware.b4a.objects.collections.List _listapintura = null;
public static int _nivel = 0;
public static boolean _isgood = false;
/**
 * Elapsed milliseconds of the current level, compared against 60000.
 */
public static double _timegame = 0;
public anywheresoftware.b4a.phone.Phone.ContentChooser _cc = null;
public anywheresoftware.b4a.objects.MediaPlayerWrapper _mp = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btmstart = null;
/**
 * True from _inicia until the game ends or is reset. It decides whether the timer resumes after
 * dialogs and choosers.
 */
public static boolean _jugando = false;
public anywheresoftware.b4a.phone.Phone.PhoneVibrate _v = null;
public de.amberhome.AHLocale _ah = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper _adview1 = null;
public anywheresoftware.b4a.phone.Phone.PhoneWakeState _phwake = null;
}
