/*
 * Listener for the picker's color-selected event. Its callback is empty, so the text changes only
 * when the ok button is pressed.
 */
package com.brasanor.gangstar.photo.editor.Fadu_Top_Activity;

import com.flask.colorpicker.OnColorSelectedListener;

final class ColorHueHolder implements OnColorSelectedListener {
	final TextColorPickerListener parent;

	ColorHueHolder(TextColorPickerListener listener) {
		this.parent = listener;
	}

	@Override
	public final void onColorSelected(int selectedColor) {
	}

}
