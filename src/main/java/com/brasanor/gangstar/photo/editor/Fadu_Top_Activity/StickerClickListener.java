/*
 * Makes the tapped sticker the activity's selected sticker and raises it above its siblings.
 */
package com.brasanor.gangstar.photo.editor.Fadu_Top_Activity;

import android.view.View;

import com.brasanor.gangstar.photo.editor.Faduclipboard.Fadu_Stickart;

final class StickerClickListener implements View.OnClickListener {
    final Fadu_photo_editing activity;
    final Fadu_Stickart sticker;

    StickerClickListener(Fadu_photo_editing activity, Fadu_Stickart sticker) {
        this.activity = activity;
        this.sticker = sticker;
    }

    @Override
    public final void onClick(View view) {
        // A tap on the already selected sticker only raises it again; otherwise the selection
        // moves to this sticker first.
        if (activity.stickerView == sticker) {
            sticker.bringToFront();
            return;
        }
        activity.stickerView = sticker;
        this.sticker.bringToFront();
    }
}
