/*
 * Hosts a settings screen for fonts, text size, text colours and screen brightness, built on a B4A
 * runtime object (processBA) that routes lifecycle, menu and key events to the static
 * underscore-prefixed handlers near the end. onCreate sets up an empty layout and polls until it
 * has a size. afterFirstLayout then creates the activity-level BA, resets globals and raises the
 * create and resume events; later resumes go through a posted ResumeMessage. The static
 * mostCurrent points at the live instance between resume and pause, and the handlers reach views
 * and files through it. Choices are saved in internal storage, as plain text files for the font
 * keys and size and as key/value map files for the colours, and are read back when the screen is
 * created.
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

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class stt extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause, so it is null while the screen is
	 * paused; WaitForLayout, ResumeMessage and the handlers use it to reach the live instance and
	 * to ignore stale ones.
	 */
	public static stt mostCurrent;
	/**
	 * Guards WaitForLayout so that afterFirstLayout runs once per layout; onCreate resets it to
	 * false each time it builds a new layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create in this process has been raised. onCreate uses it to
	 * build processBA only once, and the value is passed to activity_create as its first-time
	 * flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime object created by the first onCreate; each later instance reuses it.
	 */
	public static BA processBA;
	/**
	 * Per-instance runtime object bound to the layout. It stays null until afterFirstLayout, which
	 * is how onResume tells that creation is still pending.
	 */
	BA activityBA;
	ActivityWrapper _activity;
	java.util.ArrayList<B4AMenuItem> menuItems;
	/**
	 * Both constants are read in onCreate, where window features are requested before
	 * setContentView.
	 */
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing; the next onCreate finishes it,
     * and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;

