/*
 * Negative-button handler for the text color dialog. It runs no code of its own, so cancelling
 * leaves the text color unchanged.
 */
package com.brasanor.gangstar.photo.editor.Fadu_Top_Activity;

import android.content.DialogInterface;

final class ColorDialogCancelListener implements DialogInterface.OnClickListener {
	final TextColorPickerListener parent;

	ColorDialogCancelListener(TextColorPickerListener listener) {
		this.parent = listener;
	}

	@Override
	public final void onClick(DialogInterface d, int which) {}
}
