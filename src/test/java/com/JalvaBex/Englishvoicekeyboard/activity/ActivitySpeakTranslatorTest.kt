/*
 * Robolectric tests for ActivitySpeakTranslator's voice flow. A mic tap starts speech recognition,
 * and the recognized text is translated with StandInServers as a rule, added to activity.users,
 * listed in recyclerViewHitory and saved to the history table. start gives every test a fresh
 * database and a set-up screen. speak waits for users to grow, so checks run only after the full
 * round trip. Other tests cover copying and speaking a row, deleting rows, swapping languages,
 * shutting down the screen's TextToSpeech on destroy, and a failed translation.
 */
package com.JalvaBex.Englishvoicekeyboard.activity

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.speech.RecognizerIntent
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.JalvaBex.Englishvoicekeyboard.R
import com.JalvaBex.Englishvoicekeyboard.StandInServers
import com.JalvaBex.Englishvoicekeyboard.database.TranslationDatabase
import com.JalvaBex.Englishvoicekeyboard.database.TranslationTestSupport.current
import com.JalvaBex.Englishvoicekeyboard.database.TranslationTestSupport.flagOf
import com.JalvaBex.Englishvoicekeyboard.database.TranslationTestSupport.freshDatabase
import com.JalvaBex.Englishvoicekeyboard.database.TranslationTestSupport.rows
import com.JalvaBex.Englishvoicekeyboard.waitFor
import com.JalvaBex.Englishvoicekeyboard.translation.LanguageConstants
import com.JalvaBex.Englishvoicekeyboard.utils.lastShowTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class ActivitySpeakTranslatorTest {
    @get:Rule
    val servers = StandInServers()

    private lateinit var controller: ActivityController<ActivitySpeakTranslator>
    private lateinit var activity: ActivitySpeakTranslator

    @Before
    fun start() {
        freshDatabase()
        controller = Robolectric.buildActivity(ActivitySpeakTranslator::class.java).setup()
        activity = controller.get()
    }

    /** Taps a mic and answers the recognizer it starts with the spoken text. */
    private fun speak(mic: View, text: String, language: String) {
        // Records the count before the tap. Waiting for it to grow then means the new row has
        // arrived.
        val before = activity.users.size
        mic.performClick()
        // Idles the main looper so work posted by the click runs before the started intent is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, request.intent.action)
        // The recognizer's language follows the mic tapped: en for the input mic, ja-JP for the
        // output mic.
        assertEquals(language, request.intent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE))
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf(text)))
        // The recognizer answers with the single given phrase.
        waitFor { activity.users.size > before }
    }

    /**
     * Reads the whole history table through the DAO, waiting on it via current.
     */
    private fun history() = current(TranslationDatabase.getDatabase(activity).historyDao().getAllHistory())

    private fun assertRow(row: View, from: String, fromFlag: Int, fromName: String, to: String, toFlag: Int, toName: String) {
        assertEquals(from, row.findViewById<TextView>(R.id.txtView_translate_from).text.toString())
        assertEquals(fromFlag, flagOf(row.findViewById<ImageView>(R.id.flag_from_img)))
        assertEquals(fromName, row.findViewById<TextView>(R.id.inputLanguageName).text.toString())
        assertEquals(to, row.findViewById<TextView>(R.id.txtView_translate_to).text.toString())
        assertEquals(toFlag, flagOf(row.findViewById<ImageView>(R.id.flag_to_img)))
        assertEquals(toName, row.findViewById<TextView>(R.id.outputLanguageName).text.toString())
    }

    @Test
    fun inputMicTranslatesSavesAndListsTheRow() {
        speak(activity.binding.inputMic, "good morning", "en")

        val row = rows(activity.binding.recyclerViewHitory).single()
        assertRow(row, "good morning", R.drawable.english, "English", "おはようございます", R.drawable.japan, "Japanese")
        assertEquals(View.GONE, activity.binding.tvEmpty.visibility)
        val saved = history().single()
        // The activity keeps the id of the row it saved, and it must equal the id the table
        // assigned.
        assertEquals(activity.hisId, saved.id)
        assertEquals(listOf("good morning", "おはようございます", "ja-JP", "English", "Japanese"),
            listOf(saved.translateFromTxt, saved.translateToTxt, saved.countryLanguageCode, saved.sourceLang, saved.destinationLang))
        // Flag resources are stored as ints alongside the texts, and they are checked the same
        // way.
        assertEquals(listOf(R.drawable.english, R.drawable.japan), listOf(saved.countryFlagFrom, saved.countryFlagTo))
    }

    @Test
    fun outputMicTranslatesTheOtherWayAndSpeaksInTheInputLanguage() {
        lastShowTime = 0L // no interstitial in the last 30 s: the mic asks the ads stand-in first
        speak(activity.binding.outputMic, "おやすみなさい", "ja-JP")

        val row = rows(activity.binding.recyclerViewHitory).single()
        assertRow(row, "おやすみなさい", R.drawable.japan, "Japanese", "good night", R.drawable.english, "English")
        val saved = history().single()
        assertEquals(activity.hisId, saved.id)
        assertEquals(listOf("おやすみなさい", "good night", "en", "Japanese", "English"),
            listOf(saved.translateFromTxt, saved.translateToTxt, saved.countryLanguageCode, saved.sourceLang, saved.destinationLang))
        row.findViewById<View>(R.id.imgView_speaker_btn).performClick()
        // The reversed row's speaker uses en, the input language in which its translation is
        // written.
        assertEquals(Locale.forLanguageTag("en"), shadowOf(activity.adapter!!.textToSpeech).currentLanguage)
    }

    @Test
    fun rowCopiesAndSpeaksTheTranslation() {
        speak(activity.binding.inputMic, "thank you", "en")
        val row = rows(activity.binding.recyclerViewHitory).single()

        row.findViewById<View>(R.id.imgView_copy_btn).performClick()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("ありがとう", clipboard.primaryClip!!.getItemAt(0).text.toString())

        row.findViewById<View>(R.id.imgView_speaker_btn).performClick()
        val tts = shadowOf(activity.adapter!!.textToSpeech)
        assertEquals("ありがとう", tts.lastSpokenText)
        // Speech uses the output code ja-JP, the language of the translation.
        assertEquals(Locale.forLanguageTag("ja-JP"), tts.currentLanguage)
    }

    @Test
    fun deletingTheLastRowRemovesItsRecordAndShowsTheEmptyText() {
        speak(activity.binding.inputMic, "hello", "en")
        speak(activity.binding.inputMic, "thank you", "en")
        assertEquals(2, history().size)

        // A second tap before the list is redrawn deletes nothing more.
        val del = rows(activity.binding.recyclerViewHitory)[1].findViewById<View>(R.id.imgView_del_btn)
        del.performClick()
        del.performClick()
        // Only the tapped second row, thank you, was removed; hello remains.
        assertEquals(listOf("hello"), activity.users.map { it.translateFrom })

        rows(activity.binding.recyclerViewHitory).single().findViewById<View>(R.id.imgView_del_btn).performClick()

        assertTrue(activity.users.isEmpty())
        assertEquals(View.VISIBLE, activity.binding.tvEmpty.visibility)
        assertEquals(View.GONE, activity.binding.recyclerViewHitory.visibility)
        // Passing 0 to current waits for the table to empty, so deleting the last row also deleted
        // its record.
        assertEquals(0, current(TranslationDatabase.getDatabase(activity).historyDao().getAllHistory(), 0).size)
    }

    @Test
    fun destroyShutsDownTheScreensSpeechEngine() {
        // The screen's engine is read by reflection from the field named textToSpeech.
        val engine = ActivitySpeakTranslator::class.java.getDeclaredField("textToSpeech")
            .apply { isAccessible = true }.get(activity) as TextToSpeech
        controller.pause().stop().destroy()
        assertTrue(shadowOf(engine).isShutdown)
    }

    @Test
    fun swapExchangesTheLanguages() {
        activity.binding.languagesContainer.imgViewButtonSwapLang.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // Swapping rewrites the process-wide LanguageConstants codes as well as the activity's
        // slng and dlng names and both flags.
        assertEquals("ja-JP", LanguageConstants.inputLanguageCode)
        assertEquals("en", LanguageConstants.outputLanguageCode)
        assertEquals(listOf("Japanese", "English"), listOf(activity.slng, activity.dlng))
        assertEquals(R.drawable.japan, flagOf(activity.binding.languagesContainer.inputLanguageFlag))
        assertEquals(R.drawable.english, flagOf(activity.binding.languagesContainer.outPutLanguageFlag))
    }

    @Test
    fun failedTranslationSavesAndListsNothing() {
        // Calls the rule's after() ahead of time; the translation that follows is expected to
        // fail.
        servers.after()
        activity.binding.inputMic.performClick()
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf("good morning")))
        // A failure changes nothing, so there is no state to poll. The test sleeps to let
        // background work end, then runs whatever it posted to the main looper.
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(activity.users.isEmpty())
        assertEquals(View.VISIBLE, activity.binding.tvEmpty.visibility)
        assertTrue(history().isEmpty())
    }
}
