package com.miritia.usoolkafi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import anywheresoftware.b4a.objects.streams.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void mainOpensTheHomeMenuWithTheFirstRunSettings() throws Exception {
		Activity a = App.start();
		assertTrue(a instanceof aval);
		assertEquals("فہرست", aval.mostCurrent._btn_fehrest.getText());
		assertEquals("Noor_Lotus", File.ReadString(File.getDirInternal(), "font_ar.txt"));
		assertEquals("bkoodkbd", File.ReadString(File.getDirInternal(), "font_fa.txt"));
		assertEquals(18, Double.parseDouble(File.ReadString(File.getDirInternal(), "font_size.txt")), 0);

		a = App.click(aval.mostCurrent._btn_us.getObject());
		assertTrue(a instanceof about);
		a = App.click(about.mostCurrent._button1.getObject());
		assertTrue(a instanceof aval);

		App.click(aval.mostCurrent._btn_nazar.getObject());
		Intent view = App.external.get(0);
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("http://play.google.com/store/apps/details?id=com.miritia.usoolkafi", view.getDataString());
	}
}
