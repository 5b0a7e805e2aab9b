// Stand-in for the B4A runtime's CheckBox and RadioButton: a change of state raises
// <eventname>_checkedchange(checked); a checked RadioButton unchecks the others in its panel.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import anywheresoftware.b4a.BA;

public class CompoundButtonWrapper<T extends CompoundButton> extends TextViewWrapper<T> {
	@Override
	protected void innerInitialize(final BA ba, final String eventName) {
		super.innerInitialize(ba, eventName);
		getObject().setOnCheckedChangeListener((b, checked) -> {
			if (checked && b instanceof RadioButton && b.getParent() instanceof ViewGroup) {
				ViewGroup parent = (ViewGroup) b.getParent();
				for (int i = 0; i < parent.getChildCount(); i++) {
					View v = parent.getChildAt(i);
					if (v != b && v instanceof RadioButton)
						((RadioButton) v).setChecked(false);
				}
			}
			if (hasSub("_checkedchange"))
				ba.raiseEvent(b, eventName + "_checkedchange", checked);
		});
	}

	public boolean getChecked() {
		return getObject().isChecked();
	}

	public void setChecked(boolean checked) {
		getObject().setChecked(checked);
	}

	public static class CheckBoxWrapper extends CompoundButtonWrapper<CheckBox> {
		@Override
		protected CheckBox createView(Context context) {
			return new CheckBox(context);
		}
	}

	/**
	 * RadioButtonWrapper overrides no createView, so its Initialize throws
	 * UnsupportedOperationException, unlike B4A, which creates a RadioButton; here it can only
	 * bind layout views.
	 */
	public static class RadioButtonWrapper extends CompoundButtonWrapper<RadioButton> {
	}
}
