// Stand-in for the B4A runtime's Panel: a BALayout that holds views at absolute places and loads
// layout files.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class PanelWrapper extends ViewWrapper<BALayout> {
	@Override
	protected BALayout createView(Context context) {
		return new BALayout(context);
	}

	public void AddView(View view, int left, int top, int width, int height) {
		getObject().addView(view, new BALayout.LayoutParams(left, top, width, height));
	}

	public void RemoveAllViews() {
		getObject().removeAllViews();
	}

	/** Loads the layout into this panel; a panel with no size yet takes the activity's. */
	public void LoadLayout(String layoutFile, BA ba) throws Exception {
		ViewGroup.LayoutParams lp = getObject().getLayoutParams();
		int width = lp != null && lp.width >= 0 ? lp.width : ba.vg.getWidth();
		int height = lp != null && lp.height >= 0 ? lp.height : ba.vg.getHeight();
		LayoutBuilder.loadLayout(layoutFile, ba, getObject(), width, height);
	}
}
