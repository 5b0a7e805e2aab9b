/*
 * Shows the text rows of one chapter as a scrolling stack of cards, and lets the user mark a row
 * as a favourite, share it, or step to the neighbouring chapter. The Android lifecycle methods
 * follow a fixed order. onCreate sets up the process-wide BA and polls until the first layout
 * pass. afterFirstLayout then raises the globals, activity_create and activity_resume events,
 * which run the static underscore subs below. Those subs reach views only through the static
 * mostCurrent, and they share chapter state (the SQL connection, the chapter title, the position
 * in the group) with the fehrest and fehrest2 modules. Previous and next do not start a new
 * activity: they update that shared state, remove every view and call _activity_create again.
 */
package com.miritia.usoolkafi;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.ActivityWrapper;

import android.widget.Button;

import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.sql.SQL;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class matn extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause. The static event subs reach their views
	 * through it, so they work on whichever instance is currently in front.
	 */
	public static matn mostCurrent;
	/**
	 * False from onCreate until WaitForLayout sees a non-zero width. Once true, further polling
	 * stops and afterFirstLayout is not entered again for this create.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first afterFirstLayout finishes. It picks the branch in onCreate that
	 * builds processBA, and it is passed to activity_create as its first-run argument.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Static, and built once from the application context on the first create, so it outlives
	 * individual instances and carries events, hooks and the paused flag.
	 */
	public static BA processBA;
	/**
	 * Built per instance in afterFirstLayout, so it stays null while the first layout is pending;
	 * onResume relies on that null.
	 */
	BA activityBA;
	ActivityWrapper _activity;
	java.util.ArrayList<B4AMenuItem> menuItems;
	/**
	 * Read in onCreate: the title bar is dropped and the fullscreen flag set before
	 * setContentView, because Android rejects requestFeature after content has been set.
	 */
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance paused without finishing. The next onCreate finishes it, so at
     * most one such older instance is kept; onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;

/**
 * Returns the class object; StartActivity accepts such an object as its target, as _button1_click
 * does with another module's getObject.
 */
