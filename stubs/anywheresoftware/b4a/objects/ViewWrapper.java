// Stand-in for the B4A runtime's ViewWrapper: a view placed by absolute left, top, width and height,
// whose click raises <eventname>_click.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.ObjectWrapper;

public class ViewWrapper<T extends View> extends ObjectWrapper<T> {
	public static int lastId;
	protected BA ba;
	protected String eventName;

	/** Creates the view; its events go to <eventName lower-cased>_<event>. */
	public void Initialize(BA ba, String eventName) {
		setObject(createView(ba.context));
		innerInitialize(ba, eventName.toLowerCase(BA.cul));
	}

	/** Wraps a view that a layout file made, with its id name as event prefix. */
	@SuppressWarnings("unchecked")
	public void bind(BA ba, View view, String eventName) {
		setObject((T) view);
		innerInitialize(ba, eventName);
	}

	/**
	 * This base throws UnsupportedOperationException naming the wrapper class, so Initialize works
	 * only where a subclass overrides it (not EditTextWrapper or SpinnerWrapper); B4A's Initialize
	 * creates the view for each of these types.
	 */
	protected T createView(Context context) {
		throw new UnsupportedOperationException(getClass().getName());
	}

	protected void innerInitialize(final BA ba, final String eventName) {
		this.ba = ba;
		this.eventName = eventName;
		if (hasSub("_click"))
			getObject().setOnClickListener(v -> ba.raiseEvent(v, eventName + "_click"));
	}

	protected boolean hasSub(String suffix) {
		return eventName.length() > 0 && ba.subExists(eventName + suffix);
	}

	private ViewGroup.LayoutParams params() {
		ViewGroup.LayoutParams lp = getObject().getLayoutParams();
		if (lp == null) {
			lp = new BALayout.LayoutParams(0, 0, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			getObject().setLayoutParams(lp);
		}
		return lp;
	}

	public int getLeft() {
		ViewGroup.LayoutParams lp = params();
		return lp instanceof BALayout.LayoutParams ? ((BALayout.LayoutParams) lp).left : getObject().getLeft();
	}

	public void setLeft(int left) {
		ViewGroup.LayoutParams lp = params();
		if (lp instanceof BALayout.LayoutParams)
			((BALayout.LayoutParams) lp).left = left;
		getObject().setLayoutParams(lp);
	}

	public int getTop() {
		ViewGroup.LayoutParams lp = params();
		return lp instanceof BALayout.LayoutParams ? ((BALayout.LayoutParams) lp).top : getObject().getTop();
	}

	public void setTop(int top) {
		ViewGroup.LayoutParams lp = params();
		if (lp instanceof BALayout.LayoutParams)
			((BALayout.LayoutParams) lp).top = top;
		getObject().setLayoutParams(lp);
	}

	public int getWidth() {
		ViewGroup.LayoutParams lp = params();
		return lp.width >= 0 ? lp.width : getObject().getWidth();
	}

	public void setWidth(int width) {
		ViewGroup.LayoutParams lp = params();
		lp.width = width;
		getObject().setLayoutParams(lp);
	}

	public int getHeight() {
		ViewGroup.LayoutParams lp = params();
		return lp.height >= 0 ? lp.height : getObject().getHeight();
	}

	public void setHeight(int height) {
		ViewGroup.LayoutParams lp = params();
		lp.height = height;
		getObject().setLayoutParams(lp);
	}

	public void setColor(int color) {
		getObject().setBackgroundColor(color);
	}

	public boolean getVisible() {
		return getObject().getVisibility() == View.VISIBLE;
	}

	public void setVisible(boolean visible) {
		getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	/** Sets the visibility at once and fades the view in or out over the given time. */
	public void SetVisibleAnimated(int duration, boolean visible) {
		AlphaAnimation fade = visible ? new AlphaAnimation(0, 1) : new AlphaAnimation(1, 0);
		fade.setDuration(duration);
		setVisible(visible);
		getObject().startAnimation(fade);
	}

	public Object getTag() {
		return getObject().getTag();
	}

	public void setTag(Object tag) {
		getObject().setTag(tag);
	}
}
