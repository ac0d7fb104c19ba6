/*
 * Fills native ads into a FrameLayout slot. loadAndShowNativeAd picks a medium or large ad layout
 * and matching shimmer placeholder. It then either binds an ad it was given or shows the shimmer
 * and requests one through getNativeAd. setAdView inflates the NativeAdView, populateNativeAdView
 * binds the ad's assets into it, and the frame's contents are replaced with it.
 */
package com.JalvaBex.Englishvoicekeyboard.ads

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import com.JalvaBex.Englishvoicekeyboard.R
import com.JalvaBex.Englishvoicekeyboard.utils.isInternetOn
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView

object NativeAdHandler {
    const val itemViewType = 0
    const val adViewType = 1
    /**
     * Passing na reuses an already loaded ad with no request, and onLoaded is then not called. On
     * a fresh load onLoaded receives (ad, true), or (null, false) on failure. When offline it is
     * not called at all.
     */
    fun Activity.loadAndShowNativeAd(
        adFrame: FrameLayout,
        small: Boolean,
        nativeId: String,
        na: NativeAd? = null,
        onLoaded: ((NativeAd?, Boolean) -> Unit)? = null
    ) {

        // small = true selects the medium layout, not a small one; false selects the large one.
        val adLayout = if (small) R.layout.native_medium_new else R.layout.native_large_new
        val shimmerLayout = if (small) R.layout.shimmar_small else R.layout.shimmar_larges

        if (na != null) {
            setAdView(this, adFrame, adLayout, na)
        } else if (isInternetOn()) {
            showShimmer(adFrame, shimmerLayout)

            getNativeAd(this, nativeId, {
                onLoaded?.invoke(it, true)
                setAdView(this, adFrame, adLayout, it)

            }, {
                // Clearing the frame removes the shimmer, so a failed load leaves the slot empty
                // rather than animating forever.
                adFrame.removeAllViews()
                onLoaded?.invoke(null, false)
            })

        } else {
            // Nothing in this method sets the frame back to VISIBLE, so a later call that succeeds
            // needs the caller to restore it.
            adFrame.visibility = View.GONE
        }
    }