public static Class<?> getObject() {
		return stt.class;
	}
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		// On the first creation in the process, build processBA, look up the handler methods of
		// this class and record the screen density for layout scaling.
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.miritia.usoolkafi", "com.miritia.usoolkafi.stt");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (stt).");
				p.finish();
			}
		}
        processBA.runHook("oncreate", this, null);
		// Android requires requestFeature to run before setContentView below, so the order of
		// these blocks is fixed.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);  
        }
        
        mostCurrent = this;
		// Clears the shared link to the old activity-level BA until afterFirstLayout sets the new
		// one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // The layout has no size yet, so WaitForLayout polls every 5 ms until it has been
        // measured, before any user code runs.
        BA.handler.postDelayed(new WaitForLayout(), 5);
        
	}
	/**
	 * Reposts itself on the main handler until the layout reports a non-zero width, then pins the
	 * layout params to the measured size and starts afterFirstLayout. It stops quietly if the
	 * first layout already ran or if the screen was paused and mostCurrent is null.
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
	private void afterFirstLayout() {
        // An instance that is no longer current, because it was paused or replaced by a newer one,
        // must not raise create events.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.miritia.usoolkafi", "com.miritia.usoolkafi.stt");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the shared ViewWrapper id counter before any layout is loaded for this instance.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // Only in shell mode: raises SHELL on the first run and CREATE with the runtime objects,
        // then rebinds the activity wrapper.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.miritia.usoolkafi.stt", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);			
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Order matters here: process globals, then per-activity globals, then activity_create.
        // The handlers rely on the wrappers made by _globals, and isFirst is cleared only after
        // activity_create has seen it.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (stt) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may start another screen or finish this one, which pauses it and clears
		// mostCurrent; in that case the resume event is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (stt) Resume **");
        // Raised here directly because onResume skipped its ResumeMessage while activityBA was
        // still null.
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is reached through reflection so that the menu is rebuilt with any
        // items added during activity_create.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	/**
	 * Collects items and creates the list on first use; they become Android menu items only in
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
            // If a home-click handler exists, the action bar home button is enabled through
            // reflection; any failure is only printed.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }            
        } catch (Exception e) {
            e.printStackTrace();
        }
		// A hook that returns true takes over menu creation. With no collected items, returning
		// false tells Android to show no menu.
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
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Each item raises its lowercased event name plus _click, with the item title as
			// sender; for example, an eventName of mnuSave raises mnusave_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The action bar home button arrives with the android.R.id.home id and is routed to
    // activity_actionbarhomeclick; other ids fall back to the default handling.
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
    // Always returns true so the menu is shown; the hook can only adjust it.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 /**
  * onStart and onStop only forward to runtime hooks.
  */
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
       // The event is raised only when a handler for it is defined.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Binds one menu item to its lowercased event name; returning true marks the click as handled.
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
		// The subExists answer is cached in a nullable Boolean: null means not checked yet, and
		// the answer is then kept for the life of this instance.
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
			// A handler result of true or null consumes the key; only an explicit false passes it
			// on to the default handling.
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	private boolean onKeyPreDown(final int keyCode, final android.view.KeyEvent event) {
		// On API 18+ the back key event is raised after onKeyDown has returned
		if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
			// The back key is posted to run later and reported as handled at once, so the default
			// back handling does not run; HandleKeyDelayed then decides whether to finish.
			HandleKeyDelayed hk = new HandleKeyDelayed();
			hk.kc = keyCode;
			BA.handler.post(hk);
			return true;
		}
		else {
			// Other keys, and back on older API levels, raise the event synchronously so that its
			// result decides whether the key is consumed.
			HandleKeyDelayed hk = new HandleKeyDelayed();
			return hk.runDirectly(keyCode);
		}
	}
	/**
	 * kc carries the key code into the posted run; runDirectly serves both the posted path and the
	 * direct path.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * Null or true from activity_keypress consumes the key. On back, false makes this method
		 * finish the screen and still return true; on any other key, false is returned so
		 * onKeyDown passes the key on.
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
     * Cached results of the handler lookups in onKeyDown and onKeyUp; null until the first key
     * event.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent so that later getIntent calls return the new one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A null wrapper means afterFirstLayout never ran, so no pause events are raised.
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        // isFinishing tells whether the screen is closing rather than pausing for a while; it is
        // passed to activity_pause as UserClosed.
        BA.LogInfo("** Activity (stt) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // From here on mostCurrent is null, so delayed runnables and late events for this instance
        // return early.
        mostCurrent = null;
        // Only an instance that is not finishing is remembered, so that the next onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
	
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // mostCurrent is set before the resume message is posted, because ResumeMessage compares
        // against it.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Posted from onResume and run after it returns. It raises activity_resume only if the
     * captured instance is still current, so a pause or a newer instance in between cancels it.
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
            BA.LogInfo("** Activity (stt) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The result goes to the runtime first; hooks then see only the request and result codes,
		// not the intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	
/**
 * Raises the globals event with no arguments; _globals below creates fresh wrappers for the new
 * instance.
 */
private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

