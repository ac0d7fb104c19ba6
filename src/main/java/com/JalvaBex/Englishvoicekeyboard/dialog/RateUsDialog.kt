package com.JalvaBex.Englishvoicekeyboard.dialog

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.Window
import com.JalvaBex.Englishvoicekeyboard.databinding.LayoutRateDialogBinding
import com.JalvaBex.Englishvoicekeyboard.utils.isBackPressedOnce

/**
 * Asks for a store rating. Rating records "isRateCompleted", after which the dashboard's back
 * press shows the exit sheet instead. Opened by back press (fromBackPress), closing the dialog
 * leaves the app, as the back press meant to.
 */
class RateUsDialog(private val activity: Activity, private val fromBackPress: Boolean) :
    Dialog(activity) {

    private val binding = LayoutRateDialogBinding.inflate(activity.layoutInflater)

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        window?.setBackgroundDrawableResource(android.R.color.transparent)

        binding.dialogCross.setOnClickListener {
            dismiss()
            if (fromBackPress) activity.finishAffinity()
        }
        // A second back press, on the dialog itself, leaves the app.
        setOnCancelListener {
            if (isBackPressedOnce()) activity.finishAffinity()
        }
        binding.dialogRateBtn.setOnClickListener {
            getMyPreferences(activity).edit().putBoolean("isRateCompleted", true).apply()
            dismiss()
            openStorePage()
        }
    }

    private fun openStorePage() {
        val packageName = activity.packageName
        try {
            activity.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
            )
        } catch (e: ActivityNotFoundException) {
            activity.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                )
            )
        }
    }
}
