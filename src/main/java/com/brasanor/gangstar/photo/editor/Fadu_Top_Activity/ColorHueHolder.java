package com.brasanor.gangstar.photo.editor.Fadu_Top_Activity;

/**
 * Holds only a back reference. TextColorPickerListener adds a new instance each time it opens a
 * dialog.
 */
final class ColorHueHolder {
	final TextColorPickerListener parent;

	ColorHueHolder(TextColorPickerListener listener) {
		this.parent = listener;
	}

}
