/*
 * Runs the search screen through to its results. A word search shows 12 cards first and loads the
 * rest when the panel is scrolled to its end. A card's favourite button flips its f flag in the
 * database, and its share panel sends text through a chooser or closes. Back and empty searches
 * are checked too. So are searches in another mode and a search with an unreadable font size file.
 */
package com.miritia.usoolkafi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import anywheresoftware.b4a.objects.streams.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {
	/**
	 * Counts only panel children that contain R.id.panel1, so any other child of the results panel
	 * is not taken for a card.
	 */
	private static int cards() {
		ViewGroup panel = matn_search.mostCurrent._scrollview1.getPanel().getObject();
		int n = 0;
		for (int i = 0; i < panel.getChildCount(); i++)
			if (panel.getChildAt(i).findViewById(R.id.panel1) != null)
				n++;
		return n;
	}

	/**
	 * Picks the search mode by clicking the radio button, types the text and presses button2, then
	 * returns whatever activity is shown after App has followed the starts.
	 */
	private static Activity search(View radio, String text) {
		radio.performClick();
		search.mostCurrent._edittext1.getObject().setText(text);
		return App.click(search.mostCurrent._button2.getObject());
	}

	@Test
	public void searchShowsCardsFavouritesSharesAndGoesBack() throws Exception {
		App.start();
		assertTrue(App.click(aval.mostCurrent._btn_search.getObject()) instanceof search);
		assertTrue(search(search.mostCurrent._radiobutton3.getObject(), "علم") instanceof matn_search);
		matn_search m = matn_search.mostCurrent;
		// The toast reports 16 matches while only 12 cards are built at first.
		assertEquals(12, cards());
		assertTrue(ShadowToast.getTextOfLatestToast().contains("16"));
		assertFalse(m._pln_google.getVisible());

		ScrollView sv = m._scrollview1.getObject();
		// Scrolling to the panel's full height and letting the looper run loads the remaining 4
		// cards.
		sv.scrollTo(0, m._scrollview1.getPanel().getHeight());
		App.idle();
		assertEquals(16, cards());

		View card = m._scrollview1.getPanel().getObject().getChildAt(2);
		String ar = ((TextView) card.findViewById(R.id.lbl_ar)).getText().toString();
		// Opens the app's database read-only, so the favourite flag can be checked apart from the
		// screen.
		SQLiteDatabase db = SQLiteDatabase.openDatabase(File.getDirInternal() + "/db.db", null, SQLiteDatabase.OPEN_READONLY);
		Cursor c = db.rawQuery("SELECT f, matn_fa FROM tbl_text WHERE matn_ar = ?", new String[] {ar});
		c.moveToFirst();
		int f = c.getInt(0);
		String fa = c.getString(1);
		App.click(card.findViewById(R.id.btn_fav));
		c = db.rawQuery("SELECT f FROM tbl_text WHERE matn_ar = ?", new String[] {ar});
		c.moveToFirst();
		// The favourite button flips f, so 0 becomes 1 and 1 becomes 0.
		assertEquals(1 - f, c.getInt(0));
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("پسند"));

		App.click(card.findViewById(R.id.btn_share));
		assertTrue(m._pp1.getVisible());
		// Back first closes the share panel, and the same matn_search instance stays shown.
		assertTrue(App.back() == m);
		assertFalse(m._pp1.getVisible());

		App.click(card.findViewById(R.id.btn_share));
		// With ch2 clicked, the chooser's text holds the Arabic but not the Persian translation.
		m._ch2.getObject().performClick();
		App.click(m._l3.getObject());
		Intent chooser = App.external.get(App.external.size() - 1);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		String sent = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
		assertTrue(sent.contains(ar));
		assertFalse(sent.contains(fa));
		// l2 closes the share panel without sending.
		App.click(m._l2.getObject());
		assertFalse(m._pp1.getVisible());

		// Back finishes matn_search, so when it is paused it is not kept as previousOne.
		assertTrue(App.back() instanceof search);
		assertTrue(m.isFinishing());
		// A search with no match shows the no-results toast, stays on the search screen and leaves
		// matn_search's static references null.
		assertTrue(search(search.mostCurrent._radiobutton3.getObject(), "zzz") instanceof search);
		assertEquals("تلاش میں کوئی نتیجہ نہیں ملا", ShadowToast.getTextOfLatestToast());
		assertNull(matn_search.mostCurrent);
		assertNull(matn_search.previousOne); // it was finishing when paused
		assertTrue(search(search.mostCurrent._radiobutton1.getObject(), "شکر") instanceof matn_search);
		// radiobutton1 sets _search_id to 1. That search finds two cards, and scrolling loads no
		// more.
		assertEquals(1, search._search_id);
		assertEquals(2, cards());
		matn_search.mostCurrent._scrollview1.getObject().scrollTo(0, 10000);
		assertEquals(2, cards());
		db.close();

		assertTrue(App.back() instanceof search);
		// With a font size file that does not hold a number, the same search that showed 12 cards
		// now stays on the search screen.
		File.WriteString(File.getDirInternal(), "font_size.txt", "x");
		assertTrue(search(search.mostCurrent._radiobutton3.getObject(), "علم") instanceof search);
	}
}
