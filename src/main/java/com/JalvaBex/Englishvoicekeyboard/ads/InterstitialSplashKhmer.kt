/*
 * Loads and shows one shared splash-screen interstitial ad, held by a single lazily created
 * instance. loadInterstitialAd fetches the ad into mInterstitialAd only when the remote splash
 * config enables it. showInterstitialAd shows that ad, or calls onClosed at once if none is ready.
 * The ad is cleared after it is dismissed or fails to show, and a new load follows so a later show
 * can find one.
 */
package com.JalvaBex.Englishvoicekeyboard.ads

import android.app.Activity
import android.util.Log
import com.JalvaBex.Englishvoicekeyboard.R
import com.JalvaBex.Englishvoicekeyboard.remoteConfig.RemoteClient
import com.JalvaBex.Englishvoicekeyboard.utils.isInternetOn
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class InterstitialSplashKhmer {

    /**
     * Set only by the load callback. Cleared on load failure, dismissal or failed show, so a stale
     * ad is not shown again.
     */
    var mInterstitialAd: InterstitialAd? = null
        private set
    companion object {
        var isInterstitialShowing = false

        @Volatile
        private var instance: InterstitialSplashKhmer? = null

        /**
         * Double-checked locking: the volatile read skips the lock once the instance exists, and
         * the second check inside synchronized stops two threads from each creating one.
         */
        fun getInstance(): InterstitialSplashKhmer {
            return instance ?: synchronized(this) {
                instance ?: InterstitialSplashKhmer().also { instance = it }
            }
        }
    }

    private var adCounterFailed = 0


    fun loadInterstitialAd(
        activity: Activity,
        callBack: ((Boolean) -> Unit)? = null
    ) {
        RemoteClient.getSplashRemoteConfig(context = activity) {
            // Only the value 1 starts a load; for any other value callBack is never called from
            // here.
            if (it.splashInterstitial.value == 1) {
                InterstitialAd.load(
                    activity,
                    activity.getString(R.string.splash_interistitial),
                    AdRequest.Builder().build(),
                    object : InterstitialAdLoadCallback() {
                        override fun onAdFailedToLoad(adError: LoadAdError) {
                            mInterstitialAd = null
                            callBack?.invoke(false)
                        }

                        override fun onAdLoaded(interstitialAd: InterstitialAd) {
                            mInterstitialAd = interstitialAd
                            callBack?.invoke(true);

                        }
                    })
            }
        }

    }


    fun showInterstitialAd(
        activity: Activity, onClosed: (() -> Unit)? = null
    ) {

        // A destroyed activity cannot host the ad, but onClosed still runs so the caller's flow
        // continues.
        if (activity.isDestroyed) {
            onClosed?.invoke()
            return
        }
        Log.d("TESTING-Ad", "showInterstitialAd")

        // Attached before show so show events reach it; the safe call means no callback is set
        // when no ad is loaded.
        mInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                mInterstitialAd = null
                super.onAdDismissedFullScreenContent()
                onClosed?.invoke()
                isInterstitialShowing = false
                loadInterstitialAd(activity)
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                mInterstitialAd = null
                super.onAdFailedToShowFullScreenContent(adError)
                onClosed?.invoke()
                isInterstitialShowing = false
                // Unlike dismissal, which always reloads, a failed show reloads only when the
                // device is online.
                if (activity.isInternetOn()) loadInterstitialAd(activity)
            }

            override fun onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent()
                isInterstitialShowing = true

            }
        }

        mInterstitialAd?.let {
            it.show(activity)
        } ?: if (activity.isInternetOn()) {
            loadInterstitialAd(activity)
            onClosed?.invoke()
        } else {
            onClosed?.invoke()
        }

    }


}
