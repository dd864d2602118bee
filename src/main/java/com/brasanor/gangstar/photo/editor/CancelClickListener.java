/*
 * Closes the given dialog on click and is used as the cancel button of the rating dialog.
 */
package com.brasanor.gangstar.photo.editor;

import android.app.Dialog;
import android.view.View;

public final class CancelClickListener implements View.OnClickListener
{
	final Dialog dialog;

	public CancelClickListener(final Dialog dialog)
	{
		this.dialog = dialog;
	}

	@Override
	public final void onClick(final View view)
	{
		this.dialog.dismiss();
	}
}
