// Stand-in for the Google Mobile Ads SDK (not served): load callback of interstitial ads (only failures arrive).
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class InterstitialAdLoadCallback extends AdLoadCallback<InterstitialAd> {
}