public static Class<?> getObject() {
		return matn.class;
	}
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		// The first create builds processBA, loads its hook table and sets the device scale. Any
		// later create instead finishes a still-alive earlier instance, unless that instance is
		// this one.
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.miritia.usoolkafi", "com.miritia.usoolkafi.matn");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (matn).");
				p.finish();
			}
		}
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);  
        }
        
        mostCurrent = this;
		// Drops the shared activity reference until afterFirstLayout installs the new one, so
		// events raised meanwhile do not target a stale activity.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // Starts polling every 5 ms for the first measured size; the create events wait for it.
        BA.handler.postDelayed(new WaitForLayout(), 5);
        
	}
	private static class WaitForLayout implements Runnable {
		/**
		 * Stops if the layout was already handled, or if onPause cleared mostCurrent while the
		 * poll was pending.
		 */
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// Zero width means Android has not measured the layout yet, so the check is reposted
			// for another 5 ms.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured size into the layout params as fixed values before any create
			// event adds views.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // The instance may have been replaced while the poll was pending; only the current one
        // continues.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.miritia.usoolkafi", "com.miritia.usoolkafi.matn");
        
        // Held weakly so the process-wide BA does not keep a finished activity alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // Shell mode only: raises SHELL on first run and CREATE with the runtime objects, then
        // rebinds the activity wrapper to the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.miritia.usoolkafi.matn", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);			
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Order matters: process globals from main come first, then this activity's _globals
        // allocates the view wrappers, and only then does activity_create use them.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (matn) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the create event, so every later create takes the previousOne branch in
		// onCreate.
		isFirst = false;
		// If the create event let another instance become current, or pause cleared mostCurrent,
		// resume is not raised for this one.
		if (this != mostCurrent)
			return;
        // The first resume is raised here directly, because onResume posted no ResumeMessage while
        // activityBA was still null.
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (matn) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				// Called through reflection on API 11 and later so menu items added during create
				// get built; a failure is only printed.
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	/**
	 * Creates the list on first use; the items become real menu entries only in
	 * onCreateOptionsMenu.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // Enables the action bar home button only when a sub named activity_actionbarhomeclick
            // exists; reflection errors are printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }            
        } catch (Exception e) {
            e.printStackTrace();
        }
		// A hook returning true takes over the menu entirely. With no items, returning false shows
		// no menu.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;		
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    // Items flagged addToBar are shown in the action bar when there is room; this
                    // needs API 11, hence the guarded reflective call.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased with BA.cul, so an item named MnuAbout raises
			// mnuabout_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home button raises its own event and is consumed; any other item goes to the default
    // handling.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    // Returns true after the hook so the menu is still displayed.
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // Raised only when the sub exists, passing the new focus state.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises <eventName>_click with the item title as sender and consumes the click.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    @Override
	 public boolean onKeyDown(final int keyCode, android.view.KeyEvent event) {
		// The Boolean is null until the first key press; the subExists lookup result is then
		// cached for later presses.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist && onKeyPreDown(keyCode, event))
			return true;
		return super.onKeyDown(keyCode, event);
	}
	@Override
	public boolean onKeyUp(final int keyCode, android.view.KeyEvent event) {
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// A null or true result from activity_keyup consumes the key; false passes it to the
			// default handler.
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	/**
	 * On API 18 and later, Back is consumed at once and activity_keypress runs later from the
	 * handler. Other keys call the sub synchronously and return its answer, so a false result lets
	 * onKeyDown fall through to the default handling.
	 */
	private boolean onKeyPreDown(final int keyCode, final android.view.KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
			HandleKeyDelayed hk = new HandleKeyDelayed();
			hk.kc = keyCode;
			BA.handler.post(hk);
			return true;
		}
		else {
			HandleKeyDelayed hk = new HandleKeyDelayed();
			return hk.runDirectly(keyCode);
		}
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * Null or true from activity_keypress counts as handled. False on Back finishes the
		 * activity itself, since the deferred path has already told Android the key was consumed;
		 * false on any other key returns false.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    /**
     * Null means not yet looked up; see onKeyDown and onKeyUp.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Keeps getIntent returning the newest intent, not the one that first started the
		// activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A null wrapper means create never got past the layout wait, so no pause event is raised.
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (matn) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // UserClosed is isFinishing(): true when the activity is closing for good, false when it
        // is only going to the background.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent stops pending WaitForLayout and ResumeMessage runs and leaves the
        // static subs without a current activity.
        mostCurrent = null;
        // Kept only when not finishing, so the next onCreate can finish this instance.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
	
	@Override
	public void onDestroy() {
        super.onDestroy();
		// A destroyed instance must not be finished again by the next onCreate.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted rather than raised inline, and it is skipped entirely
        	// during the first create.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// Skips the event if the activity paused again, or was replaced, before the message
			// ran.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (matn) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The result goes to processBA first; the hook receives only the two codes, not the
		// intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	
private static void initializeGlobals() {
		// Runs the globals sub, which allocates this activity's wrappers and resets its statics.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

public static void initializeProcessGlobals() {
    try {
        // Calls the main module's initializeProcessGlobals by reflection, using package name plus
        // ".main". Any failure is rethrown unchecked, which stops the create.
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

/**
 * Read from font_size.txt on each create and parsed with Double.parseDouble per row, so "16.0"
 * gives size 16; text that is not a number throws NumberFormatException.
 */
public static String _font_size = "";
/**
 * Running y offset of the next card in the scroll panel, and finally the total height; reset to 0
 * on every build.
 */
public static int _panelheight = 0;
public static String _text_ar = "";
public static String _text_fa = "";
/**
 * Heights returned by _art for the current row's matn_ar and matn_fa labels, reused to place the
 * buttons and size the card.
 */
public static float _ht = 0f;
public static float _ht2 = 0f;
public Common __c = null;
public ButtonWrapper _button1 = null;
/**
 * Cursor over the chapter's rows. It stays open while the screen shows them and is closed before a
 * rebuild replaces it and in _button1_click.
 */
public SQL.CursorWrapper _cur = null;
public TypefaceWrapper _font_fa = null;
public TypefaceWrapper _font_ar = null;
public PanelWrapper _pp1 = null;
public ScrollViewWrapper _scrollview1 = null;
public StringUtils _strutil = null;
public PanelWrapper _panel1 = null;
/**
 * Each _p.LoadLayout("frm_item") call rebinds these label and button fields to the new card's
 * views, so the loop must configure them before loading the next card.
 */
public LabelWrapper _lbl_ar = null;
public LabelWrapper _lbl_fa = null;
public PanelWrapper _pnl_onvan = null;
public ButtonWrapper _btn_share = null;
public ButtonWrapper _btn_fav = null;
public PanelWrapper _p2 = null;
public LabelWrapper _l1 = null;
public PanelWrapper _p3 = null;
public CompoundButtonWrapper.CheckBoxWrapper _ch1 = null;
public CompoundButtonWrapper.CheckBoxWrapper _ch2 = null;
public CompoundButtonWrapper.CheckBoxWrapper _ch3 = null;
public CompoundButtonWrapper.CheckBoxWrapper _ch4 = null;
public PanelWrapper _p4 = null;
public LabelWrapper _l2 = null;
public LabelWrapper _l3 = null;
/**
 * Holds the share button that was tapped last; its tag is the row index that _l3_click reads.
 */
public ButtonWrapper _share_position = null;
public ButtonWrapper _button3 = null;
public ButtonWrapper _button2 = null;
public LabelWrapper _lbl_title = null;
/**
 * Other modules' instances; fehrest supplies _sql1 and _id_content, fehrest2 supplies _meghdar,
 * _position_click and _list_o.
 */
public main _main = null;
public aval _aval = null;
public fehrest _fehrest = null;
public fehrest2 _fehrest2 = null;
public matn_search _matn_search = null;
public search _search = null;
public about _about = null;
public sett _sett = null;
public fav_matn _fav_matn = null;
public stt _stt = null;
public fav _fav = null;
public static String  _button1_click() throws Exception{
// Opens the fehrest2 activity, closes the chapter cursor if it is open and finishes this one. Back
// also comes here when the share overlay is hidden.
Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._fehrest2.getObject()));
if (mostCurrent._cur.IsInitialized()) { 
mostCurrent._cur.Close();};
mostCurrent._activity.Finish();
return "";
}
public static String  _activity_create(boolean _firstrun) throws Exception{
int _d = 0;
int _i = 0;
PanelWrapper _p = null;
String _fc = "";
String _fc2 = "";
mostCurrent._activity.LoadLayout("matn",mostCurrent.activityBA);
// The asset database is copied only when no internal copy exists, so an existing internal file is
// kept as it is.
if (Common.File.Exists(Common.File.getDirInternal(),"db.db")==Common.False) { 
Common.File.Copy(Common.File.getDirAssets(),"db.db",Common.File.getDirInternal(),"db.db");
 };
// The connection lives in fehrest and is opened only if not already open, so rebuilds reuse it.
if (mostCurrent._fehrest._sql1.IsInitialized()==Common.False) { 
mostCurrent._fehrest._sql1.Initialize(Common.File.getDirInternal(),"db.db",Common.False);};
mostCurrent._sett._get_font_farsi(mostCurrent.activityBA,mostCurrent._font_fa);
mostCurrent._sett._get_font_arabi(mostCurrent.activityBA,mostCurrent._font_ar);
_font_size = Common.File.ReadString(Common.File.getDirInternal(),"font_size.txt");
_panelheight = (int) (0);
// A rebuild (previous or next chapter) replaces the cursor, so the one before it is closed first.
if (mostCurrent._cur.IsInitialized()) { 
mostCurrent._cur.Close();};
// Rows of the chapter titled _meghdar, ordered by id. The favourite and share handlers rerun this
// exact query, so row index i means the same row there.
mostCurrent._cur.setObject(mostCurrent._fehrest._sql1.ExecQuery2("SELECT * FROM tbl_text WHERE list = ? ORDER BY id",new String[]{mostCurrent._fehrest2._meghdar}));
// A 1.5% vertical nudge. On a 1000 px tall screen, the buttons sit at 924 + 15 = 939 px and are 50
// px high.
_d = Common.PerYToCurrent((float) (1.5),mostCurrent.activityBA);
mostCurrent._button3.Initialize(mostCurrent.activityBA,"Button3");
mostCurrent._button3.SetBackgroundImage((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"priv.png").getObject()));
// The three buttons sit at x = 35.5%, 45.5% and 55.5%, each 9% wide, leaving 1% gaps: previous,
// back, next.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._button3.getObject()),Common.PerXToCurrent((float) (35.5),mostCurrent.activityBA),(int) (Common.PerYToCurrent((float) (92.4),mostCurrent.activityBA)+_d),Common.PerXToCurrent((float) (9),mostCurrent.activityBA),Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
mostCurrent._button1.Initialize(mostCurrent.activityBA,"Button1");
mostCurrent._button1.SetBackgroundImage((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"back1.png").getObject()));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._button1.getObject()),Common.PerXToCurrent((float) (45.5),mostCurrent.activityBA),(int) (Common.PerYToCurrent((float) (92.4),mostCurrent.activityBA)+_d),Common.PerXToCurrent((float) (9),mostCurrent.activityBA),Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
mostCurrent._button2.Initialize(mostCurrent.activityBA,"Button2");
mostCurrent._button2.SetBackgroundImage((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"next.png").getObject()));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._button2.getObject()),Common.PerXToCurrent((float) (55.5),mostCurrent.activityBA),(int) (Common.PerYToCurrent((float) (92.4),mostCurrent.activityBA)+_d),Common.PerXToCurrent((float) (9),mostCurrent.activityBA),Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
// Previous is hidden on the group's first chapter and next on its last.
mostCurrent._button3.setVisible(mostCurrent._fehrest2._position_click!=BA.ObjectToNumber(mostCurrent._fehrest2._list_o.Get((int) (0))));
mostCurrent._button2.setVisible(mostCurrent._fehrest2._position_click!=BA.ObjectToNumber(mostCurrent._fehrest2._list_o.Get((int) (mostCurrent._fehrest2._list_o.getSize()-1))));
mostCurrent._lbl_title.Initialize(mostCurrent.activityBA,"lbl_title");
mostCurrent._lbl_title.setColor(Common.Colors.Transparent);
mostCurrent._lbl_title.setTextColor(Common.Colors.Yellow);
mostCurrent._lbl_title.setTextSize((float) (18));
// The title bar shows the chapter name used as the query key.
mostCurrent._lbl_title.setText(mostCurrent._fehrest2._meghdar);
mostCurrent._lbl_title.setGravity(Common.Gravity.CENTER_VERTICAL);
mostCurrent._lbl_title.setGravity(Common.Gravity.CENTER);
mostCurrent._lbl_title.setTypeface(Common.Typeface.LoadFromAssets("btitrbd.ttf"));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lbl_title.getObject()),Common.PerXToCurrent((float) (1.7),mostCurrent.activityBA),(int) (0),Common.PerXToCurrent((float) (96.6),mostCurrent.activityBA),Common.PerYToCurrent((float) (5.8),mostCurrent.activityBA));
{
final int step19 = 1;
// Zero rows give limit -1, so the loop is skipped and both panels end with height 0.
final int limit19 = (int) (mostCurrent._cur.getRowCount()-1);
_i = (int) (0) ;
for (;_i <= limit19 ;_i = _i + step19 ) {
mostCurrent._cur.setPosition(_i);
_text_ar = mostCurrent._cur.GetString("matn_ar");
// The card's lower label shows matn_fa, then a blank line, then pn.
_text_fa = mostCurrent._cur.GetString("matn_fa")+Common.CRLF+Common.CRLF+mostCurrent._cur.GetString("pn");
mostCurrent._scrollview1.getPanel().setColor(Common.Colors.Transparent);
_p = new PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"");
_p.LoadLayout("frm_item",mostCurrent.activityBA);
// Each card is placed at the running offset with a provisional 80 dip height, corrected below once
// the text is measured.
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(_p.getObject()),(int) (0),_panelheight,Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.DipToCurrent((int) (80)));
// The matn_ar label is measured first, because the matn_fa label is placed 30 dip below its
// height.
_ht = _art(_text_ar,mostCurrent._lbl_ar,mostCurrent._font_ar,(int)(Double.parseDouble(_font_size)));
_ht2 = _art(_text_fa,mostCurrent._lbl_fa,mostCurrent._font_fa,(int)(Double.parseDouble(_font_size)));
mostCurrent._lbl_fa.setTop((int) (_ht+Common.DipToCurrent((int) (30))));
// Card height is both text heights + 70 dip + 3% of the screen height. For example, 200 + 300 + 70
// + 30 = 600 px at density 1 on a 1000 px screen, and the next card starts 600 px lower.
_p.setHeight((int) ((_ht+_ht2+Common.DipToCurrent((int) (70)))+Common.PerYToCurrent((float) (3),mostCurrent.activityBA)));
_panelheight = (int) (_panelheight+(_ht+_ht2+Common.DipToCurrent((int) (70)))+Common.PerYToCurrent((float) (3),mostCurrent.activityBA));
// Both buttons go 30 dip under the two texts, inside the card's 70 dip bottom margin.
mostCurrent._btn_fav.setTop((int) ((_ht+_ht2+Common.DipToCurrent((int) (30)))));
mostCurrent._btn_share.setTop((int) ((_ht+_ht2+Common.DipToCurrent((int) (30)))));
mostCurrent._btn_fav.setHeight(Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
mostCurrent._btn_share.setHeight(Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
// The row index is stored on both buttons, so each handler can find its row with a fresh cursor.
mostCurrent._btn_share.setTag((Object)(_i));
mostCurrent._btn_fav.setTag((Object)(_i));
mostCurrent._panel1.setHeight(_panelheight);
// The colour comes from the FontColor key of setting.txt, stored as a number string; an empty
// value, from a missing file or key, falls back to black.
_fc = _getdata("setting.txt","FontColor");
if (_fc.equals("")==Common.False) { 
mostCurrent._lbl_fa.setTextColor((int)(Double.parseDouble(_getdata("setting.txt","FontColor"))));
 }else if((_fc.equals("")==Common.True)) { 
mostCurrent._lbl_fa.setTextColor(Common.Colors.Black);
 };
// The same for the matn_ar label, using setting2.txt and key FontColor2, with a blue default.
_fc2 = _getdata("setting2.txt","FontColor2");
if (_fc2.equals("")==Common.False) { 
mostCurrent._lbl_ar.setTextColor((int)(Double.parseDouble(_getdata("setting2.txt","FontColor2"))));
 }else if((_fc2.equals("")==Common.True)) { 
mostCurrent._lbl_ar.setTextColor(Common.Colors.RGB((int) (0),(int) (0),(int) (247)));
 };
 }
};
// The scroll content takes the total height of the cards; panel1 is set 10 dip shorter.
mostCurrent._scrollview1.getPanel().setHeight(_panelheight);
mostCurrent._panel1.setHeight((int) (_panelheight-Common.DipToCurrent((int) (10))));
// Built last so the overlay views are added after, and drawn above, everything else.
_custom_share3();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * With the share overlay visible, Back only hides it. Otherwise Back returns to the chapters.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==Common.KeyCodes.KEYCODE_BACK) { 
// IsInitialized guards the case where the overlay was never built, such as a key arriving before
// the first create ends.
if (mostCurrent._pp1.IsInitialized() && mostCurrent._pp1.getVisible()==Common.True) { 
_l2_click();
 }else {
_button1_click();
 };
// Back is always reported as handled, so the deferred path in HandleKeyDelayed does not finish the
// activity itself.
return Common.True;
 };
