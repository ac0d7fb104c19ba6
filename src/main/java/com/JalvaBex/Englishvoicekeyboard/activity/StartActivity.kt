/*
 * Runs the splash screen: it shows optional ads and then sends the user to a screen chosen from
 * the launch intent and saved settings. onCreate builds the views, starts ad loading, and asks
 * RemoteClient for the splash config twice. One answer chooses between an app-open ad and a splash
 * interstitial. The other controls the native ad and the loader. The start button appears when the
 * full-screen ad flow ends or when the ten-second timer fires, whichever comes first. Tapping it
 * opens the chosen screen and finishes this one.
 */
package com.JalvaBex.Englishvoicekeyboard.activity

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity

import com.JalvaBex.Englishvoicekeyboard.R
import com.JalvaBex.Englishvoicekeyboard.ads.InterstitialHelper
import com.JalvaBex.Englishvoicekeyboard.ads.InterstitialSplashKhmer
import com.JalvaBex.Englishvoicekeyboard.ads.NativeAdHandler
import com.JalvaBex.Englishvoicekeyboard.databinding.ActivitySplashScreenBinding
import com.JalvaBex.Englishvoicekeyboard.remoteConfig.RemoteClient
import com.JalvaBex.Englishvoicekeyboard.utils.dismissAdLoadingDialog
import com.JalvaBex.Englishvoicekeyboard.utils.isInternetOn
import com.JalvaBex.Englishvoicekeyboard.utils.showAdLoadingDialog
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging

class StartActivity : AppCompatActivity() {

    /**
     * Assigned in doInit, so it must exist before any ad, config or timer callback changes view
     * visibility.
     */
    lateinit var binding: ActivitySplashScreenBinding
    private lateinit var sharedPreferences: MySharedPreferences
    /**
     * Destination code read by the start button: 1 to 5 pick fixed screens, and -1 (no extra)
     * falls through to the dashboard or notifications branch.
     */
    private var finalActivity = -1

    /**
     * Must run first in onCreate because every later step reads binding or sharedPreferences. The
     * small ad card starts hidden until an ad flow reveals it.
     */
    private fun doInit() {
        binding = ActivitySplashScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.smallAdCard.visibility = View.GONE
        sharedPreferences = MySharedPreferences(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        doInit()
        InterstitialHelper.getInstance().loadInterstitialAd(this, this)
        FirebaseApp.initializeApp(this)
        initSplashAppOpenAndInterAd()

        // When online, the loader is shown and the start button hidden so the user waits for ads.
        // When offline, the main content is shown at once and the shimmer hidden.
        RemoteClient.getSplashRemoteConfig(this) {
            if (isInternetOn()) {
                binding.textView.visibility = View.VISIBLE
                binding.smallAdCard.visibility = View.GONE
                binding.getStatedBtn.visibility = View.GONE
                binding.loderAnimation.visibility = View.VISIBLE
                loadAds(binding.adFrame, getString(R.string.splash_native))
            } else {
                binding.main.visibility = View.VISIBLE
                binding.shimmer.shimmerContainer.visibility = View.GONE
            }
        }
        // The token is only logged; a failed task is ignored.
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val token = task.result

                    Log.d("TESTINGFirebase", "firebase token:\n$token")
                }
            }

        // Reveals the start button after at most ten seconds
        object : CountDownTimer(10000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            /**
             * Forces the end state whatever the ads are doing, so a slow or missing ad cannot
             * leave the user without a button.
             */
            override fun onFinish() {
                binding.getStatedBtn.visibility = View.VISIBLE
                binding.loderAnimation.visibility = View.GONE
            }
        }.start()
        // A missing extra yields -1.
        finalActivity = intent.getIntExtra("activityAddress", -1)
        // Keyboard not enabled yet: send the user to the setup screen
        if (!sharedPreferences.getKeyboardEnable("isKeyboardEnabled", false)) {
            // Overrides any intent extra: with extra 3 and the keyboard disabled, the user still
            // goes to MainActivity1 via case 5.
            finalActivity = 5
        }

