/*
 * Shows an app-open ad when the app process comes to the foreground, unless the held activity is
 * one of three excluded screens or an interstitial is up. Construction registers the handler for
 * every activity's lifecycle, which tracks the activity that will host the ad. It also registers
 * for the process lifecycle, whose ON_START triggers the show. If no ad is ready at that moment,
 * the start only requests one via loadAd for next time. The held ad and isShowingAd are shared by
 * the load, show and full-screen callbacks.
 */
package com.JalvaBex.Englishvoicekeyboard.ads

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.JalvaBex.Englishvoicekeyboard.Global
import com.JalvaBex.Englishvoicekeyboard.R
import com.JalvaBex.Englishvoicekeyboard.activity.DashboardActivity
import com.JalvaBex.Englishvoicekeyboard.activity.MainActivity1
import com.JalvaBex.Englishvoicekeyboard.activity.StartActivity
import com.JalvaBex.Englishvoicekeyboard.utils.dismissAdLoadingDialog
import com.JalvaBex.Englishvoicekeyboard.utils.showAdLoadingDialog
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import java.util.Date

class AppOpenAdHandler(private val application: Global) : Application.ActivityLifecycleCallbacks, LifecycleEventObserver {
    companion object {
        var settingKeyboard=false
    }

    private var appOpenAd: AppOpenAd? = null
    private var isLoadingAd = false
    var isShowingAd = false
    private var currentActivity: Activity? = null
    private var loadTime: Long = 0

    init {
        application.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    /**
     * Requests a portrait app-open ad for the app's ad unit id. On success the ad is stored with
     * its load time. On failure nothing is stored, so the next foreground start asks again through
     * showAdIfAvailable.
     */
    fun loadAd() {
        val ctx: Context = application.applicationContext
        isLoadingAd = true
        val request = AdRequest.Builder().build()

        AppOpenAd.load(
            ctx,
            ctx.getString(R.string.admob_app_open_id),
            request,
            AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    appOpenAd = ad
                    isLoadingAd = false
                    loadTime = Date().time
                    Log.d("appOpen","onAdLoaded.")
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    isLoadingAd = false
                    Log.d("appOpen","onAdFailedToLoad: "+loadAdError.message)
                }
            }
        )
    }

    /**
     * Availability means only that an ad object is held; the stored load time is not consulted
     * here.
     */
    private fun isAdAvailable(): Boolean {
        return appOpenAd != null
    }

    /**
     * This has three outcomes: if an ad is already showing it returns at once; if none is held it
     * requests a reload; otherwise it attaches callbacks and shows the ad over currentActivity.
     */
    private fun showAdIfAvailable() {
        if (isShowingAd) {
            Log.d("appOpen","The app open ad is already showing.")
            return
        }

        if (!isAdAvailable()) {
            Log.d("appOpen","The app open ad is not ready yet.")
            // Reload only while a live activity is held, so the next foreground start can find
            // a ready ad.
            if (currentActivity != null) loadAd()
            return
        }

        Log.d("appOpen","Will show ad.")

        // The callbacks clear the ad after use so isAdAvailable turns false. Only a normal
        // dismissal requests a replacement. Both end paths close the loading dialog opened below.
        appOpenAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                dismissAdLoadingDialog()
                appOpenAd = null
                isShowingAd = false
                Log.d("appOpen","onAdDismissedFullScreenContent.")
                if (currentActivity != null) loadAd()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                dismissAdLoadingDialog()
                appOpenAd = null
                isShowingAd = false
                Log.d("appOpen","onAdFailedToShowFullScreenContent: "+adError.message)
            }

            override fun onAdShowedFullScreenContent() {
                isShowingAd = true
                Log.d("appOpen","onAdShowedFullScreenContent.")
            }
        }
        currentActivity?.let {
            // Setting the flag before show() means a second ON_START arriving before
            // onAdShowedFullScreenContent returns early. If no activity is held, nothing is shown
            // and the ad stays stored.
            isShowingAd = true
            showAdLoadingDialog(it)
            appOpenAd?.show(it)
        }
    }

    /**
     * Only the process-wide ON_START acts here, meaning the app returning to the foreground, not
     * each activity start. The interstitial check keeps this ad from opening over an interstitial.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_START) {
            if (currentActivity != null
                && currentActivity !is StartActivity
                && currentActivity !is MainActivity1
                && currentActivity !is DashboardActivity
                && !InterstitialHelper.isInterstitialShowing
            ) {
                showAdIfAvailable()
            }
        }
    }

    override fun onActivityStarted(activity: Activity) {
        // Holds the last started or resumed activity until it is destroyed; it hosts the ad and
        // gates reloading.
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    /**
     * The identity check means that destroying an older activity after a newer one started leaves
     * the newer one held.
     */
    override fun onActivityDestroyed(activity: Activity) {
        if (currentActivity === activity) currentActivity = null
    }
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityStopped(activity: Activity) {}
}
