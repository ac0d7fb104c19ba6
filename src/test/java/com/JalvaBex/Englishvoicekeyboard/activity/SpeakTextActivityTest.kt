/*
 * Checks the speak-text screen: recognition in the chosen language, copying, speaking aloud, going
 * back, and the message shown when no recognizer exists. Setup fixes the static input language,
 * builds the activity and picks French, so every test starts from the same spinner state.
 */
package com.JalvaBex.Englishvoicekeyboard.activity

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.speech.RecognizerIntent
import android.speech.tts.TextToSpeech
import android.view.ViewGroup
import com.JalvaBex.Englishvoicekeyboard.R
import com.JalvaBex.Englishvoicekeyboard.databinding.ActivitySpeakTextBinding
import com.JalvaBex.Englishvoicekeyboard.translation.LanguageConstants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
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
class SpeakTextActivityTest {

    /**
     * Both fields are set in start before each test.
     */
    private lateinit var activity: SpeakTextActivity
    private lateinit var binding: ActivitySpeakTextBinding

    @Before
    fun start() {
        // The static language values are set before the activity is built, so it starts from these
        // values.
        LanguageConstants.inputLanguageCode = "en"
        LanguageConstants.countryInputFlag = R.drawable.english
        LanguageConstants.inputSpinnerPosition = 14
        activity = Robolectric.buildActivity(SpeakTextActivity::class.java).setup().get()
        // Binds to the inflated root under android.R.id.content to get typed access to the
        // activity's views.
        binding = ActivitySpeakTextBinding.bind(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        // The user picks French (position 18 of BaseActivity's list).
        binding.spinnerLangTranslateFrom.setSelection(18)
        // Idling lets the spinner's selection listener update the flag and language before a test
        // runs.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Checks that the mic asks the recognizer for French, then returns the given words as the only
     * result.
     */
    private fun speak(words: String) {
        binding.micBtn.performClick()
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, request.intent.action)
        assertEquals("fr-FR", request.intent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE))
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf(words)))
    }

    @Test
    fun recognisesInTheChosenLanguageAndShowsTheText() {
        assertEquals(R.drawable.french, shadowOf(binding.inputLanguageFlag.drawable).createdFromResId)
        speak("hello world")
        assertEquals("hello world", binding.inputText.text.toString())
    }

    @Test
    fun copiesSpeaksAndGoesBack() {
        speak("hello world")
        binding.imgViewCopy.performClick()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("hello world", clipboard.primaryClip!!.getItemAt(0).text.toString())

        binding.imgViewSpeaker.performClick()
        val tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        assertEquals("hello world", tts.lastSpokenText)
        assertEquals(Locale.forLanguageTag("fr-FR"), tts.currentLanguage)
        // QUEUE_FLUSH means new speech replaces anything still queued.
        assertEquals(TextToSpeech.QUEUE_FLUSH, tts.queueMode)

        // With isIndexCall true, back finishes the screen instead of opening the dashboard.
        DashboardActivity.isIndexCall = true
        binding.imgViewBackBtn.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun withoutARecognizerShowsNotSupported() {
        // With activity checking on, Robolectric refuses intents that nothing resolves, so no
        // recognizer exists and the screen must handle the failed start.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        binding.micBtn.performClick()
        assertNull(shadowOf(activity).nextStartedActivityForResult)
        assertEquals(activity.getString(R.string.speech_not_supported), ShadowToast.getTextOfLatestToast())
    }
}
