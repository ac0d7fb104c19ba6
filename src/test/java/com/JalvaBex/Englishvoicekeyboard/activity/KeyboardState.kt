package com.JalvaBex.Englishvoicekeyboard.activity

import android.content.ComponentName
import android.content.Context
import android.provider.Settings
import android.view.inputmethod.InputMethodInfo
import android.view.inputmethod.InputMethodManager
import com.JalvaBex.Englishvoicekeyboard.ime.EnglishIMEVOICE
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowInputMethodManager

/** Plays the system's input-method state: this keyboard enabled or not, the default or not. */
fun setKeyboardState(enabled: Boolean, default: Boolean) {
    val context: Context = RuntimeEnvironment.getApplication()
    val ime = ComponentName(context, EnglishIMEVOICE::class.java)
    val info = InputMethodInfo(ime.packageName, ime.className, "Keyboard", null)
    val imm = shadowOf(context.getSystemService(InputMethodManager::class.java))
    imm.setInputMethodInfoList(listOf(info))
    imm.setEnabledInputMethodInfoList(if (enabled) listOf(info) else emptyList())
    Settings.Secure.putString(
        context.contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD,
        if (default) ime.flattenToString() else "com.android.inputmethod.latin/.LatinIME"
    )
}

/** Robolectric's input-method manager that also records the system's input-method picker. */
@Implements(InputMethodManager::class)
class PickerShadowInputMethodManager : ShadowInputMethodManager() {
    @Implementation
    protected fun showInputMethodPicker() {
        pickerShown = true
    }

    companion object {
        @JvmStatic
        var pickerShown = false
    }
}
