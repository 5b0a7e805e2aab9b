// Stand-in for the id library: InputList1, a modal list dialog.
package com.maximus.id;

import android.app.AlertDialog;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;

public class id {
	/** Returns the index of the item picked, or DialogResponse.CANCEL when the list is dismissed. */
	public int InputList1(List items, String title, BA ba) {
		final int[] result = {Common.DialogResponse.CANCEL};
		CharSequence[] names = new CharSequence[items.getSize()];
		for (int i = 0; i < names.length; i++)
			names[i] = String.valueOf(items.Get(i));
		Msgbox.showAndWait(new AlertDialog.Builder(ba.activity).setTitle(title)
				.setItems(names, (d, which) -> result[0] = which).create());
		return result[0];
	}
}
