/*
 * Adds banner ads to a FrameLayout host from either an Activity or a Service, and shows the shared
 * interstitial ad. Each banner call builds a new AdView, takes its unit id from resources, sizes
 * it with AdaptiveAds to the full screen width, and starts loading it.
 */
package com.JalvaBex.Englishvoicekeyboard.ads

import android.app.Activity
import android.app.Service
import android.widget.FrameLayout
import com.JalvaBex.Englishvoicekeyboard.R
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView

fun Activity.showBanner(adViewBanner : FrameLayout) {

    // Clearing the host first means a repeated call replaces the old banner instead of stacking
    // another one.
    adViewBanner.removeAllViews()
    val adaptiveAds = AdaptiveAds(this)
    val mAdView = AdView(this)
    mAdView.adUnitId = getString(R.string.banner_ad_unit_id)
    adViewBanner.addView(mAdView)
    val adRequest: AdRequest = AdRequest.Builder().build()
    // The size is set before loadAd because the ad needs a size before it loads.
    mAdView.adSize = adaptiveAds.getAdSize()
    mAdView.loadAd(adRequest)
}

/**
 * Same steps as the Activity version, for code that runs in a Service.
 */
fun Service.showBanner(adViewBanner : FrameLayout) {

    adViewBanner.removeAllViews()
    val adaptiveAds = AdaptiveAds(this)
    val mAdView = AdView(this)
    mAdView.adUnitId = getString(R.string.banner_ad_unit_id)
    adViewBanner.addView(mAdView)
    val adRequest: AdRequest = AdRequest.Builder().build()
    mAdView.adSize = adaptiveAds.getAdSize()
    mAdView.loadAd(adRequest)
}

fun showInterstitialAd(): Boolean {

    // Requires InterstitialAdsSingleton.init to have run first; an ad that is not loaded yet is
    // skipped, not waited for. Returns whether the ad was shown.
    if(InterstitialAdsSingleton.instance!!.getAd()!!.isLoaded) {
        InterstitialAdsSingleton.instance!!.getAd()!!.show()
        return true
    }
    return false
}
