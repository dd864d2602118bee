/*
 * Fills the current text art with a texture. The picked file from the textture asset folder is
 * decoded and wrapped in a BitmapShader, which is then set on the TextArt view.
 */
package com.brasanor.gangstar.photo.editor.Fadu_Top_Activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Shader;

import com.brasanor.gangstar.photo.editor.txt.TextArt;

import java.io.InputStream;
import java.util.ArrayList;

final class TextureSelectionCallback implements ItemClickListener {
	final Fadu_photo_editing editor;
	final ArrayList textures;

	TextureSelectionCallback(Fadu_photo_editing editor, ArrayList list) {
		this.editor = editor;
		this.textures = list;
	}

	@Override
	public final void onItemClick(int pos) {
		// A bad position, a missing asset, or a textArtView that is not a TextArt lands in the
		// empty catch, so the text keeps its previous look.
		try (InputStream in = editor.getApplicationContext().getAssets().open("textture/" + textures.get(pos))) {
			Bitmap bitmap = BitmapFactory.decodeStream(in);
			// REPEAT on both axes tiles the image, so a small texture still covers text larger
			// than the bitmap.
			BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
			((TextArt) editor.textArtView).setShader(shader);
		} catch (Exception e) {
		}
	}
}
