/*
 * Shows the rows of a local SQLite table that match a text search as a scrolling list of cards,
 * each showing two text columns and a reference column. Each card also has buttons to toggle a
 * favourite flag and to share the row. The Android lifecycle methods at the top drive a runtime
 * object (BA), which turns callbacks into named events such as activity_create, activity_resume
 * and activity_keypress and hands them to the static underscore methods further down. On create,
 * the column and text chosen in the search module select a LIKE query, and the first batch of up
 * to twelve cards is built; more are added four at a time as the user scrolls to the bottom.
 * Per-screen state lives in static fields and in fields of mostCurrent, so the underscore methods
 * assume a single live instance.
 */
package com.miritia.usoolkafi;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.sql.SQL;

import de.donmanfred.GoogleProgressBarWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Implements B4AActivity so the runtime can add menu items and reach this activity; the lifecycle
 * code keeps one current instance, tracked in mostCurrent.
 */
public class matn_search extends Activity implements B4AActivity{
	/**
	 * Set false in each onCreate and true once WaitForLayout sees a nonzero width, so the
	 * first-layout work runs only once per instance.
	 */
	static boolean afterFirstLayout;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
	/**
	 * The instance whose views the static event methods work on. It is set in onCreate and
	 * onResume and cleared in onPause, so those methods depend on it being non-null while they
	 * run.
	 */
	public static matn_search mostCurrent;
    /**
     * Holds an instance that paused without finishing. The next onCreate, when isFirst is false,
     * finishes it if it is a different object.
     */
    public static WeakReference<Activity> previousOne;
	/**
	 * Process-wide runtime, built once by the first onCreate and reused by later instances; every
	 * event in this class is raised through it.
	 */
	public static BA processBA;
	/**
	 * True until the first afterFirstLayout has run. It tells onCreate whether to build processBA,
	 * and activity_create whether this is the first time.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	/**
	 * Text read from font_size.txt and parsed for each card with Double.parseDouble, so "18" or
	 * "18.0" both give a size of 18.
	 */
	public static String _font_size = "";
	/**
	 * Running total, in pixels, of the heights of the cards built so far. It is the top of the
	 * next card and the final height of the scroll panel.
	 */
	public static int _panelheight = 0;
	public static String _text_ar = "";
	public static String _text_fa = "";
	/**
	 * Latest measured pixel heights of a card's two text labels. _art and _art2 write them, and
	 * _additem reads them to size the card and place its buttons.
	 */
	public static float _ht = 0f;
	public static float _ht2 = 0f;
	/**
	 * Index of the last result row, which is the row count minus one: 9 rows give 8.
	 */
	public static int _sizelist = 0;
	/**
	 * Next row index the scroll handler will load. Once it equals _sizelist, no more rows are
	 * loaded.
	 */
	public static int _offset = 0;
    ActivityWrapper _activity;
    BA activityBA;
	BALayout layout;
    ArrayList<B4AMenuItem> menuItems;
    /**
     * Filled on the first key event so that subExists is asked only once; null means not checked
     * yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	public Common __c = null;
	public TypefaceWrapper _font_fa = null;
	public TypefaceWrapper _font_ar = null;
	public ButtonWrapper _button1 = null;
	/**
	 * Cursor over the current search results. Row positions in it are what each card's buttons
	 * carry as tags.
	 */
	public SQL.CursorWrapper _cur = null;
	public TypefaceWrapper _myfont = null;
	/**
	 * Backdrop of the share dialog. _globals creates it uninitialized, so IsInitialized tells
	 * whether the dialog views have been built yet.
	 */
	public PanelWrapper _pp1 = null;
	public ScrollViewWrapper _scrollview1 = null;
	public StringUtils _strutil = null;
	public LabelWrapper _lblname2 = null;
	public LabelWrapper _lblname = null;
	public LabelWrapper _label1 = null;
	public PanelWrapper _panel1 = null;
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
	 * Keeps the share button tapped last, so that _l3_click can read its tag, the row index, after
	 * the dialog is confirmed.
	 */
	public ButtonWrapper _share_position = null;
	public LabelWrapper _lbl_title = null;
	public GoogleProgressBarWrapper _google_progress = null;
	public PanelWrapper _pln_google = null;
	public LabelWrapper _lbl_google = null;
	public ImageViewWrapper _img_google = null;
	/**
	 * None of these module fields is assigned in this class. The code reaches other modules'
	 * members through them, such as the search text, the search column id and the database
	 * connection.
	 */
	public main _main = null;
	public aval _aval = null;
	public fehrest _fehrest = null;
	public fehrest2 _fehrest2 = null;
	public matn _matn = null;
	public search _search = null;
	public about _about = null;
	public sett _sett = null;
	public fav_matn _fav_matn = null;
	public stt _stt = null;
	public fav _fav = null;

    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		// Only the first instance in the process builds processBA, loads this class's table of
		// event subs and records the display density used to scale layout units.
		if (isFirst) {
			processBA = new BA(getApplicationContext(), null, null, "com.miritia.usoolkafi", "com.miritia.usoolkafi.matn_search");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (matn_search).");
				p.finish();
			}
		}
        // Gives hooks registered with the runtime a chance to act at this point; the other
        // lifecycle methods do the same with their own hook names.
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        mostCurrent = this;
        // Stays null until afterFirstLayout builds the BA for this instance, so nothing uses the
        // BA of the instance being replaced.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        // Polls after 5 ms. WaitForLayout reposts itself until the layout has a width.
        BA.handler.postDelayed(new WaitForLayout(), 5);
	}
    /**
     * Runs on the main handler. While the root layout's width is still 0 it reposts itself every 5
     * ms; then it copies the measured width and height into the layout params and runs
     * afterFirstLayout. It returns quietly if first layout has already run, or if mostCurrent is
     * null because the instance has paused.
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
	/**
	 * Builds the BA for this instance, then raises globals (through initializeGlobals),
	 * activity_create and activity_resume, in that order. The check against mostCurrent drops the
	 * work when another instance has become current. It is repeated after activity_create, because
	 * that event runs long, and through DoEvents it handles pending messages, so the instance can
	 * be paused or replaced by then.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.miritia.usoolkafi", "com.miritia.usoolkafi.matn_search");
        // Weakly held, so the process-wide BA does not keep a dead activity alive.
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts the view id counter for this instance's views.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode the runtime receives SHELL on the first run and CREATE with this
        // instance's objects, and the activity wrapper is set up again for it.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.miritia.usoolkafi.matn_search", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // The app's process globals, set up through main, come before this module's globals, and
        // both must exist before activity_create uses the view fields.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (matn_search) Create, isFirst = " + isFirst + " **");
        // Passes isFirst, so activity_create knows whether this is the first instance in the
        // process.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the first create, so later instances skip building processBA and receive
		// activity_create(false).
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (matn_search) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later, invalidateOptionsMenu is called by reflection so that menu items
        // added during activity_create appear. Reflection keeps the class loadable on older APIs,
        // where that method is absent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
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
	 public boolean onCreateOptionsMenu(Menu menu) {
		  super.onCreateOptionsMenu(menu);
	        try {
                if (processBA.subExists("activity_actionbarhomeclick")) {
	                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
	                    getClass().getMethod("getActionBar").invoke(this), true);
	            }
	        } catch (Exception e) {
	            e.printStackTrace();
	        }
	        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
                return true;
	        if (menuItems == null)
				return false;
			for (B4AMenuItem bmi : menuItems) {
				MenuItem mi = menu.add(bmi.title);
				if (bmi.drawable != null)
					mi.setIcon(bmi.drawable);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
					try {
                        if (bmi.addToBar) {
				            MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                        }
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				// Each entry raises <eventName>_click with its title as sender. The event name is
				// lowercased with the runtime's locale to match the lowercased sub names.
				mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
			}
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // Only the home button is handled here; other items are handled by the listeners set in
    // onCreateOptionsMenu.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 @Override
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 @Override
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
   }
 	/**
 	 * Keeps the lowercased event name. onMenuItemClick always returns true, so Android does no
 	 * further handling of the item.
 	 */
 	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Lets other modules refer to this activity class, as their StartActivity calls do.
     */
    public static Class<?> getObject() {
		return matn_search.class;
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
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
	 * runDirectly raises activity_keypress. A null or true result consumes the key. A false result
	 * for Back finishes the activity, because the posted path has already reported the key as used
	 * and cannot fall back to the default.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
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
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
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
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// setIntent makes later getIntent calls return the new intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        Msgbox.dismiss(true);
        BA.LogInfo("** Activity (matn_search) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Drops the reference to an instance that is being destroyed.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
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
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the instance weakly and raises activity_resume only if that instance is still
     * mostCurrent when the message runs. A resume for an instance already paused or replaced is
     * dropped.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (matn_search) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
		// The result goes to the runtime first; the hook gets only the request and result codes,
		// not the data.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises globals, which runs _globals and gives every view and helper field a fresh wrapper
	 * for this instance.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
	/**
	 * Calls main's initializeProcessGlobals by reflection, using the app's package name. Any
	 * failure, such as the class or method not being found, is rethrown unchecked and stops
	 * creation.
	 */
	public static void initializeProcessGlobals() {
		try {
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
/**
 * Runs when the spinner rotation started in _activity_resume ends. It shows a toast starting with
 * the row count, for example "25" for 25 rows, followed by a fixed message. It then fades out the
 * spinner, its label and the dark overlay over 500 ms; until then the overlay hides the list.
 */
public static String  _a3_animationend() throws Exception{
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.NumberToString(mostCurrent._cur.getRowCount())+" \u0645\u0648\u0631\u062f \u0645\u0644\u06d2 ",anywheresoftware.b4a.keywords.Common.False);
mostCurrent._img_google.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lbl_google.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pln_google.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Loads the screen layout, adds the back button, the title and a dark loading overlay, runs the
 * search and builds the first batch of cards. The DoEvents call lets the overlay draw before the
 * query and card building hold the main thread.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
int _height = 0;
mostCurrent._activity.LoadLayout("matn",mostCurrent.activityBA);
// 1.5% of the screen height. Added to 92.4%, it puts the back button's top at 93.9% of the height;
// the button is 5% of the height tall and spans 45.5% to 54.5% of the width.
_height = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1.5),mostCurrent.activityBA);
mostCurrent._button1.Initialize(mostCurrent.activityBA,"Button1");
mostCurrent._button1.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"back1.png").getObject()));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._button1.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45.5),mostCurrent.activityBA),(int) (_height+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (92.4),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
mostCurrent._lbl_title.Initialize(mostCurrent.activityBA,"lbl_title");
mostCurrent._lbl_title.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._lbl_title.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._lbl_title.setTextSize((float) (18));
mostCurrent._lbl_title.setText((Object)("\u062a\u0644\u0627\u0634 \u06a9\u06d2 \u0646\u062a\u0627\u0626\u062c"));
mostCurrent._lbl_title.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
// The second setGravity replaces the first; CENTER already includes vertical centring.
mostCurrent._lbl_title.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lbl_title.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("btitrbd.ttf"));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lbl_title.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1.7),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (96.6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5.8),mostCurrent.activityBA));
mostCurrent._pln_google.Initialize(mostCurrent.activityBA,"");
// Alpha 200 out of 255 makes a mostly opaque black panel over the whole screen, hiding the list
// while it is built.
mostCurrent._pln_google.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (200),(int) (0),(int) (0),(int) (0)));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pln_google.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._img_google.Initialize(mostCurrent.activityBA,"");
mostCurrent._img_google.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._img_google.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ring_color.png").getObject()));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._img_google.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (41.7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (45.3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (16.7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9.3),mostCurrent.activityBA));
mostCurrent._lbl_google.Initialize(mostCurrent.activityBA,"");
mostCurrent._lbl_google.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._lbl_google.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._lbl_google.setTextSize((float) (17));
mostCurrent._lbl_google.setText((Object)("\u0627\u0646\u062a\u0638\u0627\u0631 \u0641\u0631\u0645\u0627\u0626\u06cc\u06ba\u06d4\u06d4\u06d4"));
mostCurrent._lbl_google.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._lbl_google.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lbl_google.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("bkoodkbd.ttf"));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lbl_google.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (60),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5.8),mostCurrent.activityBA));
anywheresoftware.b4a.keywords.Common.DoEvents();
// On first use the database is copied from the assets into internal storage. Later runs use the
// internal copy, including the favourite flags written to it.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"db.db")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"db.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"db.db");};
// The connection belongs to another module and is closed whenever this screen returns to search,
// so it is opened here again when needed.
if (mostCurrent._fehrest._sql1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._fehrest._sql1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"db.db",anywheresoftware.b4a.keywords.Common.False);};
// The settings module loads the two typefaces into these fields; _additem passes them to _art and
// _art2.
mostCurrent._sett._get_font_farsi(mostCurrent.activityBA,mostCurrent._font_fa);
mostCurrent._sett._get_font_arabi(mostCurrent.activityBA,mostCurrent._font_ar);
// The stored size is read as text and later parsed with Double.parseDouble for each item. If the
// text is not numeric, _additem's catch block sends the user back to the search screen.
// The loops below then stop building cards.
_font_size = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"font_size.txt");
_panelheight = (int) (0);
// search_id picks the column to match: 1 list, 2 matn_ar, 3 matn_fa, 4 pn, 5 preacher. The text is
// wrapped in % and bound as a parameter, so it matches anywhere in the column: "ab" finds "cabd".
if (mostCurrent._search._search_id==1) { 
mostCurrent._cur.setObject(mostCurrent._fehrest._sql1.ExecQuery2("SELECT * FROM tbl_text WHERE list  LIKE  ?  ",new String[] {"%"+mostCurrent._search._search_text+"%"}));
 }else if(mostCurrent._search._search_id==2) { 
mostCurrent._cur.setObject(mostCurrent._fehrest._sql1.ExecQuery2("SELECT * FROM tbl_text WHERE matn_ar  LIKE  ?  ",new String[] {"%"+mostCurrent._search._search_text+"%"}));
 }else if(mostCurrent._search._search_id==3) { 
mostCurrent._cur.setObject(mostCurrent._fehrest._sql1.ExecQuery2("SELECT * FROM tbl_text WHERE matn_fa  LIKE  ?  ",new String[] {"%"+mostCurrent._search._search_text+"%"}));
 }else if(mostCurrent._search._search_id==4) { 
mostCurrent._cur.setObject(mostCurrent._fehrest._sql1.ExecQuery2("SELECT * FROM tbl_text WHERE pn  LIKE  ?  ",new String[] {"%"+mostCurrent._search._search_text+"%"}));
 }else if(mostCurrent._search._search_id==5) { 
mostCurrent._cur.setObject(mostCurrent._fehrest._sql1.ExecQuery2("SELECT * FROM tbl_text WHERE preacher  LIKE  ?  ",new String[] {"%"+mostCurrent._search._search_text+"%"}));
 };
