/*
 * Handles the rate button of the rating dialog. It opens the app's store page, records
 * dontshowagain in the preferences editor it was given, and closes the dialog.
 * Fadu_Latest_Main_Activity checks that flag on launch and skips both launch counting and the
 * dialog once it is true.
 */
package com.brasanor.gangstar.photo.editor;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

public final class RateClickListener implements View.OnClickListener
{
	final Context context;
	final Dialog dialog;
	final SharedPreferences.Editor prefsEditor;

	public RateClickListener(final Context context, final SharedPreferences.Editor prefsEditor,
			final Dialog dialog) {
		this.context = context;
		this.prefsEditor = prefsEditor;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(final View view) {
		// The market: scheme needs an app that handles it. Without one, startActivity throws and
		// the dialog is still closed.
		final Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri
				.parse("market://details?id=com.brasanor.gangstar.photo.editor"));
		try {
			this.context.startActivity(i);
		} catch (final ActivityNotFoundException e) {
		}
		// The flag is written even when no store app was found. A null editor skips the write.
		if (this.prefsEditor != null) {
			this.prefsEditor.putBoolean("dontshowagain", true);
			this.prefsEditor.commit();
		}
		this.dialog.dismiss();
	}
}
