/*
 * An Application subclass that sets up the interstitial singleton and Firebase when the process
 * starts, and tracks with a shared flag whether the app is in the foreground.
 */
package com.JalvaBex.Englishvoicekeyboard.ads

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.firebase.FirebaseApp

class Global : Application(), LifecycleObserver {


    override fun onCreate() {
        super.onCreate()
        // This must run before anything calls showInterstitialAd, which dereferences instance with
        // !!.
        InterstitialAdsSingleton.init(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        FirebaseApp.initializeApp(this)

    }

    override fun onTerminate() {
        super.onTerminate()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppBackgrounded() {
        isForegrounded = false
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppForegrounded() {
        isForegrounded = true
    }

    companion object {
        /**
         * Stays false until the first process-level ON_START.
         */
        var isForegrounded = false
    }
}
