/*
 * Callback that is given the keyboard layout that just became active.
 */
package com.JalvaBex.Englishvoicekeyboard.activity

import android.inputmethodservice.Keyboard

interface KeyboardChangeListener {
    fun onKeyboardChanged(newKeyboard: Keyboard)
}
