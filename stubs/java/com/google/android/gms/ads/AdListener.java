// Stand-in for the Google Mobile Ads SDK (not served): listener of AdLoader and the old InterstitialAd.
// The new API gets onAdFailedToLoad(LoadAdError), the old one onAdFailedToLoad(int); both with code 3 (no fill).
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    /** The pre-20 form, called for loads made through the old API. */
    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }
}
