package com.brasanor.gangstar.photo.editor.Fadu_Top_Activity;

import android.view.View;

final class ShowMoneyPanelClickListener implements View.OnClickListener {
    final Fadu_photo_editing activity;

    ShowMoneyPanelClickListener(Fadu_photo_editing activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The other panels are hidden first; moneyRecycler is left out of this
        // list and handled below.
        activity.effectScrollView.setVisibility(View.GONE);
        activity.layerLayout.setVisibility(View.GONE);
        activity.stickerRecycler.setVisibility(View.GONE);
        activity.capRecycler.setVisibility(View.GONE);
        activity.chainRecycler.setVisibility(View.GONE);
        activity.gogglesRecycler.setVisibility(View.GONE);
        activity.smokeRecycler.setVisibility(View.GONE);
        activity.goldRecycler.setVisibility(View.GONE);
        activity.beardRecycler.setVisibility(View.GONE);
        // Only views that are GONE are made visible, so INVISIBLE ones stay
        // unchanged.
        if (activity.moneyLayout.getVisibility() == View.GONE) {
            activity.moneyLayout.setVisibility(View.VISIBLE);
        }
        if (activity.bottomUpLayout.getVisibility() == View.GONE) {
            activity.bottomUpLayout.setVisibility(View.VISIBLE);
        }
        if (activity.moneyRecycler.getVisibility() == View.GONE) {
            activity.moneyRecycler.setVisibility(View.VISIBLE);
        }
    }
}
