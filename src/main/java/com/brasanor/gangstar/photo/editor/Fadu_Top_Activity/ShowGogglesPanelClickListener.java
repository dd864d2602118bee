package com.brasanor.gangstar.photo.editor.Fadu_Top_Activity;

import android.view.View;

final class ShowGogglesPanelClickListener implements View.OnClickListener {
    final Fadu_photo_editing activity;

    ShowGogglesPanelClickListener(Fadu_photo_editing activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // 8 is View.GONE. Every other panel and recycler is hidden first, so only the goggles
        // panel stays open.
        activity.effectScrollView.setVisibility(8);
        activity.layerLayout.setVisibility(8);
        activity.stickerRecycler.setVisibility(8);
        activity.capRecycler.setVisibility(8);
        activity.chainRecycler.setVisibility(8);
        activity.moneyRecycler.setVisibility(8);
        activity.smokeRecycler.setVisibility(8);
        activity.goldRecycler.setVisibility(8);
        activity.beardRecycler.setVisibility(8);
        // 0 is View.VISIBLE. Only views that are currently GONE are switched, so an INVISIBLE view
        // keeps its state.
        if (activity.gogglesLayout.getVisibility() == 8) {
            activity.gogglesLayout.setVisibility(0);
        }
        if (activity.bottomUpLayout.getVisibility() == 8) {
            activity.bottomUpLayout.setVisibility(0);
        }
        if (activity.gogglesRecycler.getVisibility() == 8) {
            activity.gogglesRecycler.setVisibility(0);
        }
    }
}
