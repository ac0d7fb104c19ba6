package com.JalvaBex.Englishvoicekeyboard.helper

import android.content.Context
import android.view.inputmethod.InputMethodManager

/**
 * Asks the InputMethodManager each time, without caching, whether this app's keyboard is enabled.
 */
object UncachedInputMethodManagerUtils {

    fun isThisImeEnabled(context: Context, imm: InputMethodManager?): Boolean {
        val packageName = context.packageName
        return imm?.enabledInputMethodList?.any { it.packageName == packageName } == true
    }
}
