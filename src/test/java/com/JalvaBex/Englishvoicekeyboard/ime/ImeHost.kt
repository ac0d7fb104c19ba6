package com.JalvaBex.Englishvoicekeyboard.ime

import com.JalvaBex.Englishvoicekeyboard.waitFor
import android.app.Activity
import android.inputmethodservice.InputMethodService
import android.inputmethodservice.KeyboardView
import android.os.Binder
import android.os.IBinder
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputMethod
import android.widget.EditText
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/**
 * Plays the host system for an input method under Robolectric: an activity with an EditText, and
 * the service's own InputMethod interface started on that editor (startInput hands it the
 * editor's InputConnection), then its window shown (showWindow builds the input view and calls
 * onStartInputView and onWindowShown).
 */
class ImeHost<T : InputMethodService>(
    service: Class<T>, hostPackage: String = "com.example.host",
    wrap: (InputConnection) -> InputConnection = { it },
) {
    private val controller = Robolectric.buildActivity(Activity::class.java).setup()
    val activity: Activity = controller.get()
    val editor = EditText(activity)
    val ime: T = Robolectric.buildService(service).create().get()

    init {
        activity.setContentView(editor)
        editor.requestFocus()
        val info = EditorInfo()
        val connection = wrap(editor.onCreateInputConnection(info))
        info.packageName = hostPackage
        val method = ime.onCreateInputMethodInterface() as InputMethod
        // attachToken needs a display area that Robolectric has not; give the IME window its token
        // as attachToken would.
        val token = Binder()
        ReflectionHelpers.setField(ime, "mToken", token)
        ReflectionHelpers.callInstanceMethod<Any>(
            ReflectionHelpers.getField<Any>(ime, "mWindow"), "setToken",
            ClassParameter.from(IBinder::class.java, token))
        method.startInput(connection, info)
        ime.showWindow(true)
        controller.windowFocusChanged(true)
        idle()
    }

    val text: String get() = editor.text.toString()

    /** Taps the key with this code on the keyboard view, as a finger would. */
    fun tap(keyboardView: KeyboardView, code: Int) {
        val key = keyboardView.keyboard.keys.first { it.codes[0] == code }
        val x = (key.x + key.width / 2).toFloat()
        val y = (key.y + key.height / 2).toFloat()
        val t = SystemClock.uptimeMillis()
        keyboardView.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        keyboardView.onTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, y, 0))
        idle()
    }

    fun type(keyboardView: KeyboardView, word: String) = word.forEach { tap(keyboardView, it.code) }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Waits (at most 5 s) for work on other threads, such as a translation request, to land. */
    fun waitUntil(condition: () -> Boolean) = waitFor(condition = condition)
}
