// Stand-in for the Google Mobile Ads SDK (not served): base of the full-screen ad load callbacks;
// only onAdFailedToLoad is ever called (no fill).
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
