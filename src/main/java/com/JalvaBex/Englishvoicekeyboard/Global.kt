/*
 * Starts Firebase and the interstitial ad singleton when the application is created, then builds
 * the app-open ad handler kept in appOpen. MultiDex is installed in attachBaseContext, which runs
 * before onCreate.
 */
package com.JalvaBex.Englishvoicekeyboard

import android.app.Application
import android.content.Context
import androidx.multidex.MultiDex
import com.JalvaBex.Englishvoicekeyboard.ads.AppOpenAdHandler
import com.JalvaBex.Englishvoicekeyboard.ads.InterstitialAdsSingleton
import com.google.firebase.FirebaseApp

class Global : Application() {
    var appOpen: AppOpenAdHandler? = null

    override fun onCreate() {
        super.onCreate()

        FirebaseApp.initializeApp(this)
        InterstitialAdsSingleton.init(this)

        appOpen = AppOpenAdHandler(this)
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        MultiDex.install(this);
    }


    companion object {
        var isForegrounded: Boolean = false
    }
}

/**
 * Does nothing unless the application is a Global whose appOpen handler was already created in
 * onCreate.
 */
fun Application.loadAppOpenAd() {
    if (this is Global) {
        appOpen?.loadAd()
    }
}
