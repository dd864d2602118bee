package com.brasanor.gangstar.photo.editor.Fadu_Top_Activity;

import android.view.View;

final class ShowGoldPanelClickListener implements View.OnClickListener {
    final Fadu_photo_editing activity;

    ShowGoldPanelClickListener(Fadu_photo_editing activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // 8 is View.GONE. The other panels are hidden before the gold ones are shown, so only one
        // panel stays open.
        activity.effectScrollView.setVisibility(8);
        activity.layerLayout.setVisibility(8);
        activity.stickerRecycler.setVisibility(8);
        activity.capRecycler.setVisibility(8);
        activity.chainRecycler.setVisibility(8);
        activity.gogglesRecycler.setVisibility(8);
        activity.moneyRecycler.setVisibility(8);
        activity.smokeRecycler.setVisibility(8);
        activity.beardRecycler.setVisibility(8);
        // 0 is View.VISIBLE. Only GONE views are switched, so an INVISIBLE view is left as it is.
        if (activity.goldLayout.getVisibility() == 8) {
            activity.goldLayout.setVisibility(0);
        }
        if (activity.bottomUpLayout.getVisibility() == 8) {
            activity.bottomUpLayout.setVisibility(0);
        }
        if (activity.goldRecycler.getVisibility() == 8) {
            activity.goldRecycler.setVisibility(0);
        }
    }
}
