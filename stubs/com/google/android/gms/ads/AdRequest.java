// Stand-in for the Google Mobile Ads SDK: no ad server here, ads never load.
package com.google.android.gms.ads;

public final class AdRequest {
    public static final class Builder {
        public Builder() {
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
