/*
 * Robolectric tests of the dictionary screen against the local servers from StandInServers. Each
 * test drives the activity through its lifecycle and triggers a lookup, either by typing a word or
 * by a faked speech result. It then uses waitFor to run the main looper until the background
 * request has filled the result panel, and checks the shown text, the synonym grid or the toast.
 */
package com.JalvaBex.Englishvoicekeyboard.activity

import com.JalvaBex.Englishvoicekeyboard.waitFor
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.speech.RecognizerIntent
import android.view.View
import android.widget.EditText
import android.widget.GridView
import android.widget.TextView
import com.JalvaBex.Englishvoicekeyboard.R
import com.JalvaBex.Englishvoicekeyboard.StandInServers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ActivityDictionaryTest {

    /**
     * The rule's before() runs ahead of every test, so the base URL properties are set before the
     * activity starts any request.
     */
    @get:Rule
    val servers = StandInServers()

    /** Opens the screen, types the word into the box, taps search and waits for the result panel. */
    private fun lookUp(word: String): ActivityDictionary {
        // setup() takes the activity through create, start and resume, so its views exist before
        // the click.
        val activity = Robolectric.buildActivity(ActivityDictionary::class.java).setup().get()
        activity.findViewById<EditText>(R.id.edtText_findWord).setText(word)
        activity.findViewById<View>(R.id.imgBtn_searchWord).performClick()
        // If the panel does not become visible within waitFor's default 5 s, waitFor returns
        // anyway and the caller's assertions fail.
        waitFor { activity.findViewById<View>(R.id.layout_tanslatorData).visibility == View.VISIBLE }
        return activity
    }

    @Test
    fun searchShowsWordWithMeaningsAndSynonyms() {
        val activity = lookUp("apple")
        fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()
        assertEquals("apple", text(R.id.txtView_wordTextFrom))
        assertEquals("/ˈæp.əl/", text(R.id.txtView_wordPronounce))
        assertEquals("Old English æppel, of Germanic origin; related to Dutch appel and German Apfel.", text(R.id.txtView_originText))
        assertEquals("He picked an apple from the tree.", text(R.id.txtView_wordNounExp))
        // For apple the adjective section is expected to be hidden while the synonym grid is still
        // shown, so the grid cannot sit inside that section.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.layout_adjective).visibility)
        val grid = activity.findViewById<GridView>(R.id.gridview_adjective_synonums)
        // Reads the grid's items through its adapter, in order, to compare them with the expected
        // synonyms.
        assertEquals(listOf("pome", "fruit"), (0 until grid.adapter.count).map { grid.adapter.getItem(it) })
        assertEquals(true, grid.isShown)
    }

    @Test
    fun firstOfSeveralDefinitionsIsShown() {
        val activity = lookUp("quickly")
        // Only the first of the word's definitions is expected in this view.
        assertEquals("At a fast speed; rapidly.", activity.findViewById<TextView>(R.id.txtView_wordVerdDefination).text.toString())
    }

    @Test
    fun senseWithoutExampleIsShownWithItsSynonyms() {
        val activity = lookUp("hello")
        assertEquals("A greeting said on meeting someone.", activity.findViewById<TextView>(R.id.txtView_wordNounDefination).text.toString())
        val grid = activity.findViewById<GridView>(R.id.gridview_adjective_synonums)
        assertEquals(listOf("greeting", "welcome"), (0 until grid.adapter.count).map { grid.adapter.getItem(it) })
    }

    @Test
    fun spokenWordIsLookedUpAfterTheRecognizerCoveredTheScreen() {
        val controller = Robolectric.buildActivity(ActivityDictionary::class.java).setup()
        val activity = controller.get()
        activity.findViewById<View>(R.id.imgBtn_speakDic).performClick()
        // Captures the speech-recognizer request that the click started, so its result can be
        // returned later.
        val request = shadowOf(activity).nextStartedActivityForResult
        // The recognizer is a screen of its own: this one stops while it shows and waits for it.
        controller.pause().stop()
        assertFalse(activity.isFinishing)
        controller.restart()
        // Delivers RESULT_OK with "apple" as the only recognised text, as the recognizer would.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf("apple")))
        // The result is delivered before resume, in the order the platform uses, with
        // onActivityResult ahead of onResume.
        controller.resume()
        waitFor { activity.findViewById<View>(R.id.layout_tanslatorData).visibility == View.VISIBLE }
        assertEquals("apple", activity.findViewById<TextView>(R.id.txtView_wordTextFrom).text.toString())
        // Leaving the screen otherwise still finishes it.
        controller.pause().stop()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun emptyBoxAsksForData() {
        val activity = Robolectric.buildActivity(ActivityDictionary::class.java).setup().get()
        // No waitFor is needed here: the toast is expected straight from the click, without any
        // request.
        activity.findViewById<View>(R.id.imgBtn_searchWord).performClick()
        assertEquals("Please Enter Data", ShadowToast.getTextOfLatestToast())
    }
}
