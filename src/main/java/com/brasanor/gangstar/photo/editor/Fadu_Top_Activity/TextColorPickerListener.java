/*
 * Opens the text color dialog, or shows a short toast when there is no text art view. The dialog
 * is a flower-wheel picker that starts at white and is wired to four listener classes. Only
 * ColorSelectedCallback, on the ok button, changes the text.
 */
package com.brasanor.gangstar.photo.editor.Fadu_Top_Activity;

import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Toast;

import com.brasanor.gangstar.photo.editor.R;
import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;

final class TextColorPickerListener implements View.OnClickListener {
	final Fadu_photo_editing activity;

	TextColorPickerListener(Fadu_photo_editing editor) {
		this.activity = editor;
	}

	@Override
	public final void onClick(View v) {
		// A null textArtView means there is nothing to color, so only the toast is shown and no
		// dialog is built.
		if (activity.textArtView == null) {
			Toast.makeText(activity.getApplicationContext(), "Please Add Text First", Toast.LENGTH_SHORT).show();
		} else {

			ColorPickerDialogBuilder colorDialog = ColorPickerDialogBuilder.with(activity);

			colorDialog.setTitle(activity.getString(R.string.color_dialog_title));
			ColorPickerDialogBuilder configuredDialog = colorDialog.initialColor(Color.WHITE).wheelType(ColorPickerView.WHEEL_TYPE.FLOWER).density(12);
			ColorAlphaHolder alphaHolder = new ColorAlphaHolder(this);
			configuredDialog.setOnColorChangedListener(alphaHolder);
			ColorHueHolder hueHolder = new ColorHueHolder(this);
			configuredDialog.setOnColorSelectedListener(hueHolder);
			// Each listener receives this object as its parent, which is how ColorSelectedCallback
			// reaches activity.textArtView.
			ColorPickerDialogBuilder buttonDialog = configuredDialog.setPositiveButton("ok", new ColorSelectedCallback(this)).setNegativeButton("cancel", new ColorDialogCancelListener(this));
			// showColorEdit adds an editable color text field to the dialog, and the next lines
			// set its text color to holo blue bright.
			buttonDialog.showColorEdit(true);
			int textColor = ContextCompat.getColor(activity, android.R.color.holo_blue_bright);
			buttonDialog.setColorEditTextColor(textColor);
			// The builder is configured fully before build and show.
			buttonDialog.build().show();
		}
	}

}
