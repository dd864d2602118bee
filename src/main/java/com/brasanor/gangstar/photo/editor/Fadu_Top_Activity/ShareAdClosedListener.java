package com.brasanor.gangstar.photo.editor.Fadu_Top_Activity;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

/**
 * Runs when the share screen's ad listener calls onAdClosed(); it leaves the share screen for the main
 * screen.
 */
final class ShareAdClosedListener extends AdListener {

    final Fadu_ShareActivity activity;

    ShareAdClosedListener(Fadu_ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdClosed() {
        Intent intent = new Intent(activity, Fadu_Latest_Main_Activity.class);
        // CLEAR_TOP removes activities above an existing main screen instead of stacking a second
        // one on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        activity.finish();
    }
}
