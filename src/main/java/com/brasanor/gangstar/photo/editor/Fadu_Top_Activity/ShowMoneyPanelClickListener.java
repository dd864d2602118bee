package com.brasanor.gangstar.photo.editor.Fadu_Top_Activity;

import android.view.View;

final class ShowMoneyPanelClickListener implements View.OnClickListener {
    final Fadu_photo_editing activity;

    ShowMoneyPanelClickListener(Fadu_photo_editing activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // 8 is View.GONE. The other panels are hidden first; moneyRecycler is left out of this
        // list and handled below.
        activity.effectScrollView.setVisibility(8);
        activity.layerLayout.setVisibility(8);
        activity.stickerRecycler.setVisibility(8);
        activity.capRecycler.setVisibility(8);
        activity.chainRecycler.setVisibility(8);
        activity.gogglesRecycler.setVisibility(8);
        activity.smokeRecycler.setVisibility(8);
        activity.goldRecycler.setVisibility(8);
        activity.beardRecycler.setVisibility(8);
        // 0 is View.VISIBLE. Only views that are GONE are made visible, so INVISIBLE ones stay
        // unchanged.
        if (activity.moneyLayout.getVisibility() == 8) {
            activity.moneyLayout.setVisibility(0);
        }
        if (activity.bottomUpLayout.getVisibility() == 8) {
            activity.bottomUpLayout.setVisibility(0);
        }
        if (activity.moneyRecycler.getVisibility() == 8) {
            activity.moneyRecycler.setVisibility(0);
        }
    }
}
