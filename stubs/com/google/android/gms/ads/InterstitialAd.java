// Stand-in for the Google Mobile Ads SDK: no ad server here, ads never load.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {
    String adUnitId;
    AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String id) {
        adUnitId = id;
    }

    public void loadAd(AdRequest request) {
    }

    /**
     * Always false here, unlike the SDK once an ad loads.
     */
    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }

    public void setAdListener(AdListener l) {
        listener = l;
    }
}
