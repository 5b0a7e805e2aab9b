/*
 * Serves as the hub screen: its buttons start the favourites (fav_matn), index (fehrest), search,
 * settings (stt) and about screens, each finishing this one, or open an external page through a
 * view intent. Lifecycle callbacks feed the B4A runtime in a fixed order. onCreate sets up the
 * window and posts WaitForLayout, which waits for a measured root layout. Then afterFirstLayout
 * builds the activity BA, runs the globals and raises activity_create and activity_resume. Static
 * state (mostCurrent, processBA, isFirst, previousOne) is shared by all instances, and callbacks
 * test mostCurrent before acting.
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

public class aval extends Activity implements B4AActivity{
	/**
	 * Current instance between resume and pause, null after onPause; the static click handlers
	 * reach views and the activity BA through it.
	 */
	public static aval mostCurrent;
	static boolean afterFirstLayout;
	/**
	 * True in a fresh process until afterFirstLayout ends; it decides whether onCreate builds
	 * processBA and what activity_create receives.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * One BA for the whole process, through which every event and hook of this class is raised; it
	 * outlives single instances.
	 */
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;
	java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Points at an instance that was paused without finishing; onCreate finishes it so only one
     * stays alive, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;

/**
 * Static, so calls through null fields such as mostCurrent._aval.getObject() still return the
 * class.
 */
public static Class<?> getObject() {
		return aval.class;
	}
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		if (isFirst) {
			// First creation only: builds processBA, loads this class's subs and stores the
			// display density for BALayout.
			processBA = new BA(this.getApplicationContext(), null, null, "com.miritia.usoolkafi", "com.miritia.usoolkafi.aval");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// The weak reference may already be cleared, and the new instance must not finish
			// itself.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (aval).");
				p.finish();
			}
		}
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	// Must precede setContentView; requesting a window feature after content is added
        	// throws.
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);  
        }
        
        mostCurrent = this;
		// No activity BA is reachable from the process BA until afterFirstLayout sets the new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // The root layout is not measured yet, so creation continues in WaitForLayout, first run 5
        // ms later.
        BA.handler.postDelayed(new WaitForLayout(), 5);
        
	}
	private static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// Keeps polling every 5 ms until the root has a non-zero width; it gives up silently
			// once layout is done or no instance is current.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pins the root's layout params to the measured size, for example 720 by 1280, so it
			// keeps those dimensions.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			// Marked before calling afterFirstLayout so any duplicate poll still queued returns at
			// once.
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // Another instance may have become current while the layout was pending; then this one
        // does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.miritia.usoolkafi", "com.miritia.usoolkafi.aval");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids start again from 0 for each newly created screen.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode SHELL is raised on first creation and CREATE with the new objects, then
        // the wrapper is rebound.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.miritia.usoolkafi.aval", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);			
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Must run before activity_create: _globals creates the button wrappers the screen works
        // with.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (aval) Create, isFirst = " + isFirst + " **");
        // The first creation passes true, later ones false, since isFirst is cleared right after.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Only an instance that is still current goes on to be marked resumed.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (aval) Resume **");
        // Resume is raised here at creation time, since onResume posts none while activityBA is
        // null.
        processBA.raiseEvent(null, "activity_resume");
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				// Reflection keeps this off older APIs; it makes the menu rebuild from items added
				// during creation.
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	/**
	 * Items are kept in order, duplicates included, until onCreateOptionsMenu turns them into menu
	 * entries.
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
            // The home button is enabled only when an activity_actionbarhomeclick sub exists;
            // reflection failures are printed and menu creation goes on.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }            
        } catch (Exception e) {
            e.printStackTrace();
        }
		// A hook returning true takes over the whole menu.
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
                    // Items marked addToBar show on the action bar if room allows; skipped below
                    // API 11.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Lower-cased with BA.cul: eventName "mnuHelp" raises "mnuhelp_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Only the action bar home item is handled; any other selection goes to super.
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
       // Focus changes are forwarded only when a handler sub exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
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
		// This class defines no _activity_keypress method; the lookup result is cached per
		// instance, with null meaning not yet checked.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		// When the sub is absent or onKeyPreDown returns false, super handles the key, including
		// the platform's own Back behaviour.
		if (onKeySubExist && onKeyPreDown(keyCode, event))
			return true;
		return super.onKeyDown(keyCode, event);
	}
	@Override
	public boolean onKeyUp(final int keyCode, android.view.KeyEvent event) {
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		// A null or true result from activity_keyup consumes the key; false hands it to super.
		if (onKeyUpSubExist) {
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	private boolean onKeyPreDown(final int keyCode, final android.view.KeyEvent event) {
		// On API 18 and above Back is consumed now and handled on a later message-loop turn, where
		// the handler's result is ignored. Other keys run directly and their result decides.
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
		public boolean runDirectly(int keyCode) {
			// Null or true consumes; false on Back finishes the activity; any other false key
			// returns false.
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
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stored so getIntent returns the newest intent before hooks see it.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Nothing is raised if pause arrives before afterFirstLayout built _activity.
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (aval) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // The flag passed is isFinishing: true when leaving for good, false when only hidden.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Cleared so queued resume messages and layout polls find no current instance.
        mostCurrent = null;
        // Only a hidden instance is remembered for the next onCreate to finish.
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
        // Becomes current at once; the resume event itself is posted.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // On a resume after creation the event goes through ResumeMessage; the first resume is
        // raised by afterFirstLayout.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the resumed instance weakly and raises activity_resume only if that instance is still
     * mostCurrent when the message runs.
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
            BA.LogInfo("** Activity (aval) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// Results reach processBA first; the hook gets only the request and result codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	
private static void initializeGlobals() {
		// Raises "globals", which runs _globals below for this instance.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

public static void initializeProcessGlobals() {
    try {
        // Reflective call into main's initializeProcessGlobals; any failure is rethrown as a
        // RuntimeException.
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_fehrest = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_co = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_fav = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_search = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_sett = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_us = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_nazar = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_digar = null;
/**
 * These module references stay null; only their static getObject methods are called through them.
 */