mostCurrent._myfont.setObject(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("webtraffic.ttf"));
// With no matches, the user gets a toast and is returned to the search screen, and the database
// and cursor are closed. Nothing below runs then: with no card built, panel1 is not initialized.
if (mostCurrent._cur.getRowCount()==0) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow("\u062a\u0644\u0627\u0634 \u0645\u06cc\u06ba \u06a9\u0648\u0626\u06cc \u0646\u062a\u06cc\u062c\u06c1 \u0646\u06c1\u06cc\u06ba \u0645\u0644\u0627",anywheresoftware.b4a.keywords.Common.False);
// Search is started before this screen finishes, so the user lands there.
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._search.getObject()));
mostCurrent._fehrest._sql1.Close();
if (mostCurrent._cur.IsInitialized()) { 
mostCurrent._cur.Close();};
mostCurrent._activity.Finish();
if (true) return "";
 };
// With a last index above 10, that is 12 or more rows, cards 0 to 11 are built now and _offset
// becomes 12. Otherwise every row is built at once and _offset equals _sizelist, which turns off
// loading on scroll. For 30 rows that means cards 0–11 now and the rest while scrolling; for 11
// rows it means all of 0–10 at once.
_sizelist = (int) (mostCurrent._cur.getRowCount()-1);
if (_sizelist>10) { 
{
final int step58 = 1;
final int limit58 = (int) (11);
for (int i = (int) (0) ; (step58 > 0 && i <= limit58) || (step58 < 0 && i >= limit58); i = ((int)(0 + i + step58)) ) {
mostCurrent._cur.setPosition(i);
_additem((Object)(i));
// _additem finishes the activity when it fails, so building stops at the first failed card.
if (mostCurrent.isFinishing()) return "";
 }
};
// Rows 0–11 exist, so 12 is the first row for the scroll handler to load.
_offset = (int) (12);
 }else {
{
final int step65 = 1;
final int limit65 = _sizelist;
for (int i = (int) (0) ; (step65 > 0 && i <= limit65) || (step65 < 0 && i >= limit65); i = ((int)(0 + i + step65)) ) {
mostCurrent._cur.setPosition(i);
_additem((Object)(i));
if (mostCurrent.isFinishing()) return "";
 }
};
// Equal to _sizelist, so _scrollview1_scrollchanged returns at once: every row is already built.
_offset = _sizelist;
 };
