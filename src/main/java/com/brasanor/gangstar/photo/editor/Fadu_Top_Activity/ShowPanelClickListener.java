/*
 * Switches the bottom area to the sticker panel. It hides the effect scroll view, the layer layout
 * and the cap, chain, goggles, money, smoke, gold and beard recyclers, then makes stickerLayout,
 * bottomUpLayout and stickerRecycler visible.
 */
package com.brasanor.gangstar.photo.editor.Fadu_Top_Activity;

import android.view.View;

final class ShowPanelClickListener implements View.OnClickListener {
    final Fadu_photo_editing activity;

    ShowPanelClickListener(Fadu_photo_editing fadu_photo_editing) {
        activity = fadu_photo_editing;
    }

    @Override
    public final void onClick(View view)  {
        // Hiding comes first. stickerRecycler is not in this list, so the sticker panel stays up
        // if it is already open.
        activity.effectScrollView.setVisibility(View.GONE);
        activity.layerLayout.setVisibility(View.GONE);
        activity.capRecycler.setVisibility(View.GONE);
        activity.chainRecycler.setVisibility(View.GONE);
        activity.gogglesRecycler.setVisibility(View.GONE);
        activity.moneyRecycler.setVisibility(View.GONE);
        activity.smokeRecycler.setVisibility(View.GONE);
        activity.goldRecycler.setVisibility(View.GONE);
        activity.beardRecycler.setVisibility(View.GONE);
        // Each check changes a view only when it is GONE, so a view set to INVISIBLE elsewhere
        // stays hidden, and pressing again leaves the same state.
        if (activity.stickerLayout.getVisibility() == View.GONE) {
            activity.stickerLayout.setVisibility(View.VISIBLE);
        }
        if (activity.bottomUpLayout.getVisibility() == View.GONE) {
            activity.bottomUpLayout.setVisibility(View.VISIBLE);
        }
        if (activity.stickerRecycler.getVisibility() == View.GONE) {
            activity.stickerRecycler.setVisibility(View.VISIBLE);
        }
    }
}