public static void initializeProcessGlobals() {
    try {
        // Calls a static initializeProcessGlobals on the app's main class by name. Any failure,
        // including a missing class, is rethrown as an unchecked exception and stops creation.
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}


public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Font keys and size as read in activity_create; the click handlers write the files but do not
 * update these fields.
 */
public static String _font_ar = "";
public static String _font_fa = "";
public static String _font_size = "";
public static String _clr1 = "";
public static String _clr2 = "";
/**
 * Cursor that activity_keypress closes on back, and only if it was initialized.
 */
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button1 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spinner1 = null;
public anywheresoftware.b4a.objects.SeekBarWrapper _seekbar1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_font_arabi = null;
public anywheresoftware.b4a.objects.collections.List _fontnames = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_font_farsi = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_sample = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_sample2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_clr1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_clr2 = null;
public anywheresoftware.b4a.agraham.dialogs.InputDialog.ColorDialog _colordialog = null;
public anywheresoftware.b4a.objects.SeekBarWrapper _seekbar2 = null;
public anywheresoftware.b4a.phone.Phone _phone1 = null;
/**
 * Other screens of the app, used here for their class objects and for shared fields such as the
 * database handle that is closed on back.
 */
public com.miritia.usoolkafi.main _main = null;
public com.miritia.usoolkafi.aval _aval = null;
public com.miritia.usoolkafi.fehrest _fehrest = null;
public com.miritia.usoolkafi.fehrest2 _fehrest2 = null;
public com.miritia.usoolkafi.matn_search _matn_search = null;
public com.miritia.usoolkafi.matn _matn = null;
public com.miritia.usoolkafi.search _search = null;
public com.miritia.usoolkafi.about _about = null;
public com.miritia.usoolkafi.sett _sett = null;
public com.miritia.usoolkafi.fav_matn _fav_matn = null;
public com.miritia.usoolkafi.fav _fav = null;
/**
 * Loads the sett layout and then restores the saved state: both font labels get a fixed style, the
 * stored font keys choose a typeface for each label and its sample, and the stored size and
 * colours are applied. font_size.txt must hold a number, because Double.parseDouble throws on
 * anything else, including an empty string.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("sett",mostCurrent.activityBA);
mostCurrent._lbl_font_arabi.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int)(95),(int)(210),(int)(229)));
mostCurrent._lbl_font_arabi.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lbl_font_arabi.setTextSize((float)(16));
mostCurrent._lbl_font_farsi.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int)(95),(int)(210),(int)(229)));
mostCurrent._lbl_font_farsi.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lbl_font_farsi.setTextSize((float)(16));
_font_fa = mostCurrent.__c.File.ReadString(mostCurrent.__c.File.getDirInternal(),"font_fa.txt");
_font_ar = mostCurrent.__c.File.ReadString(mostCurrent.__c.File.getDirInternal(),"font_ar.txt");
_font_size = mostCurrent.__c.File.ReadString(mostCurrent.__c.File.getDirInternal(),"font_size.txt");
// Each of the five known keys maps to an asset named after the key plus .ttf and to a fixed label
// text; an unknown key leaves the label and the sample in their layout typeface.
if ((_font_ar).equals("bkoodkbd")) { 
mostCurrent._lbl_font_arabi.setText((Object)("\u0641\u0648\u0646\u067d 3"));
mostCurrent._lbl_font_arabi.setTypeface(mostCurrent.__c.Typeface.LoadFromAssets("bkoodkbd.ttf"));
mostCurrent._lbl_sample.setTypeface(mostCurrent.__c.Typeface.LoadFromAssets("bkoodkbd.ttf"));
 }else if((_font_ar).equals("Noor_Lotus")) { 
mostCurrent._lbl_font_arabi.setText((Object)("\u0644\u0648\u062a\u0648\u0633 ix49"));
mostCurrent._lbl_font_arabi.setTypeface(mostCurrent.__c.Typeface.LoadFromAssets("Noor_Lotus.ttf"));
mostCurrent._lbl_sample.setTypeface(mostCurrent.__c.Typeface.LoadFromAssets("Noor_Lotus.ttf"));
 }else if((_font_ar).equals("byekan+")) { 
mostCurrent._lbl_font_arabi.setText((Object)("\u06cc\u06a9\u0627\u0646 ix46"));
mostCurrent._lbl_font_arabi.setTypeface(mostCurrent.__c.Typeface.LoadFromAssets("byekan+.ttf"));
mostCurrent._lbl_sample.setTypeface(mostCurrent.__c.Typeface.LoadFromAssets("byekan+.ttf"));
 }else if((_font_ar).equals("Noor_Zar")) { 
mostCurrent._lbl_font_arabi.setText((Object)("\u0632\u0631 ix45"));
anywheresoftware.b4a.keywords.Common.Log("zar");
mostCurrent._lbl_font_arabi.setTypeface(mostCurrent.__c.Typeface.LoadFromAssets("Noor_Zar.ttf"));
mostCurrent._lbl_sample.setTypeface(mostCurrent.__c.Typeface.LoadFromAssets("Noor_Zar.ttf"));
 }else if((_font_ar).equals("webtraffic")) { 
mostCurrent._lbl_font_arabi.setText((Object)("\u0641\u0648\u0646\u067d 1"));
mostCurrent._lbl_font_arabi.setTypeface(mostCurrent.__c.Typeface.LoadFromAssets("webtraffic.ttf"));
mostCurrent._lbl_sample.setTypeface(mostCurrent.__c.Typeface.LoadFromAssets("webtraffic.ttf"));
 };
// The same five keys, read from font_fa.txt, style the second label and the second sample.
if ((_font_fa).equals("bkoodkbd")) { 
mostCurrent._lbl_font_farsi.setText((Object)("\u06a9\u0648\u062f\u06a9 ix53"));
mostCurrent._lbl_font_farsi.setTypeface(mostCurrent.__c.Typeface.LoadFromAssets("bkoodkbd.ttf"));
mostCurrent._lbl_sample2.setTypeface(mostCurrent.__c.Typeface.LoadFromAssets("bkoodkbd.ttf"));
 }else if((_font_fa).equals("Noor_Lotus")) { 
mostCurrent._lbl_font_farsi.setText((Object)("\u0644\u0648\u062a\u0648\u0633 ix41"));
mostCurrent._lbl_font_farsi.setTypeface(mostCurrent.__c.Typeface.LoadFromAssets("Noor_Lotus.ttf"));
mostCurrent._lbl_sample2.setTypeface(mostCurrent.__c.Typeface.LoadFromAssets("Noor_Lotus.ttf"));
 }else if((_font_fa).equals("byekan+")) { 
mostCurrent._lbl_font_farsi.setText((Object)("\u06cc\u06a9\u0627\u0646 ix40"));
mostCurrent._lbl_font_farsi.setTypeface(mostCurrent.__c.Typeface.LoadFromAssets("byekan+.ttf"));
mostCurrent._lbl_sample2.setTypeface(mostCurrent.__c.Typeface.LoadFromAssets("byekan+.ttf"));
 }else if((_font_fa).equals("Noor_Zar")) { 
mostCurrent._lbl_font_farsi.setText((Object)("\u0632\u0631 ix39"));
anywheresoftware.b4a.keywords.Common.Log("zar");
mostCurrent._lbl_font_farsi.setTypeface(mostCurrent.__c.Typeface.LoadFromAssets("Noor_Zar.ttf"));
mostCurrent._lbl_sample2.setTypeface(mostCurrent.__c.Typeface.LoadFromAssets("Noor_Zar.ttf"));
 }else if((_font_fa).equals("webtraffic")) { 
mostCurrent._lbl_font_farsi.setText((Object)("\u0641\u0648\u0646\u067d 2"));
mostCurrent._lbl_font_farsi.setTypeface(mostCurrent.__c.Typeface.LoadFromAssets("webtraffic.ttf"));
mostCurrent._lbl_sample2.setTypeface(mostCurrent.__c.Typeface.LoadFromAssets("webtraffic.ttf"));
 };
mostCurrent._lbl_sample.setText((Object)("\u0628\u0650\u0633\u0652\u0645\u0650 \u0627\u0644\u0644\u064e\u0651\u0640\u0647\u0650 \u0627\u0644\u0631\u064e\u0651\u062d\u0652\u0645\u064e\u0640\u0670\u0646\u0650 \u0627\u0644\u0631\u064e\u0651\u062d\u0650\u064a\u0645\u0650"));
mostCurrent._lbl_sample2.setText((Object)("\u0634\u0631\u0648\u0639 \u0627\u0644\u0644\u06c1 \u06a9\u06d2 \u0646\u0627\u0645 \u0633\u06d2"));
// The size is stored as text. For example, 18 parses to 18.0, both samples get 18 as their text
// size, and seekbar1 is set to the same value below.
mostCurrent._lbl_sample.setTextSize((float)(Double.parseDouble(_font_size)));
mostCurrent._lbl_sample2.setTextSize((float)(Double.parseDouble(_font_size)));
// An empty result means the file or the key is missing, and black is used. Otherwise the stored
// text is read again and parsed back into a colour int.
String _fontcolor = _getdata("setting.txt","FontColor");
if ((_fontcolor).equals("") == false) { 
// A stored value such as -65536 parses to -65536.0 and casts back to the same int that
// colordialog.getRGB returned when it was saved.
mostCurrent._lbl_sample2.setTextColor((int)(Double.parseDouble(_getdata("setting.txt","FontColor"))));
mostCurrent._btn_clr1.setColor((int)(Double.parseDouble(_getdata("setting.txt","FontColor"))));
 }else if((_fontcolor).equals("")) { 
mostCurrent._lbl_sample2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._btn_clr1.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 };
// Same pattern for the first sample and btn_clr2, kept in a separate map file, with RGB(0, 0, 247)
// as the default.
String _btncolor = _getdata("setting2.txt","FontColor2");
if ((_btncolor).equals("") == false) { 
mostCurrent._lbl_sample.setTextColor((int)(Double.parseDouble(_getdata("setting2.txt","FontColor2"))));
mostCurrent._btn_clr2.setColor((int)(Double.parseDouble(_getdata("setting2.txt","FontColor2"))));
 }else if((_btncolor).equals("")) { 
mostCurrent._lbl_sample.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int)(00),(int)(00),(int)(247)));
mostCurrent._btn_clr2.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int)(00),(int)(00),(int)(247)));
 };
mostCurrent._seekbar1.setValue((int)(Double.parseDouble(_font_size)));
return "";
}
/**
 * Back leaves for the aval activity: the new activity is started, the database handle on the
 * fehrest module and this cursor are closed, and this screen finishes. Returning true keeps
 * HandleKeyDelayed from finishing again; other keys return false.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._aval.getObject()));
mostCurrent._fehrest._sql1.Close();
// _globals creates the cursor wrapper empty, so it is closed only after it has been initialized.
if (mostCurrent._cur.IsInitialized()) { 
mostCurrent._cur.Close();};
mostCurrent._activity.Finish();
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
return false;
}
/**
 * Pause and resume do no work here, since each choice is written to storage when it is made.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Shows the colour dialog and, when it is confirmed, applies the colour to the second sample and
 * its button. The save after the if runs whatever the response, storing the dialog's current RGB
 * as text under FontColor in setting.txt.
 */
public static String  _btn_clr1_click() throws Exception{
if (mostCurrent._colordialog.Show("\u0641\u0648\u0646\u067d \u062c\u0648 \u0631\u0646\u06af","\u0631\u0646\u06af \u062c\u064a \u0633\u064a\u067d\u0646\u06af","","",mostCurrent.activityBA,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
mostCurrent._lbl_sample2.setTextColor(mostCurrent._colordialog.getRGB());
mostCurrent._btn_clr1.setColor(mostCurrent._colordialog.getRGB());
 };
_savedata("setting.txt","FontColor",BA.NumberToString(mostCurrent._colordialog.getRGB()));
return "";
}
/**
 * Mirrors _btn_clr1_click for the first sample, saving under FontColor2 in setting2.txt.
 */
public static String  _btn_clr2_click() throws Exception{
if (mostCurrent._colordialog.Show("\u0641\u0648\u0646\u067d \u062c\u0648 \u0631\u0646\u06af","\u0631\u0646\u06af \u062c\u064a \u0633\u064a\u067d\u0646\u06af","","",mostCurrent.activityBA,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
mostCurrent._lbl_sample.setTextColor(mostCurrent._colordialog.getRGB());
mostCurrent._btn_clr2.setColor(mostCurrent._colordialog.getRGB());
 };
_savedata("setting2.txt","FontColor2",BA.NumberToString(mostCurrent._colordialog.getRGB()));
return "";
}
/**
 * Returns to the aval activity without the cleanup that back performs.
 */
public static String  _button1_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._aval.getObject()));
mostCurrent._activity.Finish();
return "";
}
/**
 * Returns the value stored under a key in an internal-storage map file, or an empty string when
 * the file or the key is missing. The map is read fresh on each call, so callers see the latest
 * save.
 */