        binding.getStatedBtn.setOnClickListener {
            Log.e("122221TAG", "onCreate: ")
            val intent: Intent
            // Example: extra 3 with the keyboard enabled opens DictionaryVoiceSearch, and extra 0
            // opens DashboardActivity unless a notification launch is pending.
            when (finalActivity) {
                1 -> {
                    intent = Intent(this, ActivityTranslator::class.java)
                }

                2 -> {
                    intent = Intent(this, ThemeActivity::class.java)
                }

                3 -> {
                    intent = Intent(this, DictionaryVoiceSearch::class.java)
                }
                4 -> {
                    intent = Intent(this, ActivitySpeakTranslator::class.java)
                }
                5 -> {
                    intent = Intent(this, MainActivity1::class.java)
                }
                else -> {
                    // The notification flag is used once: it is reset before opening
                    // NotificationsActivity, so the next plain launch reaches the dashboard.
                    if (!sharedPreferences.launchFromNotification) {
                        intent = Intent(this, DashboardActivity::class.java)
                    } else {
                        sharedPreferences.launchFromNotification = false
                        intent = Intent(this, NotificationsActivity::class.java)
                    }
                }
            }

            startActivity(intent)
            // Removes the splash from the back stack so Back does not return here.
            finish()
        }

    }

    /**
     * The native ad loads only when online and the remote splashNativeId setting equals 1.
     * splashNativeId here is the ad unit string, not that setting. The shimmer covers the frame
     * while loading; success fills the frame with native_medium_newone and failure just hides the
     * shimmer and card.
     */
    private fun loadAds(frameLayout: FrameLayout, splashNativeId: String) {

        if (isInternetOn()) {
            if (RemoteClient.remoteAdSettings.splashNativeId.value == 1) {
                binding.shimmer.shimmerContainer.visibility = View.VISIBLE
                NativeAdHandler.getNativeAd(
                    this,
                    splashNativeId,
                    onLoaded = {
                        binding.shimmer.shimmerContainer.visibility = View.GONE

                        NativeAdHandler.setAdView(
                            this, adFrame = frameLayout,
                            R.layout.native_medium_newone, nativeAd = it
                        )
                    },
                    onFailed = {

                        binding.shimmer.shimmerContainer.visibility = View.GONE
                        binding.smallAdCard.visibility = View.GONE

                    }
                )
            } else {

                binding.smallAdCard.visibility = View.GONE
            }

        } else {

            binding.smallAdCard.visibility = View.GONE
        }

    }

    /**
     * The app-open ad takes priority; the interstitial is tried only when app-open is off or
     * offline. If neither is enabled, nothing here reveals the button, and the timer does.
     */
    private fun initSplashAppOpenAndInterAd() {
        Log.e("TAG", "initAdsRemoteConfig: ")
        RemoteClient.getSplashRemoteConfig(this) { remoteAdSettings ->
            if (remoteAdSettings.splashAppOpen.value == 1 && this.isInternetOn()) {
                loadSplashAppOpen() {
                    binding.getStatedBtn.visibility = View.VISIBLE
                    binding.loderAnimation.visibility = View.INVISIBLE
                    Log.e("2111TAG", "initSplashAppOpenAndInterAd:  loadSplashAppOpen")

                }
            } else if (remoteAdSettings.splashInterstitial.value == 1 && this.isInternetOn()) {
                // The callback gets whether the ad loaded. If it did, the ad is shown and the
                // button is revealed after it closes; if not, the button is revealed at once.
                InterstitialSplashKhmer.getInstance().loadInterstitialAd(this) {
                    if (it) {
                        Log.e("2111TAG", "initSplashAppOpenAndInterAd:  loadInterstitialAd")
                        InterstitialSplashKhmer.getInstance().showInterstitialAd(this) {
                            binding.smallAdCard.visibility = View.VISIBLE
                            binding.getStatedBtn.visibility = View.VISIBLE
                            binding.loderAnimation.visibility = View.INVISIBLE
                            Log.e("2111TAG", "initSplashAppOpenAndInterAd:  showInterstitialAd")

                        }
                    } else {
                        binding.smallAdCard.visibility = View.VISIBLE
                        binding.getStatedBtn.visibility = View.VISIBLE
                        binding.loderAnimation.visibility = View.INVISIBLE
                    }
                }
            }

        }


    }

    /**
     * Loads a portrait app-open ad with the splash_appopen unit and shows it at once. callBack
     * runs after dismissal, after a show failure or after a load failure. An ad that loads while
     * the activity is finishing or destroyed is dropped without calling callBack.
     */
    private fun loadSplashAppOpen(callBack: () -> Unit) {
        val adRequest = AdRequest.Builder().build()
        val loadCallback = object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdLoaded(ad: AppOpenAd) {
                if (!isFinishing && !isDestroyed) {

                    ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                            dismissAdLoadingDialog()
                            binding.smallAdCard.visibility = View.VISIBLE
                            callBack()

                        }

                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            dismissAdLoadingDialog()
                            callBack()
                            binding.smallAdCard.visibility = View.VISIBLE

                        }

                        override fun onAdShowedFullScreenContent() {

                        }
                    }
                    // The loading dialog covers the gap before the ad appears and is dismissed in
                    // both the dismissed and failed-to-show callbacks.
                    showAdLoadingDialog(this@StartActivity)
                    ad.show(this@StartActivity)
                }
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                binding.smallAdCard.visibility = View.VISIBLE
                callBack()
            }
        }
        AppOpenAd.load(
            this,
            getString(R.string.splash_appopen),
            adRequest,
            AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
            loadCallback
        )
    }

    /**
     * Same end state as the timer's onFinish: loader gone, start button visible.
     */
    private fun updateUI() {
        binding.loderAnimation.visibility = View.GONE
        binding.getStatedBtn.visibility = View.VISIBLE
    }
}