return Common.False;
}
// Sizes the label to its text, scaled for the line spacing set through reflection. Both labels of a
// card are measured here, so the height is kept in a local and only returned.
public static float  _art(String _text1,LabelWrapper _txt,TypefaceWrapper _font1,int _font_size1) throws Exception{
Reflection _r = null;
float _lineheight = 0f;
float _lineheight2 = 0f;
float _height = 0f;
_r = new Reflection();
_txt.setText(_text1);
_txt.setTextSize((float) (_font_size1));
_txt.setGravity(Common.Gravity.CENTER);
_txt.setLeft(_txt.getLeft());
_txt.setTypeface(_font1.getObject());
// The base height is measured with the label's current text, size and typeface, before any spacing
// change.
_height = (float) (mostCurrent._strutil.MeasureMultilineTextHeight((android.widget.TextView)(_txt.getObject()),_text1));
_r.Target = (Object)(_txt.getObject());
// Line height is read before and after the spacing change. The measured height is scaled by their
// ratio: a 100 px text with lines going from 20 to 40 px becomes 200 px.
_lineheight = (float) (BA.ObjectToNumber(_r.RunMethod("getLineHeight")));
_r.Target = (Object)(_txt.getObject());
// Reflection takes the arguments as strings with their type names: extra spacing 0.1 and
// multiplier 2.
_r.RunMethod3("setLineSpacing",BA.NumberToString(0.1),"java.lang.float",BA.NumberToString(2),"java.lang.float");
_r.Target = (Object)(_txt.getObject());
_lineheight2 = (float) (BA.ObjectToNumber(_r.RunMethod("getLineHeight")));
_height = (float) ((double)(_lineheight2*_height)/_lineheight);
_txt.setHeight((int) (_height));
return _height;
}
/**
 * Flips the f flag of the tapped text between 1 and 0. The tag holds the row index in this chapter.
 */
