/*
 * Shows a splash screen that requests one native ad while a five-second timer runs, and reveals
 * the get-started button only after both have finished. The timer callback and the ad listener
 * each set their own flag and then check the other's flag, so whichever finishes second makes the
 * button visible. A failed ad request counts as finished too. A loaded ad is bound to an inflated
 * view by populateUnifiedNativeAdView, which keeps the ad in currentNativeAd so it can be
 * destroyed when it is replaced or when the activity ends. Tapping the button opens
 * DashboardActivity.
 */
package com.JalvaBex.Englishvoicekeyboard.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.JalvaBex.Englishvoicekeyboard.R
import com.airbnb.lottie.LottieAnimationView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.formats.MediaView
import com.google.android.gms.ads.formats.NativeAdOptions
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.gms.ads.formats.UnifiedNativeAdView

class SplashScreen : AppCompatActivity() {
    /**
     * Becomes true when the ad request ends, whether it loaded or failed; the timer callback reads
     * it to decide whether it is the later of the two events.
     */
    private var isAdLoaded: Boolean? = false
    /**
     * Becomes true when the timer fires; the ad listener reads it for the same second-event check.
     */
    private var isTimeComplete: Boolean? = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash_screen)
        findViewById<View>(R.id.smallAdCard).visibility = GONE


        // The request starts before the timer is posted, but the order does not affect the button,
        // because each side checks the other's flag.
        refreshAd()

        // The splash is not finished here, so pressing back from the dashboard returns to this
        // screen.
        findViewById<Button>(R.id.getStatedBtn).setOnClickListener {
            val intent = Intent(this@SplashScreen, DashboardActivity::class.java)
            startActivity(intent)
        }
        // Hide the loader after 5 s; the button shows once the ad has also finished loading.
        Handler(Looper.getMainLooper()).postDelayed({
            findViewById<LottieAnimationView>(R.id.loderAnimation).visibility = GONE
            isTimeComplete = true
            // If the ad is still pending, the button stays hidden here, and the ad listener shows
            // it later when it finds isTimeComplete already true.
            if (isAdLoaded!!) {
                findViewById<Button>(R.id.getStatedBtn).visibility = VISIBLE
            }
        }, 5000)


    }

    private fun refreshAd() {
        // The ad unit id is read from the splash_native string resource.
        val builder = AdLoader.Builder(
            this@SplashScreen,
            getString(R.string.splash_native)
        )
        builder.forUnifiedNativeAd { unifiedNativeAd: UnifiedNativeAd ->  // OnUnifiedNativeAdLoadedListener implementation.
            val adView = layoutInflater
                .inflate(
                    R.layout.custom_ad_main_splash,
                    findViewById<ConstraintLayout>(R.id.textLayout),
                    false
                ) as UnifiedNativeAdView

            // Binding happens before the view is attached, so the frame only ever receives a fully
            // populated ad view.
            populateUnifiedNativeAdView(unifiedNativeAd, adView)
            // Clearing the frame first means a later loaded ad replaces the earlier view instead
            // of stacking beside it.
            findViewById<FrameLayout>(R.id.ad_frame).removeAllViews()
            findViewById<FrameLayout>(R.id.ad_frame).addView(adView)
        }
        val videoOptions =
            VideoOptions.Builder().setStartMuted(true).build()
        val adOptions =
            NativeAdOptions.Builder().setVideoOptions(videoOptions).build()
        builder.withNativeAdOptions(adOptions)
        val adLoader = builder.withAdListener(object : AdListener() {
            // A failure sets the same flag as a success, so a failed request still lets the button
            // appear once the five seconds are up.
            override fun onAdFailedToLoad(errorCode: Int) {
                isAdLoaded = true
                if (isTimeComplete!!) {
                    findViewById<Button>(R.id.getStatedBtn).visibility =
                        VISIBLE
                }
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                isAdLoaded = true
                if (isTimeComplete!!) {
                    findViewById<Button>(R.id.getStatedBtn).visibility =
                        VISIBLE
                }
            }
        }).build()

        // Load the Native ads.
        adLoader.loadAd(AdRequest.Builder().build())
    }

    /**
     * Holds the ad currently shown, so it can be destroyed when a newer ad arrives or when the
     * activity is destroyed.
     */
    private var currentNativeAd: UnifiedNativeAd? = null
    private fun populateUnifiedNativeAdView(
        nativeAd: UnifiedNativeAd,
        adView: UnifiedNativeAdView
    ) {
        // The previous ad is destroyed before its reference is overwritten; otherwise it would be
        // dropped without ever being released.
        if (currentNativeAd != null) {
            currentNativeAd!!.destroy()
        }
        currentNativeAd = nativeAd

        // set the media view.
        adView.mediaView = adView.findViewById<View>(R.id.ad_media) as MediaView
        // This container gets the grey background set below.
        val layout = adView.findViewById<ConstraintLayout>(R.id.layout_ad_bg)
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.bodyView = adView.findViewById(R.id.ad_body)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
        adView.iconView = adView.findViewById(R.id.ad_app_icon)
        adView.priceView = adView.findViewById(R.id.ad_price)
        adView.starRatingView = adView.findViewById(R.id.ad_stars)
        adView.storeView = adView.findViewById(R.id.ad_store)
        adView.advertiserView = adView.findViewById(R.id.ad_advertiser)

        // Some assets are guaranteed to be in every UnifiedNativeAd.
        (adView.headlineView as TextView).text = nativeAd.headline
        adView.mediaView.setMediaContent(nativeAd.mediaContent)
        layout.setBackgroundResource(R.color.browser_actions_bg_grey)

        (adView.headlineView as TextView).setTextColor(
            ResourcesCompat.getColor(
                resources,
                R.color.textColorDark,
                theme
            )
        )
        (adView.advertiserView as TextView).setTextColor(
            ResourcesCompat.getColor(
                resources,
                R.color.black,
                theme
            )
        )
        (adView.priceView as TextView).setTextColor(
            ResourcesCompat.getColor(
                resources,
                R.color.black,
                theme
            )
        )
        (adView.storeView as TextView).setTextColor(
            ResourcesCompat.getColor(
                resources,
                R.color.black,
                theme
            )
        )


        // These assets aren't guaranteed to be in every UnifiedNativeAd, so it's important to
        // check before trying to display them.
        if (nativeAd.body == null) {
            // INVISIBLE keeps the slot's space so the rest of the card does not shift. The icon
            // below uses GONE instead, so a missing icon collapses its space.
            adView.bodyView.visibility = INVISIBLE
        } else {
            adView.bodyView.visibility = VISIBLE
            (adView.bodyView as TextView).text = nativeAd.body
        }
        if (nativeAd.callToAction == null) {
            adView.callToActionView.visibility = INVISIBLE
        } else {
            adView.callToActionView.visibility = VISIBLE
            (adView.callToActionView as Button).text = nativeAd.callToAction
        }
        if (nativeAd.icon == null) {
            adView.iconView.visibility = View.GONE
        } else {
            (adView.iconView as ImageView).setImageDrawable(
                nativeAd.icon.drawable
            )
            adView.iconView.visibility = VISIBLE
        }
        if (nativeAd.price == null) {
            adView.priceView.visibility = INVISIBLE
        } else {
            adView.priceView.visibility = VISIBLE
            (adView.priceView as TextView).text = nativeAd.price
        }
        if (nativeAd.store == null) {
            adView.storeView.visibility = INVISIBLE
        } else {
            adView.storeView.visibility = VISIBLE
            (adView.storeView as TextView).text = nativeAd.store
        }
        if (nativeAd.starRating == null) {
            adView.starRatingView.visibility = INVISIBLE
        } else {
            (adView.starRatingView as RatingBar).rating =
                nativeAd.starRating!!.toFloat()
            adView.starRatingView.visibility = VISIBLE
        }
        if (nativeAd.advertiser == null) {
            adView.advertiserView.visibility = INVISIBLE
        } else {
            (adView.advertiserView as TextView).text = nativeAd.advertiser
            adView.advertiserView.visibility = VISIBLE
        }


        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.
        adView.setNativeAd(nativeAd)

    }

    override fun onDestroy() {
        // Releases the last ad shown; if no ad ever loaded, currentNativeAd is null and nothing is
        // called.
        currentNativeAd?.destroy()
        super.onDestroy()
    }
}
