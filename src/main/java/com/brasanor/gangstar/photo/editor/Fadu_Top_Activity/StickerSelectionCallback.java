/*
 * Adds a general sticker when a list item is picked. The chosen entry of stickers is opened under
 * stickers/ in the app assets, decoded into a bitmap and placed through addSticker.
 */
package com.brasanor.gangstar.photo.editor.Fadu_Top_Activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;
import java.util.ArrayList;

final class StickerSelectionCallback implements ItemClickListener {
    final Fadu_photo_editing editor;
    final ArrayList stickers;

    StickerSelectionCallback(Fadu_photo_editing editor, ArrayList list) {
        this.editor = editor;
        this.stickers = list;
    }

    @Override
    public final void onItemClick(int pos) {
        // An out-of-range position or a missing asset throws inside the try. The empty catch
        // ignores it, so no sticker appears, and the stream is still closed.
        try (InputStream in = editor.getApplicationContext().getAssets().open("stickers/" + stickers.get(pos))) {
            Bitmap stickerBitmap = BitmapFactory.decodeStream(in);
            Fadu_photo_editing.addSticker(editor, stickerBitmap);
        } catch (Exception e) {
        }
    }
}
