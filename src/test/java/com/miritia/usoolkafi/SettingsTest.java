/*
 * Checks the settings screen: two font pickers, a size bar, a colour dialog and a brightness bar.
 * Each choice is saved to a file in the internal folder and shown on the screen's samples. The
 * choices are read back when the screen reopens and are used by the search reader's cards. Dialog
 * answers are posted ahead of the click that opens the dialog, because the dialog holds the click
 * inside its own message loop until it closes.
 */
package com.miritia.usoolkafi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import anywheresoftware.b4a.objects.streams.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
	/**
	 * A runnable posted here runs inside the loop that Msgbox.showAndWait drives, once the dialog
	 * is showing.
	 */
	private static void answer(Runnable r) {
		new Handler(Looper.getMainLooper()).post(r);
	}

	private static AlertDialog dialog() {
		return (AlertDialog) ShadowDialog.getLatestDialog();
	}

	/**
	 * Queues a click on list item number item, then clicks the label that opens the list dialog.
	 */
	private static void pick(View label, int item) {
		answer(() -> {
			ListView list = dialog().getListView();
			list.performItemClick(null, item, item);
		});
		App.click(label);
	}

	/**
	 * Collects seek bars depth first in view order, so the colour dialog's bars come out as red,
	 * green and blue.
	 */
	private static void bars(View v, List<SeekBar> out) {
		if (v instanceof SeekBar)
			out.add((SeekBar) v);
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				bars(((ViewGroup) v).getChildAt(i), out);
	}

	private static String read(String file) throws Exception {
		return File.ReadString(File.getDirInternal(), file);
	}

	@Test
	public void fontsSizeColourAndBrightnessAreSavedShownAgainAndUsedByTheReaders() throws Exception {
		App.start();
		assertTrue(App.click(aval.mostCurrent._btn_sett.getObject()) instanceof stt);
		stt s = stt.mostCurrent;
		// Both bars are 10 dip high, compared in pixels within one.
		float bar = 10 * s.getResources().getDisplayMetrics().density;
		assertEquals(bar, s._seekbar1.getObject().getLayoutParams().height, 1);
		assertEquals(bar, s._seekbar2.getObject().getLayoutParams().height, 1);

		// Font items 3 and 4 save their file names and show display names on the labels.
		pick(s._lbl_font_arabi.getObject(), 3);
		pick(s._lbl_font_farsi.getObject(), 4);
		assertEquals("Noor_Zar", read("font_ar.txt"));
		assertEquals("webtraffic", read("font_fa.txt"));
		assertEquals("Mb Sindhiweb", s._lbl_font_arabi.getText());
		assertEquals("Mb Latifi", s._lbl_font_farsi.getText());

		// Cancelling the dialog leaves the saved font and its label unchanged.
		answer(() -> dialog().cancel());
		App.click(s._lbl_font_arabi.getObject());
		assertEquals("Noor_Zar", read("font_ar.txt"));
		assertEquals("Mb Sindhiweb", s._lbl_font_arabi.getText());

		s._seekbar1.getObject().setProgress(30);
		assertEquals("30", read("font_size.txt"));
		// Size 30 is in sp. With scaledDensity 1.5, for example, both samples measure 45 px.
		float px = 30 * s.getResources().getDisplayMetrics().scaledDensity;
		assertEquals(px, ((TextView) s._lbl_sample.getObject()).getTextSize(), 0.01);
		assertEquals(px, ((TextView) s._lbl_sample2.getObject()).getTextSize(), 0.01);

		answer(() -> {
			List<SeekBar> rgb = new ArrayList<SeekBar>();
			bars(dialog().getWindow().getDecorView(), rgb);
			rgb.get(0).setProgress(10);
			rgb.get(1).setProgress(120);
			rgb.get(2).setProgress(200);
			dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		});
		App.click(s._btn_clr1.getObject());
		int colour = Color.rgb(10, 120, 200);
		// The colour is stored as the decimal of the packed int from Color.rgb, under FontColor in
		// setting.txt.
		assertEquals(String.valueOf(colour), s._getdata("setting.txt", "FontColor"));
		assertEquals(colour, ((TextView) s._lbl_sample2.getObject()).getCurrentTextColor());

		s._seekbar2.getObject().setProgress(2);
		// Bar progress 2 sets the window brightness to 0.05.
		assertEquals(0.05f, s.getWindow().getAttributes().screenBrightness, 0.0001);

		assertTrue(App.click(s._button1.getObject()) instanceof aval);
		// Reopened, the screen fills its labels, size bar and sample colour from the saved files.
		assertTrue(App.click(aval.mostCurrent._btn_sett.getObject()) instanceof stt);
		s = stt.mostCurrent;
		assertEquals("\u0632\u0631 ix45", s._lbl_font_arabi.getText());
		assertEquals("\u0641\u0648\u0646\u067d 2", s._lbl_font_farsi.getText());
		assertEquals(30, s._seekbar1.getObject().getProgress());
		assertEquals(colour, ((TextView) s._lbl_sample2.getObject()).getCurrentTextColor());

		App.click(s._button1.getObject());
		App.click(aval.mostCurrent._btn_search.getObject());
		search.mostCurrent._radiobutton3.getObject().performClick();
		search.mostCurrent._edittext1.getObject().setText("علم");
		App.click(search.mostCurrent._button2.getObject());
		// The first result card's translation uses the saved colour and the size of 30 sp.
		View card = matn_search.mostCurrent._scrollview1.getPanel().getObject().getChildAt(0);
		TextView translation = card.findViewById(R.id.lbl_fa);
		assertEquals(colour, translation.getCurrentTextColor());
		assertEquals(px, translation.getTextSize(), 0.01);
	}
}
