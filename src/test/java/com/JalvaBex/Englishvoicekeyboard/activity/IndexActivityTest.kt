/*
 * Checks which setup row the index screen shows for each keyboard state, and that the default row
 * opens the input-method picker.
 */
package com.JalvaBex.Englishvoicekeyboard.activity

import android.view.View
import com.JalvaBex.Englishvoicekeyboard.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class IndexActivityTest {

    /**
     * Sets the state before the activity is built, so the rows reflect it from creation, and
     * returns the ids of the visible rows among the three.
     */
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

    @Test
    @Config(shadows = [PickerShadowInputMethodManager::class])
    fun defaultRowOpensThePickerWhileNotDefault() {
        setKeyboardState(enabled = true, default = false)
        val activity = Robolectric.buildActivity(IndexActivity::class.java).setup().get()
        // The picker flag is a static field on the shadow class, so it is cleared after setup and
        // before the click to count only the click.
        PickerShadowInputMethodManager.pickerShown = false
        activity.findViewById<View>(R.id.ll_default_keyboard).performClick()
        assertTrue(PickerShadowInputMethodManager.pickerShown)
    }
}
