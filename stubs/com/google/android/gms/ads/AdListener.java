// Stand-in for the Google Mobile Ads SDK: no ad server here, ads never load.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
