/*
 * Switches the editor's bottom panel to the smoke picker: it hides the effect scroll view, the
 * seven other item recyclers (sticker, cap, chain, goggles, money, gold, beard) and the layer
 * layout, then brings up the smoke layout, the bottom-up container and the smoke recycler.
 */
package com.brasanor.gangstar.photo.editor.Fadu_Top_Activity;

import android.view.View;

final class BottomMenuClickListener implements View.OnClickListener {

    final Fadu_photo_editing activity;

    BottomMenuClickListener(Fadu_photo_editing activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.effectScrollView.setVisibility(View.GONE);
        activity.stickerRecycler.setVisibility(View.GONE);
        activity.capRecycler.setVisibility(View.GONE);
        activity.chainRecycler.setVisibility(View.GONE);
        activity.gogglesRecycler.setVisibility(View.GONE);
        activity.moneyRecycler.setVisibility(View.GONE);
        activity.goldRecycler.setVisibility(View.GONE);
        activity.beardRecycler.setVisibility(View.GONE);
        activity.layerLayout.setVisibility(View.GONE);
        // Each show is guarded by a GONE check, so only GONE views are made visible; a view left
        // INVISIBLE stays invisible.
        if (activity.smokeLayout.getVisibility() == View.GONE) {
            activity.smokeLayout.setVisibility(View.VISIBLE);
        }
        if (activity.bottomUpLayout.getVisibility() == View.GONE) {
            activity.bottomUpLayout.setVisibility(View.VISIBLE);
        }
        if (activity.smokeRecycler.getVisibility() == View.GONE) {
            activity.smokeRecycler.setVisibility(View.VISIBLE);
        }
    }
}
