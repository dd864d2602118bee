/*
 * Adds a cap sticker when a list item is picked. The entry at that position in caps is appended to
 * the cap/ asset folder, decoded into a bitmap and passed to the editor's addSticker.
 */
package com.brasanor.gangstar.photo.editor.Fadu_Top_Activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;
import java.util.ArrayList;

final class CapSelectionCallback implements ItemClickListener {
    final Fadu_photo_editing editor;
    final ArrayList caps;

    CapSelectionCallback(Fadu_photo_editing editor, ArrayList list) {
        this.editor = editor;
        this.caps = list;
    }

    @Override
    public final void onItemClick(int pos) {
        // If the position is outside the list or the asset cannot be opened, the empty catch ends
        // the click with nothing added, and try-with-resources closes the stream.
        try (InputStream in = editor.getApplicationContext().getAssets().open("cap/" + caps.get(pos))) {
            Bitmap capBitmap = BitmapFactory.decodeStream(in);
            Fadu_photo_editing.addSticker(editor, capBitmap);
        } catch (Exception e) {
        }
    }
}