public static String  _btn_fav_click() throws Exception{
ButtonWrapper _b1 = null;
SQL.CursorWrapper _cr = null;
int _id = 0;
int _fav = 0;
_b1 = new ButtonWrapper();
// The tapped button's tag holds the row index set in _activity_create.
_b1.setObject((Button)(Common.Sender(mostCurrent.activityBA)));
_cr = new SQL.CursorWrapper();
// Reruns the chapter query instead of using _cur, so the lookup does not move the display cursor.
_cr.setObject(mostCurrent._fehrest._sql1.ExecQuery2("SELECT * FROM tbl_text WHERE list = ? ORDER BY id",new String[]{mostCurrent._fehrest2._meghdar}));
_cr.setPosition((int) (BA.ObjectToNumber(_b1.getTag())));
_id = _cr.GetInt("id");
_fav = _cr.GetInt("f");
// Only the values 1 and 0 are handled; any other f value leaves the row unchanged and shows no
// toast.
if (_fav==1) { 
mostCurrent._fehrest._sql1.ExecNonQuery2("UPDATE tbl_text SET f = 0 WHERE id = ?",Common.ArrayToList(new Object[]{_id}));
Common.ToastMessageShow("\u067e\u0633\u0646\u062f\u06cc\u062f\u06c1 \u0644\u0633\u0679 \u0633\u06d2 \u062e\u0627\u0631\u062c \u06c1\u0648\u0627\u06d4",Common.False);
 }else if(_fav==0) { 
mostCurrent._fehrest._sql1.ExecNonQuery2("UPDATE tbl_text SET f = 1 WHERE id = ?",Common.ArrayToList(new Object[]{_id}));
Common.ToastMessageShow("\u067e\u0633\u0646\u062f\u064a\u062f\u0647 \u0644\u0633\u0679 \u0645\u06cc\u06ba \u0634\u0627\u0645\u0644 \u06c1\u0648\u0627\u06d4",Common.False);
 };
// The card itself is not redrawn; the new flag is only in the database.
_cr.Close();
return "";
}
public static String  _btn_share_click() throws Exception{
// Rebinds the wrapper to the actual sender so its tag is still readable once the overlay is
// confirmed.
mostCurrent._share_position.setObject((Button)(Common.Sender(mostCurrent.activityBA)));
_custom_share2();
return "";
}
/**
 * Moves to the next chapter of the group: fehrest2's position goes one id on, and the screen is
 * rebuilt for that chapter's title.
 */
