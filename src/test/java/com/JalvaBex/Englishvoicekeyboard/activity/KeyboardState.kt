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
    PolledShadowInputMethodManager.enabled = if (enabled) listOf(info) else emptyList()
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

/**
 * Robolectric's input-method manager keeps the enabled list in a plain field, which a worker thread
 * polling it may never see change; this one hands out the list as the system service would.
 */
@Implements(InputMethodManager::class)
class PolledShadowInputMethodManager : ShadowInputMethodManager() {
    @Implementation
    override fun getEnabledInputMethodList(): List<InputMethodInfo> = enabled

    companion object {
        @Volatile
        @JvmStatic
        var enabled: List<InputMethodInfo> = emptyList()
    }
}
