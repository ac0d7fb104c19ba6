package com.JalvaBex.Englishvoicekeyboard.activity

import android.view.View
import com.JalvaBex.Englishvoicekeyboard.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class IndexActivityTest {

    private fun visibleRows(enabled: Boolean, default: Boolean): List<Int> {
        setKeyboardState(enabled, default)
        val activity = Robolectric.buildActivity(IndexActivity::class.java).setup().get()
        return listOf(R.id.ll_lang_setting, R.id.ll_default_keyboard, R.id.ll_keyboard_Disable)
            .filter { activity.findViewById<View>(it).visibility == View.VISIBLE }
    }

    @Test
    fun showsOneRowPerKeyboardState() {
        assertEquals(listOf(R.id.ll_lang_setting), visibleRows(enabled = false, default = false))
        assertEquals(listOf(R.id.ll_default_keyboard), visibleRows(enabled = true, default = false))
        assertEquals(listOf(R.id.ll_keyboard_Disable), visibleRows(enabled = true, default = true))
    }
}