public static String  _getdata(String _filename,String _fieldname) throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
String _val = "";
_m = new anywheresoftware.b4a.objects.collections.Map();
_val = "";
_m.Initialize();
if (mostCurrent.__c.File.Exists(mostCurrent.__c.File.getDirInternal(),_filename)) { 
_m = mostCurrent.__c.File.ReadMap(mostCurrent.__c.File.getDirInternal(),_filename);
if (_m.ContainsKey((Object)(_fieldname))) { 
_val = BA.ObjectToString(_m.Get((Object)(_fieldname)));
 };
 };
return _val;
}
/**
 * Creates new, uninitialized wrappers for the views and helpers of this instance and resets the
 * string fields; it runs from initializeGlobals before activity_create loads the layout.
 */
public static String  _globals() throws Exception{
mostCurrent._cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._button1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._spinner1 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._seekbar1 = new anywheresoftware.b4a.objects.SeekBarWrapper();
mostCurrent._lbl_font_arabi = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_font_farsi = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_sample = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_sample2 = new anywheresoftware.b4a.objects.LabelWrapper();
// The font and colour strings are static, so this reset affects the whole process, not just this
// instance.
mostCurrent._font_ar = "";
mostCurrent._font_fa = "";
mostCurrent._font_size = "";
mostCurrent._clr1 = "";
mostCurrent._clr2 = "";
mostCurrent._fontnames = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._btn_clr1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn_clr2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._colordialog = new anywheresoftware.b4a.agraham.dialogs.InputDialog.ColorDialog();
mostCurrent._seekbar2 = new anywheresoftware.b4a.objects.SeekBarWrapper();
mostCurrent._phone1 = new anywheresoftware.b4a.phone.Phone();
return "";
}
/**
 * Offers the five font names in a list, and the returned index picks one branch. That branch sets
 * the typeface on the label and on the first sample, stores the key in font_ar.txt and shows the
 * name. Any index outside 0 to 4 changes nothing.
 */
