// Stand-in for the B4A runtime's Animation: a rotation about the view's centre; when it has run its
// duration, <eventname>_animationend is raised.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.ObjectWrapper;

public class AnimationWrapper extends ObjectWrapper<Animation> {
	private BA ba;
	private String eventName;

	public void InitializeRotateCenter(BA ba, String eventName, float fromDegrees, float toDegrees, View view) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
		setObject(new RotateAnimation(fromDegrees, toDegrees, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f));
	}

	public void setDuration(long duration) {
		getObject().setDuration(duration);
	}

	/**
	 * Starts on the next pass of the message queue, once the caller has set the duration. The
	 * window of a finishing activity is no longer drawn, so there its animation does not end.
	 */
	public void Start(View view) {
		final Animation a = getObject();
		view.startAnimation(a);
		// Raised by a timer of the set duration, not by an animation listener as in B4A.
		BA.handler.post(() -> BA.handler.postDelayed(() -> {
			if (!ba.activity.isFinishing())
				ba.raiseEvent(this, eventName + "_animationend");
		}, a.getDuration()));
	}
}