public static String  _button2_click() throws Exception{
SQL.CursorWrapper _cr = null;
// At the group's last id, next is hidden before the step.
if (mostCurrent._fehrest2._position_click==BA.ObjectToNumber(mostCurrent._fehrest2._list_o.Get((int) (mostCurrent._fehrest2._list_o.getSize()-1)))) { 
mostCurrent._button2.setVisible(Common.False);
 };
mostCurrent._fehrest2._position_click++;
_cr = new SQL.CursorWrapper();
// The new position is looked up as an id within the current group, and the cursor's first row is
// read, so that id must exist in tbl_list.
_cr.setObject(mostCurrent._fehrest._sql1.ExecQuery2("SELECT * FROM tbl_list WHERE group_id = ? AND id = ?",new String[]{BA.NumberToString(mostCurrent._fehrest._id_content),BA.NumberToString(mostCurrent._fehrest2._position_click)}));
_cr.setPosition((int) (0));
mostCurrent._fehrest2._meghdar = _cr.GetString("list");
// Every view is removed first, because _activity_create adds all views again, including the
// buttons and share overlay.
mostCurrent._activity.RemoveAllViews();
_activity_create(Common.False);
// Closed only after the rebuild, which itself closed and replaced the old _cur.
_cr.Close();
return "";
}
// The mirror of _button2_click: one chapter back.
public static String  _button3_click() throws Exception{
SQL.CursorWrapper _cr = null;
if (mostCurrent._fehrest2._position_click==BA.ObjectToNumber(mostCurrent._fehrest2._list_o.Get((int) (0)))) { 
mostCurrent._button3.setVisible(Common.False);
 };
// Steps the shared position one id back before looking up that chapter's title.
mostCurrent._fehrest2._position_click--;
_cr = new SQL.CursorWrapper();
_cr.setObject(mostCurrent._fehrest._sql1.ExecQuery2("SELECT * FROM tbl_list WHERE group_id = ? AND id = ?",new String[]{BA.NumberToString(mostCurrent._fehrest._id_content),BA.NumberToString(mostCurrent._fehrest2._position_click)}));
_cr.setPosition((int) (0));
mostCurrent._fehrest2._meghdar = _cr.GetString("list");
mostCurrent._activity.RemoveAllViews();
_activity_create(Common.False);
_cr.Close();
return "";
}
public static String  _custom_share2() throws Exception{
// Durations grow from 300 to 1000 ms, so the dim layer appears first and the action labels last.
mostCurrent._pp1.SetVisibleAnimated((int) (300),Common.True);
mostCurrent._p2.SetVisibleAnimated((int) (400),Common.True);
mostCurrent._l1.SetVisibleAnimated((int) (500),Common.True);
mostCurrent._p3.SetVisibleAnimated((int) (600),Common.True);
mostCurrent._ch1.SetVisibleAnimated((int) (700),Common.True);
mostCurrent._ch2.SetVisibleAnimated((int) (800),Common.True);
mostCurrent._ch3.SetVisibleAnimated((int) (800),Common.True);
mostCurrent._ch4.SetVisibleAnimated((int) (800),Common.True);
mostCurrent._p4.SetVisibleAnimated((int) (900),Common.True);
mostCurrent._l2.SetVisibleAnimated((int) (1000),Common.True);
mostCurrent._l3.SetVisibleAnimated((int) (1000),Common.True);
return "";
}
// Builds the share dialog views hidden, so the share button only has to show them.
public static String  _custom_share3() throws Exception{
// Full-screen dim layer whose alpha of 170 out of 255 darkens the text behind it.
mostCurrent._pp1.Initialize(mostCurrent.activityBA,"pp1");
mostCurrent._pp1.setVisible(Common.False);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pp1.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pp1.setColor(Common.Colors.ARGB((int) (170),(int) (0),(int) (0),(int) (0)));
mostCurrent._p2.Initialize(mostCurrent.activityBA,"p2");
mostCurrent._p2.setVisible(Common.False);
// The white box spans 5% to 95% across and 40% to 71% down. The heading, dividers, checkboxes at
// 46, 51, 56 and 61% and the two action labels all sit inside it.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._p2.getObject()),Common.PerXToCurrent((float) (5),mostCurrent.activityBA),Common.PerYToCurrent((float) (40),mostCurrent.activityBA),Common.PerXToCurrent((float) (90),mostCurrent.activityBA),Common.PerYToCurrent((float) (31),mostCurrent.activityBA));
mostCurrent._p2.setColor(Common.Colors.White);
mostCurrent._l1.Initialize(mostCurrent.activityBA,"l1");
mostCurrent._l1.setVisible(Common.False);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._l1.getObject()),Common.PerXToCurrent((float) (5),mostCurrent.activityBA),Common.PerYToCurrent((float) (40),mostCurrent.activityBA),Common.PerXToCurrent((float) (90),mostCurrent.activityBA),Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
mostCurrent._l1.setTextColor(Common.Colors.Black);
mostCurrent._l1.setTextSize((float) (15));
mostCurrent._l1.setTypeface(Common.Typeface.LoadFromAssets("bkoodkbd.ttf"));
mostCurrent._l1.setText("\u06a9\u06cc\u0627 \u06a9\u06cc\u0627 \u0634\u06cc\u0626\u0631 \u06a9\u0631\u06cc\u06ba\u061f");
mostCurrent._l1.setGravity(Common.Gravity.CENTER);
mostCurrent._p3.Initialize(mostCurrent.activityBA,"p2");
mostCurrent._p3.setVisible(Common.False);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._p3.getObject()),Common.PerXToCurrent((float) (5),mostCurrent.activityBA),Common.PerYToCurrent((float) (45),mostCurrent.activityBA),Common.PerXToCurrent((float) (90),mostCurrent.activityBA),Common.DipToCurrent((int) (1)));
mostCurrent._p3.setColor(Common.Colors.RGB((int) (52),(int) (181),(int) (229)));
mostCurrent._ch1.Initialize(mostCurrent.activityBA,"ch1");
mostCurrent._ch1.setVisible(Common.False);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._ch1.getObject()),Common.PerXToCurrent((float) (20),mostCurrent.activityBA),Common.PerYToCurrent((float) (46),mostCurrent.activityBA),Common.PerXToCurrent((float) (60),mostCurrent.activityBA),Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
mostCurrent._ch1.setGravity(Common.Gravity.RIGHT);
mostCurrent._ch1.setText("\u062d\u062f\u064a\u062b");
mostCurrent._ch1.setTextSize((float) (15));
mostCurrent._ch1.setTypeface(Common.Typeface.LoadFromAssets("bkoodkbd.ttf"));
// Every checkbox starts checked, and a rebuild resets them, because the views are recreated.
mostCurrent._ch1.setChecked(Common.True);
mostCurrent._ch2.Initialize(mostCurrent.activityBA,"ch2");
mostCurrent._ch2.setVisible(Common.False);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._ch2.getObject()),Common.PerXToCurrent((float) (20),mostCurrent.activityBA),Common.PerYToCurrent((float) (51),mostCurrent.activityBA),Common.PerXToCurrent((float) (60),mostCurrent.activityBA),Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
mostCurrent._ch2.setGravity(Common.Gravity.RIGHT);
mostCurrent._ch2.setText("\u062a\u0631\u062c\u0645\u06c1");
mostCurrent._ch2.setTextSize((float) (15));
mostCurrent._ch2.setTypeface(Common.Typeface.LoadFromAssets("bkoodkbd.ttf"));
mostCurrent._ch2.setChecked(Common.True);
mostCurrent._ch3.Initialize(mostCurrent.activityBA,"ch3");
mostCurrent._ch3.setVisible(Common.False);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._ch3.getObject()),Common.PerXToCurrent((float) (20),mostCurrent.activityBA),Common.PerYToCurrent((float) (56),mostCurrent.activityBA),Common.PerXToCurrent((float) (60),mostCurrent.activityBA),Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
mostCurrent._ch3.setGravity(Common.Gravity.RIGHT);
mostCurrent._ch3.setText("\u0645\u06a9\u0645\u0644 \u062d\u0648\u0627\u0644\u06c1");
mostCurrent._ch3.setTextSize((float) (15));
mostCurrent._ch3.setTypeface(Common.Typeface.LoadFromAssets("bkoodkbd.ttf"));
mostCurrent._ch3.setChecked(Common.True);
mostCurrent._ch4.Initialize(mostCurrent.activityBA,"ch4");
mostCurrent._ch4.setVisible(Common.False);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._ch4.getObject()),Common.PerXToCurrent((float) (20),mostCurrent.activityBA),Common.PerYToCurrent((float) (61),mostCurrent.activityBA),Common.PerXToCurrent((float) (60),mostCurrent.activityBA),Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
mostCurrent._ch4.setGravity(Common.Gravity.RIGHT);
mostCurrent._ch4.setText("\u0627\u06cc\u067e \u0644\u0646\u06a9");
mostCurrent._ch4.setTextSize((float) (15));
mostCurrent._ch4.setTypeface(Common.Typeface.LoadFromAssets("bkoodkbd.ttf"));
mostCurrent._ch4.setChecked(Common.True);
mostCurrent._p4.Initialize(mostCurrent.activityBA,"p4");
mostCurrent._p4.setVisible(Common.False);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._p4.getObject()),Common.PerXToCurrent((float) (5),mostCurrent.activityBA),Common.PerYToCurrent((float) (66),mostCurrent.activityBA),Common.PerXToCurrent((float) (90),mostCurrent.activityBA),Common.DipToCurrent((int) (1)));
mostCurrent._p4.setColor(Common.Colors.RGB((int) (52),(int) (181),(int) (229)));
mostCurrent._l2.Initialize(mostCurrent.activityBA,"l2");
mostCurrent._l2.setVisible(Common.False);
// l2 sits in the left half of the action row and l3 in the right; their click subs hide the
// overlay and share.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._l2.getObject()),Common.PerXToCurrent((float) (5),mostCurrent.activityBA),Common.PerYToCurrent((float) (66),mostCurrent.activityBA),Common.PerXToCurrent((float) (45),mostCurrent.activityBA),Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
mostCurrent._l2.setTextColor(Common.Colors.Black);
mostCurrent._l2.setTextSize((float) (15));
mostCurrent._l2.setTypeface(Common.Typeface.LoadFromAssets("bkoodkbd.ttf"));
mostCurrent._l2.setText("\u0648\u0627\u067e\u0633 \u062c\u0627\u0626\u06cc\u06ba");
mostCurrent._l2.setGravity(Common.Gravity.CENTER);
mostCurrent._l3.Initialize(mostCurrent.activityBA,"l3");
mostCurrent._l3.setVisible(Common.False);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._l3.getObject()),Common.PerXToCurrent((float) (45),mostCurrent.activityBA),Common.PerYToCurrent((float) (66),mostCurrent.activityBA),Common.PerXToCurrent((float) (45),mostCurrent.activityBA),Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
mostCurrent._l3.setTextColor(Common.Colors.Black);
mostCurrent._l3.setTextSize((float) (15));
mostCurrent._l3.setTypeface(Common.Typeface.LoadFromAssets("bkoodkbd.ttf"));
mostCurrent._l3.setText("\u0634\u06cc\u0626\u0631 \u06a9\u0631\u06cc\u06ba");
mostCurrent._l3.setGravity(Common.Gravity.CENTER);
return "";
}
/**
 * Reads the file from internal storage as a key-value map and returns the value as a string. A
 * missing file or missing key returns "", which callers treat as use the default.
 */
