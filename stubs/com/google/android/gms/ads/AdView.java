// Stand-in for the Google Mobile Ads SDK: no ad server here, ads never load.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public final class AdView extends View {
    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Does nothing here, whereas the SDK requests and shows an ad.
     */
    public void loadAd(AdRequest request) {
    }
}
