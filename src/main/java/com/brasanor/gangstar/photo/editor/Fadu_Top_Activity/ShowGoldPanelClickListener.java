package com.brasanor.gangstar.photo.editor.Fadu_Top_Activity;

import android.view.View;

final class ShowGoldPanelClickListener implements View.OnClickListener {
    final Fadu_photo_editing activity;

    ShowGoldPanelClickListener(Fadu_photo_editing activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The other panels are hidden before the gold ones are shown, so only one
        // panel stays open.
        activity.effectScrollView.setVisibility(View.GONE);
        activity.layerLayout.setVisibility(View.GONE);
        activity.stickerRecycler.setVisibility(View.GONE);
        activity.capRecycler.setVisibility(View.GONE);
        activity.chainRecycler.setVisibility(View.GONE);
        activity.gogglesRecycler.setVisibility(View.GONE);
        activity.moneyRecycler.setVisibility(View.GONE);
        activity.smokeRecycler.setVisibility(View.GONE);
        activity.beardRecycler.setVisibility(View.GONE);
        // Only GONE views are switched, so an INVISIBLE view is left as it is.
        if (activity.goldLayout.getVisibility() == View.GONE) {
            activity.goldLayout.setVisibility(View.VISIBLE);
        }
        if (activity.bottomUpLayout.getVisibility() == View.GONE) {
            activity.bottomUpLayout.setVisibility(View.VISIBLE);
        }
        if (activity.goldRecycler.getVisibility() == View.GONE) {
            activity.goldRecycler.setVisibility(View.VISIBLE);
        }
    }
}
