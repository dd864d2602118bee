/*
 * Listener given to the color picker for live color changes. Its callback has no body, and parent
 * is only stored.
 */
package com.brasanor.gangstar.photo.editor.Fadu_Top_Activity;

import com.flask.colorpicker.OnColorChangedListener;

final class ColorAlphaHolder implements OnColorChangedListener {
	final TextColorPickerListener parent;

	ColorAlphaHolder(TextColorPickerListener listener) {
		this.parent = listener;
	}

	@Override
	public final void onColorChanged(int selectedColor) {
	}
}
