/*
 * Drives the dictionary voice search screen through typed and spoken lookups and checks the
 * meaning pages and their page dots. The lookups go through the servers of the StandInServers
 * rule, so the counts and parts of speech asserted here follow from what that rule serves.
 */
package com.JalvaBex.Englishvoicekeyboard.activity

import com.JalvaBex.Englishvoicekeyboard.waitFor
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.speech.RecognizerIntent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.JalvaBex.Englishvoicekeyboard.R
import com.JalvaBex.Englishvoicekeyboard.StandInServers
import com.lantavel.englishkeyboard.dictionary.DictionaryVoiceSearch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class OlderDictionaryVoiceSearchTest {

    /**
     * The rule runs around each test, so both tests get its servers.
     */
    @get:Rule
    val servers = StandInServers()

    @Test
    fun searchAndMicShowMeaningPagesThenBackOpensDashboard() {
        val activity = Robolectric.buildActivity(DictionaryVoiceSearch::class.java).setup().get()
        // Asserting that the view is shown before clicking makes a hidden button fail the test
        // instead of being clicked silently.
        fun press(id: Int) = activity.findViewById<View>(id).also { assertTrue(it.isShown) }.performClick()
        val pages = activity.findViewById<RecyclerView>(R.id.data_rv)
        // Reads the part of speech on the first laid-out page.
        fun firstPart() = pages.getChildAt(0).findViewById<TextView>(R.id.part_of_speech).text.toString()
        activity.findViewById<EditText>(R.id.inputText).setText("run")
        press(R.id.search)
        // The lookup answers off the main thread, so the test polls until the pages appear, then
        // idles so they lay out.
        waitFor { pages.visibility == View.VISIBLE }
        shadowOf(Looper.getMainLooper()).idle()
        // "run" gives two pages, and the dots list shows one dot for each page.
        assertEquals(2, pages.adapter!!.itemCount)
        assertEquals("verb", firstPart())
        assertEquals(2, activity.findViewById<RecyclerView>(R.id.dots_rv).childCount)
        assertFalse(activity.findViewById<View>(R.id.smallAdCard).isShown)
        assertFalse(activity.findViewById<View>(R.id.progressBar).isShown)
        // The mic looks up the first word it hears.
        press(R.id.voiceBtn)
        val request = shadowOf(activity).nextStartedActivityForResult
        val result = Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf("book a table"))
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, result)
        // Only the first recognised word is looked up: "book a table" becomes "book".
        assertEquals("book", activity.findViewById<EditText>(R.id.inputText).text.toString())
        // Polls until the new lookup replaces the "verb" page with a "noun" one.
        waitFor { firstPart() == "noun" }
        assertFalse(activity.findViewById<View>(R.id.progressBar).isShown)
        press(R.id.imgView_back_btn)
        assertEquals(DashboardActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun dotsFollowTapsAndNewLookups() {
        val activity = Robolectric.buildActivity(DictionaryVoiceSearch::class.java).setup().get()
        val pages = activity.findViewById<RecyclerView>(R.id.data_rv)
        val dots = activity.findViewById<RecyclerView>(R.id.dots_rv)
        // single throws unless exactly one dot is blue, so every call also checks that just one
        // page is highlighted.
        fun blueDot() = (0 until dots.childCount).single {
            shadowOf(dots.getChildAt(it).findViewById<ImageView>(R.id.dot_img).drawable).createdFromResId == R.drawable.blue_dot
        }
        fun scrollTo(position: Int) {
            pages.smoothScrollToPosition(position)
            // Two seconds lets the smooth scroll finish and the scroll listener move the
            // highlight.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        }
        activity.findViewById<EditText>(R.id.inputText).setText("book")
        activity.findViewById<View>(R.id.search).performClick()
        waitFor { pages.visibility == View.VISIBLE }
        shadowOf(Looper.getMainLooper()).idle()
        // Tapping the second dot first, then scrolling back to page 0, checks that taps and
        // scrolls both move the highlight.
        dots.getChildAt(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        scrollTo(0)
        assertEquals(0, blueDot())
        scrollTo(1)
        assertEquals(1, blueDot())
        // A new lookup starts again on the first page and its dot.
        activity.findViewById<View>(R.id.search).performClick()
        // The text is unchanged, so the test waits for the progress bar to go rather than for new
        // content.
        waitFor { activity.findViewById<View>(R.id.progressBar).visibility == View.GONE }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, blueDot())
        scrollTo(1)
        assertEquals(1, blueDot())
    }
}
