package com.JalvaBex.Englishvoicekeyboard.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.view.Window
import com.JalvaBex.Englishvoicekeyboard.databinding.LayoutRateDialogBinding
import com.JalvaBex.Englishvoicekeyboard.utils.isBackPressedOnce

/**
 * Asks for a store rating. Rating records "isRateCompleted", after which the dashboard's back
 * press shows the exit sheet instead. fromBackPress is what the caller also records with
 * setBackPressedOnce: when the dashboard's back opened this dialog, a second back leaves the app.
 */
class RateUsDialog(private val activity: Activity, fromBackPress: Boolean) : Dialog(activity) {

    private val binding = LayoutRateDialogBinding.inflate(activity.layoutInflater)

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)

        binding.dialogCross.setOnClickListener { dismiss() }
        setOnCancelListener {
            if (isBackPressedOnce()) activity.finishAffinity()
        }
        binding.dialogRateBtn.setOnClickListener {
            getMyPreferences(activity).edit().putBoolean("isRateCompleted", true).apply()
            dismiss()
            activity.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=${activity.packageName}")
                )
            )
        }
    }
}