public static String  _lbl_font_arabi_click() throws Exception{
// The list is initialized on each click before AddAll, so it holds only these five names.
mostCurrent._fontnames.Initialize();
mostCurrent._fontnames.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"Mb Stylish","Sareemsami","Mb Sania","Mb Sindhiweb","Mb Latifi"}));
int _index = new com.maximus.id.id().InputList1(mostCurrent._fontnames,"\u0641\u0648\u0646\u0679 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0631\u06cc\u06ba\u06d4",mostCurrent.activityBA);
if (_index==0) { 
mostCurrent._lbl_font_arabi.setTypeface(mostCurrent.__c.Typeface.LoadFromAssets("bkoodkbd.ttf"));
// The stored key is what activity_create compares on the next start, so it has to match one of the
// five keys checked there.
mostCurrent.__c.File.WriteString(mostCurrent.__c.File.getDirInternal(),"font_ar.txt","bkoodkbd");
mostCurrent._lbl_font_arabi.setText((Object)("Mb Stylish"));
mostCurrent._lbl_sample.setTypeface(mostCurrent.__c.Typeface.LoadFromAssets("bkoodkbd.ttf"));
 }else if(_index==1) { 
mostCurrent._lbl_font_arabi.setTypeface(mostCurrent.__c.Typeface.LoadFromAssets("Noor_Lotus.ttf"));
mostCurrent.__c.File.WriteString(mostCurrent.__c.File.getDirInternal(),"font_ar.txt","Noor_Lotus");
mostCurrent._lbl_font_arabi.setText((Object)("Sareemsami"));
mostCurrent._lbl_sample.setTypeface(mostCurrent.__c.Typeface.LoadFromAssets("Noor_Lotus.ttf"));
 }else if(_index==2) { 
mostCurrent._lbl_font_arabi.setTypeface(mostCurrent.__c.Typeface.LoadFromAssets("byekan+.ttf"));
mostCurrent.__c.File.WriteString(mostCurrent.__c.File.getDirInternal(),"font_ar.txt","byekan+");
mostCurrent._lbl_font_arabi.setText((Object)("Mb Sania"));
mostCurrent._lbl_sample.setTypeface(mostCurrent.__c.Typeface.LoadFromAssets("byekan+.ttf"));
 }else if(_index==3) { 
mostCurrent._lbl_font_arabi.setTypeface(mostCurrent.__c.Typeface.LoadFromAssets("Noor_Zar.ttf"));
mostCurrent.__c.File.WriteString(mostCurrent.__c.File.getDirInternal(),"font_ar.txt","Noor_Zar");
mostCurrent._lbl_font_arabi.setText((Object)("Mb Sindhiweb"));
mostCurrent._lbl_sample.setTypeface(mostCurrent.__c.Typeface.LoadFromAssets("Noor_Zar.ttf"));
 }else if(_index==4) { 
mostCurrent._lbl_font_arabi.setTypeface(mostCurrent.__c.Typeface.LoadFromAssets("webtraffic.ttf"));
mostCurrent.__c.File.WriteString(mostCurrent.__c.File.getDirInternal(),"font_ar.txt","webtraffic");
mostCurrent._lbl_font_arabi.setText((Object)("Mb Latifi"));
mostCurrent._lbl_sample.setTypeface(mostCurrent.__c.Typeface.LoadFromAssets("webtraffic.ttf"));
 };
