package com.miritia.usoolkafi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Runs the app as its user does: starts main, and each activity that an activity starts, pausing
 * and stopping the one before (destroying it once it has finished). Intents for other apps are kept
 * in {@link #external}.
 */
public class App {
	/**
	 * Static: follow appends to it and nothing here clears it.
	 */
	public static final List<Intent> external = new ArrayList<Intent>();
	private static ActivityController<? extends Activity> top;

	/**
	 * Follows everything main starts and returns the activity left on top.
	 */
	public static Activity start() {
		return follow(new Intent(RuntimeEnvironment.getApplication(), main.class));
	}

	/** Lets the main looper run for two seconds of its clock. */
	public static void idle() {
		// Runs main-looper work posted by the step just taken, so any activity it starts is queued
		// before the next one is read.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
	}

	@SuppressWarnings("unchecked")
	private static Activity follow(Intent next) {
		while (next != null) {
			// An intent with no component, or one for another package, is only recorded, and no
			// activity is built for it.
			if (next.getComponent() == null || !next.getComponent().getPackageName().equals("com.miritia.usoolkafi")) {
				external.add(next);
			} else {
				// The old activity is paused before the new one is set up and stopped after it,
				// the order the platform uses when one activity covers another.
				ActivityController<? extends Activity> before = top;
				if (before != null)
					before.pause();
				try {
					top = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(next.getComponent().getClassName()), next).setup();
				} catch (ClassNotFoundException e) {
					throw new AssertionError(e);
				}
				if (before != null) {
					before.stop();
					// Only a finishing activity is destroyed; any other stays stopped under the
					// new one.
					if (before.get().isFinishing())
						before.destroy();
				}
			}
			idle();
			next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		}
		// An activity of this package must have been built by now, or top is null here.
		return top.get();
	}

	/** The activity shown after whatever the last step started. */
	public static Activity current() {
		// With null the loop is skipped: no idling, just the current top.
		return follow(null);
	}

	public static Activity click(View view) {
		view.performClick();
		return follow(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
	}

	public static Activity back() {
		// Both key events go straight to the activity, since no window dispatch delivers the key.
		top.get().onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		top.get().onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		// Lets whatever the back handler posted run before the next started intent is read.
		idle();
		return follow(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
	}
}
