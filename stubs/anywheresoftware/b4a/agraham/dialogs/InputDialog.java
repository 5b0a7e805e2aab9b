// Stand-in for the Dialogs library: ColorDialog, a modal dialog in which the user sets a colour with
// red, green and blue bars.
package anywheresoftware.b4a.agraham.dialogs;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;

public class InputDialog {
	public static class ColorDialog {
		private int rgb = Color.BLACK;

		public int getRGB() {
			return rgb;
		}

		/** Returns DialogResponse.POSITIVE, and keeps the colour set, when the positive button is pressed. */
		public int Show(String title, String positive, String cancel, String negative, BA ba, Bitmap icon) {
			final int[] result = {Common.DialogResponse.CANCEL};
			final View preview = new View(ba.activity);
			preview.setBackgroundColor(rgb);
			LinearLayout box = new LinearLayout(ba.activity);
			box.setOrientation(LinearLayout.VERTICAL);
			box.addView(preview, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, Common.DipToCurrent(40)));
			final SeekBar[] bars = new SeekBar[3];
			int[] start = {Color.red(rgb), Color.green(rgb), Color.blue(rgb)};
			for (int i = 0; i < 3; i++) {
				bars[i] = new SeekBar(ba.activity);
				bars[i].setMax(255);
				bars[i].setProgress(start[i]);
				bars[i].setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
					public void onProgressChanged(SeekBar s, int v, boolean fromUser) {
						preview.setBackgroundColor(Color.rgb(bars[0].getProgress(), bars[1].getProgress(), bars[2].getProgress()));
					}

					public void onStartTrackingTouch(SeekBar s) {
					}

					public void onStopTrackingTouch(SeekBar s) {
					}
				});
				box.addView(bars[i]);
			}
			DialogInterface.OnClickListener answer = (d, which) -> {
				result[0] = which;
				if (which == Common.DialogResponse.POSITIVE)
					rgb = Color.rgb(bars[0].getProgress(), bars[1].getProgress(), bars[2].getProgress());
			};
			AlertDialog.Builder b = new AlertDialog.Builder(ba.activity).setTitle(title).setView(box);
			if (icon != null)
				b.setIcon(new BitmapDrawable(ba.activity.getResources(), icon));
			if (positive.length() > 0)
				b.setPositiveButton(positive, answer);
			if (cancel.length() > 0)
				b.setNeutralButton(cancel, answer);
			if (negative.length() > 0)
				b.setNegativeButton(negative, answer);
			Msgbox.showAndWait(b.create());
			return result[0];
		}
	}
}