    fun getNativeAd(
        activity: Activity, nativeId: String, onLoaded: (NativeAd) -> Unit, onFailed: (() -> Unit)? = null

        ) = with(activity) {
        val builder = AdLoader.Builder(this, nativeId)
        builder.forNativeAd { nativeAd ->

            if (isDestroyed || isFinishing || isChangingConfigurations) {
                nativeAd.destroy()
            } else {
                onLoaded.invoke(nativeAd)
            }

        }

        // Video ads start muted, and the AdChoices badge is placed in the top-right corner.
        val videoOptions: VideoOptions =
            VideoOptions.Builder().setStartMuted(true).build()

        val adOptions: NativeAdOptions =
            NativeAdOptions.Builder().setVideoOptions(videoOptions)
                .setAdChoicesPlacement(
                    NativeAdOptions.ADCHOICES_TOP_RIGHT
                )
                .build()

        builder.withNativeAdOptions(adOptions)

        // This listener forwards only failures; successful loads arrive through forNativeAd above.
        val adLoader = builder.withAdListener(object : AdListener() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                onFailed?.invoke()
            }
        }).build()
        adLoader.loadAd(AdRequest.Builder().build())
    }


    //------------- Native Ad Views adjustments
    fun setAdView(activity: Activity, adFrame: FrameLayout, layoutRes: Int, nativeAd: NativeAd) = with(activity) {
        // The cast assumes the layout's root is a NativeAdView. Inflating with a null parent
        // leaves layout params to addView.
        val adView = layoutInflater.inflate(layoutRes, null, false) as NativeAdView

        // This method sets the text, images and the native media view.
        populateNativeAdView(nativeAd, adView)
        // Removing first drops the shimmer or a previous ad, so the frame holds exactly one ad
        // view.
        adFrame.removeAllViews()
        adFrame.addView(adView)

    }

    /**
     * Asset views are found by id in the inflated layout. starRatingView is not assigned here, so
     * the rating branch runs only if the view already has one.
     */
    fun Context.populateNativeAdView(
        nativeAd: NativeAd,
        adView: NativeAdView
    ) {
        //  Media
        adView.mediaView = adView.findViewById(R.id.adMedia)
        //Set other ad assets.
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
        adView.iconView = adView.findViewById(R.id.ad_app_icon)
        adView.bodyView = adView.findViewById(R.id.ad_body)

        // The media view gets content only when both the ad's media and the layout's media view
        // exist; the other cases just log.
        val mediaContent = nativeAd.mediaContent
        if (mediaContent != null) {
            if (adView.mediaView != null) {
                Log.d("media1", "both no null")
                adView.mediaView?.setMediaContent(mediaContent)
                adView.mediaView?.setImageScaleType(ImageView.ScaleType.CENTER_CROP)
            }
            if (adView.mediaView == null) {
                Log.d("media1","media view is null")
            }
        } else {
            Log.d("media1", "media is null")
        }

        if (nativeAd.headline != null) {
            (adView.headlineView as TextView).text = nativeAd.headline
        }

        // These assets aren't guaranteed to be in every NativeAd, so it's important to
        // check before trying to display them.
        if (nativeAd.callToAction == null) {
            // INVISIBLE rather than GONE keeps the layout's space reserved, so the card does not
            // reflow when an asset is absent.
            if (adView.callToActionView != null) adView.callToActionView!!.visibility = View.INVISIBLE
        } else {
            if (adView.callToActionView != null) adView.callToActionView!!.visibility = View.VISIBLE
            (adView.callToActionView as Button).text = nativeAd.callToAction
        }
        if (nativeAd.icon != null) {
            if (adView.iconView != null) adView.iconView!!.visibility = View.VISIBLE
            (adView.iconView as ImageView).setImageDrawable(
                nativeAd.icon?.drawable
            )
        } else {
            if (adView.iconView != null) adView.iconView!!.visibility = View.INVISIBLE
        }
        val rb = adView.starRatingView
        if (rb != null) {
            // A present rating is converted to a Float for the RatingBar; an absent one hides the
            // bar.
            if (nativeAd.starRating != null) {
                rb.visibility = View.VISIBLE
                (adView.starRatingView as RatingBar).rating = nativeAd.starRating!!.toFloat()
            } else {
                rb.visibility = View.INVISIBLE
            }
        }
        if (adView.bodyView != null) {
            adView.bodyView!!.visibility = View.INVISIBLE
        }
        // The body becomes visible only when the ad has body text and the layout has a body view.
        if (nativeAd.body == null) {
            if (adView.bodyView != null) adView.bodyView!!.visibility = View.INVISIBLE
        } else {
            if (adView.bodyView != null) {
                (adView.bodyView as TextView).text = nativeAd.body
                adView.bodyView!!.visibility = View.VISIBLE
            }
        }
        // Assign native ad object to the native view.
        adView.setNativeAd(nativeAd)
    }

    /**
     * fl may be null, in which case a shimmer is inflated but never attached. With showShimmer
     * false the placeholder appears without animating.
     */
    fun Activity.showShimmer(fl: FrameLayout?, shimmerLayoutId: Int, showShimmer: Boolean = true) {
        try {
            fl?.removeAllViews()
            val container = getSystemService(
                Context.LAYOUT_INFLATER_SERVICE
            ) as LayoutInflater
            // The cast assumes a ShimmerFrameLayout root. Any exception here is printed and
            // swallowed, leaving the frame already emptied.
            val shimmerView = container.inflate(shimmerLayoutId, null) as ShimmerFrameLayout
            fl?.addView(shimmerView)

            if (showShimmer)
                shimmerView.startShimmer()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


}
