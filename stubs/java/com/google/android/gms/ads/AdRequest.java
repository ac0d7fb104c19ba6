// Stand-in for the Google Mobile Ads SDK (not served): an ad request carries nothing; every load answers no fill.
package com.google.android.gms.ads;

public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
