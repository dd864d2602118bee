/*
 * After the editor's interstitial closes, flattens the edited picture and opens the share screen.
 * Text editors are closed and sticker controls hidden first so they are not drawn into the
 * captured bitmap, which is kept on the activity and also placed in the static
 * EditorState.shareBitmap before the share screen starts.
 */
package com.brasanor.gangstar.photo.editor.Fadu_Top_Activity;

import android.content.Intent;
import android.view.View;

import com.brasanor.gangstar.photo.editor.EditorState;
import com.brasanor.gangstar.photo.editor.Faduclipboard.Fadu_Stickart;
import com.google.android.gms.ads.AdListener;

final class ShareLaunchAdListener extends AdListener {

    final Fadu_photo_editing activity;

    ShareLaunchAdListener(Fadu_photo_editing activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdClosed() {
        activity.closeTextEditors();
        // Only direct children of imageLayerContainer are checked; nested views are not walked.
        for (int i = 0; i < activity.imageLayerContainer.getChildCount(); i++) {
            View view = activity.imageLayerContainer.getChildAt(i);
            if (view instanceof Fadu_Stickart) {
                ((Fadu_Stickart) activity.imageLayerContainer.getChildAt(i)).hideControls();
            }
        }
        activity.savedBitmap = Fadu_photo_editing.captureView(activity.saveRelative);
        EditorState.shareBitmap = activity.savedBitmap;

        Intent intent = new Intent(activity, Fadu_ShareActivity.class);
        activity.startActivity(intent);
    }
}
