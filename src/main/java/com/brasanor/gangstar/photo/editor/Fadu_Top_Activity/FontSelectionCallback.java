/*
 * Sets the font of the current text art. The picked entry of fonts is loaded as a Typeface from
 * assetFolder in the app assets and handed to the TextArt view.
 */
package com.brasanor.gangstar.photo.editor.Fadu_Top_Activity;

import android.graphics.Typeface;

import com.brasanor.gangstar.photo.editor.txt.TextArt;

import java.util.ArrayList;

final class FontSelectionCallback implements ItemClickListener {
	final Fadu_photo_editing editor;
	final ArrayList fonts;

	FontSelectionCallback(Fadu_photo_editing editor, ArrayList list) {
		this.editor = editor;
		this.fonts = list;
	}

	@Override
	public final void onItemClick(int pos) {
		// Nothing is caught here, so an out-of-range position, an unreadable font file, or a
		// textArtView that is not a TextArt throws out of the click.
		Typeface typeface = Typeface.createFromAsset(editor.getApplicationContext().getAssets(), editor.assetFolder + "/" + fonts.get(pos));
		((TextArt) editor.textArtView).setFont(typeface);
	}
}
