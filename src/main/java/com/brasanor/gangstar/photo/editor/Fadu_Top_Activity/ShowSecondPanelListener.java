/*
 * Shows the texture picker. fontStyleLayout and textureRecycler are made visible if they were
 * GONE, and fontRecycler is hidden so only one of the two lists shows.
 */
package com.brasanor.gangstar.photo.editor.Fadu_Top_Activity;

import android.view.View;

final class ShowSecondPanelListener implements View.OnClickListener {
    final Fadu_photo_editing activity;

    ShowSecondPanelListener(Fadu_photo_editing editor) {
        this.activity = editor;
    }

    @Override
    public final void onClick(View v) {
        if(activity.fontStyleLayout.getVisibility() == View.GONE) {
            this.activity.fontStyleLayout.setVisibility(View.VISIBLE);
        }

        // An INVISIBLE textureRecycler is not switched on by this check.
        if(activity.textureRecycler.getVisibility() == View.GONE){
            this.activity.textureRecycler.setVisibility(View.VISIBLE);
        }
        this.activity.fontRecycler.setVisibility(View.GONE);
    }
}