public static String  _getdata(String _filename,String _datatoget) throws Exception{
Map _m = null;
String _val = "";
_m = new Map();
_m.Initialize();
if (Common.File.Exists(Common.File.getDirInternal(),_filename)==Common.True) { 
_m = Common.File.ReadMap(Common.File.getDirInternal(),_filename);
if (_m.ContainsKey((Object)(_datatoget))==Common.False) { 
_val = "";
 }else {
_val = BA.ObjectToString(_m.Get((Object)(_datatoget)));
 };
 }else {
_val = "";
 };
return _val;
}
public static String  _globals() throws Exception{
// Runs on every create before activity_create, giving each instance fresh wrappers and resetting
// the shared statics.
mostCurrent._button1 = new ButtonWrapper();
mostCurrent._cur = new SQL.CursorWrapper();
mostCurrent._font_fa = new TypefaceWrapper();
mostCurrent._font_ar = new TypefaceWrapper();
_font_size = "";
mostCurrent._pp1 = new PanelWrapper();
mostCurrent._scrollview1 = new ScrollViewWrapper();
_panelheight = 0;
_text_ar = "";
_text_fa = "";
_ht = 0f;
_ht2 = 0f;
mostCurrent._strutil = new StringUtils();
mostCurrent._panel1 = new PanelWrapper();
mostCurrent._lbl_ar = new LabelWrapper();
mostCurrent._lbl_fa = new LabelWrapper();
mostCurrent._pnl_onvan = new PanelWrapper();
mostCurrent._btn_share = new ButtonWrapper();
mostCurrent._btn_fav = new ButtonWrapper();
mostCurrent._p2 = new PanelWrapper();
mostCurrent._l1 = new LabelWrapper();
mostCurrent._p3 = new PanelWrapper();
mostCurrent._ch1 = new CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._ch2 = new CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._ch3 = new CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._ch4 = new CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._p4 = new PanelWrapper();
mostCurrent._l2 = new LabelWrapper();
mostCurrent._l3 = new LabelWrapper();
mostCurrent._share_position = new ButtonWrapper();
mostCurrent._button3 = new ButtonWrapper();
mostCurrent._button2 = new ButtonWrapper();
mostCurrent._lbl_title = new LabelWrapper();
return "";
}