return "";
}
/**
 * Same selection for the second label, writing font_fa.txt and styling the second sample.
 */
public static String  _lbl_font_farsi_click() throws Exception{
mostCurrent._fontnames.Initialize();
mostCurrent._fontnames.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"Mb Stylish","Sareemsami","Mb Sania","Mb Sindhiweb","Mb Latifi"}));
int _index = new com.maximus.id.id().InputList1(mostCurrent._fontnames,"\u0641\u0648\u0646\u0679 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0631\u06cc\u06ba\u06d4",mostCurrent.activityBA);
if (_index==0) { 
mostCurrent._lbl_font_farsi.setTypeface(mostCurrent.__c.Typeface.LoadFromAssets("bkoodkbd.ttf"));
mostCurrent.__c.File.WriteString(mostCurrent.__c.File.getDirInternal(),"font_fa.txt","bkoodkbd");
mostCurrent._lbl_font_farsi.setText((Object)("Mb Stylish"));
mostCurrent._lbl_sample2.setTypeface(mostCurrent.__c.Typeface.LoadFromAssets("bkoodkbd.ttf"));
 }else if(_index==1) { 
mostCurrent._lbl_font_farsi.setTypeface(mostCurrent.__c.Typeface.LoadFromAssets("Noor_Lotus.ttf"));
mostCurrent.__c.File.WriteString(mostCurrent.__c.File.getDirInternal(),"font_fa.txt","Noor_Lotus");
mostCurrent._lbl_font_farsi.setText((Object)("Sareemsami"));
mostCurrent._lbl_sample2.setTypeface(mostCurrent.__c.Typeface.LoadFromAssets("Noor_Lotus.ttf"));
 }else if(_index==2) { 
mostCurrent._lbl_font_farsi.setTypeface(mostCurrent.__c.Typeface.LoadFromAssets("byekan+.ttf"));
mostCurrent.__c.File.WriteString(mostCurrent.__c.File.getDirInternal(),"font_fa.txt","byekan+");
mostCurrent._lbl_font_farsi.setText((Object)("Mb Sania"));
mostCurrent._lbl_sample2.setTypeface(mostCurrent.__c.Typeface.LoadFromAssets("byekan+.ttf"));
 }else if(_index==3) { 
mostCurrent._lbl_font_farsi.setTypeface(mostCurrent.__c.Typeface.LoadFromAssets("Noor_Zar.ttf"));
mostCurrent.__c.File.WriteString(mostCurrent.__c.File.getDirInternal(),"font_fa.txt","Noor_Zar");
mostCurrent._lbl_font_farsi.setText((Object)("Mb Sindhiweb"));
mostCurrent._lbl_sample2.setTypeface(mostCurrent.__c.Typeface.LoadFromAssets("Noor_Zar.ttf"));
 }else if(_index==4) { 
mostCurrent._lbl_font_farsi.setTypeface(mostCurrent.__c.Typeface.LoadFromAssets("webtraffic.ttf"));
mostCurrent.__c.File.WriteString(mostCurrent.__c.File.getDirInternal(),"font_fa.txt","webtraffic");
mostCurrent._lbl_font_farsi.setText((Object)("Mb Latifi"));
mostCurrent._lbl_sample2.setTypeface(mostCurrent.__c.Typeface.LoadFromAssets("webtraffic.ttf"));
 };
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Removes one key from a map file and rewrites the file; a missing file or key leaves storage
 * untouched.
 */
