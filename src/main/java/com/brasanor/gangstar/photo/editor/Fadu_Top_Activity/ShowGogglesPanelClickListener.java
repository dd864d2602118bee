package com.brasanor.gangstar.photo.editor.Fadu_Top_Activity;

import android.view.View;

final class ShowGogglesPanelClickListener implements View.OnClickListener {
    final Fadu_photo_editing activity;

    ShowGogglesPanelClickListener(Fadu_photo_editing activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Every other panel and recycler is hidden first, so only the goggles
        // panel stays open.
        activity.effectScrollView.setVisibility(View.GONE);
        activity.layerLayout.setVisibility(View.GONE);
        activity.stickerRecycler.setVisibility(View.GONE);
        activity.capRecycler.setVisibility(View.GONE);
        activity.chainRecycler.setVisibility(View.GONE);
        activity.moneyRecycler.setVisibility(View.GONE);
        activity.smokeRecycler.setVisibility(View.GONE);
        activity.goldRecycler.setVisibility(View.GONE);
        activity.beardRecycler.setVisibility(View.GONE);
        // Only views that are currently GONE are switched, so an INVISIBLE view
        // keeps its state.
        if (activity.gogglesLayout.getVisibility() == View.GONE) {
            activity.gogglesLayout.setVisibility(View.VISIBLE);
        }
        if (activity.bottomUpLayout.getVisibility() == View.GONE) {
            activity.bottomUpLayout.setVisibility(View.VISIBLE);
        }
        if (activity.gogglesRecycler.getVisibility() == View.GONE) {
            activity.gogglesRecycler.setVisibility(View.VISIBLE);
        }
    }
}
