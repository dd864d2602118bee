/*
 * When the share screen's bottom interstitial closes, requests a fresh ad with the stored request,
 * then shares the image.
 */
package com.brasanor.gangstar.photo.editor.Fadu_Top_Activity;

import com.google.android.gms.ads.AdListener;

final class BottomAdClosedListener extends AdListener {

    final Fadu_ShareActivity activity;

    BottomAdClosedListener(Fadu_ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdClosed() {
        // The reload comes first so an ad can be loaded again before the next share checks
        // isLoaded.
        activity.bottomInterstitialAd.loadAd(activity.bottomAdRequest);
        Fadu_ShareActivity.shareImage(activity);
    }
}