public com.miritia.usoolkafi.main _main = null;
public com.miritia.usoolkafi.fehrest _fehrest = null;
public com.miritia.usoolkafi.fehrest2 _fehrest2 = null;
public com.miritia.usoolkafi.matn_search _matn_search = null;
public com.miritia.usoolkafi.matn _matn = null;
public com.miritia.usoolkafi.search _search = null;
public com.miritia.usoolkafi.about _about = null;
public com.miritia.usoolkafi.sett _sett = null;
public com.miritia.usoolkafi.fav_matn _fav_matn = null;
public com.miritia.usoolkafi.stt _stt = null;
public com.miritia.usoolkafi.fav _fav = null;
public static String  _activity_create(boolean _firsttime) throws Exception{
// Builds the screen from the "aval" layout file.
mostCurrent._activity.LoadLayout("aval",mostCurrent.activityBA);
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _btn_fav_click() throws Exception{
// Each navigation handler starts its target and then finishes this screen, so Back from the target
// does not return here.
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._fav_matn.getObject()));
mostCurrent._activity.Finish();
return "";
}
public static String  _btn_fehrest_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._fehrest.getObject()));
mostCurrent._activity.Finish();
return "";
}
/**
 * Opens the app's own store page, the address that the share text holds.
 */
public static String  _btn_nazar_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _intent1 = null;
_intent1 = new anywheresoftware.b4a.objects.IntentWrapper();
_intent1.Initialize(_intent1.ACTION_VIEW,"http://play.google.com/store/apps/details?id=com.miritia.usoolkafi");
// Starts the view intent without finishing, so this screen stays below the opened page.
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_intent1.getObject()));
return "";
}
public static String  _btn_search_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._search.getObject()));
mostCurrent._activity.Finish();
return "";
}
public static String  _btn_sett_click() throws Exception{
// The settings button starts stt, not sett.
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._stt.getObject()));
mostCurrent._activity.Finish();
return "";
}
public static String  _btn_us_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._about.getObject()));
mostCurrent._activity.Finish();
return "";
}
public static String  _globals() throws Exception{
// Runs before activity_create, giving each new instance fresh wrappers for all eight buttons.
mostCurrent._btn_fehrest = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn_co = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn_fav = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn_search = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn_sett = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn_us = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn_nazar = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn_digar = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
}
