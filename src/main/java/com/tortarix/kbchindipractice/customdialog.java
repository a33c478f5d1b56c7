package com.tortarix.kbchindipractice;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * A notice with a title and a text, closed with its button.
 */
public class customdialog extends AlertDialog {

	public customdialog(Activity a, String title, String text) {
		super(a);
		setTitle(title);
		setMessage(text);
		setButton(BUTTON_POSITIVE, a.getString(R.string.ok), (DialogInterface.OnClickListener) null);
	}
}
