/*
 * Holds one InterstitialAd for the whole process, built by the companion init and loaded straight
 * away by the constructor. When the ad closes, the listener set through setAdCloseListener is told
 * first, and then the next ad is loaded with the same request.
 */
package com.JalvaBex.Englishvoicekeyboard.ads

import android.content.Context
import com.JalvaBex.Englishvoicekeyboard.R
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd

class InterstitialAdsSingleton(context: Context) {

    var context: Context

    /**
     * Init blocks run in source order, so context is set before setupAd uses it.
     */
    init {
        this.context = context

    }

    private var mInterstitialAd: InterstitialAd? = null

    init {
        setupAd()
    }

    private fun setupAd() {
        val adRequest = AdRequest.Builder().build()
        mInterstitialAd = InterstitialAd(context)
        mInterstitialAd!!.adUnitId = context.getString(R.string.admob_interistitial)
        mInterstitialAd!!.loadAd(adRequest)
        mInterstitialAd!!.adListener = object : AdListener() {
            override fun onAdClosed() {
                if (adCloseListener != null)
                    adCloseListener!!.onClosed()
                mInterstitialAd!!.loadAd(adRequest)
                super.onAdClosed()
            }

            override fun onAdFailedToLoad(errorCode: Int) {
                // count lives in the companion and is never reset, so only two retries happen in
                // total: 0 becomes 1 with a retry, 1 becomes 2 with a retry, and a third failure
                // stops.
                if (count < 2) {
                    count++
                    mInterstitialAd!!.loadAd(adRequest)

                }
            }
        }
    }

    fun getAd(): InterstitialAd? {
        return mInterstitialAd
    }

    interface OnAdClosed {
        fun onClosed()
    }

    companion object {
        var instance: InterstitialAdsSingleton? = null
            private set
        private var adCloseListener: OnAdClosed? = null
        var count = 0

        fun init(context: Context) {
            // Using the application context keeps the singleton from holding an Activity. Calling
            // init again replaces the instance and starts a new load.
            instance = InterstitialAdsSingleton(context.applicationContext)
        }

        fun setAdCloseListener(listener: OnAdClosed?) {
            adCloseListener = listener
        }
    }
}
