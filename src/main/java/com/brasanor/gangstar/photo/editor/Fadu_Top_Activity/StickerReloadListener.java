/*
 * Deselects everything on the canvas. It first calls closeTextEditors, then hides the controls of
 * each Fadu_Stickart that is a direct child of imageLayerContainer.
 */
package com.brasanor.gangstar.photo.editor.Fadu_Top_Activity;

import android.view.View;

import com.brasanor.gangstar.photo.editor.Faduclipboard.Fadu_Stickart;

final class StickerReloadListener implements View.OnClickListener {
    final Fadu_photo_editing activity;

    StickerReloadListener(final Fadu_photo_editing editor) {
        this.activity = editor;
    }

    @Override
    public final void onClick(View v) {
        this.activity.closeTextEditors();

        // The child count is read again on each pass, and children that are not Fadu_Stickart are
        // passed over.
        for(int i = 0; i < activity.imageLayerContainer.getChildCount(); i++){
            if(activity.imageLayerContainer.getChildAt(i)  instanceof Fadu_Stickart){
                Fadu_Stickart stickerView = (Fadu_Stickart) activity.imageLayerContainer.getChildAt(i);
                stickerView.hideControls();
            }
        }
    }
}
