package com.JalvaBex.Englishvoicekeyboard.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.net.ConnectivityManager
import android.widget.Toast
import com.JalvaBex.Englishvoicekeyboard.helper.dismissProgressDialog
import com.JalvaBex.Englishvoicekeyboard.helper.showProgressDialog

/**
 * True when the active network is connected.
 */
fun Context.isInternetOn(): Boolean {
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    return connectivityManager.activeNetworkInfo?.isConnected == true
}

// Both forms would compile to isInternetOn(Context) on the JVM, so this one carries another JVM
// name; Kotlin callers still write isInternetOn(context).
@JvmName("isInternetOnContext")
fun isInternetOn(context: Context): Boolean = context.isInternetOn()

fun showToast(context: Context, text: String) {
    Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
}

/**
 * Time of the last interstitial shown, for the 30 s gap between two of them.
 */
var lastShowTime: Long = 0L

// The dialog shown while an app-open ad comes up; kept so dismissAdLoadingDialog can close it.
private var adLoadingDialog: Dialog? = null

fun showAdLoadingDialog(activity: Activity) {
    adLoadingDialog = showProgressDialog(activity)
}

fun dismissAdLoadingDialog() {
    adLoadingDialog?.dismissProgressDialog()
    adLoadingDialog = null
}

// True while the rate dialog was opened by a back press on the dashboard.
private var backPressedOnce = false

fun setBackPressedOnce(value: Boolean) {
    backPressedOnce = value
}

fun isBackPressedOnce(): Boolean = backPressedOnce

// True while the dictionary screen is resumed; the keyboard then starts on its alphabet layout.
private var dictionaryActive = false

fun setDictionaryActive(active: Boolean) {
    dictionaryActive = active
}

fun isDictionaryActive(): Boolean = dictionaryActive