// The scroll panel takes the total card height so that every card can be scrolled to; panel1 is
// set 10 dip shorter than that total.
mostCurrent._scrollview1.getPanel().setHeight(_panelheight);
mostCurrent._panel1.setHeight((int) (_panelheight-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
return "";
}
/**
 * When the share dialog is built and showing, Back fades out its eleven views over 500 ms.
 * Otherwise Back goes to the search screen, closes the connection and the cursor and finishes. For
 * Back the method returns true, so HandleKeyDelayed does not finish the activity a second time;
 * other keys return false and keep their default behaviour.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._pp1.IsInitialized()==anywheresoftware.b4a.keywords.Common.True && mostCurrent._pp1.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._pp1.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._p2.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._l1.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._p3.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ch1.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ch2.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ch3.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ch4.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._p4.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._l2.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._l3.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.False);
}else {
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._search.getObject()));
mostCurrent._fehrest._sql1.Close();
mostCurrent._cur.Close();
mostCurrent._activity.Finish();
 };
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Runs on every resume and spins the loading image two full turns, from 0 to 720 degrees, about
 * its centre over 1000 ms. The event prefix a3 links the end of this animation to
 * _a3_animationend, so each resume shows the count toast again and fades the overlay.
 */
public static String  _activity_resume() throws Exception{
anywheresoftware.b4a.objects.AnimationWrapper _a3 = null;
_a3 = new anywheresoftware.b4a.objects.AnimationWrapper();
_a3.InitializeRotateCenter(mostCurrent.activityBA,"a3",(float) (0),(float) (360*2),(android.view.View)(mostCurrent._img_google.getObject()));
_a3.Start((android.view.View)(mostCurrent._img_google.getObject()));
_a3.setDuration((long) (1000));
return "";
}
/**
 * Builds one card for the cursor row at _position, which may arrive boxed, and stacks it at the
 * current _panelheight. Each call loads the frm_item layout into a new panel, and the label and
 * button fields set afterwards are treated as that card's own views. The matn_ar text is measured
 * by _art and the matn_fa text with its reference by _art2, and the card's height is their sum
 * plus fixed margins. Any exception sends the user back to search and finishes this screen.
 */
public static String  _additem(Object _position) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
String _fontcolor = "";
String _fontcolor2 = "";
try {
mostCurrent._cur.setPosition((int) (BA.ObjectToNumber(_position)));
mostCurrent._text_ar = mostCurrent._cur.GetString("matn_ar");
// The pn value goes under the matn_fa text after one blank line, made by two CRLFs.
mostCurrent._text_fa = mostCurrent._cur.GetString("matn_fa")+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+mostCurrent._cur.GetString("pn");
mostCurrent._scrollview1.getPanel().setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"");
_p.LoadLayout("frm_item",mostCurrent.activityBA);
// Added at 80 dip tall; the real height is set once both texts have been measured.
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(_p.getObject()),(int) (0),_panelheight,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)));
// The font size is parsed again for each card; non-numeric text throws here and takes the catch
// path.
_ht = _art(mostCurrent._text_ar,mostCurrent._lbl_ar,mostCurrent._font_ar,(int) (Double.parseDouble(_font_size)));
_ht2 = _art2(mostCurrent._text_fa,mostCurrent._lbl_fa,mostCurrent._font_fa,(int) (Double.parseDouble(_font_size)));
// The second label starts 30 dip below the first label's measured height.
mostCurrent._lbl_fa.setTop((int) (_ht+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))));
// At density 2 on a 1280 px tall screen, labels of 200 and 300 px give 200 + 300 + 140 + 38 = 678
// px. _panelheight grows by the same amount, so the next card starts right under this one.
_p.setHeight((int) (_ht+_ht2+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70))+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3),mostCurrent.activityBA)));
_panelheight = (int) (_panelheight+_ht+_ht2+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70))+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3),mostCurrent.activityBA));
// Both buttons sit 30 dip below the two labels' combined height and are 5% of the screen height
// tall.
mostCurrent._btn_fav.setTop((int) (_ht+_ht2+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))));
mostCurrent._btn_share.setTop((int) (_ht+_ht2+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))));
mostCurrent._btn_fav.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
mostCurrent._btn_share.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
// The row index kept as the tag lets the click handlers find this row again in a fresh query.
mostCurrent._btn_share.setTag(_position);
mostCurrent._btn_fav.setTag(_position);
mostCurrent._panel1.setHeight(_panelheight);
// FontColor in setting.txt colours the matn_fa label, and FontColor2 in setting2.txt colours the
// matn_ar label; a missing file or key gives black. A stored value is parsed as a double and cast
// to an int colour, so non-numeric text throws and takes the catch path.
_fontcolor = _getdata("setting.txt","FontColor");
if ((_fontcolor).equals("") == false) { 
mostCurrent._lbl_fa.setTextColor((int) (Double.parseDouble(_getdata("setting.txt","FontColor"))));
 }else if((_fontcolor).equals("")) { 
mostCurrent._lbl_fa.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 };
_fontcolor2 = _getdata("setting2.txt","FontColor2");
if ((_fontcolor2).equals("") == false) { 
mostCurrent._lbl_ar.setTextColor((int) (Double.parseDouble(_getdata("setting2.txt","FontColor2"))));
 }else if((_fontcolor2).equals("")) { 
mostCurrent._lbl_ar.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 };
 } 
       catch (Exception e) {
			// Every failure in building the card ends here. The error is recorded and logged,
			// search is started, the connection and the cursor are closed and the activity
			// finishes; activity_create checks isFinishing after each call to stop its loop.
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.Log("ERROR");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._search.getObject()));
mostCurrent._fehrest._sql1.Close();
if (mostCurrent._cur.IsInitialized()) { 
mostCurrent._cur.Close();};
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * Sets the text, size, centring and typeface on the label and measures the wrapped text height
 * with the current spacing. It then sets the line spacing to 0.1 px extra with multiplier 2 and
 * compares line heights before and after. For example, 300 px measured with line heights of 40
 * before and 80 after gives 600 px. The label gets that height, which is also stored in _ht and
 * returned.
 */
