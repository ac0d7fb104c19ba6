/*
 * Keeps one preloaded interstitial ad for the app and shows it on request, no more than once per
 * 30 seconds. Callers take the shared instance from getInstance, prime it with loadInterstitialAd,
 * then call showInterstitialAd with callbacks. The full-screen callback attached at load time runs
 * those callbacks and starts the next load. isInterstitialShowing is read by the app-open handler.
 */
package com.JalvaBex.Englishvoicekeyboard.ads

import android.app.Activity
import android.content.Context
import android.util.Log
import com.JalvaBex.Englishvoicekeyboard.R
import com.JalvaBex.Englishvoicekeyboard.remoteConfig.RemoteClient
import com.JalvaBex.Englishvoicekeyboard.utils.isInternetOn
import com.JalvaBex.Englishvoicekeyboard.utils.lastShowTime
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class InterstitialHelper {

    private var adCounterFailed = 0
    var mInterstitialAd: InterstitialAd? = null
        private set
    /**
     * These are replaced on every showInterstitialAd call, so the ad's callback runs the latest
     * caller's handlers.
     */
    var onAdShowed: (() -> Unit)? = null
    var onAdClosed: (() -> Unit)? = null

    companion object {
        @Volatile
        private var INSTANCE: InterstitialHelper? = null
        var isInterstitialShowing = false

        /**
         * Double-checked locking: the volatile read skips the lock once the instance exists, and
         * the second check stops two threads from each creating one.
         */
        fun getInstance(): InterstitialHelper {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: InterstitialHelper().also { INSTANCE = it }
            }
        }
    }

    fun loadInterstitialAd(context: Context, activity: Activity) {

        Log.e("inerTAG", "loadInterstitialAd: ")

        // Nothing is loaded unless the splash remote config's interstitial value is 1.
        RemoteClient.getSplashRemoteConfig(activity){
            if (it.interstitial.value == 1) {
                Log.e("inerTAG", "loadInterstitialAd: ")
                InterstitialAd.load(
                    context, context.getString(R.string.admob_interistitial),
                    AdRequest.Builder().build(),
                    object : InterstitialAdLoadCallback() {
                        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                            mInterstitialAd = null
                            // The retry runs before the count rises. Failures at counts 0, 1 and 2
                            // each retry, and a failure at count 3 stops. Success does not reset
                            // the count.
                            if(adCounterFailed<3){
                                loadInterstitialAd(context,activity)
                            }
                            adCounterFailed++

                        }

                        override fun onAdLoaded(ad: InterstitialAd) {
                            mInterstitialAd = ad
                            // This callback is bound to each loaded ad and captures this call's
                            // context and activity, which the later reloads reuse.
                            mInterstitialAd?.fullScreenContentCallback =
                                object : FullScreenContentCallback() {
                                    override fun onAdDismissedFullScreenContent() {
                                        mInterstitialAd = null
                                        super.onAdDismissedFullScreenContent()
                                        onAdClosed?.invoke()
                                        isInterstitialShowing = false
                                        loadInterstitialAd(context, activity)
                                    }

                                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                        // Called when fullscreen content failed to show.
                                        mInterstitialAd = null
                                        super.onAdFailedToShowFullScreenContent(adError)
                                        onAdClosed?.invoke()
                                        isInterstitialShowing = false
                                        if (isInternetOn(context)) loadInterstitialAd(context, activity)
                                    }

                                    override fun onAdShowedFullScreenContent() {
                                        onAdShowed?.invoke()
                                        super.onAdShowedFullScreenContent()
                                        isInterstitialShowing = true
                                    }
                                }
                        }
                    })
            }
        }
    }


    fun showInterstitialAd(
        activity: Activity,
        onShowed: (() -> Unit)? = null,
        onClosed: (() -> Unit)? = null,
    ) {
        this.onAdClosed = onClosed
        this.onAdShowed = onShowed
        // For example, with lastShowTime at 10,000 ms and now at 35,000, the gap is 25,000 ms,
        // which is within 30,000. The ad is skipped, and onClosed runs so the caller can go on.
        if (System.currentTimeMillis() - lastShowTime <= 30000) {
            this.onAdClosed?.invoke()
            return
        }
        if (activity.isDestroyed) {
            onAdClosed?.invoke()
            return
        }

        Log.d("TESTING-Ad", "showInterstitialAd")
        if (mInterstitialAd != null) {
            mInterstitialAd!!.show(activity)

        } else {
            // With no ad ready, a load starts for next time and the caller continues at once.
            if (isInternetOn(activity)) loadInterstitialAd(activity, activity)
            this.onAdClosed?.invoke()
        }
        // This is reached on both the show and no-ad paths, so the 30-second window starts either
        // way.
        lastShowTime = System.currentTimeMillis()
    }
}
