/*
 * Ok-button handler of the text color dialog. It applies the picked color to the editor's text art
 * view and then walks the picker's array of colors, skipping null entries.
 */
package com.brasanor.gangstar.photo.editor.Fadu_Top_Activity;

import android.content.DialogInterface;

import com.brasanor.gangstar.photo.editor.txt.TextArt;
import com.flask.colorpicker.builder.ColorPickerClickListener;

final class ColorSelectedCallback implements ColorPickerClickListener {
	final TextColorPickerListener parent;

	ColorSelectedCallback(TextColorPickerListener listener) {
		this.parent = listener;
	}

	@Override
	public final void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
		// The shader is cleared before the color is set, so a plain color replaces any texture
		// that TextureSelectionCallback applied. A view that is not a TextArt, including null, is
		// skipped and no color is set.
		if (parent.activity.textArtView instanceof TextArt) {
			((TextArt) parent.activity.textArtView).setShader(null);
			((TextArt) parent.activity.textArtView).setColorText(selectedColor);
		}
		if (allColors != null) {
			StringBuilder colorBuilder = null;
			for (Integer color : allColors) {
				if (color != null) {
					if (colorBuilder == null)
						colorBuilder = new StringBuilder("Color List:");
					colorBuilder.append("\r\n#" + Integer.toHexString(color).toUpperCase());
				}
			}
		}
	}
}
