/*
 * Checks the dictionary screen: lookups from the search button, the keyboard's done action and
 * speech, the meaning pages with their dots, text-to-speech on headings, and the toasts for empty
 * input, unknown words and no connection. Answers arrive off the main thread, so tests poll with
 * waitFor before checking views, and paging is stepped by idling the main looper.
 */
package com.JalvaBex.Englishvoicekeyboard.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.speech.RecognizerIntent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.JalvaBex.Englishvoicekeyboard.R
import com.JalvaBex.Englishvoicekeyboard.StandInServers
import com.JalvaBex.Englishvoicekeyboard.databinding.ActivityDictionaryLayoutBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DictionaryVoiceSearchTest {

    @get:Rule
    val servers = StandInServers()

    private lateinit var activity: DictionaryVoiceSearch
    private lateinit var b: ActivityDictionaryLayoutBinding

    private fun open() {
        activity = Robolectric.buildActivity(DictionaryVoiceSearch::class.java).setup().get()
        // Binding the inflated root found by id lets tests reach the live views.
        b = ActivityDictionaryLayoutBinding.bind(activity.findViewById(R.id.consLayout))
    }

    /**
     * Polls the condition through the package-level waitFor, then drains the main looper so that
     * work posted with the answer has run before the test asserts.
     */
    private fun waitFor(condition: () -> Boolean) {
        com.JalvaBex.Englishvoicekeyboard.waitFor(condition = condition)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Reads a trimmed text view from the first child now attached to the page list.
     */
    private fun pageText(id: Int) = b.dataRv.getChildAt(0).findViewById<TextView>(id).text.toString().trim()

    /**
     * Finds the index of the dot whose image was created from blue_dot; single() fails unless
     * exactly one dot is blue, so each call also checks that the dots agree.
     */
    private fun blueDot(): Int = (0 until b.dotsRv.childCount).single {
        val dot = b.dotsRv.getChildAt(it).findViewById<ImageView>(R.id.dot_img)
        shadowOf(dot.drawable).createdFromResId == R.drawable.blue_dot
    }

    private fun scrollTo(position: Int) {
        b.dataRv.smoothScrollToPosition(position)
        // Two seconds of looper time let the smooth scroll finish before the page is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    }

    private fun page() = (b.dataRv.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

    @Test
    fun searchShowsEachMeaningAsAPage() {
        open()
        b.inputText.performClick()
        b.inputText.setText("apple")
        b.search.performClick()
        // The progress bar shows as soon as the search starts and is hidden again once the page
        // list appears.
        assertEquals(View.VISIBLE, b.progressBar.visibility)
        waitFor { b.dataRv.visibility == View.VISIBLE }
        assertEquals(View.GONE, b.progressBar.visibility)
        assertEquals("noun", pageText(R.id.part_of_speech))
        assertEquals("The round fruit of a tree of the rose family, with red, yellow or green skin and crisp white flesh.",
            pageText(R.id.definition))
        assertEquals("He picked an apple from the tree.", pageText(R.id.example))
        assertEquals("pome", pageText(R.id.left_syno))
        assertEquals("fruit", pageText(R.id.right_syno))
        // One meaning gives one page and one dot, with the first dot blue.
        assertEquals(1, b.dotsRv.childCount)
        assertEquals(0, blueDot())
    }

    @Test
    fun dotsAndPagesFollowEachOther() {
        open()
        b.inputText.setText("book")
        // The done action on the input box starts the lookup just as the search button does.
        b.inputText.onEditorAction(EditorInfo.IME_ACTION_DONE)
        waitFor { b.dataRv.visibility == View.VISIBLE }
        assertEquals(2, b.dotsRv.childCount)
        assertEquals(0, blueDot())
        b.dotsRv.getChildAt(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Clicking the second dot moves the list to page 1 and turns that dot blue.
        assertEquals(1 to 1, page() to blueDot())
        scrollTo(0)
        assertEquals(0 to 0, page() to blueDot())
        scrollTo(1)
        assertEquals(1 to 1, page() to blueDot())
        // A new lookup starts again on the first page and its dot.
        b.search.performClick()
        // A new search for the same word is expected to return to the first page and first dot;
        // this is polled because the new answer arrives off the main thread.
        waitFor { page() == 0 && blueDot() == 0 }
        scrollTo(1)
        assertEquals(1 to 1, page() to blueDot())
    }

    @Test
    fun spokenPhraseLooksUpItsFirstWord() {
        open()
        b.voiceBtn.performClick()
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, request.intent.action)
        // The recognizer answer "apple pie" fills the box with only its first word and looks that
        // word up.
        val result = Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf("apple pie"))
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, result)
        assertEquals("apple", b.inputText.text.toString())
        waitFor { b.dataRv.visibility == View.VISIBLE }
        assertEquals("noun", pageText(R.id.part_of_speech))
    }

    @Test
    fun voiceOfflineAsksForConnection() {
        open()
        val cm = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(cm).setActiveNetworkInfo(null)
        b.voiceBtn.performClick()
        // With no active network the recognizer is never started, and a toast asks for a
        // connection.
        assertNull(shadowOf(activity).nextStartedActivityForResult)
        assertEquals("Please Check Your Internet Connnectivity.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun emptyBoxAndUnknownWordToast() {
        open()
        // An empty box toasts at once with no lookup; an unknown word toasts only after its answer
        // comes back.
        b.search.performClick()
        assertEquals("Write Some Word First", ShadowToast.getTextOfLatestToast())
        b.inputText.setText("qwertyzz")
        b.search.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "No Word Found" }
        assertEquals("No Word Found", ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, b.progressBar.visibility)
        assertEquals(View.GONE, b.dataRv.visibility)
    }

    @Test
    fun headingsSpeakAndCloseClears() {
        open()
        b.inputText.setText("apple")
        b.search.performClick()
        waitFor { b.dataRv.visibility == View.VISIBLE }
        // Taken after the results show, the last created text-to-speech instance is the one the
        // headings speak through.
        val tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        b.dataRv.getChildAt(0).findViewById<View>(R.id.definition_heading).performClick()
        assertEquals(pageText(R.id.definition), tts.lastSpokenText.trim())
        b.dataRv.getChildAt(0).findViewById<View>(R.id.example_heading).performClick()
        assertEquals("He picked an apple from the tree.", tts.lastSpokenText.trim())
        // Close empties the box, hides the pages and dots and shows the voice button again.
        b.closeBtn.performClick()
        assertEquals("", b.inputText.text.toString())
        assertEquals(View.GONE, b.dataRv.visibility)
        assertEquals(View.GONE, b.dotsRv.visibility)
        assertEquals(View.VISIBLE, b.voiceBtn.visibility)
    }
}
