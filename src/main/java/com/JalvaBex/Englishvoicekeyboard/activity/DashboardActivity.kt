/*
 * Runs the app's home screen. It inflates the dashboard layout, starts a native ad load and an
 * install-referrer connection, and wires up buttons that open the keyboard-setup, translator,
 * speech, dictionary, history and theme screens. Taps on most feature buttons pass through a
 * shared `clickable` flag, which `delayClickable` turns off for two seconds so that a burst of
 * taps launches one screen. `onResume` refreshes the keyboard-enabled flag that the theme button
 * reads, and `onDestroy` closes the referrer connection opened in `onCreate`. The back button
 * opens either a rating dialog or an exit dialog, depending on a stored preference.
 */
package com.JalvaBex.Englishvoicekeyboard.activity

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.lifecycle.lifecycleScope
import com.JalvaBex.Englishvoicekeyboard.AnalyticsClass
import com.JalvaBex.Englishvoicekeyboard.Global
import com.JalvaBex.Englishvoicekeyboard.R
import com.JalvaBex.Englishvoicekeyboard.ads.NativeAdHandler
import com.JalvaBex.Englishvoicekeyboard.databinding.ActivityLayoutDashboardBinding
import com.JalvaBex.Englishvoicekeyboard.dialog.ExitBottomDialog
import com.JalvaBex.Englishvoicekeyboard.dialog.RateUsDialog
import com.JalvaBex.Englishvoicekeyboard.dialog.getMyPreferences
import com.JalvaBex.Englishvoicekeyboard.helper.shareApp
import com.JalvaBex.Englishvoicekeyboard.ime.EnglishIMEVOICE
import com.JalvaBex.Englishvoicekeyboard.remoteConfig.RemoteClient
import com.JalvaBex.Englishvoicekeyboard.utils.isInternetOn
import com.JalvaBex.Englishvoicekeyboard.utils.setBackPressedOnce
import com.JalvaBex.Englishvoicekeyboard.utils.showToast
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DashboardActivity : AppCompatActivity() {


    /**
     * Created in onCreate before clickEvents runs, so it is set by the time any click listener
     * fires.
     */
    var analyticsClass: AnalyticsClass? = null


    private lateinit var mImm: InputMethodManager
    private lateinit var referrerClient: InstallReferrerClient
    private lateinit var binding: ActivityLayoutDashboardBinding


    /**
     * Read in onResume to refresh isKeyboardEnabled.
     */
    private lateinit var mySharedPreferences: MySharedPreferences
    var sharedPreferences: SharedPreferences? = null
    /**
     * Null until the first onResume. The theme button unwraps it with !!, which relies on onResume
     * always running before the activity can receive a tap.
     */
    var isKeyboardEnabled: Boolean? = null



    /**
     * These fields live on the companion object, so they are shared by every instance and outlive
     * any single activity. isIndexCall is set to true each time this screen launches one of its
     * feature screens.
     */
    companion object {
        var isIndexCall = false
        var adsCounter = 0
        var activityActivie = false

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before loadAds, setUpDrawyer and clickEvents, because all of them
        // reach views through it.
        binding = ActivityLayoutDashboardBinding.inflate(layoutInflater)
        setContentView(binding.root)

        mySharedPreferences = MySharedPreferences(this)

        // The preferences lookup runs on an IO coroutine tied to this activity's lifecycle, so it
        // finishes at some point after onCreate returns.
        lifecycleScope.launch (Dispatchers.IO){
            sharedPreferences = this@DashboardActivity.getSharedPreferences("dialog_value", Context.MODE_PRIVATE)
        }

        // Ad loading is asynchronous; the shimmer placeholder covers the slot until one of the
        // callbacks in loadAds runs.
        loadAds(binding.adFrame, getString(R.string.index_native))

        setUpDrawyer()
        // Also set again in onResume, so the flag is restored each time the user comes back to
        // this screen.
        EnglishIMEVOICE.isActivity = true
        referrerClient = InstallReferrerClient.newBuilder(this@DashboardActivity).build()

        // The connection opened here is closed in onDestroy; both listener callbacks ignore their
        // results.
        referrerClient.startConnection(object : InstallReferrerStateListener {
            override fun onInstallReferrerSetupFinished(responseCode: Int) {}
            override fun onInstallReferrerServiceDisconnected() {}
        })


        analyticsClass = AnalyticsClass(this)
        analyticsClass!!.sendScreenAnalytics(this, "Index Activity")

        mImm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager

        clickEvents()
    }

    private fun clickEvents() {
        binding.enableKeyboardBtn.setOnClickListener {
            // Shared gate with delayClickable: after a tap is accepted, every gated button ignores
            // further taps until the two-second delay ends.
            if (clickable) {
                delayClickable()
                val intentToStartMainActivity = Intent(
                    this@DashboardActivity, MainActivity1::class.java
                )
                startActivity(intentToStartMainActivity)
                // isIndexCall is set after startActivity here but before it in the other buttons;
                // either way it is true by the time this listener returns.
                isIndexCall = true
            }
        }

        binding.imageViewTextTranslate.setOnClickListener {
            if (clickable) {
                delayClickable()
                isIndexCall = true
                analyticsClass?.sendScreenAnalytics(this, "Index Text Translator")
                val intent = Intent(
                    this@DashboardActivity, ActivityTranslator::class.java
                )
                startActivity(intent)
            }
        }
        binding.imageViewSpeakTranslate.setOnClickListener {
            if (clickable) {
                delayClickable()
                isIndexCall = true
                analyticsClass?.sendScreenAnalytics(this, "Index speak Translator")
                val intent = Intent(
                    this@DashboardActivity, ActivitySpeakTranslator::class.java
                )
                startActivity(intent)
            }
        }


        binding.imageViewSpeechToText.setOnClickListener {
            if (clickable) {
                delayClickable()
                isIndexCall = true
                analyticsClass?.sendScreenAnalytics(this, "Index text to Speak")
                val intent = Intent(
                    this@DashboardActivity, SpeakTextActivity::class.java
                )
                startActivity(intent)
            }
        }

        // This button and the notification button skip the clickable gate, so repeated taps can
        // open several dialogs or screens.
        binding.rateUs.setOnClickListener {
            setBackPressedOnce(false)
            RateUsDialog(this, false).show()
        }
        binding.notification.setOnClickListener {
            val intent = Intent(
                this@DashboardActivity, NotificationsActivity::class.java
            )
            startActivity(intent)
        }


        binding.imageViewDictionary.setOnClickListener {
            if (clickable) {
                delayClickable()
                isIndexCall = true
                analyticsClass?.sendScreenAnalytics(this, "Index dictionary Translator")
                val intent = Intent(
                    this@DashboardActivity, DictionaryVoiceSearch::class.java
                )
                startActivity(intent)
            }
        }

        binding.imageViewHistory.setOnClickListener {
            if (clickable) {
                delayClickable()
                isIndexCall = true
                analyticsClass!!.sendScreenAnalytics(this, "Index history Translator")
                val intent = Intent(
                    this@DashboardActivity, ActivityHistory::class.java
                )
                startActivity(intent)
            }
        }

        binding.imageViewTheme.setOnClickListener {
            if (clickable) {
                // Opening themes needs the stored keyboard-enabled flag; otherwise only a toast is
                // shown and the gate stays open.
                if (!isKeyboardEnabled!!) {
                    showToast(this, "Please Enable Khmer Keyboard First!")
                } else {
                    delayClickable()
                    isIndexCall = true
                    analyticsClass!!.sendScreenAnalytics(this, "Index theme Translator")
                    val intent = Intent(
                        this@DashboardActivity, ThemeActivity::class.java
                    )
                    startActivity(intent)
                }
            }
        }

    }

    private fun setUpDrawyer() {
        binding.openDrawyer.setOnClickListener {
            if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                binding.drawerLayout.closeDrawer(GravityCompat.START)
            } else {

                binding.drawerLayout.openDrawer(GravityCompat.START)
            }
        }
        // Registered here, not on the button's tap, so items also work in a drawer opened by a
        // swipe from the edge.
        setUpMenuItemClick()
    }

    private fun setUpMenuItemClick() {
        binding.navView.setNavigationItemSelectedListener { menuItem ->
            when (menuItem.itemId) {
                R.id.nav_exit -> {
                    // finishAffinity closes this activity and the activities below it in the task
                    // that share its affinity.
                    finishAffinity()
                }

                R.id.nav_share -> {
                    shareApp()
                }

                R.id.nav_feedback -> {
                    setBackPressedOnce(false)
                    RateUsDialog(this@DashboardActivity, false).show()
                }

                R.id.nav_privacypolicy -> {
                    val myWebLink = Intent(Intent.ACTION_VIEW)
                    myWebLink.data =
                        Uri.parse("https://policies.example/privacy.html")
                    startActivity(myWebLink)
                }
            }
            binding.drawerLayout.closeDrawer(GravityCompat.START)
            // Returning true tells NavigationView that the selection was handled.
            true
        }
    }


    /**
     * Example: a tap at 0 ms sets this to false, and the runnable posted on the root view sets it
     * back to true at about 2000 ms. Gated taps in between are dropped. The runnable runs on the
     * main thread, the same thread that reads the flag.
     */
    private var clickable = true
    private fun delayClickable() {
        clickable = false
        binding.root.postDelayed({ clickable = true }, 2000)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first result is checked. If the user cancels the request, the array is empty
        // and no dialog is shown; a denied first permission brings up the microphone explanation.
        if (grantResults.isNotEmpty() && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            showDialog()
        }
    }

    private fun showDialog() {
        AlertDialog.Builder(this).setMessage("This keyboard needs access to your microphone for voice input.").setTitle("Attention").setPositiveButton("Got it") { dialog: DialogInterface, which: Int ->
            dialog.dismiss()
        }.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onResume() {
        super.onResume()
        // Cleared in onDestroy, not in onPause, so the flag stays true while this activity is only
        // in the background.
        Global.isForegrounded = true
        EnglishIMEVOICE.isActivity = true
        // Read again on every resume, so enabling the keyboard on another screen and then
        // returning here updates the theme button's check.
        isKeyboardEnabled = mySharedPreferences.getKeyboardEnable("isKeyboardEnabled", false)
    }


    override fun onBackPressed() {

        // Until isRateCompleted is stored as true, the back button opens the rating dialog
        // (passing true to mark it as the back-press case) instead of the exit dialog.
        if (getMyPreferences(this).getBoolean("isRateCompleted", false)) {
            ExitBottomDialog(this).show()
        } else {
            setBackPressedOnce(true)
            RateUsDialog(this, true).show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Global.isForegrounded = false
        // Pairs with startConnection in onCreate.
        referrerClient.endConnection()
    }


    private fun loadAds(container: FrameLayout, id: String) {
        if (isInternetOn(this)) {
            // Only a remote setting of exactly 1 shows the native ad; any other value, like having
            // no network connection, hides the ad card without making a request.
            if (RemoteClient.remoteAdSettings.dashboardNativeId.value == 1) {
                binding.shimmer.shimmerContainer.visibility = View.VISIBLE
                // On success the shimmer is hidden and the ad is inflated into the container using
                // the medium layout. On failure both the shimmer and the card are hidden, so no
                // empty slot is left.
                NativeAdHandler.getNativeAd(this, id, {
                    binding.shimmer.shimmerContainer.visibility = View.GONE
                    NativeAdHandler.setAdView(this, container, R.layout.native_medium_newone, it)
                }, {
                    binding.shimmer.shimmerContainer.visibility = View.GONE
                    binding.smallAdCard.visibility = View.GONE
                })
                return
            } else {
                binding.smallAdCard.visibility = View.GONE
                return
            }
        } else {
            binding.smallAdCard.visibility = View.GONE
            return
        }

    }
}
