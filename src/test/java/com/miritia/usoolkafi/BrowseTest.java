/*
 * Walks the reading path from the home menu into the contents groups, one group's chapters and one
 * chapter's texts, steps through the next chapters, then backs out to the home screen. App follows
 * each activity start, and the checks read each screen's static mostCurrent fields and module
 * globals for counts, positions and layout.
 */
package com.miritia.usoolkafi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.database.Cursor;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.BALayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BrowseTest {
	/**
	 * Each child of the reader's scroll panel wraps its card as child 0, and view 1 of the card
	 * holds the text returned.
	 */
	private static String cardText(int i) {
		ViewGroup card = (ViewGroup) ((ViewGroup) matn.mostCurrent._scrollview1.getPanel().getObject().getChildAt(i)).getChildAt(0);
		return ((TextView) card.getChildAt(1)).getText().toString();
	}

	@Test
	public void groupsChaptersTextsAndNextChapter() {
		App.start();
		Activity a = App.click(aval.mostCurrent._btn_fehrest.getObject());
		assertTrue(a instanceof fehrest);
		ViewGroup groups = fehrest.mostCurrent._sv.getPanel().getObject();
		// The contents screen lists three groups.
		assertEquals(3, groups.getChildCount());

		// Clicking the second group opens fehrest2 with _id_content 2, and its three chapters are
		// counted both in the list and as panel children.
		a = App.click(((ViewGroup) groups.getChildAt(1)).getChildAt(0));
		assertTrue(a instanceof fehrest2);
		assertEquals(2, fehrest._id_content);
		assertEquals(3, fehrest2._list_o.getSize());
		assertEquals(3, fehrest2.mostCurrent._sv.getPanel().getObject().getChildCount());

		a = App.click(((ViewGroup) fehrest2.mostCurrent._sv.getPanel().getObject().getChildAt(0)).getChildAt(0));
		assertTrue(a instanceof matn);
		// The first chapter of this group is at position 4, so the two next clicks below move to 5
		// and then 6.
		assertEquals(4, fehrest2._position_click);
		assertEquals(fehrest2._meghdar, matn.mostCurrent._lbl_title.getText());
		assertEquals(2, matn.mostCurrent._scrollview1.getPanel().getObject().getChildCount());
		assertTrue(cardText(0).contains("قال"));
		// The translation sits 30 dip below the Arabic text of its own card.
		BALayout.LayoutParams ar = (BALayout.LayoutParams) FavouritesTest.card(matn.mostCurrent._scrollview1, 0, 1).getLayoutParams();
		BALayout.LayoutParams fa = (BALayout.LayoutParams) FavouritesTest.card(matn.mostCurrent._scrollview1, 0, 2).getLayoutParams();
		// For example, with density 1 and an Arabic label 200 px high, the translation's top must
		// be 230, give or take one pixel for rounding.
		assertEquals(ar.height + 30 * a.getResources().getDisplayMetrics().density, fa.top, 1);
		// On the first chapter only button2 of the two stepping buttons is shown.
		assertFalse(matn.mostCurrent._button3.getVisible());
		assertTrue(matn.mostCurrent._button2.getVisible());

		String first = fehrest2._meghdar;
		// The current cursor is kept so the test can check that stepping closes it before the next
		// chapter loads.
		Cursor shown = matn.mostCurrent._cur.getObject();
		matn.mostCurrent._button2.getObject().performClick();
		assertTrue(shown.isClosed());
		assertEquals(5, fehrest2._position_click);
		assertFalse(first.equals(fehrest2._meghdar));
		assertEquals(3, matn.mostCurrent._scrollview1.getPanel().getObject().getChildCount());
		assertTrue(matn.mostCurrent._button3.getVisible());
		// At position 6 button2 hides, so no further step is offered there.
		matn.mostCurrent._button2.getObject().performClick();
		assertEquals(6, fehrest2._position_click);
		assertFalse(matn.mostCurrent._button2.getVisible());

		// Back unwinds matn, then fehrest2 with its three chapters still listed, then fehrest,
		// ending on aval.
		a = App.back();
		assertTrue(a instanceof fehrest2);
		assertEquals(3, fehrest2.mostCurrent._sv.getPanel().getObject().getChildCount());
		a = App.back();
		assertTrue(a instanceof fehrest);
		a = App.back();
		assertTrue(a instanceof aval);
	}
}