public static String  _removedata(String _filename,String _fieldname) throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
if (mostCurrent.__c.File.Exists(mostCurrent.__c.File.getDirInternal(),_filename)) { 
_m = mostCurrent.__c.File.ReadMap(mostCurrent.__c.File.getDirInternal(),_filename);
if (_m.ContainsKey((Object)(_fieldname))) { 
_m.Remove((Object)(_fieldname));
mostCurrent.__c.File.WriteMap(mostCurrent.__c.File.getDirInternal(),_filename,_m);
 };
 };
return "";
}
/**
 * Read-modify-write: existing keys are kept, the given key is added or replaced, and a missing
 * file is created holding only this entry. For example, saving FontColor as -256 over a file that
 * holds -65536 leaves -256 stored.
 */
public static String  _savedata(String _filename,String _fieldname,String _val) throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
if (mostCurrent.__c.File.Exists(mostCurrent.__c.File.getDirInternal(),_filename)) { 
_m = mostCurrent.__c.File.ReadMap(mostCurrent.__c.File.getDirInternal(),_filename);
 };
_m.Put((Object)(_fieldname),(Object)(_val));
mostCurrent.__c.File.WriteMap(mostCurrent.__c.File.getDirInternal(),_filename,_m);
return "";
}
/**
 * Applies the bar value to both samples at once and saves it as an integer string. With a value of
 * 22, font_size.txt holds 22, which activity_create parses on the next start.
 */
