/*
 * Lists the rows of tbl_group from a local SQLite file in a scroll view, one row template per
 * group. A tap stores the group id in a static field and opens fehrest2; Back returns to aval. The
 * database file is copied from the assets into internal storage once, and one static connection is
 * shared by every instance. Creation runs in this order: onCreate, WaitForLayout polling, then
 * afterFirstLayout, which runs the globals, then activity_create and activity_resume. mostCurrent,
 * processBA, isFirst and previousOne are static and shared, so callbacks check mostCurrent before
 * acting.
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

public class fehrest extends Activity implements B4AActivity{
	/**
	 * The instance between resume and pause, or null; all static handlers below work through it.
	 */
	public static fehrest mostCurrent;
	static boolean afterFirstLayout;
	/**
	 * True in a fresh process until the first afterFirstLayout completes.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;
	java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * A paused but not finishing instance, finished by the next onCreate and cleared by onDestroy.
     */
    public static WeakReference<Activity> previousOne;

/**
 * Static, so it works through null references like mostCurrent._fehrest2.
 */
public static Class<?> getObject() {
		return fehrest.class;
	}
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		if (isFirst) {
			// Built only on first creation; later instances reuse this process BA and its loaded
			// subs.
			processBA = new BA(this.getApplicationContext(), null, null, "com.miritia.usoolkafi", "com.miritia.usoolkafi.fehrest");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// Skips a collected instance and never finishes the new one.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (fehrest).");
				p.finish();
			}
		}
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	// Requested before setContentView, as Android requires.
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);  
        }
        
        mostCurrent = this;
		// Until afterFirstLayout runs, the process BA holds no activity BA.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // Creation continues once the layout is measured; WaitForLayout first runs after 5 ms.
        BA.handler.postDelayed(new WaitForLayout(), 5);
        
	}
	private static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// Repolls every 5 ms while the width is still 0.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			// Set before the call so a duplicate queued poll does nothing.
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // Ignored when a newer instance became current during the wait.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.miritia.usoolkafi", "com.miritia.usoolkafi.fehrest");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart at 0 for each created screen.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.miritia.usoolkafi.fehrest", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);			
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Globals before activity_create: _globals makes the wrappers that _activity_create fills,
        // and _process_globals runs through main beforehand.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (fehrest) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// The create handler may change mostCurrent; only a still-current instance is marked
		// resumed.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (fehrest) Resume **");
        // The resume event for creation is raised here, because onResume posts none while
        // activityBA is null.
        processBA.raiseEvent(null, "activity_resume");
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				// Rebuilds the options menu on API 11 and above; failures are only printed.
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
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
		// Returning false shows no menu when no items were added.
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
			// Event names are lower-cased: eventName "mnuTop" raises "mnutop_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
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
		// Cached per instance; null means the sub has not been looked up.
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
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	private boolean onKeyPreDown(final int keyCode, final android.view.KeyEvent event) {
		// On API 18 and above Back is consumed at once and handled on a later message-loop turn;
		// otherwise the handler runs now and its result decides.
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
			// Null or true consumes the key; false finishes on Back and lets super handle other
			// keys.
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
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A pause before the first layout completes raises nothing.
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (fehrest) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // UserClosed is true only when the activity is finishing.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Cleared so queued polls and resume messages see no current instance.
        mostCurrent = null;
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
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // On a later resume the event is posted through ResumeMessage; the first resume is raised
        // by afterFirstLayout.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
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
		/**
		 * Drops the resume if another instance, or none, is current by the time it runs.
		 */
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (fehrest) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        // The hook gets the two codes but not the data intent.
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	
private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

public static void initializeProcessGlobals() {
    try {
        // Reflective call into main's initializeProcessGlobals; failures come back as a
        // RuntimeException.
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

/**
 * One connection per process, shared by all instances: created in _process_globals, opened in
 * _activity_create, closed when Back leaves.
 */
public static anywheresoftware.b4a.sql.SQL _sql1 = null;
/**
 * Id of the last tapped group; static so it survives the finish that follows the tap.
 */
public static int _id_content = 0;
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlsv = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button1 = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _sv = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlitem = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblname = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblname2 = null;
/**
 * A fresh cursor wrapper per instance from _globals; it holds the group query while rows are
 * built.
 */
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
public com.miritia.usoolkafi.main _main = null;
public com.miritia.usoolkafi.aval _aval = null;
public com.miritia.usoolkafi.fehrest2 _fehrest2 = null;
public com.miritia.usoolkafi.matn_search _matn_search = null;
public com.miritia.usoolkafi.matn _matn = null;
public com.miritia.usoolkafi.search _search = null;
public com.miritia.usoolkafi.about _about = null;
public com.miritia.usoolkafi.sett _sett = null;
public com.miritia.usoolkafi.fav_matn _fav_matn = null;
public com.miritia.usoolkafi.stt _stt = null;
public com.miritia.usoolkafi.fav _fav = null;
/**
 * Lists the groups, one frmtemplate item each; the item's tag holds the group id.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
int _itemheight = 0;
int _i = 0;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
mostCurrent._activity.LoadLayout("frm_fehrest",mostCurrent.activityBA);
// db.db is copied from the assets only when the internal copy is missing, so an existing internal
// file is never overwritten.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"db.db")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"db.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"db.db");};
// The static connection may still be open from an earlier instance, so it is opened only when not
// yet initialized.
if (_sql1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_sql1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"db.db",anywheresoftware.b4a.keywords.Common.False);};
mostCurrent._sv.Initialize(mostCurrent.activityBA,"");
// The scroll view fills the pnlsv panel from the layout, at its current width and height.
mostCurrent._pnlsv.AddView((android.view.View)(mostCurrent._sv.getObject()),(int) (0),(int) (0),mostCurrent._pnlsv.getWidth(),mostCurrent._pnlsv.getHeight());
// Each row is 12 percent of the activity height: with an 800-pixel height that is 96 pixels.
_itemheight = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12),mostCurrent.activityBA);
// Rows appear in id order.
mostCurrent._cur.setObject(_sql1.ExecQuery("SELECT * FROM tbl_group ORDER BY id"));
{
final int step12 = 1;
// With 0 rows the limit is -1, so no rows are built and the scroll panel height below becomes 0.
final int limit12 = (int) (mostCurrent._cur.getRowCount()-1);
for (_i = (int) (0) ; _i <= limit12 ;_i = _i + step12 ) {
mostCurrent._cur.setPosition(_i);
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"");
// Row i is placed at y = i * itemheight, across the full width of pnlsv; with 96-pixel rows, row 3
// starts at 288.
mostCurrent._sv.getPanel().AddView((android.view.View)(_p.getObject()),(int) (0),(int) (_i*_itemheight),mostCurrent._pnlsv.getWidth(),_itemheight);
_p.LoadLayout("frmtemplate",mostCurrent.activityBA);
// Written right after LoadLayout, so pnlitem and both labels refer to the template just loaded;
// the tag is the group id that _pnlitem_click reads back.
mostCurrent._pnlitem.setTag((Object)(mostCurrent._cur.GetInt("id")));
mostCurrent._lblname.setText((Object)(mostCurrent._cur.GetString("name")));
mostCurrent._lblname2.setText((Object)(mostCurrent._cur.GetString("name2")));
 }
};
// Sets the scrollable height to rows times item height: 10 groups at 96 pixels give 960.
mostCurrent._sv.getPanel().setHeight((int) (mostCurrent._cur.getRowCount()*_itemheight));
// Only the cursor is released; _sql1 stays open.
mostCurrent._cur.Close();
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
// Back runs _button1_click and reports true, so runDirectly does not call finish itself.
_button1_click();
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _button1_click() throws Exception{
// Starts aval, closes the shared connection, then finishes this screen.
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._aval.getObject()));
_sql1.Close();
mostCurrent._activity.Finish();
return "";
}
public static String  _globals() throws Exception{
// Runs before activity_create, so each instance gets new wrappers for the layout views and the
// cursor.
mostCurrent._pnlsv = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._button1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._sv = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._pnlitem = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lblname = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblname2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
return "";
}
/**
 * A tap on a group keeps its id for fehrest2, which lists that group's chapters.
 */
public static String  _pnlitem_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
// Sender is the tapped panel, one of the pnlitem panels tagged during _activity_create.
_pnl.setObject((anywheresoftware.b4a.BALayout)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// The tag is converted back to a number and cut to int: a row tagged 7 stores 7.
_id_content = (int) (BA.ObjectToNumber(_pnl.getTag()));
// Starts fehrest2 and finishes this screen; unlike the Back path, the connection stays open.
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._fehrest2.getObject()));
mostCurrent._activity.Finish();
return "";
}
public static String  _process_globals() throws Exception{
// Creates the connection object unopened and resets the group id to 0; _activity_create opens the
// file later.
_sql1 = new anywheresoftware.b4a.sql.SQL();
_id_content = 0;
return "";
}
}
