/*
 * When a list item is clicked, this opens the asset under "money/" named by that entry, decodes it
 * into a Bitmap and hands it to the activity's setPreviewBitmap.
 */
package com.brasanor.gangstar.photo.editor.Fadu_Top_Activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;
import java.util.ArrayList;

final class MoneyAssetPicker implements ItemClickListener {
    final Fadu_photo_editing activity;
    final ArrayList items;

    MoneyAssetPicker(Fadu_photo_editing fadu_photo_editing, ArrayList arraylist) {
        activity = fadu_photo_editing;
        items = arraylist;
    }

    @Override
    public final void onItemClick(int i) {
        // The path is "money/" plus the entry's string form, and try-with-resources closes the
        // stream on every exit.
        try (InputStream in = activity.getApplicationContext().getAssets().open("money/" + items.get(i))) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            activity.setPreviewBitmap(bitmap);
            return;
        }
        catch (Exception exception) {
            return;
        }
    }
}