public static float  _art(String _text1,anywheresoftware.b4a.objects.LabelWrapper _txt,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _font1,int _font_size1) throws Exception{
Reflection _r = null;
float _lineheight = 0f;
float _lineheight2 = 0f;
_r = new Reflection();
_txt.setText((Object)(_text1));
_txt.setTextSize((float) (_font_size1));
_txt.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_txt.setLeft(_txt.getLeft());
_txt.setTypeface(_font1.getObject());
_ht = (float) (mostCurrent._strutil.MeasureMultilineTextHeight((android.widget.TextView)(_txt.getObject()),_text1));
_r.Target = (Object)(_txt.getObject());
_lineheight = (float) (BA.ObjectToNumber(_r.RunMethod("getLineHeight")));
_r.Target = (Object)(_txt.getObject());
// RunMethod3 takes value–type pairs, here the float arguments extra and multiplier of
// TextView.setLineSpacing.
_r.RunMethod3("setLineSpacing",BA.NumberToString(0.1),"java.lang.float",BA.NumberToString(2),"java.lang.float");
_r.Target = (Object)(_txt.getObject());
_lineheight2 = (float) (BA.ObjectToNumber(_r.RunMethod("getLineHeight")));
// scale the measured height to the new line spacing
_ht = (float) ((_ht*_lineheight2)/(double)_lineheight);
// The float height is cut to whole pixels for the label; the unrounded value is what is returned
// and added to _panelheight.
_txt.setHeight((int) (_ht));
if (true) return _ht;
return 0f;
}
/**
 * Same steps as _art for the second label, but the result is stored in _ht2 instead of _ht; both
 * use the same doubled spacing.
 */