public static String  _seekbar1_valuechanged(int _value,boolean _userchanged) throws Exception{
mostCurrent._lbl_sample.setTextSize((float)(_value));
mostCurrent._lbl_sample2.setTextSize((float)(_value));
mostCurrent.__c.File.WriteString(mostCurrent.__c.File.getDirInternal(),"font_size.txt",BA.NumberToString(_value));
return "";
}
/**
 * The bar value becomes a brightness fraction: 40 gives 0.4, and 2 is raised to 5, giving 0.05.
 */
public static String  _seekbar2_valuechanged(int _value,boolean _userchanged) throws Exception{
// brightness is kept at 5% or more
mostCurrent._phone1.SetScreenBrightness(processBA,(float)(anywheresoftware.b4a.keywords.Common.Max(_value,5)/100.0));
return "";
}
/**
 * Shows the chosen item as the label text, then saves the font key if the item is one of the five
 * recognised strings. Any other value changes only the label text, leaving the typeface and the
 * file as they were.
 */
public static String  _spinner1_itemclick(int _position,Object _value) throws Exception{
mostCurrent._lbl_font_arabi.setText(_value);
if ((_value).equals((Object)("\u062a\u0631\u0627\u0641\u06cc\u06a9 ix6"))) { 
mostCurrent._lbl_font_arabi.setTypeface(mostCurrent.__c.Typeface.LoadFromAssets("webtraffic.ttf"));
mostCurrent.__c.File.WriteString(mostCurrent.__c.File.getDirInternal(),"font_ar.txt","webtraffic");
 }else if((_value).equals((Object)("\u0644\u0648\u062a\u0648\u0633 ix4"))) { 
mostCurrent._lbl_font_arabi.setTypeface(mostCurrent.__c.Typeface.LoadFromAssets("Noor_Lotus.ttf"));
mostCurrent.__c.File.WriteString(mostCurrent.__c.File.getDirInternal(),"font_ar.txt","Noor_Lotus");
 }else if((_value).equals((Object)("\u06cc\u06a9\u0627\u0646 ix3"))) { 
mostCurrent._lbl_font_arabi.setTypeface(mostCurrent.__c.Typeface.LoadFromAssets("byekan+.ttf"));
mostCurrent.__c.File.WriteString(mostCurrent.__c.File.getDirInternal(),"font_ar.txt","byekan+");
 }else if((_value).equals((Object)("\u0632\u0631 ix2"))) { 
mostCurrent._lbl_font_arabi.setTypeface(mostCurrent.__c.Typeface.LoadFromAssets("Noor_Zar.ttf"));
mostCurrent.__c.File.WriteString(mostCurrent.__c.File.getDirInternal(),"font_ar.txt","Noor_Zar");
 }else if((_value).equals((Object)("\u06a9\u0648\u062f\u06a9 ix1"))) { 
mostCurrent._lbl_font_arabi.setTypeface(mostCurrent.__c.Typeface.LoadFromAssets("bkoodkbd.ttf"));
mostCurrent.__c.File.WriteString(mostCurrent.__c.File.getDirInternal(),"font_ar.txt","bkoodkbd");
 };
return "";
}
}
