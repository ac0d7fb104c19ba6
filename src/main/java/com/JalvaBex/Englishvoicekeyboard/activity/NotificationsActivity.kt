/*
 * Displays the one stored notification's title and body from MySharedPreferences, or an
 * empty-state message when there is none, and lets the user copy, share, delete or translate it.
 * onCreate builds the binding and the preferences before updateData and the listeners, since both
 * read them. updateData runs before loadAds, so when loadAds hides the ad card, showDataLayout's
 * VISIBLE does not override that. The native ad loads only when online and the remote setting is
 * exactly 1; a shimmer shows while it loads.
 */
package com.JalvaBex.Englishvoicekeyboard.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.JalvaBex.Englishvoicekeyboard.R
import com.JalvaBex.Englishvoicekeyboard.ads.NativeAdHandler
import com.JalvaBex.Englishvoicekeyboard.databinding.ActivityNotificationsBinding
import com.JalvaBex.Englishvoicekeyboard.remoteConfig.RemoteClient
import com.JalvaBex.Englishvoicekeyboard.utils.isInternetOn

class NotificationsActivity : AppCompatActivity() {

    private lateinit var binding: ActivityNotificationsBinding
    /**
     * Nullable even though onCreate always sets it; updateData treats null the same as an empty
     * notification.
     */
    var sharedPreferences: MySharedPreferences? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNotificationsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        sharedPreferences = MySharedPreferences(this)

        updateData()
        setOnClickListeners()

        loadAds(binding.adFrame, getString(R.string.notification_native))

    }

    private fun loadAds(
        container: FrameLayout,
        id: String
    ) {
        if (!this.isInternetOn()) {
            binding.smallAdCard.visibility = View.GONE
            return
        }
        // Any remote value other than 1, including 0 or unset, hides the card and skips the ad
        // request.
        if (RemoteClient.remoteAdSettings.notificationScreenNativeId.value != 1) {
            binding.smallAdCard.visibility = View.GONE
            return
        }
        binding.shimmer.shimmerContainer.visibility = View.VISIBLE
        // Both callbacks hide the shimmer; success inflates the ad into the container with the
        // medium layout, and failure hides the whole card.
        NativeAdHandler.getNativeAd(this,  id, onLoaded = { ad ->
            binding.shimmer.shimmerContainer.visibility = View.GONE
            NativeAdHandler.setAdView(
                this@NotificationsActivity,
                container,
                R.layout.native_medium_newone,
                ad
            )
        }, onFailed = {
            binding.shimmer.shimmerContainer.visibility = View.GONE
            binding.smallAdCard.visibility = View.GONE
        })
    }

    private fun setOnClickListeners() {
        binding.imgViewDelete.setOnClickListener {
            // No negative action is set, so "No" simply dismisses the dialog; "Yes" deletes,
            // refreshes, and must close the dialog itself.
            SimpleDialog(
                this,
                getString(R.string.do_you_want_to_delete_notification)
            ).apply {
                setPositiveAction {
                    sharedPreferences?.deleteNotification()
                    // Refreshing after the delete switches the screen to the empty layout.
                    updateData()
                    dismiss()
                }
                show()
            }
        }

        binding.imgViewBackBtn.setOnClickListener {
            // Starts the dashboard without finishing this activity, so it stays on the back stack.
            startActivity(
                Intent(
                    this,
                    DashboardActivity::class.java
                )
            )
        }

        binding.imgViewCopy.setOnClickListener {
            val clipboard: ClipboardManager =
                this.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            // Copies whatever the body view currently shows, which is an empty string when no
            // notification was loaded.
            val clip = ClipData.newPlainText("text", binding.tvBody.text.toString())
            clipboard.setPrimaryClip(clip)
            Toast.makeText(this, "Copied", Toast.LENGTH_SHORT).show()
        }
        binding.imgViewShare.setOnClickListener {
            shareData(binding.tvBody.text.toString())
        }
        binding.imgViewTranslateBtn.setOnClickListener {
            // Sets the flag before launching the translator, then finishes this screen so back
            // does not return here.
            sharedPreferences?.setShowTranslateText(true)
            startActivity(Intent(this, ActivityTranslator::class.java))
            finish()
        }
    }

    fun updateData() {
        sharedPreferences?.let {
            if (it.isNotificationEmpty) {
                showEmptyLayout()
            } else {
                showDataLayout(it.notificationTitle, it.notificationBody)
            }
        } ?: run {
            showEmptyLayout()
        }
    }

    private fun showDataLayout(title: String?, body: String?) {
        binding.tvEmpty.visibility = View.GONE
        binding.layoutData.visibility = View.VISIBLE
        // Shows the ad card again; showEmptyLayout leaves the card's visibility unchanged.
        binding.smallAdCard.visibility = View.VISIBLE
        binding.tvTitle.text = title
        binding.tvBody.text = body
    }

    private fun showEmptyLayout() {
        binding.tvEmpty.visibility = View.VISIBLE
        binding.layoutData.visibility = View.GONE
    }

    private fun shareData(text: String) {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, "Subject Here")
            putExtra(Intent.EXTRA_TEXT, text)
        }
        // The chooser has an empty title.
        startActivity(Intent.createChooser(intent, ""))
    }

    override fun onBackPressed() {
        // When this is the only activity in the task, back opens the dashboard instead of leaving
        // the app; super is not called, so this activity stays.
        if (isTaskRoot) {
            startActivity(Intent(this@NotificationsActivity, DashboardActivity::class.java))
        } else {
            super.onBackPressed()
        }
    }
}
