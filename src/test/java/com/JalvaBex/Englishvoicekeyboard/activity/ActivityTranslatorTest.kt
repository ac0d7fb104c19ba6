/*
 * Robolectric tests for ActivityTranslator's typed-text flow. The translate helper sets the input
 * text and taps the translate button, and tests wait on translated_data for the result from the
 * servers rule. defaults puts the process-wide LanguageConstants back to en at spinner position 14
 * and ja-JP at position 29 before every test, because the swap and spinner tests change them.
 * Cases cover a successful result and card visibility, the empty-input, failed-request and offline
 * toasts, swapping, copy, speech and clearing, shutting down the engine on destroy, and spinner
 * picks updating LanguageConstants.
 */
package com.JalvaBex.Englishvoicekeyboard.activity

import com.JalvaBex.Englishvoicekeyboard.waitFor
import android.content.ClipboardManager
import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import com.JalvaBex.Englishvoicekeyboard.R
import com.JalvaBex.Englishvoicekeyboard.StandInServers
import com.JalvaBex.Englishvoicekeyboard.translation.LanguageConstants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class ActivityTranslatorTest {
    @get:Rule
    val servers = StandInServers()

    private val context: Context = RuntimeEnvironment.getApplication()

    @Before
    fun defaults() {
        // LanguageConstants is process-wide; every test starts from the app's defaults.
        LanguageConstants.inputLanguageCode = "en"
        LanguageConstants.countryInputFlag = R.drawable.english
        LanguageConstants.inputSpinnerPosition = 14
        LanguageConstants.outputLanguageCode = "ja-JP"
        LanguageConstants.countryOutputFlag = R.drawable.japan
        LanguageConstants.outputSpinnerPosition = 29
    }

    private fun open(): ActivityTranslator {
        val activity = Robolectric.buildActivity(ActivityTranslator::class.java).setup().get()
        // Idles the main looper so work posted during setup runs before the test types or taps.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun ActivityTranslator.translate(text: String) {
        findViewById<EditText>(R.id.input_text).setText(text)
        findViewById<View>(R.id.imgView_translate_Btn).performClick()
    }

    @Test
    fun translatesThroughTheServer() {
        val activity = open()
        activity.translate("good morning")
        val result = activity.findViewById<TextView>(R.id.translated_data)
        waitFor { result.text.isNotEmpty() }
        assertEquals("おはようございます", result.text.toString())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.cardView).visibility)
        // A shown result swaps the cards: the result card appears and the input card hides.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.inputCard).visibility)
    }

    @Test
    fun failuresShowToasts() {
        val activity = open()
        activity.translate("")
        // With empty input the toast is read at once, so it is raised synchronously on the tap.
        assertEquals("Please Type Word", ShadowToast.getTextOfLatestToast())

        // The stand-in answers 400 to any other path: a server failure, "0" from TranslationNew.
        System.setProperty("translate.base.url", System.getProperty("translate.base.url") + "/broken")
        activity.translate("hello")
        waitFor { ShadowToast.getTextOfLatestToast() == "Nothing Found" }
        assertEquals("Nothing Found", ShadowToast.getTextOfLatestToast())

        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network the toast is read straight away and the result stays empty.
        shadowOf(cm).setActiveNetworkInfo(null)
        activity.translate("hello")
        assertEquals("Please Check Your Internet Connection", ShadowToast.getTextOfLatestToast())
        assertEquals("", activity.findViewById<TextView>(R.id.translated_data).text.toString())
    }

    @Test
    fun swapExchangesLanguagesAndClears() {
        val activity = open()
        activity.translate("hello")
        waitFor { activity.findViewById<TextView>(R.id.translated_data).text.isNotEmpty() }
        activity.findViewById<View>(R.id.imgView_button_swapLang).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("ja-JP", LanguageConstants.inputLanguageCode)
        assertEquals("en", LanguageConstants.outputLanguageCode)
        assertEquals(29, LanguageConstants.inputSpinnerPosition)
        // Swapping exchanges the spinner positions and flags along with the codes: 14 and 29 trade
        // places.
        assertEquals(14, LanguageConstants.outputSpinnerPosition)
        assertEquals(R.drawable.japan, LanguageConstants.countryInputFlag)
        assertEquals(R.drawable.english, LanguageConstants.countryOutputFlag)
        // The from spinner now sits at 29, the position that held ja-JP.
        assertEquals(29, activity.findViewById<Spinner>(R.id.spinner_lang_translate_from).selectedItemPosition)
        assertEquals("", activity.findViewById<TextView>(R.id.input_text).text.toString())
        // Swapping also clears both the input and the result texts.
        assertEquals("", activity.findViewById<TextView>(R.id.translated_data).text.toString())
        activity.translate("おはようございます")
        waitFor { activity.findViewById<TextView>(R.id.translated_data).text.isNotEmpty() }
        // After the swap, Japanese input translates back to English.
        assertEquals("good morning", activity.findViewById<TextView>(R.id.translated_data).text.toString())
    }

    @Test
    fun copySpeakAndDeleteTheResult() {
        val activity = open()
        activity.translate("thank you")
        val result = activity.findViewById<TextView>(R.id.translated_data)
        waitFor { result.text.isNotEmpty() }

        activity.findViewById<View>(R.id.imgView_copy).performClick()
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("ありがとう", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("Copied", ShadowToast.getTextOfLatestToast())

        activity.findViewById<View>(R.id.imgView_speaker).performClick()
        val tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        assertEquals("ありがとう", tts.lastSpokenText)
        // Locale.JAPAN matches the output code ja-JP.
        assertEquals(Locale.JAPAN, tts.currentLanguage)

        activity.findViewById<View>(R.id.imgView_delete).performClick()
        assertEquals("", result.text.toString())
        assertEquals("", activity.findViewById<TextView>(R.id.input_text).text.toString())
        // Delete clears both texts and shows the input card again.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.inputCard).visibility)

        // The speaker still works for the next result.
        activity.translate("hello")
        waitFor { result.text.isNotEmpty() }
        activity.findViewById<View>(R.id.imgView_speaker).performClick()
        // The same shadow records the new phrase, so speech after delete still goes to the engine
        // captured before it.
        assertEquals("こんにちは", tts.lastSpokenText)
    }

    @Test
    fun destroyShutsDownTheSpeechEngine() {
        val controller = Robolectric.buildActivity(ActivityTranslator::class.java).setup()
        // Setup creates the screen's engine, so the last instance is this screen's.
        val tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        controller.pause().stop().destroy()
        assertTrue(tts.isShutdown)
    }

    @Test
    fun spinnerChoiceUpdatesLanguageConstants() {
        val activity = open()
        activity.findViewById<Spinner>(R.id.spinner_lang_translate_from).setSelection(18)
        activity.findViewById<Spinner>(R.id.spinner_lang_translate_to).setSelection(0)
        // Selection callbacks are posted, so idling runs them before LanguageConstants is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("fr-FR", LanguageConstants.inputLanguageCode)
        assertEquals(R.drawable.french, LanguageConstants.countryInputFlag)
        assertEquals(18, LanguageConstants.inputSpinnerPosition)
        assertEquals("km-KH", LanguageConstants.outputLanguageCode)
        assertEquals(R.drawable.khmer, LanguageConstants.countryOutputFlag)
        // Position 18 gives fr-FR with its flag, and position 0 gives km-KH.
        assertEquals(0, LanguageConstants.outputSpinnerPosition)
        activity.translate("bonne nuit")
        val result = activity.findViewById<TextView>(R.id.translated_data)
        waitFor { result.text.isNotEmpty() }
        // French input with km-KH output must come back as this exact Khmer text.
        assertEquals("រាត្រីសួស្តី", result.text.toString())
    }
}
