package com.JalvaBex.Englishvoicekeyboard.ads

import android.app.Activity
import android.util.Log

private var evenCounter = 0
var isInterstitialAdOnScreen = false
//Shows the interstitial ad for this activity, then runs onClose
fun Activity.showOddAdmobInterstitial(onClose: (() -> Unit)? = null) {
    Log.d("Entry","Yes")
    // The helper runs onClose when the ad closes, or at once when it shows none.
    InterstitialHelper.getInstance().showInterstitialAd(this, onClosed = onClose)
}
