// Stand-in for the Phone library: the screen brightness of the activity now shown.
package anywheresoftware.b4a.phone;

import android.app.Activity;
import android.view.WindowManager;

import anywheresoftware.b4a.BA;

public class Phone {
	/** value is from 0 to 1. */
	public void SetScreenBrightness(BA ba, float value) {
		Activity a = ba.currentActivity();
		WindowManager.LayoutParams lp = a.getWindow().getAttributes();
		lp.screenBrightness = value;
		a.getWindow().setAttributes(lp);
	}
}
