// Stand-in for the B4A runtime's LayoutBuilder: loads res/layout/<name>.xml into a panel, binds each
// view with an id to the module's _<id> field and event prefix, then runs designerscripts.LS_<name>.
package anywheresoftware.b4a.keywords;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.SeekBarWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;

public class LayoutBuilder {
	private static double scaleRate;
	private static double screenDiagonal;

	public static class ViewWrapperAndAnchor {
		public final ViewWrapper<View> vw;

		ViewWrapperAndAnchor(ViewWrapper<View> vw) {
			this.vw = vw;
		}
	}

	public static void setScaleRate(double rate) {
		scaleRate = rate;
	}

	/** Scales every view's place, size and text by the rate set, against a 320 x 480 dip screen. */
	public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
		double factor = 1 + scaleRate * (screenDiagonal / Common.Density / Math.hypot(320, 480) - 1);
		for (ViewWrapperAndAnchor v : views.values()) {
			View view = v.vw.getObject();
			v.vw.setLeft((int) (v.vw.getLeft() * factor));
			v.vw.setTop((int) (v.vw.getTop() * factor));
			if (v.vw.getWidth() > 0)
				v.vw.setWidth((int) (v.vw.getWidth() * factor));
			if (v.vw.getHeight() > 0)
				v.vw.setHeight((int) (v.vw.getHeight() * factor));
			if (view instanceof TextView) {
				TextView t = (TextView) view;
				t.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, (float) (t.getTextSize() * factor));
			}
		}
	}

	/** Inflates the layout into the panel and returns the views it bound, by id name. */
	@SuppressWarnings("unchecked")
	public static LinkedHashMap<String, ViewWrapperAndAnchor> loadLayout(String name, BA ba, BALayout panel, int width, int height) throws Exception {
		// Layouts come from Android XML resources under res/layout in this stub, whereas B4A loads
		// the designer's .bal files from the assets; a name with no such resource throws
		// RuntimeException.
		int id = ba.context.getResources().getIdentifier(name.toLowerCase(BA.cul), "layout", ba.context.getPackageName());
		if (id == 0)
			throw new RuntimeException("Layout not found: " + name);
		screenDiagonal = Math.hypot(ba.vg.getWidth(), ba.vg.getHeight());
		int first = panel.getChildCount();
		LayoutInflater.from(ba.context).inflate(id, panel, true);
		LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
		for (int i = first; i < panel.getChildCount(); i++)
			bind(panel.getChildAt(i), ba, views);
		Class<?> script = Class.forName(ba.packageName + ".designerscripts.LS_" + name.toLowerCase(BA.cul));
		script.getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class).invoke(null, views, width, height, Common.Density);
		return views;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private static void bind(View view, BA ba, LinkedHashMap<String, ViewWrapperAndAnchor> views) throws Exception {
		if (view.getId() != View.NO_ID) {
			String name = ba.context.getResources().getResourceEntryName(view.getId()).toLowerCase(BA.cul);
			ViewWrapper w = null;
			Field f = null;
			try {
				f = ba.activity.getClass().getField("_" + name);
				if (ViewWrapper.class.isAssignableFrom(f.getType()))
					w = (ViewWrapper) f.getType().getDeclaredConstructor().newInstance();
			} catch (NoSuchFieldException e) {
				f = null;
			}
			if (w == null)
				w = wrapperFor(view);
			w.bind(ba, view, name);
			if (f != null && f.getType().isInstance(w))
				f.set(ba.activity, w);
			views.put(name, new ViewWrapperAndAnchor(w));
		}
		if (view instanceof ViewGroup && !(view instanceof ScrollView)) {
			ViewGroup g = (ViewGroup) view;
			for (int i = 0; i < g.getChildCount(); i++)
				bind(g.getChildAt(i), ba, views);
		}
	}

	private static ViewWrapper<?> wrapperFor(View view) {
		if (view instanceof ScrollView) return new ScrollViewWrapper();
		if (view instanceof BALayout) return new PanelWrapper();
		if (view instanceof SeekBar) return new SeekBarWrapper();
		if (view instanceof ImageView) return new ImageViewWrapper();
		if (view instanceof CheckBox) return new CompoundButtonWrapper.CheckBoxWrapper();
		if (view instanceof RadioButton) return new CompoundButtonWrapper.RadioButtonWrapper();
		if (view instanceof EditText) return new EditTextWrapper();
		if (view instanceof Button) return new ButtonWrapper();
		if (view instanceof TextView) return new LabelWrapper();
		return new ViewWrapper<View>();
	}
}