public static float  _art2(String _text1,anywheresoftware.b4a.objects.LabelWrapper _txt,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _font1,int _font_size1) throws Exception{
Reflection _r = null;
float _lineheight = 0f;
float _lineheight2 = 0f;
_r = new Reflection();
_txt.setText((Object)(_text1));
_txt.setTextSize((float) (_font_size1));
_txt.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_txt.setLeft(_txt.getLeft());
_txt.setTypeface(_font1.getObject());
_ht2 = (float) (mostCurrent._strutil.MeasureMultilineTextHeight((android.widget.TextView)(_txt.getObject()),_text1));
_r.Target = (Object)(_txt.getObject());
_lineheight = (float) (BA.ObjectToNumber(_r.RunMethod("getLineHeight")));
_r.Target = (Object)(_txt.getObject());
_r.RunMethod3("setLineSpacing",BA.NumberToString(0.1),"java.lang.float",BA.NumberToString(2),"java.lang.float");
_r.Target = (Object)(_txt.getObject());
_lineheight2 = (float) (BA.ObjectToNumber(_r.RunMethod("getLineHeight")));
// scale the measured height to the new line spacing
_ht2 = (float) ((_ht2*_lineheight2)/(double)_lineheight);
_txt.setHeight((int) (_ht2));
if (true) return _ht2;
return 0f;
}
/**
 * Toggles the favourite flag f of the row behind the tapped button and shows a toast for each
 * direction. It runs the same search again in a new cursor and moves to the row index held in the
 * button's tag, which requires that query to return rows in the same order as when the cards were
 * built. f of 1 becomes 0 and 0 becomes 1; any other value is left alone. _cur is not read again,
 * so it still holds the old f values.
 */
public static String  _btn_fav_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _b = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur2 = null;
int _id = 0;
int _fav = 0;
_b = new anywheresoftware.b4a.objects.ButtonWrapper();
_b.setObject((Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_cur2 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
if (mostCurrent._search._search_id==1) { 
_cur2.setObject(mostCurrent._fehrest._sql1.ExecQuery2("SELECT * FROM tbl_text WHERE list  LIKE  ?  ",new String[] {"%"+mostCurrent._search._search_text+"%"}));
 }else if(mostCurrent._search._search_id==2) { 
_cur2.setObject(mostCurrent._fehrest._sql1.ExecQuery2("SELECT * FROM tbl_text WHERE matn_ar  LIKE  ?  ",new String[] {"%"+mostCurrent._search._search_text+"%"}));
 }else if(mostCurrent._search._search_id==3) { 
_cur2.setObject(mostCurrent._fehrest._sql1.ExecQuery2("SELECT * FROM tbl_text WHERE matn_fa  LIKE  ?  ",new String[] {"%"+mostCurrent._search._search_text+"%"}));
 }else if(mostCurrent._search._search_id==4) { 
_cur2.setObject(mostCurrent._fehrest._sql1.ExecQuery2("SELECT * FROM tbl_text WHERE pn  LIKE  ?  ",new String[] {"%"+mostCurrent._search._search_text+"%"}));
 }else if(mostCurrent._search._search_id==5) { 
_cur2.setObject(mostCurrent._fehrest._sql1.ExecQuery2("SELECT * FROM tbl_text WHERE preacher  LIKE  ?  ",new String[] {"%"+mostCurrent._search._search_text+"%"}));
 };
// The tag is the row index that _additem stored on this button.
_cur2.setPosition((int) (BA.ObjectToNumber(_b.getTag())));
_id = _cur2.GetInt("id");
anywheresoftware.b4a.keywords.Common.Log("id is: "+BA.NumberToString(_id));
_fav = _cur2.GetInt("f");
if (_fav==1) { 
mostCurrent._fehrest._sql1.ExecNonQuery("UPDATE tbl_text SET f = 0 WHERE  id = '"+BA.NumberToString(_id)+"'   ");
anywheresoftware.b4a.keywords.Common.ToastMessageShow("\u067e\u0633\u0646\u062f\u06cc\u062f\u06c1 \u0644\u0633\u0679 \u0633\u06d2 \u062e\u0627\u0631\u062c \u06c1\u0648\u0627\u06d4",anywheresoftware.b4a.keywords.Common.False);
 }else if(_fav==0) { 
mostCurrent._fehrest._sql1.ExecNonQuery("UPDATE tbl_text SET f = 1 WHERE id = '"+BA.NumberToString(_id)+"'   ");
anywheresoftware.b4a.keywords.Common.ToastMessageShow("\u067e\u0633\u0646\u062f\u064a\u062f\u0647 \u0644\u0633\u0679 \u0645\u06cc\u06ba \u0634\u0627\u0645\u0644 \u06c1\u0648\u0627\u06d4",anywheresoftware.b4a.keywords.Common.False);
 };
// Only the temporary cursor is closed; _cur stays open for the cards.
_cur2.Close();
return "";
}
/**
 * Keeps the tapped button. On the first tap, when the backdrop is not yet initialized, it builds
 * the share dialog; on later taps it fades the existing dialog back in, keeping the checkbox
 * states from its last use.
 */
public static String  _btn_share_click() throws Exception{
mostCurrent._share_position.setObject((Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
if (mostCurrent._pp1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_custom_share();}
else {
_custom_share2();};
return "";
}
/**
 * Same exit as Back with no dialog open: go to search, close the connection and cursor, finish.
 */
public static String  _button1_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._search.getObject()));
mostCurrent._fehrest._sql1.Close();
if (mostCurrent._cur.IsInitialized()) { 
mostCurrent._cur.Close();};
mostCurrent._activity.Finish();
return "";
}
/**
 * Adds the dialog's eleven views straight to the activity, each hidden and then faded in over a
 * longer time, from 300 ms for the backdrop to 1000 ms for the two action labels, so they appear
 * one after another. The box spans 5–95% of the width and 40–71% of the height. It holds a heading
 * at 40%, a 1 dip divider at 45%, checkboxes at 46, 51, 56 and 61%, a second divider at 66% and
 * the two action labels below it.
 */
