/*
 * Starts the app with only a font size file present and checks that main writes the default font
 * files, keeps the existing size and opens aval. It then checks the about screen round trip and
 * that the rating button sends an outside view intent to the store page.
 */
package com.miritia.usoolkafi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import anywheresoftware.b4a.objects.streams.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void mainWritesTheMissingSettingsAndOpensTheHomeMenu() throws Exception {
		// The size is written before start so main's handling of an existing settings file can be
		// checked against the value 25.
		File.WriteString(RuntimeEnvironment.getApplication().getFilesDir().getPath(), "font_size.txt", "25");
		Activity a = App.start();
		assertTrue(a instanceof aval);
		assertEquals("فہرست", aval.mostCurrent._btn_fehrest.getText());
		assertEquals("Noor_Lotus", File.ReadString(File.getDirInternal(), "font_ar.txt"));
		assertEquals("bkoodkbd", File.ReadString(File.getDirInternal(), "font_fa.txt"));
		assertEquals("25", File.ReadString(File.getDirInternal(), "font_size.txt"));

		a = App.click(aval.mostCurrent._btn_us.getObject());
		assertTrue(a instanceof about);
		// about's button1 returns to aval.
		a = App.click(about.mostCurrent._button1.getObject());
		assertTrue(a instanceof aval);

		App.click(aval.mostCurrent._btn_nazar.getObject());
		// The rating click starts no app activity, so App records its intent as external, and this
		// is the first one recorded.
		Intent view = App.external.get(0);
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("http://play.google.com/store/apps/details?id=com.miritia.usoolkafi", view.getDataString());
	}
}
