/*
 * Dismisses the dialog without touching preferences, so the rating dialog can appear again on a
 * later launch.
 */
package com.brasanor.gangstar.photo.editor;

import android.app.Dialog;
import android.view.View;

public final class LaterClickListener implements View.OnClickListener
{
	final Dialog dialog;

	public LaterClickListener(final Dialog dialog)
	{
		this.dialog = dialog;
	}

	@Override
	public final void onClick(final View view) {
		this.dialog.dismiss();
	}
}
