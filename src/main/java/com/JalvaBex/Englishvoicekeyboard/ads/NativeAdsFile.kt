/*
 * Loads a native ad asynchronously and, once it arrives, inflates a layout whose root is a
 * NativeAdView, fills its asset views and places it in a caller-supplied frame.
 * loadAndShowNativeAd builds the loader with muted video and top-right AdChoices. On success it
 * hands the ad to setAdView, which inflates the layout and calls populateUnifiedNativeAdView
 * before swapping the frame's contents. On failure it hides the frame instead. Asset views are
 * registered and filled before setNativeAd is called last.
 */
package com.JalvaBex.Englishvoicekeyboard.ads

import android.app.Activity
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import com.JalvaBex.Englishvoicekeyboard.R
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MediaContent
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * Returns at once; the result arrives later through the forNativeAd callback or the failure
 * listener below.
 */
fun Activity.loadAndShowNativeAd(
    adFrame: FrameLayout,
    layoutRes: Int,
    nativeId: String
) {
    val builder = AdLoader.Builder(
        this,
        nativeId
    )
    builder.forNativeAd { nativeAd: NativeAd ->
        when {
            // An ad that arrives after the activity is destroyed or finishing is destroyed instead
            // of shown, because there is no live window to attach it to.
            isDestroyed -> nativeAd.destroy()
            isFinishing -> nativeAd.destroy()
            else -> setAdView(adFrame = adFrame, layoutRes = layoutRes, nativeAd = nativeAd)
        }
    }
    val videoOptions: VideoOptions =
        VideoOptions.Builder().setStartMuted(true).build()
    val adOptions = NativeAdOptions.Builder()
        .setVideoOptions(videoOptions)
        .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
        .build()
    builder.withNativeAdOptions(adOptions)

    // Only failure is handled here, since success is handled by forNativeAd; hiding the frame
    // keeps an empty placeholder off screen.
    val adLoader: AdLoader = builder.withAdListener(object : AdListener() {
        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
            adFrame.visibility = View.GONE
            Log.d("onAdFailedToLoad", loadAdError.toString())
        }
    }).build()
    adLoader.loadAd(AdRequest.Builder().build())
}

/**
 * The layout's root must be a NativeAdView or the cast throws; inflating with a null parent means
 * the root's own layout_ attributes are not applied.
 */
fun Activity.setAdView(
    adFrame: FrameLayout,
    layoutRes: Int,
    nativeAd: NativeAd
) {
    val adView =
        layoutInflater.inflate(
            layoutRes,
            null,
            false
        ) as NativeAdView
    populateUnifiedNativeAdView(nativeAd, adView)
    // Clearing first means a repeated load replaces the previous ad view rather than stacking a
    // second one.
    adFrame.removeAllViews()
    adFrame.addView(adView)
}

/**
 * Each asset view is looked up by id and registered with the NativeAdView, then filled; a missing
 * asset hides its view with INVISIBLE, which keeps its space in the layout, unlike GONE.
 */
fun populateUnifiedNativeAdView(
    nativeAd: NativeAd,
    adView: NativeAdView
) {

    adView.mediaView = adView.findViewById(R.id.adMedia)
    adView.headlineView = adView.findViewById(R.id.ad_headline)
    adView.bodyView = adView.findViewById(R.id.ad_body)
    adView.callToActionView = adView.findViewById(R.id.callToAction)
    adView.iconView = adView.findViewById(R.id.ad_app_icon)
    adView.starRatingView = adView.findViewById(R.id.ratingBar)
    val mediaContent: MediaContent? = nativeAd.mediaContent
    // Without media content the media view keeps whatever visibility the layout gave it.
    if (mediaContent != null) {

        with(adView.mediaView) {
            this?.visibility = View.VISIBLE
            this?.mediaContent = mediaContent
        }
    }
    (adView.headlineView as? TextView)?.text = nativeAd.headline ?: ""
    if (nativeAd.body == null) {
        adView.bodyView?.visibility = View.INVISIBLE
    } else {
        adView.bodyView?.visibility = View.VISIBLE
        (adView.bodyView as TextView).text = nativeAd.body
    }
    // The safe cast skips the call-to-action entirely when the view is absent or not a Button.
    val btnCTA = adView.callToActionView as? Button
    if (btnCTA != null)
        if (nativeAd.callToAction == null) {
            btnCTA.visibility = View.INVISIBLE
        } else {
            btnCTA.visibility = View.VISIBLE
            btnCTA.text = nativeAd.callToAction
        }
    val ivIcon = adView.iconView as? ImageView
    if (ivIcon != null)
        if (nativeAd.icon != null) {
            ivIcon.visibility = View.VISIBLE
            ivIcon.setImageDrawable(nativeAd.icon?.drawable)
        } else {
            ivIcon.visibility = View.INVISIBLE
        }
    if (adView.starRatingView != null) {
        val starRating = nativeAd.starRating
        // The rating is a Double converted to Float, for example 4.5 becomes 4.5f; the view must
        // be a RatingBar or the cast throws.
        if (starRating != null) {
            adView.starRatingView?.visibility = View.VISIBLE
            (adView.starRatingView as RatingBar).rating = starRating.toFloat()
        } else {
            adView.starRatingView?.visibility = View.INVISIBLE
        }
    }
    if (nativeAd.body == null) {
        adView.bodyView?.visibility = View.INVISIBLE
    } else {
        with(adView.bodyView as TextView) {
            text = nativeAd.body
            visibility = View.VISIBLE
        }
    }
    // Called after all asset views are registered and filled, so the SDK ties those views to this
    // ad.
    adView.setNativeAd(nativeAd)
}