public static String  _custom_share() throws Exception{
mostCurrent._pp1.Initialize(mostCurrent.activityBA,"pp1");
mostCurrent._pp1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pp1.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pp1.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pp1.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (170),(int) (0),(int) (0),(int) (0)));
mostCurrent._p2.Initialize(mostCurrent.activityBA,"p2");
mostCurrent._p2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._p2.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (40),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (31),mostCurrent.activityBA));
mostCurrent._p2.SetVisibleAnimated((int) (400),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._p2.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._l1.Initialize(mostCurrent.activityBA,"l1");
mostCurrent._l1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._l1.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (40),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
mostCurrent._l1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._l1.setTextSize((float) (15));
mostCurrent._l1.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("bkoodkbd.ttf"));
mostCurrent._l1.setText((Object)("\u06a9\u06cc\u0627 \u06a9\u06cc\u0627 \u0634\u06cc\u0626\u0631 \u06a9\u0631\u06cc\u06ba\u061f"));
mostCurrent._l1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._l1.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._p3.Initialize(mostCurrent.activityBA,"p2");
mostCurrent._p3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._p3.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (45),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
mostCurrent._p3.SetVisibleAnimated((int) (600),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._p3.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (52),(int) (181),(int) (229)));
// ch1 to ch4 decide which parts _l3_click puts in the shared text: matn_ar, matn_fa, pn and a
// fixed message. Each starts checked.
mostCurrent._ch1.Initialize(mostCurrent.activityBA,"ch1");
mostCurrent._ch1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._ch1.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (46),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
mostCurrent._ch1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
mostCurrent._ch1.setText((Object)("\u062d\u062f\u064a\u062b"));
mostCurrent._ch1.setTextSize((float) (15));
mostCurrent._ch1.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("bkoodkbd.ttf"));
mostCurrent._ch1.SetVisibleAnimated((int) (700),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._ch1.setChecked(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._ch2.Initialize(mostCurrent.activityBA,"ch2");
mostCurrent._ch2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._ch2.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (51),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
mostCurrent._ch2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
mostCurrent._ch2.setText((Object)("\u062a\u0631\u062c\u0645\u06c1"));
mostCurrent._ch2.setTextSize((float) (15));
mostCurrent._ch2.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("bkoodkbd.ttf"));
mostCurrent._ch2.SetVisibleAnimated((int) (800),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._ch2.setChecked(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._ch3.Initialize(mostCurrent.activityBA,"ch3");
mostCurrent._ch3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._ch3.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (56),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
mostCurrent._ch3.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
mostCurrent._ch3.setText((Object)("\u0645\u06a9\u0645\u0644 \u062d\u0648\u0627\u0644\u06c1"));
mostCurrent._ch3.setTextSize((float) (15));
mostCurrent._ch3.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("bkoodkbd.ttf"));
mostCurrent._ch3.SetVisibleAnimated((int) (800),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._ch3.setChecked(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._ch4.Initialize(mostCurrent.activityBA,"ch4");
mostCurrent._ch4.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._ch4.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (61),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
mostCurrent._ch4.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
mostCurrent._ch4.setText((Object)("\u0627\u06cc\u067e \u0644\u0646\u06a9"));
mostCurrent._ch4.setTextSize((float) (15));
mostCurrent._ch4.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("bkoodkbd.ttf"));
mostCurrent._ch4.SetVisibleAnimated((int) (800),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._ch4.setChecked(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._p4.Initialize(mostCurrent.activityBA,"p4");
mostCurrent._p4.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._p4.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (66),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
mostCurrent._p4.SetVisibleAnimated((int) (900),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._p4.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (52),(int) (181),(int) (229)));
// Because of their event names, a tap on l2 runs _l2_click, which hides the dialog, and a tap on
// l3 runs _l3_click, which shares.
mostCurrent._l2.Initialize(mostCurrent.activityBA,"l2");
mostCurrent._l2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._l2.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (66),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
mostCurrent._l2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._l2.setTextSize((float) (15));
mostCurrent._l2.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("bkoodkbd.ttf"));
mostCurrent._l2.setText((Object)("\u0648\u0627\u067e\u0633 \u062c\u0627\u0626\u06cc\u06ba"));
mostCurrent._l2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._l2.SetVisibleAnimated((int) (1000),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._l3.Initialize(mostCurrent.activityBA,"l3");
mostCurrent._l3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._l3.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (66),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
mostCurrent._l3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._l3.setTextSize((float) (15));
mostCurrent._l3.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("bkoodkbd.ttf"));
mostCurrent._l3.setText((Object)("\u0634\u06cc\u0626\u0631 \u06a9\u0631\u06cc\u06ba"));
mostCurrent._l3.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._l3.SetVisibleAnimated((int) (1000),anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Fades the views built earlier back in with the same staggered times as _custom_share; the
 * checkboxes keep whatever state they were left in.
 */
public static String  _custom_share2() throws Exception{
mostCurrent._pp1.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._p2.SetVisibleAnimated((int) (400),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._l1.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._p3.SetVisibleAnimated((int) (600),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._ch1.SetVisibleAnimated((int) (700),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._ch2.SetVisibleAnimated((int) (800),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._ch3.SetVisibleAnimated((int) (800),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._ch4.SetVisibleAnimated((int) (800),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._p4.SetVisibleAnimated((int) (900),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._l2.SetVisibleAnimated((int) (1000),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._l3.SetVisibleAnimated((int) (1000),anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Builds a dialog with the same positions and event names as _custom_share but different texts and
 * no fade-in. Each view is added hidden, and nothing in this method makes any of them visible.
 */
public static String  _custom_share3() throws Exception{
mostCurrent._pp1.Initialize(mostCurrent.activityBA,"pp1");
mostCurrent._pp1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pp1.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pp1.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (170),(int) (0),(int) (0),(int) (0)));
mostCurrent._p2.Initialize(mostCurrent.activityBA,"p2");
mostCurrent._p2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._p2.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (40),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (31),mostCurrent.activityBA));
mostCurrent._p2.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._l1.Initialize(mostCurrent.activityBA,"l1");
mostCurrent._l1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._l1.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (40),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
mostCurrent._l1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._l1.setTextSize((float) (15));
mostCurrent._l1.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("bkoodkbd.ttf"));
mostCurrent._l1.setText((Object)("\u0646\u0648\u0639 \u0627\u0631\u0633\u0627\u0644 \u0645\u062d\u062a\u0648\u0627 \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f ixo84"));
mostCurrent._l1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._p3.Initialize(mostCurrent.activityBA,"p2");
mostCurrent._p3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._p3.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (45),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
mostCurrent._p3.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (52),(int) (181),(int) (229)));
mostCurrent._ch1.Initialize(mostCurrent.activityBA,"ch1");
mostCurrent._ch1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._ch1.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (46),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
mostCurrent._ch1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
mostCurrent._ch1.setText((Object)("\u0645\u062a\u0646 \u0639\u0631\u0628\u06cc \u062d\u062f\u06cc\u062b ixo85"));
mostCurrent._ch1.setTextSize((float) (15));
mostCurrent._ch1.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("bkoodkbd.ttf"));
mostCurrent._ch1.setChecked(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._ch2.Initialize(mostCurrent.activityBA,"ch2");
mostCurrent._ch2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._ch2.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (51),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
mostCurrent._ch2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
mostCurrent._ch2.setText((Object)("\u062a\u0631\u062c\u0645\u0647 \u0641\u0627\u0631\u0633\u06cc \u062d\u062f\u06cc\u062b ixo63"));
mostCurrent._ch2.setTextSize((float) (15));
mostCurrent._ch2.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("bkoodkbd.ttf"));
mostCurrent._ch2.setChecked(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._ch3.Initialize(mostCurrent.activityBA,"ch3");
mostCurrent._ch3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._ch3.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (56),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
mostCurrent._ch3.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
mostCurrent._ch3.setText((Object)("\u0645\u0646\u0628\u0639 \u062d\u062f\u06cc\u062b ixo62"));
mostCurrent._ch3.setTextSize((float) (15));
mostCurrent._ch3.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("bkoodkbd.ttf"));
mostCurrent._ch3.setChecked(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._ch4.Initialize(mostCurrent.activityBA,"ch4");
mostCurrent._ch4.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._ch4.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (61),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
mostCurrent._ch4.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
mostCurrent._ch4.setText((Object)("\u0644\u06cc\u0646\u06a9 \u062f\u0627\u0646\u0644\u0648\u062f \u0628\u0631\u0646\u0627\u0645\u0647 ixo61"));
mostCurrent._ch4.setTextSize((float) (15));
mostCurrent._ch4.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("bkoodkbd.ttf"));
mostCurrent._ch4.setChecked(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._p4.Initialize(mostCurrent.activityBA,"p4");
mostCurrent._p4.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._p4.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (66),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
mostCurrent._p4.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (52),(int) (181),(int) (229)));
mostCurrent._l2.Initialize(mostCurrent.activityBA,"l2");
mostCurrent._l2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._l2.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (66),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
mostCurrent._l2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._l2.setTextSize((float) (15));
mostCurrent._l2.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("bkoodkbd.ttf"));
mostCurrent._l2.setText((Object)("\u0628\u0631\u06af\u0634\u062a ixo60"));
mostCurrent._l2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._l3.Initialize(mostCurrent.activityBA,"l3");
mostCurrent._l3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._l3.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (66),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
mostCurrent._l3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._l3.setTextSize((float) (15));
mostCurrent._l3.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("bkoodkbd.ttf"));
mostCurrent._l3.setText((Object)("\u0627\u0631\u0633\u0627\u0644 ixo59"));
mostCurrent._l3.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
return "";
}
/**
 * Returns the value stored under _key in a key–value file in internal storage, or "" if the file
 * is missing or lacks the key. A key stored with an empty value also gives "", which the callers
 * treat the same as a missing key.
 */
public static String  _getdata(String _filename,String _key) throws Exception{
String _mapdata = "";
anywheresoftware.b4a.objects.collections.Map _m = null;
_m = new anywheresoftware.b4a.objects.collections.Map();
_mapdata = "";
_m.Initialize();
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_filename)) { 
// ReadMap replaces the empty map created above with the file's contents.
_m = anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_filename);
if (_m.ContainsKey((Object)(_key))) { 
_mapdata = BA.ObjectToString(_m.Get((Object)(_key)));
 }else {
_mapdata = "";
 };
 }else {
_mapdata = "";
 };
if (true) return _mapdata;
return "";
}
/**
 * Runs for each new instance, raised through initializeGlobals before activity_create. It gives
 * every view and helper field a fresh wrapper and resets counters to 0 and texts to "". Views of
 * an earlier instance are therefore not reused: _pp1 starts uninitialized again, so the share
 * dialog is rebuilt on this instance's first share tap.
 */
