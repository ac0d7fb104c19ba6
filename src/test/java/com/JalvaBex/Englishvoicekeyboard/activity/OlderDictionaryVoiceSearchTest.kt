package com.JalvaBex.Englishvoicekeyboard.activity

import com.JalvaBex.Englishvoicekeyboard.waitFor
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.JalvaBex.Englishvoicekeyboard.R
import com.JalvaBex.Englishvoicekeyboard.StandInServers
import com.lantavel.englishkeyboard.dictionary.DictionaryVoiceSearch
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OlderDictionaryVoiceSearchTest {

    @get:Rule
    val servers = StandInServers()

    @Test
    fun searchShowsMeaningPages() {
        val activity = Robolectric.buildActivity(DictionaryVoiceSearch::class.java).setup().get()
        activity.findViewById<EditText>(R.id.inputText).setText("run")
        activity.findViewById<View>(R.id.search).performClick()
        val pages = activity.findViewById<RecyclerView>(R.id.data_rv)
        waitFor { pages.visibility == View.VISIBLE }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, pages.adapter!!.itemCount)
        assertEquals("verb", pages.getChildAt(0).findViewById<TextView>(R.id.part_of_speech).text.toString())
        assertEquals(2, activity.findViewById<RecyclerView>(R.id.dots_rv).childCount)
    }
}
