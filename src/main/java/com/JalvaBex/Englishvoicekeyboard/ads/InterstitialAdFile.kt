package com.JalvaBex.Englishvoicekeyboard.ads

import android.app.Activity
import android.util.Log

private var evenCounter = 0
var isInterstitialAdOnScreen = false
//Loads the interstitial ad for this activity
fun Activity.showOddAdmobInterstitial(onClose: (() -> Unit)? = null) {
    Log.d("Entry","Yes")
    // Only loads; showing happens through InterstitialHelper.showInterstitialAd.
    InterstitialHelper.getInstance().loadInterstitialAd(this,this)
}