public static String  _globals() throws Exception{
mostCurrent._button1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._myfont = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
mostCurrent._pp1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._scrollview1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_panelheight = (int) (0);
mostCurrent._text_ar = "";
mostCurrent._text_fa = "";
_ht = 0f;
_ht2 = 0f;
mostCurrent._strutil = new anywheresoftware.b4a.objects.StringUtils();
mostCurrent._font_ar = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
mostCurrent._font_fa = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
mostCurrent._lblname2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblname = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lbl_ar = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_fa = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnl_onvan = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._font_size = "";
mostCurrent._btn_share = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn_fav = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._p2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._p3 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._l1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._ch1 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._ch2 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._ch3 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._ch4 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._p4 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._l2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._l3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._share_position = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lbl_title = new anywheresoftware.b4a.objects.LabelWrapper();
_sizelist = 0;
_offset = 0;
mostCurrent._google_progress = new de.donmanfred.GoogleProgressBarWrapper();
mostCurrent._pln_google = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lbl_google = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._img_google = new anywheresoftware.b4a.objects.ImageViewWrapper();
return "";
}
/**
 * Closes the share dialog by fading all eleven views out over 500 ms. The views stay in the
 * activity so that _custom_share2 can show them again.
 */
public static String  _l2_click() throws Exception{
mostCurrent._pp1.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._p2.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._l1.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._p3.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ch1.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ch2.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ch3.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ch4.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._p4.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._l2.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._l3.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Builds the text to share from the row behind the last tapped share button and offers it as
 * plain-text ACTION_SEND through a system chooser. The row is found by running the search again
 * and moving to the index in _share_position's tag. Unchecked parts become empty strings but their
 * separators remain: with only ch1 and ch4 checked, the result is the matn_ar text, six line
 * breaks and then the fixed message.
 */
public static String  _l3_click() throws Exception{
String _sh1 = "";
String _sh2 = "";
String _sh3 = "";
String _sh4 = "";
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
String _separator = "";
String _sh = "";
anywheresoftware.b4a.objects.IntentWrapper _intent1 = null;
_sh1 = "";
_sh2 = "";
_sh3 = "";
_sh4 = "";
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
if (mostCurrent._search._search_id==1) { 
_cur.setObject(mostCurrent._fehrest._sql1.ExecQuery2("SELECT * FROM tbl_text WHERE list  LIKE  ?  ",new String[] {"%"+mostCurrent._search._search_text+"%"}));
 }else if(mostCurrent._search._search_id==2) { 
_cur.setObject(mostCurrent._fehrest._sql1.ExecQuery2("SELECT * FROM tbl_text WHERE matn_ar  LIKE  ?  ",new String[] {"%"+mostCurrent._search._search_text+"%"}));
 }else if(mostCurrent._search._search_id==3) { 
_cur.setObject(mostCurrent._fehrest._sql1.ExecQuery2("SELECT * FROM tbl_text WHERE matn_fa  LIKE  ?  ",new String[] {"%"+mostCurrent._search._search_text+"%"}));
 }else if(mostCurrent._search._search_id==4) { 
_cur.setObject(mostCurrent._fehrest._sql1.ExecQuery2("SELECT * FROM tbl_text WHERE pn  LIKE  ?  ",new String[] {"%"+mostCurrent._search._search_text+"%"}));
 }else if(mostCurrent._search._search_id==5) { 
_cur.setObject(mostCurrent._fehrest._sql1.ExecQuery2("SELECT * FROM tbl_text WHERE preacher  LIKE  ?  ",new String[] {"%"+mostCurrent._search._search_text+"%"}));
 };
// Index of the card whose share button opened the dialog.
_cur.setPosition((int) (BA.ObjectToNumber(mostCurrent._share_position.getTag())));
if (mostCurrent._ch1.getChecked()) { 
_sh1 = _cur.GetString("matn_ar");
 }else if(mostCurrent._ch1.getChecked()==anywheresoftware.b4a.keywords.Common.False) { 
_sh1 = "";
 };
if (mostCurrent._ch2.getChecked()) { 
_sh2 = _cur.GetString("matn_fa");
 }else if(mostCurrent._ch2.getChecked()==anywheresoftware.b4a.keywords.Common.False) { 
_sh2 = "";
 };
if (mostCurrent._ch3.getChecked()) { 
_sh3 = _cur.GetString("pn");
 }else if(mostCurrent._ch3.getChecked()==anywheresoftware.b4a.keywords.Common.False) { 
_sh3 = "";
 };
if (mostCurrent._ch4.getChecked()) { 
// The fixed message for the fourth checkbox is followed by a blank line and a store address.
_sh4 = "\u0627\u0635\u0648\u0644 \u06a9\u0627\u0641\u06cc \u0627\u0631\u062f\u0648 \u0627\u06cc\u067e \u0627\u0633 \u0644\u0646\u06a9 \u0633\u06d2 \u0688\u0627\u0624\u0646\u0644\u0648\u0688 \u06a9\u0631\u06cc\u06ba\u06d4"+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+"http://play.google.com/store/apps/details?id=com.miritia.usoolkafi";
 }else if(mostCurrent._ch4.getChecked()==anywheresoftware.b4a.keywords.Common.False) { 
_sh4 = "";
 };
_separator = anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF;
// Two CRLFs go between each part, including empty parts, and two more before the fixed message.
_sh = _sh1+_separator+_sh2+_separator+_sh3+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+_sh4;
_intent1 = new anywheresoftware.b4a.objects.IntentWrapper();
_intent1.Initialize(_intent1.ACTION_SEND,"");
_intent1.SetType("text/plain");
// The extra name is the standard Intent.EXTRA_TEXT key that receiving apps read the shared text
// from.
_intent1.PutExtra("android.intent.extra.TEXT",(Object)(_sh));
_intent1.WrapAsIntentChooser("\u06aa\u0627\u067f\u064a \u0634\u064a\u0626\u0631 \u06aa\u062c\u064a\u061f");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_intent1.getObject()));
// The dialog stays visible after the chooser starts; only the cursor is closed.
_cur.Close();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Called with the new scroll position whenever the list scrolls. If every row is built it returns
 * at once. Otherwise, once the visible bottom (position plus view height) reaches the content
 * height, it builds the next four rows, _offset to _offset + 3, and advances _offset by 4. With 30
 * rows, _offset 12 loads rows 12–15 and becomes 16.
 */
