/*
 * Drives the keyboard service through ImeHost by tapping key codes on its keyboard view and checks
 * the editor text that results. Each tapping test starts with a tap of -212 before any letters.
 * The cases cover plain typing, an editor that returns no extracted text, the handling of a word
 * on space after a delete, and a speech result arriving from the recognizer.
 */
package com.JalvaBex.Englishvoicekeyboard.activity

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.speech.SpeechRecognizer
import android.view.View
import android.view.inputmethod.ExtractedText
import android.view.inputmethod.ExtractedTextRequest
import android.view.inputmethod.InputConnectionWrapper
import com.JalvaBex.Englishvoicekeyboard.R
import com.JalvaBex.Englishvoicekeyboard.StandInServers
import com.JalvaBex.Englishvoicekeyboard.ime.ImeHost
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSpeechRecognizer

@RunWith(RobolectricTestRunner::class)
class AmharicIMETest {
    @get:Rule
    val servers = StandInServers()

    @Test
    fun typesLettersAndSpace() {
        val host = ImeHost(AmharicIME::class.java)
        val kv = host.ime.keyboardView
        host.tap(kv, -212)
        host.tap(kv, 6016)
        host.tap(kv, 6017)
        host.tap(kv, 32)
        host.tap(kv, 6018)
        // Taking the active network away between words checks that typing goes on offline: the
        // space and letter tapped after it still appear at the end of the text.
        val cm = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(cm).setActiveNetworkInfo(null)
        host.tap(kv, 32)
        host.tap(kv, 6019)
        assertEquals("កខ គ ឃ", host.text)
    }

    @Test
    fun typesInAnEditorThatGivesNoExtractedText() {
        // The lambda wraps the connection ImeHost hands it and makes getExtractedText return null,
        // so typing is checked with no extracted text to read back.
        val host = ImeHost(AmharicIME::class.java) {
            object : InputConnectionWrapper(it, true) {
                override fun getExtractedText(request: ExtractedTextRequest?, flags: Int): ExtractedText? = null
            }
        }
        val kv = host.ime.keyboardView
        host.tap(kv, -212)
        host.tap(kv, 6016)
        // Only the second letter is in the expected text, so this tap of -5 is expected to remove
        // the letter typed before it.
        host.tap(kv, -5)
        host.tap(kv, 6017)
        host.tap(kv, 32)
        assertEquals("ខ ", host.text)
    }

    @Test
    fun translationOnSpaceReplacesOnlyTheWordLeftAfterADelete() {
        val host = ImeHost(AmharicIME::class.java)
        val kv = host.ime.keyboardView
        host.tap(kv, -212)
        host.tap(kv, 6016)
        host.tap(kv, 32)
        host.tap(kv, -558)
        host.type(kv, "ទេក")
        // Deleting the last of the three typed letters leaves a two-letter word; the expected text
        // shows that only this word is sent on space and that the first word, ended earlier, stays
        // as it was.
        host.tap(kv, -5)
        host.tap(kv, 32)
        // The stand-in server knows no Amharic ("am-ET"), so the word comes back as it went.
        host.waitUntil { host.text == "ក ទេ " }
        assertEquals("ក ទេ ", host.text)
        // Both words are ended before the main thread takes either answer.
        "hello good ".forEach { host.ime.onKey(it.code, null) }
        host.waitUntil { host.text == "ក ទេ hello good " }
        assertEquals("ក ទេ hello good ", host.text)
    }

    @Test
    fun micResultIsTyped() {
        val host = ImeHost(AmharicIME::class.java)
        host.ime.keyboardView.rootView.findViewById<View>(R.id.toggle_speak_btn).performClick()
        val results = Bundle().apply {
            putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf("hello"))
        }
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(results)
        // Idling lets the posted result reach the editor; the expected text puts a space before
        // the recognized word even though the editor was empty.
        host.idle()
        assertEquals(" hello", host.text)
    }
}
