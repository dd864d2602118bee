package com.brasanor.gangstar.photo.editor.Fadu_Top_Activity;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Toast;

import com.brasanor.gangstar.photo.editor.R;

final class TextColorPickerListener implements View.OnClickListener {
	final Fadu_photo_editing activity;

	TextColorPickerListener(Fadu_photo_editing editor) {
		this.activity = editor;
	}

	@Override
	public final void onClick(View v) {
		// With no text view there is nothing to color, so only a toast is shown and no dialog
		// opens.
		if (activity.textArtView == null) {
			Toast.makeText(activity.getApplicationContext(), "Please Add Text First", Toast.LENGTH_SHORT).show();
		} else {

			com.flask.colorpicker.a.b colorDialog = com.flask.colorpicker.a.b.a(activity);

			// set the dialog title directly on the wrapped alert dialog builder
			android.support.v7.app.o dialogBuilder = colorDialog.a;
			dialogBuilder.a.f = dialogBuilder.a.a.getText(R.string.color_dialog_title);
			com.flask.colorpicker.a.b configuredDialog = colorDialog.a(-1).b(com.flask.colorpicker.f.a).c(12);
			// The holders and both button callbacks keep a reference to this listener, through
			// which ColorSelectedCallback reaches the activity.
			ColorAlphaHolder alphaHolder = new ColorAlphaHolder(this);
			configuredDialog.b.b.add(alphaHolder);
			ColorHueHolder hueHolder = new ColorHueHolder(this);
			configuredDialog.b.c.add(hueHolder);
			com.flask.colorpicker.a.b buttonDialog = configuredDialog.a("ok", new ColorSelectedCallback(this)).a("cancel", new ColorDialogCancelListener(this));
			buttonDialog.e = true;
			// ContextCompat resolves the platform holo blue color on every API level.
			int textColor = ContextCompat.getColor(activity, android.R.color.holo_blue_bright);
			buttonDialog.b.setColorEditTextColor(textColor);
			buttonDialog.a().show();
		}
	}

}