public static String  _scrollview1_scrollchanged(int _position) throws Exception{
int _i = 0;
if (_offset==_sizelist) { 
if (true) return "";
 };
// Bottom reached: the visible part ends at or past the end of the content panel.
if (_position+mostCurrent._scrollview1.getHeight()>=mostCurrent._scrollview1.getPanel().getHeight()) { 
{
final int step2 = 1;
final int limit2 = (int) (_offset+3);
_i = _offset ;
for (;(step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2);_i = ((int)(0 + _i + step2))  ) {
// If the batch runs past the last index, the list is complete. _offset is pinned to _sizelist so
// the guard above stops later loads. The content panel is grown to the rows built so far, so that
// they can be scrolled to, and the method returns.
if (_i>_sizelist) { 
// With 14 rows (_sizelist 13) and _offset 12, rows 12 and 13 are built and then i = 14 ends the
// batch here; the scroll view itself also grows by 60 dip.
_offset = _sizelist;
mostCurrent._scrollview1.getPanel().setHeight(_panelheight);
 mostCurrent._scrollview1.setHeight((int) (mostCurrent._scrollview1.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60))));
 if (true) return "";};
mostCurrent._cur.setPosition(_i);
_additem((Object)(_i));
 }
};
// Reached only when all four rows existed. The content panel takes the new total height so the new
// cards can be scrolled to, and panel1 is set 10 dip shorter, as at the end of activity_create.
_offset = (int) (_offset+4);
mostCurrent._scrollview1.getPanel().setHeight(_panelheight);
mostCurrent._panel1.setHeight((int) (_panelheight-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
 };
return "";
}
}
