/*
 * Caches and shows an app-open ad whenever the process returns to the foreground. The init block
 * registers the instance for activity lifecycle callbacks and with the process lifecycle, so
 * constructing it is the only setup needed. Started and resumed callbacks track the current
 * activity, and ON_START of the process shows the cached ad over it, unless it is StartActivity.
 * appOpenAd holds the one cached ad, and isShowingAd freezes activity tracking while that ad is on
 * screen. After a dismissal or a missed show, fetchAd loads a replacement.
 */
package com.JalvaBex.Englishvoicekeyboard.ads

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.JalvaBex.Englishvoicekeyboard.Global
import com.JalvaBex.Englishvoicekeyboard.R
import com.JalvaBex.Englishvoicekeyboard.activity.StartActivity
import com.JalvaBex.Englishvoicekeyboard.helper.dismissProgressDialog
import com.JalvaBex.Englishvoicekeyboard.helper.showProgressDialog
import com.JalvaBex.Englishvoicekeyboard.remoteConfig.remoteConfig
import com.JalvaBex.Englishvoicekeyboard.utils.isInternetOn
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

class OpenApp(private val globalClass: Global) : Application.ActivityLifecycleCallbacks ,
    LifecycleEventObserver {

    /**
     * Progress dialog shown with the ad; both the dismiss and the show-failure callbacks close it.
     */
    var dialog: Dialog? = null
    /**
     * Not updated while an ad is showing, so activities started during the ad do not replace the
     * one the ad was shown from.
     */
    private var currentActivity: Activity? = null
    /**
     * A non-null value means an ad is available; it is cleared after dismissal or failure because
     * an app-open ad is shown once.
     */
    private var appOpenAd: AppOpenAd? = null
    private var myApplication: Global? = globalClass
    private var isShowingAd = false
    private var fullScreenContentCallback: FullScreenContentCallback? = null
    private var adVisible = false

    /**
     * Constructing a second instance would register a second set of callbacks and observers.
     */
    init {
        globalClass.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    /**
     * Each guard returns early: the remote value is not 1, an ad is already cached, or there is no
     * connection. A failed load leaves the cache null, so the next call tries again.
     */
    fun fetchAd() {
        if (remoteConfig.appOpenAd.value != 1) return
        Log.d("appOpen", "ad available: ${isAdAvailable()}")
        if (isAdAvailable()) {
            return
        }
        if (!isInternetOn(globalClass)) {
            return
        }
        val loadCallback = object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdLoaded(appOpenAd: AppOpenAd) {
                Log.d("appOpen", "load complete")
                // The qualified name is needed because the parameter shadows the field.
                this@OpenApp.appOpenAd = appOpenAd
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                super.onAdFailedToLoad(loadAdError)
                Log.d("appOpen", "failed $loadAdError")
            }
        }
        val request = getAdRequest()
        myApplication?.apply {
            applicationContext?.let {
                AppOpenAd.load(
                    it, globalClass.getString(R.string.admob_app_open_id), request,
                    AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback
                )
            }
        }
    }

    private fun showAdIfAvailable() {
        // When any condition fails, the else branch fetches, so an ad is ready for the next
        // foreground start.
        if (!isShowingAd && isAdAvailable  () && !isInterstitialAdOnScreen) {
            fullScreenContentCallback = object : FullScreenContentCallback() {
                // Clears the spent ad and loads a replacement straight away.
                override fun onAdDismissedFullScreenContent() {
                    appOpenAd = null
                    isShowingAd = false
                    adVisible = false
                    dialog?.dismissProgressDialog()
                    fetchAd()
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    // The failed ad is dropped, so the next foreground start fetches a new one.
                    appOpenAd = null
                    adVisible = false
                    dialog?.dismissProgressDialog()
                    isShowingAd = false
                }

                override fun onAdShowedFullScreenContent() {
                    // isShowingAd turns true only once the SDK reports the ad on screen, not when
                    // show() is called.
                    isShowingAd = true
                }
            }
            adVisible = true
            appOpenAd?.fullScreenContentCallback = fullScreenContentCallback
            // With no tracked activity, nothing is shown and the cached ad is kept.
            currentActivity?.let { activity ->
                dialog = showProgressDialog(activity)
                appOpenAd?.show(activity)
            }
        } else {
            fetchAd()
        }
    }

    private fun getAdRequest(): AdRequest {
        return AdRequest.Builder().build()
    }

    private fun isAdAvailable(): Boolean {
        return appOpenAd != null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityDestroyed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivityStarted(activity: Activity) {
        if (!isShowingAd) {
            currentActivity = activity
            Log.d("IsClickedStarted", "true")
        }
    }

    override fun onActivityResumed(activity: Activity) {
        if (!isShowingAd) {
            currentActivity = activity
            Log.d("IsClickedResumed", "true")
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // The process-level ON_START fires when the app as a whole enters the foreground, not for
        // each activity. Nothing in this class sets isForegrounded back to false.
        if (event == Lifecycle.Event.ON_START) {
            Global.isForegrounded = true
            currentActivity?.let { activity ->
                if (activity !is StartActivity)
                    showAdIfAvailable()
            }
        }
    }
}
