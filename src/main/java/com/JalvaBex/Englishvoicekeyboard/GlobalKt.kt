@file:JvmName("GlobalKt")

package com.JalvaBex.Englishvoicekeyboard

import android.app.Application

/**
 * Does nothing unless the application is Global and its app-open handler has been created.
 */
fun Application.loadAppOpenAd() {
    if (this is Global) {
        appOpen?.loadAd()
    }
}
