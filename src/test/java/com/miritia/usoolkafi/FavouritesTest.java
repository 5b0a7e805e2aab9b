/*
 * Checks favourites end to end. With none saved, the button only shows a toast. Two texts marked
 * while reading then appear in fav_matn, and unmarking one rebuilds that list. Sharing a card
 * sends its Arabic text through an outside intent that App records. The marks are counted in the
 * views and also in the f column of tbl_text, through fehrest's SQL handle.
 */
package com.miritia.usoolkafi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.objects.ScrollViewWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {
	/** View i of card n: 1 lbl_ar, 2 lbl_fa, 3 btn_share, 4 btn_fav. */
	static View card(ScrollViewWrapper sv, int n, int i) {
		// n counts cards from 0, and each panel child holds its card as child 0.
		return ((ViewGroup) ((ViewGroup) sv.getPanel().getObject().getChildAt(n)).getChildAt(0)).getChildAt(i);
	}

	private static int favourites() {
		// Counts the rows marked as favourites; the try block closes the cursor.
		try (Cursor c = fehrest._sql1.ExecQuery("SELECT id FROM tbl_text WHERE f = 1")) {
			return c.getCount();
		}
	}

	@Test
	public void textsFavouritedWhileReadingAreListedUnfavouritedAndShared() {
		App.start();
		// With no favourites yet the click starts nothing, so aval stays shown and a toast
		// appears.
		assertTrue(App.click(aval.mostCurrent._btn_fav.getObject()) instanceof aval);
		assertEquals("\u067e\u0633\u0646\u062f\u06cc\u062f\u06c1 \u0644\u0633\u0679 \u062e\u0627\u0644\u06cc \u06c1\u06d2\u06d4", ShadowToast.getTextOfLatestToast());
		App.click(aval.mostCurrent._btn_fehrest.getObject());
		App.click(((ViewGroup) fehrest.mostCurrent._sv.getPanel().getObject().getChildAt(0)).getChildAt(0));
		App.click(((ViewGroup) fehrest2.mostCurrent._sv.getPanel().getObject().getChildAt(0)).getChildAt(0));
		// Marks the first and third texts of the first chapter of the first group, giving two
		// favourites.
		card(matn.mostCurrent._scrollview1, 0, 4).performClick();
		card(matn.mostCurrent._scrollview1, 2, 4).performClick();
		assertEquals(2, favourites());
		// Three backs leave matn, fehrest2 and fehrest and return to aval.
		App.back();
		App.back();
		App.back();

		Activity a = App.click(aval.mostCurrent._btn_fav.getObject());
		assertTrue(a instanceof fav_matn);
		assertEquals(2, fav_matn.mostCurrent._scrollview1.getPanel().getObject().getChildCount());

		Cursor shown = fav_matn.mostCurrent._cur.getObject();
		card(fav_matn.mostCurrent._scrollview1, 0, 4).performClick();
		// Unmarking closes the shown cursor, and the list is rebuilt from a new query with one
		// card left.
		assertTrue(shown.isClosed());
		assertEquals(1, fav_matn.mostCurrent._scrollview1.getPanel().getObject().getChildCount());
		assertEquals(1, favourites());

		String arabic = ((TextView) card(fav_matn.mostCurrent._scrollview1, 0, 1)).getText().toString();
		// The share button opens the pp1 panel. l3 then starts an outside intent whose
		// EXTRA_INTENT is an ACTION_SEND that begins with the card's Arabic text.
		card(fav_matn.mostCurrent._scrollview1, 0, 3).performClick();
		assertTrue(fav_matn.mostCurrent._pp1.getVisible());
		App.click(fav_matn.mostCurrent._l3.getObject());
		Intent send = App.external.get(0).getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith(arabic));

		// The first back only closes pp1; the second leaves fav_matn for aval.
		App.back();
		assertFalse(fav_matn.mostCurrent._pp1.getVisible());
		a = App.back();
		assertTrue(a instanceof aval);
	}
}
