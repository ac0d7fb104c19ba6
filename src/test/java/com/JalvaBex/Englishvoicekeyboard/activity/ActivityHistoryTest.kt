/*
 * Robolectric tests for ActivityHistory. Rows are written through TranslationRepository on
 * TranslationDatabase's write executor, then the screen is built and its RecyclerView checked for
 * expand and collapse, copy, share, speech, single and bulk delete, the empty state and back
 * navigation. Every test begins with freshDatabase. Each opened screen is recorded so reset can
 * tear it down, because a live screen's observer would keep changing adapter data in later tests.
 * Waits go through waitFor or TranslationTestSupport.current, since Room delivers rows
 * asynchronously.
 */
package com.JalvaBex.Englishvoicekeyboard.activity

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.JalvaBex.Englishvoicekeyboard.R
import com.JalvaBex.Englishvoicekeyboard.database.TranslationDatabase
import com.JalvaBex.Englishvoicekeyboard.database.TranslationTestSupport.current
import com.JalvaBex.Englishvoicekeyboard.database.TranslationTestSupport.flagOf
import com.JalvaBex.Englishvoicekeyboard.database.TranslationTestSupport.freshDatabase
import com.JalvaBex.Englishvoicekeyboard.database.TranslationTestSupport.rows
import com.JalvaBex.Englishvoicekeyboard.waitFor
import com.JalvaBex.Englishvoicekeyboard.mvvm.FavoriteEntity
import com.JalvaBex.Englishvoicekeyboard.mvvm.HistoryEntity
import com.JalvaBex.Englishvoicekeyboard.repository.TranslationRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class ActivityHistoryTest {
    /**
     * A getter, so each use builds a new TranslationRepository on the test application.
     */
    private val repository get() = TranslationRepository(RuntimeEnvironment.getApplication())

    @Before
    fun empty() = freshDatabase()

    /** Screens of this test; destroyed after it, so their observers no longer set the adapters' shared list. */
    private val opened = mutableListOf<ActivityController<ActivityHistory>>()

    @After
    fun reset() {
        DashboardActivity.isIndexCall = false
        // Walks each recorded screen through pause and stop to destroy, so none of them observes
        // the database after the test.
        opened.forEach { it.pause().stop().destroy() }
    }

    /** Saves rows the way the app's repository does (off the main thread, as Room requires). */
    private fun save(vararg rows: HistoryEntity) {
        // get() blocks until the task finishes, so the rows are in the table before any screen is
        // built. An exception thrown inside the task surfaces here wrapped in an
        // ExecutionException.
        TranslationDatabase.databaseWriteExecutor.submit { rows.forEach { repository.insertHistory(it) } }.get()
    }

    private fun open(): Pair<ActivityHistory, RecyclerView> {
        // The controller is recorded before get(), so reset also destroys a second screen opened
        // in the same test.
        val activity = Robolectric.buildActivity(ActivityHistory::class.java).setup().also { opened += it }.get()
        return activity to activity.findViewById(R.id.recyclerView_hitory)
    }

    /**
     * A null id lets the table assign one. morning goes English to Japanese; night goes French to
     * English.
     */
    private val morning = HistoryEntity(null, "good morning", "おはようございます", R.drawable.english, R.drawable.japan, "ja-JP", "English", "Japanese")
    private val night = HistoryEntity(null, "bonne nuit", "good night", R.drawable.french, R.drawable.english, "en", "French", "English")
    /**
     * A favourite with the same texts and languages as night, used to show that history actions
     * leave favourites alone.
     */
    private val favourite = FavoriteEntity(0, "bonne nuit", "good night", R.drawable.french, R.drawable.english, "en", "French", "English")

    @Test
    fun listsSavedRowsAndExpandShowsTheTranslationSide() {
        save(morning, night)
        val (_, list) = open()
        waitFor { list.adapter!!.itemCount == 2 }

        // History rows keep insert order, so morning, saved first, is row 0. The favourites screen
        // lists newest first instead.
        val row = rows(list)[0]
        assertEquals("good morning", row.findViewById<TextView>(R.id.fav_txtViewFrom).text.toString())
        assertEquals(R.drawable.english, flagOf(row.findViewById<ImageView>(R.id.fav_flagFrom)))
        assertEquals("English", row.findViewById<TextView>(R.id.textView_sourceLang).text.toString())
        assertEquals("bonne nuit", rows(list)[1].findViewById<TextView>(R.id.fav_txtViewFrom).text.toString())
        val to = row.findViewById<TextView>(R.id.fav_txtViewTo)
        // The translation side starts collapsed. btnEnableLayout toggles it, so a second tap
        // returns it to GONE.
        assertEquals(View.GONE, to.visibility)

        row.findViewById<View>(R.id.btnEnableLayout).performClick()
        assertEquals(View.VISIBLE, to.visibility)
        assertEquals("おはようございます", to.text.toString())
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.textView_destinationLng).visibility)
        row.findViewById<View>(R.id.btnEnableLayout).performClick()
        assertEquals(View.GONE, to.visibility)
    }

    @Test
    fun rowCopiesSharesAndSpeaksTheTranslation() {
        save(night)
        repository.insertFavorite(favourite)
        // Waits until the favourite is stored, so the favourites table already holds it when the
        // screen opens.
        current(repository.favouriteList, 1)
        val (activity, list) = open()
        waitFor { list.adapter!!.itemCount == 1 }
        val row = rows(list).single()

        row.findViewById<View>(R.id.fav_copy).performClick()
        assertEquals("Copied", ShadowToast.getTextOfLatestToast())
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("good night", clipboard.primaryClip!!.getItemAt(0).text.toString())

        row.findViewById<View>(R.id.fav_share).performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("good night", share.getStringExtra(Intent.EXTRA_TEXT))
        // Sharing leaves the saved favourite of the same translation in place.
        TranslationDatabase.databaseWriteExecutor.submit { }.get()
        // The favourites are read after waiting on the empty task, so the check comes after writes
        // queued earlier on the executor have been given time to run.
        assertEquals(listOf("good night"), current(repository.favouriteList).map { it.translateToTxt })

        row.findViewById<View>(R.id.fav_speak).performClick()
        val tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        // The test fires onInit with SUCCESS itself, and only afterwards are the spoken text and
        // the language read.
        tts.onInitListener.onInit(TextToSpeech.SUCCESS)
        assertEquals("good night", tts.lastSpokenText)
        // The language comes from the row's code "en".
        assertEquals(Locale.forLanguageTag("en"), tts.currentLanguage)

        // A second tap replaces the engine and shuts the first one down.
        row.findViewById<View>(R.id.fav_speak).performClick()
        // tts still refers to the first engine's shadow, which the second tap shut down.
        assertTrue(tts.isShutdown)
    }

    @Test
    fun deletingAHistoryEntryLeavesTheFavourites() {
        save(morning, night)
        repository.insertFavorite(favourite)
        current(repository.favouriteList, 1)
        // Waits for both history rows, then picks morning by its source text because the table
        // assigns the ids.
        val entry = current(repository.historyList, 2).first { it.translateFromTxt == "good morning" }
        val dao = TranslationDatabase.getDatabase(RuntimeEnvironment.getApplication()).historyDao()

        // Deletes through the history DAO on the write executor, off the main thread, and blocks
        // until it is done.
        TranslationDatabase.databaseWriteExecutor.submit { dao.deleteHistoryWord(entry) }.get()

        assertEquals(listOf("bonne nuit"), current(repository.historyList, 1).map { it.translateFromTxt })
        // The bonne nuit favourite is still there, so deleting a history row does not remove the
        // matching favourite.
        assertEquals(1, current(repository.favouriteList).size)
    }

    @Test
    fun deleteInTheDialogRemovesTheRowFromListAndTable() {
        save(morning, night)
        val (_, list) = open()
        waitFor { list.adapter!!.itemCount == 2 }

        rows(list)[0].findViewById<View>(R.id.imgView_del_btn).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("Do you want to delete this item?", dialog.findViewById<TextView>(R.id.textView2).text.toString())
        // The row's delete icon only opens a confirm dialog; this deleteButton is what removes the
        // row.
        dialog.findViewById<View>(R.id.deleteButton).performClick()

        waitFor { list.adapter!!.itemCount == 1 }
        assertEquals("bonne nuit", rows(list).single().findViewById<TextView>(R.id.fav_txtViewFrom).text.toString())
        // The table keeps only bonne nuit, so the dialog deletes the row from the database as well
        // as from the list.
        assertEquals(listOf("bonne nuit"), current(repository.historyList, 1).map { it.translateFromTxt })
    }

    @Test
    fun deleteAllEmptiesTheTableAndShowsTheEmptyText() {
        save(morning, night)
        val (activity, list) = open()
        waitFor { list.adapter!!.itemCount == 2 }

        activity.findViewById<View>(R.id.deleteHistory).performClick()
        // The delete-all action uses a dialog with the same deleteButton id; confirming it empties
        // the table.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.deleteButton).performClick()

        // The empty text appears once the observer sees zero rows. The list must be hidden at the
        // same time.
        waitFor { activity.findViewById<View>(R.id.tv_empty).visibility == View.VISIBLE }
        assertEquals(0, list.adapter!!.itemCount)
        assertEquals(View.GONE, list.visibility)
        assertTrue(current(repository.historyList, 0).isEmpty())
    }

    @Test
    fun cancelledDeleteAllDialogDoesNotReturnWhenTheListChanges() {
        save(morning, night)
        val (activity, list) = open()
        waitFor { list.adapter!!.itemCount == 2 }
        activity.findViewById<View>(R.id.deleteHistory).performClick()
        // Cancelling closes the delete-all dialog without deleting anything.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.cancelButton).performClick()

        rows(list)[0].findViewById<View>(R.id.imgView_del_btn).performClick()
        val single = ShadowDialog.getLatestDialog()
        single.findViewById<View>(R.id.deleteButton).performClick()
        waitFor { list.adapter!!.itemCount == 1 }

        // After one confirmed single delete, no dialog is showing and exactly one row remains. The
        // list change neither reopens the cancelled delete-all dialog nor deletes all rows.
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
        assertEquals(1, current(repository.historyList, 1).size)
    }

    @Test
    fun deleteAllWithNoRowsShowsAToast() {
        val (activity, list) = open()
        // With no rows, the empty text shows on its own before any tap.
        waitFor { activity.findViewById<View>(R.id.tv_empty).visibility == View.VISIBLE }

        activity.findViewById<View>(R.id.deleteHistory).performClick()

        assertEquals("No History Found", ShadowToast.getTextOfLatestToast())
        // With nothing to delete, only the toast appears and no dialog is created.
        assertEquals(null, ShadowDialog.getLatestDialog())
        assertEquals(View.GONE, list.visibility)
    }

    @Test
    fun backOpensAFreshDashboardUnlessCalledFromTheIndex() {
        DashboardActivity.isIndexCall = false
        val (activity, _) = open()
        activity.findViewById<View>(R.id.imgView_back_btn).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(DashboardActivity::class.java.name, next.component!!.className)
        // Masks FLAG_ACTIVITY_CLEAR_TASK out of the flags, so other flags on the intent don't
        // affect the check.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK)

        DashboardActivity.isIndexCall = true
        val (fromIndex, _) = open()
        fromIndex.findViewById<View>(R.id.imgView_back_btn).performClick()
        assertTrue(fromIndex.isFinishing)
        // Opened from the index, back only finishes the screen and starts nothing.
        assertEquals(null, shadowOf(fromIndex).nextStartedActivity)
    }
}
