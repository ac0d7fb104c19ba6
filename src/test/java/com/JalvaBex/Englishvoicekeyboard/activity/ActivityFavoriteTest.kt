/*
 * Robolectric tests for the favourites screen. Each test starts from an empty database, stores
 * favourites through TranslationViewModel, builds ActivityFavorite and checks its RecyclerView
 * rows, search filtering, spoken search, delete-all and back navigation. Rows are stored one by
 * one, and the helper waits for each insert, so argument order decides the order the screen lists.
 * DashboardActivity.isIndexCall and adsCounter are static and shared by every test, so reset
 * restores them afterwards.
 */
package com.JalvaBex.Englishvoicekeyboard.activity

import android.app.Activity
import android.content.Intent
import android.speech.RecognizerIntent
import android.view.View
import android.widget.ImageView
import android.widget.SearchView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.JalvaBex.Englishvoicekeyboard.R
import com.JalvaBex.Englishvoicekeyboard.database.TranslationTestSupport.current
import com.JalvaBex.Englishvoicekeyboard.database.TranslationTestSupport.flagOf
import com.JalvaBex.Englishvoicekeyboard.database.TranslationTestSupport.freshDatabase
import com.JalvaBex.Englishvoicekeyboard.database.TranslationTestSupport.rows
import com.JalvaBex.Englishvoicekeyboard.waitFor
import com.JalvaBex.Englishvoicekeyboard.mvvm.FavoriteEntity
import com.JalvaBex.Englishvoicekeyboard.mvvm.TranslationViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ActivityFavoriteTest {

    @Before
    fun empty() = freshDatabase()

    @After
    fun reset() {
        // The interstitial test changes both of these. If they were left set, the next test's
        // screens would count ads and handle back as if opened from the dashboard.
        DashboardActivity.isIndexCall = false
        DashboardActivity.adsCounter = 0
    }

    /** Stores favourites one after another through the app's own view model. */
    private fun store(vararg words: Pair<String, String>) {
        val viewModel = TranslationViewModel(RuntimeEnvironment.getApplication())
        words.forEachIndexed { i, (from, to) ->
            viewModel.insertFavorite(FavoriteEntity(0, from, to, R.drawable.english, R.drawable.japan, "ja-JP", "English", "Japanese"))
            // Blocks until the list holds i + 1 rows before the next insert. For three pairs it
            // waits for counts 1, 2 and 3, which fixes the insertion order the screen sorts on.
            current(viewModel.favouriteList, i + 1)
        }
    }

    private fun open(): Pair<ActivityFavorite, RecyclerView> {
        val activity = Robolectric.buildActivity(ActivityFavorite::class.java).setup().get()
        // Pairs the built activity with its favourites list so tests can destructure both.
        return activity to activity.findViewById(R.id.recyclerView_favorite)
    }

    /**
     * Reads each laid-out row's source text in adapter order. Tests compare the result against
     * expected lists.
     */
    private fun sources(list: RecyclerView) = rows(list).map { it.findViewById<TextView>(R.id.fav_txtViewFrom).text.toString() }

    @Test
    fun listsNewestFirstAndFiltersByTypedText() {
        store("good morning" to "おはようございます", "apple" to "りんご", "good night" to "おやすみなさい")
        val (activity, list) = open()
        // The list fills asynchronously after setup, so the test polls the adapter count before
        // reading any row.
        waitFor { list.adapter!!.itemCount == 3 }

        // The favourites were stored as good morning, apple, good night, so newest first reverses
        // that order.
        assertEquals(listOf("good night", "apple", "good morning"), sources(list))
        val row = rows(list)[0]
        assertEquals("おやすみなさい", row.findViewById<TextView>(R.id.fav_txtViewTo).text.toString())
        assertEquals(R.drawable.english, flagOf(row.findViewById<ImageView>(R.id.fav_flagFrom)))
        assertEquals(R.drawable.japan, flagOf(row.findViewById<ImageView>(R.id.fav_flagTo)))
        assertEquals("English", row.findViewById<TextView>(R.id.textView_sourceLang).text.toString())
        assertEquals("Japanese", row.findViewById<TextView>(R.id.textView_destinationLng).text.toString())

        // "Good" with a capital G still keeps both lowercase good rows and drops apple, so
        // matching ignores case. Submit is false, so the typed text alone drives the filter.
        activity.findViewById<SearchView>(R.id.searchView_bar).setQuery("Good", false)
        waitFor { list.adapter!!.itemCount == 2 }
        assertEquals(listOf("good night", "good morning"), sources(list))
    }

    @Test
    fun spokenSearchPutsItsFirstWordInTheSearchViewAndFilters() {
        store("good morning" to "おはようございます", "apple" to "りんご")
        val controller = Robolectric.buildActivity(ActivityFavorite::class.java).setup()
        val activity = controller.get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView_favorite)
        waitFor { list.adapter!!.itemCount == 2 }

        activity.findViewById<View>(R.id.imgBtn_speakSearch).performClick()
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, request.intent.action)
        // The recognizer covers the screen, which waits for its result.
        controller.pause().stop()
        // Stopping while the recognizer is in front must not finish the screen, or there would be
        // no live screen to take its result.
        assertFalse(activity.isFinishing)
        controller.restart()
        // The recognizer answers "apple pie"; only its first word should become the query.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf("apple pie")))
        controller.resume()

        assertEquals("apple", activity.findViewById<SearchView>(R.id.searchView_bar).query.toString())
        waitFor { list.adapter!!.itemCount == 1 }
        assertEquals(listOf("apple"), sources(list))
        // Leaving the screen otherwise still finishes it.
        controller.pause().stop()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun deleteClearsEveryFavouriteAndHidesTheList() {
        store("apple" to "りんご", "hello" to "こんにちは")
        val (activity, list) = open()
        waitFor { list.adapter!!.itemCount == 2 }

        activity.findViewById<View>(R.id.imgView_delete_btn).performClick()

        // The list hides once the emptied favourites reach the screen. The view model's list is
        // then read at size 0 to confirm the table is empty too.
        waitFor { list.visibility == View.GONE }
        assertEquals(View.GONE, list.visibility)
        assertTrue(current(activity.translationViewModel!!.favouriteList, 0).isEmpty())
    }

    @Test
    fun everySecondVisitFromTheDashboardShowsTheInterstitialAndBackReturns() {
        DashboardActivity.isIndexCall = true
        DashboardActivity.adsCounter = 0
        open()
        // From the dashboard with adsCounter 0, the first open raises it to 1 and the second drops
        // it back to 0. The interstitial therefore comes on every second visit.
        assertEquals(1, DashboardActivity.adsCounter)
        val (second, _) = open()
        assertEquals(0, DashboardActivity.adsCounter)

        second.findViewById<View>(R.id.imgView_back_btn).performClick()
        assertTrue(second.isFinishing)
        // Opened from the dashboard, back only finishes and starts nothing. Opened from elsewhere,
        // it starts DashboardActivity.
        assertEquals(null, shadowOf(second).nextStartedActivity)

        DashboardActivity.isIndexCall = false
        val (fromElsewhere, _) = open()
        fromElsewhere.findViewById<View>(R.id.imgView_back_btn).performClick()
        assertEquals(DashboardActivity::class.java.name, shadowOf(fromElsewhere).nextStartedActivity.component!!.className)
    }
}
