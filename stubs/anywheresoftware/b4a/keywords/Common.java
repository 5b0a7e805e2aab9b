// Stand-in for the B4A runtime's keywords (Common): the keywords and constants that the generated
// modules call.
package anywheresoftware.b4a.keywords;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.Toast;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.ObjectWrapper;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;

import java.io.InputStream;
import java.util.Arrays;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;
	public static final String CRLF = "\n";
	public static float Density = 1;
	public static final File File = null;
	public static final TypefaceWrapper Typeface = null;

	public static class Colors {
		public static final int Black = 0xFF000000;
		public static final int White = 0xFFFFFFFF;
		public static final int Yellow = 0xFFFFFF00;
		public static final int Transparent = 0;

		public static int RGB(int r, int g, int b) {
			return ARGB(255, r, g, b);
		}

		public static int ARGB(int a, int r, int g, int b) {
			return (a << 24) | (r << 16) | (g << 8) | b;
		}
	}

	public static class Gravity {
		public static final int CENTER = android.view.Gravity.CENTER;
		public static final int CENTER_VERTICAL = android.view.Gravity.CENTER_VERTICAL;
		public static final int FILL = android.view.Gravity.FILL;
		public static final int RIGHT = android.view.Gravity.RIGHT;
	}

	public static class KeyCodes {
		public static final int KEYCODE_BACK = android.view.KeyEvent.KEYCODE_BACK;
	}

	public static class DialogResponse {
		public static final int POSITIVE = -1;
		public static final int CANCEL = -3;
	}

	public static void Log(String message) {
		android.util.Log.i("B4A", message);
	}

	public static double Max(double a, double b) {
		return Math.max(a, b);
	}

	public static List ArrayToList(Object[] items) {
		List l = new List();
		l.setObject(new java.util.ArrayList<Object>(Arrays.asList(items)));
		return l;
	}

	public static Object Sender(BA ba) {
		return ba.getSender();
	}

	/** Runs the messages that are waiting now, so that the screen can update. */
	public static void DoEvents() {
		Msgbox.runDueMessages();
	}

	public static void ToastMessageShow(String message, boolean longDuration) {
		Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	/** Starts an activity given by its module class or an Intent. */
	public static void StartActivity(BA ba, Object activity) {
		Context c = ba.activity != null ? ba.activity : BA.applicationContext;
		// Anything but an Intent is cast to Class in this stub, so a module name passed as a
		// String fails with ClassCastException, unlike B4A's StartActivity, which also accepts the
		// activity's name.
		Intent intent = activity instanceof Intent ? (Intent) activity : new Intent(c, (Class<?>) activity);
		if (ba.activity == null)
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		c.startActivity(intent);
	}

	public static ObjectWrapper<Bitmap> LoadBitmap(String dir, String fileName) throws java.io.IOException {
		ObjectWrapper<Bitmap> b = new ObjectWrapper<Bitmap>();
		try (InputStream in = File.OpenInput(dir, fileName)) {
			b.setObject(BitmapFactory.decodeStream(in));
		}
		return b;
	}

	/**
	 * Density starts at 1 in this stub and changes only when assigned, whereas B4A's Density
	 * reports the device's scale (dpi / 160); at 1, DipToCurrent(10) gives 10.
	 */
	public static int DipToCurrent(int length) {
		return (int) (length * Density);
	}

	public static int PerXToCurrent(float percentage, BA ba) {
		return (int) (percentage / 100 * ba.vg.getWidth());
	}

	public static int PerYToCurrent(float percentage, BA ba) {
		return (int) (percentage / 100 * ba.vg.getHeight());
	}
}
