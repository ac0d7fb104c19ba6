package com.JalvaBex.Englishvoicekeyboard.ads

import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager
import com.google.android.gms.ads.AdSize

class AdaptiveAds(private val context: Context) {

    fun getAdSize(): AdSize {
        // Determine the full screen width to use for the ad width.
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = windowManager.defaultDisplay

        val outMetrics = DisplayMetrics()
        display.getRealMetrics(outMetrics)

        val widthPixels = outMetrics.widthPixels.toFloat()
        val density = outMetrics.density
        // Convert physical pixels to dp, which the adaptive size expects: 1080 px at density 2.75
        // gives 392 dp after truncation.
        val adWidth = (widthPixels / density).toInt()

        // Return the adaptive banner size
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth)
    }
}
