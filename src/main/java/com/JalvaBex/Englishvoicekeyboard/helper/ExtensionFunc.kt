/*
 * Helpers for screens: two Activity extensions launch outside apps through implicit intents, one
 * to share a recommendation text through a chooser and one to open a web page. Both catch any
 * exception and only print it, so a missing handler app does not crash the caller. The progress
 * dialog helper builds and shows a blocking full-screen dialog and returns it. The caller must
 * keep that reference and later call dismissProgressDialog to close it.
 */
package com.JalvaBex.Englishvoicekeyboard.helper

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.ViewGroup
import android.view.Window
import com.JalvaBex.Englishvoicekeyboard.R

fun Activity.shareApp() {
    try {
        val sendIntent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            putExtra(
                Intent.EXTRA_SUBJECT,
                "Khmer Voice Keyboard"
            )
            putExtra(
                Intent.EXTRA_TEXT,
                ("\n                " +
                        "\n Let me recommend you this application.\n\n" +
                        "https://play.google.com/store/apps/details?id=YOUR_APP_ID\n                ").trimIndent()
            )
        }
        // The chooser asks the user to pick a target app each time.
        startActivity(Intent.createChooser(sendIntent, "Share using "))
    } catch (e:Exception){
        e.printStackTrace()
    }

}

fun Activity.privacyPolicy() {
    try {
        val browserIntent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("https://policy-site.example/")
        )
        startActivity(browserIntent)
    } catch (e:Exception){
        e.printStackTrace()
    }

}

fun showProgressDialog(context: Context): Dialog {
    val dialog = Dialog(context)
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.setContentView(R.layout.progress_dialoge_for_open_app)
    // Back presses and outside taps cannot close it, so only an explicit dismiss ends it.
    dialog.setCancelable(false)
    dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.WHITE))

    // It is already visible when returned.
    dialog.show()

    return dialog
}
fun Dialog.dismissProgressDialog() {
    // Skips dismiss on a dialog that is not showing or has no window.
    if (isShowing && window != null) {
        dismiss()
    }
}