public static String  _l2_click() throws Exception{
// Hides every overlay view over 500 ms; Back calls it while the overlay is visible.
mostCurrent._pp1.SetVisibleAnimated((int) (500),Common.False);
mostCurrent._p2.SetVisibleAnimated((int) (500),Common.False);
mostCurrent._l1.SetVisibleAnimated((int) (500),Common.False);
mostCurrent._p3.SetVisibleAnimated((int) (500),Common.False);
mostCurrent._ch1.SetVisibleAnimated((int) (500),Common.False);
mostCurrent._ch2.SetVisibleAnimated((int) (500),Common.False);
mostCurrent._ch3.SetVisibleAnimated((int) (500),Common.False);
mostCurrent._ch4.SetVisibleAnimated((int) (500),Common.False);
mostCurrent._p4.SetVisibleAnimated((int) (500),Common.False);
mostCurrent._l2.SetVisibleAnimated((int) (500),Common.False);
mostCurrent._l3.SetVisibleAnimated((int) (500),Common.False);
return "";
}
public static String  _l3_click() throws Exception{
String _t1 = "";
String _t2 = "";
String _t3 = "";
String _t4 = "";
SQL.CursorWrapper _cr = null;
String _sh = "";
IntentWrapper _intent1 = null;
_cr = new SQL.CursorWrapper();
_cr.setObject(mostCurrent._fehrest._sql1.ExecQuery2("SELECT * FROM tbl_text WHERE list = ? ORDER BY id",new String[]{mostCurrent._fehrest2._meghdar}));
// Positions a fresh cursor using the row index from the tapped share button's tag.
_cr.setPosition((int) (BA.ObjectToNumber(mostCurrent._share_position.getTag())));
// Each checkbox selects one part: matn_ar, matn_fa, pn, or a fixed text defined here.
if (mostCurrent._ch1.getChecked()==Common.True) { 
_t1 = _cr.GetString("matn_ar");
 }else if(mostCurrent._ch1.getChecked()==Common.False) { 
_t1 = "";
 };
if (mostCurrent._ch2.getChecked()==Common.True) { 
_t2 = _cr.GetString("matn_fa");
 }else if(mostCurrent._ch2.getChecked()==Common.False) { 
_t2 = "";
 };
if (mostCurrent._ch3.getChecked()==Common.True) { 
_t3 = _cr.GetString("pn");
 }else if(mostCurrent._ch3.getChecked()==Common.False) { 
_t3 = "";
 };
if (mostCurrent._ch4.getChecked()==Common.True) { 
_t4 = "\u0627\u0635\u0648\u0644 \u06a9\u0627\u0641\u06cc \u0627\u0631\u062f\u0648 \u0627\u06cc\u067e \u0627\u0633 \u0644\u0646\u06a9 \u0633\u06d2 \u0688\u0627\u0624\u0646\u0644\u0648\u0688 \u06a9\u0631\u06cc\u06ba\u06d4"+Common.CRLF+Common.CRLF+"http://play.google.com/store/apps/details?id=com.miritia.usoolkafi";
 }else if(mostCurrent._ch4.getChecked()==Common.False) { 
_t4 = "";
 };
// Parts are joined with two CRLF pairs each, so unchecked parts leave blank lines. With only the
// second box checked, the text is two line breaks, matn_fa, then six more.
_sh = _t1+Common.CRLF+Common.CRLF+_t2+Common.CRLF+Common.CRLF+_t3+Common.CRLF+Common.CRLF+_t4;
Common.Log(_sh);
_intent1 = new IntentWrapper();
// A plain-text ACTION_SEND intent, wrapped in a chooser so the user picks the target app.
_intent1.Initialize("android.intent.action.SEND","");
_intent1.SetType("text/plain");
_intent1.PutExtra("android.intent.extra.TEXT",(Object)(_sh));
_intent1.WrapAsIntentChooser("\u06aa\u0627\u067f\u064a \u0634\u064a\u0626\u0631 \u06aa\u062c\u064a\u061f");
Common.StartActivity(mostCurrent.activityBA,(Object)(_intent1.getObject()));
// The overlay stays visible after sharing; only Back or l2 hides it.
_cr.Close();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
}
