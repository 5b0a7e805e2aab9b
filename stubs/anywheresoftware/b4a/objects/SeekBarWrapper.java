// Stand-in for the B4A runtime's SeekBar: a change raises <eventname>_valuechanged(value, userChanged).
package anywheresoftware.b4a.objects;

import android.widget.SeekBar;

import anywheresoftware.b4a.BA;

/**
 * With no createView, Initialize throws here; B4A's SeekBar.Initialize creates a SeekBar.
 */
public class SeekBarWrapper extends ViewWrapper<SeekBar> {
	@Override
	protected void innerInitialize(final BA ba, final String eventName) {
		super.innerInitialize(ba, eventName);
		getObject().setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			public void onProgressChanged(SeekBar s, int value, boolean fromUser) {
				if (hasSub("_valuechanged"))
					ba.raiseEvent(s, eventName + "_valuechanged", value, fromUser);
			}

			public void onStartTrackingTouch(SeekBar s) {
			}

			public void onStopTrackingTouch(SeekBar s) {
			}
		});
	}

	public void setValue(int value) {
		getObject().setProgress(value);
	}
}
