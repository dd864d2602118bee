/*
 * Shows the font picker. fontStyleLayout and fontRecycler become visible if they were GONE,
 * textureRecycler is hidden, and the sticker layout and its seven category panels are closed.
 */
package com.brasanor.gangstar.photo.editor.Fadu_Top_Activity;

import android.view.View;

final class ShowStickerPanelListener implements View.OnClickListener{
    final Fadu_photo_editing activity;

    ShowStickerPanelListener(final Fadu_photo_editing editor) {
        this.activity = editor;
    }

    @Override
    public final void onClick(View v) {
        if (this.activity.fontStyleLayout.getVisibility() == View.GONE) {
            this.activity.fontStyleLayout.setVisibility(View.VISIBLE);
        }
        if (this.activity.fontRecycler.getVisibility() == View.GONE) {
            this.activity.fontRecycler.setVisibility(View.VISIBLE);
        }
        // Hiding textureRecycler is the reverse of ShowSecondPanelListener, so the font list and
        // the texture list are shown one at a time.
        this.activity.textureRecycler.setVisibility(View.GONE);
        this.activity.stickerLayout.setVisibility(View.GONE);

        // Each sticker category panel is set to GONE here.
        this.activity.capLayout.setVisibility(View.GONE);
        this.activity.chainLayout.setVisibility(View.GONE);
        this.activity.gogglesLayout.setVisibility(View.GONE);
        this.activity.goldLayout.setVisibility(View.GONE);
        this.activity.moneyLayout.setVisibility(View.GONE);
        this.activity.smokeLayout.setVisibility(View.GONE);
        this.activity.beardLayout.setVisibility(View.GONE);
    }
}
