/*
 * Switches the bottom area to the chain panel. It hides the effect scroll view, the layer layout
 * and the sticker, cap, goggles, money, smoke, gold and beard recyclers, then makes chainLayout,
 * bottomUpLayout and chainRecycler visible.
 */
package com.brasanor.gangstar.photo.editor.Fadu_Top_Activity;

import android.view.View;

final class ShowPanelCClickListener implements View.OnClickListener {
    final Fadu_photo_editing activity;

    ShowPanelCClickListener(Fadu_photo_editing fadu_photo_editing) {
        activity = fadu_photo_editing;
    }

    @Override
    public final void onClick(View view) {
        // Hiding comes first. chainRecycler is not in this list, so the chain panel stays up if it
        // is already open.
        activity.effectScrollView.setVisibility(View.GONE);
        activity.layerLayout.setVisibility(View.GONE);
        activity.stickerRecycler.setVisibility(View.GONE);
        activity.capRecycler.setVisibility(View.GONE);
        activity.gogglesRecycler.setVisibility(View.GONE);
        activity.moneyRecycler.setVisibility(View.GONE);
        activity.smokeRecycler.setVisibility(View.GONE);
        activity.goldRecycler.setVisibility(View.GONE);
        activity.beardRecycler.setVisibility(View.GONE);
        // Each check changes a view only when it is GONE, so a view set to INVISIBLE elsewhere
        // stays hidden, and pressing again leaves the same state.
        if (activity.chainLayout.getVisibility() == View.GONE) {
            activity.chainLayout.setVisibility(View.VISIBLE);
        }
        if (activity.bottomUpLayout.getVisibility() == View.GONE) {
            activity.bottomUpLayout.setVisibility(View.VISIBLE);
        }
        if (activity.chainRecycler.getVisibility() == View.GONE) {
            activity.chainRecycler.setVisibility(View.VISIBLE);
        }
    }
}
