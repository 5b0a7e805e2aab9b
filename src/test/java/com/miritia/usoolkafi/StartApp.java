/*
 * Starts the app through App, prints the entry name with the text or class of each view that has
 * an app resource id on the shown screen, and writes that screen as a PNG. Native graphics mode
 * lets the decor view draw real pixels into the bitmap.
 */
package com.miritia.usoolkafi;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The README's start command: starts main as a launcher would, follows the activities it starts
 * until one stays, prints that screen's views and saves target/screenshot.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
	@Test
	public void start() throws Exception {
		Activity a = App.start();
		System.out.println("Shown: " + a.getClass().getSimpleName());
		View root = a.getWindow().getDecorView();
		print(a, root);
		// The bitmap takes the decor view's size as laid out by the activity's setup.
		Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(b));
		try (FileOutputStream out = new FileOutputStream("target/screenshot.png")) {
			b.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screenshot: target/screenshot.png");
	}

	private static void print(Activity a, View v) {
		// Ids above 0x7f000000 fall in the app's own resource package, so getResourceEntryName can
		// name them; framework and generated ids are skipped.
		if (v.getId() != View.NO_ID && v.getId() > 0x7f000000)
			System.out.println(a.getResources().getResourceEntryName(v.getId()) + ": "
					+ (v instanceof TextView ? ((TextView) v).getText() : v.getClass().getSimpleName()));
		// Recurses through every child so nested views are printed too.
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				print(a, ((ViewGroup) v).getChildAt(i));
	}
}
